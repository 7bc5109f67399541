/*
 * Models a single cache entry within a CoherenceModuleBinding, holding the cache's reference, name
 * and partition. It has no children and no variable scope of its own. Fields are filled through
 * chained setters. The parent link is kept only in memory, and XML or JSON output comes from the
 * reader/writer that ReaderWriterFactory provides for this class.
 */
package oracle.fmwplatform.envspec.model.topology.coherence;

import com.fasterxml.jackson.annotation.JsonBackReference;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.ContainerAware;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.validation.Validate;
import oracle.fmwplatform.util.validation.ValidationParticipant;

@XmlAccessorType(XmlAccessType.FIELD)
public class CoherenceCacheBinding
    implements ContainerAware<CoherenceModuleBinding>, ValidationParticipant {

  public final static String COHERENCE_CACHE_TOKEN = "COHERENCECACHE";

  private String coherenceCacheRef;
  private String name;
  private String partition;
 
  /**
   * Transient, so field-access JAXB leaves it out of XML output. The Jackson back reference on
   * setParent keeps it out of JSON as well.
   */
  private transient CoherenceModuleBinding parentContainer;

  public CoherenceCacheBinding() {
    super();
  }
  
  /**
   * Returns coherenceCacheRef under the getResourceRef name that is common to the binding classes.
   */
  public String getResourceRef() {
    return getCoherenceCacheRef();
  }

  public String getCoherenceCacheRef() {
    return coherenceCacheRef;
  }

  public CoherenceCacheBinding setCoherenceCacheRef(String coherenceCacheRef) {
    this.coherenceCacheRef = coherenceCacheRef;
    return this;
  }

  public String getName() {
    return name;
  }

  /**
   * Returns this for chaining, as the other setters in this class do.
   */
  @DiscoveryAlias(AliasName.CoherenceModule_CacheName)
  public CoherenceCacheBinding setName(String name) {
    this.name = name;
    return this;
  }

  public String getPartition() {
    return partition;
  }

  /**
   * The partition is stored exactly as given. Null is accepted, and no check is made against the
   * cache name.
   */
  @DiscoveryAlias(AliasName.CoherenceModule_CachePartition)
  public CoherenceCacheBinding setPartition(String partition) {
    this.partition = partition;
    return this;
  }

  @Override
  public CoherenceModuleBinding getParent() {
    return parentContainer;
  }

  @Override
  @JsonBackReference(value = "parent")
  public CoherenceCacheBinding setParent(CoherenceModuleBinding parentContainer) {
    this.parentContainer = parentContainer;
    return this;
  }

  /**
   * Adds no checks to the validator.
   */
  public void validate(Validate validator) {
  }

  /**
   * Generate compact XML representation of the current Object.
   * @return  String
   */
  public String toXmlCompactString() {
    return ReaderWriterFactory.getReaderWriter(CoherenceCacheBinding.class).objectToCompactXmlString(this);
  }

  /**
   * Generate XML representation of the current Object. 
   * @return String 
   */
  public String toXmlString() {
    return ReaderWriterFactory.getReaderWriter(CoherenceCacheBinding.class).objectToXmlString(this);
  }

  /**
   * Generate compact JSON representation of the current Object.
   * @return String 
   */
  public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(CoherenceCacheBinding.class).objectToCompactJsonString(this);
  }

  /**
   * Generate JSON representation of the current Object. 
   * @return String 
   */
  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(CoherenceCacheBinding.class).objectToJsonString(this);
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
    // Produces full XML rather than a short label, so string concatenation and logging serialize
    // the whole object.
    return toXmlString();
  }
}
