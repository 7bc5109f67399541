/*
 * Proxied delegate failures with this simple name are rethrown as this type.
 */
package oracle.fmwplatform.util.template.reporter;

public class TemplateLoadingException extends TemplateException {
    public TemplateLoadingException(String message, Throwable cause) {
        super(message, cause);
    }
}
