/*
 * Read-only holder for one reference element of a domain-info document, keeping its name, version,
 * location, symbol and product_home attributes as strings. With field access and no setters,
 * values come only from deserialization and are null when an attribute is absent.
 */
package oracle.fmwplatform.envspec.model.domaininfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class RefInfo
{

    public RefInfo()
    {
        super();
    }

    public String getName()
    {
        return this.mName;
    }

    public String getVersion()
    {
        return this.mVersion;
    }

    public String getLocation()
    {
        return this.mLocation;
    }

    public String getSymbol()
    {
        return this.mSymbol;
    }

    public String getProductHome()
    {
        return this.mProductHome;
    }

    @XmlAttribute(name = "name")
    private String mName;

    @XmlAttribute(name = "version")
    private String mVersion;

    @XmlAttribute(name = "location")
    private String mLocation;

    @XmlAttribute(name = "symbol")
    private String mSymbol;

    @XmlAttribute(name = "product_home")
    private String mProductHome;

}
