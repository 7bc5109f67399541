/*
 * Starts and stops one WebLogic server chosen by the model target, resolving its binding and
 * containing domain from the environment model on each call. start and stop first probe the
 * server's /weblogic/ready URL and record a no-action result when the server is already in the
 * wanted state; otherwise they check the domain's admin credential and branch on whether the
 * server is the admin server. Starting falls back through three paths in order: WLST through the
 * admin server (managed servers only), then node manager, then a local start script. Failure
 * details are kept only when every path fails. Stopping uses a WLST shutdown, and for a managed
 * server it prefers a connection to the admin server. Outcomes accumulate in the shared
 * componentActionResult.
 */
package oracle.fmwplatform.standardactions.actions.wlst.startstop;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Pattern;

import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.api.v2.ActionStatusCode;
import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.actionframework.v2.logging.ActionsLogger;
import oracle.fmwplatform.credentials.credential.Credential;
import oracle.fmwplatform.credentials.credential.Credentials;
import oracle.fmwplatform.envspec.environment.topology.EnvironmentUtils;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.domain.DomainProfile;
import oracle.fmwplatform.envspec.model.domain.Server;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.Host;
import oracle.fmwplatform.envspec.model.topology.NodeManager;
import oracle.fmwplatform.envspec.model.topology.ServerBinding;
import oracle.fmwplatform.standardactions.supportclasses.scriptrunner.DefaultScriptInvoker;
import oracle.fmwplatform.standardactions.supportclasses.scriptrunner.ScriptInvoker;
import oracle.fmwplatform.standardactions.supportclasses.scriptrunner.ScriptInvokerException;
import oracle.fmwplatform.standardactions.supportclasses.startstop.StartStopUtil;
import oracle.fmwplatform.util.Utility;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * Component for a server target; every public operation resolves the single ServerBinding and its
 * Domain again from environmentModel through environmentModelTarget, so nothing about the server
 * is cached between calls.
 */
public class ServerComponent extends Component {

    /**
     * Package-private, so instances are created from within this package; all collaborators are
     * handed unchanged to Component.
     */
    ServerComponent(AbstractActionImpl action, ActionsLogger logger, WLSTInvokerFacade extWlst,
                    EnvironmentModel environmentModel, ModelTarget modelTarget, Properties properties) {
        super(action, logger, extWlst, environmentModel, modelTarget, properties);
    }

    @Override
    public ActionResult init() {
        return super.init();
    }

    /**
     * Decides admin-server status from the domain profile rather than through WLST: the binding's
     * substituted serverRef is looked up as a server ID in the profile. It returns false when the
     * domain has no profile, the profile has no such server, or model resolution throws; in the
     * last case the error is also reported as progress and its stack trace is logged.
     */
    public boolean isAdminServer() {
        try {
            ServerBinding targetServerBinding = environmentModelTarget.getSingleTargetFromModel(environmentModel);
            final Domain targetDomain = environmentModelTarget.getContainerFromModel(environmentModel);
            String serverId = targetServerBinding.substitute(targetServerBinding.getServerRef());

            DomainProfile domainProfile = targetDomain.getDomainProfile();
            if(domainProfile == null) {
                return false;
            }

            Server server = domainProfile.getServer(serverId);
            if(server == null) {
                return false;
            }

            return server.isAdminServer();

        } catch (FMWEnvSpecException e) {
            action.reportProgressError(Utility.formatException(e));
            actionsLogger.logStackTrace(e);
        }

        return false;
    }


    /**
     * Returns the shared componentActionResult after at most one chain of start attempts; a server
     * that is already ready yields SUCCESS_NO_ACTION and nothing is launched.
     */
    @Override
    public ActionResult start() {
        actionsLogger.logEntering("ServerComponent.start - "+getComponentName());

        try {
            ServerBinding targetServerBinding = environmentModelTarget.getSingleTargetFromModel(environmentModel);
            final Domain targetDomain = environmentModelTarget.getContainerFromModel(environmentModel);

            final String serverName = targetServerBinding.substitute(targetServerBinding.getName());
            final String listenAddress = wlstActionsHelper.getServerListenAddress(targetDomain, serverName);
            // pingServer counts a server as running only on an HTTP 200 from its ready URL, so a
            // server that is listening but not yet ready takes the start path.
            if (pingServer(listenAddress, targetServerBinding.substitute(targetServerBinding.getListenPort()))) {
                componentActionResult.addActionResult(action.resultProgress(ActionStatusCode.SUCCESS_NO_ACTION, environmentModelTarget, "FMWPLATFRM-06538", serverName, targetDomain.getId()));
            } else {
                // Fails with FAILURE_SECURITY if the domain names no admin credential alias, names
                // an empty one, or names an alias the model's credentials cannot resolve; every
                // start path below needs that credential.
                if (targetDomain.getAdminCredentialRef() == null ||
                        targetDomain.getAdminCredentialRef().isEmpty() ||
                        environmentModel.getCredentials().getCredential(targetDomain.getAdminCredentialRef()) == null) {
                    componentActionResult.addActionResult(action.resultProgressError(ActionStatusCode.FAILURE_SECURITY, environmentModelTarget, "FMWPLATFRM-06526", "AdminCredential", targetDomain.getAdminCredentialRef()));
                } else if(componentActionResult.isSuccessful()) {
                    // The admin check here goes through the WLST helper by server name, not
                    // through this class's isAdminServer, and it selects between the two start
                    // strategies.
                    Boolean isAdminServer = wlstActionsHelper.isAdminServer(targetDomain, serverName);

                    if (isAdminServer) {
                        startAdminServer(targetServerBinding, targetDomain);
                    } else {
                        startManagedServer(targetServerBinding, targetDomain);
                    }
                }
            }
        }
        catch (FMWEnvSpecException ex) {
            // Model resolution failures become a FAILURE entry that carries the exception's
            // localized message.
            componentActionResult.addActionResult(ActionStatusCode.FAILURE, ex.getLocalizedMessage(), environmentModelTarget, ex);
        }

        actionsLogger.logExiting("ServerComponent.start - "+getComponentName());

        return componentActionResult;
    }

    /**
     * Mirror of start: a server whose ready URL does not return 200 counts as already stopped and
     * yields SUCCESS_NO_ACTION. Otherwise, while the accumulated result is successful and the
     * admin credential alias resolves, the admin or managed stop routine runs.
     */
    @Override
    public ActionResult stop() {
        actionsLogger.logEntering("ServerComponent.stop - "+getComponentName());

        try {
            ServerBinding targetServerBinding = environmentModelTarget.getSingleTargetFromModel(environmentModel);
            final Domain targetDomain = environmentModelTarget.getContainerFromModel(environmentModel);

            final String serverName = targetServerBinding.substitute(targetServerBinding.getName());

            final String listenAddress = wlstActionsHelper.getServerListenAddress(targetDomain, serverName);
            if (!pingServer(listenAddress, targetServerBinding.substitute(targetServerBinding.getListenPort()))) {
                componentActionResult.addActionResult(action.resultProgress(ActionStatusCode.SUCCESS_NO_ACTION, environmentModelTarget, "FMWPLATFRM-06539", serverName, targetDomain.getId()));
            } else if(componentActionResult.isSuccessful()) {
                String adminCredAlias = targetDomain.getAdminCredentialRef();
                // A missing credential for the domain's admin alias ends the stop with
                // FAILURE_SECURITY before any WLST connection is attempted.
                if (environmentModel.getCredentials().getCredential(adminCredAlias) == null) {
                    componentActionResult.addActionResult(action.resultProgressError(ActionStatusCode.FAILURE_SECURITY, environmentModelTarget, "FMWPLATFRM-06526", environmentModelTarget));
                } else {
                    Boolean isAdminServer = wlstActionsHelper.isAdminServer(targetDomain, serverName);
                    if (isAdminServer) {
                        stopAdminServer(targetServerBinding, targetDomain);
                    } else {
                        stopManagedServer(targetServerBinding, targetDomain);
                    }
                }
            }
        }
        catch (FMWEnvSpecException ex) {
            // Unlike start, model failures here are reported as progress errors with the formatted
            // exception and are logged with their stack trace.
            componentActionResult.addActionResult(action.resultProgressError(ActionStatusCode.FAILURE, environmentModelTarget, Utility.formatException(ex)));
            actionsLogger.logStackTrace(ex);
        }
        actionsLogger.logExiting("ServerComponent.stop - "+getComponentName());

        return componentActionResult;
    }

    /**
     * Connects WLST directly to the admin server and shuts it down over that same connection; the
     * connect status decides the outcome.
     */
    private void stopAdminServer(ServerBinding serverBinding, Domain domain) {
        final String serverId = serverBinding.substitute(serverBinding.getName());
        final String domainId = domain.substitute(domain.getName());
        actionsLogger.logEntering("stopAdminServer("+serverId+","+domainId+")");

        // We can only shutdown an admin server if it is running.
        ActionResult adminConnectResult = wlstActionsHelper.connectToServer(environmentModel.getCredentials(), domain, serverId);

        // Status mapping: SUCCESS leads to a shutdown attempt; FAILURE_SECURITY is kept as a
        // security failure; FAILURE_NETWORK is read as the server already being down and yields
        // SUCCESS_NO_ACTION; any other status is a plain FAILURE.
        switch(adminConnectResult.getStatusCode()) {
            case SUCCESS:
                try {
                    // A false return and a BundleAwareException are recorded as the same FAILURE
                    // entry; only the exception also logs a stack trace.
                    Boolean shutdownResult = wlstInvokerFacade.shutdown(serverId);
                    if (shutdownResult) {
                        componentActionResult.addActionResult(action.resultProgress(ActionStatusCode.SUCCESS, environmentModelTarget, "FMWPLATFRM-06540", serverId, domain.getId()));
                    } else {
                        componentActionResult.addActionResult(action.resultProgressError(ActionStatusCode.FAILURE, environmentModelTarget, "FMWPLATFRM-06508", "Server", serverId));
                    }
                }
                catch(BundleAwareException e) {
                    componentActionResult.addActionResult(action.resultProgressError(ActionStatusCode.FAILURE, environmentModelTarget, "FMWPLATFRM-06508", "Server", serverId));
                    actionsLogger.logStackTrace(e);
                }
                break;
            case FAILURE_SECURITY:
                componentActionResult.addActionResult(action.resultProgressError(ActionStatusCode.FAILURE_SECURITY, environmentModelTarget, "FMWPLATFRM-06508", "Server", serverId));
                break;
            case FAILURE_NETWORK:
                // The server isn't running.
                componentActionResult.addActionResult(action.resultProgress(ActionStatusCode.SUCCESS_NO_ACTION,
                        environmentModelTarget, "FMWPLATFRM-06539", environmentModelTarget.getTargetType(),
                        environmentModelTarget.getTargetName()));
                break;
            default:
                componentActionResult.addActionResult(action.resultProgressError(ActionStatusCode.FAILURE,
                        environmentModelTarget, "FMWPLATFRM-06508", "Server", serverId));
                break;
        }
    }

    /**
     * Records one outcome for the managed server on the shared result: the success or failure of a
     * shutdown, the failed result of the direct connect, or a generic failure when a
     * BundleAwareException is raised.
     */
    private void stopManagedServer(ServerBinding serverBinding, Domain domain) {
        final String serverId = serverBinding.substitute(serverBinding.getName());
        final String domainId = domain.substitute(domain.getName());
        actionsLogger.logEntering("stopManagedServer("+serverId+","+domainId+")");

        try {
            // Shut down the managed server
            actionsLogger.info("Stopping managed Server {0}", serverId);
            // The managed server is stopped through the admin server when that connection works;
            // otherwise the code connects to the managed server itself. If both connections fail,
            // the failed managed server connect result is added for this server.
            ServerBinding adminServerBinding = domain.getServerBindingForServerID(domain.getAdminServerId());
            // The admin server's ID from the domain is mapped to its binding, and connectToServer
            // receives the binding's substituted name.
            String adminServerId = adminServerBinding.substitute(adminServerBinding.getName());

            // First, try to use the admin server.
            ActionResult adminConnectResult = wlstActionsHelper.connectToServer(environmentModel.getCredentials(), domain, adminServerId);
            if (adminConnectResult.isSuccessful()) {
                stopManagedServerUsingAdmin(serverId);
                // The admin connection is closed once the shutdown request has been issued,
                // whatever its result.
                wlstInvokerFacade.disconnect();
            } else {
                // An info message is reported before the fallback, so the user sees that the
                // admin-server route was dropped for this server.
                action.reportProgressInfo("FMWPLATFRM-06606", serverId);
                // The admin server could not be reached, so try to connect to the managed server directly
                // and issue the shutdown there.
                ActionResult connectActionResult = wlstActionsHelper.connectToServer(environmentModel.getCredentials(), domain, serverId);
                if (connectActionResult.isSuccessful()) {
                    actionsLogger.trace("Successfully connected to managed server {0}", serverId);
                    Boolean shutdownResult = wlstInvokerFacade.shutdown(serverId);
                    if (shutdownResult) {
                        componentActionResult.addActionResult(action.resultProgress(ActionStatusCode.SUCCESS, environmentModelTarget, "FMWPLATFRM-06507", "Server", serverId));
                    } else {
                        componentActionResult.addActionResult(action.resultProgressError(ActionStatusCode.FAILURE, environmentModelTarget, "FMWPLATFRM-06508", "Server", serverId));
                        wlstInvokerFacade.disconnect();
                    }
                } else {
                    componentActionResult.addActionResult(connectActionResult);
                }

                // If we could not connect to the managed server either, its connect result is recorded.
            }
        }
        catch(BundleAwareException e) {
            // Any BundleAwareException raised in the try block is reduced to a generic FAILURE
            // entry, and its stack trace is not logged here.
            componentActionResult.addActionResult(action.resultProgressError(ActionStatusCode.FAILURE, environmentModelTarget, "FMWPLATFRM-06508", "Server", serverId));
        }

        actionsLogger.logExiting("stopManagedServer("+serverId+","+domainId+")");
    }

    /**
     * Precondition: the caller has already connected WLST to the admin server and disconnects
     * afterwards. This method only issues the shutdown for serverId over that session and records
     * SUCCESS or FAILURE.
     */
    private void stopManagedServerUsingAdmin(String serverId) {
        actionsLogger.logEntering("stopManagedServerUsingAdmin("+serverId+")");
        actionsLogger.logFiner("Stopping managed server {0} using admin server", serverId);

        try {
            boolean shutdownResult = wlstInvokerFacade.shutdown(serverId);
            if (shutdownResult) {
                componentActionResult.addActionResult(action.resultProgress(ActionStatusCode.SUCCESS, environmentModelTarget, "FMWPLATFRM-06507", "Server", serverId));
            } else {
                componentActionResult.addActionResult(action.resultProgressError(ActionStatusCode.FAILURE, environmentModelTarget, "FMWPLATFRM-06508", "Server", serverId));
            }
        } catch (BundleAwareException ex) {
            componentActionResult.addActionResult(action.resultProgressError(ActionStatusCode.FAILURE, environmentModelTarget, "FMWPLATFRM-06508", "Server", serverId));
        }
        actionsLogger.logExiting("stopManagedServerUsingAdmin("+serverId+")");
    }

    /**
     * Tries node manager first and the start script second. When node manager succeeds, only its
     * result is kept. When node manager fails and the script succeeds, only the script result is
     * kept, so the node manager failure leaves no entry. When both fail, both results are added to
     * explain each failure. The return value reflects the whole accumulated result, including
     * entries added before this call.
     */
    private boolean startAdminServer(ServerBinding serverBinding, Domain domain) {
        final String serverId = serverBinding.substitute(serverBinding.getName());
        String domainId = domain.substitute(domain.getName());

        actionsLogger.logEntering("startAdminServer("+serverId+","+domainId+")");

        actionsLogger.logFiner("Starting admin server {0}", serverId);
        action.reportProgressTrace("FMWPLATFRM-06607", serverId);
        ActionResult startWithNodeManagerResult = startServerWithNodeManager(serverBinding, domain);
        if (startWithNodeManagerResult.isSuccessful()) {
            componentActionResult.addActionResult(startWithNodeManagerResult);
        } else {
            action.reportProgressTrace("FMWPLATFRM-06608", serverId);
            ActionResult startWithScriptResult = startServerWithScript(serverBinding, domain);
            if (startWithScriptResult.isSuccessful()) {
                componentActionResult.addActionResult(startWithScriptResult);
            } else {
                componentActionResult.addActionResult(startWithNodeManagerResult);
                componentActionResult.addActionResult(startWithScriptResult);
            }
        }
        actionsLogger.logExiting("startAdminServer("+serverId+","+domainId+")");
        return componentActionResult.isSuccessful();
    }

    /**
     * Three-stage fallback for a managed server: a WLST start through the admin server, then node
     * manager, then the local start script. Each attempt's result is held separately, and only the
     * first successful one is added to the shared result; if all three fail, all three results are
     * added in the order they were tried.
     */
    private boolean startManagedServer(ServerBinding serverBinding, Domain domain) {
        final String serverId = serverBinding.substitute(serverBinding.getName());
        String domainId = domain.substitute(domain.getName());

        actionsLogger.logEntering("startManagedServer("+serverId+","+domainId+")");
        // Holds the admin-server attempt apart from componentActionResult, so a failed attempt
        // does not mark the whole start as failed when a later path succeeds.
        ActionResult startWithAdminServerResult = new ActionResult(action);
        action.reportProgressInfo("FMWPLATFRM-06609", serverId);

        try {
            String adminServerId = domain.substitute(domain.getAdminServerId());

            ServerBinding adminServerBinding = domain.getServerBindingForServerID(adminServerId);
            String adminServerBindingId = adminServerBinding.substitute(adminServerBinding.getName());
            ActionResult adminServerActionResult = wlstActionsHelper.connectToServer(environmentModel.getCredentials(), domain, adminServerBindingId);
            if(adminServerActionResult.isSuccessful()) {
                // Attempt to start the Server.
                action.reportProgressInfo("FMWPLATFRM-06610", serverId, adminServerBindingId);
                // The start is requested over the admin-server WLST session; a true return
                // produces SUCCESS naming the target's type and name.
                boolean startResult = wlstInvokerFacade.start(serverId);
                if (startResult) {
                    wlstInvokerFacade.disconnect();
                    startWithAdminServerResult.addActionResult(action.resultProgress(ActionStatusCode.SUCCESS, environmentModelTarget, "FMWPLATFRM-06511", environmentModelTarget.getTargetType().toString(), environmentModelTarget.getTargetName()));
                } else {
                    startWithAdminServerResult.addActionResult(action.resultProgressError(ActionStatusCode.FAILURE, environmentModelTarget, "FMWPLATFRM-06548", "Server", serverId));
                }
            } else {
                startWithAdminServerResult.addActionResult(adminServerActionResult);
            }
        }
        catch(BundleAwareException e) {
            // A BundleAwareException from the admin connect or the start call counts as the admin
            // attempt failing, so the node manager and script fallbacks still run.
            startWithAdminServerResult.addActionResult(action.resultProgressError(ActionStatusCode.FAILURE, environmentModelTarget, "FMWPLATFRM-06548", "Server", serverId));
            actionsLogger.logStackTrace(e);
        }

        if (startWithAdminServerResult.isSuccessful()) {
            componentActionResult.addActionResult(startWithAdminServerResult);
        } else {
            action.reportProgressInfo("FMWPLATFRM-06611", serverId);
            ActionResult startWithNodeManagerResult = startServerWithNodeManager(serverBinding, domain);
            if (startWithNodeManagerResult.isSuccessful()) {
                componentActionResult.addActionResult(startWithNodeManagerResult);
            } else {
                action.reportProgressInfo("FMWPLATFRM-06612", serverId);
                ActionResult startWithScriptResult = startServerWithScript(serverBinding, domain);
                if (startWithScriptResult.isSuccessful()) {
                    componentActionResult.addActionResult(startWithScriptResult);
                } else {
                    componentActionResult.addActionResult(startWithAdminServerResult);
                    componentActionResult.addActionResult(startWithNodeManagerResult);
                    componentActionResult.addActionResult(startWithScriptResult);
                }
            }
        }

        actionsLogger.logExiting("startManagedServer("+serverId+","+domainId+")");
        return componentActionResult.isSuccessful();
    }

    /**
     * Starts the server through node manager and returns its own result without touching
     * componentActionResult, leaving the caller to decide which results to keep. When node manager
     * is disabled or not configured for the domain and server, the failure is reported at info
     * level but carries FAILURE status, so the caller moves on to the next start method.
     */
    private ActionResult startServerWithNodeManager(ServerBinding serverBinding, Domain domain) {
        ActionResult actionResult = new ActionResult(action);
        final String serverName = serverBinding.substitute(serverBinding.getName());
        String domainId = domain.substitute(domain.getId());
        String domainName = domain.substitute(domain.getName());

        actionsLogger.logEntering("startServerWithNodeManager("+serverName+","+domainName+")");

        if (isNoNodeManager()) {
           actionResult.addActionResult(action.resultProgressInfo(ActionStatusCode.FAILURE, environmentModelTarget, "FMWPLATFRM-06615"));
        } else {
            NodeManager nodeManager = environmentModel.getNodeManagerForDomainAndServer(domainId, serverName);
            if (nodeManager == null) {
                actionResult.addActionResult(action.resultProgressInfo(ActionStatusCode.FAILURE, environmentModelTarget, "FMWPLATFRM-06559", domainId));
            } else {
                try {
                    String nmPort = nodeManager.substitute(nodeManager.getPort());
                    // A null port is allowed and reaches nmConnect as null. Any other value must
                    // be all digits: "5556" becomes 5556, while "55a6" or " 5556" ends with
                    // FAILURE_VALIDATION before any connection is made.
                    if(nmPort != null && ! isInteger(nmPort)) {
                        actionResult.addActionResult(action.resultProgressError(ActionStatusCode.FAILURE_VALIDATION,
                                environmentModelTarget, "FMWPLATFRM-06618", nodeManager.getId(), nmPort));
                    } else {

                        Integer intPort = nmPort == null ? null : Integer.parseInt(nmPort);
                        NodeManager.ConnectionType enumType = nodeManager.getType();
                        String nmType = enumType == null ? null : enumType.toString();
                        Host nmHost = environmentModel.getHostForNodeManager(nodeManager.getId());
                        // With no host in the model, hostName stays null for nmConnect; hostId
                        // falls back to "localhost" but is used only in the log message.
                        String hostName = nmHost == null ? null : nmHost.substitute(nmHost.getAddress());
                        Credential creds = environmentModel.getCredentialByAlias(nodeManager.getCredentialRef());
                        Credential adminCreds = environmentModel.getCredentialByAlias(domain.getAdminCredentialRef());

                        String hostId = (nmHost == null ? "localhost" : nmHost.getId());
                        actionsLogger.logFiner("Connecting to node manager at {0}:{1} using {2} for user {3}",
                                hostName, hostId, nmType, creds.getUsername());

                        // The node manager session is opened with the node manager's own
                        // credential, while the server itself is started below with the domain
                        // admin credential passed as properties.
                        wlstInvokerFacade.nmConnect(creds.getUsername(), creds.getPassword(), hostName, intPort, domainName, domain.substitute(domain.getPath()), nmType);

                        Properties properties = new Properties();
                        // AdminURL is added only when isAdminServer, which reads the domain
                        // profile, reports that the target is not the admin server.
                        if (!isAdminServer()) {
                            properties.put("AdminURL", domain.substitute(domain.getAdminServerUrl()));
                        }
                        properties.put("Username", adminCreds.getUsername());
                        properties.put("Password", String.valueOf(adminCreds.getPassword()));

                        wlstInvokerFacade.nmStart(serverBinding.substitute(serverBinding.getName()), null, properties);
                        wlstInvokerFacade.nmDisconnect();

                        // Success is recorded only after nmStart and nmDisconnect return without
                        // an exception.
                        actionResult.addActionResult(ActionStatusCode.SUCCESS, action.reportProgress("FMWPLATFRM-06561", serverName, hostName), environmentModelTarget);
                    }
                } catch (BundleAwareException e) {
                    // A BundleAwareException from connect, start or disconnect turns the result
                    // into FAILURE with the formatted exception.
                    actionResult.addActionResult(action.resultProgressError(ActionStatusCode.FAILURE, environmentModelTarget, Utility.formatException(e)));
                    actionsLogger.logStackTrace(e);
                }
            }
        }
        actionsLogger.logExiting("startServerWithNodeManager("+serverName+","+domainName+")");

        return actionResult;
    }
    /**
     * Starts the server by running the domain's start script on this machine, then polls the ready
     * URL until the server answers or the deadline from getEndWaitTime passes. The returned result
     * collects only failure entries; the ready-state success and a boot-file write failure are
     * added to componentActionResult directly.
     */
    private ActionResult startServerWithScript(ServerBinding serverBinding, Domain domain) {
        ActionResult actionResult = new ActionResult(action);
        final String serverName = serverBinding.substitute(serverBinding.getName());
        String domainName = domain.substitute(domain.getName());

        actionsLogger.logEntering("startServerWithScript("+serverName+","+domainName+")");

        final String listenAddress = wlstActionsHelper.getServerListenAddress(domain, serverName);

        action.reportProgressInfo("FMWPLATFRM-06612", serverName);
        actionsLogger.logFiner("Starting server {0} at address {1}", serverName, listenAddress);

        // The script can only be run on the local machine, so a listen address that
        // EnvironmentUtils does not recognise as local fails this path at once.
        boolean isHostLocal = EnvironmentUtils.checkIfLocalHost(listenAddress);
        if (!isHostLocal) {
            actionResult.addActionResult(action.resultProgressError(ActionStatusCode.FAILURE, environmentModelTarget, "FMWPLATFRM-06613", serverName));
        } else {
            // Find start script.  See if its there.
            boolean isAdminServer = wlstActionsHelper.isAdminServer(domain, serverName);
            // Script name example: an admin server on Linux gives startWebLogic.sh, and a managed
            // server on Windows gives startManagedWebLogic.cmd, both resolved under the domain's
            // bin directory.
            String startScriptExt = Utility.isWindows() ? ".cmd" : ".sh";
            String startScriptName = isAdminServer ? "startWebLogic" : "startManagedWebLogic";
            startScriptName += startScriptExt;

            Path startScriptPath = Paths.get(domain.substitute(domain.getPath()), "bin", startScriptName);
            actionsLogger.logFiner("Attempting to start using script {0} in {1}",
                                   startScriptName, startScriptPath.toString());

            // Check to see if the startup script exists
            if (startScriptPath.toFile().isFile()) {

                // System.getenv returns an unmodifiable map, so it is copied before JAVA_OPTIONS
                // and SERVER_NAME are added for the child process.
                Map<String, String> env_map = new HashMap<String, String>(System.getenv());
                Credentials credentials = environmentModel.getCredentials();
                Credential adminCredential = (null == credentials)
                                                ? null : credentials.getCredential(domain.getAdminCredentialRef());

                if (null == credentials || null == adminCredential) {
                    actionResult.addActionResult(action.resultProgressError(ActionStatusCode.FAILURE, environmentModelTarget, "FMWPLATFRM-06526", domainName, domain.getAdminCredentialRef()));
                } else {

                    // Write the credentials to a temporary boot file used to start the server.
                    try {

                        // The admin credential reaches the server through a boot properties file
                        // named in JAVA_OPTIONS rather than on the command line; any JAVA_OPTIONS
                        // from the inherited environment is replaced, not extended.
                        File tmpBootFile = writeBootFile(domain, adminCredential, serverName);
                        String bootFileArg = "-Dweblogic.system.BootIdentityFile="
                                             + tmpBootFile.getAbsolutePath();
                        String deleteFileFlag = "-Dweblogic.system.RemoveBootIdentity=true";
                        env_map.put("JAVA_OPTIONS", bootFileArg + " " + deleteFileFlag);
                        action.reportProgressInfo("FMWPLATFRM-06535", serverName, domain.getId(), startScriptPath.toString());

                        // Run the startup script
                        env_map.put("SERVER_NAME", serverName);

                        ScriptInvoker scriptInvoker = new DefaultScriptInvoker(actionsLogger);
                        // Standard output and error are merged and the child is detached; success
                        // is judged by polling the ready URL below, not by how the script ends.
                        scriptInvoker.mergeStdoutAndStderr(true);
                        scriptInvoker.setDetachChild(true);
                        scriptInvoker.setEnvironment(env_map);

                        try {
                            // Wait for the server to be up for our allotted time.
                            scriptInvoker.execScript(Collections.singletonList(startScriptPath.toAbsolutePath().toString()));
                            // Polls every 3 seconds (3 * 1000 ms); for example, with the deadline
                            // 120 s ahead, about 40 pings are made before the wait times out.
                            long endWaitTime = getEndWaitTime();

                            boolean serverStarted = false;
                            while (System.currentTimeMillis() < endWaitTime && !serverStarted) {
                                if (pingServer(listenAddress, serverBinding.substitute(serverBinding.getListenPort()))) {
                                    serverStarted = true;
                                    // On readiness the success entry goes to
                                    // componentActionResult, not to the returned actionResult.
                                    componentActionResult.addActionResultForMessageId(
                                            ActionStatusCode.SUCCESS, environmentModelTarget,
                                            "FMWPLATFRM-06511", serverName, getComponentName());
                                } else {
                                    actionsLogger.logFiner("Waiting for {0} startup ...", serverName);
                                    try {
                                        Thread.sleep(3 * 1000);
                                    } catch (InterruptedException e) {
                                        // An interrupt during the wait records FAILURE and leaves
                                        // the loop; because serverStarted is still false, the
                                        // timeout failure below is added as well.
                                        actionResult.addActionResult(action.resultProgressError(ActionStatusCode.FAILURE, environmentModelTarget, "FMWPLATFRM-06545", Utility.formatException(e)));
                                        actionsLogger.logStackTrace(e);
                                        break;
                                    }
                                }
                            }

                            // Reached when the deadline passes without a 200 from the ready URL,
                            // or after an interrupt.
                            if (!serverStarted) {
                                actionResult.addActionResult(action.resultProgressError(ActionStatusCode.FAILURE, environmentModelTarget, "FMWPLATFRM-06534", serverName));
                            }
                        }
                        catch (ScriptInvokerException e) {
                            // A failure to launch the script is recorded with its own message,
                            // separate from the timeout failure.
                            actionResult.addActionResult(action.resultProgressError(ActionStatusCode.FAILURE, environmentModelTarget, "FMWPLATFRM-06614", serverName));
                            actionsLogger.logStackTrace(e);
                        }
                    }
                    catch (IOException | BundleAwareException e) {
                        // A failure to create or write the boot file is recorded on
                        // componentActionResult, and no script is run.
                        componentActionResult.addActionResult(action.resultProgressError(ActionStatusCode.FAILURE, environmentModelTarget, "FMWPLATFRM-06572", serverName, Utility.formatException(e)));
                        actionsLogger.logStackTrace(e);
                    }
                }
            } else {
                actionResult.addActionResult(action.resultProgressError(ActionStatusCode.FAILURE, environmentModelTarget, "FMWPLATFRM-06576", startScriptPath));
            }
        }

        return actionResult;
    }

    private boolean pingServer(String listenAddress, String listenPort) {
        actionsLogger.logEntering("pingServer");
        boolean result = false;
        // pick a default if the strings are empty
        listenAddress = StartStopUtil.setDefaultIfNullOrEmpty(listenAddress, "localhost");
        listenPort = StartStopUtil.setDefaultIfNullOrEmpty(listenPort, "7001");

        URL urlToPing;
        HttpURLConnection urlConnection;
        try {
            urlToPing = new URL("http://" + listenAddress + ":" + listenPort + "/weblogic/ready");
            // The URL always uses the http scheme, so openConnection yields an HttpURLConnection
            // and the cast holds.
            urlConnection = (HttpURLConnection) urlToPing.openConnection();
            urlConnection.connect();
            int responseCode = urlConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                result = true;
            }
            actionsLogger.logTrace("pingServer: " + urlToPing.toString() + ",responseCode = " + responseCode);
        } catch (ConnectException ce) {
            // We actually expect this.  Don't dump this into the log.
        } catch (IOException e) {
            actionsLogger.logStackTrace(e);
        }
        actionsLogger.logExiting("pingServer", result);
        return result;
    }

    /**
     * Writes username and password lines to a new temporary properties file in the domain
     * directory and returns that file; its name looks like
     * fmwplatform_tmp_boot_<server>_<random>.properties. Exceptions from creating or writing the
     * file reach the caller after the writers are closed.
     */
    private File writeBootFile(Domain domain, Credential credential, String server_name)
    throws BundleAwareException, IOException {

        actionsLogger.logEntering("writeBootFile");

        File tmp_boot_file = null;
        PrintWriter print_writer = null;
        FileWriter file_writer = null;

        try {

            String domainPath = domain.substitute(domain.getPath());

            String user_name = credential.getUsername();
            tmp_boot_file = File.createTempFile("fmwplatform_tmp_boot_" + server_name + "_", ".properties", new File(domainPath));
            // deleteOnExit removes the file when this JVM exits if nothing has deleted it before
            // then.
            tmp_boot_file.deleteOnExit();
            // Each permission pair first clears read or write for everyone and then grants it to
            // the owner alone, so the file ends up readable and writable only by its owner; this
            // happens before any credential is written.
            tmp_boot_file.setReadable(false, false);
            tmp_boot_file.setReadable(true, true);
            tmp_boot_file.setWritable(false, false);
            tmp_boot_file.setWritable(true, true);
            file_writer = new FileWriter(tmp_boot_file);
            print_writer = new PrintWriter(file_writer, true);

            print_writer.println("username=" + user_name);
            print_writer.println("password=" + String.valueOf(credential.getPassword()));

        }  finally {

            // Closing the PrintWriter also closes the FileWriter it wraps; the separate FileWriter
            // close covers a FileWriter opened without its PrintWriter and is harmless otherwise.
            if (null != print_writer) {
                print_writer.close();
            }
            if (null != file_writer) {
                file_writer.close();
            }
        }

        actionsLogger.logExiting("writeBootFile");

        return tmp_boot_file;
    }

    /**
     * Matches only strings of unsigned decimal digits: "7001" matches, while "", "-1", "+5" and "7
     * 001" do not.
     */
    final private static Pattern numChkExp = Pattern.compile("^\\d+$");
    /**
     * Null counts as not an integer; the node manager code checks for null itself before calling
     * this.
     */
    private boolean isInteger(String num) {
        if(num == null) {
            return false;
        } else {
            return numChkExp.matcher(num).matches();
        }
    }
}
