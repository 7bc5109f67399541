/*
 * Models a JMS queue as a Destination whose setters are overridden to do two things: return Queue,
 * and tag the setter with a JMSQueue-prefixed @DiscoveryAlias. Returning Queue lets a chain such
 * as setName(n).setQuota(q) keep the Queue type. Every override first stores the value through the
 * matching Destination setter and then returns this. The string methods pass this to the
 * reader/writer that ReaderWriterFactory supplies for Queue.class. toString and toCompactString
 * reuse the XML forms, so a JSON rendering comes only from calling toJsonString or
 * toJsonCompactString directly.
 */
package oracle.fmwplatform.envspec.model.blueprint.jms;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 Queue Class
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Queue extends Destination {
  /** Logger for this class. */
  private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

  public static final String JMS_QUEUE_TOKEN = "QUEUE";

  /**
   * Overridden only to narrow the return type to Queue; the id itself is kept by the superclass
   * setter.
   */
  @Override
  public Queue setId(String id) {
    super.setId(id);
    return this;
  }
  
  /**
   * The setters from here on share one shape: call super with the argument as given, then return
   * this. Only the alias constant and the parameter type change between them.
   */
  @Override
  @DiscoveryAlias(AliasName.JMSQueue_AttachSender)
  public Queue setAttachSender(AttachSender attachSender) {
    super.setAttachSender(attachSender);
    return this;
  }

  /**
   * The three paused-at-startup flags take Boolean, not boolean. Null can therefore reach the
   * superclass as well as true or false.
   */
  @Override
  @DiscoveryAlias(AliasName.JMSQueue_ConsumptionPausedAtStartup)
  public Queue setConsumptionPausedAtStartup(Boolean consumptionPausedAtStartup) {
    super.setConsumptionPausedAtStartup(consumptionPausedAtStartup);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSQueue_DefaultTargetingEnabled)
  public Queue setDefaultTargetingEnabled(Boolean defaultTargetingEnabled) {
    super.setDefaultTargetingEnabled(defaultTargetingEnabled);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSQueue_DefaultUnitOfOrder)
  public Queue setDefaultUnitOfOrder(Boolean defaultUnitOfOrder) {
    super.setDefaultUnitOfOrder(defaultUnitOfOrder);
    return this;
  }

  /**
   * The list is handed to the superclass exactly as received, whether null, empty or holding
   * duplicate keys.
   */
  @Override
  @DiscoveryAlias(AliasName.JMSQueue_DestinationKeys)
  public Queue setDestinationKeys(List<String> destinationKeys) {
    super.setDestinationKeys(destinationKeys);
    return this;
  }
  
  @Override
  @DiscoveryAlias(AliasName.JMSQueue_IncompleteWorkExpirationTime)
  public Queue setIncompleteWorkExpirationTime(Integer incompleteWorkExpirationTime) {
    super.setIncompleteWorkExpirationTime(incompleteWorkExpirationTime);
    return this;
  }
 
  @Override
  @DiscoveryAlias(AliasName.JMSQueue_InsertionPausedAtStartup)
  public Queue setInsertionPausedAtStartup(Boolean insertionPausedAtStartup) {
    super.setInsertionPausedAtStartup(insertionPausedAtStartup);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSQueue_JNDIName)
  public Queue setJndiName(String jndiName) {
    super.setJndiName(jndiName);
    return this;
  }
  
  @Override
  @DiscoveryAlias(AliasName.JMSQueue_JmsCreateDestinationIdentifier)
  public Queue setJmsCreateDestinationIdentifier(String jmsCreateDestinationIdentifier) {
    super.setJmsCreateDestinationIdentifier(jmsCreateDestinationIdentifier);
    return this;
  }
  
  @Override
  @DiscoveryAlias(AliasName.JMSQueue_LocalJNDIName)
  public Queue setLocalJndiName(String localJndiName) {
    super.setLocalJndiName(localJndiName);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSQueue_MaximumMessageSize)
  public Queue setMaximumMessageSize(Integer maximumMessageSize) {
    super.setMaximumMessageSize(maximumMessageSize);
    return this;
  }

  /**
   * Accepts one of the five batching levels that MessagePerformancePreference defines, whose
   * numbers run 0, 25, 50, 75 and 100.
   */
  @Override
  @DiscoveryAlias(AliasName.JMSQueue_MessagingPerformancePreference)
  public Queue setMessagePerformancePreference(MessagePerformancePreference messagePerformancePreference) {
    super.setMessagePerformancePreference(messagePerformancePreference);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSQueue_Name)
  public Queue setName(String name) {
    super.setName(name);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSQueue_Notes)
  public Queue setNotes(String notes) {
    super.setNotes(notes);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSQueue_ProductionPausedAtStartup)
  public Queue setProductionPausedAtStartup(Boolean productionPausedAtStartup) {
    super.setProductionPausedAtStartup(productionPausedAtStartup);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSQueue_Quota)
  public Queue setQuota(String quota) {
    super.setQuota(quota);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSQueue_SafExportPolicy)
  public Queue setSafExportPolicy(SAFExportPolicy safExportPolicy) {
    super.setSafExportPolicy(safExportPolicy);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSQueue_SubDeploymentName)
  public Queue setSubDeploymentName(String subDeploymentName) {
    super.setSubDeploymentName(subDeploymentName);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSQueue_Template)
  public Queue setTemplate(String template) {
    super.setTemplate(template);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSQueue_UnitOfWorkHandlingPolicy)
  public Queue setUnitOfWorkHandlingPolicy(UnitOfWorkHandlingPolicy unitOfWorkHandlingPolicy) {
    super.setUnitOfWorkHandlingPolicy(unitOfWorkHandlingPolicy);
    return this;
  }
  
  /**
   * The next four setters carry aliases under DeliveryFailureParams. They are still flat methods
   * on the queue and take plain values, so callers never build a nested parameter object.
   */
  @Override
  @DiscoveryAlias(AliasName.JMSQueue_DeliveryFailureParams_ErrorDestination)
  public Queue setErrorDestination(String errorDestination) {
    super.setErrorDestination(errorDestination);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSQueue_DeliveryFailureParams_ExpirationLoggingPolicy)
  public Queue setExpirationLoggingPolicy(String expirationLoggingPolicy) {
    super.setExpirationLoggingPolicy(expirationLoggingPolicy);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSQueue_DeliveryFailureParams_ExpirationPolicy)
  public Queue setExpirationPolicy(ExpirationPolicy expirationPolicy) {
    super.setExpirationPolicy(expirationPolicy);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSQueue_DeliveryFailureParams_RedeliveryLimit)
  public Queue setRedeliveryLimit(Integer redeliveryLimit) {
    super.setRedeliveryLimit(redeliveryLimit);
    return this;
  }
  
  /**
   * The aliases from here through setTimeToLive fall under DeliveryParamsOverrides.
   * redeliveryDelay and timeToLive are Long, but timeToDeliver is a String.
   */
  @Override
  @DiscoveryAlias(AliasName.JMSQueue_DeliveryParamsOverrides_DeliveryMode)
  public Queue setDeliveryMode(DeliveryMode deliveryMode) {
    super.setDeliveryMode(deliveryMode);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSQueue_DeliveryParamsOverrides_Priority)
  public Queue setPriority(Integer priority) {
    super.setPriority(priority);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSQueue_DeliveryParamsOverrides_RedeliveryDelay)
  public Queue setRedeliveryDelay(Long redeliveryDelay) {
    super.setRedeliveryDelay(redeliveryDelay);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSQueue_DeliveryParamsOverrides_TimeToDeliver)
  public Queue setTimeToDeliver(String timeToDeliver) {
    super.setTimeToDeliver(timeToDeliver);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSQueue_DeliveryParamsOverrides_TimeToLive)
  public Queue setTimeToLive(Long timeToLive) {
    super.setTimeToLive(timeToLive);
    return this;
  }
  
  /**
   * The two message-logging setters map to MessageLoggingParams aliases: one takes a Boolean
   * switch and the other a format String.
   */
  @Override
  @DiscoveryAlias(AliasName.JMSQueue_MessageLoggingParams_MessageLoggingEnabled)
  public Queue setMessageLoggingEnabled(Boolean messageLoggingEnabled) {
    super.setMessageLoggingEnabled(messageLoggingEnabled);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSQueue_MessageLoggingParams_MessageLoggingFormat)
  public Queue setMessageLoggingFormat(String messageLoggingFormat) {
    super.setMessageLoggingFormat(messageLoggingFormat);
    return this;
  }

  /**
   * The four threshold setters take Long counts for bytes and messages. Each bound is stored as
   * given, without comparing a low value against its high value.
   */
  @Override
  @DiscoveryAlias(AliasName.JMSQueue_Thresholds_BytesHigh)
  public Queue setBytesHigh(Long bytesHigh) {
    super.setBytesHigh(bytesHigh);
    return this;
  }
  
  @Override
  @DiscoveryAlias(AliasName.JMSQueue_Thresholds_BytesLow)
  public Queue setBytesLow(Long bytesLow) {
    super.setBytesLow(bytesLow);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSQueue_Thresholds_MessagesHigh)
  public Queue setMessagesHigh(Long messagesHigh) {
    super.setMessagesHigh(messagesHigh);
    return this;
  }

  @Override
  @DiscoveryAlias(AliasName.JMSQueue_Thresholds_MessagesLow)
  public Queue setMessagesLow(Long messagesLow) {
    super.setMessagesLow(messagesLow);
    return this;
  }
  
      /**
     * Returns the compact XML String representation of the <code>toplogy object</code>.
     *
     * @return compact XML string
     */
    public String toXmlCompactString() {
        // Fetches the reader/writer for Queue.class on every call rather than holding one in a
        // field.
        return ReaderWriterFactory.getReaderWriter(Queue.class).objectToCompactXmlString(this);
    }

    /**
     * Returns the XML String representation of the <code>toplogy object</code>.
     *
     * @return XML string
     */
    public String toXmlString() {
        // Same lookup as the compact form, but asks for the full XML rendering.
        return ReaderWriterFactory.getReaderWriter(Queue.class).objectToXmlString(this);
    }

    /**
     * Returns the compact JSON String representation of the <code>toplogy object</code>.
     *
     * @return compact JSON string
     */
    public String toJsonCompactString() {
        // Same lookup as the XML methods, but asks for compact JSON.
        return ReaderWriterFactory.getReaderWriter(Queue.class).objectToCompactJsonString(this);
    }

    /**
     * Returns the JSON String representation of the <code>toplogy object</code>.
     *
     * @return JSON string
     */
    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(Queue.class).objectToJsonString(this);
    }

    /**
     * Returns the most compact representation of the <code>toplogy object</code>.
     *
     * @return compact string
     */
    public String toCompactString() {
        // The compact form is the compact XML, not JSON.
        return toXmlCompactString();
    }

    /**
     * Returns the String representation of the <code>toplogy object</code>.
     *
     * @return std string
     */
    public String toString() {
        // Because toString returns the full XML rendering, string concatenation or logging of a
        // Queue writes that whole document.
        return toXmlString();
    }
}
