/*
 * Supplies, as one shared instance, the lookup entries for shutdown class settings: a list entry
 * for the ShutdownClass folder and per-class entries under %SHUTDOWNCLASS%. getInstance builds the
 * object on first use, and populateAliasMap pairs each AliasName with an AliasEntry through the
 * inherited add.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

public class ShutdownClassAlias extends AbstractAlias {

    /**
     * Null until the first getInstance call, then the one instance reused by all later calls.
     */
    private static ShutdownClassAlias instance = null;

    private ShutdownClassAlias() {
    }

    /**
     * Synchronized on the class, so concurrent first calls still create a single instance.
     */
    public static synchronized ShutdownClassAlias getInstance() {
        if (instance == null) {
            instance = new ShutdownClassAlias();
        }
        return instance;
    }

    /**
     * All entries use the range "[10,]" and none sets a default value. ShutdownClass_Target is
     * added twice, split by mode. The OFFLINE entry reads the Target attribute with MBEAN_METHOD
     * and method name "getName", typed LIST_OF_STRINGS. The ONLINE entry lists the children of the
     * class's Targets folder with LSC and an empty attribute name. A change to how targets are
     * read must cover both entries. Arguments is a LIST_OF_STRINGS and DeploymentOrder an INTEGER,
     * while the rest are strings.
     */
    @Override
    protected void populateAliasMap() {
        // /ShutdownClass
        add(AliasName.ShutdownClass_ListOfShutdownClasses,
                new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]", "/ShutdownClass${:es}",
                        AliasDataType.LIST_OF_STRINGS)
                        .setAliasGetMethod(AliasGetMethod.LSC));

        // /ShutdownClass/%SHUTDOWNCLASS%
        add(AliasName.ShutdownClass_Arguments,
                new AliasEntry(AliasEntryType.TP, "Arguments", AliasMode.BOTH, "[10,]",
                        "/ShutdownClass${:es}/%SHUTDOWNCLASS%",
                        AliasDataType.LIST_OF_STRINGS));

        // /ShutdownClass/%SHUTDOWNCLASS%
        add(AliasName.ShutdownClass_ClassName,
                new AliasEntry(AliasEntryType.TP, "ClassName", AliasMode.BOTH, "[10,]",
                        "/ShutdownClass${:es}/%SHUTDOWNCLASS%",
                        AliasDataType.STRING));

        // /ShutdownClass/%SHUTDOWNCLASS%
        add(AliasName.ShutdownClass_DeploymentOrder,
                new AliasEntry(AliasEntryType.TP, "DeploymentOrder", AliasMode.BOTH, "[10,]",
                        "/ShutdownClass${:es}/%SHUTDOWNCLASS%",
                        AliasDataType.INTEGER));

        // /ShutdownClass/%SHUTDOWNCLASS%
        add(AliasName.ShutdownClass_Name,
                new AliasEntry(AliasEntryType.TP, "Name", AliasMode.BOTH, "[10,]",
                        "/ShutdownClass${:es}/%SHUTDOWNCLASS%",
                        AliasDataType.STRING));

        // /ShutdownClass/%SHUTDOWNCLASS%
        add(AliasName.ShutdownClass_Notes,
                new AliasEntry(AliasEntryType.TP, "Notes", AliasMode.BOTH, "[10,]",
                        "/ShutdownClass${:es}/%SHUTDOWNCLASS%",
                        AliasDataType.STRING));

        // /ShutdownClass/%SHUTDOWNCLASS%
        add(AliasName.ShutdownClass_Target,
                new AliasEntry(AliasEntryType.ATTR, "Target", AliasMode.OFFLINE, "[10,]",
                        "/ShutdownClass${:es}/%SHUTDOWNCLASS%",
                        AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.MBEAN_METHOD).setMbeanMethodName("getName"));

        // /ShutdownClass/%SHUTDOWNCLASS%/Targets
        add(AliasName.ShutdownClass_Target,
                new AliasEntry(AliasEntryType.ATTR, "", AliasMode.ONLINE, "[10,]",
                        "/ShutdownClass${:es}/%SHUTDOWNCLASS%/Targets",
                        AliasDataType.LIST_OF_STRINGS)
                        .setAliasGetMethod(AliasGetMethod.LSC));

    }

}
