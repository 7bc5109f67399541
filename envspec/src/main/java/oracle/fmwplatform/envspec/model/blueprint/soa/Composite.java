package oracle.fmwplatform.envspec.model.blueprint.soa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlID;

import oracle.fmwplatform.envspec.common.EntityWithId;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * A Composite application deployment. Includes the composite name and location of the SAR file.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Composite implements EntityWithId {
	/**
	 * The logger is declared but not used by any method in this class.
	 */
	private final static PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

	/** The name of the composite. */
	private String name;

	/** The revision of the composite to deploy */
	private String revision;
	
	/** The location of the SAR file to deploy. */
	private String sarLocation;

	/** The location of the sca deployment plan for the composite. */
	private String configPlanLocation;

	/** The location of the post deployment updates XML. */
	private String postDeploymentUpdatesLocation;

	/**
	 * The id is the XML ID of this composite, so it must be unique across the whole unmarshalled
	 * document for IDREF lookups to resolve; a missing id leaves the composite unreferenceable.
	 */
	@XmlID
	@XmlAttribute
	private String id;

	/**
	 * Field access is used for binding, so JAXB reads and writes the id field directly and does
	 * not go through this getter.
	 */
	@Override
	public String getId() {
		return id;
	}

	/**
	 * The return type is EntityWithId rather than Composite, so chaining after setId loses the
	 * Composite setters unless the caller casts.
	 */
	@Override
	public EntityWithId setId(String id) {
		this.id = id;
		return this;
	}

	/**
	 * Gets the name of the composite.
	 * 
	 * @return the name of the composite
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the name of the composite.
	 * 
	 * @param name
	 *            the name of the composite
	 */
	public Composite setName(String name) {
		// Each setter returns this so a composite can be built in one chained expression.
		this.name = name;
		return this;
	}

	/**
	 * Gets the location of the SAR file.
	 * 
	 * @return the location of the SAR file
	 */
	public String getSarLocation() {
		return sarLocation;
	}

	/**
	 * Sets the location of the SAR file.
	 * 
	 * @param sarLocation
	 *            the location of the SAR file
	 */
	public Composite setSarLocation(String sarLocation) {
		this.sarLocation = sarLocation;
		return this;
	}
	
	/**
	 * Gets the revision of the composite.
	 * 
	 * @return the revision of the composite
	 */
	public String getRevision() {
		return revision;
	}

	/**
	 * Sets the revision of the composite.
	 * 
	 * @param revision
	 *            the revision of the composite
	 */
	public Composite setRevision(String revision) {
		this.revision = revision;
		return this;
	}

	/**
	 * Gets the location of the configuration deployment plan.
	 * 
	 * @return the location of the configuration deployment plan
	 */
	public String getConfigPlanLocation() {
		return configPlanLocation;
	}

	/**
	 * Sets the location of the configuration deployment plan.
	 * @param configPlanLocation The location of the configuration deployment plan
	 */
	public Composite setConfigPlanLocation(String configPlanLocation) {
		this.configPlanLocation = configPlanLocation;
		return this;
	}

	/**
	 * Gets the location of the post deployment updates file.
	 * 
	 * @return the location of the post deployment updates file
	 */
	public String getPostDeploymentUpdatesLocation() {
		return postDeploymentUpdatesLocation;
	}

	/**
	 * Sets the location of the post deployment updates file.
	 * @param postDeploymentUpdatesLocation The location of the post deployment updates file
	 */
	public Composite setPostDeploymentUpdatesLocation(String postDeploymentUpdatesLocation) {
		this.postDeploymentUpdatesLocation = postDeploymentUpdatesLocation;
		return this;
	}
}
