/*
 * A reusable modal dialog for entering a name/value pair. createKeyValuePair sets the prompt,
 * clears both inputs, runs the beforeShow hook, blocks until the window closes and returns the
 * pair built by OK, or null. The input controls are created through allocateKeyField and
 * allocateValueField, read through getKeyText and getValueText, and reset through the clear
 * methods. Subclasses can therefore swap the text fields for other controls, provided they
 * override all of these together. When an input becomes disabled, a shared tooltip from
 * getTooltipText is shown on its wrapper pane.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Orientation;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.control.Tooltip;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.Region;
import javafx.scene.layout.TilePane;
import javafx.stage.Modality;
import javafx.stage.Stage;

import oracle.fmwplatform.tools.topeditor.model.KeyValuePair;

public class AddKeyValueDialog extends Stage {

    private final Label topLabel;
    private final Button okButton;

    /**
     * Names the kind of pair in the prompt: "Add <typeName> for <sourceName>".
     */
    private final String typeName;
    
    /**
     * These are not final because the allocate methods assign them. A subclass override that does
     * not call super leaves them null, so it must also override the matching getter and clear
     * method.
     */
    private TextField keyField;
    private TextField valueField;
    
    private KeyValuePair result;
    
    public AddKeyValueDialog(Stage parentStage, String typeName) {
        
        this.typeName = typeName;
        
        initOwner(parentStage);
        setTitle(parentStage.getTitle());
        initModality(Modality.APPLICATION_MODAL);

        topLabel = new Label("X");
        topLabel.setPadding(new Insets(0, 0, 16, 0));

        // OK Button
        okButton = new Button("OK");
        okButton.setDefaultButton(true);
        okButton.setMaxWidth(Double.MAX_VALUE);
        okButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                
                // Read through the overridable getters so subclass controls are honored. The text
                // is not trimmed here, even though updateButtons checks trimmed values.
                String key = getKeyText();
                String value = getValueText();
                result = new KeyValuePair(key, value);
                
                close();
            }
        });
        
        // Cancel Button
        Button cancelButton = new Button("Cancel");
        cancelButton.setCancelButton(true);
        cancelButton.setMaxWidth(Double.MAX_VALUE);
        cancelButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                close();
            }
        });
        
        // One tooltip is shared by both inputs; its text is reset from getTooltipText each time an
        // input becomes disabled.
        final Tooltip tooltip = new Tooltip();

        // The allocate methods run inside the constructor, so a subclass override executes before
        // the subclass's own field initializers. This local variable shadows the keyField field
        // and holds whatever Region the method returns.
        Region keyField = allocateKeyField();
        // The tooltip is installed on a wrapper pane rather than on the input, since a disabled
        // node does not receive the mouse events that show a tooltip.
        final Pane keyWrapper = new Pane();
        keyWrapper.getChildren().add(keyField);

        Region valueField = allocateValueField();
        final Pane valueWrapper = new Pane();
        valueWrapper.getChildren().add(valueField);
        
        // When the key input becomes disabled, the tooltip is installed only if getTooltipText is
        // non-null. Re-enabling it, or a null text, removes the tooltip. With the base
        // getTooltipText returning null, no tooltip ever appears unless a subclass supplies text.
        keyField.disableProperty().addListener(new ChangeListener<Boolean>() {
            @Override public void changed(
                ObservableValue<? extends Boolean> observable, Boolean oldValue,
                Boolean newValue) {
                
                if ((newValue != null) && newValue) {
                    
                    String tooltipText = getTooltipText();
                    if (tooltipText != null) {
                        tooltip.setText(tooltipText);
                        Tooltip.install(keyWrapper, tooltip);
                    } else {
                        Tooltip.uninstall(keyWrapper, tooltip);
                    }
                    
                } else {
                    Tooltip.uninstall(keyWrapper, tooltip);
                }
            }
        });
        
        // Mirrors the key listener for the value input, using the same tooltip instance.
        valueField.disableProperty().addListener(new ChangeListener<Boolean>() {
            @Override public void changed(
                ObservableValue<? extends Boolean> observable, Boolean oldValue,
                Boolean newValue) {
                
                if ((newValue != null) && newValue) {
                    
                    String tooltipText = getTooltipText();
                    if (tooltipText != null) {
                        tooltip.setText(tooltipText);
                        Tooltip.install(valueWrapper, tooltip);
                    } else {
                        Tooltip.uninstall(valueWrapper, tooltip);
                    }
                    
                } else {
                    Tooltip.uninstall(valueWrapper, tooltip);
                }
            }
        });

        // Fields Pane
        GridPane gridPane = new GridPane();
        gridPane.setAlignment(Pos.TOP_LEFT);
        gridPane.setHgap(10.0);
        gridPane.setVgap(10.0);

        ColumnConstraints column1 = new ColumnConstraints();
        ColumnConstraints column2 = new ColumnConstraints();
        column2.setHgrow(Priority.ALWAYS);
        gridPane.getColumnConstraints().addAll(column1, column2);

        // The grid holds the wrappers, not the inputs, so the tooltip hooks stay in place whatever
        // Region a subclass returns.
        gridPane.add(new Label("Name:"), 0, 0);
        gridPane.add(keyWrapper, 1, 0);
        gridPane.add(new Label("Value:"), 0, 1);
        gridPane.add(valueWrapper, 1, 1);

        // Button Pane
        TilePane buttonRow = new TilePane(Orientation.HORIZONTAL);
        buttonRow.setHgap(8.0);
        buttonRow.setPadding(new Insets(16, 0, 0, 0));
        buttonRow.setAlignment(Pos.CENTER_RIGHT);
        buttonRow.getChildren().add(okButton);
        buttonRow.getChildren().add(cancelButton);

        BorderPane box = new BorderPane();
        box.setPadding(new Insets(16, 16, 16, 16));
        box.setTop(topLabel);
        box.setCenter(gridPane);
        box.setBottom(buttonRow);
        box.setPrefWidth(400);

        Scene scene = new Scene(box);
        scene.getStylesheets().addAll(parentStage.getScene().getStylesheets());
        setScene(scene);
        sizeToScene();
        setMinWidth(400);
        setMinHeight(100);
    }

    /**
     * Creates the default key input and wires it so every edit re-runs updateButtons. Subclasses
     * returning another control must call updateButtons themselves when its content changes.
     */
    protected Region allocateKeyField() {
        
        ChangeListener<String> fieldListener = new ChangeListener<String>() { 
            @Override 
            public void changed(ObservableValue<? extends String> observable,
                String oldValue, String newValue) { 
                
                updateButtons();
            } 
        };    
        
        keyField = new TextField();
        keyField.textProperty().addListener(fieldListener);     
        return keyField;
    }

    protected Region allocateValueField() {
        
        ChangeListener<String> fieldListener = new ChangeListener<String>() { 
            @Override 
            public void changed(ObservableValue<? extends String> observable,
                String oldValue, String newValue) { 
                
                updateButtons();
            } 
        };    
        
        valueField = new TextField();
        valueField.textProperty().addListener(fieldListener);     
        return valueField;
    }

    /**
     * Whatever this returns is what validation checks and what becomes the pair's key.
     */
    protected String getKeyText() {
        return keyField.getText();
    }
    
    protected String getValueText() {
        return valueField.getText();
    }
    
    /**
     * setText("") re-runs updateButtons through the listener only when the text actually changes.
     */
    protected void clearKeySelection() {
        
        keyField.setText("");
    }

    protected void clearValueSelection() {
        
        valueField.setText("");
    }
    
    /**
     * OK is enabled only when both trimmed texts are non-empty. For example, key "a" with value "
     * " stays disabled. Null is treated as empty so that subclass controls with no value are
     * handled.
     */
    protected void updateButtons() {
        
        String key = getKeyText();
        key = (key == null) ? "" : key.trim();
        
        String value = getValueText();
        value = (value == null) ? "" : value.trim();
        
        boolean valid = !key.isEmpty() && !value.isEmpty();
        okButton.setDisable(!valid);
    }
    
    /**
     * A hook called after the inputs are cleared and just before the window is shown; the base
     * does nothing.
     */
    protected void beforeShow() {
    }
    
    /**
     * A null return means the disabled inputs get no tooltip.
     */
    protected String getTooltipText() {
        
        return null;
    }

    /**
     * Blocks on the JavaFX application thread until the window closes, then returns the pair built
     * by OK, or null after Cancel or closing the window.
     */
    public KeyValuePair createKeyValuePair(String sourceName) {
        
        topLabel.setText("Add " + typeName + " for " + sourceName);
        clearKeySelection();
        clearValueSelection();
        // Called explicitly because the clear calls fire no change event when the inputs are
        // already empty.
        updateButtons();
        
        result = null;
        beforeShow();
        showAndWait();
        return result;
    }
}
