package oracle.fmwplatform.actionframework.exceptions;

/**
 * Signal that the method given to the action is not a function of the named module, or is not
 * written as module.function.
 */
@Deprecated
public class UnknownMethodException extends ActionInvocationException {
    private static final long serialVersionUID = 1L;

    /**
     * The key is resolved through ActionException's bundle. CFWLSTAction passes FMWPLATFRM-02005
     * or FMWPLATFRM-02015.
     */
    public UnknownMethodException(String messageResourceKey) {
        super(messageResourceKey);
    }

    public UnknownMethodException(String messageResourceKey, Throwable throwable) {
        super(messageResourceKey, throwable);
    }
}
