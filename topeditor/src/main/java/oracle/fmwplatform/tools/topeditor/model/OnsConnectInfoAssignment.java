/*
 * Links an ONS connect info to a data source as a tunable element that shares the info's id
 * property and treats the info as its base element.
 */
package oracle.fmwplatform.tools.topeditor.model;

import javafx.beans.property.StringProperty;

public class OnsConnectInfoAssignment extends TunableElement {
  public static final ElementAttributes ATTRIBUTES = buildAttributes();

  private final DataSource dataSource;
  private final OnsConnectInfo info;

  public OnsConnectInfoAssignment(DataSource dataSource, OnsConnectInfo info) {
    super(Type.ONS_CONNECT_INFO_ASSIGNMENT, info.getId(), info.getTopology());
    this.dataSource = dataSource;
    this.info = info;
    createProperties();
  }

  public DataSource getDataSource() {
    return dataSource;
  }

  public OnsConnectInfo getOnsConnectInfo() {
    return info;
  }

  @Override
  public Element getBaseElement() {
    return info;
  }

  @Override
  public StringProperty idProperty() {
    return info.idProperty();
  }

  /**
   * Removing the assignment only clears the ONS connect info on its data source; the info itself
   * stays in its database.
   */
  @Override
  public void remove() {
    dataSource.setOnsConnectInfo(null);
  }

  @Override
  public ElementAttributes getAttributes() {
    return ATTRIBUTES;
  }

  private static ElementAttributes buildAttributes() {
    return new ElementAttributes(Type.ONS_CONNECT_INFO_ASSIGNMENT);
  }
}
