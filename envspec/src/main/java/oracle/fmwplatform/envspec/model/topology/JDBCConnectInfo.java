package oracle.fmwplatform.envspec.model.topology;

import com.fasterxml.jackson.annotation.JsonBackReference;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlID;

import oracle.fmwplatform.envspec.common.ContainerAware;
import oracle.fmwplatform.envspec.common.EntityWithId;
import oracle.fmwplatform.envspec.common.Substitutable;
import oracle.fmwplatform.envspec.common.Substitute;

/**
 * JDBC connection of a database (URL, driver, XA or not), referred to by id from the data source
 * bindings; the owning Database link is transient and restored through setParent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class JDBCConnectInfo implements EntityWithId, ContainerAware<Database>, Substitutable {

  @XmlAttribute
  @XmlID
  private String id;

  private String url;

  private String driverName;

  /**
   * A primitive flag, so it reads as false when it is absent.
   */
  private boolean xa;

  /**
   * This is null after reading until setParent restores it.
   */
  private transient Database containerDatabase;

  @Override
  public String getId() {
    return id;
  }

  public JDBCConnectInfo setId(String id) {
    this.id = id;
    return this;
  }

  public String getURL() {
    return url;
  }

  public JDBCConnectInfo setURL(String url) {
    this.url = url;
    return this;
  }

  public String getDriverName() {
    return driverName;
  }

  public JDBCConnectInfo setDriverName(String driverName) {
    this.driverName = driverName;
    return this;
  }

  public boolean isXA() {
    return xa;
  }

  public JDBCConnectInfo setXA(boolean xa) {
    this.xa = xa;
    return this;
  }

  /**
   * True when URL, driver and XA flag are the same; the id is not compared.
   */
  public boolean isSimilar(JDBCConnectInfo compare) {
    // A null argument gives false, and two null URLs or driver names count as equal.
    return compare != null && Objects.equals(url, compare.url)
        && Objects.equals(driverName, compare.driverName) && xa == compare.xa;
  }

  @Override
  public Database getParent() {
    return containerDatabase;
  }

  /**
   * As a Jackson back reference, this is not written out and is filled in from the matching
   * managed reference.
   */
  @Override
  @JsonBackReference("parent")
  public JDBCConnectInfo setParent(Database database) {
    containerDatabase = database;
    return this;
  }

  @Override
  public String getVariableValue(String key) {
    return Substitute.getVariableValue(key, this, containerDatabase);
  }

  @Override
  public String substitute(String text) {
    return Substitute.resolve(this, text);
  }
}
