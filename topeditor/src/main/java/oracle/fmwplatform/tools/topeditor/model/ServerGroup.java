/*
 * Models a server group in a domain. It records distinct source template names in an observable
 * list, also exposed as a list property. It tracks the assignments that bind the group to servers
 * or clusters, with a read-only view, plus a plain list of undeclared target ids. Unlike Schema,
 * template changes do not call structureChanged, so observers rely on templatesProperty instead.
 * The group uses the domain's variable set, and removal drops each assignment before the domain
 * drops the group.
 */
package oracle.fmwplatform.tools.topeditor.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javafx.beans.property.ListProperty;
import javafx.beans.property.Property;
import javafx.beans.property.SimpleListProperty;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

import oracle.fmwplatform.envspec.model.blueprint.Template;

public class ServerGroup extends Element implements DomainElement {

  private static final String                     IS_ADMIN_SERVER_KEY        = "isAdminServer";
  
  public static final ElementAttributes           ATTRIBUTES                 = buildAttributes();
  
  private final Domain                            domain;
  private final ObservableList<String>            templateNames;
  private final SimpleListProperty<String>        templateNamesProperty;
  private final ObservableList<ServerGroupAssignment>    assignments;
  private final ObservableList<ServerGroupAssignment>    readOnlyAssignments;
  private final List<String>                      undeclaredTargetIds;
  
  
  public ServerGroup(String name, Domain domain) {
    super(Element.Type.SERVER_GROUP,name,domain.getTopology());
    this.domain               = domain;
    this.templateNames        = FXCollections.observableArrayList();
    // Wraps the same list as templateNames, so changes made by addSourceTemplate and
    // clearSourceTemplates show up through templatesProperty.
    this.templateNamesProperty = new SimpleListProperty<>(templateNames);
    this.assignments          = FXCollections.observableArrayList();
    this.readOnlyAssignments  = FXCollections.unmodifiableObservableList(assignments);
    this.undeclaredTargetIds  = new ArrayList<>();
    createProperties();
  }


  @Override
  public LayeredMapSet getVariableSet() { return domain.getVariableSet(); }
  
  
  @Override
  public Domain getDomain() {
    return domain;
  }

  
  @Override
  public void remove() {
    List<Element> elements = new ArrayList<>();
    // The assignments are copied first because each assignment's remove calls removeAssignment on
    // this group, which changes the list being looped over.
    elements.addAll(assignments);
    for ( Element element : elements )
      element.remove();
    getDomain().removeServerGroup(this);
  }
  
  
  public List<String> getSourceTemplateNames() {
    return Collections.unmodifiableList(templateNames);
  }
  
  
  public void addSourceTemplate(Template template) {
    String templateName = template.getName();
    // A name already present is ignored, so each template name appears once.
    if ( !templateNames.contains(templateName) ) {
      templateNames.add(templateName);
    }
  }
  
  
  public void clearSourceTemplates() {
    templateNames.clear();
  }
  
  
  public ListProperty<String> templatesProperty() { return templateNamesProperty; }
  

  @Override
  public boolean isDeclared() {
    // Declared only while at least one template name is recorded.
    return !templateNames.isEmpty();
  }
  
  
  @SuppressWarnings({"unchecked"})
  private Property<Boolean>  adminServerProperty() {
    return (Property<Boolean>) getProperty(IS_ADMIN_SERVER_KEY);
  }
  
  
  public void setIsAdminServer(boolean flag) {
    // Unlike Server, no listener is attached here, so the domain is not told about this flag.
    adminServerProperty().setValue(flag);
  }
  
  
  public List<ServerGroupAssignment> getAssignments() { return readOnlyAssignments; }
  
  
  void addAssignment(ServerGroupAssignment assignment) {
    // Appends without sorting. Called from Server.assignServerGroup, where the server side inserts
    // its copy sorted.
    assignments.add(assignment);
  }
  
  
  void removeAssignment(ServerGroupAssignment assignment) {
    removeElement(assignment,assignments);
  }
  
  
  @Override
  public ElementAttributes getAttributes() {
    return ATTRIBUTES;
  }
  
  
  /**
   * Returns the live list itself, so callers can change it directly; addUndeclaredTargetId accepts
   * duplicates.
   */
  public List<String> getUndeclaredTargetIds() { return undeclaredTargetIds; }
  
  
  public void addUndeclaredTargetId(String targetId) {
    undeclaredTargetIds.add(targetId);
  }

  
  private static ElementAttributes buildAttributes() {
    ElementAttributes   attributes = new ElementAttributes(Element.Type.SERVER_GROUP);
    ElementAttribute    attr;
    
    // isAdminServer is the only attribute, a boolean flagged for custom read/write.
    attr = new ElementAttribute(IS_ADMIN_SERVER_KEY,ElementAttribute.Type.BOOLEAN,true);
    attr.setCustomReadWrite(true);
    
    attributes.addAttribute(attr);
    
    return attributes;
  }

}
