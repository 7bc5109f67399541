package oracle.fmwplatform.actionframework.exceptions;

/**
 * Indicate that the module given to the action is invalid.
 */
@Deprecated
public class InvalidModuleNameException extends ActionInvocationException {
    private static final long serialVersionUID = 1L;

    /**
     * Construct an instance with the given parameters.
     * 
     * @param moduleName Message describing the invalid module.
     */
    public InvalidModuleNameException(String moduleName) {
        // Unlike its siblings, this takes an already formatted message, not a resource key.
        super(moduleName);
    }
}
