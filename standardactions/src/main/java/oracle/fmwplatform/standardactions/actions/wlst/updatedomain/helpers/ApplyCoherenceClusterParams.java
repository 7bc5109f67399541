/*
 * Writes a Coherence module's cluster params into the domain through the WLST facade.
 * applyProvisioningResources does no configuration when neither the module nor its binding holds
 * cluster params. Otherwise it calls createMBean for the single params bean named NO_NAME_0 and,
 * only if that returns true, sets the module-level attributes. It then sets the binding's listen
 * attributes when a binding exists, and last provisions the well known addresses beneath that
 * bean. The method returns the inherited success flag, which the exit log also records.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.coherence.CoherenceClusterWellKnownAddress;
import oracle.fmwplatform.envspec.model.blueprint.coherence.CoherenceModule;
import oracle.fmwplatform.envspec.model.topology.coherence.CoherenceClusterWellKnownAddressBinding;
import oracle.fmwplatform.envspec.model.topology.coherence.CoherenceModuleBinding;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * Helper class for applying the Coherence cluster params of a module: the module's own settings,
 * the listen settings of its binding and its well known addresses.
 */
public class ApplyCoherenceClusterParams extends CoherenceModuleAttributes {

    ApplyCoherenceClusterParams(EnvironmentModel aModel, CoherenceModule module,
                                CoherenceModuleBinding moduleBinding, String baseDir,
                                WLSTInvokerFacade aFacade, AbstractActionImpl aAction) {
        // Passes the bean type CoherenceClusterParams and the matching provisioning resource type
        // to the shared module helper.
        super(aModel, module, moduleBinding, "CoherenceClusterParams", baseDir, aFacade, aAction,
              ProvisioningResourceType.COHERENCECLUSTERPARAMS);
    }

    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {
        actionsLogger.logEntering("ApplyCoherenceClusterParams.applyProvisioningResources");
        // A null binding counts as empty. A module with no params of its own and no binding
        // therefore configures nothing and returns success as it stands.
        if (module.isCoherenceClusterParamsEmpty() &&
            (moduleBinding == null || moduleBinding.isCoherenceClusterParamsEmpty())) {
            actionsLogger.finer("No cluster params to configure for coherence cluster module {0}", moduleName);
        } else if (createMBean("NO_NAME_0", beanName, baseDir)) {
            set("SecurityFrameworkEnabled", module.getSecurityFrameworkEnabled());
            // TimeToLive and every port go through setToInteger, Transport and ClusteringMode go
            // through setEnum, and the remaining values go through plain set.
            setToInteger("TimeToLive", module.getTimeToLive());
            setEnum("Transport", module.getTransportType());
            set("UnicastPortAutoAdjust", module.getUnicastPortAutoAdjust());
            // Without a binding, only the module-level attributes are set, because the listen
            // settings come from the binding alone.
            if (moduleBinding != null) {
                setToInteger("ClusterListenPort", moduleBinding.getClusterListenPort());
                setEnum("ClusteringMode", moduleBinding.getClusteringMode());
                set("MulticastListenAddress", moduleBinding.getMulticastListenAddress());
                setToInteger("MulticastListenPort", moduleBinding.getMulticastListenPort());
                set("UnicastListenAddress", moduleBinding.getUnicastListenAddress());
                setToInteger("UnicastListenPort", moduleBinding.getUnicastListenPort());
            }
            // Addresses are handled only after the params bean has been created, under a path
            // built from it.
            provisionWellKnownAddresses(baseDir + "/" + beanName + "/NO_NAME_0");
        }
        actionsLogger.logExiting("ApplyCoherenceClusterParams.applyProvisioningResources", success);
        return success;
    }

    /**
     * The well known addresses live under a single CoherenceClusterWellKnownAddresses child
     * named NO_NAME_0; the listen address and port come from the address bindings.
     */
    private void provisionWellKnownAddresses(String paramsDir) throws BundleAwareException {
        List<CoherenceClusterWellKnownAddress> addresses = module.getWellKnownAddresses();
        // Collects the name of each address processed, so the delete step keeps exactly these.
        List<String> names = new ArrayList<String>();
        String listDir = paramsDir + "/CoherenceClusterWellKnownAddresses/NO_NAME_0";
        // An empty address list skips both creation and the delete step, so addresses already in
        // the domain are left untouched in that case.
        if (!addresses.isEmpty() && createMBean("NO_NAME_0", "CoherenceClusterWellKnownAddresses", paramsDir)) {
            for (CoherenceClusterWellKnownAddress address : addresses) {
                CoherenceClusterWellKnownAddressBinding binding = moduleBinding == null ? null
                    : moduleBinding.getWellKnownAddressBindingByResourceReference(address.getId());
                String name = getName(address, binding);
                // The name is recorded even if createMBean below returns false, so a failed
                // creation does not lead to that name being deleted.
                names.add(name);
                // Listen address and port are set only when this address has a binding.
                if (createMBean(name, "CoherenceClusterWellKnownAddress", listDir) && binding != null) {
                    set("ListenAddress", binding.getListenAddress());
                    setToInteger("ListenPort", binding.getListenPort());
                }
            }
            // Passes the names just provisioned, so the inherited helper can remove
            // CoherenceClusterWellKnownAddress beans under listDir that are not among them.
            deleteExtraResourcesByNames(names, listDir, "CoherenceClusterWellKnownAddress");
        }
    }
}
