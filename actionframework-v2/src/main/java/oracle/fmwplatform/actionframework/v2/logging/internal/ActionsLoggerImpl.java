package oracle.fmwplatform.actionframework.v2.logging.internal;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ResourceBundle;
import java.util.logging.Level;

import oracle.fmwplatform.actionframework.v2.logging.ActionAggregateLoggingResourceBundle;
import oracle.fmwplatform.actionframework.v2.logging.ActionLoggerFactory;
import oracle.fmwplatform.actionframework.v2.logging.ActionsLogger;
import oracle.fmwplatform.actionframework.v2.resources.LoggingMessageKeys;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * An implementation of the {@link ActionsLogger} interface that uses the
 * platform logging utilities for logging.
 *
 * There is a convenience method for logging the stack trace of a <code>Throwable</code>,
 * which is formatted and prefixed by the action name and the current model target.
 */
public class ActionsLoggerImpl implements ActionsLogger
{

  /**
   * Together with the terminator below, this forms the "Action <name>: " text placed before every
   * wrapped message and stack trace.
   */
  private static final String ACTION_MSG_PREFIX = "Action ";
  private static final String ACTION_MSG_PREFIX_TERMINATOR = ": ";

    /**
     * Either deprecated constructor sets the shared actions logger of {@link ActionLoggerFactory}.
     */
    private PlatformLogger logger = null;

  /**
   * May be null and may be replaced at any time through setCurrentModelTarget; each message reads
   * it when it is built, so it shows the target current at that moment.
   */
  private ModelTarget modelTarget = null;

  private final String actionMessagePrefix;

  private final String actionName;

  /**
   * Constructor.
   *
   * @param logger the <code>PlatformLogger</code>. Not null.
   * @param actionName the name of the action. Not <code>null</code>.
   */
    public ActionsLoggerImpl(PlatformLogger logger, String actionName)
  {
    this.logger = logger;
    this.actionName = actionName;
    // The prefix is fixed at construction, so the action name cannot change afterwards. A null
    // name is not rejected and appears as "Action null: ".
    this.actionMessagePrefix = buildActionMessagePrefix(actionName);
  }

  /**
   * Constructor.
   *
   * @param logger the <code>PlatformLogger</code>. Not null.
   * @param actionName the name of the action. Not <code>null</code>.
   * @param modelTarget the current <code>ModelTarget</code>.
   */
    public ActionsLoggerImpl(PlatformLogger logger, String actionName, ModelTarget modelTarget)
  {
    this.logger = logger;
    this.modelTarget = modelTarget;
    this.actionName = actionName;
    this.actionMessagePrefix = buildActionMessagePrefix(actionName);
  }

  /**
   * Constructor.
   *
   * Deprecated. Use the 2-arg constructor specifying the <code>PlatformLogger</code> and action name.
   *
   * @param actionName the name of the action. Not <code>null</code>.
   */
  @Deprecated
  public ActionsLoggerImpl(String actionName)
  {
    this.logger = ActionLoggerFactory.getActionsLogger();
    this.actionName = actionName;
    this.actionMessagePrefix = buildActionMessagePrefix(actionName);
  }

  /**
   * Constructor.
   *
   * Deprecated. Use the 3-arg constructor specifying the <code>PlatformLogger</code>, action name,
   * and the current <code>ModelTarget</code>.
   *
   * @param actionName the name of the action. Not <code>null</code>.
   */
  @Deprecated
    public ActionsLoggerImpl(String actionName, ModelTarget modelTarget)
  {
    this.logger = ActionLoggerFactory.getActionsLogger();
    this.modelTarget = modelTarget;
    this.actionName = actionName;
    this.actionMessagePrefix = buildActionMessagePrefix(actionName);
  }

  /**
   * Adds a <code>ResourceBundle</code> to the list of resource bundles
   * against which message keys are looked up.
   *
   * @param resourceBundle The <code>ResourceBundle</code> to add.
   */
    @Override
    public void addResourceBundle(ResourceBundle resourceBundle)
  {
    // The bundle is added through a static method, so it is shared by all loggers rather than kept
    // for this one.
    ActionAggregateLoggingResourceBundle.addResourceBundle(resourceBundle);
  }

  /**
   * With "deploy" this gives "Action deploy: ".
   */
  private String buildActionMessagePrefix(String actionName)
  {
    return ACTION_MSG_PREFIX + actionName + ACTION_MSG_PREFIX_TERMINATOR;
  }

  /**
   * @param message
   */
    @Override
    public void error(String message)
  {
    logger.log(Level.SEVERE, message);
  }

  /**
   * @param message
   * @param params
   */
    @Override
    public void error(String message, Object... params)
  {
    logger.log(Level.SEVERE, message, params);
  }

  /**
   * @return resource bundle
   */
    @Override
    public ResourceBundle getResourceBundle()
  {
    // Returns the bundle of the underlying logger, not the aggregate that wrapMessage looks keys
    // up in.
    return logger.getUnderlyingLogger().getResourceBundle();
  }

  /**
   * @param message
   */
    @Override
    public void info(String message)
  {
    logger.log(Level.INFO, message);
  }

  /**
   * @param message
   * @param params
   */
    @Override
    public void info(String message, Object... params)
  {
    logger.log(Level.INFO, message, params);
  }


  /**
   * @see oracle.fmwplatform.actionframework.v2.logging.ActionsLogger#logComponentCall(java.lang.String)
   */
    @Override
    public void logComponentCall(String componentName)
  {
    logComponentCall(componentName, null);
  }

  /**
   * @see oracle.fmwplatform.actionframework.v2.logging.ActionsLogger#logComponentCall(java.util.logging.Level, java.lang.String)
   */
    @Override
    public void logComponentCall(Level level, String componentName)
  {
    logComponentCall(level, componentName, null);
  }

  /**
   * @see oracle.fmwplatform.actionframework.v2.logging.ActionsLogger#logComponentCall(java.lang.String, java.lang.String)
   */
    @Override
    public void logComponentCall(String componentName, String loggerName)
  {
    logComponentCall(Level.INFO, componentName, loggerName);
  }

  /**
   * @see oracle.fmwplatform.actionframework.v2.logging.ActionsLogger#logComponentCall(java.util.logging.Level, java.lang.String, java.lang.String)
   */
    @Override
    public void logComponentCall(Level level, String componentName, String loggerName)
  {
    // A null loggerName picks the message without a logger name; otherwise the name becomes the
    // second parameter of the message.
    if (loggerName == null)
    {
      logger.log(level, wrapMessage(LoggingMessageKeys.COMPONENT_CALL, componentName));
    }
    else
    {
      logger.log(level, wrapMessage(LoggingMessageKeys.COMPONENT_CALL_WITH_LOGGER_NAME, componentName, loggerName));
    }
  }

  /**
   * @see oracle.fmwplatform.actionframework.v2.logging.ActionsLogger#logComponentReturn(java.lang.String)
   */
    @Override
    public void logComponentReturn(String componentName)
  {
    logComponentReturn(Level.INFO, componentName);
  }

  /**
   * @see oracle.fmwplatform.actionframework.v2.logging.ActionsLogger#logComponentReturn(java.util.logging.Level, java.lang.String)
   */
    @Override
    public void logComponentReturn(Level logLevel, String componentName)
  {
    logger.log(logLevel, wrapMessage(LoggingMessageKeys.COMPONENT_CALL_RETURN, componentName));
  }

  /**
   * Logs the beginning of a method call.
   *
   * @param sourceMethod The name of the method. May not be <code>null</code> or empty.
   */
    @Override
    public void logEntering(String sourceMethod)
  {
    // The action name, not a class name, is passed as the source class, so entry and exit records
    // are grouped by action.
    logger.entering(this.actionName, sourceMethod);
  }

  /**
   * Logs an error message.
   *
   * @param message the message, prefixed by the message key. Must not be <code>null</code>.
   */
    @Override
    public void logError(String message)
  {
    // The level check skips the bundle lookup and string building when SEVERE is off. The other
    // log* methods guard the same way at their own levels.
    if (logger.isLoggable(Level.SEVERE))
    {
      logger.log(Level.SEVERE, this.wrapMessage(message));
    }
  }

  /**
   * Logs an error message.
   * <p>
   * The message is looked up in the aggregated resource bundle with the given
   * parameters, prefixed by this action and followed by the current model target.
   *
   * @param message the message, prefixed by the message key. Must not be <code>null</code>.
   * @param params an array of parameters.
   */
    @Override
    public void logError(String message, Object... params)
  {
    if (logger.isLoggable(Level.SEVERE))
    {
      logger.log(Level.SEVERE, this.wrapMessage(message, params));
    }
  }

  /**
   * Logs the exiting of a method call.
   *
   * @param sourceMethod the method to log.
   */
    @Override
    public void logExiting(String sourceMethod)
  {
    logger.exiting(this.actionName, sourceMethod);
  }

  /**
   * Logs the exiting of a method call.
   *
   * @param sourceMethod the method to log.
   */
    @Override
    public void logExiting(String sourceMethod, Object result)
  {
    logger.exiting(this.actionName, sourceMethod, result);
  }

  /**
   * Logs the end of the action. The information is logged at level <code>INFO</code>.
   */
    @Override
    public void logFinish(boolean isSuccessful)
  {
    // Two records are written: the outcome first, then the finished message. Both are at INFO,
    // whatever the outcome.
    if (logger.isLoggable(Level.INFO))
    {
      if (isSuccessful)
        logger.log(Level.INFO, this.wrapMessage(LoggingMessageKeys.ACTION_COMPLETED_SUCCESSFULLY));
      else
        logger.log(Level.INFO, this.wrapMessage(LoggingMessageKeys.ACTION_FAILED));

      logger.log(Level.INFO, this.wrapMessage(LoggingMessageKeys.ACTION_FINISHED));
    }
  }

  /**
   * Logs an informational message.
   *
   * @param message the message, prefixed by the message key. Must not be <code>null</code>.
   */
    @Override
    public void logInfo(String message)
  {
    if (logger.isLoggable(Level.INFO))
    {
      logger.log(Level.INFO, this.wrapMessage(message));
    }
  }

  /**
   * Logs an informational message.
   *
   * @param message the message, prefixed by the message key. Must not be <code>null</code>.
   * @param params an array of parameters.
   */
    @Override
    public void logInfo(String message, Object... params)
  {
    if (logger.isLoggable(Level.INFO))
    {
      logger.log(Level.INFO, this.wrapMessage(message, params));
    }
  }

  /**
   * Logs the stack trace of a <code>Throwable</code>. An entry is
   * written to the log at level FINE in the given format:
   *
   * <pre>
   * Action <actionName>: <modelTarget>:
   * <stack trace as a string>
   * </pre>
   *
   * Implementation note: this method always catches throwable and logs a message
   * if an exception occurs.
   *
   * @param throwable Not <code>null</code>.
   */
    @Override
    public void logStackTrace(Throwable throwable)
  {
    // Everything, including a null throwable or a failing toCompactString, is caught so that
    // logging a trace can never throw into the action. The fallback message in the catch still
    // calls throwable.getMessage(), so a null throwable fails there as well.
    try
    {
      StringWriter sw = new StringWriter();
      PrintWriter pw  = new PrintWriter(sw);
      // The trace is rendered into a string first, so the whole entry goes out as one FINE record.
      // Unlike the other wrapped messages, the target is followed by ":\n" rather than led by a
      // space.
      throwable.printStackTrace(pw);

      StringBuilder message = new StringBuilder(this.actionMessagePrefix);

      if (modelTarget == null)
      {
        message.append("{ null }");
      }
      else
      {
        String targetString = modelTarget.toCompactString();
        message.append(targetString);
      }

      message.append(":\n");
      message.append(sw.toString());

      // The message is assembled even when FINE is off, because no isLoggable check runs before
      // it.
      logger.fine(message.toString());
    }
    catch (Throwable t)
    {
      // Don't care; just log something.
      logger.fine("Unable to log stack trace for " + throwable.getMessage() + " - " + t.getMessage());
    }
  }

  /**
   * Logs the start of the action. The information is logged at level <code>INFO</code>.
   */
    @Override
    public void logStart()
  {
    if (logger.isLoggable(Level.INFO))
    {
      logger.log(Level.INFO, this.wrapMessage(LoggingMessageKeys.ACTION_STARTED));
    }
  }

  /**
   * Logs a trace message. This occurs at level FINE.
   *
   * @param message the message, prefixed by the message key. Must not be <code>null</code>.
   */
  @Override
  public void logTrace(String message)
  {
    if (logger.isLoggable(Level.FINE))
      logger.log(Level.FINE, this.wrapMessage(message));
  }

  /**
   * Logs a trace message. This occurs at level FINE.
   *
   * @param message the message, prefixed by the message key. Must not be <code>null</code>.
   * @param params an array of parameters.
   */
  @Override
  public void logTrace(String message, Object... params)
  {
    if (logger.isLoggable(Level.FINE))
      logger.log(Level.FINE, this.wrapMessage(message, params));
  }

  /**
   * Logs a warning message.
   *
   * @param message the message, prefixed by the message key. Must not be <code>null</code>.
   */
    @Override
    public void logWarning(String message)
  {
    if (logger.isLoggable(Level.WARNING))
    {
      logger.log(Level.WARNING, this.wrapMessage(message));
    }
  }

  /**
   * Logs a warning message.
   *
   * @param message the message, prefixed by the message key. Must not be <code>null</code>.
   * @param params an array of parameters.
   */
    @Override
    public void logWarning(String message, Object... params)
  {
    if (logger.isLoggable(Level.WARNING))
    {
      logger.log(Level.WARNING, this.wrapMessage(message, params));
    }
  }

  /**
   * Resets the log level on the internal logger.
   *
   * @param newLevel the new log level
   */
  @Override
    public void setLevel(Level newLevel)
  {
    this.logger.setLevel(newLevel);
  }

  /**
   * Alias for the FINE level.
   *
   * @param message the message. No prefixing or preprocessing is done.
   */
    @Override
    public void trace(String message)
  {
    // The unprefixed methods pass the message and params straight to the platform logger, with no
    // bundle lookup and no prefix or target.
    logger.log(Level.FINE, message);
  }

  /**
   * Alias for the FINE level.
   *
   * @param message the message. No prefixing or preprocessing is done.
   * @param params an array of parameters.
   */
    @Override
    public void trace(String message, Object... params)
  {
    logger.log(Level.FINE, message, params);
  }

  /**
   * Alias for the WARNING level.
   *
   * @param message the message. No prefixing or preprocessing is done.
   */
    @Override
    public void warning(String message)
  {
    logger.log(Level.WARNING, message);
  }

  /**
   * Alias for the WARNING level.
   *
   * @param message the message. No prefixing or preprocessing is done.
   * @param params an array of parameters.
   */
    @Override
    public void warning(String message, Object... params)
  {
    logger.log(Level.WARNING, message, params);
  }

  /**
   * @see oracle.fmwplatform.actionframework.v2.logging.ActionsLogger#throwing(java.lang.Throwable)
   */
    @Override
    public void throwing(Throwable pending)
  {
    logger.throwing(pending);
  }

  /**
   *
   * @param message
   */
    @Override
    public void finer(String message)
  {
    logger.log(Level.FINER, message);
  }

  /**
   *
   * @param message
   * @param params
   */
    @Override
    public void finer(String message, Object... params) {
    // Only this overload checks the level first; the one-argument finer and the other plain
    // methods log without a check.
    if(isFinerEnabled()) {
      logger.log(Level.FINER, message, params);
    }
  }
  /**
   * Logs a FINER message.
   *
   * @param message the message, prefixed by the message key. Must not be <code>null</code>.
   */
  @Override
  public void logFiner(String message)
  {
    if (logger.isLoggable(Level.FINER))
      logger.log(Level.FINER, this.wrapMessage(message));
  }

  /**
   * Logs a FINER message.
   *
   * @param message the message, prefixed by the message key. Must not be <code>null</code>.
   * @param params an array of parameters.
   */
  @Override
  public void logFiner(String message, Object... params)
  {
    if (logger.isLoggable(Level.FINER))
      logger.log(Level.FINER, this.wrapMessage(message, params));
  }

  /**
   *
   * @param message
   */
    @Override
    public void finest(String message)
  {
    logger.log(Level.FINEST, message);
  }

  /**
   *
   * @param message
   * @param params
   */
    @Override
    public void finest(String message, Object... params) {
    logger.log(Level.FINEST, message, params);
  }
  /**
   * Logs a FINEST message.
   *
   * @param message the message, prefixed by the message key. Must not be <code>null</code>.
   */
  @Override
  public void logFinest(String message)
  {
    if (logger.isLoggable(Level.FINEST))
      logger.log(Level.FINEST, this.wrapMessage(message));
  }

  /**
   * Logs a FINEST message.
   *
   * @param message the message, prefixed by the message key. Must not be <code>null</code>.
   * @param params an array of parameters.
   */
  @Override
  public void logFinest(String message, Object... params)
  {
    if (logger.isLoggable(Level.FINEST))
      logger.log(Level.FINEST, this.wrapMessage(message, params));
  }

  /**
   * @return true if "trace" messages would be logged at the current level.
   */
  @Override
  public boolean isTraceEnabled()
  {
    return logger.isLoggable(Level.FINE);
  }

  @Override
    public boolean isFinerEnabled() {
    // Trace maps to FINE, and the finer and finest checks map to FINER and FINEST.
    return logger.isLoggable( Level.FINER );
  }

    @Override
    public boolean isFinestEnabled() {
    return logger.isLoggable(Level.FINEST);
  }

  /**
   * Builds every "log*" message as the action prefix, the resolved text, one space, then the
   * target. For example, an action named "deploy" with no target and a key that has no bundle
   * entry gives "Action deploy: <key> { null }". The varargs array is passed on unchanged, so a
   * call with no params sends an empty array.
   */
  private String wrapMessage(String messageKey, Object... messageParams)
  {
    StringBuilder resultMessage = new StringBuilder(this.actionMessagePrefix);
    String message = null;

    // Any exception from the lookup falls back to logging the raw key or text, so a missing
    // bundle, an unknown key or a bad pattern never stops the caller. This is why logError and the
    // other wrapping methods accept plain text as well as keys.
    try
    {
      message = ActionAggregateLoggingResourceBundle.get(messageKey, messageParams);
    }
    catch (Exception e)
    {
      // No bundle or message key.
      message = messageKey;
    }

    resultMessage.append(message);
    resultMessage.append(" ");

    // A null target is written as the literal "{ null }" so every wrapped message keeps the same
    // shape; logStackTrace writes the same marker.
    if (modelTarget == null)
    {
      resultMessage.append("{ null }");
    }
    else
    {
      String targetString = modelTarget.toCompactString();
      resultMessage.append(targetString);
    }

    return resultMessage.toString();
  }


  /**
   * Set the current {@link ModelTarget}
   *
   * @param aModelTarget the <code>ModelTarget</code>
   */
  @Override
  public void setCurrentModelTarget(ModelTarget aModelTarget)
  {
    // Null is accepted and makes later messages show "{ null }".
    this.modelTarget = aModelTarget;
  }
}
