package oracle.fmwplatform.envspec.model.topology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlIDREF;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EntityWithId;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.validation.annotations.ValidateResource;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

/**
 * Represents the {@link WebTier} installed on a Oracle Home
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class MappedWebTier implements EntityWithId {

    /**
     * Unused by the methods in this class.
     */
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    /**
     * Optional id; when present it must not contain a double quote.
     */
    @XmlAttribute
    @ValidateText (allowNull = true, pattern = "[^\"]*")
    private String id;


    /**
     * Written as an XML ID reference, so the WebTier must be defined elsewhere in the same
     * document; required by validation, though the setter accepts null.
     */
    @XmlElement(name = "webTierRef")
    @XmlIDREF
    @ValidateResource (allowNull = false)
    private WebTier webTier;



    /**
     * Gets the {@link WebTier} for the {@code MappedWebTier}.
     *
     * @return {@link WebTier}
     */
    public WebTier getWebTier() {
        return this.webTier;
    }


    /**
     *
     * Get the id
     *
     * @return {@link String}
     */
    @Override
    public String getId() {
        return this.id;
    }


    /**
     *
     * Set the id
     * @param id {@link String}
     * @return {@link MappedWebTier}
     */
    @Override
    public MappedWebTier setId(String id) {
        this.id = id;
        return this;
    }


    /**
     * Sets the {@link WebTier} for the {@code MappedWebTier}.
     *
     * @param webTier {@link WebTier}
     * @return {@link MappedWebTier}
     */
    public MappedWebTier setWebTier(WebTier webTier) {
        // No null check; a null value is reported only when the object is validated.
        this.webTier = webTier;
        return this;
    }


    /**
     * Returns the {@code MappedWebTier} as a compact XML representation.
     *
     * @return {@link String}
     */
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(MappedWebTier.class).objectToCompactXmlString(this);
    }


    /**
     * Returns the {@code MappedWebTier} as an XML representation, formatted.
     *
     * @return {@link String}
     */
    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(MappedWebTier.class).objectToXmlString(this);
    }


    /**
     * Returns the {@code MappedWebTier} as a compact JSON representation.
     *
     * @return {@link String}
     */
    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(MappedWebTier.class).objectToCompactJsonString(this);
    }


    /**
     * Returns the {@code MappedWebTier} as a JSON representation, formatted.
     *
     * @return {@link String}
     */
    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(MappedWebTier.class).objectToJsonString(this);
    }


    /**
     * Returns the {@code MappedWebTier} as a compact XML representation.
     *
     * @return {@link String}
     */
    public String toCompactString() {
        return toXmlCompactString();
    }


    /**
     * Returns the {@code MappedWebTier} as an XML representation, formatted.
     *
     * @return {@link String}
     */
    @Override
    public String toString() {
        return toXmlString();
    }
}
