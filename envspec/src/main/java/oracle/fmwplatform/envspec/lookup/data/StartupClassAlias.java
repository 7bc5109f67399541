/*
 * Supplies, as one shared instance, the lookup entries for startup class settings: a list entry
 * for the StartupClass folder and per-class entries under %STARTUPCLASS%. getInstance builds the
 * object lazily, and populateAliasMap passes each AliasName and AliasEntry pair to the inherited
 * add.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

public class StartupClassAlias extends AbstractAlias {

    /**
     * Null until the first getInstance call; afterwards every call returns this object.
     */
    private static StartupClassAlias instance = null;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private StartupClassAlias() {
    }

    /**
     * Static synchronized, so two threads making the first call at once cannot both see null and
     * build two instances.
     */
    public static synchronized StartupClassAlias getInstance() {
        if (instance == null) {
            instance = new StartupClassAlias();
        }
        return instance;
    }

    /**
     * Follows the same layout as the shutdown class entries, plus four BOOLEAN flags:
     * FailureIsFatal, LoadAfterAppsRunning, LoadBeforeAppActivation and LoadBeforeAppDeployments.
     * Each flag gets its "false" default through a chained setDefaultValue call rather than a
     * constructor argument. StartupClass_Target is keyed twice, split by mode. The OFFLINE entry
     * calls getName via MBEAN_METHOD on the Target attribute. The ONLINE entry lists the Targets
     * child folder with LSC, and its path is joined from two literals but ends the same way as the
     * shutdown variant. DeploymentOrder is an INTEGER with no default.
     */
    @Override
    protected void populateAliasMap() {
        // /StartupClass
        add(AliasName.StartupClass_ListOfStartupClasses,
                new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]", "/StartupClass${:es}",
                        AliasDataType.LIST_OF_STRINGS)
                        .setAliasGetMethod(AliasGetMethod.LSC));

        // /StartupClass/%STARTUPCLASS%
        add(AliasName.StartupClass_Arguments,
                new AliasEntry(AliasEntryType.TP, "Arguments", AliasMode.BOTH, "[10,]", "/StartupClass${:es}/%STARTUPCLASS%",
                        AliasDataType.LIST_OF_STRINGS));

        // /StartupClass/%STARTUPCLASS%
        add(AliasName.StartupClass_ClassName,
                new AliasEntry(AliasEntryType.TP, "ClassName", AliasMode.BOTH, "[10,]", "/StartupClass${:es}/%STARTUPCLASS%",
                        AliasDataType.STRING));

        // /StartupClass/%STARTUPCLASS%
        add(AliasName.StartupClass_DeploymentOrder,
                new AliasEntry(AliasEntryType.TP, "DeploymentOrder", AliasMode.BOTH, "[10,]", "/StartupClass${:es}/%STARTUPCLASS%",
                        AliasDataType.INTEGER));

        // /StartupClass/%STARTUPCLASS%
        add(AliasName.StartupClass_FailureIsFatal,
                new AliasEntry(AliasEntryType.TP, "FailureIsFatal", AliasMode.BOTH, "[10,]", "/StartupClass${:es}/%STARTUPCLASS%",
                        AliasDataType.BOOLEAN).setDefaultValue("false"));

        // /StartupClass/%STARTUPCLASS%
        add(AliasName.StartupClass_LoadAfterAppsRunning,
                new AliasEntry(AliasEntryType.TP, "LoadAfterAppsRunning", AliasMode.BOTH, "[10,]", "/StartupClass${:es}/%STARTUPCLASS%",
                        AliasDataType.BOOLEAN).setDefaultValue("false"));

        // /StartupClass/%STARTUPCLASS%
        add(AliasName.StartupClass_LoadBeforeAppActivation,
                new AliasEntry(AliasEntryType.TP, "LoadBeforeAppActivation", AliasMode.BOTH, "[10,]", "/StartupClass${:es}/%STARTUPCLASS%",
                        AliasDataType.BOOLEAN).setDefaultValue("false"));

        // /StartupClass/%STARTUPCLASS%
        add(AliasName.StartupClass_LoadBeforeAppDeployments,
                new AliasEntry(AliasEntryType.TP, "LoadBeforeAppDeployments", AliasMode.BOTH, "[10,]", "/StartupClass${:es}/%STARTUPCLASS%",
                        AliasDataType.BOOLEAN).setDefaultValue("false"));

        // /StartupClass/%STARTUPCLASS%
        add(AliasName.StartupClass_Name,
                new AliasEntry(AliasEntryType.TP, "Name", AliasMode.BOTH, "[10,]", "/StartupClass${:es}/%STARTUPCLASS%",
                        AliasDataType.STRING));

        // /StartupClass/%STARTUPCLASS%
        add(AliasName.StartupClass_Notes,
                new AliasEntry(AliasEntryType.TP, "Notes", AliasMode.BOTH, "[10,]", "/StartupClass${:es}/%STARTUPCLASS%",
                        AliasDataType.STRING));

        // /StartupClass/%STARTUPCLASS%
        add(AliasName.StartupClass_Target,
                new AliasEntry(AliasEntryType.ATTR, "Target", AliasMode.OFFLINE, "[10,]", "/StartupClass${:es}/%STARTUPCLASS%",
                        AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.MBEAN_METHOD).setMbeanMethodName("getName"));

        // /StartupClass/%STARTUPCLASS%/Targets
        add(AliasName.StartupClass_Target,
                new AliasEntry(AliasEntryType.ATTR, "", AliasMode.ONLINE, "[10,]", "/StartupClass${:es}/%STARTUPCLASS%"
                        + "/Targets",
                        AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));

    }

}
