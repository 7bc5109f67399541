package oracle.fmwplatform.tools.topeditor.detailpanes;

import javafx.scene.control.Label;
import javafx.scene.layout.VBox;

import oracle.fmwplatform.tools.topeditor.MessageLevel;
import oracle.fmwplatform.tools.topeditor.StatusMessage;

/**
 * Box used for messages in the detail panes
 */
public class MessageBox extends VBox {
  /**
   * Construct an instance
   */
  public MessageBox() {
  }

  /**
   * Add info level message to message box
   *
   * @param text of info message
   */
  public void addMessage(String text) {
    addMessage(MessageLevel.INFO, text);
  }

  /**
   * Add message to message box
   *
   * @param level of message
   * @param text  of message
   */
  public void addMessage(MessageLevel level, String text) {
    add(new StatusMessage(level, text));
  }

  /**
   * Add a Status Message to the message box
   *
   * @param message status message to add
   */
  public void add(StatusMessage message) {
    // Error messages get the "errorLabel" style class; every other level is a plain label.
    if (message.getLevel() == MessageLevel.ERROR) {
      Label label = new Label(message.getText());
      label.getStyleClass().add("errorLabel");
      getChildren().add(label);
    } else {
      getChildren().add(new Label(message.getText()));
    }
  }

  /**
   * Clear the contents of the message box
   */
  public void clear() {
    // Removes all messages; panes call this before rebuilding their messages for a new selection.
    getChildren().clear();
  }

}
