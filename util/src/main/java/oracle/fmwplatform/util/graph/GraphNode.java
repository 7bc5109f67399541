package oracle.fmwplatform.util.graph;

import java.util.ArrayList;
import java.util.List;

/**
 * Basic Digraph vertex node.<br/>
 * 
 * This vertex node holds a generic [ NodeData ] value and
 * the list of edges leaving this vertex.
 * 
 *
 * @param <NodeData> This is the core node data.
 */
class GraphNode<NodeData> {

	/**
	 * Leaves nodeData null.
	 */
	public GraphNode() {}
	
	public GraphNode(NodeData nodeData)
	{
		this.nodeData = nodeData;
	}
	
	/*
	 * Return number of edges in this node
	 * 
	 * @return number of edges in this edge list
	 */
	public int E()
	{
		return edges.size();
	}

	/*
	 * Get the node data object
	 * 
	 * @return the raw node data object value
	 * */
	public NodeData getNodeData(){
		return nodeData;
	}
	
	/*
	 * Add an edge to this graph edge list, unless it is already present.
	 * 
	 * @param toNode id of the target vertex.<br/>
	 * @return this node
	 */
	public GraphNode<NodeData> addEdge(int toNode)
	{
		// Linear scan keeps edges unique, so E counts distinct targets.
		for(int vertexId: edges)
		{
			if(toNode == vertexId)
				return this;
		}
		
	    this.edges.add(toNode);
	    
		return this;
	}

    /*
     * Remove an edge from this graph edge list.
     * 
     * @param toNode id of the target vertex.<br/>
     * @return this node
     */
	public GraphNode<NodeData> removeEdge(Integer toNode)
	{
	    // Takes an Integer so that remove matches by value instead of by index. A missing target
	    // is a no-op.
	    this.edges.remove(toNode);

	    return this;
	}
	
    public List<Integer> getEdges()
    {
        // The live list is returned, and Digraph relies on it for traversal.
        return edges;
    }
	// -- Digraph Fields -------------------------------------------------------------- //

    // Note that the edge list of this vertex will contain an index ID (i.e. Integer value) 
    // that is a mapping to another index in a list.
    private final List<Integer> edges = new ArrayList<Integer>();
    private NodeData nodeData;
}
