package oracle.fmwplatform.envspec.model.blueprint.jms;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * This ForeignJndiObject subclass represents a JMS ForeignConnectionFactory.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ForeignConnectionFactory extends ForeignJndiObject {

    //  This is the log for this class
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    //  Token for defining a foreign connection factory for parsing purposes.
    public static final String JMS_FOREIGN_CONNECTION_FACTORY_TOKEN = "FOREIGNCONNECTIONFACTORY";

    //  The Connection Health Checking for the foreign JNDI object
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private ConnectionHealthChecking connectionHealthChecking;

    /**
     * Gets the connection health checking wls blueprint descriptor element.
     * 
     * @return ConnectionHealthChecking
     */
    public ConnectionHealthChecking getConnectionHealthChecking() {
        return connectionHealthChecking;
    }

    /**
     * Sets the connection health checking wls blueprint descriptor element.
     * 
     * @param connectionHealthChecking
     * @return ForeignConnectionFactory
     */
    public ForeignConnectionFactory setConnectionHealthChecking(ConnectionHealthChecking connectionHealthChecking) {
        // The passed object is stored by reference; changes made to it later show through this
        // factory.
        this.connectionHealthChecking = connectionHealthChecking;
        return this;
    }

    /**
     * ForeignConnectionFactory id.
     *
     * {@inheritDoc}
     */
    @Override
    public ForeignConnectionFactory setId(String id) {
        // Overrides below only narrow the return type so chained calls keep the
        // ForeignConnectionFactory type.
        super.setId(id);
        return this;
    }

    /**
     * ForeignConnectionFactory local jndi.
     *
     * {@inheritDoc}
     */
    @Override
    @DiscoveryAlias(AliasName.JMSForeignConnectionFactory_LocalJNDIName)
    public ForeignConnectionFactory setLocalJndiName(String localJndiName) {
        // The DiscoveryAlias ties this setter to the connection factory local JNDI name alias used
        // during discovery.
        super.setLocalJndiName(localJndiName);
        return this;
    }

    /**
     * ForeignConnectionFactory name.
     *
     * {@inheritDoc}
     */
    @Override
    @DiscoveryAlias(AliasName.JMSForeignConnectionFactory_Name)
    public ForeignConnectionFactory setName(String name) {
        super.setName(name);
        return this;
    }

    /**
     * ForeignConnectionFactory notes.
     *
     * {@inheritDoc}
     */
    @Override
    @DiscoveryAlias(AliasName.JMSForeignConnectionFactory_Notes)
    public ForeignConnectionFactory setNotes(String notes) {
        super.setNotes(notes);
        return this;
    }

    /**
     * ForeignConnectionFactory remoteJndiName.
     *
     * {@inheritDoc}
     */
    @Override
    @DiscoveryAlias(AliasName.JMSForeignConnectionFactory_RemoteJNDIName)
    public ForeignConnectionFactory setRemoteJndiName(String remoteJndiName) {
        // The remote name is stored as given, with no check against the local name.
        super.setRemoteJndiName(remoteJndiName);
        return this;
    }

    /**
     * Generate a compact XML String for the ForeignConnectionFactory object.
     * 
     * @return The compact XML String value for the ForeignConnectionFactory object. 
     */
    @Override
    public String toXmlCompactString() {
        // Keyed on this class so connectionHealthChecking is written along with the inherited
        // fields.
        return ReaderWriterFactory.getReaderWriter(ForeignConnectionFactory.class).objectToCompactXmlString(this);
    }

    /**
     * Generate an XML String for the ForeignConnectionFactory object.
     * 
     * @return The XML String value for the ForeignConnectionFactory object. 
     */
    @Override
    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(ForeignConnectionFactory.class).objectToXmlString(this);
    }

    /**
     * Generate a compact JSON String for the ForeignConnectionFactory object.
     * 
     * @return The compact JSON String value for the ForeignConnectionFactory object. 
     */
    @Override
    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(ForeignConnectionFactory.class).objectToCompactJsonString(this);
    }

    /**
     * Generate a JSON String for the ForeignConnectionFactory object.
     * 
     * @return The JSON String value for the ForeignConnectionFactory object. 
     */
    @Override
    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(ForeignConnectionFactory.class).objectToJsonString(this);
    }

    /**
     * Return the compact ForeignConnectionFactory XML String representation.
     * 
     * @return The compact ForeignConnectionFactory XML String.
     */
    @Override
    public String toCompactString() {
        return toXmlCompactString();
    }

    /**
     * Return the ForeignConnectionFactory XML String representation.
     * 
     * @return The ForeignConnectionFactory XML String.
     */
    @Override
    public String toString() {
        // toString runs the full XML writer, so it is costly on hot logging paths.
        return toXmlString();
    }
}
