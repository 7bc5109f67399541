/*
 * Models one installation step as an id plus installer and installType strings, read from and
 * written to XML/JSON through JAXB field access and a Jackson identity keyed on id. The owning
 * InstallationData is held in a transient back-pointer set through setParent. Variable lookups go
 * up through that parent, and every text form comes from the ReaderWriter that ReaderWriterFactory
 * returns for this class. Identity, equality and hashing rest on id alone.
 */
package oracle.fmwplatform.envspec.model.topology;

import com.fasterxml.jackson.annotation.JsonIdentityInfo;
import com.fasterxml.jackson.annotation.ObjectIdGenerators;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlID;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.ContainerAware;
import oracle.fmwplatform.envspec.common.EntityWithId;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.common.Substitutable;
import oracle.fmwplatform.envspec.common.Substitute;
import oracle.fmwplatform.envspec.validation.annotations.ValidateVariableText;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

/**
 * 
 * Represents the installation element of an installation element list
 * 
 * <p>
 * {@code 
 * <installation id="string" 
 *   installType="string" 
 *   installer="string">
 * 
 * </installation>}
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@JsonIdentityInfo(generator = ObjectIdGenerators.PropertyGenerator.class, property = "id")
public class Installation implements EntityWithId, ContainerAware<InstallationData>, Substitutable {

  private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();


  /**
   * id attribute uniquely identifying this installation instance
   */
  @XmlAttribute
  @XmlID
  @ValidateText(allowNull = false, pattern = "^(?!^_cloned$)[^.=*?%/]*$")
  protected String id;

  /**
   * installer attribute denoting the method to use for installation
   */
  @ValidateVariableText(allowNull = false, pattern = "^.*$")
  protected String installer;

  /**
   * installType attribute denoting the specific type of the installation
   */
  @ValidateVariableText(allowNull = false, pattern = "^.*$")
  protected String installType;



  /**
   * pointer to the parent object which contains this
   */
  private transient InstallationData containerData;

  @Override
  public InstallationData getParent() {
    return this.containerData;
  }

  /**
   * The parent is transient, so JAXB does not read or write it; it must be set here after loading,
   * or getVariableValue passes a null container to Substitute.
   */
  @Override
  public Installation setParent(InstallationData containerData) {
    this.containerData = containerData;
    return this;
  }

  @Override
  public String getId() {
    return this.id;
  }

  @Override
  public Installation setId(String id) {
    this.id = id;
    return this;
  }

  /**
   * Gets the installType for this installation.
   *
   * @return installType
   */
  public String getInstallType() {
    return installType;
  }

  /**
   * Set the installType
   *
   * @param installType
   * @return this
   */
  public Installation setInstallType(String installType) {
    this.installType = installType;
    return this;
  }

  /**
   * Gets the installer for this installation.
   *
   * @return installer
   */
  public String getInstaller() {
    return installer;
  }

  /**
   * Set the installer
   *
   * @param installer
   * @return this
   */
  public Installation setInstaller(String installer) {
    this.installer = installer;
    return this;
  }

  public String toXmlCompactString() {
    return ReaderWriterFactory.getReaderWriter(Installation.class).objectToCompactXmlString(this);
  }

  @Override
  public String getVariableValue(String variableName) {
    // Lookup goes to the parent InstallationData, which in turn asks its OracleHome, so variables
    // come from the enclosing Oracle home.
    return Substitute.getVariableValue(variableName, null, this.containerData);
  }

  @Override
  public String substitute(String inString) {
    return Substitute.resolve(this, inString);
  }

  public String toXmlString() {
    return ReaderWriterFactory.getReaderWriter(Installation.class).objectToXmlString(this);
  }

  public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(Installation.class).objectToCompactJsonString(this);
  }

  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(Installation.class).objectToJsonString(this);
  }

  /**
   * The compact form is XML, not JSON; call toJsonCompactString for JSON.
   */
  public String toCompactString() {
    return toXmlCompactString();
  }

  @Override
  public String toString() {
    // toString serializes the whole object to XML, so logging or concatenating an instance runs
    // the full writer.
    return toXmlString();
  }

  /**
   * Only id is compared; installer and installType are ignored.
   * InstallationData.removeInstallation(String) relies on this: it builds a bare Installation with
   * only the id set, and List.remove finds the stored entry by equals.
   */
  @Override
  public boolean equals(Object otherObject) {
    if (!(otherObject instanceof Installation)) {
      return false;
    }
    Installation other = (Installation) otherObject;
    // Objects.equals treats two null ids as equal, so ids null and null match, "a" and "a" match,
    // and "a" and null do not.
    if (Objects.equals(this.id, other.id)) {
      return true;
    }
    if (this.id != null) {
      return this.id.equals(other.id);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes only id, matching equals; a null id hashes to 0.
    return Objects.hashCode(this.id);
  }
}
