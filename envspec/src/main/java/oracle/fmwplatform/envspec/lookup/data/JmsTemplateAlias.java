/*
 * Registers the lookup entries for each setting of a JMS template inside a JMS system resource,
 * one add call per entry, all made from populateAliasMap. Each entry pairs a name constant with an
 * AliasEntry. The AliasEntry holds an entry type, an attribute name, a mode, the range string
 * "[10,]", a path pattern, a data type and, for many entries, a default value written as a string.
 * Path patterns start at /JMSSystemResources/%JMSSYSTEMRESOURCE% and grow by segments, so entries
 * for nested groups reuse the template path and append the group name. A single lazily created
 * instance is handed out through getInstance.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

/**
 * This class only fills in entries. Both add and the populateAliasMap hook it overrides come from
 * AbstractAlias, since neither add nor any import for it is declared here.
 */
public class JmsTemplateAlias extends AbstractAlias {
    
    /**
     * Holds the one shared instance. It stays null until the first getInstance call, and nothing
     * in this class resets it afterwards.
     */
    private static JmsTemplateAlias instance = null;
    
    /**
     * Private, so getInstance is the only way to get an object from outside. The constructor does
     * no work, so no entries exist until populateAliasMap runs.
     */
    private JmsTemplateAlias() {}
    
    /**
     * Synchronized so that two threads making the first call cannot both see null and build two
     * objects. Every later call also takes the class lock, even though it only reads the field.
     * For example, the first call creates and stores the instance, and the second call returns
     * that same reference.
     */
    public static synchronized JmsTemplateAlias getInstance() {
        if(instance == null) {
          instance = new JmsTemplateAlias();
        }
        return instance;   
    }
    
    /**
     * Registers every JMS template entry through the inherited add method, in source order. Every
     * entry shares the range string "[10,]" and the same four leading path segments: the system
     * resource placeholder, ${Jms:JMS}Resource, ${NO_NAME_0:%JMSSYSTEMRESOURCE%} and
     * Template${:s}. Placeholders such as %TEMPLATE% stay in the strings as written; this method
     * does no substitution.
     */
    protected void populateAliasMap() {
        // The listing entry's path stops at Template${:s} and has no %TEMPLATE% segment, one level
        // above every other entry. Its attribute name is the empty string and its type is a list
        // of strings. The value passed to add is the result of the chained setAliasGetMethod call,
        // which switches this entry to LSC.
        add(AliasName.JMSTemplate_ListOfTemplates, new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}", AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));
        // From here on, each entry appends /%TEMPLATE% to address one named template. A trailing
        // string argument, "supports" here, is the default value. Entries without one, such as
        // Name and Notes below, use the shorter constructor form.
        add(AliasName.JMSTemplate_AttachSender, new AliasEntry(AliasEntryType.TP, "AttachSender", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%", AliasDataType.STRING, "supports"));
        // Each of the four paused-at-startup and unit-of-order boolean entries, in this block and
        // at InsertionPausedAtStartup and ProductionPausedAtStartup, defaults to the string
        // "false".
        add(AliasName.JMSTemplate_ConsumptionPausedAtStartup, new AliasEntry(AliasEntryType.TP, "ConsumptionPausedAtStartup", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%", AliasDataType.BOOLEAN, "false"));
        add(AliasName.JMSTemplate_DefaultUnitOfOrder, new AliasEntry(AliasEntryType.TP, "DefaultUnitOfOrder", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%", AliasDataType.BOOLEAN, "false"));
        // The name is plural, but the attribute read is DestinationKey. It is typed as a list of
        // strings and uses the LSA get method through the chained setter.
        add(AliasName.JMSTemplate_DestinationKeys, new AliasEntry(AliasEntryType.ATTR, "DestinationKey", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%", AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSA));
        // This name is registered twice, once per mode. The OFFLINE entry defaults to "0" and the
        // ONLINE entry that follows defaults to "-1". Otherwise the two entries are identical, so
        // a path or type change to one must be copied to the other.
        add(AliasName.JMSTemplate_IncompleteWorkExpirationTime, new AliasEntry(AliasEntryType.TP, "IncompleteWorkExpirationTime", AliasMode.OFFLINE, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%", AliasDataType.INTEGER, "0"));
        add(AliasName.JMSTemplate_IncompleteWorkExpirationTime, new AliasEntry(AliasEntryType.TP, "IncompleteWorkExpirationTime", AliasMode.ONLINE, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%", AliasDataType.INTEGER, "-1"));
        add(AliasName.JMSTemplate_InsertionPausedAtStartup, new AliasEntry(AliasEntryType.TP, "InsertionPausedAtStartup", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%", AliasDataType.BOOLEAN, "false"));
        // The default "2147483647" is the value of Integer.MAX_VALUE, matching the INTEGER data
        // type given here.
        add(AliasName.JMSTemplate_MaximumMessageSize, new AliasEntry(AliasEntryType.TP, "MaximumMessageSize", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%", AliasDataType.INTEGER, "2147483647"));
        // Like IncompleteWorkExpirationTime, this name has two entries that differ only in mode
        // and default: "50" for OFFLINE and "25" for the ONLINE entry that follows.
        add(AliasName.JMSTemplate_MessagingPerformancePreference, new AliasEntry(AliasEntryType.TP, "MessagingPerformancePreference", AliasMode.OFFLINE, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%", AliasDataType.INTEGER, "50"));
        add(AliasName.JMSTemplate_MessagingPerformancePreference, new AliasEntry(AliasEntryType.TP, "MessagingPerformancePreference", AliasMode.ONLINE, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%", AliasDataType.INTEGER, "25"));
        // Name is an ATTR entry with STRING type and no default. Its path is the same per-template
        // path that every sibling entry uses.
        add(AliasName.JMSTemplate_Name, new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%", AliasDataType.STRING));
        add(AliasName.JMSTemplate_Notes, new AliasEntry(AliasEntryType.TP, "Notes", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%", AliasDataType.STRING));
        add(AliasName.JMSTemplate_ProductionPausedAtStartup, new AliasEntry(AliasEntryType.TP, "ProductionPausedAtStartup", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%", AliasDataType.BOOLEAN, "false"));
        // Quota is read with LSA, the same get method as DestinationKey, but it is typed as a
        // single STRING rather than a list.
        add(AliasName.JMSTemplate_Quota, new AliasEntry(AliasEntryType.ATTR, "Quota", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%", AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));
        // Defaults are kept as strings whatever the data type. Here it is "All", and
        // UnitOfWorkHandlingPolicy below uses "PassThrough".
        add(AliasName.JMSTemplate_SafExportPolicy, new AliasEntry(AliasEntryType.TP, "SafExportPolicy", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%", AliasDataType.STRING, "All"));
        add(AliasName.JMSTemplate_UnitOfWorkHandlingPolicy, new AliasEntry(AliasEntryType.TP, "UnitOfWorkHandlingPolicy", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%", AliasDataType.STRING, "PassThrough"));
        // This starts a group. A BOOLEAN entry with no default and the LSC_EXISTS get method sits
        // at the template path, and its child entries append /DeliveryFailureParams and
        // /${NO_NAME_0:%TEMPLATE%}. The same parent-then-children shape repeats for
        // DeliveryParamsOverrides, GroupParams, MessageLoggingParams, Multicast and Thresholds.
        add(AliasName.JMSTemplate_DeliveryFailureParams, new AliasEntry(AliasEntryType.ATTR, "DeliveryFailureParams", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%", AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));
        // The child path's last segment uses the same NO_NAME_0 form as the resource segment, but
        // wraps %TEMPLATE% instead of %JMSSYSTEMRESOURCE%. The group segment must match the parent
        // entry's attribute name, DeliveryFailureParams here. This ErrorDestination uses LSA,
        // while the GroupParams ErrorDestination further down keeps the constructor's get method.
        add(AliasName.JMSTemplate_DeliveryFailureParams_ErrorDestination, new AliasEntry(AliasEntryType.ATTR, "ErrorDestination", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%" + 
            "/DeliveryFailureParams" + 
            "/${NO_NAME_0:%TEMPLATE%}", AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));
        // ExpirationLoggingPolicy gets no default, while its sibling ExpirationPolicy defaults to
        // "Discard".
        add(AliasName.JMSTemplate_DeliveryFailureParams_ExpirationLoggingPolicy, new AliasEntry(AliasEntryType.TP, "ExpirationLoggingPolicy", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%" + 
            "/DeliveryFailureParams" + 
            "/${NO_NAME_0:%TEMPLATE%}", AliasDataType.STRING));
        add(AliasName.JMSTemplate_DeliveryFailureParams_ExpirationPolicy, new AliasEntry(AliasEntryType.TP, "ExpirationPolicy", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%" + 
            "/DeliveryFailureParams" + 
            "/${NO_NAME_0:%TEMPLATE%}", AliasDataType.STRING, "Discard"));
        // RedeliveryLimit is INTEGER with default "-1". It is the only numeric child of this
        // group.
        add(AliasName.JMSTemplate_DeliveryFailureParams_RedeliveryLimit, new AliasEntry(AliasEntryType.TP, "RedeliveryLimit", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%" + 
            "/DeliveryFailureParams" + 
            "/${NO_NAME_0:%TEMPLATE%}", AliasDataType.INTEGER, "-1"));
        // Parent of the DeliveryParamsOverrides group. Its five children mix STRING, INTEGER and
        // LONG types, and every child supplies a default.
        add(AliasName.JMSTemplate_DeliveryParamsOverrides, new AliasEntry(AliasEntryType.ATTR, "DeliveryParamsOverrides", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%", AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));
        // DeliveryMode is the one child in this group whose default, "No-Delivery", is not "-1".
        add(AliasName.JMSTemplate_DeliveryParamsOverrides_DeliveryMode, new AliasEntry(AliasEntryType.TP, "DeliveryMode", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%" + 
            "/DeliveryParamsOverrides" + 
            "/${NO_NAME_0:%TEMPLATE%}", AliasDataType.STRING, "No-Delivery"));
        // Priority is INTEGER. The children that follow use LONG or STRING even though each of
        // them also defaults to "-1".
        add(AliasName.JMSTemplate_DeliveryParamsOverrides_Priority, new AliasEntry(AliasEntryType.TP, "Priority", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%" + 
            "/DeliveryParamsOverrides" + 
            "/${NO_NAME_0:%TEMPLATE%}", AliasDataType.INTEGER, "-1"));
        add(AliasName.JMSTemplate_DeliveryParamsOverrides_RedeliveryDelay, new AliasEntry(AliasEntryType.TP, "RedeliveryDelay", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%" + 
            "/DeliveryParamsOverrides" + 
            "/${NO_NAME_0:%TEMPLATE%}", AliasDataType.LONG, "-1"));
        add(AliasName.JMSTemplate_DeliveryParamsOverrides_TimeToDeliver, new AliasEntry(AliasEntryType.TP, "TimeToDeliver", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%" + 
            "/DeliveryParamsOverrides" + 
            "/${NO_NAME_0:%TEMPLATE%}", AliasDataType.STRING, "-1"));
        // TimeToLive is the last child of DeliveryParamsOverrides. Its path keeps the same two
        // group segments as its siblings.
        add(AliasName.JMSTemplate_DeliveryParamsOverrides_TimeToLive, new AliasEntry(AliasEntryType.TP, "TimeToLive", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%" + 
            "/DeliveryParamsOverrides" + 
            "/${NO_NAME_0:%TEMPLATE%}", AliasDataType.LONG, "-1"));
        // Parent of the GroupParams group. Both of its children are ATTR entries with STRING type
        // and no default.
        add(AliasName.JMSTemplate_GroupParams, new AliasEntry(AliasEntryType.ATTR, "GroupParams", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%", AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));
        add(AliasName.JMSTemplate_GroupParams_ErrorDestination, new AliasEntry(AliasEntryType.ATTR, "ErrorDestination", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%" + 
            "/GroupParams" + 
            "/${NO_NAME_0:%TEMPLATE%}", AliasDataType.STRING));
        // SubDeploymentName keeps the constructor's get method, like the ErrorDestination entry
        // just before it in this group.
        add(AliasName.JMSTemplate_GroupParams_SubDeploymentName, new AliasEntry(AliasEntryType.ATTR, "SubDeploymentName", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%" + 
            "/GroupParams" + 
            "/${NO_NAME_0:%TEMPLATE%}", AliasDataType.STRING));
        // Parent of the MessageLoggingParams group, with the same BOOLEAN and LSC_EXISTS form as
        // the other group parents.
        add(AliasName.JMSTemplate_MessageLoggingParams, new AliasEntry(AliasEntryType.ATTR, "MessageLoggingParams", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%", AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));
        // MessageLoggingEnabled defaults to "false", while MessageLoggingFormat below has no
        // default.
        add(AliasName.JMSTemplate_MessageLoggingParams_MessageLoggingEnabled, new AliasEntry(AliasEntryType.TP, "MessageLoggingEnabled", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%" + 
            "/MessageLoggingParams" + 
            "/${NO_NAME_0:%TEMPLATE%}", AliasDataType.BOOLEAN, "false"));
        add(AliasName.JMSTemplate_MessageLoggingParams_MessageLoggingFormat, new AliasEntry(AliasEntryType.TP, "MessageLoggingFormat", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%" + 
            "/MessageLoggingParams" + 
            "/${NO_NAME_0:%TEMPLATE%}", AliasDataType.STRING));
        // Parent of the Multicast group. All three children are ATTR entries, and two of them
        // carry defaults.
        add(AliasName.JMSTemplate_Multicast, new AliasEntry(AliasEntryType.ATTR, "Multicast", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%", AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));
        // MulticastAddress has no default, unlike the port and time-to-live entries that follow.
        add(AliasName.JMSTemplate_Multicast_MulticastAddress, new AliasEntry(AliasEntryType.ATTR, "MulticastAddress", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%" + 
            "/Multicast" + 
            "/${NO_NAME_0:%TEMPLATE%}", AliasDataType.STRING));
        // MulticastPort is INTEGER with default "6001".
        add(AliasName.JMSTemplate_Multicast_MulticastPort, new AliasEntry(AliasEntryType.ATTR, "MulticastPort", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%" + 
            "/Multicast" + 
            "/${NO_NAME_0:%TEMPLATE%}", AliasDataType.INTEGER, "6001"));
        // MulticastTimeToLive is INTEGER with default "1". This is the last entry in the Multicast
        // group.
        add(AliasName.JMSTemplate_Multicast_MulticastTimeToLive, new AliasEntry(AliasEntryType.ATTR, "MulticastTimeToLive", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%" + 
            "/Multicast" + 
            "/${NO_NAME_0:%TEMPLATE%}", AliasDataType.INTEGER, "1"));
        // Parent of the Thresholds group. Its four children are LONG entries that all share one
        // default.
        add(AliasName.JMSTemplate_Thresholds, new AliasEntry(AliasEntryType.ATTR, "Thresholds", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%", AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));
        // The default "9223372036854775807" is the value of Long.MAX_VALUE. The same string is
        // repeated for BytesLow, MessagesHigh and MessagesLow.
        add(AliasName.JMSTemplate_Thresholds_BytesHigh, new AliasEntry(AliasEntryType.TP, "BytesHigh", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%" + 
            "/Thresholds" + 
            "/${NO_NAME_0:%TEMPLATE%}", AliasDataType.LONG, "9223372036854775807"));
        // BytesLow has the same default as BytesHigh, so by default the low and high byte
        // thresholds hold equal values.
        add(AliasName.JMSTemplate_Thresholds_BytesLow, new AliasEntry(AliasEntryType.TP, "BytesLow", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%" + 
            "/Thresholds" + 
            "/${NO_NAME_0:%TEMPLATE%}", AliasDataType.LONG, "9223372036854775807"));
        add(AliasName.JMSTemplate_Thresholds_MessagesHigh, new AliasEntry(AliasEntryType.TP, "MessagesHigh", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%" + 
            "/Thresholds" + 
            "/${NO_NAME_0:%TEMPLATE%}", AliasDataType.LONG, "9223372036854775807"));
        // MessagesLow is the final registration. A new group added after it should follow the same
        // parent entry, then child entries layout, with matching group segments in the child
        // paths.
        add(AliasName.JMSTemplate_Thresholds_MessagesLow, new AliasEntry(AliasEntryType.TP, "MessagesLow", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%" + 
            "/${Jms:JMS}Resource" + 
            "/${NO_NAME_0:%JMSSYSTEMRESOURCE%}" + 
            "/Template${:s}" + 
            "/%TEMPLATE%" + 
            "/Thresholds" + 
            "/${NO_NAME_0:%TEMPLATE%}", AliasDataType.LONG, "9223372036854775807"));
            
    }
}
