/*
 * Registers, in one lazily created singleton, the alias entries that map each attribute of a JMS
 * uniform distributed queue to its location in the configuration tree, along with its data type,
 * its mode and, for some entries, a default. getInstance builds the single object. The
 * populateAliasMap override fills the alias map through add(), which is inherited from
 * AbstractAlias. Every path starts under a JMS system resource and is filled in from the
 * placeholders %JMSSYSTEMRESOURCE% and %UNIFORMDISTRIBUTEDQUEUE%. Nested groups (delivery failure,
 * delivery overrides, message logging, thresholds) each have a boolean existence entry and then
 * entries for their children one level deeper.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

/**
 * Alias entries for the attributes of JMS uniform distributed queues.
 */
public class JmsUniformDistributedQueueAlias extends AbstractAlias {
    /**
     * Holds the single shared object. It is read and written only inside the synchronized
     * getInstance, so no other lock is needed to guard it.
     */
    private static JmsUniformDistributedQueueAlias instance = null;

    /**
     * Private, so getInstance is the only way to get an object of this class, and there is never
     * more than one.
     */
    private JmsUniformDistributedQueueAlias() {

    }

    /**
     * Creates the object on the first call and returns that same object on every later call.
     * Because the method is synchronized, two threads calling it at the same moment cannot each
     * build their own copy.
     */
    public static synchronized JmsUniformDistributedQueueAlias getInstance() {
        if (instance == null)  instance = new JmsUniformDistributedQueueAlias();
        return instance;
    }

    /**
     * Overrides the AbstractAlias hook that fills the map, making one add call per alias name.
     * Every entry here passes the same "[10,]" string as its fourth argument. Every ATTR entry
     * comes without a default value, while most TP entries pass a default as a trailing string
     * argument. Whatever default an entry gives is written as text and must parse as the entry's
     * AliasDataType.
     */
    @Override
    protected void populateAliasMap() {
        // This is the only entry whose path stops at the UniformDistributedQueue${:s} collection
        // and does not go on to a single named queue. Its attribute name is empty and it is read
        // with LSC as a list of strings, so it yields the names of the queues under the resource.
        // Those names are what %UNIFORMDISTRIBUTEDQUEUE% stands for in the entries after it.
        add(AliasName.JMSUniformDistributedQueue_ListOfUniformDistributedQueues ,
                new AliasEntry(AliasEntryType.ATTR,"",AliasMode.BOTH,"[10,]",
                               "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}",
                               AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));
        // From here on, every direct attribute of a queue uses the collection path followed by
        // /%UNIFORMDISTRIBUTEDQUEUE%, so each lookup needs both the resource name and the queue
        // name.
        add(AliasName.JMSUniformDistributedQueue_AttachSender ,
                new AliasEntry(AliasEntryType.TP,"AttachSender",AliasMode.BOTH,"[10,]",
                               "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%",
                               AliasDataType.STRING,"supports"));
        // This boolean TP entry defaults to the string "false"; the two other paused-at-startup
        // flags below follow the same pattern.
        add(AliasName.JMSUniformDistributedQueue_ConsumptionPausedAtStartup ,
                new AliasEntry(AliasEntryType.TP,"ConsumptionPausedAtStartup",AliasMode.BOTH,"[10,]",
                               "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%",
                               AliasDataType.BOOLEAN,"false"));
        // This ATTR entry is a BOOLEAN and has no default, unlike the boolean TP entries around
        // it.
        add(AliasName.JMSUniformDistributedQueue_DefaultTargetingEnabled ,
                new AliasEntry(AliasEntryType.ATTR,"DefaultTargetingEnabled",AliasMode.BOTH,"[10,]",
                               "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%",
                               AliasDataType.BOOLEAN));
        // This boolean TP entry defaults to "false", like the paused-at-startup flags.
        add(AliasName.JMSUniformDistributedQueue_DefaultUnitOfOrder ,
                new AliasEntry(AliasEntryType.TP,"DefaultUnitOfOrder",AliasMode.BOTH,"[10,]",
                               "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%",
                               AliasDataType.BOOLEAN,"false"));
        // The alias name is plural but the attribute is "DestinationKey". It is read with LSA and
        // typed as a list of strings, so it yields the several keys that refer to the queue.
        add(AliasName.JMSUniformDistributedQueue_DestinationKeys ,
                new AliasEntry(AliasEntryType.ATTR,"DestinationKey",AliasMode.BOTH,"[10,]",
                               "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%",
                               AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSA));
        // ForwardDelay is registered twice under the same alias name, with identical paths and
        // types. The two entries differ only in mode and default: OFFLINE gives "0" and ONLINE
        // gives "-1", so the default a caller sees depends on the mode used for the lookup.
        add(AliasName.JMSUniformDistributedQueue_ForwardDelay ,
                new AliasEntry(AliasEntryType.TP,"ForwardDelay",AliasMode.OFFLINE,"[10,]",
                               "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%",
                               AliasDataType.INTEGER,"0"));
        // This is the ONLINE twin of the entry above; the "-1" default applies only in that mode.
        add(AliasName.JMSUniformDistributedQueue_ForwardDelay ,
                new AliasEntry(AliasEntryType.TP,"ForwardDelay",AliasMode.ONLINE,"[10,]",
                               "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%",
                               AliasDataType.INTEGER,"-1"));
        // IncompleteWorkExpirationTime is split by mode in the same way as ForwardDelay: OFFLINE
        // defaults to "0" here, and ONLINE defaults to "-1" in the next entry.
        add(AliasName.JMSUniformDistributedQueue_IncompleteWorkExpirationTime ,
                new AliasEntry(AliasEntryType.TP,"IncompleteWorkExpirationTime",AliasMode.OFFLINE,"[10,]",
                               "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%",
                               AliasDataType.INTEGER,"0"));
        // The ONLINE counterpart, which also shares its alias name with the OFFLINE entry above.
        add(AliasName.JMSUniformDistributedQueue_IncompleteWorkExpirationTime ,
                new AliasEntry(AliasEntryType.TP,"IncompleteWorkExpirationTime",AliasMode.ONLINE,"[10,]",
                               "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%",
                               AliasDataType.INTEGER,"-1"));
        // This boolean TP entry defaults to "false", like the other paused-at-startup flags.
        add(AliasName.JMSUniformDistributedQueue_InsertionPausedAtStartup ,
                new AliasEntry(AliasEntryType.TP,"InsertionPausedAtStartup",AliasMode.BOTH,"[10,]",
                               "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%",
                               AliasDataType.BOOLEAN,"false"));
        // This TP string entry passes no default, so it uses the constructor form without a
        // trailing value, the same one the ATTR entries use.
        add(AliasName.JMSUniformDistributedQueue_JmsCreateDestinationIdentifier ,
                new AliasEntry(AliasEntryType.TP,"JmsCreateDestinationIdentifier",AliasMode.BOTH,"[10,]",
                               "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%",
                               AliasDataType.STRING));
        // This ATTR string entry is read with the default get method of AliasEntry, because
        // setAliasGetMethod is not called on it.
        add(AliasName.JMSUniformDistributedQueue_JNDIName ,
                new AliasEntry(AliasEntryType.ATTR,"JNDIName",AliasMode.BOTH,"[10,]",
                               "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%",
                               AliasDataType.STRING));
        // This string TP entry defaults to the literal "Round-Robin".
        add(AliasName.JMSUniformDistributedQueue_LoadBalancingPolicy ,
                new AliasEntry(AliasEntryType.TP,"LoadBalancingPolicy",AliasMode.BOTH,"[10,]",
                               "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%",
                               AliasDataType.STRING,"Round-Robin"));
        // This ATTR string entry uses the same path and get method as JNDIName above.
        add(AliasName.JMSUniformDistributedQueue_LocalJNDIName ,
                new AliasEntry(AliasEntryType.ATTR,"LocalJNDIName",AliasMode.BOTH,"[10,]",
                               "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%",
                               AliasDataType.STRING));
        // MaximumMessageSize is split by mode, with the ONLINE entry registered first this time.
        // Its ONLINE default, "2147483647", is Integer.MAX_VALUE, which is the largest value an
        // INTEGER entry can hold.
        add(AliasName.JMSUniformDistributedQueue_MaximumMessageSize ,
                new AliasEntry(AliasEntryType.TP,"MaximumMessageSize",AliasMode.ONLINE,"[10,]",
                               "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%",
                               AliasDataType.INTEGER,"2147483647"));
        // This is the OFFLINE twin of the entry above, with a default of "0".
        add(AliasName.JMSUniformDistributedQueue_MaximumMessageSize ,
                new AliasEntry(AliasEntryType.TP,"MaximumMessageSize",AliasMode.OFFLINE,"[10,]",
                               "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%",
                               AliasDataType.INTEGER,"0"));
        // This INTEGER TP entry has a default of "25" and one entry for both modes.
        add(AliasName.JMSUniformDistributedQueue_MessagingPerformancePreference ,
                new AliasEntry(AliasEntryType.TP,"MessagingPerformancePreference",AliasMode.BOTH,"[10,]",
                               "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%",
                               AliasDataType.INTEGER,"25"));
        // This ATTR entry reads the queue's Name attribute through the same per-queue path used by
        // the other direct attributes.
        add(AliasName.JMSUniformDistributedQueue_Name ,
                new AliasEntry(AliasEntryType.ATTR,"Name",AliasMode.BOTH,"[10,]",
                               "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%",
                               AliasDataType.STRING));
        // This TP string entry has no default.
        add(AliasName.JMSUniformDistributedQueue_Notes ,
                new AliasEntry(AliasEntryType.TP,"Notes",AliasMode.BOTH,"[10,]",
                               "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%",
                               AliasDataType.STRING));
        // The third paused-at-startup flag, which also defaults to "false".
        add(AliasName.JMSUniformDistributedQueue_ProductionPausedAtStartup ,
                new AliasEntry(AliasEntryType.TP,"ProductionPausedAtStartup",AliasMode.BOTH,"[10,]",
                               "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%",
                               AliasDataType.BOOLEAN,"false"));
        // Quota is a single string but is read with LSA, like the other ATTR entries that name
        // another configured object (SubDeploymentName, Template, ErrorDestination).
        add(AliasName.JMSUniformDistributedQueue_Quota ,
                new AliasEntry(AliasEntryType.ATTR,"Quota",AliasMode.BOTH,"[10,]",
                               "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%",
                               AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));
        // This boolean TP entry is the only one in the file whose default is "true".
        add(AliasName.JMSUniformDistributedQueue_ResetDeliveryCountOnForward ,
                new AliasEntry(AliasEntryType.TP,"ResetDeliveryCountOnForward",AliasMode.BOTH,"[10,]",
                               "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%",
                               AliasDataType.BOOLEAN,"true"));
        // This string TP entry defaults to "All".
        add(AliasName.JMSUniformDistributedQueue_SafExportPolicy ,
                new AliasEntry(AliasEntryType.TP,"SafExportPolicy",AliasMode.BOTH,"[10,]",
                               "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%",
                               AliasDataType.STRING,"All"));
        // This entry is read with LSA, like Quota and Template.
        add(AliasName.JMSUniformDistributedQueue_SubDeploymentName ,
                new AliasEntry(AliasEntryType.ATTR,"SubDeploymentName",AliasMode.BOTH,"[10,]",
                               "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%",
                               AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));
        // This entry is read with LSA, like Quota and SubDeploymentName.
        add(AliasName.JMSUniformDistributedQueue_Template ,
                new AliasEntry(AliasEntryType.ATTR,"Template",AliasMode.BOTH,"[10,]",
                               "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%",
                               AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));
        // This string TP entry defaults to "Hash".
        add(AliasName.JMSUniformDistributedQueue_UnitOfOrderRouting ,
                new AliasEntry(AliasEntryType.TP,"UnitOfOrderRouting",AliasMode.BOTH,"[10,]",
                               "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%",
                               AliasDataType.STRING,"Hash"));
        // This string TP entry defaults to "PassThrough". It is the last direct attribute; the
        // grouped entries follow.
        add(AliasName.JMSUniformDistributedQueue_UnitOfWorkHandlingPolicy ,
                new AliasEntry(AliasEntryType.TP,"UnitOfWorkHandlingPolicy",AliasMode.BOTH,"[10,]",
                               "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%",
                               AliasDataType.STRING,"PassThrough"));
        // This entry starts the DeliveryFailureParams group. It is a BOOLEAN read with LSC_EXISTS
        // at the queue level, and its attribute name is the group's own name, so it reports
        // whether that child node is present rather than reading a value. The child entries that
        // follow extend the path with
        // /DeliveryFailureParams/${NO_NAME_0:%UNIFORMDISTRIBUTEDQUEUE%}, which takes the queue
        // name as its argument.
        add(AliasName.JMSUniformDistributedQueue_DeliveryFailureParams,new AliasEntry(AliasEntryType.ATTR, "DeliveryFailureParams", AliasMode.BOTH, "[10,]","/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%",AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));
        // This child of DeliveryFailureParams is read with LSA and has no default.
        add(AliasName.JMSUniformDistributedQueue_DeliveryFailureParams_ErrorDestination,new AliasEntry(AliasEntryType.ATTR, "ErrorDestination", AliasMode.BOTH, "[10,]","/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%/DeliveryFailureParams/${NO_NAME_0:%UNIFORMDISTRIBUTEDQUEUE%}",AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));
        // This child is a TP string with no default.
        add(AliasName.JMSUniformDistributedQueue_DeliveryFailureParams_ExpirationLoggingPolicy,new AliasEntry(AliasEntryType.TP, "ExpirationLoggingPolicy", AliasMode.BOTH, "[10,]","/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%/DeliveryFailureParams/${NO_NAME_0:%UNIFORMDISTRIBUTEDQUEUE%}",AliasDataType.STRING));
        // This child is a TP string with a default of "Discard".
        add(AliasName.JMSUniformDistributedQueue_DeliveryFailureParams_ExpirationPolicy,new AliasEntry(AliasEntryType.TP, "ExpirationPolicy", AliasMode.BOTH, "[10,]","/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%/DeliveryFailureParams/${NO_NAME_0:%UNIFORMDISTRIBUTEDQUEUE%}",AliasDataType.STRING,"Discard"));
        // This child is an INTEGER with a default of "-1".
        add(AliasName.JMSUniformDistributedQueue_DeliveryFailureParams_RedeliveryLimit,new AliasEntry(AliasEntryType.TP, "RedeliveryLimit", AliasMode.BOTH, "[10,]","/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%/DeliveryFailureParams/${NO_NAME_0:%UNIFORMDISTRIBUTEDQUEUE%}",AliasDataType.INTEGER,"-1"));
        // This entry is the existence check for the DeliveryParamsOverrides group and has the same
        // shape as DeliveryFailureParams: BOOLEAN, LSC_EXISTS and the queue-level path. Its
        // children below go one level deeper under /DeliveryParamsOverrides/.
        add(AliasName.JMSUniformDistributedQueue_DeliveryParamsOverrides,new AliasEntry(AliasEntryType.ATTR, "DeliveryParamsOverrides", AliasMode.BOTH, "[10,]","/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%",AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));
        // This string child defaults to "No-Delivery".
        add(AliasName.JMSUniformDistributedQueue_DeliveryParamsOverrides_DeliveryMode,new AliasEntry(AliasEntryType.TP, "DeliveryMode", AliasMode.BOTH, "[10,]","/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%/DeliveryParamsOverrides/${NO_NAME_0:%UNIFORMDISTRIBUTEDQUEUE%}",AliasDataType.STRING,"No-Delivery"));
        // This INTEGER child defaults to "-1".
        add(AliasName.JMSUniformDistributedQueue_DeliveryParamsOverrides_Priority,new AliasEntry(AliasEntryType.TP, "Priority", AliasMode.BOTH, "[10,]","/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%/DeliveryParamsOverrides/${NO_NAME_0:%UNIFORMDISTRIBUTEDQUEUE%}",AliasDataType.INTEGER,"-1"));
        // This child is typed LONG with a default of "-1".
        add(AliasName.JMSUniformDistributedQueue_DeliveryParamsOverrides_RedeliveryDelay,new AliasEntry(AliasEntryType.TP, "RedeliveryDelay", AliasMode.BOTH, "[10,]","/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%/DeliveryParamsOverrides/${NO_NAME_0:%UNIFORMDISTRIBUTEDQUEUE%}",AliasDataType.LONG,"-1"));
        // This child is typed STRING, unlike the LONG siblings around it, so its "-1" default is
        // kept as a string value.
        add(AliasName.JMSUniformDistributedQueue_DeliveryParamsOverrides_TimeToDeliver,new AliasEntry(AliasEntryType.TP, "TimeToDeliver", AliasMode.BOTH, "[10,]","/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%/DeliveryParamsOverrides/${NO_NAME_0:%UNIFORMDISTRIBUTEDQUEUE%}",AliasDataType.STRING,"-1"));
        // This child is typed LONG with a default of "-1", the same as RedeliveryDelay.
        add(AliasName.JMSUniformDistributedQueue_DeliveryParamsOverrides_TimeToLive,new AliasEntry(AliasEntryType.TP, "TimeToLive", AliasMode.BOTH, "[10,]","/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%/DeliveryParamsOverrides/${NO_NAME_0:%UNIFORMDISTRIBUTEDQUEUE%}",AliasDataType.LONG,"-1"));
        // This entry is the existence check for the MessageLoggingParams group: BOOLEAN, read with
        // LSC_EXISTS at the queue level.
        add(AliasName.JMSUniformDistributedQueue_MessageLoggingParams,new AliasEntry(AliasEntryType.ATTR, "MessageLoggingParams", AliasMode.BOTH, "[10,]","/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%",AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));
        // This child is a boolean TP entry that defaults to "false".
        add(AliasName.JMSUniformDistributedQueue_MessageLoggingParams_MessageLoggingEnabled,new AliasEntry(AliasEntryType.TP, "MessageLoggingEnabled", AliasMode.BOTH, "[10,]","/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%/MessageLoggingParams/${NO_NAME_0:%UNIFORMDISTRIBUTEDQUEUE%}",AliasDataType.BOOLEAN,"false"));
        // This child is a string with no default.
        add(AliasName.JMSUniformDistributedQueue_MessageLoggingParams_MessageLoggingFormat,new AliasEntry(AliasEntryType.TP, "MessageLoggingFormat", AliasMode.BOTH, "[10,]","/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%/MessageLoggingParams/${NO_NAME_0:%UNIFORMDISTRIBUTEDQUEUE%}",AliasDataType.STRING));
        // This entry is the existence check for the Thresholds group. Its four LONG children
        // follow under /Thresholds/.
        add(AliasName.JMSUniformDistributedQueue_Thresholds,new AliasEntry(AliasEntryType.ATTR, "Thresholds", AliasMode.BOTH, "[10,]","/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%",AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));
        // "9223372036854775807" is Long.MAX_VALUE, the largest value a LONG entry can hold.
        add(AliasName.JMSUniformDistributedQueue_Thresholds_BytesHigh,new AliasEntry(AliasEntryType.TP, "BytesHigh", AliasMode.BOTH, "[10,]","/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%/Thresholds/${NO_NAME_0:%UNIFORMDISTRIBUTEDQUEUE%}",AliasDataType.LONG,"9223372036854775807"));
        // The low byte threshold has the same Long.MAX_VALUE default as BytesHigh, so by default
        // the high and low values are equal.
        add(AliasName.JMSUniformDistributedQueue_Thresholds_BytesLow,new AliasEntry(AliasEntryType.TP, "BytesLow", AliasMode.BOTH, "[10,]","/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%/Thresholds/${NO_NAME_0:%UNIFORMDISTRIBUTEDQUEUE%}",AliasDataType.LONG,"9223372036854775807"));
        // This message-count threshold also defaults to Long.MAX_VALUE.
        add(AliasName.JMSUniformDistributedQueue_Thresholds_MessagesHigh,new AliasEntry(AliasEntryType.TP, "MessagesHigh", AliasMode.BOTH, "[10,]","/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%/Thresholds/${NO_NAME_0:%UNIFORMDISTRIBUTEDQUEUE%}",AliasDataType.LONG,"9223372036854775807"));
        // This is the last entry registered. It also defaults to Long.MAX_VALUE, so all four
        // threshold defaults are the same.
        add(AliasName.JMSUniformDistributedQueue_Thresholds_MessagesLow,new AliasEntry(AliasEntryType.TP, "MessagesLow", AliasMode.BOTH, "[10,]","/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/UniformDistributedQueue${:s}/%UNIFORMDISTRIBUTEDQUEUE%/Thresholds/${NO_NAME_0:%UNIFORMDISTRIBUTEDQUEUE%}",AliasDataType.LONG,"9223372036854775807"));
    }
}
