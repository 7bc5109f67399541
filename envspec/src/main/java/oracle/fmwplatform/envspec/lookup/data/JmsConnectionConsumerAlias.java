/*
 * Registers the lookup entries for connection consumers, which sit three folders deep: a JMS
 * server, then one of its session pools, then the consumer. getInstance lazily builds the single
 * shared instance. populateAliasMap adds each entry under its AliasName constant through the
 * inherited add. All entries use mode BOTH and the range "[10,]".
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

/**
 * Alias table for the connection consumers of a JMS session pool.
 * One entry for each JMSConnectionConsumer_ alias name (two, split by mode, where the offline and online
 * trees differ), every one for the range "[10,]". One shared instance holds every entry, and
 * populateAliasMap fills it.
 */
public class JmsConnectionConsumerAlias extends AbstractAlias {

    /**
     * Stays null until the first getInstance call creates the shared object.
     */
    private static JmsConnectionConsumerAlias instance = null;

    private JmsConnectionConsumerAlias() {
    }

    /**
     * Synchronized, so concurrent first calls still produce only one instance.
     */
    public static synchronized JmsConnectionConsumerAlias getInstance() {
        if (instance == null) {
            instance = new JmsConnectionConsumerAlias();
        }
        return instance;
    }

    @Override
    protected void populateAliasMap() {
        // Listing a pool's consumers needs both %JMSSERVER% and %JMSSESSIONPOOL% filled in. The
        // entries below also need %JMSCONNECTIONCONSUMER%, which is appended after the consumer
        // folder.
        add(AliasName.JMSConnectionConsumer_ListOfJmsConnectionConsumers,
                new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%/JMSSessionPool${:s}/%JMSSESSIONPOOL%/JMSConnectionConsumer${:s}",
                        AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));

        add(AliasName.JMSConnectionConsumer_Destination,
                new AliasEntry(AliasEntryType.ATTR, "Destination", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%/JMSSessionPool${:s}/%JMSSESSIONPOOL%/JMSConnectionConsumer${:s}/%JMSCONNECTIONCONSUMER%",
                        AliasDataType.STRING));

        // MessagesMaximum is the only INTEGER entry in this table. Its trailing value is still
        // passed as the text "-1", a negative number written as a string like every other trailing
        // value in these tables.
        add(AliasName.JMSConnectionConsumer_MessagesMaximum,
                new AliasEntry(AliasEntryType.ATTR, "MessagesMaximum", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%/JMSSessionPool${:s}/%JMSSESSIONPOOL%/JMSConnectionConsumer${:s}/%JMSCONNECTIONCONSUMER%",
                        AliasDataType.INTEGER, "-1"));

        add(AliasName.JMSConnectionConsumer_Name,
                new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%/JMSSessionPool${:s}/%JMSSESSIONPOOL%/JMSConnectionConsumer${:s}/%JMSCONNECTIONCONSUMER%",
                        AliasDataType.STRING));

        add(AliasName.JMSConnectionConsumer_Notes,
                new AliasEntry(AliasEntryType.ATTR, "Notes", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%/JMSSessionPool${:s}/%JMSSESSIONPOOL%/JMSConnectionConsumer${:s}/%JMSCONNECTIONCONSUMER%",
                        AliasDataType.STRING));

        add(AliasName.JMSConnectionConsumer_Selector,
                new AliasEntry(AliasEntryType.ATTR, "Selector", AliasMode.BOTH, "[10,]",
                        "/JMSServer${:s}/%JMSSERVER%/JMSSessionPool${:s}/%JMSSESSIONPOOL%/JMSConnectionConsumer${:s}/%JMSCONNECTIONCONSUMER%",
                        AliasDataType.STRING));
    }
}
