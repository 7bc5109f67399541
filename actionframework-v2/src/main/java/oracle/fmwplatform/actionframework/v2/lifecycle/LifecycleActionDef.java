/*
 * Bean holding one action definition mapped from XML by LifecycleDefFactory: the action name and
 * the target type it runs against.
 */
package oracle.fmwplatform.actionframework.v2.lifecycle;

import oracle.fmwplatform.actionframework.api.v2.lifecycle.LifecycleDef;
import oracle.fmwplatform.actionframework.api.v2.lifecycle.LogicalActionTargetType;

public class LifecycleActionDef implements LifecycleDef {

  private String actionName;
  private LogicalActionTargetType targetType;

  /**
   * buildGraphNodes uses this name as the ActionTargetNode name.
   */
  public String getActionName() {
    return actionName;
  }

  public void setActionName(String actionName) {
    this.actionName = actionName;
  }

  public LogicalActionTargetType getTargetType() {
    return targetType;
  }

  public void setTargetType(LogicalActionTargetType targetType) {
    this.targetType = targetType;
  }

}
