package oracle.fmwplatform.fmwprov.provisioning.drivers;

import java.util.HashMap;
import java.util.Map;

import oracle.fmwplatform.credentials.credential.Credential;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.EnvironmentModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTargetFactory;
import oracle.fmwplatform.envspec.model.topology.OracleHome;
import oracle.fmwplatform.envspec.model.topology.Topology;
import oracle.fmwplatform.fmwprov.provisioning.FMWProvisioningErrorCode;
import oracle.fmwplatform.fmwprov.provisioning.FMWProvisioningResult;
import oracle.fmwplatform.fmwprov.provisioning.LocateOracleHome;
import oracle.fmwplatform.fmwprov.provisioning.ProvisioningArguments;
import oracle.fmwplatform.fmwprov.provisioning.UnknownTarget;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * Template method for all getXXX calls. All drivers can extend this class
 */
abstract class AbstractProvisioningDriver implements ProvisioningDriver {

  private ProvisioningArguments.ActionInformation actionInformation;
  private ModelTarget target;
  private EnvironmentModel model;
  /**
   * One result object per driver instance; setError only ever writes into it, so reusing a driver
   * carries earlier errors into the next provision call.
   */
  private FMWProvisioningResult result = new FMWProvisioningResult();
  private Map<String, String> extras;
  private LocateOracleHome loh;

  abstract protected PlatformLogger getLogger();

  /**
   * Fully expose the arguments and method for each provisioning action invocation
   * @param actionInformationParm - the provisioning action to run
   * @param targetParm - the target in the old format, converted to a ModelTarget
   * @param modelParm - the Environment Model
   * @param extrasParm - additional parameters for the provisioning action
   * @return a populated FMWProvisionResult object
   */
  @Override
  public FMWProvisioningResult provision(ProvisioningArguments.ActionInformation actionInformationParm,
    EnvironmentModelTarget targetParm, EnvironmentModel modelParm, Map<String, String> extrasParm) {
    ModelTarget modelTargetParm = null;
    try {
      // Conversion failure is not an error: the target falls back to UnknownTarget so drivers
      // always get a ModelTarget.
      modelTargetParm = ModelTargetFactory.convertOldFormatTarget(modelParm, targetParm);
    } catch (FMWEnvSpecException e) {
      // drivers expect an instance of ModelTarget which may be the next generation (Domain, Cluster, etc.) or
      // the unknown type.
      modelTargetParm = new UnknownTarget(targetParm.getTargetId(), targetParm.getScope());
    }

    return provision(actionInformationParm, modelTargetParm, modelParm, extrasParm);
  }

  /**
   * Fully expose the arguments and method for each provisioning action invocation
   * @param actionInformationParm - the provisioning action to run
   * @param targetParm - the target of the action
   * @param modelParm - the Environment Model
   * @param extrasParm - additional parameters for the provisioning action
   * @return a populated FMWProvisionResult object
   */
  @Override
  public FMWProvisioningResult provision(ProvisioningArguments.ActionInformation actionInformationParm,
    ModelTarget targetParm, EnvironmentModel modelParm, Map<String, String> extrasParm) {
    actionInformation = actionInformationParm; // Primary input
    target = targetParm;
    model = modelParm;
    // Must follow the target and model assignments, since LocateOracleHome is built from them.
    loh = new LocateOracleHome(target, model);
    extras = extrasParm;
    // Incremental updates to this result as individual actions are undertaken
    return getProvisioningResult();
  }

  protected OracleHome getOracleHome() {
    // Fails with a NullPointerException if called before provision has set up loh.
    return loh.getOracleHome();
  }

  protected EnvironmentModel getModel() {
    return model;
  }

  protected Topology getTopology() {
    return model.getTopology();
  }

  protected ProvisioningArguments.ActionInformation getActionInformation() {
    return actionInformation;
  }

  protected String getOperation() {
    return actionInformation.getActionName();
  }

  protected ModelTarget getTarget() {
    return target;
  }

  protected Map<String, String> getExtraParameters() {
    // Created on first use so callers never see null, even when provision was given no extras.
    if (extras == null) {
      extras = new HashMap<String, String>();
    }
    return extras;
  }

  protected void setError(String msgKey, Object... arguments) {
    setError(FMWProvisioningErrorCode.FAILURE, msgKey, arguments);
  }

  /**
   * Each call overwrites the code and sets a message; it never resets the result to success.
   */
  protected void setError(FMWProvisioningErrorCode code, String msgKey, Object... arguments) {
    getProvisioningResult().setErrorCode(code);
    getProvisioningResult().setMessage(msgKey, arguments);
  }

  protected Credential getCredential(String credentialRef) {
    return getModel().getCredentials().getCredential(credentialRef);
  }

  protected FMWProvisioningResult getProvisioningResult() {
    return result;
  }


}
