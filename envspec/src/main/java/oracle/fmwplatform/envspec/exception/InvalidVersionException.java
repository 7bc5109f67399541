package oracle.fmwplatform.envspec.exception;

/**
 * FMWEnvSpecException subclass used to identify invalid version information in environment
 * specification JSONs.
 */
public class InvalidVersionException extends FMWEnvSpecException {


    /**
     * Construct an <code>InvalidVersionException</code>.
     */
    public InvalidVersionException() {
        // Inherits getBundleName, so all message ids below resolve against EnvSpecResourceBundle
        // as well.
        super();
    }

    /**
     * Construct an <code>InvalidVersionException</code> using messageId as a message ID for the Error
     * bundle.
     *
     * @param messageId The message Id
     */
    public InvalidVersionException(String messageId) {
        super(messageId);
    }

    /**
     * Construct a <code>InvalidVersionException</code> using messageID as a message ID for the Error
     * bundle. Variable argument list Args contains the
     * arguments for the message to be retrieved from the resource bundle
     *
     * @param messageId The message Id
     * @param args      Zero or more arguments
     */
    public InvalidVersionException(String messageId, Object... args) {
        // With zero varargs this still picks the varargs overload only when called with an
        // explicit array or extra arguments; a single String goes to the one-argument constructor.
        super(messageId, args);
    }

    /**
     * Construct an <code>InvalidVersionException</code> with the specified detail message and
     * the specified exception. The exception can be retrieved by the chaining mechanism of Throwable
     *
     * @param messageID The detail message (which is saved for later retrieval by the method
     *                  getMessage()). This message should be the unique message id for an
     *                  exception. i.e The error message from
     *                  oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle.
     * @param cause     The Throwable to be chained to this exception.
     */
    public InvalidVersionException(String messageID, Throwable cause) {
        // The cause stays reachable through getCause for callers that need the underlying parse or
        // format error.
        super(messageID, cause);
    }

    /**
     * Construct an <code>InvalidVersionException</code> with the specified detail message and
     * the specified exception. The exception can be retrieved by the chaining mechanism of Throwable
     *
     * @param messageID The detail message (which is saved for later retrieval by the method
     *                  getMessage()). This message should be the unique message id for an
     *                  exception. i.e The error message from
     *                  oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle.
     * @param cause     The Throwable to be chained to this exception.
     * @param params    An array of Objects
     */
    public InvalidVersionException(String messageID, Throwable cause, Object... params) {
        // The params fill the message placeholders; the cause is chained as with the two-argument
        // form.
        super(messageID, cause, params);
    }

    /**
     * Construct an <code>InvalidVersionException</code> with a throwable to be chained to this
     * exception.
     *
     * @param throwable The Throwable to be chained to this exception.
     */
    public InvalidVersionException(Throwable throwable) {
        // Without a message id the text comes from the cause.
        super(throwable);
    }
}
