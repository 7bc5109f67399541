package oracle.fmwplatform.actionframework.v2.internal;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.fmwplatform.actionframework.api.v2.exceptions.ActionException;
import oracle.fmwplatform.actionframework.api.v2.exceptions.InternalErrorException;
import oracle.fmwplatform.actionframework.api.v2.resources.ActionLoggingResourceBundle;
import oracle.fmwplatform.actionframework.v2.logging.ActionLoggerFactory;
import oracle.fmwplatform.actionframework.v2.resources.LoggingResourceBundle;
import oracle.fmwplatform.util.Utility;
import oracle.fmwplatform.util.exception.BundleAwareException;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.wlst.EmbeddedWLSTInvoker;
import oracle.fmwplatform.wlst.PyErrorException;

/**
 * A facade class used to launch WLST commands on the local system.
 *
 */
public class WLSTInvokerFacade {
    /**
     * The logger to use.
     */
    private static final PlatformLogger LOGGER = ActionLoggerFactory.getActionframeworkLogger();

    /**
     * The embedded WLST invoker used to run commands in the current JVM.
     */
    private EmbeddedWLSTInvoker invoker;

    /** The last used user name. */
    private String user;
    /** The last used password */
    private char[] psw;
    /** The last used url */
    private String url;

    /** Name used for result variable */
    private static final String RESULT = "__result";

    /** Name of temporary Java variable. */
    private static final String TEMP_VAR_NAME = "__var1";

    /** <code>Server</code> parameter for shutdown and wait methods. */
    public static final String SERVER = "Server";
    /** <code>Cluster</code> parameter for shutdown and wait methods. */
    public static final String CLUSTER = "Cluster";
    /** <code>RUNNING</code> parameter for shutdown and wait methods. */
    public static final String RUNNING = "RUNNING";
    /** <code>SHUTDOWN</code> parameter for shutdown and wait methods. */
    public static final String SHUTDOWN = "SHUTDOWN";
    /** Default number of retries for wait commands. */
    public static final int DEFAULT_RETRIES = 100;
    /** Default ignoreSessions setting for shutdown. */
    public static final boolean DEFAULT_IGNORE_SESSIONS = false;
    /** Default timeOut setting for shutdown. */
    public static final int DEFAULT_TIMEOUT = 0;
    /** Default force setting for shutdown. */
    public static final boolean DEFAULT_FORCE = false;
    /** Default block setting for shutdown. */
    public static final boolean DEFAULT_BLOCK = true;

    /** Module name used to import create_user_config module. */
    private static final String CREATE_USER_CONFIG_MODULE = "create_user_config";

    /** JVM property to be set when creating the user config. */
    private static final String CONFIRM_KEY_CREATION = "weblogic.management.confirmKeyfileCreation";

    /** Prefix used to create config file name. */
    private static final String CONFIG_FILE = "wlstCfg";

    /** Fields for the config and key files. */
    private File configFile;
    private File keyFile;
    private String configFilePath;
    private String keyFilePath;

    /**
     * Create a WLST facade on top of a WLST invoker.
     *
     * @param invoker The WLST invoker to use.
     */
    public WLSTInvokerFacade(EmbeddedWLSTInvoker invoker) {
        this.invoker = invoker;
    }

    /**
     * Return the WLST invoker used by this facade.
     *
     * @return The invoker.
     */
    public EmbeddedWLSTInvoker getWlstInvoker() {
        return invoker;
    }

    /**
     * Determine whether we are currently connected
     *
     * @return <code>true</code> if we are currently connected. Otherwise, <code>false</code>.
     * @throws BundleAwareException If an error occurs.
     */
    public boolean isConnected() throws BundleAwareException {
        return invoker.isConnected();
    }

    /**
     * Determine whether the connected server is the admin server
     *
     * @return <code>true</code> if the connected server is currently the admin server. Otherwise, <code>false</code>.
     * @throws BundleAwareException If an error occurs.
     */
    public boolean isAdminServer() throws BundleAwareException {
        invoker.exec(String.format("%s = WLS_ON.isAdminServer()", RESULT));
        // WLST returns the flag as a string, so any value other than a case-insensitive "true",
        // including null, counts as not the admin server.
        String adminServer = invoker.getAsJavaObject(RESULT, String.class);
        return "true".equalsIgnoreCase(adminServer);
    }

    /**
     * Change the current WLST tree
     *
     * @param path The tree to change to.
     * @throws BundleAwareException If an error occurs.
     */
    public void cd(String path) throws BundleAwareException {
        invoker.cd(path);
    }

    /**
     * Get the current WLST tree
     *
     * @throws BundleAwareException If an error occurs.
     */
    public String pwd() throws BundleAwareException {
        return invoker.pwd();
    }

    /**
     * Connect to a running WebLogic server
     *
     * @param userId The user name.
     * @param psw The password.
     * @param url The URL to connect.
     * @throws BundleAwareException If an error occurs.
     */
    public void connect(String userId, char[] psw, String url) throws BundleAwareException {
        // The credentials are saved before connecting so reconnect can replay them, even if this
        // connect then fails.
        user = userId;
        this.psw = psw;
        this.url = url;
        createUserConfigKey(userId, psw);
        // The entry that createUserConfigKey just stored is fetched back for its files; if nothing
        // is found, no connect command runs and no error is raised.
        ConnectInfo connectInfo = getConnectInfo(new ConnectInfo(user, psw, null, null));
        if (connectInfo != null) {
            String cmd =
                    String.format("wlst.connect(userConfigFile=%s, userKeyFile=%s, url=%s)", bindVariable(0, connectInfo.getConfigFile().getAbsolutePath()),
                            bindVariable(1, connectInfo.getKeyFile().getAbsolutePath()), bindVariable(2, url));
            invoker.exec(cmd);
        }
    }

    /**
     * Disconnect from a running WebLogic server
     *
     * @throws BundleAwareException If an error occurs.
     */
    public void disconnect() throws BundleAwareException {
        invoker.disconnect();
    }

    /**
     * Reconnect to a running WebLogic server.
     *
     * @throws BundleAwareException If an error occurs.
     */
    public void reconnect() throws BundleAwareException {
        // Reconnect needs user, password and url from an earlier connect call; without all three
        // it fails.
        if (!haveConnectInfo()) {
            throw new ActionException(ActionLoggingResourceBundle.get("FMWPLATFRM-03108"));
        }
        if (isConnected()) {
            disconnect();
        }
        connect(user, psw, url);
    }

    /**
     * Stops the node manager associated with the domain
     *
     * @throws BundleAwareException If an error occurs.
     */
    public void stopNodeManager() throws BundleAwareException {
        invoker.stopNodeManager();
    }

    /**
     * Encrypt the string using the key from the domain
     *
     * @param strToEncrypt The string to encrypt.
     * @param domainDir The domain directory.
     * @return The encrypted string
     * @throws BundleAwareException If an error occurs.
     */
    public String encrypt(String strToEncrypt, String domainDir) throws BundleAwareException {
        return invoker.encrypt(strToEncrypt, domainDir);
    }

    /**
     * Encrypt the string using the key from the domain
     *
     * @param toEncrypt The string to encrypt.
     * @param domainDir The domain directory.
     * @return The encrypted string
     * @throws BundleAwareException If an error occurs.
     */
    public String encrypt(char[] toEncrypt, String domainDir) throws BundleAwareException {
        // The char array is turned into a String before encrypting, so the clear text then lives
        // in an immutable String.
        return encrypt(String.valueOf(toEncrypt), domainDir);
    }

    /**
     * Display the contents of the current tree
     *
     * @return The list of attribute names.
     * @throws BundleAwareException If an error occurs.
     */
    public List<String> ls() throws BundleAwareException {
        return invoker.ls();
    }

    /**
     * Display the attribute information for the current tree
     *
     * @return A map containing the attribute information. The map keys are the attribute names and the values are the types.
     * @throws BundleAwareException If an error occurs.
     */
    public Map<String, String> lsa() throws BundleAwareException {
        return invoker.lsa();
    }

    /**
     * Return the list of currently selected templates.
     *
     * @return The list of selected templates (names with version).
     * @throws BundleAwareException If an error occurs.
     */
    public List<String> getSelectedTemplates() throws BundleAwareException {
        List<String> templates = new ArrayList<String>();
        String cmd = String.format("%s = wlst.showTemplates('true')", RESULT);
        invoker.exec(cmd);

        String resp = invoker.getAsJavaObject(RESULT, String.class);
        if (resp != null) {
            String matchString = LoggingResourceBundle.get("FMWPLATFRM-07502");
            String currentlySelectedTemplatesMatchString = LoggingResourceBundle.get("FMWPLATFRM-07504");
            addSelectedTemplatesToList(templates, matchString, resp);
            // The two headings are searched one after the other, so a template listed under both
            // is added twice.
            addSelectedTemplatesToList(templates, currentlySelectedTemplatesMatchString, resp);
        }

        return templates;
    }

    /**
     * @param templates String list with matched templates
     * @param templateMatchString template match string from resource bundle ie: The following templates have been selected...
     * @param showTemplatesResponse the response from wlst.showTemplates(); which includes matched template information
     */
    private void addSelectedTemplatesToList(List<String> templates, String templateMatchString, String showTemplatesResponse) {
        // for each of the default templates found in selectTemplatesMsg, add the template's name and version combo to the list
        Pattern pattern = Pattern.compile(templateMatchString + ": (.*)", Pattern.DOTALL);
        Matcher matcher = pattern.matcher(showTemplatesResponse);
        if (matcher.find()) {
            // CRLF line endings are normalized first so the split below also works on Windows
            // output.
            String matchedGroup = matcher.group(1).replaceAll("\\r\\n", "\n");
            String[] lines = matchedGroup.split("\\n");
            for (String line : lines) {
                line = line.trim();
                if (line.length() == 0) {
                    // A blank line ends the whole method, not just the loop.
                    return; // last line
                }
                templates.add(line);
            }
        }
    }

    /**
     * Return whether the given template name and version are selected
     *
     * @param templateName The name of the template
     * @return <code>true</code> if the template is currently selected. Otherwise, <code>false</code>.
     * @throws BundleAwareException If an error occurs.
     */
    public boolean isTemplateSelected(String templateName) throws BundleAwareException {
        return isTemplateSelected(templateName, null);
    }

    /**
     * Return whether the given template name and version are selected
     *
     * @param templateName The name of the template
     * @param templateVersion The version of the template. This parameter can be <code>null</code>.
     * @return <code>true</code> if the template is currently selected. Otherwise, <code>false</code>.
     * @throws BundleAwareException If an error occurs.
     */
    public boolean isTemplateSelected(String templateName, String templateVersion) throws BundleAwareException {
        List<String> templates = getSelectedTemplates();
        for (String template : templates) {
            // Only entries in the exact form name:version are compared; entries with no colon or
            // more than one colon never match.
            String[] parts = template.split(":"); // $NON-NLS-1$
            if ((parts.length == 2) && parts[0].equals(templateName) && ((templateVersion == null) || parts[1].equals(templateVersion))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Start a WLS server
     *
     * @param name The server to start.
     * @return <code>true</code> if the server start does not time out. Otherwise, <code>false</code>
     * @throws BundleAwareException If an error occurs.
     */
    public boolean start(String name) throws BundleAwareException {
        return start(name, SERVER, true);
    }

    /**
     * Start a WLS server or cluster
     *
     * @param name The server or cluster to start.
     * @param entityType The type (@link #SERVER} or {@link #CLUSTER}). This parameter defaults to {@link #SERVER}.
     * @param block A Boolean parameter indicating whether the WLST command should block until operation is complete. This parameter defaults to
     *        <code>true</code>.
     * @return <code>true</code> if the server start does not time out. Otherwise, <code>false</code>
     * @throws BundleAwareException If an error occurs.
     */
    public boolean start(String name, String entityType, boolean block) throws BundleAwareException {
        if (!RUNNING.equals(state(name, entityType))) {
            // The block flag is sent as the quoted text 'true' or 'false'. The method still polls
            // for RUNNING afterwards, whatever block is.
            String cmd = String.format("wlst.start(%s, %s, block='%s')", bindVariable(0, name), bindVariable(1, entityType), block + ""); // $NON-NLS-1$
            invoker.exec(cmd);
            return waitForState(name, entityType, RUNNING, DEFAULT_RETRIES);
        } else {
            return true;
        }
    }

    /**
     * Shut down a WLS server
     *
     * @param name The server to shut down.
     * @return <code>true</code> if the server shutdown does not time out. Otherwise, <code>false</code>
     * @throws BundleAwareException If an error occurs.
     */
    public boolean shutdown(String name) throws BundleAwareException {
        return shutdown(name, SERVER, DEFAULT_IGNORE_SESSIONS, DEFAULT_TIMEOUT, DEFAULT_FORCE, DEFAULT_BLOCK);
    }

    /**
     * Shut down a WLS server or cluster
     *
     * @param name The server or cluster to shut down.
     * @param entityType The type (@link #SERVER} or {@link #CLUSTER}). This parameter defaults to {@link #SERVER}.
     * @param ignoreSessions A Boolean parameter indicating whether the WLST command should wait for existing HTTP sessions to complete. The server is shut down once
     *        HTTP sessions have completed or the time period specified by the <code>timeOut</code> parameter has expired. This parameter defaults to
     *        <code>false</code>
     * @param timeOut An integer value indicating the number of milliseconds to wait for HTTP sessions to complete before shutting down the server. If this
     *        parameter is set to <code>0</code>, then WLST gracefully shuts down the server by waiting for all in-process work to complete. The default setting is
     *        <code>0</code>.
     * @param force A Boolean parameter indicating whether WLST should attempt to perform a forced shutdown if the server shutdown is not invoked within the
     *        specified timeout. The default value is <code>false</code>.
     * @param block A Boolean parameter indicating whether the WLST command should block until operation completes. The default value is <code>true</code>.
     * @return <code>true</code> if the server shutdown does not time out. Otherwise, <code>false</code>. Note that shutting down the admin server can result
     *         in a timeout if, for example, the node manager is shut down.
     * @throws BundleAwareException If an error occurs.
     */
    public boolean shutdown(String name, String entityType, boolean ignoreSessions, int timeOut, boolean force, boolean block) throws BundleAwareException {
        // If the target is already SHUTDOWN, nothing is sent and the result is true.
        if (!SHUTDOWN.equals(state(name, entityType))) {
            String cmd =
                    String.format("wlst.shutdown(%s, %s, '%s', %d, '%s', '%s')", bindVariable(0, name), bindVariable(1, entityType), ignoreSessions + "", timeOut,
                            force + "", block + ""); //$NON-NLS-1$
            invoker.exec(cmd);
            // This check runs on the connection that is still open after the shutdown command.
            // Only the non-admin branch disconnects and polls by reconnecting.
            if (isAdminServer()) {
                return waitForState(name, entityType, SHUTDOWN, DEFAULT_RETRIES);
            } else {
                // Have to close/reopen the connection to the admin server as it shuts down
                disconnect();
                // Up to DEFAULT_RETRIES tries 5 seconds apart, which is 100 × 5 s, about 500
                // seconds. The first failed reconnect is taken to mean the server is down and
                // returns true; if every reconnect succeeds, the result is false.
                for (int i = 0; i < DEFAULT_RETRIES; i++) {
                    try {
                        // An interrupt is only logged, the interrupt flag is cleared, and the loop
                        // keeps going.
                        Thread.sleep(5 * 1000);
                    } catch (InterruptedException e) {
                        LOGGER.trace(e.getMessage());
                    }
                    try {
                        reconnect();
                    } catch (BundleAwareException e) {
                        LOGGER.trace(e.getMessage());
                        return true;
                    }
                }
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Start the named server
     *
     * @param serverName The name of the server.
     * @throws BundleAwareException If an error occurs.
     */
    public void nmStart(String serverName) throws BundleAwareException {
        nmStart(serverName, null, null);
    }

    /**
     * Start the named server
     *
     * @param serverName The name of the server.
     * @param domainDir The domain directory.
     * @param props Additional properties.
     * @throws BundleAwareException If an error occurs.
     */
    public void nmStart(String serverName, String domainDir, Properties props) throws BundleAwareException {
        StringBuilder cmd = new StringBuilder(String.format("wlst.nmStart(%s", bindVariable(0, serverName)));
        if (domainDir != null) {
            cmd.append(String.format(", domainDir=%s", bindVariable(1, domainDir)));
        }
        if (props != null) {
            // Properties go through the plain TEMP_VAR_NAME variable, which does not clash with
            // the indexed variables made by bindVariable.
            invoker.set(TEMP_VAR_NAME, props);
            cmd.append(String.format(", props=%s", TEMP_VAR_NAME));
        }
        cmd.append(")");
        invoker.exec(cmd.toString());
    }

    /**
     * Connect to the node manager
     *
     * @param user The user name to use
     * @param psw The password to use.
     * @param host A string representing the host name where the Node Manager resides. This parameter defaults to <code>localhost</code>.
     * @param port An integer indicating the port number on which Node Manager is listening. The default port number is <code>5556</code>.
     * @param domainName A string containing the name of the WLS domain whose Node Manager you want to connect to. This parameter defaults to the current domain.
     * @param domainDir A string indicating the domain directory of the Node Manager files. This parameter defaults to
     *        <code>domainRegistrationHome/nodemanager</code>.
     * @param nmType A string indicating the Node Manager type. Valid values include: <code>ssl</code> and <code>plain</code>. The default value is
     *        <code>ssl</code>.
     * @throws BundleAwareException If an error occurs.
     */
    public void nmConnect(String user, char[] psw, String host, Integer port, String domainName, String domainDir, String nmType) throws BundleAwareException {
        createUserConfigKey(user, psw);
        ConnectInfo connectInfo = getConnectInfo(new ConnectInfo(user, psw, null, null));
        if (connectInfo != null) {
            StringBuilder cmd =
                    new StringBuilder(String.format("wlst.nmConnect(userConfigFile=%s, userKeyFile=%s", bindVariable(0, connectInfo.getConfigFile().getAbsolutePath()),
                            bindVariable(1, connectInfo.getKeyFile().getAbsolutePath())));
            if (host != null) {
                cmd.append(String.format(", host=%s", bindVariable(2, host)));
            }
            if (port != null) {
                // The port is written as a number, not through a variable, so the command only
                // ever gets digits here.
                cmd.append(String.format(", port=%d", port));
            }
            if (domainName != null) {
                cmd.append(String.format(", domainName=%s", bindVariable(3, domainName)));
            }
            if (domainDir != null) {
                cmd.append(String.format(", domainDir=%s", bindVariable(4, domainDir)));
            }
            // Without an explicit type, ssl is always passed to nmConnect.
            if (nmType == null) {
                nmType = "ssl";
            }
            cmd.append(String.format(", nmType=%s)", bindVariable(5, nmType)));
            invoker.exec(cmd.toString());
        }
    }

    /**
     * Disconnect from the node manager
     *
     * @throws BundleAwareException If an error occurs.
     */
    public void nmDisconnect() throws BundleAwareException {
        invoker.nmDisconnect();
    }

    /**
     * Get the state of the named server
     *
     * @param name The name of the server.
     * @return The state.
     * @throws BundleAwareException If an error occurs.
     */
    public String state(String name) throws BundleAwareException {
        return state(name, SERVER);
    }

    /**
     * Get the state of the named server or cluster
     *
     * @param name The name of the server or cluster.
     * @param entityType The type (@link #SERVER} or {@link #CLUSTER}). This parameter defaults to {@link #SERVER}.
     * @return The state.
     * @throws BundleAwareException If an error occurs.
     */
    public String state(String name, String entityType) throws BundleAwareException {
        // This check issues a command on the current connection before the connected check below.
        if (!isAdminServer()) {
            return "UNKNOWN";
        }
        String status = SHUTDOWN;
        if (!isConnected()) {
            return status;
        }
        if (SERVER.equals(entityType)) {
            domainRuntime();
            // First check if this is a running server
            try {
                // A server that is not running has no ServerLifeCycleRuntimes entry, so the failed
                // cd takes us to the config tree. If that cd also fails, its exception reaches the
                // caller, so an unknown name is an error rather than SHUTDOWN.
                cd("/ServerLifeCycleRuntimes/" + name);
            } catch (BundleAwareException e) {
                // Not running, check if it exists
                cd("/Servers/" + name);
                return status;
            }
            // Only a String result replaces the default SHUTDOWN.
            Object state = get("State");
            if (state instanceof String) {
                status = (String) state;
            }
        } else if (CLUSTER.equals(entityType)) {
            domainConfig();
            cd("/Clusters/" + name + "/Servers");
            List<String> servers = ls();
            // If all servers return running the cluster is running
            status = RUNNING;
            for (String server : servers) {
                // The nested state call moves the current WLST tree, so the caller's location is
                // not kept after this method.
                if (SHUTDOWN.equals(state(server, SERVER))) {
                    status = SHUTDOWN;
                }
            }
        }
        return status;
    }

    /**
     * Enter the custom hierarchy
     *
     * @throws BundleAwareException If an error occurs.
     */
    public void custom() throws BundleAwareException {
        invoker.custom();
    }

    /**
     * Enter the domain config hierarchy
     *
     * @throws BundleAwareException If an error occurs.
     */
    public void domainConfig() throws BundleAwareException {
        invoker.domainConfig();
    }

    /**
     * Enter the domain runtime hierarchy
     *
     * @throws BundleAwareException If an error occurs.
     */
    public void domainRuntime() throws BundleAwareException {
        invoker.domainRuntime();
    }

    /**
     * Enter the edit hierarchy
     *
     * @throws BundleAwareException If an error occurs.
     */
    public void edit() throws BundleAwareException {
        invoker.exec("edit()");
    }

    /**
     * Start edit mode
     *
     * @throws BundleAwareException If an error occurs.
     */
    public void startEdit() throws BundleAwareException {
        invoker.exec("startEdit()");
    }

    /**
     * Stop edit mode
     *
     * @throws BundleAwareException If an error occurs.
     */
    public void stopEdit() throws BundleAwareException {
        invoker.exec("stopEdit()");
    }

    /**
     * Cancel edit mode
     *
     * @throws BundleAwareException If an error occurs.
     */
    public void cancelEdit() throws BundleAwareException {
        // The 'y' argument answers the confirmation prompt, so the call does not wait for input.
        invoker.exec("cancelEdit('y')");
    }

    /**
     * Save the current edits
     *
     * @throws BundleAwareException If an error occurs.
     */
    public void save() throws BundleAwareException {
        invoker.exec("save()");
    }

    /**
     * Activate the saved edits
     *
     * @throws BundleAwareException If an error occurs.
     */
    public void activate() throws BundleAwareException {
        // Activation blocks until it finishes, so the caller sees the outcome when the call
        // returns.
        invoker.exec("activate(block='true')");
    }

    /**
     * Enter the JNDI hierarchy
     *
     * @throws BundleAwareException If an error occurs.
     */
    public void jndi() throws BundleAwareException {
        invoker.exec("jndi()");
    }

    /**
     * Enter the runtime hierarchy
     *
     * @throws BundleAwareException If an error occurs.
     */
    public void runtime() throws BundleAwareException {
        invoker.exec("runtime()");
    }

    /**
     * Enter the server configuration hierarchy
     *
     * @throws BundleAwareException If an error occurs.
     */
    public void serverConfig() throws BundleAwareException {
        invoker.exec("serverConfig()");
    }

    /**
     * Enter the server runtime hierarchy
     *
     * @throws BundleAwareException If an error occurs.
     */
    public void serverRuntime() throws BundleAwareException {
        invoker.exec("serverRuntime()");
    }

    /**
     * Get the attribute with the given name
     *
     * @param attrName The attribute name
     * @return The attribute value
     * @throws BundleAwareException If an error occurs
     */
    public Object get(String attrName) throws BundleAwareException {
        return invoker.getAttribute(attrName);
    }

    /**
     * Set the attribute with the given name to the given value
     *
     * @param name The attribute name
     * @param value The attribute value
     * @param <T> The type of the value
     * @throws BundleAwareException If an error occurs
     */
    public <T> void set(String name, T value) throws BundleAwareException {
        set(name, value, false);
    }

    /**
     * Set the attribute with the given name to the given value
     *
     * @param name The attribute name
     * @param value The attribute value
     * @param passwordValue Whether the value is a password value and needs to be secured
     * @param <T> The type of the value
     * @throws BundleAwareException If an error occurs
     */
    public <T> void set(String name, T value, boolean passwordValue) throws BundleAwareException {
        invoker.set(TEMP_VAR_NAME, value, passwordValue);
        String cmd = String.format("wlst.set(%s, %s)", bindVariable(0, name), TEMP_VAR_NAME);
        invoker.exec(cmd);
    }

    /**
     * Get the MBean with the given name
     *
     * @param name The name of the MBean.
     * @return The MBean
     * @throws BundleAwareException If an error occurs
     */
    public Object getMBean(String name) throws BundleAwareException {
        return invoker.getMBean(name);
    }

    /**
     * Return the current managed object.
     *
     * @return The MBean
     * @throws BundleAwareException If an error occurs
     */
    public Object getCmo() throws BundleAwareException {
        return invoker.getCmo();
    }

    /**
     * Invoke the given operation on the given object
     *
     * @param obj The object on which to invoke the operation
     * @param operationName The name of the operation
     * @param args The operation arguments
     * @return The result
     * @throws BundleAwareException If an error occurs.
     */
    public Object invokeOperation(Object obj, String operationName, Object... args) throws BundleAwareException {
        if (obj == null) {
            throw new ActionException(ActionLoggingResourceBundle.get("FMWPLATFRM-03105"));
        }

        // A null argument is typed as Object here, which usually makes getMethod fail, so the
        // fallback search below handles it.
        Class<?>[] argTypes = new Class<?>[args.length];
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            argTypes[i] = arg == null ? Object.class : arg.getClass();
        }

        try {
            // Use reflection to call the desired method.
            Method m = null;
            try {
                m = obj.getClass().getMethod(operationName, argTypes);
            } catch (NoSuchMethodException e) {
                // getMethod may fail because of type mismatches. Lookup by name and argument count.
                Method[] methods = obj.getClass().getMethods();
                for (Method curMethod : methods) {
                    if (curMethod.getName().equals(operationName) && curMethod.getParameterTypes().length == argTypes.length) {
                        int matchCnt = 0;
                        Class<?>[] paramTypes = curMethod.getParameterTypes();
                        for (int i = 0; i < paramTypes.length; i++) {
                            if (args[i] == null || paramTypes[i].isAssignableFrom(argTypes[i])) {
                                matchCnt++;
                            }
                        }
                        if (matchCnt == paramTypes.length) {
                            m = curMethod;
                            break;
                        }
                    }
                }
                if (m == null) {
                    // Rethrowing the original NoSuchMethodException lets the outer catch turn it
                    // into the FMWPLATFRM-03106 error.
                    throw e;
                }
            }
            return m.invoke(obj, args);
        } catch (NoSuchMethodException e) {
            throw new ActionException(ActionLoggingResourceBundle.get("FMWPLATFRM-03106", operationName, obj.getClass().getName()), e);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new ActionException(ActionLoggingResourceBundle.get("FMWPLATFRM-03107", operationName, obj.getClass().getName(), e.getMessage()), e);
        }

    }

    /**
     * Run a WLST command with the given parameters
     *
     * @param command The command name.
     * @param args The command arguments.
     * @return The result of the command
     * @throws BundleAwareException If an error occurs.
     */
    public Object runCommand(String command, Object... args) throws BundleAwareException {
        StringBuilder argsList = new StringBuilder();
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                argsList.append(",");
            }
            // A String that contains "=" after its first character is pasted into the command
            // as-is, so it can act as a keyword argument such as "block='true'". Every other
            // argument goes through its own indexed variable.
            if (args[i] instanceof String && ((String) args[i]).indexOf("=") > 0) {
                argsList.append(args[i]);
            } else {
                String name = TEMP_VAR_NAME + "_" + i;
                invoker.set(name, args[i]);
                argsList.append(name);
            }
        }
        // The result is read from RESULT, which every command in this class that returns a value
        // overwrites.
        invoker.exec(String.format("%s = %s(%s)", RESULT, command, argsList.toString()));
        return invoker.getAsJavaObject(RESULT, Object.class);
    }

    /**
     * Wait until the named server is running
     *
     * @param name The name of the server.
     * @return <code>true</code> if the state was reached. Otherwise, <code>false</code>.
     * @throws BundleAwareException If an error occurs.
     */
    public boolean waitForState(String name) throws BundleAwareException {
        return waitForState(name, SERVER, RUNNING, DEFAULT_RETRIES);
    }

    /**
     * Wait until the named server or cluster is in the given state.
     *
     * @param name The name of the server or cluster.
     * @param entityType The type (@link #SERVER} or {@link #CLUSTER}). This parameter defaults to {@link #SERVER}.
     * @param state The desired state.
     * @param retries The number of retries before returning.
     * @return <code>true</code> if the state was reached. Otherwise, <code>false</code>.
     * @throws BundleAwareException If an error occurs.
     */
    public boolean waitForState(String name, String entityType, String state, int retries) throws BundleAwareException {
        System.err.println("Starting wait for " + entityType + " " + name); //$NON-NLS-1$
        // Each try polls the state and then sleeps 5 seconds; with DEFAULT_RETRIES this waits up
        // to about 500 seconds. A retries value of 0 or less returns false without polling.
        for (int count = 0; count < retries; count++) {
            System.err.println("Waiting for " + entityType + " " + name); //$NON-NLS-1$
            if (state(name, entityType).equals(state)) {
                System.err.println("Finished waiting for " + entityType + " " + name); //$NON-NLS-1$
                return true;
            }
            try {
                Thread.sleep(5 * 1000);
            } catch (InterruptedException e) {
                LOGGER.trace(e.getMessage());
            }
        }
        System.err.println("Timeout waiting for " + entityType + " " + name); //$NON-NLS-1$
        return false;
    }

    /**
     * Select a template by name, loading appropriate resources
     *
     * @param templateName The template to select
     * @throws BundleAwareException If an error occurs.
     */
    public void selectTemplate(String templateName) throws BundleAwareException {
        invoker.selectTemplate(templateName);
    }

    /**
     * Select a template by location and load resources.
     *
     * @param templateLocation The template location (either a file or URL)
     * @throws BundleAwareException If an error occurs.
     */
    public void selectCustomTemplate(String templateLocation) throws BundleAwareException {
        String cmd = String.format("wlst.selectCustomTemplate(%s)", bindVariable(0, templateLocation));
        invoker.exec(cmd);
    }

    /**
     * Show available templates
     *
     * @param showHidden Whether to include hidden templates
     * @param verbose Whether to display additional information
     * @param includeApplied Whether to include already applied templates
     * @throws BundleAwareException If an error occurs.
     */
    public void showAvailableTemplates(boolean showHidden, boolean verbose, boolean includeApplied) throws BundleAwareException {
        String cmd = String.format("wlst.showAvailableTemplates('%s','%s','%s')", showHidden, verbose, includeApplied);
        invoker.exec(cmd);
    }

    /**
     * Load all selected templates to the domain.
     *
     * @throws BundleAwareException If an error occurs.
     */
    public void loadTemplates() throws BundleAwareException {
        invoker.loadTemplates();
    }

    /**
     * Read the domain.
     *
     * @param domainDir The domain directory
     * @throws BundleAwareException If an error occurs.
     */
    public void readDomain(String domainDir) throws BundleAwareException {
        invoker.readDomain(domainDir);
    }

    /**
     * Update the currently open domain
     *
     * @throws BundleAwareException If an error occurs.
     */
    public void updateDomain() throws BundleAwareException {
        invoker.updateDomain();
    }

    /**
     * Write current domain to disk
     *
     * @param domainDir The domain directory to write to
     * @throws BundleAwareException If an error occurs.
     */
    public void writeDomain(String domainDir) throws BundleAwareException {
        invoker.writeDomain(domainDir);
    }

    /**
     * Set an option
     *
     * @param name The name of the option to set.
     * @param value The option value to set.
     * @throws BundleAwareException If an error occurs.
     */
    public void setOption(String name, String value) throws BundleAwareException {
        invoker.setOption(name, value);
    }

    /**
     * Create an MBean with the given name and type
     *
     * @param name The name of the MBean.
     * @param childMBeanType The MBean type.
     * @throws BundleAwareException If an error occurs.
     */
    public void create(String name, String childMBeanType) throws BundleAwareException {
        invoker.create(name, childMBeanType);
    }

    /**
     * Create an MBean with the given name, type, and base provider type
     *
     * @param name The name of the MBean.
     * @param childMBeanType The MBean type.
     * @param baseProviderType The base provider type (such as <code>DefaultAuthenticator</code>). This parameter may be <code>null</code>.
     * @throws BundleAwareException If an error occurs.
     */
    public void create(String name, String childMBeanType, String baseProviderType) throws BundleAwareException {
        invoker.create(name, childMBeanType, baseProviderType);
    }

    /**
     * Delete the MBean with the given name and type
     *
     * @param name The name of the MBean.
     * @param childMBeanType The MBean type.
     * @throws BundleAwareException If an error occurs.
     */
    public void delete(String name, String childMBeanType) throws BundleAwareException {
        invoker.delete(name, childMBeanType);
    }

    /**
     * Assign a source object from the source type to a destination name in the destination type
     *
     * @param sourceType The source type
     * @param sourceName The source name
     * @param destinationType The destination type
     * @param destinationName The destination name
     * @throws BundleAwareException If an error occurs.
     */
    public void assign(String sourceType, String sourceName, String destinationType, String destinationName) throws BundleAwareException {
        invoker.assign(sourceType, sourceName, destinationType, destinationName);
    }

    /**
     * Unassign a source object from the source type to a destination name in the destination type
     *
     * @param sourceType The source type
     * @param sourceName The source name
     * @param destinationType The destinations type
     * @param destinationName The destination name
     * @throws BundleAwareException If an error occurs.
     */
    public void unassign(String sourceType, String sourceName, String destinationType, String destinationName) throws BundleAwareException {
        invoker.unassign(sourceType, sourceName, destinationType, destinationName);
    }

    /**
     * Close the currently open domain
     *
     * @throws BundleAwareException If an error occurs.
     */
    public void closeDomain() throws BundleAwareException {
        invoker.closeDomain();
    }

    /**
     * Close the currently open template
     *
     * @throws BundleAwareException If an error occurs.
     */
    public void closeTemplate() throws BundleAwareException {
        invoker.closeTemplate();
    }

    /**
     * Set the shared secret store for the domain. This call will fail if node manager and admin server are not stopped.
     *
     * @param sharedSecretStore The path to the shared secret store file.
     * @param secretStorePassword The (cleartext) password used to encrypt the secrets in the store.
     * @throws BundleAwareException If the call to set the shared secret store fails.
     */
    public void setSharedSecretStoreWithPassword(String sharedSecretStore, char[] secretStorePassword) throws BundleAwareException {
        // Pass the password as a variable rather than inline in the command
        invoker.setAsPyObject(TEMP_VAR_NAME, secretStorePassword, true);
        String cmd =
                String.format("wlst.setSharedSecretStoreWithPassword(%s, %s)", bindVariable(0, sharedSecretStore), TEMP_VAR_NAME);
        invoker.exec(cmd);
    }

    /**
     * Returns list of server group names defined in the domain. If no server group was defined, the list will be empty.
     *
     * @return Server group names.
     */
    public List<String> listServerGroups() throws BundleAwareException {
        List<String> retValue;
        String cmd = String.format("%s = wlst.listServerGroups()", RESULT);
        invoker.exec(cmd);
        String serverGroupsOutput = invoker.getAsJavaObject(RESULT, String.class);
        if (serverGroupsOutput == null || serverGroupsOutput.isEmpty()) {
            // no groups at all
            retValue = Collections.emptyList();
        } else {
            try {
                // The output is expected to be JSON with group names as keys; the values are
                // ignored and only the key order of the parsed map is kept.
                Map<String, String> serverGroupsMap = new ObjectMapper().readValue(serverGroupsOutput, Map.class);
                if (serverGroupsMap == null || serverGroupsMap.isEmpty()) {
                    // no server groups in the parsed output
                    retValue = Collections.emptyList();
                } else {
                    retValue = new ArrayList<>(serverGroupsMap.keySet());
                }
            } catch (IOException e) {
                // A parse failure is logged and rethrown as an InternalErrorException with the
                // original cause attached.
                LOGGER.trace(e.getMessage());
                InternalErrorException ieEx = new InternalErrorException("An exception occurred parsing listServerGroups() output", e);
                LOGGER.throwing(ieEx);
                throw ieEx;
            }
        }

        return retValue;
    }

    /**
     * Return list of server groups for given server. If there are no server groups associates, list is empty.
     *
     * @param serverName Server name for which the call is being made.
     * @return List of server group names, may be empty.
     */
    public List<String> getServerGroups(String serverName) throws BundleAwareException {
        String cmd = String.format("%s = getServerGroups(%s)", RESULT, bindVariable(0, serverName));
        invoker.exec(cmd);
        List<String> retValue = invoker.getAsJavaObject(RESULT, List.class);
        if (retValue == null) {
            retValue = Collections.emptyList();
        }
        return retValue;
    }

    /**
     * Set the server groups to which given server is assigned. The default group is cleared as a result, to override this, "ALL" group should be passed in
     * serverGroups list. A <code>null</code> or empty list of group names will simply be ignored. The uniqueness of server group names in given list is not
     * checked, it is the caller's responsibility to provide only one instance for each value.
     *
     * @param serverName Server name for which the call is being made.
     * @param serverGroups List of group names which server shall be assigned to, may be <code>null</code>.
     */
    public void setServerGroups(String serverName, List<String> serverGroups) throws BundleAwareException {
        // A null or empty list sends no command, so the server's current groups stay as they are.
        if (serverGroups == null || serverGroups.isEmpty()) {
            // nothing needs to be done in this case
        } else {
            LOGGER.log(Level.FINE, "Server {0} to be assigned to server groups {1}", new Object[] { serverName, serverGroups });
            StringBuilder cmd = new StringBuilder(String.format("setServerGroups(%s", bindVariable(0, serverName)));
            // The groups are passed as a String array in a variable, which keeps group names out
            // of the command text.
            invoker.set(TEMP_VAR_NAME, serverGroups.toArray(new String[] {}));
            cmd.append(String.format(", serverGroups=%s", TEMP_VAR_NAME));
            cmd.append(")");
            invoker.exec(cmd.toString());
        }
    }

    /**
     * Determine whether connection information was saved previously
     *
     * @return <code>true</code> if connection information was previously saved. Otherwise, <code>false</code>.
     */
    private boolean haveConnectInfo() {
        return user != null && psw != null && url != null;
    }

    /**
     * Pass a string value to the interpreter as a variable so it can be referenced in a command.
     *
     * @param index The index used to build the variable name
     * @param value The value to pass
     * @return The variable name
     * @throws BundleAwareException If an error occurs.
     */
    private String bindVariable(int index, String value) throws BundleAwareException {
        // Names are __var1_0, __var1_1 and so on. One command must use a different index for each
        // value, because reusing an index overwrites the earlier value. String.valueOf turns a
        // null into the text "null".
        String name = TEMP_VAR_NAME + "_" + index;
        invoker.set(name, String.valueOf(value));
        return name;
    }

    /**
     * Reset the connect information
     */
    private void resetConnectInfo() {
        url = null;
        user = null;
        psw = null;
    }

    /**
     * Create a user config key to hold the user name and password
     *
     * @param user The user name
     * @param psw The password
     * @throws BundleAwareException If an error occurs.
     */
    @SuppressWarnings("resource")
    private void createUserConfigKey(String user, char[] psw) throws BundleAwareException {
        // Capture the caller's value first so the finally block can put it back; when it was
        // unset, the property stays "true" after this method returns.
        String confirm = System.getProperty(CONFIRM_KEY_CREATION);
        File configFile = null;
        File keyFile = null;
        ConnectInfo connectInfo = null;

        // Credentials already in the shared set are reused, so the temp files and the
        // create_user_config import happen at most once per distinct user and password in this
        // JVM.
        connectInfo = getConnectInfo(new ConnectInfo(user, psw, null, null));

        if (connectInfo == null) {

            try {
                // Import the create_user_config module so it is available later and
                // only has to be loaded once.
                invoker.exec("import " + CREATE_USER_CONFIG_MODULE);

                // Create the user config
                System.setProperty(CONFIRM_KEY_CREATION, "true");
                configFile = File.createTempFile(CONFIG_FILE, ".cfg");
                keyFile = File.createTempFile(CONFIG_FILE, ".key");
                // Backslashes become forward slashes so the path can be handed to the interpreter
                // without being read as escape sequences, for example C:\tmp\wlstCfg1.cfg becomes
                // C:/tmp/wlstCfg1.cfg.
                String configFilePath = configFile.getAbsolutePath().replaceAll("\\\\", "/");
                String keyFilePath = keyFile.getAbsolutePath().replaceAll("\\\\", "/");
                // Only the unique key file name is wanted here; the file itself is removed before
                // create_user_config.createUserConfigFile is called with its path.
                keyFile.delete();

                // Pass the password as a variable rather than inline in the command
                invoker.setAsPyObject(TEMP_VAR_NAME, psw, true);
                String cmd =
                        String.format("create_user_config.createUserConfigFile(%s, %s, %s, %s)", bindVariable(0, configFilePath),
                                bindVariable(1, keyFilePath), bindVariable(2, user), TEMP_VAR_NAME);
                invoker.exec(cmd);
                // Both files are kept for later connect and nmConnect calls and are only removed
                // when the JVM exits.
                keyFile.deleteOnExit();
                configFile.deleteOnExit();
                connectInfo = new ConnectInfo(user, psw, keyFile, configFile);
                // The set is static and shared by every facade, so all reads and writes go through
                // this lock; the remove then add swaps any equal entry for the one that carries
                // the new files.
                synchronized (connectInfos) {
                    connectInfos.remove(connectInfo);
                    connectInfos.add(connectInfo);
                }
            } catch (IOException ioe) {
                // Failure to create a temp file is reported as a PyErrorException carrying the
                // bundle key, the same way interpreter errors are reported.
                throw new PyErrorException("FMWPLATFRM-03111", ioe);
            } finally {
                // If the property was previously set, set it back
                if (confirm != null) {
                    System.setProperty(CONFIRM_KEY_CREATION, confirm);
                }
            }
        }
    }

    /**
     * Return existing {@link ConnectInfo} instance or <code>null</code> if it does not exist.
     *
     * @param connectInfo The {@link ConnectInfo} to find. This is only used for the matching equals information.
     * @return The located {@link ConnectInfo} instance or <code>null</code> if it does not exist.
     */
    private ConnectInfo getConnectInfo(ConnectInfo connectInfo) {
        // Lookup goes by equals on the probe, which is built with null files, so only the fields
        // that equals compares decide a match.
        synchronized (connectInfos) {
            for (Iterator<ConnectInfo> iterator = connectInfos.iterator(); iterator.hasNext();) {
                ConnectInfo tempConnectInfo = iterator.next();
                if (tempConnectInfo.equals(connectInfo)) {
                    return tempConnectInfo;
                }
            }
        }
        return null;
    }

    /** The {@link ConnectInfo} instances shared by all facades in this JVM. */
    private static Set<ConnectInfo> connectInfos = new TreeSet<ConnectInfo>();

    /**
     * Delete the user config file if it exists
     */
    @SuppressWarnings("unused")
    private void deleteUserConfigFile() {
        // These instance fields are separate from the local files made in createUserConfigKey,
        // which are removed only at JVM exit.
        if (configFile != null) {
            configFile.delete();
        }
        if (keyFile != null) {
            keyFile.delete();
        }
    }

    /**
     * Display the contents of the given tree
     *
     * @param parentDir The parent directory
     * @return The child entries
     * @throws BundleAwareException If an error occurs.
     */
    public List<String> ls(String parentDir) throws BundleAwareException {
        // The 'c' flag asks ls for child entries; lsa below passes 'a' for attributes. A null
        // result becomes an empty list.
        String cmd = String.format("%s = wlst.ls(%s, 'true', 'c')", RESULT, bindVariable(0, parentDir));
        invoker.exec(cmd);
        List<String> retValue = invoker.getAsJavaObject(RESULT, List.class);
        if (retValue == null) {
            retValue = Collections.emptyList();
        }
        return retValue;
    }

    /**
     * Display the attribute information for the given tree
     *
     * @param path The tree to display.
     * @return A map containing the attribute information. The map keys are the attribute names and the values are the types.
     * @throws BundleAwareException If an error occurs.
     */
    public Map<String, String> lsa(String path) throws BundleAwareException {
        String cmd = String.format("%s = wlst.ls(%s, 'true', 'a')", RESULT, bindVariable(0, path));
        invoker.exec(cmd);
        Map<String, String> retValue = invoker.getAsJavaObject(RESULT, Map.class);
        if (retValue == null) {
            retValue = Collections.emptyMap();
        }
        return retValue;
    }

    /**
     * Enter a custom hierarchy
     *
     * @param path The tree (such as "Servers/Server").
     * @return The result of the cd.
     * @throws BundleAwareException If an error occurs.
     */
    public Object cdo(String path) throws BundleAwareException {
        String cmd = String.format("%s = wlst.cd(%s)", RESULT, bindVariable(0, path));
        invoker.exec(cmd);
        return invoker.getAsJavaObject(RESULT, Object.class);
    }

    /**
     * Apply the JRF configuration to the cluster or server by calling <code>applyJRF(targetName, domainPath, shouldUpdateDomain)</code>
     *
     * @param targetName the cluster or server to target
     * @param domainPath the domain directory
     * @param shouldUpdateDomain whether the domain should be updated
     * @throws BundleAwareException If an error occurs.
     */
     public void applyJRF(String targetName, String domainPath, boolean shouldUpdateDomain) throws BundleAwareException {
            invoker.set(TEMP_VAR_NAME, shouldUpdateDomain);
            // The boolean is passed through the TEMP_VAR_NAME value set above.
            String cmd = String.format("applyJRF(%s, %s, %s)", bindVariable(0, targetName), bindVariable(1, domainPath), TEMP_VAR_NAME);
            invoker.exec(cmd);
        }
     
}
