/*
 * Holds the settings of one JDBC-backed store as a mutable bean. Because the access type is FIELD,
 * JAXB binds the fields directly into the envspec namespace, so marshalled XML reflects the field
 * values and not anything a getter might compute. Each setter stores its argument unchanged,
 * carries a discovery alias and returns the same instance, so settings can be chained.
 * getReservedKeywords extends the parent's keyword map with this store's name, read through
 * getName. The string methods fetch a reader-writer for this class on every call and serialize the
 * current state, and toString and toCompactString both choose the XML forms.
 */
package oracle.fmwplatform.envspec.model.blueprint;

import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * JdbcStore
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class JdbcStore extends AppSvcResource {

  /** Log manager */
  private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

  /**
   * Reserved keywords registered by this class
   */
  public static final String JDBC_STORE_TOKEN  = "JDBCSTORE";

  /**
   * JdbcStore createTableDDLFile
   */
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private String createTableDDLFile;

  /**
   * JdbcStore dataSource
   */
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private String dataSource;

  /**
   * JdbcStore deletesPerBatchMaximum
   */
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Integer deletesPerBatchMaximum;

  /**
   * JdbcStore deletesPerStatementMaximum
   */
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Integer deletesPerStatementMaximum;

  /**
   * JdbcStore distributionPolicy
   */
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private DistributionPolicy distributionPolicy;

  /**
   * JdbcStore failbackDelaySeconds
   */
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Integer failbackDelaySeconds;

  /**
   * JdbcStore initialBootDelaySeconds
   */
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Integer initialBootDelaySeconds;

  /**
   * JdbcStore insertsPerBatchMaximum
   */
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Integer insertsPerBatchMaximum;

  /**
   * JdbcStore logicalName
   */
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private String logicalName;

  /**
   * JdbcStore migrationPolicy
   */
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private MigrationPolicy migrationPolicy;

  /**
   * JdbcStore name
   */
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private String name;

  /**
   * JdbcStore notes
   */
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private String notes;

  /**
   * JdbcStore numberOfRestartAttempts
   */
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Integer numberOfRestartAttempts;

  /**
   * JdbcStore oraclePiggybackCommitEnabled
   */
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Boolean oraclePiggybackCommitEnabled;

  /**
   * JdbcStore partialClusterStabilityDelaySeconds
   */
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Integer partialClusterStabilityDelaySeconds;

  /**
   * JdbcStore prefixName
   */
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private String prefixName;

  /**
   * JdbcStore reconnectRetryIntervalMillis
   */
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Integer reconnectRetryIntervalMillis;

  /**
   * JdbcStore reconnectRetryPeriodMillis
   */
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Integer reconnectRetryPeriodMillis;

  /**
   * JdbcStore restartInPlace
   */
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Boolean restartInPlace;

  /**
   * JdbcStore secondsBetweenRestarts
   */
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Integer secondsBetweenRestarts;

  /**
   * JdbcStore threeStepThreshold
   */
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Integer threeStepThreshold;

  /**
   * JdbcStore workerCount
   */
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Integer workerCount;

  /**
   * JdbcStore workerPreferredBatchSize
   */
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Integer workerPreferredBatchSize;

  /**
   * Constructor
   */
  public JdbcStore() {
  }

  /**
   * @return JdbcStore createTableDDLFile
   */
  public String getCreateTableDDLFile() {
    // Returns the stored value as is. Null means the value was never set or was absent from parsed
    // input, since no default is filled in anywhere in this class.
    return this.createTableDDLFile;
  }

  /**
   * @param createTableDDLFile
   * @return JdbcStore
   */
  @DiscoveryAlias(AliasName.JDBCStore_CreateTableDDLFile)
  public JdbcStore setCreateTableDDLFile(final String createTableDDLFile) {
    // No check is made on the path, so an empty string is stored as given. Passing null clears the
    // value, and JAXB by default leaves a null field out of the marshalled XML.
    this.createTableDDLFile = createTableDDLFile;
    // Returning this instead of void lets calls chain, e.g. new
    // JdbcStore().setName(n).setDataSource(d) yields the one configured object.
    return this;
  }

  /**
   * @return JdbcStore dataSource
   */
  public String getDataSource() {
    // The data source is kept only as a string reference. Nothing in this class resolves it to a
    // live data source or checks that one exists.
    return this.dataSource;
  }

  /**
   * @param dataSource
   * @return JdbcStore
   */
  @DiscoveryAlias(AliasName.JDBCStore_DataSource)
  public JdbcStore setDataSource(final String dataSource) {
    this.dataSource = dataSource;
    return this;
  }

  /**
   * @return JdbcStore deletesPerBatchMaximum
   */
  public Integer getDeletesPerBatchMaximum() {
    // This is an Integer, not an int. A caller that unboxes it into a primitive gets a
    // NullPointerException when the value was never set, so test for null first.
    return this.deletesPerBatchMaximum;
  }

  /**
   * @param deletesPerBatchMaximum
   * @return JdbcStore
   */
  @DiscoveryAlias(AliasName.JDBCStore_DeletesPerBatchMaximum)
  public JdbcStore setDeletesPerBatchMaximum(final Integer deletesPerBatchMaximum) {
    // No range check is done, so zero or negative maximums are stored and serialized exactly as
    // given.
    this.deletesPerBatchMaximum = deletesPerBatchMaximum;
    return this;
  }

  /**
   * @return JdbcStore deletesPerStatementMaximum
   */
  public Integer getDeletesPerStatementMaximum() {
    return this.deletesPerStatementMaximum;
  }

  /**
   * @param deletesPerStatementMaximum
   * @return JdbcStore
   */
  @DiscoveryAlias(AliasName.JDBCStore_DeletesPerStatementMaximum)
  public JdbcStore setDeletesPerStatementMaximum(final Integer deletesPerStatementMaximum) {
    // Stored independently of deletesPerBatchMaximum; neither setter reads or adjusts the other
    // limit.
    this.deletesPerStatementMaximum = deletesPerStatementMaximum;
    return this;
  }

  /**
   * @return JdbcStore distributionPolicy
   */
  public DistributionPolicy getDistributionPolicy() {
    return this.distributionPolicy;
  }

  /**
   * @param distributionPolicy
   * @return JdbcStore
   */
  @DiscoveryAlias(AliasName.JDBCStore_DistributionPolicy)
  public JdbcStore setDistributionPolicy(final DistributionPolicy distributionPolicy) {
    this.distributionPolicy = distributionPolicy;
    return this;
  }

  /**
   * @return JdbcStore failbackDelaySeconds
   */
  public Integer getFailbackDelaySeconds() {
    // The unit is carried only by the field name. The integer is returned as stored, with no
    // conversion from any other time unit.
    return this.failbackDelaySeconds;
  }

  /**
   * @param failbackDelaySeconds
   * @return JdbcStore
   */
  @DiscoveryAlias(AliasName.JDBCStore_FailbackDelaySeconds)
  public JdbcStore setFailbackDelaySeconds(final Integer failbackDelaySeconds) {
    this.failbackDelaySeconds = failbackDelaySeconds;
    return this;
  }

  /**
   * @return JdbcStore initialBootDelaySeconds
   */
  public Integer getInitialBootDelaySeconds() {
    return this.initialBootDelaySeconds;
  }

  /**
   * @param initialBootDelaySeconds
   * @return JdbcStore
   */
  @DiscoveryAlias(AliasName.JDBCStore_InitialBootDelaySeconds)
  public JdbcStore setInitialBootDelaySeconds(final Integer initialBootDelaySeconds) {
    this.initialBootDelaySeconds = initialBootDelaySeconds;
    return this;
  }

  /**
   * @return JdbcStore insertsPerBatchMaximum
   */
  public Integer getInsertsPerBatchMaximum() {
    return this.insertsPerBatchMaximum;
  }

  /**
   * @param insertsPerBatchMaximum
   * @return JdbcStore
   */
  @DiscoveryAlias(AliasName.JDBCStore_InsertsPerBatchMaximum)
  public JdbcStore setInsertsPerBatchMaximum(final Integer insertsPerBatchMaximum) {
    // Like the other batch limits, the value is taken as given, including null, which removes it
    // from serialized output.
    this.insertsPerBatchMaximum = insertsPerBatchMaximum;
    return this;
  }

  /**
   * @return JdbcStore logicalName
   */
  public String getLogicalName() {
    return this.logicalName;
  }

  /**
   * @param logicalName
   * @return JdbcStore
   */
  @DiscoveryAlias(AliasName.JDBCStore_LogicalName)
  public JdbcStore setLogicalName(final String logicalName) {
    this.logicalName = logicalName;
    return this;
  }

  /**
   * @return JdbcStore migrationPolicy
   */
  public MigrationPolicy getMigrationPolicy() {
    // Returns the same reference that setMigrationPolicy stored; nothing is copied on the way in
    // or out.
    return this.migrationPolicy;
  }

  /**
   * @param migrationPolicy
   * @return JdbcStore
   */
  @DiscoveryAlias(AliasName.JDBCStore_MigrationPolicy)
  public JdbcStore setMigrationPolicy(final MigrationPolicy migrationPolicy) {
    this.migrationPolicy = migrationPolicy;
    return this;
  }

  /**
   * @return JdbcStore name
   */
  @Override
  public String getName() {
    // Overrides the parent's accessor and reads this class's own name field. Whatever setName last
    // stored is therefore what getReservedKeywords publishes under JDBCSTORE.
    return this.name;
  }

  /**
   * @param name
   * @return JdbcStore
   */
  @DiscoveryAlias(AliasName.JDBCStore_Name)
  public JdbcStore setName(final String name) {
    // Changing the name here also changes the JDBCSTORE keyword value produced on the next
    // getReservedKeywords call, because that value is read at call time and not cached.
    this.name = name;
    return this;
  }

  /**
   * @return JdbcStore notes
   */
  public String getNotes() {
    return this.notes;
  }

  /**
   * @param notes
   * @return JdbcStore
   */
  @DiscoveryAlias(AliasName.JDBCStore_Notes)
  public JdbcStore setNotes(final String notes) {
    this.notes = notes;
    return this;
  }

  /**
   * @return JdbcStore numberOfRestartAttempts
   */
  public Integer getNumberOfRestartAttempts() {
    return this.numberOfRestartAttempts;
  }

  /**
   * @param numberOfRestartAttempts
   * @return JdbcStore
   */
  @DiscoveryAlias(AliasName.JDBCStore_NumberOfRestartAttempts)
  public JdbcStore setNumberOfRestartAttempts(final Integer numberOfRestartAttempts) {
    this.numberOfRestartAttempts = numberOfRestartAttempts;
    return this;
  }

  /**
   * @return JdbcStore oraclePiggybackCommitEnabled
   */
  public Boolean getOraclePiggybackCommitEnabled() {
    // The Boolean wrapper gives three states: true, false, or null when the value is not
    // configured. Using a null value directly in an if condition unboxes it and throws.
    return this.oraclePiggybackCommitEnabled;
  }

  /**
   * @param oraclePiggybackCommitEnabled
   * @return JdbcStore
   */
  @DiscoveryAlias(AliasName.JDBCStore_OraclePiggybackCommitEnabled)
  public JdbcStore setOraclePiggybackCommitEnabled(final Boolean oraclePiggybackCommitEnabled) {
    this.oraclePiggybackCommitEnabled = oraclePiggybackCommitEnabled;
    return this;
  }

  /**
   * @return JdbcStore partialClusterStabilityDelaySeconds
   */
  public Integer getPartialClusterStabilityDelaySeconds() {
    // The value is returned exactly as stored; no delay is applied or validated in this class.
    return this.partialClusterStabilityDelaySeconds;
  }

  /**
   * @param partialClusterStabilityDelaySeconds
   * @return JdbcStore
   */
  @DiscoveryAlias(AliasName.JDBCStore_PartialClusterStabilityDelaySeconds)
  public JdbcStore setPartialClusterStabilityDelaySeconds(final Integer partialClusterStabilityDelaySeconds) {
    this.partialClusterStabilityDelaySeconds = partialClusterStabilityDelaySeconds;
    return this;
  }

  /**
   * @return JdbcStore prefixName
   */
  public String getPrefixName() {
    return this.prefixName;
  }

  /**
   * @param prefixName
   * @return JdbcStore
   */
  @DiscoveryAlias(AliasName.JDBCStore_PrefixName)
  public JdbcStore setPrefixName(final String prefixName) {
    this.prefixName = prefixName;
    return this;
  }

  /**
   * @return JdbcStore reconnectRetryIntervalMillis
   */
  public Integer getReconnectRetryIntervalMillis() {
    return this.reconnectRetryIntervalMillis;
  }

  /**
   * @param reconnectRetryIntervalMillis
   * @return JdbcStore
   */
  @DiscoveryAlias(AliasName.JDBCStore_ReconnectRetryIntervalMillis)
  public JdbcStore setReconnectRetryIntervalMillis(final Integer reconnectRetryIntervalMillis) {
    // Stored independently of reconnectRetryPeriodMillis. Neither setter reads or adjusts the
    // other, so their relationship is left to whoever consumes the model.
    this.reconnectRetryIntervalMillis = reconnectRetryIntervalMillis;
    return this;
  }

  /**
   * @return JdbcStore reconnectRetryPeriodMillis
   */
  public Integer getReconnectRetryPeriodMillis() {
    return this.reconnectRetryPeriodMillis;
  }

  /**
   * @param reconnectRetryPeriodMillis
   * @return JdbcStore
   */
  @DiscoveryAlias(AliasName.JDBCStore_ReconnectRetryPeriodMillis)
  public JdbcStore setReconnectRetryPeriodMillis(final Integer reconnectRetryPeriodMillis) {
    this.reconnectRetryPeriodMillis = reconnectRetryPeriodMillis;
    return this;
  }

  /**
   * @return JdbcStore restartInPlace
   */
  public Boolean getRestartInPlace() {
    // Like the other Boolean settings, a null return here means the setting was not configured,
    // which is distinct from false.
    return this.restartInPlace;
  }

  /**
   * @param restartInPlace
   * @return JdbcStore
   */
  @DiscoveryAlias(AliasName.JDBCStore_RestartInPlace)
  public JdbcStore setRestartInPlace(final Boolean restartInPlace) {
    this.restartInPlace = restartInPlace;
    return this;
  }

  /**
   * @return JdbcStore secondsBetweenRestarts
   */
  public Integer getSecondsBetweenRestarts() {
    return this.secondsBetweenRestarts;
  }

  /**
   * @param secondsBetweenRestarts
   * @return JdbcStore
   */
  @DiscoveryAlias(AliasName.JDBCStore_SecondsBetweenRestarts)
  public JdbcStore setSecondsBetweenRestarts(final Integer secondsBetweenRestarts) {
    // Takes an Integer, so null is accepted and clears the setting instead of meaning zero.
    this.secondsBetweenRestarts = secondsBetweenRestarts;
    return this;
  }

  /**
   * @return JdbcStore threeStepThreshold
   */
  public Integer getThreeStepThreshold() {
    return this.threeStepThreshold;
  }

  /**
   * @param threeStepThreshold
   * @return JdbcStore
   */
  @DiscoveryAlias(AliasName.JDBCStore_ThreeStepThreshold)
  public JdbcStore setThreeStepThreshold(final Integer threeStepThreshold) {
    // Any integer is stored unchanged; this class places no bounds on the threshold.
    this.threeStepThreshold = threeStepThreshold;
    return this;
  }

  /**
   * @return JdbcStore workerCount
   */
  public Integer getWorkerCount() {
    return this.workerCount;
  }

  /**
   * @param workerCount
   * @return JdbcStore
   */
  @DiscoveryAlias(AliasName.JDBCStore_WorkerCount)
  public JdbcStore setWorkerCount(final Integer workerCount) {
    // A worker count of zero or a negative value is accepted here without complaint.
    this.workerCount = workerCount;
    return this;
  }

  /**
   * @return JdbcStore workerPreferredBatchSize
   */
  public Integer getWorkerPreferredBatchSize() {
    return this.workerPreferredBatchSize;
  }

  /**
   * @param workerPreferredBatchSize
   * @return JdbcStore
   */
  @DiscoveryAlias(AliasName.JDBCStore_WorkerPreferredBatchSize)
  public JdbcStore setWorkerPreferredBatchSize(final Integer workerPreferredBatchSize) {
    this.workerPreferredBatchSize = workerPreferredBatchSize;
    return this;
  }
  
  /**
   * This method overrides
   * {@link AppSvcResource#getReservedKeywords()}.
   * 
   * @return  Map of reserved keyword to resource value
   */
  @Override
  public Map<String, String> getReservedKeywords() {
    // The parent builds the base map first. The entry added below goes into whatever map the
    // parent returns, so if that map already holds a JDBCSTORE key, its value is replaced.
    Map<String, String> reservedKeywords = super.getReservedKeywords();
    // For example, after setName("ordersStore") the map gains JDBCSTORE -> ordersStore. If setName
    // was never called, the value passed to put is null.
    reservedKeywords.put(JdbcStore.JDBC_STORE_TOKEN, getName());
    // The map returned is the same object the parent handed back, now carrying the extra entry.
    return reservedKeywords;
  }

  /**
   * @return XML String Representation
   */
  public String toXmlCompactString() {
    // A reader-writer for JdbcStore is looked up from the factory on every call, so the output
    // always reflects the field values at that moment.
    return ReaderWriterFactory.getReaderWriter(JdbcStore.class).objectToCompactXmlString(this);
  }

  /**
   * @return XML String Representation
   */
  public String toXmlString() {
    // Uses the same factory lookup as the compact variant but calls the non-compact XML writer.
    return ReaderWriterFactory.getReaderWriter(JdbcStore.class).objectToXmlString(this);
  }

  /**
   * @return JSON String Representation
   */
  public String toJsonCompactString() {
    // JSON comes through the same per-class reader-writer as the XML methods, so it is produced
    // from the same object state.
    return ReaderWriterFactory.getReaderWriter(JdbcStore.class).objectToCompactJsonString(this);
  }

  /**
   * @return JSON String Representation
   */
  public String toJsonString() {
    // The non-compact JSON counterpart of toJsonCompactString, obtained through the same factory
    // lookup.
    return ReaderWriterFactory.getReaderWriter(JdbcStore.class).objectToJsonString(this);
  }

  /**
   * @return Default String Representation
   */
  public String toCompactString() {
    // The compact default is XML, not JSON. Changing this delegation changes what every caller of
    // toCompactString receives.
    return toXmlCompactString();
  }

  /**
   * @return Default String Representation
   */
  @Override
  public String toString() {
    // toString serializes the whole object on each call. Printing or logging a store therefore
    // pays the full XML marshalling cost and shows its state at that instant.
    return toXmlString();
  }
}
