/*
 * Holds the string fields of a migratable target binding, each with a plain getter and setter and
 * no checks. The fields ending in Ref are kept as text, not as links to model elements, so nothing
 * here keeps them in step when those elements are renamed or removed.
 */
package oracle.fmwplatform.tools.topeditor.model;

public class MigratableTargetBinding {
  private String id, migratableTargetRef, clusterRef, destinationServerRef,
      hostingServerRef, name, userPreferredServerRef;

  public void setId(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }

  public void setMigratableTargetRef(String migratableTargetRef) {
    this.migratableTargetRef = migratableTargetRef;
  }

  public String getMigratableTargetRef() {
    return migratableTargetRef;
  }

  public void setClusterRef(String clusterRef) {
    this.clusterRef = clusterRef;
  }

  public String getClusterRef() {
    return clusterRef;
  }

  public void setDestinationServerRef(String destinationServerRef) {
    this.destinationServerRef = destinationServerRef;
  }

  public String getDestinationServerRef() {
    return destinationServerRef;
  }

  public void setHostingServerRef(String hostingServerRef) {
    this.hostingServerRef = hostingServerRef;
  }

  public String getHostingServerRef() {
    return hostingServerRef;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void setUserPreferredServerRef(String userPreferredServerRef) {
    this.userPreferredServerRef = userPreferredServerRef;
  }

  public String getUserPreferredServerRef() {
    return userPreferredServerRef;
  }
}
