/*
 * Creates or updates the cache config children of one Coherence cluster system resource and
 * applies their settings through WLST. provisionCacheConfig walks the model's cache configs and
 * looks up each one's binding by id when a cluster binding is present. For each config whose MBean
 * createMBean reports ready, it applies targets, six model attributes and the binding's tuning
 * parameters, in that order. deleteExtraAppSvcResource then receives the full model list, so that
 * configs missing from the model can be removed under the same base directory.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.coherence.CoherenceCacheConfig;
import oracle.fmwplatform.envspec.model.blueprint.coherence.CoherenceClusterSystemResource;
import oracle.fmwplatform.envspec.model.topology.coherence.CoherenceCacheConfigBinding;
import oracle.fmwplatform.envspec.model.topology.coherence.CoherenceClusterBinding;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * Coherence Cache Config Provisioner
 */
public class ApplyCoherenceCacheConfig extends SetAttributes {

    /**
     * Source of the cache configs to provision.
     */
    private CoherenceClusterSystemResource coherenceClusterSystemResource;
    /**
     * May be null, so every cache config binding lookup below is guarded and can yield null.
     */
    private CoherenceClusterBinding coherenceClusterBinding;
    private String coherenceName;

    public ApplyCoherenceCacheConfig(EnvironmentModel aModel,
                                     CoherenceClusterSystemResource coherenceClusterSystemResource,
                                     CoherenceClusterBinding coherenceClusterBinding, WLSTInvokerFacade aFacade,
                                     AbstractActionImpl aAction) {
        // The base directory is built from the bound resource name, the same name as coherenceName.
        init(aModel, "CoherenceCacheConfig", "/CoherenceClusterSystemResource/" +
             getName(coherenceClusterSystemResource, coherenceClusterBinding), aFacade, aAction,
             ProvisioningResourceType.COHERENCECACHECONFIG);
        this.coherenceClusterSystemResource = coherenceClusterSystemResource;
        this.coherenceClusterBinding = coherenceClusterBinding;
        this.coherenceName = getName(coherenceClusterSystemResource, coherenceClusterBinding);
    }

    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {
        actionsLogger.logEntering("ApplyCoherenceCacheConfig.applyProvisioningResources");
        provisionCacheConfig();
        actionsLogger.logExiting("ApplyCoherenceCacheConfig.applyProvisioningResources", success);
        // The boolean returned by provisionCacheConfig is not used; the inherited success field is
        // logged and returned instead.
        return success;
    }

    /**
     * Provision Coherence Cluster System Resource cache configs
     * @return true if there were no errors
     * @throws BundleAwareException
     */
    protected boolean provisionCacheConfig() throws BundleAwareException {
        actionsLogger.logEntering("ApplyCoherenceCacheConfig.provisionCacheConfig");

        // Coherence Cluster System Resource Cache Config(s)
        List<CoherenceCacheConfig> coherenceCacheConfigs = coherenceClusterSystemResource.getCacheConfigs();
        // With no configs, nothing is created, but deleteExtraAppSvcResource still runs with the
        // empty list.
        if (coherenceCacheConfigs.isEmpty()) {
            actionsLogger.finer("No cache configs to configure for coherence cluster {0}", coherenceClusterSystemResource.getName());
        } else {
            for (CoherenceCacheConfig coherenceCacheConfig : coherenceCacheConfigs) {
                // Stays null when there is no cluster binding or no binding matches the config's
                // id, and both getName and tuningParamsCheckBinding receive that null.
                CoherenceCacheConfigBinding coherenceCacheConfigBinding = null;
                if (coherenceClusterBinding != null) {
                    coherenceCacheConfigBinding =
                        coherenceClusterBinding.getCacheConfigBindingByResourceReference(coherenceCacheConfig.getId());
                }
                String cacheName = getName(coherenceCacheConfig, coherenceCacheConfigBinding);
                // Targets, attributes and tuning are applied only when createMBean returns true
                // for this config.
                if (createMBean(cacheName, beanName, baseDir)) {
                    targetFromList(coherenceCacheConfig);
                    setAttributes(coherenceCacheConfig);
                    tuningParamsCheckBinding(coherenceCacheConfigBinding);
                }
            }
        }

        // Gets the full model list, including configs whose creation failed, not only those that
        // were created.
        deleteExtraAppSvcResource(coherenceCacheConfigs, baseDir, beanName);

        actionsLogger.logExiting("ApplyCoherenceCacheConfig.provisionCacheConfig", success);
        return success;
    }

    /**
     * Set attributes defined in the model
     * @param coherenceCacheConfig
     * @throws BundleAwareException
     */
    private void setAttributes(CoherenceCacheConfig coherenceCacheConfig) throws BundleAwareException {

        // Copies six attributes from the model config by their WLST attribute names; it is called
        // only after createMBean succeeded for that config.
        actionsLogger.logEntering("ApplyCoherenceCacheConfig.setAttributes");

        // Attributes
        set("CacheConfigurationFile", coherenceCacheConfig.getCacheConfigurationFile());
        set("CompatibilityName", coherenceCacheConfig.getCompatibilityName());
        set("JNDIName", coherenceCacheConfig.getJndiName());
        set("ModuleType", coherenceCacheConfig.getModuleType());
        set("Notes", coherenceCacheConfig.getNotes());
        set("RuntimeCacheConfigurationUri", coherenceCacheConfig.getRuntimeCacheConfigurationUri());

        actionsLogger.logExiting("ApplyCoherenceCacheConfig.setAttributes");
    }
}
