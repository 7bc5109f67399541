/*
 * Registers the lookup entries for distributed queues inside a JMS system resource. getInstance
 * lazily builds the one shared instance. populateAliasMap adds each entry through the inherited
 * add, keyed by an AliasName constant. One AliasName, ForwardDelay, is added twice, once per mode.
 * All paths share the resource prefix and end either at the DistributedQueue folder or at one
 * queue named by %DISTRIBUTEDQUEUE%.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

/**
 * Alias table for the weighted distributed queues inside a JMS system resource.
 * One entry for each JMSDistributedQueue_ alias name (two, split by mode, where the offline and online
 * trees differ), every one for the range "[10,]". One shared instance holds every entry, and
 * populateAliasMap fills it.
 */
public class JmsDistributedQueueAlias extends AbstractAlias {

    /**
     * Stays null until the first getInstance call; only that synchronized method touches it.
     */
    private static JmsDistributedQueueAlias instance = null;

    private JmsDistributedQueueAlias() {
    }

    /**
     * Synchronized on the class, so a race on the first call cannot create a second instance.
     */
    public static synchronized JmsDistributedQueueAlias getInstance() {
        if (instance == null) {
            instance = new JmsDistributedQueueAlias();
        }
        return instance;
    }

    @Override
    protected void populateAliasMap() {
        // The list entry has an empty attribute name and stops at the DistributedQueue folder. It
        // is marked with the LSC get method, while the per-queue entries below append
        // %DISTRIBUTEDQUEUE% to address a single queue.
        add(AliasName.JMSDistributedQueue_ListOfDistributedQueues,
                new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/DistributedQueue${:s}",
                        AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));

        // ForwardDelay is added twice under the same AliasName: once for OFFLINE with "0" and once
        // for ONLINE with "-1". Because neither entry uses BOTH, each mode has exactly one entry.
        // Turning either one into BOTH would make the two overlap in that mode.
        add(AliasName.JMSDistributedQueue_ForwardDelay,
                new AliasEntry(AliasEntryType.TP, "ForwardDelay", AliasMode.OFFLINE, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/DistributedQueue${:s}/%DISTRIBUTEDQUEUE%",
                        AliasDataType.INTEGER, "0"));

        add(AliasName.JMSDistributedQueue_ForwardDelay,
                new AliasEntry(AliasEntryType.TP, "ForwardDelay", AliasMode.ONLINE, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/DistributedQueue${:s}/%DISTRIBUTEDQUEUE%",
                        AliasDataType.INTEGER, "-1"));

        add(AliasName.JMSDistributedQueue_JNDIName,
                new AliasEntry(AliasEntryType.ATTR, "JNDIName", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/DistributedQueue${:s}/%DISTRIBUTEDQUEUE%",
                        AliasDataType.STRING));

        // LoadBalancingPolicy, SafExportPolicy and UnitOfOrderRouting take string trailing values.
        // ResetDeliveryCountOnForward is BOOLEAN, yet its "true" is still passed as text.
        add(AliasName.JMSDistributedQueue_LoadBalancingPolicy,
                new AliasEntry(AliasEntryType.TP, "LoadBalancingPolicy", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/DistributedQueue${:s}/%DISTRIBUTEDQUEUE%",
                        AliasDataType.STRING, "Round-Robin"));

        add(AliasName.JMSDistributedQueue_LocalJNDIName,
                new AliasEntry(AliasEntryType.ATTR, "LocalJNDIName", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/DistributedQueue${:s}/%DISTRIBUTEDQUEUE%",
                        AliasDataType.STRING));

        add(AliasName.JMSDistributedQueue_Name,
                new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/DistributedQueue${:s}/%DISTRIBUTEDQUEUE%",
                        AliasDataType.STRING));

        // Notes is typed TP, while Name, JNDIName and LocalJNDIName are ATTR. The entry type is
        // fixed per entry, even though all of them share one path.
        add(AliasName.JMSDistributedQueue_Notes,
                new AliasEntry(AliasEntryType.TP, "Notes", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/DistributedQueue${:s}/%DISTRIBUTEDQUEUE%",
                        AliasDataType.STRING));

        add(AliasName.JMSDistributedQueue_ResetDeliveryCountOnForward,
                new AliasEntry(AliasEntryType.TP, "ResetDeliveryCountOnForward", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/DistributedQueue${:s}/%DISTRIBUTEDQUEUE%",
                        AliasDataType.BOOLEAN, "true"));

        add(AliasName.JMSDistributedQueue_SafExportPolicy,
                new AliasEntry(AliasEntryType.TP, "SafExportPolicy", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/DistributedQueue${:s}/%DISTRIBUTEDQUEUE%",
                        AliasDataType.STRING, "All"));

        add(AliasName.JMSDistributedQueue_UnitOfOrderRouting,
                new AliasEntry(AliasEntryType.TP, "UnitOfOrderRouting", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/DistributedQueue${:s}/%DISTRIBUTEDQUEUE%",
                        AliasDataType.STRING, "Hash"));
    }
}
