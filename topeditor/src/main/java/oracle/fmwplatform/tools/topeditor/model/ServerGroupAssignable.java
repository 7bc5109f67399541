/*
 * A domain element that server groups can be assigned to can list its assignments, create a new
 * assignment with a given origin and report whether it holds a group.
 */
package oracle.fmwplatform.tools.topeditor.model;

import javafx.collections.ObservableList;

public interface ServerGroupAssignable extends DomainElement {
  
  ObservableList<ServerGroupAssignment>  getServerGroupAssignments();
  
  ServerGroupAssignment assignServerGroup(ServerGroup serverGroup, ElementOrigin origin);
  
  boolean hasServerGroup(ServerGroup serverGroup);

}
