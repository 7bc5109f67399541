/*
 * Models a Coherence cache configuration as an application service resource: configuration file,
 * compatibility name, JNDI name, module type, name, notes, runtime URI and a list of target names,
 * all bound to XML through JAXB field access. It keeps its own id and name fields and overrides
 * the supertype's getId, setId, getName and getTargets. Code working through AppSvcResource
 * therefore reads the values held here. Setters return this for chaining, and the to*String
 * methods delegate to the reader/writer that ReaderWriterFactory supplies for this class.
 */
package oracle.fmwplatform.envspec.model.blueprint.coherence;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.blueprint.AppSvcResource;
import oracle.fmwplatform.envspec.model.blueprint.ModuleType;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * This models a service based coherence cache.
 *
 */


@XmlAccessorType(XmlAccessType.FIELD)
public class CoherenceCacheConfig extends AppSvcResource {
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();
    
    public static final String COHERENCE_CACHE_CONFIG_TOKEN = "COHERENCECACHECONFIG";

    /**
     * This id field belongs to this class, so reads and writes through getId and setId land here
     * and not in any id the supertype may keep.
     */
    @XmlAttribute
    private String id;

    @Override
    public String getId() {
        return id;
    }

    /**
     * Declared with the narrower return type, so chained calls keep access to this class's own
     * setters.
     */
    @Override
    public CoherenceCacheConfig setId(String id) {
        this.id = id;
        return this;
    }

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String cacheConfigurationFile;

    public String getCacheConfigurationFile() {
        return cacheConfigurationFile;
    }

    @DiscoveryAlias(AliasName.CoherenceCacheConfig_CacheConfigurationFile)
    public CoherenceCacheConfig setCacheConfigurationFile(String cacheConfigurationFile) {
        this.cacheConfigurationFile = cacheConfigurationFile;
        return this;
    }

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String compatibilityName;

    public String getCompatibilityName() {
        return compatibilityName;
    }

    @DiscoveryAlias(AliasName.CoherenceCacheConfig_CompatibilityName)
    public CoherenceCacheConfig setCompatibilityName(String compatibilityName) {
        this.compatibilityName = compatibilityName;
        return this;
    }
    
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String jndiName;

    public String getJndiName() {
        return jndiName;
    }

    @DiscoveryAlias(AliasName.CoherenceCacheConfig_JNDIName)
    public CoherenceCacheConfig setJndiName(String jndiName) {
        this.jndiName = jndiName;
        return this;
    }

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private ModuleType moduleType;

    public ModuleType getModuleType() {
        return moduleType;
    }

    @DiscoveryAlias(AliasName.CoherenceCacheConfig_ModuleType)
    public CoherenceCacheConfig setModuleType(ModuleType moduleType) {
        this.moduleType = moduleType;
        return this;
    }

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String name;

    @Override
    public String getName() {
        return name;
    }

    @DiscoveryAlias(AliasName.CoherenceCacheConfig_Name)
    public CoherenceCacheConfig setName(String name) {
        this.name = name;
        return this;
    }

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String notes;

    public String getNotes() {
        return notes;
    }

    @DiscoveryAlias(AliasName.CoherenceCacheConfig_Notes)
    public CoherenceCacheConfig setNotes(String notes) {
        this.notes = notes;
        return this;
    }

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String runtimeCacheConfigurationUri;

    public String getRuntimeCacheConfigurationUri() {
        return runtimeCacheConfigurationUri;
    }

    @DiscoveryAlias(AliasName.CoherenceCacheConfig_RuntimeCacheConfigurationUri)
    public CoherenceCacheConfig setRuntimeCacheConfigurationUri(String runtimeCacheConfigurationUri) {
        this.runtimeCacheConfigurationUri = runtimeCacheConfigurationUri;
        return this;
    }

    /**
     * Written as a targets element with one target element per name. Starting the list empty lets
     * getTargets and setTargets work on it without a null check.
     */
    @XmlElementWrapper(name = "targets", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "target", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private List<String> targets = new ArrayList<String>();

    /**
     * Returns the live list and creates an empty one if the field is null, so callers never see
     * null. Their edits change this configuration.
     */
    @Override
    public List<String> getTargets() {
        if (targets == null) {
            targets = new ArrayList<String>();
        }

        return targets;
    }

    /**
     * Copies the given names into the existing list instead of keeping the argument, so later
     * changes to the caller's list do not reach this object.
     */
    @DiscoveryAlias(AliasName.CoherenceCacheConfig_Targets)
    public CoherenceCacheConfig setTargets(List<String> targets) {
        // Passing in the list this object already holds must return early. Clearing it first would
        // also empty the argument, so addAll would copy nothing and every target would be lost.
        if (targets == this.targets) {
            return this;
        }
        this.targets.clear();
        // A null or empty argument leaves the targets cleared. For example, setTargets(null) after
        // targets ["s1","s2"] leaves an empty list.
        if (targets != null && targets.size() > 0) {
            this.targets.addAll(targets);
        }

        return this;
    }

    // toString helpers
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(CoherenceCacheConfig.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(CoherenceCacheConfig.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(CoherenceCacheConfig.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(CoherenceCacheConfig.class).objectToJsonString(this);
    }

    /**
     * The compact string form defaults to compact XML, while toString uses the full XML form.
     */
    public String toCompactString() {
        return toXmlCompactString();
    }

    @Override
    public String toString() {
        return toXmlString();
    }
}
