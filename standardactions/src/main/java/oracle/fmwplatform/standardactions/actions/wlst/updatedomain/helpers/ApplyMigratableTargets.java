package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.domain.MigratableTarget;
import oracle.fmwplatform.envspec.model.topology.ClusterBinding;
import oracle.fmwplatform.envspec.model.topology.MigratableTargetBinding;
import oracle.fmwplatform.envspec.model.topology.ServerBinding;
import oracle.fmwplatform.util.Utility;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * Provisions the domain's migratable target bindings, then deletes any migratable target in the
 * domain that is neither in the model, nor an effective target, nor kept as a server's default
 * target.
 */
public class ApplyMigratableTargets extends SetAttributes {
    /**
     * ApplyMigratableTargets constructor Applies MigratableTargets to the domain.
     *
     * @param aModel   - EnvironmentModel containing required declarations.
     * @param aFacade  - WLSTInvokerFacade for command execution.
     * @param aAction  - the action that is being performed.
     */
    public ApplyMigratableTargets(EnvironmentModel aModel, WLSTInvokerFacade aFacade, AbstractActionImpl aAction) {
        init0(aModel, aFacade, aAction, ProvisioningResourceType.MIGRATABLETARGETS);
    }

    /**
     * Applies the migratable target definitions to the domain.
     *
     * @return True if MigratableTargets are configured successfully, otherwise false.
     * @throws BundleAwareException if the migratable targets cannot be provisioned.
     */
    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {
       actionsLogger.logEntering("ApplyMigratableTargets.applyProvisioningResources");

       // Create migratable targets and do base configuration
       List<MigratableTargetBinding> migratableTargetBindings = domain.getMigratableTargetBindings();

       // Keys are the substituted names of the user preferred servers when their binding is found,
       // matching the domain map built later, and otherwise the refs as given by the binding.
       Map<String, List<String>> serverToMigratableTargetMapInTopology = new HashMap<String, List<String>>();
       // Migratable targets can only be created on MSes or Clusters. AS cannot be targeted for this.
       for (MigratableTargetBinding binding : migratableTargetBindings) {
           String bindingName = binding.substitute(binding.getName());

           // Only bindings whose MBean was created or found are recorded, so a failed create
           // leaves that target out of the keep list and open to deletion.
           if (createMBean(bindingName, beanName, baseDir)) {
               String userPreferredServer = binding.getUserPreferredServerRef();
               ServerBinding preferredServerBinding = domain.getServerBindingForServerID(userPreferredServer);
               if (preferredServerBinding != null) {
                   userPreferredServer = preferredServerBinding.substitute(preferredServerBinding.getName());
               }

               // Several bindings may name the same preferred server, so each server holds a list.
               // A null ref is a valid HashMap key and gets its own list.
               if (!serverToMigratableTargetMapInTopology.containsKey(userPreferredServer)) {
                   serverToMigratableTargetMapInTopology.put(userPreferredServer, new ArrayList<String>());
               }
               serverToMigratableTargetMapInTopology.get(userPreferredServer).add(bindingName);

               attributes(binding);
               tuningParameters(binding);
           }
       }

       // This list must hold every name to keep. Anything under the bean directory that is not in
       // it is removed by the next call.
       List<String> migratableTargetBindingNames = combineManagedServerMigratableTargetsAndEffectiveTargets(serverToMigratableTargetMapInTopology);

       deleteExtraResourcesByNames(migratableTargetBindingNames, baseDir, beanName);

       actionsLogger.logExiting("ApplyMigratableTargets.applyProvisioningResources");

       return success;
    }

    /**
     * Begins preparation of the managed server migratable targets that will be deleted, or retained after refresh/combine
     * @param serverToMigratableTargetMapInTopology
     *              Map of serverIds from managed servers with migratable targets and the migratable targets mapped to them
     * @return      List of migratable targets that are set to be retained within the domain
     * @throws BundleAwareException
     */
    private List<String> combineManagedServerMigratableTargetsAndEffectiveTargets(Map<String, List<String>> serverToMigratableTargetMapInTopology) throws BundleAwareException {
        // Stays empty unless an admin server binding exists and the domain has at least one
        // cluster. Only the effective targets are added after that, so every other migratable
        // target is dropped.
        List<String> resultMigratableTargetBindingNames = new ArrayList<String>();
        Map<String, List<String>> serverToMigratableTargetMapInDomain = getExistingServerToMigratableTargetMappingsInDomain();
        List<String> effectiveMigratableTargetsFromDP = getEffectiveMigratableTargets();

        List<ClusterBinding> clusterBindings = model.getClusterBindingsForDomain(domain.getId());
        ServerBinding adminServerBinding = domain.getServerBindingForServerID(domain.getAdminServerId());

        // Process only if AdminServerBinding can be found/is not null, and if there are clusters present within the Domain
        if((adminServerBinding != null) && !clusterBindings.isEmpty()) {
            String adminServerName = adminServerBinding.substitute(adminServerBinding.getName());

            // Process only if AdminServerBinding name can be substituted
            if(!StringUtils.isNullOrEmpty(adminServerName)) {
                for(ClusterBinding clusterBinding : clusterBindings) {
                    String clusterBindingName = clusterBinding.substitute(clusterBinding.getName());

                    // Process only if ClusterBinding name can be substituted and isn't null
                    if(!StringUtils.isNullOrEmpty(clusterBindingName)) {
                        List<ServerBinding> serverBindings = model.getServerBindingsInClusterForDomain(clusterBindingName, domain.getId());

                        for(ServerBinding serverBinding : serverBindings) {
                            String managedServerName = serverBinding.substitute(serverBinding.getName());

                            // Process only if ServerBinding isn't AdminServerBinding
                            if(!adminServerName.equals(managedServerName)) {
                                // Server names are substituted the same way as in the domain map,
                                // so lookups by name match. A server in two clusters adds its
                                // names twice, which only duplicates keep entries.
                                resultMigratableTargetBindingNames.addAll(verifyMigratableTargetsForServer(serverToMigratableTargetMapInDomain,serverToMigratableTargetMapInTopology,effectiveMigratableTargetsFromDP,managedServerName));
                            }
                        }
                    }
                }
            }
        }
        // Effective targets are appended last and skipped if already present, so the keep list has
        // no repeats from this source.
        addEffectiveMigratableTargetsIfNotExistAlready(resultMigratableTargetBindingNames, effectiveMigratableTargetsFromDP);
        return resultMigratableTargetBindingNames;
    }

    /**
     * Add the effective migratable targets from DP if it does not exist already.
     * @param resultMigratableTargetBindingNames - result migratable targets to be retained.
     * @param effectiveMigratableTargetsFromDP - list of effective migratable targets from DP
     */
    private static void addEffectiveMigratableTargetsIfNotExistAlready(List<String> resultMigratableTargetBindingNames, List<String> effectiveMigratableTargetsFromDP) {
        // Uses a linear contains on each add, which is quadratic in list size but fine for a
        // handful of targets.
        for (String migratableTargetFromDP : effectiveMigratableTargetsFromDP) {
            if (!resultMigratableTargetBindingNames.contains(migratableTargetFromDP)) {
                resultMigratableTargetBindingNames.add(migratableTargetFromDP);
            }
        }
    }

    /**
     * Method to verify if there are any extra migratables targets on the servers in the domain. If there are, mark for deletion.
     * @param serverToMigratableTargetMapInDomain
     *              Map of server ids from managed servers with their existing migratable targets
     * @param serverToMigratableTargetMapInTopology
     *              Map of server ids from managed servers with migratable targets and the migratable targets mapped to them
     * @param effectiveMigratableTargetsFromDP
              Effective migratable targets from DP.
     * @param managedServerName
     *              Managed Server name for which verification for existing Migratable Targets is performed
     *
     * @return result list of Migratable Targets after verification
     */
    private List<String> verifyMigratableTargetsForServer(Map<String, List<String>> serverToMigratableTargetMapInDomain, Map<String, List<String>> serverToMigratableTargetMapInTopology, List<String> effectiveMigratableTargetsFromDP, String managedServerName) {
        List<String> resultMigratableTargetBindingNames = new ArrayList<String>();

        List<String> existingMigratableTargetsForServerInDomain = serverToMigratableTargetMapInDomain.get(managedServerName);
        List<String> migratableTargetsForServerInModel = serverToMigratableTargetMapInTopology.get(managedServerName);

        if(migratableTargetsForServerInModel == null) {
            migratableTargetsForServerInModel = new ArrayList<String>();
        }
        // WebLogic names a managed server's default migratable target "<server> (migratable)",
        // e.g. "ms1 (migratable)".
        String defaultMigratableBindingNameForManagedServer = managedServerName + " (migratable)";

        // Nothing to decide when the domain has no targets for this server or the model already
        // covers all of them. Only the model's targets are kept then.
        if(existingMigratableTargetsForServerInDomain != null && !existingMigratableTargetsForServerInDomain.isEmpty()
                && !migratableTargetsForServerInModel.containsAll(existingMigratableTargetsForServerInDomain)) {

            List<String> combinedMigratableTargetsForServerInModel = new ArrayList<String>();

            combinedMigratableTargetsForServerInModel.addAll(migratableTargetsForServerInModel);
            // The effective targets count as covered for every server, even though they are not
            // tied to this server in the model.
            if(effectiveMigratableTargetsFromDP != null)
              combinedMigratableTargetsForServerInModel.addAll(effectiveMigratableTargetsFromDP);

            if(!combinedMigratableTargetsForServerInModel.containsAll(existingMigratableTargetsForServerInDomain)) {

                List<String> migratableTargetsMarkedForDeletion = new ArrayList<String>();

                migratableTargetsMarkedForDeletion.addAll(existingMigratableTargetsForServerInDomain);
                migratableTargetsMarkedForDeletion.removeAll(combinedMigratableTargetsForServerInModel);


                // True only when none of the server's existing targets are covered, i.e. the whole
                // set is being removed.
                if(migratableTargetsMarkedForDeletion.containsAll(existingMigratableTargetsForServerInDomain)) {
                    // Logging that a list of Migratable Targets are being deleted
                    action.reportProgressTrace("FMWPROV-12358",new Object[] {managedServerName, migratableTargetsMarkedForDeletion});


                    // When the default target is among those being removed, it is added back to
                    // the keep list. It therefore survives even though the model no longer lists
                    // it.
                    if(migratableTargetsMarkedForDeletion.contains(defaultMigratableBindingNameForManagedServer)) {
                        // Default migratable target
                        action.reportProgressTrace("FMWPROV-12359",new Object[] {defaultMigratableBindingNameForManagedServer, managedServerName});

                        // Add to for deletion decision
                        resultMigratableTargetBindingNames.add(defaultMigratableBindingNameForManagedServer);
                    } else {
                        action.reportProgressTrace("FMWPROV-12360",new Object[] {defaultMigratableBindingNameForManagedServer, managedServerName});
                    }
                }
            }
        }
        // The model's targets for this server are always kept, whether or not any deletion branch
        // ran.
        resultMigratableTargetBindingNames.addAll(migratableTargetsForServerInModel);
        return resultMigratableTargetBindingNames;
    }

    /**
     * Method to begin the preparation of the managed server migratable targets (mapped to Servers) that will be deleted, or retained after refresh/combine
     * @return  Map of server ids from managed servers with their existing migratable targets as values
     */
    private Map<String, List<String>> getExistingServerToMigratableTargetMappingsInDomain() {
        Map<String,List<String>> serverToMigratableTargetMap = new HashMap<String, List<String>>();

        try {
            // Get the current location
            String original = wlst.pwd();
            // Position of the second "/" in the current path. For "config:/Servers/ms1" there is
            // none after the scheme, so slice is -1 and no return cd happens.
            int slice = original.indexOf("/",1);

            List<String> migratableTargetNames = wlst.ls(baseDir + "/" + beanName);
            if((migratableTargetNames != null) && !migratableTargetNames.isEmpty()) {
                for(String migratableTargetName : migratableTargetNames) {
                    wlst.cd(baseDir + "/" + beanName + "/" + migratableTargetName);

                    Object serverRefMBean = wlst.get("UserPreferredServer");
                    if(serverRefMBean != null) {
                        // UserPreferredServer is a server MBean reference, so its name is read
                        // through getName rather than taken as a string.
                        String serverName = wlst.invokeOperation(serverRefMBean, "getName", new Object []{}).toString();

                        if(!serverToMigratableTargetMap.containsKey(serverName)) {
                            serverToMigratableTargetMap.put(serverName, new ArrayList<String>());
                        }
                        // Targets with no preferred server are not recorded here and so never
                        // reach the per-server deletion logic.
                        serverToMigratableTargetMap.get(serverName).add(migratableTargetName);
                    }
                }
            }
            // Return to the original location, dropping its leading path segment
            if (slice >= 0) {
                // The substring keeps everything from the second "/", so the scheme or first
                // segment of the pwd result is stripped before cd.
                wlst.cd(original.substring(slice));
            }
        } catch (BundleAwareException e) {
            // No existing migratable targets is an acceptable result here; the map stays empty
            actionsLogger.finer("No existing MigratableTargets in domain - {0}", new Object[]{domain.substitute(domain.getName())});
            actionsLogger.finest(Utility.formatException(e));

        }

        return serverToMigratableTargetMap;
    }

    /**
     * Get effective migratable targets from the domain
     * @return effective migratable targets from the domain as a list of migratable target ids
     */
    private List<String> getEffectiveMigratableTargets() throws FMWEnvSpecException {
        List<String> effectiveMigratableTargets = new ArrayList<String>();
        // Values are ids, not substituted names, so they only match MBean names when id and name
        // agree.
        for(MigratableTarget migratableTarget : domain.getEffectiveMigratableTargets()) {
            effectiveMigratableTargets.add(migratableTarget.getId());
        }
        return effectiveMigratableTargets;
    }

    /**
     * Method to apply attribute values to the provisioned Migratable Target bindings
     * @param targetBinding
     *              MigratableTargetBinding for which attributes are set
     */
    private void attributes(MigratableTargetBinding targetBinding) throws BundleAwareException {
      actionsLogger.logEntering("ApplyMigratableTargets.attributes");
      String clusterRef = targetBinding.substitute(targetBinding.getClusterRef());
      // Without a cluster ref, no attribute is set at all, including the preferred and candidate
      // servers.
      if (clusterRef != null) {
        actionsLogger.finer("Find the cluster binding for cluster id {0}", new Object[] { clusterRef });

        ClusterBinding cluster = domain.getClusterBindingForClusterID(clusterRef);
        if (cluster != null) {
          // The cluster object type is part of the path.
          setObject("Cluster", "/Cluster", cluster.substitute(cluster.getName()));
        } else {
          actionsLogger.warning("FMWPROV-12356");
        }

        actionsLogger.finer("Find the server binding for server id {0}", new Object[] { targetBinding.getUserPreferredServerRef() });

        ServerBinding server = domain.getServerBindingForServerID(targetBinding.getUserPreferredServerRef());
        if (server != null) {
          set("UserPreferredServer", server.substitute(server.getName()));
        } else {
          actionsLogger.warning("FMWPROV-12357");
        }

        List<String> candidateServerList = new ArrayList<String>();
        // Candidate refs that have no binding or an empty substituted name are silently skipped.
        for (String candidateServer : targetBinding.getConstrainedCandidateServers()) {
            ServerBinding serverBinding = domain.getServerBindingForServerID(candidateServer);

            if(serverBinding != null) {
                String serverBindingName = serverBinding.substitute(serverBinding.getName());

                if(!StringUtils.isNullOrEmpty(serverBindingName)) {
                    candidateServerList.add(serverBindingName);
                }
            }
        }
        // When no candidate resolves, the attribute is left as it is in the domain rather than
        // cleared.
        if(!candidateServerList.isEmpty()) {
            set("ConstrainedCandidateServer", Utils.makeStringFromList(candidateServerList));
        }
      } else {
        actionsLogger.warning("FMWPROV-12355");
      }
      actionsLogger.logExiting("ApplyMigratableTargets.attributes");
    }
}
