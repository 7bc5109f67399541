package oracle.fmwplatform.actionframework.api.v2.exceptions;

/**
 * Exception thrown when the an action is requested but the action cannot be located.
 * 
 *
 */
public class ActionNotFoundException extends ActionException {
  /**
   * Constructs a new ActionNotFoundException with the specified detail message. 
   * The cause is not initialized, and may subsequently be initialized by a call
   * to Throwable.initCause.
   *
   * @param message The detail message. The detail message is saved for later retrieval
   *      by the Throwable.getMessage() method.
   */
  public ActionNotFoundException(String message) {
    // The message is passed unchanged to ActionException.
    super(message);
  }

  /**
   * Constructs a new ActionNotFoundException with the specified detail message and cause.
   *
   * @param throwable The cause.
   * @param message The detail message. The detail message is saved for later retrieval
   *      by the Throwable.getMessage() method.
   */
  public ActionNotFoundException(String message, Throwable throwable) {
    // Keeps the lookup failure as the cause.
    super(message, throwable);
  }
}
