package oracle.fmwplatform.fmwprov.provisioning;

import java.util.Map;

import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.EnvironmentModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.topology.OracleHome;
import oracle.fmwplatform.fmwprov.exception.FMWProvisioningException;

/**
 * Base validation for a Domain target
 */
public abstract class DomainValidation extends BaseValidation {

    /**
     * Class constructor
     * 
     * @param target - the domain target
     * @param model - the environment model
     * @param options - options for the validation
     * @param result - result code for the validation
     */
    public DomainValidation(EnvironmentModelTarget target,
                             EnvironmentModel model,
                             Map<String, String> options,
                             FMWProvisioningResult result) {
        super(target, model, options, result);
    }
    
    /**
     * Class constructor
     * 
     * @param target - the domain target
     * @param model - the environment model
     * @param options - options for the validation
     * @param result - result code for the validation
     */
    public DomainValidation(ModelTarget target,
                             EnvironmentModel model,
                             Map<String, String> options,
                             FMWProvisioningResult result) {
        super(target, model, options, result);
    }

    /* (non-Javadoc)
     * @see oracle.fmwplatform.fmwprov.provisioning.BaseValidation#validate()
     */
    @Override
    public FMWProvisioningResult validate() throws FMWProvisioningException {
        // The override adds no checks of its own; subclasses call it first and then inspect the
        // error code.
        super.validate();
        return returnResult();
    }
    
    /**
     * Validate that the target is a Domain target.
     * @return true on success
     */
    public boolean validateDomainTarget() {
        // This uses the new-style target type. An unconvertible old target ends up as
        // UnknownTarget and so fails here.
        if (getModelTarget().getTargetType()  != ModelTarget.ModelTargetType.Domain) {
            setMessage("FMWPLATFRM-10005", getTarget().getTargetId());
            return false;
        }
        return true;
    }

    /**
     * Validate the oracle home for this domain
     * 
     * @return true if the oracle home is found and its directory exists
     */
    public boolean validateOracleHome() {
        OracleHome oracleHome = null; 
        try {
            // Resolves the OracleHome through the domain's admin server, so a domain without an
            // admin server in the model cannot be validated.
            oracleHome = getModel().getOracleHomeForAdminServerOfDomain(getTarget().getTargetId());
        } catch (FMWEnvSpecException e) {
            setMessage("FMWPLATFRM-10008", e);
            // The cause is logged, and it may be null if the model exception has none.
            LOGGER.severe("FMWPLATFRM-10008", e.getCause());
            return false;
        }
        boolean valid = true;

        if (oracleHome == null) {
            setMessage("FMWPLATFRM-10015", getTarget().getTargetId());
            valid = false;
        } else if (!directoryExists(oracleHome.getPath())) {
            setMessage("FMWPLATFRM-10009", oracleHome.getId(), oracleHome.getPath());
            valid = false;
        }
        return valid;
    }
}
