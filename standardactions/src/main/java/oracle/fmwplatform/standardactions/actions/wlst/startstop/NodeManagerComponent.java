/*
 * Starts or stops the node manager named by this component's target, writing every outcome into
 * the inherited componentActionResult. start() first tries to connect through the first domain
 * mapped to the node manager id; a successful connection means nothing needs to be done. On a
 * connect failure other than a security failure, it looks for a domain whose bin directory holds
 * the platform's startNodeManager script. It runs that script and then retries the connection
 * every three seconds until getEndWaitTime() passes. stop() connects the same way and issues the
 * stop through WLST, and it treats a network failure as a node manager that is already down.
 */
package oracle.fmwplatform.standardactions.actions.wlst.startstop;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.api.v2.ActionStatusCode;
import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.actionframework.v2.logging.ActionsLogger;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.standardactions.supportclasses.scriptrunner.DefaultScriptInvoker;
import oracle.fmwplatform.standardactions.supportclasses.scriptrunner.ScriptInvoker;
import oracle.fmwplatform.standardactions.v2.resources.ServerControlResourceBundle;
import oracle.fmwplatform.util.Utility;
import oracle.fmwplatform.util.exception.BundleAwareException;

public class NodeManagerComponent extends Component {
    /**
     * Passes everything to Component unchanged; this class keeps no state of its own and works
     * through the inherited logger, WLST facade, model, target and result fields.
     */
    NodeManagerComponent(AbstractActionImpl action,
                         ActionsLogger actionsLogger,
                         WLSTInvokerFacade wlstInvokerFacade,
                         EnvironmentModel envModel,
                         ModelTarget environmentModelTarget,
                         Properties actionObject) {
        super(action, actionsLogger, wlstInvokerFacade, envModel, environmentModelTarget, actionObject);
    }

    @Override
    public ActionResult init() {
        // Nothing extra to prepare, because both start() and stop() look up their domains when
        // they are called.
        return super.init();
    }

    @Override
    public ActionResult start() {
        actionsLogger.logEntering("NodeManagerComponent.start - " + getComponentName());
        // With NoNodeManager set, the component records SUCCESS_NO_ACTION and returns without any
        // lookup or connection, so the disconnect in the finally block below is not reached
        // either.
        if (isNoNodeManager()) {
            componentActionResult.addActionResult(ActionStatusCode.SUCCESS_NO_ACTION,
                                                  "NoNodeManager option has been specified, so skipping start of the NodeManager.",
                                                  environmentModelTarget);
        } else {
            try {
                // The false lookup supplies the domain used for the connection probe, and start()
                // later scans its entries for a script; the lookup with true further down only
                // decides whether a start is attempted at all.
                List<Domain> domains = environmentModel.getDomainsForNodeManagerId(getComponentName(), false);
                if (domains != null && !domains.isEmpty()) {
                    // Only the first domain's details are used for the initial probe, because any
                    // of the mapped domains reaches the same node manager id.
                    Domain selectedDomain = domains.get(0);
                    ActionResult connectResult =
                            wlstActionsHelper.connectToNodeManager(environmentModel.getCredentials(), selectedDomain,
                                                                   getComponentName());
                    // A successful connection means the node manager is already running, so
                    // message 06538 is recorded as SUCCESS_NO_ACTION and no script is run.
                    if (connectResult.getStatusCode() == ActionStatusCode.SUCCESS) {
                        componentActionResult.addActionResult(ActionStatusCode.SUCCESS_NO_ACTION,
                                                              action.reportProgress("FMWPLATFRM-06538",
                                                                                    new Object[] {
                                                                                             "NodeManager",
                                                                                             getComponentName() }),
                                                              environmentModelTarget);
                    } else if (connectResult.getStatusCode() != ActionStatusCode.FAILURE_SECURITY) {
                        // Any failed probe other than FAILURE_SECURITY reaches this point; a
                        // security failure skips the start attempt and is passed through unchanged
                        // further down.
                        List<Domain> localDomains = environmentModel.getDomainsForNodeManagerId(getComponentName(), true);
                        // If the lookup with true returns no domain, the component records failure
                        // 06512 with reason 06603, and no script search takes place.
                        if (localDomains == null || localDomains.isEmpty()) {
                            String reason = ServerControlResourceBundle.get("FMWPLATFRM-06603");
                            componentActionResult.addActionResult(action.resultProgressError(ActionStatusCode.FAILURE,
                                                                                             environmentModelTarget,
                                                                                             "FMWPLATFRM-06512",
                                                                                             "NodeManager",
                                                                                             getComponentName(),
                                                                                             reason));
                        } else {
                            // need to start the NodeManager, find a domain that has a start script for it
                            String startScriptName = "startNodeManager.sh";
                            // The script suffix follows the JVM's os.name value: for example
                            // "Windows Server" lowercases to "windows server" and selects
                            // startNodeManager.cmd, while "Linux" keeps startNodeManager.sh.
                            if (System.getProperty("os.name").toLowerCase().startsWith("win")) {
                                startScriptName = "startNodeManager.cmd";
                            }

                            // Cleared so that a null after the loop means no domain from the first
                            // lookup has the script; the first domain whose path holds it wins.
                            selectedDomain = null;
                            for (Domain eachDomain : domains) {
                                String domainPath = eachDomain.substitute(eachDomain.substitute(eachDomain.getPath()));
                                // Domains whose substituted path is null or empty are skipped
                                // rather than resolved against the working directory.
                                if (domainPath != null && !domainPath.isEmpty()) {
                                    Path startScriptPath = Paths.get(domainPath, "bin", startScriptName);
                                    // isFile() is true only for an existing regular file, so a
                                    // missing script or a directory of that name does not select
                                    // the domain.
                                    if (startScriptPath.toFile().isFile()) {
                                        selectedDomain = eachDomain;
                                        break;
                                    }
                                }
                            }

                            // Every candidate lacked the script, so the component records failure
                            // 06512 with reason 06604 and never launches anything.
                            if (selectedDomain == null) {
                                String reason = ServerControlResourceBundle.get("FMWPLATFRM-06604");
                                componentActionResult.addActionResult(action.resultProgressError(ActionStatusCode.FAILURE,
                                                                                                 environmentModelTarget,
                                                                                                 "FMWPLATFRM-06512",
                                                                                                 "NodeManager",
                                                                                                 getComponentName(),
                                                                                                 reason));
                            } else {
                                // The child inherits a copy of this process's environment, but
                                // put() replaces any inherited JAVA_OPTIONS with just the
                                // QuitEnabled flag instead of adding the flag to it.
                                Map<String, String> env_map = new HashMap<String, String>(System.getenv());
                                String quitEnabledFlag = "-DQuitEnabled=true";
                                env_map.put("JAVA_OPTIONS", quitEnabledFlag);
                                Path startScriptPath =
                                    Paths.get(selectedDomain.substitute(selectedDomain.getPath()), "bin",
                                              startScriptName);
                                ScriptInvoker scriptInvoker = new DefaultScriptInvoker(actionsLogger);
                                // Standard output and standard error are merged into one stream
                                // for the script invoker.
                                scriptInvoker.mergeStdoutAndStderr(true);
                                scriptInvoker.setEnvironment(env_map);
                                action.reportProgressInfo("FMWPLATFRM-06605",
                                                          new Object[] { getComponentName(),
                                                                         startScriptPath.toAbsolutePath().toString() });

                                // The return value is ignored; whether the node manager came up is
                                // judged only by the connection polling that follows.
                                scriptInvoker.execScript(Collections.singletonList(startScriptPath.toAbsolutePath().toString()));

                                // An absolute deadline in epoch milliseconds, compared against
                                // System.currentTimeMillis() on each pass of the loop.
                                long endWaitTime = getEndWaitTime();
                                // Stays true unless the loop records a final outcome, so running
                                // out of time with only retryable failures adds error 06521 after
                                // the loop.
                                boolean timeout = true;
                                // Initialized before the loop because the deadline may already
                                // have passed, in which case the loop body never runs.
                                ActionResult connectNodeManagerResult = new ActionResult();
                                waitLoop:
                                while (System.currentTimeMillis() < endWaitTime) {
                                    connectNodeManagerResult =
                                            wlstActionsHelper.connectToNodeManager(environmentModel.getCredentials(),
                                                                                   selectedDomain, getComponentName());

                                    // The node manager answered, so success message 06511 is
                                    // recorded and polling stops.
                                    if (connectNodeManagerResult.getStatusCode() == ActionStatusCode.SUCCESS) {
                                        componentActionResult.addActionResult(action.resultProgress(ActionStatusCode.SUCCESS,
                                                                                                    environmentModelTarget,
                                                                                                    "FMWPLATFRM-06511",
                                                                                                    "NodeManager",
                                                                                                    getComponentName()));
                                        timeout = false;
                                        break;
                                    } else if (connectNodeManagerResult.getStatusCode() ==
                                               ActionStatusCode.FAILURE_SECURITY) {
                                        // A security failure will not clear by waiting, so the
                                        // connect result itself is recorded and polling stops.
                                        componentActionResult.addActionResult(connectNodeManagerResult);
                                        timeout = false;
                                        break;
                                    } else {
                                        // Other failures are scanned for a child result for this
                                        // target with id 06526; finding one records the connect
                                        // result and leaves the outer loop through the waitLoop
                                        // label, and otherwise the next attempt follows.
                                        for (ActionResult nextResult : connectNodeManagerResult.getActionResultList()) {
                                            if (nextResult.getTarget().equals(environmentModelTarget) &&
                                                nextResult.getMessageId().equals("FMWPLATFRM-06526")) {
                                                componentActionResult.addActionResult(connectNodeManagerResult);
                                                timeout = false;
                                                break waitLoop;
                                            }
                                        }
                                    }

                                    try {
                                        // With three-second pauses, a deadline 60 s away allows
                                        // about 20 attempts, fewer when each connect call itself
                                        // takes time.
                                        Thread.sleep(3000);
                                    } catch (InterruptedException e) {
                                        // An interrupt records a failure and clears timeout so
                                        // that 06521 is not added as well; the while condition
                                        // alone decides whether polling goes on.
                                        componentActionResult.addActionResult(ActionStatusCode.FAILURE,
                                                                              action.reportProgressError(Utility.formatException(e)),
                                                                              environmentModelTarget);
                                        actionsLogger.logStackTrace(e);
                                        timeout = false;
                                    }
                                }
                                if (timeout) {
                                    componentActionResult.addActionResult(action.resultProgressError(ActionStatusCode.FAILURE,
                                                                                                     environmentModelTarget,
                                                                                                     "FMWPLATFRM-06521",
                                                                                                     getComponentName()));
                                }
                            }
                        }
                    } else {
                        // A security failure from the first probe is returned exactly as the
                        // connect helper produced it.
                        componentActionResult.addActionResult(connectResult);
                    }
                } else {
                    // With no domain mapped to this node manager id there are no connection
                    // details at all, so the component records failure 06512 with reason 06603.
                    String reason = ServerControlResourceBundle.get("FMWPLATFRM-06603");
                    componentActionResult.addActionResult(ActionStatusCode.FAILURE,
                                                          action.reportProgressError("FMWPLATFRM-06512",
                                                                                     "NodeManager",
                                                                                     getComponentName(), reason),
                                                          environmentModelTarget);
                }
            } catch (BundleAwareException e) {
                // A BundleAwareException from any lookup or WLST call in the try block becomes a
                // single FAILURE entry holding the formatted exception.
                componentActionResult.addActionResult(action.resultProgressError(ActionStatusCode.FAILURE,
                                                                                 environmentModelTarget,
                                                                                 Utility.formatException(e)));
            } finally {
                // The component disconnects only when its result is successful, and a failed
                // disconnect is only logged, so it cannot turn a successful start into a failure.
                if (componentActionResult.isSuccessful()) {
                    try {
                        wlstInvokerFacade.nmDisconnect();
                    } catch (BundleAwareException e) {
                        actionsLogger.logStackTrace(e);
                    }
                }
            }
        }

        actionsLogger.logExiting("NodeManagerComponent.start - " + getComponentName());
        return componentActionResult;
    }

    @Override
    public ActionResult stop() {
        actionsLogger.logEntering("NodeManagerComponent.stop - " + getComponentName());
        try {
            // This is the same domain lookup start() uses for its first probe, and again only the
            // first domain supplies the connection details.
            List<Domain> domains = environmentModel.getDomainsForNodeManagerId(getComponentName(), false);
            if (domains != null && !domains.isEmpty()) {
                Domain selectedDomain = domains.get(0);
                ActionResult connectNodeManagerResult =
                    wlstActionsHelper.connectToNodeManager(environmentModel.getCredentials(), selectedDomain,
                                                           getComponentName());
                // The stop command is sent only over a session that connected successfully, and
                // message 06507 is recorded afterwards.
                if (connectNodeManagerResult.getStatusCode() == ActionStatusCode.SUCCESS) {
                    wlstInvokerFacade.stopNodeManager();
                    componentActionResult.addActionResult(action.resultProgress(ActionStatusCode.SUCCESS,
                                                                                environmentModelTarget,
                                                                                "FMWPLATFRM-06507", "NodeManager",
                                                                                getComponentName()));
                } else if (connectNodeManagerResult.getStatusCode() == ActionStatusCode.FAILURE_NETWORK) {
                    // A network failure is taken to mean the node manager is not running, so the
                    // stop counts as SUCCESS_NO_ACTION with message 06539.
                    componentActionResult.addActionResult(action.resultProgress(ActionStatusCode.SUCCESS_NO_ACTION,
                                                                                environmentModelTarget,
                                                                                "FMWPLATFRM-06539", "NodeManager",
                                                                                getComponentName()));
                } else {
                    // Security and other failures are returned as the connect helper reported
                    // them.
                    componentActionResult.addActionResult(connectNodeManagerResult);
                }
            } else {
                String reason = ServerControlResourceBundle.get("FMWPLATFRM-06603");
                // With no mapped domain the stop is reported as failure 06508 with the same reason
                // 06603 that start() uses.
                componentActionResult.addActionResult(action.resultProgressError(ActionStatusCode.FAILURE,
                                                                                 environmentModelTarget,
                                                                                 "FMWPLATFRM-06508", "NodeManager",
                                                                                 getComponentName(), reason));
            }
        } catch (BundleAwareException e) {
            // The stack trace is logged before the failure is recorded, so the log holds the
            // detail that the formatted message leaves out.
            actionsLogger.logStackTrace(e);
            componentActionResult.addActionResult(action.resultProgressError(ActionStatusCode.FAILURE,
                                                                             environmentModelTarget,
                                                                             Utility.formatException(e)));
        }

        actionsLogger.logExiting("NodeManagerComponent.stop - " + getComponentName());
        return componentActionResult;
    }
}
