package oracle.fmwplatform.actionframework.api.v2.picker;

import java.util.List;

import oracle.fmwplatform.actionframework.api.v2.ActionClassInfo;
import oracle.fmwplatform.actionframework.api.v2.InternalAction;

/**
 * Chooses one class among the implementations registered under one action name.
 */
public interface ActionPicker {
  /**
   * @return the chosen class, or null when none fits or the list is null
   */
  public Class<? extends InternalAction> pickAction(List<ActionClassInfo> actions);
}
