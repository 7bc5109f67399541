/*
 * Models an Oracle home in the editor topology as an Element whose attribute values live in JavaFX
 * properties looked up by string key. One static attribute table, built by buildAttributes,
 * declares the type, path, javaHome and inventoryLocation attributes and two list attributes.
 * createProperty supplies observable list properties for the installations and patches keys and
 * leaves every other key to the base class. The constructor creates the properties before the
 * typed accessors read them. Removal first detaches each host mapping that refers to this home and
 * then removes the home from the topology.
 */
package oracle.fmwplatform.tools.topeditor.model;

import java.util.ArrayList;
import java.util.List;

import javafx.beans.property.Property;
import javafx.beans.property.SimpleListProperty;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

import oracle.fmwplatform.envspec.model.topology.Installation;

public class OracleHome extends Element {

  public static final String  INSTALLATIONS_PROPERTY = "installations";
  public static final String  PATCHES_PROPERTY       = "patches";
  public static final String  PATH_PROPERTY          = "path";
  public static final String  TYPE_PROPERTY          = "type";

  /**
   * Built once when the class loads and shared by every instance; getAttributes returns this same
   * table.
   */
  public static final ElementAttributes  ATTRIBUTES           = buildAttributes();

  
  @SuppressWarnings({"unchecked"})
  @Override
  protected Property<?> createProperty(ElementAttribute attribute) {
    // Each instance gets its own fresh observable list for installations and patches, so homes
    // never share list contents.
    if ( INSTALLATIONS_PROPERTY.equals(attribute.getKey()) )
      return new SimpleListProperty<Installation>(FXCollections.<Installation>observableArrayList());
    if ( PATCHES_PROPERTY.equals(attribute.getKey()) )
      return new SimpleListProperty<String>(FXCollections.<String>observableArrayList());
    return super.createProperty(attribute);
  }
  
  public OracleHome(String id, TopologyModel topology) {
    super(Element.Type.ORACLE_HOME,id,topology);
    // Must run before setType, because setType reads the type property through the key lookup that
    // createProperties fills.
    createProperties();
    // New homes start with the LOCAL type.
    setType(oracle.fmwplatform.envspec.model.topology.Type.LOCAL);
  }

  
  public ElementAttributes getAttributes() {
    return ATTRIBUTES;
  }
  
  
  @SuppressWarnings({"unchecked"})
  public Property<ObservableList<Installation>> installationsProperty() {
    return (Property<ObservableList<Installation>>) getProperty(INSTALLATIONS_PROPERTY);
  }
  
  public ObservableList<Installation> getInstallations() {
    // The read-only view still reflects later additions to the live list, which are made only
    // through addInstallation.
    return FXCollections.unmodifiableObservableList(installationsProperty().getValue());
  }
  
  public void addInstallation(Installation installation) {
    // No duplicate check, so adding the same installation twice stores it twice.
    installationsProperty().getValue().add(installation);
  }

  
  @SuppressWarnings({"unchecked"})
  public Property<ObservableList<String>> patchesProperty() {
    return (Property<ObservableList<String>>) getProperty(PATCHES_PROPERTY);
  }

  public ObservableList<String> getPatches() {
    return FXCollections.unmodifiableObservableList(patchesProperty().getValue());
  }
  
  public void addPatch(String patch) {
    patchesProperty().getValue().add(patch);
  }

  
  @SuppressWarnings({"unchecked"})
  private Property<oracle.fmwplatform.envspec.model.topology.Type> typeProperty() {
    return (Property<oracle.fmwplatform.envspec.model.topology.Type>) getProperty(TYPE_PROPERTY);
  }
  
  private void setType(oracle.fmwplatform.envspec.model.topology.Type type) {
    typeProperty().setValue(type);
  }

  
  @SuppressWarnings({"unchecked"})
  private Property<String> pathProperty() {
    return (Property<String>) getProperty(PATH_PROPERTY);
  }
  
  public String getPath() {
    return pathProperty().getValue();
  }
  
  public void setPath(String path) {
    pathProperty().setValue(path);
  }
  
  
  @Override
  public void remove() {
    // remove references to this object from all the hosts
    List<MappedOracleHome> targetList = new ArrayList<>();
    for ( Host host : getTopology().getHosts() ) {
      for ( MappedOracleHome mappedOracleHome : host.getMappedOracleHomes() ) {
        OracleHome mapOracleHome = mappedOracleHome.getOracleHome();
        // Compares by identity, so only mappings that hold this exact instance are removed.
        if ( mapOracleHome == this )
          targetList.add(mappedOracleHome);
      }
    }

    for ( MappedOracleHome mappedOracleHome : targetList )
      mappedOracleHome.remove();
    
    // remove reference from topology
    getTopology().removeOracleHome(this);
  }

  
  private static ElementAttributes buildAttributes() {
    ElementAttributes attributes = new ElementAttributes(Element.Type.ORACLE_HOME);
    Class<?> clazz = oracle.fmwplatform.envspec.model.topology.OracleHome.class;

    ElementAttribute   attr;

    // The type attribute offers each constant of the envspec Type enum as a choice.
    attr = new ElementAttribute(TYPE_PROPERTY,ElementAttribute.Type.CHOICE,false);
    attr.setChoices(oracle.fmwplatform.envspec.model.topology.Type.values());
    attributes.addAttribute(attr);

    // These three attributes are described by buildAttribute from the envspec OracleHome class.
    attributes.addAttribute(ElementAttribute.buildAttribute(PATH_PROPERTY,clazz));
    attributes.addAttribute(ElementAttribute.buildAttribute("javaHome",clazz));
    attributes.addAttribute(ElementAttribute.buildAttribute("inventoryLocation",clazz));
    
    attr = new ElementAttribute(INSTALLATIONS_PROPERTY,ElementAttribute.Type.LIST,true);
    // The list attributes are flagged for custom read/write, and createProperty gives them list
    // properties rather than the default ones.
    attr.setCustomReadWrite(true);
    
    attributes.addAttribute(attr);

    attr = new ElementAttribute(PATCHES_PROPERTY,ElementAttribute.Type.LIST,true);
    attr.setCustomReadWrite(true);

    attributes.addAttribute(attr);
    
    return attributes;
  }

}
