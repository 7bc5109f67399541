/*
 * Registers, in one lazily created shared table, how each setting of a JMS server is located: the
 * path, attribute name, mode, data type, read method and, for most entries, a default passed as a
 * string. Paths run from the JMSServer folder to one server through %JMSSERVER%. The message log
 * settings go one level further, into that server's ${Jms:JMS}MessageLogFile child. Targets is the
 * one name registered twice, with an OFFLINE and an ONLINE entry that read different paths; every
 * other entry is BOTH mode. Every entry covers the range "[10,]".
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

/**
 * Alias table for the JMS servers.
 * One entry for each JMSServer_ alias name (two, split by mode, where the offline and online
 * trees differ), every one for the range "[10,]". One shared instance holds every entry, and
 * populateAliasMap fills it.
 */
public class JmsServerAlias extends AbstractAlias {

    /**
     * Holds the single table once getInstance has built it, and stays null until the first call.
     */
    private static JmsServerAlias instance = null;

    /**
     * Private so that no second table can be built outside getInstance.
     */
    private JmsServerAlias() {
    }

    /**
     * Synchronized so that two threads making the first call at once cannot each create an
     * instance and leave two tables in use.
     */
    public static synchronized JmsServerAlias getInstance() {
        if (instance == null) {
            instance = new JmsServerAlias();
        }
        return instance;
    }

    @Override
    protected void populateAliasMap() {
        // The list of server names uses an empty attribute name read with LSC at the JMSServer
        // folder itself. That folder is one segment above the per-server paths that follow.
        add(AliasName.JMSServer_ListOfJmsServers,
                new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}",
                        AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));

        // Targets needs two entries because the paths differ by mode. This OFFLINE one reads the
        // Target attribute of the server node with LSA, on a path written as /JMSServer with no
        // ${:s} token.
        add(AliasName.JMSServer_Targets,
                new AliasEntry(AliasEntryType.ATTR, "Target", AliasMode.OFFLINE, "[10,]",
                        "/JMSServer/%JMSSERVER%",
                        AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSA));

        // The ONLINE entry instead uses an empty attribute name and LSC under a Targets folder,
        // below a path that spells /JMSServers outright. Neither Targets entry gives a default.
        add(AliasName.JMSServer_Targets,
                new AliasEntry(AliasEntryType.ATTR, "", AliasMode.ONLINE, "[10,]",
                        "/JMSServers/%JMSSERVER%/Targets",
                        AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));

        // From here on, each attribute of the server itself reads from /JMSServer${:s}/%JMSSERVER%
        // in BOTH modes, so one entry covers offline and online alike.
        add(AliasName.JMSServer_AllowsPersistentDowngrade,
                new AliasEntry(AliasEntryType.ATTR, "AllowsPersistentDowngrade", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%",
                        AliasDataType.BOOLEAN, "false"));

        // BlockingSendPolicy defaults to "FIFO", the same string the quota table uses for its
        // Policy attribute.
        add(AliasName.JMSServer_BlockingSendPolicy,
                new AliasEntry(AliasEntryType.ATTR, "BlockingSendPolicy", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%",
                        AliasDataType.STRING, "FIFO"));

        // The byte and message limits and thresholds in this group are typed LONG and default to
        // the string "-1".
        add(AliasName.JMSServer_BytesMaximum,
                new AliasEntry(AliasEntryType.ATTR, "BytesMaximum", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%",
                        AliasDataType.LONG, "-1"));

        // BytesPagingEnabled, like MessagesPagingEnabled further down, defaults to "false".
        add(AliasName.JMSServer_BytesPagingEnabled,
                new AliasEntry(AliasEntryType.ATTR, "BytesPagingEnabled", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%",
                        AliasDataType.BOOLEAN, "false"));

        add(AliasName.JMSServer_BytesThresholdHigh,
                new AliasEntry(AliasEntryType.ATTR, "BytesThresholdHigh", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%",
                        AliasDataType.LONG, "-1"));

        add(AliasName.JMSServer_BytesThresholdLow,
                new AliasEntry(AliasEntryType.ATTR, "BytesThresholdLow", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%",
                        AliasDataType.LONG, "-1"));

        // All three paused-at-startup flags default to "false": consumption here, and insertion
        // and production further down.
        add(AliasName.JMSServer_ConsumptionPausedAtStartup,
                new AliasEntry(AliasEntryType.ATTR, "ConsumptionPausedAtStartup", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%",
                        AliasDataType.BOOLEAN, "false"));

        // DeploymentOrder and ExpirationScanInterval are INTEGER rather than LONG, unlike the byte
        // limits above.
        add(AliasName.JMSServer_DeploymentOrder,
                new AliasEntry(AliasEntryType.ATTR, "DeploymentOrder", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%",
                        AliasDataType.INTEGER, "1000"));

        add(AliasName.JMSServer_ExpirationScanInterval,
                new AliasEntry(AliasEntryType.ATTR, "ExpirationScanInterval", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%",
                        AliasDataType.INTEGER, "30"));

        // HostingTemporaryDestinations defaults to "true", while TemporaryTemplateName and
        // TemporaryTemplateResource further down have no default.
        add(AliasName.JMSServer_HostingTemporaryDestinations,
                new AliasEntry(AliasEntryType.ATTR, "HostingTemporaryDestinations", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%",
                        AliasDataType.BOOLEAN, "true"));

        add(AliasName.JMSServer_InsertionPausedAtStartup,
                new AliasEntry(AliasEntryType.ATTR, "InsertionPausedAtStartup", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%",
                        AliasDataType.BOOLEAN, "false"));

        // Registered with TP rather than ATTR, though it reads from the same server node as its
        // ATTR neighbours.
        add(AliasName.JMSServer_JDBCStoreUpgradeEnabled,
                new AliasEntry(AliasEntryType.TP, "JDBCStoreUpgradeEnabled", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%",
                        AliasDataType.BOOLEAN, "true"));

        // The default "2147483647" equals Integer.MAX_VALUE, the largest value a Java int holds,
        // which matches this entry's INTEGER type.
        add(AliasName.JMSServer_MaximumMessageSize,
                new AliasEntry(AliasEntryType.ATTR, "MaximumMessageSize", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%",
                        AliasDataType.INTEGER, "2147483647"));

        add(AliasName.JMSServer_MessageBufferSize,
                new AliasEntry(AliasEntryType.ATTR, "MessageBufferSize", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%",
                        AliasDataType.LONG, "-1"));

        add(AliasName.JMSServer_MessageCompressionOptions,
                new AliasEntry(AliasEntryType.ATTR, "MessageCompressionOptions", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%",
                        AliasDataType.STRING, "GZIP_DEFAULT_COMPRESSION"));

        // Unlike MessageCompressionOptions just above, the override has no default.
        add(AliasName.JMSServer_MessageCompressionOptionsOverride,
                new AliasEntry(AliasEntryType.ATTR, "MessageCompressionOptionsOverride", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%",
                        AliasDataType.STRING));

        // MessagesMaximum and the two message thresholds repeat the byte group's pattern: LONG
        // with a "-1" default.
        add(AliasName.JMSServer_MessagesMaximum,
                new AliasEntry(AliasEntryType.ATTR, "MessagesMaximum", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%",
                        AliasDataType.LONG, "-1"));

        add(AliasName.JMSServer_MessagesPagingEnabled,
                new AliasEntry(AliasEntryType.ATTR, "MessagesPagingEnabled", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%",
                        AliasDataType.BOOLEAN, "false"));

        add(AliasName.JMSServer_MessagesThresholdHigh,
                new AliasEntry(AliasEntryType.ATTR, "MessagesThresholdHigh", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%",
                        AliasDataType.LONG, "-1"));

        add(AliasName.JMSServer_MessagesThresholdLow,
                new AliasEntry(AliasEntryType.ATTR, "MessagesThresholdLow", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%",
                        AliasDataType.LONG, "-1"));

        // The server's own Name and Notes carry no default.
        add(AliasName.JMSServer_Name,
                new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%",
                        AliasDataType.STRING));

        add(AliasName.JMSServer_Notes,
                new AliasEntry(AliasEntryType.ATTR, "Notes", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%",
                        AliasDataType.STRING));

        // PagingBlockSize, PagingIoBufferSize and both window buffer sizes default to "-1" but are
        // typed INTEGER, while the byte counts above use LONG.
        add(AliasName.JMSServer_PagingBlockSize,
                new AliasEntry(AliasEntryType.ATTR, "PagingBlockSize", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%",
                        AliasDataType.INTEGER, "-1"));

        // PagingDirectory has no default, unlike the other paging settings around it.
        add(AliasName.JMSServer_PagingDirectory,
                new AliasEntry(AliasEntryType.ATTR, "PagingDirectory", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%",
                        AliasDataType.STRING));

        // PagingFileLockingEnabled defaults to "true", while the other paging flags default to
        // "false".
        add(AliasName.JMSServer_PagingFileLockingEnabled,
                new AliasEntry(AliasEntryType.ATTR, "PagingFileLockingEnabled", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%",
                        AliasDataType.BOOLEAN, "true"));

        add(AliasName.JMSServer_PagingIoBufferSize,
                new AliasEntry(AliasEntryType.ATTR, "PagingIoBufferSize", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%",
                        AliasDataType.INTEGER, "-1"));

        // The default 1342177280 equals 1280 × 1048576 (1280 × 1024 × 1024), and the entry is
        // typed LONG.
        add(AliasName.JMSServer_PagingMaxFileSize,
                new AliasEntry(AliasEntryType.ATTR, "PagingMaxFileSize", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%",
                        AliasDataType.LONG, "1342177280"));

        add(AliasName.JMSServer_PagingMaxWindowBufferSize,
                new AliasEntry(AliasEntryType.ATTR, "PagingMaxWindowBufferSize", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%",
                        AliasDataType.INTEGER, "-1"));

        add(AliasName.JMSServer_PagingMessageCompressionEnabled,
                new AliasEntry(AliasEntryType.ATTR, "PagingMessageCompressionEnabled", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%",
                        AliasDataType.BOOLEAN, "false"));

        add(AliasName.JMSServer_PagingMinWindowBufferSize,
                new AliasEntry(AliasEntryType.ATTR, "PagingMinWindowBufferSize", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%",
                        AliasDataType.INTEGER, "-1"));

        // PersistentStore is read with LSA, like the OFFLINE Targets entry, and takes no default.
        add(AliasName.JMSServer_PersistentStore,
                new AliasEntry(AliasEntryType.ATTR, "PersistentStore", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%",
                        AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));

        add(AliasName.JMSServer_ProductionPausedAtStartup,
                new AliasEntry(AliasEntryType.ATTR, "ProductionPausedAtStartup", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%",
                        AliasDataType.BOOLEAN, "false"));

        // StoreEnabled defaults to "true", while StoreMessageCompressionEnabled below defaults to
        // "false".
        add(AliasName.JMSServer_StoreEnabled,
                new AliasEntry(AliasEntryType.ATTR, "StoreEnabled", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%",
                        AliasDataType.BOOLEAN, "true"));

        add(AliasName.JMSServer_StoreMessageCompressionEnabled,
                new AliasEntry(AliasEntryType.ATTR, "StoreMessageCompressionEnabled", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%",
                        AliasDataType.BOOLEAN, "false"));

        // Both temporary template entries are STRING with no default.
        add(AliasName.JMSServer_TemporaryTemplateName,
                new AliasEntry(AliasEntryType.ATTR, "TemporaryTemplateName", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%",
                        AliasDataType.STRING));

        add(AliasName.JMSServer_TemporaryTemplateResource,
                new AliasEntry(AliasEntryType.ATTR, "TemporaryTemplateResource", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%",
                        AliasDataType.STRING));

        // Here the attribute name itself holds the ${Jms:JMS} token. The entry is BOOLEAN, read
        // with LSC_EXISTS and has no default. Its name matches the child segment that every
        // MessageLog_ path below steps into.
        add(AliasName.JMSServer_JmsMessageLogFile,
                new AliasEntry(AliasEntryType.ATTR, "${Jms:JMS}MessageLogFile", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%",
                        AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));

        // Message log settings sit one level below the server: the ${Jms:JMS}MessageLogFile child,
        // then a ${NO_NAME_0:%JMSSERVER%} segment. The quota table uses the same token shape with
        // %JMSSYSTEMRESOURCE%. Most of these entries use TP rather than ATTR.
        add(AliasName.JMSServer_MessageLog_BufferSizeKb,
                new AliasEntry(AliasEntryType.TP, "BufferSizeKb", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%/${Jms:JMS}MessageLogFile/${NO_NAME_0:%JMSSERVER%}",
                        AliasDataType.INTEGER, "8"));

        // DateFormatPattern has no default, as do FileName and LogFileRotationDir further down.
        add(AliasName.JMSServer_MessageLog_DateFormatPattern,
                new AliasEntry(AliasEntryType.TP, "DateFormatPattern", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%/${Jms:JMS}MessageLogFile/${NO_NAME_0:%JMSSERVER%}",
                        AliasDataType.STRING));

        // FileCount defaults to "7", and NumberOfFilesLimited further down defaults to "true".
        add(AliasName.JMSServer_MessageLog_FileCount,
                new AliasEntry(AliasEntryType.TP, "FileCount", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%/${Jms:JMS}MessageLogFile/${NO_NAME_0:%JMSSERVER%}",
                        AliasDataType.INTEGER, "7"));

        add(AliasName.JMSServer_MessageLog_FileMinSize,
                new AliasEntry(AliasEntryType.TP, "FileMinSize", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%/${Jms:JMS}MessageLogFile/${NO_NAME_0:%JMSSERVER%}",
                        AliasDataType.INTEGER, "500"));

        add(AliasName.JMSServer_MessageLog_FileName,
                new AliasEntry(AliasEntryType.TP, "FileName", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%/${Jms:JMS}MessageLogFile/${NO_NAME_0:%JMSSERVER%}",
                        AliasDataType.STRING));

        // FileTimeSpan is INTEGER with default "24", while FileTimeSpanFactor next is LONG.
        add(AliasName.JMSServer_MessageLog_FileTimeSpan,
                new AliasEntry(AliasEntryType.TP, "FileTimeSpan", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%/${Jms:JMS}MessageLogFile/${NO_NAME_0:%JMSSERVER%}",
                        AliasDataType.INTEGER, "24"));

        // The default "3600000" is typed LONG, unlike the INTEGER FileTimeSpan just above.
        add(AliasName.JMSServer_MessageLog_FileTimeSpanFactor,
                new AliasEntry(AliasEntryType.TP, "FileTimeSpanFactor", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%/${Jms:JMS}MessageLogFile/${NO_NAME_0:%JMSSERVER%}",
                        AliasDataType.LONG, "3600000"));

        add(AliasName.JMSServer_MessageLog_LogFileRotationDir,
                new AliasEntry(AliasEntryType.TP, "LogFileRotationDir", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%/${Jms:JMS}MessageLogFile/${NO_NAME_0:%JMSSERVER%}",
                        AliasDataType.STRING));

        // Name and Notes of the log child are ATTR entries, while the log settings around them use
        // TP.
        add(AliasName.JMSServer_MessageLog_Name,
                new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%/${Jms:JMS}MessageLogFile/${NO_NAME_0:%JMSSERVER%}",
                        AliasDataType.STRING));

        add(AliasName.JMSServer_MessageLog_Notes,
                new AliasEntry(AliasEntryType.ATTR, "Notes", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%/${Jms:JMS}MessageLogFile/${NO_NAME_0:%JMSSERVER%}",
                        AliasDataType.STRING));

        add(AliasName.JMSServer_MessageLog_NumberOfFilesLimited,
                new AliasEntry(AliasEntryType.TP, "NumberOfFilesLimited", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%/${Jms:JMS}MessageLogFile/${NO_NAME_0:%JMSSERVER%}",
                        AliasDataType.BOOLEAN, "true"));

        // RotateLogOnStartup defaults to "true", like NumberOfFilesLimited above.
        add(AliasName.JMSServer_MessageLog_RotateLogOnStartup,
                new AliasEntry(AliasEntryType.TP, "RotateLogOnStartup", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%/${Jms:JMS}MessageLogFile/${NO_NAME_0:%JMSSERVER%}",
                        AliasDataType.BOOLEAN, "true"));

        // RotationTime keeps its default "00:00" as a STRING.
        add(AliasName.JMSServer_MessageLog_RotationTime,
                new AliasEntry(AliasEntryType.TP, "RotationTime", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%/${Jms:JMS}MessageLogFile/${NO_NAME_0:%JMSSERVER%}",
                        AliasDataType.STRING, "00:00"));

        // RotationType, the last entry, has no default, like FileName and LogFileRotationDir.
        add(AliasName.JMSServer_MessageLog_RotationType,
                new AliasEntry(AliasEntryType.TP, "RotationType", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%/${Jms:JMS}MessageLogFile/${NO_NAME_0:%JMSSERVER%}",
                        AliasDataType.STRING));
    }
}
