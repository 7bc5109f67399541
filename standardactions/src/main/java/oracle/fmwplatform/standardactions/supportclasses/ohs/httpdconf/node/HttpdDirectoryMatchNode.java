/*
 * Node for a DirectoryMatch block; the base class takes the opening tag's argument as its name and
 * writes its children between tags.
 */
package oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.node;

import oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.OhsConfigManager;

public class HttpdDirectoryMatchNode extends HttpdCompoundNode {

  public HttpdDirectoryMatchNode(OhsConfigManager mgr) {
    super(mgr);
  }

  @Override
  public String getType() {
    return NodeType.DirectoryMatch.toString();
  }
}
