/*
 * Checked exception for failures while an action runs; each constructor passes a message resource
 * key, an optional cause and optional message parameters straight to ActionException.
 */
package oracle.fmwplatform.actionframework.exceptions;

/**
 * Signal that a problem occurred performing an action.
 */
@Deprecated
public class ActionInvocationException extends ActionException {
    private static final long serialVersionUID = 1L;

    public ActionInvocationException(String messageResourceKey) {
        super(messageResourceKey);
    }

    public ActionInvocationException(String messageResourceKey, 
                                     Throwable throwable) {
        super(messageResourceKey, throwable);
    }

    /**
     * This form carries extra message values, such as the Python error text that
     * BadActionException passes up from CFWLSTAction.
     */
    public ActionInvocationException(String messageResourceKey, 
                                     Throwable throwable, Object... params) {
        super(messageResourceKey, throwable, params);
    }
}
