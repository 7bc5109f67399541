/*
 * Models a Coherence socket address entry with an id attribute and a name element, bound to XML
 * through JAXB field access and to JSON through the same reader/writer. Setters return the
 * instance so calls can be chained. Every to*String method looks up the reader/writer for this
 * class from ReaderWriterFactory and serializes the current field values.
 */
package oracle.fmwplatform.envspec.model.blueprint.coherence;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.logging.PlatformLogger;

@XmlAccessorType(XmlAccessType.FIELD)
public class CoherenceSocketAddress {
  private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

  public static final String COHERENCE_SOCKET_ADDRESS_TOKEN = "COHERENCESOCKETADDRESS";

  /**
   * Written as an XML attribute rather than a child element, and stays null until setId is called.
   */
  @XmlAttribute
  private String id;

  public String getId() {
    return id;
  }

  public CoherenceSocketAddress setId(String id) {
    this.id = id;
    return this;
  }

  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private String name;

  public String getName() {
    return name;
  }

  @DiscoveryAlias(AliasName.CoherenceModule_SocketAddressName)
  public CoherenceSocketAddress setName(String name) {
    this.name = name;
    return this;
  }


  public String toXmlCompactString() {
    return ReaderWriterFactory.getReaderWriter(CoherenceSocketAddress.class).objectToCompactXmlString(this);
  }

  public String toXmlString() {
    return ReaderWriterFactory.getReaderWriter(CoherenceSocketAddress.class).objectToXmlString(this);
  }

  public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(CoherenceSocketAddress.class).objectToCompactJsonString(this);
  }

  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(CoherenceSocketAddress.class).objectToJsonString(this);
  }


  /**
   * The compact form is XML, not JSON; callers that want compact JSON must use
   * toJsonCompactString.
   */
  public String toCompactString() {
    return toXmlCompactString();
  }

  @Override
  public String toString() {
    // Each call serializes through the reader/writer, so the text always reflects the current id
    // and name.
    return toXmlString();
  }
}
