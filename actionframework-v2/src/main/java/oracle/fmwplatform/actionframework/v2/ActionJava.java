/*
 * Declares one operation that performs an action on an EnvironmentModel and a ModelTarget list,
 * with untyped options, returning an ActionResult.
 */
package oracle.fmwplatform.actionframework.v2;

import java.util.List;

import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;

public interface ActionJava {

    public ActionResult performAction(EnvironmentModel em, List<ModelTarget> targets, Object options);
}
