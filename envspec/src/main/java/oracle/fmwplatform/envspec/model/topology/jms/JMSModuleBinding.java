/*
 * Models the binding of one JMS module in an environment specification: a name, a reference to the
 * module (jmsModuleRef), and fourteen typed lists of child bindings ranging from connection
 * factories to uniform distributed topics. Every list has the same set of operations: an add that
 * skips null, a lookup by binding name, a lookup by the child's own resource reference, and a
 * getter that recreates the list when the field is null. Foreign server bindings can also be
 * removed. Variable resolution starts in getEffectiveVariables, which caches its first non-empty
 * result in combinedParameters. getReservedKeywords publishes this module's name merged with the
 * parent's keywords, and substitute and getVariableValue pass this binding to Substitute. The
 * to*String methods and toString serialize the whole binding tree to XML or JSON through
 * ReaderWriterFactory.
 */
package oracle.fmwplatform.envspec.model.topology.jms;

import com.fasterxml.jackson.annotation.JsonManagedReference;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import oracle.fmwplatform.envspec.annotations.DiscoverObject;
import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.Substitute;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.internal.ValidationUtils;
import oracle.fmwplatform.envspec.lookup.data.AliasCategory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.topology.ArrayListForContainerAware;
import oracle.fmwplatform.envspec.model.tuning.TuningParameters;
import oracle.fmwplatform.util.validation.Validate;

/**
 * With FIELD access JAXB binds the fields themselves rather than the getters. So jmsModuleRef and
 * name become elements named after the fields, each list uses the wrapper and element names
 * declared on it, and the transient combinedParameters is never bound.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class JMSModuleBinding
    extends JMSBinding {

    /**
     * Key under which getReservedKeywords stores this module's name. If the parent also supplies
     * this key, the parent's value replaces it, because the parent's map is merged in afterwards.
     */
    private static final String RESERVED_TOKEN_JMSMODULE = "JMSSYSTEMRESOURCE";

    /**
     * Reference to the JMS module this binding applies to. The overridden getResourceRef returns
     * it, so code working at the JMSBinding level sees it as the bound resource.
     */
    private String jmsModuleRef;
    /**
     * Binding name, used by the name lookups on parent objects and stored as the JMSSYSTEMRESOURCE
     * reserved keyword.
     */
    private String name;

    @XmlElementWrapper(name = "connectionFactoryBindings", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "connectionFactoryBinding", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @JsonManagedReference(value = "parent")
    private List<ConnectionFactoryBinding> connectionFactoryBindings = new ArrayListForContainerAware<>(this);
    @XmlElementWrapper(name = "destinationKeyBindings", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "destinationKeyBinding", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @JsonManagedReference(value = "parent")
    private List<DestinationKeyBinding> destinationKeyBindings = new ArrayListForContainerAware<>(this);
    @XmlElementWrapper(name = "distributedQueueBindings", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "distributedQueueBinding", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @JsonManagedReference(value = "parent")
    private List<DistributedQueueBinding> distributedQueueBindings = new ArrayListForContainerAware<>(this);
    @XmlElementWrapper(name = "distributedTopicBindings", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "distributedTopicBinding", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @JsonManagedReference(value = "parent")
    private List<DistributedTopicBinding> distributedTopicBindings = new ArrayListForContainerAware<>(this);
    @XmlElementWrapper(name = "foreignServerBindings", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "foreignServerBinding", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @JsonManagedReference(value = "parent")
    @DiscoverObject
    private List<ForeignServerBinding> foreignServerBindings = new ArrayListForContainerAware<>(this);
    @XmlElementWrapper(name = "queueBindings", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "queueBinding", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @JsonManagedReference(value = "parent")
    private List<QueueBinding> queueBindings = new ArrayListForContainerAware<>(this);
    @XmlElementWrapper(name = "quotaBindings", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "quotaBinding", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @JsonManagedReference(value = "parent")
    private List<QuotaBinding> quotaBindings = new ArrayListForContainerAware<>(this);
    @XmlElementWrapper(name = "safErrorHandlingBindings", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "safErrorHandlingBinding", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @JsonManagedReference(value = "parent")
    private List<SAFErrorHandlingBinding> safErrorHandlingBindings = new ArrayListForContainerAware<>(this);
    @XmlElementWrapper(name = "safImportedDestinationBindings", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "safImportedDestinationBinding", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @JsonManagedReference(value = "parent")
    private List<SAFImportedDestinationBinding> safImportedDestinationBindings = new ArrayListForContainerAware<>(this);
    @XmlElementWrapper(name = "safRemoteContextBindings", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "safRemoteContextBinding", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @JsonManagedReference(value = "parent")
    private List<SAFRemoteContextBinding> safRemoteContextBindings = new ArrayListForContainerAware<>(this);
    @XmlElementWrapper(name = "templateBindings", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "templateBinding", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @JsonManagedReference(value = "parent")
    private List<JMSTemplateBinding> templateBindings = new ArrayListForContainerAware<>(this);
    @XmlElementWrapper(name = "topicBindings", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "topicBinding", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @JsonManagedReference(value = "parent")
    private List<TopicBinding> topicBindings = new ArrayListForContainerAware<>(this);
    @XmlElementWrapper(name = "uniformDistributedQueueBindings", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "uniformDistributedQueueBinding", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @JsonManagedReference(value = "parent")
    private List<UniformDistributedQueueBinding> uniformDistributedQueueBindings = new ArrayListForContainerAware<>(this);
    @XmlElementWrapper(name = "uniformDistributedTopicBindings", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "uniformDistributedTopicBinding", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @JsonManagedReference(value = "parent")
    private List<UniformDistributedTopicBinding> uniformDistributedTopicBindings = new ArrayListForContainerAware<>(this);

    /**
     * Cache filled either by getEffectiveVariables or by setCombinedParameters. Being transient
     * keeps it out of JAXB field binding and Java serialization, so a read-back binding starts
     * with null and resolves again on first use.
     */
    private transient Map<String, String> combinedParameters;

    /**
     * Field initializers run before this body, so every child list is already non-null on a newly
     * constructed instance.
     */
    public JMSModuleBinding() {
        super();
    }

    /**
     * Reports the module reference as this binding's resource. It returns null until
     * setJmsModuleRef has been called.
     */
    @Override
    public String getResourceRef() {
        return getJmsModuleRef();
    }

    public String getJmsModuleRef() {
        return jmsModuleRef;
    }

    /**
     * Returns this so setters can be chained, for example new
     * JMSModuleBinding().setJmsModuleRef(ref).setName(name).
     */
    public JMSModuleBinding setJmsModuleRef(String jmsModuleRef) {
        this.jmsModuleRef = jmsModuleRef;
        return this;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Carries the JMSSystemResource_Name discovery alias. Like the other setters it returns this
     * for chaining.
     */
    @DiscoveryAlias(AliasName.JMSSystemResource_Name)
    public JMSModuleBinding setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * A null binding is ignored and reported as false. Anything else is appended through the
     * lazily created list and the list's own add result is returned; an equal or identical binding
     * already present is not detected, so duplicates are kept.
     */
    public boolean addConnectionFactoryBinding(ConnectionFactoryBinding binding) {
        boolean result = false;
        if (binding != null) {
            result = getConnectionFactoryBindings().add(binding);
        }
        return result;
    }

    /**
     * Linear scan that returns the first binding whose name equals the argument exactly, case
     * included. If StringUtils.isEmpty reports the name as empty, the scan is skipped and null is
     * returned; no match also gives null. Example: with bindings named cf1 and cf2, "cf2" returns
     * the second one and "CF2" returns null.
     */
    public ConnectionFactoryBinding getConnectionFactoryBinding(String name) {
        ConnectionFactoryBinding result = null;
        if (!StringUtils.isEmpty(name)) {
            for (ConnectionFactoryBinding binding : getConnectionFactoryBindings()) {
                if (name.equals(binding.getName())) {
                    result = binding;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Same scan as the name lookup, but compared against each child's getConnectionFactoryRef. It
     * finds the binding that points at a given connection factory rather than the one with a given
     * binding name. The first match wins, and an empty reference gives null without iterating.
     */
    public ConnectionFactoryBinding getConnectionFactoryBindingByResourceReference(String refName) {
        ConnectionFactoryBinding result = null;
        if (!StringUtils.isEmpty(refName)) {
            for (ConnectionFactoryBinding binding : getConnectionFactoryBindings()) {
                if (refName.equals(binding.getConnectionFactoryRef())) {
                    result = binding;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Recreates the list, again passing this binding, if the field is null. Add, lookup and remove
     * methods all reach the list through their getters, so they never iterate a null field.
     */
    @SuppressWarnings("unchecked")
    public List<ConnectionFactoryBinding> getConnectionFactoryBindings() {
        if (this.connectionFactoryBindings == null) {
            this.connectionFactoryBindings = new ArrayListForContainerAware<>(this);
        }
        return this.connectionFactoryBindings;
    }

    /**
     * Same null-skipping append as for connection factories, applied to destination key bindings;
     * duplicates are kept.
     */
    public boolean addDestinationKeyBinding(DestinationKeyBinding binding) {
        boolean result = false;
        if (binding != null) {
            result = getDestinationKeyBindings().add(binding);
        }
        return result;
    }

    /**
     * First destination key binding whose name equals the argument, or null when the name is empty
     * or has no match.
     */
    public DestinationKeyBinding getDestinationKeyBinding(String name) {
        DestinationKeyBinding result = null;
        if (!StringUtils.isEmpty(name)) {
            for (DestinationKeyBinding binding : getDestinationKeyBindings()) {
                if (name.equals(binding.getName())) {
                    result = binding;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Matches on each child's getDestinationKeyRef. The first match wins, and an empty reference
     * gives null.
     */
    public DestinationKeyBinding getDestinationKeyBindingByResourceReference(String refName) {
        DestinationKeyBinding result = null;
        if (!StringUtils.isEmpty(refName)) {
            for (DestinationKeyBinding binding : getDestinationKeyBindings()) {
                if (refName.equals(binding.getDestinationKeyRef())) {
                    result = binding;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Lazily recreated like the other list getters, so callers may add to the returned list
     * directly.
     */
    @SuppressWarnings("unchecked")
    public List<DestinationKeyBinding> getDestinationKeyBindings() {
        if (this.destinationKeyBindings == null) {
            this.destinationKeyBindings = new ArrayListForContainerAware<>(this);
        }
        return this.destinationKeyBindings;
    }

    /**
     * Appends a distributed queue binding unless it is null. Returns false for null, otherwise
     * whatever the list add returns.
     */
    public boolean addDistributedQueueBinding(DistributedQueueBinding binding) {
        boolean result = false;
        if (binding != null) {
            result = getDistributedQueueBindings().add(binding);
        }
        return result;
    }

    /**
     * Exact, case-sensitive name match over the distributed queue bindings; the earliest match in
     * list order is returned.
     */
    public DistributedQueueBinding getDistributedQueueBinding(String name) {
        DistributedQueueBinding result = null;
        if (!StringUtils.isEmpty(name)) {
            for (DistributedQueueBinding binding : getDistributedQueueBindings()) {
                if (name.equals(binding.getName())) {
                    result = binding;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Matches on each child's getDistributedQueueRef. The first match wins, and an empty reference
     * returns null without iterating.
     */
    public DistributedQueueBinding getDistributedQueueBindingByResourceReference(String refName) {
        DistributedQueueBinding result = null;
        if (!StringUtils.isEmpty(refName)) {
            for (DistributedQueueBinding binding : getDistributedQueueBindings()) {
                if (refName.equals(binding.getDistributedQueueRef())) {
                    result = binding;
                    break;
                }
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public List<DistributedQueueBinding> getDistributedQueueBindings() {
        if (this.distributedQueueBindings == null) {
            this.distributedQueueBindings = new ArrayListForContainerAware<>(this);
        }
        return this.distributedQueueBindings;
    }

    /**
     * Null-skipping append for distributed topic bindings, following the same pattern as the other
     * add methods.
     */
    public boolean addDistributedTopicBinding(DistributedTopicBinding binding) {
        boolean result = false;
        if (binding != null) {
            result = getDistributedTopicBindings().add(binding);
        }
        return result;
    }

    /**
     * First distributed topic binding with an exactly equal name, or null when the name is empty
     * or absent.
     */
    public DistributedTopicBinding getDistributedTopicBinding(String name) {
        DistributedTopicBinding result = null;
        if (!StringUtils.isEmpty(name)) {
            for (DistributedTopicBinding binding : getDistributedTopicBindings()) {
                if (name.equals(binding.getName())) {
                    result = binding;
                    break;
                }
            }
        }
        return result;
    }

    public DistributedTopicBinding getDistributedTopicBindingByResourceReference(String refName) {
        DistributedTopicBinding result = null;
        if (!StringUtils.isEmpty(refName)) {
            for (DistributedTopicBinding binding : getDistributedTopicBindings()) {
                if (refName.equals(binding.getDistributedQueueRef())) {
                    result = binding;
                    break;
                }
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public List<DistributedTopicBinding> getDistributedTopicBindings() {
        if (this.distributedTopicBindings == null) {
            this.distributedTopicBindings = new ArrayListForContainerAware<>(this);
        }
        return this.distributedTopicBindings;
    }

    /**
     * Null-skipping append for foreign server bindings; the same instance can be added twice.
     */
    public boolean addForeignServerBinding(ForeignServerBinding binding) {
        boolean result = false;
        if (binding != null) {
            result = getForeignServerBindings().add(binding);
        }
        return result;
    }

    /**
     * Name lookup over foreign server bindings. The first exact match wins, and an empty name
     * gives null.
     */
    public ForeignServerBinding getForeignServerBinding(String name) {
        ForeignServerBinding result = null;
        if (!StringUtils.isEmpty(name)) {
            for (ForeignServerBinding binding : getForeignServerBindings()) {
                if (name.equals(binding.getName())) {
                    result = binding;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Matches on each child's getForeignServerRef. The first match in list order is returned, or
     * null.
     */
    public ForeignServerBinding getForeignServerBindingByResourceReference(String refName) {
        ForeignServerBinding result = null;
        if (!StringUtils.isEmpty(refName)) {
            for (ForeignServerBinding binding : getForeignServerBindings()) {
                if (refName.equals(binding.getForeignServerRef())) {
                    result = binding;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Removes the first element the list considers equal to the argument and returns whether one
     * was found. A null argument, or a binding not in the list, returns false and leaves the list
     * unchanged.
     */
    public boolean removeForeignServerBinding(ForeignServerBinding binding) {
        boolean result = false;
        if (binding != null) {
            result = getForeignServerBindings().remove(binding);
        }
        return result;
    }

    /**
     * Lazily recreated list, shared by the add, lookup and remove methods for foreign servers.
     */
    @SuppressWarnings("unchecked")
    public List<ForeignServerBinding> getForeignServerBindings() {
        if (this.foreignServerBindings == null) {
            this.foreignServerBindings = new ArrayListForContainerAware<>(this);
        }
        return this.foreignServerBindings;
    }

    /**
     * Null-skipping append for queue bindings; returns false only when nothing was added.
     */
    public boolean addQueueBinding(QueueBinding binding) {
        boolean result = false;
        if (binding != null) {
            result = getQueueBindings().add(binding);
        }
        return result;
    }

    /**
     * First queue binding whose name equals the argument exactly, or null.
     */
    public QueueBinding getQueueBinding(String name) {
        QueueBinding result = null;
        if (!StringUtils.isEmpty(name)) {
            for (QueueBinding binding : getQueueBindings()) {
                if (name.equals(binding.getName())) {
                    result = binding;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Matches on each child's getQueueRef, first match first. An empty reference gives null.
     */
    public QueueBinding getQueueBindingByResourceReference(String refName) {
        QueueBinding result = null;
        if (!StringUtils.isEmpty(refName)) {
            for (QueueBinding binding : getQueueBindings()) {
                if (refName.equals(binding.getQueueRef())) {
                    result = binding;
                    break;
                }
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public List<QueueBinding> getQueueBindings() {
        if (this.queueBindings == null) {
            this.queueBindings = new ArrayListForContainerAware<>(this);
        }
        return this.queueBindings;
    }

    /**
     * Null-skipping append for quota bindings.
     */
    public boolean addQuotaBinding(QuotaBinding binding) {
        boolean result = false;
        if (binding != null) {
            result = getQuotaBindings().add(binding);
        }
        return result;
    }

    public QuotaBinding getQuotaBinding(String name) {
        QuotaBinding result = null;
        if (!StringUtils.isEmpty(name)) {
            for (QuotaBinding binding : getQuotaBindings()) {
                if (name.equals(binding.getName())) {
                    result = binding;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Matches on each child's getQuotaRef. The first match wins, and an empty reference or no
     * match returns null.
     */
    public QuotaBinding getQuotaBindingByResourceReference(String refName) {
        QuotaBinding result = null;
        if (!StringUtils.isEmpty(refName)) {
            for (QuotaBinding binding : getQuotaBindings()) {
                if (refName.equals(binding.getQuotaRef())) {
                    result = binding;
                    break;
                }
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public List<QuotaBinding> getQuotaBindings() {
        if (this.quotaBindings == null) {
            this.quotaBindings = new ArrayListForContainerAware<>(this);
        }
        return this.quotaBindings;
    }

    /**
     * Null-skipping append for SAF error handling bindings.
     */
    public boolean addSafErrorHandlingBinding(SAFErrorHandlingBinding binding) {
        boolean result = false;
        if (binding != null) {
            result = getSafErrorHandlingBindings().add(binding);
        }
        return result;
    }

    public SAFErrorHandlingBinding getSafErrorHandlingBinding(String name) {
        SAFErrorHandlingBinding result = null;
        if (!StringUtils.isEmpty(name)) {
            for (SAFErrorHandlingBinding binding : getSafErrorHandlingBindings()) {
                if (name.equals(binding.getName())) {
                    result = binding;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Matches on each child's getSafErrorHandlingRef. The first match wins, and an empty reference
     * returns null.
     */
    public SAFErrorHandlingBinding getSafErrorHandlingBindingByResourceReference(String refName) {
        SAFErrorHandlingBinding result = null;
        if (!StringUtils.isEmpty(refName)) {
            for (SAFErrorHandlingBinding binding : getSafErrorHandlingBindings()) {
                if (refName.equals(binding.getSafErrorHandlingRef())) {
                    result = binding;
                    break;
                }
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public List<SAFErrorHandlingBinding> getSafErrorHandlingBindings() {
        if (this.safErrorHandlingBindings == null) {
            this.safErrorHandlingBindings = new ArrayListForContainerAware<>(this);
        }
        return this.safErrorHandlingBindings;
    }

    /**
     * Null-skipping append for SAF imported destination bindings.
     */
    public boolean addSafImportedDestinationBinding(SAFImportedDestinationBinding binding) {
        boolean result = false;
        if (binding != null) {
            result = getSafImportedDestinationBindings().add(binding);
        }
        return result;
    }

    public SAFImportedDestinationBinding getSafImportedDestinationBinding(String name) {
        SAFImportedDestinationBinding result = null;
        if (!StringUtils.isEmpty(name)) {
            for (SAFImportedDestinationBinding binding : getSafImportedDestinationBindings()) {
                if (name.equals(binding.getName())) {
                    result = binding;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Matches on each child's getSafImportedDestinationRef and returns the first hit, or null.
     */
    public SAFImportedDestinationBinding getSafImportedDestinationBindingByResourceReference(String refName) {
        SAFImportedDestinationBinding result = null;
        if (!StringUtils.isEmpty(refName)) {
            for (SAFImportedDestinationBinding binding : getSafImportedDestinationBindings()) {
                if (refName.equals(binding.getSafImportedDestinationRef())) {
                    result = binding;
                    break;
                }
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public List<SAFImportedDestinationBinding> getSafImportedDestinationBindings() {
        if (this.safImportedDestinationBindings == null) {
            this.safImportedDestinationBindings = new ArrayListForContainerAware<>(this);
        }
        return this.safImportedDestinationBindings;
    }

    /**
     * Null-skipping append for SAF remote context bindings.
     */
    public boolean addSafRemoteContextBinding(SAFRemoteContextBinding binding) {
        boolean result = false;
        if (binding != null) {
            result = getSafRemoteContextBindings().add(binding);
        }
        return result;
    }

    public SAFRemoteContextBinding getSafRemoteContextBinding(String name) {
        SAFRemoteContextBinding result = null;
        if (!StringUtils.isEmpty(name)) {
            for (SAFRemoteContextBinding binding : getSafRemoteContextBindings()) {
                if (name.equals(binding.getName())) {
                    result = binding;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Matches on each child's getSafRemoteContextRef. The first match wins, and an empty reference
     * returns null.
     */
    public SAFRemoteContextBinding getSafRemoteContextBindingByResourceReference(String refName) {
        SAFRemoteContextBinding result = null;
        if (!StringUtils.isEmpty(refName)) {
            for (SAFRemoteContextBinding binding : getSafRemoteContextBindings()) {
                if (refName.equals(binding.getSafRemoteContextRef())) {
                    result = binding;
                    break;
                }
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public List<SAFRemoteContextBinding> getSafRemoteContextBindings() {
        if (this.safRemoteContextBindings == null) {
            this.safRemoteContextBindings = new ArrayListForContainerAware<>(this);
        }
        return this.safRemoteContextBindings;
    }

    /**
     * Null-skipping append for template bindings.
     */
    public boolean addTemplateBinding(JMSTemplateBinding binding) {
        boolean result = false;
        if (binding != null) {
            result = getTemplateBindings().add(binding);
        }
        return result;
    }

    public JMSTemplateBinding getTemplateBinding(String name) {
        JMSTemplateBinding result = null;
        if (!StringUtils.isEmpty(name)) {
            for (JMSTemplateBinding binding : getTemplateBindings()) {
                if (name.equals(binding.getName())) {
                    result = binding;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Matches on each child's getTemplateRef and returns the first hit, or null when the reference
     * is empty or unmatched.
     */
    public JMSTemplateBinding getTemplateBindingByResourceReference(String refName) {
        JMSTemplateBinding result = null;
        if (!StringUtils.isEmpty(refName)) {
            for (JMSTemplateBinding binding : getTemplateBindings()) {
                if (refName.equals(binding.getTemplateRef())) {
                    result = binding;
                    break;
                }
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public List<JMSTemplateBinding> getTemplateBindings() {
        if (this.templateBindings == null) {
            this.templateBindings = new ArrayListForContainerAware<>(this);
        }
        return this.templateBindings;
    }

    /**
     * Null-skipping append for topic bindings.
     */
    public boolean addTopicBinding(TopicBinding binding) {
        boolean result = false;
        if (binding != null) {
            result = getTopicBindings().add(binding);
        }
        return result;
    }

    public TopicBinding getTopicBinding(String name) {
        TopicBinding result = null;
        if (!StringUtils.isEmpty(name)) {
            for (TopicBinding binding : getTopicBindings()) {
                if (name.equals(binding.getName())) {
                    result = binding;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Matches on each child's getTopicRef. The first match wins, and an empty reference gives
     * null.
     */
    public TopicBinding getTopicBindingByResourceReference(String refName) {
        TopicBinding result = null;
        if (!StringUtils.isEmpty(refName)) {
            for (TopicBinding binding : getTopicBindings()) {
                if (refName.equals(binding.getTopicRef())) {
                    result = binding;
                    break;
                }
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public List<TopicBinding> getTopicBindings() {
        if (this.topicBindings == null) {
            this.topicBindings = new ArrayListForContainerAware<>(this);
        }
        return this.topicBindings;
    }

    /**
     * Null-skipping append for uniform distributed queue bindings.
     */
    public boolean addUniformDistributedQueueBinding(UniformDistributedQueueBinding binding) {
        boolean result = false;
        if (binding != null) {
            result = getUniformDistributedQueueBindings().add(binding);
        }
        return result;
    }

    public UniformDistributedQueueBinding getUniformDistributedQueueBinding(String name) {
        UniformDistributedQueueBinding result = null;
        if (!StringUtils.isEmpty(name)) {
            for (UniformDistributedQueueBinding binding : getUniformDistributedQueueBindings()) {
                if (name.equals(binding.getName())) {
                    result = binding;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Matches on each child's getUniformDistributedQueueRef and returns the first hit, or null.
     */
    public UniformDistributedQueueBinding getUniformDistributedQueueBindingByResourceReference(String refName) {
        UniformDistributedQueueBinding result = null;
        if (!StringUtils.isEmpty(refName)) {
            for (UniformDistributedQueueBinding binding : getUniformDistributedQueueBindings()) {
                if (refName.equals(binding.getUniformDistributedQueueRef())) {
                    result = binding;
                    break;
                }
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public List<UniformDistributedQueueBinding> getUniformDistributedQueueBindings() {
        if (this.uniformDistributedQueueBindings == null) {
            this.uniformDistributedQueueBindings = new ArrayListForContainerAware<>(this);
        }
        return this.uniformDistributedQueueBindings;
    }

    /**
     * Null-skipping append for uniform distributed topic bindings.
     */
    public boolean addUniformDistributedTopicBinding(UniformDistributedTopicBinding binding) {
        boolean result = false;
        if (binding != null) {
            result = getUniformDistributedTopicBindings().add(binding);
        }
        return result;
    }

    public UniformDistributedTopicBinding getUniformDistributedTopicBinding(String name) {
        UniformDistributedTopicBinding result = null;
        if (!StringUtils.isEmpty(name)) {
            for (UniformDistributedTopicBinding binding : getUniformDistributedTopicBindings()) {
                if (name.equals(binding.getName())) {
                    result = binding;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Matches on each child's getUniformDistributedTopicRef. The first match wins, and an empty
     * reference returns null.
     */
    public UniformDistributedTopicBinding getUniformDistributedTopicBindingByResourceReference(String refName) {
        UniformDistributedTopicBinding result = null;
        if (!StringUtils.isEmpty(refName)) {
            for (UniformDistributedTopicBinding binding : getUniformDistributedTopicBindings()) {
                if (refName.equals(binding.getUniformDistributedTopicRef())) {
                    result = binding;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Lazily recreated like every other child list getter in this class.
     */
    @SuppressWarnings("unchecked")
    public List<UniformDistributedTopicBinding> getUniformDistributedTopicBindings() {
        if (this.uniformDistributedTopicBindings == null) {
            this.uniformDistributedTopicBindings = new ArrayListForContainerAware<>(this);
        }
        return this.uniformDistributedTopicBindings;
    }

    /**
     * Overridden to narrow the return type to JMSModuleBinding so chained calls keep this type;
     * the value itself is stored by the superclass. This method does not touch combinedParameters,
     * so a result already cached by getEffectiveVariables keeps being returned after new tuning
     * parameters are set.
     */
    @Override
    public JMSModuleBinding setTuningParameters(TuningParameters tuningParameters) {
        super.setTuningParameters(tuningParameters);
        return this;
    }

    /**
     * Every module binding reports the JMSModule alias category, whatever its contents.
     */
    @Override
    public AliasCategory getAliasCategory() {
        return AliasCategory.JMSModule;
    }

    /**
     * Returns the cache as it stands, which is null until getEffectiveVariables or
     * setCombinedParameters fills it.
     */
    @Override
    public Map<String, String> getCombinedParameters() {
        return combinedParameters;
    }

    /**
     * Storing a non-empty map here makes getEffectiveVariables return that map directly, without
     * consulting tuning parameters or the parent. A null or empty map leaves recomputation in
     * place.
     */
    @Override
    public JMSModuleBinding setCombinedParameters(Map<String, String> combinedParameters) {
        this.combinedParameters = combinedParameters;
        return this;
    }

    public void validate(Validate validate) {
    }

    /**
     * Returns the cached map if it is non-empty; otherwise resolves, caches the result and returns
     * it. Because an empty result fails the cache check, a binding with nothing to resolve
     * recomputes on every call. Example: with no tuning parameters and a parent yielding
     * {HOST=h1}, the result {HOST=h1} is cached, and later calls return that same map even if the
     * parent changes.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Map<String, String> getEffectiveVariables() throws FMWEnvSpecException {
        if (!ValidationUtils.isNullOrEmpty(this.combinedParameters)) {
            return this.combinedParameters;
        }
        Map<String, String> tmpParams;
        // The sources are tried in order: this binding's own tuning parameters, then the parent,
        // then an immutable empty map. When this binding has its own tuning parameters, their
        // variables are used as they are; this method does not merge in the parent's variables.
        if (this.tuningParameters == null) {
            if (this.getParent() != null) {
                tmpParams = this.getParent().getEffectiveVariables();
            } else {
                tmpParams = Collections.emptyMap();
            }
        } else {
            tmpParams = this.tuningParameters.getEffectiveVariables();
        }
        // The map is kept as returned, not copied, so later changes made through the source that
        // returned it show up through the cache.
        this.combinedParameters = tmpParams;
        return this.combinedParameters;
    }

    /**
     * Delegates to Substitute, passing both this binding and its parent; Substitute decides how
     * the two are consulted for the key.
     */
    @Override
    public String getVariableValue(String key) {
        return Substitute.getVariableValue(key, this, this.getParent());
    }

    /**
     * Resolves tokens in text through Substitute, with this binding as the context.
     */
    @Override
    public String substitute(String text) {
        return Substitute.resolve(this, text);
    }

    /**
     * Builds a new map on every call, so callers may modify it freely. The module's name goes in
     * first, and a null name is stored as a null value because HashMap accepts it. The parent's
     * keywords are then copied over it, so on any shared key the parent wins. Example: name jmsA
     * with a parent returning {DOMAIN=d1} gives {JMSSYSTEMRESOURCE=jmsA, DOMAIN=d1}.
     */
    @Override
    public Map<String, String> getReservedKeywords() {
        Map<String, String> reservedKeywords = new HashMap<>();
        reservedKeywords.put(RESERVED_TOKEN_JMSMODULE, this.getName());
        if (this.getParent() != null) {
            reservedKeywords.putAll(this.getParent().getReservedKeywords());
        }
        return reservedKeywords;
    }

    /**
     * Each serializer fetches the reader/writer for JMSModuleBinding from ReaderWriterFactory and
     * writes the whole object, including every child list.
     */
    public String toXmlCompactString() {
        return ReaderWriterFactory.<JMSModuleBinding> getReaderWriter(JMSModuleBinding.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.<JMSModuleBinding> getReaderWriter(JMSModuleBinding.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.<JMSModuleBinding> getReaderWriter(JMSModuleBinding.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.<JMSModuleBinding> getReaderWriter(JMSModuleBinding.class).objectToJsonString(this);
    }

    /**
     * The compact form is compact XML, not JSON.
     */
    public String toCompactString() {
        return toXmlCompactString();
    }

    /**
     * toString runs a full XML serialization, so it costs as much as toXmlString each time the
     * object is logged or concatenated.
     */
    @Override
    public String toString() {
        return toXmlString();
    }

}
