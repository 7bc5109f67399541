/*
 * Registers the lookup entries for the members of a distributed topic, one folder below a single
 * topic of a JMS system resource. getInstance lazily creates the shared instance, and
 * populateAliasMap adds each entry through the inherited add under its AliasName constant. All
 * entries use mode BOTH and range "[10,]". The list entry and PhysicalDestinationName also set a
 * get method.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

/**
 * Alias table for the members of a weighted distributed topic.
 * One entry for each JMSDistributedTopicMember_ alias name (two, split by mode, where the offline and online
 * trees differ), every one for the range "[10,]". One shared instance holds every entry, and
 * populateAliasMap fills it.
 */
public class JmsDistributedTopicMemberAlias extends AbstractAlias {

    /**
     * Stays null until getInstance first creates the object.
     */
    private static JmsDistributedTopicMemberAlias instance = null;

    private JmsDistributedTopicMemberAlias() {
    }

    /**
     * Synchronized, so concurrent first calls still yield one instance.
     */
    public static synchronized JmsDistributedTopicMemberAlias getInstance() {
        if (instance == null) {
            instance = new JmsDistributedTopicMemberAlias();
        }
        return instance;
    }

    @Override
    protected void populateAliasMap() {
        // Listing members needs %DISTRIBUTEDTOPIC% filled in as well as the resource name. The
        // entries below also append %DISTRIBUTEDTOPICMEMBER% to address one member.
        add(AliasName.JMSDistributedTopicMember_ListOfDistributedTopicMembers,
                new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/DistributedTopic${:s}/%DISTRIBUTEDTOPIC%/DistributedTopicMember${:s}",
                        AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));

        add(AliasName.JMSDistributedTopicMember_Name,
                new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/DistributedTopic${:s}/%DISTRIBUTEDTOPIC%/DistributedTopicMember${:s}/%DISTRIBUTEDTOPICMEMBER%",
                        AliasDataType.STRING));

        add(AliasName.JMSDistributedTopicMember_Notes,
                new AliasEntry(AliasEntryType.TP, "Notes", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/DistributedTopic${:s}/%DISTRIBUTEDTOPIC%/DistributedTopicMember${:s}/%DISTRIBUTEDTOPICMEMBER%",
                        AliasDataType.STRING));

        // PhysicalDestinationName stays STRING but is given the LSA get method; Name and Notes set
        // no get method.
        add(AliasName.JMSDistributedTopicMember_PhysicalDestinationName,
                new AliasEntry(AliasEntryType.ATTR, "PhysicalDestinationName", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/DistributedTopic${:s}/%DISTRIBUTEDTOPIC%/DistributedTopicMember${:s}/%DISTRIBUTEDTOPICMEMBER%",
                        AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));

        // Weight is INTEGER, and its trailing value is the text "1".
        add(AliasName.JMSDistributedTopicMember_Weight,
                new AliasEntry(AliasEntryType.ATTR, "Weight", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/DistributedTopic${:s}/%DISTRIBUTEDTOPIC%/DistributedTopicMember${:s}/%DISTRIBUTEDTOPICMEMBER%",
                        AliasDataType.INTEGER, "1"));
    }
}
