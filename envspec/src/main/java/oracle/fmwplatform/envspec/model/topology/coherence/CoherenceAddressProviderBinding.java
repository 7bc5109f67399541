/*
 * Models one address provider bound into a CoherenceModuleBinding and owns its
 * CoherenceSocketAddressBinding children. Children live in a list created with this object as
 * owner, and the two lookups scan that list in order, returning the first match or null. Variable
 * lookup and text substitution go to Substitute, with the parent module binding passed as the next
 * scope to consult. Serialization goes through the reader/writer that ReaderWriterFactory returns
 * for this class, and toString yields the full XML form.
 */
package oracle.fmwplatform.envspec.model.topology.coherence;

import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.annotation.JsonManagedReference;

import java.util.Collections;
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
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.topology.ArrayListForContainerAware;
import oracle.fmwplatform.util.validation.Validate;
import oracle.fmwplatform.util.validation.ValidationParticipant;

@XmlAccessorType(XmlAccessType.FIELD)
public class CoherenceAddressProviderBinding
    implements ContainerAware<CoherenceModuleBinding>, ParentContainerWithVariables, ValidationParticipant {

  public final static String COHERENCE_ADDRESS_PROVIDER_TOKEN = "COHERENCEADDRESSPROVIDER";

  private String coherenceAddressProviderRef;
  private String                         name;
  /**
   * JAXB writes the children inside a socketAddressBindings wrapper element, each as
   * socketAddressBinding, both in the envspec namespace. The Jackson managed side is named
   * "parent" so it pairs with a back reference of that name.
   */
  @XmlElementWrapper(name = "socketAddressBindings",
      namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement(name = "socketAddressBinding", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @JsonManagedReference(value = "parent")
  private List<CoherenceSocketAddressBinding>  socketAddressBindings =
    new ArrayListForContainerAware<>(this);

  /**
   * Transient, so field-access JAXB skips it. Serializing a child therefore does not climb back up
   * to the module binding.
   */
  private transient CoherenceModuleBinding parentContainer;

  public CoherenceAddressProviderBinding() {
    super();
  }
  
  /**
   * Uniform accessor that returns the same value as getCoherenceAddressProviderRef. The other
   * binding classes offer the same getResourceRef name.
   */
  public String getResourceRef() {
    return getCoherenceAddressProviderRef();
  }

  public String getCoherenceAddressProviderRef() {
    return coherenceAddressProviderRef;
  }

  public CoherenceAddressProviderBinding setCoherenceAddressProviderRef(String coherenceAddressProviderRef) {
    this.coherenceAddressProviderRef = coherenceAddressProviderRef;
    return this;
  }

  public String getName() {
    return name;
  }

  /**
   * Like the other setters, this returns this so that calls can be chained.
   */
  @DiscoveryAlias(AliasName.CoherenceModule_AddressProviderName)
  public CoherenceAddressProviderBinding setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * A null binding is ignored and yields false. Otherwise the result of List.add is returned.
   * Duplicates are not checked, so the same binding can be added twice.
   */
  public boolean addSocketAddressBinding(CoherenceSocketAddressBinding binding) {
    boolean result = false;
    if (binding != null) {
      // This goes through the getter rather than the field, so a null list is recreated before the
      // add.
      result = getSocketAddressBindings().add(binding);
    }
    return result;
  }
  
  /**
   * A null or empty name returns null without scanning. If several children share a name, the
   * earliest one in list order wins.
   */
  public CoherenceSocketAddressBinding getSocketAddressBinding(String name) {
    CoherenceSocketAddressBinding result = null;
    if (!StringUtils.isEmpty(name)) {
      for (CoherenceSocketAddressBinding b: getSocketAddressBindings()) {
        if (name.equals(b.getName())) {
          result = b;
          break;
        }
      }
    }
    return result;    
  }

  /**
   * Matches on each child's getCoherenceSocketAddressRef, not on its name. A null or empty refName
   * returns null.
   */
  public CoherenceSocketAddressBinding getSocketAddressBindingByResourceReference(String refName) {
    CoherenceSocketAddressBinding result = null;
    if (!StringUtils.isEmpty(refName)) {
      for (CoherenceSocketAddressBinding b: getSocketAddressBindings()) {
        if (refName.equals(b.getCoherenceSocketAddressRef())) {
          result = b;
          break;
        }
      }
    }
    return result;    
  }

  /**
   * Replaces a null field with a fresh owner-aware list, so callers never receive null. The
   * returned list is the live backing list, so edits to it change this binding directly.
   */
  public List<CoherenceSocketAddressBinding> getSocketAddressBindings() {
    if (this.socketAddressBindings == null) {
      this.socketAddressBindings = 
        new ArrayListForContainerAware<>(this);
    }
    return socketAddressBindings;
  }

  /**
   * Adds no checks to the validator.
   */
  public void validate(Validate validator) {
  }

  @Override
  public CoherenceModuleBinding getParent() {
    return this.parentContainer;
  }

  @Override
  @JsonBackReference(value = "parent")
  public CoherenceAddressProviderBinding setParent(CoherenceModuleBinding containerCoherenceModuleBinding) {
    this.parentContainer = containerCoherenceModuleBinding;
    return this;
  }

  @Override
  public String getVariableValue(String variableName) {
    // The parent may be null when this binding is not yet attached. In that case Substitute is
    // handed a null outer scope.
    return Substitute.getVariableValue(variableName, this, this.parentContainer);
  }

  @Override
  public String substitute(String text) {
    return Substitute.resolve(this, text);
  }


  @Override
  public Map<String, String> getEffectiveVariables() throws FMWEnvSpecException {
    // This binding has no variables of its own, so it returns an immutable empty map and does not
    // defer to the parent.
    return Collections.emptyMap();
  }

  /**
   * Generate compact XML representation of the current Object.
   * @return  String
   */
  public String toXmlCompactString() {
    return ReaderWriterFactory.getReaderWriter(CoherenceAddressProviderBinding.class).objectToCompactXmlString(this);
  }

  /**
   * Generate XML representation of the current Object. 
   * @return String 
   */
  public String toXmlString() {
    return ReaderWriterFactory.getReaderWriter(CoherenceAddressProviderBinding.class).objectToXmlString(this);
  }

  /**
   * Generate compact JSON representation of the current Object.
   * @return  String
   */
  public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(CoherenceAddressProviderBinding.class).objectToCompactJsonString(this);
  }

  /**
   * Generate JSON representation of the current Object. 
   * @return String 
   */
  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(CoherenceAddressProviderBinding.class).objectToJsonString(this);
  }
  
  /**
   * Produces a compact string, which is the compact XML string.
   * @return  String
   */
  public String toCompactString() {
    return toXmlCompactString();
  }
  
  @Override
  public String toString() {
    // Every toString call serializes the whole subtree to XML, so logging this object is not
    // cheap.
    return toXmlString();
  }
}
