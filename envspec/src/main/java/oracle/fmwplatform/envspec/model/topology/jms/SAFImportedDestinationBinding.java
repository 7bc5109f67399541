package oracle.fmwplatform.envspec.model.topology.jms;

import com.fasterxml.jackson.annotation.JsonBackReference;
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
 * The Binding for SAFImportedDestination.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class SAFImportedDestinationBinding extends JMSModuleComponentBinding {
  /**
   * Key under which this binding's name is published in the reserved keyword map; the parent's
   * keys are merged into the same map, so this key must not clash with a key the parent chain
   * supplies.
   */
  private static final String RESERVED_TOKEN_SAF_IMPORTED_DESTINATION = "SAFIMPORTEDDESTINATION";

  //----------Bound Fields----------//
  private String safImportedDestinationRef;
  /**
   * Bound name; it is the value stored under the reserved token and the key matched by lookups on
   * the parent's child lists.
   */
  private String name;

  /** Hierarchical child list of SAF Queue Binding definitions **/

  @XmlElementWrapper(name = "safQueueBindings", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement(name = "safQueueBinding", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @JsonManagedReference("parent")
  private List<SAFQueueBinding> safQueueBindings =
    new ArrayListForContainerAware<>(this);

  /** Hierarchical child list of SAF Topic Binding definitions **/

  @XmlElementWrapper(name = "safTopicBindings", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement(name = "safTopicBinding", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @JsonManagedReference("parent")
  private List<SAFTopicBinding> safTopicBindings =
    new ArrayListForContainerAware<>(this);

  //----------Transient Helper Fields----------//

  private transient JMSModuleBinding parentContainer;

  /**
   * Transient, so it is never written to XML or JSON and stays null until a caller sets it,
   * including after a binding is read back in.
   */
  private transient Map<String, String> combinedParameters;

  /**
   * The SAF Imported Destination Binding.
   */
  public SAFImportedDestinationBinding() {
    // No setup beyond the superclass; the child lists are already built by their field
    // initializers, so they are never null.
    super();
  }

  /**
   * Gets the resource reference for this object.
   * @return The resource reference for this object.
   */
  @Override
  public String getResourceRef() {
    // The resource reference of this binding is its imported destination ref, so lookups by
    // resource reference on the parent compare against that field.
    return getSafImportedDestinationRef();
  }

  /**
   * Get the SAF Imported Destination Ref.
   * @return The SAF Imported Destination Ref.
   */
  public String getSafImportedDestinationRef() {
    return safImportedDestinationRef;
  }

  /**
   * Set the SAF Imported Destination Ref.
   * @param safImportedDestinationRef the SAF Imported Destination ref.
   * @return A handle to this object to support method chaining.
   */
  public SAFImportedDestinationBinding setSafImportedDestinationRef(String safImportedDestinationRef) {
    this.safImportedDestinationRef = safImportedDestinationRef;
    return this;
  }

  /**
   * Gets the name of the SAF Imported Destination.
   * @return The name of the SAF Imported Destination.
   */
  @Override
  public String getName() {
    return name;
  }

  /**
   * Set the name of the SAF Imported Destination.
   * @param name The name of the SAF Imported Destination.
   * @return A handle to this object to support method chaining.
   */
  @DiscoveryAlias(AliasName.SAFImportedDestination_Name)
  public SAFImportedDestinationBinding setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * Add a SAF Queue Binding.
   * @param safQueueBinding A SAF Queue Binding.
   * @return {code}true{code} if the SAF Queue Binding was added.
   */
  public boolean addSafQueueBinding(SAFQueueBinding safQueueBinding) {
    // A null binding is ignored and reported as false rather than being added to the list.
    boolean result = false;
    if(safQueueBinding != null)  {
      // The list is created with this binding as its container, so elements added here go through
      // that list's own add.
      result = getSafQueueBindings().add(safQueueBinding);
    }
    return result;
  }

  /**
   * Get a SAF Queue Binding by name.
   * @param name The name of the SAF Queue Binding.
   * @return A SAF Queue Binding.
   */
  public SAFQueueBinding getSafQueueBinding(String name) {
    SAFQueueBinding result = null;
    // A null or empty name always yields null, even if a child has an empty name.
    if (!StringUtils.isEmpty(name)) {
      for (SAFQueueBinding memberBinding : getSafQueueBindings()) {
        // Comparison runs name.equals, so a child with a null name is skipped without error; the
        // first match in list order wins when names repeat.
        if (name.equals(memberBinding.getName())) {
          result = memberBinding;
          break;
        }
      }
    }
    return result;
  }

  /**
   * Get a SAF Queue Binding by resource reference name.
   * @param refName The JMS resource reference name of the SAF Queue Binding to retrieve
   * @return The indicated SAF Queue Binding.
   */
  public SAFQueueBinding getSafQueueBindingByResourceReference(String refName) {
    SAFQueueBinding result = null;
    // A null or empty ref always yields null without scanning.
    if (!StringUtils.isEmpty(refName)) {
      for (SAFQueueBinding memberBinding : getSafQueueBindings()) {
        // First match wins, so a duplicated resource ref returns the earliest child added.
        if (refName.equals(memberBinding.getResourceRef())) {
          result = memberBinding;
          break;
        }
      }
    }
    return result;
  }

  /**
   * Get the SAF Queue Bindings.
   * @return The SAF Queue Bindings.
   */
  public List<SAFQueueBinding> getSafQueueBindings() {
    // The live list is returned, not a copy; changes by the caller alter this binding's children.
    return safQueueBindings;
  }

  /**
   * Add a SAF Topic Binding.
   * @param safTopicBinding A SAF Topic Binding.
   * @return {code}true{code} if the SAF Topic Binding was added.
   */
  public boolean addSafTopicBinding(SAFTopicBinding safTopicBinding) {
    boolean result = false;
    // A null topic binding is ignored and reported as false.
    if(safTopicBinding != null)  {
      result = getSafTopicBindings().add(safTopicBinding);
    }
    return result;
  }

  /**
   * Get a SAF Topic Binding by name.
   * @param name The name of the SAF Topic Binding.
   * @return A SAF Topic Binding.
   */
  public SAFTopicBinding getSafTopicBinding(String name) {
    SAFTopicBinding result = null;
    // A null or empty name always yields null; on duplicate names the first in list order is
    // returned.
    if (!StringUtils.isEmpty(name)) {
      for (SAFTopicBinding memberBinding : getSafTopicBindings()) {
        if (name.equals(memberBinding.getName())) {
          result = memberBinding;
          break;
        }
      }
    }
    return result;
  }

  /**
   * Get a SAF Topic Binding by resource reference name.
   * @param refName The JMS resource reference name of the SAF Topic Binding to retrieve
   * @return The indicated SAF Topic Binding.
   */
  public SAFTopicBinding getSafTopicBindingByResourceReference(String refName) {
    SAFTopicBinding result = null;
    // A null or empty ref always yields null; on duplicate refs the first in list order is
    // returned.
    if (!StringUtils.isEmpty(refName)) {
      for (SAFTopicBinding memberBinding : getSafTopicBindings()) {
        if (refName.equals(memberBinding.getResourceRef())) {
          result = memberBinding;
          break;
        }
      }
    }
    return result;
  }

  /**
   * Get the SAF Topic Bindings.
   * @return The SAF Topic Bindings.
   */
  public List<SAFTopicBinding> getSafTopicBindings() {
    // The live list is returned, so callers share this binding's child collection.
    return safTopicBindings;
  }

  //-----ContainerAware Implementation-----//

  /**
   * Gets the JMSModule Binding for the SAF Imported Destination.
   * @return The JMSModule Binding.
   */
  @Override
  public JMSModuleBinding getParent() {
    // Transient field, so it is null after deserialization until a parent sets it; callers must
    // handle a missing parent.
    return parentContainer;
  }

  /**
   * Sets the JMSModule Binding for the SAF Imported Destination.
   * @param parentJmsModuleBinding The JMSModule Binding.
   * @return A handle to this component.
   */
  @Override
  @JsonBackReference("parent")
  public SAFImportedDestinationBinding setParent(JMSModuleBinding parentJmsModuleBinding) {
    // Only the back link is stored; this binding is not added to the parent's children here.
    this.parentContainer = parentJmsModuleBinding;
    return this;
  }

  //-----CombinedParameterAware Implementation-----//

  /**
   * Gets the Combined Parameter List for this binding - consisting of parent list with overlay of this objects parameters.
   * @return The Combined Parameter List for this binding.
   */
  @Override
  public Map<String, String> getCombinedParameters() {
    // May be null when nothing has set it, since the field is transient and has no initializer.
    return combinedParameters;
  }

  /**
   * Sets the Combined Parameter List for this binding - consisting of parent list with overlay of this objects parameters.
   * @param combinedParameters The Combined Parameter List for this binding - consisting of parent list with overlay of this objects parameters
   * @return A handle to this object to support method chaining.
   */
  @Override
  public SAFImportedDestinationBinding setCombinedParameters(Map<String, String> combinedParameters) {
    this.combinedParameters = combinedParameters;
    return this;
  }

  //-----Tunable Implementation-----//

  /**
   * Sets the tuning parameters of this tunable class.
   * @param tuningParameters The tuning parameters
   * @return A handle to this component.
   */
  @Override
  public SAFImportedDestinationBinding setTuningParameters(TuningParameters tuningParameters) {
    // Delegates storage to the superclass and narrows the return type so chained calls keep this
    // class.
    super.setTuningParameters(tuningParameters);
    return this;
  }

  //-----Companion Implementation-----//

  /**
   * Gets the alias category of this object.
   * @return The alias category of this object.
   */
  @Override
  public AliasCategory getAliasCategory() {
    return AliasCategory.SAFImportedDestination;
  }

  //-----Validation Participant Implementation-----//

  /**
   * Adds validation messages as they occur in this object.
   * @param v The validation context that collects the messages.
   */
  public void validate(Validate v) {
  }

  /**
   * Returns a map of reserve keywords - used for variable substitution in validation.
   * @return A map of reserve keywords - used for variable substitution in validation.
   */
  @Override
  public Map<String, String> getReservedKeywords() {
    // A fresh map is built on every call, so callers may change it without touching this binding.
    Map<String, String> reservedKeywords = new HashMap<String, String>();
    // The value is null when no name is set.
    reservedKeywords.put(RESERVED_TOKEN_SAF_IMPORTED_DESTINATION, this.getName());
    if (this.getParent() != null) {
      // Parent keys are added after this one, so on a shared key the parent's value overwrites the
      // local entry.
      reservedKeywords.putAll(this.getParent().getReservedKeywords());
    }
    return reservedKeywords;
  }

  /**
   * Translate the object into an XML String.
   * @return An XML String that represents the object.
   */
  public String toXmlCompactString() {
    // The reader-writer is chosen by this class, not by the runtime type.
    return ReaderWriterFactory.getReaderWriter(SAFImportedDestinationBinding.class).objectToCompactXmlString(this);
  }

  /**
   * Translate the object into an XML String.
   * @return An XML String that represents the object.
   */
  public String toXmlString() {
    return ReaderWriterFactory.getReaderWriter(SAFImportedDestinationBinding.class).objectToXmlString(this);
  }

  /**
   * Write this object out as a JSON String.
   * @return A JSON String that represents the object.
   */
  public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(SAFImportedDestinationBinding.class).objectToCompactJsonString(this);
  }

  /**
   * Write this object out as a JSON String.
   * @return A JSON String that represents the object.
   */
  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(SAFImportedDestinationBinding.class).objectToJsonString(this);
  }

  /**
   * Translate the object into a Compact String.
   * @return An XML Compact String that represents the object.
   */
  public String toCompactString() {
    // The compact form is the compact XML form, not JSON.
    return this.toXmlCompactString();
  }

  /**
   * Translate the object into an XML String.
   * @return An XML String that represents the object.
   */
  @Override
  public String toString() {
    // toString serializes the whole object to XML each call, so it does work proportional to the
    // child lists.
    return this.toXmlString();
  }
}
