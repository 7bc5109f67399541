package oracle.fmwplatform.envspec.model.topology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlIDREF;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EntityWithId;
import oracle.fmwplatform.envspec.validation.annotations.ValidateResource;

/**
 * Links a system component into a mapped domain; the component reference is required by
 * validation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class MappedSystemComponent implements EntityWithId {

    @XmlAttribute
    private String id;

    /**
     * Written as an XML ID reference; MappedDomain uses the referenced component's id to reject
     * duplicates, so it must be non-null with a non-empty id when added there.
     */
    @XmlElement(name = "systemComponentRef")
    @XmlIDREF
    @ValidateResource (allowNull = false)
    private SystemComponent systemComponent;


    /**
     * Creates an {@code MappedSystemComponent}.
     */
    public MappedSystemComponent() {
        super();
        // no-op
    }


    /**
     * Creates an {@code MappedSystemComponent}.
     *
     * @param systemComponent {@link SystemComponent}
     */
    public MappedSystemComponent(final SystemComponent systemComponent) {
        super();
        // The id is not derived from the component and stays null until setId is called.
        this.systemComponent = systemComponent;
    }


    /**
     *
     * @return {@link String}
     */
    @Override
    public String getId() {
        return this.id;
    }


    /**
     *
     * @param id {@link String}
     * @return {@link MappedSystemComponent}
     */
    @Override
    public MappedSystemComponent setId(final String id) {
        this.id = id;
        return this;
    }


    /**
     *
     * @return {@link SystemComponent}
     */
    public SystemComponent getSystemComponent() {
        return this.systemComponent;
    }


    /**
     * Sets the {@link SystemComponent}
     *
     * @param systemComponent {@link SystemComponent}
     * @return {@link MappedSystemComponent}
     */
    public MappedSystemComponent setSystemComponent(final SystemComponent systemComponent) {
        this.systemComponent = systemComponent;
        return this;
    }


    /**
     *
     * Converts this {@link MappedSystemComponent} to it's compact XML String version
     *
     * @return xml representation of this {@link MappedSystemComponent}.
     *
     * @see #toString()
     */
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(MappedSystemComponent.class).objectToCompactXmlString(this);
    }


    /**
     *
     * Converts this {@link MappedSystemComponent} to it's XML String version
     *
     * @return xml representation of this {@link MappedSystemComponent}.
     *
     * @see #toString()
     */
    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(MappedSystemComponent.class).objectToXmlString(this);
    }


    /**
     *
     * Converts this {@link MappedSystemComponent} to it's compact JSON String version
     *
     * @return json representation of this {@link MappedSystemComponent}.
     *
     * @see #toString()
     */
    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(MappedSystemComponent.class).objectToCompactJsonString(this);
    }


    /**
     *
     * Converts this {@link MappedSystemComponent} to it's JSON String version
     *
     * @return json representation of this {@link MappedSystemComponent}.
     *
     * @see #toString()
     */
    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(MappedSystemComponent.class).objectToJsonString(this);
    }


    /**
     * Returns the {@code MappedSystemComponent} as a compact XML representation.
     *
     * @return {@link String}
     */
    public String toCompactString() {
        return toXmlCompactString();
    }


    /**
     * Returns the {@code MappedSystemComponent} as an XML representation, formatted.
     *
     * @return {@link String}
     */
    @Override
    public String toString() {
        return toXmlString();
    }


}
