/*
 * Combines a hosts block and a clusters block under one unlabeled block with zero inset and gap
 * and invisible colors. Its size follows the hosts block only. For hit-testing, both layers are
 * queried at the same point. A mapped domain under the point in the hosts layer is paired with
 * whatever the clusters layer holds there.
 */
package oracle.fmwplatform.tools.topeditor.diagram;

import javafx.scene.canvas.GraphicsContext;

import oracle.fmwplatform.tools.topeditor.model.Cluster;
import oracle.fmwplatform.tools.topeditor.model.Domain;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.MappedCluster;
import oracle.fmwplatform.tools.topeditor.model.MappedDomain;
import oracle.fmwplatform.tools.topeditor.model.MappedDomainCluster;

/**
 * Custom ElementBlock to handle positioning and mouse location of hosts and
 * rows.
 */
public class TopologyBlock extends ElementBlock {
    private final ElementShape hostsBlock;
    private final ElementShape clustersBlock;

    /**
     * Constructor for TopologyBlock.
     *
     * @param hostsBlock block containing hosts
     * @param clustersBlock block containing rows (clusters) of domains
     */
    public TopologyBlock(ElementShape hostsBlock, ElementShape clustersBlock) {
        super(null, 0, 0, 500, 500);
        this.hostsBlock = hostsBlock;
        this.clustersBlock = clustersBlock;
        setInset(0);
        setGap(0);
        setShowLabel(false);
        setColors(DiagramColors.INVISIBLE_COLORS);
        // addChild makes this block the parent of each, so their later size changes call back into
        // layout here.
        addChild(hostsBlock);
        addChild(clustersBlock);
    }

    @Override
    public void layout() {
        // Layout also runs from the superclass constructor before these fields are assigned.
        // hostsBlock can then be null, and the size falls to 0 until setInset(0) lays out again.
        setWidth(hostsBlock == null ? 0 : hostsBlock.getWidth());
        setHeight(hostsBlock == null ? 0 : hostsBlock.getHeight());
    }

    @Override
    public void draw(GraphicsContext context) {
        // Clusters are drawn after hosts, so they paint on top; this block fills no background of
        // its own.
        if (hostsBlock != null) {
            hostsBlock.draw(context);
        }

        if (clustersBlock != null) {
            clustersBlock.draw(context);
        }
    }

    // ElementShape methods

    @Override
    public Element getTargetElement(double x, double y) {
        // Any hosts result other than a mapped domain is returned unchanged, including null when
        // the point is outside.
        Element hosts = hostsBlock.getElement(x, y);
        Element.Type hostsType = hosts == null ? null : hosts.getType();
        if (hostsType == Element.Type.MAPPED_DOMAIN) {
            MappedDomain mappedDomain = (MappedDomain) hosts;
            return getClusterElement(clustersBlock.getElement(x, y), mappedDomain,
                    mappedDomain.getDomain());
        }

        return hosts;
    }

    private Element getClusterElement(Element element, MappedDomain mappedDomain, Domain domain) {
        Element.Type clustersType = element == null ? null : element.getType();
        // No element, or a mapped cluster, yields a new MappedDomainCluster on each call. A point
        // over mapped domain D with no cluster gives MappedDomainCluster(D, null, D.getDomain()).
        if (clustersType == null || clustersType == Element.Type.MAPPED_CLUSTER) {
            MappedCluster mappedCluster = (MappedCluster) element;
            Cluster cluster = mappedCluster == null ? null : mappedCluster.getCluster();
            return new MappedDomainCluster(mappedDomain, cluster, domain);
        }

        // Other element types from the clusters layer are returned as they are.
        return element;
    }
}
