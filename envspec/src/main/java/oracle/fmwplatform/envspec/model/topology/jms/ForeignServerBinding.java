package oracle.fmwplatform.envspec.model.topology.jms;

import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.annotation.JsonManagedReference;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlIDREF;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.lookup.data.AliasCategory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.topology.ArrayListForContainerAware;
import oracle.fmwplatform.envspec.model.topology.NoNullArrayList;
import oracle.fmwplatform.envspec.model.topology.Property;
import oracle.fmwplatform.envspec.model.topology.Service;
import oracle.fmwplatform.envspec.model.topology.URLEndpoint;
import oracle.fmwplatform.envspec.model.tuning.TuningParameters;
import oracle.fmwplatform.util.validation.Validate;

/**
 * Class to represent a JMS FOREIGN_SERVER element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ForeignServerBinding extends JMSModuleComponentBinding {

    /**
     * Key under which this server's name is published to variable substitution; the parent's
     * keywords are merged in after it, so a parent key with the same text would replace this one.
     */
    private static final String RESERVED_TOKEN_FOREIGN_SERVER = "FOREIGNSERVER";

    /**
     * The foreignServerRef attribute of a FOREIGN_SERVER element.
     */
    private String foreignServerRef;

    /**
     * The name attribute of a FOREIGN_SERVER element.
     */
    @DiscoveryAlias(AliasName.JMSForeignServer_Name)
    private String name;

    /**
     * A ref attribute to a service element.
     */
    @XmlIDREF
    private Service serviceRef;

    /**
     * A ref attribute to a serviceEndpoint element.
     */
    @XmlIDREF
    private URLEndpoint serviceEndpointRef;

    /**
     * The ref to a credential.
     */
    private String credentialRef;

    /**
     * A list of foreign connection factory bindings.
     */
    @XmlElementWrapper(name = "foreignConnectionFactoryBindings", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "foreignConnectionFactoryBinding", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @JsonManagedReference("parent")
    private List<ForeignConnectionFactoryBinding> foreignConnectionFactoryBindings = new ArrayListForContainerAware<>(this);

    /**
     * A list of foreign destination bindings.
     */
    @XmlElementWrapper(name = "foreignDestinationBindings", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "foreignDestinationBinding", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @JsonManagedReference("parent")
    private List<ForeignDestinationBinding> foreignDestinationBindings = new ArrayListForContainerAware<>(
            this);

    /**
     * A list of optional JNDI properties associated with the foreign server.
     */
    private List<Property> jndiProperties = new NoNullArrayList<>();

    /**
     * A reference to the parent container.
     */
    private transient JMSModuleBinding parentContainer;

    /**
     * Combined tuning parameters with inheritance applied.
     */
    private transient Map<String, String> combinedParameters;

    /**
     * @return the {@code foreignServerRef} value.
     */
    @Override
    public String getResourceRef() {
        // The generic resource reference of this binding is the foreignServerRef, so lookups by
        // resource reference in a parent match on this value.
        return getForeignServerRef();
    }

    /**
     * @return the foreignServerRef value.
     */
    public String getForeignServerRef() {
        return foreignServerRef;
    }

    /**
     * Sets the foreignServerRef value.
     * 
     * @param foreignServerRef
     *            the foreignServerRef to set
     * @return this for method chaining.
     */
    public ForeignServerBinding setForeignServerRef(String foreignServerRef) {
        this.foreignServerRef = foreignServerRef;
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
    @DiscoveryAlias(AliasName.JMSForeignServer_Name)
    public ForeignServerBinding setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * @return the value of the serviceRef element.
     */
    public Service getServiceRef() {
        return serviceRef;
    }

    /**
     * Sets the service element.
     * 
     * @param serviceRef
     *            the serviceRef to set.
     * @return this for method chaining.
     */
    public ForeignServerBinding setServiceRef(Service serviceRef) {
        this.serviceRef = serviceRef;
        return this;
    }

    /**
     * @return the serviceEndpointRef value.
     */
    public URLEndpoint getServiceEndpointRef() {
        return serviceEndpointRef;
    }

    /**
     * Sets the serviceEndPointRef value.
     * 
     * @param serviceEndpointRef
     *            the serviceEndpointRef to set.
     * @return this for method chaining.
     */
    public ForeignServerBinding setServiceEndpointRef(URLEndpoint serviceEndpointRef) {
        this.serviceEndpointRef = serviceEndpointRef;
        return this;
    }

    /**
     * @return the value of the credentialRef element.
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
    public ForeignServerBinding setCredentialRef(String credentialRef) {
        this.credentialRef = credentialRef;
        return this;
    }

    /**
     * Adds a foreign connection factory
     * 
     * @param binding
     *            the binding to add
     * @return true if added else false
     */
    public boolean addForeignConnectionFactoryBinding(ForeignConnectionFactoryBinding binding) {

        // A null binding is ignored and reported as false; otherwise the result is whatever the
        // container-aware list returns from add.
        boolean result = false;
        if (binding != null) {
            // The list was built with this instance as its owner, so adding through it is what
            // ties the child to this server; adding to a list obtained elsewhere would not.
            result = getForeignConnectionFactoryBindings().add(binding);
        }
        return result;
    }

    /**
     * Gets a foreign connection factory binding by its name if it exists.
     * 
     * @param name
     *            the name of the binding to get
     * 
     * @return the binding or {@code null}.
     */
    public ForeignConnectionFactoryBinding getForeignConnectionFactoryBinding(String name) {
        ForeignConnectionFactoryBinding result = null;

        // Null or empty names never match, so a child with a null name cannot be found by this
        // method.
        if (!StringUtils.isEmpty(name)) {
            for (ForeignConnectionFactoryBinding binding : getForeignConnectionFactoryBindings()) {
                // Calling equals on the argument keeps a child whose name is null from throwing;
                // the first match in list order wins when names repeat.
                if (name.equals(binding.getName())) {
                    result = binding;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Gets a foreign connection factory binding by its resource reference if it exists.
     * 
     * @param refName
     *            the ref of the binding to get
     * 
     * @return the binding or {@code null}.
     */
    public ForeignConnectionFactoryBinding getForeignConnectionFactoryBindingByResourceReference(String refName) {
        ForeignConnectionFactoryBinding result = null;

        // Same guard as the name lookup: a null or empty ref returns null without scanning the
        // list.
        if (!StringUtils.isEmpty(refName)) {
            for (ForeignConnectionFactoryBinding binding : getForeignConnectionFactoryBindings()) {
                // Compares against each child's resource reference rather than its name, so the
                // two lookups can return different children for the same text.
                if (refName.equals(binding.getResourceRef())) {
                    result = binding;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * @return the value of the foreignConnectionFactoryBindings.
     */
    public List<ForeignConnectionFactoryBinding> getForeignConnectionFactoryBindings() {
        // Returns the live list, not a copy; changes made through it affect this binding directly.
        return foreignConnectionFactoryBindings;
    }

    /**
     * Adds a foreign destination entry.
     * 
     * @param binding
     *            the element to add.
     * @return true if added else false.
     */
    public boolean addForeignDestinationBinding(ForeignDestinationBinding binding) {

        boolean result = false;
        if (binding != null) {
            result = getForeignDestinationBindings().add(binding);
        }
        return result;
    }

    /**
     * Gets a foreign destination binding by its name.
     * 
     * @param name
     *            the name of the binding to get.
     * @return the requested binding or {@code null}.
     */
    public ForeignDestinationBinding getForeignDestinationBinding(String name) {
        ForeignDestinationBinding result = null;

        // Null or empty names return null at once, and a child with a null name is skipped safely
        // because equals is called on the argument.
        if (!StringUtils.isEmpty(name)) {
            for (ForeignDestinationBinding binding : getForeignDestinationBindings()) {
                if (name.equals(binding.getName())) {
                    result = binding;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Gets a foreign destination binding by its ref.
     * 
     * @param refName
     *            the ref of the binding to get.
     * @return the requested binding or {@code null}.
     */
    public ForeignDestinationBinding getForeignDestinationBindingByResourceReference(String refName) {
        ForeignDestinationBinding result = null;

        if (!StringUtils.isEmpty(refName)) {
            for (ForeignDestinationBinding binding : getForeignDestinationBindings()) {
                // The first child whose resource reference equals refName is returned; later
                // duplicates are never reached.
                if (refName.equals(binding.getResourceRef())) {
                    result = binding;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * @return the foreignDestinationBindings value.
     */
    public List<ForeignDestinationBinding> getForeignDestinationBindings() {
        // Returns the live container-aware list, so callers that add to it still get the owner set
        // on the child.
        return foreignDestinationBindings;
    }

    /**
     * Adds a JNDI property to the foreign server.
     * 
     * @param prop
     *            the property to add.
     * @return the outcome of whether the property was added.
     */
    public boolean addJndiProperty(Property prop) {

        boolean result = false;
        // Null is rejected here; the list would refuse nulls in any case, but this way the call
        // returns false instead.
        if (prop != null) {

            // Unlike setJndiProperty, this appends without checking for an existing entry, so the
            // same key can end up in the list twice.
            result = jndiProperties.add(prop);
        }
        return result;
    }

    /**
     * Sets a JNDI property.
     * If a property with an identical key is already present that value is replaced.
     * 
     * @param key
     *            the property key.
     * @param value
     *            the new value to set.
     * @return the outcome of the action.
     */
    public boolean setJndiProperty(String key, String value) {

        boolean result = false;

        // Both key and value must be non-empty; an empty value cannot be stored through this
        // overload and the call returns false.
        if (!StringUtils.isEmpty(key) && !StringUtils.isEmpty(value)) {

            Property newProp = new Property(key, value);
            result = setJndiProperty(newProp);
        }
        return result;
    }

    /**
     * Sets a JNDI property.
     * If a property with an identical key is already present that value is replaced.
     * 
     * @param property
     *            the property to set.
     * @return the outcome of the action.
     */
    public boolean setJndiProperty(Property property) {

        boolean result = false;

        if (property != null) {

            // Matching relies on Property.equals; the overloads here treat it as a match on key,
            // which is why a stored entry is updated in place rather than replaced.
            for (Property prop : getJndiProperties()) {
                if (prop.equals(property)) {
                    // Only the value is copied onto the stored entry; the stored object itself
                    // stays in the list and the argument is not added.
                    prop.setValue(property.getValue());
                    result = true;
                    break;
                }
            }

            // No existing entry matched, so the property is appended as a new entry.
            if (!result) {
                result = getJndiProperties().add(property);
            }
        }
        return result;
    }

    /**
     * Removes a JNDI property searching by property key.
     * 
     * @param key
     *            the property key to remove.
     * @return the outcome of whether the property was removed.
     */
    public boolean removeJndiProperty(String key) {

        boolean result = false;

        if (!StringUtils.isEmpty(key)) {

            // The placeholder value only serves to build an object for the equals-based remove; it
            // is never stored.
            Property tmp = new Property(key, "dummy");
            result = removeJndiProperty(tmp);
        }
        return result;

    }

    /**
     * Removes a JNDI property.
     * 
     * @param property
     *            the property to remove.
     * @return the outcome of whether the property was removed.
     */
    public boolean removeJndiProperty(Property property) {

        boolean result = false;

        if (property != null) {
            // List.remove drops only the first entry that equals the argument, so a key added
            // twice through addJndiProperty leaves one copy behind.
            result = getJndiProperties().remove(property);
        }

        return result;
    }

    /**
     * @return the jndiProperties value.
     */
    public List<Property> getJndiProperties() {
        return jndiProperties;
    }

    /**
     * @return the value of the parent container.
     */
    @Override
    public JMSModuleBinding getParent() {
        // This parent is a JMS module binding, kept apart from the Domain parent that the JMS base
        // type declares.
        return parentContainer;
    }

    /**
     * Sets the value of the parent container.
     * 
     * @param parentJmsModuleBinding
     *            the jmsModuleBinding to set.
     * @return this for method chaining.
     */
    @Override
    @JsonBackReference("parent")
    public ForeignServerBinding setParent(JMSModuleBinding parentJmsModuleBinding) {
        // The field is transient and the setter is the JSON back reference, so the serializers do
        // not write the parent; it has to be set again when a binding is rebuilt.
        this.parentContainer = parentJmsModuleBinding;
        return this;
    }

    /**
     * @return the value of the combinedParameters.
     */
    @Override
    public Map<String, String> getCombinedParameters() {
        // Cache filled by getEffectiveVariables in the base type; it is transient, so it is empty
        // again after deserialization.
        return combinedParameters;
    }

    /**
     * Sets the combinedParameters value.
     * 
     * @param combinedParameters
     *            the combinedParameters to set.
     * @return this for method chaining.
     */
    @Override
    public ForeignServerBinding setCombinedParameters(Map<String, String> combinedParameters) {
        this.combinedParameters = combinedParameters;
        return this;
    }

    /**
     * Sets the tuning parameters for this instance.
     * 
     * @param tuningParameters
     *            the tuningParameters to set.
     */
    @Override
    public ForeignServerBinding setTuningParameters(TuningParameters tuningParameters) {
        // Delegates so that the tuning parameters get this instance as their parent, then narrows
        // the return type for chaining.
        super.setTuningParameters(tuningParameters);
        return this;
    }
    
    /**
     * @see {@link oracle.fmwplatform.envspec.common.Tunable#getAliasCategory()}.
     */
    @Override
    public AliasCategory getAliasCategory() {
        return AliasCategory.JMSForeignServer;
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
        // A fresh map on each call, so callers may change it without affecting this binding.
        Map<String, String> reservedKeywords = new HashMap<>();
        reservedKeywords.put(RESERVED_TOKEN_FOREIGN_SERVER, getName());

        // Parent keywords are merged in after this entry, so on a clash of keys the value from the
        // enclosing module wins.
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
        // Each of these conversions looks up the reader-writer registered for this exact class
        // rather than for the runtime type.
        return ReaderWriterFactory.getReaderWriter(ForeignServerBinding.class).objectToCompactXmlString(this);
    }

    /**
     * Convert the instance to an XML string.
     * 
     * @return the xml String.
     */
    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(ForeignServerBinding.class).objectToXmlString(this);
    }

    /**
     * Convert the instance to a compact JSON string.
     * 
     * @return the JSON string.
     */
    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(ForeignServerBinding.class).objectToCompactJsonString(this);
    }

    /**
     * Convert the instance to a JSON string.
     * 
     * @return the JSON string.
     */
    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(ForeignServerBinding.class).objectToJsonString(this);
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
        // toString does a full XML serialization, so it costs as much as toXmlString does.
        return toXmlString();
    }
}
