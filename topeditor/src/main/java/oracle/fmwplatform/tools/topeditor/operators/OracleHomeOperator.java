/*
 * Lets an Oracle home be dragged onto a host. The host maps it there and returns a new mapped
 * Oracle home, which the pane then selects. The label is the raw label property value and the icon
 * is fixed. The protected type constructor adds no actions, and only the public constructor adds a
 * delete action, through the overridable createDeleteAction.
 */
package oracle.fmwplatform.tools.topeditor.operators;

import javafx.scene.image.Image;
import javafx.scene.input.TransferMode;

import oracle.fmwplatform.tools.topeditor.ComposerIcons;
import oracle.fmwplatform.tools.topeditor.action.DeleteAction;
import oracle.fmwplatform.tools.topeditor.action.EditAction;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.Host;
import oracle.fmwplatform.tools.topeditor.model.MappedOracleHome;
import oracle.fmwplatform.tools.topeditor.model.OracleHome;

public class OracleHomeOperator extends Operator {

    protected OracleHomeOperator(Element.Type type) {
        super(type);
    }
    public OracleHomeOperator() {
        this(Element.Type.ORACLE_HOME);
        // createDeleteAction runs during construction, so an override must not rely on its own
        // subclass's instance fields, which are not yet set.
        addEditAction(createDeleteAction());
    }

    @Override
    public String getLabel(Element element) {
        return getLabelProperty(element).getValue();
    }

    @Override
    public Image getIconImage(Element element) {
        return ComposerIcons.ORACLE_HOME_IMAGE;
    }
    @Override
    public boolean canDrag(Element element) {
        return true;
    }

    /**
     * Hook that supplies the delete action the public constructor adds.
     */
    protected EditAction createDeleteAction() {
        return new DeleteAction();
    }

    @Override
    public TransferMode[] getTransferMode(Element source, Element target) {
        // Casts the source itself rather than its base element, so only OracleHome instances can
        // be dragged through this operator.
        OracleHome oracleHome = (OracleHome)source;
        Element.Type targetType = target.getType();
        if (targetType == Element.Type.HOST) {
            final Host host = (Host)target;
            // A host that already has this home refuses the drop, so dragging maps a home at most
            // once per host.
            if (host.hasOracleHome(oracleHome)) {
                return TransferMode.NONE;
            }
            return DragHelper.createModes(TransferMode.LINK);
        }
        return TransferMode.NONE;
    }

    @Override
    public void dropElement(Element source, Element target,
                            TransferMode transferMode, EditorPane pane) {
        OracleHome oracleHome = (OracleHome)source;
        Element.Type targetType = target.getType();

        if (targetType == Element.Type.HOST) {
            Host host = (Host)target;
            // mapOracleHome returns the new mapping, and that mapping becomes the selection.
            MappedOracleHome newMappedOracleHome = host.mapOracleHome(oracleHome);
            pane.selectNewElement(newMappedOracleHome);
        }
    }
}
