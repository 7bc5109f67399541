/*
 * Registers the lookup entries for JMS bridge destinations in one shared instance that is built on
 * first use. getInstance creates the object on its first call and returns that same object
 * afterwards. populateAliasMap passes each entry to the inherited add method, keyed by an
 * AliasName constant. Every entry covers both modes and points either at the /JMSBridgeDestination
 * folder itself or at one named destination below it.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

/**
 * Alias table for the JMS bridge destinations.
 * One entry for each JMSBridgeDestination_ alias name (two, split by mode, where the offline and online
 * trees differ), every one for the range "[10,]". One shared instance holds every entry, and
 * populateAliasMap fills it.
 */
public class JmsBridgeDestinationAlias extends AbstractAlias {

    /**
     * Holds the single instance. It stays null until the first getInstance call, and only that
     * synchronized method reads or writes it.
     */
    private static JmsBridgeDestinationAlias instance = null;

    /**
     * Private, so getInstance is the only way to get an object and every caller shares one table
     * of entries.
     */
    private JmsBridgeDestinationAlias() {
    }

    /**
     * Synchronized on the class, so two threads calling at the same moment cannot both see null
     * and build two instances. Every later call returns the stored object.
     */
    public static synchronized JmsBridgeDestinationAlias getInstance() {
        if (instance == null) {
            instance = new JmsBridgeDestinationAlias();
        }
        return instance;
    }

    @Override
    protected void populateAliasMap() {
        // The list entry has an empty attribute name and a path that stops at the folder, one
        // level above the per-destination paths below. It gets the LSC get method, which is set on
        // the entry before add receives it.
        add(AliasName.JMSBridgeDestination_ListOfJmsBridgeDestinations,
                new AliasEntry(AliasEntryType.ATTR, "", AliasMode.BOTH, "[10,]",
                        "/JMSBridgeDestination${:s}",
                        AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));

        // Per-destination paths append %JMSBRIDGEDESTINATION% to the folder path, so that
        // placeholder needs one destination's name before the path addresses a single object. This
        // entry also passes a trailing string value, which most entries here leave out.
        add(AliasName.JMSBridgeDestination_AdapterJNDIName,
                new AliasEntry(AliasEntryType.TP, "AdapterJNDIName", AliasMode.BOTH, "[10,]",
                        "/JMSBridgeDestination${:s}/%JMSBRIDGEDESTINATION%",
                        AliasDataType.STRING, "eis.jms.WLSConnectionFactoryJNDIXA"));

        add(AliasName.JMSBridgeDestination_Classpath,
                new AliasEntry(AliasEntryType.TP, "Classpath", AliasMode.BOTH, "[10,]",
                        "/JMSBridgeDestination${:s}/%JMSBRIDGEDESTINATION%",
                        AliasDataType.STRING));

        add(AliasName.JMSBridgeDestination_ConnectionFactoryJndiName,
                new AliasEntry(AliasEntryType.TP, "ConnectionFactoryJNDIName", AliasMode.BOTH, "[10,]",
                        "/JMSBridgeDestination${:s}/%JMSBRIDGEDESTINATION%",
                        AliasDataType.STRING));

        add(AliasName.JMSBridgeDestination_ConnectionURL,
                new AliasEntry(AliasEntryType.ATTR, "ConnectionURL", AliasMode.BOTH, "[10,]",
                        "/JMSBridgeDestination${:s}/%JMSBRIDGEDESTINATION%",
                        AliasDataType.STRING));

        add(AliasName.JMSBridgeDestination_DestinationJNDIName,
                new AliasEntry(AliasEntryType.TP, "DestinationJNDIName", AliasMode.BOTH, "[10,]",
                        "/JMSBridgeDestination${:s}/%JMSBRIDGEDESTINATION%",
                        AliasDataType.STRING));

        // "Queue" is one of only three trailing values in this table. The other two belong to
        // AdapterJNDIName and InitialContextFactory, and every remaining per-destination entry
        // passes none.
        add(AliasName.JMSBridgeDestination_DestinationType,
                new AliasEntry(AliasEntryType.TP, "DestinationType", AliasMode.BOTH, "[10,]",
                        "/JMSBridgeDestination${:s}/%JMSBRIDGEDESTINATION%",
                        AliasDataType.STRING, "Queue"));

        add(AliasName.JMSBridgeDestination_InitialContextFactory,
                new AliasEntry(AliasEntryType.TP, "InitialContextFactory", AliasMode.BOTH, "[10,]",
                        "/JMSBridgeDestination${:s}/%JMSBRIDGEDESTINATION%",
                        AliasDataType.STRING, "weblogic.jndi.WLInitialContextFactory"));

        add(AliasName.JMSBridgeDestination_Name,
                new AliasEntry(AliasEntryType.ATTR, "Name", AliasMode.BOTH, "[10,]",
                        "/JMSBridgeDestination${:s}/%JMSBRIDGEDESTINATION%",
                        AliasDataType.STRING));

        add(AliasName.JMSBridgeDestination_Notes,
                new AliasEntry(AliasEntryType.TP, "Notes", AliasMode.BOTH, "[10,]",
                        "/JMSBridgeDestination${:s}/%JMSBRIDGEDESTINATION%",
                        AliasDataType.STRING));

        add(AliasName.JMSBridgeDestination_UserName,
                new AliasEntry(AliasEntryType.ATTR, "UserName", AliasMode.BOTH, "[10,]",
                        "/JMSBridgeDestination${:s}/%JMSBRIDGEDESTINATION%",
                        AliasDataType.STRING));

        add(AliasName.JMSBridgeDestination_UserPasswordEncrypted,
                new AliasEntry(AliasEntryType.ATTR, "UserPasswordEncrypted", AliasMode.BOTH, "[10,]",
                        "/JMSBridgeDestination${:s}/%JMSBRIDGEDESTINATION%",
                        AliasDataType.STRING));
    }
}
