/*
 * Models a node manager with name, address and port attributes built from the envspec NodeManager
 * class, plus a credential reference, a connection type choice and node manager tuning attributes.
 * Its variable set is layered over the topology's combined variable map and adds a NODEMANAGER
 * entry given the name property. Removal clears this manager from every mapped domain on every
 * host before dropping it from the topology.
 */
package oracle.fmwplatform.tools.topeditor.model;

import javafx.beans.property.Property;

public class NodeManager extends TunableElement {
  private static final String
      NAME_KEY = "name", ADDRESS_KEY = "address", PORT_KEY = "port",
      TYPE_PROPERTY = "type";

  public static final ElementAttributes ATTRIBUTES = buildAttributes();

  private final LayeredMapSet variableSet;

  public NodeManager(String name, TopologyModel model) {
    super(Type.NODE_MANAGER, name, model);
    variableSet = new LayeredMapSet(model.getVariableSet().getCombinedMap());
    createProperties();
    // The NODEMANAGER entry is given the name property object itself rather than its current text,
    // and is marked as automatic.
    variableSet.addExtendedEntry("NODEMANAGER", nameProperty(),
        ValueOrigin.AUTOMATIC);
  }

  @Override
  public LayeredMapSet getVariableSet() {
    return variableSet;
  }

  @Override
  public void remove() {
    // Walks hosts, then their mapped homes, then their mapped domains, comparing node managers by
    // identity.
    for (var host : getTopology().getHosts()) {
      for (var mappedHome : host.getMappedOracleHomes()) {
        for (var mappedDomain : mappedHome.getMappedDomains()) {
          if (mappedDomain.getNodeManager() == this) {
            mappedDomain.setNodeManager(null);
          }
        }
      }
    }
    getTopology().removeNodeManager(this);
  }

  @Override
  public ElementAttributes getAttributes() {
    return ATTRIBUTES;
  }

  Property<String> nameProperty() {
    @SuppressWarnings("unchecked")
    Property<String> nameProperty
    = (Property<String>) getProperty(NAME_KEY);
    return nameProperty;
  }

  private static ElementAttributes buildAttributes() {
    var attributes = new ElementAttributes(Type.NODE_MANAGER);
    Class<?> managerClass
    = oracle.fmwplatform.envspec.model.topology.NodeManager.class;
    attributes.addAttribute(ElementAttribute.buildAttribute(NAME_KEY, managerClass));
    attributes.addAttribute(ElementAttribute.buildAttribute(ADDRESS_KEY, managerClass));
    attributes.addAttribute(ElementAttribute.buildAttribute(PORT_KEY, managerClass));
    attributes.addAttribute(new ElementAttribute("credentialRef",
        ElementAttribute.Type.CREDENTIAL, true));
    var typeAttribute
    = new ElementAttribute(TYPE_PROPERTY, ElementAttribute.Type.CHOICE, true);
    // The choices are all the values of the envspec ConnectionType enum.
    typeAttribute.setChoices(
        oracle.fmwplatform.envspec.model.topology.NodeManager.ConnectionType.values());
    attributes.addAttribute(typeAttribute);
    attributes.addTuningAttributes(ValueOrigin.NODE_MANAGER);
    return attributes;
  }
}
