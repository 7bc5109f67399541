/*
 * Provisions the SAF imported destinations declared in a JMS module through WLST, with one MBean
 * per destination. For each destination it looks up the topology binding by id and derives the
 * name from the destination and that binding. It then creates the MBean and sets its attributes.
 * Next it runs ApplySAFQueues and then ApplySAFTopics for the queues and topics nested under it,
 * and adds a MessageLoggingParams child when logging params are present. The inherited success
 * flag carries the outcome between these steps, and a failure ends the loop. The collected names
 * are finally handed to deleteExtraResourcesByNames.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.jms.SAFImportedDestination;
import oracle.fmwplatform.envspec.model.topology.jms.SAFImportedDestinationBinding;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * Create SAF imported destination elements.
 *
 */
public class ApplySAFImportedDestinations extends JMSModuleAttributes {

    public ApplySAFImportedDestinations(EnvironmentModel model, JMSSystemResource aJmsResource,
        WLSTInvokerFacade aFacade, AbstractActionImpl aAction) {
        super(model, aJmsResource, "SAFImportedDestinations", aFacade, aAction,
            ProvisioningResourceType.SAFIMPORTDESTINATIONS);
    }

    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {
        actionsLogger.logEntering("ApplySAFImportedDestinations.applyProvisioningResources");
        // The boolean returned by provisionDestinations is discarded; the caller receives the
        // inherited success field, which provisionDestinations and attributes update.
        provisionDestinations();
        actionsLogger.logExiting("ApplySAFImportedDestinations.applyProvisioningResources");
        return success;
    }

    private boolean provisionDestinations() throws BundleAwareException {
        actionsLogger.logEntering("ApplySAFImportedDestinations.provisionDestinations");
        List<SAFImportedDestination> destinations = jmsModule.getSAFImportedDestinations();
        List<String> destinationNames = new ArrayList<String>();
        // A null or empty list skips the loop but still reaches deleteExtraResourcesByNames with
        // an empty name list.
        if (destinations == null || destinations.size() == 0) {
            actionsLogger.finer("No SAF imported destinations to provision");
        } else {
            for (SAFImportedDestination destination : destinations) {
                SAFImportedDestinationBinding destinationBinding = null;
                // binding is the inherited topology binding of the JMS resource; when it is null,
                // each destination is named and configured with a null destination binding.
                if (binding != null) {
                    destinationBinding =
                        binding.getSafImportedDestinationBindingByResourceReference(destination
                            .getId());
                }
                String name = getName(destination, destinationBinding);
                // The name is recorded before createMBean, so it reaches
                // deleteExtraResourcesByNames even when createMBean returns false and no
                // attributes are applied.
                destinationNames.add(name);
                if (createMBean(name, beanName, baseDir)) {
                    attributes(destination, destinationBinding);
                    // Returning on the first failed destination leaves the later destinations
                    // unprocessed and skips deleteExtraResourcesByNames.
                    if (!success) {
                        return success;
                    }
                    tuningParamsCheckBinding(destinationBinding);
                }
            }
        }
        deleteExtraResourcesByNames(destinationNames, baseDir, beanName);
        actionsLogger.logExiting("ApplySAFImportedDestinations.provisionDestinations");
        return success;
    }

    private void attributes(SAFImportedDestination destination,
        SAFImportedDestinationBinding destinationBinding) throws BundleAwareException {
        set("DefaultTargetingEnabled", destination.getDefaultTargetingEnabled());
        set("JNDIPrefix", destination.getJndiPrefix());
        set("Notes", destination.getNotes());
        // Error handling and remote context are nested objects, addressed by appending their
        // attribute name to baseDir.
        setObject("SAFErrorHandling", baseDir + "/SAFErrorHandling",
            destination.getSafErrorHandling());
        setObject("SAFRemoteContext", baseDir + "/SAFRemoteContext",
            destination.getSafRemoteContext());
        set("SubDeploymentName", destination.getSubDeploymentName());
        set("TimeToLiveDefault", destination.getTimeToLiveDefault());
        setEnum("UnitOfOrderRouting", destination.getUnitOfOrderRouting());
        set("UseSAFTimeToLiveDefault", destination.getUseSafTimeToLiveDefault());

        // The && short-circuits, so SAF topics are applied only when the queues succeed. The
        // result is combined with success, so an earlier failure is kept.
        success =
            new ApplySAFQueues(model, jmsResource, destination, destinationBinding, wlst, action)
                .applyProvisioningResources()
                && new ApplySAFTopics(model, jmsResource, destination, destinationBinding, wlst,
                    action).applyProvisioningResources()
                && success;
        // When queues or topics fail, the logging params are left unset and provisionDestinations
        // then returns early.
        if (!success) {
            return;
        }

        //Provision MessageLoggingParams bean if the destination has any logging params
        if (!destination.isMessageLoggingParamsEmpty()) {
            // Recomputed from the same destination and binding as in provisionDestinations. The
            // child path is baseDir, beanName and this name joined by "/". For example, baseDir
            // "B", beanName "SAFImportedDestinations" and name "D1" give
            // "B/SAFImportedDestinations/D1".
            String destName = getName(destination, destinationBinding);
            if (createMBean("NO_NAME_0", "MessageLoggingParams",
                baseDir + "/" + beanName + "/" + destName)) {
                set("MessageLoggingEnabled", destination.getMessageLoggingEnabled());
                set("MessageLoggingFormat", destination.getMessageLoggingFormat());
            }
        }
    }

}
