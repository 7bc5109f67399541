/*
 * Models a Coherence cluster system resource bound into a Domain. It holds an optional module
 * binding, its own tuning parameters and a list of CoherenceCacheConfigBinding children. It sits
 * between the Domain and its cache configs: children use it as their parent for reserved keywords
 * and variable lookup, and it forwards both to the Domain. getEffectiveVariables computes its map
 * once and keeps it in the transient combinedParameters, so later changes are not reflected until
 * that field is reset through its setter.
 */
package oracle.fmwplatform.envspec.model.topology.coherence;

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
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.tuning.TuningParameters;
import oracle.fmwplatform.util.validation.Validate;
import oracle.fmwplatform.util.validation.ValidationParticipant;

@XmlAccessorType(XmlAccessType.FIELD)
public class CoherenceClusterBinding
    implements ContainerAware<Domain>, Tunable<Domain>, ParentContainerWithVariables, ValidationParticipant {

  public final static String RESERVED_TOKEN_COHERENCE_CLUSTER = "COHERENCECLUSTER";

  private String coherenceClusterSystemResourceRef;
  private String                            name;
  /**
   * Stored as given; setModuleBinding does not call setParent on the module.
   */
  private CoherenceModuleBinding            moduleBinding;
  @JsonManagedReference(value = "parent")
  private TuningParameters                  tuningParameters;
  /**
   * JAXB wraps the children in a cacheConfigBindings element, each child as cacheConfigBinding.
   * The Jackson managed reference "parent" pairs with each child's setParent back reference.
   */
  @XmlElementWrapper(name = "cacheConfigBindings",
      namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement(name = "cacheConfigBinding", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @JsonManagedReference(value = "parent")
  private List<CoherenceCacheConfigBinding> cacheConfigBindings =
    new ArrayListForContainerAware<>(this);

  /**
   * Both fields are transient, so field-access JAXB does not write them. domain is the parent
   * returned by getParent.
   */
  private transient Domain domain;
  /**
   * Cache for getEffectiveVariables. It is filled on the first call that finds it null or empty.
   */
  private transient Map<String, String>     combinedParameters;

  public CoherenceClusterBinding() {
    super();
  }

  public String getCoherenceClusterSystemResourceRef() {
    return coherenceClusterSystemResourceRef;
  }

  public String getResourceRef() {
      return getCoherenceClusterSystemResourceRef();
  }
  
  public CoherenceClusterBinding setCoherenceClusterSystemResourceRef(String coherenceClusterSystemResourceRef) {
    this.coherenceClusterSystemResourceRef = coherenceClusterSystemResourceRef;
    return this;
  }

  /**
   * Retrieves the CoherenceCluster Name.
   * @return String
   */
  @Override
  public String getName() {
    return name;
  }

  @DiscoveryAlias(AliasName.CoherenceClusterSystemResource_Name)
  public CoherenceClusterBinding setName(String name) {
    this.name = name;
    return this;
  }

  public CoherenceModuleBinding getModuleBinding() {
    return moduleBinding;
  }

  public CoherenceClusterBinding setModuleBinding(CoherenceModuleBinding moduleBinding) {
    this.moduleBinding = moduleBinding;
    return this;
  }
  
  /**
   * A null binding returns false. Anything else is appended through the getter, which recreates a
   * null list. Duplicates are allowed.
   */
  public boolean addCacheConfigBinding(CoherenceCacheConfigBinding binding) {
    boolean result = false;
    if (binding != null) {
      result = getCacheConfigBindings().add(binding);
    }
    return result;
  }
  
  /**
   * Linear scan by child name. Null or empty input returns null, and the first match in list order
   * wins.
   */
  public CoherenceCacheConfigBinding getCacheConfigBinding(String name) {
    CoherenceCacheConfigBinding result = null;
    if (!StringUtils.isEmpty(name)) {
      for (CoherenceCacheConfigBinding b: getCacheConfigBindings()) {
        if (name.equals(b.getName())) {
          result = b;
          break;
        }
      }
    }
    return result;    
  }

  /**
   * Compares against each child's getResourceRef, which is its coherenceCacheConfigRef.
   */
  public CoherenceCacheConfigBinding getCacheConfigBindingByResourceReference(String refName) {
    CoherenceCacheConfigBinding result = null;
    if (!StringUtils.isEmpty(refName)) {
      for (CoherenceCacheConfigBinding b: getCacheConfigBindings()) {
        if (refName.equals(b.getResourceRef())) {
          result = b;
          break;
        }
      }
    }
    return result;    
  }

  /**
   * Returns the live list, replacing a null field first, so callers can add or remove children
   * directly.
   */
  public List<CoherenceCacheConfigBinding> getCacheConfigBindings() {
    if (this.cacheConfigBindings == null) {
      this.cacheConfigBindings = 
        new ArrayListForContainerAware<>(this);
    }
    return cacheConfigBindings;
  }

  /**
   * The first setting creates a TuningParameters through setTuningParameters, which links it back
   * to this cluster before the setting is added.
   */
  @Override
  public boolean addSetting(String name, String value) {
    if (tuningParameters == null) {
      setTuningParameters(new TuningParameters());
    }
    return tuningParameters.addSetting(name, value);
  }

  /**
   * Retrieves the current set of tuning parameters.
   * @return TuningParameters
   */
  @Override
  public TuningParameters getTuningParameters() {
    return tuningParameters;
  }

  /**
   * The parent is set before the field is stored. A null argument just clears the field.
   */
  @Override
  public CoherenceClusterBinding setTuningParameters(TuningParameters tuningParameters) {
    if (tuningParameters != null) {
      tuningParameters.setParent(this);
    }
    this.tuningParameters = tuningParameters;
    return this;
  }

  public Map<String, String> getCombinedParameters() {
    return combinedParameters;
  }

  public CoherenceClusterBinding setCombinedParameters(Map<String, String> combinedParameters) {
    this.combinedParameters = combinedParameters;
    return this;
  }

  @Override
  public AliasCategory getAliasCategory() {
    return AliasCategory.CoherenceClusterSystemResource;
  }
  
  public void validate(Validate validator) {
  }

  @Override
  public Domain getParent() {
    return domain;
  }

  @Override
  @JsonBackReference(value = "parent")  
  public CoherenceClusterBinding setParent(Domain domain) {
    this.domain = domain;
    return this;
  }

  /**
   * Builds a new map on each call. The Domain's keywords are added after COHERENCECLUSTER, so the
   * Domain wins any clash. For example, a cluster named "c1" in a domain yields
   * COHERENCECLUSTER=c1 plus the domain's own keys. Cache configs call this method to extend their
   * own keywords.
   */
  @Override
  public Map<String, String> getReservedKeywords() {
    Map<String, String> reservedKeywords = new HashMap<String, String>();

    reservedKeywords.put(RESERVED_TOKEN_COHERENCE_CLUSTER, getName());

    if (getParent() != null) {
      reservedKeywords.putAll(getParent().getReservedKeywords());
    }

    return reservedKeywords;
  }

  @Override
  public String getVariableValue(String variableName) {
    // Variable lookup falls back to the owning Domain. The domain is null when this binding is
    // detached.
    return Substitute.getVariableValue(variableName, this, this.domain);
  }
  
  @Override
  public String substitute(String text) {
    return Substitute.resolve(this, text);
  }
  
  /**
   * Computes in this order: a cached map first, then this cluster's tuning parameters, then the
   * Domain's variables, then an empty map. For example, with no tuning parameters and a Domain
   * returning {A=1}, the first call caches and returns {A=1}. Later calls return that same map
   * even if settings are added afterwards, until setCombinedParameters(null) clears it.
   */
  @Override
  public Map<String, String> getEffectiveVariables()
    throws FMWEnvSpecException {
    // A non-null, non-empty cached map is returned as is, without recomputing.
    if (!ValidationUtils.isNullOrEmpty(getCombinedParameters())) {
      return getCombinedParameters();
    }
    Map<String, String> tmpParams = null; 
    // When tuning parameters exist, their effective variables are used and the Domain is not asked
    // directly here.
    if (getTuningParameters() == null) {
      if (getParent() != null) {
        tmpParams = getParent().getEffectiveVariables();
      } else {
        // A detached cluster with no tuning parameters gets an immutable empty map.
        tmpParams = Collections.emptyMap();
      }
    } else {
      tmpParams = getTuningParameters().getEffectiveVariables();
    }
    // The result is stored and then read back through the getter, so callers receive the cached
    // instance itself.
    setCombinedParameters(tmpParams);
    return getCombinedParameters();
  }

  /**
   * Generate compact XML representation of the current Object.
   * @return  String
   */
  public String toXmlCompactString() {
    return ReaderWriterFactory.getReaderWriter(CoherenceClusterBinding.class).objectToCompactXmlString(this);
  }

  /**
   * Generate XML representation of the current Object. 
   * @return String 
   */
  public String toXmlString() {
    return ReaderWriterFactory.getReaderWriter(CoherenceClusterBinding.class).objectToXmlString(this);
  }

  /**
   * Generate compact JSON representation of the current Object.
   * @return String 
   */
  public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(CoherenceClusterBinding.class).objectToCompactJsonString(this);
  }

  /**
   * Generate JSON representation of the current Object. 
   * @return String 
   */
  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(CoherenceClusterBinding.class).objectToJsonString(this);
  }

  /**
   * Produces a compact toString.
   * @return String
   */
  public String toCompactString() {
    return toXmlCompactString();
  }

  @Override
  public String toString() {
    // Each call serializes the cluster, its tuning parameters and all cache config children to
    // XML.
    return toXmlString();
  }
}
