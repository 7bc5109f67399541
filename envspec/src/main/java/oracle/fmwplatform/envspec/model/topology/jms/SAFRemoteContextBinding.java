package oracle.fmwplatform.envspec.model.topology.jms;

import com.fasterxml.jackson.annotation.JsonBackReference;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlIDREF;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasCategory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.topology.Service;
import oracle.fmwplatform.envspec.model.topology.URLEndpoint;
import oracle.fmwplatform.envspec.model.tuning.TuningParameters;
import oracle.fmwplatform.util.validation.Validate;

/**
 * The Binding for SAFRemoteContext.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class SAFRemoteContextBinding extends JMSModuleComponentBinding {
  /**
   * Key under which this remote context's name is published in the reserved keyword map.
   */
  private static final String RESERVED_TOKEN_SAF_REMOTE_CONTEXT = "SAFREMOTECONTEXT";

  //----------Bound Fields----------//
  private String safRemoteContextRef;
  /**
   * Bound name stored under the reserved token.
   */
  private String name;

  /** Reference to the service this SAF Remote Context talks to. */
  @XmlIDREF
  private Service serviceRef;

  /** Reference to the service endpoint this SAF Remote Context talks to. */
  @XmlIDREF
  private URLEndpoint serviceEndpointRef;

  /** Credential ref. */
  private String credentialRef;

  //----------Transient Helper Fields----------//

  private transient JMSModuleBinding parentContainer;

  /**
   * Transient, so it is never serialized and is null until set.
   */
  private transient Map<String, String> combinedParameters;

  /**
   * The SAF Remote Context Binding.
   */
  public SAFRemoteContextBinding() {
    // All references start null; nothing is required at construction.
    super();
  }

  /**
   * Gets the resource reference for this object.
   * @return The resource reference for this object.
   */
  @Override
  public String getResourceRef() {
    // The resource reference is the remote context ref.
    return getSafRemoteContextRef();
  }

  /**
   * Get the SAF Remote Context Ref.
   * @return the SAF Remote Context Ref.
   */
  public String getSafRemoteContextRef() {
    return this.safRemoteContextRef;
  }

  /**
   * Set the SAF Remote Context Ref.
   * @param safRemoteContextRef the SAF Remote Context Ref.
   * @return A handle to this object to support method chaining.
   */
  public SAFRemoteContextBinding setSafRemoteContextRef(String safRemoteContextRef) {
    this.safRemoteContextRef = safRemoteContextRef;
    return this;
  }

  /**
   * Gets the name of the SAF Remote Context.
   * @return The name of the SAF Remote Context.
   */
  @Override
  public String getName() {
    return this.name;
  }

  /**
   * Set the name of the SAF Remote Context.
   * @param name The name of the SAF Remote Context.
   * @return A handle to this object to support method chaining.
   */
  @DiscoveryAlias(AliasName.SAFRemoteContext_Name)
  public SAFRemoteContextBinding setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * Gets the service this SAF Remote Context is talking to.
   * @return The service this SAF Remote Context is talking to.
   */
  public Service getServiceRef() {
    // Marked as an XML ID reference, so in XML only the service's ID is written and the service
    // object must carry a matching ID for it to resolve.
    return this.serviceRef;
  }

  /**
   * Sets the service this SAF Remote Context is talking to.
   * @param serviceRef The service this SAF Remote Context is talking to.
   * @return A handle to this object to support method chaining.
   */
  public SAFRemoteContextBinding setServiceRef(Service serviceRef) {
    this.serviceRef = serviceRef;
    return this;
  }

  /**
   * Gets the service endpoint this SAF Remote Context is talking to.
   * @return The service endpoint this SAF Remote Context is talking to.
   */
  public URLEndpoint getServiceEndpointRef() {
    // Marked as an XML ID reference, so only the endpoint's ID is written to XML.
    return this.serviceEndpointRef;
  }

  /**
   * Sets the service endpoint this SAF Remote Context is talking to.
   * @param serviceEndpointRef service endpoint this SAF Remote Context is talking to.
   * @return A handle to this object to support method chaining.
   */
  public SAFRemoteContextBinding setServiceEndpointRef(URLEndpoint serviceEndpointRef) {
    this.serviceEndpointRef = serviceEndpointRef;
    return this;
  }

  /**
   * Gets the credential ref for this SAF Remote Context.
   * @return The credential ref for this SAF Remote Context.
   */
  public String getCredentialRef() {
    // Held only as a reference string; no credential value is kept in this binding.
    return credentialRef;
  }

  /**
   * Sets the credential ref for this SAF Remote Context.
   * @param credentialRef The credential ref for this SAF Remote Context.
   * @return A handle to this object to support method chaining.
   */
  public SAFRemoteContextBinding setCredentialRef(String credentialRef) {
    this.credentialRef = credentialRef;
    return this;
  }

  //-----ContainerAware Implementation-----//

  /**
   * Gets the JMSModule Binding for the SAF Remote Context.
   * @return The JMSModule Binding.
   */
  @Override
  public JMSModuleBinding getParent() {
    return this.parentContainer;
  }

  /**
   * Sets the JMSModule Binding for the SAF Remote Context.
   * @param parentJmsModuleBinding The JMSModule Binding.
   * @return A handle to this component.
   */
  @Override
  @JsonBackReference("parent")
  public SAFRemoteContextBinding setParent(JMSModuleBinding parentJmsModuleBinding) {
    // Only the back link is stored; the parent's child list is not changed.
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
    return combinedParameters;
  }

  /**
   * Sets the Combined Parameter List for this binding - consisting of parent list with overlay of this objects parameters.
   * @param combinedParameters The Combined Parameter List for this binding - consisting of parent list with overlay of this objects parameters
   * @return A handle to this object to support method chaining.
   */
  @Override
  public SAFRemoteContextBinding setCombinedParameters(Map<String, String> combinedParameters) {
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
  public SAFRemoteContextBinding setTuningParameters(TuningParameters tuningParameters) {
    // Delegates to the superclass and narrows the return type for chaining.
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
    return AliasCategory.SAFRemoteContext;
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
    // A new map per call with this context's name under its token.
    Map<String, String> reservedKeywords = new HashMap<String, String>();
    reservedKeywords.put(RESERVED_TOKEN_SAF_REMOTE_CONTEXT, this.getName());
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
    return ReaderWriterFactory.getReaderWriter(SAFRemoteContextBinding.class).objectToCompactXmlString(this);
  }

  /**
   * Translate the object into an XML String.
   * @return An XML String that represents the object.
   */
  public String toXmlString() {
    return ReaderWriterFactory.getReaderWriter(SAFRemoteContextBinding.class).objectToXmlString(this);
  }

  /**
   * Write this object out as a JSON String.
   * @return A JSON String that represents the object.
   */
  public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(SAFRemoteContextBinding.class).objectToCompactJsonString(this);
  }

  /**
   * Write this object out as a JSON String.
   * @return A JSON String that represents the object.
   */
  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(SAFRemoteContextBinding.class).objectToJsonString(this);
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
