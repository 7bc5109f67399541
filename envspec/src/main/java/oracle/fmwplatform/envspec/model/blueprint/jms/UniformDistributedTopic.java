/*
 * Models a uniform distributed JMS topic in the envspec blueprint. It adds a forwarding-policy
 * field to the settings inherited from UniformDistributedDestination, and it re-declares the
 * inherited setters so each one returns UniformDistributedTopic. Builders can therefore chain any
 * inherited setter with setForwardingPolicy without casts. Every re-declared setter only delegates
 * to the parent and returns this, so the parent keeps the stored values. The serialization methods
 * ask ReaderWriterFactory for a reader-writer for this class and pass it the instance; toString
 * and toCompactString route to the XML forms.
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
 * FIELD access makes JAXB read and write the fields directly, so forwardingPolicy is bound through
 * its field rather than through the getter and setter pair.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class UniformDistributedTopic extends UniformDistributedDestination {
  private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();
  /**
   * These are static constants, so JAXB does not bind them; they hold upper-case tokens for the
   * topic kind and its member kind.
   */
  public static final String JMS_UNIFORM_DISTRIBUTED_TOPIC_TOKEN = "UNIFORMDISTRIBUTEDTOPIC";
  public static final String JMS_UNIFORM_DISTRIBUTED_TOPIC_MEMBER_TOKEN = "UNIFORMDISTRIBUTEDTOPICMEMBER";

  /*==========================
   Existing Attributes 
  ===========================*/

  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private ForwardingPolicy forwardingPolicy;

  /**
   * Returns null until setForwardingPolicy is called or unmarshalling fills the field. It is the
   * one setting held in this class rather than in the parent.
   */
  public ForwardingPolicy getForwardingPolicy() {
    return forwardingPolicy;
  }

  /**
   * Stores the value as given, null included, and returns this so the call can be chained. The
   * DiscoveryAlias ties the setter to the topic's forwarding-policy AliasName constant.
   */
  @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_ForwardingPolicy)
  public UniformDistributedTopic setForwardingPolicy(ForwardingPolicy forwardingPolicy) {
    this.forwardingPolicy = forwardingPolicy;
    return this;
  }

  /*==========================
   Method Overriding 
  ===========================*/

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_LoadBalancingPolicy)
  public UniformDistributedTopic setLoadBalancingPolicy(LoadBalancingPolicy loadBalancingPolicy) {
    // Each override in this class calls the parent setter first, so the value is stored there, and
    // then returns this typed as UniformDistributedTopic. For example,
    // topic.setName(n).setForwardingPolicy(p) compiles only because setName here returns the
    // subclass type.
    super.setLoadBalancingPolicy(loadBalancingPolicy);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_UnitOfOrderRouting)
  public UniformDistributedTopic setUnitOfOrderRouting(UnitOfOrderRouting unitOfOrderRouting) {
    super.setUnitOfOrderRouting(unitOfOrderRouting);
    return this;
  }

  @Override
  public UniformDistributedTopic setId(String id) {
    // Unlike the other overrides here, setId carries no DiscoveryAlias, so it is not linked to an
    // AliasName constant.
    super.setId(id);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_AttachSender)
  public UniformDistributedTopic setAttachSender(AttachSender attachSender) {
    super.setAttachSender(attachSender);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_ConsumptionPausedAtStartup)
  public UniformDistributedTopic setConsumptionPausedAtStartup(Boolean consumptionPausedAtStartup) {
    super.setConsumptionPausedAtStartup(consumptionPausedAtStartup);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_DefaultTargetingEnabled)
  public UniformDistributedTopic setDefaultTargetingEnabled(Boolean defaultTargetingEnabled) {
    super.setDefaultTargetingEnabled(defaultTargetingEnabled);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_DefaultUnitOfOrder)
  public UniformDistributedTopic setDefaultUnitOfOrder(Boolean defaultUnitOfOrder) {
    super.setDefaultUnitOfOrder(defaultUnitOfOrder);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_DestinationKeys)
  public UniformDistributedTopic setDestinationKeys(List<String> destinationKeys) {
    // Passes the list reference on unchanged; this override adds no copying or null check of its
    // own.
    super.setDestinationKeys(destinationKeys);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_IncompleteWorkExpirationTime)
  public UniformDistributedTopic setIncompleteWorkExpirationTime(Integer incompleteWorkExpirationTime) {
    // The Integer, Boolean and Long parameters in these setters are boxed, so null can be passed,
    // and it is forwarded as is to the parent.
    super.setIncompleteWorkExpirationTime(incompleteWorkExpirationTime);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_InsertionPausedAtStartup)
  public UniformDistributedTopic setInsertionPausedAtStartup(Boolean insertionPausedAtStartup) {
    super.setInsertionPausedAtStartup(insertionPausedAtStartup);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_JNDIName)
  public UniformDistributedTopic setJndiName(String jndiName) {
    super.setJndiName(jndiName);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_JmsCreateDestinationIdentifier)
  public UniformDistributedTopic setJmsCreateDestinationIdentifier(String jmsCreateDestinationIdentifier) {
    super.setJmsCreateDestinationIdentifier(jmsCreateDestinationIdentifier);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_LocalJNDIName)
  public UniformDistributedTopic setLocalJndiName(String localJndiName) {
    super.setLocalJndiName(localJndiName);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_MaximumMessageSize)
  public UniformDistributedTopic setMaximumMessageSize(Integer maximumMessageSize) {
    super.setMaximumMessageSize(maximumMessageSize);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_MessagingPerformancePreference)
  public UniformDistributedTopic setMessagePerformancePreference(MessagePerformancePreference messagePerformancePreference) {
    super.setMessagePerformancePreference(messagePerformancePreference);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_Name)
  public UniformDistributedTopic setName(String name) {
    super.setName(name);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_Notes)
  public UniformDistributedTopic setNotes(String notes) {
    super.setNotes(notes);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_ProductionPausedAtStartup)
  public UniformDistributedTopic setProductionPausedAtStartup(Boolean productionPausedAtStartup) {
    super.setProductionPausedAtStartup(productionPausedAtStartup);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_Quota)
  public UniformDistributedTopic setQuota(String quota) {
    super.setQuota(quota);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_SafExportPolicy)
  public UniformDistributedTopic setSafExportPolicy(SAFExportPolicy safExportPolicy) {
    super.setSafExportPolicy(safExportPolicy);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_SubDeploymentName)
  public UniformDistributedTopic setSubDeploymentName(String subDeploymentName) {
    super.setSubDeploymentName(subDeploymentName);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_Template)
  public UniformDistributedTopic setTemplate(String template) {
    super.setTemplate(template);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_UnitOfWorkHandlingPolicy)
  public UniformDistributedTopic setUnitOfWorkHandlingPolicy(UnitOfWorkHandlingPolicy unitOfWorkHandlingPolicy) {
    super.setUnitOfWorkHandlingPolicy(unitOfWorkHandlingPolicy);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_DeliveryFailureParams_ErrorDestination)
  public UniformDistributedTopic setErrorDestination(String errorDestination) {
    // From here on the aliases carry a DeliveryFailureParams, DeliveryParamsOverrides,
    // MessageLoggingParams or Thresholds segment. Each setter still writes through a single parent
    // setter on this same object.
    super.setErrorDestination(errorDestination);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_DeliveryFailureParams_ExpirationLoggingPolicy)
  public UniformDistributedTopic setExpirationLoggingPolicy(String expirationLoggingPolicy) {
    super.setExpirationLoggingPolicy(expirationLoggingPolicy);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_DeliveryFailureParams_ExpirationPolicy)
  public UniformDistributedTopic setExpirationPolicy(ExpirationPolicy expirationPolicy) {
    super.setExpirationPolicy(expirationPolicy);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_DeliveryFailureParams_RedeliveryLimit)
  public UniformDistributedTopic setRedeliveryLimit(Integer redeliveryLimit) {
    super.setRedeliveryLimit(redeliveryLimit);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_DeliveryParamsOverrides_DeliveryMode)
  public UniformDistributedTopic setDeliveryMode(DeliveryMode deliveryMode) {
    super.setDeliveryMode(deliveryMode);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_DeliveryParamsOverrides_Priority)
  public UniformDistributedTopic setPriority(Integer priority) {
    super.setPriority(priority);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_DeliveryParamsOverrides_RedeliveryDelay)
  public UniformDistributedTopic setRedeliveryDelay(Long redeliveryDelay) {
    super.setRedeliveryDelay(redeliveryDelay);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_DeliveryParamsOverrides_TimeToDeliver)
  public UniformDistributedTopic setTimeToDeliver(String timeToDeliver) {
    super.setTimeToDeliver(timeToDeliver);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_DeliveryParamsOverrides_TimeToLive)
  public UniformDistributedTopic setTimeToLive(Long timeToLive) {
    super.setTimeToLive(timeToLive);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_MessageLoggingParams_MessageLoggingEnabled)
  public UniformDistributedTopic setMessageLoggingEnabled(Boolean messageLoggingEnabled) {
    super.setMessageLoggingEnabled(messageLoggingEnabled);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_MessageLoggingParams_MessageLoggingFormat)
  public UniformDistributedTopic setMessageLoggingFormat(String messageLoggingFormat) {
    super.setMessageLoggingFormat(messageLoggingFormat);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_Thresholds_BytesHigh)
  public UniformDistributedTopic setBytesHigh(Long bytesHigh) {
    // Each threshold bound is forwarded on its own, with no comparison against its paired bound in
    // this class.
    super.setBytesHigh(bytesHigh);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_Thresholds_BytesLow)
  public UniformDistributedTopic setBytesLow(Long bytesLow) {
    super.setBytesLow(bytesLow);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_Thresholds_MessagesHigh)
  public UniformDistributedTopic setMessagesHigh(Long messagesHigh) {
    super.setMessagesHigh(messagesHigh);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_Thresholds_MessagesLow)
  public UniformDistributedTopic setMessagesLow(Long messagesLow) {
    super.setMessagesLow(messagesLow);
    return this;
  }

  @Override
  public String toXmlCompactString() {
    // Looks up the reader-writer for UniformDistributedTopic on every call and renders this object
    // as compact XML. Nothing is cached in the instance.
    return ReaderWriterFactory.getReaderWriter(UniformDistributedTopic.class).objectToCompactXmlString(this);
  }

  @Override
  public String toXmlString() {
    // Uses the same lookup as the compact form but produces the non-compact XML text.
    return ReaderWriterFactory.getReaderWriter(UniformDistributedTopic.class).objectToXmlString(this);
  }

  @Override
  public String toJsonCompactString() {
    // Uses the same lookup, rendering compact JSON instead of XML.
    return ReaderWriterFactory.getReaderWriter(UniformDistributedTopic.class).objectToCompactJsonString(this);
  }

  @Override
  public String toJsonString() {
    // Uses the same lookup, rendering full JSON.
    return ReaderWriterFactory.getReaderWriter(UniformDistributedTopic.class).objectToJsonString(this);
  }

  @Override
  public String toCompactString() {
    // Compact output defaults to XML, so this method and toXmlCompactString return the same text.
    return toXmlCompactString();
  }

  @Override
  public String toString() {
    // toString performs a full XML serialization, so logging or string concatenation of a topic
    // runs the writer each time.
    return toXmlString();
  }
}
