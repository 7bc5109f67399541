package oracle.fmwplatform.fmwprov.provisioning.drivers;

import java.util.Map;

import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.EnvironmentModelTarget;
import oracle.fmwplatform.fmwprov.provisioning.FMWProvisioningResult;
import oracle.fmwplatform.fmwprov.provisioning.ProvisioningArguments;

/**
 * The interface proxy for all driver instances to be invoked by the Oracle Fusion Middleware
 * Platform Provisioning mechanism. The <code>FMWProvisioningResult</code> should be returned initialized
 * with an error code or message, e.g. FMWProvisioningErrorCode.SUCCESS and a message to indicate the
 * positive result.
 */
public interface ProvisioningProxy {

  
  /**
   * Invokes the action against the target and the <code>EnvironmentModel</code> 
   * provided.
   * @param target local instance for processing
   * @param model The optional Environment Model
   * @param extraParams Map containing extra parameters
   * @return the result of the invocation through <code>FMWProvisioningResult</code>
   */
  public FMWProvisioningResult provision(EnvironmentModelTarget target,
                                         EnvironmentModel model, Map<String, String> extraParams);
  
  /**
   * Invokes the action against the target and the <code>EnvironmentModel</code> 
   * provided.
   * @param target local instance for processing
   * @param model The optional Environment Model
   * @param extraParams Map containing extra parameters
   * @return the result of the invocation through <code>FMWProvisioningResult</code>
   */
  public FMWProvisioningResult provision(oracle.fmwplatform.envspec.model.targets.ModelTarget target, EnvironmentModel model, 
                                   Map<String, String> extraParams);
  /**
  * Set the action proxy.
  * @param action the information of the action to invoke
  */
  public void setActionProxy(ProvisioningArguments.ActionInformation  action);
}
