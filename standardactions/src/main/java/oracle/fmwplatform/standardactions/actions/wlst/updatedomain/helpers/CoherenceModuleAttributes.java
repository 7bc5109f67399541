/*
 * Abstract base for helpers that set attributes on one Coherence module over WLST. It holds the
 * module, its binding and a name derived from both. The constructor first runs the inherited init
 * with the bean name, base directory, invoker, action and resource type. It then stores the module
 * and binding, and only then derives moduleName from them.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.coherence.CoherenceModule;
import oracle.fmwplatform.envspec.model.topology.coherence.CoherenceModuleBinding;

public abstract class CoherenceModuleAttributes extends SetAttributes {
    /**
     * The Coherence module that we configure.
     */
    protected CoherenceModule module;

    /**
     * The Coherence module binding details.
     */
    protected CoherenceModuleBinding moduleBinding;

    /**
     * The module name for this Coherence module.
     */
    protected String moduleName;

    /**
     * Package-private, so only subclasses declared in this package can call it.
     */
    CoherenceModuleAttributes(EnvironmentModel aModel, CoherenceModule module, CoherenceModuleBinding moduleBinding, String aBeanName, String aBaseDir, WLSTInvokerFacade aFacade, AbstractActionImpl aAction,
                              ProvisioningResourceType aProvisioiningResourceType) {
        init(aModel, aBeanName, aBaseDir, aFacade, aAction, aProvisioiningResourceType);
        this.module = module;
        this.moduleBinding = moduleBinding;
        // Runs after init and after both fields are assigned, so getName receives the module and
        // binding this instance holds.
        this.moduleName = getName(this.module, this.moduleBinding);
    }
}
