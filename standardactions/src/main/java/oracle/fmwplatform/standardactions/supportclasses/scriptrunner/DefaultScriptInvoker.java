package oracle.fmwplatform.standardactions.supportclasses.scriptrunner;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.fmwplatform.actionframework.v2.logging.ActionsLogger;
import oracle.fmwplatform.standardactions.v2.resources.ServerControlResourceBundle;
import oracle.fmwplatform.util.Utility;

/**
 * The default implementation of the script automation interface. 
 * This implementation is built upon the ProcessBuilder and Process classes.
 * The child's stdout and stderr are piped and consumed by daemon threads unless redirected to files;
 * stdout and stderr can be merged via the mergeStdoutAndStderr setter method.
 * After a command is executed via execScript, the user of this interface can invoke any of the getter
 * methods to retrieve the underlying streams associated with the child process or get status on the process.
 */
public class DefaultScriptInvoker implements ScriptInvoker {

  private List<String> commandList = new ArrayList<String>();
  /**
   * Null means no redirect: stdout and stderr are then piped to this process and drained, and
   * stdin is piped.
   */
  private File directory, stdin, stdout, stderr;
  private boolean merge = false;
  private boolean detachedChild = false;
  private Map<String, String> environment = new HashMap<String, String>();
  private Process process = null;
  /**
   * Stays -1 until waitFor completes or start fails, in which case it becomes 1.
   */
  private int status = -1;
  private ActionsLogger LOGGER;

  public DefaultScriptInvoker(ActionsLogger logger) {
    this.LOGGER = logger;
  }

  /**
   * Starts a command without waiting for it.
   *
   * @param commandListParm a list of command and arguments to execute e.g
   * execScript("./opmnctl", "stopall") will execute ./opmnctl stopall
   * @throws ScriptInvokerException if the command cannot be executed.
   */
  @Override
  public void execScript(List<String> commandListParm) throws ScriptInvokerException {
    if (commandListParm == null || commandListParm.isEmpty()) {
      throw new IllegalArgumentException(ServerControlResourceBundle.get("FMWPLATFRM-06617"));
    }

    // Copied so the nohup prefix below does not alter the caller's list, which may be a fixed-size
    // Arrays.asList view.
    this.commandList = new ArrayList<String>(commandListParm);

    // On non-Windows hosts a detached child runs under nohup so it survives hangups from the
    // parent; on Windows the command runs unprefixed.
    if (detachedChild && !Utility.isWindows()) // prefix the nohup command
    {
      commandList.add(0, "nohup");
    }
    buildAndExecProcess();
  }

  @Override
  public void execScript(String... commandListParm) throws ScriptInvokerException {
    if (commandListParm == null || commandListParm.length == 0) {
      throw new IllegalArgumentException("execScript paramater cannot be null or empty");
    }

    execScript(Arrays.asList(commandListParm));
  }

  @Override
  public boolean getDetachChild() {
    return this.detachedChild;
  }

  @Override
  public void setDetachChild(boolean detachChild) {
    this.detachedChild = detachChild;
  }

  @Override
  public OutputStream getProcessInputStream() {
    if (process != null) {
      return process.getOutputStream();
    }
    return null;
  }

  @Override
  public InputStream getProcessStdout() {
    if (process != null) {
      return process.getInputStream();
    }
    return null;
  }

  @Override
  public InputStream getProcessStderr() {
    if (process != null) {
      return process.getErrorStream();
    }
    return null;
  }

  @Override
  public void setRedirectStdin(File stdin) throws IllegalArgumentException {
    if (stdin == null || !stdin.exists()) {
      throw new IllegalArgumentException("Invalid stdin file provided");
    }
    this.stdin = stdin;
  }

  @Override
  public int waitFor() throws ScriptInvokerException {
    if (process != null) {
      try {
        // Saved so later calls return the last exit code even without a process; with no process
        // started this returns -1.
        status =  process.waitFor();
      } catch (InterruptedException e) {
        throw new ScriptInvokerException(e); 
      }
    }
    
    return status;
  }

  @Override
  public int getStatus()  throws ScriptInvokerException {
    if (process == null) {
      throw new ScriptInvokerException("Cannot return status on closed action");
    }
    try {
      return process.exitValue();
    }
    catch (IllegalThreadStateException itEx) {
      throw new ScriptInvokerException("Cannot return status on a process that has not terminated", itEx); 
    }
  }

  @Override
  public void setRedirectStdout(File stdout) throws IllegalArgumentException {
    if (stdout == null || !stdout.exists()) {
      throw new IllegalArgumentException("Invalid stdout file provided");
    }
    this.stdout = stdout;
  }

  @Override
  public void setRedirectStderr(File stderr) throws IllegalArgumentException {
    if (stderr == null || !stderr.exists()) {
      throw new IllegalArgumentException("Invalid stderr file provided");
    }
    this.stderr = stderr;
  }

  @Override
  public void mergeStdoutAndStderr(boolean merge) {
    this.merge = merge;
  }

  @Override
  public void setCurrentDirectory(File directory) throws IllegalArgumentException {
    if (directory == null || !directory.exists()) {
      throw new IllegalArgumentException("directory cannot be null and should exist");
    }

    this.directory = directory;
  }

  @Override
  public void setEnvironment(Map<String, String> environmentPropertiesParm) {
    if (environmentPropertiesParm == null || environmentPropertiesParm.isEmpty()) {
      throw new IllegalArgumentException("environment properties parameter cannot be null or empty");
    }

    // The caller's map is kept by reference, so changes made before execScript still take effect.
    environment = environmentPropertiesParm;
  }

  @Override
  public void forceTerminate() {
    if (process != null) {
      process.destroy();
    }
  }

  /** Prevents process from blocking by creating a daemon thread
   * that will consume from the process input stream
   * and log each line
   * 
   * @param inputStream the stream being consumed by this method
   */
  protected void stopBlocking(InputStream inputStream) {
    if (inputStream == null) {
      throw new IllegalArgumentException("process stream is required");
    }
    new NoBlocker(inputStream).start();
  }

  /** Prevents process from blocking by creating a daemon thread
   * that will consume from the process input stream
   * and write each line to the given print writer
   *
   * @param inputStream the stream being consumed by this method
   * @param printWriter the writer receiving the lines
   */
  protected void stopBlocking(InputStream inputStream, PrintWriter printWriter) {
    if (inputStream == null || printWriter == null) {
      throw new IllegalArgumentException("process stream and print writer params are required");
    }
    new NoBlockerWithPrintWriter(inputStream, printWriter).start();
  }

  protected synchronized void writeLineOut(String logString) {
    LOGGER.finer(logString);
  }

  /**
   * Writes the line without a line terminator, so consecutive lines run together in the writer's
   * output.
   */
  protected synchronized void writeLineOut(String streamLine, PrintWriter printWriter) {
    printWriter.write(streamLine);
  }

  private class NoBlockerWithPrintWriter extends NoBlocker {

    private PrintWriter pw;

    NoBlockerWithPrintWriter(InputStream inputStream, PrintWriter printWriter) {
      super(inputStream);
      this.pw = printWriter;
    }

    @Override
    void closeResources() {
      super.closeResources();
      pw.flush();
      pw.close();
    }

    @Override
    void dumpLine(String line) {
      writeLineOut(line, pw);
    }
  }

  private class NoBlocker extends Thread {

    protected BufferedReader br;

    NoBlocker(InputStream inputStream) {
      // Daemon readers never keep the JVM alive waiting on a child that keeps its streams open.
      setDaemon(true);
      br = new BufferedReader(new InputStreamReader(inputStream));
    }

    @Override
    public void run() {
      try {
        String line;
        while ((line = br.readLine()) != null) {
          dumpLine(line);
        }
      } catch (IOException e) {
        LOGGER.finer("Problem in blocking interceptor ", new Object[]{e});
      }
      // Reached after end of stream and after read errors, so the reader, and in the subclass the
      // writer, are always closed.
      closeResources();
    }

    void closeResources() {
      try {
        if (br != null) {
          br.close();
        }
      } catch (IOException e) {
        LOGGER.finer("Error closing script input stream {0}", new Object[]{e});
      }
    }

    void dumpLine(String line) {
      writeLineOut(line);
    }
  }

  private void setEnvChanges(ProcessBuilder pb) {
    if (environment != null && !environment.isEmpty()) {
      Map<String, String> currentEnvironment = pb.environment();
      for (Map.Entry<String, String> entry : environment.entrySet()) {
        currentEnvironment.put(entry.getKey(), entry.getValue());
      }
    }
  }

  private void buildAndExecProcess() throws ScriptInvokerException {
    ProcessBuilder processBuilder = new ProcessBuilder(commandList);
    //set IO redirects; stdin is piped unless redirected, so the caller can write to it
    processBuilder.inheritIO();
    processBuilder.redirectInput(ProcessBuilder.Redirect.PIPE);
    if (stdin != null) {
      LOGGER.finer("Redirect input {0} from {1}", new Object[]{"STDIN", stdin.getAbsoluteFile()});
      processBuilder.redirectInput(stdin);
    }

    if (directory != null) {
      LOGGER.finer("Changing the current directory to {0}", new Object[]{directory});
      processBuilder.directory(directory);
    }

    if (stdout == null) {
      processBuilder.redirectOutput(ProcessBuilder.Redirect.PIPE);
    } else {
      LOGGER.finer("Redirect output {0} to {1}", new Object[]{"STDOUT", stdout.getAbsoluteFile()});
      processBuilder.redirectOutput(stdout);
    }

    // When merged, stderr joins stdout and getProcessStderr returns an empty stream, which still
    // gets its own drainer.
    if (merge) {
      processBuilder.redirectErrorStream(merge);
    }

    // A stderr file wins over merge because it is applied after redirectErrorStream is set.
    if (stderr == null) {
      if (!merge) {
        processBuilder.redirectError(ProcessBuilder.Redirect.PIPE);
      }
    } else {
      LOGGER.finer("Redirect output {0} to {1}", new Object[]{"STDERR", stderr.getAbsoluteFile()});
      processBuilder.redirectError(stderr);
    }

    setEnvChanges(processBuilder);

    try {
     process = processBuilder.start();
    } catch (IOException e) {
      status = 1;
      ScriptInvokerException siEx = new ScriptInvokerException(e);
      LOGGER.throwing(siEx);
      throw siEx;
    }
    //non blocking
    stopBlocking(getProcessStdout());
    stopBlocking(getProcessStderr());
  } 
}
