/*
 * Describes one link of a foreign JNDI provider, pairing a local JNDI name with a remote one, with
 * fluent setters and XML or JSON rendering through the shared reader-writer.
 */
package oracle.fmwplatform.envspec.model.blueprint;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

@XmlAccessorType(XmlAccessType.FIELD)
public class ForeignJndiLink {
  private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();
  public static final String FOREIGN_JNDI_LINK_TOKEN = "FOREIGNJNDILINK";

  /**
   * The name must be non-null, must not be exactly "_cloned", and must not contain any of . = * ?
   * % /; for example "link_1" passes and "a.b" fails.
   */
  @ValidateText(allowNull = false, pattern = "^(?!^_cloned$)[^.=*?%/]*$")
  @DiscoveryAlias(AliasName.ForeignJndi_LinkName)
  private String name;
  @DiscoveryAlias(AliasName.ForeignJndi_LinkLocalJNDIName)
  private String localJndiName;
  @DiscoveryAlias(AliasName.ForeignJndi_LinkRemoteJNDIName)
  private String remoteJndiName;


  /**
   * @return Foreign JNDI item name
   */
  public String getName() {
    return name;
  }


  /**
   * Each setter returns this, so calls chain, as in new
   * ForeignJndiLink().setName("a").setLocalJndiName("x").
   */
  public ForeignJndiLink setName(String name) {
    this.name = name;
    return this;
  }


  public String getLocalJndiName() {
    return localJndiName;
  }


  public ForeignJndiLink setLocalJndiName(String localJndiName) {
    this.localJndiName = localJndiName;
    return this;
  }

  public String getRemoteJndiName() {
    return remoteJndiName;
  }


  public ForeignJndiLink setRemoteJndiName(String remoteJndiName) {
    this.remoteJndiName = remoteJndiName;
    return this;
  }

  /**
   * The reader-writer is looked up by this class, so only this link's fields are rendered.
   */
  public String toXmlCompactString() {
    return ReaderWriterFactory.getReaderWriter(ForeignJndiLink.class).objectToCompactXmlString(this);
  }

  public String toXmlString() {
    return ReaderWriterFactory.getReaderWriter(ForeignJndiLink.class).objectToXmlString(this);
  }

  public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(ForeignJndiLink.class).objectToCompactJsonString(this);
  }

  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(ForeignJndiLink.class).objectToJsonString(this);
  }

  /**
   * Compact output is XML, not JSON.
   */
  public String toCompactString() {
    return toXmlCompactString();
  }

  /**
   * Returns the full XML, so logging or concatenating a link prints a whole XML document.
   */
  @Override
  public String toString() {
    return toXmlString();
  }

}
