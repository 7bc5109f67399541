/*
 * Runs an external command as a child process. Callers set the working directory, environment
 * overrides and optional stdout/stderr files before execScript, which stores the command and
 * starts it without waiting. Two NoBlocker threads then copy the child's output and error streams
 * line by line onto this JVM's System.out and System.err, so the child's pipes keep draining.
 * waitFor blocks for the exit code and records it in status, which getStatus reports.
 */
package oracle.fmwplatform.actionframework.v2.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;

import oracle.fmwplatform.actionframework.v2.logging.ActionLoggerFactory;
import oracle.fmwplatform.util.logging.PlatformLogger;

public class ScriptInvokerUtil {
    private static final PlatformLogger LOGGER =
            ActionLoggerFactory.getActionframeworkLogger();
    private List<String> commandList;
    private File directory;
    private File stdout;
    private File stderr;
    private Map<String, String> environment;
    private Process process = null;
    //  Either the process never runs, or the status is set to the result of its execution.
    //  The default value is an undefined code
    private int status = -1;

    /**
     * Rejects a null or empty command, and keeps the list by reference. ProcessBuilder treats the
     * first element as the program and the rest as its arguments. Returns as soon as the process
     * has started.
     */
    public void execScript(List<String> commandListParm) throws ScriptException
    {
        if (commandListParm == null || commandListParm.isEmpty())
        {
            throw new ScriptException("Invalid shell execution parameters");
        }
        this.commandList = commandListParm;
        buildProcess();
    }

    /**
     * Stream feeding the child's standard input; it needs a successful execScript first, since
     * process stays null until then.
     */
    public OutputStream getProcessInputStream() {
        return process.getOutputStream();
    }

    /**
     * Repeated calls return the same exit code. If the wait is interrupted, a wrapped
     * ScriptException is thrown and status keeps its previous value.
     */
    public int waitFor() throws ScriptException
    {
        //  If the process never started, the status keeps its current value
        if (process != null)
        {
            try
            {
                status = process.waitFor();
            }
            catch (InterruptedException e)
            {
                throw new ScriptException(e);
            }
        }
        return status;
    }

    public int getStatus()
    {
        return status;
    }

    /**
     * The fields are read only here, so setters called after execScript don't affect the running
     * child. With a file redirect, Java returns an empty stream for that channel, so the matching
     * NoBlocker reaches end of input at once.
     */
    private void buildProcess() throws ScriptException {
        ProcessBuilder pb = new ProcessBuilder(this.commandList);
        if (this.directory != null) {
            LOGGER.fine("Changing the current directory to {0}", new Object[]{this.directory});
            pb.directory(this.directory);
        }

        if (this.stdout != null) {
            LOGGER.fine("Redirect output {0} to {1}", new Object[]{"STDOUT",
                        this.stdout.getAbsoluteFile()});
            pb.redirectOutput(this.stdout);
        }

        if (this.stderr != null) {
            LOGGER.fine("Redirect output {0} to {1}", new Object[]{"STDERR",
                        this.stderr.getAbsoluteFile()});
            pb.redirectError(this.stderr);
        }


        setEnvChanges(pb);

        try {
            this.process = pb.start();
        } catch (IOException e) {
            // Set before throwing, so that getStatus and waitFor report 1 rather than -1 after a
            // start failure.
            this.status = 1;
            ScriptException se = new ScriptException(e);
            LOGGER.throwing(se);
            throw se;
        }
        Thread ow = 
            new ScriptInvokerUtil.NoBlocker(process.getInputStream(), System.out);
        Thread ew =
            new ScriptInvokerUtil.NoBlocker(process.getErrorStream(), System.err);
        ow.start();
        ew.start();
    }


    /*
     * Apply the environment changes to the particular build.  
     */
    private void setEnvChanges(ProcessBuilder pb){
        // pb.environment() starts as a copy of this JVM's environment. Entries here add or
        // override variables but never remove them, and a null key or value makes put throw
        // NullPointerException.
        if (this.environment != null) {
            // get the environment map
            Map<String,String> currentEnvironment = pb.environment();
            //update it with the environment representation
            for (Map.Entry<String, String> entry : this.environment.entrySet()) {
                currentEnvironment.put(entry.getKey(), entry.getValue());
            }
        }
    }

    protected Process getProcess() {
        return this.process;
    }
    
    /**
     * Copies one child stream to a print stream until the child closes it. Try-with-resources
     * closes the reader and the underlying stream, and a read failure is logged as
     * FMWPLATFRM-02025 instead of propagating.
     */
    class NoBlocker extends Thread {
        private InputStream is;
        private PrintStream ps;
        
        NoBlocker(InputStream isParm, PrintStream psParm) {
           is = isParm;
           ps = psParm;
        }

        @Override
        public void run() {
            try {
                try (BufferedReader bufferedReader =
                        new BufferedReader(new InputStreamReader(is))) {
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        ps.println(line);
                    }
                }               
            } catch (IOException e) {
                LOGGER.warning("FMWPLATFRM-02025", e);
            }
        }
    }
    /**
     * @param stdout The stdout to set.
     */
    protected void setStdout(File stdout) {
        if (stdout == null) {
            throw new IllegalArgumentException("Invalid stdout file provided");
        }
        this.stdout = stdout;
    }
    /**
     * @param stderr The stderr to set.
     */
    protected void setStderr(File stderr) {
        if (stderr == null) {
            throw new IllegalArgumentException("Invalid stderr file provided");
        }
        this.stderr = stderr;
    }

    /**
     * Returns null before the process starts; otherwise it returns the same stream the stdout
     * NoBlocker is already reading.
     */
    protected InputStream getProcessStdout() {
        if (this.process != null) {
            return this.process.getInputStream();
        }
        return null;
    }

    protected InputStream getProcessStderr() {
        if (this.process != null) {
            return this.process.getErrorStream();
        }
        return null;
    }

    /**
     * A null directory leaves the child in this JVM's working directory.
     */
    public void setCurrentDirectory(File directoryParm) {
        this.directory = directoryParm;
    }

    /**
     * @param environmentPropertiesParm The properties to set as the environment of execution.
     */
    public void setEnvironment(Map<String, String> environmentPropertiesParm) {
        this.environment = environmentPropertiesParm;
    }
}
