package oracle.fmwplatform.fmwprov.provisioning;

import java.util.Map;

import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.EnvironmentModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.fmwprov.exception.FMWProvisioningException;

/**
 * Validation for the create schema action of a DB target.
 */
public class CreateSchemaValidation extends SchemaValidation {

    /**
     * Class constructor
     * 
     * @param target - the schema target to be created
     * @param model - the environment model
     * @param options - options for the validation
     * @param result - result code for the validation
     */
    public CreateSchemaValidation(EnvironmentModelTarget target,
                                  EnvironmentModel model,
                                  Map<String, String> options,
                                  FMWProvisioningResult result) {
        super(target, model, options, result);
    }

    /**
     * Class constructor
     * 
     * @param target - the schema target to be created
     * @param model - the environment model
     * @param options - options for the validation
     * @param result - result code for the validation
     */
    public CreateSchemaValidation(ModelTarget target, EnvironmentModel model,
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

        // returnResult() turns any messages into VALIDATION_ERROR before the code is compared, so
        // warnings alone also stop here.
        if(returnResult().getErrorCode() != FMWProvisioningErrorCode.SUCCESS) {
            // If the super validation fails for the schema target
            // or the model fails validation then return now
            return returnResult();
        }
    
        // Both checks run even if the first fails, so all problems are collected on the result.
        validateSchemaHasRcuConnectString();
        validateRole();
        return returnResult();
    }
}
