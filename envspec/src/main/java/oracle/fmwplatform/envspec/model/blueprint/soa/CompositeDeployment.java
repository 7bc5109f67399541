package oracle.fmwplatform.envspec.model.blueprint.soa;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.model.blueprint.AppSvcResource;
import oracle.fmwplatform.envspec.model.topology.NoNullArrayList;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * SOA Composite and related attributes for a SOA managed server.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CompositeDeployment extends AppSvcResource {
	private final static PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

	/** The partition in which to deploy the composite */
	private String partition;

	/**
	 * These option fields are wrapper types, so null means the option was absent from the
	 * document; callers must treat null separately from false.
	 */
	private Boolean overwrite;
	private Boolean defaultRevision;
	private CompositeState targetState;
	private String mdsLabel;
	private Boolean attachConfigPlan;
	private Boolean executeTests;
	private Boolean applyPostDeploymentUpdates;
	private Boolean removeSharedData;
	private String sharedDataFolder;

	/**
	 * The wrapper and item names bind the list to composites/composite elements in the envspec
	 * namespace; renaming them changes the XML format.
	 */
	@XmlElementWrapper(name = "composites", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	@XmlElement(name = "composite", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
	private List<Composite> composites = new NoNullArrayList<Composite>();
	
	public String getPartition() {
		return partition;
	}

	public CompositeDeployment setPartition(String partition) {
		this.partition = partition;
		return this;
	}

	public Boolean getOverwrite() {
		return overwrite;
	}

	public CompositeDeployment setOverwrite(Boolean overwrite) {
		this.overwrite = overwrite;
		return this;
	}

	public Boolean getDefaultRevision() {
		return defaultRevision;
	}

	public CompositeDeployment setDefaultRevision(Boolean defaultRevision) {
		this.defaultRevision = defaultRevision;
		return this;
	}

	public CompositeState getTargetState() {
		return targetState;
	}

	public CompositeDeployment setTargetState(CompositeState targetState) {
		this.targetState = targetState;
		return this;
	}

	public String getMdsLabel() {
		return mdsLabel;
	}

	public CompositeDeployment setMdsLabel(String mdsLabel) {
		this.mdsLabel = mdsLabel;
		return this;
	}

	public Boolean getAttachConfigPlan() {
		return attachConfigPlan;
	}

	public CompositeDeployment setAttachConfigPlan(Boolean attachConfigPlan) {
		this.attachConfigPlan = attachConfigPlan;
		return this;
	}

	public Boolean getExecuteTests() {
		return executeTests;
	}

	public CompositeDeployment setExecuteTests(Boolean executeTests) {
		this.executeTests = executeTests;
		return this;
	}

	public Boolean getApplyPostDeploymentUpdates() {
		return applyPostDeploymentUpdates;
	}

	public CompositeDeployment setApplyPostDeploymentUpdates(Boolean applyPostDeploymentUpdates) {
		this.applyPostDeploymentUpdates = applyPostDeploymentUpdates;
		return this;
	}

	public Boolean getRemoveSharedData() {
		return removeSharedData;
	}

	public CompositeDeployment setRemoveSharedData(Boolean removeSharedData) {
		this.removeSharedData = removeSharedData;
		return this;
	}

	public String getSharedDataFolder() {
		return sharedDataFolder;
	}
	
	public CompositeDeployment setSharedDataFolder(String sharedDataFolder) {
		this.sharedDataFolder = sharedDataFolder;
		return this;
	}

	/**
	 * Gets the list of composites defined for this deployment.
	 * 
	 * <p>
	 * A null-safe getter (never returns null) is provided due to the problems that can be introduced with null
	 * arrays/lists.
	 * 
	 * @return the list of composites to deploy
	 */
	public List<Composite> getComposites() {
		// Unmarshalling or reflection can leave the field null, so it is recreated here and
		// callers can always add to the returned live list.
		if (composites == null) {
			composites = new NoNullArrayList<Composite>();
		}

		return composites;
	}

	/**
	 * Adds a composite to the composites.
	 * 
	 * @param composite
	 *            the composite to add
	 * @return true if the composite is successfully added; or false if the composite was not added
	 */
	public boolean addComposite(Composite composite) {
		// Adds go through the list type, which by its name does not keep null entries, so the
		// result may be false for a null composite.
		return getComposites().add(composite);
	}

	/**
	 * Adds a list of composites to the composite list.
	 * 
	 * @param composites
	 *            the composites to add
	 * @return true if the specified composites were added; or false if no composites were added
	 */
	public boolean addAllComposites(List<Composite> composites) {
		// A null argument is not checked here, unlike the adders in Cluster, and will fail inside
		// addAll.
		return getComposites().addAll(composites);
	}

	/**
	 * Removes the given composite.
	 * 
	 * @param composite
	 *            the composite to remove
	 * @return true if a composite was removed or false if no composites were removed
	 */
	public boolean removeComposite(Composite composite) {
		// Removal uses equals, and Composite does not override it, so only the same instance is
		// removed.
		return getComposites().remove(composite);
	}

	/**
	 * Removes all composites of this deployment.
	 * @return the updated CompositeDeployment object
	 */
	public CompositeDeployment removeAllComposites() {
		// Clears the existing list in place, so references held by earlier getComposites callers
		// see the empty list too.
		getComposites().clear();
		
		return this;
	}
}
