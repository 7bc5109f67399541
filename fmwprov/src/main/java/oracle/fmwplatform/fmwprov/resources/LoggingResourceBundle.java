/*
 * Supplies message text for each key as a ListResourceBundle and adds static helpers that look it
 * up. getBundle loads the bundle by this class's name on first use and caches it. get returns a
 * text as stored, while get with parameters formats it with MessageFormat so that {0}, {1} and so
 * on take the arguments in order. The contents table pairs each LoggingMessageKeys constant with
 * its text, and LoggingResourceBundle_en inherits that same table through getContents.
 */
package oracle.fmwplatform.fmwprov.resources;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * The resource bundle containing the details of log messages.
 */
public class LoggingResourceBundle extends ListResourceBundle {
  /**
   * Cache for getBundle; it stays null until the first call loads the bundle, and every lookup
   * reuses it after that.
   */
  private static ResourceBundle instance = null;

  /** Generic method to init this */
  public static final ResourceBundle getBundle() {
    // The bundle is loaded for the default locale, so the most specific class wins. With an
    // English default locale LoggingResourceBundle_en is returned, with this class as its parent.
    if (instance == null)
      instance = ResourceBundle.getBundle("oracle.fmwplatform.fmwprov.resources.LoggingResourceBundle");
    // Later calls return the cached bundle without loading again.
    return instance;
  }

  /** Generic method to get a string from this */
  public static String get(String key) {
    // An absent key throws MissingResourceException, and placeholders such as {0} are left as
    // literal text.
    return getBundle().getString(key);
  }

  /** Generic method to get a string from this */
  public static String get(String key, Object... params) {
    // Worked example: get(ACTION_SUCCESSFUL, "start", "d1") fills {0} and {1} to give
    // "Successfully completed action start for domain target d1". An argument with no placeholder
    // is ignored, and a placeholder with no argument stays as "{1}" in the output. A single quote
    // in a text would be read by MessageFormat as quoting, not printed.
    return MessageFormat.format(getBundle().getString(key), params);
  }

  /** Shortcut for get(String) */
  public static String res(String key) {
    // Same as get(key), so no formatting is applied.
    return get(key);
  }

  /**
   * ListResourceBundle calls this for its key and text pairs, so getBundle, get and res all end up
   * reading this table.
   */
  @Override
  public Object[][] getContents() {
    // Returns the shared static array, which the subclass inherits as well; ListResourceBundle
    // reads it to build its key lookup.
    return contents;
  }

  /**
   * Each row is a key and its text. ListResourceBundle requires both to be non-null, and a key
   * appearing twice keeps only the later text. The order of rows does not matter. The USAGE text
   * is one string built from concatenated literals. Placeholder numbers in a text must match the
   * arguments callers pass; for example, WLSTSCRIPT_EXCEPTION expects the operation and then the
   * exception.
   */
  static final Object[][] contents = {
      { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },
      { LoggingMessageKeys.USAGE, "Usage: java -Dtopology.file=<directory and topology filename> " +
        "-Dcredentials.location=<directory of wallet> " +
        "[-Dcredentials.password=<wallet password>] " +
        "-Dmodel.target=<domain id> " +
        "[-Dstandard.action=<action name> " +
        "-Dschema.password=<shared schema wallet password> " +
        "-Dschema.location=<shared schema location of wallet>]" },
      {LoggingMessageKeys.CALLING_COMPONENT, "Calling component {0}"},
      {LoggingMessageKeys.RETURNED_COMPONENT, "Returned from calling component {0}"},
      {LoggingMessageKeys.VALIDATION_ERROR, "Severe exception encountered during environment model validation. Exception details {0}"},
      {LoggingMessageKeys.DOMAIN_NOT_FOUND, "No domain found in the model for the target {0}"},
      {LoggingMessageKeys.DBCRED_NOT_FOUND, "Database credential not found for credential alias {0}"},
      {LoggingMessageKeys.ACTION_REQUIRES_MODEL,"Standard actions require a valid environment model"},
      {LoggingMessageKeys.ORACLE_HOME_NOT_EXISTS,"Oracle Home {0} does not exist at location {1}"},
      {LoggingMessageKeys.DOMAIN_DIR_NOT_WRITABLE,"Domain {0} is not accessible at location {1}"},
      {LoggingMessageKeys.DOMAIN_DIR_EXISTS,"Domain {0} already exists at location {1}"},
      {LoggingMessageKeys.BAD_SHARED_SCHEMA_CREDENTIALS,"Cannot open the shared schema credentials file with the provided password and location {0}"},
      {LoggingMessageKeys.INVALID_ACTION,"Unknown or missing standard action name {0}"},
      {LoggingMessageKeys.ORACLE_HOME_NOT_FOUND,"Oracle Home not found for domain {0}"},
      {LoggingMessageKeys.INVALID_SHARED_SCHEMA_OPTIONS,"Shared schema options require both the the wallet location and wallet password"},
      {LoggingMessageKeys.INVALID_SHARED_SCHEMA_LOCATION,"The directory {0} provided for the shared schema wallet option is invalid"},
      {LoggingMessageKeys.ACTION_SUCCESSFUL,"Successfully completed action {0} for domain target {1}"},
      {LoggingMessageKeys.ACTION_UNSUCCESSFUL,"Action {0} was unsuccessful for domain target {1}"},
      {LoggingMessageKeys.NO_RCU,"RCU command script not found in the Oracle Home location {0}"},
      {LoggingMessageKeys.INVALID_FILE,"Unable to generate the password file stream : {0}"},
      {LoggingMessageKeys.RCU_INVOCATION_EXCEPTION,"Unable to complete the RCU action : {0}"},
      {LoggingMessageKeys.RCU_INVALID_RC,"Unable to complete the RCU action : {0}"},
      {LoggingMessageKeys.SCHEMA_ACTION_INVALID,"Schema action {0} is not supported"},
      {LoggingMessageKeys.SCHEMA_ROLE_INVALID,"Invalid role {0} specified for the schema standard action {1}"},
      {LoggingMessageKeys.INVALID_SCHEMA_DATABASE,"Unable to locate the database in the model for the schema {0}"},
      {LoggingMessageKeys.INVALID_SCHEMA_INFO_FILE,"Conflicting configuration information xml file found for database {0} and prefix {1}"},
      {LoggingMessageKeys.INVALID_ACTION_ON_SHARED_SCHEMA,"Cannot perform standard actions against shared schema for domain {0}"},
      {LoggingMessageKeys.INVALID_ACTION_ON_DB_PREFIX,"Cannot perform schema action against database {0} prefix {1} which has a shared schema"},
      {LoggingMessageKeys.NO_SCHEMA,"Schema standard action {0} requires schema for the domain"},
      {LoggingMessageKeys.INVALID_RCU_SCRIPT,"RCU script not found or is not executable from Oracle Home {0}"},      
      {LoggingMessageKeys.INVALID_SCHEMA_ROLE, "Schema action requires a database role with SYSDBA privileges"},
      {LoggingMessageKeys.SCRIPT_EXCEPTION, "Unexpected exception occurred on script invocation"},
      {LoggingMessageKeys.SCRIPT_STDFAIL, "Unable to write to script process standard files {0}"},
      {LoggingMessageKeys.WLSTSCRIPT_EXCEPTION, "WLST scripting standard action {0} returned an unexpected exception {1}"},
      {LoggingMessageKeys.ACTION_INIT_EXCEPTION, "Action Initialization failed with exception {0}"},  
      {LoggingMessageKeys.DIRECTORY_ACCESS_FAILURE,"Unable to access file system for directory validation. Exception details {1}"},
      {LoggingMessageKeys.STREAM_ACCESS_FAILURE,"Internal error attempting to access file {0}. Unable to continue"},
      {LoggingMessageKeys.ORACLE_HOME_TARGET_NOT_FOUND,"Unable to locate Oracle Home in the environment model for the target {0}"},
      {LoggingMessageKeys.ORACLE_HOME_DIR_NOT_WRITABLE,"Oracle Home {0} is not accessible at location {1}"},
      {LoggingMessageKeys.JAVA_PATH_NOT_VALID,"The java executable at {0} as indicated in Oracle Home {1} does not exist or is not executable"},
      {LoggingMessageKeys.HOME_PARAMETER_IGNORED,"The extra parameter ORACLE_HOME is invalid and the parameter will be ignored"},
      {LoggingMessageKeys.INSTALLER_INVALID,"A valid installer name and location is required {0}"},
      {LoggingMessageKeys.COMMAND_VALUE_INVALID,"A command variable {0} was provided on the action with a null value"},
      {LoggingMessageKeys.INSTALLER_INVALID_RC,"Unable to complete the Installer action : {0}"},
      {LoggingMessageKeys.INVALID_TEMP_FILE,"Unable to create a file in the temporary file location {0} : {1}"},
      {LoggingMessageKeys.INVENTORY_LOCATION_INVALID,"Inventory location {0} does not exist or is invalid in Oracle Home {1}"},
      {LoggingMessageKeys.INVENTORY_LOCATION_REQUIRED,"Inventory location is required for this action in Oracle Home {0}"},
      {LoggingMessageKeys.INSTALLATION_REQUIRED,"Installation information is required for this action in Oracle Home {0}"},
      {LoggingMessageKeys.INSTALLATION_TYPE_REQUIRED,"Installation type for the action is required for the installer {0} in Oracle Home {2}"},
      {LoggingMessageKeys.CANNOT_GET_GROUPID,"Unable to obtain the group information for the current user : {0}. Action will continue without group information"},
      {LoggingMessageKeys.CANNOT_CREATE_LOCATION_FILE,"Unable to create the required inventory location file for installation action"},
      {LoggingMessageKeys.INSTALLER_INVOCATION_EXCEPTION,"Unable to complete the Installer action : {0}"},
      {LoggingMessageKeys.SCRIPT_WAIT_FOR,"Wait for the script to complete"},
      {LoggingMessageKeys.SCRIPT_RETURNED,"Script has completed"},
      {LoggingMessageKeys.INVALID_TEMPLATES,"Problem with the templates for domain {0} : {1}"},
      {LoggingMessageKeys.TEMPLATE_NOT_EXISTS,"Invalid location {0} specified for custom template {1}"},
      {LoggingMessageKeys.IMPLEMENTATION_REQUIRED,"Implementation is required for the action {0}"},
      {LoggingMessageKeys.VALIDATOR_REQUIRED,"Validation is required for the action {0}"},
      {LoggingMessageKeys.TEMP_FILE_INVALID,"Unable to generate temporary file with a prefix {0} and extension {1} : {2}"},
      {LoggingMessageKeys.RCU_CONNECT_EXPECTED,"The schema standard action requires a valid RCU connection string for database {0}"},
      {LoggingMessageKeys.TARGET_NOT_FOUND,"The target {0} does not exist in the environment model"},
      {LoggingMessageKeys.ACTION_REQUIRES_VALID_ORACLE_HOME,"The oracle home can not be found for the target {0}"},
      {LoggingMessageKeys.ORACLE_HOME_PATH_INVALID,"The oracle home {0} contains an invalid oracle home location {1}"},
        {LoggingMessageKeys.ORACLE_HOME_NOT_FOUND_FOR_TARGET,"Unable to determine Oracle Home for target {0}"},
      {LoggingMessageKeys.TEST_MESSAGE, "{0}"}, //  For unit tests.
      {LoggingMessageKeys.ENVIRONMENT_MODEL_TARGET_CONVERSION_EXCEPTION, "Severe exception encountered during deprecated EnvironmentModelTarget conversion. Exception details {0}"}
      
      };
}
