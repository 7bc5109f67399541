package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.MaxThreadsConstraint;
import oracle.fmwplatform.standardactions.v2.resources.ProvisioningResourceBundle;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * Provisions the domain's effective max threads constraints under the domain SelfTuning MBean and
 * removes constraints no longer defined.
 */
public class ApplyMaxThreadsConstraints extends SetAttributes {
    /**
     * ApplyMaxThreadsConstraints constructor Applies the MaxThreadsConstraints to the domain
     *
     * @param aModel   - EnvironmentModel containing required declarations.
     * @param aFacade  - WLSTInvokerFacade for command execution.
     * @param aAction  - the action that is being performed.
     */
    public ApplyMaxThreadsConstraints(EnvironmentModel aModel, WLSTInvokerFacade aFacade, AbstractActionImpl aAction) {
        // Constraints live under the single SelfTuning child named NO_NAME_0, so baseDir points
        // there.
        init(aModel, "MaxThreadsConstraint", "/SelfTuning/NO_NAME_0", aFacade, aAction, ProvisioningResourceType.MAXTHREADSCONSTRAINT);
        // Read by targetAppSvcResource when constraints are targeted.
        TARGET_MSG_KEY = "FMWPROV-12282";
        NO_TARGET_MSG_KEY = "FMWPROV-12281";
        TARGET_FAILED_MSG_KEY = "FMWPROV-12283";
    }

    /**
     * Applies the max threads constraint definitions to the domain.
     *
     * @return True if max threads constraints are configured successfully, otherwise false.
     * @throws BundleAwareException if the max threads constraints cannot be provisioned.
     */
    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {

        actionsLogger.logEntering("ApplyMaxThreadsConstraints.applyProvisioningResources");

        // Its return value is the same success field returned below.
        provisionMaxThreadsConstraints();

        actionsLogger.logExiting("ApplyMaxThreadsConstraints.applyProvisioningResources", success);
        return success;
    }

    /**
     * Method for configuring the maximum thread constraints in the domain
     *
     * @return True if the provisioning of Maxthread constraints is done successfully, otherwise false
     * @throws BundleAwareException if provisioning the maximum thread constraints fails
     */
    protected boolean provisionMaxThreadsConstraints() throws BundleAwareException {
        actionsLogger.logEntering("ApplyMaxThreadsConstraints.provisionMaxThreadsConstraints");

        actionsLogger.finer("Configure max threads constraints");

        // These are the domain's effective constraints, which is the list the delete step keeps.
        List<MaxThreadsConstraint> maxThreadsConstraints = domain.getEffectiveMaxThreadsConstraint();
        if (maxThreadsConstraints.isEmpty()) {
            actionsLogger.finer("No max threads constraints to configure for domain");
        } else {
            // The SelfTuning parent must exist before any constraint can be created beneath it. It
            // is only created when at least one constraint is defined.
            createMBeanIfNotExists("NO_NAME_0", "SelfTuning", "/");
            for (MaxThreadsConstraint maxThreadsConstraint : maxThreadsConstraints) {
                // A constraint whose create fails is neither configured nor targeted.
                if (createMBean(maxThreadsConstraint.getName(), beanName, baseDir)) {
                    provisionMaxThreadsConstraint(maxThreadsConstraint);
                    // Targeting runs only after Count or ConnectionPoolName has been set.
                    targetMaxThreadsConstraint(maxThreadsConstraint);
                }
            }
        }

        // Runs even when the list is empty, so every existing constraint is deleted when none are
        // defined.
        deleteExtraAppSvcResource(maxThreadsConstraints, baseDir, beanName);

        // Logged at finer here, whereas ApplyLibraries reports the same key as progress.
        String message =
                ProvisioningResourceBundle.get("FMWPROV-12044", Utils.getClassName(this),
                                               Utils.represent(success));
        actionsLogger.finer(message);

        actionsLogger.logExiting("ApplyMaxThreadsConstraints.provisionMaxThreadsConstraints", success);

        return success;
    }

    /**
     * Method for configuring the maximum thread constraint in the domain
     *
     * @param maxThreadsConstraint
     * @throws BundleAwareException if provisioning the thread constraint fails
     */
    private void provisionMaxThreadsConstraint(MaxThreadsConstraint maxThreadsConstraint) throws BundleAwareException {
        actionsLogger.logEntering("ApplyMaxThreadsConstraints.provisionMaxThreadsConstraint");
        actionsLogger.finer("Configure max threads constraint {0}", new Object[]{maxThreadsConstraint.getName()});
        // Move to the created MaxThreadsConstraint mbean and set its Count or ConnectionPoolName there.
        // Get the current location
        String original = wlst.pwd();
        // Index of the second "/". When it is -1 the helper stays in the constraint MBean after
        // setting Count.
        int slice = original.indexOf("/",1);
        // With baseDir "/SelfTuning/NO_NAME_0", a constraint named mtc1 ends at
        // "/SelfTuning/NO_NAME_0/<beanName>/mtc1".
        wlst.cd(baseDir + "/" + beanName + "/" + maxThreadsConstraint.getName());
        // A constraint holds either a thread count or the data source whose pool size bounds it.
        if (maxThreadsConstraint.getConnectionPool() != null) {
            set("ConnectionPoolName", maxThreadsConstraint.getConnectionPool());
        } else {
            // Reached only when no connection pool is given, so a Count in the model is ignored
            // whenever a pool is also set.
            setToInteger("Count", maxThreadsConstraint.getCount());
        }
        // Returns to the previous location minus its leading segment, so later relative operations
        // start from where the caller was.
        if (slice >= 0) {
            wlst.cd(original.substring(slice));
        }
        actionsLogger.logExiting("ApplyMaxThreadsConstraints.provisionMaxThreadsConstraint");
    }

    /**
     * Sets maximum thread constraints to the targets (i.e MS or cluster).
     *
     * @param maxThreadsConstraint
     * @throws BundleAwareException
     */
    private void targetMaxThreadsConstraint(MaxThreadsConstraint maxThreadsConstraint) throws BundleAwareException {
        actionsLogger.logEntering("ApplyMaxThreadsConstraints.targetMaxThreadsConstraint");

        // The true flag is passed to the shared targeting helper, which reports through the three
        // message keys set in the constructor.
        targetAppSvcResource(maxThreadsConstraint, true);

        actionsLogger.logExiting("ApplyMaxThreadsConstraints.targetMaxThreadsConstraint");
    }
}
