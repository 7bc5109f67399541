/*
 * Resolves the members of a mapped cluster to mapped servers, creating a server's mapping on
 * demand when it has none. The constructor registers the add-server, assign-servers and delete
 * actions built by the parent class, in that order. When a server is unmapped, getMappedElement
 * calls getFirstMappedDomain, which walks hosts, then their mapped Oracle homes, then their mapped
 * domains, in the topology's own order.
 */
package oracle.fmwplatform.tools.topeditor.operators;

import oracle.fmwplatform.tools.topeditor.model.ClusterServer;
import oracle.fmwplatform.tools.topeditor.model.Domain;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.Host;
import oracle.fmwplatform.tools.topeditor.model.MappedDomain;
import oracle.fmwplatform.tools.topeditor.model.MappedOracleHome;
import oracle.fmwplatform.tools.topeditor.model.MappedServer;
import oracle.fmwplatform.tools.topeditor.model.Server;

/**
 * Operator that supports mapped clusters.
 *
 * Actions:
 * Add Server
 * Assign Servers
 * Delete
 */
public class MappedClusterOperator extends ClusterOperator {

    public MappedClusterOperator() {
        super(Element.Type.MAPPED_CLUSTER);
        addEditAction(buildAddServerAction());
        addEditAction(buildAssignServersAction());
        addEditAction(buildDeleteAction());
    }

    /**
     * Returns null only when the server is unmapped and no mapped domain for its domain exists on
     * any host. Otherwise an unmapped server is passed to mapServer, so this lookup can change the
     * model as a side effect.
     */
    @Override
    protected Element getMappedElement(ClusterServer clusterServer) {
        Server server = clusterServer.getServer();
        MappedServer mappedServer = server.getServerMapping();
        if (mappedServer == null) {
            // unmapped server: map it into the first mapping of its domain
            Domain domain = server.getDomain();
            MappedDomain mappedDomain = getFirstMappedDomain(domain);
            if (mappedDomain != null) {
                mappedServer = mappedDomain.mapServer(server);
            }
        }
        return mappedServer;
    }

    /**
     * Matches domains by identity (==), not equals. The first match in host order wins, so if a
     * domain is mapped on two hosts, the mapping on the earlier host is used. Returns null when
     * nothing matches.
     */
    MappedDomain getFirstMappedDomain(Domain domain) {
        for (Host host : domain.getTopology().getHosts()) {
            for (MappedOracleHome mappedOracleHome : host.getMappedOracleHomes()) {
                for (MappedDomain mappedDomain : mappedOracleHome.getMappedDomains()) {
                    if (mappedDomain.getDomain() == domain) {
                        return mappedDomain;
                    }
                }
            }
        }
        return null;
    }
}
