package oracle.fmwplatform.envspec.model.blueprint.jms;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.topology.Property;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * A JMS Foreign Server.
 * <p>
 * A foreign server is a simple bean that holds together: Foreign Connection
 * Factories, Foreign Destinations, Notes, Default Targeting Enabled, Initial
 * Context Factory, Jndi Properties, Sub Deployment Name.
 * <p>
 * The class provides methods to set and retrieve the following attributes:
 * <li>{@code Id}
 * <li>{@code Name}
 * <li>{@code Notes}
 * <li>{@code Default Targeting Enabled}
 * <li>{@code Initial Context}
 * <li>{@code Jndi Properties}
 * <li>{@code Sub Deployment}
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ForeignServer {

	private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

	public static final String JMS_FOREIGN_SERVER_TOKEN = "FOREIGNSERVER";
	public static final String JMS_FOREIGN_JNDI_PROPERTY_TOKEN = "FOREIGNJNDIPROPERTY";

	/**
	 * With FIELD access, JAXB reads these private fields directly. The field names are the XML
	 * names, so renaming one changes the stored format.
	 */
	@XmlAttribute
	private String id;
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private Boolean defaultTargetingEnabled;
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private String initialContextFactory;
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private String name;
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private String notes;
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private String subDeploymentName;

	/**
	 * The lists start empty, but the setters and unmarshalling can leave them null. That is why
	 * every accessor below checks for null before use.
	 */
	@XmlElementWrapper(name = "jndiProperties", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	@XmlElement(name = "jndiProperty", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private List<Property> jndiProperties = new ArrayList<Property>();

	@XmlElementWrapper(name = "foreignConnectionFactories", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	@XmlElement(name = "foreignConnectionFactory", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private List<ForeignConnectionFactory> foreignConnectionFactories = new ArrayList<ForeignConnectionFactory>();

	@XmlElementWrapper(name = "foreignDestinations", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	@XmlElement(name = "foreignDestination", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private List<ForeignDestination> foreignDestinations = new ArrayList<ForeignDestination>();

	/**
	 * The public method getId returns a {@link String} value representing the
	 * ForeignServer id.
	 *
	 * @return A {@link String} value representing the ID of the JMS Foreign
	 *         Server.
	 */
	public String getId() {
		return id;
	}

	public ForeignServer setId(final String id) {
		this.id = id;

		return this;
	}

	/**
	 * Returns a {@link Boolean} value.
	 *
	 * <p>
	 * getDefaultTargetingEnabled method retrieves the value specifying whether newly
	 * created queues and topics must be targeted to any subdeployments defined for
	 * this JMS Foreign Server automatically.
	 *
	 * @return {@link Boolean} Object that with default targeting enabled,
	 *         {@code true} or {@code false}.
	 */
	public Boolean getDefaultTargetingEnabled() {
		return defaultTargetingEnabled;
	}

	/**
	 * Specifies whether newly created queues and topics must be targeted to any
	 * subdeployments defined for this JMS Server automatically.
	 * 
	 * @param defaultTargetingEnabled A {@link Boolean} value representing the
	 *                                defaultTargetingEnabled.
	 * 
	 * @return This {@code ForeignServer} object, for further operations.
	 */
	@DiscoveryAlias(AliasName.JMSForeignServer_DefaultTargetingEnabled)
	public ForeignServer setDefaultTargetingEnabled(final Boolean defaultTargetingEnabled) {
		this.defaultTargetingEnabled = defaultTargetingEnabled;

		return this;
	}

	/**
	 * Returns a {@link String} value.
	 * 
	 * <p>
	 * The getInitialContextFactory method retrieves the class name of the JNDI
	 * InitialContextFactory implementation for a foreign JMS server.
	 * 
	 * @return A {@link String} object.
	 */
	public String getInitialContextFactory() {
		return this.initialContextFactory;
	}

	/**
	 * Sets the fully qualified class name of the JNDI InitialContextFactory
	 * implementation for a foreign JMS server (for example,
	 * weblogic.jndi.WLInitialContextFactory).
	 * 
	 * @param newFactory A {@link String} object.
	 * 
	 * @return This {@code ForeignServer} object, for further operations.
	 */
	@DiscoveryAlias(AliasName.JMSForeignServer_InitialContextFactory)
	public ForeignServer setInitialContextFactory(final String newFactory) {
		this.initialContextFactory = newFactory;

		return this;
	}

	/**
	 * Returns a {@link String} value.
	 * <p>
	 * The getName method returns the current name of this JMS ForeignServer.
	 * 
	 * @return The JMS ForeignServer name.
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * Sets the name of this Foreign server mbean.
	 * 
	 * @param name A {@link String} value representing the name of this JMS
	 *             ForeignServer.
	 * 
	 * @return This {@code ForeignServer} object, for further operations.
	 */
	@DiscoveryAlias(AliasName.JMSForeignServer_Name)
	public ForeignServer setName(final String name) {
		this.name = name;

		return this;
	}

	/**
	 * Returns a {@link String} value.
	 * <p>
	 * The getNotes method returns user-specified notes for this JMS Foreign Server.
	 * 
	 * @return The user-specified information that is helpful in remembering this
	 *         JMS foreign Server.
	 */
	public String getNotes() {
		return notes;
	}

	/**
	 * Sets user-specified notes for this JMS Foreign Server.
	 * 
	 * @param notes A {@link String} value.
	 * 
	 * @return This {@code ForeignServer} object, for further operations.
	 */
	@DiscoveryAlias(AliasName.JMSForeignServer_Notes)
	public ForeignServer setNotes(final String notes) {
		this.notes = notes;

		return this;
	}

	/**
	 * Returns a {@link String} value.
	 * <p>
	 * The getSubDeploymentName method retrieves the Sub Deployment Name for this JMS Foreign Server;
	 *
	 * @return SubDeploymentName.
	 */
	public String getSubDeploymentName() {
		return subDeploymentName;
	}

	/**
	 * Sets a sub deployment name.
	 * 
	 * @param subDeploymentName A {@link String} value representing a sub deployment name.
	 * 
	 * @return This {@code ForeignServer} object, for further operations.
	 */
	@DiscoveryAlias(AliasName.JMSForeignServer_SubDeploymentName)
	public ForeignServer setSubDeploymentName(final String subDeploymentName) {
		this.subDeploymentName = subDeploymentName;

		return this;
	}

	/**
	 * Adds the given JNDI property.
	 *
	 * @param property The property to add.
	 * @return {@code true}, if the property is added successfully; {@code false}
	 *         otherwise.
	 */
	public boolean addJndiProperty(final Property property) {
		// Nothing checks for an existing property with the same name, so duplicates are kept.
		// getJndiProperty and removeJndiProperty then only see the first one.
		boolean result = false;

		if (jndiProperties == null) {
			jndiProperties = new ArrayList<Property>();
		}
		// ArrayList.add always returns true, so this method never returns false.
		result = jndiProperties.add(property);
		return result;
	}

	/**
	 * Add a new JndiProperty name with the given name and value.
	 *
	 * @param key   The name of the new property.
	 * @param value The value of the new property.
	 * @return {@code true}, if the property is added successfully; {@code false}
	 *         otherwise.
	 */
	public boolean addJndiProperty(final String key, final String value) {
		boolean result = false;

		result = addJndiProperty(new Property(key, value));

		return result;
	}

	/**
	 * Returns the JNDI Property named key, or null if there is no such
	 * property.
	 *
	 * @param key A {@link String} value
	 * @return A {@link Property} value.
	 */
	public Property getJndiProperty(final String key) {
		// The match is the first property whose name equals key, case-sensitively. Null is
		// returned when the list is null or nothing matches. Unlike the name lookups below, key is
		// not checked, so a null key throws NullPointerException once the list has entries.
		Property result = null;

		if (jndiProperties != null) {
			for (Property prop : jndiProperties) {
				if (key.equals(prop.getName())) {
					result = prop;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Removes a JNDI Property by name.
	 *
	 * @param key The name of the property to remove.
	 * @return {@code true}, if the property is removed successfully; {@code false}
	 *         otherwise.
	 */
	public boolean removeJndiProperty(final String key) {
		// Only the first property with this name is removed; later duplicates stay. A null key
		// throws NullPointerException if the list has entries.
		boolean result = false;

		Property propToRemove = null;
		if (jndiProperties != null) {
			// The search finishes before remove is called, so the list is never modified while it
			// is being iterated. Doing both in one pass would risk
			// ConcurrentModificationException.
			for (Property prop : jndiProperties) {
				if (key.equals(prop.getName())) {
					propToRemove = prop;
					break;
				}
			}
			if (propToRemove != null) {
				result = jndiProperties.remove(propToRemove);
			}
		}
		return result;
	}

	/**
	 * Obtain the List of JNDI Properties.
	 *
	 * @return The List of JNDI Properties.
	 */
	public List<Property> getJndiProperties() {
		// A null list is replaced so callers never receive null. The returned list is the live
		// field, so changes made to it change this server.
		if (jndiProperties == null) {
			jndiProperties = new ArrayList<Property>();
		}
		return jndiProperties;
	}

	/**
	 * Set the List of JNDI properties. This replaces the existing list with the
	 * provided list.
	 *
	 * @param jndiProperties The List of JNDI properties to set to.
	 * @return This {@code ForeignServer} object, for further operations.
	 */
	public ForeignServer setJndiProperties(final List<Property> jndiProperties) {
		// The given list is stored by reference, not copied, and null is accepted. The getters
		// later replace a null with an empty list.
		this.jndiProperties = jndiProperties;

		return this;
	}

	/**
	 * Adds a new Foreign Connection Factory.
	 *
	 * @param foreignConnectionFactory The Foreign Connection Factory to add.
	 * @return {@code true}, if the Foreign Connection Factory is added
	 *         successfully; {@code false} otherwise.
	 */
	public boolean addForeignConnectionFactory(final ForeignConnectionFactory foreignConnectionFactory) {
		boolean result = false;

		// A null list is recreated here. Duplicate names are not checked, so
		// getForeignConnectionFactory returns only the first match.
		if (foreignConnectionFactories == null) {
			foreignConnectionFactories = new ArrayList<ForeignConnectionFactory>();
		}
		result = foreignConnectionFactories.add(foreignConnectionFactory);
		return result;
	}

	/**
	 * Get a Foreign Connection Factory based on the Name.
	 *
	 * @param name A {@link String} representing the name of the Foreign Connection
	 *             Factory.
	 * @return The Foreign Connection Factory.
	 */
	public ForeignConnectionFactory getForeignConnectionFactory(final String name) {
		ForeignConnectionFactory result = null;

		// A name that StringUtils.isEmpty rejects returns null without searching.
		if (!StringUtils.isEmpty(name) && foreignConnectionFactories != null) {
			for (ForeignConnectionFactory fcf : foreignConnectionFactories) {
				// The match is case-sensitive and takes the first entry. Entries with a null name
				// never match.
				if (name.equals(fcf.getName())) {
					result = fcf;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Obtain the List of Foreign Connection Factories.
	 *
	 * @return The Foreign Connection Factories.
	 */
	public List<ForeignConnectionFactory> getForeignConnectionFactories() {
		// A null list is replaced, and the live list is returned. Edits made through it change
		// this server.
		if (foreignConnectionFactories == null) {
			foreignConnectionFactories = new ArrayList<ForeignConnectionFactory>();
		}
		return foreignConnectionFactories;
	}

	/**
	 * Set the List of Foreign Connection Factories. This replaces the existing
	 * list with the provided list.
	 * 
	 * @param foreignConnectionFactories The List of Foreign Connection Factories to
	 *                                   set to.
	 * @return This {@code ForeignServer} object, for further operations.
	 */
	public ForeignServer setForeignConnectionFactories(final List<ForeignConnectionFactory> foreignConnectionFactories) {
		// The list is stored by reference without copying, and null is accepted.
		this.foreignConnectionFactories = foreignConnectionFactories;

		return this;
	}

	/**
	 * Adds a Foreign Destination.
	 *
	 * @param foreignDestination The Foreign Destination to add.
	 * @return {@code true}, if the Foreign Destination is added successfully;
	 *         {@code false} otherwise.
	 */
	public boolean addForeignDestination(final ForeignDestination foreignDestination) {
		boolean result = false;

		// A null list is recreated here. Duplicate names are kept, and only the first is found by
		// name.
		if (foreignDestinations == null) {
			foreignDestinations = new ArrayList<ForeignDestination>();
		}
		result = foreignDestinations.add(foreignDestination);
		return result;
	}

	/**
	 * Get a Foreign Destination based on the Name.
	 *
	 * @param name A {@link String} value representing the Foreign Destination Name.
	 * @return The Foreign Destination.
	 */
	public ForeignDestination getForeignDestination(final String name) {
		ForeignDestination result = null;

		// An empty name returns null. Otherwise this returns the first destination whose name
		// matches case-sensitively.
		if (!StringUtils.isEmpty(name) && foreignDestinations != null) {
			for (ForeignDestination fd : foreignDestinations) {
				if (name.equals(fd.getName())) {
					result = fd;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Obtain the List of Foreign Destinations.
	 *
	 * @return The Foreign Destinations.
	 */
	public List<ForeignDestination> getForeignDestinations() {
		// A null list is replaced, and the live list is returned to the caller.
		if (foreignDestinations == null) {
			foreignDestinations = new ArrayList<ForeignDestination>();
		}
		return foreignDestinations;
	}

	/**
	 * Set the List of Foreign Destinations. This replaces the existing list with
	 * the provided list.
	 * 
	 * @param foreignDestinations The List of Foreign Destinations to set to.
	 * @return This {@code ForeignServer} object, for further operations.
	 */
	public ForeignServer setForeignDestinations(final List<ForeignDestination> foreignDestinations) {
		// The list is stored by reference without copying, and null is accepted.
		this.foreignDestinations = foreignDestinations;

		return this;
	}

	/**
	 * The reader-writer for ForeignServer.class also writes the nested factories, destinations and
	 * JNDI properties.
	 */
	public String toXmlCompactString() {
		return ReaderWriterFactory.getReaderWriter(ForeignServer.class).objectToCompactXmlString(this);
	}

	public String toXmlString() {
		return ReaderWriterFactory.getReaderWriter(ForeignServer.class).objectToXmlString(this);
	}

	public String toJsonCompactString() {
		return ReaderWriterFactory.getReaderWriter(ForeignServer.class).objectToCompactJsonString(this);
	}

	public String toJsonString() {
		return ReaderWriterFactory.getReaderWriter(ForeignServer.class).objectToJsonString(this);
	}

	public String toCompactString() {
		return toXmlCompactString();
	}

	/**
	 * toString returns the full XML form, which is costly for large servers.
	 */
	@Override
	public String toString() {
		return toXmlString();
	}

}
