/*
 * Holds a path service binding: the reference to the bound path service, its name, and combined
 * parameters that are kept only in memory. The setters return this, so a binding can be built in
 * one chain. getReservedKeywords supplies variable substitution with a PATHSERVICE token plus
 * whatever the inherited parent returns. The to*String methods pass the object to the
 * reader/writer registered for this class.
 */
package oracle.fmwplatform.envspec.model.topology.jms;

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
 * Java object representation of a path service binding.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class PathServiceBinding extends JMSBinding {
    private static final String RESERVED_TOKEN_PATHSERVICE = "PATHSERVICE";

    private String pathServiceRef;

    private String name;

    /**
     * This field is transient, and JAXB field access does not bind transient fields, so it is not
     * in the mapped XML. After a document is read it stays null until setCombinedParameters is
     * called.
     */
    private transient Map<String, String> combinedParameters;

    /**
     * Code that handles any JMSBinding gets the path service reference through this generic
     * accessor.
     */
    @Override
    public String getResourceRef() {
        return getPathServiceRef();
    }

    public String getPathServiceRef() {
        return pathServiceRef;
    }

    public PathServiceBinding setPathServiceRef(String pathServiceRef) {
        this.pathServiceRef = pathServiceRef;
        return this;
    }

    @Override
    public String getName() {
        return name;
    }

    @DiscoveryAlias(AliasName.PathService_Name)
    public PathServiceBinding setName(String name) {
        this.name = name;
        return this;
    }


    /**
     * Overridden only to narrow the return type, so chained calls keep the PathServiceBinding
     * type. The value itself is stored by the superclass.
     */
    @Override
    public PathServiceBinding setTuningParameters(TuningParameters tuningParameters) {
        super.setTuningParameters(tuningParameters);
        return this;
    }

    @Override
    public AliasCategory getAliasCategory() {
        return AliasCategory.PathService;
    }

    @Override
    public Map<String, String> getCombinedParameters() {
        return combinedParameters;
    }

    @Override
    public PathServiceBinding setCombinedParameters(Map<String, String> combinedParameters) {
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

        // The name is stored even when it is null, since HashMap accepts null values. Parent
        // keywords are merged afterwards with putAll, so on a shared key the parent's value wins.
        // Example: name PS1 with a parent returning {A=x} gives {PATHSERVICE=PS1, A=x}.
        reservedKeywords.put(RESERVED_TOKEN_PATHSERVICE, getName());
        if (getParent() != null) {
            reservedKeywords.putAll(getParent().getReservedKeywords());
        }

        return reservedKeywords;
    }

    /**
     * Each call looks up the reader/writer for this class and serializes the whole object.
     * toCompactString and toString both go through the XML forms.
     */
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(PathServiceBinding.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(PathServiceBinding.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(PathServiceBinding.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(PathServiceBinding.class).objectToJsonString(this);
    }

    public String toCompactString() {
        return toXmlCompactString();
    }

    /**
     * Logging or string concatenation serializes the full XML each time.
     */
    @Override
    public String toString() {
        return toXmlString();
    }
}
