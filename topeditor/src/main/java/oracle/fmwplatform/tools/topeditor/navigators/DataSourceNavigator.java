package oracle.fmwplatform.tools.topeditor.navigators;

import javafx.scene.layout.BorderPane;
import javafx.scene.layout.Region;

import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.diagram.BaseDiagram;
import oracle.fmwplatform.tools.topeditor.diagram.DataSourceDiagram;
import oracle.fmwplatform.tools.topeditor.diagram.DatabaseDiagram;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.Element.Type;
import oracle.fmwplatform.tools.topeditor.operators.DomainOperator;
import oracle.fmwplatform.tools.topeditor.operators.Operator;

/**
 * This navigator contains databases on the right and a data source diagram in the left large pane.
 */
public class DataSourceNavigator extends DiagramNavigator {
    private final BorderPane borderPane;
    
    /**
     * Create a new data source navigator.  New diagrams are created here.
     * @param pane The editor pane associated with this navigator.
     */
    public DataSourceNavigator(EditorPane pane) {
        super(pane);
        final BaseDiagram diagram = new DataSourceDiagram(this);
        // The scroll class marks the main diagram's right edge, where the fixed-width database
        // column sits.
        diagram.addScrollClass("rightBorder");
        // Diagrams are added in this order: data sources first, then databases. Their default
        // actions join the topology menu in the same order.
        addDiagram(diagram);
        final BaseDiagram databaseDiagram = new DatabaseDiagram(this);
        databaseDiagram.setFixedWidth(220);
        addDiagram(databaseDiagram);
        
        borderPane = new BorderPane();
        borderPane.setRight(databaseDiagram.getContent());
        borderPane.setCenter(diagram.getContent());
        
        // These are the types whose selection makes the tab pane switch to this navigator's tab.
        // The first navigator to claim a type keeps it.
        addPrimaryDisplayType(Type.DATA_SOURCE);
        addPrimaryDisplayType(Type.DATABASE);
        addPrimaryDisplayType(Type.DATABASE_ASSIGNMENT);
        addPrimaryDisplayType(Type.ONS_CONNECT_INFO);
        addPrimaryDisplayType(Type.ONS_CONNECT_INFO_ASSIGNMENT);
        addPrimaryDisplayType(Type.JDBC_CONNECT_INFO);
        addPrimaryDisplayType(Type.JDBC_CONNECT_INFO_ASSIGNMENT);
        addPrimaryDisplayType(Type.SCHEMA);
        
        // these can be selected in this navigator without switching tabs
        addSecondaryDisplayType(Type.TOPOLOGY);
        addSecondaryDisplayType(Type.DOMAIN);
        
        // In this view the domain menu drops its cluster, server and web tier actions, and the
        // domain node cannot be dragged.
        Operator domainOperator = new DomainOperator() {
            {
                removeAction(ADD_CLUSTER_ACTION);
                removeAction(ADD_SERVER_ACTION);
                removeAction(ASSIGN_NEW_WEB_TIER_ACTION);
                removeAction(ASSIGN_EXISTING_WEB_TIERS_ACTION);
            }
            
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
