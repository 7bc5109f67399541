/*
 * Holds one startup-class resource, a subtype of AppSvcResource, with arguments, class name,
 * deployment order, notes, a name and four Boolean load and failure flags, each tied by
 * @DiscoveryAlias to an AliasName entry. Class name and name must be non-null under @ValidateText,
 * and name must also pass a character pattern. Setters return this for chaining, JAXB binds the
 * fields directly, and the to*String methods delegate to the reader-writer for StartupClass.
 * getReservedKeywords adds the name to the parent's keywords.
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
import oracle.fmwplatform.util.validation.annotations.ValidateText;

@XmlAccessorType(XmlAccessType.FIELD)
public class StartupClass extends AppSvcResource
{
  /**
   * Equals the literal key used in getReservedKeywords; keep the two in step.
   */
  private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();
  public static final String STARTUP_CLASS_TOKEN = "STARTUPCLASS";

  @DiscoveryAlias(AliasName.StartupClass_Arguments)
  private List<String> arguments;
  /**
   * Validation rejects a null class name.
   */
  @ValidateText(allowNull = false)
  @DiscoveryAlias(AliasName.StartupClass_ClassName)
  private String className;
  @DiscoveryAlias(AliasName.StartupClass_DeploymentOrder)
  private String deploymentOrder;
  /**
   * The four flags use Boolean, so null means not set and stays distinct from false; a caller that
   * unboxes a null flag into boolean gets a NullPointerException.
   */
  @DiscoveryAlias(AliasName.StartupClass_FailureIsFatal)
  private Boolean failureIsFatal;
  @DiscoveryAlias(AliasName.StartupClass_LoadAfterAppsRunning)
  private Boolean loadAfterAppsRunning;
  @DiscoveryAlias(AliasName.StartupClass_LoadBeforeAppActivation)
  private Boolean loadBeforeAppActivation;
  @DiscoveryAlias(AliasName.StartupClass_LoadBeforeAppDeployments)
  private Boolean loadBeforeAppDeployments;
  /**
   * The pattern rejects the exact name "_cloned" and any name containing the characters . = * ? %
   * or /. For example "appStartup" passes and "app.startup" fails. "my_cloned" passes because the
   * lookahead matches only the whole string.
   */
  @ValidateText(allowNull = false, pattern="^(?!^_cloned$)[^.=*?%/]*$")
  @DiscoveryAlias(AliasName.StartupClass_Name)
  private String name;
  @DiscoveryAlias(AliasName.StartupClass_Notes)
  private String notes;
  
  public StartupClass()
  {
    super();
  }

  /**
   * Returns the stored list reference, so edits made by the caller change this object.
   */
  public List<String> getArguments()
  {
    return this.arguments;
  }

  /**
   * Stores the caller's list without copying it.
   */
  public StartupClass setArguments(List<String> arguments)
  {
    this.arguments = arguments;
    return this;
  }

  public String getClassName()
  {
    return this.className;
  }

  public StartupClass setClassName(String className)
  {
    this.className = className;
    return this;
  }

  public String getDeploymentOrder()
  {
    return this.deploymentOrder;
  }

  public StartupClass setDeploymentOrder(String deploymentOrder)
  {
    this.deploymentOrder = deploymentOrder;
    return this;
  }

  /**
   * Returns null when the flag was never set.
   */
  public Boolean getFailureIsFatal()
  {
    return this.failureIsFatal;
  }

  public StartupClass setFailureIsFatal(Boolean failureIsFatal)
  {
    this.failureIsFatal = failureIsFatal;
    return this;
  }

  public Boolean getLoadAfterAppsRunning()
  {
    return this.loadAfterAppsRunning;
  }

  public StartupClass setLoadAfterAppsRunning(Boolean loadAfterAppsRunning)
  {
    this.loadAfterAppsRunning = loadAfterAppsRunning;
    return this;
  }

  public Boolean getLoadBeforeAppActivation()
  {
    return this.loadBeforeAppActivation;
  }

  public StartupClass setLoadBeforeAppActivation(Boolean loadBeforeAppActivation)
  {
    this.loadBeforeAppActivation = loadBeforeAppActivation;
    return this;
  }

  public Boolean getLoadBeforeAppDeployments()
  {
    return this.loadBeforeAppDeployments;
  }

  public StartupClass setLoadBeforeAppDeployments(Boolean loadBeforeAppDeployments)
  {
    this.loadBeforeAppDeployments = loadBeforeAppDeployments;
    return this;
  }

  public String getName()
  {
    return this.name;
  }

  public StartupClass setName(String name)
  {
    this.name = name;
    return this;
  }

  public String getNotes()
  {
    return this.notes;
  }

  public StartupClass setNotes(String notes)
  {
    this.notes = notes;
    return this;
  }
  
  public String toXmlCompactString()
  {
    return ReaderWriterFactory.getReaderWriter(StartupClass.class).
            objectToCompactXmlString(this);
  }
  
  public String toXmlString()
  {
    return ReaderWriterFactory.getReaderWriter(StartupClass.class).
            objectToXmlString(this);
  }
  
  public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(StartupClass.class).
            objectToCompactJsonString(this);
  }
  
  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(StartupClass.class).
            objectToJsonString(this);
  }
  
  /**
   * The compact form is always the compact XML.
   */
  public String toCompactString() {
      return toXmlCompactString();
  }
  
  /**
   * Prints the full XML form, which runs a serialization on each call.
   */
  public String toString()
  {
    return this.toXmlString();
  }

  /**
   * Adds this resource's name under STARTUPCLASS, the token of its alias paths, to the parent's keywords.
   */
  @Override
  public Map<String, String> getReservedKeywords() {
    // Keeps the parent's entries and adds or overwrites the STARTUPCLASS key with the current
    // name.
    Map<String, String> reservedKeywords = super.getReservedKeywords();
    reservedKeywords.put("STARTUPCLASS", getName());
    return reservedKeywords;
  }
}
