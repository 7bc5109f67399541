package oracle.fmwplatform.envspec.model.blueprint.jms;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * The Class SAFDestination.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class SAFDestination {
    /**
     * With field access, JAXB reads and writes these fields directly, so the chained setters below
     * run only when code calls them, never during unmarshalling. The static logger is not part of
     * the binding.
     */
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();
    /**
     * The id is written as an XML attribute with no namespace. Every other field is a child
     * element in the envspec namespace, and input elements in another namespace are not bound to
     * these fields.
     */
    @XmlAttribute private String                  id;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec") private String                  localJndiName;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec") private String                  name;
    /**
     * Persistent and non-persistent messages each have their own quality-of-service setting, and
     * either may be null.
     */
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec") private SAFQualityOfService     nonPersistentSafQualityOfService;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec") private String                  notes;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec") private SAFQualityOfService     persistentSafQualityOfService;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec") private String                  remoteJndiName;
    /**
     * This is held as a plain string, not as an embedded SAFErrorHandling object, and this class
     * does no lookup on it.
     */
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec") private String                  safErrorHandling;
    /**
     * Boxed types keep "not set" (null) apart from zero or false. JAXB leaves null fields out of
     * the output, so an unset value produces no element at all.
     */
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec") private Long                    timeToLiveDefault;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec") private Boolean                 useSafTimeToLiveDefault;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec") private UnitOfOrderRouting      unitOfOrderRouting;
    /**
     * These two fields form the message logging pair that isMessageLoggingParamsEmpty tests.
     */
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec") private Boolean                 messageLoggingEnabled;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec") private String                  messageLoggingFormat;

    /**
     * Instantiates a new SAF destination.
     */
    public SAFDestination() {
    }

    /**
     * Gets the id.
     *
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the id.
     *
     * @param id the id
     * @return the SAF destination
     */
    public SAFDestination setId(String id) {
        // Setters accept any value, including null, without checks. They return this so calls can
        // be chained.
        this.id = id;
        return this;
    }

    /**
     * Gets the local jndi name.
     *
     * @return the local jndi name
     */
    public String getLocalJndiName() {
        return localJndiName;
    }

    /**
     * Sets the local jndi name.
     *
     * @param localJndiName the local jndi name
     * @return the SAF destination
     */
    public SAFDestination setLocalJndiName(String localJndiName) {
        this.localJndiName = localJndiName;
        return this;
    }

    /**
     * Gets the name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the name.
     *
     * @param name the name
     * @return the SAF destination
     */
    public SAFDestination setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Gets the non persistent saf quality of service.
     *
     * @return the non persistent saf quality of service
     */
    public SAFQualityOfService getNonPersistentSafQualityOfService() {
        return nonPersistentSafQualityOfService;
    }

    /**
     * Sets the non persistent saf quality of service.
     *
     * @param nonPersistentSafQualityOfService the non persistent saf quality of service
     * @return the SAF destination
     */
    public SAFDestination setNonPersistentSafQualityOfService(SAFQualityOfService nonPersistentSafQualityOfService) {
        this.nonPersistentSafQualityOfService = nonPersistentSafQualityOfService;
        return this;
    }

    /**
     * Gets the notes.
     *
     * @return the notes
     */
    public String getNotes() {
        return notes;
    }

    /**
     * Sets the notes.
     *
     * @param notes the notes
     * @return the SAF destination
     */
    public SAFDestination setNotes(String notes) {
        this.notes = notes;
        return this;
    }

    /**
     * Gets the persistent saf quality of service.
     *
     * @return the persistent saf quality of service
     */
    public SAFQualityOfService getPersistentSafQualityOfService() {
        return persistentSafQualityOfService;
    }

    /**
     * Sets the persistent saf quality of service.
     *
     * @param persistentSafQualityOfService the persistent saf quality of service
     * @return the SAF destination
     */
    public SAFDestination setPersistentSafQualityOfService(SAFQualityOfService persistentSafQualityOfService) {
        this.persistentSafQualityOfService = persistentSafQualityOfService;
        return this;
    }

    /**
     * Gets the remote jndi name.
     *
     * @return the remote jndi name
     */
    public String getRemoteJndiName() {
        return remoteJndiName;
    }

    /**
     * Sets the remote jndi name.
     *
     * @param remoteJndiName the remote jndi name
     * @return the SAF destination
     */
    public SAFDestination setRemoteJndiName(String remoteJndiName) {
        this.remoteJndiName = remoteJndiName;
        return this;
    }

    /**
     * Gets the saf error handling.
     *
     * @return the saf error handling
     */
    public String getSafErrorHandling() {
        return safErrorHandling;
    }

    /**
     * Sets the saf error handling.
     *
     * @param safErrorHandling the saf error handling
     * @return the SAF destination
     */
    public SAFDestination setSafErrorHandling(String safErrorHandling) {
        this.safErrorHandling = safErrorHandling;
        return this;
    }

    /**
     * Gets the time to live default.
     *
     * @return the time to live default
     */
    public Long getTimeToLiveDefault() {
        return timeToLiveDefault;
    }

    /**
     * Sets the time to live default.
     *
     * @param timeToLiveDefault the time to live default
     * @return the SAF destination
     */
    public SAFDestination setTimeToLiveDefault(Long timeToLiveDefault) {
        this.timeToLiveDefault = timeToLiveDefault;
        return this;
    }

    /**
     * Gets the use saf time to live default.
     *
     * @return the use saf time to live default
     */
    public Boolean getUseSafTimeToLiveDefault() {
        return useSafTimeToLiveDefault;
    }

    /**
     * Sets the use saf time to live default.
     *
     * @param useSafTimeToLiveDefault the use saf time to live default
     * @return the SAF destination
     */
    public SAFDestination setUseSafTimeToLiveDefault(Boolean useSafTimeToLiveDefault) {
        this.useSafTimeToLiveDefault = useSafTimeToLiveDefault;
        return this;
    }

    /**
     * Gets the unit of order routing.
     *
     * @return the unit of order routing
     */
    public UnitOfOrderRouting getUnitOfOrderRouting() {
        return unitOfOrderRouting;
    }

    /**
     * Sets the unit of order routing.
     *
     * @param unitOfOrderRouting the unit of order routing
     * @return the SAF destination
     */
    public SAFDestination setUnitOfOrderRouting(UnitOfOrderRouting unitOfOrderRouting) {
        this.unitOfOrderRouting = unitOfOrderRouting;
        return this;
    }

    /**
     * Gets the message logging enabled.
     *
     * @return the message logging enabled
     */
    public Boolean getMessageLoggingEnabled() {
        return messageLoggingEnabled;
    }

    /**
     * Sets the message logging enabled.
     *
     * @param messageLoggingEnabled the message logging enabled
     * @return the SAF destination
     */
    public SAFDestination setMessageLoggingEnabled(Boolean messageLoggingEnabled) {
        this.messageLoggingEnabled = messageLoggingEnabled;
        return this;
    }

    /**
     * Gets the message logging format.
     *
     * @return the message logging format
     */
    public String getMessageLoggingFormat() {
        return messageLoggingFormat;
    }

    /**
     * Sets the message logging format.
     *
     * @param messageLoggingFormat the message logging format
     * @return the SAF destination
     */
    public SAFDestination setMessageLoggingFormat(String messageLoggingFormat) {
        this.messageLoggingFormat = messageLoggingFormat;
        return this;
    }

    /**
     * Checks if is message logging params empty.
     *
     * @return true, if is message logging params empty
     */
    public boolean isMessageLoggingParamsEmpty () {
        boolean result = false;

        // True only when both fields are null. A false flag or an empty format string counts as
        // set, so enabled=false with format=null gives false.
        if (getMessageLoggingEnabled() == null && getMessageLoggingFormat() == null) {
            result = true;
        }

        return result;
    }

    /**
     * To xml compact string.
     *
     * @return the string
     */
    public String toXmlCompactString() {
        // Each conversion fetches the reader-writer for this class from ReaderWriterFactory on
        // every call, and nothing is cached here.
        return ReaderWriterFactory.getReaderWriter(SAFDestination.class).objectToCompactXmlString(this);
    }

    /**
     * To xml string.
     *
     * @return the string
     */
    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(SAFDestination.class).objectToXmlString(this);
    }

    /**
     * To json compact string.
     *
     * @return the string
     */
    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(SAFDestination.class).objectToCompactJsonString(this);
    }

    /**
     * To json string.
     *
     * @return the string
     */
    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(SAFDestination.class).objectToJsonString(this);
    }

    /**
     * To compact string.
     *
     * @return the string
     */
    public String toCompactString() {
        // The compact form is compact XML, not JSON.
        return toXmlCompactString();
    }
    
    /** 
     * {@inheritDoc} 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // toString marshals the whole object to non-compact XML, so logging an instance or
        // concatenating it into a string pays the full serialization cost.
        return toXmlString();
    }

  
}
