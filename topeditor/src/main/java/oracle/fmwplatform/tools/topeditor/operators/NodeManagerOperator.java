/*
 * Handles node managers as draggable elements that can be linked to a mapped domain. The label
 * comes from the element's label property, and the icon is always the node manager image.
 * getMappedDomain resolves a drop target to a mapped domain, either directly or through a mapped
 * domain cluster that has no cluster. NodeManagerAssignmentOperator reuses this lookup.
 */
package oracle.fmwplatform.tools.topeditor.operators;

import javafx.scene.image.Image;
import javafx.scene.input.TransferMode;

import oracle.fmwplatform.tools.topeditor.ComposerIcons;
import oracle.fmwplatform.tools.topeditor.action.DeleteAction;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.MappedDomain;
import oracle.fmwplatform.tools.topeditor.model.MappedDomainCluster;
import oracle.fmwplatform.tools.topeditor.model.NodeManager;

public class NodeManagerOperator extends Operator {

    /**
     * Only this constructor registers the DeleteAction; a subclass using the typed constructor has
     * to add its own actions.
     */
    public NodeManagerOperator() {
        this(Element.Type.NODE_MANAGER);
        addEditAction(new DeleteAction());
    }

    public NodeManagerOperator(Element.Type type) {
        super(type);
    }

    @Override
    public String getLabel(Element element) {
        return getLabelProperty(element).getValue();
    }

    @Override
    public Image getIconImage(Element element) {
        return ComposerIcons.NODE_MANAGER_IMAGE;
    }

    @Override
    public boolean canDrag(Element element) {
        return true;
    }

    /**
     * Dropping a node manager on a mapped domain that already uses it is refused; any other
     * resolved mapped domain offers LINK, and anything else offers NONE.
     */
    @Override
    public TransferMode[] getTransferMode(Element source, Element target) {
        NodeManager nodeManager = (NodeManager) source;
        MappedDomain mappedDomain = getMappedDomain(target);
        if (mappedDomain != null) {
            if (mappedDomain.getNodeManager() == nodeManager) {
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
        NodeManager nodeManager = (NodeManager) source;
        MappedDomain mappedDomain = getMappedDomain(target);
        if (mappedDomain != null) {
            // Linking replaces the domain's node manager and then selects the resulting assignment
            // element.
            mappedDomain.setNodeManager(nodeManager);
            editorPane.selectNewElement(mappedDomain.getNodeManagerAssignment());
        }
    }

    /**
     * Returns the mapped domain for a MAPPED_DOMAIN target, or for a MAPPED_DOMAIN_CLUSTER whose
     * cluster is null; every other target yields null.
     */
    public static MappedDomain getMappedDomain(Element target) {
        if (target.getType() == Element.Type.MAPPED_DOMAIN_CLUSTER) {
            MappedDomainCluster mappedDomainCluster = (MappedDomainCluster) target;
            // this is just supported on the ungrouped domain
            return mappedDomainCluster.getCluster() == null ? mappedDomainCluster.getMappedDomain() : null;
        } else if (target.getType() == Element.Type.MAPPED_DOMAIN) {
            return (MappedDomain) target;
        } else {
            return null;
        }
    }
}
