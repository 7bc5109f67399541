package oracle.fmwplatform.envspec.model;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.credentials.credential.Credentials;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.topology.OracleHome;
import oracle.fmwplatform.envspec.model.topology.Topology;
import oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.Validate;
import oracle.fmwplatform.util.validation.ValidationMessage;
import oracle.fmwplatform.util.validation.ValidationMessageType;

public class EnvironmentModelValidator {

    private static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();

    /**
     * This method takes an environment model as input and performs a detailed validation on the entities within the
     * model.
     *
     * @param environmentModel A reference to the {@link EnvironmentModel} on which validation to be done.
     * @return the list of error messages if validation fails.
     */
    public List<ValidationMessage> validate(EnvironmentModel environmentModel) {
        // The cast picks the String overload, because a bare null would be ambiguous with the
        // List<ModelTarget> overload.
        return validate(environmentModel, (String) null);
    }

    /**
     * This method takes an environment model and oracleHomePathVal as input and performs a detailed validation on the
     * entities within the model.
     *
     * @param environmentModel A reference to the {@link EnvironmentModel} on which validation to be done.
     * @param oracleHomePathVal the Oracle home path to use during validation, may be null.
     * @return the list of error messages if validation fails.
     */
    public List<ValidationMessage> validate(EnvironmentModel environmentModel, String oracleHomePathVal) {
        LOGGER.entering();

        List<ValidationMessage> result;

        if (environmentModel == null) {
            String message = EnvSpecResourceBundle.get("FMWPLATFRM-08841");
            LOGGER.trace("model is null, error returned = " + message);
            result = makeList(new ValidationMessage(message, ValidationMessageType.ERROR));
            LOGGER.exiting(result);
            return result;
        }
        Topology topology = environmentModel.getTopology();
        if (topology == null) {
            String message = EnvSpecResourceBundle.get("FMWPLATFRM-08842");
            LOGGER.trace("topology is null, error returned = " + message);
            result = makeList(new ValidationMessage(message, ValidationMessageType.ERROR));
            LOGGER.exiting(result);
            return result;
        }
        // This path never sets VALIDATE_MODEL_PROPERTY, so any EnvironmentModelTarget reached from
        // the topology reports the missing-model error.
        Validate validate = new Validate();
        Credentials credentials = environmentModel.getCredentials();
        if (credentials != null) {
            validate.addProperty("credentials", credentials);
        }
        if (oracleHomePathVal != null) {
            validate.addProperty("oracleHomePath", oracleHomePathVal);
        }

        // The topology is validated twice, once for the log and once for the return value. Each
        // call runs the full validation again.
        LOGGER.exiting(validate.validate(topology));
        return validate.validate(topology);
    }

    private List<ValidationMessage> makeList(ValidationMessage validationMessage) {
        List<ValidationMessage> list = new ArrayList<ValidationMessage>();
        list.add(validationMessage);
        return list;
    }

    /**
     * This method is an overloaded one which takes an environment model and a list of {@link ModelTarget}s and performs
     * a detailed validation on the listed entities within the target oracle home. If the child method throws a warning
     * or an error then the child method will return the list of warnings or errors.
     *
     * @param environmentModel A reference to the {@link EnvironmentModel} on which validation to be done.
     * @param targets A list of {@link ModelTarget} entities where the target can be host, domain, oracle home or node
     *            manager
     * @return the list of warnings or errors if there are any. If there are no errors or warnings then an empty list is
     *         returned.
     */
    public List<ValidationMessage> validate(EnvironmentModel environmentModel,
            List<ModelTarget> targets) {
        LOGGER.entering();

        List<ValidationMessage> validationMessages = new ArrayList<ValidationMessage>();

        for (ModelTarget target : targets) {
            // Each target starts without a home, so a home resolved for one target never carries
            // over to a later target that resolves none.
            OracleHome oracleHome = null;

            // These checks are independent rather than else-if. When several apply, the last
            // successful lookup decides the home, and the container domain overrides the target
            // domain.
            if (target.getTargetType().equals(ModelTarget.ModelTargetType.Domain)) {
                try {
                    // A failed lookup is only traced. The target is still validated, using
                    // whatever home is currently held.
                    oracleHome = environmentModel.getOracleHomeForAdminServerOfDomain(target.getTargetName());
                } catch (FMWEnvSpecException exc) {
                    LOGGER.trace("exception ignored = " + exc.getMessage());
                }
            }

            if (target.getContainerType().equals(ModelTarget.ModelTargetType.Domain)) {
                try {
                    oracleHome = environmentModel.getOracleHomeForAdminServerOfDomain(target.getContainerName());
                } catch (FMWEnvSpecException exc) {
                    LOGGER.trace("exception ignored = " + exc.getMessage());
                }
            }

            if (target.getTargetType().equals(ModelTarget.ModelTargetType.NodeManager)) {
                try {
                    oracleHome = environmentModel.getOracleHomeForAdminServerOfDomain(target.getTargetName());
                } catch (FMWEnvSpecException exc) {
                    LOGGER.trace("exception ignored = " + exc.getMessage());
                }
            }
            if (oracleHome == null) {
                // no Oracle home could be resolved, validate without a path
                validationMessages.addAll(validate(environmentModel, target, (String) null));
            } else
                validationMessages.addAll(validate(environmentModel, target, oracleHome.substitute(oracleHome.getPath())));
        }
        LOGGER.exiting(validationMessages);
        return validationMessages;
    }

    /**
     * This method is an overloaded one which takes an environment model, a list of {@link ModelTarget} and
     * oracleHomePathVal as input and performs a detailed validation on the listed entities within the target oracle
     * home. If the child method throws a warning or an error then the child method will return the list of warnings or
     * errors.
     *
     * @param environmentModel A reference to the {@link EnvironmentModel} on which validation to be done.
     * @param targets A list of {@link ModelTarget} entities where the target can be host, domain, oracle home or node
     *            manager
     * @param oracleHomePathVal the Oracle home path to use during validation, may be null.
     * @return the list of warnings or errors if there are any. If there are no errors or warnings then an empty list is
     *         returned.
     */
    public List<ValidationMessage> validate(EnvironmentModel environmentModel,
            List<ModelTarget> targets, String oracleHomePathVal) {
        LOGGER.entering();

        List<ValidationMessage> validationMessages = new ArrayList<ValidationMessage>();

        for (ModelTarget target : targets) {
            validationMessages.addAll(validate(environmentModel, target, oracleHomePathVal));
        }
        LOGGER.exiting(validationMessages);
        return validationMessages;
    }

    /**
     * This method takes an environment model, a {@link ModelTarget} and oracleHomePathVal as input and performs
     * a detailed validation on the target within the target oracle home. If the child method throws a warning
     * or an error then the child method will return the list of warnings or errors.
     *
     * @param environmentModel A reference to the {@link EnvironmentModel} on which validation to be done.
     * @param target target to perform the validations
     * @param oracleHomePathVal the Oracle home path to use during validation, may be null.
     * @return the list of warnings or errors if there are any.
     */
    public List<ValidationMessage> validate(EnvironmentModel environmentModel, ModelTarget target,
            String oracleHomePathVal) {
        LOGGER.entering();
        List<ValidationMessage> result;
        Validate validate = new Validate();
        if (environmentModel == null) {
            String message = EnvSpecResourceBundle.get("FMWPLATFRM-08841");
            LOGGER.trace("environmentModel is null, returning error message = " + message);
            result = makeList(new ValidationMessage(message, ValidationMessageType.ERROR));
            LOGGER.exiting(result);
            return result;
        }
        // Every target validation registers the model here, which EnvironmentModelTarget.validate
        // requires.
        validate.addProperty(EnvironmentModelTarget.VALIDATE_MODEL_PROPERTY, environmentModel);
        Credentials credentials = environmentModel.getCredentials();
        if (credentials != null) {
            validate.addProperty("credentials", credentials);
        }
        if (oracleHomePathVal != null) {
            validate.addProperty("oracleHomePath", oracleHomePathVal);
        }
        result = validate.validate(target);
        LOGGER.exiting(result);
        return result;
    }

}
