package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.jms.Queue;
import oracle.fmwplatform.envspec.model.topology.jms.QueueBinding;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * This class is responsible for provisioning JMS queues in this domain
 */
public class ApplyQueues extends JMSModuleAttributes
{
  /**
   * Constructor for the WLST action helper class
   * 
   * @param model environment specification model
   * @param jmsResource associated jms resource
   * @param aFacade wlst facade
   * @param aAction wlst action for accessing available actions
   */
  public ApplyQueues(final EnvironmentModel model, final JMSSystemResource jmsResource,
      final WLSTInvokerFacade aFacade, final AbstractActionImpl aAction)
  {
    super(model, jmsResource, "Queue", aFacade, aAction, ProvisioningResourceType.QUEUES);
  }

  /**
   * Provision JMS Queues from the blueprint model for this domain
   * 
   * @return success of the operation
   */
  private boolean provisionQueues() throws BundleAwareException
  {
    actionsLogger.logEntering("ApplyQueues.provisionQueues");
    List<String> queueNamesList = new ArrayList<String>();
    // A null module is treated like an empty one. Both paths still reach the deletion pass with an
    // empty name list.
    if (jmsModule == null || jmsModule.getQueues().size() == 0)
    {
      actionsLogger.finer("No JMS queues to provision for {0}", jmsResource.getName());
    }
    else
    {
      for (Queue queue : jmsModule.getQueues())
      {
        QueueBinding queueBinding = null;
        // With no module binding, queueBinding stays null, and getName and the tuning step receive
        // null.
        if (binding != null)
        {
          queueBinding = binding.getQueueBindingByResourceReference(queue.getId());
          // queueBinding may be null but that is OK
          // assume defaults are used
        }
        String queueName = getName(queue, queueBinding);
        // The name is recorded before createMBean, so it counts as wanted in the deletion pass
        // even when createMBean returns false.
        queueNamesList.add(queueName);

        if (createMBean(queueName, beanName, baseDir))
        {
          attributes(queue, queueBinding);
          tuningParamsCheckBinding(queueBinding);
        }
      }
    }
    // This runs even when no queues were listed.
    deleteExtraResourcesByNames(queueNamesList, baseDir, beanName);
    actionsLogger.logExiting("ApplyQueues.provisionQueues");
    return success;
  }

  /**
   * Provision a JMS queue for this helper class
   * 
   * @param queue JMSQueue
   * @param queueBinding binding associated with the queue
   */
  private void attributes(final Queue queue, final QueueBinding queueBinding)
      throws BundleAwareException
  {
    // The name is derived again here and must match the one used in provisionQueues for the same
    // queue and binding.
    String queueName = getName(queue, queueBinding);
    actionsLogger.finer("Provision queue {0} for jms resource {1}", queueName,
        jmsResource.getName());
    destinationAttributes(queue);
    destinationTunableAttributes(queue, queueBinding);
  }

  /**
   * Provision jms components of the model for this domain
   * 
   * @return true if the operation succeeded
   */
  @Override
  protected boolean applyProvisioningResources() throws BundleAwareException
  {
    actionsLogger.logEntering("ApplyQueues.applyProvisioningResources");
    provisionQueues();
    actionsLogger.logExiting("ApplyQueues.applyProvisioningResources");
    return success;
  }
}
