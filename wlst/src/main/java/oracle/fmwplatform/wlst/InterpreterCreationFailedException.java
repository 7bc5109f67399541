package oracle.fmwplatform.wlst;

/**
  * Thrown when the creation of an interpreter fails.
  */
public class InterpreterCreationFailedException extends InterpreterException {
  /**
   * Thrown by the factory for an empty home or for a home that is not a directory, before any
   * interpreter is created.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Constructor.
   */
  public InterpreterCreationFailedException () {
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in a resource bundle.
   */
  public InterpreterCreationFailedException (String messageId) {
    // For example, FMWPLATFRM-04001 is used for a null or empty home, and FMWPLATFRM-04002 with
    // the home path as a parameter.
    super (messageId);
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in a resource bundle.
   * @param message The parameters to use when formatting the exception message.
   */
  public InterpreterCreationFailedException (String messageId, Object... message) {
    super (messageId, message);
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in the resource bundle.
   * @param cause An exception that may represents the underlying reason for this exception.
   */
  public InterpreterCreationFailedException (String messageId, Throwable cause) {
    super (messageId, cause);
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in the resource bundle.
   * @param cause An exception that may represents the underlying reason for this exception.
   * @param message The parameters to use when formatting the exception message.
   */
  public InterpreterCreationFailedException (String messageId, Throwable cause, Object... message) {
    super (messageId, cause, message);
  }
}
