/*
 * Base behaviour for one element type, covering label, icon, dragging and edit actions, which
 * subclasses override. A drag runs through canDrag, then getTransferMode for each candidate
 * target, then dropElement on drop, with dropComplete as a final hook. The base refuses every
 * drag. Edit actions are kept in the order added and are shared by every element the operator
 * serves.
 */
package oracle.fmwplatform.tools.topeditor.operators;

import java.util.ArrayList;
import java.util.List;

import javafx.beans.property.Property;
import javafx.beans.property.StringProperty;
import javafx.scene.image.Image;
import javafx.scene.input.TransferMode;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.tools.topeditor.ComposerIcons;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.action.EditAction;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.util.logging.PlatformLogger;

public class Operator {
    /**
     * One logger is shared by all operators.
     */
    protected static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();

    private final Element.Type type;
    private final List<EditAction> editActions;

    public Operator(Element.Type type) {
        this.type = type;
        editActions = new ArrayList<>();
    }

    public Element.Type getType() {
        return type;
    }

    public StringProperty getLabelProperty(Element element) {
        // Subclasses that override getLabel with getLabelProperty(element).getValue() show the
        // bare id instead of the qualified label.
        return element.idProperty();
    }

    public String getLabel(Element element) {
        return NameHelper.getQualifiedLabel(element);
    }

    public Image getIconImage(Element element) {
        return ComposerIcons.TOPOLOGY_IMAGE;
    }

    public Property<?> getIconProperty(Element element) {
        return null; // default - property not supported
    }

    public boolean canDrag(Element element) {
        return false;
    }

    public TransferMode[] getTransferMode(Element source, Element target) {
        // TransferMode.NONE is an empty array, so no mode is offered for the target.
        return TransferMode.NONE;
    }

    public void dropElement(Element source, Element target, TransferMode transferMode, EditorPane pane) {
    }

    public void dropComplete(Element source) {
    }

    public void addEditAction(EditAction editAction) {
        editActions.add(editAction);
    }

    public void removeAction(EditAction editAction) {
        // Removes only the first entry equal to the argument, and an absent action leaves the list
        // unchanged.
        editActions.remove(editAction);
    }

    public List<EditAction> getEditActions(Element element) {
        // Returns the live list and ignores the element, so every element gets the same actions,
        // and a caller that changes the list changes the operator.
        return editActions;
    }
}
