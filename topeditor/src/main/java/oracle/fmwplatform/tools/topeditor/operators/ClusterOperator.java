/*
 * Defines how cluster elements are labelled and drawn and which actions they offer. Those actions
 * create a new server in the cluster, assign existing servers, and delete the cluster. The public
 * constructor registers all three actions, while the protected type constructor registers none, so
 * a subclass can reuse the builders for another element type. Two protected hooks sit between the
 * actions and the model: selectServers picks servers through a dialog, and getMappedElement turns
 * a new cluster-server link into the element to select. Here getMappedElement returns the link
 * itself.
 */
package oracle.fmwplatform.tools.topeditor.operators;

import java.util.List;

import javafx.scene.image.Image;

import oracle.fmwplatform.tools.topeditor.ComposerIcons;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.action.AddAssignAction;
import oracle.fmwplatform.tools.topeditor.action.DeleteAction;
import oracle.fmwplatform.tools.topeditor.action.EditAction;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.dialogs.AssignClusterServersDialog;
import oracle.fmwplatform.tools.topeditor.model.Cluster;
import oracle.fmwplatform.tools.topeditor.model.ClusterServer;
import oracle.fmwplatform.tools.topeditor.model.Domain;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.ElementOrigin;
import oracle.fmwplatform.tools.topeditor.model.Server;

public class ClusterOperator extends Operator {
    /**
     * Registers no actions; a subclass calling this chooses which of the protected builders to
     * add.
     */
    protected ClusterOperator(Element.Type type) {
        super(type);
    }

    public ClusterOperator() {
        this(Element.Type.CLUSTER);
        addEditAction(buildAddServerAction());
        addEditAction(buildAssignServersAction());
        addEditAction(buildDeleteAction());
    }

    @Override
    public String getLabel(Element element) {
        return getLabelProperty(element).getValue();
    }

    @Override
    public Image getIconImage(Element element) {
        // Checked before the external flag, so an undeclared cluster always shows the binding icon
        // whatever its external state.
        if (!element.isDeclared()) {
            return ComposerIcons.CLUSTER_BINDING_IMAGE;
        }
        return element.isExternallyDeclared() ?
            ComposerIcons.CLUSTER_EXT_IMAGE :
            ComposerIcons.CLUSTER_IMAGE;
    }

    protected EditAction buildAddServerAction() {
        return new AddAssignAction(EditAction.Operation.ADD, ComposerIcons.SERVER_IMAGE) {
            @Override
            protected String getNameFor(Element element) {
                // Goes through getBaseElement so the cast targets the underlying cluster rather
                // than whatever element is selected in the tree.
                Cluster cluster = (Cluster) element.getBaseElement();
                return NameHelper.getAddLabel(getOperation(), Element.Type.SERVER, cluster);
            }

            @Override
            public void onClicked(EditorPane pane) {
                Cluster cluster = (Cluster) pane.getSelectedElement().getBaseElement();
                Domain domain = cluster.getDomain();
                // getNextId is given the domain's whole server list, not just this cluster's, with
                // the prefix "server".
                String id = getNextId("server", domain.getServers());
                Server server = new Server(id, domain, ElementOrigin.TOPOLOGY);
                // The server is added to the domain before it is assigned, so the cluster links a
                // server the domain already holds.
                domain.addServer(server);
                ClusterServer clusterServer = cluster.assignServer(server, ElementOrigin.TOPOLOGY);
                // Selection goes through getMappedElement, so a subclass can select something
                // other than the ClusterServer link.
                Element selectElement = getMappedElement(clusterServer);
                pane.selectNewElement(selectElement);
            }
        };
    }

    protected EditAction buildAssignServersAction() {
        return new AddAssignAction(EditAction.Operation.ASSIGN_MULTI, ComposerIcons.SERVER_IMAGE) {
            @Override
            protected String getNameFor(Element element) {
                return NameHelper.getAddLabel(getOperation(), Element.Type.SERVER, element);
            }

            @Override
            public void onClicked(EditorPane pane) {
                Element element = pane.getSelectedElement();
                Cluster cluster = (Cluster) element.getBaseElement();
                List<Server> servers = selectServers(cluster, pane);
                Element lastElement = null;
                for (Server server : servers) {
                    // Each chosen server gets its own link with TOPOLOGY origin; only the last
                    // mapped element is kept, and it stays null if the list is empty.
                    ClusterServer clusterServer = cluster.assignServer(server, ElementOrigin.TOPOLOGY);
                    lastElement = getMappedElement(clusterServer);
                }
                pane.selectAddResultElement(servers, element, lastElement);
            }
        };
    }

    protected EditAction buildDeleteAction() {
        return new DeleteAction() {
            @Override
            protected boolean isDisabledFor(Element element) {
                Cluster cluster = (Cluster) element.getBaseElement();
                // Delete is disabled for externally declared clusters, so only clusters declared
                // in the topology itself can be deleted.
                return cluster.isExternallyDeclared();
            }
        };
    }

    protected List<Server> selectServers(Cluster cluster, EditorPane pane) {
        // A new dialog is built on every call, and its result decides which servers the assign
        // action links.
        return new AssignClusterServersDialog (pane).selectItems(cluster);
    }

    protected Element getMappedElement(ClusterServer clusterServer) {
        return clusterServer;
    }
}
