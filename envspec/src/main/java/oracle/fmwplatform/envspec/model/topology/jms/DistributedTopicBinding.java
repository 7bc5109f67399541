/*
 * Models one bound distributed JMS topic inside a JMS module binding, holding a resource
 * reference, a name and an ordered list of member bindings. The member list is an
 * ArrayListForContainerAware built with this binding passed in, and getMemberBindings recreates it
 * if it is ever null, so all member access goes through that getter. Both lookups scan the list in
 * order and return the first match or null. Reserved keywords start from this binding's name and
 * are then merged with the parent module's keywords when a parent is set, so the parent must be
 * wired first for full substitution data.
 */
package oracle.fmwplatform.envspec.model.topology.jms;

import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.annotation.JsonManagedReference;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.lookup.data.AliasCategory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.topology.ArrayListForContainerAware;
import oracle.fmwplatform.envspec.model.tuning.TuningParameters;
import oracle.fmwplatform.util.validation.Validate;

/**
 * Bound JMS topic elements
 */

@XmlAccessorType(XmlAccessType.FIELD)

public class DistributedTopicBinding
        extends JMSModuleComponentBinding
{
    // Members

    private static final String RESERVED_TOKEN_DISTRIBUTED_QUEUE = "DISTRIBUTEDTOPIC";

    /**
     * Backs getResourceRef; the value is read and written only through the getter and setter
     * below, with no checks.
     */
    private                                  String                           distributedQueueRef;
    private                                  String                            name;
    /**
     * JAXB writes the members inside one wrapper element with a child element per member, and the
     * "parent" managed reference lets Jackson write the list while it restores each member's
     * parent from the matching back reference on read.
     */
    @XmlElementWrapper(name = "distributedTopicMemberBindings",
                       namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "distributedTopicMemberBinding",
                       namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @JsonManagedReference(value="parent")
    private                                  List<DistributedTopicMemberBinding> memberBindings = new ArrayListForContainerAware<>(this);
    /**
     * Transient, so FIELD-access JAXB binding skips it and it is set only through setParent, never
     * read back from XML.
     */
    private transient                        JMSModuleBinding                  parentContainer;
    /**
     * Transient and stored exactly as passed in; the getter returns the same map instance, or null
     * until a caller sets one.
     */
    private transient                        Map<String, String>              combinedParameters;

    // Constructors

    public DistributedTopicBinding()
    {
    }

    // Methods

    @Override
    public String getResourceRef()
    {
        // The resource reference of this binding is simply the distributed queue ref field, so a
        // null ref gives a null resource reference.
        return getDistributedQueueRef();
    }

    public String getDistributedQueueRef()
    {
        return distributedQueueRef;
    }

    public DistributedTopicBinding setDistributedQueueRef(String distributedTopicRef)
    {
        this.distributedQueueRef = distributedTopicRef;
        return this;
    }

    @Override
    public String getName()
    {
        return name;
    }

    @DiscoveryAlias (AliasName.JMSDistributedTopic_Name)
    public DistributedTopicBinding setName(String name)
    {
        this.name = name;
        return this;
    }

    /**
     * A null member is ignored and reported as false; otherwise the result is whatever the list's
     * add returns, and no check for duplicate names or refs is made here.
     */
    public boolean addMemberBinding(DistributedTopicMemberBinding memberBinding)
    {
        boolean result = false;
        if (memberBinding != null)
        {
            result = getMemberBindings().add(memberBinding);
        }
        return result;
    }

    /**
     * Returns the first member whose name equals the argument (case-sensitive), so if two members
     * are both named "m1" the earlier one wins; members with a null name never match, and an
     * argument rejected by StringUtils.isEmpty returns null without scanning.
     */
    public DistributedTopicMemberBinding getMemberBinding(String name)
    {
        DistributedTopicMemberBinding result = null;
        if (!StringUtils.isEmpty(name))
        {
            for (DistributedTopicMemberBinding memberBinding : getMemberBindings())
            {
                if (name.equals(memberBinding.getName()))
                {
                    result = memberBinding;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Same first-match scan as getMemberBinding, but compares against each member's
     * getResourceRef, which for a member is its distributedTopicMemberRef.
     */
    public DistributedTopicMemberBinding getMemberBindingByResourceReference(String refName)
    {
        DistributedTopicMemberBinding result = null;
        if (!StringUtils.isEmpty(refName))
        {
            for (DistributedTopicMemberBinding memberBinding : getMemberBindings())
            {
                if (refName.equals(memberBinding.getResourceRef()))
                {
                    result = memberBinding;
                    break;
                }
            }
        }
        return result;
    }

    public List<DistributedTopicMemberBinding> getMemberBindings()
    {
        // Rebuilds the list when it is null, for example after a reader leaves the field unset, so
        // callers never see a null list.
        if (memberBindings == null)
        {
            memberBindings = new ArrayListForContainerAware<>(this);
        }
        return memberBindings;
    }

    @Override
    public JMSModuleBinding getParent()
    {
        return parentContainer;
    }

    /**
     * Jackson's back-reference side of the "parent" link; it fills this from the enclosing module
     * binding on JSON read instead of writing it out.
     */
    @Override
    @JsonBackReference(value="parent")
    public DistributedTopicBinding setParent(JMSModuleBinding parentJmsModuleBinding)
    {
        this.parentContainer = parentJmsModuleBinding;
        return this;
    }

    @Override
    public Map<String, String> getCombinedParameters()
    {
        return combinedParameters;
    }

    @Override
    public DistributedTopicBinding setCombinedParameters(Map<String, String> combinedParameters)
    {
        this.combinedParameters = combinedParameters;
        return this;
    }

    /**
     * Storage lives in the superclass; this override only returns this concrete type so calls can
     * be chained.
     */
    @Override
    public DistributedTopicBinding setTuningParameters(TuningParameters tuningParameters)
    {
        super.setTuningParameters(tuningParameters);
        return this;
    }

    @Override
    public AliasCategory getAliasCategory()
    {
        return AliasCategory.JMSDistributedTopic;
    }

    public void validate(Validate validate)
    {
    }

    @Override
    public Map<String, String> getReservedKeywords()
    {
        // For a topic named "DT1" the map first holds DISTRIBUTEDTOPIC=DT1; a null name is still
        // stored as a null value.
        Map<String, String> reservedKeywords = new HashMap<>();
        reservedKeywords.put(RESERVED_TOKEN_DISTRIBUTED_QUEUE, getName());
        if (getParent() != null)
        {
            // Parent entries are added after this one, so any parent key that is also
            // DISTRIBUTEDTOPIC would replace this binding's entry.
            reservedKeywords.putAll(getParent().getReservedKeywords());
        }
        return reservedKeywords;
   }

   public String toXmlCompactString()
   {
       // Each serializer asks ReaderWriterFactory for the reader/writer registered for this class
       // and hands it this object.
       return ReaderWriterFactory.getReaderWriter(DistributedTopicBinding.class).objectToCompactXmlString(this);
   }

   public String toXmlString()
   {
       return ReaderWriterFactory.getReaderWriter(DistributedTopicBinding.class).objectToXmlString(this);
   }

   public String toJsonCompactString()
   {
       return ReaderWriterFactory.getReaderWriter(DistributedTopicBinding.class).objectToCompactJsonString(this);
   }

   public String toJsonString()
   {
       return ReaderWriterFactory.getReaderWriter(DistributedTopicBinding.class).objectToJsonString(this);
   }

   public String toCompactString()
   {
       // The compact string form is the compact XML form.
       return toXmlCompactString();
   }

   @Override
    public String toString()
    {
        // toString produces the full XML document, so printing or logging this object serializes
        // it in full.
        return toXmlString();
    }
}
