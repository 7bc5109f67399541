package oracle.fmwplatform.envspec.model.targets.types;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTargetImpl;
import oracle.fmwplatform.envspec.model.topology.Host;
import oracle.fmwplatform.envspec.model.topology.ServerBinding;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

/**
 * Used to represent a {@link ModelTarget} for a {@link ServerBinding} on a {@link Host}.
 * A {@link ServerOnHostTarget} can point to:
 * <ul>
 *     <li>All {@link ServerBinding}s on the {@link Host} (wildcard).</li>
 *     <li>A {@link ServerBinding} that is on the specified {@link Host} and has the specified name.</li>
 * </ul>
 */
public class ServerOnHostTarget extends ModelTargetImpl {
    /**
     * Rejects null, the literal "_cloned" and names containing '.', '=', '*', '?', '%' or '/'.
     */
    @ValidateText(allowNull = false, pattern = "^(?!^_cloned$)[^.=*?%/]*$")
    private String serverName;

    @ValidateText(allowNull = false, pattern = "^(?!^_cloned$)[^.=*?%/]*$")
    private String hostName;


    /**
     * Private default constructor
     */
    private ServerOnHostTarget() {
    }

    /**
     * Constructor which takes the server name and host name as the target name and container name.
     *
     * @param serverName The {@link ServerBinding} name or id reference or wildcard.
     * @param hostName The {@link Host} name.
     */
    public ServerOnHostTarget(String serverName, String hostName) {
        this.setServerName(serverName);
        this.setHostName(hostName);
    }

    /**
     * Return the {@link ServerBinding} Name.
     *
     * @return the {@link ServerBinding} name.
     */
    public String getServerName() {
        return serverName;
    }

    /**
     * Set the {@link ServerBinding} name.
     *
     * @param serverName The {@link ServerBinding} name or id ref.
     * @return this {@link ServerOnHostTarget} object.
     */
    public ServerOnHostTarget setServerName(String serverName) {
        this.serverName = serverName;
        return this;
    }

    /**
     * Return the {@link Host} name.
     *
     * @return the {@link Host} name.
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * Set the {@link Host} name.
     *
     * @param hostName the {@link Host} name.
     *
     * @return this {@link ServerOnHostTarget} object.
     */
    public ServerOnHostTarget setHostName(String hostName) {
        this.hostName = hostName;
        return this;
    }

    @Override
    public String getTargetName() {
        return getServerName();
    }

    @Override
    public String getContainerName() {
        return getHostName();
    }

    @Override
    public ModelTargetType getTargetType() {
        return ModelTargetType.Server;
    }

    @Override
    public ModelTargetType getContainerType() {
        return ModelTargetType.Host;
    }

    /**
     * Unlike the domain targets, an unprefixed value is matched against each binding's substituted
     * server ref, and a name prefix against its substituted name; every match is added, so several
     * bindings may be returned.
     */
    @Override
    public <T> List<T> getTargetsFromModel(EnvironmentModel model) throws FMWEnvSpecException {
        LOGGER.entering();
        List<T> targetList = new ArrayList<>();

        String target = getTargetName();
        LOGGER.trace("target = " + target);

        ServerBinding server = null;
        Host host = this.getContainerFromModel(model);

        if (isAllNamesWildcard(target)) {
            LOGGER.trace("wildcard target, adding all servers");
            targetList.addAll((Collection<? extends T>) model.getServerBindingsOnHost(host));
        } else if (isTargetId(target)) {
            // An id-prefixed target adds nothing and so always ends in the not-found exception
            // below.
            LOGGER.trace("id prefix found, looking up using id - not supported");
            // currently by defn, ServerOnHost can only be used by name
        } else if (isTargetName(target)) {
            LOGGER.trace("name prefix found, looking up using name");
            String name = stripNamePrefix(target);

            for (ServerBinding sb : model.getServerBindingsOnHost(host)) {
                // Names are compared after variable substitution, so a binding named with a
                // variable matches its resolved value.
                if (sb.substitute(sb.getName()).equals(name)) {
                    LOGGER.trace("adding server to the list: " + sb.substitute(sb.getName()));
                    targetList.add((T) sb);
                }
            }
        } else {
            LOGGER.trace("no prefix found, attempting to get by name");
            for (ServerBinding sb : model.getServerBindingsOnHost(host)) {
                String serverRef = sb.substitute(sb.getServerRef());

                if (serverRef.equals(target)) {
                    LOGGER.trace("adding server to the list: " + sb.substitute(sb.getName()));
                    targetList.add((T) sb);
                }
            }
        }

        if (targetList.isEmpty()) {
            FMWEnvSpecException exception = new FMWEnvSpecException("FMWPLATFRM-08844", target);
            LOGGER.throwing(exception);
            throw exception;
        }

        LOGGER.exiting(targetList);
        return targetList;
    }

    /**
     * The host is looked up by id only: an id prefix is stripped, a name prefix is refused, and a
     * bare value is taken as the id.
     */
    @Override
    public <T> T getContainerFromModel(EnvironmentModel model) throws FMWEnvSpecException {
        String container = getContainerName();

        Host host = null;

        if (isTargetId(container)) {
            host = model.getHostById(stripNamePrefix(container));
        } else if (isTargetName(stripNamePrefix(container))) {
            throw new FMWEnvSpecException("FMWPLATFRM-08844", container);
        } else {
            host = model.getHostById(container);
        }

        // A host id with no host in the model gets the same "FMWPLATFRM-08844" error as a refused
        // name.
        if (host == null) {
            throw new FMWEnvSpecException("FMWPLATFRM-08844", container);
        }

        return (T) host;
    }
}
