/*
 * Holds property names, as string constants, that switch on deletion of extra resources for each
 * resource type in the update domain provisioners. Most values are the constant's name in camel
 * case after the deleteExtra prefix; the exceptions are noted where they occur. The class holds
 * only constants and cannot be instantiated.
 */
package oracle.fmwplatform.actionframework.api.v2.standardactions;

/**
 * Names of the action object properties that the update domain provisioners read. Each
 * deleteExtra flag, when "true", lets the provisioner of that resource type delete the resources
 * that the domain holds and the model does not.
 */
public final class ActionConstants {

    /**
     * Private, so no instance can be made.
     */
    private ActionConstants() {
    }

    /**
     * Keys in java.util.Properties match case-sensitively, so each value must be used exactly as
     * spelled here and must not be derived from the constant's name.
     */
    public static final String DELETE_EXTRA_APPLICATIONS = "deleteExtraApplications";
    public static final String DELETE_EXTRA_CAPACITY_CONSTRAINTS = "deleteExtraCapacityConstraints";
    public static final String DELETE_EXTRA_CLUSTERS = "deleteExtraClusters";
    /**
     * Both the name and the value repeat Coherence.
     */
    public static final String DELETE_EXTRA_COHERENCE_COHERENCE_ADDRESS_PROVIDERS = "deleteExtraCoherenceCoherenceAddressProviders";
    public static final String DELETE_EXTRA_COHERENCE_CACHE_CONFIGS = "deleteExtraCoherenceCacheConfigs";
    public static final String DELETE_EXTRA_COHERENCE_CLUSTERS = "deleteExtraCoherenceClusters";
    public static final String DELETE_EXTRA_COHERENCE_CLUSTER_PARAMS = "deleteExtraCoherenceClusterParams";
    public static final String DELETE_EXTRA_COHERENCE_MODULES = "deleteExtraCoherenceModules";
    public static final String DELETE_EXTRA_CONNECTION_FACTORIES = "deleteExtraConnectionFactories";
    public static final String DELETE_EXTRA_CONTEXT_CASES = "deleteExtraContextCases";
    public static final String DELETE_EXTRA_CONTEXT_REQUEST_CLASSES = "deleteExtraContextRequestClasses";
    /**
     * JNDI is upper case in both JNDI keys.
     */
    public static final String DELETE_EXTRA_FOREIGN_JNDI_LINKS = "deleteExtraForeignJNDILinks";
    public static final String DELETE_EXTRA_FOREIGN_JNDI_PROVIDERS = "deleteExtraForeignJNDIProviders";
    /**
     * Starts the run of keys for generic JDBC system resources and their parameter sections, which
     * is followed by the multi JDBC keys.
     */
    public static final String DELETE_EXTRA_GENERIC_JDBC_SYSTEM_RESOURCES = "deleteExtraGenericJDBCSystemResources";
    public static final String DELETE_EXTRA_GENERIC_JDBC_CONNECTION_POOL_PARAMS = "deleteExtraGenericJDBCConnectionPoolParams";
    public static final String DELETE_EXTRA_GENERIC_JDBC_DRIVER_PARAMETERS = "deleteExtraGenericJDBCDriverParameters";
    public static final String DELETE_EXTRA_GENERIC_JDBC_ORACLE_PARAMETERS = "deleteExtraGenericJDBCOracleParameters";
    /**
     * JDBCXA is written as one word with no separator, in both the name and the value.
     */
    public static final String DELETE_EXTRA_GENERIC_JDBCXA_PARAMETERS = "deleteExtraGenericJDBCXAParameters";
    public static final String DELETE_EXTRA_GENERIC_JDBC_DATA_SOURCE_PARAMS = "deleteExtraGenericJDBCDataSourceParams";
    public static final String DELETE_EXTRA_MULTI_JDBC_SYSTEM_RESOURCES = "deleteExtraMultiJDBCSystemResources";
    public static final String DELETE_EXTRA_MULTI_JDBC_CONNECTION_POOL_PARAMS = "deleteExtraMultiJDBCConnectionPoolParams";
    public static final String DELETE_EXTRA_MULTI_JDBC_DATA_SOURCE_PARAMS = "deleteExtraMultiJDBCDataSourceParams";
    public static final String DELETE_EXTRA_DESTINATION_KEYS = "deleteExtraDestinationKeys";
    public static final String DELETE_EXTRA_DISTRIBUTED_QUEUES = "deleteExtraDistributedQueues";
    public static final String DELETE_EXTRA_DISTRIBUTED_TOPICS = "deleteExtraDistributedTopics";
    public static final String DELETE_EXTRA_FAIR_SHARE_CLASSES = "deleteExtraFairShareClasses";
    public static final String DELETE_EXTRA_FILE_STORES = "deleteExtraFileStores";
    public static final String DELETE_EXTRA_FOREIGN_SERVERS = "deleteExtraForeignServers";
    /**
     * Jdbc is in mixed case here, unlike the JDBC in the keys above.
     */
    public static final String DELETE_EXTRA_JDBC_STORES = "deleteExtraJdbcStores";
    /**
     * JMS is upper case in every key that contains it.
     */
    public static final String DELETE_EXTRA_JMS_BRIDGE_DESTINATIONS = "deleteExtraJMSBridgeDestinations";
    public static final String DELETE_EXTRA_JMS_BRIDGES = "deleteExtraJMSBridges";
    public static final String DELETE_EXTRA_JMS_SYSTEM_RESOURCES = "deleteExtraJMSSystemResources";
    public static final String DELETE_EXTRA_JMS_SERVERS = "deleteExtraJMSServers";
    public static final String DELETE_EXTRA_LIBRARIES = "deleteExtraLibraries";
    public static final String DELETE_EXTRA_MAIL_SESSIONS = "deleteExtraMailSessions";
    public static final String DELETE_EXTRA_MAX_THREADS_CONSTRAINTS = "deleteExtraMaxThreadsConstraints";
    public static final String DELETE_EXTRA_MIGRATABLE_TARGETS = "deleteExtraMigratableTargets";
    public static final String DELETE_EXTRA_MIN_THREADS_CONSTRAINTS = "deleteExtraMinThreadsConstraints";
    public static final String DELETE_EXTRA_NODE_MANAGERS = "deleteExtraNodeManagers";
    /**
     * Osgi is in mixed case in the value.
     */
    public static final String DELETE_EXTRA_OSGI_FRAMEWORKS = "deleteExtraOsgiFrameworks";
    public static final String DELETE_EXTRA_PATH_SERVICES = "deleteExtraPathServices";
    public static final String DELETE_EXTRA_QUEUES = "deleteExtraQueues";
    public static final String DELETE_EXTRA_QUOTAS = "deleteExtraQuotas";
    public static final String DELETE_EXTRA_RESPONSE_TIME_REQUEST_CLASSES = "deleteExtraResponseTimeRequestClasses";
    /**
     * SAF is upper case in all six SAF keys that follow.
     */
    public static final String DELETE_EXTRA_SAF_AGENTS = "deleteExtraSAFAgents";
    public static final String DELETE_EXTRA_SAF_ERROR_HANDLINGS = "deleteExtraSAFErrorHandlings";
    public static final String DELETE_EXTRA_SAF_IMPORTED_DESTINATIONS = "deleteExtraSAFImportedDestinations";
    public static final String DELETE_EXTRA_SAF_QUEUES = "deleteExtraSAFQueues";
    public static final String DELETE_EXTRA_SAF_RUNTIME_CONTEXTS = "deleteExtraSAFRuntimeContexts";
    public static final String DELETE_EXTRA_SAF_TOPICS = "deleteExtraSAFTopics";
    public static final String DELETE_EXTRA_SERVERS = "deleteExtraServers";
    /**
     * The value is singular, unlike most keys in this class.
     */
    public static final String DELETE_EXTRA_SERVER_START = "deleteExtraServerStart";
    /**
     * The value is singular, JMSSessionPool, while the keys around it are plural.
     */
    public static final String DELETE_EXTRA_JMS_SESSION_POOL = "deleteExtraJMSSessionPool";
    public static final String DELETE_EXTRA_SUB_DEPLOYMENTS = "deleteExtraSubDeployments";
    public static final String DELETE_EXTRA_SHUTDOWN_CLASSES = "deleteExtraShutdownClasses";
    public static final String DELETE_EXTRA_STARTUP_CLASSES = "deleteExtraStartupClasses";
    public static final String DELETE_EXTRA_SYSTEM_COMPONENTS = "deleteExtraSystemComponents";
    public static final String DELETE_EXTRA_TOPICS = "deleteExtraTopics";
    public static final String DELETE_EXTRA_UNIFORM_DISTRIBUTED_QUEUES = "deleteExtraUniformDistributedQueues";
    public static final String DELETE_EXTRA_UNIFORM_DISTRIBUTED_TOPICS = "deleteExtraUniformDistributedTopics";
    /**
     * WLDF is upper case in all four WLDF keys.
     */
    public static final String DELETE_EXTRA_WLDF_HARVESTERS = "deleteExtraWLDFHarvesters";
    public static final String DELETE_EXTRA_WLDF_INSTRUMENTATIONS = "deleteExtraWLDFInstrumentations";
    public static final String DELETE_EXTRA_WLDF_WATCH_NOTIFICATIONS = "deleteExtraWLDFWatchNotifications";
    /**
     * The value is singular, while the other three WLDF keys are plural.
     */
    public static final String DELETE_EXTRA_WLDF_SYSTEM_RESOURCE = "deleteExtraWLDFSystemResource";
    public static final String DELETE_EXTRA_WORK_MANAGERS = "deleteExtraWorkManagers";
}
