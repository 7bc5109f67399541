package oracle.fmwplatform.wlst;

/**
  * Thrown when an attempt is made to use a closed interpreter.
  */
public class InterpreterAlreadyClosedException extends InterpreterException {
  /**
   * All subclasses of the interpreter exceptions take their resource bundle from
   * InterpreterException or PyErrorException through getBundleName.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Constructor.
   */
  public InterpreterAlreadyClosedException () {
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in a resource bundle.
   */
  public InterpreterAlreadyClosedException (String messageId) {
    // The message ID is looked up in the interpreter logging bundle when the message is formatted.
    super (messageId);
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in a resource bundle.
   * @param message The parameters to use when formatting the exception message.
   */
  public InterpreterAlreadyClosedException (String messageId, Object... message) {
    super (messageId, message);
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in the resource bundle.
   * @param cause An exception that may represents the underlying reason for this exception.
   */
  public InterpreterAlreadyClosedException (String messageId, Throwable cause) {
    super (messageId, cause);
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in the resource bundle.
   * @param cause An exception that may represents the underlying reason for this exception.
   * @param message The parameters to use when formatting the exception message.
   */
  public InterpreterAlreadyClosedException (String messageId, Throwable cause, Object... message) {
    super (messageId, cause, message);
  }
}
