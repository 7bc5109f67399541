/*
 * Node for a LocationMatch block; the base class takes its name from the opening tag and wraps its
 * children in tags.
 */
package oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.node;

import oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.OhsConfigManager;

public class HttpdLocationMatchNode extends HttpdCompoundNode {

  public HttpdLocationMatchNode(OhsConfigManager mgr) {
    super(mgr);
  }

  @Override
  public String getType() {
    return NodeType.LocationMatch.toString();
  }
}
