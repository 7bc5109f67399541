package oracle.fmwplatform.envspec.model.topology.jms;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlIDREF;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasCategory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.topology.Service;
import oracle.fmwplatform.envspec.model.topology.URLEndpoint;
import oracle.fmwplatform.envspec.model.tuning.TuningParameters;
import oracle.fmwplatform.util.validation.Validate;

/**
 * A class to represent a JMS BRIDGE_DESTINATION element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class JMSBridgeDestinationBinding extends JMSBinding {

    /**
     * Key under which this bridge destination's name is published to variable substitution.
     */
    private static final String RESERVED_TOKEN_JMSBRIDGEDESTINATION = "JMSBRIDGEDESTINATION";

    /**
     * The jmsBridgeDestinationRef attribute of a BRIDGE_DESTINATION element.
     */
    private String jmsBridgeDestinationRef;

    /**
     * The name attribute of a BRIDGE_DESTINATION element.
     */
    private String name;

    /**
     * The ref attribute to a service element.
     */
    @XmlIDREF
    private Service serviceRef;

    /**
     * The ref attribute to a serviceEndpoint element.
     */
    @XmlIDREF
    private URLEndpoint serviceEndpointRef;

    /**
     * The ref to a credential.
     */
    private String credentialRef;

    /**
     * Combined tuning parameters with inheritance applied.
     */
    private transient Map<String, String> combinedParameters;

    /**
     * @return the {@code jmsBridgeDestinationRef} value.
     */
    @Override
    public String getResourceRef() {
        // The generic resource reference is the jmsBridgeDestinationRef, so reference-based
        // lookups match on this value.
        return getJmsBridgeDestinationRef();
    }

    /**
     * @return the value of the ref attribute.
     */
    public String getJmsBridgeDestinationRef() {
        return jmsBridgeDestinationRef;
    }

    /**
     * Sets the jmsBridgeDestinationRef value.
     * 
     * @param jmsBridgeDestinationRef
     *            the jmsBridgeDestinationRef to set.
     * @return this for method chaining.
     */
    public JMSBridgeDestinationBinding setJmsBridgeDestinationRef(String jmsBridgeDestinationRef) {
        this.jmsBridgeDestinationRef = jmsBridgeDestinationRef;
        return this;
    }

    /**
     * @return the value of the name attribute.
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
    @DiscoveryAlias(AliasName.JMSBridgeDestination_Name)
    public JMSBridgeDestinationBinding setName(String name) {
        // Discovery binds the name alias through the annotation on this setter; the field itself
        // has no annotation here.
        this.name = name;
        return this;
    }

    /**
     * @return the value of the ref to the service element.
     */
    public Service getServiceRef() {
        return serviceRef;
    }

    /**
     * Sets the serviceRef value.
     * 
     * @param serviceRef
     *            the serviceRef to set.
     * @return this for method chaining.
     */
    public JMSBridgeDestinationBinding setServiceRef(Service serviceRef) {
        this.serviceRef = serviceRef;
        return this;
    }

    /**
     * @return the value of the serviceEndpointRef value.
     */
    public URLEndpoint getServiceEndpointRef() {
        return serviceEndpointRef;
    }

    /**
     * Sets the serviceEndpointRef value.
     * 
     * @param serviceEndpointRef
     *            the serviceEndpointRef to set.
     * @return this for method chaining.
     */
    public JMSBridgeDestinationBinding setServiceEndpointRef(URLEndpoint serviceEndpointRef) {
        this.serviceEndpointRef = serviceEndpointRef;
        return this;
    }

    /**
     * @return the value of the credentialRef.
     */
    public String getCredentialRef() {
        return credentialRef;
    }

    /**
     * Sets the credentialRef value.
     * 
     * @param credentialRef
     *            the credentialRef to set.
     * @return this for method chaining.
     */
    public JMSBridgeDestinationBinding setCredentialRef(String credentialRef) {
        this.credentialRef = credentialRef;
        return this;
    }

    /**
     * Sets the tuning parameters for this instance.
     * 
     * @param tuningParameters
     *            the tuningParameters to set.
     */
    @Override
    public JMSBridgeDestinationBinding setTuningParameters(TuningParameters tuningParameters) {
        // Goes through the base setter so that the parameters get this instance as their parent,
        // and returns this type for chaining.
        super.setTuningParameters(tuningParameters);
        return this;
    }

    /**
     * @see {@link oracle.fmwplatform.envspec.common.Tunable#getAliasCategory()}.
     */
    @Override
    public AliasCategory getAliasCategory() {
        return AliasCategory.JMSBridgeDestination;
    }

    /**
     * @see oracle.fmwplatform.envspec.model.topology.jms.JMSBinding#getCombinedParameters()
     */
    @Override
    Map<String, String> getCombinedParameters() {
        // Package-private cache used by the base type's getEffectiveVariables; it is transient and
        // starts out null.
        return combinedParameters;
    }

    /**
     * @see oracle.fmwplatform.envspec.model.topology.jms.JMSBinding#setCombinedParameters(java.util.Map)
     */
    @Override
    JMSBridgeDestinationBinding setCombinedParameters(Map<String, String> combinedParameters) {
        // Whatever is stored here is what getEffectiveVariables returns while it is non-empty, so
        // storing a stale map hides later changes to the tuning parameters.
        this.combinedParameters = combinedParameters;
        return this;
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
     * @return reserved keywords with value.
     */
    @Override
    public Map<String, String> getReservedKeywords() {
        Map<String, String> reservedKeywords = new HashMap<>();
        // The name may be null and is stored as null; the HashMap accepts a null value.
        reservedKeywords.put(RESERVED_TOKEN_JMSBRIDGEDESTINATION, getName());

        // The parent is the Domain from the base type; its keywords are merged last and win on a
        // clash of keys.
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
        // The conversions are tied to this class literal, so a subclass would still use this
        // class's reader-writer.
        return ReaderWriterFactory.getReaderWriter(JMSBridgeDestinationBinding.class).objectToCompactXmlString(this);
    }

    /**
     * Convert the instance to an XML string.
     * 
     * @return the xml String.
     */
    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(JMSBridgeDestinationBinding.class).objectToXmlString(this);
    }

    /**
     * Convert the instance to a compact JSON string.
     * 
     * @return the JSON string.
     */
    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(JMSBridgeDestinationBinding.class).objectToCompactJsonString(this);
    }

    /**
     * Convert the instance to a JSON string.
     * 
     * @return the JSON string.
     */
    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(JMSBridgeDestinationBinding.class).objectToJsonString(this);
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
