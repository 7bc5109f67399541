/*
 * Builds the domain diagram: domains sit side by side in a horizontal container, each a 220-wide
 * column. Inside a domain come, in order, an invisible inset block holding servers that belong to
 * no cluster, one block per cluster with its cluster servers, and one block per assigned web tier
 * with its virtual host assignments and their location bullets. The model itself serves as the
 * background element, and with no domains a gray "No Domains" block is the only content.
 */
package oracle.fmwplatform.tools.topeditor.diagram;

import javafx.scene.paint.Color;

import oracle.fmwplatform.tools.topeditor.model.Cluster;
import oracle.fmwplatform.tools.topeditor.model.ClusterServer;
import oracle.fmwplatform.tools.topeditor.model.Domain;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.LocationAssignment;
import oracle.fmwplatform.tools.topeditor.model.Server;
import oracle.fmwplatform.tools.topeditor.model.TopologyModel;
import oracle.fmwplatform.tools.topeditor.model.VirtualHostAssignment;
import oracle.fmwplatform.tools.topeditor.model.WebTierAssignment;
import oracle.fmwplatform.tools.topeditor.navigators.Navigator;
import oracle.fmwplatform.tools.topeditor.operators.TopologyOperator;

/**
 * A diagram type that shows domain components.
 */
public class DomainDiagram extends BaseDiagram {

    private static final int DOMAIN_WIDTH = 220;

    /**
     * Creates a domain diagram.
     *
     * @param navigator The navigator hosting this diagram
     */
    public DomainDiagram(Navigator navigator) {
        super(navigator);
        addDefaultAction(TopologyOperator.ADD_DOMAIN_ACTION);
        addDefaultAction(TopologyOperator.ADD_WEB_TIER_ACTION);
    }

    /**
     * Returns the topology model itself, so the diagram background stands for the whole model.
     */
    @Override
    protected Element getBackgroundElement() {
        return getModel();
    }

    /**
     * Synchronized on the diagram instance, so two buildMap calls on the same diagram run one
     * after the other rather than interleaving.
     */
    @Override
    public synchronized ElementShape buildMap(TopologyModel model) {
        HorizontalBlock container = new HorizontalBlock(null, 0.0D, 0.0D, 0.0D);
        setPrimaryContainerStyles(container);
        if (model.getDomains().isEmpty()) {
            final VerticalBlock emptyBlock = mapBlock(new VerticalBlock(null, DOMAIN_WIDTH));
            emptyBlock.setLabel("No Domains");
            emptyBlock.setBackground(Color.rgb(224, 224, 224));
            emptyBlock.setOutline(null);
            container.addChild(emptyBlock);
        }
        for (Domain domain : model.getDomains()) {
            final VerticalBlock domainBlock = mapBlock(new VerticalBlock(domain, DOMAIN_WIDTH));
            container.addChild(domainBlock);
            // Unclustered servers share one mapped block with invisible styles and the default
            // side inset, so they are grouped inside the domain without a visible frame of their
            // own.
            final VerticalBlock noClusterBlock = mapBlock(new VerticalBlock(null, domainBlock.getChildWidth()));
            setInvisibleContainerStyles(noClusterBlock);
            noClusterBlock.setSideInset(ElementBlock.DEFAULT_INSET);
            for (Server server : domain.getServers()) {
                if (server.getCluster() == null) {
                    final VerticalBlock serverBlock = mapBlock(new VerticalBlock(server, noClusterBlock.getChildWidth()));
                    noClusterBlock.addChild(serverBlock);
                }
            }
            // The invisible block is attached only when it holds at least one server, e.g. a
            // domain whose servers all belong to clusters gets no empty block before its first
            // cluster.
            if (!noClusterBlock.getChildren().isEmpty()) {
                domainBlock.addChild(noClusterBlock);
            }
            // Clustered servers are drawn here from each cluster's ClusterServer entries, not from
            // the domain's server list.
            for (Cluster cluster : domain.getClusters()) {
                final VerticalBlock clusterBlock = mapBlock(new VerticalBlock(cluster, domainBlock.getChildWidth()));
                domainBlock.addChild(clusterBlock);
                for (ClusterServer clusterServer : cluster.getClusterServers()) {
                    final VerticalBlock serverBlock = mapBlock(new VerticalBlock(clusterServer, clusterBlock.getChildWidth()));
                    clusterBlock.addChild(serverBlock);
                }
            }
            // Web tiers appear through the domain's assignments, so only tiers assigned to this
            // domain are drawn, after all of its servers and clusters.
            for (WebTierAssignment assignedTier : domain.getWebTierAssignments()) {
                final VerticalBlock tierBlock = mapBlock(new VerticalBlock(assignedTier, domainBlock.getChildWidth()));
                domainBlock.addChild(tierBlock);
                for (VirtualHostAssignment host : assignedTier.getVirtualHostAssignments()) {
                    final VerticalBlock hostBlock = mapBlock(new VerticalBlock(host, tierBlock.getChildWidth()));
                    tierBlock.addChild(hostBlock);
                    for (LocationAssignment location : host.getLocationAssignments()) {
                        final ElementBullet locationBlock = mapBlock(new ElementBullet(location, hostBlock.getChildWidth()));
                        hostBlock.addChild(locationBlock);
                    }
                }
            }
        }
        return container;
    }
}
