/*
 * Integration tests for the ConfigureHTTPServer action. Each test builds and discovers a domain,
 * writes an httpd.conf under the domain's OHS instance directory, adds a web tier with one virtual
 * host to the model and binds it to the domain, then runs the action and reads the file back. The
 * first test checks that lines outside the virtual host survive while the old server name is
 * replaced and a Location block appears for each route. The second compares the whole output when
 * the virtual host has two addresses and sits inside an IfModule block.
 */
package oracle.fmwplatform.standardactions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.Location;
import oracle.fmwplatform.envspec.model.topology.VirtualHost;
import oracle.fmwplatform.envspec.model.topology.WebTier;
import oracle.fmwplatform.envspec.model.topology.WebTierBinding;

import org.junit.jupiter.api.Test;

/** ConfigureHTTPServer rewrites an OHS instance's httpd.conf with the web-tier routes of the model. */
class ConfigureHTTPServerIT {

    @Test
    void httpdConfGetsTheModelsVirtualHostAndRoutes() throws Exception {
        Path work = ITSupport.work("ohs");
        Path domainDir = work.resolve("ohs");
        ITSupport.makeDomain(domainDir, 17601, false);
        EnvironmentModel model = ITSupport.discover("ohs", domainDir);
        // The instance directory has the same name, ohs1, as the web tier and the binding below.
        Path conf = Files.createDirectories(domainDir.resolve("config/fmwconfig/components/OHS/instances/ohs1")).resolve("httpd.conf");
        // The starting file has a Listen line and an IfModule block that must survive, and a
        // virtual host whose old server name must be replaced.
        Files.writeString(conf, "Listen 7777\n<IfModule weblogic_module>\nWLIOTimeoutSecs 900\n</IfModule>\n"
                                + "<VirtualHost *:7777>\nServerName old.example.com\n</VirtualHost>\n");

        // The server address matches the header of the virtual host already in the file.
        VirtualHost virtualHost = new VirtualHost().setId("vh1").setName("www.example.com").setServerAddress("*:7777")
            .setServerAdmin("admin@example.com");
        // This route points at a cluster given as a comma-separated list of host:port pairs, which
        // must appear unchanged in the output.
        virtualHost.addLocation(new Location().setId("app").setUrlPattern("/app").setHandler("weblogic-handler")
                                    .setWebLogicCluster("localhost:17602,localhost:17603").setWlProxySSL("OFF")
                                    .setWlProxySSLPassThrough("OFF"));
        // This route points at a single host, on the port passed to makeDomain above.
        virtualHost.addLocation(new Location().setId("console").setUrlPattern("/console").setHandler("weblogic-handler")
                                    .setWebLogicHost("localhost").setWebLogicPort("17601"));
        WebTier webTier = new WebTier().setId("ohs1").setName("ohs1").setAddress("localhost").setType(WebTier.Type.OHS);
        webTier.addVirtualHost(virtualHost);
        model.getTopology().addWebTier(webTier);
        Domain domain = model.getDomainById("ohs");
        // The binding refers to the web tier object added to the topology, which is how the action
        // reaches the virtual host.
        domain.addWebTierBinding(new WebTierBinding().setName("ohs1").setWebTierRef(webTier));

        ActionResult result = ITSupport.run("ConfigureHTTPServer", model, ITSupport.targets("ohs"), new Properties());

        assertTrue(result.isSuccessful(), result.toString());
        String text = Files.readString(conf);
        assertTrue(text.contains("Listen 7777") && text.contains("WLIOTimeoutSecs 900"), text);
        assertTrue(!text.contains("old.example.com") && text.contains("ServerName www.example.com"), text);
        assertTrue(text.contains("<Location /app>") && text.contains("WebLogicCluster localhost:17602,localhost:17603"), text);
        // The output is expected to spell the directive WeblogicPort, even though the model setter
        // is setWebLogicPort.
        assertTrue(text.contains("<Location /console>") && text.contains("WeblogicPort 17601"), text);
    }

    @Test
    void aVirtualHostWithTwoAddressesInsideIfModuleIsEditedInPlace() throws Exception {
        // A separate work directory keeps this test's domain, also named ohs, apart from the first
        // test's.
        Path domainDir = ITSupport.work("ohs2").resolve("ohs");
        ITSupport.makeDomain(domainDir, 17601, false);
        EnvironmentModel model = ITSupport.discover("ohs", domainDir);
        Path conf = Files.createDirectories(domainDir.resolve("config/fmwconfig/components/OHS/instances/ohs1")).resolve("httpd.conf");
        Files.writeString(conf, "<IfModule ssl_module>\n<VirtualHost 10.0.0.1:80 10.0.0.2:80>\nServerName old.example.com\n"
                                + "</VirtualHost>\n</IfModule>\n");
        WebTier webTier = new WebTier().setId("ohs1").setName("ohs1").setAddress("localhost").setType(WebTier.Type.OHS);
        webTier.addVirtualHost(new VirtualHost().setId("vh1").setName("www.example.com")
                                   .setServerAddress("10.0.0.1:80 10.0.0.2:80").setServerAdmin("admin@example.com"));
        model.getTopology().addWebTier(webTier);
        model.getDomainById("ohs").addWebTierBinding(new WebTierBinding().setName("ohs1").setWebTierRef(webTier));

        ActionResult result = ITSupport.run("ConfigureHTTPServer", model, ITSupport.targets("ohs"), new Properties());

        assertTrue(result.isSuccessful(), result.toString());
        // The whole file is compared: nested lines gain two spaces of indent per level,
        // ServerAdmin follows ServerName, the two rewrite lines are added, and no Location block
        // appears because this host has no routes.
        assertEquals("<IfModule ssl_module>\n  <VirtualHost 10.0.0.1:80 10.0.0.2:80>\n    ServerName www.example.com\n"
                     + "    ServerAdmin admin@example.com\n    RewriteEngine On\n    RewriteOptions inherit\n"
                     + "  </VirtualHost>\n</IfModule>\n", Files.readString(conf));
    }
}
