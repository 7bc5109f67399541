package oracle.fmwplatform.envspec.model.blueprint;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

/**
 * Field access means element names follow the field names, and the accessors take no part in
 * binding.
 */
@XmlAccessorType( XmlAccessType.FIELD )
public class WLDFWatch {
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger( );

    /**
     * Because this constant is static, JAXB does not bind it, and it never appears in the
     * serialized output.
     */
    public static final String WLDF_WATCH_TOKEN = "WATCH";

    /**
     * The WLDFWatch name.
     */
    @ValidateText( allowNull = false, pattern = "^(?!^_cloned$)[^.=*?%/]*$" )
    @DiscoveryAlias( AliasName.Wldf_Watch_Name )
    private String name;

    /**
     * Every attribute here is a wrapper type, so a value that was never set or discovered stays
     * null and is left out of the output. Null is distinct from false or zero.
     */
    @DiscoveryAlias( AliasName.Wldf_Watch_AlarmResetPeriod )
    private Integer alarmResetPeriod;

    @DiscoveryAlias( AliasName.Wldf_Watch_AlarmType )
    private String alarmType;

    @DiscoveryAlias( AliasName.Wldf_Watch_RuleExpression )
    private String ruleExpression;

    @DiscoveryAlias( AliasName.Wldf_Watch_RuleType )
    private String ruleType;

    @DiscoveryAlias( AliasName.Wldf_Watch_Severity )
    private String severity;

    @DiscoveryAlias( AliasName.Wldf_Watch_Enabled )
    private Boolean enabled;

    @DiscoveryAlias( AliasName.Wldf_Watch_Notifications )
    private String notifications;

    /**
     * Gets the watch name.
     * @return the watch name
     */
    public String getName( ) {
        return name;
    } // getName

    /**
     * Sets the watch name.
     * @param name the name
     * @return the reference to the watch.
     */
    public WLDFWatch setName( final String name ) {
        // Nothing is checked here. The ValidateText rule on the field applies only when validation
        // runs. It rejects null, the exact name "_cloned", and any name containing . = * ? % or /.
        // So "cpu_watch" passes and "cpu.watch" fails.
        this.name = name; return this;
    } // setName

    /**
     * Gets if this watch is enabled.
     * @return {@code true} if this watch is enabled, otherwise {@code false}
     */
    public Boolean getEnabled( ) {
        // An unset flag returns null rather than false; unboxing it directly throws
        // NullPointerException.
        return enabled;
    } // getEnabled

    /**
     * Sets if this watch is enabled.
     * @param enabled {@code true} if the watch is enabled, otherwise {@code false}
     */
    public void setEnabled( final Boolean enabled ) {
        this.enabled = enabled;
    } // setEnabled

    public Integer getAlarmResetPeriod( ) {
        // This returns null when unset; assigning the result to an int then throws
        // NullPointerException.
        return alarmResetPeriod;
    } // getAlarmResetPeriod

    public void setAlarmResetPeriod( final Integer alarmResetPeriod ) {
        this.alarmResetPeriod = alarmResetPeriod;
    } // setAlarmResetPeriod

    public String getAlarmType( ) {
        return alarmType;
    } // getAlarmType

    public void setAlarmType( final String alarmType ) {
        this.alarmType = alarmType;
    } // setAlarmType

    public String getRuleExpression( ) {
        return ruleExpression;
    } // getRuleExpression

    public void setRuleExpression( final String ruleExpression ) {
        this.ruleExpression = ruleExpression;
    } // setRuleExpression

    public String getRuleType( ) {
        return ruleType;
    } // getRuleType

    public void setRuleType( final String ruleType ) {
        this.ruleType = ruleType;
    } // setRuleType

    public String getSeverity( ) {
        return severity;
    } // getSeverity

    public void setSeverity( final String severity ) {
        this.severity = severity;
    } // setSeverity

    public String getNotifications( ) {
        return notifications;
    } // getNotifications

    public void setNotifications( final String notifications ) {
        this.notifications = notifications;
    } // setNotifications

    // ----------------------------------------------------------------------------------------------

    /**
     * Convert the Java object to an equivalent XML String representation with no extra whitespace or new line.
     * @return An XML String
     */
    public String toXmlCompactString( ) {
        return ReaderWriterFactory.getReaderWriter( WLDFWatch.class ).objectToCompactXmlString( this );
    } // toXmlCompactString

    /**
     * Convert the Java object to an XML String representation.
     * @return An XML String
     */
    public String toXmlString( ) {
        return ReaderWriterFactory.getReaderWriter( WLDFWatch.class ).objectToXmlString( this );
    } // toXmlString

    /**
     * Convert the Java object to an equivalent JSON String representation with no extra whitespace or new line.
     * @return A JSON String
     */
    public String toJsonCompactString( ) {
        return ReaderWriterFactory.getReaderWriter( WLDFWatch.class ).objectToCompactJsonString( this );
    } // toJsonCompactString

    /**
     * Convert the Java object to a JSON String representation.
     * @return A JSON String
     */
    public String toJsonString( ) {
        return ReaderWriterFactory.getReaderWriter( WLDFWatch.class ).objectToJsonString( this );
    } // toJsonString

    /**
     * Convert the Java object to an equivalent XML String representation with no extra whitespace or new line.
     * @return An XML String
     */
    public String toCompactString( ) {
        return toXmlCompactString();
    } // toCompactString

    /**
     * Override of toString.
     */
    @Override
    public String toString( ) {
        // This renders the full XML document, so logging or string concatenation pays for a
        // complete serialization.
        return toXmlString();
    } // toString
} // class WLDFWatch
