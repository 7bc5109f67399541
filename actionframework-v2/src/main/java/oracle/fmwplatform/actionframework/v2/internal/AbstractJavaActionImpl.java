package oracle.fmwplatform.actionframework.v2.internal;

import oracle.fmwplatform.actionframework.api.v2.ActionMode;
import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.api.v2.ActionType;
import oracle.fmwplatform.actionframework.v2.util.ScriptInvokerUtil;

/**
 * Any Action implementations that match the mode, 'JavaAction' will result in ActionImpls that
 * extend AbstractJavaActionImpl.
 */
public abstract class AbstractJavaActionImpl extends AbstractActionImpl {
	/**
	 * One instance is shared by all Java actions; the lazy check below is not synchronized, so
	 * concurrent first calls may each create one.
	 */
	private static ScriptInvokerUtil scriptInvokerUtil;

	@Override
	protected ActionMode getMode() { return ActionMode.PREFER_OFFLINE; }

	/**
	 * These framework hooks are final and always succeed, so Java actions do all their work in the
	 * developer hooks of the base class.
	 */
	@Override
	protected final ActionResult fwInit() { return getSuccessResult(); }
	@Override
	protected final boolean fwCanInvoke() {return true;}
	@Override
	protected final ActionResult fwInvoke() { return getSuccessResult(); }
	@Override
	protected final ActionResult fwClose() { return getSuccessResult(); }

	@Override
	public ActionType getActionType() { return ActionType.JAVA_ACTION; }

	/**
	 * Returns the shared ScriptInvokerUtil, creating it on first use.
	 * @return the shared ScriptInvokerUtil
	 */
	final public ScriptInvokerUtil getScriptInvoker() {
		if (scriptInvokerUtil == null) {
			scriptInvokerUtil = new ScriptInvokerUtil();
		}

		return scriptInvokerUtil;
	}
}
