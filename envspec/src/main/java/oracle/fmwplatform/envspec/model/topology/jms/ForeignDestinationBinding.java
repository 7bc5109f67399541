/*
 * Describes one destination bound under a foreign JMS server binding, with a name, a destination
 * resource reference and optional tuning parameters. Its ForeignServerBinding parent sits in a
 * transient field, set by callers or restored by Jackson through the "parent" back reference.
 * Settings added through addSetting land in a TuningParameters that is created on first use and
 * parented to this destination by setTuningParameters. Substitution asks Substitute with this
 * destination and its parent, and reserved keywords overlay the parent's keywords on this
 * destination's own name entry.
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
 * FIELD access binds the non-transient fields in XML, so name, the destination ref and
 * tuningParameters are written and the parent and combined map are not.
 */
@XmlAccessorType(XmlAccessType.FIELD)

public class ForeignDestinationBinding
        implements Tunable<ForeignServerBinding>,
                   ValidationParticipant,
                   ContainerAware<ForeignServerBinding>

{
    // Members

    private static final String RESERVED_TOKEN_FOREIGN_DESTINATION = "FOREIGNDESTINATION";

    /**
     * Returned through getResourceRef as this binding's resource reference.
     */
    private                                  String                       foreignDestinationRef;
    private                                  String                       name;
    /**
     * Managed "parent" link: Jackson writes the parameters and restores their owner on read.
     */
    @JsonManagedReference(value="parent")
    private                                  TuningParameters             tuningParameters;
    /**
     * Transient, so it stays null after XML reading until setParent or Jackson's back reference
     * sets it.
     */
    private transient                        ForeignServerBinding         parentContainer;
    private transient                        Map<String, String>          combinedParameters;

    // Constructors

    public ForeignDestinationBinding()
    {
    }

    // Methods

    public Map<String, String> getCombinedParameters()
    {
        return combinedParameters;
    }

    /**
     * Stores the caller's map without copying; it is never serialized.
     */
    public ForeignDestinationBinding setCombinedParameters(Map<String, String> combinedParameters)
    {
        this.combinedParameters = combinedParameters;
        return this;
    }

    @Override
    public String getName()
    {
        return name;
    }

    @DiscoveryAlias(AliasName.JMSForeignDestination_Name)
    public ForeignDestinationBinding setName(String name)
    {
        this.name = name;
        return this;
    }

    public String getForeignDestinationRef()
    {
        return foreignDestinationRef;
    }

    public ForeignDestinationBinding setForeignDestinationRef(String foreignDestinationRef)
    {
        this.foreignDestinationRef = foreignDestinationRef;
        return this;
    }

    @Override
    public ForeignServerBinding getParent()
    {
        return parentContainer;
    }

    @Override
    @JsonBackReference(value="parent")
    public ForeignDestinationBinding setParent(ForeignServerBinding containerForeignServerBinding)
    {
        this.parentContainer = containerForeignServerBinding;
        return this;
    }

    public String getResourceRef()
    {
        return getForeignDestinationRef();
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
    public ForeignDestinationBinding setTuningParameters(TuningParameters tuningParameters)
    {
        // Parameters get this destination as parent before being stored; null clears the field.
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
        return AliasCategory.JMSForeignDestination;
    }


    @Override
    public boolean addSetting(String alias, String value)
    {
        // The first setting creates an empty TuningParameters via setTuningParameters, so it is
        // parented too; the result is TuningParameters.addSetting's answer.
        if (tuningParameters == null)
        {
            setTuningParameters(new TuningParameters());
        }
        return tuningParameters.addSetting(alias, value);
    }

    @Override
    public String getVariableValue(String key)
    {
        // Resolution sees both this destination and its parent; the parent is null until wired.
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
       // A destination named "FD1" yields FOREIGNDESTINATION=FD1; a null name is kept as a null
       // value.
       reservedKeywords.put(RESERVED_TOKEN_FOREIGN_DESTINATION, getName());
       if (getParent() != null)
       {
           // Parent entries go in last, so an equal key from the parent replaces this
           // destination's entry.
           reservedKeywords.putAll(getParent().getReservedKeywords());
       }
       return reservedKeywords;
   }

    public String toXmlCompactString()
    {
        // Serializers delegate to the reader/writer ReaderWriterFactory returns for this class.
        return ReaderWriterFactory.getReaderWriter(ForeignDestinationBinding.class).objectToCompactXmlString(this);
    }

    public String toXmlString()
    {
        return ReaderWriterFactory.getReaderWriter(ForeignDestinationBinding.class).objectToXmlString(this);
    }

    public String toJsonCompactString()
    {
        return ReaderWriterFactory.getReaderWriter(ForeignDestinationBinding.class).objectToCompactJsonString(this);
    }

    public String toJsonString()
    {
        return ReaderWriterFactory.getReaderWriter(ForeignDestinationBinding.class).objectToJsonString(this);
    }

    public String toCompactString()
    {
        // Compact string is the compact XML form.
        return toXmlCompactString();
    }

    @Override
    public String toString()
    {
        // toString produces the full XML, so logging this object serializes it.
        return toXmlString();
    }
}
