/*
 * Models a harvester resource, extending AppSvcResource, with a name, an enabled flag, a sample
 * period and a list of harvested-type entries. The list is created lazily, so reading or adding
 * through the accessors never meets a null list.
 */
package oracle.fmwplatform.envspec.model.blueprint;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.logging.PlatformLogger;

@XmlAccessorType(XmlAccessType.FIELD)
public class WLDFHarvester extends AppSvcResource {
    private static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();

    @DiscoveryAlias(AliasName.Wldf_Harvester_Name)
    private String name;

    @DiscoveryAlias(AliasName.Wldf_Harvester_Enabled)
    private Boolean enabled;

    @DiscoveryAlias(AliasName.Wldf_Harvester_SamplePeriod)
    private Long samplePeriod;

    /**
     * Has no DiscoveryAlias, unlike the scalar fields; it is null until the first read or add, or
     * after a caller sets null.
     */
    private List<WLDFHarvestedType> WLDFHarvestedTypes;

    @Override
    public String getName() {
        return name;
    }

    public WLDFHarvester setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Replaces a null list with a new empty ArrayList and stores it, so after
     * setWLDFHarvestedTypes(null) the next read resets the list to empty.
     */
    public List<WLDFHarvestedType> getWLDFHarvestedTypes() {
        if (WLDFHarvestedTypes == null) {
            WLDFHarvestedTypes = new ArrayList<>();
        }
        return WLDFHarvestedTypes;
    }

    public WLDFHarvester setWLDFHarvestedTypes(List<WLDFHarvestedType> WLDFHarvestedTypes) {
        this.WLDFHarvestedTypes = WLDFHarvestedTypes;
        return this;
    }

    /**
     * Goes through the getter to reach the lazy list and returns whatever that list's add returns.
     */
    public boolean addHarvestedType(WLDFHarvestedType WLDFHarvestedType) {
        return getWLDFHarvestedTypes().add(WLDFHarvestedType);
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Long getSamplePeriod() {
        return samplePeriod;
    }

    public void setSamplePeriod(Long samplePeriod) {
        this.samplePeriod = samplePeriod;
    }
}
