/*
 * Models a Coherence cluster as an application service resource. It holds cluster settings (custom
 * configuration file and its last update time, deployment order and principal, descriptor, report
 * group file, source path, module type, notes), a list of cache configurations and one nested
 * CoherenceModule, all serialized through JAXB field access. Cache configurations go in through
 * addCacheConfig, which checks getCacheConfig so that two with the same non-empty name are never
 * added that way; setCacheConfigs replaces the whole list. Setters return this for chaining, and
 * the to*String methods hand this object to the reader/writer that ReaderWriterFactory gives for
 * the class.
 */
package oracle.fmwplatform.envspec.model.blueprint.coherence;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.blueprint.AppSvcResource;
import oracle.fmwplatform.envspec.model.blueprint.ModuleType;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * This models a service based coherence cluster for the blueprint model.
 *
 */


@XmlAccessorType(XmlAccessType.FIELD)
public class CoherenceClusterSystemResource extends AppSvcResource {
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();
    
    public static final String COHERENCE_CLUSTER_TOKEN = "COHERENCECLUSTER";

    /**
     * Delegates the id to the supertype's setId, since this class declares no id field of its own.
     * It narrows the return type so that chaining keeps this class's setters.
     */
    @Override
    public CoherenceClusterSystemResource setId(String id) {
        super.setId(id);
        return this;
    }

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String compatibilityName;

    public String getCompatibilityName() {
        return compatibilityName;
    }

    @DiscoveryAlias(AliasName.CoherenceClusterSystemResource_CompatibilityName)
    public CoherenceClusterSystemResource setCompatibilityName(String compatibilityName) {
        this.compatibilityName = compatibilityName;
        return this;
    }

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String customClusterConfigurationFileName;

    public String getCustomClusterConfigurationFileName() {
        return customClusterConfigurationFileName;
    }

    @DiscoveryAlias(AliasName.CoherenceClusterSystemResource_CustomClusterConfigurationFileName)
    public CoherenceClusterSystemResource setCustomClusterConfigurationFileName(String customClusterConfigurationFileName) {
        this.customClusterConfigurationFileName = customClusterConfigurationFileName;
        return this;
    }

    /**
     * This field, deploymentOrder and usingCustomClusterConfigurationFile use wrapper types so
     * that a value can be absent. JAXB leaves out null fields instead of writing a default such as
     * 0 or false.
     */
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Long customConfigFileLastUpdatedTime;

    public Long getCustomConfigFileLastUpdatedTime() {
        return customConfigFileLastUpdatedTime;
    }

    @DiscoveryAlias(AliasName.CoherenceClusterSystemResource_CustomConfigFileLastUpdatedTime)
    public CoherenceClusterSystemResource setCustomConfigFileLastUpdatedTime(Long customConfigFileLastUpdatedTime) {
        this.customConfigFileLastUpdatedTime = customConfigFileLastUpdatedTime;
        return this;
    }

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Integer deploymentOrder;

    public Integer getDeploymentOrder() {
        return deploymentOrder;
    }

    @DiscoveryAlias(AliasName.CoherenceClusterSystemResource_DeploymentOrder)
    public CoherenceClusterSystemResource setDeploymentOrder(Integer deploymentOrder) {
        this.deploymentOrder = deploymentOrder;
        return this;
    }

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String deploymentPrincipalName;

    public String getDeploymentPrincipalName() {
        return deploymentPrincipalName;
    }

    @DiscoveryAlias(AliasName.CoherenceClusterSystemResource_DeploymentPrincipalName)
    public CoherenceClusterSystemResource setDeploymentPrincipalName(String deploymentPrincipalName) {
        this.deploymentPrincipalName = deploymentPrincipalName;
        return this;
    }

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String descriptorFileName;

    public String getDescriptorFileName() {
        return descriptorFileName;
    }

    @DiscoveryAlias(AliasName.CoherenceClusterSystemResource_DescriptorFileName)
    public CoherenceClusterSystemResource setDescriptorFileName(String descriptorFileName) {
        this.descriptorFileName = descriptorFileName;
        return this;
    }

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private ModuleType moduleType;

    public ModuleType getModuleType() {
        return moduleType;
    }

    @DiscoveryAlias(AliasName.CoherenceClusterSystemResource_ModuleType)
    public CoherenceClusterSystemResource setModuleType(ModuleType moduleType) {
        this.moduleType = moduleType;
        return this;
    }

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String name;

    @Override
    public String getName() {
        return name;
    }

    @DiscoveryAlias(AliasName.CoherenceClusterSystemResource_Name)
    public CoherenceClusterSystemResource setName(String name) {
        this.name = name;
        return this;
    }

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String notes;

    public String getNotes() {
        return notes;
    }

    @DiscoveryAlias(AliasName.CoherenceClusterSystemResource_Notes)
    public CoherenceClusterSystemResource setNotes(String notes) {
        this.notes = notes;
        return this;
    }

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String reportGroupFile;

    public String getReportGroupFile() {
        return reportGroupFile;
    }

    @DiscoveryAlias(AliasName.CoherenceClusterSystemResource_ReportGroupFile)
    public CoherenceClusterSystemResource setReportGroupFile(String reportGroupFile) {
        this.reportGroupFile = reportGroupFile;
        return this;
    }

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String sourcePath;

    /**
     * Overrides the supertype's accessor so that it returns the sourcePath field declared in this
     * class.
     */
    @Override
    public String getSourcePath() {
        return sourcePath;
    }

    @DiscoveryAlias(AliasName.CoherenceClusterSystemResource_SourcePath)
    public CoherenceClusterSystemResource setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
        return this;
    }

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Boolean usingCustomClusterConfigurationFile;

    public Boolean getUsingCustomClusterConfigurationFile() {
        return usingCustomClusterConfigurationFile;
    }

    @DiscoveryAlias(AliasName.CoherenceClusterSystemResource_UsingCustomClusterConfigurationFile)
    public CoherenceClusterSystemResource setUsingCustomClusterConfigurationFile(Boolean usingCustomClusterConfigurationFile) {
        this.usingCustomClusterConfigurationFile = usingCustomClusterConfigurationFile;
        return this;
    }

    /**
     * Each entry is written as a cacheConfig element inside a cacheConfigs wrapper. The list
     * starts empty, so adds need no null check.
     */
    @XmlElementWrapper(name = "cacheConfigs", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "cacheConfig", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private List<CoherenceCacheConfig> cacheConfigs = new ArrayList<CoherenceCacheConfig>();

    /**
     * Left null until it is set. Unlike the list getters, getCoherenceModule creates nothing.
     */
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private CoherenceModule coherenceModule;

    /**
     * Adds the configuration only when no existing one has the same name, and returns false
     * otherwise. cacheConfig must not be null, because its name is read first. A name that
     * StringUtils.isEmpty treats as empty never finds a match, so such configurations are appended
     * without a check. Example: with configs "c1" and "c2", adding another "c2" returns false and
     * leaves two entries, while adding "c3" returns true and makes three.
     */
    public boolean addCacheConfig(CoherenceCacheConfig cacheConfig) {
        Boolean result = false;

        CoherenceCacheConfig modelCacheConfig = getCacheConfig(cacheConfig.getName());
        if (modelCacheConfig == null) {
            result = getCacheConfigs().add(cacheConfig);
        }

        return result;
    }

    /**
     * A linear scan that returns the first configuration whose name equals the argument exactly.
     * It returns null when there is none, or when StringUtils.isEmpty rejects the name.
     */
    public CoherenceCacheConfig getCacheConfig(String name) {
        CoherenceCacheConfig result = null;

        if (!StringUtils.isEmpty(name)) {
            for (CoherenceCacheConfig cacheConfig : getCacheConfigs()) {
                if (name.equals(cacheConfig.getName())) {
                    result = cacheConfig;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Creates an empty list if the field is null, as it is after setCacheConfigs(null), so callers
     * never get null. The returned list is live.
     */
    public List<CoherenceCacheConfig> getCacheConfigs() {
        if (cacheConfigs == null) {
            cacheConfigs = new ArrayList<CoherenceCacheConfig>();
        }

        return cacheConfigs;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later edits to that list show in this
     * resource. This differs from CoherenceCacheConfig.setTargets, which copies.
     */
    public CoherenceClusterSystemResource setCacheConfigs(List<CoherenceCacheConfig> cacheConfigs) {
        this.cacheConfigs = cacheConfigs;
        return this;
    }

    public CoherenceModule getCoherenceModule() {
        return coherenceModule;
    }

    public CoherenceClusterSystemResource setCoherenceModule(CoherenceModule coherenceModule) {
        this.coherenceModule = coherenceModule;
        return this;
    }

    // toString helpers
    public String toXmlCompactString() {
        // Each renderer looks up the reader/writer for this class from ReaderWriterFactory and
        // passes it this object.
        return ReaderWriterFactory.getReaderWriter(CoherenceClusterSystemResource.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(CoherenceClusterSystemResource.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(CoherenceClusterSystemResource.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(CoherenceClusterSystemResource.class).objectToJsonString(this);
    }

    /**
     * The compact form defaults to compact XML, and toString gives the full XML.
     */
    public String toCompactString() {
        return toXmlCompactString();
    }

    @Override
    public String toString() {
        return toXmlString();
    }
}
