package oracle.fmwplatform.tools.topeditor;

/*
 * Structure containing the text of a status message together with its
 * message level.
 */
public class StatusMessage {
  private final String text;
  private final MessageLevel level;

  /**
   * Create a new instance with an explicit level.
   * @param level the message level.
   * @param text the message text.
   */
  public StatusMessage(MessageLevel level, String text) {
      // Both fields are final, so a message cannot change once built.
      this.level = level;
      this.text = text;
    }

  /**
   * Create a new instance for an informational message.
   * This is a convenience wrapper for setting the level to info.
   * @param text the message text.
   */
  public StatusMessage( String text) {
    this(MessageLevel.INFO, text);
  }

  /**
   * Get the message text.
   * @return the message text.
   */
  public String getText() {
    return text;
  }

  /**
   * Get the message level
   * @return the message level
   */
  public MessageLevel getLevel() {
    return level;
  }
}
