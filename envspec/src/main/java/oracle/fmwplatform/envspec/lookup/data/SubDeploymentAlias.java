/*
 * Supplies, as one shared instance, the lookup entries for subdeployments of a JMS system
 * resource, keyed by %JMSSYSTEMRESOURCE% and %SUBDEPLOYMENT%. getInstance creates the object on
 * first use, and populateAliasMap hands each AliasName and AliasEntry pair to the inherited add.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

public class SubDeploymentAlias extends AbstractAlias {

    /**
     * Set once by getInstance and then shared by every caller.
     */
    private static SubDeploymentAlias instance = null;

    private SubDeploymentAlias() {
    }

    /**
     * Lazily creates the instance under the class lock, so concurrent first calls still yield one
     * object.
     */
    public static synchronized SubDeploymentAlias getInstance() {
        if (instance == null) {
            instance = new SubDeploymentAlias();
        }
        return instance;
    }

    /**
     * The ShutdownClass and StartupClass list entries use an empty name and LIST_OF_STRINGS.
     * Unlike them, the list entry here names the attribute SourcePath and uses STRING with LSC.
     * Name is an ATTR entry read with LSA. Untargeted is a BOOLEAN whose "false" default is passed
     * through the constructor. SubDeployment_Targets is keyed twice by mode, and both of its paths
     * are plain literals. The OFFLINE entry reads Target on the singular-form path with LSA. The
     * ONLINE entry lists the plural-form SubDeployments/%SUBDEPLOYMENT%/Targets folder with LSC.
     * Neither path uses a ${:s} segment as the other paths here do, so edits to that shared path
     * form do not reach these two.
     */
    @Override
    protected void populateAliasMap() {
        // /JMSSystemResource/%JMSSYSTEMRESOURCE%/SubDeployment
        add(AliasName.SubDeployment_ListOfSubDeployments,
                new AliasEntry(AliasEntryType.ATTR, "SourcePath", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResource${:s}/%JMSSYSTEMRESOURCE%/SubDeployment${:s}",
                        AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSC));

        // /JMSSystemResource/%JMSSYSTEMRESOURCE%/SubDeployment/%SUBDEPLOYMENT%
        add(AliasName.SubDeployment_CompatibilityName,
                new AliasEntry(AliasEntryType.TP, "CompatibilityName", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResource${:s}/%JMSSYSTEMRESOURCE%/SubDeployment${:s}/%SUBDEPLOYMENT%",
                        AliasDataType.STRING));

        // /JMSSystemResource/%JMSSYSTEMRESOURCE%/SubDeployment/%SUBDEPLOYMENT%
        add(AliasName.SubDeployment_ModuleType,
                new AliasEntry(AliasEntryType.TP, "ModuleType", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResource${:s}/%JMSSYSTEMRESOURCE%/SubDeployment${:s}/%SUBDEPLOYMENT%",
                        AliasDataType.STRING));

        // /JMSSystemResource/%JMSSYSTEMRESOURCE%/SubDeployment/%SUBDEPLOYMENT%
        add(AliasName.SubDeployment_Name,
                new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResource${:s}/%JMSSYSTEMRESOURCE%/SubDeployment${:s}/%SUBDEPLOYMENT%",
                        AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));

        // /JMSSystemResource/%JMSSYSTEMRESOURCE%/SubDeployment/%SUBDEPLOYMENT%
        add(AliasName.SubDeployment_Notes,
                new AliasEntry(AliasEntryType.TP, "Notes", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResource${:s}/%JMSSYSTEMRESOURCE%/SubDeployment${:s}/%SUBDEPLOYMENT%",
                        AliasDataType.STRING));

        // /JMSSystemResource/%JMSSYSTEMRESOURCE%/SubDeployment/%SUBDEPLOYMENT%
        add(AliasName.SubDeployment_Targets,
                new AliasEntry(AliasEntryType.ATTR, "Target", AliasMode.OFFLINE, "[10,]",
                        "/JMSSystemResource/%JMSSYSTEMRESOURCE%/SubDeployment/%SUBDEPLOYMENT%",
                        AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSA));

        // /JMSSystemResources/%JMSSYSTEMRESOURCE%/SubDeployments/%SUBDEPLOYMENT%/Targets
        add(AliasName.SubDeployment_Targets,
                new AliasEntry(AliasEntryType.ATTR, "", AliasMode.ONLINE, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/SubDeployments/%SUBDEPLOYMENT%/Targets",
                        AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));

        // /JMSSystemResource/%JMSSYSTEMRESOURCE%/SubDeployment/%SUBDEPLOYMENT%
        add(AliasName.SubDeployment_Untargeted,
                new AliasEntry(AliasEntryType.TP, "Untargeted", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResource${:s}/%JMSSYSTEMRESOURCE%/SubDeployment${:s}/%SUBDEPLOYMENT%",
                        AliasDataType.BOOLEAN, "false"));

    }

}
