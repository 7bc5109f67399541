/*
 * Represents a target that LocateOracleHome could not convert from the old format, keeping the raw
 * target id and scope as its name and container name.
 */
package oracle.fmwplatform.fmwprov.provisioning;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTargetImpl;

/**
 * A stub class that gets generated in LocateOracleHome when the target isn't resolved.
 *
 */
public class UnknownTarget extends ModelTargetImpl {
    private String target;
    private String scope;

    private UnknownTarget() { }

    public UnknownTarget(String target, String scope) {
        this.target = target;
        this.scope = scope;
    }

    @Override
    public String getTargetName() {
        return target;
    }

    public String getContainerName() {
        return scope;
    }

    @Override
    public ModelTarget.ModelTargetType getTargetType() {
        // None matches none of LocateOracleHome's type checks, so getOracleHome returns null for
        // this target.
        return ModelTarget.ModelTargetType.None;
    }

    public ModelTarget.ModelTargetType getContainerType() {
        return ModelTarget.ModelTargetType.None;
    }

    /**
     * Returns a new empty list on each call, never null, so looping over the result does nothing.
     */
    public <T> List<T> getTargetsFromModel(EnvironmentModel model) throws FMWEnvSpecException {
        return new ArrayList<>();
    }

    /**
     * The container is never resolved, so callers always get null.
     */
    public <T> T getContainerFromModel(EnvironmentModel model) throws FMWEnvSpecException {
        return null;
    }
}
