package oracle.fmwplatform.envspec.model;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EntityWithId;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.topology.ClusterBinding;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.ServerBinding;
import oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.Validate;
import oracle.fmwplatform.util.validation.ValidationMessage;
import oracle.fmwplatform.util.validation.ValidationMessageType;
import oracle.fmwplatform.util.validation.ValidationParticipant;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

/**
 * The {@code EnvironmentModelTarget} class represents a target of an
 * operation (grant, mapping, etc.) within an {@code EnvironmentModel}. Targets
 * are used to identify the scoping of the corresponding operation. Valid scopes
 * defined in an enumeration within this target.
 *
 *
 */
@Deprecated
public class EnvironmentModelTarget implements ValidationParticipant {
    /** The default logger. */
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();
    /** the key used to retrieve the EnvironmentModel from Validate. */
    public static final String VALIDATE_MODEL_PROPERTY = "environmentModel";
    /** The mapping between Scopes and targets. */
    private static final Map<EnvironmentModelScopeType, EnvironmentModelTargetType> SCOPE_TARGET_MAP =
        new HashMap<EnvironmentModelScopeType, EnvironmentModelTargetType>();
    /**
     * Enum with the different possible scopes.
     */
    public enum EnvironmentModelScopeType {

        /** non-scoped target. */
        None,
        /** Cluster target. */
        Cluster,
        /** Server target. */
        Server
    }
    /**
     * Enum with the different possible types for targets.
     */
    public enum EnvironmentModelTargetType {

        /** Unknown target type. */
        Unknown,
        /** Domain target type. */
        Domain,
        /** Host target type. */
        Host,
        /** Oracle home target type. */
        OracleHome,
        /** Node Manager target type. */
        NodeManager,
        /** Identity Store target type. */
        IdentityStore
    }
    /** The value used to identify this target. */
    @ValidateText(allowNull = false, pattern = "^(?!^_cloned$)[^.=*?%/]*$")
    private String targetId;
    /** The scope type of this target. */
    private EnvironmentModelScopeType scopeType = EnvironmentModelScopeType.None;
    /** The scope of this target. */
    @ValidateText(pattern = "^(?!^_cloned$)[^.=*?%/]*$")
    private String scope;

    /*
     * Initializes the supported mapping of Environment Model Scopes to targets.
     */
    static {
        // Cluster and Server scopes both require the target id to name a Domain; validate()
        // reports an error when the resolved target type differs. None has no entry, so unscoped
        // targets skip that check.
        SCOPE_TARGET_MAP.put(EnvironmentModelScopeType.Cluster, EnvironmentModelTargetType.Domain);
        SCOPE_TARGET_MAP.put(EnvironmentModelScopeType.Server, EnvironmentModelTargetType.Domain);
    }

    /**
     * A second handle on the same default logger as log; the methods in this class log through
     * this one.
     */
    private static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();
    /**
     * Returns a compact String representation of all provide EnvironmentModelTargets.
     * @param targets the EnvironmentModelTargets to turn into a String, must not be null.
     * @return String the String representation.
     */
    public static String toCompactString(List<EnvironmentModelTarget> targets) {
        // Entries are appended back to back with no separator, so two targets produce their
        // compact XML forms joined directly. A null list element becomes the text "null", but a
        // null list throws NullPointerException.
        StringBuilder builder = new StringBuilder();
        for (EnvironmentModelTarget target : targets) {
            if (target == null) {
                builder.append("null");
            } else {
                builder.append(target.toCompactString());
            }
        }
        return builder.toString();
    }
    /**
     * Default Constructor. Note this constructor is needed for JAXB.
     *
     */
    public EnvironmentModelTarget() {

    }
    /**
     * Creates an {@code EnvironmentModelTarget} with the target id completely specified.
     *
     * @param id the target id.
     */
    public EnvironmentModelTarget(String id) {
        // Leaves scopeType as None and scope as null, which is the unscoped form used for domain,
        // host and Oracle home targets.
        targetId = id;
    }
    /**
     * Creates an {@code EnvironmentModelTarget} with the {@code targetId} completely specified. This constructor should
     * be used for {@code EnvironmentModelTarget}s which are scoped.
     *
     * @param targetId the {@code Domain} id this target exists in.
     * @param scope the name of the {@code Cluster}/{@code Server} being targeted.
     * @param type the type of scoping being used.
     */
    public EnvironmentModelTarget(String targetId, String scope, EnvironmentModelScopeType type) {
        this.targetId = targetId;
        this.scope = scope;
        this.scopeType = type;
    }
    /**
     * Creates an {@code EnvironmentModelTarget} to correspond with the passed {@code cluster}.
     *
     * @param cluster the name of the cluster. This must match an existing {@code Cluster} within the related domain.
     * @param domainId the name of the {@code EnvironmentModelTarget} the cluster corresponds to. This is used to ensure
     *            uniqueness should the cluster exist multiple domains.
     * @return the creates target.
     */
    public static EnvironmentModelTarget createClusterTarget(String cluster, String domainId) {
        // The domain id becomes targetId and the cluster name becomes scope, so validate() can
        // look the cluster up inside that domain.
        return new EnvironmentModelTarget(domainId, cluster, EnvironmentModelScopeType.Cluster);
    }
    /**
     * Creates an {@code EnvironmentModelTarget} to correspond with the passed {@code domain}.
     *
     * @param domain the name of the domain. This must match an existing {@code Domain} id within the corresponding
     *            {@code EnvironmentModel}.
     * @return the creates target.
     */
    public static EnvironmentModelTarget createDomainTarget(String domain) {
        return new EnvironmentModelTarget(domain);
    }
    /**
     * Creates an {@code EnvironmentModelTarget} to correspond with the passed {@code host}.
     *
     * @param host the name of the {@code Host}. This must match an existing {@code Host} within the corresponding
     *            {@code EnvironmentModel}.
     * @return the creates target.
     */
    public static EnvironmentModelTarget createHostTarget(String host) {
        return new EnvironmentModelTarget(host);
    }
    /**
     * Creates an {@code EnvironmentModelTarget} to correspond with the passed {@code oracleHome}.
     *
     * @param oracleHome the name of the {@code OracleHome}. This must match an existing {@code OracleHome} within the
     *            corresponding {@code EnvironmentModel}.
     * @return the creates target.
     */
    public static EnvironmentModelTarget createOracleHomeTarget(String oracleHome) {
        return new EnvironmentModelTarget(oracleHome);
    }
    /**
     * Creates an {@code EnvironmentModelTarget} to correspond with the passed {@code server}.
     *
     * @param server the name of the server. This must match an existing {@code Server} within the related domain.
     * @param domainId the name of the {@code EnvironmentModelTarget} the server corresponds to. This is used to ensure
     *            uniqueness should the server exist multiple domains.
     * @return the creates target.
     */
    public static EnvironmentModelTarget createServerTarget(String server, String domainId) {
        return new EnvironmentModelTarget(domainId, server, EnvironmentModelScopeType.Server);
    }
    /**
     * Creates an {@code EnvironmentModelTarget} to correspond with the passed {@code target} and {@code domain}.
     *
     * @param targetName the name of the target.
     * @param containerName the name of the container which should hold the target.
     * @return the creates target.
     */
    public static EnvironmentModelTarget createUnknownTarget(String targetName, String containerName) {
        // Scope type None means validate() skips both the scope-to-target check and the
        // cluster/server lookups, even though containerName is stored as scope.
        return new EnvironmentModelTarget(targetName, containerName, EnvironmentModelScopeType.None);
    }
    /**
     * Returns the id of the target this {@code EnvironmentModelTarget} refers to.
     *
     * @return the target id.
     */
    public String getTargetId() {
        return targetId;
    }
    /**
     * Returns the scoping of the EnvironmentModelTarget. The scoping identifies whether this EnvironmentModelTarget
     * refers to a Cluster, a Server, or is not scoped.
     *
     * @return the scoping of the EnvironmentModelTarget.
     */
    public EnvironmentModelScopeType getScopeType() {
        return scopeType;
    }
    /**
     * Sets the scopeType for this target.
     *
     * @param scopeType the value to set.
     */
    public void setScopeType(EnvironmentModelScopeType scopeType) {
        this.scopeType = scopeType;
    }
    /**
     * Sets the scope for this target.
     *
     * @param scope the value to set.
     */
    public void setScope(String scope) {
        this.scope = scope;
    }
    /**
     * Returns the scope for this target if this is a scoped target. Otherwise this will return {@code null}.
     *
     * @return the scope for this target if this is a scoped target. Otherwise this will return {@code null}.
     */
    public String getScope() {
        return scope;
    }
    /**
     * Sets the id for this target.
     *
     * @param targetId the value to set.
     */
    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
    /**
     * Returns a {@code EnvironmentModelTargetType} based on the {@code EnvironmentModelTarget} targetId. The returned
     * {@code EnvironmentModelTargetType} will reflect the type of the object with id equal to the
     * {@code EnvironmentModelTarget} targetId.
     *
     * @param environmentModel the environment model this target should be retrieved from.
     * @return the EnvironmentModelTargetType for the current id. Never returns null.
     */
    public EnvironmentModelTargetType getTargetType(EnvironmentModel environmentModel) {

        // Lookups run in a fixed order: domain, host, Oracle home, then node manager. If one id
        // matches more than one kind, the earliest kind wins, so reordering these checks changes
        // the result. IdentityStore is never returned.
        LOGGER.entering();
        Object environmentModelObject = null;
        environmentModelObject = environmentModel.getDomainById(targetId);
        if (environmentModelObject != null) {
            LOGGER.exiting(EnvironmentModelTargetType.Domain);
            return EnvironmentModelTargetType.Domain;
        }
        environmentModelObject = environmentModel.getHostById(targetId);
        if (environmentModelObject != null) {
            LOGGER.exiting(EnvironmentModelTargetType.Host);
            return EnvironmentModelTargetType.Host;
        }
        environmentModelObject = environmentModel.getOracleHomeById(targetId);
        if (environmentModelObject != null) {
            LOGGER.exiting(EnvironmentModelTargetType.OracleHome);
            return EnvironmentModelTargetType.OracleHome;
        }
        environmentModelObject = environmentModel.getNodeManagerById(targetId);
        if (environmentModelObject != null) {
            LOGGER.exiting(EnvironmentModelTargetType.NodeManager);
            return EnvironmentModelTargetType.NodeManager;
        }
        LOGGER.exiting(EnvironmentModelTargetType.Unknown);
        return EnvironmentModelTargetType.Unknown;
    }
    /**
     * @param validate the Validate object to validate the values. Must be provided a reference to an
     *            {@code EnvironmentModel}.
     */
    @Override
    public void validate(Validate validate) {
        LOGGER.entering();
        // The model must be stored under VALIDATE_MODEL_PROPERTY before validation;
        // EnvironmentModelValidator does this for single targets.
        EnvironmentModel environmentModel = (EnvironmentModel) validate.getProperty(VALIDATE_MODEL_PROPERTY);
        if (environmentModel == null) {
            String message = EnvSpecResourceBundle.get("FMWPLATFRM-08829");
            LOGGER.trace("model is null, adding error message: " + message);
            validate.addMessage(new ValidationMessage(message, ValidationMessageType.ERROR, this));
            return;
        }

        // Each failure below adds one error and returns early, so at most one of these structural
        // errors is reported per target.
        EnvironmentModelTargetType targetType = getTargetType(environmentModel);
        if (targetType == EnvironmentModelTargetType.Unknown) {
            String message = EnvSpecResourceBundle.get("FMWPLATFRM-08830", targetId);
            LOGGER.trace("target type is unknown, adding error message: " + message);
            validate.addMessage(new ValidationMessage(message, ValidationMessageType.ERROR, this));
            return;
        }
        // A null scopeType is treated like None here. Neither value matches the Server or Cluster
        // branches below.
        if (scopeType != null && scopeType != EnvironmentModelScopeType.None) {
            EnvironmentModelTargetType scopeTargetType = SCOPE_TARGET_MAP.get(scopeType);
            // A scope type missing from SCOPE_TARGET_MAP yields null and passes this check.
            if (scopeTargetType != null && scopeTargetType != targetType) {
                String message = EnvSpecResourceBundle.get("FMWPLATFRM-08831", targetType, scopeType);
                LOGGER.trace("scopeTargetType does not equal targetType, adding error message: " + message);
                validate.addMessage(new ValidationMessage(message, ValidationMessageType.ERROR, this));
                return;
            }
        }
        try {
            if (scopeType == EnvironmentModelScopeType.Server) {
                // The domain exists at this point, because the mapping check above forced the
                // target type to Domain for a Server scope.
                Domain domain = environmentModel.getDomainById(targetId);
                // scope must be non-null, because getEntityWithId calls id.equals and would throw
                // NullPointerException otherwise.
                EntityWithId entity = getEntityWithId(scope, domain.getEffectiveServers());
                if (entity == null) {
                    String message = EnvSpecResourceBundle.get("FMWPLATFRM-08832", scope, targetId);
                    LOGGER.trace("model is null, adding error message: " + message);
                    validate.addMessage(new ValidationMessage(message, ValidationMessageType.ERROR, this));
                }
                // This runs even when the server was not found above, so the binding looked up by
                // name may be absent when it is handed to validate.validate.
                if (validate.getTraverseGraph()) {
                    ServerBinding server = domain.getServerBindingByName(scope);
                    validate.validate(server, true);
                }
            }
            if (scopeType == EnvironmentModelScopeType.Cluster) {
                Domain domain = environmentModel.getDomainById(targetId);
                EntityWithId entity = getEntityWithId(scope, domain.getEffectiveClusters());
                if (entity == null) {
                    String message = EnvSpecResourceBundle.get("FMWPLATFRM-08833", scope, targetId);
                    validate.addMessage(new ValidationMessage(message, ValidationMessageType.ERROR, this));
                }
                if (validate.getTraverseGraph()) {
                    ClusterBinding cluseter = domain.getClusterBindingForClusterID(scope);
                    validate.validate(cluseter, true);
                }
            }
        } catch (FMWEnvSpecException e) {
            String message = e.getMessage();
            validate.addMessage(new ValidationMessage(message, ValidationMessageType.ERROR, this));
            LOGGER.trace("exception caught: " + message);
        }

        LOGGER.exiting();
    }
    /**
     * Returns the EntityWithId object with matching id or null if not found.
     *
     * @param id the id to find.
     * @param entities the EntityWithId object to search.
     * @return the EntityWithId object or null.
     */
    private EntityWithId getEntityWithId(String id, Collection<? extends EntityWithId> entities) {
        for (EntityWithId entity : entities) {
            // Matching is exact and case-sensitive. The first entity with an equal id is returned.
            if (id.equals(entity.getId())) {
                return entity;
            }
        }
        return null;
    }
    /**
     * Converts the environment model target to a compact XML String.
     *
     * @return the compact XML String.
     */
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(EnvironmentModelTarget.class).objectToCompactXmlString(this);
    }
    /**
     * Converts the environment model target to an XML String.
     *
     * @return the XML String.
     */
    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(EnvironmentModelTarget.class).objectToXmlString(this);
    }
    /**
     * Converts the environment model target to a compact JSON String.
     *
     * @return the compact JSON String.
     */
    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(EnvironmentModelTarget.class).objectToCompactJsonString(this);
    }
    /**
     * Converts the environment model target to a JSON String.
     *
     * @return the JSON String.
     */
    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(EnvironmentModelTarget.class).objectToJsonString(this);
    }
    /**
     * Converts the environment model target to a compact String.
     *
     * @return the compact String.
     */
    public String toCompactString() {
        // The compact form is the XML one, so toCompactString(List) concatenates XML fragments.
        return toXmlCompactString();
    }
    /**
     * Returns a string representation of the object.
     *
     * @return a string representation of the object.
     */
    @Override
    public String toString() {
        return toXmlString();
    }
}
