package oracle.fmwplatform.actionframework.v2.internal;

import java.util.List;

import oracle.fmwplatform.actionframework.api.v2.ActionClassInfo;
import oracle.fmwplatform.actionframework.api.v2.ActionType;
import oracle.fmwplatform.actionframework.api.v2.InternalAction;
import oracle.fmwplatform.actionframework.api.v2.picker.ActionPicker;

/**
 * Simple ActionPicker that will discriminate between and pick-out the appropriate Action to be executed
 * by an ActionLoader.
 *
 *
 */
public class ActionPickerByActionType implements ActionPicker {
	private ActionType actionType = null;


	/**
	 * The constructor for this ActionPicker should define the specific ActionType that is going to be used to
	 * select out the right class from the List of ActionClassInfo items provided by the ActionLoader.
	 * @param actionType
	 */
	public ActionPickerByActionType(ActionType actionType) {
		this.actionType = actionType;
	}

	@Override
	public Class<? extends InternalAction> pickAction(List<ActionClassInfo> actions) {
		if (actions != null) {
			for (ActionClassInfo classInfo : actions) {
				// Identity comparison suffices for enum constants; the first matching entry in
				// list order wins and a null list or no match yields null.
				if (actionType == classInfo.getActionType()) {
					return classInfo.getActionClass();
				}
			}
		}

		return null;
	}
}
