package oracle.fmwplatform.fmwprov.provisioning.drivers;

import java.util.Map;

import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.EnvironmentModelTarget;
import oracle.fmwplatform.fmwprov.provisioning.FMWProvisioningResult;
import oracle.fmwplatform.fmwprov.provisioning.ProvisioningArguments;

/**
 * The interface for all driver instances to be used by the Oracle Platform Provisioning Mechanism.
 * A custom driver must implement this interface. The <code>FMWProvisioningResult</code>
 * returned must be initialized with either an error value and/or message. To indicate a success, 
 * the value of <code>FMWProvisioningErrorCode.SUCCESS</code> should be provided in the return with the 
 * error message being optional.
 */
public interface ProvisioningDriver {

  /**
   * Invoke the action against the target and the <code>EnvironmentModel</code> 
   * provided.
   * @param action The <code>ActionInformation</code> of the action to invoke.
   * @param target the domain to act against
   * @param model The optional Environment Model
   * @param extraParams A Map of extra parameters that can be passed in to the invoked script
   * @return the result of the invocation through <code>FMWProvisioningResult</code>
   */
  public FMWProvisioningResult provision(ProvisioningArguments.ActionInformation action, EnvironmentModelTarget target,
                                         EnvironmentModel model, Map<String, String> extraParams);
  
  /**
   * Invoke the action against the target and the <code>EnvironmentModel</code> 
   * provided.
   * @param action The <code>ActionInformation</code> of the action to invoke.
   * @param target the domain to act against
   * @param model The optional Environment Model
   * @param extraParams A Map of extra parameters that can be passed in to the invoked script
   * @return the result of the invocation through <code>FMWProvisioningResult</code>
   */
  public FMWProvisioningResult provision(ProvisioningArguments.ActionInformation action, oracle.fmwplatform.envspec.model.targets.ModelTarget target,
                                         EnvironmentModel model, Map<String, String> extraParams);

}
