/*
 * Builds the shape tree for one domain profile: a root horizontal block holding one labeled
 * vertical block for the profile domain. Inside it, an optional group of unclustered servers comes
 * first, then one block per cluster holding that cluster's servers. Every shape passes through
 * mapBlock before it is attached. Widths flow downward: each nested block is created with its
 * parent's getChildWidth(), starting from PARENT_WIDTH.
 */
package oracle.fmwplatform.tools.topeditor.diagram;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.model.Cluster;
import oracle.fmwplatform.tools.topeditor.model.ClusterServer;
import oracle.fmwplatform.tools.topeditor.model.Domain;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.Server;
import oracle.fmwplatform.tools.topeditor.model.TopologyModel;
import oracle.fmwplatform.tools.topeditor.navigators.DomainProfileNavigator;

/**
 * Shape diagramer for domain profiles.
 */
public class DomainProfileDiagram extends BaseDiagram {
    /**
     * Starting width of the domain block; every nested width is derived from it through
     * getChildWidth().
     */
    private static final int PARENT_WIDTH = 320;

    public DomainProfileDiagram(DomainProfileNavigator navigator) {
        super(navigator);
    }

    private DomainProfileNavigator getDomainProfileNavigator() {
        return (DomainProfileNavigator) navigator;
    }

    @Override
    protected Element getBackgroundElement() {
        // The background element is the same profile domain that buildMap draws as the outer
        // labeled block.
        return getDomainProfileNavigator().getProfileDomain();
    }

    @Override
    public ElementShape buildMap(TopologyModel model) {
        DomainProfileNavigator nav = getDomainProfileNavigator();
        Domain domain = nav.getProfileDomain();

        HorizontalBlock diagram = new HorizontalBlock(null, 0, 0, 0);
        setPrimaryContainerStyles(diagram);

        VerticalBlock domainBlock = mapBlock(new VerticalBlock(domain, PARENT_WIDTH));
        String label = NameHelper.getProfileDomainLabel(domain);
        domainBlock.setLabel(Element.Type.DOMAIN_PROFILE.getLabel() + ": " + label);
        domainBlock.setColors(DiagramColors.DOMAIN_PROFILE_COLORS);
        diagram.addChild(domainBlock);

        // Servers with no cluster are gathered in a container styled as invisible, with
        // DEFAULT_INSET on its sides, so they sit ahead of the cluster blocks.
        VerticalBlock noClusterBlock = mapBlock(new VerticalBlock(null, domainBlock.getChildWidth()));
        setInvisibleContainerStyles(noClusterBlock);
        noClusterBlock.setSideInset(ElementBlock.DEFAULT_INSET);
        for (Server server : domain.getServers()) {
            if (server.getCluster() == null) {
                VerticalBlock serverBlock = mapBlock(
                        new VerticalBlock(server, noClusterBlock.getChildWidth()));
                noClusterBlock.addChild(serverBlock);
            }
        }

        // The group is attached only if at least one server had no cluster, so a domain whose
        // servers are all clustered gets no empty group.
        if (!noClusterBlock.getChildren().isEmpty()) {
            domainBlock.addChild(noClusterBlock);
        }

        // Clusters follow in getClusters() order, and their members come from getClusterServers()
        // rather than from the domain's server list.
        for (Cluster cluster : domain.getClusters()) {
            VerticalBlock clusterBlock = mapBlock(new VerticalBlock(cluster,
                    domainBlock.getChildWidth()));
            domainBlock.addChild(clusterBlock);

            for (ClusterServer clusterServer : cluster.getClusterServers()) {
                VerticalBlock serverBlock = mapBlock(new VerticalBlock(clusterServer,
                        clusterBlock.getChildWidth()));
                clusterBlock.addChild(serverBlock);
            }
        }

        // The caller receives the root block, not domainBlock.
        return diagram;
    }
}
