/*
 * Holds one init parameter of the Coherence identity asserter as an id, a name, a type and a
 * value, all plain strings. JAXB binds the fields directly, so the id is written as an XML
 * attribute and the other three as elements in the envspec namespace. Setters return this for
 * chaining, and the to*String methods serialize through the reader/writer that ReaderWriterFactory
 * gives for this class.
 */
package oracle.fmwplatform.envspec.model.blueprint.coherence;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;

/**
 * Class representing InitParam for the Coherence Identity Asserter
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CoherenceInitParam {

    public static final String COHERENCE_INIT_PARAM_TOKEN = "COHERENCEIAINITPARAM";

    /**
     * CoherenceIdentityAsserter.getInitParam matches on this value with an exact, case-sensitive
     * comparison.
     */
    @XmlAttribute
    private String                    id;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String                    name;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String                    paramType;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String                    paramValue;

    public String getId() {
        return id;
    }

    /**
     * Unlike the name, type and value setters, this one carries no DiscoveryAlias.
     */
    public CoherenceInitParam setId(final String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    @DiscoveryAlias(AliasName.CoherenceModule_IdentityAsserterInitParamName)
    public CoherenceInitParam setName(final String name) {
        this.name = name;
        return this;
    }

    public String getParamType() {
        return paramType;
    }

    /**
     * Type and value are stored as given strings; nothing here checks that the value fits the
     * type.
     */
    @DiscoveryAlias(AliasName.CoherenceModule_IdentityAsserterInitParamType)
    public CoherenceInitParam setParamType(final String paramType) {
        this.paramType = paramType;
        return this;
    }

    public String getParamValue() {
        return paramValue;
    }

    @DiscoveryAlias(AliasName.CoherenceModule_IdentityAsserterInitParamValue)
    public CoherenceInitParam setParamValue(final String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(CoherenceInitParam.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(CoherenceInitParam.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(CoherenceInitParam.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(CoherenceInitParam.class).objectToJsonString(this);
    }

    /**
     * toCompactString and toString both produce XML.
     */
    public String toCompactString() {
       return toXmlCompactString();
    }

    @Override
    public String toString() {
        return toXmlString();
    }
}
