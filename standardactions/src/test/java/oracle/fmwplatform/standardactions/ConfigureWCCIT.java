/*
 * Integration test for the configure-wcc action. The action is first run on a discovered domain
 * that has no WCC product and is expected to fail. A WCC product with one content server
 * autoinstall configuration is then added, and the second run must write
 * ucm/cs/bin/autoinstall.cfg under the domain directory. The file is loaded as Java properties to
 * check each value from the model.
 */
package oracle.fmwplatform.standardactions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.topology.products.WCC;
import oracle.fmwplatform.envspec.model.topology.products.wcc.CSAutoInstallConfiguration;

import org.junit.jupiter.api.Test;

/** configure-wcc writes the content server's autoinstall properties file into the domain. */
class ConfigureWCCIT {

    @Test
    void contentServerPropertiesFileIsWritten() throws Exception {
        Path work = ITSupport.work("wcc");
        Path domainDir = work.resolve("wcc");
        ITSupport.makeDomain(domainDir, 17701, false);
        EnvironmentModel model = ITSupport.discover("wcc", domainDir);
        // Without a WCC configuration in the domain the action refuses to run.
        assertFalse(ITSupport.run("configure-wcc", model, ITSupport.targets("wcc"), new Properties()).isSuccessful());

        WCC wcc = new WCC();
        wcc.addConfiguration(new CSAutoInstallConfiguration().setServerInstanceName("cs1").setServerSocketPort("4444")
                                 .setHttpServerAddress("localhost:16200").setContentServerInstanceFolder("/u01/cs"));
        // Adding the product to the domain is the only change between the failing run and this
        // one.
        model.getDomainById("wcc").addDeployedProduct(wcc);

        ActionResult result = ITSupport.run("configure-wcc", model, ITSupport.targets("wcc"), new Properties());

        assertTrue(result.isSuccessful(), result.toString());
        Properties written = new Properties();
        // try-with-resources closes the reader before the assertions.
        try (Reader in = Files.newBufferedReader(domainDir.resolve("ucm/cs/bin/autoinstall.cfg"))) {
            written.load(in);
        }
        // Each model setter maps to one property: server instance name to IDC_Name, socket port to
        // IntradocServerPort, HTTP server address to HttpServerAddress, and instance folder to
        // Intradoc_dir.
        assertEquals("cs1", written.getProperty("IDC_Name"));
        assertEquals("4444", written.getProperty("IntradocServerPort"));
        assertEquals("localhost:16200", written.getProperty("HttpServerAddress"));
        assertEquals("/u01/cs", written.getProperty("Intradoc_dir"));
    }
}
