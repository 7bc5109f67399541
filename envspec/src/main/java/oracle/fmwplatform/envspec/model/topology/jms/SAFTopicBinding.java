package oracle.fmwplatform.envspec.model.topology.jms;

import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.annotation.JsonManagedReference;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.ContainerAware;
import oracle.fmwplatform.envspec.common.Substitute;
import oracle.fmwplatform.envspec.common.Tunable;
import oracle.fmwplatform.envspec.lookup.data.AliasCategory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.tuning.TuningParameters;
import oracle.fmwplatform.util.validation.Validate;
import oracle.fmwplatform.util.validation.ValidationParticipant;

/**
 * The Binding for SAFTopic.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class SAFTopicBinding implements Tunable<SAFImportedDestinationBinding>, ValidationParticipant,
                                        ContainerAware<SAFImportedDestinationBinding>{
  /**
   * Key under which this topic's name is published in the reserved keyword map.
   */
  private static final String RESERVED_TOKEN_SAF_TOPIC = "SAFTOPIC";

  //----------Bound Fields----------//
  private String safTopicRef;
  /**
   * Bound name; the parent matches it in its lookup by name.
   */
  private String name;

  //----------Child Reference Fields----------//

  @JsonManagedReference("parent")
  private TuningParameters tuningParameters = null;

  //----------Transient Helper Fields----------//

  private transient SAFImportedDestinationBinding parentContainer;

  /**
   * Transient, so it is never serialized and is null until set.
   */
  private transient Map<String, String> combinedParameters;

  /**
   * The SAF Topic Binding.
   */
  public SAFTopicBinding() {
    // Tuning parameters start null and are created on the first addSetting call.
    super();
  }

  /**
   * Gets the Combined Parameter List for this binding - consisting of parent list with overlay of this objects parameters.
   * @return The Combined Parameter List for this binding.
   */
  public Map<String, String> getCombinedParameters() {
    return combinedParameters;
  }

  /**
   * Sets the Combined Parameter List for this binding - consisting of parent list with overlay of this objects parameters.
   * @param combinedParameters The Combined Parameter List for this binding - consisting of parent list with overlay of this objects parameters
   * @return A handle to this object to support method chaining.
   */
  public SAFTopicBinding setCombinedParameters(Map<String, String> combinedParameters) {
    this.combinedParameters = combinedParameters;
    return this;
  }

  //-----Bound Field Implementation-----//

  /**
   * Get the SAF Topic Binding name.
   * @return The SAF Topic Binding name.
   */
  @Override
  public String getName() {
    return name;
  }

  /**
   * Set the SAF Topic Binding Name.
   * @param name The SAF Topic Binding Name.
   * @return A handle to this object to support method chaining.
   */
  @DiscoveryAlias(AliasName.SAFTopic_Name)
  public SAFTopicBinding setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * Get the SAF Topic Ref.
   * @return The SAF Topic Ref.
   */
  public String getSafTopicRef() {
    return safTopicRef;
  }

  /**
   * Set the SAF Topic ref.
   * @param safTopicRef the SAF Topic ref.
   * @return A handle to this object to support method chaining.
   */
  public SAFTopicBinding setSafTopicRef(String safTopicRef) {
    this.safTopicRef = safTopicRef;
    return this;
  }

  //-----ContainerAware Implementation-----//

  /**
   * Gets the SAF Imported Destination Binding for the SAF Topic.
   * @return The SAF Imported Destination Binding.
   */
  @Override
  public SAFImportedDestinationBinding getParent() {
    return parentContainer;
  }

  /**
   * Sets the SAF Imported Destination Binding for the SAF Topic.
   * @param containerSafImportedDestinationBinding The SAF Imported Destination Binding.
   * @return A handle to this component.
   */
  @Override
  @JsonBackReference("parent")
  public SAFTopicBinding setParent(SAFImportedDestinationBinding containerSafImportedDestinationBinding) {
    // Only the back link is stored; the parent's child list is not touched.
    this.parentContainer = containerSafImportedDestinationBinding;
    return this;
  }

  //-----ResourceReference Implementation-----//

  /**
   * Gets the resource reference for this object.
   * @return The resource reference for this object.
   */
  public String getResourceRef() {
    // The resource reference is the topic ref, which the parent compares in its lookup by resource
    // reference.
    return getSafTopicRef();
  }

  //-----Validation Participant Implementation-----//

  /**
   * Adds validation messages as they occur in this object.
   * @param v The validation context that collects the messages.
   */
  public void validate(Validate v) {
  }

  //-----Tunable Implementation-----//

  /**
   * Get the tuning parameters of this object.
   * @return The tuning parameters of this object.
   */
  @Override
  public TuningParameters getTuningParameters() {
    return tuningParameters;
  }

  /**
   * Set the tuning parameters of this object.
   * @param tuningParameters Tuning parameters of this object.
   * @return A handle to this object to support method chaining.
   */
  @Override
  public SAFTopicBinding setTuningParameters(TuningParameters tuningParameters) {
    if (tuningParameters != null) {
      // The back link is set before storing so the tuning parameters point at this topic once
      // assigned; passing null clears them.
      tuningParameters.setParent(this);
    }
    this.tuningParameters = tuningParameters;
    return this;
  }

  //-----Companion Implementation-----//

  /**
   * Gets the alias category of this object.
   * @return The alias category of this object.
   */
  @Override
  public AliasCategory getAliasCategory() {
    return AliasCategory.SAFTopic;
  }

  //-----Tunable Wrapper Methods------//

  /**
   * Adds a setting to this object.  Will auto-initialize TuningParameters if necessary.  Basically forwarded to the TuningParameters contained.
   * @param alias the alias of the setting to add.
   * @param value the value of the setting to add.
   * @return {code}true{code} if the setting was of known type and added to this object otherwise {code}false{code} if not.
   */
  @Override
  public boolean addSetting(String alias, String value) {
    boolean result = false;

    // Lazily creates tuning parameters through the setter so the new instance gets its parent
    // link.
    if (tuningParameters == null) {
      setTuningParameters(new TuningParameters());
    }
    // The result is whatever the tuning parameters report; false means the setting was not
    // accepted.
    result = tuningParameters.addSetting(alias, value);

    return result;
  }

  //-----Variable Substitution Callback-----//

  @Override
  public String getVariableValue(String key) {
    // Lookup uses this topic and its parent, which may be null when no parent is set.
    return Substitute.getVariableValue(key, this, this.getParent());
  }

  /**
   * Performs variable substitution for predetermined values in attributes.
   * @param toSubstitute The string to substitute predetermined values into.
   * @return The substituted string.
   */
  @Override
  public String substitute(String toSubstitute) {
    return Substitute.resolve(this, toSubstitute);
  }

  /**
   * Returns a map of reserve keywords - used for variable substitution in validation.
   * @return A map of reserve keywords - used for variable substitution in validation.
   */
  @Override
  public Map<String, String> getReservedKeywords() {
    // A new map per call; this topic's name goes in first.
    Map<String, String> reservedKeywords = new HashMap<String, String>();
    reservedKeywords.put(RESERVED_TOKEN_SAF_TOPIC, this.getName());
    if (this.getParent() != null) {
      // Parent keys are merged after, so a shared key takes the parent's value.
      reservedKeywords.putAll(this.getParent().getReservedKeywords());
    }
    return reservedKeywords;
  }

  /**
   * Translate the object into an XML String.
   * @return An XML String that represents the object.
   */
  public String toXmlCompactString() {
    return ReaderWriterFactory.getReaderWriter(SAFTopicBinding.class).objectToCompactXmlString(this);
  }

  /**
   * Translate the object into an XML String.
   * @return An XML String that represents the object.
   */
  public String toXmlString() {
    return ReaderWriterFactory.getReaderWriter(SAFTopicBinding.class).objectToXmlString(this);
  }

  /**
   * Write this object out as a JSON String.
   * @return A JSON String that represents the object.
   */
  public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(SAFTopicBinding.class).objectToCompactJsonString(this);
  }

  /**
   * Write this object out as a JSON String.
   * @return A JSON String that represents the object.
   */
  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(SAFTopicBinding.class).objectToJsonString(this);
  }

  /**
   * Translate the object into a Compact String.
   * @return An XML Compact String that represents the object.
   */
  public String toCompactString() {
    // The compact form is the compact XML form.
    return this.toXmlCompactString();
  }

  /**
   * Translate the object into an XML String.
   * @return An XML String that represents the object.
   */
  @Override
  public String toString() {
    // toString serializes the object to XML on each call.
    return this.toXmlString();
  }
}
