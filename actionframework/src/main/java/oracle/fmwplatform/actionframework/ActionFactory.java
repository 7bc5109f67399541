package oracle.fmwplatform.actionframework;

import oracle.fmwplatform.actionframework.exceptions.ActionFactoryInitException;
import oracle.fmwplatform.actionframework.internal.CFWLSTAction;

/**
 * Constructs an Action to perform work.
 * 
 */
@Deprecated
public class ActionFactory {

    /**
     * This method creates an instance of the Action
     * 
     * @param oracleHome The Oracle Home against which the action framework will
     *   be used.
     * @return An instance of the Action interface that is capable of performing
     *   works in the given Oracle Home.
     */
    public static Action getAction(String oracleHome) 
        throws ActionFactoryInitException {
        // Each call builds a new interpreter-backed action, so every Action returned here must be
        // closed with closeAction to release its embedded interpreter.
        return new CFWLSTAction(oracleHome);
    }

    /**
     * Private constructor to prevent instances being created.
     * 
     */
    private ActionFactory() {
    }
}
