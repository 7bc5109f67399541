/*
 * Records where a search hit was found: the NodeTree that directly holds the node, the node's
 * position in that tree's iteration order, and the node itself, whose type and name are read
 * through to it.
 */
package oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf;

import oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.node.IHttpdNode;
import oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.node.NodeTree;

public class NodeLocator {

    private NodeTree nodeTree;
    /**
     * Position counted within nodeTree only, not across the whole document, so it is meaningful
     * only together with that tree.
     */
    private int index;
    private IHttpdNode node;

    public NodeLocator(NodeTree nodeTree, int index, IHttpdNode node) {
        this.nodeTree = nodeTree;
        this.index = index;
        this.node = node;
    }

    public NodeTree getNodeTree() {
        return nodeTree;
    }

    public int getIndex() {
        return index;
    }

    public IHttpdNode getNode() {
        return node;
    }

    public String getType() {
        return node.getType();
    }

    public String getName() {
        return node.getName();
    }

}
