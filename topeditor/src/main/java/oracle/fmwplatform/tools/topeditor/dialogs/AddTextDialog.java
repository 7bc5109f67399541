/*
 * Shows a modal prompt for one text value of an element attribute and returns what the user
 * confirmed. editText fills in the label and field, refreshes the state, blocks in showAndWait,
 * and returns the trimmed text on OK, or null on Cancel or window close. Every edit runs
 * updateButtons, which resolves variables against the element's combined variable map and shows
 * the resolved text. It also shows any status message from AttributeEditor.checkTextAttributes and
 * keeps OK disabled while the trimmed text is empty.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Orientation;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.TilePane;
import javafx.scene.layout.VBox;
import javafx.stage.Modality;
import javafx.stage.Stage;

import oracle.fmwplatform.tools.topeditor.StatusMessage;
import oracle.fmwplatform.tools.topeditor.VariableHelper;
import oracle.fmwplatform.tools.topeditor.editors.AttributeEditor;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.ElementAttribute;

public class AddTextDialog extends Stage {
  private final Label topLabel;
  private final TextField textField;
  private final Button okButton;
  private final Label effectiveLabel;
  private final Label messageLabel;
  /**
   * The attribute and element are read only in updateButtons, for the validation check and the
   * variable map.
   */
  private final ElementAttribute attribute;
  private final Element element;
  /**
   * Stays null unless OK is pressed, which is how editText tells a confirmed entry from a cancel.
   */
  private String result;

  public AddTextDialog(Element element, ElementAttribute attribute, Stage parentStage) {
    initOwner(parentStage);
    this.element = element;
    this.attribute = attribute;
    setTitle(parentStage.getTitle());
    initModality(Modality.APPLICATION_MODAL);

    topLabel = new Label("X");
    topLabel.setPadding(new Insets(0, 0, 16, 0));

    okButton = new Button("OK");
    okButton.setDefaultButton(true);
    okButton.setMaxWidth(Double.MAX_VALUE);
    okButton.setOnAction(new EventHandler<ActionEvent>() {
      @Override
      public void handle(final ActionEvent t) {
        // The handler reads textField only when it runs, so it does not matter that the field is
        // created after this button.
        result = textField.getText().trim();
        AddTextDialog.this.close();
      }
    });

    Button cancelButton = new Button("Cancel");
    cancelButton.setCancelButton(true);
    cancelButton.setMaxWidth(Double.MAX_VALUE);
    cancelButton.setOnAction(new EventHandler<ActionEvent>() {
      @Override
      public void handle(final ActionEvent t) {
        AddTextDialog.this.close();
      }
    });

    textField = new TextField();
    ChangeListener<String> fieldListener = new ChangeListener<String>() {
      @Override
      public void changed(final ObservableValue<? extends String> observable,
                          final String oldValue, final String newValue) {
        updateButtons();
      }
    };
    textField.textProperty().addListener(fieldListener);

    effectiveLabel = new Label("X");
    effectiveLabel.getStyleClass().add("effText");
    messageLabel = new Label("X");
    HBox labelBox = new HBox();
    labelBox.getStyleClass().add("effective");
    labelBox.setSpacing(8);
    labelBox.setAlignment(Pos.CENTER_LEFT);
    labelBox.getChildren().addAll(effectiveLabel, messageLabel);

    VBox middleBox = new VBox();
    middleBox.setSpacing(1);
    middleBox.getChildren().addAll(textField, labelBox);

    TilePane buttonRow = new TilePane(Orientation.HORIZONTAL);
    buttonRow.setHgap(8);
    buttonRow.setPadding(new Insets(16, 0, 0, 0));
    buttonRow.setAlignment(Pos.CENTER_RIGHT);
    buttonRow.getChildren().add(okButton);
    buttonRow.getChildren().add(cancelButton);

    BorderPane box = new BorderPane();
    box.setPadding(new Insets(16, 16, 16, 16));
    box.setTop(topLabel);
    box.setCenter(middleBox);
    box.setBottom(buttonRow);

    Scene scene = new Scene(box);
    // Copying the owner's stylesheets lets the effText and effective style classes and the message
    // level classes take the same styling as the owner window.
    scene.getStylesheets().addAll(parentStage.getScene().getStylesheets());
    setScene(scene);
    sizeToScene();
    setResizable(false);
  }

  private void updateButtons() {
    String text = textField.getText();
    text = text == null ? "" : text.trim();
    // Validation runs on the resolved text, so a value built from variables is checked as it will
    // take effect. The OK button depends only on the raw text being non-blank.
    String effectiveText = VariableHelper.resolveText(text, element.getVariableSet().getCombinedMap());
    effectiveLabel.setText(effectiveText);
    StatusMessage message = AttributeEditor.checkTextAttributes(attribute, effectiveText);
    messageLabel.setText(message == null ? "" : message.getText());
    if (message != null) {
      // The level key is used as a style class, so the message is styled by its severity.
      messageLabel.getStyleClass().add(message.getLevel().getKey());
    }
    boolean valid = !text.isEmpty();
    okButton.setDisable(!valid);
  }

  public String createText(String label) {
    // Same as editText with an empty starting value, so OK starts out disabled.
    return editText(label, "");
  }

  public String editText(String label, String text) {
    topLabel.setText(label);
    textField.setText(text);
    // Called directly because setting the same text as before fires no change event, which would
    // otherwise leave the labels and OK state from the previous use.
    updateButtons();
    // Reset before showing, so a cancel after an earlier OK returns null instead of the old text.
    result = null;
    showAndWait();
    return result;
  }

}
