/*
 * Location assignments reuse the label and icon of LocationOperator and get just a delete action.
 */
package oracle.fmwplatform.tools.topeditor.operators;

import oracle.fmwplatform.tools.topeditor.action.DeleteAction;
import oracle.fmwplatform.tools.topeditor.model.Element;

/**
 * The operator for a LocationAssignment element.
 */
public class LocationAssignmentOperator extends LocationOperator {
  /**
   * Constructor.
   */
  public LocationAssignmentOperator() {
    super(Element.Type.LOCATION_ASSIGNMENT);
    // Needed because the parent constructor that takes a type adds no actions.
    addEditAction(new DeleteAction());
  }
}
