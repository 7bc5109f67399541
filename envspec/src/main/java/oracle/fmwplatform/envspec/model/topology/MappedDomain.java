package oracle.fmwplatform.envspec.model.topology;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlIDREF;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EntityWithId;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle;
import oracle.fmwplatform.envspec.validation.annotations.ValidateResource;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

/**
 * Represents a WebLogic domain and information relating the domain to a
 * particular Oracle Home (binaries on a particular host installed from a
 * Fusion Middleware software installer).
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class MappedDomain implements EntityWithId {

    /**
     * The id may be null; when present it must contain no double quote, per the pattern.
     */
    @XmlAttribute
    @ValidateText (allowNull = true, pattern = "[^\"]*")
    private String id;

    /**
     * Serialized as a reference to the domain's XML ID rather than a copy, so the referenced
     * Domain must exist elsewhere in the same document for unmarshalling to resolve it.
     */
    @XmlElement(name = "domainRef")
    @XmlIDREF
    @ValidateResource (allowNull = false)
    private Domain domain;

    /**
     * Optional reference; null is accepted by validation and simply omits the nodeManagerRef
     * element.
     */
    @XmlElement(name = "nodeManagerRef")
    @XmlIDREF
    @ValidateResource (allowNull = true)
    private NodeManager nodeManager;

    /**
     * The list type rejects null elements; JAXB may replace the field on unmarshalling, so
     * accessors recreate it if it ends up null.
     */
    @XmlElementWrapper(name = "mappedServers", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "mappedServer", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private List<MappedServer> mappedServers =
      new NoNullArrayList<MappedServer>();

    @XmlElementWrapper(name = "mappedSystemComponents", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "mappedSystemComponent", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private List<MappedSystemComponent> mappedSystemComponents =
        new NoNullArrayList<MappedSystemComponent>();


    /**
     * Creates an instance of {@code MappedDomain}.
     */
    public MappedDomain() {
        super();
        // no-op

    }


    /**
     * Creates an instance of {@code MappedDomain}.
     * 
     * @param domain
     *            {@link Domain}
     * @throws IllegalArgumentException
     *             if the passed in value is {@code null}
     */
    public MappedDomain(Domain domain) {
        super();
        // Rejects null before touching domain, since the id is copied from it on the next lines.
        if (domain == null) {
            String message = EnvSpecResourceBundle.get("FMWPLATFRM-08699", "domain");
            throw new IllegalArgumentException(message);
        }
        this.domain = domain;
        // The id is taken once from the domain; later changes to the domain's id or a later
        // setDomain do not update it.
        this.id = domain.getId();
    }


    /**
     * Gets the {@link Domain} for the {@code MappedDomain}.
     * 
     * @return {@link Domain}
     */
    public Domain getDomain() {
        return this.domain;
    }


    /**
     * Sets the {@link Domain} for the {@code MappedDomain}.
     * 
     * @param domain
     *            {@link Domain}
     * @return {@link MappedDomain}
     */
    public MappedDomain setDomain(Domain domain) {
        // No null check here, unlike the constructor; a null domain is only caught by validation
        // (allowNull = false).
        this.domain = domain;
        return this;
    }


    /**
     * Gets the identifier for the {@code MappedDomain}.
     * 
     * @return {@link String}
     */
    @Override
    public String getId() {
        return this.id;
    }


    /**
     * Sets the identifier for the {@code MappedDomain}.
     * 
     * @param id
     *            {@link String}
     * @return {@link MappedDomain}
     */
    @Override
    public MappedDomain setId(String id) {
        this.id = id;
        return this;
    }


    /**
     * Gets the {@link NodeManager} for the {@code MappedDomain}.<br>
     * <br>
     * <b> This is an optional field. </b>
     * 
     * @return {@link NodeManager}
     */
    public NodeManager getNodeManager() {
        return this.nodeManager;
    }


    /**
     * Adds a {@link MappedServer} to the domain.
     * 
     * @param mappedServer
     *            {@link MappedServer}
     * @return {@link boolean} {@code true} if the {@link MappedServer} was
     *         added, {@code false otherwise}.
     * @throws IllegalArgumentException
     *             if the passed in value is {@code null}
     */
    public boolean addMappedServer(MappedServer mappedServer)
      throws IllegalArgumentException {
        if (mappedServer == null) {
            String message = EnvSpecResourceBundle.get("FMWPLATFRM-08699", "MappedServer");
            throw new IllegalArgumentException(message);
        }
        // No duplicate check: the same MappedServer, or one for an already present binding, can be
        // added twice through this overload.
        return getMappedServers().add(mappedServer);
    }


    /**
     * Adds all of the {@link MappedServer}s.
     * 
     * @param mappedServers
     *            {@link List} of {@link MappedServer}s
     * @return {@link boolean} {@code true} if the {@link MappedServer}s were
     *         added, {@code false otherwise}
     * @throws IllegalArgumentException
     *             if the passed in value is {@code null}
     */
    public boolean addAllMappedServers(List<MappedServer> mappedServers)
      throws IllegalArgumentException {
        if (mappedServers == null) {
            String message = EnvSpecResourceBundle.get("FMWPLATFRM-08699", "MappedServers");
            throw new IllegalArgumentException(message);
        }
        // Returns false only for an empty input list; duplicates are not filtered here.
        return getMappedServers().addAll(mappedServers);
    }


    /**
     * Adds the {@link ServerBinding}s.
     * {@link ServerBinding}s that are already present are skipped.
     * 
     * @param serverBindings
     *            {@link List} of {@link ServerBinding}s
     * @return {@link boolean} {@code true} if all of the {@link ServerBinding}
     *         s could be added, {@code false otherwise}
     * @throws IllegalArgumentException
     *             if the passed in value is {@code null}
     */
    public boolean addMappedServers(List<ServerBinding> serverBindings) {
        if (serverBindings == null) {
            String message = EnvSpecResourceBundle.get("FMWPLATFRM-08699", "ServerBindings");
            throw new IllegalArgumentException(message);
        }
        boolean retVal = true;
        // Bindings already present are skipped without affecting the result, so the result is
        // false only when an actual add fails.
        for (final ServerBinding serverBinding : serverBindings) {
            if (isServerBindingPresent(serverBinding)) {
                continue;
            }
            if (!addMappedServer(new MappedServer(serverBinding))) {
                retVal = false;
            }
        }
        return retVal;
    }


    /**
     * Adds a {@link ServerBinding}.
     * 
     * @param serverBinding
     *            {@link ServerBinding}
     * @return {@link boolean} {@code true} if the {@link ServerBinding} was
     *         added, {@code false otherwise}
     * @throws IllegalArgumentException
     *             if the passed in value is {@code null}
     */
    public boolean addMappedServer(ServerBinding serverBinding) {

        if (serverBinding == null) {
            String message = EnvSpecResourceBundle.get("FMWPLATFRM-08699", "ServerBinding");
            throw new IllegalArgumentException(message);
        }

        // Duplicate detection matches either the substituted server ref or the binding id; see
        // isServerBindingPresent.
        if (isServerBindingPresent(serverBinding)) {
            return false;
        }

        return addMappedServer(new MappedServer(serverBinding));
    }


    /**
     * Determines if the particular {@link ServerBinding} is present.
     * 
     * @param serverBinding
     *            {@link ServerBinding}
     * @return {@link boolean}
     */
    private boolean isServerBindingPresent(ServerBinding serverBinding) {

        for (final MappedServer mappedServer : getMappedServers()) {
            if (serverBinding != null && mappedServer.getServerBinding() != null) {

                // Refs are compared after substitution, so two bindings whose raw refs differ but
                // resolve to the same value count as the same server.
                final String serverRef = serverBinding.substitute(serverBinding.getServerRef());
                final ServerBinding mappedServerBinding = mappedServer.getServerBinding();

                final String mappedServerRef =
                    (mappedServerBinding == null) ? null
                        : mappedServerBinding.substitute(mappedServerBinding.getServerRef());

                if (serverRef != null && serverRef.equals(mappedServerRef)) {
                    return true;
                }

                // Falls back to the binding id when the refs do not match or are null.
                final String serverId = serverBinding.getId();
                if (serverId != null && serverId.equals(mappedServerBinding.getId())) {
                    return true;
                }
            }

        }
        return false;
    }


    /**
     * Gets the {@link List} of {@link MappedServer}s.
     * 
     * @return {@link List} of {@link MappedServer}s
     */
    public List<MappedServer> getMappedServers() {
        // Lazily recreates the list if unmarshalling or a setter left it null; all mutators go
        // through here.
        if (this.mappedServers == null) {
            this.mappedServers = new NoNullArrayList<MappedServer>();
        }
        return this.mappedServers;
    }


    /**
     * Removes a specified {@link MappedServer}.
     * 
     * @param mappedServer
     *            {@link MappedServer}
     * @return {@link boolean} {@code true} if the {@link MappedServer} was
     *         found, {@code false otherwise}
     */
    public boolean removeMappedServer(MappedServer mappedServer) {
        return getMappedServers().remove(mappedServer);
    }


    /**
     * Removes a specified {@link MappedServer} given the id of the
     * {@link MappedServer}
     * 
     * @param id {@link String}
     * @return {@link boolean} {@code true} if the {@link MappedServer} was
     *         found, {@code false otherwise}
     */
    public boolean removeMappedServer(String id) {
        boolean rtn = false;

        // A null id finds nothing, so this returns false rather than throwing.
        final MappedServer mappedServer = getMappedServer(id);

        if (mappedServer != null) {
            rtn = removeMappedServer(mappedServer);
        }
        return rtn;
    }


    /**
     * Removes all {@link MappedServer}s.
     * 
     * @return {@link MappedDomain}
     */
    public MappedDomain removeMappedServers() {
        getMappedServers().clear();
        return this;
    }


    /**
     * Returns the {@link MappedServer} given the serverId
     * 
     * @param serverId {@link String}
     * @return {@link MappedServer}
     */
    public MappedServer getMappedServerByServerID(String serverId) {

        MappedServer rtn = null;

        if (serverId != null) {

            for (final MappedServer mappedServer : getMappedServers()) {

                if (mappedServer.getServerBinding() != null) {
                    // Compares the raw server ref, without the substitution used when detecting
                    // duplicates, so a substituted ref may not be found here.
                    final String sId = mappedServer.getServerBinding().getServerRef();
                    // Returns the first match in list order; later duplicates are unreachable.
                    if (serverId.equals(sId)) {
                        rtn = mappedServer;
                        break;
                    }
                }
            }
        }

        return rtn;
    }

    /**
     * Returns the {@link MappedServer} given the id of the {@link MappedServer}
     * 
     * @param id {@link String}
     * @return {@link MappedServer}
     */
    public MappedServer getMappedServer(String id) {

        MappedServer rtn = null;

        if (id != null) {
            for (final MappedServer mappedServer : getMappedServers()) {
                // Matches the MappedServer's own id, not the binding's id or server ref.
                if (id.equals(mappedServer.getId())) {
                    rtn = mappedServer;
                    break;
                }
            }
        }

        return rtn;
    }


    /**
     * Sets the {@link NodeManager} for the {@code MappedDomain}.
     * <br>
     * <br>
     * <b> This is an optional field. </b>
     * 
     * @param nodeManager
     *            {@link NodeManager}
     * @return {@link MappedDomain}
     */
    public MappedDomain setNodeManager(NodeManager nodeManager) {
        this.nodeManager = nodeManager;
        return this;
    }


    /**
     *
     * Add a mapped system component
     *
     * @param mappedSystemComponent {see: MappedSystemComponent }
     * @return true if the component was added, else false
     */
    public boolean addMappedSystemComponent(final MappedSystemComponent mappedSystemComponent) {

        // A MappedSystemComponent with a null or empty-id system component also throws, from
        // systemComponentAlreadyMapped.
        if (mappedSystemComponent == null) {
            String message = EnvSpecResourceBundle.get("FMWPLATFRM-08699", "MappedSystemComponent");
            throw new IllegalArgumentException(message);
        }

        // Don't add if already mapped
        if (!systemComponentAlreadyMapped(mappedSystemComponent.getSystemComponent())) {
            return getMappedSystemComponents().add(mappedSystemComponent);
        }
        return false;
    }


    /**
     * Adds all of the {@link MappedSystemComponent}s given the list of
     * {@link MappedSystemComponent}
     * 
     * @param mappedSystemComponents
     *            {@link List} of {@link MappedSystemComponent}s
     * @return {@link boolean} {@code true} if all the {@link MappedSystemComponent}s
     *         were added, {@code false otherwise}
     * @throws IllegalArgumentException if the passed in value is {@code null}
     */
    public boolean addAllMappedSystemComponents(final List<MappedSystemComponent> mappedSystemComponents) {

        if (mappedSystemComponents == null) {
            String message = EnvSpecResourceBundle.get("FMWPLATFRM-08699", "MappedSystemComponents");
            throw new IllegalArgumentException(message);
        }

        boolean retValue = true;

        // Stops at the first component that is rejected as a duplicate; components before it stay
        // added, later ones are not attempted.
        for (final MappedSystemComponent mappedSystemComponent : mappedSystemComponents) {
            retValue = addMappedSystemComponent(mappedSystemComponent);
            if (!retValue) {
                break;
            }
        }
        return retValue;
    }


    /**
     * Adds all of the {@link SystemComponent}s given a list of
     * {@link SystemComponent}s.
     * 
     * @param systemComponents
     *            {@link List} of {@link SystemComponent}s
     * @return {@link boolean} {@code true} if the {@link SystemComponent}s
     *         could be added, {@code false otherwise}
     * @throws IllegalArgumentException if the passed in value is {@code null}
     */
    public boolean addAllSystemComponents(final List<SystemComponent> systemComponents) {
        if (systemComponents == null) {
            String message = EnvSpecResourceBundle.get("FMWPLATFRM-08699", "SystemComponents");
            throw new IllegalArgumentException(message);
        }
        boolean retVal = true;
        for (final SystemComponent systemComponent : systemComponents) {
            // Same early stop as addAllMappedSystemComponents; a null element throws from the
            // MappedSystemComponent check.
            retVal = addMappedSystemComponent(new MappedSystemComponent(systemComponent));
            if (!retVal) {
                break;
            }
        }
        return retVal;
    }


    /**
     * Adds the {@link SystemComponent}s given the {@link SystemComponent}
     * 
     * @param systemComponent {@link SystemComponent}
     * @return {@link boolean}
     * @throws IllegalArgumentException if the passed in value is {@code null}
     */
    public boolean addSystemComponent(final SystemComponent systemComponent) {
        if (systemComponent == null) {
            String message = EnvSpecResourceBundle.get("FMWPLATFRM-08699", "SystemComponent");
            throw new IllegalArgumentException(message);
        }
        return addMappedSystemComponent(new MappedSystemComponent(systemComponent));
    }


    /**
     * Determine if the system component has already been mapped
     *
     * @param systemComponent {@link SystemComponent}
     * @return true if the system component has already been mapped
     */
    private boolean systemComponentAlreadyMapped(final SystemComponent systemComponent) {

        // An unidentified system component cannot be checked for duplicates, so it is rejected
        // rather than added.
        if (systemComponent == null || StringUtils.isEmpty(systemComponent.getId())) {
            throw new IllegalArgumentException(EnvSpecResourceBundle.get("FMWPLATFRM-08699", "SystemComponent"));
        }

        return (getMappedSystemComponentBySystemComponentId(systemComponent.getId()) != null);
    }


    /**
     *
     * Get all mapped system components
     *
     * @return a list of the mapped system components
     */
    public List<MappedSystemComponent> getMappedSystemComponents() {
        if (this.mappedSystemComponents == null) {
            this.mappedSystemComponents = new NoNullArrayList<MappedSystemComponent>();
        }
        return this.mappedSystemComponents;
    }


    /**
     *
     * Remove a mapped system component
     *
     * @param mappedSystemComponent {@link MappedSystemComponent}
     *
     * @return true if the mapped system component was removed
     */
    public boolean removeMappedSystemComponent(final MappedSystemComponent mappedSystemComponent) {
        return getMappedSystemComponents().remove(mappedSystemComponent);
    }
    
    /**
     * Removes the {@link MappedSystemComponent} given the id of the {@link MappedSystemComponent}
     * 
     * @param mappedSystemComponentId {@link String}
     * @return {@link boolean} {@code true} if the {@link MappedSystemComponent} was
     *         removed, {@code false otherwise}
     */
    public boolean removeMappedSystemComponentById(final String mappedSystemComponentId) {

        boolean rtn = false;

        final MappedSystemComponent mappedSystemComponent = getMappedSystemComponentById(mappedSystemComponentId);

        if (mappedSystemComponent != null) {
            rtn = removeMappedSystemComponent(mappedSystemComponent);
        }
        return rtn;
    }


    /**
     *
     * Remove the mapped system component given a system component id
     *
     * @param systemComponentId {@link String}
     * @return {@link Boolean}
     */
    public boolean removeMappedSystemComponentBySystemComponentId(final String systemComponentId) {

        boolean rtn = false;

        final MappedSystemComponent mappedSystemComponent = getMappedSystemComponentBySystemComponentId(systemComponentId);

        if (mappedSystemComponent != null) {
            rtn = removeMappedSystemComponent(mappedSystemComponent);
        }
        return rtn;
    }


    /**
     * Removes all system components.
     * 
     * @return {@link MappedDomain}
     */
    public MappedDomain removeMappedSystemComponents() {
        getMappedSystemComponents().clear();
        return this;
    }


    /**
     * Returns the {@link MappedSystemComponent} for the {@link SystemComponent}
     * 
     * @param systemComponentId {@link String}
     * @return {@link MappedSystemComponent}
     */
    public MappedSystemComponent getMappedSystemComponentBySystemComponentId(final String systemComponentId) {

        MappedSystemComponent rtn = null;

        // A null id returns null; entries whose system component is null are skipped.
        if (systemComponentId != null) {

            for (final MappedSystemComponent mappedSystemComponent : getMappedSystemComponents()) {

                final SystemComponent systemComponent = mappedSystemComponent.getSystemComponent();

                if (systemComponent != null) {
                    final String sId = systemComponent.getId();
                    if (systemComponentId.equals(sId)) {
                        rtn = mappedSystemComponent;
                        break;
                    }
                }
            }
        }
        return rtn;
    }

    /**
     * Returns the {@link MappedSystemComponent} given the id of the {@link MappedSystemComponent}
     * 
     * @param mappedSystemComponentId {@link String}
     * 
     * @return {@link MappedSystemComponent}
     */
    public MappedSystemComponent getMappedSystemComponentById(final String mappedSystemComponentId) {

        MappedSystemComponent rtn = null;

        if (mappedSystemComponentId != null) {
            for (final MappedSystemComponent mappedSystemComponent : getMappedSystemComponents()) {
                if (mappedSystemComponentId.equals(mappedSystemComponent.getId())) {
                    rtn = mappedSystemComponent;
                    break;
                }
            }
        }
        return rtn;
    }


    /**
     * Returns the {@code MappedDomain} as a compact XML representation.
     * 
     * @return {@link String}
     */
    public String toXmlCompactString() {
        // All serialization goes through the reader/writer registered for this class.
        return ReaderWriterFactory.getReaderWriter(MappedDomain.class).objectToCompactXmlString(this);
    }


    /**
     * Returns the {@code MappedDomain} as an XML representation, formatted.
     * 
     * @return {@link String}
     */
    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(MappedDomain.class).objectToXmlString(this);
    }


    /**
     * Returns the {@code MappedDomain} as a compact JSON representation.
     * 
     * @return {@link String}
     */
    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(MappedDomain.class).objectToCompactJsonString(this);
    }


    /**
     * Returns the {@code MappedDomain} as a JSON representation, formatted.
     * 
     * @return {@link String}
     */
    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(MappedDomain.class).objectToJsonString(this);
    }


    /**
     * Returns the {@code MappedDomain} as a compact XML representation.
     * 
     * @return {@link String}
     */
    public String toCompactString() {
        return toXmlCompactString();
    }


    /**
     * Returns the {@code MappedDomain} as an XML representation, formatted.
     * 
     * @return {@link String}
     */
    @Override
    public String toString() {
        // toString produces full formatted XML, which can be costly in logging.
        return toXmlString();
    }


}
