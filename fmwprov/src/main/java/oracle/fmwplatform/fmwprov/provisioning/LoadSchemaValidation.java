package oracle.fmwplatform.fmwprov.provisioning;

import java.util.Map;

import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.EnvironmentModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.fmwprov.exception.FMWProvisioningException;

/**
 * Validates a schema target before data is loaded into it.
 */
public class LoadSchemaValidation extends SchemaValidation {


    /**
     * Initialize the Schema Validation Class with the target, model, options, and
     * result object
     *
     * @param target  the target to validate
     * @param model   the model
     * @param options additional arguments for validation
     * @param result  the result object
     */
    public LoadSchemaValidation(EnvironmentModelTarget target, EnvironmentModel model, Map<String, String> options,
                              FMWProvisioningResult result) {
        super(target, model, options, result);
    }

    /**
     * Initialize the Schema Validation Class with the target, model, options, and
     * result object
     *
     * @param target  the target to validate
     * @param model   the model
     * @param options additional arguments for validation
     * @param result  the result object
     */
    public LoadSchemaValidation(ModelTarget target, EnvironmentModel model, Map<String, String> options,
                                FMWProvisioningResult result) {
        super(target, model, options, result);
    }

    @Override
    public FMWProvisioningResult validate() throws FMWProvisioningException {
        super.validate();
        // The connect-string check runs only when the base schema validation succeeded, so its
        // message cannot pile up on top of earlier failures.
        if (returnResult().getErrorCode() == FMWProvisioningErrorCode.SUCCESS) {
            validateSchemaHasRcuConnectString();
        }
        return returnResult();
    }
}
