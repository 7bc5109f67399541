/*
 * Describes one connection factory bound under a foreign JMS server binding: a name, a factory
 * resource reference, a credential reference and optional tuning parameters. The owning
 * ForeignServerBinding is held in a transient field, set by callers or by Jackson through the
 * "parent" back reference. Tuning settings arrive through addSetting, which creates a
 * TuningParameters on demand and routes it through setTuningParameters so it points back to this
 * factory. Substitution and reserved keywords combine this object's data with the parent's:
 * keywords start from this factory's name and are then overlaid with whatever the parent reports.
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
 * With FIELD access JAXB binds the non-transient fields, so name, both refs and tuningParameters
 * appear in XML, while parent and combinedParameters do not.
 */
@XmlAccessorType(XmlAccessType.FIELD)

public class ForeignConnectionFactoryBinding
        implements Tunable<ForeignServerBinding>,
                   ValidationParticipant,
                   ContainerAware<ForeignServerBinding>

{
    // Members

    private static final String RESERVED_TOKEN_FOREIGN_CONNECTION_FACTORY = "FOREIGNCONNECTIONFACTORY";

    /**
     * Exposed again as getResourceRef, the common reference accessor for bound JMS resources.
     */
    private                                  String                       foreignConnectionFactoryRef;
    private                                  String                       name;
    /**
     * Holds only a reference string, stored and returned unchanged with no lookup or checking
     * here.
     */
    private                                  String                       credentialRef;
    /**
     * Managed side of the "parent" link; Jackson writes the parameters and sets their owner when
     * reading.
     */
    @JsonManagedReference(value="parent")
    private                                  TuningParameters             tuningParameters;
    /**
     * Transient, so it is never read from XML and stays null until setParent or Jackson's back
     * reference sets it.
     */
    private transient                        ForeignServerBinding         parentContainer;
    private transient                        Map<String, String>          combinedParameters;

    // Constructors

    public ForeignConnectionFactoryBinding()
    {
    }

    // Methods

    public Map<String, String> getCombinedParameters()
    {
        return combinedParameters;
    }

    /**
     * Keeps the caller's map instance as is; it is transient and not written out.
     */
    public ForeignConnectionFactoryBinding setCombinedParameters(Map<String, String> combinedParameters)
    {
        this.combinedParameters = combinedParameters;
        return this;
    }

    public String getCredentialRef()
    {
        return credentialRef;
    }

    public ForeignConnectionFactoryBinding setCredentialRef(String credentialRef)
    {
        this.credentialRef = credentialRef;
        return this;
    }

    @Override
    public String getName()
    {
        return name;
    }

    @DiscoveryAlias (AliasName.JMSForeignConnectionFactory_Name)
    public ForeignConnectionFactoryBinding setName(String name)
    {
        this.name = name;
        return this;
    }

    public String getForeignConnectionFactoryRef()
    {
        return foreignConnectionFactoryRef;
    }

    public ForeignConnectionFactoryBinding setForeignConnectionFactoryRef(String foreignConnectionFactoryRef)
    {
        this.foreignConnectionFactoryRef = foreignConnectionFactoryRef;
        return this;
    }

    @Override
    public ForeignServerBinding getParent()
    {
        return parentContainer;
    }

    @Override
    @JsonBackReference(value="parent")
    public ForeignConnectionFactoryBinding setParent(ForeignServerBinding containerForeignServerBinding)
    {
        this.parentContainer = containerForeignServerBinding;
        return this;
    }

    public String getResourceRef()
    {
        return getForeignConnectionFactoryRef();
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
    public ForeignConnectionFactoryBinding setTuningParameters(TuningParameters tuningParameters)
    {
        // Parameters are parented to this factory before being stored; a null argument simply
        // clears the field.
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
        return AliasCategory.JMSForeignConnectionFactory;
    }

    @Override
    public boolean addSetting(String alias, String value)
    {
        // On the first setting an empty TuningParameters is made and passed through
        // setTuningParameters so its parent is set; the boolean comes from
        // TuningParameters.addSetting.
        if (tuningParameters == null)
        {
            setTuningParameters(new TuningParameters());
        }
        return tuningParameters.addSetting(alias, value);
    }

    @Override
    public String getVariableValue(String key)
    {
        // Gives Substitute both this factory and its foreign server parent to resolve the key; the
        // parent may still be null if not wired.
        return Substitute.getVariableValue(key, this, getParent());
    }

    @Override
    public String substitute(String text)
    {
        // Resolution of text is left entirely to Substitute.resolve with this factory as context.
        return Substitute.resolve(this, text);
    }

    @Override
    public Map<String, String> getReservedKeywords()
    {
        Map<String, String> reservedKeywords = new HashMap<>();
        // A factory named "CF1" yields FOREIGNCONNECTIONFACTORY=CF1 first; a null name is stored
        // as a null value.
        reservedKeywords.put(RESERVED_TOKEN_FOREIGN_CONNECTION_FACTORY, getName());
        if (getParent() != null)
        {
            // Parent keywords are merged afterwards, so a duplicate key from the parent replaces
            // this factory's entry.
            reservedKeywords.putAll(getParent().getReservedKeywords());
        }
        return reservedKeywords;
    }

    public String toXmlCompactString()
    {
        // Each serializer fetches the reader/writer registered for this class from
        // ReaderWriterFactory.
        return ReaderWriterFactory.getReaderWriter(ForeignConnectionFactoryBinding.class).objectToCompactXmlString(this);
    }

    public String toXmlString()
    {
        return ReaderWriterFactory.getReaderWriter(ForeignConnectionFactoryBinding.class).objectToXmlString(this);
    }

    public String toJsonCompactString()
    {
        return ReaderWriterFactory.getReaderWriter(ForeignConnectionFactoryBinding.class).objectToCompactJsonString(this);
    }

    public String toJsonString()
    {
        return ReaderWriterFactory.getReaderWriter(ForeignConnectionFactoryBinding.class).objectToJsonString(this);
    }

    public String toCompactString()
    {
        // Compact string is the compact XML form.
        return toXmlCompactString();
    }

    @Override
    public String toString()
    {
        // toString gives the full XML document, so printing this object serializes it.
        return toXmlString();
    }
}
