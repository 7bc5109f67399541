/*
 * Resolves a node manager, scoped to one host, into NodeManager objects of an EnvironmentModel.
 * getTargetsFromModel first resolves the host through getContainerFromModel, which throws when the
 * host cannot be found. It then collects candidates across the whole model by wildcard, id or
 * name, and finally drops every candidate that the model does not place on that host. The search
 * itself is not limited to the host, so the host filter is what applies the scope. A list left
 * empty after filtering raises FMWEnvSpecException.
 */
package oracle.fmwplatform.envspec.model.targets.types;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTargetImpl;
import oracle.fmwplatform.envspec.model.topology.Host;
import oracle.fmwplatform.envspec.model.topology.NodeManager;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

public class NodeManagerOnHostTarget extends ModelTargetImpl {

    /**
     * The pattern rejects the exact value "_cloned" and any value containing ".", "=", "*", "?",
     * "%" or "/", so "nm1" passes and "nm.1" fails.
     */
    @ValidateText(allowNull = false, pattern = "^(?!^_cloned$)[^.=*?%/]*$")
    private String nodeManagerName;

    /**
     * The same rule applies to the host, so any host value containing a dot is rejected.
     */
    @ValidateText(allowNull = false, pattern = "^(?!^_cloned$)[^.=*?%/]*$")
    private String hostName;

    /**
     * No-argument constructor for deserialization.
     */
    private NodeManagerOnHostTarget() {

    }

    /**
     * Creates a new NodeManagerOnHostTarget object.
     * 
     * @param nodeManagerName The node manager name to target
     * @param hostName The host name to target
     */
    public NodeManagerOnHostTarget(String nodeManagerName, String hostName) {

        setNodeManagerName(nodeManagerName);
        setHostName(hostName);
    }

    /**
     * @return the nodeManagerName
     */
    public String getNodeManagerName() {

        return nodeManagerName;
    }

    /**
     * @param nodeManagerName the nodeManagerName to set
     */
    public NodeManagerOnHostTarget setNodeManagerName(String nodeManagerName) {

        this.nodeManagerName = nodeManagerName;
        return this;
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
    public NodeManagerOnHostTarget setHostName(String hostName) {

        this.hostName = hostName;
        return this;
    }

    /*
     * (non-Javadoc)
     * @see oracle.fmwplatform.envspec.model.targets.ModelTarget#getTargetName()
     */
    @Override
    public String getTargetName() {

        return getNodeManagerName();
    }

    /*
     * (non-Javadoc)
     * @see oracle.fmwplatform.envspec.model.targets.ModelTarget#getContainerName()
     */
    @Override
    public String getContainerName() {

        return getHostName();
    }

    /*
     * (non-Javadoc)
     * @see oracle.fmwplatform.envspec.model.targets.ModelTarget#getTargetType()
     */
    @Override
    public ModelTarget.ModelTargetType getTargetType() {

        return ModelTarget.ModelTargetType.NodeManager;
    }

    /*
     * (non-Javadoc)
     * @see oracle.fmwplatform.envspec.model.targets.ModelTarget#getContainerType()
     */
    @Override
    public ModelTarget.ModelTargetType getContainerType() {

        return ModelTarget.ModelTargetType.Host;
    }

    /*
     * (non-Javadoc)
     * @see
     * oracle.fmwplatform.envspec.model.targets.ModelTarget#getTargetsFromModel
     * (oracle.fmwplatform.envspec.model.EnvironmentModel)
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> List<T> getTargetsFromModel(EnvironmentModel model) throws FMWEnvSpecException {

        LOGGER.entering();

        List<T> targetList = new ArrayList<T>();
        // The host is resolved before the target is examined, so an unknown host fails at once,
        // and host is non-null for the filter loop below.
        Host host = getContainerFromModel(model);
        String target = getTargetName();
        LOGGER.trace("target = " + target);

        NodeManager nodeManager = null;

        if(isAllNamesWildcard(target)) {

            LOGGER.trace("wildcard target, adding all node managers");
            // Every node manager in the model is added here, including those on other hosts; the
            // loop below narrows the list.
            targetList.addAll((Collection<? extends T>) model.getNodeManagers());

        } else if(isTargetId(target)) {

            LOGGER.trace("id prefix found, looking up using id");
            // The id lookup covers the whole model; a match on another host is removed by the
            // filter and then reported as not found.
            nodeManager = model.getNodeManagerById(stripNamePrefix(target));

            if(nodeManager != null) {

                LOGGER.trace("adding nodeManager to the list: " + nodeManager.getId());
                targetList.add((T) nodeManager);
            }

        } else if(isTargetName(target)) {

            LOGGER.trace("name prefix found, looking up using name");
            // getNodeManagerByName is an inherited helper that takes the model, not the host.
            nodeManager = getNodeManagerByName(stripNamePrefix(target), model);

            if(nodeManager != null) {

                LOGGER.trace("adding nodeManager to the list: " + nodeManager.substitute(nodeManager.getName()));
                targetList.add((T) nodeManager);
            }

        } else {

            LOGGER.trace("no prefix found, attempting to get node manager by id");
            // A bare target is tried as an id first, and as a name only when no node manager has
            // that id.
            nodeManager = model.getNodeManagerById(target);

            if(nodeManager == null) {

                LOGGER.trace("no node manager found by id, trying to find by name");
                nodeManager = getNodeManagerByName(target, model);
            }

            if(nodeManager != null) {

                LOGGER.trace("adding nodeManager to the list: " + nodeManager.getId());
                targetList.add((T) nodeManager);
            }
        }

        // now, strip out any node managers that are not running on the
        // supplied host

        LOGGER.trace("removing node managers that don't run on the specified host or the host is null");
        // An Iterator is used so elements can be removed while walking the list; removing through
        // the list itself would throw ConcurrentModificationException. For example, a wildcard
        // that yields three node managers, two of them on other hosts, leaves one.
        Iterator<T> iter = targetList.iterator();
        while(iter.hasNext()) {

            NodeManager nm = (NodeManager) iter.next();

            // A node manager that the model assigns to no host gives null here and is dropped.
            // Hosts are matched by comparing their ids, not the Host objects.
            Host h = model.getHostForNodeManager(nm.getId());
            if(h == null || !h.getId().equals(host.getId())) {

                LOGGER.trace("node manager " + nm.getId() + " removed");
                iter.remove();
            }
        }

        // After filtering, a node manager that exists but runs on another host gives the same
        // error as one that does not exist.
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
    @SuppressWarnings("unchecked")
    public <T> T getContainerFromModel(EnvironmentModel model)
            throws FMWEnvSpecException {

        LOGGER.entering();

        // The container string is classified with the same id and name prefix checks as the target
        // string.
        String container = getContainerName();

        Host host = null;
        if(isTargetId(container)) {

            LOGGER.trace("id prefix found, attempting to get host by id from container");
            host = model.getHostById(stripNamePrefix(container));

        } else if(isTargetName(container)) {

            LOGGER.trace("name prefix found, attempting to get host by name from containter - not supported");

        } else {

            LOGGER.trace("no prefix found, attempting to get host by id from container");
            // A bare container is looked up as a host id.
            host = model.getHostById(container);

            if(host == null) {

                LOGGER.trace("host not found by id, attempting to get by name from container - not supported");
            }

        }

        // An unresolved host is reported with the container string, not the node manager target.
        if(host == null) {

            FMWEnvSpecException exception =
                    new FMWEnvSpecException("FMWPLATFRM-08844", container);

            LOGGER.throwing(exception);
            throw exception;
        }

        LOGGER.exiting(host);
        return (T) host;
    }
}
