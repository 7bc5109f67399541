/*
 * Modal yes/no prompt asking whether to overwrite something described by the caller. confirm puts
 * the description into the question, blocks until Overwrite, Cancel or the window close ends the
 * dialog, and returns true only for Overwrite. The layout matches the delete confirmation, with
 * the checkbox slot left empty.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Orientation;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.TilePane;
import javafx.scene.layout.VBox;
import javafx.stage.Modality;
import javafx.stage.Stage;

/**
 *  A dialog to confirm whether to overwrite something
 */
public class ConfirmOverwriteDialog extends Stage {
    private final Label label;

    /**
     * Set by the button handlers; confirm presets it to false.
     */
    private boolean result;

    public ConfirmOverwriteDialog(Stage parentStage) {
        initOwner(parentStage);
        initModality(Modality.APPLICATION_MODAL);

        setTitle("Confirm Overwrite");

        label = new Label("X");

        Button overwriteButton = new Button("Overwrite");
        overwriteButton.setDefaultButton(true);
        overwriteButton.setMaxWidth(Double.MAX_VALUE);
        overwriteButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                result = true;
                close();
            }
        });

        Button cancelButton = new Button("Cancel");
        cancelButton.setCancelButton(true);
        cancelButton.setMaxWidth(Double.MAX_VALUE);
        cancelButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                result = false;
                close();
            }
        });

        // Empty box that exists only to take spare width, which keeps the buttons right-aligned.
        HBox confirmOverwriteBox = new HBox();
        confirmOverwriteBox.setAlignment(Pos.CENTER_LEFT);

        TilePane buttonBox = new TilePane(Orientation.HORIZONTAL);
        buttonBox.setPrefColumns(2);
        buttonBox.setHgap(8.0);
        buttonBox.getChildren().addAll(overwriteButton, cancelButton);

        // The Priority.ALWAYS grow makes the empty box absorb the extra row width.
        HBox.setHgrow(confirmOverwriteBox, Priority.ALWAYS);

        HBox bottomRow = new HBox();
        bottomRow.setSpacing(16.0);
        bottomRow.setAlignment(Pos.CENTER_LEFT);
        bottomRow.getChildren().addAll(confirmOverwriteBox, buttonBox);

        VBox box = new VBox();
        box.setAlignment(Pos.CENTER);
        box.setSpacing(16.0);
        box.setPadding(new Insets(16.0, 16.0, 16.0, 16.0));
        box.getChildren().addAll(label, bottomRow);

        Scene scene = new Scene(box);
        scene.getStylesheets().addAll(parentStage.getScene().getStylesheets());

        setScene(scene);
        sizeToScene();
        setResizable(false);
    }

    /**
     * For example, the text "x.xml" gives "Overwrite x.xml?". Closing the window without a button
     * leaves result false, which means do not overwrite.
     */
    public boolean confirm(String text) {
        label.setText("Overwrite " + text + "?");
        sizeToScene();

        result = false;
        showAndWait();

        return result;
    }
}
