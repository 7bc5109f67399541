package oracle.fmwplatform.actionframework.api.v2;

/**
 * One implementation class found for an action name, with the type of action it is.
 */
public class ActionClassInfo {
  private final String actionName;
  private final Class<? extends InternalAction> actionClass;
  private final ActionType actionType;

  /**
   * Values are stored as given, with no null checks, so every getter may return null.
   */
  public ActionClassInfo(String actionName, Class<? extends InternalAction> actionClass, ActionType actionType) {
    this.actionName = actionName;
    this.actionClass = actionClass;
    this.actionType = actionType;
  }

  public String getActionName() {
    return actionName;
  }

  public Class<? extends InternalAction> getActionClass() {
    return actionClass;
  }

  public ActionType getActionType() {
    return actionType;
  }
}
