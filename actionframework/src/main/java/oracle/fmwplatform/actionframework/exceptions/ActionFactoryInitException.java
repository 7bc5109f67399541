package oracle.fmwplatform.actionframework.exceptions;

/**
 * Signal that an action factory could not be configured due to an internal
 * error.
 */
@Deprecated
public class ActionFactoryInitException extends ActionException {
    private static final long serialVersionUID = 1L;

    /**
     * Always built with a cause, since it wraps a failure from interpreter setup.
     */
    public ActionFactoryInitException(String messageResourceKey, 
                                      Throwable throwable) {
        super(messageResourceKey, throwable);
    }
}
