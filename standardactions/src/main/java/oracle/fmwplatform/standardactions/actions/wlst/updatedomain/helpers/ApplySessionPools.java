/*
 * Provisions the JMS session pools of one JMS server and the connection consumers inside each
 * pool. The constructor resolves the server's name first, because the base directory
 * "/JMSServer/<name>" is built from it. provisionPools looks up each pool's binding, resolves its
 * name, and creates its bean. Only when createMBean returns true are the attributes, tuning
 * parameters and consumers applied. The resolved pool names are then passed to
 * deleteExtraResourcesByNames with baseDir and beanName; consumers take part in no such pass here.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSConnectionConsumer;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSServer;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSSessionPool;
import oracle.fmwplatform.envspec.model.topology.jms.JMSBinding;
import oracle.fmwplatform.envspec.model.topology.jms.JMSConnectionConsumerBinding;
import oracle.fmwplatform.envspec.model.topology.jms.JMSServerBinding;
import oracle.fmwplatform.envspec.model.topology.jms.JMSSessionPoolBinding;
import oracle.fmwplatform.util.exception.BundleAwareException;

public class ApplySessionPools extends SetAttributes {

    /**
     * Blueprint definition of the JMS server whose session pools are read.
     */
    private JMSServer server;
    /**
     * Topology binding of the server; it yields pool bindings only when it is a JMSServerBinding.
     */
    private JMSBinding serverBinding;
    /**
     * Resolved server name, used in the base directory and in log messages.
     */
    private String serverName;

    public ApplySessionPools(EnvironmentModel environmentModel, JMSServer server, JMSBinding serverBinding,
                             WLSTInvokerFacade aFacade, AbstractActionImpl aAction) {
        super();
        // Resolved before init because the base directory passed to init depends on it.
        serverName = getName(server, serverBinding);
        init(environmentModel, ProvisioningResourceType.JMSSESSIONPOOL.beanName(), "/JMSServer/" + serverName, aFacade,
             aAction, ProvisioningResourceType.JMSSESSIONPOOL);
        this.server = server;
        this.serverBinding = serverBinding;
    }

    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {
        actionsLogger.logEntering("ApplySessionPools.applyProvisioningResources");
        provisionPools();
        actionsLogger.logExiting("ApplySessionPools.applyProvisioningResources");
        return success;
    }

    private boolean provisionPools() throws BundleAwareException {
        actionsLogger.logEntering("ApplySessionPools.provisionPools");
        final List<JMSSessionPool> sessionPools = server.getSessionPools();
        List<String> poolNameList = new ArrayList<String>();
        // With no pools, deleteExtraResourcesByNames is still called, with an empty name list.
        if (sessionPools.size() == 0) {
            actionsLogger.finer("No session pools to configure for jms server {0}", serverName);
        } else {
            for (JMSSessionPool sessionPool : sessionPools) {
                JMSSessionPoolBinding poolBinding = null;
                // Other JMSBinding types, or no binding at all, leave poolBinding null, and
                // getName and tuningParamsCheckBinding then receive null.
                if (serverBinding != null && serverBinding instanceof JMSServerBinding) {
                    poolBinding =
                            ((JMSServerBinding)serverBinding).getSessionPoolBindingByResourceReference(sessionPool.getId());
                }
                // The same resolved name is used for the bean and for the keep-list passed to
                // deleteExtraResourcesByNames.
                String poolName = getName(sessionPool, poolBinding);
                poolNameList.add(poolName);
                actionsLogger.finer("Configure session pool {0} for jms server {1}", poolName, serverName);
                // Attributes and consumers are applied only when createMBean returns true.
                if (createMBean(poolName, beanName, baseDir)) {
                    attributes(sessionPool, poolBinding);
                }
            }
        }
        deleteExtraResourcesByNames(poolNameList, baseDir, beanName);
        actionsLogger.logExiting("ApplySessionPools.provisionPools");
        return success;
    }

    /**
     * Sets the pool's blueprint attributes, then the binding's tuning parameters, then provisions
     * its consumers; the consumers run last.
     */
    private void attributes(final JMSSessionPool pool, final JMSSessionPoolBinding poolBinding) throws BundleAwareException {
        setEnum("AcknowledgeMode", pool.getAcknowledgeMode());
        set("ConnectionFactory", pool.getConnectionFactory());
        set("ListenerClass", pool.getListenerClass());
        set("Notes", pool.getNotes());
        set("SessionsMaximum", pool.getSessionsMaximum());
        set("Transacted", pool.getTransacted());
        tuningParamsCheckBinding(poolBinding);
        provisionConsumers(pool, poolBinding);
    }

    private void provisionConsumers(final JMSSessionPool pool, final JMSSessionPoolBinding poolBinding) throws BundleAwareException {
        // Recomputes the pool name with the same getName call as provisionPools, so the consumer
        // path matches the pool bean.
        String poolName = getName(pool, poolBinding);
        List<JMSConnectionConsumer> consumers = pool.getConnectionConsumers();
        if (consumers.size() == 0) {
            actionsLogger.finer("No connection consumers to configure for session pool {0} of jms server {1}",
                                poolName, serverName);
        } else {
            for (JMSConnectionConsumer consumer : consumers) {
                JMSConnectionConsumerBinding consumerBinding = null;
                if (poolBinding != null) {
                    // A consumer gets a binding only when its pool has one.
                    consumerBinding = poolBinding.getConnectionConsumerBinding(consumer.getId());
                }
                String consumerName = getName(consumer, consumerBinding);
                actionsLogger.finer("Configure connection consumer {0} for session pool {1} of jms server {2}",
                                    consumerName, poolName, serverName);
                // Consumers sit under the pool bean. For example, baseDir "/JMSServer/jms1" and
                // pool "p1" give "/JMSServer/jms1/" + beanName + "/p1".
                if (createMBean(consumerName, "JmsConnectionConsumer", baseDir + "/" + beanName + "/" +
                                poolName)) {
                    set("Destination", consumer.getDestination());
                    set("MessagesMaximum", consumer.getMessagesMaximum());
                    set("Notes", consumer.getNotes());
                    set("Selector", consumer.getSelector());
                    tuningParamsCheckBinding(consumerBinding);
                }
            }
        }
    }

}
