package oracle.fmwplatform.fmwprov.provisioning.drivers;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.EnvironmentModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTargetFactory;
import oracle.fmwplatform.envspec.model.topology.Installation;
import oracle.fmwplatform.envspec.model.topology.OracleHome;
import oracle.fmwplatform.fmwprov.common.ProvisionLoggerFactory;
import oracle.fmwplatform.fmwprov.exception.FMWProvisioningException;
import oracle.fmwplatform.fmwprov.provisioning.FMWProvisioningErrorCode;
import oracle.fmwplatform.fmwprov.provisioning.FMWProvisioningResult;
import oracle.fmwplatform.fmwprov.provisioning.ProvisioningArguments;
import oracle.fmwplatform.fmwprov.provisioning.UnknownTarget;
import oracle.fmwplatform.fmwprov.util.FileUtil;
import oracle.fmwplatform.fmwprov.util.TempFileUtil;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * Driver to run installer.
 *
 */
public class InstallerDriver extends AbstractProvisioningDriver {
  private static final String CLASS_NAME = InstallerDriver.class.getSimpleName();
  private static final String INSTALL_METHOD = "runInstall";

  private static final PlatformLogger LOGGER = ProvisionLoggerFactory.getLogger();
  private static final String COMPONENT = "InstallOracleHome";

  public static final String INSTALL_TYPE = "INSTALL_TYPE";
  public static final String ORACLE_HOME = "ORACLE_HOME";
  public static final String SILENT = "-silent";
  public static final String JAR = "-jar";
  public static final String INV_LOC_FILE = "-invPtrLoc";
  public static final String CHECK_PREREQS = "-executeSysPrereqs";

  private static final String VAR_EQUALS = "=";

  static final String INSTALL_ERROR = "[VALIDATION] [ERROR]:";

  static final String ERROR_FILE = "installer.errors";
  static final String ERROR_EXT = ".txt";

  @Override
  protected PlatformLogger getLogger() {
    return LOGGER;
  }

  private String javaExecutable;
  private CommonScriptDriver runner = new CommonScriptDriver();
  private InventoryLocation inventoryLocation;

  /**
   * Converts the old format target to a ModelTarget and runs the installations.
   * @param actionInformationParm a populated Action object
   * @param modelParm Environment Model
   * @param targetParm current Target context
   * @param extrasParm additional parameters
   * @return the result of the installations.
   */
  @Override
  public FMWProvisioningResult provision(ProvisioningArguments.ActionInformation actionInformationParm,
    EnvironmentModelTarget targetParm, EnvironmentModel modelParm, Map<String, String> extrasParm) {
    ModelTarget modelTargetParm = null;
    try {
      modelTargetParm = ModelTargetFactory.convertOldFormatTarget(modelParm, targetParm);
    } catch (FMWEnvSpecException e) {
      // drivers expect an instance of ModelTarget which may be the next generation (Domain, Cluster, etc.) or
      // the unknown type.
      modelTargetParm = new UnknownTarget(targetParm.getTargetId(), targetParm.getScope());
    }
    return provision(actionInformationParm, modelTargetParm, modelParm, extrasParm);
  }

  @Override
  public FMWProvisioningResult provision(ProvisioningArguments.ActionInformation actionInformationParm,
    ModelTarget targetParm, EnvironmentModel modelParm, Map<String, String> extrasParm) {

    // Stores the inputs and sets up Oracle Home lookup before anything below reads them.
    super.provision(actionInformationParm, targetParm, modelParm, extrasParm);

    // Create the inventory pointer file, then run each installation until one fails
    generateInventoryLocationFile();

    Iterator<Installation> iter = getOracleHome().getInstallationData().getInstallations().iterator();

    // Stops at the first failed prerequisite check or install; later installations are skipped.
    while (getProvisioningResult().getErrorCode() == FMWProvisioningErrorCode.SUCCESS && iter.hasNext()) {
      Installation installation = iter.next();
      getLogger().fine("Starting installation {0} out of Oracle Home {1}", new Object[] { installation.getId(),
        getOracleHome().getId() });
      runPreReqCheck(installation);
      if (getProvisioningResult().getErrorCode() == FMWProvisioningErrorCode.SUCCESS) {
        runInstall(installation);
      }

    }

    return getProvisioningResult();
  }


  private void runPreReqCheck(Installation installation) {
    getLogger().entering(CLASS_NAME, "runPreReqCheck");
    List<String> cmdLine = createCheckPrereqsCommandLine(installation);
    // Skips running when the result is already failed, including failures left by earlier steps.
    if (getProvisioningResult().getErrorCode() == FMWProvisioningErrorCode.FAILURE) {
      return;
    } else {
      runner.printCommandLine(cmdLine, getLogger());
      int returnCode;
      try {
        getLogger().fine("FMWPLATFRM-10002", new Object[] { COMPONENT });
        returnCode = runner.runScriptInvokerAndWait(cmdLine);
        getLogger().fine("FMWPLATFRM-10003", new Object[] { COMPONENT });
      } catch (FMWProvisioningException e) {
        setError("FMWPLATFRM-10221", e);
        return;
      }
      // The prerequisite check is treated as successful only with return code 1
      if (returnCode != 1) {
        setError("FMWPLATFRM-10213", returnCode);
      }
    }
    // Only reached on the success or return-code paths; the early returns skip the exiting log.
    getLogger().exiting(CLASS_NAME, "runPreReqCheck");
  }

  private void runInstall(Installation installation) {
    getLogger().entering(CLASS_NAME, INSTALL_METHOD);
    List<String> cmdLine = createInstallCommandLine(installation);
    if (getProvisioningResult().getErrorCode() == FMWProvisioningErrorCode.FAILURE) {
      return;
    } else {
      runner.printCommandLine(cmdLine, getLogger());
      // Both stdout and stderr of the installer go to this one file, read back below for
      // validation errors.
      File redirectErr = TempFileUtil.createTempFile(ERROR_FILE, ERROR_EXT);
      // The reader is opened before the installer runs and is read only after it exits.
      BufferedReader anyErrors = FileUtil.getFileReader(redirectErr);
      int returnCode;
      try {
        getLogger().fine("FMWPLATFRM-10002", new Object[] { COMPONENT });
        returnCode = runner.runScriptInvokerAndWait(cmdLine, redirectErr, redirectErr);
        getLogger().fine("FMWPLATFRM-10003", new Object[] { COMPONENT });
      } catch (FMWProvisioningException e) {
        setError("FMWPLATFRM-10221", e);
        // Returning here leaves the error-file reader unclosed.
        return;
      }
      // Installer return code needs to be 0 for true success
      if (returnCode != 0) {
        setError("FMWPLATFRM-10213", returnCode);
      }
      if (anyErrors != null) {
        printProgress(anyErrors);
      }
    }
    getLogger().exiting(CLASS_NAME, INSTALL_METHOD);
  }

  /**
   * Creates the inventory location file and records any failure in the result.
   */
  protected void generateInventoryLocationFile() {
    OracleHome oh = getOracleHome();
    inventoryLocation = new InventoryLocation(oh.getInventoryLocation());
    FMWProvisioningResult result = inventoryLocation.createInventoryLocationFile();
    if (result.getErrorCode() != FMWProvisioningErrorCode.SUCCESS) {
      // Each message is copied with a FAILURE code; the last one copied remains the result
      // message.
      for (String message : result.getMessageList()) {
        setError(FMWProvisioningErrorCode.FAILURE, message);
      }
    }
  }

  /**
   * Useful for testing.
   * @param installation is the data saved.
   * @return List<String> returns the command
   */
  protected List<String> createInstallCommandLine(Installation installation) {
    List<String> commands = new ArrayList<String>();
    addInstall(installation, commands);
    // Argument order differs from the prereq command: the inventory pointer comes before
    // ORACLE_HOME here and after it there.
    commands.add(SILENT);
    addWindowsAdditions(commands);
    addInvLocFile(commands);
    addOracleHome(commands);
    commands.add(getInstallType(installation));
    return commands;
  }

  /**
   * Useful for testing.
   * @param installation is the data saved.
   * @return List<String> returns the command
   */
  protected List<String> createCheckPrereqsCommandLine(Installation installation) {
    List<String> commands = new ArrayList<String>();
    addInstall(installation, commands);
    commands.add(SILENT);
    addWindowsAdditions(commands);
    commands.add(CHECK_PREREQS);
    addOracleHome(commands);
    addInvLocFile(commands);
    commands.add(getInstallType(installation));
    return commands;
  }

  /**
   * Sets up the installer command using the jar prefix conditional on installation.
   * @param installation is the unit being operated upon
   * @param commands is the running list
   */
  protected void addInstall(Installation installation, List<String> commands) {
    String installer = installation.getInstaller();
    if (installer != null) {
      String install = installer.trim();
      getLogger().finer("Installation image {0}", new Object[] { install });
      // A .jar image is run as java -jar image; anything else is run directly.
      if (install.endsWith(".jar")) {
        // A null Java path is still added to the command when no executable is found under the
        // Java home.
        commands.add(getJavaExecutable());
        commands.add(JAR);
      }
      commands.add(install);
    }
  }

  protected String getJavaExecutable() {
    // Resolved once per driver and cached; a null result is resolved again on the next call.
    if (javaExecutable == null) {
      javaExecutable = DriverHelper.getJavaCommand(getOracleHome().getJavaHome());
    }
    return javaExecutable;
  }

  /**
   * Add the non-blocking switch on Windows.
   * @param commands
   */
  protected void addWindowsAdditions(List<String> commands) {
    if (FileUtil.isWindows()) {
      commands.add("-nowait");
    }
  }

  /**
   * Append the Oracle Home to the command.
   * @param commands
   * @return List<String> returns the command
   */
  protected List<String> addOracleHome(List<String> commands) {
    commands.add(ORACLE_HOME + VAR_EQUALS + getOracleHomePath());
    return commands;
  }

  /**
   * Append the Inventory Location file to the command, if one was created.
   * @param commands
   * @return List<String> returns the command
   */
  protected List<String> addInvLocFile(List<String> commands) {
    // No inventory file exists on Windows, so the -invPtrLoc pair is left out there.
    if (inventoryLocation.getInventoryLocationFileName() != null) {
      commands.add(INV_LOC_FILE);
      commands.add(inventoryLocation.getInventoryLocationFileName());
    }
    return commands;
  }

  /**
   * Build the install type argument.
   * @param installation is the context
   * @return String the command
   */
  protected String getInstallType(Installation installation) {
    return INSTALL_TYPE + VAR_EQUALS + installation.getInstallType();
  }

  protected String getOracleHomePath() {
    OracleHome oh = getOracleHome();
    return FileUtil.getAbsolutePath(oh.getPath());
  }

  /**
   * Cheap parsing of log file for output. Validation errors are added to the result,
   * everything else is logged.
   */
  void printProgress(Reader buffer) {
    BufferedReader reader;
    if (buffer instanceof BufferedReader) {
      reader = (BufferedReader) buffer;
    } else {
      reader = new BufferedReader(buffer);
    }
    String outline;
    try {
      // ready() only reports buffered data, so reading stops at the first point where no more is
      // available without blocking.
      while (reader.ready()) {
        outline = reader.readLine();
        if (outline != null && outline.length() > 0) {
          // Lines with the validation error prefix become result messages and severe logs, but do
          // not change the error code.
          if (outline.startsWith(INSTALL_ERROR)) {
            getProvisioningResult().setMessage(outline);
            getLogger().severe(outline);
          } else {
            getLogger().fine("{0}", new Object[] { outline });
          }
        }
        if (outline == null) {
          break;
        }
      }
    } catch (IOException e) {
      getLogger().fine("Unable to print Installer progress messages : {0}", new Object[] { e });
    }

    try {
      reader.close();
    } catch (IOException e) {
     getLogger().warning("Problem closing the stream {0}", new Object[]{e.getMessage()});
    }
  }

  /**
   * A test interface to be able to alter the behavior.
   * @param runner is the external resource.
   */
  public void setCommonScriptDriver(CommonScriptDriver runner) {
    this.runner = runner;
  }

  /**
   * A test interface to be able to alter the behavior.
   * @return CommonScriptDriver.
   */
  public CommonScriptDriver getCommonScriptDriver() {
    return runner;
  }

}
