package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.ContextRequestClass;
import oracle.fmwplatform.standardactions.v2.resources.ProvisioningResourceBundle;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * Class to deploy the context request classes.
 */
public class ApplyContextRequestClasses extends SetAttributes {

    /**
     * Initialize the context request class entity.
     *
     * @param model
     * @param facade
     * @param action
     */
    public ApplyContextRequestClasses(
        EnvironmentModel model,
        WLSTInvokerFacade facade,
        AbstractActionImpl action) {
        // The bean path is the single unnamed SelfTuning child; every context request class is
        // created beneath it, so the constructor fixes the parent for all later cd and delete
        // calls.
        init(model, "ContextRequestClass", "/SelfTuning/NO_NAME_0", facade,
             action, ProvisioningResourceType.CONTEXTREQUESTCLASS);
    }

    /**
     * Add the Context Request Classes to the provisioning script.
     *
     * @return
     * @throws BundleAwareException
     */
    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {
        actionsLogger.logEntering("ApplyContextRequestClasses.applyProvisioningResources");
        provisionContextRequestClasses();
        actionsLogger.logExiting("ApplyContextRequestClasses.applyProvisioningResources", success);
        return success;
    }

    /**
     * Add the Context Request Classes.
     *
     * @return
     * @throws BundleAwareException
     */
    protected boolean provisionContextRequestClasses() throws BundleAwareException {
        actionsLogger.logEntering("ApplyContextRequestClasses.provisionContextRequestClasses");
        actionsLogger.finer("Configure Context Request Classes");

        List<ContextRequestClass> contextRequestClasses = domain.getEffectiveContextRequestClasses();
        if (contextRequestClasses.isEmpty()) {
            actionsLogger.finer("No Context Request Classes to configure for domain");
        } else {
            // to create the current bean in case we have some context cases and the bean have not been created previously
            createMBeanIfNotExists ("NO_NAME_0", "SelfTuning", "/");
            // iterate context request classes
            for (ContextRequestClass contextRequestClass : contextRequestClasses) {

                // Only a class whose MBean was created here is provisioned and targeted; when
                // createMBean returns false the class is skipped but still counts as wanted for
                // the cleanup below.
                if (createMBean(contextRequestClass.getName(), beanName, baseDir)) {
                    provisionContextRequestClass(contextRequestClass);
                    // A failure in the nested context cases stops the loop at once, so later
                    // classes are neither created nor targeted and the extra-resource cleanup is
                    // not run.
                    if (!success){
                      return success;
                    }

                    targetContextRequestClass(contextRequestClass);
                }
            }
        }

        // Runs even when the list is empty, so every existing class under the bean that is not in
        // the effective list is removed.
        deleteExtraAppSvcResource(contextRequestClasses, baseDir, beanName);

        actionsLogger.finer(ProvisioningResourceBundle.get("FMWPROV-12044", Utils.getClassName(this),
                                                         Utils.represent(success)));
        actionsLogger.logExiting("ApplyContextRequestClasses.provisionContextRequestClasses", success);

        return success;
    }

    /**
     * Provision a Context Request  Class.
     *
     * @param contextRequestClass
     * @throws BundleAwareException
     */
    private void provisionContextRequestClass(ContextRequestClass contextRequestClass) throws
        BundleAwareException {
        actionsLogger.logEntering("ApplyContextRequestClasses.provisionContextRequestClass");
        actionsLogger.finer("Configure ContextRequestClass {0}", contextRequestClass.getName());


        SetAttributes contextCasesApply = new ApplyContextCases(
            model, wlst, action, contextRequestClass);
        success = contextCasesApply.applyProvisioningResources() && success;

        actionsLogger.logExiting("ApplyContextRequestClasses.provisionContextRequestClass");
    }

    /**
     * Target Context Request Class.
     *
     * @param contextRequestClass
     * @throws BundleAwareException
     */
    private void targetContextRequestClass(ContextRequestClass contextRequestClass) throws
        BundleAwareException {
        actionsLogger.logEntering("ApplyContextRequestClasses.targetContextRequestClass");

        // Target ids are domain-level ids; each is mapped to a server or cluster name before being
        // written.
        List<String> targetList =
            model.getTargetsForDomainResource(domain.getId(), contextRequestClass.getId());

        if (targetList.isEmpty()) {
            actionsLogger.warning(ProvisioningResourceBundle.get("FMWPROV-12024", beanName,
                                                                 contextRequestClass.getName()));
        }else {
            List<String> targetNames = new ArrayList();
            for (String id : targetList) {
                String name = Utils.findNameForId(domain, id);
                // Ids with no resolvable name are dropped silently; if none resolve, no Target
                // attribute is written at all.
                if (!StringUtils.isNullOrEmpty(name)) {
                    targetNames.add(name);
                }
            }

            if (!targetNames.isEmpty()) {
                // Target must be set on the class's own MBean, so the path is rebuilt from the
                // parent rather than relying on the current directory.
                wlst.cd(baseDir + "/" + beanName + "/" + contextRequestClass.getName());
                String targetString = Utils.makeStringFromList(targetNames);
                set("Target", targetString);

            }
        }

        actionsLogger.logExiting("ApplyContextRequestClasses.targetContextRequestClass");
    }
}
