package oracle.fmwplatform.actionframework.api.v2.lifecycle;

import oracle.fmwplatform.actionframework.api.v2.exceptions.ActionException;

/**
 * A lifecycle operation, such as starting a domain, made up of actions and other operations.
 */
public interface LifecycleOperation {
  public String getName();

  public LogicalTargetType getRequiredTargetType();

  /**
   * Builds the plan of actions and operations this operation needs; failures surface as
   * ActionException.
   */
  public ActionPlan getFMWRequiredSteps() throws ActionException;
}
