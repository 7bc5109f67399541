/*
 * Represents a schema owned by a domain, with an optional database assignment and the distinct
 * names of the templates it came from. Each change to the database or the template list calls
 * structureChanged so listeners can react. The schema counts as declared only while at least one
 * template name is recorded.
 */
package oracle.fmwplatform.tools.topeditor.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.fmwplatform.envspec.model.blueprint.Template;

public class Schema extends Element implements DomainElement {
  
  public static final String  AUXILIARY_CREDENTIALS_PROPERTY = "auxiliarySchemaCredentialRefs";
  public static final ElementAttributes  ATTRIBUTES           = buildAttributes();
  
  private final Domain                domain;
  private final List<String>          templateNames;
  private DatabaseAssignment          databaseAssignment;
  
  
  public Schema(String id, Domain domain) {
    super(Element.Type.SCHEMA,id,domain.getTopology());
    this.domain = domain;
    this.templateNames = new ArrayList<>();
    createProperties();
  }
  
  
  @Override
  public Domain getDomain() { return domain; }
  
  
  @Override
  public ElementAttributes getAttributes() {
    return ATTRIBUTES;
  }
  
  
  public Database getDatabase() {
    DatabaseAssignment assignment = getDatabaseAssignment();
    // Returns null when no database has been assigned.
    return assignment == null ? null : assignment.getDatabase();
  }
  
  
  public DatabaseAssignment getDatabaseAssignment() {
    return databaseAssignment;
  }
  
  
  public void setDatabase(Database database) {
    // A null argument clears the assignment. Any other argument builds a new DatabaseAssignment
    // that replaces the old one, and structureChanged runs in both cases.
    if ( database == null )
      databaseAssignment = null;
    else
      databaseAssignment = new DatabaseAssignment(this,database);
    structureChanged();
  }
  
  
  @Override
  public void remove() {
    domain.removeSchema(this);
  }
  
  
  public List<String> getSourceTemplateNames() {
    return Collections.unmodifiableList(templateNames);
  }
  
  
  public void addSourceTemplate(Template template) {
    String templateName = template.getName();
    // A name already recorded is ignored and does not trigger structureChanged, so each template
    // name appears once.
    if ( !templateNames.contains(templateName) ) {
      templateNames.add(templateName);
      structureChanged();
    }
  }
  
  
  public void clearSourceTemplates() {
    templateNames.clear();
    // structureChanged runs even when the list was already empty.
    structureChanged();
  }
  
  @Override
  public boolean isDeclared() {
    // After clearSourceTemplates this returns false until a template is added again.
    return !templateNames.isEmpty();
  }
  
  
  private static ElementAttributes buildAttributes() {
    ElementAttributes  attributes = new ElementAttributes(Element.Type.SCHEMA);
    Class<?>           clazz      = oracle.fmwplatform.envspec.model.topology.Schema.class;
    
    ElementAttribute attr;
    
    // The shared attribute offers each value of the envspec Schema.Shared enum; credentialRef uses
    // the credential attribute type.
    attr = new ElementAttribute("shared",ElementAttribute.Type.CHOICE,false);
    attr.setChoices(oracle.fmwplatform.envspec.model.topology.Schema.Shared.values());
    
    attributes.addAttribute(attr);
    
    attr = new ElementAttribute("credentialRef",ElementAttribute.Type.CREDENTIAL,false);
    
    attributes.addAttribute(attr);
    
    // The remaining attributes are described by buildAttribute from the envspec Schema class.
    attributes.addAttribute(ElementAttribute.buildAttribute("prefix",clazz));
    attributes.addAttribute(ElementAttribute.buildAttribute("componentInfo",clazz));
    attributes.addAttribute(ElementAttribute.buildAttribute("storageLocation",clazz));
    attributes.addAttribute(ElementAttribute.buildAttribute("tablespace",clazz));
    attributes.addAttribute(ElementAttribute.buildAttribute("tempTablespace",clazz));
    attributes.addAttribute(ElementAttribute.buildAttribute("auxiliarySchemaCredentialRefs",clazz));
    
    return attributes;
    
  }

}
