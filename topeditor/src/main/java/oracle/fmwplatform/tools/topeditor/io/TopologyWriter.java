/*
 * Converts the editor's TopologyModel into an envspec Topology object graph, and records in
 * elementMap which editor Element each built envspec object came from. createTopology builds the
 * parts in a fixed order. Databases, web tiers, homes and node managers come first, each indexed
 * by id; then domains, which reference databases and web tiers; then hosts, which reference homes,
 * node managers and domains; then the top-level variables. The id-keyed maps and the webTierMap
 * field are the shared state that lets later steps link to objects built earlier. Each static
 * entry point uses a fresh writer, so the element map describes one conversion only: buildTopology
 * returns the graph with its element map, write serializes the graph to a file, and
 * createDomainProfile converts one domain's profile.
 */
package oracle.fmwplatform.tools.topeditor.io;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.fmwplatform.envspec.builder.ReaderWriter;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.domain.DomainProfile;
import oracle.fmwplatform.envspec.model.domain.Target;
import oracle.fmwplatform.envspec.model.topology.ClusterBinding;
import oracle.fmwplatform.envspec.model.topology.DataSourceBinding;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.GenericDataSourceBinding;
import oracle.fmwplatform.envspec.model.topology.GridLinkDataSourceBinding;
import oracle.fmwplatform.envspec.model.topology.InstallationData;
import oracle.fmwplatform.envspec.model.topology.JDBCConnectInfo;
import oracle.fmwplatform.envspec.model.topology.MultiDataSourceBinding;
import oracle.fmwplatform.envspec.model.topology.ONSConnectInfo;
import oracle.fmwplatform.envspec.model.topology.ServerBinding;
import oracle.fmwplatform.envspec.model.topology.Topology;
import oracle.fmwplatform.envspec.model.topology.Variable;
import oracle.fmwplatform.envspec.model.topology.WebTier;
import oracle.fmwplatform.envspec.model.topology.WebTierBinding;
import oracle.fmwplatform.envspec.model.topology.coherence.CoherenceCacheConfigBinding;
import oracle.fmwplatform.envspec.model.topology.coherence.CoherenceClusteringMode;
import oracle.fmwplatform.envspec.model.topology.coherence.CoherenceModuleBinding;
import oracle.fmwplatform.envspec.model.tuning.MBeanSetting;
import oracle.fmwplatform.envspec.model.tuning.Setting;
import oracle.fmwplatform.envspec.model.tuning.TuningParameters;
import oracle.fmwplatform.envspec.model.tuning.TypedValue;
import oracle.fmwplatform.envspec.model.tuning.WLSTPath;
import oracle.fmwplatform.envspec.model.tuning.WLSTSetting;
import oracle.fmwplatform.tools.topeditor.ComposerSettings;
import oracle.fmwplatform.tools.topeditor.MappedTopology;
import oracle.fmwplatform.tools.topeditor.model.Blueprint;
import oracle.fmwplatform.tools.topeditor.model.Cluster;
import oracle.fmwplatform.tools.topeditor.model.ClusterServer;
import oracle.fmwplatform.tools.topeditor.model.CoherenceAddressProviderBinding;
import oracle.fmwplatform.tools.topeditor.model.CoherenceCacheBinding;
import oracle.fmwplatform.tools.topeditor.model.CoherenceClusterWellKnownAddressBinding;
import oracle.fmwplatform.tools.topeditor.model.CoherenceInitParamBinding;
import oracle.fmwplatform.tools.topeditor.model.CoherenceServiceBinding;
import oracle.fmwplatform.tools.topeditor.model.CoherenceSocketAddressBinding;
import oracle.fmwplatform.tools.topeditor.model.DataSource;
import oracle.fmwplatform.tools.topeditor.model.Database;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.ExternalSetting;
import oracle.fmwplatform.tools.topeditor.model.ExternalSettingValue;
import oracle.fmwplatform.tools.topeditor.model.Location;
import oracle.fmwplatform.tools.topeditor.model.MappedServer;
import oracle.fmwplatform.tools.topeditor.model.MigratableTarget;
import oracle.fmwplatform.tools.topeditor.model.Node;
import oracle.fmwplatform.tools.topeditor.model.NodeManager;
import oracle.fmwplatform.tools.topeditor.model.OnsConnectInfo;
import oracle.fmwplatform.tools.topeditor.model.OriginatedValue;
import oracle.fmwplatform.tools.topeditor.model.Schema;
import oracle.fmwplatform.tools.topeditor.model.Server;
import oracle.fmwplatform.tools.topeditor.model.ServerGroup;
import oracle.fmwplatform.tools.topeditor.model.ServerGroupAssignment;
import oracle.fmwplatform.tools.topeditor.model.TopologyModel;
import oracle.fmwplatform.tools.topeditor.model.TunableElement;
import oracle.fmwplatform.tools.topeditor.model.ValueOrigin;
import oracle.fmwplatform.tools.topeditor.model.VirtualHost;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * Holds per-conversion state, so the static methods create instances through the private
 * constructor and each instance is used for a single model.
 */
public class TopologyWriter {
    private static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();

    /**
     * Built web tiers keyed by id, filled by createTopology right after buildWebTiers.
     * addWebTierAssignments and buildMappedWebTiers resolve tier references through this map, so
     * both must run after it is filled; otherwise every lookup misses and the assignment or mapped
     * tier is dropped.
     */
    private final Map<String, WebTier> webTierMap = new HashMap<>();
    /**
     * Maps each created envspec object to the editor element it was built from, keyed by the
     * envspec object itself, so lookups depend on that type's equals and hashCode. Several envspec
     * objects can point to one model element. For example, a model cluster is mapped from both its
     * domain-profile Cluster and its ClusterBinding.
     */
    private final Map<Object, Element> elementMap = new HashMap<>();

    private TopologyWriter() {}

    /**
     * Returns the live map, not a copy; buildTopology passes it to MappedTopology after
     * createTopology has filled it.
     */
    public Map<Object, Element> getElementMap() {
        return elementMap;
    }

    /**
     * Copies each model database, with its JDBC and ONS connect infos, into envspec objects and
     * maps every created object back to its source. The returned list keeps model order.
     * createTopology indexes it by id into databaseMap, which schemas use directly and which data
     * source bindings use to find connect infos.
     */
    private List<oracle.fmwplatform.envspec.model.topology.Database> buildDatabases(List<oracle.fmwplatform.tools.topeditor.model.Database> modelDatabases) {
        List<oracle.fmwplatform.envspec.model.topology.Database> homes = new ArrayList<>();
        for (oracle.fmwplatform.tools.topeditor.model.Database modelDatabase : modelDatabases) {
            oracle.fmwplatform.envspec.model.topology.Database database =
                new oracle.fmwplatform.envspec.model.topology.Database();
            database.setId(modelDatabase.getId());
            IOHelper.copySimpleAttributes(modelDatabase, database);
            elementMap.put(database, modelDatabase);
            List<JDBCConnectInfo> JDBCConnectInfos = new ArrayList<>();
            for (Node modelNode : modelDatabase.getJdbcConnectInfos()) {
                JDBCConnectInfo jdbcInfo = new JDBCConnectInfo();
                jdbcInfo.setId(modelNode.getId());
                IOHelper.copySimpleAttributes(modelNode, jdbcInfo);
                elementMap.put(jdbcInfo, modelNode);
                JDBCConnectInfos.add(jdbcInfo);
            }
            database.setJDBCConnectInfos(JDBCConnectInfos);
            List<ONSConnectInfo> onsConnectInfos = new ArrayList<>();
            for (OnsConnectInfo modelInfo : modelDatabase.getOnsConnectInfos()) {
                ONSConnectInfo info = new ONSConnectInfo();
                info.setId(modelInfo.getId());
                IOHelper.copySimpleAttributes(modelInfo, info);
                // ONS node entries are passed from the model as they are, not converted one by
                // one.
                info.addNodes(modelInfo.getNodes());
                elementMap.put(info, modelInfo);
                onsConnectInfos.add(info);
            }
            database.setONSConnectInfos(onsConnectInfos);

            homes.add(database);
        }
        return homes;

    }

    /**
     * Builds a three-level tree: each tier, its virtual hosts, and each host's locations, with
     * every level mapped back to its model element. The tier is added to the result list before
     * its children are attached; this works because the same object is filled in afterward.
     */
    private List<WebTier> buildWebTiers(List<oracle.fmwplatform.tools.topeditor.model.WebTier> modelWebTiers) {
        List<WebTier> webTiers = new ArrayList<>();
        for (oracle.fmwplatform.tools.topeditor.model.WebTier modelTier : modelWebTiers) {
            WebTier webTier = new WebTier();
            webTier.setId(modelTier.getId());
            IOHelper.copySimpleAttributes(modelTier, webTier);
            elementMap.put(webTier, modelTier);
            webTiers.add(webTier);
            for (VirtualHost modelHost : modelTier.getVirtualHosts()) {
                oracle.fmwplatform.envspec.model.topology.VirtualHost host =
                    new oracle.fmwplatform.envspec.model.topology.VirtualHost();
                host.setId(modelHost.getId());
                IOHelper.copySimpleAttributes(modelHost, host);
                elementMap.put(host, modelHost);
                webTier.addVirtualHost(host);
                for (Location modelLocation : modelHost.getLocations()) {
                    oracle.fmwplatform.envspec.model.topology.Location location =
                        new oracle.fmwplatform.envspec.model.topology.Location();
                    location.setId(modelLocation.getId());
                    IOHelper.copySimpleAttributes(modelLocation, location);
                    elementMap.put(location, modelLocation);
                    host.addLocation(location);
                }
            }
        }
        return webTiers;
    }

    /**
     * Copies homes. Installation data is attached only when the model home has at least one
     * installation or patch, so a home with both lists empty is written without an
     * InstallationData element rather than with an empty one.
     */
    private List<oracle.fmwplatform.envspec.model.topology.OracleHome> buildOracleHomes(List<oracle.fmwplatform.tools.topeditor.model.OracleHome> modelHomes) {
        List<oracle.fmwplatform.envspec.model.topology.OracleHome> homes = new ArrayList<>();

        for (oracle.fmwplatform.tools.topeditor.model.OracleHome modelHome : modelHomes) {
            oracle.fmwplatform.envspec.model.topology.OracleHome home =
                new oracle.fmwplatform.envspec.model.topology.OracleHome();
            home.setId(modelHome.getId());
            IOHelper.copySimpleAttributes(modelHome, home);
            elementMap.put(home, modelHome);
            // The installation and patch lists are handed over as they are, not converted.
            if (!modelHome.getInstallations().isEmpty() || !modelHome.getPatches().isEmpty()) {
                InstallationData data = new InstallationData();
                data.setInstallations(modelHome.getInstallations());
                data.setPatches(modelHome.getPatches());
                home.setInstallationData(data);
            }
            homes.add(home);
        }
        return homes;
    }

    /**
     * Converts an element's tuning parameters and returns null when nothing would be written. A
     * name and version alone do not count. hasValues becomes true only for a default variable, a
     * setting, a non-imported external setting or a tuning import. For example, parameters named
     * "tp" whose only content is one IMPORT-origin external setting return null, and callers such
     * as addNodeManagers then set null tuning parameters.
     */
    private TuningParameters buildTuningParameters(TunableElement element) {
        TuningParameters parameters = new TuningParameters();
        oracle.fmwplatform.tools.topeditor.model.TuningParameters modelParameters =
            element.getTuningParameters();
        // Set by each kind of content below; it decides between returning the built object and
        // returning null.
        boolean hasValues = false;
        if (modelParameters.getName() != null) {
            parameters.setName(modelParameters.getName());
        }
        if (modelParameters.getVersion() != null) {
            parameters.setVersion(modelParameters.getVersion());
        }

        // Each extended key yields one Variable holding only the plain value; the origin carried
        // by OriginatedValue is dropped.
        for (String key : modelParameters.getDefaultVariableSet().getExtendedKeys()) {
            OriginatedValue value = modelParameters.getDefaultVariableSet().getExtendedValue(key);
            parameters.getVariables().add(new Variable(key, value.getValue()));
            hasValues = true;
        }

        List<Setting> settings = new ArrayList<>();
        for (String key : modelParameters.getSettings().getExtendedKeys()) {
            OriginatedValue value = modelParameters.getSettings().getExtendedValue(key);
            settings.add(new Setting(key, value.getValue()));
            hasValues = true;
        }
        // The settings list is assigned only when non-empty, so an element without settings leaves
        // the envspec default in place.
        if (!settings.isEmpty()) {
            parameters.setSettings(settings);
        }

        List<MBeanSetting> mBeanSettings = new ArrayList<>();
        List<WLSTSetting> wlstSettings = new ArrayList<>();
        for (ExternalSetting modelSetting : modelParameters.getExternalSettings()) {
            // External settings whose origin is IMPORT are skipped entirely and do not count
            // toward hasValues.
            if (modelSetting.getOrigin() != ValueOrigin.IMPORT) {
                // WLST-type settings keep each value's type in a TypedValue and carry a path built
                // from the model's path type and path name. Every other type becomes an MBean
                // setting whose MBean name is the model path name and whose values are plain
                // strings, so value types are lost on that branch.
                if (modelSetting.getType() == ExternalSetting.Type.WLST) {
                    WLSTSetting setting = new WLSTSetting();
                    setting.setSettingType(modelSetting.getSettingType());
                    setting.setWlstName(modelSetting.getPropertyName());
                    WLSTPath path = new WLSTPath();
                    path.setType(modelSetting.getPathType());
                    path.setValue(modelSetting.getPathName());
                    setting.setWlstPath(path);
                    List<TypedValue> values = new ArrayList<>();
                    for (ExternalSettingValue modelValue : modelSetting.getValues()) {
                        TypedValue value = new TypedValue();
                        value.setType(modelValue.getType());
                        value.setValue(modelValue.getValue());
                        values.add(value);
                    }
                    setting.setValues(values);
                    wlstSettings.add(setting);
                } else {
                    MBeanSetting setting = new MBeanSetting();
                    setting.setSettingType(modelSetting.getSettingType());
                    setting.setmBeanName(modelSetting.getPathName());
                    setting.setmBeanProperty(modelSetting.getPropertyName());
                    setting.setmBeanServer(modelSetting.getServer());
                    List<String> values = new ArrayList<>();
                    for (ExternalSettingValue modelValue : modelSetting.getValues()) {
                        values.add(modelValue.getValue());
                    }
                    setting.setValues(values);
                    mBeanSettings.add(setting);
                }
                hasValues = true;
            }
        }
        // Both lists are assigned only when non-empty, matching the settings handling above.
        if (!mBeanSettings.isEmpty()) {
            parameters.setmBeanSettings(mBeanSettings);
        }
        if (!wlstSettings.isEmpty()) {
            parameters.setWlstSettings(wlstSettings);
        }

        // Each import contributes its existing envspec TuningParameters reference rather than a
        // converted copy. Any import makes the result non-null, even when the element has nothing
        // else.
        for (oracle.fmwplatform.tools.topeditor.model.TuningParameters modelImport :
            modelParameters.getTuningImports()) {
            TuningParameters importParameters = modelImport.getReference();
            parameters.addTuningParameters(importParameters);
            hasValues = true;
        }
        return hasValues ? parameters : null;
    }

    /**
     * Adds node managers directly to the topology. createTopology then reads
     * topology.getNodeManagers() to build nodeManagerMap, so this must run before hosts are built.
     */
    private void addNodeManagers(Topology topology,
                                 List<oracle.fmwplatform.tools.topeditor.model.NodeManager> modelNodeManagers) {
        for (oracle.fmwplatform.tools.topeditor.model.NodeManager modelNodeManager : modelNodeManagers) {
            oracle.fmwplatform.envspec.model.topology.NodeManager nodeManager =
                new oracle.fmwplatform.envspec.model.topology.NodeManager();
            nodeManager.setId(modelNodeManager.getId());
            IOHelper.copySimpleAttributes(modelNodeManager, nodeManager);
            elementMap.put(nodeManager, modelNodeManager);
            nodeManager.setTuningParameters(buildTuningParameters(modelNodeManager));
            topology.addNodeManager(nodeManager);
        }
    }

    /**
     * Each schema's component id ref is the model schema's id. The database link is set only when
     * the model schema names a database and a database with that id was built; otherwise the
     * schema is written without a database.
     */
    private void addSchemas(Domain domain, List<Schema> modelSchemas,
                            Map<String, oracle.fmwplatform.envspec.model.topology.Database> databaseMap) {
        for (Schema modelSchema : modelSchemas) {
            oracle.fmwplatform.envspec.model.topology.Schema schema =
                new oracle.fmwplatform.envspec.model.topology.Schema();
            schema.setSchemaComponentIdRef(modelSchema.getId());
            IOHelper.copySimpleAttributes(modelSchema, schema);
            elementMap.put(schema, modelSchema);
            Database modelDatabase = modelSchema.getDatabase();
            if (modelDatabase != null) {
                String databaseId = modelDatabase.getId();
                oracle.fmwplatform.envspec.model.topology.Database database = databaseMap.get(databaseId);
                if (database != null) {
                    schema.setDatabase(database);
                }
            }
            domain.addSchema(schema);
        }

    }

    /**
     * Every data source in the domain becomes one binding, in model order, using connect-info maps
     * shared across all domains.
     */
    private void addDataSourceBindings(Domain domain,
                                       List<DataSource> modelSources,
                                       Map<String, JDBCConnectInfo> jdbcMap,
                                       Map<String, ONSConnectInfo> onsMap) {
        for (DataSource modelDataSource : modelSources) {
            DataSourceBinding binding = createDataSourceBinding(modelDataSource, jdbcMap, onsMap);
            domain.addDataSourceBinding(binding);
        }
    }

    /**
     * Chooses the binding type from the model source type. GRIDLINK gets the credential, FAN flag,
     * JDBC connect info and ONS connect info. MULTI gets the algorithm and one generic binding per
     * member. Any other type becomes a generic binding with a credential and JDBC connect info.
     * The shared tail then sets the id, the data source name (both taken from the model id), the
     * simple attributes, the element-map entry and the tuning parameters on whichever binding was
     * chosen.
     */
    private DataSourceBinding createDataSourceBinding(DataSource modelDataSource,
                                                      Map<String, JDBCConnectInfo> jdbcMap,
                                                      Map<String, ONSConnectInfo> onsMap) {
        DataSourceBinding result;
        if (modelDataSource.getSourceType() == DataSource.SourceType.GRIDLINK) {
            GridLinkDataSourceBinding gridLinkBinding = new GridLinkDataSourceBinding();
            gridLinkBinding.setCredentialRef(modelDataSource.getCredential());
            gridLinkBinding.setFanEnabled(modelDataSource.getFanEnabled());
            // A missing connect info gives a null key through getMapId, and the lookup then yields
            // null, so the binding is written without that reference instead of failing.
            gridLinkBinding.setJDBCConnectInfo(jdbcMap.get(getMapId(modelDataSource.getJdbcConnectInfo())));
            gridLinkBinding.setONSConnectInfo(onsMap.get(getMapId(modelDataSource.getOnsConnectInfo())));
            result = gridLinkBinding;
        } else if (modelDataSource.getSourceType() == DataSource.SourceType.MULTI) {
            MultiDataSourceBinding multiBinding = new MultiDataSourceBinding();
            multiBinding.setAlgorithmType(modelDataSource.getAlgorithmType());
            // Members are converted inline as generic bindings with JDBC connect info only, never
            // ONS, whatever the member's own source type. Each member gets its own element-map
            // entry and tuning parameters.
            for (DataSource modelMember : modelDataSource.getMembers()) {
                GenericDataSourceBinding memberBinding = new GenericDataSourceBinding();
                memberBinding.setCredentialRef(modelMember.getCredential());
                memberBinding.setId(modelMember.getId());
                memberBinding.setDataSourceName(modelMember.getId());
                memberBinding.setJDBCConnectInfo(jdbcMap.get(getMapId(modelMember.getJdbcConnectInfo())));
                IOHelper.copySimpleAttributes(modelMember, memberBinding);
                elementMap.put(memberBinding, modelMember);
                memberBinding.setTuningParameters(buildTuningParameters(modelMember));
                multiBinding.addMember(memberBinding);
            }
            result = multiBinding;
        } else {
            GenericDataSourceBinding genericBinding = new GenericDataSourceBinding();
            genericBinding.setCredentialRef(modelDataSource.getCredential());
            genericBinding.setJDBCConnectInfo(jdbcMap.get(getMapId(modelDataSource.getJdbcConnectInfo())));
            result = genericBinding;
        }
        result.setId(modelDataSource.getId());
        result.setDataSourceName(modelDataSource.getId());
        IOHelper.copySimpleAttributes(modelDataSource, result);
        elementMap.put(result, modelDataSource);
        result.setTuningParameters(buildTuningParameters(modelDataSource));
        return result;
    }

    /**
     * Null-safe id used as a map key. HashMap.get(null) returns null when no null key was stored,
     * so an absent element resolves to no reference.
     */
    private String getMapId(final Element element) {
        return element == null ? null : element.getId();
    }

    /**
     * Externally declared blueprints are skipped; the rest are converted by BlueprintIO and added
     * in model order.
     */
    private void addBlueprints(List<Blueprint> modelBlueprints, DomainProfile profile) {
        for (Blueprint modelBlueprint : modelBlueprints) {
            if (modelBlueprint.isExternallyDeclared()) {
                continue;
            }
            profile.addBlueprint(BlueprintIO.convert(modelBlueprint));
        }
    }

    /**
     * Only declared clusters are written, and each member list holds only servers that are not
     * externally declared. An externally declared cluster is kept only if it has at least one
     * local member. For example, an external cluster with members s1 (external) and s2 (local) is
     * written with members [s2], while one whose members are all external is dropped. The
     * element-map entry is made before that check, so a dropped cluster's object still stays in
     * elementMap.
     */
    private List<oracle.fmwplatform.envspec.model.domain.Cluster>
    buildClusters(List<oracle.fmwplatform.tools.topeditor.model.Cluster> modelClusters) {
        List<oracle.fmwplatform.envspec.model.domain.Cluster> clusters = new ArrayList<>();
        for (oracle.fmwplatform.tools.topeditor.model.Cluster modelCluster : modelClusters) {
            if (!modelCluster.isDeclared()) {
                continue;
            }
            oracle.fmwplatform.envspec.model.domain.Cluster cluster =
                new oracle.fmwplatform.envspec.model.domain.Cluster();
            cluster.setId(modelCluster.getId());
            IOHelper.copySimpleAttributes(modelCluster, cluster);
            elementMap.put(cluster, modelCluster);
            List<String> localClusterMembers = new ArrayList<>();
            for (ClusterServer server : modelCluster.getClusterServers()) {
                if (!server.isExternallyDeclared()) {
                    localClusterMembers.add(server.getId());
                }
            }

            cluster.setMembers(localClusterMembers);
            if (!modelCluster.isExternallyDeclared() ||
                !localClusterMembers.isEmpty()) {
                clusters.add(cluster);
            }
        }
        return clusters;
    }

    /**
     * Writes only servers that are declared and not externally declared. This differs from
     * addServerBindings, which creates a binding for every model server.
     */
    private List<oracle.fmwplatform.envspec.model.domain.Server>
    buildServers(List<oracle.fmwplatform.tools.topeditor.model.Server> modelServers) {
        List<oracle.fmwplatform.envspec.model.domain.Server> servers = new ArrayList<>();
        for (oracle.fmwplatform.tools.topeditor.model.Server modelServer : modelServers) {
            if (modelServer.isExternallyDeclared() || !modelServer.isDeclared()) {
                continue;
            }
            oracle.fmwplatform.envspec.model.domain.Server server =
                new oracle.fmwplatform.envspec.model.domain.Server();
            server.setId(modelServer.getId());
            IOHelper.copySimpleAttributes(modelServer, server);
            elementMap.put(server, modelServer);
            servers.add(server);
        }
        return servers;
    }

    /**
     * Creates a binding for every model server, including external or undeclared ones, through
     * createServerBinding, which may return a binding the domain already holds under the same id.
     */
    private void addServerBindings(Domain domain,
                                   List<oracle.fmwplatform.tools.topeditor.model.Server> modelServers) {
        for (oracle.fmwplatform.tools.topeditor.model.Server modelServer : modelServers) {
            ServerBinding binding = createServerBinding(domain, modelServer);
            domain.addServerBinding(binding);
        }
    }

    /**
     * Every model cluster gets a binding, declared or not. Only the attributes listed in
     * Cluster.BINDING_ATTRIBUTES are copied, so the binding and the domain-profile cluster carry
     * different attribute sets from the same model cluster.
     */
    private void addClusterBindings(Domain domain,
                                    List<oracle.fmwplatform.tools.topeditor.model.Cluster> modelClusters) {
        for (oracle.fmwplatform.tools.topeditor.model.Cluster modelCluster : modelClusters) {
            ClusterBinding binding = new ClusterBinding();
            binding.setClusterRef(modelCluster.getId());
            IOHelper.copyAttributes(modelCluster, binding, Cluster.BINDING_ATTRIBUTES);
            elementMap.put(binding, modelCluster);
            binding.setTuningParameters(buildTuningParameters(modelCluster));
            domain.addClusterBinding(binding);
        }
    }

    /**
     * Migratable target bindings are copied field by field. Neither they nor the Coherence cluster
     * bindings below get element-map entries.
     */
    private void addMigratableTargetBindings(Domain domain,
                                             List<oracle.fmwplatform.tools.topeditor.model.MigratableTargetBinding> bindings) {
        for (oracle.fmwplatform.tools.topeditor.model.MigratableTargetBinding binding : bindings) {
            oracle.fmwplatform.envspec.model.topology.MigratableTargetBinding copy = copyMigratableTargetBinding(binding);
            domain.addMigratableTargetBinding(copy);
        }
    }

    /**
     * Each model Coherence cluster binding is deep-copied by copyCoherenceClusterBinding,
     * including its module binding and its cache config bindings.
     */
    private void addCoherenceClusterBindings(Domain domain,
                                             List<oracle.fmwplatform.tools.topeditor.model.CoherenceClusterBinding> bindings) {
        for (oracle.fmwplatform.tools.topeditor.model.CoherenceClusterBinding binding : bindings) {
            oracle.fmwplatform.envspec.model.topology.coherence.CoherenceClusterBinding copy =
                copyCoherenceClusterBinding(binding);
            domain.addCoherenceClusterBinding(copy);
        }
    }

    /**
     * An assignment whose web tier id is not in webTierMap is dropped silently; a miss means no
     * built tier has that id. The model assignment must name a web tier, because its id is read
     * without a null check.
     */
    private void addWebTierAssignments(Domain domain,
                                       List<oracle.fmwplatform.tools.topeditor.model.WebTierAssignment> modelAssignments) {
        for (oracle.fmwplatform.tools.topeditor.model.WebTierAssignment modelAssignment : modelAssignments) {
            WebTierBinding binding = new WebTierBinding();
            oracle.fmwplatform.tools.topeditor.model.WebTier modelTier = modelAssignment.getWebTier();
            WebTier tier = webTierMap.get(modelTier.getId());
            if (tier != null) {
                binding.setWebTierRef(tier);
                elementMap.put(binding, modelAssignment);
                domain.addWebTierBinding(binding);
            }
        }
    }

    /**
     * Turns each server group into a Target named by the group id, whose target names are the ids
     * of the group's non-external assignments. The names go into a HashSet, so an element assigned
     * twice appears once and model order is not kept. A group with no local assignments is left
     * out of the result but still gets an element-map entry.
     */
    private List<Target> buildTargets(List<ServerGroup> modelServerGroups) {
        List<Target> targets = new ArrayList<>();
        for (ServerGroup modelServerGroup : modelServerGroups) {
            Target target = new Target();
            target.setObjectName(modelServerGroup.getId());
            IOHelper.copySimpleAttributes(modelServerGroup, target);
            elementMap.put(target, modelServerGroup);
            Set<String> targetNames = new HashSet<>();
            for (ServerGroupAssignment modelAssignment : modelServerGroup.getAssignments()) {
                if (!modelAssignment.isExternallyDeclared()) {
                    Element modelElement = modelAssignment.getAssignedElement();
                    targetNames.add(modelElement.getId());
                }
            }
            target.setTargetNames(targetNames);
            if (!targetNames.isEmpty()) {
                targets.add(target);
            }
        }
        return targets;
    }

    /**
     * First flattens every built database's JDBC and ONS connect infos into id-keyed maps shared
     * by all domains, so a data source can reference a connect info from any database. If two
     * databases hold connect infos with the same id, the one stored last wins, and which one that
     * is depends on the HashMap iteration order of databaseMap.values().
     */
    private void addDomains(Topology topology,
                            List<oracle.fmwplatform.tools.topeditor.model.Domain> modelDomains,
                            Map<String, oracle.fmwplatform.envspec.model.topology.Database> databaseMap) {
        Map<String, JDBCConnectInfo> jdbcMap = new HashMap<>();
        Map<String, ONSConnectInfo> onsMap = new HashMap<>();
        for (oracle.fmwplatform.envspec.model.topology.Database database : databaseMap.values()) {
            for (JDBCConnectInfo info : database.getJDBCConnectInfos()) {
                jdbcMap.put(info.getId(), info);
            }
            for (ONSConnectInfo info : database.getONSConnectInfos()) {
                onsMap.put(info.getId(), info);
            }
        }

        // Within each domain the steps run in a set order. All bindings are added before the
        // domain profile is attached, and mapEffectiveMembers runs last, so the effective members
        // it reads are requested only after the profile is set.
        for (oracle.fmwplatform.tools.topeditor.model.Domain modelDomain : modelDomains) {
            Domain domain = new Domain();
            domain.setId(modelDomain.getId());
            IOHelper.copySimpleAttributes(modelDomain, domain);
            elementMap.put(domain, modelDomain);
            domain.setTuningParameters(buildTuningParameters(modelDomain));
            addSchemas(domain, modelDomain.getSchemas(), databaseMap);
            addDataSourceBindings(domain, modelDomain.getDataSources(), jdbcMap, onsMap);
            // Server bindings are created here first, so that a later createServerBinding call for
            // the same domain and server, from buildMappedDomains, can find the existing binding
            // by id.
            addServerBindings(domain, modelDomain.getServers());
            addClusterBindings(domain, modelDomain.getClusters());
            addMigratableTargetBindings(domain, modelDomain.getMigratableTargetBindings());
            addCoherenceClusterBindings(domain, modelDomain.getCoherenceClusterBindings());
            addWebTierAssignments(domain, modelDomain.getWebTierAssignments());
            DomainProfile domainProfile = buildDomainProfile(modelDomain);
            domain.setDomainProfile(domainProfile);
            mapEffectiveMembers(modelDomain, domain);
            topology.addDomain(domain);
        }
    }

    /**
     * Adds element-map entries for the domain's effective servers and clusters, matched to model
     * elements by id, and for its effective targets, matched by object name. Effective members
     * with no model counterpart are skipped. If resolution throws FMWEnvSpecException, a warning
     * is logged and the remaining lookups are skipped; entries already added stay in the map.
     */
    private void mapEffectiveMembers(oracle.fmwplatform.tools.topeditor.model.Domain modelDomain,
                                     Domain domain) {
        try {
            for (oracle.fmwplatform.envspec.model.domain.Server server : domain.getEffectiveServers()) {
                Server modelServer = modelDomain.getServer(server.getId());
                if (modelServer != null) {
                    elementMap.put(server, modelServer);
                }
            }
            for (oracle.fmwplatform.envspec.model.domain.Cluster cluster : domain.getEffectiveClusters()) {
                Cluster modelCluster = modelDomain.getCluster(cluster.getId());
                if (modelCluster != null) {
                    elementMap.put(cluster, modelCluster);
                }
            }
            for (Target target : domain.getEffectiveTargets()) {
                ServerGroup group = modelDomain.getServerGroup(target.getObjectName());
                if (group != null) {
                    elementMap.put(target, group);
                }
            }
        } catch (FMWEnvSpecException e) {
            LOGGER.warning("Unable to resolve domain effective members", e);
        }
    }

    /**
     * Builds the profile from blueprints, clusters, servers, server-group targets and migratable
     * targets, each filtered as its builder does. An external profile from the model, when
     * present, is attached through setDomainProfile; its contents are not copied into the lists
     * built here.
     */
    private DomainProfile buildDomainProfile(oracle.fmwplatform.tools.topeditor.model.Domain modelDomain) {
        DomainProfile domainProfile = new DomainProfile();
        addBlueprints(modelDomain.getBlueprints(), domainProfile);
        domainProfile.setClusters(buildClusters(modelDomain.getClusters()));
        domainProfile.setServers(buildServers(modelDomain.getServers()));
        domainProfile.setTargets(buildTargets(modelDomain.getServerGroups()));
        for (MigratableTarget modelMigTarget : modelDomain.getMigratableTargets()) {
            oracle.fmwplatform.envspec.model.domain.MigratableTarget migTarget = copyMigratableTarget(modelMigTarget);
            domainProfile.addMigratableTarget(migTarget);
        }

        DomainProfile externalProfile = modelDomain.getExternalProfile();
        if (externalProfile != null) {
            domainProfile.setDomainProfile(externalProfile);
        }
        return domainProfile;
    }

    /**
     * Converts the mapped domains of one mapped home. The node manager link is set only when the
     * model names a node manager and one with that id was built.
     */
    private List<oracle.fmwplatform.envspec.model.topology.MappedDomain>
    buildMappedDomains(List<oracle.fmwplatform.tools.topeditor.model.MappedDomain> modelMappedDomains,
                       Map<String, oracle.fmwplatform.envspec.model.topology.NodeManager> nodeManagerMap,
                       Map<String, Domain> domainMap) {
        List<oracle.fmwplatform.envspec.model.topology.MappedDomain> mappedDomains = new ArrayList<>();
        for (oracle.fmwplatform.tools.topeditor.model.MappedDomain modelMappedDomain : modelMappedDomains) {

            oracle.fmwplatform.envspec.model.topology.MappedDomain mappedDomain =
                new oracle.fmwplatform.envspec.model.topology.MappedDomain();
            elementMap.put(mappedDomain, modelMappedDomain);
            NodeManager modelNodeManager = modelMappedDomain.getNodeManager();
            if (modelNodeManager != null) {
                String nodeManagerId = modelNodeManager.getId();
                oracle.fmwplatform.envspec.model.topology.NodeManager nodeManager = nodeManagerMap.get(nodeManagerId);
                if (nodeManager != null) {
                    mappedDomain.setNodeManager(nodeManager);
                }
            }
            // The mapped domain gets its id and domain only when the referenced domain was built.
            // Mapped servers are likewise created only when the referenced domain was built.
            String domainId = modelMappedDomain.getDomain().getId();
            Domain modelDomain = domainMap.get(domainId);
            if (modelDomain != null) {
                // The mapped id is the model's map id when it is set, otherwise the domain id; for
                // example, domain "d1" with no map id gives the mapped id "d1".
                mappedDomain.setId(modelMappedDomain.getMapId() != null ? modelMappedDomain.getMapId() : domainId);
                mappedDomain.setDomain(modelDomain);
            }
            List<ServerBinding> serverBindingList = new ArrayList<>();
            for (MappedServer modelMappedServer : modelMappedDomain.getMappedServers()) {
                // Mapped servers go through createServerBinding with the envspec domain, which
                // first looks the binding up in that domain by id, so a server already bound there
                // yields the same ServerBinding object instead of a second one.
                if (modelDomain != null && modelMappedServer.getServer() != null) {
                    ServerBinding binding = createServerBinding(modelDomain, modelMappedServer.getServer());
                    mappedDomain.addMappedServer(binding);
                }
            }
            // A mapped domain whose domain was not found is still added, with no id, no domain and
            // no mapped servers.
            mappedDomains.add(mappedDomain);
        }
        return mappedDomains;

    }

    /**
     * The home link is set only when a home with that id was built, but the mapped home is added
     * either way. Its mapped domains are built from the same node manager and domain maps.
     */
    private List<oracle.fmwplatform.envspec.model.topology.MappedOracleHome>
    buildMappedOracleHomes(List<oracle.fmwplatform.tools.topeditor.model.MappedOracleHome> modelMappedHomes,
                           Map<String, oracle.fmwplatform.envspec.model.topology.OracleHome> homeMap,
                           Map<String, oracle.fmwplatform.envspec.model.topology.NodeManager> nodeManagerMap,
                           Map<String, Domain> domainMap) {
        List<oracle.fmwplatform.envspec.model.topology.MappedOracleHome> mappedHomes = new ArrayList<>();
        for (oracle.fmwplatform.tools.topeditor.model.MappedOracleHome modelMappedHome : modelMappedHomes) {
            oracle.fmwplatform.envspec.model.topology.MappedOracleHome mappedHome =
                new oracle.fmwplatform.envspec.model.topology.MappedOracleHome();
            // The model mapped home must reference a home, because its id is read without a null
            // check.
            String homeId = modelMappedHome.getOracleHome().getId();
            oracle.fmwplatform.envspec.model.topology.OracleHome home = homeMap.get(homeId);
            if (home != null) {
                mappedHome.setOracleHome(home);
            }
            mappedHome.setMappedDomains(buildMappedDomains(modelMappedHome.getMappedDomains(), nodeManagerMap, domainMap));
            mappedHomes.add(mappedHome);
        }
        return mappedHomes;
    }

    /**
     * Unlike mapped homes and mapped domains, a mapped web tier whose tier id was not built is
     * dropped entirely. Mapped web tiers get no element-map entry.
     */
    private List<oracle.fmwplatform.envspec.model.topology.MappedWebTier>
    buildMappedWebTiers(List<oracle.fmwplatform.tools.topeditor.model.MappedWebTier> modelMappedWebTiers) {
        List<oracle.fmwplatform.envspec.model.topology.MappedWebTier> mappedTiers = new ArrayList<>();
        for (oracle.fmwplatform.tools.topeditor.model.MappedWebTier modelMappedTier : modelMappedWebTiers) {
            oracle.fmwplatform.envspec.model.topology.MappedWebTier mappedTier =
                new oracle.fmwplatform.envspec.model.topology.MappedWebTier();
            String tierId = modelMappedTier.getWebTier().getId();
            WebTier tier = webTierMap.get(tierId);
            if (tier != null) {
                mappedTier.setWebTier(tier);
                mappedTiers.add(mappedTier);
            }
        }
        return mappedTiers;
    }

    /**
     * Each host carries its mapped homes and mapped web tiers. Hosts are built last in
     * createTopology, because those children need the home, node manager, domain and web tier
     * lookups to be complete.
     */
    private List<oracle.fmwplatform.envspec.model.topology.Host>
    buildHosts(List<oracle.fmwplatform.tools.topeditor.model.Host> modelHosts,
               Map<String, oracle.fmwplatform.envspec.model.topology.OracleHome> homeMap,
               Map<String, oracle.fmwplatform.envspec.model.topology.NodeManager> nodeManagerMap,
               Map<String, Domain> domainMap) {
        List<oracle.fmwplatform.envspec.model.topology.Host> hostList = new ArrayList<>();
        for (oracle.fmwplatform.tools.topeditor.model.Host modelHost : modelHosts) {
            oracle.fmwplatform.envspec.model.topology.Host host = new oracle.fmwplatform.envspec.model.topology.Host();
            host.setId(modelHost.getId());
            IOHelper.copySimpleAttributes(modelHost, host);
            elementMap.put(host, modelHost);
            host.setMappedOracleHomes(buildMappedOracleHomes(modelHost.getMappedOracleHomes(), homeMap, nodeManagerMap, domainMap));
            host.setMappedWebTiers(buildMappedWebTiers(modelHost.getMappedWebTiers()));
            hostList.add(host);
        }
        return hostList;
    }

    /**
     * The build order is required. Each id map is filled from the previous step's output before
     * the next step reads it, and webTierMap must be filled before addDomains because web tier
     * assignments look tiers up there. Calling this twice on one writer would add a second set of
     * entries to the same elementMap.
     */
    public Topology createTopology(TopologyModel topologyModel) {
        Topology topology = new Topology();
        // The topology name is the model id.
        topology.setName(topologyModel.getId());
        IOHelper.copySimpleAttributes(topologyModel, topology);
        elementMap.put(topology, topologyModel);

        List<oracle.fmwplatform.envspec.model.topology.Database> databases =
            buildDatabases(topologyModel.getDatabases());
        topology.setDatabases(databases);
        // If two databases share an id, the map keeps the later one, while both stay in the
        // topology's list.
        Map<String, oracle.fmwplatform.envspec.model.topology.Database> databaseMap = new HashMap<>();
        for (oracle.fmwplatform.envspec.model.topology.Database database : databases) {
            databaseMap.put(database.getId(), database);
        }

        List<WebTier> webTiers = buildWebTiers(topologyModel.getWebTiers());
        topology.setWebTiers(webTiers);
        for (WebTier webTier : webTiers) {
            webTierMap.put(webTier.getId(), webTier);
        }

        List<oracle.fmwplatform.envspec.model.topology.OracleHome> oracleHomes =
            buildOracleHomes(topologyModel.getOracleHomes());
        topology.setOracleHomes(oracleHomes);
        Map<String, oracle.fmwplatform.envspec.model.topology.OracleHome> oracleHomeMap = new HashMap<>();
        for (oracle.fmwplatform.envspec.model.topology.OracleHome oracleHome : oracleHomes) {
            oracleHomeMap.put(oracleHome.getId(), oracleHome);
        }

        addNodeManagers(topology, topologyModel.getNodeManagers());
        Map<String, oracle.fmwplatform.envspec.model.topology.NodeManager> nodeManagerMap = new HashMap<>();
        // The map is built from what addNodeManagers stored on the topology, not from a returned
        // list.
        for (oracle.fmwplatform.envspec.model.topology.NodeManager nodeManager : topology.getNodeManagers()) {
            nodeManagerMap.put(nodeManager.getId(), nodeManager);
        }

        // Domains are built after databases, web tiers and node managers but before hosts, because
        // mapped domains on hosts look domains up in domainMap.
        addDomains(topology, topologyModel.getDomains(), databaseMap);
        Map<String, Domain> domainMap = new HashMap<>();
        for (Domain domain : topology.getDomains()) {
            domainMap.put(domain.getId(), domain);
        }

        topology.setHosts(
            buildHosts(
                topologyModel.getHosts(),
                oracleHomeMap,
                nodeManagerMap,
                domainMap));

        // Top-level variables keep only key and value; origin information is dropped, as in
        // buildTuningParameters.
        List<Variable> variables = new ArrayList<>();
        for (String key : topologyModel.getVariableSet().getExtendedKeys()) {
            OriginatedValue value = topologyModel.getVariableSet().getExtendedValue(key);
            variables.add(new Variable(key, value.getValue()));
        }
        topology.setVariables(variables);
        return topology;

    }

    /**
     * Uses a fresh writer for each call, so the returned element map covers exactly this model.
     */
    public static MappedTopology buildTopology(TopologyModel topologyModel) {
        TopologyWriter writer = new TopologyWriter();
        Topology topology = writer.createTopology(topologyModel);
        return new MappedTopology(topology, writer.getElementMap());
    }

    /**
     * Writes the converted topology through the envspec ReaderWriter for Topology. Conversion and
     * write errors propagate to the caller, and the element map is discarded.
     */
    public static void write(TopologyModel topologyModel, File file) throws Exception {
        TopologyWriter writer = new TopologyWriter();
        Topology topology = writer.createTopology(topologyModel);
        ReaderWriter<Topology> topologyWriter = ReaderWriterFactory.getReaderWriter(Topology.class);
        topologyWriter.writeFile(topology, file);
    }

    /**
     * Builds only the domain profile, without a Topology or any domain bindings, then names it
     * after the domain and copies its version. The FMW version range is set only when the model
     * has one, otherwise the profile's default is kept. The writer's element map is discarded.
     */
    public static DomainProfile createDomainProfile(oracle.fmwplatform.tools.topeditor.model.Domain modelDomain) {
        TopologyWriter writer = new TopologyWriter();
        DomainProfile profile = writer.buildDomainProfile(modelDomain);
        profile.setName(modelDomain.getId());
        profile.setVersion(modelDomain.getVersion());
        if(modelDomain.getFmwVersionRange() != null) {
            profile.setFMWVersionRange(modelDomain.getFmwVersionRange());
        }
        return profile;

    }

    /**
     * Only the id is copied.
     */
    private oracle.fmwplatform.envspec.model.domain.MigratableTarget copyMigratableTarget(MigratableTarget src) {
        oracle.fmwplatform.envspec.model.domain.MigratableTarget copy =
            new oracle.fmwplatform.envspec.model.domain.MigratableTarget();
        copy.setId(src.getId());
        return copy;
    }


    /**
     * Copies the id, the name and each reference field as they are; the references are not checked
     * against the servers or clusters built elsewhere.
     */
    private oracle.fmwplatform.envspec.model.topology.MigratableTargetBinding copyMigratableTargetBinding(final oracle.fmwplatform.tools.topeditor.model.MigratableTargetBinding src) {
        oracle.fmwplatform.envspec.model.topology.MigratableTargetBinding copy =
            new oracle.fmwplatform.envspec.model.topology.MigratableTargetBinding();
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
     * Tuning parameters are built only when the source has them, and buildTuningParameters can
     * still return null if they hold nothing writable. The source must have a module binding,
     * because copyModuleBinding reads it without a null check.
     */
    private oracle.fmwplatform.envspec.model.topology.coherence.CoherenceClusterBinding
    copyCoherenceClusterBinding(final oracle.fmwplatform.tools.topeditor.model.CoherenceClusterBinding src) {
        oracle.fmwplatform.envspec.model.topology.coherence.CoherenceClusterBinding copy =
            new oracle.fmwplatform.envspec.model.topology.coherence.CoherenceClusterBinding();
        copy.setCoherenceClusterSystemResourceRef(src.getCoherenceClusterSystemResourceRef());
        copy.setName(src.getName());
        copy.setModuleBinding(copyModuleBinding(src.getModuleBinding()));
        if (src.getTuningParameters() != null) {
            copy.setTuningParameters(buildTuningParameters(src));
        }
        // Cache config bindings are appended to the list returned by the copy's getter, not passed
        // through a setter.
        copyCacheConfigBindings(copy.getCacheConfigBindings(), src.getCacheConfigBindings());

        return copy;
    }

    private void copyCacheConfigBindings(List<CoherenceCacheConfigBinding> copies,
                                         final List<oracle.fmwplatform.tools.topeditor.model.CoherenceCacheConfigBinding> srces) {
        // Each cache config binding copies its ref and name, with tuning parameters under the same
        // null rule as the cluster binding.
        for (oracle.fmwplatform.tools.topeditor.model.CoherenceCacheConfigBinding src : srces) {
            CoherenceCacheConfigBinding copy = new CoherenceCacheConfigBinding();
            copy.setCoherenceCacheConfigRef(src.getCoherenceCacheConfigRef());
            copy.setName(src.getName());
            if (src.getTuningParameters() != null) {
                copy.setTuningParameters(buildTuningParameters(src));
            }
            copies.add(copy);
        }
    }

    /**
     * Deep-copies the module binding: its listen and remote-cluster settings, identity asserter
     * init params, key store credential, address providers with their socket addresses, caches,
     * services and well-known addresses. The clustering mode is passed to
     * CoherenceClusteringMode.fromValue only when it is set, so a null mode leaves the copy's mode
     * unset.
     */
    private CoherenceModuleBinding copyModuleBinding(final oracle.fmwplatform.tools.topeditor.model.CoherenceModuleBinding src) {
        CoherenceModuleBinding copy = new CoherenceModuleBinding();
        copy.setCoherenceModuleRef(src.getCoherenceModuleRef());
        copy.setName(src.getName());
        copy.setClusterListenPort(src.getClusterListenPort());
        String clusteringMode = src.getClusteringMode();
        if (clusteringMode != null) {
            copy.setClusteringMode(CoherenceClusteringMode.fromValue(clusteringMode));
        }
        copy.setMulticastListenAddress(src.getMulticastListenAddress());
        copy.setMulticastListenPort(src.getMulticastListenPort());
        copy.setUnicastListenAddress(src.getUnicastListenAddress());
        copy.setUnicastListenPort(src.getUnicastListenPort());
        copy.setRemoteCoherenceClusterListenPort(src.getRemoteCoherenceClusterListenPort());
        copy.setRemoteCoherenceClusterName(src.getRemoteCoherenceClusterName());
        copy.setRemoteParticipantHosts(src.getRemoteParticipantHosts());
        copyInitParamBindings(copy, src.getIdentityAsserterInitParamBindings());
        copy.setKeyStoreCredentialRef(src.getKeyStoreCredentialRef());
        copyAddressProviderBindings(copy, src.getAddressProviderBindings());
        copyCacheBindings(copy, src.getCacheBindings());
        copyServiceBindings(copy, src.getServiceBindings());
        copyWellKnownAddressBindings(copy, src.getWellKnownAddressBindings());
        // As with the cluster binding, tuning is built only when the source has tuning parameters.
        if (src.getTuningParameters() != null) {
            copy.setTuningParameters(buildTuningParameters(src));
        }


        return copy;
    }

    /**
     * Each well-known address keeps its ref, name, listen address and listen port, and is added to
     * the module binding in model order.
     */
    private void copyWellKnownAddressBindings(
        final CoherenceModuleBinding moduleBinding,
        final List<CoherenceClusterWellKnownAddressBinding> srces) {
        for (CoherenceClusterWellKnownAddressBinding src : srces) {
            oracle.fmwplatform.envspec.model.topology.coherence.CoherenceClusterWellKnownAddressBinding copy =
                new oracle.fmwplatform.envspec.model.topology.coherence.CoherenceClusterWellKnownAddressBinding();
            copy.setCoherenceWellKnownAddressRef(src.getCoherenceWellKnownAddressRef());
            copy.setName(src.getName());
            copy.setListenAddress(src.getListenAddress());
            copy.setListenPort(src.getListenPort());
            moduleBinding.addWellKnownAddressBinding(copy);
        }
    }

    /**
     * Each service binding keeps its ref, name and partition.
     */
    private void copyServiceBindings(final CoherenceModuleBinding moduleBinding,
                                     final List<CoherenceServiceBinding> srces) {
        for (CoherenceServiceBinding src : srces) {
            oracle.fmwplatform.envspec.model.topology.coherence.CoherenceServiceBinding copy =
                new oracle.fmwplatform.envspec.model.topology.coherence.CoherenceServiceBinding();
            copy.setCoherenceServiceRef(src.getCoherenceServiceRef());
            copy.setName(src.getName());
            copy.setPartition(src.getPartition());
            moduleBinding.addServiceBinding(copy);

        }
    }

    /**
     * Each cache binding keeps its ref, name and partition, mirroring the service bindings.
     */
    private void copyCacheBindings(
        final CoherenceModuleBinding moduleBinding,
        final List<CoherenceCacheBinding> srces) {
        for (CoherenceCacheBinding src : srces) {
            oracle.fmwplatform.envspec.model.topology.coherence.CoherenceCacheBinding copy =
                new oracle.fmwplatform.envspec.model.topology.coherence.CoherenceCacheBinding();
            copy.setCoherenceCacheRef(src.getCoherenceCacheRef());
            copy.setName(src.getName());
            copy.setPartition(src.getPartition());
            moduleBinding.addCacheBinding(copy);

        }
    }

    /**
     * Each address provider is copied with its socket address bindings before it is added to the
     * module binding.
     */
    private void copyAddressProviderBindings(final CoherenceModuleBinding moduleBinding,
                                             final List<CoherenceAddressProviderBinding> srces) {
        for (CoherenceAddressProviderBinding src : srces) {
            oracle.fmwplatform.envspec.model.topology.coherence.CoherenceAddressProviderBinding copy =
                new oracle.fmwplatform.envspec.model.topology.coherence.CoherenceAddressProviderBinding();
            copy.setCoherenceAddressProviderRef(src.getCoherenceAddressProviderRef());
            copy.setName(src.getName());
            copySocketAddressBindings(copy, src.getSocketAddressBindings());
            moduleBinding.addAddressProviderBinding(copy);
        }
    }

    /**
     * Each socket address keeps its ref, name, address and port, and is added to the given address
     * provider copy.
     */
    private void copySocketAddressBindings(final oracle.fmwplatform.envspec.model.topology.coherence.CoherenceAddressProviderBinding capBinding,
                                           final List<CoherenceSocketAddressBinding> srces) {
        for (CoherenceSocketAddressBinding src : srces) {

            oracle.fmwplatform.envspec.model.topology.coherence.CoherenceSocketAddressBinding copy =
                new oracle.fmwplatform.envspec.model.topology.coherence.CoherenceSocketAddressBinding();
            copy.setCoherenceSocketAddressRef(src.getCoherenceSocketAddressRef());
            copy.setName(src.getName());
            copy.setAddress(src.getAddress());
            copy.setPort(src.getPort());
            capBinding.addSocketAddressBinding(copy);

        }
    }

    /**
     * Init params carry only name, type and value; unlike the other Coherence bindings, they have
     * no ref field.
     */
    private void copyInitParamBindings(CoherenceModuleBinding moduleBinding,
                                       final List<CoherenceInitParamBinding> srces) {
        for (CoherenceInitParamBinding src : srces) {
            oracle.fmwplatform.envspec.model.topology.coherence.CoherenceInitParamBinding copy =
                new oracle.fmwplatform.envspec.model.topology.coherence.CoherenceInitParamBinding();
            copy.setName(src.getName());
            copy.setParamType(src.getParamType());
            copy.setParamValue(src.getParamValue());
            moduleBinding.addInitParamBinding(copy);

        }
    }

    /**
     * Command-line round trip. It loads composer settings, reads the topology file named by the
     * first argument, and writes the result as topology-out.xml in the same directory. With no
     * argument it does nothing, and any failure is logged as severe rather than thrown. A bare
     * file name has no parent, and File(null, name) then resolves topology-out.xml against the
     * current directory.
     */
    public static void main(String args[]) {
        if (args.length > 0) {
            try {
                ComposerSettings.load();
                File file = new File(args[0]);
                TopologyModel model = TopologyReader.read(file);
                File dir = file.getParentFile();
                File newFile = new File(dir, "topology-out.xml");
                write(model, newFile);

            } catch (Exception e) {
                LOGGER.severe("Error opening file: " + args[0], e);
            }
        }
    }

    /**
     * The binding id is the server's refid when that is set, otherwise the domain id and the
     * server id joined by a slash; for example, domain "base_domain" and server "AdminServer" give
     * "base_domain/AdminServer". An existing binding with that id is returned unchanged, so the
     * attributes, element-map entry and tuning parameters are set only when the binding is
     * created.
     */
    private ServerBinding createServerBinding(Domain domain,
                                              oracle.fmwplatform.tools.topeditor.model.Server server) {
        String serverBindingId = null;
        if (server.getRefid() == null) {
            StringBuilder idBuilder = new StringBuilder(domain.getId());
            idBuilder.append("/");
            idBuilder.append(server.getId());
            serverBindingId = idBuilder.toString();
        } else {
            serverBindingId = server.getRefid();
        }
        //First, try to find the server, in case it has already been created
        ServerBinding binding = domain.getServerBindingByID(serverBindingId);
        if (binding == null) {
            binding = new ServerBinding();
            binding.setId(serverBindingId);
            binding.setServerRef(server.getId());
            // Only the attributes in Server.BINDING_ATTRIBUTES are copied; the server ref set just
            // above is the link back to the domain-profile server.
            IOHelper.copyAttributes(server, binding, Server.BINDING_ATTRIBUTES);
            elementMap.put(binding, server);
            binding.setTuningParameters(buildTuningParameters(server));
        }
        return binding;
    }


}
