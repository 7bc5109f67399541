package oracle.fmwplatform.wlst;

import oracle.fmwplatform.util.exception.BundleAwareException;
import oracle.fmwplatform.wlst.resources.LoggingResourceBundle;

/**
  * A base exception class for any exceptions thrown related the use of WebLogic interpreters.
  */
public class InterpreterException extends BundleAwareException {
  private static final long serialVersionUID = 1L;
  /**
   * Every subclass inherits this bundle, so message IDs in these exceptions are resolved against
   * LoggingResourceBundle.
   */
  private static final String BUNDLE_NAME = LoggingResourceBundle.class.getName();

  /**
   * Constructor.
   */
  public InterpreterException () {
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in a resource bundle.
   */
  public InterpreterException (String messageId) {
    super (messageId);
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in a resource bundle.
   * @param message The parameters to use when formatting the exception message.
   */
  public InterpreterException (String messageId, Object... message) {
    super (messageId, message);
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in the resource bundle.
   * @param cause An exception that may represents the underlying reason for this exception.
   */
  public InterpreterException (String messageId, Throwable cause) {
    super (messageId, cause);
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in the resource bundle.
   * @param cause An exception that may represents the underlying reason for this exception.
   * @param message The parameters to use when formatting the exception message.
   */
  public InterpreterException (String messageId, Throwable cause, Object... message) {
    super (messageId, cause, message);
  }

  /**
   * This override sends message lookup to the interpreter bundle instead of the base class
   * default.
   */
  @Override
  public String getBundleName () {
    return BUNDLE_NAME;
  }
}
