package oracle.fmwplatform.wlst;

/**
  * Thrown when the error cannot be classified.
  */
public class PyGenericErrorException extends PyErrorException {
  private static final long serialVersionUID = 1L;

  /**
   * Used for a Jython error that fits none of the other Py*Exception classes.
   */
  public PyGenericErrorException() {
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in a resource bundle.
   */
  public PyGenericErrorException (String messageId) {
    super (messageId);
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in a resource bundle.
   * @param message The parameters to use when formatting the exception message.
   */
  public PyGenericErrorException (String messageId, Object... message) {
    super (messageId, message);
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in the resource bundle.
   * @param cause An exception that may represents the underlying reason for this exception.
   */
  public PyGenericErrorException (String messageId, Throwable cause) {
    super (messageId, cause);
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in the resource bundle.
   * @param cause An exception that may represents the underlying reason for this exception.
   * @param message The parameters to use when formatting the exception message.
   */
  public PyGenericErrorException (String messageId, Throwable cause, Object... message) {
    super (messageId, cause, message);
  }
}
