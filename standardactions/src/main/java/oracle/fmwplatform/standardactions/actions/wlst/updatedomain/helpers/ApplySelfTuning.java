/*
 * Provisions the server self-tuning settings through WLST by running helpers in a fixed order.
 * They cover capacity constraints, fair share classes, max and min threads constraints, response
 * time and context request classes, and work managers. The combined result is stored in the
 * inherited success flag, which both entry points return and log.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * Helper class for processing Server Self Tuning elements.
 *
 */
public class ApplySelfTuning extends SetAttributes {

    public ApplySelfTuning(EnvironmentModel aModel, WLSTInvokerFacade aFacade,
        AbstractActionImpl aAction) {
        // Rooted at the WLST path "/" rather than below a JMS module.
        init(aModel, "SelfTuning", "/", aFacade, aAction, null);
    }

    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {
        actionsLogger.logEntering("ApplySelfTuning.applyProvisioningResources");
        // The boolean from provisionSelfTuning is discarded; the success field set by
        // provisionParams is what gets logged and returned.
        provisionSelfTuning();
        actionsLogger.logExiting("ApplySelfTuning.applyProvisioningResources", success);
        return success;
    }

    protected boolean provisionSelfTuning() throws BundleAwareException {
        actionsLogger.logEntering("ApplySelfTuning.provisionSelfTuning");
        provisionParams();
        actionsLogger.logExiting("ApplySelfTuning.provisionSelfTuning", success);
        return success;
    }

    private void provisionParams() throws BundleAwareException {
        // The chain's result replaces success outright rather than combining with an earlier
        // value. Each helper is built from this object's model, wlst and action.
        actionsLogger.logEntering("ApplySelfTuning.provisionParams");
        //Run each param provisioning helper in turn, stopping at the first one that fails
        success =
            new ApplyCapacityConstraints(model, wlst, action).provisionCapacityConstraints() &&
            new ApplyFairShareClasses(model, wlst, action).provisionFairShareClasses() &&
            new ApplyMaxThreadsConstraints(model, wlst, action).provisionMaxThreadsConstraints() &&
            new ApplyMinThreadsConstraints(model, wlst, action).provisionMinThreadsConstraints() &&
            new ApplyResponseTimeRequestClasses(model, wlst, action).provisionResponseTimeRequests() &&
            new ApplyContextRequestClasses(model, wlst,
                                           action).provisionContextRequestClasses() &&
            new ApplyWorkManagers(model, wlst, action).provisionWorkManagers();
        actionsLogger.logExiting("ApplySelfTuning.provisionParams");
    }

}
