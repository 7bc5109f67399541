package oracle.fmwplatform.actionframework.params;

import oracle.fmwplatform.actionframework.logging.ActionsLogger;

/**
 * Provides runtime context for Actions to use as needed.
 */
@Deprecated
public interface RuntimeContext {
    /**
     * Get the ActionsLogger to use in logging action logging output.
     *
     * @return the ActionsLogger to use in logging action output.
     */
    ActionsLogger getActionsLogger();
}
