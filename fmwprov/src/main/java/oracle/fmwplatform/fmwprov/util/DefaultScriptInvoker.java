package oracle.fmwplatform.fmwprov.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;

import oracle.fmwplatform.fmwprov.common.ProvisionLoggerFactory;
import oracle.fmwplatform.fmwprov.exception.FMWProvisioningException;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * Default implementation of the {@link ScriptInvoker Script Invoker} interface, used to invoke
 * and execute {@link ProcessBuilder native script executables}
 * This class contains a Noblocker thread that reads the STDOUT, STDERR pipes for the child process
 *
 */
public class DefaultScriptInvoker implements ScriptInvoker {

    private static final PlatformLogger LOGGER = ProvisionLoggerFactory.getLogger();

    /**
     * Set by execScript and read by buildProcess; a new call replaces the previous command list.
     */
    private List<String> commandList;
    private File directory;
    private File stdout;
    private File stderr;
    private Map<String, String> environment;
    /**
     * Null until a process has started; getProcessInputStream dereferences it, so it must only be
     * called after execScript has succeeded.
     */
    private Process process = null;

    /**
     * Stays -1 until waitFor has returned an exit code, or becomes 1 when the process could not be
     * started.
     */
    private int status = -1;

    /**
     * Constructor
     */
    public DefaultScriptInvoker() {

    }

    /**
     * <b>Feature</b>: Execute native scripts
     * <b>Block</b>: Shell
     *<p>
     * Executes a native script using the input command list.
     * <p>
     * Input parameters:
     * commandListParm {@link List} containing the command to be executed followed by
     * its arguments, one per element.
     * <p>
     * @exception FMWProvisioningException when the command list is null or empty, or
     * an error occurs starting the process
     */
    @Override
    public void execScript(final List<String> commandListParm) throws FMWProvisioningException {
        // Null or empty lists are rejected before any ProcessBuilder is created, so no process is
        // started for them.
        if(commandListParm!=null && !commandListParm.isEmpty()){
         commandList = commandListParm;
        } else {
            throw new FMWProvisioningException("Invalid shell execution parameters");
        }
        // The directory, redirections and environment must be set before this call; later setter
        // calls do not affect the running process.
        buildProcess();
    }

    @Override
    public OutputStream getProcessInputStream() {
        // Writing here feeds the script's standard input; closing it signals end of input to the
        // script.
        return process.getOutputStream();
    }


    /**
     * Causes the current thread to wait, if necessary, until the process represented
     * by this Process object has terminated. This method returns immediately if the subprocess
     * has already terminated. If the subprocess has not yet terminated, the calling thread will
     * be blocked until the subprocess exits.
     *
     * @return the exit value of the subprocess represented by this Process object
     * @exception FMWProvisioningException when the waiting thread is interrupted
     */
    @Override
    public int waitFor() throws FMWProvisioningException {
        // When execScript was never called or failed, this returns the current status without
        // waiting: -1, or 1 after a failed start.
        if (process != null) {
            try {
                status = process.waitFor();
            } catch (InterruptedException e) {
                // The thread's interrupt flag is not restored here; callers only see the wrapped
                // exception.
                throw new FMWProvisioningException(e);
            }
        }
        return status;
    }

    /**
     * @return the last known exit status of the process, -1 if not yet known
     */
    @Override
    public int getStatus() {
        return status;
    }


    /**
     * Method to build the {@link Process} that executes the {@link ProcessBuilder command line}
     *
     * @throws FMWProvisioningException
     */
    private void buildProcess() throws FMWProvisioningException {
        // Run native script
        ProcessBuilder pb = new ProcessBuilder(commandList);
        // Change current directory for the process
        if (directory != null) {
            LOGGER.fine("Changing the current directory to {0}", new Object[]{ directory });
            pb.directory(directory);
        }
        // STDOUT
        if (stdout != null) {
            LOGGER.fine("Redirect output {0} to {1}", new Object[]{ "STDOUT", stdout.getAbsoluteFile() });
            // When redirected to a file, the process's own stdout stream is empty, so its
            // NoBlocker ends at once.
            pb.redirectOutput(stdout);
        }
        // STDERR
        if (stderr != null) {
            LOGGER.fine("Redirect output {0} to {1}", new Object[]{ "STDERR", stderr.getAbsoluteFile() });
            pb.redirectError(stderr);
        }
        // Extra environment variables needed for our process
        setEnvChanges(pb);
        try {
            process = pb.start();
        } catch (IOException e) {
            // Marks the failed start so getStatus reports a non-default value even though no
            // process exists.
            status = 1;
            FMWProvisioningException fmwpEx = new FMWProvisioningException(e);
            LOGGER.throwing(fmwpEx);
            throw fmwpEx;
        }
        // Both pipes are drained on separate threads; a child that fills an unread pipe buffer can
        // block forever, and waitFor would then never return.
        Thread outputWatcher = new NoBlocker(process.getInputStream(), System.out);
        Thread errorWatcher = new NoBlocker(process.getErrorStream(), System.err);
        // These threads are not joined, so the echoed output can still be arriving after waitFor
        // returns.
        outputWatcher.start(); // reads from process
        errorWatcher.start();
    }

    /*
     * In case environment variables changes is required
     */
    private void setEnvChanges(final ProcessBuilder pb) {

        if (environment != null) {
            Map<String, String> currentEnv = pb.environment();
            for (Map.Entry<String, String> entry : environment.entrySet()) {
                // Overrides or adds entries in the inherited environment; existing variables that
                // are not in the map stay as they are.
                currentEnv.put(entry.getKey(), entry.getValue());
            }
        }
    }
    
    
    protected Process getProcess(){
        return process;
    }



    /**
    * Inner class implementing a Thread used to read STDOUT, STDERR pipes without blocking the actual process
    *
    */

    class NoBlocker extends Thread {

        /**
         * Read line by line with the platform default charset, then echoed to the given
         * PrintStream.
         */
        private InputStream is;
        private PrintStream ps;

        NoBlocker(final InputStream input, final PrintStream output) {
            this.is = input;
            this.ps = output;
        }

        @Override
        public void run() {
            BufferedReader br = null;
            try {
                br = new BufferedReader(new InputStreamReader(this.is));
                String line;
                // Ends when the child closes its side of the pipe, normally at process exit.
                while ((line = br.readLine()) != null) {
                    this.ps.println(line);
                }
            } catch (IOException e) {
                // Read errors such as a closed stream are only logged.
                LOGGER.warning("FMWPLATFRM-10202", e);
            } finally {
                try {
                    if (br != null) {
                        br.close();
                    }
                } catch (IOException e) {
                    LOGGER.fine("Error closing script input stream {0}", new Object[]{ e });
                }
            }
        }
    }

    // ////////
    // Setters
    // ////////
    
    @Override
    public void setStdout(final File outputParm) {
        this.stdout = outputParm;
    }

    @Override
    public void setStderr(final File errorParm) {
        this.stderr = errorParm;
    }

    @Override
    public void setCurrentDirectory(final File directoryParm) {
        this.directory = directoryParm;
    }

    @Override
    public void setEnvironment(final Map<String, String> environmentPropertiesParm) {
        // The map is stored by reference and only read in buildProcess, so changes made to it
        // before execScript still take effect.
        this.environment = environmentPropertiesParm;
    }

}
