/*
 * Reads a WebLogic domain through an embedded WLST invoker, offline from its files or online over
 * a connection, and records what it finds in the topology, the domain profile and a generated
 * blueprint. offlineDomain and onlineDomain validate the target and locate the domain and its
 * Oracle home with setInstanceVariables. They then open the invoker, run discoverDomain and fill
 * Oracle home settings from files. discoverDomain works in a fixed order: domain, servers,
 * migratable targets, clusters, partitions, node managers and hosts, system components,
 * domain-info, templates, then each resource kind. Resources are grouped by their sorted target
 * names, and each group ends up wrapped in a generated server group.
 */
package oracle.fmwplatform.envspec.environment.topology;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.environment.AnnotationHelper;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.lookup.AliasEntries;
import oracle.fmwplatform.envspec.lookup.data.AliasCategory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.blueprint.AppSvcGroup;
import oracle.fmwplatform.envspec.model.blueprint.Blueprint;
import oracle.fmwplatform.envspec.model.blueprint.ServerGroup;
import oracle.fmwplatform.envspec.model.blueprint.Template;
import oracle.fmwplatform.envspec.model.domain.DomainProfile;
import oracle.fmwplatform.envspec.model.domain.Target;
import oracle.fmwplatform.envspec.model.domaininfo.DomainInfo;
import oracle.fmwplatform.envspec.model.domaininfo.RefInfo;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.Host;
import oracle.fmwplatform.envspec.model.topology.MappedDomain;
import oracle.fmwplatform.envspec.model.topology.MappedOracleHome;
import oracle.fmwplatform.envspec.model.topology.MappedServer;
import oracle.fmwplatform.envspec.model.topology.OracleHome;
import oracle.fmwplatform.envspec.model.topology.Topology;
import oracle.fmwplatform.util.Utility;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.wlst.EmbeddedWLSTInvoker;
import oracle.fmwplatform.wlst.InterpreterException;
import oracle.fmwplatform.wlst.PyErrorException;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Arrays;
import java.util.Collections;
import oracle.fmwplatform.envspec.model.domain.Cluster;
import oracle.fmwplatform.envspec.model.domain.MigratableTarget;
import oracle.fmwplatform.envspec.model.domain.Partition;
import oracle.fmwplatform.envspec.model.domain.Server;
import oracle.fmwplatform.envspec.model.topology.ClusterBinding;
import oracle.fmwplatform.envspec.model.topology.Database;
import oracle.fmwplatform.envspec.model.topology.MigratableTargetBinding;
import oracle.fmwplatform.envspec.model.topology.NodeManager;
import oracle.fmwplatform.envspec.model.topology.ServerBinding;
import java.util.HashSet;
import java.util.Properties;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.model.blueprint.AppSvcResource;
import oracle.fmwplatform.envspec.model.blueprint.ForeignJndiLink;
import oracle.fmwplatform.envspec.model.blueprint.ForeignJndiProvider;
import oracle.fmwplatform.envspec.model.blueprint.MailSession;
import oracle.fmwplatform.envspec.model.topology.Endpoint;
import oracle.fmwplatform.envspec.model.topology.ForeignJndiProviderBinding;
import oracle.fmwplatform.envspec.model.topology.MailSessionBinding;
import oracle.fmwplatform.envspec.model.topology.MailSessionCredential;
import oracle.fmwplatform.envspec.model.topology.MailSessionEndpoint;
import oracle.fmwplatform.envspec.model.topology.Property;
import oracle.fmwplatform.envspec.model.topology.Service;
import oracle.fmwplatform.envspec.model.topology.URLEndpoint;
import oracle.fmwplatform.envspec.lookup.data.DatasourceAlias;
import oracle.fmwplatform.envspec.model.blueprint.Application;
import oracle.fmwplatform.envspec.model.blueprint.GlobalTransactionProtocol;
import oracle.fmwplatform.envspec.model.blueprint.JDBCConnectionPoolParameters;
import oracle.fmwplatform.envspec.model.blueprint.JDBCDataSourceParameters;
import oracle.fmwplatform.envspec.model.blueprint.JDBCDriverParameters;
import oracle.fmwplatform.envspec.model.blueprint.JDBCOracleParameters;
import oracle.fmwplatform.envspec.model.blueprint.JDBCSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.JDBCSystemResourceType;
import oracle.fmwplatform.envspec.model.blueprint.JDBCXAParameters;
import oracle.fmwplatform.envspec.model.blueprint.Library;
import oracle.fmwplatform.envspec.model.topology.DataSourceBinding;
import oracle.fmwplatform.envspec.model.topology.GenericDataSourceBinding;
import oracle.fmwplatform.envspec.model.topology.GridLinkDataSourceBinding;
import oracle.fmwplatform.envspec.model.topology.JDBCConnectInfo;
import oracle.fmwplatform.envspec.model.topology.MultiDataSourceBinding;
import oracle.fmwplatform.envspec.model.topology.ONSConnectInfo;
import oracle.fmwplatform.envspec.model.blueprint.CapacityConstraint;
import oracle.fmwplatform.envspec.model.blueprint.ContextCase;
import oracle.fmwplatform.envspec.model.blueprint.ContextRequestClass;
import oracle.fmwplatform.envspec.model.blueprint.FairShareRequestClass;
import oracle.fmwplatform.envspec.model.blueprint.FileStore;
import oracle.fmwplatform.envspec.model.blueprint.FileSystemResourceRelativeToType;
import oracle.fmwplatform.envspec.model.blueprint.GenericFileSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.JdbcStore;
import oracle.fmwplatform.envspec.model.blueprint.MaxThreadsConstraint;
import oracle.fmwplatform.envspec.model.blueprint.MinThreadsConstraint;
import oracle.fmwplatform.envspec.model.blueprint.ResponseTimeRequestClass;
import oracle.fmwplatform.envspec.model.blueprint.ShutdownClass;
import oracle.fmwplatform.envspec.model.blueprint.StartupClass;
import oracle.fmwplatform.envspec.model.blueprint.WorkManager;
import oracle.fmwplatform.envspec.model.blueprint.WorkManagerShutdownTrigger;
import oracle.fmwplatform.envspec.model.blueprint.jms.PathService;
import oracle.fmwplatform.envspec.model.topology.jms.PathServiceBinding;
import oracle.fmwplatform.envspec.model.blueprint.jms.ConnectionFactory;
import oracle.fmwplatform.envspec.model.blueprint.jms.DestinationKey;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSConnectionConsumer;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSMessageLogFile;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSModule;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSServer;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSSessionPool;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.jms.SubDeployment;
import oracle.fmwplatform.envspec.model.topology.jms.ConnectionFactoryBinding;
import oracle.fmwplatform.envspec.model.topology.jms.DestinationKeyBinding;
import oracle.fmwplatform.envspec.model.topology.jms.JMSConnectionConsumerBinding;
import oracle.fmwplatform.envspec.model.topology.jms.JMSModuleBinding;
import oracle.fmwplatform.envspec.model.topology.jms.JMSServerBinding;
import oracle.fmwplatform.envspec.model.topology.jms.JMSSessionPoolBinding;
import oracle.fmwplatform.envspec.model.blueprint.jms.DistributedQueue;
import oracle.fmwplatform.envspec.model.blueprint.jms.DistributedQueueMember;
import oracle.fmwplatform.envspec.model.blueprint.jms.DistributedTopic;
import oracle.fmwplatform.envspec.model.blueprint.jms.DistributedTopicMember;
import oracle.fmwplatform.envspec.model.blueprint.jms.ForeignConnectionFactory;
import oracle.fmwplatform.envspec.model.blueprint.jms.ForeignDestination;
import oracle.fmwplatform.envspec.model.blueprint.jms.ForeignServer;
import oracle.fmwplatform.envspec.model.topology.jms.DistributedQueueBinding;
import oracle.fmwplatform.envspec.model.topology.jms.DistributedQueueMemberBinding;
import oracle.fmwplatform.envspec.model.topology.jms.DistributedTopicBinding;
import oracle.fmwplatform.envspec.model.topology.jms.DistributedTopicMemberBinding;
import oracle.fmwplatform.envspec.model.topology.jms.ForeignConnectionFactoryBinding;
import oracle.fmwplatform.envspec.model.topology.jms.ForeignDestinationBinding;
import oracle.fmwplatform.envspec.model.topology.jms.ForeignServerBinding;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSTemplate;
import oracle.fmwplatform.envspec.model.blueprint.jms.Queue;
import oracle.fmwplatform.envspec.model.blueprint.jms.Quota;
import oracle.fmwplatform.envspec.model.blueprint.jms.SAFErrorHandling;
import oracle.fmwplatform.envspec.model.blueprint.jms.SAFImportedDestination;
import oracle.fmwplatform.envspec.model.blueprint.jms.SAFQueue;
import oracle.fmwplatform.envspec.model.blueprint.jms.SAFRemoteContext;
import oracle.fmwplatform.envspec.model.blueprint.jms.SAFTopic;
import oracle.fmwplatform.envspec.model.topology.jms.JMSTemplateBinding;
import oracle.fmwplatform.envspec.model.topology.jms.QueueBinding;
import oracle.fmwplatform.envspec.model.topology.jms.QuotaBinding;
import oracle.fmwplatform.envspec.model.topology.jms.SAFErrorHandlingBinding;
import oracle.fmwplatform.envspec.model.topology.jms.SAFImportedDestinationBinding;
import oracle.fmwplatform.envspec.model.topology.jms.SAFQueueBinding;
import oracle.fmwplatform.envspec.model.topology.jms.SAFRemoteContextBinding;
import oracle.fmwplatform.envspec.model.topology.jms.SAFTopicBinding;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSBridgeDestination;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSMessagingBridge;
import oracle.fmwplatform.envspec.model.blueprint.jms.SAFAgent;
import oracle.fmwplatform.envspec.model.blueprint.jms.SAFJMSMessageLogFile;
import oracle.fmwplatform.envspec.model.blueprint.jms.Topic;
import oracle.fmwplatform.envspec.model.blueprint.jms.UniformDistributedQueue;
import oracle.fmwplatform.envspec.model.blueprint.jms.UniformDistributedTopic;
import oracle.fmwplatform.envspec.model.topology.jms.JMSBridgeDestinationBinding;
import oracle.fmwplatform.envspec.model.topology.jms.JMSMessagingBridgeBinding;
import oracle.fmwplatform.envspec.model.topology.jms.SAFAgentBinding;
import oracle.fmwplatform.envspec.model.topology.jms.TopicBinding;
import oracle.fmwplatform.envspec.model.topology.jms.UniformDistributedQueueBinding;
import oracle.fmwplatform.envspec.model.topology.jms.UniformDistributedTopicBinding;
import oracle.fmwplatform.envspec.model.blueprint.WLDFHarvestedType;
import oracle.fmwplatform.envspec.model.blueprint.WLDFHarvester;
import oracle.fmwplatform.envspec.model.blueprint.WLDFImageNotification;
import oracle.fmwplatform.envspec.model.blueprint.WLDFInstrumentation;
import oracle.fmwplatform.envspec.model.blueprint.WLDFInstrumentationMonitor;
import oracle.fmwplatform.envspec.model.blueprint.WLDFJMSNotification;
import oracle.fmwplatform.envspec.model.blueprint.WLDFJMXNotification;
import oracle.fmwplatform.envspec.model.blueprint.WLDFSMTPNotification;
import oracle.fmwplatform.envspec.model.blueprint.WLDFSNMPNotification;
import oracle.fmwplatform.envspec.model.blueprint.WLDFSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.WLDFWatch;
import oracle.fmwplatform.envspec.model.blueprint.WLDFWatchNotification;
import oracle.fmwplatform.envspec.model.blueprint.coherence.CoherenceAddressProvider;
import oracle.fmwplatform.envspec.model.blueprint.coherence.CoherenceCache;
import oracle.fmwplatform.envspec.model.blueprint.coherence.CoherenceCacheConfig;
import oracle.fmwplatform.envspec.model.blueprint.coherence.CoherenceClusterSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.coherence.CoherenceClusterWellKnownAddress;
import oracle.fmwplatform.envspec.model.blueprint.coherence.CoherenceIdentityAsserter;
import oracle.fmwplatform.envspec.model.blueprint.coherence.CoherenceInitParam;
import oracle.fmwplatform.envspec.model.blueprint.coherence.CoherenceModule;
import oracle.fmwplatform.envspec.model.blueprint.coherence.CoherenceService;
import oracle.fmwplatform.envspec.model.blueprint.coherence.CoherenceSocketAddress;
import oracle.fmwplatform.envspec.model.topology.coherence.CoherenceAddressProviderBinding;
import oracle.fmwplatform.envspec.model.topology.coherence.CoherenceCacheBinding;
import oracle.fmwplatform.envspec.model.topology.coherence.CoherenceCacheConfigBinding;
import oracle.fmwplatform.envspec.model.topology.coherence.CoherenceClusterBinding;
import oracle.fmwplatform.envspec.model.topology.coherence.CoherenceClusterWellKnownAddressBinding;
import oracle.fmwplatform.envspec.model.topology.coherence.CoherenceModuleBinding;
import oracle.fmwplatform.envspec.model.topology.coherence.CoherenceServiceBinding;
import oracle.fmwplatform.envspec.model.topology.coherence.CoherenceSocketAddressBinding;
import oracle.fmwplatform.credentials.credential.Credential;
import oracle.fmwplatform.credentials.credential.Credentials;
import oracle.fmwplatform.credentials.credential.UsernamePasswordCredential;
import oracle.fmwplatform.envspec.environment.OracleHomeEnvironment;
import oracle.fmwplatform.envspec.internal.CollectionUtils;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.Classpath;
import oracle.fmwplatform.envspec.model.blueprint.ClasspathFileSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.OsgiFramework;
import oracle.fmwplatform.envspec.model.blueprint.StringEnvironmentResourceValue;
import oracle.fmwplatform.envspec.model.blueprint.SystemPropertyResource;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.targets.types.DomainTarget;
import oracle.fmwplatform.wlst.EmbeddedWLSTInvokerFactory;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Paths;
import oracle.fmwplatform.envspec.model.domaininfo.Variable;
import oracle.fmwplatform.envspec.model.topology.SystemComponent;
import oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle;

/**
 * The instance fields carry the state of one discovery run. setInstanceVariables fills topology,
 * topologyDomain and topologyOracleHome, and discoverDomainInfo fills domainInfo and the
 * source-path prefix. The generated blueprint, the generated database and the id counters are
 * created lazily and are kept for later calls on the same instance. Only the id counter is guarded
 * by a lock.
 */
public class EnvironmentDiscovery {

  /**
   * Class name passed to every entering, exiting and throwing log call, so trace entries can be
   * tied to this class.
   */
  private static final String CLASS = EnvironmentDiscovery.class.getName();
  private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

  /**
   * Backs generateIdForName. The first request for a base id returns it unchanged and records it
   * with 0. A later request for the same base id appends the stored count plus one and records the
   * suffixed id. For example, a second request for x yields x_1. The map lives as long as the
   * instance, so counts carry over between runs on it.
   */
  private final Map<String, Integer> resourceIdCountMap = new HashMap<String, Integer>();

  /**
   * Listen-address text that getResolvedListenAddress matches, ignoring case, and replaces with
   * LOCALHOST. Because localhost resolves to loopback, generateAdminServerUrl then turns it into
   * this machine's canonical host name.
   */
  private static final String DEFAULT_LISTEN_ADDRESS = "All Local Addresses";
  private static final String LOCALHOST = "localhost";

  /**
   * Protocol used for the admin URL when the plain listen port is chosen. The SSL listen port uses
   * ADMIN_CONNECT_PROTOCOL_SECURE instead, and an enabled administration port takes its protocol
   * from the domain alias.
   */
  private static final String ADMIN_CONNECT_PROTOCOL = "t3";
  private static final String ADMIN_CONNECT_PROTOCOL_SECURE = "t3s";

  /**
   * File names under the Oracle home that updateOracleHomes reads. oraInst.loc supplies the
   * INVENTORY_LOC property, and oui/.globalEnv.properties, built with the platform separator,
   * supplies the JAVA_HOME property.
   */
  private static final String ORA_INST_RELATIVE_OH_PATH = "oraInst.loc";
  private static final String GLOBAL_ENV_RELATIVE_OH_PATH = "oui" + File.separator + ".globalEnv.properties";
  private static final String INVENTORY_LOC = "inventory_loc";
  private static final String WLS_JAVA_HOME = "JAVA_HOME";

  /**
   * Topology being filled. Every setInstanceVariables call replaces it, and discovery uses it for
   * hosts, node managers, services, databases and system components.
   */
  private Topology topology;
  /**
   * Domain and Oracle home of the mapped domain whose id matches the target. Both stay null when
   * setInstanceVariables finds no match, and offlineDomain and onlineDomain reject that case
   * before any discovery starts.
   */
  private Domain topologyDomain;
  private OracleHome topologyOracleHome;
  /**
   * Parsed domain-info.xml, or null while no file has been loaded. The template fallback in
   * discoverTemplates, tokenizeSourcePath and removeVariablePrefixes read it.
   */
  private DomainInfo domainInfo;
  /**
   * Replacement text for the mw home in application and library source paths. It is non-null only
   * when domain-info.xml names an mw home, and tokenizeSourcePath leaves paths untouched while it
   * is null.
   */
  private String appSvcResourceSourcePathPrefix;

  
  /**
   * Runs every discovery step against an invoker that already has the domain open or connected.
   * offlineEnv selects offline or online alias entries. tuning turns on tuning-parameter discovery
   * for the domain, servers, clusters, migratable targets, node managers, system components and
   * Coherence modules. ignoreRefInfo is only logged. Steps run in dependency order: bindings come
   * before the profile entries that read them, node managers before the system components that
   * need them, and domain-info before templates and source paths. Any WLST failure becomes an
   * FMWEnvSpecException with the original as its cause.
   */
  private void discoverDomain(EmbeddedWLSTInvoker wlst, boolean offlineEnv, Boolean ignoreRefInfo, boolean tuning) 
      throws FMWEnvSpecException
  {
    String METHOD = "discoverDomain";
    
    log.entering(CLASS, METHOD, new Object[]{this.topology, offlineEnv, ignoreRefInfo, tuning});
    
    String wlVersion = null;
    try {
      // The WebLogic version selects which alias entries apply in every later lookup. If it cannot
      // be read, nothing else is attempted, and the error carries the Oracle home path and the
      // cause's message.
      wlVersion = wlst.getWebLogicVersion();
    } catch (InterpreterException | PyErrorException ie) {
      // The exception is built with the Oracle home path and the interpreter's localized message,
      // logged as thrown, then rethrown.
      FMWEnvSpecException fmwee = new FMWEnvSpecException("FMWPLATFRM-08662", ie, new Object[] { topologyOracleHome.getPath(),  ie.getLocalizedMessage() });
      log.throwing(CLASS, METHOD, fmwee); 
      throw fmwee;
    }
    
    log.fine("FMWPLATFRM-08569", new Object[]{ignoreRefInfo});
    
    
    // Later steps add servers, clusters, partitions, blueprints and server-group targets to the
    // profile without checking for null. An empty profile at version 1.0 is therefore put in place
    // first.
    if (topologyDomain.getDomainProfile() == null) {
      DomainProfile dp = new DomainProfile();
      dp.setVersion("1.0");
      topologyDomain.setDomainProfile(dp);
    }
    
    String domainId = topologyDomain.getId();
    
    try {
      // discover domain specific annotated attributes
      log.info("FMWPLATFRM-08683", new Object[]{domainId});
      // Fills the domain object's own annotated attributes from WLST, using the version read above
      // so that the alias set matches the domain.
      AnnotationHelper.discoverAnnotatedAttributes(wlst, this.topologyDomain, offlineEnv, wlVersion);

      // discover domain specific aliased attributes
      if (tuning) {
        // Only when tuning is on: domain-category aliases and the domain's reserved keywords drive
        // the discovery of every tuning parameter on the domain object.
        AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.Domain, offlineEnv, wlVersion);
        Map<String,String> tokens = topologyDomain.getReservedKeywords();
        EnvironmentUtils.discoverAllTuningParameters(this.topologyDomain, wlst, offlineEnv, aliases, wlVersion, tokens);
      }

      // admin url is only discovered here in an offline env, where all
      // properties are discovered using aliases
      log.info("FMWPLATFRM-08694", new Object[]{domainId});
      // Online runs never reach this branch, because onlineDomain refuses to connect without an
      // admin URL already in the model. Only offline discovery derives the URL from the domain's
      // port settings.
      if (offlineEnv) {
        discoverAdminServerUrl(wlst, offlineEnv, wlVersion);
      }

      // discover server
      discoverServerBindings(wlst, offlineEnv, wlVersion, tuning);
      // Runs after server bindings exist, because it walks those bindings to create profile
      // Servers. Cluster membership, node-manager server mapping and classpath discovery read the
      // same bindings later.
      updateServers(wlst, offlineEnv, wlVersion);

      // discover migratable targets
      log.info("FMWPLATFRM-08696", new Object[]{domainId});
      // Migratable targets get a binding in the topology domain plus an entry in the domain
      // profile for each name WLST reports.
      updateMigratableTargets(wlst, offlineEnv, wlVersion, tuning);

      // discover clusters
      log.info("FMWPLATFRM-08695", new Object[]{domainId});
      // Cluster bindings come first. updateClusters then creates the profile clusters and rebuilds
      // their member lists from the server bindings' cluster names.
      discoverClusterBindings(wlst, offlineEnv, wlVersion, tuning);
      updateClusters(wlst, offlineEnv, wlVersion);

      // discover partitions
      log.info("FMWPLATFRM-08698", new Object[]{domainId});
      // Partitions go only into the domain profile. No topology binding is created for them.
      updatePartitions(wlst, offlineEnv, wlVersion);


      // discover node managers
      log.info("FMWPLATFRM-08697", new Object[]{domainId});
      // Creates or updates node managers and hosts, and maps the Oracle home, the domain and the
      // servers on each host. updateMappedServers then maps every server to the first host when
      // there is a single host or no node manager at all.
      updateNodeManagers(wlst, topology, domainId, offlineEnv, wlVersion, tuning);
      updateMappedServers(topology);


      // discover system components
      log.info("FMWPLATFRM-08873", new Object[]{domainId});
      // Needs the node managers found just above. A system component whose machine has no node
      // manager of that name stops discovery with an exception.
      updateSystemComponents(wlst, topology, offlineEnv, wlVersion, tuning);

      // use Target objects from within domain profile to map templates, applications, and resources
      HashMap<String, Set<String>> targets= new HashMap<String, Set<String>>();


      // domain info and templates are processed before the applications and resources
      // get domain info defined in a domain-info.xml file
      log.info("FMWPLATFRM-08883", new Object[]{domainId});
      // Must come before discoverTemplates, whose fallback reads domainInfo. It must also come
      // before applications and libraries, whose source paths are rewritten with the mw-home
      // prefix set here.
      this.discoverDomainInfo();

      // recover domain template info if we can
      log.info("FMWPLATFRM-08880", new Object[]{domainId});
      // Adds templates to the generated blueprint. When online, it may skip itself if this machine
      // is not the admin server's host.
      this.discoverTemplates(wlst, topology, domainId, offlineEnv, wlVersion, tuning);


      log.info("FMWPLATFRM-08680", new Object[]{domainId});
      // From here on, each step reads one resource kind, adds it to the generated blueprint and
      // files it into an application service group keyed by its targets. Groups it creates are
      // recorded in targets.
      updateBlueprintApplications(wlst, offlineEnv, wlVersion, targets);

      log.info("FMWPLATFRM-08686", new Object[]{domainId});
      updateBlueprintLibraries(wlst, offlineEnv, wlVersion, targets);

      log.info("FMWPLATFRM-08682", new Object[]{domainId});
      // Also adds data source bindings and connect information to the topology. The generated
      // database is created only when no existing database holds matching connect info.
      updateBlueprintDataSources(wlst, offlineEnv, wlVersion, targets);

      log.info("FMWPLATFRM-08693", new Object[]{domainId});
      updateBlueprintWorkManagers(wlst, offlineEnv, wlVersion, targets);

      log.info("FMWPLATFRM-08689", new Object[]{domainId});
      // Covers file stores and JDBC stores. A JDBC store's DDL file becomes a separate generic
      // file resource, grouped with the same targets as its store.
      updateBlueprintPersistentStores(wlst, offlineEnv, wlVersion, targets);

      log.info("FMWPLATFRM-08691", new Object[]{domainId});
      // Startup and shutdown classes share one log entry but read separate alias categories and
      // token names.
      updateBlueprintStartupClasses(wlst, offlineEnv, wlVersion, targets);
      updateBlueprintShutdownClasses(wlst, offlineEnv, wlVersion, targets);

      log.info("FMWPLATFRM-08685", new Object[]{domainId});
      // Covers JMS servers, SAF agents, JMS system resources with their modules, path services and
      // bridges, each with its own alias category. The system-resource step also creates or prunes
      // JMS module bindings in the topology domain.
      updateBlueprintJMSServers(wlst, offlineEnv, wlVersion, targets);
      updateSAFAgents(wlst, offlineEnv, wlVersion, targets);
      updateBlueprintJMSSystemResources(wlst, offlineEnv, wlVersion, targets);
      updatePathServices(wlst, offlineEnv, wlVersion, targets);
      updateJMSBridges(wlst, offlineEnv, wlVersion, targets);
      

      log.info("FMWPLATFRM-08684", new Object[]{domainId});
      // Each provider also gets a topology service with a JNDI URL endpoint and a service binding
      // in the domain.
      updateBlueprintForeignJndiProviders(wlst, offlineEnv, wlVersion, targets);

      log.info("FMWPLATFRM-08687", new Object[]{domainId});
      // Mail sessions split their properties. Protocols, users, hosts and ports go to the binding,
      // its credentials and the service endpoints, and the rest stay on the binding as JNDI
      // properties.
      updateBlueprintMailSessions(wlst, offlineEnv, wlVersion, targets);

      log.info("FMWPLATFRM-08681", new Object[]{domainId});
      // The only resource step that receives the tuning flag. It uses the flag only to gate tuning
      // discovery on Coherence module bindings.
      updateCoherenceClusterSystemResources(wlst, offlineEnv, wlVersion, targets, tuning);
      
      log.info("FMWPLATFRM-08692", new Object[]{domainId});
      // WLDF resources, together with their harvester, instrumentation and watch-notification
      // children.
      updateBlueprintWLDFSystemResources(wlst, offlineEnv, wlVersion, targets);

      log.info("FMWPLATFRM-08690", new Object[]{domainId});
      // Groups classpath and system-property resources under application service groups named
      // after each server. Each such server is recorded in targets under its own name.
      updateBlueprintClasspaths(wlst, offlineEnv, wlVersion, targets);
      
      
      // discover OSGi frameworks
      log.info("FMWPLATFRM-08870", new Object[]{domainId});
      // OSGi frameworks follow the same add-and-group pattern. Each one is added under a generated
      // id.
      updateBlueprintOsgiFrameworks(wlst, offlineEnv, wlVersion, targets);
      
      // Prefix of the generated server group that wraps each application service group. For
      // example, group cluster1_server2 gets server group generated-servergroup-cluster1_server2.
      final String ServerGroupPrefix = "generated-servergroup-";
      // The cached blueprint that every resource step above wrote into. Its application service
      // groups hold everything discovered so far.
      Blueprint bp = getGeneratedBlueprint();

      // construct servergroup objects to hold the appsvcgroup(s)
      for (AppSvcGroup appSvcGrp : bp.getAppSvcGroups()) {
        String serverGroupName = ServerGroupPrefix + appSvcGrp.getId();

        // An existing server group of that name, from the loaded model or an earlier run, is
        // reused and keeps its target. Only a newly created group gets a Target below.
        ServerGroup serverGroup = bp.getServerGroup(serverGroupName);

        if (serverGroup == null) {
          serverGroup = bp.addServerGroup(serverGroupName);

          // The Target names the server group by id and lists the servers and clusters it goes to.
          // It is stored in the domain profile, not in the blueprint.
          Target t = new Target();
          t.setObjectName(serverGroup.getId());
          // A group that no step recorded in the targets map gets null target names. The map holds
          // WLST server and cluster names; each is given as the id of its server or cluster binding.
          Set<String> targetNames = targets.get(appSvcGrp.getId());
          // Example: targets {cluster1, AdminServer}, where AdminServer has a server binding and
          // cluster1 only a cluster binding, become the ids of those two bindings. A name that
          // matches neither is kept as it is.
          if (targetNames != null) {
            Set<String> targetIds = new HashSet<>();
            for (String targetName : targetNames) {
              String targetId = topologyDomain.getServerIdForServerName(targetName);
              if (targetId == null) {
                targetId = topologyDomain.getClusterIdForClusterName(targetName);
              }
              targetIds.add(targetId == null ? targetName : targetId);
            }
            targetNames = targetIds;
          }
          // The value may be null when no step recorded this group during the run, for example a
          // group that already existed before it.
          t.setTargetNames(targetNames);
          topologyDomain.getDomainProfile().addTarget(t);
        }

        // add the appsvcgroup to this servergroup unless it is already there
        if (serverGroup.getAppSvcGroup(appSvcGrp.getId()) == null)
          serverGroup.addAppSvcGroup(appSvcGrp);
      }

    } catch (InterpreterException | PyErrorException ie) {
      // Both WLST exception kinds thrown by any step are wrapped with their message, logged as
      // thrown and rethrown.
      FMWEnvSpecException fmwee = new FMWEnvSpecException(ie.getMessage(), ie);
      log.throwing(CLASS, METHOD, fmwee);
      throw fmwee;
    }

    log.exiting(CLASS, METHOD, topologyDomain.getId());
  }


  /**
   * Finds the templates the domain was built from and adds any that the generated blueprint does
   * not already hold by name. Online, it first checks that this machine is the admin server's
   * host, and returns early if not. Offline, it goes straight to the lookup. The template-listing
   * helper in the WLST interpreter is tried first, then the template references in
   * domain-info.xml.
   */
  private void discoverTemplates(EmbeddedWLSTInvoker wlst, Topology topology, String domainId, boolean offlineEnv, String version, boolean tuning) throws FMWEnvSpecException
  {
    String METHOD = "discoverTemplates";
    log.entering(CLASS, METHOD, new Object[]{wlst, topology, domainId, offlineEnv, version, tuning});

    if (!offlineEnv) {
      String adminServerId = topologyDomain.getAdminServerId();
      // Without an admin server id the host cannot be matched, so template discovery is skipped
      // with a warning and the method returns normally.
      if (adminServerId.isEmpty()) {
        log.warning("Was not able to determine admin server ID - skipping template discovery");
        return;
      }
      
      Host rightHost = null;
      // The label lets the match below leave all four nested loops at once.
      l1:
      for (Host host : topology.getHosts()) {
        for (MappedOracleHome mappedOracleHome : host.getMappedOracleHomes()) {
          for (MappedDomain mappedDomain : mappedOracleHome.getMappedDomains()) {
            
            // Only mapped domains whose id equals this domain's id are searched for the admin
            // server.
            if (domainId.compareTo(mappedDomain.getId()) != 0)
              continue;

            // look for the admin server among the servers of this domain
            for (MappedServer mappedServer : mappedDomain.getMappedServers()) {
              // A mapped server with a null or empty id never matches. The admin server id is
              // compared exactly.
              if (mappedServer.getId() != null && !mappedServer.getId().isEmpty() && adminServerId.compareTo(mappedServer.getId()) == 0) {
                // found it! this is the correct host
                rightHost = host;
                break l1;
              }
            }
          }
        }
      }
      
      // When no host holds the admin server, the address check is skipped and the template lookup
      // goes ahead.
      if (rightHost != null) {
        
        List<String> addresses = new ArrayList<String>();
        addresses.add(rightHost.getAddress());
        // The host's primary address and its additional addresses are compared as plain strings
        // with this machine's addresses.
        addresses.addAll(rightHost.getAdditionalAddresses());
        
        InetAddress[] ourAddresses = null;
        try {
          // Resolves this machine's canonical name and then every address for that name. A lookup
          // failure ends template discovery with a warning, not an error.
          ourAddresses = InetAddress.getAllByName(InetAddress.getLocalHost().getCanonicalHostName());
        } catch (UnknownHostException e) {
          log.warning("Unable to get the ip addresses of this machine, skipping template discovery");
          return;
        }
        
        boolean foundAddress = false;
        if (ourAddresses != null) {
          for (InetAddress ourAddress : ourAddresses) {
            if(addresses.contains(ourAddress.getHostAddress()) || addresses.contains(ourAddress.getHostName())) {
              foundAddress = true;
              break;
            }
          }
        }
        
        if (!foundAddress) {
          log.info("Currently running ONLINE discovery on a machine which is NOT the admin server host. " +
                   "Unable to use the either the CIE API or the fallback method to find the templates used to " +
                   "create this domain in this scenario, so skipping template discovery.  The discovered model " +
                   "will not contain templates and will not be able to be used for domain creation.  It can be " +
                   "used for other actions like start and stop though. ");
          return;
        }
      }
    }
    
    
    try {
      log.info("Attempting to get template list from CIE API");
      // Loads the helper module in the interpreter. The next call stores its result in the
      // interpreter variable templates and passes the Oracle home and domain paths as quoted
      // literals.
      wlst.exec("import fmwplatform_offline_utils");
      wlst.exec("templates = fmwplatform_offline_utils.get_templates_for_domain('" + this.topologyOracleHome.getPath() + "','" + this.topologyDomain.getPath() + "')");
      @SuppressWarnings("unchecked")
      Map<String,String> templates = (Map<String, String>) wlst.getAsJavaObject("templates", HashMap.class);
      if (templates.isEmpty()) {
        log.info("Was not able to get template list from CIE API, attempting to read templates from domain-info.xml instead");
        // fall back to using domain-info.xml
        if (this.domainInfo != null) {
          RefInfo[] domainTemplateRefs = this.domainInfo.getDomainTemplateRefs();
          RefInfo[] extentionTemplateRefs = this.domainInfo.getExtentionTemplateRefs();
          
          if (domainTemplateRefs != null && domainTemplateRefs.length > 0) {
            // sweep through domain templates
            this.addTemplates(domainTemplateRefs, templates);
          } else {
            log.info("No domain-template-refs in domain-info.xml");
          }
          if (extentionTemplateRefs != null && extentionTemplateRefs.length > 0){
            // sweep through extension templates
            this.addTemplates(extentionTemplateRefs, templates);
          } else {
            log.info("No extention-template-refs in domain-info.xml");
          }
        }
      } else {
        // strip out oracle home
        String _oh = new File(this.topologyOracleHome.getPath()).getCanonicalPath() + File.separator;
        Set<Entry<String,String>> es = templates.entrySet();
        for (Entry<String,String> entry : es){
          String _location = entry.getValue().replace(_oh, "");
          log.finest(CLASS, new Object[]{METHOD, "replacing template location with " + _location});
          entry.setValue(_location);
        }
      }
      // Each map entry becomes a Template named by the key, located by the value and typed by
      // guessTemplateType.
      List<Template> theTemplates = new ArrayList<Template>();
      Set<Entry<String,String>> es = templates.entrySet();
      for (Entry<String,String> entry : es){
        String _name = entry.getKey();
        String _location = entry.getValue();
        theTemplates.add(new Template().setName(_name).setLocation(_location).setTemplateType(this.guessTemplateType(_location)));
      }
        
      Blueprint blueprint = getGeneratedBlueprint();
      // A template that the blueprint already holds under the same name, from an earlier run, is
      // not added again.
      for (Template template : theTemplates) {
        if (blueprint.getTemplates().stream().noneMatch(held -> template.getName().equals(held.getName()))) {
          blueprint.getTemplates().add(template);
        }
      }
    } catch (IOException | InterpreterException | PyErrorException e) {
      // The IOException case comes from resolving the canonical Oracle home path. All three kinds
      // are wrapped alike.
      FMWEnvSpecException fmwee = new FMWEnvSpecException(e.getMessage(), e);
      log.throwing(CLASS, METHOD, fmwee);
      throw fmwee;
    }
    
    log.exiting(CLASS, METHOD);
  }

  
  /**
   * Types a template by its location suffix alone. Anything ending in wls.jar, such as
   * .../templates/wls/wls.jar, is BASE. Every other location, an empty one included, is EXTENSION.
   */
  private Template.TemplateType guessTemplateType(String location){
    if (location.endsWith("wls.jar")) return Template.TemplateType.BASE;
    return Template.TemplateType.EXTENSION;
  }
  
  /**
   * Discovers the admin server url for the domain and sets it on the domain;
   * admin port will be used if enabled, else secure/non-secure ports will be used
   * 
   * @throws FMWEnvSpecException
   */
  private void discoverAdminServerUrl(EmbeddedWLSTInvoker wlst, boolean offlineEnv, String version) throws FMWEnvSpecException {
    String METHOD = "discoverAdminServerUrl";
    log.entering(CLASS, METHOD, new Object[]{wlst, this.topologyDomain.getId(), offlineEnv, version});

    // Domain aliases give the admin server's name and the administration-port settings. Server
    // aliases give that server's listen ports and listen address.
    AliasEntries domAliases = AliasEntries.getAliasEntries(AliasCategory.Domain, offlineEnv, version);
    AliasEntries serverAliases = AliasEntries.getAliasEntries(AliasCategory.Server, offlineEnv, version);
    Map<String,String> tokens = topologyDomain.getReservedKeywords();

    try {
      String adminServerName = domAliases.getAliasValue(AliasName.Domain_AdminServerName, wlst, offlineEnv, tokens);

      // Setting SERVER to the admin server's name makes every server alias below read that server
      // rather than whichever server the token last held.
      tokens.put("SERVER", adminServerName);

      String protocol = ADMIN_CONNECT_PROTOCOL;
      Integer listenPort = null;
      
      // Precedence: an enabled administration port wins, with its own protocol and port. Otherwise
      // an enabled listen port is used with t3, and otherwise the SSL listen port is used with
      // t3s. A null flag counts as disabled.
      Boolean adminPortEnabled = domAliases.getAliasValue(AliasName.Domain_AdministrationPortEnabled, wlst, offlineEnv, tokens);
      if (adminPortEnabled != null && adminPortEnabled) {
        // use admin port
        protocol = domAliases.getAliasValue(AliasName.Domain_AdministrationProtocol, wlst, offlineEnv, tokens);
        listenPort = domAliases.getAliasValue(AliasName.Domain_AdministrationPort, wlst, offlineEnv, tokens);
      } else {
        Boolean listenPortEnabled = serverAliases.getAliasValue(AliasName.Server_ListenPortEnabled, wlst, offlineEnv, tokens);
        if (listenPortEnabled != null && listenPortEnabled) {
          // use listen port
          listenPort = serverAliases.getAliasValue(AliasName.Server_ListenPort, wlst, offlineEnv, tokens);
        } else {
          // use ssl listen port
          protocol = ADMIN_CONNECT_PROTOCOL_SECURE;
          listenPort = serverAliases.getAliasValue(AliasName.Server_SslListenPort, wlst, offlineEnv, tokens);
        }
      }
      // The listen address is read once, whichever port was chosen, and the all-local-addresses
      // value becomes localhost.
      String listenAddress = getResolvedListenAddress(serverAliases.getAliasValue(AliasName.Server_ListenAddress, wlst, offlineEnv, tokens));

      // Got the info we need, now, create the corresponding admin url
      String url = generateAdminServerUrl(listenAddress, listenPort, protocol);
      this.topologyDomain.setAdminServerUrl(url);
    } catch (InterpreterException | PyErrorException ie) {
      // WLST failures while reading any alias are wrapped with their message and rethrown.
      FMWEnvSpecException fmwee = new FMWEnvSpecException(ie.getMessage(), ie);
      log.throwing(CLASS, METHOD, fmwee);
      throw fmwee;
    }
    log.exiting(CLASS, METHOD, topologyDomain.getId());
  }

  /**
   * Maps only the all-local-addresses value, compared ignoring case, to localhost. Any other
   * value, null included, passes through unchanged.
   */
  private String getResolvedListenAddress(String listenAddress) {
    if (DEFAULT_LISTEN_ADDRESS.equalsIgnoreCase(listenAddress)) {
      listenAddress = LOCALHOST;
    }
    return listenAddress;
  }

  private String generateAdminServerUrl(String host, int port, String protocol) {

    if (host != null) {
      try {
        InetAddress addr = InetAddress.getByName(host);
        if (addr.isLoopbackAddress()) {
          host = InetAddress.getLocalHost().getCanonicalHostName();
        }
      } catch (UnknownHostException e) {
        log.severe("FMWPLATFRM-08858", new Object[] {host, Utility.formatException(e)});
      }
    }
    return protocol + "://" + host + ":" + port;
  }

  
  /**
   * Creates or refreshes a ServerBinding for each server name in the alias list, filling annotated
   * attributes and optionally tuning parameters. It then normalizes a loopback listen address to
   * the canonical local host name. A null server list is an error here, whereas most other list
   * lookups treat null as nothing to do.
   */
  private void discoverServerBindings(final EmbeddedWLSTInvoker wlst, final boolean offlineEnv, final String version, final boolean discoverTuningParams)
    throws FMWEnvSpecException
  {
    final String METHOD = "discoverServerBindings";

    log.entering(CLASS, METHOD, new Object[] { wlst, this.topologyDomain.getId(), offlineEnv, version, discoverTuningParams });

    final AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.Server, offlineEnv, version);
    final Map<String, String> tokens = this.topologyDomain.getReservedKeywords();
    try
    {
      final List<String> serverNames = aliases.getAliasValue(AliasName.Server_ListOfServers, wlst,
                                                                            offlineEnv, tokens);

      if (serverNames == null)
      {
        // The exception carries the domain id so the message names which domain reported no
        // servers.
        final FMWEnvSpecException ex = new FMWEnvSpecException("FMWPLATFRM-08664", this.topologyDomain.getId());
        log.throwing(CLASS, METHOD, ex);
        throw ex;
      }

      for (String serverName : serverNames)
      {
        // A fresh cache per server is passed to both the annotated-attribute call and the tuning
        // call for that server, so both see the same paths.
        final Map<String, Map<String, String>> pathCache = new HashMap<>();

        // The SERVER token scopes the annotated and tuning lookups below to this server.
        tokens.put("SERVER", serverName);

        // An existing binding of this name is refreshed in place. A new one uses the WLST name for
        // its id, its name and its server reference.
        ServerBinding serverBinding = this.topologyDomain.getServerBindingByName(serverName);
        if (serverBinding == null)
        {
          serverBinding = new ServerBinding();
          serverBinding.setId(serverName);
          serverBinding.setName(serverName);
          serverBinding.setServerRef(serverName);
          this.topologyDomain.addServerBinding(serverBinding);

        }

        AnnotationHelper.discoverAnnotatedAttributes(wlst, serverBinding, offlineEnv, version, null, false, pathCache);


        if(discoverTuningParams)
        {
          EnvironmentUtils.discoverAllTuningParameters(serverBinding, wlst, offlineEnv, aliases, version, tokens, pathCache);
        }

        // Normalize the listenAddress from localhost
        // to hostname so we get a better address
        final String serverListenAddress = serverBinding.substitute(serverBinding.getListenAddress());
        try
        {
          final InetAddress addr = InetAddress.getByName(serverListenAddress);
          if (addr.isLoopbackAddress())
          {
            serverBinding.setListenAddress(InetAddress.getLocalHost().getCanonicalHostName());
          }
        }
        catch(UnknownHostException e)
        {
          // Could be a bad / invalid, just log that there was an issue
          log.severe("FMWPLATFRM-08858", new Object[]
          {
              serverListenAddress, Utility.formatException(e)
          });
        }
      }
    }
    catch (InterpreterException | PyErrorException e)
    {
      // Any WLST failure is wrapped with its message, so a single unreadable server ends the whole
      // discovery.
      final FMWEnvSpecException ex = new FMWEnvSpecException(e.getMessage(), e);
      log.throwing(CLASS, METHOD, ex);
      throw ex;
    }

    log.exiting(CLASS, METHOD, this.topologyDomain.getId());
  }

  /**
   * Creates or refreshes a ClusterBinding, parented to the domain, for each cluster name, and
   * reads annotated attributes and optionally tuning parameters. A null cluster list means the
   * domain has no clusters and is not an error.
   */
  private void discoverClusterBindings(final EmbeddedWLSTInvoker wlst, final boolean offlineEnv,
                                       final String version, final boolean discoverTuningParams)
    throws FMWEnvSpecException
  {
    final String METHOD = "discoverClusterBindings";

    log.entering(CLASS, METHOD, new Object[] { wlst, this.topologyDomain.getId(), offlineEnv, version, discoverTuningParams });

    // New bindings are appended to the list that getClusterBindings returns, and existing ones are
    // found in it by name with a linear scan.
    final List<ClusterBinding> clusterBindings = this.topologyDomain.getClusterBindings();

    final AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.Cluster, offlineEnv, version);
    final Map<String, String> tokens = this.topologyDomain.getReservedKeywords();
    try
    {
      final List<String> clusterNames = aliases.getAliasValue(AliasName.Cluster_ListOfClusters, wlst,
                                                                             offlineEnv, tokens);

      if (clusterNames != null)
      {
        for (String clusterName : clusterNames)
        {
          // Only the tuning call receives this cache. The annotated-attribute call for clusters
          // takes none.
          final Map<String, Map<String, String>> pathCache = new HashMap<>();

          // The CLUSTER token scopes the annotated and tuning lookups to this cluster.
          tokens.put("CLUSTER", clusterName);

          ClusterBinding clusterBinding = null;
          // See if we have already created a ClusterBinding and if so,
          // pull that out
          for (ClusterBinding currBinding : clusterBindings)
          {
            if (currBinding.getName().equals(clusterName))
            {
              clusterBinding = currBinding;
              break;
            }

          }
          if (clusterBinding == null)
          {
            clusterBinding = new ClusterBinding();
            clusterBinding.setName(clusterName);
            clusterBinding.setClusterRef(clusterName);
            clusterBinding.setParent(this.topologyDomain);
            clusterBindings.add(clusterBinding);
          }

          AnnotationHelper.discoverAnnotatedAttributes(wlst, clusterBinding, offlineEnv, version);

          if(discoverTuningParams)
          {
            EnvironmentUtils.discoverAllTuningParameters(clusterBinding, wlst, offlineEnv, aliases, version, tokens, pathCache);
          }
        }
      }
    }
    catch (InterpreterException | PyErrorException e)
    {
      // WLST failures are wrapped with their message and rethrown.
      final FMWEnvSpecException ex = new FMWEnvSpecException(e.getMessage(), e);
      log.throwing(CLASS, METHOD, ex);
      throw ex;
    }

    log.exiting(CLASS, METHOD, this.topologyDomain.getId());
  }

  /**
   * Creates or refreshes a NodeManager for each machine and defaults its credential reference. It
   * resolves the node manager's address to a host name and finds or creates the matching Host with
   * its additional addresses. It then maps the Oracle home, this domain, the node manager and the
   * servers assigned to that machine onto that host.
   */
  private void updateNodeManagers(final EmbeddedWLSTInvoker wlst, final Topology topology, final String domainId,
                                  final boolean offlineEnv, final String version, final boolean discoverTuningParams)
    throws FMWEnvSpecException, InterpreterException, PyErrorException
  {
    final String METHOD = "updateNodeManagers";

    log.entering(CLASS, METHOD, new Object[] { wlst, topology.getName(), offlineEnv, version, discoverTuningParams });

    final Map<String, String> tokens = this.topologyDomain.getReservedKeywords();
    final AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.NodeManager, offlineEnv, version);
    log.trace("Preparing to generate host entries for node managers");

    // The machine list is read with null tokens, since no node manager is selected yet.
    final List<String> machineNames = aliases.getAliasValue(AliasName.NodeManager_ListOfNodeManagers, wlst,
                                                                           offlineEnv, null);
    if (machineNames != null)
    {
      for (final String machineName : machineNames)
      {
        log.trace("Processing machine {0}", new Object[] { machineName });
        final Map<String, Map<String, String>> pathCache = new HashMap<>();

        // The NODEMANAGER token scopes the annotated and tuning lookups to this machine.
        tokens.put("NODEMANAGER", machineName);

        //Check that there isn't already a node manager with the currently discovered name
        NodeManager nm = topology.getNodeManagerByName(machineName);

        if (nm == null)
        {
          nm = new NodeManager().setId(machineName).setName(machineName);

          topology.addNodeManager(nm);
        }

        AnnotationHelper.discoverAnnotatedAttributes(wlst, nm, offlineEnv, version, null, false, pathCache);

        if(discoverTuningParams)
        {
          EnvironmentUtils.discoverAllTuningParameters(nm, wlst, offlineEnv, aliases, version, tokens, pathCache);
        }

        //If not set in the nodemanager properties, default the NM credential to the
        //domain id followed by /NM
        if (nm.getCredentialRef() == null && domainId != null)
        {
          // Example: domain id base_domain gives credential reference base_domain/NM. A reference
          // already set, whether discovered or from the model, is kept.
          nm.setCredentialRef(domainId + "/NM");
        }

        // We now need to map the NodeManager to the Host
        // Machine and we use the listen address
        String origHostName = nm.getAddress();
        // origHostName keeps the configured address for the first host lookup, while hostName
        // becomes the resolved canonical name.
        String hostName = origHostName;
        InetAddress[] netAddresses = new InetAddress[0];
        try
        {
          // The first resolved address decides. Loopback becomes this machine's canonical name,
          // and anything else becomes its own canonical name. That name is resolved again so that
          // netAddresses lists all its addresses, and the node manager's address is overwritten
          // with it.
          netAddresses = InetAddress.getAllByName(hostName);
          if (netAddresses.length > 0)
          {
            InetAddress addr = netAddresses[0];
            if (addr.isLoopbackAddress())
            {
              hostName = InetAddress.getLocalHost().getCanonicalHostName();
            }
            else
            {
              hostName = addr.getCanonicalHostName();
            }
            netAddresses = InetAddress.getAllByName(hostName);
            //Overwrite the address with the canonical host name
            nm.setAddress(hostName);
          }
        }
        catch(UnknownHostException e)
        {
          // Could be a bad / invalid, just log that there was an issue
          log.severe("FMWPLATFRM-08858", new Object[]
          {
              hostName, Utility.formatException(e)
          });
          /*
           * Nothing we can do with the hostName results in a
           * valid address so fall back to the machine name
           */
          hostName = machineName;
        }

        // Hosts are matched by id or by address, first with the configured address and then with
        // the canonical name. A host recorded under either form is therefore reused.
        Host host = this.resolveHostByHostIdOrHostAddress(origHostName);
        if (host == null)
        {
          host = this.resolveHostByHostIdOrHostAddress(hostName);
        }
        if (host == null)
        {
          // Only the first resolved address is tried for the IPv6 fallback. With no resolved
          // addresses the fallback is skipped.
          final InetAddress nmHostAddress = netAddresses.length > 0 ? netAddresses[0] : null;
          /*
           * If the address is with an IPV6 and the host does not exist, let's check
           * if there is any IPv4 address for the same host
           */
          if (nmHostAddress != null && nmHostAddress instanceof Inet6Address)
          {
            log.trace("Trying to identify IPV4 host address for IPV6 address - {0}", new Object[] { nmHostAddress.getHostAddress() });
            try
            {
              //Fetching the network interface with the ipv6 address.
              final NetworkInterface networkInterface = NetworkInterface.getByInetAddress(nmHostAddress);
              if (networkInterface != null)
              {
                //Fetching all the inet addresses for the same network interface.
                final List<InetAddress> addresses = Collections.list(networkInterface.getInetAddresses());
                if (addresses != null && !addresses.isEmpty())
                {
                  //Traverse through all available addresses for the network interface and try to fetch the ipv4 address.
                  for (InetAddress address : addresses)
                  {
                    if (address instanceof Inet4Address)
                    {
                      /*
                       * Found a valid ipv4 address so we will set the same to hostname.
                       * And also we will add this ipv4 address to netAddresses array.
                       */
                      hostName = address.getCanonicalHostName();
                      // grow the array size by one and add the address at the end
                      final int newArrayLength = netAddresses.length + 1;
                      netAddresses = Arrays.copyOf(netAddresses, newArrayLength);
                      netAddresses[newArrayLength - 1] = address;
                      // A host is then looked up by the IPv4 canonical name. If there is still
                      // none, a new host is created below under that name.
                      host = this.resolveHostByHostIdOrHostAddress(hostName);
                      break;
                    }
                  }
                }
              }
            }
            catch(SocketException e)
            {
              // A failure to read the interfaces is only traced, and the node manager then gets a
              // new host.
              log.trace("Unable identify IPV4 host address for IPV6 address - {0}, Exception - {1}", new Object[] { nmHostAddress.getHostAddress(),
                                                                                                                   Utility.formatException(e) });
            }
          }
        }


        if(host == null)
        {
          log.trace("Creating new Host for NodeManager {0}, address {1}",
                          new Object[] {machineName, hostName});

          // A new host is added to the topology before its id and address are set below.
          host = new Host();
          topology.addHost(host);
        }

        // A host found by its address also gets its id and address replaced with the resolved
        // name.
        host.setId(hostName);
        host.setAddress(hostName);

        //Set the additional addresses in topology
        final List<String> addlAddrs = new ArrayList<>();

        for(int i = 0; i < netAddresses.length; i++)
        {
          final InetAddress addr = netAddresses[i];

          if(addr.isLoopbackAddress())
          {
            continue;
          }

          String ip = addr.getHostAddress();

          if(!addlAddrs.contains(ip) && !hostName.equals(ip)
              && (ip.indexOf(":") < 0))
            addlAddrs.add(ip);

          String hName = addr.getHostName();
          if(i > 0 && !addlAddrs.contains(hName)
              && !hostName.equals(hName))
            addlAddrs.add(addr.getHostName());
        }

        // The list replaces the host's earlier additional addresses rather than merging with them.
        host.setAdditionalAddresses(addlAddrs);

        // Add a MappedOracleHome, MappedDomain & Mapped servers
        final MappedOracleHome mappedOracleHome = EnvironmentBootstrapMapping.mapOracleHomeToHost(host, this.topologyOracleHome);

        if (mappedOracleHome != null)
        {
          final MappedDomain mappedDomain = mappedOracleHome.addDomain(this.topologyDomain);
          if (mappedDomain != null && nm != null)
          {
            mappedDomain.setNodeManager(nm);
          }
          // Add servers to mapped domain for the nodemanager
          for (final ServerBinding serverBinding : this.topologyDomain.getServerBindings())
          {
            // Add servers only if they are on the current machine
            String serverBindingMachineName = serverBinding.getMachineName();
            // A server goes to this host only when its machine name equals the node manager's
            // name. Servers without a machine are left for updateMappedServers.
            if (null != serverBindingMachineName && serverBindingMachineName.equals(nm.getName()))
            {
              mappedDomain.addMappedServer(serverBinding);
            }
          }
        }
      }
    }

    log.exiting(CLASS, METHOD);
  }

  //If there is only one host or no node managers, map all discovered servers to the first host.
  private void updateMappedServers(final Topology topology)
    throws FMWEnvSpecException
  {
    // hosts.get(0) requires at least one host. With one host, or with no node managers, every
    // server binding is added to the domain mapped on the first host.
    final List<Host> hosts = topology.getHosts();
    final List<NodeManager> nodeManagers = topology.getNodeManagers();

    if (hosts.size() == 1 || nodeManagers.isEmpty())
    {
      final MappedOracleHome mappedOracleHome = EnvironmentBootstrapMapping.mapOracleHomeToHost(hosts.get(0), this.topologyOracleHome);
      if (mappedOracleHome != null)
      {
        final MappedDomain mappedDomain = mappedOracleHome.addDomain(this.topologyDomain);
        if (mappedDomain != null)
        {
          for (final ServerBinding serverBinding : this.topologyDomain.getServerBindings())
          {
            mappedDomain.addMappedServer(serverBinding);
          }
        }
      }
    }
  }

  /**
   * Makes sure each server binding has a Server in the domain profile, keyed by the binding's
   * server reference. It marks the admin server and reads the server's annotated attributes with
   * the binding's own reserved keywords.
   */
  private void updateServers(final EmbeddedWLSTInvoker wlst, final boolean offlineEnv, final String version)
    throws FMWEnvSpecException
  {
    final String METHOD = "updateServers";

    log.entering(CLASS, METHOD, new Object[] { wlst, this.topologyDomain.getId(), offlineEnv, version });

    final DomainProfile domainProfile = this.topologyDomain.getDomainProfile();
    final List<ServerBinding> serverBindings = this.topologyDomain.getServerBindings();
    if (serverBindings != null)
    {
      for (final ServerBinding serverBinding : serverBindings)
      {
        final String name = serverBinding.getServerRef();

        Server server = domainProfile.getServer(name);
        if (server == null)
        {
          server = new Server().setId(name);
          domainProfile.addServer(server);
        }

        // Admin status is recomputed on every run by comparing the domain's admin server name with
        // the binding's name.
        server.setIsAdminServer(this.topologyDomain.getAdminServerName().equals(serverBinding.getName()));

        // The binding's keywords are used rather than the domain's, so attribute lookups resolve
        // to this particular server.
        Map<String,String> tokens = serverBinding.getReservedKeywords();

        AnnotationHelper.discoverAnnotatedAttributes(wlst, server, offlineEnv, version, tokens);
      }

    }

    log.exiting(CLASS, METHOD);
  }

  /**
   * Makes sure each cluster binding has a Cluster in the domain profile, keyed by its cluster
   * reference. It reads the cluster's annotated attributes and rebuilds its member list from the
   * server bindings.
   */
  private void updateClusters(final EmbeddedWLSTInvoker wlst, final boolean offlineEnv, final String version)
    throws FMWEnvSpecException
  {
    final String METHOD = "updateClusters";

    log.entering(CLASS, METHOD, new Object[] { wlst, this.topologyDomain.getId(), offlineEnv, version });

    final DomainProfile domainProfile = this.topologyDomain.getDomainProfile();
    final List<ClusterBinding> clusterBindings = this.topologyDomain.getClusterBindings();
    if (clusterBindings != null)
    {
      for (final ClusterBinding clusterBinding : clusterBindings)
      {
        final String name = clusterBinding.getName();

        Cluster cluster = domainProfile.getCluster(clusterBinding.getClusterRef());
        if (cluster == null)
        {
          cluster = new Cluster().setId(clusterBinding.getClusterRef());
          domainProfile.addCluster(cluster);
        }

        Map<String,String> tokens = clusterBinding.getReservedKeywords();

        AnnotationHelper.discoverAnnotatedAttributes(wlst, cluster, offlineEnv, version, tokens);

        //Discover the list of cluster members by going through the servers in
        //the domain and finding any that has a cluster reference
        final List<String> memberList = new ArrayList<>();

        // Members are the server references of the bindings whose cluster name equals this
        // binding's name. For example, ms1 and ms2 in cluster1 and AdminServer in no cluster give
        // cluster1 the members [ms1, ms2]. setMembers replaces any earlier list.
        for (final ServerBinding serverBinding : this.topologyDomain.getServerBindings())
        {
          if(name.equals(serverBinding.getClusterName()))
            memberList.add(serverBinding.getServerRef());
        }

        cluster.setMembers(memberList);
      }

    }

    log.exiting(CLASS, METHOD);

  }

  /**
   * Adds a Partition to the domain profile for each partition name and fills it through annotated
   * setters. A null list adds nothing.
   */
  private void updatePartitions(final EmbeddedWLSTInvoker wlst, final boolean offlineEnv, final String version)
    throws FMWEnvSpecException, InterpreterException, PyErrorException
  {
    final String METHOD = "updatePartitions";

    log.entering(CLASS, METHOD, new Object[] { wlst, this.topologyDomain.getName(), offlineEnv, version });

    final Map<String, String> tokens = this.topologyDomain.getReservedKeywords();
    final AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.Partition, offlineEnv, version);
    final List<String> partitionNames = aliases.getAliasValue(AliasName.Partition_ListOfPartitions, wlst, offlineEnv,
                                                                             null);
    if (partitionNames != null)
    {
      for (final String partitionName : partitionNames)
      {
        log.finer("Discovering partition {0}", new Object[] { partitionName });

        final Map<String, Map<String, String>> pathCache = new HashMap<>();

        // The PARTITION token scopes the setter lookups. The partition list itself was read with
        // null tokens.
        tokens.put("PARTITION", partitionName);

        Partition partition = this.topologyDomain.getDomainProfile().getPartition(partitionName);

        if (partition == null)
        {
          partition = this.topologyDomain.getDomainProfile().addNewPartition(partitionName);
        }

        // Partitions are filled through setters rather than attributes, with a fresh path cache
        // for each partition.
        AnnotationHelper.discoverAnnotatedSetters(wlst, partition, offlineEnv, version, tokens, false, pathCache);
      }
    }

    log.exiting(CLASS, METHOD);
  }

  /**
   * Creates a MigratableTargetBinding and a profile MigratableTarget for each name. It then fills
   * the binding through annotated setters and, when tuning is on, its tuning parameters. The
   * profile entry only gets its id.
   */
  private void updateMigratableTargets(final EmbeddedWLSTInvoker wlst, final boolean offlineEnv,
                                       final String version, final boolean discoverTuningParams)
    throws FMWEnvSpecException, PyErrorException, InterpreterException
  {
    final String METHOD = "updateMigratableTargets";

    log.entering(CLASS, METHOD, new Object[] { wlst, offlineEnv, version, discoverTuningParams });

    final DomainProfile domainProfile = this.topologyDomain.getDomainProfile();
    final Map<String, String> tokens = this.topologyDomain.getReservedKeywords();

    final AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.MigratableTarget, offlineEnv, version);

    final List<String> migratableTargets = aliases.getAliasValue(AliasName.MigratableTarget_ListOfMigratableTargets,
                                                                                wlst, offlineEnv, tokens);

    if (migratableTargets != null && migratableTargets.size() > 0)
    {
      for (final String migratableTargetName : migratableTargets)
      {
        // The binding id joins the domain id and the target name, for example base_domain/ms1
        // (migratable). The binding is still looked up by the plain name.
        final String bindingId = this.topologyDomain.getId() + '/' + migratableTargetName;

        tokens.put("MIGRATABLE", migratableTargetName);

        MigratableTargetBinding modelMigratableTargetBinding = this.topologyDomain.getMigratableTargetBindingForMigratableTargetName(migratableTargetName);

        if (modelMigratableTargetBinding == null)
        {
          modelMigratableTargetBinding = new MigratableTargetBinding();
          modelMigratableTargetBinding.setId(bindingId);
          modelMigratableTargetBinding.setName(migratableTargetName);
          modelMigratableTargetBinding.setParent(this.topologyDomain);
          modelMigratableTargetBinding.setMigratableTargetRef(migratableTargetName);
          this.topologyDomain.addMigratableTargetBinding(modelMigratableTargetBinding);
        }

        // The profile entry is keyed by the binding's migratable-target reference, which equals
        // the name for a binding created just above.
        MigratableTarget modelMigratableTarget = domainProfile.getMigratableTarget(modelMigratableTargetBinding.getMigratableTargetRef());
        if (modelMigratableTarget == null)
        {
          modelMigratableTarget = new MigratableTarget();
          modelMigratableTarget.setId(migratableTargetName);
          domainProfile.addMigratableTarget(modelMigratableTarget);
        }

        // Setters run on the binding, so binding-level values come from WLST. No discovery runs on
        // the profile entry.
        AnnotationHelper.discoverAnnotatedSetters(wlst, modelMigratableTargetBinding, offlineEnv, version);

        if (discoverTuningParams)
        {
          EnvironmentUtils.discoverAllTuningParameters(modelMigratableTargetBinding, wlst, offlineEnv,
                                                                     aliases, version, tokens);
        }
      }
    }

    log.exiting(CLASS, METHOD);
  }

  /**
   * Cached by getGeneratedBlueprint on first use and kept for the life of the instance.
   */
  private Blueprint generatedBlueprint = null;

  /**
   * Returns the blueprint every resource step writes into. It is named <domain>-blueprint, or
   * generated-blueprint when the domain has no name. It is taken from the domain profile when
   * already there, otherwise created at version 1.0 and added. The first result is cached, so
   * later calls ignore changes to the domain name.
   */
  private Blueprint getGeneratedBlueprint()
  {
    if (this.generatedBlueprint == null)
    {
      String generatedName;

      final String domainName = topologyDomain.getName();
      if (domainName != null && domainName.length() > 0)
      {
        generatedName = domainName + "-blueprint";
      }
      else
      {
        generatedName = "generated-blueprint";
      }

      // Reusing a blueprint of the same name lets a rerun update the blueprint from an earlier
      // discovery instead of adding a second one.
      Blueprint bp = this.topologyDomain.getDomainProfile().getBlueprint(generatedName);
      if (bp == null)
      {
        bp = new Blueprint();
        bp.setName(generatedName);
        bp.setVersion("1.0");
        this.topologyDomain.getDomainProfile().addBlueprint(bp);
      }

      this.generatedBlueprint = bp;
    }

    return this.generatedBlueprint;
  }

  /**
   * Cached by getGeneratedDatabase on first use.
   */
  private Database generatedDatabase = null;


    /**
     * Returns the database that receives connect information no existing database matches. It is
     * named <domain>-database or generated-database, and is taken from the topology or created. A
     * missing DBA credential reference defaults to db/dba, and the role is set to SYSDBA when the
     * database is first fetched.
     */
    private Database getGeneratedDatabase() {
        if (generatedDatabase == null) {
            String domainName = topologyDomain.getName();

            String generatedName;
            if (domainName != null && domainName.length() > 0) {
                generatedName = domainName+ "-database";
            } else {
                generatedName = "generated-database";
            }
            // A database of that name from the loaded model is reused, so its credential reference
            // and connect infos survive a rerun.
            Database db = topology.getDatabase(generatedName);
            if (db == null) {
                db = new Database();
                db.setId(generatedName);
                topology.addDatabase(db);
            }
            if (db.getDbaCredentialRef() == null) {
                db.setDbaCredentialRef("db/dba");
            }
            db.setDbaRole(Database.Role.SYSDBA);
            generatedDatabase = db;
        }

        return generatedDatabase;
    }

    /**
     The convertTargetsToString method creates a application service group name using the list of targets
     sorted and separated with _ from each other
     @param targets - the list of targets to concatenate
     @return the generated application service group name
     */
    private static String convertTargetsToString(List<String> targets) {
        // Sorts a copy, so the caller's list is unchanged and the name does not depend on target
        // order: [server2, cluster1] and [cluster1, server2] both give cluster1_server2. Sorting
        // is case-sensitive, so Server1 sorts before cluster1. An empty list gives an empty name.
        List<String> sortedTargets = new ArrayList<String>(targets);
        Collections.sort(sortedTargets);
        String rtn = "";
        boolean first = true;
        for (String target : sortedTargets) {
            if (first) {
                first = false;
            } else {
                rtn += "_";
            }
            rtn += target;
        }
        return rtn;
    }

    /**
     The updateBlueprintAppSvcGroup method creates or updates the aplication service group in a blueprint.    This
     method assumes that the name of the application service group is composed by the list of targets
     concatenated with "_".
     @param bp - the blueprint
     @param resource - the application service resource
     @param targets - the list of targets associated with the application service group
     @param targetMap - map of newly created group names to their targets
     */
    private void updateBlueprintAppSvcGroup(Blueprint bp, AppSvcResource resource, List<String> targets, HashMap<String, Set<String>> targetMap) {
        // Null or empty targets leave the resource in no group at all.
        if (targets != null && targets.size() > 0) {
            // Trimming first makes " ms1" and "ms1" the same target, so both the group name and
            // the recorded target set use trimmed names.
            targets = trimTargets(targets);
            String appGrpName = convertTargetsToString(targets);
            AppSvcGroup apg = bp.getAppSvcGroup(appGrpName);
            // Only a newly created group is put into targetMap. A group that already exists keeps
            // its first entry and just gets the resource added, unless it holds it already.
            if (apg == null) {
                // The group is added to the blueprint under the joined name. For example, targets
                // [ms2, ms1] give group ms1_ms2.
                apg = bp.addAppSvcGroup(appGrpName);
                // Add to our target map for later use
                targetMap.put(appGrpName, new HashSet<String>(targets));
            }
            // Guards against adding the same resource id twice when discovery runs again on an
            // existing model.
            if (!apg.hasResource(resource.getId())) {
                apg.addResource(resource);
            }
        }
    }

    /**
     * Returns a new list with the surrounding whitespace stripped from each name. Order and
     * duplicates are kept.
     */
    private List<String> trimTargets(List<String> targets) {
        List<String> trimmedTargets = new ArrayList<String>();

        for (String s : targets) {
            trimmedTargets.add(s.trim());
        }
        return trimmedTargets;
    }

    /**
     The updateBlueprintMailSessions method discovers the java mail session resource
     @param wlst - WLST invoker to use
     @param offlineEnv - true if offline, false if a live connection is used
     @param version - version of the aliases to use
     @param targetMap - map of application service group names to their targets
     */
    private void updateBlueprintMailSessions(EmbeddedWLSTInvoker wlst, boolean offlineEnv,
                                             String version, HashMap<String,Set<String>> targetMap)
            throws FMWEnvSpecException, InterpreterException, PyErrorException {
        String METHOD = "updateBlueprintMailSessions";
        log.entering(CLASS, METHOD, new Object[]{wlst, offlineEnv, version, targetMap});

        // Tokens come from the domain. MAILSESSION is set for each session, so every alias lookup
        // below reads that session.
        Map<String, String> tokens = topologyDomain.getReservedKeywords();
        AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.MailSession, offlineEnv, version);

        List<String> mailSessions = aliases.getAliasValue(AliasName.MailSession_ListOfMailSessions,
                wlst, offlineEnv, tokens);

        if (mailSessions != null) {
            Blueprint bp = getGeneratedBlueprint();

            for (String mailSession : mailSessions) {
                log.finer("Discovering Mail Session {0}", new Object[]{mailSession});

                tokens.put("MAILSESSION",mailSession);
                // Each session name goes straight to addMailSession, with no generated id and no
                // lookup for an existing entry.
                MailSession modelMailSession = bp.addMailSession(mailSession);
                // Do the base annotations
                AnnotationHelper.discoverAnnotatedAttributes(wlst, modelMailSession, offlineEnv, version, tokens);
                // Start by discovering the properties
                List<Property> properties = new ArrayList<Property>();
                Properties props = null;

                // The properties alias can return either a Properties object or text.
                // AnnotationHelper.convertStringToMap turns text into key/value pairs, and both
                // forms end up in one Properties.
                Object aliasProps = aliases.getAliasValue(AliasName.MailSession_Properties, wlst, offlineEnv, tokens);
                if (aliasProps != null) {
                    if (aliasProps instanceof Properties) {
                        props = (Properties) aliasProps;
                    } else {
                        props = new Properties();
                        // Every key/value pair from the converted text is copied into the new
                        // Properties.
                        Map<String, String> mapProps = AnnotationHelper.convertStringToMap(aliasProps.toString());
                        for (String mapProp : mapProps.keySet()) {
                            props.setProperty(mapProp, mapProps.get(mapProp));
                        }
                    }
                }
                if (props != null) {
                    for (Object name : props.keySet()) {
                        // Each entry becomes a Property. Later steps remove the entries they
                        // consume, and whatever remains becomes the binding's JNDI properties.
                        properties.add(new Property(name.toString(), props.get(name).toString()));
                    }
                }

                // Now create the service and the target
                String serviceName = mailSession + "-SVC";
                // The service name is the session name plus -SVC, so mymail gives mymail-SVC. An
                // existing service of that name is reused.
                Service modelService = topology.getService(serviceName);
                if (modelService == null) {
                    modelService = topology.addService(serviceName);
                }

                // Now create the service binding
                MailSessionBinding binding = topologyDomain.getServiceBindingForResource(mailSession, MailSessionBinding.class);
                // The binding is found by resource name. A new one is added to the domain before
                // its fields are set.
                if (binding == null) {
                    binding = new MailSessionBinding();
                    topologyDomain.addServiceBinding(binding);
                }
                // Transport and store protocols are taken out of the list first, so they cannot
                // also be treated as host, port or JNDI entries. A missing one sets null.
                binding.setTransportProtocol(findAndRemovePropertyFromBlueprint("mail.transport.protocol", properties));
                binding.setStoreProtocol(findAndRemovePropertyFromBlueprint("mail.store.protocol", properties));
                // Now that we have the protocol information, remove anything that matches a password from our properties.
                removePropertyOfTypePasswordFromProperties(properties);
                // Scan through the properties to put all of the credentials in
                List<MailSessionCredential> credentials = new ArrayList<MailSessionCredential>();
                // Only the first user property for each protocol yields a credential, named
                // mail-<protocol>/<user>. For example, if matchUserAndGetProtocol gives smtp for a
                // user property valued alice, the reference is mail-smtp/alice.
                for (Property property : properties) {
                    String protocol = MailSessionBinding.matchUserAndGetProtocol(property.getName());
                    if (protocol != null) {
                        boolean found = false;
                        for (MailSessionCredential credential : credentials) {
                            if (protocol.equals(credential.getProtocol())) {
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            credentials.add(
                                    new MailSessionCredential()
                                    .setProtocol(protocol)
                                    .setCredentialRef("mail-" + protocol + "/" + property.getValue())
                            );
                        }
                    }
                }
                // The collected list replaces the binding's earlier credential references.
                binding.setCredentialRefs(credentials);
                // Now that we have the credential information, we need to remove the entries from the properties list.
                removePropertyOfTypeUserFromProperties(properties);
                Map<String, String> protocolsForHost = new HashMap<String, String>();
                Map<String, String> protocolsForPort = new HashMap<String, String>();
                List<Endpoint> endpoints = new ArrayList<Endpoint>();
                // Hosts and ports are collected by protocol. The first host and first port seen
                // for a protocol win, and properties with null values are ignored. A property that
                // matches as a host is not also tested as a port.
                for (Property property : properties) {
                    if (property.getValue() != null) {
                        String protocol = MailSessionBinding.matchHostAndGetProtocol(property.getName());
                        if (protocol != null && !protocolsForHost.containsKey(protocol)) {
                            protocolsForHost.put(protocol, property.getValue());
                            continue;
                        }
                        protocol = MailSessionBinding.matchPortAndGetProtocol(property.getName());
                        if (protocol != null && !protocolsForPort.containsKey(protocol)) {
                            protocolsForPort.put(protocol, property.getValue());
                        }
                    }
                }
                // Each host pairs with its protocol's port, which is taken out of the port map.
                // Leftover ports get endpoints with a null host. For example, smtp host mail1 and
                // port 25 plus imap port 143 give smtp-MAIL-EP (mail1, 25) and imap-MAIL-EP (port
                // 143 only).
                for (Map.Entry<String, String> host : protocolsForHost.entrySet()) {
                    String port = protocolsForPort.remove(host.getKey());
                    MailSessionEndpoint ep = new MailSessionEndpoint()
                            .setProtocol(host.getKey())
                            .setHost(host.getValue())
                            .setPort(port);
                    ep.setId(host.getKey() + "-MAIL-EP");
                    endpoints.add(ep);
                }
                for (Map.Entry<String, String> port : protocolsForPort.entrySet()) {
                    MailSessionEndpoint ep = new MailSessionEndpoint()
                            .setProtocol(port.getKey())
                            .setPort(port.getValue())
                            .setHost(null);
                    ep.setId(port.getKey() + "-MAIL-EP");
                    endpoints.add(ep);
                }
                // setEndpoints replaces whatever endpoints the service had before.
                modelService.setEndpoints(endpoints);
                // Now remove all of the entries for hosts and ports as these have all been found
                removePropertyOfTypeHostFromProperties(properties);
                removePropertyOfTypePortFromProperties(properties);


                // Connect the service binding to the service and resource
                binding.setServiceRef(modelService);
                // The binding ties the service to the session by the session's name.
                binding.setResourceRef(mailSession);
                // Finish up service binding
                binding.setJndiProperties(properties);

                // Targets are read last, after all property processing, and used to group the
                // session.
                List<String> targets = aliases.getAliasValue(AliasName.MailSession_Targets,
                        wlst, offlineEnv, tokens);
                updateBlueprintAppSvcGroup(bp, modelMailSession, targets, targetMap);
            }
        }

        log.exiting(CLASS, METHOD);
    }

    /**
     * Removes every property whose name matchesHost accepts. Iterating over a copy lets the
     * original list change without a ConcurrentModificationException.
     */
    private void removePropertyOfTypeHostFromProperties(List<Property> properties) {
        List<Property> iterationSafe = new ArrayList<Property>();
        iterationSafe.addAll(properties);
        for (Property property : iterationSafe) {
            if (MailSessionBinding.matchesHost(property.getName())) {
                properties.remove(property);
            }
        }
    }

    /**
     * Removes every property whose name matchesPort accepts, iterating over a copy while removing
     * from the original.
     */
    private void removePropertyOfTypePortFromProperties(List<Property> properties) {
        List<Property> iterationSafe = new ArrayList<Property>();
        iterationSafe.addAll(properties);
        for (Property property : iterationSafe) {
            if (MailSessionBinding.matchesPort(property.getName())) {
                properties.remove(property);
            }
        }
    }

    /**
     * Removes every user property once the credential references have been built from them,
     * iterating over a copy.
     */
    private void removePropertyOfTypeUserFromProperties(List<Property> properties) {
        List<Property> iterationSafe = new ArrayList<Property>();
        iterationSafe.addAll(properties);
        for (Property property : iterationSafe) {
            if (MailSessionBinding.matchesUser(property.getName())) {
                properties.remove(property);
            }
        }
    }
    /**
     * Removes every password property before credentials are built, so no password value is left
     * among the JNDI properties. It iterates over a copy.
     */
    private void removePropertyOfTypePasswordFromProperties(List<Property> properties) {
        List<Property> iterationSafe = new ArrayList<Property>();
        iterationSafe.addAll(properties);
        for (Property property : iterationSafe) {
            if (MailSessionBinding.matchesPassword(property.getName())) {
                properties.remove(property);
            }
        }
    }

    /**
     * Removes the first property whose name equals propertyName exactly and returns its value. It
     * returns null for an empty name, a null or empty list, or no match. Any later property with
     * the same name stays in the list.
     */
    private String findAndRemovePropertyFromBlueprint(String propertyName, List<Property> properties) {
        if (!StringUtils.isEmpty(propertyName) && properties != null && properties.size() != 0) {
            Property found = null;
            for (Property property : properties) {
                if (propertyName.equals(property.getName())) {
                    found = property;
                    break;
                }
            }
            if (found != null) {
                properties.remove(found);
                return found.getValue();
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     The updateBlueprintForeignJndiProviders method Discovers the foreign JNDI provider
     for the blueprint environment
     @param wlst - WLST invoker to use
     @param offlineEnv - true if offline, false if a live connection is used
     @param version - version of the aliases to use
     @param targetMap - map of application service group names to their targets
     */
    private void updateBlueprintForeignJndiProviders(EmbeddedWLSTInvoker wlst, boolean offlineEnv,
                                                     String version, HashMap<String,Set<String>> targetMap)
            throws FMWEnvSpecException, InterpreterException, PyErrorException {
        String METHOD = "updateBlueprintForeignJndiProviders";
        log.entering(CLASS, METHOD, new Object[]{wlst, offlineEnv, version, targetMap});

        // FOREIGNJNDIPROVIDER scopes each provider's lookups, and FOREIGNJNDILINK is reset for
        // each link under it.
        Map<String, String> tokens = topologyDomain.getReservedKeywords();
        AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.ForeignJndi, offlineEnv, version);

        List<String> jndiProviders = aliases.getAliasValue(AliasName.ForeignJndi_ListOfJndiProviders, wlst, offlineEnv, tokens);

        if (jndiProviders != null) {
            Blueprint bp = getGeneratedBlueprint();

            for (String jndiProvider : jndiProviders) {
                tokens.put("FOREIGNJNDIPROVIDER",jndiProvider);
                // Providers are added by raw name, without a generated id or a lookup for an
                // existing entry.
                ForeignJndiProvider modelJndiProvider = bp.addForeignJndiProvider(jndiProvider);
                // Do the annotations for the provider itself
                AnnotationHelper.discoverAnnotatedAttributes(wlst, modelJndiProvider, offlineEnv, version, tokens);

                List<String> jndiLinks = aliases.getAliasValue(AliasName.ForeignJndi_ListOfForeignJNDILinks, wlst, offlineEnv, tokens);
                List<ForeignJndiLink> foreignJndiLinks = new ArrayList<ForeignJndiLink>();
                if (jndiLinks != null) {
                    for (String jndiLink : jndiLinks) {
                        tokens.put("FOREIGNJNDILINK", jndiLink);
                        // Each link is a new object filled from WLST. The collected list replaces
                        // the provider's earlier links.
                        ForeignJndiLink modelJndiLink = new ForeignJndiLink();
                        AnnotationHelper.discoverAnnotatedAttributes(wlst, modelJndiLink, offlineEnv, version, tokens);
                        foreignJndiLinks.add(modelJndiLink);
                    }
                }
                modelJndiProvider.setForeignJndiLinks(foreignJndiLinks);



                // Now create the service and the target
                String serviceName = jndiProvider + "-SVC";
                // Service and endpoint ids derive from the provider: prov1 gives service prov1-SVC
                // and endpoint prov1-EP. A new service is named after the provider, while an
                // existing one keeps its name.
                String endpointId = jndiProvider + "-EP";

                Service modelService = topology.getService(serviceName);
                if (modelService == null) {
                    modelService = topology.addService(serviceName);
                    modelService.setName(jndiProvider);
                }

                // The endpoint is reused by id when the service already has it. It is then typed
                // JNDI and filled from WLST while the provider token is still set.
                URLEndpoint endPoint=modelService.getEndpointForId(endpointId, URLEndpoint.class);
                if (endPoint == null) {
                    endPoint = new URLEndpoint();
                    endPoint.setId(endpointId);
                    modelService.addEndpoint(endPoint);
                }
                endPoint.setUrlType(URLEndpoint.UrlType.JNDI);
                AnnotationHelper.discoverAnnotatedAttributes(wlst, endPoint, offlineEnv, version, tokens);

                // Now create the service binding
                ForeignJndiProviderBinding binding = topologyDomain.getForeignJndiProviderBindingForResource(jndiProvider);
                if (binding == null) {
                    binding = new ForeignJndiProviderBinding();
                    topologyDomain.addServiceBinding(binding);
                }

                // Connect the service binding to the service and resource
                binding.setEndpointRef(modelService.getEndpointForId(endpointId, URLEndpoint.class));
                // The binding points at the service and, through the endpoint reference set just
                // before, at the endpoint with this id.
                binding.setServiceRef(modelService);
                binding.setResourceRef(jndiProvider);

                // Provider targets are read with the provider token still set, and the provider is
                // grouped by them.
                List<String> targets = aliases.getAliasValue(AliasName.ForeignJndi_Targets, wlst, offlineEnv, tokens);
                updateBlueprintAppSvcGroup(bp, modelJndiProvider, targets, targetMap);
            }
        }

        log.exiting(CLASS, METHOD);
    }


    /** 
     * Adds all data source entries found in domain identified by WLST connection which is specified
     * to bp. Sets the targets based on a lookup for all existing resource groups
     * 
     * @param wlst WLST connection to domain from where the data source entries will be discovered
     * @param offlineEnv is this an offline env?
     * @param version wls/wlst version
     * @param targetMap { GroupName => Set of Fully Qualified Cluster/Server Resources}
     * @throws FMWEnvSpecException
	 * @throws PyErrorException 
	 * @throws InterpreterException 
     */
    private void updateBlueprintDataSources(
    		EmbeddedWLSTInvoker wlst, 
    		boolean offlineEnv, 
    		String version,
    		HashMap<String, Set<String>> targetMap) 
    				throws FMWEnvSpecException, InterpreterException, PyErrorException {
    	
        final String METHOD = "updateBlueprintDataSources";
        log.entering(CLASS, METHOD, new Object[] { wlst, offlineEnv, version, targetMap });
        log.fine("FMWPLATFRM-08575");
        
        // The data source alias set is built from the DatasourceAlias definitions and filtered for
        // offline or online use and for the version, instead of being fetched by category like the
        // others.
        Map<String, String> tokens = topologyDomain.getReservedKeywords();
        AliasEntries aliases = new AliasEntries(
                AliasCategory.Datasource,
                DatasourceAlias.getInstance().getAliasDefs()).
                    filterEntries(offlineEnv, version);
        
        List<String> datasourceList = aliases.
                getAliasValue(AliasName.Datasource_ListOfDatasources, wlst, offlineEnv, tokens);
        if (datasourceList != null) {
        	
        	Blueprint bp = getGeneratedBlueprint();
        	for (String datasource : datasourceList) {
        		log.finer("Discovering DataSource {0}", new Object[] { datasource });
        		
        		// Create model JDBCSystemResource
        		tokens.put("DATASOURCE", datasource);
        		// Added by raw name, with the name also set explicitly. No generated id is used.
        		JDBCSystemResource modelDatasource = bp.addJDBCSystemResource(datasource);
        		modelDatasource.setName(datasource);

        		// Each sub-parameter block is read only when its presence alias is true. The model
        		// object is created first if it is missing, so values from an earlier run are
        		// updated in place.
        		Boolean isPresent = 
        				aliases.getAliasValue(AliasName.Datasource_JDBCDataSourceParams,
        																wlst, offlineEnv, tokens);
        		// A null presence flag counts as absent, and the block is skipped.
        		if ((isPresent != null) && (isPresent.booleanValue())) {
        			JDBCDataSourceParameters dsParams = modelDatasource.getDatasourceParams();
        	        if (dsParams == null) {
        	        	dsParams = new JDBCDataSourceParameters();
        	            modelDatasource.setDatasourceParams(dsParams);
        	        }
        	        AnnotationHelper.discoverAnnotatedAttributes(wlst, dsParams, offlineEnv, version, tokens);
        		}
        		
        		isPresent = aliases.getAliasValue(AliasName.Datasource_JDBCDriverParams,
        				wlst, offlineEnv, tokens);
        		if ((isPresent != null) && (isPresent.booleanValue())) {
        			JDBCDriverParameters driverParam = modelDatasource.getDriverParams();
        	        if (driverParam == null) {
        	        	driverParam = new JDBCDriverParameters();
        	            modelDatasource.setDriverParams(driverParam);
        	        }
        	        
        	        List<Property> dsProperties = new ArrayList<Property>();
        	        List<Property> sysProperties = new ArrayList<Property>();
        	        // Driver properties are visited one by one: cd into each property's path, list
        	        // its attributes with lsa, then cd back up so the next relative cd starts from
        	        // the parent. Value wins over SysPropValue. For example, Name user with Value
        	        // scott goes to properties, Name x with only SysPropValue y goes to system
        	        // properties, and a property with neither is dropped.
        	        List<String> props = 
        	        		aliases.getAliasValue(AliasName.Datasource_ListOfDriverProperties,
        	        																wlst, offlineEnv, tokens);
        	        if (props != null) {
        	        	for (String prop : props) {
        	        		// Each entry in props is a path relative to the current WLST location,
        	        		// which the cd back up restores after each one.
        	        		wlst.cd(prop);
        	        		Map<String, String> propValues = wlst.lsa();
        	        		String name = propValues.get("Name");
        	        		String value = propValues.get("Value");
        	        		String sysValue = propValues.get("SysPropValue");
        	        		if (!StringUtils.isEmpty(value)) {
        	        			dsProperties.add(new Property(name, value));
        	        		}
        					else if (!StringUtils.isEmpty(sysValue)) {
        						sysProperties.add(new Property(name, sysValue));
        					} else {
        						log.fine("Discarding JDBC property, no value found for {0}",
        								new Object[] { prop });
        					}
        	        		wlst.cd("..");
        	        	}
        	        }

        			// The lists are set only when non-empty, so an empty read leaves earlier
        			// properties in place.
        			if (dsProperties.size() > 0) {
        				driverParam.setProperties(dsProperties);
        			}

        			if (sysProperties.size() > 0) {
        				driverParam.setSystemProperties(sysProperties);
        			}

        	        // Annotated driver attributes are read after the property walk, once the
        	        // directory has been restored by the cd back up.
        	        AnnotationHelper.discoverAnnotatedAttributes(wlst, driverParam, offlineEnv, version, tokens);
        		}
        		
        		isPresent = 
        				aliases.getAliasValue(AliasName.Datasource_JDBCConnectionPoolParams,
        																wlst, offlineEnv, tokens);
        		if ((isPresent != null) && (isPresent.booleanValue())) {
        			JDBCConnectionPoolParameters connPoolParam = modelDatasource.getPoolParams();
        	        if (connPoolParam == null) {
        	        	connPoolParam = new JDBCConnectionPoolParameters();
        	            modelDatasource.setPoolParams(connPoolParam);
        	        }
        	        AnnotationHelper.discoverAnnotatedAttributes(wlst, connPoolParam, offlineEnv, version, tokens);
        		}
        		
        		isPresent = aliases.getAliasValue(AliasName.Datasource_JDBCXAParams,
        				wlst, offlineEnv, tokens);
        		if ((isPresent != null) && (isPresent.booleanValue())) {
        			JDBCXAParameters xaParam = modelDatasource.getXaParams();
        	        if (xaParam == null) {
        	        	xaParam = new JDBCXAParameters();
        	            modelDatasource.setXaParams(xaParam);
        	        }
        	        AnnotationHelper.discoverAnnotatedAttributes(wlst, xaParam, offlineEnv, version, tokens);
        		}
        		
        		isPresent = aliases.getAliasValue(AliasName.Datasource_JDBCOracleParams,
        							wlst, offlineEnv, tokens);
        		if ((isPresent != null) && (isPresent.booleanValue())) {
        			JDBCOracleParameters oracleParam = modelDatasource.getOracleParams();
        	        if (oracleParam == null) {
        	        	oracleParam = new JDBCOracleParameters();
        	            modelDatasource.setOracleParams(oracleParam);
        	        }
        	        AnnotationHelper.discoverAnnotatedAttributes(wlst, oracleParam, offlineEnv, version, tokens);
        		}

    	        // The data source's own attributes are read after its sub-parameters. Its targets
    	        // come from the model object as filled here, not from a separate alias.
    	        AnnotationHelper.discoverAnnotatedAttributes(wlst, modelDatasource, offlineEnv, version, tokens);
    	        updateBlueprintAppSvcGroup(
    	        		bp,
    	        		modelDatasource,
    	        		modelDatasource.getTargets(),
    	        		targetMap);
    	        
    	        // Add DataSourceBinding entries to topology
    	        addDatasourceBindingToTopology(modelDatasource, wlst, offlineEnv, version, tokens);
        	}

        	// Re-visit the multi datasources and update their member data source list
        	for (MultiDataSourceBinding multiDataSourceBinding : topologyDomain.getMultiDataSourceBindings()) {
        		// Runs after every data source, so each generic binding already exists when multi
        		// data sources collect their members. Names are substituted on both sides. For
        		// example, an MDS listing ds1 and ds2 gains the generic bindings named ds1 and
        		// ds2; AGL bindings are never added as members.
        		JDBCSystemResource bpDatasource =
        				bp.getJDBCSystemResource(multiDataSourceBinding.substitute(multiDataSourceBinding.getDataSourceName()));
        		// Skipped when the blueprint has no such data source or the data source has no
        		// data source params.
        		if ((bpDatasource == null) || (bpDatasource.getDatasourceParams() == null)) {
        			continue;
        		}
        		
        		// Fetch the list of datasources that are members of this MDS.
        		List<String> memberList = bpDatasource.getDatasourceParams().getDataSourceList();
        		if (memberList == null) {
        			continue;
        		}
        		
        		// Fetch the corresponding members and add them to the multi datasource.
        		for (GenericDataSourceBinding genericBinding : topologyDomain.getGenericDataSourceBindings()) {
        			// Membership is a plain contains test on the substituted name, so the list
        			// entries must match binding names exactly.
        			if (memberList.contains(
        					genericBinding.substitute(genericBinding.getDataSourceName()))) {
        				multiDataSourceBinding.addMember(genericBinding);
        			}
        		}
        	}
        }
        log.exiting(CLASS, METHOD);
    }

    /**
     * Derives the data source type: MDS when an algorithm type is set (online only if it has
     * member data sources), AGL when FAN or active gridlink is enabled or ONS nodes exist,
     * GENERIC otherwise.
     */
    private JDBCSystemResourceType deriveDatasourceType(JDBCSystemResource datasource, 
    		List<String> onsNodeList,
    		boolean offlineEnv) {
    	
        // The type stays GENERIC unless a branch below changes it. Example: oracle params with FAN
        // unset, active gridlink true and no ONS nodes give AGL. Online, an algorithm type with an
        // empty member list stays GENERIC, and the oracle params are not checked.
        JDBCSystemResourceType type = JDBCSystemResourceType.GENERIC;
    	if ((datasource.getDatasourceParams() != null) && 
    			(datasource.getDatasourceParams().getAlgorithmType() != null)) {
    		// Offline this is always an MDS; online only when it has member data sources.
            if (offlineEnv || (!offlineEnv && !datasource.getDatasourceParams().getDataSourceList().isEmpty())) {
                type = JDBCSystemResourceType.MDS;	
            }
    	} else if (datasource.getOracleParams() != null) {
    		JDBCOracleParameters oraParams = datasource.getOracleParams();
    		boolean onsFanEnabled = 
    				(oraParams.getFanEnabled() == null) ? false :	oraParams.getFanEnabled().booleanValue();
    		boolean activeGridlinkEnabled =
    				(oraParams.getActiveGridlink() == null) ? false : oraParams.getActiveGridlink().booleanValue(); 
    		// A null ONS list counts as zero nodes.
    		int nodeListSize = (onsNodeList == null) ? 0 : onsNodeList.size();
    		if (onsFanEnabled || activeGridlinkEnabled || (nodeListSize > 0)) {
    			type = JDBCSystemResourceType.AGL;
    		}
    	}
    	
    	return type;
    }

    /** 
     * Adds a binding for the given blueprint data source to the topology
     * and establishes the connect info
     * 
     * @param blueprintDataSource data source found already added to blueprint.
     * @param wlst connection
     * @param offlineEnv true if offline
     * @param version wlst version
     * @param tokens tokens to be used for token replacement. some of them may be 
     * 				 domain-specific.
     * @throws FMWEnvSpecException
     */
    private void addDatasourceBindingToTopology(JDBCSystemResource blueprintDataSource, 
    		EmbeddedWLSTInvoker wlst, 
    		boolean offlineEnv,
    		String version,
    		Map<String, String> tokens) throws FMWEnvSpecException, InterpreterException, PyErrorException {
    	
    	// Fetch the ONS node list for the gridlink data source.
    	AliasEntries gridlinkAliases = AliasEntries.getGridLinkDatasourceEntries().filterEntries(offlineEnv, version);
    	// ONS nodes are read through the gridlink alias set for the data source that the
    	// DATASOURCE token, set by the caller, selects.
    	List<String> onsNodeList =
    			gridlinkAliases.getAliasValue(AliasName.Datasource_OnsNodeList, wlst, offlineEnv, tokens);

    	// Derive the type of the data source.
    	if (blueprintDataSource.getType() == null)
    		blueprintDataSource.setType(
    				deriveDatasourceType(blueprintDataSource, onsNodeList, offlineEnv));
    	
        // Add the connect information to the generated topology.
    	DataSourceBinding datasource	= null;
    	// A type already set, from the model or an earlier run, is kept. Only a missing type is
    	// derived.
    	if (blueprintDataSource.getType() == JDBCSystemResourceType.GENERIC) {
    		GenericDataSourceBinding genericDatasource = new GenericDataSourceBinding();
    		genericDatasource.setId(blueprintDataSource.getName());

    		// Reuse matching connect information from an existing database.
    		JDBCConnectInfo jdbcConnectInfo = getJDBCConnectInfo(blueprintDataSource);
    		// Connect info is built from the driver name, the URL and the XA flag before the URL
    		// is removed. The first database holding matching info supplies its own object, so
    		// data sources pointing at the same database share one entry.
    		for (Database database : topology.getDatabases()) {
        		JDBCConnectInfo info = database.getJDBCConnectInfo(jdbcConnectInfo);
    			if (info != null) {
    				genericDatasource.setJDBCConnectInfo(info);
    				break;
    			}
    		}

    		// Add to the generated database.
    		if (genericDatasource.getJDBCConnectInfo() == null) {
    			// With no match, the new info goes into the generated database, which is created
    			// now if needed.
    			getGeneratedDatabase().addJDBCConnectInfo(jdbcConnectInfo);
    			genericDatasource.setJDBCConnectInfo(jdbcConnectInfo);
    		}

    		// Update the DBInfo and set the credential reference
    		addAdditionalDBInfo(blueprintDataSource);
    		// Order matters here: the connect info and addAdditionalDBInfo read the URL, so it is
    		// cleared from the blueprint only afterwards. The user property is then removed and
    		// becomes the credential reference, so user scott gives jdbc/scott. No user leaves the
    		// reference unset.
    		removeBlueprintJdbcUrl(blueprintDataSource);
			String username = removeBlueprintJdbcUser(blueprintDataSource);
			if (username != null) {
				genericDatasource.setCredentialRef("jdbc/" + username);
			}

    		datasource = genericDatasource;

    	} else if (blueprintDataSource.getType() == JDBCSystemResourceType.MDS) {
    		// Multi data sources carry no connect info. The algorithm type is converted by its
    		// value, and updateBlueprintDataSources adds the members later.
    		MultiDataSourceBinding multiDatasource = new MultiDataSourceBinding();
    		multiDatasource.setId(blueprintDataSource.getName());
    		multiDatasource.setDataSourceName(blueprintDataSource.getName());
    		// The conversion assumes the blueprint's algorithm type value is one that
    		// MultiDataSourceBinding.AlgorithmType.fromValue accepts.
    		multiDatasource.setAlgorithmType(MultiDataSourceBinding.AlgorithmType.fromValue(
    				blueprintDataSource.getDatasourceParams().getAlgorithmType().value()));
    		datasource = multiDatasource;

    	} else if (blueprintDataSource.getType() == JDBCSystemResourceType.AGL) {
    		GridLinkDataSourceBinding aglDatasource = new GridLinkDataSourceBinding();
    		aglDatasource.setId(blueprintDataSource.getName());

    		// Set the FAN Enabled attribute if set in the blueprint.
    		if (blueprintDataSource.getOracleParams() != null) {
    			// The FAN flag is copied as it is, possibly null.
    			aglDatasource.setFanEnabled(blueprintDataSource.getOracleParams().getFanEnabled());
    		}

    		// Fetch out the JDBCConnectInfo and add it to the gridlink datasource binding.
    		JDBCConnectInfo jdbcConnectInfo = getJDBCConnectInfo(blueprintDataSource);
    		for (Database database : topology.getDatabases()) {
        		JDBCConnectInfo info = database.getJDBCConnectInfo(jdbcConnectInfo);
    			if (info != null) {
    				aglDatasource.setJDBCConnectInfo(info);
    				break;
    			}
    		}

    		// Add to the generated database.
    		if (aglDatasource.getJDBCConnectInfo() == null) {
    			getGeneratedDatabase().addJDBCConnectInfo(jdbcConnectInfo);
    			aglDatasource.setJDBCConnectInfo(jdbcConnectInfo);
    		}

    		// Remove the URL and user name from the blueprint and put the
    		// credential reference with the user name.
    		addAdditionalDBInfo(blueprintDataSource);
    		removeBlueprintJdbcUrl(blueprintDataSource);
			String username = removeBlueprintJdbcUser(blueprintDataSource);
			if (username != null) {
				aglDatasource.setCredentialRef("jdbc/" + username);
			}

    		// Fetch out the ons connect info and add it to the database section
    		if (onsNodeList != null) {
    			// ONS nodes become connect info, shared with any database already holding an equal
    			// node set, or else added to the generated database.
    			ONSConnectInfo onsConnectInfo = new ONSConnectInfo();
    			onsConnectInfo.addNodes(onsNodeList);

    			// Try to find if this ONS info is already defined. If not found
    			// it is a new item and is added to the topology.
        		for (Database database : topology.getDatabases()) {
            		ONSConnectInfo info = database.getONSConnectInfo(onsConnectInfo);
        			if (info != null) {
        				aglDatasource.setONSConnectInfo(info);
        				break;
        			}
        		}

        		// Add to the generated database.
        		if (aglDatasource.getONSConnectInfo() == null) {
        			getGeneratedDatabase().addONSConnectInfo(onsConnectInfo);
        			aglDatasource.setONSConnectInfo(onsConnectInfo);
        		}
    		}

    		datasource = aglDatasource;

    	} else {
    		// Any other type is only logged, and no binding is added.
    		log.severe("Unknown/Unsupported datasource type: {0}", 
    				new Object[] { blueprintDataSource.getType() });
    	}

    	// Add the data source binding to the topology, in place of one already present under its id.
    	if (datasource != null) {    		
       		// The data source name is set here for every type, since only the MDS branch set it
       		// above.
       		datasource.setDataSourceName(blueprintDataSource.getName());
       		String bindingId = datasource.getId();
    		topologyDomain.getDataSourceBindings().removeIf(binding -> bindingId.equals(binding.getId()));
    		topologyDomain.addDataSourceBinding(datasource);
    	}
    }

    /** 
     * Adds the JDBC Vendor information and Connect String based on the information set on
     * the blueprint datasource.
     * 
     * @param blueprintDataSource
     */
    private void addAdditionalDBInfo(JDBCSystemResource blueprintDataSource) {

        // Add the DB vendor and RCU connect string information to the matching databases.
    	JDBCConnectInfo jdbcConnectInfo = getJDBCConnectInfo(blueprintDataSource);
		// Only databases already holding matching connect info are touched. Callers add the info
		// before calling, so the generated database is included.
		for (Database database : topology.getDatabases()) {
    		JDBCConnectInfo info = database.getJDBCConnectInfo(jdbcConnectInfo);
			if (info != null)
			{
				// Vendor and RCU connect string are filled only when missing, so values already in
				// the model survive.
				if (database.getVendor() == null) {
					database.setVendor(getVendor(info));
				}

				if ((database.getRcuConnectString() == null) && (info.getURL() != null)) {
					String token = "@";
					// Every // is removed and the text after the first @ is kept. For example,
					// jdbc:oracle:thin:@//dbhost:1521/orcl gives dbhost:1521/orcl. A URL without @
					// is stored whole, with its // intact.
					String url = info.getURL().replace("//", "");
					int startIndex = url.indexOf(token);
					if (startIndex != -1) {
						database.setRcuConnectString(url.substring(startIndex+1));
					} else {
						database.setRcuConnectString(info.getURL());
					}
				}
			}
		}
    }

    /** 
     * tries to parse the connect info (derived from the data source driver class)
     * and return the vendor. This currently recognizes oracle, sqlserver, mysql and db2
     * 
     * @param info
     * @return vendor name, null if not recognizable
     */
    private Database.Vendor getVendor(JDBCConnectInfo info) {
    	
    	// Case-sensitive substring tests in a fixed order, where the first hit wins. A driver
    	// class containing both oracle and mysql counts as ORACLE. A class naming its vendor only
    	// in capitals, or an unknown vendor, gives null.
    	if (info.getDriverName() != null) {
    		if (info.getDriverName().contains("oracle")) {
    			return Database.Vendor.ORACLE;
    		}
    		else if (info.getDriverName().contains("mysql")) {
       			return Database.Vendor.MYSQL;
    		}
    		else if (info.getDriverName().contains("sqlserver")) {
    			return Database.Vendor.SQLSERVER;
    		}
    		else if (info.getDriverName().contains("db2")) {
    			return Database.Vendor.IBMDB2;
    		} else {
    			return null;
    		}
    	} else {
    		return null;
    	}
    }

    /** Remove the JDBC Connect URL from the blueprint data source
     * 
     * @param blueprintDataSource
     */
    private void removeBlueprintJdbcUrl(JDBCSystemResource blueprintDataSource) {
    	// Null driver params mean there is nothing to clear.
    	if (blueprintDataSource.getDriverParams() != null)
			blueprintDataSource.getDriverParams().setUrl(null);
    }

    /** Removes the first "user" driver property and returns its value, or null if none. */
    private String removeBlueprintJdbcUser(JDBCSystemResource blueprintDataSource) {
    	String username = null;
    	if (blueprintDataSource.getDriverParams() != null) {
    		List<Property> properties = blueprintDataSource.getDriverParams().getProperties();
    		if (properties != null) {
    			for (Property property : properties) {
    				if ("user".equals(property.getName())) {
    					// Leaving the loop right after the removal keeps the for-each from
    					// stepping through the changed list again.
    					properties.remove(property);
    					username = property.getValue();
    					break;
    				}
    			}
    		}
    	}
    	
    	return username;
    }
    /**
     * Extracts the JDBCConnectInfo parts from a blueprint JDBCSystemResource found in the domain
     * @param bpDataSource
     * @return
     */
    private JDBCConnectInfo getJDBCConnectInfo(JDBCSystemResource bpDataSource) {
        
        JDBCConnectInfo jdbcConnectInfo = new JDBCConnectInfo();
        // Driver name and URL are read as they stand, so this has to run before
        // removeBlueprintJdbcUrl clears the URL.
        jdbcConnectInfo.setDriverName(bpDataSource.getDriverParams().getDriverName());
        jdbcConnectInfo.setURL(bpDataSource.getDriverParams().getUrl());
        
        // Two phase commit marks the connect info as XA
        JDBCDataSourceParameters jdbcParams = bpDataSource.getDatasourceParams();
        GlobalTransactionProtocol protocol = 
        								(jdbcParams != null) ? jdbcParams.getGlobalTransactionProtocol() : null;
        // XA only for TWO_PHASE_COMMIT. Any other protocol, or none, gives false.
        if (protocol != null && protocol.equals(GlobalTransactionProtocol.TWO_PHASE_COMMIT)) {
            jdbcConnectInfo.setXA(true);
        }
        else {
            jdbcConnectInfo.setXA(false);
        }
        
        return jdbcConnectInfo;
    }

	/**
	 * Add all application entries found in domain to bp
	 * @param wlst domain
	 * @param offlineEnv true if offline
	 * @param version current version
	 * @param targetMap { GroupName => Set of Fully Qualified Cluster/Server Resources} 
	 * @throws FMWEnvSpecException
	 */
	private void updateBlueprintApplications(
			EmbeddedWLSTInvoker wlst,
			boolean offlineEnv, 
			String version,
			HashMap<String, Set<String>> targetMap) throws FMWEnvSpecException,
	        InterpreterException, PyErrorException {
	
	    final String METHOD = "updateBlueprintApplications";
	    log.entering(CLASS, METHOD, new Object[] { wlst, offlineEnv, version, targetMap });
        log.fine("FMWPLATFRM-08634");
	
	    // The APPLICATIONNAME token scopes attribute and target lookups to the current
	    // application.
	    Map<String, String> tokens = topologyDomain.getReservedKeywords();
	    AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.Application, offlineEnv, version);
	    List<String> applications = aliases.
	        getAliasValue(AliasName.Application_ListOfApplications, wlst, offlineEnv, tokens);
	    if (applications != null) {
	        Blueprint bp = getGeneratedBlueprint();
	        for (String application : applications) {
	            tokens.put("APPLICATIONNAME", application);
	            // Ids come from generateIdForName, so a second application with the same base id
	            // gets _1 appended.
	            Application modelApplication = bp.addApplication(generateIdForName(application, Application.class));
	            AnnotationHelper.discoverAnnotatedAttributes(wlst, modelApplication, offlineEnv, version, tokens);
	            List<String> targets =
	                    aliases.getAliasValue(AliasName.Application_Target, wlst, offlineEnv, tokens);
	            updateBlueprintAppSvcGroup(bp, modelApplication, targets, targetMap);
	            // The source path is rewritten after attribute discovery, replacing the mw home
	            // from domain-info.xml. With mw home /u01/mw, /u01/mw/apps/a.ear becomes
	            // $ORACLE_HOME$/apps/a.ear.
	            modelApplication.setSourcePath(tokenizeSourcePath(modelApplication.getSourcePath()));
	        }
	    }
	    log.exiting(CLASS, METHOD);
	}
	
	/**
	 * Add all library entries found in domain to bp
	 * @param wlst domain
	 * @param offlineEnv true if offline
	 * @param version current version
	 * @param targetMap { GroupName => Set of Fully Qualified Cluster/Server Resources} 
	 * @throws FMWEnvSpecException
	 */
	private void updateBlueprintLibraries(
			EmbeddedWLSTInvoker wlst, 
			boolean offlineEnv, 
			String version,
			HashMap<String, Set<String>> targetMap)
					throws FMWEnvSpecException, InterpreterException, PyErrorException {
	
	    final String METHOD = "updateBlueprintLibraries";
	    log.entering(CLASS, METHOD, new Object[] { wlst, offlineEnv, version, targetMap });
	
	    Map<String, String> tokens = topologyDomain.getReservedKeywords();
	    AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.Library, offlineEnv, version);
	    List<String> libraries =
	        aliases.getAliasValue(AliasName.Library_ListOfLibraries, wlst, offlineEnv, tokens);
	    if (libraries != null) {
	        Blueprint bp = getGeneratedBlueprint();
	        for (String library : libraries) {
	            // The LIBRARYNAME token scopes the lookups. Ids and source paths are handled as
	            // they are for applications.
	            tokens.put("LIBRARYNAME", library);
	            Library modelLibrary = bp.addLibrary(generateIdForName(library, Library.class));
	            AnnotationHelper.discoverAnnotatedAttributes(wlst, modelLibrary, offlineEnv, version, tokens);
	            List<String> targets =
	                    aliases.getAliasValue(AliasName.Library_Target, wlst, offlineEnv, tokens);
	            updateBlueprintAppSvcGroup(bp, modelLibrary, targets, targetMap);
	            modelLibrary.setSourcePath(tokenizeSourcePath(modelLibrary.getSourcePath()));
	        }
	    }
	    log.exiting(CLASS, METHOD);
	}


  /**
   * Reads capacity, max-threads and min-threads constraints, then fair-share, response-time and
   * context request classes, then work managers. Each is added to the generated blueprint and
   * grouped by its own targets. A null work-manager list returns before any constraint or request
   * class is read.
   */
  private void updateBlueprintWorkManagers(EmbeddedWLSTInvoker wlst,
                                           boolean offlineEnv,
                                           String version,
                                           HashMap<String, Set<String>> targetMap) throws FMWEnvSpecException, InterpreterException,
                                                                                          PyErrorException {
    final String METHOD = "updateBlueprintWorkManagers";
    log.entering(CLASS, METHOD, new Object[] { wlst, offlineEnv, version, targetMap });

    Blueprint bp = this.getGeneratedBlueprint();

    Map<String, String> tokens = this.topologyDomain.getReservedKeywords();
    AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.WorkManager, offlineEnv, version);

    List<String> workManagers = aliases.getAliasValue(AliasName.WorkManager_ListOfWorkManagers, wlst, offlineEnv, tokens);
    log.finer("WorkManager list: {0}", new Object[] { workManagers });

    if (workManagers == null) {
      return;
    }

    List<String> constraints =
      aliases.getAliasValue(AliasName.WorkManager_ListOfCapacityConstraints, wlst, offlineEnv, tokens);
    log.finer("Capacity Constraint list: {0}", new Object[] { constraints });

    if (constraints != null) {
      for (String constraint : constraints) {
        log.finer("Reading constraint: {0}", new Object[] { constraint });
        // The generated id is passed to addCapacityConstraint, after which setName and setId put
        // the raw WLST name on the object.
        CapacityConstraint modelCapConstraint =
          bp.addCapacityConstraint(this.generateIdForName(constraint, CapacityConstraint.class));
        // The same generated-id-then-raw-name pattern is repeated for every constraint and request
        // class below.
        modelCapConstraint.setName(constraint).setId(constraint);
        // The token is set after the object is created but before any alias lookup, which is all
        // that scoping needs.
        tokens.put("CAPACITYCONSTRAINT", constraint);

        AnnotationHelper.discoverAnnotatedAttributes(wlst, modelCapConstraint, offlineEnv, version, tokens);

        List<String> targets =
          aliases.getAliasValue(AliasName.WorkManager_ListOfCapacityTargets, wlst, offlineEnv, tokens);
        log.finer("Capacity Constraint targets: {0}", new Object[] { targets });
        this.updateBlueprintAppSvcGroup(bp, modelCapConstraint, targets, targetMap);
      }

    }

    // The constraints variable is reused for each kind, and each list is read with the tokens as
    // the previous kind left them.
    constraints =
      aliases.getAliasValue(AliasName.WorkManager_ListOfMaxThreadsConstraints, wlst, offlineEnv, tokens);
    log.finer("Max Threads Constraints list: {0}", new Object[] { constraints });

    if (constraints != null) {
      for (String constraint : constraints) {
        log.finer("Reading constraint: {0}", new Object[] { constraint });
        MaxThreadsConstraint modelMaxThreads =
          bp.addMaxThreadsConstraint(this.generateIdForName(constraint,
                                                            MaxThreadsConstraint.class));
        modelMaxThreads.setName(constraint).setId(constraint);
        tokens.put("MAXTHREADSCONSTRAINT", constraint);

        AnnotationHelper.discoverAnnotatedAttributes(wlst, modelMaxThreads, offlineEnv, version, tokens);

        List<String> targets =
          aliases.getAliasValue(AliasName.WorkManager_ListOfMaxThreadsConstraintTargets, wlst, offlineEnv,
                                      tokens);
        log.finer("Max Thread Constraint targets: {0}", new Object[] { targets });
        this.updateBlueprintAppSvcGroup(bp, modelMaxThreads, targets, targetMap);
      }
    }

    constraints =
      aliases.getAliasValue(AliasName.WorkManager_ListOfMinThreadsConstraints, wlst, offlineEnv, tokens);
    log.finest("Min Threads Constraints list: {0}", new Object[] { constraints });

    if (constraints != null) {
      for (String constraint : constraints) {
        log.finer("Reading constraint: {0}", new Object[] { constraint });
        MinThreadsConstraint modelMinThreads =
          bp.addMinThreadsConstraint(this.generateIdForName(constraint,
                                                            MinThreadsConstraint.class));
        modelMinThreads.setName(constraint).setId(constraint);
        tokens.put("MINTHREADSCONSTRAINT", constraint);

        AnnotationHelper.discoverAnnotatedAttributes(wlst, modelMinThreads, offlineEnv, version, tokens);

        List<String> targets =
          aliases.getAliasValue(AliasName.WorkManager_ListOfMinThreadsConstraintTargets, wlst, offlineEnv,
                                      tokens);
        log.finer("Min Thread Constraint targets: {0}", new Object[] { targets });
        this.updateBlueprintAppSvcGroup(bp, modelMinThreads, targets, targetMap);
      }
    }

    constraints =
      aliases.getAliasValue(AliasName.WorkManager_ListOfFairShareRequestClass, wlst, offlineEnv, tokens);
    log.finer("FairShare Request Class list: {0}", new Object[] { constraints });

    if (constraints != null) {
      for (String constraint : constraints) {
        log.finer("Reading constraint: {0}", new Object[] { constraint });
        tokens.put("FAIRSHAREREQUEST", constraint);
        FairShareRequestClass modelFairShare =
          bp.addFairShareRequestClass(this.generateIdForName(constraint,
                                                             FairShareRequestClass.class));
        modelFairShare.setName(constraint).setId(constraint);

        AnnotationHelper.discoverAnnotatedAttributes(wlst, modelFairShare, offlineEnv, version, tokens);

        List<String> targets =
          aliases.getAliasValue(AliasName.WorkManager_ListOfFairShareRequestClassTargets, wlst, offlineEnv,
                                      tokens);
        log.finer("FairShare Request Class targets: {0}", new Object[] { targets });
        this.updateBlueprintAppSvcGroup(bp, modelFairShare, targets, targetMap);
      }

    }

    constraints =
      aliases.getAliasValue(AliasName.WorkManager_ListOfResponseTimeRequestClass, wlst, offlineEnv, tokens);
    log.finer("Response Time Request Class list: {0}", new Object[] { constraints });

    if (constraints != null) {
      for (String constraint : constraints) {
        log.finer("Reading constraint: {0}", new Object[] { constraint });
        tokens.put("RESPONSETIMEREQUEST", constraint);
        ResponseTimeRequestClass modelResponseTime =
          bp.addResponseTimeRequestClass(this.generateIdForName(constraint,
                                                                ResponseTimeRequestClass.class));
        modelResponseTime.setName(constraint).setId(constraint);

        AnnotationHelper.discoverAnnotatedAttributes(wlst, modelResponseTime, offlineEnv, version, tokens);

        List<String> targets =
          aliases.getAliasValue(AliasName.WorkManager_ListOfResponseTimeRequestClassTargets, wlst, offlineEnv,
                                      tokens);
        log.finer("Response Time Request Class targets: {0}", new Object[] { targets });
        this.updateBlueprintAppSvcGroup(bp, modelResponseTime, targets, targetMap);
      }
    }

    constraints = aliases.getAliasValue(AliasName.WorkManager_ListOfContextRequestClass, wlst, offlineEnv, tokens);
    log.finer("Context Request Class list: {0}", new Object[] { constraints });

    if (constraints != null) {
      for (String constraint : constraints) {
        log.finer("Reading constraint: {0}", new Object[] { constraint });
        tokens.put("CONTEXTREQUEST", constraint);
        ContextRequestClass modelContextClass =
          bp.addContextRequestClass(this.generateIdForName(constraint,
                                                           ContextRequestClass.class));
        modelContextClass.setName(constraint).setId(constraint);
        // The empty case list is attached before the cases are read and filled afterwards. A
        // context class with no cases therefore ends with an empty list, not null.
        List<ContextCase> contextCases = new ArrayList<>();
        modelContextClass.setContextCases(contextCases);

        AnnotationHelper.discoverAnnotatedAttributes(wlst, modelContextClass, offlineEnv, version, tokens);

        List<String> contextRequestCases =
          aliases.getAliasValue(AliasName.WorkManager_ListOfContextRequestCases, wlst, offlineEnv, tokens);
        log.finer("Context Request Class cases list: {0}", new Object[] { contextRequestCases });
        if (contextRequestCases != null) {
          for (String contextRequestCase : contextRequestCases) {
            log.finer("Reading context request case: {0}", new Object[] { contextRequestCase });
            // CONTEXTCASE scopes each case under the current CONTEXTREQUEST.
            tokens.put("CONTEXTCASE", contextRequestCase);
            ContextCase contextCase = new ContextCase();
            contextCase.setName(contextRequestCase);
            AnnotationHelper.discoverAnnotatedAttributes(wlst, contextCase, offlineEnv, version, tokens);
            contextCases.add(contextCase);
          }
        }

        List<String> targets =
          aliases.getAliasValue(AliasName.WorkManager_ListOfContextRequestClassTargets, wlst, offlineEnv,
                                      tokens);
        log.finer("Context Request Class targets: {0}", new Object[] { targets });
        this.updateBlueprintAppSvcGroup(bp, modelContextClass, targets, targetMap);
      }
    }

    for (String workManager : workManagers) {
      log.finer("Reading work manager: {0}", new Object[] { workManager });
      // Work managers are added under a generated id, which setId then replaces with the raw name.
      WorkManager modelWorkManager = bp.addWorkManager(this.generateIdForName(workManager, WorkManager.class));
      modelWorkManager.setName(workManager).setId(workManager);

      tokens.put("WORKMANAGER", workManager);

      // The shutdown trigger is created when missing and filled before the work manager's own
      // attributes.
      WorkManagerShutdownTrigger shutdownTrigger = modelWorkManager.getShutdownTrigger();
      if (shutdownTrigger == null) {
        shutdownTrigger = new WorkManagerShutdownTrigger();
        modelWorkManager.setShutdownTrigger(shutdownTrigger);
      }

      AnnotationHelper.discoverAnnotatedAttributes(wlst, shutdownTrigger, offlineEnv, version, tokens);
      AnnotationHelper.discoverAnnotatedAttributes(wlst, modelWorkManager, offlineEnv, version, tokens);

      List<String> targets = aliases.getAliasValue(AliasName.WorkManager_Target, wlst, offlineEnv, tokens);

      this.updateBlueprintAppSvcGroup(bp, modelWorkManager, targets, targetMap);
    }

    log.exiting(CLASS, METHOD);
  }


  /**
   * Adds each startup class under a generated id, fills its attributes and groups it by its
   * targets. A null list adds nothing.
   */
  private void updateBlueprintStartupClasses(EmbeddedWLSTInvoker wlst, boolean offlineEnv, String version,
                                             HashMap<String, Set<String>> targetMap) throws FMWEnvSpecException, InterpreterException,
                                                                                            PyErrorException {
    final String METHOD = "updateBlueprintStartupClasses";
    log.entering(CLASS, METHOD, new Object[] { wlst, offlineEnv, version, targetMap });

    Map<String, String> tokens = this.topologyDomain.getReservedKeywords();
    AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.StartupClass, offlineEnv, version);

    List<String> startupClasses =
      aliases.getAliasValue(AliasName.StartupClass_ListOfStartupClasses, wlst, offlineEnv, tokens);
    if (startupClasses != null) {
      Blueprint bp = this.getGeneratedBlueprint();
      for (String startupClass : startupClasses) {
        tokens.put("STARTUPCLASS", startupClass);
        StartupClass modelStartupClass =
          bp.addStartupClass(this.generateIdForName(startupClass, StartupClass.class));
        AnnotationHelper.discoverAnnotatedAttributes(wlst, modelStartupClass, offlineEnv, version, tokens);

        List<String> targets = aliases.getAliasValue(AliasName.StartupClass_Target, wlst, offlineEnv, tokens);

        this.updateBlueprintAppSvcGroup(bp, modelStartupClass, targets, targetMap);
      }
    }
    log.exiting(CLASS, METHOD);
  }

  /**
   * Adds each shutdown class under a generated id, fills its attributes and groups it by its
   * targets. A null list adds nothing.
   */
  private void updateBlueprintShutdownClasses(EmbeddedWLSTInvoker wlst, boolean offlineEnv, String version,
                                              HashMap<String, Set<String>> targetMap) throws FMWEnvSpecException, InterpreterException,
                                                                                             PyErrorException {
    final String METHOD = "updateBlueprintShutdownClasses";
    log.entering(CLASS, METHOD, new Object[] { wlst, offlineEnv, version, targetMap });

    Map<String, String> tokens = this.topologyDomain.getReservedKeywords();
    AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.ShutdownClass, offlineEnv, version);

    List<String> shutdownClasses =
      aliases.getAliasValue(AliasName.ShutdownClass_ListOfShutdownClasses, wlst, offlineEnv, tokens);
    if (shutdownClasses != null) {
      Blueprint bp = this.getGeneratedBlueprint();
      for (String shutdownClass : shutdownClasses) {
        tokens.put("SHUTDOWNCLASS", shutdownClass);
        ShutdownClass modelShutdownClass =
          bp.addShutdownClass(this.generateIdForName(shutdownClass, ShutdownClass.class));
        AnnotationHelper.discoverAnnotatedAttributes(wlst, modelShutdownClass, offlineEnv, version, tokens);

        List<String> targets = aliases.getAliasValue(AliasName.ShutdownClass_Target, wlst, offlineEnv, tokens);

        this.updateBlueprintAppSvcGroup(bp, modelShutdownClass, targets, targetMap);
      }
    }
    log.exiting(CLASS, METHOD);
  }

  /**
   * Reads file stores, then JDBC stores. A store already present in the blueprint under its id is
   * reused and updated instead of added again. These use discoverAnnotatedSetters rather
   * than discoverAnnotatedAttributes.
   */
  private void updateBlueprintPersistentStores(EmbeddedWLSTInvoker wlst, boolean offlineEnv, String version,
                                               HashMap<String, Set<String>> targetMap) throws FMWEnvSpecException,
                                                                                              PyErrorException,
                                                                                              InterpreterException {
    final String METHOD = "updateBlueprintPersistentStores";
    log.entering(CLASS, METHOD, new Object[] { wlst, offlineEnv, version, targetMap });

    Map<String, String> tokens = this.topologyDomain.getReservedKeywords();
    AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.FileStore, offlineEnv, version);

    List<String> fileStores =
      aliases.getAliasValue(AliasName.FileStore_ListOfFileStores, wlst, offlineEnv, tokens);
    if (fileStores != null) {
      Blueprint bp = this.getGeneratedBlueprint();
      for (String fileStore : fileStores) {
        tokens.put("FILESTORE", fileStore);
        // An existing store is found by the id that getIdFromName derives from its name. Only when
        // none exists is a new, possibly suffixed id generated.
        FileStore modelFileStore = bp.getFileStore(EnvironmentUtils.getIdFromName(fileStore, FileStore.class));
        if (modelFileStore == null) {
          modelFileStore = bp.addFileStore(this.generateIdForName(fileStore, FileStore.class));
        }
        AnnotationHelper.discoverAnnotatedSetters(wlst, modelFileStore, offlineEnv, version, tokens);

        List<String> targets = aliases.getAliasValue(AliasName.FileStore_Targets, wlst, offlineEnv, tokens);

        this.updateBlueprintAppSvcGroup(bp, modelFileStore, targets, targetMap);
      }

    }

    // The same tokens map still carries FILESTORE into the JDBC store lookups, and JDBCSTORE
    // scopes each JDBC store.
    aliases = AliasEntries.getAliasEntries(AliasCategory.JDBCStore, offlineEnv, version);
    List<String> jdbcStores =
      aliases.getAliasValue(AliasName.JDBCStore_ListOfJDBCStores, wlst, offlineEnv, tokens);
    if (jdbcStores != null) {
      Blueprint bp = this.getGeneratedBlueprint();
      for (String jdbcStore : jdbcStores) {
        tokens.put("JDBCSTORE", jdbcStore);
        JdbcStore modelJdbcStore = bp.getJDBCStore(EnvironmentUtils.getIdFromName(jdbcStore, JdbcStore.class));
        if (modelJdbcStore == null) {
          modelJdbcStore = bp.addJDBCStore(this.generateIdForName(jdbcStore, JdbcStore.class));
        }
        // A store found from an earlier run holds the id of its DDL file's resource, which is reused.
        GenericFileSystemResource modelGenericFile = bp.getGenericFileSystemResource(modelJdbcStore.getCreateTableDDLFile());
        // Setter discovery can set the DDL field to the WLST path, which the block below turns
        // back into a resource id.
        AnnotationHelper.discoverAnnotatedSetters(wlst, modelJdbcStore, offlineEnv, version, tokens);

        List<String> targets = aliases.getAliasValue(AliasName.JDBCStore_Targets, wlst, offlineEnv, tokens);
        
        // The DDL file becomes a generic file system resource, and the store refers to it by id
        String ddlFileName = modelJdbcStore.getCreateTableDDLFile();
        if (!StringUtils.isEmpty(ddlFileName)) {
          // The DDL path is made canonical. For example, ddl/store.ddl with working directory
          // /u01/domain gives /u01/domain/ddl/store.ddl, and the resource id comes from the file
          // name store.ddl.
          File ddlFile = getCanonicalFile(ddlFileName);
          if (modelGenericFile == null) {
            modelGenericFile = bp.addGenericFileSystemResource(generateIdForName(ddlFile.getName(),
                                                                                 GenericFileSystemResource.class));
          }

          modelGenericFile.setBaseLocation(FileSystemResourceRelativeToType.CUSTOM);
          modelGenericFile.setFileSystemPath(ddlFile.getPath());

          // After this, the store refers to its DDL file only through the resource id.
          modelJdbcStore.setCreateTableDDLFile(modelGenericFile.getId());
          // The DDL resource is grouped with the same targets as its store, so both land in one
          // group.
          this.updateBlueprintAppSvcGroup(bp, modelGenericFile, targets, targetMap);
        }
        
        this.updateBlueprintAppSvcGroup(bp, modelJdbcStore, targets, targetMap);
      }
    }
    log.exiting(CLASS, METHOD);
  }
  
  /**
   * Resolves a path against the working directory and symbolic links. Either branch returns an
   * absolute file.
   */
  private File getCanonicalFile(String fileName) {
    File file = new File(fileName);
    try {
      file = file.getCanonicalFile(); 
    } catch (IOException ignore) {
      // fall back to the absolute path when the canonical one cannot be resolved
      file = file.getAbsoluteFile();
    }
    return file;
  }

  /**
   * Adds each path service to the blueprint, reusing one already present under its id. When
   * the domain's topology has a binding that refers to the service by name, the binding's settings
   * and tuning parameters are read as well. A null or empty list adds nothing.
   */
  private void updatePathServices(EmbeddedWLSTInvoker wlst, boolean offlineEnv, String version,
                                  HashMap<String, Set<String>> targetMap) throws FMWEnvSpecException,
                                                                                 PyErrorException,
                                                                                 InterpreterException {
    final String METHOD = "updatePathServices";
    log.entering(CLASS, METHOD, new Object[] { wlst, offlineEnv, version, targetMap });

    Map<String, String> tokens = topologyDomain.getReservedKeywords();
    AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.PathService, offlineEnv, version);
    List<String> pathServiceList = aliases.getAliasValue(AliasName.PathService_ListOfPathServices, wlst, offlineEnv, tokens);
    if (pathServiceList != null && pathServiceList.size() > 0) {
      Blueprint bp = this.getGeneratedBlueprint();
      for (String pathServiceName : pathServiceList) {
        log.finer("Discovering Path Service {0}", new Object[] { pathServiceName });
        tokens.put("PATHSERVICE", pathServiceName);
        PathService modelPathService = bp.getPathService(EnvironmentUtils.getIdFromName(pathServiceName, PathService.class));
        if (modelPathService == null) {
          modelPathService = bp.addPathService(this.generateIdForName(pathServiceName, PathService.class));
        }
        // Setters, not attributes, fill the blueprint entry.
        AnnotationHelper.discoverAnnotatedSetters(wlst, modelPathService, offlineEnv, version, tokens);
        PathServiceBinding modelPathServiceBinding = topologyDomain.getPathServiceBindingByResourceReference(pathServiceName);
        if (modelPathServiceBinding != null) {
          AnnotationHelper.discoverAnnotatedSetters(wlst, modelPathServiceBinding, offlineEnv, version, tokens);
          // Tuning parameters are read only when the binding already has a tuning section.
          if (modelPathServiceBinding.getTuningParameters() != null) {
            EnvironmentUtils.discoverAllTuningParameters(modelPathServiceBinding, wlst, offlineEnv, aliases,
                                                         version, tokens);
          }
        }
        List<String> targets = aliases.getAliasValue(AliasName.PathService_Targets, wlst, offlineEnv, tokens);
        log.finer("Path Service {0} targets = {1}", new Object[] { pathServiceName, targets });
        this.updateBlueprintAppSvcGroup(bp, modelPathService, targets, targetMap);
      }
    }
    log.exiting(CLASS, METHOD);
  }


    /**
     * Adds or refreshes each JMS server together with its message log file, its session pools and
     * their connection consumers. Topology bindings at any of these levels are only refreshed when
     * they already exist, never created. Targets group each server.
     */
    private void updateBlueprintJMSServers(EmbeddedWLSTInvoker wlst, boolean offlineEnv, String version,  HashMap<String, Set<String>> targetMap)
        throws FMWEnvSpecException, InterpreterException, PyErrorException {
        final String METHOD = "updateBlueprintJMSServers";
        log.entering(CLASS, METHOD, new Object[]{wlst, offlineEnv, version, targetMap});
        
        Map<String, String> tokens = topologyDomain.getReservedKeywords();
        AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.JMSServer, offlineEnv, version);
        // Three alias sets are used: servers, session pools and connection consumers. Each tuning
        // call uses the set for its own level.
        AliasEntries poolAliases = AliasEntries.getAliasEntries(AliasCategory.JMSSessionPool, offlineEnv, version);
        AliasEntries consumerAliases = AliasEntries.getAliasEntries(AliasCategory.JMSConnectionConsumer, offlineEnv, version);
        List<String> jmsServers = aliases.getAliasValue(AliasName.JMSServer_ListOfJmsServers, wlst, offlineEnv, tokens);
        if (jmsServers != null && jmsServers.size() > 0) {
            Blueprint bp = getGeneratedBlueprint();
            for (String jmsServer : jmsServers) {
                log.finer("Discovering JMS Server {0}", new Object[]{jmsServer});

                tokens.put("JMSSERVER", jmsServer);
                // An existing server is found by its derived id, and a new one gets a generated
                // id.
                JMSServer modelJmsServer = bp.getJMSServer(EnvironmentUtils.getIdFromName(jmsServer, JMSServer.class));
                if (modelJmsServer == null) {
                    modelJmsServer = bp.addJMSServer(generateIdForName(jmsServer, JMSServer.class));
                }
                AnnotationHelper.discoverAnnotatedSetters(wlst, modelJmsServer, offlineEnv, version, tokens);

                // message log file
                Boolean isPresent = aliases.getAliasValue(AliasName.JMSServer_JmsMessageLogFile, wlst, offlineEnv, tokens);
                // A present log file always becomes a new JMSMessageLogFile, replacing any earlier
                // one.
                if (isPresent != null && isPresent.booleanValue()) {
                    JMSMessageLogFile modelJMSMessageLogFile = new JMSMessageLogFile();
                    modelJmsServer.setMessageLogFile(modelJMSMessageLogFile);
                    AnnotationHelper.discoverAnnotatedSetters(wlst, modelJMSMessageLogFile, offlineEnv, version, tokens);
                }

                // The binding is looked up by the server's raw name. Without one, pool and
                // consumer bindings are skipped as well.
                JMSServerBinding modelJmsServerBinding = topologyDomain.getJmsServerBindingByResourceReference(jmsServer);
                if (modelJmsServerBinding != null) {
                    AnnotationHelper.discoverAnnotatedSetters(wlst, modelJmsServerBinding, offlineEnv, version, tokens);
                    if (modelJmsServerBinding.getTuningParameters() != null) {
                        EnvironmentUtils.discoverAllTuningParameters(modelJmsServerBinding, wlst, offlineEnv, aliases, version, tokens);
                    }
                }

                // process session pools
                List<String> sessionPools = poolAliases.getAliasValue(AliasName.JMSSessionPool_ListOfJmsSessionPools, wlst, offlineEnv, tokens);
                if (sessionPools != null && sessionPools.size() > 0) {
                    for (String sessionPool : sessionPools) {
                        log.finer("Discovering JMS Server {0} Session Pool {1}", new Object[]{jmsServer, sessionPool});
                        // JMSSERVER stays set while JMSSESSIONPOOL and JMSCONNECTIONCONSUMER
                        // change, so nested lookups resolve under the current server and pool.
                        tokens.put("JMSSESSIONPOOL", sessionPool);
                        
                        // Pools and consumers are looked up by raw name and created with that name
                        // as their id.
                        JMSSessionPool modelSessionPool = modelJmsServer.getSessionPool(sessionPool);
                        if (modelSessionPool == null) {
                            modelSessionPool = new JMSSessionPool();
                            modelSessionPool.setId(sessionPool);
                            modelJmsServer.addSessionPool(modelSessionPool);
                        }

                        AnnotationHelper.discoverAnnotatedSetters(wlst, modelSessionPool, offlineEnv, version, tokens);
                        
                        JMSSessionPoolBinding modelSessionPoolBinding = null;
                        if (modelJmsServerBinding != null) {
                            // Pool bindings are found only inside this server's binding.
                            modelSessionPoolBinding = modelJmsServerBinding.getSessionPoolBindingByResourceReference(sessionPool);
                            if (modelSessionPoolBinding != null) {
                                AnnotationHelper.discoverAnnotatedSetters(wlst, modelSessionPoolBinding, offlineEnv, version, tokens);
                                if (modelSessionPoolBinding.getTuningParameters() != null) {
                                    EnvironmentUtils.discoverAllTuningParameters(modelSessionPoolBinding, wlst, offlineEnv, poolAliases, version, tokens);
                                }
                            }
                        }

                        // process connection consumers
                        List<String> connConsumers = consumerAliases.getAliasValue(AliasName.JMSConnectionConsumer_ListOfJmsConnectionConsumers, wlst, offlineEnv, tokens);
                        if (connConsumers != null && connConsumers.size() > 0) {
                            for (String connConsumer : connConsumers) {
                                log.finer("Discovering JMS Server {0} Session Pool {1} Connection Consumer {2}", new Object[]{jmsServer, sessionPool, connConsumer});
                                tokens.put("JMSCONNECTIONCONSUMER", connConsumer);

                                // Consumers belong to the current pool object, so the same
                                // consumer name under two pools gives two entries.
                                JMSConnectionConsumer modelConnConsumer = modelSessionPool.getConnectionConsumer(connConsumer);
                                if (modelConnConsumer == null) {
                                    modelConnConsumer = new JMSConnectionConsumer();
                                    modelConnConsumer.setId(connConsumer);
                                    modelSessionPool.addConnectionConsumer(modelConnConsumer);
                                }
                                AnnotationHelper.discoverAnnotatedSetters(wlst, modelConnConsumer, offlineEnv, version, tokens);

                                // Consumer bindings are searched only inside the pool binding
                                // found above.
                                if (modelSessionPoolBinding != null) {
                                    JMSConnectionConsumerBinding modelConnConsumerBinding = modelSessionPoolBinding.getConnectionConsumerBindingByResourceReference(connConsumer);
                                    if (modelConnConsumerBinding != null) {
                                        AnnotationHelper.discoverAnnotatedSetters(wlst, modelConnConsumerBinding, offlineEnv, version, tokens);
                                        if (modelConnConsumerBinding.getTuningParameters() != null) {
                                            EnvironmentUtils.discoverAllTuningParameters(modelConnConsumerBinding, wlst, offlineEnv, consumerAliases, version, tokens);
                                        }
                                    }
                                }
                            }
                        }

                    }

                }

                // get all targets
                List<String> targets = aliases.getAliasValue(AliasName.JMSServer_Targets, wlst, offlineEnv, tokens);
                // Targets are read with the last pool and consumer tokens still in the map. Only
                // the server itself is grouped, not its pools.
                updateBlueprintAppSvcGroup(bp, modelJmsServer, targets, targetMap);
            }
        }
        
        // Calling getGeneratedBlueprint here creates and caches the blueprint even when no JMS
        // server was found.
        log.exiting(CLASS, METHOD, getGeneratedBlueprint());
    }

    /**
     * Adds or refreshes each JMS system resource, its subdeployments and its JMS module with every
     * child kind. It creates a JMS module binding in the topology domain and removes it again if
     * discovery leaves it empty.
     */
    private void updateBlueprintJMSSystemResources(EmbeddedWLSTInvoker wlst, boolean offlineEnv, String version, HashMap<String, Set<String>> targetMap)
        throws FMWEnvSpecException, InterpreterException, PyErrorException {
        final String METHOD = "updateBlueprintJMSSystemResources";
        log.entering(CLASS, METHOD, new Object[]{wlst, offlineEnv, version, targetMap});
        
        Map<String, String> tokens = topologyDomain.getReservedKeywords();
        
        AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.JMSSystemResource, offlineEnv, version);
        List<String> jmsSystemResourceList = aliases.getAliasValue(AliasName.JMSSystemResource_ListOfJmsSystemResources, wlst, offlineEnv, tokens);
        if (jmsSystemResourceList != null && jmsSystemResourceList.size() > 0) {
            Blueprint bp = getGeneratedBlueprint();
            for (String jmsSystemResource : jmsSystemResourceList) {
                log.finer("Discovering JMS System Resource {0}", new Object[]{jmsSystemResource});
                tokens.put("JMSSYSTEMRESOURCE", jmsSystemResource);
                
                // An existing resource is found by its derived id, and a new one gets a generated
                // id.
                JMSSystemResource modelJmsSystemResource = bp.getJMSSystemResource(EnvironmentUtils.getIdFromName(jmsSystemResource, JMSSystemResource.class));
                if (modelJmsSystemResource == null) {
                    modelJmsSystemResource = bp.addJMSSystemResource(generateIdForName(jmsSystemResource, JMSSystemResource.class));
                }
                AnnotationHelper.discoverAnnotatedSetters(wlst, modelJmsSystemResource, offlineEnv, version, tokens);
                
                // add binding for each jms system resource
                JMSModuleBinding modelJmsModuleBinding = topologyDomain.getJmsModuleBindingByResourceReference(jmsSystemResource);
                // A new binding is added to the domain before its contents are known, so the child
                // steps can add bindings to it. It is pruned below if nothing was found.
                if (modelJmsModuleBinding == null) {
                    modelJmsModuleBinding = new JMSModuleBinding();
                    modelJmsModuleBinding.setJmsModuleRef(jmsSystemResource);
                    topologyDomain.addJmsBinding(modelJmsModuleBinding);
                }
                // The module binding's own setters run before any child kind is read.
                AnnotationHelper.discoverAnnotatedSetters(wlst, modelJmsModuleBinding, offlineEnv, version, tokens);
                
                // subdeployment
                aliases = AliasEntries.getAliasEntries(AliasCategory.SubDeployment, offlineEnv, version);
                // aliases now holds the subdeployment set. It is switched to the module set, then
                // back to the system-resource set before the targets are read.
                List<String> subdeploymentNames = aliases.getAliasValue(AliasName.SubDeployment_ListOfSubDeployments, wlst, offlineEnv, tokens);
                if (subdeploymentNames != null && subdeploymentNames.size() > 0) {
                    for (String subdeploymentName : subdeploymentNames) {
                        tokens.put("SUBDEPLOYMENT", subdeploymentName);
                        // Subdeployments are looked up by raw name but created with the id
                        // <name>-subdeployment, so sd1 gives sd1-subdeployment.
                        SubDeployment modelSubDeployment = modelJmsSystemResource.getSubDeployment(subdeploymentName);
                        if (modelSubDeployment == null) {
                            modelSubDeployment = modelJmsSystemResource.addSubDeployment(subdeploymentName + "-subdeployment");
                        }
                        // Setters fill the subdeployment with SUBDEPLOYMENT set to the current
                        // name.
                        AnnotationHelper.discoverAnnotatedSetters(wlst, modelSubDeployment, offlineEnv, version, tokens);
                    }
                }

                // jms module
                aliases = AliasEntries.getAliasEntries(AliasCategory.JMSModule, offlineEnv, version);
                // Without a module flag, none of the child kinds are read, and the binding is
                // pruned unless it already holds child bindings or tuning.
                Boolean hasJMSModule = aliases.getAliasValue(AliasName.JMSModule_JmsModule, wlst, offlineEnv, tokens);
                if (hasJMSModule != null && hasJMSModule) {
                    JMSModule modelJMSModule = modelJmsSystemResource.getJmsModule();
                    if (modelJMSModule == null) {
                        modelJMSModule = new JMSModule();
                        // A new module's id is <resource>-module, so jmsres gives jmsres-module.
                        modelJMSModule.setId(jmsSystemResource + "-module");
                        modelJmsSystemResource.setJmsModule(modelJMSModule);
                    }
                    // The module's setters run before the child kinds, all of which receive the
                    // same binding and tokens.
                    AnnotationHelper.discoverAnnotatedSetters(wlst, modelJMSModule, offlineEnv, version, tokens);
                    
                    // connection factories
                    updateBlueprintConnectionFactories(modelJMSModule, modelJmsModuleBinding, wlst, offlineEnv, version, tokens);

                    // destination keys
                    updateBlueprintDestinationKeys(modelJMSModule, modelJmsModuleBinding, wlst, offlineEnv, version, tokens);

                    // distributed queues
                    updateBlueprintDistributedQueues(modelJMSModule, modelJmsModuleBinding, wlst, offlineEnv, version, tokens);

                    // distributed topics
                    updateBlueprintDistributedTopics(modelJMSModule, modelJmsModuleBinding, wlst, offlineEnv, version, tokens);

                    // foreign servers
                    updateBlueprintForeignServers(modelJMSModule, modelJmsModuleBinding, wlst, offlineEnv, version, tokens);

                    // queues
                    updateBlueprintQueues(modelJMSModule, modelJmsModuleBinding, wlst, offlineEnv, version, tokens);
                    
                    // quotas
                    updateBlueprintQuotas(modelJMSModule, modelJmsModuleBinding, wlst, offlineEnv, version, tokens);

                    // saf error handlings
                    updateBlueprintSafErrorHandlings(modelJMSModule, modelJmsModuleBinding, wlst, offlineEnv, version, tokens);
                    
                    // saf remote contexts
                    updateBlueprintSafRemoteContexts(modelJMSModule, modelJmsModuleBinding, wlst, offlineEnv, version, tokens);
                    
                    // saf imported destinations
                    updateBlueprintSafImportedDestinations(modelJMSModule, modelJmsModuleBinding, wlst, offlineEnv, version, tokens);
                    
                    // templates
                    updateBlueprintTemplates(modelJMSModule, modelJmsModuleBinding, wlst, offlineEnv, version, tokens);
                    
                    // topics
                    updateBlueprintTopics(modelJMSModule, modelJmsModuleBinding, wlst, offlineEnv, version, tokens);

                    // uniform distributed queues
                    updateBlueprintUniformDistributedQueues(modelJMSModule, modelJmsModuleBinding, wlst, offlineEnv, version, tokens);

                    // uniform distributed topics
                    updateBlueprintUniformDistributedTopics(modelJMSModule, modelJmsModuleBinding, wlst, offlineEnv, version, tokens);
                }
                
                // remove this binding if no data has been set
                if (isJmsModuleBindingEmpty(modelJmsModuleBinding)) {
                    // Removes only a binding with no child bindings of any kind and no tuning
                    // section, whether it was created here or loaded earlier.
                    topologyDomain.getJmsBindings().remove(modelJmsModuleBinding);
                }
                
                // get all targets
                aliases = AliasEntries.getAliasEntries(AliasCategory.JMSSystemResource, offlineEnv, version);
                // The alias set is switched back to the system-resource set, so targets are read
                // for the resource and not the module.
                List<String> targets = aliases.getAliasValue(AliasName.JMSSystemResource_Targets, wlst, offlineEnv, tokens);
                updateBlueprintAppSvcGroup(bp, modelJmsSystemResource, targets, targetMap);
            }
        }
        
        log.exiting(CLASS, METHOD);
    }

    /**
     * True only when all fourteen child binding lists are empty and there is no tuning section. A
     * single child binding of any kind keeps the module binding.
     */
    private boolean isJmsModuleBindingEmpty(JMSModuleBinding binding) {
        boolean result = false;
        
        if ((binding.getConnectionFactoryBindings().size() == 0) &&
            (binding.getDestinationKeyBindings().size() == 0) &&
            (binding.getDistributedQueueBindings().size() == 0) &&
            (binding.getDistributedTopicBindings().size() == 0) &&
            (binding.getForeignServerBindings().size() == 0) &&
            (binding.getQueueBindings().size() == 0) &&
            (binding.getQuotaBindings().size() == 0) &&
            (binding.getSafErrorHandlingBindings().size() == 0) &&
            (binding.getSafImportedDestinationBindings().size() == 0) &&
            (binding.getSafRemoteContextBindings().size() == 0) &&
            (binding.getTemplateBindings().size() == 0) &&
            (binding.getTopicBindings().size() == 0) &&
            (binding.getUniformDistributedQueueBindings().size() == 0) &&
            (binding.getUniformDistributedTopicBindings().size() == 0) &&
            (binding.getTuningParameters() == null)) {
            result = true;
        }

        return result;
    }

    /**
     * Adds or refreshes each connection factory in the module by raw name, and refreshes its
     * binding, with tuning parameters when the binding already has a tuning section. No binding is
     * ever created here.
     */
    private void updateBlueprintConnectionFactories(JMSModule modelJmsModule, JMSModuleBinding modelJmsModuleBinding,
            EmbeddedWLSTInvoker wlst, boolean offlineEnv, String version, Map<String, String> tokens)
            throws FMWEnvSpecException, InterpreterException, PyErrorException {
        final String METHOD = "updateBlueprintConnectionFactories";
        log.entering(CLASS, METHOD, new Object[]{wlst, offlineEnv, version});
        
        AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.JMSConnectionFactory, offlineEnv, version);
        List<String> connectionFactoryNames = aliases.getAliasValue(AliasName.JMSConnectionFactory_ListOfConnectionFactories, wlst,
                offlineEnv, tokens);
        if (connectionFactoryNames != null && connectionFactoryNames.size() > 0) {
            for (String connFactoryName : connectionFactoryNames) {
                log.finer("Discovering JMS Connection Factory {0}", new Object[] {connFactoryName});
                // CONNECTIONFACTORY is added to the tokens the caller passed, which still hold the
                // JMS system resource name.
                tokens.put("CONNECTIONFACTORY", connFactoryName);
                
                // Factories are keyed by raw name inside the module, and a new one takes that name
                // as its id.
                ConnectionFactory modelConnFactory = modelJmsModule.getConnectionFactory(connFactoryName);
                if (modelConnFactory == null) {
                    modelConnFactory = new ConnectionFactory();
                    modelConnFactory.setId(connFactoryName);
                    modelJmsModule.addConnectionFactory(modelConnFactory);
                }
                AnnotationHelper.discoverAnnotatedSetters(wlst, modelConnFactory, offlineEnv, version, tokens);
                
                // Only a binding already in the module binding is refreshed.
                ConnectionFactoryBinding modelConnFactoryBinding = modelJmsModuleBinding.getConnectionFactoryBindingByResourceReference(connFactoryName);
                if (modelConnFactoryBinding != null) {
                    AnnotationHelper.discoverAnnotatedSetters(wlst, modelConnFactoryBinding, offlineEnv, version, tokens);
                    if (modelConnFactoryBinding.getTuningParameters() != null) {
                        EnvironmentUtils.discoverAllTuningParameters(modelConnFactoryBinding, wlst, offlineEnv, aliases, version, tokens);
                    }
                }
            }
        }
        
        log.exiting(CLASS, METHOD);
    }
    
    /**
     * Adds or refreshes each destination key in the module by raw name, and refreshes an existing
     * binding along with its tuning section. No binding is created.
     */
    private void updateBlueprintDestinationKeys(JMSModule modelJmsModule, JMSModuleBinding modelJmsModuleBinding,
            EmbeddedWLSTInvoker wlst, boolean offlineEnv, String version, Map<String, String> tokens)
            throws FMWEnvSpecException, InterpreterException, PyErrorException {
        final String METHOD = "updateBlueprintDestinationKeys";
        log.entering(CLASS, METHOD, new Object[]{wlst, offlineEnv, version});
        
        AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.JMSDestinationKey, offlineEnv, version);
        List<String> destinationKeyNames = aliases.getAliasValue(AliasName.JMSDestinationKey_ListOfDestinationKeys, wlst,
                offlineEnv, tokens);
        if (destinationKeyNames != null && destinationKeyNames.size() > 0) {
            for (String destinationKeyName : destinationKeyNames) {
                log.finer("Discovering JMS Destination Key {0}", new Object[] {destinationKeyName});
                tokens.put("DESTINATIONKEY", destinationKeyName);
                
                DestinationKey modelDestinationKey = modelJmsModule.getDestinationKey(destinationKeyName);
                if (modelDestinationKey == null) {
                    modelDestinationKey = new DestinationKey();
                    modelDestinationKey.setId(destinationKeyName);
                    modelJmsModule.addDestinationKey(modelDestinationKey);
                }
                AnnotationHelper.discoverAnnotatedSetters(wlst, modelDestinationKey, offlineEnv, version, tokens);
                
                DestinationKeyBinding modelDestKeyBinding = modelJmsModuleBinding.getDestinationKeyBindingByResourceReference(destinationKeyName);
                if (modelDestKeyBinding != null) {
                    AnnotationHelper.discoverAnnotatedSetters(wlst, modelDestKeyBinding, offlineEnv, version, tokens);
                    if (modelDestKeyBinding.getTuningParameters() != null) {
                        EnvironmentUtils.discoverAllTuningParameters(modelDestKeyBinding, wlst, offlineEnv, aliases, version, tokens);
                    }
                }
            }
        }
        
        log.exiting(CLASS, METHOD);
    }


  /**
   * Adds or refreshes each distributed queue and its members. Bindings for the queue and its
   * members are refreshed when present and never created.
   */
  private void updateBlueprintDistributedQueues(final JMSModule modelJmsModule,
                                                final JMSModuleBinding modelJmsModuleBinding,
                                                final EmbeddedWLSTInvoker wlst,
                                                final boolean offlineEnv,
                                                final String version,
                                                final Map<String, String> tokens) throws FMWEnvSpecException, InterpreterException, PyErrorException {
    final String METHOD = "updateBlueprintDistributedQueues";
    log.entering(CLASS, METHOD, new Object[] { wlst, offlineEnv, version });

    AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.JMSDistributedQueue, offlineEnv, version);
    List<String> distributedQueueNames = aliases.getAliasValue(AliasName.JMSDistributedQueue_ListOfDistributedQueues, wlst, offlineEnv, tokens);
    if (distributedQueueNames != null && distributedQueueNames.size() > 0) {
      for (String distributedQueueName : distributedQueueNames) {
        log.finer("Discovering JMS Distributed Queue {0}", new Object[] { distributedQueueName });
        tokens.put("DISTRIBUTEDQUEUE", distributedQueueName);
        
        // Queues are keyed by raw name, and a new one takes that name as its id.
        DistributedQueue modelDistributedQueue = modelJmsModule.getDistributedQueue(distributedQueueName);
        if (modelDistributedQueue == null) {
          modelDistributedQueue = new DistributedQueue();
          modelDistributedQueue.setId(distributedQueueName);
          modelJmsModule.addDistributedQueue(modelDistributedQueue);
        }  
        AnnotationHelper.discoverAnnotatedSetters(wlst, modelDistributedQueue, offlineEnv, version, tokens);
            
        // Bindings
        DistributedQueueBinding modelDistQueueBinding = modelJmsModuleBinding.getDistributedQueueBindingByResourceReference(distributedQueueName);
        if (modelDistQueueBinding != null) {
          AnnotationHelper.discoverAnnotatedSetters(wlst, modelDistQueueBinding, offlineEnv, version, tokens);
          // Perform tuning parameter discovery
          if (modelDistQueueBinding.getTuningParameters() != null) {
            EnvironmentUtils.discoverAllTuningParameters(modelDistQueueBinding, wlst, offlineEnv, aliases, version, tokens);
          }
        }
        
        // aliases is switched to the member set here and stays switched for the rest of the
        // method.
        aliases = AliasEntries.getAliasEntries(AliasCategory.JMSDistributedQueueMember, offlineEnv, version);
        List<String> memberNames = aliases.getAliasValue(AliasName.JMSDistributedQueueMember_ListOfDistributedQueueMembers, wlst, offlineEnv, tokens);
        if (memberNames != null && memberNames.size() > 0) {
          for (String memberName : memberNames) {
            log.finer("Discovering JMS Distributed Queue {0} member {1}", new Object[] { distributedQueueName, memberName });
            tokens.put("DISTRIBUTEDQUEUEMEMBER", memberName);
            
            DistributedQueueMember modelMember = modelDistributedQueue.getMember(memberName);
            if (modelMember == null) {
              modelMember = new DistributedQueueMember();
              // Members are found by raw name but created with the id <name>-member, so ms1 gives
              // ms1-member.
              modelMember.setId(memberName + "-member");
              modelDistributedQueue.addMember(modelMember);
            }
            
            AnnotationHelper.discoverAnnotatedSetters(wlst, modelMember, offlineEnv, version, tokens);
            // Member bindings are searched only when the queue itself has a binding.
            if (modelDistQueueBinding != null) {
              DistributedQueueMemberBinding modelMemberBinding = modelDistQueueBinding.getMemberBindingByResourceReference(memberName);
              if (modelMemberBinding != null) {
                AnnotationHelper.discoverAnnotatedSetters(wlst, modelMemberBinding, offlineEnv, version, tokens);
                // Perform tuning parameter discovery
                if (modelMemberBinding.getTuningParameters() != null) {
                  EnvironmentUtils.discoverAllTuningParameters(modelMemberBinding, wlst, offlineEnv, aliases, version, tokens);
                }
              }
            }
          }
        }
      }
    }
    log.exiting(CLASS, METHOD);
  }
  
  /**
   * Adds or refreshes each distributed topic and its members. Bindings for the topic and its
   * members are refreshed when present and never created.
   */
  private void updateBlueprintDistributedTopics(final JMSModule modelJmsModule,
                                                final JMSModuleBinding modelJmsModuleBinding,
                                                final EmbeddedWLSTInvoker wlst,
                                                final boolean offlineEnv,
                                                final String version,
                                                final Map<String, String> tokens) throws FMWEnvSpecException, InterpreterException, PyErrorException {
    final String METHOD = "updateBlueprintDistributedTopics";
    log.entering(CLASS, METHOD, new Object[] { wlst, offlineEnv, version });

    AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.JMSDistributedTopic, offlineEnv, version);
    List<String> distributedTopicNames = aliases.getAliasValue(AliasName.JMSDistributedTopic_ListOfDistributedTopics, wlst, offlineEnv, tokens);
    if (distributedTopicNames != null && distributedTopicNames.size() > 0) {
      for (String distributedTopicName : distributedTopicNames) {
        log.finer("Discovering JMS Distributed Topic {0}", new Object[] { distributedTopicName });
        tokens.put("DISTRIBUTEDTOPIC", distributedTopicName);
        
        DistributedTopic modelDistributedTopic = modelJmsModule.getDistributedTopic(distributedTopicName);
        if (modelDistributedTopic == null) {
          modelDistributedTopic = new DistributedTopic();
          modelDistributedTopic.setId(distributedTopicName);
          modelJmsModule.addDistributedTopic(modelDistributedTopic);
        }  
        AnnotationHelper.discoverAnnotatedSetters(wlst, modelDistributedTopic, offlineEnv, version, tokens);
            
        // Bindings
        DistributedTopicBinding modelDistTopicBinding = modelJmsModuleBinding.getDistributedTopicBindingByResourceReference(distributedTopicName);
        if (modelDistTopicBinding != null) {
          AnnotationHelper.discoverAnnotatedSetters(wlst, modelDistTopicBinding, offlineEnv, version, tokens);
          // Perform tuning parameter discovery
          if (modelDistTopicBinding.getTuningParameters() != null) {
            EnvironmentUtils.discoverAllTuningParameters(modelDistTopicBinding, wlst, offlineEnv, aliases, version, tokens);
          }
        }
        
        // aliases is switched to the topic-member set and stays switched for the rest of the
        // method.
        aliases = AliasEntries.getAliasEntries(AliasCategory.JMSDistributedTopicMember, offlineEnv, version);
        List<String> memberNames = aliases.getAliasValue(AliasName.JMSDistributedTopicMember_ListOfDistributedTopicMembers, wlst, offlineEnv, tokens);
        if (memberNames != null && memberNames.size() > 0) {
          for (String memberName : memberNames) {
            log.finer("Discovering JMS Distributed Topic {0} member {1}", new Object[] { distributedTopicName, memberName });
            tokens.put("DISTRIBUTEDTOPICMEMBER", memberName);
            
            DistributedTopicMember modelMember = modelDistributedTopic.getMember(memberName);
            if (modelMember == null) {
              modelMember = new DistributedTopicMember();
              // A new member gets the id <name>-member, while lookup uses the raw name.
              modelMember.setId(memberName + "-member");
              modelDistributedTopic.addMember(modelMember);
            }
            
            AnnotationHelper.discoverAnnotatedSetters(wlst, modelMember, offlineEnv, version, tokens);
            if (modelDistTopicBinding != null) {
              DistributedTopicMemberBinding modelMemberBinding = modelDistTopicBinding.getMemberBindingByResourceReference(memberName);
              if (modelMemberBinding != null) {
                AnnotationHelper.discoverAnnotatedSetters(wlst, modelMemberBinding, offlineEnv, version, tokens);
                // Perform tuning parameter discovery
                if (modelMemberBinding.getTuningParameters() != null) {
                  EnvironmentUtils.discoverAllTuningParameters(modelMemberBinding, wlst, offlineEnv, aliases, version, tokens);
                }
              }
            }
          }
        }
      }
    }
    log.exiting(CLASS, METHOD);
  }
  
  /**
   * Adds or refreshes each foreign server and resolves its connection URL to a topology service
   * and JNDI endpoint. It builds or refreshes the server's binding with a credential reference,
   * then handles foreign connection factories and destinations. The binding is removed again when
   * it ends up holding nothing but its name.
   */
  private void updateBlueprintForeignServers(final JMSModule modelJmsModule,
                                             final JMSModuleBinding modelJmsModuleBinding,
                                             final EmbeddedWLSTInvoker wlst,
                                             final boolean offlineEnv,
                                             final String version,
                                             final Map<String, String> tokens) throws FMWEnvSpecException, InterpreterException, PyErrorException {
    final String METHOD = "updateBlueprintForeignServers";
    log.entering(CLASS, METHOD, new Object[] { wlst, offlineEnv, version });

    AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.JMSForeignServer, offlineEnv, version);
    List<String> foreignServerNames = aliases.getAliasValue(AliasName.JMSForeignServer_ListOfForeignServers, wlst, offlineEnv, tokens);
   if (foreignServerNames != null && foreignServerNames.size() > 0) {
      for (String foreignServerName : foreignServerNames) {
        log.finer("Discovering Foreign Server {0}", new Object[] { foreignServerName });
        tokens.put("FOREIGNSERVER", foreignServerName);
        
        // Model
        ForeignServer modelForeignServer = modelJmsModule.getForeignServer(foreignServerName);
        if (modelForeignServer == null) {
          modelForeignServer = new ForeignServer();
          modelForeignServer.setId(foreignServerName);
          modelJmsModule.addForeignServer(modelForeignServer);
        }  
        // Setters fill the blueprint foreign server with FOREIGNSERVER scoping the lookups.
        AnnotationHelper.discoverAnnotatedSetters(wlst, modelForeignServer, offlineEnv, version, tokens);
            
        // Bindings
        String connectionUrl = aliases.getAliasValue(AliasName.JMSForeignServer_ConnectionURL, wlst, offlineEnv, tokens);
        Service foreignServerService = null;
        URLEndpoint foreignServerEndpoint = null;
        // An empty URL means no service or endpoint, and a new binding then gets null references.
        if (!StringUtils.isEmpty(connectionUrl)) {
          // getService reuses any topology service that has a JNDI endpoint with exactly this URL,
          // and otherwise adds <name>-service. getURLEndpoint does the same for the endpoint,
          // naming a new one <name>-endpoint.
          foreignServerService = getService(foreignServerName, URLEndpoint.UrlType.JNDI, connectionUrl);
          foreignServerEndpoint = getURLEndpoint(foreignServerService, foreignServerName, URLEndpoint.UrlType.JNDI, connectionUrl);
        }
        
        ForeignServerBinding modelForeignServerBinding = modelJmsModuleBinding.getForeignServerBindingByResourceReference(foreignServerName);
        // Only a new binding gets the service and endpoint. An existing binding keeps the
        // references it already had.
        if (modelForeignServerBinding == null) {
          modelForeignServerBinding = new ForeignServerBinding();
          modelForeignServerBinding.setForeignServerRef(foreignServerName);
          modelForeignServerBinding.setServiceRef(foreignServerService);
          modelForeignServerBinding.setServiceEndpointRef(foreignServerEndpoint);
          modelJmsModuleBinding.addForeignServerBinding(modelForeignServerBinding);
        }
        // Setters fill the binding whether it is new or existing.
        AnnotationHelper.discoverAnnotatedSetters(wlst, modelForeignServerBinding, offlineEnv, version, tokens);
        
        // Handle foreign server "properties"
        List<String> jndiPropertyDirectoryNames = aliases.getAliasValue(AliasName.JMSForeignServer_ListOfJNDIProperties, wlst, offlineEnv, tokens);
        if (jndiPropertyDirectoryNames != null && jndiPropertyDirectoryNames.size() > 0) {
          for (String jndiPropertyDirectoryName : jndiPropertyDirectoryNames) {
            log.finer("Discovering Foreign Server {0} JNDIProperty directory {1}", new Object[] { foreignServerName, jndiPropertyDirectoryName });
            tokens.put("FOREIGNJNDIPROPERTY", jndiPropertyDirectoryName);
            
            // Each JNDI property directory gives one key and one value. A pair with either part
            // empty is skipped, and an existing key has its value replaced.
            String propertyKey = aliases.getAliasValue(AliasName.JMSForeignServer_JNDIProperty_Key, wlst, offlineEnv, tokens);
            String propertyValue = aliases.getAliasValue(AliasName.JMSForeignServer_JNDIProperty_Value, wlst, offlineEnv, tokens);
            if (!StringUtils.isEmpty(propertyKey) && !StringUtils.isEmpty(propertyValue)) {
              Property modelProperty = modelForeignServer.getJndiProperty(propertyKey);
              if (modelProperty == null) {
                 modelForeignServer.addJndiProperty(propertyKey, propertyValue);
               }
              else {
                modelProperty.setValue(propertyValue);
              }
            }
          }
        }
 
        String username = null;
        // The principal property is moved out of the JNDI properties into username, which then
        // names the credential reference.
        Property userProp = modelForeignServer.getJndiProperty("java.naming.security.principal");
        if (userProp != null) {
          username = userProp.getValue();
          modelForeignServer.removeJndiProperty("java.naming.security.principal");
        }
        
        // Use a placeholder password when the credentials property exists but no encrypted value was found
        String passwordEncrypted = aliases.getAliasValue(AliasName.JMSForeignServer_JNDIPropertiesCredentialEncrypted, wlst, offlineEnv, tokens);
        // The credentials property never stays in the model. When it exists but no encrypted value
        // was read, the placeholder still makes getCredentialRef produce a reference.
        Property credProp = modelForeignServer.getJndiProperty("java.naming.security.credentials");
        if (credProp != null) {
          // Always remove it from the model.  Get the actual (encrypted) value or placeholder
          modelForeignServer.removeJndiProperty("java.naming.security.credentials");
          if (StringUtils.isEmpty(passwordEncrypted)) {
            passwordEncrypted = "<placeholder>";
          }
        }
        // Example: principal admin gives jms/admin. No principal but a password gives
        // jms/<server>-credential, and neither gives null.
        String credentialRef = getCredentialRef("jms", foreignServerName, username, passwordEncrypted);
        modelForeignServerBinding.setCredentialRef(credentialRef);
 
      
        // Foreign Connection Factory
        aliases = AliasEntries.getAliasEntries(AliasCategory.JMSForeignConnectionFactory, offlineEnv, version);
        // aliases now holds the foreign connection factory set, and FOREIGNSERVER stays in the
        // tokens to scope the factories.
        List<String> foreignConnectionFactoryNames = aliases.getAliasValue(AliasName.JMSForeignConnectionFactory_ListOfForeignConnectionFactories, wlst, offlineEnv, tokens);
        if (foreignConnectionFactoryNames != null && foreignConnectionFactoryNames.size() > 0) {
          for (String foreignConnectionFactoryName : foreignConnectionFactoryNames) {
            log.finer("Discovering Foreign Server {0} Foreign Connection Factory {1}", new Object[] { foreignServerName, foreignConnectionFactoryName });
            tokens.put("FOREIGNCONNECTIONFACTORY", foreignConnectionFactoryName);
            
            // Model
            ForeignConnectionFactory modelForeignConnFactory = modelForeignServer.getForeignConnectionFactory(foreignConnectionFactoryName);
            if (modelForeignConnFactory == null) {
              modelForeignConnFactory = new ForeignConnectionFactory();
              modelForeignConnFactory.setId(foreignConnectionFactoryName);
              modelForeignServer.addForeignConnectionFactory(modelForeignConnFactory);
            }
            AnnotationHelper.discoverAnnotatedSetters(wlst, modelForeignConnFactory, offlineEnv, version, tokens);

            // ForeignConnectionFactoryBinding
            String connFactoryUsername = aliases.getAliasValue(AliasName.JMSForeignConnectionFactory_Username, wlst, offlineEnv, tokens);
            String connFactoryPasswordEncrypted = aliases.getAliasValue(AliasName.JMSForeignConnectionFactory_PasswordEncrypted, wlst, offlineEnv, tokens);
            String connFactoryCredentialRef = getCredentialRef("jms", foreignConnectionFactoryName, connFactoryUsername, connFactoryPasswordEncrypted);

            // Bindings
            ForeignConnectionFactoryBinding modelConnFactoryBinding = modelForeignServerBinding.getForeignConnectionFactoryBinding(foreignConnectionFactoryName);
            // A factory with no stored binding gets one only when a credential reference results,
            // that is, when a username or encrypted password was read. An existing binding always
            // has its reference replaced, even with null, and also gets tuning.
            if (modelConnFactoryBinding == null) {
              if (!StringUtils.isEmpty(connFactoryCredentialRef)) {
                modelConnFactoryBinding = new ForeignConnectionFactoryBinding();
                modelConnFactoryBinding.setForeignConnectionFactoryRef(foreignConnectionFactoryName);
                modelConnFactoryBinding.setCredentialRef(connFactoryCredentialRef);
                AnnotationHelper.discoverAnnotatedSetters(wlst, modelConnFactoryBinding, offlineEnv, version, tokens);
                modelForeignServerBinding.addForeignConnectionFactoryBinding(modelConnFactoryBinding);
              }
            }
            else { 
              modelConnFactoryBinding.setCredentialRef(connFactoryCredentialRef);
              AnnotationHelper.discoverAnnotatedSetters(wlst, modelConnFactoryBinding, offlineEnv, version, tokens);

              // Perform tuning parameter discovery
              if (modelConnFactoryBinding.getTuningParameters() != null) {
                EnvironmentUtils.discoverAllTuningParameters(modelConnFactoryBinding, wlst, offlineEnv, aliases, version, tokens);
              }
            }
          }
        }
        
        // Foreign Destination
        aliases = AliasEntries.getAliasEntries(AliasCategory.JMSForeignDestination, offlineEnv, version);
        List<String> foreignDestinationNames = aliases.getAliasValue(AliasName.JMSForeignDestination_ListOfForeignDestinations, wlst, offlineEnv, tokens);
        if (foreignDestinationNames != null && foreignDestinationNames.size() > 0) {
          for (String foreignDestinationName : foreignDestinationNames) {
            log.finer("Discovering Foreign Server {0} Foreign Destination {1}", new Object[] { foreignServerName, foreignDestinationName });
            
            // A name containing a slash goes into the token wrapped in parentheses, so jms/dest1
            // becomes (jms/dest1). Model lookups still use the raw name.
            if (foreignDestinationName.contains("/")) {
              tokens.put("FOREIGNDESTINATION", "(" + foreignDestinationName + ")");
            } else {
              tokens.put("FOREIGNDESTINATION", foreignDestinationName);
            }
            
            // Model
            ForeignDestination modelDestination = modelForeignServer.getForeignDestination(foreignDestinationName);
            if (modelDestination == null) {
              modelDestination = new ForeignDestination();
              modelDestination.setId(foreignDestinationName);
              modelForeignServer.addForeignDestination(modelDestination);
            }  
            // Setters fill the destination with the possibly wrapped token.
            AnnotationHelper.discoverAnnotatedSetters(wlst, modelDestination, offlineEnv, version, tokens);
            
            // Bindings
            ForeignDestinationBinding modelDestBinding = modelForeignServerBinding.getForeignDestinationBindingByResourceReference(foreignDestinationName);
            // Only an existing destination binding is refreshed. None is created here.
            if (modelDestBinding != null) {
              AnnotationHelper.discoverAnnotatedSetters(wlst, modelDestBinding, offlineEnv, version, tokens);
              // Perform tuning parameter discovery
              if (modelDestBinding.getTuningParameters() != null) {
                EnvironmentUtils.discoverAllTuningParameters(modelDestBinding, wlst, offlineEnv, aliases, version, tokens);
              }
            }
          }
        }
        
        // If there is nothing here (other than name), remove it from the tree
        if (isEmpty(modelForeignServerBinding)) {
          modelJmsModuleBinding.removeForeignServerBinding(modelForeignServerBinding);
        }
      }
    }    
    log.exiting(CLASS, METHOD);
  }   
  
  /**
   * True when the binding has no endpoint reference, no credential reference, no JNDI properties
   * and no factory or destination bindings. Its service reference is not examined.
   */
  private boolean isEmpty(ForeignServerBinding binding) {
    boolean result = false;
    if (binding.getServiceEndpointRef() == null &&
        binding.getServiceEndpointRef() == null &&
        StringUtils.isEmpty(binding.getCredentialRef()) &&
        binding.getJndiProperties().size() == 0 &&
        binding.getForeignConnectionFactoryBindings().size() == 0 &&
        binding.getForeignDestinationBindings().size() == 0) {
      result = true;
    }
    return result;     
  }   

    
    /**
     * Adds or refreshes each queue in the module, and refreshes an existing queue binding along
     * with its tuning section. No binding is created.
     */
    private void updateBlueprintQueues(JMSModule modelJmsModule, JMSModuleBinding modelJmsModuleBinding, 
        EmbeddedWLSTInvoker wlst, boolean offlineEnv, String version, Map<String, String> tokens) throws FMWEnvSpecException, InterpreterException, PyErrorException {
        final String METHOD = "updateBlueprintQueues";
        log.entering(CLASS, METHOD, new Object[] { wlst, offlineEnv, version });

        AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.JMSQueue, offlineEnv, version);
        List<String> queueNames = aliases.getAliasValue(AliasName.JMSQueue_ListOfQueues, wlst, offlineEnv, tokens);
        if (queueNames != null && queueNames.size() > 0) {
            for (String queueName : queueNames) {
                //Queue 
                log.finer("Discovering JMS Queue {0}", new Object[] { queueName });
                // Names containing a slash are wrapped in parentheses for the token, as with
                // foreign destinations, so jms/q1 gives (jms/q1).
                if (queueName.contains("/")) {
                    tokens.put("QUEUE", "("+queueName+")");
                } else {
                    tokens.put("QUEUE", queueName);
                }

                //Blueprint
                Queue modelQueue = modelJmsModule.getQueue(queueName);
                // The model entry is keyed by the unwrapped name.
                if (modelQueue == null) {
                    modelQueue = new Queue();
                    modelQueue.setId(queueName);
                    modelJmsModule.addQueue(modelQueue);
                }
                AnnotationHelper.discoverAnnotatedSetters(wlst, modelQueue, offlineEnv, version, tokens);

                //Binding
                QueueBinding modelQueueBinding = modelJmsModuleBinding.getQueueBindingByResourceReference(queueName);
                //If update/cleanup, Binding may not exist
                if (modelQueueBinding != null) {
                    AnnotationHelper.discoverAnnotatedSetters(wlst, modelQueueBinding, offlineEnv, version, tokens);
                    if (modelQueueBinding.getTuningParameters() != null) {
                        EnvironmentUtils.discoverAllTuningParameters(modelQueueBinding, wlst, offlineEnv, aliases, version, tokens);
                    }
                }
            }
        }

        log.exiting(CLASS, METHOD);
    }

    /**
     * Adds or refreshes each quota in the module by raw name, and refreshes an existing quota
     * binding along with its tuning section. No binding is created.
     */
    private void updateBlueprintQuotas(JMSModule modelJmsModule, JMSModuleBinding modelJmsModuleBinding, 
        EmbeddedWLSTInvoker wlst, boolean offlineEnv, String version, Map<String, String> tokens) throws FMWEnvSpecException, InterpreterException, PyErrorException {
        final String METHOD = "updateBlueprintQuotas";
        log.entering(CLASS, METHOD, new Object[] { wlst, offlineEnv, version });

        AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.JMSQuota, offlineEnv, version);
        List<String> quotaNames = aliases.getAliasValue(AliasName.JMSQuota_ListOfQuotas, wlst, offlineEnv, tokens);
        if (quotaNames != null && quotaNames.size() > 0) {
            for (String quotaName : quotaNames) {
                //Quota 
                log.finer("Discovering JMS Quota {0}", new Object[] { quotaName });
                tokens.put("QUOTA", quotaName);

                //Blueprint
                Quota modelQuota = modelJmsModule.getQuota(quotaName);
                if (modelQuota == null) {
                    modelQuota = new Quota();
                    modelQuota.setId(quotaName);
                    modelJmsModule.addQuota(modelQuota);
                }
                AnnotationHelper.discoverAnnotatedSetters(wlst, modelQuota, offlineEnv, version, tokens);

                //Binding
                QuotaBinding modelQuotaBinding = modelJmsModuleBinding.getQuotaBindingByResourceReference(quotaName);
                //If update/cleanup, Binding may not exist
                if (modelQuotaBinding != null) {
                    AnnotationHelper.discoverAnnotatedSetters(wlst, modelQuotaBinding, offlineEnv, version, tokens);
                    if (modelQuotaBinding.getTuningParameters() != null) {
                        EnvironmentUtils.discoverAllTuningParameters(modelQuotaBinding, wlst, offlineEnv, aliases, version, tokens);
                    }
                }
            }
        }

        log.exiting(CLASS, METHOD);
    }

    /**
     * Adds or refreshes each SAF error handling by raw name, and refreshes an existing binding
     * along with its tuning section. No binding is created.
     */
    private void updateBlueprintSafErrorHandlings(JMSModule modelJmsModule, JMSModuleBinding modelJmsModuleBinding, 
        EmbeddedWLSTInvoker wlst, boolean offlineEnv, String version, Map<String, String> tokens) throws FMWEnvSpecException, InterpreterException, PyErrorException {
        final String METHOD = "updateBlueprintSafErrorHandlings";
        log.entering(CLASS, METHOD, new Object[] { wlst, offlineEnv, version });

        AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.SAFErrorHandling, offlineEnv, version);
        List<String> safErrorHandlingNames = aliases.getAliasValue(AliasName.SAFErrorHandling_ListOfSafErrorHandlings, wlst, offlineEnv, tokens);
        if (safErrorHandlingNames != null && safErrorHandlingNames.size() > 0) {
            for (String safErrorHandlingName : safErrorHandlingNames) {
                //SAFErrorHandling 
                log.finer("Discovering SAF Error Handling {0}", new Object[] { safErrorHandlingName });
                tokens.put("SAFERRORHANDLING", safErrorHandlingName);

                //Blueprint
                SAFErrorHandling modelSafErrorHandling = modelJmsModule.getSAFErrorHandling(safErrorHandlingName);
                if (modelSafErrorHandling == null) {
                    modelSafErrorHandling = new SAFErrorHandling();
                    modelSafErrorHandling.setId(safErrorHandlingName);
                    modelJmsModule.addSAFErrorHandling(modelSafErrorHandling);
                }
                AnnotationHelper.discoverAnnotatedSetters(wlst, modelSafErrorHandling, offlineEnv, version, tokens);

                //Binding
                SAFErrorHandlingBinding modelSafErrorHandlingBinding = modelJmsModuleBinding.getSafErrorHandlingBindingByResourceReference(safErrorHandlingName);
                //If update/cleanup, Binding may not exist
                if (modelSafErrorHandlingBinding != null) {
                    AnnotationHelper.discoverAnnotatedSetters(wlst, modelSafErrorHandlingBinding, offlineEnv, version, tokens);
                    if (modelSafErrorHandlingBinding.getTuningParameters() != null) {
                        EnvironmentUtils.discoverAllTuningParameters(modelSafErrorHandlingBinding, wlst, offlineEnv, aliases, version, tokens);
                    }
                }
            }
        }

        log.exiting(CLASS, METHOD);
    }

    /**
     * Adds or refreshes each SAF imported destination with its SAF queues and topics. Existing
     * bindings at each level are refreshed, and none are created.
     */
    private void updateBlueprintSafImportedDestinations(JMSModule modelJmsModule, JMSModuleBinding modelJmsModuleBinding, 
        EmbeddedWLSTInvoker wlst, boolean offlineEnv, String version, Map<String, String> tokens) throws FMWEnvSpecException, InterpreterException, PyErrorException {
        final String METHOD = "updateBlueprintSafImportedDestinations";
        log.entering(CLASS, METHOD, new Object[] { wlst, offlineEnv, version });

        AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.SAFImportedDestination, offlineEnv, version);
        List<String> safImportedDestinationNames = aliases.getAliasValue(AliasName.SAFImportedDestination_ListOfSafImportedDestinations, wlst, offlineEnv, tokens);
        if (safImportedDestinationNames != null && safImportedDestinationNames.size() > 0) {
            for (String safImportedDestinationName : safImportedDestinationNames) {
                //SAFImportedDestination 
                log.finer("Discovering SAF Imported Destination {0}", new Object[] { safImportedDestinationName });
                tokens.put("SAFIMPORTEDDESTINATION", safImportedDestinationName);

                //Blueprint
                SAFImportedDestination modelSafImportedDestination = modelJmsModule.getSAFImportedDestination(safImportedDestinationName);
                if (modelSafImportedDestination == null) {
                    modelSafImportedDestination = new SAFImportedDestination();
                    modelSafImportedDestination.setId(safImportedDestinationName);
                    modelJmsModule.addSAFImportedDestination(modelSafImportedDestination);
                }
                AnnotationHelper.discoverAnnotatedSetters(wlst, modelSafImportedDestination, offlineEnv, version, tokens);

                //Binding
                SAFImportedDestinationBinding modelSafImportedDestBinding = modelJmsModuleBinding.getSafImportedDestinationBindingByResourceReference(safImportedDestinationName);
                //If update/cleanup, Binding may not exist
                if (modelSafImportedDestBinding != null) {
                    AnnotationHelper.discoverAnnotatedSetters(wlst, modelSafImportedDestBinding, offlineEnv, version, tokens);
                    if (modelSafImportedDestBinding.getTuningParameters() != null) {
                        EnvironmentUtils.discoverAllTuningParameters(modelSafImportedDestBinding, wlst, offlineEnv, aliases, version, tokens);
                    }
                }

                //SAFQueues
                AliasEntries safQueueAliases = AliasEntries.getAliasEntries(AliasCategory.SAFQueue, offlineEnv, version);
                // SAF queues use their own alias set, read while SAFIMPORTEDDESTINATION is still
                // in the tokens.
                List<String> safQueueNames = safQueueAliases.getAliasValue(AliasName.SAFQueue_ListOfSafQueues, wlst, offlineEnv, tokens);
                if (safQueueNames != null) {
                    for (String safQueueName : safQueueNames) {
                        log.finer("Discovering SAF Imported Destination {0} Queue {1}", new Object[] { safImportedDestinationName, safQueueName });
                        tokens.put("SAFQUEUE", safQueueName);

                        // Queues are held by the imported destination object and keyed by raw
                        // name.
                        SAFQueue modelSafQueue = modelSafImportedDestination.getSafQueue(safQueueName);
                        if (modelSafQueue == null) {
                            modelSafQueue = new SAFQueue();
                            modelSafQueue.setId(safQueueName);
                            modelSafImportedDestination.addSafQueue(modelSafQueue);
                        }
                        AnnotationHelper.discoverAnnotatedSetters(wlst, modelSafQueue, offlineEnv, version, tokens);

                        // Queue bindings are searched only under an existing imported-destination
                        // binding.
                        if (modelSafImportedDestBinding != null) {
                            SAFQueueBinding modelSafQueueBinding = modelSafImportedDestBinding.getSafQueueBindingByResourceReference(safQueueName);
                            //If update/cleanup, Binding may not exist
                            if (modelSafQueueBinding != null) {
                                AnnotationHelper.discoverAnnotatedSetters(wlst, modelSafQueueBinding, offlineEnv, version, tokens);
                                if (modelSafQueueBinding.getTuningParameters() != null) {
                                    EnvironmentUtils.discoverAllTuningParameters(modelSafQueueBinding, wlst, offlineEnv, safQueueAliases, version, tokens);
                                }
                            }
                        }
                    }
                }

              //SAFTopics
                AliasEntries safTopicAliases = AliasEntries.getAliasEntries(AliasCategory.SAFTopic, offlineEnv, version);
                // SAF topics use their own alias set and are read after the queues.
                List<String> safTopicNames = safTopicAliases.getAliasValue(AliasName.SAFTopic_ListOfSafTopics, wlst, offlineEnv, tokens);
                if (safTopicNames != null) {
                    for (String safTopicName : safTopicNames) {
                        log.finer("Discovering SAF Imported Destination {0} Topic {1}", new Object[] { safImportedDestinationName, safTopicName });
                        tokens.put("SAFTOPIC", safTopicName);

                        SAFTopic modelSafTopic = modelSafImportedDestination.getSafTopic(safTopicName);
                        if (modelSafTopic == null) {
                            modelSafTopic = new SAFTopic();
                            modelSafTopic.setId(safTopicName);
                            modelSafImportedDestination.addSafTopic(modelSafTopic);
                        }
                        AnnotationHelper.discoverAnnotatedSetters(wlst, modelSafTopic, offlineEnv, version, tokens);

                        if (modelSafImportedDestBinding != null) {
                            SAFTopicBinding modelSafTopicBinding = modelSafImportedDestBinding.getSafTopicBindingByResourceReference(safTopicName);
                            //If update/cleanup, Binding may not exist
                            if (modelSafTopicBinding != null) {
                                AnnotationHelper.discoverAnnotatedSetters(wlst, modelSafTopicBinding, offlineEnv, version, tokens);
                                if (modelSafTopicBinding.getTuningParameters() != null) {
                                    EnvironmentUtils.discoverAllTuningParameters(modelSafTopicBinding, wlst, offlineEnv, safTopicAliases, version, tokens);
                                }
                            }
                        }
                    }
                }
                
            }
        }

        log.exiting(CLASS, METHOD);
    }

    /**
     * Adds or refreshes each SAF remote context. It ties the context to a service and endpoint
     * derived from its login URL, and to a credential reference derived from its login user or
     * encrypted password.
     */
    private void updateBlueprintSafRemoteContexts(JMSModule modelJmsModule, JMSModuleBinding modelJmsModuleBinding, 
        EmbeddedWLSTInvoker wlst, boolean offlineEnv, String version, Map<String, String> tokens) throws FMWEnvSpecException, InterpreterException, PyErrorException {
        final String METHOD = "updateBlueprintSafRemoteContexts";
        log.entering(CLASS, METHOD, new Object[] { wlst, offlineEnv, version });

        AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.SAFRemoteContext, offlineEnv, version);
        List<String> safRemoteContextNames = aliases.getAliasValue(AliasName.SAFRemoteContext_ListOfSafRemoteContexts, wlst, offlineEnv, tokens);
        if (safRemoteContextNames != null && safRemoteContextNames.size() > 0) {
            for (String safRemoteContextName : safRemoteContextNames) {
                //SAFRemoteContext 
                log.finer("Discovering SAF Remote Context {0}", new Object[] { safRemoteContextName });
                tokens.put("SAFREMOTECONTEXT", safRemoteContextName);

                //Blueprint
                SAFRemoteContext modelSafRemoteContext = modelJmsModule.getSAFRemoteContext(safRemoteContextName);
                if (modelSafRemoteContext == null) {
                    modelSafRemoteContext = new SAFRemoteContext();
                    modelSafRemoteContext.setId(safRemoteContextName);
                    modelJmsModule.addSAFRemoteContext(modelSafRemoteContext);
                }
                AnnotationHelper.discoverAnnotatedSetters(wlst, modelSafRemoteContext, offlineEnv, version, tokens);

                //Binding
                //Use a combination of LoginURL and SAF Username/Password Encrypted to identify the service, service-endpoint and credential
                //Note: This logic might not match the use case. LoginURL, SAF Username and SAF Password Encrypted may each point to a different
                //service/service-endpoint/credential. For discovery, we will use this combination approach for now
                Service modelService   = null;
                URLEndpoint modelServiceEndpoint = null;
                String credentialRef = null;
                String loginUrl = aliases.getAliasValue(
                    AliasName.SAFRemoteContext_SAFLoginContext_LoginURL, wlst, offlineEnv, tokens);
                // An empty login URL leaves both the service and the endpoint null.
                if (!StringUtils.isEmpty(loginUrl)) {
                    modelService = getService(safRemoteContextName, URLEndpoint.UrlType.JNDI, loginUrl);
                    modelServiceEndpoint = getURLEndpoint(modelService, safRemoteContextName, URLEndpoint.UrlType.JNDI, loginUrl);
                }

                String username = aliases.getAliasValue(
                    AliasName.SAFRemoteContext_SAFLoginContext_Username, wlst, offlineEnv, tokens);
                String passwordEncrypted = aliases.getAliasValue(
                    AliasName.SAFRemoteContext_SAFLoginContext_PasswordEncrypted, wlst, offlineEnv, tokens);
                // Example: user saf1 gives jms/saf1. Only a password gives
                // jms/<context>-credential, and neither gives null.
                credentialRef = getCredentialRef("jms", safRemoteContextName, username, passwordEncrypted);
                
                //If update/cleanup, Binding may not exist
                SAFRemoteContextBinding modelSafRemoteContextBinding = modelJmsModuleBinding.getSafRemoteContextBindingByResourceReference(safRemoteContextName);
                // A new binding is created only when both a service and an endpoint exist, or when
                // a credential reference was made.
                if ((modelSafRemoteContextBinding == null) && 
                    ((modelService != null && modelServiceEndpoint != null) || !StringUtils.isEmpty(credentialRef))) {
                    modelSafRemoteContextBinding = new SAFRemoteContextBinding();
                    modelSafRemoteContextBinding.setSafRemoteContextRef(safRemoteContextName);
                    modelJmsModuleBinding.addSafRemoteContextBinding(modelSafRemoteContextBinding);
                }
                // Any binding, new or existing, then has all three references overwritten, null
                // included.
                if (modelSafRemoteContextBinding != null) {
                    modelSafRemoteContextBinding.setServiceRef(modelService);
                    modelSafRemoteContextBinding.setServiceEndpointRef(modelServiceEndpoint);
                    modelSafRemoteContextBinding.setCredentialRef(credentialRef);

                    AnnotationHelper.discoverAnnotatedSetters(wlst, modelSafRemoteContextBinding, offlineEnv, version, tokens);
                    if (modelSafRemoteContextBinding.getTuningParameters() != null) {
                        EnvironmentUtils.discoverAllTuningParameters(modelSafRemoteContextBinding, wlst, offlineEnv, aliases, version, tokens);
                    }
                }
            }
        }

        log.exiting(CLASS, METHOD);
    }

    /**
     * Adds or refreshes each JMS template by raw name. A new binding is kept only when it carries
     * multicast values, and an existing one is refreshed with tuning.
     */
    private void updateBlueprintTemplates(JMSModule modelJmsModule, JMSModuleBinding modelJmsModuleBinding, 
        EmbeddedWLSTInvoker wlst, boolean offlineEnv, String version, Map<String, String> tokens) throws FMWEnvSpecException, InterpreterException, PyErrorException {
        final String METHOD = "updateBlueprintTemplates";
        log.entering(CLASS, METHOD, new Object[] { wlst, offlineEnv, version });

        //For each Template found in the environment, do a wlst Read to fetch the attribute values
        AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.JMSTemplate, offlineEnv, version);
        List<String> templateNames = aliases.getAliasValue(AliasName.JMSTemplate_ListOfTemplates, wlst, offlineEnv, tokens);
        if (templateNames != null && templateNames.size() > 0) {
            for (String templateName : templateNames) {
                //Template 
                log.finer("Discovering JMS Template {0}", new Object[] { templateName });
                tokens.put("TEMPLATE", templateName);

                //Blueprint
                JMSTemplate modelTemplate = modelJmsModule.getTemplate(templateName);
                if (modelTemplate == null) {
                    modelTemplate = new JMSTemplate();
                    modelTemplate.setId(templateName);
                    modelJmsModule.addTemplate(modelTemplate);
                }
                AnnotationHelper.discoverAnnotatedSetters(wlst, modelTemplate, offlineEnv, version, tokens);

                //Binding
                JMSTemplateBinding modelTemplateBinding = modelJmsModuleBinding.getTemplateBindingByResourceReference(templateName);
                // A new binding is filled first and added only if isEmpty finds a multicast
                // address, port or time-to-live. An existing binding is refreshed along with its
                // tuning.
                if (modelTemplateBinding == null) {
                    modelTemplateBinding = new JMSTemplateBinding();
                    modelTemplateBinding.setTemplateRef(templateName);

                    //Only keep the new binding if discovery found values for it
                    AnnotationHelper.discoverAnnotatedSetters(wlst, modelTemplateBinding, offlineEnv, version, tokens);
                    // A discarded binding leaves no trace in the module binding.
                    if (!isEmpty(modelTemplateBinding)) {
                        modelJmsModuleBinding.addTemplateBinding(modelTemplateBinding);
                    }
                } else {
                    AnnotationHelper.discoverAnnotatedSetters(wlst, modelTemplateBinding, offlineEnv, version, tokens);
                    if (modelTemplateBinding.getTuningParameters() != null) {
                        EnvironmentUtils.discoverAllTuningParameters(modelTemplateBinding, wlst, offlineEnv, aliases, version, tokens);
                    }
                }
            }
        }

        log.exiting(CLASS, METHOD);
    }

  
  
  /**
   * Empty means no multicast address, no port and no time-to-live. Other binding fields are not
   * considered.
   */
  private boolean isEmpty(
    JMSTemplateBinding binding
  )
  {
    boolean result = false;
    
    if(
      StringUtils.isEmpty(
        binding.getMulticastAddress()
      ) &&
      StringUtils.isEmpty(
        binding.getMulticastPort()
      ) &&
      StringUtils.isEmpty(
        binding.getMulticastTimeToLive()
      )
    )
    {
      result = true;
    }
    
    return result;
  }
  
  
  /**
   * Calls tasks to update JMS Topics.
   * 
   * @param modelJmsModule The JMS module as found in the model.
   * @param modelJmsModuleBinding The JMS module binding as found in the model.
   * @param wlst The Embedded WLST Invoker instance.
   * @param offlineEnv True for offline.
   * @param version The version of the environment.
   * @param tokens Tokens to replace in the query entries.
   * 
   * @throws FMWEnvSpecException If an error occurs.
   * @throws InterpreterException If an error occurs.
   * @throws PyErrorException If an error occurs.
   */
  private void updateBlueprintTopics(
    JMSModule modelJmsModule,
    JMSModuleBinding modelJmsModuleBinding,
    EmbeddedWLSTInvoker wlst,
    boolean offlineEnv,
    String version,
    Map<String,String> tokens
  )
    throws FMWEnvSpecException, InterpreterException, PyErrorException
  {
    final String METHOD = "updateBlueprintTopics";
    log.entering(CLASS, METHOD, new Object[]{wlst, offlineEnv, version});
    
    AliasEntries aliases = AliasEntries.getAliasEntries(
      AliasCategory.JMSTopic,
      offlineEnv,
      version
    );
    
    List<String> topicNames = aliases.getAliasValue(
      AliasName.JMSTopic_ListOfTopics,
      wlst,
      offlineEnv,
      tokens
    );
    
    if(topicNames != null && topicNames.size() > 0)
    {
      // Iterate over each Topic
      for(String topicName : topicNames)
      {
        log.finer(
          "Discovering JMS Topic {0}",
          new Object[]{topicName}
        );
        
        // The TOPIC token is used as it is. Unlike queues, a slash in the name is not wrapped.
        tokens.put(
          "TOPIC",
          topicName
        );
        
        // Get the Topic if it exists and create if not. Ensure only
        // annotated setters are called during discovery.
        Topic modelTopic = modelJmsModule.getTopic(topicName);
        // Topics are keyed by raw name, and a new one takes that name as its id.
        if(modelTopic == null)
        {
          modelTopic = new Topic();
          modelTopic.setId(topicName);
          modelJmsModule.addTopic(modelTopic);
        }
        
        AnnotationHelper.discoverAnnotatedSetters(
          wlst,
          modelTopic,
          offlineEnv,
          version,
          tokens
        );
        
        // Get the JMSModuleBinding/TopicBinding if it exists.
        TopicBinding modelTopicBinding = 
          modelJmsModuleBinding.getTopicBindingByResourceReference(
            topicName
          );

        // If TopicBinding does not exist, then create it and
        // use aliases to fill in values.
        if(modelTopicBinding == null)
        {
          // A new binding refers to the topic by name and is filled before it is decided whether
          // to keep it.
          modelTopicBinding = new TopicBinding();
          modelTopicBinding.setTopicRef(topicName);
          
          AnnotationHelper.discoverAnnotatedSetters(
            wlst,
            modelTopicBinding,
            offlineEnv,
            version,
            tokens
          );
          
          // A new topic binding is kept only when a multicast value was found.
          if(!isEmpty(modelTopicBinding))
            modelJmsModuleBinding.addTopicBinding(modelTopicBinding);  
        }
        else
        {
          AnnotationHelper.discoverAnnotatedSetters(
            wlst,
            modelTopicBinding,
            offlineEnv,
            version,
            tokens
          );
          
          if(modelTopicBinding.getTuningParameters() != null)
          {
            EnvironmentUtils.discoverAllTuningParameters(
              modelTopicBinding,
              wlst,
              offlineEnv,
              aliases,
              version,
              tokens
            );
          }          
        }
      }
    }
    
    log.exiting(
      CLASS,
      METHOD
    );
  }
  
  
  /**
   * The same three multicast fields as the template check decide emptiness.
   */
  private boolean isEmpty(
    TopicBinding binding
  )
  {
    boolean result = false;
    
    if(
      StringUtils.isEmpty(
        binding.getMulticastAddress()
      ) &&
      StringUtils.isEmpty(
        binding.getMulticastPort()
      ) &&
      StringUtils.isEmpty(
        binding.getMulticastTimeToLive()
      )
    )
    {
      result = true;
    }
    
    return result;
  }
  
  
  /**
   * Calls task to update JMS Uniform Distributed Queues.
   * 
   * @param modelJmsModule The JMS Module as found in the model.
   * @param modelJmsModuleBinding The JMS Module binding as found in the model.
   * @param wlst The Embedded WLST Invoker instance.
   * @param offlineEnv True for offline.
   * @param version The version of the environment.
   * @param tokens Tokens to replace in the query entries.
   * 
   * @throws FMWEnvSpecException If an error occurs.
   * @throws InterpreterException If an error occurs.
   * @throws PyErrorException If an error occurs.
   */
  private void updateBlueprintUniformDistributedQueues(
    JMSModule modelJmsModule,
    JMSModuleBinding modelJmsModuleBinding,
    EmbeddedWLSTInvoker wlst,
    boolean offlineEnv,
    String version,
    Map<String,String> tokens
  )
    throws FMWEnvSpecException, InterpreterException, PyErrorException
  {
    final String METHOD = "updateBlueprintUniformDestinationKeys";
    log.entering(CLASS, METHOD, new Object[]{wlst, offlineEnv, version});
    
    AliasEntries aliases = AliasEntries.getAliasEntries(
      AliasCategory.JMSUniformDistributedQueue,
      offlineEnv,
      version
    );
    
    List<String> uniformDistributedQueueNames = aliases.getAliasValue(
      AliasName.JMSUniformDistributedQueue_ListOfUniformDistributedQueues,
      wlst,
      offlineEnv,
      tokens
    );
    
    if(uniformDistributedQueueNames != null && uniformDistributedQueueNames.size() > 0)
    {
      // Iterate over each Uniform Distributed Queue
      for(String uniformDistributedQueueName : uniformDistributedQueueNames)
      {
        log.finer(
          "Discovering JMS Uniform Distributed Queue {0}",
          new Object[]{uniformDistributedQueueName}
        );
        
        // Names containing a slash are wrapped in parentheses
        if(uniformDistributedQueueName.contains("/"))
        {
          // Example: jms/udq1 is stored in the token as (jms/udq1), while the model still uses
          // jms/udq1.
          tokens.put("UNIFORMDISTRIBUTEDQUEUE", "(" + uniformDistributedQueueName + ")");
        }
        else
        {
          tokens.put("UNIFORMDISTRIBUTEDQUEUE", uniformDistributedQueueName);
        }
        
        // Get the UniformDistributedQueue if it exists and create if not. Ensure only
        // annotated setters are called during discovery.
        UniformDistributedQueue modelUniformDistributedQueue = 
          modelJmsModule.getUniformDistributedQueue(
            uniformDistributedQueueName
          );
        // A new queue takes the unwrapped name as its id.
        if(modelUniformDistributedQueue == null)
        {
          modelUniformDistributedQueue = new UniformDistributedQueue();
          modelUniformDistributedQueue.setId(uniformDistributedQueueName);
          modelJmsModule.addUniformDistributedQueue(
            modelUniformDistributedQueue
          );
        }
        
        AnnotationHelper.discoverAnnotatedSetters(
          wlst,
          modelUniformDistributedQueue,
          offlineEnv,
          version,
          tokens
        );
        
        // Get the JMSModuleBinding/UniformDistributedQueueBinding if it exists.
        UniformDistributedQueueBinding modelUniformDistributedQueueBinding = 
          modelJmsModuleBinding.getUniformDistributedQueueBindingByResourceReference(
            uniformDistributedQueueName
          );
        
        // Only an existing binding is refreshed. None is created.
        if(modelUniformDistributedQueueBinding != null)
        {
          AnnotationHelper.discoverAnnotatedSetters(
            wlst,
            modelUniformDistributedQueueBinding,
            offlineEnv,
            version,
            tokens
          );
          
          if(modelUniformDistributedQueueBinding.getTuningParameters() != null)
          {
            EnvironmentUtils.discoverAllTuningParameters(
              modelUniformDistributedQueueBinding,
              wlst,
              offlineEnv,
              aliases,
              version,
              tokens
            );
          }
        }
      }
    }
    
    log.exiting(
      CLASS,
      METHOD
    );
  }
  
  
  /**
   * Calls tasks to update JMS Uniform Distributed Topics.
   * 
   * @param modelJmsModule The JMS module as found in the model.
   * @param modelJmsModuleBinding The JMS module binding as found in the model.
   * @param wlst The Embedded WLST Invoker instance.
   * @param offlineEnv True for offline.
   * @param version The version of the environment.
   * @param tokens Tokens to replace in the query entries.
   * 
   * @throws FMWEnvSpecException If an error occurs.
   * @throws InterpreterException If an error occurs.
   * @throws PyErrorException If an error occurs.
   */
  private void updateBlueprintUniformDistributedTopics(
    JMSModule modelJmsModule,
    JMSModuleBinding modelJmsModuleBinding,
    EmbeddedWLSTInvoker wlst,
    boolean offlineEnv,
    String version,
    Map<String,String> tokens
  )
    throws FMWEnvSpecException, InterpreterException, PyErrorException
  {
    final String METHOD = "updateBlueprintUniformDistributedTopics";
    log.entering(CLASS, METHOD, new Object[]{wlst, offlineEnv, version});
    
    AliasEntries aliases = AliasEntries.getAliasEntries(
      AliasCategory.JMSUniformDistributedTopic,
      offlineEnv,
      version
    );
    
    List<String> topicNames = aliases.getAliasValue(
      AliasName.JMSUniformDistributedTopic_ListOfUniformDistributedTopics,
      wlst,
      offlineEnv,
      tokens
    );
    
    if(topicNames != null && topicNames.size() > 0)
    {
      // Iterate over each Uniform Distributed Topic
      for(String topicName : topicNames)
      {
        log.finer(
          "Discovering JMS Uniform Distributed Topic {0}",
          new Object[]{topicName}
        );
        
        tokens.put(
          "UNIFORMDISTRIBUTEDTOPIC",
          topicName
        );
        
        // Get the Uniform Distributed Topic if it exists and create if not. Ensure only
        // annotated setters are called during discovery.
        UniformDistributedTopic modelUniformDistributedTopic = 
          modelJmsModule.getUniformDistributedTopic(
            topicName
          );
        // Topics are keyed by raw name, and a new one takes that name as its id.
        if(modelUniformDistributedTopic == null)
        {
          modelUniformDistributedTopic = new UniformDistributedTopic();
          modelUniformDistributedTopic.setId(topicName);
          modelJmsModule.addUniformDistributedTopic(modelUniformDistributedTopic);
        }
        
        AnnotationHelper.discoverAnnotatedSetters(
          wlst,
          modelUniformDistributedTopic,
          offlineEnv,
          version,
          tokens
        );
        
        // Get the JMSModuleBinding/UniformDistributedTopicBinding if it exists.
        UniformDistributedTopicBinding modelUniformDistributedTopicBinding = 
          modelJmsModuleBinding.getUniformDistributedTopicBindingByResourceReference(
            topicName
          );

        // If UniformDistributedTopicBinding does not exist, then create it and
        // use aliases to fill in values.
        if(modelUniformDistributedTopicBinding == null)
        {
          // The new binding is filled before deciding, and it is kept only when a multicast value
          // was found.
          modelUniformDistributedTopicBinding = new  UniformDistributedTopicBinding();
          modelUniformDistributedTopicBinding.setUniformDistributedTopicRef(topicName);
          
          AnnotationHelper.discoverAnnotatedSetters(
            wlst,
            modelUniformDistributedTopicBinding,
            offlineEnv,
            version,
            tokens
          );
          
          if(!isEmpty(modelUniformDistributedTopicBinding))
            modelJmsModuleBinding.addUniformDistributedTopicBinding(modelUniformDistributedTopicBinding);  
        }
        else
        {
          AnnotationHelper.discoverAnnotatedSetters(
            wlst,
            modelUniformDistributedTopicBinding,
            offlineEnv,
            version,
            tokens
          );
          
          if(modelUniformDistributedTopicBinding.getTuningParameters() != null)
          {
            EnvironmentUtils.discoverAllTuningParameters(
              modelUniformDistributedTopicBinding,
              wlst,
              offlineEnv,
              aliases,
              version,
              tokens
            );
          }          
        }
      }
    }
    
    log.exiting(
      CLASS,
      METHOD
    );
  }
  
  
  /**
   * Empty means no multicast address, no port and no time-to-live, as for topics and templates.
   */
  private boolean isEmpty(
    UniformDistributedTopicBinding binding
  )
  {
    boolean result = false;
    
    if(
      StringUtils.isEmpty(
        binding.getMulticastAddress()
      ) &&
      StringUtils.isEmpty(
        binding.getMulticastPort()
      ) &&
      StringUtils.isEmpty(
        binding.getMulticastTimeToLive()
      )
    )
    {
      result = true;
    }
    
    return result;
  }  
  
  
  /**
   * Calls a task to update a SAF Agent in the blueprint and topology
   * binding.
   * 
   * @param wlst The Embedded WLST Invoker instance.
   * @param offlineEnv True for offline.
   * @param environmentVersion The version of the environment to discover.
   * @param appSvcGroupKeys A Map which contains each AppSvcGroup name as
   * the key and All application keys that are listed as targets.
   * 
   * @throws FMWEnvSpecException If an error occurs.
   * @throws InterpreterException If an error occurs.
   * @throws PyErrorException If an error occurs.
   */
  private void updateSAFAgents(
    EmbeddedWLSTInvoker wlst,
    boolean offlineEnv,
    String environmentVersion,
    HashMap<String,Set<String>> appSvcGroupKeys
  )
    throws FMWEnvSpecException, InterpreterException, PyErrorException
  {
    final String METHOD = "updateSAFAgents";
    log.entering(
      CLASS,
      METHOD,
      new Object[]{
        wlst, 
        offlineEnv,
        environmentVersion,
        appSvcGroupKeys
      }
    );
    
    Map<String,String> tokens = topologyDomain.getReservedKeywords();
    
    AliasEntries aliases = 
      AliasEntries.getAliasEntries(
        AliasCategory.SAFAgent,
        offlineEnv,
        environmentVersion
      );
    
    List<String> safAgents = aliases.getAliasValue(
      AliasName.SAFAgent_ListOfSafAgents,
      wlst,
      offlineEnv,
      tokens
    );
    
    if (safAgents != null && safAgents.size() > 0) {
      
      Blueprint bp = getGeneratedBlueprint();
      
      for (String safAgent : safAgents) {
        log.finer(
          "Discovering SAF Agent {0}",
          new Object[] { 
            safAgent 
          }
        );
        
        tokens.put(
          "SAFAGENT",
          safAgent
        );
  
        // Agents are looked up and created by raw name, not by a generated id.
        SAFAgent modelSafAgent = bp.getSAFAgent(
          safAgent
        );
        
        if(modelSafAgent == null)
        {
          modelSafAgent = bp.addSAFAgent(
            safAgent
          );
        }
        
        AnnotationHelper.discoverAnnotatedSetters(
          wlst,
          modelSafAgent,
          offlineEnv,
          environmentVersion,
          tokens
        );
        
        Boolean logFileExists = 
          aliases.getAliasValue(
            AliasName.SAFAgent_JMSMessageLogFile,
            wlst,
            offlineEnv,
            tokens
          );
        // A null flag counts as no log file.
        if(logFileExists != null && logFileExists.booleanValue())
        {
          // An existing log file object is reused and refreshed rather than replaced.
          SAFJMSMessageLogFile modelLogFile = modelSafAgent.getMessageLogFile();
          if(modelLogFile == null)
          {
            modelLogFile = new SAFJMSMessageLogFile();
            modelSafAgent.setMessageLogFile(modelLogFile);
          }
          
          AnnotationHelper.discoverAnnotatedSetters(
            wlst,
            modelLogFile,
            offlineEnv,
            environmentVersion,
            tokens
          );
        }
        
        SAFAgentBinding modelSafAgentBinding = 
          topologyDomain.getSafAgentBindingByResourceReference(
            safAgent
          );
        
        // Only an existing agent binding is refreshed, with tuning when it already has a tuning
        // section.
        if(modelSafAgentBinding != null)
        {
          AnnotationHelper.discoverAnnotatedSetters(
            wlst,
            modelSafAgentBinding,
            offlineEnv,
            environmentVersion,
            tokens
          );
          
          if(modelSafAgentBinding.getTuningParameters() != null)
          {
            EnvironmentUtils.discoverAllTuningParameters(
              modelSafAgentBinding,
              wlst,
              offlineEnv,
              aliases,
              environmentVersion,
              tokens
            );
          }
        }
        
        List<String> targets = aliases.getAliasValue(
          AliasName.SAFAgent_Targets,
          wlst,
          offlineEnv,
          tokens
        );
        // appSvcGroupKeys is the same map that the other steps call targetMap.
        updateBlueprintAppSvcGroup(
          bp,
          modelSafAgent,
          targets,
          appSvcGroupKeys
        );
      }
    }
    
    log.exiting(
      CLASS,
      METHOD
    );
  }
  
  
  /**
   * Calls a task to update a JMS Bridges in the blueprint and topology
   * binding.
   * 
   * @param wlst The Embedded WLST Invoker instance.
   * @param offlineEnv True for offline.
   * @param environmentVersion The version of the environment to discover.
   * @param appSvcGroupKeys A Map which contains each AppSvcGroup name as
   * the key and All application keys that are listed as targets.
   * 
   * @throws FMWEnvSpecException If an error occurs.
   * @throws InterpreterException If an error occurs.
   * @throws PyErrorException If an error occurs.
   */
  private void updateJMSBridges(
    EmbeddedWLSTInvoker wlst,
    boolean offlineEnv,
    String environmentVersion,
    HashMap<String,Set<String>> appSvcGroupKeys
  )
    throws FMWEnvSpecException, InterpreterException, PyErrorException
  {
    final String METHOD = "updateJMSBridges";
    log.entering(
      CLASS,
      METHOD,
      new Object[]{
        wlst, 
        offlineEnv,
        environmentVersion,
        appSvcGroupKeys
      }
    );
    
    Map<String,String> tokens = topologyDomain.getReservedKeywords();
    
    // Bridge destinations are read first with their own alias set, then bridges with the bridge
    // set. Only bridges are grouped by targets.
    AliasEntries aliases = 
      AliasEntries.getAliasEntries(
        AliasCategory.JMSBridgeDestination,
        offlineEnv,
        environmentVersion
      );
    
    // First let's update all JMS Bridge Destinations
    
    List<String> bridgeDestinations = aliases.getAliasValue(
      AliasName.JMSBridgeDestination_ListOfJmsBridgeDestinations,
      wlst,
      offlineEnv,
      tokens
    );
    
    if (bridgeDestinations != null && bridgeDestinations.size() > 0) {
      
      Blueprint bp = getGeneratedBlueprint();
      
      for (String bridgeDestination : bridgeDestinations) {
        log.finer(
          "Discovering JMS Bridge Destination {0}",
          new Object[] { 
            bridgeDestination 
          }
        );
        
        tokens.put(
          "JMSBRIDGEDESTINATION",
          bridgeDestination
        );
  
        JMSBridgeDestination modelBridgeDestination = bp.getJMSBridgeDestination(
          bridgeDestination
        );
        
        // Destinations are looked up and created by raw name.
        if(modelBridgeDestination == null)
        {
          modelBridgeDestination = bp.addJMSBridgeDestination(
            bridgeDestination
          );
        }
        
        AnnotationHelper.discoverAnnotatedSetters(
          wlst,
          modelBridgeDestination,
          offlineEnv,
          environmentVersion,
          tokens
        );
        
        String connectionUrl = aliases.getAliasValue(
          AliasName.JMSBridgeDestination_ConnectionURL,
          wlst,
          offlineEnv,
          tokens
        );
        
        // Resolve the Service and URL Endpoint for the connection URL
        Service destinationService = null;
        URLEndpoint destinationEndpoint = null;
        // An empty URL gives no service or endpoint, but a binding may still be created for a user
        // or password.
        if(!StringUtils.isEmpty(connectionUrl))
        {
          destinationService = getService(
            bridgeDestination,
            URLEndpoint.UrlType.JNDI,
            connectionUrl
          );
          destinationEndpoint = getURLEndpoint(
            destinationService,
            bridgeDestination,
            URLEndpoint.UrlType.JNDI,
            connectionUrl
          );  
        }
        
        // User name and encrypted password are both read before deciding whether a binding is
        // needed.
        String username = aliases.getAliasValue(
          AliasName.JMSBridgeDestination_UserName,
          wlst,
          offlineEnv,
          tokens
        );
        String passwordEncrypted = aliases.getAliasValue(
          AliasName.JMSBridgeDestination_UserPasswordEncrypted,
          wlst,
          offlineEnv,
          tokens
        );
        
        JMSBridgeDestinationBinding modelBridgeDestinationBinding = 
          topologyDomain.getJmsBridgeDestinationBindingByResourceReference(
            bridgeDestination
          );
        
        // A new binding is created only when a service and endpoint exist or any credential value
        // was read. Its service and endpoint are set only at creation.
        if(
          modelBridgeDestinationBinding == null && 
          (
            (
              destinationService != null &&
              destinationEndpoint != null
            ) ||
            !StringUtils.isEmpty(username) ||
            !StringUtils.isEmpty(passwordEncrypted)
          )
        )
        {
          modelBridgeDestinationBinding = new JMSBridgeDestinationBinding();
          modelBridgeDestinationBinding.setJmsBridgeDestinationRef(
            bridgeDestination
          );
          
          modelBridgeDestinationBinding.setServiceRef(
            destinationService
          );
          
          modelBridgeDestinationBinding.setServiceEndpointRef(
            destinationEndpoint
          );

          topologyDomain.addJmsBinding(modelBridgeDestinationBinding);
        }
        
        if(modelBridgeDestinationBinding != null)
        {
          // The credential reference is refreshed on every run for any binding, so user bridgeuser
          // gives jms/bridgeuser.
          String credentialRef = getCredentialRef(
            "jms",
            bridgeDestination,
            username,
            passwordEncrypted
          );
          modelBridgeDestinationBinding.setCredentialRef(credentialRef);
          
          AnnotationHelper.discoverAnnotatedSetters(
            wlst,
            modelBridgeDestinationBinding,
            offlineEnv,
            environmentVersion,
            tokens
          );
        
          if(modelBridgeDestinationBinding.getTuningParameters() != null)
          {
            EnvironmentUtils.discoverAllTuningParameters(
              modelBridgeDestinationBinding,
              wlst,
              offlineEnv,
              aliases,
              environmentVersion,
              tokens
            );
          }
        }
      }
    }


    // Now let's update all JMS Bridges
    
    aliases = AliasEntries.getAliasEntries(
      AliasCategory.JMSBridge,
      offlineEnv,
      environmentVersion
    );
    
    List<String> bridges = aliases.getAliasValue(
      AliasName.JMSBridge_ListOfJmsBridges,
      wlst,
      offlineEnv,
      tokens
    );
    
    if (bridges != null && bridges.size() > 0) {
      
      Blueprint bp = getGeneratedBlueprint();
      
      for (String bridge : bridges) {
        log.finer(
          "Discovering JMS Messaging Bridge {0}",
          new Object[] { 
            bridge 
          }
        );
        
        tokens.put(
          "JMSBRIDGE",
          bridge
        );
  
        JMSMessagingBridge modelBridge = bp.getJMSMessagingBridge(
          bridge
        );
        
        if(modelBridge == null)
        {
          modelBridge = bp.addJMSMessagingBridge(
            bridge
          );
        }
        
        AnnotationHelper.discoverAnnotatedSetters(
          wlst,
          modelBridge,
          offlineEnv,
          environmentVersion,
          tokens
        );
        
        // Bridge bindings are only refreshed, never created.
        JMSMessagingBridgeBinding modelBridgeBinding = 
          topologyDomain.getJmsBridgeBindingByResourceReference(
            bridge
          );
        
        if(modelBridgeBinding != null)
        {
          AnnotationHelper.discoverAnnotatedSetters(
            wlst,
            modelBridgeBinding,
            offlineEnv,
            environmentVersion,
            tokens
          );
          
          if(modelBridgeBinding.getTuningParameters() != null)
          {
            EnvironmentUtils.discoverAllTuningParameters(
              modelBridgeBinding,
              wlst,
              offlineEnv,
              aliases,
              environmentVersion,
              tokens
            );
          }
        }
        
        // Targets are read with JMSBRIDGE set to this bridge, and the bridge is grouped by them.
        List<String> targets = aliases.getAliasValue(
          AliasName.JMSBridge_Targets,
          wlst,
          offlineEnv,
          tokens
        );
        updateBlueprintAppSvcGroup(
          bp,
          modelBridge,
          targets,
          appSvcGroupKeys
        );
      }
    }
    
    log.exiting(
      CLASS,
      METHOD
    );
  }  
  
  
  /**
   * Will loop and search for already defined Service objects that match the
   * URLEndpoint defined type and connection URL.
   * The first found is returned.
   * 
   * @param urlType The URLEndpoint type.
   * @param connectionUrl The connection URL.
   * 
   * @return Returns the Service if found. Otherwise null is returned.
   */
  private Service findExistingServiceByUrlEndpoint(
    URLEndpoint.UrlType urlType,
    String connectionUrl
  )
  {
    Service result = null;
    
    // A null service list, or a service without endpoints, is simply passed over.
    List<Service> topologyServices = topology.getServices();
    if(topologyServices != null)
    {
      for(Service topologyService : topologyServices)
      {
        List<Endpoint> endpoints = topologyService.getEndpoints();
        if(endpoints != null)
        {
          for(Endpoint endpoint : endpoints)
          {
            if(endpoint instanceof URLEndpoint)
            {
              URLEndpoint urlEndpoint = (URLEndpoint)endpoint;
              // The first URL endpoint matching type and exact URL decides, and the outer break
              // ends the scan over services.
              if(
                urlEndpointsMatch(
                  urlEndpoint, 
                  urlType,
                  connectionUrl
                )
              )
              {
                result = topologyService;
                break;
              }
            }
          }
          
          if(result != null)
            break;
        }
      }
    }
    
    return result;
  }

    
    
    /**
     * Returns the first URL endpoint of the service that matches type and exact URL, or null for a
     * null service or no match.
     */
    private URLEndpoint findExistingUrlEndpoint(Service service, URLEndpoint.UrlType urlType, String connectionUrl) {
        URLEndpoint result = null;

        if (service != null) {
            List<Endpoint> endpoints = service.getEndpoints();

            if (endpoints != null) {
                for (Endpoint endpoint : endpoints) {
                    if (endpoint instanceof URLEndpoint) {
                        URLEndpoint urlEndpoint = (URLEndpoint) endpoint;

                        if (urlEndpointsMatch(urlEndpoint, urlType, connectionUrl)) {
                            result = urlEndpoint;
                            break;
                        }
                    }
                }
            }
        }

        return result;
    }    
    

    private boolean urlEndpointsMatch(URLEndpoint ep, URLEndpoint.UrlType urlType, String connectionUrl) {
        boolean result = false;

        if (ep != null) {
            if (ep.getUrlType() == urlType) {
                String epUrl = ep.getUrl();

                if (!StringUtils.isEmpty(epUrl) && !StringUtils.isEmpty(connectionUrl)) {
                    if (epUrl.equals(connectionUrl)) {
                        result = true;
                    }
                }
            }
        }

        return result;
    }

    
    /**
     * Returns an existing service that owns a matching endpoint, or else adds one named
     * <ref>-service, so fs1 gives fs1-service.
     */
    private Service getService(String resourceRef, URLEndpoint.UrlType endpointType, String connectionUrl) {
        Service result = findExistingServiceByUrlEndpoint(endpointType, connectionUrl);

        if (result == null) {
            result = topology.addService(resourceRef + "-service");
        }

        return result;
    }


    /**
     * Returns the matching endpoint, or adds a new one named <ref>-endpoint with the given type
     * and URL to the service passed in, which must not be null.
     */
    private URLEndpoint getURLEndpoint(Service service, String resourceRef, URLEndpoint.UrlType endpointType, String connectionUrl) {
        URLEndpoint result = findExistingUrlEndpoint(service, endpointType, connectionUrl);

        if (result == null) {
            result = new URLEndpoint();
            result.setId(resourceRef + "-endpoint");
            result.setUrlType(endpointType);
            result.setUrl(connectionUrl);

            service.addEndpoint(result);
        }

        return result;
    }
    

    /**
     * Username wins: module jms with user bob gives jms/bob. With no user but a password, module
     * jms and resource fs1 give jms/fs1-credential, and neither gives null. The password value
     * itself never becomes part of the reference.
     */
    private String getCredentialRef(String moduleType, String resourceRef, String username, String encryptedPassword) {
        String result = null;

        if (!StringUtils.isEmpty(username)) {
            result = moduleType + "/" + username;
        } else if (!StringUtils.isEmpty(encryptedPassword)) {
            result = moduleType + "/" + resourceRef + "-credential";
        }

        return result;
    }    

    
    /**
     * Discovers every WLDF system resource through the WLDF aliases and adds each, with its
     * harvester, instrumentation and watch/notification children, to the generated blueprint, then
     * hands its targets to updateBlueprintAppSvcGroup. If the alias returns no resource list,
     * nothing is added. A resource already present under its id is updated instead of added again.
     */
    private void updateBlueprintWLDFSystemResources(EmbeddedWLSTInvoker wlst, boolean offlineEnv, String version, HashMap<String, Set<String>> targetMap)
                throws FMWEnvSpecException, InterpreterException, PyErrorException {
            final String METHOD = "updateBlueprintWLDFSystemResources";
            log.entering(CLASS, METHOD, new Object[]{wlst, offlineEnv, version, targetMap});

            Map<String, String> tokens = topologyDomain.getReservedKeywords();     
            AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.Wldf, offlineEnv, version);        
            
            List<String> wldfReources = aliases.getAliasValue(AliasName.Wldf_ListOfDisgnostics, wlst, offlineEnv, tokens);
            
            if(wldfReources != null) {                                
                Blueprint bp = getGeneratedBlueprint();
                for(String wldfResource: wldfReources) {
                    log.finer("Discovering WLDF System Resource {0}", new Object[]{wldfResource});
                    tokens.put("WLDFRESOURCE", wldfResource);
                    
                    // Found by derived id, or added under a generated id.
                    WLDFSystemResource modelObj = bp.getWLDFSystemResource(EnvironmentUtils.getIdFromName(wldfResource, WLDFSystemResource.class));
                    if (modelObj == null) {
                        modelObj = bp.addWLDFSystemResource(generateIdForName(wldfResource, WLDFSystemResource.class));
                    }
                    AnnotationHelper.discoverAnnotatedAttributes(wlst, modelObj, offlineEnv, version, tokens);
                    // Targets are read right after the resource's attributes, before any child
                    // token is set.
                    List<String> targets = aliases.getAliasValue(AliasName.Wldf_Targets, wlst, offlineEnv, tokens);
                    
                    //Update harvester
                    Boolean isPresent = aliases.getAliasValue(AliasName.Wldf_Harvester, wlst, offlineEnv, tokens);
                    if(isPresent != null && isPresent) {
                        // An existing harvester on the model object is reused and updated rather
                        // than replaced. Each harvested type found below is appended to it, in place
                        // of one of the same name from an earlier run.
                        WLDFHarvester harvester = modelObj.getWLDFHarvester();
                        if(harvester == null) {
                            harvester = new WLDFHarvester();
                            modelObj.setWLDFHarvester(harvester);
                        }
                        AnnotationHelper.discoverAnnotatedAttributes(wlst, harvester, offlineEnv, version, tokens);   
                        // Harvested types are listed while HARVESTEDTYPE still holds its previous
                        // value, if any, and then set once per entry.
                        List<String> harvestedTypes = aliases.getAliasValue(AliasName.Wldf_Harvester_ListOfHarvestedTypes, wlst, offlineEnv, tokens);
                        if(harvestedTypes != null){
                            for(String item : harvestedTypes) {
                                WLDFHarvestedType harvestedType = new WLDFHarvestedType();
                                // Set before discovery so the new type's attributes come from this
                                // entry. Each list entry produces a new model object.
                                tokens.put("HARVESTEDTYPE", item);
                                AnnotationHelper.discoverAnnotatedAttributes(wlst, harvestedType, offlineEnv, version, tokens);
                                harvester.getWLDFHarvestedTypes().removeIf(old -> item.equals(old.getName()));
                                harvester.addHarvestedType(harvestedType);
                            }
                        }
                    }

                    //Update Instrumentation
                    isPresent = aliases.getAliasValue(AliasName.Wldf_Instrumentation, wlst, offlineEnv, tokens);
                    if(isPresent != null && isPresent) {
                        // Instrumentation is reused or created. Each monitor then replaces any
                        // earlier one of the same name, as harvested types do.
                        WLDFInstrumentation instrumentation = modelObj.getWLDFInstrumention();
                        if(instrumentation == null) {
                            instrumentation = new WLDFInstrumentation();
                            modelObj.setWLDFInstrumention(instrumentation);
                        }
                        AnnotationHelper.discoverAnnotatedAttributes(wlst, instrumentation, offlineEnv, version, tokens);
                        List<String> monitors = aliases.getAliasValue(AliasName.Wldf_Instrumentation_ListOfMonitors, wlst, offlineEnv, tokens);
                        if(monitors != null){
                            for(String item : monitors) {
                                WLDFInstrumentationMonitor monitor = new WLDFInstrumentationMonitor();
                                tokens.put("INSTRUMENTATIONMONIOTR", item);
                                AnnotationHelper.discoverAnnotatedAttributes(wlst, monitor, offlineEnv, version, tokens);
                                instrumentation.getWldfInstrumentationMonitors().removeIf(old -> item.equals(old.getName()));
                                instrumentation.addWldfInstrumentationMonitor(monitor);
                            }
                        }
                    }

                    //Update WatchNotification
                    isPresent = aliases.getAliasValue(AliasName.Wldf_WatchNotification, wlst, offlineEnv, tokens);
                    if(isPresent != null && isPresent) {
                        // The watch notification is reused or created. All six child lists are
                        // read before any is processed, and each child replaces a same-named
                        // earlier entry.
                        WLDFWatchNotification wldfWatchNotification = modelObj.getWLSFWatchNotification();
                        if(wldfWatchNotification == null) {
                            wldfWatchNotification = new WLDFWatchNotification();
                            modelObj.setWLSFWatchNotification(wldfWatchNotification);
                        }
                        AnnotationHelper.discoverAnnotatedAttributes(wlst, wldfWatchNotification, offlineEnv, version, tokens);                                                

                        List<String> imageNotifications = aliases.getAliasValue(AliasName.Wldf_WatchNotification_ListOfImageNotifications, wlst, offlineEnv, tokens);
                        List<String> jmsNotifications = aliases.getAliasValue(AliasName.Wldf_WatchNotification_ListOfJMSNotifications, wlst, offlineEnv, tokens);
                        List<String> jmxNotifications = aliases.getAliasValue(AliasName.Wldf_WatchNotification_ListOfJMXNotifications, wlst, offlineEnv, tokens);
                        List<String> snmpNotifications = aliases.getAliasValue(AliasName.Wldf_WatchNotification_ListOfSNMPNotifications, wlst, offlineEnv, tokens);
                        List<String> smtpNotifications = aliases.getAliasValue(AliasName.Wldf_WatchNotification_ListOfSMTPNotifications, wlst, offlineEnv, tokens);
                        List<String> watches = aliases.getAliasValue(AliasName.Wldf_WatchNotification_ListOfWatches, wlst, offlineEnv, tokens);
                        
                        if(imageNotifications != null){
                            for(String item : imageNotifications) {
                                WLDFImageNotification notify = new WLDFImageNotification();
                                tokens.put("IMAGENOTIFICATION", item);
                                AnnotationHelper.discoverAnnotatedAttributes(wlst, notify, offlineEnv, version, tokens);
                                // Removing by name first means a rerun yields one entry per name
                                // rather than duplicates.
                                wldfWatchNotification.getWLDFImageNotifications().removeIf(old -> item.equals(old.getName()));
                                wldfWatchNotification.addImageNotification(notify);
                            }
                        }
                        if(jmsNotifications != null){
                            for(String item : jmsNotifications) {
                                WLDFJMSNotification notify = new WLDFJMSNotification();
                                tokens.put("JMSNOTIFICATION", item);
                                AnnotationHelper.discoverAnnotatedAttributes(wlst, notify, offlineEnv, version, tokens);
                                wldfWatchNotification.getWLDFJMSNotifications().removeIf(old -> item.equals(old.getName()));
                                wldfWatchNotification.addJMSNotification(notify);
                            }
                        }
                        if(jmxNotifications != null){
                            for(String item : jmxNotifications) {
                                WLDFJMXNotification notify = new WLDFJMXNotification();
                                tokens.put("JMXNOTIFICATION", item);
                                AnnotationHelper.discoverAnnotatedAttributes(wlst, notify, offlineEnv, version, tokens);
                                wldfWatchNotification.getWLDFJMXNotifications().removeIf(old -> item.equals(old.getName()));
                                wldfWatchNotification.addJMXNotification(notify);
                            }
                        }
                        if(snmpNotifications != null){
                            for(String item : snmpNotifications) {
                                WLDFSNMPNotification notify = new WLDFSNMPNotification();
                                tokens.put("SNMPNOTIFICATION", item);
                                AnnotationHelper.discoverAnnotatedAttributes(wlst, notify, offlineEnv, version, tokens);
                                wldfWatchNotification.getWLDFSNMPNotifications().removeIf(old -> item.equals(old.getName()));
                                wldfWatchNotification.addSNMPNotification(notify);
                            }
                        }                           
                        if(smtpNotifications != null){
                            for(String item : smtpNotifications) {
                                WLDFSMTPNotification notify = new WLDFSMTPNotification();
                                tokens.put("SMTPNOTIFICATION", item);
                                AnnotationHelper.discoverAnnotatedAttributes(wlst, notify, offlineEnv, version, tokens);
                                wldfWatchNotification.getWLDFSMTPNotifications().removeIf(old -> item.equals(old.getName()));
                                wldfWatchNotification.addSMTPNotification(notify);
                            }
                        }
                        if(watches != null){
                            for(String item : watches) {
                                WLDFWatch watch = new WLDFWatch();
                                // Watches are handled like the notifications, with WATCH as their
                                // token.
                                tokens.put("WATCH", item);
                                AnnotationHelper.discoverAnnotatedAttributes(wlst, watch, offlineEnv, version, tokens);
                                wldfWatchNotification.getWLDFWatches().removeIf(old -> item.equals(old.getName()));
                                wldfWatchNotification.addWatch(watch);
                            }
                        }
                    }                                                                                               
                    
                    updateBlueprintAppSvcGroup(bp, modelObj, targets, targetMap);
                }
            }
            log.exiting(CLASS, METHOD);
        }


    /**
     * Discover the WLS Coherence Cluster System Resources.
     * 
     * @param wlst WLST instance
     * @param offlineEnv boolean flag for online or offline
     * @param version WLS Version
     * @param targetMap Cohernece cluster's cluster and server targeting map
     * @param discoverTuningParams boolean flag indicating if the Coherence module tuning params should be
     *        discovered from WLST
     *        
     * @throws FMWEnvSpecException
     * @throws InterpreterException
     * @throws PyErrorException
     */
    private void updateCoherenceClusterSystemResources(EmbeddedWLSTInvoker wlst, boolean offlineEnv, String version,
                                                       HashMap<String, Set<String>> targetMap, boolean discoverTuningParams)
            throws FMWEnvSpecException, InterpreterException, PyErrorException {
        final String METHOD = "updateCoherenceClusterSystemResources";
        log.entering(CLASS, METHOD, new Object[] { wlst, offlineEnv, version, targetMap });

        Map<String, String> tokens = topologyDomain.getReservedKeywords();
        AliasEntries aliases =
            AliasEntries.getAliasEntries(AliasCategory.CoherenceClusterSystemResource, offlineEnv, version);
        // Three alias sets are used: the cluster resource, its cache configs and its Coherence
        // module.
        AliasEntries cacheConfigAliases = 
            AliasEntries.getAliasEntries(AliasCategory.CoherenceCacheConfig, offlineEnv, version);

        AliasEntries moduleAliases = AliasEntries.getAliasEntries(AliasCategory.CoherenceModule, offlineEnv, version);

        List<String> cohClusters =
            aliases.getAliasValue(AliasName.CoherenceClusterSystemResource_ListOfClusters, wlst,
                                                offlineEnv, tokens);
        if (cohClusters != null) {
            Blueprint bp = getGeneratedBlueprint();
            for (String cohCluster : cohClusters) {
                // add to token for later use.
                tokens.put("COHERENCECLUSTER", cohCluster);

                // get existing CoherenceClusterSystemResource element from blueprint
                CoherenceClusterSystemResource modelCoherenceClusterSystemResource =
                    bp.getCoherenceClusterSystemResource(cohCluster);
                // The resource is looked up and created by cluster name.
                if (modelCoherenceClusterSystemResource == null) {
                    modelCoherenceClusterSystemResource = bp.addCoherenceClusterSystemResource(cohCluster);
                }

                // discover common attributes
                AnnotationHelper.discoverAnnotatedSetters(wlst, modelCoherenceClusterSystemResource, offlineEnv,
                                                          version, tokens);

                // discover the CoherenceClusterBinding section
                CoherenceClusterBinding modelClusterBinding =
                    topologyDomain.getCoherenceClusterBindingByRef(cohCluster);
                // A cluster binding always exists after this step, created in the domain when
                // missing.
                if (modelClusterBinding == null) {
                    modelClusterBinding = new CoherenceClusterBinding();
                    modelClusterBinding.setCoherenceClusterSystemResourceRef(cohCluster);
                    topologyDomain.addCoherenceClusterBinding(modelClusterBinding);
                }
                AnnotationHelper.discoverAnnotatedSetters(wlst, modelClusterBinding, offlineEnv, version, tokens);

                //discover general tuning parameters for the cluster
                if (modelClusterBinding.getTuningParameters() != null) {
                    // Cluster and cache-config tuning depends only on an existing tuning section,
                    // not on the caller's tuning flag.
                    EnvironmentUtils.discoverAllTuningParameters(modelClusterBinding, wlst, offlineEnv, aliases, version,
                                                                 tokens);
                }

                // discover the CoherenceCacheConfig section
                List<String> cacheConfigs =
                    cacheConfigAliases.getAliasValue(AliasName.CoherenceCacheConfig_ListOfCacheConfigs,
                                                                   wlst, offlineEnv, tokens);
                // A null list of cache configs skips that section; the module section below is
                // independent of it.
                if (cacheConfigs != null) {
                    for (String cacheConfig : cacheConfigs) {
                        tokens.put("COHERENCECACHECONFIG", cacheConfig);

                        // get existing CoherenceCacheConfig element from blueprint
                        CoherenceCacheConfig modelCacheConfig =
                            modelCoherenceClusterSystemResource.getCacheConfig(cacheConfig);
                        if (modelCacheConfig == null) {
                            modelCacheConfig = new CoherenceCacheConfig();
                            modelCacheConfig.setId(cacheConfig);
                            modelCoherenceClusterSystemResource.addCacheConfig(modelCacheConfig);
                        }
                        AnnotationHelper.discoverAnnotatedSetters(wlst, modelCacheConfig, offlineEnv, version, tokens);

                        // only an existing cache config binding is updated
                        CoherenceCacheConfigBinding modelCacheConfigBinding =
                            modelClusterBinding.getCacheConfigBindingByResourceReference(cacheConfig);
                        if (modelCacheConfigBinding != null) {
                            AnnotationHelper.discoverAnnotatedSetters(wlst, modelCacheConfigBinding, offlineEnv,
                                                                      version, tokens);

                            // discover tuning parameters for the cache config
                            if (modelCacheConfigBinding.getTuningParameters() != null) {
                                EnvironmentUtils.discoverAllTuningParameters(modelCacheConfigBinding, wlst, offlineEnv,
                                                                             cacheConfigAliases, version, tokens);
                            }
                        }
                    }
                }

                // discover the CoherenceModule section. First check to see if it's present or not.
                Boolean isPresent =
                    moduleAliases.getAliasValue(AliasName.CoherenceModule_CoherenceModule, wlst, offlineEnv,
                                                         tokens);
                // A null presence flag counts as no module, and the targets are still read below.
                if (isPresent != null && isPresent) {
                    // get existing CoherenceModule element from blueprint
                    CoherenceModule modelCoherenceModule = modelCoherenceClusterSystemResource.getCoherenceModule();
                    if (modelCoherenceModule == null) {
                        modelCoherenceModule = new CoherenceModule();
                        // The module id is <cluster>-module, so coh1 gives coh1-module, and a new
                        // module binding refers to the same id.
                        modelCoherenceModule.setId(cohCluster + "-module");
                        modelCoherenceClusterSystemResource.setCoherenceModule(modelCoherenceModule);
                    }

                    AnnotationHelper.discoverAnnotatedSetters(wlst, modelCoherenceModule, offlineEnv, version, tokens);

                    // Discover the CoherenceModuleBinding section
                    CoherenceModuleBinding modelModuleBinding = modelClusterBinding.getModuleBinding();
                    // The module binding hangs off the cluster binding and is created when
                    // missing.
                    if (modelModuleBinding == null) {
                        modelModuleBinding = new CoherenceModuleBinding();
                        modelModuleBinding.setCoherenceModuleRef(cohCluster + "-module");
                        modelClusterBinding.setModuleBinding(modelModuleBinding);
                    }
                    AnnotationHelper.discoverAnnotatedSetters(wlst, modelModuleBinding, offlineEnv, version, tokens);

                    // discover tuning parameters for the Coherence module if requested.
                    if (modelModuleBinding.getTuningParameters() != null && discoverTuningParams) {
                        // Only here does the tuning flag matter, together with an existing tuning
                        // section.
                        EnvironmentUtils.discoverAllTuningParameters(modelModuleBinding, wlst, offlineEnv,
                                                                     moduleAliases, version, tokens);
                    }

                    // discover CoherenceIdentityAsserter
                    isPresent =
                        moduleAliases.getAliasValue(AliasName.CoherenceModule_CoherenceIdentityAsserter, wlst,
                                                             offlineEnv, tokens);
                    // The identity asserter is reused or created only when its presence alias is
                    // true.
                    if (isPresent != null && isPresent) {
                        CoherenceIdentityAsserter modelIdentityAsserter = modelCoherenceModule.getIdentityAsserter();
                        if (modelIdentityAsserter == null) {
                            modelIdentityAsserter = new CoherenceIdentityAsserter();
                            modelCoherenceModule.setIdentityAsserter(modelIdentityAsserter);
                        }
                        AnnotationHelper.discoverAnnotatedSetters(wlst, modelIdentityAsserter, offlineEnv, version,
                                                                  tokens);

                        List<String> paramNames =
                            moduleAliases.getAliasValue(AliasName.CoherenceModule_IdentityAsserter_ListOfInitParams,
                                                                      wlst, offlineEnv, tokens);
                        // clear the existing init params and their bindings before discovering
                        modelIdentityAsserter.getInitParams().clear();
                        // Init params get no binding of their own, so the binding list stays empty
                        // after this clear.
                        modelModuleBinding.getInitParamBindings().clear();
                        if (paramNames != null && paramNames.size() > 0) {
                            for (String paramName : paramNames) {
                                tokens.put("COHERENCEIAINITPARAM", paramName);
                                CoherenceInitParam modelInitParam = new CoherenceInitParam();
                                modelInitParam.setId(paramName);
                                AnnotationHelper.discoverAnnotatedSetters(wlst, modelInitParam, offlineEnv, version,
                                                                          tokens);
                                modelIdentityAsserter.addInitParam(modelInitParam);

                                // no binding section for an initParam of the Identity Asserter.
                            }
                        }
                    }

                    // discover CoherenceKeystoreParams
                    String credentialRef = null;
                    isPresent =
                        moduleAliases.getAliasValue(AliasName.CoherenceModule_CoherenceKeystoreParams, wlst,
                                                             offlineEnv, tokens);
                    // A null flag counts as no keystore params, leaving credentialRef null.
                    if (isPresent != null && isPresent) {
                        // we know there are keystore params. Gather the user name and encrypted password
                        // for the key alias and associated password.
                        String alias =
                            moduleAliases.getAliasValue(AliasName.CoherenceModule_KeystoreIdentityAlias, wlst,
                                                                offlineEnv, tokens);
                        String passphraseEncrypted =
                            moduleAliases.getAliasValue(AliasName.CoherenceModule_KeystorePrivateKeyPassPhraseEncrypted,
                                                                wlst, offlineEnv, tokens);
                        // Example: identity alias key1 gives keystore/key1. No alias but an
                        // encrypted passphrase gives keystore/coh1-module-credential, and neither
                        // gives null.
                        credentialRef =
                                getCredentialRef("keystore", modelModuleBinding.getCoherenceModuleRef(), alias,
                                                 passphraseEncrypted);
                    }
                    // keystore credential ref must be set, even if it's null
                    modelModuleBinding.setKeyStoreCredentialRef(credentialRef);

                    // discover CoherenceCache
                    List<String> cacheNames =
                        moduleAliases.getAliasValue(AliasName.CoherenceModule_ListOfCaches, wlst,
                                                                  offlineEnv, tokens);
                    if (cacheNames != null && cacheNames.size() > 0) {
                        for (String cacheName : cacheNames) {
                            tokens.put("COHERENCECACHE", cacheName);

                            // get existing CoherenceCache element from blueprint
                            CoherenceCache modelCache = modelCoherenceModule.getCache(cacheName);
                            // Caches are keyed by raw name inside the module.
                            if (modelCache == null) {
                                modelCache = new CoherenceCache();
                                modelCache.setId(cacheName);
                                modelCoherenceModule.addCache(modelCache);
                            }
                            AnnotationHelper.discoverAnnotatedSetters(wlst, modelCache, offlineEnv, version, tokens);
                            CoherenceCacheBinding modelCacheBinding =
                                modelModuleBinding.getCacheBindingByResourceReference(cacheName);
                            // Cache bindings are created only when the cache partition alias is
                            // non-empty. An existing one is always refreshed.
                            if (modelCacheBinding == null) {
                            	String partition = moduleAliases.getAliasValue(AliasName.CoherenceModule_CachePartition, wlst, offlineEnv,
                        				tokens);
                            	if (!StringUtils.isEmpty(partition)) {
	                            	modelCacheBinding = new CoherenceCacheBinding();
	                            	modelCacheBinding.setCoherenceCacheRef(cacheName);
	                            	modelModuleBinding.addCacheBinding(modelCacheBinding);
                            	}
                            }
                            if (modelCacheBinding != null) {
                                AnnotationHelper.discoverAnnotatedSetters(wlst, modelCacheBinding, offlineEnv, version,
                                                                          tokens);
                            }
                        }
                    }

                    // discover CoherenceService
                    List<String> serviceNames =
                        moduleAliases.getAliasValue(AliasName.CoherenceModule_ListOfServices, wlst,
                                                                  offlineEnv, tokens);
                    // Services are keyed by raw name inside the module.
                    if (serviceNames != null && serviceNames.size() > 0) {
                        for (String serviceName : serviceNames) {
                            tokens.put("COHERENCESERVICE", serviceName);
                            // get existing CoherenceService element from blueprint
                            CoherenceService modelService = modelCoherenceModule.getService(serviceName);
                            if (modelService == null) {
                                modelService = new CoherenceService();
                                modelService.setId(serviceName);
                                modelCoherenceModule.addService(modelService);
                            }
                            AnnotationHelper.discoverAnnotatedSetters(wlst, modelService, offlineEnv, version, tokens);
                            CoherenceServiceBinding modelServiceBinding =
                                modelModuleBinding.getServiceBindingByResourceReference(serviceName);
                            // Service bindings follow the same partition rule, using the service
                            // partition alias.
                            if (modelServiceBinding == null) {
                            	String partition = moduleAliases.getAliasValue(AliasName.CoherenceModule_ServicePartition, wlst, offlineEnv,
                        				tokens);
                            	if (!StringUtils.isEmpty(partition)) {
                            		modelServiceBinding = new CoherenceServiceBinding();
	                            	modelServiceBinding.setCoherenceServiceRef(serviceName);
	                            	modelModuleBinding.addServiceBinding(modelServiceBinding);
                            	}
                            }
                            if (modelServiceBinding != null) {
                                AnnotationHelper.discoverAnnotatedSetters(wlst, modelServiceBinding, offlineEnv, version,
                                                                          tokens);
                            }
                        }
                    }

                    // Discover CoherenceClusterWellKnownAddress
                    List<String> wkaNames =
                        moduleAliases.getAliasValue(AliasName.CoherenceModule_ListOfWellKnownAddresses,
                                                                  wlst, offlineEnv, tokens);
                    // Well-known addresses are keyed by raw name inside the module.
                    if (wkaNames != null && wkaNames.size() > 0) {
                        for (String wkaName : wkaNames) {
                            tokens.put("COHERENCEWKA", wkaName);
                            // get existing CoherenceClusterWellKnownAddress element from blueprint
                            CoherenceClusterWellKnownAddress modelWKA =
                                modelCoherenceModule.getWellKnownAddress(wkaName);
                            if (modelWKA == null) {
                                modelWKA = new CoherenceClusterWellKnownAddress();
                                modelWKA.setId(wkaName);
                                modelCoherenceModule.addWellKnownAddress(modelWKA);
                            }
                            AnnotationHelper.discoverAnnotatedSetters(wlst, modelWKA, offlineEnv, version, tokens);
                            CoherenceClusterWellKnownAddressBinding modelWKABinding =
                                modelModuleBinding.getWellKnownAddressBindingByResourceReference(wkaName);
                            // Well-known addresses always get a binding, created when missing.
                            if (modelWKABinding == null) {
                                modelWKABinding = new CoherenceClusterWellKnownAddressBinding();
                                modelWKABinding.setCoherenceWellKnownAddressRef(wkaName);
                                modelModuleBinding.addWellKnownAddressBinding(modelWKABinding);
                            }
                            AnnotationHelper.discoverAnnotatedSetters(wlst, modelWKABinding, offlineEnv, version,
                                                                      tokens);
                        }
                    }

                    // Discover CoherenceAddressProvider
                    List<String> addressProviderNames =
                        moduleAliases.getAliasValue(AliasName.CoherenceModule_ListOfAddressProviders,
                                                                  wlst, offlineEnv, tokens);
                    if (addressProviderNames != null && addressProviderNames.size() > 0) {
                        // New providers are appended straight to the list that getAddressProviders
                        // returns.
                        List<CoherenceAddressProvider> modelAddressProviders = modelCoherenceModule.getAddressProviders();
                        for (String addressProviderName : addressProviderNames) {
                            tokens.put("COHERENCEADDRESSPROVIDER", addressProviderName);

                            // get existing CoherenceAddressProvider element from blueprint
                            CoherenceAddressProvider modelAddressProvider =
                                modelCoherenceModule.getAddressProvider(addressProviderName);
                            if (modelAddressProvider == null) {
                                modelAddressProvider = new CoherenceAddressProvider();
                                modelAddressProvider.setId(addressProviderName);
                                modelAddressProviders.add(modelAddressProvider);
                            }
                            AnnotationHelper.discoverAnnotatedSetters(wlst, modelAddressProvider, offlineEnv, version,
                                                                      tokens);
                            CoherenceAddressProviderBinding modelAddressProviderBinding =
                                modelModuleBinding.getAddressProviderBindingByResourceReference(addressProviderName);
                            // A provider binding is created up front and dropped below if it ends
                            // with no socket address bindings.
                            if (modelAddressProviderBinding == null) {
                                modelAddressProviderBinding = new CoherenceAddressProviderBinding();
                                modelAddressProviderBinding.setCoherenceAddressProviderRef(addressProviderName);
                                modelModuleBinding.addAddressProviderBinding(modelAddressProviderBinding);
                            }

                            // Discover CoherenceSocketAddresses
                            List<String> socketAddressNames =
                                moduleAliases.getAliasValue(AliasName.CoherenceModule_AddressProvider_ListOfSocketAddresses,
                                                                          wlst, offlineEnv, tokens);
                            // Socket addresses are read while COHERENCEADDRESSPROVIDER holds the
                            // current provider.
                            if (socketAddressNames != null && socketAddressNames.size() > 0) {
                                for (String socketAddressName : socketAddressNames) {
                                    tokens.put("COHERENCESOCKETADDRESS", socketAddressName);

                                    // get existing CoherenceSocketAddress element from blueprint
                                    CoherenceSocketAddress modelSocketAddress =
                                        modelAddressProvider.getSocketAddress(socketAddressName);
                                    if (modelSocketAddress == null) {
                                        modelSocketAddress = new CoherenceSocketAddress();
                                        modelSocketAddress.setId(socketAddressName);
                                        modelAddressProvider.addSocketAddress(modelSocketAddress);
                                    }
                                    AnnotationHelper.discoverAnnotatedSetters(wlst, modelSocketAddress, offlineEnv,
                                                                              version, tokens);
                                    CoherenceSocketAddressBinding modelSocketAddressBinding =
                                        modelAddressProviderBinding.getSocketAddressBindingByResourceReference(socketAddressName);
                                    // Socket address bindings are always created when missing, so
                                    // a provider with any socket address keeps its binding.
                                    if (modelSocketAddressBinding == null) {
                                        modelSocketAddressBinding = new CoherenceSocketAddressBinding();
                                        modelSocketAddressBinding.setCoherenceSocketAddressRef(socketAddressName);
                                        modelAddressProviderBinding.addSocketAddressBinding(modelSocketAddressBinding);
                                    }
                                    AnnotationHelper.discoverAnnotatedSetters(wlst, modelSocketAddressBinding,
                                                                              offlineEnv, version, tokens);
                                }
                            }

                            // Remove the modelAddressProviderBinding if it has no bindings.
                            if (modelAddressProviderBinding.getSocketAddressBindings().size() == 0) {
                                modelModuleBinding.getAddressProviderBindings().remove(modelAddressProviderBinding);
                            }
                        }
                    }
                }

                // discover the cluster targets
                List<String> targets =
                    aliases.getAliasValue(AliasName.CoherenceClusterSystemResource_Targets, wlst,
                                                        offlineEnv, tokens);
                // Targets are read with the cluster token, after all module children.
                updateBlueprintAppSvcGroup(bp, modelCoherenceClusterSystemResource, targets, targetMap);

            }
        }

        log.exiting(CLASS, METHOD);
    }

    /**
     * For each server, turns its classpath and its -D JVM arguments into blueprint resources
     * grouped under an application service group named after the server. It then records the
     * server as its own target in targetMap, so the generated server group targets it.
     */
    private void updateBlueprintClasspaths(EmbeddedWLSTInvoker wlst, boolean offlineEnv, String version,
                                           HashMap<String, Set<String>> targetMap)
            throws FMWEnvSpecException, InterpreterException, PyErrorException {
        final String METHOD = "updateBlueprintClasspaths";
        log.entering(CLASS, METHOD, new Object[] { wlst, offlineEnv, version, targetMap });

        Map<String, String> tokens = topologyDomain.getReservedKeywords();
        AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.Server, offlineEnv, version);

        // The server list comes from the Server alias category, read again here rather than from
        // the bindings.
        List<String> serverList = aliases.getAliasValue(AliasName.Server_ListOfServers, wlst, offlineEnv, tokens);
        if (serverList != null) {
            Blueprint bp = getGeneratedBlueprint();
            
            for (String serverName : serverList) {
                tokens.put("SERVER", serverName);

                // the server is targeted if either its classpath or its system properties were updated
                boolean updated = false;
                // An empty classpath skips the classpath step for that server.
                String classpath = aliases.getAliasValue(AliasName.Server_Classpath, wlst, offlineEnv, tokens);
                if (!StringUtils.isEmpty(classpath)) {
                    updated = updateClasspath(serverName, bp, classpath);
                }
                
                // An empty JVM argument string skips the system-property step.
                String arguments = aliases.getAliasValue(AliasName.Server_JvmArgs, wlst, offlineEnv, tokens);
                if (!StringUtils.isEmpty(arguments)) {
                    // updateSystemProperties is called before the OR, so it is never skipped when
                    // the classpath step has already changed something.
                    updated = updateSystemProperties(serverName, bp, arguments) || updated;
                }
                
                if (updated) {
                    // Key and target are both the server name, matching the group name that
                    // updateClasspath and updateSystemProperties use. An existing set just gains
                    // the name.
                    Set<String> targets = targetMap.get(serverName);
                    if (targets == null) {
                        HashSet<String> serverTarget = new HashSet<String>();
                        serverTarget.add(serverName);
                        targetMap.put(serverName, serverTarget);
                    }
                    else if (!targets.contains(serverName)) {
                        targets.add(serverName);
                    }
                }
            }
        }

        log.exiting(CLASS, METHOD);
    }



    /**
     * Splits the classpath on the platform path separator, reuses or adds a file resource for each
     * entry, and reuses or adds a server-start Classpath of those entries. It then adds that
     * Classpath to the server-named group. Returns true when any resource, the group or the group
     * membership is new.
     */
    private boolean updateClasspath(String servername, Blueprint model, String classpath)
    {
      boolean rtn = false;
      Classpath modelClasspath = new Classpath();
      // Each discovered classpath is typed as a server-start classpath before being matched
      // against stored ones.
      modelClasspath.setLocation(Classpath.Location.SERVER_START);

      // Example: /a/x.jar:/b/y.jar on a colon-separated platform gives two entries, each made
      // canonical before comparison.
      String[] classpathList = classpath.split(System.getProperty("path.separator"));

      for(String classpathItem :classpathList)
      {
        ClasspathFileSystemResource cpResource = new ClasspathFileSystemResource();
        File item = getCanonicalFile(classpathItem);        
        cpResource.setFileSystemPath(item.getPath());
        
        // The base location is set before the equals comparison below.
        if (item.isAbsolute()) 
          cpResource.setBaseLocation(FileSystemResourceRelativeToType.CUSTOM);
        else
          cpResource.setBaseLocation(FileSystemResourceRelativeToType.DOMAIN_HOME);

        boolean foundMatch = false;
        // Loop thu existing classpaths and see if there is a match.
        for(ClasspathFileSystemResource resource: model.getClasspathFileSystemResources())
        {
          // Matched by equals against existing resources. On a match the stored object replaces
          // the new one, so the Classpath points at the stored resource.
          if (resource.equals(cpResource))
          {
            foundMatch = true;
            cpResource = resource;
            break;
          }
        }

        if (!foundMatch)
        {
          // The new id comes from findNextId, seeded with the file name, for example x.jar.
          String newId = CollectionUtils.findNextId(item.getName(), model.getClasspathFileSystemResources());
          cpResource.setId(newId);
          model.addResource(cpResource);
          rtn = true;
        }
        // Entries keep the classpath's order in the Classpath path list.
        modelClasspath.getPath().add(cpResource);
      }

      // A stored Classpath equal to this one is reused. Otherwise this one is added with an id
      // from findNextId seeded with server-start-classpath.
      Classpath classpathToTarget = model.findMatchingResource(modelClasspath);

      if (classpathToTarget == null)
      {
        modelClasspath.setId(CollectionUtils.findNextId("server-start-classpath", model.getClasspaths()));
        model.addResource(modelClasspath);
        classpathToTarget = modelClasspath;
      }

      // The group name is the server name itself, which updateBlueprintClasspaths records as the
      // group's target.
      AppSvcGroup appSvcGroup = model.getAppSvcGroup(servername);

      if (appSvcGroup == null)
      {
        appSvcGroup = model.addAppSvcGroup(servername);
        rtn = true;
      }

      if (!appSvcGroup.hasResource(classpathToTarget.getId()))
      {
        appSvcGroup.addResource(classpathToTarget);
        rtn = true;
      }

      return rtn;
    }

    /**
     * Turns each space-separated -D argument into a system property resource, reused when an equal
     * one exists, and adds it to the server-named group. Other arguments are logged and skipped.
     * Returns true when anything new was added.
     */
    private boolean updateSystemProperties(String serverName, Blueprint blueprint, String arguments)
    {
  boolean rtn = false;

  // Arguments are split on single spaces only.
  String[] propertyList = arguments.split(" ");

  for(String propertyPair :propertyList)
  {
    // Only arguments starting with -D become properties, so something like -Xmx is skipped.
    if (propertyPair.startsWith("-D"))
    {

      log.finer("For server {0}, adding system property: {1}", new Object[] {serverName, propertyPair});

      // Example: -Dfoo=bar gives name foo and value bar. -Dflag gives name flag and no value.
      String []property = propertyPair.split("=");
  
      if (property.length > 0) 
      {
        SystemPropertyResource sysPropResource = new SystemPropertyResource();
        // The name is everything after -D up to the first equals sign.
        sysPropResource.setName(property[0].substring(2)); // strip of "-D" prefix.
  
        if (property.length > 1) {
          sysPropResource.setValue(new StringEnvironmentResourceValue(property[1]));
        } 
  
  
        boolean foundMatch = false;
        // Loop thu existing system properties and see if there is a match.
        for(SystemPropertyResource resource: blueprint.getSystemPropertyResources())
        {
          // Matched by equals against stored system properties, and reused on a match.
          if (resource.equals(sysPropResource))
          {
            sysPropResource = resource;
            foundMatch = true;
            break;
          }
        }
  
        // A new property gets an id from findNextId seeded with its name.
        if (!foundMatch)
        {
          String newId = CollectionUtils.findNextId(sysPropResource.getName(), blueprint.getSystemPropertyResources());
          sysPropResource.setId(newId);
          blueprint.addResource(sysPropResource);
          rtn = true;
        }
    
        // The group is looked up or created per property, under the server's name.
        AppSvcGroup appSvcGroup = blueprint.getAppSvcGroup(serverName);
    
        if (appSvcGroup == null)
        {
          appSvcGroup = blueprint.addAppSvcGroup(serverName);
          rtn = true;
        }
    
        // Membership is checked by id, so a reused property is not added to the group twice.
        if (!appSvcGroup.hasResource(sysPropResource.getId()))
        {
          appSvcGroup.addResource(sysPropResource);
          rtn = true;
        }

      } /* if (property.length) */
   }
    else 
    {
      log.finer("For server {0}, ignoring property: {1}", new Object[] {serverName, propertyPair});	
    }
  } /* for (propertyPair) */
  
  return rtn;
    }

    /**
     * Adds each OSGi framework under a generated id, fills its attributes and groups it by its
     * targets.
     */
    private void updateBlueprintOsgiFrameworks(EmbeddedWLSTInvoker wlst, boolean offlineEnv, String version, HashMap<String, Set<String>> targetMap)
        throws FMWEnvSpecException, InterpreterException, PyErrorException {
        final String METHOD = "updateBlueprintOsgiFrameworks";
        log.entering(CLASS, METHOD, new Object[] {wlst, Boolean.valueOf(offlineEnv), version, targetMap});

        Map<String, String> tokens = topologyDomain.getReservedKeywords();
        AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.OsgiFramework, offlineEnv, version);

        List<String> osgiFrameworks = aliases.getAliasValue(AliasName.OsgiFramework_ListOfOsgiFrameworks, wlst, offlineEnv, tokens);
        if (osgiFrameworks != null) {
            Blueprint bp = getGeneratedBlueprint();
            for (String osgiFramework : osgiFrameworks) {
                tokens.put("OSGINAME", osgiFramework);
                OsgiFramework modelOsgiFramework = bp.addOsgiFramework(generateIdForName(osgiFramework, OsgiFramework.class));

                AnnotationHelper.discoverAnnotatedAttributes(wlst, modelOsgiFramework, offlineEnv, version, tokens);

                List<String> targets = aliases.getAliasValue(AliasName.OsgiFramework_Target, wlst, offlineEnv, tokens);
                updateBlueprintAppSvcGroup(bp, modelOsgiFramework, targets, targetMap);
            }
        } 

        log.exiting(CLASS, METHOD);
    }


  /**
   * offlineDomain
   * 
   * @param model Environment model to be updated
   * @param target domain target
   * @param refreshOnly passed on to the domain discovery
   * @throws FMWEnvSpecException
   */
  public void offlineDomain(EnvironmentModel model, ModelTarget target, Boolean refreshOnly)
    throws FMWEnvSpecException
  {
    final String METHOD = "offline";
    log.entering(CLASS, METHOD, new Object[] {model, target, refreshOnly});

    // Validation needs only the model. setInstanceVariables then picks the domain and Oracle home
    // that everything else depends on.
    validateDomainEnvironmentTarget(target, model);

    setInstanceVariables(target, model.getTopology());

    String oracleHomePath = null;
    // A missing Oracle home and a missing domain are reported with separate message keys.
    if (null == topologyOracleHome)
    {
      log.severe("FMWPLATFRM-08518");      
      throw new FMWEnvSpecException("FMWPLATFRM-08518");
    }
    // Paths are substituted before use, and a null result is rejected just like a missing object.
    oracleHomePath = topologyOracleHome.substitute(topologyOracleHome.getPath());
    if (null == oracleHomePath) 
    {
      log.severe("FMWPLATFRM-08518");      
      throw new FMWEnvSpecException("FMWPLATFRM-08518");
    }
    
    String domainPath = null;
    if (null == topologyDomain)
    {
      log.severe("FMWPLATFRM-08519");      
      throw new FMWEnvSpecException("FMWPLATFRM-08519");
    }
    domainPath = topologyDomain.substitute(topologyDomain.getPath());
    if (null == domainPath) 
    {
      log.severe("FMWPLATFRM-08519");      
      throw new FMWEnvSpecException("FMWPLATFRM-08519");
    }
    
    // No init commands are run on the new invoker.
    EmbeddedWLSTInvoker invoker = getInvoker(oracleHomePath, null);
    
    try
    {
      // Opens the domain's files offline. A failure names the domain path.
      invoker.readDomain(domainPath);
    }
    catch (InterpreterException | PyErrorException e)
    {
      log.severe("FMWPLATFRM-08505", new Object[] { domainPath, e.toString()});           
      throw new FMWEnvSpecException("FMWPLATFRM-08505", e, new Object[] { domainPath, e.toString()});           
    }
    
    // Offline discovery always includes tuning parameters.
    discoverDomain(invoker, true, refreshOnly,true);

    updateOracleHomes();
    
    // The admin credential reference defaults to the domain id plus /ADMIN, for example
    // base_domain/ADMIN, only when none is set.
    if (topologyDomain.getAdminCredentialRef() == null)
    {
      topologyDomain.setAdminCredentialRef(topologyDomain.getId() + "/ADMIN");
    }
    
    try
    {
      // The domain is closed after the model is updated, and a close failure is still reported as
      // an error.
      invoker.closeDomain();
    }
    catch (InterpreterException | PyErrorException e)
    {      
      log.severe("FMWPLATFRM-08506", new Object[] { e.toString()});                 
      throw new FMWEnvSpecException("FMWPLATFRM-08506", e);      
    }
    
    log.exiting(CLASS, METHOD);
  }


  /**
   * Discovers a running domain. It requires the admin server URL, plus an admin credential
   * reference that resolves in the model's credentials to a username and non-empty password. It
   * connects through WLST, runs online discovery with tuning, updates the Oracle home and
   * disconnects.
   */
  public void onlineDomain(EnvironmentModel model, ModelTarget target, Boolean refreshOnly)
    throws FMWEnvSpecException
  {
    final String METHOD = "online";
    log.entering(CLASS, METHOD, new Object[] {model, target, refreshOnly});

    validateDomainEnvironmentTarget(target, model);

    setInstanceVariables(target, model.getTopology());

    String oracleHomePath = null;
    // A missing Oracle home or an unresolved path is rejected before any credential checks.
    if (null == topologyOracleHome)
    {
      FMWEnvSpecException e = new FMWEnvSpecException("FMWPLATFRM-08518");
      log.throwing(e);
      throw e;
    }
    oracleHomePath = topologyOracleHome.substitute(topologyOracleHome.getPath());
    if (null == oracleHomePath) 
    {
      FMWEnvSpecException e = new FMWEnvSpecException("FMWPLATFRM-08518");
      log.throwing(e);
      throw e;
    }
 
    // The admin URL must already be in the model, because online discovery never derives it.
    if ((topologyDomain == null) || (topologyDomain.getAdminServerUrl() == null))
    {
       FMWEnvSpecException e = new FMWEnvSpecException("FMWPLATFRM-08520");
       log.throwing(e);
       throw e;
    }
    
    // Unlike offline discovery, no default admin credential reference is supplied here.
    if (topologyDomain.getAdminCredentialRef() == null)
    {      
      FMWEnvSpecException e = new FMWEnvSpecException("FMWPLATFRM-08521");
      log.throwing(e);
      throw e;
    } 
    
    // Credentials come from the model, not the topology.
    Credentials credentials = model.getCredentials();
    
    if (credentials == null)
    {       
  FMWEnvSpecException e = new FMWEnvSpecException("FMWPLATFRM-08544");
  log.throwing(e);
  throw e;
    }
    
    // The reference is looked up by its exact value.
    Credential credential = credentials.getCredential(topologyDomain.getAdminCredentialRef());
    
    if (credential == null)
    {       
  FMWEnvSpecException e = new FMWEnvSpecException("FMWPLATFRM-08522", topologyDomain.getAdminCredentialRef());
  log.throwing(e);
  throw e;
    } 
    
    
    // Only username/password credentials are accepted. Any other credential type is rejected.
    if (credential instanceof UsernamePasswordCredential)
    {
      UsernamePasswordCredential adminCred = (UsernamePasswordCredential) credential;
 
      // An empty password array is rejected just like a missing one.
      if ((adminCred.getPassword() == null) || (adminCred.getPassword().length == 0)
          || (adminCred.getUsername() == null))
      {
  FMWEnvSpecException e = new FMWEnvSpecException("FMWPLATFRM-08524", topologyDomain.getAdminCredentialRef());
  log.throwing(e);
  throw e;
      }
    } 
    else
    {
       FMWEnvSpecException e = new FMWEnvSpecException("FMWPLATFRM-08523", topologyDomain.getAdminCredentialRef());
       log.throwing(e);
       throw e;
    }
    
 
    EmbeddedWLSTInvoker invoker = getInvoker(oracleHomePath, null);
 
    try
    {     
      // Connects with the stored username and password to the admin URL from the model.
      invoker.connect( ((UsernamePasswordCredential) credential).getUsername(),((UsernamePasswordCredential) credential).getPassword(),topologyDomain.getAdminServerUrl());
    }
    catch (InterpreterException | PyErrorException e)
    {
      String domainPath = topologyDomain.substitute(topologyDomain.getPath());
      log.severe("FMWPLATFRM-08505", new Object[] { domainPath, e.toString()});           
      throw new FMWEnvSpecException("FMWPLATFRM-08505", e, new Object[] { domainPath, e.toString()});           
    }

  // Online discovery, with tuning parameters included.
  discoverDomain(invoker, false, refreshOnly, true);

  // Java home and inventory location are filled only after discovery, since they need the Oracle
  // home path but no WLST.
  updateOracleHomes();

  try
  {
    // A disconnect failure is an error. Cleanup below is attempted only after a clean disconnect.
    invoker.disconnect();      
  }
  catch (InterpreterException | PyErrorException e)
  {      
    FMWEnvSpecException fmwe = new FMWEnvSpecException("FMWPLATFRM-08508",e);
    log.throwing(fmwe);
    throw fmwe;
  }
  
  try
  {
    // A cleanup failure is only logged, unlike a disconnect failure.
    invoker.cleanup();
  }
  catch (InterpreterException | PyErrorException e)
  {
    log.severe("FMWPLATFRM-08501", new Object[] { e.toString()});                 
  }
  
     log.exiting(CLASS, METHOD);
  }


  /**
   * Delegates to OracleHomeEnvironment's constructor. The constructed object is not kept.
   */
  public void oracleHome(EnvironmentModel model, ModelTarget target, Boolean refreshOnly)
    throws FMWEnvSpecException
  {
    final String METHOD = "oracleHome";
    log.entering(CLASS, METHOD, new Object[] {model, target, refreshOnly});


  // The result is discarded, so any effect comes from the constructor itself.
  new OracleHomeEnvironment(model, target);

    log.exiting(CLASS, METHOD);    
  }


    /**
     * Points the instance at the topology and finds the mapped domain whose id matches the target,
     * ignoring case, together with its Oracle home. Both stay null without a match or when the
     * target is not a DomainTarget.
     */
    private void setInstanceVariables (ModelTarget target, Topology topology) throws FMWEnvSpecException
    {
      final String METHOD = "setInstanceVariables";
      log.entering(CLASS, METHOD, new Object[] {target, topology});
      
      // Domain and Oracle home are cleared first, so results from an earlier call never leak into
      // this one.
      this.topology = topology;
      this.topologyDomain = null; 
      this.topologyOracleHome = null;
      
      // Find the topology domain/oracleHome pair that match the targetName service.
      String domainId = null;
    
      if (target instanceof DomainTarget)
      {
        // The target is resolved against a model built from this topology alone, with no
        // credentials.
        Domain domain = (Domain) target.getSingleTargetFromModel(EnvironmentModel.createEnvironmentModel(topology, null));
        if (domain != null) 
        {
          domainId = domain.getId();
        }
      }
      
      // Look for the oracle home and domain in the topology
      for (Host host : topology.getHosts())
      {
        for (MappedOracleHome mappedOracleHome : host.getMappedOracleHomes())
        {    
          // Oracle homes without mapped domains are skipped.
          if (mappedOracleHome.getMappedDomains() != null)
          {
            for (MappedDomain mappedDomain : mappedOracleHome.getMappedDomains())
            {
              // Ids are compared ignoring case, and a mapped domain with no domain object is
              // skipped.
              if ((mappedDomain.getDomain() != null) && 
                  (domainId != null) && 
                  domainId.equalsIgnoreCase(mappedDomain.getDomain().getId())) 
              {
                this.topologyDomain = mappedDomain.getDomain();
                this.topologyOracleHome = mappedOracleHome.getOracleHome();
                // The break leaves only the innermost loop. If several mapped Oracle homes hold
                // the domain, the last one visited is kept.
                break;
              }
            }
          }
        }
      }
    
      log.exiting(CLASS, METHOD);
    }
    
    /**
     * 
     * Ensure that the specified target is valid. (not null, targetName all set, targetName service exists)
     * @param target modelTarget
     * @param model environment model that must hold the target domain
     * @throws FMWEnvSpecException
     */
    private void validateDomainEnvironmentTarget(ModelTarget target, EnvironmentModel model)
      throws FMWEnvSpecException
    {
      final String METHOD = "validateEnvironmentTarget";
      log.entering(CLASS, METHOD,new Object[] { target });
      
      if (target == null)      
      {
        FMWEnvSpecException fmwe = new FMWEnvSpecException("FMWPLATFRM-08516");
        log.throwing(fmwe);
        throw fmwe;
      }
      // Checked in order: non-null target, non-empty name, non-null type, type Domain, then a
      // domain with that id in the model. The first failure throws.
      if (StringUtils.isEmpty(target.getTargetName()))
      {
        FMWEnvSpecException fmwe = new FMWEnvSpecException("FMWPLATFRM-08515", "targetName");
        log.throwing(fmwe);
        throw fmwe;
      }
      if (target.getTargetType() == null)
      {
        FMWEnvSpecException fmwe = new FMWEnvSpecException("FMWPLATFRM-08630", "target");
        log.throwing(fmwe);
        throw fmwe;
      }
      if (! ModelTarget.ModelTargetType.Domain.equals(target.getTargetType()))
      {
        FMWEnvSpecException fmwe = new FMWEnvSpecException("FMWPLATFRM-08514", target.getTargetType().toString(), ModelTarget.ModelTargetType.Domain);
        log.throwing(fmwe);
        throw fmwe;
      }
      // The model check uses the target name as a domain id.
      if (model.getDomainById(target.getTargetName()) == null)
      {
        FMWEnvSpecException fmwe = new FMWEnvSpecException("FMWPLATFRM-08517", target.getTargetName());
        log.throwing(CLASS, METHOD, fmwe);
        throw fmwe;
      }
      
      log.exiting(CLASS, METHOD);      
    }

    
  /**
   * getInvoker
   * 
   * @param oracleHome OracleHome
   * @param init_cmds set of init commands to execute
   * @return EmbeddedWLSTInvoker
   * @throws FMWEnvSpecException
   */
  private EmbeddedWLSTInvoker getInvoker(String oracleHome, String[] init_cmds)
    throws FMWEnvSpecException
  {
    final String METHOD = "getInvoker";
    log.entering(CLASS, METHOD, new Object[] { oracleHome });
       
    EmbeddedWLSTInvoker invoker = null;
    
    try
    {
      // The invoker comes from the factory for this Oracle home path.
      invoker = EmbeddedWLSTInvokerFactory.getEmbeddedWLSTInvoker(oracleHome);      

      // if init commands were supplied, process them.
      if (init_cmds != null)     
      {
        for (String cmd : init_cmds)
        {
          // Commands run in order, and the first failure stops the loop and is wrapped.
          invoker.exec(cmd); // may throw exception if command fails.
        }
      }
    }
    catch (InterpreterException | PyErrorException e)
    {
      // The error message substitutes topologyOracleHome's path, so setInstanceVariables must have
      // found an Oracle home before this is called.
      FMWEnvSpecException ex = new FMWEnvSpecException("FMWPLATFRM-08663",e,
  new Object[]{ topologyOracleHome.substitute(topologyOracleHome.getPath()), e.getLocalizedMessage() });
      log.throwing(CLASS, METHOD, ex);
      throw ex;
    }     
    
    log.exiting(CLASS, METHOD);
    return invoker;
  }

  /**
   * Derives a base id from the name and class, then appends a count for repeats. Example: two
   * calls for the same name give id, then id_1.
   */
  private String generateIdForName(String resourceName, Class<?> resourceClass) {
    String resourceId = EnvironmentUtils.getIdFromName(resourceName, resourceClass);
    // Lookup, increment and store happen under one lock on the map, so concurrent callers do not
    // interleave inside them.
    synchronized (resourceIdCountMap) {
        Integer resourceCount = resourceIdCountMap.get(resourceId);

        // First use of a base id: it is returned as it is and recorded with 0.
        if (resourceCount == null) {
            resourceCount = Integer.valueOf(0);
        } else {
            // A repeat: the stored count plus one is appended with an underscore.
            resourceCount = Integer.valueOf(resourceCount.intValue() + 1);
            resourceId += "_" + resourceCount;
        }
        // The returned id, suffixed or not, is what gets recorded with its count.
        resourceIdCountMap.put(resourceId, resourceCount);
    } 

    return resourceId;
  }


    /**
     * This method discovers all system components. The discovered system components are added to the topology
     * and mapped to the current domain.
     *
     * @param wlst The wlst python interpreter to be used for any online calls.
     * @param topology The topology
     * @param offlineEnv A boolean to specify if the environment is offline or online.
     * @param version The version of the WLS.
     * @param discoverTuningParams If true, then discover the tuning parameters.
     * @throws FMWEnvSpecException
     * @throws PyErrorException
     * @throws InterpreterException
     */
    private void updateSystemComponents(EmbeddedWLSTInvoker wlst, Topology topology, boolean offlineEnv,
                                        String version, boolean discoverTuningParams)
        throws FMWEnvSpecException, InterpreterException, PyErrorException
    {
        final String METHOD = "updateSystemComponents";
        log.entering(CLASS, METHOD, new Object[] {wlst, topology.getName(), offlineEnv,
                                                  version, discoverTuningParams});
        // Get the alias entries for SystemComponent
        Map<String, String> tokens = topologyDomain.getReservedKeywords();
        AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.SystemComponent, offlineEnv, version);

        // Read the SystemComponent list and Machine name
        log.trace("Preparing to generate SystemComponents");
        // Names are read with null tokens. SYSTEMCOMPONENT is set for each component before any
        // scoped lookup.
        List<String> systemComponentNames =
            aliases.getAliasValue(AliasName.SystemComponent_ListOfSystemComponents,
                                                wlst, offlineEnv, null);
        if (systemComponentNames != null)
        {
            // For each system component, call the AnnotationHelper to pick up the annotated attributes
            for (String systemComponentName : systemComponentNames)
            {
                log.trace("Processing SystemComponent {0}", new Object[] {systemComponentName});
                tokens.put("SYSTEMCOMPONENT", systemComponentName);
                // An existing component of that name in the topology is reused. A new one takes
                // the name as both id and name.
                SystemComponent systemComponent = topology.getSystemComponentByName(systemComponentName);
                if (systemComponent == null)
                {
                    systemComponent = new SystemComponent().
                        setId(systemComponentName).
                        setName(systemComponentName);
                    topology.addSystemComponent(systemComponent);
                }
                String machine =
                    aliases.getAliasValue(AliasName.SystemComponent_Machine, wlst, offlineEnv,
                                                  tokens);
                // A component with no machine, a machine with no node manager, or no component
                // type stops discovery with an exception naming the component and the domain.
                if (StringUtils.isEmpty(machine))
                {
                    // throw environment specification exception: no associated machine found
                    FMWEnvSpecException ex =
                        new FMWEnvSpecException("FMWPLATFRM-08874", systemComponentName,
                                                topologyDomain.getId());
                    log.throwing(CLASS, METHOD, ex);
                    throw ex;
                }
                // The node manager is found by the machine name, which updateNodeManagers used as
                // the node manager's name.
                NodeManager nm = topology.getNodeManagerByName(machine);
                if (nm == null)
                {
                    // throw environment specification exception: no node manager found for the machine
                    FMWEnvSpecException ex =
                        new FMWEnvSpecException("FMWPLATFRM-08875", machine,
                                                systemComponentName, topologyDomain.getId());
                    log.throwing(CLASS, METHOD, ex);
                    throw ex;
                }
                // The component's machine is the node manager object itself.
                systemComponent.setMachine(nm);
                // a cache of annotated attributes discovered when discovering the system components. It will be used to discover
                // tuning parameters.
                Map<String, Map<String, String>> pathCache = new HashMap<String, Map<String, String>>();
                AnnotationHelper.discoverAnnotatedAttributes(wlst, systemComponent, offlineEnv, version, null, false,
                                                             pathCache);
                // Checked after annotated discovery, which is what fills the component type.
                if (StringUtils.isEmpty(systemComponent.getComponentType()))
                {
                    // throw environment specification exception: NO component type found for system Component
                    FMWEnvSpecException ex =
                        new FMWEnvSpecException("FMWPLATFRM-08876", systemComponentName,
                                                topologyDomain.getId());
                    log.throwing(CLASS, METHOD, ex);
                    throw ex;
                }
                // Tuning reuses the path cache filled by the annotated call just above.
                if (discoverTuningParams)
                {
                    EnvironmentUtils.discoverAllTuningParameters(systemComponent, wlst, offlineEnv, aliases, version,
                                                                 tokens, pathCache);
                }
                // A mapping failure only warns, and the component stays in the topology.
                if (!mapSystemComponentToDomain(topology, systemComponent))
                {
                    log.warning("FMWPLATFRM-08877", new Object[] {systemComponentName,
                                topologyDomain.getId()});
                }
            }
        }
        log.exiting(CLASS, METHOD);
    }

    /**
     * This method maps the system component to the current domain.
     *
     * @param topology The environment topology.
     * @param systemComponent The system component to map.
     * @return true if the system component was added to a mapped domain of the current domain.
     */
    private boolean mapSystemComponentToDomain(Topology topology, SystemComponent systemComponent)
    {
        // Hosts and their mapped Oracle homes are searched in topology order.
        for (Host host : topology.getHosts())
        {
            for (MappedOracleHome mappedOracleHome : host.getMappedOracleHomes())
            {
                MappedDomain mappedDomain = mappedOracleHome.getMappedDomain(topologyDomain);
                if (mappedDomain != null)
                {
                    // Stops at the first mapped Oracle home holding this domain and returns
                    // whatever addSystemComponent reports.
                    return mappedDomain.addSystemComponent(systemComponent);
                }
            }
        }
        return false;
    }

    /**
     * This method resolves the {@link Host} by its unique id or its address.
     *
     * @param hostName The host id or address.
     * @return the matching host, or null if none is found.
     */
    private Host resolveHostByHostIdOrHostAddress(String hostName)
    {
        // Id match first, then address.
        Host host = topology.getHostById(hostName);
        if (host == null)
        {
            // Only tried when no host has this string as its id.
            host = topology.getHostByAddress(hostName);
        }
        return host;
    }

    /**
     * This method updates the Oracle Homes.
     */
    private void updateOracleHomes()
    {
        topology.getOracleHomes();
        // The substituted path is used to build both file paths.
        String oracleHomePath = topologyOracleHome.substitute(topologyOracleHome.getPath());
        // Read the oracle_home/oui/ .globalEnv.properties file to get JAVA_HOME property, and set the same to the
        //OracleHome -as its java_home
        if (StringUtils.isNullOrEmpty(topologyOracleHome.getJavaHome()))
        {
            // A fresh Properties object is loaded from the global environment file.
            Properties prop = new Properties();
            InputStream input = null;
            String globalEnvFilePath =
                oracleHomePath + File.separator + GLOBAL_ENV_RELATIVE_OH_PATH;
            try
            {
                // A missing or unreadable file is logged at fine and the Java home stays unset. An
                // empty JAVA_HOME value is logged at finer.
                input = new FileInputStream(globalEnvFilePath);
                prop.load(input);
                // The key read is JAVA_HOME exactly.
                String wlsJavaHomePath = prop.getProperty(WLS_JAVA_HOME);
                if (StringUtils.isNullOrEmpty(wlsJavaHomePath))
                {
                    String message =
                        EnvSpecResourceBundle.get("FMWPLATFRM-08881",
                                                  globalEnvFilePath, WLS_JAVA_HOME);
                    // FINER level
                    log.finer(message);
                }
                else
                {
                    // A Java home already set in the model is never overwritten, since this block
                    // runs only when it is empty.
                    topologyOracleHome.setJavaHome(wlsJavaHomePath);
                }

            }
            catch (IOException e)
            {
                String message = EnvSpecResourceBundle.get("FMWPLATFRM-08029",
                                                           globalEnvFilePath, e);
                log.fine(message);
            }
            finally
            {
                // Closed in finally, so the stream is released whether or not loading succeeded.
                // Close errors are only logged.
                if (input != null)
                {
                    try
                    {
                        input.close();
                    }
                    catch (IOException e)
                    {
                        String message =
                            EnvSpecResourceBundle.get("FMWPLATFRM-08882", e);
                        // FINER level
                        log.finer(message);
                    }
                }
            }
        }
        // Read the <OracleHome>/oraInst.loc file to get the inventory_loc property and set it on the
        //OracleHome as its inventory location
        if (StringUtils.isNullOrEmpty(topologyOracleHome.getInventoryLocation()))
        {
            Properties prop = new Properties();
            InputStream input = null;
            String oraInstFilePath =
                oracleHomePath + File.separator + ORA_INST_RELATIVE_OH_PATH;
            try
            {
                // Same handling as for the Java home file: a missing oraInst.loc or an empty
                // inventory_loc leaves the inventory location unset.
                input = new FileInputStream(oraInstFilePath);
                prop.load(input);
                // The key read is inventory_loc exactly.
                String inventoryLocation = prop.getProperty(INVENTORY_LOC);
                if (StringUtils.isNullOrEmpty(inventoryLocation))
                {
                    String message =
                        EnvSpecResourceBundle.get("FMWPLATFRM-08881",
                                                  oraInstFilePath, INVENTORY_LOC);
                    // FINER level
                    log.finer(message);
                }
                else
                {
                    // Set only when the model had no inventory location.
                    topologyOracleHome.setInventoryLocation(inventoryLocation);
                }

            }
            catch (IOException e)
            {
                String message = EnvSpecResourceBundle.get("FMWPLATFRM-08029",
                                                           oraInstFilePath, e);
                log.fine(message);
            }
            finally
            {
                if (input != null)
                {
                    try
                    {
                        input.close();
                    }
                    catch (IOException e)
                    {
                        String message =
                            EnvSpecResourceBundle.get("FMWPLATFRM-08882", e);
                        // FINER level
                        log.finer(message);
                    }
                }
            }
        }

    }

    /**
     * This method discovers domain-info.xml and initializes the internal {@link DomainInfo} object
     * and the appSvcResourceSourcePathPrefix.
     */
    private void discoverDomainInfo()
    {
        String methodName = "discoverDomainInfo";
        log.entering(CLASS, methodName);
        // Reads <domain>/init-info/domain-info.xml from the substituted domain path. A missing
        // file leaves domainInfo as it was, and a load failure is logged at finer.
        File domainInfoFile = Paths.get(topologyDomain.substitute(topologyDomain.getPath()), "init-info",
                                        "domain-info.xml").toFile();
        // Without the file, the template fallback finds nothing and source paths are not
        // rewritten.
        if (domainInfoFile.exists())
        {
            try
            {
                // A parsed file replaces any domainInfo from an earlier call.
                domainInfo = DomainInfo.fromFile(domainInfoFile);
                if (domainInfo.getAppDir() != null)
                {
                    // The domain's application path is taken from the file's app directory when
                    // one is given.
                    topologyDomain.setApplicationPath(domainInfo.getAppDir());
                }
                // The prefix is set only when the file names an mw home.
                if (domainInfo.getMwHome() != null)
                {
                    // appSvcResourceSourcePathPrefix is the variable that will be used to substitute the mw_home location
                    appSvcResourceSourcePathPrefix = "$ORACLE_HOME$";
                    // A trailing separator on the mw home is kept on the prefix, so replacement
                    // keeps one separator. For example, /u01/mw/ gives $ORACLE_HOME$/, and
                    // /u01/mw/apps/a.ear becomes $ORACLE_HOME$/apps/a.ear.
                    if (domainInfo.getMwHome().endsWith(File.separator))
                    {
                        appSvcResourceSourcePathPrefix += File.separator;
                    }
                }
            }
            catch (IOException e)
            {
                String message = EnvSpecResourceBundle.get("FMWPLATFRM-08884",
                                                           Utility.formatException(e));
                // since it is fine to continue: FINER log level
                log.finer(message);
            }
        }
        log.exiting(CLASS, methodName);
    }

    /**
     * This method is used to substitute mw_home location and $ORACLE_HOME$ if there is a match.
     *
     * @param originalSourcePath
     * @return the source path with the mw_home location replaced, or the original path.
     */
    private String tokenizeSourcePath(String originalSourcePath)
    {
        String tokenizedSourcePath = originalSourcePath;
        // A null path, or a null prefix because no mw home was read, returns the path unchanged.
        if (tokenizedSourcePath != null && appSvcResourceSourcePathPrefix != null)
        {
            // replace mw_home in the domain-info.xml from <mw_home>/.... by $ORACLE_HOME$/...
            if (tokenizedSourcePath.startsWith(domainInfo.getMwHome()))
            {
                // String.replace swaps every occurrence of the mw home, not only the leading one.
                tokenizedSourcePath =
                    tokenizedSourcePath.replace(domainInfo.getMwHome(), appSvcResourceSourcePathPrefix);
            }
        }
        return tokenizedSourcePath;
    }

    /**
     * This method is used to add templates from {@link RefInfo}s to the {@link Map}.
     *
     * @param templateRefs
     * @param templates
     */
    private void addTemplates(RefInfo[] templateRefs, Map<String, String> templates)
    {
        // loop through the templateRefs, if they are not null and add them to the map
        for (RefInfo templateRef : templateRefs)
        {
            // Null refs and refs without a location are skipped. A later ref with the same name
            // replaces the earlier one in the map, so extension refs, added after domain refs, win
            // ties.
            if (templateRef != null && templateRef.getLocation() != null && !templateRef.getLocation().isEmpty())
            {
                // remove the prefixes from domain-info.xml
                templates.put(templateRef.getName(), removeVariablePrefixes(templateRef.getLocation()));
            }
        }
    }

    /**
     * This method is used to replace any prefixes of the form $name$ followed by the file separator with empty string.
     *
     * @param location
     * @return the location without the variable prefixes.
     */
    private String removeVariablePrefixes(String location)
    {
        // Requires domainInfo to be loaded. Callers reach this only through the domain-info
        // fallback.
        String resolvedLocation = location;
        // No variables means the location is returned as it is.
        Variable[] domainInfoVariables = domainInfo.getVariables();
        if (domainInfoVariables != null && domainInfoVariables.length > 0)
        {
            for (Variable variable : domainInfoVariables)
            {
                if (variable.getName() != null)
                {
                    // Example: variable WL_HOME and location
                    // $WL_HOME$/common/templates/wls/wls.jar give common/templates/wls/wls.jar.
                    // Variables are tried in order against the already stripped text, and a
                    // matching token is removed wherever it occurs.
                    String variableToken = "$" + variable.getName() + "$" + File.separator;
                    if (resolvedLocation.startsWith(variableToken))
                    {
                        resolvedLocation = resolvedLocation.replace(variableToken, "");
                    }
                }
            }
        }
        return resolvedLocation;
    }
}
