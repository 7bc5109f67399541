/*
 * Models one domain or domain profile in the topology editor, holding observable child lists of
 * blueprints, clusters, servers, server groups, schemas, data sources, web tier assignments and
 * mapped domains, each kept sorted on insertion. Clusters, servers, server groups, schemas, data
 * sources and web tiers also have an id-keyed map that the matching add and remove methods update
 * together with the list. Its variable set layers two automatic variables, DOMAIN and ADMINSERVER,
 * over the model's combined variables, and listeners wired in the constructor keep both current as
 * the name, path or admin server change. Which attribute values are validated depends on whether
 * the element type is a domain or a domain profile.
 */
package oracle.fmwplatform.tools.topeditor.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javafx.beans.property.Property;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

import oracle.fmwplatform.envspec.model.domain.DomainProfile;

public class Domain extends TunableElement {
  public static final String    ADMIN_SERVER_URL_PROPERTY = "adminServerUrl";

  public static final String    ADMIN_CREDENTIAL_REF_KEY  = "adminCredentialRef";
  public static final String    APPLICATION_PATH_KEY      = "applicationPath";
  public static final String    EXTERNAL_PROFILE_KEY      = "externalProfile";
  public static final String    FMW_VERSION_RANGE_KEY     = "fmwVersionRange";
  public static final String    NAME_PROPERTY             = "name";
  public static final String    PATH_PROPERTY             = "path";
  public static final String    TYPE_PROPERTY             = "type";
  public static final String    VERSION_KEY               = "version";
  public static final String    DEFAULT_COHERENCE_PORT    = "defaultCoherencePort";
  
  /**
   * Built once by buildAttributes when the class loads and shared by every instance through
   * getAttributes.
   */
  public static final ElementAttributes ATTRIBUTES = buildAttributes();
  
  /**
   * For a DOMAIN_PROFILE element, isValidValue passes any key outside this set without further
   * checks.
   */
  public static final Set<String> PROFILE_ATTRIBUTES = new HashSet<String>();
  /**
   * Keys meaningful only for profiles; for a plain DOMAIN element, isValidValue accepts them
   * without further checks.
   */
  public static final Set<String> PROFILE_ONLY_ATTRIBUTES = new HashSet<String>();
  
  static {
    PROFILE_ATTRIBUTES.add(VERSION_KEY);
    PROFILE_ATTRIBUTES.add(FMW_VERSION_RANGE_KEY);
    PROFILE_ATTRIBUTES.add(EXTERNAL_PROFILE_KEY);
    
    PROFILE_ONLY_ATTRIBUTES.add(VERSION_KEY);
    PROFILE_ONLY_ATTRIBUTES.add(FMW_VERSION_RANGE_KEY);
  }
  
  /**
   * Orders mapped domains by the location name of their Oracle home, ignoring case, so "alpha"
   * sorts before "Beta"; the casts mean it may only be given MappedDomain elements.
   */
  private static final Comparator<Element> MAPPED_DOMAIN_COMPARATOR = new Comparator<Element>() {
    @Override
    public int compare(Element e1, Element e2) {
      MappedOracleHome oh1 = ((MappedDomain) e1).getMappedOracleHome();
      MappedOracleHome oh2 = ((MappedDomain) e2).getMappedOracleHome();
      Comparator<String> comparator = String.CASE_INSENSITIVE_ORDER;
      return comparator.compare(oh1.getLocationName(), oh2.getLocationName());
    }
  };
  private final ObservableList<MappedDomain>         mappedDomains;

  private final ObservableList<Blueprint>            blueprints;
  private final ObservableList<Cluster>              clusters;
  private final ObservableList<Server>               servers;
  private final ObservableList<ServerGroup>          serverGroups;
  private final ObservableList<Schema>               schemas;
  private final ObservableList<WebTierAssignment>    webTierAssignments;
  private final ObservableList<DataSource>           dataSources;
  /**
   * Unmodifiable view over dataSources, created once and returned by getDataSources, so callers
   * see later additions without being able to add through it.
   */
  private final ObservableList<DataSource>           readOnlyDataSources;

  /**
   * Id-keyed lookups for the lists above; with two elements sharing an id, the map keeps only the
   * one added last while both stay in the list.
   */
  private final Map<String, Server>                  serverMap;
  private final Map<String, Cluster>                 clusterMap;
  private final Map<String, DataSource>              dataSourceMap;
  private final Map<String, Schema>                  schemaMap;
  private final Map<String, ServerGroup>             serverGroupMap;
  /**
   * Keyed by assignment id with the WebTier as value, so hasWebTier must scan the values rather
   * than look up a key.
   */
  private final Map<String, WebTier>                 webTierMap;
  
  /**
   * Domain-level variables layered over the topology model's combined map.
   */
  private final LayeredMapSet                        variableSet;
  /**
   * Backs the automatic DOMAIN variable; updateSubstituteProperty writes it.
   */
  private final SimpleStringProperty                 substituteProperty        = new SimpleStringProperty("");
  /**
   * Backs the automatic ADMINSERVER variable; never set to null.
   */
  private final SimpleStringProperty                 adminServerNameProperty   = new SimpleStringProperty("");
  /**
   * Attached to the name of the current admin server only, so renaming that server updates
   * ADMINSERVER.
   */
  private final ChangeListener<String>               adminServerNameListener;
  private final List<MigratableTarget>               migratableTargets;
  /**
   * Set through setExternalProfileError and read through getDomainProfileError.
   */
  private boolean                                    domainProfileError;
  private List<MigratableTargetBinding>              migratableTargetBindings;
  private List<CoherenceClusterBinding>              coherenceClusterBindings;

  public Domain(String id, TopologyModel model) {
    this(Element.Type.DOMAIN, id, model);
  }
  
  public Domain(Element.Type type, String id, TopologyModel model) {
    super(type, id, model);
    variableSet = new LayeredMapSet(model.getVariableSet().getCombinedMap());
    variableSet.addExtendedEntry("DOMAIN", substituteProperty, ValueOrigin.AUTOMATIC);
    variableSet.addExtendedEntry("ADMINSERVER", adminServerNameProperty, ValueOrigin.AUTOMATIC);

    mappedDomains = FXCollections.observableArrayList();
    blueprints = FXCollections.observableArrayList();
    clusters = FXCollections.observableArrayList();
    servers = FXCollections.observableArrayList();
    serverGroups = FXCollections.observableArrayList();
    schemas = FXCollections.observableArrayList();
    
    dataSources = FXCollections.observableArrayList();
    readOnlyDataSources = FXCollections.unmodifiableObservableList(dataSources);
    
    webTierAssignments = FXCollections.observableArrayList();
    migratableTargets = new ArrayList<MigratableTarget>();
    migratableTargetBindings = new ArrayList<MigratableTargetBinding>();
    coherenceClusterBindings = new ArrayList<CoherenceClusterBinding>();
    
    serverMap = new HashMap<String, Server>();
    clusterMap = new HashMap<String, Cluster>();
    serverGroupMap = new HashMap<String, ServerGroup>();
    schemaMap = new HashMap<String, Schema>();
    dataSourceMap = new HashMap<String, DataSource>();
    webTierMap = new HashMap<String, WebTier>();
    // Runs before setType and the listener wiring below, all of which fetch properties by key
    // through getProperty.
    createProperties();
    // New domains start with the LOCAL topology type.
    setType(oracle.fmwplatform.envspec.model.topology.Type.LOCAL);

    // Each version change is reported to the topology as a label change carrying the new version
    // string.
    versionProperty().addListener(new ChangeListener<String>() {
      @Override
      public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
        getTopology().labelChanged(Domain.this, newValue);
      }
    });
    adminServerNameListener = new ChangeListener<String>() {
      @Override
      public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
        // A null server name is stored as "" so ADMINSERVER always holds a string.
        adminServerNameProperty.setValue((newValue == null) ? "" : newValue);
      }
    };
    // One listener shared by name and path, since DOMAIN is derived from both.
    ChangeListener<String> substituteListener = new ChangeListener<String>() {
      @Override
      public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
        updateSubstituteProperty();
      }
    };
    nameProperty().addListener(substituteListener);
    pathProperty().addListener(substituteListener);
  }

  @Override
  public LayeredMapSet getVariableSet() {
    return variableSet;
  }
  
  @Override
  public ElementAttributes getAttributes() {
    return ATTRIBUTES;
  }

  /**
   * DOMAIN is the name when it is non-empty, otherwise the last path segment. Example: empty name
   * and path "C:\domains\base_domain" becomes "C:/domains/base_domain", and the text after the
   * last slash gives "base_domain". A path ending in a slash yields "", and a null name with an
   * empty path yields "".
   */
  private void updateSubstituteProperty() {
    String result = nameProperty().getValue();
    if (isEmpty(result)) {
      String path = pathProperty().getValue();
      if (!isEmpty(path)) {
        // The regex "\\\\" matches a single backslash, so Windows separators become forward
        // slashes before the split.
        path = path.replaceAll("\\\\", "/");
        int slash = path.lastIndexOf("/");
        result = (slash == -1) ? path : path.substring(slash + 1);
      }
    }
    result = (result == null) ? "" : result;
    substituteProperty.setValue(result);
  }

  private boolean isEmpty(String s) {
    return ((s == null) || s.isEmpty());
  }

  private Property<oracle.fmwplatform.envspec.model.topology.Type> typeProperty() {
    return (Property<oracle.fmwplatform.envspec.model.topology.Type>) getProperty(TYPE_PROPERTY);
  }

  private void setType(oracle.fmwplatform.envspec.model.topology.Type type) {
    typeProperty().setValue(type);
  }

  /**
   * The list getters return read-only views; changes must go through the add and remove methods so
   * the lists and their maps stay in step.
   */
  public ObservableList<MappedDomain> getMappedDomains() {
    return FXCollections.unmodifiableObservableList(mappedDomains);
  }

  public void addMappedDomain(MappedDomain mappedDomain) {
    addSorted(mappedDomain, mappedDomains, MAPPED_DOMAIN_COMPARATOR);
  }

  void removeMappedDomain(MappedDomain mappedDomain) {
    removeElement(mappedDomain, mappedDomains);
  }
  
  private Property<DomainProfile> externalProfileProperty() {
    return (Property<DomainProfile>) getProperty(EXTERNAL_PROFILE_KEY);
  }
  
  /**
   * Clearing the profile first removes the externally declared blueprints, clusters and servers,
   * then stores null; a non-null profile is stored without touching any list.
   */
  public void setExternalProfile(DomainProfile extProfile) {
    if (extProfile == null) {
      removeExternalElements(blueprints);
      removeExternalElements(clusters);
      removeExternalElements(servers);
    }
    externalProfileProperty().setValue(extProfile);
  }
  
  /**
   * Matches are gathered into a separate list before any remove() call, so a remove() that changes
   * the list being scanned does not disturb the loop.
   */
  private <P extends Element> void removeExternalElements(ObservableList<P> elements) {
    List<P> externalElements = new ArrayList<P>();
    for (P e : elements) {
      if (e.isExternallyDeclared()) {
        externalElements.add(e);
      }
    }
    
    for (P e : externalElements) {
      e.remove();
    }
  }
  
  public DomainProfile getExternalProfile() {
    return externalProfileProperty().getValue();
  }

  public ObservableList<Blueprint> getBlueprints() {
    return FXCollections.unmodifiableObservableList(blueprints);
  }

  public void addBlueprint(Blueprint blueprint) {
    // The parent domain is set before the sorted insert.
    blueprint.setParentDomain(this);
    addSorted(blueprint, blueprints);
  }

  public void removeBlueprint(Blueprint blueprint) {
    removeElement(blueprint, blueprints);
  }

  public ObservableList<Cluster> getClusters() {
    return FXCollections.unmodifiableObservableList(clusters);
  }

  /**
   * The cluster goes into the sorted list and into clusterMap under its current id.
   */
  public void addCluster(Cluster cluster) {
    addSorted(cluster, clusters);
    clusterMap.put(cluster.getId(), cluster);
  }

  void removeCluster(Cluster cluster) {
    removeElement(cluster, clusters);
    clusterMap.remove(cluster.getId());
  }

  public Cluster getCluster(String id) {
    return clusterMap.get(id);
  }
  
  /**
   * Bindings sit in a plain list with no sorting and no duplicate check.
   */
  public void addMigratableTargetBinding(MigratableTargetBinding binding) {
    migratableTargetBindings.add(binding);
  }
  
  public void removeMigratableTargetBinding(MigratableTargetBinding binding) {
    migratableTargetBindings.remove(binding);
  }

  public List<MigratableTargetBinding> getMigratableTargetBindings() {
    // Returns the live list, so a caller's changes alter this domain's bindings.
    return migratableTargetBindings;
  }
  
  public void addCoherenceClusterBinding(CoherenceClusterBinding binding) {
    coherenceClusterBindings.add(binding);
  }
  
  public void removeCoherenceClusterBinding(CoherenceClusterBinding binding) {
    coherenceClusterBindings.remove(binding);
  }

  public List<CoherenceClusterBinding> getCoherenceClusterBindings() {
    return coherenceClusterBindings;
  }

  public ObservableList<Server> getServers() {
    return FXCollections.unmodifiableObservableList(servers);
  }

  public void addServer(Server server) {
    addSorted(server, servers);
    serverMap.put(server.getId(), server);
  }

  void removeServer(Server server) {
    removeElement(server, servers);
    serverMap.remove(server.getId());
  }

  public Server getServer(String id) {
    return serverMap.get(id);
  }

  public ObservableList<ServerGroup> getServerGroups() {
    return FXCollections.unmodifiableObservableList(serverGroups);
  }

  public void addServerGroup(ServerGroup serverGroup) {
    addSorted(serverGroup, serverGroups);
    serverGroupMap.put(serverGroup.getId(), serverGroup);
  }

  public void removeServerGroup(ServerGroup serverGroup) {
    removeElement(serverGroup, serverGroups);
    serverGroupMap.remove(serverGroup.getId());
  }

  public ServerGroup getServerGroup(String serverGroupId) {
    return serverGroupMap.get(serverGroupId);
  }

  public ObservableList<Schema> getSchemas() {
    return FXCollections.unmodifiableObservableList(schemas);
  }

  public void addSchema(Schema schema) {
    addSorted(schema, schemas);
    schemaMap.put(schema.getId(), schema);
  }

  void removeSchema(Schema schema) {
    removeElement(schema, schemas);
    schemaMap.remove(schema.getId());
  }

  public Schema getSchema(String schemaId) {
    return schemaMap.get(schemaId);
  }

  public ObservableList<DataSource> getDataSources() {
    return readOnlyDataSources;
  }

  public void addDataSource(DataSource dataSource) {
    addSorted(dataSource, dataSources);
    dataSourceMap.put(dataSource.getId(), dataSource);
  }

  void removeDataSource(DataSource dataSource) {
    removeElement(dataSource, dataSources);
    dataSourceMap.remove(dataSource.getId());
  }

  public DataSource getDataSource(String dataSourceId) {
    return dataSourceMap.get(dataSourceId);
  }

  public ObservableList<WebTierAssignment> getWebTierAssignments() {
    return FXCollections.unmodifiableObservableList(webTierAssignments);
  }

  void removeWebTierAssignment(WebTierAssignment assignedTier) {
    removeElement(assignedTier, webTierAssignments);
    webTierMap.remove(assignedTier.getWebTier().getId());
  }

  /**
   * Creates a new assignment bound to this domain, inserts it in sorted order and records the web
   * tier under the assignment's id; repeated calls for one web tier create separate assignments.
   */
  public WebTierAssignment assignWebTier(WebTier webTier) {
    WebTierAssignment result = new WebTierAssignment(webTier);
    result.setDomain(this);
    addSorted(result, webTierAssignments);
    webTierMap.put(result.getId(), webTier);
    return result;
  }

  /**
   * Linear scan over the map's values, comparing with equals.
   */
  public boolean hasWebTier(WebTier webTier) {
    return webTierMap.values().contains(webTier);
  }

  /**
   * Marking a server detaches the name listener from every server, clears the admin flag on all
   * others, then attaches the listener to the chosen server and copies its name into ADMINSERVER.
   * Example: with A as admin, setAdminServer(B, true) clears A's flag and sets ADMINSERVER to "B".
   * Unmarking detaches the listener from that server and reloads ADMINSERVER from any server still
   * flagged, the last one in list order winning; with none flagged the value is left as it was.
   */
  public void setAdminServer(Server server, boolean isAdminServer) {
    if (isAdminServer) {
      for (Server s : getServers()) {
        s.nameProperty().removeListener(adminServerNameListener);
        if (s != server) {
          s.setIsAdminServer(false);
        }
      }
      server.nameProperty().addListener(adminServerNameListener);
      adminServerNameProperty.setValue(server.nameProperty().getValue());
    } else {
      server.nameProperty().removeListener(adminServerNameListener);
      for (Server s : getServers()) {
        if (s.isAdminServer()) {
          adminServerNameProperty.setValue(s.nameProperty().getValue());
        }
      }
    }
  }

  Property<String> nameProperty() {
    return (Property<String>) getProperty(NAME_PROPERTY);
  }
  
  public String getVersion() {
    return versionProperty().getValue();
  }
  
  /**
   * The value is stored as given, with no parsing of the range.
   */
  public void setVersion(String versionRange) {
    versionProperty().setValue(versionRange);
  }
  
  public Property<String> versionProperty() {
    return (Property<String>) getProperty(VERSION_KEY);
  }
  
  public String getFmwVersionRange() {
    return fmwVersionRangeProperty().getValue();
  }
  
  public void setFmwVersionRange(String fmwVersionRange) {
    fmwVersionRangeProperty().setValue(fmwVersionRange);
  }
  
  public Property<String> fmwVersionRangeProperty() {
    return (Property<String>) getProperty(FMW_VERSION_RANGE_KEY);
  }
  
  private Property<String> pathProperty() {
    return (Property<String>) getProperty(PATH_PROPERTY);
  }

  public String getPath() {
    return pathProperty().getValue();
  }

  public void setPath(String path) {
    pathProperty().setValue(path);
  }

  private Property<String> adminCredentialRefProperty() {
    return (Property<String>) getProperty(ADMIN_CREDENTIAL_REF_KEY);
  }

  public String getAdminCredentialRef() {
    return adminCredentialRefProperty().getValue();
  }

  public void setAdminCredentialRef(String adminCredentialRef) {
    adminCredentialRefProperty().setValue(adminCredentialRef);
  }

  private Property<String> adminServerUrlProperty() {
    return (Property<String>) getProperty(ADMIN_SERVER_URL_PROPERTY);
  }

  public String getAdminServerUrl() {
    return adminServerUrlProperty().getValue();
  }

  public void setAdminServerUrl(String adminServerUrl) {
    adminServerUrlProperty().setValue(adminServerUrl);
  }
  
  public boolean getDomainProfileError() {
    return domainProfileError;
  }
  
  public void setExternalProfileError(boolean error) {
    domainProfileError = error;
  }

  /**
   * Removes mapped domains, schemas and web tier assignments, then asks the topology to drop this
   * domain; the other child lists are left as they are.
   */
  @Override
  public void remove() {
    removeElements(mappedDomains);
    removeElements(schemas);
    removeElements(webTierAssignments);
    getTopology().removeDomain(this);
  }
  
  @Override
  public boolean isValidValue(ElementAttribute attribute) {
    // Example: for a DOMAIN_PROFILE, key "path" is not a profile attribute and passes at once; for
    // a DOMAIN, key "version" passes at once; a DOMAIN with key "path" falls through to the
    // superclass check.
    if (getType() == Type.DOMAIN_PROFILE && !PROFILE_ATTRIBUTES.contains(attribute.getKey())) {
      return true;
    }
    if (getType() == Type.DOMAIN && PROFILE_ONLY_ATTRIBUTES.contains(attribute.getKey())) {
      return true;
    }
    return super.isValidValue(attribute);
  }
  
  /**
   * The two version attributes are built against DomainProfile, the other reflected attributes
   * against the envspec topology Domain class; type is a choice over every topology Type value,
   * and tuning attributes are appended last with DOMAIN origin.
   */
  private static ElementAttributes buildAttributes() {
    ElementAttributes result = new ElementAttributes(Type.DOMAIN);
    
    Class<?> clazz = oracle.fmwplatform.envspec.model.topology.Domain.class;
    Class<?> profileClazz = DomainProfile.class;
    ElementAttribute versionRange = ElementAttribute.buildAttribute(VERSION_KEY, profileClazz);
    // Custom read/write is set on both version attributes and on the external profile attribute.
    versionRange.setCustomReadWrite(true);
    result.addAttribute(versionRange);
    ElementAttribute fmwVersionRange = ElementAttribute.buildAttribute(FMW_VERSION_RANGE_KEY, profileClazz);
    fmwVersionRange.setCustomReadWrite(true);
    result.addAttribute(fmwVersionRange);
    
    result.addAttribute(ElementAttribute.buildAttribute(NAME_PROPERTY, clazz));
    
    ElementAttribute tmpAttribute = new ElementAttribute(TYPE_PROPERTY, ElementAttribute.Type.CHOICE, false);
    tmpAttribute.setChoices(oracle.fmwplatform.envspec.model.topology.Type.values());
    result.addAttribute(tmpAttribute);
    
    result.addAttribute(ElementAttribute.buildAttribute(PATH_PROPERTY, clazz));
    result.addAttribute(ElementAttribute.buildAttribute(APPLICATION_PATH_KEY, clazz));
    result.addAttribute(new ElementAttribute(ADMIN_CREDENTIAL_REF_KEY, ElementAttribute.Type.CREDENTIAL, false));
    result.addAttribute(ElementAttribute.buildAttribute(ADMIN_SERVER_URL_PROPERTY, clazz));
    ElementAttribute attr = new ElementAttribute(Domain.EXTERNAL_PROFILE_KEY, ElementAttribute.Type.OBJECT, true);
    attr.setCustomReadWrite(true);
    result.addAttribute(attr);
    result.addAttribute(ElementAttribute.buildAttribute(DEFAULT_COHERENCE_PORT, clazz));

    result.addTuningAttributes(ValueOrigin.DOMAIN);
    return result;
  }

  /**
   * Returns the live list typed as Iterable, in insertion order.
   */
  public Iterable<MigratableTarget> getMigratableTargets() {
    return migratableTargets;
  }

  /**
   * Replaces the whole contents in order; a null collection makes addAll throw after the list has
   * already been cleared.
   */
  public void setMigratableTargets(Collection<MigratableTarget> targets) {
    migratableTargets.clear();
    migratableTargets.addAll(targets);
  }

  public void addMigratableTarget(MigratableTarget mt) {
    migratableTargets.add(mt);
  }
}
