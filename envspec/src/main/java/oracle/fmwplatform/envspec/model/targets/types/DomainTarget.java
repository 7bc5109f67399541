/*
 * Resolves a domain given by id, name or wildcard into Domain objects of an EnvironmentModel. A
 * domain is a top-level target here: its container name is null, its container type is None, and
 * getContainerFromModel returns null. getTargetsFromModel picks one lookup according to how the
 * target string is marked. It throws FMWEnvSpecException when the result would be empty.
 */
package oracle.fmwplatform.envspec.model.targets.types;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTargetImpl;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

public class DomainTarget extends ModelTargetImpl {

    /**
     * The pattern rejects the exact value "_cloned" and any value containing ".", "=", "*", "?",
     * "%" or "/", so "base_domain" passes and "base.domain" fails.
     */
    @ValidateText(allowNull = false, pattern = "^(?!^_cloned$)[^.=*?%/]*$")
    private String domainName;

    /**
     * No-argument constructor for deserialization.
     */
    private DomainTarget() {

    }

    /**
     * Creates a new DomainTarget object.
     * 
     * @param domainName The domain name to target
     */
    public DomainTarget(String domainName) {

        setDomainName(domainName);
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
    public DomainTarget setDomainName(String domainName) {

        this.domainName = domainName;
        return this;
    }

    /*
     * (non-Javadoc)
     * @see oracle.fmwplatform.envspec.model.targets.ModelTarget#getTargetName()
     */
    @Override
    public String getTargetName() {

        return getDomainName();
    }

    /*
     * (non-Javadoc)
     * @see oracle.fmwplatform.envspec.model.targets.ModelTarget#getContainerName()
     */
    @Override
    public String getContainerName() {

        // Null marks the absence of a container, matching the None container type.
        return null;
    }

    /*
     * (non-Javadoc)
     * @see oracle.fmwplatform.envspec.model.targets.ModelTarget#getTargetType()
     */
    @Override
    public ModelTarget.ModelTargetType getTargetType() {

        return ModelTarget.ModelTargetType.Domain;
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
        String target = getTargetName();
        LOGGER.trace("target = " + target);

        // The wildcard check comes before the prefix checks, so a wildcard target returns every
        // domain the model lists.
        if(isAllNamesWildcard(target)) {

            LOGGER.trace("wildcard target, adding all domains");
            targetList.addAll((Collection<? extends T>) model.getDomains());

        } else if(isTargetId(target)) {

            LOGGER.trace("id prefix found, looking up based on domain id");
            // getDomainById and getDomainByName are inherited helpers that take the model. The id
            // branch strips the prefix and uses only the id lookup.
            Domain domain = getDomainById(stripNamePrefix(target), model);

            if(domain != null) {

                LOGGER.trace("adding domain " + domain.getId());
                targetList.add((T) domain);
            }

        } else if(isTargetName(target)) {

            LOGGER.trace("name found, looking up based on domain name");
            Domain domain = getDomainByName(stripNamePrefix(target), model);

            if(domain != null) {

                LOGGER.trace("adding domain " + domain.getId());
                targetList.add((T) domain);
            }

        } else {

            LOGGER.trace("no prefix found, attempting to get domain by domainId from target");
            // A bare target is tried as a domain id first and as a name only if no id matches. If
            // one domain's id equals another's name, the id match is returned.
            Domain domain = getDomainById(target, model);

            if(domain == null) {

                LOGGER.trace("no domain found using domainId, attempting to get domain by domainName");
                domain = getDomainByName(target, model);
            }

            if(domain != null) {

                LOGGER.trace("adding domain " + domain.getId());
                targetList.add((T) domain);
            }
        }

        // A model with no domains under the wildcard and an unmatched id or name both end here,
        // with the unstripped target as the argument.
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
    public <T> T getContainerFromModel(EnvironmentModel model) {

        // Domains have no containing target, so callers get null here instead of an exception.
        return null;
    }

}
