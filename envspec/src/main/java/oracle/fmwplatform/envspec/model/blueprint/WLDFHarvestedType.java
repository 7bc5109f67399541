/*
 * Holds one harvested-type entry as a plain data object: a name, the attribute and instance lists,
 * two flags and a namespace. JAXB binds its fields directly because of field access, and each
 * field carries a DiscoveryAlias key from AliasName. The to*String methods hand the whole object
 * to the reader/writer that ReaderWriterFactory returns for this class. toString and
 * toCompactString always use the XML forms.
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
public class WLDFHarvestedType {
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    public static final String WLDF_HARVESTEDTYPE_TOKEN = "HARVESTEDTYPE";

    /**
     * The pattern rejects the exact value _cloned and any name that contains a dot, equals sign,
     * asterisk, question mark, percent sign or slash. For example, cpuStats passes and cpu.stats
     * fails, while _cloned2 passes because the lookahead blocks only the whole string _cloned.
     */
    @ValidateText(allowNull = false, pattern = "^(?!^_cloned$)[^.=*?%/]*$")
    @DiscoveryAlias(AliasName.Wldf_HarvestedType_Name)
    private String name;

    @DiscoveryAlias(AliasName.Wldf_HarvestedType_HarvestedAttributes)
    private List<String> harvestedAttributes;

    @DiscoveryAlias(AliasName.Wldf_HarvestedType_HarvestedInstances)
    private List<String> harvestedInstances;

    @DiscoveryAlias(AliasName.Wldf_HarvestedType_Enabled)
    private Boolean enabled;

    @DiscoveryAlias(AliasName.Wldf_HarvestedType_KnownType)
    private Boolean knownType;

    @DiscoveryAlias(AliasName.Wldf_HarvestedType_Namespace)
    private String namespace;

    public String getName() {
        return name;
    }

    public WLDFHarvestedType setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Returns the stored list itself, or null if none was set, so changes made through it change
     * this object.
     */
    public List<String> getHarvestedAttributes() {
        return harvestedAttributes;
    }

    public void setHarvestedAttributes(ArrayList<String> harvestedAttributes) {
        this.harvestedAttributes = harvestedAttributes;
    }

    public List<String> getHarvestedInstances() {
        return harvestedInstances;
    }

    public void setHarvestedInstances(ArrayList<String> harvestedInstances) {
        this.harvestedInstances = harvestedInstances;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Boolean getKnownType() {
        return knownType;
    }

    public void setKnownType(Boolean knownType) {
        this.knownType = knownType;
    }

    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    /**
     * Each call asks ReaderWriterFactory again for the reader/writer of this class; the JSON and
     * XML variants differ only in which of its methods is called.
     */
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(WLDFHarvestedType.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(WLDFHarvestedType.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(WLDFHarvestedType.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(WLDFHarvestedType.class).objectToJsonString(this);
    }

    public String toCompactString() {
        return toXmlCompactString();
    }

    /**
     * Produces the full, non-compact XML, so every string conversion, logging included, runs a
     * complete serialization.
     */
    @Override
    public String toString() {
        return toXmlString();
    }
}
