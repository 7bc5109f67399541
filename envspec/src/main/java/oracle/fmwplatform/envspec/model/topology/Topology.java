package oracle.fmwplatform.envspec.model.topology;

import com.fasterxml.jackson.annotation.JsonManagedReference;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.common.ParentContainerWithVariables;
import oracle.fmwplatform.envspec.common.Substitute;
import oracle.fmwplatform.envspec.common.Versioned;
import oracle.fmwplatform.envspec.internal.CollectionUtils;
import oracle.fmwplatform.envspec.internal.ResourceBundleUtils;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle;
import oracle.fmwplatform.envspec.validation.annotations.ValidateSchemaVersion;
import oracle.fmwplatform.envspec.validation.annotations.ValidateUniqueId;
import oracle.fmwplatform.envspec.validation.annotations.ValidateVariableText;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.annotations.ValidateGraph;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

/**
 * XML Data Object (XDO) for the environment specification (<code>topology</code>).
 *
 * <ul>
 *   <li>Contains top-level environment elements such as the name of the
 *   environment, its <code>hosts</code> and its (top-level) <code>oracleHomes</code>.
 * </ul>
 */
@XmlRootElement(name = "topology", namespace="http://xmlns.oracle.com/fmwplatform/envspec")
@XmlAccessorType(XmlAccessType.FIELD)
public class Topology implements Versioned, ParentContainerWithVariables {

    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    /**
     * Not serialized, so a topology read back from XML or JSON has no location until setLocation
     * is called.
     */
    private transient  Path location;

    @XmlAttribute
    @ValidateSchemaVersion(allowNull=false)
    private String schemaVersion = ResourceBundleUtils.getSchemaVersionFromVersionProperties();

    /**
     * Must start with a word character and have at least one more word character, hyphen or dot,
     * so a one-character name fails, while "env-1.dev" passes.
     */
    @ValidateVariableText(allowNull=false, pattern="^[\\w][\\w-.]+$")
    private String name;

    /**
     * Dot-separated digit groups only, for example "12" or "12.2.1"; a trailing dot or a letter
     * fails.
     */
    @ValidateText(pattern="^(\\d+(?:\\.\\d+)*)$")
    private String version;

    /**
     * Accepts a bare version or a range with optional brackets or parentheses and a comma, for
     * example "(1.0.0,)" or "[12.2.1,14.1.1]".
     */
    @ValidateText(pattern="^[\\[\\(]?(\\d+(?:\\.\\d+)*)(\\,)*(\\d+(?:\\.\\d+)*)*[\\]\\)]?$")
    private String fmwVersionRange;

    @XmlElementWrapper(name="hosts", namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name="host", namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    @JsonManagedReference("parent")
    @ValidateGraph
    @ValidateUniqueId
    private List<Host> hosts = new ArrayListForContainerAware<>(this);

    @XmlElementWrapper(name="oracleHomes", namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name="oracleHome", namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    @JsonManagedReference("parent")
    @ValidateGraph
    @ValidateUniqueId
    private List<OracleHome> oracleHomes = new ArrayListForContainerAware<>(this);

    @XmlElementWrapper(name="databases", namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name="database", namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    @JsonManagedReference("parent")
    @ValidateGraph
    @ValidateUniqueId
    private List<Database> databases = new ArrayListForContainerAware<>(this);

    @XmlElementWrapper(name="nodeManagers", namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name="nodeManager", namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    @JsonManagedReference("parent")
    @ValidateGraph
    @ValidateUniqueId
    private List<NodeManager> nodeManagers = new ArrayListForContainerAware<>(this);

    @XmlElementWrapper(name="domains", namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name="domain", namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    @JsonManagedReference("parent")
    @ValidateGraph
    @ValidateUniqueId
    private List<Domain> domains = new ArrayListForContainerAware<>(this);
    
    @XmlElementWrapper(name="services", namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name="service", namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    @JsonManagedReference("parent")
    private List<Service> services = new ArrayListForContainerAware<>(this);

    @XmlElementWrapper(name="variables", namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name="variable", namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    @ValidateGraph
    private List<Variable> variables = new NoNullArrayList<>();
    
    /**
     * Not serialized and not assigned in this class.
     */
    private transient Map<String, String> combinedVariables;

    @XmlElementWrapper(name="webTiers", namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name="webTier", namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    @JsonManagedReference("parent")
    @ValidateGraph
    @ValidateUniqueId
    private List<WebTier> webTiers = new ArrayListForContainerAware<>(this);

    @XmlElementWrapper(name="directories", namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name="directory", namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    @JsonManagedReference("parent")
    @ValidateGraph
    @ValidateUniqueId
    private List<Directory> directories = new ArrayListForContainerAware<>(this);

    @XmlElement(name="miscProperties", namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    private Properties miscProperties = new Properties();

    @XmlElementWrapper(name="systemComponents", namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name="systemComponent", namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    @JsonManagedReference("parent")
    @ValidateGraph
    @ValidateUniqueId    
    private List<SystemComponent> systemComponents = new ArrayListForContainerAware<>(this);

    /**
     * Get miscellaneous properties representing environment values with variables unresolved.
     *
     * @return The set of requested environment values.
     */
    public Properties getMiscProperties() {
        return miscProperties;
    }

    /**
     * Set the misc environment values.
     * If misc properties are already set, the new misc properties will replace
     * the existing misc properties.
     *
     * @param miscProperties - The misc properties to set.
     *
     * @return The <code>Topology</code> instance.
     */
    public Topology setMiscProperties(Properties miscProperties) {
        if(miscProperties == null) {
            // Null empties the current Properties in place rather than dropping it, so the field
            // never becomes null through this setter.
            this.miscProperties.clear();
        } else {
            // Keeps the caller's object rather than copying it, so later changes on either side
            // are shared.
            this.miscProperties = miscProperties;
        }
        return this;
    }

    /**
     * Get the misc property value for the specified misc property name.
     *
     * @param propertyName - The misc property name.
     *
     * @return The miscellaneous property value.
     */
    public String getMiscProperty(String propertyName) {
        return miscProperties.getProperty(propertyName);
    }

    /**
     * Set the misc property name and value.
     * If miscellaneous properties are already set, the new misc property
     * value will replace the existing misc property value.
     *
     * @param propertyName  - The misc property name.
     * @param propertyValue - The misc property value.
     *
     * @return The <code>Topology</code> instance.
     */
    public Topology setMiscProperty(String propertyName, String propertyValue) {
        // Covers a null field, which can occur after deserialization since the setter never stores
        // null.
        if (miscProperties == null) {
            miscProperties = new Properties();
        }
        miscProperties.setProperty(propertyName, propertyValue);
        return this;
    }

    /**
     * Add directories objects to the topology.
     * 
     * @param directories List<Directory> to add to the topology
     * @return true if an element was added, false otherwise
     * @throws IllegalArgumentException
     */
    public boolean addAllDirectories(List<Directory> directories) throws IllegalArgumentException {
        if (directories == null) {
            // Null is rejected with an exception, whereas an empty list just adds nothing and
            // returns false.
            throw new IllegalArgumentException(EnvSpecResourceBundle.get("FMWPLATFRM-08699", "directories"));
        }
        return getDirectories().addAll(directories);
    }
    
    /**
     * Add a directory object to the topology.
     * 
     * @param directory to add to the topology
     * @return true if an element was added, false otherwise
     * @throws IllegalArgumentException
     */
    public boolean addDirectory(Directory directory) throws IllegalArgumentException {
        if (directory == null) {
            throw new IllegalArgumentException(EnvSpecResourceBundle.get("FMWPLATFRM-08699", "directory"));
        }
        return getDirectories().add(directory);
    }
    
    /**
     *Add web tier objects to the topology.
     *  
     * @param webTiers List<WebTier> to add to the topology
     * @return true if an element was added, false otherwise
     * @throws IllegalArgumentException
     */
    public boolean addAllWebTiers(List<WebTier> webTiers) throws IllegalArgumentException {
        if (webTiers == null) {
            throw new IllegalArgumentException(EnvSpecResourceBundle.get("FMWPLATFRM-08699", "webTiers"));
        }
        return getWebTiers().addAll(webTiers);
    }
    
    /**
     * Add a web tier object to the topology.
     * 
     * @param webTier WebTier to add to the topology
     * @return true if an element was added, false otherwise
     * @throws IllegalArgumentException
     */
    public boolean addWebTier(WebTier webTier) throws IllegalArgumentException {
        if (webTier == null) {
            throw new IllegalArgumentException(EnvSpecResourceBundle.get("FMWPLATFRM-08699", "webTier"));
        }
        return getWebTiers().add(webTier);
    }
    
    /**
     *Add domain objects to the topology.
     *  
     * @param domains List<Domain> to add to the topology
     * @return true if an element was added, false otherwise
     * @throws IllegalArgumentException
     */
    public boolean addAllDomains(List<Domain> domains) throws IllegalArgumentException {
        if (domains == null) {
            throw new IllegalArgumentException(EnvSpecResourceBundle.get("FMWPLATFRM-08699", "Domains"));
        }
        return getDomains().addAll(domains);
    }
    
    /**
     *Add node managers objects to the topology.
     *  
     * @param nodeManagers List<NodeManager> to add to the topology
     * @return true if an element was added, false otherwise
     * @throws IllegalArgumentException
     */
    public boolean addAllNodeManagers(List<NodeManager> nodeManagers) throws IllegalArgumentException {
        if (nodeManagers == null) {
            throw new IllegalArgumentException(EnvSpecResourceBundle.get("FMWPLATFRM-08699", "NodeManagers"));
        }
        return getNodeManagers().addAll(nodeManagers);
    }
    
    /**
     *Get the NodeManager object with specified name from the topology.
     *  
     * @param name of node manager
     * @return NodeManager instance or null if not found
     */
    public NodeManager getNodeManagerByName(String name) {
        NodeManager result = null;
        if (!StringUtils.isEmpty(name)) {
            for (NodeManager nm : getNodeManagers()) {
                // Names are compared after variable substitution, so a lookup by the resolved name
                // finds a node manager whose stored name still contains variables.
                String nmName = nm.substitute(nm.getName());
                if (name.equals(nmName)) {
                    result = nm;
                    break;
                }
            }
        }
        
        return result;
    }

    
    /**
     *Remove a NodeManager from the topology.
     *  
     * @param nodeManager to remove
     * @return true if it was removed, false otherwise
     */
    public boolean removeNodeManager(NodeManager nodeManager) {
        // Clears every mapped domain's reference to this node manager first, so no mapped domain
        // keeps pointing at one that is no longer in the topology.
        for (Host host : getHosts()){
            for (MappedOracleHome oh : host.getMappedOracleHomes()) {
                for (MappedDomain domain : oh.getMappedDomains()) {
                    // Compares identity, not equals, so only the exact instance being removed is
                    // unlinked.
                    if (domain.getNodeManager() == nodeManager) {
                        domain.setNodeManager(null);
                    }
                }                
            }
        }        
        
        // Uses the field directly rather than getNodeManagers, so a null list here throws a
        // NullPointerException.
        return nodeManagers.remove(nodeManager);

    }
    
    
    /**
     *Add a database object to the topology.
     *  
     * @param database to add to the topology
     * @return true if an element was added, false otherwise
     * @throws IllegalArgumentException
     */
    public boolean addDatabase(Database database) throws IllegalArgumentException {
        if (database == null) {
            throw new IllegalArgumentException(EnvSpecResourceBundle.get("FMWPLATFRM-08699", "database"));
        }
        return getDatabases().add(database);
    }
    
    /**
     *Add a domain object to the topology.
     *  
     * @param domain to add to the topology
     * @return true if an element was added, false otherwise
     * @throws IllegalArgumentException
     */
    public boolean addDomain(Domain domain) throws IllegalArgumentException {
        if (domain == null) {
            // The message argument names "auxiliarySchemaCredentialRefs", not "domain".
            throw new IllegalArgumentException(EnvSpecResourceBundle.get("FMWPLATFRM-08699", "auxiliarySchemaCredentialRefs"));
        }
        return getDomains().add(domain);
    }
    
    /**
     *Add a NodeManager object to the topology.
     *  
     * @param nodeManager to add to the topology
     * @return true if an element was added, false otherwise
     * @throws IllegalArgumentException 
     */
    public boolean addNodeManager(NodeManager nodeManager) throws IllegalArgumentException {
        if (nodeManager == null) {
            throw new IllegalArgumentException(EnvSpecResourceBundle.get("FMWPLATFRM-08699", "nodeManager"));
        }
        return getNodeManagers().add(nodeManager);
    }
    
    /**
     *Add an Oracle Home object to the topology.
     *  
     * @param oracleHome to add to the topology
     * @return true if an element was added, false otherwise
     * @throws IllegalArgumentException 
     */
    public boolean addOracleHome(OracleHome oracleHome) throws IllegalArgumentException {
        if (oracleHome == null) {
            throw new IllegalArgumentException(EnvSpecResourceBundle.get("FMWPLATFRM-08699", "oracleHome"));
        }
        return getOracleHomes().add(oracleHome);
    }
    
    /**
     *Add a Host object to the topology.
     *  
     * @param host to add to the topology
     * @return true if an element was added, false otherwise
     * @throws IllegalArgumentException 
     */
    public boolean addHost(Host host ) throws IllegalArgumentException {
        if (host == null) {
            throw new IllegalArgumentException(EnvSpecResourceBundle.get("FMWPLATFRM-08699", "host"));
        }
        return getHosts().add(host);
    }

   /**
    * Get the services for the topology
    * 
    * @return A list of the services for the topology
    */
   public List<Service> getServices() {
      if (services == null) {
         // Recreates a plain ArrayList, not a container-aware one, so services added after a null
         // reset are not linked back to this topology.
         services = new ArrayList<>();
      }
      return services;
   }

   /**
    * Set the services for the topology (overriding any existing services)
    * @param services - services to use
    * @return topology with updated services
    */
   public Topology setServices(List<Service> services) {
      // Clears the existing list in place, so references held by callers see the new content.
      // Passing null empties it.
      getServices().clear();
      if (services != null) {
         getServices().addAll(services);
      }

      return this;
   }

   /**
    * Add a service to the topology
    * @param serviceID - ID of service to add
    * @return the service added, or null if no service was added
    */
   public Service addService(String serviceID) {
      Service newService = (new Service()).setId(serviceID);
      // Returns null both when a service with this id already exists and when the id is null and
      // one is already stored under null.
      if (addService(newService)) {
         return newService;
      }
      //soft failure
      return null;
   }

    /**
     * Add a service to the topology
     * @param service - Service object to add
     * @return true if the service is added; false otherwise
     */
    public boolean addService(Service service) {
       boolean rtn = false;
       // Id uniqueness is enforced here. A null service, or one whose id already exists, is
       // ignored and false is returned.
       if (service != null && getService(service.getId()) == null) {
          rtn = getServices().add(service);
       }
       return rtn;
    }
   
   /**
    * Removes the given service from the topology
    * @param service - the <code>Service</code> instance to be removed
    * @return true if this list contained the specified element 
    */
   public boolean removeService(Service service) {
      return getServices().remove(service);
   }

   /**
    * Return the service matching the given service ID
    * @param serviceId - ID of service to find
    * @return service, or null if no service exists with that ID
    */
   public Service getService(String serviceId) {
      Service service = null;
      if (serviceId != null) {
         for (Service existing : getServices()) {
            // Does not stop at the first match, so with duplicate ids the last one in the list
            // wins.
            if (serviceId.equals(existing.getId())) {
               service = existing;
            }
         }
      }
      return service;
   }

    /**
     * Get the top-level list of web tiers for the environment.
     *
     * @return The top-level list of <code>WebTier</code> objects of the environment.
     */
    public List<WebTier> getWebTiers() {
        // Delegated to ArrayListForContainerAware, which may replace the stored list, so the
        // result is assigned back to the field.
        webTiers = ArrayListForContainerAware.checkContainerAwareList(webTiers, this);
        return webTiers;
    }

    /**
     * Get the top-level list of directories for the environment.
     *
     * @return The top-level list of <code>Directory</code> objects of the environment.
     */
    public List<Directory> getDirectories() {
        directories = ArrayListForContainerAware.checkContainerAwareList(directories, this);
        return directories;
    }

    /**
     * Get the top-level list of databases for the environment.
     *
     * @return The top-level list of <code>Database</code> objects of the environment.
     */
    public List<Database> getDatabases() {
        databases = ArrayListForContainerAware.checkContainerAwareList(databases, this);
        return databases;
    }

    /**
     * Get the <code>Database</code> object with the specified id from the environment.
     *
     * @param databaseID - The requested database id.
     *
     * @return The requested <code>Database</code> object if found, <code>null</code> otherwise.
     */
    public Database getDatabase(String databaseID) {
        Database rtn = null;
        for (Database db : getDatabases()) {
            // Calls equals on each database's id, so a database with a null id throws a
            // NullPointerException, while a null argument just finds nothing.
            if (db.getId().equals(databaseID)) {
                rtn = db;
                break;
            }
        }
        return rtn;
    }

    /**
     * Get the top-level list of domains for the environment.
     *
     * @return The top-level list of <code>Domain</code> objects of the environment.
     */
    public List<Domain> getDomains() {
        if (domains == null) {
            domains = new ArrayListForContainerAware<>(this);
        }
        return domains;
    }

    /**
     * Returns all variables defined within the environment.
     *
     * @return A map of all of the environment's {@link Variable} objects.
     */
    @Override
    public Map<String, String> getEffectiveVariables() {
        // Builds a new map from this topology's own variables on every call; nothing is cached.
        return  CollectionUtils.createMapFromVariables(variables);
    }
    
    /**
     * {@inheritDoc}
     * <br><br>
     * This method does <b>not</b> search parent containers.
     */
    @Override
    public String getVariableValue(String key) {
        // Only this topology's variables are looked up. A missing key gives null.
        Map<String, String> variableMap = CollectionUtils.createMapFromVariables(variables);
        return variableMap.get(key);
    }

    /**
     * Resolves any variables in the text attribute by
     * replacing the variable with the resolved value.
     *
     * @param text The text to be resolved
     *
     * @return The resolved string or the original text if it does not contain any variables, or the variable was not resolved.
     *         If text attribute is null, then returns null.
     */
    @Override
    public String substitute(String text) {
        return Substitute.resolve(this, text);
    }
    
    /**
     * Get the top-level list of hosts for the environment.
     *
     * @return The top-level list of <code>Host</code> objects of the environment.
     */
    public List<Host> getHosts() {
        hosts = ArrayListForContainerAware.checkContainerAwareList(hosts, this);
        return hosts;
    }

    /**
     * Get the host with the specified ID from the environment specification.
     *
     * @param hostId - The requested host id.
     *
     * @return The matching <code>Host</code> object (<code>null</code> if not found).
     */
    public Host getHostById(String hostId) {
        for (Host host : getHosts()) {
            // A host with a null id throws a NullPointerException here before any later host is
            // checked.
            if (host.getId().equals(hostId)) {
                return host;
            }
        }
        return null;
    }

    /**
     * Get the host with the specified address from the environment.
     *
     * @param hostIpAddress - The requested address.
     *
     * @return The matching <code>Host</code> object (<code>null</code> if not found).
     */
    public Host getHostByAddress(String hostIpAddress) {
        for (Host host : getHosts()) {
            String address = host.getAddress();
            // Checks the primary address first and then the additional addresses, and returns the
            // first host that matches either one.
            if (address != null && address.equals(hostIpAddress)) {
                return host;
            }
            List<String> additionalHostAddressList = host.getAdditionalAddresses();
            if (additionalHostAddressList != null) {
                for (String additionalAddress : additionalHostAddressList) {
                    // Calls equals on each additional address, so a null entry in the list throws
                    // a NullPointerException.
                    if (additionalAddress.equals(hostIpAddress)) {
                        return host;
                    }
                }
            }
        }
        return null;
    }


    /**
     *  Return the location of the topology
     * @return the location of the topology
     */
    public Path getLocation() {
        return location;
    }

    /**
     * {@inheritDoc}
     * @return {@inheritDoc}
     */
    @Override
    public String getName() {
        return name;
    }


    /**
     * Get the list of node managers for the environment.
     *
     * @return The list of <code>NodeManager</code> objects for the environment.
     */
    public List<NodeManager> getNodeManagers() {
        if (nodeManagers == null) {
            nodeManagers =  new ArrayListForContainerAware<>(this);
        }
        return nodeManagers;
    }

    /**
     * Get the top-level list of Oracle Home directories for the environment.
     *
     * @return The top-level list of <code>OracleHome</code> objects for the environment.
     */
    public List<OracleHome> getOracleHomes() {
        if (oracleHomes == null) {
            oracleHomes =  new ArrayListForContainerAware<>(this);
        }
        return oracleHomes;
    }

    /**
     * {@inheritDoc}
     * @return {@inheritDoc}
     */
    @Override
    public String getSchemaVersion() {
        return schemaVersion;
    }

    /**
     * Get the list of variables and their values.
     *
     * @return The list of <code>Variable</code> objects for the environment.
     */
    public List<Variable> getVariables() {
        if (variables == null) {
            variables = new NoNullArrayList<>();
        }
        return variables;
    }

    /**
     * Update an existing variable in the Environment Specification.
     * 
     * @param name The name of the variable
     * @param value The new value
     *
     * @return True if the variable was updated successfully.
     */
   public boolean updateVariable(String name, String value) {
      List<Variable> variables = getVariables();
      boolean updated = false;
      for (Variable variable : variables) {
         // Matches the exact stored name, without substitution. Only the first match is changed,
         // and false means nothing was changed because no variable had that name.
         if (variable.getName().equals(name)) {
            variable.setValue(value);
            updated = true;
            break;
         }
      }
      return updated;
   }
    /**
     * {@inheritDoc}
     * @return {@inheritDoc}
     */
    @Override
    public String getVersion() {
        return version;
    }

    /**
     * Get the FMW platform version range specified in the environment.
     *
     * @return The FMW platform version range of the environment specification.
     * e.g.:"(1.0.0,)"
     */
    @Override
    public String getFMWVersionRange() {
        return fmwVersionRange;
    }
    
    /**
     * Set the FMW platform version range.
     *
     * @param fmwVersionRange - The version range string to set.
     * @return The <code>Topology</code> that was update.
     */
    @Override
    public Topology setFMWVersionRange(String fmwVersionRange) {
        this.fmwVersionRange = fmwVersionRange;
        return this;
    }
    
    /**
     * Set databases for the environment.
     *
     * @param databases - the list of databases for the installation
     *
     * @return The <code>Topology</code> that was update.
     */
    public Topology setDatabases(List<Database> databases) {
        getDatabases().clear();
        // Null or empty input leaves the list cleared. The same clear-then-add pattern is used by
        // every list setter below.
        if ( databases != null && databases.size() > 0) {
            getDatabases().addAll(databases);
        }
        return this;
    }

    /**
     * Set directories for the environment.
     *
     * @param directories - the list of directories for the installation
     *
     * @return The <code>Topology</code> that was update.
     */
    public Topology setDirectories(List<Directory> directories) {
        getDirectories().clear();
        if ( directories != null && directories.size() > 0) {
            getDirectories().addAll(directories);
        }
        return this;
    }

    /**
     * Set domains for the environment.
     *
     * @param domains - the list of domains for the installation
     *
     * @return The <code>Topology</code> that was update.
     */
    public Topology setDomains(List<Domain> domains) {
        getDomains().clear();
        if (domains != null && domains.size() > 0) {
            getDomains().addAll(domains);
        }
        return this;
    }

    /**
     * Set hosts for the environment.
     *
     * @param hosts - the list of hosts for the installation
     *
     * @return The <code>Topology</code> that was update.
     */
    public Topology setHosts(List<Host> hosts) {
        getHosts().clear();
        if (hosts != null && hosts.size() > 0) {
            getHosts().addAll(hosts);
        }
        return this;
    }

    /**
     * Set the location.
     *
     * @param newLocation - The input location of the EnvSpec
     *
     * @return The <code>Topology</code> that was update.
     */
    public Topology setLocation(Path newLocation) {
        this.location = newLocation;
        return this;
    }

    /**
     * Set the name.
     *
     * @param envName - the name of the environment
     *
     * @return The <code>Topology</code> that was update.
     */
    @Override
    public Topology setName(String envName) {
        this.name = envName;
        return this;
    }

    /**
     * Set NodeManager instances for the environment. Sets the list.
     *
     * @param nodeManagers - the list of NodeManager objects for the installation.
     *
     * @return - the <code>Topology</code> that was modified.
     */
    public Topology setNodeManagers(List<NodeManager> nodeManagers) {
        getNodeManagers().clear();
        if (nodeManagers != null && nodeManagers.size() > 0) {
            getNodeManagers().addAll(nodeManagers);
        }
        return this;
    }

    /**
     * Set the Oracle Home directories for the environment.
     *
     * @param oracleHomes - the list of top-level Oracle Home definitions for the environment.
     *
     * @return The <code>Topology</code> that was update.
     */
    public Topology setOracleHomes(List<OracleHome> oracleHomes) {
        getOracleHomes().clear();
        if (oracleHomes != null && oracleHomes.size() > 0) {
            getOracleHomes().addAll(oracleHomes);
        }
        return this;
    }

    /**
     * Sets the schema version.
     *
     * @param schemaVersion - Update the value of the schema version that has been extracted.
     *
     * @return The <code>Topology</code> that was update.
     */
    @Override
    public Topology setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
        return this;
    }

    /**
     * Set variables for the environment. Sets the list.
     *
     * @param variables - the list of variables for the environment.
     *
     * @return - the <code>Topology</code> that was modified.
     */
    public Topology setVariables(List<Variable> variables) {
        getVariables().clear();
        if (variables != null && variables.size() > 0) {
            getVariables().addAll(variables);
        }
        return this;
    }

    /**
     * Set the user-defined version.
     *
     * @param envVersion - the user-defined version of the environment.
     *
     * @return The <code>Topology</code> that was update.
     */
    @Override
    public Topology setVersion(String envVersion) {
        this.version = envVersion;
        return this;
    }

    /**
     * Set top level webTiers
     *
     * @param webTiers - the list of webTiers for the topology
     *
     * @return - the <code>Topology</code> that was modified.
     */
    public Topology setWebTiers(List<WebTier> webTiers) {
        getWebTiers().clear();
        if (webTiers != null && webTiers.size() > 0) {
            getWebTiers().addAll(webTiers);
        }
        return this;
    }
    
    /**
     * Get the top-level list of system components for the environment.
     *
     * @return The top-level list of <code>SystemComponent</code> objects of the environment.
     */
    public List<SystemComponent> getSystemComponents() {
        if (systemComponents == null) {
            systemComponents = new ArrayListForContainerAware<>(this);
        }
        return systemComponents;
    }

    /**
     * Remove the given systemComponent from the topology.
     *
     * @param systemComponent - the given SystemComponent to remove.
     *
     * @return - true if the systemComponent was removed.
     */
    public boolean removeSystemComponent(SystemComponent systemComponent) {
        // Strips the component's mappings from every mapped domain on every host before removing
        // it, so no mapping keeps a component id that is no longer in the topology.
        if (systemComponent != null) {
            for (Host host : getHosts()) {
                List<MappedOracleHome> mappedOracleHomes = host.getMappedOracleHomes();
                for (MappedOracleHome mappedOracleHome : mappedOracleHomes) {
                    List<MappedDomain> mappedDomains = mappedOracleHome.getMappedDomains();
                    for (MappedDomain mappedDomain : mappedDomains) {
                        mappedDomain.removeMappedSystemComponentBySystemComponentId(systemComponent.getId());
                    }
                }
            }
            return getSystemComponents().remove(systemComponent);
        }
        // Null is only logged at trace level and returns false, while addSystemComponent throws on
        // null.
        log.trace("Invalid input - systemComponent can not be null");
        return false;
    }

    /**
     * Adds all of the specified systemComponents to this installation.
     *
     * @param systemComponents - the new list of systemComponents to add.
     *
     * @return - true if the topology was changed.
     *
     * @throws IllegalArgumentException
     */
    public boolean addAllSystemComponents(List<SystemComponent> systemComponents)  {
        if (systemComponents == null) {
            throw new IllegalArgumentException(EnvSpecResourceBundle.get("FMWPLATFRM-08699", "SystemComponents"));
        }
        return getSystemComponents().addAll(systemComponents);
    }

    /**
     * Get the SystemComponent object with specified name from the topology.
     *
     * @param name - the name of the system component.
     *
     * @return - the <code>SystemComponent</code> object with the specified name.
     */
    public SystemComponent getSystemComponentByName(String name) {
        SystemComponent result = null;
        if (!StringUtils.isEmpty(name)) {
            for (SystemComponent nm : getSystemComponents()) {
                // Name comparison is done after substitution, as in getNodeManagerByName.
                String compName = nm.substitute(nm.getName());
                if (name.equals(compName)) {
                    result = nm;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Add a systemComponent to this installation.
     *
     * @param systemComponent - the SystemComponent to add.
     *
     * @return - true if the topology was successfully updated.
     *
     * @throws IllegalArgumentException if the systemComponent is null.
     */
    public boolean addSystemComponent(SystemComponent systemComponent){
        if (systemComponent == null) {
            throw new IllegalArgumentException(EnvSpecResourceBundle.get("FMWPLATFRM-08699", "systemComponent"));
        }
        return getSystemComponents().add(systemComponent);
    }
    
    /**
     * Set systemComponents for the environment. Sets the list.
     *
     * @param systemComponents - the list of systemComponents for the installation
     *
     * @return - the <code>Topology</code> that was modified.
     */
    public Topology setSystemComponents(List<SystemComponent> systemComponents) {
        List<SystemComponent> existingSystemComponents = getSystemComponents();
        existingSystemComponents.clear();
        if (systemComponents != null && !systemComponents.isEmpty()) {
            existingSystemComponents.addAll(systemComponents);
        }
        return this;
    }
    
    /**
     * {@inheritDoc}
     * @return {@inheritDoc}
     */
  public String toXmlCompactString() {
      return ReaderWriterFactory.getReaderWriter(Topology.class).objectToCompactXmlString(this);
  }

  /**
   * {@inheritDoc}
   * @return {@inheritDoc}
   */
  public String toXmlString() {
      return ReaderWriterFactory.getReaderWriter(Topology.class).objectToXmlString(this);
  }

  /**
   * {@inheritDoc}
   * @return {@inheritDoc}
   */
  public String toJsonCompactString() {
      return ReaderWriterFactory.getReaderWriter(Topology.class).objectToCompactJsonString(this);
  }

  /**
   * {@inheritDoc}
   * @return {@inheritDoc}
   */
  public String toJsonString() {
      return ReaderWriterFactory.getReaderWriter(Topology.class).objectToJsonString(this);
  }

  /**
   * {@inheritDoc}
   * @return {@inheritDoc}
   */
  public String toCompactString() {
      return toXmlCompactString();
  }

  /**
   * {@inheritDoc}
   * @return {@inheritDoc}
   */
  @Override
  public String toString() {
      // toString produces the full XML, so calling it runs the XML writer each time.
      return toXmlString();
  }


 
}
