/*
 * Tunable model element for a cluster binding that holds a system resource reference, a name, one
 * module binding, its cache config bindings and its own tuning parameters, all set from outside
 * with no checks.
 */
package oracle.fmwplatform.tools.topeditor.model;

import java.util.List;

public class CoherenceClusterBinding extends TunableElement {
    private String coherenceClusterSystemResourceRef;
    private String name;
    private CoherenceModuleBinding moduleBinding;
    private TuningParameters tuningParameters;
    private List<CoherenceCacheConfigBinding> cacheConfigBindings;

    public CoherenceClusterBinding(String id, Domain modelDomain) {
        // Only the domain's topology is used; the domain is not kept.
        super(Type.COHERENCE_CLUSTER_BINDING, id, modelDomain.getTopology());
    }

    public void setCoherenceClusterSystemResourceRef(String coherenceClusterSystemResourceRef) {
        this.coherenceClusterSystemResourceRef = coherenceClusterSystemResourceRef;
    }

    public String getCoherenceClusterSystemResourceRef() {
        return coherenceClusterSystemResourceRef;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setModuleBinding(CoherenceModuleBinding moduleBinding) {
        this.moduleBinding = moduleBinding;
    }

    public CoherenceModuleBinding getModuleBinding() {
        return moduleBinding;
    }

    public void setTuningParameters(TuningParameters tuningParameters) {
        this.tuningParameters = tuningParameters;
    }

    @Override
    public TuningParameters getTuningParameters() {
        // Returns the value from setTuningParameters, null until it is called.
        return tuningParameters;
    }

    public void setCacheConfigBindings(List<CoherenceCacheConfigBinding> cacheConfigBindings) {
        // Stores the caller's list itself rather than a copy.
        this.cacheConfigBindings = cacheConfigBindings;
    }

    public List<CoherenceCacheConfigBinding> getCacheConfigBindings() {
        return cacheConfigBindings;
    }
}
