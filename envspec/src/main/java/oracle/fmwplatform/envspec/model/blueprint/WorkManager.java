package oracle.fmwplatform.envspec.model.blueprint;

import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * Work Manager definition.
 */
@XmlAccessorType( XmlAccessType.FIELD )
public class WorkManager
extends AppSvcResource {
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger( );

    /**
     * Because this constant is static, JAXB does not bind it, and it never appears in the
     * serialized output.
     */
    public static final String WORK_MANAGER_TOKEN = "WORKMANAGER";

    /**
     * With field access, element names follow these field names. capacityConstraint takes its
     * discovery alias from WorkManager_Capacity, so the element name and the alias name differ.
     */
    @DiscoveryAlias( AliasName.WorkManager_Name )
    private String name;

    @DiscoveryAlias( AliasName.WorkManager_FairShareRequestClass )
    private String fairShareRequestClass;

    @DiscoveryAlias( AliasName.WorkManager_ResponseTimeRequestClass )
    private String responseTimeRequestClass;

    @DiscoveryAlias( AliasName.WorkManager_ContextRequestClass )
    private String contextRequestClass;

    /**
     * The request-class and constraint values are held as Strings, so no numeric range or format
     * is checked here.
     */
    @DiscoveryAlias( AliasName.WorkManager_MinThreadsConstraint )
    private String minThreadsConstraint;

    @DiscoveryAlias( AliasName.WorkManager_MaxThreadsConstraint )
    private String maxThreadsConstraint;

    @DiscoveryAlias( AliasName.WorkManager_Capacity )
    private String capacityConstraint;

    @DiscoveryAlias( AliasName.WorkManager_IgnoreStuckThreads )
    private Boolean ignoreStuckThreads;

    /**
     * This has no discovery alias; it is written as a nested element. It stays null, and nothing
     * is written for it, until a trigger is set.
     */
    private WorkManagerShutdownTrigger shutdownTrigger;

    // ----------------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public String getName( ) {
        return name;
    } // getName

    /**
     * Sets the work manager name.
     * @param aName The work manager name.
     * @return the reference to the Work Manager.
     */
    public WorkManager setName( final String aName ) {
        // These setters return this so calls can be chained, for example new
        // WorkManager().setName("wm1").setIgnoreStuckThreads(true).
        name = aName; return this;
    } // setName

    public String getFairShareRequestClass( ) {
        return fairShareRequestClass;
    } // getFairShareRequestClass

    public WorkManager setFairShareRequestClass( final String aFairShareRequestClass ) {
        fairShareRequestClass = aFairShareRequestClass; return this;
    } // setFairShareRequestClass

    public String getResponseTimeRequestClass( ) {
        return responseTimeRequestClass;
    } // getResponseTimeRequestClass

    public WorkManager setResponseTimeRequestClass( final String aResponseTimeRequestClass ) {
        responseTimeRequestClass = aResponseTimeRequestClass; return this;
    } // setResponseTimeRequestClass

    public String getContextRequestClass( ) {
        return contextRequestClass;
    } // getContextRequestClass

    public WorkManager setContextRequestClass( final String aContextRequestClass ) {
        contextRequestClass = aContextRequestClass; return this;
    } // setContextRequestClass

    public String getMinThreadsConstraint( ) {
        return minThreadsConstraint;
    } // getMinThreadsConstraint

    public WorkManager setMinThreadsConstraint( final String aMinThreadsConstraint ) {
        minThreadsConstraint = aMinThreadsConstraint; return this;
    } // setMinThreadsConstraint

    public String getMaxThreadsConstraint( ) {
        return maxThreadsConstraint;
    } // getMaxThreadsConstraint

    public WorkManager setMaxThreadsConstraint( final String aMaxThreadsConstraint ) {
        maxThreadsConstraint = aMaxThreadsConstraint; return this;
    } // setMaxThreadsConstraint

    public String getCapacityConstraint( ) {
        return capacityConstraint;
    } // getCapacityConstraint

    public WorkManager setCapacityConstraint( final String aCapacityConstraint ) {
        capacityConstraint = aCapacityConstraint; return this;
    } // setCapacityConstraint

    /**
     * Unlike WorkManagerShutdownTrigger.isResumeWhenUnstuck, this returns the wrapper and yields
     * null when unset. Using it directly in a condition then throws NullPointerException.
     */
    public Boolean isIgnoreStuckThreads( ) {
        return ignoreStuckThreads;
    } // isIgnoreStuckThreads

    public WorkManager setIgnoreStuckThreads( final Boolean aIgnoreStuckThreads ) {
        ignoreStuckThreads = aIgnoreStuckThreads; return this;
    } // setIgnoreStuckThreads

    public WorkManagerShutdownTrigger getShutdownTrigger( ) {
        return shutdownTrigger;
    } // getShutdownTrigger

    public WorkManager setShutdownTrigger( final WorkManagerShutdownTrigger aShutdownTrigger ) {
        shutdownTrigger = aShutdownTrigger; return this;
    } // setShutdownTrigger

    // ----------------------------------------------------------------------------------------------

    /**
     * Convert the Java object to an equivalent XML String representation with no extra whitespace or new line.
     * @return An XML String
     */
    public String toXmlCompactString( ) {
        return ReaderWriterFactory.getReaderWriter( WorkManager.class ).objectToCompactXmlString( this );
    } // toXmlCompactString

    /**
     * Convert the Java object to an XML String representation.
     * @return An XML String
     */
    public String toXmlString( ) {
        return ReaderWriterFactory.getReaderWriter( WorkManager.class ).objectToXmlString( this );
    } // toXmlString

    /**
     * Convert the Java object to an equivalent JSON String representation with no extra whitespace or new line.
     * @return A JSON String
     */
    public String toJsonCompactString( ) {
        return ReaderWriterFactory.getReaderWriter( WorkManager.class ).objectToCompactJsonString( this );
    } // toJsonCompactString

    /**
     * Convert the Java object to a JSON String representation.
     * @return A JSON String
     */
    public String toJsonString( ) {
        return ReaderWriterFactory.getReaderWriter( WorkManager.class ).objectToJsonString( this );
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

  /**
   * Adds this resource's name under WORKMANAGER, the token of its alias paths, to the parent's keywords.
   */
  @Override
  public Map<String, String> getReservedKeywords() {
    Map<String, String> reservedKeywords = super.getReservedKeywords();
    reservedKeywords.put("WORKMANAGER", getName());
    return reservedKeywords;
  }
} // class WorkManager
