/*
 * Defines the domain-level alias table: each AliasName key is registered with an AliasEntry that
 * carries an entry type, an attribute name, an access mode, a version range string, a location
 * path and a data type, and sometimes a default value. One shared instance is handed out by
 * getInstance, which creates it on the first request while holding the class lock. The entries are
 * written in populateAliasMap, which overrides the inherited hook and calls the inherited add once
 * for each key. Apart from the static instance field, the class keeps no state of its own.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

/**
 * Domain MBean specific alias map
 */
public class DomainAlias extends AbstractAlias {

  /**
   * Shared instance, created lazily; it stays null until the first getInstance call, and nothing
   * in this class ever resets it.
   */
  private static DomainAlias instance = null;

  /**
   * Private so that getInstance is the only way to get an object; the constructor does no work,
   * because the entries are written by populateAliasMap.
   */
  private DomainAlias() {
  }

  /**
   * Method to get the singleton DomainAlias object
   * @return the DomainAlias object
   */
  public static synchronized DomainAlias getInstance() {
    // The method is static synchronized, so this null check and the assignment run under the class
    // lock; two threads making the first call at once cannot each build an instance, and every
    // later call returns the same object.
    if (instance == null) {
      instance = new DomainAlias();
    }
    return instance;
  }

  /**
   * Method to populate the Domain MBean alias into map
   */
  @Override
  protected void populateAliasMap() {

    // Each call pairs an AliasName constant with an entry built from entry type, attribute name,
    // mode, version range string, path, data type and an optional default; each key is used once
    // in this method. These BI credential entries differ from the rest: they are OFFLINE only, use
    // "[12,]" instead of "[10,]", and pair a Password (CREDENTIAL_SECRET) with a Username
    // (CREDENTIAL_ID) at the same credential path.
    add(AliasName.Domain_BIJmsPassword, new AliasEntry(AliasEntryType.TP, "Password", AliasMode.OFFLINE, "[12,]", "/Credential/TargetStore/oracle.bi.system/TargetKey/jms.queue.auth/Credential", AliasDataType.CREDENTIAL_SECRET));
    add(AliasName.Domain_BIJmsUserName, new AliasEntry(AliasEntryType.TP, "Username", AliasMode.OFFLINE, "[12,]", "/Credential/TargetStore/oracle.bi.system/TargetKey/jms.queue.auth/Credential", AliasDataType.CREDENTIAL_ID));
    // Same shape as the JMS pair above; the two pairs differ only in the TargetKey segment of the
    // path.
    add(AliasName.Domain_BISystemPassword, new AliasEntry(AliasEntryType.TP, "Password", AliasMode.OFFLINE, "[12,]", "/Credential/TargetStore/oracle.bi.system/TargetKey/system.user/Credential", AliasDataType.CREDENTIAL_SECRET));
    add(AliasName.Domain_BISystemUserName, new AliasEntry(AliasEntryType.TP, "Username", AliasMode.OFFLINE, "[12,]", "/Credential/TargetStore/oracle.bi.system/TargetKey/system.user/Credential", AliasDataType.CREDENTIAL_ID));
    // This is the first entry with the seventh, default-value argument; entries without a default
    // use the six-argument constructor.
    add(AliasName.Domain_ExalogicOptimizationsEnabled, new AliasEntry(AliasEntryType.TP, "ExalogicOptimizationsEnabled", AliasMode.BOTH, "[10,]", "/", AliasDataType.BOOLEAN, "false"));
    // Unlike the TP entries above, this is an ATTR entry, and its path embeds the %DOMAIN% token
    // directly rather than inside a ${...} form.
    add(AliasName.Domain_NodeManagerUsername, new AliasEntry(AliasEntryType.ATTR, "NodeManagerUsername", AliasMode.BOTH, "[10,]", "/SecurityConfiguration/%DOMAIN%", AliasDataType.CREDENTIAL_ID));
    add(AliasName.Domain_Name, new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]", "/", AliasDataType.STRING));
    // Key and attribute names need not match: Domain_Version maps to the attribute
    // "DomainVersion".
    add(AliasName.Domain_Version, new AliasEntry(AliasEntryType.ATTR, "DomainVersion", AliasMode.BOTH, "[10,]", "/", AliasDataType.STRING));
    add(AliasName.Domain_AdminServerName, new AliasEntry(AliasEntryType.ATTR, "AdminServerName", AliasMode.BOTH, "[10,]", "/", AliasDataType.STRING));
    add(AliasName.Domain_AdministrationPortEnabled, new AliasEntry(AliasEntryType.ATTR, "AdministrationPortEnabled", AliasMode.BOTH, "[10,]", "/", AliasDataType.BOOLEAN));
    add(AliasName.Domain_AdministrationPort, new AliasEntry(AliasEntryType.ATTR, "AdministrationPort", AliasMode.BOTH, "[10,]", "/", AliasDataType.INTEGER));
    add(AliasName.Domain_AdministrationProtocol, new AliasEntry(AliasEntryType.ATTR, "AdministrationProtocol", AliasMode.BOTH, "[10,]", "/", AliasDataType.STRING));
    // Every JTA entry from here on repeats the full path "/JTA/${NO_NAME_0:%DOMAIN%}" as a
    // literal, so changing that path means editing each line. Defaults are passed as text even for
    // numeric types, as with "1800000" for this LONG.
    add(AliasName.Domain_JTAMaxResourceUnavailableMillis, new AliasEntry(AliasEntryType.TP, "MaxResourceUnavailableMillis", AliasMode.BOTH, "[10,]", "/JTA/${NO_NAME_0:%DOMAIN%}", AliasDataType.LONG, "1800000"));
    add(AliasName.Domain_JTAMaxTransactions, new AliasEntry(AliasEntryType.TP, "MaxTransactions", AliasMode.BOTH, "[10,]", "/JTA/${NO_NAME_0:%DOMAIN%}", AliasDataType.INTEGER, "10000"));
    // The attribute name itself holds a ${Wsat:WSAT} placeholder, so it is not a fixed literal;
    // the Tlog and IssuedToken entries below follow the same pattern.
    add(AliasName.Domain_JTAWSATTransportSecurityMode, new AliasEntry(AliasEntryType.TP, "${Wsat:WSAT}TransportSecurityMode", AliasMode.BOTH, "[10,]", "/JTA/${NO_NAME_0:%DOMAIN%}", AliasDataType.STRING));
    add(AliasName.Domain_JTASecurityInteropMode, new AliasEntry(AliasEntryType.TP, "SecurityInteropMode", AliasMode.BOTH, "[10,]", "/JTA/${NO_NAME_0:%DOMAIN%}", AliasDataType.STRING, "default"));
    add(AliasName.Domain_JTAMaxRetrySecondsBeforeDeterminerFail, new AliasEntry(AliasEntryType.TP, "MaxRetrySecondsBeforeDeterminerFail", AliasMode.BOTH, "[10,]", "/JTA/${NO_NAME_0:%DOMAIN%}", AliasDataType.INTEGER, "300"));
    add(AliasName.Domain_JTAAbandonTimeoutSeconds, new AliasEntry(AliasEntryType.TP, "AbandonTimeoutSeconds", AliasMode.BOTH, "[10,]", "/JTA/${NO_NAME_0:%DOMAIN%}", AliasDataType.INTEGER, "86400"));
    // The setter is chained onto the new entry, and its return value is what add receives. Only
    // this entry and the JMX Name entry set a get method here.
    add(AliasName.Domain_JTAName, new AliasEntry(AliasEntryType.TP, "Name", AliasMode.BOTH, "[10,]", "/JTA/${NO_NAME_0:%DOMAIN%}", AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));
    // The ${Tlog:TLOG} placeholder sits at the start of the attribute name, like the WSAT ones.
    add(AliasName.Domain_JTATLOGWriteWhenDeterminerExistsEnabled, new AliasEntry(AliasEntryType.TP, "${Tlog:TLOG}WriteWhenDeterminerExistsEnabled", AliasMode.BOTH, "[10,]", "/JTA/${NO_NAME_0:%DOMAIN%}", AliasDataType.INTEGER));
    add(AliasName.Domain_JTATimeoutSeconds, new AliasEntry(AliasEntryType.TP, "TimeoutSeconds", AliasMode.BOTH, "[10,]", "/JTA/${NO_NAME_0:%DOMAIN%}", AliasDataType.INTEGER, "30"));
    add(AliasName.Domain_JTAForgetHeuristics, new AliasEntry(AliasEntryType.TP, "ForgetHeuristics", AliasMode.BOTH, "[10,]", "/JTA/${NO_NAME_0:%DOMAIN%}", AliasDataType.BOOLEAN, "true"));
    add(AliasName.Domain_JTAParallelXAEnabled, new AliasEntry(AliasEntryType.TP, "ParallelXAEnabled", AliasMode.BOTH, "[10,]", "/JTA/${NO_NAME_0:%DOMAIN%}", AliasDataType.BOOLEAN, "true"));
    add(AliasName.Domain_JTATwoPhaseEnabled, new AliasEntry(AliasEntryType.TP, "TwoPhaseEnabled", AliasMode.BOTH, "[10,]", "/JTA/${NO_NAME_0:%DOMAIN%}", AliasDataType.BOOLEAN, "true"));
    add(AliasName.Domain_JTAShutdownGracePeriod, new AliasEntry(AliasEntryType.TP, "ShutdownGracePeriod", AliasMode.BOTH, "[10,]", "/JTA/${NO_NAME_0:%DOMAIN%}", AliasDataType.INTEGER, "180"));
    add(AliasName.Domain_JTARecoverySiteName, new AliasEntry(AliasEntryType.TP, "RecoverySiteName", AliasMode.BOTH, "[10,]", "/JTA/${NO_NAME_0:%DOMAIN%}", AliasDataType.STRING));
    add(AliasName.Domain_JTASerializeEnlistmentsGCIntervalMillis, new AliasEntry(AliasEntryType.TP, "SerializeEnlistmentsGCIntervalMillis", AliasMode.BOTH, "[10,]", "/JTA/${NO_NAME_0:%DOMAIN%}", AliasDataType.LONG, "30000"));
    add(AliasName.Domain_JTAWSATIssuedTokenEnabled, new AliasEntry(AliasEntryType.TP, "${Wsat:WSAT}IssuedTokenEnabled", AliasMode.BOTH, "[10,]", "/JTA/${NO_NAME_0:%DOMAIN%}", AliasDataType.INTEGER));
    add(AliasName.Domain_JTACheckpointIntervalSeconds, new AliasEntry(AliasEntryType.TP, "CheckpointIntervalSeconds", AliasMode.BOTH, "[10,]", "/JTA/${NO_NAME_0:%DOMAIN%}", AliasDataType.INTEGER, "300"));
    add(AliasName.Domain_JTANotes, new AliasEntry(AliasEntryType.TP, "Notes", AliasMode.BOTH, "[10,]", "/JTA/${NO_NAME_0:%DOMAIN%}", AliasDataType.STRING));
    // The attribute name ends in a ${:s} placeholder and the type is LIST_OF_STRINGS; the JMX Tags
    // entry uses the same pair.
    add(AliasName.Domain_JTATags, new AliasEntry(AliasEntryType.TP, "Tag${:s}", AliasMode.BOTH, "[10,]", "/JTA/${NO_NAME_0:%DOMAIN%}", AliasDataType.LIST_OF_STRINGS));
    add(AliasName.Domain_JTABeforeCompletionIterationLimit, new AliasEntry(AliasEntryType.TP, "BeforeCompletionIterationLimit", AliasMode.BOTH, "[10,]", "/JTA/${NO_NAME_0:%DOMAIN%}", AliasDataType.INTEGER, "10"));
    add(AliasName.Domain_JTAUnregisterResourceGracePeriod, new AliasEntry(AliasEntryType.TP, "UnregisterResourceGracePeriod", AliasMode.BOTH, "[10,]", "/JTA/${NO_NAME_0:%DOMAIN%}", AliasDataType.INTEGER, "30"));
    add(AliasName.Domain_JTATightlyCoupledTransactionsEnabled, new AliasEntry(AliasEntryType.TP, "TightlyCoupledTransactionsEnabled", AliasMode.BOTH, "[10,]", "/JTA/${NO_NAME_0:%DOMAIN%}", AliasDataType.BOOLEAN, "false"));
    // Determiners, DeterminerCandidateResourceInfoList and Type are the JTA entries marked ONLINE
    // only, and none of them carries a default.
    add(AliasName.Domain_JTADeterminers, new AliasEntry(AliasEntryType.TP, "Determiners", AliasMode.ONLINE, "[10,]", "/JTA/${NO_NAME_0:%DOMAIN%}", AliasDataType.LIST_OF_STRINGS));
    add(AliasName.Domain_JTAMaxXACallMillis, new AliasEntry(AliasEntryType.TP, "MaxXACallMillis", AliasMode.BOTH, "[10,]", "/JTA/${NO_NAME_0:%DOMAIN%}", AliasDataType.LONG, "120000"));
    add(AliasName.Domain_JTADeterminerCandidateResourceInfoList, new AliasEntry(AliasEntryType.TP, "DeterminerCandidateResourceInfoList", AliasMode.ONLINE, "[10,]", "/JTA/${NO_NAME_0:%DOMAIN%}", AliasDataType.STRING));
    add(AliasName.Domain_JTAMaxResourceRequestsOnServer, new AliasEntry(AliasEntryType.TP, "MaxResourceRequestsOnServer", AliasMode.BOTH, "[10,]", "/JTA/${NO_NAME_0:%DOMAIN%}", AliasDataType.INTEGER, "50"));
    add(AliasName.Domain_JTAMaxUniqueNameStatistics, new AliasEntry(AliasEntryType.TP, "MaxUniqueNameStatistics", AliasMode.BOTH, "[10,]", "/JTA/${NO_NAME_0:%DOMAIN%}", AliasDataType.INTEGER, "1000"));
    add(AliasName.Domain_JTAType, new AliasEntry(AliasEntryType.TP, "Type", AliasMode.ONLINE, "[10,]", "/JTA/${NO_NAME_0:%DOMAIN%}", AliasDataType.STRING));
    add(AliasName.Domain_JTACrossDomainRecoveryRetryInterval, new AliasEntry(AliasEntryType.TP, "CrossDomainRecoveryRetryInterval", AliasMode.BOTH, "[10,]", "/JTA/${NO_NAME_0:%DOMAIN%}", AliasDataType.INTEGER, "60"));
    // The default of zero is given explicitly as "0" rather than left out.
    add(AliasName.Domain_JTACompletionTimeoutSeconds, new AliasEntry(AliasEntryType.TP, "CompletionTimeoutSeconds", AliasMode.BOTH, "[10,]", "/JTA/${NO_NAME_0:%DOMAIN%}", AliasDataType.INTEGER, "0"));
    add(AliasName.Domain_JTAClusterwideRecoveryEnabled, new AliasEntry(AliasEntryType.TP, "ClusterwideRecoveryEnabled", AliasMode.BOTH, "[10,]", "/JTA/${NO_NAME_0:%DOMAIN%}", AliasDataType.BOOLEAN, "false"));
    // This entry and the next four JTA entries, through RecoveryThresholdMillis, are OFFLINE only,
    // while most earlier JTA entries use BOTH.
    add(AliasName.Domain_JTAMaxTransactionsHealthIntervalMillis, new AliasEntry(AliasEntryType.TP, "MaxTransactionsHealthIntervalMillis", AliasMode.OFFLINE, "[10,]", "/JTA/${NO_NAME_0:%DOMAIN%}", AliasDataType.LONG, "60000"));
    add(AliasName.Domain_JTAMigrationCheckpointIntervalSeconds, new AliasEntry(AliasEntryType.TP, "MigrationCheckpointIntervalSeconds", AliasMode.OFFLINE, "[10,]", "/JTA/${NO_NAME_0:%DOMAIN%}", AliasDataType.INTEGER, "60"));
    add(AliasName.Domain_JTAParallelXADispatchPolicy, new AliasEntry(AliasEntryType.TP, "ParallelXADispatchPolicy", AliasMode.OFFLINE, "[10,]", "/JTA/${NO_NAME_0:%DOMAIN%}", AliasDataType.STRING));
    add(AliasName.Domain_JTAPurgeResourceFromCheckpointIntervalSeconds, new AliasEntry(AliasEntryType.TP, "PurgeResourceFromCheckpointIntervalSeconds", AliasMode.OFFLINE, "[10,]", "/JTA/${NO_NAME_0:%DOMAIN%}", AliasDataType.INTEGER, "86400"));
    add(AliasName.Domain_JTARecoveryThresholdMillis, new AliasEntry(AliasEntryType.TP, "RecoveryThresholdMillis", AliasMode.OFFLINE, "[10,]", "/JTA/${NO_NAME_0:%DOMAIN%}", AliasDataType.LONG, "300000"));
    // The JMX block repeats its own path "/JMX/${NO_NAME_0:%DOMAIN%}" on each line. Its BOOLEAN
    // defaults are "true", except PlatformMBeanServerEnabled, which is "false".
    add(AliasName.Domain_JMXCompatibilityMBeanServerEnabled, new AliasEntry(AliasEntryType.TP, "CompatibilityMBeanServerEnabled", AliasMode.BOTH, "[10,]", "/JMX/${NO_NAME_0:%DOMAIN%}", AliasDataType.BOOLEAN, "true"));
    // An ONLINE-only entry, like JMX Type, and it has no default.
    add(AliasName.Domain_JMXDynamicallyCreated, new AliasEntry(AliasEntryType.TP, "DynamicallyCreated", AliasMode.ONLINE, "[10,]", "/JMX/${NO_NAME_0:%DOMAIN%}", AliasDataType.INTEGER));
    add(AliasName.Domain_JMXPlatformMBeanServerUsed, new AliasEntry(AliasEntryType.TP, "PlatformMBeanServerUsed", AliasMode.BOTH, "[10,]", "/JMX/${NO_NAME_0:%DOMAIN%}", AliasDataType.BOOLEAN, "true"));
    add(AliasName.Domain_JMXDomainMBeanServerEnabled, new AliasEntry(AliasEntryType.TP, "DomainMBeanServerEnabled", AliasMode.BOTH, "[10,]", "/JMX/${NO_NAME_0:%DOMAIN%}", AliasDataType.BOOLEAN, "true"));
    add(AliasName.Domain_JMXManagedServerNotificationsEnabled, new AliasEntry(AliasEntryType.TP, "ManagedServerNotificationsEnabled", AliasMode.BOTH, "[10,]", "/JMX/${NO_NAME_0:%DOMAIN%}", AliasDataType.BOOLEAN, "true"));
    add(AliasName.Domain_JMXManagementEJBEnabled, new AliasEntry(AliasEntryType.TP, "ManagementEJBEnabled", AliasMode.BOTH, "[10,]", "/JMX/${NO_NAME_0:%DOMAIN%}", AliasDataType.BOOLEAN, "true"));
    // Second and last entry with a get method set; "Name" is also registered under the root, JTA
    // and SystemComponent paths, and the path and key keep them apart.
    add(AliasName.Domain_JMXName, new AliasEntry(AliasEntryType.TP, "Name", AliasMode.BOTH, "[10,]", "/JMX/${NO_NAME_0:%DOMAIN%}", AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));
    add(AliasName.Domain_JMXEditMBeanServerEnabled, new AliasEntry(AliasEntryType.TP, "EditMBeanServerEnabled", AliasMode.BOTH, "[10,]", "/JMX/${NO_NAME_0:%DOMAIN%}", AliasDataType.BOOLEAN, "true"));
    add(AliasName.Domain_JMXType, new AliasEntry(AliasEntryType.TP, "Type", AliasMode.ONLINE, "[10,]", "/JMX/${NO_NAME_0:%DOMAIN%}", AliasDataType.STRING));
    add(AliasName.Domain_JMXInvocationTimeoutSeconds, new AliasEntry(AliasEntryType.TP, "InvocationTimeoutSeconds", AliasMode.BOTH, "[10,]", "/JMX/${NO_NAME_0:%DOMAIN%}", AliasDataType.INTEGER, "30"));
    add(AliasName.Domain_JMXRuntimeMBeanServerEnabled, new AliasEntry(AliasEntryType.TP, "RuntimeMBeanServerEnabled", AliasMode.BOTH, "[10,]", "/JMX/${NO_NAME_0:%DOMAIN%}", AliasDataType.BOOLEAN, "true"));
    add(AliasName.Domain_JMXPlatformMBeanServerEnabled, new AliasEntry(AliasEntryType.TP, "PlatformMBeanServerEnabled", AliasMode.BOTH, "[10,]", "/JMX/${NO_NAME_0:%DOMAIN%}", AliasDataType.BOOLEAN, "false"));
    add(AliasName.Domain_JMXNotes, new AliasEntry(AliasEntryType.TP, "Notes", AliasMode.BOTH, "[10,]", "/JMX/${NO_NAME_0:%DOMAIN%}", AliasDataType.STRING));
    add(AliasName.Domain_JMXTags, new AliasEntry(AliasEntryType.TP, "Tag${:s}", AliasMode.BOTH, "[10,]", "/JMX/${NO_NAME_0:%DOMAIN%}", AliasDataType.LIST_OF_STRINGS));
    // Back at the root path "/"; ProductionModeEnabled defaults to "false".
    add(AliasName.Domain_ProductionModeEnabled, new AliasEntry(AliasEntryType.TP, "ProductionModeEnabled", AliasMode.BOTH, "[10,]", "/", AliasDataType.BOOLEAN, "false"));
    // RootDirectory is registered ONLINE only, with no default.
    add(AliasName.Domain_RootDirectory, new AliasEntry(AliasEntryType.TP, "RootDirectory", AliasMode.ONLINE, "[10,]", "/", AliasDataType.STRING));
    // This is the only entry under the AdminConsole path.
    add(AliasName.Domain_AdminConsoleSsoLogoutUrl, new AliasEntry(AliasEntryType.TP, "SsoLogoutUrl", AliasMode.BOTH, "[10,]", "/AdminConsole/${NO_NAME_0:%DOMAIN%}", AliasDataType.STRING));
    // The four SystemComponent entries share one path, all are STRING with mode BOTH, and none has
    // a default.
    add(AliasName.Domain_SystemComponentName, new AliasEntry(AliasEntryType.TP, "Name", AliasMode.BOTH, "[10,]", "/SystemComponent/${NO_NAME_0:%DOMAIN%}", AliasDataType.STRING));
    add(AliasName.Domain_SystemComponentMachine, new AliasEntry(AliasEntryType.TP, "Machine", AliasMode.BOTH, "[10,]", "/SystemComponent/${NO_NAME_0:%DOMAIN%}", AliasDataType.STRING));
    // The key says Type but the attribute registered is "ComponentType".
    add(AliasName.Domain_SystemComponentType, new AliasEntry(AliasEntryType.TP, "ComponentType", AliasMode.BOTH, "[10,]", "/SystemComponent/${NO_NAME_0:%DOMAIN%}", AliasDataType.STRING));
    add(AliasName.Domain_SystemComponentStart, new AliasEntry(AliasEntryType.TP, "SystemComponentStart", AliasMode.BOTH, "[10,]", "/SystemComponent/${NO_NAME_0:%DOMAIN%}", AliasDataType.STRING));
    

  }

}
