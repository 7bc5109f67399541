/*
 * Resolves a host target string into Host objects of an EnvironmentModel, matching by wildcard or
 * by host id through model.getHostById. Hosts have no container here: the container name is null,
 * the type is None, and getContainerFromModel returns null. A lookup that adds no host ends in an
 * FMWEnvSpecException carrying the target string.
 */
package oracle.fmwplatform.envspec.model.targets.types;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTargetImpl;
import oracle.fmwplatform.envspec.model.topology.Host;

public class HostTarget extends ModelTargetImpl {

    private String hostName;

    /**
     * No-argument constructor for deserialization.
     */
    private HostTarget() {

    }

    /**
     * Creates a new HostTarget object.
     * 
     * @param hostName The host name to target
     */
    public HostTarget(String hostName) {

        // setHostName does the same assignment and returns this, so later changes can be chained.
        this.hostName = hostName;
    }

    /**
     * @return the hostName
     */
    public String getHostName() {

        return hostName;
    }

    /**
     * @param hostName the hostName to set
     */
    public HostTarget setHostName(String hostName) {

        this.hostName = hostName;
        return this;
    }

    /*
     * (non-Javadoc)
     * @see oracle.fmwplatform.envspec.model.targets.ModelTarget#getTargetName()
     */
    @Override
    public String getTargetName() {

        return getHostName();
    }

    /*
     * (non-Javadoc)
     * @see oracle.fmwplatform.envspec.model.targets.ModelTarget#getContainerName()
     */
    @Override
    public String getContainerName() {

        return null;
    }

    /*
     * (non-Javadoc)
     * @see oracle.fmwplatform.envspec.model.targets.ModelTarget#getTargetType()
     */
    @Override
    public ModelTarget.ModelTargetType getTargetType() {

        return ModelTarget.ModelTargetType.Host;
    }

    /*
     * (non-Javadoc)
     * @see oracle.fmwplatform.envspec.model.targets.ModelTarget#getContainerType()
     */
    @Override
    public ModelTarget.ModelTargetType getContainerType() {

        return ModelTarget.ModelTargetType.None;
    }

    /*
     * (non-Javadoc)
     * @see
     * oracle.fmwplatform.envspec.model.targets.ModelTarget#getTargetsFromModel
     * (oracle.fmwplatform.envspec.model.EnvironmentModel)
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> List<T> getTargetsFromModel(EnvironmentModel model) throws FMWEnvSpecException {

        LOGGER.entering();

        List<T> targetList = new ArrayList<T>();
        // The target string is kept as given; only the id branch strips its prefix before the
        // lookup.
        String target = getTargetName();
        LOGGER.trace("target = " + target);

        // The wildcard test runs before the id and name prefix tests, so it returns every host
        // from model.getHosts.
        if(isAllNamesWildcard(target)) {

            LOGGER.trace("wildcard target, adding all hosts");
            // The cast is unchecked; a caller's wrong T only fails when an element is read.
            targetList.addAll((Collection<? extends T>) model.getHosts());

        } else if(isTargetId(target)) {

            LOGGER.trace("id prefix found, looking up using id");

            // The prefix is stripped first, so getHostById receives the bare id.
            Host host = model.getHostById(stripNamePrefix(target));

            if(host != null) {

                LOGGER.trace("adding host to the list: " + host.getId());
                targetList.add((T) host);
            }

        } else if(isTargetName(target)) {

            LOGGER.trace("name prefix found, looking up using name - currently not supported");
            // TODO lookup by name
        } else {

            LOGGER.trace("no prefix found, attempting to get host by id");
            // A bare target is looked up as a host id.
            Host host = model.getHostById(target);

            if(host == null) {

                LOGGER.trace("no host found by id, trying to find by name - currently not supported");
                // TODO lookup by name
            }

            if(host != null) {

                LOGGER.trace("adding host to the list: " + host.getId());
                targetList.add((T) host);
            }
        }

        // An id that matches no host, or a model with no hosts under the wildcard, ends here.
        if(targetList.isEmpty()) {

            FMWEnvSpecException exception =
                    new FMWEnvSpecException("FMWPLATFRM-08844", target);

            LOGGER.throwing(exception);
            throw exception;
        }

        LOGGER.exiting(targetList);
        return targetList;
    }

    /*
     * (non-Javadoc)
     * @see
     * oracle.fmwplatform.envspec.model.targets.ModelTarget#getContainerFromModel
     * (oracle.fmwplatform.envspec.model.EnvironmentModel)
     */
    @Override
    public <T> T getContainerFromModel(EnvironmentModel model)
            throws FMWEnvSpecException {

        // Null tells callers a host has no containing target; NodeManagerOnHostTarget, by
        // contrast, resolves a Host as its container.
        return null;
    }

}
