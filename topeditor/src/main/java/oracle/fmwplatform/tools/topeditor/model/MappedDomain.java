/*
 * Records one domain placed under a mapped Oracle home. It keeps the domain, its owning
 * MappedOracleHome, a sorted observable list of MappedServer entries with a set of their servers
 * for fast lookups, server ids that were referenced but not declared, and an optional node manager
 * assignment. mapServer is how servers are added, and it detaches any earlier mapping of that
 * server first. Removal unlinks this element from both its mapped home and its domain, then
 * removes its mapped servers.
 */
package oracle.fmwplatform.tools.topeditor.model;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javafx.beans.property.StringProperty;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

public class MappedDomain extends Element implements DomainElement {
  public static final ElementAttributes ATTRIBUTES = buildAttributes();

  private String mapId;
  private final Domain domain;
  private MappedOracleHome mappedOracleHome;
  private final ObservableList<MappedServer> servers;
  /**
   * Filled through addUndeclaredServerId. getUndeclaredServerIds returns this list itself, so
   * callers can change it.
   */
  private final List<String> undeclaredServerIds;
  /**
   * Mirrors the servers in the list above so that hasServer is a hash lookup; addMappedServer and
   * removeMappedServer always update both together.
   */
  private final Set<Server> serverSet;
  private NodeManagerAssignment nodeManagerAssignment;

  MappedDomain(Domain domain) {
    super(Type.MAPPED_DOMAIN, "[mapped domain]", domain.getTopology());
    this.domain = domain;
    servers = FXCollections.observableArrayList();
    serverSet = new HashSet<>();
    undeclaredServerIds = new ArrayList<>();

    createProperties();
  }

  @Override
  public Element getBaseElement() {
    return domain;
  }

  @Override
  public ElementAttributes getAttributes() {
    return ATTRIBUTES;
  }

  @Override
  public StringProperty idProperty() {
    return domain.idProperty();
  }

  public ObservableList<MappedServer> getMappedServers() {
    return FXCollections.unmodifiableObservableList(servers);
  }

  public void addMappedServer(MappedServer mappedServer) {
    addSorted(mappedServer, servers);
    serverSet.add(mappedServer.getServer());
  }

  public void removeMappedServer(MappedServer mappedServer) {
    removeElement(mappedServer, servers);
    serverSet.remove(mappedServer.getServer());
  }

  @Override
  public Domain getDomain() {
    return domain;
  }

  public NodeManager getNodeManager() {
    var assignment = getNodeManagerAssignment();
    return assignment == null ? null : assignment.getNodeManager();
  }

  public NodeManagerAssignment getNodeManagerAssignment() {
    return nodeManagerAssignment;
  }

  /**
   * A null manager clears the assignment; any other manager gets a new NodeManagerAssignment
   * wrapping it. structureChanged is raised in both cases.
   */
  public void setNodeManager(NodeManager nodeManager) {
    if (nodeManager == null) {
      nodeManagerAssignment = null;
    } else {
      nodeManagerAssignment = new NodeManagerAssignment(this, nodeManager);
    }
    structureChanged();
  }

  void setMappedOracleHome(MappedOracleHome mappedOracleHome) {
    this.mappedOracleHome = mappedOracleHome;
  }

  public MappedOracleHome getMappedOracleHome() {
    return mappedOracleHome;
  }

  public boolean hasServer(Server server) {
    return serverSet.contains(server);
  }

  /**
   * Needs a current mapped home. Removing first keeps the domain from being listed under two
   * homes, and addMappedDomain on the new home resets the back reference.
   */
  public void moveTo(MappedOracleHome newMappedOracleHome) {
    mappedOracleHome.removeMappedDomain(this);
    newMappedOracleHome.addMappedDomain(this);
  }

  /**
   * The mapped home must be set, because it is unlinked before the domain and before the server
   * elements are removed.
   */
  @Override
  public void remove() {
    var mappedOracleHome = getMappedOracleHome();
    mappedOracleHome.removeMappedDomain(this);
    var domain = getDomain();
    domain.removeMappedDomain(this);
    removeElements(servers);
  }

  /**
   * If the server already reports a mapping, that mapping is removed before the new MappedServer
   * is created and added here.
   */
  public MappedServer mapServer(Server server) {
    var oldMappedServer = server.getServerMapping();
    if (oldMappedServer != null) {
      oldMappedServer.remove();
    }
    var mappedServer = new MappedServer(this, server);
    addMappedServer(mappedServer);
    return mappedServer;
  }

  public List<String> getUndeclaredServerIds() {
    return undeclaredServerIds;
  }

  public void addUndeclaredServerId(String serverId) {
    undeclaredServerIds.add(serverId);
  }

  private static ElementAttributes buildAttributes() {
    return new ElementAttributes(Type.MAPPED_DOMAIN);
  }

  public String getMapId() {
    return mapId;
  }

  public void setMapId(String mapId) {
    this.mapId = mapId;
  }
}
