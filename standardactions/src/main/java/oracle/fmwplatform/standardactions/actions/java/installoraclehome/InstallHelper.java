package oracle.fmwplatform.standardactions.actions.java.installoraclehome;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.fmwplatform.actionframework.v2.logging.ActionsLogger;
import oracle.fmwplatform.envspec.model.topology.Installation;
import oracle.fmwplatform.envspec.model.topology.OracleHome;
import oracle.fmwplatform.standardactions.supportclasses.scriptrunner.DefaultScriptInvoker;
import oracle.fmwplatform.standardactions.supportclasses.scriptrunner.ScriptInvoker;
import oracle.fmwplatform.standardactions.supportclasses.scriptrunner.ScriptInvokerException;
import oracle.fmwplatform.standardactions.v2.resources.ServerControlResourceBundle;
import oracle.fmwplatform.util.Utility;

/**
 * This class provides a set of services for installing an Oracle Home
 * 
 */
public class InstallHelper {
	
    private static final String ORACLE_COMMON = "oracle_common"; 
    private static final String ORACLE_HOME   = "ORACLE_HOME";
    private static final String BIN           = "bin";
    private static final String WIN_EXEC      = ".exe";
    private static final String JAVA          = "java";
    private static final String WIN_SEP       = "\\";
    /**
     * Read once when the class loads.
     */
    private static final String OS_NAME       = System.getProperty("os.name");
    private static final String SILENT        = "-silent";
    private static final String VERSION       = "-version";   
    private static final String JAR           = "-jar";
	private static final String INSTALL_TYPE  = "INSTALL_TYPE";
	private static final String VAR_EQUALS    = "=";
	private static final String INV_LOC_FILE  = "-invPtrLoc";
	private static final String CHECK_PREREQS = "-executeSysPrereqs";
	private static final String TEMP_INV_FILE = "oraInst";
	private static final String TEMP_INV_EXT  = ".loc";
	private static final String INST_GROUP    = "inst_group";
	private static final String INVENTORY_LOC = "inventory_loc";
	private static final String INSTALL_ERROR = "[VALIDATION] [ERROR]:";
    
    private ActionsLogger LOGGER;
    
    /**
     * Default ScriptInvoker
     */
    private ScriptInvoker scriptInvoker;

	/**
	 *  Construct an InstallHelper
	 */
	InstallHelper(ActionsLogger logger) {
		LOGGER = logger;
		// Initialize scriptInvoker with a default scriptInvoker, not a static instance
		scriptInvoker = new DefaultScriptInvoker(LOGGER);		
	}
	
    /**
     * Create the command line for an Oracle Installer
     * @param oracleHome
     * @param installation
     * @param prereqs
     * @return
     */
    public List<String> createInstallCommandLine(OracleHome oracleHome, Installation installation, boolean prereqs) {
    	List<String> commands = new ArrayList<>();
    	String oracleHomePath = getOracleHomePath(oracleHome);
    	// The inventory location may be absent; a null value leads to a default under the user's
    	// home in addInvLocFile.
    	String inventoryLocation = oracleHome.substitute(oracleHome.getInventoryLocation());
    	if (inventoryLocation != null) {
    		inventoryLocation = getAbsolutePath(inventoryLocation);
    	}
		// Order matters: the installer, or java plus jar for a jar installer, must come first,
		// then the flags, then the variable assignments.
		addInstall(oracleHome, installation, commands);		
		commands.add(SILENT);
		addWindowsAdditions(commands);
		
		if (prereqs) {
			commands.add(CHECK_PREREQS);
		}
		addOracleHome(oracleHomePath, commands);
		addInvLocFile(inventoryLocation, commands);
		commands.add(getInstallType(installation));
		return commands;
    }
    
    /**
     * Create a command line for the Oracle installer to get the version
     * @return List of parameters
     */
    public List<String> getInstallerVersionCommandLine(OracleHome oracleHome, Installation installation) {
    	List<String> commands = new ArrayList<>();
		addInstall(oracleHome, installation, commands);
		commands.add(VERSION);
		return commands;
    }
    
    private void addInstall(OracleHome oracleHome, Installation installation, List<String> commands) {
		String install = installation.substitute(installation.getInstaller()).trim();
		LOGGER.finer("Installation image {0}", new Object[]{install});
		// A jar installer is launched through java, with the temp directory option placed before
		// -jar so it is read as a JVM option.
		if (install.endsWith(".jar")) {
			commands.add(getJavaExecutable(oracleHome));
			// getTempDir can return an empty string, which then goes into the command as an empty
			// argument.
			commands.add(getTempDir());
			commands.add(JAR);
		}
		commands.add(install);		
    }

	private String getJavaExecutable(OracleHome oracleHome) {
		return getJavaCommand(oracleHome.substitute(oracleHome.getJavaHome()));
	}
	
	private void addWindowsAdditions(List<String> commands) {
		if (Utility.isWindows()) {
			commands.add("-nowait");
		}		
	}
	
	private List<String> addOracleHome(String oracleHomePath, List<String> commands) {
		commands.add(ORACLE_HOME + "=" + oracleHomePath);
		return commands;
	}
	
	private String getInventoryLocationLine(String inventoryLocation) {
		return INVENTORY_LOC + "=" + inventoryLocation;  
	}
	
	private List<String> addInvLocFile(String inventoryLocation, List<String> commands) {
		// On Windows no inventory pointer file is written and -invPtrLoc is left out.
		if (Utility.isWindows()) {
			return commands;
		}
		
		if (inventoryLocation == null) {
			String home = System.getProperty("user.home");
			if (home == null) {
				// Used only when the user.home property is unset.
				home = "/etc";
			}
			inventoryLocation = Paths.get(home, "oraInventory").toString();
		}
		
		File invFile = new File(inventoryLocation);
		if (!invFile.exists()) {
			invFile.mkdirs();
		}
		
		List<String> inv_loc_commands = new ArrayList<>();
		inv_loc_commands.add(getInventoryLocationLine(inventoryLocation));
		// The group line can be null when the group lookup fails; it is then written out as the
		// text "null".
		inv_loc_commands.add(getGroupIdLine());
		
		File invLocFile = createTemporaryFile(inventoryLocation, inv_loc_commands);
		// If the pointer file cannot be written the -invPtrLoc option is left out entirely.
		if (invLocFile != null) {
			commands.add(INV_LOC_FILE);
			commands.add(invLocFile.getAbsolutePath());
		}
		return commands;
	}
	
	private String getInstallType(Installation installation) {
		return INSTALL_TYPE + VAR_EQUALS + installation.substitute(installation.getInstallType());
	}
	
	private String getOracleHomePath(OracleHome oracleHome) {
		return getAbsolutePath(oracleHome.substitute(oracleHome.getPath()));
	}

    /**
     * construct an absolute path to the java command
     * winnt -> ${JAVA_HOME}/bin/java.exe
     * unix  -> ${JAVA_HOME}/bin/java
     * @param javaHome the java location
     * @return the path to the java command, or the plain command name if it was not found
     */
    private String getJavaCommand(String javaHome) {
    	String javaName = getJavaName();
    	if (javaHome != null) {
    		File javaCommand = getAbsoluteFile(javaHome, BIN, javaName);
    		// Falls back to the bare command name, found on the PATH, when the java binary is
    		// missing or not executable.
    		if (javaCommand != null && javaCommand.canExecute()) {
    			javaName = javaCommand.toString();
    		}
    	}

    	return javaName;
    }
	
    /**
     * converts an absolute path node to a fully normalized String
     * 
     * @param first node
     * @param pathNodes subsequent nodes
     * @return path string
     */
	private String getAbsolutePath(String first, String... pathNodes) {
		return toAbsolutePath(first,  pathNodes).toString();
	}

    /**
     * converts an absolute path node to a fully normalized File reference
     * 
     * @param first node
     * @param pathNodes subsequent nodes
     * @return path File reference, null if the path was not found
     */
    private File getAbsoluteFile(String first, String... pathNodes) {
    	try {
    		return toAbsolutePath(first, pathNodes).toFile().getCanonicalFile();
    	} catch (IOException | NullPointerException e) {
    		return null;
    	}
    }

    /**
     * converts an absolute path node to a fully normalized Path reference
     * 
     * @param first node
     * @param pathNodes subsequent nodes
     * @return normalized absolute Path reference
     */
    private Path toAbsolutePath(String first, String... pathNodes) {
    	return FileSystems.getDefault().getPath(first, pathNodes).toAbsolutePath().normalize();
    }

    /**
     * returns the java command
     * winnt -> java.exe
     * unix  -> java
     * @return the java command
     */
    private String getJavaName() { 
    	String name = JAVA;
    	if (Utility.isWindows()) {
    		name += WIN_EXEC;
    	}
    	return name;
    }

    /**
     *  Get the tmp directory or return nothing so that the jvm default
     *  will be used.
     *  @return the value of tmpDir parm to use for the appscript
     */
    private String getTempDir() {
            String tmpDir = "";
            String tmpDirProperty = System.getProperty("java.io.tmpdir");
            // An unset or empty property gives an empty string so the JVM keeps its own default.
            if ( tmpDirProperty != null && (!tmpDirProperty.isEmpty())) {
                            tmpDir = "-Djava.io.tmpdir="+tmpDirProperty;
            }
            LOGGER.logTrace("tmpDir string = " + tmpDir);
            return tmpDir;
    }

    /**
     * Creates a temporary file.
     * @param prefix a prefix for the temp file name
     * @param extension the extension for the temp file
     * @return the created temp file or null if no temp file was created
     */
    public File createTempFile(String prefix, String extension) {
    	File tempFile;
		try {
			// Created in the default temp directory.
			tempFile = File.createTempFile(prefix, extension);
		} catch (IllegalArgumentException | IOException ex) {
			LOGGER.error("Unable to generate temporary file with a prefix {0}, extension {1}: {2}", new Object[]{prefix, extension, ex});
			return null;
		}
		LOGGER.finer("Successfully created temporary file {0}", new Object[]{tempFile != null ? tempFile.getAbsoluteFile() : null});
		return tempFile;
    }

	private File createTemporaryFile(String inventoryLocation, List<String> lines) {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		PrintWriter pw = new PrintWriter(os, true);
		for (String line : lines) {
			pw.println(line);
		}
		ByteArrayInputStream is = new ByteArrayInputStream(os.toByteArray());
		return writeTempFile(is, TEMP_INV_FILE, TEMP_INV_EXT, inventoryLocation);
	}
	
	private File writeTempFile(ByteArrayInputStream is, String prefix, String suffix, String directory) {
		try {
			// The pointer file is written into the inventory directory itself and removed when the
			// JVM exits.
			File tmp_inv_loc = File.createTempFile(prefix, suffix, new File(directory));
			tmp_inv_loc.deleteOnExit();
			if (tmp_inv_loc == null) {
				return null;
			}
			return readToOut(is, tmp_inv_loc);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	private File readToOut(InputStream is, File outFile) {
		File loadFile = outFile;
		try (BufferedInputStream bis = new BufferedInputStream(is);
				BufferedWriter bw = new BufferedWriter(new FileWriter(outFile))) {
			// Bytes are written one at a time as chars, which keeps the text intact only for
			// single-byte content such as ASCII paths.
			for (int rc = bis.read(); rc != -1; rc = bis.read()) {
				bw.write(rc);
			}
		} catch (IOException ex) {
			loadFile = null;
		}
		return loadFile;
	}		
	

	/**
	 * Dump the command line to FINER
	 * @param commands the arguments to dump
	 * @param logger the logger to dump to
	 */
	public void printCommandLine(List<String> commands, ActionsLogger logger) {
		if (logger.isFinerEnabled()) {
			StringBuilder buffer = new StringBuilder();
			for (String parm : commands) {
				buffer.append(parm).append(" ");
			}
			logger.finer("{0}", new Object[]{buffer});
		}
	}
	
	/**
	 * Get a buffered reader for a given file
	 * @param file the file to read
	 * @return the buffer or null if file not found
	 */
	public BufferedReader getFileReader(File file) {
		try {
			return new BufferedReader(new FileReader(file));
		} catch (FileNotFoundException e) {
			return null;
		}
	}
	
	
	private String getGroupIdLine() {
		String groupId = extractGroupId();
		if (groupId != null) {
			return INST_GROUP+"="+groupId;
		} else {
			return null;
		}
	}

	private String extractGroupId() {
		InputStream is = locateGroupIdForUser();
		String ret_str = null;
		if (is != null) {
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			try {
				int next;
				// Reads whatever the id command wrote to the temp file; the stream was opened
				// before the command ran.
				while ((next = is.read()) >= 0) {
					os.write(next);
				}
				is.close();
			} catch (IOException ioe) {
				LOGGER.warning(ioe.getMessage());
			}
			if (os != null) {
				// Trimming drops the trailing newline from the command output, so "staff\n"
				// becomes "staff".
				ret_str = os.toString().trim();
			}	    		
		}
		return ret_str;
	}

	private List<String> getGroupIdCommand() {
		List<String> strings = new ArrayList<>();
		strings.add("id");
		strings.add("-gn");
		return strings;
	}


	private InputStream locateGroupIdForUser() {
		ScriptInvoker invoker = new DefaultScriptInvoker(LOGGER);
		File tempGroup = createTempFile("group", "user");
		if (tempGroup == null) {
			return null;
		}
		tempGroup.deleteOnExit();
		InputStream is;
		try {
			is = new FileInputStream(tempGroup);
		} catch (FileNotFoundException fe) {
			return null;
		}
		invoker.setRedirectStdout(tempGroup);
		List<String> command = getGroupIdCommand();
		try {
			invoker.execScript(command);
			// Waiting for the command to finish is what makes its full output available to the
			// caller through the stream.
			invoker.waitFor();
			return is;
		} catch (ScriptInvokerException e) {
			LOGGER.warning(e.getMessage());
		}
		return null;

	}
	
	/**
	 * Print Install progress messages
	 * 
	 * @param buffer A Reader for Installer messages
	 */
	public void printProgress(Reader buffer) {
		BufferedReader reader;
		if (buffer instanceof BufferedReader) {
			reader = (BufferedReader)buffer;
		} else {
			reader = new BufferedReader(buffer);
		}
		try {
			String outline;
			// Stops at the first moment no more input is ready, so output that comes later is not
			// printed by this call.
			while (reader.ready() && ((outline = reader.readLine()) != null)) {
				if (outline.length() > 0) { 
					// Installer lines with the validation error prefix go out at error level; all
					// other non-empty lines are logged only at FINER.
					if (outline.startsWith(INSTALL_ERROR)) {
						LOGGER.error(outline);
					} else {
						LOGGER.finer("{0}", new Object[]{outline});
					}
				}
			}
		} catch (IOException e) {
			LOGGER.finer("Unable to print Installer progress messages : {0}", new Object[]{e});
		}
		try {
			// The reader is always closed, which also closes the Reader passed in.
			reader.close();
		} catch (IOException e) {
			LOGGER.warning("Problem closing the stream {0}", new Object[]{e.getMessage()});
		}
	}

	/**
	 * Determines if the OUIError.log matches known error messages for Windows resource issues
	 * @param errorLogFile the OUIError.log file
	 * @return true if the installation experienced a Windows resource error
	 */
	public boolean isWindowsRunAsAdminError(File errorLogFile) {
		if (Utility.isWindows()) {
			try {
				byte[] logData = Files.readAllBytes(errorLogFile.toPath());
				// Decoded with the platform default charset.
				String data = new String(logData);
				String matchData = ServerControlResourceBundle.get("FMWPLATFRM-06557");
				// The pattern comes from the resource bundle and matches case-insensitively
				// anywhere in the log.
				Matcher matcher = Pattern.compile(matchData, Pattern.CASE_INSENSITIVE).matcher(data);
				return matcher.find();	
			} catch (IOException e) {
				LOGGER.error("Unable to read OUI log file: " + e.getMessage());
			}
		}
		return false;
	}

}
