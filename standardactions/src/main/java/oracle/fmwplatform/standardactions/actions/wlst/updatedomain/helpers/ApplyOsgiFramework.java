/*
 * Configures the domain's effective OSGi frameworks through WLST. applyProvisioningResources hands
 * off to provisionOsgiFramework, which walks each framework from the domain model. For each one it
 * creates the MBean under the inherited base path, then applies annotated attributes and targets.
 * Afterwards the full framework list goes to deleteExtraAppSvcResource. The returned value is the
 * inherited success flag, which the base-class helpers share.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.environment.AnnotationHelper;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.OsgiFramework;
import oracle.fmwplatform.util.exception.BundleAwareException;

public class ApplyOsgiFramework extends SetAttributes {
    /**
     * The message keys are written to inherited fields after init0 has set up the model, facade,
     * action and resource type.
     */
    ApplyOsgiFramework(EnvironmentModel aModel, WLSTInvokerFacade aFacade, AbstractActionImpl aAction) {
        init0(aModel, aFacade, aAction, ProvisioningResourceType.OSGIFRAMEWORK);
        TARGET_MSG_KEY = "FMWPROV-12326";
        NO_TARGET_MSG_KEY = "FMWPROV-12325";
        TARGET_FAILED_MSG_KEY = "FMWPROV-12327";
    }

    /**
     * Applies the OSGi framework definitions to the domain.
     *
     * @return True if the OSGi frameworks are configured successfully, otherwise false.
     * @throws BundleAwareException
     */
    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {
        actionsLogger.logEntering("ApplyOsgiFrameworks.applyProvisioningResources");

        provisionOsgiFramework();

        actionsLogger.logExiting("ApplyOsgiFrameworks.applyProvisioningResources");
        return success;
    }

    /**
     * Create or change OSGi framework(s)
     *
     * @return True if the OSGi frameworks are configured successfully, otherwise false.
     */
    private boolean provisionOsgiFramework() throws BundleAwareException {
        actionsLogger.logEntering("ApplyOsgiFramework.provision");

        // An empty list still reaches deleteExtraAppSvcResource below, with nothing to keep.
        List<OsgiFramework> resources = domain.getEffectiveOsgiFrameworks();
        if (resources.isEmpty()) {
            actionsLogger.finer("No OsgiFramework resource to provision");
        } else {
            for (OsgiFramework resource : resources) {
                actionsLogger.finer("osgi framework ", new Object[] { resource.getName() });
                action.reportProgressInfo("FMWPROV-12323", new Object[] { resource.getName() });

                // Attributes and targets are applied only when createMBean returns true, but the
                // completion message below is reported for every framework either way.
                if ( createMBean(resource.getName(), beanName, baseDir)) {
                    setAttributes(resource);
                    targetResource(resource);
                }

                action.reportProgressInfo("FMWPROV-12324",new Object[]{resource.getName()});
            }
        }

        // This runs after the loop, so it sees the complete list of frameworks processed above.
        deleteExtraAppSvcResource(resources, baseDir, beanName);

        actionsLogger.logExiting("ApplyOsgiFramework.provision");

        return success;
    }

    private void setAttributes(OsgiFramework resource) throws BundleAwareException {
        Map<String, String> tokens = new HashMap<String, String>();

        // The OSGINAME token maps to the unsubstituted framework name and goes to
        // applyAnnotatedModelObject with the version from Utils.
        tokens.put("OSGINAME", resource.getName());
        AnnotationHelper.applyAnnotatedModelObject(wlst.getWlstInvoker(), resource, true, true, Utils.getVersion(), tokens);
    }

    /**
     * Targeting goes to the inherited targetAppSvcResource, wrapped in entry and exit logging.
     */
    private void targetResource(OsgiFramework resource) {
        actionsLogger.logEntering("ApplyOsgiFramework.targetResource");
        targetAppSvcResource(resource, true);
        actionsLogger.logExiting("ApplyOsgiFramework.targetResource");
    }
}
