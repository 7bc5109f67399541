/*
 * Copies the server bindings of the model's domain into a WLST domain session and then hands the
 * full set of expected server names to deleteExtraResourcesByNames. For each binding,
 * provisionServer makes sure the server bean exists. For the admin server it renames the existing
 * admin bean instead of creating a new one. It then sets machine, listen port, listen address and
 * server groups, applies tuning parameters with SSL switched on, sets the SSL listen port, and
 * runs ServerStart. The steps share the inherited success flag and rootActionResult. A failed
 * server stops the loop before the deletion step, and a failed bean creation throws.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.fmwplatform.actionframework.api.v2.ActionStatusCode;
import oracle.fmwplatform.actionframework.api.v2.exceptions.ActionInvocationException;
import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.domain.Server;
import oracle.fmwplatform.envspec.model.topology.NodeManager;
import oracle.fmwplatform.envspec.model.topology.ServerBinding;
import oracle.fmwplatform.envspec.model.tuning.Setting;
import oracle.fmwplatform.envspec.model.tuning.TuningParameters;
import oracle.fmwplatform.standardactions.v2.resources.ProvisioningResourceBundle;
import oracle.fmwplatform.util.Utility;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * Server provisioning helper bound to the SERVERS resource type; one instance walks every server
 * binding of the domain held by the inherited model state.
 */
public class ApplyServers extends SetAttributes {

    /**
     * WLST attribute at the domain root holding the admin server's name; read when building the
     * keep-list and read then overwritten when the admin server is renamed.
     */
    private static final String ADMIN_SERVER_NAME="AdminServerName";

    // alias name
    private static final String ALIAS_SSL_ENABLED = "EnableSSL";


    /**
     * Passes the model, WLST facade and owning action to init0 with the SERVERS type; the methods
     * below rely on the inherited fields this sets up, such as domain, wlst, beanName and baseDir.
     */
    public ApplyServers(EnvironmentModel aModel, WLSTInvokerFacade aFacade, AbstractActionImpl aAction) {
        super();
        init0(aModel, aFacade, aAction, ProvisioningResourceType.SERVERS);
    }

    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {
        actionsLogger.logEntering("ApplyServers.applyProvisioningResources");
        provisionServers();
        actionsLogger.logExiting("ApplyServers.applyProvisioningResources");
        return success;
    }

    private void provisionServers() throws BundleAwareException {
        actionsLogger.logEntering("ApplyServers.provisionServers");
        final List<ServerBinding> bindings = domain.getServerBindings();
        List<String> serverNames = new ArrayList<String>();
        // iterate through each ServerBinding
        if (bindings.isEmpty()) {
            actionsLogger.warning("No server bindings present in model");
        } else {
            for (ServerBinding binding : bindings) {
                provisionServer(binding);

                // Stops at the first server whose provisioning cleared success, returning before
                // deleteExtraResourcesByNames, so nothing is removed after a failure.
                if (!success) {
                    return;
                }

                // The substituted name is recorded, the same form provisionServer uses for the
                // bean, so the keep-list matches the created beans.
                serverNames.add(binding.substitute(binding.getName()));
            }
        }
        // The same list is extended in place and returned, so it ends with binding names, then
        // effective server ids, then the admin server name.
        serverNames = addEffectiveServersAndAdminServer(serverNames);
        deleteExtraResourcesByNames(serverNames, baseDir, beanName);
        actionsLogger.logExiting("ApplyServers.provisionServers");
    }

    /**
     * Add all the effective servers in the domain and adminserver in the server Name List
     * @param serverNameList - Server name list to add the servers to.
     * @return - Server name list with effective servers and adminserver.
     * @throws BundleAwareException - if the admin server name cannot be read.
     */
    private List<String> addEffectiveServersAndAdminServer(List<String> serverNameList) throws BundleAwareException {
        // Effective servers are added by id without substitution; a server that is also bound may
        // therefore appear twice in the list.
        for (Server server : domain.getEffectiveServers()) {
            serverNameList.add(server.getId());
        }

        // Add the adminServer to server name list.
        wlst.cd("/");
        // Read after moving to the root, because earlier steps leave the WLST position under a
        // server or its SSL bean, where this attribute is not found.
        String adminServer = (String)wlst.get(ADMIN_SERVER_NAME);
        serverNameList.add(adminServer);
        return serverNameList;
    }

    /**
     * Provisions one binding in a fixed order: create if missing, basic attributes, frontend
     * check, tuning with SSL forced on, SSL port, SSL reset, then ServerStart.
     */
    private void provisionServer(ServerBinding serverBinding) throws BundleAwareException {
        actionsLogger.logEntering("ApplyServers.provisionServer");
        String serverBindingName = serverBinding.substitute(serverBinding.getName());
        action.reportProgressTrace("FMWPROV-12255", serverBindingName);

        // createServer records failures in rootActionResult instead of throwing, so the result is
        // checked here and turned into an ActionInvocationException that ends the whole run.
        if (!mBeanExists(serverBindingName, beanName, baseDir)) {
            createServer(serverBinding);
            if (!rootActionResult.isSuccessful()) {
                String message = ProvisioningResourceBundle.get("FMWPROV-11921", serverBindingName);
                action.reportProgressError(message);
                throw new ActionInvocationException(message);
            }
        }

        // attributes does nothing when rootActionResult already holds a failure.
        attributes(serverBinding); // set the basic server attributes
        // before the plumbing and other options.

        if (serverBinding.getTuningParameters() != null) {
            List<Setting> settings = serverBinding.getTuningParameters().getSettings();
            // The frontend HTTP host and port check only runs when the binding has at least one
            // tuning setting.
            if (settings != null && settings.size() > 0) {
                Utils.checkFrontendHTTPHostAndPort(settings);
            }
        }

        // plumbing other options

        actionsLogger.finer("Apply tuning parameters to server {0}", serverBindingName);

        //keep SSL Enabled value from tuningparameters in a variable and remove it from the tuningparameters
        boolean sslEnabledInModel = removeSSLEnabledFromTuningParameters(serverBinding.getTuningParameters());

        // enable SSL so that the SSL settings can be applied.
        setSSLEnabled(serverBindingName, true);

        // Runs while SSL is forced on and after an EnableSSL value other than true has been taken
        // out of the settings, so the tuning step cannot switch SSL off before the SSL settings
        // are written.
        tuningParameters(serverBinding);

        // The SSL listen port is written after the tuning parameters.
        setSSLListenPort(serverBinding);

        // When the model did not ask for SSL (setting absent, empty or not "true"), SSL is
        // switched off again and EnableSSL=false is added to the binding's tuning parameters. For
        // example, a model value "false" is removed before tuning and then put back. A missing
        // setting also ends up as "false".
        if(!sslEnabledInModel) {
            setSSLEnabled(serverBindingName, false);
            if(serverBinding.getTuningParameters() != null) {
                serverBinding.getTuningParameters().addSetting(ALIAS_SSL_ENABLED, "false");
            }
        }

        // The server start result is combined with success, so a failure recorded earlier in this
        // method is kept in this flag.
        success = new ServerStart(model, wlst, action, serverBinding).applyProvisioningResources() && success;
        actionsLogger.logExiting("ApplyServers.provisionServer");
    }

    /**
     * Adds or renames the server bean; failures are recorded in rootActionResult with
     * FMWPROV-11010 and not thrown, so the caller must check the result.
     */
    private void createServer(ServerBinding serverBinding) {
        actionsLogger.logEntering("ApplyServers.createServer");
        String serverName = serverBinding.substitute(serverBinding.getName());
        action.reportProgress("FMWPLATFRM-06597", serverName);

        // The domain already holds an admin server bean, so a binding for the admin server renames
        // that bean instead of creating another one.
        if (isAdminServer(serverName)) {
            actionsLogger.logTrace("Setting Admin Server name to {0}", serverName);

            try {
                wlst.cd("/");
                // The current admin name is read before it is overwritten, because the bean path
                // below still uses the old name.
                String switchName = (String)wlst.get(ADMIN_SERVER_NAME);

                wlst.set(ADMIN_SERVER_NAME, serverName);

                // The bean is reached by its old name; only setting "name" renames it. For
                // example, an old name "AdminServer" and a model name "admin1" give the path "/" +
                // beanName + "/AdminServer".
                wlst.cd("/" + beanName + "/" + switchName);
                wlst.set("name", serverName);
            }catch(BundleAwareException e) {
                action.reportProgressInfo("FMWPLATFRM-06596", serverName);
                rootActionResult.addActionResultForMessageId(ActionStatusCode.FAILURE,
                                                             e, "FMWPROV-11010", serverName,
                                                             e.getMessage());
            }
        } else {
            actionsLogger.logTrace("Creating server {0}", serverName);
            try {
                wlst.cd("/");
                // Other servers are created from the domain root with the bean type held in
                // beanName.
                wlst.create(serverName, beanName);
            } catch (BundleAwareException e) {
                rootActionResult.addActionResultForMessageId(ActionStatusCode.FAILURE, e,
                                                             "FMWPROV-11010", serverName,
                                                             e.getMessage());
            }
        }
        actionsLogger.logExiting("ApplyServers.createServer");
    }

    /**
     * Assigns the model's server groups to the server. Groups unknown to WLST are dropped with a
     * warning. Model lookup failures are recorded as FMWPROV-11045 and WLST failures as
     * FMWPROV-11032.
     */
    private void setServerGroups(ServerBinding serverBinding) {
        actionsLogger.logEntering("ApplyServers.setServerGroups");
        String serverName = serverBinding.substitute(serverBinding.getName());

        try {

            // Return an empty list if there is no entry for the server
            // in the server group map
            List<String> serverGroups = model.getServerGroups(domain.getId(), serverName);
            if (serverGroups.isEmpty()) {
                actionsLogger.logFiner("Server {0} not assigned to any server groups in the model", serverName);
            } else {

                // Some servers groups named in the model may not exist in the list of
                // server groups returned from wlst. Warn if a server group is
                // not in the wlst list.

                List<String> serverGroupsInTemplates = wlst.listServerGroups();
                // An explicit iterator is used so unknown groups can be removed during the loop;
                // removing through the list itself would throw ConcurrentModificationException.
                Iterator<String> serverGroupsIterator = serverGroups.iterator();
                while (serverGroupsIterator.hasNext()) {
                    String eachServerGroup = serverGroupsIterator.next();
                    if (!serverGroupsInTemplates.contains(eachServerGroup)) {
                        actionsLogger.logWarning("FMWPROV-11048", eachServerGroup);

                        // Remove the server groups unknown to WLST so that
                        // the list passed to wlst does not make it throw
                        // an exception.
                        serverGroupsIterator.remove();
                    }
                }

                actionsLogger.logTrace("Server {0} to be assigned to server groups {1}", serverName, serverGroups);
                // If every named group was unknown, this is called with an empty list.
                wlst.setServerGroups(serverName, serverGroups);

            }

        } catch (FMWEnvSpecException e) {
            rootActionResult.addActionResult(ActionStatusCode.FAILURE,
                                             action.reportProgressError("FMWPROV-11045", "setServerGroups",
                                                  Utility.formatException(e)));
        } catch (BundleAwareException e) {
            rootActionResult.addActionResult(ActionStatusCode.FAILURE,
                                             action.reportProgressError("FMWPROV-11032", serverName,
                                                  Utility.formatException(e)));
        }
        // The success entry depends on the whole root result, so a failure recorded by any earlier
        // step also suppresses it.
        if (rootActionResult.isSuccessful()) {
            rootActionResult.addActionResult(ActionStatusCode.SUCCESS, "Successfully set server groups");
        }

        actionsLogger.logExiting("ApplyServers.setServerGroups");
    }

    /**
     * checks if the serverName is the Name of the admin server.
     * @param serverName the server name to check
     * @return true if it is the admin server name
     */
    private boolean isAdminServer(final String serverName) {
        actionsLogger.logEntering("isAdminServer");
        boolean isAdmin = false;
        try {
            // Compares against the substituted name of the binding for the domain's admin server
            // id. A missing binding or a lookup exception, which is only logged, yields false, so
            // the server is then created as a normal server.
            ServerBinding adminServerBinding = domain.getServerBindingForServerID(domain.getAdminServerId());
            if (adminServerBinding != null) {
                isAdmin = serverName.equals(adminServerBinding.substitute(adminServerBinding.getName()));
            }
        } catch (FMWEnvSpecException e) {
            actionsLogger.logStackTrace(e);
        }
        actionsLogger.logExiting("isAdminServer");
        return isAdmin;
    }
    
    /**
     * Sets SSL listen port on server
     * @param serverBinding the server binding
     */
    private void setSSLListenPort(final ServerBinding serverBinding) {
        
    	// The SSL listen port is written as the ListenPort attribute of the server's SSL sub-bean,
    	// parsed with Integer.parseInt; a non-numeric value throws NumberFormatException, which is
    	// not caught here.
    	String sslListenPort = serverBinding.substitute(serverBinding.getSslListenPort());
    	
        String serverName = serverBinding.substitute(serverBinding.getName());
        
        if(sslListenPort != null) {
            actionsLogger.logTrace("Setting server {0} with ssl listen port to {1}", serverName, sslListenPort);
            Utils.applyTuningParameter("ListenPort", Integer.parseInt(sslListenPort), getSSLPath(serverName), AliasDataType.INTEGER, className);
        }
    }
    
    /**
     * Sets server attributes form the model server bindings.
     * Machine, Listen Address, Listen Port, server groups
     * @param serverBinding the server binding
     */

    private void attributes(ServerBinding serverBinding) {
        // Each step runs only while rootActionResult is still successful, so the first failure
        // skips every later step. Machine failures are recorded as FAILURE, port and address
        // failures as INVALID_TOPOLOGY, and a failed cd into the server bean is caught by the
        // outer handler.
        actionsLogger.logEntering("ApplyServers.attributes");
        String serverName = serverBinding.substitute(serverBinding.getName());

        if (rootActionResult.isSuccessful()) {
            try {
                // Lets position ourselves under the server.
                wlst.cd("/" + beanName + "/" + serverName);

                // Set the Machine name

                NodeManager nodeManager = model.getNodeManagerForDomainAndServer(domain.getId(), serverName);

                // Without a node manager for this server the machine is left unset, an info
                // message is reported, and the remaining attributes are still applied.
                if (nodeManager != null) {
                    String nodeManagerName = nodeManager.substitute(nodeManager.getName());
                    action.reportProgressTrace("FMWPLATFRM-06598", serverName, nodeManagerName);
                    try {
                        wlst.set("Machine", nodeManagerName);
                    } catch (BundleAwareException ex) {
                        rootActionResult.addActionResult(ActionStatusCode.FAILURE,
                                                         action.reportProgressError("FMWPROV-11011", serverName,
                                                              nodeManagerName, Utility.formatException(ex)));
                    }
                } else {
                    action.reportProgressInfo("FMWPROV-11019", serverName);
                }

                // Set the port:
                if (rootActionResult.isSuccessful()) {
                    String listenPort = serverBinding.substitute(serverBinding.getListenPort());
                    if (listenPort != null) {
                        try {
                            // The port string is parsed with Integer.parseInt;
                            // NumberFormatException is not among the caught exceptions.
                            wlst.set("ListenPort", Integer.parseInt(listenPort));
                        } catch (BundleAwareException ex) {
                            rootActionResult.addActionResult(ActionStatusCode.INVALID_TOPOLOGY,
                                                             action.reportProgressError("FMWPROV-11021", serverName,
                                                                  listenPort, Utility.formatException(ex)));
                        }
                    }

                    // Set the listen address:
                    if (rootActionResult.isSuccessful()) {
                        String listenAddress = serverBinding.substitute(serverBinding.getListenAddress());
                        if (listenAddress != null) {
                            actionsLogger.logTrace("Setting server {0} listen address to {1}", serverName,
                                                   listenAddress);
                            try {
                                wlst.set("ListenAddress", listenAddress);
                            } catch (BundleAwareException ex) {
                                rootActionResult.addActionResult(ActionStatusCode.INVALID_TOPOLOGY,
                                                                 action.reportProgressError("FMWPROV-11022",
                                                                                            serverName, listenAddress,
                                                                                            Utility.formatException(ex)));
                            }
                        }
                    }

                    // Set server groups
                    if (rootActionResult.isSuccessful()) {
                        // Server groups are set only after the machine, port and address
                        // succeeded.
                        setServerGroups(serverBinding);
                    }

                    if (rootActionResult.isSuccessful()) {
                        rootActionResult.addActionResult(ActionStatusCode.SUCCESS,
                                                         "Successfully created server " + serverName);
                    }
                }
            } catch (BundleAwareException e) {
                rootActionResult.addActionResult(ActionStatusCode.FAILURE,
                                                 "exception occurred in createServer: " + e.getMessage(), e);
            }
        }
        actionsLogger.logExiting("ApplyServers.attributes");
    }
    
    /**
     * Writes the "Enabled" attribute of the server's SSL sub-bean as a BOOLEAN through
     * Utils.applyTuningParameter.
     */
    private void setSSLEnabled(String serverName, final Boolean sslEnabledValue) {
        actionsLogger.logTrace("Setting EnableSSL {0} for server {1}", sslEnabledValue, serverName);

        String sslPath = getSSLPath(serverName);
        String alias = "Enabled";
        // Set the SSL Enabled flag; when true, the ssl listen port will be active
        Utils.applyTuningParameter(alias, sslEnabledValue, sslPath, AliasDataType.BOOLEAN, className);
       
    }
   
    /**
     * Builds the SSL sub-bean path, which repeats the server name. For server "ms1" it gives "/" +
     * beanName + "/ms1/SSL/ms1".
     */
    private String getSSLPath(String serverName) {
        return "/" + beanName + "/" + serverName + "/SSL/" + serverName;

    }
    
    /**
     * Returns true only when the EnableSSL value parses as true with Boolean.parseBoolean, which
     * ignores case. A null or empty value, or any other text such as "yes", gives false and
     * removes the setting. When the setting is absent or reading it throws, nothing is removed and
     * false is returned.
     */
    private static boolean removeSSLEnabledFromTuningParameters(TuningParameters tuningParameters) {
        boolean sslEnabledInModel = false;
        if(tuningParameters != null) {
            try {
                final Setting enableSslSetting = tuningParameters.getSetting(ALIAS_SSL_ENABLED);
                if(enableSslSetting != null) {
                    final String enableSslSettingValue = enableSslSetting.getValue();
                    sslEnabledInModel = (enableSslSettingValue == null || "".equals(enableSslSettingValue)) ? 
                            false :
                               Boolean.parseBoolean(enableSslSettingValue);
                    if(!sslEnabledInModel)
                        tuningParameters.removeSetting(ALIAS_SSL_ENABLED);
                }
            } catch (FMWEnvSpecException e) {
                final String exceptionMsg = Utility.formatException(e);
                actionsLogger.logWarning("Unable to get EnableSSL value from model - Exception {0}", exceptionMsg);
            }
        }
        return sslEnabledInModel;
    }
}
