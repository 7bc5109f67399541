/*
 * Resolves a cluster named within one domain into ClusterBinding objects of an EnvironmentModel.
 * Setting the domain name also builds a separate domain target. getTargetsFromModel first resolves
 * that domain target to a Domain through getContainerFromModel, then searches that domain's
 * cluster bindings by wildcard, by id, by name, or by id with a fallback to name. An empty result
 * is raised as an FMWEnvSpecException instead of being returned, so a caller gets at least one
 * binding or an exception.
 */
package oracle.fmwplatform.envspec.model.targets.types;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTargetFactory;
import oracle.fmwplatform.envspec.model.targets.ModelTargetImpl;
import oracle.fmwplatform.envspec.model.topology.ClusterBinding;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

public class ClusterInDomainTarget extends ModelTargetImpl {

    /**
     * The pattern rejects the exact value "_cloned" and any value containing ".", "=", "*", "?",
     * "%" or "/". An empty string matches, so "cluster_1" passes and "c1.prod" fails.
     */
    @ValidateText(allowNull = false, pattern = "^(?!^_cloned$)[^.=*?%/]*$")
    private String clusterName;

    @ValidateText(allowNull = false, pattern = "^(?!^_cloned$)[^.=*?%/]*$")
    private String domainName;

    /**
     * Transient; setDomainName builds it, for the constructor and for deserialization alike.
     */
    private transient ModelTarget domainTarget;

    /**
     * No-argument constructor for deserialization.
     */
    private ClusterInDomainTarget() {

    }

    /**
     * Creates a new ClusterInDomainTarget object.
     * 
     * @param clusterName The cluster name to target
     * @param domainName The domain name to target
     */
    public ClusterInDomainTarget(String clusterName, String domainName) {

        setClusterName(clusterName);
        setDomainName(domainName);

    }

    /**
     * @return the clusterName
     */
    public String getClusterName() {

        return clusterName;
    }

    /**
     * @param clusterName the clusterName to set
     */
    public ClusterInDomainTarget setClusterName(String clusterName) {

        this.clusterName = clusterName;
        return this;
    }

    /**
     * @return the domainName
     */
    public String getDomainName() {

        return domainName;
    }

    /**
     * @param domainName the domainName to set
     */
    public ClusterInDomainTarget setDomainName(String domainName) {

        this.domainName = domainName;
        // Rebuilding the domain target here keeps it in step with domainName; changing the field
        // without this call would leave lookups aimed at the old domain.
        domainTarget = ModelTargetFactory.createDomainTarget(domainName);
        return this;
    }

    /*
     * (non-Javadoc)
     * @see oracle.fmwplatform.envspec.model.targets.ModelTarget#getTargetName()
     */
    @Override
    public String getTargetName() {

        return getClusterName();
    }

    /*
     * (non-Javadoc)
     * @see oracle.fmwplatform.envspec.model.targets.ModelTarget#getContainerName()
     */
    @Override
    public String getContainerName() {

        return getDomainName();
    }

    /*
     * (non-Javadoc)
     * @see oracle.fmwplatform.envspec.model.targets.ModelTarget#getTargetType()
     */
    @Override
    public ModelTarget.ModelTargetType getTargetType() {

        return ModelTarget.ModelTargetType.Cluster;
    }

    /*
     * (non-Javadoc)
     * @see oracle.fmwplatform.envspec.model.targets.ModelTarget#getContainerType()
     */
    @Override
    public ModelTarget.ModelTargetType getContainerType() {

        return ModelTarget.ModelTargetType.Domain;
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
        String target = getTargetName();
        LOGGER.trace("target = " + target);
        // The domain is resolved first, so a missing domain raises from here before any cluster
        // search, and every branch below searches within this Domain.
        Domain domain = getContainerFromModel(model);

        if(isAllNamesWildcard(target)) {

            LOGGER.trace("wildcard target, adding all clusters");
            // The cast is unchecked, so a caller's wrong T only surfaces as a ClassCastException
            // when an element is read.
            targetList.addAll((Collection<? extends T>) model.getClusterBindingsForDomain(domain));

        } else if(isTargetId(target)) {

            LOGGER.trace("id prefix found, looking up by id");
            // The id branch asks the Domain itself, while the name branch below asks the model
            // with the domain as scope.
            ClusterBinding cluster =
                    domain.getClusterBindingForClusterID(stripNamePrefix(target));

            if(cluster != null) {

                // substitute is called on the binding's name only to build this trace text.
                LOGGER.trace("adding cluster to the list: " + cluster.substitute(cluster.getName()));
                targetList.add((T) cluster);
            }

        } else if(isTargetName(target)) {

            LOGGER.trace("name prefix found, looking up by name");
            ClusterBinding cluster =
                    model.getClusterBindingByNameForDomain(stripNamePrefix(target), domain);

            if(cluster != null) {

                LOGGER.trace("adding cluster to the list: " + cluster.substitute(cluster.getName()));
                targetList.add((T) cluster);
            }

        } else {

            LOGGER.trace("no prefix found, attempting to find cluster by id");
            // An unprefixed target is first tried as a cluster id in this domain and only then as
            // a name, so if one cluster's id equals another cluster's name, the id match is
            // returned.
            ClusterBinding cluster = domain.getClusterBindingForClusterID(target);

            if(cluster == null) {
                LOGGER.trace("no cluster found by id, trying to find by name");
                cluster = model.getClusterBindingByNameForDomain(target, domain);
            }

            if(cluster != null) {
                LOGGER.trace("cluster found, adding to list");
                targetList.add((T) cluster);
            }
        }

        // Every branch reaches this check, so a wildcard over a domain with no clusters raises the
        // same error as an unknown id or name.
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
    @SuppressWarnings({ "unchecked", "raw" })
    public <T> T getContainerFromModel(EnvironmentModel model)
            throws FMWEnvSpecException {

        // Takes the first match of the domain target and casts it unchecked to the caller's T;
        // getTargetsFromModel receives it as a Domain.
        return (T) domainTarget.getTargetsFromModel(model).get(0);
    }

}
