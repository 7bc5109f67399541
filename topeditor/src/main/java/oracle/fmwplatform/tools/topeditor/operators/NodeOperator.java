/*
 * Lets a node element be dragged onto a data source so it becomes that data source's JDBC connect
 * info. getTransferMode decides whether a drop is offered, and dropElement carries it out. Both
 * read the dragged node through getBaseElement, so a source whose base is not a Node fails the
 * cast. The no-argument constructor registers under JDBC_CONNECT_INFO and adds a delete action,
 * while the type constructor adds no actions.
 */
package oracle.fmwplatform.tools.topeditor.operators;

import javafx.scene.image.Image;
import javafx.scene.input.TransferMode;

import oracle.fmwplatform.tools.topeditor.ComposerIcons;
import oracle.fmwplatform.tools.topeditor.action.DeleteAction;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.DataSource;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.Node;

public class NodeOperator extends Operator {

    public NodeOperator(Element.Type type) {
        super(type);
    }

    public NodeOperator() {
        this(Element.Type.JDBC_CONNECT_INFO);
        // Only this constructor adds the delete action, so subclasses that use the type
        // constructor start with an empty action list.
        addEditAction(new DeleteAction());
    }

    @Override
    public Image getIconImage(Element element) {
        return ComposerIcons.NODE_IMAGE;
    }

    @Override
    public boolean canDrag(Element element) {
        return true;
    }

    @Override
    public TransferMode[] getTransferMode(Element source, Element target) {
        Node jdbcConnectInfo = (Node)source.getBaseElement();
        Element.Type targetType = target.getType();

        if (targetType == Element.Type.DATA_SOURCE) {
            final DataSource dataSource = (DataSource)target;
            // Multi data sources refuse every drop of a node.
            if (dataSource.getSourceType() == DataSource.SourceType.MULTI)
                return TransferMode.NONE;

            // The check is by reference, so dropping the node a data source already holds offers
            // nothing.
            if (dataSource.getJdbcConnectInfo() == jdbcConnectInfo) {
                return TransferMode.NONE;
            }
            return DragHelper.createModes(TransferMode.LINK);
        }

        return TransferMode.NONE;
    }

    @Override
    public void dropElement(Element source, Element target,
                            TransferMode transferMode, EditorPane pane) {
        Node jdbcConnectInfo = (Node)source.getBaseElement();
        Element.Type targetType = target.getType();
        // The target type is checked again here rather than trusting getTransferMode, so the cast
        // below only runs for data sources and other targets are ignored.
        if (targetType == Element.Type.DATA_SOURCE) {
            DataSource dataSource = (DataSource)target;
            dataSource.setJdbcConnectInfo(jdbcConnectInfo);
            pane.selectNewElement(dataSource.getJdbcConnectInfoAssignment());
        }
    }

}
