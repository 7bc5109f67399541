/*
 * Holds a SAF error handling binding that belongs to a JMS module binding: the error handling
 * reference, its name, an in-memory module link, and combined parameters. Setters return this for
 * chaining. getReservedKeywords maps the SAFERRORHANDLING token to the name and then adds all
 * keywords the parent module returns, so substitution within the error handling binding can use
 * the module's tokens too. The to*String methods delegate to the reader/writer registered for
 * SAFErrorHandlingBinding.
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
 * Java object representation of a SAF error handling binding.
 *
 * Parent: JMS module
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class SAFErrorHandlingBinding extends JMSModuleComponentBinding {
    private static final String RESERVED_TOKEN_SAF_ERROR_HANDLING = "SAFERRORHANDLING";

    private String safErrorHandlingRef;

    private String name;

    /**
     * Both fields are transient, so JAXB field access leaves them out of the XML mapping. After
     * reading, the module link and combined parameters are null until their setters run.
     */
    private transient JMSModuleBinding parentContainer;
    private transient Map<String, String> combinedParameters;


    /**
     * The error handling reference serves as this binding's generic resource reference.
     */
    @Override
    public String getResourceRef() {
        return getSafErrorHandlingRef();
    }

    public String getSafErrorHandlingRef() {
        return safErrorHandlingRef;
    }

    public SAFErrorHandlingBinding setSafErrorHandlingRef(String safErrorHandlingRef) {
        this.safErrorHandlingRef = safErrorHandlingRef;
        return this;
    }

    @Override
    public String getName() {
        return name;
    }

    @DiscoveryAlias(AliasName.SAFErrorHandling_Name)
    public SAFErrorHandlingBinding setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public JMSModuleBinding getParent() {
        return parentContainer;
    }

    /**
     * The Jackson back reference named parent keeps the module link out of written JSON. When the
     * parent declares the matching managed reference, Jackson restores the link through this
     * setter on reading; without it, the link stays null.
     */
    @Override
    @JsonBackReference(value="parent")
    public SAFErrorHandlingBinding setParent(JMSModuleBinding parentJmsModuleBinding) {
        this.parentContainer = parentJmsModuleBinding;
        return this;
    }

    @Override
    public Map<String, String> getCombinedParameters() {
        return combinedParameters;
    }

    @Override
    public SAFErrorHandlingBinding setCombinedParameters(Map<String, String> combinedParameters) {
        this.combinedParameters = combinedParameters;
        return this;
    }

    /**
     * Overridden only for the narrower return type, so chains keep SAFErrorHandlingBinding.
     */
    @Override
    public SAFErrorHandlingBinding setTuningParameters(TuningParameters tuningParameters) {
        super.setTuningParameters(tuningParameters);
        return this;
    }

    @Override
    public AliasCategory getAliasCategory() {
        return AliasCategory.SAFErrorHandling;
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

        // The name is stored even if null. Parent keywords are merged afterwards, so on a
        // duplicate key the parent's value wins. Example: handler EH1 under a module returning
        // {M=mod1} gives {SAFERRORHANDLING=EH1, M=mod1}. With no parent the map holds only the
        // SAFERRORHANDLING entry.
        reservedKeywords.put(RESERVED_TOKEN_SAF_ERROR_HANDLING, getName());
        if (getParent() != null) {
            reservedKeywords.putAll(getParent().getReservedKeywords());
        }

        return reservedKeywords;
    }


    /**
     * Every call fetches the reader/writer for this class and serializes the complete object.
     * toCompactString reuses this compact XML form.
     */
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(SAFErrorHandlingBinding.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(SAFErrorHandlingBinding.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(SAFErrorHandlingBinding.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(SAFErrorHandlingBinding.class).objectToJsonString(this);
    }

    public String toCompactString() {
        return toXmlCompactString();
    }

    /**
     * Implicit string conversion triggers a full XML serialization.
     */
    @Override
    public String toString() {
        return toXmlString();
    }
}
