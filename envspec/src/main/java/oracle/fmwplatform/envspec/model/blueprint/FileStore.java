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
 * FIELD access makes JAXB read and write these fields directly, bypassing the getters and setters.
 * Every field is a boxed type, so null means unset, and JAXB leaves unset elements out of the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class FileStore extends AppSvcResource {
  private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();
  /**
   * Key under which getReservedKeywords publishes this store's name.
   */
  public static final String FILE_STORE_TOKEN = "FILESTORE";
  @XmlElement( namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Integer blockSize;
  @XmlElement( namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private String cacheDirectory;
  @XmlElement( namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private String directory;
  @XmlElement( namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private DistributionPolicy distributionPolicy;
  @XmlElement( namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Integer failbackDelaySeconds;
  @XmlElement( namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Boolean fileLockingEnabled;
  @XmlElement( namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Integer initialBootDelaySeconds;
  @XmlElement( namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Long initialSize;
  @XmlElement( namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Integer ioBufferSize;
  @XmlElement( namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private String logicalName;
  @XmlElement( namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Long maxFileSize;
  @XmlElement( namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Integer maxWindowBufferSize;
  @XmlElement( namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private MigrationPolicy migrationPolicy;
  @XmlElement( namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Integer minWindowBufferSize;
  @XmlElement( namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private String name;
  @XmlElement( namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private String notes;
  @XmlElement( namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Integer numberOfRestartAttempts;
  @XmlElement( namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Integer partialClusterStabilityDelaySeconds;
  @XmlElement( namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Boolean restartInPlace;
  @XmlElement( namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Integer secondsBetweenRestarts;
  @XmlElement( namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private SynchronousWritePolicy synchronousWritePolicy;

  /**
   * Gets the JMS file store blockSize of the WebLogic JMS file store managed bean.
   *
   * @return the blockSize
   */
  public Integer getBlockSize() {
    return blockSize;
  }

  /**
   * Setters return this so calls can be chained. Here the DiscoveryAlias sits on each setter,
   * whereas ForeignJndiLink and ForeignJndiProvider put it on the fields.
   */
  @DiscoveryAlias(AliasName.FileStore_BlockSize)
  public FileStore setBlockSize(Integer blockSize) {
    this.blockSize = blockSize;
    return this;
  }


  /**
   * Gets the file system directory path of the cache of the WebLogic JMS file store managed bean.
   *
   * @return the FIle System  directory path of the cache
   */
  public String getCacheDirectory() {
    return cacheDirectory;
  }


  @DiscoveryAlias(AliasName.FileStore_CacheDirectory)
  public FileStore setCacheDirectory(String cacheDirectory) {
    this.cacheDirectory = cacheDirectory;
    return this;
  }

  /**
   * Gets the file system of the directory where persistent store data is stored of the WebLogic JMS file store managed
   * bean.
   *
   * @return the directory
   */
  public String getDirectory() {
    return directory;
  }


  @DiscoveryAlias(AliasName.FileStore_Directory)
  public FileStore setDirectory(String directory) {
    this.directory = directory;
    return this;
  }

  /**
   * Gets the Distribution Policy of the WebLogic JMS file store managed bean.
   *
   * @return the distributionPolicy
   */
  public DistributionPolicy getDistributionPolicy() {
    return distributionPolicy;
  }

  @DiscoveryAlias(AliasName.FileStore_DistributionPolicy)
  public FileStore setDistributionPolicy(DistributionPolicy distributionPolicy) {
    this.distributionPolicy = distributionPolicy;
    return this;
  }

  /**
   * Gets the number seconds WebLogic Server waits before attempting to restart a Migratable Target after a service
   * migration of this persistent store, and after each subsequent failure.
   *
   * @return failbackDelaySeconds
   */
  public Integer getFailbackDelaySeconds() {
    return failbackDelaySeconds;
  }

  @DiscoveryAlias(AliasName.FileStore_FailbackDelaySeconds)
  public FileStore setFailbackDelaySeconds(Integer failbackDelaySeconds) {
    this.failbackDelaySeconds = failbackDelaySeconds;
    return this;
  }

  /**
   * Gets whether file locking is enabled for this persistent store of the WebLogic JMS file store managed bean.
   *
   * @return the fileLockingEnabled
   */
  public Boolean getFileLockingEnabled() {
    return fileLockingEnabled;
  }

  @DiscoveryAlias(AliasName.FileStore_FileLockingEnabled)
  public FileStore setFileLockingEnabled(Boolean fileLockingEnabled) {
    this.fileLockingEnabled = fileLockingEnabled;
    return this;
  }

  /**
   * Gets the  time delay before the failed whole-cluster migration of this preprovisioned store is initially
   * attempted. of the WebLogic JMS file store managed bean.
   *
   * @return the initialBootDelaySeconds
   */
  public Integer getInitialBootDelaySeconds() {
    return initialBootDelaySeconds;
  }

  @DiscoveryAlias(AliasName.FileStore_InitialBootDelaySeconds)
  public FileStore setInitialBootDelaySeconds(Integer initialBootDelaySeconds) {
    this.initialBootDelaySeconds = initialBootDelaySeconds;
    return this;
  }

  /**
   * Gets the  initial size, in megabytes (MB) of a newly-created logical file of the WebLogic JMS file store managed
   * bean.
   *
   * @return the initialSize
   */
  public Long getInitialSize() {
    return initialSize;
  }


  @DiscoveryAlias(AliasName.FileStore_InitialSize)
  public FileStore setInitialSize(Long initialSize) {
    this.initialSize = initialSize;
    return this;
  }

  /**
   * Gets the  amount of memory, in kilobytes (KB), allocated for writing data to the file system of the WebLogic JMS
   * file store managed bean.
   *
   * @return the io bufferSize
   */
  public Integer getIoBufferSize() {
    return ioBufferSize;
  }

  @DiscoveryAlias(AliasName.FileStore_IoBufferSize)
  public FileStore setIoBufferSize(Integer ioBufferSize) {
    this.ioBufferSize = ioBufferSize;
    return this;
  }

  /**
   * Gets the LogicalName of the WebLogic JMS file store managed bean.
   *
   * @return the logicalName
   */
  public String getLogicalName() {
    return logicalName;
  }

  @DiscoveryAlias(AliasName.FileStore_LogicalName)
  public FileStore setLogicalName(String logicalName) {
    this.logicalName = logicalName;
    return this;
  }

  /**
   * Gets the  maximum file size, in megabytes (MB) of the WebLogic JMS file store managed bean.
   *
   * @return the maxFileSize
   */
  public Long getMaxFileSize() {
    return maxFileSize;
  }

  @DiscoveryAlias(AliasName.FileStore_MaxFileSize)
  public FileStore setMaxFileSize(Long maxFileSize) {
    this.maxFileSize = maxFileSize;
    return this;
  }

  /**
   * Gets the  maximum amount of memory, in kilobytes (KB), that may be used at any one time to buffer writes to the
   * file store of the WebLogic JMS file store managed bean.
   *
   * @return maxWindowBufferSize
   */
  public Integer getMaxWindowBufferSize() {
    return maxWindowBufferSize;
  }

  @DiscoveryAlias(AliasName.FileStore_MaxWindowBufferSize)
  public FileStore setMaxWindowBufferSize(Integer maxWindowBufferSize) {
    this.maxWindowBufferSize = maxWindowBufferSize;
    return this;
  }

  /**
   * Gets the  Migration Policy of the WebLogic JMS file store managed bean.
   *
   * @return the migrationPolicy
   */
  public MigrationPolicy getMigrationPolicy() {
    return migrationPolicy;
  }


  @DiscoveryAlias(AliasName.FileStore_MigrationPolicy)
  public FileStore setMigrationPolicy(MigrationPolicy migrationPolicy) {
    this.migrationPolicy = migrationPolicy;
    return this;
  }

  /**
   * Gets the  Minimum Window Buffer Size, in kilobytes (KB), that may be used by the persistent store at any one time
   * to buffer writes to the store of the WebLogic JMS file store managed bean.
   *
   * @return minWindowBufferSize
   */
  public Integer getMinWindowBufferSize() {
    return minWindowBufferSize;
  }


  @DiscoveryAlias(AliasName.FileStore_MinWindowBufferSize)
  public FileStore setMinWindowBufferSize(Integer minWindowBufferSize) {
    this.minWindowBufferSize = minWindowBufferSize;
    return this;
  }

  /**
   * The name comes from this class's own field, so a name held by the parent class is not used
   * here.
   */
  @Override
  public String getName() {
    return name;
  }

  @DiscoveryAlias(AliasName.FileStore_Name)
  public FileStore setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * Gets the  notes of the WebLogic JMS file store managed bean.
   *
   * @return the notes
   */
  public String getNotes() {
    return notes;
  }


  @DiscoveryAlias(AliasName.FileStore_Notes)
  public FileStore setNotes(String notes) {
    this.notes = notes;
    return this;
  }

  /**
   * Gets the number restart attempts of the WebLogic JMS file store managed bean.
   *
   * @return the numberOfRestartAttempts
   */
  public Integer getNumberOfRestartAttempts() {
    return numberOfRestartAttempts;
  }

  @DiscoveryAlias(AliasName.FileStore_NumberOfRestartAttempts)
  public FileStore setNumberOfRestartAttempts(Integer numberOfRestartAttempts) {
    this.numberOfRestartAttempts = numberOfRestartAttempts;
    return this;
  }

  /**
   * Gets the   length of time, in seconds, to wait before assuming that the cluster is stable after a whole-cluster
   * migration of the WebLogic JMS file store managed bean.
   *
   * @return the partialClusterStabilityDelay
   */
  public Integer getPartialClusterStabilityDelaySeconds() {
    return partialClusterStabilityDelaySeconds;
  }

  @DiscoveryAlias(AliasName.FileStore_PartialClusterStabilityDelaySeconds)
  public FileStore setPartialClusterStabilityDelaySeconds(Integer partialClusterStabilityDelaySeconds) {
    this.partialClusterStabilityDelaySeconds = partialClusterStabilityDelaySeconds;
    return this;
  }

  /**
   * Gets the   If true, WebLogic Server reboots the pod that hosts the service to restart it. of the WebLogic JMS file
   * store managed bean.
   *
   * @return the restartinPlace
   */
  public Boolean getRestartInPlace() {
    return restartInPlace;
  }

  @DiscoveryAlias(AliasName.FileStore_RestartInPlace)
  public FileStore setRestartInPlace(Boolean restartInPlace) {
    this.restartInPlace = restartInPlace;
    return this;
  }

  /**
   * Gets the   Specifies the number of seconds WebLogic Server waits between attempts to restart a service that failed.
   * @return the secondsBetweenRestarts
   */
  public Integer getSecondsBetweenRestarts() {
    return secondsBetweenRestarts;
  }

  @DiscoveryAlias(AliasName.FileStore_SecondsBetweenRestarts)
  public FileStore setSecondsBetweenRestarts(Integer secondsBetweenRestarts) {
    this.secondsBetweenRestarts = secondsBetweenRestarts;
    return this;
  }

  /**
   * Gets the   Specifies whether the store performs synchronous writes.  of the WebLogic JMS file store managed bean.
   * @return the synchronousWritePolicy
   */
  public SynchronousWritePolicy getSynchronousWritePolicy() {
    return synchronousWritePolicy;
  }


  @DiscoveryAlias(AliasName.FileStore_SynchronousWritePolicy)
  public FileStore setSynchronousWritePolicy(SynchronousWritePolicy synchronousWritePolicy) {
    this.synchronousWritePolicy = synchronousWritePolicy;
    return this;
  }


  /**
   * Starts from the keywords the parent returns and adds this store's name under FILESTORE. The
   * put replaces any FILESTORE entry the parent already supplied. Because the map itself is
   * changed and returned, callers see the added entry in whatever map the parent handed back.
   */
  @Override
  public Map<String, String> getReservedKeywords() {
    Map<String, String> reservedKeywords = super.getReservedKeywords();
    reservedKeywords.put(FILE_STORE_TOKEN, getName());
    return reservedKeywords;
  }

  /**
   * Returns a string representation of JMS FileStore Object
   *
   * @return a string representation of this JmsFileStore Object in compressed XML format
   */
  public String toXmlCompactString() {
    // Each call fetches the reader-writer bound to FileStore, so the output follows this class's
    // JAXB mapping and not that of a subclass.
    return ReaderWriterFactory.getReaderWriter(FileStore.class).objectToCompactXmlString(this);
  }

  /**
   * Returns a string representation of this JMS File store
   *
   * @return a string representation of this FileStore Object in XML format
   */
  public String toXmlString() {
    return ReaderWriterFactory.getReaderWriter(FileStore.class).objectToXmlString(this);
  }

  /**
   * Returns a string representation of this JMS File store
   *
   * @return a string representation of this FileStore Object in compressed JSON format
   */
  public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(FileStore.class).objectToCompactJsonString(this);
  }

  /**
   * Returns a string representation of this JMS File store
   *
   * @return a string representation of this FileStore Object in JSON format
   */
  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(FileStore.class).objectToJsonString(this);
  }

  /**
   * Returns a string representation of this JMS File store
   *
   * @return a string representation of this FileStore Object in compressed XML format
   */
  public String toCompactString() {
    // The compact form is the compact XML, not JSON; use toJsonCompactString for JSON.
    return toXmlCompactString();
  }

  /**
   * Returns a string representation of this JMS File store
   *
   * @return a string representation of this FileStore Object in XML format
   */
  @Override
  public String toString() {
    // Serializes the whole object to XML on every call. String concatenation or logging of a
    // FileStore therefore runs the full writer.
    return toXmlString();
  }

}
