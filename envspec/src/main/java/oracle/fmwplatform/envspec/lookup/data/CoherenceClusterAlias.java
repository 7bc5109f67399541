/*
 * Registers the alias entries that describe the attributes of a Coherence cluster system resource,
 * all held by one lazily created shared instance. Every entry uses the range string "[10,]", and
 * every entry uses mode BOTH except the two Targets entries, which are split into ONLINE and
 * OFFLINE. The list entry stops at the CoherenceClusterSystemResource folder. The attribute
 * entries add the %COHERENCECLUSTER% token, so each one addresses a single named cluster, and
 * CoherenceCacheConfigAlias builds its paths below this same cluster path.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

public class CoherenceClusterAlias extends AbstractAlias {
    /**
     * Null until the first getInstance call, then the single instance.
     */
    private static CoherenceClusterAlias instance = null;

    private CoherenceClusterAlias() {
    }


    /**
     * A synchronized check-then-create: without the lock, two concurrent first calls could each
     * build an instance, and one of them would be lost.
     */
    public static synchronized CoherenceClusterAlias getInstance() {
        if (instance == null) {
            instance = new CoherenceClusterAlias();
        }

        return instance;
    }

    protected void populateAliasMap() {
        // Has an empty attribute name and uses the LSC get method at the top folder path, so it
        // yields the clusters as a list of strings instead of one attribute value.
        add(AliasName.CoherenceClusterSystemResource_ListOfClusters,
            new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]",
                           "/CoherenceClusterSystemResource${:s}",
                           AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));

        // The TP entries, here CompatibilityName, DeploymentOrder and Notes, sit on the same
        // cluster path as the ATTR entries; only the entry type differs.
        add(AliasName.CoherenceClusterSystemResource_CompatibilityName,
            new AliasEntry(AliasEntryType.TP, "CompatibilityName", AliasMode.BOTH, "[10,]",
                           "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%",
                           AliasDataType.STRING));

        add(AliasName.CoherenceClusterSystemResource_CustomClusterConfigurationFileName,
            new AliasEntry(AliasEntryType.ATTR, "CustomClusterConfigurationFileName", AliasMode.BOTH, "[10,]",
                           "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%",
                           AliasDataType.STRING));

        // Unlike the plain STRING entries, this one passes a seventh argument, the text "0", even
        // though its data type is LONG. DeploymentOrder, ReportGroupFile and
        // UsingCustomClusterConfigurationFile likewise pass "100", a file path and "false", each
        // written as a string whatever the data type.
        add(AliasName.CoherenceClusterSystemResource_CustomConfigFileLastUpdatedTime,
            new AliasEntry(AliasEntryType.ATTR, "CustomConfigFileLastUpdatedTime", AliasMode.BOTH, "[10,]",
                           "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%",
                           AliasDataType.LONG, "0"));

        add(AliasName.CoherenceClusterSystemResource_DeploymentOrder,
            new AliasEntry(AliasEntryType.TP, "DeploymentOrder", AliasMode.BOTH, "[10,]",
                           "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%",
                           AliasDataType.INTEGER, "100"));

        add(AliasName.CoherenceClusterSystemResource_DeploymentPrincipalName,
            new AliasEntry(AliasEntryType.ATTR, "DeploymentPrincipalName", AliasMode.BOTH, "[10,]",
                           "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%",
                           AliasDataType.STRING));

        add(AliasName.CoherenceClusterSystemResource_DescriptorFileName,
            new AliasEntry(AliasEntryType.ATTR, "DescriptorFileName", AliasMode.BOTH, "[10,]",
                           "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%",
                           AliasDataType.STRING));

        add(AliasName.CoherenceClusterSystemResource_ModuleType,
            new AliasEntry(AliasEntryType.ATTR, "ModuleType", AliasMode.BOTH, "[10,]",
                           "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%",
                           AliasDataType.STRING));

        add(AliasName.CoherenceClusterSystemResource_Name,
            new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]",
                           "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%",
                           AliasDataType.STRING));

        add(AliasName.CoherenceClusterSystemResource_Notes,
            new AliasEntry(AliasEntryType.TP, "Notes", AliasMode.BOTH, "[10,]",
                           "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%",
                           AliasDataType.STRING));

        add(AliasName.CoherenceClusterSystemResource_ReportGroupFile,
            new AliasEntry(AliasEntryType.ATTR, "ReportGroupFile", AliasMode.BOTH, "[10,]",
                           "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%",
                           AliasDataType.STRING, "em/metadata/reports/coherence/report-group.xml"));

        add(AliasName.CoherenceClusterSystemResource_SourcePath,
            new AliasEntry(AliasEntryType.ATTR, "SourcePath", AliasMode.BOTH, "[10,]",
                           "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%",
                           AliasDataType.STRING));

        add(AliasName.CoherenceClusterSystemResource_UsingCustomClusterConfigurationFile,
            new AliasEntry(AliasEntryType.ATTR, "UsingCustomClusterConfigurationFile", AliasMode.BOTH, "[10,]",
                           "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%",
                           AliasDataType.BOOLEAN, "false"));

        // Online targets have no attribute name and use LSC at a path ending in Targets, so the
        // targets are listed as the children of that folder.
        add(AliasName.CoherenceClusterSystemResource_Targets,
            new AliasEntry(AliasEntryType.ATTR, "", AliasMode.ONLINE, "[10,]",
                           "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%/Targets",
                           AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));

        // Offline targets use the same AliasName but read the Target attribute on the cluster path
        // itself, through the getName MBean method. Compare the cache configuration's online
        // Targets entry, which uses LSA and STRING where this file's online entry uses LSC and a
        // list.
        add(AliasName.CoherenceClusterSystemResource_Targets,
            new AliasEntry(AliasEntryType.ATTR, "Target", AliasMode.OFFLINE, "[10,]",
                           "/CoherenceClusterSystemResource${:s}/%COHERENCECLUSTER%",
                           AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.MBEAN_METHOD).setMbeanMethodName("getName"));
    }


}
