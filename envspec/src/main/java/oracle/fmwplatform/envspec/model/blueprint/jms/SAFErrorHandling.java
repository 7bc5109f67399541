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
 * The Class SAFErrorHandling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class SAFErrorHandling {
    /**
     * JAXB binds these fields directly through field access. The setters, and the DiscoveryAlias
     * annotations on them, are not invoked when XML is read.
     */
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();
    /**
     * This is a public constant, and code outside this class may depend on its exact text.
     */
    public static final String JMS_SAF_ERROR_HANDLING_TOKEN = "SAFERRORHANDLING";

    /**
     * The id is an attribute with no namespace, while all other fields are envspec-namespace
     * elements.
     */
    @XmlAttribute private String                    id;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec") private String                    logFormat;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec") private String                    name;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec") private String                    notes;
    /**
     * The policy is an enum, so XML text must match one of its declared values to bind.
     */
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec") private MessageHandlingPolicy     policy;
    /**
     * This is a plain string, not a nested destination object.
     */
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec") private String                    safErrorDestination;

    /**
     * Instantiates a new SAF error handling.
     */
    public SAFErrorHandling() {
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
     * @return the SAF error handling
     */
    public SAFErrorHandling setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Gets the log format.
     *
     * @return the log format
     */
    public String getLogFormat() {
        return logFormat;
    }

    /**
     * Sets the log format.
     *
     * @param logFormat the log format
     * @return the SAF error handling
     */
    @DiscoveryAlias (AliasName.SAFErrorHandling_LogFormat)
    public SAFErrorHandling setLogFormat(String logFormat) {
        // Every setter except setId carries a DiscoveryAlias naming an AliasName constant, and a
        // new setter gets no alias unless it is annotated the same way. Like every setter here, it
        // accepts null and returns this for chaining.
        this.logFormat = logFormat;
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
     * @return the SAF error handling
     */
    @DiscoveryAlias (AliasName.SAFErrorHandling_Name)
    public SAFErrorHandling setName(String name) {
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
     * @param notes the notes
     * @return the SAF error handling
     */
    @DiscoveryAlias (AliasName.SAFErrorHandling_Notes)
    public SAFErrorHandling setNotes(String notes) {
        this.notes = notes;
        return this;
    }

    /**
     * Gets the policy.
     *
     * @return the policy
     */
    public MessageHandlingPolicy getPolicy() {
        return policy;
    }

    /**
     * Sets the policy.
     *
     * @param policy the policy
     * @return the SAF error handling
     */
    @DiscoveryAlias (AliasName.SAFErrorHandling_Policy)
    public SAFErrorHandling setPolicy(MessageHandlingPolicy policy) {
        this.policy = policy;
        return this;
    }

    /**
     * Gets the saf error destination.
     *
     * @return the saf error destination
     */
    public String getSafErrorDestination() {
        return safErrorDestination;
    }

    /**
     * Sets the saf error destination.
     *
     * @param safErrorDestination the saf error destination
     * @return the SAF error handling
     */
    @DiscoveryAlias (AliasName.SAFErrorHandling_SafErrorDestination)
    public SAFErrorHandling setSafErrorDestination(String safErrorDestination) {
        this.safErrorDestination = safErrorDestination;
        return this;
    }

    /**
     * To xml compact string.
     *
     * @return the string
     */
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(SAFErrorHandling.class).objectToCompactXmlString(this);
    }

    /**
     * To xml string.
     *
     * @return the string
     */
    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(SAFErrorHandling.class).objectToXmlString(this);
    }

    /**
     * To json compact string.
     *
     * @return the string
     */
    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(SAFErrorHandling.class).objectToCompactJsonString(this);
    }

    /**
     * To json string.
     *
     * @return the string
     */
    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(SAFErrorHandling.class).objectToJsonString(this);
    }

    /**
     * To compact string.
     *
     * @return the string
     */
    public String toCompactString() {
        // The compact form is compact XML. toString below gives non-compact XML, so printing an
        // instance marshals it.
        return toXmlCompactString();
    }

    /** 
     * {@inheritDoc} 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return toXmlString();
    }

  
}
