package oracle.fmwplatform.tools.topeditor.diagram;

import javafx.scene.paint.Color;

import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.Location;
import oracle.fmwplatform.tools.topeditor.model.TopologyModel;
import oracle.fmwplatform.tools.topeditor.model.VirtualHost;
import oracle.fmwplatform.tools.topeditor.model.WebTier;
import oracle.fmwplatform.tools.topeditor.navigators.Navigator;
import oracle.fmwplatform.tools.topeditor.operators.TopologyOperator;

/**
 * This class generates the Web Tier diagram.
 */
public class WebTierDiagram extends BaseDiagram {
    /**
     * The width of a Web Tier block in the diagram.
     */
    private static final double TIER_WIDTH = 200;
    
    /**
     * The best width for the diagram (based on the width of a web tier).
     */
    public static final double BEST_WIDTH = TIER_WIDTH + 40;
    
    /**
     * The one and only constructor for this class.
     * @param navigator The navigator to use when taking user actions.
     */
    public WebTierDiagram (Navigator navigator) {
        super(navigator);
        addDefaultAction(TopologyOperator.ADD_DOMAIN_ACTION);
        addDefaultAction(TopologyOperator.ADD_WEB_TIER_ACTION);
    }
    
    @Override
    protected Element getBackgroundElement() {
        return getModel();
    }
    
    /**
     * Builds a layout map for the web tier elements
     * @param model The Topology model to add to the diagram.
     * @return An instance of ElementBlock
     */
    @Override
    public ElementShape buildMap(TopologyModel model) {
        VerticalBlock container = new VerticalBlock(null, 0, 0, TIER_WIDTH);
        setPrimaryContainerStyles(container);
        // Tiers are spread apart by a gap of 10.
        container.setGap(ElementBlock.SMALL_GAP);
        
        // An empty model still shows a grey placeholder of the same width as a tier, so the
        // diagram is never blank.
        if (model.getWebTiers().isEmpty()) {
            VerticalBlock emptyBlock = mapBlock(new VerticalBlock(null, TIER_WIDTH));
            emptyBlock.setLabel("No Web Tiers");
            emptyBlock.setBackground(Color.rgb(224, 224, 224));
            emptyBlock.setOutline(null);
            container.addChild(emptyBlock);
        }
        
        for (WebTier webTier : model.getWebTiers()) {
            VerticalBlock tierBlock = mapBlock(new VerticalBlock(webTier, TIER_WIDTH));
            container.addChild(tierBlock);
            for (VirtualHost host : webTier.getVirtualHosts()) {
                VerticalBlock hostBlock = mapBlock(new VerticalBlock(host, tierBlock.getChildWidth()));
                tierBlock.addChild(hostBlock);
                for (Location location : host.getLocations()) {
                    ElementBullet locationBlock = mapBlock(new ElementBullet(location, hostBlock.getChildWidth()));
                    hostBlock.addChild(locationBlock);
                }
            }
        }
        
        return container;
    }
}
