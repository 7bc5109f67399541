package oracle.fmwplatform.tools.topeditor.action;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.dialogs.ConfirmDeleteDialog;
import oracle.fmwplatform.tools.topeditor.model.Element;

/**
 * The "Delete X" action in the "Edit" menu
 */
public class DeleteAction extends EditAction {
    /**
     * Construct a DeleteAction
     */
    public DeleteAction() {
        super(Operation.DELETE);
    }

    @Override
    protected String getNameFor(Element element) {
        // The label and the deletion both target the base element, not the selected element
        // itself.
        Element baseElement = element.getBaseElement();
        return NameHelper.getDeleteLabel(getOperation(), baseElement, null);
    }

    /**
     * When clicked, delete the base element of the appropriate type
     * @param editorPane the underlying editor pane
     */
    @Override
    public void onClicked(EditorPane editorPane) {
        Element selectedElement = editorPane.getSelectedElement();
        // Deletion acts on the base element, so choosing a derived element removes what it derives
        // from.
        Element baseElement = selectedElement.getBaseElement();
        // confirm deletion
        if (ConfirmDeleteDialog.confirm(editorPane.getStage(), baseElement)) {
            // delete the base element
            baseElement.remove();
        }
    }
}
