/*
 * Builds the alias table for JMS connection factory settings that sit inside a JMS system
 * resource, and exposes it through one lazily created shared instance. getInstance hands out that
 * instance, and populateAliasMap passes each entry to the inherited add method under an AliasName
 * key. Each entry carries an entry type, attribute name, mode, the string "[10,]", a path template
 * rooted at /JMSSystemResources/%JMSSYSTEMRESOURCE%, a data type and sometimes a trailing value
 * string. The entries form three layers: the list of factories, attributes of one factory, and
 * settings inside six nested parameter groups, each group introduced by a BOOLEAN entry read with
 * LSC_EXISTS.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

/**
 * Holds no fields of its own apart from the shared instance; all alias data goes through the add
 * method inherited from AbstractAlias.
 */
public class JmsConnectionFactoryAlias extends AbstractAlias {
    
    /**
     * Stays null until the first getInstance call and is never reset afterwards, so every later
     * call returns the same object.
     */
    private static JmsConnectionFactoryAlias instance = null;
    
    /**
     * Private so that getInstance is the only way to create an instance; the body does nothing,
     * and entries are registered only through populateAliasMap.
     */
    private JmsConnectionFactoryAlias() {
        
    }
    
    /**
     * Declared synchronized on the class so that two threads making the first call at once cannot
     * each see null and build separate instances.
     */
    public synchronized static JmsConnectionFactoryAlias getInstance() {
        // Lazy creation: nothing is allocated until a caller first asks for the instance.
        if (instance == null) {
            instance = new JmsConnectionFactoryAlias();
        }
        
        return instance;
    }

    /**
     * Order of the add calls follows the nesting of the paths: the factory list, then per-factory
     * attributes, then each parameter group followed by its children, with TransactionTimeout
     * registered twice under one key.
     */
    @Override 
    protected void populateAliasMap() {
        
        // The path stops at the ConnectionFactor${y:ies} collection with no %CONNECTIONFACTORY%
        // segment, and the attribute name is empty, so this entry addresses the collection as a
        // whole. It is typed LIST_OF_STRINGS and is read with AliasGetMethod.LSC instead of the
        // default get method.
        add(AliasName.JMSConnectionFactory_ListOfConnectionFactories, 
            new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}", AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));
        
    
        // From here on, paths end in /%CONNECTIONFACTORY%, so each entry names an attribute of one
        // specific factory and both placeholders must be filled in before the path can point at
        // anything concrete.
        add(AliasName.JMSConnectionFactory_DefaultTargetingEnabled, 
            new AliasEntry(AliasEntryType.ATTR, "DefaultTargetingEnabled", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%", AliasDataType.BOOLEAN));

        add(AliasName.JMSConnectionFactory_JNDIName, 
            new AliasEntry(AliasEntryType.ATTR, "JNDIName", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%", AliasDataType.STRING));

        add(AliasName.JMSConnectionFactory_LocalJNDIName, 
            new AliasEntry(AliasEntryType.ATTR, "LocalJNDIName", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%", AliasDataType.STRING));

        add(AliasName.JMSConnectionFactory_Name, 
            new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%", AliasDataType.STRING));

        // Notes is registered as AliasEntryType.TP while the surrounding factory attributes are
        // ATTR, so copy the entry type from the specific setting and not from its neighbours when
        // adding entries.
        add(AliasName.JMSConnectionFactory_Notes, 
            new AliasEntry(AliasEntryType.TP, "Notes", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%", AliasDataType.STRING));

        add(AliasName.JMSConnectionFactory_SubDeploymentName, 
            new AliasEntry(AliasEntryType.ATTR, "SubDeploymentName", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%", AliasDataType.STRING));

        // Group entry: a BOOLEAN at the factory path, named after the child folder and read with
        // LSC_EXISTS. The ClientParams entries that follow extend this same path with
        // /ClientParams/${NO_NAME_0:%CONNECTIONFACTORY%}, so their path strings must stay
        // consistent with this one.
        add(AliasName.JMSConnectionFactory_ClientParams, 
            new AliasEntry(AliasEntryType.ATTR, "ClientParams", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%", AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));

        // First entry to use the longer constructor: the trailing "All" is an extra value string
        // passed to AliasEntry, and the entries without it simply use the shorter form.
        add(AliasName.JMSConnectionFactory_ClientParams_AcknowledgePolicy, 
            new AliasEntry(AliasEntryType.TP, "AcknowledgePolicy", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%/ClientParams/${NO_NAME_0:%CONNECTIONFACTORY%}", AliasDataType.STRING, "All"));


        // Within ClientParams this entry and SubscriptionSharingPolicy are ATTR while the rest are
        // TP; the trailing "true" is given as text even though the data type is BOOLEAN.
        add(AliasName.JMSConnectionFactory_ClientParams_AllowCloseInOnMessage, 
            new AliasEntry(AliasEntryType.ATTR, "AllowCloseInOnMessage", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%/ClientParams/${NO_NAME_0:%CONNECTIONFACTORY%}", AliasDataType.BOOLEAN, "true"));

        // ClientId has no trailing value string, unlike its ClientIdPolicy sibling below, so it
        // uses the shorter AliasEntry form.
        add(AliasName.JMSConnectionFactory_ClientParams_ClientId, 
            new AliasEntry(AliasEntryType.TP, "ClientId", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%/ClientParams/${NO_NAME_0:%CONNECTIONFACTORY%}", AliasDataType.STRING));

        add(AliasName.JMSConnectionFactory_ClientParams_ClientIdPolicy, 
            new AliasEntry(AliasEntryType.TP, "ClientIdPolicy", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%/ClientParams/${NO_NAME_0:%CONNECTIONFACTORY%}", AliasDataType.STRING, "Restricted"));

        // Numeric values are always passed as strings, here "10" for an INTEGER entry, so the data
        // type argument is what tells consumers how to interpret the text.
        add(AliasName.JMSConnectionFactory_ClientParams_MessagesMaximum, 
            new AliasEntry(AliasEntryType.TP, "MessagesMaximum", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%/ClientParams/${NO_NAME_0:%CONNECTIONFACTORY%}", AliasDataType.INTEGER, "10"));
        
        add(AliasName.JMSConnectionFactory_ClientParams_MulticastOverrunPolicy, 
            new AliasEntry(AliasEntryType.TP, "MulticastOverrunPolicy", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%/ClientParams/${NO_NAME_0:%CONNECTIONFACTORY%}", AliasDataType.STRING, "KeepOld"));

        // Millisecond settings in this group are typed LONG; "60000" equals 60 seconds when read
        // as milliseconds.
        add(AliasName.JMSConnectionFactory_ClientParams_ReconnectBlockingMillis, 
            new AliasEntry(AliasEntryType.TP, "ReconnectBlockingMillis", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%/ClientParams/${NO_NAME_0:%CONNECTIONFACTORY%}", AliasDataType.LONG, "60000"));

        add(AliasName.JMSConnectionFactory_ClientParams_ReconnectPolicy, 
            new AliasEntry(AliasEntryType.TP, "ReconnectPolicy", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%/ClientParams/${NO_NAME_0:%CONNECTIONFACTORY%}", AliasDataType.STRING, "producer"));

        add(AliasName.JMSConnectionFactory_ClientParams_SubscriptionSharingPolicy, 
            new AliasEntry(AliasEntryType.ATTR, "SubscriptionSharingPolicy", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%/ClientParams/${NO_NAME_0:%CONNECTIONFACTORY%}", AliasDataType.STRING, "Exclusive"));
        
        add(AliasName.JMSConnectionFactory_ClientParams_SynchronousPrefetchMode, 
            new AliasEntry(AliasEntryType.TP, "SynchronousPrefetchMode", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%/ClientParams/${NO_NAME_0:%CONNECTIONFACTORY%}", AliasDataType.STRING, "disabled"));

        // The value string is "-1", so the LONG data type must accept negative numbers for this
        // entry.
        add(AliasName.JMSConnectionFactory_ClientParams_TotalReconnectPeriodMillis, 
            new AliasEntry(AliasEntryType.TP, "TotalReconnectPeriodMillis", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%/ClientParams/${NO_NAME_0:%CONNECTIONFACTORY%}", AliasDataType.LONG, "-1"));

        // Second group entry, same pattern as ClientParams: BOOLEAN, ATTR, read with LSC_EXISTS,
        // and the parent of every DefaultDeliveryParams path that follows.
        add(AliasName.JMSConnectionFactory_DefaultDeliveryParams, 
            new AliasEntry(AliasEntryType.ATTR, "DefaultDeliveryParams", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%", AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));
        
        // "2147483647" equals Integer.MAX_VALUE, the largest value an INTEGER-typed entry can
        // hold, so it fits the declared type exactly.
        add(AliasName.JMSConnectionFactory_DefaultDeliveryParams_DefaultCompressionThreshold, 
            new AliasEntry(AliasEntryType.TP, "DefaultCompressionThreshold", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%/DefaultDeliveryParams/${NO_NAME_0:%CONNECTIONFACTORY%}", AliasDataType.INTEGER, "2147483647"));
        
        add(AliasName.JMSConnectionFactory_DefaultDeliveryParams_DefaultDeliveryMode, 
            new AliasEntry(AliasEntryType.TP, "DefaultDeliveryMode", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%/DefaultDeliveryParams/${NO_NAME_0:%CONNECTIONFACTORY%}", AliasDataType.STRING, "Persistent"));

        add(AliasName.JMSConnectionFactory_DefaultDeliveryParams_DefaultPriority, 
            new AliasEntry(AliasEntryType.TP, "DefaultPriority", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%/DefaultDeliveryParams/${NO_NAME_0:%CONNECTIONFACTORY%}", AliasDataType.INTEGER, "4"));

        add(AliasName.JMSConnectionFactory_DefaultDeliveryParams_DefaultRedeliveryDelay, 
            new AliasEntry(AliasEntryType.TP, "DefaultRedeliveryDelay", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%/DefaultDeliveryParams/${NO_NAME_0:%CONNECTIONFACTORY%}", AliasDataType.LONG, "0"));

        // This timing entry is typed STRING with the text "0", while DefaultRedeliveryDelay and
        // DefaultTimeToLive around it are LONG, so its value is handled as text rather than as a
        // number.
        add(AliasName.JMSConnectionFactory_DefaultDeliveryParams_DefaultTimeToDeliver, 
            new AliasEntry(AliasEntryType.TP, "DefaultTimeToDeliver", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%/DefaultDeliveryParams/${NO_NAME_0:%CONNECTIONFACTORY%}", AliasDataType.STRING, "0"));

        add(AliasName.JMSConnectionFactory_DefaultDeliveryParams_DefaultTimeToLive, 
            new AliasEntry(AliasEntryType.TP, "DefaultTimeToLive", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%/DefaultDeliveryParams/${NO_NAME_0:%CONNECTIONFACTORY%}", AliasDataType.LONG, "0"));

        // DefaultUnitOfOrder is the only DefaultDeliveryParams child without a trailing value
        // string.
        add(AliasName.JMSConnectionFactory_DefaultDeliveryParams_DefaultUnitOfOrder, 
            new AliasEntry(AliasEntryType.TP, "DefaultUnitOfOrder", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%/DefaultDeliveryParams/${NO_NAME_0:%CONNECTIONFACTORY%}", AliasDataType.STRING));
        
        // SendTimeout is the last child under DefaultDeliveryParams, and like the other delivery
        // timings it is typed LONG.
        add(AliasName.JMSConnectionFactory_DefaultDeliveryParams_SendTimeout, 
            new AliasEntry(AliasEntryType.TP, "SendTimeout", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%/DefaultDeliveryParams/${NO_NAME_0:%CONNECTIONFACTORY%}", AliasDataType.LONG, "10"));

        // Third group entry, FlowControlParams, following the same BOOLEAN plus LSC_EXISTS
        // pattern; its five integer children and OneWaySendMode all sit under
        // /FlowControlParams/${NO_NAME_0:%CONNECTIONFACTORY%}.
        add(AliasName.JMSConnectionFactory_FlowControlParams, 
            new AliasEntry(AliasEntryType.ATTR, "FlowControlParams", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%", AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));

        add(AliasName.JMSConnectionFactory_FlowControlParams_FlowControlEnabled, 
            new AliasEntry(AliasEntryType.TP, "FlowControlEnabled", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%/FlowControlParams/${NO_NAME_0:%CONNECTIONFACTORY%}", AliasDataType.BOOLEAN, "true"));

        add(AliasName.JMSConnectionFactory_FlowControlParams_FlowInterval, 
            new AliasEntry(AliasEntryType.TP, "FlowInterval", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%/FlowControlParams/${NO_NAME_0:%CONNECTIONFACTORY%}", AliasDataType.INTEGER, "60"));

        // FlowMaximum "500" and FlowMinimum "50" bracket the flow range; nothing here checks that
        // the minimum stays below the maximum, so editing either value is not validated in this
        // class.
        add(AliasName.JMSConnectionFactory_FlowControlParams_FlowMaximum, 
            new AliasEntry(AliasEntryType.TP, "FlowMaximum", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%/FlowControlParams/${NO_NAME_0:%CONNECTIONFACTORY%}", AliasDataType.INTEGER, "500"));

        add(AliasName.JMSConnectionFactory_FlowControlParams_FlowMinimum, 
            new AliasEntry(AliasEntryType.TP, "FlowMinimum", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%/FlowControlParams/${NO_NAME_0:%CONNECTIONFACTORY%}", AliasDataType.INTEGER, "50"));

        add(AliasName.JMSConnectionFactory_FlowControlParams_FlowSteps, 
            new AliasEntry(AliasEntryType.TP, "FlowSteps", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%/FlowControlParams/${NO_NAME_0:%CONNECTIONFACTORY%}", AliasDataType.INTEGER, "10"));

        add(AliasName.JMSConnectionFactory_FlowControlParams_OneWaySendMode, 
            new AliasEntry(AliasEntryType.TP, "OneWaySendMode", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%/FlowControlParams/${NO_NAME_0:%CONNECTIONFACTORY%}", AliasDataType.STRING, "disabled"));

        add(AliasName.JMSConnectionFactory_FlowControlParams_OneWaySendWindowSize, 
            new AliasEntry(AliasEntryType.TP, "OneWaySendWindowSize", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%/FlowControlParams/${NO_NAME_0:%CONNECTIONFACTORY%}", AliasDataType.INTEGER, "1"));
        
        
        // Fourth group entry, LoadBalancingParams; both of its children are BOOLEAN TP entries
        // with the value string "true".
        add(AliasName.JMSConnectionFactory_LoadBalancingParams, 
            new AliasEntry(AliasEntryType.ATTR, "LoadBalancingParams", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%", AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));

        add(AliasName.JMSConnectionFactory_LoadBalancingParams_LoadBalancingEnabled, 
            new AliasEntry(AliasEntryType.TP, "LoadBalancingEnabled", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%/LoadBalancingParams/${NO_NAME_0:%CONNECTIONFACTORY%}", AliasDataType.BOOLEAN, "true"));

        add(AliasName.JMSConnectionFactory_LoadBalancingParams_ServerAffinityEnabled, 
            new AliasEntry(AliasEntryType.TP, "ServerAffinityEnabled", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%/LoadBalancingParams/${NO_NAME_0:%CONNECTIONFACTORY%}", AliasDataType.BOOLEAN, "true"));

        // Fifth group entry, SecurityParams, which has a single child, AttachJMSXUserId, with the
        // value string "false".
        add(AliasName.JMSConnectionFactory_SecurityParams, 
            new AliasEntry(AliasEntryType.ATTR, "SecurityParams", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%", AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));

        add(AliasName.JMSConnectionFactory_SecurityParams_AttachJMSXUserId, 
            new AliasEntry(AliasEntryType.TP, "AttachJMSXUserId", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%/SecurityParams/${NO_NAME_0:%CONNECTIONFACTORY%}", AliasDataType.BOOLEAN, "false"));

        // Sixth and last group entry, TransactionParams; its children are TransactionTimeout,
        // registered twice, and XAConnectionFactoryEnabled.
        add(AliasName.JMSConnectionFactory_TransactionParams, 
            new AliasEntry(AliasEntryType.ATTR, "TransactionParams", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%", AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));

        // offline and online use different defaults for TransactionTimeout
        add(AliasName.JMSConnectionFactory_TransactionParams_TransactionTimeout, 
                new AliasEntry(AliasEntryType.TP, "TransactionTimeout", AliasMode.OFFLINE, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%/TransactionParams/${NO_NAME_0:%CONNECTIONFACTORY%}", AliasDataType.LONG, "0"));
        
        // Same AliasName, attribute, path and data type as the OFFLINE registration just above;
        // the two differ only in AliasMode.ONLINE versus AliasMode.OFFLINE and in the value
        // string, "3600" here against "0". Every other entry in this table uses AliasMode.BOTH, so
        // this pair is the one place where mode separates two entries under one key.
        add(AliasName.JMSConnectionFactory_TransactionParams_TransactionTimeout, 
            new AliasEntry(AliasEntryType.TP, "TransactionTimeout", AliasMode.ONLINE, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%/TransactionParams/${NO_NAME_0:%CONNECTIONFACTORY%}", AliasDataType.LONG, "3600"));

        // XAConnectionFactoryEnabled is ATTR with BOTH modes and the value string "true", so
        // unlike TransactionTimeout it needs no separate online and offline entries.
        add(AliasName.JMSConnectionFactory_TransactionParams_XAConnectionFactoryEnabled, 
            new AliasEntry(AliasEntryType.ATTR, "XAConnectionFactoryEnabled", AliasMode.BOTH, "[10,]", "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/ConnectionFactor${y:ies}/%CONNECTIONFACTORY%/TransactionParams/${NO_NAME_0:%CONNECTIONFACTORY%}", AliasDataType.BOOLEAN, "true"));
    }
}
