package oracle.fmwplatform.tools.topeditor.editors;

import javafx.beans.property.Property;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.control.CheckBox;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.Priority;

import oracle.fmwplatform.tools.topeditor.model.ElementAttribute;

/**
 * Simple editor which provides a check box.
 * 
 *
 */
public class CheckBoxEditor extends AttributeEditor {
    /*
     * Checkbox
     */
    private final CheckBox checkbox;

    /**
     * Creates a new attribute editor for boolean with provided name and property.
     * 
     * @param attribute attribute to display
     * @param enabled true if editor should be enabled
     */
    public CheckBoxEditor(ElementAttribute attribute, boolean enabled) {
        super(attribute);

        /*
         * Create check box associated with this attribute
         */
        checkbox = new CheckBox(attribute.getName());
        add(checkbox, 0, 0);
        // A disabled editor is still shown; the opacity below keeps it from looking greyed out.
        checkbox.setDisable(!enabled);

        /*
         * If optional, add the special class to show this.
         */
        if (attribute.isOptional()) {
            checkbox.getStyleClass().add("optionalCheck");
        }

        checkbox.setOpacity(1.0);
        checkbox.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                // Writes only on user action; setSelected in propertyChanged fires no action
                // event, so there is no feedback loop.
                @SuppressWarnings("unchecked")
                Property<Boolean> booleanProperty = (Property<Boolean>)property;
                if (booleanProperty != null) {
                    booleanProperty.setValue(checkbox.isSelected());
                }
            }
        });
    }

    @Override
    protected void configureColumns() {
        // Create columns
        ColumnConstraints column1 = new ColumnConstraints();
        column1.setHgrow(Priority.ALWAYS);
        // A single growing column holds only the checkbox, which carries the attribute name
        // itself.
        getColumnConstraints().addAll(column1);
    }

    /**
     * Change to do nothing.
     */
    @Override
    protected void addLabels() {

    }

    /**
     * Notifies the actual editor that the property value has changed.
     * 
     * @param newObject new property object
     */
    @Override
    protected void propertyChanged(Object newObject) {
        // A null value (no property, or unset) shows as unchecked
        checkbox.setSelected(Boolean.TRUE.equals(newObject));
    }
}
