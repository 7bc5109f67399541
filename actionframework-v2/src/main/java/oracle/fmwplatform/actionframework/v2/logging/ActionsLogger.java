package oracle.fmwplatform.actionframework.v2.logging;

import java.util.ResourceBundle;
import java.util.logging.Level;

import oracle.fmwplatform.envspec.model.targets.ModelTarget;

/**
 * Logger handed to action code. Methods taking messageCode look up a bundle key, while the log*
 * methods take literal text.
 */
public interface ActionsLogger {

    public void trace(String messageCode);

    public void trace(String messageCode, Object... params);

    public void info(String messageCode);

    public void info(String messageCode, Object... params);

    public void error(String messageCode);

    public void error(String messageCode, Object... params);

    public void warning(String messageCode);

    public void warning(String messageCode, Object... params);

    void setLevel(Level level);

    public ResourceBundle getResourceBundle();

    public void addResourceBundle(ResourceBundle resourceBundle);

    public void logEntering(String methodName);

    public void logExiting(String methodName);

    public void logExiting(String methodName, Object result);
    
    /**
     * Logs the start of an action alongwith the version of the action.
     */
    public void logStart();

    /**
     * Logs the finish of an action.
     * @param rc true if the action was successful, false if the action failed.
     */
    public void logFinish(boolean rc);

    /**
     * Logs the following text as INFO. This method is indentation-aware
     * and will use the HTML heading tag for indicating this text should
     * appear as a heading.
     * @param message text to log
     */
    public void logInfo(String message);

     /**
     * Logs the following text as INFO. Text is processed as expected by
     * the message format API. This method is indentation-aware
     * and will use the HTML heading tag for indicating this text should
     * appear as a heading.
     * @param message text to log
     * @param objs the objects to include in the message text. 
     */
    public void logInfo(String message, Object ... objs);

    public void logWarning(String message);

    public void logWarning(String message, Object ... objs);

    /**
     * Logs the following text as TRACE. This method is indentation-aware
     * and will use the HTML heading tag for indicating this text should
     * appear as a heading.
     * @param message text to log
     */
    public void logTrace(String message);

    /**
     * Logs the following text as TRACE. Text is processed as expected by
     * the message format API. This method is indentation-aware
     * and will use the HTML heading tag for indicating this text should
     * appear as a heading.
     * @param message text to log
     * @param objs the objects to include in the message text. 
     */
    public void logTrace(String message, Object ... objs);

    /**
     * Logs the following text as ERROR. This method is indentation-aware
     * and will use the HTML heading tag for indicating this text should
     * appear as a heading.
     * @param message text to log
     */
    public void logError(String message);

    /**
     * Logs the following text as ERROR. Text is processed as expected by
     * the message format API. This method is indentation-aware
     * and will use the HTML heading tag for indicating this text should
     * appear as a heading.
     * @param message text to log
     * @param objs the objects to include in the message text. 
     */
    public void logError(String message, Object ... objs);
    
    /**
     * Logs the stack trace for the given Throwable as FINEST.
     * @param throwable Throwable whose stack trace is to be logged.     
     */
    public void logStackTrace(Throwable throwable);
    
    /**
     * Log an entry at "finer" level, a higher level
     * than "trace".
     * @param messageCode text to log
     */
    public void finer(String messageCode);

    /**
     * Log an entry at "finer" level, a higher level
     * than "trace".
     * @param messageCode text to log
     * @param params parameters to substitute in message
     */
    public void finer(String messageCode, Object... params);
    
    /**
     * Logs the exception at the point it is thrown; the caller still has to throw it.
     */
    public void throwing(final Throwable throwingException);

    /**
     * Log an entry at "finer" level, a higher level
     * than "trace".
     * @param message text to log
     */
    public void logFiner(String message);

    /**
     * Log an entry at "finer" level, a higher level
     * than "trace".
     * @param message text to log
     * @param objs parameters to substitute in message
     */
    public void logFiner(String message, Object... objs);

    /**
     * Log an entry at "finest" level, a higher level
     * than "trace".
     * @param messageCode text to log
     */
    public void finest(String messageCode);

    /**
     * Log an entry at "finest" level, a higher level
     * than "trace".
     * @param messageCode text to log
     * @param params parameters to substitute in message
     */
    public void finest(String messageCode, Object... params);

    public void logFinest(String message);

  /**
   * Log an entry at "finest" level, a higher level
   * than "trace".
   * @param message text to log
   * @param params parameters to substitute in message
   */
    public void logFinest(String message, Object... params);

  /**
   * Is the underlying log trace enabled for this logger?
   * @return true if it is
   * false if not
   */
  boolean isTraceEnabled();

  /**
   * Is the underlying log finer enabled for this logger?
   * @return true if it is
   * false if not
   */
  boolean isFinerEnabled();

  /**
   * Is the underlying log finest enabled for this logger?
   * @return true if it is
   * false if not
   */
  boolean isFinestEnabled();


    /**
     * The overloads without a level pick their own default level.
     */
    public void logComponentCall(Level level, String componentCall);

    public void logComponentCall(String componentCall);

    public void logComponentCall(Level level, String module, String componentCall);

    public void logComponentCall(String module, String componentCall);


    public void logComponentReturn(Level level, String componentCall);

    /**
     * Records the model target used in later log entries from this logger.
     */
    public void logComponentReturn(String reason);
    public void setCurrentModelTarget(ModelTarget modelTarget);
}
