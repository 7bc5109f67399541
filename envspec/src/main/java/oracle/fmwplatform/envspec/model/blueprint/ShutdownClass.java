/*
 * Holds one shutdown-class resource, a subtype of AppSvcResource, with arguments, class name,
 * deployment order, name and notes, each tied by @DiscoveryAlias to an AliasName entry. Setters
 * return this so calls chain, and JAXB binds the fields directly. Every to*String method hands the
 * object to the reader-writer that ReaderWriterFactory returns for ShutdownClass.
 * getReservedKeywords extends the parent's keyword map with this resource's name.
 */
package oracle.fmwplatform.envspec.model.blueprint;

import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.logging.PlatformLogger;

@XmlAccessorType(XmlAccessType.FIELD)
public class ShutdownClass extends AppSvcResource
{
  private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();
  /**
   * Equals the literal key that getReservedKeywords puts, so changing one without the other makes
   * them differ.
   */
  public static final String SHUTDOWN_CLASS_TOKEN = "SHUTDOWNCLASS";

  @DiscoveryAlias(AliasName.ShutdownClass_Arguments)
  private List<String> arguments;
  @DiscoveryAlias(AliasName.ShutdownClass_ClassName)
  private String className;
  @DiscoveryAlias(AliasName.ShutdownClass_DeploymentOrder)
  private String deploymentOrder;
  @DiscoveryAlias(AliasName.ShutdownClass_Name)
  private String name;
  @DiscoveryAlias(AliasName.ShutdownClass_Notes)
  private String notes;
  
  public ShutdownClass()
  {
    super();
  }

  /**
   * Returns the stored list itself, not a copy, so changes made by the caller show up in this
   * object; the result is null if the list was never set.
   */
  public List<String> getArguments()
  {
    return this.arguments;
  }

  public ShutdownClass setArguments(List<String> arguments)
  {
    this.arguments = arguments;
    return this;
  }

  public String getClassName()
  {
    return this.className;
  }

  public ShutdownClass setClassName(String className)
  {
    this.className = className;
    return this;
  }

  public String getDeploymentOrder()
  {
    return this.deploymentOrder;
  }

  public ShutdownClass setDeploymentOrder(String deploymentOrder)
  {
    this.deploymentOrder = deploymentOrder;
    return this;
  }

  public String getName()
  {
    return this.name;
  }

  public ShutdownClass setName(String name)
  {
    this.name = name;
    return this;
  }

  public String getNotes()
  {
    return this.notes;
  }

  public ShutdownClass setNotes(String notes)
  {
    this.notes = notes;
    return this;
  }

  public String toXmlCompactString()
  {
    return ReaderWriterFactory.getReaderWriter(ShutdownClass.class).
            objectToCompactXmlString(this);
  }
  
  public String toXmlString()
  {
    return ReaderWriterFactory.getReaderWriter(ShutdownClass.class).
            objectToXmlString(this);
  }
  
  public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(ShutdownClass.class).
            objectToCompactJsonString(this);
  }
  
  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(ShutdownClass.class).
            objectToJsonString(this);
  }
  
  /**
   * The compact form is always the compact XML, not JSON.
   */
  public String toCompactString() {
      return toXmlCompactString();
  }
  
  /**
   * Serializes the whole object through toXmlString, so printing or logging it costs a full XML
   * write.
   */
  public String toString()
  {
    return this.toXmlString();
  }

  /**
   * Adds this resource's name under SHUTDOWNCLASS, the token of its alias paths, to the parent's keywords.
   */
  @Override
  public Map<String, String> getReservedKeywords() {
    // Starting from the parent's map keeps its entries; put then adds the SHUTDOWNCLASS entry or
    // replaces an earlier value under that key.
    Map<String, String> reservedKeywords = super.getReservedKeywords();
    reservedKeywords.put("SHUTDOWNCLASS", getName());
    return reservedKeywords;
  }
}
