package oracle.fmwplatform.envspec.model.topology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;

/**
 * Topology element representing JNDI resources on the foreign system
 */
@XmlAccessorType (XmlAccessType.FIELD)
public class ForeignJndiLinkBinding {

    // This is the key that ForeignJndiProviderBinding.getJndiLink matches on, exactly and
    // case-sensitively.
    private String localJndiNameRef;

    // This field is not checked for null or format here.
    private String remoteJndiName;

    /**
     * Get the local JNDI name reference
     * 
     * @return Local JNDI name reference
     */
    public String getLocalJndiNameRef() {
        return localJndiNameRef;
    }

    /**
     * Set the local JNDI name reference
     * 
     * @param localJndiNameRef The JNDI name reference
     * @return ForeignJndiLinkBinding instance
     */
    public ForeignJndiLinkBinding setLocalJndiNameRef(final String localJndiNameRef) {
        this.localJndiNameRef = localJndiNameRef;
        return this;
    }

    /**
     * Get remote JNDI name
     * 
     * @return Remote JNDI name
     */
    public String getRemoteJndiName() {
        return remoteJndiName;
    }

    /**
     * Set remote JNDI name
     * 
     * @param remoteJndiName The JNDI name
     * @return ForeignJndiLinkBinding instance
     */
    public ForeignJndiLinkBinding setRemoteJndiName(final String remoteJndiName) {
        this.remoteJndiName = remoteJndiName;
        return this;
    }

    /**
     * Compact XML string
     * 
     * @return The XML string
     */
    public String toXmlCompactString() {
        // Every serialization method uses this class's own reader/writer, so it works standalone
        // as well as nested inside a provider binding.
        return ReaderWriterFactory.getReaderWriter(ForeignJndiLinkBinding.class).objectToCompactXmlString(this);
    }

    /**
     * Indented XML string
     * 
     * @return The XML string
     */
    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(ForeignJndiLinkBinding.class).objectToXmlString(this);
    }

    /**
     * Compact JSON string
     * 
     * @return The JSON string
     */
    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(ForeignJndiLinkBinding.class).objectToCompactJsonString(this);
    }

    /**
     * Indented JSON string
     * 
     * @return The JSON string
     */
    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(ForeignJndiLinkBinding.class).objectToJsonString(this);
    }

    /**
     * Compact string
     * 
     * @return Compact XML string
     */
    public String toCompactString() {
        return toXmlCompactString();
    }

    /**
     * Indented string
     * 
     * @return Indented XML string
     */
    @Override
    public String toString() {
        return toXmlString();
    }

}
