/*
 * Creates and fills the DistributedQueue beans of one JMS module, then deletes queues under that
 * bean whose names were not produced in this run. For each queue, it looks up the binding by the
 * queue's id, derives the bean name with getName and records it for the cleanup before
 * createMBean. When createMBean returns true, it sets the queue's attributes and runs the tuning
 * check. applyProvisioningResources wraps provisionQueues and returns the inherited success flag.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.jms.DistributedQueue;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSSystemResource;
import oracle.fmwplatform.envspec.model.topology.jms.DistributedQueueBinding;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * Provision Distributed Queues.
 */
public class ApplyDistributedQueues extends JMSModuleAttributes {
    public ApplyDistributedQueues(
        EnvironmentModel model,
            JMSSystemResource jmsResource,
        WLSTInvokerFacade facade,
        AbstractActionImpl action) {
        super(model, jmsResource, "DistributedQueue", facade, action, ProvisioningResourceType.DISTRIBUTEDQUEUES);
    }

    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {
        actionsLogger.logEntering("ApplyDistributedQueues.applyProvisioningResources");
        // The result is ignored; the success field holds the same value.
        provisionQueues();
        actionsLogger.logExiting("ApplyDistributedQueues.applyProvisioningResources");
        return success;
    }

    /**
     * Add the Distributed Queues to the script.
     *
     * @return
     * @throws BundleAwareException
     */
    private boolean provisionQueues() throws BundleAwareException {
        actionsLogger.logEntering("ApplyDistributedQueues.provisionQueues");
        List<String> distributedQueueNames = new ArrayList();

        // A null module and an empty queue list both lead to a cleanup with no names kept.
        if ((jmsModule == null) || (jmsModule.getDistributedQueues().size() == 0)) {
            actionsLogger.finer("No JMS distributed queues to provision for {0}", jmsResource.getName());
        } else {
            for (DistributedQueue queue : jmsModule.getDistributedQueues()) {
                DistributedQueueBinding queueBinding = null;

                if (binding != null) {
                    queueBinding = binding.getDistributedQueueBindingByResourceReference(queue.getId());
                }

                String name = getName(queue, queueBinding);
                // Recorded before createMBean, so a queue whose bean creation returns false is
                // still kept from deletion.
                distributedQueueNames.add(name);
                if (createMBean(name, beanName, baseDir)) {
                    attributes(queue,queueBinding);
                    // queueBinding is null when no binding matched or when binding itself is null.
                    tuningParamsCheckBinding(queueBinding);
                }
            }
        }

        // Runs whether or not any queue was processed.
        deleteExtraResourcesByNames(distributedQueueNames, baseDir, beanName);
        actionsLogger.logExiting("ApplyDistributedQueues.provisionQueues");
        return success;
    }

    /**
     * Set the Distributed Queue attributes.
     *
     * @param queue
     * @param queueBinding
     * @throws BundleAwareException
     */
    private void attributes(DistributedQueue queue, DistributedQueueBinding queueBinding) throws BundleAwareException {
        set("ForwardDelay", queue.getForwardDelay());
        set("ResetDeliveryCountOnForward", queue.getResetDeliveryCountOnForward());
        // Attributes shared by distributed destinations are set last, after the queue-specific
        // forward settings.
        distributedDestinationAttributes(queue);
    }
}
