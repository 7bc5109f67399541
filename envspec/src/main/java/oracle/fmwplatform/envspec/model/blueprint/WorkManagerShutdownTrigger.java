package oracle.fmwplatform.envspec.model.blueprint;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * Field access means element names follow the field names, and the accessors take no part in
 * binding.
 */
@XmlAccessorType( XmlAccessType.FIELD )
public class WorkManagerShutdownTrigger {
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger( );

    /**
     * The time and count are held as Strings; nothing here checks that they contain numbers.
     */
    @DiscoveryAlias( AliasName.WorkManager_ShutdownTriggerMaxStuckThreadTime )
    private String maxStuckThreadTime;

    @DiscoveryAlias( AliasName.WorkManager_ShutdownTriggerStuckThreadCount )
    private String stuckThreadCount;

    @DiscoveryAlias( AliasName.WorkManager_ShutdownTriggerResumeWhenUnstuck )
    private Boolean resumeWhenUnstuck;

    public String getMaxStuckThreadTime( ) {
        return maxStuckThreadTime;
    } // getMaxStuckThreadTime

    public void setMaxStuckThreadTime( final String aMaxStuckThreadTime ) {
        maxStuckThreadTime = aMaxStuckThreadTime;
    } // setMaxStuckThreadTime

    public String getStuckThreadCount( ) {
        return stuckThreadCount;
    } // getStuckThreadCount

    public void setStuckThreadCount( final String aThreadCount ) {
        stuckThreadCount = aThreadCount;
    } // setStuckThreadCount

    /**
     * The primitive return means callers cannot tell an unset flag from an explicit false. The
     * field itself stays null and is left out of the serialized output.
     */
    public boolean isResumeWhenUnstuck( ) {
        // an unset value counts as false
        return resumeWhenUnstuck != null && resumeWhenUnstuck;
    }// isResumeWhenUnstuck

    /**
     * Passing null is accepted and returns the flag to the unset state.
     */
    public void setResumeWhenUnstuck( final Boolean aResumeWhenUnstuck ) {
        resumeWhenUnstuck = aResumeWhenUnstuck;
    } // setResumeWhenUnstuck

    // ----------------------------------------------------------------------------------------------

    /**
     * Convert the Java object to an equivalent XML String representation with no extra whitespace or new line.
     * @return An XML String
     */
    public String toXmlCompactString( ) {
        return ReaderWriterFactory.getReaderWriter( WorkManagerShutdownTrigger.class ).objectToCompactXmlString( this );
    } // toXmlCompactString

    /**
     * Convert the Java object to an XML String representation.
     * @return An XML String
     */
    public String toXmlString( ) {
        return ReaderWriterFactory.getReaderWriter( WorkManagerShutdownTrigger.class ).objectToXmlString( this );
    } // toXmlString

    /**
     * Convert the Java object to an equivalent JSON String representation with no extra whitespace or new line.
     * @return A JSON String
     */
    public String toJsonCompactString( ) {
        return ReaderWriterFactory.getReaderWriter( WorkManagerShutdownTrigger.class ).objectToCompactJsonString( this );
    } // toJsonCompactString

    /**
     * Convert the Java object to a JSON String representation.
     * @return A JSON String
     */
    public String toJsonString( ) {
        return ReaderWriterFactory.getReaderWriter( WorkManagerShutdownTrigger.class ).objectToJsonString( this );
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
} // class WorkManagerShutdownTrigger
