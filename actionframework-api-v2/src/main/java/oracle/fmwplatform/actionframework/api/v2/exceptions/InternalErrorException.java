package oracle.fmwplatform.actionframework.api.v2.exceptions;

/**
 * Represents an internal error exception.
 * 
 *
 */
public class InternalErrorException extends ActionInvocationException {
  private static final long serialVersionUID = 1L;

  /**
   * Constructs a new InternalErrorException with the specified detail message 
   * and cause.
   *
   * @param message The detail message. The detail message is saved for later retrieval
   *      by the Throwable.getMessage() method.
   * @param throwable The cause.
   */
  public InternalErrorException(String message, Throwable throwable) {
    // Inherits from ActionInvocationException, so handlers for invocation failures also catch it.
    super(message, throwable);
  }
}
