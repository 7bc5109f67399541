/*
 * Asks the user to pick one of three composer file types (topology, blueprint or domain profile)
 * through a radio group. The constructor builds the whole dialog once, and each radio carries its
 * ComposerFileType as user data. selectType resets the choice to the first radio, clears the
 * previous result and blocks in showAndWait. OK copies the selected radio's user data into
 * selectedType and closes the dialog. Cancel or closing the window leaves the result null, so the
 * caller gets either a type or null for a cancelled choice.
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
import javafx.scene.control.RadioButton;
import javafx.scene.control.Toggle;
import javafx.scene.control.ToggleGroup;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.TilePane;
import javafx.stage.Modality;
import javafx.stage.Stage;

import oracle.fmwplatform.tools.topeditor.composer.ComposerFileType;

/**
 * Choose a topology, blueprint or domain profile.
 */
public class SelectContentTypeDialog extends Stage {

    /**
     * Used both as the window title and as the heading label.
     */
    private static final String TITLE = "Select Content Type";

    private ToggleGroup actionGroup;
    /**
     * Result of the last selectType call; only the OK handler sets it.
     */
    private ComposerFileType selectedType;

    /**
     * Create a modal dialog owned by the parent stage.
     *
     * @param parentStage owner whose stylesheets are reused
     */
    public SelectContentTypeDialog(Stage parentStage) {

        initOwner(parentStage);
        setTitle(TITLE);
        initModality(Modality.APPLICATION_MODAL);


        final Button okButton = new Button("OK");
        okButton.setDefaultButton(true);
        okButton.setMaxWidth(Double.MAX_VALUE);
        okButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                // selectType selects a radio before showing, and clicking a selected radio in a
                // group does not deselect it, so a toggle is selected when OK is pressed.
                final Toggle toggle = actionGroup.getSelectedToggle();
                selectedType = (ComposerFileType) toggle.getUserData();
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

        final GridPane radioPane = new GridPane();
        radioPane.setAlignment(Pos.TOP_LEFT);
        radioPane.setHgap(10);
        radioPane.setVgap(10);

        actionGroup = new ToggleGroup();
        final RadioButton selectButton = new RadioButton("Topology");
        selectButton.setToggleGroup(actionGroup);
        // selectType returns this user data, not the button text.
        selectButton.setUserData(ComposerFileType.TOPOLOGY);

        final RadioButton newButton = new RadioButton("Blueprint");
        newButton.setToggleGroup(actionGroup);
        newButton.setUserData(ComposerFileType.BLUEPRINT);

        final RadioButton newEncryptedButton = new RadioButton("Domain Profile");
        newEncryptedButton.setToggleGroup(actionGroup);
        newEncryptedButton.setUserData(ComposerFileType.DOMAIN_PROFILE);

        // One column with rows 0 to 2 in the order Topology, Blueprint, Domain Profile; this is
        // also the order of the group's toggles.
        int radioIndex = 0;
        radioPane.add(selectButton, 0, radioIndex++);
        radioPane.add(newButton, 0, radioIndex++);
        radioPane.add(newEncryptedButton, 0, radioIndex);

        final TilePane buttonRow = new TilePane(Orientation.HORIZONTAL);
        // Room for three equal tiles; because maxWidth is MAX_VALUE, OK and Cancel stretch to the
        // same tile width.
        buttonRow.setPrefColumns(3);
        buttonRow.setHgap(8);
        buttonRow.setAlignment(Pos.CENTER_RIGHT);
        buttonRow.getChildren().add(okButton);
        buttonRow.getChildren().add(cancelButton);

        BorderPane.setMargin(radioPane, new Insets(16, 0, 0, 0));
        BorderPane.setMargin(buttonRow, new Insets(16, 0, 0, 0));

        final BorderPane box = new BorderPane();
        box.setPadding(new Insets(16, 16, 16, 16));
        box.setTop(new Label(TITLE));
        box.setCenter(radioPane);
        box.setBottom(buttonRow);

        final Scene scene = new Scene(box);
        scene.getStylesheets().addAll(parentStage.getScene().getStylesheets());
        setScene(scene);

        sizeToScene();
        // The size is fixed because the content does not change after construction.
        setResizable(false);
    }

    public ComposerFileType selectType() {

        // Index 0 is Topology, the first radio added to the group, so it is the default each time.
        actionGroup.getToggles().get(0).setSelected(true);

        // Reset so that a result from an earlier use is not returned by a cancelled one.
        selectedType = null;

        showAndWait();

        return selectedType;
    }
}
