/*
 * Models ONS connect information of a database whose one attribute is a list of node strings. The
 * nodes property is created as a list property over an observable list. getNodes hands it out
 * read-only, and addNode adds to it. Removal takes this element off its database and clears it
 * from each data source in every domain that points at it.
 */
package oracle.fmwplatform.tools.topeditor.model;

import javafx.beans.property.Property;
import javafx.beans.property.SimpleListProperty;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

public class OnsConnectInfo extends Element {
  public static final String
      NODES_PROPERTY = "nodes";

  public static final ElementAttributes ATTRIBUTES = buildAttributes();

  private final Database database;

  public OnsConnectInfo(String id, Database database) {
    super(Type.ONS_CONNECT_INFO, id, database.getTopology());
    this.database = database;
    createProperties();
  }

  public Database getDatabase() {
    return database;
  }

  /**
   * Replaces the property built by Element for the nodes key with one holding an observable list,
   * so nodes can be added and observed.
   */
  @Override
  protected Property<?> createProperty(ElementAttribute attribute) {
    if (NODES_PROPERTY.equals(attribute.getKey())) {
      return new SimpleListProperty<String>(
          FXCollections.<String>observableArrayList());
    } else {
      return super.createProperty(attribute);
    }
  }

  @SuppressWarnings("unchecked")
  private Property<ObservableList<String>> nodesProperty() {
    return (Property<ObservableList<String>>) getProperty(NODES_PROPERTY);
  }

  public ObservableList<String> getNodes() {
    return FXCollections
        .unmodifiableObservableList(nodesProperty().getValue());
  }

  /**
   * Adds to the same list that getNodes wraps, so read-only views handed out earlier also see the
   * new node.
   */
  public void addNode(String text) {
    nodesProperty().getValue().add(text);
  }

  @Override
  public void remove() {
    database.removeOnsConnectInfo(this);
    for (var domain : getTopology().getDomains()) {
      for (var dataSource : domain.getDataSources()) {
        if (dataSource.getOnsConnectInfo() == this) {
          dataSource.setOnsConnectInfo(null);
        }
      }
    }
  }

  @Override
  public ElementAttributes getAttributes() {
    return ATTRIBUTES;
  }

  private static ElementAttributes buildAttributes() {
    var attributes = new ElementAttributes(Type.ONS_CONNECT_INFO);
    var nodesAttribute = new ElementAttribute(NODES_PROPERTY, ElementAttribute.Type.LIST, true);
    nodesAttribute.setCustomReadWrite(true);
    attributes.addAttribute(nodesAttribute);
    return attributes;
  }
}
