/*
 * Models one member of a distributed queue, holding a resource reference, a name and optional
 * tuning parameters, with the owning DistributedQueueBinding as its parent. Because its parent is
 * the queue rather than the module, getReservedKeywords chains member, then queue, then the
 * queue's module, and variable lookups pass the queue to Substitute. Tuning settings arrive
 * through addSetting, which creates and links TuningParameters on first use. The parent and
 * combined-parameter fields are transient, so JAXB field binding writes neither.
 */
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
 *
 * JMSModuleBinding-
 *     DistributedQueueBinding
 *         DD Tuning
 *             DD Member
 *                 DQM Tuning
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class DistributedQueueMemberBinding
implements Tunable<DistributedQueueBinding>,ValidationParticipant, ContainerAware<DistributedQueueBinding> {

	private static final String RESERVED_TOKEN_DISTRIBUTED_QUEUE_MEMBER = "DISTRIBUTEDQUEUEMEMBER";

	private String distributedQueueMemberRef;

	private String name;

	@JsonManagedReference(value = "parent")
	private TuningParameters tuningParameters;

	private transient DistributedQueueBinding parentContainer;

	/**
	 * Only holds what a caller stores through setCombinedParameters; nothing in this class fills
	 * or reads it.
	 */
	private transient Map<String, String> combinedParameters;

	public Map<String, String> getCombinedParameters() {
		return combinedParameters;
	}

	public DistributedQueueMemberBinding setCombinedParameters(
			Map<String, String> combinedParameters) {
		this.combinedParameters = combinedParameters;
		return this;
	}

	@Override
	public String getName() {
		return name;
	}

	@DiscoveryAlias(AliasName.JMSDistributedQueueMember_Name)
	public DistributedQueueMemberBinding setName(String name) {
		this.name = name;
		return this;
	}

	public String getDistributedQueueMemberRef() {
		return distributedQueueMemberRef;
	}

	public DistributedQueueMemberBinding setDistributedQueueMemberRef(
			String distributedQueueMemberRef) {
		this.distributedQueueMemberRef = distributedQueueMemberRef;
		return this;
	}

	@Override
	public DistributedQueueBinding getParent() {
		return parentContainer;
	}

	@Override
	@JsonBackReference(value = "parent")
	public DistributedQueueMemberBinding setParent(DistributedQueueBinding containerDistributedQueueBinding) {
		this.parentContainer = containerDistributedQueueBinding;
		return this;
	}

	public String getResourceRef() {
		return getDistributedQueueMemberRef();
	}

	public DistributedQueueMemberBinding() {
		super();
	}

	public void validate(Validate validate) {
	}

	@Override
	public TuningParameters getTuningParameters() {
		return tuningParameters;
	}

	@Override
	public DistributedQueueMemberBinding setTuningParameters(TuningParameters tuningParameters) {
		// Linking before storing means the tuning object already points at this member; null
		// simply clears the field.
		if (tuningParameters != null) {
			tuningParameters.setParent(this);
		}
		this.tuningParameters = tuningParameters;
		return this;
	}

	@Override
	public AliasCategory getAliasCategory() {
		return AliasCategory.JMSDistributedQueueMember;
	}

	@Override
	public boolean addSetting(String alias, String value) {
		// Going through the setter gives the new TuningParameters its parent link before the
		// setting is added.
		if ( tuningParameters == null) {
			setTuningParameters(new TuningParameters());
		}
		return tuningParameters.addSetting(alias,value);
	}

	@Override
	public String getVariableValue(String key) {
		// Unlike the module-level bindings, the parent handed to Substitute here is the queue
		// binding.
		return Substitute.getVariableValue(key, this, this.getParent());
	}

	@Override
	public String substitute(String text) {
		return Substitute.resolve(this, text);
	}

	@Override
	public Map<String, String> getReservedKeywords() {
		Map<String, String> reservedKeywords = new HashMap<>();
		// For member "M1" of queue "DQ1" the result holds DISTRIBUTEDQUEUEMEMBER=M1 and
		// DISTRIBUTEDQUEUE=DQ1 plus the module's keywords, since the queue's own call adds its
		// parent's map. Later putAll entries overwrite earlier ones with the same key.
		reservedKeywords.put(RESERVED_TOKEN_DISTRIBUTED_QUEUE_MEMBER, this.getName());
		if (getParent() != null) {
			reservedKeywords.putAll(getParent().getReservedKeywords());
		}
		return reservedKeywords;
	}

	public String toXmlCompactString() {
		return ReaderWriterFactory.getReaderWriter(DistributedQueueMemberBinding.class)
				.objectToCompactXmlString(this);
	}

	public String toXmlString() {
		return ReaderWriterFactory.getReaderWriter(DistributedQueueMemberBinding.class)
				.objectToXmlString(this);
	}

	public String toJsonCompactString() {
		return ReaderWriterFactory.getReaderWriter(DistributedQueueMemberBinding.class)
				.objectToCompactJsonString(this);
	}

	public String toJsonString() {
		return ReaderWriterFactory.getReaderWriter(DistributedQueueMemberBinding.class)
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
