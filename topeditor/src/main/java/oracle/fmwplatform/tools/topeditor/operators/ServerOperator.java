/*
 * Handles servers. It picks an icon by how the server is declared, leaves drag checks and drops to
 * DragHelper, and offers two edit actions, remove from cluster and then delete. The public
 * constructor adds both actions, while the protected constructor adds none so subclasses choose
 * their own, and the two build methods let them reuse either action. Edit actions reach the server
 * through getBaseElement, while the drag methods cast the source directly.
 */
package oracle.fmwplatform.tools.topeditor.operators;

import javafx.scene.image.Image;
import javafx.scene.input.TransferMode;

import oracle.fmwplatform.tools.topeditor.ComposerIcons;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.action.DeleteAction;
import oracle.fmwplatform.tools.topeditor.action.EditAction;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Cluster;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.Server;

public class ServerOperator extends Operator {

    public ServerOperator() {
        this(Element.Type.SERVER);
        addEditAction(buildRemoveFromClusterAction());
        addEditAction(buildDeleteAction());
    }

    protected ServerOperator(Element.Type type) {
        super(type);
    }

    @Override
    public String getLabel(Element element) {
        return getLabelProperty(element).getValue();
    }

    @Override
    public Image getIconImage(Element element) {

        Server server = (Server)element.getBaseElement();
        // Undeclared servers always show the binding icon, and declared ones split into externally
        // declared and local.
        if (!server.isDeclared())
            return ComposerIcons.SERVER_BINDING_IMAGE;

        return server.isExternallyDeclared() ? ComposerIcons.SERVER_EXT_IMAGE : ComposerIcons.SERVER_IMAGE;
    }

    @Override
    public boolean canDrag(Element element) {
        return true;
    }

    @Override
    public TransferMode[] getTransferMode(Element source, Element target) {

        // The source itself must be a Server here, unlike in the edit actions, which go through
        // the base element.
        Server server = (Server)source;

        // Whether a target accepts the server is decided entirely by DragHelper.
        if (DragHelper.canDropServer(server, target)) {
            return DragHelper.createModes(TransferMode.LINK);
        }

        return TransferMode.NONE;
    }

    @Override
    public void dropElement(Element source, Element target,
                            TransferMode transferMode, EditorPane pane) {
        Server server = (Server)source;

        // A null result leaves the pane's selection unchanged.
        Element newElement = DragHelper.dropServer(server, target);
        if (newElement != null) {
            pane.selectNewElement(newElement);
        }

    }

    protected EditAction buildRemoveFromClusterAction() {
        return new EditAction(EditAction.Operation.REMOVE) {

            @Override
            protected String getNameFor(Element element) {
                // The cluster may be null here, and the label is still built even though the
                // action is then disabled.
                Server server = (Server)element.getBaseElement();
                Cluster cluster = server.getCluster();
                return NameHelper.getDeleteLabel(getOperation(), server, cluster);
            }

            @Override
            protected boolean isDisabledFor(Element element) {
                Server server = (Server)element.getBaseElement();
                // The action is disabled when the server has no cluster or its cluster membership
                // was assigned externally.
                return server.getCluster() == null ||
                       server.isExternallyAssignedToCluster();
            }

            @Override
            public void onClicked(EditorPane pane) {
                // Acts on the pane's current selection, resolved to its base server.
                Server server = (Server)pane.getSelectedElement().getBaseElement();
                server.removeFromCluster();
            }
        };
    }

    protected EditAction buildDeleteAction() {
        return new DeleteAction() {

            @Override
            protected boolean isDisabledFor(Element element) {
                Server server = (Server)element.getBaseElement();
                // Externally declared servers cannot be deleted through this action.
                return server.isExternallyDeclared();
            }
        };
    }

}
