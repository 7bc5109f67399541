package oracle.fmwplatform.envspec.model.topology.jms;

import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.annotation.JsonManagedReference;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.ContainerAware;
import oracle.fmwplatform.envspec.common.ParentContainerWithVariables;
import oracle.fmwplatform.envspec.common.Substitute;
import oracle.fmwplatform.envspec.common.Tunable;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.internal.ValidationUtils;
import oracle.fmwplatform.envspec.lookup.data.AliasCategory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.topology.ArrayListForContainerAware;
import oracle.fmwplatform.envspec.model.tuning.TuningParameters;
import oracle.fmwplatform.util.validation.Validate;
import oracle.fmwplatform.util.validation.ValidationParticipant;

/**
 * Model to represent a JMS session pool binding configuration for a WebLogic server.
 *
 * <p>
 * The following JMS session pool fields are processed :
 * <ul>
 * <li>sessionPoolRef</li>
 * <li>name</li>
 * </ul>
 * <p>
 * Tunable properties can be used to set/override the values, as defined by "Discovery Aliases".
 * </p>
 *
 * @category JMS Core
 * @see TuningParameters
 * @see JMSSessionPoolBinding
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
public class JMSSessionPoolBinding implements Tunable<JMSServerBinding>, ContainerAware<JMSServerBinding>, ParentContainerWithVariables, ValidationParticipant {

  /** Token used to contextually refer to this category */
  private static final String RESERVED_TOKEN_JMS_SESSION_POOL = "JMSSESSIONPOOL";

  /** Session pool reference */
  private String sessionPoolRef;

  /** Session pool name */
  private String name;

  /** The tunable parameters for the JMS session pool binding */
  @JsonManagedReference("parent")
  private TuningParameters tuningParameters;

  /**
   * Connection consumer bindings of this session pool.
   *
   * @see JMSConnectionConsumerBinding
   */
  @XmlElementWrapper(name = "connectionConsumerBindings", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement(name = "connectionConsumerBinding", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @JsonManagedReference("parent")
  private List<JMSConnectionConsumerBinding> connectionConsumerBindings = new ArrayListForContainerAware<>(this);

  /** Link back to the parent container in the model, we need this for the inheritance */
  private transient JMSServerBinding parentContainer;

  /** Cached result of the merged parameters of this binding and its parents */
  private transient Map<String, String> combinedParameters;

  /**
   * Get the resource reference of this binding.
   *
   * @return The session pool reference
   */
  public String getResourceRef() {
    // The resource reference of a session pool is its sessionPoolRef.
    return getSessionPoolRef();
  }

  /**
   * Get the JMS session pool reference.
   *
   * @return The reference of the JMS session pool
   */
  public String getSessionPoolRef() {
    return sessionPoolRef;
  }

  /**
   * Set the JMS session pool reference.
   *
   * @param sessionPoolRef
   *          The session pool reference
   *
   * @return The reference to this JMS session pool binding
   */
  public JMSSessionPoolBinding setSessionPoolRef(String sessionPoolRef) {
    this.sessionPoolRef = sessionPoolRef;
    return this;
  }

  /**
   * Gets the JMS session pool name.
   *
   * @return The name of the JMS session pool
   */
  @Override
  public String getName() {
    return name;
  }

  /**
   * Set the JMS session pool name.
   *
   * @param name
   *          The name to be applied to the session pool
   *
   * @return The JMS session pool binding resource
   */
  @DiscoveryAlias(AliasName.JMSSessionPool_Name)
  public JMSSessionPoolBinding setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * Add new connection consumer binding to the list.
   *
   * @param binding
   *          The binding to add to the list of consumer bindings
   *
   * @return true if this collection changed as a result of the call and false otherwise
   *
   * @see JMSConnectionConsumerBinding
   */
  public boolean addConnectionConsumerBinding(JMSConnectionConsumerBinding binding) {
    boolean result = false;
    if (binding != null) {
      // Duplicates are not filtered; a null binding is ignored and reported as no change.
      result = getConnectionConsumerBindings().add(binding);
    }
    return result;
  }

  /**
   * Get a connection consumer binding by its name.
   *
   * @param name
   *          The name of the connection consumer
   *
   * @return The connection consumer binding if found, otherwise a null
   */
  public JMSConnectionConsumerBinding getConnectionConsumerBinding(String name) {
    JMSConnectionConsumerBinding result = null;

    // A null or empty name matches nothing and returns null.
    if (!StringUtils.isEmpty(name)) {
      for (JMSConnectionConsumerBinding binding : getConnectionConsumerBindings()) {
        // The first consumer with an equal name wins when names repeat.
        if (name.equals(binding.getName())) {
          result = binding;
          break;
        }
      }
    }

    return result;
  }

  /**
   * Get a consumer binding by resource name.
   *
   * @param refName
   *          The reference name (ref attribute) of the connection consumer binding
   *
   * @return The consumer binding if found, otherwise a null
   */
  public JMSConnectionConsumerBinding getConnectionConsumerBindingByResourceReference(String refName) {
    JMSConnectionConsumerBinding result = null;

    // A null or empty reference matches nothing and returns null.
    if (!StringUtils.isEmpty(refName)) {
      for (JMSConnectionConsumerBinding binding : getConnectionConsumerBindings()) {
        // The first consumer with an equal reference wins when references repeat.
        if (refName.equals(binding.getResourceRef())) {
          result = binding;
          break;
        }
      }
    }

    return result;
  }

  /**
   * Get all the connection consumer bindings of this session pool.
   *
   * @return The list of connection consumer binding resources
   */
  public List<JMSConnectionConsumerBinding> getConnectionConsumerBindings() {
    // The live list is returned, so changes made through it alter this pool.
    return connectionConsumerBindings;
  }

  /**
   * Get the JMS server binding container.
   *
   * <p>
   * This container represents the parent JMS server binding containing this JMS session pool.
   * </p>
   *
   * @return The parent of this JMS session pool
   */
  @Override
  public JMSServerBinding getParent() {
    // The parent is transient, so after deserialization it is null until setParent runs again.
    return parentContainer;
  }

  /**
   * Set the JMS server parent of this pool.
   *
   * @param parentJmsServerBinding
   *          The parent JMS server binding
   *
   * @return The current JMS session pool binding resource
   */
  @Override
  @JsonBackReference("parent")
  public JMSSessionPoolBinding setParent(JMSServerBinding parentJmsServerBinding) {
    // Only the back link is set; this pool is not added to the server's list.
    this.parentContainer = parentJmsServerBinding;
    return this;
  }

  /** Get the cached combined parameters map. */
  public Map<String, String> getCombinedParameters() {
    // Null until getEffectiveVariables has filled the cache.
    return combinedParameters;
  }

  /** Set the cached combined parameters map. */
  public JMSSessionPoolBinding setCombinedParameters(Map<String, String> combinedParameters) {
    this.combinedParameters = combinedParameters;
    return this;
  }

  /** {@inheritDoc} */
  @Override
  public TuningParameters getTuningParameters() {
    return tuningParameters;
  }

  /** {@inheritDoc} */
  @Override
  public JMSSessionPoolBinding setTuningParameters(TuningParameters tuningParameters) {
    if (tuningParameters != null) {
      // The parameters are linked back to this pool before being stored, so their lookups can
      // reach the server above.
      tuningParameters.setParent(this);
    }
    this.tuningParameters = tuningParameters;
    return this;
  }

  /** {@inheritDoc} */
  @Override
  public AliasCategory getAliasCategory() {
    return AliasCategory.JMSSessionPool;
  }

  /** {@inheritDoc} */
  @Override
  public boolean addSetting(String alias, String value) {
    if (tuningParameters == null) {
      // Tuning parameters are created on demand, so adding a setting never fails for a pool that
      // had none.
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
    // An empty cached map counts as absent, so an empty result is recomputed on every call.
    if (!ValidationUtils.isNullOrEmpty(getCombinedParameters())) {
      return getCombinedParameters();
    }

    Map<String, String> tmpParams = null;
    // With no own tuning parameters the server's variables are reused. A pool without a parent
    // gets an immutable empty map.
    if (getTuningParameters() == null) {
      if (getParent() != null) {
        tmpParams = getParent().getEffectiveVariables();
      } else {
        tmpParams = Collections.emptyMap();
      }
    } else {
      // Own tuning parameters take precedence over the server's variables.
      tmpParams = getTuningParameters().getEffectiveVariables();
    }
    // The cache is never cleared here, so later tuning or parent changes are not seen once a
    // non-empty map is stored.
    this.setCombinedParameters(tmpParams);
    return getCombinedParameters();
  }

  public void validate(Validate v) {
    // Nothing specific to validate
  }

  /** {@inheritDoc} */
  @Override
  public Map<String, String> getReservedKeywords() {
    Map<String, String> reservedKeywords = new HashMap<String, String>();
    // The pool's own token is put first, so a parent reserving the same key overwrites it through
    // putAll. A null name is stored as a null value.
    reservedKeywords.put(RESERVED_TOKEN_JMS_SESSION_POOL, getName());
    if (getParent() != null) {
      // Server keywords are merged in so tokens such as the server's also resolve for this pool.
      reservedKeywords.putAll(getParent().getReservedKeywords());
    }
    return reservedKeywords;
  }

  public String toXmlCompactString() {
    return ReaderWriterFactory.getReaderWriter(JMSSessionPoolBinding.class).objectToCompactXmlString(this);
  }

  public String toXmlString() {
    return ReaderWriterFactory.getReaderWriter(JMSSessionPoolBinding.class).objectToXmlString(this);
  }

  public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(JMSSessionPoolBinding.class).objectToCompactJsonString(this);
  }

  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(JMSSessionPoolBinding.class).objectToJsonString(this);
  }

  public String toCompactString() {
    // The compact form is the compact XML form.
    return toXmlCompactString();
  }

  @Override
  public String toString() {
    // toString serializes the whole pool, including its consumers, to XML.
    return toXmlString();
  }
}
