/*
 * Builds application-modal windows owned by a parent stage, each a vertical box of content above a
 * right-aligned row of buttons. A static factory creates the dialog, adds a label or text area to
 * box and makes buttons with addButton. It then passes them to show, which appends the button row,
 * sizes the window and blocks in showAndWait until the window closes. Each button writes its own
 * fixed value into the shared result field and then closes the dialog.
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
import javafx.scene.control.TextArea;
import javafx.scene.layout.TilePane;
import javafx.scene.layout.VBox;
import javafx.stage.Modality;
import javafx.stage.Stage;

/**
 * Small modal dialogs: a message with OK, a message with a text detail, and a yes/no question.
 */
public class ModalDialog extends Stage {

    /**
     * Root of the scene; factories add their content here before show appends the button row, so
     * the buttons always end up at the bottom.
     */
    private final VBox box;
    /**
     * Written by whichever button is pressed and read by show once showAndWait returns.
     */
    private boolean result;

    /**
     * A null title takes the parent's title. The parent must be non-null, since its scene is
     * always read below.
     */
    private ModalDialog(Stage parentStage, String title) {
        initOwner(parentStage);
        // APPLICATION_MODAL blocks input to every other window of the application while this one
        // is showing.
        initModality(Modality.APPLICATION_MODAL);
        setTitle(title != null ? title : parentStage.getTitle());

        box = new VBox();
        box.setAlignment(Pos.CENTER_LEFT);
        box.setSpacing(16.0);
        box.setPadding(new Insets(16.0, 16.0, 16.0, 16.0));

        Scene scene = new Scene(box);
        // Copying the parent's stylesheets gives the dialog the same look; a parent without a
        // scene leaves the dialog with default styling.
        if (parentStage.getScene() != null) {
            scene.getStylesheets().addAll(parentStage.getScene().getStylesheets());
        }
        setScene(scene);
    }

    private Button addButton(String text, final boolean value) {
        Button button = new Button(text);
        // Letting the button grow to any width makes it fill its tile, so all buttons in the row
        // come out the same width.
        button.setMaxWidth(Double.MAX_VALUE);
        button.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                // Each button captures its own value; for example, Yes stores true and No stores
                // false.
                result = value;
                close();
            }
        });
        return button;
    }

    private boolean show(Button... buttons) {
        TilePane buttonBox = new TilePane(Orientation.HORIZONTAL);
        // Asking for as many columns as there are buttons keeps them on a single row.
        buttonBox.setPrefColumns(buttons.length);
        buttonBox.setHgap(8.0);
        buttonBox.setAlignment(Pos.CENTER_RIGHT);
        buttonBox.getChildren().addAll(buttons);
        box.getChildren().add(buttonBox);
        sizeToScene();
        // Reset before waiting, so closing the window with its title-bar control reports false.
        result = false;
        // Blocks the calling thread, which must be the JavaFX application thread, until a button
        // or the window's close control closes the dialog.
        showAndWait();
        return result;
    }

    /**
     * Shows a message with an OK button and waits until it is closed.
     */
    public static void infoDialog(Stage parentStage, String message) {
        ModalDialog dialog = new ModalDialog(parentStage, null);
        dialog.box.getChildren().add(new Label(message));
        Button okButton = dialog.addButton("OK", true);
        // The default button is pressed by Enter.
        okButton.setDefaultButton(true);
        dialog.show(okButton);
    }

    /**
     * Shows a message above a read-only text, such as an error's detail, and waits until closed.
     */
    public static void infoTextDialog(Stage parentStage, String message, String text) {
        ModalDialog dialog = new ModalDialog(parentStage, null);
        TextArea textArea = new TextArea(text);
        textArea.setEditable(false);
        textArea.setWrapText(true);
        textArea.setPrefRowCount(6);
        dialog.box.getChildren().addAll(new Label(message), textArea);
        Button okButton = dialog.addButton("OK", true);
        okButton.setDefaultButton(true);
        dialog.show(okButton);
    }

    /**
     * Asks a question; returns true only when Yes is pressed.
     */
    public static boolean yesNoDialog(Stage parentStage, String title, String message) {
        ModalDialog dialog = new ModalDialog(parentStage, title);
        dialog.box.getChildren().add(new Label(message));
        Button yesButton = dialog.addButton("Yes", true);
        yesButton.setDefaultButton(true);
        Button noButton = dialog.addButton("No", false);
        // The cancel button is pressed by Escape, so Escape also answers false.
        noButton.setCancelButton(true);
        return dialog.show(yesButton, noButton);
    }
}
