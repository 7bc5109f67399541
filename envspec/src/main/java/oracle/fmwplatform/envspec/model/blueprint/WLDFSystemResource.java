package oracle.fmwplatform.envspec.model.blueprint;

import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * With field access, element names come from the field names exactly as spelled, such as
 * WLDFInstrumention and WLSFWatchNotification. Renaming a field changes the serialized form, and
 * existing documents would no longer fill that field.
 */
@XmlAccessorType( XmlAccessType.FIELD )
public class WLDFSystemResource
extends AppSvcResource {
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger( );

    /**
     * Because this constant is static, JAXB does not bind it, and it never appears in the
     * serialized output.
     */
    public static final String WLDF_RESOURCE_TOKEN = "WLDFRESOURCE";

    @DiscoveryAlias( AliasName.Wldf_Name )
    private String name;

    /**
     * The field has the same name as its type. Inside this class, the bare name means the field in
     * expressions and the type in declarations.
     */
    private WLDFHarvester WLDFHarvester;

    private WLDFInstrumentation WLDFInstrumention;

    private WLDFWatchNotification WLSFWatchNotification;

    @DiscoveryAlias( AliasName.Wldf_Description )
    private String description;

    @DiscoveryAlias( AliasName.Wldf_DescriptorFileName )
    private String descriptorFileName;

    public String getDescriptorFileName( ) {
        return descriptorFileName;
    }

    public void setDescriptorFileName( final String descriptorFileName ) {
        this.descriptorFileName = descriptorFileName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getName( ) {
        return name;
    } // getName

    /**
     * Sets the WLDF system resource name.
     *
     * @param aName The resource name.
     * @return the reference to the WLDF system resource.
     */
    public WLDFSystemResource setName( final String aName ) {
        // Only setName returns this for chaining; the other setters in this class return void.
        name = aName;
        return this;
    } // setName

    public WLDFHarvester getWLDFHarvester( ) {
        return WLDFHarvester;
    }

    public void setWLDFHarvester( final WLDFHarvester WLDFHarvester ) {
        this.WLDFHarvester = WLDFHarvester;
    }

    public String getDescription( ) {
        return description;
    }

    public void setDescription( final String description ) {
        this.description = description;
    }

    // ----------------------------------------------------------------------------

    public WLDFInstrumentation getWLDFInstrumention( ) {
        return WLDFInstrumention;
    }

    public void setWLDFInstrumention( final WLDFInstrumentation WLDFInstrumention ) {
        this.WLDFInstrumention = WLDFInstrumention;
    }

    // ----------------------------------------------------------------------------

    public WLDFWatchNotification getWLSFWatchNotification( ) {
        return WLSFWatchNotification;
    }

    public void setWLSFWatchNotification( final WLDFWatchNotification WLSFWatchNotification ) {
        this.WLSFWatchNotification = WLSFWatchNotification;
    }

    // --------------------------------------------------------------------------------------------

    /**
     * Convert the Java object to an equivalent XML String representation with no extra whitespace or new line.
     * @return An XML String
     */
    public String toXmlCompactString( ) {
        return ReaderWriterFactory.getReaderWriter( WLDFSystemResource.class ).objectToCompactXmlString( this );
    } // toXmlCompactString

    /**
     * Convert the Java object to an XML String representation.
     * @return An XML String
     */
    public String toXmlString( ) {
        return ReaderWriterFactory.getReaderWriter( WLDFSystemResource.class ).objectToXmlString( this );
    } // toXmlString

    /**
     * Convert the Java object to an equivalent JSON String representation with no extra whitespace or new line.
     * @return A JSON String
     */
    public String toJsonCompactString( ) {
        return ReaderWriterFactory.getReaderWriter( WLDFSystemResource.class ).objectToCompactJsonString( this );
    } // toJsonCompactString

    /**
     * Convert the Java object to a JSON String representation.
     * @return A JSON String
     */
    public String toJsonString( ) {
        return ReaderWriterFactory.getReaderWriter( WLDFSystemResource.class ).objectToJsonString( this );
    } // toJsonString

    /**
     * Convert the Java object to an equivalent XML String representation with no extra whitespace or new line.
     * @return An XML String
     */
    public String toCompactString( ) {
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

  /**
   * Adds this resource's name under WLDFRESOURCE, the token of its alias paths, to the parent's keywords.
   */
  @Override
  public Map<String, String> getReservedKeywords() {
    Map<String, String> reservedKeywords = super.getReservedKeywords();
    reservedKeywords.put("WLDFRESOURCE", getName());
    return reservedKeywords;
  }
} // class WLDFSystemResource
