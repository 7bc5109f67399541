/*
 * Builds the lookup table that maps each JMSSystemResource_ alias name to an AliasEntry for range
 * "[10,]", reached only through the single object getInstance creates on first use.
 * populateAliasMap registers the entries through the inherited add. The list entry sits at the
 * JMSSystemResource folder and the attribute entries one level down at /%JMSSYSTEMRESOURCE%. The
 * Targets alias is added twice, once for OFFLINE and once for ONLINE, and the two use different
 * paths and get methods.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

/**
 * Alias table for the JMS system resources (JMS modules).
 * One entry for each JMSSystemResource_ alias name (two, split by mode, where the offline and online
 * trees differ), every one for the range "[10,]". One shared instance holds every entry, and
 * populateAliasMap fills it.
 */
public class JmsSystemResourceAlias extends AbstractAlias {

    /**
     * Shared by every caller; stays null until getInstance first runs.
     */
    private static JmsSystemResourceAlias instance = null;

    /**
     * Private, so no table can be built except through getInstance.
     */
    private JmsSystemResourceAlias() {
    }

    /**
     * Synchronized so concurrent first calls cannot create two tables.
     */
    public static synchronized JmsSystemResourceAlias getInstance() {
        if (instance == null) {
            instance = new JmsSystemResourceAlias();
        }
        return instance;
    }

    @Override
    protected void populateAliasMap() {
        // Same empty-name, LSC, LIST_OF_STRINGS pattern as the other list entries; the path stops
        // at the folder, one level above /%JMSSYSTEMRESOURCE%.
        add(AliasName.JMSSystemResource_ListOfJmsSystemResources,
                new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResource${:s}",
                        AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));

        add(AliasName.JMSSystemResource_CompatibilityName,
                new AliasEntry(AliasEntryType.ATTR, "CompatibilityName", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResource${:s}/%JMSSYSTEMRESOURCE%",
                        AliasDataType.STRING));

        // An INTEGER entry whose last argument is the text "100", not a number.
        add(AliasName.JMSSystemResource_DeploymentOrder,
                new AliasEntry(AliasEntryType.ATTR, "DeploymentOrder", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResource${:s}/%JMSSYSTEMRESOURCE%",
                        AliasDataType.INTEGER, "100"));

        add(AliasName.JMSSystemResource_DeploymentPrincipalName,
                new AliasEntry(AliasEntryType.ATTR, "DeploymentPrincipalName", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResource${:s}/%JMSSYSTEMRESOURCE%",
                        AliasDataType.STRING));

        add(AliasName.JMSSystemResource_DescriptorFileName,
                new AliasEntry(AliasEntryType.ATTR, "DescriptorFileName", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResource${:s}/%JMSSYSTEMRESOURCE%",
                        AliasDataType.STRING));

        add(AliasName.JMSSystemResource_ModuleType,
                new AliasEntry(AliasEntryType.ATTR, "ModuleType", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResource${:s}/%JMSSYSTEMRESOURCE%",
                        AliasDataType.STRING));

        add(AliasName.JMSSystemResource_Name,
                new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResource${:s}/%JMSSYSTEMRESOURCE%",
                        AliasDataType.STRING));

        add(AliasName.JMSSystemResource_Notes,
                new AliasEntry(AliasEntryType.ATTR, "Notes", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResource${:s}/%JMSSYSTEMRESOURCE%",
                        AliasDataType.STRING));

        add(AliasName.JMSSystemResource_SourcePath,
                new AliasEntry(AliasEntryType.ATTR, "SourcePath", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResource${:s}/%JMSSYSTEMRESOURCE%",
                        AliasDataType.STRING));

        // Offline form of Targets: the attribute is "Target" (singular, unlike the alias name),
        // read with LSA under /JMSSystemResource, a path without the ${:s} segment the other
        // entries carry.
        add(AliasName.JMSSystemResource_Targets,
                new AliasEntry(AliasEntryType.ATTR, "Target", AliasMode.OFFLINE, "[10,]",
                        "/JMSSystemResource/%JMSSYSTEMRESOURCE%",
                        AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSA));

        // Online form under the same alias name: an empty attribute with LSC, the same pattern as
        // the list entry above, on a Targets folder under the plural /JMSSystemResources root.
        add(AliasName.JMSSystemResource_Targets,
                new AliasEntry(AliasEntryType.ATTR, "", AliasMode.ONLINE, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/Targets",
                        AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));
    }
}
