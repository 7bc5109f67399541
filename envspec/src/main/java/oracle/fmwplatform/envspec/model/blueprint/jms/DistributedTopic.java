package oracle.fmwplatform.envspec.model.blueprint.jms;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.topology.NoNullArrayList;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * This DistributedDestination subclass represents a JMS Distributed
 * Topic.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class DistributedTopic extends DistributedDestination {

    //  This is the log for this class
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    //  Token for defining a distributed topic for parsing purposes
    public static final String JMS_DISTRIBUTED_TOPIC_TOKEN = "DISTRIBUTEDTOPIC";

    //  Token for defining a distributed topic member for parsing purposes
    public static final String JMS_DISTRIBUTED_TOPIC_MEMBER_TOKEN = "DISTRIBUTEDTOPICMEMBER";

    //  The distributed topic members
    @XmlElementWrapper(name = "members", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "member", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    protected List<DistributedTopicMember> members = new NoNullArrayList<DistributedTopicMember>();

    /**
     * Distributed Topic id.
     *
     * {@inheritDoc}
     */
    @Override
    public DistributedTopic setId(String id) {
        // Overrides only narrow the return type to DistributedTopic so builder-style chains keep
        // the subclass type.
        super.setId(id);
        return this;
    }

    /**
     * Distributed Topic jndi name.
     *
     * {@inheritDoc}
     */
    @Override
    @DiscoveryAlias(AliasName.JMSDistributedTopic_JNDIName)
    public DistributedTopic setJndiName(String jndiName) {
        // The DiscoveryAlias value must match the topic alias, not the queue one, or discovery
        // fills in the wrong property.
        super.setJndiName(jndiName);
        return this;
    }

    /**
     * Distributed Topic loadBalancingPolicy.
     *
     * {@inheritDoc}
     */
    @Override
    @DiscoveryAlias(AliasName.JMSDistributedTopic_LoadBalancingPolicy)
    public DistributedTopic setLoadBalancingPolicy(LoadBalancingPolicy loadBalancingPolicy) {
        super.setLoadBalancingPolicy(loadBalancingPolicy);
        return this;
    }

    /**
     * Distributed Topic local jndi name.
     *
     * {@inheritDoc}
     */
    @Override
    @DiscoveryAlias(AliasName.JMSDistributedTopic_LocalJNDIName)
    public DistributedTopic setLocalJndiName(String localJndiName) {
        super.setLocalJndiName(localJndiName);
        return this;
    }

    /**
     * Distributed Topic name.
     *
     * {@inheritDoc}
     */
    @Override
    @DiscoveryAlias(AliasName.JMSDistributedTopic_Name)
    public DistributedTopic setName(String name) {
        super.setName(name);
        return this;
    }

    /**
     * Distributed Topic notes.
     *
     * {@inheritDoc}
     */
    @Override
    @DiscoveryAlias(AliasName.JMSDistributedTopic_Notes)
    public DistributedTopic setNotes(String notes) {
        super.setNotes(notes);
        return this;
    }

    /**
     * Distributed Topic SafExportPolicy.
     *
     * {@inheritDoc}
     */
    @Override
    @DiscoveryAlias(AliasName.JMSDistributedTopic_SafExportPolicy)
    public DistributedTopic setSafExportPolicy(SAFExportPolicy safExportPolicy) {
        super.setSafExportPolicy(safExportPolicy);
        return this;
    }

    /**
     * Distributed Topic unitOfOrderRouting.
     *
     * {@inheritDoc}
     */
    @Override
    @DiscoveryAlias(AliasName.JMSDistributedTopic_UnitOfOrderRouting)
    public DistributedTopic setUnitOfOrderRouting(UnitOfOrderRouting unitOfOrderRouting) {
        super.setUnitOfOrderRouting(unitOfOrderRouting);
        return this;
    }

    /**
     * Adds a Distributed topic member to the members of the current object
     * 
     * @param member
     */
    public boolean addMember(DistributedTopicMember member) {
        // Only reached if the field was set to null; the replacement is a plain ArrayList, which
        // permits null entries.
        if (members == null) {
            members = new ArrayList<DistributedTopicMember>();
        }
        // Duplicates are accepted; nothing checks for an existing member with the same id.
        return members.add(member);
    }
    
    
    /**
     * Lookup distributed topic member by id. 
     * 
     * @param id - the id of the distributed topic member to lookup.
     * @return DistributedTopicMember - the found distributed topic member. 
     */
    public DistributedTopicMember getMember(String id) {
        
        DistributedTopicMember result = null;
        
        // A null or empty id returns null at once.
        if (!StringUtils.isEmpty(id)) {
        
        for (DistributedTopicMember member : getMembers()) {
            // The first member whose id equals the argument is returned; a member with a null id
            // never matches.
            if (id.equals(member.getId())) {
                result = member;
                break;
            }
        }
        }
        return result;
    }
    
    /**
     * Gets the distributed topic member collection.
     * @return List
     */
    public List<DistributedTopicMember> getMembers() {
        // Unlike DistributedQueue.getMembers, this falls back to a plain ArrayList, so after a
        // null reset the list accepts null members.
        if (members == null) {
            members = new ArrayList<DistributedTopicMember>();
        }
        // The live list is returned, so changes by callers change this topic.
        return members;
    }

    /**
     * Generate a compact XML String for the DistributedTopic object.
     * 
     * @return The compact XML String value for the DistributedTopic object. 
     */
    @Override
    public String toXmlCompactString() {
        // Uses the DistributedTopic mapping so the members list is included in the output.
        return ReaderWriterFactory.getReaderWriter(DistributedTopic.class).objectToCompactXmlString(this);
    }

    /**
     * Generate an XML String for the DistributedTopic object.
     * 
     * @return The XML String value for the DistributedTopic object. 
     */
    @Override
    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(DistributedTopic.class).objectToXmlString(this);
    }

    /**
     * Generate a compact JSON String for the DistributedTopic object.
     * 
     * @return The compact JSON String value for the DistributedTopic object. 
     */
    @Override
    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(DistributedTopic.class).objectToCompactJsonString(this);
    }

    /**
     * Generate a JSON String for the DistributedTopic object.
     * 
     * @return The JSON String value for the DistributedTopic object. 
     */
    @Override
    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(DistributedTopic.class).objectToJsonString(this);
    }

    /**
     * Return the compact DistributedTopic XML String representation.
     * 
     * @return The compact DistributedTopic XML String.
     */
    @Override
    public String toCompactString() {
        return toXmlCompactString();
    }

    /**
     * Return the DistributedTopic XML String representation.
     * 
     * @return The DistributedTopic XML String.
     */
    @Override
    public String toString() {
        return toXmlString();
    }
}
