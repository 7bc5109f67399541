package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSBridgeDestination;
import oracle.fmwplatform.envspec.model.topology.jms.JMSBinding;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * Helper class for applying JMS Bridge Destination resources.
 * 
 */
public class ApplyJMSBridgeDestinations extends SetAttributes
{

  /**
   * Create a new Helper class for JMS Bridge Destination resources.
   * 
   * @param aModel to apply
   * @param aFacade for communication with WLST
   * @param aAction to report progress and errors
   */
  ApplyJMSBridgeDestinations(EnvironmentModel aModel, WLSTInvokerFacade aFacade,
      AbstractActionImpl aAction)
  {
    init0(aModel, aFacade, aAction, ProvisioningResourceType.JMSBRIDGEDESTINATION);
  }

  /** {@inheritDoc} */
  @Override
  protected boolean applyProvisioningResources() throws BundleAwareException
  {
    actionsLogger.logEntering("ApplyJMSBridgeDestinations.applyProvisioningResources");
    provisionDestinations();
    actionsLogger.logExiting("ApplyJMSBridgeDestinations.applyProvisioningResources");
    return success;
  }

  /**
   * Apply JMS Bridge Destination configuration to current domain.
   * 
   * @return flag indicating operation success
   * 
   * @throws BundleAwareException reports unexpected errors
   */
  private boolean provisionDestinations() throws BundleAwareException
  {
    actionsLogger.logEntering("ApplyJMSBridgeDestinations.provisionDestinations");
    // An empty list gives only a warning. The deletion step after the loop still runs.
    List<JMSBridgeDestination> destinations = domain.getEffectiveJMSBridgeDestinations();
    if(destinations.size() == 0)
    {
      action.reportProgressWarning("No JMS Bridge Destinations to provision", new Object[] {});
    }
    else
    {
      for(JMSBridgeDestination destination : destinations)
      {
        // The binding may be null. It is passed as is to getName and to the tuning step.
        JMSBinding binding = domain.getJmsBindingByResourceReference(destination.getId());
        // Bridge destinations are created at the domain root. Attributes and tuning are applied
        // only when createMBean returns true.
        if(createMBean(getName(destination, binding), beanName, "/"))
        {
          attributes(destination, binding);
          tuningParamsCheckBinding(binding);
        }
      }
    }
    // The list is passed with every model destination, not only the ones created.
    deleteExtraAppSvcResource(destinations, baseDir, beanName);
    actionsLogger.logExiting("ApplyJMSBridgeDestinations.provisionDestinations");
    return success;
  }

  /**
   * Set all JMS Bridge Destination attributes.
   * 
   * @param aDestination to configure
   * @param aBinding of the destination
   * 
   * @throws BundleAwareException reports unexpected errors
   */
  private void attributes(JMSBridgeDestination aDestination, JMSBinding aBinding)
      throws BundleAwareException
  {
    set("AdapterJNDIName", aDestination.getAdapterJNDIName());
    set("Classpath", aDestination.getClasspath());
    set("ConnectionFactoryJndiName", aDestination.getConnectionFactoryJndiName());
    set("DestinationJNDIName", aDestination.getDestinationJNDIName());
    // DestinationType is set through setEnum rather than set, because the attribute takes an
    // enumerated value.
    setEnum("DestinationType", aDestination.getDestinationType());
    set("InitialContextFactory", aDestination.getInitialContextFactory());
    set("Notes", aDestination.getNotes());
  }

}
