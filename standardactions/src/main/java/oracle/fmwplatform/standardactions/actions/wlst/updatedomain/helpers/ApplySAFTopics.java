/*
 * Provisions the SAF topics under one SAF imported destination; ApplySAFImportedDestinations runs
 * it only after ApplySAFQueues succeeds. The constructor moves baseDir below the destination.
 * provisionTopics then creates one MBean per topic, applies the SAF destination attributes and a
 * MessageLoggingParams child, and applies tuning from the topic binding. Every topic name goes to
 * deleteExtraResourcesByNames, and the inherited success flag carries the result.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.jms.SAFImportedDestination;
import oracle.fmwplatform.envspec.model.blueprint.jms.SAFTopic;
import oracle.fmwplatform.envspec.model.topology.jms.SAFImportedDestinationBinding;
import oracle.fmwplatform.envspec.model.topology.jms.SAFTopicBinding;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * Create SAF Topic elements.
 *
 */
public class ApplySAFTopics extends JMSModuleAttributes {
    /**
     * The parent destination whose topics are provisioned; the binding in the next field may be
     * null.
     */
    private SAFImportedDestination destination;
    private SAFImportedDestinationBinding destinationBinding;

    public ApplySAFTopics(EnvironmentModel aModel, JMSSystemResource aJmsResource,
        SAFImportedDestination aDestination, SAFImportedDestinationBinding aDestinationBinding,
        WLSTInvokerFacade aFacade, AbstractActionImpl aAction) {
        super(aModel, aJmsResource, "SAFTopic", aFacade, aAction, ProvisioningResourceType.SAFTOPICS);
        // Derived the same way as in ApplySAFQueues, so the queues and topics of one destination
        // share a baseDir such as "B/SAFImportedDestinations/D1".
        String destinationName = getName(aDestination, aDestinationBinding);
        baseDir = baseDir + "/SAFImportedDestinations/" + destinationName;
        destination = aDestination;
        destinationBinding = aDestinationBinding;
    }

    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {
        actionsLogger.logEntering("ApplySAFTopics.applyProvisioningResources");
        provisionTopics();
        actionsLogger.logExiting("ApplySAFTopics.applyProvisioningResources");
        return success;
    }

    private boolean provisionTopics() throws BundleAwareException {
        actionsLogger.logEntering("ApplySAFTopics.provisionTopics");
        List<SAFTopic> topics = destination.getSafTopics();
        List<String> topicNameList = new ArrayList<String>();
        if (topics == null || topics.size() == 0) {
            actionsLogger.finer("No SAF imported topics for {0}",
                new Object[]{destination.getName()});
        } else {
            for (SAFTopic topic : topics) {

                SAFTopicBinding topicBinding = null;
                // A null destination binding leaves every topic binding null, so each topic is
                // named from the blueprint and tuningParamsCheckBinding receives null.
                if (destinationBinding != null) {
                    topicBinding =
                        destinationBinding.getSafTopicBindingByResourceReference(topic.getId());
                }

                String topicName = getName(topic, topicBinding);
                // Recorded before createMBean, so deleteExtraResourcesByNames receives the name
                // even when createMBean returns false.
                topicNameList.add(topicName);
                // No success check inside the loop, so a failing topic does not stop the remaining
                // topics or the deletion step.
                if (createMBean(topicName, beanName, baseDir)) {
                    attributes(topic, topicName);
                    tuningParamsCheckBinding(topicBinding);
                }
            }
        }
        deleteExtraResourcesByNames(topicNameList, baseDir, beanName);
        actionsLogger.logExiting("ApplySAFTopics.provisionTopics");
        return success;
    }

    private void attributes(SAFTopic topic, String aTopicName) throws BundleAwareException {
        
        safDestinationAttributes(topic);
        //message logging params
        String destinationLoggerName = "MessageLoggingParams";
        // Attempted for every topic, whether or not logging values are set. The path is baseDir,
        // beanName and the topic name, for example "B/SAFImportedDestinations/D1/SAFTopic/T1" when
        // beanName is "SAFTopic".
        if (createMBean("NO_NAME_0", destinationLoggerName, baseDir + "/" + beanName + "/" +
            aTopicName)) {
            set("MessageLoggingEnabled", topic.getMessageLoggingEnabled());
            set("MessageLoggingFormat", topic.getMessageLoggingFormat());
        }
    }

}
