/*
 * Holds a JMS queue binding that belongs to a JMS module binding: the queue reference, its name,
 * an in-memory back link to the owning module, and combined parameters. Fluent setters return this
 * for chaining. getReservedKeywords adds a QUEUE token for the name and then every keyword the
 * parent module returns, so the module's tokens are available when values for the queue are
 * substituted. Output as XML or JSON goes through the reader/writer registered for QueueBinding.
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

/**
 * Java object representation of a JMS queue binding.
 *
 * Parent: JMS module
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class QueueBinding extends JMSModuleComponentBinding {
    private static final String RESERVED_TOKEN_QUEUE = "QUEUE";

    private String queueRef;

    private String name;

    /**
     * The parent link and combined parameters are transient, so JAXB field access does not bind
     * them. After a document is read they remain null until setParent and setCombinedParameters
     * are called.
     */
    private transient JMSModuleBinding parentContainer;
    private transient Map<String, String> combinedParameters;


    /**
     * The generic resource reference of this binding is the queue reference.
     */
    @Override
    public String getResourceRef() {
        return getQueueRef();
    }

    public String getQueueRef() {
        return queueRef;
    }

    public QueueBinding setQueueRef(String queueRef) {
        this.queueRef = queueRef;
        return this;
    }

    @Override
    public String getName() {
        return name;
    }

    @DiscoveryAlias(AliasName.JMSQueue_Name)
    public QueueBinding setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public JMSModuleBinding getParent() {
        return parentContainer;
    }

    /**
     * The Jackson back reference named parent keeps the module link out of written JSON. When the
     * parent declares the matching managed reference, Jackson fills the link through this setter
     * while reading, so the module and queue are not written in a loop.
     */
    @Override
    @JsonBackReference(value="parent")
    public QueueBinding setParent(JMSModuleBinding parentJmsModuleBinding) {
        this.parentContainer = parentJmsModuleBinding;
        return this;
    }

    @Override
    public Map<String, String> getCombinedParameters() {
        return combinedParameters;
    }

    @Override
    public QueueBinding setCombinedParameters(Map<String, String> combinedParameters) {
        this.combinedParameters = combinedParameters;
        return this;
    }

    /**
     * Narrows the return type so fluent chains stay typed as QueueBinding; the superclass holds
     * the value.
     */
    @Override
    public QueueBinding setTuningParameters(TuningParameters tuningParameters) {
        super.setTuningParameters(tuningParameters);
        return this;
    }

    @Override
    public AliasCategory getAliasCategory() {
        return AliasCategory.JMSQueue;
    }

    // -----------------------------
    // Validation methods
    // -----------------------------

    public void validate(Validate v) {
    }

    // -----------------------------
    // Variable Substitution methods
    // -----------------------------

    @Override
    public Map<String, String> getReservedKeywords() {
        Map<String, String> reservedKeywords = new HashMap<>();

        // Example: a queue named OrdersQ under a module returning {M=mod1} yields {QUEUE=OrdersQ,
        // M=mod1}. With no parent the result is just {QUEUE=OrdersQ}. Because the parent map is
        // merged last, a parent key equal to QUEUE replaces this entry.
        reservedKeywords.put(RESERVED_TOKEN_QUEUE, getName());
        if (getParent() != null) {
            reservedKeywords.putAll(getParent().getReservedKeywords());
        }

        return reservedKeywords;
    }

    /**
     * The reader/writer is fetched from the factory on every call, and the object is serialized in
     * full each time.
     */
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(QueueBinding.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(QueueBinding.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(QueueBinding.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(QueueBinding.class).objectToJsonString(this);
    }

    public String toCompactString() {
        return toXmlCompactString();
    }

    /**
     * toString gives the full XML form, not a short label.
     */
    @Override
    public String toString() {
        return toXmlString();
    }
}
