/*
 * Builds two shared loggers once, when the class loads, and hands them out. The framework logger
 * resolves its messages from LoggingResourceBundle. The actions logger resolves them from the
 * aggregate bundle, which is seeded with that same bundle. Each ActionsLogger that this factory
 * creates wraps the one shared actions logger, so every action writes through the same underlying
 * logger and message set.
 */
package oracle.fmwplatform.actionframework.logging;

import java.util.List;
import java.util.ResourceBundle;

import oracle.fmwplatform.actionframework.logging.internal.ActionsLoggerImpl;
import oracle.fmwplatform.actionframework.resources.LoggingResourceBundle;
import oracle.fmwplatform.envspec.model.EnvironmentModelTarget;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.logging.PlatformLoggerFactory;

/**
 * This class provides logger instances for the action framework. Internal
 * logging is sent to the "oracle.fmwplatform.common.actionframework" logger.
 * User visible log messages for actions and components are logged through the
 * "oracle.fmwplatform.common.actions" logger.
 */
@Deprecated
public class ActionLoggerFactory
{

	/**
	 * The fully qualified class name serves as the bundle base name, so ResourceBundle.getBundle
	 * loads the LoggingResourceBundle class itself.
	 */
	public static final String ACTION_LOGGER_RB_NAME = LoggingResourceBundle.class
			.getName();

	private static final String ACTIONFRAMEWORK_LOGGER_NAME = "oracle.fmwplatform.common.actionframework";
	private static final String ACTIONS_LOGGER_NAME = "oracle.fmwplatform.common.actions";

	private static final PlatformLogger ACTIONFRAMEWORK_LOGGER;

	private static final PlatformLogger ACTIONS_LOGGER;

	static
	{
		ACTIONFRAMEWORK_LOGGER = PlatformLoggerFactory.getComponentLogger(
				ACTIONFRAMEWORK_LOGGER_NAME, ACTION_LOGGER_RB_NAME);
		// If getBundle throws MissingResourceException, the static initializer fails and the class
		// cannot be used.
		ResourceBundle rb = ResourceBundle
				.getBundle(ACTION_LOGGER_RB_NAME);
		// This must run before the actions logger is created, so that the aggregate already holds
		// these keys. Being registered first also means these values win in the aggregate's
		// contents map for any duplicate key.
		AggregateLoggingResourceBundle.addResourceBundle(rb);
		ACTIONS_LOGGER = PlatformLoggerFactory.getComponentLogger(
				ACTIONS_LOGGER_NAME, AggregateLoggingResourceBundle.BUNDLE_NAME);
	}

	public static PlatformLogger getActionframeworkLogger()
	{
		return ACTIONFRAMEWORK_LOGGER;
	}

	public static PlatformLogger getActionsLogger()
	{
		return ACTIONS_LOGGER;
	}

	/**
	 * Returns a new wrapper on every call; only the shared PlatformLogger is reused.
	 */
	public static ActionsLogger getActionsLogger(String actionName,
			List<EnvironmentModelTarget> targets)
	{
		return new ActionsLoggerImpl(ACTIONS_LOGGER, actionName,
				targets);
	}

	public static ActionsLogger getActionsLogger(String actionName)
	{
		return new ActionsLoggerImpl(ACTIONS_LOGGER, actionName);
	}

	private ActionLoggerFactory()
	{
	}
}
