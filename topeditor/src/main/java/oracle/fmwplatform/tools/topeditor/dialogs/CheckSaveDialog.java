/*
 * Modal prompt that asks whether to save the changes in an EditorPane and reports Save, Discard or
 * Cancel. checkSave sets the question text, blocks until a button or the window close ends the
 * dialog, and returns the choice. The choice is stored in a field that each button writes before
 * closing.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import java.io.File;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Orientation;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.TilePane;
import javafx.scene.layout.VBox;
import javafx.stage.Modality;
import javafx.stage.Stage;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;

public class CheckSaveDialog extends Stage {
    private final Label label;

    /**
     * Written by the button handlers, and preset to CANCEL by checkSave so that closing the window
     * without a button counts as cancel.
     */
    private Result result;

    public static enum Result { SAVE, DISCARD, CANCEL };

    public CheckSaveDialog(EditorPane pane) {
        // Owned by the editor's stage and reusing its title, so the prompt is clearly tied to that
        // window.
        initOwner(pane.getStage());

        setTitle(pane.getStage().getTitle());

        initModality(Modality.APPLICATION_MODAL);

        label = new Label("Save changes?");

        Button saveButton = new Button("Save");
        saveButton.setMaxWidth(Double.MAX_VALUE);
        saveButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                result = Result.SAVE;
                close();
            }
        });

        Button discardButton = new Button("Discard");
        discardButton.setMaxWidth(Double.MAX_VALUE);
        discardButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                result = Result.DISCARD;
                close();
            }
        });

        Button cancelButton = new Button("Cancel");
        cancelButton.setCancelButton(true);
        cancelButton.setMaxWidth(Double.MAX_VALUE);
        cancelButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                result = Result.CANCEL;
                close();
            }
        });

        TilePane buttonRow = new TilePane(Orientation.HORIZONTAL);
        // Three preferred columns keep all three buttons on one row.
        buttonRow.setPrefColumns(3);
        buttonRow.setHgap(8.0);
        buttonRow.setAlignment(Pos.CENTER);
        buttonRow.getChildren().addAll(saveButton, discardButton, cancelButton);

        VBox box = new VBox();
        box.setAlignment(Pos.CENTER);
        box.setSpacing(16.0);
        box.setPadding(new Insets(16.0, 16.0, 16.0, 16.0));
        box.getChildren().addAll(label, buttonRow);

        Scene scene = new Scene(box);
        scene.getStylesheets().addAll(pane.getStage().getScene().getStylesheets());

        setScene(scene);
        sizeToScene();
        setResizable(false);
    }

    /**
     * With a file, the question names the quoted path, for example "Save changes to" plus the
     * quoted path and "?". A null file gives the generic question. sizeToScene runs after the text
     * changes so a long path is not clipped.
     */
    public Result checkSave(File file) {
        String text = "Save changes?";
        if (file != null) {
            text = "Save changes to " + NameHelper.quote(file.getPath()) + "?";
        }
        label.setText(text);
        sizeToScene();

        result = Result.CANCEL;
        showAndWait();

        return result;
    }
}
