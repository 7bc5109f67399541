/*
 * Holds the settings of one store-and-forward JMS agent in an environment blueprint as a
 * JAXB-bound bean and writes it out as XML or JSON. It builds on AppSvcResource, through which the
 * id is stored, while the name and all other settings sit in this class's own fields, bound as
 * elements in the envspec namespace. Callers chain setters that return this. Every setter except
 * setId and setMessageLogFile carries a DiscoveryAlias naming its lookup alias. The message log
 * file is the one nested object, and its setter links it back to this agent. Output goes through
 * the reader-writer that ReaderWriterFactory returns for SAFAgent.
 */
package oracle.fmwplatform.envspec.model.blueprint.jms;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.blueprint.AppSvcResource;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * With FIELD access JAXB reads and writes the private fields directly, so renaming a getter or
 * setter leaves the XML unchanged, while renaming a field changes its element name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class SAFAgent extends AppSvcResource {
  private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();
  public static final String SAF_AGENT_TOKEN = "SAFAGENT";

  /**
   * Every setting uses a boxed type, so null marks a value that was never set, distinct from 0 or
   * false.
   */
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Long acknowledgeInterval;
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Long bytesMaximum;
  /**
   * No code relates the low and high thresholds to each other or to bytesMaximum;
   * setBytesThresholdLow(500L) after setBytesThresholdHigh(100L) stores both as given.
   */
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Long bytesThresholdHigh;
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Long bytesThresholdLow;
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Long conversationIdleTimeMaximum;
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Long defaultRetryDelayBase;
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Long defaultRetryDelayMaximum;
  /**
   * The only Double field; the other retry-delay settings are Long, so only the multiplier can
   * hold a fractional value.
   */
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Double defaultRetryDelayMultiplier;
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Long defaultTimeToLive;
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Integer deploymentOrder;
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Boolean forwardingPausedAtStartup;
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Boolean incomingPausedAtStartup;
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Boolean loggingEnabled;
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Integer maximumMessageSize;
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Long messageBufferSize;
  /**
   * Two separate compression settings: a typed MessageCompressionOptions value and a free-form
   * String override, each held in its own field.
   */
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private MessageCompressionOptions messageCompressionOptions;
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private String messageCompressionOptionsOverride;
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Long messagesMaximum;
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Long messagesThresholdHigh;
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Long messagesThresholdLow;
  /**
   * The name lives here rather than in AppSvcResource, and getName overrides the superclass getter
   * to return it.
   */
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private String name;
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private String notes;
  /**
   * Kept as plain text; nothing here resolves or checks the path.
   */
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private String pagingDirectory;
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Boolean pagingMessageCompressionEnabled;
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Boolean receivingPausedAtStartup;
  /**
   * Holds a ServiceType value, so JAXB writes whatever text that type binds to.
   */
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private ServiceType serviceType;
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private String store;
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Boolean storeMessageCompressionEnabled;
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Long windowInterval;
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private Integer windowSize;

  /**
   * The only nested object among the fields, written as a child element holding the log file's own
   * bound content.
   */
  @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private SAFJMSMessageLogFile messageLogFile;
  
  /**
   * Delegates storage to AppSvcResource but narrows the return type to SAFAgent, so chains like
   * new SAFAgent().setId("a").setName("b") keep the SAFAgent type and compile.
   */
  @Override
  public SAFAgent setId(String id) {
    super.setId(id);
    return this;
  }

  public Long getAcknowledgeInterval() {
    return acknowledgeInterval;
  }

  /**
   * Each setter below stores its argument as given, with no range or null check, and returns this
   * for chaining; the DiscoveryAlias names the alias tied to the property.
   */
  @DiscoveryAlias(AliasName.SAFAgent_AcknowledgeInterval)
  public SAFAgent setAcknowledgeInterval(Long acknowledgeInterval) {
    this.acknowledgeInterval = acknowledgeInterval;
    return this;
  }

  public Long getBytesMaximum() {
    return bytesMaximum;
  }

  @DiscoveryAlias(AliasName.SAFAgent_BytesMaximum)
  public SAFAgent setBytesMaximum(Long bytesMaximum) {
    this.bytesMaximum = bytesMaximum;
    return this;
  }

  public Long getBytesThresholdHigh() {
    return bytesThresholdHigh;
  }

  @DiscoveryAlias(AliasName.SAFAgent_BytesThresholdHigh)
  public SAFAgent setBytesThresholdHigh(Long bytesThresholdHigh) {
    this.bytesThresholdHigh = bytesThresholdHigh;
    return this;
  }

  public Long getBytesThresholdLow() {
    return bytesThresholdLow;
  }

  @DiscoveryAlias(AliasName.SAFAgent_BytesThresholdLow)
  public SAFAgent setBytesThresholdLow(Long bytesThresholdLow) {
    this.bytesThresholdLow = bytesThresholdLow;
    return this;
  }

  public Long getConversationIdleTimeMaximum() {
    return conversationIdleTimeMaximum;
  }

  @DiscoveryAlias(AliasName.SAFAgent_ConversationIdleTimeMaximum)
  public SAFAgent setConversationIdleTimeMaximum(Long conversationIdleTimeMaximum) {
    this.conversationIdleTimeMaximum = conversationIdleTimeMaximum;
    return this;
  }

  public Long getDefaultRetryDelayBase() {
    return defaultRetryDelayBase;
  }

  /**
   * Base, maximum and multiplier are set independently; nothing here checks that the base stays
   * below the maximum.
   */
  @DiscoveryAlias(AliasName.SAFAgent_DefaultRetryDelayBase)
  public SAFAgent setDefaultRetryDelayBase(Long defaultRetryDelayBase) {
    this.defaultRetryDelayBase = defaultRetryDelayBase;
    return this;
  }

  public Long getDefaultRetryDelayMaximum() {
    return defaultRetryDelayMaximum;
  }

  @DiscoveryAlias(AliasName.SAFAgent_DefaultRetryDelayMaximum)
  public SAFAgent setDefaultRetryDelayMaximum(Long defaultRetryDelayMaximum) {
    this.defaultRetryDelayMaximum = defaultRetryDelayMaximum;
    return this;
  }

  public Double getDefaultRetryDelayMultiplier() {
    return defaultRetryDelayMultiplier;
  }

  @DiscoveryAlias(AliasName.SAFAgent_DefaultRetryDelayMultiplier)
  public SAFAgent setDefaultRetryDelayMultiplier(Double defaultRetryDelayMultiplier) {
    this.defaultRetryDelayMultiplier = defaultRetryDelayMultiplier;
    return this;
  }

  public Long getDefaultTimeToLive() {
    return defaultTimeToLive;
  }

  @DiscoveryAlias(AliasName.SAFAgent_DefaultTimeToLive)
  public SAFAgent setDefaultTimeToLive(Long defaultTimeToLive) {
    this.defaultTimeToLive = defaultTimeToLive;
    return this;
  }

  /**
   * Getters return the stored field as is, so null comes back for any setting not yet set or read.
   */
  public Integer getDeploymentOrder() {
    return deploymentOrder;
  }

  @DiscoveryAlias(AliasName.SAFAgent_DeploymentOrder)
  public SAFAgent setDeploymentOrder(Integer deploymentOrder) {
    this.deploymentOrder = deploymentOrder;
    return this;
  }

  public Boolean getForwardingPausedAtStartup() {
    return forwardingPausedAtStartup;
  }

  /**
   * The three paused-at-startup flags are independent Boolean fields; setting one leaves the
   * others null until they are set.
   */
  @DiscoveryAlias(AliasName.SAFAgent_ForwardingPausedAtStartup)
  public SAFAgent setForwardingPausedAtStartup(Boolean forwardingPausedAtStartup) {
    this.forwardingPausedAtStartup = forwardingPausedAtStartup;
    return this;
  }

  public Boolean getIncomingPausedAtStartup() {
    return incomingPausedAtStartup;
  }

  @DiscoveryAlias(AliasName.SAFAgent_IncomingPausedAtStartup)
  public SAFAgent setIncomingPausedAtStartup(Boolean incomingPausedAtStartup) {
    this.incomingPausedAtStartup = incomingPausedAtStartup;
    return this;
  }

  public Boolean getLoggingEnabled() {
    return loggingEnabled;
  }

  @DiscoveryAlias(AliasName.SAFAgent_LoggingEnabled)
  public SAFAgent setLoggingEnabled(Boolean loggingEnabled) {
    this.loggingEnabled = loggingEnabled;
    return this;
  }

  public Integer getMaximumMessageSize() {
    return maximumMessageSize;
  }

  /**
   * maximumMessageSize is an Integer while messageBufferSize and bytesMaximum are Long, so values
   * above Integer.MAX_VALUE fit only the latter two.
   */
  @DiscoveryAlias(AliasName.SAFAgent_MaximumMessageSize)
  public SAFAgent setMaximumMessageSize(Integer maximumMessageSize) {
    this.maximumMessageSize = maximumMessageSize;
    return this;
  }

  public Long getMessageBufferSize() {
    return messageBufferSize;
  }

  @DiscoveryAlias(AliasName.SAFAgent_MessageBufferSize)
  public SAFAgent setMessageBufferSize(Long messageBufferSize) {
    this.messageBufferSize = messageBufferSize;
    return this;
  }

  /**
   * Returns the typed option only; the String override is read through its own getter.
   */
  public MessageCompressionOptions getMessageCompressionOptions() {
    return messageCompressionOptions;
  }

  @DiscoveryAlias(AliasName.SAFAgent_MessageCompressionOptions)
  public SAFAgent setMessageCompressionOptions(MessageCompressionOptions messageCompressionOptions) {
    this.messageCompressionOptions = messageCompressionOptions;
    return this;
  }

  public String getMessageCompressionOptionsOverride() {
    return messageCompressionOptionsOverride;
  }

  /**
   * Setting the override leaves messageCompressionOptions as it was, so both can be non-null at
   * once.
   */
  @DiscoveryAlias(AliasName.SAFAgent_MessageCompressionOptionsOverride)
  public SAFAgent setMessageCompressionOptionsOverride(String messageCompressionOptionsOverride) {
    this.messageCompressionOptionsOverride = messageCompressionOptionsOverride;
    return this;
  }

  public Long getMessagesMaximum() {
    return messagesMaximum;
  }

  @DiscoveryAlias(AliasName.SAFAgent_MessagesMaximum)
  public SAFAgent setMessagesMaximum(Long messagesMaximum) {
    this.messagesMaximum = messagesMaximum;
    return this;
  }

  public Long getMessagesThresholdHigh() {
    return messagesThresholdHigh;
  }

  @DiscoveryAlias(AliasName.SAFAgent_MessagesThresholdHigh)
  public SAFAgent setMessagesThresholdHigh(Long messagesThresholdHigh) {
    this.messagesThresholdHigh = messagesThresholdHigh;
    return this;
  }

  public Long getMessagesThresholdLow() {
    return messagesThresholdLow;
  }

  @DiscoveryAlias(AliasName.SAFAgent_MessagesThresholdLow)
  public SAFAgent setMessagesThresholdLow(Long messagesThresholdLow) {
    this.messagesThresholdLow = messagesThresholdLow;
    return this;
  }

  /**
   * Overrides the AppSvcResource getter so code working through the superclass type gets the name
   * held in this class.
   */
  @Override
  public String getName() {
    return name;
  }

  @DiscoveryAlias(AliasName.SAFAgent_Name)
  public SAFAgent setName(String name) {
    this.name = name;
    return this;
  }

  public String getNotes() {
    return notes;
  }

  @DiscoveryAlias(AliasName.SAFAgent_Notes)
  public SAFAgent setNotes(String notes) {
    this.notes = notes;
    return this;
  }

  public String getPagingDirectory() {
    return pagingDirectory;
  }

  @DiscoveryAlias(AliasName.SAFAgent_PagingDirectory)
  public SAFAgent setPagingDirectory(String pagingDirectory) {
    this.pagingDirectory = pagingDirectory;
    return this;
  }

  public Boolean getPagingMessageCompressionEnabled() {
    return pagingMessageCompressionEnabled;
  }

  @DiscoveryAlias(AliasName.SAFAgent_PagingMessageCompressionEnabled)
  public SAFAgent setPagingMessageCompressionEnabled(Boolean pagingMessageCompressionEnabled) {
    this.pagingMessageCompressionEnabled = pagingMessageCompressionEnabled;
    return this;
  }

  public Boolean getReceivingPausedAtStartup() {
    return receivingPausedAtStartup;
  }

  @DiscoveryAlias(AliasName.SAFAgent_ReceivingPausedAtStartup)
  public SAFAgent setReceivingPausedAtStartup(Boolean receivingPausedAtStartup) {
    this.receivingPausedAtStartup = receivingPausedAtStartup;
    return this;
  }

  public ServiceType getServiceType() {
    return serviceType;
  }

  @DiscoveryAlias(AliasName.SAFAgent_ServiceType)
  public SAFAgent setServiceType(ServiceType serviceType) {
    this.serviceType = serviceType;
    return this;
  }

  public String getStore() {
    return store;
  }

  /**
   * Keeps the store as plain text; nothing here checks it against any defined store.
   */
  @DiscoveryAlias(AliasName.SAFAgent_Store)
  public SAFAgent setStore(String store) {
    this.store = store;
    return this;
  }

  public Boolean getStoreMessageCompressionEnabled() {
    return storeMessageCompressionEnabled;
  }

  @DiscoveryAlias(AliasName.SAFAgent_StoreMessageCompressionEnabled)
  public SAFAgent setStoreMessageCompressionEnabled(Boolean storeMessageCompressionEnabled) {
    this.storeMessageCompressionEnabled = storeMessageCompressionEnabled;
    return this;
  }

  public Long getWindowInterval() {
    return windowInterval;
  }

  /**
   * windowInterval is Long and windowSize is Integer; each is set on its own with no link between
   * them.
   */
  @DiscoveryAlias(AliasName.SAFAgent_WindowInterval)
  public SAFAgent setWindowInterval(Long windowInterval) {
    this.windowInterval = windowInterval;
    return this;
  }

  public Integer getWindowSize() {
    return windowSize;
  }

  @DiscoveryAlias(AliasName.SAFAgent_WindowSize)
  public SAFAgent setWindowSize(Integer windowSize) {
    this.windowSize = windowSize;
    return this;
  }
  
  /**
   * Returns the same object that was passed to setMessageLogFile, so changes made through it show
   * in later output.
   */
  public SAFJMSMessageLogFile getMessageLogFile() {
    return messageLogFile;
  }

  /**
   * This setter also sets the log file's parent to this agent, keeping the back reference
   * consistent. Passing null clears the log file, and no parent link is made in that case.
   */
  public SAFAgent setMessageLogFile(SAFJMSMessageLogFile messageLogFile) {
    this.messageLogFile = messageLogFile;
    if (messageLogFile != null) {
      messageLogFile.setParent(this);
    }
    return this;
  }

  /**
   * Each of these four methods fetches the reader-writer for SAFAgent on every call and hands it
   * this instance; the variants differ only in which reader-writer method they call.
   */
  public String toXmlCompactString() {
    return ReaderWriterFactory.getReaderWriter(SAFAgent.class).objectToCompactXmlString(this);
  }

  public String toXmlString() {
    return ReaderWriterFactory.getReaderWriter(SAFAgent.class).objectToXmlString(this);
  }

  public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(SAFAgent.class).objectToCompactJsonString(this);
  }

  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(SAFAgent.class).objectToJsonString(this);
  }
  
  /**
   * Compact text is always XML; toJsonCompactString must be called directly for compact JSON.
   */
  public String toCompactString() {
    return this.toXmlCompactString();
  }

  /**
   * Gives the full, non-compact XML, so printing or logging an agent writes its whole serialized
   * form.
   */
  @Override
  public String toString() {
    return this.toXmlString();
  }
}
