/*
 * Carries the tunable settings for a JMS destination, bound field by field through JAXB and
 * extended by Destination. Every setting is a nullable wrapper or object type, with null meaning
 * not set; setters assign and return this, and the destination key list is the only value this
 * class creates. The four is*Empty methods split the private fields into delivery failure,
 * delivery override, message logging and threshold sets, and each reports whether every field of
 * its set is null. The class has no serializer methods of its own.
 */
package oracle.fmwplatform.envspec.model.blueprint.jms;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * FIELD access binds both the protected and the private fields directly, and since Destination
 * also uses FIELD access, these fields are bound as part of a Destination.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class DestinationTunables {

	// Logger
	private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();
		
	/**
	 * The protected fields from here down to unitOfWorkHandlingPolicy can be reached by subclasses
	 * directly; the private ones from errorDestination on can be reached only through their
	 * getters and setters.
	 */
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	protected AttachSender attachSender;
	
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	protected Boolean consumptionPausedAtStartup;
	
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	protected Boolean defaultUnitOfOrder;
	
	/**
	 * The wrapper puts all keys inside one destinationKeys element with a destinationKey child for
	 * each; for example, two keys give two destinationKey children. The list starts empty rather
	 * than null on a new object.
	 */
	@XmlElementWrapper(name="destinationKeys", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	@XmlElement(name="destinationKey", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	protected List<String> destinationKeys = new ArrayList<String>();
	
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	protected Integer incompleteWorkExpirationTime;
	
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	protected Boolean insertionPausedAtStartup;

	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	protected Integer maximumMessageSize;

	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	protected MessagePerformancePreference messagePerformancePreference;

	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	protected String name;

	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	protected String notes;

	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	protected Boolean productionPausedAtStartup;
	
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	protected String quota;

	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	protected SAFExportPolicy safExportPolicy;
	
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	protected UnitOfWorkHandlingPolicy unitOfWorkHandlingPolicy;
		
	/**
	 * errorDestination, expirationLoggingPolicy, expirationPolicy and redeliveryLimit form the set
	 * tested by isDeliveryFailureParamsEmpty.
	 */
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private String errorDestination;

	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private String expirationLoggingPolicy;
	
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private ExpirationPolicy expirationPolicy;

	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private Integer redeliveryLimit;

	/**
	 * deliveryMode, priority, redeliveryDelay, timeToDeliver and timeToLive form the set tested by
	 * isDeliveryParamsOverridesEmpty; redeliveryLimit above belongs to the failure set even though
	 * redeliveryDelay belongs here.
	 */
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private DeliveryMode deliveryMode;
	
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private Integer priority;

	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private Long redeliveryDelay;
	
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private String timeToDeliver;

	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private Long timeToLive;
	
	/**
	 * messageLoggingEnabled and messageLoggingFormat are the pair tested by
	 * isMessageLoggingParamsEmpty.
	 */
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private Boolean messageLoggingEnabled;

	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private String messageLoggingFormat;

	/**
	 * The four byte and message bounds from here down are the set tested by isThresholdsEmpty.
	 */
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private Long bytesHigh;

	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private Long bytesLow;

	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private Long messagesHigh;

	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private Long messagesLow;

	public AttachSender getAttachSender() {
		return attachSender;
	}

	public DestinationTunables setAttachSender(final AttachSender attachSender) {
		this.attachSender = attachSender;
		return this;
	}

	public Boolean getConsumptionPausedAtStartup() {
		return consumptionPausedAtStartup;
	}

	public DestinationTunables setConsumptionPausedAtStartup(
			final Boolean consumptionPausedAtStartup) {
		this.consumptionPausedAtStartup = consumptionPausedAtStartup;
		return this;
	}

	public Boolean getDefaultUnitOfOrder() {
		return defaultUnitOfOrder;
	}

	public DestinationTunables setDefaultUnitOfOrder(
			final Boolean defaultUnitOfOrder) {
		this.defaultUnitOfOrder = defaultUnitOfOrder;
		return this;
	}

	/**
	 * Recreates an empty list when the field is null, which setDestinationKeys(null) can leave.
	 * The live list is returned, so adding to it changes this object directly.
	 */
	public List<String> getDestinationKeys() {
		if (destinationKeys == null) {
			destinationKeys = new ArrayList<String>();
		}
		return destinationKeys;
	}

	/**
	 * Stores the given list reference itself, so later changes made by the caller show through
	 * this object. A null is accepted and replaced only on the next getDestinationKeys call;
	 * direct field access still sees null until then.
	 */
	public DestinationTunables setDestinationKeys(
			final List<String> destinationKeys) {
		this.destinationKeys = destinationKeys;
		return this;
	}

	public Integer getIncompleteWorkExpirationTime() {
		return incompleteWorkExpirationTime;
	}

	public DestinationTunables setIncompleteWorkExpirationTime(
			final Integer incompleteWorkExpirationTime) {
		this.incompleteWorkExpirationTime = incompleteWorkExpirationTime;
		return this;
	}

	public Boolean getInsertionPausedAtStartup() {
		return insertionPausedAtStartup;
	}

	public DestinationTunables setInsertionPausedAtStartup(
			final Boolean insertionPausedAtStartup) {
		this.insertionPausedAtStartup = insertionPausedAtStartup;
		return this;
	}

	public Integer getMaximumMessageSize() {
		return maximumMessageSize;
	}

	public DestinationTunables setMaximumMessageSize(
			final Integer maximumMessageSize) {
		this.maximumMessageSize = maximumMessageSize;
		return this;
	}

	public MessagePerformancePreference getMessagePerformancePreference() {
		return messagePerformancePreference;
	}

	public DestinationTunables setMessagePerformancePreference(
			final MessagePerformancePreference messagePerformancePreference) {
		this.messagePerformancePreference = messagePerformancePreference;
		return this;
	}

	public String getName() {
		return name;
	}

	public DestinationTunables setName(final String name) {
		this.name = name;
		return this;
	}

	public String getNotes() {
		return notes;
	}

	public DestinationTunables setNotes(final String notes) {
		this.notes = notes;
		return this;
	}

	public Boolean getProductionPausedAtStartup() {
		return productionPausedAtStartup;
	}

	public DestinationTunables setProductionPausedAtStartup(
			final Boolean productionPausedAtStartup) {
		this.productionPausedAtStartup = productionPausedAtStartup;
		return this;
	}

	public String getQuota() {
		return quota;
	}

	public DestinationTunables setQuota(final String quota) {
		this.quota = quota;
		return this;
	}

	public SAFExportPolicy getSafExportPolicy() {
		return safExportPolicy;
	}

	public DestinationTunables setSafExportPolicy(
			final SAFExportPolicy safExportPolicy) {
		this.safExportPolicy = safExportPolicy;
		return this;
	}

	public UnitOfWorkHandlingPolicy getUnitOfWorkHandlingPolicy() {
		return unitOfWorkHandlingPolicy;
	}

	public DestinationTunables setUnitOfWorkHandlingPolicy(
			final UnitOfWorkHandlingPolicy unitOfWorkHandlingPolicy) {
		this.unitOfWorkHandlingPolicy = unitOfWorkHandlingPolicy;
		return this;
	}

	public String getErrorDestination() {
		return errorDestination;
	}

	public DestinationTunables setErrorDestination(
			final String errorDestination) {
		this.errorDestination = errorDestination;
		return this;
	}

	public String getExpirationLoggingPolicy() {
		return expirationLoggingPolicy;
	}

	public DestinationTunables setExpirationLoggingPolicy(
			final String expirationLoggingPolicy) {
		this.expirationLoggingPolicy = expirationLoggingPolicy;
		return this;
	}

	public ExpirationPolicy getExpirationPolicy() {
		return expirationPolicy;
	}

	public DestinationTunables setExpirationPolicy(
			final ExpirationPolicy expirationPolicy) {
		this.expirationPolicy = expirationPolicy;
		return this;
	}

	public Integer getRedeliveryLimit() {
		return redeliveryLimit;
	}

	public DestinationTunables setRedeliveryLimit(final Integer redeliveryLimit) {
		this.redeliveryLimit = redeliveryLimit;
		return this;
	}

	public DeliveryMode getDeliveryMode() {
		return deliveryMode;
	}

	public DestinationTunables setDeliveryMode(final DeliveryMode deliveryMode) {
		this.deliveryMode = deliveryMode;
		return this;
	}

	public Integer getPriority() {
		return priority;
	}

	public DestinationTunables setPriority(final Integer priority) {
		this.priority = priority;
		return this;
	}

	public Long getRedeliveryDelay() {
		return redeliveryDelay;
	}

	public DestinationTunables setRedeliveryDelay(final Long redeliveryDelay) {
		this.redeliveryDelay = redeliveryDelay;
		return this;
	}

	public String getTimeToDeliver() {
		return timeToDeliver;
	}

	public DestinationTunables setTimeToDeliver(final String timeToDeliver) {
		this.timeToDeliver = timeToDeliver;
		return this;
	}

	public Long getTimeToLive() {
		return timeToLive;
	}

	public DestinationTunables setTimeToLive(final Long timeToLive) {
		this.timeToLive = timeToLive;
		return this;
	}

	public Boolean getMessageLoggingEnabled() {
		return messageLoggingEnabled;
	}

	public DestinationTunables setMessageLoggingEnabled(
			final Boolean messageLoggingEnabled) {
		this.messageLoggingEnabled = messageLoggingEnabled;
		return this;
	}

	public String getMessageLoggingFormat() {
		return messageLoggingFormat;
	}

	public DestinationTunables setMessageLoggingFormat(
			final String messageLoggingFormat) {
		this.messageLoggingFormat = messageLoggingFormat;
		return this;
	}

	public Long getBytesHigh() {
		return bytesHigh;
	}

	public DestinationTunables setBytesHigh(final Long bytesHigh) {
		this.bytesHigh = bytesHigh;
		return this;
	}

	public Long getBytesLow() {
		return bytesLow;
	}

	public DestinationTunables setBytesLow(final Long bytesLow) {
		this.bytesLow = bytesLow;
		return this;
	}

	public Long getMessagesHigh() {
		return messagesHigh;
	}

	public DestinationTunables setMessagesHigh(final Long messagesHigh) {
		this.messagesHigh = messagesHigh;
		return this;
	}

	public Long getMessagesLow() {
		return messagesLow;
	}

	public DestinationTunables setMessagesLow(final Long messagesLow) {
		this.messagesLow = messagesLow;
		return this;
	}

	
	/**
	 * True only when all four delivery failure fields are null; any set value, even a
	 * redeliveryLimit of 0, makes it false. The fields are read through their getters, so a
	 * subclass overriding one of them would change the result.
	 */
	public boolean isDeliveryFailureParamsEmpty() {
		boolean result = false;

		if (this.getErrorDestination() == null
				&& this.getExpirationLoggingPolicy() == null
				&& this.getExpirationPolicy() == null
				&& this.getRedeliveryLimit() == null) {
			result = true;
		}

		return result;
	}

	/**
	 * Tests five fields in a short-circuit chain; for example, with only priority set to 4, the
	 * deliveryMode check passes, the priority check fails, and the method returns false.
	 */
	public boolean isDeliveryParamsOverridesEmpty() {
		boolean result = false;

		if (this.getDeliveryMode() == null
				&& this.getPriority() == null
				&& this.getRedeliveryDelay() == null
				&& this.getTimeToDeliver() == null
				&& this.getTimeToLive() == null) {
			result = true;
		}

		return result;
	}

	/**
	 * messageLoggingEnabled set to false still counts as set, because the test is for null and not
	 * for the Boolean value.
	 */
	public boolean isMessageLoggingParamsEmpty() {
		boolean result = false;

		if (this.getMessageLoggingEnabled() == null
				&& this.getMessageLoggingFormat() == null) {
			result = true;
		}

		return result;
	}

	/**
	 * All four bounds must be null, so a bytesHigh value alone, with the other three null, already
	 * returns false.
	 */
	public boolean isThresholdsEmpty() {
		boolean result = false;

		if (this.getBytesHigh() == null
				&& this.getBytesLow() == null
				&& this.getMessagesHigh() == null
				&& this.getMessagesLow() == null) {
			result = true;
		}

		return result;
	}

	
	
}
