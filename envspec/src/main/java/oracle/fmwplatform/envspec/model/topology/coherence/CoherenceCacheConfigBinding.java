/*
 * Models a cache configuration under a CoherenceClusterBinding that may carry its own tuning
 * parameters. The first addSetting call creates a TuningParameters and links it back to this
 * binding before storing the setting. Reserved keywords merge this config's name, under its token,
 * with whatever the parent cluster reports, so substitution sees both levels. combinedParameters
 * is a transient slot that this class only stores and returns.
 */
package oracle.fmwplatform.envspec.model.topology.coherence;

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

@XmlAccessorType(XmlAccessType.FIELD)
public class CoherenceCacheConfigBinding 
    implements ContainerAware<CoherenceClusterBinding>, Tunable<CoherenceClusterBinding>, ValidationParticipant {

    /**
     * Key under which getReservedKeywords publishes this config's name.
     */
    public final static String COHERENCE_CACHE_CONFIG_TOKEN = "COHERENCECACHECONFIG";

  private String                                              coherenceCacheConfigRef;
  private String                                              name;
  /**
   * Managed side of the Jackson "parent" pair. TuningParameters holds the back reference to this
   * binding.
   */
  @JsonManagedReference(value = "parent")
  private TuningParameters                                    tuningParameters;

  private transient CoherenceClusterBinding parentContainer;
  /**
   * Neither field is written to XML because both are transient. combinedParameters changes only
   * through its setter.
   */
  private transient Map<String, String>     combinedParameters;

  public CoherenceCacheConfigBinding() {
    super();
  }

  public String getResourceRef() {
    return getCoherenceCacheConfigRef();
  }
  
  public String getCoherenceCacheConfigRef() {
    return coherenceCacheConfigRef;
  }

  public CoherenceCacheConfigBinding setCoherenceCacheConfigRef(String coherenceCacheConfigRef) {
    this.coherenceCacheConfigRef = coherenceCacheConfigRef;
    return this;
  }

  /**
   * Retrieves the CoherenceCacheConfig Name.
   * @return String
   */
  @Override
  public String getName() {
    return name;
  }

  @DiscoveryAlias(AliasName.CoherenceCacheConfig_Name)
  public CoherenceCacheConfigBinding setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * Creating the parameters through setTuningParameters, rather than assigning the field, ensures
   * their parent is this binding before the first setting lands. The return value is whatever
   * TuningParameters.addSetting reports.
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
   * The parent is linked before the field is assigned. Passing null clears the field without
   * touching the previous object's parent link.
   */
  @Override
  public CoherenceCacheConfigBinding setTuningParameters(TuningParameters tuningParameters) {
    if (tuningParameters != null) {
      tuningParameters.setParent(this);
    }
    this.tuningParameters = tuningParameters;
    return this;
  }

  public Map<String, String> getCombinedParameters() {
    return combinedParameters;
  }

  public CoherenceCacheConfigBinding setCombinedParameters(Map<String, String> combinedParameters) {
    this.combinedParameters = combinedParameters;
    return this;
  }

  /**
   * Identifies these tunables as cache-config entries, in contrast to the cluster binding's
   * CoherenceClusterSystemResource category.
   */
  @Override
  public AliasCategory getAliasCategory() {
    return AliasCategory.CoherenceCacheConfig;
  }
  
  public void validate(Validate validator) {
  }

  @Override
  public CoherenceClusterBinding getParent() {
    return parentContainer;
  }

  @Override
  @JsonBackReference(value = "parent")  
  public CoherenceCacheConfigBinding setParent(CoherenceClusterBinding parentCoherenceClusterBinding) {
    this.parentContainer = parentCoherenceClusterBinding;
    return this;
  }

  /**
   * Builds a new map on every call. The parent's entries are copied in after this one, so on a key
   * clash the parent's value wins. For example, with name "cfgA" under a cluster named "c1", the
   * map holds COHERENCECACHECONFIG=cfgA and COHERENCECLUSTER=c1, plus any keys the cluster gets
   * from its Domain. A null name is stored as a null value.
   */
  @Override
  public Map<String, String> getReservedKeywords() {
    Map<String, String> reservedKeywords = new HashMap<String, String>();

    reservedKeywords.put(COHERENCE_CACHE_CONFIG_TOKEN, getName());

    // Without a parent, only this config's own token is present.
    if (getParent() != null) {
      reservedKeywords.putAll(getParent().getReservedKeywords());
    }

    return reservedKeywords;
  }

  @Override
  public String getVariableValue(String variableName) {
    // The parent cluster is passed as the outer scope. It is null until setParent is called.
    return Substitute.getVariableValue(variableName, this, this.parentContainer);
  }
  
  @Override
  public String substitute(String text) {
    return Substitute.resolve(this, text);
  }

  /**
   * Generate compact XML representation of the current Object.
   * @return  String
   */
  public String toXmlCompactString() {
    return ReaderWriterFactory.getReaderWriter(CoherenceCacheConfigBinding.class).objectToCompactXmlString(this);
  }

  /**
   * Generate XML representation of the current Object. 
   * @return String 
   */
  public String toXmlString() {
    return ReaderWriterFactory.getReaderWriter(CoherenceCacheConfigBinding.class).objectToXmlString(this);
  }

  /**
   * Generate compact JSON representation of the current Object.
   * @return String 
   */
  public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(CoherenceCacheConfigBinding.class).objectToCompactJsonString(this);
  }

  /**
   * Generate JSON representation of the current Object. 
   * @return String 
   */
  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(CoherenceCacheConfigBinding.class).objectToJsonString(this);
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
    // Every call serializes the full object and its tuning parameters to XML.
    return toXmlString();
  }
}
