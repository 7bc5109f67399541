/*
 * Models a JMS connection factory inside a JMS module binding, carrying its resource reference,
 * its name and optional tuning parameters. Tuning settings come in through addSetting, which
 * creates the TuningParameters on first use and links it back to this factory, so the tuning
 * object can reach this factory and, through the transient parent field, the module. Variable
 * lookups and text substitution are handed to Substitute together with this object and its module.
 * getReservedKeywords includes the module's keywords only once setParent has run.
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
import oracle.fmwplatform.envspec.common.Substitute;
import oracle.fmwplatform.envspec.common.Tunable;
import oracle.fmwplatform.envspec.lookup.data.AliasCategory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.tuning.TuningParameters;

/**
 *
 * JMSModuleBinding-
 *     ConnectionFactoryBinding
 *         CF Tuning
 */

@XmlAccessorType(XmlAccessType.FIELD)
public class ConnectionFactoryBinding implements Tunable<JMSModuleBinding> {

	private static final String RESERVED_TOKEN_CONNECTION_FACTORY = "CONNECTIONFACTORY";

	private String connectionFactoryRef;

	private String name;

	@JsonManagedReference(value = "parent")
	private TuningParameters tuningParameters;

	private transient JMSModuleBinding parentContainer;

	public String getResourceRef() {
		return getConnectionFactoryRef();
	}

	public String getConnectionFactoryRef() {
		return connectionFactoryRef;
	}

	public ConnectionFactoryBinding setConnectionFactoryRef(String connectionFactoryRef) {
		this.connectionFactoryRef = connectionFactoryRef;
		return this;
	}

	@Override
	public String getName() {
		return name;
	}

	@DiscoveryAlias(AliasName.JMSConnectionFactory_Name)
	public ConnectionFactoryBinding setName(String name) {
		this.name = name;
		return this;
	}

	@Override
	public TuningParameters getTuningParameters() {
		return tuningParameters;
	}

	@Override
	public ConnectionFactoryBinding setTuningParameters(TuningParameters tuningParameters) {
		// Links the tuning object back to this factory before storing it; passing null clears the
		// tuning without touching any old object's parent.
		if (tuningParameters != null) {
			tuningParameters.setParent(this);
		}
		this.tuningParameters = tuningParameters;
		return this;
	}

	@Override
	public AliasCategory getAliasCategory() {
		return AliasCategory.JMSConnectionFactory;
	}

	@Override
	public boolean addSetting(String alias, String value) {
		// Created through setTuningParameters rather than assigned directly, so the new object
		// gets its parent link before the first setting is added.
		if (tuningParameters == null) {
			setTuningParameters(new TuningParameters());
		}
		return tuningParameters.addSetting(alias, value);
	}

	@Override
	public String getVariableValue(String key) {
		return Substitute.getVariableValue(key, this, parentContainer);
	}

	@Override
	public JMSModuleBinding getParent() {
		return parentContainer;
	}

	@Override
	@JsonBackReference(value = "parent")
	public ConnectionFactoryBinding setParent(JMSModuleBinding parentJMSModuleBinding) {
		this.parentContainer = parentJMSModuleBinding;
		return this;
	}

	@Override
	public String substitute(String text) {
		return Substitute.resolve(this, text);
	}

	@Override
	public Map<String, String> getReservedKeywords() {
		Map<String, String> reservedKeywords = new HashMap<>();
		// For a factory named "CF1" the map starts as {CONNECTIONFACTORY=CF1}; a null name is
		// stored as a null value. The module's entries are added afterwards, so on a shared key
		// the module's value overwrites this one.
		reservedKeywords.put(RESERVED_TOKEN_CONNECTION_FACTORY, this.getName());
		if (getParent() != null) {
			reservedKeywords.putAll(getParent().getReservedKeywords());
		}
		return reservedKeywords;
	}

	public String toXmlCompactString() {
		return ReaderWriterFactory.getReaderWriter(ConnectionFactoryBinding.class)
				.objectToCompactXmlString(this);
	}

	public String toXmlString() {
		return ReaderWriterFactory.getReaderWriter(ConnectionFactoryBinding.class)
				.objectToXmlString(this);
	}

	public String toJsonCompactString() {
		return ReaderWriterFactory.getReaderWriter(ConnectionFactoryBinding.class)
				.objectToCompactJsonString(this);
	}

	public String toJsonString() {
		return ReaderWriterFactory.getReaderWriter(ConnectionFactoryBinding.class)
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
