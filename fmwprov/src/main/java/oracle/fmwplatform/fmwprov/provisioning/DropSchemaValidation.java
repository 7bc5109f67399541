package oracle.fmwplatform.fmwprov.provisioning;

import java.util.Map;

import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.EnvironmentModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.fmwprov.exception.FMWProvisioningException;

/**
 * Validation for the drop schema action of a DB target.
 */
public class DropSchemaValidation extends SchemaValidation {

    /**
     * Class constructor
     * 
     * @param target - the schema target to be dropped
     * @param model - the environment model
     * @param options - options for the validation
     * @param result - result code for the validation
     */
    public DropSchemaValidation(EnvironmentModelTarget target,
                                  EnvironmentModel model,
                                  Map<String, String> options,
                                  FMWProvisioningResult result) {
        super(target, model, options, result);
    }

    /**
     * Class constructor
     * 
     * @param target - the schema target to be dropped
     * @param model - the environment model
     * @param options - options for the validation
     * @param result - result code for the validation
     */
    public DropSchemaValidation(ModelTarget target, EnvironmentModel model,
                                  Map<String, String> options,
                                  FMWProvisioningResult result) {
        super(target, model, options, result);
    }

    /* (non-Javadoc)
     * @see oracle.fmwplatform.fmwprov.provisioning.SchemaValidation#validate()
     */
    @Override
    public FMWProvisioningResult validate() throws FMWProvisioningException {
        super.validate();
        // returnResult() is called before the comparison so that model messages are already turned
        // into VALIDATION_ERROR.
        if(returnResult().getErrorCode() != FMWProvisioningErrorCode.SUCCESS) {
            // If the super validation fails for the schema target
            // or the model fails validation then return now
            return returnResult();
        }
        // Both checks run so that all failures are reported in one pass.
        validateSchemaHasRcuConnectString();
        validateRole();
        return returnResult();
    }
}
