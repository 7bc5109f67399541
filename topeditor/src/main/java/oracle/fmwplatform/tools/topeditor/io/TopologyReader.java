package oracle.fmwplatform.tools.topeditor.io;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javafx.collections.FXCollections;
import javafx.collections.ObservableMap;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.EnvironmentModelBuilder;
import oracle.fmwplatform.envspec.model.blueprint.Blueprint;
import oracle.fmwplatform.envspec.model.domain.Cluster;
import oracle.fmwplatform.envspec.model.domain.DomainProfile;
import oracle.fmwplatform.envspec.model.domain.MigratableTarget;
import oracle.fmwplatform.envspec.model.domain.Target;
import oracle.fmwplatform.envspec.model.topology.ClusterBinding;
import oracle.fmwplatform.envspec.model.topology.DataSourceBinding;
import oracle.fmwplatform.envspec.model.topology.GenericDataSourceBinding;
import oracle.fmwplatform.envspec.model.topology.GridLinkDataSourceBinding;
import oracle.fmwplatform.envspec.model.topology.Installation;
import oracle.fmwplatform.envspec.model.topology.InstallationData;
import oracle.fmwplatform.envspec.model.topology.JDBCConnectInfo;
import oracle.fmwplatform.envspec.model.topology.Location;
import oracle.fmwplatform.envspec.model.topology.MappedDomain;
import oracle.fmwplatform.envspec.model.topology.MappedOracleHome;
import oracle.fmwplatform.envspec.model.topology.MappedServer;
import oracle.fmwplatform.envspec.model.topology.MappedWebTier;
import oracle.fmwplatform.envspec.model.topology.MultiDataSourceBinding;
import oracle.fmwplatform.envspec.model.topology.ONSConnectInfo;
import oracle.fmwplatform.envspec.model.topology.ServerBinding;
import oracle.fmwplatform.envspec.model.topology.Topology;
import oracle.fmwplatform.envspec.model.topology.Variable;
import oracle.fmwplatform.envspec.model.topology.VirtualHost;
import oracle.fmwplatform.envspec.model.topology.WebTierBinding;
import oracle.fmwplatform.envspec.model.topology.coherence.CoherenceAddressProviderBinding;
import oracle.fmwplatform.envspec.model.topology.coherence.CoherenceCacheBinding;
import oracle.fmwplatform.envspec.model.topology.coherence.CoherenceCacheConfigBinding;
import oracle.fmwplatform.envspec.model.topology.coherence.CoherenceClusterWellKnownAddressBinding;
import oracle.fmwplatform.envspec.model.topology.coherence.CoherenceClusteringMode;
import oracle.fmwplatform.envspec.model.topology.coherence.CoherenceInitParamBinding;
import oracle.fmwplatform.envspec.model.topology.coherence.CoherenceServiceBinding;
import oracle.fmwplatform.envspec.model.topology.coherence.CoherenceSocketAddressBinding;
import oracle.fmwplatform.envspec.model.tuning.MBeanSetting;
import oracle.fmwplatform.envspec.model.tuning.Setting;
import oracle.fmwplatform.envspec.model.tuning.TuningParameters;
import oracle.fmwplatform.envspec.model.tuning.TypedValue;
import oracle.fmwplatform.envspec.model.tuning.WLSTSetting;
import oracle.fmwplatform.tools.topeditor.BlueprintHelper;
import oracle.fmwplatform.tools.topeditor.ComposerSettings;
import oracle.fmwplatform.tools.topeditor.model.CoherenceClusterBinding;
import oracle.fmwplatform.tools.topeditor.model.CoherenceModuleBinding;
import oracle.fmwplatform.tools.topeditor.model.DataSource;
import oracle.fmwplatform.tools.topeditor.model.Database;
import oracle.fmwplatform.tools.topeditor.model.Domain;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.ElementOrigin;
import oracle.fmwplatform.tools.topeditor.model.ExternalSetting;
import oracle.fmwplatform.tools.topeditor.model.ExternalSettingValue;
import oracle.fmwplatform.tools.topeditor.model.Host;
import oracle.fmwplatform.tools.topeditor.model.MigratableTargetBinding;
import oracle.fmwplatform.tools.topeditor.model.Node;
import oracle.fmwplatform.tools.topeditor.model.NodeManager;
import oracle.fmwplatform.tools.topeditor.model.OnsConnectInfo;
import oracle.fmwplatform.tools.topeditor.model.OracleHome;
import oracle.fmwplatform.tools.topeditor.model.OriginatedValue;
import oracle.fmwplatform.tools.topeditor.model.Schema;
import oracle.fmwplatform.tools.topeditor.model.Server;
import oracle.fmwplatform.tools.topeditor.model.ServerGroup;
import oracle.fmwplatform.tools.topeditor.model.ServerGroupAssignable;
import oracle.fmwplatform.tools.topeditor.model.TopologyModel;
import oracle.fmwplatform.tools.topeditor.model.TunableElement;
import oracle.fmwplatform.tools.topeditor.model.ValueOrigin;
import oracle.fmwplatform.tools.topeditor.model.WebTier;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * Utility class for converting a Topology EnvSpec object to a TopologyModel instance.
 */
public class TopologyReader {

    private static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();
    // Local helper maps
    private final Map<String, Database> databaseMap = new HashMap<String, Database>();
    /**
     * Domains by topology id, filled in convert() only after readDomains() returns; readHosts()
     * resolves mapped domains here, so hosts must be read after domains.
     */
    private final Map<String, Domain> domainMap = new HashMap<String, Domain>();
    /**
     * JDBC connect-info nodes by id, filled by readDatabases(); data source bindings resolve
     * against this map, so databases must be read before domains.
     */
    private final Map<String, Node> jdbcInfoMap = new HashMap<String, Node>();
    private final Map<String, NodeManager> nodeManagerMap = new HashMap<String, NodeManager>();
    /**
     * ONS connect-info by id, filled by readDatabases(); GridLink bindings resolve against it and
     * silently get no ONS info if the id is absent.
     */
    private final Map<String, OnsConnectInfo> onsInfoMap = new HashMap<String, OnsConnectInfo>();
    private final Map<String, OracleHome> oracleHomeMap = new HashMap<String, OracleHome>();
    /**
     * Servers keyed by "domainId|serverId" so equal server ids in different domains stay distinct.
     * For example, domain "d1" with server "s1" is keyed as "d1|s1".
     */
    private final Map<String, Server> serverMap = new HashMap<String, Server>();
    /**
     * Web tiers by id, filled before readDomains(); WebTierBinding lookups and host web tier
     * mappings both read from here.
     */
    private final Map<String, WebTier> webTierMap = new HashMap<String, WebTier>();

    /**
     * Instances hold per-read lookup maps, so each public entry point creates a fresh reader
     * through initializeReader() and state never carries over between reads.
     */
    private TopologyReader() {
    }

    // -----------------------------------------------------------------------------------------

    private List<OracleHome> readOracleHomes(final Topology topology, final TopologyModel topologyModel) {
        // Bring in Oracle Homes
        List<OracleHome> modelOracleHomes = new ArrayList<OracleHome>();
        for (oracle.fmwplatform.envspec.model.topology.OracleHome oracleHome : topology.getOracleHomes()) {
            OracleHome modelOracleHome = new OracleHome(oracleHome.getId(), topologyModel);
            IOHelper.copySimpleAttributes(oracleHome, modelOracleHome);
            // Copy contents
            InstallationData data = oracleHome.getInstallationData();
            if (data != null) {
                // Copy contents
                for (Installation installation : data.getInstallations()) {
                    modelOracleHome.addInstallation(installation);
                }
                for (String patch : data.getPatches()) {
                    modelOracleHome.addPatch(patch);
                }
            }
            modelOracleHomes.add(modelOracleHome);
        }
        return modelOracleHomes;
    }

    /**
     * Copy a hierarchy of TuningParameters objects into the model hierarchy.
     * @param parameters Source object for copying
     * @param modelParameters Model target for recording results
     * @param origin Value origin represented by this set of parameters
     */
    public static void readTuningParameters(final TuningParameters parameters, final oracle.fmwplatform.tools.topeditor.model.TuningParameters modelParameters, final ValueOrigin origin) {
        // Bring in simple attributes
        modelParameters.setName(parameters.getName());
        modelParameters.setVersion(parameters.getVersion());
        modelParameters.setReference(parameters);

        // Read constituents with no inheritance concerns
        // - variables
        for (Variable variable : parameters.getVariables()) {
            OriginatedValue value = new OriginatedValue(variable.getValue(), origin);
            modelParameters.addLocalVariable(variable.getName(), value);
        }

        // Set remaining settings with a detail record
        String detail = parameters.getName() + " " + parameters.getVersion();

        // - settings
        for (Setting setting : parameters.getSettings()) {
            OriginatedValue value = new OriginatedValue(setting.getValue(), origin);
            value.setDetail(detail);
            modelParameters.addSetting(setting.getAlias(), value);
        }

        // Retrieve the complete variable set, per precedence, for use in external settings
        ObservableMap<String, OriginatedValue> variableMap = modelParameters.getVariableSet().getCombinedMap();

        // - externalSettings (MBeanSetting)
        for (MBeanSetting setting : parameters.getmBeanSettings()) {
            ExternalSetting modelSetting = new ExternalSetting(ExternalSetting.Type.MBEAN, origin, variableMap);
            modelSetting.setDetail(detail);
            modelSetting.setPropertyName(setting.getmBeanProperty());
            modelSetting.setPathName(setting.getmBeanName());
            modelSetting.setServer(setting.getmBeanServer());
            modelSetting.setSettingType(setting.getSettingType());
            for (String value : setting.getValues()) {
                ExternalSettingValue modelValue = new ExternalSettingValue(TypedValue.DataType.STRING);
                modelValue.setValue(value);
                modelSetting.addValue(modelValue);
            }
            modelParameters.addExternalSetting(modelSetting);
        }
        // - externalSettings (WlstSetting)
        for (WLSTSetting setting : parameters.getWlstSettings()) {
            ExternalSetting modelSetting = new ExternalSetting(ExternalSetting.Type.WLST, origin, variableMap);
            modelSetting.setDetail(detail);
            modelSetting.setPropertyName(setting.getWlstName());
            // WLST settings carry a typed path and typed values, while MBean values above are
            // always recorded as STRING.
            modelSetting.setPathName(setting.getWlstPath().getValue());
            modelSetting.setPathType(setting.getWlstPath().getType());
            modelSetting.setSettingType(setting.getSettingType());
            for (TypedValue value : setting.getValues()) {
                ExternalSettingValue modelValue = new ExternalSettingValue(value.getType());
                modelValue.setValue(value.getValue());
                modelSetting.addValue(modelValue);
            }
            modelParameters.addExternalSetting(modelSetting);
        }

        // Read imports into hierarchy parameters (bottom-up)
        ObservableMap<String, OriginatedValue> inheritedVariables = modelParameters.getVariableSet().getCombinedMap();

        // - importedParameters
        for (TuningParameters externalParameters : parameters.getTuningParameters()) {
            // Local parameter variables are their own thing
            ObservableMap<String, OriginatedValue> passedInVariables = FXCollections.observableHashMap();
            oracle.fmwplatform.tools.topeditor.model.TuningParameters modelExternalParameters = new oracle.fmwplatform.tools.topeditor.model.TuningParameters(passedInVariables, inheritedVariables);

            // Copy the external parameters
            readTuningParameters(externalParameters, modelExternalParameters, ValueOrigin.IMPORT);
            modelParameters.addTuningImport(modelExternalParameters);
        }
    }

    /**
     * Use TuningParameters of source config EnvSpec (possibly null) to
     * populate a model TunableElement instance.
     * @param parameters EnvSpec source of tunable config
     * @param element Dashboard model element to receive tunable config
     * @param origin Origin of values to use for recording
     */
    private void addTuningParameters(final TuningParameters parameters, final TunableElement element, final ValueOrigin origin) {
        if (parameters != null) {
            oracle.fmwplatform.tools.topeditor.model.TuningParameters modelParameters = element.getTuningParameters();
            readTuningParameters(parameters, modelParameters, origin);
        }
    }

    /**
     * Convert NodeManagers from topology into model counterparts
     * @param topology EnvSpec topology source for reading
     * @param topologyModel TopologyModel for linking
     * @return List of NodeManager models in topologyModel
     */
    private List<NodeManager> readNodeManagers(final Topology topology, final TopologyModel topologyModel) {
        // Bring in NodeManagers
        List<NodeManager> nodeManagerList = new ArrayList<NodeManager>();
        for (oracle.fmwplatform.envspec.model.topology.NodeManager nodeManager : topology.getNodeManagers()) {
            NodeManager modelNodeManager = new NodeManager(nodeManager.getId(), topologyModel);
            IOHelper.copySimpleAttributes(nodeManager, modelNodeManager);
            addTuningParameters(nodeManager.getTuningParameters(), modelNodeManager, ValueOrigin.NODE_MANAGER);
            nodeManagerList.add(modelNodeManager);
        }
        return nodeManagerList;
    }

    /**
     * Copy a profile object into the model
     * @param profile source from which collections are to be copied
     * @param modelDomain destination for copies
     * @param origin Lineage description for this element
     * @throws Exception on initialization error in external profile or its ancestry
     */
    public void addDomainProfile(final DomainProfile profile, final Domain modelDomain, final ElementOrigin origin) throws Exception {
        // Process parent, if any first, to create a broad hierarchical foundation
        // for the ultimate target object.
        DomainProfile baseProfile = profile.getDomainProfile();
        if (baseProfile != null) {
            DomainProfile topProfile = modelDomain.getExternalProfile();
            addDomainProfile(baseProfile, modelDomain, new ElementOrigin(topProfile));
        }
        // Copy profile now (on top of any parents)
        copyDomainProfile(profile, modelDomain, origin);
    }

    /**
     * Copy a single profile object into the model
     * @param profile source from which collections are to be copied
     * @param modelDomain destination for copies
     * @param origin Lineage description for this element
     */
    public void copyDomainProfile(final DomainProfile profile, final Domain modelDomain, final ElementOrigin origin) {
        // Bring in blueprints
        for (Blueprint blueprint : profile.getBlueprints()) {
            oracle.fmwplatform.tools.topeditor.model.Blueprint modelBlueprint = BlueprintIO.buildBlueprint(blueprint, null);
            modelBlueprint.setOrigin(origin);
            modelDomain.addBlueprint(modelBlueprint);
        }

        // Bring in servers. Servers already present in the model domain are reused.
        for (oracle.fmwplatform.envspec.model.domain.Server server : profile.getServers()) {
            Server modelServer = modelDomain.getServer(server.getId());
            if (modelServer == null) {
                modelServer = new Server(server.getId(), modelDomain, origin);
                modelDomain.addServer(modelServer);
            }
            modelServer.setOrigin(origin);
            IOHelper.copySimpleAttributes(server, modelServer);
        }
        // - clusters
        for (Cluster cluster : profile.getClusters()) {
            oracle.fmwplatform.tools.topeditor.model.Cluster modelCluster = modelDomain.getCluster(cluster.getId());
            if (modelCluster == null) {
                modelCluster = new oracle.fmwplatform.tools.topeditor.model.Cluster(cluster.getId(), modelDomain, origin);
                modelDomain.addCluster(modelCluster);
            }
            modelCluster.setOrigin(origin);
            IOHelper.copySimpleAttributes(cluster, modelCluster);
            // Assign known member servers
            for (String serverId : cluster.getMembers()) {
                // Only servers already in the domain, from bindings or earlier profiles, can be
                // assigned; unknown member ids are dropped.
                Server server = modelDomain.getServer(serverId);
                if (server != null) {
                    modelCluster.assignServer(server, origin);
                }
            }
        }
        // - migratableTargets
        for (MigratableTarget target : profile.getMigratableTargets()) {
            oracle.fmwplatform.tools.topeditor.model.MigratableTarget modelTarget = copyMigratableTarget(target);
            modelDomain.addMigratableTarget(modelTarget);
        }

        // Update ServerGroupAssignable objects with ServerGroup references.
        updateServerGroups(profile, modelDomain, origin);

    }

    /**
     * Make a copy of a migratableTarget
     * @param src source object to be copied
     * @return copied result
     */
    private oracle.fmwplatform.tools.topeditor.model.MigratableTarget copyMigratableTarget(final MigratableTarget src) {
        oracle.fmwplatform.tools.topeditor.model.MigratableTarget copy = new oracle.fmwplatform.tools.topeditor.model.MigratableTarget();
        copy.setId(src.getId());
        return copy;
    }

    /**
     * Make a copy of a MigratableTargetBinding
     * @param src source object to be copied
     * @return copied result
     */
    private MigratableTargetBinding copyMigratableTargetBinding(final oracle.fmwplatform.envspec.model.topology.MigratableTargetBinding src) {
        MigratableTargetBinding copy = new MigratableTargetBinding();
        copy.setId(src.getId());
        copy.setMigratableTargetRef(src.getMigratableTargetRef());
        copy.setClusterRef(src.getClusterRef());
        copy.setDestinationServerRef(src.getDestinationServerRef());
        copy.setHostingServerRef(src.getHostingServerRef());
        copy.setName(src.getName());
        copy.setUserPreferredServerRef(src.getUserPreferredServerRef());
        return copy;
    }

    /**
     * Make a copy of a CoherenceClusterBinding
     * @param src source object to be copied
     * @return copied result
     */
    private CoherenceClusterBinding copyCoherenceClusterBinding(final oracle.fmwplatform.envspec.model.topology.coherence.CoherenceClusterBinding src,
        final Domain domain) {
        String name = src.getName();
        CoherenceClusterBinding copy = new CoherenceClusterBinding(name, domain);
        copy.setCoherenceClusterSystemResourceRef(src.getCoherenceClusterSystemResourceRef());
        copy.setName(name);
        copy.setModuleBinding(copyModuleBinding(src.getModuleBinding(), domain));
        addTuningParameters(src.getTuningParameters(), copy, ValueOrigin.AUTOMATIC);
        copy.setCacheConfigBindings(copyCacheConfigBindings(src.getCacheConfigBindings(), domain));
        return copy;
    }

    /**
     * Clustering mode is stored as its string value and stays unset when the source has none. Init
     * param bindings are stored as identity asserter init param bindings.
     */
    private CoherenceModuleBinding copyModuleBinding(final oracle.fmwplatform.envspec.model.topology.coherence.CoherenceModuleBinding src,
         final Domain domain) {
         CoherenceModuleBinding copy = new CoherenceModuleBinding(src.getName(), domain);
         copy.setCoherenceModuleRef(src.getCoherenceModuleRef());
         copy.setName(src.getName());
         copy.setClusterListenPort(src.getClusterListenPort());
         CoherenceClusteringMode clusteringMode = src.getClusteringMode();
         if (clusteringMode != null) {
            copy.setClusteringMode(clusteringMode.value());
         }
         copy.setMulticastListenAddress(src.getMulticastListenAddress());
         copy.setMulticastListenPort(src.getMulticastListenPort());
         copy.setUnicastListenAddress(src.getUnicastListenAddress());
         copy.setUnicastListenPort(src.getUnicastListenPort());
         copy.setRemoteCoherenceClusterListenPort(src.getRemoteCoherenceClusterListenPort());
         copy.setRemoteCoherenceClusterName(src.getRemoteCoherenceClusterName());
         copy.setRemoteParticipantHosts(src.getRemoteParticipantHosts());
         copy.setIdentityAsserterInitParamBindings(copyInitParamBindings(src.getInitParamBindings()));
         copy.setKeyStoreCredentialRef(src.getKeyStoreCredentialRef());
         copy.setAddressProviderBindings(copyAddressProviderBindings(src.getAddressProviderBindings()));
         copy.setCacheBindings(copyCacheBindings(src.getCacheBindings()));
         copy.setServiceBindings(copyServiceBindings(src.getServiceBindings()));
         copy.setWellKnownAddressBindings(copyWellKnownAddressBindings(src.getWellKnownAddressBindings()));
        addTuningParameters(src.getTuningParameters(), copy, ValueOrigin.AUTOMATIC);
        return copy;
    }

    /**
     * Each of these list copy helpers returns a new list that is empty for an empty source; a null
     * source list would throw.
     */
    private List<oracle.fmwplatform.tools.topeditor.model.CoherenceInitParamBinding> copyInitParamBindings(final List<CoherenceInitParamBinding> srces) {
        List<oracle.fmwplatform.tools.topeditor.model.CoherenceInitParamBinding> copies = new ArrayList<oracle.fmwplatform.tools.topeditor.model.CoherenceInitParamBinding>();
        for (CoherenceInitParamBinding src : srces) {
            oracle.fmwplatform.tools.topeditor.model.CoherenceInitParamBinding copy = new oracle.fmwplatform.tools.topeditor.model.CoherenceInitParamBinding();
            copy.setName(src.getName());
            copy.setParamType(src.getParamType());
            copy.setParamValue(src.getParamValue());
            copies.add(copy);
        }
        return copies;
    }

    private List<oracle.fmwplatform.tools.topeditor.model.CoherenceAddressProviderBinding> copyAddressProviderBindings(final List<CoherenceAddressProviderBinding> srces) {
        List<oracle.fmwplatform.tools.topeditor.model.CoherenceAddressProviderBinding> copies = new ArrayList<oracle.fmwplatform.tools.topeditor.model.CoherenceAddressProviderBinding>();
        for (CoherenceAddressProviderBinding src : srces) {
            oracle.fmwplatform.tools.topeditor.model.CoherenceAddressProviderBinding copy = new oracle.fmwplatform.tools.topeditor.model.CoherenceAddressProviderBinding();
            copy.setCoherenceAddressProviderRef(src.getCoherenceAddressProviderRef());
            copy.setName(src.getName());
            copy.setSocketAddressBindings(copySocketAddressBindings(src.getSocketAddressBindings()));
            copies.add(copy);
        }
        return copies;
    }

    private List<oracle.fmwplatform.tools.topeditor.model.CoherenceSocketAddressBinding> copySocketAddressBindings(final List<CoherenceSocketAddressBinding> srces) {
        List<oracle.fmwplatform.tools.topeditor.model.CoherenceSocketAddressBinding> copies = new ArrayList<oracle.fmwplatform.tools.topeditor.model.CoherenceSocketAddressBinding>();
        for (CoherenceSocketAddressBinding src : srces) {
            oracle.fmwplatform.tools.topeditor.model.CoherenceSocketAddressBinding copy = new oracle.fmwplatform.tools.topeditor.model.CoherenceSocketAddressBinding();
            copy.setCoherenceSocketAddressRef(src.getCoherenceSocketAddressRef());
            copy.setName(src.getName());
            copy.setAddress(src.getAddress());
            copy.setPort(src.getPort());
            copies.add(copy);
        }
        return copies;
    }

    private List<oracle.fmwplatform.tools.topeditor.model.CoherenceCacheBinding> copyCacheBindings(final List<CoherenceCacheBinding> srces) {
        List<oracle.fmwplatform.tools.topeditor.model.CoherenceCacheBinding> copies = new ArrayList<oracle.fmwplatform.tools.topeditor.model.CoherenceCacheBinding>();
        for (CoherenceCacheBinding src : srces) {
            oracle.fmwplatform.tools.topeditor.model.CoherenceCacheBinding copy = new oracle.fmwplatform.tools.topeditor.model.CoherenceCacheBinding();
            copy.setCoherenceCacheRef(src.getCoherenceCacheRef());
            copy.setName(src.getName());
            copy.setPartition(src.getPartition());
            copies.add(copy);
        }
        return copies;
    }

    private List<oracle.fmwplatform.tools.topeditor.model.CoherenceServiceBinding> copyServiceBindings(final List<CoherenceServiceBinding> srces) {
        List<oracle.fmwplatform.tools.topeditor.model.CoherenceServiceBinding> copies = new ArrayList<oracle.fmwplatform.tools.topeditor.model.CoherenceServiceBinding>();
        for (CoherenceServiceBinding src : srces) {
            oracle.fmwplatform.tools.topeditor.model.CoherenceServiceBinding copy = new oracle.fmwplatform.tools.topeditor.model.CoherenceServiceBinding();
            copy.setCoherenceServiceRef(src.getCoherenceServiceRef());
            copy.setName(src.getName());
            copy.setPartition(src.getPartition());
            copies.add(copy);
        }
        return copies;
    }

    private List<oracle.fmwplatform.tools.topeditor.model.CoherenceClusterWellKnownAddressBinding> copyWellKnownAddressBindings(final List<CoherenceClusterWellKnownAddressBinding> srces) {
        List<oracle.fmwplatform.tools.topeditor.model.CoherenceClusterWellKnownAddressBinding> copies = new ArrayList<oracle.fmwplatform.tools.topeditor.model.CoherenceClusterWellKnownAddressBinding>();
        for (CoherenceClusterWellKnownAddressBinding src : srces) {
            oracle.fmwplatform.tools.topeditor.model.CoherenceClusterWellKnownAddressBinding copy = new oracle.fmwplatform.tools.topeditor.model.CoherenceClusterWellKnownAddressBinding();
            copy.setCoherenceWellKnownAddressRef(src.getCoherenceWellKnownAddressRef());
            copy.setName(src.getName());
            copy.setListenAddress(src.getListenAddress());
            copy.setListenPort(src.getListenPort());
            copies.add(copy);
        }
        return copies;
    }

    private List<oracle.fmwplatform.tools.topeditor.model.CoherenceCacheConfigBinding> copyCacheConfigBindings(final List<CoherenceCacheConfigBinding> srces,
        final Domain domain) {
        List<oracle.fmwplatform.tools.topeditor.model.CoherenceCacheConfigBinding> copies = new ArrayList<oracle.fmwplatform.tools.topeditor.model.CoherenceCacheConfigBinding>();
        for (CoherenceCacheConfigBinding src : srces) {
            String name = src.getName();
            oracle.fmwplatform.tools.topeditor.model.CoherenceCacheConfigBinding copy = new oracle.fmwplatform.tools.topeditor.model.CoherenceCacheConfigBinding(name, domain);
            copy.setCoherenceCacheConfigRef(src.getCoherenceCacheConfigRef());
            copy.setName(name);
            addTuningParameters(src.getTuningParameters(), copy, ValueOrigin.AUTOMATIC);
            copies.add(copy);
        }
        return copies;
    }

    /**
     * Search for ServerGroupAssignable elements to update with ServerGroup references.
     * @param profile EnvSpec object source for target references
     * @param modelDomain Model domain object as destination for reference updates
     * @param origin ElementOrigin for reference source
     */
    private void updateServerGroups(final DomainProfile profile, final Domain modelDomain, final ElementOrigin origin) {
        // Map servers and clusters by id as possible targets
        Map<String, Element> targetElementMap = new HashMap<String, Element>();
        for (oracle.fmwplatform.tools.topeditor.model.Server server : modelDomain.getServers()) {
            targetElementMap.put(server.getId(), server);
        }
        for (oracle.fmwplatform.tools.topeditor.model.Cluster cluster : modelDomain.getClusters()) {
            targetElementMap.put(cluster.getId(), cluster);
        }
        // Create domain-level group to contain potential members, and add entries if warranted
        for (Target target : profile.getTargets()) {
            ServerGroup modelServerGroup = modelDomain.getServerGroup(target.getObjectName());
            if (modelServerGroup == null) {
                modelServerGroup = new ServerGroup(target.getObjectName(), modelDomain);
                modelDomain.addServerGroup(modelServerGroup);
            }
            for (String targetName : target.getTargetNames()) {
                // Attach target or cluster to ServerGroup
                Element targetElement = targetElementMap.get(targetName);
                if (targetElement == null) {
                    // Non-standard or missing reference - collect as undeclared id
                    modelServerGroup.addUndeclaredTargetId(targetName);
                } else {
                    ServerGroupAssignable assignable = (ServerGroupAssignable) targetElement;
                    assignable.assignServerGroup(modelServerGroup, origin);
                }
            }
        }
    }

    /**
     * Load profile information into supplied modelDomain
     * @param profile source of profile information
     * @param modelDomain destination as target in model
     */
    private void loadProfile(final DomainProfile profile, final Domain modelDomain) {
        // Process any external profiles first, then add any locals to serve as recognized overrides.
        try {
            DomainProfile externalProfile = profile.getDomainProfile();
            if (externalProfile != null) {
                modelDomain.setExternalProfile(externalProfile);
                addDomainProfile(externalProfile, modelDomain, new ElementOrigin(externalProfile));
            }
        } catch (Exception e) {
            modelDomain.setExternalProfileError(true);
            LOGGER.warning("Unable to assign external domain profile", e);
        }
        copyDomainProfile(profile, modelDomain, ElementOrigin.TOPOLOGY);

        // Update the domain from its blueprints
        BlueprintHelper.updateFromBlueprints(modelDomain);
    }

    /**
     * Convert a list of domain bindings (servers, etc.) into active Model elements.
     * @param topology Input EnvSpec.Topology for possible business logic
     * @param topologyModel The counterpart containing the domains to receive bindings
     * @return List of converted model domains
     */
    private List<Domain> readDomains(final Topology topology, final TopologyModel topologyModel) {
        List<Domain> domainList = new ArrayList<Domain>();
        for (oracle.fmwplatform.envspec.model.topology.Domain domain : topology.getDomains()) {
            // Create basic domain
            Domain modelDomain = new Domain(domain.getId(), topologyModel);
            IOHelper.copySimpleAttributes(domain, modelDomain);

            // Add configuration values
            addTuningParameters(domain.getTuningParameters(), modelDomain, ValueOrigin.DOMAIN);

            // -- ServerBindings convert into servers
            for (ServerBinding binding : domain.getServerBindings()) {
                // Created with null origin; loadProfile sets the origin if a profile declares this
                // server.
                Server modelServer = new Server(binding.getServerRef(), modelDomain, null);
                modelServer.setRefid(binding.getId()); // Maintain a link to XML id
                IOHelper.copyAttributes(binding, modelServer, Server.BINDING_ATTRIBUTES);
                // Add configuration values
                addTuningParameters(binding.getTuningParameters(), modelServer, ValueOrigin.SERVER);
                modelDomain.addServer(modelServer);
            }
            for (ClusterBinding binding : domain.getClusterBindings()) {
                oracle.fmwplatform.tools.topeditor.model.Cluster modelCluster = new oracle.fmwplatform.tools.topeditor.model.Cluster(binding.getClusterRef(), modelDomain, null);
                IOHelper.copyAttributes(binding, modelCluster, oracle.fmwplatform.tools.topeditor.model.Cluster.BINDING_ATTRIBUTES);
                // Add configuration values
                addTuningParameters(binding.getTuningParameters(), modelCluster, ValueOrigin.CLUSTER);
                modelDomain.addCluster(modelCluster);
            }
            // -- MigratableTargetBindings (excludes targets from profile)
            for (oracle.fmwplatform.envspec.model.topology.MigratableTargetBinding binding : domain.getMigratableTargetBindings()) {
                MigratableTargetBinding modelBinding = copyMigratableTargetBinding(binding);
                modelDomain.addMigratableTargetBinding(modelBinding);
            }
            // -- CoherenceClusterBindings
            for (oracle.fmwplatform.envspec.model.topology.coherence.CoherenceClusterBinding binding : domain.getCoherenceClusterBindings()) {
                CoherenceClusterBinding modelBinding = copyCoherenceClusterBinding(binding, modelDomain);
                modelDomain.addCoherenceClusterBinding(modelBinding);
            }
            // -- WebTierBindings bring web tiers into the domain
            for (WebTierBinding binding : domain.getWebTierBindings()) {
                oracle.fmwplatform.envspec.model.topology.WebTier webTier = binding.getWebTierRef();
                // The id is looked up without a null check, so an unread tier yields null here.
                WebTier modelTier = webTierMap.get(webTier.getId());
                modelDomain.assignWebTier(modelTier);
            }

            DomainProfile profile = domain.getDomainProfile();
            if (profile != null) {
                loadProfile(profile, modelDomain);
            }

            // Add schemas (and database references)
            Map<String, Schema> schemaMap = new HashMap<String, Schema>();
            for (Schema modelSchema : modelDomain.getSchemas()) {
                schemaMap.put(modelSchema.getId(), modelSchema);
            }
            for (oracle.fmwplatform.envspec.model.topology.Schema schema : domain.getSchemas()) {
                Schema modelSchema = schemaMap.get(schema.getSchemaComponentIdRef());
                if (modelSchema == null) {
                    modelSchema = new Schema(schema.getSchemaComponentIdRef(), modelDomain);
                    modelDomain.addSchema(modelSchema);
                }
                modelSchema.idProperty().setValue(schema.getSchemaComponentIdRef());
                IOHelper.copySimpleAttributes(schema, modelSchema);
                oracle.fmwplatform.envspec.model.topology.Database database = schema.getDatabase();
                if (database != null) {
                    // A database id unknown to databaseMap leaves the schema without a database
                    // and raises no error.
                    Database modelDatabase = databaseMap.get(database.getId());
                    if (modelDatabase != null) {
                        modelSchema.setDatabase(modelDatabase);
                    }
                }
            }

            // Add generic, multi and GridLink data sources linked to their DataSourceBindings
            addDataSources(domain.getGenericDataSourceBindings(), modelDomain, DataSource.SourceType.GENERIC);
            addDataSources(domain.getMultiDataSourceBindings(), modelDomain, DataSource.SourceType.MULTI);
            addDataSources(domain.getGridLinkDataSourceBindings(), modelDomain, DataSource.SourceType.GRIDLINK);
            
            // Add to output list
            domainList.add(modelDomain);
        }

        return domainList;
    }

    /**
     * Add model DataSource objects to the modelDomain with reference to the source EnvSpec bindings.
     * @param bindings Collection of DataSourceBindings
     * @param modelDomain Target for created objects
     * @param type Type of objects to be created
     */
    private void addDataSources(final List<? extends DataSourceBinding> bindings, final Domain modelDomain, final DataSource.SourceType type) {
        for (DataSourceBinding binding : bindings) {
            String name = binding.getDataSourceName();
            DataSource modelDataSource = modelDomain.getDataSource(name);
            if (modelDataSource == null) {
                modelDataSource = new DataSource(name, modelDomain);
                modelDomain.addDataSource(modelDataSource);
            }
            modelDataSource.setSourceType(type);
            IOHelper.copySimpleAttributes(binding, modelDataSource);
            if (type == DataSource.SourceType.GENERIC) {
                GenericDataSourceBinding genericBinding = (GenericDataSourceBinding) binding;
                modelDataSource.setCredential(genericBinding.getCredentialRef());
                setJdbcConnectInfo(modelDataSource, genericBinding.getJDBCConnectInfo());
            } else if (type == DataSource.SourceType.GRIDLINK) {
                GridLinkDataSourceBinding gridLinkBinding = (GridLinkDataSourceBinding) binding;
                modelDataSource.setCredential(gridLinkBinding.getCredentialRef());
                modelDataSource.setFanEnabled(gridLinkBinding.getFanEnabled());
                setJdbcConnectInfo(modelDataSource, gridLinkBinding.getJDBCConnectInfo());
                setOnsConnectInfo(modelDataSource, gridLinkBinding.getONSConnectInfo());
            } else if (type == DataSource.SourceType.MULTI) {
                MultiDataSourceBinding multiBinding = (MultiDataSourceBinding) binding;
                modelDataSource.setAlgorithmType(multiBinding.getAlgorithmType());
                for (GenericDataSourceBinding genericBinding : multiBinding.getMembers()) {
                    String memberName = genericBinding.getDataSourceName();
                    DataSource member = new DataSource(memberName, modelDomain);
                    member.setSourceType(DataSource.SourceType.GENERIC);
                    // Copy simple attributes from the binding into the member
                    IOHelper.copySimpleAttributes(genericBinding, member);
                    // Add configuration values to the member
                    addTuningParameters(genericBinding.getTuningParameters(), member, ValueOrigin.DATA_SOURCE);
                    member.setCredential(genericBinding.getCredentialRef());
                    setJdbcConnectInfo(member, genericBinding.getJDBCConnectInfo());
                    modelDataSource.addMember(member);
                }
            }
            // Add configuration values
            addTuningParameters(binding.getTuningParameters(), modelDataSource, ValueOrigin.DATA_SOURCE);
        }
    }

    /**
     * Assign a model connection information instance based on SRC-profile id
     * @param modelDataSource DataSource to receive assignment
     * @param info SRC-profile connect info object to reference
     */
    private void setJdbcConnectInfo(final DataSource modelDataSource, final JDBCConnectInfo info) {
        if (info != null) {
            Node modelInfo = jdbcInfoMap.get(info.getId());
            if (modelInfo != null) {
                modelDataSource.setJdbcConnectInfo(modelInfo);
            }
        }
    }

    /**
     * Assign a model ONS connection information instance based on SRC-profile id
     * @param modelDataSource DataSource to receive assignment
     * @param info SRC-profile connect info object to reference
     */
    private void setOnsConnectInfo(final DataSource modelDataSource, final ONSConnectInfo info) {
        if (info != null) {
            OnsConnectInfo modelInfo = onsInfoMap.get(info.getId());
            if (modelInfo != null) {
                modelDataSource.setOnsConnectInfo(modelInfo);
            }
        }
    }

    /**
     * Convert Hosts from topology. All of the prerequisite model components
     * should already have been added.
     * @param topology EnvSpec source of data
     * @param topologyModel Model context object
     * @return List of Model hosts for recording
     */
    private List<Host> readHosts(final Topology topology, final TopologyModel topologyModel) {
        // Bring in Hosts
        List<Host> modelHosts = new ArrayList<Host>();
        for (oracle.fmwplatform.envspec.model.topology.Host host : topology.getHosts()) {
            Host modelHost = new Host(host.getId(), topologyModel);
            IOHelper.copySimpleAttributes(host, modelHost);
            // Add references to String-named items
            // - Oracle Homes
            for (MappedOracleHome mappedOracleHome : host.getMappedOracleHomes()) {
                String oracleHomeId = mappedOracleHome.getOracleHome().getId();
                OracleHome oracleHome = oracleHomeMap.get(oracleHomeId);
                oracle.fmwplatform.tools.topeditor.model.MappedOracleHome modelMappedOracleHome = modelHost.mapOracleHome(oracleHome);
                // - Domains
                for (MappedDomain mappedDomain : mappedOracleHome.getMappedDomains()) {
                    String domainId = mappedDomain.getDomain().getId();
                    Domain domain = domainMap.get(domainId);
                    oracle.fmwplatform.tools.topeditor.model.MappedDomain modelMappedDomain = modelMappedOracleHome.mapDomain(domain);
                    modelMappedDomain.setMapId(mappedDomain.getId());
                    if (mappedDomain.getNodeManager() != null) {
                        String nodeManagerId = mappedDomain.getNodeManager().getId();
                        NodeManager nodeManager = nodeManagerMap.get(nodeManagerId);
                        modelMappedDomain.setNodeManager(nodeManager);
                    }
                    // - Servers
                    for (MappedServer mappedServer : mappedDomain.getMappedServers()) {
                        String serverId = mappedServer.getServerBinding().getServerRef();
                        // The key must match the "domainId|serverId" form built in convert().
                        Server server = serverMap.get(domainId + "|" + serverId);
                        if (server == null) {
                            // Non-standard or missing reference - collect as undeclared id
                            modelMappedDomain.addUndeclaredServerId(serverId);
                        } else {
                            modelMappedDomain.mapServer(server);
                        }
                    }
                }
            }
            // - WebTiers
            for (MappedWebTier mappedTier : host.getMappedWebTiers()) {
                String webTierId = mappedTier.getWebTier().getId();
                WebTier webTier = webTierMap.get(webTierId);
                modelHost.mapWebTier(webTier);
            }
            modelHosts.add(modelHost);
        }
        return modelHosts;
    }

    /**
     * Convert WebTiers and VirtualHosts from topology.
     * @param topology EnvSpec source of data
     * @param topologyModel Model context object
     * @return List of Model WebTiers for recording
     */
    private List<WebTier> readWebTiers(final Topology topology, final TopologyModel topologyModel) {
        // Bring in WebTiers
        List<WebTier> modelTiers = new ArrayList<WebTier>();
        for (oracle.fmwplatform.envspec.model.topology.WebTier tier : topology.getWebTiers()) {
            WebTier modelTier = new WebTier(tier.getId(), topologyModel);
            IOHelper.copySimpleAttributes(tier, modelTier);
            modelTiers.add(modelTier);
            // Virtual Hosts
            for (VirtualHost host : tier.getVirtualHosts()) {
                oracle.fmwplatform.tools.topeditor.model.VirtualHost modelHost = new oracle.fmwplatform.tools.topeditor.model.VirtualHost(host.getId(), modelTier);
                IOHelper.copySimpleAttributes(host, modelHost);
                modelTier.addVirtualHost(modelHost);
                // Bring in Locations
                for (Location location : host.getLocations()) {
                    oracle.fmwplatform.tools.topeditor.model.Location modelLocation = new oracle.fmwplatform.tools.topeditor.model.Location(location.getId(), modelHost);
                    IOHelper.copySimpleAttributes(location, modelLocation);
                    modelHost.addLocation(modelLocation);
                }
            }
        }
        return modelTiers;
    }

    /**
     * Convert Databases from topology into model counterparts.
     * @param topology EnvSpec
     * @param topologyModel Model context where new model elements reside
     * @return List of Database instances
     */
    private List<Database> readDatabases(final Topology topology, final TopologyModel topologyModel) {
        // Bring in databases
        List<Database> databaseList = new ArrayList<Database>();
        for (oracle.fmwplatform.envspec.model.topology.Database database : topology.getDatabases()) {
            Database modelDatabase = new Database(database.getId(), topologyModel);
            IOHelper.copySimpleAttributes(database, modelDatabase);
            // Create database fragment.
            // - JDBC Connect-Info
            for (JDBCConnectInfo info : database.getJDBCConnectInfos()) {
                Node modelInfo = new Node(info.getId(), modelDatabase);
                IOHelper.copySimpleAttributes(info, modelInfo);
                jdbcInfoMap.put(modelInfo.getId(), modelInfo); // Add local alias
                modelDatabase.addJdbcConnectInfo(modelInfo);
            }
            // - ONS Connect-Info
            for (ONSConnectInfo info : database.getONSConnectInfos()) {
                OnsConnectInfo modelInfo = new OnsConnectInfo(info.getId(), modelDatabase);
                IOHelper.copySimpleAttributes(info, modelInfo);
                for (String node : info.getNodes()) {
                    modelInfo.addNode(node);
                }
                onsInfoMap.put(modelInfo.getId(), modelInfo); // Add local alias
                modelDatabase.addOnsConnectInfo(modelInfo);
            }
            // Add to core list
            databaseList.add(modelDatabase);
        }
        return databaseList;
    }

    /**
     * Convert an EnvSpec.Topology object into a TopologyModel object
     * @param topology source EnvSpec.Topology object
     * @return TopologyModel counterpart
     * @throws Exception on initialization error in external profile or its ancestry
     */
    private TopologyModel convert(final Topology topology) throws Exception {
        // Create stub Topology
        TopologyModel topologyModel = new TopologyModel(topology.getName());
        IOHelper.copySimpleAttributes(topology, topologyModel);

        // Read in top-level variables first
        List<Variable> variables = topology.getVariables();
        for (Variable variable : variables) {
            topologyModel.addVariable(variable.getName(), variable.getValue());
        }
        // Add top-level items
        // - Oracle Homes
        List<OracleHome> oracleHomes = readOracleHomes(topology, topologyModel);
        for (OracleHome oracleHome : oracleHomes) {
            oracleHomeMap.put(oracleHome.getId(), oracleHome);
            topologyModel.addOracleHome(oracleHome);
        }
        // - NodeManagers
        List<NodeManager> nodeManagers = readNodeManagers(topology, topologyModel);
        for (NodeManager nodeManager : nodeManagers) {
            nodeManagerMap.put(nodeManager.getId(), nodeManager);
            topologyModel.addNodeManager(nodeManager);
        }
        // - Database and DataSource elements
        List<Database> databases = readDatabases(topology, topologyModel);
        for (Database database : databases) {
            databaseMap.put(database.getId(), database);
            topologyModel.addDatabase(database);
        }
        // - WebTiers with localized VirtualHosts and Locations
        List<WebTier> webTiers = readWebTiers(topology, topologyModel);
        for (WebTier webTier : webTiers) {
            webTierMap.put(webTier.getId(), webTier);
            topologyModel.addWebTier(webTier);
        }

        // Domains with most sub-components
        List<Domain> domainList = readDomains(topology, topologyModel);
        for (Domain domain : domainList) {
            domainMap.put(domain.getId(), domain);
            topologyModel.addDomain(domain);
            // Index servers by domain and server id for host mapping
            for (Server server : domain.getServers()) {
                serverMap.put(domain.getId() + "|" + server.getId(), server);
            }
        }

        // Bring in Hosts last to capture the full spectrum of references. All objects must
        // already have been converted for this to work.
        List<Host> hosts = readHosts(topology, topologyModel);
        for (Host modelHost : hosts) {
            topologyModel.addHost(modelHost);
        }

        return topologyModel;
    }

    /**
     * Determine whether Oracle Home information is required for the Blueprint
     * information provided within the specified profile — including any ancestor
     * profiles.
     * @param profile Profile under test
     * @return true if blueprints are supplied that need to be matched against this profile
     * @throws Exception if ancestor check throws an exception
     */
    public static boolean isOracleHomeRequired(final DomainProfile profile) throws Exception {
        // Check simple case at current level — any blueprints?
        if (!profile.getBlueprints().isEmpty()) {
            return true;
        }

        // Go up the tree, recursively
        DomainProfile childProfile = profile.getDomainProfile();
        return childProfile != null && isOracleHomeRequired(childProfile);
    }

    /**
     * Determine whether any of the domains in this topology require
     * oracle home information — typically Blueprint references
     * @param topology Topology EnvSpec object to examine
     * @return true if required
     * @throws Exception if ancestor check throws an exception
     */
     public static boolean isOracleHomeRequired(final Topology topology) throws Exception {
         // Domains without a profile never require an Oracle Home; an empty topology returns
         // false.
         for (oracle.fmwplatform.envspec.model.topology.Domain domain : topology.getDomains()) {
             DomainProfile profile = domain.getDomainProfile();
             if (profile != null && isOracleHomeRequired(profile)) {
                 return true;
             }
         }
         return false;
     }

    /**
     * Read a file and create the associated model topology object
     * @param file TopologyModel file to open
     * @return TopologyModel type of model topology object
     * @throws Exception on parsing or processing error
     */
    private TopologyModel readFile(final File file) throws Exception {
        // Use EnvSpec to unmarshall XML object
        Topology topology = readTopologyObject(file);
        // Convert basic object into model
        return convert(topology);
    }

    /**
     * Read supplied file using the configured EnvironmentModelBuilder.
     * @param file XML topology file
     * @return Topology object
     * @throws Exception on parsing error
     */
    public static Topology readTopologyObject(final File file) throws Exception {
        EnvironmentModelBuilder builder = ComposerSettings.getEnvironmentModelBuilder();
        // The null arguments pass no extra inputs to buildFromTopologyFile.
        EnvironmentModel environmentModel = builder.buildFromTopologyFile(file, null, null);
        return environmentModel.getTopology();
    }

    /**
     * Read supplied file and return model representation
     * @param file XML topology file
     * @return Model companion TopologyModel object
     * @throws Exception on parsing error
     */
    public static TopologyModel read(final File file) throws Exception {
        TopologyReader reader = TopologyReader.initializeReader();
        return reader.readFile(file);
    }

    /**
     * Replace any external profile assigned to this domain
     * @param externalProfile new external profile, or null to clear it
     * @param domain Model domain to update
     * @throws Exception when initialization of new profile or ancestors fails for any reason
     */
    public static void assignExternalProfile(final DomainProfile externalProfile, final Domain domain) throws Exception {
        TopologyReader reader = TopologyReader.initializeReader();
        domain.setExternalProfile(null); // Keep logic simple
        domain.setExternalProfileError(false);
        try {
            if (externalProfile != null) {
                domain.setExternalProfile(externalProfile);
                reader.addDomainProfile(externalProfile, domain, new ElementOrigin(externalProfile));
            }
        } catch (Exception e) {
            domain.setExternalProfileError(true);
            throw e; // Re-throw
        } finally {
            BlueprintHelper.updateFromBlueprints(domain);
        }
    }

    /**
     * Convert an EnvSpec.Topology object into a TopologyModel object
     * @param topology source EnvSpec.Topology object
     * @return TopologyModel counterpart
     * @throws Exception on initialization error in external profile or its ancestry
     */
    public static TopologyModel convertObject(final Topology topology) throws Exception {
        TopologyReader reader = TopologyReader.initializeReader();
        return reader.convert(topology);
    }

    /**
     * Build a domain object from the supplied EnvSpec profile
     * @param profile source profile object
     * @param model context
     * @return domain of DOMAIN_PROFILE type
     */
    public static Domain buildProfileDomain(final DomainProfile profile, final TopologyModel model) {
        Domain modelProfileDomain = new Domain(Element.Type.DOMAIN_PROFILE, profile.getName(), model);
        modelProfileDomain.setVersion(profile.getVersion());
        modelProfileDomain.setFmwVersionRange(profile.getFMWVersionRange());
        TopologyReader reader = TopologyReader.initializeReader();
        reader.loadProfile(profile, modelProfileDomain);
        return modelProfileDomain;
    }

    private static TopologyReader initializeReader() {
        return new TopologyReader();
    }

    /**
     * Test method for exercising the parser by itself
     * @param args command-line arguments
     */
    public static void main(final String[] args) {
        // With no arguments nothing happens; failures are logged instead of being thrown.
        if (args.length > 0) {
            try {
                // Settings load first because readTopologyObject takes its builder from
                // ComposerSettings.
                ComposerSettings.load();
                File file = new File(args[0]);
                read(file);
            } catch (Exception e) {
                LOGGER.severe("Error opening file: " + args[0], e);
            }
        }
    }

}
