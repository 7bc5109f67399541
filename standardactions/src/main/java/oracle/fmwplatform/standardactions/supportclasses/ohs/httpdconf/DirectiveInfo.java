package oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf;

import oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.node.IHttpdNode;
import oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.node.NodeTree;

/**
 * A block of the HTTPD configuration that is open while it is parsed: its type from the start
 * marker, the raw text read so far (which holds the marker's argument) and the nodes parsed inside it.
 */
class DirectiveInfo {
    private final String type;
    private final StringBuilder data = new StringBuilder();
    /**
     * Collects the nodes closed inside this block while it is open; they are handed to NodeFactory
     * when the end marker pops the block.
     */
    private final NodeTree children = new NodeTree();

    /**
     * The argument is carried by the raw text added with addData, not by a field; the header line
     * holds it.
     */
    DirectiveInfo(String type, String argument) {
        this.type = type;
    }

    String getType() {
        return type;
    }

    String getData() {
        return data.toString();
    }

    NodeTree getChildren() {
        return children;
    }

    /**
     * Returns this so that calls chain, as in addData(line).addData(EOL).
     */
    DirectiveInfo addData(String text) {
        data.append(text);
        return this;
    }

    DirectiveInfo addChild(IHttpdNode node) {
        children.add(node);
        return this;
    }
}
