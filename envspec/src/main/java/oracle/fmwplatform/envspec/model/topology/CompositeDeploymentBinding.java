/*
 * Holds the options for deploying a set of composites, along with the list of composite bindings
 * to deploy. Each setter returns the same instance, so calls can be chained. Each list operation
 * goes through getComposites, which recreates the list when it is null. XML and JSON output come
 * from the reader-writer registered for this class, and toString and toCompactString return the
 * XML forms.
 */
package oracle.fmwplatform.envspec.model.topology;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.model.blueprint.soa.CompositeState;
import oracle.fmwplatform.util.logging.PlatformLogger;

@XmlAccessorType(XmlAccessType.FIELD)
public class CompositeDeploymentBinding extends ApplicationBinding {

  private final static PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();


  /**
   * The Boolean wrapper fields below stay null until they are set. With field access, JAXB then
   * leaves an unset option out of the XML instead of writing false.
   */
  private String  partition;
  private Boolean overwrite;
  private Boolean defaultRevision;
  private CompositeState targetState;
  private String         mdsLabel;
  private Boolean        attachConfigPlan;
  private Boolean        executeTests;
  private Boolean        applyPostDeploymentUpdates;
  private Boolean        removeSharedData;
  private String         sharedDataFolder;

  /**
   * These annotations nest each entry as a compositeBinding element inside a single
   * compositeBindings wrapper in the envspec namespace. The list starts empty, not null.
   */
  @XmlElementWrapper(name = "compositeBindings", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement(name = "compositeBinding", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private List<CompositeBinding> composites = new NoNullArrayList<CompositeBinding>();

  public String getPartition() {
    return partition;
  }

  public CompositeDeploymentBinding setPartition(String partition) {
    this.partition = partition;
    return this;
  }

  public Boolean getOverwrite() {
    return overwrite;
  }

  public CompositeDeploymentBinding setOverwrite(Boolean overwrite) {
    this.overwrite = overwrite;
    return this;
  }

  public Boolean getDefaultRevision() {
    return defaultRevision;
  }

  public CompositeDeploymentBinding setDefaultRevision(Boolean defaultRevision) {
    this.defaultRevision = defaultRevision;
    return this;
  }

  public CompositeState getTargetState() {
    return targetState;
  }

  public CompositeDeploymentBinding setTargetState(CompositeState targetState) {
    this.targetState = targetState;
    return this;
  }

  public String getMdsLabel() {
    return mdsLabel;
  }

  public CompositeDeploymentBinding setMdsLabel(String mdsLabel) {
    this.mdsLabel = mdsLabel;
    return this;
  }

  public Boolean getAttachConfigPlan() {
    return attachConfigPlan;
  }

  public CompositeDeploymentBinding setAttachConfigPlan(Boolean attachConfigPlan) {
    this.attachConfigPlan = attachConfigPlan;
    return this;
  }

  public Boolean getExecuteTests() {
    return executeTests;
  }

  public CompositeDeploymentBinding setExecuteTests(Boolean executeTests) {
    this.executeTests = executeTests;
    return this;
  }

  public Boolean getApplyPostDeploymentUpdates() {
    return applyPostDeploymentUpdates;
  }

  public CompositeDeploymentBinding setApplyPostDeploymentUpdates(Boolean applyPostDeploymentUpdates) {
    this.applyPostDeploymentUpdates = applyPostDeploymentUpdates;
    return this;
  }

  public Boolean getRemoveSharedData() {
    return removeSharedData;
  }

  public CompositeDeploymentBinding setRemoveSharedData(Boolean removeSharedData) {
    this.removeSharedData = removeSharedData;
    return this;
  }

  public String getSharedDataFolder() {
    return sharedDataFolder;
  }

  public CompositeDeploymentBinding setSharedDataFolder(String sharedDataFolder) {
    this.sharedDataFolder = sharedDataFolder;
    return this;
  }

  /**
   * Recreates an empty list when the field is null. Every caller, including the add and remove
   * helpers below, therefore always gets a list to work on.
   */
  public List<CompositeBinding> getComposites() {
    if (composites == null) composites = new NoNullArrayList<CompositeBinding>();
    return composites;
  }

  /**
   * Returns the list's own add result rather than this, so unlike the setters it cannot be
   * chained.
   */
  public boolean addComposite(CompositeBinding composite) {
    return getComposites().add(composite);
  }

  public boolean addAllComposites(List<CompositeBinding> composites) {
    return getComposites().addAll(composites);
  }

  public boolean removeComposite(CompositeBinding composite) {
    return getComposites().remove(composite);
  }

  /**
   * Empties the list in place and returns this. A reference obtained earlier from getComposites
   * therefore also sees the list as empty.
   */
  public CompositeDeploymentBinding removeComposites() {
    getComposites().clear();
    return this;
  }

  @Override
  public String toXmlCompactString() {
    // The reader-writer is looked up by this class literal. The output follows this class's
    // annotations even when the method is called through an ApplicationBinding reference.
    return ReaderWriterFactory.getReaderWriter(CompositeDeploymentBinding.class).objectToCompactXmlString(this);
  }

  @Override
  public String toXmlString() {
    return ReaderWriterFactory.getReaderWriter(CompositeDeploymentBinding.class).objectToXmlString(this);
  }

  @Override
  public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(CompositeDeploymentBinding.class).objectToCompactJsonString(this);
  }

  @Override
  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(CompositeDeploymentBinding.class).objectToJsonString(this);
  }

  @Override
  public String toCompactString() {
    // Compact output is the compact XML form. JSON comes only from the explicit JSON methods.
    return toXmlCompactString();
  }

  @Override
  public String toString() {
    // String conversion serializes the whole object to XML, including every composite binding.
    return toXmlString();
  }
}
