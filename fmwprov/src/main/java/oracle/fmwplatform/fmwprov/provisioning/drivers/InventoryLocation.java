/*
 * Writes the inventory pointer file handed to the installer. On non-Windows hosts it writes an
 * inventory_loc line holding the absolute location into a temporary file. When the user's group
 * can be read from "id -gn", it also writes an inst_group line. createInventoryLocationFile is the
 * entry point and fills tempFile and groupId, so getInventoryLocationFileName and getGroupId
 * return null until it has run. On Windows no file is written and the returned result is left as
 * constructed. A failed write is returned as FAILURE.
 */
package oracle.fmwplatform.fmwprov.provisioning.drivers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.fmwprov.common.ProvisionLoggerFactory;
import oracle.fmwplatform.fmwprov.exception.FMWProvisioningException;
import oracle.fmwplatform.fmwprov.provisioning.FMWProvisioningErrorCode;
import oracle.fmwplatform.fmwprov.provisioning.FMWProvisioningResult;
import oracle.fmwplatform.fmwprov.util.DefaultScriptInvoker;
import oracle.fmwplatform.fmwprov.util.FileUtil;
import oracle.fmwplatform.fmwprov.util.ScriptInvoker;
import oracle.fmwplatform.fmwprov.util.TempFileUtil;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * Creates the temporary inventory location file passed to the installer.
 */
public class InventoryLocation {

  private static final PlatformLogger LOGGER = ProvisionLoggerFactory.getLogger();

  public static final String INST_GROUP = "inst_group";
  public static final String INVENTORY_LOC = "inventory_loc";
  public static final String TEMP_INV_FILE = "oraInst";
  public static final String TEMP_INV_EXT = ".loc";

  /**
   * Runs the group lookup command; tests can replace it through setScriptInvoker.
   */
  private ScriptInvoker invoker = new DefaultScriptInvoker();

  private String location;
  private File tempFile;

  private String groupId;
  /**
   * When null, the real OS check from FileUtil decides; a non-null value forces the Windows
   * decision either way.
   */
  private Boolean testable;

  public InventoryLocation(String location) {
    this.location = location;
  }

  public FMWProvisioningResult createInventoryLocationFile() {
    FMWProvisioningResult result = new FMWProvisioningResult();
    if (isWindows()) {
      LOGGER.finer("Inventory location file is not required for windows environment");
    } else {
      List<String> fileList = new ArrayList<String>();
      fileList.add(getInventoryLocationLine());
      String groupIdLine = getGroupIdLine();
      if (groupIdLine != null) {
        fileList.add(groupIdLine);
      }
      createTemporaryFile(fileList);
      // tempFile stays null when writing failed, and that is the only failure reported here; a
      // missing group line is not an error.
      if (getInventoryLocationFileName() == null) {
        // Record the failure in the result
        result.setErrorCode(FMWProvisioningErrorCode.FAILURE);
        result.setMessage("FMWPLATFRM-10220");
      }
    }
    return result;
  }

  /**
   * Get location line.
   * @return String inventory_loc=location.
   */
  protected String getInventoryLocationLine() {
    return INVENTORY_LOC + "=" + FileUtil.getAbsolutePath(location);
  }

  /**
   * Get group line.
   * @return String inst_group=id.
   */
  protected String getGroupIdLine() {
    extractGroupId();
    // For example, command output "staff" followed by a newline becomes groupId "staff" and the
    // line "inst_group=staff".
    return getGroupId() != null ? INST_GROUP + "=" + getGroupId() : null;
  }

  protected void extractGroupId() {
    InputStream is = locateGroupIdForUser();
    if (is != null) {
      ByteArrayOutputStream os = new ByteArrayOutputStream();
      int next;
      try {
        // Copies bytes until end of stream. If an IOException occurs, the bytes read so far still
        // become the group id after trimming.
        while ((next = is.read()) >= 0) {
          os.write(next);
        }
        is.close();
      } catch (IOException ioe) {
        LOGGER.warning("FMWPLATFRM-10219", new Object[]{ioe.getMessage()});
      }
      groupId = os.toString().trim();
    }
  }

  protected InputStream locateGroupIdForUser() {
    ScriptInvoker invoker = getScriptInvoker();
    // The temp file serves as the command's stdout. If it cannot be created or opened, null is
    // returned and the inventory file gets no group line.
    File tempGroup = TempFileUtil.createTempFile("group", "user");
    if (tempGroup == null) {
      return null;
    }
    InputStream is;
    try {
      is = new FileInputStream(tempGroup);
    } catch (FileNotFoundException fe) {
      return null;
    }
    invoker.setStdout(tempGroup);
    List<String> command = DriverHelper.getGroupIdCommand();
    try {
      invoker.execScript(command);
      // Waiting before returning the stream means the command has finished writing its output
      // before extractGroupId reads it. The exit code from waitFor is not checked.
      invoker.waitFor();
      return is;
    } catch (FMWProvisioningException e) {
      LOGGER.warning("FMWPLATFRM-10219", new Object[]{e.getMessage()});
      return null;
    }
  }

  /**
   * Create the temporary file content.
   * @param lines are the content of the file.
   */
  protected void createTemporaryFile(List<String> lines) {
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    // Autoflush makes each println reach the byte buffer, and each line ends with the platform
    // line separator.
    PrintWriter pw = new PrintWriter(os, true);
    for (String line : lines) {
      pw.println(line);
    }
    ByteArrayInputStream is = new ByteArrayInputStream(os.toByteArray());
    // Returns null when the file cannot be written, which leaves getInventoryLocationFileName
    // null.
    tempFile = TempFileUtil.writeTempFile(is, TEMP_INV_FILE, TEMP_INV_EXT);
  }

  /**
   * Return the temp file used.
   * @return File of the temp content.
   */
  public File getInventoryFile() {
    return tempFile;
  }

  public String getInventoryLocationFileName() {
    return tempFile == null ? null : tempFile.getAbsolutePath();
  }


  public String getInventoryLocation() {
    return location;
  }

  public String getGroupId() {
    return groupId;
  }


  void setScriptInvoker(ScriptInvoker invoker) {
    this.invoker = invoker;
  }

  ScriptInvoker getScriptInvoker() {
    return invoker;
  }

  void setTestable(Boolean testable) {
    this.testable = testable;
  }

  boolean isWindows() {
    return testable != null ? testable : FileUtil.isWindows();
  }

}
