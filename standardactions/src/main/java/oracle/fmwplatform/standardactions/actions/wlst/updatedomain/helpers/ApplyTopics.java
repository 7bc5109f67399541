/*
 * Provisions the JMS topics of one JMS module. JMSModuleAttributes supplies jmsModule, binding,
 * beanName and baseDir for the "Topic" type. provisionTopics finds each topic's binding entry,
 * names the topic with getName and creates its MBean. When createMBean returns true, it applies
 * destination, tunable and multicast attributes and then tuning parameters. The collected names go
 * to deleteExtraResourcesByNames.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.jms.Topic;
import oracle.fmwplatform.envspec.model.topology.jms.TopicBinding;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * JMS Topic attributes
 */
public class ApplyTopics extends JMSModuleAttributes
{
  public ApplyTopics(EnvironmentModel     model, 
                     JMSSystemResource    jmsResource,
                     WLSTInvokerFacade    aFacade, 
                     AbstractActionImpl   aAction)
  {
    super(model, jmsResource, "Topic", aFacade, aAction, ProvisioningResourceType.TOPICS);
  }
    
  /**
   * Provision the topics
   * 
   * @return The success indicator
   * @throws BundleAwareException
   */
  private boolean provisionTopics()
    throws BundleAwareException
  {
    actionsLogger.logEntering("ApplyTopics.provisionTopics");
    
    List<String> topicNameList = new ArrayList<String>();
    
    // A null jmsModule is handled like an empty one: a message is logged and deletion still runs
    // with an empty name list.
    if(jmsModule == null || jmsModule.getTopics().size() == 0)
      actionsLogger.finer("No JMS topics to provision for {0}", new Object[]{jmsResource.getName()});
    else
    {
      for (Topic topic : jmsModule.getTopics())
      {
        TopicBinding    topicBinding = null;
        // Without a binding, topicBinding stays null and is passed as null to getName, attributes
        // and tuningParamsCheckBinding.
        if (binding != null)
          topicBinding = binding.getTopicBindingByResourceReference(topic.getId());
       
        String  name = getName(topic, topicBinding);
        // Recorded before createMBean, so a topic whose createMBean returns false is still in the
        // list passed to deleteExtraResourcesByNames.
        topicNameList.add(name);
        
        if (createMBean(name, beanName, baseDir))
        {
          attributes(topic, topicBinding);
          tuningParamsCheckBinding(topicBinding);
        }
      }
    }
    
    deleteExtraResourcesByNames(topicNameList, baseDir, beanName);
    
    actionsLogger.logExiting("ApplyTopics.provisionTopics");
    return success;
  }
  
  /**
   * Apply the JMS Topic attributes
   * 
   * @param topic
   * @param topicBinding 
   * @throws BundleAwareException
   */
  private void attributes(Topic topic, TopicBinding topicBinding)
    throws BundleAwareException
  {
    //We don't have to check if it was created the caller will have done that for us
    
    //Inherited Attributes
    destinationAttributes(topic);

    //Inherited attributes
    destinationTunableAttributes(topic, topicBinding);

    //inherited attributes
    multicastAttributes(topic, topicBinding);
    
  }
  
  /**
   * Apply the resources
   * 
   * @return The success indicator 
   * @throws BundleAwareException
   */
  protected boolean applyProvisioningResources() throws BundleAwareException
  {
    actionsLogger.logEntering("ApplyTopics.applyProvisioningResources");
    
    // The boolean from provisionTopics is not used; the success field holds the same value and is
    // returned.
    provisionTopics();
    
    actionsLogger.logExiting("ApplyTopics.applyProvisioningResources");
    return success;
  }
}
