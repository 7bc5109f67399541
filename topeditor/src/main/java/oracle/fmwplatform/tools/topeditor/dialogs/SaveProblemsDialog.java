/*
 * Shows a modal window that lists why a topology could not be saved, with one row per Problem and
 * an optional "fix" link on each row. The constructor builds the fixed frame once: a heading, an
 * empty grid and a Close button. displayProblems then refills the grid and blocks in showAndWait
 * until the window closes. A fix link passes the problem's element and secondary element to the
 * EditorPane and then closes the dialog, so the caller resumes with that selection already made.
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
import javafx.scene.control.Label;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.TilePane;
import javafx.stage.Modality;
import javafx.stage.Stage;

import oracle.fmwplatform.tools.topeditor.Problem;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;

/**
 * Display a list of save problems.
 */
public class SaveProblemsDialog extends Stage {

    /**
     * Kept so that the fix links created later in displayProblems can reach the editor.
     */
    private final EditorPane pane;
    private final GridPane problemsPane;

    /**
     * Create a problem dialog owned by the stage of the editor pane.
     *
     * @param pane editor pane used to select the element of a problem
     */
    public SaveProblemsDialog(EditorPane pane) {
        this.pane = pane;

        initOwner(pane.getStage());
        setTitle(pane.getStage().getTitle());
        // initOwner and initModality must run before the stage is first shown; APPLICATION_MODAL
        // blocks input to the application's other windows while this one is open.
        initModality(Modality.APPLICATION_MODAL);

        final Button closeButton = new Button("Close");
        // As the cancel button it is also triggered by Escape.
        closeButton.setCancelButton(true);
        closeButton.setMaxWidth(Double.MAX_VALUE);
        closeButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                close();
            }
        });

        problemsPane = new GridPane();
        problemsPane.setAlignment(Pos.TOP_LEFT);
        problemsPane.setPadding(new Insets(16, 0, 0, 0));
        problemsPane.setHgap(10);
        problemsPane.setVgap(10);

        final TilePane buttonRow = new TilePane(Orientation.HORIZONTAL);
        buttonRow.setHgap(8);
        buttonRow.setPadding(new Insets(16, 0, 0, 0));
        buttonRow.setAlignment(Pos.CENTER_RIGHT);
        buttonRow.getChildren().add(closeButton);

        final BorderPane box = new BorderPane();
        box.setPadding(new Insets(16, 16, 16, 16));
        box.setTop(new Label("Topology cannot be saved due to the following problems:"));
        box.setCenter(problemsPane);
        box.setBottom(buttonRow);

        box.setPrefWidth(400);

        final Scene scene = new Scene(box);
        // Copying the owner scene's stylesheets lets rules from the editor, such as any for the
        // editLink class, apply here too.
        scene.getStylesheets().addAll(pane.getStage().getScene().getStylesheets());
        setScene(scene);

        sizeToScene();
        setMinWidth(400);
        setMinHeight(100);
    }

    public void displayProblems(final List<Problem> problems) {
        // Rows from an earlier call are removed so one dialog can be reused; an empty list shows
        // only the heading and the button.
        this.problemsPane.getChildren().clear();
        int index = 0;
        for (final Problem problem : problems) {
            final HBox hBox = new HBox();
            hBox.setSpacing(10);
            hBox.getChildren().add(new Label(problem.getMessage()));
            // Only problems tied to an element get a fix link, and the secondary element is passed
            // on as is, even when it is null.
            if (problem.getElement() != null) {
                final Label editLink = new Label("fix");
                editLink.getStyleClass().add("editLink");
                // NEGATIVE_INFINITY is the value of Region.USE_PREF_SIZE, so the link is not
                // squeezed when the message is long.
                editLink.setMinWidth(Double.NEGATIVE_INFINITY);
                editLink.setOnMouseClicked(new EventHandler<MouseEvent>() {
                    @Override
                    public void handle(MouseEvent event) {
                        pane.selectElement(problem.getElement());
                        pane.selectSecondaryElement(problem.getSecondaryElement());
                        close();
                    }
                });
                hBox.getChildren().add(editLink);
            }
            this.problemsPane.add(hBox, 0, index++);
        }

        // Resizes to fit the new rows before showing; showAndWait returns once Close, Escape, a
        // fix link or the window's close control ends the dialog.
        sizeToScene();

        showAndWait();
    }

}
