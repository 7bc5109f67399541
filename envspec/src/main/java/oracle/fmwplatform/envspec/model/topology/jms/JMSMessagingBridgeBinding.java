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
 * This class represents a JMS messaging bridge definition. <br>
 * <br>
 * The following JMS messaging bridge attributes are processed :
 * <ul>
 * <li>jmsBridgeRef</li>
 * <li>name</li>
 * </ul>
 * <p>
 * Tunable properties can be used to set/override the values, as defined by "Discovery Aliases".
 * </p>
 *
 * @category JMS Domain Resources
 * @see TuningParameters
 * @see JMSMessagingBridgeBinding
 * @see JMSBinding
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
public class JMSMessagingBridgeBinding extends JMSBinding {

  /** Token used to contextually refer to this category. */
  private static final String RESERVED_TOKEN_JMSBRIDGE = "JMSBRIDGE";

  /** JMS messaging bridge configuration reference */
  private String jmsBridgeRef;

  /** Name of the JMS bridge */
  private String name;

  /** Cached result of the merged parameters of this binding and its parents */
  private transient Map<String, String> combinedParameters;

  /** {@inheritDoc} */
  @Override
  public String getResourceRef() {
    // The resource reference of a bridge binding is its bridge reference, so lookups by resource
    // reference match on jmsBridgeRef.
    return getJmsBridgeRef();
  }

  /**
   * Get the JMS messaging bridge reference.
   *
   * @return The reference of the JMS messaging bridge
   */
  public String getJmsBridgeRef() {
    return jmsBridgeRef;
  }

  /**
   * Set the JMS messaging bridge reference.
   *
   * @return The reference to this JMS messaging bridge
   */
  public JMSMessagingBridgeBinding setJmsBridgeRef(String jmsBridgeRef) {
    this.jmsBridgeRef = jmsBridgeRef;
    return this;
  }

  /**
   * Get the JMS messaging bridge name.
   *
   * @return The name of this JMS bridge
   */
  @Override
  public String getName() {
    return name;
  }

  /**
   * Set the JMS messaging bridge name.
   *
   * @param name
   *          The name to apply to this JMS bridge
   * @return The Name of the JMS bridge
   */
  @DiscoveryAlias(AliasName.JMSBridge_Name)
  public JMSMessagingBridgeBinding setName(String name) {
    this.name = name;
    return this;
  }

  /** {@inheritDoc} */
  @Override
  public JMSMessagingBridgeBinding setTuningParameters(TuningParameters tuningParameters) {
    super.setTuningParameters(tuningParameters);
    return this;
  }

  /** {@inheritDoc} */
  @Override
  public AliasCategory getAliasCategory() {
    // The category selects which discovery aliases apply to this binding's tuning settings.
    return AliasCategory.JMSBridge;
  }

  /** {@inheritDoc} */
  @Override
  public Map<String, String> getCombinedParameters() {
    // Returns null until getEffectiveVariables has filled the cache; the field is transient, so it
    // is rebuilt after deserialization.
    return combinedParameters;
  }

  /** {@inheritDoc} */
  @Override
  public JMSMessagingBridgeBinding setCombinedParameters(Map<String, String> combinedParameters) {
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
    // The bridge's own token is put first, so a parent reserving the same key overwrites it
    // through putAll. A null name is stored as a null value.
    reservedKeywords.put(RESERVED_TOKEN_JMSBRIDGE, getName());
    if (getParent() != null) {
      // Parent keywords are merged in, so a bridge also resolves tokens reserved by the bindings
      // that contain it.
      reservedKeywords.putAll(getParent().getReservedKeywords());
    }
    return reservedKeywords;
  }

  public String toXmlCompactString() {
    // Each serializer is looked up for this exact class, so output uses the bridge binding's
    // mapping.
    return ReaderWriterFactory.getReaderWriter(JMSMessagingBridgeBinding.class).objectToCompactXmlString(this);
  }

  public String toXmlString() {
    return ReaderWriterFactory.getReaderWriter(JMSMessagingBridgeBinding.class).objectToXmlString(this);
  }

  public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(JMSMessagingBridgeBinding.class).objectToCompactJsonString(this);
  }

  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(JMSMessagingBridgeBinding.class).objectToJsonString(this);
  }

  public String toCompactString() {
    // The compact form is the compact XML form, not JSON.
    return toXmlCompactString();
  }

  @Override
  public String toString() {
    // toString serializes the whole binding to XML, which can be costly for logging in loops.
    return toXmlString();
  }

}
