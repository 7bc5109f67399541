package oracle.fmwplatform.util.template.reporter;

/**
 * Thrown when a template with a selection intent has errors
 */
public class TemplateDependencyException extends TemplateException {
    /**
     * Constructor for this exception
     * @param message Exception message
     * @param cause The underlying root cause of the exception (in fmwplatform it is typically the same as the target
     * of the proxy).
     */
    public TemplateDependencyException(String message, Throwable cause) {
        // Cause is passed through so the delegate's exception stays available.
        super(message, cause);
    }
}
