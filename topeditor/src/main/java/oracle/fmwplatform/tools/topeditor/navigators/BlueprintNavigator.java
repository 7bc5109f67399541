package oracle.fmwplatform.tools.topeditor.navigators;

import javafx.scene.layout.BorderPane;
import javafx.scene.layout.Region;

import oracle.fmwplatform.tools.topeditor.composer.BlueprintEditorPane;
import oracle.fmwplatform.tools.topeditor.diagram.BaseDiagram;
import oracle.fmwplatform.tools.topeditor.diagram.BlueprintDiagram;
import oracle.fmwplatform.tools.topeditor.model.Blueprint;

/**
 * A navigator designed to display a BlueprintDiagram.
 */
public class BlueprintNavigator extends DiagramNavigator {
    private final BorderPane borderPane;
    
    /**
     * Create a new BlueprintNavigator.  A new BlueprintDiagram is created as well.
     * @param pane The blueprint editor pane that contains this newly created blueprint navigator.
     */
    public BlueprintNavigator(BlueprintEditorPane pane) {
        super(pane);
        // The diagram is registered before the border pane exists, so its default actions become
        // topology menu actions.
        BaseDiagram diagram = new BlueprintDiagram(this);
        addDiagram(diagram);
        
        borderPane = new BorderPane();
        borderPane.setCenter(diagram.getContent());
    }
    
    /** {@inheritDoc} */
    @Override
    public Region getContent() {
        return borderPane;
    }
    
    /**
     * Get the blueprint being edited.
     * @return The blueprint associated with this navigator.
     */
    public Blueprint getBlueprint() {
        // The cast holds because the constructor only accepts a BlueprintEditorPane.
        BlueprintEditorPane editorPane = (BlueprintEditorPane) getEditorPane();
        return editorPane.getBlueprint();
    }
}
