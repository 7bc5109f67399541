/*
 * Holds the driver-level settings of a JDBC data source: its URL, driver name, two flags, and two
 * lists of Property entries for driver properties and system properties. Setters return the same
 * instance for chaining, the list getters create empty lists on demand, and the copy constructor
 * copies each Property, so a clone shares no list or entry with its source. The serialization
 * methods pass this object to the reader/writer that ReaderWriterFactory returns for this class.
 */
package oracle.fmwplatform.envspec.model.blueprint;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.topology.Property;
import oracle.fmwplatform.util.logging.PlatformLogger;

@XmlAccessorType(XmlAccessType.FIELD)
public class JDBCDriverParameters
{
    private static final PlatformLogger log       = EnvSpecLoggerFactory.getDefaultLogger();

    //////////////////////////////////////////////////////////////////////////
    //
    // CONSTRUCTORS AND COPY
    //
    //////////////////////////////////////////////////////////////////////////

    public JDBCDriverParameters()
    {
    }

    /**
     * Expects a non-null source; the String and Boolean fields are copied by reference, which
     * still leaves the two objects independent because those values cannot be changed.
     */
    public JDBCDriverParameters(final JDBCDriverParameters from)
    {
        super();
        this.url = from.url;
        this.driverName = from.driverName;
        this.useXADataSourceInterface = from.useXADataSourceInterface;
        this.usePasswordIndirection = from.usePasswordIndirection;
        // Iterating through the getters creates empty lists on the source when it had none, and
        // each entry goes through the Property copy constructor, so a source with two properties
        // yields a clone with two new Property objects in the same order.
        for (Property prop : from.getProperties())
        {
            this.getProperties().add(new Property(prop));
        }
        for (Property sysProp : from.getSystemProperties())
        {
            this.getSystemProperties().add(new Property(sysProp));
        }
    }

    //////////////////////////////////////////////////////////////////////////
    //
    // METHODS
    //
    //////////////////////////////////////////////////////////////////////////

    public String getUrl()
    {
        return url;
    }

    /**
     * Every setter here returns this, so calls such as setUrl(...).setDriverName(...) can be
     * chained.
     */
    public JDBCDriverParameters setUrl(String url)
    {
        this.url = url;
        return this;
    }

    public String getDriverName()
    {
        return driverName;
    }

    public JDBCDriverParameters setDriverName(String driverName)
    {
        this.driverName = driverName;
        return this;
    }

    /**
     * Creates and stores an empty list on the first call, so the result is never null and is the
     * live list this object serializes.
     */
    public List<Property> getProperties()
    {
        if (properties == null)
        {
            properties = new ArrayList<Property>();
        }
        return properties;
    }

    /**
     * Stores the list by reference without copying; null is accepted and is replaced by a new
     * empty list on the next getProperties call.
     */
    public JDBCDriverParameters setProperties(List<Property> properties)
    {
        this.properties = properties;
        return this;
    }

    public List<Property> getSystemProperties()
    {
        if (systemProperties == null)
        {
            systemProperties = new ArrayList<Property>();
        }
        return systemProperties;
    }

    /**
     * Despite its parameter name, this replaces the system properties list, not the driver
     * properties list.
     */
    public JDBCDriverParameters setSystemProperties(List<Property> properties)
    {
        this.systemProperties = properties;
        return this;
    }

    public Boolean getUseXADataSourceInterface()
    {
        return useXADataSourceInterface;
    }

    public JDBCDriverParameters setUseXADataSourceInterface(Boolean useXADataSourceInterface)
    {
        this.useXADataSourceInterface = useXADataSourceInterface;
        return this;
    }

    public Boolean getUsePasswordIndirection()
    {
        return usePasswordIndirection;
    }

    public JDBCDriverParameters setUsePasswordIndirection(Boolean usePasswordIndirection)
    {
        this.usePasswordIndirection = usePasswordIndirection;
        return this;
    }


    //////////////////////////////////////////////////////////////////////////
    //
    // SERIALIZATION METHODS
    //
    //////////////////////////////////////////////////////////////////////////


    public String toXmlCompactString()
    {
        // Looks up the reader/writer for this class on every call and returns its compact XML
        // rendering of this object.
        return ReaderWriterFactory.getReaderWriter(JDBCDriverParameters.class).objectToCompactXmlString(this);
    }

    public String toXmlString()
    {
        return ReaderWriterFactory.getReaderWriter(JDBCDriverParameters.class).objectToXmlString(this);
    }

    public String toJsonCompactString()
    {
        return ReaderWriterFactory.getReaderWriter(JDBCDriverParameters.class).objectToCompactJsonString(this);
    }

    public String toJsonString()
    {
        return ReaderWriterFactory.getReaderWriter(JDBCDriverParameters.class).objectToJsonString(this);
    }

    public String toCompactString()
    {
        return this.toXmlCompactString();
    }

    @Override
    public String toString()
    {
        return this.toXmlString();
    }

    //////////////////////////////////////////////////////////////////////////
    //
    // INSTANCE VARIABLES
    //
    //////////////////////////////////////////////////////////////////////////

    @DiscoveryAlias(AliasName.Datasource_DriverUrl)
    private String url;

    @DiscoveryAlias(AliasName.Datasource_DriverName)
    private String driverName;

    /**
     * These lists carry no DiscoveryAlias, unlike the scalar fields; each entry is written as a
     * property element inside a properties wrapper.
     */
    @XmlElementWrapper(namespace = "http://xmlns.oracle.com/fmwplatform/envspec", name = "properties")
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec", name = "property")
    private List<Property> properties;

    /**
     * System properties are written the same way under systemProperties and systemProperty element
     * names, so the two lists stay separate in the XML.
     */
    @XmlElementWrapper(namespace = "http://xmlns.oracle.com/fmwplatform/envspec", name = "systemProperties")
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec", name = "systemProperty")
    private List<Property> systemProperties;

    @DiscoveryAlias(AliasName.Datasource_UseXaDataSourceInterface)
    private Boolean useXADataSourceInterface;

    @DiscoveryAlias(AliasName.Datasource_UsePasswordIndirection)
    private Boolean usePasswordIndirection;

}
