/*
 * Tunable model element for a cache config binding, holding a reference, a name and its own tuning
 * parameters.
 */
package oracle.fmwplatform.tools.topeditor.model;

public class CoherenceCacheConfigBinding extends TunableElement {
    private String coherenceCacheConfigRef;
    private String name;
    private TuningParameters tuningParameters;

    public CoherenceCacheConfigBinding(String id, Domain modelDomain) {
        // Only the domain's topology is used; the domain itself is not kept.
        super(Type.COHERENCE_CACHE_CONFIG_BINDING, id, modelDomain.getTopology());
    }

    public void setCoherenceCacheConfigRef(String coherenceCacheConfigRef) {
        this.coherenceCacheConfigRef = coherenceCacheConfigRef;
    }

    public String getCoherenceCacheConfigRef() {
        return coherenceCacheConfigRef;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }


    public void setTuningParameters(TuningParameters tuningParameters) {
        this.tuningParameters = tuningParameters;
    }

    @Override
    public TuningParameters getTuningParameters() {
        // Returns whatever setTuningParameters stored, null until it is called.
        return tuningParameters;
    }

}
