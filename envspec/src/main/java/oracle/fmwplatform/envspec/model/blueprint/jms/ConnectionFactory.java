/*
 * Holds the settings of one JMS connection factory as a mutable bean that JAXB binds to and from
 * XML under the envspec namespace. It can also render itself as XML or JSON through a
 * reader/writer obtained from ReaderWriterFactory. Fields fall into client, default delivery, flow
 * control, load balancing, security and transaction sections. Every field is a nullable wrapper or
 * object, so null means the setting was never given. Setters return this so calls can be chained,
 * and the isXxxParamsEmpty checks tell callers whether a whole section is unset; no method
 * validates or cross-checks values.
 */
package oracle.fmwplatform.envspec.model.blueprint.jms;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * Field access means JAXB reads and writes the private fields directly and does not go through the
 * getters and setters, so binding annotations must stay on the fields and setter code does not run
 * while unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ConnectionFactory {
  private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger(); 
  public static final String JMS_CONNECTION_FACTORY_TOKEN = "CONNECTIONFACTORY";

  /**
   * Bound as an XML attribute rather than a child element. Unlike every other setting it carries
   * no namespace, and its setter has no DiscoveryAlias.
   */
  @XmlAttribute
  private String id;
  
  // ConnectionFactory attributes
  @XmlElement (namespace="http://xmlns.oracle.com/fmwplatform/envspec")
  private Boolean defaultTargetingEnabled;

  /**
   * Every child element is qualified with the envspec namespace, so elements in another namespace
   * do not fill these fields. A string stays null when its element is absent.
   */
  @XmlElement (namespace="http://xmlns.oracle.com/fmwplatform/envspec")
  private String jndiName;

  @XmlElement (namespace="http://xmlns.oracle.com/fmwplatform/envspec")
  private String localJndiName;

  @XmlElement (namespace="http://xmlns.oracle.com/fmwplatform/envspec")
  private String name;

  @XmlElement (namespace="http://xmlns.oracle.com/fmwplatform/envspec")
  private String notes;

  @XmlElement (namespace="http://xmlns.oracle.com/fmwplatform/envspec")
  private String subDeploymentName;

  // Client Parameters attributes
  @XmlElement (namespace="http://xmlns.oracle.com/fmwplatform/envspec")
  private AcknowledgePolicy acknowledgePolicy;
  
  /**
   * Boolean rather than boolean so that an absent element leaves null, which isClientParamsEmpty
   * treats as unset, while an explicit false still counts as a given setting.
   */
  @XmlElement (namespace="http://xmlns.oracle.com/fmwplatform/envspec")
  private Boolean allowCloseInOnMessage;

  @XmlElement (namespace="http://xmlns.oracle.com/fmwplatform/envspec")
  private String clientId;
  
  @XmlElement (namespace="http://xmlns.oracle.com/fmwplatform/envspec")
  private ClientIdPolicy clientIdPolicy;

  /**
   * Integer keeps zero and absent distinct: a value of 0 is a set value and makes
   * isClientParamsEmpty return false.
   */
  @XmlElement (namespace="http://xmlns.oracle.com/fmwplatform/envspec")
  private Integer messagesMaximum;

  @XmlElement (namespace="http://xmlns.oracle.com/fmwplatform/envspec")
  private MulticastOverrunPolicy multicastOverrunPolicy;

  /**
   * Millisecond values are held as Long; null means the element was not present.
   */
  @XmlElement (namespace="http://xmlns.oracle.com/fmwplatform/envspec")
  private Long reconnectBlockingMillis;

  @XmlElement (namespace="http://xmlns.oracle.com/fmwplatform/envspec")
  private ReconnectPolicy reconnectPolicy;

  @XmlElement (namespace="http://xmlns.oracle.com/fmwplatform/envspec")
  private SubscriptionSharingPolicy subscriptionSharingPolicy;

  @XmlElement (namespace="http://xmlns.oracle.com/fmwplatform/envspec")
  private SynchronousPrefetchMode synchronousPrefetchMode;

  @XmlElement (namespace="http://xmlns.oracle.com/fmwplatform/envspec")
  private Long totalReconnectPeriodMillis;

  // Default Delivery Parameters attributes
  @XmlElement (namespace="http://xmlns.oracle.com/fmwplatform/envspec")
  private Integer defaultCompressionThreshold;
  
  /**
   * Holds a DeliveryMode constant. JAXB writes it as the enum's XmlEnumValue text, such as
   * Persistent or Non-Persistent, and reads back those texts.
   */
  @XmlElement (namespace="http://xmlns.oracle.com/fmwplatform/envspec")
  private DeliveryMode defaultDeliveryMode;

  @XmlElement (namespace="http://xmlns.oracle.com/fmwplatform/envspec")
  private Integer defaultPriority;
  
  @XmlElement (namespace="http://xmlns.oracle.com/fmwplatform/envspec")
  private Long defaultRedeliveryDelay;

  /**
   * Kept as text rather than as a number like the neighbouring delay and time-to-live fields, so
   * whatever string the document holds is stored as is, without parsing.
   */
  @XmlElement (namespace="http://xmlns.oracle.com/fmwplatform/envspec")
  private String defaultTimeToDeliver;

  @XmlElement (namespace="http://xmlns.oracle.com/fmwplatform/envspec")
  private Long defaultTimeToLive;

  @XmlElement (namespace="http://xmlns.oracle.com/fmwplatform/envspec")
  private String defaultUnitOfOrder;

  /**
   * Grouped with the default delivery settings, so a non-null send timeout on its own makes
   * isDefaultDeliveryParamsEmpty return false.
   */
  @XmlElement (namespace="http://xmlns.oracle.com/fmwplatform/envspec")
  private Long sendTimeout;

  // Flow Control Parameters attributes
  @XmlElement (namespace="http://xmlns.oracle.com/fmwplatform/envspec")
  private Boolean flowControlEnabled;
  
  @XmlElement (namespace="http://xmlns.oracle.com/fmwplatform/envspec")
  private Integer flowInterval;

  @XmlElement (namespace="http://xmlns.oracle.com/fmwplatform/envspec")
  private Integer flowMinimum;

  @XmlElement (namespace="http://xmlns.oracle.com/fmwplatform/envspec")
  private Integer flowMaximum;

  @XmlElement (namespace="http://xmlns.oracle.com/fmwplatform/envspec")
  private Integer flowSteps;

  @XmlElement (namespace="http://xmlns.oracle.com/fmwplatform/envspec")
  private OneWaySendMode oneWaySendMode;

  @XmlElement (namespace="http://xmlns.oracle.com/fmwplatform/envspec")
  private Integer oneWaySendWindowSize;

  // Load Balancing Parameters attributes
  @XmlElement (namespace="http://xmlns.oracle.com/fmwplatform/envspec")
  private Boolean loadBalancingEnabled;

  /**
   * The load balancing section is just this field and loadBalancingEnabled, the pair that
   * isLoadBalancingParamsEmpty checks.
   */
  @XmlElement (namespace="http://xmlns.oracle.com/fmwplatform/envspec")
  private Boolean serverAffinityEnabled;

  // Security Parameters attributes
  @XmlElement (namespace="http://xmlns.oracle.com/fmwplatform/envspec")
  private Boolean attachJMSXUserId;

  // Transaction Parameters attributes
  @XmlElement (namespace="http://xmlns.oracle.com/fmwplatform/envspec")
  private Long transactionTimeout;

  /**
   * Together with transactionTimeout this forms the whole transaction section checked by
   * isTransactionParamsEmpty.
   */
  @XmlElement (namespace="http://xmlns.oracle.com/fmwplatform/envspec")
  private Boolean xaConnectionFactoryEnabled;

  /**
   * JAXB needs a no-argument constructor to create the object before it fills fields from XML, and
   * every field starts out null.
   */
  public ConnectionFactory() {
  }

  /**
   * Getters return the stored reference, which is null when the setting is unset. Callers must
   * check for null before unboxing wrapper values such as getMessagesMaximum().
   */
  public String getId() {
    return id;
  }

  /**
   * Returns this so a factory can be built in one chained expression, for example new
   * ConnectionFactory().setId(...).setName(...). The value is not checked, so null or an empty
   * string is stored as given.
   */
  public ConnectionFactory setId(String id) {
    this.id = id;
    return this;
  }

  public Boolean getDefaultTargetingEnabled() {
    return defaultTargetingEnabled;
  }

  /**
   * DiscoveryAlias ties this setter to an AliasName key. Every setter except setId carries one,
   * and each key name includes its section, such as ClientParams or FlowControlParams.
   */
  @DiscoveryAlias(AliasName.JMSConnectionFactory_DefaultTargetingEnabled)
  public ConnectionFactory setDefaultTargetingEnabled(Boolean defaultTargetingEnabled) {
    this.defaultTargetingEnabled = defaultTargetingEnabled;
    return this;
  }

  public String getJndiName() {
    return jndiName;
  }

  @DiscoveryAlias(AliasName.JMSConnectionFactory_JNDIName)
  public ConnectionFactory setJndiName(String jndiName) {
    this.jndiName = jndiName;
    return this;
  }

  public String getLocalJndiName() {
    return localJndiName;
  }

  @DiscoveryAlias(AliasName.JMSConnectionFactory_LocalJNDIName)
  public ConnectionFactory setLocalJndiName(String localJndiName) {
    this.localJndiName = localJndiName;
    return this;
  }

  public String getName() {
    return name;
  }

  /**
   * Name and id are separate values, and setting one leaves the other unchanged.
   */
  @DiscoveryAlias(AliasName.JMSConnectionFactory_Name)
  public ConnectionFactory setName(String name) {
    this.name = name;
    return this;
  }

  public String getNotes() {
    return notes;
  }

  @DiscoveryAlias(AliasName.JMSConnectionFactory_Notes)
  public ConnectionFactory setNotes(String notes) {
    this.notes = notes;
    return this;
  }

  public String getSubDeploymentName() {
    return subDeploymentName;
  }

  @DiscoveryAlias(AliasName.JMSConnectionFactory_SubDeploymentName)
  public ConnectionFactory setSubDeploymentName(String subDeploymentName) {
    this.subDeploymentName = subDeploymentName;
    return this;
  }

  public AcknowledgePolicy getAcknowledgePolicy() {
    return acknowledgePolicy;
  }

  /**
   * The client section setters, from here through setTotalReconnectPeriodMillis, use ClientParams
   * alias keys. Each one only assigns its field, so any value is accepted, including null to clear
   * it.
   */
  @DiscoveryAlias(AliasName.JMSConnectionFactory_ClientParams_AcknowledgePolicy)
  public ConnectionFactory setAcknowledgePolicy(AcknowledgePolicy acknowledgePolicy) {
    this.acknowledgePolicy = acknowledgePolicy;
    return this;
  }

  public Boolean getAllowCloseInOnMessage() {
    return allowCloseInOnMessage;
  }

  @DiscoveryAlias(AliasName.JMSConnectionFactory_ClientParams_AllowCloseInOnMessage)
  public ConnectionFactory setAllowCloseInOnMessage(Boolean allowCloseInOnMessage) {
    this.allowCloseInOnMessage = allowCloseInOnMessage;
    return this;
  }

  public String getClientId() {
    return clientId;
  }

  @DiscoveryAlias(AliasName.JMSConnectionFactory_ClientParams_ClientId)
  public ConnectionFactory setClientId(String clientId) {
    this.clientId = clientId;
    return this;
  }

  public ClientIdPolicy getClientIdPolicy() {
    return clientIdPolicy;
  }

  @DiscoveryAlias(AliasName.JMSConnectionFactory_ClientParams_ClientIdPolicy)
  public ConnectionFactory setClientIdPolicy(ClientIdPolicy clientIdPolicy) {
    this.clientIdPolicy = clientIdPolicy;
    return this;
  }

  public Integer getMessagesMaximum() {
    return messagesMaximum;
  }

  @DiscoveryAlias(AliasName.JMSConnectionFactory_ClientParams_MessagesMaximum)
  public ConnectionFactory setMessagesMaximum(Integer messagesMaximum) {
    this.messagesMaximum = messagesMaximum;
    return this;
  }

  public MulticastOverrunPolicy getMulticastOverrunPolicy() {
    return multicastOverrunPolicy;
  }

  @DiscoveryAlias(AliasName.JMSConnectionFactory_ClientParams_MulticastOverrunPolicy)
  public ConnectionFactory setMulticastOverrunPolicy(MulticastOverrunPolicy multicastOverrunPolicy) {
    this.multicastOverrunPolicy = multicastOverrunPolicy;
    return this;
  }

  public Long getReconnectBlockingMillis() {
    return reconnectBlockingMillis;
  }

  @DiscoveryAlias(AliasName.JMSConnectionFactory_ClientParams_ReconnectBlockingMillis)
  public ConnectionFactory setReconnectBlockingMillis(Long reconnectBlockingMillis) {
    this.reconnectBlockingMillis = reconnectBlockingMillis;
    return this;
  }

  public ReconnectPolicy getReconnectPolicy() {
    return reconnectPolicy;
  }

  @DiscoveryAlias(AliasName.JMSConnectionFactory_ClientParams_ReconnectPolicy)
  public ConnectionFactory setReconnectPolicy(ReconnectPolicy reconnectPolicy) {
    this.reconnectPolicy = reconnectPolicy;
    return this;
  }

  public SubscriptionSharingPolicy getSubscriptionSharingPolicy() {
    return subscriptionSharingPolicy;
  }

  @DiscoveryAlias(AliasName.JMSConnectionFactory_ClientParams_SubscriptionSharingPolicy)
  public ConnectionFactory setSubscriptionSharingPolicy(SubscriptionSharingPolicy subscriptionSharingPolicy) {
    this.subscriptionSharingPolicy = subscriptionSharingPolicy;
    return this;
  }

  public SynchronousPrefetchMode getSynchronousPrefetchMode() {
    return synchronousPrefetchMode;
  }

  @DiscoveryAlias(AliasName.JMSConnectionFactory_ClientParams_SynchronousPrefetchMode)
  public ConnectionFactory setSynchronousPrefetchMode(SynchronousPrefetchMode synchronousPrefetchMode) {
    this.synchronousPrefetchMode = synchronousPrefetchMode;
    return this;
  }

  public Long getTotalReconnectPeriodMillis() {
    return totalReconnectPeriodMillis;
  }

  @DiscoveryAlias(AliasName.JMSConnectionFactory_ClientParams_TotalReconnectPeriodMillis)
  public ConnectionFactory setTotalReconnectPeriodMillis(Long totalReconnectPeriodMillis) {
    this.totalReconnectPeriodMillis = totalReconnectPeriodMillis;
    return this;
  }

  public Integer getDefaultCompressionThreshold() {
    return defaultCompressionThreshold;
  }

  /**
   * The default delivery setters use DefaultDeliveryParams alias keys and cover the eight fields
   * that isDefaultDeliveryParamsEmpty inspects.
   */
  @DiscoveryAlias(AliasName.JMSConnectionFactory_DefaultDeliveryParams_DefaultCompressionThreshold)
  public ConnectionFactory setDefaultCompressionThreshold(Integer defaultCompressionThreshold) {
    this.defaultCompressionThreshold = defaultCompressionThreshold;
    return this;
  }

  public DeliveryMode getDefaultDeliveryMode() {
    return defaultDeliveryMode;
  }

  @DiscoveryAlias(AliasName.JMSConnectionFactory_DefaultDeliveryParams_DefaultDeliveryMode)
  public ConnectionFactory setDefaultDeliveryMode(DeliveryMode defaultDeliveryMode) {
    this.defaultDeliveryMode = defaultDeliveryMode;
    return this;
  }

  public Integer getDefaultPriority() {
    return defaultPriority;
  }

  @DiscoveryAlias(AliasName.JMSConnectionFactory_DefaultDeliveryParams_DefaultPriority)
  public ConnectionFactory setDefaultPriority(Integer defaultPriority) {
    this.defaultPriority = defaultPriority;
    return this;
  }

  public Long getDefaultRedeliveryDelay() {
    return defaultRedeliveryDelay;
  }

  @DiscoveryAlias(AliasName.JMSConnectionFactory_DefaultDeliveryParams_DefaultRedeliveryDelay)
  public ConnectionFactory setDefaultRedeliveryDelay(Long defaultRedeliveryDelay) {
    this.defaultRedeliveryDelay = defaultRedeliveryDelay;
    return this;
  }

  public String getDefaultTimeToDeliver() {
    return defaultTimeToDeliver;
  }

  /**
   * Takes a String, unlike setDefaultTimeToLive which takes a Long, and no format is checked.
   */
  @DiscoveryAlias(AliasName.JMSConnectionFactory_DefaultDeliveryParams_DefaultTimeToDeliver)
  public ConnectionFactory setDefaultTimeToDeliver(String defaultTimeToDeliver) {
    this.defaultTimeToDeliver = defaultTimeToDeliver;
    return this;
  }

  public Long getDefaultTimeToLive() {
    return defaultTimeToLive;
  }

  @DiscoveryAlias(AliasName.JMSConnectionFactory_DefaultDeliveryParams_DefaultTimeToLive)
  public ConnectionFactory setDefaultTimeToLive(Long defaultTimeToLive) {
    this.defaultTimeToLive = defaultTimeToLive;
    return this;
  }

  public String getDefaultUnitOfOrder() {
    return defaultUnitOfOrder;
  }

  @DiscoveryAlias(AliasName.JMSConnectionFactory_DefaultDeliveryParams_DefaultUnitOfOrder)
  public ConnectionFactory setDefaultUnitOfOrder(String defaultUnitOfOrder) {
    this.defaultUnitOfOrder = defaultUnitOfOrder;
    return this;
  }

  public Long getSendTimeout() {
    return sendTimeout;
  }

  @DiscoveryAlias(AliasName.JMSConnectionFactory_DefaultDeliveryParams_SendTimeout)
  public ConnectionFactory setSendTimeout(Long sendTimeout) {
    this.sendTimeout = sendTimeout;
    return this;
  }

  public Boolean getFlowControlEnabled() {
    return flowControlEnabled;
  }

  /**
   * Flow control setters follow. Minimum, maximum, interval and steps are stored independently, so
   * nothing here keeps flowMinimum at or below flowMaximum.
   */
  @DiscoveryAlias(AliasName.JMSConnectionFactory_FlowControlParams_FlowControlEnabled)
  public ConnectionFactory setFlowControlEnabled(Boolean flowControlEnabled) {
    this.flowControlEnabled = flowControlEnabled;
    return this;
  }

  public Integer getFlowInterval() {
    return flowInterval;
  }

  @DiscoveryAlias(AliasName.JMSConnectionFactory_FlowControlParams_FlowInterval)
  public ConnectionFactory setFlowInterval(Integer flowInterval) {
    this.flowInterval = flowInterval;
    return this;
  }

  public Integer getFlowMinimum() {
    return flowMinimum;
  }

  @DiscoveryAlias(AliasName.JMSConnectionFactory_FlowControlParams_FlowMinimum)
  public ConnectionFactory setFlowMinimum(Integer flowMinimum) {
    this.flowMinimum = flowMinimum;
    return this;
  }

  public Integer getFlowMaximum() {
    return flowMaximum;
  }

  @DiscoveryAlias(AliasName.JMSConnectionFactory_FlowControlParams_FlowMaximum)
  public ConnectionFactory setFlowMaximum(Integer flowMaximum) {
    this.flowMaximum = flowMaximum;
    return this;
  }

  public Integer getFlowSteps() {
    return flowSteps;
  }

  @DiscoveryAlias(AliasName.JMSConnectionFactory_FlowControlParams_FlowSteps)
  public ConnectionFactory setFlowSteps(Integer flowSteps) {
    this.flowSteps = flowSteps;
    return this;
  }

  public OneWaySendMode getOneWaySendMode() {
    return oneWaySendMode;
  }

  @DiscoveryAlias(AliasName.JMSConnectionFactory_FlowControlParams_OneWaySendMode)
  public ConnectionFactory setOneWaySendMode(OneWaySendMode oneWaySendMode) {
    this.oneWaySendMode = oneWaySendMode;
    return this;
  }

  public Integer getOneWaySendWindowSize() {
    return oneWaySendWindowSize;
  }

  @DiscoveryAlias(AliasName.JMSConnectionFactory_FlowControlParams_OneWaySendWindowSize)
  public ConnectionFactory setOneWaySendWindowSize(Integer oneWaySendWindowSize) {
    this.oneWaySendWindowSize = oneWaySendWindowSize;
    return this;
  }

  public Boolean getLoadBalancingEnabled() {
    return loadBalancingEnabled;
  }

  @DiscoveryAlias(AliasName.JMSConnectionFactory_LoadBalancingParams_LoadBalancingEnabled)
  public ConnectionFactory setLoadBalancingEnabled(Boolean loadBalancingEnabled) {
    this.loadBalancingEnabled = loadBalancingEnabled;
    return this;
  }

  public Boolean getServerAffinityEnabled() {
    return serverAffinityEnabled;
  }

  @DiscoveryAlias(AliasName.JMSConnectionFactory_LoadBalancingParams_ServerAffinityEnabled)
  public ConnectionFactory setServerAffinityEnabled(Boolean serverAffinityEnabled) {
    this.serverAffinityEnabled = serverAffinityEnabled;
    return this;
  }

  public Boolean getAttachJMSXUserId() {
    return attachJMSXUserId;
  }

  /**
   * The only security setter; its value alone decides isSecurityParamsEmpty.
   */
  @DiscoveryAlias(AliasName.JMSConnectionFactory_SecurityParams_AttachJMSXUserId)
  public ConnectionFactory setAttachJMSXUserId(Boolean attachJMSXUserId) {
    this.attachJMSXUserId = attachJMSXUserId;
    return this;
  }

  public Long getTransactionTimeout() {
    return transactionTimeout;
  }

  @DiscoveryAlias(AliasName.JMSConnectionFactory_TransactionParams_TransactionTimeout)
  public ConnectionFactory setTransactionTimeout(Long transactionTimeout) {
    this.transactionTimeout = transactionTimeout;
    return this;
  }

  public Boolean getXaConnectionFactoryEnabled() {
    return xaConnectionFactoryEnabled;
  }

  @DiscoveryAlias(AliasName.JMSConnectionFactory_TransactionParams_XAConnectionFactoryEnabled)
  public ConnectionFactory setXaConnectionFactoryEnabled(Boolean xaConnectionFactoryEnabled) {
    this.xaConnectionFactoryEnabled = xaConnectionFactoryEnabled;
    return this;
  }

  /**
   * Returns true only when all eleven client fields are null; presence decides, not value. If
   * everything is null except messagesMaximum set to 0, the && chain stops at
   * getMessagesMaximum(), result stays false, and false is returned.
   */
  public boolean isClientParamsEmpty() {
    boolean result = false;
    if (getAcknowledgePolicy() == null &&
        getAllowCloseInOnMessage() == null &&
        getClientId() == null &&
        getClientIdPolicy() == null &&
        getMessagesMaximum() == null &&
        getMulticastOverrunPolicy() == null &&
        getReconnectBlockingMillis() == null &&
        getReconnectPolicy() == null &&
        getSubscriptionSharingPolicy() == null &&
        getSynchronousPrefetchMode() == null &&
        getTotalReconnectPeriodMillis() == null) {
      result = true;
    }
    return result;
  }

  /**
   * True only when all eight default delivery fields are null. For example, a defaultDeliveryMode
   * of PERSISTENT with nothing else set gives false.
   */
  public boolean isDefaultDeliveryParamsEmpty() {
    boolean result = false;
    if (getDefaultCompressionThreshold() == null &&
        getDefaultDeliveryMode() == null &&
        getDefaultPriority() == null &&
        getDefaultRedeliveryDelay() == null &&
        getDefaultTimeToDeliver() == null &&
        getDefaultTimeToLive() == null &&
        getDefaultUnitOfOrder() == null &&
        getSendTimeout() == null) {
      result = true;
    }
    return result;
  }

  /**
   * True only when all seven flow control fields are null. Setting flowControlEnabled to
   * Boolean.FALSE still makes it return false, since only null counts as empty.
   */
  public boolean isFlowControlParamsEmpty() {
    boolean result = false;
    if (getFlowControlEnabled() == null &&
        getFlowInterval() == null &&
        getFlowMinimum() == null &&
        getFlowMaximum() == null &&
        getFlowSteps() == null &&
        getOneWaySendMode() == null &&
        getOneWaySendWindowSize() == null) {
      result = true;
    }
    return result;
  }

  /**
   * Checks the two load balancing flags. As in the other section checks, false values count as
   * present.
   */
  public boolean isLoadBalancingParamsEmpty() {
    boolean result = false;
    if (getLoadBalancingEnabled() == null &&
        getServerAffinityEnabled() == null) {
      result = true;
    }
    return result;
  }

  /**
   * The security section has a single field, so this is a direct null test instead of the
   * result-flag pattern used by the other checks.
   */
  public boolean isSecurityParamsEmpty() {
    return getAttachJMSXUserId() == null;
  }

  /**
   * True when both transactionTimeout and xaConnectionFactoryEnabled are null. A timeout of 0 on
   * its own makes it false.
   */
  public boolean isTransactionParamsEmpty() {
    boolean result = false;
    if (getTransactionTimeout() == null &&
        getXaConnectionFactoryEnabled() == null) {
      result = true;
    }
    return result;
  }

  /**
   * Each call looks up the reader/writer for ConnectionFactory in ReaderWriterFactory again and
   * passes this object to its compact XML writer; nothing is cached here.
   */
  public String toXmlCompactString() {
    return ReaderWriterFactory.getReaderWriter(ConnectionFactory.class).objectToCompactXmlString(this);
  }

  /**
   * Full, non-compact XML of the whole object, the same text toString returns.
   */
  public String toXmlString() {
    return ReaderWriterFactory.getReaderWriter(ConnectionFactory.class).objectToXmlString(this);
  }
  
  /**
   * The JSON forms use the same reader/writer lookup as the XML ones, so both formats reflect the
   * field values at the moment of the call.
   */
  public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(ConnectionFactory.class).objectToCompactJsonString(this);
  }
  
  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(ConnectionFactory.class).objectToJsonString(this);
  }
  
  /**
   * The compact form is compact XML, not JSON; callers who want JSON must use toJsonCompactString.
   */
  public String toCompactString() {
    return toXmlCompactString();
  }

  /**
   * Returns the full XML rendering, so logging this object or concatenating it into a string
   * serializes the whole factory on every call.
   */
  @Override
  public String toString() {
    return toXmlString();
  }
}
