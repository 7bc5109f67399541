package oracle.fmwplatform.wlst;

/**
  * Thrown when an attempt to convert an object to Jython fails.
  */
public class PyConversionErrorException extends PyErrorException {
  private static final long serialVersionUID = 1L;

  /**
   * Without a message ID there is no message to look up in the bundle.
   */
  public PyConversionErrorException() {
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in a resource bundle.
   */
  public PyConversionErrorException (String messageId) {
    super (messageId);
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in a resource bundle.
   * @param message The parameters to use when formatting the exception message.
   */
  public PyConversionErrorException (String messageId, Object... message) {
    super (messageId, message);
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in the resource bundle.
   * @param cause An exception that may represents the underlying reason for this exception.
   */
  public PyConversionErrorException (String messageId, Throwable cause) {
    super (messageId, cause);
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in the resource bundle.
   * @param cause An exception that may represents the underlying reason for this exception.
   * @param message The parameters to use when formatting the exception message.
   */
  public PyConversionErrorException (String messageId, Throwable cause, Object... message) {
    super (messageId, cause, message);
  }
}
