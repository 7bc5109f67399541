/*
 * Configures the JMS module of one JMS system resource through WLST. It moves into the module bean
 * under the resource, sets the module's notes and version, and then runs a fixed chain of helper
 * appliers that all share the same model, resource, WLST facade and action. The chain covers
 * quotas, templates, connection factories, destination keys, queues and topics of each kind,
 * foreign servers and SAF settings. The outcome is kept in the inherited success flag, which
 * applyProvisioningResources returns to the caller.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSModule;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSSystemResource;
import oracle.fmwplatform.util.exception.BundleAwareException;

public class ApplyJMSModule extends SetAttributes {
    private JMSSystemResource   jmsResource;
    private JMSModule           jmsModule;

    public ApplyJMSModule(EnvironmentModel model, JMSSystemResource jmsResource,
                          WLSTInvokerFacade aFacade, AbstractActionImpl aAction) {
        // The base directory is "/JMSSystemResource/" plus the resource name, so a resource
        // "MyJms" gives "/JMSSystemResource/MyJms". getName is called before the field is
        // assigned, so a null resource fails here with a NullPointerException.
        super.init(model, ProvisioningResourceType.JMSRESOURCE.beanName(), "/JMSSystemResource" + "/" + jmsResource.getName(),
                   aFacade, aAction, null);
        this.jmsResource = jmsResource;
        // The module is read once here, and provisionJMSModule works only from this captured
        // reference.
        jmsModule = jmsResource.getJmsModule();
    }
                          
    /* Provision the Jms Module Parameters of a Jms Resource.
     */
    private boolean provisionJMSModule() throws BundleAwareException {
        
        actionsLogger.logEntering("ApplyJMSModule.provisionJMSModule");
        
        // A missing module only produces a warning. The current success value is returned
        // unchanged, so this case does not turn a success into a failure.
        if(jmsModule == null) {
            action.reportProgressWarning("No jms module to configure for jms resource {1}", new Object[]{jmsResource.getName()});
            actionsLogger.logExiting("ApplyJMSModule.provisionJMSModule");
            return success;
        }
        
        actionsLogger.finer("Configure jms module {0} for jms resource {1}", new Object[]{jmsModule.getId(), jmsResource.getName()});
            
        // The module bean is the fixed child "NO_NAME_0" under the bean name, so "MyJms" yields
        // "/JMSSystemResource/MyJms/<beanName>/NO_NAME_0".
        String directory = baseDir + "/" + beanName + "/" + "NO_NAME_0";

        try {
            // If the cd fails, the method reports two warnings, marks the run failed and returns
            // before any attribute is set. Setting attributes in the wrong directory is avoided
            // this way.
            wlst.cd(directory);
        } catch (BundleAwareException e) {
            action.reportProgressWarning("FMWPROV-12202", new Object[]{jmsModule.getId(), jmsResource.getName()});
            action.reportProgressWarning("cd({0}) failed with exception : {1}", new Object[]{directory, e.getMessage()});
            actionsLogger.logExiting("ApplyJMSModule.provisionJMSModule");
            success = false;
            return success;
        }
        
        set("Notes", jmsModule.getNotes());
        set("Version", jmsModule.getVersion());
        // The && operator short-circuits, so the helpers run strictly in this order and the first
        // one that returns false stops all later ones. The earlier success is ANDed last, so a
        // prior failure still gives false but does not stop the helpers from running.
        success = new ApplyQuotas(model, jmsResource, wlst, action).applyProvisioningResources() && new ApplyTemplates(model, jmsResource, wlst, action).applyProvisioningResources() &&
                new ApplyConnectionFactories(model, jmsResource, wlst, action).applyProvisioningResources() && new ApplyDestinationKeys(model, jmsResource, wlst, action).applyProvisioningResources() &&
                new ApplyQueues(model, jmsResource, wlst, action).applyProvisioningResources() && new ApplyTopics(model, jmsResource, wlst, action).applyProvisioningResources() &&
                new ApplyDistributedQueues(model, jmsResource, wlst, action).applyProvisioningResources() &&
                new ApplyDistributedTopics(model, jmsResource, wlst, action).applyProvisioningResources() && new ApplyUniformQueues(model, jmsResource, wlst, action).applyProvisioningResources() && 
                new ApplyUniformTopics(model, jmsResource, wlst, action).applyProvisioningResources() && new ApplyForeignServers(model, jmsResource, wlst, action).applyProvisioningResources() &&
                new ApplySAFErrorHandlings(model, jmsResource, wlst, action).applyProvisioningResources() && new ApplySAFRuntimeContexts(model, jmsResource, wlst, action).applyProvisioningResources() &&
                new ApplySAFImportedDestinations(model, jmsResource, wlst, action).applyProvisioningResources() && success;
        
        actionsLogger.logExiting("ApplyJMSModule.provisionJMSModule");
        return success;
    } 
    
    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {
        actionsLogger.logEntering("ApplyJMSModule.applyProvisioningResources");
        // The boolean returned here is not used, because the result travels through the success
        // field.
        provisionJMSModule();
        actionsLogger.logExiting("ApplyJMSModule.applyProvisioningResources");
        return success;
    }
}
