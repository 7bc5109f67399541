/*
 * Leaf node for any keyword that NodeFactory does not map to a block or Include class; it
 * serializes as its indented data line.
 */
package oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.node;

import oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.OhsConfigManager;

public class HttpdTextNode extends HttpdNode {
  public HttpdTextNode(OhsConfigManager mgr) {
    super(mgr);
  }

  @Override
  public String getType() {
    return "Text";
  }
}
