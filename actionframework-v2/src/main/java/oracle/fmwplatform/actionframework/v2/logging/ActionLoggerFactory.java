package oracle.fmwplatform.actionframework.v2.logging;

import java.util.ResourceBundle;

import oracle.fmwplatform.actionframework.v2.logging.internal.ActionsLoggerImpl;
import oracle.fmwplatform.actionframework.v2.resources.LoggingResourceBundle;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.logging.PlatformLoggerFactory;

/**
 * A factory class to provide singleton {@link PlatformLogger} instances for
 * platform services.
 * 
 */
public class ActionLoggerFactory {
    
    /* The name of the logger where the server logs messages meant for the
     * Action framework code.
     */
    private static final String ACTIONFRAMEWORK_LOGGER_NAME =
	"oracle.fmwplatform.common.actionframework.v2";

    /*
     * The name of the logger where the server logs messages meant for the
     * Action's code.
     */
    private static final String ACTIONS_LOGGER_NAME =
	"oracle.fmwplatform.common.actions.v2";

    public static final String ACTION_LOGGER_RB_NAME =
  	LoggingResourceBundle.class.getName();

    /**
     * The framework logger is bound directly to the action framework bundle; only the actions
     * logger uses the merged bundle.
     */
    private static final PlatformLogger ACTIONFRAMEWORK_LOGGER = PlatformLoggerFactory
    .getComponentLogger(ACTIONFRAMEWORK_LOGGER_NAME, ActionLoggerFactory.ACTION_LOGGER_RB_NAME);

    private static final PlatformLogger ACTIONS_LOGGER;

    static {
      // The bundle must be added to the aggregate before the actions logger is created under the
      // aggregate name, so its messages resolve from the first log call.
      ActionAggregateLoggingResourceBundle.addResourceBundle(ResourceBundle
  	    .getBundle(LoggingResourceBundle.class.getName()));
      ACTIONS_LOGGER =
	  PlatformLoggerFactory
		  .getComponentLogger(ACTIONS_LOGGER_NAME,
			      ActionAggregateLoggingResourceBundle.BUNDLE_NAME);

    }

    /**
     * Returns a PlatformLogger which will be associated with platform level
     * Action framework.
     */

    public static PlatformLogger getActionframeworkLogger() {
      return ACTIONFRAMEWORK_LOGGER;
    }

    /**
     * Returns a PlatformLogger which will be associated with component
     * which performs a particular action.
     */

    public static PlatformLogger getActionsLogger() {
      return ACTIONS_LOGGER;
    }

    /**
     * Returns a ActionsLogger which will be associated with component
     * which performs a particular action.
     */

    public static ActionsLogger getActionsLogger(String actionName,
  	    ModelTarget aModelTarget) {
      // A new wrapper is made on each call; all wrappers share the single actions logger.
      return new ActionsLoggerImpl(ACTIONS_LOGGER,actionName,aModelTarget);
    }

    /**
     * Returns a ActionsLogger which will be associated with component
     * which performs a particular action.
     */

    public static ActionsLogger getActionsLogger(String actionName) {
      return new ActionsLoggerImpl(ACTIONS_LOGGER,actionName);
    }
    /**
     * Private ctor, no instances
     */
    private ActionLoggerFactory() {
    }
}
