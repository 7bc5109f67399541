/*
 * Integration test for host-verify, which chooses its check from the function property. It runs
 * checkDomainExists on the domain target and checkOracleHomeExists on an Oracle home target from
 * the discovered model, both expected to succeed. It then runs checkDirectoryExists with a path
 * that does not exist, which must end in FAILURE with that path in the result text.
 */
package oracle.fmwplatform.standardactions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.Properties;

import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.api.v2.ActionStatusCode;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTargetFactory;

import org.junit.jupiter.api.Test;

/** host-verify passes on a good host (the domain and Oracle home are there) and reports a missing directory. */
class HostVerifyIT {

    /**
     * directoryPath is added only when a directory is given, so the checks that pass null get no
     * such property.
     */
    private static Properties function(String function, String directory) {
        Properties extra = new Properties();
        extra.setProperty("function", function);
        if (directory != null) {
            extra.setProperty("directoryPath", directory);
        }
        return extra;
    }

    @Test
    void goodHostPassesAndAMissingDirectoryIsReported() throws Exception {
        Path work = ITSupport.work("hostverify");
        ITSupport.makeDomain(work.resolve("hv"), 17501, false);
        EnvironmentModel model = ITSupport.discover("hv", work.resolve("hv"));
        // Discovery must have found at least one Oracle home, or get(0) throws.
        String homeId = model.getTopology().getOracleHomes().get(0).getId();

        ActionResult domain = ITSupport.run("host-verify", model, ITSupport.targets("hv"), function("checkDomainExists", null));
        assertTrue(domain.isSuccessful(), domain.toString());
        ActionResult home = ITSupport.run("host-verify", model, List.of(ModelTargetFactory.createOracleHomeTarget(homeId)),
                                          function("checkOracleHomeExists", null));
        assertTrue(home.isSuccessful(), home.toString());

        // The path lies under the work directory but is never created.
        String missing = work.resolve("no-such-dir").toString();
        ActionResult dir = ITSupport.run("host-verify", model, ITSupport.targets("hv"), function("checkDirectoryExists", missing));
        assertEquals(ActionStatusCode.FAILURE, dir.getStatusCode(), dir.toString());
        assertTrue(dir.toString().contains(missing), dir.toString());
    }
}
