/*
 * Holds one name and value pair that JAXB writes straight into the private fields from the two
 * attributes; field access is used and there are no setters, so only unmarshalling can fill them.
 */
package oracle.fmwplatform.envspec.model.domaininfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * One variable of a domain-info document; both values are optional attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Variable
{

    public Variable()
    {
        super();
    }

    public String getName()
    {
        return this.mName;
    }

    public String getValue()
    {
        return this.mValue;
    }

    @XmlAttribute(name = "name")
    private String mName;

    @XmlAttribute(name = "value")
    private String mValue;

}
