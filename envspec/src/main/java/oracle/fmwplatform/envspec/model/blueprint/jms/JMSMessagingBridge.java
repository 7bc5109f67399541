/*
 * Describes a JMS messaging bridge resource with twenty-two settings, such as source and target
 * destinations, selector, batching, reconnect delays, restart policy and quality of service. These
 * are held as JAXB-bound fields on top of the id kept in AppSvcResource. Binding uses field
 * access, so the fluent setters serve only code that builds or edits the bean; each returns this
 * as JMSMessagingBridge so calls can be chained. Each setter other than setId carries a
 * DiscoveryAlias tag naming a JMSBridge AliasName. Values are stored exactly as given, with no
 * range or cross-field checks, and the to*String methods serialize through the reader-writer
 * ReaderWriterFactory returns for this class.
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

@XmlAccessorType(XmlAccessType.FIELD)
public class JMSMessagingBridge extends AppSvcResource {

    private final static PlatformLogger log =  EnvSpecLoggerFactory.getDefaultLogger();
    public static final String JMSBRIDGE_TOKEN = "JMSBRIDGE";


    /**
     * Every element here uses the envspec namespace, and a field whose value is null is left out
     * of the XML, so unset settings do not appear in the output.
     */
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Boolean asyncEnabled;

    /**
     * A Long where the other numeric settings are Integer; callers passing a literal must write it
     * as a long, for example 500L, since an int does not box to Long.
     */
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Long batchInterval;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Integer batchSize;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Integer deploymentOrder;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Boolean durabilityEnabled;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Integer idleTimeMaximum;

    /**
     * Declared in this class and returned by the overriding getName, so even code holding the
     * object as an AppSvcResource reads this field.
     */
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String name;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String notes;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Integer numberOfRestartAttempts;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Integer partialClusterStabilityDelaySeconds;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Boolean preserveMsgProperty;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Boolean qosDegradationAllowed;

    /**
     * Typed by JMSBridgeQualityOfService, so only that type's constants, or null for unset, can be
     * stored.
     */
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private JMSBridgeQualityOfService qualityOfService;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Integer reconnectDelayIncrease;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Integer reconnectDelayMaximum;

    /**
     * The minimum, maximum and increase reconnect delays are stored independently; any ordering
     * among them depends entirely on the values the caller supplies.
     */
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Integer reconnectDelayMinimum;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Integer secondsBetweenRestarts;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String selector;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String sourceDestination;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Boolean started;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String targetDestination;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Integer transactionTimeout;


    /**
     * Overridden only to narrow the return type: the id itself is stored by AppSvcResource, and
     * returning JMSMessagingBridge lets a chain continue with this class's setters.
     */
    @Override
    public JMSMessagingBridge setId(String id) {
        super.setId(id);
        return this;
    }

    public Boolean getAsyncEnabled() {
        return asyncEnabled;
    }
    /**
     * Boolean settings accept null, which leaves the element out of the output rather than writing
     * false.
     */
    @DiscoveryAlias(AliasName.JMSBridge_AsyncEnabled)
    public JMSMessagingBridge setAsyncEnabled(Boolean asyncEnabled) {
        this.asyncEnabled = asyncEnabled;
        return this;
    }

    public Long getBatchInterval() {
        return batchInterval;
    }
    @DiscoveryAlias(AliasName.JMSBridge_BatchInterval)
    public JMSMessagingBridge setBatchInterval(Long batchInterval) {
        this.batchInterval = batchInterval;
        return this;
    }

    public Integer getBatchSize() {
        return batchSize;
    }
    @DiscoveryAlias(AliasName.JMSBridge_BatchSize)
    public JMSMessagingBridge setBatchSize(Integer batchSize) {
        this.batchSize = batchSize;
        return this;
    }

    public Integer getDeploymentOrder() {
        return deploymentOrder;
    }
    @DiscoveryAlias(AliasName.JMSBridge_DeploymentOrder)
    public JMSMessagingBridge setDeploymentOrder(Integer deploymentOrder) {
        this.deploymentOrder = deploymentOrder;
        return this;
    }

    public Boolean getDurabilityEnabled() {
        return durabilityEnabled;
    }
    @DiscoveryAlias(AliasName.JMSBridge_DurabilityEnabled)
    public JMSMessagingBridge setDurabilityEnabled(Boolean durabilityEnabled) {
        this.durabilityEnabled = durabilityEnabled;
        return this;
    }

    public Integer getIdleTimeMaximum() {
        return idleTimeMaximum;
    }
    @DiscoveryAlias(AliasName.JMSBridge_IdleTimeMaximum)
    public JMSMessagingBridge setIdleTimeMaximum(Integer idleTimeMaximum) {
        this.idleTimeMaximum = idleTimeMaximum;
        return this;
    }

    /**
     * Overrides the AppSvcResource getter but reads this class's own name field, which setName
     * below fills.
     */
    @Override
    public String getName() {
        return name;
    }
    @DiscoveryAlias(AliasName.JMSBridge_Name)
    public JMSMessagingBridge setName(String name) {
        this.name = name;
        return this;
    }

    public String getNotes() {
        return notes;
    }
    @DiscoveryAlias(AliasName.JMSBridge_Notes)
    public JMSMessagingBridge setNotes(String notes) {
        this.notes = notes;
        return this;
    }

    public Integer getNumberOfRestartAttempts() {
        return numberOfRestartAttempts;
    }
    @DiscoveryAlias(AliasName.JMSBridge_NumberOfRestartAttempts)
    public JMSMessagingBridge setNumberOfRestartAttempts(Integer numberOfRestartAttempts) {
        this.numberOfRestartAttempts = numberOfRestartAttempts;
        return this;
    }

    public Integer getPartialClusterStabilityDelaySeconds() {
        return partialClusterStabilityDelaySeconds;
    }
    @DiscoveryAlias(AliasName.JMSBridge_PartialClusterStabilityDelaySeconds)
    public JMSMessagingBridge setPartialClusterStabilityDelaySeconds(Integer partialClusterStabilityDelaySeconds) {
        this.partialClusterStabilityDelaySeconds = partialClusterStabilityDelaySeconds;
        return this;
    }

    public Boolean getPreserveMsgProperty() {
        return preserveMsgProperty;
    }
    @DiscoveryAlias(AliasName.JMSBridge_PreserveMsgProperty)
    public JMSMessagingBridge setPreserveMsgProperty(Boolean preserveMsgProperty) {
        this.preserveMsgProperty = preserveMsgProperty;
        return this;
    }

    public Boolean getQosDegradationAllowed() {
        return qosDegradationAllowed;
    }
    @DiscoveryAlias(AliasName.JMSBridge_QosDegradationAllowed)
    public JMSMessagingBridge setQosDegradationAllowed(Boolean qosDegradationAllowed) {
        this.qosDegradationAllowed = qosDegradationAllowed;
        return this;
    }

    public JMSBridgeQualityOfService getQualityOfService() {
        return qualityOfService;
    }
    /**
     * Replaces any earlier value; passing null clears the setting so it is omitted from the
     * output.
     */
    @DiscoveryAlias(AliasName.JMSBridge_QualityOfService)
    public JMSMessagingBridge setQualityOfService(JMSBridgeQualityOfService qualityOfService) {
        this.qualityOfService = qualityOfService;
        return this;
    }

    public Integer getReconnectDelayIncrease() {
        return reconnectDelayIncrease;
    }
    @DiscoveryAlias(AliasName.JMSBridge_ReconnectDelayIncrease)
    public JMSMessagingBridge setReconnectDelayIncrease(Integer reconnectDelayIncrease) {
        this.reconnectDelayIncrease = reconnectDelayIncrease;
        return this;
    }

    public Integer getReconnectDelayMaximum() {
        return reconnectDelayMaximum;
    }
    @DiscoveryAlias(AliasName.JMSBridge_ReconnectDelayMaximum)
    public JMSMessagingBridge setReconnectDelayMaximum(Integer reconnectDelayMaximum) {
        this.reconnectDelayMaximum = reconnectDelayMaximum;
        return this;
    }

    public Integer getReconnectDelayMinimum() {
        return reconnectDelayMinimum;
    }
    @DiscoveryAlias(AliasName.JMSBridge_ReconnectDelayMinimum)
    public JMSMessagingBridge setReconnectDelayMinimum(Integer reconnectDelayMinimum) {
        this.reconnectDelayMinimum = reconnectDelayMinimum;
        return this;
    }

    public Integer getSecondsBetweenRestarts() {
        return secondsBetweenRestarts;
    }
    @DiscoveryAlias(AliasName.JMSBridge_SecondsBetweenRestarts)
    public JMSMessagingBridge setSecondsBetweenRestarts(Integer secondsBetweenRestarts) {
        this.secondsBetweenRestarts = secondsBetweenRestarts;
        return this;
    }

    public String getSelector() {
        return selector;
    }
    @DiscoveryAlias(AliasName.JMSBridge_Selector)
    public JMSMessagingBridge setSelector(String selector) {
        this.selector = selector;
        return this;
    }

    public String getSourceDestination() {
        return sourceDestination;
    }
    @DiscoveryAlias(AliasName.JMSBridge_SourceDestination)
    public JMSMessagingBridge setSourceDestination(String sourceDestination) {
        this.sourceDestination = sourceDestination;
        return this;
    }

    public Boolean getStarted() {
        return started;
    }
    /**
     * Records the started flag as data only; setting it starts or stops nothing in this class.
     */
    @DiscoveryAlias(AliasName.JMSBridge_Started)
    public JMSMessagingBridge setStarted(Boolean started) {
        this.started = started;
        return this;
    }

    public String getTargetDestination() {
        return targetDestination;
    }
    @DiscoveryAlias(AliasName.JMSBridge_TargetDestination)
    public JMSMessagingBridge setTargetDestination(String targetDestination) {
        this.targetDestination = targetDestination;
        return this;
    }

    public Integer getTransactionTimeout() {
        return transactionTimeout;
    }
    @DiscoveryAlias(AliasName.JMSBridge_TransactionTimeout)
    public JMSMessagingBridge setTransactionTimeout(Integer transactionTimeout) {
        this.transactionTimeout = transactionTimeout;
        return this;
    }


    /**
     * Asks for the reader-writer keyed by JMSMessagingBridge rather than AppSvcResource, so output
     * is produced for this subclass type.
     */
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(JMSMessagingBridge.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(JMSMessagingBridge.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(JMSMessagingBridge.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(JMSMessagingBridge.class).objectToJsonString(this);
    }

    /**
     * The compact form is the compact XML, not the compact JSON.
     */
    public String toCompactString() {
        return toXmlCompactString();
    }

    /**
     * Returns the full XML, so each log line or concatenation of a bridge serializes all of its
     * settings.
     */
    @Override
    public String toString() {
        return toXmlString();
    }


}
