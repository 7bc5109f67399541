/*
 * Builds the lookup table that maps each JMSTopic_ alias name to an AliasEntry for range "[10,]",
 * through the single object getInstance creates on first use. Every path starts at
 * /JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}.
 * The list entry stops there and topic attributes add /%TOPIC%. Five nested groups
 * (DeliveryFailureParams, DeliveryParamsOverrides, MessageLoggingParams, Multicast, Thresholds)
 * each get a BOOLEAN LSC_EXISTS entry on the topic, followed by child entries one folder deeper.
 * Two aliases are added twice, one entry per mode, because their last argument differs between
 * offline and online.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

/**
 * Alias table for the topics inside a JMS system resource.
 * One entry for each JMSTopic_ alias name (two, split by mode, where the offline and online
 * trees differ), every one for the range "[10,]". One shared instance holds every entry, and
 * populateAliasMap fills it.
 */
public class JmsTopicAlias extends AbstractAlias {

    /**
     * Shared by all callers and null until getInstance first creates it.
     */
    private static JmsTopicAlias instance = null;

    /**
     * Private, so no second table can be made outside getInstance.
     */
    private JmsTopicAlias() {
    }

    /**
     * Synchronized so concurrent first calls see one object instead of each building their own.
     */
    public static synchronized JmsTopicAlias getInstance() {
        if (instance == null) {
            instance = new JmsTopicAlias();
        }
        return instance;
    }

    @Override
    protected void populateAliasMap() {
        // List entry: empty attribute name, LIST_OF_STRINGS type and the LSC get method, with the
        // path ending at the Topic folder, one level above the /%TOPIC% used by the attribute
        // entries that follow.
        add(AliasName.JMSTopic_ListOfTopics,
                new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}",
                        AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));

        // Entries mix AliasEntryType.TP and ATTR. The type is the first argument and is chosen per
        // attribute, not per group, so keep the existing value when editing an entry.
        add(AliasName.JMSTopic_AttachSender,
                new AliasEntry(AliasEntryType.TP, "AttachSender", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%",
                        AliasDataType.STRING, "supports"));

        add(AliasName.JMSTopic_ConsumptionPausedAtStartup,
                new AliasEntry(AliasEntryType.TP, "ConsumptionPausedAtStartup", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%",
                        AliasDataType.BOOLEAN, "false"));

        // A BOOLEAN entry with no final string argument, unlike the TP booleans around it, which
        // pass "false".
        add(AliasName.JMSTopic_DefaultTargetingEnabled,
                new AliasEntry(AliasEntryType.ATTR, "DefaultTargetingEnabled", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%",
                        AliasDataType.BOOLEAN));

        add(AliasName.JMSTopic_DefaultUnitOfOrder,
                new AliasEntry(AliasEntryType.TP, "DefaultUnitOfOrder", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%",
                        AliasDataType.BOOLEAN, "false"));

        // The alias name is plural while the attribute is "DestinationKey"; the entry is typed
        // LIST_OF_STRINGS and read with LSA.
        add(AliasName.JMSTopic_DestinationKeys,
                new AliasEntry(AliasEntryType.ATTR, "DestinationKey", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%",
                        AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSA));

        // The offline entry for this alias passes "0". The ONLINE entry that follows passes "-1"
        // under the same alias name, path and type, so only the mode and that last value tell them
        // apart.
        add(AliasName.JMSTopic_IncompleteWorkExpirationTime,
                new AliasEntry(AliasEntryType.TP, "IncompleteWorkExpirationTime", AliasMode.OFFLINE, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%",
                        AliasDataType.INTEGER, "0"));

        add(AliasName.JMSTopic_IncompleteWorkExpirationTime,
                new AliasEntry(AliasEntryType.TP, "IncompleteWorkExpirationTime", AliasMode.ONLINE, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%",
                        AliasDataType.INTEGER, "-1"));

        // Like ConsumptionPausedAtStartup and ProductionPausedAtStartup, a TP BOOLEAN passing
        // "false".
        add(AliasName.JMSTopic_InsertionPausedAtStartup,
                new AliasEntry(AliasEntryType.TP, "InsertionPausedAtStartup", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%",
                        AliasDataType.BOOLEAN, "false"));

        add(AliasName.JMSTopic_JNDIName,
                new AliasEntry(AliasEntryType.ATTR, "JNDIName", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%",
                        AliasDataType.STRING));

        add(AliasName.JMSTopic_JmsCreateDestinationIdentifier,
                new AliasEntry(AliasEntryType.TP, "JmsCreateDestinationIdentifier", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%",
                        AliasDataType.STRING));

        add(AliasName.JMSTopic_LocalJNDIName,
                new AliasEntry(AliasEntryType.ATTR, "LocalJNDIName", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%",
                        AliasDataType.STRING));

        // "2147483647" is Integer.MAX_VALUE, the largest value an INTEGER entry can carry.
        add(AliasName.JMSTopic_MaximumMessageSize,
                new AliasEntry(AliasEntryType.TP, "MaximumMessageSize", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%",
                        AliasDataType.INTEGER, "2147483647"));

        // Split by mode like IncompleteWorkExpirationTime: "50" offline and "25" online, with
        // every other argument equal.
        add(AliasName.JMSTopic_MessagingPerformancePreference,
                new AliasEntry(AliasEntryType.TP, "MessagingPerformancePreference", AliasMode.OFFLINE, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%",
                        AliasDataType.INTEGER, "50"));

        add(AliasName.JMSTopic_MessagingPerformancePreference,
                new AliasEntry(AliasEntryType.TP, "MessagingPerformancePreference", AliasMode.ONLINE, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%",
                        AliasDataType.INTEGER, "25"));

        // Name is ATTR while Notes just below is TP, even though both are plain STRING entries
        // with no final argument.
        add(AliasName.JMSTopic_Name,
                new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%",
                        AliasDataType.STRING));

        add(AliasName.JMSTopic_Notes,
                new AliasEntry(AliasEntryType.TP, "Notes", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%",
                        AliasDataType.STRING));

        add(AliasName.JMSTopic_ProductionPausedAtStartup,
                new AliasEntry(AliasEntryType.TP, "ProductionPausedAtStartup", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%",
                        AliasDataType.BOOLEAN, "false"));

        // Quota, SubDeploymentName and Template are single STRING values yet use the LSA get
        // method, unlike plain STRING entries such as JNDIName, which set none.
        add(AliasName.JMSTopic_Quota,
                new AliasEntry(AliasEntryType.ATTR, "Quota", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%",
                        AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));

        add(AliasName.JMSTopic_SafExportPolicy,
                new AliasEntry(AliasEntryType.TP, "SafExportPolicy", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%",
                        AliasDataType.STRING, "All"));

        add(AliasName.JMSTopic_SubDeploymentName,
                new AliasEntry(AliasEntryType.ATTR, "SubDeploymentName", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%",
                        AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));

        add(AliasName.JMSTopic_Template,
                new AliasEntry(AliasEntryType.ATTR, "Template", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%",
                        AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));

        add(AliasName.JMSTopic_UnitOfWorkHandlingPolicy,
                new AliasEntry(AliasEntryType.TP, "UnitOfWorkHandlingPolicy", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%",
                        AliasDataType.STRING, "PassThrough"));

        // Group marker: a BOOLEAN entry with LSC_EXISTS whose attribute is the group name itself,
        // sitting at the topic path; the four entries after it live one folder deeper.
        add(AliasName.JMSTopic_DeliveryFailureParams,
                new AliasEntry(AliasEntryType.ATTR, "DeliveryFailureParams", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%",
                        AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));

        // The child path appends /DeliveryFailureParams/${NO_NAME_0:%TOPIC%} to the topic path,
        // mirroring how the resource level uses ${NO_NAME_0:%JMSSYSTEMRESOURCE%}. ErrorDestination
        // is the only ATTR, LSA-read child in this group.
        add(AliasName.JMSTopic_DeliveryFailureParams_ErrorDestination,
                new AliasEntry(AliasEntryType.ATTR, "ErrorDestination", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%/DeliveryFailureParams/${NO_NAME_0:%TOPIC%}",
                        AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));

        add(AliasName.JMSTopic_DeliveryFailureParams_ExpirationLoggingPolicy,
                new AliasEntry(AliasEntryType.TP, "ExpirationLoggingPolicy", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%/DeliveryFailureParams/${NO_NAME_0:%TOPIC%}",
                        AliasDataType.STRING));

        add(AliasName.JMSTopic_DeliveryFailureParams_ExpirationPolicy,
                new AliasEntry(AliasEntryType.TP, "ExpirationPolicy", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%/DeliveryFailureParams/${NO_NAME_0:%TOPIC%}",
                        AliasDataType.STRING, "Discard"));

        // RedeliveryLimit is INTEGER with "-1"; ExpirationPolicy above passes "Discard" and
        // ExpirationLoggingPolicy passes nothing.
        add(AliasName.JMSTopic_DeliveryFailureParams_RedeliveryLimit,
                new AliasEntry(AliasEntryType.TP, "RedeliveryLimit", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%/DeliveryFailureParams/${NO_NAME_0:%TOPIC%}",
                        AliasDataType.INTEGER, "-1"));

        // Second group marker, with the same shape as DeliveryFailureParams: BOOLEAN with
        // LSC_EXISTS at the topic path.
        add(AliasName.JMSTopic_DeliveryParamsOverrides,
                new AliasEntry(AliasEntryType.ATTR, "DeliveryParamsOverrides", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%",
                        AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));

        // Children of DeliveryParamsOverrides are all TP entries under
        // /DeliveryParamsOverrides/${NO_NAME_0:%TOPIC%}, and each passes a final string argument.
        add(AliasName.JMSTopic_DeliveryParamsOverrides_DeliveryMode,
                new AliasEntry(AliasEntryType.TP, "DeliveryMode", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%/DeliveryParamsOverrides/${NO_NAME_0:%TOPIC%}",
                        AliasDataType.STRING, "No-Delivery"));

        // An INTEGER child passing "-1", like RedeliveryLimit in the previous group.
        add(AliasName.JMSTopic_DeliveryParamsOverrides_Priority,
                new AliasEntry(AliasEntryType.TP, "Priority", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%/DeliveryParamsOverrides/${NO_NAME_0:%TOPIC%}",
                        AliasDataType.INTEGER, "-1"));

        // Typed LONG, as is TimeToLive; the "-1" is still given as text.
        add(AliasName.JMSTopic_DeliveryParamsOverrides_RedeliveryDelay,
                new AliasEntry(AliasEntryType.TP, "RedeliveryDelay", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%/DeliveryParamsOverrides/${NO_NAME_0:%TOPIC%}",
                        AliasDataType.LONG, "-1"));

        add(AliasName.JMSTopic_DeliveryParamsOverrides_TimeToDeliver,
                new AliasEntry(AliasEntryType.TP, "TimeToDeliver", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%/DeliveryParamsOverrides/${NO_NAME_0:%TOPIC%}",
                        AliasDataType.STRING, "-1"));

        add(AliasName.JMSTopic_DeliveryParamsOverrides_TimeToLive,
                new AliasEntry(AliasEntryType.TP, "TimeToLive", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%/DeliveryParamsOverrides/${NO_NAME_0:%TOPIC%}",
                        AliasDataType.LONG, "-1"));

        // Third group marker; below it, MessageLoggingEnabled passes "false" while
        // MessageLoggingFormat passes no final string.
        add(AliasName.JMSTopic_MessageLoggingParams,
                new AliasEntry(AliasEntryType.ATTR, "MessageLoggingParams", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%",
                        AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));

        add(AliasName.JMSTopic_MessageLoggingParams_MessageLoggingEnabled,
                new AliasEntry(AliasEntryType.TP, "MessageLoggingEnabled", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%/MessageLoggingParams/${NO_NAME_0:%TOPIC%}",
                        AliasDataType.BOOLEAN, "false"));

        add(AliasName.JMSTopic_MessageLoggingParams_MessageLoggingFormat,
                new AliasEntry(AliasEntryType.TP, "MessageLoggingFormat", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%/MessageLoggingParams/${NO_NAME_0:%TOPIC%}",
                        AliasDataType.STRING));

        // Multicast marker; unlike the other groups, all three of its children are ATTR entries
        // rather than TP.
        add(AliasName.JMSTopic_Multicast,
                new AliasEntry(AliasEntryType.ATTR, "Multicast", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%",
                        AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));

        add(AliasName.JMSTopic_Multicast_MulticastAddress,
                new AliasEntry(AliasEntryType.ATTR, "MulticastAddress", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%/Multicast/${NO_NAME_0:%TOPIC%}",
                        AliasDataType.STRING));

        // INTEGER children passing "6001" for the port and "1" for the time to live.
        add(AliasName.JMSTopic_Multicast_MulticastPort,
                new AliasEntry(AliasEntryType.ATTR, "MulticastPort", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%/Multicast/${NO_NAME_0:%TOPIC%}",
                        AliasDataType.INTEGER, "6001"));

        add(AliasName.JMSTopic_Multicast_MulticastTimeToLive,
                new AliasEntry(AliasEntryType.ATTR, "MulticastTimeToLive", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%/Multicast/${NO_NAME_0:%TOPIC%}",
                        AliasDataType.INTEGER, "1"));

        // Last group marker; its four threshold children are all LONG.
        add(AliasName.JMSTopic_Thresholds,
                new AliasEntry(AliasEntryType.ATTR, "Thresholds", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%",
                        AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));

        // "9223372036854775807" is Long.MAX_VALUE; BytesLow, MessagesHigh and MessagesLow pass the
        // same text.
        add(AliasName.JMSTopic_Thresholds_BytesHigh,
                new AliasEntry(AliasEntryType.TP, "BytesHigh", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%/Thresholds/${NO_NAME_0:%TOPIC%}",
                        AliasDataType.LONG, "9223372036854775807"));

        add(AliasName.JMSTopic_Thresholds_BytesLow,
                new AliasEntry(AliasEntryType.TP, "BytesLow", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%/Thresholds/${NO_NAME_0:%TOPIC%}",
                        AliasDataType.LONG, "9223372036854775807"));

        add(AliasName.JMSTopic_Thresholds_MessagesHigh,
                new AliasEntry(AliasEntryType.TP, "MessagesHigh", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%/Thresholds/${NO_NAME_0:%TOPIC%}",
                        AliasDataType.LONG, "9223372036854775807"));

        // Final registration; populateAliasMap adds nothing after the Thresholds group.
        add(AliasName.JMSTopic_Thresholds_MessagesLow,
                new AliasEntry(AliasEntryType.TP, "MessagesLow", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Topic${:s}/%TOPIC%/Thresholds/${NO_NAME_0:%TOPIC%}",
                        AliasDataType.LONG, "9223372036854775807"));
    }
}
