package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

/**
 * Contains the alias (alias entity).
 */
public class PathServiceAlias extends AbstractAlias {
    private static PathServiceAlias instance = null;

    private PathServiceAlias() {
    }

    /**
     * Returns the Singleton instance of the PathServiceAlias.
     *
     * @return The Singleton instance of the PathServiceAlias
     */
    public static synchronized PathServiceAlias getInstance() {
        if (instance == null) {
            instance = new PathServiceAlias();
        }
        return instance;
    }

    /**
     * Populates the internal alias map (alias entity).
     */
    @Override
    protected void populateAliasMap() {
        // Lists path service names; per-service paths need the %PATHSERVICE% token and end with a
        // trailing slash.
        add(AliasName.PathService_ListOfPathServices, 
                new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]", "/PathService${:s}", 
                               AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));
        // Deployment order defaults to 1000 when not set.
        add(AliasName.PathService_DeploymentOrder, 
                new AliasEntry(AliasEntryType.ATTR, "DeploymentOrder", AliasMode.BOTH, "[10,]", 
                               "/PathService${:s}/%PATHSERVICE%/", AliasDataType.INTEGER, "1000"));
        add(AliasName.PathService_Name, 
                new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]", 
                               "/PathService${:s}/%PATHSERVICE%/", AliasDataType.STRING));
        add(AliasName.PathService_Notes, 
                new AliasEntry(AliasEntryType.ATTR, "Notes", AliasMode.BOTH, "[10,]", 
                               "/PathService${:s}/%PATHSERVICE%/", AliasDataType.STRING));
        // The store is returned as its MBean's name via getName rather than as the referenced
        // object.
        add(AliasName.PathService_PersistentStore, 
                new AliasEntry(AliasEntryType.ATTR, "PersistentStore", AliasMode.BOTH, "[10,]", 
                               "/PathService${:s}/%PATHSERVICE%/", AliasDataType.STRING).
                                   setAliasGetMethod(AliasGetMethod.MBEAN_METHOD).setMbeanMethodName("getName"));
        // Targets is registered twice: offline read as the Target attribute with LSA, online as
        // the children of the Targets folder with LSC; the offline path omits the ${:s} suffix used by
        // the other entries.
        add(AliasName.PathService_Targets, 
                new AliasEntry(AliasEntryType.ATTR, "Target", AliasMode.OFFLINE, "[10,]", "/PathService/%PATHSERVICE%/", 
                               AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSA));
        add(AliasName.PathService_Targets, 
                new AliasEntry(AliasEntryType.ATTR, "", AliasMode.ONLINE, "[10,]", 
                               "/PathService${:s}/%PATHSERVICE%/Targets", AliasDataType.LIST_OF_STRINGS).
                                   setAliasGetMethod(AliasGetMethod.LSC));
    }
}
