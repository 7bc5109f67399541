package oracle.fmwplatform.actionframework.v2.internal;

import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.api.v2.ActionType;

/**
 * Base for Java actions that use an embedded WLST interpreter. The interpreter is made available
 * to the developer through the {@link #wlst} facade.
 */
public abstract class AbstractJavaWLSTActionImpl extends AbstractWLSTSupportImpl {

	/** An instance of the WLST Invoker Facade wrapping the current WLST Invoker */
	protected WLSTInvokerFacade wlst;

	@Override
	protected final ActionResult wlstInit() {
		// Built in wlstInit, which runs only after fwInit has obtained an invoker without error,
		// so wlst wraps the invoker of the current initialization.
		wlst = new WLSTInvokerFacade( super.wlstInvoker );
		return getSuccessResult();
	}
	/**
	 * Always true: unlike WLST actions there is no function name to validate before invoking.
	 */
	@Override
	protected final boolean fwCanInvoke() { return true; }
	@Override
	protected final ActionResult fwInvoke() { return getSuccessResult(); }
	@Override
	public ActionType getActionType() { return ActionType.JAVA_WLST_ACTION; }
}
