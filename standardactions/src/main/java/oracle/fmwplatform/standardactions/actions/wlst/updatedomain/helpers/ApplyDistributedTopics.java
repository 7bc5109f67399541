/*
 * Creates or updates the distributed topics of one JMS module through WLST during a domain update.
 * The superclass receives the module, the bean type "DistributedTopic" and the resource type, and
 * supplies jmsModule, binding, beanName, baseDir and the shared success flag used here.
 * applyProvisioningResources calls provisionTopics. provisionTopics walks the module's topics,
 * resolves each name through the optional topology binding, and creates the bean before setting
 * attributes and tuning. Every resolved name is then passed to deleteExtraResourcesByNames.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.jms.DistributedTopic;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSSystemResource;
import oracle.fmwplatform.envspec.model.topology.jms.DistributedTopicBinding;
import oracle.fmwplatform.util.exception.BundleAwareException;

public class ApplyDistributedTopics extends JMSModuleAttributes {

    public ApplyDistributedTopics (EnvironmentModel model,
                              JMSSystemResource jmsResource,
                              WLSTInvokerFacade wlst,
                              AbstractActionImpl action) {

        super(model, jmsResource, "DistributedTopic", wlst, action,
                ProvisioningResourceType.DISTRIBUTEDTOPICS);

    }


    private boolean provisionTopics() throws BundleAwareException {

        actionsLogger.logEntering("ApplyDistributedTopics.provisionTopics");

        List<String> distributedTopicNames = new ArrayList<>();

        // When jmsModule is null or has no topics, nothing is created. The cleanup call below
        // still runs, with an empty name list.
        if (jmsModule != null && jmsModule.getDistributedTopics().size() != 0) {
            for (DistributedTopic topic: jmsModule.getDistributedTopics()) {
                DistributedTopicBinding topicBinding = null;
                // binding is optional. Without it, topicBinding stays null and that null is what
                // getName and tuningParamsCheckBinding receive.
                if (binding != null) {
                    topicBinding = binding.getDistributedTopicBindingByResourceReference(topic.getId());
                }

                String name = getName(topic, topicBinding);
                // The name is recorded before createMBean. A topic whose bean creation returns
                // false is therefore still in the list given to the cleanup.
                distributedTopicNames.add(name);
                // Attributes and tuning parameters are set only when createMBean returns true.
                if (createMBean(name, beanName, baseDir)) {
                    attributes(topic, topicBinding);
                    tuningParamsCheckBinding(topicBinding);
                }
            }
        }
        else {
            actionsLogger.finer("No JMS distributed topics to provision for {0}", jmsResource.getName());
        }

        deleteExtraResourcesByNames(distributedTopicNames, baseDir, beanName);

        actionsLogger.logExiting("ApplyDistributedTopics.provisionTopics");

        return success;
    }

    private void attributes(DistributedTopic topic,
                            DistributedTopicBinding topicBinding)
            throws BundleAwareException {
        distributedDestinationAttributes(topic);
    }


    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {

        actionsLogger.logEntering("ApplyDistributedTopics.applyProvisioningResources");

        // The boolean from provisionTopics is not used here. The method returns the shared success
        // field, which is the same value provisionTopics returns.
        provisionTopics();

        actionsLogger.logExiting("ApplyDistributedTopics.applyProvisioningResources");

        return success;
    }

}
