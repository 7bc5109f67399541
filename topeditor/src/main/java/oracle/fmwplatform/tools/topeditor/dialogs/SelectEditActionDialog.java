/*
 * Offers a list of EditActions as radio buttons and returns the one the user chose, or null. The
 * constructor builds the frame once with an empty grid and OK and Cancel buttons. selectEditAction
 * fills the grid with one radio per action, in list order, and blocks in showAndWait. OK stores
 * the selected radio's EditAction before closing. Cancel or closing the window leaves the result
 * null.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import java.util.List;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Orientation;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.RadioButton;
import javafx.scene.control.Toggle;
import javafx.scene.control.ToggleGroup;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.TilePane;
import javafx.stage.Modality;
import javafx.stage.Stage;

import oracle.fmwplatform.tools.topeditor.action.EditAction;

/**
 * Present a list of EditActions.
 * The user can select one of the EditActions by choosing one of the radio buttons.
 */
public class SelectEditActionDialog extends Stage {

    /**
     * Cleared and refilled on each selectEditAction call.
     */
    private final GridPane radioPane;
    /**
     * A fresh group is made on each call, and the OK handler reads whichever group is current.
     */
    private ToggleGroup actionGroup;
    private EditAction selectedAction;

    public SelectEditActionDialog(Stage parentStage) {

        initOwner(parentStage);
        setTitle(parentStage.getTitle());
        initModality(Modality.APPLICATION_MODAL);


        final Button okButton = new Button("OK");
        okButton.setDefaultButton(true);
        okButton.setMaxWidth(Double.MAX_VALUE);
        okButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                final Toggle toggle = actionGroup.getSelectedToggle();
                // No radio is preselected, so pressing OK with nothing chosen leaves the result
                // null, the same as Cancel.
                if (toggle != null) {
                    selectedAction = (EditAction) toggle.getUserData();
                }
                close();
            }
        });

        final Button cancelButton = new Button("Cancel");
        cancelButton.setCancelButton(true);
        cancelButton.setMaxWidth(Double.MAX_VALUE);
        cancelButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                close();
            }
        });

        radioPane = new GridPane();
        radioPane.setAlignment(Pos.TOP_LEFT);
        radioPane.setHgap(10);
        radioPane.setVgap(10);

        final TilePane buttonRow = new TilePane(Orientation.HORIZONTAL);
        buttonRow.setHgap(8);
        buttonRow.setPadding(new Insets(16, 0, 0, 0));
        buttonRow.setAlignment(Pos.CENTER_RIGHT);
        buttonRow.getChildren().add(okButton);
        buttonRow.getChildren().add(cancelButton);

        final BorderPane box = new BorderPane();
        box.setPadding(new Insets(16, 16, 16, 16));
        box.setCenter(radioPane);
        box.setBottom(buttonRow);

        // Together with setMinWidth and setMinHeight below, this keeps the window from going below
        // 400 by 100.
        box.setPrefWidth(400);

        final Scene scene = new Scene(box);
        scene.getStylesheets().addAll(parentStage.getScene().getStylesheets());
        setScene(scene);

        sizeToScene();
        setMinWidth(400);
        setMinHeight(100);
    }

    public EditAction selectEditAction(final List<EditAction> editActions) {
        this.radioPane.getChildren().clear();
        actionGroup = new ToggleGroup();

        int index = 0;
        for (final EditAction editAction : editActions) {
            // The label takes the name property's value once, so later changes to the name are not
            // shown.
            final RadioButton rb = new RadioButton(editAction.nameProperty().getValue());
            rb.setUserData(editAction);
            rb.setToggleGroup(actionGroup);
            this.radioPane.add(rb, 0, index++);
        }

        // Resizes to fit however many rows the list produced; an empty list shows only the
        // buttons.
        sizeToScene();

        // Reset before showing so that a cancelled call returns null rather than an action chosen
        // earlier.
        selectedAction = null;
        showAndWait();

        return selectedAction;
    }
}
