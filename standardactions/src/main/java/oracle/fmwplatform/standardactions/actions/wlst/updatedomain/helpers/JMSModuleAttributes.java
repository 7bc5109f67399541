/*
 * Writes one JMS system resource's module settings into a domain through WLST. Subclasses call its
 * protected methods to copy values from environment-model beans (destinations, distributed
 * destinations, foreign servers, SAF destinations) onto the current bean with set, setEnum and
 * setObject. Several methods first create a child bean (Multicast, DeliveryParamsOverrides,
 * Thresholds, MessageLoggingParams, DeliveryFailureParams) under baseDir/beanName/name and save
 * the WLST current directory so it can be returned to afterwards. Destination references such as
 * an error destination are resolved by name, probing the module's queues, topics, uniform
 * distributed queues, uniform distributed topics and then SAF imported destinations, in that
 * order.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.jms.Destination;
import oracle.fmwplatform.envspec.model.blueprint.jms.DestinationTunables;
import oracle.fmwplatform.envspec.model.blueprint.jms.DistributedDestination;
import oracle.fmwplatform.envspec.model.blueprint.jms.ForeignServer;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSModule;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.jms.Queue;
import oracle.fmwplatform.envspec.model.blueprint.jms.SAFDestination;
import oracle.fmwplatform.envspec.model.blueprint.jms.SAFImportedDestination;
import oracle.fmwplatform.envspec.model.blueprint.jms.SAFQueue;
import oracle.fmwplatform.envspec.model.blueprint.jms.SAFTopic;
import oracle.fmwplatform.envspec.model.blueprint.jms.Topic;
import oracle.fmwplatform.envspec.model.blueprint.jms.UniformDistributedDestination;
import oracle.fmwplatform.envspec.model.blueprint.jms.UniformDistributedQueue;
import oracle.fmwplatform.envspec.model.blueprint.jms.UniformDistributedTopic;
import oracle.fmwplatform.envspec.model.topology.jms.JMSModuleBinding;
import oracle.fmwplatform.envspec.model.topology.jms.JMSModuleComponentBinding;
import oracle.fmwplatform.envspec.model.topology.jms.JMSTemplateBinding;
import oracle.fmwplatform.envspec.model.topology.jms.TopicBinding;
import oracle.fmwplatform.envspec.model.topology.jms.UniformDistributedTopicBinding;
import oracle.fmwplatform.util.exception.BundleAwareException;

public abstract class JMSModuleAttributes  extends SetAttributes {
    /**
     * The resource being provisioned. It is set once in the constructor and used here only for its
     * name in log messages.
     */
    protected JMSSystemResource jmsResource;
    /**
     * Module of jmsResource. Every isIt lookup goes through it, so a null module makes those
     * probes throw a NullPointerException.
     */
    protected JMSModule jmsModule;
    /**
     * Topology binding for this resource. It stays null when the domain has no binding for the
     * resource id, or when that binding is not a JMSModuleBinding.
     */
    protected JMSModuleBinding binding;

    /**
     * Passes init the path /JMSSystemResource/<resource name>/JmsResource/NO_NAME_0, e.g.
     * /JMSSystemResource/OrderJms/JmsResource/NO_NAME_0 for a resource named OrderJms. init runs
     * before the fields below are assigned, so jmsResource and jmsModule are still null during it.
     * this.domain is not assigned here, so it must be usable once init returns.
     */
    public JMSModuleAttributes(EnvironmentModel model, JMSSystemResource jmsResource, String beanName, WLSTInvokerFacade aFacade, AbstractActionImpl aAction, ProvisioningResourceType aProvisioningResourceType) {
        init(model, beanName, "/JMSSystemResource/" + jmsResource.getName() + "/JmsResource/NO_NAME_0", aFacade, aAction, aProvisioningResourceType);
        this.jmsResource = jmsResource;
        this.jmsModule = jmsResource.getJmsModule();
        // The lookup runs twice, once for the type test and once for the cast. Any other binding
        // type leaves binding null instead of throwing a ClassCastException.
        if (this.domain.getJmsBindingByResourceReference(jmsResource.getId()) instanceof JMSModuleBinding) {
            this.binding = (JMSModuleBinding) this.domain.getJmsBindingByResourceReference((jmsResource).getId());
        }
    }

    /**
     * Checks whether destName names a plain queue of this module. On a match it ensures a Queue
     * bean of that name exists under baseDir, points attribute at baseDir/Queue/<name> through
     * setObject, and returns true. Otherwise it writes nothing and returns false, so the caller
     * can try the next kind of destination.
     */
    protected boolean isItQueue(String attribute, String destName) throws BundleAwareException {
        actionsLogger.logEntering("JMSModuleAttributes.isItQueue");
        Queue destBean = jmsModule.getQueue(destName);
        if (destBean != null) {
            createMBeanIfNotExists(destBean.getName(), "Queue", this.baseDir);
            this.setObject(attribute, this.baseDir + "/Queue", destBean.getName());
            return true;
        }
        actionsLogger.logExiting("JMSModuleAttributes.isItQueue");
        return false;
    }

    /**
     * Same probe as isItQueue but for topics; a match is referenced under baseDir/Topic.
     */
    protected boolean isItTopic(String attribute, String destName) throws BundleAwareException {
        actionsLogger.logEntering("JMSModuleAttributes.isItTopic");
        Topic destBean = jmsModule.getTopic(destName);
        if (destBean != null) {
            createMBeanIfNotExists(destBean.getName(), "Topic", this.baseDir);
            this.setObject(attribute, this.baseDir + "/Topic", destBean.getName());
            return true;
        }
        actionsLogger.logExiting("JMSModuleAttributes.isItTopic");
        return false;
    }

    /**
     * Same probe as isItQueue but for uniform distributed queues; a match is referenced under
     * baseDir/UniformDistributedQueue.
     */
    protected boolean isItUniformQueue(String attribute, String destName) throws BundleAwareException {
        actionsLogger.logEntering("JMSModuleAttributes.isItUniformQueue");
        UniformDistributedQueue destBean = jmsModule.getUniformDistributedQueue(destName);
        if (destBean != null) {
            createMBeanIfNotExists(destBean.getName(), "UniformDistributedQueue", this.baseDir);
            this.setObject(attribute, this.baseDir + "/UniformDistributedQueue", destBean.getName());
            return true;
        }
        actionsLogger.logExiting("JMSModuleAttributes.isItUniformQueue");
        return false;
    }

    /**
     * Same probe as isItQueue but for uniform distributed topics; a match is referenced under
     * baseDir/UniformDistributedTopic.
     */
    protected boolean isItUniformTopic(String attribute, String destName) throws BundleAwareException {
        actionsLogger.logEntering("JMSModuleAttributes.isItUniformTopic");
        UniformDistributedTopic destBean = jmsModule.getUniformDistributedTopic(destName);
        if (destBean != null) {
            createMBeanIfNotExists(destBean.getName(), "UniformDistributedTopic", this.baseDir);
            this.setObject(attribute, this.baseDir + "/UniformDistributedTopic", destBean.getName());
            return true;
        }
        actionsLogger.logExiting("JMSModuleAttributes.isItUniformTopic");
        return false;
    }



     /**
      * Walks the module's SAF imported destination groups in list order and, in each group, tries
      * a SAF queue before a SAF topic. It returns true on the first match and stops there, so a
      * name found in two groups resolves to the earlier group. A null group list, or no match at
      * all, returns false with nothing written.
      */
     protected boolean isItSAFDest(String attribute, String destName) throws BundleAwareException {
         actionsLogger.logEntering("JMSModuleAttributes.isItSAFDest");
         List<SAFImportedDestination> safDests = jmsModule.getSAFImportedDestinations();
         if (safDests != null){
            for (SAFImportedDestination safDest: safDests){
                if (isItSAFQueue(safDest, attribute, destName)){
                    return true;
                }
                if(isItSAFTopic(safDest, attribute, destName)){
                    return true;
                }
            }
         }
        actionsLogger.logExiting("JMSModuleAttributes.isItSAFDest");
        return false;
    }

    /**
     * A match is rooted at baseDir/SAFImportedDestinations/<group name>. For group RemoteSet and
     * queue Q1, attribute points at baseDir/SAFImportedDestinations/RemoteSet/SAFQueue/Q1.
     */
    private boolean isItSAFQueue(SAFImportedDestination safDest, String attribute, String destName) throws BundleAwareException {
        actionsLogger.logEntering("JMSModuleAttributes.isItSAFQueue");
        SAFQueue destBean = safDest.getSafQueue(destName);
        if (destBean != null){
            String root = this.baseDir + "/SAFImportedDestinations/" + safDest.getName();
            createMBeanIfNotExists(destBean.getName(), "SAFQueue", root);
            this.setObject(attribute,root + "/SAFQueue", destBean.getName());
            return true;
        }
        actionsLogger.logExiting("JMSModuleAttributes.isItSAFQueue");
        return false;
    }

    /**
     * Same as isItSAFQueue but for SAF topics, referenced under the group's SAFTopic directory.
     */
    private boolean isItSAFTopic(SAFImportedDestination safDest, String attribute, String destName) throws BundleAwareException {
        actionsLogger.logEntering("JMSModuleAttributes.isItSAFTopic");
        SAFTopic destBean = safDest.getSafTopic(destName);
        if (destBean != null){
            String root = this.baseDir + "/SAFImportedDestinations/" + safDest.getName();
            createMBeanIfNotExists(destBean.getName(), "SAFTopic", root);
            this.setObject(attribute,root + "/SAFTopic", destBean.getName());
            return true;
        }
        actionsLogger.logExiting("JMSModuleAttributes.isItSAFTopic");
        return false;
    }



    /**
     * A null binding only logs. Otherwise it creates the NO_NAME_0 Multicast child under
     * baseDir/beanName/name, e.g. baseDir/Topic/PriceTopic when beanName is Topic and name is
     * PriceTopic. It then sets address, port and time-to-live, the last two through setToInteger.
     */
    protected void multicastAttributes (Object entity, JMSTemplateBinding binding) throws BundleAwareException{
        actionsLogger.logEntering("JMSModuleAttributes.multicastAttributes");
        String name = this.getName(entity, binding);

        if (binding == null) {
            actionsLogger.finer("No multicast params to configure for {0} {1} of jms resource {2}" ,beanName, name, this.jmsResource.getName());
        } else {
            String origDir = this.getCurrDir();

            actionsLogger.finer("Configure multicast params for {0} {1} of jms resource {2}" ,beanName, name, this.jmsResource.getName());
            if(this.createMBean("NO_NAME_0", "Multicast", this.baseDir + "/" + this.beanName + "/" + name)) {
                set("MulticastAddress", binding.getMulticastAddress());
                setToInteger("MulticastPort", binding.getMulticastPort());
                setToInteger("MulticastTimeToLive", binding.getMulticastTimeToLive());
                // The directory saved above is restored only when createMBean returned true.
                wlstcd(origDir);
            }
        }
        actionsLogger.logExiting("JMSModuleAttributes.multicastAttributes");
    }

    /**
     * Same steps as the JMSTemplateBinding overload, applied to a TopicBinding.
     */
    protected void multicastAttributes (Object entity, TopicBinding binding) throws BundleAwareException{
        actionsLogger.logEntering("JMSModuleAttributes.multicastAttributes");
        String name = this.getName(entity, binding);

        if (binding == null) {
            actionsLogger.finer("No multicast params to configure for {0} {1} of jms resource {2}" ,beanName, name, this.jmsResource.getName());
        } else {
            String origDir = this.getCurrDir();

            actionsLogger.finer("Configure multicast params for {0} {1} of jms resource {2}" ,beanName, name, this.jmsResource.getName());
            if(this.createMBean("NO_NAME_0", "Multicast", this.baseDir + "/" + this.beanName + "/" + name)) {
                set("MulticastAddress", binding.getMulticastAddress());
                setToInteger("MulticastPort", binding.getMulticastPort());
                setToInteger("MulticastTimeToLive", binding.getMulticastTimeToLive());
                wlstcd(origDir);
            }
        }
        actionsLogger.logExiting("JMSModuleAttributes.multicastAttributes");
    }

    /**
     * Same steps as the JMSTemplateBinding overload, applied to a UniformDistributedTopicBinding.
     */
    protected void multicastAttributes (Object entity, UniformDistributedTopicBinding binding) throws BundleAwareException{
        actionsLogger.logEntering("JMSModuleAttributes.multicastAttributes");
        String name = this.getName(entity, binding);

        if (binding == null) {
            actionsLogger.finer("No multicast params to configure for {0} {1} of jms resource {2}" ,beanName, name, this.jmsResource.getName());
        } else {
            String origDir = this.getCurrDir();

            actionsLogger.finer("Configure multicast params for {0} {1} of jms resource {2}" ,beanName, name, this.jmsResource.getName());
            if(this.createMBean("NO_NAME_0", "Multicast", this.baseDir + "/" + this.beanName + "/" + name)) {
                set("MulticastAddress", binding.getMulticastAddress());
                setToInteger("MulticastPort", binding.getMulticastPort());
                setToInteger("MulticastTimeToLive", binding.getMulticastTimeToLive());
                wlstcd(origDir);
            }
        }
        actionsLogger.logExiting("JMSModuleAttributes.multicastAttributes");

    }


    /**
     * Writes the common destination attributes onto the current bean. Template goes through
     * setObject as a reference under baseDir/Template instead of as a plain value.
     */
    protected void destinationAttributes(Destination entity) throws BundleAwareException {
        actionsLogger.logEntering("destinationAttributes");
        this.set("DefaultTargetingEnabled", entity.getDefaultTargetingEnabled());
        this.set("JNDIName", entity.getJndiName());
        this.set("JmsCreateDestinationIdentifier", entity.getJmsCreateDestinationIdentifier());
        this.set("LocalJNDIName", entity.getLocalJndiName());
        this.set("SubDeploymentName", entity.getSubDeploymentName());
        // For a template named T1 the reference is baseDir/Template/T1.
        this.setObject("Template", this.baseDir + "/Template", entity.getTemplate());
        actionsLogger.logExiting("destinationAttributes");
    }

    /**
     * Writes the flat tunables onto the current bean first, then runs the four sub-bean helpers
     * for delivery overrides, thresholds, message logging and delivery failure. Each helper skips
     * its bean when the model reports that group empty. The child beans are created under
     * baseDir/beanName/name, where name comes from getName on the entity and its binding.
     */
    protected void destinationTunableAttributes (DestinationTunables entity, JMSModuleComponentBinding entitybinding) throws BundleAwareException{
        actionsLogger.logEntering("JMSModuleAttributes.destinationTunableAttributes");
        String name = this.getName(entity, entitybinding);

        this.setEnum("AttachSender", entity.getAttachSender());
        this.set("ConsumptionPausedAtStartup", entity.getConsumptionPausedAtStartup());
        this.set("DefaultUnitOfOrder", entity.getDefaultUnitOfOrder());
        // The list of destination keys is collapsed into one string by Utils.makeStringFromList
        // before it is set.
        this.set("DestinationKey", Utils.makeStringFromList(entity.getDestinationKeys()));
        this.set("IncompleteWorkExpirationTime", entity.getIncompleteWorkExpirationTime());
        this.set("InsertionPausedAtStartup", entity.getInsertionPausedAtStartup());
        this.set("MaximumMessageSize", entity.getMaximumMessageSize());
        this.setEnum("MessagingPerformancePreference", entity.getMessagePerformancePreference());
        this.set("Notes", entity.getNotes());
        this.set("ProductionPausedAtStartup", entity.getProductionPausedAtStartup());
        this.setEnum("SafExportPolicy", entity.getSafExportPolicy());
        this.setEnum("UnitOfWorkHandlingPolicy", entity.getUnitOfWorkHandlingPolicy());
        this.setObject("Quota", this.baseDir + "/Quota", entity.getQuota());

        // The directory is captured only after the flat attributes are written. The helpers below
        // may create child beans, and the final wlstcd returns to this directory whichever of them
        // ran.
        String origDir = this.getCurrDir();
        deliveryOverrideParams(entity, name);
        provisionThresholds(entity, name);
        provisionMessageLoggingParams(entity, name);
        provisionDeliveryFailureParams(entity, name);
        wlstcd(origDir);
        actionsLogger.logExiting("JMSModuleAttributes.destinationTunableAttributes");
    }

    /**
     * Does nothing but log when the model reports no delivery overrides. Otherwise it fills the
     * DeliveryParamsOverrides child only if createMBean returns true.
     */
    private void deliveryOverrideParams(DestinationTunables entity, String name) throws BundleAwareException{
        actionsLogger.logEntering("JMSModuleAttributes.deliveryOverrideParams");

        if (entity.isDeliveryParamsOverridesEmpty()) {
            actionsLogger.finer("No delivery override params for {0} {1} of jms resource {2}" ,beanName, name, this.jmsResource.getName());
        } else {
            actionsLogger.finer("Configure delivery override params for {0}  {1} of jms resource {2}" ,beanName, name, this.jmsResource.getName());
            if(this.createMBean("NO_NAME_0", "DeliveryParamsOverrides", this.baseDir + "/" + this.beanName + "/" + name)) {
                // DeliveryMode is an enum whose value() string is what gets set. The null check
                // avoids a NullPointerException when only the other override fields are present.
                if (entity.getDeliveryMode() != null){
                  this.set("DeliveryMode", entity.getDeliveryMode().value());
                }
                this.set("Priority", entity.getPriority());
                this.set("RedeliveryDelay", entity.getRedeliveryDelay());
                this.set("TimeToDeliver", entity.getTimeToDeliver());
                this.set("TimeToLive", entity.getTimeToLive());

            }
        }
        actionsLogger.logExiting("JMSModuleAttributes.deliveryOverrideParams");
    }

    /**
     * Fills the MessageLoggingParams child with the enabled flag and format, unless the model
     * reports that group empty or createMBean returns false.
     */
    private void provisionMessageLoggingParams(DestinationTunables entity, String name) throws BundleAwareException{
        actionsLogger.logEntering("JMSModuleAttributes.provisionMessageLoggingParams");

        if (entity.isMessageLoggingParamsEmpty()) {
            actionsLogger.finer("No message logging params for {0} {1} of jms resource {2}" ,beanName, name, this.jmsResource.getName());
        } else {
            actionsLogger.finer("Configure message logging params for {0} {1} of jms resource {2}" ,beanName, name, this.jmsResource.getName());
            if(this.createMBean("NO_NAME_0", "MessageLoggingParams", this.baseDir + "/" + this.beanName + "/" + name)) {
                this.set("MessageLoggingEnabled", entity.getMessageLoggingEnabled());
                this.set("MessageLoggingFormat", entity.getMessageLoggingFormat());
            }
        }
        actionsLogger.logExiting("JMSModuleAttributes.provisionMessageLoggingParams");
    }

    /**
     * Fills the Thresholds child with the byte and message high and low marks, unless the model
     * reports no thresholds or createMBean returns false.
     */
    private void provisionThresholds(DestinationTunables entity, String name) throws BundleAwareException{
        actionsLogger.logEntering("JMSModuleAttributes.provisionThresholds");


        if (entity.isThresholdsEmpty()) {
            actionsLogger.finer("No threshold params for {0} {1} of jms resource {2}" ,beanName, name, this.jmsResource.getName());
        } else {
            actionsLogger.finer("Configure thresholds for {0} {1} of jms resource {2}" ,beanName, name, this.jmsResource.getName());
            if(this.createMBean("NO_NAME_0", "Thresholds", this.baseDir + "/" + this.beanName + "/" + name)) {
                this.set("BytesHigh", entity.getBytesHigh());
                this.set("BytesLow", entity.getBytesLow());
                this.set("MessagesHigh", entity.getMessagesHigh());
                this.set("MessagesLow", entity.getMessagesLow());
            }
        }
        actionsLogger.logExiting("JMSModuleAttributes.provisionThresholds");
    }

    /**
     * Fills the DeliveryFailureParams child, unless the model reports that group empty or
     * createMBean returns false. The error destination is given by name and resolved through
     * setErrorDestination.
     */
    private void provisionDeliveryFailureParams(DestinationTunables entity, String name) throws BundleAwareException{
        actionsLogger.logEntering("JMSModuleAttributes.provisionDeliveryFailureParams");

        if (entity.isDeliveryFailureParamsEmpty()) {
            actionsLogger.finer("No delivery failure params for {0} {1} of jms resource {2}" ,beanName, name, this.jmsResource.getName());
        } else {
            actionsLogger.finer("Configure delivery failure params for {0} {1} of jms resource {2}" ,beanName, name, this.jmsResource.getName());
            if(this.createMBean("NO_NAME_0", "DeliveryFailureParams", this.baseDir + "/" + this.beanName + "/" + name)) {
                this.set("ExpirationLoggingPolicy", entity.getExpirationLoggingPolicy());
                this.setEnum("ExpirationPolicy", entity.getExpirationPolicy());
                this.set("RedeliveryLimit", entity.getRedeliveryLimit());
                this.setErrorDestination(entity.getErrorDestination());
            }
        }
        actionsLogger.logExiting("JMSModuleAttributes.provisionDeliveryFailureParams");
    }

    /**
     * A null name sets nothing. Otherwise the probes run in a fixed order: queue, topic, uniform
     * distributed queue, uniform distributed topic, then SAF imported destinations. The first
     * match sets ErrorDestination and ends the search, so a name used by both a queue and a topic
     * resolves to the queue. A name that matches nothing leaves the attribute unset without an
     * error.
     */
    private void setErrorDestination(String destName) throws BundleAwareException {
        actionsLogger.logEntering("JMSModuleAttributes.setErrorDestination");

        String attr = "ErrorDestination";
        if (destName != null) {
            if (!isItQueue(attr, destName)) {
                if (!isItTopic(attr, destName)) {
                    if (!isItUniformQueue(attr, destName)) {
                        if(!isItUniformTopic(attr, destName)){
                            isItSAFDest(attr, destName);
                        }
                    }
                }
            }
        }
        actionsLogger.logExiting("JMSModuleAttributes.setErrorDestination");
    }

    /**
     * Writes the distributed destination fields onto the current bean: JNDI names and notes as
     * plain values, and the load balancing, SAF export and unit-of-order routing policies through
     * setEnum.
     */
    protected void distributedDestinationAttributes(DistributedDestination entity) throws BundleAwareException {
        actionsLogger.logEntering("JMSModuleAttributes.distributedDestinationAttributes");
        this.set("JNDIName", entity.getJndiName());
        this.setEnum("LoadBalancingPolicy", entity.getLoadBalancingPolicy());
        this.set("LocalJNDIName", entity.getLocalJndiName());
        this.set("Notes", entity.getNotes());
        this.setEnum("SafExportPolicy", entity.getSafExportPolicy());
        this.setEnum("UnitOfOrderRouting", entity.getUnitOfOrderRouting());
        actionsLogger.logExiting("JMSModuleAttributes.distributedDestinationAttributes");
    }


    /**
     * Only the two enum-valued policies are written here; unlike the other helpers, this method
     * declares no BundleAwareException.
     */
    protected void uniformDestinationsAttributes(UniformDistributedDestination entity) {
        actionsLogger.logEntering("JMSModuleAttributes.uniformDestinationsAttributes");
        this.setEnum("LoadBalancingPolicy", entity.getLoadBalancingPolicy());
        this.setEnum("UnitOfOrderRouting", entity.getUnitOfOrderRouting());
        actionsLogger.logExiting("JMSModuleAttributes.uniformDestinationsAttributes");
    }

    /**
     * Copies the foreign server's sub-deployment name, default targeting flag and notes onto the
     * current bean.
     */
    protected void targetableAttributes (ForeignServer entity) throws BundleAwareException{
        actionsLogger.logEntering("JMSModuleAttributes.targetableAttributes");
        this.set("SubDeploymentName", entity.getSubDeploymentName());
        this.set("DefaultTargetingEnabled", entity.getDefaultTargetingEnabled());
        this.set("Notes", entity.getNotes());
        actionsLogger.logExiting("JMSModuleAttributes.targetableAttributes");
    }


    /**
     * Writes the SAF destination fields. Both quality-of-service values go through setEnum, while
     * unit-of-order routing is set as a plain value.
     */
    protected void safDestinationAttributes(SAFDestination entity) throws BundleAwareException {
        actionsLogger.logEntering("JMSModuleAttributes.safDestinationAttributes");
        this.set("LocalJNDIName", entity.getLocalJndiName());
        this.setEnum("NonPersistentQos", entity.getNonPersistentSafQualityOfService());
        this.set("Notes", entity.getNotes());
        this.setEnum("PersistentQos", entity.getPersistentSafQualityOfService());
        this.set("RemoteJndiName", entity.getRemoteJndiName());
        // The SAFErrorHandling reference is resolved two levels above baseDir, not under it as
        // Template and Quota are.
        this.setObject("SAFErrorHandling", this.baseDir + "/../../SAFErrorHandling", entity.getSafErrorHandling());
        this.set("TimeToLiveDefault", entity.getTimeToLiveDefault());
        this.set("UnitOfOrderRouting", entity.getUnitOfOrderRouting());
        this.set("UseSAFTimeToLiveDefault", entity.getUseSafTimeToLiveDefault());
        actionsLogger.logExiting("JMSModuleAttributes.safDestinationAttributes");
    }
}
