/*
 * Models one instrumentation-monitor entry with a name, a description, enabled and dye-filtering
 * flags, a dye mask, a location type, a pointcut and a properties string. It also holds lists of
 * actions, includes and excludes. JAXB binds the fields directly, and each carries a
 * DiscoveryAlias key from AliasName. The list getters return the stored list, or null when unset,
 * with no lazy creation, unlike the harvester's type list. Serialization goes through the
 * reader/writer that ReaderWriterFactory returns for this class, and toString and toCompactString
 * use the XML forms.
 */
package oracle.fmwplatform.envspec.model.blueprint;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

@XmlAccessorType(XmlAccessType.FIELD)
public class WLDFInstrumentationMonitor {
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    public static final String WLDF_INSTRUMENTATION_MONITOR_TOKEN = "INSTRUMENTATIONMONIOTR";

    /**
     * Actions, includes and excludes are each kept as plain string lists; nothing here checks
     * their contents or removes duplicates.
     */
    @DiscoveryAlias(AliasName.Wldf_InstumentationMonitor_Action)
    private List<String> actions;

    @DiscoveryAlias(AliasName.Wldf_InstumentationMonitor_Includes)
    private List<String> includes;

    @DiscoveryAlias(AliasName.Wldf_InstumentationMonitor_Excludes)
    private List<String> excludes;

    /**
     * The name must be non-null and must match the pattern. A dot, equals sign, asterisk, question
     * mark, percent sign or slash anywhere fails it, as does the exact value _cloned, so
     * jdbcMonitor passes and jdbc*Monitor fails.
     */
    @ValidateText(allowNull = false, pattern = "^(?!^_cloned$)[^.=*?%/]*$")
    @DiscoveryAlias(AliasName.Wldf_InstumentationMonitor_Name)
    private String name;

    @DiscoveryAlias(AliasName.Wldf_InstumentationMonitor_Enabled)
    private Boolean enabled;

    @DiscoveryAlias(AliasName.Wldf_InstumentationMonitor_Description)
    private String description;

    @DiscoveryAlias(AliasName.Wldf_InstumentationMonitor_Dyemask)
    private String dyemask;

    @DiscoveryAlias(AliasName.Wldf_InstumentationMonitor_DyeFilteringEnabled)
    private Boolean dyeFilteringEnabled;

    @DiscoveryAlias(AliasName.Wldf_InstumentationMonitor_LocationType)
    private String locationType;

    @DiscoveryAlias(AliasName.Wldf_InstumentationMonitor_PointCut)
    private String pointCut;

    /**
     * Stored as one string, not a map, so any key/value structure inside it is left to whoever
     * reads it.
     */
    @DiscoveryAlias(AliasName.Wldf_InstumentationMonitor_Properties)
    private String properties;

    public String getName() {
        return name;
    }

    public WLDFInstrumentationMonitor setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Returns the field itself, so adding to the returned list changes this monitor; it is null
     * until setActions is called or the field is unmarshalled.
     */
    public List<String> getActions() {
        return actions;
    }

    public void setActions(List<String> actions) {
        this.actions = actions;
    }

    /**
     * Returns the boxed value, so a caller unboxing it into a boolean gets a NullPointerException
     * when the flag was never set.
     */
    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String isKnownType() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDyemask() {
        return dyemask;
    }

    public void setDyemask(String dyemask) {
        this.dyemask = dyemask;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getDyeFilteringEnabled() {
        return dyeFilteringEnabled;
    }

    public void setDyeFilteringEnabled(Boolean dyeFilteringEnabled) {
        this.dyeFilteringEnabled = dyeFilteringEnabled;
    }

    public List<String> getIncludes() {
        return includes;
    }

    public void setIncludes(ArrayList<String> includes) {
        this.includes = includes;
    }

    public List<String> getExcludes() {
        return excludes;
    }

    public void setExcludes(ArrayList<String> excludes) {
        this.excludes = excludes;
    }

    public String getLocationType() {
        return locationType;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public String getPointCut() {
        return pointCut;
    }

    public void setPointCut(String pointCut) {
        this.pointCut = pointCut;
    }

    public String getProperties() {
        return properties;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }

    /**
     * Every serialization method looks up the reader/writer for this class on each call rather
     * than keeping one.
     */
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(WLDFInstrumentationMonitor.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(WLDFInstrumentationMonitor.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(WLDFInstrumentationMonitor.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(WLDFInstrumentationMonitor.class).objectToJsonString(this);
    }

    public String toCompactString() {
        return toXmlCompactString();
    }

    @Override
    public String toString() {
        return toXmlString();
    }

}
