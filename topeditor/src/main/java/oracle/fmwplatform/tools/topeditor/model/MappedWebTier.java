/*
 * Places a web tier on a host and keeps one VirtualHostAssignment per virtual host of that tier. A
 * listener on the tier's modifiable virtual host list rebuilds all assignments on any change.
 * remove detaches that listener before removing the assignments and leaving the host.
 */
package oracle.fmwplatform.tools.topeditor.model;

import javafx.beans.property.StringProperty;
import javafx.collections.FXCollections;
import javafx.collections.ListChangeListener;
import javafx.collections.ObservableList;

public class MappedWebTier extends Element {
  public static final ElementAttributes ATTRIBUTES =
      new ElementAttributes(Type.MAPPED_WEB_TIER);

  private final WebTier webTier;
  private Host host;
  private final ObservableList<VirtualHostAssignment> virtualHostAssignments;
  private final ListChangeListener<VirtualHost> changeListener;

  MappedWebTier(WebTier webTier) {
    super(Type.MAPPED_WEB_TIER, "[mapped web tier]", webTier.getTopology());
    this.webTier = webTier;
    virtualHostAssignments = FXCollections.observableArrayList();

    changeListener = new ListChangeListener<>() {
      @Override
      public void onChanged(Change<? extends VirtualHost> c) {
        updateVirtualHostAssignments();
      }
    };
    webTier.getModifiableVirtualHosts().addListener(changeListener);
    updateVirtualHostAssignments();

    createProperties();
  }

  @Override
  public Element getBaseElement() {
    return webTier;
  }

  @Override
  public ElementAttributes getAttributes() {
    return ATTRIBUTES;
  }

  @Override
  public StringProperty idProperty() {
    return webTier.idProperty();
  }

  public Host getHost() {
    return host;
  }

  void setHost(Host host) {
    this.host = host;
  }

  public WebTier getWebTier() {
    return webTier;
  }

  /**
   * Rebuilds rather than patches. The old assignment elements are removed through removeElements
   * before the list is cleared, and then one new assignment is made for each virtual host in
   * order; for example, two virtual hosts give two assignments.
   */
  private void updateVirtualHostAssignments() {
    removeElements(virtualHostAssignments);
    virtualHostAssignments.clear();
    for (var host : webTier.getVirtualHosts()) {
      virtualHostAssignments.add(new VirtualHostAssignment(host));
    }
  }

  public ObservableList<VirtualHostAssignment> getVirtualHostAssignments() {
    return FXCollections.unmodifiableObservableList(virtualHostAssignments);
  }

  @Override
  public void remove() {
    // Removing the listener first keeps later virtual host edits from recreating assignments for
    // an element that is gone. The host must be set.
    webTier.getModifiableVirtualHosts().removeListener(changeListener);
    removeElements(virtualHostAssignments);
    host.removeMappedWebTier(this);
  }
}
