package oracle.fmwplatform.envspec.model.blueprint.jms;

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
 * A store-and-forward remote context, used by a SAF agent when connecting to a
 * foreign JMS server.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class SAFRemoteContext {
    
    /**
     * Unused within this class.
     */
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    public static final String JMS_SAF_REMOTE_CONTEXT_TOKEN = "SAFREMOTECONTEXT";

    /**
     * The id is written as an XML attribute. The other fields are elements in the envspec
     * namespace, named after the field, so renaming a field changes the element name in documents.
     */
    @XmlAttribute
    private String id;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Integer compressionThreshold;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String name;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String notes;

    /**
     * Only the name string is kept. Nothing in this class checks that a context with that name
     * exists, or rejects this context's own name.
     */
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String replyToSafRemoteContextName; // name of another SAFRemoteContext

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
     * @param id
     *            the id
     * @return the SAF remote context
     */
    public SAFRemoteContext setId(String id) {
        // Unlike the other setters, this one carries no discovery alias.
        this.id = id;
        return this;
    }

    /**
     * Gets the compression threshold.
     *
     * @return the compression threshold
     */
    public Integer getCompressionThreshold() {
        return compressionThreshold;
    }

    /**
     * Sets the compression threshold.
     *
     * @param compressionThreshold
     *            the compression threshold
     * @return the SAF remote context
     */
    @DiscoveryAlias(AliasName.SAFRemoteContext_CompressionThreshold)
    public SAFRemoteContext setCompressionThreshold(Integer compressionThreshold) {
        // Stored as given; null, zero or negative values are not checked here.
        this.compressionThreshold = compressionThreshold;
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
     * @param name
     *            the name
     * @return the SAF remote context
     */
    @DiscoveryAlias(AliasName.SAFRemoteContext_Name)
    public SAFRemoteContext setName(String name) {
        this.name = name;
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
     * @param notes
     *            the notes
     * @return the SAF remote context
     */
    @DiscoveryAlias(AliasName.SAFRemoteContext_Notes)
    public SAFRemoteContext setNotes(String notes) {
        this.notes = notes;
        return this;
    }

    /**
     * Gets the reply to saf remote context name.
     *
     * @return the reply to saf remote context name
     */
    public String getReplyToSafRemoteContextName() {
        return replyToSafRemoteContextName;
    }

    /**
     * Sets the reply to saf remote context name.
     *
     * @param replyToSafRemoteContextName
     *            the reply to saf remote context name
     * @return the SAF remote context
     */
    @DiscoveryAlias(AliasName.SAFRemoteContext_ReplyToSAFRemoteContextName)
    public SAFRemoteContext setReplyToSafRemoteContextName(String replyToSafRemoteContextName) {
        this.replyToSafRemoteContextName = replyToSafRemoteContextName;
        return this;
    }

    /**
     * Method to return the compact XML version of the object.
     *
     * @return XML String
     */
    public String toXmlCompactString() {
        // The lookup uses SAFRemoteContext.class; this class has no superclass serializer to
        // override.
        return ReaderWriterFactory.getReaderWriter(SAFRemoteContext.class).objectToCompactXmlString(this);
    }

    /**
     * Calls {@link ReaderWriterFactory#objectToXmlString(Object)
     * objectToXmlString}
     *
     * @return XML String
     */
    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(SAFRemoteContext.class).objectToXmlString(this);
    }

    /**
     * Method to return a compact JSON version of the object.
     *
     * @return JSON String
     */
    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(SAFRemoteContext.class).objectToCompactJsonString(this);
    }

    /**
     * Calls {@link ReaderWriterFactory#objectToJsonString(Object)
     * objectToJsonString}
     *
     * @return JSON String
     */
    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(SAFRemoteContext.class).objectToJsonString(this);
    }

    /**
     * To compact string.
     *
     * @return the string
     */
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
        // Every call serializes the whole context to XML.
        return toXmlString();
    }
}
