package oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.node;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Objects;
import java.util.regex.Pattern;

import oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.OhsConfigManager;
import oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.OhsHttpdException;

/**
 * Base node of the parsed httpd config tree; data holds the raw text, and children hold the parsed
 * nested nodes.
 */
public class HttpdNode implements IHttpdNode {

  public HttpdNode(OhsConfigManager mgr) {
    // clear() runs before mgr is set, so overrides of clear must not use mgr.
    clear();
    this.mgr = mgr;
  }

  @Override
  public void clear() {
    children = new NodeTree();
    data = "";
  }

  @Override
  public boolean isCompoundType() {
    return false;
  }

  @Override
  public String getType() {
    return "";
  }

  @Override
  public NodeTree getChildren() {
    if (children == null) {
      children = new NodeTree();
    }
    return children;
  }

  @Override
  public void setChildren(NodeTree children)  throws OhsHttpdException {
    assignChildren(children);
    // Data is rebuilt from the new children so the raw text stays in step with the tree.
    data = serialize(0, false);
  }

  @Override
  public void addChild(IHttpdNode child) throws OhsHttpdException {
    if (child != null) {
      child.setParent(this);
      children.add(child);
      data = serialize(0, false);
    }
  }

  @Override
  public String getName() {
    return "";
  }

  @Override
  public String getData() {
    return data;
  }

  /**
   * Sets the given data string and parses it into the children of this node.
   * In order to parse data which may refer to other files,
   * the root directory needs to be set.
   * @param data The data to set for this node.
   * @throws OhsHttpdException
   */
  @Override
  public void setData(String data) throws OhsHttpdException {
    this.data = data;
    NodeTree tree = mgr.parseHttpdString(data, getRootDir());
    // The parse yields the node itself as the first entry; its children become ours. An empty
    // result leaves this node without children.
    if (tree.size() > 0) {
      assignChildren(tree.get(0).getChildren());
    } else {
      assignChildren(tree);
    }
    refreshData();
  }

  /**
   * Assigns the raw string that represents this node. This will be serialized
   * when the node is written to file.
   *
   * @param data The data to set for this node.
   * @throws OhsHttpdException
   */
  void assignData(String data) throws OhsHttpdException {
    this.data = data;
  }

  @Override
  public String getRootDir() {
    return rootDir;
  }

  @Override
  public void setRootDir(String rootDir) {
    if (rootDir == null) {
      rootDir = "";
    }
    this.rootDir = rootDir;
  }

  @Override
  public String serialize(int indentLevel, boolean serializeIncludes) throws OhsHttpdException {
    StringWriter outStr = new StringWriter();
    PrintWriter out = new PrintWriter(outStr);
    // Compound nodes are rebuilt from their children with one indent level more; other nodes print
    // their raw data unchanged.
    if (isCompoundType()) {
      out.println(getIndent(indentLevel) + '<' + getType() + " " + getName() + '>');
      int childIndent = indentLevel + 1;
      for (IHttpdNode node : getChildren()) {
        out.print(node.serialize(childIndent, serializeIncludes));
      }
      out.println(getIndent(indentLevel) + "</" + getType() + '>');
    } else {
      out.println(getIndent(indentLevel) + getData());
    }
    out.close();
    return outStr.toString();
  }

  @Override
  public IHttpdNode getParent() {
    return parent;
  }

  @Override
  public void setParent(IHttpdNode parent) {
    this.parent = parent;
  }

  /**
   * Reparses the current data into children and recomputes the data
   * from them.
   * @throws OhsHttpdException
   */
  @Override
  public void refreshData() throws OhsHttpdException {
    NodeTree nodeTree = mgr.parseHttpdString(getData(), getRootDir());
    if (nodeTree.size() > 0) {
      assignChildren(nodeTree.get(0).getChildren());
    }
    // Uses assignData so an Include node rereads its file without triggering another full parse.
    assignData(serialize(0, false));
  }

  @Override
  public String toString() {
    return data;
  }

  @Override
  public boolean equals(Object obj) {
    // Nodes compare by name only, so two text nodes, both named "", are always equal.
    if (obj instanceof HttpdNode && obj != null) {
      return getName().equals(((HttpdNode) obj).getName());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(getName());
  }

  /**
   * Does the given name equal the name of this node?
   */
  @Override
  public boolean equalsName(String name) {
    return getName().equals(name);
  }

  /**
   * Sets the children without re-serializing the data and makes
   * this node their parent.
   */
  void assignChildren(NodeTree children) {
    if (children == null) {
      children = new NodeTree();
    }
    this.children = children;
    for (IHttpdNode node : children) {
      node.setParent(this);
    }
  }

  protected String getIndent(int indentLevel) {
    if (indentLevel < 1) {
      return "";
    }
    // Two spaces per level; levels above 35 run past the 70-space string and throw.
    return SPACES.substring(0, indentLevel * INDENT_SIZE);
  }

  protected String quoteString(String data) {
    if (data == null) {
      return "";
    }
    // Only a space triggers quoting; a tab or an existing quote does not.
    if (data.indexOf(' ') >= 0) {
      return "\"" + data + "\"";
    }
    return data;
  }

  protected NodeTree children = new NodeTree();
  protected OhsConfigManager mgr;
  protected String data;
  protected String rootDir;

  private IHttpdNode parent;

  protected static final Pattern directiveMarkerQuoted =
    Pattern.compile("^\\s*<?\\s*([^\\s]+)\\s+[\"]([^\\s>]*)[\"]\\s*>?", Pattern.MULTILINE);
  protected static final Pattern directiveMarker =
    Pattern.compile("^\\s*<?\\s*([^\\s]+)\\s+[\"]?([^\\s>\"]*)[\"]?\\s*>?", Pattern.MULTILINE);

  private static final int INDENT_SIZE = 2;
  private static final String SPACES = "                                                                      ";
}
