package oracle.fmwplatform.actionframework.v2.internal;

import oracle.fmwplatform.actionframework.api.v2.ActionType;

/**
 * Any Action implementations that match the mode, 'RemoteAction' will result in ActionImpls that
 * extend this ActionImpl.
 */
public abstract class AbstractRemoteActionImpl extends AbstractJavaActionImpl {
	/**
	 * Must stay a subclass of AbstractJavaActionImpl checked before it in ActionTypeUtil, or
	 * remote actions would be typed as JAVA_ACTION.
	 */
	@Override
	public ActionType getActionType() { return ActionType.REMOTE_ACTION; }
}
