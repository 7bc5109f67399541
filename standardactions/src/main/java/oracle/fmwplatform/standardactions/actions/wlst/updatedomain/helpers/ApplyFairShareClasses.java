/*
 * Configures the domain's effective fair share request classes under the WLST path
 * /SelfTuning/NO_NAME_0. applyProvisioningResources delegates to provisionFairShareClasses. That
 * method ensures the SelfTuning parent bean exists, then for each class creates its bean, sets its
 * FairShare value and sets its targets. provisionFairShareClass issues no cd of its own and runs
 * right after createMBean. targetFairShareClass first changes to the class's own path. The class
 * list is then passed to deleteExtraAppSvcResource, and the shared success flag is returned at
 * each level and reported in a summary message.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.FairShareRequestClass;
import oracle.fmwplatform.standardactions.v2.resources.ProvisioningResourceBundle;
import oracle.fmwplatform.util.exception.BundleAwareException;

public class ApplyFairShareClasses extends SetAttributes {

    public ApplyFairShareClasses(EnvironmentModel model,
                                 WLSTInvokerFacade wlst,
                                 AbstractActionImpl action) {

        // The bean type FairShareRequestClass and the path /SelfTuning/NO_NAME_0 set here are used
        // for bean creation, for targeting and for cleanup.
        init(model,
                "FairShareRequestClass",
                "/SelfTuning/NO_NAME_0",
                wlst,
                action,
                ProvisioningResourceType.FAIRSHAREREQUESTCLASS);
    }


    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {

        actionsLogger.logEntering("ApplyFairShareClasses.applyProvisioningResources");
        provisionFairShareClasses();
        actionsLogger.logExiting("ApplyFairShareClasses.applyProvisioningResources", success);

        return success;
    }

    /**
     * Configure Fair Share Request Classes for the domain being updated
     *
     * @throws BundleAwareException
     */
    protected boolean provisionFairShareClasses() throws BundleAwareException {

        actionsLogger.logEntering("ApplyFairShareClasses.provisionFairShareClasses");
        actionsLogger.finer("Configure fair share request classes");

        String message;

        // isEmpty is called without a null check, so the domain must return a list, which may be
        // empty.
        List<FairShareRequestClass> fairShareRequestClasses = domain.getEffectiveFairShareRequestClasses();

        if (fairShareRequestClasses.isEmpty()) {
            actionsLogger.finer("No fair share request classes to configure for domain");
        } else {

            // The SelfTuning parent NO_NAME_0 is created only when there is at least one class to
            // place under it.
            createMBeanIfNotExists("NO_NAME_0", "SelfTuning", "/");

            for (FairShareRequestClass fairShareRequestClass : fairShareRequestClasses) {

                // A class whose bean creation returns false gets neither its FairShare value nor
                // its targets.
                if (createMBean(fairShareRequestClass.getName(), beanName, baseDir)) {

                    provisionFairShareClass(fairShareRequestClass);
                    targetFairShareClass(fairShareRequestClass);
                }
            }
        }

        // Runs even with an empty list.
        deleteExtraAppSvcResource(fairShareRequestClasses, baseDir, beanName);

        // The summary message carries the class name and the success flag in Utils.represent form.
        message = ProvisioningResourceBundle.get("FMWPROV-12044",
                Utils.getClassName(this), Utils.represent(success));

        actionsLogger.finer(message);

        actionsLogger.logExiting("ApplyFairShareClasses.provisionFairShareClasses", success);

        return success;
    }


    /**
     * Provision a Fair Share Request Class defined in the model for the given domain.
     *
     * @param fairShareRequestClass
     * @return true if the Fair Share Request Class was successfully configured.
     * @throws BundleAwareException
     */

    private boolean provisionFairShareClass(FairShareRequestClass fairShareRequestClass)
            throws BundleAwareException {

        actionsLogger.logEntering("ApplyFairShareClasses.provisionFairShareClass");

        actionsLogger.finer("Configure fair share request class {0}", fairShareRequestClass.getName());

        // FairShare is the only attribute set for a class. Its value is written through
        // setToInteger.
        setToInteger("FairShare", fairShareRequestClass.getFairShare());

        actionsLogger.logExiting("ApplyFairShareClasses.provisionFairShareClass", success);

        return success;
    }

    private boolean targetFairShareClass(FairShareRequestClass fairShareRequestClass) throws BundleAwareException {

        actionsLogger.logEntering("ApplyFairShareClasses.targetFairShareClass");

        // Targets come from the model as ids scoped to this domain and this class.
        List<String> targetList = model.getTargetsForDomainResource(domain.getId(), fairShareRequestClass.getId());

        // When there are no targets, warning FMWPROV-12024 is logged with the bean type and class
        // name, and success is left unchanged.
        if (targetList.isEmpty()) {
            actionsLogger.warning(ProvisioningResourceBundle.get("FMWPROV-12024",
                    this.beanName, fairShareRequestClass.getName()));
        } else {

            List<String> targetNames = new ArrayList<>();

            for (String id: targetList) {
                // Ids that resolve to a null or empty name are dropped. If none remain, no cd and
                // no Target set happen, and no warning is logged.
                String name = Utils.findNameForId(domain, id);
                if (!StringUtils.isNullOrEmpty(name))
                    targetNames.add(name);
            }

            if (!targetNames.isEmpty()) {
                // With the values passed to init, a class named HighPriority is reached at
                // /SelfTuning/NO_NAME_0/FairShareRequestClass/HighPriority.
                wlst.cd(baseDir + "/" + beanName + "/" + fairShareRequestClass.getName());
                // All resolved names are joined by makeStringFromList into one value for the
                // Target attribute.
                String targetString = Utils.makeStringFromList(targetNames);
                set("Target", targetString);
            }
        }

        actionsLogger.logExiting("ApplyFairShareClasses.targetFairShareClass", success);

        return success;
    }


}
