/*
 * Resolves an Oracle home target string into OracleHome objects of an EnvironmentModel, matching
 * by wildcard or by id through model.getOracleHomeById. Oracle homes are top-level here: the
 * container name is null, the container type is None, and getContainerFromModel returns null. A
 * lookup that leaves the result empty raises FMWEnvSpecException with the target string.
 */
package oracle.fmwplatform.envspec.model.targets.types;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTargetImpl;
import oracle.fmwplatform.envspec.model.topology.OracleHome;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

public class OracleHomeTarget extends ModelTargetImpl {

    /**
     * The pattern rejects the exact value "_cloned" and any value containing ".", "=", "*", "?",
     * "%" or "/", so "oh1" passes and "oh/1" fails.
     */
    @ValidateText(allowNull = false, pattern = "^(?!^_cloned$)[^.=*?%/]*$")
    private String oracleHomeName;

    /**
     * No-argument constructor for deserialization.
     */
    private OracleHomeTarget() {

    }

    /**
     * Creates a new OracleHomeTarget object.
     * 
     * @param oracleHomeName The oracle home name to target
     */
    public OracleHomeTarget(String oracleHomeName) {

        // Goes through the setter, which returns this so that further setter calls can be chained.
        setOracleHomeName(oracleHomeName);
    }

    /**
     * @return the oracleHomeName
     */
    public String getOracleHomeName() {

        return oracleHomeName;
    }

    /**
     * @param oracleHomeName the oracleHomeName to set
     */
    public OracleHomeTarget setOracleHomeName(String oracleHomeName) {

        this.oracleHomeName = oracleHomeName;
        return this;
    }

    /*
     * (non-Javadoc)
     * @see oracle.fmwplatform.envspec.model.targets.ModelTarget#getTargetName()
     */
    @Override
    public String getTargetName() {

        return getOracleHomeName();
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

        return ModelTarget.ModelTargetType.OracleHome;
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
    @Override
    @SuppressWarnings("unchecked")
    public <T> List<T> getTargetsFromModel(EnvironmentModel model) throws FMWEnvSpecException {

        LOGGER.entering();

        List<T> targetList = new ArrayList<T>();
        String target = getTargetName();
        LOGGER.trace("target = " + target);

        // The wildcard test runs first, so a wildcard returns every home from model.getOracleHomes
        // and skips the id and name checks.
        if(isAllNamesWildcard(target)) {

            LOGGER.trace("wildcard target, adding all oracleHomes");
            // The cast is unchecked; a caller's wrong T only fails when an element is read.
            targetList.addAll((Collection<? extends T>) model.getOracleHomes());

        } else if(isTargetId(target)) {

            LOGGER.trace("id prefix found, looking up using id");
            // The prefix is removed before the lookup, so the model receives the bare id.
            OracleHome oracleHome = model.getOracleHomeById(stripNamePrefix(target));

            if(oracleHome != null) {

                LOGGER.trace("adding oracleHome to the list: " + oracleHome.getId());
                targetList.add((T) oracleHome);
            }

        } else if(isTargetName(target)) {

            LOGGER.trace("name prefix found, looking up using name - currently not supported");
            // TODO lookup by name
        } else {

            LOGGER.trace("no prefix found, attempting to get by id");
            // A bare target is looked up as an Oracle home id.
            OracleHome oracleHome = model.getOracleHomeById(target);

            if(oracleHome == null) {

                LOGGER.trace("no oracleHome found by id, trying to find by name - currently not supported");
                // TODO lookup by name
            }

            if(oracleHome != null) {

                LOGGER.trace("adding oracleHome to the list: " + oracleHome.getId());
                targetList.add((T) oracleHome);
            }
        }

        // Reached when the id matches no home or the model has no homes under the wildcard; the
        // message argument is the target as given, prefix included.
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

        // Null tells callers that an Oracle home has no containing target, matching the None
        // container type.
        return null;
    }
}
