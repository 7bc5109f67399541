package oracle.fmwplatform.envspec.model.domain;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EntityWithId;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.common.ResourceReference;
import oracle.fmwplatform.envspec.common.ResourceReferenceFactory;
import oracle.fmwplatform.envspec.common.Versioned;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.internal.ResourceBundleUtils;
import oracle.fmwplatform.envspec.internal.ResourceReferenceHelpers;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.model.EnvironmentModelFileLocator;
import oracle.fmwplatform.envspec.model.blueprint.Blueprint;
import oracle.fmwplatform.envspec.model.blueprint.BlueprintReference;
import oracle.fmwplatform.envspec.model.topology.NoNullArrayList;
import oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle;
import oracle.fmwplatform.envspec.validation.annotations.ValidateResource;
import oracle.fmwplatform.envspec.validation.annotations.ValidateSchemaVersion;
import oracle.fmwplatform.envspec.validation.validators.BlueprintReferenceValidator;
import oracle.fmwplatform.envspec.validation.validators.DomainProfileReferenceValidator;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.Validate;
import oracle.fmwplatform.util.validation.ValidationParticipant;
import oracle.fmwplatform.util.validation.annotations.ValidateGraph;
import oracle.fmwplatform.util.validation.annotations.ValidateText;
import oracle.fmwplatform.util.validation.annotations.ValidateUnique;

/**
 *
 * The {@code DomainProfile} entity describes the servers, clusters, partitions, migratable targets,
 * targeting and blueprints of a domain.
 *
 */
@XmlRootElement(name = "domainProfile", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
@XmlAccessorType(XmlAccessType.FIELD)
public class DomainProfile implements Versioned, ValidationParticipant {

   private static final PlatformLogger log =
            EnvSpecLoggerFactory.getDefaultLogger();

    @XmlAttribute
    @ValidateSchemaVersion(allowNull=false)
    private String schemaVersion = ResourceBundleUtils.getSchemaVersionFromVersionProperties();

    /**
     * The pattern rejects the exact name "_cloned" and requires a leading letter, hyphen or
     * underscore followed by letters, digits, hyphens or underscores.
     */
    @ValidateText(pattern = "^(?!^_cloned$)[A-Za-z-_][A-Za-z0-9-_]*$")
    private String name;
    /**
     * A dot-separated run of digits, for example "12.2.1".
     */
    @ValidateText(pattern = "^(\\d+(?:\\.\\d+)*)$")
    private String version;

    /**
     * Accepts a bare version such as "12.2" or a bracketed range such as "[12.1,12.2)"; the
     * brackets and comma are each optional.
     */
    @ValidateText(pattern = "^[\\[\\(]?(\\d+(?:\\.\\d+)*)(\\,)*(\\d+(?:\\.\\d+)*)*[\\]\\)]?$")
    private String fmwVersionRange;

    /**
     * Transient so only domainProfileRef is written out; the profile itself is resolved from that
     * reference on first access.
     */
    @ValidateGraph
    @ValidateResource(validatorClass = DomainProfileReferenceValidator.class)
    private transient DomainProfile domainProfile;

    /**
     * Holds the serialized reference until getDomainProfile resolves it, after which it is cleared
     * so the two fields never both drive serialization.
     */
    private DomainProfileReference domainProfileRef;
    @XmlElementWrapper(name = "servers", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "server", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @ValidateUnique
    @ValidateGraph
    private List<Server> servers = new NoNullArrayList<Server>();
    @XmlElementWrapper(name = "clusters", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "cluster", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @ValidateUnique
    @ValidateGraph
    private List<Cluster> clusters = new NoNullArrayList<Cluster>();
    @XmlElementWrapper(name = "partitions", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "partition", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @ValidateUnique
    @ValidateGraph
    private List<Partition> partitions = new NoNullArrayList<Partition>();

    @XmlElementWrapper(name = "migratableTargets", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "migratableTarget", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @ValidateUnique
    @ValidateGraph
    private List<MigratableTarget> migratableTargets = new NoNullArrayList<MigratableTarget>();

    @XmlElementWrapper(name = "targeting", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "target", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @ValidateUnique
    @ValidateGraph
    private List<Target> targets = new NoNullArrayList<Target>();

    // Serialized blueprint references, resolved into blueprints on first access
    @XmlElementWrapper(name = "blueprintRefs", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "blueprintRef", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private List<BlueprintReference> blueprintRefs = new NoNullArrayList<BlueprintReference>();

    /**
     * Transient and lazily built: null until getBlueprints runs, which is how getBlueprintRefs
     * tells whether references are still unresolved.
     */
    @ValidateGraph
    @ValidateResource(validatorClass = BlueprintReferenceValidator.class)
    private transient List<Blueprint> blueprints;

    /**
     * Cached by getResourceReference; once created it is not rebuilt when the name later changes.
     */
    private transient ResourceReference<DomainProfile> resourceReference;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public DomainProfile setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public DomainProfile setVersion(String version) {
        this.version = version;
        return this;
    }
    @Override
    public String getFMWVersionRange() {
        return fmwVersionRange;
    }

    @Override
    public DomainProfile setFMWVersionRange(String fmwVersionRange) {
        this.fmwVersionRange = fmwVersionRange;
        return this;
    }


    /**
     * Supported for serialization. Returns the stored domain profile reference, or the reference
     * of the set {@code domainProfile}.
     *
     * @return the domain profile reference, or {@code null} if none is set
     * @throws FMWEnvSpecException
     *             throws if no reference can be obtained for the {@code domainProfile}
     */
    @JsonProperty
    private DomainProfileReference getDomainProfileRef() throws FMWEnvSpecException {
        // Prefers the stored reference; only when none is stored is one derived from the resolved
        // domainProfile, so a resolved profile still serializes as a reference.
        DomainProfileReference resourceReference = null;
        if(domainProfileRef == null) {
            if(domainProfile != null) {
                resourceReference = (DomainProfileReference) ResourceReferenceHelpers.getResourceReference(domainProfile);
                if(resourceReference == null) {
                    // A resolved profile with no obtainable reference cannot be written out as a
                    // reference, so serialization fails here rather than silently dropping it.
                    throw new FMWEnvSpecException("FMWPLATFRM-08628", domainProfile.getName());
                }
            }
        } else {
            resourceReference = domainProfileRef;
        }
        return resourceReference;
    }

    /**
     * Supported for serialization.
     *
     * @param domainProfileRef
     *            the domain profile reference
     * @return this {@code DomainProfile}
     */
    @JsonProperty
    private DomainProfile setDomainProfileRef(DomainProfileReference domainProfileRef) {
        this.domainProfileRef = domainProfileRef;
        return this;
    }

    /**
     * Sets the resource reference of this domain profile.
     *
     * @see ResourceReferenceFactory
     * @param resourceReference
     *            the resource reference
     * @return this {@code DomainProfile}
     */
    private DomainProfile setResourceReference(ResourceReference<DomainProfile> resourceReference) {
        this.resourceReference = resourceReference;
        return this;
    }

    /**
     * Returns the resource reference, creating one from the name if none is set.
     *
     * @see ResourceReferenceFactory
     * @return the resource reference, or {@code null} if there is no name
     */
    private ResourceReference<DomainProfile> getResourceReference() {
        // Without a name there is no path to build the reference from, so null is returned and
        // nothing is cached.
        if(name != null) {
            if(resourceReference == null) {
                if(name != null) {
                    resourceReference =
                            (ResourceReference<DomainProfile>) ResourceReferenceFactory.createResourceReference(this, Paths.get(name));
                }
            }
        }
        return resourceReference;
    }

    /**
     *
     * Add a blueprint to an already created {@code DomainProfile} resource. The {@code blueprint} version
     * is not compared to version in {@code fmwVersionRange}.
     *
     * @param blueprint
     * The Blueprint object to add.
     * @return
     * {@code true} if the {@code blueprints} List changed as a result of this call; otherwise,
     *  returns {@code false}
     * @throws IllegalArgumentException
     * Throws if blueprint is null.
     */
    public boolean addBlueprint(Blueprint blueprint) throws IllegalArgumentException {
        log.entering();
        if (blueprint == null) {
            final IllegalArgumentException iae = new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08699", "blueprint"));
            log.throwing(iae);
            throw iae;
        }
        log.finer("Adding blueprint \"" + blueprint.getName() + "\" to blueprints");
        // getBlueprints resolves any pending references first, so the new blueprint is appended
        // after them.
        final boolean ret = this.getBlueprints().add(blueprint);
        log.exiting();
        return ret;
    }

    /**
     *
     * Set the list of {@code blueprints} for the {@code DomainProfile} resource instance. The {@code blueprint} version
     * is not compared to version in {@code fmwVersionRange}. This method will override any existing blueprints in the
     * {@code blueprints} list.
     *
     * @param blueprints
     * The Blueprint List object to set.
     * @return
     * this {@code DomainProfile} instance
     */
    public DomainProfile setBlueprints(List<Blueprint> blueprints) {
        log.entering();
        // Clearing through getBlueprints forces pending references to be resolved and then
        // discarded, so they do not reappear on serialization.
        this.getBlueprints().clear();
        blueprintRefs.clear();
        // A null or empty argument leaves the list empty rather than failing.
        if(blueprints != null && blueprints.size() > 0) {
            this.getBlueprints().addAll(blueprints);
        }
        log.exiting();
        return this;
    }


    /**
     *
     * Add a list of {@code blueprints} for the {@code DomainProfile} resource instance.  The {@code blueprint} version
     * is not compared to version in {@code fmwVersionRange}.
     *
     * @param blueprints
     * The Blueprint List object to set.
     * @return
     * {@code true} if the {@code blueprints} List changed as a result of this call; otherwise
     *  returns {@code false}
     * @throws IllegalArgumentException
     * Throws if blueprint list is null.
     */
    public boolean addAllBlueprints(List<Blueprint> blueprints) throws IllegalArgumentException {
        log.entering();
        if (blueprints == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08699", "blueprint"));
        }
        final boolean result = this.getBlueprints().addAll(blueprints);
        log.exiting(result);
        return result;
    }


    /**
     * Add a blueprint to an already created {@code DomainProfile} resource. The {@code blueprint} version
     * is not compared to version in {@code fmwVersionRange}.
     * If the {@code blueprintName} cannot be located then an {@link FMWEnvSpecException} is thrown.
     *
     * @param blueprintName
     *            The name of the blueprint to be added to the {@code DomainProfile}.
     * @param version
     *            The version of the blueprint to be added to the {@code DomainProfile}.
     * @param locator
     *            {@link EnvironmentModelFileLocator#locateBlueprint(String, String)} is called to load the blueprint
     *            for the given blueprint name and version; a default locator is used if {@code null}
     * @return
     * {@code true} if the {@code blueprints} List changed as a result of this call; otherwise, returns {@code false}
     * @throws FMWEnvSpecException
     * Throws if blueprint not found.
     * @throws IllegalArgumentException
     * Throws if blueprintName is null or empty.
     */
    public boolean addBlueprint(String blueprintName, String version, EnvironmentModelFileLocator locator)
            throws FMWEnvSpecException, IllegalArgumentException {
        log.entering();
        if (StringUtils.isEmpty(blueprintName)) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08699", "blueprintName"));
        }

        // A null locator falls back to a default one, so callers may pass null.
        if (locator == null) {
            locator = new EnvironmentModelFileLocator();
        }
        final Blueprint loadedBlueprint = locator.locateBlueprint(blueprintName, version);

        // The locator may return null for an unknown name or version; this is turned into a
        // checked exception instead of adding nothing.
        if (loadedBlueprint == null) {
            throw new FMWEnvSpecException("FMWPLATFRM-08624", blueprintName, version);
        }

        final boolean ret = this.addBlueprint(loadedBlueprint);
        log.exiting(ret);
        return ret;
    }

    /**
     * Add a blueprint to an already created domain profile.
     *
     * @param blueprintName
     * The name of the blueprint to be added.
     * @return
     * {@code true} if the {@code blueprints} List changed as a result of this call; otherwise, returns {@code false}
     * @throws FMWEnvSpecException
     * Throws if blueprint not found.
     */
    public boolean addBlueprint(String blueprintName) throws FMWEnvSpecException {
        log.entering(blueprintName);
        // Null version and locator select the default locator and whatever version it picks.
        final boolean ret = addBlueprint(blueprintName, (String) null, (EnvironmentModelFileLocator) null);
        log.exiting(ret);
        return ret;
    }

    /**
     *
     * Returns the live list of {@code blueprints} for the {@code DomainProfile} resource instance. The {@code blueprint} version
     * is not compared to version in {@code fmwVersionRange}.
     *
     * @return
     * the list of Blueprints for the {@code DomainProfile}
     */
    public List<Blueprint> getBlueprints() {
        log.entering();
        // Resolution happens once; afterwards the same live list is returned and changes to it are
        // changes to this profile.
        if(blueprints == null) {
            blueprints = new NoNullArrayList<Blueprint>();
           // Each resolved reference is removed from blueprintRefs; a reference that fails is
           // left there, so serialization still writes it out beside the resolved blueprints.
           final Iterator<BlueprintReference> refs = blueprintRefs.iterator();
           while(refs.hasNext()) {
               try {
                   blueprints.add(refs.next().resolve());
                   refs.remove();
               }
               catch(FMWEnvSpecException e) {
                   // unresolvable references are left in blueprintRefs
               }
           }
        }
        log.exiting();
        return this.blueprints;
    }

    /**
     * Returns the first blueprint with a matching name, or null; calling this triggers reference
     * resolution.
     */
    public Blueprint getBlueprint(String blueprintName) {
        Blueprint rtn = null;
        for(Blueprint bp : getBlueprints()) {
            if(bp.getName().equals(blueprintName)) {
               rtn =  bp;
               break;
            }
        }
        return rtn;
    }

    /**
     * Gets the clusters.
     *
     * @return the clusters
     */
    public List<Cluster> getClusters() {
        // The setter accepts null, so the list is recreated on demand to keep callers from seeing
        // null.
        if(this.clusters == null) {
            clusters = new NoNullArrayList<Cluster>();
        }
        return clusters;
    }

    /**
     * get cluster by id.
     *
     * @param clusterId the cluster id
     * @return the cluster
     */
    public Cluster getCluster(String clusterId) {
        return searchById(this.getClusters(), clusterId);
    }

    public boolean addCluster(Cluster cluster) {
        return this.getClusters().add(cluster);
    }

    public boolean removeCluster(Cluster cluster) {
        return this.getClusters().remove(cluster);
    }

    /**
     * Gets the migratableTarget.
     *
     * @return the migratableTarget
     */
    public List<MigratableTarget> getMigratableTargets() {
        // Unlike clusters and servers, this list is not recreated if null.
        return migratableTargets;
    }

    /**
     * get migratableTargets by id.
     *
     * @param ID the migratable target id
     * @return the migratableTargets
     */
    public MigratableTarget getMigratableTarget(String ID) {
        return searchById(this.getMigratableTargets(), ID);
    }

    public boolean addMigratableTarget(MigratableTarget migratableTarget) {
        return this.getMigratableTargets().add(migratableTarget);
    }

    public boolean removeMigratableTarget(MigratableTarget migratableTarget) {
        return this.getMigratableTargets().remove(migratableTarget);
    }

    /**
     * Supported for serialization. Returns the stored blueprint references, or the references
     * of the resolved {@code blueprints}.
     *
     * @return the blueprint references
     * @throws FMWEnvSpecException
     *             throws if no reference can be obtained for one of the {@code blueprints}
     */
    @JsonProperty
    private List<BlueprintReference> getBlueprintRefs() throws FMWEnvSpecException {
        final List<BlueprintReference> blueprintReferences;
        // Blueprints never resolved: the stored references are returned as they are, with no
        // lookup.
        if(blueprints == null) {
            blueprintReferences = blueprintRefs;
        }
        else {

            // Otherwise references are rebuilt from the live blueprints, so additions and removals
            // made through getBlueprints are reflected.
            blueprintReferences = new NoNullArrayList<BlueprintReference>();
            for(Blueprint blueprint : blueprints) {
                // Null entries are skipped.
                if(blueprint == null) {
                }
                else {
                    final BlueprintReference blueprintReference = (BlueprintReference) ResourceReferenceHelpers.getResourceReference(blueprint);
                    if(blueprintReference == null) {
                        throw new FMWEnvSpecException("FMWPLATFRM-08627", blueprint.getName());
                    }
                    blueprintReferences.add(blueprintReference);
                }
            }
            // References that could not be resolved are kept as they are.
            blueprintReferences.addAll(blueprintRefs);
        }


        return blueprintReferences;
    }

    /**
     * Supported for serialization.
     *
     * @param blueprintRefs
     *            the blueprint references
     * @return this {@code DomainProfile}
     * @throws IllegalArgumentException
     *             throws if {@code blueprintRefs} is {@code null}
     */
    @JsonProperty
    private DomainProfile setBlueprintRefs(List<BlueprintReference> blueprintRefs) {
        // Null is rejected because getBlueprints iterates this list without a null check.
        if (blueprintRefs == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08699", "BlueprintRefs"));
        }
        this.blueprintRefs = blueprintRefs;
        return this;
    }

    /**
     * Gets the domain profile
     *
     * @return the domain profile
     */
    public DomainProfile getDomainProfile() {
        // Resolves the stored reference at most once; on failure the reference is kept and null is
        // returned, so a later call retries.
        if(this.domainProfile == null) {
            if(domainProfileRef != null) {
                try {
                    domainProfile = domainProfileRef.resolve();
                    // Cleared so getDomainProfileRef derives the reference from the resolved
                    // profile from now on.
                    domainProfileRef = null;
                }
                catch(FMWEnvSpecException e) {
                    log.severe("FMWPLATFRM-08617",
                            new Object[] { "DomainProfile", this.getName(), this.getVersion() });
                }
            }
        }
        return this.domainProfile;
    }

    /* (non-Javadoc)
     * @see oracle.fmwplatform.envspec.common.Versioned#getSchemaVersion()
     */
    @Override
    public String getSchemaVersion()
    {
        return schemaVersion;
    }
    /**
     * Gets the servers.
     *
     * @return the servers
     */
    public List<Server> getServers() {
        if (this.servers == null) {
            this.servers = new NoNullArrayList<Server>();
        }
        return this.servers;
    }

    /*
     * Returns the last entity in the list whose id equals the given id, or null
     */
    private <T extends EntityWithId> T searchById(Collection<T> list, String id) {
        // Scans the whole list and keeps the last match, so with duplicate ids the later entry
        // wins; a null id never matches.
        T rtn = null;
        for(T item : list) {
            if(id != null && id.equals(item.getId())) {
                rtn = item;
            }
        }
        return rtn;
    }

    /**
     * Gets the server by id.
     *
     * @param serverId the server id
     * @return Server
     */
    public Server getServer(String serverId) {
        return searchById(this.getServers(), serverId);
    }

    public boolean addServer(Server server) {
        return this.getServers().add(server);
    }

    public boolean removeServer(Server server) {
        return this.getServers().remove(server);
    }

    /**
     * Gets the partitions.
     *
     * @return the partitions
     */
    public List<Partition> getPartitions() {
        // Not recreated if null, unlike servers and clusters.
        return partitions;
    }

    /**
     * Gets the partition by id.
     *
     * @param partitionId the partition id
     * @return Partition
     */
    public Partition getPartition(String partitionId) {
        return searchById(this.getPartitions(), partitionId);
    }

    public boolean addPartition (Partition partition) {
        return this.getPartitions().add(partition);
    }

    public Partition addNewPartition (String id) {
        Partition partition = new Partition();
        partition.setId(id);
        // Returns null rather than the new partition if the list refused to add it.
        if(!this.getPartitions().add(partition))
        {
            partition = null;
        }
        return partition;
    }

    public boolean removePartition (Partition partition) {
         return this.getPartitions().remove(partition);
    }

    /**
     *
     * Remove the target name {@code targeted} from every target definition.
     *
     * @param targeted the server or cluster name to remove
     * @return the result of the last removal, or {@code false} if nothing matched
     */
    public boolean removeTargeted(String targeted) {

        boolean rtn = false;
        if(targeted != null)
        {
            for(Target target : this.getTargets())
            {
                // Iterates the live name set while removing from it; whether that is permitted
                // depends on the set Target returns.
                for(String targetName : target.getTargetNames())
                {
                    if(targeted.equals(targetName))
                    {
                        // Each match overwrites rtn, so the result reflects only the last removal
                        // attempted.
                        rtn = target.removeTargetName(targetName);
                    }
                }
            }
        }
       return rtn;
    }

    /**
     * Gets the list of server and cluster targets.
     * @return the targets
     */
    public List<Target> getTargets() {
        if(this.targets == null) {
            targets = new NoNullArrayList<Target>();
        }
        return targets;
    }

    /**
     * Sets the list of target definitions.
     *
     * @param targets the targets to set
     * @return this {@code DomainProfile}
     */
    public DomainProfile setTargets(List<Target> targets) {
        this.targets = targets;
        return this;
    }

    /**
     * Add a target definition.
     *
     * @param target the entity to add
     * @return {@code true} if the targets List changed as a result of this call
     */
    public boolean addTarget(Target target) {
        return this.getTargets().add(target);
    }

    /**
     *
     * Add new target if objectName does not already exist and existing objectNames must have targetName. Nothing added
     * for an existing objectName, targetName definition.
     *
     * @param objectName
     *            the target name to add
     * @param targetName
     *            the target to add
     * @return true if added the target and false if nothing is added
     */
    public boolean addTarget(String objectName, String targetName) {
        boolean rtn = false;
        // getTarget calls equals on objectName, so a null objectName throws here.
        Target existing = this.getTarget(objectName);
        if(existing == null) {
            Target target = new Target();
            target.setObjectName(objectName);
            // A set so the same target name is recorded once per object.
            Set<String> targetList = new HashSet<String>();
            targetList.add(targetName);
            target.setTargetNames(targetList);
            rtn = this.addTarget(target);
        }
        else if(!existing.getTargetNames().contains(targetName)) {
            rtn = existing.addTargetName(targetName);
        }
        return rtn;
    }

    /**
     * get objectName object and return null if not found.
     *
     * @param objectName the target name to get
     * @return the target definition for the object name
     */
    public Target getTarget(String objectName) {
        Target rtn = null;
        for(Target target : this.getTargets()) {
            // Returns the first target for the object name; a null objectName throws
            // NullPointerException.
            if(objectName.equals(target.getObjectName()))
            {
                rtn=target;
                break;
            }
        }
        return rtn;
    }

    /**
     * get objectName or list of objectNames for a {@code targetName}
     *
     * @param targetName the target name to get all objectNames for
     * @return List of objectNames associated with target
     */
    public List<String> getAllObjectNamesForTarget(String targetName) {
        ArrayList<String> rtn = new ArrayList<String>();
        for(Target target : this.getTargets()) {
            // Null targets and null names are skipped; an object is listed once per matching name
            // it holds.
            if(target != null) {
                for(String name : target.getTargetNames()) {
                    if(name != null) {
                        if(name.equals(targetName)) {
                            rtn.add(target.getObjectName());
                        }
                    }
                }
            }
        }
        return rtn;
    }

    /**
     * Sets the clusters for a domain profile.
     *
     * @param clusters the clusters to set
     * @return this {@code DomainProfile}
     */
    public DomainProfile setClusters(List<Cluster> clusters) {
        this.clusters = clusters;

        return this;
    }

    /**
     * Adds a list of clusters to the {@code DomainProfile}.
     *
     * @param clusters The List of {@link Cluster} objects to set.
     * @return {@code true} if the clusters List changed as a result of this call; otherwise,
     * returns {@code false}
     * @throws IllegalArgumentException {@code clusters} is {@code null}.
     */
    public boolean addAllClusters(List<Cluster> clusters) throws IllegalArgumentException {
        log.entering();
        if (clusters == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08699", "clusters"));
        }
        final boolean result = this.getClusters().addAll(clusters);
        log.exiting(result);
        return result;
    }


    /**
     * Sets the domain profile for the {@code DomainProfile}.
     *
     * @param domainProfile
     *            the {@code DomainProfile} to set.
     * @return the instance of the {@code DomainProfile} to enhance the fluency of the API.
     */
    public DomainProfile setDomainProfile(DomainProfile domainProfile) {
        this.domainProfile = domainProfile;
        // Clears the stored reference so the new profile, not a stale reference, is serialized and
        // returned.
        setDomainProfileRef(null);
        return this;
    }

    /**
     * Sets the {@code domainProfileName} for the already created domain profile resource using the
     * given {@code locator}, or a default locator if {@code null}.
     * If the {@code name} cannot be located, then an {@link FMWEnvSpecException} is thrown.
     * If a domain profile is already set, then it is being replaced.
     *
     * @param domainProfileName
     *            The name of the domain profile to find or add to a domain profile.
     * @param version
     *            The version of the domain profile to find or add to a domain profile.
     * @param locator
     *            The locator used to load the domain profile.
     *
     * @return The instance of the {@code DomainProfile} with the newly set {@code domainProfileName}.
     * @throws FMWEnvSpecException
     *             If the {@code DomainProfile} cannot be loaded successfully by name or version.
     */
    public DomainProfile setDomainProfile(String domainProfileName, String version,
            EnvironmentModelFileLocator locator)
            throws FMWEnvSpecException {
        log.entering();
        if (locator == null) {
            locator = new EnvironmentModelFileLocator();
        }
        // The locator may return null when nothing matches; that becomes a checked exception and
        // the current profile is left unchanged.
        final DomainProfile loadedDomainProfile = locator.locateDomainProfile(domainProfileName, version);

        if (loadedDomainProfile == null) {
            throw new FMWEnvSpecException("FMWPLATFRM-08625", domainProfileName, version);
        }

        setDomainProfile(loadedDomainProfile);
        log.exiting();
        return this;
    }

    /**
     * Sets the {@code domainProfileName} for the already created domain profile resource using a
     * default locator.
     * If the {@code name} cannot be located, then an {@link FMWEnvSpecException} is thrown.
     * If a domain profile is already set, then it is being replaced.
     *
     * @param domainProfileName
     *            The name of the domain profile to find or add to a domain profile.
     * @return The instance of the {@code DomainProfile} with the newly set {@code domainProfileName}.
     * @throws FMWEnvSpecException
     *             If the {@code DomainProfile} cannot be loaded successfully by name.
     */

    public DomainProfile setDomainProfile(String domainProfileName) throws FMWEnvSpecException {
        log.entering();

        setDomainProfile(domainProfileName, null,null);
        log.exiting();
        return this;
    }


    /**
     * Sets the schema version for a domain profile.
     *
     * @param schemaVersion
     *            The schemaVersion to set.
     * @return the {@code DomainProfile} instance to enhance the fluency of the API.
     */
    @Override
    public DomainProfile setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
        return this;
    }

    /**
     * Sets the servers for a domain profile.
     *
     * @param servers
     *            The servers to set.
     * @return the {@code DomainProfile} instance to enhance the fluency of the API.
     */
    public DomainProfile setServers(List<Server> servers) {
        this.servers = servers;
        return this;
    }

    /**
     * Add a list of servers to the domain profile.
     *
     * @param servers
     *            The servers to add.
     * @return
     * {@code true} if the {@code DomainProfile} list {@code servers} changed as a result of this
     * call; otherwise, returns {@code false}.
     * @throws IllegalArgumentException
     * {@code servers} are {@code null}.
     */
    public boolean addAllServers(List<Server> servers) throws IllegalArgumentException {
        // The message names the argument "members", not "servers".
        if (servers == null) {
            throw new IllegalArgumentException(
                    EnvSpecResourceBundle.get("FMWPLATFRM-08699", "members"));
        }
        return this.getServers().addAll(servers);
    }

    /**
     * Add a list of target definitions to the domain profile.
     *
     * @param targets
     *            The targets to add.
     * @return {@code true} if the targets List changed as a result of this call
     * @throws IllegalArgumentException
     * {@code targets} are {@code null}.
     */
    public boolean addAllTargets(List<Target> targets) throws IllegalArgumentException {

            if (targets == null) {
                throw new IllegalArgumentException(
                        EnvSpecResourceBundle.get("FMWPLATFRM-08699", "targets"));
            }
            return this.getTargets().addAll(targets);
    }

    /**
     * Logs that validation was called on this domain profile.
     *
     * @see oracle.fmwplatform.util.validation.ValidationParticipant
     */
    public void validate(Validate validate) {
        // Only logs; the field checks come from the validation annotations.
        log.fine("Called validate on DomainProfile " + this.getName());
    }

    /**
     * To xml compact string.
     *
     * @return the string
     */
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(DomainProfile.class)
                .objectToCompactXmlString(this);
    }

    /**
     * To xml string.
     *
     * @return the string
     */
    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(DomainProfile.class).objectToXmlString(this);
    }

    /**
     * To json compact string.
     *
     * @return the string
     */
    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(DomainProfile.class)
                .objectToCompactJsonString(this);
    }

    /**
     * To json string.
     *
     * @return the string
     */
    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(DomainProfile.class).objectToJsonString(this);
    }

    /**
     * To compact string.
     *
     * @return the string
     */
    public String toCompactString() {
        return toXmlCompactString();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return toXmlString();
    }

}
