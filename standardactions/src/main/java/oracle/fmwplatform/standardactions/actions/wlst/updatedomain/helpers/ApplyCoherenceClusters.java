/*
 * Creates each effective coherence cluster system resource of the domain through WLST that has a
 * binding, targets it, checks the binding's tuning parameters, then applies its module and its
 * cache configuration through two helper classes given the same resource and binding. The whole
 * list is then passed to deleteExtraAppSvcResource. The inherited success flag gathers every
 * failure and is returned.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.coherence.CoherenceClusterSystemResource;
import oracle.fmwplatform.envspec.model.topology.coherence.CoherenceClusterBinding;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * Provisions the domain's effective coherence cluster system resources with their module and
 * cache configurations, targets them, and deletes coherence clusters no longer defined.
 */
public class ApplyCoherenceClusters extends SetAttributes {

    ApplyCoherenceClusters(EnvironmentModel aModel, WLSTInvokerFacade aFacade, AbstractActionImpl aAction) {
        // domain, beanName and baseDir are not set in this class, so init0 must run before the
        // message keys below are assigned.
        init0(aModel, aFacade, aAction, ProvisioningResourceType.COHERENCECLUSTERSYSTEMRESOURCE);
        TARGET_MSG_KEY = "FMWPROV-12365";
        NO_TARGET_MSG_KEY = "FMWPROV-12228";
        TARGET_FAILED_MSG_KEY = "FMWPROV-12366";
    }

    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {
        actionsLogger.logEntering("ApplyCoherenceClusters.applyProvisioningResources");

        List<CoherenceClusterSystemResource> resources = domain.getEffectiveCoherenceClusterSystemResources();
        if (resources.isEmpty()) {
            actionsLogger.finer("No coherence clusters to configure for domain");
        }
        for (CoherenceClusterSystemResource resource : resources) {
            CoherenceClusterBinding binding = domain.getCoherenceClusterBindingByRef(resource.getId());
            // The module and cache configurations are read through the binding, so a cluster
            // without one is reported as incomplete.
            if (binding == null) {
                action.reportProgressWarning("FMWPROV-12224", resource.getName());
                // Marks the whole run as failed but carries on with the remaining clusters.
                success = false;
                continue;
            }
            String name = getName(resource, binding);
            // When createMBean returns false, nothing else is done for this cluster and success is
            // not changed here.
            if (createMBean(name, beanName, baseDir)) {
                targetAppSvcResource(resource, true);
                tuningParamsCheckBinding(binding);
                // The order of the && operands matters: the module helper always runs, the cache
                // helper runs only if the module succeeded, and success comes last so an earlier
                // failure does not stop this cluster's calls.
                success = new ApplyCoherenceModule(model, resource, binding, wlst, action).applyProvisioningResources()
                    && new ApplyCoherenceCacheConfig(model, resource, binding, wlst, action).applyProvisioningResources()
                    && success;
            }
        }

        deleteExtraAppSvcResource(resources, baseDir, beanName);

        actionsLogger.logExiting("ApplyCoherenceClusters.applyProvisioningResources", success);
        return success;
    }
}
