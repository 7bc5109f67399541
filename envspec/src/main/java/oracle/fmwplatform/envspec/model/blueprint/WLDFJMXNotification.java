/*
 * Holds one JMX-notification entry with a name, an enabled flag and a notification type. JAXB
 * binds the fields directly and each carries a DiscoveryAlias key. The to*String methods hand the
 * object to the reader/writer that ReaderWriterFactory returns for this class.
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
public class WLDFJMXNotification {
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    public static final String WLDF_JMXNOTIFICATION_TOKEN = "JMXNOTIFICATION";

    /**
     * The name is required and pattern-checked: the exact value _cloned and any name holding . = *
     * ? % or / fail, so jmxAlert passes and jmx.alert fails.
     */
    @ValidateText(allowNull = false, pattern = "^(?!^_cloned$)[^.=*?%/]*$")
    @DiscoveryAlias(AliasName.Wldf_JMXNotification_Name)
    private String name;

    @DiscoveryAlias(AliasName.Wldf_JMXNotification_Enabled)
    private Boolean enabled;

    /**
     * A free string; this class does not check its value.
     */
    @DiscoveryAlias(AliasName.Wldf_JMXNotification_NotificationType)
    private String notificationType;

    public String getName() {
        return name;
    }

    public WLDFJMXNotification setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Boxed, so null stands for a flag that was never set and differs from false.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(WLDFJMXNotification.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(WLDFJMXNotification.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(WLDFJMXNotification.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(WLDFJMXNotification.class).objectToJsonString(this);
    }

    public String toCompactString() {
        return toXmlCompactString();
    }

    /**
     * Returns the full XML, never JSON, so every conversion to text runs a serialization.
     */
    @Override
    public String toString() {
        return toXmlString();
    }
}
