/*
 * Node for an IfDefine block; its name is the argument of the opening tag, and the nested
 * directives become its children.
 */
package oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.node;

import oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.OhsConfigManager;

public class HttpdIfDefineNode extends HttpdCompoundNode {

  public HttpdIfDefineNode(OhsConfigManager mgr) {
    super(mgr);
  }

  @Override
  public String getType() {
    return NodeType.IfDefine.toString();
  }
}
