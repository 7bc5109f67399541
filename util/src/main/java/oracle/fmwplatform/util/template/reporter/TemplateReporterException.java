package oracle.fmwplatform.util.template.reporter;

/**
 * Base class for all exceptions thrown by the template reporter
 */
public class TemplateReporterException extends TemplateException {

    /**
     * Constructor for this exception
     * @param message Exception message
     * @param cause The underlying root cause of the exception (in fmwplatform it is typically the same as the target
     * of the proxy).
     */
    public TemplateReporterException(String message, Throwable cause) {
        // Thrown by the reporter and factory; the cause holds the original failure.
        super(message, cause);
    }
}
