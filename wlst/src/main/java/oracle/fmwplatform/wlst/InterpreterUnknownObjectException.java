package oracle.fmwplatform.wlst;

/**
  * Thrown when an unknown object is returned by a WebLogic interpreter method.
  */
public class InterpreterUnknownObjectException extends InterpreterException {
  /**
   * A subclass of InterpreterException, so handlers for the base type also catch it.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Constructor.
   */
  public InterpreterUnknownObjectException () {
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in a resource bundle.
   */
  public InterpreterUnknownObjectException (String messageId) {
    super (messageId);
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in a resource bundle.
   * @param message The parameters to use when formatting the exception message.
   */
  public InterpreterUnknownObjectException (String messageId, Object... message) {
    super (messageId, message);
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in the resource bundle.
   * @param cause An exception that may represents the underlying reason for this exception.
   */
  public InterpreterUnknownObjectException (String messageId, Throwable cause) {
    super (messageId, cause);
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in the resource bundle.
   * @param cause An exception that may represents the underlying reason for this exception.
   * @param message The parameters to use when formatting the exception message.
   */
  public InterpreterUnknownObjectException (String messageId, Throwable cause, Object... message) {
    super (messageId, cause, message);
  }
}
