/*
 * Checks the caller side of remote actions against the agent running in Jetty. RestActionInvoker
 * posts the echo action to the agent URL and returns the agent's result. One test sends a plain
 * host target; another sends a server target inside a domain, in a model that holds that domain.
 * RemoteActionInvoker.runRemoteAction is tested with a host on the loopback address at the agent's
 * port. When it is given a home, the detail has no agent URL; when it is given none, the detail
 * starts with the agent URL in parentheses.
 */
package oracle.fmwplatform.actionframework.lcmagent.v2;

import static oracle.fmwplatform.actionframework.lcmagent.v2.AgentITSupport.BASE_URL;
import static oracle.fmwplatform.actionframework.lcmagent.v2.AgentITSupport.ECHO;
import static oracle.fmwplatform.actionframework.lcmagent.v2.AgentITSupport.HOME;
import static oracle.fmwplatform.actionframework.lcmagent.v2.AgentITSupport.extra;
import static oracle.fmwplatform.actionframework.lcmagent.v2.AgentITSupport.model;
import static oracle.fmwplatform.actionframework.lcmagent.v2.AgentITSupport.targets;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.api.v2.ActionStatusCode;
import oracle.fmwplatform.actionframework.api.v2.rest.RemoteActionInvoker;
import oracle.fmwplatform.actionframework.api.v2.rest.RestActionInvoker;
import oracle.fmwplatform.credentials.credential.Credentials;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTargetFactory;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.Host;
import oracle.fmwplatform.envspec.model.topology.ServerBinding;
import oracle.fmwplatform.envspec.model.topology.Topology;
import org.junit.jupiter.api.Test;

/** The caller side: RestActionInvoker and RemoteActionInvoker against the agent in Jetty. */
class RemoteActionsIT {

    @Test
    void restActionInvokerReturnsTheAgentsResult() throws Exception {
        // The last argument is null; the detail carries the echo text from the agent.
        ActionResult result = new RestActionInvoker(BASE_URL).runAction(ECHO, model(), targets(), extra(), null);
        assertEquals(ActionStatusCode.SUCCESS, result.getStatusCode(), result.getStatusDetail());
        assertTrue(result.getStatusDetail().contains("echo hello"), result.getStatusDetail());
    }

    @Test
    void aServerTargetArrivesWithItsDomain() throws Exception {
        // With a topology and credentials the agent looks each target up in the model, a server through its domain.
        Domain domain = new Domain().setId("d1").setName("d1");
        // The binding's serverRef and name are both ms1, matching the target's server, and the
        // domain id d1 matches the target's domain.
        domain.addServerBinding(new ServerBinding().setId("ms1").setServerRef("ms1").setName("ms1"));
        // This model holds a domain and no host; only the server target is sent.
        EnvironmentModel model = EnvironmentModel.createEnvironmentModel(new Topology(), new Credentials());
        model.getTopology().addDomain(domain);
        ActionResult result = new RestActionInvoker(BASE_URL).runAction(ECHO, model,
            List.of(ModelTargetFactory.createServerInDomainTarget("ms1", "d1")), extra(), null);
        assertEquals(ActionStatusCode.SUCCESS, result.getStatusCode(), result.getStatusDetail());
    }

    @Test
    void runRemoteActionRunsLocallyForALocalHostAndOtherwiseThroughTheAgent() {
        // The port is the string from the lcmagent.port property, and the loopback address makes
        // this the local host for the first call.
        Host host = new Host().setAddress("127.0.0.1").setLcmListenPort(System.getProperty("lcmagent.port"));
        // The stand-in home holds the action: it runs in this JVM, with no agent URL in the detail.
        ActionResult local = RemoteActionInvoker.runRemoteAction(ECHO, model(), targets(), extra(), HOME, null, host);
        assertEquals(ActionStatusCode.SUCCESS, local.getStatusCode(), local.getStatusDetail());
        // The absence of https: in the detail shows that the result did not come through the
        // agent.
        assertTrue(local.getStatusDetail().contains("echo hello") && !local.getStatusDetail().contains("https:"),
            local.getStatusDetail());
        // No home: this JVM finds no action beside its framework jar, so the agent runs it in its own home.
        ActionResult remote = RemoteActionInvoker.runRemoteAction(ECHO, model(), targets(), extra(), null, null, host);
        assertEquals(ActionStatusCode.SUCCESS, remote.getStatusCode(), remote.getStatusDetail());
        // The detail begins with the agent URL in parentheses, built from the host's address and
        // listen port.
        assertTrue(remote.getStatusDetail().startsWith("(https://127.0.0.1:"), remote.getStatusDetail());
    }
}
