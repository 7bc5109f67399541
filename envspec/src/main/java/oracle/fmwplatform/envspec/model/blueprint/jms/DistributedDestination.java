/*
 * Holds one distributed JMS destination of the blueprint as a JAXB-bound bean: an id attribute
 * plus JNDI and local JNDI names, load balancing policy, name, notes, SAF export policy and
 * unit-of-order routing. Unlike Destination it extends nothing, so it carries none of the
 * DestinationTunables settings. Setters assign without checking and return this for chaining. The
 * to*String methods serialise through the reader/writer that ReaderWriterFactory returns for
 * DistributedDestination.class, and toString gives the full XML.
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
 * FIELD access binds the protected fields directly, so a subclass inherits them already bound and
 * can read or set them without going through the setters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class DistributedDestination {

	// Logger
	private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();
	
	/**
	 * The only attribute; every other field is a child element in the envspec namespace and, being
	 * an object type, may be null.
	 */
	@XmlAttribute
	protected String id;
	
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	protected String jndiName;
	
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	protected LoadBalancingPolicy loadBalancingPolicy;
	
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	protected String localJndiName;
	
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	protected String name;
	
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	protected String notes;
	
	/**
	 * Uses the same SAFExportPolicy type as the field of that name in DestinationTunables.
	 */
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	protected SAFExportPolicy safExportPolicy;
	
	@XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	protected UnitOfOrderRouting unitOfOrderRouting;

	public String getId() {
		return id;
	}

	/**
	 * Setters return DistributedDestination rather than void, which allows chains such as
	 * setId(..).setName(..) that end with the same object.
	 */
	public DistributedDestination setId(final String id) {
		this.id = id;
		return this;
	}

	public String getJndiName() {
		return jndiName;
	}

	public DistributedDestination setJndiName(final String jndiName) {
		this.jndiName = jndiName;
		return this;
	}

	public LoadBalancingPolicy getLoadBalancingPolicy() {
		return loadBalancingPolicy;
	}

	public DistributedDestination setLoadBalancingPolicy(
			final LoadBalancingPolicy loadBalancingPolicy) {
		this.loadBalancingPolicy = loadBalancingPolicy;
		return this;
	}

	public String getLocalJndiName() {
		return localJndiName;
	}

	public DistributedDestination setLocalJndiName(final String localJndiName) {
		this.localJndiName = localJndiName;
		return this;
	}

	public String getName() {
		return name;
	}

	public DistributedDestination setName(final String name) {
		this.name = name;
		return this;
	}

	public String getNotes() {
		return notes;
	}

	public DistributedDestination setNotes(final String notes) {
		this.notes = notes;
		return this;
	}

	public SAFExportPolicy getSafExportPolicy() {
		return safExportPolicy;
	}

	public DistributedDestination setSafExportPolicy(
			final SAFExportPolicy safExportPolicy) {
		this.safExportPolicy = safExportPolicy;
		return this;
	}

	public UnitOfOrderRouting getUnitOfOrderRouting() {
		return unitOfOrderRouting;
	}

	public DistributedDestination setUnitOfOrderRouting(
			final UnitOfOrderRouting unitOfOrderRouting) {
		this.unitOfOrderRouting = unitOfOrderRouting;
		return this;
	}

	/**
	 * Looks up the reader/writer on each call rather than holding it in a field, as the other
	 * serializers here also do.
	 */
	public String toXmlCompactString() {
		return (ReaderWriterFactory.getReaderWriter(DistributedDestination.class)).objectToCompactXmlString(this);
	}

	public String toXmlString() {
		return (ReaderWriterFactory.getReaderWriter(DistributedDestination.class)).objectToXmlString(this);
	}


	public String toJsonCompactString() {
		return (ReaderWriterFactory.getReaderWriter(DistributedDestination.class)).objectToCompactJsonString(this);
	}

	public String toJsonString() {
		return (ReaderWriterFactory.getReaderWriter(DistributedDestination.class)).objectToJsonString(this);

	}

	public String toCompactString() {
		return toXmlCompactString();
	}

	/**
	 * Gives the full XML, while toCompactString gives the compact XML; JSON output comes only from
	 * the two toJson methods.
	 */
	public String toString() {
		return toXmlString();
	}
}
