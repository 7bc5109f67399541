/*
 * Registers two edit actions for JDBC connect info assignment nodes: a remove action whose label
 * is built from the assignment and its data source, and a delete action.
 */
package oracle.fmwplatform.tools.topeditor.operators;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.action.DeleteAction;
import oracle.fmwplatform.tools.topeditor.action.EditAction;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.JdbcConnectInfoAssignment;

/**
 * The operator for a JdbcConnectInfoAssignment element.
 */
public class JdbcConnectInfoAssignmentOperator extends NodeOperator {
  /**
   * Constructor.
   */
  public JdbcConnectInfoAssignmentOperator() {
    super(Element.Type.JDBC_CONNECT_INFO_ASSIGNMENT);
    addEditAction(new EditAction(EditAction.Operation.REMOVE) {
      protected String getNameFor(Element element) {
        JdbcConnectInfoAssignment assignment =
            (JdbcConnectInfoAssignment) element;
        return NameHelper.getDeleteLabel(getOperation(), element,
            assignment.getDataSource());
      }
      public void onClicked(EditorPane pane) {
        // Removal acts on whatever element the pane has selected at click time, with no cast to
        // the assignment type.
        pane.getSelectedElement().remove();
      }
    });
    addEditAction(new DeleteAction());
  }
}
