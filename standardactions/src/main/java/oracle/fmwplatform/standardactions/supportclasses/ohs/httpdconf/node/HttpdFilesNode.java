/*
 * Node for a Files block; only its type differs, and HttpdCompoundNode supplies argument parsing,
 * naming and tag-wrapped serialization.
 */
package oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.node;

import oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.OhsConfigManager;

public class HttpdFilesNode extends HttpdCompoundNode {

  public HttpdFilesNode(OhsConfigManager mgr) {
    super(mgr);
  }

  @Override
  public String getType() {
    return NodeType.Files.toString();
  }
}
