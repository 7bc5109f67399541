/*
 * Registers the lookup entries for distributed topics inside a JMS system resource, using the same
 * lazily built single instance as the other alias tables. populateAliasMap adds each entry through
 * the inherited add, keyed by an AliasName constant. One AliasName, ForwardDelay, is added twice
 * with different modes. Paths end either at the DistributedTopic folder or at one topic named by
 * %DISTRIBUTEDTOPIC%.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

/**
 * Alias table for the weighted distributed topics inside a JMS system resource.
 * One entry for each JMSDistributedTopic_ alias name (two, split by mode, where the offline and online
 * trees differ), every one for the range "[10,]". One shared instance holds every entry, and
 * populateAliasMap fills it.
 */
public class JmsDistributedTopicAlias extends AbstractAlias {

    /**
     * Stays null until the first getInstance call.
     */
    private static JmsDistributedTopicAlias instance = null;

    private JmsDistributedTopicAlias() {
    }

    /**
     * Synchronized on the class, so the check for null and the creation cannot interleave between
     * threads.
     */
    public static synchronized JmsDistributedTopicAlias getInstance() {
        if (instance == null) {
            instance = new JmsDistributedTopicAlias();
        }
        return instance;
    }

    @Override
    protected void populateAliasMap() {
        // The list entry stops at the DistributedTopic folder, has an empty attribute name and
        // uses the LSC get method. Per-topic entries add %DISTRIBUTEDTOPIC% to reach one topic.
        add(AliasName.JMSDistributedTopic_ListOfDistributedTopics,
                new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/DistributedTopic${:s}",
                        AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));

        // ForwardDelay is registered once for OFFLINE with "0" and once for ONLINE with "-1".
        // Because neither entry covers BOTH, each mode resolves to exactly one of the two, and a
        // lookup in one mode never sees the other's value.
        add(AliasName.JMSDistributedTopic_ForwardDelay,
                new AliasEntry(AliasEntryType.TP, "ForwardDelay", AliasMode.OFFLINE, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/DistributedTopic${:s}/%DISTRIBUTEDTOPIC%",
                        AliasDataType.INTEGER, "0"));

        add(AliasName.JMSDistributedTopic_ForwardDelay,
                new AliasEntry(AliasEntryType.TP, "ForwardDelay", AliasMode.ONLINE, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/DistributedTopic${:s}/%DISTRIBUTEDTOPIC%",
                        AliasDataType.INTEGER, "-1"));

        add(AliasName.JMSDistributedTopic_JNDIName,
                new AliasEntry(AliasEntryType.ATTR, "JNDIName", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/DistributedTopic${:s}/%DISTRIBUTEDTOPIC%",
                        AliasDataType.STRING));

        // LoadBalancingPolicy, SafExportPolicy and UnitOfOrderRouting carry string trailing
        // values: "Round-Robin", "All" and "Hash".
        add(AliasName.JMSDistributedTopic_LoadBalancingPolicy,
                new AliasEntry(AliasEntryType.TP, "LoadBalancingPolicy", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/DistributedTopic${:s}/%DISTRIBUTEDTOPIC%",
                        AliasDataType.STRING, "Round-Robin"));

        add(AliasName.JMSDistributedTopic_LocalJNDIName,
                new AliasEntry(AliasEntryType.ATTR, "LocalJNDIName", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/DistributedTopic${:s}/%DISTRIBUTEDTOPIC%",
                        AliasDataType.STRING));

        add(AliasName.JMSDistributedTopic_Name,
                new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/DistributedTopic${:s}/%DISTRIBUTEDTOPIC%",
                        AliasDataType.STRING));

        add(AliasName.JMSDistributedTopic_Notes,
                new AliasEntry(AliasEntryType.TP, "Notes", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/DistributedTopic${:s}/%DISTRIBUTEDTOPIC%",
                        AliasDataType.STRING));

        // ResetDeliveryCountOnForward is BOOLEAN, but its trailing "true" is passed as a string,
        // like every trailing value here.
        add(AliasName.JMSDistributedTopic_ResetDeliveryCountOnForward,
                new AliasEntry(AliasEntryType.TP, "ResetDeliveryCountOnForward", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/DistributedTopic${:s}/%DISTRIBUTEDTOPIC%",
                        AliasDataType.BOOLEAN, "true"));

        add(AliasName.JMSDistributedTopic_SafExportPolicy,
                new AliasEntry(AliasEntryType.TP, "SafExportPolicy", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/DistributedTopic${:s}/%DISTRIBUTEDTOPIC%",
                        AliasDataType.STRING, "All"));

        add(AliasName.JMSDistributedTopic_UnitOfOrderRouting,
                new AliasEntry(AliasEntryType.TP, "UnitOfOrderRouting", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/DistributedTopic${:s}/%DISTRIBUTEDTOPIC%",
                        AliasDataType.STRING, "Hash"));
    }
}
