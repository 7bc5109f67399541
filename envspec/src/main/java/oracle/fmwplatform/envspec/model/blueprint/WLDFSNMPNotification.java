package oracle.fmwplatform.envspec.model.blueprint;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

/**
 * Field access means JAXB reads and writes the fields directly. Serialized element names follow
 * the field names, and the getters and setters play no part in binding.
 */
@XmlAccessorType( XmlAccessType.FIELD )
public class WLDFSNMPNotification {
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger( );

    /**
     * Because this constant is static, JAXB does not bind it, and it never appears in the XML or
     * JSON output.
     */
    public static final String WLDF_SNMPNOTIFICATION_TOKEN = "SNMPNOTIFICATION";

    /**
     * The WLDFSNMPNotification name.
     */
    @ValidateText( allowNull = false, pattern = "^(?!^_cloned$)[^.=*?%/]*$" )
    @DiscoveryAlias( AliasName.Wldf_SNMPNotification_Name )
    private String name;

    /**
     * The WLDFSNMPNotification enabled.
     */
    @DiscoveryAlias( AliasName.Wldf_SNMPNotification_Enabled )
    private Boolean enabled;

    // ----------------------------------------------------------------------------------------------

    /**
     * Gets the name.
     * @return the name
     */
    public String getName( ) {
        return name;
    } // getName

    /**
     * Sets the name.
     * @param name the name
     * @return the reference to this notification.
     */
    public WLDFSNMPNotification setName( final String name ) {
        // Nothing is checked here. The ValidateText rule on the field applies only when validation
        // runs. It rejects null, the exact name "_cloned", and any name containing . = * ? % or /.
        // So "snmp_1" passes and "snmp.1" fails.
        this.name = name; return this;
    } // setName

    /**
     * Gets if this SNMPNotification is enabled.
     * @return {@code true} if this SNMPNotification is enables, otherwise {@code false}
     */
    public Boolean getEnabled( ) {
        // This returns the wrapper, so an unset flag comes back as null rather than false.
        // Unboxing it directly then throws NullPointerException.
        return enabled;
    } // getEnabled

    /**
     * Sets if this SNMPNotification is enabled.
     * @param enabled {@code true} if the SNMPNotification is enabled, otherwise {@code false}
     */
    public void setEnabled( final Boolean enabled ) {
        this.enabled = enabled;
    } // setEnabled

    // ----------------------------------------------------------------------------------------------

    /**
     * Convert the Java object to an equivalent XML String representation with no extra whitespace or new line.
     * @return An XML String
     */
    public String toXmlCompactString( ) {
        return ReaderWriterFactory.getReaderWriter( WLDFSNMPNotification.class ).objectToCompactXmlString( this );
    } // toXmlCompactString

    /**
     * Convert the Java object to an XML String representation.
     * @return An XML String
     */
    public String toXmlString( ) {
        return ReaderWriterFactory.getReaderWriter( WLDFSNMPNotification.class ).objectToXmlString( this );
    } // toXmlString

    /**
     * Convert the Java object to an equivalent JSON String representation with no extra whitespace or new line.
     * @return A JSON String
     */
    public String toJsonCompactString( ) {
        return ReaderWriterFactory.getReaderWriter( WLDFSNMPNotification.class ).objectToCompactJsonString( this );
    } // toJsonCompactString

    /**
     * Convert the Java object to a JSON String representation.
     * @return A JSON String
     */
    public String toJsonString( ) {
        return ReaderWriterFactory.getReaderWriter( WLDFSNMPNotification.class ).objectToJsonString( this );
    } // toJsonString

    /**
     * Convert the Java object to an equivalent XML String representation with no extra whitespace or new line.
     * @return An XML String
     */
    public String toCompactString( ) {
        // The compact form is XML, not JSON; use toJsonCompactString for compact JSON.
        return toXmlCompactString();
    } // toCompactString

    /**
     * Override of toString.
     */
    @Override
    public String toString( ) {
        // This renders the full XML document, so logging or string concatenation pays for a
        // complete serialization.
        return toXmlString();
    } // toString
} // class WLDFSNMPNotification
