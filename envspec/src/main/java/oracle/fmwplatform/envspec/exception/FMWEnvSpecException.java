package oracle.fmwplatform.envspec.exception;

import oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * Base exception class for the {@code environment specification} component.
 *
 */
@SuppressWarnings("all")
public class FMWEnvSpecException extends BundleAwareException {
    private static final long serialVersionUID = 1L;

    /**
     * Message ids passed to any constructor are looked up in this bundle, so subclasses inherit
     * the same bundle unless they override getBundleName.
     */
    private static final String RESOURCE_BUNDLE_NAME = EnvSpecResourceBundle.class.getName();

    /**
     * No message id and no cause, so there is nothing to look up in the bundle.
     */
    public FMWEnvSpecException() {
        super();
    }

    /**
     * Construct an <code>FMWEnvSpecException</code> using messageId as a message ID for the Error
     * bundle.
     *
     * @param messageId The message Id
     */
    public FMWEnvSpecException(String messageId) {
        super(messageId);
    }

    /**
     * Construct a <code>FMWEnvSpecException</code> using messageId as a message ID for the Error
     * bundle. Variable argument list Args contains the
     * arguments for the message to be retrieved from the resource bundle
     *
     * @param messageId The message Id
     * @param args      Zero or more arguments
     */
    public FMWEnvSpecException(String messageId, Object... args) {
        // Args fill the placeholders of the bundle message named by messageId; an empty args array
        // behaves like the single-argument form.
        super(messageId, args);
    }

    /**
     * Construct an <code>FMWEnvSpecException</code> with the specified detail message and
     * the specified exception. The exception can be retrieved by the chaining mechanism of Throwable
     *
     * @param message   The detail message (which is saved for later retrieval by the method
     *                  {@link #getMessage()}). This message should be the unique message id for an
     *                  exception. i.e. The message id from
     *                  oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle.
     * @param throwable The exception
     * @see Exception#Exception(String, Throwable)
     */
    public FMWEnvSpecException(String message, Throwable throwable) {
        // The message is treated as a bundle id, not free text, so a literal sentence here will
        // not resolve to a bundle entry.
        super(message, throwable);
    }

    /**
     * Construct an <code>FMWEnvSpecException</code> with the specified detail message and
     * the specified exception. The exception can be retrieved by the chaining mechanism of Throwable
     *
     * @param message   The detail message (which is saved for later retrieval by the method
     *                  {@link #getMessage()}). This message should be the unique message id for an
     *                  exception. i.e. The message id from
     *                  oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle.
     * @param throwable The exception to be chained
     * @param args      Zero or more arguments
     */
    public FMWEnvSpecException(String message, Throwable throwable, Object... args) {
        super(message, throwable, args);
    }

    /**
     * Construct a <code>FMWEnvSpecException</code> with the specified cause to be chained
     *
     * @param throwable Parent exception object that is chained to this exception
     */
    public FMWEnvSpecException(Throwable throwable) {
        super(throwable);
    }

    /**
     * Overriding this is what ties every message id to EnvSpecResourceBundle instead of the
     * parent's default lookup.
     */
    @Override
    public String getBundleName() {
        return RESOURCE_BUNDLE_NAME;
    }
}
