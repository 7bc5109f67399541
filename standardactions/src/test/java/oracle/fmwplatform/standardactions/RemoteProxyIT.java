/*
 * Sends the echoversion action to the agent through remote-proxy and checks both outcomes. The
 * REMOTE_PROXY_ properties built by proxyTo name the agent's host and port, the action, the remote
 * Oracle home and the action type. Success is shown with a model holding one domain "rp". Failure
 * is shown with an empty model, whose error text must come back through the proxy.
 */
package oracle.fmwplatform.standardactions;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Properties;

import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.credentials.credential.Credentials;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.Topology;

import org.junit.jupiter.api.Test;

/** remote-proxy runs an action through the agent (the lcmagent war in Jetty, set up by the pom) and returns its result. */
class RemoteProxyIT {

    /**
     * System.getProperty returns null when lcmagent.port is not set, and Properties.setProperty
     * rejects a null value with a NullPointerException, so the test fails before any request is
     * made.
     */
    private static Properties proxyTo(String action) {
        Properties extra = new Properties();
        extra.setProperty("REMOTE_PROXY_host", "localhost");
        extra.setProperty("REMOTE_PROXY_port", System.getProperty("lcmagent.port"));
        extra.setProperty("REMOTE_PROXY_actionName", action);
        // The agent runs on localhost, so the remote Oracle home is the same path the local side
        // uses.
        extra.setProperty("REMOTE_PROXY_remoteOracleHome", ITSupport.HOME);
        extra.setProperty("REMOTE_PROXY_actionType", "WLST_ACTION");
        return extra;
    }

    @Test
    void actionRunsThroughTheAgentAndItsFailureComesBack() throws Exception {
        EnvironmentModel model = new EnvironmentModel();
        model.setTopology(new Topology());
        // The domain's id matches the "rp" that ITSupport.targets names; nothing else is put into
        // the model.
        model.getTopology().addDomain(new Domain().setId("rp").setName("rp"));
        model.setCredentials(new Credentials());

        ActionResult result = ITSupport.run("remote-proxy", model, ITSupport.targets("rp"), proxyTo("echoversion"));
        assertTrue(result.isSuccessful(), result.toString());

        // A model without topology is refused by the remote echoversion, and the agent sends that back.
        EnvironmentModel empty = new EnvironmentModel();
        // The target still names "rp" even though the empty model has no topology to find it in.
        ActionResult refused = ITSupport.run("remote-proxy", empty, ITSupport.targets("rp"), proxyTo("echoversion"));
        assertFalse(refused.isSuccessful(), refused.toString());
        // The error text must mention topology, which shows that the remote action's own message
        // is relayed, not just a failure flag.
        assertTrue(refused.toString().contains("topology"), refused.toString());
    }
}
