/*
 * Resolves a SOA composite deployment id, scoped to one domain, into CompositeDeployment objects
 * of an EnvironmentModel. Setting the domain name also builds a domain target, which
 * getContainerFromModel resolves to the Domain that getTargetsFromModel then searches. Matching
 * goes only through that Domain: a wildcard takes its effective SOA composite resources, and an
 * id, prefixed or bare, goes to getSoaCompositeResourceById. Any search that collects nothing ends
 * in an FMWEnvSpecException carrying the target string.
 */
package oracle.fmwplatform.envspec.model.targets.types;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.soa.CompositeDeployment;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTargetFactory;
import oracle.fmwplatform.envspec.model.targets.ModelTargetImpl;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

/**
 * Target for a SOA composite deployment in a domain.
 */
public class CompositeInDomainTarget extends ModelTargetImpl {

    /**
     * The pattern rejects the exact value "_cloned" and any value containing ".", "=", "*", "?",
     * "%" or "/", so "comp1" passes and "comp.1" fails.
     */
    @ValidateText(allowNull = false, pattern = "^(?!^_cloned$)[^.=*?%/]*$")
    private String compositeDeploymentId;

    @ValidateText(allowNull = false, pattern = "^(?!^_cloned$)[^.=*?%/]*$")
    private String domainName;

    /**
     * Transient; setDomainName builds it, for the constructor and for deserialization alike.
     */
    private transient ModelTarget domainTarget;

    /**
     * No-argument constructor for deserialization.
     */
    private CompositeInDomainTarget() {

    }

    /**
     * Creates a new CompositeInDomainTarget object.
     * 
     * @param compositeDeploymentId The composite id
     * @param domainName The domain name to target
     */
    public CompositeInDomainTarget(String compositeDeploymentId, String domainName) {

        // Both values go through the setters so that the domain target gets built. Assigning the
        // fields directly would leave domainTarget null, and getContainerFromModel would then
        // throw a NullPointerException.
        setCompositeDeploymentId(compositeDeploymentId);
        setDomainName(domainName);
    }

    /**
     * @return the compositeDeploymentId
     */
    public String getCompositeDeploymentId() {

        return compositeDeploymentId;
    }

    /**
     * @param compositeDeploymentId the compositeDeploymentId to set
     */
    public CompositeInDomainTarget setCompositeDeploymentId(String compositeDeploymentId) {

        this.compositeDeploymentId = compositeDeploymentId;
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
    public CompositeInDomainTarget setDomainName(String domainName) {

        this.domainName = domainName;
        // Replaced on each call, so the composite search follows the current domainName.
        domainTarget = ModelTargetFactory.createDomainTarget(domainName);
        return this;
    }

    /*
     * (non-Javadoc)
     * @see oracle.fmwplatform.envspec.model.targets.ModelTarget#getTargetName()
     */
    @Override
    public String getTargetName() {

        return getCompositeDeploymentId();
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

        return ModelTarget.ModelTargetType.Composite;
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
        // Throws before any composite search when the domain cannot be resolved.
        Domain domain = getContainerFromModel(model);

        if(isAllNamesWildcard(target)) {

            LOGGER.trace("wildcard target, adding all CompositeDeployments");
            // The wildcard uses the list the Domain returns, so it covers only composites of this
            // domain.
            targetList.addAll((Collection<? extends T>) domain.getEffectiveSoaCompositeResources());

        } else if(isTargetId(target)) {

            LOGGER.trace("id prefix found, looking up by id");
            CompositeDeployment compositeDeployment =
                    domain.getSoaCompositeResourceById(stripNamePrefix(target));

            if(compositeDeployment != null) {

                LOGGER.trace("adding CompositeDeployment to the list: " + compositeDeployment.getId());
                targetList.add((T) compositeDeployment);
            }

        } else if(isTargetName(target)) {

            LOGGER.trace("name prefix found, looking up by name");
            LOGGER.trace("name prefix found, looking up using name - currently not supported");

        } else {

            LOGGER.trace("no prefix found, attempting to find CompositeDeployment by id");
            // A bare target is looked up as a composite id within the resolved domain.
            CompositeDeployment compositeDeployment = domain.getSoaCompositeResourceById(target);

            if(compositeDeployment == null) {
                LOGGER.trace("no CompositeDeployment found by id, trying to find by name - currently not supported");
            }

            if(compositeDeployment != null) {
                LOGGER.trace("CompositeDeployment found, adding to list");
                targetList.add((T) compositeDeployment);
            }
        }

        // A wildcard over a domain without composites and an id that matches nothing both end
        // here, with the target string as the message argument.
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
        // getTargetsFromModel relies on that being a Domain.
        return (T) domainTarget.getTargetsFromModel(model).get(0);
    }
}
