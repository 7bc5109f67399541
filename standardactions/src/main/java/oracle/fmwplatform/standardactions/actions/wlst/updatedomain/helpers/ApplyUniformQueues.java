package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.jms.UniformDistributedQueue;
import oracle.fmwplatform.envspec.model.topology.jms.UniformDistributedQueueBinding;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * Uniform Queue attributes
 */
public class ApplyUniformQueues extends JMSModuleAttributes
{
  public ApplyUniformQueues(EnvironmentModel     model, 
                            JMSSystemResource    jmsResource,
                            WLSTInvokerFacade    aFacade, 
                            AbstractActionImpl   aAction)
  {
    // "UniformDistributedQueue" is the module child type passed to the shared JMS module handling
    // in the superclass.
    super(model, jmsResource, "UniformDistributedQueue", aFacade, aAction, ProvisioningResourceType.UNIFORMDISTRIBUTEDQUEUES);
  } 
    
  /**
   * Provision the queues
   * 
   * @return The success indicator
   * @throws BundleAwareException
   */
  private boolean provisionQueues()
    throws BundleAwareException
  {
    actionsLogger.logEntering("ApplyUniformQueues.provisionQueues");
    
    List<String> uniformQueueNameList = new ArrayList<String>();
    
    // A null module is treated like an empty one, so cleanup still runs and removes every existing
    // uniform queue.
    if(jmsModule == null || jmsModule.getUniformDistributedQueues().size() == 0)
      actionsLogger.finer("No JMS distributed queues to provision for {0}", new Object[]{jmsResource.getName()});
    else
    {
      for (UniformDistributedQueue queue : jmsModule.getUniformDistributedQueues())
      {
        UniformDistributedQueueBinding queueBinding = null;
        if (binding != null)
          queueBinding = binding.getUniformDistributedQueueBindingByResourceReference(queue.getId());

        String  name = getName(queue, queueBinding);
        // The name is added before the create attempt so that a failed create does not delete an
        // existing queue of that name.
        uniformQueueNameList.add(name);
        
        if (createMBean(name, beanName, baseDir))
        {
          attributes(queue, queueBinding);
          // A null queueBinding is passed on unchanged; the inherited method decides whether
          // tunables are applied.
          tuningParamsCheckBinding(queueBinding);
        }
      }
    }
    
    deleteExtraResourcesByNames(uniformQueueNameList, baseDir, beanName);
    
    actionsLogger.logExiting("ApplyUniformQueues.provisionQueues");
    return success;
  }
  
  /**
   * Apply the UniformDistributedQueue attributes
   * 
   * @param queue
   * @param queueBinding 
   * @throws BundleAwareException
   */
  private void attributes(UniformDistributedQueue  queue, UniformDistributedQueueBinding queueBinding)
    throws BundleAwareException
  {
    //We don't have to check if it was created the caller will have done that for us

    set("ForwardDelay", queue.getForwardDelay());
    
    set("ResetDeliveryCountOnForward", queue.getResetDeliveryCountOnForward());

    //inherited attributes
    destinationAttributes(queue);

    //inherited attributes
    destinationTunableAttributes(queue, queueBinding);
    
    //inherited attributes
    uniformDestinationsAttributes(queue);
  }  
  
  /**
   * Apply the resources 
   * 
   * @return The success indicator 
   * @throws BundleAwareException
   */
  protected boolean applyProvisioningResources() throws BundleAwareException
  {
    actionsLogger.logEntering("ApplyUniformQueues.applyProvisioningResources");
    
    provisionQueues();
    
    actionsLogger.logExiting("ApplyUniformQueues.applyProvisioningResources");
    return success;    
  }
}
