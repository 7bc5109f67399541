/*
 * Holds the contents of a domain-info XML document without setters: the top-level attributes as
 * raw strings, plus arrays of template, component and variable references. fromFile parses a file
 * with the Jackson XML mapper from JacksonIOUtils. toXmlString and toXmlCompactString write
 * through the ReaderWriterFactory reader/writer for DomainInfo. Fields get values only from
 * deserialization, and any field whose attribute or element is missing stays null.
 */
package oracle.fmwplatform.envspec.model.domaininfo;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper;

import java.io.File;
import java.io.IOException;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.builder.jackson.JacksonIOUtils;

@XmlRootElement(name = "domain-info")
@XmlAccessorType(XmlAccessType.FIELD)
public class DomainInfo
{

    public DomainInfo()
    {
        super();
    }

    public String getJavaHome()
    {
        return this.mJavaHome;
    }

    public String getAppDir()
    {
        return this.mAppDir;
    }

    public String getMwHome()
    {
        return this.mMwHome;
    }

    public String getMessagingType()
    {
        return this.mMessagingType;
    }

    public String getCamEnvironment()
    {
        return this.mCamEnvironment;
    }

    /**
     * Returns the attribute text as is; nothing here turns it into a boolean, so callers must
     * parse it themselves.
     */
    public String getIsManagedDomain()
    {
        return this.mIsManagedDomain;
    }

    /**
     * The array field is returned directly, so changes to its elements reach this object.
     */
    public RefInfo[] getExtentionTemplateRefs()
    {
        return this.mExtentionTemplateRefs;
    }

    public RefInfo[] getSelectionTemplateRefs()
    {
        return this.mSelectionTemplateRefs;
    }

    public RefInfo[] getInstallCompRefs()
    {
        return this.mInstallCompRefs;
    }

    public RefInfo[] getDomainTemplateRefs()
    {
        return this.mDomainTemplateRefs;
    }

    public String getConfigurationType()
    {
        return this.mConfigurationType;
    }

    public Variable[] getVariables()
    {
        return this.mVariables;
    }

    public String toXmlCompactString()
    {
        return ReaderWriterFactory.getReaderWriter(DomainInfo.class).objectToCompactXmlString(this);
    }

    public String toXmlString()
    {
        return ReaderWriterFactory.getReaderWriter(DomainInfo.class).objectToXmlString(this);
    }

    @Override
    public String toString()
    {
        return toXmlString();
    }

    /**
     * Any read or parse failure surfaces as IOException, since Jackson's parse errors are
     * subclasses of it.
     */
    public static DomainInfo fromFile(File f)
            throws IOException
    {
        return JacksonIOUtils.getXmlMapper().readValue(f, DomainInfo.class);
    }

    @XmlAttribute(name = "javahome")
    private String mJavaHome;

    @XmlAttribute(name = "appdir")
    private String mAppDir;

    @XmlAttribute(name = "mwhome")
    private String mMwHome;

    @XmlAttribute(name = "messagingType")
    private String mMessagingType;

    @XmlAttribute(name = "cam-environment")
    private String mCamEnvironment;

    @XmlAttribute(name = "isManagedDomain")
    private String mIsManagedDomain;

    @XmlAttribute(name = "configuration-type")
    private String mConfigurationType;

    /**
     * useWrapping false tells Jackson that the repeated domain-template-ref elements sit directly
     * under the root with no wrapper element; the other arrays below follow the same rule.
     */
    @JacksonXmlElementWrapper(useWrapping = false)
    @XmlElement(name = "domain-template-ref")
    private RefInfo[] mDomainTemplateRefs;

    @JacksonXmlElementWrapper(useWrapping = false)
    @XmlElement(name = "extention-template-ref")
    private RefInfo[] mExtentionTemplateRefs;

    @JacksonXmlElementWrapper(useWrapping = false)
    @XmlElement(name = "selection-template-ref")
    private RefInfo[] mSelectionTemplateRefs;

    @JacksonXmlElementWrapper(useWrapping = false)
    @XmlElement(name = "install-comp-ref")
    private RefInfo[] mInstallCompRefs;

    @JacksonXmlElementWrapper(useWrapping = false)
    @XmlElement(name = "variable")
    private Variable[] mVariables;

}
