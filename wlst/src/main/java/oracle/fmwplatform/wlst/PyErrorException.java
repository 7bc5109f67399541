package oracle.fmwplatform.wlst;

import oracle.fmwplatform.util.exception.BundleAwareException;
import oracle.fmwplatform.wlst.resources.LoggingResourceBundle;

/**
  * A base exception class for any Jython errors encountered during interpretation.
  */
public class PyErrorException extends BundleAwareException {
  private static final long serialVersionUID = 1L;
  /**
   * This hierarchy is separate from InterpreterException, but both use the same bundle; a catch
   * for one does not catch the other.
   */
  private static final String BUNDLE_NAME = LoggingResourceBundle.class.getName();

  public PyErrorException() {
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in a resource bundle.
   */
  public PyErrorException (String messageId) {
    super (messageId);
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in a resource bundle.
   * @param message The parameters to use when formatting the exception message.
   */
  public PyErrorException (String messageId, Object... message) {
    super (messageId, message);
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in the resource bundle.
   * @param cause An exception that may represents the underlying reason for this exception.
   */
  public PyErrorException (String messageId, Throwable cause) {
    super (messageId, cause);
  }

  /**
   * Constructor.
   * @param messageId The message ID of the formatted exception message stored in the resource bundle.
   * @param cause An exception that may represents the underlying reason for this exception.
   * @param message The parameters to use when formatting the exception message.
   */
  public PyErrorException (String messageId, Throwable cause, Object... message) {
    super (messageId, cause, message);
  }

  /**
   * Every Py*Exception subclass resolves its messages through this override.
   */
  @Override
  public String getBundleName () {
    return BUNDLE_NAME;
  }
}
