/*
 * Models a JMS distributed queue in a JMS module binding: a resource reference, a name, tuning
 * from the JMSModuleComponentBinding superclass, and a list of member bindings. The members live
 * in an ArrayListForContainerAware created with this queue as its container. Members are added
 * through addMemberBinding and found by name or by resource reference with linear scans.
 * getMemberBindings recreates the list if it is null, so every lookup can iterate it. The module
 * link and the combined-parameter map are transient, and reserved keywords merge this queue's name
 * with the module's.
 */
package oracle.fmwplatform.envspec.model.topology.jms;

import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.annotation.JsonManagedReference;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.lookup.data.AliasCategory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.topology.ArrayListForContainerAware;
import oracle.fmwplatform.envspec.model.tuning.TuningParameters;
import oracle.fmwplatform.util.validation.Validate;

/**
 *
 * JMSModuleBinding-
 *     DistributedQueueBinding
 *         DD Tuning
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class DistributedQueueBinding extends JMSModuleComponentBinding {

	private static final String RESERVED_TOKEN_DISTRIBUTED_QUEUE = "DISTRIBUTEDQUEUE";

	private String distributedQueueRef;

	private String name;

	/**
	 * Written as distributedQueueMemberBinding elements inside a distributedQueueMemberBindings
	 * wrapper. The list is created at construction with this queue as its container, and the
	 * managed reference named "parent" pairs with the member's back-reference setter for Jackson.
	 */
	@XmlElementWrapper(
		name = "distributedQueueMemberBindings",
		namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	@XmlElement(
		name = "distributedQueueMemberBinding",
		namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	@JsonManagedReference(value = "parent")
	private List<DistributedQueueMemberBinding> memberBindings =
			new ArrayListForContainerAware<>(this);

	private transient JMSModuleBinding parentContainer;

	private transient Map<String, String> combinedParameters;

	@Override
	public String getResourceRef() {
		return getDistributedQueueRef();
	}

	public DistributedQueueBinding() {
		super();
	}

	public String getDistributedQueueRef() {
		return distributedQueueRef;
	}

	public DistributedQueueBinding setDistributedQueueRef(String distributedQueueRef) {
		this.distributedQueueRef = distributedQueueRef;
		return this;
	}

	@Override
	public String getName() {
		return name;
	}

	@DiscoveryAlias(AliasName.JMSDistributedQueue_Name)
	public DistributedQueueBinding setName(String name) {
		this.name = name;
		return this;
	}

	public boolean addMemberBinding(DistributedQueueMemberBinding memberBinding) {
		boolean result = false;
		// A null member is ignored and reported as false; otherwise the result is whatever the
		// list's add returns.
		if (memberBinding != null) {
			result = getMemberBindings().add(memberBinding);
		}
		return result;
	}

	public DistributedQueueMemberBinding getMemberBinding(String name) {
		DistributedQueueMemberBinding result = null;
		// An empty name skips the scan and returns null. Otherwise the first member whose name
		// equals the argument is returned, so with two members named "M1" the earlier one in list
		// order wins; no match returns null.
		if (!StringUtils.isEmpty(name)) {
			for (DistributedQueueMemberBinding memberBinding : getMemberBindings()) {
				if (name.equals(memberBinding.getName())) {
					result = memberBinding;
					break;
				}
			}
		}
		return result;
	}

	public DistributedQueueMemberBinding getMemberBindingByResourceReference(String refName) {
		DistributedQueueMemberBinding result = null;
		// Same scan as getMemberBinding, but matched against each member's resource reference.
		if (!StringUtils.isEmpty(refName)) {
			for (DistributedQueueMemberBinding memberBinding : getMemberBindings()) {
				if (refName.equals(memberBinding.getResourceRef())) {
					result = memberBinding;
					break;
				}
			}
		}
		return result;
	}

	public List<DistributedQueueMemberBinding> getMemberBindings() {
		// Rebuilds the list when the field is null, so the lookups above and outside callers
		// always receive a non-null list tied to this queue.
		if (memberBindings == null) {
			memberBindings = new ArrayListForContainerAware<>(this);
		}
		return memberBindings;
	}

	@Override
	public JMSModuleBinding getParent() {
		return parentContainer;
	}

	@Override
	@JsonBackReference(value = "parent")
	public DistributedQueueBinding setParent(JMSModuleBinding parentJmsModuleBinding) {
		this.parentContainer = parentJmsModuleBinding;
		return this;
	}

	@Override
	public Map<String, String> getCombinedParameters() {
		return combinedParameters;
	}

	@Override
	public DistributedQueueBinding setCombinedParameters(
			Map<String, String> combinedParameters) {
		this.combinedParameters = combinedParameters;
		return this;
	}

	@Override
	public DistributedQueueBinding setTuningParameters(TuningParameters tuningParameters) {
		super.setTuningParameters(tuningParameters);
		return this;
	}

	@Override
	public AliasCategory getAliasCategory() {
		return AliasCategory.JMSDistributedQueue;
	}

	public void validate(Validate validate) {
	}

	@Override
	public Map<String, String> getReservedKeywords() {
		Map<String, String> reservedKeywords = new HashMap<>();
		// For a queue named "DQ1" the map starts as {DISTRIBUTEDQUEUE=DQ1}; module keywords are
		// merged in afterwards and win on any shared key.
		reservedKeywords.put(RESERVED_TOKEN_DISTRIBUTED_QUEUE, this.getName());
		if (getParent() != null) {
			reservedKeywords.putAll(getParent().getReservedKeywords());
		}
		return reservedKeywords;
	}

	public String toXmlCompactString() {
		return ReaderWriterFactory.getReaderWriter(DistributedQueueBinding.class)
				.objectToCompactXmlString(this);
	}

	public String toXmlString() {
		return ReaderWriterFactory.getReaderWriter(DistributedQueueBinding.class)
				.objectToXmlString(this);
	}

	public String toJsonCompactString() {
		return ReaderWriterFactory.getReaderWriter(DistributedQueueBinding.class)
				.objectToCompactJsonString(this);
	}

	public String toJsonString() {
		return ReaderWriterFactory.getReaderWriter(DistributedQueueBinding.class)
				.objectToJsonString(this);
	}

	public String toCompactString() {
		return toXmlCompactString();
	}

	@Override
	public String toString() {
		return toXmlString();
	}

}
