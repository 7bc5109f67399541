/*
 * Models one uniform distributed queue inside a JMS module: its reference and name, a link to the
 * owning JMSModuleBinding and a map of combined parameters. It follows the topic binding's pattern
 * without multicast settings. Setters chain by returning the instance, and the name setter carries
 * a DiscoveryAlias. Reserved keywords add the parent's on top of its own, and the string methods
 * defer to the reader-writer for this class.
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
public class UniformDistributedQueueBinding extends JMSModuleComponentBinding {
    /**
     * Key for this queue's name in the reserved-keyword map.
     */
    private static final String RESERVED_TOKEN_UNIFORM_DISTRIBUTED_QUEUE = "UNIFORMDISTRIBUTEDQUEUE";

    // Id's, Names, and comparison properties
    private String uniformDistributedQueueRef;

    private String name;

    // Parent reference
    private transient JMSModuleBinding parentContainer;

    // Parameters
    private transient Map<String, String> combinedParameters;


    /**
     * The base class's resource reference is the queue reference.
     */
    @Override
    public String getResourceRef() {
        return getUniformDistributedQueueRef();
    }

    public String getUniformDistributedQueueRef() {
        return uniformDistributedQueueRef;
    }

    public UniformDistributedQueueBinding setUniformDistributedQueueRef(String uniformDistributedQueueRef) {
        this.uniformDistributedQueueRef = uniformDistributedQueueRef;
        return this;
    }

    @Override
    public String getName() {
        return name;
    }

    @DiscoveryAlias(AliasName.JMSUniformDistributedQueue_Name)
    public UniformDistributedQueueBinding setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Transient field, so JAXB field access skips it and the parent is not in the XML; null until
     * setParent is called.
     */
    @Override
    public JMSModuleBinding getParent() {
        return parentContainer;
    }

    /**
     * Jackson treats this as the back side of the "parent" link and leaves it out of JSON output.
     */
    @Override
    @JsonBackReference("parent")
    public UniformDistributedQueueBinding setParent(JMSModuleBinding parentJmsModuleBinding) {
        this.parentContainer = parentJmsModuleBinding;
        return this;
    }

    @Override
    public Map<String, String> getCombinedParameters() {
        return combinedParameters;
    }

    /**
     * Stores the caller's map by reference, so later changes the caller makes to it show through
     * getCombinedParameters.
     */
    @Override
    public UniformDistributedQueueBinding setCombinedParameters(Map<String, String> collectParameters) {
        this.combinedParameters = collectParameters;
        return this;
    }

    @Override
    public UniformDistributedQueueBinding setTuningParameters(TuningParameters tuningParameters) {
        super.setTuningParameters(tuningParameters);
        return this;
    }

    @Override
    public AliasCategory getAliasCategory() {
        return AliasCategory.JMSUniformDistributedQueue;
    }

    public void validate(Validate validate) {
    }

    /**
     * Builds a fresh map on each call. The parent's keywords are copied after the own entry, so
     * they override a matching key; e.g. name "q1" plus parent {A=m} yields
     * {UNIFORMDISTRIBUTEDQUEUE=q1, A=m}.
     */
    @Override
    public Map<String, String> getReservedKeywords() {
        Map<String, String> reservedKeywords = new HashMap<String, String>();
        reservedKeywords.put(RESERVED_TOKEN_UNIFORM_DISTRIBUTED_QUEUE, getName());
        if (getParent() != null) {
            reservedKeywords.putAll(getParent().getReservedKeywords());
        }
        return reservedKeywords;
    }

    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(UniformDistributedQueueBinding.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(UniformDistributedQueueBinding.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(UniformDistributedQueueBinding.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(UniformDistributedQueueBinding.class).objectToJsonString(this);
    }

    public String toCompactString() {
        return toXmlCompactString();
    }

    /**
     * toString and toCompactString both give XML; JSON only comes from the explicit JSON methods.
     */
    @Override
    public String toString() {
        return toXmlString();
    }

}
