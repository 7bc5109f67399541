/*
 * Provisions every connection factory of a JMS module through WLST, using the jmsModule, binding
 * and jmsResource fields inherited from JMSModuleAttributes. For each factory, provisionFactories
 * looks up the factory's binding by its id, derives the bean name and creates the bean. It then
 * sets the factory's attributes and up to six child param beans, and finally applies tuning params
 * from the binding. Every derived name is collected and passed to deleteExtraResourcesByNames as
 * the names to keep. The shared success flag is what applyProvisioningResources returns.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.jms.ConnectionFactory;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSSystemResource;
import oracle.fmwplatform.envspec.model.topology.jms.ConnectionFactoryBinding;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * JMS Resources for the JMSModuleResource
 * <br>
 * Configures the following:
 * <br>
 * <br>- ConnectionFactory
 * <br>- ClientParams
 * <br>- DefaultDeliveryParams
 * <br>- FlowControlParams
 * <br>- LoadBalancingParams
 * <br>- SecurityParams
 * <br>- TransactionParams
 * <br>
 */
public class ApplyConnectionFactories extends JMSModuleAttributes {
    /**
     * Passes ConnectionFactory as the bean name under which each factory bean is created and later
     * checked for extra entries.
     */
    public ApplyConnectionFactories(EnvironmentModel model, JMSSystemResource jmsResource,
                                    WLSTInvokerFacade aFacade, AbstractActionImpl aAction) {
        super(model, jmsResource, "ConnectionFactory", aFacade, aAction, ProvisioningResourceType.CONNECTIONFACTORIES);
    }

    /**
     *  JMS Connection Factories.
     *
     * @throws BundleAwareException
     */
    private boolean provisionFactories() throws BundleAwareException {
        // Builds the list of names to keep in the same pass that provisions each factory, so the
        // delete step sees exactly the factories in the model.
        actionsLogger.logEntering("provisionFactories");
        List<String> connectionFactoryNames = new ArrayList<String>();
        // With no factories, the delete step below still runs, with an empty list of names to
        // keep.
        if (jmsModule.getConnectionFactories().size() == 0) {
            actionsLogger.finer("No JMS Connection Factories to provision for {0} ",
                                jmsModule.getId());
        } else {
            for (ConnectionFactory connection : jmsModule.getConnectionFactories()) {
                // Stays null when the module has no binding; getName and tuningParamsCheckBinding
                // then receive null.
                ConnectionFactoryBinding connectionBinding = null;
                if (binding != null) {
                    connectionBinding =
                            binding.getConnectionFactoryBindingByResourceReference(connection.getId());
                }
                String name = getName(connection, connectionBinding);
                // Added before createMBean, so a factory whose bean creation fails is still kept
                // from deletion.
                connectionFactoryNames.add(name);
                // Attributes and tuning are applied only when createMBean returns true; no failure
                // check is made between factories, so the loop always runs to the end.
                if (createMBean(name, beanName, baseDir)) {
                    attributes(connection, name);
                    tuningParamsCheckBinding(connectionBinding);
                }
            }
        }
        // Runs in both branches, after every factory has been processed.
        deleteExtraResourcesByNames(connectionFactoryNames, baseDir, beanName);
        actionsLogger.logExiting("provisionFactories");
        return success;
    }

    /**
     * Sets the factory's own attributes on its bean, then creates each child param bean under
     * baseDir/<beanName>/<factory name>.
     */
    private void attributes(ConnectionFactory connection, String name) throws BundleAwareException {
        actionsLogger.finer("Provision connection factory {0} for jms resource {1}", name,
                            jmsResource.getName());
        set("DefaultTargetingEnabled", connection.getDefaultTargetingEnabled());
        set("JNDIName", connection.getJndiName());
        set("LocalJNDIName", connection.getLocalJndiName());
        set("Notes", connection.getNotes());
        set("SubDeploymentName", connection.getSubDeploymentName());
        // Saved so that any directory change made while creating the child param beans does not
        // carry into tuningParamsCheckBinding, which the caller runs next.
        String origDir = getCurrDir();
        provisionClientParams(connection, name);
        provisionDeliveryParams(connection, name);
        provisionFlowControlParams(connection, name);
        provisionLoadParams(connection, name);
        provisionSecurityParams(connection, name);
        provisionTransactionParams(connection, name);
        wlstcd(origDir);
    }

    /**
     * Builds the ClientParams child bean only when the factory has client params; for factory CF1
     * the parent path is baseDir/<beanName>/CF1.
     */
    private void provisionClientParams(ConnectionFactory connection,
                                           String name) throws BundleAwareException {
        actionsLogger.logEntering("provisionClientParams");
        if (connection.isClientParamsEmpty()) {
            actionsLogger.
            finer("No client parameters to configure for connection factory {0} for jms resource {1}",
                  new Object[] { name, jmsResource.getName() });
        } else {
            actionsLogger.
            finer("Configure client parameters for connection factory {0} of jms resource {1}",
                  new Object[] { name, jmsResource.getName() });
            // Every param bean of a factory uses the fixed child name NO_NAME_0.
            if (createMBean("NO_NAME_0", "ClientParams", baseDir + "/" + beanName + "/" + name)) {
                setEnum("AcknowledgePolicy", connection.getAcknowledgePolicy());
                set("AllowCloseInOnMessage", connection.getAllowCloseInOnMessage());
                set("ClientId", connection.getClientId());
                // The three policy values and the subscription sharing policy are set from their
                // value() strings and only when non-null; a null policy leaves the attribute
                // untouched.
                if (connection.getClientIdPolicy() != null) {
                    set("ClientIdPolicy", connection.getClientIdPolicy().value());
                }
                set("MessagesMaximum", connection.getMessagesMaximum());
                if (connection.getMulticastOverrunPolicy() != null) {
                    set("MulticastOverrunPolicy", connection.getMulticastOverrunPolicy().value());
                }
                set("ReconnectBlockingMillis", connection.getReconnectBlockingMillis());
                if (connection.getReconnectPolicy() != null) {
                    set("ReconnectPolicy", connection.getReconnectPolicy().value());
                }
                if (connection.getSubscriptionSharingPolicy() != null) {
                    set("SubscriptionSharingPolicy", connection.getSubscriptionSharingPolicy().value());
                }
                // The acknowledge policy and synchronous prefetch mode go through setEnum instead
                // of the value() conversion used for the other policies.
                setEnum("SynchronousPrefetchMode", connection.getSynchronousPrefetchMode());
                set("TotalReconnectPeriodMillis", connection.getTotalReconnectPeriodMillis());
            }
        }
        actionsLogger.logExiting("provisionClientParams");
    }

    /**
     * Creates the DefaultDeliveryParams child bean only when the factory has default delivery
     * values, and sets the delivery mode through setEnum.
     */
    private void provisionDeliveryParams(ConnectionFactory connection,
                                             String name) throws BundleAwareException {
        actionsLogger.logEntering("provisionDeliveryParams");

        if (connection.isDefaultDeliveryParamsEmpty()) {
            actionsLogger.
            finer("No default delivery parameters for connection factory {0} of jms resource {1}",
                  new Object[] { name, jmsResource.getName() });
        } else {
            actionsLogger.
            finer("Configure default delivery parameters for connection factory {0} of jms resource {1}",
                  new Object[] { name, jmsResource.getName() });
            if (createMBean("NO_NAME_0", "DefaultDeliveryParams",
                                                 baseDir + "/" + beanName + "/" + name)) {
                set("DefaultCompressionThreshold", connection.getDefaultCompressionThreshold());
                setEnum("DefaultDeliveryMode", connection.getDefaultDeliveryMode());
                set("DefaultPriority", connection.getDefaultPriority());
                set("DefaultRedeliveryDelay", connection.getDefaultRedeliveryDelay());
                set("DefaultTimeToDeliver", connection.getDefaultTimeToDeliver());
                set("DefaultTimeToLive", connection.getDefaultTimeToLive());
                set("DefaultUnitOfOrder", connection.getDefaultUnitOfOrder());
                set("SendTimeout", connection.getSendTimeout());
            }
        }
        actionsLogger.logExiting("provisionDeliveryParams");
    }

    /**
     * Creates the FlowControlParams child bean when the factory has flow control values; the
     * one-way send mode is set through setEnum.
     */
    private void provisionFlowControlParams(ConnectionFactory connection,
                                                String name) throws BundleAwareException{
        actionsLogger.logEntering("provisionFlowControlParams");
        if (connection.isFlowControlParamsEmpty()) {
            actionsLogger.finer("No flow control parameters for connection factory {0} of jms resource {1}",
                                new Object[] { name, jmsResource.getName() });
        } else {
            actionsLogger.
            finer("Configure flow control parameters for connection factory {0} of jms resource {1}",
                  new Object[] { name, jmsResource.getName() });
            if (createMBean("NO_NAME_0", "FlowControlParams",
                                                 baseDir + "/" + beanName + "/" + name)) {
                set("FlowControlEnabled", connection.getFlowControlEnabled());
                set("FlowInterval", connection.getFlowInterval());
                set("FlowMaximum", connection.getFlowMaximum());
                set("FlowMinimum", connection.getFlowMinimum());
                set("FlowSteps", connection.getFlowSteps());
                setEnum("OneWaySendMode", connection.getOneWaySendMode());
                set("OneWaySendWindowSize", connection.getOneWaySendWindowSize());
            }
        }
        actionsLogger.logExiting("provisionFlowControlParams");
    }

    /**
     * Creates the LoadBalancingParams child bean with its two enablement flags when either is
     * present in the model.
     */
    private void provisionLoadParams(ConnectionFactory connection,
                                         String name) throws BundleAwareException {
        actionsLogger.logEntering("provisionLoadParams");
        if (connection.isLoadBalancingParamsEmpty()) {
            actionsLogger.finer("No load balancing parameters for connection factory {0} of jms resource {1}",
                                new Object[] { name, jmsResource.getName() });
        } else {
            actionsLogger.
            finer("Configure load balancing parameters for connection factory {0} of jms resource {1}",
                  new Object[] { name, jmsResource.getName() });
            if (createMBean("NO_NAME_0", "LoadBalancingParams",
                                                 baseDir + "/" + beanName + "/" + name)) {
                set("LoadBalancingEnabled", connection.getLoadBalancingEnabled());
                set("ServerAffinityEnabled", connection.getServerAffinityEnabled());
            }
        }
        actionsLogger.logExiting("provisionLoadParams");
    }

    /**
     * Creates the SecurityParams child bean, which carries only AttachJMSXUserId, when the factory
     * has security params.
     */
    private void provisionSecurityParams(ConnectionFactory connection,
                                             String name) throws BundleAwareException {
        actionsLogger.logEntering("provisionSecurityParams");
        if (connection.isSecurityParamsEmpty()) {
            actionsLogger.finer("No security parameters for connection factory {0} of jms resource {1}",
                                new Object[] { name, jmsResource.getName() });
        } else {
            actionsLogger.
            finer("Configure security parameters for connection factory {0} of jms resource {1}",
                  new Object[] { name, jmsResource.getName() });
            if (createMBean("NO_NAME_0", "SecurityParams",
                                                 baseDir + "/" + beanName + "/" + name)) {
                set("AttachJMSXUserId", connection.getAttachJMSXUserId());
            }
        }
        actionsLogger.logExiting("provisionSecurityParams");
    }

    /**
     * Creates the TransactionParams child bean with the timeout and XA flag when the factory has
     * transaction params.
     */
    private void provisionTransactionParams(ConnectionFactory connection,
                                                String name) throws BundleAwareException {
        actionsLogger.logEntering("provisionTransactionParams");
        if (connection.isTransactionParamsEmpty()) {
            actionsLogger.finer("No transaction parameters for connection factory {0} of jms resource {1}",
                                new Object[] { name, jmsResource.getName() });
        } else {
            actionsLogger.
            finer("Configure transaction parameters for connection factory {0} of jms resource {1}",
                  new Object[] { name, jmsResource.getName() });
            if (createMBean("NO_NAME_0", "TransactionParams",
                                                 baseDir + "/" + beanName + "/" + name)) {
                set("TransactionTimeout", connection.getTransactionTimeout());
                set("XAConnectionFactoryEnabled", connection.getXaConnectionFactoryEnabled());
            }
        }
        actionsLogger.logExiting("provisionTransactionParams");
    }


    /**
     * Create the JMS Connection Factories
     */
    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {
        actionsLogger.logEntering("applyProvisioningResources");
        // The boolean that provisionFactories returns is ignored; the shared success field is
        // returned instead, which holds the same value.
        provisionFactories();
        actionsLogger.logExiting("applyProvisioningResources");
        return success;
    }
}
