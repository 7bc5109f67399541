/*
 * Models a JMS template as a JAXB-bound subclass of DestinationTunables, adding an id attribute
 * and two group-params fields. Most setters override an inherited one only to return JMSTemplate
 * and to carry a template-specific DiscoveryAlias, while storing the value through super, so a
 * chain of calls keeps the template type throughout. isGroupParamsEmpty reports whether both
 * fields declared here are unset. The conversion methods hand the object to the reader-writer that
 * ReaderWriterFactory returns for JMSTemplate.
 */
package oracle.fmwplatform.envspec.model.blueprint.jms;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * With FIELD access, JAXB binds id and the two group-params fields directly, not through the
 * accessors below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class JMSTemplate extends DestinationTunables {
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    public static final String JMS_TEMPLATE_TOKEN = "TEMPLATE";

    /**
     * Carried as an attribute on the template element. setId stores it directly rather than
     * through super.
     */
    @XmlAttribute
    private String id;

    /**
     * Kept apart from the errorDestination that setErrorDestination passes to the base class, so a
     * template can hold one value in each, and changing one leaves the other as it was.
     */
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String groupParamsErrorDestination;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String subDeploymentName;

    public JMSTemplate() {
        super();
    }

    public String getId() {
        return id;
    }

    public JMSTemplate setId(String id) {
        this.id = id;
        return this;
    }

    public String getGroupParamsErrorDestination() {
        return groupParamsErrorDestination;
    }

    /**
     * Carries a GroupParams alias rather than the DeliveryFailureParams one used on
     * setErrorDestination, matching the separate field it writes.
     */
    @DiscoveryAlias(AliasName.JMSTemplate_GroupParams_ErrorDestination)
    public JMSTemplate setGroupParamsErrorDestination(String groupParamsErrorDestination) {
        this.groupParamsErrorDestination = groupParamsErrorDestination;
        return this;
    }

    public String getSubDeploymentName() {
        return subDeploymentName;
    }

    @DiscoveryAlias(AliasName.JMSTemplate_GroupParams_SubDeploymentName)
    public JMSTemplate setSubDeploymentName(String subDeploymentName) {
        this.subDeploymentName = subDeploymentName;
        return this;
    }

    /**
     * True only when both group-params fields are null. An empty string counts as set, so
     * setSubDeploymentName("") makes this false. Inherited fields are not checked, so a template
     * with only a quota still reports true.
     */
    public boolean isGroupParamsEmpty() {
        boolean result = false;
        if ((getGroupParamsErrorDestination() == null) && (getSubDeploymentName() == null)) {
            result = true;
        }
        return result;
    }

    /**
     * Stores through the base setter and returns this as JMSTemplate. Every override below follows
     * the same pattern and differs only in its DiscoveryAlias constant, so a chain such as
     * setName(...).setQuota(...).setPriority(...) keeps the template type.
     */
    @Override
    @DiscoveryAlias(AliasName.JMSTemplate_AttachSender)
    public JMSTemplate setAttachSender(AttachSender attachSender) {
        super.setAttachSender(attachSender);
        return(this);
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTemplate_ConsumptionPausedAtStartup)
    public JMSTemplate setConsumptionPausedAtStartup(Boolean consumptionPausedAtStartup) {
        super.setConsumptionPausedAtStartup(consumptionPausedAtStartup);
        return(this);
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTemplate_DefaultUnitOfOrder)
    public JMSTemplate setDefaultUnitOfOrder(Boolean defaultUnitOfOrder) {
        super.setDefaultUnitOfOrder(defaultUnitOfOrder);
        return(this);
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTemplate_DestinationKeys)
    public JMSTemplate setDestinationKeys(List<String> destinationKeys) {
        super.setDestinationKeys(destinationKeys);
        return(this);
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTemplate_IncompleteWorkExpirationTime)
    public JMSTemplate setIncompleteWorkExpirationTime(Integer incompleteWorkExpirationTime) {
        super.setIncompleteWorkExpirationTime(incompleteWorkExpirationTime);
        return(this);
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTemplate_InsertionPausedAtStartup)
    public JMSTemplate setInsertionPausedAtStartup(Boolean insertionPausedAtStartup) {
        super.setInsertionPausedAtStartup(insertionPausedAtStartup);
        return(this);
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTemplate_MaximumMessageSize)
    public JMSTemplate setMaximumMessageSize(Integer maximumMessageSize) {
        super.setMaximumMessageSize(maximumMessageSize);
        return(this);
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTemplate_MessagingPerformancePreference)
    public JMSTemplate setMessagePerformancePreference(MessagePerformancePreference messagePerformancePreference) {
        super.setMessagePerformancePreference(messagePerformancePreference);
        return(this);
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTemplate_Name)
    public JMSTemplate setName(String name) {
        super.setName(name);
        return(this);
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTemplate_Notes)
    public JMSTemplate setNotes(String notes) {
        super.setNotes(notes);
        return(this);
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTemplate_ProductionPausedAtStartup)
    public JMSTemplate setProductionPausedAtStartup(Boolean productionPausedAtStartup) {
        super.setProductionPausedAtStartup(productionPausedAtStartup);
        return(this);
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTemplate_Quota)
    public JMSTemplate setQuota(String quota) {
        super.setQuota(quota);
        return(this);
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTemplate_SafExportPolicy)
    public JMSTemplate setSafExportPolicy(SAFExportPolicy safExportPolicy) {
        super.setSafExportPolicy(safExportPolicy);
        return(this);
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTemplate_UnitOfWorkHandlingPolicy)
    public JMSTemplate setUnitOfWorkHandlingPolicy(UnitOfWorkHandlingPolicy unitOfWorkHandlingPolicy) {
        super.setUnitOfWorkHandlingPolicy(unitOfWorkHandlingPolicy);
        return(this);
    }

    /**
     * The next four overrides carry DeliveryFailureParams alias constants. The error destination
     * here is the one held by the base class, not the group-params one declared above.
     */
    @Override
    @DiscoveryAlias(AliasName.JMSTemplate_DeliveryFailureParams_ErrorDestination)
    public JMSTemplate setErrorDestination(String errorDestination) {
        super.setErrorDestination(errorDestination);
        return(this);
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTemplate_DeliveryFailureParams_ExpirationLoggingPolicy)
    public JMSTemplate setExpirationLoggingPolicy(String expirationLoggingPolicy) {
        super.setExpirationLoggingPolicy(expirationLoggingPolicy);
        return(this);
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTemplate_DeliveryFailureParams_ExpirationPolicy)
    public JMSTemplate setExpirationPolicy(ExpirationPolicy expirationPolicy) {
        super.setExpirationPolicy(expirationPolicy);
        return(this);
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTemplate_DeliveryFailureParams_RedeliveryLimit)
    public JMSTemplate setRedeliveryLimit(Integer redeliveryLimit) {
        super.setRedeliveryLimit(redeliveryLimit);
        return(this);
    }

    /**
     * These five overrides carry DeliveryParamsOverrides alias constants and, like the rest, pass
     * their argument to super with no range check here, so any Integer priority or Long delay
     * reaches the base setter unchanged.
     */
    @Override
    @DiscoveryAlias(AliasName.JMSTemplate_DeliveryParamsOverrides_DeliveryMode)
    public JMSTemplate setDeliveryMode(DeliveryMode deliveryMode) {
        super.setDeliveryMode(deliveryMode);
        return(this);
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTemplate_DeliveryParamsOverrides_Priority)
    public JMSTemplate setPriority(Integer priority) {
        super.setPriority(priority);
        return(this);
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTemplate_DeliveryParamsOverrides_RedeliveryDelay)
    public JMSTemplate setRedeliveryDelay(Long redeliveryDelay) {
        super.setRedeliveryDelay(redeliveryDelay);
        return(this);
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTemplate_DeliveryParamsOverrides_TimeToDeliver)
    public JMSTemplate setTimeToDeliver(String timeToDeliver) {
        super.setTimeToDeliver(timeToDeliver);
        return(this);
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTemplate_DeliveryParamsOverrides_TimeToLive)
    public JMSTemplate setTimeToLive(Long timeToLive) {
        super.setTimeToLive(timeToLive);
        return(this);
    }

    /**
     * The two message-logging overrides follow the same store-through-super and return-this
     * pattern under MessageLoggingParams aliases.
     */
    @Override
    @DiscoveryAlias(AliasName.JMSTemplate_MessageLoggingParams_MessageLoggingEnabled)
    public JMSTemplate setMessageLoggingEnabled(Boolean messageLoggingEnabled) {
        super.setMessageLoggingEnabled(messageLoggingEnabled);
        return(this);
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTemplate_MessageLoggingParams_MessageLoggingFormat)
    public JMSTemplate setMessageLoggingFormat(String messageLoggingFormat) {
        super.setMessageLoggingFormat(messageLoggingFormat);
        return(this);
    }

    /**
     * The four threshold overrides pass their Long values straight to the base class. Each one is
     * independent of the others here, so high and low values can be set in any order.
     */
    @Override
    @DiscoveryAlias(AliasName.JMSTemplate_Thresholds_BytesHigh)
    public JMSTemplate setBytesHigh(Long bytesHigh) {
        super.setBytesHigh(bytesHigh);
        return(this);
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTemplate_Thresholds_BytesLow)
    public JMSTemplate setBytesLow(Long bytesLow) {
        super.setBytesLow(bytesLow);
        return(this);
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTemplate_Thresholds_MessagesHigh)
    public JMSTemplate setMessagesHigh(Long messagesHigh) {
        super.setMessagesHigh(messagesHigh);
        return(this);
    }

    @Override
    @DiscoveryAlias(AliasName.JMSTemplate_Thresholds_MessagesLow)
    public JMSTemplate setMessagesLow(Long messagesLow) {
        super.setMessagesLow(messagesLow);
        return(this);
    }

    /**
     * Looks up the reader-writer for JMSTemplate on each call and asks it for compact XML; the
     * three methods after it differ only in the form they request.
     */
    public String toXmlCompactString() {
        return(ReaderWriterFactory.getReaderWriter(JMSTemplate.class).objectToCompactXmlString(this));
    }

    public String toXmlString() {
        return(ReaderWriterFactory.getReaderWriter(JMSTemplate.class).objectToXmlString(this));
    }

    public String toJsonCompactString() {
        return(ReaderWriterFactory.getReaderWriter(JMSTemplate.class).objectToCompactJsonString(this));
    }

    public String toJsonString() {
        return(ReaderWriterFactory.getReaderWriter(JMSTemplate.class).objectToJsonString(this));
    }

    /**
     * toCompactString and toString both use the XML forms, so printing a template produces its
     * full formatted XML.
     */
    public String toCompactString() {
        return(toXmlCompactString());
    }

    @Override
    public String toString() {
        return(toXmlString());
    }
}
