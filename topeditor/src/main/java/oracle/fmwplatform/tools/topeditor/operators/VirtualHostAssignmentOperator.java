/*
 * Handles virtual host assignment elements by reusing the virtual host operator's label, icon and
 * add-location action.
 */
package oracle.fmwplatform.tools.topeditor.operators;

import oracle.fmwplatform.tools.topeditor.action.DeleteAction;
import oracle.fmwplatform.tools.topeditor.model.Element;

/**
 * Manages element of type {@code Element#VIRTUAL_HOST_ASSIGNMENT}.
 */
public class VirtualHostAssignmentOperator extends VirtualHostOperator {

  /**
   * Goes through the one-argument parent constructor, which registers nothing, so the add-location
   * and delete actions are registered here.
   */
  public VirtualHostAssignmentOperator() {
    super(Element.Type.VIRTUAL_HOST_ASSIGNMENT);
    addEditAction(ADD_LOCATION_ACTION);
    addEditAction(new DeleteAction());
  }
}
