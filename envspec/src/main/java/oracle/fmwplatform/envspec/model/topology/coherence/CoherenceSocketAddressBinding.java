/*
 * Holds one socket address binding for a Coherence address provider: a resource reference plus a
 * name, an address and a port, each set through chaining setters that return this. The parent
 * provider binding is kept in a transient field, so JAXB, which binds fields here, leaves it out
 * of the XML and the written object graph stays a tree. Jackson restores that link through the
 * back-reference setter. Every text form comes from the ReaderWriterFactory writer for this class,
 * and toString gives the full XML.
 */
package oracle.fmwplatform.envspec.model.topology.coherence;

import com.fasterxml.jackson.annotation.JsonBackReference;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.ContainerAware;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.validation.Validate;
import oracle.fmwplatform.util.validation.ValidationParticipant;

@XmlAccessorType(XmlAccessType.FIELD)
public class CoherenceSocketAddressBinding
	implements ContainerAware<CoherenceAddressProviderBinding>, ValidationParticipant {

	public static final String COHERENCE_SOCKET_ADDRESS_TOKEN = "COHERENCESOCKETADDRESS";

	/**
	 * Returned both by getCoherenceSocketAddressRef and by getResourceRef, so the two always
	 * agree.
	 */
	private String coherenceSocketAddressRef;

	private String name;
	private String address;

	/**
	 * Kept as text, and nothing here parses or range-checks it: a value such as "7574" is stored
	 * and written exactly as given, and non-numeric text is accepted too.
	 */
	private String port;

	private transient CoherenceAddressProviderBinding parentContainer;

	public String getResourceRef() {
		return getCoherenceSocketAddressRef();
	}

	public String getCoherenceSocketAddressRef() {
		return coherenceSocketAddressRef;
	}

	public CoherenceSocketAddressBinding setCoherenceSocketAddressRef(String socketAddressRef) {
		this.coherenceSocketAddressRef = socketAddressRef;
		return this;
	}

	public String getName() {
		return name;
	}

	@DiscoveryAlias(AliasName.CoherenceModule_SocketAddressName)
	public CoherenceSocketAddressBinding setName(String name) {
		this.name = name;
		return this;
	}

	public String getAddress() {
		return address;
	}

	@DiscoveryAlias(AliasName.CoherenceModule_SocketAddressAddress)
	public CoherenceSocketAddressBinding setAddress(String address) {
		this.address = address;
		return this;
	}

	public String getPort() {
		return port;
	}

	@DiscoveryAlias(AliasName.CoherenceModule_SocketAddressPort)
	public CoherenceSocketAddressBinding setPort(String port) {
		this.port = port;
		return this;
	}

	@Override
	public CoherenceAddressProviderBinding getParent() {
		return parentContainer;
	}

	@Override
	@JsonBackReference(value = "parent")
	public CoherenceSocketAddressBinding setParent(
			CoherenceAddressProviderBinding containerAddressProviderBinding) {
		this.parentContainer = containerAddressProviderBinding;
		return this;
	}

	public void validate(Validate validate) {
	}

	public String toXmlCompactString() {
		return ReaderWriterFactory.getReaderWriter(CoherenceSocketAddressBinding.class)
				.objectToCompactXmlString(this);
	}

	public String toXmlString() {
		return ReaderWriterFactory.getReaderWriter(CoherenceSocketAddressBinding.class)
				.objectToXmlString(this);
	}

	public String toJsonCompactString() {
		return ReaderWriterFactory.getReaderWriter(CoherenceSocketAddressBinding.class)
				.objectToCompactJsonString(this);
	}

	public String toJsonString() {
		return ReaderWriterFactory.getReaderWriter(CoherenceSocketAddressBinding.class)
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
