/*
 * Talks to the agent servlet over HTTPS through AgentITSupport.send and checks its JSON replies.
 * The GET test expects the echo action to be listed with the canonical path of the configured home
 * as its Oracle home. The POST test checks a successful echo. It also checks that an unknown
 * action name and a body that is not JSON both come back as HTTP 200 with a FAILURE result, not as
 * an HTTP error.
 */
package oracle.fmwplatform.actionframework.lcmagent.v2;

import static oracle.fmwplatform.actionframework.lcmagent.v2.AgentITSupport.ECHO;
import static oracle.fmwplatform.actionframework.lcmagent.v2.AgentITSupport.HOME;
import static oracle.fmwplatform.actionframework.lcmagent.v2.AgentITSupport.send;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import oracle.fmwplatform.actionframework.api.v2.ActionName;
import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.api.v2.ActionStatusCode;
import oracle.fmwplatform.actionframework.api.v2.rest.InvokeActionResp;
import oracle.fmwplatform.actionframework.api.v2.rest.ListActionsResp;
import oracle.fmwplatform.actionframework.api.v2.rest.RestActionInvoker;
import org.junit.jupiter.api.Test;

/** The agent servlet in Jetty (started by the build), over HTTPS. */
class LcmAgentServletIT {
    /**
     * The same mapper settings the invoker uses, so replies parse the way the framework writes
     * them.
     */
    private final ObjectMapper mapper = RestActionInvoker.getObjectMapper();

    @Test
    void getListsTheActionsWithTheirHome() throws Exception {
        String[] reply = send("GET", "/lcmagent/actions", null);
        assertEquals("200", reply[0], reply[1]);
        ListActionsResp list = mapper.readValue(reply[1], ListActionsResp.class);
        // Compared in canonical form, so links or relative parts in the property do not break the
        // equality.
        String home = new File(HOME).getCanonicalPath();
        assertTrue(list.getActions().stream().anyMatch(a -> ECHO.equals(a.getName()) && home.equals(a.getOracleHome())),
            reply[1]);
    }

    @Test
    void postRunsTheActionAndRepliesErrorsForUnknownActionsAndMalformedBodies() throws Exception {
        ActionResult result = post(ECHO, AgentITSupport.echoRequest());
        assertEquals(ActionStatusCode.SUCCESS, result.getStatusCode(), result.getStatusDetail());
        assertTrue(result.getStatusDetail().contains("echo hello"), result.getStatusDetail());

        ActionResult unknown = post("no-such-action", AgentITSupport.echoRequest());
        assertEquals(ActionStatusCode.FAILURE, unknown.getStatusCode());
        assertTrue(unknown.getStatusDetail().contains("no-such-action"), unknown.getStatusDetail());

        // A malformed body still returns status 200, which post asserts; the failure is carried
        // inside the action result.
        assertEquals(ActionStatusCode.FAILURE, post(ECHO, "{not json").getStatusCode());
    }

    private ActionResult post(String action, String body) throws Exception {
        String[] reply = send("POST", "/lcmagent/actions/" + action, body);
        // Every POST, whether it succeeds or fails, must return HTTP 200 here; failures show only
        // in the action result.
        assertEquals("200", reply[0], reply[1]);
        return mapper.readValue(reply[1], InvokeActionResp.class).getActionResult();
    }
}
