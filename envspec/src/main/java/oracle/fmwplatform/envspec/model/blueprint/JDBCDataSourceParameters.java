/*
 * Holds the connection-pool settings of one JDBC data source in a blueprint as a mutable bean that
 * JAXB binds through its fields, and each field carries a DiscoveryAlias that links it to an alias
 * name. Callers build an instance through chained setters that return the same object, or clone
 * one with the copy constructor, which gives the two list fields their own storage while sharing
 * every other value. Each serialization method gets the reader/writer that ReaderWriterFactory
 * returns for this class and passes this object to it, so toString and toCompactString both yield
 * XML.
 */
package oracle.fmwplatform.envspec.model.blueprint;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;

/**
 * Field access makes JAXB read and write the private fields directly, so the lazy creation in
 * getDataSourceList plays no part in marshalling, and a list that was never touched is still null
 * when written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class JDBCDataSourceParameters
{

    //////////////////////////////////////////////////////////////////////////
    //
    // CONSTRUCTORS AND COPY
    //
    //////////////////////////////////////////////////////////////////////////

    public JDBCDataSourceParameters()
    {
        super();
    }

    /**
     * Expects a non-null source, since every field is read from it at once; Scope, AlgorithmType,
     * GlobalTransactionProtocol and the String and Boolean values are shared by reference, not
     * copied.
     */
    public JDBCDataSourceParameters(final JDBCDataSourceParameters from)
    {
        super();
        this.scope = from.scope;
        this.rowPrefetch = from.rowPrefetch;
        this.rowPrefetchSize = from.rowPrefetchSize;
        this.streamChunkSize = from.streamChunkSize;
        this.algorithmType = from.algorithmType;
        this.connectionPoolFailoverCallbackHandler = from.connectionPoolFailoverCallbackHandler;
        this.failoverRequestIfBusy = from.failoverRequestIfBusy;
        this.globalTransactionProtocol = from.globalTransactionProtocol;
        this.keepConnAfterLocalTx = from.keepConnAfterLocalTx;
        this.keepConnAfterGlobalTx = from.keepConnAfterGlobalTx;
        this.proxySwitchingCallback = from.proxySwitchingCallback;
        this.proxySwitchingProperties = from.proxySwitchingProperties;
        // Reading through getDataSourceList creates an empty list on the source if it had none, so
        // copying can change the source's list from null to empty; the copy always ends up with
        // its own non-null list holding the same names in the same order.
        for (String datasourceName : from.getDataSourceList())
        {
            this.getDataSourceList().add(datasourceName);
        }
        // The null check keeps an unset JNDI list unset in the copy, instead of turning it into an
        // empty list as happens for the data source list; a non-null list is copied so later edits
        // on either object stay apart.
        if (from.jndiName != null)
        {
            this.jndiName = new ArrayList<String>(from.jndiName);
        }
    }

    //////////////////////////////////////////////////////////////////////////
    //
    // METHODS
    //
    //////////////////////////////////////////////////////////////////////////

    public List<String> getJndiName()
    {
        // Returns the stored list itself, or null when none was set, because there is no lazy
        // creation here, unlike getDataSourceList; the list is written as jndiName entries inside
        // a jndiNames wrapper.
        return jndiName;
    }

    /**
     * Keeps the caller's list object rather than a copy, so later changes made through either
     * reference show up in both.
     */
    public JDBCDataSourceParameters setJndiName(List<String> jndiName)
    {
        this.jndiName = jndiName;
        return this;
    }

    public Scope getScope()
    {
        return scope;
    }

    public JDBCDataSourceParameters setScope(Scope scope)
    {
        this.scope = scope;
        return this;
    }

    public Boolean getRowPrefetch()
    {
        return rowPrefetch;
    }

    public JDBCDataSourceParameters setRowPrefetch(Boolean rowPrefetch)
    {
        this.rowPrefetch = rowPrefetch;
        return this;
    }

    public String getRowPrefetchSize()
    {
        return rowPrefetchSize;
    }

    public JDBCDataSourceParameters setRowPrefetchSize(String rowPrefetchSize)
    {
        this.rowPrefetchSize = rowPrefetchSize;
        return this;
    }

    public String getStreamChunkSize()
    {
        return streamChunkSize;
    }

    public JDBCDataSourceParameters setStreamChunkSize(String streamChunkSize)
    {
        this.streamChunkSize = streamChunkSize;
        return this;
    }

    public AlgorithmType getAlgorithmType()
    {
        return algorithmType;
    }

    public JDBCDataSourceParameters setAlgorithmType(AlgorithmType algorithmType)
    {
        this.algorithmType = algorithmType;
        return this;
    }

    /**
     * Creates and stores an empty list on the first call, so callers can add names without a null
     * check, and the result is always the live list held by this object.
     */
    public List<String> getDataSourceList()
    {
        if (dataSourceList == null)
        {
            dataSourceList = new ArrayList<String>();
        }
        return dataSourceList;
    }

    /**
     * Stores the given list by reference; null is accepted, and the next getDataSourceList call
     * replaces it with a new empty list.
     */
    public JDBCDataSourceParameters setDataSourceList(List<String> dataSourceList)
    {
        this.dataSourceList = dataSourceList;
        return this;
    }

    public String getConnectionPoolFailoverCallbackHandler()
    {
        return connectionPoolFailoverCallbackHandler;
    }

    public JDBCDataSourceParameters setConnectionPoolFailoverCallbackHandler(String connectionPoolFailoverCallbackHandler)
    {
        this.connectionPoolFailoverCallbackHandler = connectionPoolFailoverCallbackHandler;
        return this;
    }

    public Boolean getFailoverRequestIfBusy()
    {
        return failoverRequestIfBusy;
    }

    /**
     * Returns void, unlike the other setters, so it cannot sit inside a chain of setter calls.
     */
    public void setFailoverRequestIfBusy(Boolean failoverRequestIfBusy)
    {
        this.failoverRequestIfBusy = failoverRequestIfBusy;
    }

    public GlobalTransactionProtocol getGlobalTransactionProtocol()
    {
        return globalTransactionProtocol;
    }

    public JDBCDataSourceParameters setGlobalTransactionProtocol(GlobalTransactionProtocol globalTransactionProtocol)
    {
        this.globalTransactionProtocol = globalTransactionProtocol;
        return this;
    }

    public Boolean getKeepConnAfterLocalTx()
    {
        return keepConnAfterLocalTx;
    }

    public JDBCDataSourceParameters setKeepConnAfterLocalTx(Boolean keepConnAfterLocalTx)
    {
        this.keepConnAfterLocalTx = keepConnAfterLocalTx;
        return this;
    }

    public Boolean getKeepConnAfterGlobalTx()
    {
        return keepConnAfterGlobalTx;
    }

    public JDBCDataSourceParameters setKeepConnAfterGlobalTx(Boolean keepConnAfterGlobalTx)
    {
        this.keepConnAfterGlobalTx = keepConnAfterGlobalTx;
        return this;
    }

    public String getProxySwitchingCallback()
    {
        return proxySwitchingCallback;
    }

    public JDBCDataSourceParameters setProxySwitchingCallback(String proxySwitchingCallback)
    {
        this.proxySwitchingCallback = proxySwitchingCallback;
        return this;
    }

    public String getProxySwitchingProperties()
    {
        return proxySwitchingProperties;
    }

    public JDBCDataSourceParameters setProxySwitchingProperties(String proxySwitchingProperties)
    {
        this.proxySwitchingProperties = proxySwitchingProperties;
        return this;
    }

    //////////////////////////////////////////////////////////////////////////
    //
    // SERIALIZATION METHODS
    //
    //////////////////////////////////////////////////////////////////////////

    public String toXmlCompactString()
    {
        // Looks up the reader/writer for this class on every call and lets it build the compact
        // XML text from the current field values.
        return ReaderWriterFactory.getReaderWriter(JDBCDataSourceParameters.class).objectToCompactXmlString(this);
    }

    public String toXmlString()
    {
        return ReaderWriterFactory.getReaderWriter(JDBCDataSourceParameters.class).objectToXmlString(this);
    }

    public String toJsonCompactString()
    {
        return ReaderWriterFactory.getReaderWriter(JDBCDataSourceParameters.class).objectToCompactJsonString(this);
    }

    public String toJsonString()
    {
        return ReaderWriterFactory.getReaderWriter(JDBCDataSourceParameters.class).objectToJsonString(this);
    }

    /**
     * The compact form of this object is always its compact XML, never JSON.
     */
    public String toCompactString()
    {
        return this.toXmlCompactString();
    }

    /**
     * Gives the full, non-compact XML, so logging this object or concatenating it into a string
     * runs a complete serialization each time.
     */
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

    @XmlElementWrapper(namespace = "http://xmlns.oracle.com/fmwplatform/envspec", name = "jndiNames")
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec", name = "jndiName")
    @DiscoveryAlias(AliasName.Datasource_JndiName)
    private List<String> jndiName;

    @DiscoveryAlias(AliasName.Datasource_Scope)
    private Scope scope;

    @DiscoveryAlias(AliasName.Datasource_RowPrefetchEnabled)
    private Boolean rowPrefetch;

    @DiscoveryAlias(AliasName.Datasource_RowPrefetchSize)
    private String rowPrefetchSize;

    @DiscoveryAlias(AliasName.Datasource_StreamChunkSize)
    private String streamChunkSize;

    @DiscoveryAlias(AliasName.Datasource_AlgorithmType)
    private AlgorithmType algorithmType;

    /**
     * Each data source name is written as a member element inside a members wrapper, in list
     * order.
     */
    @XmlElementWrapper(namespace = "http://xmlns.oracle.com/fmwplatform/envspec", name = "members")
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec", name = "member")
    @DiscoveryAlias(AliasName.Datasource_DataSourceList)
    private List<String> dataSourceList;

    // GENERIC
    @DiscoveryAlias(AliasName.Datasource_FailoverCallbackHandler)
    private String connectionPoolFailoverCallbackHandler;

    /**
     * Boolean wrappers here and below let null stand for a value that was never set, as distinct
     * from false.
     */
    @DiscoveryAlias(AliasName.Datasource_FailoverRequestIfBusy)
    private Boolean failoverRequestIfBusy;

    @DiscoveryAlias(AliasName.Datasource_GlobalTransactionsProtocol)
    private GlobalTransactionProtocol globalTransactionProtocol;

    @DiscoveryAlias(AliasName.Datasource_KeepConnectionAfterLocalTransaction)
    private Boolean keepConnAfterLocalTx;

    @DiscoveryAlias(AliasName.Datasource_KeepConnectionAfterGlobalTransaction)
    private Boolean keepConnAfterGlobalTx;

    @DiscoveryAlias(AliasName.Datasource_ProxySwitchingCallback)
    private String proxySwitchingCallback;

    @DiscoveryAlias(AliasName.Datasource_ProxySwitchingProperties)
    private String proxySwitchingProperties;

}
