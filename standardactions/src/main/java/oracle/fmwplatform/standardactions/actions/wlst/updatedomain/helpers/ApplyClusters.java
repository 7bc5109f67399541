/*
 * Brings the domain's clusters in line with the model's cluster bindings through WLST.
 * applyProvisioningResources calls provisionClusters, which first reads the current cluster
 * memberships of the existing domain once. Then, for each binding, it creates the cluster if it is
 * missing, or otherwise reconciles the cluster's member servers against those memberships, and
 * applies the binding's tuning parameters. Creation and assignment failures are recorded in the
 * shared rootActionResult rather than thrown, and a failed creation becomes an
 * ActionInvocationException. Finally, the bound names plus the domain's effective cluster ids are
 * handed to deleteExtraResourcesByNames as the names to keep.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.fmwplatform.actionframework.api.v2.ActionStatusCode;
import oracle.fmwplatform.actionframework.api.v2.exceptions.ActionInvocationException;
import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.domain.Cluster;
import oracle.fmwplatform.envspec.model.topology.ClusterBinding;
import oracle.fmwplatform.envspec.model.topology.ServerBinding;
import oracle.fmwplatform.envspec.model.tuning.Setting;
import oracle.fmwplatform.standardactions.v2.resources.ProvisioningResourceBundle;
import oracle.fmwplatform.util.Utility;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 *   ApplyClusters.java
 *   <p>
 *   Provisions cluster resources defined in the model and applies additional cluster settings such
 *   as tuning parameters.
 *   </p>
 *
 */
public class ApplyClusters extends SetAttributes {
    public ApplyClusters(EnvironmentModel aModel, WLSTInvokerFacade aFacade,
                         AbstractActionImpl aAction) {
        init0(aModel, aFacade, aAction, ProvisioningResourceType.CLUSTERS);
    }

    /**
     * Main entry point provisioner class used implemented from SetAttributes to create clusters.
     * @return boolean
     * @throws BundleAwareException
     */
    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {
        actionsLogger.logEntering("ApplyClusters.applyProvisioningResources");
        provisionClusters();
        actionsLogger.logExiting("ApplyClusters.applyProvisioningResources");
        // Returns the inherited success flag, which nothing in this class assigns; failures show
        // up in rootActionResult or as thrown exceptions.
        return success;
    }

    /**
     * Loops through the cluster bindings and provisions each one.
     * @throws BundleAwareException
     */
    private void provisionClusters() throws BundleAwareException {
        actionsLogger.logEntering("ApplyServers.provisionClusters");

        List<ClusterBinding> bindings = domain.getClusterBindings();
        List<String> clusterNames = new ArrayList<String>();
        // The membership map is built before the empty check, so the existing domain is read even
        // when no cluster bindings exist.
        Map<String, List<String>> existingClusterMemberMap = getExistingClusterMemberMapping();
        if (bindings.isEmpty()) {
            actionsLogger.warning("No clusters to provision for target domain");
        } else {
            for (ClusterBinding binding : bindings) {
                provisionCluster(binding, existingClusterMemberMap);
                // Records the same substituted name that provisionCluster creates, so the keep
                // list matches what was actually provisioned.
                clusterNames.add(binding.substitute(binding.getName()));
            }
        }

        // Runs even when there are no bindings, so the effective clusters are still kept in that
        // case.
        clusterNames = addEffectiveClusters(clusterNames);

        // Example: bindings c1, effective cluster id c2, existing clusters c1, c2 and c3 give a
        // keep list of c1 and c2, leaving only c3 outside it.
        deleteExtraResourcesByNames(clusterNames, baseDir, beanName);
        actionsLogger.logExiting("ApplyServers.provisionClusters");
    }

    /**
     * Appends to the caller's list in place and returns that same list, so duplicates between
     * bound names and effective ids are kept as they are.
     */
    private List<String> addEffectiveClusters(List<String> clusterNames) throws FMWEnvSpecException {
        // Add the ids of the domain's effective clusters so they are not deleted
        for (Cluster cluster : domain.getEffectiveClusters()) {
            clusterNames.add(cluster.getId());
        }
        return clusterNames;
    }

    /**
     * Provisions the cluster passed in
     * @param clusterBinding
     * @param existingClusterMemberMap
     * @throws BundleAwareException
     */
    private void provisionCluster(ClusterBinding clusterBinding,
                                  Map<String, List<String>> existingClusterMemberMap) throws BundleAwareException {
        actionsLogger.logEntering("ApplyServers.provisionCluster");

        // The substituted name is used both for the MBean lookup and as the key into the
        // membership map, whose keys are cluster names read from existing servers.
        String clusterName = clusterBinding.substitute(clusterBinding.getName());
        action.reportProgressTrace("FMWPROV-12256", clusterName);

        // A missing cluster is created and filled from the model; an existing one only has its
        // membership reconciled.
        if (!mBeanExists(clusterName, beanName, baseDir)) {
            createClustersAndAssignServers(clusterBinding);
            // Processing errors
            if (!rootActionResult.isSuccessful()) {
                // Only the creation path aborts the run on a failed rootActionResult; on the
                // existing-cluster path, assignment failures are recorded and provisioning carries
                // on.
                String message =
                        ProvisioningResourceBundle.get("FMWPROV-11923", clusterName);
                actionsLogger.error(message);
                throw new ActionInvocationException(message);
            }
        } else {
            // Navigate to the WLST root
            wlst.cd("/");
            // Passing the existing map means that bound servers already in the cluster are
            // skipped, and unbound members may be unassigned.
            assignAndUnassignMembersToCluster(clusterName, existingClusterMemberMap);
        }

        if (clusterBinding.getTuningParameters() != null) {
            List<Setting> settings = clusterBinding.getTuningParameters().getSettings();

            if (settings != null) {
                if (settings.size() > 0) {
                    // The frontend HTTP host and port check runs only when the binding has tuning
                    // parameters with a non-null, non-empty settings list.
                    Utils.checkFrontendHTTPHostAndPort(settings);
                }
            }
        }

        actionsLogger.finer("Apply tuning parameters to cluster {0}", clusterName);
        // Called for every binding, whether or not tuning parameters are present.
        tuningParameters(clusterBinding);

        actionsLogger.logExiting("ApplyServers.provisionCluster");
    }

    /**
     * Helper method that creates the cluster and assigns servers to it.
     * @param clusterBinding
     */
    private void createClustersAndAssignServers(ClusterBinding clusterBinding) {
        actionsLogger.logEntering("ApplyServers.createCluster");

        try {
            // A null binding skips creation but still falls through to the success reporting
            // below.
            if (clusterBinding != null) {
                String clusterBindingName = clusterBinding.substitute(clusterBinding.getName());
                action.reportProgressTrace("FMWPLATFRM-06600", clusterBindingName);
                performCreateCluster(clusterBindingName);
                if (rootActionResult.isSuccessful()) {
                    // Assignment is attempted only if creation left rootActionResult successful;
                    // the null map makes every bound server count as not yet a member.
                    assignAndUnassignMembersToCluster(clusterBindingName, null);
                }
            }
            if (rootActionResult.isSuccessful()) {
                rootActionResult.addActionResult(ActionStatusCode.SUCCESS, "Successfully created cluster");
            }
        } catch (BundleAwareException e) {
            // A BundleAwareException is turned into a FAILURE entry with a progress error, so the
            // caller sees it through rootActionResult.
            rootActionResult
                    .addActionResult(ActionStatusCode.FAILURE,
                                     action.reportProgressError("FMWPROV-11045", "createClustersAndAssignServers",
                                                                Utility.formatException(e)));
        }

        if (rootActionResult.isSuccessful()) {
            rootActionResult.addActionResult(ActionStatusCode.SUCCESS, "Successfully created clusters");
        }

        actionsLogger.logExiting("ApplyServers.createCluster");

    }

    /**
     * This method creates the cluster.
     * @param clusterBindingName
     */
    private void performCreateCluster(String clusterBindingName) {
        // Errors are caught and recorded rather than thrown; createClustersAndAssignServers checks
        // rootActionResult afterwards to decide whether to assign servers.
        try {
            // Create the cluster from the WLST root
            wlst.cd("/");
            wlst.create(clusterBindingName, beanName);
        } catch (BundleAwareException e) {
            rootActionResult
                    .addActionResult(ActionStatusCode.FAILURE,
                                     action.reportProgressError("FMWPROV-11009", clusterBindingName,
                                                                Utility.formatException(e)));
        }

    }

    /**
     * Assigns Servers to the cluster
     * @param clusterBindingName
     * @param existingClusterMemberMap This can be null if this is a new domain
     * @throws BundleAwareException
     */
    private void assignAndUnassignMembersToCluster(String clusterBindingName,
                                                   Map<String, List<String>> existingClusterMemberMap) throws BundleAwareException {
        // Null for a newly created cluster, and also when no existing server named this cluster,
        // in which case every bound server is assigned.
        List<String> servers = (existingClusterMemberMap != null) ? existingClusterMemberMap.get(clusterBindingName) : null;
        List<ServerBinding> serverBindings = model.getServerBindingsInClusterForDomain(clusterBindingName, domain.getId());
        for (ServerBinding serverBinding: serverBindings) {
            String serverBindingName = serverBinding.substitute(serverBinding.getName());
            // Assigns a server only when it is not already a current member.
            if (servers == null || !servers.contains(serverBindingName)) {
                action.reportProgressTrace("FMWPLATFRM-06599", serverBindingName, clusterBindingName);
                try {
                    // The assignment uses the binding name, and membership is matched on the
                    // same name.
                    wlst.assign(ProvisioningResourceType.SERVERS.beanName(), serverBindingName,
                                beanName, clusterBindingName);
                } catch (BundleAwareException ex) {
                    rootActionResult
                            .addActionResult(ActionStatusCode.FAILURE,
                                             action.reportProgressError("FMWPROV-11012", serverBindingName,
                                                                        clusterBindingName,
                                                                        Utility.formatException(ex)));
                }
            }
            if (servers != null) {
                // This removal changes the list stored in the membership map, so after the loop it
                // holds only current members that the model does not bind. Example: current
                // members s1 and s2, with bound servers s2 and s3, assign s3 and leave s1.
                servers.remove(serverBindingName);
            }
        }

        // Leftover members are unassigned only when deleteExtraResources() is true and a
        // membership map was supplied, which never happens for a newly created cluster.
        if (deleteExtraResources() && servers != null) {
            for (String server: servers) {
                action.reportProgressTrace("FMWPLATFRM-06619", server, clusterBindingName);
                try {
                    wlst.unassign(ProvisioningResourceType.SERVERS.beanName(), server, beanName, clusterBindingName);
                } catch (BundleAwareException ex) {
                    // Each unassign failure is recorded, and the loop continues with the remaining
                    // servers.
                    rootActionResult.addActionResult(ActionStatusCode.FAILURE,
                            action.reportProgressError("FMWPROV-12334", server,
                                    clusterBindingName, Utility.formatException(ex)));
                }
            }
        }
    }

    /**
     * Returns the clusters and their members in an existing domain
     * @return Map of cluster name to member server names
     * @throws BundleAwareException
     */
    private Map<String, List<String>> getExistingClusterMemberMapping() throws BundleAwareException {

        // Get list of existing servers in an existing domain
        List<String> serverList = getExistingServers();

        Map<String, List<String>> clusterMembersMap = new HashMap<String, List<String>>();

        String clusterName;
        for (String server : serverList) {
            // The returned value is used as the name of the cluster this server belongs to.
            clusterName = getAttributeAt(beanName, server, ProvisioningResourceType.SERVERS.beanName(), "/");
            // Servers with no cluster are left out, so they never appear in any member list.
            if (clusterName == null) {
                continue;
            }
            // Groups servers by cluster. Example: s1→c1, s2→c1, s3 with no cluster gives c1 mapped
            // to the list s1, s2.
            if (clusterMembersMap.get(clusterName) == null) {
                clusterMembersMap.put(clusterName, new ArrayList<String>());
            }
            clusterMembersMap.get(clusterName).add(server);
        }

        return clusterMembersMap;
    }

}
