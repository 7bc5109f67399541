package oracle.fmwplatform.actionframework.v2.lifecycle;

import oracle.fmwplatform.actionframework.api.v2.exceptions.ActionException;
import oracle.fmwplatform.actionframework.api.v2.lifecycle.ActionPlan;
import oracle.fmwplatform.actionframework.api.v2.lifecycle.LogicalTargetType;

/**
 * Lifecycle object for operation. The object gets an ActionPlan which is
 * used during execution to run actions required to perform the desired 
 * operation.
 */
public class LifecycleOperationImpl extends AbstractLifecycleOperationImpl {

  private ActionPlan actionPlan;
  
  /**
   * The plan is built eagerly, so an unknown or unreadable definition makes construction fail with
   * ActionException.
   */
  public LifecycleOperationImpl(String operationName) 
    throws ActionException {
    // Id 0 is fixed here; the plan built below also uses id 0.
    super(0, operationName);
    this.actionPlan = super.buildActionPlan(operationName);
  }

  /**
   * Valid only after buildActionPlan has run, which the constructor guarantees.
   */
  @Override
  public LogicalTargetType getRequiredTargetType() {
    return super.operationTargetType;
  }

  /**
   * Get the list of actions, other operations required to perform 
   * the named action. This interface returns a 'plan' to be used 
   * for the work.
   *
   * @return Action plan
   */
  @Override
  public ActionPlan getFMWRequiredSteps() throws ActionException {
    return actionPlan;
  }
  
}
