/*
 * Through the proxy, exceptions with this simple name surface as plain
 * TemplateDependencyException.
 */
package oracle.fmwplatform.util.template.reporter;

public class SelectionConflictException extends TemplateDependencyException {

    public SelectionConflictException(String message, Throwable cause) {
        super(message, cause);
    }
}
