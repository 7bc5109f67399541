/*
 * Describes one deployable application as a group resource, holding its deployment settings as
 * plain fields. Each field carries a DiscoveryAlias naming its AliasName constant, and every
 * setter returns this so settings can be chained. It overrides getName and getSourcePath, which
 * return null in the base type, and adds its name to the reserved keywords, while keeping the base
 * defaults of being clusterable and targeted at AdminServer. XML and JSON text comes from the
 * reader-writer registered for Application.
 */
package oracle.fmwplatform.envspec.model.blueprint;

import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

@XmlAccessorType(XmlAccessType.FIELD)
public class Application extends AppSvcResource {

    /**
     * Same text as the key that getReservedKeywords writes.
     */
    public static final String APPLICATION_NAME_TOKEN = "APPLICATIONNAME";

    /**
     * With FIELD access JAXB binds these fields directly, so by default each field name is its XML
     * element name and renaming a field changes the document format.
     */
    @DiscoveryAlias(AliasName.Application_AltDescriptorPath)
    private String altDescriptorPath;

    @DiscoveryAlias(AliasName.Application_AltWLSDescriptorPath)
    private String altWLSDescriptorPath;

    @DiscoveryAlias(AliasName.Application_ApplicationIdentifier)
    private String applicationIdentifier;

    @DiscoveryAlias(AliasName.Application_ApplicationName)
    private String applicationName;

    /**
     * A Boolean wrapper rather than boolean, so the value can stay unset as null instead of
     * defaulting to false; validateDdSecurityData below works the same way.
     */
    @DiscoveryAlias(AliasName.Application_CacheInAppDirectory)
    private Boolean cacheInAppDirectory;

    @DiscoveryAlias(AliasName.Application_CompatibilityName)
    private String compatibilityName;

    /**
     * Held as text; nothing here checks that it is numeric.
     */
    @DiscoveryAlias(AliasName.Application_DeploymentOrder)
    private String deploymentOrder;

    @DiscoveryAlias(AliasName.Application_DeploymentPrincipalName)
    private String deploymentPrincipalName;

    @DiscoveryAlias(AliasName.Application_InstallDir)
    private String installDir;

    @DiscoveryAlias(AliasName.Application_ModuleType)
    private ModuleType moduleType;

    /**
     * Must not be null and must match the pattern, which rejects the exact value "_cloned" and any
     * of . = * ? % /; "orders" passes, "orders.ear" and "_cloned" fail, while "x_cloned" and an
     * empty string pass.
     */
    @ValidateText(allowNull = false,pattern = "^(?!^_cloned$)[^.=*?%/]*$")
    @DiscoveryAlias(AliasName.Application_Name)
    private String name;

    @DiscoveryAlias(AliasName.Application_Notes)
    private String notes;

    @DiscoveryAlias(AliasName.Application_PlanDir)
    private String planDir;

    @DiscoveryAlias(AliasName.Application_PlanPath)
    private String planPath;

    /**
     * Uses the same StagingMode type as stagingMode below; the two are set independently of each
     * other.
     */
    @DiscoveryAlias(AliasName.Application_PlanStagingMode)
    private StagingMode planStagingMode;

    @DiscoveryAlias(AliasName.Application_SecurityDDModel)
    private SecurityDDModel securityDDModel;

    /**
     * Must not be null, but no pattern applies, so the dots and slashes of a file path are
     * accepted.
     */
    @ValidateText(allowNull = false)
    @DiscoveryAlias(AliasName.Application_SourcePath)
    private String sourcePath;

    @DiscoveryAlias(AliasName.Application_StagingMode)
    private StagingMode stagingMode;

    @DiscoveryAlias(AliasName.Application_ValidateDDSecurityData)
    private Boolean validateDdSecurityData;

    @DiscoveryAlias(AliasName.Application_VersionIdentifier)
    private String versionIdentifier;

    /**
     * Each setter returns this, so calls chain, as in new
     * Application().setName("orders").setSourcePath(p).
     */
    public String getAltDescriptorPath() {
        return altDescriptorPath;
    }

    public Application setAltDescriptorPath(String altDescriptorPath) {
        this.altDescriptorPath = altDescriptorPath;
        return this;
    }

    public String getAltWLSDescriptorPath() {
        return altWLSDescriptorPath;
    }

    public Application setAltWLSDescriptorPath(String altWLSDescriptorPath) {
        this.altWLSDescriptorPath = altWLSDescriptorPath;
        return this;
    }

    public String getApplicationIdentifier() {
        return applicationIdentifier;
    }

    public Application setApplicationIdentifier(String applicationIdentifier) {
        this.applicationIdentifier = applicationIdentifier;
        return this;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public Application setApplicationName(String applicationName) {
        this.applicationName = applicationName;
        return this;
    }

    public Boolean getCacheInAppDirectory() {
        return cacheInAppDirectory;
    }

    public Application setCacheInAppDirectory(Boolean cacheInAppDirectory) {
        this.cacheInAppDirectory = cacheInAppDirectory;
        return this;
    }

    public String getCompatibilityName() {
        return compatibilityName;
    }

    public Application setCompatibilityName(String compatibilityName) {
        this.compatibilityName = compatibilityName;
        return this;
    }

    public String getDeploymentOrder() {
        return deploymentOrder;
    }

    public Application setDeploymentOrder(String deploymentOrder) {
        this.deploymentOrder = deploymentOrder;
        return this;
    }

    public String getDeploymentPrincipalName() {
        return deploymentPrincipalName;
    }

    public Application setDeploymentPrincipalName(String deploymentPrincipalName) {
        this.deploymentPrincipalName = deploymentPrincipalName;
        return this;
    }

    public String getInstallDir() {
        return installDir;
    }

    public Application setInstallDir(String installDir) {
        this.installDir = installDir;
        return this;
    }

    public ModuleType getModuleType() {
        return moduleType;
    }

    public Application setModuleType(ModuleType moduleType) {
        this.moduleType = moduleType;
        return this;
    }

    /**
     * Overrides the base getName, which returns null, so code reading names through AppSvcResource
     * sees this field.
     */
    @Override
    public String getName() {
        return name;
    }

    public Application setName(String name) {
        this.name = name;
        return this;
    }

    public String getNotes() {
        return notes;
    }

    public Application setNotes(String notes) {
        this.notes = notes;
        return this;
    }

    public String getPlanDir() {
        return planDir;
    }

    public Application setPlanDir(String planDir) {
        this.planDir = planDir;
        return this;
    }

    public String getPlanPath() {
        return planPath;
    }

    public Application setPlanPath(String planPath) {
        this.planPath = planPath;
        return this;
    }

    public StagingMode getPlanStagingMode() {
        return planStagingMode;
    }

    public Application setPlanStagingMode(StagingMode planStagingMode) {
        this.planStagingMode = planStagingMode;
        return this;
    }

    public SecurityDDModel getSecurityDDModel() {
        return securityDDModel;
    }

    public Application setSecurityDDModel(SecurityDDModel securityDDModel) {
        this.securityDDModel = securityDDModel;
        return this;
    }

    /**
     * Replaces the base null default with the stored path, which validation requires to be
     * non-null.
     */
    @Override
    public String getSourcePath() {
        return sourcePath;
    }

    public Application setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
        return this;
    }

    public StagingMode getStagingMode() {
        return stagingMode;
    }

    public Application setStagingMode(StagingMode stagingMode) {
        this.stagingMode = stagingMode;
        return this;
    }

    public Boolean getValidateDdSecurityData() {
        return validateDdSecurityData;
    }

    public Application setValidateDdSecurityData(Boolean validateDdSecurityData) {
        this.validateDdSecurityData = validateDdSecurityData;
        return this;
    }

    public String getVersionIdentifier() {
        return versionIdentifier;
    }

    public Application setVersionIdentifier(String versionIdentifier) {
        this.versionIdentifier = versionIdentifier;
        return this;
    }

    /**
     * Each call looks up the reader-writer registered for Application and hands it this object.
     */
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(Application.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(Application.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(Application.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(Application.class).objectToJsonString(this);
    }

    public String toCompactString() {
        return toXmlCompactString();
    }

    /**
     * toString and toCompactString both use the XML forms; the JSON forms are reached only by
     * calling them directly.
     */
    @Override
    public String toString() {
        return toXmlString();
    }

  /**
   * Adds this resource's name under APPLICATIONNAME, the token of its alias paths, to the parent's keywords.
   */
  @Override
  public Map<String, String> getReservedKeywords() {
    // The base returns a fresh map on each call, so adding to it changes no shared state; a null
    // name is stored as a null value, which HashMap allows.
    Map<String, String> reservedKeywords = super.getReservedKeywords();
    reservedKeywords.put("APPLICATIONNAME", getName());
    return reservedKeywords;
  }
}
