/*
 * Holds one image-notification entry: a name, an image directory, an enabled flag and an image
 * lockout. JAXB binds the fields directly and each is tagged with a DiscoveryAlias key. The
 * to*String methods delegate to the reader/writer that ReaderWriterFactory returns for this class.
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
public class WLDFImageNotification {
    public static final String WLDF_IMAGENOTIFICATION_TOKEN = "IMAGENOTIFICATION";
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    /**
     * The name must be non-null. The pattern rejects the exact value _cloned and any name
     * containing . = * ? % or /, so diagImages passes but diag/images fails.
     */
    @ValidateText(allowNull = false, pattern = "^(?!^_cloned$)[^.=*?%/]*$")
    @DiscoveryAlias(AliasName.Wldf_ImageNotification_Name)
    private String name;

    @DiscoveryAlias(AliasName.Wldf_ImageNotification_ImageDirectory)
    private String imageDirectory;

    @DiscoveryAlias(AliasName.Wldf_ImageNotification_Enabled)
    private Boolean enabled;

    /**
     * This is a boxed Integer, so null means the value was never set, which is distinct from zero.
     */
    @DiscoveryAlias(AliasName.Wldf_ImageNotification_ImageLockout)
    private Integer imageLockout;

    public String getName() {
        return name;
    }

    /**
     * Returns this so a name can be set inline while building the entry; the other setters return
     * void and cannot be chained.
     */
    public WLDFImageNotification setName(String name) {
        this.name = name;
        return this;
    }

    public String getImageDirectory() {
        return imageDirectory;
    }

    public void setImageDirectory(String imageDirectory) {
        this.imageDirectory = imageDirectory;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Integer getImageLockout() {
        return imageLockout;
    }

    public void setImageLockout(Integer imageLockout) {
        this.imageLockout = imageLockout;
    }

    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(WLDFImageNotification.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(WLDFImageNotification.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(WLDFImageNotification.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(WLDFImageNotification.class).objectToJsonString(this);
    }

    public String toCompactString() {
        return toXmlCompactString();
    }

    /**
     * toString yields the full XML form and toCompactString the compact XML form; neither falls
     * back to JSON.
     */
    @Override
    public String toString() {
        return toXmlString();
    }

}
