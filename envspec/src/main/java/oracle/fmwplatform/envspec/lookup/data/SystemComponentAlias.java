/*
 * Registers the lookup alias entries for system components and their SystemComponentStart child
 * settings in one lazily created shared instance. getInstance builds that object on first use, and
 * populateAliasMap, the base class hook, passes each AliasName key with its AliasEntry to add.
 * Every entry here uses AliasMode.BOTH and the version range "[12.2.1,]". Entries differ in entry
 * type (ATTR or TP), attribute name, path pattern, data type and, for some, a default value given
 * as a string.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

/**
 * A singleton holding the alias definitions for system components and their SystemComponentStart children.
 **/
public class SystemComponentAlias extends AbstractAlias {

  /**
   * Holds the single instance; it stays null until the first getInstance call and is never reset
   * in this class.
   */
  private static SystemComponentAlias instance;

  /**
   * Returns the shared instance, creating it on first use.
   *
   * @return the singleton instance
   */
  public synchronized static SystemComponentAlias getInstance() {
    // The method is synchronized on the class, so two threads arriving at first use cannot both
    // see null and build two instances.
    if (instance == null) {
      instance = new SystemComponentAlias();
    }
    return instance;
  }

  @Override
  protected void populateAliasMap() {
    // Collection-level entry. Its attribute name is empty, its path stops before the per-component
    // segment, and it is set to read through AliasGetMethod.LSC; add receives the entry returned
    // by the chained setter.
    add(AliasName.SystemComponent_ListOfSystemComponents, new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[12.2.1,]", "/SystemComponent${:s}", AliasDataType.LIST_OF_STRINGS)
      .setAliasGetMethod(AliasGetMethod.LSC));

    // Boolean TP entry whose default is the string "true"; every default in this method is passed
    // as a string, whatever the data type.
    add(AliasName.SystemComponent_AutoRestart, new AliasEntry(AliasEntryType.TP, "AutoRestart", AliasMode.BOTH, "[12.2.1,]", "/SystemComponent${:s}/%SYSTEMCOMPONENT%", AliasDataType.BOOLEAN, "true"));
    add(AliasName.SystemComponent_ComponentType, new AliasEntry(AliasEntryType.ATTR, "ComponentType", AliasMode.BOTH, "[12.2.1,]", "/SystemComponent${:s}/%SYSTEMCOMPONENT%", AliasDataType.STRING));
    // Set to read via AliasGetMethod.MBEAN_METHOD with "getName" as the method name; both setters
    // chain on the same entry before it reaches add.
    add(AliasName.SystemComponent_Machine, new AliasEntry(AliasEntryType.ATTR, "Machine", AliasMode.BOTH, "[12.2.1,]", "/SystemComponent${:s}/%SYSTEMCOMPONENT%", AliasDataType.STRING)
      .setAliasGetMethod(AliasGetMethod.MBEAN_METHOD)
      .setMbeanMethodName("getName"));
    // Integer-typed TP entry with the default carried as the string "180000".
    add(AliasName.SystemComponent_NMSocketCreateTimeoutInMillis, new AliasEntry(AliasEntryType.TP, "NMSocketCreateTimeoutInMillis", AliasMode.BOTH, "[12.2.1,]", "/SystemComponent${:s}/%SYSTEMCOMPONENT%", AliasDataType.INTEGER, "180000"));
    add(AliasName.SystemComponent_Name, new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[12.2.1,]", "/SystemComponent${:s}/%SYSTEMCOMPONENT%", AliasDataType.STRING));
    add(AliasName.SystemComponent_Notes, new AliasEntry(AliasEntryType.TP, "Notes", AliasMode.BOTH, "[12.2.1,]", "/SystemComponent${:s}/%SYSTEMCOMPONENT%", AliasDataType.STRING));
    // This entry and the next two are INTEGER TP entries, with defaults "0", "3600" and "2" in
    // that order.
    add(AliasName.SystemComponent_RestartDelaySeconds, new AliasEntry(AliasEntryType.TP, "RestartDelaySeconds", AliasMode.BOTH, "[12.2.1,]", "/SystemComponent${:s}/%SYSTEMCOMPONENT%", AliasDataType.INTEGER, "0"));
    add(AliasName.SystemComponent_RestartIntervalSeconds, new AliasEntry(AliasEntryType.TP, "RestartIntervalSeconds", AliasMode.BOTH, "[12.2.1,]", "/SystemComponent${:s}/%SYSTEMCOMPONENT%", AliasDataType.INTEGER, "3600"));
    add(AliasName.SystemComponent_RestartMax, new AliasEntry(AliasEntryType.TP, "RestartMax", AliasMode.BOTH, "[12.2.1,]", "/SystemComponent${:s}/%SYSTEMCOMPONENT%", AliasDataType.INTEGER, "2"));
    // The attribute name carries the same "${:s}" token that the collection path uses, and the
    // type is LIST_OF_STRINGS.
    add(AliasName.SystemComponent_Tags, new AliasEntry(AliasEntryType.TP, "Tag${:s}", AliasMode.BOTH, "[12.2.1,]", "/SystemComponent${:s}/%SYSTEMCOMPONENT%", AliasDataType.LIST_OF_STRINGS));

    // Attributes of the single SystemComponentStart child of each system component
    add(AliasName.SystemComponent_SystemComponentStart_Arguments, new AliasEntry(AliasEntryType.TP, "Arguments", AliasMode.BOTH, "[12.2.1,]", "/SystemComponent${:s}/%SYSTEMCOMPONENT%/SystemComponentStart/${NO_NAME_0:%SYSTEMCOMPONENT%}", AliasDataType.STRING));
    // This and the other child entries repeat one path literal, so any change to the child path
    // must be made in each of them.
    add(AliasName.SystemComponent_SystemComponentStart_BeaHome, new AliasEntry(AliasEntryType.TP, "BeaHome", AliasMode.BOTH, "[12.2.1,]", "/SystemComponent${:s}/%SYSTEMCOMPONENT%/SystemComponentStart/${NO_NAME_0:%SYSTEMCOMPONENT%}", AliasDataType.STRING));
    add(AliasName.SystemComponent_SystemComponentStart_ClassPath, new AliasEntry(AliasEntryType.TP, "ClassPath", AliasMode.BOTH, "[12.2.1,]", "/SystemComponent${:s}/%SYSTEMCOMPONENT%/SystemComponentStart/${NO_NAME_0:%SYSTEMCOMPONENT%}", AliasDataType.STRING));
    add(AliasName.SystemComponent_SystemComponentStart_JavaHome, new AliasEntry(AliasEntryType.TP, "JavaHome", AliasMode.BOTH, "[12.2.1,]", "/SystemComponent${:s}/%SYSTEMCOMPONENT%/SystemComponentStart/${NO_NAME_0:%SYSTEMCOMPONENT%}", AliasDataType.STRING));
    add(AliasName.SystemComponent_SystemComponentStart_JavaVendor, new AliasEntry(AliasEntryType.TP, "JavaVendor", AliasMode.BOTH, "[12.2.1,]", "/SystemComponent${:s}/%SYSTEMCOMPONENT%/SystemComponentStart/${NO_NAME_0:%SYSTEMCOMPONENT%}", AliasDataType.STRING));
    add(AliasName.SystemComponent_SystemComponentStart_MwHome, new AliasEntry(AliasEntryType.TP, "MwHome", AliasMode.BOTH, "[12.2.1,]", "/SystemComponent${:s}/%SYSTEMCOMPONENT%/SystemComponentStart/${NO_NAME_0:%SYSTEMCOMPONENT%}", AliasDataType.STRING));
    // Uses the attribute name "Name", as SystemComponent_Name does, but it is a TP entry under the
    // child path and is keyed by its own AliasName constant.
    add(AliasName.SystemComponent_SystemComponentStart_Name, new AliasEntry(AliasEntryType.TP, "Name", AliasMode.BOTH, "[12.2.1,]", "/SystemComponent${:s}/%SYSTEMCOMPONENT%/SystemComponentStart/${NO_NAME_0:%SYSTEMCOMPONENT%}", AliasDataType.STRING));
    add(AliasName.SystemComponent_SystemComponentStart_Notes, new AliasEntry(AliasEntryType.TP, "Notes", AliasMode.BOTH, "[12.2.1,]", "/SystemComponent${:s}/%SYSTEMCOMPONENT%/SystemComponentStart/${NO_NAME_0:%SYSTEMCOMPONENT%}", AliasDataType.STRING));
    add(AliasName.SystemComponent_SystemComponentStart_RootDirectory, new AliasEntry(AliasEntryType.TP, "RootDirectory", AliasMode.BOTH, "[12.2.1,]", "/SystemComponent${:s}/%SYSTEMCOMPONENT%/SystemComponentStart/${NO_NAME_0:%SYSTEMCOMPONENT%}", AliasDataType.STRING));
    // Mirrors the parent Tags entry, with the longer child path.
    add(AliasName.SystemComponent_SystemComponentStart_Tags, new AliasEntry(AliasEntryType.TP, "Tag${:s}", AliasMode.BOTH, "[12.2.1,]", "/SystemComponent${:s}/%SYSTEMCOMPONENT%/SystemComponentStart/${NO_NAME_0:%SYSTEMCOMPONENT%}", AliasDataType.LIST_OF_STRINGS));
  }
}
