/*
 * Provisions the SAF remote contexts declared in a JMS module through WLST. For each context it
 * finds the topology binding by id, derives the name and creates the context MBean. It then sets
 * the plain attributes, adds a SAFLoginContext child built from the binding's endpoint and
 * credential, and applies tuning from the binding. Every derived name goes to
 * deleteExtraResourcesByNames, and the inherited success flag carries the result.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.jms.SAFRemoteContext;
import oracle.fmwplatform.envspec.model.topology.URLEndpoint;
import oracle.fmwplatform.envspec.model.topology.jms.SAFRemoteContextBinding;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * Process SAF Remote Context elements.
 *
 */
public class ApplySAFRuntimeContexts extends JMSModuleAttributes {

    public ApplySAFRuntimeContexts(EnvironmentModel aModel, JMSSystemResource aJmsResource,
        WLSTInvokerFacade aFacade, AbstractActionImpl aAction) {
        super(aModel, aJmsResource, "SAFRemoteContext", aFacade, aAction,
            ProvisioningResourceType.SAFREMOTECONTEXT);
    }

    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {
        actionsLogger.logEntering("ApplySAFRuntimeContexts.applyProvisioningResources");
        provisionContext();
        actionsLogger.logExiting("ApplySAFRuntimeContexts.applyProvisioningResources");
        return success;
    }

    private boolean provisionContext() throws BundleAwareException {
        actionsLogger.logEntering("ApplySAFRuntimeContexts.provisionContext");
        List<SAFRemoteContext> contexts = jmsModule.getSAFRemoteContexts();
        List<String> remoteContextNamesList = new ArrayList<String>();
        // An empty list skips the loop but still calls deleteExtraResourcesByNames with no names.
        if (contexts.size() == 0) {
            actionsLogger.finer("No SAF remote contexts to provision for {0}",
                new Object[]{jmsResource.getName()});
        } else {
            for (SAFRemoteContext context : contexts) {
                SAFRemoteContextBinding contextBinding = null;
                // With no resource binding, contextBinding stays null, so loginContext adds no
                // login child for that context.
                if (binding != null) {
                    contextBinding =
                        binding.getSafRemoteContextBindingByResourceReference(context.getId());
                }

                String contextName = getName(context, contextBinding);
                // Recorded before createMBean, so the name is passed to
                // deleteExtraResourcesByNames even when the MBean is not created.
                remoteContextNamesList.add(contextName);

                if (createMBean(contextName, beanName, baseDir)) {
                    attributes(context);
                    // Runs after the plain attributes and before tuningParamsCheckBinding; no
                    // success check follows, so a failure does not stop the loop.
                    loginContext(context, contextBinding);

                    tuningParamsCheckBinding(contextBinding);
                }
            }
        }

        deleteExtraResourcesByNames(remoteContextNamesList, baseDir, beanName);
        actionsLogger.logExiting("ApplySAFRuntimeContexts.provisionContext");
        return success;
    }

    private void attributes(SAFRemoteContext context) throws BundleAwareException {
        set("CompressionThreshold", context.getCompressionThreshold());
        set("Notes", context.getNotes());
        set("ReplyToSAFRemoteContextName", context.getReplyToSafRemoteContextName());
    }

    /**
     * Login parameters come only from the binding; without one, no SAFLoginContext is created. The
     * child is named "NO_NAME_0" and sits under baseDir, beanName and the context name, for
     * example "B/SAFRemoteContext/C1" when baseDir is "B" and beanName is "SAFRemoteContext".
     */
    private void loginContext(SAFRemoteContext context, SAFRemoteContextBinding contextBinding)
        throws BundleAwareException {
        actionsLogger.logEntering("ApplySAFRuntimeContexts.loginContext");
        String contextName = getName(context, contextBinding);
        if (contextBinding != null) {
            actionsLogger.finer("provision login parameters found in remote context binding for {0}",
                new Object[]{contextName});
            String loginContextType = "SAFLoginContext";
            if (createMBean("NO_NAME_0", loginContextType, baseDir + "/" + beanName + "/" +
                contextName)) {
                URLEndpoint endpoint = contextBinding.getServiceEndpointRef();
                // LoginURL is set only when the binding references an endpoint. The same
                // credential reference supplies both the user name and the encrypted password.
                if (endpoint != null) {
                    set("LoginURL", endpoint.getUrl());
                }
                setUserName("Username", contextBinding.getCredentialRef());
                setPassword("PasswordEncrypted", contextBinding.getCredentialRef());
            }
        }
        actionsLogger.logExiting("ApplySAFRuntimeContexts.loginContext");
    }

}
