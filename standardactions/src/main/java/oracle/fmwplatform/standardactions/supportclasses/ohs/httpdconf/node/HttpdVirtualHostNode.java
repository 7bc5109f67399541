/*
 * Node for a VirtualHost block, named by the argument text of its opening tag.
 */
package oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.node;

import oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.OhsConfigManager;

public class HttpdVirtualHostNode extends HttpdCompoundNode {

  public HttpdVirtualHostNode(OhsConfigManager mgr) {
    super(mgr);
  }

  @Override
  public String getType() {
    return NodeType.VirtualHost.toString();
  }

  /**
   * Matches names ignoring case, unlike HttpdNode's exact compare, so "Host:80" finds a block
   * named "host:80".
   */
  @Override
  public boolean equalsName(String name) {
    return getName().equalsIgnoreCase(name);
  }
}
