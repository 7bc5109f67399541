/*
 * Defines the topic form of a JMS destination by overriding setters inherited from Destination,
 * each one delegating storage to super, so all state lives in the parent. The overrides attach
 * JMSTopic-specific DiscoveryAlias names. For the first group they also narrow the return type to
 * Topic, so chained calls keep topic methods in view. The delivery-failure, delivery-override,
 * message-logging and threshold setters instead return what super returns, typed
 * DestinationTunables. The serialization overrides fetch the reader/writer registered for
 * Topic.class and hand it this object.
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
 * Field access means JAXB reads the inherited Destination fields directly. The overridden setters
 * and their annotations take no part in XML binding, and JAXB skips the static fields declared
 * here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Topic extends Destination {

    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    /**
     * Static, so JAXB does not write it into the topic's XML.
     */
    public static final String JMS_TOPIC_TOKEN = "TOPIC";

    /**
     * Overridden only to narrow the return type to Topic. Unlike the other setters here, it
     * carries no DiscoveryAlias.
     */
    @Override
    public Topic setId(String id) {
        super.setId(id);
        return this;
    }

    /**
     * Each setter in this run follows the same pattern: super stores the value, then this is
     * returned as Topic. A chain such as new Topic().setName(n).setQuota(q) therefore stays typed
     * as Topic.
     */
    @Override
    @DiscoveryAlias(AliasName.JMSTopic_AttachSender)
    public Topic setAttachSender(AttachSender attachSender) {
        super.setAttachSender(attachSender);
        return this;
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTopic_ConsumptionPausedAtStartup)
    public Topic setConsumptionPausedAtStartup(Boolean consumptionPausedAtStartup) {
        super.setConsumptionPausedAtStartup(consumptionPausedAtStartup);
        return this;
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTopic_DefaultTargetingEnabled)
    public Topic setDefaultTargetingEnabled(Boolean defaultTargetingEnabled) {
        super.setDefaultTargetingEnabled(defaultTargetingEnabled);
        return this;
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTopic_DefaultUnitOfOrder)
    public Topic setDefaultUnitOfOrder(Boolean defaultUnitOfOrder) {
        super.setDefaultUnitOfOrder(defaultUnitOfOrder);
        return this;
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTopic_DestinationKeys)
    public Topic setDestinationKeys(List<String> destinationKeys) {
        super.setDestinationKeys(destinationKeys);
        return this;
    }

    /**
     * Boxed parameters such as this Integer let null through to super unchanged, and nothing here
     * checks the value.
     */
    @Override
    @DiscoveryAlias(AliasName.JMSTopic_IncompleteWorkExpirationTime)
    public Topic setIncompleteWorkExpirationTime(Integer incompleteWorkExpirationTime) {
        super.setIncompleteWorkExpirationTime(incompleteWorkExpirationTime);
        return this;
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTopic_InsertionPausedAtStartup)
    public Topic setInsertionPausedAtStartup(Boolean insertionPausedAtStartup) {
        super.setInsertionPausedAtStartup(insertionPausedAtStartup);
        return this;
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTopic_JNDIName)
    public Topic setJndiName(String jndiName) {
        super.setJndiName(jndiName);
        return this;
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTopic_JmsCreateDestinationIdentifier)
    public Topic setJmsCreateDestinationIdentifier(String jmsCreateDestinationIdentifier) {
        super.setJmsCreateDestinationIdentifier(jmsCreateDestinationIdentifier);
        return this;
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTopic_LocalJNDIName)
    public Topic setLocalJndiName(String localJndiName) {
        super.setLocalJndiName(localJndiName);
        return this;
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTopic_MaximumMessageSize)
    public Topic setMaximumMessageSize(Integer maximumMessageSize) {
        super.setMaximumMessageSize(maximumMessageSize);
        return this;
    }

    /**
     * Takes a MessagePerformancePreference enum value, so only its constants or null can be passed
     * on.
     */
    @Override
    @DiscoveryAlias(AliasName.JMSTopic_MessagingPerformancePreference)
    public Topic setMessagePerformancePreference(MessagePerformancePreference messagePerformancePreference) {
        super.setMessagePerformancePreference(messagePerformancePreference);
        return this;
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTopic_Name)
    public Topic setName(String name) {
        super.setName(name);
        return this;
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTopic_Notes)
    public Topic setNotes(String notes) {
        super.setNotes(notes);
        return this;
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTopic_ProductionPausedAtStartup)
    public Topic setProductionPausedAtStartup(Boolean productionPausedAtStartup) {
        super.setProductionPausedAtStartup(productionPausedAtStartup);
        return this;
    }

    /**
     * Quota is set as a String and passed to super as given.
     */
    @Override
    @DiscoveryAlias(AliasName.JMSTopic_Quota)
    public Topic setQuota(String quota) {
        super.setQuota(quota);
        return this;
    }

    /**
     * Takes a SAFExportPolicy enum value rather than a string, and null passes through to super.
     */
    @Override
    @DiscoveryAlias(AliasName.JMSTopic_SafExportPolicy)
    public Topic setSafExportPolicy(SAFExportPolicy safExportPolicy) {
        super.setSafExportPolicy(safExportPolicy);
        return this;
    }

    /**
     * Takes the subdeployment as a plain name string rather than a SubDeployment object, and no
     * lookup happens here.
     */
    @Override
    @DiscoveryAlias(AliasName.JMSTopic_SubDeploymentName)
    public Topic setSubDeploymentName(String subDeploymentName) {
        super.setSubDeploymentName(subDeploymentName);
        return this;
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTopic_Template)
    public Topic setTemplate(String template) {
        super.setTemplate(template);
        return this;
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTopic_UnitOfWorkHandlingPolicy)
    public Topic setUnitOfWorkHandlingPolicy(UnitOfWorkHandlingPolicy unitOfWorkHandlingPolicy) {
        super.setUnitOfWorkHandlingPolicy(unitOfWorkHandlingPolicy);
        return this;
    }

    /**
     * From here on the overrides return super's result, typed DestinationTunables, so chaining
     * after one of them continues on that type instead of Topic. The alias names group these first
     * four under DeliveryFailureParams.
     */
    @Override
    @DiscoveryAlias(AliasName.JMSTopic_DeliveryFailureParams_ErrorDestination)
    public DestinationTunables setErrorDestination(String errorDestination) {
        return super.setErrorDestination(errorDestination);
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTopic_DeliveryFailureParams_ExpirationLoggingPolicy)
    public DestinationTunables setExpirationLoggingPolicy(String expirationLoggingPolicy) {
        return super.setExpirationLoggingPolicy(expirationLoggingPolicy);
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTopic_DeliveryFailureParams_ExpirationPolicy)
    public DestinationTunables setExpirationPolicy(ExpirationPolicy expirationPolicy) {
        return super.setExpirationPolicy(expirationPolicy);
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTopic_DeliveryFailureParams_RedeliveryLimit)
    public DestinationTunables setRedeliveryLimit(Integer redeliveryLimit) {
        return super.setRedeliveryLimit(redeliveryLimit);
    }

    /**
     * These five setters map to the DeliveryParamsOverrides aliases. Redelivery delay and time to
     * live take Long, while time to deliver takes a String, and each is passed on as given.
     */
    @Override
    @DiscoveryAlias(AliasName.JMSTopic_DeliveryParamsOverrides_DeliveryMode)
    public DestinationTunables setDeliveryMode(DeliveryMode deliveryMode) {
        return super.setDeliveryMode(deliveryMode);
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTopic_DeliveryParamsOverrides_Priority)
    public DestinationTunables setPriority(Integer priority) {
        return super.setPriority(priority);
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTopic_DeliveryParamsOverrides_RedeliveryDelay)
    public DestinationTunables setRedeliveryDelay(Long redeliveryDelay) {
        return super.setRedeliveryDelay(redeliveryDelay);
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTopic_DeliveryParamsOverrides_TimeToDeliver)
    public DestinationTunables setTimeToDeliver(String timeToDeliver) {
        return super.setTimeToDeliver(timeToDeliver);
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTopic_DeliveryParamsOverrides_TimeToLive)
    public DestinationTunables setTimeToLive(Long timeToLive) {
        return super.setTimeToLive(timeToLive);
    }

    /**
     * The two message-logging setters map to MessageLoggingParams aliases.
     */
    @Override
    @DiscoveryAlias(AliasName.JMSTopic_MessageLoggingParams_MessageLoggingEnabled)
    public DestinationTunables setMessageLoggingEnabled(Boolean messageLoggingEnabled) {
        return super.setMessageLoggingEnabled(messageLoggingEnabled);
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTopic_MessageLoggingParams_MessageLoggingFormat)
    public DestinationTunables setMessageLoggingFormat(String messageLoggingFormat) {
        return super.setMessageLoggingFormat(messageLoggingFormat);
    }

    /**
     * The four threshold setters pass their high and low values straight to super one at a time,
     * without comparing a high value with its low counterpart.
     */
    @Override
    @DiscoveryAlias(AliasName.JMSTopic_Thresholds_BytesHigh)
    public DestinationTunables setBytesHigh(Long bytesHigh) {
        return super.setBytesHigh(bytesHigh);
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTopic_Thresholds_BytesLow)
    public DestinationTunables setBytesLow(Long bytesLow) {
        return super.setBytesLow(bytesLow);
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTopic_Thresholds_MessagesHigh)
    public DestinationTunables setMessagesHigh(Long messagesHigh) {
        return super.setMessagesHigh(messagesHigh);
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTopic_Thresholds_MessagesLow)
    public DestinationTunables setMessagesLow(Long messagesLow) {
        return super.setMessagesLow(messagesLow);
    }

    /**
     * Keyed on Topic.class, so the reader/writer registered for this subclass is used rather than
     * the one for Destination.
     */
    @Override
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(Topic.class).objectToCompactXmlString(this);
    }

    @Override
    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(Topic.class).objectToXmlString(this);
    }

    /**
     * The JSON forms go through the same Topic.class reader/writer, with the method chosen picking
     * compact or full output.
     */
    @Override
    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(Topic.class).objectToCompactJsonString(this);
    }

    @Override
    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(Topic.class).objectToJsonString(this);
    }

    /**
     * The compact form is XML, not JSON.
     */
    @Override
    public String toCompactString() {
        return toXmlCompactString();
    }

    /**
     * Builds full XML through the serializer on every call.
     */
    @Override
    public String toString() {
        return toXmlString();
    }
}
