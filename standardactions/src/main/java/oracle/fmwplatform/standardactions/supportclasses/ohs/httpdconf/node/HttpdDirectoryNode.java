/*
 * Node for a Directory block, named by its opening tag's argument, with its children serialized
 * between the opening and closing tags.
 */
package oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.node;

import oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.OhsConfigManager;

public class HttpdDirectoryNode extends HttpdCompoundNode {
  public HttpdDirectoryNode(OhsConfigManager mgr) {
    super(mgr);
  }

  @Override
  public String getType() {
    return NodeType.Directory.toString();
  }
}
