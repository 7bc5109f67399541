package oracle.fmwplatform.envspec.model.topology.jms;

import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.annotation.JsonManagedReference;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.ContainerAware;
import oracle.fmwplatform.envspec.common.Substitute;
import oracle.fmwplatform.envspec.common.Tunable;
import oracle.fmwplatform.envspec.lookup.data.AliasCategory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.tuning.TuningParameters;
import oracle.fmwplatform.util.validation.Validate;
import oracle.fmwplatform.util.validation.ValidationParticipant;

/**
 * A class to represent a JMS CONNECTION_CONSUMER element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class JMSConnectionConsumerBinding implements Tunable<JMSSessionPoolBinding>, ValidationParticipant,
        ContainerAware<JMSSessionPoolBinding> {

    /**
     * Key under which this connection consumer's name is published to variable substitution.
     */
    private static final String RESERVED_TOKEN_JMS_CONNECTION_CONSUMER = "JMSCONNECTIONCONSUMER";

    /**
     * The connectionConsumerRef element.
     */
    private String connectionConsumerRef;

    /**
     * The name element.
     */
    private String name;

    /**
     * Optional tuning parameters of this connection consumer.
     */
    @JsonManagedReference("parent")
    private TuningParameters tuningParameters;

    /**
     * A reference to the parent container.
     */
    private transient JMSSessionPoolBinding parentContainer;

    /**
     * Combined tuning parameters with inheritance applied.
     */
    private transient Map<String, String> combinedParameters;

    /**
     * @return the combinedParameters value.
     */
    public Map<String, String> getCombinedParameters() {
        // Unlike the JMS base type, this class has no getEffectiveVariables, so nothing here fills
        // the cache; it is only what callers set.
        return combinedParameters;
    }

    /**
     * Sets the combinedParameters value.
     * 
     * @param combinedParameters
     *            the combinedParameters to set
     * @return this for method chaining.
     */
    public JMSConnectionConsumerBinding setCombinedParameters(Map<String, String> combinedParameters) {
        this.combinedParameters = combinedParameters;
        return this;
    }

    /**
     * @return the name value.
     */
    @Override
    public String getName() {
        return name;
    }

    /**
     * Sets the name value. The alias used for discovery is given by the annotation.
     * 
     * @param name
     *            the name to set
     * @return this for method chaining.
     */
    @DiscoveryAlias(AliasName.JMSConnectionConsumer_Name)
    public JMSConnectionConsumerBinding setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * @return the value of the {@code connectionConsumerRef} element.
     */
    public String getConnectionConsumerRef() {
        return connectionConsumerRef;
    }

    /**
     * Sets the connectionConsumerRef value.
     * 
     * 
     * @param connectionConsumerRef
     *            the connectionConsumerRef to set.
     * @return this for method chaining.
     */
    public JMSConnectionConsumerBinding setConnectionConsumerRef(String connectionConsumerRef) {
        this.connectionConsumerRef = connectionConsumerRef;
        return this;
    }

    /**
     * Gets the parent parentContainer object.
     * 
     * @return the parent.
     */
    @Override
    public JMSSessionPoolBinding getParent() {
        return parentContainer;
    }

    /**
     * Sets the parent of this instance.
     * 
     * @param containerJmsSessionPoolBinding
     *            the jmsSessionPoolBinding to set.
     * @return this for method chaining.
     */
    @Override
    @JsonBackReference("parent")
    public JMSConnectionConsumerBinding setParent(JMSSessionPoolBinding containerJmsSessionPoolBinding) {
        // Transient and a JSON back reference, so the session pool parent is not serialized and
        // has to be set again after the object is rebuilt.
        this.parentContainer = containerJmsSessionPoolBinding;
        return this;
    }

    /**
     * @return the {@code connectionConsumerRef} value.
     */
    public String getResourceRef() {
        // Not an override: this class does not extend the JMS base type, and only provides a
        // method of the same shape.
        return getConnectionConsumerRef();
    }

    /**
     * Validates this instance.
     * 
     * @param validate
     *            the validation utility object.
     */
    public void validate(Validate validate) {
    }

    /**
     * @return the tuning parameters for this connection consumer.
     */
    @Override
    public TuningParameters getTuningParameters() {
        return tuningParameters;
    }

    /**
     * Sets the tuning parameters for this i.e. the connection consumer.
     * It also automatically sets the parent on the incoming {@link TuningParameters} instance i.e. this.
     * 
     * @param tuningParameters
     *            the tuningParameters to set.
     */
    @Override
    public JMSConnectionConsumerBinding setTuningParameters(TuningParameters tuningParameters) {
        if (tuningParameters != null) {

            // Links the parameters back to this consumer before the field is assigned; passing
            // null clears them.
            tuningParameters.setParent(this);
        }
        this.tuningParameters = tuningParameters;
        return this;
    }

    /**
     * @see {@link oracle.fmwplatform.envspec.common.Tunable#getAliasCategory()}.
     */
    @Override
    public AliasCategory getAliasCategory() {
        return AliasCategory.JMSConnectionConsumer;
    }

    /**
     * Adds a setting to the tuning parameters, creating them if needed.
     * 
     * @param alias
     *            the alias of the setting.
     * @param value
     *            the value of the setting.
     * @return the outcome of adding the setting.
     */
    @Override
    public boolean addSetting(String alias, String value) {

        // Creates the parameters on first use through the setter so that their parent is set.
        if (tuningParameters == null) {
            setTuningParameters(new TuningParameters());
        }
        return tuningParameters.addSetting(alias, value);
    }

    /**
     * @see oracle.fmwplatform.envspec.common.ParentContainer#getVariableValue(java.lang.String)
     */
    @Override
    public String getVariableValue(String key) {
        // Resolves the key on this consumer first and then on the session pool parent, which may
        // be null.
        return Substitute.getVariableValue(key, this, getParent());
    }

    /**
     * @see oracle.fmwplatform.envspec.common.ParentContainer#substitute(java.lang.String)
     */
    @Override
    public String substitute(String text) {
        return Substitute.resolve(this, text);
    }

    /**
     * @return the map of reserved parameters supported by this instance.
     */
    @Override
    public Map<String, String> getReservedKeywords() {
        Map<String, String> reservedKeywords = new HashMap<>();
        // This consumer's name goes in first; the session pool's keywords, which in turn include
        // its own parents, are merged afterwards and override it on a clash of keys.
        reservedKeywords.put(RESERVED_TOKEN_JMS_CONNECTION_CONSUMER, getName());

        if (getParent() != null) {
            reservedKeywords.putAll(getParent().getReservedKeywords());
        }
        return reservedKeywords;
    }

    /**
     * Convert the instance to a compact XML string.
     * 
     * @return the xml String.
     */
    public String toXmlCompactString() {
        // Serialization resolves the reader-writer for this class.
        return ReaderWriterFactory.getReaderWriter(JMSConnectionConsumerBinding.class).objectToCompactXmlString(this);
    }

    /**
     * Convert the instance to an XML string.
     * 
     * @return the xml String.
     */
    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(JMSConnectionConsumerBinding.class).objectToXmlString(this);
    }

    /**
     * Convert the instance to a compact JSON string.
     * 
     * @return the JSON string.
     */
    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(JMSConnectionConsumerBinding.class).objectToCompactJsonString(this);
    }

    /**
     * Convert the instance to a JSON string.
     * 
     * @return the JSON string.
     */
    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(JMSConnectionConsumerBinding.class).objectToJsonString(this);
    }

    /**
     * @return the value of {@link #toXmlCompactString()}.
     */
    public String toCompactString() {
        return toXmlCompactString();
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return toXmlString();
    }

}
