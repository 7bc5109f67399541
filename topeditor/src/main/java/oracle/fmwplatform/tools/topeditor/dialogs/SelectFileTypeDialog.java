/*
 * Asks whether a file name should end in .xml or .json and returns the name with the chosen
 * suffix. The constructor builds the dialog once with two radios whose user data is the suffix.
 * selectFileType sets the title and heading from the given prefix, selects XML, clears the result
 * and blocks in showAndWait. OK stores the selected suffix and closes the dialog. Cancel or
 * closing the window leaves the suffix null, and selectFileType then returns null.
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

import oracle.fmwplatform.tools.topeditor.NameHelper;

/**
 * Select whether a file name gets an XML or a JSON suffix.
 */
public class SelectFileTypeDialog extends Stage {

    /**
     * Its text from the constructor is replaced before selectFileType shows the dialog.
     */
    private Label titleLabel;
    private ToggleGroup actionGroup;
    /**
     * The suffix including its dot; only the OK handler sets it.
     */
    private String resultSuffix;

    /**
     * Create a modal dialog owned by the parent stage.
     *
     * @param parentStage owner whose stylesheets are reused
     */
    public SelectFileTypeDialog(Stage parentStage) {

        initOwner(parentStage);
        // No title is set here because selectFileType sets it from the prefix on each call.
        initModality(Modality.APPLICATION_MODAL);

        final Button okButton = new Button("OK");
        okButton.setDefaultButton(true);
        okButton.setMaxWidth(Double.MAX_VALUE);
        okButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                final Toggle toggle = actionGroup.getSelectedToggle();
                // selectFileType selects XML before showing, so a toggle is selected when OK is
                // pressed.
                resultSuffix = (String) toggle.getUserData();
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
        final RadioButton selectButton = new RadioButton("XML");
        selectButton.setToggleGroup(actionGroup);
        selectButton.setUserData(".xml");

        final RadioButton newButton = new RadioButton("JSON");
        newButton.setToggleGroup(actionGroup);
        newButton.setUserData(".json");

        int radioIndex = 0;
        radioPane.add(selectButton, 0, radioIndex++);
        radioPane.add(newButton, 0, radioIndex++);

        final TilePane buttonRow = new TilePane(Orientation.HORIZONTAL);
        buttonRow.setPrefColumns(3);
        buttonRow.setHgap(8);
        buttonRow.setAlignment(Pos.CENTER_RIGHT);
        buttonRow.getChildren().add(okButton);
        buttonRow.getChildren().add(cancelButton);

        titleLabel = new Label("X");

        BorderPane.setMargin(radioPane, new Insets(16, 0, 0, 0));
        BorderPane.setMargin(buttonRow, new Insets(16, 0, 0, 0));

        final BorderPane box = new BorderPane();
        box.setPadding(new Insets(16, 16, 16, 16));
        box.setTop(titleLabel);
        box.setCenter(radioPane);
        box.setBottom(buttonRow);

        final Scene scene = new Scene(box);
        scene.getStylesheets().addAll(parentStage.getScene().getStylesheets());
        setScene(scene);

        sizeToScene();
        setResizable(false);
    }

    public String selectFileType(final String prefix) {

        final String title = "Select File Type for " + NameHelper.quote(prefix);
        setTitle(title);
        titleLabel.setText(title);

        // Index 0 is XML, the first radio added, so XML is the default each time.
        actionGroup.getToggles().get(0).setSelected(true);

        // Reset so that a cancelled call does not reuse an earlier suffix.
        resultSuffix = null;

        // The heading's width depends on the prefix, so the window is resized by code even though
        // the user cannot resize it.
        sizeToScene();
        showAndWait();

        // For example, prefix "domain" with JSON chosen returns "domain.json", while Cancel
        // returns null.
        return resultSuffix == null ? null : (prefix + resultSuffix);
    }
}
