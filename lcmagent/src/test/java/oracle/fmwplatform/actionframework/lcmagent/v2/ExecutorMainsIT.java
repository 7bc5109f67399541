/*
 * Runs the agent's executor main classes as child JVMs and talks to them over a loopback socket
 * instead of over HTTP. Each exchange opens a server socket on a free port and starts the child
 * with that host and port as its first arguments. It then accepts the child's connection, writes
 * the request pieces, and reads the reply until the child closes its side. One test lists the
 * actions through the GET executor and runs the echo action through the POST executor. The other
 * sends the echo request in two halves with a pause between them.
 */
package oracle.fmwplatform.actionframework.lcmagent.v2;

import static oracle.fmwplatform.actionframework.lcmagent.v2.AgentITSupport.ECHO;
import static oracle.fmwplatform.actionframework.lcmagent.v2.AgentITSupport.HOME;
import static oracle.fmwplatform.actionframework.lcmagent.v2.AgentITSupport.readAll;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import com.fasterxml.jackson.databind.ObjectMapper;

import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.api.v2.ActionStatusCode;
import oracle.fmwplatform.actionframework.api.v2.rest.InvokeActionResp;
import oracle.fmwplatform.actionframework.api.v2.rest.ListActionsResp;
import oracle.fmwplatform.actionframework.api.v2.rest.RestActionInvoker;
import org.junit.jupiter.api.Test;

/** The executors' mains in a child JVM on the stand-in home's fmwprov_lib jar, over a loopback socket. */
class ExecutorMainsIT {
    private static final String EXECUTORS = "oracle.fmwplatform.actionframework.api.v2.lcmagent.";
    /**
     * Replies are parsed with the invoker's mapper, so they are read with the same settings the
     * framework uses.
     */
    private final ObjectMapper mapper = RestActionInvoker.getObjectMapper();

    @Test
    void executorMainsAnswerOverTheSocket() throws Exception {
        // A null request sends no bytes, and the GET executor still has to answer on the accepted
        // connection.
        String list = exchange(null, "LcmGetRequestExecutor");
        assertTrue(mapper.readValue(list, ListActionsResp.class).getActions().stream()
            .anyMatch(a -> ECHO.equals(a.getName())), list);

        // The action name is appended after the host and port arguments.
        String reply = exchange(AgentITSupport.echoRequest(), "LcmPostRequestExecutor", ECHO);
        ActionResult result = mapper.readValue(reply, InvokeActionResp.class).getActionResult();
        assertEquals(ActionStatusCode.SUCCESS, result.getStatusCode(), reply);
    }

    @Test
    void aRequestArrivingInPiecesIsReadWhole() throws Exception {
        String request = AgentITSupport.echoRequest();
        // Integer division: for an odd length, the second piece gets the extra character.
        int half = request.length() / 2;
        String reply = exchangeInPieces(new String[] {request.substring(0, half), request.substring(half)}, "LcmPostRequestExecutor", ECHO);
        ActionResult result = mapper.readValue(reply, InvokeActionResp.class).getActionResult();
        assertEquals(ActionStatusCode.SUCCESS, result.getStatusCode(), reply);
    }

    /** Starts the executor as the servlet does, sends the request (if any) and returns its reply. */
    private static String exchange(String request, String executor, String... args) throws IOException, InterruptedException {
        return exchangeInPieces(request == null ? new String[0] : new String[] {request}, executor, args);
    }

    /** As above, the request sent in the given pieces with a pause between them. */
    private static String exchangeInPieces(String[] pieces, String executor, String... args) throws IOException, InterruptedException {
        // Port 0 picks a free port, and a backlog of 0 means the default. Binding to the loopback
        // address accepts connections only from this machine.
        try (ServerSocket server = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
            // accept waits at most two minutes for the child to connect and then throws
            // SocketTimeoutException.
            server.setSoTimeout(120_000);
            String lib = HOME + "/oracle_common/modules/features/oracle.fmwplatform.fmwprov_lib.jar";
            ProcessBuilder pb = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", lib,
                EXECUTORS + executor, server.getInetAddress().getHostAddress(), String.valueOf(server.getLocalPort()));
            pb.command().addAll(Arrays.asList(args));
            // The home is passed as an environment variable, not as a system property. The
            // canonical path resolves links and relative parts.
            pb.environment().put("actions.root", new File(HOME).getCanonicalPath());
            // The child's output and errors go to this test's console, so they never fill a pipe.
            Process child = pb.inheritIO().start();
            try (Socket socket = server.accept()) {
                OutputStream out = socket.getOutputStream();
                // Each piece after the first waits one second, so it arrives as a separate read;
                // flush sends each piece at once.
                for (int i = 0; i < pieces.length; i++) {
                    if (i > 0) {
                        Thread.sleep(1000);
                    }
                    out.write(pieces[i].getBytes(StandardCharsets.UTF_8));
                    out.flush();
                }
                // Reads until the child closes the connection. The socket's output side is never
                // shut down, so the child cannot see an end of stream and must tell from the
                // content where the request ends, or the read never returns.
                return readAll(socket.getInputStream());
            } finally {
                // Waiting in finally reaps the child even when the exchange fails; its exit code
                // is not checked.
                child.waitFor();
            }
        }
    }
}
