package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.jms.Quota;
import oracle.fmwplatform.envspec.model.topology.jms.QuotaBinding;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * This class is responsible for provisioning jms Quota resources in this domain
 */
public class ApplyQuotas extends JMSModuleAttributes
{
  /**
   * Constructor for the WLST action helper class
   * 
   * @param aModel environment specification model
   * @param aJmsResource associated jms system resource
   * @param aFacade wlst facade
   * @param aAction associated action, used for accessing properties
   */
  public ApplyQuotas(final EnvironmentModel aModel, final JMSSystemResource aJmsResource,
      final WLSTInvokerFacade aFacade, final AbstractActionImpl aAction)
  {
    super(aModel, aJmsResource, "Quota", aFacade, aAction, ProvisioningResourceType.QUOTAS);
  }

  /**
   * Provision Quotas in the blueprint for this domain
   * 
   * @return success of the operation
   */
  private boolean provisionQuotas() throws BundleAwareException
  {
    actionsLogger.logEntering("ApplyQuotas.provisionQuotas");
    // getQuotas may return null; the check below treats null the same as an empty list.
    List<Quota> quotas = jmsModule.getQuotas();
    List<String> quotaNames = new ArrayList<String>();

    // For null or empty quotas, only a message is logged. The deletion pass below still runs with
    // an empty name list.
    if (quotas == null || quotas.size() == 0)
    {
      actionsLogger.finer("No quotas to provision for jms resource {0}", jmsResource.getName());
    }
    else
    {
      for (Quota quota : quotas)
      {
        QuotaBinding quotaBinding = null;
        if (binding != null)
        {
          // A missing binding leaves quotaBinding null, so getName and the tuning step work from
          // the quota alone.
          quotaBinding = binding.getQuotaBindingByResourceReference(quota.getId());
          // quotaBinding may be null but that is OK
          // assume defaults are used
        }
        String quotaName = getName(quota, quotaBinding);
        // The name is added before createMBean, so the deletion pass keeps it even when
        // createMBean returns false.
        quotaNames.add(quotaName);
        if (createMBean(quotaName, beanName, baseDir))
        {
          // quotaName is passed only for the log message; the attributes come from the quota
          // itself.
          attributes(quota, quotaName);
          tuningParamsCheckBinding(quotaBinding);
        }
      }
    }
    // Quotas present in baseDir but not in quotaNames are the target of this pass.
    deleteExtraResourcesByNames(quotaNames, baseDir, beanName);
    actionsLogger.logExiting("ApplyQuotas.provisionQuotas");
    return success;
  }

  /**
   * Set attributes of the jms quota in this domain
   * 
   * @param quota jms quota
   * @param quotaName quota name
   */
  @SuppressWarnings("boxing")
  private void attributes(final Quota quota, final String quotaName) throws BundleAwareException
  {
    actionsLogger.logEntering("ApplyQuotas.attributes");
    actionsLogger.finer("Provision quota {0} for jms resource {1}", quotaName,
        jmsResource.getName());

    set("BytesMaximum", quota.getBytesMaximum());
    set("MessagesMaximum", quota.getMessagesMaximum());
    set("Notes", quota.getNotes());
    // Policy is enum-valued, so it goes through setEnum instead of set.
    setEnum("Policy", quota.getPolicy());
    set("Shared", quota.getShared());
    actionsLogger.logExiting("ApplyQuotas.attributes");
  }

  /**
   * Provision jms components of the blueprint for this resource
   * 
   * @return success of the operation
   */
  @Override
  protected boolean applyProvisioningResources() throws BundleAwareException
  {
    actionsLogger.logEntering("ApplyQuotas.applyProvisioningResources");
    provisionQuotas();
    actionsLogger.logExiting("ApplyQuotas.applyProvisioningResources");
    return success;
  }
}
