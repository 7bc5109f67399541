/*
 * Adapts a PlatformLogger to ActionsLogger. The plain methods (error, info, trace, warning, finer,
 * finest) pass the message and its params straight to the logger. The log* methods instead treat
 * the message as a key. They resolve it through AggregateLoggingResourceBundle and format it. Then
 * they prefix it with the action name and, when targets are set, append a compact target list.
 */
package oracle.fmwplatform.actionframework.logging.internal;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;

import oracle.fmwplatform.actionframework.logging.ActionLoggerFactory;
import oracle.fmwplatform.actionframework.logging.ActionsLogger;
import oracle.fmwplatform.actionframework.logging.AggregateLoggingResourceBundle;
import oracle.fmwplatform.envspec.model.EnvironmentModelTarget;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * This class contains methods for logging messages (both text messages
 * and error messages). When writing a log message, you specify a message
 * ID. The message text associated with that ID is then retrieved from the
 * resource bundle. For error messages, you may specify parameters. The
 * parameterized message is then retrieved from the resource bundle.
 */
@Deprecated
public class ActionsLoggerImpl implements ActionsLogger
{

	/**
	 * Combined with the terminator, an action named deploy gets the prefix "Action deploy: ".
	 */
	private static final String ACTION_MSG_PREFIX = "Action ";

	private static final String ACTION_MSG_PREFIX_TERMINATOR = ": ";

	private PlatformLogger logger = null;
	private List<EnvironmentModelTarget> targets = null;

	/**
	 * Computed once in each constructor. A null action name yields "Action null: ", because string
	 * concatenation turns null into that text.
	 */
	private final String actionMessagePrefix;

	private final String actionName;

	/**
	 * No target list is supplied here, so targets stays null and wrapped messages carry no target
	 * suffix.
	 */
	public ActionsLoggerImpl(final PlatformLogger logger, final String actionName)
	{
		super();
		this.logger = logger;
		this.targets = targets;

		this.actionName = actionName;
		actionMessagePrefix = buildActionMessagePrefix(actionName);
	}

	public ActionsLoggerImpl(final PlatformLogger logger, final String actionName,
	                         final List<EnvironmentModelTarget> targets)
	{
		super();
		this.logger = logger;
		this.targets = targets;

		this.actionName = actionName;
		actionMessagePrefix = buildActionMessagePrefix(actionName);
	}

	/**
	 * This constructor logs through the actions logger of ActionLoggerFactory.
	 */
	@Deprecated
	public ActionsLoggerImpl(final String actionName)
	{
		super();
		// Pulls the factory's shared actions logger, which triggers the factory's static
		// initialization if it has not yet run.
		this.logger = ActionLoggerFactory.getActionsLogger();

		this.actionName = actionName;
		actionMessagePrefix = buildActionMessagePrefix(actionName);
	}

	@Deprecated
	public ActionsLoggerImpl(final String actionName,
			final List<EnvironmentModelTarget> targets)
	{
		super();
		this.logger = ActionLoggerFactory.getActionsLogger();

		this.targets = targets;

		this.actionName = actionName;
		actionMessagePrefix = buildActionMessagePrefix(actionName);
	}

	@Override
	public void addResourceBundle(final ResourceBundle resourceBundle) {
        // The bundle goes into the static aggregate, so every logger instance sees the new keys,
        // not just this one.
        AggregateLoggingResourceBundle.addResourceBundle(resourceBundle);
    }

	private String buildActionMessagePrefix(final String actionName)
	{
		return ACTION_MSG_PREFIX + actionName + ACTION_MSG_PREFIX_TERMINATOR;
	}

	@Override
	public void error(final String msg)
	{
		logger.log(Level.SEVERE, msg);
	}

	@Override
	public void error(final String msg, final Object... params)
	{
		logger.log(Level.SEVERE, msg, params);
	}

	@Override
	public ResourceBundle getResourceBundle()
	{
		// Reads the bundle from the underlying logger, which is not necessarily the aggregate that
		// the log* methods resolve against.
		return logger.getUnderlyingLogger().getResourceBundle();
	}

	@Override
	public void info(final String msg)
	{
		logger.log(Level.INFO, msg);
	}

	@Override
	public void info(final String msg, final Object... params)
	{
		logger.log(Level.INFO, msg, params);
	}

	@Override
	public void logComponentCall(final String componentFid)
	{
		logComponentCall(componentFid, null);

	}

	@Override
	public void logComponentCall(final Level level,
                                 final String componentFid)
	{
		logComponentCall(level, componentFid, null);
	}

	@Override
	public void logComponentCall(final String componentFid,
			final String params)
	{
		logComponentCall(Level.INFO, componentFid, params);
	}

	@Override
	public void logComponentCall(final Level level,
                                 final String componentFid, final String params)
	{
		// A null params value selects the one-argument key 06005; anything else selects 06006 with
		// params as the second argument.
		if (params == null)
		{
		    logger.log(level, wrapMessage("FMWPLATFRM-06005", componentFid));
		} else
		{
			logger.log(level, wrapMessage("FMWPLATFRM-06006",  componentFid, params));
		}
	}

	@Override
	public void logComponentReturn(final String componentFid)
	{
		logComponentReturn(Level.INFO, componentFid);
	}

	@Override
	public void logComponentReturn(final Level level,
			final String componentFid)
	{
		logger.log(level, wrapMessage("FMWPLATFRM-06007", componentFid ));
	}

	@Override
	public void logEntering(final String methodName)
	{
		// The action name is passed in the source-class position of the entering/exiting record.
		logger.entering(actionName, methodName);
	}

	@Override
	public void logError(final String msg)
	{
		logger.log(Level.SEVERE, wrapMessage(msg));
	}

	@Override
	public void logError(final String msg, final Object... params)
	{
		logger.log(Level.SEVERE, wrapMessage(msg, params));
	}

	@Override
	public void logExiting(final String methodName)
	{
		logger.exiting(actionName, methodName);
	}

	@Override
	public void logExiting(final String methodName, final Object result)
	{
		logger.exiting(actionName, methodName, result);
	}

	@Override
	public void logFailure()
	{
		logger.log(Level.INFO, wrapMessage("FMWPLATFRM-06002"));
	}

	@Override
	public void logFinish()
	{
		logger.log(Level.INFO, wrapMessage("FMWPLATFRM-06004"));
	}

	@Override
	public void logFinish(final boolean result)
	{
		// logFinish(boolean) writes two INFO records: first 06001 or 06002 depending on result,
		// then 06004. The no-argument logFinish writes only 06004.
		if (result) {
            logger.log(Level.INFO, wrapMessage("FMWPLATFRM-06001"));
        } else
		{
			logger.log(Level.INFO, wrapMessage("FMWPLATFRM-06002"));
		}
		logger.log(Level.INFO, wrapMessage("FMWPLATFRM-06004"));

	}

	@Override
	public void logInfo(final String msg)
	{
		logger.log(Level.INFO, wrapMessage(msg));
	}

	@Override
	public void logInfo(final String msg, final Object... params)
	{
		logger.log(Level.INFO, wrapMessage(msg, params));
	}

	@Override
	public void logStackTrace(final Throwable t)
	{
		// Everything is inside the try, so a failure while building the text (for example, from
		// toCompactString) falls back to a short FINE record instead of propagating.
		try
		{
			final StringWriter stringWriter = new StringWriter();

			final PrintWriter printWriter = new PrintWriter(stringWriter);

			t.printStackTrace(printWriter);

			// The resulting text is the prefix, the targets, ":\n", and then the full printed
			// stack trace.
			final StringBuilder builder = new StringBuilder(actionMessagePrefix);

			if (targets == null)
			{
				builder.append("{ null }");
			} else
			{
				builder.append(EnvironmentModelTarget
						.toCompactString(targets));
			}

			builder.append(":\n");

			builder.append(stringWriter.toString());

			// Written at FINE, so it is dropped unless FINE is loggable.
			logger.fine(builder.toString());
		} catch (final Throwable ex)
		{
			// Fail silently
			logger.fine("Unable to log stack trace for "
					+ t.getMessage() + " - " + ex.getMessage());
		}
	}

	@Override
	public void logStart()
	{
		logger.log(Level.INFO, wrapMessage("FMWPLATFRM-06003"));
	}

	@Override
	public void logSuccess()
	{
		logger.log(Level.INFO, wrapMessage("FMWPLATFRM-06001"));
	}

	@Override
	public void logTrace(final String msg)
	{
		logger.log(Level.FINE, wrapMessage(msg));
	}

	@Override
	public void logTrace(final String msg, final Object... params)
	{
		logger.log(Level.FINE, wrapMessage(msg, params));
	}

	@Override
	public void logTracePlain(final String msg)
	{
		// No key lookup happens here. The raw message is concatenated with targets.toString(), or
		// "{ null }" when there are no targets, with no separator between them.
		logger.log(Level.FINE, actionMessagePrefix + msg
				+ (targets == null ? "{ null }" : targets.toString()));
	}

	@Override
	public void logWarning(final String msg)
	{
		logger.log(Level.WARNING, wrapMessage(msg));
	}

	@Override
	public void logWarning(final String msg, final Object... params)
	{
		logger.log(Level.WARNING, wrapMessage(msg, params));
	}

	@Override
	public void setLevel(final Level newLevel)
	{
		logger.setLevel(newLevel);
	}

	@Override
	public void trace(final String msg)
	{
		logger.log(Level.FINE, msg);
	}

	@Override
	public void trace(final String msg, final Object... params)
	{
		logger.log(Level.FINE, msg, params);
	}

	@Override
	public void warning(final String msg)
	{
		logger.log(Level.WARNING, msg);
	}

	@Override
	public void warning(final String msg, final Object... params)
	{
		logger.log(Level.WARNING, msg, params);
	}

	@Override
	public void finer(final String msg)
	{
		logger.log(Level.FINER, msg);
	}

	@Override
	public void finer(final String msg, final Object... params)
	{
		// Only this overload checks loggability first, which skips handing the params array to the
		// logger when FINER is off.
		if (isFinerEnabled())
		{
			logger.log(Level.FINER, msg, params);
		}
	}

	@Override
	public void logFiner(final String msg)
	{
		logger.log(Level.FINER, wrapMessage(msg));
	}

	@Override
	public void logFiner(final String msg, final Object... params)
	{
		logger.log(Level.FINER, wrapMessage(msg, params));
	}

	@Override
	public void finest(final String msg)
	{
		logger.log(Level.FINEST, msg);
	}

	@Override
	public void finest(final String msg, final Object... params)
	{
		logger.log(Level.FINEST, msg, params);
	}

	@Override
	public void logFinest(final String msg)
	{
		logger.log(Level.FINEST, wrapMessage(msg));
	}

	@Override
	public void logFinest(final String msg, final Object... params)
	{
		logger.log(Level.FINEST, wrapMessage(msg, params));
	}

	@Override
	public boolean isTraceEnabled()
	{
		return logger.isLoggable(Level.FINE);
	}

	@Override
	public boolean isFinerEnabled()
	{
		return logger.isLoggable(Level.FINER);
	}

	@Override
	public boolean isFinestEnabled()
	{
		return logger.isLoggable(Level.FINEST);
	}


	/**
	 * With no targets, this returns the prefix plus the resolved, formatted text. With the key
	 * resolving to "Started {0}" and param x, the result is "Action deploy: Started x". With
	 * targets, the result also gets a space and the compact target string, for example "Action
	 * deploy: Started x " followed by that string.
	 */
	private String wrapMessage(final String key, final Object... params)
	{

		if (targets == null)
			{

			return actionMessagePrefix + AggregateLoggingResourceBundle.get(key, params);
		}

		StringBuilder builder = new StringBuilder(actionMessagePrefix);

		String message = null;

		message = AggregateLoggingResourceBundle.get(key, params);

		if (message == null)
		{
			message = key;
		}

		builder.append(message);
		builder.append(" ");

		if (targets == null)
		{
			builder.append("{ null }");
		}
		else{
			builder.append(EnvironmentModelTarget.toCompactString(targets));
		}

		return builder.toString();
	}

}
