/*
 * Runs the start or stop action across the environment model targets, deciding the operation
 * through two hooks that subclasses implement. Server targets that contain their domain's admin
 * server are moved to the front of the list for start and to the end for stop. Each target then
 * becomes a Component: node manager targets become a NodeManagerComponent, and host, Oracle home,
 * cluster, domain and server targets become an initialized ComponentContainer. The chosen
 * operation runs only while the accumulated action result is still successful.
 */
package oracle.fmwplatform.standardactions.actions.wlst.startstop;

import java.util.List;
import java.util.Properties;

import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.api.v2.ActionStatusCode;
import oracle.fmwplatform.actionframework.v2.internal.AbstractJavaWLSTActionImpl;
import oracle.fmwplatform.actionframework.v2.logging.ActionsLogger;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.targets.types.ServerInDomainTarget;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.NoNullArrayList;
import oracle.fmwplatform.envspec.model.topology.ServerBinding;
import oracle.fmwplatform.standardactions.supportclasses.ResourceBundleResolver;
import oracle.fmwplatform.standardactions.v2.resources.ServerControlResourceBundle;
import oracle.fmwplatform.util.Utility;

public abstract class StartStopJavaWlst extends AbstractJavaWLSTActionImpl {

    /**
     * Each subclass maps this hook to one operation on the component, for example
     * component.start() for the start action.
     */
    abstract ActionResult callComponentAction(Component component);
    /**
     * Besides labelling progress messages, the returned name decides where admin server targets
     * are placed, and only the exact value "start" puts them first.
     */
    abstract String getActionName();

    @Override
    protected ActionResult doInvoke() {

        ActionsLogger actionsLogger = getActionsLogger();
        // Registered before the first reportProgress call so that the ServerControl message ids
        // used here and in the components can be resolved.
        actionsLogger.addResourceBundle(ResourceBundleResolver.resolve(ServerControlResourceBundle.class.getName()));

        actionsLogger.logStart();
        reportProgress("FMWPLATFRM-06577", new Object[] { getActionName() });

        EnvironmentModel envModel = getEnvironmentModel();
        List<ModelTarget> targetList = getEnvironmentModelTargets();
        Properties actionObject = getActionObject();
        List<ModelTarget> adminServerTargets = new NoNullArrayList();

        // process the targetList in reverse order to allow the remove() calls to work without causing the iteration to
        // process targets incorrectly or cause a ConcurrentModificationException
        for (int i = targetList.size() - 1; i >= 0; i--) {
            ModelTarget target = targetList.get(i);

            if (target instanceof ServerInDomainTarget) {
                try {
                    // A target counts as holding the admin server when any of its bindings, after
                    // substitution, has the same id as the domain's substituted admin server id.
                    List<ServerBinding> serverBindings = target.getTargetsFromModel(envModel);
                    Domain domain = target.getContainerFromModel(envModel);
                    String adminServerId = domain.substitute(domain.getAdminServerId());

                    boolean containsAdmin = false;

                    for (ServerBinding serverBinding : serverBindings) {
                        if (adminServerId.equals(serverBinding.substitute(serverBinding.getId()))) {
                            containsAdmin = true;
                            break;
                        }
                    }

                    // Example: for [A1, X, A2], where A1 and A2 hold the admin server, the reverse
                    // scan leaves targetList as [X] and adminServerTargets as [A2, A1].
                    if (containsAdmin) {
                        targetList.remove(i);
                        adminServerTargets.add(target);
                    }
                } catch (FMWEnvSpecException e) {
                    // A target whose model lookup fails is reported and left in its original
                    // position, and processing continues.
                    reportProgressError(Utility.formatException(e));
                    actionsLogger.logStackTrace(e);
                }
            }
        }

        for (ModelTarget modelTarget : adminServerTargets) {
            if (getActionName().equals("start")) {
                // Inserting [A2, A1] one at a time at index 0 gives [A1, A2, X], so the admin
                // targets keep their original order ahead of the rest.
                targetList.add(0, modelTarget);
            } else {
                // Appending [A2, A1] gives [X, A2, A1], so for stop the admin servers come last
                // and in reverse order.
                targetList.add(modelTarget);
            }
        }

        for (ModelTarget eachTarget : targetList) {
            setCurrentTarget(eachTarget);
            reportProgressTrace("FMWPLATFRM-06587", new Object[] { eachTarget.toString() });

            Component componentToCall = null;
            switch (eachTarget.getTargetType()) {
            case NodeManager:
                // No init() call is made here; NodeManagerComponent.init() only delegates to
                // Component.
                componentToCall = new NodeManagerComponent(this, actionsLogger, wlst, envModel, eachTarget, actionObject);
                break;
            case Host:
            case OracleHome:
            case Cluster:
            case Domain:
            case Server:
                componentToCall = new ComponentContainer(this, actionsLogger, wlst, envModel, eachTarget, actionObject);
                // Only containers are initialized here, and a failed init is added to the action
                // result before the gate below checks it.
                ActionResult initActionResult = componentToCall.init();
                if (!initActionResult.isSuccessful()) {
                    this.getActionResult().addActionResult(initActionResult);
                }
                break;
            default:
                // An unsupported target type records INVALID_TARGET with message 06518 and leaves
                // componentToCall null, so nothing is called for it.
                getActionResult().addActionResult(resultProgressError(ActionStatusCode.INVALID_TARGET, eachTarget,
                                                                      "FMWPLATFRM-06518", eachTarget.getTargetName()));
            }

            // The gate reads the accumulated result, so whatever earlier targets or this target's
            // init added to it decides whether this component's operation runs.
            if (getActionResult().isSuccessful() && componentToCall != null) {
                actionsLogger.logFiner("Processing component {0}", componentToCall.getComponentName());
                this.getActionResult().addActionResult(callComponentAction(componentToCall));
            }
        }

        actionsLogger.logFinish(getActionResult().isSuccessful());
        reportProgress("FMWPLATFRM-06584", new Object[] { getActionName() });
        return getActionResult();
    }
}
