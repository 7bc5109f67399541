package oracle.fmwplatform.actionframework.v2.internal;

import oracle.fmwplatform.actionframework.api.v2.ActionType;
import oracle.fmwplatform.actionframework.api.v2.InternalAction;

/**
 * Simple utility that determines the ActionType of an action class from the framework base
 * class it extends.
 *
 */
public class ActionTypeUtil {

	public static ActionType getActionType(Class<? extends InternalAction> actionClass) {
		// REMOTE ACTION (checked first, as it extends AbstractJavaActionImpl)
		if (AbstractRemoteActionImpl.class.isAssignableFrom(actionClass)) {
			return ActionType.REMOTE_ACTION;
		}

		// JAVA ACTION
		if (AbstractJavaActionImpl.class.isAssignableFrom(actionClass)) {
			return ActionType.JAVA_ACTION;
		}

		// JAVA WLST ACTION
		if (AbstractJavaWLSTActionImpl.class.isAssignableFrom(actionClass)) {
			return ActionType.JAVA_WLST_ACTION;
		}

		// WLST ACTION
		if (AbstractWLSTActionImpl.class.isAssignableFrom(actionClass)) {
			return ActionType.WLST_ACTION;
		}

		// Just a basic action
		return ActionType.ACTION;
	}
}
