/*
 * Checked exception for failures while parsing, editing or writing OHS httpd configuration; each
 * constructor only passes its arguments to the matching Exception constructor, and
 * OhsConfigManager wraps I/O errors in it with the original kept as cause.
 */
package oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf;

public class OhsHttpdException extends Exception {
    public OhsHttpdException() {
    }

    public OhsHttpdException(String message) {
        super(message);
    }

    public OhsHttpdException(String message, Throwable cause) {
        super(message, cause);
    }

    public OhsHttpdException(Throwable cause) {
        super(cause);
    }

    public OhsHttpdException(String message,
                             Throwable cause,
                             boolean enableSuppression,
                             boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
