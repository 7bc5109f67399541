package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.MinThreadsConstraint;
import oracle.fmwplatform.standardactions.v2.resources.ProvisioningResourceBundle;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * Provisions the domain's effective min threads constraints under the domain SelfTuning MBean and
 * removes constraints no longer defined.
 */
public class ApplyMinThreadsConstraints extends SetAttributes {
    /**
     * ApplyMinThreadsConstraints constructor Applies the MinThreadsConstraints to the domain
     *
     * @param aModel   - EnvironmentModel containing required declarations.
     * @param aFacade  - WLSTInvokerFacade for command execution.
     * @param aAction  - the action that is being performed.
     */
    public ApplyMinThreadsConstraints(EnvironmentModel aModel, WLSTInvokerFacade aFacade, AbstractActionImpl aAction) {
        // Constraints live under the single SelfTuning child named NO_NAME_0, so baseDir points
        // there.
        init(aModel, "MinThreadsConstraint", "/SelfTuning/NO_NAME_0", aFacade, aAction, ProvisioningResourceType.MINTHREADSCONSTRAINT);
        TARGET_MSG_KEY = "FMWPROV-12285";
        NO_TARGET_MSG_KEY = "FMWPROV-12284";
        TARGET_FAILED_MSG_KEY = "FMWPROV-12286";
    }

    /**
     * Applies the min threads constraint definitions to the domain.
     *
     * @return True if min threads constraints are configured successfully, otherwise false.
     * @throws BundleAwareException if the min threads constraints cannot be provisioned.
     */
    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {

        actionsLogger.logEntering("ApplyMinThreadsConstraints.applyProvisioningResources");

        provisionMinThreadsConstraints();

        actionsLogger.logExiting("ApplyMinThreadsConstraints.applyProvisioningResources", success);
        return success;
    }

    /**
     * Method for configuring the minimum thread constraints in the domain
     *
     * @return True if the provisioning of Minthread constraints is done successfully, otherwise false
     * @throws BundleAwareException if provisioning the minimum thread constraints fails
     */
    protected boolean provisionMinThreadsConstraints() throws BundleAwareException {
        actionsLogger.logEntering("ApplyMinThreadsConstraints.provisionMinThreadsConstraints");

        actionsLogger.finer("Configure min threads constraints");

        List<MinThreadsConstraint> minThreadsConstraints = domain.getEffectiveMinThreadsConstraint();
        if (minThreadsConstraints.isEmpty()) {
            actionsLogger.finer("No min threads constraints to configure for domain");
        } else {
            // The SelfTuning parent must exist before any constraint can be created beneath it. It
            // is only created when at least one constraint is defined.
            createMBeanIfNotExists("NO_NAME_0", "SelfTuning", "/");
            for (MinThreadsConstraint minThreadsConstraint : minThreadsConstraints) {
                // A constraint whose create fails is neither configured nor targeted.
                if (createMBean(minThreadsConstraint.getName(), beanName, baseDir)) {
                    provisionMinThreadsConstraint(minThreadsConstraint);
                    targetMinThreadsConstraint(minThreadsConstraint);
                }
            }
        }

        // Runs even when the list is empty, so every existing constraint is deleted when none are
        // defined.
        deleteExtraAppSvcResource(minThreadsConstraints, baseDir, beanName);

        String message =
                ProvisioningResourceBundle.get("FMWPROV-12044", Utils.getClassName(this),
                                               Utils.represent(success));
        actionsLogger.finer(message);

        actionsLogger.logExiting("ApplyMinThreadsConstraints.provisionMinThreadsConstraints", success);

        return success;
    }

    /**
     * Method for configuring the minimum thread constraint in the domain
     *
     * @param minThreadsConstraint
     * @throws BundleAwareException if provisioning the thread constraint fails
     */
    private void provisionMinThreadsConstraint(MinThreadsConstraint minThreadsConstraint) throws BundleAwareException {
        actionsLogger.logEntering("ApplyMinThreadsConstraints.provisionMinThreadsConstraint");
        actionsLogger.finer("Configure min threads constraint {0}", new Object[]{minThreadsConstraint.getName()});
        // Move to the created MinThreadsConstraint mbean and set its Count there.
        // Get the current location
        String original = wlst.pwd();
        // Index of the second "/". When it is -1 the helper stays in the constraint MBean after
        // setting Count.
        int slice = original.indexOf("/",1);
        wlst.cd(baseDir + "/" + beanName + "/" + minThreadsConstraint.getName());
        setToInteger("Count", minThreadsConstraint.getCount());
        // Returns to the previous location minus its leading segment, so later relative operations
        // start from where the caller was.
        if (slice >= 0) {
            wlst.cd(original.substring(slice));
        }
        actionsLogger.logExiting("ApplyMinThreadsConstraints.provisionMinThreadsConstraint");
    }

    /**
     * Sets minimum thread constraints to the targets (i.e MS or cluster).
     *
     * @param minThreadsConstraint
     * @throws BundleAwareException
     */
    private void targetMinThreadsConstraint(MinThreadsConstraint minThreadsConstraint) throws BundleAwareException {
        actionsLogger.logEntering("ApplyMinThreadsConstraints.targetMinThreadsConstraint");

        // The true flag is passed to the shared targeting helper, which reports through the three
        // message keys set in the constructor.
        targetAppSvcResource(minThreadsConstraint, true);

        actionsLogger.logExiting("ApplyMinThreadsConstraints.targetMinThreadsConstraint");
    }
}
