/*
 * Describes a system component in a topology: its id, name, component type, the NodeManager it
 * runs under and optional tuning settings. In JSON each object is written once and referred to
 * afterwards by its id, while in XML the NodeManager is written only as its id under
 * nodeManagerRef. Tuning settings are created on the first addSetting call and are linked back to
 * this component through setTuningParameters. Variable substitution runs through Substitute, with
 * this component and its parent Topology as context.
 */
package oracle.fmwplatform.envspec.model.topology;

import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.annotation.JsonIdentityInfo;
import com.fasterxml.jackson.annotation.JsonManagedReference;
import com.fasterxml.jackson.annotation.ObjectIdGenerators;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlIDREF;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EntityWithId;
import oracle.fmwplatform.envspec.common.Substitute;
import oracle.fmwplatform.envspec.common.Tunable;
import oracle.fmwplatform.envspec.lookup.data.AliasCategory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.tuning.TuningParameters;
import oracle.fmwplatform.envspec.validation.annotations.ValidateResource;
import oracle.fmwplatform.envspec.validation.annotations.ValidateVariableText;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

@XmlAccessorType(XmlAccessType.FIELD)
@JsonIdentityInfo(generator=ObjectIdGenerators.PropertyGenerator.class, property="id")
public class SystemComponent implements EntityWithId, Tunable<Topology> {
	
	public static final String RESERVED_TOKEN_SYSTEM_COMPONENT = "SYSTEMCOMPONENT";

	/**
	 * Must be non-null and must not contain a double quote.
	 */
	@ValidateText(allowNull = false, pattern="[^\"]*")
	@XmlID
	@XmlAttribute
	private String id;

	/**
	 * Must be non-null and match [ -~]+, meaning one or more characters from space through tilde;
	 * it also supplies the SYSTEMCOMPONENT reserved keyword.
	 */
	@DiscoveryAlias(AliasName.SystemComponent_Name)
	@ValidateVariableText(allowNull=false, pattern="[ -~]+")
	private String name;

	/**
	 * Held as a reference to a NodeManager elsewhere in the topology, written in XML as that
	 * NodeManager's id, and may not be null.
	 */
	@XmlIDREF
	@XmlElement(name = "nodeManagerRef")
	@ValidateResource(allowNull=false)
	private NodeManager machine;

	@ValidateText( allowNull = false)
	@DiscoveryAlias(AliasName.SystemComponent_ComponentType)
	private String componentType;

	/**
	 * Forward side of the Jackson reference pair named parent; null until a setting is added or
	 * parameters are set.
	 */
	@JsonManagedReference("parent")
	private TuningParameters tuningParameters;
	
	private transient Topology parentContainer;
	
	@Override
	public String getId() {
		return id;
	}
	
	@Override
	public SystemComponent setId(String id) {
		this.id = id;
		return this;
	}
	@Override
	public String getName() {
		return name;
	}
	public SystemComponent setName(String name) {
		this.name = name;
		return this;
	}

	public NodeManager getMachine() {
		return machine;
	}
	public SystemComponent setMachine(NodeManager machine) {
		this.machine = machine;
		return this;
	}
	public String getComponentType() {
		return componentType;
	}
	public SystemComponent setComponentType(String componentType) {
		this.componentType = componentType;
		return this;
	}
	/**
	 * Creates the parameters on first use through setTuningParameters, so the new object gets its
	 * parent link, then returns whatever TuningParameters.addSetting reports.
	 */
	@Override
	public boolean addSetting(String alias, String value) {
		if(tuningParameters == null){
			setTuningParameters(new TuningParameters());
		}
		return tuningParameters.addSetting(alias,value);
	}
	
	@Override
	public TuningParameters getTuningParameters() {
		return tuningParameters;
	}
	
	/**
	 * Links the parameters back to this component before storing them; null simply removes them.
	 */
	@Override
	public SystemComponent setTuningParameters(TuningParameters tuningParameters) {
		if(tuningParameters!=null){
			tuningParameters.setParent(this);
		}
		this.tuningParameters = tuningParameters;
		return this;
	}
	
	@Override
	public Topology getParent() {
		return parentContainer;
	}
	
	@Override
	@JsonBackReference("parent")
	public SystemComponent setParent(Topology containerTopology) {
		this.parentContainer = containerTopology;
		return this;
	}
	
	/**
	 * Builds a new map on each call from the current name, so a name of web1 gives
	 * {SYSTEMCOMPONENT=web1}; a null name is stored as a null value.
	 */
	@Override
	public Map<String, String> getReservedKeywords() {
		// SYSTEMCOMPONENT
		Map<String, String> reservedKeywords = new HashMap<String, String>();
		reservedKeywords.put(RESERVED_TOKEN_SYSTEM_COMPONENT, name);
		return reservedKeywords;
	}

	@Override
	public String getVariableValue(String key) {
		return Substitute.getVariableValue(key, this, parentContainer);
	}

	@Override
	public String substitute(String text) {
		return Substitute.resolve(this, text);
	}

	@Override
	public AliasCategory getAliasCategory() {
		return AliasCategory.SystemComponent;
	}
	
	public String toXmlCompactString() {
		return ReaderWriterFactory.getReaderWriter(SystemComponent.class).objectToCompactXmlString(this);
	}

	public String toXmlString() {
		return ReaderWriterFactory.getReaderWriter(SystemComponent.class).objectToXmlString(this);
	}

	public String toJsonCompactString() {
		return ReaderWriterFactory.getReaderWriter(SystemComponent.class).objectToCompactJsonString(this);
	}

	public String toJsonString() {
		return ReaderWriterFactory.getReaderWriter(SystemComponent.class).objectToJsonString(this);
	}

	public String toCompactString() {
		return toXmlCompactString();
	}
	
	@Override
	public String toString() {
		return toXmlString();
	}

}
