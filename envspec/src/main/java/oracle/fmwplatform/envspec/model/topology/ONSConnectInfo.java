/*
 * Models a list of node strings that belongs to a parent Database and is bound to XML by field.
 * The id and the node list are read and written directly. The parent link is transient, so it must
 * be set through setParent after loading. Variable lookups pass this object and the parent
 * database to Substitute. Each string form comes from the reader-writer registered for this class.
 */
package oracle.fmwplatform.envspec.model.topology;

import com.fasterxml.jackson.annotation.JsonBackReference;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlID;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.ContainerAware;
import oracle.fmwplatform.envspec.common.EntityWithId;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.common.Substitutable;
import oracle.fmwplatform.envspec.common.Substitute;
import oracle.fmwplatform.util.logging.PlatformLogger;

@XmlAccessorType(XmlAccessType.FIELD)
public class ONSConnectInfo implements EntityWithId, ContainerAware<Database>, Substitutable {
  private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

  /**
   * As an XmlID, this value is what IDREF fields elsewhere in the document point at.
   */
  @XmlAttribute
  @XmlID
  private String id;

  /**
   * Written as one "nodes" wrapper element holding a "node" child per entry, both in the envspec
   * namespace.
   */
  @XmlElementWrapper(name = "nodes", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement(name = "node", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private List<String> nodes = new ArrayList<>();

  /**
   * Transient, so field-access binding skips it, and setParent has to restore it after
   * unmarshalling.
   */
  private transient Database containerDatabase;

  @Override
  public String getId() {
    return id;
  }

  public ONSConnectInfo setId(String id) {
    this.id = id;
    return this;
  }

  /**
   * Appends through getNodes, so a list nulled by setNodes(null) is recreated first. Duplicates
   * are kept, and a null argument fails in the loop.
   */
  public void addNodes(List<String> nodes) {
    for (String node: nodes) {
      getNodes().add(node);
    }
  }

  /**
   * Keeps the caller's list itself, so later changes to that list show up here. A null list is
   * allowed and gets replaced lazily by getNodes.
   */
  public void setNodes(List<String> nodes) {
    this.nodes = nodes;
  }

  public List<String> getNodes() {
    if (nodes == null) {
      nodes = new ArrayList<String>();
    }
    return nodes;
  }

  /**
   * Order-insensitive test: the sizes must match and every node of compare must be in this list.
   * [a,b] vs [b,a] gives true. With duplicates it is one-way: [a,b].isSimilar([a,a]) is true, but
   * [a,a].isSimilar([a,b]) is false. It reads the fields directly, so neither list may be null.
   */
  public boolean isSimilar(ONSConnectInfo compare) {
    boolean rtn = false;
    if (nodes.size() == compare.nodes.size()) {
      rtn = true;
      for (String node: compare.nodes) {
        if (nodes.contains(node) == false) {
          rtn = false;
          break;
        }
      }
    }
    return rtn;
  }

  @Override
  public Database getParent() {
      return containerDatabase;
  }

  @Override
  @JsonBackReference("parent")
  public ONSConnectInfo setParent(Database database) {
      containerDatabase = database;
      return this;
  }

  @Override
  public String getVariableValue(String key) {
      // Before setParent is called, the database passed to Substitute is null.
      return Substitute.getVariableValue(key, this, containerDatabase);
  }

  @Override
  public String substitute(String text) {
      return Substitute.resolve(this, text);
  }

  public String toXmlCompactString() {
      return ReaderWriterFactory.getReaderWriter(ONSConnectInfo.class).objectToCompactXmlString(this);
  }

  public String toXmlString() {
      return ReaderWriterFactory.getReaderWriter(ONSConnectInfo.class).objectToXmlString(this);
  }

  public String toJsonCompactString() {
      return ReaderWriterFactory.getReaderWriter(ONSConnectInfo.class).objectToCompactJsonString(this);
  }

  public String toJsonString() {
      return ReaderWriterFactory.getReaderWriter(ONSConnectInfo.class).objectToJsonString(this);
  }

  public String toCompactString() {
      return toXmlCompactString();
  }

  /**
   * Logging or concatenating an instance serializes it to full XML.
   */
  public String toString() {
    return toXmlString();
  }

  /**
   * Joins with bare commas, so [h1,h2] gives "h1,h2". A null or empty list gives "".
   */
  public String toNodeString() {
    StringBuilder buf = new StringBuilder();
    if (nodes != null) {
      String sep = "";
      for (String node: nodes) {
        buf.append(sep).append(node);
        sep = ",";
      }
    }
    return buf.toString();
  }
}
