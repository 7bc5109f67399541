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
 * Queue.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class DistributedQueue extends DistributedDestination {

    //  This is the log for this class
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    //  Token for defining a distributed queue for parsing purposes
    public static final String JMS_DISTRIBUTED_QUEUE_TOKEN = "DISTRIBUTEDQUEUE";

    //  Token for defining a distributed queue member for parsing purposes
    public static final String JMS_DISTRIBUTED_QUEUE_MEMBER_TOKEN = "DISTRIBUTEDQUEUEMEMBER";

    //  The forwarding delay
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Integer forwardDelay;

    //  If forwarded messages should be reset or not.
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Boolean resetDeliveryCountOnForward;

    //  The distributed queue members
    @XmlElementWrapper(name = "members", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "member", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    protected List<DistributedQueueMember> members = new NoNullArrayList<DistributedQueueMember>();

    /**
     * Gets the ForwardingDelay for the distributed queue.
     * 
     * @return Integer
     */
    public Integer getForwardDelay() {
        return forwardDelay;
    }

    /**
     * Sets the ForwardingDelay for the distributed queue.
     * 
     * @param forwardDelay
     * @return DistributedQueue
     */
    public DistributedQueue setForwardDelay(Integer forwardDelay) {
        this.forwardDelay = forwardDelay;
        return this;
    }

    /**
     * Gets the resetDeliveryCountOnForward for the distributed queue.
     * 
     * @return Boolean
     */
    public Boolean getResetDeliveryCountOnForward() {
        return resetDeliveryCountOnForward;
    }

    /**
     * Sets the resetDeliveryCountOnForward for the distributed queue.
     * 
     * @param resetDeliveryCountOnForward
     * @return DistributedQueue
     */
    public DistributedQueue setResetDeliveryCountOnForward(Boolean resetDeliveryCountOnForward) {
        this.resetDeliveryCountOnForward = resetDeliveryCountOnForward;
        return this;
    }

    /**
     * Distributed Queue id.
     *
     * {@inheritDoc}
     */
    @Override
    public DistributedQueue setId(String id) {
        // Every override below only delegates to the superclass and narrows the return type so
        // chained calls keep the DistributedQueue type.
        super.setId(id);
        return this;
    }

    /**
     * Distributed Queue jndi name.
     *
     * {@inheritDoc}
     */
    @Override
    @DiscoveryAlias(AliasName.JMSDistributedQueue_JNDIName)
    public DistributedQueue setJndiName(String jndiName) {
        // The DiscoveryAlias annotation ties this setter to a discovery alias name, so renaming or
        // removing the method breaks that mapping.
        super.setJndiName(jndiName);
        return this;
    }

    /**
     * Distributed Queue loadBalancingPolicy.
     *
     * {@inheritDoc}
     */
    @Override
    @DiscoveryAlias(AliasName.JMSDistributedQueue_LoadBalancingPolicy)
    public DistributedQueue setLoadBalancingPolicy(LoadBalancingPolicy loadBalancingPolicy) {
        super.setLoadBalancingPolicy(loadBalancingPolicy);
        return this;
    }

    /**
     * Distributed Queue local jndi name.
     *
     * {@inheritDoc}
     */
    @Override
    @DiscoveryAlias(AliasName.JMSDistributedQueue_LocalJNDIName)
    public DistributedQueue setLocalJndiName(String localJndiName) {
        super.setLocalJndiName(localJndiName);
        return this;
    }

    /**
     * Distributed Queue name.
     *
     * {@inheritDoc}
     */
    @Override
    @DiscoveryAlias(AliasName.JMSDistributedQueue_Name)
    public DistributedQueue setName(String name) {
        super.setName(name);
        return this;
    }

    /**
     * Distributed Queue notes.
     *
     * {@inheritDoc}
     */
    @Override
    @DiscoveryAlias(AliasName.JMSDistributedQueue_Notes)
    public DistributedQueue setNotes(String notes) {
        super.setNotes(notes);
        return this;
    }

    /**
     * Distributed Queue SafExportPolicy.
     *
     * {@inheritDoc}
     */
    @Override
    @DiscoveryAlias(AliasName.JMSDistributedQueue_SafExportPolicy)
    public DistributedQueue setSafExportPolicy(SAFExportPolicy safExportPolicy) {
        super.setSafExportPolicy(safExportPolicy);
        return this;
    }

    /**
     * Distributed Queue unitOfOrderRouting.
     *
     * {@inheritDoc}
     */
    @Override
    @DiscoveryAlias(AliasName.JMSDistributedQueue_UnitOfOrderRouting)
    public DistributedQueue setUnitOfOrderRouting(UnitOfOrderRouting unitOfOrderRouting) {
        super.setUnitOfOrderRouting(unitOfOrderRouting);
        return this;
    }

    /**
     * Adds a Distributed queue member to the members of the current object
     * 
     * @param member
     */
    public boolean addMember(DistributedQueueMember member) {
        // The field is only null if something assigned null to it, such as an unmarshaller or a
        // subclass; this path then creates a plain ArrayList, which accepts null members, unlike
        // the NoNullArrayList used by the initializer and by getMembers.
        if (members == null) {
            members = new ArrayList<DistributedQueueMember>();
        }
        // Duplicate members, including ones with the same id, are not rejected; the list keeps
        // both.
        return members.add(member);
    }


    /**
     * Lookup distributed queue member by id. 
     * 
     * @param id - the id of the distributed queue member to lookup.
     * @return DistributedQueueMember - the found distributed queue member. 
     */
    public DistributedQueueMember getMember(String id) {
        
        DistributedQueueMember result = null;
        
        // A null or empty id always yields null without scanning the list.
        if (!StringUtils.isEmpty(id)) {
            
            for (DistributedQueueMember member : getMembers()) {
                // Comparing id against member.getId() keeps a member with a null id from throwing
                // here; the first matching member wins when ids repeat.
                if (id.equals(member.getId())) {
                    result = member;
                    break;
                }
            }
        }
        
        // Null means no member matched; callers must check for it.
        return result;
    }
    
    /**
     * Gets the distributed queue member collection.
     * @return List
     */
    public List<DistributedQueueMember> getMembers() {
         // This lazily restores the list so callers always get a non-null list, and the list
         // returned is the live field, not a copy.
         if (members == null) {
            members = new NoNullArrayList<DistributedQueueMember>();
        }
        return members;
    }

    /**
     * Generate a compact XML String for the DistributedQueue object.
     * 
     * @return The compact XML String value for the DistributedQueue object. 
     */
    @Override
    public String toXmlCompactString() {
        // Uses the DistributedQueue mapping so the queue-only fields and the members list are
        // written out.
        return ReaderWriterFactory.getReaderWriter(DistributedQueue.class).objectToCompactXmlString(this);
    }

    /**
     * Generate an XML String for the DistributedQueue object.
     * 
     * @return The XML String value for the DistributedQueue object. 
     */
    @Override
    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(DistributedQueue.class).objectToXmlString(this);
    }

    /**
     * Generate a compact JSON String for the DistributedQueue object.
     * 
     * @return The compact JSON String value for the DistributedQueue object. 
     */
    @Override
    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(DistributedQueue.class).objectToCompactJsonString(this);
    }

    /**
     * Generate a JSON String for the DistributedQueue object.
     * 
     * @return The JSON String value for the DistributedQueue object. 
     */
    @Override
    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(DistributedQueue.class).objectToJsonString(this);
    }

    /**
     * Return the compact DistributedQueue XML String representation.
     * 
     * @return The compact DistributedQueue XML String.
     */
    @Override
    public String toCompactString() {
        // Matches the base behavior: the compact string is compact XML.
        return toXmlCompactString();
    }

    /**
     * Return the DistributedQueue XML String representation.
     * 
     * @return The DistributedQueue XML String.
     */
    @Override
    public String toString() {
        return toXmlString();
    }
}
