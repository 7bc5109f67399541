/*
 * A JAXB- and Jackson-mapped bean holding one Coherence well-known-address entry (reference, name,
 * listen address and listen port, all strings) that belongs to a CoherenceModuleBinding. Its
 * setters return the instance so calls can be chained, and three of them are tied to discovery
 * alias names. The parent link is excluded from XML and JSON output, and every string form is
 * produced by a reader/writer that ReaderWriterFactory supplies for this class.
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

/**
 * With FIELD access, JAXB binds the fields directly instead of the getter/setter pairs, so the
 * transient parent field below is left out of the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CoherenceClusterWellKnownAddressBinding
    implements ContainerAware<CoherenceModuleBinding>,ValidationParticipant {
  /*
   * Static Data Members
   */
  public static final String COHERENCE_WKA_TOKEN = "COHERENCEWKA";
  /*
   * Instance Data Members
   */
  private String               coherenceWellKnownAddressRef;
  private String               name;
  private String               listenAddress;
  /**
   * The port is held as text, so nothing here checks that it is numeric or within port range.
   */
  private String               listenPort;
  
  /**
   * Marked transient so field-based JAXB skips it; it is filled through setParent, not from the
   * serialized data.
   */
  private transient CoherenceModuleBinding parentContainer;

  /*
   * Getter & Setter methods
   */
  public String getResourceRef() {
    // Has no field of its own and returns the same value as getCoherenceWellKnownAddressRef.
    return getCoherenceWellKnownAddressRef();
  }

  public String getCoherenceWellKnownAddressRef() {
    return coherenceWellKnownAddressRef;
  }

  /**
   * Returns this so setup can be chained, for example
   * setName("wka1").setListenAddress("host").setListenPort("8088").
   */
  public CoherenceClusterWellKnownAddressBinding setCoherenceWellKnownAddressRef(String coherenceWellKnownAddressRef) {
    this.coherenceWellKnownAddressRef = coherenceWellKnownAddressRef;
    return this;
  }

  public String getName() {
    return name;
  }

  /**
   * The alias name links this setter to the discovery attribute for the address name; the next two
   * setters do the same for address and port.
   */
  @DiscoveryAlias(AliasName.CoherenceModule_WKAName)
  public CoherenceClusterWellKnownAddressBinding setName(String name) {
    this.name = name;
    return this;
  }

  public String getListenAddress() {
    return listenAddress;
  }

  @DiscoveryAlias(AliasName.CoherenceModule_WKAListenAddress)
  public CoherenceClusterWellKnownAddressBinding setListenAddress(String listenAddress) {
    this.listenAddress = listenAddress;
    return this;
  }

  public String getListenPort() {
    return listenPort;
  }

  @DiscoveryAlias(AliasName.CoherenceModule_WKAListenPort)
  public CoherenceClusterWellKnownAddressBinding setListenPort(String listenPort) {
    this.listenPort = listenPort;
    return this;
  }

  @Override
  public CoherenceModuleBinding getParent() {
    return parentContainer;
  }

  @Override
  @JsonBackReference("parent")
  public CoherenceClusterWellKnownAddressBinding setParent(CoherenceModuleBinding parentContainer) {
    this.parentContainer = parentContainer;
    return this;
  }

  @Override
  public void validate(Validate validate) {
    //TODO Validaton code needs to be added
    
  }

  public String toXmlCompactString() {
    // The reader/writer is looked up from the factory on every call, keyed by this class, and the
    // next three methods follow the same path.
    return ReaderWriterFactory.getReaderWriter(CoherenceClusterWellKnownAddressBinding.class).objectToCompactXmlString(this);
  }

  public String toXmlString() {
    return ReaderWriterFactory.getReaderWriter(CoherenceClusterWellKnownAddressBinding.class).objectToXmlString(this);
  }

  public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(CoherenceClusterWellKnownAddressBinding.class).objectToCompactJsonString(this);
  }

  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(CoherenceClusterWellKnownAddressBinding.class).objectToJsonString(this);
  }

  public String toCompactString() {
    // The compact form is XML, not JSON.
    return toXmlCompactString();
  }

  @Override
  public String toString() {
    // Printing or logging an instance serializes it to full XML through the factory.
    return toXmlString();
  }
}
