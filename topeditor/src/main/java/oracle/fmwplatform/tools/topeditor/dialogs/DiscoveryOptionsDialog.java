/*
 * Asks in a modal window whether discovery results should be pruned. create blocks until the
 * window closes and returns the cancel flag, not the OK outcome. After OK, getPruningStatus gives
 * the checkbox state that was read when OK was pressed. Closing the window without a button leaves
 * both flags as they were.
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
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.TilePane;
import javafx.stage.Modality;
import javafx.stage.Stage;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.util.logging.PlatformLogger;

public class DiscoveryOptionsDialog extends Stage {
    /**
     * Shared logger.
     */
    protected static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();

    protected final Label topLabel;

    protected final CheckBox pruneBox;
    private final Button okButton;
    /**
     * Set to true only by the Cancel handler.
     */
    private boolean isCancelled = false;
    /**
     * Copied from the checkbox only when OK is pressed, so ticking the box and then cancelling
     * does not change it.
     */
    private boolean pruning = false;


    public DiscoveryOptionsDialog(EditorPane pane) {
        final Stage parentStage = pane.getStage();
        initOwner(parentStage);
        setTitle(parentStage.getTitle());
        initModality(Modality.APPLICATION_MODAL);

        topLabel = new Label("Discovery Options");
        topLabel.setPadding(new Insets(0, 0, 16, 0));

        okButton = new Button("OK");
        okButton.setDefaultButton(true);
        okButton.setMaxWidth(Double.MAX_VALUE);
        okButton.setOnAction(
                new EventHandler<ActionEvent>() {
                    @Override
                    public void handle(ActionEvent event) {
                        // pruneBox is assigned further down the constructor; this works because
                        // the handler only runs after the constructor has finished.
                        pruning = pruneBox.isSelected();
                        close();
                    }
                });

        Button cancelButton = new Button("Cancel");
        cancelButton.setCancelButton(true);
        cancelButton.setMaxWidth(Double.MAX_VALUE);
        cancelButton.setOnAction(
                new EventHandler<ActionEvent>() {
                    @Override
                    public void handle(ActionEvent event) {
                        isCancelled = true;
                        close();
                    }
                });

        pruneBox = new CheckBox("Prune Result");

        BorderPane box = new BorderPane();

        Scene scene = new Scene(box);

        scene.getStylesheets().addAll(parentStage.getScene().getStylesheets());

        setScene(scene);

        GridPane gridPane = new GridPane();
        gridPane.setAlignment(Pos.TOP_LEFT);
        gridPane.setHgap(10);
        gridPane.setVgap(10);

        // A single column that takes all spare width, holding the one checkbox row.
        ColumnConstraints column = new ColumnConstraints();
        column.setHgrow(Priority.ALWAYS);
        gridPane.getColumnConstraints().addAll(column);

        // Row counter for the grid; only row 0 is used.
        int row = 0;

        gridPane.add(pruneBox, 0, row);

        TilePane buttonRow = new TilePane(Orientation.HORIZONTAL);
        buttonRow.setHgap(8);
        buttonRow.setPadding(new Insets(16, 0, 0, 0));
        buttonRow.setAlignment(Pos.CENTER_RIGHT);

        buttonRow.getChildren().add(okButton);
        buttonRow.getChildren().add(cancelButton);

        box.setPadding(new Insets(16, 16, 16, 16));
        box.setTop(topLabel);
        box.setCenter(gridPane);
        box.setBottom(buttonRow);
        box.setPrefWidth(400);

        sizeToScene();
        setMinWidth(400);
        setMinHeight(100);

    }
    /**
     * Returns true when the user cancelled, so callers should go ahead with discovery only on
     * false.
     */
    public boolean create() {
        showAndWait();
        return isCancelled;
    }

    /**
     * Meaningful only after OK; it stays at its last value (false at first) when the dialog was
     * cancelled or closed.
     */
    public boolean getPruningStatus() {
        return pruning;
    }
}
