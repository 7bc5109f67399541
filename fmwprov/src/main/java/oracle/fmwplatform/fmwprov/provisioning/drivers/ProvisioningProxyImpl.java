/*
 * Routes a provisioning request to the driver held by its action information. The old-target
 * overload converts its target to a model target and forwards to the model-target overload. That
 * overload gets a driver instance from the action and returns a validation-error result if that
 * fails; otherwise it returns the driver's own result. The action comes from the constructor and
 * can be swapped with setActionProxy, and each call reads the current one.
 */
package oracle.fmwplatform.fmwprov.provisioning.drivers;

import java.util.Map;

import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.EnvironmentModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTargetFactory;
import oracle.fmwplatform.fmwprov.common.ProvisionLoggerFactory;
import oracle.fmwplatform.fmwprov.exception.FMWProvisioningException;
import oracle.fmwplatform.fmwprov.provisioning.FMWProvisioningErrorCode;
import oracle.fmwplatform.fmwprov.provisioning.FMWProvisioningResult;
import oracle.fmwplatform.fmwprov.provisioning.ProvisioningArguments;
import oracle.fmwplatform.fmwprov.provisioning.UnknownTarget;
import oracle.fmwplatform.fmwprov.resources.LoggingMessageKeys;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * The default proxy functionality, invoked by the Oracle Fusion Middleware Platform
 * Provisioning mechanism. Delegates to the driver of the given <code>ActionInformation</code>.
 */
public class ProvisioningProxyImpl implements ProvisioningProxy {
    static final PlatformLogger LOGGER = ProvisionLoggerFactory.getLogger();
    private ProvisioningArguments.ActionInformation action = null;
    
    public ProvisioningProxyImpl(ProvisioningArguments.ActionInformation action) {
        this.action = action;
    }

    @Override
    public FMWProvisioningResult provision(EnvironmentModelTarget target,
                                           EnvironmentModel model, Map<String, String> extraParams) {
        oracle.fmwplatform.envspec.model.targets.ModelTarget modelTarget = null;
        try {
            // If conversion fails the request still goes ahead, with an UnknownTarget built from
            // the same id and scope.
            modelTarget = ModelTargetFactory.convertOldFormatTarget(model, target);

        } catch (FMWEnvSpecException e) {
            modelTarget = new UnknownTarget(target.getTargetId(), target.getScope());
        }
        return provision(modelTarget, model, extraParams);
    }

    @Override
    public FMWProvisioningResult provision(oracle.fmwplatform.envspec.model.targets.ModelTarget target,
                                           EnvironmentModel model, Map<String, String> extraParams) {
        // This fresh result is returned only on the lookup failure path; otherwise the driver's
        // result replaces it.
        FMWProvisioningResult result = new FMWProvisioningResult();
        ProvisioningDriver driver = null;
        try {
            // The instance must implement ProvisioningDriver, since it is cast without a check.
            driver = (ProvisioningDriver) action.getDriverInstance();
        } catch (FMWProvisioningException e) {
            // A lookup failure stops here, without calling any driver or logging.
            result.setErrorCode(FMWProvisioningErrorCode.VALIDATION_ERROR);
            result.setMessage(LoggingMessageKeys.INVALID_ACTION);
            return result;
        }
        LOGGER.fine(LoggingMessageKeys.CALLING_COMPONENT, new Object[] { action.getDriver().getName() });
        // The driver's result is passed back unchanged.
        result = driver.provision(action, target, model, extraParams);
        LOGGER.fine(LoggingMessageKeys.RETURNED_COMPONENT, new Object[] { action.getDriver().getName() });

        return result;
    }

    @Override
    public void setActionProxy(ProvisioningArguments.ActionInformation action) {
        this.action = action;
    }
}
