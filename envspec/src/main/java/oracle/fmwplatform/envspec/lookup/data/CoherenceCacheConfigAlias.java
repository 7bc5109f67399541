/*
 * Registers the alias entries that describe how attributes of a Coherence cache configuration are
 * found under a Coherence cluster system resource, all held by one lazily created shared instance.
 * Each entry pairs an AliasName with an AliasEntry that gives the entry type, attribute name,
 * mode, the range string "[10,]", a path template and a data type, and some entries also set a get
 * method. The list entry's path ends at the CoherenceCacheConfig folder. The attribute entries add
 * the %COHERENCECACHECONFIG% token below it, so each one addresses a single named configuration
 * inside the cluster named by %COHERENCECLUSTER%.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

public class CoherenceCacheConfigAlias extends AbstractAlias {
    /**
     * Stays null until the first getInstance call, then holds the one instance for as long as the
     * class is loaded.
     */
    private static CoherenceCacheConfigAlias instance = null;

    private CoherenceCacheConfigAlias() {
    }

    /**
     * Synchronized so that two threads making the first call at once cannot both see null and
     * build two instances; because the constructor is private, this is the only way to get an
     * instance.
     */
    public static synchronized CoherenceCacheConfigAlias getInstance() {
        if (instance == null) {
            instance = new CoherenceCacheConfigAlias();
        }

        return instance;
    }

    protected void populateAliasMap() {
        // Has an empty attribute name and reads with LSC at the folder path, so it yields the
        // configurations under one cluster as a list of strings rather than the value of a single
        // attribute.
        add(AliasName.CoherenceCacheConfig_ListOfCacheConfigs,
            new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]",
                           "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/CoherenceCacheConfig${:s}/",
                           AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));

        add(AliasName.CoherenceCacheConfig_CacheConfigurationFile,
            new AliasEntry(AliasEntryType.ATTR, "CacheConfigurationFile", AliasMode.BOTH, "[10,]",
                           "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/CoherenceCacheConfig${:s}/%COHERENCECACHECONFIG%/",
                           AliasDataType.STRING));

        // Marked TP rather than ATTR, as are Notes and RuntimeCacheConfigurationUri below; the
        // other single-value entries in this method are ATTR.
        add(AliasName.CoherenceCacheConfig_CompatibilityName,
            new AliasEntry(AliasEntryType.TP, "CompatibilityName", AliasMode.BOTH, "[10,]",
                           "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/CoherenceCacheConfig${:s}/%COHERENCECACHECONFIG%/",
                           AliasDataType.STRING));

        add(AliasName.CoherenceCacheConfig_JNDIName,
            new AliasEntry(AliasEntryType.ATTR, "JNDIName", AliasMode.BOTH, "[10,]",
                           "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/CoherenceCacheConfig${:s}/%COHERENCECACHECONFIG%/",
                           AliasDataType.STRING));

        add(AliasName.CoherenceCacheConfig_ModuleType,
            new AliasEntry(AliasEntryType.ATTR, "ModuleType", AliasMode.BOTH, "[10,]",
                           "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/CoherenceCacheConfig${:s}/%COHERENCECACHECONFIG%/",
                           AliasDataType.STRING));

        add(AliasName.CoherenceCacheConfig_Name,
            new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]",
                           "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/CoherenceCacheConfig${:s}/%COHERENCECACHECONFIG%/",
                           AliasDataType.STRING));

        add(AliasName.CoherenceCacheConfig_Notes,
            new AliasEntry(AliasEntryType.TP, "Notes", AliasMode.BOTH, "[10,]",
                           "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/CoherenceCacheConfig${:s}/%COHERENCECACHECONFIG%/",
                           AliasDataType.STRING));

        add(AliasName.CoherenceCacheConfig_RuntimeCacheConfigurationUri,
            new AliasEntry(AliasEntryType.TP, "RuntimeCacheConfigurationUri", AliasMode.BOTH, "[10,]",
                           "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/CoherenceCacheConfig${:s}/%COHERENCECACHECONFIG%/",
                           AliasDataType.STRING));

        // targets as AttributeNames is for offline mode
        add(AliasName.CoherenceCacheConfig_Targets,
            new AliasEntry(AliasEntryType.ATTR, "Target", AliasMode.OFFLINE, "[10,]",
                           "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/CoherenceCacheConfig${:s}/%COHERENCECACHECONFIG%/",
                           AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.MBEAN_METHOD).setMbeanMethodName("getName"));
        // A second entry under the same Targets name, told apart from the one above by its mode.
        // Online, it reads with LSA at a path that ends in Targets and types the result as STRING.
        // Offline, it reads the Target attribute as a list through the getName MBean method.
        add(AliasName.CoherenceCacheConfig_Targets,
            new AliasEntry(AliasEntryType.ATTR, "Target", AliasMode.ONLINE, "[10,]",
                           "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/CoherenceCacheConfig${:s}/%COHERENCECACHECONFIG%/Targets",
                           AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));
    }


}
