package oracle.fmwplatform.envspec.model.blueprint.jms;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.blueprint.AppSvcResource;

/**
 * A JMS Bridge Destination.
 * <p>
 * The JMS Bridge Destination class describes a destination endpoint used by a
 * JMS Bridge.
 * <p>
 * The class provides methods to set and retrieve the following attributes:
 * <li>{@code Id}
 * <li>{@code Adapter Jndi Name}
 * <li>{@code Classpath}
 * <li>{@code Connection Factory Name}
 * <li>{@code Destination Jndi Name}
 * <li>{@code Destination Type}
 * <li>{@code Initial Context Factory}
 * <li>{@code Name}
 * <li>{@code Notes}
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class JMSBridgeDestination extends AppSvcResource {

	/**
	 * JMSBRIDGEDESTINATION is the token for this type.
	 */
	public static final String JMSBRIDGE_DESTINATION_TOKEN = "JMSBRIDGEDESTINATION";

	/**
	 * With FIELD access, these field names are the XML element names. The mixed casing
	 * (adapterJNDIName, connectionFactoryJndiName) is part of the stored format, so renaming a
	 * field for consistency breaks existing documents.
	 */
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private String adapterJNDIName;
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private String classpath;
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private String connectionFactoryJndiName;
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private String destinationJNDIName;
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private DestinationType destinationType;
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private String initialContextFactory;
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private String name;
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private String notes;

	/**
	 * id is held by AppSvcResource, so this only delegates. The override narrows the return type
	 * for chaining.
	 */
	@Override
	public JMSBridgeDestination setId(final String id) {
		super.setId(id);
		return this;
	}

	/**
	 * Returns a {@link String} value.
	 * <p>
	 * Returns the JNDI name of the adapter used by this bridge destination.
	 * 
	 * @return The adapter JNDI name.
	 */
	public String getAdapterJNDIName() {
		return adapterJNDIName;
	}

	/**
	 * Sets the JNDI name of the adapter used by this bridge destination.
	 * 
	 * @param adapterJNDIName A {@link String} value representing the adapter JNDI
	 *                        name.
	 * 
	 * @return This {@code JMSBridgeDestination} instance, for further operations.
	 */
	@DiscoveryAlias(AliasName.JMSBridgeDestination_AdapterJNDIName)
	public JMSBridgeDestination setAdapterJNDIName(final String adapterJNDIName) {
		this.adapterJNDIName = adapterJNDIName;

		return this;
	}

	/**
	 * Returns a {@link String} value.
	 * <p>
	 * Returns the CLASSPATH used to run the JNDI server.
	 * 
	 * @return The CLASSPATH used to run the JNDI server.
	 */
	public String getClasspath() {
		return this.classpath;
	}

	/**
	 * Sets the CLASSPATH used to run the JNDI server.
	 * 
	 * @param classpath A {@link String} value representing the CLASSPATH.
	 * 
	 * @return This {@code JMSBridgeDestination} instance, for further operations.
	 */
	@DiscoveryAlias(AliasName.JMSBridgeDestination_Classpath)
	public JMSBridgeDestination setClasspath(final String classpath) {
		this.classpath = classpath;

		return this;
	}

	/**
	 * Returns a {@link String} value.
	 * <p>
	 * The name of the JMS connection factory to use.
	 * 
	 * @return The JMS connection factory name.
	 */
	public String getConnectionFactoryJndiName() {
		return connectionFactoryJndiName;
	}

	/**
	 * Sets the JMS Connection factory name which this bridge destination will
	 * connect.
	 * 
	 * @param connectionFactoryJndiName the JMS connection factory name.
	 * @return This {@code JMSBridgeDestination} instance, for further operations.
	 */
	@DiscoveryAlias(AliasName.JMSBridgeDestination_ConnectionFactoryJndiName)
	public JMSBridgeDestination setConnectionFactoryJndiName(final String connectionFactoryJndiName) {
		this.connectionFactoryJndiName = connectionFactoryJndiName;

		return this;
	}

	/**
	 * Returns a {@link String} value.
	 * <p>
	 * Returns the destination name used to look up the JMS object via JNDI.
	 * 
	 * @return The destination name used to look up the JMS object via JNDI.
	 */
	public String getDestinationJNDIName() {
		return this.destinationJNDIName;
	}

	/**
	 * Sets the JNDI destination name used to look up the JMS object via JNDI.
	 * 
	 * @param destinationJNDIName A {@link String} value representing the JNDI
	 *                            destination name.
	 * 
	 * @return This {@code JMSBridgeDestination} instance, for further operations.
	 */
	@DiscoveryAlias(AliasName.JMSBridgeDestination_DestinationJNDIName)
	public JMSBridgeDestination setDestinationJNDIName(final String destinationJNDIName) {
		this.destinationJNDIName = destinationJNDIName;

		return this;
	}

	/**
	 * Returns a {@link DestinationType} value.
	 * <p>
	 * Returns the JMS destination type used to bridge message.
	 * 
	 * @return The JMS destination type used to bridge message.
	 */
	public DestinationType getDestinationType() {
		return destinationType;
	}

	/**
	 * Sets the JMS destination type used to bridge message.
	 * 
	 * @param destinationType A the JMS destination type used to bridge message.
	 * 
	 * @return This {@code JMSBridgeDestination} instance, for further operations.
	 */
	@DiscoveryAlias(AliasName.JMSBridgeDestination_DestinationType)
	public JMSBridgeDestination setDestinationType(final DestinationType destinationType) {
		this.destinationType = destinationType;

		return this;
	}

	/**
	 * Returns a {@link String} value.
	 * <p>
	 * Returns the JNDI initial context factory.
	 * 
	 * @return The JNDI initial context factory.
	 */
	public String getInitialContextFactory() {
		return this.initialContextFactory;
	}

	/**
	 * Sets the initial context factory used to look up the JMS object via JMS
	 * destination Name.
	 * 
	 * @param initialContextFactory A {@link String} value representing the initial
	 *                              context factory.
	 * 
	 * @return This {@code JMSBridgeDestination} instance, for further operations.
	 */
	@DiscoveryAlias(AliasName.JMSBridgeDestination_InitialContextFactory)
	public JMSBridgeDestination setInitialContextFactory(final String initialContextFactory) {
		this.initialContextFactory = initialContextFactory;

		return this;
	}

	/**
	 * Returns a {@link String} value.
	 * <p>
	 * Returns the current name of this JMS Bridge Destination.
	 * 
	 * @return The JMS Bridge Destination name.
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * Sets the name of this JMS Bridge Destination Mbean.
	 * 
	 * @param name A {@link String} value representing the name of this JMS Bridge
	 *             Destination.
	 * 
	 * @return This {@code JMSBridgeDestination} instance, for further operations.
	 */
	@DiscoveryAlias(AliasName.JMSBridgeDestination_Name)
	public JMSBridgeDestination setName(final String name) {
		this.name = name;

		return this;
	}

	/**
	 * Returns a {@link String} value.
	 * <p>
	 * Returns the user-specified NOTES for this JMS Bridge Destination.
	 * 
	 * @return The user-specified NOTES for this JMS Bridge Destination.
	 */
	public String getNotes() {
		return this.notes;
	}

	/**
	 * User-specified descriptive text about this JMS Bridge Destination Mbean.
	 * 
	 * @param notes A {@link String} value representing the notes.
	 * 
	 * @return This {@code JMSBridgeDestination} instance, for further operations.
	 */
	@DiscoveryAlias(AliasName.JMSBridgeDestination_Notes)
	public JMSBridgeDestination setNotes(final String notes) {
		this.notes = notes;

		return this;
	}

	/**
	 * The reader-writer is keyed on JMSBridgeDestination.class, so this class's field mapping
	 * drives the output.
	 */
	public String toXmlCompactString() {
		return ReaderWriterFactory.getReaderWriter(JMSBridgeDestination.class).objectToCompactXmlString(this);
	}

	public String toXmlString() {
		return ReaderWriterFactory.getReaderWriter(JMSBridgeDestination.class).objectToXmlString(this);
	}

	public String toJsonCompactString() {
		return ReaderWriterFactory.getReaderWriter(JMSBridgeDestination.class).objectToCompactJsonString(this);
	}

	public String toJsonString() {
		return ReaderWriterFactory.getReaderWriter(JMSBridgeDestination.class).objectToJsonString(this);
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
