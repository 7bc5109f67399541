package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSMessagingBridge;
import oracle.fmwplatform.envspec.model.topology.jms.JMSBinding;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * Helper class for applying JMS Messaging Bridge resources.
 * 
 */
public class ApplyJMSBridges extends SetAttributes
{

  /**
   * Create a new Helper class for Messaging Bridge resources.
   * 
   * @param aModel to apply
   * @param aFacade for communication with WLST
   * @param aAction to report progress and errors
   */
  public ApplyJMSBridges(EnvironmentModel aModel, WLSTInvokerFacade aFacade,
      AbstractActionImpl aAction)
  {
    init0(aModel, aFacade, aAction, ProvisioningResourceType.MESSAGINGBRIDGE);
  }

  /** {@inheritDoc} */
  @Override
  protected boolean applyProvisioningResources() throws BundleAwareException
  {
    actionsLogger.logEntering("ApplyJMSBridges.applyProvisioningResources");
    provisionBridges();
    actionsLogger.logExiting("ApplyJMSBridges.applyProvisioningResources");
    return success;
  }

  /**
   * Apply JMS Messaging Bridge configuration to current domain.
   * 
   * @return flag indicating operation success
   * 
   * @throws BundleAwareException reports unexpected errors
   */
  private boolean provisionBridges() throws BundleAwareException
  {
    actionsLogger.logEntering("ApplyJMSBridges.provisionBridges");
    List<JMSMessagingBridge> bridges = domain.getEffectiveJMSMessagingBridges();
    if(bridges.size() == 0)
    {
      action.reportProgressWarning("No JMS Messaging Bridges to provision", new Object[] {});
    }
    else
    {
      for(JMSMessagingBridge bridge : bridges)
      {
        JMSBinding binding = domain.getJmsBindingByResourceReference(bridge.getId());
        // Bridges are created at the domain root. Targeting, attributes and tuning follow only
        // when createMBean returns true.
        if(createMBean(getName(bridge, binding), beanName, "/"))
        {
          // Targeting is applied before the other attributes, while the newly created bridge is
          // still the current MBean.
          targetWithMigratable(bridge);
          attributes(bridge);
          tuningParamsCheckBinding(binding);
        }
      }
    }
    // The full model list is passed, including bridges whose creation returned false.
    deleteExtraAppSvcResource(bridges, baseDir, beanName);
    actionsLogger.logExiting("ApplyJMSBridges.provisionBridges");
    return success;
  }

  /**
   * Set all JMS Messaging Bridge attributes.
   * 
   * @param aBridge to configure
   * 
   * @throws BundleAwareException reports unexpected errors
   */
  private void attributes(JMSMessagingBridge aBridge) throws BundleAwareException
  {
    set("AsyncEnabled", aBridge.getAsyncEnabled());
    set("BatchInterval", aBridge.getBatchInterval());
    set("BatchSize", aBridge.getBatchSize());
    set("DeploymentOrder", aBridge.getDeploymentOrder());
    set("DurabilityEnabled", aBridge.getDurabilityEnabled());
    set("IdleTimeMaximum", aBridge.getIdleTimeMaximum());
    set("Notes", aBridge.getNotes());
    set("QosDegradationAllowed", aBridge.getQosDegradationAllowed());
    // QualityOfService is set through setEnum because the attribute takes an enumerated value.
    setEnum("QualityOfService", aBridge.getQualityOfService());
    set("ReconnectDelayIncrease", aBridge.getReconnectDelayIncrease());
    set("ReconnectDelayMaximum", aBridge.getReconnectDelayMaximum());
    set("ReconnectDelayMinimum", aBridge.getReconnectDelayMinimum());
    // Source and target are set as references to MBeans under /JMSBridgeDestination. Those
    // destinations must already exist, which is why ApplyJMS applies bridge destinations before
    // bridges.
    setObject("SourceDestination", "/JMSBridgeDestination", aBridge.getSourceDestination());
    setObject("TargetDestination", "/JMSBridgeDestination", aBridge.getTargetDestination());
    set("Selector", aBridge.getSelector());
    set("Started", aBridge.getStarted());
    set("TransactionTimeout", aBridge.getTransactionTimeout());
  }

}
