/*
 * Registers the alias entries for OSGi framework settings, keyed by AliasName, into the map
 * inherited from AbstractAlias. getInstance hands out a lazily created shared instance, and
 * populateAliasMap fills the map through add with one AliasEntry per setting. Every entry here is
 * an ATTR entry limited to versions from 12.2.1 on. Each per-framework path carries the %OSGINAME%
 * token after the OsgiFramework folder, and each path keeps the ${:s} suffix as written.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

/**
 * Contains the alias (alias entity).
 */
public class OsgiFrameworkAlias extends AbstractAlias {
    /**
     * Stays null until the first getInstance call, then holds the object every later call returns.
     */
    private static OsgiFrameworkAlias instance = null;

    /**
     * Returns the Singleton instance of the OsgiFrameworkAlias.
     *
     * @return The Singleton instance of the OsgiFrameworkAlias
     */
    public static synchronized OsgiFrameworkAlias getInstance() {
        // The method is static synchronized, so the null check and assignment run under the class
        // lock and concurrent first callers get the same object.
        if (instance == null) {
            instance = new OsgiFrameworkAlias();
        }
        return instance;
    }

    /**
     * Populates the internal alias map (alias entity).
     */
    @Override
    protected void populateAliasMap() {
        // The list entry has an empty attribute name, no %OSGINAME% token and the LSC get method,
        // unlike the per-framework entries that follow.
        add(AliasName.OsgiFramework_ListOfOsgiFrameworks, 
                 new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[12.2.1,]", 
                                "/OsgiFramework${:s}", AliasDataType.LIST_OF_STRINGS).
                     setAliasGetMethod(AliasGetMethod.LSC));

        // When an entry has a trailing string argument, it is text even for INTEGER and BOOLEAN
        // types, such as "1000" and "true" below.
        add(AliasName.OsgiFramework_Deploy_Installation_Bundles, 
                 new AliasEntry(AliasEntryType.ATTR, "DeployInstallationBundles", AliasMode.BOTH, "[12.2.1,]", 
                                "/OsgiFramework${:s}/%OSGINAME%", AliasDataType.STRING, "populate"));
        
        add(AliasName.OsgiFramework_DeploymentOrder, 
                 new AliasEntry(AliasEntryType.ATTR, "DeploymentOrder", AliasMode.BOTH, "[12.2.1,]", 
                                "/OsgiFramework${:s}/%OSGINAME%", AliasDataType.INTEGER, "1000"));
        
        add(AliasName.OsgiFramework_Factory_Implementation_Class, 
                 new AliasEntry(AliasEntryType.ATTR, "FactoryImplementationClass", AliasMode.BOTH, "[12.2.1,]", 
                                "/OsgiFramework${:s}/%OSGINAME%", AliasDataType.STRING, 
                                "org.apache.felix.framework.FrameworkFactory"));
        
        // InitProperties, Name, Notes and the two OrgOsgiFramework entries pass no trailing value,
        // unlike the entries around them.
        add(AliasName.OsgiFramework_Init_Properties, 
                 new AliasEntry(AliasEntryType.ATTR, "InitProperties", AliasMode.BOTH, "[12.2.1,]", 
                                "/OsgiFramework${:s}/%OSGINAME%", AliasDataType.STRING));
        
        add(AliasName.OsgiFramework_Name, 
                 new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[12.2.1,]", 
                                "/OsgiFramework${:s}/%OSGINAME%", AliasDataType.STRING));
        
        add(AliasName.OsgiFramework_Notes, 
                 new AliasEntry(AliasEntryType.ATTR, "Notes", AliasMode.BOTH, "[12.2.1,]", 
                                "/OsgiFramework${:s}/%OSGINAME%", AliasDataType.STRING));
        
        add(AliasName.OsgiFramework_Boot_Delegation, 
                 new AliasEntry(AliasEntryType.ATTR, "OrgOsgiFrameworkBootdelegation", AliasMode.BOTH, "[12.2.1,]", 
                                "/OsgiFramework${:s}/%OSGINAME%", AliasDataType.STRING));
        
        add(AliasName.OsgiFramework_SystemPackages_Extra, 
                 new AliasEntry(AliasEntryType.ATTR, "OrgOsgiFrameworkSystemPackagesExtra", AliasMode.BOTH, "[12.2.1,]", 
                                "/OsgiFramework${:s}/%OSGINAME%", AliasDataType.STRING));
        
        add(AliasName.OsgiFramework_Register_Global_DataSources, 
                 new AliasEntry(AliasEntryType.ATTR, "RegisterGlobalDataSources", AliasMode.BOTH, "[12.2.1,]", 
                                "/OsgiFramework${:s}/%OSGINAME%", AliasDataType.BOOLEAN, "true"));

        add(AliasName.OsgiFramework_Register_Global_WorkManagers, 
                 new AliasEntry(AliasEntryType.ATTR, "RegisterGlobalWorkManagers", AliasMode.BOTH, "[12.2.1,]", 
                                "/OsgiFramework${:s}/%OSGINAME%", AliasDataType.BOOLEAN, "true"));

        // DynamicallyCreated carries "false", while the two Register entries above it carry
        // "true".
        add(AliasName.OsgiFramework_Dynamically_Created, 
                 new AliasEntry(AliasEntryType.ATTR, "DynamicallyCreated", AliasMode.BOTH, "[12.2.1,]",
                                "/OsgiFramework${:s}/%OSGINAME%", AliasDataType.BOOLEAN, "false"));

        // OsgiFramework_Target is added twice under the same name, once per mode: this OFFLINE
        // entry reads the Target attribute through MBEAN_METHOD with getName, and the ONLINE entry
        // below uses LSC instead.
        add(AliasName.OsgiFramework_Target,
                 new AliasEntry(AliasEntryType.ATTR, "Target", AliasMode.OFFLINE, "[12.2.1,]", 
                                "/OsgiFramework${:s}/%OSGINAME%", AliasDataType.LIST_OF_STRINGS).
                     setAliasGetMethod(AliasGetMethod.MBEAN_METHOD).setMbeanMethodName("getName"));

        // The attribute name is empty and the path ends one level deeper, in the Targets folder,
        // which is paired with the LSC get method rather than a named attribute.
        add(AliasName.OsgiFramework_Target,
                 new AliasEntry(AliasEntryType.ATTR, "", AliasMode.ONLINE, "[12.2.1,]", 
                                "/OsgiFramework${:s}/%OSGINAME%/Targets", AliasDataType.LIST_OF_STRINGS).
                     setAliasGetMethod(AliasGetMethod.LSC));
        
    }
}
