package oracle.fmwplatform.actionframework.v2.util;

/**
 * Signal that ScriptInvokerUtil could not start or wait for its external command.
 */
public class ScriptException extends Exception {
    private static final long serialVersionUID = 1L;

    public ScriptException(String message) {
        super(message);
    }

    /**
     * The message becomes cause.toString(), as Exception(Throwable) sets it.
     */
    public ScriptException(Throwable cause) {
        super(cause);
    }
}
