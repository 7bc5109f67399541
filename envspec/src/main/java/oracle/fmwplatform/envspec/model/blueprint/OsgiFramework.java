/*
 * Describes an OSGi framework resource as a chainable bean whose fields JAXB binds directly, since
 * access is by field. Each field carries a DiscoveryAlias that names its AliasName entry. The
 * nested DeployInstallationBundleType enum supplies the populate or ignore text of the one
 * enumerated setting. Strings are stored as given and the three flags are Boolean, so null means
 * unset. getReservedKeywords extends the keyword map of AppSvcResource with this framework's name
 * under the OSGINAME key.
 */
package oracle.fmwplatform.envspec.model.blueprint;

import java.util.Map;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * Provides an OSGi framework specification.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class OsgiFramework extends AppSvcResource {

    /**
     * Holds the same text as the key literal in getReservedKeywords. That method does not read
     * this constant, so the two must be changed together.
     */
    public static final String OSGI_NAME_TOKEN = "OSGINAME";

    /**
     * Enumeration of supported types of deploy installation bundles.
     *
     */
    @XmlEnum
    public enum DeployInstallationBundleType {
        /**
         * Each constant's lowercase text is what XML and JSON carry, and fromValue accepts it in
         * any case.
         */
        @XmlEnumValue("populate") POPULATE("populate"),
        @XmlEnumValue("ignore") IGNORE("ignore");

        private String value;

        private DeployInstallationBundleType(String value) {
            this.value = value;
        }

        @Override
        public String toString(){
            return this.value;
        }

        /**
         * Returns the first constant whose text equals the input, ignoring case, so "Populate"
         * gives POPULATE. A null input or any other text throws IllegalArgumentException carrying
         * the input.
         */
        @JsonCreator
        public static DeployInstallationBundleType fromValue(String value) {
            for (DeployInstallationBundleType bundleType : DeployInstallationBundleType.values()) {
                if (bundleType.value.equalsIgnoreCase(value)) {
                    return bundleType;
                }
            }
            throw new IllegalArgumentException(value);
        }

        @JsonValue
        public String value() {
            return this.toString();
        }
    }

    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    /**
     * Bound as an XML element even without XmlElement, because field access binds every
     * non-static, non-transient field; the enum's XmlEnumValue text is what gets written.
     */
    @DiscoveryAlias(AliasName.OsgiFramework_Deploy_Installation_Bundles)
    private DeployInstallationBundleType deployInstallationBundleType;
    /**
     * Kept as text, so no number, range or ordering is checked here.
     */
    @DiscoveryAlias(AliasName.OsgiFramework_DeploymentOrder)
    private String deploymentOrder;
    @DiscoveryAlias(AliasName.OsgiFramework_Factory_Implementation_Class)
    private String factoryImplementationClass;
    @DiscoveryAlias(AliasName.OsgiFramework_Init_Properties)
    private String initProperties;
    @DiscoveryAlias(AliasName.OsgiFramework_Name)
    private String name;
    @DiscoveryAlias(AliasName.OsgiFramework_Notes)
    private String notes;
    @DiscoveryAlias(AliasName.OsgiFramework_Boot_Delegation)
    private String bootDelegation;
    @DiscoveryAlias(AliasName.OsgiFramework_SystemPackages_Extra)
    private String systemPackagesExtra;
    @DiscoveryAlias(AliasName.OsgiFramework_Implementation_Location)
    private String implementationLocation;
    /**
     * All three flags are Boolean objects. Their getters use the is prefix but return the boxed
     * value, which is null until set.
     */
    @DiscoveryAlias(AliasName.OsgiFramework_Register_Global_DataSources)
    private Boolean isRegisterGlobalDataSources;
    @DiscoveryAlias(AliasName.OsgiFramework_Register_Global_WorkManagers)
    private Boolean isRegisterGlobalWorkManagers;
    @DiscoveryAlias(AliasName.OsgiFramework_Dynamically_Created)
    private Boolean isDynamicallyCreated;

    public OsgiFramework() {
        super();
    }

    public DeployInstallationBundleType getDeployInstallationBundleType() {
        return deployInstallationBundleType;
    }

    public OsgiFramework setDeployInstallationBundleType(DeployInstallationBundleType deployInstallationBundleType) {
        this.deployInstallationBundleType = deployInstallationBundleType;
        return this;
    }

    public String getDeploymentOrder() {
        return deploymentOrder;
    }

    public OsgiFramework setDeploymentOrder(String deploymentOrder) {
        this.deploymentOrder = deploymentOrder;
        return this;
    }

    public String getFactoryImplementationClass() {
        return factoryImplementationClass;
    }

    public OsgiFramework setFactoryImplementationClass(String factoryImplementationClass) {
        this.factoryImplementationClass = factoryImplementationClass;
        return this;
    }

    public String getInitProperties() {
        return initProperties;
    }

    public OsgiFramework setInitProperties(String initProperties) {
        this.initProperties = initProperties;
        return this;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * The name set here is what getReservedKeywords later stores under OSGINAME.
     */
    public OsgiFramework setName(String name) {
        this.name = name;
        return this;
    }

    public String getNotes() {
        return notes;
    }

    public OsgiFramework setNotes(String notes) {
        this.notes = notes;
        return this;
    }

    public String getBootDelegation() {
        return bootDelegation;
    }

    public OsgiFramework setBootDelegation(String bootDelegation) {
        this.bootDelegation = bootDelegation;
        return this;
    }

    public String getSystemPackagesExtra() {
        return systemPackagesExtra;
    }

    public OsgiFramework setSystemPackagesExtra(String systemPackagesExtra) {
        this.systemPackagesExtra = systemPackagesExtra;
        return this;
    }

    public String getImplementationLocation() {
        return implementationLocation;
    }

    public OsgiFramework setImplementationLocation(String implementationLocation) {
        this.implementationLocation = implementationLocation;
        return this;
    }

    public Boolean isRegisterGlobalDataSources() {
        return isRegisterGlobalDataSources;
    }

    /**
     * Assigns the field by its bare name, since the parameter name differs; passing null clears
     * the setting.
     */
    public OsgiFramework setRegisterGlobalDataSources(Boolean registerGlobalDataSources) {
        isRegisterGlobalDataSources = registerGlobalDataSources;
        return this;
    }

    public Boolean isRegisterGlobalWorkManagers() {
        return isRegisterGlobalWorkManagers;
    }

    public OsgiFramework setRegisterGlobalWorkManagers(Boolean registerGlobalWorkManagers) {
        isRegisterGlobalWorkManagers = registerGlobalWorkManagers;
        return this;
    }

    public Boolean isDynamicallyCreated() {
        return isDynamicallyCreated;
    }

    public OsgiFramework setDynamicallyCreated(Boolean dynamicallyCreated) {
        isDynamicallyCreated = dynamicallyCreated;
        return this;
    }

  /**
   * Adds this resource's name under OSGINAME, the token of its alias paths, to the parent's keywords.
   */
  @Override
  public Map<String, String> getReservedKeywords() {
    // AppSvcResource builds the parent's map. This override adds one entry to the map it receives
    // and hands back that same map.
    Map<String, String> reservedKeywords = super.getReservedKeywords();
    // put replaces any value the parent already stored under OSGINAME. The value comes from
    // getName, so it is null when no name was set.
    reservedKeywords.put("OSGINAME", getName());
    return reservedKeywords;
  }
}
