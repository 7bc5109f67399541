/*
 * Controls drag and drop for a server that belongs to a cluster and registers remove-from-cluster
 * and delete actions on top of ServerOperator. getTransferMode decides which mode a target allows,
 * and dropElement applies the drop. A domain or domain profile target takes the server out of its
 * cluster. Every other target is judged and handled by DragHelper.
 */
package oracle.fmwplatform.tools.topeditor.operators;

import javafx.scene.input.TransferMode;

import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Domain;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.Server;

public class ClusterServerOperator extends ServerOperator {
    public ClusterServerOperator() {
        super(Element.Type.CLUSTER_SERVER);
        addEditAction(buildRemoveFromClusterAction());
        addEditAction(buildDeleteAction());
    }

    @Override
    public TransferMode[] getTransferMode(Element source, Element target) {
        Server server = (Server) source.getBaseElement();
        Element.Type targetType = target.getType();
        if (isDomain(targetType)) {
            Domain targetDomain = (Domain) target;
            // Identity comparison: dropping onto a domain other than the server's own is refused.
            if (server.getDomain() != targetDomain) {
                return TransferMode.NONE;
            }
            // A server assigned to its cluster externally cannot be dragged out of that cluster.
            if (server.isExternallyAssignedToCluster()) {
                return TransferMode.NONE;
            }
            return DragHelper.createModes(TransferMode.MOVE);
        }

        if (DragHelper.canDropServer(server, target)) {
            // A cluster target moves the server; any other target DragHelper accepts gets a link.
            if (targetType == Element.Type.CLUSTER) {
                return DragHelper.createModes(TransferMode.MOVE);
            }
            return DragHelper.createModes(TransferMode.LINK);
        }
        return TransferMode.NONE;
    }

    @Override
    public void dropElement(Element source, Element target, TransferMode transferMode, EditorPane pane) {
        Server server = (Server)source.getBaseElement();
        Element.Type targetType = target.getType();
        if (isDomain(targetType)) {
            // The server leaves its cluster before DragHelper.dropServer runs with the domain
            // target.
            server.removeFromCluster();
        }
        Element newElement = DragHelper.dropServer(server, target);
        // A null result means the drop produced nothing new to select.
        if (newElement != null) {
            pane.selectNewElement(newElement);
        }
    }

    private boolean isDomain(Element.Type type) {
        return type == Element.Type.DOMAIN || type == Element.Type.DOMAIN_PROFILE;
    }
}
