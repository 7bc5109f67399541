/*
 * Builds the lookup table for messaging bridge aliases. It maps each JMSBridge_ name to an
 * AliasEntry holding its entry type, attribute name, mode, range, path template and data type,
 * plus a default value as a string for most scalar settings. getInstance returns the single lazily
 * built object, and populateAliasMap registers the entries through the inherited add method.
 * Per-bridge settings share the "/MessagingBridge${:s}/%JMSBRIDGE%" template. Only the target list
 * is split into a singular offline path and a plural online path ending in "/Targets".
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

/**
 * Alias table for the JMS messaging bridges.
 * One entry for each JMSBridge_ alias name (two, split by mode, where the offline and online
 * trees differ), every one for the range "[10,]". One shared instance holds every entry, and
 * populateAliasMap fills it.
 */
public class JmsBridgeAlias extends AbstractAlias {

    /**
     * Shared by every caller; it stays null until the first getInstance call, and nothing in this
     * class resets it afterwards.
     */
    private static JmsBridgeAlias instance = null;

    /**
     * Private, so instances come only from getInstance and there is one table per class loader.
     */
    private JmsBridgeAlias() {
    }

    /**
     * Returns the shared table and builds it on first use. The synchronized modifier makes
     * concurrent first calls return the same object rather than each creating its own.
     */
    public static synchronized JmsBridgeAlias getInstance() {
        if (instance == null) {
            instance = new JmsBridgeAlias();
        }
        return instance;
    }

    /**
     * Registers the bridge list, then the two Targets entries, then the remaining settings in
     * alphabetical order. Every entry here is registered with entry type ATTR.
     */
    @Override
    protected void populateAliasMap() {
        // This is the bridge list itself. It has an empty attribute name, and its path ends at the
        // "${:s}" container with no %JMSBRIDGE% segment. It is read as a list of strings with the
        // LSC get method.
        add(AliasName.JMSBridge_ListOfJmsBridges,
                new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]",
                        "/MessagingBridge${:s}",
                        AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));

        // This is the offline target list. It reads attribute "Target" with LSA under the literal
        // singular path "/MessagingBridge/%JMSBRIDGE%", which has no "${:s}" token.
        add(AliasName.JMSBridge_Targets,
                new AliasEntry(AliasEntryType.ATTR, "Target", AliasMode.OFFLINE, "[10,]",
                        "/MessagingBridge/%JMSBRIDGE%",
                        AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSA));

        // The same AliasName is passed to add again, this time with mode ONLINE and an empty
        // attribute name. The path is the plural "/MessagingBridges/%JMSBRIDGE%/Targets", and the
        // entry is read with LSC.
        add(AliasName.JMSBridge_Targets,
                new AliasEntry(AliasEntryType.ATTR, "", AliasMode.ONLINE, "[10,]",
                        "/MessagingBridges/%JMSBRIDGE%/Targets",
                        AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));

        add(AliasName.JMSBridge_AsyncEnabled,
                new AliasEntry(AliasEntryType.ATTR, "AsyncEnabled", AliasMode.BOTH, "[10,]",
                        "/MessagingBridge${:s}/%JMSBRIDGE%",
                        AliasDataType.BOOLEAN, "true"));

        // BatchInterval is the only LONG entry in this table; its default "-1" is given as text
        // like every other default.
        add(AliasName.JMSBridge_BatchInterval,
                new AliasEntry(AliasEntryType.ATTR, "BatchInterval", AliasMode.BOTH, "[10,]",
                        "/MessagingBridge${:s}/%JMSBRIDGE%",
                        AliasDataType.LONG, "-1"));

        add(AliasName.JMSBridge_BatchSize,
                new AliasEntry(AliasEntryType.ATTR, "BatchSize", AliasMode.BOTH, "[10,]",
                        "/MessagingBridge${:s}/%JMSBRIDGE%",
                        AliasDataType.INTEGER, "10"));

        add(AliasName.JMSBridge_DeploymentOrder,
                new AliasEntry(AliasEntryType.ATTR, "DeploymentOrder", AliasMode.BOTH, "[10,]",
                        "/MessagingBridge${:s}/%JMSBRIDGE%",
                        AliasDataType.INTEGER, "1000"));

        add(AliasName.JMSBridge_DurabilityEnabled,
                new AliasEntry(AliasEntryType.ATTR, "DurabilityEnabled", AliasMode.BOTH, "[10,]",
                        "/MessagingBridge${:s}/%JMSBRIDGE%",
                        AliasDataType.BOOLEAN, "true"));

        // IdleTimeMaximum defaults to "60", which is the same value as ReconnectDelayMaximum
        // below.
        add(AliasName.JMSBridge_IdleTimeMaximum,
                new AliasEntry(AliasEntryType.ATTR, "IdleTimeMaximum", AliasMode.BOTH, "[10,]",
                        "/MessagingBridge${:s}/%JMSBRIDGE%",
                        AliasDataType.INTEGER, "60"));

        add(AliasName.JMSBridge_Name,
                new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]",
                        "/MessagingBridge${:s}/%JMSBRIDGE%",
                        AliasDataType.STRING));

        add(AliasName.JMSBridge_Notes,
                new AliasEntry(AliasEntryType.ATTR, "Notes", AliasMode.BOTH, "[10,]",
                        "/MessagingBridge${:s}/%JMSBRIDGE%",
                        AliasDataType.STRING));

        add(AliasName.JMSBridge_NumberOfRestartAttempts,
                new AliasEntry(AliasEntryType.ATTR, "NumberOfRestartAttempts", AliasMode.BOTH, "[10,]",
                        "/MessagingBridge${:s}/%JMSBRIDGE%",
                        AliasDataType.INTEGER, "6"));

        // This table gives PartialClusterStabilityDelaySeconds the default "240".
        add(AliasName.JMSBridge_PartialClusterStabilityDelaySeconds,
                new AliasEntry(AliasEntryType.ATTR, "PartialClusterStabilityDelaySeconds", AliasMode.BOTH, "[10,]",
                        "/MessagingBridge${:s}/%JMSBRIDGE%",
                        AliasDataType.INTEGER, "240"));

        add(AliasName.JMSBridge_PreserveMsgProperty,
                new AliasEntry(AliasEntryType.ATTR, "PreserveMsgProperty", AliasMode.BOTH, "[10,]",
                        "/MessagingBridge${:s}/%JMSBRIDGE%",
                        AliasDataType.BOOLEAN, "false"));

        add(AliasName.JMSBridge_QosDegradationAllowed,
                new AliasEntry(AliasEntryType.ATTR, "QosDegradationAllowed", AliasMode.BOTH, "[10,]",
                        "/MessagingBridge${:s}/%JMSBRIDGE%",
                        AliasDataType.BOOLEAN, "false"));

        // QualityOfService is the only entry whose default is a non-numeric, non-boolean string:
        // "Exactly-once". The string is stored exactly as written here.
        add(AliasName.JMSBridge_QualityOfService,
                new AliasEntry(AliasEntryType.ATTR, "QualityOfService", AliasMode.BOTH, "[10,]",
                        "/MessagingBridge${:s}/%JMSBRIDGE%",
                        AliasDataType.STRING, "Exactly-once"));

        // The three reconnect delay entries default to "5" for the increase, "60" for the maximum
        // and "15" for the minimum, so the minimum default sits below the maximum default.
        add(AliasName.JMSBridge_ReconnectDelayIncrease,
                new AliasEntry(AliasEntryType.ATTR, "ReconnectDelayIncrease", AliasMode.BOTH, "[10,]",
                        "/MessagingBridge${:s}/%JMSBRIDGE%",
                        AliasDataType.INTEGER, "5"));

        add(AliasName.JMSBridge_ReconnectDelayMaximum,
                new AliasEntry(AliasEntryType.ATTR, "ReconnectDelayMaximum", AliasMode.BOTH, "[10,]",
                        "/MessagingBridge${:s}/%JMSBRIDGE%",
                        AliasDataType.INTEGER, "60"));

        add(AliasName.JMSBridge_ReconnectDelayMinimum,
                new AliasEntry(AliasEntryType.ATTR, "ReconnectDelayMinimum", AliasMode.BOTH, "[10,]",
                        "/MessagingBridge${:s}/%JMSBRIDGE%",
                        AliasDataType.INTEGER, "15"));

        add(AliasName.JMSBridge_SecondsBetweenRestarts,
                new AliasEntry(AliasEntryType.ATTR, "SecondsBetweenRestarts", AliasMode.BOTH, "[10,]",
                        "/MessagingBridge${:s}/%JMSBRIDGE%",
                        AliasDataType.INTEGER, "30"));

        add(AliasName.JMSBridge_Selector,
                new AliasEntry(AliasEntryType.ATTR, "Selector", AliasMode.BOTH, "[10,]",
                        "/MessagingBridge${:s}/%JMSBRIDGE%",
                        AliasDataType.STRING));

        // SourceDestination and TargetDestination are the only scalar entries here flagged with
        // the LSA get method. The other scalar entries never call setAliasGetMethod.
        add(AliasName.JMSBridge_SourceDestination,
                new AliasEntry(AliasEntryType.ATTR, "SourceDestination", AliasMode.BOTH, "[10,]",
                        "/MessagingBridge${:s}/%JMSBRIDGE%",
                        AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));

        add(AliasName.JMSBridge_Started,
                new AliasEntry(AliasEntryType.ATTR, "Started", AliasMode.BOTH, "[10,]",
                        "/MessagingBridge${:s}/%JMSBRIDGE%",
                        AliasDataType.BOOLEAN, "true"));

        add(AliasName.JMSBridge_TargetDestination,
                new AliasEntry(AliasEntryType.ATTR, "TargetDestination", AliasMode.BOTH, "[10,]",
                        "/MessagingBridge${:s}/%JMSBRIDGE%",
                        AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));

        // This is the last entry. Like the other shared entries, it uses the
        // "/MessagingBridge${:s}/%JMSBRIDGE%" template, which only the two Targets entries replace
        // with mode-specific paths.
        add(AliasName.JMSBridge_TransactionTimeout,
                new AliasEntry(AliasEntryType.ATTR, "TransactionTimeout", AliasMode.BOTH, "[10,]",
                        "/MessagingBridge${:s}/%JMSBRIDGE%",
                        AliasDataType.INTEGER, "30"));
    }
}
