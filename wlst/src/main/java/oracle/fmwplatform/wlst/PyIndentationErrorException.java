package oracle.fmwplatform.wlst;

/**
  * Thrown when the input script contains a block indentation issue.
  */
public class PyIndentationErrorException extends PyErrorException {
  private static final long serialVersionUID = 1L;

  /**
   * Without a message ID there is no message to look up in the bundle.
   */
  public PyIndentationErrorException() {
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in a resource bundle.
   */
  public PyIndentationErrorException (String messageId) {
    super (messageId);
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in a resource bundle.
   * @param message The parameters to use when formatting the exception message.
   */
  public PyIndentationErrorException (String messageId, Object... message) {
    super (messageId, message);
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in the resource bundle.
   * @param cause An exception that may represents the underlying reason for this exception.
   */
  public PyIndentationErrorException (String messageId, Throwable cause) {
    super (messageId, cause);
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in the resource bundle.
   * @param cause An exception that may represents the underlying reason for this exception.
   * @param message The parameters to use when formatting the exception message.
   */
  public PyIndentationErrorException (String messageId, Throwable cause, Object... message) {
    super (messageId, cause, message);
  }
}
