/*
 * Handles a server mapping: the constructor registers a remove action, then the
 * remove-from-cluster and delete actions from the parent class. Drag rules are stricter than for
 * plain servers. A plain cluster, or a mapped domain cluster with no mapped domain, always refuses
 * the drop. Other targets are checked by DragHelper using the base Server behind the mapping.
 */
package oracle.fmwplatform.tools.topeditor.operators;

import javafx.scene.input.TransferMode;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.action.EditAction;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.MappedDomainCluster;
import oracle.fmwplatform.tools.topeditor.model.MappedOracleHome;
import oracle.fmwplatform.tools.topeditor.model.MappedServer;
import oracle.fmwplatform.tools.topeditor.model.Server;

public class MappedServerOperator extends ServerOperator {

    public MappedServerOperator() {
        super(Element.Type.MAPPED_SERVER);

        addEditAction(new EditAction(EditAction.Operation.REMOVE) {
            @Override
            protected String getNameFor(Element element) {
                MappedServer mappedServer = (MappedServer) element;
                // The label names the Oracle home mapping that holds this server's mapped domain;
                // a null element gives a null home.
                MappedOracleHome mappedOracleHome = mappedServer == null ? null : mappedServer.getMappedDomain().getMappedOracleHome();
                return NameHelper.getDeleteLabel(getOperation(), element, mappedOracleHome);
            }

            @Override
            public void onClicked(EditorPane editorPane) {
                // Removes only the selected mapping; the inherited delete action is registered
                // separately.
                editorPane.getSelectedElement().remove();
            }
        });
        addEditAction(buildRemoveFromClusterAction());
        addEditAction(buildDeleteAction());
    }

    @Override
    public TransferMode[] getTransferMode(Element source, Element target) {
        Server baseServer = (Server) source.getBaseElement();
        Element.Type targetType = target.getType();
        // A mapped domain cluster that is not tied to a mapped domain refuses the server.
        if (targetType == Element.Type.MAPPED_DOMAIN_CLUSTER) {
            // a domain cluster without a mapped domain cannot take the server
            MappedDomainCluster mappedDomainCluster = (MappedDomainCluster) target;
            if (mappedDomainCluster.getMappedDomain() == null) {
                return TransferMode.NONE;
            }
        }
        if (targetType == Element.Type.CLUSTER) {
            // mapped servers are never dropped on a plain cluster
            return TransferMode.NONE;
        }
        // When DragHelper allows the drop, a mapped domain target offers MOVE, for example moving
        // the server between domain mappings, and every other allowed target offers LINK.
        if (DragHelper.canDropServer(baseServer, target)) {
            if (targetType == Element.Type.MAPPED_DOMAIN) {
                return DragHelper.createModes(TransferMode.MOVE);
            } else {
                return DragHelper.createModes(TransferMode.LINK);
            }
        }
        return TransferMode.NONE;
    }

    @Override
    public void dropElement(Element source, Element target, TransferMode transferMode, EditorPane editorPane) {
        Server server = (Server) source.getBaseElement();
        // DragHelper decides what the drop creates; a null result leaves the selection unchanged.
        Element newElement = DragHelper.dropServer(server, target);
        if (newElement != null) {
            editorPane.selectNewElement(newElement);
        }
    }
}
