package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.jms.SAFErrorHandling;
import oracle.fmwplatform.envspec.model.topology.jms.SAFErrorHandlingBinding;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * This class is responsible for provisioning SAF error handling resources in this domain
 */
public class ApplySAFErrorHandlings extends JMSModuleAttributes
{
  /**
   * Constructor for the WLS helper class
   * 
   * @param aModel model specification
   * @param aJmsResource associated jms resource
   * @param aFacade wlst facade
   * @param aAction wlst action for accessing other actions
   */
  public ApplySAFErrorHandlings(final EnvironmentModel aModel,
      final JMSSystemResource aJmsResource, final WLSTInvokerFacade aFacade,
      final AbstractActionImpl aAction)
  {
    super(aModel, aJmsResource, "SAFErrorHandling", aFacade, aAction,
        ProvisioningResourceType.SAFERRORHANDLINGS);
  }

  /**
   * Provision handling for jms resources
   * 
   * @return success of the operation
   */
  private boolean provisionHandlings() throws BundleAwareException
  {
    actionsLogger.logEntering("ApplySAFErrorHandlings.provisionHandling");
    // getSAFErrorHandlings may return null; the check below treats null the same as an empty list.
    List<SAFErrorHandling> handlings = jmsModule.getSAFErrorHandlings();
    List<String> handlingsNameList = new ArrayList<>();

    if (handlings == null || handlings.size() == 0)
    {
      actionsLogger.finer("No SAF error handling to provision for {0}", jmsResource.getName());
    }
    else
    {
      for (SAFErrorHandling handling : handlings)
      {
        SAFErrorHandlingBinding handlingBinding = null;
        if (binding != null)
        {
          // A missing binding leaves handlingBinding null, so getName and the tuning step work
          // from the handling alone.
          handlingBinding = binding.getSafErrorHandlingBindingByResourceReference(handling.getId());
          // handlingBinding may be null but that is OK
          // assume defaults are used
        }
        String name = getName(handling, handlingBinding);
        // The name is recorded before createMBean, so the deletion pass keeps it even when
        // createMBean returns false.
        handlingsNameList.add(name);
        if (createMBean(name, beanName, baseDir))
        {
          attributes(handling);
          tuningParamsCheckBinding(handlingBinding);
          // The error destination is set last, after the plain attributes and tuning.
          setSAFErrorDestination(handling);
        }
      }
    }
    // This runs even when no handlings were listed, with an empty name list.
    deleteExtraResourcesByNames(handlingsNameList, baseDir, beanName);
    actionsLogger.logExiting("ApplySAFErrorHandlings.provisionHandling");
    return success;
  }

  /**
   * Set attributes associated with the SAFErrorHandling resource
   * 
   * @param handling SAF error handling resource
   */
  private void attributes(final SAFErrorHandling handling) throws BundleAwareException
  {
    set("LogFormat", handling.getLogFormat());
    set("Notes", handling.getNotes());
    // Policy is enum-valued, so it goes through setEnum.
    setEnum("Policy", handling.getPolicy());
  }

  /**
   * Set saf error destination for the given handlings resource
   * 
   * @param handling SAF Handlings resource
   */
  private void setSAFErrorDestination(final SAFErrorHandling handling) throws BundleAwareException
  {
    actionsLogger.logEntering("ApplySAFErrorHandlings.setSAFErrorDestination");
    String destName = handling.getSafErrorDestination();
    String attr = "SafErrorDestination";
    // A null destination leaves the attribute untouched. The checks short-circuit in this order:
    // queue, topic, uniform queue, uniform topic. Each later kind is tried only when every earlier
    // one returns false.
    if (destName != null && !isItQueue(attr, destName) && !isItTopic(attr, destName)
        && !isItUniformQueue(attr, destName) && !isItUniformTopic(attr, destName))
    {
      // SAF destinations are tried last, and the result of this check is not used.
      isItSAFDest(attr, destName);
    }
    actionsLogger.logExiting("ApplySAFErrorHandlings.setSAFErrorDestination");
  }

  /**
   * Provision jms components for this domain
   * 
   * @return success of the operation
   */
  @Override
  protected boolean applyProvisioningResources() throws BundleAwareException
  {
    actionsLogger.logEntering("ApplySAFErrorHandlings.applyProvisioningResources");
    provisionHandlings();
    actionsLogger.logExiting("ApplySAFErrorHandlings.applyProvisioningResources");
    return success;
  }
}
