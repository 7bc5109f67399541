/*
 * Models one watch-notification block of a WLDF resource: a name, an enabled flag, two severity
 * strings and six child lists holding JMX, SNMP, image, SMTP and JMS notifications plus watches.
 * Only the four scalar fields carry discovery aliases; the child lists are filled through the add
 * methods or the list setters. Each list getter creates an empty ArrayList on first use, and each
 * add method goes through its getter, so callers never need to set up a list before adding to it.
 */
package oracle.fmwplatform.envspec.model.blueprint;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * With FIELD access JAXB reads and writes the fields directly and skips the getters, so a list
 * that no code has touched is still null when marshalled rather than an empty list.
 */
@XmlAccessorType( XmlAccessType.FIELD )
public class WLDFWatchNotification
extends AppSvcResource {
    private static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger( );

    /**
     * Returned by getName, which overrides the parent's accessor; setName returns this so calls
     * can be chained.
     */
    @DiscoveryAlias( AliasName.Wldf_WatchNotification_Name )
    private String name;

    @DiscoveryAlias( AliasName.Wldf_WatchNotification_Enabled )
    private Boolean enabled;

    @DiscoveryAlias( AliasName.Wldf_WatchNotification_LogWatchSeverity )
    private String logWatchSeverity;

    @DiscoveryAlias( AliasName.Wldf_WatchNotification_Severity )
    private String severity;

    /**
     * None of the six lists has a discovery alias; each starts null and stays null until its
     * getter or setter runs.
     */
    private List<WLDFJMXNotification> WLDFJMXNotifications;

    private List<WLDFSNMPNotification> WLDFSNMPNotifications;

    private List<WLDFImageNotification> WLDFImageNotifications;

    private List<WLDFSMTPNotification> WLDFSMTPNotifications;

    private List<WLDFJMSNotification> WLDFJMSNotifications;

    private List<WLDFWatch> WLDFWatches;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getName( ) {
        return name;
    } // getName

    /**
     * Sets the watch notification name.
     * @param aName The watch notification name.
     * @return the reference to the watch notification.
     */
    public WLDFWatchNotification setName( final String aName ) {
        name = aName; return this;
    } // setName

    // ----------------------------------------------------------------------------------------

    public boolean addJMXNotification( final WLDFJMXNotification notification ) {
        // Adds through the getter so the list exists before the add; with the default ArrayList
        // the result is always true, and duplicates are kept.
        return getWLDFJMXNotifications().add( notification );
    } // addJMXNotification

    public boolean addSNMPNotification( final WLDFSNMPNotification notification ) {
        return getWLDFSNMPNotifications().add( notification );
    } // addSNMPNotification

    public boolean addImageNotification( final WLDFImageNotification notification ) {
        return getWLDFImageNotifications().add( notification );
    } // addImageNotification

    public boolean addSMTPNotification( final WLDFSMTPNotification notification ) {
        return getWLDFSMTPNotifications().add( notification );
    } // addSMTPNotification

    public boolean addJMSNotification( final WLDFJMSNotification notification ) {
        return getWLDFJMSNotifications().add( notification );
    } // addJMSNotification

    /**
     * The parameter is named notification but takes a watch, which lands in the watches list.
     */
    public boolean addWatch( final WLDFWatch notification ) {
        return getWLDFWatches().add( notification );
    } // addWatch

    // ----------------------------------------------------------------------------------------

    public Boolean getEnabled( ) {
        // Returns the boxed value, so null means the flag was never set, which differs from an
        // explicit false.
        return enabled;
    } // getEnabled

    public void setEnabled( final Boolean enabled ) {
        this.enabled = enabled;
    } // setEnabled

    public String getLogWatchSeverity( ) {
        return logWatchSeverity;
    } // getLogWatchSeverity

    public void setLogWatchSeverity( final String logWatchSeverity ) {
        this.logWatchSeverity = logWatchSeverity;
    } // setLogWatchSeverity

    public String getSeverity( ) {
        return severity;
    } // getSeverity

    public void setSeverity( final String severity ) {
        this.severity = severity;
    } // setSeverity

    /**
     * Lazily creates the list, so a null field, including one left by
     * setWLDFJMXNotifications(null), becomes a new empty list here; the list returned is the
     * stored one, so changes made by the caller change this object.
     */
    public List<WLDFJMXNotification> getWLDFJMXNotifications( ) {
        if (WLDFJMXNotifications == null) {
            WLDFJMXNotifications = new ArrayList<WLDFJMXNotification>();
        }
        return WLDFJMXNotifications;
    } // getWLDFJMXNotifications

    /**
     * Stores the given reference without copying, so later changes to the caller's list show up
     * here; passing null is allowed because the getter rebuilds the list.
     */
    public void setWLDFJMXNotifications( final List<WLDFJMXNotification> JMXNotifications ) {
        this.WLDFJMXNotifications = JMXNotifications;
    } // setWLDFJMXNotifications

    public List<WLDFSNMPNotification> getWLDFSNMPNotifications( ) {
        if (WLDFSNMPNotifications == null) {
            WLDFSNMPNotifications = new ArrayList<WLDFSNMPNotification>();
        }
        return WLDFSNMPNotifications;
    } // getWLDFSNMPNotifications

    public void setWLDFSNMPNotifications( final List<WLDFSNMPNotification> SNMPNotifications ) {
        this.WLDFSNMPNotifications = SNMPNotifications;
    } // setWLDFSNMPNotifications

    public List<WLDFImageNotification> getWLDFImageNotifications( ) {
        if (WLDFImageNotifications == null) {
            WLDFImageNotifications = new ArrayList<WLDFImageNotification>();
        }
        return WLDFImageNotifications;
    } // getWLDFImageNotifications

    public void setWLDFImageNotifications( final List<WLDFImageNotification> imageNotifications ) {
        this.WLDFImageNotifications = imageNotifications;
    } // setWLDFImageNotifications

    public List<WLDFSMTPNotification> getWLDFSMTPNotifications( ) {
        if (WLDFSMTPNotifications == null) {
            WLDFSMTPNotifications = new ArrayList<WLDFSMTPNotification>();
        }
        return WLDFSMTPNotifications;
    } // getWLDFSMTPNotifications

    public void setWLDFSMTPNotifications( final List<WLDFSMTPNotification> SMTPNotifications ) {
        this.WLDFSMTPNotifications = SMTPNotifications;
    } // setWLDFSMTPNotifications

    public List<WLDFJMSNotification> getWLDFJMSNotifications( ) {
        if (WLDFJMSNotifications == null) {
            WLDFJMSNotifications = new ArrayList<WLDFJMSNotification>();
        }
        return WLDFJMSNotifications;
    } // getWLDFJMSNotifications

    public void setWLDFJMSNotifications( final List<WLDFJMSNotification> JMSNotifications ) {
        this.WLDFJMSNotifications = JMSNotifications;
    } // setWLDFJMSNotifications

    /**
     * The watches list follows the same lazy rule, and addWatch depends on it.
     */
    public List<WLDFWatch> getWLDFWatches( ) {
        if (WLDFWatches == null) {
            WLDFWatches = new ArrayList<WLDFWatch>();
        }
        return WLDFWatches;
    } // getWLDFWatches

    public void setWLDFWatches( final List<WLDFWatch> watches ) {
        this.WLDFWatches = watches;
    }// setWLDFWatches
} // class WLDFWatchNotification
