package oracle.fmwplatform.envspec.model.blueprint.jms;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;

/**
 * This DistributedDestinationMember subclass represents a JMS 
 * Distributed Queue member.
 * Instances of this class reside in instances of 
 * DistributedQueue.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class DistributedQueueMember extends DistributedDestinationMember {

    /**
     * Distributed Queue member id.
     * 
     * {@inheritDoc}
     */
    @Override
    public DistributedQueueMember setId (String id) {
        // Only delegates and narrows the return type so chained calls stay typed as
        // DistributedQueueMember.
        super.setId(id);
        return this;
    }
    
    /**
     * Distributed Queue member name.
     * 
     * {@inheritDoc}
     */
    @Override
    @DiscoveryAlias(AliasName.JMSDistributedQueueMember_Name)
    public DistributedQueueMember setName (String name) {
        // The alias constant binds this setter to the queue member's name for discovery; the topic
        // member uses its own constants.
        super.setName(name);
        return this;
    }
    
    /**
     * Distributed Queue member notes.
     * 
     * {@inheritDoc}
     */
    @Override
    @DiscoveryAlias(AliasName.JMSDistributedQueueMember_Notes)
    public DistributedQueueMember setNotes (String notes) {
        super.setNotes(notes);
        return this;
    }
    
    /**
     * Distributed Queue member physicalDestinationName.
     * 
     * {@inheritDoc}
     */
    @Override
    @DiscoveryAlias(AliasName.JMSDistributedQueueMember_PhysicalDestinationName)
    public DistributedQueueMember setPhysicalDestinationName (String physicalDestinationName) {
        super.setPhysicalDestinationName(physicalDestinationName);
        return this;
    }
    
    /**
     * Distributed Queue member Weight value.
     * 
     * {@inheritDoc}
     */
    @Override
    @DiscoveryAlias(AliasName.JMSDistributedQueueMember_Weight)
    public DistributedQueueMember setWeight (Integer weight) {
        // Weight is passed through unchanged; no range is enforced here.
        super.setWeight(weight);
        return this;
    }

    /**
     * Generate a compact XML String for the DistributedQueueMember object.
     * 
     * @return The compact XML String value for the DistributedQueueMember object. 
     */
    @Override
    public String toXmlCompactString() {
        // Keyed on DistributedQueueMember so the subclass mapping is used rather than the base
        // member mapping.
        return ReaderWriterFactory.getReaderWriter(DistributedQueueMember.class).objectToCompactXmlString(this);
    }

    /**
     * Generate an XML String for the DistributedQueueMember object.
     * 
     * @return The XML String value for the DistributedQueueMember object. 
     */
    @Override
    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(DistributedQueueMember.class).objectToXmlString(this);
    }

    /**
     * Generate a compact JSON String for the DistributedQueueMember object.
     * 
     * @return The compact JSON String value for the DistributedQueueMember object. 
     */
    @Override
    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(DistributedQueueMember.class).objectToCompactJsonString(this);
    }

    /**
     * Generate a JSON String for the DistributedQueueMember object.
     * 
     * @return The JSON String value for the DistributedQueueMember object. 
     */
    @Override
    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(DistributedQueueMember.class).objectToJsonString(this);
    }

    /**
     * Return the compact DistributedQueue member XML String representation.
     * 
     * @return The compact DistributedQueue member XML String.
     */
    @Override
    public String toCompactString() {
        return toXmlCompactString();
    }

    /**
     * Return the DistributedQueue member XML String representation.
     * 
     * @return The DistributedQueue member XML String.
     */
    @Override
    public String toString() {
        // Serializes on each call, like the other model classes.
        return toXmlString();
    }
}
