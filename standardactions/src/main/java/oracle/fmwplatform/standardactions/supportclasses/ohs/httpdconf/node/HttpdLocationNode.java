/*
 * Node for a Location block, named by the argument text of its opening tag, with the nested
 * directives held as its children.
 */
package oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.node;

import oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.OhsConfigManager;

public class HttpdLocationNode extends HttpdCompoundNode {

  public HttpdLocationNode(OhsConfigManager mgr) {
    super(mgr);
  }

  @Override
  public String getType() {
    return NodeType.Location.toString();
  }
}
