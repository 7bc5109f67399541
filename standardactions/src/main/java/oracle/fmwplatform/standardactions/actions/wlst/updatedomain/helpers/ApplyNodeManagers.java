package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.fmwplatform.actionframework.api.v2.ActionStatusCode;
import oracle.fmwplatform.actionframework.api.v2.exceptions.ActionInvocationException;
import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.environment.AnnotationHelper;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.topology.NodeManager;
import oracle.fmwplatform.standardactions.v2.resources.ProvisioningResourceBundle;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * Provisions each node manager of the domain as a Machine MBean with a NodeManager child, then
 * deletes machines not in the model.
 */
public class ApplyNodeManagers extends SetAttributes {
    /**
     * ApplyNodeManagers constructor Applies the NodeManagers to the domain
     *
     * @param aModel   - EnvironmentModel containing required declarations.
     * @param aFacade  - WLSTInvokerFacade for command execution.
     * @param aAction   - the action that is being performed.
     */
    public ApplyNodeManagers(EnvironmentModel aModel, WLSTInvokerFacade aFacade, AbstractActionImpl aAction) {
        init0(aModel, aFacade, aAction, ProvisioningResourceType.NODEMANAGER);
    }

    /**
     * Applies the node manager definitions to the domain.
     *
     * @return True if node managers are configured successfully, otherwise false.
     * @throws BundleAwareException if the NodeManagers cannot be provisioned.
     */
    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {
        actionsLogger.logEntering("ApplyNodeManagers.applyProvisioningResources");
        provisionNodeManagers();
        actionsLogger.logExiting("ApplyNodeManagers.applyProvisioningResources");
        return success;
    }

    /**
     * Invoke provision for node managers
     *     Create or change node manager configurations. A node manager is created with a machine mbean
     *
     * @throws BundleAwareException
     */
    private void provisionNodeManagers() throws BundleAwareException {
        actionsLogger.logEntering("ApplyNodeManagers.provisionNodeManagers");
        List<NodeManager> nodeManagers = model.getNodeManagersForDomain(domain.getId());
        List<String> nodeManagerNames = new ArrayList<String>();
        // An empty model only warns, yet the delete below then runs with an empty keep list and
        // removes every existing machine.
        if (nodeManagers.isEmpty()) {
            actionsLogger.warning("FMWPROV-12306");
        } else {
            for (NodeManager nodeManager : nodeManagers) {
                nodeManagerNames.add(nodeManager.substitute(nodeManager.getName()));
                provisionNodeManager(nodeManager);
            }
        }
        // Keep names are substituted the same way as when the machines were created, so kept
        // entries match existing MBean names.
        deleteExtraResourcesByNames(nodeManagerNames, baseDir, beanName);
        actionsLogger.logExiting("ApplyNodeManagers.provisionNodeManagers");
    }

    /**
     * Create/Update the nodemanager. Applies the annotated model attributes and the tuning parameters.
     * @param nodeManager
     * @throws BundleAwareException
     */
    private void provisionNodeManager(NodeManager nodeManager) throws BundleAwareException {

        String methodName = "ApplyNodeManagers.provisionNodeManager";
        actionsLogger.logEntering(methodName);
        String nodeManagerName = nodeManager.substitute(nodeManager.getName());
        action.reportProgressTrace("FMWPROV-12273", new Object[]{nodeManagerName});


        // If nodemanager root element doesn't exist then create it
             if (!mBeanExists(nodeManagerName, "Machine", "/")) {
                 createNodeManager(nodeManager);
                 // rootActionResult accumulates failures, so an earlier failure recorded there
                 // also aborts this node manager.
                 if (!rootActionResult.isSuccessful()) {
                     String message = ProvisioningResourceBundle.get("FMWPROV-12275", nodeManagerName);
                     action.reportProgressError(message, new Object[0]);
                     actionsLogger.logExiting("ApplyNodeManagers.provisionNodeManager");
                     throw new ActionInvocationException(message);
                 }
             }
        Map<String, String> tokens = new HashMap<String, String>();

        // The NODEMANAGER token lets the annotated attribute paths resolve to this machine and
        // node manager.
        tokens.put("NODEMANAGER", nodeManagerName);
        AnnotationHelper.applyAnnotatedModelObject(wlst.getWlstInvoker(), nodeManager, true, true, Utils.getVersion(), tokens);

        actionsLogger.finer("Apply tuning parameters to node manager {0}", new Object[]{nodeManagerName});
        tuningParameters(nodeManager);

        actionsLogger.logExiting(methodName);
    }

    /**
     * Creates a new node manager element in the domain.
     *
     *
     * @param nodeManager
     */
    private void createNodeManager(NodeManager nodeManager) {
        actionsLogger.logEntering("ApplyNodeManagers.createNodeManager");
        String nodeManagerName = nodeManager.substitute(nodeManager.getName());
        action.reportProgress("FMWPROV-12274", new Object[]{nodeManagerName});

        actionsLogger.logTrace("Creating node manager {0}", new Object[]{nodeManagerName});
        try {
            //creating a machine
            wlst.cd("/");
            wlst.create(nodeManagerName, "Machine");
            //create a nodemanager
            wlst.cd("/Machine/" + nodeManagerName);
            actionsLogger.logTrace("Creating node manager {0}", new Object[]{nodeManagerName});
            wlst.create(nodeManagerName, "NodeManager");
        } catch (BundleAwareException e) {
            rootActionResult.addActionResultForMessageId(ActionStatusCode.FAILURE, e, "FMWPROV-12276",
                    new Object[]{nodeManagerName, e.getMessage()});
        }
        actionsLogger.logExiting("ApplyNodeManagers.createNodeManager");
    }

}
