/*
 * Places an Oracle home on a host and holds the domains mapped into it, as a sorted observable
 * list exposed read-only plus a set of their domains for hasDomain checks. One shared listener
 * watches both the home's id and the host's id and rebuilds the location label when either
 * changes. mapDomain creates a MappedDomain and links it to both this home and the domain. moveTo
 * and remove detach from the current host, so a host must have been set before either is called.
 */
package oracle.fmwplatform.tools.topeditor.model;

import java.util.HashSet;
import java.util.Set;

import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

public class MappedOracleHome extends Element {
  private final OracleHome oracleHome;
  private Host host;
  private final ObservableList<MappedDomain> mappedDomains, readOnlyMappedDomains;
  private final StringProperty locationNameProperty;
  private final ChangeListener<String> nameListener;
  private final Set<Domain> domainSet;

  MappedOracleHome(OracleHome oracleHome) {
    super(Type.MAPPED_ORACLE_HOME, "Mapping", oracleHome.getTopology());
    this.oracleHome = oracleHome;
    mappedDomains = FXCollections.observableArrayList();
    readOnlyMappedDomains = FXCollections.unmodifiableObservableList(mappedDomains);
    locationNameProperty = new SimpleStringProperty();
    domainSet = new HashSet<>();
    nameListener = new ChangeListener<String>() {
      @Override
      public void changed(ObservableValue<? extends String> observable,
          String oldValue, String newValue) {
        updateLocationName();
      }
    };
    // The id property is the Oracle home's, so renaming the home refreshes the label; the first
    // update runs before any host is known.
    idProperty().addListener(nameListener);
    updateLocationName();
  }

  @Override
  public StringProperty idProperty() {
    return oracleHome.idProperty();
  }

  public OracleHome getOracleHome() {
    return oracleHome;
  }

  /**
   * Moves the shared listener from the old host to the new one, so only the current host's renames
   * update the label. A null host is not accepted, since its id property is read.
   */
  void setHost(Host host) {
    if (this.host != null) {
      this.host.idProperty().removeListener(nameListener);
    }
    this.host = host;
    host.idProperty().addListener(nameListener);
    updateLocationName();
  }

  /**
   * Builds the text as host id, a space and the home id in parentheses. For example, host web1 and
   * home oh1 give "web1 (oh1)", and with no host yet the result is " (oh1)".
   */
  private void updateLocationName() {
    String hostName = host == null ? "" : host.getId();
    String text = hostName + " (" + getId() + ")";
    locationNameProperty.setValue(text);
  }

  public Host getHost() {
    return host;
  }

  public ObservableList<MappedDomain> getMappedDomains() {
    return readOnlyMappedDomains;
  }

  /**
   * Sets the back reference on the mapped domain before indexing its domain and inserting it in
   * sorted order.
   */
  void addMappedDomain(MappedDomain mappedDomain) {
    mappedDomain.setMappedOracleHome(this);
    domainSet.add(mappedDomain.getDomain());
    addSorted(mappedDomain, mappedDomains);
  }

  void removeMappedDomain(MappedDomain mappedDomain) {
    domainSet.remove(mappedDomain.getDomain());
    removeElement(mappedDomain, mappedDomains);
  }

  @Override
  public Element getBaseElement() {
    return oracleHome;
  }

  public String getLocationName() {
    return locationNameProperty.getValue();
  }

  @Override
  public void remove() {
    removeElements(mappedDomains);
    host.removeMappedOracleHome(this);
  }

  public boolean hasDomain(Domain domain) {
    return domainSet.contains(domain);
  }

  /**
   * Links the new MappedDomain from both sides, this home and the domain, so later removal can
   * unlink it from each.
   */
  public MappedDomain mapDomain(Domain domain) {
    var mappedDomain = new MappedDomain(domain);
    addMappedDomain(mappedDomain);
    domain.addMappedDomain(mappedDomain);
    return mappedDomain;
  }

  public void moveTo(Host newHost) {
    host.removeMappedOracleHome(this);
    newHost.addMapping(this);
  }
}
