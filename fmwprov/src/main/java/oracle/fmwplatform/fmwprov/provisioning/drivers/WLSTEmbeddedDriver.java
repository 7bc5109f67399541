/*
 * Runs a provisioning operation through an Action created for the target's Oracle Home. provision
 * first calls the base provision, then setUp obtains the action, and the action is invoked only
 * while the result still reads SUCCESS. invokeAction converts the target to the old form, calls
 * the action, always closes and clears it, then copies the action's status onto the provisioning
 * result. An action injected through setAction(Action) is used instead of a new one.
 */
package oracle.fmwplatform.fmwprov.provisioning.drivers;

import java.util.Map;

import oracle.fmwplatform.actionframework.Action;
import oracle.fmwplatform.actionframework.ActionFactory;
import oracle.fmwplatform.actionframework.ActionResult;
import oracle.fmwplatform.actionframework.ActionStatusCode;
import oracle.fmwplatform.actionframework.exceptions.ActionFactoryInitException;
import oracle.fmwplatform.actionframework.exceptions.ActionInvocationException;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.EnvironmentModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTargetFactory;
import oracle.fmwplatform.envspec.model.topology.OracleHome;
import oracle.fmwplatform.fmwprov.common.ProvisionLoggerFactory;
import oracle.fmwplatform.fmwprov.provisioning.FMWProvisioningErrorCode;
import oracle.fmwplatform.fmwprov.provisioning.FMWProvisioningResult;
import oracle.fmwplatform.fmwprov.provisioning.ProvisioningArguments;
import oracle.fmwplatform.fmwprov.resources.LoggingMessageKeys;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * Provisioning driver that runs the operation through an embedded WLST <code>Action</code>
 * and reports the outcome in a <code>FMWProvisioningResult</code> object
 * with an error code and/or message.
 */
public class WLSTEmbeddedDriver extends AbstractProvisioningDriver {
    private static final String CLASS_NAME = WLSTEmbeddedDriver.class.getSimpleName();
    private static final PlatformLogger LOGGER = ProvisionLoggerFactory.getLogger();
    private Action action;

    public WLSTEmbeddedDriver() {
    }

    @Override
    protected PlatformLogger getLogger() {
        return LOGGER;
    }

    @Override
    public FMWProvisioningResult provision(ProvisioningArguments.ActionInformation action, ModelTarget targetParm,
                                           EnvironmentModel modelParm, Map<String, String> extrasParm) {
        getLogger().entering(CLASS_NAME, "provision", new Object[] { targetParm, action.getAction() });
        super.provision(action, targetParm, modelParm, extrasParm);
        setUp();
        // If the error code is no longer SUCCESS, the result is returned without invoking
        // anything.
        if (getProvisioningResult().getErrorCode() == FMWProvisioningErrorCode.SUCCESS) {
            invokeAction();
        }
        getLogger().exiting(CLASS_NAME, "provision");
        return getProvisioningResult();
    }

    /**
     * Set up for the code to run. Create an action.
     */
    void setUp() {
        setAction();
    }

    /**
     * Invoke the associated Action code and store the result.
     *
     */
    void invokeAction() {
        ActionResult result = null;
        try {
            getLogger().fine(LoggingMessageKeys.CALLING_COMPONENT, new Object[] { "action.invokeAction(" + getOperation() + ")" });

            EnvironmentModelTarget environmentModelTarget = null;
            try {
                // A conversion failure is only logged, and the action is then called with a null
                // target.
                environmentModelTarget = ModelTargetFactory.convertModelTargetToOldEnvModelTarget(getTarget());
            } catch (FMWEnvSpecException e) {
                LOGGER.severe(LoggingMessageKeys.ENVIRONMENT_MODEL_TARGET_CONVERSION_EXCEPTION, e.getCause());
            }
            
            result = action.invokeAction(getOperation(), getModel(), environmentModelTarget, getExtraParameters());
            getLogger().fine(LoggingMessageKeys.RETURNED_COMPONENT,
                             new Object[] { "action.invokeAction(" + getOperation() + ")" });
        } catch (ActionInvocationException e) {
            // result stays null here, so the status copy below is skipped and only the recorded
            // error remains.
            setError(LoggingMessageKeys.WLSTSCRIPT_EXCEPTION, getOperation(), e);
            getLogger().info("{0}", new Object[] { e.getCause() });
        } finally {
            // This runs on success and on exception, so the next provision on this instance gets a
            // fresh action from setUp.
            cleanUp();
        }
        if (result != null) {
            getProvisioningResult().setMessage(result.getStatusDetail());
            // The status detail always becomes the message. The code changes only on a non-success
            // status, since it was SUCCESS when invocation began.
            if (result.getStatusCode() != ActionStatusCode.SUCCESS) {
                getProvisioningResult().setErrorCode(FMWProvisioningErrorCode.FAILURE);
            }
        }
    }
    
    void cleanUp() {
        if (action != null) {
            action.closeAction();
        }
        action = null;
    }

    void setAction() {
        // A preset action is kept, so no factory call is made.
        if (action == null){
            try {
                OracleHome oh = getOracleHome();
                action = ActionFactory.getAction(oh.getPath());
            } catch (ActionFactoryInitException e) {
                // On factory failure the action stays null and the error is recorded on the
                // result.
                setError(LoggingMessageKeys.ACTION_INIT_EXCEPTION, e);
            }                
        }
    }
    
    /**
     * Lets a caller supply the action; setUp then keeps it, and cleanUp still closes it after
     * invocation.
     */
    void setAction(Action action) {
        this.action = action;
    }
}
