package oracle.fmwplatform.actionframework.logging;

import java.util.ResourceBundle;
import java.util.logging.Level;

/**
 * This logger provides logging methods that are compatible with both
 * java.util.logging.Logger and PlatformLogger. It also provides specific
 * localized logging methods.
 */
@Deprecated
public interface ActionsLogger
{
	/**
	 * Keys are added to a single aggregate shared by every logger, not to this instance alone.
	 */
	public void addResourceBundle(ResourceBundle resourceBundle);

	/**
	 * The plain error, info, trace and warning methods pass the text through unchanged; the logXxx
	 * variants treat it as a bundle key and add the action prefix.
	 */
	public void error(String msg);

	public void error(String msg, Object... params);

	ResourceBundle getResourceBundle();

	public void info(String msg);

	public void info(String msg, Object... params);

	/**
	 * The single-argument form logs at INFO level with no parameters.
	 */
	public void logComponentCall(String componentFid);

	public void logComponentCall(Level level, String componentFid);

	public void logComponentCall(String componentFid, String params);

	public void logComponentCall(Level level, String componentFid, String params);

	public void logComponentReturn(String componentFid);

	public void logComponentReturn(Level level, String componentFid);

	public void logEntering(String methodName);

	public void logError(String msg);

	public void logError(String msg, Object... params);

	public void logExiting(String methodName);

	public void logExiting(String methodName, Object result);

	/**
	 * Logs the failure message only, without the finish message that logFinish(boolean) adds.
	 */
	@Deprecated
	public void logFailure();

	/**
	 * Logs the finish of an action represented by this logger
	 */
	@Deprecated
	public void logFinish();

	/**
	 * Logs the finish of an action represented by this logger
	 * 
	 * @param result
	 *            Pass true if the action terminated successfully, false
	 *            otherwise
	 */
	public void logFinish(boolean result);

	public void logInfo(String msg);

	public void logInfo(String msg, Object... params);

	/**
	 * Written at FINE level, so the trace is dropped unless FINE is enabled.
	 */
	public void logStackTrace(Throwable t);

	public void logStart();

	@Deprecated
	public void logSuccess();

	public void logTrace(String msg);

	public void logTrace(String msg, Object... params);

	/**
	 * Appends the raw target list after the message, with no separator between them.
	 */
	@Deprecated
	public void logTracePlain(String msg);

	public void logWarning(String msg);

	public void logWarning(String msg, Object... params);

	public void setLevel(Level newLevel);

	/**
	 * Log a {@link Level#FINE} message.
	 */
	public void trace(String msg);

	/**
	 * Log a {@link Level#FINE} message. <br>
	 * <br>
	 * If the logger is currently enabled for the {@link Level#FINE} message
	 * level then a corresponding LogRecord is forwarded to all the registered
	 * output Handler objects.
	 */
	public void trace(String msg, Object... params);

	/**
	 * Log a {@link Level#WARNING} message.
	 */
	public void warning(String msg);

	public void warning(String msg, Object... params);

	/**
	 * Log a {@link Level#FINER} message.
	 */
	public void finer(String msg);

	public void finer(String msg, Object... params);

	public void logFiner(String msg);

	public void logFiner(String msg, Object... params);

	/**
	 * Log a {@link Level#FINEST} message.
	 */
	public void finest(String msg);

	public void finest(String msg, Object... params);

	public void logFinest(String msg);

	public void logFinest(String msg, Object... params);

	/**
	 * This reports whether FINE messages will be written.
	 */
	public boolean isTraceEnabled();

	public boolean isFinerEnabled();

	public boolean isFinestEnabled();
}
