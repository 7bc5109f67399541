/*
 * Registers the lookup entries for queues inside a JMS system resource, the largest of these alias
 * tables. getInstance lazily builds one shared instance, and populateAliasMap adds each entry
 * through the inherited add under an AliasName constant. Besides per-queue entries, it covers four
 * nested groups (DeliveryFailureParams, DeliveryParamsOverrides, MessageLoggingParams,
 * Thresholds). Each group has a BOOLEAN entry using LSC_EXISTS at the queue path, followed by
 * child entries one folder deeper. Two names are added twice, once for OFFLINE and once for
 * ONLINE.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

/**
 * Alias table for the queues inside a JMS system resource.
 * One entry for each JMSQueue_ alias name (two, split by mode, where the offline and online
 * trees differ), every one for the range "[10,]". One shared instance holds every entry, and
 * populateAliasMap fills it.
 */
public class JmsQueueAlias extends AbstractAlias {

    /**
     * Stays null until the first getInstance call; only that synchronized method reads or writes
     * it.
     */
    private static JmsQueueAlias instance = null;

    /**
     * Private, so every caller goes through getInstance and shares the same entries.
     */
    private JmsQueueAlias() {
    }

    /**
     * Synchronized on the class, so two threads racing on the first call cannot both build an
     * instance.
     */
    public static synchronized JmsQueueAlias getInstance() {
        if (instance == null) {
            instance = new JmsQueueAlias();
        }
        return instance;
    }

    @Override
    protected void populateAliasMap() {
        // The list entry has an empty attribute name, stops at the Queue folder and uses the LSC
        // get method. Every per-queue entry below appends %QUEUE%, so a queue name must be filled
        // in to address one queue.
        add(AliasName.JMSQueue_ListOfQueues,
                new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}",
                        AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));

        // The trailing value "supports" is a string; the paused-at-startup and unit-of-order
        // BOOLEAN entries likewise pass "false" as text.
        add(AliasName.JMSQueue_AttachSender,
                new AliasEntry(AliasEntryType.TP, "AttachSender", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%",
                        AliasDataType.STRING, "supports"));

        add(AliasName.JMSQueue_ConsumptionPausedAtStartup,
                new AliasEntry(AliasEntryType.TP, "ConsumptionPausedAtStartup", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%",
                        AliasDataType.BOOLEAN, "false"));

        // DefaultTargetingEnabled is BOOLEAN but passes no trailing value, unlike the other
        // BOOLEAN entries at this level.
        add(AliasName.JMSQueue_DefaultTargetingEnabled,
                new AliasEntry(AliasEntryType.ATTR, "DefaultTargetingEnabled", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%",
                        AliasDataType.BOOLEAN));

        add(AliasName.JMSQueue_DefaultUnitOfOrder,
                new AliasEntry(AliasEntryType.TP, "DefaultUnitOfOrder", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%",
                        AliasDataType.BOOLEAN, "false"));

        // The AliasName is plural but the attribute name is "DestinationKey". The entry is
        // LIST_OF_STRINGS at the single-queue path and uses LSA, not LSC, so it is read on one
        // queue rather than by listing a folder.
        add(AliasName.JMSQueue_DestinationKeys,
                new AliasEntry(AliasEntryType.ATTR, "DestinationKey", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%",
                        AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSA));

        // IncompleteWorkExpirationTime is added twice under one AliasName: OFFLINE with "0", then
        // ONLINE with "-1". Neither entry is BOTH, so each mode has exactly one entry.
        add(AliasName.JMSQueue_IncompleteWorkExpirationTime,
                new AliasEntry(AliasEntryType.TP, "IncompleteWorkExpirationTime", AliasMode.OFFLINE, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%",
                        AliasDataType.INTEGER, "0"));

        add(AliasName.JMSQueue_IncompleteWorkExpirationTime,
                new AliasEntry(AliasEntryType.TP, "IncompleteWorkExpirationTime", AliasMode.ONLINE, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%",
                        AliasDataType.INTEGER, "-1"));

        add(AliasName.JMSQueue_InsertionPausedAtStartup,
                new AliasEntry(AliasEntryType.TP, "InsertionPausedAtStartup", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%",
                        AliasDataType.BOOLEAN, "false"));

        add(AliasName.JMSQueue_JNDIName,
                new AliasEntry(AliasEntryType.ATTR, "JNDIName", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%",
                        AliasDataType.STRING));

        // JmsCreateDestinationIdentifier is a TP STRING with no trailing value.
        add(AliasName.JMSQueue_JmsCreateDestinationIdentifier,
                new AliasEntry(AliasEntryType.TP, "JmsCreateDestinationIdentifier", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%",
                        AliasDataType.STRING));

        add(AliasName.JMSQueue_LocalJNDIName,
                new AliasEntry(AliasEntryType.ATTR, "LocalJNDIName", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%",
                        AliasDataType.STRING));

        // MaximumMessageSize is also split by mode, but here ONLINE is added first, with
        // "2147483647" (Java's Integer.MAX_VALUE), and OFFLINE follows with "0". Any lookup by
        // name must therefore select by mode and not by insertion order.
        add(AliasName.JMSQueue_MaximumMessageSize,
                new AliasEntry(AliasEntryType.TP, "MaximumMessageSize", AliasMode.ONLINE, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%",
                        AliasDataType.INTEGER, "2147483647"));

        add(AliasName.JMSQueue_MaximumMessageSize,
                new AliasEntry(AliasEntryType.TP, "MaximumMessageSize", AliasMode.OFFLINE, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%",
                        AliasDataType.INTEGER, "0"));

        // The trailing value "25" for MessagingPerformancePreference is passed as text for an
        // INTEGER entry.
        add(AliasName.JMSQueue_MessagingPerformancePreference,
                new AliasEntry(AliasEntryType.TP, "MessagingPerformancePreference", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%",
                        AliasDataType.INTEGER, "25"));

        add(AliasName.JMSQueue_Name,
                new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%",
                        AliasDataType.STRING));

        add(AliasName.JMSQueue_Notes,
                new AliasEntry(AliasEntryType.TP, "Notes", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%",
                        AliasDataType.STRING));

        add(AliasName.JMSQueue_ProductionPausedAtStartup,
                new AliasEntry(AliasEntryType.TP, "ProductionPausedAtStartup", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%",
                        AliasDataType.BOOLEAN, "false"));

        // Quota is a STRING read with the LSA get method, as are SubDeploymentName and Template
        // below.
        add(AliasName.JMSQueue_Quota,
                new AliasEntry(AliasEntryType.ATTR, "Quota", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%",
                        AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));

        add(AliasName.JMSQueue_SafExportPolicy,
                new AliasEntry(AliasEntryType.TP, "SafExportPolicy", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%",
                        AliasDataType.STRING, "All"));

        add(AliasName.JMSQueue_SubDeploymentName,
                new AliasEntry(AliasEntryType.ATTR, "SubDeploymentName", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%",
                        AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));

        add(AliasName.JMSQueue_Template,
                new AliasEntry(AliasEntryType.ATTR, "Template", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%",
                        AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));

        add(AliasName.JMSQueue_UnitOfWorkHandlingPolicy,
                new AliasEntry(AliasEntryType.TP, "UnitOfWorkHandlingPolicy", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%",
                        AliasDataType.STRING, "PassThrough"));

        // The group entry is a BOOLEAN at the queue path with the LSC_EXISTS get method. Its
        // children sit one folder deeper, under DeliveryFailureParams followed by a
        // ${NO_NAME_0:%QUEUE%} segment, so the queue name is needed twice in those child paths.
        add(AliasName.JMSQueue_DeliveryFailureParams,
                new AliasEntry(AliasEntryType.ATTR, "DeliveryFailureParams", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%",
                        AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));

        // ErrorDestination is the only child of this group to use LSA; ExpirationLoggingPolicy
        // passes no trailing value, and ExpirationPolicy passes "Discard".
        add(AliasName.JMSQueue_DeliveryFailureParams_ErrorDestination,
                new AliasEntry(AliasEntryType.ATTR, "ErrorDestination", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%/DeliveryFailureParams/${NO_NAME_0:%QUEUE%}",
                        AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));

        add(AliasName.JMSQueue_DeliveryFailureParams_ExpirationLoggingPolicy,
                new AliasEntry(AliasEntryType.TP, "ExpirationLoggingPolicy", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%/DeliveryFailureParams/${NO_NAME_0:%QUEUE%}",
                        AliasDataType.STRING));

        add(AliasName.JMSQueue_DeliveryFailureParams_ExpirationPolicy,
                new AliasEntry(AliasEntryType.TP, "ExpirationPolicy", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%/DeliveryFailureParams/${NO_NAME_0:%QUEUE%}",
                        AliasDataType.STRING, "Discard"));

        // RedeliveryLimit is INTEGER with trailing text "-1".
        add(AliasName.JMSQueue_DeliveryFailureParams_RedeliveryLimit,
                new AliasEntry(AliasEntryType.TP, "RedeliveryLimit", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%/DeliveryFailureParams/${NO_NAME_0:%QUEUE%}",
                        AliasDataType.INTEGER, "-1"));

        // Same group pattern as DeliveryFailureParams: a BOOLEAN with LSC_EXISTS at the queue
        // path. Its children then live under DeliveryParamsOverrides plus the ${NO_NAME_0:%QUEUE%}
        // segment.
        add(AliasName.JMSQueue_DeliveryParamsOverrides,
                new AliasEntry(AliasEntryType.ATTR, "DeliveryParamsOverrides", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%",
                        AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));

        add(AliasName.JMSQueue_DeliveryParamsOverrides_DeliveryMode,
                new AliasEntry(AliasEntryType.TP, "DeliveryMode", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%/DeliveryParamsOverrides/${NO_NAME_0:%QUEUE%}",
                        AliasDataType.STRING, "No-Delivery"));

        add(AliasName.JMSQueue_DeliveryParamsOverrides_Priority,
                new AliasEntry(AliasEntryType.TP, "Priority", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%/DeliveryParamsOverrides/${NO_NAME_0:%QUEUE%}",
                        AliasDataType.INTEGER, "-1"));

        // RedeliveryDelay and TimeToLive are LONG, and Priority is INTEGER; all three pass "-1" as
        // text.
        add(AliasName.JMSQueue_DeliveryParamsOverrides_RedeliveryDelay,
                new AliasEntry(AliasEntryType.TP, "RedeliveryDelay", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%/DeliveryParamsOverrides/${NO_NAME_0:%QUEUE%}",
                        AliasDataType.LONG, "-1"));

        add(AliasName.JMSQueue_DeliveryParamsOverrides_TimeToDeliver,
                new AliasEntry(AliasEntryType.TP, "TimeToDeliver", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%/DeliveryParamsOverrides/${NO_NAME_0:%QUEUE%}",
                        AliasDataType.STRING, "-1"));

        add(AliasName.JMSQueue_DeliveryParamsOverrides_TimeToLive,
                new AliasEntry(AliasEntryType.TP, "TimeToLive", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%/DeliveryParamsOverrides/${NO_NAME_0:%QUEUE%}",
                        AliasDataType.LONG, "-1"));

        // Group entry for message logging: a BOOLEAN with LSC_EXISTS. Its two children follow
        // under MessageLoggingParams plus the ${NO_NAME_0:%QUEUE%} segment.
        add(AliasName.JMSQueue_MessageLoggingParams,
                new AliasEntry(AliasEntryType.ATTR, "MessageLoggingParams", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%",
                        AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));

        add(AliasName.JMSQueue_MessageLoggingParams_MessageLoggingEnabled,
                new AliasEntry(AliasEntryType.TP, "MessageLoggingEnabled", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%/MessageLoggingParams/${NO_NAME_0:%QUEUE%}",
                        AliasDataType.BOOLEAN, "false"));

        // MessageLoggingFormat is a STRING with no trailing value, while MessageLoggingEnabled
        // passes "false".
        add(AliasName.JMSQueue_MessageLoggingParams_MessageLoggingFormat,
                new AliasEntry(AliasEntryType.TP, "MessageLoggingFormat", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%/MessageLoggingParams/${NO_NAME_0:%QUEUE%}",
                        AliasDataType.STRING));

        // Group entry for thresholds: a BOOLEAN with LSC_EXISTS at the queue path. The four LONG
        // children below use the Thresholds folder plus the ${NO_NAME_0:%QUEUE%} segment.
        add(AliasName.JMSQueue_Thresholds,
                new AliasEntry(AliasEntryType.ATTR, "Thresholds", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%",
                        AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));

        // "9223372036854775807" equals Java's Long.MAX_VALUE, 2^63 - 1, the largest value a Java
        // long can hold. All four threshold entries pass this same text.
        add(AliasName.JMSQueue_Thresholds_BytesHigh,
                new AliasEntry(AliasEntryType.TP, "BytesHigh", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%/Thresholds/${NO_NAME_0:%QUEUE%}",
                        AliasDataType.LONG, "9223372036854775807"));

        add(AliasName.JMSQueue_Thresholds_BytesLow,
                new AliasEntry(AliasEntryType.TP, "BytesLow", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%/Thresholds/${NO_NAME_0:%QUEUE%}",
                        AliasDataType.LONG, "9223372036854775807"));

        add(AliasName.JMSQueue_Thresholds_MessagesHigh,
                new AliasEntry(AliasEntryType.TP, "MessagesHigh", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%/Thresholds/${NO_NAME_0:%QUEUE%}",
                        AliasDataType.LONG, "9223372036854775807"));

        // MessagesLow is the last entry added, and it ends the Thresholds group with the same
        // Long.MAX_VALUE text as BytesHigh, BytesLow and MessagesHigh.
        add(AliasName.JMSQueue_Thresholds_MessagesLow,
                new AliasEntry(AliasEntryType.TP, "MessagesLow", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Queue${:s}/%QUEUE%/Thresholds/${NO_NAME_0:%QUEUE%}",
                        AliasDataType.LONG, "9223372036854775807"));
    }
}
