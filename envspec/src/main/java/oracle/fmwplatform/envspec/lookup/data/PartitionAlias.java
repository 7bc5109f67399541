/*
 * Registers the two partition alias entries into the map inherited from AbstractAlias, both
 * limited to versions from 10 on. getInstance lazily builds one shared instance under the class
 * lock, and populateAliasMap adds a list entry read with LSC and a Name entry under the
 * %PARTITION% token.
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
public class PartitionAlias extends AbstractAlias {
    private static PartitionAlias instance = null;

    /**
     * Private, so instances are obtained through getInstance.
     */
    private PartitionAlias() {
    }

    /**
     * Returns the Singleton instance of the PartitionAlias.
     *
     * @return The Singleton instance of the PartitionAlias
     */
    public static synchronized PartitionAlias getInstance() {
        if (instance == null) {
            instance = new PartitionAlias();
        }
        return instance;
    }

    /**
     * Populates the internal alias map (alias entity).
     */
    @Override
    protected void populateAliasMap() {
        add(AliasName.Partition_ListOfPartitions, 
                new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]", "/Partition${:s}", 
                               AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));
        
        // Unlike the list entry, this path adds the %PARTITION% token and names the Name
        // attribute.
        add(AliasName.Partition_Name, 
                new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]", "/Partition${:s}/%PARTITION%", 
                               AliasDataType.STRING));
    }
}
