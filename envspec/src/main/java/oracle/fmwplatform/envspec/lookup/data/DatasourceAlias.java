/*
 * Builds a fixed lookup table that maps each datasource alias name to an AliasEntry describing
 * where that setting lives in a tree of JDBC system resources: the entry kind, the attribute name,
 * the mode, a bracketed range, a path and a data type. One instance is created lazily through
 * getInstance. populateAliasMap fills the table by calling the inherited add method once per
 * entry, in source order. Paths share the %DATASOURCE% token and ${first:second} alternatives, and
 * some entries also chain a get method, a set method or an MBean method name, or pass a trailing
 * string value. The class keeps no state besides the singleton and whatever add records.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;
import oracle.fmwplatform.envspec.lookup.AliasSetMethod;

/**
 * Declares no fields of its own beyond the singleton. Every alias it knows comes from
 * populateAliasMap, so adding a datasource setting means adding one more add call there, with the
 * alias name as the key and a fully built AliasEntry as the value.
 */
public class DatasourceAlias extends AbstractAlias {

    /**
     * Set lazily by getInstance and never reset, so after the first call every caller shares this
     * one object for as long as the class stays loaded.
     */
    private static DatasourceAlias instance = null;

    /**
     * Private, so getInstance is the only way to obtain an instance. The table is not filled here;
     * that is the job of populateAliasMap.
     */
    private DatasourceAlias() {
        // Nothing to do
    }

    /**
     * Synchronized on the class, so two threads calling this at the same moment cannot both see
     * null and each build an instance. After the first call it only returns the stored object.
     */
    public static synchronized DatasourceAlias getInstance() {
        if (instance == null) {
            instance = new DatasourceAlias();
        }
        return instance;
    }

    /**
     * Registers every datasource alias by calling add with an alias name and its entry. Each entry
     * is fully built, chained setters included, before add receives it. Every entry passes the
     * same bracketed range "[10,]", so changing that range means editing each entry one by one.
     */
    @Override
    protected void populateAliasMap() {
        // Top-level list entry with an empty attribute name, the bare /JDBCSystemResources path
        // and a list-of-strings type, read with LSC. The same pattern of empty name and LSC
        // appears again for the driver property list and for the ONLINE Targets entries.
        add(
                AliasName.Datasource_ListOfDatasources,
                new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH,
                        "[10,]",
                        "/JDBCSystemResources", AliasDataType.LIST_OF_STRINGS)
                        .setAliasGetMethod(AliasGetMethod.LSC)
        );

        // Name sits one level down, at /JDBCSystemResources/%DATASOURCE%, the resource itself,
        // rather than in the nested JDBC resource that most entries below descend into.
        add(
                AliasName.Datasource_Name,
                new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH,
                        "[10,]",
                        "/JDBCSystemResources/%DATASOURCE%", AliasDataType.STRING)
        );
        // First of five BOOLEAN entries whose attribute name equals a child group name:
        // JDBCDriverParams, JDBCConnectionPoolParams, JDBCDataSourceParams, JDBCXAParams and
        // JDBCOracleParams. Each reads with LSC_EXISTS against a path ending in a slash, and these
        // group names are the segments the later setting paths descend into.
        add(
                AliasName.Datasource_JDBCDriverParams,
                new AliasEntry(AliasEntryType.ATTR, "JDBCDriverParams", AliasMode.BOTH,
                        "[10,]",
                        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/",
                        AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS)
        );
        // Same shape as the driver-params entry. Only the attribute name differs, naming the
        // connection pool group that most numeric settings below live under.
        add(
                AliasName.Datasource_JDBCConnectionPoolParams,
                new AliasEntry(AliasEntryType.ATTR, "JDBCConnectionPoolParams", AliasMode.BOTH,
                        "[10,]",
                        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/",
                        AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS)
        );
        // Group-existence entry for the data source params group, which later holds the
        // transaction-keeping, prefetch, proxy-switching and JNDI settings.
        add(
                AliasName.Datasource_JDBCDataSourceParams,
                new AliasEntry(AliasEntryType.ATTR, "JDBCDataSourceParams", AliasMode.BOTH,
                        "[10,]",
                        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/",
                        AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS)
        );
        // Group-existence entry for the XA params group. Its path, type and get method match the
        // other four group entries.
        add(
                AliasName.Datasource_JDBCXAParams,
                new AliasEntry(AliasEntryType.ATTR, "JDBCXAParams", AliasMode.BOTH,
                        "[10,]",
                        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/",
                        AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS)
        );
        // Last of the five group-existence entries, for the Oracle params group that holds the
        // grid, FAN, ONS and Oracle driver options below.
        add(
                AliasName.Datasource_JDBCOracleParams,
                new AliasEntry(AliasEntryType.ATTR, "JDBCOracleParams", AliasMode.BOTH,
                        "[10,]",
                        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/",
                        AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS)
        );
        // The path is joined from two string pieces and goes deeper than the group paths, through
        // Properties. Its last segment, Propert${y:ies}, offers two endings, so this one entry
        // carries both the singular and the plural spelling of that segment. The empty attribute
        // name, LSC and list type make it a list of names.
        add(
                AliasName.Datasource_ListOfDriverProperties,
                new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH,
                        "[10,]",
                        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/" +
                                "JDBCDriverParams/${NO_NAME_0:%DATASOURCE%}/Properties/${NO_NAME_0:%DATASOURCE%}/Propert${y:ies}",
                        AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC)
        );

        // OFFLINE only. Its path spells single segments (JdbcResource, NO_NAME_0, Property) where
        // BOTH-mode entries use ${...:...} alternatives, and those literals match the first
        // alternative of each pattern. Taking the first alternative everywhere and writing ds for
        // %DATASOURCE% gives
        // /JDBCSystemResources/ds/JdbcResource/ds/JDBCDriverParams/NO_NAME_0/Properties/NO_NAME_0/Property,
        // the prefix used here. The attribute is the generic Value, and the final segment names
        // the driver property.
        add(
                AliasName.Datasource_AbandonedTimeout,
                new AliasEntry(AliasEntryType.TP, "Value", AliasMode.OFFLINE,
                        "[10,]",
                        "/JDBCSystemResources/%DATASOURCE%/JdbcResource/%DATASOURCE%/JDBCDriverParams/" +
                                "NO_NAME_0/Properties/NO_NAME_0/Property/abandonedConnectionTimeout",
                        AliasDataType.STRING)
        );
        // TP, not ATTR, and placed in the Oracle params group. Its path ends with the same
        // ${NO_NAME_0:%DATASOURCE%} alternative found on every group-level setting.
        add(
                AliasName.Datasource_ActiveGridlink,
                new AliasEntry(AliasEntryType.TP, "ActiveGridlink", AliasMode.BOTH,
                        "[10,]",
        		        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCOracleParams/${NO_NAME_0:%DATASOURCE%}",
                        AliasDataType.BOOLEAN)
        );
        // Second Oracle-group setting, typed STRING. No get method is chained, so it keeps
        // whatever get method the AliasEntry constructor leaves.
        add(
                AliasName.Datasource_AffinityPolicy,
                new AliasEntry(AliasEntryType.TP, "AffinityPolicy", AliasMode.BOTH,
                        "[10,]",
        		        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCOracleParams/${NO_NAME_0:%DATASOURCE%}",
                        AliasDataType.STRING)
        );
        // One of the ATTR entries inside a params group. Entry type varies independently of the
        // group a setting belongs to, so it must be read off each entry rather than inferred from
        // its path.
        add(
                AliasName.Datasource_AlgorithmType,
                new AliasEntry(AliasEntryType.ATTR, "AlgorithmType", AliasMode.BOTH,
                        "[10,]",
                        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCDataSourceParams/${NO_NAME_0:%DATASOURCE%}",
                        AliasDataType.STRING)
        );
        // First numeric pool setting: INTEGER read with LSA, the combination most numeric pool
        // entries below repeat.
        add(
                AliasName.Datasource_CapacityIncrement,
                new AliasEntry(AliasEntryType.TP, "CapacityIncrement", AliasMode.BOTH,
                        "[10,]",
                        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCConnectionPoolParams/${NO_NAME_0:%DATASOURCE%}",
                        AliasDataType.INTEGER).setAliasGetMethod(AliasGetMethod.LSA)
        );
        // Second OFFLINE-only driver property. It uses the same fixed prefix as the
        // abandoned-timeout entry and differs only in the final property segment.
        add(
                AliasName.Datasource_ConnectTimeout,
                new AliasEntry(AliasEntryType.TP, "Value", AliasMode.OFFLINE,
                        "[10,]",
                        "/JDBCSystemResources/%DATASOURCE%/JdbcResource/%DATASOURCE%/JDBCDriverParams/" +
                                "NO_NAME_0/Properties/NO_NAME_0/Property/oracle.net.CONNECT_TIMEOUT",
                        AliasDataType.STRING)
        );
        // The alias name omits the Seconds suffix that the attribute string carries. The two need
        // not match: the alias name is the key passed to add, and the attribute string is what the
        // entry records for the path.
        add(
                AliasName.Datasource_ConnectionCreationRetryFrequency,
                new AliasEntry(AliasEntryType.TP, "ConnectionCreationRetryFrequencySeconds", AliasMode.BOTH,
                        "[10,]",
                        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCConnectionPoolParams/${NO_NAME_0:%DATASOURCE%}",
                        AliasDataType.INTEGER).setAliasGetMethod(AliasGetMethod.LSA)
        );
        // List-of-strings ATTR in the data source group. Like FatalErrorCodes, OnsNodeList and
        // JNDINames, it chains no get method.
        add(
                AliasName.Datasource_DataSourceList,
                new AliasEntry(AliasEntryType.ATTR, "DataSourceList", AliasMode.BOTH,
                        "[10,]",
                        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCDataSourceParams/${NO_NAME_0:%DATASOURCE%}",
                        AliasDataType.LIST_OF_STRINGS)
        );

        // Driver-group settings start here. DriverName chains no get method, while the
        // password-indirection and XA-interface driver entries further down chain LSA.
        add(
                AliasName.Datasource_DriverName,
                new AliasEntry(AliasEntryType.ATTR, "DriverName", AliasMode.BOTH,
                        "[10,]",
                        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCDriverParams/${NO_NAME_0:%DATASOURCE%}",
                        AliasDataType.STRING)
        );
        // The attribute name itself holds alternatives, ${URL:Url}, so this entry carries two
        // spellings of its attribute just as many paths carry two spellings of a segment.
        add(
                AliasName.Datasource_DriverUrl,
                new AliasEntry(AliasEntryType.ATTR, "${URL:Url}", AliasMode.BOTH,
                        "[10,]",
                        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCDriverParams/${NO_NAME_0:%DATASOURCE%}",
                        AliasDataType.STRING)
        );
        // Boolean pool setting read with LSA. BOOLEAN and INTEGER pool entries share the group
        // path and the get method and differ only in name and type.
        add(
                AliasName.Datasource_WrapJdbc,
                new AliasEntry(AliasEntryType.TP, "WrapJdbc", AliasMode.BOTH,
                        "[10,]",
                        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCConnectionPoolParams/${NO_NAME_0:%DATASOURCE%}",
                        AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSA)
        );
        // Read with LSA, unlike the next three integer pool entries, which chain no get method.
        add(
                AliasName.Datasource_CountOfTestFailuresTillFlush,
                new AliasEntry(AliasEntryType.TP, "CountOfTestFailuresTillFlush", AliasMode.BOTH,
                		"[10,]",
                		"/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCConnectionPoolParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.INTEGER).setAliasGetMethod(AliasGetMethod.LSA)
        );
        // No get method is chained, so unlike the neighbouring test-failure count this entry keeps
        // whatever get method the constructor leaves.
        add(
                AliasName.Datasource_CountOfRefreshFailuresTillDisable,
                new AliasEntry(AliasEntryType.TP, "CountOfRefreshFailuresTillDisable", AliasMode.BOTH,
                		"[10,]",
                		"/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCConnectionPoolParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.INTEGER)
        );
        // The harvest max and trigger counts form a pair in the pool group. They are identical
        // apart from the alias and attribute names, and neither chains a get method.
        add(
                AliasName.Datasource_ConnectionHarvestMaxCount,
                new AliasEntry(AliasEntryType.TP, "ConnectionHarvestMaxCount", AliasMode.BOTH,
        		        "[10,]",
                		"/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCConnectionPoolParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.INTEGER)
        );
        // Second of the harvest pair, with the same type, group path and lack of get method as the
        // entry above.
        add(
                AliasName.Datasource_ConnectionHarvestTriggerCount,
                new AliasEntry(AliasEntryType.TP, "ConnectionHarvestTriggerCount", AliasMode.BOTH,
        		        "[10,]",
                		"/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCConnectionPoolParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.INTEGER)
        );
        // This callback sits in the Oracle params group, while the labeling callback below sits in
        // the pool group. The path, not the alias name, decides the group.
        add(
                AliasName.Datasource_ConnectionInitializationCallback,
                new AliasEntry(AliasEntryType.TP, "ConnectionInitializationCallback", AliasMode.BOTH,
        		        "[10,]",
                		"/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCOracleParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.STRING)
        );
        // Pool-group string callback with no get method chained.
        add(
                AliasName.Datasource_ConnectionLabelingCallback,
                new AliasEntry(AliasEntryType.TP, "ConnectionLabelingCallback", AliasMode.BOTH,
        		        "[10,]",
        		        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCConnectionPoolParams/${NO_NAME_0:%DATASOURCE%}",
                        AliasDataType.STRING)
        );
        // Integer pool setting read with LSA. The attribute adds a Seconds suffix that the alias
        // name lacks.
        add(
                AliasName.Datasource_ConnectionReserveTimeout,
                new AliasEntry(AliasEntryType.TP, "ConnectionReserveTimeoutSeconds", AliasMode.BOTH,
        		        "[10,]",
                		"/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCConnectionPoolParams/${NO_NAME_0:%DATASOURCE%}",
                		AliasDataType.INTEGER).setAliasGetMethod(AliasGetMethod.LSA)
        );
        // Boolean pool setting read with LSA, the usual pattern for pool flags.
        add(
                AliasName.Datasource_CredentialMappingEnabled,
                new AliasEntry(AliasEntryType.TP, "CredentialMappingEnabled", AliasMode.BOTH,
        		        "[10,]",
                    	"/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCConnectionPoolParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSA)
        );
        // Resource-level integer with a seventh constructor argument, "100". DeploymentOrder is
        // the only INTEGER entry given such a trailing value; the only other entries with one are
        // the two driver booleans passing "false".
        add(
                AliasName.Datasource_DeploymentOrder,
                new AliasEntry(AliasEntryType.ATTR, "DeploymentOrder", AliasMode.BOTH,
                        "[10,]",
                        "/JDBCSystemResources/%DATASOURCE%",
                        AliasDataType.INTEGER, "100")
        );
        // Third OFFLINE-only driver property. It shares the prefix of the abandoned and connect
        // timeout entries and names a different property in its last segment.
        add(
                AliasName.Datasource_DRCPConnectionClass,
                new AliasEntry(AliasEntryType.TP, "Value", AliasMode.OFFLINE,
                        "[10,]",
                        "/JDBCSystemResources/%DATASOURCE%/JdbcResource/%DATASOURCE%/JDBCDriverParams/" +
                                "NO_NAME_0/Properties/NO_NAME_0/Property/oracle.jdbc.DRCPConnectionClass",
                        AliasDataType.STRING)
        );
        // String pool setting with no get method chained.
        add(
                AliasName.Datasource_DriverInterceptor,
                new AliasEntry(AliasEntryType.TP, "DriverInterceptor", AliasMode.BOTH,
                		"[10,]",
                		"/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCConnectionPoolParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.STRING)
        );
        // The alias name and the attribute string order their words differently
        // (EnableIdentityBased... versus IdentityBased...Enabled), so searching for one will not
        // find the other.
        add(
                AliasName.Datasource_EnableIdentityBasedConnectionPooling,
                new AliasEntry(AliasEntryType.TP, "IdentityBasedConnectionPoolingEnabled", AliasMode.BOTH,
        		        "[10,]",
                    	"/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCConnectionPoolParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSA)
        );
        // The attribute string adds a ConnectionPool prefix that is not in the alias name, yet the
        // entry lives in the data source group, not the pool group.
        add(
                AliasName.Datasource_FailoverCallbackHandler,
                new AliasEntry(AliasEntryType.TP, "ConnectionPoolFailoverCallbackHandler", AliasMode.BOTH,
        		        "[10,]",
                    	"/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCDataSourceParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.STRING)
        );
        // Boolean in the data source group, read with LSA.
        add(
                AliasName.Datasource_FailoverRequestIfBusy,
                new AliasEntry(AliasEntryType.TP, "FailoverRequestIfBusy", AliasMode.BOTH,
        		        "[10,]",
                		"/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCDataSourceParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSA)
        );
        // Oracle-group boolean with no get method chained. None of the Oracle-group booleans
        // chains one.
        add(
                AliasName.Datasource_FanEnabled,
                new AliasEntry(AliasEntryType.TP, "FanEnabled", AliasMode.BOTH,
        		        "[10,]",
                		"/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCOracleParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.BOOLEAN)
        );
        // Typed LIST_OF_STRINGS, the only list-valued entry in the pool group. Like the other
        // group-level lists, it chains no get method.
        add(
                AliasName.Datasource_FatalErrorCodes,
                new AliasEntry(AliasEntryType.TP, "FatalErrorCodes", AliasMode.BOTH,
        		        "[10,]",
        		        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCConnectionPoolParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.LIST_OF_STRINGS)
        );
        // String in the data source group with no get method chained.
        add(
                AliasName.Datasource_GlobalTransactionsProtocol,
                new AliasEntry(AliasEntryType.TP, "GlobalTransactionsProtocol", AliasMode.BOTH,
        		        "[10,]",
                    	"/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCDataSourceParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.STRING)
        );
        // The attribute name appends Enabled to the alias name. Boolean pool entry read with LSA.
        add(
                AliasName.Datasource_IgnoreInUseConnections,
                new AliasEntry(AliasEntryType.TP, "IgnoreInUseConnectionsEnabled", AliasMode.BOTH,
        		        "[10,]",
                		"/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCConnectionPoolParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSA)
        );
        // Integer pool timeout read with LSA. The attribute carries the Seconds suffix.
        add(
                AliasName.Datasource_InactiveConnectionTimeout,
                new AliasEntry(AliasEntryType.TP, "InactiveConnectionTimeoutSeconds", AliasMode.BOTH,
        		        "[10,]",
                		"/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCConnectionPoolParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.INTEGER).setAliasGetMethod(AliasGetMethod.LSA)
        );
        // The alias spells InitSQL while the attribute string is InitSql. The case difference
        // matters wherever either string is compared exactly.
        add(
                AliasName.Datasource_InitSQL,
                new AliasEntry(AliasEntryType.TP, "InitSql", AliasMode.BOTH,
        		        "[10,]",
        		        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCConnectionPoolParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.STRING)
        );
        // The only entry in the table that also chains a set method, SET_INT, after the LSA get
        // method. The whole chained expression is what add receives.
        add(
                AliasName.Datasource_InitialCapacity,
                new AliasEntry(AliasEntryType.TP, "InitialCapacity", AliasMode.BOTH,
        		        "[10,]",
        		        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCConnectionPoolParams/${NO_NAME_0:%DATASOURCE%}",
                        AliasDataType.INTEGER).setAliasGetMethod(AliasGetMethod.LSA).setAliasSetMethod(AliasSetMethod.SET_INT)
        );
        // The attribute abbreviates Connection and Transaction (KeepConnAfterGlobalTx). Data
        // source group boolean read with LSA.
        add(
                AliasName.Datasource_KeepConnectionAfterGlobalTransaction,
                new AliasEntry(AliasEntryType.TP, "KeepConnAfterGlobalTx", AliasMode.BOTH,
        		        "[10,]",
                		"/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCDataSourceParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSA)
        );
        // Local-transaction twin of the entry above, with the same group, type and get method.
        add(
                AliasName.Datasource_KeepConnectionAfterLocalTransaction,
                new AliasEntry(AliasEntryType.TP, "KeepConnAfterLocalTx", AliasMode.BOTH,
        		        "[10,]",
                		"/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCDataSourceParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSA)
        );
        // First XA-group setting. None of the XA-group entries chains a get method, unlike most
        // pool entries.
        add(
                AliasName.Datasource_KeepConnectionOpenOnRelease,
                new AliasEntry(AliasEntryType.TP, "KeepLogicalConnOpenOnRelease", AliasMode.BOTH,
        		        "[10,]",
                		"/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCXAParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.BOOLEAN)
        );
        // XA-group boolean whose attribute string abbreviates the alias words (Xa, Conn, Till,
        // Tx).
        add(
                AliasName.Datasource_KeepXAConnectionUntilTransactionComplete,
                new AliasEntry(AliasEntryType.TP, "KeepXaConnTillTxComplete", AliasMode.BOTH,
        		        "[10,]",
                		"/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCXAParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.BOOLEAN)
        );
        // Integer pool setting read with LSA; the attribute again adds Seconds.
        add(
                AliasName.Datasource_LoginDelay,
                new AliasEntry(AliasEntryType.TP, "LoginDelaySeconds", AliasMode.BOTH,
        		        "[10,]",
        		        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCConnectionPoolParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.INTEGER).setAliasGetMethod(AliasGetMethod.LSA)
        );
        // MaxCapacity, MinCapacity and InitialCapacity share type, group and get method. Only
        // InitialCapacity also chains SET_INT.
        add(
                AliasName.Datasource_MaxCapacity,
                new AliasEntry(AliasEntryType.TP, "MaxCapacity", AliasMode.BOTH,
        		        "[10,]",
        		        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCConnectionPoolParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.INTEGER).setAliasGetMethod(AliasGetMethod.LSA)
        );
        // The alias name and the attribute string share no words here (HighestNumWaiters), so
        // mapping between them goes only through this entry.
        add(
                AliasName.Datasource_MaximumWaitingForConnection,
                new AliasEntry(AliasEntryType.TP, "HighestNumWaiters", AliasMode.BOTH,
        		        "[10,]",
                		"/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCConnectionPoolParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.INTEGER).setAliasGetMethod(AliasGetMethod.LSA)
        );
        // Lower bound of the capacity trio, configured like MaxCapacity.
        add(
                AliasName.Datasource_MinCapacity,
                new AliasEntry(AliasEntryType.TP, "MinCapacity", AliasMode.BOTH,
        		        "[10,]",
        		        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCConnectionPoolParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.INTEGER).setAliasGetMethod(AliasGetMethod.LSA)
        );
        // XA-group boolean with an abbreviated attribute (NeedTxCtxOnClose).
        add(
                AliasName.Datasource_NeedTransactionContextOnClose,
                new AliasEntry(AliasEntryType.TP, "NeedTxCtxOnClose", AliasMode.BOTH,
        		        "[10,]",
        		        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCXAParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.BOOLEAN)
        );
        // XA-group boolean with an abbreviated attribute and no get method, as for all XA entries.
        add(
                AliasName.Datasource_NewXAConnectionForCommit,
                new AliasEntry(AliasEntryType.TP, "NewXaConnForCommit", AliasMode.BOTH,
        		        "[10,]",
                		"/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCXAParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.BOOLEAN)
        );
        // ATTR list in the Oracle group with no get method chained.
        add(
                AliasName.Datasource_OnsNodeList,
                new AliasEntry(AliasEntryType.ATTR, "OnsNodeList", AliasMode.BOTH,
        		        "[10,]",
        		        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCOracleParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.LIST_OF_STRINGS)
        );
        // Resource-level TP string at /JDBCSystemResources/%DATASOURCE%, the same path as Name and
        // DeploymentOrder.
        add(
                AliasName.Datasource_DescriptorFileName,
                new AliasEntry(AliasEntryType.TP, "DescriptorFileName", AliasMode.BOTH,
        		        "[10,]",
        		        "/JDBCSystemResources/%DATASOURCE%",
                    	AliasDataType.STRING)
        );
        // Oracle-group string, paired with the wallet password entry that follows.
        add(
                AliasName.Datasource_OnsWalletFile,
                new AliasEntry(AliasEntryType.TP, "OnsWalletFile", AliasMode.BOTH,
        		        "[10,]",
        		        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCOracleParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.STRING)
        );
        // The only CREDENTIAL_SECRET entry in the table. Its attribute string ends in Encrypted,
        // though the alias name does not.
        add(
                AliasName.Datasource_OnsWalletPassword,
                new AliasEntry(AliasEntryType.TP, "OnsWalletPasswordEncrypted", AliasMode.BOTH,
        		        "[10,]",
        		        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCOracleParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.CREDENTIAL_SECRET)
        );
        // The attribute capitalizes FastPath while the alias uses Fastpath, another case
        // difference to keep when editing either string.
        add(
                AliasName.Datasource_OracleEnableJavaNetFastpath,
                new AliasEntry(AliasEntryType.TP, "OracleEnableJavaNetFastPath", AliasMode.BOTH,
        		        "[10,]",
                    	"/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCOracleParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.BOOLEAN)
        );
        // The attribute spells Utf8 where the alias has UTF8.
        add(
                AliasName.Datasource_OracleOptimizeUTF8Conversion,
                new AliasEntry(AliasEntryType.TP, "OracleOptimizeUtf8Conversion", AliasMode.BOTH,
        		        "[10,]",
                    	"/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCOracleParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.BOOLEAN)
        );
        // Oracle-group boolean with no get method chained.
        add(
                AliasName.Datasource_OracleProxySession,
                new AliasEntry(AliasEntryType.TP, "OracleProxySession", AliasMode.BOTH,
        		        "[10,]",
        		        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCOracleParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.BOOLEAN)
        );
        add(
                AliasName.Datasource_PinnedToThread,
                new AliasEntry(AliasEntryType.TP, "PinnedToThread", AliasMode.BOTH,
        		        "[10,]",
                		"/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCConnectionPoolParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSA).setAliasGetMethod(AliasGetMethod.LSA)
        );
        // The three profile settings (leak timeout, harvest frequency, type) are integer pool
        // entries read with LSA.
        add(
                AliasName.Datasource_ProfileConnectionLeakTimeoutSeconds,
                new AliasEntry(AliasEntryType.TP, "ProfileConnectionLeakTimeoutSeconds", AliasMode.BOTH,
        		        "[10,]",
        		        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCConnectionPoolParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.INTEGER).setAliasGetMethod(AliasGetMethod.LSA)
        );
        // Second profile setting, with type, group and get method matching the one above.
        add(
                AliasName.Datasource_ProfileHarvestFrequencySeconds,
                new AliasEntry(AliasEntryType.TP, "ProfileHarvestFrequencySeconds", AliasMode.BOTH,
        		        "[10,]",
        		        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCConnectionPoolParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.INTEGER).setAliasGetMethod(AliasGetMethod.LSA)
        );
        // ProfileType is typed INTEGER, not STRING, like the other two profile entries.
        add(
                AliasName.Datasource_ProfileType,
                new AliasEntry(AliasEntryType.TP, "ProfileType", AliasMode.BOTH,
        		        "[10,]",
        		        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCConnectionPoolParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.INTEGER).setAliasGetMethod(AliasGetMethod.LSA)
        );
        // XA-group boolean with no get method.
        add(
                AliasName.Datasource_RecoverOnlyOnce,
                new AliasEntry(AliasEntryType.TP, "RecoverOnlyOnce", AliasMode.BOTH,
        		        "[10,]",
        		        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCXAParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.BOOLEAN)
        );
        // The attribute drops the Enabled suffix that the alias name carries.
        add(
                AliasName.Datasource_RemoveInfectedConnectionsEnabled,
                new AliasEntry(AliasEntryType.TP, "RemoveInfectedConnections", AliasMode.BOTH,
        		        "[10,]",
        		        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCConnectionPoolParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSA)
        );
        // Integer in the Oracle group with no get method chained, unlike the integer pool entries
        // read with LSA.
        add(
                AliasName.Datasource_ReplayInitiationTimeout,
                new AliasEntry(AliasEntryType.TP, "ReplayInitiationTimeout", AliasMode.BOTH,
        		        "[10,]",
                    	"/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCOracleParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.INTEGER)
        );
        // XA-group boolean, typed and pathed like the other XA flags.
        add(
                AliasName.Datasource_ResourceHealthMonitoring,
                new AliasEntry(AliasEntryType.TP, "ResourceHealthMonitoring", AliasMode.BOTH,
        		        "[10,]",
        		        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCXAParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.BOOLEAN)
        );
        // The attribute abbreviates Connection as Conn. XA-group boolean.
        add(
                AliasName.Datasource_RollbackLocalTxUponConnectionClose,
                new AliasEntry(AliasEntryType.TP, "RollbackLocalTxUponConnClose", AliasMode.BOTH,
        		        "[10,]",
                		"/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCXAParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.BOOLEAN)
        );
        // The alias adds Enabled while the attribute is plain RowPrefetch. Data source group
        // boolean read with LSA.
        add(
                AliasName.Datasource_RowPrefetchEnabled,
                new AliasEntry(AliasEntryType.TP, "RowPrefetch", AliasMode.BOTH,
        		        "[10,]",
                		"/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCDataSourceParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSA)
        );
        // Integer companion to the prefetch flag, in the same group and read with LSA.
        add(
                AliasName.Datasource_RowPrefetchSize,
                new AliasEntry(AliasEntryType.TP, "RowPrefetchSize", AliasMode.BOTH,
        		        "[10,]",
        		        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCDataSourceParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.INTEGER).setAliasGetMethod(AliasGetMethod.LSA)
        );
        // Integer pool setting read with LSA whose alias and attribute names match exactly.
        add(
                AliasName.Datasource_SecondsToTrustAnIdlePoolConnection,
                new AliasEntry(AliasEntryType.TP, "SecondsToTrustAnIdlePoolConnection", AliasMode.BOTH,
        		        "[10,]",
                		"/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCConnectionPoolParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.INTEGER).setAliasGetMethod(AliasGetMethod.LSA)
        );
        // The attribute adds Seconds to the alias name. Integer pool entry read with LSA.
        add(
                AliasName.Datasource_ShrinkFrequency,
                new AliasEntry(AliasEntryType.TP, "ShrinkFrequencySeconds", AliasMode.BOTH,
        		        "[10,]",
            		    "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCConnectionPoolParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.INTEGER).setAliasGetMethod(AliasGetMethod.LSA)
        );
        // Integer pool cache size read with LSA.
        add(
                AliasName.Datasource_StatementCacheSize,
                new AliasEntry(AliasEntryType.TP, "StatementCacheSize", AliasMode.BOTH,
        		        "[10,]",
        		        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCConnectionPoolParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.INTEGER).setAliasGetMethod(AliasGetMethod.LSA)
        );
        // String pool setting with no get method, unlike the integer cache size above.
        add(
                AliasName.Datasource_StatementCacheType,
                new AliasEntry(AliasEntryType.TP, "StatementCacheType", AliasMode.BOTH,
        		        "[10,]",
        		        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCConnectionPoolParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.STRING)
        );
        // Integer pool timeout read with LSA.
        add(
                AliasName.Datasource_StatementTimeout,
                new AliasEntry(AliasEntryType.TP, "StatementTimeout", AliasMode.BOTH,
        		        "[10,]",
        		        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCConnectionPoolParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.INTEGER).setAliasGetMethod(AliasGetMethod.LSA)
        );
        add(
                AliasName.Datasource_JndiName,
                new AliasEntry(AliasEntryType.ATTR, "JNDINames", AliasMode.BOTH,
        		        "[10,]",
                		"/JDBCSystemResource${:s}/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCDataSourceParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.LIST_OF_STRINGS)
        );
        // ATTR string in the data source group with no get method.
        add(
                AliasName.Datasource_Scope,
                new AliasEntry(AliasEntryType.ATTR, "Scope", AliasMode.BOTH,
        		        "[10,]",
                		"/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCDataSourceParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.STRING)
        );
        // The proxy switching callback and properties are a pair of ATTR strings in the data
        // source group with identical paths.
        add(
                AliasName.Datasource_ProxySwitchingCallback,
                new AliasEntry(AliasEntryType.ATTR, "ProxySwitchingCallback", AliasMode.BOTH,
        		        "[10,]",
                		"/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCDataSourceParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.STRING)
        );
        // Second of the proxy switching pair, also typed STRING.
        add(
                AliasName.Datasource_ProxySwitchingProperties,
                new AliasEntry(AliasEntryType.ATTR, "ProxySwitchingProperties", AliasMode.BOTH,
        		        "[10,]",
                		"/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCDataSourceParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.STRING)
        );
        // Integer data source group entry read with LSA.
        add(
                AliasName.Datasource_StreamChunkSize,
                new AliasEntry(AliasEntryType.TP, "StreamChunkSize", AliasMode.BOTH,
        		        "[10,]",
                		"/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCDataSourceParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.INTEGER).setAliasGetMethod(AliasGetMethod.LSA)
        );
        // First of four Datasource_Targets registrations: an ATTR and a TP form, each with an
        // OFFLINE and an ONLINE variant, added in the order ATTR OFFLINE, ATTR ONLINE, TP OFFLINE,
        // TP ONLINE. The OFFLINE variants read attribute Target at the resource path through
        // MBEAN_METHOD with method name getName. The ONLINE variants use an empty attribute and
        // LSC on a Targets child path.
        add(
                AliasName.Datasource_Targets,
                new AliasEntry(AliasEntryType.ATTR, "Target", AliasMode.OFFLINE,
                        "[10,]",
                        "/JDBCSystemResources/%DATASOURCE%",
                        AliasDataType.LIST_OF_STRINGS)
                        .setAliasGetMethod(AliasGetMethod.MBEAN_METHOD)
                        .setMbeanMethodName("getName")
        );
        // ONLINE counterpart. It has no MBean method, and its path ends in the Targets child
        // instead of naming Target as an attribute.
        add(
                AliasName.Datasource_Targets,
                new AliasEntry(AliasEntryType.ATTR, "", AliasMode.ONLINE,
                        "[10,]",
                        "/JDBCSystemResources/%DATASOURCE%/Targets",
                        AliasDataType.LIST_OF_STRINGS)
                        .setAliasGetMethod(AliasGetMethod.LSC)
        );
        // TP OFFLINE form, typed STRING rather than LIST_OF_STRINGS but otherwise matching the
        // ATTR OFFLINE entry, getName included.
        add(
                AliasName.Datasource_Targets,
                new AliasEntry(AliasEntryType.TP, "Target", AliasMode.OFFLINE,
                        "[10,]",
                        "/JDBCSystemResources/%DATASOURCE%",
                        AliasDataType.STRING)
                        .setAliasGetMethod(AliasGetMethod.MBEAN_METHOD)
                        .setMbeanMethodName("getName")
        );
        // TP ONLINE form, typed STRING, mirroring the ATTR ONLINE entry's empty attribute, Targets
        // path and LSC.
        add(
                AliasName.Datasource_Targets,
                new AliasEntry(AliasEntryType.TP, "", AliasMode.ONLINE,
                        "[10,]",
                        "/JDBCSystemResources/%DATASOURCE%/Targets",
                        AliasDataType.STRING)
                        .setAliasGetMethod(AliasGetMethod.LSC)
        );
        // Boolean pool setting read with LSA.
        add(
                AliasName.Datasource_TestConnectionsOnReserve,
                new AliasEntry(AliasEntryType.TP, "TestConnectionsOnReserve", AliasMode.BOTH,
        		        "[10,]",
                		"/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCConnectionPoolParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSA)
        );
        // Integer pool setting read with LSA; the attribute adds Seconds.
        add(
                AliasName.Datasource_TestFrequency,
                new AliasEntry(AliasEntryType.TP, "TestFrequencySeconds", AliasMode.BOTH,
        		        "[10,]",
                		"/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCConnectionPoolParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.INTEGER).setAliasGetMethod(AliasGetMethod.LSA)
        );
        // The path is split across two string pieces, which join into the usual pool-group path.
        add(
                AliasName.Datasource_TestTableName,
                new AliasEntry(AliasEntryType.TP, "TestTableName", AliasMode.BOTH,
        		        "[10,]",
                	    "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/" +
                                "%DATASOURCE%/JDBCConnectionPoolParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.STRING)
        );
        // The path ends at the nested %DATASOURCE% segment with no trailing slash, deeper than the
        // resource-level entries but above every params group.
        add(
                AliasName.Datasource_Type,
                new AliasEntry(AliasEntryType.ATTR, "DatasourceType", AliasMode.BOTH,
        		        "[10,]",
                		"/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%",
                    	AliasDataType.STRING)
        );
        // Oracle-group boolean with no get method chained.
        add(
                AliasName.Datasource_UseDatabaseCredentials,
                new AliasEntry(AliasEntryType.TP, "UseDatabaseCredentials", AliasMode.BOTH,
        		        "[10,]",
                		"/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCOracleParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.BOOLEAN)
        );
        // ATTR boolean in the driver group with a trailing "false" argument and LSA.
        add(
                AliasName.Datasource_UsePasswordIndirection,
                new AliasEntry(AliasEntryType.ATTR, "UsePasswordIndirection", AliasMode.BOTH,
        		        "[10,]",
                		"/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCDriverParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.BOOLEAN, "false").setAliasGetMethod(AliasGetMethod.LSA)
        );
        // TP twin of the entry above, with the same trailing "false", group and get method. Apart
        // from the names, the entry type is the only difference.
        add(
                AliasName.Datasource_UseXaDataSourceInterface,
                new AliasEntry(AliasEntryType.TP, "UseXaDataSourceInterface", AliasMode.BOTH,
        		        "[10,]",
                		"/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCDriverParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.BOOLEAN, "false").setAliasGetMethod(AliasGetMethod.LSA)
        );
        // The alias says WrapDataTypes; the attribute is WrapTypes.
        add(
                AliasName.Datasource_WrapDataTypes,
                new AliasEntry(AliasEntryType.TP, "WrapTypes", AliasMode.BOTH,
        		        "[10,]",
                		"/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCConnectionPoolParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSA)
        );
        // JDBCXADebugLevel lives in the pool group and is read with LSA, not in the XA group,
        // despite its name.
        add(
                AliasName.Datasource_XADebugLevel,
                new AliasEntry(AliasEntryType.TP, "JDBCXADebugLevel", AliasMode.BOTH,
        		        "[10,]",
        		        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCConnectionPoolParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.INTEGER).setAliasGetMethod(AliasGetMethod.LSA)
        );
        // XA-group boolean with no get method chained.
        add(
                AliasName.Datasource_XAEndOnlyOnce,
                new AliasEntry(AliasEntryType.TP, "XaEndOnlyOnce", AliasMode.BOTH,
        		        "[10,]",
        		        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCXAParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.BOOLEAN)
        );
        // Retry duration and interval are integer XA entries whose attributes carry Seconds.
        // Neither chains a get method.
        add(
                AliasName.Datasource_XARetryDuration,
                new AliasEntry(AliasEntryType.TP, "XaRetryDurationSeconds", AliasMode.BOTH,
        		        "[10,]",
        		        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCXAParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.INTEGER)
        );
        // Second of the XA retry pair, configured like the duration entry.
        add(
                AliasName.Datasource_XARetryInterval,
                new AliasEntry(AliasEntryType.TP, "XaRetryIntervalSeconds", AliasMode.BOTH,
        		        "[10,]",
        		        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCXAParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.INTEGER)
        );
        // Boolean XA flag, paired with the integer timeout that follows.
        add(
                AliasName.Datasource_XASetTransactionTimeout,
                new AliasEntry(AliasEntryType.TP, "XaSetTransactionTimeout", AliasMode.BOTH,
        		        "[10,]",
        		        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCXAParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.BOOLEAN)
        );
        // Integer XA timeout and the last registration in the method.
        add(
                AliasName.Datasource_XATransactionTimeout,
                new AliasEntry(AliasEntryType.TP, "XaTransactionTimeout", AliasMode.BOTH,
        		        "[10,]",
        		        "/JDBCSystemResources/%DATASOURCE%/${JdbcResource:JDBCResource}/%DATASOURCE%/JDBCXAParams/${NO_NAME_0:%DATASOURCE%}",
                    	AliasDataType.INTEGER)
        );
    }
}
