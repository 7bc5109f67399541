/*
 * Represents one member of a distributed topic binding, with a name, a member resource reference
 * and optional tuning parameters. The owning DistributedTopicBinding is kept in a transient field
 * and restored for JSON through the "parent" back reference. Tuning parameters are adopted on
 * assignment: setTuningParameters points them back at this member, and addSetting creates an empty
 * set on first use. Variable lookup and text substitution delegate to Substitute with this member
 * and its parent, while reserved keywords merge this member's name with the parent's keywords.
 */
package oracle.fmwplatform.envspec.model.topology.jms;

import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.annotation.JsonManagedReference;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.ContainerAware;
import oracle.fmwplatform.envspec.common.Substitute;
import oracle.fmwplatform.envspec.common.Tunable;
import oracle.fmwplatform.envspec.lookup.data.AliasCategory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.tuning.TuningParameters;
import oracle.fmwplatform.util.validation.Validate;
import oracle.fmwplatform.util.validation.ValidationParticipant;

/**
 * FIELD access makes JAXB bind the non-transient fields directly, so name, the member ref and
 * tuningParameters are written while parent and combinedParameters are not.
 */
@XmlAccessorType(XmlAccessType.FIELD)

public class DistributedTopicMemberBinding
        implements Tunable<DistributedTopicBinding>,
                   ValidationParticipant,
                   ContainerAware<DistributedTopicBinding>
{
    // Members

    private static final String RESERVED_TOKEN_DISTRIBUTED_TOPIC_MEMBER = "DISTRIBUTEDTOPICMEMBER";

    /**
     * Returned by getResourceRef, which is what
     * DistributedTopicBinding.getMemberBindingByResourceReference matches against.
     */
    private                                  String                       distributedTopicMemberRef;
    private                                  String                       name;
    /**
     * Managed side of the "parent" link, so Jackson writes the tuning parameters and restores
     * their owner on read.
     */
    @JsonManagedReference(value="parent")
    private                                  TuningParameters             tuningParameters;
    /**
     * Transient, so it is never bound from XML and must come from setParent or Jackson's back
     * reference.
     */
    private transient                        DistributedTopicBinding      parentContainer;
    private transient                        Map<String, String>          combinedParameters;

    // Constructors

    public DistributedTopicMemberBinding()
    {
    }

    // Methods

    public Map<String, String> getCombinedParameters()
    {
        return combinedParameters;
    }

    /**
     * Kept as the caller's map instance with no copy; it is transient and not written out.
     */
    public DistributedTopicMemberBinding setCombinedParameters(Map<String, String> combinedParameters)
    {
        this.combinedParameters = combinedParameters;
        return this;
    }

    @Override
    public String getName()
    {
        return name;
    }

    @DiscoveryAlias (AliasName.JMSDistributedTopicMember_Name)
    public DistributedTopicMemberBinding setName(String name)
    {
        this.name = name;
        return this;
    }

    public String getDistributedTopicMemberRef()
    {
        return distributedTopicMemberRef;
    }

    public DistributedTopicMemberBinding setDistributedTopicMemberRef(String distributedTopicMemberRef)
    {
        this.distributedTopicMemberRef = distributedTopicMemberRef;
        return this;
    }

    @Override
    public DistributedTopicBinding getParent()
    {
        return parentContainer;
    }

    @Override
    @JsonBackReference(value="parent")
    public DistributedTopicMemberBinding setParent(DistributedTopicBinding containerDistributedTopicBinding)
    {
        this.parentContainer = containerDistributedTopicBinding;
        return this;
    }

    public String getResourceRef()
    {
        return getDistributedTopicMemberRef();
    }

    public void validate(Validate validate)
    {
    }

    @Override
    public TuningParameters getTuningParameters()
    {
        return tuningParameters;
    }

    @Override
    public DistributedTopicMemberBinding setTuningParameters(TuningParameters tuningParameters)
    {
        // Pointing the parameters back at this member before storing them keeps the child-to-owner
        // link consistent; passing null just clears the field.
        if (tuningParameters != null)
        {
            tuningParameters.setParent(this);
        }
        this.tuningParameters = tuningParameters;
        return this;
    }

    @Override
    public AliasCategory getAliasCategory()
    {
        return AliasCategory.JMSDistributedTopicMember;
    }

    @Override
    public boolean addSetting(String alias, String value)
    {
        // The first setting creates an empty TuningParameters through setTuningParameters, so it
        // is parented like any assigned one; the return value is whatever
        // TuningParameters.addSetting reports.
        if (tuningParameters == null)
        {
            setTuningParameters(new TuningParameters());
        }
        return tuningParameters.addSetting(alias, value);
    }

    @Override
    public String getVariableValue(String key)
    {
        // Passes both this member and its parent so Substitute can search beyond this object; the
        // parent is null until wired.
        return Substitute.getVariableValue(key, this, getParent());
    }

    @Override
    public String substitute(String text)
    {
        return Substitute.resolve(this, text);
    }

    @Override
    public Map<String, String> getReservedKeywords()
    {
        Map<String, String> reservedKeywords = new HashMap<>();
        // For member "M1" under topic "DT1" the result holds DISTRIBUTEDTOPICMEMBER=M1 plus
        // DISTRIBUTEDTOPIC=DT1 and, when that topic has a parent, the module's entries.
        reservedKeywords.put(RESERVED_TOKEN_DISTRIBUTED_TOPIC_MEMBER, getName());
        if (getParent() != null)
        {
            // Parent entries are put last, so an equal key from the parent would overwrite this
            // member's entry.
            reservedKeywords.putAll(getParent().getReservedKeywords());
        }
        return reservedKeywords;
    }

    public String toXmlCompactString()
    {
        // All serializers use the reader/writer ReaderWriterFactory returns for this class.
        return ReaderWriterFactory.getReaderWriter(DistributedTopicMemberBinding.class).objectToCompactXmlString(this);
    }

    public String toXmlString()
    {
        return ReaderWriterFactory.getReaderWriter(DistributedTopicMemberBinding.class).objectToXmlString(this);
    }

    public String toJsonCompactString()
    {
        return ReaderWriterFactory.getReaderWriter(DistributedTopicMemberBinding.class).objectToCompactJsonString(this);
    }

    public String toJsonString()
    {
        return ReaderWriterFactory.getReaderWriter(DistributedTopicMemberBinding.class).objectToJsonString(this);
    }

    public String toCompactString()
    {
        // Compact string means compact XML, not JSON.
        return toXmlCompactString();
    }

    @Override
    public String toString()
    {
        // toString returns the full XML form, so logging this object serializes it.
        return toXmlString();
    }
}
