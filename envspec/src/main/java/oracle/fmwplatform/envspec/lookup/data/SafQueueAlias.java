/*
 * Registers, through one lazily created shared object, the lookup entries for SAF queues nested
 * inside an imported destination of a JMS system resource. populateAliasMap passes each AliasName
 * and an AliasEntry to the inherited add method. Every path starts with the imported-destination
 * path and adds a SAFQueue${:s} segment. The queue list entry stops at that segment. Each queue
 * entry adds %SAFQUEUE%, and the message-logging entries go further into MessageLoggingParams.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

public class SafQueueAlias extends AbstractAlias {

  /**
   * Null until the first getInstance call, then the single shared object.
   */
  private static SafQueueAlias instance = null;

  private SafQueueAlias() {}

  /**
   * Builds the object on the first call only. The synchronized modifier prevents two callers from
   * each creating one.
   */
  public synchronized static SafQueueAlias getInstance() {
    if (instance == null) {
      instance = new SafQueueAlias();
    }
    return instance;
  }

  @Override
  protected void populateAliasMap() {

    // The list entry has an empty attribute name and a path that ends at SAFQueue${:s}. It is read
    // with LSC as LIST_OF_STRINGS.
    add(AliasName.SAFQueue_ListOfSafQueues,
            new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]",
                "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%/SAFQueue${:s}", AliasDataType.LIST_OF_STRINGS)
                .setAliasGetMethod(AliasGetMethod.LSC));

    // Each queue entry adds /%SAFQUEUE% to the list path and names the attribute to read there.
    add(AliasName.SAFQueue_LocalJNDIName,
            new AliasEntry(AliasEntryType.ATTR, "LocalJNDIName", AliasMode.BOTH, "[10,]",
                "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%/SAFQueue${:s}/%SAFQUEUE%", AliasDataType.STRING));

    add(AliasName.SAFQueue_Name,
            new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]",
                "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%/SAFQueue${:s}/%SAFQUEUE%", AliasDataType.STRING));

    // Only the NonPersistentQos and PersistentQos entries pass a QoS string ("At-Most-Once" and
    // "Exactly-Once") as the trailing argument.
    add(AliasName.SAFQueue_NonPersistentQos,
            new AliasEntry(AliasEntryType.TP, "NonPersistentQos", AliasMode.BOTH, "[10,]",
                "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%/SAFQueue${:s}/%SAFQUEUE%", AliasDataType.STRING, "At-Most-Once"));

    add(AliasName.SAFQueue_Notes,
            new AliasEntry(AliasEntryType.TP, "Notes", AliasMode.BOTH, "[10,]",
                "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%/SAFQueue${:s}/%SAFQUEUE%", AliasDataType.STRING));

    add(AliasName.SAFQueue_PersistentQos,
            new AliasEntry(AliasEntryType.TP, "PersistentQos", AliasMode.BOTH, "[10,]",
                "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%/SAFQueue${:s}/%SAFQUEUE%", AliasDataType.STRING, "Exactly-Once"));

    // The attribute name contains a ${Jndi:JNDI} token, the same form the paths use for
    // ${Jms:JMS}. It is also the only TP entry here that sets LSA.
    add(AliasName.SAFQueue_RemoteJNDIName,
            new AliasEntry(AliasEntryType.TP, "Remote${Jndi:JNDI}Name", AliasMode.BOTH, "[10,]",
                "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%/SAFQueue${:s}/%SAFQUEUE%", AliasDataType.STRING)
                .setAliasGetMethod(AliasGetMethod.LSA));

    // This OFFLINE entry reads SAFErrorHandling as an attribute on the queue path.
    add(AliasName.SAFQueue_SAFErrorHandling,
            new AliasEntry(AliasEntryType.ATTR, "SAFErrorHandling", AliasMode.OFFLINE, "[10,]",
                "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%/SAFQueue${:s}/%SAFQUEUE%", AliasDataType.STRING)
                .setAliasGetMethod(AliasGetMethod.LSA));

    // The ONLINE entry has an empty attribute name, puts SAFErrorHandling at the end of the path
    // and uses LSC_STRING. Keep this pair in step with the other.
    add(AliasName.SAFQueue_SAFErrorHandling,
            new AliasEntry(AliasEntryType.ATTR, "", AliasMode.ONLINE, "[10,]",
                "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%/SAFQueue${:s}/%SAFQUEUE%/SAFErrorHandling", AliasDataType.STRING)
                .setAliasGetMethod(AliasGetMethod.LSC_STRING));

    // "0" is passed as a string for a LONG entry. UnitOfOrderRouting and UseSAFTimeToLiveDefault
    // pass "Hash" and "false" in the same position.
    add(AliasName.SAFQueue_TimeToLiveDefault,
            new AliasEntry(AliasEntryType.TP, "TimeToLiveDefault", AliasMode.BOTH, "[10,]",
                "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%/SAFQueue${:s}/%SAFQUEUE%", AliasDataType.LONG, "0"));

    add(AliasName.SAFQueue_UnitOfOrderRouting,
            new AliasEntry(AliasEntryType.TP, "UnitOfOrderRouting", AliasMode.BOTH, "[10,]",
                "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%/SAFQueue${:s}/%SAFQUEUE%", AliasDataType.STRING, "Hash"));

    add(AliasName.SAFQueue_UseSAFTimeToLiveDefault,
            new AliasEntry(AliasEntryType.TP, "UseSAFTimeToLiveDefault", AliasMode.BOTH, "[10,]",
                "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%/SAFQueue${:s}/%SAFQUEUE%", AliasDataType.BOOLEAN, "false"));

    // MESSAGELOGGINGPARAMS - SAF QUEUE SUBTREE....
    add(AliasName.SAFQueue_MessageLoggingParams,
            new AliasEntry(AliasEntryType.ATTR, "MessageLoggingParams", AliasMode.BOTH, "[10,]",
                           "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%/SAFQueue${:s}/%SAFQUEUE%", AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));

    // These entries step into MessageLoggingParams and then a ${NO_NAME_0:%SAFQUEUE%} segment,
    // keyed on the queue rather than the destination. Unlike the imported-destination pair, they
    // are TP entries.
    add(AliasName.SAFQueue_MessageLoggingParams_MessageLoggingEnabled,
            new AliasEntry(AliasEntryType.TP, "MessageLoggingEnabled", AliasMode.BOTH, "[10,]",
                           "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%/SAFQueue${:s}/%SAFQUEUE%/MessageLoggingParams/${NO_NAME_0:%SAFQUEUE%}", AliasDataType.BOOLEAN)
                           );

    add(AliasName.SAFQueue_MessageLoggingParams_MessageLoggingFormat,
             new AliasEntry(AliasEntryType.TP, "MessageLoggingFormat", AliasMode.BOTH, "[10,]",
                            "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%/SAFQueue${:s}/%SAFQUEUE%/MessageLoggingParams/${NO_NAME_0:%SAFQUEUE%}", AliasDataType.STRING)
                            );


  }
}
