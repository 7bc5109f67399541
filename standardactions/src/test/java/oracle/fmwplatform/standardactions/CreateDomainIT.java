/*
 * Integration tests for create-domain. Each test builds and discovers a source domain, points the
 * model's domain at a new directory, and runs the action. The new domain is then checked by
 * listing the names of its top-level beans with ITSupport.names.
 */
package oracle.fmwplatform.standardactions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;

import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.envspec.model.EnvironmentModel;

import org.junit.jupiter.api.Test;

/**
 * create-domain writes a new domain from the model: the base domain from its template, then the
 * rest of the model applied by update-domain in a child JVM (CreateDomainProvisioning).
 */
class CreateDomainIT {

    @Test
    void newDomainHoldsTheModelsServersClustersAndResources() throws Exception {
        Path work = ITSupport.work("create");
        Path source = work.resolve("cre");
        ITSupport.makeDomain(source, 18001, true);
        EnvironmentModel model = ITSupport.discover("cre", source);
        Path created = work.resolve("new/cre");
        // The checks below read the new domain from this path, not from the source directory.
        model.getDomainById("cre").setPath(created.toString());
        // Renaming the admin server binding makes vadmin, not AdminServer, the name expected in
        // the new domain.
        model.getDomainById("cre").getServerBindingByName("AdminServer").setName("vadmin");

        ActionResult result = ITSupport.run("create-domain", model, ITSupport.targets("cre"), new Properties());

        assertTrue(result.isSuccessful(), result.toString());
        // The new domain's configuration must exist as a file before its bean names are read.
        assertTrue(Files.isRegularFile(created.resolve("config/config.json")));
        assertEquals(List.of("ms1", "vadmin"), ITSupport.names(created, "", "Server"));
        assertEquals(List.of("c1"), ITSupport.names(created, "", "Cluster"));
        assertEquals(List.of("ds1"), ITSupport.names(created, "", "JDBCSystemResource"));
        assertEquals(List.of("jms1"), ITSupport.names(created, "", "JMSServer"));
    }

    @Test
    void aModelWithNonAsciiTextIsPassedWholeToUpdateDomain() throws Exception {
        Path work = ITSupport.work("create");
        Path source = work.resolve("cre");
        ITSupport.makeDomain(source, 18001, true);
        EnvironmentModel model = ITSupport.discover("cre", source);
        Path created = work.resolve("new/cre");
        model.getDomainById("cre").setPath(created.toString());
        // The topology name holds non-ASCII letters; the run must still succeed and produce the
        // domain's servers.
        model.getTopology().setName("Pr\u00fcfumgebung f\u00fcr Gr\u00f6\u00dfen");

        ActionResult result = ITSupport.run("create-domain", model, ITSupport.targets("cre"), new Properties());

        assertTrue(result.isSuccessful(), result.toString());
        // No rename is done in this test, so the admin server keeps the name AdminServer.
        assertEquals(List.of("AdminServer", "ms1"), ITSupport.names(created, "", "Server"));
    }
}
