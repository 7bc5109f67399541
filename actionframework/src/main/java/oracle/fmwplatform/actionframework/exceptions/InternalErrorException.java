package oracle.fmwplatform.actionframework.exceptions;

/**
 * Indicate an error occurred in the action framework code which
 * inhibited the normal flow of processing.
 */
@Deprecated
public class InternalErrorException extends ActionInvocationException {
    private static final long serialVersionUID = 1L;

    /**
     * Wraps interpreter or conversion failures that are not caused by the action code.
     */
    public InternalErrorException(String messageResourceKey, 
                                  Throwable throwable) {
        super(messageResourceKey, throwable);
    }
}
