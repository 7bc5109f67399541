package oracle.fmwplatform.fmwprov.util;

import java.io.File;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import oracle.fmwplatform.fmwprov.exception.FMWProvisioningException;

/**
 * <b>Feature</b>: Execute Scripts as native executables
 * <b>Block</b>: Shell
 * 
 * This interface contains setter operations on a ProcessBuilder instance in order to provide the correct environment for
 * scripts execution.
 * 
 *
 */
public interface ScriptInvoker {

    /**
     * <b>Feature</b>: Execute Scripts as native executables
     * <b>Block</b>: Shell
     * 
     * This method executes a script with the parameters set one by one into the commandListParm parameter
     *
     * @param commandListParm command followed by its arguments
     * @throws FMWProvisioningException
     */
    public void execScript(List<String> commandListParm)
            throws FMWProvisioningException;

    /**
     * The stream that feeds the started script's standard input; valid only after execScript.
     */
    OutputStream getProcessInputStream();
    
     /**
     * Causes the current thread to wait, if necessary, until the process represented
     * by this Process object has terminated. This method returns immediately if the subprocess
     * has already terminated. If the subprocess has not yet terminated, the calling thread will
     * be blocked until the subprocess exits.
     *
     * @return the exit value of the subprocess represented by this Process object
     * @exception FMWProvisioningException when the waiting thread is interrupted
     */
    public int waitFor() throws FMWProvisioningException;

     /**
     * @return the last known exit status of the process
     */
    public int getStatus();

    /**
    * Set STDOUT file prior to script execution
    * @param outputParm 
    */
    public void setStdout(File outputParm);
    
    
    /**
    * Set STDERR file prior to script execution
    * @param errorParm 
    */
    public void setStderr(File errorParm);
    
    /**
    * Specific directory used as current directory for running the script
    * @param directoryParm 
    */
    public void setCurrentDirectory(File directoryParm);
    
    /**
    * Sets environment properties that do not maps to current ones
    * @param environmentPropertiesParm 
    */
    public void setEnvironment(Map<String,String> environmentPropertiesParm);
    
    

}
