package oracle.fmwplatform.envspec.model.blueprint.jms;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * The Class SAFTopic.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@SuppressWarnings("serial")
public class SAFTopic extends SAFDestination {

    /**
     * Unused within this class.
     */
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    public static final String JMS_SAF_TOPIC_TOKEN = "SAFTOPIC";

    /**
     * Sets the id.
     *
     * @param id
     *            the id
     * @return the SAF topic
     */
    @Override
    public SAFTopic setId(String id) {
        // Unlike the other setters, this one carries no discovery alias.
        super.setId(id);
        return this;
    }

    /**
     * Sets the local JNDI name.
     *
     * @param localJndiName
     *            the local JNDI name
     * @return the SAF topic
     */
    @Override
    @DiscoveryAlias(AliasName.SAFTopic_LocalJNDIName)
    public SAFTopic setLocalJndiName(String localJndiName) {
        // These setters store through SAFDestination and override only to return SAFTopic for
        // chaining and to bind the topic-specific discovery alias. They mirror SAFQueue, so a new
        // attribute needs adding in both.
        super.setLocalJndiName(localJndiName);
        return this;
    }

    /**
     * Sets the name.
     *
     * @param name
     *            the name
     * @return the SAF topic
     */
    @Override
    @DiscoveryAlias(AliasName.SAFTopic_Name)
    public SAFTopic setName(String name) {
        super.setName(name);
        return this;
    }

    /**
     * Sets the non persistent saf quality of service.
     *
     * @param nonPersistentSafQualityOfService
     *            the non persistent saf quality of
     *            service
     * @return the SAF topic
     */
    @Override
    @DiscoveryAlias(AliasName.SAFTopic_NonPersistentQos)
    public SAFTopic setNonPersistentSafQualityOfService(SAFQualityOfService nonPersistentSafQualityOfService) {
        super.setNonPersistentSafQualityOfService(nonPersistentSafQualityOfService);
        return this;
    }

    /**
     * Sets the notes.
     *
     * @param notes
     *            the notes
     * @return the SAF topic
     */
    @Override
    @DiscoveryAlias(AliasName.SAFTopic_Notes)
    public SAFTopic setNotes(String notes) {
        super.setNotes(notes);
        return this;
    }

    /**
     * Sets the persistent saf quality of service.
     *
     * @param persistentSafQualityOfService
     *            the persistent saf quality of
     *            service
     * @return the SAF topic
     */
    @Override
    @DiscoveryAlias(AliasName.SAFTopic_PersistentQos)
    public SAFTopic setPersistentSafQualityOfService(SAFQualityOfService persistentSafQualityOfService) {
        super.setPersistentSafQualityOfService(persistentSafQualityOfService);
        return this;
    }

    /**
     * Sets the remote JNDI name.
     *
     * @param remoteJndiName
     *            the remote JNDI name
     * @return the SAF topic
     */
    @Override
    @DiscoveryAlias(AliasName.SAFTopic_RemoteJNDIName)
    public SAFTopic setRemoteJndiName(String remoteJndiName) {
        super.setRemoteJndiName(remoteJndiName);
        return this;
    }

    /**
     * Sets the saf error handling.
     *
     * @param safErrorHandling
     *            the saf error handling
     * @return the SAF topic
     */
    @Override
    @DiscoveryAlias(AliasName.SAFTopic_SAFErrorHandling)
    public SAFTopic setSafErrorHandling(String safErrorHandling) {
        super.setSafErrorHandling(safErrorHandling);
        return this;
    }

    /**
     * Sets the time to live default.
     *
     * @param timeToLiveDefault
     *            the time to live default
     * @return the SAF topic
     */
    @Override
    @DiscoveryAlias(AliasName.SAFTopic_TimeToLiveDefault)
    public SAFTopic setTimeToLiveDefault(Long timeToLiveDefault) {
        super.setTimeToLiveDefault(timeToLiveDefault);
        return this;
    }

    /**
     * Sets the use saf time to live default.
     *
     * @param useSafTimeToLiveDefault
     *            the use saf time to live default
     * @return the SAF topic
     */
    @Override
    @DiscoveryAlias(AliasName.SAFTopic_UseSAFTimeToLiveDefault)
    public SAFTopic setUseSafTimeToLiveDefault(Boolean useSafTimeToLiveDefault) {
        super.setUseSafTimeToLiveDefault(useSafTimeToLiveDefault);
        return this;
    }

    /**
     * Sets the unit of order routing.
     *
     * @param unitOfOrderRouting
     *            the unit of order routing
     * @return the SAF topic
     */
    @Override
    @DiscoveryAlias(AliasName.SAFTopic_UnitOfOrderRouting)
    public SAFTopic setUnitOfOrderRouting(UnitOfOrderRouting unitOfOrderRouting) {
        super.setUnitOfOrderRouting(unitOfOrderRouting);
        return this;
    }

    @Override
    @DiscoveryAlias(AliasName.SAFTopic_MessageLoggingParams_MessageLoggingEnabled)  
    public SAFDestination setMessageLoggingEnabled(Boolean messageLoggingEnabled) {
        // This override keeps the SAFDestination return type, so a chain continuing from it sees
        // only SAFDestination methods. It exists to bind the topic alias for message logging.
        return super.setMessageLoggingEnabled(messageLoggingEnabled);
    }

    @Override
    @DiscoveryAlias(AliasName.SAFTopic_MessageLoggingParams_MessageLoggingFormat)  
    public SAFDestination setMessageLoggingFormat(String messageLoggingFormat) {
        // Binds the topic alias for the logging format and, as above, returns SAFDestination.
        return super.setMessageLoggingFormat(messageLoggingFormat);
    } 

    /**
     * Method to return the compact XML version of the object.
     *
     * @return XML String
     */
    @Override
    public String toXmlCompactString() {
        // The lookup uses SAFTopic.class, so the topic binding applies even when called through a
        // SAFDestination reference.
        return ReaderWriterFactory.getReaderWriter(SAFTopic.class).objectToCompactXmlString(this);
    }

    /**
     * Calls {@link ReaderWriterFactory#objectToXmlString(Object)
     * objectToXmlString}
     *
     * @return XML String
     */
    @Override
    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(SAFTopic.class).objectToXmlString(this);
    }

    /**
     * Method to return a compact JSON version of the object.
     *
     * @return JSON String
     */
    @Override
    public String toJsonCompactString() {
        // Same class-based lookup as the XML methods, using the JSON writer.
        return ReaderWriterFactory.getReaderWriter(SAFTopic.class).objectToCompactJsonString(this);
    }

    /**
     * Calls {@link ReaderWriterFactory#objectToJsonString(Object)
     * objectToJsonString}
     *
     * @return JSON String
     */
    @Override
    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(SAFTopic.class).objectToJsonString(this);
    }

    /**
     * To compact string.
     *
     * @return the string
     */
    @Override
    public String toCompactString() {
        // The compact form is XML, not JSON.
        return toXmlCompactString();
    }

    /**
     * Implements {@link #toXmlString() toXmlString}
     *
     * @return XML String
     */
    @Override
    public String toString() {
        // Every call serializes the whole topic to XML.
        return toXmlString();
    }
}
