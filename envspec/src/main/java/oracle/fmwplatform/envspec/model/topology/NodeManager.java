/*
 * Describes one node manager entry of a topology: its id, name, listen address and port,
 * connection type, credential reference and optional tuning parameters. Jackson identifies
 * instances by the id property and XML marks id as an XmlID, so other elements can refer to a node
 * manager by that id. The parent Topology is held in a transient field set through setParent and
 * is passed with this object to Substitute when resolving variables. Tuning parameters are linked
 * back to this node manager whenever they are set or created.
 */
package oracle.fmwplatform.envspec.model.topology;

import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIdentityInfo;
import com.fasterxml.jackson.annotation.JsonManagedReference;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.annotation.ObjectIdGenerators;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlID;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EntityWithId;
import oracle.fmwplatform.envspec.common.Substitute;
import oracle.fmwplatform.envspec.common.Tunable;
import oracle.fmwplatform.envspec.lookup.data.AliasCategory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.tuning.TuningParameters;
import oracle.fmwplatform.envspec.validation.annotations.ValidateNumeric;
import oracle.fmwplatform.envspec.validation.annotations.ValidateReference;
import oracle.fmwplatform.envspec.validation.annotations.ValidateVariableText;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

@XmlAccessorType(XmlAccessType.FIELD)
@JsonIdentityInfo(generator = ObjectIdGenerators.PropertyGenerator.class, property = "id")
public class NodeManager implements EntityWithId, Tunable<Topology> {

    /**
     * Key under which getReservedKeywords exposes this node manager's name.
     */
    public static final String RESERVED_TOKEN_NODE_MANAGER = "NODEMANAGER";

    @XmlID
    @XmlAttribute
    @ValidateText(allowNull = false, pattern = "[^\"]*")
    private String id;

    /**
     * The pattern allows one or more printable ASCII characters, from space through tilde.
     */
    @ValidateVariableText(allowNull = false, pattern = "[ -~]+")
    private String name;

    /**
     * Accepts a dotted host name whose labels are up to 63 word characters or hyphens, a dotted
     * quad of one to three digit groups, or up to eight colon-separated hexadecimal groups; null
     * is allowed.
     */
    @DiscoveryAlias(AliasName.NodeManager_ListenAddress)
    @ValidateVariableText(allowNull = true, pattern = "^(((\\w[\\w-]{0,61}\\w|\\w)\\.)*)(\\w[\\w-]{0,61}\\w|\\w)$|^((\\d{1,3})\\.){3}\\d{1,3}$|^([\\dA-Fa-f]{0,4}:){0,7}[\\dA-Fa-f]{0,4}$")
    private String address;

    /**
     * Held as a string but validated as an integer from 0 to 65535, for example "5556"; null is
     * allowed.
     */
    @DiscoveryAlias(AliasName.NodeManager_ListenPort)
    @ValidateNumeric(allowNull = true, type = ValidateNumeric.NumericType.Integer, min = 0, max = 65535)
    private String port;

    @DiscoveryAlias(AliasName.NodeManager_Type)
    private ConnectionType type;

    /**
     * The reference may not contain =, *, ?, % or @.
     */
    @ValidateReference(pattern = "^[^=*?%@]*$", referenceType = ValidateReference.ReferenceType.CredentialReference)
    private String credentialRef;

    @JsonManagedReference("parent")
    private TuningParameters tuningParameters;

    /**
     * Transient, so it is not part of the serialized form and is only known once setParent has
     * been called.
     */
    private transient Topology parentContainer;

    /**
     * The XML names match the JSON strings except PLAIN, whose string is "Plain"; fromValue
     * ignores case, so "plain" and "PLAIN" both resolve to PLAIN.
     */
    @XmlEnum
    public enum ConnectionType {
        @XmlEnumValue("SSH") SSH("SSH"),
        @XmlEnumValue("RSH") RSH("RSH"),
        @XmlEnumValue("PLAIN") PLAIN("Plain"),
        @XmlEnumValue("SSL") SSL("SSL"),
        @XmlEnumValue("VMM") VMM("VMM"),
        @XmlEnumValue("VMMS") VMMS("VMMS");

        private String value;

        @JsonCreator
        public static ConnectionType fromValue(final String toType) {
            for (ConnectionType type : values()) {
                if (type.value.equalsIgnoreCase(toType)) {
                    return type;
                }
            }
            throw new IllegalArgumentException(toType);
        }

        ConnectionType(final String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }

        @JsonValue
        public String value() {
            return toString();
        }
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public NodeManager setId(final String id) {
        this.id = id;
        return this;
    }

    @Override
    public String getName() {
        return name;
    }

    public NodeManager setName(String name) {
        this.name = name;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public NodeManager setAddress(String address) {
        this.address = address;
        return this;
    }

    public String getPort() {
        return port;
    }

    public NodeManager setPort(String port) {
        this.port = port;
        return this;
    }

    public ConnectionType getType() {
        return type;
    }

    public NodeManager setType(ConnectionType type) {
        this.type = type;
        return this;
    }

    public String getCredentialRef() {
        return credentialRef;
    }

    public NodeManager setCredentialRef(String credentialRef) {
        this.credentialRef = credentialRef;
        return this;
    }

    /**
     * Creating the parameters through setTuningParameters links them to this node manager before
     * the first setting is stored.
     */
    @Override
    public boolean addSetting(final String propertyName, final String value) {
        if (tuningParameters == null) {
            setTuningParameters(new TuningParameters());
        }
        return tuningParameters.addSetting(propertyName, value);
    }

    @Override
    public TuningParameters getTuningParameters() {
        return tuningParameters;
    }

    /**
     * The parameters are pointed at this node manager before being stored; passing null clears
     * them without touching any old parameters.
     */
    @Override
    public NodeManager setTuningParameters(final TuningParameters tuningParameters) {
        if (tuningParameters != null) {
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
    public NodeManager setParent(final Topology containerTopology) {
        this.parentContainer = containerTopology;
        return this;
    }

    /**
     * Holds only this node manager's raw name: nothing from the parent topology is merged in and
     * the name is not passed through substitute. A null name is stored as a null value.
     */
    @Override
    public Map<String, String> getReservedKeywords() {
        Map<String, String> reservedKeywords = new HashMap<>();
        reservedKeywords.put(RESERVED_TOKEN_NODE_MANAGER, name);
        return reservedKeywords;
    }

    /**
     * Passes both this node manager and its parent topology to Substitute; the parent is null
     * until setParent has been called.
     */
    @Override
    public String getVariableValue(final String key) {
        return Substitute.getVariableValue(key, this, parentContainer);
    }

    /**
     * Resolution is done with this node manager as the context, so its reserved keyword and
     * variables are available to the text.
     */
    @Override
    public String substitute(String text) {
        return Substitute.resolve(this, text);
    }

    @Override
    public AliasCategory getAliasCategory() {
        return AliasCategory.NodeManager;
    }

    /**
     * All four serializers use the reader-writer registered for NodeManager.
     */
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(NodeManager.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(NodeManager.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(NodeManager.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(NodeManager.class).objectToJsonString(this);
    }

    public String toCompactString() {
        return toXmlCompactString();
    }

    /**
     * toString yields full XML, so printing or logging an instance serializes it.
     */
    @Override
    public String toString() {
        return toXmlString();
    }

}
