package oracle.fmwplatform.fmwprov.provisioning.drivers;

import java.io.File;
import java.nio.file.FileSystems;
import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.fmwprov.util.FileUtil;

/**
 * A helper class that locates the command line tools used by the drivers.
 */
class DriverHelper {

  private static final String ORACLE_COMMON = "oracle_common";
  private static final String BIN = "bin";
  private static final String WIN_BAT = ".bat";
  private static final String WIN_EXEC = ".exe";
  private static final String JAVA = "java";
  private static final String RCU = "rcu";
  private static final String WIN_SEP = "\\";

  /**
   * When true, canExecute reports every file executable; otherwise the real file check is used.
   */
  private static boolean tester = false;
  /**
   * A non-null value replaces File.separator, letting tests pick the Windows or non-Windows names.
   */
  private static String testWindows = null;

  private DriverHelper() {
    super();
  }

  /**
   * Get the absolute path to the RCU command line tool.
   * @param oracleHome
   * @return String - the absolute RCU script path, or null if it cannot be executed
   */
  public static String getSchemaCommand(String oracleHome) {
    String script = getRcuScriptName();
    // Resolves to oracleHome/oracle_common/bin/rcu, or rcu.bat on Windows.
    File scriptCmd = FileSystems.getDefault().getPath(oracleHome, ORACLE_COMMON, BIN, script).toFile();
    if (canExecute(scriptCmd)) {
      return scriptCmd.getAbsolutePath();
    }
    return null;
  }

  /**
   * Get full path to Java executable
   * @return String - the absolute java executable
   */
  public static String getJavaCommand(String javaHome) {
    String javaName = getJavaName();
    // A null javaHome returns the bare name, leaving lookup to the PATH; a non-executable file
    // under javaHome returns null instead.
    if (javaHome == null) {
      // Fall back to the executable found on the path
      return javaName;
    }
    File javaCommand = FileUtil.getAbsoluteFile(javaHome, BIN, javaName);
    if (javaCommand != null && canExecute(javaCommand)) {
      return javaCommand.toString();
    }
    return null;
  }

  private static boolean canExecute(File script) {
    return tester ? tester : script.canExecute();
  }

  private static String getRcuScriptName() {
    String script = RCU;
    if (isWindows()) {
      script += WIN_BAT;
    }
    return script;
  }

  private static String getJavaName() {
    String name = JAVA;
    if (isWindows()) {
      name += WIN_EXEC;
    }
    return name;
  }

  /**
   * Command that prints the group name of the current user.
   * @return List<String> - the id command returning group
   */
  public static List<String> getGroupIdCommand() {
    List<String> strings = new ArrayList<String>();
    strings.add("id");
    strings.add("-gn");
    return strings;
  }

  private static boolean isWindows() {
    // Windows is detected by the backslash separator.
    return WIN_SEP.equals(getFileSeperator());
  }

  /**
   * Sets the testable.
   * @param testable whether or not to treat every command as executable
   */
  public static void setTestable(boolean testable) {
    tester = testable;
  }

  /**
   * Sets the test windows.
   * @param testseparator
   */
  public static void setTestWindows(String testseparator) {
    testWindows = testseparator;
  }

  private static String getFileSeperator() {
    if (testWindows != null) {
      return testWindows;
    } else {
      return File.separator;
    }
  }


}
