package oracle.fmwplatform.util.template.reporter;

/**
 * Base Exception class for FMWPLT template exceptions
 */
public class TemplateException extends Exception {

    /**
     * Base exception class for this API
     * @param message The exception message
     * @param cause The underlying root cause of the exception (in fmwplatform it is typically the same as the target
     * of the proxy).
     */
    public TemplateException(String message, Throwable cause) {
        // Root of the public exception hierarchy; every delegate failure is mapped to this or a
        // subclass.
        super(message, cause);
    }
}
