/*
 * Holds a JMS quota binding owned by a JMS module binding: the quota reference, its name, an
 * in-memory link to the module, and combined parameters. Every setter returns this so construction
 * can be chained. For variable substitution, getReservedKeywords starts with a QUOTA token for the
 * name and layers the parent module's keywords over it. XML and JSON text comes from the
 * reader/writer that ReaderWriterFactory returns for QuotaBinding.
 */
package oracle.fmwplatform.envspec.model.topology.jms;

import com.fasterxml.jackson.annotation.JsonBackReference;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasCategory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.tuning.TuningParameters;
import oracle.fmwplatform.util.validation.Validate;

/**
 * Java object representation of a JMS quota binding.
 *
 * Parent: JMS module
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class QuotaBinding extends JMSModuleComponentBinding {
    private static final String RESERVED_TOKEN_QUOTA = "QUOTA";

    private String quotaRef;

    private String name;

    /**
     * Neither transient field is bound by JAXB field access. Once a document has been read, the
     * module link and combined parameters must be supplied through their setters, or they stay
     * null.
     */
    private transient JMSModuleBinding parentContainer;
    private transient Map<String, String> combinedParameters;


    /**
     * Exposes the quota reference as the generic resource reference shared by all bindings.
     */
    @Override
    public String getResourceRef() {
        return getQuotaRef();
    }

    public String getQuotaRef() {
        return quotaRef;
    }

    /**
     * Stores the value that getResourceRef later returns.
     */
    public QuotaBinding setQuotaRef(String queueRef) {
        this.quotaRef = queueRef;
        return this;
    }

    @Override
    public String getName() {
        return name;
    }

    @DiscoveryAlias(AliasName.JMSQuota_Name)
    public QuotaBinding setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public JMSModuleBinding getParent() {
        return parentContainer;
    }

    /**
     * Jackson omits this back reference named parent when writing JSON. It is restored through
     * this setter only if the parent carries a managed reference with the same name; otherwise the
     * link stays null after reading.
     */
    @Override
    @JsonBackReference(value="parent")
    public QuotaBinding setParent(JMSModuleBinding parentJmsModuleBinding) {
        this.parentContainer = parentJmsModuleBinding;
        return this;
    }

    @Override
    public Map<String, String> getCombinedParameters() {
        return combinedParameters;
    }

    @Override
    public QuotaBinding setCombinedParameters(Map<String, String> combinedParameters) {
        this.combinedParameters = combinedParameters;
        return this;
    }

    /**
     * Only narrows the return type to QuotaBinding for chaining; the superclass holds the tuning
     * parameters.
     */
    @Override
    public QuotaBinding setTuningParameters(TuningParameters tuningParameters) {
        super.setTuningParameters(tuningParameters);
        return this;
    }

    @Override
    public AliasCategory getAliasCategory() {
        return AliasCategory.JMSQuota;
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

        // A null name is still stored, because HashMap allows null values. The parent's map is
        // merged after it, so parent entries override on duplicate keys. Example: quota Q1 under a
        // module returning {M=mod1} gives {QUOTA=Q1, M=mod1}.
        reservedKeywords.put(RESERVED_TOKEN_QUOTA, getName());
        if (getParent() != null) {
            reservedKeywords.putAll(getParent().getReservedKeywords());
        }

        return reservedKeywords;
    }

    /**
     * Each call fetches the reader/writer for QuotaBinding and serializes the entire object.
     * toCompactString reuses this compact XML form.
     */
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(QuotaBinding.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(QuotaBinding.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(QuotaBinding.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(QuotaBinding.class).objectToJsonString(this);
    }

    public String toCompactString() {
        return toXmlCompactString();
    }

    /**
     * Produces the full XML, so every implicit string conversion runs a serialization.
     */
    @Override
    public String toString() {
        return toXmlString();
    }
}
