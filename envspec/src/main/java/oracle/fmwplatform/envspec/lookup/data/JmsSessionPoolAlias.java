/*
 * Builds the lookup table that maps each JMSSessionPool_ alias name to an AliasEntry, every one
 * for mode BOTH and range "[10,]". The table is reached only through getInstance, which creates
 * one object on first use, and populateAliasMap registers the entries through the inherited add.
 * The list-of-pools entry points at the JMSSessionPool folder itself. Each other entry names one
 * attribute in the folder one level down, which adds a /%JMSSESSIONPOOL% segment.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

/**
 * Alias table for the session pools of a JMS server.
 * One entry for each JMSSessionPool_ alias name (two, split by mode, where the offline and online
 * trees differ), every one for the range "[10,]". One shared instance holds every entry, and
 * populateAliasMap fills it.
 */
public class JmsSessionPoolAlias extends AbstractAlias {

    /**
     * Shared by all callers; stays null until the first getInstance call creates it.
     */
    private static JmsSessionPoolAlias instance = null;

    /**
     * Private, so getInstance is the only way to obtain an object.
     */
    private JmsSessionPoolAlias() {
    }

    /**
     * Synchronized so that two threads calling at once cannot both see null and each build a
     * separate table.
     */
    public static synchronized JmsSessionPoolAlias getInstance() {
        if (instance == null) {
            instance = new JmsSessionPoolAlias();
        }
        return instance;
    }

    @Override
    protected void populateAliasMap() {
        // Empty attribute name, LIST_OF_STRINGS type and the LSC get method; its path stops at the
        // JMSSessionPool folder, one level above the per-pool path the other entries use.
        add(AliasName.JMSSessionPool_ListOfJmsSessionPools,
                new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%/JMSSessionPool${:s}",
                        AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));

        // Passes "Auto" as a final string argument; ConnectionFactory, ListenerClass, Name and
        // Notes below pass none.
        add(AliasName.JMSSessionPool_AcknowledgeMode,
                new AliasEntry(AliasEntryType.ATTR, "AcknowledgeMode", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%/JMSSessionPool${:s}/%JMSSESSIONPOOL%",
                        AliasDataType.STRING, "Auto"));

        add(AliasName.JMSSessionPool_ConnectionFactory,
                new AliasEntry(AliasEntryType.ATTR, "ConnectionFactory", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%/JMSSessionPool${:s}/%JMSSESSIONPOOL%",
                        AliasDataType.STRING));

        add(AliasName.JMSSessionPool_ListenerClass,
                new AliasEntry(AliasEntryType.ATTR, "ListenerClass", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%/JMSSessionPool${:s}/%JMSSESSIONPOOL%",
                        AliasDataType.STRING));

        add(AliasName.JMSSessionPool_Name,
                new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%/JMSSessionPool${:s}/%JMSSESSIONPOOL%",
                        AliasDataType.STRING));

        add(AliasName.JMSSessionPool_Notes,
                new AliasEntry(AliasEntryType.ATTR, "Notes", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%/JMSSessionPool${:s}/%JMSSESSIONPOOL%",
                        AliasDataType.STRING));

        // Numeric and boolean entries still pass their last argument as text, such as "-1" here
        // and "false" for Transacted.
        add(AliasName.JMSSessionPool_SessionsMaximum,
                new AliasEntry(AliasEntryType.ATTR, "SessionsMaximum", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%/JMSSessionPool${:s}/%JMSSESSIONPOOL%",
                        AliasDataType.INTEGER, "-1"));

        add(AliasName.JMSSessionPool_Transacted,
                new AliasEntry(AliasEntryType.ATTR, "Transacted", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%/JMSSessionPool${:s}/%JMSSESSIONPOOL%",
                        AliasDataType.BOOLEAN, "false"));
    }
}
