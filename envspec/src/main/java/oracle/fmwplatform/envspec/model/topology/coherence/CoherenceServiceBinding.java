/*
 * Models a single Coherence service binding held by a Coherence module binding, with a service
 * reference, a name and a partition. It keeps a transient link to its owning module, which Jackson
 * restores through the back-reference on setParent. Serialization to XML or JSON goes through
 * ReaderWriterFactory.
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

@XmlAccessorType (XmlAccessType.FIELD)
public class CoherenceServiceBinding
  implements ContainerAware<CoherenceModuleBinding>, ValidationParticipant {
  public static final String COHERENCE_SERVICE_TOKEN = "COHERENCESERVICE";

  private String coherenceServiceRef;

  private String name;

  private String partition;
  // Transient, so it is left out of XML; it is restored through setParent when the module's
  // serviceBindings list is deserialized.
  private transient CoherenceModuleBinding parentContainer;

  public CoherenceServiceBinding() {
    super();
  }

  // The module's lookup by resource reference compares against this value, which is the
  // coherenceServiceRef.
  public String getResourceRef() {
    return this.getCoherenceServiceRef();
  }

  public String getCoherenceServiceRef() {
    return coherenceServiceRef;
  }

  public CoherenceServiceBinding setCoherenceServiceRef(String coherenceServiceRef) {
    this.coherenceServiceRef = coherenceServiceRef;
    return this;
  }

  public String getName() {
    return name;
  }

  @DiscoveryAlias (AliasName.CoherenceModule_ServiceName)
  public CoherenceServiceBinding setName(String name) {
    this.name = name;
    return this;
  }

  public String getPartition() {
    return partition;
  }

  @DiscoveryAlias (AliasName.CoherenceModule_ServicePartition)
  public CoherenceServiceBinding setPartition(String partition) {
    this.partition = partition;
    return this;
  }

  /**
   * Returns the owning CoherenceModuleBinding that 'owns'
   * this CoherenceServiceBinding.
   *
   * @return CoherenceModuleBinding
   */
  @Override
  public CoherenceModuleBinding getParent() {
    return this.parentContainer;
  }

  /**
   * Sets the owning CoherenceModuleBinding that 'owns' this CoherenceServiceBinding.
   *
   */
  @Override
  @JsonBackReference ("parent")
  public CoherenceServiceBinding setParent(CoherenceModuleBinding parentContainer) {
    this.parentContainer = parentContainer;
    return this;
  }

  // Performs no checks, so a service binding never adds validation results.
  public void validate(Validate validate) {
    return;
  }

  public String toXmlCompactString() {
    return ReaderWriterFactory.getReaderWriter(CoherenceServiceBinding.class).objectToCompactXmlString(this);
  }

  public String toXmlString() {
    return ReaderWriterFactory.getReaderWriter(CoherenceServiceBinding.class).objectToXmlString(this);
  }

  public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(CoherenceServiceBinding.class).objectToCompactJsonString(this);
  }
  
  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(CoherenceServiceBinding.class).objectToJsonString(this);
  }

  public String toCompactString() {
    return this.toXmlCompactString();
  }

  @Override
  public String toString() {
    // Returns the full XML form produced by the writer registered for this class.
    return this.toXmlString();
  }

}
