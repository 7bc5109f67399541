/*
 * Holds the Oracle-specific settings of a JDBC data source: FAN and ONS options, driver tuning
 * flags, callback and affinity settings, proxy session and credential flags, the replay initiation
 * timeout and the Active GridLink flag. Every field is a String, Boolean or Integer, so the copy
 * constructor's field-by-field assignment yields a clone that shares nothing mutable with its
 * source. The replay timeout is stored as an Integer, and deprecated String-based methods beside
 * the Integer ones convert on the way in and out. Serialization goes through the reader/writer
 * that ReaderWriterFactory returns for this class.
 */
package oracle.fmwplatform.envspec.model.blueprint;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;

/**
 * Field access makes JAXB bind the private fields directly, so the getters, including the
 * deprecated string one, play no part in reading or writing XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class JDBCOracleParameters
{

    //////////////////////////////////////////////////////////////////////////
    //
    // CONSTRUCTORS AND COPY
    //
    //////////////////////////////////////////////////////////////////////////

    public JDBCOracleParameters()
    {
        super();
    }

    /**
     * Expects a non-null source; plain assignment is enough because String, Boolean and Integer
     * values cannot be changed after creation, and null fields stay null in the copy.
     */
    public JDBCOracleParameters(final JDBCOracleParameters from)
    {
        super();
        this.fanEnabled = from.fanEnabled;
        this.onsWalletFile = from.onsWalletFile;
        this.oracleEnableJavaNetFastPath = from.oracleEnableJavaNetFastPath;
        this.oracleOptimizeUtf8Conversion = from.oracleOptimizeUtf8Conversion;
        this.connectionInitializationCallback = from.connectionInitializationCallback;
        this.affinityPolicy = from.affinityPolicy;
        this.oracleProxySession = from.oracleProxySession;
        this.useDatabaseCredentials = from.useDatabaseCredentials;
        this.replayInitiationTimeout = from.replayInitiationTimeout;
        this.activeGridlink = from.activeGridlink;
    }

    //////////////////////////////////////////////////////////////////////////
    //
    // METHODS
    //
    //////////////////////////////////////////////////////////////////////////

    public Boolean getFanEnabled()
    {
        return fanEnabled;
    }

    /**
     * Setters return this so calls can be chained; passing null puts a setting back to unset.
     */
    public JDBCOracleParameters setFanEnabled(Boolean fanEnabled)
    {
        this.fanEnabled = fanEnabled;
        return this;
    }

    public String getOnsWalletFile()
    {
        return onsWalletFile;
    }

    public JDBCOracleParameters setOnsWalletFile(String onsWalletFile)
    {
        this.onsWalletFile = onsWalletFile;
        return this;
    }

    public Boolean getOracleEnableJavaNetFastPath()
    {
        return oracleEnableJavaNetFastPath;
    }

    public JDBCOracleParameters setOracleEnableJavaNetFastPath(Boolean oracleEnableJavaNetFastPath)
    {
        this.oracleEnableJavaNetFastPath = oracleEnableJavaNetFastPath;
        return this;
    }

    public Boolean getOracleOptimizeUtf8Conversion()
    {
        return oracleOptimizeUtf8Conversion;
    }

    public JDBCOracleParameters setOracleOptimizeUtf8Conversion(Boolean oracleOptimizeUtf8Conversion)
    {
        this.oracleOptimizeUtf8Conversion = oracleOptimizeUtf8Conversion;
        return this;
    }

    public String getConnectionInitializationCallback()
    {
        return connectionInitializationCallback;
    }

    public JDBCOracleParameters setConnectionInitializationCallback(String connectionInitializationCallback)
    {
        this.connectionInitializationCallback = connectionInitializationCallback;
        return this;
    }

    public String getAffinityPolicy()
    {
        return affinityPolicy;
    }

    public JDBCOracleParameters setAffinityPolicy(String affinityPolicy)
    {
        this.affinityPolicy = affinityPolicy;
        return this;
    }

    public Boolean getOracleProxySession()
    {
        return oracleProxySession;
    }

    public JDBCOracleParameters setOracleProxySession(Boolean oracleProxySession)
    {
        this.oracleProxySession = oracleProxySession;
        return this;
    }

    public Boolean getUseDatabaseCredentials()
    {
        return useDatabaseCredentials;
    }

    public JDBCOracleParameters setUseDatabaseCredentials(Boolean useDatabaseCredentials)
    {
        this.useDatabaseCredentials = useDatabaseCredentials;
        return this;
    }

    /**
     * Calls toString on the stored Integer, so it throws NullPointerException when no timeout is
     * set; a stored 30 comes back as "30".
     */
    @Deprecated
    public String getReplayInitiationTimeoutAsString()
    {
        return this.getReplayInitiationTimeout().toString();
    }

    public Integer getReplayInitiationTimeout()
    {
        return replayInitiationTimeout;
    }

    /**
     * Because a String overload also exists, a bare null argument matches both overloads and does
     * not compile; callers clearing the value must cast, as in
     * setReplayInitiationTimeout((Integer) null).
     */
    public JDBCOracleParameters setReplayInitiationTimeout(Integer replayInitiationTimeout)
    {
        this.replayInitiationTimeout = replayInitiationTimeout;
        return this;
    }

    /**
     * Integer.parseInt accepts only an optional sign and decimal digits within int range, so "120"
     * stores 120, while null, "", " 120" or "2147483648" throw NumberFormatException and leave the
     * field unchanged; a parsed value is stored through the Integer overload.
     */
    @Deprecated
    public JDBCOracleParameters setReplayInitiationTimeout(String replayInitiationTimeout)
    {
        Integer replayInitiationTimeoutInt = Integer.parseInt(replayInitiationTimeout);
        return this.setReplayInitiationTimeout(replayInitiationTimeoutInt);
    }

    public Boolean getActiveGridlink()
    {
        return activeGridlink;
    }

    public JDBCOracleParameters setActiveGridlink(Boolean activeGridlink)
    {
        this.activeGridlink = activeGridlink;
        return this;
    }

    //////////////////////////////////////////////////////////////////////////
    //
    // SERIALIZATION METHODS
    //
    //////////////////////////////////////////////////////////////////////////

    public String toXmlCompactString()
    {
        // Fetches the reader/writer for this class each time; the four to* methods differ only in
        // which of its output forms they request.
        return ReaderWriterFactory.getReaderWriter(JDBCOracleParameters.class).objectToCompactXmlString(this);
    }

    public String toXmlString()
    {
        return ReaderWriterFactory.getReaderWriter(JDBCOracleParameters.class).objectToXmlString(this);
    }

    public String toJsonCompactString()
    {
        return ReaderWriterFactory.getReaderWriter(JDBCOracleParameters.class).objectToCompactJsonString(this);
    }

    public String toJsonString()
    {
        return ReaderWriterFactory.getReaderWriter(JDBCOracleParameters.class).objectToJsonString(this);
    }

    /**
     * toCompactString gives the compact XML and toString the full XML, so neither of them shows
     * JSON.
     */
    public String toCompactString()
    {
        return this.toXmlCompactString();
    }

    @Override
    public String toString()
    {
        return this.toXmlString();
    }

    //////////////////////////////////////////////////////////////////////////
    //
    // INSTANCE VARIABLES
    //
    //////////////////////////////////////////////////////////////////////////

    // ONS PARAMETERS
    @DiscoveryAlias(AliasName.Datasource_FanEnabled)
    private Boolean fanEnabled;

    @DiscoveryAlias(AliasName.Datasource_OnsWalletFile)
    private String onsWalletFile;

    // ORACLE DRIVER
    @DiscoveryAlias(AliasName.Datasource_OracleEnableJavaNetFastpath)
    private Boolean oracleEnableJavaNetFastPath;

    @DiscoveryAlias(AliasName.Datasource_OracleOptimizeUTF8Conversion)
    private Boolean oracleOptimizeUtf8Conversion;

    @DiscoveryAlias(AliasName.Datasource_ConnectionInitializationCallback)
    private String connectionInitializationCallback;

    @DiscoveryAlias(AliasName.Datasource_AffinityPolicy)
    private String affinityPolicy;

    @DiscoveryAlias(AliasName.Datasource_OracleProxySession)
    private Boolean oracleProxySession;

    @DiscoveryAlias(AliasName.Datasource_UseDatabaseCredentials)
    private Boolean useDatabaseCredentials;

    /**
     * Null means no timeout was configured; the deprecated string getter cannot be used in that
     * state.
     */
    @DiscoveryAlias(AliasName.Datasource_ReplayInitiationTimeout)
    private Integer replayInitiationTimeout;

    /**
     * Kept as a Boolean wrapper, like the other flags, so that an unset value is distinct from
     * false.
     */
    @DiscoveryAlias(AliasName.Datasource_ActiveGridlink)
    private Boolean activeGridlink;

}
