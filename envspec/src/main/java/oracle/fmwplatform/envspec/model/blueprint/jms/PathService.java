package oracle.fmwplatform.envspec.model.blueprint.jms;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.blueprint.AppSvcResource;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 PathService Class
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class PathService extends AppSvcResource {
  /** Logger for this class. */
  private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();
  /**
   * Token naming this resource kind. Field access is set on the class, so each field below is
   * written directly as an element in the envspec namespace, without going through the getters.
   */
  public static final String PATH_SERVICE_TOKEN = "PATHSERVICE";
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Integer deploymentOrder;
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private String name;
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private String notes;
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private String persistentStore;

  /**
   * Overridden only to narrow the return type, so a setter chain that starts with setId stays
   * typed as PathService.
   */
  @Override
  public PathService setId(String id) {
    super.setId(id);
    return this;
  }

  public Integer getDeploymentOrder() {
    return deploymentOrder;
  }

  /**
   * Each setter returns this so calls can be chained, and the annotation ties it to its
   * PathService discovery alias.
   */
  @DiscoveryAlias(AliasName.PathService_DeploymentOrder)
  public PathService setDeploymentOrder(Integer deploymentOrder) {
    this.deploymentOrder = deploymentOrder;
    return this;
  }

  public String getName() {
    return name;
  }

  @DiscoveryAlias(AliasName.PathService_Name)
  public PathService setName(String name) {
    this.name = name;
    return this;
  }

  public String getNotes() {
    return notes;
  }

  @DiscoveryAlias(AliasName.PathService_Notes)
  public PathService setNotes(String notes) {
    this.notes = notes;
    return this;
  }

  public String getPersistentStore() {
    return persistentStore;
  }

  @DiscoveryAlias(AliasName.PathService_PersistentStore)
  public PathService setPersistentStore(String persistentStore) {
    this.persistentStore = persistentStore;
    return this;
  }

  /**
   * Returns the compact XML String representation of the <code>toplogy object</code>.
   *
   * @return compact XML string
   */
  public String toXmlCompactString() {
    // The reader-writer is requested for PathService.class itself, not for the runtime class of
    // this object.
    return ReaderWriterFactory.getReaderWriter(PathService.class).objectToCompactXmlString(this);
  }

  /**
   * Returns the XML String representation of the <code>toplogy object</code>.
   *
   * @return XML string
   */
  public String toXmlString() {
    return ReaderWriterFactory.getReaderWriter(PathService.class).objectToXmlString(this);
  }

  /**
   * Returns the compact JSON String representation of the <code>toplogy object</code>.
   *
   * @return compact JSON string
   */
  public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(PathService.class).objectToCompactJsonString(this);
  }

  /**
   * Returns the JSON String representation of the <code>toplogy object</code>.
   *
   * @return JSON string
   */
  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(PathService.class).objectToJsonString(this);
  }

  /**
   * Returns the most compact representation of the <code>toplogy object</code>.
   *
   * @return compact string
   */
  public String toCompactString() {
    // The compact form is the compact XML, not JSON.
    return toXmlCompactString();
  }

  /**
   * Returns the String representation of the <code>toplogy object</code>.
   *
   * @return std string
   */
  public String toString() {
    // Returns the full XML, so string concatenation or logging of a PathService serializes the
    // whole object.
    return toXmlString();
  }
}
