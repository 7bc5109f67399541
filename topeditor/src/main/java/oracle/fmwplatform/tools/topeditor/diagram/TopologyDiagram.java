package oracle.fmwplatform.tools.topeditor.diagram;

import java.util.List;

import javafx.scene.paint.Color;

import oracle.fmwplatform.tools.topeditor.model.Cluster;
import oracle.fmwplatform.tools.topeditor.model.Domain;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.Host;
import oracle.fmwplatform.tools.topeditor.model.LocationAssignment;
import oracle.fmwplatform.tools.topeditor.model.MappedCluster;
import oracle.fmwplatform.tools.topeditor.model.MappedDomain;
import oracle.fmwplatform.tools.topeditor.model.MappedOracleHome;
import oracle.fmwplatform.tools.topeditor.model.MappedServer;
import oracle.fmwplatform.tools.topeditor.model.MappedWebTier;
import oracle.fmwplatform.tools.topeditor.model.NodeManagerAssignment;
import oracle.fmwplatform.tools.topeditor.model.Server;
import oracle.fmwplatform.tools.topeditor.model.TopologyModel;
import oracle.fmwplatform.tools.topeditor.model.VirtualHostAssignment;
import oracle.fmwplatform.tools.topeditor.navigators.Navigator;
import oracle.fmwplatform.tools.topeditor.operators.TopologyOperator;

/**
 * This class generates the topology diagram (the default diagram displayed for the application).
 */
public class TopologyDiagram extends BaseDiagram {
    /**
     * The minimum width of a host element in a topology diagram.
     */
    private static final int EMPTY_HOST_WIDTH = 220;
    
    /**
     * The one and only constructor for this class.
     *
     * @param navigator The navigator to use when taking user actions.
     */
    public TopologyDiagram(Navigator navigator) {
        super(navigator);
        addDefaultAction(TopologyOperator.ADD_HOST_ACTION);
    }
    
    @Override
    protected Element getBackgroundElement() {
        return getModel();
    }
    
    @Override
    public ElementShape buildMap(TopologyModel model) {
        HorizontalBlock hostsContainer = new HorizontalBlock(null, 0, 0, 0);
        setPrimaryContainerStyles(hostsContainer);
        ElementBlock clustersBlock = new ElementBlock(null, 0, 0, 40, 40);
        setInvisibleContainerStyles(clustersBlock);
        
        // If no hosts has been created yet, add a placeholder
        if (model.getHosts().isEmpty()) {
            VerticalBlock emptyBlock = mapBlock(new VerticalBlock(null, EMPTY_HOST_WIDTH));
            emptyBlock.setLabel("No Hosts");
            emptyBlock.setBackground(Color.rgb(224, 224, 224));
            emptyBlock.setOutline(null);
            hostsContainer.addChild(emptyBlock);
        }
        
        // Add each host (containing it's Oracle Homes and Web Tiers) to the layout
        for (Host host : model.getHosts()) {
            // Add the host's rectangle
            VerticalBlock hostBlock = mapBlock(new VerticalBlock(host, EMPTY_HOST_WIDTH));
            hostsContainer.addChild(hostBlock);
            
            // Add Oracle Homes within the host element
            HorizontalBlock homesBlock = new HorizontalBlock(null, EMPTY_HOST_WIDTH - 2 * hostBlock.getInset());
            setInvisibleContainerStyles(homesBlock);
            hostBlock.addChild(homesBlock);
            List<MappedOracleHome> mappedHomes = host.getMappedOracleHomes();
            for (MappedOracleHome home : mappedHomes) {
                VerticalBlock homeBlock = mapBlock(new VerticalBlock(home, EMPTY_HOST_WIDTH - 2 * hostBlock.getInset()));
                homesBlock.addChild(homeBlock);
            }
            
            // Add Web Tiers after the Oracle Homes on the host element
            for (MappedWebTier mappedTier : host.getMappedWebTiers()) {
                VerticalBlock tierBlock = mapBlock(new VerticalBlock(mappedTier, EMPTY_HOST_WIDTH - 2 * hostBlock.getInset()));
                hostBlock.addChild(tierBlock);
                for (VirtualHostAssignment virtualHost : mappedTier.getVirtualHostAssignments()) {
                    VerticalBlock virtualHostBlock = mapBlock(new VerticalBlock(virtualHost, tierBlock.getChildWidth()));
                    tierBlock.addChild(virtualHostBlock);
                    for (LocationAssignment location : virtualHost.getLocationAssignments()) {
                        ElementBullet locationBlock = mapBlock(new ElementBullet(location, virtualHostBlock.getChildWidth()));
                        virtualHostBlock.addChild(locationBlock);
                    }
                }
            }
        }
        
        // Domains are added only after every host and Oracle Home block exists, because each
        // domain block is looked up from its Oracle Home's block and then nested inside it.
        addDomains(model, clustersBlock);
        // Hosts are padded only after the domains are added, so the padding is measured against
        // each host's final height.
        padHosts(model);
        for (Host host : model.getHosts()) {
            if (host.getMappedOracleHomes().isEmpty()) {
                // A host without Oracle Homes is also added to the clusters block, so it is drawn
                // in the cluster layer too.
                VerticalBlock hostBlock = (VerticalBlock)getFirstBlock(host);
                clustersBlock.addChild(hostBlock);
            }
        }
        // The hosts and the clusters are handed over as two separate layers so that the clusters
        // can be drawn over the domain blocks that made room for them.
        return new TopologyBlock(hostsContainer, clustersBlock);
    }
    
    /**
     * Add all of the MSI and node manager elements within the host elements.  Then add the clusters above the MSI elements.
     *
     * @param model         The topology model to add to the diagram.
     * @param clustersBlock The layout block were cluster elements are placed
     */
    private void addDomains(TopologyModel model, ElementBlock clustersBlock) {
        // Add the Domain's rectangles with  clusters at the top of each box
        for (Domain domain : model.getDomains()) {
            // First add the MSI blocks with room for the cluster
            double maxClusterTop = 0;
            for (MappedDomain mappedDomain : domain.getMappedDomains()) {
                MappedOracleHome mappedHome = mappedDomain.getMappedOracleHome();
                VerticalBlock mappedHomeBlock = (VerticalBlock)getFirstBlock(mappedHome);
                
                // This is just a safety precaution, but should never happen
                if (mappedHomeBlock == null) {
                    continue;
                }
                
                VerticalBlock mappedDomainBlock = mapBlock(new VerticalBlock(mappedDomain, mappedHomeBlock.getChildWidth()));
                
                mappedHomeBlock.addChild(mappedDomainBlock);
                // The lowest point reached by any of this domain's blocks sets the top of the
                // cluster stack, so the clusters start below the tallest label on every host.
                maxClusterTop = Math.max(maxClusterTop, mappedDomainBlock.getNextChildTop());
            }
            
            // Then add the clusters above the MSI blocks
            
            ElementBlock clusterStack = addClusters(domain, maxClusterTop);
            
            // Make room in the MSI blocks for the cluster stack
            if (clusterStack.getHeight() > 0) {
                clustersBlock.addChild(clusterStack);
                for (MappedDomain mappedDomain : domain.getMappedDomains()) {
                    VerticalBlock mappedDomainBlock = (VerticalBlock)getFirstBlock(mappedDomain);
                    if (mappedDomainBlock != null) {
                        // The padding goes into each domain block where the cluster stack is drawn
                        // over it, so the servers appear inside the domain rectangle.
                        mappedDomainBlock.addVerticalPaddingElement(clusterStack.getHeight());
                    }
                }
            }
            
            // Add the node manager to each MSI block
            double maxDomainHeight = 0;
            for (MappedDomain mappedDomain : domain.getMappedDomains()) {
                VerticalBlock mappedDomainBlock = (VerticalBlock)getFirstBlock(mappedDomain);
                
                if (mappedDomainBlock == null) {
                    continue;
                }
                
                NodeManagerAssignment assignment = mappedDomain.getNodeManagerAssignment();
                VerticalBlock managerBlock;
                if (assignment != null) {
                    managerBlock = mapBlock(new VerticalBlock(assignment, mappedDomainBlock.getChildWidth()));
                    mappedDomainBlock.addChild(managerBlock);
                } else {
                    // If no node manager has been defined, let the user know
                    managerBlock = mapBlock(new VerticalBlock(null, mappedDomainBlock.getChildWidth()));
                    managerBlock.setColors(DiagramColors.UNASSIGNED_COLORS);
                    managerBlock.setLabel("No Node Manager");
                    mappedDomainBlock.addChild(managerBlock);
                }
                // The tallest domain block across all hosts is the height that unmapped Oracle
                // Homes are padded to.
                maxDomainHeight = Math.max(maxDomainHeight, mappedDomainBlock.getHeight());
            }
            
            if (maxDomainHeight > 0) {
                // Pad Oracle Home elements that have no matching domains
                padUnmappedHomes(domain, maxDomainHeight);
            }
        }
    }
    
    /**
     * Adds clusters to the diagram.  The clusters are the blocks at the top of each domain.
     *
     * @param domain    The domain to add clusters for.
     * @param clusterTop parameter used only to line up the top of the cluster block with MSIs.  Because the VerticalBlock
     *                   is used to hold the clusters, it provides a convenient way to line up the top of the cluster and MSI elements.
     * @return The block holding the stacked cluster blocks.
     */
    private ElementBlock addClusters(Domain domain, double clusterTop) {
        // A left edge and width of -1 mark the stack as not yet placed; its left edge is copied
        // from the first cluster block below.
        VerticalBlock clusterStack = mapBlock(new VerticalBlock(null, -1, clusterTop, -1));
        setInvisibleContainerStyles(clusterStack);
        
        // Add a "No Cluster" at the top, for servers that are not in a cluster
        ClusterBlock clusterBlock = addCluster(null, domain);
        // The "No Cluster" block sets the stack's left edge even when it is left out because it is
        // empty.
        clusterStack.setX(clusterBlock.getX());
        // The "No Cluster" block is added only when at least one server in the domain has no
        // cluster.
        if (clusterBlock.getHeight() > 0) {
            clusterStack.addChild(clusterBlock);
        }
        
        // Add a block for each cluster
        for (Cluster cluster : domain.getClusters()) {
            // Only declared clusters get a block; servers of an undeclared cluster are not drawn
            // here.
            if (cluster.isDeclared()) {
                clusterBlock = addCluster(cluster, domain);
                clusterStack.addChild(clusterBlock);
            }
        }
        
        return clusterStack;
    }
    
    /**
     * Add a block to the diagram for the cluster and create a VerticalBlock within the clusterBlock for each
     * MSI in the Domain.
     *
     * @param cluster The cluster to add to the diagram.
     * @param domain  The domain to add the cluster block for.
     * @return ClusterBlock for the cluster added to the diagram.
     */
    private ClusterBlock addCluster(Cluster cluster, Domain domain) {
        MappedCluster mappedCluster = (cluster == null) ? null : cluster.getMappedCluster();
        // A width of -1 lets adjustClusterBlock know the block has not been sized yet.
        ClusterBlock clusterBlock = mapBlock(new ClusterBlock(mappedCluster, -1));
        for (MappedDomain mappedDomain : domain.getMappedDomains()) {
            VerticalBlock mappedDomainBlock = (VerticalBlock)getFirstBlock(mappedDomain);
            
            if (mappedDomainBlock == null) {
                continue;
            }
            
            // Calculate the dimensions of the VerticalBlock for each MSI in the Domain, so we can use the same size box for all
            adjustClusterBlock(clusterBlock, mappedDomainBlock);
            double serverWidth = getServerWidth(mappedDomainBlock, clusterBlock);
            VerticalBlock groupBlock = createGroupBlock(mappedDomainBlock, clusterBlock);
            
            // Add a box for each server of the given cluster
            for (MappedServer mappedServer : mappedDomain.getMappedServers()) {
                Server server = mappedServer.getServer();
                // This compares by reference; when cluster is null, only servers with no cluster
                // are matched.
                if (server.getCluster() == cluster) {
                    VerticalBlock mappedServerBlock = mapBlock(new VerticalBlock(mappedServer, serverWidth));
                    groupBlock.addChild(mappedServerBlock);
                }
            }
            // A domain with no servers in this cluster adds no empty group.
            if (!groupBlock.getChildren().isEmpty()) {
                clusterBlock.addChild(groupBlock);
            }
        }
        return clusterBlock;
    }
    
    /**
     * Create a group block, that can contain all of the MSI elements.
     *
     * @param domainBlock  Block for the MSI element.
     * @param clusterBlock Block for the cluster element.
     * @return VerticalBlock that has the dimensions an location for a group block
     */
    private VerticalBlock createGroupBlock(ElementBlock domainBlock, ClusterBlock clusterBlock) {
        VerticalBlock groupBlock = new VerticalBlock(null, getServerWidth(domainBlock, clusterBlock));
        // The group's left edge lines up with the domain's contents plus the cluster's side inset,
        // so the servers sit inside the domain column.
        groupBlock.setX(domainBlock.getX() + domainBlock.getInset() + clusterBlock.getSideInset());
        setInvisibleContainerStyles(groupBlock);
        return groupBlock;
    }
    
    
    /**
     * Calculates the width of a server
     * @param domainBlock Block for the MSI element.
     * @param clusterBlock Block for the cluster element.
     * @return The width for a server block.
     */
    private double getServerWidth(ElementBlock domainBlock, ClusterBlock clusterBlock) {
        // For example, a domain block 200 wide with an inset of 10 and a side inset of 5 gives a
        // server width of 200 - 2*(10+5) = 170.
        return domainBlock.getWidth() - (2 * (domainBlock.getInset() + clusterBlock.getSideInset()));
    }
    
    /**
     * Shift and possibly adjust the width of the cluster box to align with a MSI block.
     *
     * @param clusterBlock block used to setup the left and right of the cluster rectangle
     * @param domainBlock  block used to setup the left and right of the cluster rectangle
     */
    private void adjustClusterBlock(ElementBlock clusterBlock, VerticalBlock domainBlock) {
        double oldClusterLeft = clusterBlock.getX();
        double oldClusterRight = oldClusterLeft + clusterBlock.getWidth();
        double newClusterLeft = domainBlock.getX() + domainBlock.getInset();
        double newClusterRight = newClusterLeft + domainBlock.getChildWidth();
        
        // A left edge of -1 is the unset marker from addCluster, so the first domain block sets
        // the position and width directly.
        if (ElementShape.almostEqual(oldClusterLeft, -1)) {
            clusterBlock.setX(newClusterLeft);
            clusterBlock.setWidth(domainBlock.getChildWidth());
            clusterBlock.setLabelWidth(domainBlock.getChildWidth());
        } else if (newClusterLeft < oldClusterLeft) {
            clusterBlock.setWidth(clusterBlock.getWidth() + oldClusterLeft - newClusterLeft);
            clusterBlock.setX(newClusterLeft);
        } else if (newClusterRight > oldClusterRight) {
            clusterBlock.setWidth(clusterBlock.getWidth() + newClusterRight - oldClusterRight);
        }
    }
    
    /**
     * Add space in any host element without a matching domain in the topology, so that the Oracle Homes line up across each host.
     * @param domain the domain to pad Oracle Homes for
     * @param maxDomainHeight the maximum height of a domain within a host
     */
    private void padUnmappedHomes(Domain domain, double maxDomainHeight) {
        for (Host host : domain.getTopology().getHosts()) {
            for (MappedOracleHome home : host.getMappedOracleHomes()) {
                if (!home.hasDomain(domain)) {
                    VerticalBlock mappedHomeBlock = (VerticalBlock)getFirstBlock(home);
                    // This is called only after every Oracle Home has been mapped, so the block
                    // lookup is expected to return non-null.
                    mappedHomeBlock.addVerticalPaddingElement(maxDomainHeight);
                }
            }
        }
    }
    
    /**
     * Add vertical padding elements in the generated layout, to ensure all of the hosts line up vertically.
     * @param model The topology model whose hosts are padded.
     */
    private void padHosts(TopologyModel model) {
        double maxHeight = getHostHeight(model);
        if (maxHeight > 0) {
            for (Host host : model.getHosts()) {
                VerticalBlock hostBlock = (VerticalBlock)getFirstBlock(host);
                // The gap is subtracted as well, since adding a padding element also adds a gap
                // above it.
                double diff = maxHeight - hostBlock.getHeight() - hostBlock.getGap();
                if (diff > 0) {
                    hostBlock.addVerticalPaddingElement(diff);
                }
            }
        }
    }
    
    /**
     * Get the highest height of a host element
     * @param model The topology model whose hosts are measured.
     * @return The maximum height of a host in the topology model
     */
    private double getHostHeight(TopologyModel model) {
        // The initial value of -1 stays when there are no hosts, so padHosts then does nothing.
        double maxHeight = -1;
        for (Host host: model.getHosts()) {
            ElementShape hostBlock = getFirstBlock(host);
            maxHeight = Math.max(maxHeight, hostBlock.getHeight());
        }
        return maxHeight;
    }
}
