/*
 * Reconciles a Coherence cluster module's address providers, and their socket addresses, with the
 * model through WLST. All providers sit under one holder MBean named NO_NAME_0, below baseDir and
 * beanName. Each provider is created under the holder, and each of its socket addresses is created
 * one level deeper. Address and Port are copied in only when a socket binding exists. The names of
 * all providers visited are collected and passed to deleteExtraResourcesByNames for the holder's
 * CoherenceAddressProvider children, even when the model lists none.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.coherence.CoherenceAddressProvider;
import oracle.fmwplatform.envspec.model.blueprint.coherence.CoherenceModule;
import oracle.fmwplatform.envspec.model.blueprint.coherence.CoherenceSocketAddress;
import oracle.fmwplatform.envspec.model.topology.coherence.CoherenceAddressProviderBinding;
import oracle.fmwplatform.envspec.model.topology.coherence.CoherenceModuleBinding;
import oracle.fmwplatform.envspec.model.topology.coherence.CoherenceSocketAddressBinding;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * Helper class for applying Coherence address provider bindings
 */
public class ApplyCoherenceAddressProviders extends CoherenceModuleAttributes {

    ApplyCoherenceAddressProviders(EnvironmentModel aModel, CoherenceModule module,
                                   CoherenceModuleBinding moduleBinding, String baseDir,
                                   WLSTInvokerFacade aFacade, AbstractActionImpl aAction) {
        super(aModel, module, moduleBinding, "CoherenceAddressProviders", baseDir, aFacade, aAction,
              ProvisioningResourceType.COHERENCEADDRESSPROVIDERS);
    }

    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {
        actionsLogger.logEntering("ApplyCoherenceAddressProviders.applyProvisioningResources");
        provisionProviders();
        // The boolean returned by provisionProviders is not used here; the inherited success field
        // is logged and returned instead.
        actionsLogger.logExiting("ApplyCoherenceAddressProviders.applyProvisioningResources", success);
        return success;
    }

    /**
     * Provision Address Providers
     * @return true if there were no errors
     * @throws BundleAwareException
     */
    protected boolean provisionProviders() throws BundleAwareException {

        actionsLogger.logEntering("ApplyCoherenceAddressProviders.provisionProviders");

        List<CoherenceAddressProvider> coherenceAddressProviders = module.getAddressProviders();
        List<String> coherenceAddressProviderNames = new ArrayList<String>();

        if (coherenceAddressProviders.isEmpty()) {
            // With no providers, the holder MBean is not created, and the delete step below gets
            // an empty name list.
            actionsLogger.finer("No address providers to configure for coherence cluster module {0}", moduleName);
        } else {
            // Everything below is nested under this call, so nothing is created if createMBean
            // reports false for the holder.
            if (createMBean("NO_NAME_0", beanName, baseDir)) {
                // Example: with baseDir /R and beanName B, providers are created under
                // /R/B/NO_NAME_0.
                String addressBaseDir = baseDir + "/" + beanName + "/NO_NAME_0";
                for (CoherenceAddressProvider coherenceAddressProvider : coherenceAddressProviders) {

                    // The binding is found by the provider's id and may be null; getName and the
                    // socket lookup below both handle that case.
                    CoherenceAddressProviderBinding coherenceAddressProviderBinding =
                        moduleBinding
                            .getAddressProviderBindingByResourceReference(coherenceAddressProvider.getId());

                    String providerName = getName(coherenceAddressProvider, coherenceAddressProviderBinding);
                    // The name is recorded before createMBean runs, so a provider whose creation
                    // fails is still kept by the delete step.
                    coherenceAddressProviderNames.add(providerName);

                    if (createMBean(providerName, "CoherenceAddressProvider", addressBaseDir)) {
                        List<CoherenceSocketAddress> coherenceSocketAddresses =
                            coherenceAddressProvider.getSocketAddresses();
                        if (coherenceSocketAddresses.isEmpty()) {
                            actionsLogger
                                .finer("No socket addresses to provision for coherence address provider {0} of coherence cluster module {1}",
                                       providerName, moduleName);
                        } else {
                            // Example: for provider p1, its socket addresses go under
                            // /R/B/NO_NAME_0/CoherenceAddressProvider/p1.
                            String socketBaseDir =
                                addressBaseDir + "/" + "CoherenceAddressProvider" + "/" + providerName;
                            for (CoherenceSocketAddress coherenceSocketAddress : coherenceSocketAddresses) {
                                // Stays null when the provider has no binding, so every socket of
                                // an unbound provider is named from the model alone.
                                CoherenceSocketAddressBinding coherenceSocketAddressBinding = null;
                                if (coherenceAddressProviderBinding != null) {
                                    coherenceSocketAddressBinding =
                                        coherenceAddressProviderBinding
                                            .getSocketAddressBindingByResourceReference(coherenceSocketAddress.getId());
                                }
                                String socketName = getName(coherenceSocketAddress, coherenceSocketAddressBinding);
                                if (createMBean(socketName, "CoherenceSocketAddress", socketBaseDir)) {
                                    // Without a socket binding the MBean is still created, but
                                    // Address and Port are left unset.
                                    if (coherenceSocketAddressBinding != null) {
                                        set("Address", coherenceSocketAddressBinding.getAddress());
                                        // Port goes through setToInteger, while Address is set as
                                        // given.
                                        setToInteger("Port", coherenceSocketAddressBinding.getPort());
                                    }
                                }
                            } // for socket addresses
                        } // if socket addresses in the lists - Insert SocketAddress
                    } // module createMBean
                } // for addressProvider
            } // if there are address providers - "NO_NAME_0" CoherenceAddressProvider
        } // if there are address providers

        // Runs whether or not any providers exist, using the same holder path as the creation step
        // above.
        deleteExtraResourcesByNames(coherenceAddressProviderNames, baseDir + "/" + beanName + "/NO_NAME_0",
                                    "CoherenceAddressProvider");

        actionsLogger.logExiting("ApplyCoherenceAddressProviders.provisionProviders", success);
        return success;

    }
}
