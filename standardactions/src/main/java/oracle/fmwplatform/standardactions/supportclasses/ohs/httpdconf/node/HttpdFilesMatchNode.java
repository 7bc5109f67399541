/*
 * Node for a FilesMatch block; NodeFactory makes it when the keyword equals FilesMatch ignoring
 * case, and the base class handles parsing and output.
 */
package oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.node;

import oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.OhsConfigManager;

public class HttpdFilesMatchNode extends HttpdCompoundNode {

  public HttpdFilesMatchNode(OhsConfigManager mgr) {
    super(mgr);
  }

  @Override
  public String getType() {
    return NodeType.FilesMatch.toString();
  }
}
