/*
 * Models one uniform distributed topic inside a JMS module: reference, name, multicast address,
 * port and time-to-live, a link to the owning JMSModuleBinding and a map of combined parameters.
 * Setters return the instance for chaining, with DiscoveryAlias names under the
 * JMSUniformDistributedTopic category. Unlike the queue and topic bindings, its reserved keywords
 * hold only its own name and do not pull in the parent's. String forms come from the reader-writer
 * for this class.
 */
package oracle.fmwplatform.envspec.model.topology.jms;

import com.fasterxml.jackson.annotation.JsonBackReference;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasCategory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.tuning.TuningParameters;
import oracle.fmwplatform.util.validation.Validate;

@XmlAccessorType(XmlAccessType.FIELD)
public class UniformDistributedTopicBinding extends JMSModuleComponentBinding {
    /**
     * Holds the key "UNIFORMDISTRIBUTEDTOPIC", the only entry getReservedKeywords returns.
     */
    private static final String RESERVED_TOKEN_UNIFORM_DISTRIBUTED_QUEUE = "UNIFORMDISTRIBUTEDTOPIC";

    // Id's, Names, and comparison properties
    private String uniformDistributedTopicRef;

    private String name;

    // Uniform distributed topic Multicast config
    private String multicastAddress;

    /**
     * Port and time-to-live are strings as given; no numeric parsing or bounds check happens in
     * this class.
     */
    private String multicastPort;

    private String multicastTimeToLive;

    // Parent reference
    private transient JMSModuleBinding parentContainer;

    // Parameters
    private transient Map<String, String> combinedParameters;


    /**
     * The resource reference for the base class is the uniform distributed topic reference.
     */
    @Override
    public String getResourceRef() {
        return getUniformDistributedTopicRef();
    }

    public String getUniformDistributedTopicRef() {
        return uniformDistributedTopicRef;
    }

    public UniformDistributedTopicBinding setUniformDistributedTopicRef(String uniformDistributedTopicRef) {
        this.uniformDistributedTopicRef = uniformDistributedTopicRef;
        return this;
    }

    @Override
    public String getName() {
        return name;
    }

    @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_Name)
    public UniformDistributedTopicBinding setName(String name) {
        this.name = name;
        return this;
    }

    public String getMulticastAddress() {
        return multicastAddress;
    }

    @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_Multicast_MulticastAddress)
    public UniformDistributedTopicBinding setMulticastAddress(String multicastAddress) {
        this.multicastAddress = multicastAddress;
        return this;
    }

    public String getMulticastPort() {
        return multicastPort;
    }

    @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_Multicast_MulticastPort)
    public UniformDistributedTopicBinding setMulticastPort(String multicastPort) {
        this.multicastPort = multicastPort;
        return this;
    }

    public String getMulticastTimeToLive() {
        return multicastTimeToLive;
    }

    @DiscoveryAlias(AliasName.JMSUniformDistributedTopic_Multicast_MulticastTimeToLive)
    public UniformDistributedTopicBinding setMulticastTimeToLive(String multicastTimeToLive) {
        this.multicastTimeToLive = multicastTimeToLive;
        return this;
    }

    /**
     * Stored in a transient field: JAXB field access does not bind it, so the parent is missing
     * from XML output and stays null until setParent.
     */
    @Override
    public JMSModuleBinding getParent() {
        return parentContainer;
    }

    /**
     * Jackson treats the parent as the back side of the "parent" link and omits it from JSON
     * output.
     */
    @Override
    @JsonBackReference("parent")
    public UniformDistributedTopicBinding setParent(JMSModuleBinding parentJmsModuleBinding) {
        this.parentContainer = parentJmsModuleBinding;
        return this;
    }

    @Override
    public Map<String, String> getCombinedParameters() {
        return combinedParameters;
    }

    /**
     * Keeps the given map by reference, so a null argument makes getCombinedParameters return
     * null.
     */
    @Override
    public UniformDistributedTopicBinding setCombinedParameters(Map<String, String> collectParameters) {
        this.combinedParameters = collectParameters;
        return this;
    }

    /**
     * Overridden only so the covariant return keeps a setter chain typed as this class; the value
     * lives in the base class.
     */
    @Override
    public UniformDistributedTopicBinding setTuningParameters(TuningParameters tuningParameters) {
        super.setTuningParameters(tuningParameters);
        return this;
    }

    @Override
    public AliasCategory getAliasCategory() {
        return AliasCategory.JMSUniformDistributedTopic;
    }

    public void validate(Validate validate) {
    }

    /**
     * Returns a new single-entry map on each call; e.g. name "t1" gives
     * {UNIFORMDISTRIBUTEDTOPIC=t1}, and a null name maps the key to null, even when a parent is
     * set.
     */
    @Override
    public Map<String, String> getReservedKeywords() {
        Map<String, String> reservedKeywords = new HashMap<String, String>();
        reservedKeywords.put(RESERVED_TOKEN_UNIFORM_DISTRIBUTED_QUEUE, getName());
        return reservedKeywords;
    }

    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(UniformDistributedTopicBinding.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(UniformDistributedTopicBinding.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(UniformDistributedTopicBinding.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(UniformDistributedTopicBinding.class).objectToJsonString(this);
    }

    public String toCompactString() {
        return toXmlCompactString();
    }

    /**
     * Full XML form; toCompactString gives the compact XML one.
     */
    @Override
    public String toString() {
        return toXmlString();
    }

}
