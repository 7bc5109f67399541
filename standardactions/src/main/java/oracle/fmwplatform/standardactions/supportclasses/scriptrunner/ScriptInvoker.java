package oracle.fmwplatform.standardactions.supportclasses.scriptrunner;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

/**
 * This interface provides methods required for running a script
 * as a child process, with control over its IO redirection, working
 * directory and environment.
 */
public interface ScriptInvoker {

  /**Execute script. This method throws an unchecked IllegalArgument exception if the passed in argument is null or empty
   * @param commandList the command and its arguments
   * @throws ScriptInvokerException if the command cannot be executed
   * 
   */
  void execScript(List<String> commandList) throws ScriptInvokerException;

  /**
   * Execute script
   * @param commandList the command and its arguments
   * @throws ScriptInvokerException if the command cannot be executed
   */
  void execScript(String... commandList) throws ScriptInvokerException;

  /**
   * Waits for the subprocess and returns its exit value. 
   * If this method is called after the process has completed, it
   * returns the terminal exit code of the child process.
   * @return the exit value
   * @throws ScriptInvokerException if the wait is interrupted. 
   */
  int waitFor() throws ScriptInvokerException;

  /**
   * Returns the exit status of the child process previously executed. It throws exception if the action was not submitted or the process has not terminated
   * @return int 
   * User is reponsible for knowing which exit code denotes success
   * @throws ScriptInvokerException 
   */
  int getStatus() throws ScriptInvokerException;

  /**
   * Return the stream connected to the child process' stdin
   * @return OutputStream the stream being passed to the child process
   */
  OutputStream getProcessInputStream();

  /**
   * Returns the current process' stdout as an InputStream.
   * @return InputStream containing stdout of process. 
   */
  InputStream getProcessStdout();

  /**
   * Returns the current process' stderr as an InputStream.
   * @return InputStream containing stderr of process. 
   */
  InputStream getProcessStderr();

  /**
   * Whether the child process is run detached from the main process.
   * @return boolean true or false
   */
  boolean getDetachChild();

  /**
   * Sets whether the child process is run detached from the main process.
   * This value is false by default.
   * @param detachChild 
   */
  void setDetachChild(boolean detachChild);

  /**
   * Sets the file for the child process' stdin.
   * @param stdin 
   * @throws IllegalArgumentException if the file is null or does not exist
   * 
   */
  void setRedirectStdin(File stdin) throws IllegalArgumentException;

  /**
   * Sets the file that the child process' stdout is redirected to.
   * @param stdout
   * @throws IllegalArgumentException if the file is null or does not exist
   */
  void setRedirectStdout(File stdout) throws IllegalArgumentException;

  /**
   * Sets the file that the child process' stderr is redirected to.
   * @param stderr
   * @throws IllegalArgumentException if the file is null or does not exist
   */
  void setRedirectStderr(File stderr) throws IllegalArgumentException;

  /**
   * Indicate whether the std out and std error streams should be merged. 
   * @param merge 
   */
  void mergeStdoutAndStderr(boolean merge);

  /**
   * The current directory property to be set into the process during 
   * the creation of this object
   * @param directory that will be changed to
   * @throws IllegalArgumentException when the directory is null or does not exist
   */
  void setCurrentDirectory(File directory) throws IllegalArgumentException;

  /**
   * The map of variables to place in the environment for the new process. 
   * @param environmentPropertiesParm
   * @throws IllegalArgumentException if this parameter is null or empty
   */
  void setEnvironment(Map<String, String> environmentPropertiesParm) throws IllegalArgumentException;

  /**
   * Kill the process represented by this class.
   */
  void forceTerminate();
}
