package oracle.fmwplatform.tools.topeditor.action;

import java.util.HashMap;
import java.util.Map;

import javafx.beans.property.SimpleBooleanProperty;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.value.ObservableValue;
import javafx.scene.Node;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.StackPane;

import oracle.fmwplatform.tools.topeditor.ComposerIcons;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Element;

/**
 * A generic class for edit actions in the "Edit" menu
 */
public class EditAction {
    /**
     * Enumeration of available operations that this base class can implement
     */
    public enum Operation {
        ADD("add", OperationType.ADD),
        ASSIGN("assign", OperationType.ASSIGN),
        ASSIGN_MULTI("assignMulti", OperationType.ASSIGN),
        ASSIGN_NEW("assignNew", OperationType.ADD),
        DELETE("delete", OperationType.DELETE),
        REMOVE("remove", OperationType.REMOVE),
        EDIT("edit", OperationType.EDIT);

        private final String key;
        private final OperationType type;

        Operation(String key, OperationType type) {
            this.key = key;
            this.type = type;
        }

        /**
         * The OperationType corresponding to this Operation
         * @return the OperationType,
         */
        public OperationType getType() {
            return type;
        }

        /**
         * Get the key for the operation
         * @return the key
         */
        public String getKey() {
            return key;
        }
    }

    /**
     * Enumeration of the operation types
     */
    public enum OperationType {
        ADD,
        ASSIGN,
        DELETE,
        REMOVE,
        EDIT
    }

    /**
     * Icons are keyed by OperationType, not Operation, so ASSIGN and ASSIGN_MULTI share an icon,
     * as do ADD and ASSIGN_NEW.
     */
    private static final Map<OperationType, Image> ICON_MAP = new HashMap<>();

    static {
        ICON_MAP.put(OperationType.ADD, ComposerIcons.ADD_IMAGE);
        ICON_MAP.put(OperationType.ASSIGN, ComposerIcons.ASSIGN_IMAGE);
        ICON_MAP.put(OperationType.DELETE, ComposerIcons.DELETE_IMAGE);
        ICON_MAP.put(OperationType.REMOVE, ComposerIcons.REMOVE_IMAGE);
        ICON_MAP.put(OperationType.EDIT, ComposerIcons.EDIT_IMAGE);
    }

    private final Operation operation;

    protected final SimpleStringProperty nameProperty;
    protected final SimpleBooleanProperty disabledProperty;
    protected final SimpleBooleanProperty relevantProperty;

    /**
     * Construct a new EditAction
     * @param operation the configured operation
     */
    public EditAction(Operation operation) {
        this.operation = operation;
        nameProperty = new SimpleStringProperty();
        disabledProperty = new SimpleBooleanProperty();
        relevantProperty = new SimpleBooleanProperty();
    }

    /**
     * Return the name of this action's operation.
     * @return the operation name
     */
    public String getName() {
            return NameHelper.getOperationName(operation);
    }

    /**
     * Get the configured operation for this action
     * @return THe configured operation
     */
    public Operation getOperation() {
        return operation;
    }

    /**
     * Get the image for the action's menu item icon
     * @return the icon image for this action
     */
    public Image getIconImage() {
        return ICON_MAP.get(operation.getType());
    }

    /**
     * Get the menu item icon for this action
     * @return the Node to display as the icon
     */
    public Node getIcon(){
        Image iconImage = getIconImage();
        // A new ImageView is created on each call, because a JavaFX node can have only one parent
        // at a time.
        return (iconImage == null) ? null : new ImageView(iconImage);
    }

    /**
     * Get the observable property for the menu item name
     * @return the observable property for the menu item name
     */
    public final ObservableValue<String> nameProperty() {
        return nameProperty;
    }

    /**
     * Get the observable property for the menu item disabled property
     * @return the observable property for the menu item disabled property
     */
    public final ObservableValue<Boolean> disabledProperty() {
        return disabledProperty;
    }

    /**
     * Set the element and refresh name and disabled properties
     * @param element the specified element
     */
    public void setElement(Element element) {
        // All three properties are recomputed on every call; a subclass overriding setElement must
        // keep them consistent itself.
        nameProperty.set(getNameFor(element));
        disabledProperty.setValue(isDisabledFor(element));
        relevantProperty.setValue(isRelevantFor(element));
    }

    /**
     * Get the menu item name for this action
     * @param element the specified element
     * @return the menu item name
     */
    protected String getNameFor(Element element) {
        return getName();
    }

    /**
     * Return true if this action should be disabled for the given element.
     * @param element the specified element
     * @return true if this action should be disabled for the given element.
     */
    protected boolean isDisabledFor(Element element) {
        return false;
    }

    /**
     * Return true if this action should be relevant for the given element.
     * @param element the specified element
     * @return  true if this action should be relevant for the given element.
     */
    protected boolean isRelevantFor(Element element) {
        // By default an action is relevant exactly when it is enabled; subclasses may override to
        // show an action that is disabled.
        return !isDisabledFor(element);
    }

    public boolean isRelevant() {
        // Reflects the last setElement call and is false before the first one.
        return relevantProperty.getValue();
    }

    /**
     * Method called when the corresponding menu item is clicked
     * @param editorPane the underlying editor pane
     */
    public void onClicked(EditorPane editorPane) {

    }

    /**
     * Create an composite icon for the specified image
     * It uses a generic add icon as an overlay
     * @param iconImage the specified icon image
     * @return The composite icon
     */
    public Node createAddIcon(Image iconImage){
        // Children of a StackPane are drawn in order, so the overlay added second lies on top of
        // the base image.
        ImageView node0 = new ImageView(iconImage);
        ImageView node1 = new ImageView(ComposerIcons.ADD_OVERLAY_IMAGE);
        StackPane stackPane = new StackPane();
        stackPane.getChildren().add(node0);
        stackPane.getChildren().add(node1);
        return stackPane;
    }
}
