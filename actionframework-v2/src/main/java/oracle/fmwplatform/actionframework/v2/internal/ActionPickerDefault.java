package oracle.fmwplatform.actionframework.v2.internal;

import java.util.List;

import oracle.fmwplatform.actionframework.api.v2.ActionClassInfo;
import oracle.fmwplatform.actionframework.api.v2.ActionType;
import oracle.fmwplatform.actionframework.api.v2.InternalAction;
import oracle.fmwplatform.actionframework.api.v2.picker.ActionPicker;

/**
 * The default picker for an ActionLoader. This implementation will follow a certain prioritization of the available
 * ActionClassInfo that are provided to the ActionLoader.
 *
 *
 */
public class ActionPickerDefault implements ActionPicker {
	@Override
	public Class<? extends InternalAction> pickAction(List<ActionClassInfo> actions) {
		if (actions != null) {
			// Type priority is the outer loop, so a REMOTE_ACTION anywhere in the list beats a
			// JAVA_ACTION earlier in it; within one type the list order decides.
			for (ActionType type : actionTypePriority) {
				for (ActionClassInfo classInfo : actions) {
					if (type == classInfo.getActionType()) {
						return classInfo.getActionClass();
					}
				}
			}
		}

		return null;
	}


	/**
	 * Types absent from this array are never picked.
	 */
	private ActionType [] actionTypePriority = {
		ActionType.REMOTE_ACTION,
		ActionType.JAVA_ACTION,
		ActionType.JAVA_WLST_ACTION,
		ActionType.WLST_ACTION,
		ActionType.ACTION
	};
}
