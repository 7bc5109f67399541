/*
 * Defines the generic data source lookup set by reusing existing definitions rather than building
 * new entries. populateAliasMap lists the wanted AliasName values and passes them to the inherited
 * addAll method, together with the definitions returned by getAliasDefs on the DatasourceAlias
 * singleton. Unlike GridLinkDatasourceAlias, this list includes the data source list, algorithm
 * type, JNDI name, scope, proxy switching, WrapJdbc, the two failure counters, the connection leak
 * timeout and the driver property list. It leaves out the three ONS names. getInstance returns one
 * lazily created shared instance.
 */
package oracle.fmwplatform.envspec.lookup.data;

/****
 * Contains the alias definition for a generic data source.
 * 
 * 
 */
public class GenericDatasourceAlias extends AbstractAlias {

    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static GenericDatasourceAlias instance = null;

    /**
     * Private, so the class can only be obtained through getInstance.
     */
    private GenericDatasourceAlias() {
    }

    /**
     * Synchronized, so the null check and the creation happen as one step. Every caller after the
     * first gets the same object back.
     */
    public static synchronized GenericDatasourceAlias getInstance() {
        if (instance == null) {
            instance = new GenericDatasourceAlias();
        }
        return instance;
    }

    /**
     * Builds a fresh name array on each call and delegates everything to addAll. Nothing is
     * registered here directly with add.
     */
    protected void populateAliasMap() {
        // The first group covers the data source as a whole: the list, algorithm, JNDI name,
        // scope, proxy switching, type, targets, driver URL and name, and the driver property
        // list. After the blank line come the pool and connection settings, which match the
        // grid-link list except for the ONS names that only that list holds.
        AliasName[] aliasNames =
            new AliasName[] { AliasName.Datasource_ListOfDatasources, AliasName.Datasource_AlgorithmType,
                              AliasName.Datasource_JndiName, AliasName.Datasource_Scope,
                              AliasName.Datasource_ProxySwitchingCallback,
                              AliasName.Datasource_ProxySwitchingProperties, AliasName.Datasource_WrapJdbc,
                              AliasName.Datasource_CountOfTestFailuresTillFlush,
                              AliasName.Datasource_CountOfRefreshFailuresTillDisable,
                              AliasName.Datasource_ProfileConnectionLeakTimeoutSeconds,
                              AliasName.Datasource_DeploymentOrder, AliasName.Datasource_Type,
                              AliasName.Datasource_Targets, AliasName.Datasource_DriverUrl,
                              AliasName.Datasource_DriverName, AliasName.Datasource_ListOfDriverProperties,

                              AliasName.Datasource_AbandonedTimeout, AliasName.Datasource_AffinityPolicy,
                              AliasName.Datasource_CapacityIncrement, AliasName.Datasource_ConnectTimeout,
                              AliasName.Datasource_ConnectionCreationRetryFrequency,
                              AliasName.Datasource_ConnectionHarvestMaxCount,
                              AliasName.Datasource_ConnectionHarvestTriggerCount,
                              AliasName.Datasource_ConnectionInitializationCallback,
                              AliasName.Datasource_ConnectionLabelingCallback,
                              AliasName.Datasource_ConnectionReserveTimeout,
                              AliasName.Datasource_CredentialMappingEnabled, AliasName.Datasource_DRCPConnectionClass,
                              AliasName.Datasource_DriverInterceptor,
                              AliasName.Datasource_EnableIdentityBasedConnectionPooling,
                              AliasName.Datasource_FatalErrorCodes, AliasName.Datasource_GlobalTransactionsProtocol,
                              AliasName.Datasource_IgnoreInUseConnections,
                              AliasName.Datasource_InactiveConnectionTimeout, AliasName.Datasource_InitSQL,
                              AliasName.Datasource_InitialCapacity,
                              AliasName.Datasource_KeepConnectionAfterGlobalTransaction,
                              AliasName.Datasource_KeepConnectionAfterLocalTransaction,
                              AliasName.Datasource_KeepConnectionOpenOnRelease,
                              AliasName.Datasource_KeepXAConnectionUntilTransactionComplete,
                              AliasName.Datasource_LoginDelay, AliasName.Datasource_MaxCapacity,
                              AliasName.Datasource_MaximumWaitingForConnection, AliasName.Datasource_MinCapacity,
                              AliasName.Datasource_NeedTransactionContextOnClose,
                              AliasName.Datasource_NewXAConnectionForCommit,
                              AliasName.Datasource_OracleEnableJavaNetFastpath,
                              AliasName.Datasource_OracleOptimizeUTF8Conversion, AliasName.Datasource_OracleProxySession,
                              AliasName.Datasource_PinnedToThread, AliasName.Datasource_ProfileHarvestFrequencySeconds,
                              AliasName.Datasource_ProfileType, AliasName.Datasource_RecoverOnlyOnce,
                              AliasName.Datasource_RemoveInfectedConnectionsEnabled,
                              AliasName.Datasource_ResourceHealthMonitoring,
                              AliasName.Datasource_RollbackLocalTxUponConnectionClose,
                              AliasName.Datasource_RowPrefetchEnabled, AliasName.Datasource_RowPrefetchSize,
                              AliasName.Datasource_SecondsToTrustAnIdlePoolConnection,
                              AliasName.Datasource_ShrinkFrequency, AliasName.Datasource_StatementCacheSize,
                              AliasName.Datasource_StatementCacheType, AliasName.Datasource_StatementTimeout,
                              AliasName.Datasource_StreamChunkSize, AliasName.Datasource_TestConnectionsOnReserve,
                              AliasName.Datasource_TestFrequency, AliasName.Datasource_TestTableName,
                              AliasName.Datasource_UseDatabaseCredentials,
                              AliasName.Datasource_UsePasswordIndirection,
                              AliasName.Datasource_UseXaDataSourceInterface, AliasName.Datasource_WrapDataTypes,
                              AliasName.Datasource_XADebugLevel, AliasName.Datasource_XAEndOnlyOnce,
                              AliasName.Datasource_XARetryDuration, AliasName.Datasource_XARetryInterval,
                              AliasName.Datasource_XASetTransactionTimeout, AliasName.Datasource_XATransactionTimeout };

        // Pairs this array with the full DatasourceAlias definition set, and the array order is
        // the order passed to addAll. A setting added here needs its AliasName listed in the
        // array.
        addAll(aliasNames, DatasourceAlias.getInstance().getAliasDefs());
    }

}
