package oracle.fmwplatform.envspec.model.topology.jms;

import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.annotation.JsonManagedReference;

import java.util.Collections;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import oracle.fmwplatform.envspec.common.ContainerAware;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.common.ParentContainerWithVariables;
import oracle.fmwplatform.envspec.common.Substitute;
import oracle.fmwplatform.envspec.common.Tunable;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.internal.ValidationUtils;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.tuning.TuningParameters;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.ValidationParticipant;

/**
 * An abstract parent class for JMS elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class JMSBinding implements Tunable<Domain>, ContainerAware<Domain>, ParentContainerWithVariables,
        ValidationParticipant {

    /**
     * A central logger
     */
    protected static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    /**
     * Optional tuning parameters of this binding.
     */
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @JsonManagedReference("parent")
    protected TuningParameters tuningParameters;

    /**
     * A reference to the parent container.
     */
    private transient Domain parentContainer;

    /**
     * @return the name value.
     */
    @Override
    public abstract String getName();

    /**
     * @return the reference value.
     */
    public abstract String getResourceRef();

    /**
     * @return the value of the combinedParameters.
     */
    abstract Map<String, String> getCombinedParameters();

    /**
     * Sets the combinedParameters value.
     * 
     * @param combinedParameters
     *            the combinedParameters to set.
     * @return this for method chaining.
     */
    abstract JMSBinding setCombinedParameters(Map<String, String> combinedParameters);

    /**
     * @see {@link oracle.fmwplatform.envspec.common.Tunable#getTuningParameters()}.
     */
    @Override
    public TuningParameters getTuningParameters() {
        // May be null until addSetting or setTuningParameters creates it.
        return tuningParameters;
    }

    /**
     * Sets the tuning parameters for this binding.
     * It also automatically sets the parent on the incoming {@link TuningParameters} instance i.e. this.
     * 
     * @param tuningParameters
     *            the tuningParameters to set.
     */
    @Override
    public JMSBinding setTuningParameters(TuningParameters tuningParameters) {
        if (tuningParameters != null) {

            // The parent link is set before the field is assigned, so the parameters can resolve
            // inheritance through this binding; passing null clears the parameters without
            // touching any earlier instance.
            tuningParameters.setParent(this);
        }
        this.tuningParameters = tuningParameters;
        return this;
    }

    /**
     * Adds a setting to the tuning parameters, creating them if needed.
     * 
     * @param alias
     *            the alias of the setting.
     * @param value
     *            the value of the setting.
     * @return the outcome of adding the setting.
     */
    @Override
    public boolean addSetting(String alias, String value) {

        // Parameters are created on first use and go through the setter so that the new instance
        // gets its parent.
        if (tuningParameters == null) {
            setTuningParameters(new TuningParameters());
        }
        return tuningParameters.addSetting(alias, value);
    }

    /**
     * Gets the parent parentContainer object.
     * 
     * @return the parent.
     */
    @Override
    public Domain getParent() {
        // Domain parent of the JMS base type; some subclasses keep a separate, narrower parent and
        // return that from their own accessor.
        return this.parentContainer;
    }

    /**
     * Sets the parent of this instance.
     * 
     * @param parentJmsParent
     *            the parent to set.
     * @return this for method chaining.
     */
    @Override
    @JsonBackReference("parent")
    public JMSBinding setParent(Domain parentJmsParent) {
        this.parentContainer = parentJmsParent;
        return this;
    }

    /**
     * @see oracle.fmwplatform.envspec.common.ParentContainer#getVariableValue(java.lang.String)
     */
    @Override
    public String getVariableValue(String key) {
        // Looks the key up on this binding first and then falls back to the parent, which may be
        // null.
        return Substitute.getVariableValue(key, this, getParent());
    }

    /**
     * @see oracle.fmwplatform.envspec.common.ParentContainer#substitute(java.lang.String)
     */
    @Override
    public String substitute(String text) {
        return Substitute.resolve(this, text);
    }

    /**
     * Returns the cached combined parameters, otherwise those of the tuning parameters or the parent, and caches them.
     * 
     * @see oracle.fmwplatform.envspec.common.ParentContainer#getEffectiveVariables()
     */
    @Override
    public Map<String, String> getEffectiveVariables() throws FMWEnvSpecException {
        Map<String, String> tmpParams;

        // A non-empty cache is returned as is. An empty cached map is treated like no cache at
        // all, so an empty result is worked out again on every call.
        if (!ValidationUtils.isNullOrEmpty(getCombinedParameters())) {
            return getCombinedParameters();
        }

        // Own tuning parameters take precedence; the parent is consulted only when this binding
        // has none, and it is not merged with them.
        if (getTuningParameters() == null) {
            if (getParent() != null) {
                tmpParams = getParent().getEffectiveVariables();
            } else {
                // With neither tuning parameters nor a parent, the result is an immutable empty
                // map, and callers must not write to it.
                tmpParams = Collections.emptyMap();
            }
        } else {
            tmpParams = getTuningParameters().getEffectiveVariables();
        }

        // The result is stored first and then read back through the getter, so a subclass that
        // ignores the setter returns its own value here.
        setCombinedParameters(tmpParams);
        return getCombinedParameters();
    }
}
