package oracle.fmwplatform.actionframework.exceptions;

import oracle.fmwplatform.actionframework.resources.LoggingResourceBundle;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * Base of the action framework's checked exceptions. The message resource key passed in is
 * resolved in LoggingResourceBundle and formatted with the params.
 */
@Deprecated
public class ActionException extends BundleAwareException {
    private static final long serialVersionUID = 1L;

    public ActionException(String messageResourceKey) {
        super(messageResourceKey);
    }

    public ActionException(String messageResourceKey, Throwable throwable) {
        super(messageResourceKey, throwable);
    }

    /**
     * The params fill the {n} markers of the resolved message in order.
     */
    public ActionException(String messageResourceKey, Throwable throwable, Object... params) {
        super(messageResourceKey, throwable, params);
    }

    /**
     * Keys given to this class and its subclasses must exist in the actionframework
     * LoggingResourceBundle, which is a different class from the v2 bundle of the same name.
     */
    @Override
    public String getBundleName() {
        return LoggingResourceBundle.class.getName();
    }
}
