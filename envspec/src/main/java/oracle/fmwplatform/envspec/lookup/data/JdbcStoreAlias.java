/*
 * Builds the lookup table that maps each JDBC store alias name to an AliasEntry holding its entry
 * type, attribute name, mode, range, path template and data type, plus a default value given as a
 * string for most scalar settings. getInstance hands out the one lazily built object, and
 * populateAliasMap registers the entries through the inherited add method. Most entries share one
 * path template that carries the "${:s}" and %JDBCSTORE% tokens. Only the target list is
 * registered under separate literal offline and online paths.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

/**
 * Alias table for the JDBC persistent stores.
 * One entry for each JDBCStore_ alias name (two, split by mode, where the offline and online
 * trees differ), every one for the range "[10,]". One shared instance holds every entry, and
 * populateAliasMap fills it.
 */
public class JdbcStoreAlias extends AbstractAlias {

    /**
     * Shared by every caller; it stays null until the first getInstance call creates the object,
     * and nothing in this class resets it.
     */
    private static JdbcStoreAlias instance = null;

    /**
     * Private, so getInstance is the only way to get an instance and the class keeps a single
     * table per class loader.
     */
    private JdbcStoreAlias() {
    }

    /**
     * Returns the shared table and creates it on first use. Because the method is synchronized,
     * two threads making the first call at once both get the same object instead of each building
     * one.
     */
    public static synchronized JdbcStoreAlias getInstance() {
        // A plain null check is enough here because the whole method holds the class lock, so no
        // second check is needed after construction.
        if (instance == null) {
            instance = new JdbcStoreAlias();
        }
        return instance;
    }

    /**
     * Registers every JDBC store alias with one add call per entry. Scalar entries that have a
     * default pass it as an extra trailing string, for example "20" for the batch and statement
     * maxima. Entries without that argument, such as CreateTableDDLFile, DataSource or Name, carry
     * no default.
     */
    @Override
    protected void populateAliasMap() {
        // This is the store list itself. It has an empty attribute name, and its path stops at the
        // "${:s}" container with no %JDBCSTORE% segment. It is read as a list of strings and
        // flagged with the LSC get method.
        add(AliasName.JDBCStore_ListOfJDBCStores,
                new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]",
                        "/JDBCStore${:s}",
                        AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));

        add(AliasName.JDBCStore_CreateTableDDLFile,
                new AliasEntry(AliasEntryType.ATTR, "CreateTableDDLFile", AliasMode.BOTH, "[10,]",
                        "/JDBCStore${:s}/%JDBCSTORE%",
                        AliasDataType.STRING));

        // DataSource is the only per-store scalar entry in this table that is flagged with the LSA
        // get method; the other scalar entries never call setAliasGetMethod.
        add(AliasName.JDBCStore_DataSource,
                new AliasEntry(AliasEntryType.ATTR, "DataSource", AliasMode.BOTH, "[10,]",
                        "/JDBCStore${:s}/%JDBCSTORE%",
                        AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));

        add(AliasName.JDBCStore_DeletesPerBatchMaximum,
                new AliasEntry(AliasEntryType.ATTR, "DeletesPerBatchMaximum", AliasMode.BOTH, "[10,]",
                        "/JDBCStore${:s}/%JDBCSTORE%",
                        AliasDataType.INTEGER, "20"));

        add(AliasName.JDBCStore_DeletesPerStatementMaximum,
                new AliasEntry(AliasEntryType.ATTR, "DeletesPerStatementMaximum", AliasMode.BOTH, "[10,]",
                        "/JDBCStore${:s}/%JDBCSTORE%",
                        AliasDataType.INTEGER, "20"));

        add(AliasName.JDBCStore_DeploymentOrder,
                new AliasEntry(AliasEntryType.ATTR, "DeploymentOrder", AliasMode.BOTH, "[10,]",
                        "/JDBCStore${:s}/%JDBCSTORE%",
                        AliasDataType.INTEGER, "1000"));

        // DistributionPolicy and several other entries below are registered as TP rather than
        // ATTR. They still use the same per-store path template as the ATTR entries.
        add(AliasName.JDBCStore_DistributionPolicy,
                new AliasEntry(AliasEntryType.TP, "DistributionPolicy", AliasMode.BOTH, "[10,]",
                        "/JDBCStore${:s}/%JDBCSTORE%",
                        AliasDataType.STRING));

        // "-1" is the string default shared by FailbackDelaySeconds, InitialBootDelaySeconds and
        // PartialClusterStabilityDelaySeconds. Like every other default here, it is given as text
        // next to the INTEGER data type.
        add(AliasName.JDBCStore_FailbackDelaySeconds,
                new AliasEntry(AliasEntryType.TP, "FailbackDelaySeconds", AliasMode.BOTH, "[10,]",
                        "/JDBCStore${:s}/%JDBCSTORE%",
                        AliasDataType.INTEGER, "-1"));

        add(AliasName.JDBCStore_InitialBootDelaySeconds,
                new AliasEntry(AliasEntryType.TP, "InitialBootDelaySeconds", AliasMode.BOTH, "[10,]",
                        "/JDBCStore${:s}/%JDBCSTORE%",
                        AliasDataType.INTEGER, "-1"));

        add(AliasName.JDBCStore_InsertsPerBatchMaximum,
                new AliasEntry(AliasEntryType.ATTR, "InsertsPerBatchMaximum", AliasMode.BOTH, "[10,]",
                        "/JDBCStore${:s}/%JDBCSTORE%",
                        AliasDataType.INTEGER, "20"));

        add(AliasName.JDBCStore_LogicalName,
                new AliasEntry(AliasEntryType.TP, "LogicalName", AliasMode.BOTH, "[10,]",
                        "/JDBCStore${:s}/%JDBCSTORE%",
                        AliasDataType.STRING));

        add(AliasName.JDBCStore_MigrationPolicy,
                new AliasEntry(AliasEntryType.TP, "MigrationPolicy", AliasMode.BOTH, "[10,]",
                        "/JDBCStore${:s}/%JDBCSTORE%",
                        AliasDataType.STRING));

        add(AliasName.JDBCStore_Name,
                new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]",
                        "/JDBCStore${:s}/%JDBCSTORE%",
                        AliasDataType.STRING));

        add(AliasName.JDBCStore_Notes,
                new AliasEntry(AliasEntryType.TP, "Notes", AliasMode.BOTH, "[10,]",
                        "/JDBCStore${:s}/%JDBCSTORE%",
                        AliasDataType.STRING));

        add(AliasName.JDBCStore_NumberOfRestartAttempts,
                new AliasEntry(AliasEntryType.TP, "NumberOfRestartAttempts", AliasMode.BOTH, "[10,]",
                        "/JDBCStore${:s}/%JDBCSTORE%",
                        AliasDataType.INTEGER, "6"));

        // Boolean defaults are written as the strings "false" or "true"; RestartInPlace further
        // down uses "true".
        add(AliasName.JDBCStore_OraclePiggybackCommitEnabled,
                new AliasEntry(AliasEntryType.ATTR, "OraclePiggybackCommitEnabled", AliasMode.BOTH, "[10,]",
                        "/JDBCStore${:s}/%JDBCSTORE%",
                        AliasDataType.BOOLEAN, "false"));

        add(AliasName.JDBCStore_PartialClusterStabilityDelaySeconds,
                new AliasEntry(AliasEntryType.TP, "PartialClusterStabilityDelaySeconds", AliasMode.BOTH, "[10,]",
                        "/JDBCStore${:s}/%JDBCSTORE%",
                        AliasDataType.INTEGER, "-1"));

        add(AliasName.JDBCStore_PrefixName,
                new AliasEntry(AliasEntryType.ATTR, "PrefixName", AliasMode.BOTH, "[10,]",
                        "/JDBCStore${:s}/%JDBCSTORE%",
                        AliasDataType.STRING));

        add(AliasName.JDBCStore_ReconnectRetryIntervalMillis,
                new AliasEntry(AliasEntryType.ATTR, "ReconnectRetryIntervalMillis", AliasMode.BOTH, "[10,]",
                        "/JDBCStore${:s}/%JDBCSTORE%",
                        AliasDataType.INTEGER, "200"));

        add(AliasName.JDBCStore_ReconnectRetryPeriodMillis,
                new AliasEntry(AliasEntryType.ATTR, "ReconnectRetryPeriodMillis", AliasMode.BOTH, "[10,]",
                        "/JDBCStore${:s}/%JDBCSTORE%",
                        AliasDataType.INTEGER, "1000"));

        add(AliasName.JDBCStore_RestartInPlace,
                new AliasEntry(AliasEntryType.TP, "RestartInPlace", AliasMode.BOTH, "[10,]",
                        "/JDBCStore${:s}/%JDBCSTORE%",
                        AliasDataType.BOOLEAN, "true"));

        add(AliasName.JDBCStore_SecondsBetweenRestarts,
                new AliasEntry(AliasEntryType.TP, "SecondsBetweenRestarts", AliasMode.BOTH, "[10,]",
                        "/JDBCStore${:s}/%JDBCSTORE%",
                        AliasDataType.INTEGER, "30"));

        // This is the offline target list. It reads attribute "Target" with LSA under the literal
        // path "/JDBCStore/%JDBCSTORE%", which has no "${:s}" token.
        add(AliasName.JDBCStore_Targets,
                new AliasEntry(AliasEntryType.ATTR, "Target", AliasMode.OFFLINE, "[10,]",
                        "/JDBCStore/%JDBCSTORE%",
                        AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSA));

        // The online target list passes the same AliasName to add a second time, with mode ONLINE
        // and an empty attribute name. Its path is the plural "/JDBCStores/%JDBCSTORE%/Targets",
        // and it is read with LSC like the store list.
        add(AliasName.JDBCStore_Targets,
                new AliasEntry(AliasEntryType.ATTR, "", AliasMode.ONLINE, "[10,]",
                        "/JDBCStores/%JDBCSTORE%/Targets",
                        AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));

        // At "200000", ThreeStepThreshold has the largest default in this table. It is declared
        // INTEGER, and the value is well inside the int range.
        add(AliasName.JDBCStore_ThreeStepThreshold,
                new AliasEntry(AliasEntryType.ATTR, "ThreeStepThreshold", AliasMode.BOTH, "[10,]",
                        "/JDBCStore${:s}/%JDBCSTORE%",
                        AliasDataType.INTEGER, "200000"));

        add(AliasName.JDBCStore_WorkerCount,
                new AliasEntry(AliasEntryType.ATTR, "WorkerCount", AliasMode.BOTH, "[10,]",
                        "/JDBCStore${:s}/%JDBCSTORE%",
                        AliasDataType.INTEGER, "1"));

        // This is the last entry. Like the other shared entries, it uses the
        // "/JDBCStore${:s}/%JDBCSTORE%" template, which only the two Targets entries replace with
        // mode-specific paths.
        add(AliasName.JDBCStore_WorkerPreferredBatchSize,
                new AliasEntry(AliasEntryType.ATTR, "WorkerPreferredBatchSize", AliasMode.BOTH, "[10,]",
                        "/JDBCStore${:s}/%JDBCSTORE%",
                        AliasDataType.INTEGER, "10"));
    }
}
