/*
 * Holds a WLDF instrumentation's name, enabled flag, include and exclude lists, and its monitors.
 * The name, flag and two lists each carry a @DiscoveryAlias naming their alias; the monitor list
 * carries none. JAXB reads and writes the fields directly. The list getters replace a null field
 * with a new empty list before returning it, so callers can add to the result at once.
 */
package oracle.fmwplatform.envspec.model.blueprint;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.lookup.data.AliasName;

/**
 * The instrumentation of a WLDF system resource and its monitors. The include and exclude lists are
 * never null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class WLDFInstrumentation {

    @DiscoveryAlias(AliasName.Wldf_Instrumentation_Name)
    private String name;

    @DiscoveryAlias(AliasName.Wldf_Instrumentation_Enabled)
    private Boolean enabled;

    @DiscoveryAlias(AliasName.Wldf_Instrumentation_Include)
    private List<String> includes = new ArrayList<String>();

    @DiscoveryAlias(AliasName.Wldf_Instrumentation_Exclude)
    private List<String> excludes = new ArrayList<String>();

    private List<WLDFInstrumentationMonitor> wldfInstrumentationMonitors = new ArrayList<WLDFInstrumentationMonitor>();

    public String getName() {
        return name;
    }

    /**
     * Returns this so calls can be chained; setEnabled does not.
     */
    public WLDFInstrumentation setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Returns a Boolean, so the result is null until set.
     */
    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public List<String> getIncludes() {
        if (includes == null) {
            includes = new ArrayList<String>();
        }
        return includes;
    }

    /**
     * Stores the caller's list itself, so later changes to it show through here. Null is accepted,
     * and getIncludes then swaps in a new empty list.
     */
    public void setIncludes(List<String> includes) {
        this.includes = includes;
    }

    public List<String> getExcludes() {
        if (excludes == null) {
            excludes = new ArrayList<String>();
        }
        return excludes;
    }

    public void setExcludes(List<String> excludes) {
        this.excludes = excludes;
    }

    public List<WLDFInstrumentationMonitor> getWldfInstrumentationMonitors() {
        if (wldfInstrumentationMonitors == null) {
            wldfInstrumentationMonitors = new ArrayList<WLDFInstrumentationMonitor>();
        }
        return wldfInstrumentationMonitors;
    }

    /**
     * Adds through getWldfInstrumentationMonitors, so a null field is replaced first; returns the
     * result of List.add.
     */
    public boolean addWldfInstrumentationMonitor(WLDFInstrumentationMonitor monitor) {
        return getWldfInstrumentationMonitors().add(monitor);
    }
}
