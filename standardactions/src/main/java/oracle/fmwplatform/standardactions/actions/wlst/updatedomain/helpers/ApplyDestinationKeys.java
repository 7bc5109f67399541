/*
 * Creates and fills the DestinationKey beans of one JMS module, then deletes keys under that bean
 * whose names were not produced in this run. For each key in the inherited jmsModule, it looks up
 * a matching binding, derives the bean name with getName and records the name. When createMBean
 * returns true, it also writes the key's attributes and runs the tuning check.
 * applyProvisioningResources only wraps provisionKeys and returns the inherited success flag.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.jms.DestinationKey;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSSystemResource;
import oracle.fmwplatform.envspec.model.topology.jms.DestinationKeyBinding;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * Provision Destination Keys.
 */
public class ApplyDestinationKeys extends JMSModuleAttributes {

    public ApplyDestinationKeys(
        EnvironmentModel model,
            JMSSystemResource jmsResource,
        WLSTInvokerFacade facade,
        AbstractActionImpl action) {
        super(model,jmsResource, "DestinationKey" ,facade, action, ProvisioningResourceType.DESTINATIONKEYS);
    }

    /**
     * Add the Destination Keys  to the provisioning script.
     *
     * @return
     * @throws BundleAwareException
     */
    private boolean provisionKeys() throws BundleAwareException {
        actionsLogger.logEntering("ApplyDestinationKeys.provisionKeys");

        List<String> destinationKeyNames = new ArrayList();

        // A null module and a module with no keys both fall through to the cleanup with an empty
        // name list.
        if ((jmsModule == null) || (jmsModule.getDestinationKeys().size() == 0)) {
            actionsLogger.finer("No JMS Destination Keys to provision for jms resource {0}", jmsResource.getName());
        } else {
            for (DestinationKey key : jmsModule.getDestinationKeys()) {
                DestinationKeyBinding keybinding = null;

                if (binding != null) {
                    // Bindings are matched by the key's name, whereas the queue helper matches by
                    // id.
                    keybinding = binding.getDestinationKeyBindingByResourceReference(key.getName());
                }

                String name = getName(key, keybinding);
                // Recorded before its bean is created, so a key whose createMBean fails is still
                // kept from deletion by the cleanup below.
                destinationKeyNames.add(name);
                // Attributes and the tuning check run only when createMBean returns true;
                // keybinding may be null here.
                if (createMBean(name, beanName, baseDir)) {
                    attributes(key,  name);
                   tuningParamsCheckBinding(keybinding);
                }
            }
        }


        // Runs in every case, including when the module is null.
        deleteExtraResourcesByNames(destinationKeyNames, baseDir, beanName);
        actionsLogger.logExiting("ApplyDestinationKeys.provisionKeys");
        return success;
    }

    /**
     * Set the Destination Key attributes.
     *
     * @param key
     * @param name
     * @throws BundleAwareException
     */
    private void attributes(DestinationKey key, String name) throws BundleAwareException {
        actionsLogger.logEntering("ApplyDestinationKeys.attributes");
        // KeyType and SortOrder are written only when present, because value() is called on them;
        // Notes and Property are passed straight through.
        if(key.getKeyType() != null) {
            set("KeyType",key.getKeyType().value());
        }
        set("Notes", key.getNotes());
        set("Property", key.getProperty());
        if(key.getSortOrder() != null) {
          set("SortOrder", key.getSortOrder().value());
        }
        actionsLogger.logExiting("ApplyDestinationKeys.attributes");

    }

    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {
        actionsLogger.logEntering("ApplyDestinationKeys.applyProvisioningResources");
        // The boolean from provisionKeys is the same success field that is returned below.
        provisionKeys();
        actionsLogger.logExiting("ApplyDestinationKeys.applyProvisioningResources");
        return success;
    }
}
