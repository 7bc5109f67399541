package oracle.fmwplatform.tools.topeditor.navigators;

import javafx.scene.layout.BorderPane;
import javafx.scene.layout.Region;

import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.diagram.BaseDiagram;
import oracle.fmwplatform.tools.topeditor.diagram.ComponentDiagram;
import oracle.fmwplatform.tools.topeditor.diagram.TopologyDiagram;
import oracle.fmwplatform.tools.topeditor.model.Element.Type;
import oracle.fmwplatform.tools.topeditor.operators.DomainOperator;
import oracle.fmwplatform.tools.topeditor.operators.WebTierOperator;

/**
 * This navigator contains a component diagram on the right and a topology diagram in the left larger pane.
 */
public class TopologyNavigator extends DiagramNavigator {
    private final BorderPane borderPane;
    
    /**
     * Create a new topology navigator.  New diagrams are created here.
     * @param pane The editor pane associated with this navigator.
     */
    public TopologyNavigator(EditorPane pane) {
        super(pane);
        final BaseDiagram diagram = new TopologyDiagram(this);
        diagram.addScrollClass("rightBorder");
        addDiagram(diagram);
        final BaseDiagram componentDiagram = new ComponentDiagram(this);
        componentDiagram.setFixedWidth(220);
        addDiagram(componentDiagram);
        
        borderPane = new BorderPane();
        borderPane.setRight(componentDiagram.getContent());
        borderPane.setCenter(diagram.getContent());
        
        addPrimaryDisplayType(Type.MAPPED_WEB_TIER);
        addSecondaryDisplayType(Type.CLUSTER);
        addSecondaryDisplayType(Type.DOMAIN);
        addSecondaryDisplayType(Type.LOCATION);
        addSecondaryDisplayType(Type.LOCATION_ASSIGNMENT);
        addSecondaryDisplayType(Type.SERVER);
        addSecondaryDisplayType(Type.VIRTUAL_HOST);
        addSecondaryDisplayType(Type.VIRTUAL_HOST_ASSIGNMENT);
        addSecondaryDisplayType(Type.WEB_TIER);
        
        // In this view the domain menu cannot assign web tiers, because web tiers are mapped from
        // the web tier side.
        addOperatorOverride(Type.DOMAIN, new DomainOperator() {
            {
                removeAction(ASSIGN_NEW_WEB_TIER_ACTION);
                removeAction(ASSIGN_EXISTING_WEB_TIERS_ACTION);
            }
        });
        
        // In this view, domains cannot be dropped onto a web tier.
        addOperatorOverride(Type.WEB_TIER, new WebTierOperator() {
            @Override
            protected boolean canDropDomain() {
                return false;
            }
        });
    }
    
    /**
     * {@inheritDoc}
     * <p>This method will always return a border pane when invoked.</p>
     */
    @Override
    public Region getContent() {
        return borderPane;
    }
}
