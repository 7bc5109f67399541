/*
 * Maps each kind of domain resource that the update-domain action can provision to four values: a
 * display name, a bean name, a model class and the part of the environment model (BLUEPRINT or
 * TOPOLOGY) that class belongs to. The constants are built once when the enum is initialized, and
 * the constructor rejects any model element other than those two or null. The accessors return
 * these values unchanged, and some of them are null for a few constants. forClass does the reverse
 * lookup from a model class by scanning the constants in declaration order, so where several
 * constants share a class, the first one declared wins.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import oracle.fmwplatform.envspec.model.blueprint.Application;
import oracle.fmwplatform.envspec.model.blueprint.CapacityConstraint;
import oracle.fmwplatform.envspec.model.blueprint.ContextCase;
import oracle.fmwplatform.envspec.model.blueprint.ContextRequestClass;
import oracle.fmwplatform.envspec.model.blueprint.FairShareRequestClass;
import oracle.fmwplatform.envspec.model.blueprint.FileStore;
import oracle.fmwplatform.envspec.model.blueprint.ForeignJndiLink;
import oracle.fmwplatform.envspec.model.blueprint.ForeignJndiProvider;
import oracle.fmwplatform.envspec.model.blueprint.JDBCConnectionPoolParameters;
import oracle.fmwplatform.envspec.model.blueprint.JDBCDataSourceParameters;
import oracle.fmwplatform.envspec.model.blueprint.JDBCDriverParameters;
import oracle.fmwplatform.envspec.model.blueprint.JDBCOracleParameters;
import oracle.fmwplatform.envspec.model.blueprint.JDBCSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.JDBCXAParameters;
import oracle.fmwplatform.envspec.model.blueprint.JdbcStore;
import oracle.fmwplatform.envspec.model.blueprint.Library;
import oracle.fmwplatform.envspec.model.blueprint.MailSession;
import oracle.fmwplatform.envspec.model.blueprint.MaxThreadsConstraint;
import oracle.fmwplatform.envspec.model.blueprint.MinThreadsConstraint;
import oracle.fmwplatform.envspec.model.blueprint.OsgiFramework;
import oracle.fmwplatform.envspec.model.blueprint.ResponseTimeRequestClass;
import oracle.fmwplatform.envspec.model.blueprint.ShutdownClass;
import oracle.fmwplatform.envspec.model.blueprint.StartupClass;
import oracle.fmwplatform.envspec.model.blueprint.Template;
import oracle.fmwplatform.envspec.model.blueprint.WLDFHarvester;
import oracle.fmwplatform.envspec.model.blueprint.WLDFInstrumentation;
import oracle.fmwplatform.envspec.model.blueprint.WLDFSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.WLDFWatchNotification;
import oracle.fmwplatform.envspec.model.blueprint.WorkManager;
import oracle.fmwplatform.envspec.model.blueprint.coherence.CoherenceAddressProvider;
import oracle.fmwplatform.envspec.model.blueprint.coherence.CoherenceCacheConfig;
import oracle.fmwplatform.envspec.model.blueprint.coherence.CoherenceClusterSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.coherence.CoherenceModule;
import oracle.fmwplatform.envspec.model.blueprint.jms.ConnectionFactory;
import oracle.fmwplatform.envspec.model.blueprint.jms.DestinationKey;
import oracle.fmwplatform.envspec.model.blueprint.jms.DistributedQueue;
import oracle.fmwplatform.envspec.model.blueprint.jms.DistributedTopic;
import oracle.fmwplatform.envspec.model.blueprint.jms.ForeignServer;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSBridgeDestination;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSModule;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSServer;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSSessionPool;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSTemplate;
import oracle.fmwplatform.envspec.model.blueprint.jms.PathService;
import oracle.fmwplatform.envspec.model.blueprint.jms.Queue;
import oracle.fmwplatform.envspec.model.blueprint.jms.Quota;
import oracle.fmwplatform.envspec.model.blueprint.jms.SAFAgent;
import oracle.fmwplatform.envspec.model.blueprint.jms.SAFErrorHandling;
import oracle.fmwplatform.envspec.model.blueprint.jms.SAFImportedDestination;
import oracle.fmwplatform.envspec.model.blueprint.jms.SAFQueue;
import oracle.fmwplatform.envspec.model.blueprint.jms.SAFRemoteContext;
import oracle.fmwplatform.envspec.model.blueprint.jms.SAFTopic;
import oracle.fmwplatform.envspec.model.blueprint.jms.SubDeployment;
import oracle.fmwplatform.envspec.model.blueprint.jms.Topic;
import oracle.fmwplatform.envspec.model.blueprint.jms.UniformDistributedQueue;
import oracle.fmwplatform.envspec.model.blueprint.jms.UniformDistributedTopic;
import oracle.fmwplatform.envspec.model.topology.ClusterBinding;
import oracle.fmwplatform.envspec.model.topology.MigratableTargetBinding;
import oracle.fmwplatform.envspec.model.topology.NodeManager;
import oracle.fmwplatform.envspec.model.topology.ServerBinding;
import oracle.fmwplatform.envspec.model.topology.SystemComponent;
import oracle.fmwplatform.envspec.upgrade.ModelElement;

/**
 * Enumeration of the different resource types that can be provisioned by this action.
 */
public enum ProvisioningResourceType {
    /**
     * Each constant passes, in order, display name, bean name, model class and model element;
     * declaration order matters because forClass stops at the first constant whose class matches.
     */
    LIBRARIES("Shared Libraries", "Library", Library.class, ModelElement.BLUEPRINT),
    APPLICATIONS("Applications", "AppDeployment", Application.class, ModelElement.BLUEPRINT),
    GENERICDATASOURCES("Generic DataSources", "JDBCSystemResource", JDBCSystemResource.class, ModelElement.BLUEPRINT),
    FILESTORES("File Stores", "FileStore", FileStore.class, ModelElement.BLUEPRINT),
    JDBCSTORES("Jdbc Stores", "JDBCStore", JdbcStore.class, ModelElement.BLUEPRINT),
    /**
     * Has a bean name but no class or model element, so forClass can never return it and
     * modelElement() gives null for it.
     */
    PERSISTENTSTORES("Persistent stores", "PersistentStores", null, null),
    JDBCCONNECTIONPOOLPARAMS("JDBC ConnectionPool params", "JDBCConnectionPoolParams", JDBCConnectionPoolParameters.class, ModelElement.BLUEPRINT),
    JDBCDRIVERPARAMS("JDBC Driver params", "JDBCDriverParams", JDBCDriverParameters.class, ModelElement.BLUEPRINT),
    /**
     * Carries only a display name: beanName(), getClazz() and modelElement() all return null for
     * this constant and for PROVISIONDOMAIN below.
     */
    JMS("JMS", null, null, null),
    JMSSYSTEMRESOURCE("JMS System Resources", "JMSSystemResource", JMSSystemResource.class, ModelElement.BLUEPRINT),
    /**
     * The bean name "JmsResource" does not follow the class name JMSModule, so a bean name cannot
     * be derived from the model class here.
     */
    JMSRESOURCE("JMS Resources", "JmsResource", JMSModule.class, ModelElement.BLUEPRINT),
    JMSBRIDGEDESTINATION("JMS Bridge Destinations", "JMSBridgeDestination", JMSBridgeDestination.class, ModelElement.BLUEPRINT),
    PROVISIONDOMAIN("Domain", null, null, null),
    PATHSERVICE("Path Services", "PathService", PathService.class, ModelElement.BLUEPRINT),
    SAFAGENT("SAF Agents", "SAFAgent", SAFAgent.class, ModelElement.BLUEPRINT),
    JMSSERVER("JMS Servers", "JMSServer", JMSServer.class, ModelElement.BLUEPRINT),
    JMSSESSIONPOOL("JMS Session Pools", "JMSSessionPool", JMSSessionPool.class, ModelElement.BLUEPRINT),

    COHERENCEADDRESSPROVIDERS("coherence address providers", "CoherenceAddressProviders", CoherenceAddressProvider.class, ModelElement.BLUEPRINT),
    /**
     * Has a BLUEPRINT model element but a null class, so forClass never yields it; MESSAGINGBRIDGE
     * and SERVERSTART below are built the same way.
     */
    COHERENCECLUSTERPARAMS("coherence cluster params", "CoherenceClusterParams", null, ModelElement.BLUEPRINT),
    COHERENCECLUSTERSYSTEMRESOURCE("coherence cluster resources", "CoherenceClusterSystemResource", CoherenceClusterSystemResource.class, ModelElement.BLUEPRINT),
    COHERENCECACHECONFIG("coherence cache configurations", "CoherenceCacheConfig", CoherenceCacheConfig.class, ModelElement.BLUEPRINT),

    HARVESTER("WLDFHarvesters", "Harvester", WLDFHarvester.class, ModelElement.BLUEPRINT),
    /**
     * This has its own bean name, distinct from HARVESTER, so the two types address separate bean
     * paths.
     */
    WLDFINSTRUMENTATION("WLDFInstrumentations", "Instrumentation", WLDFInstrumentation.class, ModelElement.BLUEPRINT),
    WATCHNOTIFICATION("WatchNotifications", "WatchNotification", WLDFWatchNotification.class, ModelElement.BLUEPRINT),
    WLDFSYSTEMRESOURCE("WLDFSystemResources", "WLDFSystemResource", WLDFSystemResource.class, ModelElement.BLUEPRINT),
    MAILSESSION("mail sessions", "MailSession", MailSession.class, ModelElement.BLUEPRINT),
    MESSAGINGBRIDGE("MessagingBridges", "MessagingBridge", null, ModelElement.BLUEPRINT),
    JDBCORACLEPARAMS("JDBC Oracle params", "JDBCOracleParams", JDBCOracleParameters.class, ModelElement.BLUEPRINT),
    JDBCXAPARAMS("JDBC XA params", "JDBCXAParams", JDBCXAParameters.class, ModelElement.BLUEPRINT),
    JDBCDATASOURCEPARAMS("JDBC Datasource params", "JDBCDataSourceParams", JDBCDataSourceParameters.class, ModelElement.BLUEPRINT),
    /**
     * Used by the ServerStart helper; because its class is null, code reaches it only by naming
     * the constant, never through forClass.
     */
    SERVERSTART("Server start", "ServerStart", null, ModelElement.BLUEPRINT),
    /**
     * First of the five TOPOLOGY constants (SERVERS, MIGRATABLETARGETS, NODEMANAGER,
     * SYSTEMCOMPONENT, CLUSTERS), whose classes come from the topology package; every other
     * constant with a non-null model element is BLUEPRINT.
     */
    SERVERS("Servers", "Server", ServerBinding.class, ModelElement.TOPOLOGY),
    SUBDEPLOYMENT("Sub-Deployments", "SubDeployment", SubDeployment.class, ModelElement.BLUEPRINT),
    FOREIGNJNDILINK("Foreign jndi links", "ForeignJNDILink", ForeignJndiLink.class, ModelElement.BLUEPRINT),
    FOREIGNJNDIPROVIDER("Foreign jndi providers", "ForeignJNDIProvider", ForeignJndiProvider.class, ModelElement.BLUEPRINT),
    OSGIFRAMEWORK("OSGI Frameworks", "OsgiFramework", OsgiFramework.class, ModelElement.BLUEPRINT),
    /**
     * The three MDS constants reuse the class and bean name of JDBCCONNECTIONPOOLPARAMS,
     * JDBCDATASOURCEPARAMS and GENERICDATASOURCES. For example,
     * forClass(JDBCConnectionPoolParameters.class) meets JDBCCONNECTIONPOOLPARAMS first and
     * returns it, so forClass never returns these three.
     */
    MDSJDBCCONNECTIONPOOLPARAMS("MDS JDBC ConnectionPool params", "JDBCConnectionPoolParams", JDBCConnectionPoolParameters.class, ModelElement.BLUEPRINT),
    MDSJDBCDATASOURCEPARAMS("MDS JDBC Datasource params", "JDBCDataSourceParams", JDBCDataSourceParameters.class, ModelElement.BLUEPRINT),
    MDSDATASOURCES("MDS DataSource", "JDBCSystemResource", JDBCSystemResource.class, ModelElement.BLUEPRINT),
    MIGRATABLETARGETS("MigratableTargets", "MigratableTarget", MigratableTargetBinding.class, ModelElement.TOPOLOGY),
    STARTUPCLASSES("Startup classess", "StartupClass", StartupClass.class, ModelElement.BLUEPRINT),
    SHUTDOWNCLASSES("Shutdown classess", "ShutdownClass", ShutdownClass.class, ModelElement.BLUEPRINT),
    CAPACITYCONSTRAINT("capacity constraints", "Capacity", CapacityConstraint.class, ModelElement.BLUEPRINT),
    CONTEXTREQUESTCLASS("context request classes", "ContextRequestClass", ContextRequestClass.class, ModelElement.BLUEPRINT),
    CONTEXTCASES("context cases", "ContextCase", ContextCase.class, ModelElement.BLUEPRINT),
    FAIRSHAREREQUESTCLASS("fair share request classes", "FairShareRequestClass", FairShareRequestClass.class, ModelElement.BLUEPRINT),
    MAXTHREADSCONSTRAINT("max threads constraints", "MaxThreadsConstraint", MaxThreadsConstraint.class, ModelElement.BLUEPRINT),
    MINTHREADSCONSTRAINT("min threads constraints", "MinThreadsConstraint", MinThreadsConstraint.class, ModelElement.BLUEPRINT),
    RESPONSETIMEREQUESTCLASS("response time request classes", "ResponseTimeRequestClass", ResponseTimeRequestClass.class, ModelElement.BLUEPRINT),
    WORKMANAGER("work managers", "WorkManager", WorkManager.class, ModelElement.BLUEPRINT),
    /**
     * The NodeManager model class maps to the "Machine" bean name, another case where the bean
     * name differs from the class name.
     */
    NODEMANAGER("Node managers", "Machine", NodeManager.class, ModelElement.TOPOLOGY),
    SYSTEMCOMPONENT("System components", "SystemComponent", SystemComponent.class, ModelElement.TOPOLOGY),
    CLUSTERS("Clusters", "Cluster", ClusterBinding.class, ModelElement.TOPOLOGY),
    /**
     * CoherenceModule maps to the bean name "CoherenceResource", not to a name based on the class.
     */
    COHERENCEMODULES("Coherence Modules", "CoherenceResource", CoherenceModule.class, ModelElement.BLUEPRINT),
    CONNECTIONFACTORIES("Connection Factories", "ConnectionFactory", ConnectionFactory.class, ModelElement.BLUEPRINT),
    DESTINATIONKEYS("Destination Keys", "DestinationKey", DestinationKey.class, ModelElement.BLUEPRINT),
    DISTRIBUTEDQUEUES("Distributed Queues", "DistributedQueue", DistributedQueue.class, ModelElement.BLUEPRINT),
    DISTRIBUTEDTOPICS("Distributed Topics", "DistributedTopic", DistributedTopic.class, ModelElement.BLUEPRINT),
    FOREIGNSERVERS("Foreign Servers", "ForeignServer", ForeignServer.class, ModelElement.BLUEPRINT),
    QUEUES("Queues", "Queue", Queue.class, ModelElement.BLUEPRINT),
    QUOTAS("Quotas", "Quota", Quota.class, ModelElement.BLUEPRINT),
    SAFERRORHANDLINGS("SAF Error Handlings", "SAFErrorHandling", SAFErrorHandling.class, ModelElement.BLUEPRINT),
    /**
     * Display names are not unique: this constant and SAFREMOTECONTEXT use the same display text
     * as SAFERRORHANDLINGS, so a log line built from displayName() does not by itself tell which
     * of the three was handled.
     */
    SAFIMPORTDESTINATIONS("SAF Error Handlings", "SAFImportedDestinations", SAFImportedDestination.class, ModelElement.BLUEPRINT),
    SAFQUEUES("SAF Queues", "SAFQueue", SAFQueue.class, ModelElement.BLUEPRINT),
    SAFTOPICS("SAF Topics", "SAFTopic", SAFTopic.class, ModelElement.BLUEPRINT),
    SAFREMOTECONTEXT("SAF Error Handlings", "SAFRemoteContext", SAFRemoteContext.class, ModelElement.BLUEPRINT),
    /**
     * Maps the JMS template class to the bean name "Template", while EXTENSIONTEMPLATES uses the
     * separate blueprint Template class; forClass tells them apart only by class.
     */
    TEMPLATES("Templates", "Template", JMSTemplate.class, ModelElement.BLUEPRINT),
    EXTENSIONTEMPLATES("Extension Templates", "ExtensionTemplate", Template.class, ModelElement.BLUEPRINT),
    TOPICS("Topics", "Topic", Topic.class, ModelElement.BLUEPRINT),
    UNIFORMDISTRIBUTEDTOPICS("Uniform Distributed Topics", "UniformDistributedTopic", UniformDistributedTopic.class, ModelElement.BLUEPRINT),
    UNIFORMDISTRIBUTEDQUEUES("Uniform Distributed Queues", "UniformDistributedQueue", UniformDistributedQueue.class, ModelElement.BLUEPRINT),
    /**
     * The lone semicolon ends the constant list; Java accepts the trailing comma before it.
     */
    ;

    /**
     * All four fields are assigned only in the constructor and read only through the accessors, so
     * each constant's values stay fixed after the enum is initialized.
     */
    private String displayName;
    private String beanName;
    private Class<?> clazz;
    private ModelElement modelElement;

    /**
     * Constructor.
     * 
     * @param aDisplayName the display name of the resource used in logging and verification reports
     * @param aBeanName the bean name of the resource as used by the domain provisioning configuration
     * @param aClazz the model class associated with this resource type
     * @param aModelElement the owning model element as indicated by {@link ModelElement}
     * @throws IllegalArgumentException if an invalid model element (not {@link ModelElement#BLUEPRINT} or {@link ModelElement#TOPOLOGY}) was passed
     */
    private ProvisioningResourceType(String aDisplayName, String aBeanName, Class<?> aClazz, ModelElement aModelElement) {
        displayName = aDisplayName;
        beanName = aBeanName;
        clazz = aClazz;
        // A null model element passes this check. Any other value would throw while the enum
        // itself is being initialized, which Java surfaces as an ExceptionInInitializerError on
        // first use of the type.
        if (aModelElement != null && !ModelElement.TOPOLOGY.equals(aModelElement) && !ModelElement.BLUEPRINT.equals(aModelElement)) {
            throw new IllegalArgumentException("Invalid ModelElement type specified - valid values are TOPOLOGY and BLUEPRINT");
        }
        modelElement = aModelElement;
    }

    /**
     * @return the equivalent class to this resource type
     */
    public Class<?> getClazz() {
        // Returns null for PERSISTENTSTORES, JMS, PROVISIONDOMAIN, COHERENCECLUSTERPARAMS,
        // MESSAGINGBRIDGE and SERVERSTART.
        return clazz;
    }

    /**
     * @return the bean name associated with this provisioning resource
     */
    public String beanName() {
        // Returns null only for JMS and PROVISIONDOMAIN, and several constants share one bean
        // name, for example "JDBCSystemResource" for GENERICDATASOURCES and MDSDATASOURCES.
        return beanName;
    }

    /**
     * @return the display name for this resource type used in logging and verification report
     */
    public String displayName() {
        return displayName;
    }

    /**
     * @return the model element associated with this resource type
     */
    public ModelElement modelElement() {
        // Returns null for PERSISTENTSTORES, JMS and PROVISIONDOMAIN; every other constant gives
        // BLUEPRINT or TOPOLOGY.
        return modelElement;
    }

    /**
     * @param aClass the class instance whose resource type is searched for
     * @return the enum value matching that class, or null if nothing could be found
     */
    public static ProvisioningResourceType forClass(Class<?> aClass) {
        // values() returns a new array on each call, and the scan runs in declaration order, so
        // the cost grows with the number of constants.
        for (ProvisioningResourceType provisioiningResourceType : values()) {
            // A null aClass throws NullPointerException here. Constants with a null class never
            // match, and the test is exact class equality, so a subclass of a listed model class
            // finds nothing.
            if (aClass.equals(provisioiningResourceType.getClazz())) {
                return provisioiningResourceType;
            }
        }
        // Reached when no constant has exactly this class, including every class not listed above.
        return null;
    }
}
