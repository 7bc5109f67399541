package oracle.fmwplatform.actionframework.v2.lifecycle;

import oracle.fmwplatform.actionframework.api.v2.exceptions.ActionException;
import oracle.fmwplatform.actionframework.api.v2.lifecycle.ActionPlan;
import oracle.fmwplatform.actionframework.api.v2.lifecycle.ActionTargetNode;
import oracle.fmwplatform.actionframework.api.v2.lifecycle.LifecycleOperation;
import oracle.fmwplatform.actionframework.api.v2.lifecycle.LogicalTargetType;
import oracle.fmwplatform.util.graph.Digraph;

/**
 * This class is used to represent Life-cycle operation at runtime. This
 * runtime representation is made up of set of actions to perform (if applicable)
 * and other Life-cycle operations.
 *
 */
public abstract class AbstractLifecycleOperationImpl implements LifecycleOperation {
  protected int id;
  protected String name;

  /**
   * Set only by buildActionPlan, so it stays null until a plan has been built.
   */
  protected LogicalTargetType operationTargetType;

  public AbstractLifecycleOperationImpl() {
  }
  
  public AbstractLifecycleOperationImpl(int _id, String _name) {
    this.id = _id;
    this.name = _name;
  }

  /**
   * Returns the target type required to execute the Lifecycle's actions.
   * @return <code>LogicalTargetType</code>
   */
  public abstract LogicalTargetType getRequiredTargetType();

  /**
   * Get the plan of actions and other Lifecycle operations required to
   * perform this operation.
   * @return <code>ActionPlan</code>
   */
  public abstract ActionPlan getFMWRequiredSteps() throws ActionException;
  
  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Loads the named operation definition and turns it into a plan graph whose vertex 0 is always
   * that root operation, since it is the first vertex added to a fresh graph.
   */
  protected ActionPlan buildActionPlan(String operationName)
    throws ActionException {
    LifecycleDefFactory defFactory = new LifecycleDefFactory();
    LifecycleOperationDef operationDef = defFactory.loadLifecycleOperation(operationName);

    // set the common target type for this LCO
    operationTargetType = operationDef.getTargetType();
    
    ActionPlan actionPlan = new ActionPlanImpl(0, operationName);
    buildGraphNodes(operationDef, actionPlan.getPlanGraph(), defFactory);
    return actionPlan;
  }

  /**
   * Adds the vertex for this definition first, then recurses into dependent operations, then adds
   * one leaf vertex per dependent action. Edges point from an operation to what it depends on.
   * There is no cycle check: an operation that lists itself, directly or through others, recurses
   * until the stack overflows. A dependency named twice gets its own vertex each time.
   */
  protected int buildGraphNodes(LifecycleOperationDef operationDef,
                            Digraph<ActionTargetNode> graph,
                            LifecycleDefFactory defFactory)
      throws ActionException {

    ActionTargetNode node = new ActionTargetNode();
    node.setLifecycleDef(operationDef);
    int vertexId = graph.addVertex (node);

    for (String depOperation : operationDef.getDependentOperations()) {
      LifecycleOperationDef depDef =
        defFactory.loadLifecycleOperation(depOperation);
      // The recursive call returns the vertex id of the dependent operation's subtree root, which
      // becomes the edge target.
      graph.addEdge(vertexId, buildGraphNodes(depDef, graph, defFactory));
    }

    for (String depAction : operationDef.getDependentActions()) {
      LifecycleActionDef depDef =
        defFactory.loadLifecycleAction(depAction);

      // Action vertices are leaves; their own dependencies are never loaded.
      node = new ActionTargetNode(depDef.getActionName(), null);
      node.setLifecycleDef(depDef);
      int actionNodeId = graph.addVertex (node);
      graph.addEdge(vertexId, actionNodeId);
    }

    return vertexId;
  }
}
