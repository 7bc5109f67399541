/*
 * Models a JMS foreign destination as a subclass of ForeignJndiObject, whose fields and getters it
 * inherits unchanged. Each setter override only calls the superclass setter and returns this typed
 * as ForeignDestination, so chained calls keep the subclass type. Four of these setters carry a
 * DiscoveryAlias naming an AliasName entry. The serialization methods fetch the reader/writer that
 * ReaderWriterFactory holds for ForeignDestination and pass this object to it, and toString and
 * toCompactString produce XML rather than JSON.
 */
package oracle.fmwplatform.envspec.model.blueprint.jms;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * A Foreign Destination.
 * <p>
 * A Foreign Destination defines a destination in a foreign JMS system, accessed
 * via JNDI factories.
 * <p>
 * The class provides methods to set and retrieve the following properties:
 * <li>{@code Name}
 * <li>{@code Local JNDI name}
 * <li>{@code Remote JNDI name}
 * <li>{@code Notes}
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ForeignDestination extends ForeignJndiObject {

	private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();
	public static final String JMS_FOREIGN_DESTINATION_TOKEN = "FOREIGNDESTINATION";

	/**
	 * Unlike the other setters, this one carries no DiscoveryAlias; it only narrows the return
	 * type.
	 */
	@Override
	public ForeignDestination setId(final String id) {
		super.setId(id);
		return this;
	}

	/**
	 * For example, new ForeignDestination().setName("q1").setLocalJndiName("jms/q1") compiles only
	 * because setName returns ForeignDestination rather than ForeignJndiObject.
	 */
	@Override
	@DiscoveryAlias(AliasName.JMSForeignDestination_LocalJNDIName)
	public ForeignDestination setLocalJndiName(final String localJndiName) {
		super.setLocalJndiName(localJndiName);
		return this;
	}

	@Override
	@DiscoveryAlias(AliasName.JMSForeignDestination_Name)
	public ForeignDestination setName(final String name) {
		super.setName(name);
		return this;
	}

	@Override
	@DiscoveryAlias(AliasName.JMSForeignDestination_Notes)
	public ForeignDestination setNotes(final String notes) {
		super.setNotes(notes);
		return this;
	}

	@Override
	@DiscoveryAlias(AliasName.JMSForeignDestination_RemoteJNDIName)
	public ForeignDestination setRemoteJndiName(final String remoteJndiName) {
		super.setRemoteJndiName(remoteJndiName);
		return this;
	}

	@Override
	public String toXmlCompactString() {
		// The lookup key is ForeignDestination.class, not the ForeignJndiObject.class key that the
		// inherited version uses.
		return ReaderWriterFactory.getReaderWriter(ForeignDestination.class).objectToCompactXmlString(this);
	}

	@Override
	public String toXmlString() {
		return ReaderWriterFactory.getReaderWriter(ForeignDestination.class).objectToXmlString(this);
	}

	@Override
	public String toJsonCompactString() {
		return ReaderWriterFactory.getReaderWriter(ForeignDestination.class).objectToCompactJsonString(this);
	}

	@Override
	public String toJsonString() {
		return ReaderWriterFactory.getReaderWriter(ForeignDestination.class).objectToJsonString(this);
	}

	@Override
	public String toCompactString() {
		return toXmlCompactString();
	}

	@Override
	public String toString() {
		return toXmlString();
	}

}
