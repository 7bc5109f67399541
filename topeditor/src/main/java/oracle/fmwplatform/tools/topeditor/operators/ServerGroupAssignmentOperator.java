/*
 * Gives server group assignments the server group label and icon, with no edit actions and no
 * dragging.
 */
package oracle.fmwplatform.tools.topeditor.operators;

import oracle.fmwplatform.tools.topeditor.model.Element;

public class ServerGroupAssignmentOperator extends ServerGroupOperator {

    public ServerGroupAssignmentOperator() {
        super(Element.Type.SERVER_GROUP_ASSIGNMENT);
    }

}
