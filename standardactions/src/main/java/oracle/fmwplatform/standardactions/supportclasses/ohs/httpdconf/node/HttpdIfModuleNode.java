/*
 * Node for an IfModule block, serialized as the opening tag with its argument, then the indented
 * children, then the closing tag.
 */
package oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.node;

import oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.OhsConfigManager;

public class HttpdIfModuleNode extends HttpdCompoundNode {
  public HttpdIfModuleNode(OhsConfigManager mgr) {
    super(mgr);
  }

  @Override
  public String getType() {
    return NodeType.IfModule.toString();
  }
}
