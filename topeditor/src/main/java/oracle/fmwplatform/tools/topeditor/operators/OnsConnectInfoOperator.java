/*
 * Lets an ONS connect info be dragged onto a data source so it becomes that data source's ONS
 * connect info, and shows it with the node icon. getTransferMode offers a link only to a suitable
 * data source, and dropElement sets the reference and then selects the assignment that results.
 * The type constructor serves subclasses such as the assignment operator, which inherit this drag
 * behaviour but add their own actions.
 */
package oracle.fmwplatform.tools.topeditor.operators;

import javafx.scene.image.Image;
import javafx.scene.input.TransferMode;

import oracle.fmwplatform.tools.topeditor.ComposerIcons;
import oracle.fmwplatform.tools.topeditor.action.DeleteAction;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.DataSource;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.OnsConnectInfo;

public class OnsConnectInfoOperator extends Operator {

    public OnsConnectInfoOperator(Element.Type type) {
        super(type);
    }

    public OnsConnectInfoOperator() {
        this(Element.Type.ONS_CONNECT_INFO);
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
        // Going through getBaseElement means a subclass element, such as an assignment, is dragged
        // as the OnsConnectInfo it resolves to.
        OnsConnectInfo onsConnectInfo = (OnsConnectInfo)source.getBaseElement();
        Element.Type targetType = target.getType();

        if (targetType == Element.Type.DATA_SOURCE) {
            final DataSource dataSource = (DataSource)target;
            // The node operator refuses only multi data sources, but this accepts gridlink data
            // sources alone, and any other source type gets no mode.
            if (dataSource.getSourceType() != DataSource.SourceType.GRIDLINK)
                return TransferMode.NONE;

            // Dropping the ONS info the data source already holds is refused, compared by
            // reference.
            if (dataSource.getOnsConnectInfo() == onsConnectInfo) {
                return TransferMode.NONE;
            }
            return DragHelper.createModes(TransferMode.LINK);
        }

        return TransferMode.NONE;
    }

    @Override
    public void dropElement(Element source, Element target,
                            TransferMode transferMode, EditorPane pane) {

        OnsConnectInfo onsConnectInfo = (OnsConnectInfo)source.getBaseElement();
        Element.Type targetType = target.getType();
        if (targetType == Element.Type.DATA_SOURCE) {
            DataSource dataSource = (DataSource)target;
            dataSource.setOnsConnectInfo(onsConnectInfo);
            // The assignment is read back from the data source after the set, so the pane
            // highlights the link just made.
            pane.selectNewElement(dataSource.getOnsConnectInfoAssignment());
        }
    }

}
