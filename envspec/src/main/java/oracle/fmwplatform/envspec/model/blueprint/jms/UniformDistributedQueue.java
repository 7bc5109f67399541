/*
 * Models a uniform distributed JMS queue for an environment blueprint. It binds its fields to XML
 * through JAXB field access and adds two queue-only settings, forward delay and resetting the
 * delivery count on forward, to what UniformDistributedDestination holds. Most methods override a
 * parent setter, call it, and return this typed as UniformDistributedQueue, so a chain of setters
 * keeps the queue type. Each of those setters except setId also carries a DiscoveryAlias naming a
 * queue-specific alias. The serialization methods fetch a reader/writer for this class from
 * ReaderWriterFactory and render XML or JSON, and toString and toCompactString choose the XML
 * forms.
 */
package oracle.fmwplatform.envspec.model.blueprint.jms;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * Blueprint model of a uniform distributed JMS queue.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class UniformDistributedQueue extends UniformDistributedDestination {

  private static final PlatformLogger          log                                   = EnvSpecLoggerFactory
                                                                                         .getDefaultLogger();

  /**
   * Public constant tokens naming the queue kind and the queue member kind, static so callers can
   * use them without an instance.
   */
  public static final String                   JMS_UNIFORM_DISTRIBUTED_QUEUE_TOKEN        = "UNIFORMDISTRIBUTEDQUEUE";
  public static final String                   JMS_UNIFORM_DISTRIBUTED_QUEUE_MEMBER_TOKEN = "UNIFORMDISTRIBUTEDQUEUEMEMBER";

  /**
   * Bound as an XML element in the envspec namespace because the class uses field access. As an
   * Integer rather than an int it can stay null, and JAXB then leaves the element out of the
   * output.
   */
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec" )
  private Integer                              forwardDelay;

  /**
   * Same binding as forwardDelay; a null Boolean means the setting is absent, which is not the
   * same as an explicit false.
   */
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec" )
  private Boolean                              resetDeliveryCountOnForward;

  /**
   * Returns null when the value was never set or was not present in the document that was read.
   */
  public Integer getForwardDelay() {
    return forwardDelay;
  }

  /**
   * Stores the value as given, with no range check, and returns this so the call can be chained
   * with the overridden parent setters below.
   */
  @DiscoveryAlias(AliasName.JMSUniformDistributedQueue_ForwardDelay)
  public UniformDistributedQueue setForwardDelay(Integer forwardDelay) {
    this.forwardDelay = forwardDelay;
    return this;
  }

  public Boolean getResetDeliveryCountOnForward() {
    return resetDeliveryCountOnForward;
  }

  /**
   * Like setForwardDelay, this accepts null to clear the setting and returns this.
   */
  @DiscoveryAlias(AliasName.JMSUniformDistributedQueue_ResetDeliveryCountOnForward)
  public UniformDistributedQueue setResetDeliveryCountOnForward(Boolean resetDeliveryCountOnForward) {
    this.resetDeliveryCountOnForward = resetDeliveryCountOnForward;
    return this;
  }

  /**
   * Each override from here on only forwards to the parent, narrows the return type and tags the
   * setter with the queue's own alias. For example, new
   * UniformDistributedQueue().setName("q").setForwardDelay(5) compiles only because setName
   * returns UniformDistributedQueue. If setName returned the parent type, setForwardDelay would
   * not be found on the result of the chain.
   */
  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedQueue_LoadBalancingPolicy)
  public UniformDistributedQueue setLoadBalancingPolicy(LoadBalancingPolicy loadBalancingPolicy) {
    super.setLoadBalancingPolicy(loadBalancingPolicy);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedQueue_UnitOfOrderRouting)
  public UniformDistributedQueue setUnitOfOrderRouting(UnitOfOrderRouting unitOfOrderRouting) {
    super.setUnitOfOrderRouting(unitOfOrderRouting);
    return this;
  }

  /**
   * Unlike its neighbours, setId carries no DiscoveryAlias; it is overridden only to keep the
   * queue return type in chains.
   */
  @Override
  public UniformDistributedQueue setId(String id) {
    super.setId(id);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedQueue_AttachSender)
  public UniformDistributedQueue setAttachSender(AttachSender attachSender) {
    super.setAttachSender(attachSender);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedQueue_ConsumptionPausedAtStartup)
  public UniformDistributedQueue setConsumptionPausedAtStartup(Boolean consumePausedAtStartup) {
    super.setConsumptionPausedAtStartup(consumePausedAtStartup);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedQueue_DefaultTargetingEnabled)
  public UniformDistributedQueue setDefaultTargetingEnabled(Boolean defaultTargetingEnabled) {
    super.setDefaultTargetingEnabled(defaultTargetingEnabled);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedQueue_DefaultUnitOfOrder)
  public UniformDistributedQueue setDefaultUnitOfOrder(Boolean defaultUnitOfOrder) {
    super.setDefaultUnitOfOrder(defaultUnitOfOrder);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedQueue_DestinationKeys)
  public UniformDistributedQueue setDestinationKeys(List<String> destinationKeys) {
    super.setDestinationKeys(destinationKeys);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedQueue_IncompleteWorkExpirationTime)
  public UniformDistributedQueue setIncompleteWorkExpirationTime(Integer incompleteWorkExpirationTime) {
    super.setIncompleteWorkExpirationTime(incompleteWorkExpirationTime);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedQueue_InsertionPausedAtStartup)
  public UniformDistributedQueue setInsertionPausedAtStartup(Boolean insertPausedAtStartup) {
    super.setInsertionPausedAtStartup(insertPausedAtStartup);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedQueue_JNDIName)
  public UniformDistributedQueue setJndiName(String jndiName) {
    super.setJndiName(jndiName);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedQueue_JmsCreateDestinationIdentifier)
  public UniformDistributedQueue setJmsCreateDestinationIdentifier(String jmsCreateDestinationIdentifier) {
    super.setJmsCreateDestinationIdentifier(jmsCreateDestinationIdentifier);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedQueue_LocalJNDIName)
  public UniformDistributedQueue setLocalJndiName(String localJndiName) {
    super.setLocalJndiName(localJndiName);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedQueue_MaximumMessageSize)
  public UniformDistributedQueue setMaximumMessageSize(Integer maximumMessageSize) {
    super.setMaximumMessageSize(maximumMessageSize);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedQueue_MessagingPerformancePreference)
  public UniformDistributedQueue setMessagePerformancePreference(MessagePerformancePreference messagingPerformancePreference) {
    super.setMessagePerformancePreference(messagingPerformancePreference);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedQueue_Name)
  public UniformDistributedQueue setName(String name) {
    super.setName(name);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedQueue_Notes)
  public UniformDistributedQueue setNotes(String notes) {
    super.setNotes(notes);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedQueue_ProductionPausedAtStartup)
  public UniformDistributedQueue setProductionPausedAtStartup(Boolean produtionPausedAtStartup) {
    super.setProductionPausedAtStartup(produtionPausedAtStartup);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedQueue_Quota)
  public UniformDistributedQueue setQuota(String quota) {
    super.setQuota(quota);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedQueue_SafExportPolicy)
  public UniformDistributedQueue setSafExportPolicy(SAFExportPolicy safExportPolicy) {
    super.setSafExportPolicy(safExportPolicy);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedQueue_SubDeploymentName)
  public UniformDistributedQueue setSubDeploymentName(String subDeploymentName) {
    super.setSubDeploymentName(subDeploymentName);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedQueue_Template)
  public UniformDistributedQueue setTemplate(String template) {
    super.setTemplate(template);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedQueue_UnitOfWorkHandlingPolicy)
  public UniformDistributedQueue setUnitOfWorkHandlingPolicy(UnitOfWorkHandlingPolicy unitOfWorkHandlingPolicy) {
    super.setUnitOfWorkHandlingPolicy(unitOfWorkHandlingPolicy);
    return this;
  }

  /**
   * The alias files this value under the delivery failure parameters, while storing it is left to
   * the parent setter. The parameter named setErrorDestination is simply the value passed on.
   */
  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedQueue_DeliveryFailureParams_ErrorDestination)
  public UniformDistributedQueue setErrorDestination(String setErrorDestination) {
    super.setErrorDestination(setErrorDestination);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedQueue_DeliveryFailureParams_ExpirationLoggingPolicy)
  public UniformDistributedQueue setExpirationLoggingPolicy(String expirationLoggingPolicy) {
    super.setExpirationLoggingPolicy(expirationLoggingPolicy);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedQueue_DeliveryFailureParams_ExpirationPolicy)
  public UniformDistributedQueue setExpirationPolicy(ExpirationPolicy expirationPolicy) {
    super.setExpirationPolicy(expirationPolicy);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedQueue_DeliveryFailureParams_RedeliveryLimit)
  public UniformDistributedQueue setRedeliveryLimit(Integer redeliveryLimit) {
    super.setRedeliveryLimit(redeliveryLimit);
    return this;
  }

  /**
   * The delivery override, message logging and threshold setters below follow the same
   * forward-and-return pattern. Each alias names the group its value belongs to.
   */
  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedQueue_DeliveryParamsOverrides_DeliveryMode)
  public UniformDistributedQueue setDeliveryMode(DeliveryMode deliveryMode) {
    super.setDeliveryMode(deliveryMode);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedQueue_DeliveryParamsOverrides_Priority)
  public UniformDistributedQueue setPriority(Integer priority) {
    super.setPriority(priority);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedQueue_DeliveryParamsOverrides_RedeliveryDelay)
  public UniformDistributedQueue setRedeliveryDelay(Long redeliveryDelay) {
    super.setRedeliveryDelay(redeliveryDelay);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedQueue_DeliveryParamsOverrides_TimeToDeliver)
  public UniformDistributedQueue setTimeToDeliver(String timeToDeliver) {
    super.setTimeToDeliver(timeToDeliver);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedQueue_DeliveryParamsOverrides_TimeToLive)
  public UniformDistributedQueue setTimeToLive(Long timeToLive) {
    super.setTimeToLive(timeToLive);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedQueue_MessageLoggingParams_MessageLoggingEnabled)
  public UniformDistributedQueue setMessageLoggingEnabled(Boolean messageLoggingEnabled) {
    super.setMessageLoggingEnabled(messageLoggingEnabled);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedQueue_MessageLoggingParams_MessageLoggingFormat)
  public UniformDistributedQueue setMessageLoggingFormat(String messageLoggingFormat) {
    super.setMessageLoggingFormat(messageLoggingFormat);
    return this;
  }

  /**
   * Each threshold bound is passed to the parent on its own. No code in this class relates the
   * high and low values to each other.
   */
  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedQueue_Thresholds_BytesHigh)
  public UniformDistributedQueue setBytesHigh(Long bytesHigh) {
    super.setBytesHigh(bytesHigh);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedQueue_Thresholds_BytesLow)
  public UniformDistributedQueue setBytesLow(Long bytesLow) {
    super.setBytesLow(bytesLow);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedQueue_Thresholds_MessagesHigh)
  public UniformDistributedQueue setMessagesHigh(Long messagesHigh) {
    super.setMessagesHigh(messagesHigh);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedQueue_Thresholds_MessagesLow)
  public UniformDistributedQueue setMessagesLow(Long messagesLow) {
    super.setMessagesLow(messagesLow);
    return this;
  }

  @Override
  public String toXmlCompactString() {
    // The reader/writer is looked up by the literal UniformDistributedQueue.class rather than
    // getClass(), so the queue's binding is used even when the method is called on a subclass
    // instance.
    return ReaderWriterFactory.getReaderWriter(UniformDistributedQueue.class).objectToCompactXmlString(this);
  }

  @Override
  public String toXmlString() {
    // Same lookup as the compact form, but it produces the formatted XML.
    return ReaderWriterFactory.getReaderWriter(UniformDistributedQueue.class).objectToXmlString(this);
  }

  @Override
  public String toJsonCompactString() {
    // JSON counterpart of toXmlCompactString, going through the same per-class reader/writer.
    return ReaderWriterFactory.getReaderWriter(UniformDistributedQueue.class).objectToCompactJsonString(this);
  }

  @Override
  public String toJsonString() {
    // Produces formatted JSON through the same reader/writer lookup as the other serializers.
    return ReaderWriterFactory.getReaderWriter(UniformDistributedQueue.class).objectToJsonString(this);
  }

  @Override
  public String toCompactString() {
    // The compact string is compact XML, not JSON.
    return toXmlCompactString();
  }

  @Override
  public String toString() {
    // toString serializes the whole object to formatted XML, so each print or string concatenation
    // of a queue runs the full writer.
    return toXmlString();
  }

}
