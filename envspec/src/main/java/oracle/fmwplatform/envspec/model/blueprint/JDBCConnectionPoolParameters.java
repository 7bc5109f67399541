/*
 * Holds a datasource's connection pool settings as a bean that JAXB reads and writes. Settings
 * guarded by a digits-only ValidateText pattern are kept as strings, flags as nullable Booleans
 * and the statement cache type as an enum, and each pool setting carries a DiscoveryAlias naming
 * its AliasName entry. Setters return this so calls can be chained. The copy constructor
 * duplicates an instance and gives the copy its own list of fatal error codes. The to*String
 * methods pass the object to the ReaderWriterFactory reader-writer for XML or JSON text, and
 * toString returns the full XML.
 */
package oracle.fmwplatform.envspec.model.blueprint;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

/**
 * JAXB binds the private fields directly rather than the getters, so marshalling sees
 * fatalErrorCodes as null when no list was ever created. The lazy creation in getFatalErrorCodes
 * does not run during marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class JDBCConnectionPoolParameters {
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    /**
     * Counts are stored as text. The pattern "^[\\d]*$" accepts only ASCII digits or an empty
     * string, so "10" passes while "-1", "1.5" and " 10" fail. The same pattern guards every
     * numeric field below.
     */
    @DiscoveryAlias(AliasName.Datasource_InitialCapacity)
    @ValidateText(pattern = "^[\\d]*$")
    private String initialCapacity;

    /**
     * The empty string passes the digits-only pattern, so "" and null are two different stored
     * states for this and every other numeric field.
     */
    @DiscoveryAlias(AliasName.Datasource_MinCapacity)
    @ValidateText(pattern = "^[\\d]*$")
    private String minCapacity;

    /**
     * Nothing in this class compares maxCapacity with minCapacity or initialCapacity; each value
     * is set and copied on its own.
     */
    @DiscoveryAlias(AliasName.Datasource_MaxCapacity)
    @ValidateText(pattern = "^[\\d]*$")
    private String maxCapacity;

    @DiscoveryAlias(AliasName.Datasource_CapacityIncrement)
    @ValidateText(pattern = "^[\\d]*$")
    private String capacityIncrement;

    @DiscoveryAlias(AliasName.Datasource_ShrinkFrequency)
    @ValidateText(pattern = "^[\\d]*$")
    private String shrinkFrequencySeconds;

    @DiscoveryAlias(AliasName.Datasource_MaximumWaitingForConnection)
    @ValidateText(pattern = "^[\\d]*$")
    private String highestNumWaiters;

    /**
     * A value of "0" passes the pattern like any other digits, and this class gives zero no
     * special meaning.
     */
    @DiscoveryAlias(AliasName.Datasource_ConnectionCreationRetryFrequency)
    @ValidateText(pattern = "^[\\d]*$")
    private String connectionCreationRetryFrequencySeconds;

    @DiscoveryAlias(AliasName.Datasource_ConnectionReserveTimeout)
    @ValidateText(pattern = "^[\\d]*$")
    private String connectionReserveTimeoutSeconds;

    @DiscoveryAlias(AliasName.Datasource_TestFrequency)
    @ValidateText(pattern = "^[\\d]*$")
    private String testFrequencySeconds;

    /**
     * Boolean flags are boxed, so null marks a setting that was never given, which is separate
     * from an explicit false. JAXB writes no element for a null field.
     */
    @DiscoveryAlias(AliasName.Datasource_TestConnectionsOnReserve)
    private Boolean testConnectionsOnReserve;

    @DiscoveryAlias(AliasName.Datasource_ProfileHarvestFrequencySeconds)
    @ValidateText(pattern = "^[\\d]*$")
    private String profileHarvestFrequencySeconds;

    @DiscoveryAlias(AliasName.Datasource_IgnoreInUseConnections)
    private Boolean ignoreInUseConnectionsEnabled;

    @DiscoveryAlias(AliasName.Datasource_InactiveConnectionTimeout)
    @ValidateText(pattern = "^[\\d]*$")
    private String inactiveConnectionTimeoutSeconds;

    /**
     * Free text with no ValidateText pattern, unlike the numeric fields, so any table name or
     * empty string is kept as given.
     */
    @DiscoveryAlias(AliasName.Datasource_TestTableName)
    private String testTableName;

    @DiscoveryAlias(AliasName.Datasource_LoginDelay)
    @ValidateText(pattern = "^[\\d]*$")
    private String loginDelaySeconds;

    /**
     * SQL text is stored exactly as given with no pattern, so whitespace and semicolons stay
     * unchanged.
     */
    @DiscoveryAlias(AliasName.Datasource_InitSQL)
    private String initSql;

    @DiscoveryAlias(AliasName.Datasource_StatementCacheSize)
    @ValidateText(pattern = "^[\\d]*$")
    private String statementCacheSize;

    @DiscoveryAlias(AliasName.Datasource_StatementCacheType)
    private StatementCacheType statementCacheType;

    @DiscoveryAlias(AliasName.Datasource_RemoveInfectedConnectionsEnabled)
    private Boolean removeInfectedConnections;

    @DiscoveryAlias(AliasName.Datasource_SecondsToTrustAnIdlePoolConnection)
    @ValidateText(pattern = "^[\\d]*$")
    private String secondsToTrustAnIdlePoolConnection;

    @DiscoveryAlias(AliasName.Datasource_StatementTimeout)
    @ValidateText(pattern = "^[\\d]*$")
    private String statementTimeout;

    /**
     * Held as a free string rather than an enum, so no set of allowed values is enforced here.
     */
    @DiscoveryAlias(AliasName.Datasource_ProfileType)
    private String profileType;

    /**
     * The debug level follows the digits-only rule like the counts. "0" or "10" passes, while a
     * word such as "high" does not.
     */
    @DiscoveryAlias(AliasName.Datasource_XADebugLevel)
    @ValidateText(pattern = "^[\\d]*$")
    private String jdbcXaDebugLevel;

    @DiscoveryAlias(AliasName.Datasource_CredentialMappingEnabled)
    private Boolean credentialMappingEnabled;

    @DiscoveryAlias(AliasName.Datasource_DriverInterceptor)
    private String driverInterceptor;

    @DiscoveryAlias(AliasName.Datasource_PinnedToThread)
    private Boolean pinnedToThread;

    @DiscoveryAlias(AliasName.Datasource_EnableIdentityBasedConnectionPooling)
    private Boolean identityBasedConnectionPoolingEnabled;

    @DiscoveryAlias(AliasName.Datasource_WrapDataTypes)
    private Boolean wrapTypes;

    /**
     * This is the only collection field. It stays null until getFatalErrorCodes creates it or
     * setFatalErrorCodes assigns one, and it is the only field the copy constructor does not share
     * by reference.
     */
    @DiscoveryAlias(AliasName.Datasource_FatalErrorCodes)
    private List<String> fatalErrorCodes;

    @DiscoveryAlias(AliasName.Datasource_ConnectionLabelingCallback)
    private String connectionLabelingCallback;

    /**
     * connectionHarvestMaxCount and connectionHarvestTriggerCount are each checked on their own;
     * no rule here relates the two values.
     */
    @DiscoveryAlias(AliasName.Datasource_ConnectionHarvestMaxCount)
    @ValidateText(pattern = "^[\\d]*$")
    private String connectionHarvestMaxCount;

    @DiscoveryAlias(AliasName.Datasource_ConnectionHarvestTriggerCount)
    @ValidateText(pattern = "^[\\d]*$")
    private String connectionHarvestTriggerCount;

    @DiscoveryAlias(AliasName.Datasource_CountOfTestFailuresTillFlush)
    @ValidateText(pattern = "^[\\d]*$")
    private String countOfTestFailuresTillFlush;

    @DiscoveryAlias(AliasName.Datasource_CountOfRefreshFailuresTillDisable)
    @ValidateText(pattern = "^[\\d]*$")
    private String countOfRefreshFailuresTillDisable;

    @DiscoveryAlias(AliasName.Datasource_WrapJdbc)
    private Boolean wrapJdbc;

    @DiscoveryAlias(AliasName.Datasource_ProfileConnectionLeakTimeoutSeconds)
    @ValidateText(pattern = "^[\\d]*$")
    private String profileConnectionLeakTimeoutSeconds;

    /**
     * Leaves every field null, including fatalErrorCodes. JAXB needs this no-argument constructor
     * to create the object when reading XML.
     */
    public JDBCConnectionPoolParameters() {

    }

    // copy constructor; the fatal error codes are copied into a new list
    public JDBCConnectionPoolParameters(JDBCConnectionPoolParameters original) {
        // Strings and Booleans are immutable and the enum value is a shared constant, so sharing
        // these references keeps the copy independent for these fields. A null original throws
        // NullPointerException here.
        this.initialCapacity = original.initialCapacity;
        this.minCapacity = original.minCapacity;
        this.maxCapacity = original.maxCapacity;
        this.capacityIncrement = original.capacityIncrement;
        this.shrinkFrequencySeconds = original.shrinkFrequencySeconds;
        this.highestNumWaiters = original.highestNumWaiters;
        this.connectionCreationRetryFrequencySeconds = original.connectionCreationRetryFrequencySeconds;
        this.connectionReserveTimeoutSeconds = original.connectionReserveTimeoutSeconds;
        this.testFrequencySeconds = original.testFrequencySeconds;
        this.testConnectionsOnReserve = original.testConnectionsOnReserve;
        this.profileHarvestFrequencySeconds = original.profileHarvestFrequencySeconds;
        this.ignoreInUseConnectionsEnabled = original.ignoreInUseConnectionsEnabled;
        this.inactiveConnectionTimeoutSeconds = original.inactiveConnectionTimeoutSeconds;
        this.testTableName = original.testTableName;
        this.loginDelaySeconds = original.loginDelaySeconds;
        this.initSql = original.initSql;
        this.statementCacheSize = original.statementCacheSize;
        this.statementCacheType = original.statementCacheType;
        this.removeInfectedConnections = original.removeInfectedConnections;
        this.secondsToTrustAnIdlePoolConnection = original.secondsToTrustAnIdlePoolConnection;
        this.statementTimeout = original.statementTimeout;
        this.profileType = original.profileType;
        this.jdbcXaDebugLevel = original.jdbcXaDebugLevel;
        this.credentialMappingEnabled = original.credentialMappingEnabled;
        this.driverInterceptor = original.driverInterceptor;
        this.pinnedToThread = original.pinnedToThread;
        this.identityBasedConnectionPoolingEnabled = original.identityBasedConnectionPoolingEnabled;
        this.wrapTypes = original.wrapTypes;
        this.connectionLabelingCallback = original.connectionLabelingCallback;
        this.connectionHarvestMaxCount = original.connectionHarvestMaxCount;
        this.connectionHarvestTriggerCount = original.connectionHarvestTriggerCount;
        this.countOfTestFailuresTillFlush = original.countOfTestFailuresTillFlush;
        this.countOfRefreshFailuresTillDisable = original.countOfRefreshFailuresTillDisable;
        this.wrapJdbc = original.wrapJdbc;
        // A field added to the class must also be copied in this constructor, otherwise the copy
        // leaves it null.
        this.profileConnectionLeakTimeoutSeconds = original.profileConnectionLeakTimeoutSeconds;

        // Uses the getters on both objects, which creates an empty list on the original if it had
        // none and fills a new list on the copy. Adding or removing codes on one object afterwards
        // leaves the other unchanged. Order and duplicates are kept, so ["E1", "E1"] copies as two
        // entries.
        for (String eachErrorCode : original.getFatalErrorCodes()) {
            this.getFatalErrorCodes().add(eachErrorCode);
        }
    }

    public String getInitialCapacity() {
        return initialCapacity;
    }

    /**
     * Returns this so settings chain: new
     * JDBCConnectionPoolParameters().setInitialCapacity("1").setMaxCapacity("15") yields one
     * object holding both values. No check happens here, so "abc" is stored even though it fails
     * the field's ValidateText pattern.
     */
    public JDBCConnectionPoolParameters setInitialCapacity(String initialCapacity) {
        this.initialCapacity = initialCapacity;
        return this;
    }

    public String getMinCapacity() {
        return minCapacity;
    }

    public JDBCConnectionPoolParameters setMinCapacity(String minCapacity) {
        this.minCapacity = minCapacity;
        return this;
    }

    public String getMaxCapacity() {
        return maxCapacity;
    }

    public JDBCConnectionPoolParameters setMaxCapacity(String maxCapacity) {
        this.maxCapacity = maxCapacity;
        return this;
    }

    public String getCapacityIncrement() {
        return capacityIncrement;
    }

    public JDBCConnectionPoolParameters setCapacityIncrement(String capacityIncrement) {
        this.capacityIncrement = capacityIncrement;
        return this;
    }

    public String getShrinkFrequencySeconds() {
        return shrinkFrequencySeconds;
    }

    public JDBCConnectionPoolParameters setShrinkFrequencySeconds(String shrinkFrequencySeconds) {
        this.shrinkFrequencySeconds = shrinkFrequencySeconds;
        return this;
    }

    public String getHighestNumWaiters() {
        return highestNumWaiters;
    }

    public JDBCConnectionPoolParameters setHighestNumWaiters(String highestNumWaiters) {
        this.highestNumWaiters = highestNumWaiters;
        return this;
    }

    public String getConnectionCreationRetryFrequencySeconds() {
        return connectionCreationRetryFrequencySeconds;
    }

    public JDBCConnectionPoolParameters setConnectionCreationRetryFrequencySeconds(String connectionCreationRetryFrequencySeconds) {
        this.connectionCreationRetryFrequencySeconds = connectionCreationRetryFrequencySeconds;
        return this;
    }

    public String getConnectionReserveTimeoutSeconds() {
        return connectionReserveTimeoutSeconds;
    }

    public JDBCConnectionPoolParameters setConnectionReserveTimeoutSeconds(String connectionReserveTimeoutSeconds) {
        this.connectionReserveTimeoutSeconds = connectionReserveTimeoutSeconds;
        return this;
    }

    public String getTestFrequencySeconds() {
        return testFrequencySeconds;
    }

    public JDBCConnectionPoolParameters setTestFrequencySeconds(String testFrequencySeconds) {
        this.testFrequencySeconds = testFrequencySeconds;
        return this;
    }

    /**
     * Returns null when the flag was never set, and unboxing that into a boolean at a call site
     * throws NullPointerException.
     */
    public Boolean getTestConnectionsOnReserve() {
        return testConnectionsOnReserve;
    }

    public JDBCConnectionPoolParameters setTestConnectionsOnReserve(Boolean testConnectionsOnReserve) {
        this.testConnectionsOnReserve = testConnectionsOnReserve;
        return this;
    }

    public String getProfileHarvestFrequencySeconds() {
        return profileHarvestFrequencySeconds;
    }

    public JDBCConnectionPoolParameters setProfileHarvestFrequencySeconds(String profileHarvestFrequencySeconds) {
        this.profileHarvestFrequencySeconds = profileHarvestFrequencySeconds;
        return this;
    }

    /**
     * Returns null when unset, as every Boolean getter in this class does.
     */
    public Boolean getIgnoreInUseConnectionsEnabled() {
        return ignoreInUseConnectionsEnabled;
    }

    public JDBCConnectionPoolParameters setIgnoreInUseConnectionsEnabled(Boolean ignoreInUseConnectionsEnabled) {
        this.ignoreInUseConnectionsEnabled = ignoreInUseConnectionsEnabled;
        return this;
    }

    public String getInactiveConnectionTimeoutSeconds() {
        return inactiveConnectionTimeoutSeconds;
    }

    public JDBCConnectionPoolParameters setInactiveConnectionTimeoutSeconds(String inactiveConnectionTimeoutSeconds) {
        this.inactiveConnectionTimeoutSeconds = inactiveConnectionTimeoutSeconds;
        return this;
    }

    public String getTestTableName() {
        return testTableName;
    }

    public JDBCConnectionPoolParameters setTestTableName(String testTableName) {
        this.testTableName = testTableName;
        return this;
    }

    public String getLoginDelaySeconds() {
        return loginDelaySeconds;
    }

    public JDBCConnectionPoolParameters setLoginDelaySeconds(String loginDelaySeconds) {
        this.loginDelaySeconds = loginDelaySeconds;
        return this;
    }

    public String getInitSql() {
        return initSql;
    }

    public JDBCConnectionPoolParameters setInitSql(String initSql) {
        this.initSql = initSql;
        return this;
    }

    public String getStatementCacheSize() {
        return statementCacheSize;
    }

    public JDBCConnectionPoolParameters setStatementCacheSize(String statementCacheSize) {
        this.statementCacheSize = statementCacheSize;
        return this;
    }

    public StatementCacheType getStatementCacheType() {
        return statementCacheType;
    }

    public JDBCConnectionPoolParameters setStatementCacheType(StatementCacheType statementCacheType) {
        this.statementCacheType = statementCacheType;
        return this;
    }

    public Boolean getRemoveInfectedConnections() {
        return removeInfectedConnections;
    }

    public JDBCConnectionPoolParameters setRemoveInfectedConnections(Boolean removeInfectedConnections) {
        this.removeInfectedConnections = removeInfectedConnections;
        return this;
    }

    public String getSecondsToTrustAnIdlePoolConnection() {
        return secondsToTrustAnIdlePoolConnection;
    }

    public JDBCConnectionPoolParameters setSecondsToTrustAnIdlePoolConnection(String secondsToTrustAnIdlePoolConnection) {
        this.secondsToTrustAnIdlePoolConnection = secondsToTrustAnIdlePoolConnection;
        return this;
    }

    public String getStatementTimeout() {
        return statementTimeout;
    }

    /**
     * Accepts any string, including null, which clears the setting. A cleared field produces no
     * XML element when JAXB marshals.
     */
    public JDBCConnectionPoolParameters setStatementTimeout(String statementTimeout) {
        this.statementTimeout = statementTimeout;
        return this;
    }

    public String getProfileType() {
        return profileType;
    }

    public JDBCConnectionPoolParameters setProfileType(String profileType) {
        this.profileType = profileType;
        return this;
    }

    /**
     * Returns the digit text as stored, for example "0". No parsing to int is done, so callers
     * must convert it and handle "" themselves.
     */
    public String getJdbcXaDebugLevel() {
        return jdbcXaDebugLevel;
    }

    public JDBCConnectionPoolParameters setJdbcXaDebugLevel(String jdbcXaDebugLevel) {
        this.jdbcXaDebugLevel = jdbcXaDebugLevel;
        return this;
    }

    public Boolean getCredentialMappingEnabled() {
        return credentialMappingEnabled;
    }

    public JDBCConnectionPoolParameters setCredentialMappingEnabled(Boolean credentialMappingEnabled) {
        this.credentialMappingEnabled = credentialMappingEnabled;
        return this;
    }

    public String getDriverInterceptor() {
        return driverInterceptor;
    }

    public JDBCConnectionPoolParameters setDriverInterceptor(String driverInterceptor) {
        this.driverInterceptor = driverInterceptor;
        return this;
    }

    public Boolean getPinnedToThread() {
        return pinnedToThread;
    }

    public JDBCConnectionPoolParameters setPinnedToThread(Boolean pinnedToThread) {
        this.pinnedToThread = pinnedToThread;
        return this;
    }

    public Boolean getIdentityBasedConnectionPoolingEnabled() {
        return identityBasedConnectionPoolingEnabled;
    }

    public JDBCConnectionPoolParameters setIdentityBasedConnectionPoolingEnabled(Boolean identityBasedConnectionPoolingEnabled) {
        this.identityBasedConnectionPoolingEnabled = identityBasedConnectionPoolingEnabled;
        return this;
    }

    /**
     * wrapTypes and wrapJdbc are separate flags with separate aliases, and setting one does not
     * change the other.
     */
    public Boolean getWrapTypes() {
        return wrapTypes;
    }

    public JDBCConnectionPoolParameters setWrapTypes(Boolean wrapTypes) {
        this.wrapTypes = wrapTypes;
        return this;
    }

    /**
     * Creates and stores an empty ArrayList on the first call, so this getter does not return null
     * and callers can add to the result directly. The list returned is the object's own, so
     * changes to it show up in later serialization.
     */
    public List<String> getFatalErrorCodes() {
        if (this.fatalErrorCodes == null)
            this.fatalErrorCodes = new ArrayList<String>();
        return this.fatalErrorCodes;
    }

    /**
     * Stores the caller's list itself, so later changes made through either reference are shared.
     * Passing null restores lazy creation on the next getFatalErrorCodes call.
     */
    public JDBCConnectionPoolParameters setFatalErrorCodes(List<String> fatalErrorCodes) {
        this.fatalErrorCodes = fatalErrorCodes;
        return this;
    }

    public String getConnectionLabelingCallback() {
        return connectionLabelingCallback;
    }

    public JDBCConnectionPoolParameters setConnectionLabelingCallback(String connectionLabelingCallback) {
        this.connectionLabelingCallback = connectionLabelingCallback;
        return this;
    }

    /**
     * Returns digit text, and Integer.parseInt on "" throws NumberFormatException because the
     * pattern lets the empty string through.
     */
    public String getConnectionHarvestMaxCount() {
        return connectionHarvestMaxCount;
    }

    public JDBCConnectionPoolParameters setConnectionHarvestMaxCount(String connectionHarvestMaxCount) {
        this.connectionHarvestMaxCount = connectionHarvestMaxCount;
        return this;
    }

    public String getConnectionHarvestTriggerCount() {
        return connectionHarvestTriggerCount;
    }

    public JDBCConnectionPoolParameters setConnectionHarvestTriggerCount(String connectionHarvestTriggerCount) {
        this.connectionHarvestTriggerCount = connectionHarvestTriggerCount;
        return this;
    }

    public String getCountOfTestFailuresTillFlush() {
        return countOfTestFailuresTillFlush;
    }

    public JDBCConnectionPoolParameters setCountOfTestFailuresTillFlush(String countOfTestFailuresTillFlush) {
        this.countOfTestFailuresTillFlush = countOfTestFailuresTillFlush;
        return this;
    }

    public String getCountOfRefreshFailuresTillDisable() {
        return countOfRefreshFailuresTillDisable;
    }

    public JDBCConnectionPoolParameters setCountOfRefreshFailuresTillDisable(String countOfRefreshFailuresTillDisable) {
        this.countOfRefreshFailuresTillDisable = countOfRefreshFailuresTillDisable;
        return this;
    }

    public Boolean getWrapJdbc() {
        return wrapJdbc;
    }

    public JDBCConnectionPoolParameters setWrapJdbc(Boolean wrapJdbc) {
        this.wrapJdbc = wrapJdbc;
        return this;
    }

    public String getProfileConnectionLeakTimeoutSeconds() {
        return profileConnectionLeakTimeoutSeconds;
    }

    /**
     * Like every setter, returns this, and a null argument clears the value.
     */
    public JDBCConnectionPoolParameters setProfileConnectionLeakTimeoutSeconds(String profileConnectionLeakTimeoutSeconds) {
        this.profileConnectionLeakTimeoutSeconds = profileConnectionLeakTimeoutSeconds;
        return this;
    }

    /**
     * Looks up the reader-writer for this class on each call and returns its compact XML
     * rendering. toXmlString and the two JSON methods follow the same route but call other output
     * methods.
     */
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(JDBCConnectionPoolParameters.class).objectToCompactXmlString(this);
    }

    /**
     * Returns the full, non-compact XML, which is exactly the text toString returns.
     */
    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(JDBCConnectionPoolParameters.class).objectToXmlString(this);
    }

    /**
     * Uses the same reader-writer lookup but asks it for compact JSON.
     */
    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(JDBCConnectionPoolParameters.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(JDBCConnectionPoolParameters.class).objectToJsonString(this);
    }

    /**
     * The compact form defaults to XML, not JSON.
     */
    public String toCompactString() {
        return this.toXmlCompactString();
    }

    /**
     * Returns the full XML form, so logging an instance or joining it into a string runs a whole
     * serialization through ReaderWriterFactory.
     */
    @java.lang.Override
    public String toString() {
        return this.toXmlString();
    }

}
