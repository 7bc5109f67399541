/*
 * Provisions the SAF queues under one SAF imported destination, invoked by
 * ApplySAFImportedDestinations with that destination and its binding. The constructor moves
 * baseDir below the destination. provisionQueues then creates one MBean per queue, sets its SAF
 * destination attributes and a MessageLoggingParams child, and applies tuning from the queue
 * binding. Every queue name is passed to deleteExtraResourcesByNames, and the inherited success
 * flag reports the result.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.jms.SAFImportedDestination;
import oracle.fmwplatform.envspec.model.blueprint.jms.SAFQueue;
import oracle.fmwplatform.envspec.model.topology.jms.SAFImportedDestinationBinding;
import oracle.fmwplatform.envspec.model.topology.jms.SAFQueueBinding;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * Create SAF Queue elements.
 *
 */
public class ApplySAFQueues extends JMSModuleAttributes {
    /**
     * The parent destination whose queues are provisioned; the binding in the next field may be
     * null.
     */
    private SAFImportedDestination destination;
    private SAFImportedDestinationBinding destinationBinding;

    public ApplySAFQueues(EnvironmentModel aModel, JMSSystemResource aJmsResource,
        SAFImportedDestination aJmsDestination, SAFImportedDestinationBinding aDestinationBinding,
        WLSTInvokerFacade aFacade, AbstractActionImpl aAction) {
        super(aModel, aJmsResource, "SAFQueue", aFacade, aAction, ProvisioningResourceType.SAFQUEUES);
        // Uses the constructor arguments because the fields are not yet assigned. The name matches
        // the one ApplySAFImportedDestinations derives, so base "B" and destination "D1" give
        // baseDir "B/SAFImportedDestinations/D1".
        String destinationName = getName(aJmsDestination, aDestinationBinding);
        baseDir = baseDir + "/SAFImportedDestinations/" + destinationName;
        destination = aJmsDestination;
        destinationBinding = aDestinationBinding;
    }

    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {
        actionsLogger.logEntering("ApplySAFQueues.applyProvisioningResources");
        provisionQueues();
        actionsLogger.logExiting("ApplySAFQueues.applyProvisioningResources");
        return success;
    }

    private boolean provisionQueues() throws BundleAwareException {
        actionsLogger.logEntering("ApplySAFQueues.provisionQueues");
        List<SAFQueue> queues = destination.getSafQueues();
        List<String> queueNameList = new ArrayList<String>();
        if (queues == null || queues.size() == 0) {
            actionsLogger.finer("No SAF imported queues to import for {0}",
                new Object[]{destination.getName()});
        } else {
            for (SAFQueue queue : queues) {

                SAFQueueBinding queueBinding = null;
                // Without a destination binding, every queue binding stays null and each queue is
                // named from the blueprint alone.
                if (destinationBinding != null) {
                    queueBinding =
                        destinationBinding.getSafQueueBindingByResourceReference(queue.getId());
                }

                String queueName = getName(queue, queueBinding);
                queueNameList.add(queueName);
                // No success check follows, so a failing queue does not stop later queues or the
                // deletion step.
                if (createMBean(queueName, beanName, baseDir)) {
                    attributes(queue, queueName);

                    tuningParamsCheckBinding(queueBinding);
                }
            }
        }
        deleteExtraResourcesByNames(queueNameList, baseDir, beanName);
        actionsLogger.logExiting("ApplySAFQueues.provisionQueues");
        return success;
    }

    private void attributes(SAFQueue queue, String queueName) throws BundleAwareException {

        safDestinationAttributes(queue);
        //message logging params
        String destinationLoggerName = "MessageLoggingParams";
        // The logging child is attempted for every queue, with no emptiness check. Its path is
        // baseDir, beanName and the queue name, for example
        // "B/SAFImportedDestinations/D1/SAFQueue/Q1" when beanName is "SAFQueue".
        if (createMBean("NO_NAME_0", destinationLoggerName, baseDir + "/" + beanName + "/" +
            queueName)) {
            set("MessageLoggingEnabled", queue.getMessageLoggingEnabled());
            set("MessageLoggingFormat", queue.getMessageLoggingFormat());
        }

    }

}
