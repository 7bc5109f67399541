package oracle.fmwplatform.fmwprov.provisioning;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.EnvironmentModelBuilder;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTargetFactory;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Disabled;
import org.junit.jupiter.api.Test;

/**
 * The public API on the model of the test topology and wallet: each operation runs its standard
 * action, from the plug-ins of the stand-in home, through the v2 factory and returns its result.
 */
class ProvisioningApiIT {

    private static ProvisioningITSupport it;
    private static EnvironmentModel model;
    private static final FMWProvisioning api = FMWProvisioningImpl.getApiImplementation();
    private static final ModelTarget domain = ModelTargetFactory.createDomainTarget("d1");

    @BeforeAll
    static void model() throws Exception {
        it = new ProvisioningITSupport("api");
        model = new EnvironmentModelBuilder(ProvisioningITSupport.HOME)
            .buildFromTopologyFile(it.topology, it.wallet, ProvisioningITSupport.WALLET_PASSWORD.toCharArray());
    }

    @Test
    void installOracleHomeAndConfigureHTTPServerRunTheirActions() throws Exception {
        FMWProvisioningResult installed = api.installOracleHome(model, ModelTargetFactory.createOracleHomeTarget("newhome"), null);
        assertEquals(FMWProvisioningErrorCode.SUCCESS, installed.getErrorCode(), installed.toString());
        assertTrue(Files.exists(it.work.resolve("newhome").resolve("oraInst.loc")), installed.toString());

        FMWProvisioningResult configured = api.configureHTTPServer(model, domain);
        assertEquals(FMWProvisioningErrorCode.SUCCESS, configured.getErrorCode(), configured.toString());
    }

    @Disabled("waits for 008: create-domain's update-domain child JVM, and the schema actions")
    @Test
    void createDomainAndTheSchemaOperationsRunTheirActions() throws Exception {
        FMWProvisioningResult created = api.createDomain(model, domain, null);
        assertEquals(FMWProvisioningErrorCode.SUCCESS, created.getErrorCode(), created.toString());
        assertTrue(Files.exists(it.domain().resolve("config").resolve("config.json")), created.toString());

        for (FMWProvisioningResult schema : new FMWProvisioningResult[] { api.createSchema(model, domain, null),
                api.loadSchema(model, domain, null), api.dropSchema(model, domain, null) }) {
            assertEquals(FMWProvisioningErrorCode.SUCCESS, schema.getErrorCode(), schema.toString());
        }
    }
}
