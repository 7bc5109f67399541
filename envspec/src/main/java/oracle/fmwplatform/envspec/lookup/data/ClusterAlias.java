/*
 * Holds the alias entries for domain clusters in one lazily created shared instance, each keyed by
 * an AliasName constant whose suffix repeats the attribute name. populateAliasMap registers the
 * entries through add. Each entry is built from an entry type, attribute name, mode, version
 * range, folder path, data type and, for most, a default kept as text. Every entry uses
 * AliasMode.BOTH and the range "[10,]". The paths take three shapes: the Cluster folder itself, a
 * named cluster under it, and a DynamicServers child of a named cluster.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

/**
 * Alias table for the clusters of the domain.
 * One entry for each Cluster_ alias name (two, split by mode, where the offline and online
 * trees differ), every one for the range "[10,]". One shared instance holds every entry, and
 * populateAliasMap fills it.
 */
public class ClusterAlias extends AbstractAlias {

    /**
     * Null until the first getInstance call. After that, every caller gets this one object, and
     * the private constructor allows no other.
     */
    private static ClusterAlias instance = null;

    private ClusterAlias() {
    }

    /**
     * Synchronized so that two threads calling first at the same time cannot each create an
     * instance. Later calls only take the lock and read the field.
     */
    public static synchronized ClusterAlias getInstance() {
        if (instance == null) {
            instance = new ClusterAlias();
        }
        return instance;
    }

    /**
     * Registers each entry with one add call. After the list entry, entries follow the ASCII order
     * of their attribute names, uppercase before lowercase (FrontendHTTPSPort before
     * FrontendHost), so a new entry's place follows from its name. The arguments are positional:
     * entry type, attribute name, mode, range, path, data type, then an optional default string.
     */
    @Override
    protected void populateAliasMap() {
        // The only entry with LIST_OF_STRINGS data and AliasGetMethod.LSC. It is an ATTR entry
        // with an empty attribute name, and its path stops at the Cluster folder, without the
        // %CLUSTER% segment of the other entries. setAliasGetMethod returns the entry, which lets
        // the call chain straight into add.
        add(AliasName.Cluster_ListOfClusters,
                new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}",
                        AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));

        // The common shape of a TP entry. The path ends in %CLUSTER%, a token that ParameterUtils'
        // %NAME% pattern matches, and the default is text even for INTEGER data: "3", not a
        // number.
        add(AliasName.Cluster_AdditionalAutoMigrationAttempts,
                new AliasEntry(AliasEntryType.TP, "AdditionalAutoMigrationAttempts", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.INTEGER, "3"));

        add(AliasName.Cluster_AsyncSessionQueueTimeout,
                new AliasEntry(AliasEntryType.TP, "AsyncSessionQueueTimeout", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.INTEGER, "30"));

        add(AliasName.Cluster_AutoMigrationTableName,
                new AliasEntry(AliasEntryType.TP, "AutoMigrationTableName", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.STRING, "ACTIVE"));

        // The first entry in the DynamicServers folder. Its path extends the named-cluster path
        // with a ${NO_NAME_0:%CLUSTER%} segment, written identically in all thirteen
        // DynamicServers entries, so a change to it must be made in each one. BOOLEAN defaults are
        // the lowercase text true or false.
        add(AliasName.Cluster_CalculatedListenPorts,
                new AliasEntry(AliasEntryType.TP, "CalculatedListenPorts", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%/DynamicServers/${NO_NAME_0:%CLUSTER%}",
                        AliasDataType.BOOLEAN, "true"));

        add(AliasName.Cluster_CalculatedMachineNames,
                new AliasEntry(AliasEntryType.TP, "CalculatedMachineNames", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%/DynamicServers/${NO_NAME_0:%CLUSTER%}",
                        AliasDataType.BOOLEAN, "false"));

        add(AliasName.Cluster_ClientCertProxyEnabled,
                new AliasEntry(AliasEntryType.TP, "ClientCertProxyEnabled", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.BOOLEAN, "false"));

        // Built without the final default argument, so this entry has no default. Every entry
        // without a default, apart from the list entry, has STRING data.
        add(AliasName.Cluster_ClusterAddress,
                new AliasEntry(AliasEntryType.TP, "ClusterAddress", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.STRING));

        add(AliasName.Cluster_ClusterBroadcastChannel,
                new AliasEntry(AliasEntryType.TP, "ClusterBroadcastChannel", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.STRING));

        add(AliasName.Cluster_ClusterMessagingMode,
                new AliasEntry(AliasEntryType.TP, "ClusterMessagingMode", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.STRING, "unicast"));

        add(AliasName.Cluster_ClusterType,
                new AliasEntry(AliasEntryType.TP, "ClusterType", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.STRING, "none"));

        // One of five entries read with AliasGetMethod.LSA; the others are the three DataSourceFor
        // entries and ServerTemplate. All five have STRING data and no default.
        add(AliasName.Cluster_CoherenceClusterSystemResource,
                new AliasEntry(AliasEntryType.TP, "CoherenceClusterSystemResource", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));

        add(AliasName.Cluster_ConsensusParticipants,
                new AliasEntry(AliasEntryType.TP, "ConsensusParticipants", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.INTEGER, "0"));

        // This entry and the two after it differ only in attribute name and alias key. Their path,
        // data type and get method are the same.
        add(AliasName.Cluster_DataSourceForAutomaticMigration,
                new AliasEntry(AliasEntryType.TP, "DataSourceForAutomaticMigration", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));

        add(AliasName.Cluster_DataSourceForJobScheduler,
                new AliasEntry(AliasEntryType.TP, "DataSourceForJobScheduler", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));

        add(AliasName.Cluster_DataSourceForSessionPersistence,
                new AliasEntry(AliasEntryType.TP, "DataSourceForSessionPersistence", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));

        add(AliasName.Cluster_DeathDetectorHeartbeatPeriod,
                new AliasEntry(AliasEntryType.TP, "DeathDetectorHeartbeatPeriod", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.INTEGER, "1"));

        add(AliasName.Cluster_DefaultLoadAlgorithm,
                new AliasEntry(AliasEntryType.TP, "DefaultLoadAlgorithm", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.STRING, "round-robin"));

        add(AliasName.Cluster_DynamicClusterCooloffPeriodSeconds,
                new AliasEntry(AliasEntryType.TP, "DynamicClusterCooloffPeriodSeconds", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%/DynamicServers/${NO_NAME_0:%CLUSTER%}",
                        AliasDataType.INTEGER, "900"));

        add(AliasName.Cluster_DynamicClusterShutdownTimeoutSeconds,
                new AliasEntry(AliasEntryType.TP, "DynamicClusterShutdownTimeoutSeconds", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%/DynamicServers/${NO_NAME_0:%CLUSTER%}",
                        AliasDataType.INTEGER, "0"));

        // DynamicClusterSize defaults to "0", while MinDynamicClusterSize and
        // MaxDynamicClusterSize default to "1" and "8". These are separate entries, and nothing in
        // this table ties their values together.
        add(AliasName.Cluster_DynamicClusterSize,
                new AliasEntry(AliasEntryType.TP, "DynamicClusterSize", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%/DynamicServers/${NO_NAME_0:%CLUSTER%}",
                        AliasDataType.INTEGER, "0"));

        add(AliasName.Cluster_FencingGracePeriodMillis,
                new AliasEntry(AliasEntryType.TP, "FencingGracePeriodMillis", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.INTEGER, "30000"));

        // Both frontend port entries default to "0". The host entry that follows has no default,
        // and all three use the named-cluster path.
        add(AliasName.Cluster_FrontendHTTPPort,
                new AliasEntry(AliasEntryType.TP, "FrontendHTTPPort", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.INTEGER, "0"));

        add(AliasName.Cluster_FrontendHTTPSPort,
                new AliasEntry(AliasEntryType.TP, "FrontendHTTPSPort", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.INTEGER, "0"));

        add(AliasName.Cluster_FrontendHost,
                new AliasEntry(AliasEntryType.TP, "FrontendHost", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.STRING));

        add(AliasName.Cluster_GreedySessionFlushInterval,
                new AliasEntry(AliasEntryType.TP, "GreedySessionFlushInterval", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.INTEGER, "61"));

        add(AliasName.Cluster_HealthCheckIntervalMillis,
                new AliasEntry(AliasEntryType.TP, "HealthCheckIntervalMillis", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.INTEGER, "10000"));

        add(AliasName.Cluster_HealthCheckPeriodsUntilFencing,
                new AliasEntry(AliasEntryType.TP, "HealthCheckPeriodsUntilFencing", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.INTEGER, "6"));

        add(AliasName.Cluster_HttpTraceSupportEnabled,
                new AliasEntry(AliasEntryType.TP, "HttpTraceSupportEnabled", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.BOOLEAN, "false"));

        add(AliasName.Cluster_IdlePeriodsUntilTimeout,
                new AliasEntry(AliasEntryType.TP, "IdlePeriodsUntilTimeout", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.INTEGER, "3"));

        add(AliasName.Cluster_IgnoreSessionsDuringShutdown,
                new AliasEntry(AliasEntryType.TP, "IgnoreSessionsDuringShutdown", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.BOOLEAN, "false"));

        add(AliasName.Cluster_InterClusterCommLinkHealthCheckInterval,
                new AliasEntry(AliasEntryType.TP, "InterClusterCommLinkHealthCheckInterval", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.INTEGER, "30000"));

        add(AliasName.Cluster_JobSchedulerTableName,
                new AliasEntry(AliasEntryType.TP, "JobSchedulerTableName", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.STRING, "WEBLOGIC_TIMERS"));

        // MachineMatchExpression and MachineNameMatchExpression have no default, while
        // MachineMatchType, between them, defaults to "name". All three are DynamicServers
        // entries.
        add(AliasName.Cluster_MachineMatchExpression,
                new AliasEntry(AliasEntryType.TP, "MachineMatchExpression", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%/DynamicServers/${NO_NAME_0:%CLUSTER%}",
                        AliasDataType.STRING));

        add(AliasName.Cluster_MachineMatchType,
                new AliasEntry(AliasEntryType.TP, "MachineMatchType", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%/DynamicServers/${NO_NAME_0:%CLUSTER%}",
                        AliasDataType.STRING, "name"));

        add(AliasName.Cluster_MachineNameMatchExpression,
                new AliasEntry(AliasEntryType.TP, "MachineNameMatchExpression", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%/DynamicServers/${NO_NAME_0:%CLUSTER%}",
                        AliasDataType.STRING));

        add(AliasName.Cluster_MaxDynamicClusterSize,
                new AliasEntry(AliasEntryType.TP, "MaxDynamicClusterSize", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%/DynamicServers/${NO_NAME_0:%CLUSTER%}",
                        AliasDataType.INTEGER, "8"));

        // Uses the named-cluster path, while its neighbours MaxDynamicClusterSize and
        // MaximumDynamicServerCount use the DynamicServers path. The folder does not follow from
        // the name, so each entry states its path in full.
        add(AliasName.Cluster_MaxServerCountForHttpPing,
                new AliasEntry(AliasEntryType.TP, "MaxServerCountForHttpPing", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.INTEGER, "3"));

        add(AliasName.Cluster_MaximumDynamicServerCount,
                new AliasEntry(AliasEntryType.TP, "MaximumDynamicServerCount", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%/DynamicServers/${NO_NAME_0:%CLUSTER%}",
                        AliasDataType.INTEGER, "0"));

        add(AliasName.Cluster_MemberDeathDetectorEnabled,
                new AliasEntry(AliasEntryType.TP, "MemberDeathDetectorEnabled", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.BOOLEAN, "false"));

        add(AliasName.Cluster_MemberWarmupTimeoutSeconds,
                new AliasEntry(AliasEntryType.TP, "MemberWarmupTimeoutSeconds", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.INTEGER, "30"));

        add(AliasName.Cluster_MessageOrderingEnabled,
                new AliasEntry(AliasEntryType.TP, "MessageOrderingEnabled", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.BOOLEAN, "false"));

        add(AliasName.Cluster_MigrationBasis,
                new AliasEntry(AliasEntryType.TP, "MigrationBasis", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.STRING, "database"));

        // The only LONG entry. Its default "180000" is text like all the others, and among the
        // numeric entries only this one is declared wider than INTEGER.
        add(AliasName.Cluster_MillisToSleepBetweenAutoMigrationAttempts,
                new AliasEntry(AliasEntryType.TP, "MillisToSleepBetweenAutoMigrationAttempts", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.LONG, "180000"));

        add(AliasName.Cluster_MinDynamicClusterSize,
                new AliasEntry(AliasEntryType.TP, "MinDynamicClusterSize", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%/DynamicServers/${NO_NAME_0:%CLUSTER%}",
                        AliasDataType.INTEGER, "1"));

        // STRING data, so the dotted default is stored and returned as plain text and is not
        // checked as an address here.
        add(AliasName.Cluster_MulticastAddress,
                new AliasEntry(AliasEntryType.TP, "MulticastAddress", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.STRING, "239.192.0.0"));

        add(AliasName.Cluster_MulticastBufferSize,
                new AliasEntry(AliasEntryType.TP, "MulticastBufferSize", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.INTEGER, "64"));

        add(AliasName.Cluster_MulticastDataEncryption,
                new AliasEntry(AliasEntryType.TP, "MulticastDataEncryption", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.BOOLEAN, "false"));

        add(AliasName.Cluster_MulticastPort,
                new AliasEntry(AliasEntryType.TP, "MulticastPort", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.INTEGER, "7001"));

        add(AliasName.Cluster_MulticastSendDelay,
                new AliasEntry(AliasEntryType.TP, "MulticastSendDelay", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.INTEGER, "3"));

        add(AliasName.Cluster_MulticastTTL,
                new AliasEntry(AliasEntryType.TP, "MulticastTTL", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.INTEGER, "1"));

        // The second ATTR entry. Unlike the list entry, it names its attribute and uses the
        // named-cluster path, and it has no default.
        add(AliasName.Cluster_Name,
                new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.STRING));

        add(AliasName.Cluster_Notes,
                new AliasEntry(AliasEntryType.TP, "Notes", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.STRING));

        add(AliasName.Cluster_NumberOfServersInClusterAddress,
                new AliasEntry(AliasEntryType.TP, "NumberOfServersInClusterAddress", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.INTEGER, "3"));

        add(AliasName.Cluster_OneWayRmiForReplicationEnabled,
                new AliasEntry(AliasEntryType.TP, "OneWayRmiForReplicationEnabled", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.BOOLEAN, "false"));

        add(AliasName.Cluster_PersistSessionsOnShutdown,
                new AliasEntry(AliasEntryType.TP, "PersistSessionsOnShutdown", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.BOOLEAN, "false"));

        add(AliasName.Cluster_RemoteClusterAddress,
                new AliasEntry(AliasEntryType.TP, "RemoteClusterAddress", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.STRING));

        // The default text equals the attribute name. They are separate arguments, so renaming one
        // does not change the other.
        add(AliasName.Cluster_ReplicationChannel,
                new AliasEntry(AliasEntryType.TP, "ReplicationChannel", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.STRING, "ReplicationChannel"));

        add(AliasName.Cluster_ReplicationTimeoutEnabled,
                new AliasEntry(AliasEntryType.TP, "ReplicationTimeoutEnabled", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.BOOLEAN, "true"));

        add(AliasName.Cluster_SecureReplicationEnabled,
                new AliasEntry(AliasEntryType.TP, "SecureReplicationEnabled", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.BOOLEAN, "false"));

        add(AliasName.Cluster_ServerNamePrefix,
                new AliasEntry(AliasEntryType.TP, "ServerNamePrefix", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%/DynamicServers/${NO_NAME_0:%CLUSTER%}",
                        AliasDataType.STRING));

        // The only DynamicServers entry read with LSA.
        add(AliasName.Cluster_ServerTemplate,
                new AliasEntry(AliasEntryType.TP, "ServerTemplate", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%/DynamicServers/${NO_NAME_0:%CLUSTER%}",
                        AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));

        add(AliasName.Cluster_ServiceAgeThresholdSeconds,
                new AliasEntry(AliasEntryType.TP, "ServiceAgeThresholdSeconds", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.INTEGER, "180"));

        add(AliasName.Cluster_SessionFlushInterval,
                new AliasEntry(AliasEntryType.TP, "SessionFlushInterval", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.INTEGER, "180"));

        // The only negative default. As text it keeps its sign, and parsing it as INTEGER gives
        // -1.
        add(AliasName.Cluster_SessionFlushThreshold,
                new AliasEntry(AliasEntryType.TP, "SessionFlushThreshold", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.INTEGER, "-1"));

        add(AliasName.Cluster_SessionLazyDeserializationEnabled,
                new AliasEntry(AliasEntryType.TP, "SessionLazyDeserializationEnabled", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.BOOLEAN, "false"));

        add(AliasName.Cluster_SingletonSqlQueryHelper,
                new AliasEntry(AliasEntryType.TP, "SingletonSqlQueryHelper", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.STRING));

        add(AliasName.Cluster_UnicastDiscoveryPeriodMillis,
                new AliasEntry(AliasEntryType.TP, "UnicastDiscoveryPeriodMillis", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.INTEGER, "3000"));

        add(AliasName.Cluster_WaitForAllSessionsDuringShutdown,
                new AliasEntry(AliasEntryType.TP, "WaitForAllSessionsDuringShutdown", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.BOOLEAN, "false"));

        // STRING defaults such as this table name are kept exactly as written, uppercase letters
        // and underscores included.
        add(AliasName.Cluster_WanSessionPersistenceTableName,
                new AliasEntry(AliasEntryType.TP, "WanSessionPersistenceTableName", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.STRING, "WLS_WAN_PERSISTENCE_TABLE"));

        // The last entry in ASCII order of attribute name. An attribute added later goes in by the
        // same rule, with an AliasName key of Cluster_ plus the attribute name, like every TP
        // entry here.
        add(AliasName.Cluster_WeblogicPluginEnabled,
                new AliasEntry(AliasEntryType.TP, "WeblogicPluginEnabled", AliasMode.BOTH, "[10,]",
                        "/Cluster${:s}/%CLUSTER%",
                        AliasDataType.BOOLEAN, "false"));
    }
}
