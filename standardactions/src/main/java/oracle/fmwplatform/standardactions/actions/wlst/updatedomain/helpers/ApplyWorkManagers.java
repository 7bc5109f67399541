package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.WorkManager;
import oracle.fmwplatform.standardactions.v2.resources.ProvisioningResourceBundle;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * Class to encapsulate all the activities to provision work managers.
 */
public class ApplyWorkManagers extends SetAttributes {

    /**
     * Constructor.
     * @param aModel the EnvironmentModel.
     * @param aFacade the WLST invoker.
     * @param aAction to get the action properties and logging attributes
     */
    public ApplyWorkManagers(EnvironmentModel aModel, WLSTInvokerFacade aFacade, AbstractActionImpl aAction) {

        // Work managers live under the SelfTuning bean named "NO_NAME_0". provisionWorkManagers
        // creates that bean when it is missing.
        init(aModel, "WorkManager", "/SelfTuning/NO_NAME_0", aFacade, aAction, ProvisioningResourceType.WORKMANAGER);
        // Replaces the superclass message keys with the ones for work-manager targeting.
        TARGET_MSG_KEY = "FMWPROV-12296";
        TARGET_FAILED_MSG_KEY = "FMWPROV-12297";
        NO_TARGET_MSG_KEY = "FMWPROV-12364";
    }

    /**
     * Provision the provisioning resource represented by this object.
     * @return true if provisioning is successful else false
     * @throws BundleAwareException that happen while provisioning one of members
     */
    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {
        final String METHOD = "applyProvisioningResources";
        actionsLogger.logEntering("ApplyWorkManagers." + METHOD);
        provisionWorkManagers();
        actionsLogger.logExiting("ApplyWorkManagers." + METHOD, Boolean.valueOf(success));
        return success;
    }

    /**
     * Provision work managers
     * @return true if work manager provisioning is successful without errors else false
     */
    protected boolean provisionWorkManagers() throws BundleAwareException {
        final String METHOD = "provisionWorkManagers";
        actionsLogger.logEntering("ApplyWorkManagers." + METHOD);
        actionsLogger.finer("Configure work managers");
        List<WorkManager> workManagers = domain.getEffectiveWorkManagers();
        // With an empty list, SelfTuning is not created. The deletion below still runs with the
        // empty list.
        if (workManagers.isEmpty()) {
            actionsLogger.finer("No work managers to configure for domain");
        } else {
            // The parent must exist before any work manager can be created below baseDir.
            createMBeanIfNotExists("NO_NAME_0", "SelfTuning", "/");
            for (WorkManager workManager : workManagers) {
                // A work manager that cannot be created is neither configured nor targeted, and
                // success is not changed here.
                if (createMBean(workManager.getName(), beanName, baseDir)) {
                    provisionWorkManager(workManager);
                    targetWorkManager(workManager);
                }
            }
        }
        // Runs in both branches, so work managers absent from the model are handed over for
        // removal from baseDir.
        deleteExtraAppSvcResource(workManagers, baseDir, beanName);
        String message = ProvisioningResourceBundle.get("FMWPROV-12044", Utils.getClassName(this), Utils.represent(success));
        actionsLogger.finer(message);
        actionsLogger.logExiting("ApplyWorkManagers." + METHOD, Boolean.valueOf(success));
        return success;
    }

    /**
     * Helper method to provision an individual work manager.
     * @param workManager for which provisioning is done
     * @throws BundleAwareException if it is thrown during provisioning work manager
     */
    private void provisionWorkManager(WorkManager workManager) throws BundleAwareException {
        final String METHOD = "provisionWorkManager";
        actionsLogger.logEntering("ApplyWorkManagers." + METHOD);
        actionsLogger.finer("Configure work manager {0}", new Object[] {workManager.getName()});
        set("IgnoreStuckThreads", workManager.isIgnoreStuckThreads());
        // Each request class and constraint is addressed as a child directory of baseDir named
        // after its type.
        setObject("FairShareRequestClass", getDir("FairShareRequestClass"), workManager.getFairShareRequestClass());
        setObject("ResponseTimeRequestClass", getDir("ResponseTimeRequestClass"), workManager.getResponseTimeRequestClass());
        setObject("ContextRequestClass", getDir("ContextRequestClass"), workManager.getContextRequestClass());
        setObject("MinThreadsConstraint", getDir("MinThreadsConstraint"), workManager.getMinThreadsConstraint());
        setObject("MaxThreadsConstraint", getDir("MaxThreadsConstraint"), workManager.getMaxThreadsConstraint());
        setObject("Capacity", getDir("Capacity"), workManager.getCapacityConstraint());

        actionsLogger.logExiting("ApplyWorkManagers." + METHOD);
    }

    /**
     * Returns WorkManager specific directory
     * @param  directoryName for which WorkManager specific directory will be returned
     * @return WorkManager specific directory
     */
    private String getDir(String directoryName) {
        final String METHOD = "getDir";
        actionsLogger.logEntering("ApplyWorkManagers." + METHOD);
        // "Capacity" gives "/SelfTuning/NO_NAME_0/Capacity".
        String resultDir = this.baseDir + "/" + directoryName;
        actionsLogger.logExiting("ApplyWorkManagers." + METHOD, resultDir);
        return resultDir;
    }

    /**
     * Target the work manager
     *
     * @param  workManager for which targeting need to be done
     * @throws BundleAwareException if it is thrown during the targeting operation
     * for example a target is not a valid cluster name.
     */
    private void targetWorkManager(WorkManager workManager) throws BundleAwareException {
        final String METHOD = "targetAppSvcResourcesTuning";
        actionsLogger.logEntering("ApplyWorkManagers." + METHOD);
        targetAppSvcResource(workManager, true);
        actionsLogger.logExiting("ApplyWorkManagers." + METHOD);
    }
}
