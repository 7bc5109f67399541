/*
 * Builds an application-modal window, owned by the given stage, that stacks a key/value editor for
 * variables above a tuning-settings editor, with a heading label on top and a button row below.
 * The constructor lays everything out and then calls the overridable hooks addButtons, addControls
 * and getMinDialogWidth before sizing the window. editParameters sets the heading, binds both
 * editors first to the element and then to the tuning parameters, and blocks in showAndWait until
 * the window is closed. Both editor attributes are set to match the IMPORT_OVERRIDE origin.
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
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.TilePane;
import javafx.stage.Modality;
import javafx.stage.Stage;

import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.editors.KeyValueListEditor;
import oracle.fmwplatform.tools.topeditor.editors.TuningSettingsEditor;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.ElementAttribute;
import oracle.fmwplatform.tools.topeditor.model.LayeredMapSetProperty;
import oracle.fmwplatform.tools.topeditor.model.TuningParameters;
import oracle.fmwplatform.tools.topeditor.model.ValueOrigin;

/**
 * Dialog used to edit tuning import variables and overriding for tuning parameters instances.
 */
public class EditTuningImportDialog extends Stage {

    protected final Stage parentStage;
    protected final Label topLabel;

    private final KeyValueListEditor variablesEditor;
    private final TuningSettingsEditor settingsEditor;

    public EditTuningImportDialog(Stage parentStage) {
        this.parentStage = parentStage;
        initOwner(this.parentStage);

        BorderPane box = new BorderPane();

        Scene scene = new Scene(box);
        // Reuses the owner's stylesheets so the dialog matches it; the parent stage must already
        // have a scene, or getScene() returns null here.
        scene.getStylesheets().addAll(this.parentStage.getScene().getStylesheets());
        setScene(scene);
        setTitle(this.parentStage.getTitle());
        initModality(Modality.APPLICATION_MODAL);

        // Top label
        //
        topLabel = new Label("X");
        topLabel.setPadding(new Insets(0, 0, 16, 0));

        // Variables list editor
        //
        ElementAttribute subsAttribute =
            new ElementAttribute("variables", ElementAttribute.Type.LIST, true);
        // The variables attribute is matched against the IMPORT_OVERRIDE origin, the same origin
        // the settings attribute uses below.
        subsAttribute.setMatchOrigin(ValueOrigin.IMPORT_OVERRIDE);
        variablesEditor = new KeyValueListEditor(subsAttribute, false, "Variable", this);
        variablesEditor.setListPreferredHeight(200.0);

        // Settings editor
        //
        ElementAttribute settingsAttribute =
            new ElementAttribute("settings", ElementAttribute.Type.LIST, true);
        // Only the settings attribute is flagged to use tuning parameters; the variables attribute
        // leaves this unset.
        settingsAttribute.setUseTuningParameters(true);
        settingsAttribute.setMatchOrigin(ValueOrigin.IMPORT_OVERRIDE);
        settingsEditor = new TuningSettingsEditor(settingsAttribute, true, this);
        settingsEditor.setListPreferredHeight(200.0);

        // Pane to stack them vertically
        //
        GridPane grid = new GridPane();
        grid.setVgap(12.0);
        grid.add(variablesEditor, 0, 0);
        grid.add(settingsEditor, 0, 1);
        grid.setPrefWidth(400);

        ColumnConstraints column1 = new ColumnConstraints();
        column1.setHgrow(Priority.ALWAYS);
        // A single column set to grow always lets both editors stretch to the full width of the
        // window.
        grid.getColumnConstraints().addAll(column1);

        // Buttons for dialog
        //
        TilePane buttonRow = new TilePane(Orientation.HORIZONTAL);
        buttonRow.setHgap(8.0);
        buttonRow.setPadding(new Insets(16, 0, 0, 0));
        buttonRow.setAlignment(Pos.CENTER_RIGHT);
        // Called from the base constructor, so an override runs before any field initializers of
        // the subclass.
        addButtons(buttonRow);

        box.setPadding(new Insets(16, 16, 16, 16));
        box.setTop(topLabel);
        box.setCenter(grid);
        box.setBottom(buttonRow);

        // Runs after the top, centre and bottom regions are set, so a subclass can add to or
        // replace them.
        addControls(box);

        // Taken from the overridable getMinDialogWidth (400 by default); the minimum height is
        // fixed at 500.
        setMinWidth(getMinDialogWidth());
        setMinHeight(500.0);
        sizeToScene();
    }

    protected void addControls(BorderPane box) {
        // Hook
    }

    protected int getMinDialogWidth() {
        return 400;
    }

    /**
     * The default row holds only Close; because it is the cancel button, pressing Escape also
     * closes the dialog.
     */
    protected void addButtons(TilePane buttonRow) {
        // Cancel button for closing the dialog
        Button closeButton = new Button("Close");
        closeButton.setCancelButton(true);
        closeButton.setMaxWidth(Double.MAX_VALUE); // for tile sizing
        closeButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                close();
            }
        });

        buttonRow.getChildren().add(closeButton);
    }

    /**
     * The heading calls tuningParameters.toString(), so this method needs a non-null argument. The
     * editors are bound to the element before the tuning parameters, and the call returns only
     * when the window closes.
     */
    public void editParameters(Element element, TuningParameters tuningParameters) {
        topLabel.setText("Edit Variables for Tuning Parameters " + NameHelper.quote(tuningParameters.toString()));

        updateEditors(element);
        updateEditors(tuningParameters);

        showAndWait();
    }

    protected void updateEditors(Element element) {
        variablesEditor.setElement(element);
        settingsEditor.setElement(element);
    }

    /**
     * With null, both editors are disabled and their properties cleared. Otherwise the variables
     * editor gets a layered property built from the variable set and the override variable set,
     * and the settings editor gets the variable set's combined map together with a layered
     * property over the settings.
     */
    protected void updateEditors(TuningParameters tuningParameters) {
        variablesEditor.setDisable(tuningParameters == null);
        settingsEditor.setDisable(tuningParameters == null);
        if (tuningParameters == null) {
            variablesEditor.setProperty(null);
            settingsEditor.setProperty(null);
        } else {
            variablesEditor.setSourceName(tuningParameters.toString());
            variablesEditor.setProperty(new LayeredMapSetProperty(tuningParameters.getVariableSet(),
                                                                  tuningParameters.getOverrideVariableSet()));

            settingsEditor.setVariableMap(tuningParameters.getVariableSet().getCombinedMap());
            settingsEditor.setProperty(new LayeredMapSetProperty(tuningParameters.getSettings()));
        }
    }
}
