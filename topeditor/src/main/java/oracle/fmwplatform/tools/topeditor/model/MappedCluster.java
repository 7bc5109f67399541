/*
 * Wraps a Cluster as a mapped element whose id is the cluster's own id property, so renaming the
 * cluster renames this element. getBaseElement and getCluster both return that same cluster.
 */
package oracle.fmwplatform.tools.topeditor.model;

import javafx.beans.property.StringProperty;

public class MappedCluster extends Element {
  private final Cluster cluster;

  public MappedCluster(Cluster cluster) {
    super(Type.MAPPED_CLUSTER, "[mapped server]", cluster.getTopology());
    this.cluster = cluster;
  }

  @Override
  public StringProperty idProperty() {
    return cluster.idProperty();
  }

  @Override
  public Element getBaseElement() {
    return cluster;
  }

  public Cluster getCluster() {
    return cluster;
  }
}
