package oracle.fmwplatform.actionframework.exceptions;

/**
 * Signal that an attempt was made to use an action after it has been closed.
 */
@Deprecated
public class ActionClosedException extends ActionInvocationException {
    private static final long serialVersionUID = 1L;

    /**
     * The argument is a message resource key, not display text.
     */
    public ActionClosedException(String messageResourceKey) {
        super(messageResourceKey);
    }

    /**
     * Keeps the underlying cause so the interpreter failure can still be traced.
     */
    public ActionClosedException(String messageResourceKey, 
                                 Throwable throwable) {
        super(messageResourceKey, throwable);
    }
}
