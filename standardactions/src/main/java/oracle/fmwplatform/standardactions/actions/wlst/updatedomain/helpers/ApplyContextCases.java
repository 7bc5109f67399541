/*
 * Provisions the context cases of one context request class under the domain's SelfTuning bean.
 * The constructor points the base directory at /SelfTuning/NO_NAME_0/ContextRequestClass/<class
 * name>. provisionContextCases creates a bean for each case and sets its user, group and request
 * class names, then passes every case name to deleteExtraResourcesByNames as the names to keep.
 * The shared success flag is what both public entry points return.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.ContextCase;
import oracle.fmwplatform.envspec.model.blueprint.ContextRequestClass;
import oracle.fmwplatform.standardactions.v2.resources.ProvisioningResourceBundle;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * Context Cases for a ContextRequestClass
 * <br>
 * Configures the following:
 * <br>
 * <br>- ContextCase
 * <br>
 */
public class ApplyContextCases extends SetAttributes {
    private ContextRequestClass contextRequestClass;

    public ApplyContextCases(EnvironmentModel aModel, WLSTInvokerFacade aFacade, AbstractActionImpl aAction,
                             ContextRequestClass aContextRequestClass) {
        // Assigned before init because the base directory path is built from the class's name.
        contextRequestClass = aContextRequestClass;
        // For a request class RC1, the bean name is ContextCase and the base directory is
        // /SelfTuning/NO_NAME_0/ContextRequestClass/RC1.
        init(aModel, "ContextCase", "/SelfTuning/" + "NO_NAME_0" + "/ContextRequestClass/" +
             contextRequestClass.getName(), aFacade, aAction, ProvisioningResourceType.CONTEXTCASES);
    }

    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {
        actionsLogger.logEntering("ApplyContextCases.applyProvisioningResources");
        provisionContextCases();
        actionsLogger.logExiting("ApplyContextCases.applyProvisioningResources", success);
        return success;
    }

    protected boolean provisionContextCases() throws BundleAwareException {
        actionsLogger.logEntering("ApplyContextCases.provisionContextCases");
        actionsLogger.logEntering("Configure context cases");
        List<ContextCase> contextCases = contextRequestClass.getContextCases();
        final List<String> contextCaseNames = new ArrayList<String>();
        if (contextCases.isEmpty()) {
            actionsLogger.finer("No context cases to configure for domain");
        } else {
            // The SelfTuning bean is ensured at the root only when there are cases; with none,
            // nothing is created, but the delete step below still runs, with an empty list of
            // names to keep.
            createMBeanIfNotExists("NO_NAME_0", "SelfTuning", "/");
            for (ContextCase contextCase : contextCases) {
                // Recorded before its bean is created, so a case whose createMBean fails is still
                // kept from deletion below.
                contextCaseNames.add(contextCase.getName());
                // A case's attributes are set only when createMBean returns true for its name
                // under the class's directory.
                if (createMBean(contextCase.getName(), beanName, baseDir)) {
                    provisionContextCase(contextCase);
                }
            }
        }
        // Only names found in the model are kept, so context cases under this request class that
        // the model no longer lists are passed for deletion.
        deleteExtraResourcesByNames(contextCaseNames, baseDir, beanName);
        actionsLogger.finer(ProvisioningResourceBundle.get("FMWPROV-12044",
                                                           Utils.getClassName(this), Utils.represent(success)));
        actionsLogger.logExiting("ApplyContextCases.provisionContextCases", success);
        return success;
    }

    /**
     * The three names are set directly from the context case, and a null value is passed to set
     * unchanged.
     */
    private void provisionContextCase(ContextCase contextCase) throws BundleAwareException {
        actionsLogger.logEntering("ApplyContextCases.provisionContextCase");
        actionsLogger.finer("Configure context case {0}",
                            new Object[] { contextCase.getName() });
        set("UserName", contextCase.getUserName());
        set("GroupName", contextCase.getGroupName());
        set("RequestClassName", contextCase.getRequestClassName());
        actionsLogger.logExiting("ApplyContextCases.provisionContextCase");
    }
}
