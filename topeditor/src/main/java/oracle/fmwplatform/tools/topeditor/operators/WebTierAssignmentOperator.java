/*
 * Handles the assignment of a web tier to a domain. It reuses the web tier operator's
 * add-virtual-host action and drag-and-drop behaviour, and adds a REMOVE action that drops only
 * the assignment, next to the usual delete.
 */
package oracle.fmwplatform.tools.topeditor.operators;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.action.DeleteAction;
import oracle.fmwplatform.tools.topeditor.action.EditAction;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Domain;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.WebTier;
import oracle.fmwplatform.tools.topeditor.model.WebTierAssignment;

/**
 * Manages element of type {@code Element#WEB_TIER_ASSIGNMENT}.
 */
public class WebTierAssignmentOperator extends WebTierOperator {

  /**
   * Like the virtual host assignment operator, it goes through the type-only parent constructor so
   * that it registers its own set of actions.
   */
  public WebTierAssignmentOperator() {
    super(Element.Type.WEB_TIER_ASSIGNMENT);
    addEditAction(ADD_VIRTUAL_HOST_ACTION);
    addEditAction(new EditAction(EditAction.Operation.REMOVE) {
      @Override
      protected String getNameFor(Element element) {
        // The label can be requested with a null element; in that case both the web tier and the
        // domain are passed to NameHelper as null.
        WebTierAssignment assignedTier = (WebTierAssignment) element;
        WebTier webTier = assignedTier == null ? null : assignedTier.getWebTier();
        Domain domain = assignedTier == null ? null : assignedTier.getDomain();
        return NameHelper.getDeleteLabel(getOperation(), webTier, domain);
      }

      @Override
      public void onClicked(EditorPane pane) {
        // Calls remove on the selected element, which is the assignment itself, so it removes that
        // link; the DeleteAction is registered separately.
        pane.getSelectedElement().remove();
      }
    });
    addEditAction(new DeleteAction());
  }

}
