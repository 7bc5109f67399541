/*
 * Drives the provisioning API in process against the shared integration-test setup.
 * ProvisioningITSupport supplies the topology, wallet, work folder and home,
 * EnvironmentModelBuilder builds the model from them, and FMWProvisioningImpl.getApiImplementation
 * returns the API whose operations take that model and a target. The first test calls the
 * operations on domain d1 in sequence, because the schema steps follow domain creation and load
 * and drop need the schema created first; each step is judged by its error code, its messages or
 * the files it leaves. The second test calls the schema-script validation directly for a domain
 * target that has no home.
 */
package oracle.fmwplatform.fmwprov.provisioning;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.EnvironmentModelBuilder;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTargetFactory;
import oracle.fmwplatform.fmwprov.common.ProvisionLoggerFactory;
import oracle.fmwplatform.fmwprov.provisioning.drivers.SchemaScriptValidation;

import org.junit.jupiter.api.Test;

/**
 * The public API on the model of the test topology and wallet: each operation runs its standard
 * action, from the plug-ins of the stand-in home, through the v2 factory and returns its result.
 */
class ProvisioningApiIT {

    @Test
    void eachOperationRunsItsStandardActionAndReturnsItsResult() throws Exception {
        ProvisioningITSupport it = new ProvisioningITSupport("api");
        // The builder is given the home, and the wallet opens with the shared password passed as a
        // char array.
        EnvironmentModel model = new EnvironmentModelBuilder(ProvisioningITSupport.HOME)
            .buildFromTopologyFile(it.topology, it.wallet, ProvisioningITSupport.WALLET_PASSWORD.toCharArray());
        FMWProvisioning api = FMWProvisioningImpl.getApiImplementation();
        ModelTarget domain = ModelTargetFactory.createDomainTarget("d1");

        // The install is judged by the inventory pointer file oraInst.loc, which must appear in
        // the new home under the work folder.
        FMWProvisioningResult installed = api.installOracleHome(model, ModelTargetFactory.createOracleHomeTarget("newhome"), null);
        assertEquals(FMWProvisioningErrorCode.SUCCESS, installed.getErrorCode(), installed.toString());
        assertTrue(Files.exists(it.work.resolve("newhome").resolve("oraInst.loc")), installed.toString());

        FMWProvisioningResult created = api.createDomain(model, domain, null);
        assertEquals(FMWProvisioningErrorCode.SUCCESS, created.getErrorCode(), created.toString());
        // A successful create must return exactly one message.
        assertEquals(1, created.getMessageList().size(), created.toString());
        assertTrue(Files.readString(it.domain().resolve("config").resolve("config.json")).contains("\"ohs1\""), created.toString());
        // Domain d9 fails with message FMWPLATFRM-10233 for d9 and no other message, since the
        // whole list is compared.
        assertEquals(List.of(ProvisionLoggerFactory.getMessage("FMWPLATFRM-10233", "d9")),
            api.createDomain(model, ModelTargetFactory.createDomainTarget("d9"), null).getMessageList());

        FMWProvisioningResult configured = api.configureHTTPServer(model, domain);
        assertEquals(FMWProvisioningErrorCode.SUCCESS, configured.getErrorCode(), configured.toString());

        // The schema tool stand-in's "database" (RCU_STANDIN_STORE, set by the build).
        Path database = Paths.get(System.getenv("RCU_STANDIN_STORE"), "localhost_1521_orcl.json");
        // The same database file is checked after the create and again after the drop, so DEV_STB
        // must appear and then disappear.
        FMWProvisioningResult schemaCreated = api.createSchema(model, domain, null);
        assertEquals(FMWProvisioningErrorCode.SUCCESS, schemaCreated.getErrorCode(), schemaCreated.toString());
        assertTrue(Files.readString(database).contains("DEV_STB"), schemaCreated.toString());
        // The load is checked only by its error code.
        FMWProvisioningResult loaded = api.loadSchema(model, domain, null);
        assertEquals(FMWProvisioningErrorCode.SUCCESS, loaded.getErrorCode(), loaded.toString());
        FMWProvisioningResult dropped = api.dropSchema(model, domain, null);
        assertEquals(FMWProvisioningErrorCode.SUCCESS, dropped.getErrorCode(), dropped.toString());
        assertFalse(Files.readString(database).contains("DEV_STB"), dropped.toString());
    }

    @Test
    void schemaScriptValidationReportsATargetWithoutAnOracleHome() throws Exception {
        ProvisioningITSupport it = new ProvisioningITSupport("schema-script");
        EnvironmentModel model = new EnvironmentModelBuilder(ProvisioningITSupport.HOME)
            .buildFromTopologyFile(it.topology, it.wallet, ProvisioningITSupport.WALLET_PASSWORD.toCharArray());
        // The driver is built with its two trailing arguments null and must return
        // VALIDATION_ERROR with the single 10233 message.
        FMWProvisioningResult result =
            new SchemaScriptValidation(ModelTargetFactory.createDomainTarget("d9"), model, null, null).validate();
        assertEquals(FMWProvisioningErrorCode.VALIDATION_ERROR, result.getErrorCode(), result.toString());
        assertEquals(List.of(ProvisionLoggerFactory.getMessage("FMWPLATFRM-10233", "d9")), result.getMessageList());
    }
}
