package oracle.fmwplatform.wlst;

import oracle.fmwplatform.util.exception.BundleAwareRuntimeException;
import oracle.fmwplatform.wlst.resources.LoggingResourceBundle;

/**
  * A base class for any runtime exceptions thrown related to WebLogic interpreters.
  */
public class InterpreterRuntimeException extends BundleAwareRuntimeException {
  private static final long serialVersionUID = 1L;
  /**
   * Unchecked, unlike InterpreterException, but uses the same bundle so message IDs are shared
   * between them.
   */
  private static final String BUNDLE_NAME = LoggingResourceBundle.class.getName();

  /**
   * Constructor.
   */
  public InterpreterRuntimeException () {
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in a resource bundle.
   */
  public InterpreterRuntimeException (String messageId) {
    super (messageId);
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in a resource bundle.
   * @param message The parameters to use when formatting the exception message.
   */
  public InterpreterRuntimeException (String messageId, Object... message) {
    super (messageId, message);
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in the resource bundle.
   * @param cause An exception that may represents the underlying reason for this exception.
   */
  public InterpreterRuntimeException (String messageId, Throwable cause) {
    super (messageId, cause);
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in the resource bundle.
   * @param cause An exception that may represents the underlying reason for this exception.
   * @param message The parameters to use when formatting the exception message.
   */
  public InterpreterRuntimeException (String messageId, Throwable cause, Object... message) {
    super (messageId, cause, message);
  }

  /**
   * The same override as in InterpreterException, needed because this class has a different base
   * class.
   */
  @Override
  public String getBundleName () {
    return BUNDLE_NAME;
  }
}
