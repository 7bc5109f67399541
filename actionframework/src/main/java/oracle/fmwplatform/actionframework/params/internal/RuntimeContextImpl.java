package oracle.fmwplatform.actionframework.params.internal;

import oracle.fmwplatform.actionframework.logging.ActionsLogger;
import oracle.fmwplatform.actionframework.params.RuntimeContext;

/**
 * Internal implementation of RuntimeContext.
 */
@Deprecated
public class RuntimeContextImpl implements RuntimeContext {

    /**
     * The logger is fixed at construction, so every caller of one context gets the same
     * ActionsLogger. A null argument is stored as given and returned later as null.
     */
    private final ActionsLogger actionsLogger;

    /**
     * Construct new instance with the specified ActionsLogger.
     *
     * @param actionsLogger the ActionsLogger to use.
     */
    public RuntimeContextImpl(ActionsLogger actionsLogger) {
        this.actionsLogger = actionsLogger;
    }

    public ActionsLogger getActionsLogger() {
        return actionsLogger;
    }

}
