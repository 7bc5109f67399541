package oracle.fmwplatform.tools.topeditor.dialogs.etcd;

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
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.TilePane;
import javafx.stage.Modality;
import javafx.stage.Stage;

/**
 * Dialog which allows a directory name to be entered.
 *
 */
public class NodeNameDialog extends Stage {
    /*
     * Actual dialog
     */
    private final Label label;
    /**
     * The label text is a placeholder; getDirectoryName sets the real prompt each time the dialog
     * is shown.
     */
    private final TextField nameField;
    private final Button okButton;

    /*
     * Result
     */
    private String result;

    /**
     * Creates a new directory name dialog.
     * 
     * @param parentStage   parent stage
     */
    public NodeNameDialog(Stage parentStage) {
        // Set dialog characteristics
        initOwner(parentStage);
        setTitle("Enter Directory Name");
        initModality(Modality.APPLICATION_MODAL);

        // Label
        label = new Label("X");

        // Node name field
        nameField = new TextField();
        nameField.textProperty().addListener(new ChangeListener<String>() {
            @Override
            public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
                // Revalidate on each keystroke so OK is enabled only for a non-empty name.
                updateButtons();
            }
        });

        // Buttons
        okButton = new Button("OK");
        okButton.setDefaultButton(true);
        okButton.setMaxWidth(Double.MAX_VALUE);
        okButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                // The entered text is returned as is, without trimming; a name of only spaces
                // passes isValid.
                result = nameField.getText();
                close();
            }
        });
        Button cancelButton = new Button("Cancel");
        // Escape triggers Cancel, which leaves result null.
        cancelButton.setCancelButton(true);
        cancelButton.setMaxWidth(Double.MAX_VALUE);
        cancelButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                result = null;
                close();
            }
        });

        // Button holder
        TilePane buttonRow = new TilePane(Orientation.HORIZONTAL);
        buttonRow.setHgap(8);
        buttonRow.setAlignment(Pos.CENTER_RIGHT);
        buttonRow.getChildren().add(okButton);
        buttonRow.getChildren().add(cancelButton);

        /*
         * Create columns
         */
        ColumnConstraints column1 = new ColumnConstraints();
        column1.setHgrow(Priority.ALWAYS);

        /*
         * Create layout
         */
        GridPane grid = new GridPane();
        grid.getColumnConstraints().addAll(column1);
        grid.setPadding(new Insets(16, 16, 16, 16));
        grid.setVgap(12);
        grid.add(label, 0, 0);
        grid.add(nameField, 0, 1);
        grid.add(buttonRow, 0, 2);

        /*
         * Create scene
         */
        Scene scene = new Scene(grid);
        // Reuses the parent's stylesheets so the dialog looks like the main window; the parent
        // must already have a scene.
        scene.getStylesheets().addAll(parentStage.getScene().getStylesheets());
        setScene(scene);
        sizeToScene();
        setMinWidth(300);
        setResizable(false);
    }

    /*
     * When the contents of the name field change, enable or disable the
     * buttons as needed.
     */
    private void updateButtons() {
        okButton.setDisable(!isValid(nameField.getText()));
    }

    /*
     * Return true if we can use this name
     */
    private static boolean isValid(String name) {
        // Only empty or null is rejected; no other character checks are made.
        return !(name == null || name.isEmpty());
    }

    /**
     * Show the dialog, return the directory name entered or null if canceled.
     * 
     * @return node name entered or null if canceled
     */
    public String getDirectoryName() {
        label.setText("Enter name for new directory");
        // Reset state on each show, because one dialog instance may be reused and must not return
        // or display the previous name.
        result = null;
        nameField.setText("");
        // Called explicitly since setting the text to the same empty value may not fire the change
        // listener.
        updateButtons();
        showAndWait();
        return result;
    }
}
