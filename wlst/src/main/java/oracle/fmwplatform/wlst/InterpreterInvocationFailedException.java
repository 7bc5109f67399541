package oracle.fmwplatform.wlst;

/**
  * Thrown when there is an unexpected failure invoking a WebLogic interpreter method.
  */
public class InterpreterInvocationFailedException extends InterpreterException {
  /**
   * A checked interpreter exception, caught with the other InterpreterException types.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Constructor.
   */
  public InterpreterInvocationFailedException () {
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in a resource bundle.
   */
  public InterpreterInvocationFailedException (String messageId) {
    // The message ID is resolved in the bundle inherited from InterpreterException.
    super (messageId);
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in a resource bundle.
   * @param message The parameters to use when formatting the exception message.
   */
  public InterpreterInvocationFailedException (String messageId, Object... message) {
    super (messageId, message);
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in the resource bundle.
   * @param cause An exception that may represents the underlying reason for this exception.
   */
  public InterpreterInvocationFailedException (String messageId, Throwable cause) {
    super (messageId, cause);
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in the resource bundle.
   * @param cause An exception that may represents the underlying reason for this exception.
   * @param message The parameters to use when formatting the exception message.
   */
  public InterpreterInvocationFailedException (String messageId, Throwable cause, Object... message) {
    super (messageId, cause, message);
  }
}
