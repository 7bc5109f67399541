package oracle.fmwplatform.actionframework.api.v2.exceptions;

import oracle.fmwplatform.actionframework.api.v2.resources.ActionLoggingResourceBundle;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * Base of the action framework's checked exceptions. The message is a key of
 * ActionLoggingResourceBundle or, as most callers pass, text already taken from a bundle.
 */
public class ActionException extends BundleAwareException {
  /**
   * A fixed value keeps serialized instances readable across builds as long as the fields stay
   * compatible.
   */
  private static final long serialVersionUID = 1L;

  public ActionException(String message) {
    super(message);
  }

  public ActionException(String message, Throwable throwable) {
    super(message, throwable);
  }

  public ActionException(String message, Throwable throwable, Object... params) {
    super(message, throwable, params);
  }

  public ActionException(Throwable throwable) {
    super(throwable);
  }

  /**
   * Message keys resolve against ActionLoggingResourceBundle by class name. Subclasses inherit
   * this bundle unless they override this method.
   */
  @Override
  public String getBundleName() {
    return ActionLoggingResourceBundle.class.getName();
  }
}
