package oracle.fmwplatform.envspec.model.targets.types;

import java.util.Collection;
import java.util.List;

import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTargetFactory;
import oracle.fmwplatform.envspec.model.targets.ModelTargetImpl;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.NoNullArrayList;
import oracle.fmwplatform.envspec.model.topology.Schema;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

/**
 * Used to represent a {@link ModelTarget} for a {@link Schema} in a {@link Domain}.
 * A {@link SchemaInDomainTarget} can point to:
 * <ul>
 *     <li>All {@link Schema}s in the {@link Domain}.</li>
 *     <li>A {@link Schema} that is in the specified {@link Domain} and has the specified id reference.</li>
 * </ul>
 */
public class SchemaInDomainTarget extends ModelTargetImpl {
    /**
     * Rejects the literal "_cloned" and any name containing '.', '=', '*', '?', '%' or '/'; null
     * is rejected too.
     */
    @ValidateText(allowNull = false, pattern = "^(?!^_cloned$)[^.=*?%/]*$")
    private String schemaName;

    @ValidateText(allowNull = false, pattern = "^(?!^_cloned$)[^.=*?%/]*$")
    private String domainName;

    // target for the containing domain, created when the domain name is set
    private transient ModelTarget domainTarget;

    /**
     * Private default constructor
     */
    private SchemaInDomainTarget() {
    }

    /**
     * Constructor which takes the schema name and domain name as the target name and container name.
     *
     * @param schemaName The schema name or wildcard.
     * @param domainName The domain name.
     */
    public SchemaInDomainTarget(String schemaName, String domainName) {
        this.schemaName = schemaName;
        this.setDomainName(domainName);
    }

    /**
     * Return the schema name.
     *
     * @return the schema name.
     */
    public String getSchemaName() {
        return schemaName;
    }

    /**
     * Set the schema name.
     *
     * @param schemaName the schema name.
     *
     * @return this {@link SchemaInDomainTarget} object.
     */
    public SchemaInDomainTarget setSchemaName(String schemaName) {
        this.schemaName = schemaName;
        return this;
    }

    /**
     * Return the domain name.
     * @return the domain name.
     */
    public String getDomainName() {
        return domainName;
    }

    /**
     * Set the domain name.
     *
     * @param domainName the domain name.
     *
     * @return this {@link SchemaInDomainTarget} object.
     */
    public SchemaInDomainTarget setDomainName(String domainName) {
        this.domainName = domainName;
        this.domainTarget = ModelTargetFactory.createDomainTarget(domainName);
        return this;
    }

    @Override
    public String getTargetName() {
        return getSchemaName();
    }

    @Override
    public String getContainerName() {
        return getDomainName();
    }

    @Override
    public ModelTargetType getTargetType() {
        return ModelTargetType.Schema;
    }

    @Override
    public ModelTargetType getContainerType() {
        return ModelTargetType.Domain;
    }

    /**
     * Returns either every schema of the domain or the single schema whose component id ref
     * matches; an empty result is always reported as an exception, never as an empty list.
     */
    @Override
    public <T> List<T> getTargetsFromModel(EnvironmentModel model) throws FMWEnvSpecException {
        LOGGER.entering();
        // Uses NoNullArrayList, so null schemas from the domain cannot end up in the result.
        List<T> targetList = new NoNullArrayList<>();

        String target = getTargetName();

        LOGGER.trace("target = " + target);

        // The domain lookup happens before the name is inspected, so a missing domain fails here
        // even for a wildcard target.
        Domain domain = this.getContainerFromModel(model);

        if (isAllNamesWildcard(target)) {
            LOGGER.trace("wildcard target, adding all schemas");
            targetList.addAll((Collection<? extends T>) domain.getSchemas());
        } else if (isTargetId(target)) {
            LOGGER.trace("id prefix found, looking up using id");
            Schema schema = domain.getSchemaForSchemaComponentRefID(stripNamePrefix(target));

            if (schema != null) {
                LOGGER.trace("adding schema to the list: " + schema.getSchemaComponentIdRef());
                targetList.add((T) schema);
            }
        } else {
            // A name without a prefix is treated as an id; schemas have no separate by-name
            // lookup.
            LOGGER.trace("no prefix found, attempting to get by id");
            Schema schema = domain.getSchemaForSchemaComponentRefID(stripNamePrefix(target));

            if (schema != null) {
                LOGGER.trace("adding schema to the list: " + schema.getSchemaComponentIdRef());
                targetList.add((T) schema);
            }
        }

        // Reports both an unmatched id and a wildcard over a domain with no schemas as
        // "FMWPLATFRM-08844".
        if (targetList.isEmpty()) {
            FMWEnvSpecException exception = new FMWEnvSpecException("FMWPLATFRM-08844", target);
            LOGGER.throwing(exception);
            throw exception;
        }

        LOGGER.exiting(targetList);
        return targetList;
    }

    @Override
    public <T> T getContainerFromModel(EnvironmentModel model) throws FMWEnvSpecException {
        // Delegates to the cached domain target, which expects exactly one matching domain.
        return (T) domainTarget.getSingleTargetFromModel(model);
    }
}
