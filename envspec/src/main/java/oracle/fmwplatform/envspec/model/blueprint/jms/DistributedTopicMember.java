package oracle.fmwplatform.envspec.model.blueprint.jms;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;

/**
 * This DistributedDestinationMember subclass represents a JMS
 * Distributed Topic member.
 * Instances of this class reside in instances of
 * DistributedTopic.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class DistributedTopicMember extends DistributedDestinationMember {

    /**
     * Distributed Topic member id.
     *
     * {@inheritDoc}
     */
    @Override
    public DistributedTopicMember setId (String id) {
        // Only delegates and narrows the return type to DistributedTopicMember for chaining.
        super.setId(id);
        return this;
    }

    /**
     * Distributed Topic member name.
     *
     * {@inheritDoc}
     */
    @Override
    @DiscoveryAlias(AliasName.JMSDistributedTopicMember_Name)
    public DistributedTopicMember setName (String name) {
        // Bound to the topic member name alias; keep it distinct from the queue member alias.
        super.setName(name);
        return this;
    }

    /**
     * Distributed Topic member notes.
     *
     * {@inheritDoc}
     */
    @Override
    @DiscoveryAlias(AliasName.JMSDistributedTopicMember_Notes)
    public DistributedTopicMember setNotes (String notes) {
        super.setNotes(notes);
        return this;
    }

    /**
     * Distributed Topic member physicalDestinationName.
     *
     * {@inheritDoc}
     */
    @Override
    @DiscoveryAlias(AliasName.JMSDistributedTopicMember_PhysicalDestinationName)
    public DistributedTopicMember setPhysicalDestinationName (String physicalDestinationName) {
        super.setPhysicalDestinationName(physicalDestinationName);
        return this;
    }

    /**
     * Distributed Topic member Weight value.
     *
     * {@inheritDoc}
     */
    @Override
    @DiscoveryAlias(AliasName.JMSDistributedTopicMember_Weight)
    public DistributedTopicMember setWeight (Integer weight) {
        // Weight is stored as given, including null.
        super.setWeight(weight);
        return this;
    }

    /**
     * Generate a compact XML String for the DistributedTopicMember object.
     * 
     * @return The compact XML String value for the DistributedTopicMember object. 
     */
    @Override
    public String toXmlCompactString() {
        // Keyed on DistributedTopicMember so the subclass mapping is used.
        return ReaderWriterFactory.getReaderWriter(DistributedTopicMember.class).objectToCompactXmlString(this);
    }

    /**
     * Generate an XML String for the DistributedTopicMember object.
     * 
     * @return The XML String value for the DistributedTopicMember object. 
     */
    @Override
    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(DistributedTopicMember.class).objectToXmlString(this);
    }

    /**
     * Generate a compact JSON String for the DistributedTopicMember object.
     * 
     * @return The compact JSON String value for the DistributedTopicMember object. 
     */
    @Override
    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(DistributedTopicMember.class).objectToCompactJsonString(this);
    }

    /**
     * Generate a JSON String for the DistributedTopicMember object.
     * 
     * @return The JSON String value for the DistributedTopicMember object. 
     */
    @Override
    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(DistributedTopicMember.class).objectToJsonString(this);
    }

    /**
     * Return the compact DistributedTopic member XML String representation.
     * 
     * @return The compact DistributedTopic member XML String.
     */
    @Override
    public String toCompactString() {
        return toXmlCompactString();
    }

    /**
     * Return the DistributedTopic member XML String representation.
     * 
     * @return The DistributedTopic member XML String.
     */
    @Override
    public String toString() {
        // Serializes the whole member on each call.
        return toXmlString();
    }
}
