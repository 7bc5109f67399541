/*
 * Provisions the uniform distributed topics of one JMS module through WLST.
 * applyProvisioningResources calls provisionTopics, which walks the module's topics and pairs each
 * with its topology binding. For each topic it creates the MBean and writes its attributes. It
 * then asks for removal of topics whose names were not collected. Attribute writing goes to
 * helpers inherited from JMSModuleAttributes, and the outcome is reported through the success
 * flag.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.jms.UniformDistributedTopic;
import oracle.fmwplatform.envspec.model.topology.jms.UniformDistributedTopicBinding;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * This class provision UniformDistributedTopic resources.
 * 
 *
 */
public class ApplyUniformTopics extends JMSModuleAttributes {

    public ApplyUniformTopics(EnvironmentModel model, JMSSystemResource jmsResource, 
                              WLSTInvokerFacade aFacade, AbstractActionImpl aAction) {

        super(model, jmsResource, "UniformDistributedTopic", 
              aFacade, aAction, ProvisioningResourceType.UNIFORMDISTRIBUTEDTOPICS);
    }
    
    /**
     * Provision topic resources and delete the ones no longer in the module.
     * @throws BundleAwareException 
     *
     */
    private boolean provisionTopics() throws BundleAwareException {
        actionsLogger.logEntering("ApplyUniformTopics.provisionTopics");
        
        List<String> uniformTopicNameList = new ArrayList<String>();
        // A null module and a module with no topics take the same path: nothing is created, and
        // the name list stays empty for the deletion step.
        if(null != jmsModule && jmsModule.getUniformDistributedTopics().size() != 0) {
            actionsLogger.finer("Prepare to provision JMS uniform distributed topics to provision for {0}", jmsResource.getName());
            
            for(UniformDistributedTopic topic : jmsModule.getUniformDistributedTopics()) {
                UniformDistributedTopicBinding topicBinding = null;
                // The binding is optional; without it each topic gets a null topicBinding, which
                // getName and the attribute helpers receive as is.
                if(null != binding) {
                    topicBinding = binding.getUniformDistributedTopicBindingByResourceReference(topic.getId());
                }
                
                String name = getName(topic, topicBinding);
                // The name is recorded before createMBean is tried, so a topic whose bean is not
                // created is still passed to the deletion step in the kept list.
                uniformTopicNameList.add(name);
                
                if( createMBean(name, beanName, baseDir) ) {
                    attributes(topic, topicBinding);
                    tuningParamsCheckBinding(topicBinding);
                }
            }
            
        } else {
            actionsLogger.finer("No JMS uniform distributed topics to provision for {0}", jmsResource.getName());
        }

        // Runs on every call, after all topics, so it sees the full list; e.g. a module with
        // topics A and B yields [A, B], and a module with no topics yields an empty list.
        deleteExtraResourcesByNames(uniformTopicNameList, baseDir, beanName);    
        
        actionsLogger.logExiting("ApplyUniformTopics.provisionTopics");
        return success;
    }

    /**
     * Writes a topic's settings once its bean is created: ForwardingPolicy as an enum, then the
     * uniform, generic destination, tunable and multicast groups; the last two also take the
     * possibly null binding.
     */
    private void attributes(UniformDistributedTopic topic, UniformDistributedTopicBinding topicBinding) 
      throws BundleAwareException {
        setEnum("ForwardingPolicy", topic.getForwardingPolicy());
        uniformDestinationsAttributes(topic);
        destinationAttributes(topic);
        destinationTunableAttributes(topic, topicBinding);
        multicastAttributes(topic, topicBinding);
    }

    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {
        actionsLogger.logEntering("ApplyUniformTopics.applyProvisioningResources");
        // provisionTopics also returns the success field, so both methods report the same value.
        provisionTopics();
        actionsLogger.logExiting("ApplyUniformTopics.applyProvisioningResources");
        return success;
    }
}
