package oracle.fmwplatform.util.graph;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.util.resources.UtilResourceBundle;

/**
 * General purpose directed graph that rejects cycles.  It maintains a list of graph vertices,
 * with each vertex containing an adjacency edges list.
 *
 * This Digraph implementation provides a basic graph API to<br/>
 * <br/>
 * <ul>
 *  <li>
 *      <i>Vertex validation</i> - Vertex ids outside the range of added vertices are rejected
 *      with an exception.
 *  </li><br/>
 *  <li>
 *      <i>Cycle Detection</i> - Graphs that contain cycles are not valid. Adding an edge that<br/>
 *      would create a cycle throws an exception and the edge is not assigned to the vertex.
 *  </li>
 * </ul><br/>
 * <ul>
 *  <li>Vertices can be added but not removed.</li>
 *  <li>Edges can be added as long as they do not create a cycle.</li>
 * </ul>
 * <br/><br/>
 * @param <NodeData> This is the core node data. Note that a Digraph vertex is actually<br/>
 * represented as a GraphNode<br/> .  This generic type is simply the &quot;User defined data&quot; which can be<br/>
 * of any type value.
 */
public class Digraph<NodeData> {

    /*
     * Return the number of vertices in this digraph.
     * @return number of vertices (V)
     */
    public int V()
    {
        // Reads the size without locking the vertex list, unlike E.
        return vertices.size();
    }

    /*
     * Return the number of edges in this digraph.
     */
    public int E()
    {
        int edgeCnt = 0;
        
        // Sums edges under the vertex-list lock; per-node edge lists are not locked themselves.
        synchronized (this.vertices)
        {
            for (GraphNode<NodeData> graphNode : vertices)
                edgeCnt += graphNode.E();
        }
        
        return edgeCnt;
    }

    /*
     * Return the node value at the specified <i>vertexId</i> .
     * @return the node at the specified <i>vertexId</i> .
     */
    public NodeData getVertex(int vertexId){
    	validateVertexId(vertexId);
    	// The id is also the list index, which stays stable because vertices are never removed.
    	return vertices.get(vertexId).getNodeData();
    }

	/*
	 * Add a vertex to the digraph.  The vertex is added to the end of the list,
	 * with an initially empty adjacency list.
	 * @param nodeData node data to be a added to the vertex.
	 * @return the vertexId of the new vertex
	 */
    public int addVertex(NodeData nodeData)
    {
        synchronized (this.vertices)
        {
            GraphNode<NodeData> graphNode = new GraphNode<NodeData>(nodeData);
            this.vertices.add(graphNode);

            // Ids are assigned sequentially from 0 in insertion order.
            return this.vertices.size() - 1;
        }
    }

    /*
     * Get the vertexId associated with the NodeData (compared by identity)<br/>
     * @return the vertexId, or -1 if no vertex holds the NodeData
     */
    public int getVertexId(NodeData nodeData)
    {
    	// NOTE **** This linear search may not be ideal.
    	synchronized (this.vertices)
    	{
        	for(int id = 0 ;id < this.vertices.size();id++)
        	{
        		// Compares by reference, not equals, so an equal but distinct object is not found.
        		if(nodeData == this.vertices.get(id).getNodeData())
        			return id;
        	}
        	
        	return -1;
    	}
    }
    /*
     * Add an edge to the digraph.  it's not possible to add an edge that<br/>
     * would cause a loop.  If an edge attempts to do so, then this method <br/>
     * will throw a DigraphException
     *
     * @param fromVertex node data of the source vertex<br/>
     * @param toVertex node data of the target vertex<br/>
     * @return this digraph object
     */
    public Digraph<NodeData> addEdge(NodeData fromVertex, NodeData toVertex)
    {       
        // A missing vertex is reported with its toString, so a null argument that is not found
        // throws NullPointerException here.
        int from = getVertexId(fromVertex);
        if(from < 0){
        	throw new DigraphException(UtilResourceBundle
                    .get("FMWPLATFRM-14024", fromVertex.toString()));
        }

        int to = getVertexId(toVertex);
        if(to < 0){
        	throw new DigraphException(UtilResourceBundle
                    .get("FMWPLATFRM-14024", toVertex.toString()));
        }
        
        return this.addEdge(from, to);
    }

    /*
     * Add an edge to the digraph.  it's not possible to add an edge that<br/>
     * would cause a loop.  If an edge attempts to do so, then this method <br/>
     * will throw a DigraphException
     * 
     * @param fromVertex id of the source vertex<br/>
     * @param toVertex id of the target vertex<br/>
     * @return this digraph object
     */
    public Digraph<NodeData> addEdge(int fromVertex, int toVertex)
    {
        validateVertexId(fromVertex);
        validateVertexId(toVertex);

        // The check temporarily adds the edge, so check and add are not one atomic step under the
        // lock.
        if (edgeAddsGraphLoop(fromVertex, toVertex))
            throw new DigraphException(UtilResourceBundle
                     .get("FMWPLATFRM-14021", fromVertex, toVertex));

        GraphNode<NodeData> fromNode = this.vertices.get(fromVertex);
        // A duplicate edge is ignored by GraphNode.addEdge.
        fromNode.addEdge(toVertex);

        return this;
    }

    /*
     * Return the edges (target vertex ids) of the given vertex.
     * 
     * @param vertexId a given vertex.<br/>
     * @return the edge list of the vertex
     */
    public List<Integer> getEdgesForVertex(int vertexId)
    {
        validateVertexId(vertexId);

        GraphNode<NodeData> vertex = this.vertices.get(vertexId);

        // Returns the live edge list; changes to it bypass cycle checking.
        return vertex.getEdges();
    }
    
    /*
     * Determine if a new graph edge would create a graph loop.
     * 
     * @param fromVertex id of the source vertex<br/>
     * @param toVertex id of the target vertex<br/>
     * @return true if adding the edge creates a loop
     */
    protected boolean edgeAddsGraphLoop(int fromVertex, int toVertex) {

        if (this.V() > 0) {
            GraphNode<NodeData> vertex = this.vertices.get(fromVertex);
            // Added on trial and always removed below, leaving the graph unchanged. If the edge
            // already existed, that removal deletes the original edge.
            vertex.addEdge(toVertex);

            // A cycle made by the new edge must pass through fromVertex, so searching from there
            // finds it.
            boolean loop = visitUniqueNodes(fromVertex, new ArrayList<Integer>());

            if (!loop)
                loop = visitUniqueNodes(0, new ArrayList<Integer>());
            
            vertex.removeEdge(toVertex);
            
            return loop;
        }

        return false;
    }
    
    private boolean visitUniqueNodes(int currId, List<Integer> visitedNodes){
        
        // Revisiting a node that is still on the current path means there is a back edge, which is
        // a cycle.
        if (visitedNodes.contains(currId))
            return true;
        
        visitedNodes.add(currId);
        
        GraphNode<NodeData> currVertex = this.vertices.get(currId);
        
        List<Integer> edges = currVertex.getEdges();
        
        for (int toId : edges)
        {
            if(visitUniqueNodes(toId, visitedNodes))
                return true;
        }

        // only nodes on the current path count as a loop
        visitedNodes.remove(Integer.valueOf(currId));

        return false;
    }

    /**
     * Throw a DigraphException if the specified vertexId is invalid.
     * 
     * @param id the vertexId to be validated
     * @throws DigraphException if the id is invalid
     */
    private void validateVertexId(int id)
    {
    	// Checked separately so an empty graph gets its own message.
    	if(this.vertices.size() == 0)
    		throw new DigraphException(UtilResourceBundle
                    .get("FMWPLATFRM-14020"));

        if (id < 0 || id >= this.vertices.size())
            throw new DigraphException(UtilResourceBundle
                   .get("FMWPLATFRM-14022", id));
    }

    // -- Digraph fields ----------------------------------------------------- //
    
    private final List<GraphNode<NodeData>> vertices = new ArrayList<GraphNode<NodeData>>();
}
