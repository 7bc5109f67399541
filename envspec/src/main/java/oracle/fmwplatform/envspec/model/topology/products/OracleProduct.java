/*
 * Abstract base for product entries held inside a Domain of the topology model. Each product keeps
 * a back-link to its owning Domain, and every variable lookup or substitution is passed up to that
 * Domain through Substitute. A product therefore resolves domain variables only after setParent
 * has linked it, and until then its effective variables are an empty map.
 */
package oracle.fmwplatform.envspec.model.topology.products;

import com.fasterxml.jackson.annotation.JsonBackReference;

import java.util.Collections;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.common.ContainerAware;
import oracle.fmwplatform.envspec.common.ParentContainerWithVariables;
import oracle.fmwplatform.envspec.common.Substitute;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.topology.Domain;

/**
 *         Description: Element to hold Common product attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
abstract public class OracleProduct
    implements ContainerAware<Domain>, ParentContainerWithVariables {
    /**
     * Transient, so JAXB field binding and Java serialization skip it; it is wired through
     * setParent, which also serves as the Jackson back reference named parent.
     */
    private transient Domain parent;

    public OracleProduct() {
        super();
    }

    /**
     * Getter for parent reference
     * @return parent reference
     */
    @Override
    public Domain getParent() {
        return parent;
    }

    /**
     * Sets reference to the parent object & returns itself
     * @param parent reference
     * @return self reference
     */
    @Override
    @JsonBackReference("parent")
    public ContainerAware<Domain> setParent(Domain parent) {
        this.parent = parent;
        return this;
    }
    
    /**
     * Returns an empty map rather than null while detached, so callers can iterate the result
     * without a null check.
     */
    @Override
    public Map<String, String> getEffectiveVariables() throws FMWEnvSpecException {
        return (parent == null) ? Collections.<String, String>emptyMap() : parent.getEffectiveVariables();
    }

    @Override
    public String getVariableValue(String key) {
        return Substitute.getVariableValue(key, null, getParent());
    }

    @Override
    public String substitute(String input) {
        return Substitute.resolve(this, input);
    }

}
