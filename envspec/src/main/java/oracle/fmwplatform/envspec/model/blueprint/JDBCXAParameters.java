/*
 * Holds the XA-related settings of a JDBC data source as one of the nested groups of
 * JDBCSystemResource. Every field is a nullable Boolean or String, so null stands for a setting
 * left unset rather than false or zero. Each field is tied to an AliasName constant, setters
 * return this for chaining, and the string forms are produced by the ReaderWriter for this class.
 */
package oracle.fmwplatform.envspec.model.blueprint;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;

/**
 * JAXB binds all twelve private fields directly, so the field names decide the default element
 * names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class JDBCXAParameters {

    /**
     * Boolean rather than boolean lets an absent value stay null, so an instance made by the
     * no-argument constructor has every field null.
     */
    @DiscoveryAlias(value = AliasName.Datasource_KeepXAConnectionUntilTransactionComplete)
    private Boolean keepXAConnTillTXComplete;

    @DiscoveryAlias(value = AliasName.Datasource_NeedTransactionContextOnClose)
    private Boolean needTxCtxOnClose;

    @DiscoveryAlias(value = AliasName.Datasource_XAEndOnlyOnce)
    private Boolean xaEndOnlyOnce;

    @DiscoveryAlias(value = AliasName.Datasource_NewXAConnectionForCommit)
    private Boolean newXaConnForCommit;

    @DiscoveryAlias(value = AliasName.Datasource_KeepConnectionOpenOnRelease)
    private Boolean keepLogicalConnOpenOnRelease;

    @DiscoveryAlias(value = AliasName.Datasource_ResourceHealthMonitoring)
    private Boolean resourceHealthMonitoring;

    @DiscoveryAlias(value = AliasName.Datasource_RecoverOnlyOnce)
    private Boolean recoverOnlyOnce;

    /**
     * This flag and xaTransactionTimeout below are separate fields, and nothing in this class
     * checks one against the other.
     */
    @DiscoveryAlias(value = AliasName.Datasource_XASetTransactionTimeout)
    private Boolean xaSetTransactionTimeout;

    /**
     * Kept as a String, so no numeric parsing or range check happens in this class; any text is
     * stored as given.
     */
    @DiscoveryAlias(value = AliasName.Datasource_XATransactionTimeout)
    private String xaTransactionTimeout;

    @DiscoveryAlias(value = AliasName.Datasource_RollbackLocalTxUponConnectionClose)
    private Boolean rollbackLocalTxUponConnClose;

    /**
     * Although the name ends in Seconds, this is a String with no parsing or unit conversion here;
     * the value is stored and returned unchanged, as is xaRetryIntervalSeconds.
     */
    @DiscoveryAlias(value = AliasName.Datasource_XARetryDuration)
    private String xaRetryDurationSeconds;

    @DiscoveryAlias(value = AliasName.Datasource_XARetryInterval)
    private String xaRetryIntervalSeconds;

    public JDBCXAParameters() {
    }

    /**
     * Copies all twelve fields by reference, which still gives an independent copy because Boolean
     * and String are immutable; a null original throws NullPointerException at the first field
     * read.
     */
    public JDBCXAParameters(JDBCXAParameters original) {
        this.keepXAConnTillTXComplete = original.keepXAConnTillTXComplete;
        this.needTxCtxOnClose = original.needTxCtxOnClose;
        this.xaEndOnlyOnce = original.xaEndOnlyOnce;
        this.newXaConnForCommit = original.newXaConnForCommit;
        this.keepLogicalConnOpenOnRelease = original.keepLogicalConnOpenOnRelease;
        this.resourceHealthMonitoring = original.resourceHealthMonitoring;
        this.recoverOnlyOnce = original.recoverOnlyOnce;
        this.xaSetTransactionTimeout = original.xaSetTransactionTimeout;
        this.xaTransactionTimeout = original.xaTransactionTimeout;
        this.rollbackLocalTxUponConnClose = original.rollbackLocalTxUponConnClose;
        this.xaRetryDurationSeconds = original.xaRetryDurationSeconds;
        this.xaRetryIntervalSeconds = original.xaRetryIntervalSeconds;
    }

    public Boolean getKeepXAConnTillTXComplete() {
        return keepXAConnTillTXComplete;
    }

    /**
     * Like every setter here, returns this, e.g. new
     * JDBCXAParameters().setXaEndOnlyOnce(true).setRecoverOnlyOnce(false) sets two flags and
     * leaves the other ten fields null.
     */
    public JDBCXAParameters setKeepXAConnTillTXComplete(Boolean keepXAConnTillTXComplete) {
        this.keepXAConnTillTXComplete = keepXAConnTillTXComplete;
        return this;
    }

    public Boolean getNeedTxCtxOnClose() {
        return needTxCtxOnClose;
    }

    public JDBCXAParameters setNeedTxCtxOnClose(Boolean needTxCtxOnClose) {
        this.needTxCtxOnClose = needTxCtxOnClose;
        return this;
    }

    public Boolean getXaEndOnlyOnce() {
        return xaEndOnlyOnce;
    }

    public JDBCXAParameters setXaEndOnlyOnce(Boolean xaEndOnlyOnce) {
        this.xaEndOnlyOnce = xaEndOnlyOnce;
        return this;
    }

    public Boolean getNewXaConnForCommit() {
        return newXaConnForCommit;
    }

    public JDBCXAParameters setNewXaConnForCommit(Boolean newXaConnForCommit) {
        this.newXaConnForCommit = newXaConnForCommit;
        return this;
    }

    public Boolean getKeepLogicalConnOpenOnRelease() {
        return keepLogicalConnOpenOnRelease;
    }

    public JDBCXAParameters setKeepLogicalConnOpenOnRelease(Boolean keepLogicalConnOpenOnRelease) {
        this.keepLogicalConnOpenOnRelease = keepLogicalConnOpenOnRelease;
        return this;
    }

    public Boolean getResourceHealthMonitoring() {
        return resourceHealthMonitoring;
    }

    public JDBCXAParameters setResourceHealthMonitoring(Boolean resourceHealthMonitoring) {
        this.resourceHealthMonitoring = resourceHealthMonitoring;
        return this;
    }

    public Boolean getRecoverOnlyOnce() {
        return recoverOnlyOnce;
    }

    public JDBCXAParameters setRecoverOnlyOnce(Boolean recoverOnlyOnce) {
        this.recoverOnlyOnce = recoverOnlyOnce;
        return this;
    }

    public Boolean getXaSetTransactionTimeout() {
        return xaSetTransactionTimeout;
    }

    public JDBCXAParameters setXaSetTransactionTimeout(Boolean xaSetTransactionTimeout) {
        this.xaSetTransactionTimeout = xaSetTransactionTimeout;
        return this;
    }

    public String getXaTransactionTimeout() {
        return xaTransactionTimeout;
    }

    /**
     * Accepts any String, including null to clear the value.
     */
    public JDBCXAParameters setXaTransactionTimeout(String xaTransactionTimeout) {
        this.xaTransactionTimeout = xaTransactionTimeout;
        return this;
    }

    public Boolean getRollbackLocalTxUponConnClose() {
        return rollbackLocalTxUponConnClose;
    }

    public JDBCXAParameters setRollbackLocalTxUponConnClose(Boolean rollbackLocalTxUponConnClose) {
        this.rollbackLocalTxUponConnClose = rollbackLocalTxUponConnClose;
        return this;
    }

    public String getXaRetryDurationSeconds() {
        return xaRetryDurationSeconds;
    }

    public JDBCXAParameters setXaRetryDurationSeconds(String xaRetryDurationSeconds) {
        this.xaRetryDurationSeconds = xaRetryDurationSeconds;
        return this;
    }

    public String getXaRetryIntervalSeconds() {
        return xaRetryIntervalSeconds;
    }

    public JDBCXAParameters setXaRetryIntervalSeconds(String xaRetryIntervalSeconds) {
        this.xaRetryIntervalSeconds = xaRetryIntervalSeconds;
        return this;
    }

    @Override
    public String toString() {
        // toString yields the full XML form, so printing or logging an instance serializes it each
        // time.
        return toXmlString();
    }

    public String toCompactString() {
        // toCompactString gives the compact XML form, not JSON.
        return toXmlCompactString();
    }

    public String toXmlCompactString() {
        // Each conversion fetches the ReaderWriter for JDBCXAParameters from ReaderWriterFactory
        // and hands this object to it; the four methods differ only in the output call they make.
        return ReaderWriterFactory.getReaderWriter(JDBCXAParameters.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(JDBCXAParameters.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(JDBCXAParameters.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(JDBCXAParameters.class).objectToJsonString(this);
    }
}
