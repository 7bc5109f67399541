/*
 * Registers the lookup entries for the members of a distributed queue, one folder below a single
 * queue of a JMS system resource. getInstance lazily creates the shared instance, and
 * populateAliasMap adds each entry under its AliasName constant through the inherited add. Every
 * entry uses mode BOTH and range "[10,]". Two of the entries also set a get method before they are
 * added.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

/**
 * Alias table for the members of a weighted distributed queue.
 * One entry for each JMSDistributedQueueMember_ alias name (two, split by mode, where the offline and online
 * trees differ), every one for the range "[10,]". One shared instance holds every entry, and
 * populateAliasMap fills it.
 */
public class JmsDistributedQueueMemberAlias extends AbstractAlias {

    /**
     * Stays null until getInstance first creates the object.
     */
    private static JmsDistributedQueueMemberAlias instance = null;

    private JmsDistributedQueueMemberAlias() {
    }

    /**
     * Synchronized, so the lazy creation happens only once even under concurrent calls.
     */
    public static synchronized JmsDistributedQueueMemberAlias getInstance() {
        if (instance == null) {
            instance = new JmsDistributedQueueMemberAlias();
        }
        return instance;
    }

    @Override
    protected void populateAliasMap() {
        // Member paths nest DistributedQueueMember under one %DISTRIBUTEDQUEUE%. Listing members
        // therefore needs a queue name as well as the resource name, and each member entry below
        // also needs %DISTRIBUTEDQUEUEMEMBER%.
        add(AliasName.JMSDistributedQueueMember_ListOfDistributedQueueMembers,
                new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/DistributedQueue${:s}/%DISTRIBUTEDQUEUE%/DistributedQueueMember${:s}",
                        AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));

        add(AliasName.JMSDistributedQueueMember_Name,
                new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/DistributedQueue${:s}/%DISTRIBUTEDQUEUE%/DistributedQueueMember${:s}/%DISTRIBUTEDQUEUEMEMBER%",
                        AliasDataType.STRING));

        add(AliasName.JMSDistributedQueueMember_Notes,
                new AliasEntry(AliasEntryType.TP, "Notes", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/DistributedQueue${:s}/%DISTRIBUTEDQUEUE%/DistributedQueueMember${:s}/%DISTRIBUTEDQUEUEMEMBER%",
                        AliasDataType.STRING));

        // PhysicalDestinationName is a plain STRING but is given the LSA get method, whereas Name
        // and Notes set no get method at all.
        add(AliasName.JMSDistributedQueueMember_PhysicalDestinationName,
                new AliasEntry(AliasEntryType.ATTR, "PhysicalDestinationName", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/DistributedQueue${:s}/%DISTRIBUTEDQUEUE%/DistributedQueueMember${:s}/%DISTRIBUTEDQUEUEMEMBER%",
                        AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));

        // Weight is the only INTEGER entry here; its trailing value is the text "1".
        add(AliasName.JMSDistributedQueueMember_Weight,
                new AliasEntry(AliasEntryType.ATTR, "Weight", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/DistributedQueue${:s}/%DISTRIBUTEDQUEUE%/DistributedQueueMember${:s}/%DISTRIBUTEDQUEUEMEMBER%",
                        AliasDataType.INTEGER, "1"));
    }
}
