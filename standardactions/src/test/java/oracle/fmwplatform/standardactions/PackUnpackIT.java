/*
 * Makes a rich domain, discovers its model, and packs the domain into the template file named by
 * the "template" property. It then points the model's domain at another path and unpacks the same
 * template there. One Properties object carries the template path to both actions. Each action is
 * then run once more to check its refusals.
 */
package oracle.fmwplatform.standardactions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;

import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.envspec.model.EnvironmentModel;

import org.junit.jupiter.api.Test;

/** pack-domain writes a domain into a template with the home's pack tool; unpack-domain writes it back elsewhere. */
class PackUnpackIT {

    @Test
    void domainGoesIntoATemplateAndBackOutAtAnotherPath() throws Exception {
        Path work = ITSupport.work("packunpack");
        Path domain = work.resolve("pk");
        // A rich domain is needed because the server assertion below expects ms1 besides
        // AdminServer.
        ITSupport.makeDomain(domain, 17401, true);
        EnvironmentModel model = ITSupport.discover("pk", domain);
        Properties extra = new Properties();
        extra.setProperty("template", work.resolve("templates/pk.jar").toString());

        ActionResult packed = ITSupport.run("pack-domain", model, ITSupport.targets("pk"), extra);
        assertTrue(packed.isSuccessful(), packed.toString());
        assertTrue(Files.isRegularFile(work.resolve("templates/pk.jar")));

        Path copy = work.resolve("copy/pk");
        // Only the model changes here, so unpack writes to copy/pk while the packed domain at pk
        // is left as it was.
        model.getDomainById("pk").setPath(copy.toString());
        ActionResult unpacked = ITSupport.run("unpack-domain", model, ITSupport.targets("pk"), extra);
        assertTrue(unpacked.isSuccessful(), unpacked.toString());
        // names() sorts its result, so the expected list is in alphabetical order, not in creation
        // order.
        assertEquals(List.of("AdminServer", "ms1"), ITSupport.names(copy, "", "Server"));

        // unpack refuses to write over the domain it has just made.
        assertFalse(ITSupport.run("unpack-domain", model, ITSupport.targets("pk"), extra).isSuccessful());
        // pack needs the template to write.
        assertFalse(ITSupport.run("pack-domain", model, ITSupport.targets("pk"), new Properties()).isSuccessful());
    }
}
