/*
 * Models one JMS topic inside a JMS module: its reference, name and multicast settings, a link to
 * the owning JMSModuleBinding and a map of combined parameters. Setters return the instance for
 * chaining, and several carry DiscoveryAlias names under the JMSTopic category.
 * getReservedKeywords layers the parent's keywords over the topic's own. The string methods pass
 * the object to the reader-writer for this class.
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
public class TopicBinding extends JMSModuleComponentBinding {
    private static final String RESERVED_TOKEN_TOPIC = "TOPIC";

    // Id's, Names, and comparison properties
    private String topicRef;

    private String name;

    // Multicast config
    private String multicastAddress;

    /**
     * Multicast values stay raw strings; nothing here parses or range-checks the port or
     * time-to-live.
     */
    private String multicastPort;

    private String multicastTimeToLive;

    // Parent reference
    private transient JMSModuleBinding parentContainer;

    // Parameters
    private transient Map<String, String> combinedParameters;


    public String getMulticastAddress() {
        return multicastAddress;
    }

    @DiscoveryAlias(AliasName.JMSTopic_Multicast_MulticastAddress)
    public TopicBinding setMulticastAddress(String multicastAddress) {
        this.multicastAddress = multicastAddress;
        return this;
    }

    public String getMulticastPort() {
        return multicastPort;
    }

    @DiscoveryAlias(AliasName.JMSTopic_Multicast_MulticastPort)
    public TopicBinding setMulticastPort(String multicastPort) {
        this.multicastPort = multicastPort;
        return this;
    }

    public String getMulticastTimeToLive() {
        return multicastTimeToLive;
    }

    @DiscoveryAlias(AliasName.JMSTopic_Multicast_MulticastTimeToLive)
    public TopicBinding setMulticastTimeToLive(String multicastTimeToLive) {
        this.multicastTimeToLive = multicastTimeToLive;
        return this;
    }

    /**
     * Answers the base class's generic resource reference with the topic reference, so both
     * getters return the same value.
     */
    @Override
    public String getResourceRef() {
        return getTopicRef();
    }

    public String getTopicRef() {
        return topicRef;
    }

    public TopicBinding setTopicRef(String topicRef) {
        this.topicRef = topicRef;
        return this;
    }

    @Override
    public String getName() {
        return name;
    }

    @DiscoveryAlias(AliasName.JMSTopic_Name)
    public TopicBinding setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Backed by a transient field, which JAXB field access does not bind, so the parent is absent
     * from XML; it is null until setParent runs.
     */
    @Override
    public JMSModuleBinding getParent() {
        return parentContainer;
    }

    /**
     * Marks the parent as Jackson's back side of the "parent" link, so JSON output leaves it out
     * instead of writing the module again.
     */
    @Override
    @JsonBackReference("parent")
    public TopicBinding setParent(JMSModuleBinding parentJmsModuleBinding) {
        this.parentContainer = parentJmsModuleBinding;
        return this;
    }

    /**
     * Returns the stored map itself, which is null until set; as a transient field it is not
     * written to XML.
     */
    @Override
    public Map<String, String> getCombinedParameters() {
        return combinedParameters;
    }

    @Override
    public TopicBinding setCombinedParameters(Map<String, String> collectParameters) {
        this.combinedParameters = collectParameters;
        return this;
    }

    @Override
    public TopicBinding setTuningParameters(TuningParameters tuningParameters) {
        super.setTuningParameters(tuningParameters);
        return this;
    }

    @Override
    public AliasCategory getAliasCategory() {
        return AliasCategory.JMSTopic;
    }

    public void validate(Validate validate) {
    }

    /**
     * Puts TOPIC first, then copies the parent's keywords over it, so a parent entry with the same
     * key wins. Example: name "orders" and a parent returning {A=m} give {TOPIC=orders, A=m}; with
     * no parent only the TOPIC entry is returned.
     */
    @Override
    public Map<String, String> getReservedKeywords() {
        Map<String, String> reservedKeywords = new HashMap<String, String>();
        reservedKeywords.put(RESERVED_TOKEN_TOPIC, getName());
        if (getParent() != null) {
            reservedKeywords.putAll(getParent().getReservedKeywords());
        }
        return reservedKeywords;
    }

    /**
     * Each call looks up the reader-writer for this class; the four forms differ only in the
     * writer method used.
     */
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(TopicBinding.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(TopicBinding.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(TopicBinding.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(TopicBinding.class).objectToJsonString(this);
    }

    public String toCompactString() {
        return toXmlCompactString();
    }

    /**
     * Logging a binding serializes it to full XML on each call.
     */
    @Override
    public String toString() {
        return toXmlString();
    }

}
