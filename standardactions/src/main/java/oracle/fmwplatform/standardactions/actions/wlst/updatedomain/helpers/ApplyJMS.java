package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * Helper class for applying JMS resources.
 * 
 */
public class ApplyJMS extends SetAttributes
{

  /**
   * Create a new Helper class for JMS resources.
   * 
   * @param aModel to apply
   * @param aFacade for communication with WLST
   * @param aAction to report progress and errors
   */
  ApplyJMS(EnvironmentModel aModel, WLSTInvokerFacade aFacade, AbstractActionImpl aAction)
  {
    init0(aModel, aFacade, aAction, ProvisioningResourceType.JMS);
  }

  /** {@inheritDoc} */
  @Override
  protected boolean applyProvisioningResources() throws BundleAwareException
  {
    actionsLogger.logEntering("ApplyJMS.applyProvisioningResources");
    provisionJMS();
    actionsLogger.logExiting("ApplyJMS.applyProvisioningResources");
    return success;
  }

  /**
   * Apply JMS changes to the current domain.
   * 
   * @return flag indicating success, modifies success member
   * 
   * @throws BundleAwareException reports unexpected errors
   */
  private boolean provisionJMS() throws BundleAwareException
  {
    actionsLogger.logEntering("ApplyJMS.provisionJMS");
    // Because && short-circuits, the helpers after the first one that returns false do not run,
    // and success keeps that false. Bridge destinations come before bridges because the bridges'
    // source and target refer to MBeans under /JMSBridgeDestination.
    success = new ApplyJMSBridgeDestinations(model, wlst, action).applyProvisioningResources()
        && new ApplyPathServices(model, wlst, action).applyProvisioningResources()
        && new ApplySAFAgents(model, wlst, action).applyProvisioningResources()
        && new ApplyJMSServers(model, wlst, action).applyProvisioningResources()
        && new ApplyJMSBridges(model, wlst, action).applyProvisioningResources()
        && new ApplyJMSResources(model, wlst, action).applyProvisioningResources();
    actionsLogger.logExiting("ApplyJMS.provisionJMS");
    return success;
  }

}
