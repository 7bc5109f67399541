/*
 * A reusable modal dialog for entering one typed value for an external setting. createValue resets
 * the form and blocks until the window closes. The OK handler builds an ExternalSettingValue from
 * the chosen data type and the trimmed text, and Cancel or closing the window leaves the result
 * null. A text listener keeps OK disabled while the trimmed value is empty.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import java.util.Arrays;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Orientation;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.TilePane;
import javafx.stage.Modality;
import javafx.stage.Stage;

import oracle.fmwplatform.envspec.model.tuning.TypedValue;
import oracle.fmwplatform.tools.topeditor.model.ExternalSetting;
import oracle.fmwplatform.tools.topeditor.model.ExternalSettingValue;

public class AddExternalValueDialog extends Stage {

    private final Label topLabel;
    private final Button okButton;
    private final TextField valueField;
    private final ComboBox<TypedValue.DataType> typeCombo;
    
    /**
     * Written only by the OK handler; createValue resets it to null before each showing.
     */
    private ExternalSettingValue result;
    
    public AddExternalValueDialog(Stage parentStage) {
        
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
                
                // createValue selects index 0 before showing, so the type is non-null as long as
                // DataType has at least one constant. The text is trimmed, so "  42 " is stored as
                // "42".
                TypedValue.DataType type = typeCombo.getValue();
                String value = valueField.getText().trim();
                result = new ExternalSettingValue(type);
                result.setValue(value);
                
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
        
        typeCombo = new ComboBox<TypedValue.DataType>();
        // Offers every DataType constant in declaration order, and index 0 is the default.
        typeCombo.getItems().addAll(Arrays.asList(TypedValue.DataType.values()));

        valueField = new TextField();
        
        // Re-checks the OK button on every edit of the value field.
        ChangeListener<String> fieldListener = new ChangeListener<String>() { 
            @Override 
            public void changed(ObservableValue<? extends String> observable,
                String oldValue, String newValue) { 
                
                updateButtons();
            } 
        };    

        valueField.textProperty().addListener(fieldListener);            
        
        // Fields Pane
        GridPane gridPane = new GridPane();
        gridPane.setAlignment(Pos.TOP_LEFT);
        gridPane.setHgap(10.0);
        gridPane.setVgap(10.0);

        ColumnConstraints column1 = new ColumnConstraints();
        ColumnConstraints column2 = new ColumnConstraints();
        // Only the second column grows, so the field and combo widen with the window while the
        // labels keep their natural width.
        column2.setHgrow(Priority.ALWAYS);
        gridPane.getColumnConstraints().addAll(column1, column2);

        gridPane.add(new Label("Value:"), 0, 0);
        gridPane.add(valueField, 1, 0);
        gridPane.add(new Label("Type:"), 0, 1);
        gridPane.add(typeCombo, 1, 1);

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
     * OK is disabled when the trimmed text is empty. For example, "   " disables it and " x "
     * enables it.
     */
    private void updateButtons() {
        
        String value = valueField.getText();
        value = (value == null) ? "" : value.trim();
        
        okButton.setDisable(value.isEmpty());
    }

    /**
     * The type argument only appears in the prompt. The explicit updateButtons call is needed
     * because setText("") fires no change event when the field is already empty, which would
     * otherwise leave OK in its old state on the first showing.
     */
    public ExternalSettingValue createValue(ExternalSetting.Type type) {
        
        topLabel.setText("Add Value for " + type + " Setting");
        typeCombo.getSelectionModel().select(0);
        valueField.setText("");
        updateButtons();

        // Reset so a value from a previous showing is not returned after a cancel.
        result = null;
        showAndWait();
        return result;
    }
}
