package oracle.fmwplatform.tools.topeditor.editors;

import javafx.beans.property.Property;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.geometry.Pos;
import javafx.scene.control.RadioButton;
import javafx.scene.control.Toggle;
import javafx.scene.control.ToggleGroup;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;

import oracle.fmwplatform.tools.topeditor.model.ElementAttribute;

/**
 * Editor for Boolean object, which can also be null.  Built in radio buttons for
 * true/false/unspecified will always be present and the label itself shown without
 * an effective value.
 *
 */
public class BooleanObjectEditor extends AttributeEditor {
    private final ToggleGroup pathGroup;

    /**
     * Creates a new editor
     * @param attribute attribute to manipulate
     */
    public BooleanObjectEditor(ElementAttribute attribute) {
        super(attribute);

        /*
         * Group to control the three buttons.
         */
        pathGroup = new ToggleGroup();
        pathGroup.selectedToggleProperty().addListener(new ChangeListener<Toggle>() {
            @Override
            public void changed(ObservableValue<? extends Toggle> observable, Toggle oldValue, Toggle newValue) {
                // The unspecified button carries null user data, so selecting it stores null in
                // the property.
                Boolean value = newValue == null ? null : (Boolean)newValue.getUserData();
                @SuppressWarnings("unchecked")
                Property<Boolean> booleanProperty = (Property<Boolean>)property;
                if (booleanProperty != null) {
                    booleanProperty.setValue(value);
                }
            }
        });

        /*
         * Radio buttons for boolean.
         */
        RadioButton trueButton = new RadioButton("true");
        trueButton.setUserData(Boolean.TRUE);
        trueButton.setToggleGroup(pathGroup);
        // Initial selection before any property is set; setProperty later selects the button
        // matching the value.
        trueButton.setSelected(true);

        RadioButton falseButton = new RadioButton("false");
        falseButton.setUserData(Boolean.FALSE);
        falseButton.setToggleGroup(pathGroup);

        RadioButton unspecifiedButton = new RadioButton("unspecified");
        unspecifiedButton.setUserData(null);
        unspecifiedButton.setToggleGroup(pathGroup);

        /*
         * Button container and layout
         */
        HBox buttonBox = new HBox();
        buttonBox.setAlignment(Pos.CENTER_LEFT);
        buttonBox.setSpacing(10);

        buttonBox.getChildren().addAll(trueButton, falseButton, unspecifiedButton);
        // The buttons occupy the column that AttributeEditor normally uses for the effective
        // label, which addLabels here leaves out.
        add(buttonBox, 1, 0);
    }

    /*
     * Second column holds the radio buttons
     */
    @Override
    protected void configureColumns() {
        // Create columns
        ColumnConstraints column1 = new ColumnConstraints();
        ColumnConstraints column2 = new ColumnConstraints();
        column2.setHgrow(Priority.ALWAYS);
        getColumnConstraints().addAll(column1, column2);
    }

    /**
     * Modify to place name label in left column only.
     */
    @Override
    protected void addLabels() {
        add(label, 0, 0);
    }

    /**
     * @return false to make effective value text not shown
     */
    @Override
    protected boolean showEffectiveText() {
        return false;
    }


    /**
     * Selects the radio button matching the new value, or the
     * unspecified button if none matches.
     * 
     * @param value new value to display
     */
    @Override
    protected void propertyChanged(Object value) {
        // The property is expected to hold a Boolean or null; any other type fails this cast.
        @SuppressWarnings("cast")
        Boolean boolValue = (Boolean)value;
        
        // Defaults to the last toggle, the unspecified button, which relies on the order in which
        // buttons joined the group.
        Toggle selected = pathGroup.getToggles().get(pathGroup.getToggles().size()-1);
        if (boolValue != null) {
            for (Toggle toggle : pathGroup.getToggles()) {
                if (boolValue.equals(toggle.getUserData())) {
                    selected = toggle;
                }
            }
        }

        // Selecting writes back to the property through the group listener; the value is the same,
        // so nothing changes.
        pathGroup.selectToggle(selected);
    }
}
