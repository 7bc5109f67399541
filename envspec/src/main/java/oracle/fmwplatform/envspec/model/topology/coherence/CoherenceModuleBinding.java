/*
 * Models one Coherence module bound inside a cluster binding. It holds scalar cluster and
 * federation settings, a list of remote participant hosts, and five child lists of init-param,
 * address-provider, cache, service and well-known-address bindings. Each child list is created
 * with this object as its owner, and its getter rebuilds it if the field is null. Lookups scan the
 * child lists by name or by resource reference. Tuning parameters and the parent cluster binding
 * supply the variables used for substitution, and getEffectiveVariables caches the resulting map.
 * XML and JSON output go through ReaderWriterFactory.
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
import oracle.fmwplatform.envspec.model.topology.NoNullArrayList;
import oracle.fmwplatform.envspec.model.tuning.TuningParameters;
import oracle.fmwplatform.util.validation.Validate;
import oracle.fmwplatform.util.validation.ValidationParticipant;

/**
 * With field access, JAXB binds the fields directly rather than the getters, so the transient
 * parent and cache fields below are left out of XML.
 */
@XmlAccessorType (XmlAccessType.FIELD)
public class CoherenceModuleBinding
  implements ContainerAware<CoherenceClusterBinding>, Tunable<CoherenceClusterBinding>,
             ParentContainerWithVariables, ValidationParticipant {
  // getResourceRef also returns this value, so it is the key that parent-level lookups by resource
  // reference compare against.
  private String coherenceModuleRef;

  private String name;

  private String clusterListenPort;

  private CoherenceClusteringMode clusteringMode;

  private String multicastListenAddress;

  private String multicastListenPort;

  private String unicastListenAddress;

  private String unicastListenPort;

  private String remoteCoherenceClusterListenPort;

  private String remoteCoherenceClusterName;

  @XmlElementWrapper (name = "remoteParticipantHosts", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement (name = "remoteParticipantHost", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private List<String> remoteParticipantHosts = new NoNullArrayList<String>();

  // The XML element names here are identityAsserterInitParamBindings and
  // identityAsserterInitParamBinding, not the field name, so documents must use those names for
  // the list to be read.
  @XmlElementWrapper (name = "identityAsserterInitParamBindings", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement (name = "identityAsserterInitParamBinding", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @JsonManagedReference ("parent")
  private List<CoherenceInitParamBinding> initParamBindings =
    new ArrayListForContainerAware<>(this);

  private String keyStoreCredentialRef;

  @XmlElementWrapper (name = "addressProviderBindings", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement (name = "addressProviderBinding", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @JsonManagedReference ("parent")
  private List<CoherenceAddressProviderBinding> addressProviderBindings =
    new ArrayListForContainerAware<>(this);

  @XmlElementWrapper (name = "cacheBindings", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement (name = "cacheBinding", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @JsonManagedReference ("parent")
  private List<CoherenceCacheBinding> cacheBindings =
    new ArrayListForContainerAware<>(this);

  @XmlElementWrapper (name = "serviceBindings", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement (name = "serviceBinding", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @JsonManagedReference ("parent")
  private List<CoherenceServiceBinding> serviceBindings =
    new ArrayListForContainerAware<>(this);

  // Each entry is written as a wellKnownAddress element inside the wellKnownAddressBindings
  // wrapper.
  @XmlElementWrapper (name = "wellKnownAddressBindings", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement (name = "wellKnownAddress", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @JsonManagedReference ("parent")
  private List<CoherenceClusterWellKnownAddressBinding> wellKnownAddressBindings =
    new ArrayListForContainerAware<>(this);

  // Jackson treats this as the managed side of the "parent" reference pair, so deserializing it
  // restores the tuning object's link back to this module.
  @JsonManagedReference ("parent")
  private TuningParameters tuningParameters;

  // Transient, so it is never written out; after reading a document it is set again through
  // setParent, which carries the Jackson back-reference.
  private transient CoherenceClusterBinding parentContainer;

  // A cache filled by getEffectiveVariables; it is transient, so it is not serialized.
  private transient Map<String, String> combinedParameters;

  public CoherenceModuleBinding() {
    super();
  }

  // The resource reference of a module is its coherenceModuleRef; there is no separate field for
  // it.
  public String getResourceRef() {
    return getCoherenceModuleRef();
  }

  public String getCoherenceModuleRef() {
    return coherenceModuleRef;
  }

  public CoherenceModuleBinding setCoherenceModuleRef(String coherenceModuleRef) {
    this.coherenceModuleRef = coherenceModuleRef;
    return this;
  }

  @Override
  public String getName() {
    return name;
  }

  @DiscoveryAlias (AliasName.CoherenceModule_Name)
  public CoherenceModuleBinding setName(String name) {
    this.name = name;
    return this;
  }

  public String getClusterListenPort() {
    return clusterListenPort;
  }

  @DiscoveryAlias (AliasName.CoherenceModule_ClusterListenPort)
  public CoherenceModuleBinding setClusterListenPort(String clusterListenPort) {
    this.clusterListenPort = clusterListenPort;
    return this;
  }

  public CoherenceClusteringMode getClusteringMode() {
    return clusteringMode;
  }

  @DiscoveryAlias (AliasName.CoherenceModule_ClusteringMode)
  public CoherenceModuleBinding setClusteringMode(CoherenceClusteringMode clusteringMode) {
    this.clusteringMode = clusteringMode;
    return this;
  }

  public String getMulticastListenAddress() {
    return multicastListenAddress;
  }

  @DiscoveryAlias (AliasName.CoherenceModule_MulticastListenAddress)
  public CoherenceModuleBinding setMulticastListenAddress(String multicastListenAddress) {
    this.multicastListenAddress = multicastListenAddress;
    return this;
  }

  public String getMulticastListenPort() {
    return multicastListenPort;
  }

  @DiscoveryAlias (AliasName.CoherenceModule_MulticastListenPort)
  public CoherenceModuleBinding setMulticastListenPort(String multicastListenPort) {
    this.multicastListenPort = multicastListenPort;
    return this;
  }

  public String getUnicastListenAddress() {
    return unicastListenAddress;
  }

  @DiscoveryAlias (AliasName.CoherenceModule_UnicastListenAddress)
  public CoherenceModuleBinding setUnicastListenAddress(String unicastListenAddress) {
    this.unicastListenAddress = unicastListenAddress;
    return this;
  }

  public String getUnicastListenPort() {
    return unicastListenPort;
  }

  @DiscoveryAlias (AliasName.CoherenceModule_UnicastListenPort)
  public CoherenceModuleBinding setUnicastListenPort(String unicastListenPort) {
    this.unicastListenPort = unicastListenPort;
    return this;
  }

  public String getRemoteCoherenceClusterListenPort() {
    return remoteCoherenceClusterListenPort;
  }

  @DiscoveryAlias (AliasName.CoherenceModule_RemoteCoherenceClusterListenPort)
  public CoherenceModuleBinding setRemoteCoherenceClusterListenPort(String remoteCoherenceClusterListenPort) {
    this.remoteCoherenceClusterListenPort = remoteCoherenceClusterListenPort;
    return this;
  }

  public String getRemoteCoherenceClusterName() {
    return remoteCoherenceClusterName;
  }

  @DiscoveryAlias (AliasName.CoherenceModule_RemoteCoherenceClusterName)
  public CoherenceModuleBinding setRemoteCoherenceClusterName(String remoteCoherenceClusterName) {
    this.remoteCoherenceClusterName = remoteCoherenceClusterName;
    return this;
  }

  @DiscoveryAlias (AliasName.CoherenceModule_RemoteParticipantHosts)
  public CoherenceModuleBinding setRemoteParticipantHosts(List<String> hosts) {
    // The existing list is cleared in place rather than replaced, so a list reference obtained
    // earlier from the getter stays live. Calling the getter first also recreates the field if it
    // is null, which makes the addAll below reach a non-null list. A null argument just leaves the
    // list empty.
    getRemoteParticipantHosts().clear();
    if (hosts != null) {
      remoteParticipantHosts.addAll(hosts);
    }
    return this;
  }

  // Null and empty hosts are skipped and return false. The bulk setter above applies no such
  // empty-string check.
  public boolean addRemoteParticipantHost(String host) {
    boolean result = false;
    if (!StringUtils.isEmpty(host)) {
      result = this.getRemoteParticipantHosts().add(host);
    }
    return result;
  }

  // JAXB or Jackson can leave the field null, for example when an empty wrapper is read, so every
  // access goes through this getter to get a non-null list.
  public List<String> getRemoteParticipantHosts() {
    /* Ensure we have a valid List */
    if (this.remoteParticipantHosts == null) {
      this.remoteParticipantHosts = new NoNullArrayList<String>();
    }
    return this.remoteParticipantHosts;
  }

  // A null binding is ignored and returns false. Otherwise the result is whatever the owning
  // list's add returns.
  public boolean addInitParamBinding(CoherenceInitParamBinding initParam) {
    boolean result = false;
    if (initParam != null) {
      result = this.getInitParamBindings().add(initParam);
    }
    return result;
  }

  public List<CoherenceInitParamBinding> getInitParamBindings() {
    if (this.initParamBindings == null) {
      this.initParamBindings =
        new ArrayListForContainerAware<>(this);
    }
    return this.initParamBindings;
  }

  public String getKeyStoreCredentialRef() {
    return keyStoreCredentialRef;
  }


  public CoherenceModuleBinding setKeyStoreCredentialRef(String keyStoreCredentialRef) {
    this.keyStoreCredentialRef = keyStoreCredentialRef;
    return this;
  }

  public boolean addAddressProviderBinding(CoherenceAddressProviderBinding addressProvider) {
    boolean result = false;
    if (addressProvider != null) {
      result = this.getAddressProviderBindings().add(addressProvider);
    }
    return result;
  }

  // Returns the first binding in list order whose name equals the argument, so duplicates after
  // the first are never found. A null or empty name returns null without scanning. Matching is
  // case-sensitive.
  public CoherenceAddressProviderBinding getAddressProviderBinding(String name) {
    CoherenceAddressProviderBinding result = null;
    if (!StringUtils.isEmpty(name)) {
      for (CoherenceAddressProviderBinding binding : this.getAddressProviderBindings()) {
        if (name.equals(binding.getName())) {
          result = binding;
          break;
        }
      }
    }
    return result;
  }

  // Same first-match rule as the name lookup, but it compares the argument with each binding's
  // getResourceRef value.
  public CoherenceAddressProviderBinding getAddressProviderBindingByResourceReference(String refName) {
    CoherenceAddressProviderBinding result = null;
    if (!StringUtils.isEmpty(refName)) {
      for (CoherenceAddressProviderBinding binding : this.getAddressProviderBindings()) {
        if (refName.equals(binding.getResourceRef())) {
          result = binding;
          break;
        }
      }
    }
    return result;
  }

  public List<CoherenceAddressProviderBinding> getAddressProviderBindings() {
    /* Ensure we have a valid List */
    if (this.addressProviderBindings == null) {
      this.addressProviderBindings =
        new ArrayListForContainerAware<>(this);
    }
    return this.addressProviderBindings;
  }

  public boolean addCacheBinding(CoherenceCacheBinding binding) {
    boolean result = false;
    if (binding != null) {
      result = this.getCacheBindings().add(binding);
    }
    return result;
  }

  // Cache lookups follow the same rules as the address-provider lookups: first match in list
  // order, and null for an empty key.
  public CoherenceCacheBinding getCacheBinding(String name) {
    CoherenceCacheBinding result = null;
    if (!StringUtils.isEmpty(name)) {
      for (CoherenceCacheBinding binding : this.getCacheBindings()) {
        if (name.equals(binding.getName())) {
          result = binding;
          break;
        }
      }
    }
    return result;
  }

  public CoherenceCacheBinding getCacheBindingByResourceReference(String refName) {
    CoherenceCacheBinding result = null;
    if (!StringUtils.isEmpty(refName)) {
      for (CoherenceCacheBinding binding : this.getCacheBindings()) {
        if (refName.equals(binding.getResourceRef())) {
          result = binding;
          break;
        }
      }
    }
    return result;
  }

  public List<CoherenceCacheBinding> getCacheBindings() {
    /* Ensure we have a valid List */
    if (this.cacheBindings == null) {
      this.cacheBindings =
        new ArrayListForContainerAware<>(this);
    }
    return this.cacheBindings;
  }

  public boolean addServiceBinding(CoherenceServiceBinding binding) {
    boolean result = false;
    if (binding != null) {
      result = this.getServiceBindings().add(binding);
    }
    return result;
  }

  // Service lookup by name. For example, with services named "a", "b", "a", a call with "a"
  // returns the first one.
  public CoherenceServiceBinding getServiceBinding(String name) {
    CoherenceServiceBinding result = null;
    if (!StringUtils.isEmpty(name)) {
      for (CoherenceServiceBinding binding : this.getServiceBindings()) {
        if (name.equals(binding.getName())) {
          result = binding;
          break;
        }
      }
    }
    return result;
  }

  public CoherenceServiceBinding getServiceBindingByResourceReference(String refName) {
    CoherenceServiceBinding result = null;
    if (!StringUtils.isEmpty(refName)) {
      for (CoherenceServiceBinding binding : this.getServiceBindings()) {
        if (refName.equals(binding.getResourceRef())) {
          result = binding;
          break;
        }
      }
    }
    return result;
  }

  public List<CoherenceServiceBinding> getServiceBindings() {
    /* Ensure we have a valid List */
    if (this.serviceBindings == null) {
      this.serviceBindings =
        new ArrayListForContainerAware<>(this);
    }
    return this.serviceBindings;
  }


  public boolean addWellKnownAddressBinding(CoherenceClusterWellKnownAddressBinding binding) {
    boolean result = false;
    if (binding != null) {
      result = this.getWellKnownAddressBindings().add(binding);
    }
    return result;
  }

  // Well-known-address lookups follow the same first-match rules as the other binding lists.
  public CoherenceClusterWellKnownAddressBinding getWellKnownAddressBinding(String name) {
    CoherenceClusterWellKnownAddressBinding result = null;
    if (!StringUtils.isEmpty(name)) {
      for (CoherenceClusterWellKnownAddressBinding binding : this.getWellKnownAddressBindings()) {
        if (name.equals(binding.getName())) {
          result = binding;
          break;
        }
      }
    }
    return result;
  }

  public CoherenceClusterWellKnownAddressBinding getWellKnownAddressBindingByResourceReference(String refName) {
    CoherenceClusterWellKnownAddressBinding result = null;
    if (!StringUtils.isEmpty(refName)) {
      for (CoherenceClusterWellKnownAddressBinding binding : this.getWellKnownAddressBindings()) {
        if (refName.equals(binding.getResourceRef())) {
          result = binding;
          break;
        }
      }
    }
    return result;
  }

  public List<CoherenceClusterWellKnownAddressBinding> getWellKnownAddressBindings() {
    /* Ensure we have a valid List */
    if (this.wellKnownAddressBindings == null) {
      this.wellKnownAddressBindings =
        new ArrayListForContainerAware<>(this);
    }
    return this.wellKnownAddressBindings;
  }


  // Returns true only when the remote listen port is null and no remote hosts are present. The
  // remote cluster name is not checked, and an empty-string port counts as set.
  public boolean isCoherenceFederationParamsEmpty() {
    boolean result = false;
    if ((this.getRemoteCoherenceClusterListenPort() == null) &&
        (this.getRemoteParticipantHosts().size() == 0)) {
      result = true;
    }

    return result;
  }

  // Returns true only if all six cluster settings are null. Any single non-null value, even an
  // empty string, makes the result false.
  public boolean isCoherenceClusterParamsEmpty() {
    boolean result = false;
    if ((this.getClusterListenPort() == null) &&
        (this.getClusteringMode() == null) &&
        (this.getMulticastListenAddress() == null) &&
        (this.getMulticastListenPort() == null) &&
        (this.getUnicastListenAddress() == null) &&
        (this.getUnicastListenPort() == null)) {
      result = true;
    }

    return result;
  }

  // -- Tunable Implementation ---------------------------------------------

  /**
   * Adds a raw tuning parameter name/value pair for this Coherence Module.
   *
   * @param alias
   * @param value
   * @return boolean True if successful
   */
  @Override
  public boolean addSetting(String alias, String value) {
    // The parameters object is created through the setter rather than by assigning the field
    // directly, so its parent link is set before the first setting is added.
    if (this.tuningParameters == null) {
      this.setTuningParameters(new TuningParameters());
    }

    return this.tuningParameters.addSetting(alias, value);
  }

  /**
   * Returns the tuning parameters for this Coherence Module.
   *
   * @return TuningParameters
   */
  @Override
  public TuningParameters getTuningParameters() {
    return this.tuningParameters;
  }

  /**
   * Sets the tuning parameters for this Coherence Module.
   *
   * @param tuningParameters
   */
  @Override
  public CoherenceModuleBinding setTuningParameters(TuningParameters tuningParameters) {
    // A non-null argument has its parent pointed at this module before it is stored. Passing null
    // clears the tuning parameters.
    if (tuningParameters != null) {
      tuningParameters.setParent(this);
    }
    this.tuningParameters = tuningParameters;
    return this;
  }


  // Tunable Implementation - End ------------------------------------------

  /**
   * Returns the owning CoherenceClusterBinding that 'owns'
   * this CoherenceModuleBinding.
   *
   * @return CoherenceClusterBinding
   */
  @Override
  public CoherenceClusterBinding getParent() {
    return this.parentContainer;
  }

  /**
   * Sets the owning CoherenceClusterBinding that 'owns' this CoherenceModuleBinding.
   *
   */
  @Override
  @JsonBackReference ("parent")
  public CoherenceModuleBinding setParent(CoherenceClusterBinding parentContainer) {
    this.parentContainer = parentContainer;
    return this;
  }

  // Performs no checks, so this module adds nothing to a validation pass.
  public void validate(Validate validate) {
  }

  public Map<String, String> getCombinedParameters() {
    return combinedParameters;
  }

  public CoherenceModuleBinding setCombinedParameters(Map<String, String> combinedParameters) {
    this.combinedParameters = combinedParameters;
    return this;
  }

  @Override
  public AliasCategory getAliasCategory() {
    return AliasCategory.CoherenceModule;
  }

  @Override
  public Map<String, String> getReservedKeywords() {
    // A new map is built on each call, so callers can change it without touching the parent's
    // keywords. This module adds no keywords of its own, and without a parent the map is empty.
    Map<String, String> reservedKeywords = new HashMap<String, String>();
    if (this.getParent() != null) {
      reservedKeywords.putAll(this.getParent().getReservedKeywords());
    }
    return reservedKeywords;
  }

  @Override
  public String getVariableValue(String key) {
    // Resolution is delegated to Substitute, which receives both this module and its parent
    // container.
    return Substitute.getVariableValue(key, this, this.parentContainer);
  }

  @Override
  public String substitute(String text) {
    return Substitute.resolve(this, text);
  }

  @Override
  public Map<String, String> getEffectiveVariables() throws FMWEnvSpecException {
    // A non-empty cached map is returned as is. Later changes to the tuning parameters or the
    // parent are not seen until setCombinedParameters replaces the cache. An empty result is not
    // treated as cached, so it is recomputed on each call.
    if (!ValidationUtils.isNullOrEmpty(this.getCombinedParameters())) {
      return this.getCombinedParameters();
    }
    Map<String, String> tmpParams;
    // Without tuning parameters the parent's variables are inherited, or an empty map is used when
    // there is no parent. When tuning parameters exist, their effective variables are taken
    // instead, and the parent is not consulted here.
    if (this.getTuningParameters() == null) {
      if (this.getParent() != null) {
        tmpParams = this.getParent().getEffectiveVariables();
      } else {
        tmpParams = Collections.emptyMap();
      }
    } else {
      tmpParams = this.getTuningParameters().getEffectiveVariables();
    }
    // The computed map is stored so that the next call can return it directly.
    this.setCombinedParameters(tmpParams);

    return this.getCombinedParameters();
  }

  public String toXmlCompactString() {
    // Every output method looks up the reader/writer registered for this class; the compact and
    // full forms differ only in the writer method called.
    return ReaderWriterFactory.getReaderWriter(CoherenceModuleBinding.class).objectToCompactXmlString(this);
  }

  public String toXmlString() {
    return ReaderWriterFactory.getReaderWriter(CoherenceModuleBinding.class).objectToXmlString(this);
  }

  public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(CoherenceModuleBinding.class).objectToCompactJsonString(this);
  }
  
  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(CoherenceModuleBinding.class).objectToJsonString(this);
  }

  public String toCompactString() {
    return this.toXmlCompactString();
  }

  @Override
  public String toString() {
    // toString yields the full XML document, so logging a module serializes it along with all its
    // child lists.
    return this.toXmlString();
  }
}
