package oracle.fmwplatform.actionframework.api.v2.exceptions;

/**
 * Exception thrown when the default action factory cannot be initialized.
 *
 *
 */
public class ActionFactoryInitException extends ActionException {
  /**
   * Fixed serial version so serialized instances stay compatible while the fields are unchanged.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Constructs a new ActionFactoryInitException with the specified detail message. The cause is not
   * initialized, and may subsequently be initialized by a call to Throwable.initCause.
   *
   * @param message -the detail message. The detail message is saved for later retrieval by the
   *                Throwable.getMessage() method.
   */
  public ActionFactoryInitException(String message) {
    // Used for missing, empty or wrong-type factory class names in DefaultActionFactoryLocator.
    super(message);
  }

  /**
   * Constructs a new ActionFactoryInitException with the specified detail message and cause.
   *
   * @param throwable -the cause.
   * @param message   -the detail message. The detail message is saved for later retrieval by the
   *                  Throwable.getMessage() method.
   */
  public ActionFactoryInitException(String message, Throwable throwable) {
    // Used when the factory class cannot be loaded or instantiated, chaining the reflective
    // exception.
    super(message, throwable);
  }
}
