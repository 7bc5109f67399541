package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.jms.PathService;
import oracle.fmwplatform.envspec.model.topology.jms.JMSBinding;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * This class is responsible for provisioning PathServices in this domain
 */

public class ApplyPathServices extends SetAttributes
{
  /**
   * Constructor for the WLST action helper class
   * 
   * @param aModel environment specification Model
   * @param aFacade action framework facade
   * @param aAction action, used for accessing properties
   */
  public ApplyPathServices(final EnvironmentModel aModel, final WLSTInvokerFacade aFacade,
      final AbstractActionImpl aAction)
  {
    super.init0(aModel, aFacade, aAction, ProvisioningResourceType.PATHSERVICE);
  }

  /**
   * Provision jms components of this class
   * 
   * @return success of the operation
   */
  @Override
  protected boolean applyProvisioningResources() throws BundleAwareException
  {
    actionsLogger.logEntering("ApplyPathServices.applyProvisioningResources()");
    provisionServices();
    actionsLogger.logExiting("ApplyPathServices.applyProvisioningResources()");
    // This returns the shared success field; the value returned by provisionServices is not used.
    return success;
  }

  /**
   * Provision JMSPathServices in the JMS environment
   * 
   * @return true if the operation succeeded
   */
  private boolean provisionServices() throws BundleAwareException
  {
    actionsLogger.logEntering("ApplyPathServices.provisionServices()");

    // The effective list is read without a null check and only its size is tested, so an empty
    // list is the one "nothing to do" case handled here.
    List<PathService> services = domain.getEffectivePathServices();
    if (services.size() == 0)
    {
      actionsLogger.finer("No JMS path services to provision");
    }
    else
    {
      // provision services for blueprint
      for (PathService service : services)
      {
        JMSBinding binding = domain.getJmsBindingByResourceReference(service.getId());
        String name = getName(service, binding);
        // Targeting and attributes are applied only when createMBean returns true for this name;
        // otherwise the service is skipped.
        if (createMBean(name, beanName, baseDir))
        {
          targetEntity(service);
          attributes(service);
        }
      }
    }
    // This runs outside the if/else, so the cleanup pass also runs when no path services are
    // listed.
    deleteExtraAppSvcResource(services, baseDir, beanName);
    actionsLogger.logExiting("ApplyPathServices.provisionServices()");
    return success;
  }

  /**
   * Set the attributes associated with this provisioning helper class
   * 
   * @param service path service
   */
  private void attributes(final PathService service) throws BundleAwareException
  {
    set("DeploymentOrder", service.getDeploymentOrder());
    set("Notes", service.getNotes());
    // The persistent store goes through setStore rather than plain set, as with other store
    // references in these helpers.
    setStore("PersistentStore", service.getPersistentStore());
  }
}
