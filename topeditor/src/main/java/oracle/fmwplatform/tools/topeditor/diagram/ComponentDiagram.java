/*
 * Builds the component diagram as one vertical stack of blocks for Oracle homes, node managers,
 * domains and web tiers, in that order, each created with the 180 width at the top level. Nested
 * content takes its width from its parent's getChildWidth(): servers outside any cluster and the
 * clusters go inside their domain, cluster servers go inside their cluster, and virtual hosts with
 * their location bullets go inside their web tier. When the model yields none of these, a single
 * gray placeholder is added, so the container always has at least one child.
 */
package oracle.fmwplatform.tools.topeditor.diagram;

import javafx.scene.paint.Color;

import oracle.fmwplatform.tools.topeditor.model.Cluster;
import oracle.fmwplatform.tools.topeditor.model.ClusterServer;
import oracle.fmwplatform.tools.topeditor.model.Domain;
import oracle.fmwplatform.tools.topeditor.model.Location;
import oracle.fmwplatform.tools.topeditor.model.NodeManager;
import oracle.fmwplatform.tools.topeditor.model.OracleHome;
import oracle.fmwplatform.tools.topeditor.model.Server;
import oracle.fmwplatform.tools.topeditor.model.TopologyModel;
import oracle.fmwplatform.tools.topeditor.model.VirtualHost;
import oracle.fmwplatform.tools.topeditor.model.WebTier;
import oracle.fmwplatform.tools.topeditor.navigators.Navigator;
import oracle.fmwplatform.tools.topeditor.operators.TopologyOperator;

/**
 * A diagram type that shows major components of the topology.
 */
public class ComponentDiagram extends BaseDiagram {

    /** An empirical width for most diagram elements. */
    private static final double COMPONENT_WIDTH = 180.0D;

    /** An empirical width for estimating diagram width. */
    public static final double BEST_WIDTH = COMPONENT_WIDTH + 40.0D;

    /**
     * Creates a component diagram.
     *
     * @param navigator The navigator hosting this diagram
     */
    public ComponentDiagram(Navigator navigator) {
        super(navigator);
        // Registers the default actions for adding a domain, node manager, Oracle home or web
        // tier, the same four kinds of element that buildMap stacks at the top level.
        addDefaultAction(TopologyOperator.ADD_DOMAIN_ACTION);
        addDefaultAction(TopologyOperator.ADD_NODE_MANAGER_ACTION);
        addDefaultAction(TopologyOperator.ADD_ORACLE_HOME_ACTION);
        addDefaultAction(TopologyOperator.ADD_WEB_TIER_ACTION);
    }

    @Override
    public ElementShape buildMap(TopologyModel model) {
        // The root container has no element of its own; children are appended in loop order, so
        // homes come first and web tiers last.
        VerticalBlock container = new VerticalBlock(null, 0.0D, 0.0D, COMPONENT_WIDTH);
        setPrimaryContainerStyles(container);
        container.setGap(ElementBlock.SMALL_GAP);
        for (OracleHome home : model.getOracleHomes()) {
            final VerticalBlock homeBlock = mapBlock(new VerticalBlock(home, COMPONENT_WIDTH));
            container.addChild(homeBlock);
        }
        for (NodeManager manager : model.getNodeManagers()) {
            final VerticalBlock managerBlock = mapBlock(new VerticalBlock(manager, COMPONENT_WIDTH));
            container.addChild(managerBlock);
        }
        for (Domain domain : model.getDomains()) {
            final VerticalBlock domainBlock = mapBlock(new VerticalBlock(domain, COMPONENT_WIDTH));
            container.addChild(domainBlock);
            final VerticalBlock noClusterBlock = new VerticalBlock(null, domainBlock.getChildWidth());
            for (Server server : domain.getServers()) {
                // Only servers with no cluster are placed directly in the domain block; clustered
                // servers are drawn through their cluster's ClusterServer entries instead.
                if (server.getCluster() == null) {
                    final VerticalBlock serverBlock = mapBlock(
                            new VerticalBlock(server, noClusterBlock.getChildWidth()));
                    domainBlock.addChild(serverBlock);
                }
            }
            for (Cluster cluster : domain.getClusters()) {
                final VerticalBlock clusterBlock = mapBlock(
                        new VerticalBlock(cluster, domainBlock.getChildWidth()));
                // Each cluster's server blocks are filled in before the cluster block is appended
                // to its domain, after all of that domain's unclustered servers.
                for (ClusterServer clusterServer : cluster.getClusterServers()) {
                    final VerticalBlock serverBlock = mapBlock(
                            new VerticalBlock(clusterServer, clusterBlock.getChildWidth()));
                    clusterBlock.addChild(serverBlock);
                }
                domainBlock.addChild(clusterBlock);
            }
        }
        for (WebTier webTier : model.getWebTiers()) {
            final VerticalBlock tierBlock = mapBlock(new VerticalBlock(webTier, COMPONENT_WIDTH));
            container.addChild(tierBlock);
            for (VirtualHost host : webTier.getVirtualHosts()) {
                final VerticalBlock hostBlock = mapBlock(new VerticalBlock(host, tierBlock.getChildWidth()));
                tierBlock.addChild(hostBlock);
                // Locations are drawn as bullets rather than blocks, one per location, inside
                // their virtual host block.
                for (Location location : host.getLocations()) {
                    final ElementBullet locationBlock = mapBlock(new ElementBullet(location, hostBlock.getChildWidth()));
                    hostBlock.addChild(locationBlock);
                }
            }
        }
        // This is empty only when the model has no Oracle homes, node managers, domains or web
        // tiers, since each of those adds a top-level child; the placeholder takes the full 180
        // width, a gray of 224,224,224 and no outline.
        if (container.getChildren().isEmpty()) {
            final VerticalBlock emptyBlock = mapBlock(new VerticalBlock(null, COMPONENT_WIDTH));
            emptyBlock.setLabel("No Components");
            emptyBlock.setBackground(Color.rgb(224, 224, 224));
            emptyBlock.setOutline(null);
            container.addChild(emptyBlock);
        }
        return container;
    }
}
