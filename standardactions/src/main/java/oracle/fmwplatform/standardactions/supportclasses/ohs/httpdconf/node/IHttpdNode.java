/*
 * Contract for one node of a parsed httpd configuration tree: name, type, raw data, children,
 * parent, root directory and text serialization.
 */
package oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.node;

import oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.OhsHttpdException;

public interface IHttpdNode {
  public void clear();

  public String getName();

  public boolean equalsName(String name);

  public NodeTree getChildren();

  public void setChildren(NodeTree children) throws OhsHttpdException;

  public void addChild(IHttpdNode child) throws OhsHttpdException;

  public String getData();

  public void setData(String data) throws OhsHttpdException;

  public void refreshData() throws OhsHttpdException;

  public String getRootDir();

  public void setRootDir(String rootDir);

  public boolean isCompoundType();

  public String getType();

  /**
   * In HttpdNode each indent level is two spaces, and with serializeIncludes set an Include node
   * also writes its children to the included file.
   */
  public String serialize(int indentLevel, boolean serializeIncludes) throws OhsHttpdException;

  public IHttpdNode getParent();

  public void setParent(IHttpdNode parent);
}
