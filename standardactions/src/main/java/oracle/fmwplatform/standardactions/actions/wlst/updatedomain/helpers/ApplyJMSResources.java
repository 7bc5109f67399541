/*
 * Provisions every effective JMS system resource of the domain. For each resource that has a
 * module, it creates the MBean, targets it, sets the resource-level attributes, and then hands
 * module and subdeployment setup to ApplyJMSModule and ApplySubDeployments. Processing stops at
 * the first resource that leaves success false. Otherwise, deleteExtraAppSvcResource runs at the
 * end with the full model list.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSModule;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSSystemResource;
import oracle.fmwplatform.util.exception.BundleAwareException;

public class ApplyJMSResources extends SetAttributes {

    public ApplyJMSResources(EnvironmentModel aModel, WLSTInvokerFacade aFacade, AbstractActionImpl aAction) {
        super.init0(aModel, aFacade, aAction, ProvisioningResourceType.JMSSYSTEMRESOURCE);
        // Replaces the inherited targeting message keys with the keys for JMS system resources.
        TARGET_MSG_KEY        = "FMWPROV-12288";
        NO_TARGET_MSG_KEY     = "FMWPROV-12287";
        TARGET_FAILED_MSG_KEY = "FMWPROV-12289"; 
    }

    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {
        actionsLogger.logEntering("ApplyJMSResources.applyProvisioningResources");
        provisionJmsResources();
        actionsLogger.logExiting("ApplyJMSResources.applyProvisioningResources");
        return success;
    }

	private boolean provisionJmsResources() throws BundleAwareException {
		actionsLogger.logEntering("ApplyJMSResources.provisioResources");
		
		List<JMSSystemResource> resList = domain.getEffectiveJMSSystemResources();
		// An empty list only produces a warning, and the cleanup call below still runs with that
		// empty list.
		if (resList.size() == 0) {
			action.reportProgressWarning("No JMS resources to provision", new Object[0]);
		} else {
			for (JMSSystemResource res : resList) {
				JMSModule jmsMod = res.getJmsModule();
				// Resources without a module are never created or configured, but they stay in
				// resList, which is passed to the cleanup step.
				if (jmsMod == null) {
					action.reportProgressWarning("FMWPROV-12200", new Object[]{res.getName()});
					continue;
				}
				// Targeting and attributes are applied only when createMBean returns true.
				if (createMBean(res.getName(), beanName, baseDir)) {
					targetResources(res);				
					attributes(res);
					// Returning here skips the rest of the resources and the
					// deleteExtraAppSvcResource call.
					if (!success) { 
						return success;
					}
				}
			}
		}
		
        deleteExtraAppSvcResource(resList, baseDir, beanName);
        
        actionsLogger.logExiting("ApplyJMSResources.provisioResources");
        return success;
	}

	private void attributes(JMSSystemResource res) throws BundleAwareException {
		actionsLogger.logEntering("ApplyJMSResources.attributes");
        String pwd = wlst.pwd();
        // i is the position of the second "/" in the path. For example, a pwd of "/x/y/z" gives i
        // = 2, and the later cd goes to "/y/z", which drops the first segment. If there is no
        // second "/", i is -1 and no return cd happens.
        int i = pwd.indexOf("/", 1);
        
        wlst.cd(baseDir + "/" + beanName + "/" + res.getName());
		
        set("CompatibilityName", res.getCompatibilityName());
        set("DeploymentOrder", res.getDeploymentOrder());
        set("DeploymentPrincipalName", res.getDeploymentPrincipalName());
        set("DescriptorFileName", res.getDescriptorFileName());
        set("ModuleType", res.getModuleType());
        set("Notes", res.getNotes());
        set("SourcePath", res.getSourcePath()); 
        if (i >= 0) {
            wlst.cd(pwd.substring(i));
        }
        
        // Subdeployments are applied only if the module step returns true, and an earlier failure
        // is kept by ANDing success last.
        success = new ApplyJMSModule(model, res, wlst, action).applyProvisioningResources() && new ApplySubDeployments(model, res, wlst, action).applyProvisioningResources() && success;
        
        actionsLogger.logExiting("ApplyJMSResources.attributes");
	}

	private void targetResources(JMSSystemResource res) {
		actionsLogger.logEntering("ApplyJMSResources.targetResources");
		
        // Targeting is handed to the inherited targetAppSvcResource with the flag set to false.
        targetAppSvcResource(res, false);

        actionsLogger.logExiting("ApplyJMSResources.targetResources");
	}
}
