/*
 * Links a node manager to a mapped domain as a tunable element. It reuses the manager's id
 * property and reports the manager as its base element; MappedDomain.setNodeManager creates one of
 * these.
 */
package oracle.fmwplatform.tools.topeditor.model;

import javafx.beans.property.StringProperty;

public class NodeManagerAssignment extends TunableElement {
  public static final ElementAttributes ATTRIBUTES = buildAttributes();

  private final MappedDomain mappedDomain;
  private final NodeManager nodeManager;

  public NodeManagerAssignment(MappedDomain mappedDomain,
                               NodeManager nodeManager) {
    super(Type.NODE_MANAGER_ASSIGNMENT, nodeManager.getId(),
        nodeManager.getTopology());
    this.mappedDomain = mappedDomain;
    this.nodeManager = nodeManager;
    createProperties();
  }

  public MappedDomain getMappedDomain() {
    return mappedDomain;
  }

  public NodeManager getNodeManager() {
    return nodeManager;
  }

  @Override
  public Element getBaseElement() {
    return nodeManager;
  }

  @Override
  public StringProperty idProperty() {
    return nodeManager.idProperty();
  }

  /**
   * Removal goes through the mapped domain, which drops its assignment to null and raises a
   * structure change.
   */
  @Override
  public void remove() {
    mappedDomain.setNodeManager(null);
  }

  @Override
  public ElementAttributes getAttributes() {
    return ATTRIBUTES;
  }

  private static ElementAttributes buildAttributes() {
    return new ElementAttributes(Type.NODE_MANAGER_ASSIGNMENT);
  }
}
