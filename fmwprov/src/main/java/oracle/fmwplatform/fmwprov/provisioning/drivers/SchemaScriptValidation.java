/*
 * Checks that the Oracle Home of the target domain's admin server holds a schema command. validate
 * looks that home up in the model by target name, then asks DriverHelper for the command under its
 * path. Each failure records a message on the result, and every path ends in returnResult. The
 * constructors only pass their arguments to the base validation.
 */
package oracle.fmwplatform.fmwprov.provisioning.drivers;

import java.util.Map;

import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.EnvironmentModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.topology.OracleHome;
import oracle.fmwplatform.fmwprov.provisioning.BaseValidation;
import oracle.fmwplatform.fmwprov.provisioning.FMWProvisioningResult;
import oracle.fmwplatform.fmwprov.resources.LoggingMessageKeys;

/**
 * Validates that the schema script is available in the Oracle Home of the domain's admin server.
 * Reports error in returned result class
 *
 * <code>FMWProvisioningResult</code>.
 */
public class SchemaScriptValidation extends BaseValidation {
    

    public SchemaScriptValidation(EnvironmentModelTarget target, EnvironmentModel model, Map<String,String> options, 
                                  FMWProvisioningResult result) {
        super(target, model, options, result);
    }

    public SchemaScriptValidation(ModelTarget target, EnvironmentModel model, Map<String,String> options, 
                                  FMWProvisioningResult result) {
        super(target, model, options, result);
    }
    
    @Override
    public FMWProvisioningResult validate() {
        OracleHome oracleHome = null;
        try {
            // The target name is used as the domain name for the lookup.
            oracleHome = getModel().getOracleHomeForAdminServerOfDomain(getModelTarget().getTargetName());
        } catch (FMWEnvSpecException e) {
            // The exception goes into the result message while the log gets its cause, and
            // validation stops.
            super.setMessage(LoggingMessageKeys.VALIDATION_ERROR, e);
            LOGGER.severe(LoggingMessageKeys.VALIDATION_ERROR, e.getCause());
            return returnResult();
        }
        if (oracleHome == null) {
            setMessage(LoggingMessageKeys.ORACLE_HOME_NOT_FOUND_FOR_TARGET, getModelTarget().getTargetName());
            return returnResult();
        }
        String path = oracleHome.getPath();
        String command = DriverHelper.getSchemaCommand(path);
        // A null command means no usable script was found. The message is set on the result object
        // itself, and the code falls through to the common return.
        if(command == null){
            getResult().setMessage(LoggingMessageKeys.INVALID_RCU_SCRIPT, path);
        }
        return returnResult();
    }
}
