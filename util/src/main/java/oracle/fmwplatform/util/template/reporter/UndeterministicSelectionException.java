/*
 * Like SelectionConflictException, exceptions with this simple name reach callers as plain
 * TemplateDependencyException.
 */
package oracle.fmwplatform.util.template.reporter;

public class UndeterministicSelectionException extends TemplateDependencyException {

    public UndeterministicSelectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
