/*
 * Handles the element that links a mapped domain to a node manager. It offers a remove action and
 * a delete action, and it lets the assignment be dragged onto another mapped domain, or onto its
 * ungrouped cluster entry, to reassign the same node manager there. The drop target is resolved
 * through NodeManagerOperator.getMappedDomain.
 */
package oracle.fmwplatform.tools.topeditor.operators;

import javafx.scene.input.TransferMode;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.action.DeleteAction;
import oracle.fmwplatform.tools.topeditor.action.EditAction;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.MappedDomain;
import oracle.fmwplatform.tools.topeditor.model.NodeManagerAssignment;

public class NodeManagerAssignmentOperator extends NodeManagerOperator {

    public NodeManagerAssignmentOperator() {
        super(Element.Type.NODE_MANAGER_ASSIGNMENT);
        addEditAction(new EditAction(EditAction.Operation.REMOVE) {
                          @Override
                          protected String getNameFor(Element element) {
                              NodeManagerAssignment assignment = (NodeManagerAssignment) element;
                              // Unlike the other remove labels, this one reads the mapped domain
                              // from the element without a null check.
                              return NameHelper.getDeleteLabel(getOperation(), element, assignment.getMappedDomain());
                          }

                          @Override
                          public void onClicked(EditorPane editorPane) {
                              editorPane.getSelectedElement().remove();
                          }
                      }
        );
        addEditAction(new DeleteAction());
    }

    @Override
    public TransferMode[] getTransferMode(Element source, Element target) {
        NodeManagerAssignment nodeManagerAssignment = (NodeManagerAssignment) source;
        MappedDomain mappedDomain = getMappedDomain(target);
        if (mappedDomain != null) {
            // Compares node managers by identity; dropping on a mapped domain that already uses
            // this node manager is refused, and any other resolved domain offers LINK.
            if (mappedDomain.getNodeManager() == nodeManagerAssignment.getNodeManager()) {
                return TransferMode.NONE;
            } else {
                return DragHelper.createModes(TransferMode.LINK);
            }
        } else {
            return TransferMode.NONE;
        }
    }

    @Override
    public void dropElement(Element source, Element target, TransferMode transferMode, EditorPane editorPane) {
        NodeManagerAssignment nodeManagerAssignment = (NodeManagerAssignment) source;
        // Only the node manager is carried over: the target domain is reassigned and its new
        // assignment element is selected, while the source assignment is left as it was.
        MappedDomain mappedDomain = getMappedDomain(target);
        if (mappedDomain != null) {
            mappedDomain.setNodeManager(nodeManagerAssignment.getNodeManager());
            editorPane.selectNewElement(mappedDomain.getNodeManagerAssignment());
        }
    }
}
