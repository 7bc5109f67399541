/*
 * Configures the domain's self-tuning capacity constraints in the WLST tree.
 * provisionCapacityConstraints first ensures the SelfTuning parent exists, but only when there are
 * constraints. It then creates one node per constraint; for each node it creates, it sets Count
 * and resolves the model's target ids into target names. The inherited deleteExtraAppSvcResource
 * then prunes against the list, and the inherited success flag carries failures back to the
 * caller.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.CapacityConstraint;
import oracle.fmwplatform.standardactions.v2.resources.ProvisioningResourceBundle;
import oracle.fmwplatform.util.exception.BundleAwareException;

public class ApplyCapacityConstraints extends SetAttributes {



    public ApplyCapacityConstraints(EnvironmentModel model,
            WLSTInvokerFacade wlst, AbstractActionImpl action) {
        // Constraint nodes live at baseDir/beanName/name, so a constraint named "cc1" is found at
        // "/SelfTuning/NO_NAME_0/Capacity/cc1".
        init(model, "Capacity", "/SelfTuning/NO_NAME_0", wlst, action,
                ProvisioningResourceType.CAPACITYCONSTRAINT);
    }


    @Override
    protected boolean applyProvisioningResources()
            throws BundleAwareException {
       
        actionsLogger
                .logEntering("ApplyCapacityConstraints"
                        + ".applyProvisioningResources");
       
        provisionCapacityConstraints();
       
        actionsLogger
                .logExiting("ApplyCapacityConstraints"
                        + ".applyProvisioningResources", success);
       
        return this.success;
    }


    protected boolean provisionCapacityConstraints()
            throws BundleAwareException {


        actionsLogger
                .logEntering("ApplyCapacityConstraints"
                        + ".provisionCapacityConstraints");


        // The progress trace is sent before the list is read, so it appears even when there is
        // nothing to configure.
        action.reportProgressTrace("FMWPROV-12269");


        List<CapacityConstraint> capacityConstraints = 
            this.domain.getEffectiveCapacityConstraints();


        if (capacityConstraints.isEmpty()) {


            this.actionsLogger.finer("No Capacity Constraints "
                    + "to configure for domain");


        } else {


            // The SelfTuning parent is created under the root only when at least one constraint
            // exists.
            createMBeanIfNotExists("NO_NAME_0", "SelfTuning", "/");


            for (CapacityConstraint capacityConstraint : 
                capacityConstraints) {


                // A constraint is configured and targeted only when createMBean returns true.
                if (createMBean(capacityConstraint.getName(),
                        this.beanName, this.baseDir)) {


                    provisionCapacityConstraint(capacityConstraint);


                    targetCapacityConstraint(capacityConstraint);
                }


            }
        }

        // The delete runs even when the list is empty, so every existing constraint is removed in
        // that case.
        deleteExtraAppSvcResource(capacityConstraints, baseDir, beanName);

       
        // The final status message is formatted here from the bundle and then sent as a trace.
        String message = ProvisioningResourceBundle.get("FMWPROV-12044",
                Utils.getClassName(this), Utils.represent(success));
        action.reportProgressTrace(message);
       
        actionsLogger
                .logExiting("ApplyCapacityConstraints"
                        + ".provisionCapacityConstraints",
                success);


        return this.success;
    }


    private void provisionCapacityConstraint(CapacityConstraint
            capacityConstraint) throws BundleAwareException {


        this.actionsLogger
                .logEntering("ApplyCapacityConstraints"
                        + ".provisionCapacityConstraint");


        String name = capacityConstraint.getName();
        this.actionsLogger.finer("Configure Capacity Constraint {0}",
                name);
       
        // Count is the only attribute this helper sets on a constraint.
        setToInteger("Count", capacityConstraint.getCount());


        this.actionsLogger
                .logExiting("ApplyCapacityConstraints"
                        + ".provisionCapacityConstraint");


    }


    private void targetCapacityConstraint(CapacityConstraint
            capacityConstraint) throws BundleAwareException {


        this.actionsLogger
                .logEntering("ApplyCapacityConstraints"
                        + ".targetCapacityConstraint");


        // The model returns target ids, not names; they are converted into names below.
        List<String> targetList = this.model
                .getTargetsForDomainResource(this.domain.getId(),
                    capacityConstraint.getId());
       
        // A constraint with no targets gets only a warning, and success is left unchanged.
        if (targetList.isEmpty()) {
            String message = ProvisioningResourceBundle.get(
                    "FMWPROV-11995", capacityConstraint.getName());
            this.actionsLogger.warning(message);
        } else {


            // If the constraint node cannot be entered, the same message key is logged as an error
            // and success is set to false. The method then returns without setting Target.
            try {
               
                this.wlst.cd(this.baseDir + "/" + this.beanName +
                        "/" + capacityConstraint.getName());
            } catch (BundleAwareException e) {
                String message = ProvisioningResourceBundle.get(
                        "FMWPROV-11995", capacityConstraint.getName());
                this.actionsLogger.error(message);
                this.success = false;
                return;
            }
           
            List<String> targetNames = new ArrayList<String>();
            // Ids that resolve to no name are skipped, so if none resolve, Target is never set.
            for (String id : targetList) {
                String name = Utils.findNameForId(
                    this.domain, id);
                if (!StringUtils.isNullOrEmpty(name)) {
                    targetNames.add(name);
                }
            }


            if (!targetNames.isEmpty()) {
                // The resolved names are joined into one string by makeStringFromList and written
                // to the node's Target attribute.
                String targetString = Utils
                        .makeStringFromList(targetNames);
                set("Target", targetString);
            }
        }


        this.actionsLogger
                .logExiting("ApplyCapacityConstraints"
                        + ".targetCapacityConstraint");
    }


}
