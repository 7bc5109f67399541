/*
 * Gives ActionResult its logger and the type and phase that prefix messages. It also looks up
 * message text by id and supplies the target for results created without one.
 */
package oracle.fmwplatform.actionframework.api.v2;

import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.util.logging.PlatformLogger;

public interface ActionResultInfoProvider {

	public abstract PlatformLogger getActionFrameworkLogger();

	public abstract ActionType getActionType();

	public abstract ActionPhase getActionPhase();

	public abstract String getMessageForId(String messageId);

	public abstract String getMessageForId(String messageId, Object... parameters);

	public abstract ModelTarget getCurrentTarget();
	

}
