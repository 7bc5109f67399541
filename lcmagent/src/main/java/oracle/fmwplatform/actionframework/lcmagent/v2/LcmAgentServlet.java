/*
 * Runs each HTTP request by launching a separate JVM that executes an executor class from a
 * library jar under the resolved Oracle home, and relays data between the HTTP client and that
 * child over a loopback socket. For GET it opens a server socket on a free loopback port, passes
 * the host and port as program arguments, starts the child, then accepts one connection and copies
 * everything the child sends into a JSON response. POST also passes the path info as an action
 * name and first sends the whole request body to the child before copying its reply back. The
 * Oracle home is resolved once at class load, and init refuses to start without it.
 */
package oracle.fmwplatform.actionframework.lcmagent.v2;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class LcmAgentServlet extends HttpServlet {

    /**
     * The child is launched with the java binary of this same runtime.
     */
    private static final String JAVA_HOME = System.getProperty("java.home");

    /*
     * order of discovery for ORACLE_HOME is
     * 1. actions.root system property
     * 2. oracle.home
     * 3. weblogic.home
     * 4. WL_HOME environment variable
     * 5. MW_HOME
     * 6. ORACLE_HOME
     * In all cases null is permissible but servlet init will fail.
     * 
     */
    private static final String ORACLE_HOME = findOracleHome();
    private static final String FILE_SEP = File.separator;
    private static final String RESP_CONTENT_TYPE = "application/json";
    /**
     * Built at class load; when ORACLE_HOME is null the path would contain "null", but init fails
     * before any request can use it.
     */
    private static final String COMMON_LIB_PATH = 
            ORACLE_HOME + FILE_SEP +
            "oracle_common" + FILE_SEP + 
            "modules" + FILE_SEP + 
            "features" + FILE_SEP +
            "oracle.fmwplatform.fmwprov_lib.jar";
    private static final int BUF_SIZE = 4096;
    private static final String DEFAULT_LOGGER_NAME = "oracle.fmwplatform.lcmagent";
    /**
     * These executor classes are never loaded here; they are only named on the child's command
     * line and resolved from COMMON_LIB_PATH.
     */
    private static final String LCM_GET_REQUEST_EXECUTOR_NAME = 
            "oracle.fmwplatform.actionframework.api.v2.lcmagent.LcmGetRequestExecutor";
    private static final String LCM_POST_REQUEST_EXECUTOR_NAME = 
            "oracle.fmwplatform.actionframework.api.v2.lcmagent.LcmPostRequestExecutor";
    /**
     * Boolean.parseBoolean gives false when the init parameter is absent or is anything but "true"
     * in any case, so debugging is off by default.
     */
    private static final String ALLOW_DEBUG_PARAM = "lcmagent.allow.debugging";

    private static final Logger LOGGER = Logger.getLogger(DEFAULT_LOGGER_NAME);


    public LcmAgentServlet() {
        super();
    }


    /**
     * Fails fast so the servlet never serves requests without an Oracle home.
     */
    public void init() throws ServletException {
        final String method = "init";
        logEntering(method);
        super.init();
        if (null == ORACLE_HOME)
            throw new ServletException("Oracle Home not found");
        logExiting(method);
    }


    protected void doGet(HttpServletRequest req, HttpServletResponse resp) 
            throws ServletException {
        final String method = "doGet";
        logEntering(method);
        try {
            // The try-with-resources closes the listening socket after the reply is relayed; an
            // accept timeout surfaces as an IOException and becomes a ServletException.
            try (ServerSocket serverSoc = createServerSocket()) {
                List<String> mainArgs = new ArrayList<>();
                // Host address and port are the child's first two program arguments.
                mainArgs.add(serverSoc.getInetAddress().getHostAddress());
                mainArgs.add(String.valueOf(serverSoc.getLocalPort()));
                boolean allowDebugging 
                    = Boolean.parseBoolean(getServletConfig().getInitParameter(ALLOW_DEBUG_PARAM));
                String debugPort = null;
                if (allowDebugging) {
                    debugPort = req.getParameter("debugPort");
                }
                ActionProcess actionProcess = 
                        new ActionProcess(LCM_GET_REQUEST_EXECUTOR_NAME, mainArgs);
                // The child is started before accept so it can connect; the returned Process is
                // not kept or waited on.
                actionProcess.start(debugPort);
                processResponse(serverSoc, resp);
            }
        } catch (IOException e) {
            throw makeServletException(e);
        }
        logExiting(method);
    }


    protected void doPost(HttpServletRequest req, HttpServletResponse resp) 
            throws ServletException {
        final String method = "doPost";
        logEntering(method);
        // Leading slash is dropped, so a path info of "/restart" becomes the action name
        // "restart".
        String actionName = req.getPathInfo();
        if (actionName.startsWith("/"))
            actionName = actionName.substring(1);
        try {
            try (ServerSocket serverSoc = createServerSocket()) {
                List<String> mainArgs = new ArrayList<>();
                mainArgs.add(serverSoc.getInetAddress().getHostAddress());
                mainArgs.add(String.valueOf(serverSoc.getLocalPort()));
                // The action name follows host and port as the third argument.
                mainArgs.add(actionName);
                boolean allowDebugging 
                    = Boolean.parseBoolean(getServletConfig().getInitParameter(ALLOW_DEBUG_PARAM));
                String debugPort = null;
                if (allowDebugging) {
                    debugPort = req.getParameter("debugPort");
                }
                ActionProcess actionProcess = 
                        new ActionProcess(LCM_POST_REQUEST_EXECUTOR_NAME, mainArgs);
                actionProcess.start(debugPort);
                processRequestResponse(serverSoc, req, resp);
            }
        } catch (IOException | InterruptedException e) {
            throw makeServletException(e);
        }
        logExiting(method);
    }


    private void processRequestResponse(
            ServerSocket serverSoc, HttpServletRequest req, HttpServletResponse resp) 
            throws IOException, InterruptedException {
        final String method = "processRequestResponse";
        logEntering(method);
        resp.setContentType(RESP_CONTENT_TYPE);
        resp.setCharacterEncoding("UTF-8");
        // Blocks until the child connects or the five-minute socket timeout expires.
        try (Socket clientSocket = serverSoc.accept()) {
            try (Reader reqReader = req.getReader();
                    Writer resWriter = resp.getWriter();
                    InputStream in = clientSocket.getInputStream();
                    OutputStream out = clientSocket.getOutputStream();
                    PrintWriter socWriter = new PrintWriter(out);
                    BufferedReader socReader = 
                            new BufferedReader(new InputStreamReader(in));) {
                char[] cbuff = new char[BUF_SIZE];
                int count;
                StringBuilder sbuff = new StringBuilder();
                // The whole body is buffered first, so the child receives nothing until the client
                // has finished sending; the loop ends when read returns -1 at end of stream.
                while ((count = reqReader.read(cbuff)) > 0) {
                    sbuff.append(cbuff, 0, count);
                }
                socWriter.write(sbuff.toString());
                // This PrintWriter has no autoflush, so without this flush the body could stay
                // buffered while the child waits for it.
                socWriter.flush();
                cbuff = new char[BUF_SIZE];
                // Copies until the child closes its side of the connection.
                while ((count = socReader.read(cbuff)) > 0) {
                    resWriter.write(cbuff, 0, count);
                }
                resWriter.flush();
                // Closing again through try-with-resources has no further effect on an already
                // closed Writer.
                resWriter.close();
                logExiting(method);
            }
        }
    }


    /**
     * Same relay as the POST path but with no request body to forward, so the socket output is
     * never opened.
     */
    private void processResponse(ServerSocket serverSoc, HttpServletResponse resp) 
            throws IOException {
        final String method = "processResponse";
        logEntering(method);
        resp.setContentType(RESP_CONTENT_TYPE);
        resp.setCharacterEncoding("UTF-8");
        try (Socket clientSocket = serverSoc.accept()) {
            try (Writer resWriter = resp.getWriter();
                    InputStream in = clientSocket.getInputStream();
                    BufferedReader socReader = 
                        new BufferedReader(new InputStreamReader(in));) {
                char[] buff = new char[BUF_SIZE];
                int count;
                while ((count = socReader.read(buff)) > 0) {
                    resWriter.write(buff, 0, count);
                }
                resWriter.flush();
                resWriter.close();
                logExiting(method);
            }
        }
    }


    /**
     * Passes a ServletException through unchanged; anything else is wrapped with its cause.
     */
    private ServletException makeServletException(Throwable t) {
        if (t instanceof ServletException) {
            return (ServletException) t;
        } else {
            return new ServletException(getExceptionMessage(t), t);
        }
    }


    private String getExceptionMessage(Throwable t) {
        // An IOException with message "x" yields "java.io.IOException: x"; a null message is
        // appended as "null".
        return t.getClass().getName() + ": " + t.getMessage();
    }


    /**
     * Port 0 lets the system pick a free port, backlog 0 uses the default queue length, and
     * getByName(null) yields the loopback address.
     */
    private ServerSocket createServerSocket() throws IOException {
        /* 
         * We use the loopback interface so the socket is not exposed to 
         * the broader network.
         * The socket address is passed by this servlet to the action 
         * framework component, which will send the response data through 
         * the socket to this servlet, which will forward the response 
         * to the client.
         */
        final ServerSocket serverSoc 
            = new ServerSocket(0, 0, InetAddress.getByName(null));
        // 5 * 60 * 1000 = 300000 ms, a five-minute limit on accept.
        serverSoc.setSoTimeout(5 * 60 * 1000);
        return serverSoc;
    }


    /**
     * Builds the child's command line from the executor class name and its arguments, then
     * launches it.
     */
    private class ActionProcess {

        private String actionClassName = null;
        List<String> args = null;


        public ActionProcess(String className, List<String> mainArgs) {
            this.actionClassName = className;
            this.args = mainArgs;
        }


        /**
         * A null or blank port means no debugging; " 8000 " is accepted, while "70000" parses to
         * -1 and raises an IOException before anything is launched.
         */
        public Process start(String debugPort) throws IOException {
            if (debugPort != null && !debugPort.trim().isEmpty()
                    && parseDebugPort(debugPort) < 0) {
                throw new IOException("Invalid debug port");
            }
            ProcessBuilder pb = createProcessBuilder();
            setProcessBuilderCommandArgs(pb, 
                    getActionArgs(actionClassName, debugPort, args));
            return pb.start();
        }


        private List<String> getActionArgs(
                String className, String debugPort, List<String> mainArgs) {
            List<String> listArgs = new ArrayList<>();
            listArgs.add("-cp");
            listArgs.add(COMMON_LIB_PATH);
            // Uses the same trimmed blank test as start, so a port that passed validation always
            // adds the debug option.
            if (debugPort != null && !debugPort.trim().isEmpty()) {
                listArgs.add(getChildDebugOptions(debugPort));
            }
            // Option order matters: classpath and debug options must come before the main class,
            // and program arguments after it.
            listArgs.add(className);
            if (mainArgs != null) {
                listArgs.addAll(mainArgs);
            }
            return listArgs;
        }


        /**
         * actions.root is set as an environment variable of the child, not as a system property.
         */
        private ProcessBuilder createProcessBuilder() {
            String proc = 
                JAVA_HOME + FILE_SEP + "bin" + FILE_SEP + "java";
            ProcessBuilder pb = new ProcessBuilder(proc);
            Map<String, String> props = pb.environment();
            props.put("actions.root", ORACLE_HOME);
            // The child's standard streams go to this JVM's own streams, so the reply reaches the
            // servlet only through the socket.
            pb.inheritIO();
            return pb;
        }


        private void setProcessBuilderCommandArgs(
                ProcessBuilder pb, List<String> args) {
            // command() returns the builder's live list, so the arguments are appended in place
            // after the java executable.
            List<String> cmd = pb.command();
            if (args != null) {
                cmd.addAll(args);
            }
        }


        private String getChildDebugOptions(String debugPort) {
           // With suspend=y the child waits for a debugger to attach before running, so accept can
           // time out if none attaches within five minutes.
           return String.format(
               "-agentlib:jdwp=transport=dt_socket,server=y,suspend=y,address=%d", 
               parseDebugPort(debugPort)
           );
        }


        private int parseDebugPort(String debugPort) {
            String value = debugPort.trim();
            // Limiting the value to one to five digits keeps parseInt from overflowing; "0" and
            // "99999" still return -1 by the range check.
            if (!value.matches("[0-9]{1,5}"))
                return -1;
            int port = Integer.parseInt(value);
            return (port >= 1 && port <= 65535) ? port : -1;
        }
    }

    private void logEntering(String methodName) {
        // The level check skips the logging call entirely when FINER is disabled.
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(this.getClass().getName(), methodName);
        }
    }

    private void logExiting(String methodName) {
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(this.getClass().getName(), methodName);
        }
    }

    /**
     * The first non-null source in the documented order wins.
     */
    private static String findOracleHome() {
        String oracleHome = System.getProperty("actions.root");
        if (oracleHome == null)
            oracleHome = System.getProperty("oracle.home");
        if (oracleHome == null) {
            String wlsHome = System.getProperty("weblogic.home");
            if (wlsHome == null)
                wlsHome = System.getenv("WL_HOME");
            if (wlsHome != null) {
                try {
                    // Takes two parent levels, so "/a/b/c" yields "/a"; a path with too few
                    // parents throws a NullPointerException that is caught and leaves the home
                    // unresolved.
                    oracleHome = new File(wlsHome).getParentFile().getParentFile().getAbsolutePath();
                }
                catch (Exception ex) {
                    // permissible, ignore
                }
            }
        }
        if (oracleHome == null)
            oracleHome = System.getenv("MW_HOME");
        if (oracleHome == null)
            oracleHome = System.getenv("ORACLE_HOME");
        if (oracleHome != null) {
            try {
                // Canonicalization resolves relative paths and symbolic links; failure leaves
                // null, which makes init fail.
                oracleHome = new File(oracleHome).getCanonicalPath();
            }
            catch (IOException ex) {
                // permissible, fall back to null
                oracleHome = null;
            }
        }
        return oracleHome;
    }
}
