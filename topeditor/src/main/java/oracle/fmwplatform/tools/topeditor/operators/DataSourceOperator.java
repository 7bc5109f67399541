/*
 * Gives data source elements two assign actions and a delete action, and chooses their icon from
 * the source type and declaration state. Assigning JDBC connect info is relevant for every source
 * type except MULTI, and assigning ONS connect info only for GRIDLINK. Each assign action opens a
 * dialog through a protected method and keeps only the first chosen item. It then passes the
 * choice, the source and the source's current assignment to the pane for selection.
 * getIconProperty returns the source type property, the same value getIconImage reads for its
 * multi choice.
 */
package oracle.fmwplatform.tools.topeditor.operators;

import java.util.List;

import javafx.beans.property.Property;
import javafx.scene.image.Image;

import oracle.fmwplatform.tools.topeditor.ComposerIcons;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.action.AddAssignAction;
import oracle.fmwplatform.tools.topeditor.action.DeleteAction;
import oracle.fmwplatform.tools.topeditor.action.EditAction;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.dialogs.AssignJdbcConnectInfoDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.AssignOnsConnectInfoDialog;
import oracle.fmwplatform.tools.topeditor.model.DataSource;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.Node;
import oracle.fmwplatform.tools.topeditor.model.OnsConnectInfo;

public class DataSourceOperator extends Operator {
    public DataSourceOperator() {
        super(Element.Type.DATA_SOURCE);

        // The first assign action sets the source's JDBC connect info from a node chosen in a
        // dialog.
        addEditAction(new AddAssignAction(EditAction.Operation.ASSIGN, ComposerIcons.NODE_IMAGE) {
            @Override
            protected String getNameFor(Element element) {
                // The cast without getBaseElement means the selected element must be the
                // DataSource itself.
                DataSource source = (DataSource) element;
                return NameHelper.getAddLabel(getOperation(), Element.Type.JDBC_CONNECT_INFO, source);
            }

            @Override
            protected boolean isRelevantFor(Element element) {
                DataSource source = (DataSource) element;
                // Relevant for every source type except MULTI.
                return source.getSourceType() != DataSource.SourceType.MULTI;
            }

            @Override
            public void onClicked(EditorPane pane) {
                DataSource source = (DataSource) pane.getSelectedElement();
                List<Node> infos = selectJdbcConnectInfos(source, pane);
                if (!infos.isEmpty()) {
                    // Single assignment: only the first selected item is used.
                    Node info = infos.get(0);
                    source.setJdbcConnectInfo(info);
                }
                // Runs even when nothing was chosen; the source's existing assignment, possibly
                // none, is then passed on.
                pane.selectAddResultElement(infos, source, source.getJdbcConnectInfoAssignment());
            }
        });

        // The second assign action sets the ONS connect info in the same way, from its own dialog.
        addEditAction(new AddAssignAction(EditAction.Operation.ASSIGN, ComposerIcons.NODE_IMAGE) {
            @Override
            protected String getNameFor(Element element) {
                DataSource source = (DataSource) element;
                return NameHelper.getAddLabel(getOperation(), Element.Type.ONS_CONNECT_INFO, source);
            }

            @Override
            protected boolean isRelevantFor(Element element) {
                DataSource source = (DataSource) element;
                // Stricter than the JDBC rule: only GRIDLINK sources take ONS connect info.
                return source.getSourceType() == DataSource.SourceType.GRIDLINK;
            }

            @Override
            public void onClicked(EditorPane pane) {
                DataSource source = (DataSource) pane.getSelectedElement();
                List<OnsConnectInfo> infos = selectOnsConnectInfos(source, pane);
                if (!infos.isEmpty()) {
                    // Single assignment: only the first selected item is used.
                    OnsConnectInfo info = infos.get(0);
                    source.setOnsConnectInfo(info);
                }
                // As with JDBC, the current ONS assignment is passed whether or not the dialog
                // returned anything.
                pane.selectAddResultElement(infos, source, source.getOnsConnectInfoAssignment());
            }
        });

        addEditAction(new DeleteAction() {
            @Override
            protected boolean isDisabledFor(Element element) {
                // Disabled for any declared source, so only undeclared ones, the ones drawn with
                // the binding icons, can be deleted.
                return element.isDeclared();
            }
        });
    }

    protected List<Node> selectJdbcConnectInfos(DataSource source, EditorPane pane) {
        // A new dialog on each call; its list may hold several nodes, but the caller uses only the
        // first.
        return new AssignJdbcConnectInfoDialog(pane).selectItems(source);
    }

    protected List<OnsConnectInfo> selectOnsConnectInfos(DataSource source, EditorPane pane) {
        return new AssignOnsConnectInfoDialog(pane).selectItems(source);
    }

    @Override
    public Image getIconImage(Element element) {
        DataSource source = (DataSource) element;
        // Two flags pick one of four icons; for example, an undeclared MULTI source gets
        // DATA_SOURCE_MULTI_BINDING_IMAGE.
        boolean multi = source.getSourceType() == DataSource.SourceType.MULTI;
        if (source.isDeclared()) {
            return multi ?
                ComposerIcons.DATA_SOURCE_MULTI_IMAGE :
                ComposerIcons.DATA_SOURCE_IMAGE;
        }
        return multi ?
            ComposerIcons.DATA_SOURCE_MULTI_BINDING_IMAGE :
            ComposerIcons.DATA_SOURCE_BINDING_IMAGE;
    }

    @Override
    public Property<?> getIconProperty(Element element) {
        DataSource source = (DataSource)element;
        // The property returned is the source type, the input getIconImage uses for its multi
        // branch.
        return source.sourceTypeProperty();
    }
}
