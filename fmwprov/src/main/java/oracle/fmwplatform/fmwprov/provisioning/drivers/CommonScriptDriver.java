/*
 * Runs external commands for the drivers through one shared ScriptInvoker. The redirecting
 * overloads set stdout and stderr on the invoker and then execute. The AndWait variants then block
 * on that same invoker for the exit code. Because only one invoker is held, waitFor and
 * getProcessInputStream act on the command it last started, and setScriptInvoker should be called
 * before any run.
 */
package oracle.fmwplatform.fmwprov.provisioning.drivers;

import java.io.File;
import java.io.OutputStream;
import java.util.List;

import oracle.fmwplatform.fmwprov.exception.FMWProvisioningException;
import oracle.fmwplatform.fmwprov.util.DefaultScriptInvoker;
import oracle.fmwplatform.fmwprov.util.ScriptInvoker;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * Common object for script executions.
 */
public class CommonScriptDriver {

  /**
   * Created in the constructor and reused for every command until setScriptInvoker replaces it.
   */
  private ScriptInvoker invoker;

  /**
   * Construct the invoker.
   */
  CommonScriptDriver() {
    invoker = new DefaultScriptInvoker();
  }

  protected void runScriptInvoker(List<String> cmdline, File redirectStdout, File redirectStderr)
    throws FMWProvisioningException {
    // The redirects are applied before execScript so they are in place when the command is
    // started.
    getScriptInvoker().setStdout(redirectStdout);
    getScriptInvoker().setStderr(redirectStderr);
    runScriptInvoker(cmdline);
  }

  protected void runScriptInvoker(List<String> cmdLine) throws FMWProvisioningException {
    getScriptInvoker().execScript(cmdLine);
  }

  protected int runScriptInvokerAndWait(List<String> cmdline, File redirectStdout, File redirectStderr)
    throws FMWProvisioningException {
    runScriptInvoker(cmdline, redirectStdout, redirectStderr);
    return waitFor();
  }

  protected int runScriptInvokerAndWait(List<String> cmdLine) throws FMWProvisioningException {
    runScriptInvoker(cmdLine);
    return waitFor();
  }

  protected OutputStream getProcessInputStream() {
    // Reads the field directly instead of going through getScriptInvoker, so a subclass override
    // of that getter does not affect this stream.
    return invoker.getProcessInputStream();
  }

  protected int waitFor() throws FMWProvisioningException {
    return getScriptInvoker().waitFor();
  }

  /**
   * Utility for dumping commands.
   * @param commands
   * @param logger
   */
  public void printCommandLine(List<String> commands, PlatformLogger logger) {
    // The joined string is built only when FINE logging is on. For example, ["java", "-jar",
    // "x.jar"] logs "java -jar x.jar " with a trailing space.
    if (logger.isFineEnabled()) {
      StringBuilder buffer = new StringBuilder();
      for (String parm : commands) {
        buffer.append(parm).append(" ");
      }
      logger.fine("{0}", new Object[] { buffer });
    }
  }

  /**
   * Test Interface
   * @param invoker
   */
  public void setScriptInvoker(ScriptInvoker invoker) {
    this.invoker = invoker;
  }

  /**
   * Returns the invoker used to run scripts.
   * @return ScriptInvoker
   */
  public ScriptInvoker getScriptInvoker() {
    return invoker;
  }

}
