/*
 * Answers a request by listing every action the located action factory knows, written as a JSON
 * ListActionsResp to the output stream. It can also run as a standalone program that connects to a
 * given host and port and serves that socket. If the factory cannot be located or the list cannot
 * be written, the failure is logged at SEVERE and reported through the error detail of a
 * ListActionsResp.
 */
package oracle.fmwplatform.actionframework.api.v2.lcmagent;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.util.List;
import java.util.logging.Level;

import oracle.fmwplatform.actionframework.api.v2.ActionFactory;
import oracle.fmwplatform.actionframework.api.v2.ActionName;
import oracle.fmwplatform.actionframework.api.v2.exceptions.ActionFactoryInitException;
import oracle.fmwplatform.actionframework.api.v2.rest.ListActionsResp;
import oracle.fmwplatform.actionframework.api.v2.rest.RestActionInvoker;
import oracle.fmwplatform.util.Utility;

/**
 *
 * Executor for processing GET REST queries
 */
public class LcmGetRequestExecutor extends LcmRestRequestExecutor {

    /**
     * Expects the host as args[0] and the port as args[1]; the socket is closed when invokeAction
     * returns, and any IOException is logged and rethrown.
     */
    public static void main(String[] args) throws IOException {
        try (Socket socket = new Socket(InetAddress.getByName(args[0]), Integer.parseInt(args[1]))) {
            new LcmGetRequestExecutor().invokeAction(socket.getInputStream(), socket.getOutputStream());
        } catch (IOException ex) {
          logger.throwing(ex);
          throw ex;
        }
    }

    @Override
    public void invokeAction(InputStream in, OutputStream out) throws IOException {
        PrintWriter socWriter = new PrintWriter(out);

        ObjectMapper mapper = RestActionInvoker.getObjectMapper();
        try {
            // getActionFactory builds a new factory instance on each call, so the list reflects
            // the class named in factory.loader at the time of the request.
            ActionFactory actionFactory = getActionFactory();
            List<ActionName> actionNames = actionFactory.getKnownActions();

            ListActionsResp actionResp = new ListActionsResp();
            actionResp.addActions(actionNames);
            mapper.writeValue(socWriter, actionResp);
        } catch (ActionFactoryInitException | IOException e) {
            logger.log(Level.SEVERE, Utility.formatException(e), e);
            ListActionsResp actionResp = new ListActionsResp();
            actionResp.setErrorDetail(Utility.formatException(e));
            mapper.writeValue(socWriter, actionResp);
        }
    }
}
