package oracle.fmwplatform.actionframework.api.v2.lifecycle;

import java.util.List;

import oracle.fmwplatform.util.graph.Digraph;

/**
 * The plan of a lifecycle operation: a graph from each operation to what it depends on.
 */
public interface ActionPlan {
  /**
   * Vertices are action target nodes; getRequiredActions gives them in dependency order.
   */
  public Digraph<ActionTargetNode> getPlanGraph();

  /**
   * @return the action nodes, each after the actions it depends on
   */
  public List<ActionTargetNode> getRequiredActions();
}
