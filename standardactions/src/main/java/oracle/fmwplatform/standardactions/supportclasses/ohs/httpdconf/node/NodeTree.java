/*
 * Ordered, mutable list of nodes, used for children and for parse results.
 */
package oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.node;

import java.util.ArrayList;

public class NodeTree extends ArrayList<IHttpdNode> {
}
