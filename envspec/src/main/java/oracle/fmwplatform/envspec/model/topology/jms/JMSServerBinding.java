package oracle.fmwplatform.envspec.model.topology.jms;

import com.fasterxml.jackson.annotation.JsonManagedReference;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.lookup.data.AliasCategory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.topology.ArrayListForContainerAware;
import oracle.fmwplatform.envspec.model.tuning.TuningParameters;
import oracle.fmwplatform.util.validation.Validate;

/**
 * Model to represent a JMS Server JMS configuration binding.
 *
 * <p>
 * The following JMS properties are processed :
 * <ul>
 * <li>name - The name of JMS Server</li>
 * </ul>
 * <p>
 * Tunable properties can be used to set/override the values, as defined by "Discovery Aliases".
 * </p>
 *
 * @category JMS Module Resources
 * @see TuningParameters
 * @see JMSSessionPoolBinding
 * @see JMSBinding
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
public class JMSServerBinding extends JMSBinding {

  /** Token used to contextually refer to this category. */
  private static final String RESERVED_TOKEN_JMSSERVER = "JMSSERVER";

  /** JMS Server reference name. What links this JMS server back to its binding */
  private String jmsServerRef;

  /** The name of the JMS server, as known inside of WebLogic */
  private String name;

  /**
   * Collection of <code>sessionPool</code> elements
   *
   * @see JMSSessionPoolBinding
   */
  @XmlElementWrapper(name = "sessionPoolBindings", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement(name = "sessionPoolBinding", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @JsonManagedReference("parent")
  private List<JMSSessionPoolBinding> sessionPoolBindings = new ArrayListForContainerAware<>(this);

  /** Cached result of the merged parameters of this binding and its parents */
  private transient Map<String, String> combinedParameters;

  /** {@inheritDoc} */
  @Override
  public String getResourceRef() {
    // The resource reference of a JMS server binding is its jmsServerRef.
    return getJmsServerRef();
  }

  /**
   * Get the JMS server reference.
   *
   * @return The JMS server reference
   */
  public String getJmsServerRef() {
    return jmsServerRef;
  }

  /**
   * Set the JMS server reference.
   *
   * @param jmsServerRef
   *          The server reference
   *
   * @return The reference to this JMS sever binding
   */
  public JMSServerBinding setJmsServerRef(String jmsServerRef) {
    this.jmsServerRef = jmsServerRef;
    return this;
  }

  /**
   * Get the name of the JMS server.
   *
   * @return The name of the JMS
   */
  @Override
  public String getName() {
    return name;
  }

  /**
   * Set the name of the JMS server.
   *
   * @param name
   *          The name of the JMS server
   *
   * @return The JMS server model binding
   */
  @DiscoveryAlias(AliasName.JMSServer_Name)
  public JMSServerBinding setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * Add a JMS Session Pool binding.
   *
   * @param binding
   *          The session pool binding to add
   *
   * @return true if the list changed, false otherwise (including a null binding)
   *
   * @see JMSSessionPoolBinding
   */
  public boolean addSessionPoolBinding(JMSSessionPoolBinding binding) {
    boolean result = false;
    if (binding != null) {
      // Duplicates are not filtered; the list decides what an add does with a binding it already
      // holds.
      result = getSessionPoolBindings().add(binding);
    }
    return result;
  }

  /**
   * Get a session pool binding given its name.
   *
   * @param name
   *          The name recorded for the session pool
   *
   * @return The discovered session pool. If none are found then we return a null.
   */
  public JMSSessionPoolBinding getSessionPoolBinding(String name) {
    JMSSessionPoolBinding result = null;

    // A null or empty name matches nothing and returns null, even if a pool has an empty name.
    if (!StringUtils.isEmpty(name)) {
      for (JMSSessionPoolBinding binding : getSessionPoolBindings()) {
        // The first pool with an equal name wins when names repeat.
        if (name.equals(binding.getName())) {
          result = binding;
          break;
        }
      }
    }

    return result;
  }

  /**
   * Get the session pool binding using the reference name of the binding.
   *
   * @param refName
   *          The binding reference name
   *
   * @return The JMS session pool binding
   */
  public JMSSessionPoolBinding getSessionPoolBindingByResourceReference(String refName) {
    JMSSessionPoolBinding result = null;

    // A null or empty reference matches nothing and returns null.
    if (!StringUtils.isEmpty(refName)) {
      for (JMSSessionPoolBinding binding : getSessionPoolBindings()) {
        // The first pool with an equal reference wins when references repeat.
        if (refName.equals(binding.getResourceRef())) {
          result = binding;
          break;
        }
      }
    }

    return result;
  }

  /**
   * Get the list of session pool configurations.
   *
   * @return List of JMS session pool bindings configurations
   */
  public List<JMSSessionPoolBinding> getSessionPoolBindings() {
    // The live list is returned, so callers' changes alter this binding directly.
    return sessionPoolBindings;
  }

  /**
   * Set the tunable parameters to be associated with this JMS server binding.
   *
   * @param tuningParameters
   *          The tuning parameters to be associated with this JMS server binding
   *
   * @return The JMS server model builder
   */
  @Override
  public JMSServerBinding setTuningParameters(TuningParameters tuningParameters) {
    super.setTuningParameters(tuningParameters);
    return this;
  }

  /** {@inheritDoc} */
  @Override
  public AliasCategory getAliasCategory() {
    // The category selects which discovery aliases apply to this server's tuning settings.
    return AliasCategory.JMSServer;
  }

  /** {@inheritDoc} */
  @Override
  public Map<String, String> getCombinedParameters() {
    // Null until filled by getEffectiveVariables; transient, so not serialized.
    return combinedParameters;
  }

  /** {@inheritDoc} */
  @Override
  public JMSServerBinding setCombinedParameters(Map<String, String> combinedParameters) {
    this.combinedParameters = combinedParameters;
    return this;
  }

  public void validate(Validate v) {
    // No validation is performed for this binding.
  }

  /** {@inheritDoc} */
  @Override
  public Map<String, String> getReservedKeywords() {
    Map<String, String> reservedKeywords = new HashMap<String, String>();
    // The server's own token is put first, so a parent reserving the same key overwrites it
    // through putAll.
    reservedKeywords.put(RESERVED_TOKEN_JMSSERVER, getName());
    if (getParent() != null) {
      // Parent keywords are merged in so tokens from containing bindings also resolve here.
      reservedKeywords.putAll(getParent().getReservedKeywords());
    }
    return reservedKeywords;
  }

  public String toXmlCompactString() {
    return ReaderWriterFactory.getReaderWriter(JMSServerBinding.class).objectToCompactXmlString(this);
  }

  public String toXmlString() {
    return ReaderWriterFactory.getReaderWriter(JMSServerBinding.class).objectToXmlString(this);
  }

  public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(JMSServerBinding.class).objectToCompactJsonString(this);
  }

  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(JMSServerBinding.class).objectToJsonString(this);
  }

  public String toCompactString() {
    // The compact form is the compact XML form.
    return toXmlCompactString();
  }

  @Override
  public String toString() {
    // toString serializes the whole binding, including its session pools, to XML.
    return toXmlString();
  }
}
