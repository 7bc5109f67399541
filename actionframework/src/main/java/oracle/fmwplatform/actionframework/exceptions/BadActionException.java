package oracle.fmwplatform.actionframework.exceptions;

/**
 * Indicate the action failed due to a problem with the way the action was
 * coded.
 */
@Deprecated
public class BadActionException extends ActionInvocationException {
    private static final long serialVersionUID = 1L;

    /**
     * Used when the called Python code itself is faulty, not the framework.
     */
    public BadActionException(String messageResourceKey, 
                              Throwable throwable) {
        super(messageResourceKey, throwable);
    }

    /**
     * Params carry the Python error text into the message.
     */
    public BadActionException(String messageResourceKey, 
                              Throwable throwable, Object... params) {
        super(messageResourceKey, throwable, params);
    }
}
