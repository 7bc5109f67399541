/*
 * Matches the hosts of a model topology to a host name or address, and attaches oracle homes,
 * domains and node managers to the matching host. Lookups go through findHost and getHost, which
 * compare address strings first, then the resolved network addresses of each host, and finally
 * host ids. Name resolution goes through getInetAddresses, which caches results per name in the
 * shared INSTANCE, so each name is resolved only once for the life of that instance. updateHost
 * uses the lookup to find or create the node manager's host, maps the oracle home and domain onto
 * it through EnvironmentBootstrapMapping, and then records the node manager on the mapped domain.
 */
package oracle.fmwplatform.envspec.environment.topology;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.Host;
import oracle.fmwplatform.envspec.model.topology.MappedDomain;
import oracle.fmwplatform.envspec.model.topology.MappedOracleHome;
import oracle.fmwplatform.envspec.model.topology.NoNullArrayList;
import oracle.fmwplatform.envspec.model.topology.NodeManager;
import oracle.fmwplatform.envspec.model.topology.OracleHome;
import oracle.fmwplatform.envspec.model.topology.Topology;
import oracle.fmwplatform.util.logging.PlatformLogger;

public class EnvironmentHostMapping {
    
    private static final String CLASS = EnvironmentHostMapping.class.getName();

    /**
     * The constructor is private, so this instance and its resolution cache are shared by every
     * caller, including EnvironmentBootstrapMapping.mapHostToTopology.
     */
    public static final EnvironmentHostMapping INSTANCE = new EnvironmentHostMapping();

    private EnvironmentHostMapping() {
        // Entries are added by getInetAddresses and never removed, so a name that failed to
        // resolve stays cached with an empty list.
        cachedHostInetMap = new HashMap<String, List<InetAddress>>();
    }

    /**
     * Cache of the resolved addresses for each host name
     */
    private Map<String, List<InetAddress>> cachedHostInetMap;

    private static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();

    /**
     * Two hosts compare as equal when they are the same object, share the primary address, both
     * count as local host, or have any resolved network address in common. Otherwise, or when
     * either primary address is null, they are ordered by id.
     */
    private Comparator<Host> hostComparator = new Comparator<Host>() {        
        @Override
        public int compare(Host m1, Host m2) {
            if (m1 == m2) {
                return 0;
            } else if (m1.getAddress() != null && m2.getAddress() != null) {            
                if (m1.getAddress().equals(m2.getAddress())) {
                    return 0;
                }
                List<String> m1Addresses = new ArrayList<String>();
                m1Addresses.add(m1.getAddress());
                m1Addresses.addAll(m1.getAdditionalAddresses());
                List<String> m2Addresses = new ArrayList<String>();
                m2Addresses.add(m2.getAddress());
                m2Addresses.addAll(m2.getAdditionalAddresses());
                
                if (EnvironmentUtils.checkIfLocalHost(m1Addresses) &&
                    EnvironmentUtils.checkIfLocalHost(m2Addresses)) {
                    return 0;
                }
                if (!Collections.disjoint(getInetAddresses(m1Addresses),                         
                                          getInetAddresses(m2Addresses))) {
                    //There is an intersection when expanded to inetAddress
                    return 0;
                }
            }
            return m1.getId().compareTo(m2.getId());
        }
    };

    /**
     * Orders node managers by name.
     */
    private Comparator<NodeManager> nodeManagerComparator = new Comparator<NodeManager>() {
        @Override
        public int compare(NodeManager m1, NodeManager m2) {
            if (m1.getId().equals(m2.getId())) {
                return m1.getName().compareTo(m2.getName());
            }
            return m1.getName().compareTo(m2.getName());
        }
    };

    /**
     * Looks for a *model* host inside model topology
     * @param hostNameOrAddress - host name or address to look for
     * @param topology - model topology
     * @return modelHost
     */
    protected Host findHost(String hostNameOrAddress, Topology topology) {
        // The probe host carries the searched string as both its address and its id. This lets
        // getHost match it by address string, by resolved network address or, as a last resort, by
        // id.
        Host wantedHost = new Host();
        wantedHost.setAddress(hostNameOrAddress);
        wantedHost.setId(hostNameOrAddress);
        return getHost(topology.getHosts(), wantedHost);
    }

    /**
     * Returns the first mapped domain that equals topologyDomain under a mapping whose oracle home
     * equals topologyOracleHome, or null if there is none. Matching uses equals on the model
     * objects, whereas mapOracleHomeToHost compares oracle home ids.
     */
    protected MappedDomain findMappedDomain(Host host, Domain topologyDomain, OracleHome topologyOracleHome) {                          
        for (MappedOracleHome mappedOracleHome : host.getMappedOracleHomes()) {          
            if (mappedOracleHome.getOracleHome().equals(topologyOracleHome)) {
                for (MappedDomain mappedDomain : mappedOracleHome.getMappedDomains()) {           
                    if (mappedDomain.getDomain().equals(topologyDomain)) {
                        return mappedDomain;
                    }
                }
            }
        }
        return null;
    }

    private void updateDomainNodemanagerReference (Host host, 
                                                   NodeManager nodeManager, 
                                                   Domain topologyDomain,
                                                   OracleHome topologyOracleHome) {
        LOGGER.entering(CLASS, "updateDomainNodemanagerReference", new Object[] 
                        {host, nodeManager, topologyDomain, topologyOracleHome});
        MappedDomain mappedDomain = findMappedDomain(host, topologyDomain, topologyOracleHome);
        // Only a mapped domain without a node manager gets one. The first node manager recorded
        // for a domain on a host is kept, and later calls do not replace it.
        if (mappedDomain != null && mappedDomain.getNodeManager() == null) {
            LOGGER.log(Level.FINE, "FMWPLATFRM-08614", new Object[] {
                    nodeManager.getId(), 
                    topologyDomain.getId(), 
                    topologyOracleHome.getId(), 
                    host.getId()});
            mappedDomain.setNodeManager(nodeManager);
        }
        LOGGER.exiting(CLASS, "updateDomainNodemanagerReference");
    }

    /**
     * In order to link model oracle home to the newly created host
     * 
     * @param nodeManager
     * @param topology
     * @param topologyDomain
     * @param topologyOracleHome
     * @param refreshOnly
     * @throws FMWEnvSpecException
     */
    public void updateHost(NodeManager nodeManager, 
                           Topology topology, 
                           Domain topologyDomain, 
                           OracleHome topologyOracleHome, 
                           Boolean refreshOnly) throws FMWEnvSpecException {
        LOGGER.entering(CLASS, "updateHost", new Object[] {nodeManager, 
                                                             topology, 
                                                             topologyDomain, 
                                                             topologyOracleHome, 
                                                             refreshOnly});
        //Looks if the model topology contains a model host for the nodeManager
        Host nodeManagerHost = findHost(nodeManager.getName(), topology);
        
        //If no model host is found and the refresh is only related to a new domain reference
        //we stop the search
        if (nodeManagerHost == null) {
            
            // When refreshOnly is true, no host is created or mapped on either branch, so the call
            // only logs. Because refreshOnly is a Boolean, passing null throws
            // NullPointerException when it is unboxed.
            if (!refreshOnly) {
                LOGGER.log(Level.FINE, "FMWPLATFRM-08606", new Object[] {nodeManager.getName()});
                nodeManagerHost = new Host();
                nodeManagerHost.setId(nodeManager.getName());
                // The new host's id is the node manager name, but its address is the node manager
                // address. A later findHost with the same name still finds the host through the id
                // pass of getHost, even if the name does not resolve.
                nodeManagerHost.setAddress(nodeManager.getAddress());
                topology.getHosts().add(nodeManagerHost);
                if (nodeManagerHost != null) {                
                    // mapOracleHomeToHost throws FMWEnvSpecException when topologyOracleHome is
                    // null. It reuses an existing mapping whose oracle home id matches, so
                    // repeated calls do not add a second oracle home mapping.
                    MappedOracleHome mappedOracleHome = 
                        EnvironmentBootstrapMapping.mapOracleHomeToHost(nodeManagerHost, topologyOracleHome);
                    if (mappedOracleHome != null) {
                        mappedOracleHome.addDomain(topologyDomain);
                    }
                }    
            
            }
            
        } else {
            LOGGER.log(Level.FINE, "FMWPLATFRM-08607", new Object[] {nodeManagerHost.getId()});
            if (!refreshOnly) {
                if (nodeManagerHost != null) {                
                    MappedOracleHome mappedOracleHome = 
                        EnvironmentBootstrapMapping.mapOracleHomeToHost(nodeManagerHost, topologyOracleHome);
                    if (mappedOracleHome != null) {
                        mappedOracleHome.addDomain(topologyDomain);
                    }
                }
            }
        }
        // This runs after the oracle home and domain mapping above, so the node manager is looked
        // up against the host's mappings as this call left them. If findMappedDomain finds
        // nothing, no reference is set.
        if (!refreshOnly) {
            updateDomainNodemanagerReference(nodeManagerHost, nodeManager, topologyDomain, 
                                             topologyOracleHome);
        }
        LOGGER.exiting(CLASS, "updateHost");
    }


    

    private List<InetAddress> getInetAddresses(List<String> hostNames) {
        // Null or empty input yields an immutable empty list and leaves the cache untouched.
        if (hostNames == null || hostNames.isEmpty()) {
            return Collections.emptyList();
        }
        List<InetAddress> inetAddresses = new NoNullArrayList<InetAddress>();
        
        for (String hostName: hostNames) {
            if (!cachedHostInetMap.containsKey(hostName)) {                
                // The empty list is cached before resolving. A name that throws
                // UnknownHostException therefore stays cached with no addresses and is not looked
                // up again.
                cachedHostInetMap.put(hostName, new NoNullArrayList<InetAddress>());                   
                try {
                    List<InetAddress> hostInetAddresses = Arrays.asList(InetAddress.getAllByName(hostName));
                    if (hostInetAddresses != null && !hostInetAddresses.isEmpty()) {
                        cachedHostInetMap.get(hostName).addAll(hostInetAddresses);
                    }
                } catch (UnknownHostException e) {
                    // A failure is only logged. The name contributes no addresses, and matching
                    // falls back to the other addresses or to ids.
                    LOGGER.warning("UnknownHostException trying to resolve: " + hostName);                       
                }
            }           
            // Example: for ["hostA", "hostB"], where hostA resolves to two addresses and hostB
            // fails, the result holds only hostA's two addresses.
            inetAddresses.addAll(cachedHostInetMap.get(hostName));
        }
        return inetAddresses;
    }
    
    
    
    private Host getHost(List<Host> hosts, Host host) {
        List<String> hostAddresses = new ArrayList<String>(); 
        hostAddresses.add(host.getAddress());
        hostAddresses.addAll(host.getAdditionalAddresses());
        
        // Hosts are checked in list order and the first match wins. A host with a null address is
        // skipped in this pass and can only match by id below.
        for (Host modelHost : hosts) {
            if (modelHost.getAddress() != null) {
                if (modelHost.getAddress().equals(host.getAddress())) {
                    return modelHost;
                }
                List<String> modelHostAddresses = new ArrayList<String>();
                modelHostAddresses.add(modelHost.getAddress());
                modelHostAddresses.addAll(modelHost.getAdditionalAddresses());
                
                // The probe's addresses are resolved again on each iteration, but after the first
                // call each name is served from the cache.
                List<InetAddress> modelHostInets = getInetAddresses(modelHostAddresses);
                List<InetAddress> hostInets = getInetAddresses(hostAddresses);
                
                if (!Collections.disjoint(modelHostInets, hostInets)) {
                    //There is an intersection when expanded to inetAddress
                    return modelHost;
                }
            }                                    
        }
        
        // in case all the addresses fails in resolving IP make an ID comparison
        for (Host modelHost : hosts) {            
            if (modelHost.getId().equals(host.getId())) {
                return modelHost;
            }
        }
        return null;        
    }    
}
