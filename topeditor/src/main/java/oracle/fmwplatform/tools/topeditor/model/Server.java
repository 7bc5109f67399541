/*
 * Models a server in a domain. It keeps its own variable layer over the domain's combined map,
 * with the server name exposed as the SERVER variable. Server group assignments are held in a
 * sorted observable list, with a set of groups kept in step for membership tests, alongside an
 * optional host mapping and cluster membership. A listener reports each change of the admin flag
 * to the domain. Removal tears down the mapping, the cluster membership and every group assignment
 * before the domain drops the server.
 */
package oracle.fmwplatform.tools.topeditor.model;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javafx.beans.property.Property;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

import oracle.fmwplatform.envspec.model.topology.ServerBinding;

public class Server extends TunableElement implements DomainElement, ServerGroupAssignable {

  protected static final String               IS_ADMIN_SERVER_KEY          = "isAdminServer";
  protected static final String               NAME_KEY                     = "name";

  /**
   * Declared before ATTRIBUTES because static fields initialize in text order and buildAttributes
   * adds to this table through addBindingAttribute; in the other order it would still be null
   * there.
   */
  public static final ElementAttributes        BINDING_ATTRIBUTES = new ElementAttributes(Element.Type.SERVER);
  public static final ElementAttributes        ATTRIBUTES  = buildAttributes();

  private String                               refid;
  private final Domain                         domain;
  /**
   * This layer sits over the domain's combined variable map.
   */
  private final LayeredMapSet                  variableSet;
  private final ObservableList<ServerGroupAssignment> serverGroupAssignments;
  private final ObservableList<ServerGroupAssignment> readOnlyServerGroupAssignments;
  /**
   * Kept in step with serverGroupAssignments by the add and remove methods, so hasServerGroup
   * needs no list scan.
   */
  private final Set<ServerGroup>               serverGroupSet;
  private MappedServer                         mappedServer;
  private ClusterServer                        clusterServer;

  
  public Server(String id, Domain domain, ElementOrigin origin) {
    super(Element.Type.SERVER, id, domain.getTopology());
    this.domain = domain;
    setOrigin(origin);
    this.serverGroupAssignments = FXCollections.observableArrayList();
    this.readOnlyServerGroupAssignments = FXCollections.unmodifiableObservableList(serverGroupAssignments);
    this.serverGroupSet = new HashSet<>();
    this.variableSet = new LayeredMapSet(domain.getVariableSet().getCombinedMap());
    // Must come before the two calls below, which read the name and admin properties.
    createProperties();
    // The SERVER variable is bound to the name property with AUTOMATIC origin.
    variableSet.addExtendedEntry("SERVER",nameProperty(),ValueOrigin.AUTOMATIC);
    adminServerProperty().addListener(new ChangeListener<Boolean>() {
      @Override
      public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
        // Runs on each change of the admin flag, including changes made through setIsAdminServer,
        // and passes the new value to the domain.
        getDomain().setAdminServer(Server.this,newValue);
      }
    });
  }
  
  
  @Override
  public LayeredMapSet getVariableSet() { return variableSet; }
  
  
  @Override
  public ElementAttributes getAttributes() {
    return ATTRIBUTES;
  }

  @Override
  public Domain getDomain() {
    return domain;
  }
  
  Property<String> nameProperty() {
    return (Property<String>) getProperty(NAME_KEY);
  }
  
  
  private Property<Boolean>  adminServerProperty() {
    return (Property<Boolean>) getProperty(IS_ADMIN_SERVER_KEY);
  }
  
  
  void setIsAdminServer(boolean flag) {
    adminServerProperty().setValue(flag);
  }

  
  public boolean isAdminServer() {
    return adminServerProperty().getValue();
  }

  
  @Override
  public ObservableList<ServerGroupAssignment> getServerGroupAssignments() {
    return readOnlyServerGroupAssignments;
  }
  
  
  @Override
  public ServerGroupAssignment assignServerGroup(ServerGroup serverGroup, ElementOrigin origin) {
    // The assignment is registered on both sides: in the group's list and in this server's sorted
    // list and group set.
    ServerGroupAssignment assignment = new ServerGroupAssignment(serverGroup,this,origin);
    serverGroup.addAssignment(assignment);
    addServerGroupAssignment(assignment);
    return assignment;
  }

  
  void removeServerGroupAssignment(ServerGroupAssignment serverGroupAssignment) {
    // Updates both the list and the group set, keeping them consistent.
    removeElement(serverGroupAssignment,serverGroupAssignments);
    serverGroupSet.remove(serverGroupAssignment.getServerGroup());
  }

  
  void addServerGroupAssignment(ServerGroupAssignment serverGroupAssignment) {
    // addSorted places the assignment by the ordering it implements instead of appending it.
    addSorted(serverGroupAssignment,serverGroupAssignments);
    serverGroupSet.add(serverGroupAssignment.getServerGroup());
  }

  @Override
  public boolean hasServerGroup(ServerGroup serverGroup) {
    return serverGroupSet.contains(serverGroup);
  }
  
  
  @Override
  public void remove() {
    // The elements are copied into a separate list because each assignment's remove calls back
    // into removeServerGroupAssignment, which changes serverGroupAssignments during the loop.
    List<Element> elements = new ArrayList<>();
    if ( mappedServer != null )
      elements.add(mappedServer);
    if ( clusterServer != null )
      elements.add(clusterServer);
    elements.addAll(serverGroupAssignments);
    for ( Element element : elements )
      element.remove();
    // The domain drops the server only after everything that refers to it has been removed.
    getDomain().removeServer(this);
  }
  
  
  public MappedServer getServerMapping() {
    return mappedServer;
  }
  
  public void setMappedServer(MappedServer mappedServer) {
    this.mappedServer = mappedServer;
    // Passing null clears the mapping, and each call signals structureChanged.
    structureChanged();
  }
  
  public void setClusterServer(ClusterServer clusterServer) {
    this.clusterServer = clusterServer;
    structureChanged();
  }
  
  public Cluster getCluster() {
    // Returns null when the server belongs to no cluster.
    return clusterServer == null ? null : clusterServer.getCluster();
  }
  
  
  public void removeFromCluster() {
    // Delegates to the cluster link's own remove and does nothing when the server is in no
    // cluster.
    if ( clusterServer != null )
      clusterServer.remove();
  }
  
  
  public boolean isExternallyAssignedToCluster() {
    return clusterServer != null && clusterServer.isExternallyDeclared();
  }
  
  
  @Override
  public boolean isValidValue(ElementAttribute attribute) {
    Type topologyType = getDomain().getType();
    // In a domain of type DOMAIN_PROFILE only isAdminServer is checked; every other attribute is
    // accepted as valid without the base check.
    if ( topologyType == Type.DOMAIN_PROFILE && !isProfileAttribute(attribute) )
      return true;
    else
      return super.isValidValue(attribute);
  }
  
  
  public static boolean isProfileAttribute(ElementAttribute attribute) {
    return IS_ADMIN_SERVER_KEY.equals(attribute.getKey());
  }
  
  
  private static ElementAttributes buildAttributes() {
    ElementAttributes   attributes = new ElementAttributes(Element.Type.SERVER);
    
    // isAdminServer is the one attribute added directly; the binding attributes below come from
    // ServerBinding.
    attributes.addAttribute(new ElementAttribute(IS_ADMIN_SERVER_KEY,ElementAttribute.Type.BOOLEAN,true));

    Class<?>             clazz = ServerBinding.class;

    addBindingAttribute(ElementAttribute.buildAttribute("name", clazz),attributes);
    addBindingAttribute(ElementAttribute.buildAttribute("listenAddress", clazz),attributes);
    addBindingAttribute(ElementAttribute.buildAttribute("listenPort",clazz),attributes);
    addBindingAttribute(ElementAttribute.buildAttribute("sslListenPort", clazz),attributes);
    
    // Tuning attributes are added with SERVER as their value origin.
    attributes.addTuningAttributes(ValueOrigin.SERVER);
    
    return attributes;
  }
  
  
  private static void addBindingAttribute(ElementAttribute attribute, ElementAttributes attributes) {
    // Each binding attribute is flagged for custom read/write and recorded in both tables, so
    // BINDING_ATTRIBUTES holds only name, listenAddress, listenPort and sslListenPort.
    attribute.setCustomReadWrite(true);
    attributes.addAttribute(attribute);
    BINDING_ATTRIBUTES.addAttribute(attribute);
  }

  
  public String getRefid() {
    return refid;
  }


  /**
   * A plain field, not a property, so changing it signals no change to listeners.
   */
  public void setRefid(String refid) {
    this.refid = refid;
  }

}
