/*
 * Modal confirmation shown before an element is deleted, including a checkbox that turns the
 * confirm-delete preference in ComposerSettings on or off. The static confirm skips the dialog and
 * returns true when that preference is off. Otherwise it builds the dialog and asks with the
 * element's qualified label. The instance confirm returns true only when Delete was pressed.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Orientation;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.TilePane;
import javafx.scene.layout.VBox;
import javafx.stage.Modality;
import javafx.stage.Stage;

import oracle.fmwplatform.tools.topeditor.ComposerSettings;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.model.Element;

public class ConfirmDeleteDialog extends Stage {
    private final Label label;
    /**
     * Shows and edits the global confirm-delete setting, not just this one deletion.
     */
    private final CheckBox confirmDeleteCheck;

    private boolean result;

    public ConfirmDeleteDialog(Stage parentStage) {
        initOwner(parentStage);
        initModality(Modality.APPLICATION_MODAL);

        setTitle("Confirm Delete");

        label = new Label("X");

        confirmDeleteCheck = new CheckBox("Confirm Deletions");
        // Writes the setting as soon as the box is toggled, so the change sticks even if the user
        // then presses Cancel.
        confirmDeleteCheck.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                ComposerSettings.setConfirmDelete(confirmDeleteCheck.isSelected(), true);
            }
        });

        Button deleteButton = new Button("Delete");
        deleteButton.setDefaultButton(true);
        deleteButton.setMaxWidth(Double.MAX_VALUE);
        deleteButton.setOnAction(new EventHandler<ActionEvent>() {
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

        HBox confirmDeleteBox = new HBox();
        confirmDeleteBox.setAlignment(Pos.CENTER_LEFT);
        confirmDeleteBox.getChildren().add(confirmDeleteCheck);

        TilePane buttonBox = new TilePane(Orientation.HORIZONTAL);
        buttonBox.setPrefColumns(2);
        buttonBox.setHgap(8.0);
        buttonBox.getChildren().addAll(deleteButton, cancelButton);

        // Lets the checkbox area take the spare width, which pushes the Delete and Cancel buttons
        // to the right.
        HBox.setHgrow(confirmDeleteBox, Priority.ALWAYS);

        HBox bottomRow = new HBox();
        bottomRow.setSpacing(16.0);
        bottomRow.setAlignment(Pos.CENTER_LEFT);
        bottomRow.getChildren().addAll(confirmDeleteBox, buttonBox);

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
     * Refreshes the checkbox from the current setting each time, because another dialog may have
     * changed it. result is preset to false, so closing the window counts as a cancel.
     */
    public boolean confirm(String text) {
        label.setText("Delete " + text + "?");
        confirmDeleteCheck.setSelected(ComposerSettings.isConfirmDelete());
        sizeToScene();

        result = false;
        showAndWait();

        return result;
    }

    /**
     * When confirmations are turned off, this returns true without showing anything. Otherwise a
     * new dialog is built for each call.
     */
    public static boolean confirm(Stage stage, Element element) {
        if (!ComposerSettings.isConfirmDelete()) {
            return true;
        }
        String text = NameHelper.getQualifiedLabel(element);
        return new ConfirmDeleteDialog(stage).confirm(text);
    }
}
