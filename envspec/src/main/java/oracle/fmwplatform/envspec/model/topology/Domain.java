/*
 * Models one domain of an environment specification: its own attributes, plus lists of bindings
 * (servers, clusters, migratable targets, data sources, JMS, services, Coherence, web tier,
 * applications, schemas) that tie concrete names to ids defined in its DomainProfile. Name and
 * reference lookups run the stored values through substitute, which expands variables from this
 * domain's tuning parameters or from its parent Topology. The getEffective methods walk the
 * DomainProfile and each nested profile through the unionAll helpers. They gather servers,
 * clusters, targets and blueprints, then pull blueprint resources out and drop repeats by name or
 * id. Most lists are created lazily, and XML or JSON output goes through ReaderWriterFactory.
 */
package oracle.fmwplatform.envspec.model.topology;

import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.annotation.JsonManagedReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlID;

import oracle.fmwplatform.envspec.annotations.DiscoverObject;
import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.builder.jackson.customizations.deserializer.PolymorphicListDeserializer;
import oracle.fmwplatform.envspec.builder.jackson.customizations.serializer.PolymorphicListSerializer;
import oracle.fmwplatform.envspec.common.EntityWithId;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.common.ParentContainerWithVariables;
import oracle.fmwplatform.envspec.common.Substitute;
import oracle.fmwplatform.envspec.common.Tunable;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.internal.ResourceBundleUtils;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.internal.ValidationUtils;
import oracle.fmwplatform.envspec.lookup.data.AliasCategory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.blueprint.AppSvcGroup;
import oracle.fmwplatform.envspec.model.blueprint.AppSvcResource;
import oracle.fmwplatform.envspec.model.blueprint.Application;
import oracle.fmwplatform.envspec.model.blueprint.Blueprint;
import oracle.fmwplatform.envspec.model.blueprint.CapacityConstraint;
import oracle.fmwplatform.envspec.model.blueprint.Classpath;
import oracle.fmwplatform.envspec.model.blueprint.ClasspathFileSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.ContextRequestClass;
import oracle.fmwplatform.envspec.model.blueprint.FairShareRequestClass;
import oracle.fmwplatform.envspec.model.blueprint.FileStore;
import oracle.fmwplatform.envspec.model.blueprint.ForeignJndiProvider;
import oracle.fmwplatform.envspec.model.blueprint.GenericFileSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.JDBCSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.JdbcStore;
import oracle.fmwplatform.envspec.model.blueprint.Library;
import oracle.fmwplatform.envspec.model.blueprint.MailSession;
import oracle.fmwplatform.envspec.model.blueprint.MaxThreadsConstraint;
import oracle.fmwplatform.envspec.model.blueprint.MinThreadsConstraint;
import oracle.fmwplatform.envspec.model.blueprint.OsgiFramework;
import oracle.fmwplatform.envspec.model.blueprint.ResponseTimeRequestClass;
import oracle.fmwplatform.envspec.model.blueprint.ServerGroup;
import oracle.fmwplatform.envspec.model.blueprint.ShutdownClass;
import oracle.fmwplatform.envspec.model.blueprint.StartupClass;
import oracle.fmwplatform.envspec.model.blueprint.SystemPropertyResource;
import oracle.fmwplatform.envspec.model.blueprint.Template;
import oracle.fmwplatform.envspec.model.blueprint.WLDFSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.WorkManager;
import oracle.fmwplatform.envspec.model.blueprint.coherence.CoherenceClusterSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSBridgeDestination;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSMessagingBridge;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSServer;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.jms.PathService;
import oracle.fmwplatform.envspec.model.blueprint.jms.SAFAgent;
import oracle.fmwplatform.envspec.model.blueprint.soa.CompositeDeployment;
import oracle.fmwplatform.envspec.model.domain.Cluster;
import oracle.fmwplatform.envspec.model.domain.DomainProfile;
import oracle.fmwplatform.envspec.model.domain.MigratableTarget;
import oracle.fmwplatform.envspec.model.domain.Server;
import oracle.fmwplatform.envspec.model.domain.Target;
import oracle.fmwplatform.envspec.model.topology.coherence.CoherenceClusterBinding;
import oracle.fmwplatform.envspec.model.topology.jms.JMSBinding;
import oracle.fmwplatform.envspec.model.topology.jms.JMSBridgeDestinationBinding;
import oracle.fmwplatform.envspec.model.topology.jms.JMSMessagingBridgeBinding;
import oracle.fmwplatform.envspec.model.topology.jms.JMSModuleBinding;
import oracle.fmwplatform.envspec.model.topology.jms.JMSServerBinding;
import oracle.fmwplatform.envspec.model.topology.jms.PathServiceBinding;
import oracle.fmwplatform.envspec.model.topology.jms.SAFAgentBinding;
import oracle.fmwplatform.envspec.model.topology.products.OracleProduct;
import oracle.fmwplatform.envspec.model.topology.products.SOA;
import oracle.fmwplatform.envspec.model.topology.products.WCC;
import oracle.fmwplatform.envspec.model.tuning.TuningParameters;
import oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle;
import oracle.fmwplatform.envspec.validation.annotations.ValidateNumeric;
import oracle.fmwplatform.envspec.validation.annotations.ValidateReference;
import oracle.fmwplatform.envspec.validation.annotations.ValidateVariableText;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.Validate;
import oracle.fmwplatform.util.validation.ValidationParticipant;
import oracle.fmwplatform.util.validation.annotations.ValidateGraph;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

import static oracle.fmwplatform.envspec.internal.ValidationUtils.isNullOrEmpty;

/**
 * The Environment Specification domain entity represents a wls domain.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Domain implements ParentContainerWithVariables,
                               EntityWithId,
                               Tunable<Topology>,
                               ValidationParticipant {

    /**
     * Class-wide logger used by buildPartsFromBlueprint for trace output; the warnings about
     * entries without an id or name fetch the default logger afresh at each call instead.
     */
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();
    
    /**
     * This reserved token must be replaced by the name of the Entity in which it is referenced.
     */
    public static final String RESERVED_TOKEN_DOMAIN = "DOMAIN";
    
    /**
     * This reserved token must be replace with the name of the Admin Server for the Domain
     */
    public static final String RESERVED_TOKEN_ADMINSERVER = "ADMINSERVER";

    /**
     * XML ID of this domain, so JAXB can resolve references to it by this value; the pattern only
     * rules out double quotes. The id also goes into the warnings logged by getEffectiveServers,
     * getEffectiveClusters and getEffectiveTemplates.
     */
    @XmlID
    @XmlAttribute
    @ValidateText(pattern="[^\"]*")
    private String id;
    
    /**
     * The logical name for this domain
     */
    @ValidateVariableText(
        pattern = "^(?!^_cloned$)[^.=*?%/]*$",
        allowNull=false)
    @DiscoveryAlias(value=AliasName.Domain_Name, keyField=true)
    private String name;

    /**
     * The domain root directory path where the domain binaries
     * are located
     */
    @ValidateVariableText(
        pattern = "([A-Za-z]:)?([/\\\\][A-Za-z0-9-_. ]*)+$"
        )
    @DiscoveryAlias(AliasName.Domain_RootDirectory)
    private String path;

    /**
     * The domain version
     */
    @DiscoveryAlias(AliasName.Domain_Version)
    private String version;
    
    /**
     * The application root directory path where the domain applications / libraries
     * are located
     */
    @ValidateVariableText(
        pattern = "([A-Za-z]:)?([/\\\\][A-Za-z0-9-_. ]*)+$"
      )
    private String applicationPath;

    /**
     * The domain type
     */
    private Type type;

    /**
     * Reference to the credential that holds the admin login; validation requires it to be unique
     * among credential references and free of the characters = * ? % and @.
     */
    @ValidateReference(unique=true, pattern="^[^=*?%@]*$", referenceType=ValidateReference.ReferenceType.CredentialReference)
    private String adminCredentialRef;

    /**
     * Admin endpoint URL; when set it must start with t3, t3s, http, https, iiop, iiops, ftp or
     * file followed by ://, and its last character must come from the narrower set in the second
     * part of the pattern.
     */
    @ValidateVariableText(
        pattern = "^(t3s?|https?|iiops?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:," +
                  ".;]*[-a-zA-Z0-9+&@#/%=~_|]"
    )
    private String adminServerUrl;
    
    /**
     * Domain-level tuning settings, created on demand by addSetting; setTuningParameters makes
     * this domain their parent, and when present they, not the parent Topology, supply
     * getEffectiveVariables.
     */
    @JsonManagedReference("parent")
    private TuningParameters tuningParameters;

    /**
     * The domain profile that contains referenced Blueprints, targets, servers,
     * clusters, etc...
     */
    @ValidateGraph(allowNull=false)
    private DomainProfile domainProfile;

    /**
     * Server bindings give each server a concrete name plus a serverRef pointing at a server id in
     * the profile. The field starts null and getServerBindings creates it, so members read it
     * through that getter; getServerBindingForServerID instead checks the field for null and
     * returns early.
     */
    @XmlElementWrapper(name="serverBindings",namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name="serverBinding",namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    @JsonManagedReference("parent")
    @ValidateGraph
    @DiscoverObject
    private List<ServerBinding> serverBindings;

    /**
     * Cluster bindings map a binding name to a cluster id through clusterRef; like serverBindings
     * the field starts null and getClusterBindings creates it, while getClusterBindingForClusterID
     * reads the field directly and returns null when it was never created.
     */
    @XmlElementWrapper(name="clusterBindings",namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name="clusterBinding",namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    @JsonManagedReference("parent")
    @ValidateGraph
    private List<ClusterBinding> clusterBindings;
    
    /**
     * Migratable target bindings, created lazily by getMigratableTargetBindings; the two remove
     * methods use the field itself, so the list must already exist when they are called.
     */
    @XmlElementWrapper(name="migratableTargetBindings",namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name="migratableTargetBinding",namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    @JsonManagedReference("parent")
    @ValidateGraph
    private List<MigratableTargetBinding> migratableTargetBindings;
    
    /**
     * One polymorphic list for all data source binding kinds: for XML each element name selects
     * the subclass, for JSON the polymorphic list serializer and deserializer carry the subtype,
     * and Jackson's own XML wrapping is off. The typed getters below filter this single list by
     * class.
     */
    @XmlElementWrapper(name="dataSourceBindings",namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    @JacksonXmlElementWrapper(useWrapping=false)
    @XmlElements({
        @XmlElement(
            type=GenericDataSourceBinding.class,
            name="genericDataSourceBinding"
        ),
        @XmlElement(
            type=MultiDataSourceBinding.class,
            name="multiDataSourceBinding"
        ),
        @XmlElement(
            type=GridLinkDataSourceBinding.class,
            name="gridLinkDataSourceBinding"
        )
    })
    @DiscoverObject
    @JsonManagedReference("parent")
    @JsonSerialize(using=PolymorphicListSerializer.class)
    @JsonDeserialize(using=PolymorphicListDeserializer.class)
    private List<DataSourceBinding> dataSourceBindings;
    
    /**
     * All six JMS binding kinds share this list, which is pre-created with this domain as its
     * container; the element name chooses the subclass on read, and the typed getters and by-name
     * helpers filter it by class.
     */
    @XmlElementWrapper(name="jmsBindings",namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    @JacksonXmlElementWrapper(useWrapping=false)
    @XmlElements({
        @XmlElement(
            type=JMSModuleBinding.class,
            name="jmsModuleBinding"
        ),
        @XmlElement(
            type=JMSServerBinding.class,
            name="jmsServerBinding"
        ),
        @XmlElement(
            type=SAFAgentBinding.class,
            name="safAgentBinding"
        ),
        @XmlElement(
            type=PathServiceBinding.class,
            name="pathServiceBinding"
        ),
        @XmlElement(
            type=JMSMessagingBridgeBinding.class,
            name="jmsBridgeBinding"
        ),
        @XmlElement(
            type=JMSBridgeDestinationBinding.class,
            name="jmsBridgeDestinationBinding"
        )
    })
    @JsonSerialize(using=PolymorphicListSerializer.class)
    @JsonDeserialize(using=PolymorphicListDeserializer.class)
    @JsonManagedReference("parent")
    private List<JMSBinding> jmsBindings =
        new ArrayListForContainerAware<>(this);
    
    /**
     * Schema entries; getSchemas passes this list through checkContainerAwareList with this domain
     * on every read and stores whatever list that returns.
     */
    @XmlElementWrapper(name="schemas",namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name="schema",namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    @ValidateGraph
    @JsonManagedReference("parent")
    private List<Schema> schemas = new ArrayListForContainerAware<>(this);
    
    /**
     * Web tier bindings, handled like schemas: each getWebTierBindings call re-checks the list
     * through checkContainerAwareList and stores the result.
     */
    @XmlElementWrapper(name="webTierBindings",namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name="webTierBinding",namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    @ValidateGraph
    @JsonManagedReference("parent")
    private List<WebTierBinding> webTierBindings = 
        new ArrayListForContainerAware<>(this);

    /**
     * Foreign JNDI provider and mail session bindings kept in one polymorphic list;
     * getServiceBindingForResource tells them apart by their class.
     */
    @XmlElementWrapper(name="serviceBindings",
                       namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    @JacksonXmlElementWrapper(useWrapping=false)
    @XmlElements({
        @XmlElement(
            type=ForeignJndiProviderBinding.class,
            name="foreignJndiProviderBinding"
            ),
        @XmlElement(
            type=MailSessionBinding.class,
            name="mailSessionBinding"
            )
        })
    @JsonSerialize(using=PolymorphicListSerializer.class)
    @JsonDeserialize(using=PolymorphicListDeserializer.class)
    @JsonManagedReference("parent")
    private List<ServiceBinding> serviceBindings
        = new ArrayListForContainerAware<>(this);
    
    /**
     * Coherence cluster bindings for these domain
     */
    @XmlElementWrapper(name="coherenceClusterBindings",
                       namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name="coherenceClusterBinding",
                namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    @JsonManagedReference("parent")
    private List<CoherenceClusterBinding> coherenceClusterBindings =
        new ArrayListForContainerAware<>(this);
    
    /**
     * Application bindings, such as SOA composite deployment bindings.
     */
    @JacksonXmlElementWrapper(useWrapping=false)
    @XmlElements(
        @XmlElement(
            type=CompositeDeploymentBinding.class,
            name="soaCompositeDeploymentBinding"
            ))
    @JsonSerialize(using=PolymorphicListSerializer.class)
    @JsonDeserialize(using=PolymorphicListDeserializer.class)
    private List<ApplicationBinding> applicationBindings
        = new ArrayListForContainerAware<>(this);
    
    /**
     * Products deployed in the domain; the element name soa or wcc selects the OracleProduct
     * subclass when the list is read back.
     */
    @XmlElementWrapper(name="deployedProducts",namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    @JacksonXmlElementWrapper(useWrapping=false)
    @XmlElements({
        @XmlElement(
            type=SOA.class,
            name="soa"
        ),
        @XmlElement(
            type=WCC.class,
            name="wcc"
        )
    })
    @JsonSerialize(using=PolymorphicListSerializer.class)
    @JsonDeserialize(using=PolymorphicListDeserializer.class)
    private List<OracleProduct> deployedProducts =
        new ArrayListForContainerAware<>(this);

    /**
     * Owning Topology, transient so it is not written out; setParent fills it, and it supplies
     * variables whenever this domain has no tuning parameters of its own.
     */
    private transient Topology parentContainer;

    // This parameters are built up from the tuning parameter object at each level up
    // through the hierarchy
    private transient Map<String, String> combinedParameters;

    // This attribute is not persisted; it only holds a transient value.
    @DiscoveryAlias(AliasName.Domain_AdminServerName)
    private transient String adminServerName;
    
    /**
     * Name this domain offers to others; the pattern forbids the exact value _cloned and the
     * characters . = * ? % and /.
     */
    @XmlElement(name="provides")
    @ValidateText(pattern = "^(?!^_cloned$)[^.=*?%/]*$")
    private String provides;
    
    /**
     * Dependencies kept in a NoNullArrayList; unlike the binding lists there is no lazy getter, so
     * getDependencies hands back the field as it stands.
     */
    @XmlElementWrapper(name="dependencies",namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name="dependency",namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    @ValidateGraph
    private List<Dependency> dependencies = new NoNullArrayList<Dependency>();

    /**
     * Default port to be used for Coherence when none was specified.
     */
    @XmlElement(name="defaultCoherencePort",namespace="http://xmlns.oracle.com/fmwplatform/envspec")
    @ValidateNumeric(allowNull=true, type=ValidateNumeric.NumericType.Integer, min=0, max=(256*256)-1)
    private String defaultCoherencePort;
    
    @Override
    public String getId() {
        return id;
    }

    @Override
    public Domain setId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public String getName() {
        return name;
    }

    public Domain setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public Topology getParent() {
        return this.parentContainer;
    }

    /**
     * Jackson back-reference side of the parent link: the owning Topology is stored here, and
     * Jackson does not serialize this side, which avoids a cycle.
     */
    @Override
    @JsonBackReference("parent")
    public Domain setParent(final Topology topology) {
        this.parentContainer = topology;
        return this;
    }

    public String getPath() {
        return this.path;
    }

    public Domain setPath(String path) {
        this.path = path;
        return this;
    }

    public String getAdminCredentialRef() {
       return this.adminCredentialRef;
    }

    public Domain setAdminCredentialRef(String adminCredentialRef) {
       this.adminCredentialRef = adminCredentialRef;
       return this;
    }

    /**
     * Scans getEffectiveServers, already de-duplicated by id, and returns the first server flagged
     * as admin; null when no profile is set or none is flagged. Each call rebuilds the server list
     * by walking the whole profile chain.
     */
    public Server getAdminServer() throws FMWEnvSpecException {
        List<Server> servers = getEffectiveServers();
        for (Server s : servers) {
            if (s != null && s.isAdminServer()) {
                return s;
            }
        }
        return null;
    }

    /**
     * Id of the server found by getAdminServer, or null; a failure while walking the profile
     * propagates as FMWEnvSpecException.
     */
    public String getAdminServerId() throws FMWEnvSpecException {
        Server s = getAdminServer();
        return (s != null) ? s.getId() : null;
    }

    public String getAdminServerUrl() {
        return adminServerUrl;
    }

    public Domain setAdminServerUrl(String adminServerUrl) {
        this.adminServerUrl = adminServerUrl;
        return this;
    }

    /**
     * The admin server name is transient and set only through setAdminServerName; nothing here
     * derives it from the bindings, unlike the ADMINSERVER keyword built in getReservedKeywords.
     */
    public String getAdminServerName() {
        return this.adminServerName;
    }
    
    public void setAdminServerName(String adminServerName) {
        this.adminServerName = adminServerName;
    }
    
    /**
     * Derives a name from the last segment of path, trying the platform separator, then backslash,
     * then forward slash, and skipping any separator that is the final character. Example:
     * /u01/domains/base gives base, while /u01/domains/base/ gives null because the only separator
     * present ends the string. A null or empty path is returned unchanged.
     */
    @Deprecated
    public String getDomainName() {
        // see if this path is properly setup to retrieve domain name from
        if (isNullOrEmpty(this.path)) {
            return path;
        }
        // if just a path then start checking if we have a either a "/" or "\" that is not the last character
        // as pointing to a non-valid possible path
        if (this.path.contains(File.separator) &&
            this.path.lastIndexOf(File.separator) != (this.path.length()-1)) {
            return this.path.substring(this.path.lastIndexOf(File.separator) + 1);
        } else if (this.path.contains("\\") &&
                   this.path.lastIndexOf("\\") != (this.path.length()-1)) {
            return this.path.substring(this.path.lastIndexOf("\\") + 1);
        } else if (this.path.contains("/") &&
                   this.path.lastIndexOf("/") != (this.path.length()-1)) {
            return this.path.substring(this.path.lastIndexOf("/") + 1);
        }
        return null;
    }

    public DomainProfile getDomainProfile() {
        return domainProfile;
    }

    public Domain setDomainProfile(DomainProfile domainProfile) {
        this.domainProfile = domainProfile;
        return this;
    }

    public Type getType() {
        return type;
    }

    public Domain setType(Type type) {
        this.type = type;
        return this;
    }

    public String getVersion() {
        return version;
    }

    public Domain setVersion(String version) {
        this.version = version;
        return this;
    }

    public String getApplicationPath() {
        return applicationPath;
    }

    public Domain setApplicationPath(String applicationPath) {
        this.applicationPath = applicationPath;
        return this;
    }
    
    public String getProvides() {
        return provides;
    }

    public Domain setProvides(String provides) {
        this.provides = provides;
        return this;
    }
    
    /**
     * Replaces the contents rather than the list object, so serverBindings stays the
     * container-aware list made by getServerBindings; a null argument just empties it.
     */
    private void setServerBindings(List<ServerBinding> servers){
    	getServerBindings().clear();
    	if(servers != null){
    		getServerBindings().addAll(servers);
    	}
    }
    
    /**
     * Goes through getServerBindings so the list exists before adding; unlike addClusterBinding
     * there is no null check on the argument here.
     */
    public boolean addServerBinding(ServerBinding serverBinding){
        return getServerBindings().add(serverBinding);
    }

    public boolean addAllServerBindings(Collection<ServerBinding> serverBindings) {
        return getServerBindings().addAll(serverBindings);
    }

    public boolean removeServerBinding(ServerBinding serverBinding){
        return getServerBindings().remove(serverBinding);
    }
    
    public Domain removeServerBindings(){
        getServerBindings().clear();
    	return this;
    }

    /**
     * Exact, case-sensitive match on each binding's name after substitute expands it; null entries
     * are skipped, and a null or empty serverName returns null before the list is even created.
     */
    public ServerBinding getServerBindingByName(final String serverName){
    	if(ValidationUtils.isNullOrEmpty(serverName)){
    		return null;
    	}
        for(ServerBinding serverBinding : getServerBindings()){
            if(serverBinding != null && serverName.equals(serverBinding.substitute(serverBinding.getName()))){
            	return serverBinding;
            }
        }
        return null;
    }

    /**
     * This is a simple look up method for ServerBinding with the server Id
     */
    public ServerBinding getServerBindingForServerID(String serverID) {
        // Reading the field rather than the getter means a lookup before any binding exists
        // returns null without creating the list.
        if (isNullOrEmpty(serverID) || serverBindings == null) {
            return null;
        }
        for (ServerBinding sb: getServerBindings()) {
            // Match ignores case and uses the serverRef after substitute, e.g. id ms1 finds a
            // binding whose expanded serverRef is MS1.
            if (sb != null && serverID.equalsIgnoreCase(sb.substitute(sb.getServerRef()))) {
                return sb;
            }
        }
        return null;
    }

    /**
     * This is for looking up ServerBinding using the 'id' of the ServerBinding itself.
     */
    public ServerBinding getServerBindingByID(String serverBindingID) {
        // Compares the binding's own id exactly, with no substitution; only bindings with a
        // non-null id are compared, so a null serverBindingID finds nothing.
        ServerBinding rtn = null;
        for (ServerBinding sb : getServerBindings()) {
             if (sb != null && sb.getId() != null) {
                 if (sb.getId().equals(serverBindingID)) {
                     rtn = sb;
                     break;
                 }
             }
        }
        return rtn;
    }

    /**
     * Lazy getter: the first call creates a container-aware list bound to this domain, so the add,
     * remove and lookup methods that use it never see null.
     */
    public List<ServerBinding> getServerBindings() {
    	if(serverBindings ==null){
    		serverBindings = new ArrayListForContainerAware<>(this);
    	}
        return serverBindings;
    }

    public List<ServerBinding> getServerBindingsForServerIDs(List<String> serverIDs) {

        // A null or empty input returns an immutable empty list; otherwise the result is a fresh
        // list built in input order, and ids without a binding are left out.
        if (isNullOrEmpty(serverIDs)) {
            return Collections.emptyList();
        }

        List<ServerBinding> matchingServerBindings = new NoNullArrayList<ServerBinding>();
        for (String eachServerId : serverIDs) {
            ServerBinding sb = this.getServerBindingForServerID(eachServerId);
            if (sb != null) {
                matchingServerBindings.add(sb);
            }
        }
        return matchingServerBindings;
    }

    /**
     * Resolves the server ID referenced by the server binding with the given (substituted) name.
     *
     * @param serverName
     * @return serverId or null if not found
     */
    public String getServerIdForServerName(String serverName) {
        // Name to id in two steps: find the binding by its substituted name, then return its
        // serverRef after substitute, e.g. a binding named ms1 with serverRef server_ms1 yields
        // server_ms1.
        ServerBinding serverBinding = getServerBindingByName(serverName);
        if (serverBinding == null) {
            return null;
        }
        return serverBinding.substitute(serverBinding.getServerRef());
    }

    /**
     * This will return a fresh list of the ids of all effective servers.
     */
    public List<String> getServerIds() throws FMWEnvSpecException {
        // Ids come from getEffectiveServers, which has already dropped null servers, servers
        // without an id and repeats, so each id appears once in profile order.
        List<String> result = new NoNullArrayList<String>();
        for (Server s : getEffectiveServers()) {
            result.add(s.getId());
        }
        return result;
    }

    /**
     * Add a ClusterBinding to the list
     * 
     * @param clusterBinding the cluster binding to be added to the list
     * @throws IllegalArgumentException if clusterBinding passed is null
     */
    public boolean addClusterBinding(final ClusterBinding clusterBinding)
                                                       throws IllegalArgumentException {
        if (clusterBinding == null) {
            throw new IllegalArgumentException(EnvSpecResourceBundle.get("FMWPLATFRM-08699", "ClusterBindings"));
        }
        return getClusterBindings().add(clusterBinding);
    }
    
    public boolean removeClusterBinding(final ClusterBinding clusterBinding) {
        return getClusterBindings().remove(clusterBinding);
    }

    /**
     * The argument goes straight to addAll, with no null check here, unlike addClusterBinding.
     */
    public boolean addAllClusterBindings(final List<ClusterBinding> clusterBindings)
        throws IllegalArgumentException {
        return getClusterBindings().addAll(clusterBindings);
    }
    
    public Domain removeClusterBindings(){
        getClusterBindings().clear();
        return this;
    }

    public ClusterBinding getClusterBindingByName(final  String clusterName){
    	if(ValidationUtils.isNullOrEmpty(clusterName)){
    		return null;
    	}
        // The list is read through getClusterBindings(), so a null list is created here.
        // getClusterBindingForClusterID guards against null instead.
        for(ClusterBinding clusterBinding : getClusterBindings()){
            if(clusterBinding != null ){
            	String clusterBindingName = clusterBinding.substitute(clusterBinding.getName());
            	if(clusterName.equals(clusterBindingName)){
            		return clusterBinding;
            	}
            }
        }
        return null;
    }

    /**
     * Resolve the Cluster ID associated with the named cluster
     * @param clusterName - A string representation of the cluster name
     * @return the Cluster ID string which ties back to the Cluster object through the DomainProfile 
     */
    public String getClusterIdForClusterName(String clusterName){
   	    // Same two-step mapping as getServerIdForServerName: substituted binding name in,
   	    // substituted clusterRef out, or null when no binding has that name.
   	    ClusterBinding clusterBinding = getClusterBindingByName(clusterName);
   	    if(clusterBinding == null){
   	    	return null;
   	    }
        return clusterBinding.substitute(clusterBinding.getClusterRef());
    }

    /**
     * Finds a cluster of this domain's profiles by its id
     *
     * @param clusterId ID of the cluster
     * @return the Cluster with that id, or null if there is none
     */
    public Cluster getClusterById(String clusterId) throws FMWEnvSpecException {
        // Searches the merged list from getEffectiveClusters, so a cluster id defined in several
        // nested profiles comes back as one combined Cluster; entries with a null id were dropped
        // there, so getId() here always returns a value.
        for (Cluster cluster : getEffectiveClusters()) {
            if (cluster.getId().equals(clusterId)) {
                return cluster;
            }
        }
        return null;
    }

    /**
     * Retrieves the ClusterBinding for the cluster referenced by the clusterID specified
     * 
     * @param clusterID ID of the cluster for which the ClusterBinding is desired
     * @return ClusterBinding that references the cluster with the provided ID If none found then null
     */
    public ClusterBinding getClusterBindingForClusterID(String clusterID) {
        // Returns null when the list was never created and leaves it uncreated; the match ignores
        // case and uses the clusterRef after substitute.
        if (isNullOrEmpty(clusterID) || clusterBindings == null) {
            return null;
        }
        for (ClusterBinding cb : clusterBindings) {
            if (cb != null && clusterID.equalsIgnoreCase(cb.substitute(cb.getClusterRef()))) {
                return cb;
            }
        }
        return null;
    }

    public List<ClusterBinding> getClusterBindings() {
    	if(clusterBindings == null){
    		clusterBindings = new ArrayListForContainerAware<>(this);
    	}
        return clusterBindings;
    }

    /**
     * This is a collection lookup.
     *
     * @param clusterIDs list of cluster IDs.
     * @return a list of ClusterBindings (1 for each ID which could be found).
     */
    public List<ClusterBinding> getClusterBindingsForClusterIDs(List<String> clusterIDs) {

        // Same shape as getServerBindingsForServerIDs: immutable empty list for null or empty
        // input, otherwise one binding per id that resolves, in input order.
        if (isNullOrEmpty(clusterIDs)) {
            return Collections.emptyList();
        }

        List<ClusterBinding> matchingClusterBindings = new NoNullArrayList<ClusterBinding>();
        for (String eachClusterId : clusterIDs) {
            ClusterBinding cb = this.getClusterBindingForClusterID(eachClusterId);
            if (cb != null) {
                matchingClusterBindings.add(cb);
            }
        }
        return matchingClusterBindings;
    }

    /**
     * Resolves the (substituted) name of the cluster binding for the cluster the named server is a member of.
     *
     * @param serverName
     * @return cluster name or null if not found.
     */
    public String getClusterNameForServerName(String serverName) {
        // Chains getClusterBindingForServerName and returns that binding's substituted name, e.g.
        // server ms1, member of cluster id c1 whose binding is named cluster1, gives cluster1.
        ClusterBinding binding = getClusterBindingForServerName(serverName);
        if (binding != null) {
            return binding.substitute(binding.getName());
        }
        return null;
    }
    
    public ClusterBinding getClusterBindingForServerName(final String serverName) {
        // Turns the server name into a server id first; without a binding for that name there is
        // no id, and the method returns null before reading the profile.
        final String serverId = getServerIdForServerName(serverName);
        if (isNullOrEmpty(serverId)) {
            return null;
        }
        try {

            // Scans each effective cluster's member ids for the server id and maps the first
            // containing cluster back to its binding; membership is compared exactly, while the
            // binding lookup ignores case.
            for (Cluster cluster : getEffectiveClusters()) {
                for (String check : cluster.getMembers()) {
                    if (serverId.equals(check)) {
                        return getClusterBindingForClusterID(cluster.getId());
                    }
                }
            }
            return null;
        } catch (FMWEnvSpecException e) {
            return null;
        }
    }
    
    public boolean addMigratableTargetBinding(final MigratableTargetBinding migratableTargetBinding) {
        return getMigratableTargetBindings().add(migratableTargetBinding);
    }

    public List<MigratableTargetBinding> getMigratableTargetBindings() {
    	if(migratableTargetBindings==null){
    		migratableTargetBindings =
    		    new ArrayListForContainerAware<>(this);
    	}
        return migratableTargetBindings;
    }

    /**
     * Exact match on the substituted migratableTargetRef; only null returns early, so an empty
     * string is still compared against every binding.
     */
    public MigratableTargetBinding getMigratableTargetBindingForMigratableTargetId(String migratableTargetId){
    	if(migratableTargetId == null){
    		return null;
    	}
        for(MigratableTargetBinding binding : getMigratableTargetBindings()){
            if(migratableTargetId.equals(binding.substitute(binding.getMigratableTargetRef()))){
                return binding;
            }
        }
        return null;
    }

    /**
     * Exact match on the substituted binding name; as above, only a null argument short-circuits.
     */
    public MigratableTargetBinding getMigratableTargetBindingForMigratableTargetName(final String migratableTargetName){
    	if(migratableTargetName == null){
    		return null;
    	}
        for(MigratableTargetBinding binding : getMigratableTargetBindings()){
            if(migratableTargetName.equals(binding.substitute(binding.getName()))){
                return binding;
            }
        }
        return null;
    }
    
    /**
     * Uses the field directly, so the list must already exist, for example through
     * getMigratableTargetBindings or an earlier add.
     */
    public boolean removeMigratableTargetBinding(final MigratableTargetBinding target){
        return this.migratableTargetBindings.remove(target);
    }

    /**
     * Matches the binding's own raw id, not its target reference, and removes only the first match
     * before returning its result.
     */
    public boolean removeMigratableTargetBindingById(final String targetId){
    	if(targetId == null ){
    		return false;
    	}
        for(MigratableTargetBinding binding : this.migratableTargetBindings){
            if(targetId.equals(binding.getId())){
                return removeMigratableTargetBinding(binding);
            }
        }
        return false;
    }
    
    /**
     * Add a data source binding
     *
     * @param dataSourceBinding
     * @return Return whether binding was added or not
     */
    public boolean addDataSourceBinding(final DataSourceBinding dataSourceBinding) {
        return getDataSourceBindings().add(dataSourceBinding);
    }
    
    /**
     * Add a list of data source bindings
     *
     * @param dataSourceBindings
     * @return Return whether bindings were added or not
     */
    public boolean addAllDataSourceBindings(final Collection<DataSourceBinding> dataSourceBindings) {
        return getDataSourceBindings().addAll(dataSourceBindings);
    }

    /**
     * Lazy getter creating the container-aware list on first use; the typed data source getters
     * all read through it.
     */
    public List<DataSourceBinding> getDataSourceBindings() {
    	if(dataSourceBindings==null){
    		dataSourceBindings = new ArrayListForContainerAware<>(this);
    	}
        return dataSourceBindings;
    }

    public List<GenericDataSourceBinding> getGenericDataSourceBindings() {
        return this.getDataSourceBindings(GenericDataSourceBinding.class);
    }

    public List<MultiDataSourceBinding> getMultiDataSourceBindings() {
        return this.getDataSourceBindings(MultiDataSourceBinding.class);
    }

    public List<GridLinkDataSourceBinding> getGridLinkDataSourceBindings() {
        return this.getDataSourceBindings(GridLinkDataSourceBinding.class);
    }

    /**
     * Builds a new ArrayList of the entries whose class is clazz or a subclass of it, in list
     * order; adding to or removing from the result leaves dataSourceBindings unchanged.
     */
    private <T extends DataSourceBinding> List<T> getDataSourceBindings(Class<T> clazz) {
        List<T> rtn = new ArrayList<T>();
        for (DataSourceBinding binding : getDataSourceBindings()) {
            if (clazz.isAssignableFrom(binding.getClass())) {
                rtn.add(clazz.cast(binding));
            }
        }
        return rtn;
    }

    /**
     * Stores the given list reference as is, so it is used without the container-aware wrapper the
     * getter would create; null makes the next getDataSourceBindings call create a fresh list.
     */
    public void setDataSourceBindings(List<DataSourceBinding> dataSourceBindings) {
        this.dataSourceBindings = dataSourceBindings;
    }

    /**
     * Exact match on the substituted data source name, skipping null entries; null or empty input
     * returns null before the list is touched.
     */
    public DataSourceBinding getDataSourceBindingByName(final String dataSourceName){
        if(ValidationUtils.isNullOrEmpty(dataSourceName)){
            return null;
        }
        for (DataSourceBinding dataSourceBinding : getDataSourceBindings()){
            if(dataSourceBinding != null && dataSourceName.equals(dataSourceBinding.substitute(dataSourceBinding.getDataSourceName()))){
                return dataSourceBinding;
            }
        }
        return null;
    }

    public List<JMSBinding> getJmsBindings() {
        if (this.jmsBindings == null) {
            this.jmsBindings = new ArrayListForContainerAware<>(this);
        }
        return jmsBindings;
    }

    /**
     * Searches every JMS binding kind and compares each name after substitute; the first match
     * wins, and a name that StringUtils.isEmpty rejects returns null.
     */
    public JMSBinding getJmsBinding(final String name) {
        JMSBinding result = null;

        if (!StringUtils.isEmpty(name)) {
            for (JMSBinding binding : getJmsBindings()) {
                if (name.equals(binding.substitute(binding.getName()))) {
                    result = binding;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Same as getJmsBinding but compares the substituted resourceRef instead of the name.
     */
    public JMSBinding getJmsBindingByResourceReference(String refName) {
        JMSBinding result = null;

        if (!StringUtils.isEmpty(refName)) {
            for (JMSBinding binding : getJmsBindings()) {
                if (refName.equals(binding.substitute(binding.getResourceRef()))) {
                    result = binding;
                    break;
                }
            }
        }

        return result;
    }

    public boolean addJmsBinding(JMSBinding jmsBinding) {
        return getJmsBindings().add(jmsBinding);
    }

    public boolean addAllJmsBindings(List<JMSBinding> jmsBindings) {
        return getJmsBindings().addAll(jmsBindings);
    }

    public boolean removeJmsBinding(JMSBinding jmsBinding) {
        return getJmsBindings().remove(jmsBinding);
    }

    /**
     * The six typed getters that follow each return a new list filtered by getJmsBindingByType, so
     * the caller may change it without touching jmsBindings.
     */
    public List<JMSMessagingBridgeBinding> getJmsBridgeBindings() {
        return getJmsBindingByType(JMSMessagingBridgeBinding.class);
    }

    public List<JMSBridgeDestinationBinding> getJmsBridgeDestinationBindings() {
        return getJmsBindingByType(JMSBridgeDestinationBinding.class);
    }

    public List<JMSModuleBinding> getJmsModuleBindings() {
        return getJmsBindingByType(JMSModuleBinding.class);
    }

    public List<JMSServerBinding> getJmsServerBindings() {
        return getJmsBindingByType(JMSServerBinding.class);
    }

    public List<PathServiceBinding> getPathServiceBindings() {
        return getJmsBindingByType(PathServiceBinding.class);
    }

    public List<SAFAgentBinding> getSafAgentBindings() {
        return getJmsBindingByType(SAFAgentBinding.class);
    }

    /**
     * The ByName variants go through getJmsBindingByName, which needs the exact class and the
     * unsubstituted name, whereas getJmsBinding compares substituted names across all kinds.
     */
    public JMSMessagingBridgeBinding getJmsBridgeBindingByName(String name) {
        return getJmsBindingByName(name, JMSMessagingBridgeBinding.class);
    }

    public JMSBridgeDestinationBinding getJmsBridgeDestinationBindingByName(String name) {
        return getJmsBindingByName(name, JMSBridgeDestinationBinding.class);
    }

    public JMSModuleBinding getJmsModuleBindingByName(String name) {
        return getJmsBindingByName(name, JMSModuleBinding.class);
    }

    public JMSServerBinding getJmsServerBindingByName(String name) {
        return getJmsBindingByName(name, JMSServerBinding.class);
    }

    public PathServiceBinding getPathServiceBindingByName(String name) {
        return getJmsBindingByName(name, PathServiceBinding.class);
    }

    public SAFAgentBinding getSafAgentBindingByName(String name) {
        return getJmsBindingByName(name, SAFAgentBinding.class);
    }

    /**
     * The ByResourceReference variants compare the raw resourceRef and need the exact class, so a
     * reference held as a variable is matched only in its unexpanded form.
     */
    public JMSMessagingBridgeBinding getJmsBridgeBindingByResourceReference(String refName) {
        return getJmsBindingByResourceReference(refName, JMSMessagingBridgeBinding.class);
    }

    public JMSBridgeDestinationBinding getJmsBridgeDestinationBindingByResourceReference(String refName) {
        return getJmsBindingByResourceReference(refName, JMSBridgeDestinationBinding.class);
    }

    public JMSModuleBinding getJmsModuleBindingByResourceReference(String refName) {
        return getJmsBindingByResourceReference(refName, JMSModuleBinding.class);
    }

    public JMSServerBinding getJmsServerBindingByResourceReference(String refName) {
        return getJmsBindingByResourceReference(refName, JMSServerBinding.class);
    }

    public PathServiceBinding getPathServiceBindingByResourceReference(String refName) {
        return getJmsBindingByResourceReference(refName, PathServiceBinding.class);
    }

    public SAFAgentBinding getSafAgentBindingByResourceReference(String refName) {
        return getJmsBindingByResourceReference(refName, SAFAgentBinding.class);
    }
    
    /**
     * Each typed remove deletes from the shared jmsBindings list through removeJmsBinding, which
     * relies on the list's equals-based remove.
     */
    public boolean removeJmsMessagingBridgeBinding(final JMSMessagingBridgeBinding jmsMessagingBridgeBinding) {
        return removeJmsBinding(jmsMessagingBridgeBinding);
    }
    
    public boolean removeJmsBridgeDestinationBinding(final JMSBridgeDestinationBinding jmsBridgeDestinationBinding) {
        return removeJmsBinding(jmsBridgeDestinationBinding);
    }
    
    public boolean removeJmsModuleBinding(final JMSModuleBinding jmsModuleBinding) {
        return removeJmsBinding(jmsModuleBinding);
    }
    
    public boolean removeJmsServerBinding(final JMSServerBinding jmsServerBinding) {
        return removeJmsBinding(jmsServerBinding);
    }
    
    public boolean removePathServiceBinding(final PathServiceBinding pathServiceBinding) {
        return removeJmsBinding(pathServiceBinding);
    }
    
    public boolean removeSafAgentBinding(final SAFAgentBinding safAgentBinding) {
        return removeJmsBinding(safAgentBinding);
    }

    /**
     * Unlike the by-name helpers this accepts subclasses, since it tests isAssignableFrom rather
     * than class equality.
     */
    private<T extends JMSBinding> List<T> getJmsBindingByType(Class<T> clazz) {
        ArrayList<T> result = new ArrayList<T>();

        for (JMSBinding binding: getJmsBindings()) {
            if (clazz.isAssignableFrom(binding.getClass())) {
                result.add(clazz.cast(binding));
            }
        }

        return result;
    }

    /**
     * The class must equal clazz exactly and the name is compared before substitution. Example: a
     * JMSServerBinding named js1 is found by getJmsServerBindingByName with js1, but not by
     * getJmsModuleBindingByName with js1.
     */
    private<T extends JMSBinding> T getJmsBindingByName(String name, Class<T> clazz) {
        T result = null;

        if (!StringUtils.isEmpty(name) && clazz != null) {
            for (JMSBinding binding : getJmsBindings()) {
                if (binding.getClass().equals(clazz) && name.equals(binding.getName())) {
                    result = clazz.cast(binding);
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Same exact-class rule as getJmsBindingByName, comparing the raw resourceRef; the first match
     * ends the loop.
     */
    private<T extends JMSBinding> T getJmsBindingByResourceReference(String refName, Class<T> clazz) {
        T result = null;

        if (!StringUtils.isEmpty(refName) && clazz != null) {
            for (JMSBinding binding : getJmsBindings()) {
                if (binding.getClass().equals(clazz) && refName.equals(binding.getResourceRef())) {
                    result = clazz.cast(binding);
                    break;
                }
            }
        }

        return result;
    }

    public boolean addServiceBinding(ServiceBinding  serviceBinding) {
        return this.getServiceBindings().add(serviceBinding);
    }

    public boolean addAllServiceBindings(List<ServiceBinding> serviceBindings) {
        return this.getServiceBindings().addAll(serviceBindings);
    }
    
    public List<ForeignJndiProvider> getEffectiveForeignJNDIProviders() throws FMWEnvSpecException {
        // Gathers the blueprints of the profile and every nested profile into a HashSet, then
        // keeps the first provider seen for each name. The set has no defined order, so when two
        // blueprints define the same name, which one is kept is not fixed; no profile gives an
        // empty list.
        Set<Blueprint> topLevelBlueprints = new HashSet<Blueprint>();
        if ( null != domainProfile ) {
            unionAllBlueprints( domainProfile, topLevelBlueprints );
        }

        List<ForeignJndiProvider> providers = new ArrayList<ForeignJndiProvider>();
        for ( Blueprint blueprint : topLevelBlueprints ) {
            for ( ForeignJndiProvider provider : blueprint.getForeignJndiProviders() ) {
                // Skipping nameless providers both leaves them out of the result and lets the
                // comparison below call equals on the name without a null check.
                if (isNullOrEmpty(provider.getName())) { continue; }
                boolean found = false;
                // Linear scan over the providers kept so far, so the work grows with the square of
                // the provider count.
                for ( ForeignJndiProvider compareProvider : providers ) {
                    if (provider.getName().equals(compareProvider.getName())) {
                        found = true;
                        break;
                    }
                }

                if ( !found ) {
                    providers.add( provider );
                }
            }
        }
        return providers;
    }

    /**
     * Lazy getter, re-creating the container-aware list if the field has become null.
     */
    public List<ServiceBinding> getServiceBindings() {
        if (this.serviceBindings == null) {
            this.serviceBindings = new ArrayListForContainerAware<>(this);
        }
        return this.serviceBindings;
    }

    /**
     * Keeps a binding when its substituted resourceRef equals resourceId and isAssignableFrom,
     * called on the binding's class, accepts clazzType, that is when clazzType is the binding's
     * class or a subclass of it. The result is cast to T unchecked; a null resourceId returns
     * null.
     */
    public <T extends ServiceBinding> T getServiceBindingForResource(String resourceId,
                                                                Class<T> clazzType) {
        if (resourceId != null) {
            for(ServiceBinding binding : this.getServiceBindings()) {
                String resourceRef = binding.substitute(binding.getResourceRef());
                if (resourceId.equals(resourceRef) &&
                    binding.getClass().isAssignableFrom(clazzType)) {
                    return (T)binding;
                }
            }
        }
        return null;
    }

    public ForeignJndiProviderBinding getForeignJndiProviderBindingForResource(String resourceId) {
        return getServiceBindingForResource(resourceId,
                                            ForeignJndiProviderBinding.class);
    }

    /**
     * Get-or-create: when no foreign JNDI provider binding refers to resourceId, a new empty one
     * is appended to serviceBindings and returned. Its resource reference is not set here, so
     * until the caller sets it, later calls with the same id each add another binding.
     */
    public ForeignJndiProviderBinding findForeignJndiProviderBindingForResource(String resourceId) {
        ForeignJndiProviderBinding binding =
            getServiceBindingForResource(resourceId,
                                         ForeignJndiProviderBinding.class);
        if (binding == null) {
            binding = new ForeignJndiProviderBinding();
            this.addServiceBinding(binding);
        }
        return binding;
    }

    /**
     * Typed shortcut over getServiceBindingForResource for mail session bindings; returns null
     * rather than creating one.
     */
    public MailSessionBinding getMailSessionBindingForResource(String resourceId) {
        return getServiceBindingForResource(resourceId,
                                                MailSessionBinding.class);
    }


    public boolean addCoherenceClusterBinding(CoherenceClusterBinding coherenceClusterBinding) {
        return this.getCoherenceClusterBindings().add(coherenceClusterBinding);
    }

    public boolean addAllCoherenceClusterBindings(List<CoherenceClusterBinding> coherenceClusterBindings) {
        return this.getCoherenceClusterBindings().addAll(coherenceClusterBindings);
    }

    public List<CoherenceClusterSystemResource> getEffectiveCoherenceClusterSystemResources() throws FMWEnvSpecException {
        // Same name-keyed de-duplication as getEffectiveForeignJNDIProviders, over the Coherence
        // cluster resources of all collected blueprints; nameless entries are dropped.
        Set<Blueprint> topLevelBlueprints = new HashSet<Blueprint>();
        if ( null != domainProfile ) {
            unionAllBlueprints( domainProfile, topLevelBlueprints );
        }

        List<CoherenceClusterSystemResource> clusters = new ArrayList<CoherenceClusterSystemResource>();
        for ( Blueprint blueprint : topLevelBlueprints ) {
            for ( CoherenceClusterSystemResource cluster : blueprint.getCoherenceClusterSystemResources() ) {
                if (isNullOrEmpty(cluster.getName())) { continue; }
                boolean found = false;
                for ( CoherenceClusterSystemResource listCluster : clusters ) {
                    if (cluster.getName().equals(listCluster.getName())) {
                        found = true;
                        break;
                    }
                }

                if ( !found ) {
                    clusters.add( cluster );
                }
            }
        }
        return clusters;

    }

    public List<OsgiFramework> getEffectiveOsgiFrameworks() throws FMWEnvSpecException {
        // Same pattern for OSGi frameworks: the first framework kept per name, nameless ones
        // skipped, order following the blueprint set.
        Set<Blueprint> topLevelBlueprints = new HashSet<Blueprint>();
        if ( null != domainProfile ) {
            unionAllBlueprints( domainProfile, topLevelBlueprints );
        }

        List<OsgiFramework> list = new ArrayList<OsgiFramework>();
        for ( Blueprint blueprint : topLevelBlueprints ) {
            for ( OsgiFramework osgi : blueprint.getOsgiFrameworks() ) {
                if (isNullOrEmpty(osgi.getName())) { continue; }
                boolean found = false;
                for ( OsgiFramework listItems : list ) {
                    if (osgi.getName().equals(listItems.getName())) {
                        found = true;
                        break;
                    }
                }

                if ( !found ) {
                    list.add( osgi );
                }
            }
        }
        return list;

    }

    /**
     * Creates a plain ArrayList, not a container-aware one, when the field is null; the field's
     * initializer uses the container-aware list, so this branch only runs if the field has become
     * null.
     */
    public List<CoherenceClusterBinding> getCoherenceClusterBindings(){
        if (this.coherenceClusterBindings == null) {
            this.coherenceClusterBindings = new ArrayList<CoherenceClusterBinding>();
        }
        return this.coherenceClusterBindings;
    }

    /**
     * Compares the raw binding name, without substitute and with exact case; the first match wins.
     */
    public CoherenceClusterBinding getCoherenceClusterBinding(final String name){
        CoherenceClusterBinding result = null;

        if (!StringUtils.isEmpty(name)) {
            for (CoherenceClusterBinding binding : getCoherenceClusterBindings()) {
                if (name.equals(binding.getName())) {
                    result = binding;
                    break;
                }
            }
        }

        return result;
    }
    
    /**
     * Compares the unsubstituted coherenceClusterSystemResourceRef; the first match wins, and an
     * empty reference returns null.
     */
    public CoherenceClusterBinding getCoherenceClusterBindingByRef(final String clusterRef) {
        CoherenceClusterBinding result = null;

        if (!StringUtils.isEmpty(clusterRef)) {
            for (CoherenceClusterBinding binding : getCoherenceClusterBindings()) {
                if (clusterRef.equals(binding.getCoherenceClusterSystemResourceRef())) {
                    result = binding;
                    break;
                }
            }
        }

        return result;
    }


    /**
     * Uses the field directly, so the list must exist; the by-ref removal below calls this once
     * per match.
     */
    public boolean removeCoherenceClusterBinding(final CoherenceClusterBinding coherenceClusterBinding) {
        return this.coherenceClusterBindings.remove(coherenceClusterBinding);
    }

    /**
     * The loop iterates a copy of coherenceClusterBindings with no break, so every binding whose
     * getResourceRef matches is removed; the match differs from getCoherenceClusterBindingByRef.
     * The field is used directly, not through the lazy getter.
     */
    public boolean removeCoherenceClusterBindingByRef(final String clusterRef) {
        boolean result = false;
        if ( !StringUtils.isEmpty( clusterRef ) ) {
            for ( CoherenceClusterBinding binding : new ArrayList<CoherenceClusterBinding>(this.coherenceClusterBindings) ) {
                if ( clusterRef.equals( binding.getResourceRef() ) ) {
                    // The result is overwritten at each match, so it reports only the last removal
                    // attempt.
                    result = removeCoherenceClusterBinding( binding );
                }
            }
        }
        return result;
    }

    /**
     * Add a schema object to the list
     * 
     * @param schema
     * @throws IllegalArgumentException if schema passed is null
     */
    public boolean addSchema(final Schema schema) throws IllegalArgumentException {
        if (schema == null) {
            throw new IllegalArgumentException(EnvSpecResourceBundle.get("FMWPLATFRM-08699", "schema"));
        }
        return getSchemas().add(schema);
    }

    /**
     * Add a list of schemas to the list
     * 
     * @param schemas
     * @throws IllegalArgumentException if list passed is null
     */
    public boolean addAllSchemas(final List<Schema> schemas) throws IllegalArgumentException {
        if (schemas == null) {
            throw new IllegalArgumentException(EnvSpecResourceBundle.get("FMWPLATFRM-08699", "Schemas"));
        }
        return getSchemas().addAll(schemas);
    }

    /**
     * The list is re-checked through checkContainerAwareList with this domain on every read, not
     * only when null, and the field is replaced with the returned list.
     */
    public List<Schema> getSchemas() {
        this.schemas = ArrayListForContainerAware.checkContainerAwareList(this.schemas,this);
    	return this.schemas;
    }
    
    public Domain removeSchemas(){
        getSchemas().clear();
        return this;
    }

    /**
     * Case-insensitive match on each schema's component id reference; a null compId matches
     * nothing, because equalsIgnoreCase returns false for null.
     */
    public Schema getSchemaForSchemaComponentRefID(String compId) {
        for (Schema s : getSchemas()) {
            if (s.getSchemaComponentIdRef().equalsIgnoreCase(compId)) {
                return s;
            }
        }
        return null;
    }
    
    /**
     * Add a WebTier Binding to the binding object's list
     * 
     * @param webTierBinding the web tier binding to be added to the list
     * @throws IllegalArgumentException if webTierBinding passed is null
     */
    public boolean addWebTierBinding(final WebTierBinding webTierBinding) throws IllegalArgumentException {
        if (webTierBinding == null) {
            throw new IllegalArgumentException(EnvSpecResourceBundle.get("FMWPLATFRM-08699", "webTierBinding"));
        }
        return getWebTierBindings().add(webTierBinding);
    }
    
    public boolean addAllWebTierBindings(final List<WebTierBinding> webTierBindings) throws IllegalArgumentException{
        if(webTierBindings==null){
            throw new IllegalArgumentException(EnvSpecResourceBundle.get("FMWPLATFRM-08699", "WebTierBindings"));
        }
        return getWebTierBindings().addAll(webTierBindings);
    }

    public Domain removeWebTierBindings() {
        getWebTierBindings().clear();
        return this;
    }

    /**
     * Like getSchemas, re-checks and stores the list through checkContainerAwareList on every
     * call.
     */
    public List<WebTierBinding> getWebTierBindings() {
        this.webTierBindings = ArrayListForContainerAware.checkContainerAwareList(this.webTierBindings, this);
        return this.webTierBindings;
    }
    
    /**
     * Will possibly do a real lookup against a domain profile if that is what we are using
     *
     * @return A list of all targets in the domain based on the targets specified in the domain profile.
     */
    public List<Target> getEffectiveTargets() throws FMWEnvSpecException {
        // Unlike the other union helpers, unionAllTargets skips a target already in the list using
        // contains, so targets that are equal by Target.equals across nested profiles appear once.
        List<Target> targets = new ArrayList<Target>();
        DomainProfile profile = this.getDomainProfile();
        if (profile != null) {
            unionAllTargets(profile, targets);
        }
        return targets;
    }


    /**
     * Add a tuning parameter 
     *
     * @param alias - The global alias
     * @param value - The value to set
     * @return A boolean value indicating whether the set was added or not. 
     */
    @Override
    public boolean addSetting(String alias, String value) {
        // First use creates TuningParameters through setTuningParameters, so the new object
        // already has this domain as parent when the setting is added.
        if (this.tuningParameters == null) {
            this.setTuningParameters(new TuningParameters());
        }
        return this.tuningParameters.addSetting(alias, value);
    }

    @Override
    public TuningParameters getTuningParameters() {
        return tuningParameters;
    }

    @Override
    public Domain setTuningParameters(TuningParameters tuningParameters) {
        // The parent link is set before storing; a null argument clears the parameters and leaves
        // the old object's parent untouched.
        if (tuningParameters != null) {
            tuningParameters.setParent(this);
        }
        this.tuningParameters = tuningParameters;
        return this;
    }

    @Override
    public AliasCategory getAliasCategory() {
        return AliasCategory.Domain;
    }

    /**
     * Returns the cached map once a non-empty one has been computed; an empty result is not cached
     * and is recomputed each call. Own tuning parameters supply the whole map; otherwise the
     * parent Topology does, or an immutable empty map with no parent. Nothing in this class resets
     * the cache, so settings added after a non-empty map is cached do not show here.
     */
    @Override
    public Map<String, String> getEffectiveVariables() throws FMWEnvSpecException {

        // If we have already cached the data, then just return it
        if ( !isNullOrEmpty( combinedParameters ) ) {
            return combinedParameters;
        }

        Map<String, String> tmpParams;
        
        if ( null == tuningParameters ) {
            if ( null != parentContainer ) {
                tmpParams = parentContainer.getEffectiveVariables();
            } else {
                tmpParams = Collections.emptyMap();
            }
        } else {
            tmpParams = tuningParameters.getEffectiveVariables();
        }

        // Stores the very map returned by the source, not a copy.
        combinedParameters = tmpParams;
        return combinedParameters;

    }

    /**
     * This will possibly do a real look up against a domain profile if that is what we are using
     */
    public List<Server> getEffectiveServers() throws FMWEnvSpecException {
        // Collects servers from the profile and then each nested profile in that order, keeping
        // the first server per id, so an outer profile's definition wins over a nested one with
        // the same id. Null servers and those without an id are logged as warnings with this
        // domain's id and left out; no profile gives an empty list.
        List<Server> servers = new ArrayList<Server>();
        List<Server> uniqueServers = new ArrayList<Server>();
        DomainProfile profile = this.getDomainProfile();

        if (profile != null) {
            unionAllServers(profile, servers);
            
            // Arrive at a list where all servers are unique, based on uniqueness of 'id'
            Set<String> uniqueServerIds = new HashSet<String>();
            for (Server s : servers) {
                if (s == null || s.getId() == null) {
                    EnvSpecLoggerFactory.getDefaultLogger().warning(
                        ResourceBundleUtils.getMessageFromBundle("FMWPLATFRM-08008", 
                                                                 Locale.getDefault(),
                                                                 "Server",
                                                                 this.id)
                        );
                    continue;
                }

                if (!uniqueServerIds.contains(s.getId())) {
                    uniqueServers.add(s);
                    uniqueServerIds.add(s.getId());
                }
            }
        }
        return uniqueServers;
    }

    /**
     * This will possibly do a real look up against a domain profile if that is what we are using
     */
    public List<Cluster> getEffectiveClusters() throws FMWEnvSpecException {
        // Groups the chain's clusters by id; an id seen once returns its cluster as is. An id seen
        // more than once yields a new Cluster holding only that id and the union of all members,
        // e.g. c1 with ms1, ms2 and c1 with ms2, ms3 become one c1 with ms1, ms2, ms3 in no fixed
        // order. Other attributes are not copied onto the combined cluster, and result order
        // follows HashMap iteration.
        DomainProfile profile = this.getDomainProfile();
        if (profile == null) {
            return Collections.emptyList();
        }
        List<Cluster> clusters = new ArrayList<Cluster>();
        unionAllClusters(profile, clusters);

        // Arrive at a list where all Clusters are unique, based on uniqueness of 'id'
        // However, the 'member' elements of duplicate instances MUST be combined
        Map<String, List<Cluster>> tmpMap = new HashMap<String, List<Cluster>>();
        for (Cluster c : clusters) {
            if (c == null || c.getId() == null) {
                EnvSpecLoggerFactory.getDefaultLogger().warning(
                    ResourceBundleUtils.getMessageFromBundle("FMWPLATFRM-08008",
                                                             Locale.getDefault(),
                                                             "Cluster",
                                                             this.id)
                    );
                continue;
            }

            if (tmpMap.containsKey(c.getId())) {
                tmpMap.get(c.getId()).add(c);
            } else {
                List<Cluster> tmpLst = new ArrayList<Cluster>();
                tmpLst.add(c);
                tmpMap.put(c.getId(), tmpLst);
            }
        }

        // Combine the clusters with the same ID
        List<Cluster> uniqueClusterList = new ArrayList<Cluster>();
        for (Map.Entry<String, List<Cluster>> entry : tmpMap.entrySet()) {
            if (entry.getValue().size() == 1) {
                uniqueClusterList.add(entry.getValue().get(0));
            } else {
                List<Cluster> clustersToCombine = entry.getValue();
                Cluster effectiveCluster = new Cluster();
                effectiveCluster.setId(entry.getKey());
                Set<String> effectiveServerRefs = new HashSet<String>();
                for (Cluster c : clustersToCombine) {
                    effectiveServerRefs.addAll(c.getMembers());
                }
                effectiveCluster.setMembers(new ArrayList<String>(effectiveServerRefs));

                uniqueClusterList.add(effectiveCluster);
            }
        }

        return uniqueClusterList;
    }

    /**
     * Returns only the MigratableTargets referenced in the DomainProfile.
     *
     * @return the Migratable Targets referenced in the DomainProfile
     */
    public List<MigratableTarget> getEffectiveMigratableTargets() throws FMWEnvSpecException {
        // Plain concatenation down the profile chain; unlike servers and clusters, repeated
        // migratable targets are kept.
        List<MigratableTarget> targets = new ArrayList<MigratableTarget>();
        DomainProfile profile = this.getDomainProfile();
        if (profile != null) {
            unionAllMigratableTargets(profile, targets);
        }
        return targets;
    }

    /**
     * This will get all of the names of targets associated with the specified resourceID, based on
     * the server groups of the blueprints that contain the resource.
     *
     * @param resourceID
     * @return an empty set if the resourceID is not associated with any targets
     */
    public Set<String> getTargetNamesForBlueprintResource(final String resourceID) throws FMWEnvSpecException {
        // For each collected blueprint whose server group holds resourceID, the group name is
        // looked up as a target in the top-level profile only, and all of that target's names go
        // into the result. Being a HashSet, the result holds each name once, in no fixed order.
        HashSet<String> rtn = new HashSet<String>();

        Set<Blueprint> topLevelBlueprints = new HashSet<Blueprint>();
        if (domainProfile != null) {
            unionAllBlueprints(domainProfile, topLevelBlueprints);
        }


        if (domainProfile != null) {
            for (Blueprint bp : topLevelBlueprints) {
                for (ServerGroup group : bp.getServerGroups()) {
                    if (group.hasResource(resourceID)) {
                        Target t = domainProfile.getTarget(group.getName());
                        for (String targetName : t.getTargetNames()) {
                            if (! rtn.contains(targetName)) {
                                rtn.add(targetName);
                            }
                        }

                    }
                }
            }
        }

        return rtn;
    }


    /**
     * Walks the chain of nested profiles, each holding at most one child via getDomainProfile,
     * adding only each profile's direct blueprints; blueprints nested inside a blueprint are not
     * added, which is why getEffectiveTemplates walks them separately.
     */
    private void unionAllBlueprints(DomainProfile dp, Set<Blueprint> existingSet)
        throws FMWEnvSpecException {

        if (!isNullOrEmpty(dp.getBlueprints())) {
            existingSet.addAll(dp.getBlueprints());
        }

        DomainProfile childDomainProfile = dp.getDomainProfile();
        if (childDomainProfile != null) {
            unionAllBlueprints(childDomainProfile, existingSet);
        }
    }


    /**
     * Concatenates clusters from each profile in the chain without removing repeats;
     * getEffectiveClusters merges them by id afterwards.
     */
    private void unionAllClusters(DomainProfile domainProfile, List<Cluster> existingList) throws FMWEnvSpecException {
        if (!isNullOrEmpty(domainProfile.getClusters())) {
            existingList.addAll(domainProfile.getClusters());
        }
        DomainProfile childDomainProfile = domainProfile.getDomainProfile();
        if (childDomainProfile != null) {
            this.unionAllClusters(childDomainProfile, existingList);
        }
    }

    /**
     * Outer profile first, then nested ones, which gives getEffectiveServers its
     * first-definition-wins order.
     */
    private void unionAllServers(DomainProfile domainProfile, List<Server> existingList) throws FMWEnvSpecException {
        if (!isNullOrEmpty(domainProfile.getServers())) {
            existingList.addAll(domainProfile.getServers());
        }
        DomainProfile childDomainProfile = domainProfile.getDomainProfile();
        if (childDomainProfile != null) {
            this.unionAllServers(childDomainProfile, existingList);
        }
    }

    /**
     * Same recursive concatenation for migratable targets, keeping repeats.
     */
    private void unionAllMigratableTargets(DomainProfile domainProfile, List<MigratableTarget> existingList) throws FMWEnvSpecException {
        if (!isNullOrEmpty(domainProfile.getMigratableTargets())) {
            existingList.addAll(domainProfile.getMigratableTargets());
        }
        DomainProfile childDomainProfile = domainProfile.getDomainProfile();
        if (childDomainProfile != null) {
            this.unionAllMigratableTargets(childDomainProfile, existingList);
        }
    }
    
    /**
     * Walks the same chain but adds a target only if the list does not already contain an equal
     * one.
     */
    private void unionAllTargets(DomainProfile domainProfile, List<Target> existingList) throws FMWEnvSpecException {
        if (! isNullOrEmpty( domainProfile.getTargets())) {
            for (Target eachTarget : domainProfile.getTargets()) {
                if (! existingList.contains(eachTarget)) {
                    existingList.add(eachTarget);
                }
            }
        }
        DomainProfile childDomainProfile = domainProfile.getDomainProfile();
        if (childDomainProfile != null) {
            this.unionAllTargets(childDomainProfile, existingList);
        }
    }


    /**
     * Returns the HashSet itself, so iteration order is unspecified and blueprints equal across
     * profiles appear once; empty when no profile is set.
     */
    public Set<Blueprint> getEffectiveBlueprints() throws FMWEnvSpecException {
        Set<Blueprint> blueprints = new HashSet<Blueprint>();
        DomainProfile profile = this.getDomainProfile();
        if (profile != null) {
            unionAllBlueprints(profile, blueprints);
        }
        return blueprints;
    }
    
    /**
     * Merges the resources of the group with this id from every collected blueprint, keeping the
     * first resource per id and dropping any without an id. A null group id returns the empty list
     * before the profile is read.
     */
    public List<AppSvcResource> getEffectiveResourcesForAppSvcGroupId(final String appSvcGroupId) throws FMWEnvSpecException {
        List<AppSvcResource> resources = new ArrayList<AppSvcResource>();
        Set<Blueprint> topLevelBlueprints = new HashSet<Blueprint>();
        if (appSvcGroupId == null) { return resources; }
        if (domainProfile != null) {
            unionAllBlueprints(domainProfile, topLevelBlueprints);
        }
        for (Blueprint blueprint : topLevelBlueprints) {
            AppSvcGroup group = blueprint.getAppSvcGroup(appSvcGroupId);
            if (group != null) {                
                for (AppSvcResource resource : group.getResources()) {
                    boolean addToList = true;
                    if (resource.getId() != null) {
                        for (AppSvcResource listResource : resources) {
                            if (resource.getId().equals(listResource.getId())) {
                                addToList = false;
                                break;
                            }
                        }
                    } else {
                        addToList = false;
                    }                    
                    if (addToList) {
                        resources.add(resource);
                    }
                }
            }
        }      
        return resources;
    }
    
    /**
     * Same de-duplication pattern, but SOA composites are keyed by id, not name, and those without
     * an id are skipped.
     */
    public List<CompositeDeployment> getEffectiveSoaCompositeResources() throws FMWEnvSpecException {
        Set<Blueprint> topLevelBlueprints = new HashSet<Blueprint>();
        if ( null != domainProfile ) {
            unionAllBlueprints( domainProfile, topLevelBlueprints );
        }

        List<CompositeDeployment> compositeDeployments = new ArrayList<CompositeDeployment>();
        for ( Blueprint blueprint : topLevelBlueprints ) {
            for ( CompositeDeployment compositeDeployment : blueprint.getSoaCompositeResources() ) {
                if (isNullOrEmpty(compositeDeployment.getId())) { continue; }
                boolean inList = false;
                for ( CompositeDeployment cdList : compositeDeployments ) {
                    if (compositeDeployment.getId().equals(cdList.getId())) {
                        inList = true;
                        break;
                    }
                }

                if ( !inList ) {
                    compositeDeployments.add( compositeDeployment );
                }
            }
        }
        return compositeDeployments;
    }
    
    /**
     * Rebuilds the full effective list on each call before scanning it, so every lookup repeats
     * the whole profile walk.
     */
    public CompositeDeployment getSoaCompositeResourceById(final String id) throws FMWEnvSpecException {
        if (id != null) {
            for (CompositeDeployment compositeDeployment : getEffectiveSoaCompositeResources()) {
                if (compositeDeployment != null && id.equals(compositeDeployment.getId())) {
                    return compositeDeployment;
                }
            }
        }
        return null;
    }
    
    /**
     * JDBC resources keyed by name: the first per name is kept, in blueprint-set order, and
     * nameless ones are dropped.
     */
    public List<JDBCSystemResource> getEffectiveJDBCSystemResources() throws FMWEnvSpecException {
        Set<Blueprint> topLevelBlueprints = new HashSet<Blueprint>();
        if ( null != domainProfile ) {
            unionAllBlueprints( domainProfile, topLevelBlueprints );
        }

        List<JDBCSystemResource> jdbcs = new ArrayList<JDBCSystemResource>();
        for ( Blueprint blueprint : topLevelBlueprints ) {
            for ( JDBCSystemResource jdbc : blueprint.getJDBCSystemResources() ) {
                if (isNullOrEmpty(jdbc.getName())) { continue; }
                boolean inList = false;
                for ( JDBCSystemResource listJdbc : jdbcs ) {
                    if (jdbc.getName().equals(listJdbc.getName())) {
                        inList = true;
                        break;
                    }
                }

                if ( !inList ) {
                    jdbcs.add( jdbc );
                }
            }
        }
        return jdbcs;
    }
    
    /**
     * Exact name match over getEffectiveJDBCSystemResources; null name returns null without
     * walking the profile.
     */
    public JDBCSystemResource getJDBCSystemResourceByName(final String name) throws FMWEnvSpecException {
        if (name != null) {
            for (JDBCSystemResource resource : getEffectiveJDBCSystemResources()) {
                if (resource != null && name.equals(resource.getName())) {
                    return resource;
                }
            }
        }
        return null;
    }
    
    /**
     * JMS system resources, first per name kept, nameless ones skipped.
     */
    public List<JMSSystemResource> getEffectiveJMSSystemResources() throws FMWEnvSpecException {
        Set<Blueprint> topLevelBlueprints = new HashSet<Blueprint>();
        if ( null != domainProfile ) {
            unionAllBlueprints( domainProfile, topLevelBlueprints );
        }

        List<JMSSystemResource> resources = new ArrayList<JMSSystemResource>();
        for ( Blueprint blueprint : topLevelBlueprints ) {
            for ( JMSSystemResource resource : blueprint.getJMSSystemResources() ) {
                if (isNullOrEmpty(resource.getName())) { continue; }
                boolean inList = false;
                for ( JMSSystemResource listResource : resources ) {
                    if (resource.getName().equals(listResource.getName())) {
                        inList = true;
                        break;
                    }
                }

                if ( !inList ) {
                    resources.add( resource );
                }
            }
        }
        return resources;
    }
    
    /**
     * WLDF resources, de-duplicated by name like the other effective lists.
     */
    public List<WLDFSystemResource> getEffectiveWLDFSystemResources() throws FMWEnvSpecException {
        Set<Blueprint> topLevelBlueprints = new HashSet<Blueprint>();
        if ( null != domainProfile ) {
            unionAllBlueprints( domainProfile, topLevelBlueprints );
        }

        List<WLDFSystemResource> wldfs = new ArrayList<WLDFSystemResource>();
        for ( Blueprint blueprint : topLevelBlueprints ) {
            for ( WLDFSystemResource wldf : blueprint.getWLDFSystemResources() ) {
                if (isNullOrEmpty(wldf.getName())) { continue; }
                boolean inList = false;
                for ( WLDFSystemResource listwldf : wldfs ) {
                    if (wldf.getName().equals(listwldf.getName())) {
                        inList = true;
                        break;
                    }
                }

                if ( !inList ) {
                    wldfs.add( wldf );
                }
            }
        }
        return wldfs;
    }

    /**
     * Exact name lookup over the freshly built WLDF list; a null name returns null at once.
     */
    public WLDFSystemResource getWLDFSystemResourceByName(final String name) throws FMWEnvSpecException {
        if (name != null) {
            for (WLDFSystemResource resource : getEffectiveWLDFSystemResources()) {
                if (resource != null && name.equals(resource.getName())) {
                    return resource;
                }
            }
        }
        return null;
    }
    
    /**
     * Applications from all collected blueprints, first per name kept; since the blueprint set is
     * a HashSet, which same-named application wins is not fixed.
     */
    public List<Application> getEffectiveApplications() throws FMWEnvSpecException {
        Set<Blueprint> topLevelBlueprints = new HashSet<Blueprint>();
        if ( null != domainProfile ) {
            unionAllBlueprints( domainProfile, topLevelBlueprints );
        }

        List<Application> applications = new ArrayList<Application>();
        for ( Blueprint blueprint : topLevelBlueprints ) {
            for ( Application application : blueprint.getApplications() ) {
                if (isNullOrEmpty(application.getName())) { continue; }
                boolean found = false;
                for ( Application listApp : applications ) {
                    if (application.getName().equals(listApp.getName())) {
                        found = true;
                        break;
                    }
                }

                // Entries are considered equivalent when their names match
                if ( !found ) {
                    applications.add( application );
                }
            }
        }
        return applications;
    }
    
    /**
     * Libraries, first per name kept, with the same order caveat as applications.
     */
    public List<Library> getEffectiveLibraries() throws FMWEnvSpecException {
        Set<Blueprint> topLevelBlueprints = new HashSet<Blueprint>();
        if ( null != domainProfile ) {
            unionAllBlueprints( domainProfile, topLevelBlueprints );
        }

        List<Library> libraries = new ArrayList<Library>();
        for ( Blueprint blueprint : topLevelBlueprints ) {
            for ( Library library : blueprint.getLibraries() ) {
                if (isNullOrEmpty(library.getName())) { continue; }
                boolean found = false;
                for ( Library listApp : libraries ) {
                    if (library.getName().equals(listApp.getName())) {
                        found = true;
                        break;
                    }
                }

                // Entries are considered equivalent when their names match
                if ( !found ) {
                    libraries.add( library );
                }
            }
        }
        return libraries;
    }
    
    /**
     * JMS servers keyed by name; getJMSServerForId below instead asks each blueprint by id.
     */
    public List<JMSServer> getEffectiveJMSServers() throws FMWEnvSpecException {
        Set<Blueprint> topLevelBlueprints = new HashSet<Blueprint>();
        if ( null != domainProfile ) {
            unionAllBlueprints( domainProfile, topLevelBlueprints );
        }

        List<JMSServer> jmsServers = new ArrayList<JMSServer>();
        for ( Blueprint blueprint : topLevelBlueprints ) {
            for ( JMSServer jmsServer : blueprint.getJMSServers() ) {
                if (isNullOrEmpty(jmsServer.getName())) { continue; }
                boolean found = false;
                for ( JMSServer listJmsServer : jmsServers ) {
                    if (jmsServer.getName().equals(listJmsServer.getName())) {
                        found = true;
                        break;
                    }
                }

                if ( !found ) {
                    jmsServers.add( jmsServer );
                }
            }
        }
        return jmsServers;
    }
    
    /**
     * Path services, first per name kept, nameless ones skipped.
     */
    public List<PathService> getEffectivePathServices() throws FMWEnvSpecException {
        Set<Blueprint> topLevelBlueprints = new HashSet<Blueprint>();
        if ( null != domainProfile ) {
            unionAllBlueprints( domainProfile, topLevelBlueprints );
        }

        List<PathService> pathServices = new ArrayList<PathService>();
        for ( Blueprint blueprint : topLevelBlueprints ) {
            for ( PathService pathService : blueprint.getPathServices() ) {
                if (isNullOrEmpty(pathService.getName())) { continue; }
                boolean found = false;
                for ( PathService listPathService : pathServices ) {
                    if (pathService.getName().equals(listPathService.getName())) {
                        found = true;
                        break;
                    }
                }

                if ( !found ) {
                    pathServices.add( pathService );
                }
            }
        }
        return pathServices;
    }
    
    /**
     * SAF agents keyed by name; getSAFAgentForId looks them up by id per blueprint.
     */
    public List<SAFAgent> getEffectiveSAFAgents() throws FMWEnvSpecException {
        Set<Blueprint> topLevelBlueprints = new HashSet<Blueprint>();
        if ( null != domainProfile ) {
            unionAllBlueprints( domainProfile, topLevelBlueprints );
        }

        List<SAFAgent> agents = new ArrayList<SAFAgent>();
        for ( Blueprint blueprint : topLevelBlueprints ) {
            for ( SAFAgent agent : blueprint.getSAFAgents() ) {
                if (isNullOrEmpty(agent.getName())) { continue; }
                boolean found = false;
                for ( SAFAgent listAgents : agents) {
                    if (agent.getName().equals(listAgents.getName())) {
                        found = true;
                        break;
                    }
                }

                if ( !found ) {
                    agents.add( agent );
                }
            }
        }
        return agents;
    }
    
    /**
     * JMS messaging bridges, first per name kept.
     */
    public List<JMSMessagingBridge> getEffectiveJMSMessagingBridges() throws FMWEnvSpecException {
        Set<Blueprint> topLevelBlueprints = new HashSet<Blueprint>();
        if ( null != domainProfile ) {
            unionAllBlueprints( domainProfile, topLevelBlueprints );
        }

        List<JMSMessagingBridge> bridges = new ArrayList<JMSMessagingBridge>();
        for ( Blueprint blueprint : topLevelBlueprints ) {
            for ( JMSMessagingBridge bridge : blueprint.getJMSMessagingBridges() ) {
                if (isNullOrEmpty(bridge.getName())) { continue; }
                boolean found = false;
                for ( JMSMessagingBridge listBridge : bridges) {
                    if (bridge.getName().equals(listBridge.getName())) {
                        found = true;
                        break;
                    }
                }

                if ( !found ) {
                    bridges.add( bridge );
                }
            }
        }
        return bridges;
    }
    
    /**
     * JMS bridge destinations, first per name kept.
     */
    public List<JMSBridgeDestination> getEffectiveJMSBridgeDestinations() throws FMWEnvSpecException {
        Set<Blueprint> topLevelBlueprints = new HashSet<Blueprint>();
        if ( null != domainProfile ) {
            unionAllBlueprints( domainProfile, topLevelBlueprints );
        }

        List<JMSBridgeDestination> destinations = new ArrayList<JMSBridgeDestination>();
        for ( Blueprint blueprint : topLevelBlueprints ) {
            for ( JMSBridgeDestination destination : blueprint.getJMSBridgeDestinations() ) {
                if (isNullOrEmpty(destination.getName())) { continue; }
                boolean found = false;
                for ( JMSBridgeDestination listDestination : destinations) {
                    if (destination.getName().equals(listDestination.getName())) {
                        found = true;
                        break;
                    }
                }

                if ( !found ) {
                    destinations.add( destination );
                }
            }
        }
        return destinations;
    }
    
    /**
     * Startup classes, de-duplicated by name across blueprints.
     */
    public List<StartupClass> getEffectiveStartupClasses() throws FMWEnvSpecException {
        Set<Blueprint> topLevelBlueprints = new HashSet<Blueprint>();
        if ( null != domainProfile ) {
            unionAllBlueprints( domainProfile, topLevelBlueprints );
        }

        List<StartupClass> startupClasses = new ArrayList<StartupClass>();
        for ( Blueprint blueprint : topLevelBlueprints ) {
            for ( StartupClass startupClass : blueprint.getStartupClasses() ) {
                if (isNullOrEmpty(startupClass.getName())) { continue; }
                boolean found = false;
                for ( StartupClass listStartupClass : startupClasses) {
                    if (startupClass.getName().equals(listStartupClass.getName())) {
                        found = true;
                        break;
                    }
                }

                if ( !found ) {
                    startupClasses.add( startupClass );
                }
            }
        }
        return startupClasses;
    }
    
    /**
     * Shutdown classes, de-duplicated by name across blueprints.
     */
    public List<ShutdownClass> getEffectiveShutdownClasses() throws FMWEnvSpecException {
        Set<Blueprint> topLevelBlueprints = new HashSet<Blueprint>();
        if ( null != domainProfile ) {
            unionAllBlueprints( domainProfile, topLevelBlueprints );
        }

        List<ShutdownClass> shutdownClasses = new ArrayList<ShutdownClass>();
        for ( Blueprint blueprint : topLevelBlueprints ) {
            for ( ShutdownClass shutdownClass : blueprint.getShutdownClasses() ) {
                if (isNullOrEmpty(shutdownClass.getName())) { continue; }
                boolean found = false;
                for ( ShutdownClass listShutdownClass : shutdownClasses ) {
                    if (shutdownClass.getName().equals(listShutdownClass.getName())) {
                        found = true;
                        break;
                    }
                }

                if ( !found ) {
                    shutdownClasses.add( shutdownClass );
                }
            }
        }
        return shutdownClasses;
    }
    
    /**
     * Work managers, first per name kept; the constraint and request class lists below follow the
     * same pattern.
     */
    public List<WorkManager> getEffectiveWorkManagers() throws FMWEnvSpecException {
        Set<Blueprint> topLevelBlueprints = new HashSet<Blueprint>();
        if ( null != domainProfile ) {
            unionAllBlueprints( domainProfile, topLevelBlueprints );
        }

        List<WorkManager> wms = new ArrayList<WorkManager>();
        for ( Blueprint blueprint : topLevelBlueprints ) {
            for ( WorkManager wm : blueprint.getWorkManagers() ) {
                if (isNullOrEmpty(wm.getName())) { continue; }
                boolean found = false;
                for ( WorkManager listWM : wms ) {
                    if (wm.getName().equals(listWM.getName())) {
                        found = true;
                        break;
                    }
                }

                if ( !found ) {
                    wms.add( wm );
                }
            }
        }
        return wms;
    }
    
    /**
     * File stores keyed by name; getFileStoreByName searches this list.
     */
    public List<FileStore> getEffectiveFileStores() throws FMWEnvSpecException {
        Set<Blueprint> topLevelBlueprints = new HashSet<Blueprint>();
        if ( null != domainProfile ) {
            unionAllBlueprints( domainProfile, topLevelBlueprints );
        }

        List<FileStore> fileStores = new ArrayList<FileStore>();
        for ( Blueprint blueprint : topLevelBlueprints ) {
            for ( FileStore fileStore : blueprint.getFileStores() ) {
                if (isNullOrEmpty(fileStore.getName())) { continue; }
                boolean inList = false;
                for ( FileStore listFileStore : fileStores ) {
                    if (fileStore.getName().equals(listFileStore.getName())) {
                        inList = true;
                        break;
                    }
                }

                if ( !inList ) {
                    fileStores.add( fileStore );
                }
            }
        }
        return fileStores;
    }
    
    /**
     * Mail sessions keyed by name; the matching bindings live in serviceBindings.
     */
    public List<MailSession> getEffectiveMailSessions() throws FMWEnvSpecException {
        Set<Blueprint> topLevelBlueprints = new HashSet<Blueprint>();
        if ( null != domainProfile ) {
            unionAllBlueprints( domainProfile, topLevelBlueprints );
        }

        List<MailSession> mailSessions = new ArrayList<MailSession>();
        for ( Blueprint blueprint : topLevelBlueprints ) {
            for ( MailSession mailSession : blueprint.getMailSessions() ) {
                if (isNullOrEmpty(mailSession.getName())) { continue; }
                boolean inList = false;
                for ( MailSession listMailSession : mailSessions ) {
                    if (mailSession.getName().equals(listMailSession.getName())) {
                        inList = true;
                        break;
                    }
                }

                if ( !inList ) {
                    mailSessions.add( mailSession );
                }
            }
        }
        return mailSessions;
    }

    /**
     * Asks each collected blueprint for the resource by id and returns the first hit; when several
     * blueprints hold the id, the HashSet order decides which answers. Null or empty id returns
     * null without walking the profile.
     */
    public GenericFileSystemResource getFileSystemResourceForId(String resourceId) throws FMWEnvSpecException {
        if (isNullOrEmpty(resourceId)) { return null; }
        Set<Blueprint> topLevelBlueprints = new HashSet<Blueprint>();
        if ( null != domainProfile ) {
            unionAllBlueprints( domainProfile, topLevelBlueprints );
        }
        
        for (Blueprint blueprint : topLevelBlueprints) {
            GenericFileSystemResource resource = blueprint.getGenericFileSystemResource(resourceId);
            if (resource != null) {
                return resource;
            }
        }
        return null;
    }
    
    /**
     * Same first-hit lookup by id for JMS servers, independent of the name-keyed
     * getEffectiveJMSServers.
     */
    public JMSServer getJMSServerForId(String resourceId) throws FMWEnvSpecException {
        if (isNullOrEmpty(resourceId)) { return null; }
        Set<Blueprint> topLevelBlueprints = new HashSet<Blueprint>();
        if ( null != domainProfile ) {
            unionAllBlueprints( domainProfile, topLevelBlueprints );
        }
        
        for (Blueprint blueprint : topLevelBlueprints) {
            JMSServer resource = blueprint.getJMSServer(resourceId);
            if (resource != null) {
                return resource;
            }
        }
        return null;
    }
    
    /**
     * Same first-hit lookup by id for SAF agents.
     */
    public SAFAgent getSAFAgentForId(String resourceId) throws FMWEnvSpecException {
        if (isNullOrEmpty(resourceId)) { return null; }
        Set<Blueprint> topLevelBlueprints = new HashSet<Blueprint>();
        if ( null != domainProfile ) {
            unionAllBlueprints( domainProfile, topLevelBlueprints );
        }
        
        for (Blueprint blueprint : topLevelBlueprints) {
            SAFAgent resource = blueprint.getSAFAgent(resourceId);
            if (resource != null) {
                return resource;
            }
        }
        
        return null;
    }
    
    /**
     * JDBC stores, first per name kept.
     */
    public List<JdbcStore> getEffectiveJdbcStores() throws FMWEnvSpecException {
        Set<Blueprint> topLevelBlueprints = new HashSet<Blueprint>();
        if ( null != domainProfile ) {
            unionAllBlueprints( domainProfile, topLevelBlueprints );
        }

        List<JdbcStore> jdbcStores = new ArrayList<JdbcStore>();
        for ( Blueprint blueprint : topLevelBlueprints ) {
            for ( JdbcStore jdbcStore : blueprint.getJDBCStores() ) {
                if (isNullOrEmpty(jdbcStore.getName())) { continue; }
                boolean inList = false;
                for ( JdbcStore listJdbcStore : jdbcStores ) {
                    if (jdbcStore.getName().equals(listJdbcStore.getName())) {
                        inList = true;
                        break;
                    }
                }

                if ( !inList ) {
                    jdbcStores.add( jdbcStore );
                }
            }
        }
        return jdbcStores;
    }
 
    /**
     * Treats serverId as an AppSvcGroup id: for each group with that id, every resource id is
     * looked up as a Classpath in the same blueprint and all of its path entries are appended.
     * Nothing is de-duplicated, so entries found through two blueprints appear twice.
     */
    public List<ClasspathFileSystemResource> getClasspathFilesForServerId(String serverId) throws FMWEnvSpecException {
        List<ClasspathFileSystemResource> cps = new ArrayList<ClasspathFileSystemResource>();
        Set<Blueprint> topLevelBlueprints = new HashSet<Blueprint>();
        if (serverId == null) { return cps; }
        if (domainProfile != null) {
            unionAllBlueprints(domainProfile, topLevelBlueprints);
        }
        for (Blueprint blueprint : topLevelBlueprints) {
            for (AppSvcGroup appSvcGroup : blueprint.getAppSvcGroups()) {
                if (serverId.equals(appSvcGroup.getId())) {
                    for (AppSvcResource resource : appSvcGroup.getResources()) {
                        Classpath cp = blueprint.getClasspath(resource.getId());
                        if (cp != null) {
                            cps.addAll(cp.getPath());
                        }
                    }
                }
            }
        }
        return cps;
    }
    
    /**
     * Same group-by-id walk as getClasspathFilesForServerId, collecting system property resources
     * one per matching resource id, without de-duplication.
     */
    public List<SystemPropertyResource> getSystemPropertyResourcesForServerId(String serverId) throws FMWEnvSpecException {
        List<SystemPropertyResource> sps = new ArrayList<SystemPropertyResource>();
        Set<Blueprint> topLevelBlueprints = new HashSet<Blueprint>();
        if (serverId == null) { return sps; }
        if (domainProfile != null) {
            unionAllBlueprints(domainProfile, topLevelBlueprints);
        }
        for (Blueprint blueprint : topLevelBlueprints) {
            for (AppSvcGroup appSvcGroup : blueprint.getAppSvcGroups()) {
                if (serverId.equals(appSvcGroup.getId())) {
                    for (AppSvcResource resource : appSvcGroup.getResources()) {
                        SystemPropertyResource sp = blueprint.getSystemPropertyResource(resource.getId());
                        if (sp != null) {
                            sps.add(sp);
                        }
                    }
                }
            }
        }
        return sps;
    }
    
    /**
     * Capacity constraints, first per name kept.
     */
    public List<CapacityConstraint> getEffectiveCapacityConstraints() throws FMWEnvSpecException {
        Set<Blueprint> topLevelBlueprints = new HashSet<Blueprint>();
        if ( null != domainProfile ) {
            unionAllBlueprints( domainProfile, topLevelBlueprints );
        }

        List<CapacityConstraint> ccs = new ArrayList<CapacityConstraint>();
        for ( Blueprint blueprint : topLevelBlueprints ) {
            for ( CapacityConstraint cc : blueprint.getCapacityConstraints() ) {
                if (isNullOrEmpty(cc.getName())) { continue; }
                boolean inList = false;
                for ( CapacityConstraint listCC : ccs ) {
                    if (cc.getName().equals(listCC.getName())) {
                        inList = true;
                        break;
                    }
                }

                if ( !inList ) {
                    ccs.add( cc );
                }
            }
        }
        return ccs;
    }
    
    /**
     * Exact name lookup over a freshly built capacity constraint list.
     */
    public CapacityConstraint getCapacityConstraintByName(final String resourceName) throws FMWEnvSpecException {
        if (resourceName != null) {
            for (CapacityConstraint resource : getEffectiveCapacityConstraints()) {
                if (resource != null && resourceName.equals(resource.getName())) {
                    return resource;
                }
            }
        }
        return null;
    }
    
    /**
     * Fair share request classes, first per name kept.
     */
    public List<FairShareRequestClass> getEffectiveFairShareRequestClasses() throws FMWEnvSpecException {
        Set<Blueprint> topLevelBlueprints = new HashSet<Blueprint>();
        if ( null != domainProfile ) {
            unionAllBlueprints( domainProfile, topLevelBlueprints );
        }

        List<FairShareRequestClass> requestClasses = new ArrayList<FairShareRequestClass>();
        for ( Blueprint blueprint : topLevelBlueprints ) {
            for ( FairShareRequestClass requestClass : blueprint.getFairShareRequestClasses() ) {
                if (isNullOrEmpty(requestClass.getName())) { continue; }
                boolean inList = false;
                for ( FairShareRequestClass listRequestClass : requestClasses ) {
                    if (requestClass.getName().equals(listRequestClass.getName())) {
                        inList = true;
                        break;
                    }
                }

                if ( !inList ) {
                    requestClasses.add( requestClass );
                }
            }
        }
        return requestClasses;
    }
    
    /**
     * Exact name lookup over the fair share list, rebuilt on each call.
     */
    public FairShareRequestClass getFairShareRequestClassByName(final String resourceName) throws FMWEnvSpecException {
        if (resourceName != null) {
            for (FairShareRequestClass resource : getEffectiveFairShareRequestClasses()) {
                if (resource != null && resourceName.equals(resource.getName())) {
                    return resource;
                }
            }
        }
        return null;
    }
    
    /**
     * Context request classes, first per name kept.
     */
    public List<ContextRequestClass> getEffectiveContextRequestClasses() throws FMWEnvSpecException {
        Set<Blueprint> topLevelBlueprints = new HashSet<Blueprint>();
        if ( null != domainProfile ) {
            unionAllBlueprints( domainProfile, topLevelBlueprints );
        }

        List<ContextRequestClass> list = new ArrayList<ContextRequestClass>();
        for ( Blueprint blueprint : topLevelBlueprints ) {
            for ( ContextRequestClass bpItem : blueprint.getContextRequestClasses() ) {
                if (isNullOrEmpty(bpItem.getName())) { continue; }
                boolean inList = false;
                for ( ContextRequestClass inList2 : list ) {
                    if (bpItem.getName().equals(inList2.getName())) {
                        inList = true;
                        break;
                    }
                }

                if ( !inList ) {
                    list.add( bpItem );
                }
            }
        }
        return list;
    }
    
    /**
     * Exact name lookup over the context request class list.
     */
    public ContextRequestClass getContextRequestClassByName(final String resourceName) throws FMWEnvSpecException {
        if (resourceName != null) {
            for (ContextRequestClass resource : getEffectiveContextRequestClasses()) {
                if (resource != null && resourceName.equals(resource.getName())) {
                    return resource;
                }
            }
        }
        return null;
    }
    
    /**
     * Exact name lookup over getEffectiveFileStores; null name returns null at once.
     */
    public FileStore getFileStoreByName(final String storeName) throws FMWEnvSpecException {
        if (storeName != null) {
            for (FileStore resource : getEffectiveFileStores()) {
                if (resource != null && storeName.equals(resource.getName())) {
                    return resource;
                }
            }
        }
        return null;
    }
    
    /**
     * Exact name lookup over getEffectiveJdbcStores.
     */
    public JdbcStore getJdbcStoreByName(final String storeName) throws FMWEnvSpecException {
        if (storeName != null) {
            for (JdbcStore resource : getEffectiveJdbcStores()) {
                if (resource != null && storeName.equals(resource.getName())) {
                    return resource;
                }
            }
        }
        return null;
    }
    
    /**
     * Response time request classes, first per name kept.
     */
    public List<ResponseTimeRequestClass> getEffectiveResponseTimeRequestClasses() throws FMWEnvSpecException {
        Set<Blueprint> topLevelBlueprints = new HashSet<Blueprint>();
        if ( null != domainProfile ) {
            unionAllBlueprints( domainProfile, topLevelBlueprints );
        }

        List<ResponseTimeRequestClass> list = new ArrayList<ResponseTimeRequestClass>();
        for ( Blueprint blueprint : topLevelBlueprints ) {
            for ( ResponseTimeRequestClass bpItem : blueprint.getResponseTimeRequestClasses() ) {
                if (isNullOrEmpty(bpItem.getName())) { continue; }
                boolean inList = false;
                for ( ResponseTimeRequestClass inList2 : list ) {
                    if (bpItem.getName().equals(inList2.getName())) {
                        inList = true;
                        break;
                    }
                }

                if ( !inList ) {
                    list.add( bpItem );
                }
            }
        }
        return list;
    }
    
    /**
     * Exact name lookup over the response time request class list.
     */
    public ResponseTimeRequestClass getResponseTimeRequestClassByName(final String resourceName) throws FMWEnvSpecException {
        if (resourceName != null) {
            for (ResponseTimeRequestClass resource : getEffectiveResponseTimeRequestClasses()) {
                if (resource != null && resourceName.equals(resource.getName())) {
                    return resource;
                }
            }
        }
        return null;
    }

    /**
     * Collects templates from each collected blueprint and all blueprints nested in it, then
     * de-duplicates: a custom template is identified by name plus location, any other by name
     * alone. Null or nameless templates are logged as warnings and skipped, repeats are logged at
     * finer level, and an immutable empty list is returned when nothing remains.
     */
    public List<Template> getEffectiveTemplates() throws FMWEnvSpecException {

        Set<Blueprint> topLevelBlueprints = new HashSet<Blueprint>();
        if ( null != domainProfile ) {
            unionAllBlueprints( domainProfile, topLevelBlueprints );
        }

        List<Template> templates = new ArrayList<Template>();

        for (Blueprint eachTopBlueprint : topLevelBlueprints) {
            buildPartsFromBlueprint(eachTopBlueprint, templates);
        }
        if (isNullOrEmpty(templates)) { return Collections.emptyList(); }

        List<Template> uniqueTemplates = new ArrayList<Template>();
        for (Template t : templates) {
            if (t == null || isNullOrEmpty(t.getName())) {
                EnvSpecLoggerFactory.getDefaultLogger().warning(
                    ResourceBundleUtils.getMessageFromBundle( "FMWPLATFRM-08008",
                                                              Locale.getDefault(),
                                                              "Template",
                                                              this.id)
                );
                continue;
            }

            boolean found = false;
                
            // The location check sits inside this loop, so it only runs once at least one template
            // has been kept; a custom template without a location that comes first is kept without
            // the check.
            for (Template ut : uniqueTemplates) {
                    // Custom template = name + location is a unique key
                    if (t.getIsCustom()) {
                        // A custom template without a location aborts the whole call with an
                        // exception instead of being skipped.
                        if (isNullOrEmpty(t.getLocation()))  {
                            throw new FMWEnvSpecException("FMWPLATFRM-08019");
                        }

                        // Name and location must both match, e.g. custom template X at /a and
                        // custom template X at /b are both kept.
                        if (t.getName().equals(ut.getName()) && 
                            t.getLocation().equals(ut.getLocation())) {
                            found = true;
                            break;
                        } else {
                            continue;
                        }
                        
                    } else {
                        // Otherwise name is unique key
                        if (t.getName().equals(ut.getName())) {
                            found = true;
                            break;
                        } else {
                            continue;
                        }
                    }
            }
            if (!found) {
                uniqueTemplates.add((t));
            } else {
              EnvSpecLoggerFactory.getDefaultLogger().finer("Template : " + t.getName() + " in domain: "  + this.id + " referenced more than once");
              continue;
            } 
        }
        return (uniqueTemplates.isEmpty() ? Collections.<Template>emptyList(): uniqueTemplates);
    }
    
    /**
     * Max threads constraints, first per name kept.
     */
    public List<MaxThreadsConstraint> getEffectiveMaxThreadsConstraint() throws FMWEnvSpecException {
        Set<Blueprint> topLevelBlueprints = new HashSet<Blueprint>();
        if ( null != domainProfile ) {
            unionAllBlueprints( domainProfile, topLevelBlueprints );
        }

        List<MaxThreadsConstraint> list = new ArrayList<MaxThreadsConstraint>();
        for ( Blueprint blueprint : topLevelBlueprints ) {
            for ( MaxThreadsConstraint bpItem : blueprint.getMaxThreadsConstraints() ) {
                if (isNullOrEmpty(bpItem.getName())) { continue; }
                boolean inList = false;
                for ( MaxThreadsConstraint inList2 : list ) {
                    if (bpItem.getName().equals(inList2.getName())) {
                        inList = true;
                        break;
                    }
                }

                if ( !inList ) {
                    list.add( bpItem );
                }
            }
        }
        return list;
    }
    
    /**
     * Exact name lookup over the max threads constraint list.
     */
    public MaxThreadsConstraint getMaxThreadsConstraintByName(final String resourceName) throws FMWEnvSpecException {
        if (resourceName != null) {
            for (MaxThreadsConstraint resource : getEffectiveMaxThreadsConstraint()) {
                if (resource != null && resourceName.equals(resource.getName())) {
                    return resource;
                }
            }
        }
        return null;
    }
    
    /**
     * Min threads constraints, first per name kept.
     */
    public List<MinThreadsConstraint> getEffectiveMinThreadsConstraint() throws FMWEnvSpecException {
        Set<Blueprint> topLevelBlueprints = new HashSet<Blueprint>();
        if ( null != domainProfile ) {
            unionAllBlueprints( domainProfile, topLevelBlueprints );
        }

        List<MinThreadsConstraint> list = new ArrayList<MinThreadsConstraint>();
        for ( Blueprint blueprint : topLevelBlueprints ) {
            for ( MinThreadsConstraint bpItem : blueprint.getMinThreadsConstraints() ) {
                if (isNullOrEmpty(bpItem.getName())) { continue; }
                boolean inList = false;
                for ( MinThreadsConstraint inList2 : list ) {
                    if (bpItem.getName().equals(inList2.getName())) {
                        inList = true;
                        break;
                    }
                }

                if ( !inList ) {
                    list.add( bpItem );
                }
            }
        }
        return list;
    }
    
    /**
     * Exact name lookup over the min threads constraint list.
     */
    public MinThreadsConstraint getMinThreadsConstraintByName(final String resourceName) throws FMWEnvSpecException {
        if (resourceName != null) {
            for (MinThreadsConstraint resource : getEffectiveMinThreadsConstraint()) {
                if (resource != null && resourceName.equals(resource.getName())) {
                    return resource;
                }
            }
        }
        return null;
    }


    /**
     * Lazy getter; the add and remove product methods all go through it.
     */
    public List<OracleProduct> getDeployedProducts() {
        if(deployedProducts == null){
            deployedProducts = new ArrayListForContainerAware<>(this);
        }
        return deployedProducts;
    }
    
    public boolean addDeployedProduct(final OracleProduct oracleProduct) {
        return getDeployedProducts().add(oracleProduct);
    }
    

    public boolean removeDeployedProduct(final OracleProduct product) {
        return getDeployedProducts().remove(product);
    }
    
    public boolean addAllDeployedProducts(final Collection<OracleProduct> products) {
        return getDeployedProducts().addAll(products);
    }
    
    public Domain removeDeployedProducts(){
        getDeployedProducts().clear();
        return this;
    }

    /**
     * Lazy getter for application bindings, such as SOA composite deployment bindings.
     */
    public List<ApplicationBinding> getApplicationBindings() {
        if(applicationBindings==null){
            applicationBindings =  new ArrayListForContainerAware<>(this);
        }
        return applicationBindings;
    }
    
    public boolean addApplicationBinding(final ApplicationBinding applicationBinding) {
        return getApplicationBindings().add(applicationBinding);
    }
    
    public boolean removeApplicationBinding(final ApplicationBinding applicationBinding) {
        return getApplicationBindings().remove(applicationBinding);
    }
    
    public boolean addAllApplicationBindings(final List<ApplicationBinding> applicationBindings) {
        return getApplicationBindings().addAll(applicationBindings);
    }

    public Domain removeApplicationBindings() {
        getApplicationBindings().clear();
        return this;
    }

    /**
     * Adds the blueprint's own templates, then for each child adds the child's templates and
     * recurses into it. The recursive call adds that child's templates again, so nested templates
     * enter the list twice and rely on the de-duplication in getEffectiveTemplates; returns early
     * when there are no children.
     */
    private void buildPartsFromBlueprint(Blueprint blueprint, List<Template> templates) throws FMWEnvSpecException {

        if (!isNullOrEmpty(blueprint.getTemplates())) {
            log.trace("adding templates for blueprint " + blueprint.getName() + " : " + blueprint.getTemplates());
            templates.addAll(blueprint.getTemplates());
        }

        if (isNullOrEmpty(blueprint.getBlueprints())) {
            log.trace("No blueprints found");
            return;
        }

        for (Blueprint eachBlueprint : blueprint.getBlueprints()) {
            log.trace("adding templates for blueprint " + blueprint.getName() + " : " + blueprint.getTemplates());
            templates.addAll(eachBlueprint.getTemplates());
            buildPartsFromBlueprint(eachBlueprint, templates);
        }
    }

    /**
     * All domain rules are applied by DomainValidation.validateDomain.
     */
    public void validate(Validate validate) {
        DomainValidation.validateDomain(this, validate);
    }

    /**
     * Resolves the key through Substitute with both this domain and its parent Topology.
     */
    @Override
    public String getVariableValue(String key) {
        return Substitute.getVariableValue(key, this, this.parentContainer);
    }

    /**
     * Expands variables and reserved tokens in text through Substitute with this domain as
     * context.
     */
    @Override
    public String substitute(String text) {
        return Substitute.resolve(this, text);
    }

    /**
     * The following reserved tokens will be resolved
     * in order to substitute them :<br>
     * - DOMAIN: the name of the Domain (or if the name isn't set the name is deduced from the Path attribute).
     * - ADMINSERVER: the name of the Admin Server for that Domain. 
     */
    @Override
    public Map<String, String> getReservedKeywords() {
        Map<String, String> reservedKeywords = new HashMap<String, String>();
        String name = getName();
        if (name == null) {
            String pathStr = getPath();
            if (pathStr != null) {
                // Backslashes become forward slashes so Paths yields the last segment on any
                // platform, e.g. C:\domains\base becomes C:/domains/base and gives base.
                Path path = Paths.get(pathStr.replaceAll("\\\\", "/"));
                name = path.getFileName().toString();
            }
        }
        // Put even when name is still null, so the DOMAIN key is always present, though its value
        // may be null.
        reservedKeywords.put(RESERVED_TOKEN_DOMAIN, name);
        try {
            // getAdminServerId runs twice, each time rebuilding the effective server list;
            // ADMINSERVER is added only when both the admin server and its binding are found,
            // using the binding's substituted name.
            if (getAdminServerId() != null) {
                ServerBinding adminServerBinding = getServerBindingForServerID(getAdminServerId());
                if (adminServerBinding != null) {
                    String adminServerName = adminServerBinding.substitute(adminServerBinding.getName());
                    reservedKeywords.put(RESERVED_TOKEN_ADMINSERVER, adminServerName);
                }
            }
        } catch (FMWEnvSpecException e) {
          //Server Id could not be resolved
        }
        return reservedKeywords;
    }

    /**
     * Returns the live list, so changes made by the caller alter this domain directly.
     */
    public List<Dependency> getDependencies() {
        return this.dependencies;
    }

    /**
     * Add a dependency to the list
     * 
     * @param dependency
     * @throws IllegalArgumentException if dependency passed is null
     */
    public boolean addDependency(final Dependency dependency) throws IllegalArgumentException {
        // Rejects null with an IllegalArgumentException before the list is touched.
        if (dependency == null) {
            throw new IllegalArgumentException(EnvSpecResourceBundle.get("FMWPLATFRM-08699", "dependency"));
        }
        return getDependencies().add(dependency);
    }

    /**
     * Add a list of dependencies to the list
     * 
     * @param dependencies
     * @throws IllegalArgumentException if list passed is null
     */
    public boolean addAllDependencies(final List<Dependency> dependencies) throws IllegalArgumentException {
        if (dependencies == null) {
            throw new IllegalArgumentException(EnvSpecResourceBundle.get("FMWPLATFRM-08699", "dependencies"));
        }
        return getDependencies().addAll(dependencies);
    }
    
    public Domain removeDependencies() {
        getDependencies().clear();
        return this;
    }
    
    public String getDefaultCoherencePort() {
        return defaultCoherencePort;
    }
    

    public Domain setDefaultCoherencePort(String defaultCoherencePort) {
        this.defaultCoherencePort = defaultCoherencePort;
        return this;
    }

    /**
     * Each serializer comes from ReaderWriterFactory keyed on Domain; toCompactString and toString
     * reuse the XML forms, so printing a domain serializes its whole object graph.
     */
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(Domain.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(Domain.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(Domain.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(Domain.class).objectToJsonString(this);
    }

    public String toCompactString() {
        return toXmlCompactString();
    }

    @Override
    public String toString() {
        return toXmlString();
    }
}
