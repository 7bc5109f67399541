/*
 * Wraps a given detail pane in a modal window with OK and Cancel buttons and reports which one
 * closed it. create and edit reset the flag, hand the element to the pane, block in showAndWait,
 * and return true only when OK was pressed. Cancel, Escape or closing the window leave the result
 * false. The window copies the parent window's stylesheets so the pane looks the same as in the
 * main window.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Orientation;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.TilePane;
import javafx.stage.Modality;
import javafx.stage.Stage;

import oracle.fmwplatform.tools.topeditor.detailpanes.DetailPane;
import oracle.fmwplatform.tools.topeditor.model.Element;

public class DetailPaneDialog extends Stage {

    /**
     * Set only by the OK handler and reset at the start of each create or edit call, so every call
     * reports only its own outcome.
     */
    private boolean okClicked;

    protected DetailPane detailPane;

    public DetailPaneDialog(Stage parentStage, DetailPane detailPane) {

        initOwner(parentStage);
        this.detailPane = detailPane;

        setTitle(parentStage.getTitle());
        initModality(Modality.APPLICATION_MODAL);

        Button okButton = new Button("OK");
        okButton.setDefaultButton(true);
        okButton.setMaxWidth(Double.MAX_VALUE);
        okButton.setOnAction(
            new EventHandler<ActionEvent>() {
                @Override
                public void handle(ActionEvent event) {
                    okClicked = true;
                    DetailPaneDialog.this.close();
                }
            }
        );

        Button cancelButton = new Button("Cancel");
        cancelButton.setCancelButton(true);
        cancelButton.setMaxWidth(Double.MAX_VALUE);
        cancelButton.setOnAction(
            new EventHandler<ActionEvent>() {
                @Override
                public void handle(ActionEvent event) {
                    DetailPaneDialog.this.close();
                }
            }
        );

        BorderPane box = new BorderPane();

        Scene scene = new Scene(box);

        // parentStage must already have a scene here, because its stylesheets are read at
        // construction time.
        scene.getStylesheets().addAll(parentStage.getScene().getStylesheets());

        setScene(scene);

        TilePane buttonRow = new TilePane(Orientation.HORIZONTAL);
        buttonRow.setHgap(8);
        buttonRow.setPadding(new Insets(16, 16, 16, 16));
        buttonRow.setAlignment(Pos.CENTER_RIGHT);

        buttonRow.getChildren().add(okButton);

        buttonRow.getChildren().add(cancelButton);

        // Sets the pane's preferred height before it goes into the layout, so sizeToScene below
        // opens the window at about that height.
        detailPane.setPrefHeight(600.0);

        box.setCenter(detailPane);
        box.setBottom(buttonRow);
        box.setPrefWidth(400);

        sizeToScene();

        setMinWidth(400);
        setMinHeight(100);
    }

    /**
     * Has the same body as edit: it returns true only if OK closed the window.
     */
    public boolean create(Element element) {
        okClicked = false;
        detailPane.setElement(element);
        showAndWait();
        return okClicked;
    }

    public boolean edit(Element element) {
        okClicked = false;
        detailPane.setElement(element);
        showAndWait();
        return okClicked;
    }
}
