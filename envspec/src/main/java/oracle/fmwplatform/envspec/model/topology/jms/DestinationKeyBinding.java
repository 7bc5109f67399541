/*
 * Models a JMS destination key within a JMS module binding: a resource reference and a name, with
 * tuning handled by the JMSModuleComponentBinding superclass. It keeps its own transient module
 * link and combined-parameter map, so JAXB field binding writes neither of them, and the combined
 * map holds only what a caller last stored through the setter. Reserved keywords merge this key's
 * name with the module's keywords. Every text form comes from the ReaderWriterFactory writer for
 * this class.
 */
package oracle.fmwplatform.envspec.model.topology.jms;

import com.fasterxml.jackson.annotation.JsonBackReference;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasCategory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.tuning.TuningParameters;
import oracle.fmwplatform.util.validation.Validate;

/**
 *
 * JMSModuleBinding-
 *     DestinationKeyBinding
 *         DK Tuning
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class DestinationKeyBinding extends JMSModuleComponentBinding {

	private static final String RESERVED_TOKEN_DESTINATION_KEY = "DESTINATIONKEY";

	/**
	 * Both elements carry the envspec namespace explicitly, the same one the package schema
	 * declares.
	 */
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private String destinationKeyRef;

	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private String name;

	private transient JMSModuleBinding parentContainer;

	/**
	 * Not serialized and never computed here; it stays null until setCombinedParameters is called.
	 */
	private transient Map<String, String> combinedParameters;

	@Override
	public String getResourceRef() {
		return getDestinationKeyRef();
	}

	public DestinationKeyBinding() {
		super();
	}

	public String getDestinationKeyRef() {
		return destinationKeyRef;
	}

	public DestinationKeyBinding setDestinationKeyRef(String destinationKeyRef) {
		this.destinationKeyRef = destinationKeyRef;
		return this;
	}

	@Override
	public String getName() {
		return name;
	}

	@DiscoveryAlias(AliasName.JMSDestinationKey_Name)
	public DestinationKeyBinding setName(String name) {
		this.name = name;
		return this;
	}

	@Override
	public JMSModuleBinding getParent() {
		return parentContainer;
	}

	/**
	 * Jackson supplies the enclosing module for the back reference named "parent"; after XML
	 * reading the transient link stays null until this is called.
	 */
	@Override
	@JsonBackReference(value = "parent")
	public DestinationKeyBinding setParent(JMSModuleBinding parentJmsModuleBinding) {
		this.parentContainer = parentJmsModuleBinding;
		return this;
	}

	@Override
	public Map<String, String> getCombinedParameters() {
		return combinedParameters;
	}

	@Override
	public DestinationKeyBinding setCombinedParameters(
			Map<String, String> combinedParameters) {
		this.combinedParameters = combinedParameters;
		return this;
	}

	/**
	 * Overridden only to narrow the return type for chaining; storing and linking are left to the
	 * superclass.
	 */
	@Override
	public DestinationKeyBinding setTuningParameters(TuningParameters tuningParameters) {
		super.setTuningParameters(tuningParameters);
		return this;
	}

	@Override
	public AliasCategory getAliasCategory() {
		return AliasCategory.JMSDestinationKey;
	}

	public void validate(Validate validate) {

	}

	@Override
	public Map<String, String> getReservedKeywords() {
		Map<String, String> reservedKeywords = new HashMap<>();
		// For a key named "DK1" the map starts as {DESTINATIONKEY=DK1}. The module's keywords are
		// then added and replace this entry if they use the same key, and with no parent only this
		// one entry is returned.
		reservedKeywords.put(RESERVED_TOKEN_DESTINATION_KEY, this.getName());
		if (getParent() != null) {
			reservedKeywords.putAll(getParent().getReservedKeywords());
		}
		return reservedKeywords;
	}

	public String toXmlCompactString() {
		return ReaderWriterFactory.getReaderWriter(DestinationKeyBinding.class)
				.objectToCompactXmlString(this);
	}

	public String toXmlString() {
		return ReaderWriterFactory.getReaderWriter(DestinationKeyBinding.class)
				.objectToXmlString(this);
	}

	public String toJsonCompactString() {
		return ReaderWriterFactory.getReaderWriter(DestinationKeyBinding.class)
				.objectToCompactJsonString(this);
	}

	public String toJsonString() {
		return ReaderWriterFactory.getReaderWriter(DestinationKeyBinding.class)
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
