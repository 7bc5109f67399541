package oracle.fmwplatform.actionframework;

/**
 * The status code for the action result
 *
 */
@Deprecated
public enum ActionStatusCode{
    /**
     * Only SUCCESS and SUCCESS_NO_ACTION denote success; every other constant is a failure kind.
     */
    SUCCESS,
    SUCCESS_NO_ACTION,
    FAILURE,
    FAILURE_FILE,
    FAILURE_NETWORK,
    FAILURE_SECURITY,
    ABORT,
    CRASH,
    INVALID_TOPOLOGY,
    INVALID_TARGET,
    INVALID_EXTRA_PARAMS;
}
