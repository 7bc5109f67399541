/*
 * Holds a store-and-forward agent binding: the agent reference, its name, and in-memory combined
 * parameters. The reference and name are mapped as XML elements in an explicit namespace. Fluent
 * setters return this. getReservedKeywords contributes a SAFAGENT token for the name and merges
 * the keywords of the parent inherited from JMSBinding, when there is one. XML and JSON output
 * comes from the reader/writer registered for this class.
 */
package oracle.fmwplatform.envspec.model.topology.jms;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasCategory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.tuning.TuningParameters;
import oracle.fmwplatform.util.validation.Validate;

/**
 * Java object representation of a store-and-forward (SAF) agent binding.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class SAFAgentBinding extends JMSBinding {
    private static final String RESERVED_TOKEN_SAFAGENT = "SAFAGENT";

    /**
     * The explicit namespace makes the reference and the name qualified elements in that
     * namespace, so documents must use it for these fields to be read back.
     */
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String safAgentRef;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String name;

    /**
     * Transient and therefore not bound by JAXB field access. It stays null after reading until
     * setCombinedParameters is called.
     */
    private transient Map<String, String> combinedParameters;

    /**
     * The generic resource reference resolves to the SAF agent reference.
     */
    @Override
    public String getResourceRef() {
        return getSafAgentRef();
    }

    public String getSafAgentRef() {
        return safAgentRef;
    }

    public SAFAgentBinding setSafAgentRef(String safAgentRef) {
        this.safAgentRef = safAgentRef;
        return this;
    }

    @Override
    public String getName() {
        return name;
    }

    @DiscoveryAlias(AliasName.SAFAgent_Name)
    public SAFAgentBinding setName(String name) {
        this.name = name;
        return this;
    }


    /**
     * Narrows the return type so that chained calls stay typed as SAFAgentBinding.
     */
    @Override
    public SAFAgentBinding setTuningParameters(TuningParameters tuningParameters) {
        super.setTuningParameters(tuningParameters);
        return this;
    }

    @Override
    public AliasCategory getAliasCategory() {
        return AliasCategory.SAFAgent;
    }

    @Override
    public Map<String, String> getCombinedParameters() {
        return combinedParameters;
    }

    @Override
    public SAFAgentBinding setCombinedParameters(Map<String, String> combinedParameters) {
        this.combinedParameters = combinedParameters;
        return this;
    }


    // -----------------------------
    // Validation methods
    // -----------------------------

    public void validate(Validate v) {
    }

    // -----------------------------
    // Variable Substitution methods
    // -----------------------------

    @Override
    public Map<String, String> getReservedKeywords() {
        Map<String, String> reservedKeywords = new HashMap<>();

        // The name goes in first and the parent's keywords are merged with putAll, so a parent
        // entry with the same key replaces it. Example: agent SA1 whose parent returns {A=x}
        // yields {SAFAGENT=SA1, A=x}. With no parent the result is only {SAFAGENT=SA1}.
        reservedKeywords.put(RESERVED_TOKEN_SAFAGENT, getName());
        if (getParent() != null) {
            reservedKeywords.putAll(getParent().getReservedKeywords());
        }

        return reservedKeywords;
    }

    /**
     * Serializes the whole object through the factory's reader/writer on every call.
     */
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(SAFAgentBinding.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(SAFAgentBinding.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(SAFAgentBinding.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(SAFAgentBinding.class).objectToJsonString(this);
    }

    public String toCompactString() {
        return toXmlCompactString();
    }

    /**
     * toString returns the full XML, so logging this binding serializes it each time.
     */
    @Override
    public String toString() {
        return toXmlString();
    }
}
