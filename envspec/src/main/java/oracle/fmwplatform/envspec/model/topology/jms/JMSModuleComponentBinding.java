package oracle.fmwplatform.envspec.model.topology.jms;

import com.fasterxml.jackson.annotation.JsonManagedReference;

import java.util.Collections;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.common.ContainerAware;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.common.ParentContainerWithVariables;
import oracle.fmwplatform.envspec.common.Substitute;
import oracle.fmwplatform.envspec.common.Tunable;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.internal.ValidationUtils;
import oracle.fmwplatform.envspec.model.tuning.TuningParameters;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.ValidationParticipant;

/**
 * <p>
 * Base definition for a generic JMS module component binding.
 * </p>
 *
 * <p>
 * <ul>
 * <li>Module components can have a name.</li>
 * <li>They support having tuning parameters associated to them.</li>
 * <li>They are contained by a JMS module binding.</li>
 * </ul>
 * </p>
 */
@SuppressWarnings("javadoc")
@XmlAccessorType(value = XmlAccessType.FIELD)
public abstract class JMSModuleComponentBinding
  implements Tunable<JMSModuleBinding>, ContainerAware<JMSModuleBinding>, ParentContainerWithVariables, ValidationParticipant {

  /** The common logger to the application */
  protected static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

  /**
   * The element for storing discovered (or preset) tuning parameters associated with this resource.
   *
   * @see JMSModuleBinding
   */
  @JsonManagedReference("parent")
  protected TuningParameters tuningParameters;

  /**
   * Get the name of the sub module.
   *
   * @return The name of this resource
   */
  @Override
  public abstract String getName();

  /**
   * Get the reference name of the sub module component entry.
   *
   * @return The resource reference for the component
   */
  public abstract String getResourceRef();

  /**
   * Get the cached combined parameters map.
   *
   * @return The combined parameters map
   */
  abstract Map<String, String> getCombinedParameters();

  /**
   * Set the cached combined parameters map.
   */
  abstract JMSModuleComponentBinding setCombinedParameters(Map<String, String> combinedParameters);

  /** {@inheritDoc} */
  @Override
  public TuningParameters getTuningParameters() {
    return tuningParameters;
  }

  /** {@inheritDoc} */
  @SuppressWarnings("unchecked")
  @Override
  public JMSModuleComponentBinding setTuningParameters(TuningParameters tuningParameters) {
    if (tuningParameters != null) {
      // The parameters are linked back to this binding before being stored, so their lookups can
      // walk up the hierarchy. Passing null clears them without touching any old instance's
      // parent.
      tuningParameters.setParent(this);
    }
    this.tuningParameters = tuningParameters;
    return this;
  }

  /** {@inheritDoc} */
  @Override
  public boolean addSetting(String alias, String value) {
    if (tuningParameters == null) {
      // Tuning parameters are created on demand, so adding a setting never fails for a binding
      // that had none.
      setTuningParameters(new TuningParameters());
    }
    return tuningParameters.addSetting(alias, value);
  }

  /** {@inheritDoc} */
  @Override
  public String getVariableValue(String key) {
    return Substitute.getVariableValue(key, this, getParent());
  }

  /** {@inheritDoc} */
  @Override
  public String substitute(String text) {
    return Substitute.resolve(this, text);
  }

  /** {@inheritDoc} */
  @Override
  public Map<String, String> getEffectiveVariables() throws FMWEnvSpecException {
    // An empty cached map counts as absent, so an empty result is recomputed on every call rather
    // than cached.
    if (!ValidationUtils.isNullOrEmpty(getCombinedParameters())) {
      return getCombinedParameters();
    }

    Map<String, String> tmpParams = null;
    // With no own tuning parameters the parent's variables are reused as they are. A component
    // without a parent gets an immutable empty map.
    if (getTuningParameters() == null) {
      if (getParent() != null) {
        tmpParams = getParent().getEffectiveVariables();
      } else {
        tmpParams = Collections.emptyMap();
      }
    } else {
      // Own tuning parameters take precedence; whether they include the parent's values depends on
      // their own lookup.
      tmpParams = getTuningParameters().getEffectiveVariables();
    }
    // The cache is never cleared here, so later tuning changes are not seen once a non-empty map
    // has been stored.
    this.setCombinedParameters(tmpParams);
    return getCombinedParameters();
  }
}
