/*
 * Provisions every effective WLDF system resource of the domain through WLST. For each resource it
 * creates the WLDFSystemResource bean under the root directory and sets its description and
 * descriptor file name. It then runs the harvester, instrumentation and watch-notification helpers
 * in that order. Finally it targets the resource at the model's targets for this domain. A failing
 * helper ends the whole run, while a failed target assignment only clears the success flag. The
 * model, WLST facade and action are handed to the child helpers through their constructors.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.WLDFSystemResource;
import oracle.fmwplatform.standardactions.v2.resources.ProvisioningResourceBundle;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * This class provisions WLDF resources.
 *
 * WeblogicDiagnosticFrameworkMBean
 *
 */
public class ApplyWLDFResource extends SetAttributes {

    public ApplyWLDFResource(EnvironmentModel aModel, 
                      WLSTInvokerFacade aFacade, AbstractActionImpl aAction) {
        init(aModel, "WLDFSystemResource", "/", aFacade, aAction, ProvisioningResourceType.WLDFSYSTEMRESOURCE);
    }

    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {
        actionsLogger.logEntering("ApplyWLDFResource.applyProvisioningResources");
        provisionWLDFResources();
        actionsLogger.logExiting("ApplyWLDFResource.applyProvisioningResources", success);
        return success;
    }

    private boolean provisionWLDFResources() throws BundleAwareException {
        actionsLogger.logEntering("ApplyWLDFResource.provisionWLDFResources");
        actionsLogger.finer("Provisioning wldf resources");
        // The effective list drives both creation and the deletion pass below, which receives the
        // same list.
        List<WLDFSystemResource> resources = domain.getEffectiveWLDFSystemResources();
        if (resources.isEmpty()) {
            actionsLogger.finer("No WLDF resources to provision");
        } else {
            for (WLDFSystemResource resource : resources) {
                actionsLogger.finer("wldf resource module {0}", resource.getName());
                // A resource whose bean is not created is neither configured nor targeted, and the
                // loop goes on with the next one.
                if (createMBean(resource.getName(), beanName, baseDir)) {
                    // When a child helper fails the method returns at once, so this resource is
                    // not targeted, later resources are not processed and the deletion pass does
                    // not run.
                    if(!provisionWLDFResource(resource)) return success;
                    targetResource(resource);
                }
            }
        }
        //for delete
        deleteExtraAppSvcResource(resources,baseDir,beanName);
        
        actionsLogger.logExiting("ApplyWLDFResource.provisionWLDFResources", success);
        return success;
    }

    private boolean provisionWLDFResource(WLDFSystemResource resource) throws BundleAwareException {
        actionsLogger.logEntering("ApplyWLDFResource.provisionWLDFResource");
        actionsLogger.finer("Provision wldf {0}", resource.getName());
        // The current WLST directory is read only to log it next to the bean name.
        String cwd = wlst.pwd();
        actionsLogger.finer("SET DESCRIPTION CURRENT DIR {0} {1}", cwd, beanName);
        set("Description", resource.getDescription());
        set("DescriptorFileName", resource.getDescriptorFileName());
        // The && chain short-circuits: if the harvester helper returns false, instrumentation and
        // watch notification are not attempted for this resource.
        boolean provisioned = new ApplyWLDFHarvester(model, wlst, action, resource).applyProvisioningResources() &&
            new ApplyWLDFInstrumentation(model, wlst, action, resource).applyProvisioningResources() &&
            new ApplyWLDFWatchNotification(model, wlst, action, resource).applyProvisioningResources();
        if (!provisioned) {
            success = false;
        }
        actionsLogger.logExiting("ApplyWLDFResource.provisionWLDFResource", provisioned);
        return provisioned;
    }

    /**
     * Target a WLDF resource at the targets the model gives for it in this domain.
     *
     * @param resource
     * @throws BundleAwareException
     */
    private void targetResource(WLDFSystemResource resource) throws BundleAwareException {
        actionsLogger.logEntering("ApplyWLDFResource.targetResource");
        // Targets are ids from the model, resolved to names within this domain; an id that
        // resolves to a null or empty name is skipped without logging.
        List<String> targetList = model.getTargetsForDomainResource(domain.getId(), resource.getId());

        if (targetList.isEmpty()) {
            actionsLogger.finer("FMWPROV-12244", resource.getName());
        } else {
            for (String id : targetList) {
                String name = Utils.findNameForId(domain, id);

                if (!StringUtils.isNullOrEmpty(name)) {
                    // The first assignment that throws stops targeting for this resource: the
                    // exception is logged, success is cleared and the remaining targets are left
                    // unassigned, while provisionWLDFResources still goes on to the next resource.
                    try {
                        wlst.assign("WLDFSystemResource", resource.getName(), "Target", name);
                        actionsLogger.finer("FMWPROV-12242", resource.getName(), name);
                    } catch (BundleAwareException e) {
                        actionsLogger.warning(ProvisioningResourceBundle.get("FMWPROV-12243", resource.getName(), name));
                        actionsLogger.finer("Failed to target jms module {0}", resource.getName());
                        actionsLogger.logStackTrace(e);
                        success = false;
                        return;
                    }
                }
            }
        }
        actionsLogger.logExiting("ApplyWLDFResource.targetResource");
    }
}
