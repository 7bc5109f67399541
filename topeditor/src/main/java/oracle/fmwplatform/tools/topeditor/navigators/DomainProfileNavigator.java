package oracle.fmwplatform.tools.topeditor.navigators;

import javafx.scene.layout.BorderPane;
import javafx.scene.layout.Region;

import oracle.fmwplatform.tools.topeditor.composer.DomainProfileEditorPane;
import oracle.fmwplatform.tools.topeditor.diagram.DomainProfileDiagram;
import oracle.fmwplatform.tools.topeditor.model.Domain;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.Element.Type;
import oracle.fmwplatform.tools.topeditor.operators.DomainOperator;
import oracle.fmwplatform.tools.topeditor.operators.Operator;

/**
 * A navigator designed to display a DomainProfileDiagram.
 */
public class DomainProfileNavigator extends DiagramNavigator {
    private final BorderPane borderPane;
    
    /**
     * Create a new DomainProfileNavigator.  A new DomainProfileDiagram is created as well.
     * @param pane The domain profile editor pane that contains this newly created profile navigator.
     */
    public DomainProfileNavigator(DomainProfileEditorPane pane) {
        super(pane);
        DomainProfileDiagram diagram = new DomainProfileDiagram(this);
        addDiagram(diagram);
        
        borderPane = new BorderPane();
        borderPane.setCenter(diagram.getContent());
        
        Operator domainOperator = new DomainOperator(Type.DOMAIN_PROFILE) {
            {
                addEditAction(ADD_SERVER_ACTION);
                addEditAction(ADD_CLUSTER_ACTION);
            }
            
            @Override
            public boolean canDrag(Element element) {
                return false;
            }
        };
        addOperatorOverride(Type.DOMAIN_PROFILE, domainOperator);
    }
    
    /** {@inheritDoc} */
    @Override
    public Region getContent() {
        return borderPane;
    }
    
    /**
     * Get the profile domain being edited.
     * @return The profile domain associated with this navigator.
     */
    public Domain getProfileDomain() {
        DomainProfileEditorPane editorPane = (DomainProfileEditorPane) getEditorPane();
        return editorPane.getProfileDomain();
    }
}
