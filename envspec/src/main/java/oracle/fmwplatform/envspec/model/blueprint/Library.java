package oracle.fmwplatform.envspec.model.blueprint;

import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

/**
 * Library
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Library extends AppSvcResource {

  /** Log manager */
  private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

  /**
   * Reserved keywords registered by this class
   */
  public static final String LIBRARY_NAME_TOKEN   = "LIBRARYNAME";

  /**
   * Library altDescriptorPath
   */
  @DiscoveryAlias(AliasName.Library_AltDescriptorPath)
  private String altDescriptorPath;

  /**
   * Library altWLSDescriptorPath
   */
  @DiscoveryAlias(AliasName.Library_AltWLSDescriptorPath)
  private String altWLSDescriptorPath;

  /**
   * Library applicationIdentifier
   */
  @DiscoveryAlias(AliasName.Library_ApplicationIdentifier)
  private String applicationIdentifier;

  /**
   * Library applicationName
   */
  @DiscoveryAlias(AliasName.Library_ApplicationName)
  private String applicationName;

  /**
   * Library cacheInAppDirectory
   */
  @DiscoveryAlias(AliasName.Library_CacheInAppDirectory)
  private Boolean cacheInAppDirectory;

  /**
   * Library compatibilityName
   */
  @DiscoveryAlias(AliasName.Library_CompatibilityName)
  private String compatibilityName;

  /**
   * Library deploymentOrder
   */
  @DiscoveryAlias(AliasName.Library_DeploymentOrder)
  private String deploymentOrder;

  /**
   * Library deploymentPrincipalName
   */
  @DiscoveryAlias(AliasName.Library_DeploymentPrincipalName)
  private String deploymentPrincipalName;

  /**
   * Library installDir
   */
  @DiscoveryAlias(AliasName.Library_InstallDir)
  private String installDir;

  /**
   * Library moduleType
   */
  @DiscoveryAlias(AliasName.Library_ModuleType)
  private ModuleType moduleType;

  /**
   * Library name
   */
  @ValidateText(allowNull = false, pattern = "^(?!^_cloned$)[^.=*?%/]*$")
  @DiscoveryAlias(AliasName.Library_Name)
  private String name;

  /**
   * Library notes
   */
  @DiscoveryAlias(AliasName.Library_Notes)
  private String notes;

  /**
   * Library planDir
   */
  @DiscoveryAlias(AliasName.Library_PlanDir)
  private String planDir;

  /**
   * Library planPath
   */
  @DiscoveryAlias(AliasName.Library_PlanPath)
  private String planPath;

  /**
   * Library securityDDModel
   */
  @DiscoveryAlias(AliasName.Library_SecurityDDModel)
  private SecurityDDModel securityDDModel;

  /**
   * Library sourcePath
   */
  @ValidateText(allowNull = false)
  @DiscoveryAlias(AliasName.Library_SourcePath)
  private String sourcePath;

  /**
   * Library stagingMode
   */
  @DiscoveryAlias(AliasName.Library_StagingMode)
  private StagingMode stagingMode;

  /**
   * Library validateDdSecurityData
   */
  @DiscoveryAlias(AliasName.Library_ValidateDDSecurityData)
  private Boolean validateDdSecurityData;

  /**
   * Library versionIdentifier
   */
  @DiscoveryAlias(AliasName.Library_VersionIdentifier)
  private String versionIdentifier;

  /**
   * Constructor
   */
  public Library() {
  }

  /**
   * @return Library altDescriptorPath
   */
  public String getAltDescriptorPath() {
    return this.altDescriptorPath;
  }

  /**
   * @param altDescriptorPath
   * @return Library
   */
  public Library setAltDescriptorPath(final String altDescriptorPath) {
    // Discovery aliases in this class sit on the fields rather than on the setters. With field
    // access, JAXB also writes the fields directly, so setters are bypassed when XML is read, and
    // logic placed in them would not run then.
    this.altDescriptorPath = altDescriptorPath;
    return this;
  }

  /**
   * @return Library altWLSDescriptorPath
   */
  public String getAltWLSDescriptorPath() {
    return this.altWLSDescriptorPath;
  }

  /**
   * @param altWLSDescriptorPath
   * @return Library
   */
  public Library setAltWLSDescriptorPath(final String altWLSDescriptorPath) {
    this.altWLSDescriptorPath = altWLSDescriptorPath;
    return this;
  }

  /**
   * @return Library applicationIdentifier
   */
  public String getApplicationIdentifier() {
    return this.applicationIdentifier;
  }

  /**
   * @param applicationIdentifier
   * @return Library
   */
  public Library setApplicationIdentifier(final String applicationIdentifier) {
    this.applicationIdentifier = applicationIdentifier;
    return this;
  }

  /**
   * @return Library applicationName
   */
  public String getApplicationName() {
    return this.applicationName;
  }

  /**
   * @param applicationName
   * @return Library
   */
  public Library setApplicationName(final String applicationName) {
    this.applicationName = applicationName;
    return this;
  }

  /**
   * @return Library cacheInAppDirectory
   */
  public Boolean getCacheInAppDirectory() {
    return this.cacheInAppDirectory;
  }

  /**
   * @param cacheInAppDirectory
   * @return Library
   */
  public Library setCacheInAppDirectory(final Boolean cacheInAppDirectory) {
    // Boolean keeps null distinct from false; a null value is omitted when the object is written.
    this.cacheInAppDirectory = cacheInAppDirectory;
    return this;
  }

  /**
   * @return Library compatibilityName
   */
  public String getCompatibilityName() {
    return this.compatibilityName;
  }

  /**
   * @param compatibilityName
   * @return Library
   */
  public Library setCompatibilityName(final String compatibilityName) {
    this.compatibilityName = compatibilityName;
    return this;
  }

  /**
   * @return Library deploymentOrder
   */
  public String getDeploymentOrder() {
    return this.deploymentOrder;
  }

  /**
   * @param deploymentOrder
   * @return Library
   */
  public Library setDeploymentOrder(final String deploymentOrder) {
    // deploymentOrder is kept as a String, so no numeric parsing or range check happens here.
    this.deploymentOrder = deploymentOrder;
    return this;
  }

  /**
   * @return Library deploymentPrincipalName
   */
  public String getDeploymentPrincipalName() {
    return this.deploymentPrincipalName;
  }

  /**
   * @param deploymentPrincipalName
   * @return Library
   */
  public Library setDeploymentPrincipalName(final String deploymentPrincipalName) {
    this.deploymentPrincipalName = deploymentPrincipalName;
    return this;
  }

  /**
   * @return Library installDir
   */
  public String getInstallDir() {
    return this.installDir;
  }

  /**
   * @param installDir
   * @return Library
   */
  public Library setInstallDir(final String installDir) {
    this.installDir = installDir;
    return this;
  }

  /**
   * @return Library moduleType
   */
  public ModuleType getModuleType() {
    return this.moduleType;
  }

  /**
   * @param moduleType
   * @return Library
   */
  public Library setModuleType(final ModuleType moduleType) {
    this.moduleType = moduleType;
    return this;
  }

  /**
   * @return Library name
   */
  @Override
  public String getName() {
    // Overrides the parent so that code working on AppSvcResource gets this library's own name
    // field.
    return this.name;
  }

  /**
   * @param name
   * @return Library
   */
  public Library setName(final String name) {
    // No check is made here against the @ValidateText rule on name. That rule requires the name to
    // be non-null, not exactly "_cloned", and free of any of . = * ? % /. For example, "adf-lib"
    // and "_cloned_x" pass, while "adf.lib" and "_cloned" fail.
    this.name = name;
    return this;
  }

  /**
   * @return Library notes
   */
  public String getNotes() {
    return this.notes;
  }

  /**
   * @param notes
   * @return Library
   */
  public Library setNotes(final String notes) {
    this.notes = notes;
    return this;
  }

  /**
   * @return Library planDir
   */
  public String getPlanDir() {
    return this.planDir;
  }

  /**
   * @param planDir
   * @return Library
   */
  public Library setPlanDir(final String planDir) {
    this.planDir = planDir;
    return this;
  }

  /**
   * @return Library planPath
   */
  public String getPlanPath() {
    return this.planPath;
  }

  /**
   * @param planPath
   * @return Library
   */
  public Library setPlanPath(final String planPath) {
    this.planPath = planPath;
    return this;
  }

  /**
   * @return Library securityDDModel
   */
  public SecurityDDModel getSecurityDDModel() {
    return this.securityDDModel;
  }

  /**
   * @param securityDDModel
   * @return Library
   */
  public Library setSecurityDDModel(final SecurityDDModel securityDDModel) {
    this.securityDDModel = securityDDModel;
    return this;
  }

  /**
   * @return Library sourcePath
   */
  @Override
  public String getSourcePath() {
    // Overrides the parent so that code working on AppSvcResource gets this library's own
    // sourcePath field.
    return this.sourcePath;
  }

  /**
   * @param sourcePath
   * @return Library
   */
  public Library setSourcePath(final String sourcePath) {
    // sourcePath is marked not-null by @ValidateText, but this setter accepts null. The field rule
    // applies only where that annotation is checked.
    this.sourcePath = sourcePath;
    return this;
  }

  /**
   * @return Library stagingMode
   */
  public StagingMode getStagingMode() {
    return this.stagingMode;
  }

  /**
   * @param stagingMode
   * @return Library
   */
  public Library setStagingMode(final StagingMode stagingMode) {
    this.stagingMode = stagingMode;
    return this;
  }

  /**
   * @return Library validateDdSecurityData
   */
  public Boolean getValidateDdSecurityData() {
    return this.validateDdSecurityData;
  }

  /**
   * @param validateDdSecurityData
   * @return Library
   */
  public Library setValidateDdSecurityData(final Boolean validateDdSecurityData) {
    this.validateDdSecurityData = validateDdSecurityData;
    return this;
  }

  /**
   * @return Library versionIdentifier
   */
  public String getVersionIdentifier() {
    return this.versionIdentifier;
  }

  /**
   * @param versionIdentifier
   * @return Library
   */
  public Library setVersionIdentifier(final String versionIdentifier) {
    this.versionIdentifier = versionIdentifier;
    return this;
  }

  /**
   * @return XML String Representation
   */
  public String toXmlCompactString() {
    // The reader-writer is chosen by Library.class on every call, so a subclass instance is
    // written with Library's mapping. The same holds for the other to*String methods below.
    return ReaderWriterFactory.getReaderWriter(Library.class).objectToCompactXmlString(this);
  }

  /**
   * @return XML String Representation
   */
  public String toXmlString() {
    return ReaderWriterFactory.getReaderWriter(Library.class).objectToXmlString(this);
  }

  /**
   * @return JSON String Representation
   */
  public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(Library.class).objectToCompactJsonString(this);
  }

  /**
   * @return JSON String Representation
   */
  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(Library.class).objectToJsonString(this);
  }

  /**
   * @return Default String Representation
   */
  public String toCompactString() {
    // The compact default form is XML; JSON is produced only by the explicit JSON methods.
    return toXmlCompactString();
  }

  /**
   * @return Default String Representation
   */
  @Override
  public String toString() {
    // toString runs the full non-compact XML marshaller, so logging a Library serializes every
    // bound field.
    return toXmlString();
  }

  /**
   * Adds this resource's name under LIBRARYNAME, the token of its alias paths, to the parent's keywords.
   */
  @Override
  public Map<String, String> getReservedKeywords() {
    Map<String, String> reservedKeywords = super.getReservedKeywords();
    reservedKeywords.put("LIBRARYNAME", getName());
    return reservedKeywords;
  }
}
