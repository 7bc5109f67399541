/*
 * Holds the lookup table for SAF topic settings that sit under a SAF imported destination of a JMS
 * system resource, kept as one shared instance of an AbstractAlias subclass. Callers can get that
 * instance only through getInstance, because the constructor is private. The populateAliasMap
 * override builds one AliasEntry per setting and passes it, with its AliasName key, to the
 * inherited add. Each entry names the attribute, the AliasMode it applies in, the range, a path
 * template and the AliasDataType. Some entries also chain setAliasGetMethod to choose how the
 * value is read, and the rest set none.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

/**
 * Besides the entries covered by its populateAliasMap comment, this class gives string defaults to
 * three settings: "At-Most-Once" for NonPersistentQos, "Exactly-Once" for PersistentQos and "Hash"
 * for UnitOfOrderRouting. RemoteJNDIName is a TP entry whose attribute name carries a ${Jndi:JNDI}
 * segment and is read with LSA. LocalJNDIName and Name are ATTR entries with no get method set.
 * ATTR and TP are chosen per setting rather than per folder, so entries that share one path can
 * differ in type.
 */
public class SafTopicAlias extends AbstractAlias {

    /**
     * Null until getInstance first builds the object, then holds that one instance. It is static
     * and written only inside the synchronized getInstance, so each caller of that method sees the
     * same object once it exists.
     */
    private static SafTopicAlias instance = null;

    /**
     * Private and empty, so no code outside this class can create a second table. The entries come
     * from populateAliasMap, not from this constructor.
     */
    private SafTopicAlias() {
    }

    /**
     * Creates the instance lazily on the first call and returns it on every call. Because the
     * method is static synchronized, it locks on the class object, so two threads making the first
     * call at once still produce only one instance. The cost is that every call takes the lock,
     * even after the instance exists.
     */
    public static synchronized SafTopicAlias getInstance() {
        // The null test runs under the class lock, so it cannot race with another thread's
        // assignment on the next line.
        if (instance == null) {
            // Runs at most once while the class stays loaded, since later calls find the instance
            // already set.
            instance = new SafTopicAlias();
        }
        // Returns the same object on every call, so any state the inherited base keeps in it is
        // shared by all callers.
        return instance;
    }

    /**
     * Every entry uses the range "[10,]" and the same topic folder, built from the
     * %JMSSYSTEMRESOURCE%, %SAFIMPORTEDDESTINATION% and %SAFTOPIC% tokens. Entries that describe
     * the same folder should keep identical path text, so an edit to one path means editing all of
     * them. An empty attribute name marks a folder-level entry: the list entry reads the SAFTopic
     * children with LSC. SAFTopic_SAFErrorHandling is added twice and split by mode. The OFFLINE
     * entry reads the attribute on the topic itself with LSA, and the ONLINE entry reads the
     * SAFErrorHandling child folder with LSC_STRING, so a change to one must be checked against
     * the other. MessageLoggingParams is a BOOLEAN read with LSC_EXISTS. The two logging entries
     * under it reuse the ${NO_NAME_0:...} segment, keyed by the topic token rather than by the
     * destination. Defaults are always passed as strings, even for LONG and BOOLEAN values: for
     * example, "0" for TimeToLiveDefault and "false" for UseSAFTimeToLiveDefault.
     */
    @Override
    protected void populateAliasMap() {
        // /JMSSystemResources/%JMSSYSTEMRESOURCE%/JMSResource/nodename/SAFImportedDestinations/safName/SAFTopics
        add(AliasName.SAFTopic_ListOfSafTopics,
                new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%/SAFTopic${:s}",
                        AliasDataType.LIST_OF_STRINGS)
                        .setAliasGetMethod(AliasGetMethod.LSC));

        // /JMSSystemResources/%JMSSYSTEMRESOURCE%/JMSResource/nodename/SAFImportedDestinations/safName/SAFTopics/%SAFTOPIC%
        add(AliasName.SAFTopic_LocalJNDIName,
                new AliasEntry(AliasEntryType.ATTR, "LocalJNDIName", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%/SAFTopic${:s}/%SAFTOPIC%",
                        AliasDataType.STRING));

        // /JMSSystemResources/%JMSSYSTEMRESOURCE%/JMSResource/nodename/SAFImportedDestinations/safName/SAFTopics/%SAFTOPIC%
        add(AliasName.SAFTopic_Name,
                new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%/SAFTopic${:s}/%SAFTOPIC%",
                        AliasDataType.STRING));

        // /JMSSystemResources/%JMSSYSTEMRESOURCE%/JMSResource/nodename/SAFImportedDestinations/safName/SAFTopics/%SAFTOPIC%
        add(AliasName.SAFTopic_NonPersistentQos,
                new AliasEntry(AliasEntryType.TP, "NonPersistentQos", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%/SAFTopic${:s}/%SAFTOPIC%",
                        AliasDataType.STRING, "At-Most-Once"));

        // /JMSSystemResources/%JMSSYSTEMRESOURCE%/JMSResource/nodename/SAFImportedDestinations/safName/SAFTopics/%SAFTOPIC%
        add(AliasName.SAFTopic_Notes,
                new AliasEntry(AliasEntryType.TP, "Notes", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%/SAFTopic${:s}/%SAFTOPIC%",
                        AliasDataType.STRING));

        // /JMSSystemResources/%JMSSYSTEMRESOURCE%/JMSResource/nodename/SAFImportedDestinations/safName/SAFTopics/%SAFTOPIC%
        add(AliasName.SAFTopic_PersistentQos,
                new AliasEntry(AliasEntryType.TP, "PersistentQos", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%/SAFTopic${:s}/%SAFTOPIC%",
                        AliasDataType.STRING, "Exactly-Once"));

        // /JMSSystemResources/%JMSSYSTEMRESOURCE%/JMSResource/nodename/SAFImportedDestinations/safName/SAFTopics/%SAFTOPIC%
        add(AliasName.SAFTopic_RemoteJNDIName,
                new AliasEntry(AliasEntryType.TP, "Remote${Jndi:JNDI}Name", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%/SAFTopic${:s}/%SAFTOPIC%",
                        AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));

        // /JMSSystemResources/%JMSSYSTEMRESOURCE%/JMSResource/nodename/SAFImportedDestinations/safName/SAFTopics/%SAFTOPIC%
        add(AliasName.SAFTopic_SAFErrorHandling,
                new AliasEntry(AliasEntryType.ATTR, "SAFErrorHandling", AliasMode.OFFLINE, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%/SAFTopic${:s}/%SAFTOPIC%",
                        AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));

        // /JMSSystemResources/%JMSSYSTEMRESOURCE%/JMSResource/nodename/SAFImportedDestinations/safName/SAFTopics/%SAFTOPIC%/SAFErrorHandling
        add(AliasName.SAFTopic_SAFErrorHandling,
                new AliasEntry(AliasEntryType.ATTR, "", AliasMode.ONLINE, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%/SAFTopic${:s}/%SAFTOPIC%/SAFErrorHandling",
                        AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSC_STRING));

        // /JMSSystemResources/%JMSSYSTEMRESOURCE%/JMSResource/nodename/SAFImportedDestinations/safName/SAFTopics/%SAFTOPIC%
        add(AliasName.SAFTopic_TimeToLiveDefault,
                new AliasEntry(AliasEntryType.TP, "TimeToLiveDefault", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%/SAFTopic${:s}/%SAFTOPIC%",
                        AliasDataType.LONG, "0"));

        // /JMSSystemResources/%JMSSYSTEMRESOURCE%/JMSResource/nodename/SAFImportedDestinations/safName/SAFTopics/%SAFTOPIC%
        add(AliasName.SAFTopic_UnitOfOrderRouting,
                new AliasEntry(AliasEntryType.TP, "UnitOfOrderRouting", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%/SAFTopic${:s}/%SAFTOPIC%",
                        AliasDataType.STRING, "Hash"));

        // /JMSSystemResources/%JMSSYSTEMRESOURCE%/JMSResource/nodename/SAFImportedDestinations/safName/SAFTopics/%SAFTOPIC%
        add(AliasName.SAFTopic_UseSAFTimeToLiveDefault,
                new AliasEntry(AliasEntryType.TP, "UseSAFTimeToLiveDefault", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%/SAFTopic${:s}/%SAFTOPIC%",
                        AliasDataType.BOOLEAN, "false"));

        // /JMSSystemResources/%JMSSYSTEMRESOURCE%/JMSResource/nodename/SAFImportedDestinations/safName/SAFTopics/%SAFTOPIC%
        add(AliasName.SAFTopic_MessageLoggingParams,
                new AliasEntry(AliasEntryType.ATTR, "MessageLoggingParams", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%/SAFTopic${:s}/%SAFTOPIC%",
                        AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));

        // /JMSSystemResources/%JMSSYSTEMRESOURCE%/JMSResource/nodename/SAFImportedDestinations/safName/SAFTopics/%SAFTOPIC%/MessageLoggingParams/%SAFTOPIC%
        add(AliasName.SAFTopic_MessageLoggingParams_MessageLoggingEnabled,
                new AliasEntry(AliasEntryType.TP, "MessageLoggingEnabled", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%/SAFTopic${:s}/%SAFTOPIC%/MessageLoggingParams/${NO_NAME_0:%SAFTOPIC%}",
                        AliasDataType.BOOLEAN));

        // /JMSSystemResources/%JMSSYSTEMRESOURCE%/JMSResource/nodename/SAFImportedDestinations/safName/SAFTopics/%SAFTOPIC%/MessageLoggingParams/%SAFTOPIC%
        add(AliasName.SAFTopic_MessageLoggingParams_MessageLoggingFormat,
                new AliasEntry(AliasEntryType.TP, "MessageLoggingFormat", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%/SAFTopic${:s}/%SAFTOPIC%/MessageLoggingParams/${NO_NAME_0:%SAFTOPIC%}",
                        AliasDataType.STRING));
    }
}
