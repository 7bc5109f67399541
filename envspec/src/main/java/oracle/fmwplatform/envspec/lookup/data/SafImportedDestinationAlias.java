/*
 * Registers, through one lazily created shared object, the lookup entries for SAF imported
 * destinations inside a JMS system resource. populateAliasMap passes each AliasName key and an
 * AliasEntry to the inherited add method. Each entry holds an entry type, an attribute name, a
 * mode, the same "[10,]" argument, a path template and a data type. Some entries also set a get
 * method or pass a trailing string. The path templates nest: the destination list sits under the
 * JMS resource folder, each destination's entries add %SAFIMPORTEDDESTINATION%, and the
 * message-logging entries go one level deeper.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

public class SafImportedDestinationAlias extends AbstractAlias {

  /**
   * Stays null until the first getInstance call, then holds the one shared object.
   */
  private static SafImportedDestinationAlias instance = null;

  private SafImportedDestinationAlias() {}

  /**
   * Because the method is synchronized, two threads calling it at once cannot each build their own
   * object.
   */
  public synchronized static SafImportedDestinationAlias getInstance() {
    if (instance == null) {
      instance = new SafImportedDestinationAlias();
    }
    return instance;
  }

  /**
   * Names that need a different entry online and offline are added as adjacent pairs, one for each
   * AliasMode.
   */
  @Override
  protected void populateAliasMap() {

    // This entry has an empty attribute name, and its path stops at the SAFImportedDestinations
    // folder with no %SAFIMPORTEDDESTINATION% segment. It uses the LSC get method and the
    // LIST_OF_STRINGS type.
    add(AliasName.SAFImportedDestination_ListOfSafImportedDestinations,
        new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations", AliasDataType.LIST_OF_STRINGS)
            .setAliasGetMethod(AliasGetMethod.LSC));

    // Each per-destination entry adds /%SAFIMPORTEDDESTINATION% to the list path and names the
    // attribute to read there.
    add(AliasName.SAFImportedDestination_DefaultTargetingEnabled,
            new AliasEntry(AliasEntryType.ATTR, "DefaultTargetingEnabled", AliasMode.BOTH, "[10,]",
                "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%", AliasDataType.BOOLEAN));

    add(AliasName.SAFImportedDestination_JNDIPrefix,
            new AliasEntry(AliasEntryType.ATTR, "JNDIPrefix", AliasMode.BOTH, "[10,]",
                "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%", AliasDataType.STRING));

    add(AliasName.SAFImportedDestination_Name,
            new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]",
                "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%", AliasDataType.STRING));

    // Notes is a TP entry rather than ATTR, like TimeToLiveDefault, UnitOfOrderRouting and
    // UseSAFTimeToLiveDefault below, but it uses the same path.
    add(AliasName.SAFImportedDestination_Notes,
            new AliasEntry(AliasEntryType.TP, "Notes", AliasMode.BOTH, "[10,]",
                "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%", AliasDataType.STRING));

    // This OFFLINE entry names SAFErrorHandling as an attribute on the destination path and uses
    // LSA.
    add(AliasName.SAFImportedDestination_SAFErrorHandling,
            new AliasEntry(AliasEntryType.ATTR, "SAFErrorHandling", AliasMode.OFFLINE, "[10,]",
                "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%", AliasDataType.STRING)
                .setAliasGetMethod(AliasGetMethod.LSA));
    // The ONLINE entry leaves the attribute name empty, puts SAFErrorHandling at the end of the
    // path and uses LSC_STRING. Editing only one entry of the pair makes the two modes read
    // different places.
    add(AliasName.SAFImportedDestination_SAFErrorHandling,
            new AliasEntry(AliasEntryType.ATTR, "", AliasMode.ONLINE, "[10,]",
                "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%/SAFErrorHandling", AliasDataType.STRING)
                .setAliasGetMethod(AliasGetMethod.LSC_STRING));

    add(AliasName.SAFImportedDestination_SAFRemoteContext,
            new AliasEntry(AliasEntryType.ATTR, "SAFRemoteContext", AliasMode.OFFLINE, "[10,]",
                "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%", AliasDataType.STRING)
                .setAliasGetMethod(AliasGetMethod.LSA));
    add(AliasName.SAFImportedDestination_SAFRemoteContext,
            new AliasEntry(AliasEntryType.ATTR, "", AliasMode.ONLINE, "[10,]",
                "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%/SAFRemoteContext", AliasDataType.STRING)
                .setAliasGetMethod(AliasGetMethod.LSC_STRING));

    add(AliasName.SAFImportedDestination_SubDeploymentName,
            new AliasEntry(AliasEntryType.ATTR, "SubDeploymentName", AliasMode.BOTH, "[10,]",
                "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%", AliasDataType.STRING));

    // The trailing "0" is passed as a string although the type is LONG. The entries below pass
    // "Hash" and "false" in the same position.
    add(AliasName.SAFImportedDestination_TimeToLiveDefault,
            new AliasEntry(AliasEntryType.TP, "TimeToLiveDefault", AliasMode.BOTH, "[10,]",
                "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%", AliasDataType.LONG, "0"));

    add(AliasName.SAFImportedDestination_UnitOfOrderRouting,
            new AliasEntry(AliasEntryType.TP, "UnitOfOrderRouting", AliasMode.BOTH, "[10,]",
                "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%", AliasDataType.STRING, "Hash"));

    add(AliasName.SAFImportedDestination_UseSAFTimeToLiveDefault,
            new AliasEntry(AliasEntryType.TP, "UseSAFTimeToLiveDefault", AliasMode.BOTH, "[10,]",
                "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%", AliasDataType.BOOLEAN, "false"));

    // Typed BOOLEAN and read with LSC_EXISTS, this entry names MessageLoggingParams as an
    // attribute on the destination path.
    add(AliasName.SAFImportedDestination_MessageLoggingParams,
            new AliasEntry(AliasEntryType.ATTR, "MessageLoggingParams", AliasMode.BOTH, "[10,]",
                           "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%", AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));

    // These two entries step into MessageLoggingParams, then into a
    // ${NO_NAME_0:%SAFIMPORTEDDESTINATION%} segment. Here they are ATTR entries, while
    // SafQueueAlias registers its matching pair as TP.
    add(AliasName.SAFImportedDestination_MessageLoggingParams_MessageLoggingEnabled,
            new AliasEntry(AliasEntryType.ATTR, "MessageLoggingEnabled", AliasMode.BOTH, "[10,]",
                           "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%/MessageLoggingParams/${NO_NAME_0:%SAFIMPORTEDDESTINATION%}", AliasDataType.BOOLEAN)
                           );

    add(AliasName.SAFImportedDestination_MessageLoggingParams_MessageLoggingFormat,
             new AliasEntry(AliasEntryType.ATTR, "MessageLoggingFormat", AliasMode.BOTH, "[10,]",
                            "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFImportedDestinations/%SAFIMPORTEDDESTINATION%/MessageLoggingParams/${NO_NAME_0:%SAFIMPORTEDDESTINATION%}", AliasDataType.STRING)
                            );

  }
}
