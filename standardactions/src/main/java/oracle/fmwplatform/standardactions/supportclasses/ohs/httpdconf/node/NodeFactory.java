/*
 * Builds a configuration node from its directive keyword, choosing the matching block or Include
 * class or else a text node, then sets its root directory, children and raw data.
 */
package oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.node;

import oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.OhsConfigManager;
import oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.OhsHttpdException;

public class NodeFactory {
  /**
   * The type is compared ignoring case, so "directory" and "DIRECTORY" both give a Directory node;
   * null children become an empty tree.
   */
  public static IHttpdNode makeNode(OhsConfigManager mgr, String rootDir, String type, String data, NodeTree children) throws OhsHttpdException {
    HttpdNode node;
    if (NodeType.Location.toString().equalsIgnoreCase(type)) {
      node = new HttpdLocationNode(mgr);
    } else if (NodeType.Include.toString().equalsIgnoreCase(type)) {
      node = new HttpdIncludeNode(mgr);
    } else if (NodeType.VirtualHost.toString().equalsIgnoreCase(type)) {
      node = new HttpdVirtualHostNode(mgr);
    } else if (NodeType.Directory.toString().equalsIgnoreCase(type)) {
      node = new HttpdDirectoryNode(mgr);
    } else if (NodeType.FilesMatch.toString().equalsIgnoreCase(type)) {
      node = new HttpdFilesMatchNode(mgr);
    } else if (NodeType.Files.toString().equalsIgnoreCase(type)) {
      node = new HttpdFilesNode(mgr);
    } else if (NodeType.IfDefine.toString().equalsIgnoreCase(type)) {
      node = new HttpdIfDefineNode(mgr);
    } else if (NodeType.IfModule.toString().equalsIgnoreCase(type)) {
      node = new HttpdIfModuleNode(mgr);
    } else if (NodeType.DirectoryMatch.toString().equalsIgnoreCase(type)) {
      node = new HttpdDirectoryMatchNode(mgr);
    } else if (NodeType.LocationMatch.toString().equalsIgnoreCase(type)) {
      node = new HttpdLocationMatchNode(mgr);
    } else {
      node = new HttpdTextNode(mgr);
    }
    // Root and children come first because an Include node's assignData resolves relative paths
    // against the root and then replaces or appends to the children; assignData does not reparse
    // the data.
    node.setRootDir(rootDir);
    node.assignChildren(children);
    node.assignData(data);

    return node;
  }
}
