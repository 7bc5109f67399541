package oracle.fmwplatform.fmwprov.provisioning;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.EnvironmentModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTargetFactory;
import oracle.fmwplatform.fmwprov.common.ProvisionLoggerFactory;
import oracle.fmwplatform.fmwprov.exception.FMWProvisioningException;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.Validate;
import oracle.fmwplatform.util.validation.ValidationMessage;

/**
 * Base validation class for validating the environment model
 */
public class BaseValidation implements FMWProvValidation {

    /** Provisioning logger */
    protected static final PlatformLogger LOGGER =
            ProvisionLoggerFactory.getLogger();

    /** Provisioning result structure */
    private FMWProvisioningResult result;

    /** Target for the validation */
    private ModelTarget target;

    /** Environment model for the validation */
    private EnvironmentModel model;

    /** Provisioning options */
    private Map<String, String> options;

    /**
     * Class constructor that takes an old style EnvironmentModelTarget object.
     * Will attempt to convert the target to a ModelTarget
     * 
     * 
     * @param target
     *            - old style EnvironmentModelTarget
     * @param model
     *            - Environment model
     * @param options
     *            - options for validation
     * @param result
     *            - result object to keep track of the validation status
     */
    protected BaseValidation(EnvironmentModelTarget target,
                             EnvironmentModel model,
                             Map<String, String> options,
                             FMWProvisioningResult result) {

        // Convert target to a ModelTarget if possible. This will
        // tell us if the targetId is actually a valid target of some
        // sort.
        ModelTarget modelTarget = null;
        // Converting an old-style target that does not fit the model throws; it is then kept as an
        // UnknownTarget so that the target is never null.
        try {
            modelTarget =
                    ModelTargetFactory.convertOldFormatTarget(model, target);
        } catch (FMWEnvSpecException e) {
            // Something is wrong with either the model or
            // the old format target. Just create a unknown
            // model target object
            modelTarget =
                    new UnknownTarget(target.getTargetId(), target.getScope());
        }
        // Both constructors finish in init, so the default handling for null options and a null
        // result lives in one place.
        init(modelTarget, model, options, result);
    }

    /**
     * Class constructor that takes a new style ModelTarget object.
     * 
     * @param target
     *            - ModelTarget object
     * @param model
     *            - Environment model
     * @param options
     *            - options for validation
     * @param result
     *            - result object to keep track of the validation status
     */
    protected BaseValidation(ModelTarget target,
                             EnvironmentModel model,
                             Map<String, String> options,
                             FMWProvisioningResult result) {
        init(target, model, options, result);
    }

    /**
     * Initialize the validation object
     * 
     * @param target
     *            - provisioning target
     * @param model
     *            - environment model
     * @param options
     *            - provisioning options
     * @param result
     *            - result object to update based on validation
     */
    private void init(ModelTarget target,
                      EnvironmentModel model,
                      Map<String, String> options,
                      FMWProvisioningResult result) {
        this.target = target;
        this.model = model;
        this.options = options;
        // A null options map becomes an empty map, so getOption and getOptions never hit a null
        // map.
        if(this.options == null) {
            this.options = new HashMap<String, String>();
        }
        this.result = result;
        // A null result becomes a fresh result object; callers that passed null must read it back
        // through getResult.
        if(this.result == null) {
            this.result = new FMWProvisioningResult();
        }
    }

    /* (non-Javadoc)
     * @see oracle.fmwplatform.fmwprov.provisioning.FMWProvValidation#validate()
     */
    @Override
    public FMWProvisioningResult validate() throws FMWProvisioningException {
        // Only missing inputs throw; model failures are reported through the result object
        // instead.
        if(model == null || target == null) {
            throw new FMWProvisioningException("Missing environment model and/or target object");
        }

        // Make sure model is valid
        try {
            validateModel();
        } catch (FMWProvisioningException exc) {
            // A failure that prevents model validation is recorded as message 10008 on the result,
            // not rethrown, so validate still returns a result.
            setMessage("FMWPLATFRM-10008", exc);
            if(exc.getCause() != null) {
                LOGGER.severe("FMWPLATFRM-10008", exc.getCause());
            }
        }
        return returnResult();
    }

    /**
     * Validate the environment model
     * 
     * @return true on validation success
     * @throws FMWProvisioningException
     */
    public boolean validateModel() throws FMWProvisioningException {
        List<ValidationMessage> messages = null;
        try {
            messages = model.validate();
        } catch (FMWEnvSpecException e) {
            throw new FMWProvisioningException(e);
        } 
        // Only errors fail validation. If there are errors, every message is copied to the result,
        // warnings included.
        if(Validate.hasErrors(messages)) {
            List<String> textMessages = new ArrayList<String>();
            for (ValidationMessage message:  messages) {
                textMessages.add(message.toString());
            }
            // This fills the result's message list, which returnResult later turns into
            // VALIDATION_ERROR.
            result.setMessage(textMessages);
            return false;
        }
        return true;
    }

    protected FMWProvisioningResult returnResult() {
        if(this.result == null) {
            result = new FMWProvisioningResult();
        }
        // If the result message list is not empty, then
        // we assume a validation error and set the error code
        if(!this.result.getMessageList().isEmpty()) {
            this.result.setErrorCode(FMWProvisioningErrorCode.VALIDATION_ERROR);
        }
        return this.result;
    }

    /**
     * Check for the existence of the specified directory path
     * 
     * @param directory -
     *            directory path
     * @return true if the directory exists
     */
    protected boolean directoryExists(String directory) {
        return directoryExists(getFile(directory));
    }

    /**
     * Check for the existence of the specified directory
     * 
     * @param directory -
     *            directory
     * @return true if the directory exists
     */
    protected boolean directoryExists(File directory) {
        // A null directory counts as not existing, so a null path string yields false rather than
        // throwing.
        if(directory == null) {
            return false;
        }
        try {
            // The directory must also be readable; a directory that exists but cannot be read
            // reports false.
            if(directory.exists() && directory.isDirectory() &&
               directory.canRead()) {
                return true;
            } else {
                return false;
            }
        } catch (SecurityException exc) {
            // A SecurityManager denial is logged and treated as not existing.
            LOGGER.severe("FMWPLATFRM-10205",
                          new Object[] { exc.getMessage() });
            return false;
        }
    }

    /**
     * Check to see if the directory exists and if not if it will be possible to
     * create
     * 
     * @param directory
     * @return true if the nearest existing ancestor is writable or none exists
     */
    protected boolean directoryWritable(File directory) {
        if(directory == null) {
            return false;
        }

        // Walks up to the nearest ancestor that exists and reports whether it can be written. For
        // example, with /a/b/c missing and /a present, the answer is whether /a is writable.
        for (File initialDirectory = directory;;) {
            if(initialDirectory.exists()) {
                return initialDirectory.canWrite();
            } else {
                initialDirectory = initialDirectory.getParentFile();
                if(initialDirectory == null) {
                    // Reaching a null parent means no ancestor exists at all, for example with a
                    // relative path. This is treated as creatable.
                    return true;
                }
            }
        }
    }

    /**
     * @param fileName -
     *            file path or name
     * @return file object
     */
    protected File getFile(String fileName) {
        if(fileName == null) {
            return null;
        }
        return new File(fileName);
    }

    /**
     * Indicate if this validation failed.
     * 
     * @return true on validation failure
     */
    public boolean hasValidationError() {
        return !getResult().getMessageList().isEmpty();
    }

    /**
     * @return EnvironmentModelTarget object for this validation. Will return
     *         null if the ModelTarget cannot be converted to an
     *         EnvironmentModelTarget object.
     */
    public EnvironmentModelTarget getTarget() {
        try {
            // Returns null when the conversion fails, for example for an UnknownTarget, so callers
            // that chain getTargetId() on it can throw NullPointerException.
            return ModelTargetFactory.convertModelTargetToOldEnvModelTarget(getModelTarget());
        } catch (FMWEnvSpecException e) {
            return null;
        }
    }

    /**
     * Return the ModelTarget object for this validation
     * 
     * @return ModelTarget object
     */
    public ModelTarget getModelTarget() {
        return target;
    }

    /**
     * Return the environment model for the validation
     * 
     * @return Environment model
     */
    public EnvironmentModel getModel() {
        return model;
    }

    /**
     * Return the provisioning option for the specified name
     * 
     * @param optionName -
     *            name of the option
     * @return Value of the option
     */
    public String getOption(String optionName) {
        return options.get(optionName);
    }

    /**
     * @return Provisioning options
     */
    public Map<String, String> getOptions() {
        // Returns a copy, so changes made by the caller do not reach this validation's options.
        Map<String, String> clone = new HashMap<String, String>();
        clone.putAll(options);
        return clone;
    }

    /**
     * @return Result object for this validation
     */
    public FMWProvisioningResult getResult() {
        return result;
    }

    /**
     * Set a message on the validation result object
     * 
     * @param msgId -
     *            message id
     * @param arguments -
     *            message arguments
     */
    protected void setMessage(String msgId, Object... arguments) {
        getResult().setMessage(msgId, arguments);
    }
}
