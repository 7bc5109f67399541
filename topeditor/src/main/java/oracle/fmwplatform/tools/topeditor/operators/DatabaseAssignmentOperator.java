/*
 * Handles database assignment elements by reusing DatabaseOperator through its type constructor.
 * It therefore inherits the label, icon and drag rules but none of the add actions. It registers
 * its own remove action, whose label names the assignment and its schema, followed by a plain
 * delete action.
 */
package oracle.fmwplatform.tools.topeditor.operators;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.action.DeleteAction;
import oracle.fmwplatform.tools.topeditor.action.EditAction;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.DatabaseAssignment;
import oracle.fmwplatform.tools.topeditor.model.Element;

public class DatabaseAssignmentOperator extends DatabaseOperator {
    public DatabaseAssignmentOperator() {
        super(Element.Type.DATABASE_ASSIGNMENT);
        addEditAction(new EditAction(EditAction.Operation.REMOVE) {
            @Override
            protected String getNameFor(Element element) {
                DatabaseAssignment assignment = (DatabaseAssignment) element;
                return NameHelper.getDeleteLabel(getOperation(), element, assignment.getSchema());
            }

            @Override
            public void onClicked(EditorPane pane) {
                // Calls remove on the selected element itself, without going through
                // getBaseElement.
                pane.getSelectedElement().remove();
            }
        });
        addEditAction(new DeleteAction());
    }
}
