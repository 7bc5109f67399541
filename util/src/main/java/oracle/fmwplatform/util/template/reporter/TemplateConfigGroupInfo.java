/*
 * Queries the topology of a configuration template, most of them filtered by a profile type such
 * as one from getProfileTypes. ProxyHandler rebuilds every result: List returns become new
 * ArrayLists, other collections become unmodifiable copies, maps become new HashMaps, and nested
 * delegate objects become proxies.
 */
package oracle.fmwplatform.util.template.reporter;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface TemplateConfigGroupInfo extends TemplateDelegate {
    public String getDefaultTopologyProfile();

    public Collection<AppServiceGroupInfo> getAppSvcGroups();

    public Collection<String> getAllServerNames(String profileType);

    public Collection<AppServiceGroupMapping> getAppSvcGroupMappings(String profileType);

    public Collection<TemplateClusterGroupInfo> getClusterGroups(String profileType);

    public Collection<TemplateClusterGroupInfo> getClusterGroupsContainingCluster(String clusterName);

    /**
     * Each value collection reaches the caller as an unmodifiable copy inside a new HashMap.
     */
    public Map<String,Collection<String>> getClusterToServerMappings(String profileType);

    public List<TemplateServerGroupInfo> getServerGroups(String profileType);
    public Collection<TemplateServerGroupInfo> getServerGroupsContainingServer(String serverName, boolean fetchServerGroupWithInternalLayer);
    public Collection<TemplateServerGroupInfo> getServerGroupsContainingServer(String serverName, String profileType, boolean fetchServerGroupWithInternalLayer);
    public Collection<TemplateServerGroupInfo> getServerGroupsForAppSvcGroup(String appSvcGroup, String profileType);
    public Collection<String> getServersFromServerGroup(String serverGroup, String profileType);

    public Collection<String> getProfileTypes();
}
