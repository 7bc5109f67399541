/*
 * Models one JMS server entry of an environment blueprint as a JAXB-bound bean whose fields are
 * read and written as XML elements in the envspec namespace. Setters are fluent and return this so
 * calls can be chained, and most carry a DiscoveryAlias annotation that ties the property to an
 * AliasName entry. Session pools are held in a wrapped list that callers add to and search by id,
 * and a single message log file is linked back to this server through setParent. The reserved
 * keyword map from the base resource is extended with the server name, and every text form is
 * produced through ReaderWriterFactory.
 */
package oracle.fmwplatform.envspec.model.blueprint.jms;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.blueprint.AppSvcResource;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * Field access means JAXB reads and writes the private fields directly and bypasses the getters
 * and setters. Logic inside a setter, such as the parent link in setMessageLogFile, therefore only
 * runs when code calls the setter, not when values are loaded from XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class JMSServer extends AppSvcResource {

    /**
     * Key under which getReservedKeywords publishes this server's name, so the name can be
     * substituted wherever this token is used as a keyword.
     */
    public static final String JMSSERVER_TOKEN = "JMSSERVER";

    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    /**
     * Every property uses a wrapper type (Boolean, Long, Integer) or String, so null means "not
     * specified". JAXB writes no element for a null field, which keeps unset settings out of the
     * serialized blueprint.
     */
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Boolean allowsPersistentDowngrade;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private BlockingSendPolicy blockingSendPolicy;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Long bytesMaximum;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Boolean bytesPagingEnabled;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Long bytesThresholdHigh;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Long bytesThresholdLow;
    /**
     * The three paused-at-startup settings are kept as free text rather than Boolean, and this
     * class stores and returns them exactly as given, without parsing or checking them.
     */
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String consumptionPausedAtStartup;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Integer deploymentOrder;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Integer expirationScanInterval;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Boolean hostingTemporaryDestinations;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String insertionPausedAtStartup;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Boolean jdbcStoreUpgradeEnabled;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Integer maximumMessageSize;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Long messageBufferSize;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String messageCompressionOptions;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String messageCompressionOptionsOverride;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Long messagesMaximum;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Boolean messagesPagingEnabled;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Long messagesThresholdHigh;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Long messagesThresholdLow;
    /**
     * Backs getName, which overrides the base resource and supplies the value published under
     * JMSSERVER_TOKEN.
     */
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String name;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String notes;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Integer pagingBlockSize;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String pagingDirectory;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Boolean pagingFileLockingEnabled;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Integer pagingIoBufferSize;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Long pagingMaxFileSize;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Integer pagingMaxWindowBufferSize;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Boolean pagingMessageCompressionEnabled;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Integer pagingMinWindowBufferSize;
    /**
     * Stores the persistent store only as a name string; this class never resolves it to an
     * object. Its setter's alias is spelled PersistentStore, so a search by one spelling will not
     * find the other.
     */
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String persistenceStore;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String productionPausedAtStartup;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Boolean storeEnabled;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Boolean storeMessageCompressionEnabled;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String temporaryTemplateName;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String temporaryTemplateResource;
    /**
     * The only single nested object among the fields; it has no DiscoveryAlias setter and gets its
     * parent link only through setMessageLogFile.
     */
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private JMSMessageLogFile messageLogFile;

    /**
     * The wrapper makes the XML form a sessionPools element holding one sessionPool child per
     * entry. The list starts empty, so addSessionPool and getSessionPool work on a newly built
     * server without a null check.
     */
    @XmlElementWrapper(name = "sessionPools", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "sessionPool", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private List<JMSSessionPool> sessionPools = new ArrayList<>();

    /**
     * A public no-argument constructor is required for JAXB to create instances while reading XML;
     * no field is set here besides the empty session pool list.
     */
    public JMSServer() {
    }

    /**
     * Narrows the return type to JMSServer, so a chain such as new
     * JMSServer().setId("a").setName("b") compiles: setName is declared only on this class. The id
     * itself is stored by the base class.
     */
    @Override
    public JMSServer setId(String id) {
        super.setId(id);
        return this;
    }

    /**
     * Returns a constant false that does not depend on any field.
     */
    @Override
    public boolean isClusterable() {
        return false;
    }

    public Boolean getAllowsPersistentDowngrade() {
        return allowsPersistentDowngrade;
    }

    /**
     * Each setter below follows the same pattern: it assigns the field and returns this, and
     * passing null clears the setting. The annotation names the AliasName entry that the property
     * corresponds to.
     */
    @DiscoveryAlias(AliasName.JMSServer_AllowsPersistentDowngrade)
    public JMSServer setAllowsPersistentDowngrade(Boolean allowsPersistentDowngrade) {
        this.allowsPersistentDowngrade = allowsPersistentDowngrade;
        return this;
    }

    public BlockingSendPolicy getBlockingSendPolicy() {
        return blockingSendPolicy;
    }

    @DiscoveryAlias(AliasName.JMSServer_BlockingSendPolicy)
    public JMSServer setBlockingSendPolicy(BlockingSendPolicy blockingSendPolicy) {
        this.blockingSendPolicy = blockingSendPolicy;
        return this;
    }

    public Long getBytesMaximum() {
        return bytesMaximum;
    }

    @DiscoveryAlias(AliasName.JMSServer_BytesMaximum)
    public JMSServer setBytesMaximum(Long bytesMaximum) {
        this.bytesMaximum = bytesMaximum;
        return this;
    }

    public Boolean getBytesPagingEnabled() {
        return bytesPagingEnabled;
    }

    @DiscoveryAlias(AliasName.JMSServer_BytesPagingEnabled)
    public JMSServer setBytesPagingEnabled(Boolean bytesPagingEnabled) {
        this.bytesPagingEnabled = bytesPagingEnabled;
        return this;
    }

    public Long getBytesThresholdHigh() {
        return bytesThresholdHigh;
    }

    @DiscoveryAlias(AliasName.JMSServer_BytesThresholdHigh)
    public JMSServer setBytesThresholdHigh(Long bytesThresholdHigh) {
        this.bytesThresholdHigh = bytesThresholdHigh;
        return this;
    }

    public Long getBytesThresholdLow() {
        return bytesThresholdLow;
    }

    @DiscoveryAlias(AliasName.JMSServer_BytesThresholdLow)
    public JMSServer setBytesThresholdLow(Long bytesThresholdLow) {
        this.bytesThresholdLow = bytesThresholdLow;
        return this;
    }

    public String getConsumptionPausedAtStartup() {
        return consumptionPausedAtStartup;
    }

    @DiscoveryAlias(AliasName.JMSServer_ConsumptionPausedAtStartup)
    public JMSServer setConsumptionPausedAtStartup(String consumptionPausedAtStartup) {
        this.consumptionPausedAtStartup = consumptionPausedAtStartup;
        return this;
    }

    public Integer getDeploymentOrder() {
        return deploymentOrder;
    }

    @DiscoveryAlias(AliasName.JMSServer_DeploymentOrder)
    public JMSServer setDeploymentOrder(Integer deploymentOrder) {
        this.deploymentOrder = deploymentOrder;
        return this;
    }

    public Integer getExpirationScanInterval() {
        return expirationScanInterval;
    }

    @DiscoveryAlias(AliasName.JMSServer_ExpirationScanInterval)
    public JMSServer setExpirationScanInterval(Integer expirationScanInterval) {
        this.expirationScanInterval = expirationScanInterval;
        return this;
    }

    public Boolean getHostingTemporaryDestinations() {
        return hostingTemporaryDestinations;
    }

    @DiscoveryAlias(AliasName.JMSServer_HostingTemporaryDestinations)
    public JMSServer setHostingTemporaryDestinations(Boolean hostingTemporaryDestinations) {
        this.hostingTemporaryDestinations = hostingTemporaryDestinations;
        return this;
    }

    public String getInsertionPausedAtStartup() {
        return insertionPausedAtStartup;
    }

    @DiscoveryAlias(AliasName.JMSServer_InsertionPausedAtStartup)
    public JMSServer setInsertionPausedAtStartup(String insertionPausedAtStartup) {
        this.insertionPausedAtStartup = insertionPausedAtStartup;
        return this;
    }

    public Boolean getJdbcStoreUpgradeEnabled() {
        return jdbcStoreUpgradeEnabled;
    }

    /**
     * Unlike its neighbours, this setter carries no DiscoveryAlias, so the property is not tied to
     * any AliasName entry in this class.
     */
    public JMSServer setJdbcStoreUpgradeEnabled(Boolean jdbcStoreUpgradeEnabled) {
        this.jdbcStoreUpgradeEnabled = jdbcStoreUpgradeEnabled;
        return this;
    }

    public Integer getMaximumMessageSize() {
        return maximumMessageSize;
    }

    @DiscoveryAlias(AliasName.JMSServer_MaximumMessageSize)
    public JMSServer setMaximumMessageSize(Integer maximumMessageSize) {
        this.maximumMessageSize = maximumMessageSize;
        return this;
    }

    public Long getMessageBufferSize() {
        return messageBufferSize;
    }

    @DiscoveryAlias(AliasName.JMSServer_MessageBufferSize)
    public JMSServer setMessageBufferSize(Long messageBufferSize) {
        this.messageBufferSize = messageBufferSize;
        return this;
    }

    public String getMessageCompressionOptions() {
        return messageCompressionOptions;
    }

    @DiscoveryAlias(AliasName.JMSServer_MessageCompressionOptions)
    public JMSServer setMessageCompressionOptions(String messageCompressionOptions) {
        this.messageCompressionOptions = messageCompressionOptions;
        return this;
    }

    public String getMessageCompressionOptionsOverride() {
        return messageCompressionOptionsOverride;
    }

    @DiscoveryAlias(AliasName.JMSServer_MessageCompressionOptionsOverride)
    public JMSServer setMessageCompressionOptionsOverride(String messageCompressionOptionsOverride) {
        this.messageCompressionOptionsOverride = messageCompressionOptionsOverride;
        return this;
    }

    public Long getMessagesMaximum() {
        return messagesMaximum;
    }

    @DiscoveryAlias(AliasName.JMSServer_MessagesMaximum)
    public JMSServer setMessagesMaximum(Long messagesMaximum) {
        this.messagesMaximum = messagesMaximum;
        return this;
    }

    public Boolean getMessagesPagingEnabled() {
        return messagesPagingEnabled;
    }

    @DiscoveryAlias(AliasName.JMSServer_MessagesPagingEnabled)
    public JMSServer setMessagesPagingEnabled(Boolean messagesPagingEnabled) {
        this.messagesPagingEnabled = messagesPagingEnabled;
        return this;
    }

    public Long getMessagesThresholdHigh() {
        return messagesThresholdHigh;
    }
    
    @DiscoveryAlias(AliasName.JMSServer_MessagesThresholdHigh)
    public JMSServer setMessagesThresholdHigh(Long messagesThresholdHigh) {
        this.messagesThresholdHigh = messagesThresholdHigh;
        return this;
    }

    public Long getMessagesThresholdLow() {
        return messagesThresholdLow;
    }
    
    @DiscoveryAlias(AliasName.JMSServer_MessagesThresholdLow)
    public JMSServer setMessagesThresholdLow(Long messagesThresholdLow) {
        this.messagesThresholdLow = messagesThresholdLow;
        return this;
    }

    /**
     * Returns the field as stored, which may be null. getReservedKeywords reads its value through
     * this method.
     */
    @Override
    public String getName() {
        return name;
    }

    @DiscoveryAlias(AliasName.JMSServer_Name)
    public JMSServer setName(String name) {
        this.name = name;
        return this;
    }

    public String getNotes() {
        return notes;
    }

    @DiscoveryAlias(AliasName.JMSServer_Notes)
    public JMSServer setNotes(String notes) {
        this.notes = notes;
        return this;
    }

    public Integer getPagingBlockSize() {
        return pagingBlockSize;
    }

    @DiscoveryAlias(AliasName.JMSServer_PagingBlockSize)
    public JMSServer setPagingBlockSize(Integer pagingBlockSize) {
        this.pagingBlockSize = pagingBlockSize;
        return this;
    }

    public String getPagingDirectory() {
        return pagingDirectory;
    }

    @DiscoveryAlias(AliasName.JMSServer_PagingDirectory)
    public JMSServer setPagingDirectory(String pagingDirectory) {
        this.pagingDirectory = pagingDirectory;
        return this;
    }

    public Boolean getPagingFileLockingEnabled() {
        return pagingFileLockingEnabled;
    }

    @DiscoveryAlias(AliasName.JMSServer_PagingFileLockingEnabled)
    public JMSServer setPagingFileLockingEnabled(Boolean pagingFileLockingEnabled) {
        this.pagingFileLockingEnabled = pagingFileLockingEnabled;
        return this;
    }

    public Integer getPagingIoBufferSize() {
        return pagingIoBufferSize;
    }

    @DiscoveryAlias(AliasName.JMSServer_PagingIoBufferSize)
    public JMSServer setPagingIoBufferSize(Integer pagingIoBufferSize) {
        this.pagingIoBufferSize = pagingIoBufferSize;
        return this;
    }

    public Long getPagingMaxFileSize() {
        return pagingMaxFileSize;
    }

    @DiscoveryAlias(AliasName.JMSServer_PagingMaxFileSize)
    public JMSServer setPagingMaxFileSize(Long pagingMaxFileSize) {
        this.pagingMaxFileSize = pagingMaxFileSize;
        return this;
    }

    public Integer getPagingMaxWindowBufferSize() {
        return pagingMaxWindowBufferSize;
    }

    @DiscoveryAlias(AliasName.JMSServer_PagingMaxWindowBufferSize)
    public JMSServer setPagingMaxWindowBufferSize(Integer pagingMaxWindowBufferSize) {
        this.pagingMaxWindowBufferSize = pagingMaxWindowBufferSize;
        return this;
    }

    public Boolean getPagingMessageCompressionEnabled() {
        return pagingMessageCompressionEnabled;
    }

    @DiscoveryAlias(AliasName.JMSServer_PagingMessageCompressionEnabled)
    public JMSServer setPagingMessageCompressionEnabled(Boolean pagingMessageCompressionEnabled) {
        this.pagingMessageCompressionEnabled = pagingMessageCompressionEnabled;
        return this;
    }

    public Integer getPagingMinWindowBufferSize() {
        return pagingMinWindowBufferSize;
    }

    @DiscoveryAlias(AliasName.JMSServer_PagingMinWindowBufferSize)
    public JMSServer setPagingMinWindowBufferSize(Integer pagingMinWindowBufferSize) {
        this.pagingMinWindowBufferSize = pagingMinWindowBufferSize;
        return this;
    }

    public String getPersistenceStore() {
        return persistenceStore;
    }

    /**
     * The annotation uses the AliasName constant spelled PersistentStore, while the field and
     * accessors are spelled persistenceStore.
     */
    @DiscoveryAlias(AliasName.JMSServer_PersistentStore)
    public JMSServer setPersistenceStore(String persistenceStore) {
        this.persistenceStore = persistenceStore;
        return this;
    }

    public String getProductionPausedAtStartup() {
        return productionPausedAtStartup;
    }

    @DiscoveryAlias(AliasName.JMSServer_ProductionPausedAtStartup)
    public JMSServer setProductionPausedAtStartup(String productionPausedAtStartup) {
        this.productionPausedAtStartup = productionPausedAtStartup;
        return this;
    }

    public Boolean getStoreEnabled() {
        return storeEnabled;
    }

    @DiscoveryAlias(AliasName.JMSServer_StoreEnabled)
    public JMSServer setStoreEnabled(Boolean storeEnabled) {
        this.storeEnabled = storeEnabled;
        return this;
    }

    public Boolean getStoreMessageCompressionEnabled() {
        return storeMessageCompressionEnabled;
    }

    @DiscoveryAlias(AliasName.JMSServer_StoreMessageCompressionEnabled)
    public JMSServer setStoreMessageCompressionEnabled(Boolean storeMessageCompressionEnabled) {
        this.storeMessageCompressionEnabled = storeMessageCompressionEnabled;
        return this;
    }

    public String getTemporaryTemplateName() {
        return temporaryTemplateName;
    }
    
    @DiscoveryAlias(AliasName.JMSServer_TemporaryTemplateName)
    public JMSServer setTemporaryTemplateName(String temporaryTemplateName) {
        this.temporaryTemplateName = temporaryTemplateName;
        return this;
    }

    public String getTemporaryTemplateResource() {
        return temporaryTemplateResource;
    }

    @DiscoveryAlias(AliasName.JMSServer_TemporaryTemplateResource)
    public JMSServer setTemporaryTemplateResource(String temporaryTemplateResource) {
        this.temporaryTemplateResource = temporaryTemplateResource;
        return this;
    }

    public JMSMessageLogFile getMessageLogFile() {
        return messageLogFile;
    }

    /**
     * Replaces any earlier log file outright. The earlier object's own parent link is not reset
     * here.
     */
    public JMSServer setMessageLogFile(JMSMessageLogFile messageLogFile) {
        this.messageLogFile = messageLogFile;
        // A null argument clears the log file, and no parent link is made in that case.
        if (messageLogFile != null) {
            messageLogFile.setParent(this);
        }
        return this;
    }

    /**
     * Null is ignored and yields false. Otherwise the result is whatever the list's add returns,
     * which for the ArrayList created at construction is always true, so duplicates and pools with
     * repeated ids are accepted. For example, adding the same pool twice leaves two entries and
     * returns true both times. Going through getSessionPools means an override of that getter sees
     * the add.
     */
    public boolean addSessionPool(JMSSessionPool sessionPool) {
        boolean result = false;
        if (sessionPool != null) {
            result = getSessionPools().add(sessionPool);
        }
        return result;
    }

    /**
     * Returns the first pool whose id equals the argument, scanning in insertion order, or null if
     * none matches. A null or empty id returns null without scanning. Calling equals on the
     * argument rather than on the pool's id avoids a NullPointerException for pools that have no
     * id.
     */
    public JMSSessionPool getSessionPool(String id) {
        JMSSessionPool result = null;
        if (!StringUtils.isEmpty(id)) {
            for (JMSSessionPool sessionPool : getSessionPools()) {
                if (id.equals(sessionPool.getId())) {
                    result = sessionPool;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Returns the live list rather than a copy, so callers that add or remove entries change this
     * server and its serialized output directly.
     */
    public List<JMSSessionPool> getSessionPools() {
        return sessionPools;
    }

    /**
     * Starts from the base class map and adds JMSSERVER mapped to the current name. Any JMSSERVER
     * entry the base already put in is overwritten, and a null name is stored as the value. For
     * example, with the name "JMSServer-1" the result contains JMSSERVER=JMSServer-1 alongside the
     * base entries. Because the name is read at call time, a later setName is reflected in the
     * next call.
     */
    @Override
    public Map<String, String> getReservedKeywords() {
        Map<String, String> reservedKeywords = super.getReservedKeywords();
        reservedKeywords.put(JMSSERVER_TOKEN, getName());
        return reservedKeywords;
    }

    /**
     * The reader/writer is looked up by JMSServer.class rather than getClass(), so a subclass
     * instance is still written with this class's mapping. Like the other output methods, this one
     * serializes the whole object tree, including the session pools and the message log file.
     */
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(JMSServer.class).objectToCompactXmlString(this);
    }

    /**
     * This is the full XML form; it is the same output that toString returns.
     */
    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(JMSServer.class).objectToXmlString(this);
    }

    /**
     * This is the compact JSON form, produced by the same reader/writer as the XML methods.
     */
    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(JMSServer.class).objectToCompactJsonString(this);
    }

    /**
     * This is the full JSON form. Its formatting is decided by the reader/writer, not by this
     * class.
     */
    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(JMSServer.class).objectToJsonString(this);
    }

    /**
     * The generic compact form is defined as compact XML, so changing the format here also changes
     * what callers of toCompactString receive.
     */
    public String toCompactString() {
        return toXmlCompactString();
    }

    /**
     * Every call serializes the complete server through toXmlString, so the cost grows with the
     * number of session pools and nested settings.
     */
    @Override
    public String toString() {
        return toXmlString();
    }
}
