/*
 * Writes the instrumentation settings of one WLDF system resource through WLST.
 * provisionInstrumentation creates the Instrumentation bean under the resource's WLDFResource
 * directory and sets Enabled, Exclude and Include. It then creates one WLDFInstrumentationMonitor
 * bean per monitor beneath it. For each monitor it sets the action list, dye settings, filters,
 * location, point cut and properties. A failed createMBean clears the success flag and returns at
 * once. The deletion pass works on Instrumentation beans under the resource directory, keeping the
 * model's instrumentation name, or no name when the model has none.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.WLDFInstrumentation;
import oracle.fmwplatform.envspec.model.blueprint.WLDFInstrumentationMonitor;
import oracle.fmwplatform.envspec.model.blueprint.WLDFSystemResource;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * WldfInstrumentation mbean handling
 *
 */
public class ApplyWLDFInstrumentation extends SetAttributes {

    private final String INSTRUMENTATION = "Instrumentation";
    private String type = INSTRUMENTATION;

    private String namedNode;

    private WLDFSystemResource resource;

    private String name;

    private String directory;

    public ApplyWLDFInstrumentation(EnvironmentModel aModel,
                                    WLSTInvokerFacade aFacade,
                                    AbstractActionImpl aAction,
                                    WLDFSystemResource resource) {
        // baseName doesn't matter as this is not used in any delete case
        init(aModel, "Harvester", "/", aFacade, aAction, ProvisioningResourceType.WLDFINSTRUMENTATION);
        namedNode = INSTRUMENTATION;
        this.resource = resource;
        this.name = resource.getName();
        // Same layout as for the harvester: a resource named Diag gives
        // /WLDFSystemResource/Diag/WLDFResource/Diag.
        this.directory = "/WLDFSystemResource/" + name + "/WLDFResource/" + name;
        this.success = true;
    }

    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {
        actionsLogger.logEntering("ApplyWLDFInstrumentation.applyProvisioningResources");
        provisionInstrumentation();
        actionsLogger.logExiting("ApplyWLDFInstrumentation.applyProvisioningResources", success);
        return success;
    }

    private boolean provisionInstrumentation() throws BundleAwareException {
        actionsLogger.logEntering("ApplyWLDFInstrumentation.provisionInstrumentation");
        // A null result sends the method to the deletion-only branch at the end.
        WLDFInstrumentation wldfInstrumention = resource.getWLDFInstrumention();
        if (null != wldfInstrumention) {
            if (createMBean(wldfInstrumention.getName(), INSTRUMENTATION, directory)) {
                set("Enabled", wldfInstrumention.isEnabled());
                // Exclude and Include are passed as String arrays sized to their lists; an empty
                // list gives an empty array.
                List<String> excludes = wldfInstrumention.getExcludes();
                set("Exclude", excludes.toArray(new String[excludes.size()]));
                List<String> includes = wldfInstrumention.getIncludes();
                set("Include", includes.toArray(new String[includes.size()]));
                List<WLDFInstrumentationMonitor> wldfInstrumentationMonitors = 
                    wldfInstrumention.getWldfInstrumentationMonitors();
                // Monitors go one level below the instrumentation bean, e.g.
                // /WLDFSystemResource/Diag/WLDFResource/Diag/Instrumentation/Instr1 for an
                // instrumentation named Instr1.
                String typesDir = directory + "/Instrumentation/" + wldfInstrumention.getName();
                for (WLDFInstrumentationMonitor wldfInstrumentationMonitor : wldfInstrumentationMonitors) {
                    if (createMBean(wldfInstrumentationMonitor.getName(), "WLDFInstrumentationMonitor",
                                    typesDir)) {
                        // Each monitor gets its own Action, Exclude and Include arrays, built from
                        // the monitor's lists rather than the instrumentation's.
                        List<String> actions = wldfInstrumentationMonitor.getActions();
                        set("Action", actions.toArray(new String[actions.size()]));
                        set("Description", wldfInstrumentationMonitor.getDescription());
                        set("DyeFilteringEnabled", wldfInstrumentationMonitor.getDyeFilteringEnabled());
                        set("DyeMask", wldfInstrumentationMonitor.getDyemask());
                        set("Enabled", wldfInstrumentationMonitor.isEnabled());
                        List<String> excludes1 = wldfInstrumentationMonitor.getExcludes();
                        set("Exclude", excludes1.toArray(new String[excludes1.size()]));
                        List<String> includes1 = wldfInstrumentationMonitor.getIncludes();
                        set("Include", includes1.toArray(new String[includes1.size()]));
                        set("LocationType", wldfInstrumentationMonitor.getLocationType());
                        set("PointCut", wldfInstrumentationMonitor.getPointCut());
                        set("Properties", wldfInstrumentationMonitor.getProperties());
                    } else {
                        // A monitor whose bean cannot be created stops the method: later monitors
                        // are skipped and no deletion runs.
                        success = false;
                        return success;
                    }

                }
                // Here the deletion pass is given the resource's own directory and the
                // Instrumentation bean type, not the baseDir and beanName set up by init.
                deleteExtraResourcesByNames(Arrays.asList(wldfInstrumention.getName()), directory, INSTRUMENTATION);
            } else {
                success = false;
                return success;
            }
        } else {
            // With no instrumentation in the model, an empty list is passed for the same directory
            // and bean type.
            deleteExtraResourcesByNames(new ArrayList<String>(), directory, INSTRUMENTATION);
        }
        actionsLogger.logExiting("ApplyWLDFInstrumentation.provisionInstrumentation", success);
        return success;
    }
   
}
