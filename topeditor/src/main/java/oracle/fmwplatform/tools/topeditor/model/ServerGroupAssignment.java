/*
 * Links one server group to one cluster or server. Its id property and base element are the
 * group's own, so it displays under the group's name. remove unlinks it from both the group and
 * the target, and moveTo moves it to another target while it stays in the same group's list.
 */
package oracle.fmwplatform.tools.topeditor.model;

import java.util.HashSet;
import java.util.Set;

import javafx.beans.property.StringProperty;

public class ServerGroupAssignment extends Element {

  private static final Set<Type>  ASSIGNABLE_TYPES;
  
  static {
    // Only clusters and servers can take assignments; isAssignable checks an element against this
    // set.
    ASSIGNABLE_TYPES = new HashSet<>();
    ASSIGNABLE_TYPES.add(Element.Type.CLUSTER);
    ASSIGNABLE_TYPES.add(Element.Type.SERVER);
  }

  
  private final ServerGroup                       serverGroup;
  private Element                                 assignedElement; // Cluster or Server
  
  
  ServerGroupAssignment(ServerGroup serverGroup, Element assignedElement, ElementOrigin origin) {
    // Every assignment gets the fixed id "[assignment]", and idProperty below exposes the group's
    // id instead.
    super(Element.Type.SERVER_GROUP_ASSIGNMENT,"[assignment]",serverGroup.getTopology());
    this.serverGroup = serverGroup;
    this.assignedElement = assignedElement;
    setOrigin(origin);
  }
  
  
  public StringProperty idProperty() {
    return serverGroup.idProperty();
  }
  
  
  public ServerGroup getServerGroup() {
    return serverGroup;
  }
  
  public Element getAssignedElement() { return assignedElement; }
  
  @Override
  public Element getBaseElement() {
    return serverGroup;
  }


  @Override
  public void remove() {
    serverGroup.removeAssignment(this);
    // Any type other than CLUSTER is cast to Server, so the assigned element must be a Cluster or
    // a Server.
    if ( assignedElement.getType() == Element.Type.CLUSTER ) {
      Cluster cluster = (Cluster) assignedElement;
      cluster.removeServerGroupAssignment(this);
    } else {
      Server server = (Server) assignedElement;
      server.removeServerGroupAssignment(this);
    }
  }
  
  public void moveTo(Element target) {
    // The link is removed from the old target before it is added to the new one, and the field is
    // updated last. The group's own list is left as it is because the group does not change.
    if ( assignedElement.getType() == Element.Type.CLUSTER ) {
      Cluster cluster = (Cluster) assignedElement;
      cluster.removeServerGroupAssignment(this);
    } else {
      Server server = (Server) assignedElement;
      server.removeServerGroupAssignment(this);
    }
    
    // The target must be a Cluster or a Server, the same rule isAssignable checks.
    if ( target.getType() == Element.Type.CLUSTER ) {
      Cluster cluster = (Cluster) target;
      cluster.addServerGroupAssignment(this);
    } else {
      Server server = (Server) target;
      server.addServerGroupAssignment(this);
    }
    
    assignedElement = target;
  }
  
  
  public static boolean isAssignable(Element element) {
    return ASSIGNABLE_TYPES.contains(element.getType());
  }

}
