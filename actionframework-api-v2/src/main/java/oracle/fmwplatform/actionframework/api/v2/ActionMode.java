package oracle.fmwplatform.actionframework.api.v2;

/*
 * Action of interacting with the create / extend / delete actions
 */
public enum ActionMode {

	/*
	 * Prefer online mode 
	 * 
	 * If schema is available use it, otherwise use offline
	 */
	PREFER_ONLINE,
	/*
	 * Prefer offline mode 
	 */
	PREFER_OFFLINE,
	/*
	 * Only perform online
	 * Fail if not online
	 */
	REQUIRE_ONLINE,
	/*
	 * Only perform offline
	 * 
	 */

	REQUIRE_OFFLINE,
	 
}
