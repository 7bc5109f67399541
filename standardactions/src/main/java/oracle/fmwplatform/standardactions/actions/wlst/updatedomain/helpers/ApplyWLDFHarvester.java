/*
 * Writes the diagnostic harvester of one WLDF system resource through WLST. provisionHarvester
 * creates the harvester bean under the resource's WLDFResource directory and sets Enabled and
 * SamplePeriod. It then creates one HarvestedType bean per harvested type beneath it and sets that
 * bean's attributes. Any failed createMBean stops the work and clears the success flag, which the
 * constructor starts at true. When the model has no harvester, the deletion pass runs with an
 * empty name list.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.WLDFHarvestedType;
import oracle.fmwplatform.envspec.model.blueprint.WLDFHarvester;
import oracle.fmwplatform.envspec.model.blueprint.WLDFSystemResource;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * Harvester mbean handling
 * 
 *
 */
public class ApplyWLDFHarvester extends SetAttributes {

    private String type = "Harvester";

    private String namedNode;

    private WLDFSystemResource resource;

    private String name;

    private String directory;

    public ApplyWLDFHarvester(EnvironmentModel aModel, 
                              WLSTInvokerFacade aFacade,
                              AbstractActionImpl aAction, 
                              WLDFSystemResource resource) {
        init0(aModel, aFacade, aAction, ProvisioningResourceType.HARVESTER);
        namedNode = type;
        this.resource = resource;
        this.name = resource.getName();
        // Example: a resource named Diag gives /WLDFSystemResource/Diag/WLDFResource/Diag, the
        // parent path for the harvester bean.
        this.directory = "/WLDFSystemResource/" + name + "/WLDFResource/" + name;
        // Starts true so the result stays true unless a step below clears it.
        this.success = true;
    }

    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {
        actionsLogger.logEntering("ApplyWLDFHarvester.applyProvisioningResources");
        provisionHarvester();
        actionsLogger.logExiting("ApplyWLDFHarvester.applyProvisioningResources", success);
        return success;
    }

    private boolean provisionHarvester() throws BundleAwareException {
        actionsLogger.logEntering("ApplyWLDFHarvester.provisionHarvester");
        WLDFHarvester wldfHarvester = resource.getWLDFHarvester();
        if (null != wldfHarvester) {
            actionsLogger.finer("harvester enabled {0} sampleperiod {1}", 
                                wldfHarvester.getEnabled(), wldfHarvester.getSamplePeriod());
            // Attributes are written only when the harvester bean is created; otherwise the method
            // returns false at once and skips the harvested types and the deletion pass.
            if (createMBean(wldfHarvester.getName(), beanName, directory)) {
                set("Enabled", wldfHarvester.getEnabled());
                set("SamplePeriod", wldfHarvester.getSamplePeriod());
                List<WLDFHarvestedType> wldfHarvestedTypes = 
                    wldfHarvester.getWLDFHarvestedTypes();
                // Harvested types live one level down; with harvester H1 under resource Diag this
                // is /WLDFSystemResource/Diag/WLDFResource/Diag/Harvester/H1.
                String typesDir = directory + "/Harvester/" + wldfHarvester.getName();
                for (WLDFHarvestedType wldfHarvestedType : wldfHarvestedTypes) {
                    if (createMBean(wldfHarvestedType.getName(), "HarvestedType", 
                                    typesDir)) {
                        List<String> harvestedInstances = 
                            wldfHarvestedType.getHarvestedInstances();
                        List<String> harvestedAttributes = 
                            wldfHarvestedType.getHarvestedAttributes();
                        actionsLogger.finer("harvestedType {0} knowntype {1} namespace {2} enabled {3} instances {4} attributes {5}", 
                                            wldfHarvestedType.getName(), wldfHarvestedType.getKnownType(), 
                                            wldfHarvestedType.getNamespace(), wldfHarvestedType.getEnabled(), 
                                            harvestedInstances, harvestedAttributes);
                        set("Name", wldfHarvestedType.getName());
                        set("KnownType", wldfHarvestedType.getKnownType());
                        set("Namespace", wldfHarvestedType.getNamespace());
                        set("Enabled", wldfHarvestedType.getEnabled());
                        // The list attributes are written as String arrays, and only when the
                        // model supplies a list; a null list means no set call for that attribute.
                        if (null != harvestedAttributes)
                            set("HarvestedAttributes", 
                                harvestedAttributes.toArray(new String[harvestedAttributes.size()]));
                        if (null != harvestedInstances)
                            set("HarvestedInstances", 
                                harvestedInstances.toArray(new String[harvestedInstances.size()]));
                    } else {
                        // The first harvested type that cannot be created ends the method, so
                        // later types are not created and no deletion runs.
                        success = false;
                        return success;
                    }

                }
                // Only the model's harvester name is kept; the list holds exactly that one name.
                deleteExtraResourcesByNames(Arrays.asList(wldfHarvester.getName()),baseDir,beanName);
            } else {
                success = false;
                return success;
            }
        } else {
            // With no harvester in the model an empty list is passed, so no harvester name is
            // kept.
            deleteExtraResourcesByNames(new ArrayList<String>(),baseDir,beanName);
        }
        actionsLogger.logExiting("ApplyWLDFHarvester.provisionHarvester", success);
        return success;
    }

}
