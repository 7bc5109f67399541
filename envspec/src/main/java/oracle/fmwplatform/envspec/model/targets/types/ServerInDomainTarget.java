package oracle.fmwplatform.envspec.model.targets.types;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTargetFactory;
import oracle.fmwplatform.envspec.model.targets.ModelTargetImpl;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.ServerBinding;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

/**
 * Used to represent a {@link ModelTarget} for a {@link ServerBinding} in a {@link Domain}.
 * A {@link ServerInDomainTarget} can point to:
 * <ul>
 *     <li>All {@link ServerBinding}s in the Domain (wildcard).</li>
 *     <li>A {@link ServerBinding} that is in the specified Domain and has the specified id reference.</li>
 *     <li>A {@link ServerBinding} that is in the specified Domain and has the specified name.</li>
 * </ul>
 */
public class ServerInDomainTarget extends ModelTargetImpl {
    /**
     * Same naming rule as the domain name: no "_cloned" and no '.', '=', '*', '?', '%' or '/'.
     */
    @ValidateText(allowNull = false, pattern = "^(?!^_cloned$)[^.=*?%/]*$")
    private String serverName;

    @ValidateText(allowNull = false, pattern = "^(?!^_cloned$)[^.=*?%/]*$")
    private String domainName;

    // target for the containing domain, created when the domain name is set
    private transient ModelTarget domainTarget;


    /**
     * Private default constructor
     */
    private ServerInDomainTarget() {
    }

    /**
     * Constructor which takes the server name and domain name as the target name and container name.
     *
     * @param serverName The ServerBinding name or id reference or wildcard.
     * @param domainName The Domain name.
     */
    public ServerInDomainTarget(String serverName, String domainName) {
        this.setServerName(serverName);
        this.setDomainName(domainName);
    }

    /**
     * Return the ServerBinding Name
     *
     * @return the ServerBinding name.
     */
    public String getServerName() {
        return serverName;
    }

    /**
     * Set the ServerBinding name or id ref.
     *
     * @param serverName The {@link ServerBinding} name or id ref.
     * @return this {@link ServerInDomainTarget} object.
     */
    public ServerInDomainTarget setServerName(String serverName) {
        this.serverName = serverName;
        return this;
    }

    /**
     * Return the domain name.
     *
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
     * @return this {@link ServerInDomainTarget} object.
     */
    public ServerInDomainTarget setDomainName(String domainName) {
        this.domainName = domainName;
        this.domainTarget = ModelTargetFactory.createDomainTarget(domainName);
        return this;
    }

    @Override
    public String getTargetName() {
        return getServerName();
    }

    @Override
    public String getContainerName() {
        return getDomainName();
    }

    @Override
    public ModelTargetType getTargetType() {
        return ModelTargetType.Server;
    }

    @Override
    public ModelTargetType getContainerType() {
        return ModelTargetType.Domain;
    }

    /**
     * Resolves, in order: wildcard to all bindings, id prefix to an id lookup, name prefix to a
     * name lookup, otherwise id first and then name. No match throws instead of returning an empty
     * list.
     */
    @Override
    public <T> List<T> getTargetsFromModel(EnvironmentModel model) throws FMWEnvSpecException {
        LOGGER.entering();
        // A plain ArrayList is used here, unlike the schema target, so duplicates or nulls from
        // getServerBindings are kept as they are.
        List<T> targetList = new ArrayList<>();

        String target = getTargetName();

        LOGGER.trace("target = " + target);

        Domain domain = this.getContainerFromModel(model);

        if (isAllNamesWildcard(target)) {
            LOGGER.trace("wildcard target, adding all servers");
            targetList.addAll((Collection<? extends T>) domain.getServerBindings());
        } else if (isTargetId(target)) {
            LOGGER.trace("id prefix found, looking up using id");
            ServerBinding server = domain.getServerBindingForServerID(stripNamePrefix(target));

            if (server != null) {
                // The binding name may hold variables, so it is substituted before logging to show
                // the resolved name.
                LOGGER.trace("adding server to the list: " + server.substitute(server.getName()));
                targetList.add((T) server);
            }
        } else if (isTargetName(target)) {
            LOGGER.trace("name prefix found, looking up using name");
            ServerBinding server = domain.getServerBindingByName(stripNamePrefix(target));

            if (server != null) {
                LOGGER.trace("adding server to the list: " + server.substitute(server.getName()));
                targetList.add((T) server);
            }
        } else {
            // An unprefixed value tries the id first, so a binding whose id equals another
            // binding's name wins over that name.
            LOGGER.trace("no prefix found, attempting to get by id");
            ServerBinding server = domain.getServerBindingForServerID(target);

            if (server == null) {
                LOGGER.trace("no server found by id, attempting to get by name");
                server = domain.getServerBindingByName(target);
            }

            if (server != null) {
                LOGGER.trace("adding server to the list: " + server.substitute(server.getName()));
                targetList.add((T) server);
            }
        }

        // "FMWPLATFRM-08844" is raised with the raw target, prefix included, so the message shows
        // what the caller passed.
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
        // Takes the first domain from the list; an empty list is expected to throw inside
        // getTargetsFromModel, before get(0) runs.
        return (T) domainTarget.getTargetsFromModel(model).get(0);
    }
}
