/*
 * Holds one JMS-notification entry: a name, an enabled flag, and the JNDI names of its destination
 * and connection factory. JAXB binds the fields directly and each is tagged with a DiscoveryAlias
 * key. The to*String methods pass the object to the reader/writer that ReaderWriterFactory returns
 * for this class, and toString and toCompactString use the XML forms.
 */
package oracle.fmwplatform.envspec.model.blueprint;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

@XmlAccessorType(XmlAccessType.FIELD)
public class WLDFJMSNotification {
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    public static final String WLDF_JMSNOTIFICATION_TOKEN = "JMSNOTIFICATION";

    /**
     * Null is rejected. The pattern blocks the exact value _cloned and any name containing . = * ?
     * % or /, so jmsAlert passes and jms%Alert fails.
     */
    @ValidateText(allowNull = false, pattern = "^(?!^_cloned$)[^.=*?%/]*$")
    @DiscoveryAlias(AliasName.Wldf_JMSNotification_Name)
    private String name;

    @DiscoveryAlias(AliasName.Wldf_JMSNotification_Enabled)
    private Boolean enabled;

    /**
     * Kept as plain strings; no lookup or format check is made here.
     */
    @DiscoveryAlias(AliasName.Wldf_JMSNotification_DestinationJNDIName)
    private String destinationJNDIName;

    @DiscoveryAlias(AliasName.Wldf_JMSNotification_ConnectionFactoryJNDIName)
    private String connectionFactoryJNDIName;

    public String getName() {
        return name;
    }

    /**
     * Only the name setter returns this, so a chain of calls has to end after setName.
     */
    public WLDFJMSNotification setName(String name) {
        this.name = name;
        return this;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String getDestinationJNDIName() {
        return destinationJNDIName;
    }

    public void setDestinationJNDIName(String destinationJNDIName) {
        this.destinationJNDIName = destinationJNDIName;
    }

    public String getConnectionFactoryJNDIName() {
        return connectionFactoryJNDIName;
    }

    public void setConnectionFactoryJNDIName(String connectionFactoryJNDIName) {
        this.connectionFactoryJNDIName = connectionFactoryJNDIName;
    }

    /**
     * The compact and full variants differ only in the reader/writer method called, and both fetch
     * the reader/writer again on each call.
     */
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(WLDFJMSNotification.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(WLDFJMSNotification.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(WLDFJMSNotification.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(WLDFJMSNotification.class).objectToJsonString(this);
    }

    public String toCompactString() {
        return toXmlCompactString();
    }

    @Override
    public String toString() {
        return toXmlString();
    }
}
