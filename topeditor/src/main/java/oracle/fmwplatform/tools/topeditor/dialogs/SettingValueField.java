/*
 * An input for a setting's value that shows either a true/false radio pair or a free-text field.
 * Both editors sit in the same grid cell, and setEditType keeps only one of them as a child.
 * getText reads whichever editor is present, and setText writes to both, so switching types keeps
 * the value. Until setEditType is first called both editors are children, and getText reads the
 * text field.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import javafx.beans.value.ChangeListener;
import javafx.scene.Node;
import javafx.scene.control.RadioButton;
import javafx.scene.control.TextField;
import javafx.scene.control.ToggleGroup;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;

public class SettingValueField extends GridPane {

    private HBox booleanBox;
    private RadioButton trueButton; 
    private RadioButton falseButton;
    private GridPane textPane;
    private TextField textField;

    public SettingValueField() {
        // The toggle group makes the two radio buttons mutually exclusive, and true is selected by
        // default.
        final ToggleGroup pathGroup = new ToggleGroup();
        trueButton = new RadioButton("true");
        trueButton.setToggleGroup(pathGroup);
        trueButton.setSelected(true);
        falseButton = new RadioButton("false");
        falseButton.setToggleGroup(pathGroup);
        booleanBox = new HBox();
        booleanBox.setSpacing(10);
        booleanBox.getChildren().addAll(new Node[]{trueButton, falseButton});
        
        textField = new TextField(); 
        ColumnConstraints column = new ColumnConstraints();
        column.setHgrow(Priority.ALWAYS);
        textPane = new GridPane();
        textPane.getColumnConstraints().add(column);
        textPane.add(textField, 0, 0);
        
        // The ColumnConstraints instance is shared with the inner grid, so both let column 0 grow
        // to the available width.
        this.getColumnConstraints().add(column);
        add(booleanBox, 0, 0);
        add(textPane, 0, 0);
    }

    public void setEditType(final AliasDataType editType) {
        if (editType == AliasDataType.BOOLEAN) {
            getChildren().remove(textPane);
            // Children are removed and re-added rather than hidden; each node keeps the cell-0,0
            // constraints it got in the constructor, and the contains check stops a node from
            // being added twice.
            if (!getChildren().contains(booleanBox)) {
                getChildren().add(booleanBox);
            }
        } else {
            getChildren().remove(booleanBox);
            if (!getChildren().contains(textPane)) {
                getChildren().add(textPane);
            }
        }
    }

    protected String getText() {
        // The editor that is present decides the source, so a value typed in text mode is ignored
        // once the field switches to boolean mode.
        if (getChildren().contains(textPane)) {
            return textField.getText();
        } else {
            return trueButton.isSelected() ? "true" : "false";
        }
    }

    public void setText(final String text) {
        textField.setText(text);
        // Only the exact string "true" selects true; for example "TRUE", "yes" or null all select
        // false.
        trueButton.setSelected("true".equals(text));
        falseButton.setSelected(!"true".equals(text));
    }

    protected void clearSelection() {
        textField.setText("");
        trueButton.setSelected(true);
        // Resetting always returns the field to text mode, whatever type was shown before.
        setEditType(AliasDataType.STRING);
    }

    public void addChangeListener(final ChangeListener<String> listener) {
        // Only edits in the text field reach the listener; toggling the radio buttons does not
        // notify it.
        textField.textProperty().addListener(listener);
    }

    public static AliasDataType getEditType(final AliasEntry entry) {
        final AliasDataType type = entry.getType();
        // An entry with no declared type is edited as a plain string.
        if (type != null) {
            return type;
        }
        return AliasDataType.STRING;
    }

}
