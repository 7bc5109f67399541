package oracle.fmwplatform.envspec.model.blueprint.jms;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * A Foreign JNDI Object.
 * <p>
 * A Foreign JNDI Object defines an object in a foreign JMS system,
 * accessed via JNDI factories.
 * <p>
 * The class provides methods to set and retrieve the following attributes:
 * <li>{@code Id}
 * <li>{@code Local JNDI name}
 * <li>{@code Name}
 * <li>{@code Notes}
 * <li>{@code Remote JNDI name}
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ForeignJndiObject {

	private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

	/**
	 * With FIELD access, JAXB reads these fields directly rather than through the getters. The
	 * field names become the XML names, so renaming a field changes the document format. id is
	 * written as an attribute; the others are elements in the envspec namespace.
	 */
	@XmlAttribute
	protected String id;
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	protected String localJndiName;
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	protected String name;
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	protected String notes;
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	protected String remoteJndiName;

	/**
	 * Returns a {@link String} value.
	 * 
	 * <p>
	 * The getId method returns a {@link String} value representing the id for
	 * JNDI object.
	 * 
	 * @return A {@link String} value representing the id for this JNDI.
	 */
	public String getId() {
		return id;
	}

	/**
	 * Base setters return ForeignJndiObject. Subclasses override them to return their own type for
	 * chaining.
	 */
	public ForeignJndiObject setId(final String id) {
		this.id = id;
		return this;
	}

	/**
	 * Returns a {@link String} value.
	 * <p>
	 * The getLocalJndiName method retrieves the local JNDI name with which this
	 * JNDIResource connection factory or destination is bound in the local
	 * JNDI tree.
	 * 
	 * @return Object of String.
	 */
	public String getLocalJndiName() {
		return localJndiName;
	}

	/**
	 * Sets the local JNDI name with which this Foreign Connection Factory or
	 * Destination is bound in the local JNDI tree.
	 * 
	 * @param localJndiName A {@link String} value to set a localJNDINameExpression.
	 * @return This {@code ForeignJndiObject} instance, for further operations.
	 */
	public ForeignJndiObject setLocalJndiName(final String localJndiName) {
		this.localJndiName = localJndiName;

		return this;
	}

	/**
	 * Returns a {@link String} value.
	 * <p>
	 * The getName method returns a {@link String} value representing the name
	 * for a Foreign Connection Factory or Destination.
	 * 
	 * @return A {@link String} value representing the name for this JNDI.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets a name value to identify a Foreign Connection Factory or Destination Mbean.
	 * 
	 * @param name A {@link String} value for name property.
	 * @return This {@code ForeignJndiObject} object, for further operations.
	 */
	public ForeignJndiObject setName(final String name) {
		this.name = name;

		return this;
	}

	/**
	 * Returns a {@link String} value.
	 * <p>
	 * Returns the user-specified NOTES for this Connection Factory or Destination.
	 * 
	 * @return The user-specified NOTES for this Connection Factory or Destination.
	 */
	public String getNotes() {
		return this.notes;
	}

	/**
	 * Sets optional information that you can include to describe this object.
	 * 
	 * @param notes A {@link String} value representing the NOTESExpression property.
	 * 
	 * @return This {@code ForeignJndiObject} instance, for further operations.
	 */
	public ForeignJndiObject setNotes(final String notes) {
		this.notes = notes;

		return this;
	}

	/**
	 * Returns a {@link String} value.
	 * <p>
	 * The getRemoteJndiName method returns a {@link String} value representing a remote JNDI name.
	 * 
	 * @return A {@link String} value representing a remote JNDI name.
	 */
	public String getRemoteJndiName() {
		return remoteJndiName;
	}

	/**
	 * Sets the remote JNDI Name property.
	 * 
	 * @param remoteJndiName JNDI name by which the remote factory binds the foreign
	 *                       connection factory or destination 
	 * @return A {@link ForeignJndiObject} instance.
	 */
	public ForeignJndiObject setRemoteJndiName(final String remoteJndiName) {
		this.remoteJndiName = remoteJndiName;

		return this;
	}

	/**
	 * The reader-writer is keyed on ForeignJndiObject.class, not getClass(). A subclass that does
	 * not override these methods is serialized with the base mapping.
	 */
	public String toXmlCompactString() {
		return ReaderWriterFactory.getReaderWriter(ForeignJndiObject.class).objectToCompactXmlString(this);
	}

	public String toXmlString() {
		return ReaderWriterFactory.getReaderWriter(ForeignJndiObject.class).objectToXmlString(this);
	}

	public String toJsonCompactString() {
		return ReaderWriterFactory.getReaderWriter(ForeignJndiObject.class).objectToCompactJsonString(this);
	}

	public String toJsonString() {
		return ReaderWriterFactory.getReaderWriter(ForeignJndiObject.class).objectToJsonString(this);
	}

	/**
	 * The compact form is compact XML, not JSON.
	 */
	public String toCompactString() {
		return toXmlCompactString();
	}

	/**
	 * toString performs a full XML serialization on every call.
	 */
	@Override
	public String toString() {
		return toXmlString();
	}

}
