/*
 * Offers a modal choice between a new topology, blueprint or domain profile, using three radio
 * buttons in one toggle group. Each button carries its ComposerFileType as user data. OK reads the
 * type from the selected toggle, passes it to composerPane.openNewEditorPane and closes the
 * dialog; Cancel only closes. selectPaneType preselects the first option and then blocks until the
 * dialog closes.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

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

import oracle.fmwplatform.tools.topeditor.composer.ComposerFileType;
import oracle.fmwplatform.tools.topeditor.composer.ComposerPane;

/**
 * Used to select the type of composer editor file (topology, blueprint, or profile) when creating a new file.
 */
public class NewEditorPaneDialog extends Stage {

    private ToggleGroup toggleGroup;

    public NewEditorPaneDialog(final ComposerPane composerPane) {
        initOwner(composerPane.getStage());

        setTitle("Open Editor");
        initModality(Modality.APPLICATION_MODAL);

        Button okButton = new Button("OK");
        okButton.setDefaultButton(true);
        okButton.setMaxWidth(Double.MAX_VALUE);
        okButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {

                // selected toggle
                Toggle toggle = toggleGroup.getSelectedToggle();
                // The cast works because each radio button's user data is set to a
                // ComposerFileType below.
                ComposerFileType type = (ComposerFileType)toggle.getUserData();

                composerPane.openNewEditorPane(type);

                // The dialog closes only after the new editor pane has been requested.
                close();
            }
        });

        Button cancelButton = new Button("Cancel");
        cancelButton.setCancelButton(true);
        cancelButton.setMaxWidth(Double.MAX_VALUE);
        cancelButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                close();
            }
        });

        GridPane radioPane = new GridPane();
        radioPane.setAlignment(Pos.TOP_LEFT);
        radioPane.setHgap(10);
        radioPane.setVgap(10);

        // Kept as a field because the OK handler reads it when clicked; the handler is created
        // before this assignment but can only run after the dialog is shown.
        toggleGroup = new ToggleGroup();
        RadioButton newTopologyButton = new RadioButton("New Topology");
        newTopologyButton.setToggleGroup(toggleGroup);
        newTopologyButton.setUserData(ComposerFileType.TOPOLOGY);
        RadioButton newBlueprintButton = new RadioButton("New Blueprint");
        newBlueprintButton.setToggleGroup(toggleGroup);
        newBlueprintButton.setUserData(ComposerFileType.BLUEPRINT);
        RadioButton newDomainProfileButton = new RadioButton("New Domain Profile");
        newDomainProfileButton.setToggleGroup(toggleGroup);
        newDomainProfileButton.setUserData(ComposerFileType.DOMAIN_PROFILE);

        int radioIndex = 0;
        radioPane.add(newTopologyButton, 0, radioIndex++);
        radioPane.add(newBlueprintButton, 0, radioIndex++);
        radioPane.add(newDomainProfileButton, 0, radioIndex);

        TilePane buttonRow = new TilePane(Orientation.HORIZONTAL);
        // Two columns put OK and Cancel on one row, and their unbounded max width makes both fill
        // equal tiles.
        buttonRow.setPrefColumns(2);
        buttonRow.setHgap(8.0);
        buttonRow.setPadding(new Insets(16, 0, 0, 0));
        buttonRow.setAlignment(Pos.CENTER_RIGHT);
        buttonRow.getChildren().add(okButton);
        buttonRow.getChildren().add(cancelButton);

        BorderPane box = new BorderPane();
        box.setPadding(new Insets(16, 16, 16, 16));
        box.setCenter(radioPane);
        box.setBottom(buttonRow);
        box.setPrefWidth(300);

        Scene scene = new Scene(box);
        scene.getStylesheets().addAll(composerPane.getStage().getScene().getStylesheets());
        setScene(scene);
        setResizable(false);
        sizeToScene();
    }

    public void selectPaneType() {
        // Index 0 is the topology button because it was added to the group first.
        toggleGroup.getToggles().get(0).setSelected(true);
        showAndWait();
    }
}
