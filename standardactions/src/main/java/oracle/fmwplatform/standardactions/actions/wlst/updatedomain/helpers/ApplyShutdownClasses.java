/*
 * Provisions the domain's shutdown classes from the model into the WLST domain. For each class,
 * createNode checks that it has a name and a class name and creates its bean; apply then writes
 * its optional attributes, and target targets it. Once any class fails validation, success stays
 * false, so createNode returns false for that class and every later one. The full list, including
 * skipped classes, is then passed to deleteExtraAppSvcResource.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.ShutdownClass;
import oracle.fmwplatform.util.exception.BundleAwareException;

public class ApplyShutdownClasses extends SetAttributes{

    public ApplyShutdownClasses(EnvironmentModel aModel, WLSTInvokerFacade aFacade, AbstractActionImpl aAction) {
        super();
        init0(aModel, aFacade, aAction, ProvisioningResourceType.SHUTDOWNCLASSES);
        // Replaces the inherited message-key fields with shutdown-class keys.
        TARGET_MSG_KEY = "FMWPROV-12120";
        NO_TARGET_MSG_KEY = "FMWPROV-12119";
        TARGET_FAILED_MSG_KEY = "FMWPROV-12121";
    }

    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException  {
        actionsLogger.logEntering("ApplyShutdownClasses.applyProvisioningResources");
        final List<ShutdownClass> shutdownClasses = model.getShutdownClassesInDomain(domain.getId());

        for (ShutdownClass shutdownClass : shutdownClasses) {

            if (createNode(shutdownClass)) {
                apply(shutdownClass);
                target(shutdownClass);
            }


        }

        // Receives every shutdown class from the model, including those skipped by createNode.
        deleteExtraAppSvcResource(shutdownClasses, baseDir, beanName);

        actionsLogger.logExiting("ApplyShutdownClasses.applyProvisioningResources");
        return success;
    }

    private void target(ShutdownClass shutdownClass) {
        actionsLogger.logEntering("ApplyShutdownClasses.target");
        targetAppSvcResource(shutdownClass, false);
        actionsLogger.logExiting("ApplyShutdownClasses.target");
    }

    /**
     * Writes only the attributes the model supplies, each with its own error message key; an
     * absent or empty argument list, or a null value, is skipped.
     */
    private void apply(ShutdownClass shutdownClass) {
        actionsLogger.finer("Configuring the shutdown class with name {0}", shutdownClass.getName());

        String name = shutdownClass.getName();

        List<String> argsList = shutdownClass.getArguments();
        if (argsList != null && !argsList.isEmpty()) {
            String arguments = StringUtils.getCommaSeparatedStringFromList(argsList);
            actionsLogger.finer("Setting the shutdown class {0} arguments to {1}", name, arguments);
            setAttribute(name, "Arguments", arguments, "FMWPROV-12111");
        }

        String className = shutdownClass.getClassName();
        if (className != null) {
            actionsLogger.finer("Setting the shutdown class {0} classname to {1}", name, className);
            setAttribute(name, "ClassName", className, "FMWPROV-12112");
        }

        String depOrder = shutdownClass.getDeploymentOrder();
        if (depOrder != null) {
            actionsLogger.finer("Setting the shutdown class {0} deployment order to {1}", name, depOrder);
            // The deployment order is parsed with Integer.valueOf; a non-numeric value throws
            // NumberFormatException, which is not caught here.
            setAttribute(name, "DeploymentOrder", Integer.valueOf(depOrder), "FMWPROV-12113");
        }

        String notes = shutdownClass.getNotes();
        if (notes != null) {
            actionsLogger.finer("Setting the shutdown class {0} notes to {1}", name, notes);
            setAttribute(name, "Notes", notes, "FMWPROV-12118");
        }



    }

    private boolean createNode(ShutdownClass shutdownClass) throws BundleAwareException {
        actionsLogger.logEntering("ApplyShutdownClasses.createNode");
        // A class without a name is reported by its id, since there is no name to show.
        if (StringUtils.isNullOrEmpty(shutdownClass.getName())) {
            action.reportProgressWarning("FMWPROV-12109", shutdownClass.getId());
            success = false;
        }
        else if (StringUtils.isNullOrEmpty(shutdownClass.getClassName())) {
            action.reportProgressWarning("FMWPROV-12110", shutdownClass.getName());
            success = false;
            actionsLogger.finer("Shutdown class {0} was not added to the configuration", shutdownClass.getName());
        }

        actionsLogger.logExiting("ApplyShutdownClasses.createNode");
        // Because success is shared across classes, a failure from any earlier class also lands
        // here and skips bean creation.
        if(!success) {
            return success;
        }

        // Reached only when success is still true; the result decides whether apply and target
        // run.
        return createMBean(shutdownClass.getName(), beanName, baseDir);
    }
}
