/*
 * Registers, in one lazily created shared table, how each quota setting of a JMS system resource
 * is found: the path to read, the attribute name, the data type, the mode and, for some, a
 * default. The list entry's path stops at the resource's Quota folder. Each attribute entry's path
 * adds a %QUOTA% segment below that folder. Every entry is BOTH mode and covers the range "[10,]".
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

/**
 * Alias table for the quotas inside a JMS system resource.
 * One entry for each JMSQuota_ alias name (two, split by mode, where the offline and online
 * trees differ), every one for the range "[10,]". One shared instance holds every entry, and
 * populateAliasMap fills it.
 */
public class JmsQuotaAlias extends AbstractAlias {

    private static JmsQuotaAlias instance = null;

    private JmsQuotaAlias() {
    }

    /**
     * Synchronized so that two threads making the first call cannot each build a table; with the
     * constructor private, this is the one way to get the object.
     */
    public static synchronized JmsQuotaAlias getInstance() {
        if (instance == null) {
            instance = new JmsQuotaAlias();
        }
        return instance;
    }

    @Override
    protected void populateAliasMap() {
        // This entry alone has an empty attribute name and is read with LSC, and its path is one
        // segment shorter than the attribute paths below.
        add(AliasName.JMSQuota_ListOfQuotas,
                new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Quota${:s}",
                        AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));

        // The default 9223372036854775807 equals Long.MAX_VALUE, the largest value a Java long
        // holds; MessagesMaximum below uses the same default.
        add(AliasName.JMSQuota_BytesMaximum,
                new AliasEntry(AliasEntryType.ATTR, "BytesMaximum", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Quota${:s}/%QUOTA%",
                        AliasDataType.LONG, "9223372036854775807"));

        add(AliasName.JMSQuota_MessagesMaximum,
                new AliasEntry(AliasEntryType.ATTR, "MessagesMaximum", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Quota${:s}/%QUOTA%",
                        AliasDataType.LONG, "9223372036854775807"));

        // Name and Notes pass no default, unlike the other attribute entries here.
        add(AliasName.JMSQuota_Name,
                new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Quota${:s}/%QUOTA%",
                        AliasDataType.STRING));

        add(AliasName.JMSQuota_Notes,
                new AliasEntry(AliasEntryType.ATTR, "Notes", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Quota${:s}/%QUOTA%",
                        AliasDataType.STRING));

        // Policy defaults to "FIFO" and Shared to "true"; defaults are passed as strings whatever
        // the entry's data type.
        add(AliasName.JMSQuota_Policy,
                new AliasEntry(AliasEntryType.ATTR, "Policy", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Quota${:s}/%QUOTA%",
                        AliasDataType.STRING, "FIFO"));

        add(AliasName.JMSQuota_Shared,
                new AliasEntry(AliasEntryType.ATTR, "Shared", AliasMode.BOTH, "[10,]",
                        "/JMSSystemResources/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}/Quota${:s}/%QUOTA%",
                        AliasDataType.BOOLEAN, "true"));
    }
}
