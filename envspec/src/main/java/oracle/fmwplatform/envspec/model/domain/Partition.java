package oracle.fmwplatform.envspec.model.domain;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EntityWithId;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

/**
 * The {@code Partition} represents a reference to a Partition instance entity.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Partition implements EntityWithId {

    /**
     * Kept alongside the other entity classes; no method here logs.
     */
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    /**
     * Public constant; no use of it appears in this class.
     */
    public static final String RESERVED_TOKEN_PARTITION = "PARTITION";

    /** The unique identifier. */
    @XmlAttribute
    @ValidateText(pattern = "^(?!^_cloned$)[^.=*?%/]*$")
    private String id;

    /** The partition name. */
    private String name;

    /*
     * (non-Javadoc)
     *
     * @see oracle.fmwplatform.envspec.common.EntityWithId#getId()
     */
    @Override
    public String getId() {
        return id;
    }

    /*
     * (non-Javadoc)
     *
     * @see oracle.fmwplatform.envspec.common.EntityWithId#setId(java.lang.String)
     */
    @Override
    public Partition setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Gets the name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the name.
     *
     * @param name
     *            the new name
     * @return the partition
     */
    @DiscoveryAlias(AliasName.Partition_Name)
    public Partition setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * To xml compact string.
     *
     * @return the string
     */
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(Partition.class).objectToCompactXmlString(this);
    }

    /**
     * To xml string.
     *
     * @return the string
     */
    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(Partition.class).objectToXmlString(this);
    }

    /**
     * To json compact string.
     *
     * @return the string
     */
    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(Partition.class)
                .objectToCompactJsonString(this);
    }

    /**
     * To json string.
     *
     * @return the string
     */
    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(Partition.class).objectToJsonString(this);
    }

    /**
     * To compact string.
     *
     * @return the string
     */
    public String toCompactString() {
        return toXmlCompactString();
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return toXmlString();
    }
}
