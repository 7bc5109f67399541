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
 * This class represents a JMS destination template definition when it is part of a JMS system module.
 *
 * <p>
 * This class supports the following JMS module definition aliases for setting tunable settings:
 * </p>
 *
 * <ul>
 * <li><code>JMSTemplate_Name</code></li>
 * <li><code>JMSTemplate_Multicast_MulticastAddress</code></li>
 * <li><code>JMSTemplate_Multicast_MulticastPort</code></li>
 * <li><code>JMSTemplate_Multicast_MulticastTimeToLive</code></li>
 * </ul>
 *
 * @see TuningParameters
 * @see JMSModuleComponentBinding
 * @see JMSBinding
 * @category JMS Destination Resources
 */
@SuppressWarnings("javadoc")
@XmlAccessorType(value = XmlAccessType.FIELD)
public class JMSTemplateBinding extends JMSModuleComponentBinding {

  /** Token used to contextually refer to this category */
  private static final String RESERVED_TOKEN_JMS_TEMPLATE = "TEMPLATE";

  /** JMS template reference */
  private String templateRef;

  /** JMS template name */
  private String name;

  /**
   * Multicast address.
   *
   * <p>
   * Multicast property. The multicast address to which WebLogic Server publishes multicast messages.
   * </p>
   */
  private String multicastAddress;

  /**
   * Multicast port property. The multicast port on which WebLogic Server sends multicast messages.
   */
  private String multicastPort;

  /**
   * Multicast Time to Live. The number of times that a multicast message is forwarded.
   */
  private String multicastTimeToLive;

  /**
   * A link back to the parent containing this resource by holding the class of the container.
   *
   * @see ContainerAware
   */
  private transient JMSModuleBinding parentContainer;

  /**
   * The combined parameter hash table.
   * <p/>
   * This is used to merge parameters and look them up directly to derive a value. To avoid having to lookup the hierarchy each time, we cache the result in this map.
   */
  private transient Map<String, String> combinedParameters;

  /** {@inheritDoc} */
  @Override
  public String getResourceRef() {
    // The resource reference of a template is its templateRef.
    return getTemplateRef();
  }

  /**
   * Get the JMS template reference.
   *
   * @return The reference of the JMS template
   */
  public String getTemplateRef() {
    return templateRef;
  }

  /**
   * Set the JMS destination template reference.
   *
   * @param queueRef
   *          The template reference
   *
   * @return The reference to this JMS template binding
   */
  public JMSTemplateBinding setTemplateRef(String queueRef) {
    // The parameter is named queueRef but it sets the template reference.
    this.templateRef = queueRef;
    return this;
  }

  /**
   * Gets the JMS template name.
   *
   * @return The name of the JMS template
   */
  @Override
  public String getName() {
    return name;
  }

  /**
   * Set the JMS template name.
   *
   * @param name
   *          The name to be applied to the template
   *
   * @return The JMS template binding resource
   */
  @DiscoveryAlias(AliasName.JMSTemplate_Name)
  public JMSTemplateBinding setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * Get the multicast address.
   *
   * @return The multicast address
   */
  public String getMulticastAddress() {
    return multicastAddress;
  }

  /**
   * Set the multicast address.
   *
   * @param multicastAddress
   *          The address of the multicast
   *
   * @return The current template binding
   */
  @DiscoveryAlias(AliasName.JMSTemplate_Multicast_MulticastAddress)
  public JMSTemplateBinding setMulticastAddress(String multicastAddress) {
    // Stored as given with no format check; the value may still hold tokens for substitution.
    this.multicastAddress = multicastAddress;
    return this;
  }

  /**
   * Get the multicast port.
   *
   * <p>
   * The multicast port on which WebLogic Server sends multicast messages.
   * </p>
   *
   * @return The multicast port
   */
  public String getMulticastPort() {
    return multicastPort;
  }

  /**
   * Set the multicast port.
   *
   * <p>
   * The multicast port on which WebLogic Server sends multicast messages.
   * </p>
   *
   * @param multicastPort
   *          The multicast port
   *
   * @return The current template binding
   */
  @DiscoveryAlias(AliasName.JMSTemplate_Multicast_MulticastPort)
  public JMSTemplateBinding setMulticastPort(String multicastPort) {
    // Kept as a string with no range check, so an unresolved token or a non-numeric value is
    // accepted here.
    this.multicastPort = multicastPort;
    return this;
  }

  /**
   * Get the multicast time-to-live.
   *
   * <p>
   * The number of times multicast datagram messages are forwarded before they expire.
   * </p>
   *
   * @return The time-to-live value
   */
  public String getMulticastTimeToLive() {
    return multicastTimeToLive;
  }

  /**
   * Set the multicast time-to-live.
   *
   * <p>
   * The number of times multicast datagram messages are forwarded before they expire.
   * </p>
   *
   * @param multicastTtl
   *          The multicast time to live
   *
   * @return The current template binding
   */
  @DiscoveryAlias(AliasName.JMSTemplate_Multicast_MulticastTimeToLive)
  public JMSTemplateBinding setMulticastTimeToLive(String multicastTtl) {
    // Kept as a string with no range check.
    this.multicastTimeToLive = multicastTtl;
    return this;
  }

  /** {@inheritDoc} */
  @Override
  public JMSModuleBinding getParent() {
    // The parent is transient, so after deserialization it is null until setParent runs again, and
    // lookups then stop at this template.
    return parentContainer;
  }

  /** {@inheritDoc} */
  @JsonBackReference("parent")
  @Override
  public JMSTemplateBinding setParent(JMSModuleBinding parentJmsModuleBinding) {
    // Only the back link is set; this template is not added to the module's contents.
    this.parentContainer = parentJmsModuleBinding;
    return this;
  }

  /** {@inheritDoc} */
  @Override
  public Map<String, String> getCombinedParameters() {
    // Null until getEffectiveVariables in the base class fills the cache.
    return combinedParameters;
  }

  /** {@inheritDoc} */
  @Override
  public JMSTemplateBinding setCombinedParameters(Map<String, String> combinedParameters) {
    this.combinedParameters = combinedParameters;
    return this;
  }

  /** {@inheritDoc} */
  @Override
  public JMSTemplateBinding setTuningParameters(TuningParameters tuningParameters) {
    // The base class links the parameters back to this template; this override only narrows the
    // return type for chaining.
    super.setTuningParameters(tuningParameters);
    return this;
  }

  @Override
  public AliasCategory getAliasCategory() {
    // The category selects which discovery aliases, such as the multicast ones, apply to this
    // template.
    return AliasCategory.JMSTemplate;
  }

  public void validate(Validate v) {
    // No validation is performed for this binding.
  }

  /** {@inheritDoc} */
  @Override
  public Map<String, String> getReservedKeywords() {
    Map<String, String> reservedKeywords = new HashMap<String, String>();
    // The template's own token is put first, so a module reserving the same key overwrites it
    // through putAll. A null name is stored as a null value.
    reservedKeywords.put(RESERVED_TOKEN_JMS_TEMPLATE, getName());
    if (getParent() != null) {
      // Module keywords are merged in so tokens from the containing module also resolve here.
      reservedKeywords.putAll(getParent().getReservedKeywords());
    }
    return reservedKeywords;
  }

  public String toXmlCompactString() {
    return ReaderWriterFactory.getReaderWriter(JMSTemplateBinding.class).objectToCompactXmlString(this);
  }

  public String toXmlString() {
    return ReaderWriterFactory.getReaderWriter(JMSTemplateBinding.class).objectToXmlString(this);
  }

  public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(JMSTemplateBinding.class).objectToCompactJsonString(this);
  }

  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(JMSTemplateBinding.class).objectToJsonString(this);
  }

  public String toCompactString() {
    // The compact form is the compact XML form.
    return toXmlCompactString();
  }

  @Override
  public String toString() {
    // toString serializes the whole template binding to XML.
    return toXmlString();
  }
}
