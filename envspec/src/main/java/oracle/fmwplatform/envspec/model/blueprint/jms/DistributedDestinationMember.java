package oracle.fmwplatform.envspec.model.blueprint.jms;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * This is the common superclass for members in Distributed Destinations.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class DistributedDestinationMember {

    //  This is the log for this class
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    //  The unique identifier of the distributed destination member
    @XmlAttribute
    private String id;

    // The distributed destination member name
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String name;

    // The distributed destination member notes
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String notes;

    // The physical destination name
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String physicalDestinationName;

    // The weight of this member within the distributed destination
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Integer weight;


    /**
     * Gets the distributed destination member unique identifier.
     *
     * @return String
     */
    public String getId() {
        // Returns the raw field, so null means no id was ever set or the id element was absent
        // from the parsed document.
        return id;
    }

    /**
     * Sets the distributed destination member unique identifier.
     *
     * @param id
     *
     * @return DistributedDestinationMember
     */
    public DistributedDestinationMember setId(String id) {
        // Returns this so setters can be chained; subclasses override with a narrower return type
        // so a chain keeps the subclass type.
        this.id = id;
        return this;
    }

    /**
     * Gets the distributed destination member name.
     *
     * @return String
     */
    public String getName() {
        return name;
    }

    /**
     * sets the distributed destination member name.
     *
     * @param name
     *
     * @return DistributedDestinationMember
     */
    public DistributedDestinationMember setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Gets the notes associated with the distributed destination member
     *
     * @return String
     */
    public String getNotes() {
        return notes;
    }

    /**
     * Sets the notes associated with the distributed destination member
     *
     * @param notes
     *
     * @return DistributedDestinationMember
     */
    public DistributedDestinationMember setNotes(String notes) {
        this.notes = notes;
        return this;
    }

    /**
     * Gets the physical distributed destination member name
     *
     * @return String
     */
    public String getPhysicalDestinationName() {
        return physicalDestinationName;
    }

    /**
     * Sets the physical distributed destination member name
     *
     * @param physicalDestinationName
     *
     * @return DistributedDestinationMember
     */
    public DistributedDestinationMember setPhysicalDestinationName(String physicalDestinationName) {
        this.physicalDestinationName = physicalDestinationName;
        return this;
    }

    /**
     * Gets the weight for the distributed destination member
     *
     * @return Integer
     */
    public Integer getWeight() {
        // Weight is a boxed Integer, so null stands for "not specified" and is distinct from an
        // explicit zero.
        return weight;
    }

    /**
     * Sets the weight for the distributed destination member
     *
     * @param weight
     *
     * @return DistributedDestinationMember
     */
    public DistributedDestinationMember setWeight(Integer weight) {
        // No range check is made here; any Integer, including null or a negative value, is stored
        // as given.
        this.weight = weight;
        return this;
    }

    /**
     * Generate a compact XML String for the DistributedDestinationMember object.
     * 
     * @return The compact XML String value for the DistributedDestinationMember object. 
     */
    public String toXmlCompactString() {

        // The reader/writer is keyed on this class, so a subclass that does not override this
        // method serializes with the base class mapping and its own fields are not written.
        return ReaderWriterFactory.getReaderWriter(DistributedDestinationMember.class).
        objectToCompactXmlString(this);
    }

    /**
     * Generate an XML String for the DistributedDestinationMember object.
     * 
     * @return The XML String value for the DistributedDestinationMember object. 
     */
    public String toXmlString() {

        return ReaderWriterFactory.getReaderWriter(DistributedDestinationMember.class).
        objectToXmlString(this);
    }

    /**
     * Generate a compact JSON String for the DistributedDestinationMember object.
     * 
     * @return The compact JSON String value for the DistributedDestinationMember object. 
     */
    public String toJsonCompactString() {

        return ReaderWriterFactory.getReaderWriter(DistributedDestinationMember.class).
        objectToCompactJsonString(this);
    }

    /**
     * Generate a JSON String for the DistributedDestinationMember object.
     * 
     * @return The JSON String value for the DistributedDestinationMember object. 
     */
    public String toJsonString() {

        return ReaderWriterFactory.getReaderWriter(DistributedDestinationMember.class).
        objectToJsonString(this);
    }

    /**
     * Return the compact DistributedDestinationMember XML String representation.
     * 
     * @return The compact DistributedDestinationMember XML String.
     */
    public String toCompactString() {
        // The compact form is always the compact XML form, never JSON.
        return toXmlCompactString();
    }

    /**
     * Return the DistributedDestinationMember XML String representation.
     * 
     * @return The DistributedDestinationMember XML String.
     */
    @Override
    public String toString() {
        // toString serializes the whole object, so logging or debugging a member runs the XML
        // writer each time.
        return toXmlString();
    }
}
