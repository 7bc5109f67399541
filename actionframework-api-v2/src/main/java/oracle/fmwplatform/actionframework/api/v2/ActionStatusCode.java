/*
 * ActionResult counts SUCCESS, SUCCESS_NO_ACTION and WARNING_VALIDATION as successful; every other
 * code is a failure.
 */
package oracle.fmwplatform.actionframework.api.v2;

public enum ActionStatusCode {

	SUCCESS, SUCCESS_NO_ACTION, FAILURE, // General/Unknown failure
	FAILURE_FILE, FAILURE_NETWORK, FAILURE_SECURITY, ABORT, CRASH, INVALID_TOPOLOGY, INVALID_TARGET, INVALID_ACTIONOBJECT, FAILURE_VALIDATION, WARNING_VALIDATION
}
