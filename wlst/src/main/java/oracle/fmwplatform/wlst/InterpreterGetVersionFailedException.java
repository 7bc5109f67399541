package oracle.fmwplatform.wlst;

/**
  * Thrown when there is a problem getting the version of WebLogic during interpreter creation.
  */
public class InterpreterGetVersionFailedException extends InterpreterException {
  /**
   * This is a checked exception, so callers must catch it or declare it.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Constructor.
   */
  public InterpreterGetVersionFailedException () {
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in a resource bundle.
   */
  public InterpreterGetVersionFailedException (String messageId) {
    // The message ID must exist in LoggingResourceBundle for the message to be formatted.
    super (messageId);
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in a resource bundle.
   * @param message The parameters to use when formatting the exception message.
   */
  public InterpreterGetVersionFailedException (String messageId, Object... message) {
    super (messageId, message);
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in the resource bundle.
   * @param cause An exception that may represents the underlying reason for this exception.
   */
  public InterpreterGetVersionFailedException (String messageId, Throwable cause) {
    super (messageId, cause);
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in the resource bundle.
   * @param cause An exception that may represents the underlying reason for this exception.
   * @param message The parameters to use when formatting the exception message.
   */
  public InterpreterGetVersionFailedException (String messageId, Throwable cause, Object... message) {
    super (messageId, cause, message);
  }
}
