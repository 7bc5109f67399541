package oracle.fmwplatform.fmwprov.provisioning;

import java.util.Map;

import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.EnvironmentModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.topology.OracleHome;
import oracle.fmwplatform.fmwprov.exception.FMWProvisioningException;

/**
 * Validation for the custom action request
 */
public class CustomActionValidation extends BaseValidation {

    /**
     * Class constructor
     * 
     * @param target
     *            - the target of the custom action
     * @param model
     *            - the environment model
     * @param extras
     *            - options for the validation
     * @param result
     *            - result code for the validation
     */
    public CustomActionValidation(EnvironmentModelTarget target,
                                  EnvironmentModel model,
                                  Map<String, String> extras,
                                  FMWProvisioningResult result) {
        super(target, model, extras, result);
    }

    /**
     * Class constructor
     * 
     * @param target
     *            - the target of the custom action
     * @param model
     *            - the environment model
     * @param extras
     *            - options for the validation
     * @param result
     *            - result code for the validation
     */
    public CustomActionValidation(ModelTarget target,
                                  EnvironmentModel model,
                                  Map<String, String> extras,
                                  FMWProvisioningResult result) {
        super(target, model, extras, result);
    }

    /* (non-Javadoc)
     * @see oracle.fmwplatform.fmwprov.provisioning.BaseValidation#validate()
     */
    @Override
    public FMWProvisioningResult validate() throws FMWProvisioningException {
        super.validate();

        // This depends on the base validation having set VALIDATION_ERROR through returnResult
        // when the model produced messages.
        if(getResult().getErrorCode() != FMWProvisioningErrorCode.SUCCESS) {
            // If the super validation fails, then 
            // return now
            return returnResult();
        }

        // The target must have a valid OracleHome
        validateOracleHome();

        return returnResult();
    }

    /**
     * Validate that the target is a valid ModelTarget
     * 
     * @return true if the target type is known
     */
    public boolean validateTarget() {
        // getTarget() can return null for a target that could not be converted, and this would
        // then throw NullPointerException.
        if(getTarget().getTargetType(getModel()) == EnvironmentModelTarget.EnvironmentModelTargetType.Unknown) {
            setMessage("FMWPLATFRM-10230", getModelTarget().getTargetName());
            return false;
        }
        return true;
    }

    /**
     * Validate that the target has an OracleHome that exists.
     * 
     * @return true if the OracleHome is found and its directory exists
     */
    public boolean validateOracleHome() {
        LocateOracleHome locate =
            new LocateOracleHome(getModelTarget(), getModel());
        OracleHome oracleHome = locate.getOracleHome();
        // A target whose OracleHome cannot be located fails with 10231. The path check is skipped.
        if(oracleHome == null) {
            setMessage("FMWPLATFRM-10231", getModelTarget().getTargetName());
            return false;
        }
        // A null path is checked first so that directoryExists is never given a null string.
        if(oracleHome.getPath() == null ||
           !directoryExists(oracleHome.getPath())) {
            setMessage("FMWPLATFRM-10232", oracleHome.getId(),
                       oracleHome.getPath());
            return false;
        }
        return true;
    }
}
