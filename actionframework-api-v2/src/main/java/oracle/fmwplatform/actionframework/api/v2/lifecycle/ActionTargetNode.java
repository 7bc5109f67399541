package oracle.fmwplatform.actionframework.api.v2.lifecycle;

import oracle.fmwplatform.envspec.model.targets.ModelTarget;

/**
 * A vertex of an action plan: an operation, or an action with the target it is to run on.
 */
public class ActionTargetNode {
  private String actionName;
  private ModelTarget target;
  /**
   * Neither constructor sets this; it stays null until setLifecycleDef is called.
   */
  private LifecycleDef lifecycleDef;

  public ActionTargetNode() {
  }

  /**
   * The lifecycle definition is not set here. It must be added separately with setLifecycleDef.
   */
  public ActionTargetNode(String actionName, ModelTarget target) {
    this.actionName = actionName;
    this.target = target;
  }

  public String getActionName() {
    return actionName;
  }

  public ModelTarget getTarget() {
    return target;
  }

  public LifecycleDef getLifecycleDef() {
    return lifecycleDef;
  }

  public void setLifecycleDef(LifecycleDef lifecycleDef) {
    this.lifecycleDef = lifecycleDef;
  }
}
