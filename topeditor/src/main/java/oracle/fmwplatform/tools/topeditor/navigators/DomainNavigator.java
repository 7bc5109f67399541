package oracle.fmwplatform.tools.topeditor.navigators;

import javafx.scene.layout.BorderPane;
import javafx.scene.layout.Region;

import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.diagram.BaseDiagram;
import oracle.fmwplatform.tools.topeditor.diagram.DomainDiagram;
import oracle.fmwplatform.tools.topeditor.diagram.WebTierDiagram;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.Element.Type;
import oracle.fmwplatform.tools.topeditor.operators.DomainOperator;
import oracle.fmwplatform.tools.topeditor.operators.Operator;

/**
 * This navigator contains a web tier diagram on the right, and a domain diagram in the left larger pane.
 */
public class DomainNavigator extends DiagramNavigator {
    private final BorderPane borderPane;
    
    /**
     * Create a new domain navigator.  New diagrams are created here.
     * @param pane The editor pane associated with this navigator.
     */
    public DomainNavigator(EditorPane pane) {
        super(pane);
        final BaseDiagram diagram = new DomainDiagram(this);
        diagram.addScrollClass("rightBorder");
        addDiagram(diagram);
        final BaseDiagram webTierDiagram = new WebTierDiagram(this);
        webTierDiagram.setFixedWidth(240);
        addDiagram(webTierDiagram);
        
        borderPane = new BorderPane();
        borderPane.setRight(webTierDiagram.getContent());
        borderPane.setCenter(diagram.getContent());
        
        addPrimaryDisplayType(Type.LOCATION_ASSIGNMENT);
        addPrimaryDisplayType(Type.VIRTUAL_HOST_ASSIGNMENT);
        addPrimaryDisplayType(Type.WEB_TIER_ASSIGNMENT);
        addPrimaryDisplayType(Type.DOMAIN);
        addPrimaryDisplayType(Type.SERVER);
        addPrimaryDisplayType(Type.CLUSTER);
        addPrimaryDisplayType(Type.LOCATION);
        addPrimaryDisplayType(Type.VIRTUAL_HOST);
        addPrimaryDisplayType(Type.WEB_TIER);
        
        // these can be selected in this navigator without switching tabs
        addSecondaryDisplayType(Type.TOPOLOGY);
        addSecondaryDisplayType(Type.CLUSTER_SERVER);
        
        Operator domainOperator = new DomainOperator() {
            @Override
            public boolean canDrag(Element element) {
                return false;
            }
        };
        addOperatorOverride(Type.DOMAIN, domainOperator);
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
