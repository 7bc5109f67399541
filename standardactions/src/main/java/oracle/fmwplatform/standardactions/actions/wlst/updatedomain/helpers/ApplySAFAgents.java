package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.jms.SAFAgent;
import oracle.fmwplatform.envspec.model.topology.jms.SAFAgentBinding;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * This class is responsible for provisioning jms SAF Agents in this domain
 */
public class ApplySAFAgents extends SetAttributes
{
  /**
   * constructor for the action helper class
   * 
   * @param aModel model associated with this action
   * @param aFacade wlst facade
   * @param aAction wlst action for accessing other actions
   */
  public ApplySAFAgents(final EnvironmentModel aModel, final WLSTInvokerFacade aFacade,
      final AbstractActionImpl aAction)
  {
    super.init0(aModel, aFacade, aAction, ProvisioningResourceType.SAFAGENT);
  }

  /**
   * Provision jms components of this domain
   * 
   * @return success of the operation
   */
  @Override
  protected boolean applyProvisioningResources() throws BundleAwareException
  {
    actionsLogger.logEntering("ApplySAFAgents.applyProvisioningResources");
    provisionAgents();
    actionsLogger.logExiting("ApplySAFAgents.applyProvisioningResources");
    return success;
  }

  /**
   * Provision JMS SAF Agents in the JMS environment
   * 
   * @return true if the operation succeeded
   */
  private boolean provisionAgents() throws BundleAwareException
  {
    actionsLogger.logEntering("ApplySAFAgents.provisionAgents");
    // The effective list is only tested for size, so an empty list is the "nothing to do" case.
    List<SAFAgent> agents = domain.getEffectiveSAFAgents();
    if (agents.size() == 0)
    {
      actionsLogger.finer("No SAF Agents to provision");
    }
    else
    {
      for (SAFAgent agent : agents) // provision agents for blueprint
      {
        // The binding may be null; getName and the tuning step then work from the agent alone.
        SAFAgentBinding agentBinding = domain.getSafAgentBindingByResourceReference(agent.getId());
        String agentName = getName(agent, agentBinding);
        // Agents are created under the root path "/", not baseDir. Targeting and attributes follow
        // only when createMBean returns true.
        if (createMBean(agentName, beanName, "/"))
        {
          targetEntity(agent);
          attributes(agent);
          // Tuning runs after the plain attributes.
          tuningParamsCheckBinding(agentBinding);
        }
      }
    }
    // This runs outside the if/else, so the cleanup pass also runs when no agents are listed. It
    // is given baseDir, not the root path used in createMBean.
    deleteExtraAppSvcResource(agents, baseDir, beanName);
    actionsLogger.logExiting("ApplySAFAgents.provisionAgents");
    return success;
  }

  /**
   * Set the attributes associated with this helper
   * 
   * @param agent SAF Agent
   */
  @SuppressWarnings("boxing")
  private void attributes(final SAFAgent agent) throws BundleAwareException
  {
    set("AcknowledgeInterval", agent.getAcknowledgeInterval());
    set("BytesMaximum", agent.getBytesMaximum());
    set("BytesThresholdHigh", agent.getBytesThresholdHigh());
    set("BytesThresholdLow", agent.getBytesThresholdLow());
    set("ConversationIdleTimeMaximum", agent.getConversationIdleTimeMaximum());
    set("DefaultRetryDelayBase", agent.getDefaultRetryDelayBase());
    set("DefaultRetryDelayMaximum", agent.getDefaultRetryDelayMaximum());
    set("DefaultRetryDelayMultiplier", agent.getDefaultRetryDelayMultiplier());
    set("DefaultTimeToLive", agent.getDefaultTimeToLive());
    set("DeploymentOrder", agent.getDeploymentOrder());
    set("ForwardingPausedAtStartup", agent.getForwardingPausedAtStartup());
    set("IncomingPausedAtStartup", agent.getIncomingPausedAtStartup());
    set("LoggingEnabled", agent.getLoggingEnabled());
    set("MaximumMessageSize", agent.getMaximumMessageSize());
    set("MessageBufferSize", agent.getMessageBufferSize());
    // Compression options are enum-valued and go through setEnum.
    setEnum("MessageCompressionOptions", agent.getMessageCompressionOptions());
    set("MessagesMaximum", agent.getMessagesMaximum());
    set("MessagesThresholdHigh", agent.getMessagesThresholdHigh());
    set("MessagesThresholdLow", agent.getMessagesThresholdLow());
    set("Notes", agent.getNotes());
    set("PagingDirectory", agent.getPagingDirectory());
    set("PagingMessageCompressionEnabled", agent.getPagingMessageCompressionEnabled());
    set("ReceivingPausedAtStartup", agent.getReceivingPausedAtStartup());
    // ServiceType is enum-valued and goes through setEnum.
    setEnum("ServiceType", agent.getServiceType());
    // The store reference goes through setStore rather than plain set.
    setStore("Store", agent.getStore());
    set("StoreMessageCompressionEnabled", agent.getStoreMessageCompressionEnabled());
    set("WindowInterval", agent.getWindowInterval());
    set("WindowSize", agent.getWindowSize());
  }
}
