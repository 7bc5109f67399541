package oracle.fmwplatform.actionframework.api.v2.exceptions;

/**
 * Represents an exception that occurs while attempting to invoke an action.
 *
 *
 */
public class ActionInvocationException extends ActionException {
  private static final long serialVersionUID = 1L;

  /**
   * Constructs a new ActionInvocationException with the specified throwable.
   *
   * @param throwable -the cause.
   */
  public ActionInvocationException(Throwable throwable) {
    // Wraps a cause with no separate message.
    super(throwable);
  }

  /**
   * Constructs a new ActionInvocationException with the specified detail message. The cause is not
   * initialized, and may subsequently be initialized by a call to Throwable.initCause.
   *
   * @param message -the detail message. The detail message is saved for later retrieval by the
   *                Throwable.getMessage() method.
   */
  public ActionInvocationException(String message) {
    super(message);
  }

  /**
   * Constructs a new ActionInvocationException with the specified detail message and cause.
   *
   * @param throwable -the cause.
   * @param message   -the detail message. The detail message is saved for later retrieval by the
   *                  Throwable.getMessage() method.
   */
  public ActionInvocationException(String message, Throwable throwable) {
    // Message plus cause, without message parameters.
    super(message, throwable);
  }

  /**
   * Constructs a new ActionInvocationException with the specified detail message, cause, and parameters.
   *
   * @param throwable -the cause.
   * @param message   -the detail message. The detail message is saved for later retrieval by the
   *                  Throwable.getMessage() method.
   * @param params    -the message parameters.
   */
  public ActionInvocationException(String message, Throwable throwable, Object... params) {
    // The params are passed to ActionException along with the message; this class does not format
    // them itself.
    super(message, throwable, params);
  }
}
