/*
 * Builds a model by hand that holds only an Oracle home, with one WebLogic Server installation
 * whose installer is the script under the home named by ITSupport.HOME. It then runs
 * install-oraclehome against that home and checks the result: the files laid out, the inventory
 * entry, and the refusal of a repeat run. No domain and no discovery are involved, so the target
 * names the Oracle home by its id rather than a domain.
 */
package oracle.fmwplatform.standardactions;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;

import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.credentials.credential.Credentials;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTargetFactory;
import oracle.fmwplatform.envspec.model.topology.Installation;
import oracle.fmwplatform.envspec.model.topology.InstallationData;
import oracle.fmwplatform.envspec.model.topology.OracleHome;
import oracle.fmwplatform.envspec.model.topology.Topology;

import org.junit.jupiter.api.Test;

/** install-oraclehome runs the model's installer for an Oracle home that does not exist yet. */
class InstallOracleHomeIT {

    @Test
    void installerLaysOutAndRegistersTheHome() throws Exception {
        // work() deletes target/it/install first, so the new home and the inventory start out
        // absent on every run; the final refusal then comes only from this test's own install.
        Path work = ITSupport.work("install");
        // The inventory folder exists before the run, and the assertions below read
        // ContentsXML/inventory.xml from inside it.
        Path inventory = Files.createDirectories(work.resolve("inventory"));
        Path home = work.resolve("newhome");
        InstallationData data = new InstallationData();
        data.addInstallation(new Installation().setId("wls").setInstallType("WebLogic Server")
                                 .setInstaller(ITSupport.HOME + "/installers/installer.sh"));
        // The Java home is that of the JVM running the test, and the id "newhome" must equal the
        // id given to createOracleHomeTarget below, or the action has no home to act on.
        OracleHome oracleHome = new OracleHome().setId("newhome").setPath(home.toString())
            .setInventoryLocation(inventory.toString()).setJavaHome(System.getProperty("java.home"))
            .setInstallationData(data);
        EnvironmentModel model = new EnvironmentModel();
        model.setTopology(new Topology());
        model.getTopology().addOracleHome(oracleHome);
        model.setCredentials(new Credentials());
        List<ModelTarget> targets = List.of(ModelTargetFactory.createOracleHomeTarget("newhome"));

        ActionResult result = ITSupport.run("install-oraclehome", model, targets, new Properties());

        // The result's toString() is the failure message, so a failed run shows what the action
        // reported.
        assertTrue(result.isSuccessful(), result.toString());
        assertTrue(Files.isExecutable(home.resolve("oracle_common/bin/rcu")));
        assertTrue(Files.readString(inventory.resolve("ContentsXML/inventory.xml")).contains(home.toString()));
        // The home is no longer empty, so the installer's prerequisite check refuses a second install.
        assertFalse(ITSupport.run("install-oraclehome", model, targets, new Properties()).isSuccessful());
    }
}
