/*
 * Tunable model element carrying the settings of a coherence module binding: its reference and
 * name; cluster, multicast, unicast and remote-cluster listen settings; remote participant hosts;
 * identity asserter init params; a key store credential reference; and lists of address provider,
 * cache, service and well-known address bindings. Every field is a plain value filled through its
 * setter, and nothing is validated, converted or cross-checked. No setter notifies the model of
 * changes. The constructor takes only the domain's topology.
 */
package oracle.fmwplatform.tools.topeditor.model;

import java.util.List;

public class CoherenceModuleBinding extends TunableElement {
    private String coherenceModuleRef;
    private String name;
    /**
     * Ports and addresses are stored as text exactly as given, so a port may hold any string until
     * something else parses it.
     */
    private String clusterListenPort;
    /**
     * Free text; no set of allowed modes is enforced here.
     */
    private String clusteringMode;
    private String multicastListenAddress;
    private String multicastListenPort;
    private String unicastListenAddress;
    private String unicastListenPort;
    private String remoteCoherenceClusterListenPort;
    private String remoteCoherenceClusterName;
    /**
     * List fields hold the caller's list objects directly, so changes made through a getter's
     * result or through the original list affect this binding.
     */
    private List<String> remoteParticipantHosts;
    private List<CoherenceInitParamBinding> identityAsserterInitParamBindings;
    private String keyStoreCredentialRef;
    private List<CoherenceAddressProviderBinding> addressProviderBindings;
    private List<CoherenceCacheBinding> cacheBindings;
    private List<CoherenceServiceBinding> serviceBindings;
    private List<CoherenceClusterWellKnownAddressBinding> wellKnownAddressBindings;
    /**
     * Returned by getTuningParameters, which overrides the TunableElement accessor.
     */
    private TuningParameters tuningParameters;

    public CoherenceModuleBinding(String id, Domain modelDomain) {
        // The type passed is COHERENCE_MODEL_BINDING; the domain is used only for its topology and
        // is not stored.
        super(Type.COHERENCE_MODEL_BINDING, id, modelDomain.getTopology());
    }

    public void setCoherenceModuleRef(String coherenceModuleRef) {
        this.coherenceModuleRef = coherenceModuleRef;
    }

    public String getCoherenceModuleRef() {
        return coherenceModuleRef;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * No check ties this port to the unicast or multicast ports.
     */
    public void setClusterListenPort(String clusterListenPort) {
        this.clusterListenPort = clusterListenPort;
    }

    public String getClusterListenPort() {
        return clusterListenPort;
    }

    public void setClusteringMode(String clusteringMode) {
        this.clusteringMode = clusteringMode;
    }

    public String getClusteringMode() {
        return clusteringMode;
    }

    public void setMulticastListenAddress(String multicastListenAddress) {
        this.multicastListenAddress = multicastListenAddress;
    }

    public String getMulticastListenAddress() {
        return multicastListenAddress;
    }

    /**
     * Address and port are set separately, so one can be present without the other.
     */
    public void setMulticastListenPort(String multicastListenPort) {
        this.multicastListenPort = multicastListenPort;
    }

    public String getMulticastListenPort() {
        return multicastListenPort;
    }

    public void setUnicastListenAddress(String unicastListenAddress) {
        this.unicastListenAddress = unicastListenAddress;
    }

    public String getUnicastListenAddress() {
        return unicastListenAddress;
    }

    public void setUnicastListenPort(String unicastListenPort) {
        this.unicastListenPort = unicastListenPort;
    }

    public String getUnicastListenPort() {
        return unicastListenPort;
    }

    public void setRemoteCoherenceClusterListenPort(String remoteCoherenceClusterListenPort) {
        this.remoteCoherenceClusterListenPort = remoteCoherenceClusterListenPort;
    }

    public String getRemoteCoherenceClusterListenPort() {
        return remoteCoherenceClusterListenPort;
    }

    public void setRemoteCoherenceClusterName(String remoteCoherenceClusterName) {
        this.remoteCoherenceClusterName = remoteCoherenceClusterName;
    }

    public String getRemoteCoherenceClusterName() {
        return remoteCoherenceClusterName;
    }

    public void setRemoteParticipantHosts(List<String> remoteParticipantHosts) {
        // Stored as given; a null list stays null and the getter returns it unchanged.
        this.remoteParticipantHosts = remoteParticipantHosts;
    }

    public List<String> getRemoteParticipantHosts() {
        return remoteParticipantHosts;
    }

    public void setIdentityAsserterInitParamBindings(List<CoherenceInitParamBinding> identityAsserterInitParamBindings) {
        this.identityAsserterInitParamBindings = identityAsserterInitParamBindings;
    }

    public List<CoherenceInitParamBinding> getIdentityAsserterInitParamBindings() {
        return identityAsserterInitParamBindings;
    }

    public void setKeyStoreCredentialRef(String keyStoreCredentialRef) {
        this.keyStoreCredentialRef = keyStoreCredentialRef;
    }

    public String getKeyStoreCredentialRef() {
        return keyStoreCredentialRef;
    }

    public void setAddressProviderBindings(List<CoherenceAddressProviderBinding> addressProviderBindings) {
        this.addressProviderBindings = addressProviderBindings;
    }

    public List<CoherenceAddressProviderBinding> getAddressProviderBindings() {
        return addressProviderBindings;
    }

    /**
     * Replaces the whole list; there is no per-item add or remove.
     */
    public void setCacheBindings(List<CoherenceCacheBinding> cacheBindings) {
        this.cacheBindings = cacheBindings;
    }

    public List<CoherenceCacheBinding> getCacheBindings() {
        return cacheBindings;
    }

    public void setServiceBindings(List<CoherenceServiceBinding> serviceBindings) {
        this.serviceBindings = serviceBindings;
    }

    public List<CoherenceServiceBinding> getServiceBindings() {
        return serviceBindings;
    }

    public void setWellKnownAddressBindings(List<CoherenceClusterWellKnownAddressBinding> wellKnownAddressBindings) {
        this.wellKnownAddressBindings = wellKnownAddressBindings;
    }

    public List<CoherenceClusterWellKnownAddressBinding> getWellKnownAddressBindings() {
        return wellKnownAddressBindings;
    }

    public void setTuningParameters(TuningParameters tuningParameters) {
        this.tuningParameters = tuningParameters;
    }

    @Override
    public TuningParameters getTuningParameters() {
        // Null until setTuningParameters is called.
        return tuningParameters;
    }
}
