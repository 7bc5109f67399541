/*
 * Registers the lookup entries for the destination keys of a JMS system resource. getInstance
 * lazily creates the single shared instance. populateAliasMap adds six entries, each keyed by an
 * AliasName constant, through the inherited add. Every path starts at
 * /JMSSystemResources/%JMSSYSTEMRESOURCE% and passes through the resource's inner folder before it
 * reaches DestinationKey.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

/**
 * Alias table for the destination keys inside a JMS system resource.
 * One entry for each JMSDestinationKey_ alias name (two, split by mode, where the offline and online
 * trees differ), every one for the range "[10,]". One shared instance holds every entry, and
 * populateAliasMap fills it.
 */
public class JmsDestinationKeyAlias extends AbstractAlias {

    /**
     * Stays null until getInstance first runs.
     */
    private static JmsDestinationKeyAlias instance = null;

    private JmsDestinationKeyAlias() {
    }

    /**
     * Synchronized, so the null check and the assignment run as one step and only one instance is
     * ever created.
     */
    public static synchronized JmsDestinationKeyAlias getInstance() {
        if (instance == null) {
            instance = new JmsDestinationKeyAlias();
        }
        return instance;
    }

    @Override
    protected void populateAliasMap() {
        // %JMSSYSTEMRESOURCE% appears twice in this path, once as its own segment and once inside
        // the ${NO_NAME_0:...} token. The same resource name is therefore needed in both places.
        // The list entry stops at the DestinationKey folder, while the others append
        // %DESTINATIONKEY%.
        add(AliasName.JMSDestinationKey_ListOfDestinationKeys,
                new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/DestinationKey${:s}",
                        AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));

        // KeyType, Property and SortOrder carry trailing string values; Name and Notes carry none.
        add(AliasName.JMSDestinationKey_KeyType,
                new AliasEntry(AliasEntryType.ATTR, "KeyType", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/DestinationKey${:s}/%DESTINATIONKEY%",
                        AliasDataType.STRING, "String"));

        add(AliasName.JMSDestinationKey_Name,
                new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/DestinationKey${:s}/%DESTINATIONKEY%",
                        AliasDataType.STRING));

        add(AliasName.JMSDestinationKey_Notes,
                new AliasEntry(AliasEntryType.ATTR, "Notes", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/DestinationKey${:s}/%DESTINATIONKEY%",
                        AliasDataType.STRING));

        add(AliasName.JMSDestinationKey_Property,
                new AliasEntry(AliasEntryType.ATTR, "Property", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/DestinationKey${:s}/%DESTINATIONKEY%",
                        AliasDataType.STRING, "JMSMessageID"));

        add(AliasName.JMSDestinationKey_SortOrder,
                new AliasEntry(AliasEntryType.ATTR, "SortOrder", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/DestinationKey${:s}/%DESTINATIONKEY%",
                        AliasDataType.STRING, "Ascending"));
    }
}
