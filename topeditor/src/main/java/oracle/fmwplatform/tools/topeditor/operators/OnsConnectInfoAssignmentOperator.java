/*
 * Handles ONS connect info assignments: it inherits the ONS drag rules and node icon and offers a
 * remove action followed by a delete action. Calling the type constructor skips the parent's
 * no-argument constructor, so the only delete action is the one added here.
 */
package oracle.fmwplatform.tools.topeditor.operators;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.action.DeleteAction;
import oracle.fmwplatform.tools.topeditor.action.EditAction;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.OnsConnectInfoAssignment;

public class OnsConnectInfoAssignmentOperator extends OnsConnectInfoOperator {

    public OnsConnectInfoAssignmentOperator() {
        super(Element.Type.ONS_CONNECT_INFO_ASSIGNMENT);

        addEditAction(new EditAction(EditAction.Operation.REMOVE) {

            @Override
            protected String getNameFor(Element element) {
                OnsConnectInfoAssignment onsConnectInfoAssignment = (OnsConnectInfoAssignment)element;
                // The label is built from the operation, the assignment and the data source it
                // belongs to.
                return NameHelper.getDeleteLabel(getOperation(), element,
                                                 onsConnectInfoAssignment.getDataSource());
            }

            @Override
            public void onClicked(EditorPane pane) {
                // Acts on the pane's current selection, not on the element the label was built
                // for, so it relies on the assignment still being selected.
                pane.getSelectedElement().remove();
            }
        });

        addEditAction(new DeleteAction());
    }

}
