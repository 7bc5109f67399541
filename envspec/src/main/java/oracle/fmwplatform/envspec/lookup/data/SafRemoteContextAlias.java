/*
 * Registers, through one lazily created shared object, the lookup entries for SAF remote contexts
 * and their login settings inside a JMS system resource. populateAliasMap passes each AliasName
 * and an AliasEntry to the inherited add method. The paths go from the SAFRemoteContext${:s} list
 * to one %SAFREMOTECONTEXT% and then into a SAFLoginContext child.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

public class SafRemoteContextAlias extends AbstractAlias {

  private static SafRemoteContextAlias instance = null;

  private SafRemoteContextAlias() {}

  /**
   * The first call creates the object and later calls return it. The synchronized modifier
   * prevents duplicate creation.
   */
  public synchronized static SafRemoteContextAlias getInstance() {
    if (instance == null) {
      instance = new SafRemoteContextAlias();
    }
    return instance;
  }

  @Override
  protected void populateAliasMap() {

    // With an empty attribute name and a path ending at SAFRemoteContext${:s}, this entry is read
    // with LSC as a list of strings.
    add(AliasName.SAFRemoteContext_ListOfSafRemoteContexts,
            new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]",
                "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFRemoteContext${:s}", AliasDataType.LIST_OF_STRINGS)
                .setAliasGetMethod(AliasGetMethod.LSC));

    // CompressionThreshold is added twice with the same attribute name and path. The modes and
    // trailing strings differ: "0" for OFFLINE.
    add(AliasName.SAFRemoteContext_CompressionThreshold,
            new AliasEntry(AliasEntryType.TP, "CompressionThreshold", AliasMode.OFFLINE, "[10,]",
                "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFRemoteContext${:s}/%SAFREMOTECONTEXT%", AliasDataType.INTEGER, "0"));

    // The ONLINE entry passes "2147483647", which equals Integer.MAX_VALUE and fits the INTEGER
    // type.
    add(AliasName.SAFRemoteContext_CompressionThreshold,
            new AliasEntry(AliasEntryType.TP, "CompressionThreshold", AliasMode.ONLINE, "[10,]",
                "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFRemoteContext${:s}/%SAFREMOTECONTEXT%", AliasDataType.INTEGER, "2147483647"));

    add(AliasName.SAFRemoteContext_Name,
            new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]",
                "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFRemoteContext${:s}/%SAFREMOTECONTEXT%", AliasDataType.STRING));

    add(AliasName.SAFRemoteContext_Notes,
            new AliasEntry(AliasEntryType.TP, "Notes", AliasMode.BOTH, "[10,]",
                "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFRemoteContext${:s}/%SAFREMOTECONTEXT%", AliasDataType.STRING));

    add(AliasName.SAFRemoteContext_ReplyToSAFRemoteContextName,
            new AliasEntry(AliasEntryType.ATTR, "ReplyToSAFRemoteContextName", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFRemoteContext${:s}/%SAFREMOTECONTEXT%", AliasDataType.STRING));

    // The three login entries read attributes on a SAFLoginContext/${NO_NAME_0:%SAFREMOTECONTEXT%}
    // path below the context.
    add(AliasName.SAFRemoteContext_SAFLoginContext_LoginURL,
            new AliasEntry(AliasEntryType.ATTR, "LoginURL", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFRemoteContext${:s}/%SAFREMOTECONTEXT%/SAFLoginContext/${NO_NAME_0:%SAFREMOTECONTEXT%}", AliasDataType.STRING));

    add(AliasName.SAFRemoteContext_SAFLoginContext_PasswordEncrypted,
            new AliasEntry(AliasEntryType.ATTR, "PasswordEncrypted", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFRemoteContext${:s}/%SAFREMOTECONTEXT%/SAFLoginContext/${NO_NAME_0:%SAFREMOTECONTEXT%}", AliasDataType.STRING));

    // Username is typed CREDENTIAL_ID, while LoginURL and PasswordEncrypted are STRING.
    add(AliasName.SAFRemoteContext_SAFLoginContext_Username,
            new AliasEntry(AliasEntryType.ATTR, "Username", AliasMode.BOTH, "[10,]",
            "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/SAFRemoteContext${:s}/%SAFREMOTECONTEXT%/SAFLoginContext/${NO_NAME_0:%SAFREMOTECONTEXT%}", AliasDataType.CREDENTIAL_ID));

  }
}
