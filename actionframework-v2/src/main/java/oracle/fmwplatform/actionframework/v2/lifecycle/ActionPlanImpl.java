/*
 * Holds a numbered, named graph of lifecycle nodes and flattens it into the ordered list of action
 * nodes to run. The graph is either created empty and filled by the caller through getPlanGraph,
 * as buildActionPlan does, or passed in whole. getRequiredActions then walks it depth-first,
 * treating vertex 0 as the root, because buildGraphNodes adds the operation's own node first.
 */
package oracle.fmwplatform.actionframework.v2.lifecycle;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.actionframework.api.v2.lifecycle.ActionPlan;
import oracle.fmwplatform.actionframework.api.v2.lifecycle.ActionTargetNode;
import oracle.fmwplatform.util.graph.Digraph;

/**
 * Execution plan for lifecycle operation. This class exposes
 * a method which returns a list of actions.
 *
 */
public class ActionPlanImpl implements ActionPlan {
  private int planId;
  private String planName;
  private Digraph<ActionTargetNode> planGraph;
  
  public ActionPlanImpl(int _id, String _name) {
    planId = _id; 
    planName = _name;
    planGraph = new Digraph<ActionTargetNode>();
  }

  /**
   * The graph is kept by reference, so vertices the caller adds later are part of this plan.
   */
  public ActionPlanImpl(int _id, String _name,
                        Digraph<ActionTargetNode> _graph) {
    planId = _id; 
    planName = _name;
    planGraph = _graph;
  }

  public int getPlanId() {
    return planId;
  }

  public String getPlanName() {
    return planName;
  }

  @Override
  public Digraph<ActionTargetNode> getPlanGraph() {
    return planGraph;
  }

  public List<ActionTargetNode> getRequiredActions() {

    List<ActionTargetNode> actionTargetNodes = new ArrayList<ActionTargetNode>();

    // An empty graph gives an empty list instead of a lookup of a missing vertex 0.
    if (planGraph.V() > 0) {
      buildActionList(0, actionTargetNodes);
    }
    
    return actionTargetNodes;
  }

  /**
   * Post-order: dependencies are added before their parent. Example: operation A with
   * sub-operation B holding action x, plus action y, gives [x, y].
   */
  private void buildActionList(int vertexId,
                               List<ActionTargetNode> actionTargetNodes) {

    List<Integer> edges = planGraph.getEdgesForVertex(vertexId);

    for (Integer depVertexId : edges) {
      buildActionList(depVertexId, actionTargetNodes);
    }

    ActionTargetNode vertexPayload = planGraph.getVertex(vertexId);
    // Operation nodes only group their children, so only action definitions reach the list.
    if (vertexPayload.getLifecycleDef() instanceof LifecycleActionDef) {
      actionTargetNodes.add(vertexPayload);
    }
    
  }
}
