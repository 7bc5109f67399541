/*
 * Defines the grid-link data source lookup set the same way as the generic one. populateAliasMap
 * names the wanted AliasName values and passes them to the inherited addAll method, together with
 * the definitions from DatasourceAlias.getInstance().getAliasDefs(). The list starts at
 * DeploymentOrder, so it has no data source list, JNDI name, scope, algorithm type, proxy
 * switching or driver property entries. It adds OnsNodeList, OnsWalletFile and OnsWalletPassword.
 * getInstance creates a single shared instance lazily.
 */
package oracle.fmwplatform.envspec.lookup.data;

/****
 * Contains the alias definition for a grid-link data source.
 * 
 * 
 */
public class GridLinkDatasourceAlias extends AbstractAlias {

    /**
     * Single shared instance, null until the first getInstance call.
     */
    private static GridLinkDatasourceAlias instance = null;
    
    /**
     * Private, so getInstance is the only source of an object.
     */
    private GridLinkDatasourceAlias() {
    }

    /**
     * Synchronized lazy creation: the first caller builds the instance and later callers receive
     * that same object.
     */
    public static synchronized GridLinkDatasourceAlias getInstance() {
        if (instance == null) {
            instance = new GridLinkDatasourceAlias();
        }
        return instance;
    }

    /**
     * Builds the name array fresh on each call and registers nothing directly through add.
     */
    protected void populateAliasMap() {
        // The first five names describe the data source itself. After the blank line come the pool
        // and connection settings, with the three ONS names placed alphabetically between
        // NewXAConnectionForCommit and OracleEnableJavaNetFastpath.
        AliasName[] aliasNames =
            { AliasName.Datasource_DeploymentOrder, AliasName.Datasource_Type, AliasName.Datasource_Targets,
              AliasName.Datasource_DriverUrl, AliasName.Datasource_DriverName,

              AliasName.Datasource_AbandonedTimeout, AliasName.Datasource_AffinityPolicy,
              AliasName.Datasource_CapacityIncrement, AliasName.Datasource_ConnectTimeout,
              AliasName.Datasource_ConnectionCreationRetryFrequency,
              AliasName.Datasource_ConnectionHarvestMaxCount, AliasName.Datasource_ConnectionHarvestTriggerCount,
              AliasName.Datasource_ConnectionInitializationCallback, AliasName.Datasource_ConnectionLabelingCallback,
              AliasName.Datasource_ConnectionReserveTimeout, AliasName.Datasource_CredentialMappingEnabled,
              AliasName.Datasource_DRCPConnectionClass, AliasName.Datasource_DriverInterceptor,
              AliasName.Datasource_EnableIdentityBasedConnectionPooling, AliasName.Datasource_FatalErrorCodes,
              AliasName.Datasource_GlobalTransactionsProtocol, AliasName.Datasource_IgnoreInUseConnections,
              AliasName.Datasource_InactiveConnectionTimeout, AliasName.Datasource_InitSQL,
              AliasName.Datasource_InitialCapacity, AliasName.Datasource_KeepConnectionAfterGlobalTransaction,
              AliasName.Datasource_KeepConnectionAfterLocalTransaction,
              AliasName.Datasource_KeepConnectionOpenOnRelease,
              AliasName.Datasource_KeepXAConnectionUntilTransactionComplete, AliasName.Datasource_LoginDelay,
              AliasName.Datasource_MaxCapacity, AliasName.Datasource_MaximumWaitingForConnection,
              AliasName.Datasource_MinCapacity, AliasName.Datasource_NeedTransactionContextOnClose,
              AliasName.Datasource_NewXAConnectionForCommit, AliasName.Datasource_OnsNodeList,
              AliasName.Datasource_OnsWalletFile, AliasName.Datasource_OnsWalletPassword,
              AliasName.Datasource_OracleEnableJavaNetFastpath, AliasName.Datasource_OracleOptimizeUTF8Conversion,
              AliasName.Datasource_OracleProxySession, AliasName.Datasource_PinnedToThread,
              AliasName.Datasource_ProfileHarvestFrequencySeconds, AliasName.Datasource_ProfileType,
              AliasName.Datasource_RecoverOnlyOnce, AliasName.Datasource_RemoveInfectedConnectionsEnabled,
              AliasName.Datasource_ResourceHealthMonitoring, AliasName.Datasource_RollbackLocalTxUponConnectionClose,
              AliasName.Datasource_RowPrefetchEnabled, AliasName.Datasource_RowPrefetchSize,
              AliasName.Datasource_SecondsToTrustAnIdlePoolConnection, AliasName.Datasource_ShrinkFrequency,
              AliasName.Datasource_StatementCacheSize, AliasName.Datasource_StatementCacheType,
              AliasName.Datasource_StatementTimeout, AliasName.Datasource_StreamChunkSize,
              AliasName.Datasource_TestConnectionsOnReserve, AliasName.Datasource_TestFrequency,
              AliasName.Datasource_TestTableName, AliasName.Datasource_UseDatabaseCredentials,
              AliasName.Datasource_UsePasswordIndirection, AliasName.Datasource_UseXaDataSourceInterface,
              AliasName.Datasource_WrapDataTypes, AliasName.Datasource_XADebugLevel,
              AliasName.Datasource_XAEndOnlyOnce, AliasName.Datasource_XARetryDuration,
              AliasName.Datasource_XARetryInterval, AliasName.Datasource_XASetTransactionTimeout,
              AliasName.Datasource_XATransactionTimeout };

        // Hands the names to addAll with the full DatasourceAlias definition set, in array order.
        addAll(aliasNames, DatasourceAlias.getInstance().getAliasDefs());
    }

}
