/*
 * Holds one JMS destination entry of the environment blueprint as a JAXB-bound bean: its own id,
 * targeting flag, JNDI names, create-destination identifier, subdeployment name and template, plus
 * every tunable inherited from DestinationTunables. Each setter stores its value unchecked and
 * returns this so calls can be chained. The to*String methods pass the object to the reader/writer
 * that ReaderWriterFactory returns for Destination.class. No field is defaulted here, so any of
 * them may be null.
 */
package oracle.fmwplatform.envspec.model.blueprint.jms;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * FIELD access makes JAXB bind the annotated fields directly, so the setters below are not called
 * during unmarshalling and any logic added to them would be skipped there.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Destination extends DestinationTunables {

	// Logger
	private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

	/**
	 * Written as an XML attribute of the destination element, while the other fields are child
	 * elements in the envspec namespace.
	 */
	@XmlAttribute
	private String id;
	
	/**
	 * A Boolean rather than boolean, so an unset value stays null and is left out when marshalled
	 * instead of being written as false.
	 */
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private Boolean defaultTargetingEnabled;

	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private String jndiName;

	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private String jmsCreateDestinationIdentifier;

	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private String localJndiName;
	
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private String subDeploymentName;
	
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private String template;

	public String getId() {
		return id;
	}

	/**
	 * Returns this typed as Destination, but inherited setters such as setName return
	 * DestinationTunables, so a chain must call those last or cast back to reach the setters
	 * declared here.
	 */
	public Destination setId(final String id) {
		this.id = id;
		return this;
	}

	public Boolean getDefaultTargetingEnabled() {
		return defaultTargetingEnabled;
	}

	public Destination setDefaultTargetingEnabled(
			final Boolean defaultTargetingEnabled) {
		this.defaultTargetingEnabled = defaultTargetingEnabled;
		return this;
	}

	public String getJndiName() {
		return jndiName;
	}

	public Destination setJndiName(final String jndiName) {
		this.jndiName = jndiName;
		return this;
	}

	public String getJmsCreateDestinationIdentifier() {
		return jmsCreateDestinationIdentifier;
	}

	public Destination setJmsCreateDestinationIdentifier(
			final String jmsCreateDestinationIdentifier) {
		this.jmsCreateDestinationIdentifier = jmsCreateDestinationIdentifier;
		return this;
	}

	public String getLocalJndiName() {
		return localJndiName;
	}

	public Destination setLocalJndiName(final String localJndiName) {
		this.localJndiName = localJndiName;
		return this;
	}

	public String getSubDeploymentName() {
		return subDeploymentName;
	}

	public Destination setSubDeploymentName(final String subDeploymentName) {
		this.subDeploymentName = subDeploymentName;
		return this;
	}

	public String getTemplate() {
		return template;
	}

	public Destination setTemplate(final String template) {
		this.template = template;
		return this;
	}


	/**
	 * The four serializers differ only in the reader/writer method they call: compact or full
	 * form, XML or JSON.
	 */
	public String toXmlCompactString() {
		return (ReaderWriterFactory.getReaderWriter(Destination.class)).objectToCompactXmlString(this);
	}

	public String toXmlString() {
		return (ReaderWriterFactory.getReaderWriter(Destination.class)).objectToXmlString(this);
	}

	public String toJsonCompactString() {
		return (ReaderWriterFactory.getReaderWriter(Destination.class)).objectToCompactJsonString(this);
	}

	public String toJsonString() {
		return (ReaderWriterFactory.getReaderWriter(Destination.class)).objectToJsonString(this);
	}

	/**
	 * The compact form is the XML one, while toString below gives the full XML, so printing or
	 * logging a Destination writes its full XML.
	 */
	public String toCompactString() {
		return toXmlCompactString();
	}

	@Override
	public String toString() {
		return toXmlString();
	}
}
