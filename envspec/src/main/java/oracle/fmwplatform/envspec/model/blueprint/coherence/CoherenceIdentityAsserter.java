/*
 * Holds the identity asserter settings of a Coherence module: a class name and an ordered list of
 * CoherenceInitParam entries. JAXB binds the fields directly, so the field annotations set the XML
 * shape, and the parameters are nested as initParam elements inside an initParams wrapper.
 * Parameters are added through addInitParam and found by id through getInitParam, and both go
 * through getInitParams. Each to*String method asks ReaderWriterFactory for the reader/writer of
 * this class and serializes the current state.
 */
package oracle.fmwplatform.envspec.model.blueprint.coherence;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.lookup.data.AliasName;

/**
 * Class representing the Coherence IdentityAsserter
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CoherenceIdentityAsserter {

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String                 className;
    @XmlElementWrapper(name = "initParams", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "initParam", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private List<CoherenceInitParam> initParams = new ArrayList<>();

    public String getClassName() {
        return className;
    }

    /**
     * The DiscoveryAlias ties this setter to an AliasName constant; the setter returns this so
     * calls can be chained.
     */
    @DiscoveryAlias(AliasName.CoherenceModule_IdentityAsserterClassName)
    public CoherenceIdentityAsserter setClassName(final String className) {
        this.className = className;
        return this;
    }

    /**
     * Ignores null and returns false; otherwise returns the List.add result, and a parameter with
     * an id already present is still appended.
     */
    public boolean addInitParam(final CoherenceInitParam initParam) {
        boolean result = false;
        if(initParam != null) {
            result = getInitParams().add(initParam);
        }
        return result;
    }

    /**
     * Scans in insertion order and returns the first parameter whose id equals the argument,
     * case-sensitively, so a later duplicate is never found; an id that StringUtils.isEmpty
     * rejects, or no match, yields null.
     */
    public CoherenceInitParam getInitParam(final String id) {
        CoherenceInitParam result = null;
        if(StringUtils.isEmpty(id) == false) {
            for(final CoherenceInitParam initParam : getInitParams()) {
                if(id.equals(initParam.getId()) == true) {
                    result = initParam;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Recreates the list if the field is null, so callers get the live list and changes made
     * through it reach serialization.
     */
    public List<CoherenceInitParam> getInitParams() {
        if(initParams == null) {
            initParams = new ArrayList<>();
        }
        return initParams;
    }

    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(CoherenceIdentityAsserter.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(CoherenceIdentityAsserter.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(CoherenceIdentityAsserter.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(CoherenceIdentityAsserter.class).objectToJsonString(this);
    }

    /**
     * Both the compact form and toString produce XML, not JSON.
     */
    public String toCompactString() {
       return toXmlCompactString();
    }

    @Override
    public String toString() {
        return toXmlString();
    }
}
