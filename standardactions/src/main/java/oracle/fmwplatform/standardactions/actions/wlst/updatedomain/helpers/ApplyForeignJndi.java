/*
 * Creates or updates the domain's foreign JNDI providers through WLST, then targets each one and
 * passes the list to deleteExtraAppSvcResource. For each provider whose bean createMBean reports,
 * provisionProvider changes to /ForeignJNDIProvider/<name>. It sets the basic attributes, then the
 * service parameters from the topology binding, then the properties, and finally applies links
 * through ApplyForeignJndiLinks. If success is false after provisionProvider,
 * applyProvisioningResources returns at once. Targets are model ids, turned into names by
 * Utils.findNameForIdForServerClusterOrMT before being set.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.credentials.credential.Credential;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.ForeignJndiProvider;
import oracle.fmwplatform.envspec.model.topology.ForeignJndiProviderBinding;
import oracle.fmwplatform.envspec.model.topology.URLEndpoint;
import oracle.fmwplatform.standardactions.v2.resources.ProvisioningResourceBundle;
import oracle.fmwplatform.util.exception.BundleAwareException;

public class ApplyForeignJndi extends SetAttributes {

    public ApplyForeignJndi(EnvironmentModel model,
                            WLSTInvokerFacade wlst,
                            AbstractActionImpl action) {

        init0(model, wlst, action, ProvisioningResourceType.FOREIGNJNDIPROVIDER);
    }

    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {

        actionsLogger.logEntering("ApplyForeignJndi.applyProvisioningResources");

        List<ForeignJndiProvider> foreignJndiProviders = domain.getEffectiveForeignJNDIProviders();

        // Providers are handled in list order. An early return skips the current provider's
        // targeting, all later providers, deleteExtraAppSvcResource and the FMWPROV-12044 trace.
        for(ForeignJndiProvider provider : foreignJndiProviders) {

            if(createMBean(provider.getName(), beanName, baseDir)) {
                provisionProvider(provider);
                if(!success)
                    return success;
                targetProvider(provider);
            }
        }

        deleteExtraAppSvcResource(foreignJndiProviders, baseDir, beanName);

        action.reportProgressTrace("FMWPROV-12044", className, Utils.represent(success));

        actionsLogger.logExiting("ApplyForeignJndi.applyProvisioningResources");

        return success;
    }

    private void provisionProvider(ForeignJndiProvider provider) throws BundleAwareException {

        actionsLogger.logEntering("ApplyForeignJndi.provisionProvider");

        String providerName = provider.getName();
        action.reportProgressTrace("FMWPROV-12268", providerName);

        // The explicit cd makes the following set calls apply to this provider's bean.
        wlst.cd("/ForeignJNDIProvider/"+ providerName);

        // Only non-null model values are set here. A null value leads to no set call for that
        // attribute.
        if (provider.getInitialContextFactory() != null)
            set("InitialContextFactory", provider.getInitialContextFactory());

        if(provider.getDeploymentOrder() != null)
            set("DeploymentOrder", Integer.valueOf(provider.getDeploymentOrder()));

        // Service parameters and properties are set while WLST is still in the provider's
        // directory, before the links helper runs.
        provisionServiceParms(provider);
        provisionProperties(provider);

        // success takes the links result and keeps any earlier failure. A false result ends the
        // provider loop.
        success = new ApplyForeignJndiLinks(model, wlst, action, provider).applyProvisioningResources() && success;

        actionsLogger.logExiting("ApplyForeignJndi.provisionProvider");
    }

    private void provisionServiceParms(ForeignJndiProvider provider) throws BundleAwareException {

        // The binding is looked up on the domain by provider id. With no binding, neither the URL
        // nor any credential is set.
        ForeignJndiProviderBinding binding = domain.getForeignJndiProviderBindingForResource(provider.getId());

        if (binding != null) {

            URLEndpoint endpoint = binding.getEndpointRef();

            if (endpoint != null && endpoint.getUrl() != null)
                set("ProviderURL", endpoint.getUrl());

            // The binding's credential alias is resolved through the model. A missing credential
            // leaves both User and PasswordEncrypted unset.
            Credential credential = model.getCredentialByAlias(binding.getCredentialRef());

            if(credential != null) {

                if(!StringUtils.isNullOrEmpty(credential.getUsername()))
                    set("User", credential.getUsername());

                // The password is written with setOpaque under PasswordEncrypted instead of plain
                // set. A user name that is null or empty is skipped independently of it.
                if(credential.getPassword() != null)
                    setOpaque("PasswordEncrypted", String.valueOf(credential.getPassword()));
            }

        }
    }

    private void provisionProperties(ForeignJndiProvider provider) throws BundleAwareException {

        Map<String, String> providerProperties = provider.getProperties();

        // A null or empty map is only logged. Otherwise every entry is copied into one Properties
        // object and set as the single Properties attribute.
        if (providerProperties != null && providerProperties.size() != 0) {

            // Store the properties in a properties object
            Properties props = new Properties();
            props.putAll(providerProperties);


            // Provision the properties
            set("Properties", props);
        } else {
            actionsLogger.finer("No properties to provision for foreign jndi provider {0}", provider.getName());
        }
    }


    private void targetProvider(ForeignJndiProvider provider) throws BundleAwareException {

        actionsLogger.logEntering("ApplyForeignJndi.targetProvider");

        List<String> targetList = model.getTargetsForDomainResource(domain.getId(), provider.getId());

        // Both a null and an empty target list only log warning FMWPROV-11978. success is not
        // changed.
        if (targetList == null || targetList.isEmpty()) {
            actionsLogger.warning(ProvisioningResourceBundle.get("FMWPROV-11978", provider.getName()));
        } else {

            List<String> targetNames = new ArrayList<>();

            for (String target : targetList) {

                // Ids that resolve to null are dropped. If none resolve, the provider is left
                // without Targets and no warning is logged.
                String targetName = Utils.findNameForIdForServerClusterOrMT(domain, target);
                if (targetName != null)
                    targetNames.add(targetName);
            }

            if (!targetNames.isEmpty()) {

                // The provider's bean is entered again here, because targeting runs after the
                // links step.
                wlst.cd("/ForeignJNDIProvider/"+ provider.getName());
                set("Targets", Utils.makeStringFromList(targetNames));
            }

        }
        actionsLogger.logExiting("ApplyForeignJndi.targetProvider");
    }

}
