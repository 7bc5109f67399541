/*
 * Signals that a requested lifecycle cannot be found; its constructors pass a cause, a message, or
 * both to ActionException.
 */
package oracle.fmwplatform.actionframework.api.v2.exceptions;

/**
 * Exception thrown when a lifecycle cannot be found.
 * 
 *
 */
public class LifecycleNotFoundException extends ActionException {
  public LifecycleNotFoundException(Throwable throwable) {
    super(throwable);
  }

  public LifecycleNotFoundException(String message) {
    super(message);
  }

  public LifecycleNotFoundException(String message, Throwable cause) {
    super(message, cause);
  }
}
