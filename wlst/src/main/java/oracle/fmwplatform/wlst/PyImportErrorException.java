package oracle.fmwplatform.wlst;

/**
  * Thrown when a Jython import fails.
  */
public class PyImportErrorException extends PyErrorException {
  private static final long serialVersionUID = 1L;

  /**
   * Without a message ID there is no message to look up in the bundle.
   */
  public PyImportErrorException() {
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in a resource bundle.
   */
  public PyImportErrorException (String messageId) {
    super (messageId);
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in a resource bundle.
   * @param message The parameters to use when formatting the exception message.
   */
  public PyImportErrorException (String messageId, Object... message) {
    super (messageId, message);
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in the resource bundle.
   * @param cause An exception that may represents the underlying reason for this exception.
   */
  public PyImportErrorException (String messageId, Throwable cause) {
    super (messageId, cause);
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in the resource bundle.
   * @param cause An exception that may represents the underlying reason for this exception.
   * @param message The parameters to use when formatting the exception message.
   */
  public PyImportErrorException (String messageId, Throwable cause, Object... message) {
    super (messageId, cause, message);
  }
}
