package oracle.fmwplatform.actionframework.api.v2.exceptions;

/**
 * Exception thrown when the {@link DefaultActionFactory} fails to perform the operation.
 *
 *
 */
public class ActionFactoryException extends ActionException {
  /**
   * Fixed serial version so serialized instances stay compatible while the fields are unchanged.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Constructs a new ActionFactoryException with the specified detail message. The cause is not
   * initialized, and may subsequently be initialized by a call to Throwable.initCause.
   *
   * @param message -the detail message. The detail message is saved for later retrieval by the
   *                Throwable.getMessage() method.
   */
  public ActionFactoryException(String message) {
    // The message is passed as given; callers here supply resource bundle text.
    super(message);
  }

  /**
   * Constructs a new ActionFactoryException with the specified detail message and cause.
   *
   * @param throwable -the cause.
   * @param message   -the detail message. The detail message is saved for later retrieval by the
   *                  Throwable.getMessage() method.
   */
  public ActionFactoryException(String message, Throwable throwable) {
    // Keeps the cause so the original failure stays in the chain.
    super(message, throwable);
  }
}
