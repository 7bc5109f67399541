/*
 * Describes one destination key as a JAXB-bound bean: a key type, name, notes, property and sort
 * order, plus an id written as an attribute. Each setter assigns its value and returns this so
 * calls can be chained. The to*String methods serialise the object through the reader/writer that
 * ReaderWriterFactory returns for DestinationKey.class. Every setter except setId carries a
 * DiscoveryAlias naming its own AliasName entry.
 */
package oracle.fmwplatform.envspec.model.blueprint.jms;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * With FIELD access JAXB reads and writes the fields directly, so the DiscoveryAlias annotations
 * on the setters play no part in XML binding.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class DestinationKey {

	// Logger
	private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

	// Constants
	public static final String JMS_DESTINATION_KEY_TOKEN = "DESTINATIONKEY";

	/**
	 * The only attribute; every other field is a child element in the envspec namespace.
	 */
	@XmlAttribute
	private String id;
	
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private KeyType keyType;

	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private String name;

	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private String notes;

	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private String property;

	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private SortOrder sortOrder;

	public String getId() {
		return id;
	}

	/**
	 * setId is the one setter here with no DiscoveryAlias, so the id has no AliasName entry.
	 */
	public DestinationKey setId(final String id) {
		this.id = id;
		return this;
	}

	public KeyType getKeyType() {
		return keyType;
	}

	/**
	 * The alias is attached to the setter, not to the field, and each of the five aliased setters
	 * names a different AliasName constant.
	 */
	@DiscoveryAlias(AliasName.JMSDestinationKey_KeyType)
	public DestinationKey setKeyType(final KeyType keyType) {
		this.keyType = keyType;
		return this;
	}

	public String getName() {
		return name;
	}

	@DiscoveryAlias(AliasName.JMSDestinationKey_Name)
	public DestinationKey setName(final String name) {
		this.name = name;
		return this;
	}

	public String getNotes() {
		return notes;
	}

	@DiscoveryAlias(AliasName.JMSDestinationKey_Notes)
	public DestinationKey setNotes(final String notes) {
		this.notes = notes;
		return this;
	}

	public String getProperty() {
		return property;
	}

	@DiscoveryAlias(AliasName.JMSDestinationKey_Property)
	public DestinationKey setProperty(final String property) {
		this.property = property;
		return this;
	}

	public SortOrder getSortOrder() {
		return sortOrder;
	}

	@DiscoveryAlias(AliasName.JMSDestinationKey_SortOrder)
	public DestinationKey setSortOrder(final SortOrder sortOrder) {
		this.sortOrder = sortOrder;
		return this;
	}

	/**
	 * Looks up the reader/writer on every call instead of keeping it in a field; the other three
	 * serializers do the same, differing only in the output method.
	 */
	public String toXmlCompactString() {
		return (ReaderWriterFactory.getReaderWriter(DestinationKey.class)).objectToCompactXmlString(this);
	}

	public String toXmlString() {
		return (ReaderWriterFactory.getReaderWriter(DestinationKey.class)).objectToXmlString(this);
	}

	public String toJsonCompactString() {
		return (ReaderWriterFactory.getReaderWriter(DestinationKey.class)).objectToCompactJsonString(this);
	}

	public String toJsonString() {
		return (ReaderWriterFactory.getReaderWriter(DestinationKey.class)).objectToJsonString(this);
	}

	public String toCompactString() {
		return toXmlCompactString();
	}

	public String toString() {
		return toXmlString();
	}

}
