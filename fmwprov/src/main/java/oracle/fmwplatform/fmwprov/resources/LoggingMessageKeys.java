/*
 * Holds the message ids passed to the logger and set on provisioning results. Each id is also a
 * key in LoggingResourceBundle's contents, which maps it to the message text. An id added here
 * needs a matching entry there, because a ResourceBundle lookup of an absent key throws
 * MissingResourceException. Ids must stay distinct, since two equal ids would share one entry and
 * one text would hide the other. Numbers need not be consecutive or in order.
 */
package oracle.fmwplatform.fmwprov.resources;

/**
 * List of the keys for the logging messages.
 */
public class LoggingMessageKeys {

  /**
   * The text lists the system properties the command line accepts and takes no arguments.
   */
  public static final String USAGE = "FMWPLATFRM-10001";
  /**
   * The text takes the component name as {0}; it is logged before a call, with RETURNED_COMPONENT
   * logged after it.
   */
  public static final String CALLING_COMPONENT = "FMWPLATFRM-10002";
  public static final String RETURNED_COMPONENT = "FMWPLATFRM-10003";
  
  public static final String DOMAIN_NOT_FOUND = "FMWPLATFRM-10005";
  public static final String DBCRED_NOT_FOUND = "FMWPLATFRM-10006";
  public static final String ACTION_REQUIRES_MODEL = "FMWPLATFRM-10007";
  /**
   * The text takes exception details as {0}; SchemaScriptValidation passes the exception when
   * setting the message.
   */
  public static final String VALIDATION_ERROR = "FMWPLATFRM-10008";
  public static final String ORACLE_HOME_NOT_EXISTS = "FMWPLATFRM-10009";
  public static final String DOMAIN_DIR_NOT_WRITABLE = "FMWPLATFRM-10010";
  public static final String DOMAIN_DIR_EXISTS = "FMWPLATFRM-10011";
  public static final String BAD_SHARED_SCHEMA_CREDENTIALS = "FMWPLATFRM-10013";
  public static final String INVALID_ACTION = "FMWPLATFRM-10014";
  public static final String ORACLE_HOME_NOT_FOUND = "FMWPLATFRM-10015";
  public static final String INVALID_SHARED_SCHEMA_OPTIONS = "FMWPLATFRM-10016";
  public static final String INVALID_SHARED_SCHEMA_LOCATION = "FMWPLATFRM-10017";
  public static final String ACTION_SUCCESSFUL = "FMWPLATFRM-10020";
  public static final String ACTION_UNSUCCESSFUL = "FMWPLATFRM-10021";
  /**
   * Schema and RCU message ids use numbers from 10101 up.
   */
  public static final String NO_RCU = "FMWPLATFRM-10101";
  public static final String INVALID_FILE = "FMWPLATFRM-10102";
  public static final String RCU_INVOCATION_EXCEPTION = "FMWPLATFRM-10103";
  public static final String RCU_INVALID_RC = "FMWPLATFRM-10104";
  public static final String SCHEMA_ACTION_INVALID = "FMWPLATFRM-10106";
  public static final String SCHEMA_ROLE_INVALID = "FMWPLATFRM-10107";
  public static final String INVALID_SCHEMA_DATABASE = "FMWPLATFRM-10108";
  public static final String INVALID_SCHEMA_INFO_FILE = "FMWPLATFRM-10109";
  public static final String INVALID_ACTION_ON_SHARED_SCHEMA = "FMWPLATFRM-10110";
  public static final String INVALID_ACTION_ON_DB_PREFIX = "FMWPLATFRM-10111";
  public static final String NO_SCHEMA = "FMWPLATFRM-10112";
  /**
   * The text takes the Oracle Home path as {0}.
   */
  public static final String INVALID_RCU_SCRIPT = "FMWPLATFRM-10113";
  public static final String INVALID_SCHEMA_ROLE = "FMWPLATFRM-10114";
  /**
   * Script, installer, action and Oracle Home ids use numbers from 10201 up.
   */
  public static final String SCRIPT_EXCEPTION = "FMWPLATFRM-10201";
  public static final String SCRIPT_STDFAIL = "FMWPLATFRM-10202";
  /**
   * The text takes two values, the operation as {0} and the exception as {1}, in the order
   * WLSTEmbeddedDriver passes them.
   */
  public static final String WLSTSCRIPT_EXCEPTION = "FMWPLATFRM-10203";
  /**
   * The text takes the factory exception as {0}.
   */
  public static final String ACTION_INIT_EXCEPTION = "FMWPLATFRM-10204";
  public static final String DIRECTORY_ACCESS_FAILURE = "FMWPLATFRM-10205";
  public static final String STREAM_ACCESS_FAILURE = "FMWPLATFRM-10206";
  public static final String ORACLE_HOME_TARGET_NOT_FOUND = "FMWPLATFRM-10207";
  public static final String ORACLE_HOME_DIR_NOT_WRITABLE = "FMWPLATFRM-10208";
  public static final String JAVA_PATH_NOT_VALID = "FMWPLATFRM-10209";
  public static final String HOME_PARAMETER_IGNORED = "FMWPLATFRM-10210";
  public static final String INSTALLER_INVALID = "FMWPLATFRM-10211";
  public static final String COMMAND_VALUE_INVALID = "FMWPLATFRM-10212";
  public static final String INSTALLER_INVALID_RC = "FMWPLATFRM-10213";
  public static final String INVALID_TEMP_FILE = "FMWPLATFRM-10214";
  public static final String INVENTORY_LOCATION_INVALID = "FMWPLATFRM-10215";
  public static final String INVENTORY_LOCATION_REQUIRED = "FMWPLATFRM-10216";
  public static final String INSTALLATION_REQUIRED = "FMWPLATFRM-10217";
  public static final String INSTALLATION_TYPE_REQUIRED = "FMWPLATFRM-10218";
  public static final String CANNOT_GET_GROUPID = "FMWPLATFRM-10219";
  public static final String CANNOT_CREATE_LOCATION_FILE = "FMWPLATFRM-10220";
  public static final String INSTALLER_INVOCATION_EXCEPTION = "FMWPLATFRM-10221";
  public static final String SCRIPT_WAIT_FOR = "FMWPLATFRM-10222";
  public static final String SCRIPT_RETURNED = "FMWPLATFRM-10223";
  public static final String INVALID_TEMPLATES = "FMWPLATFRM-10224";
  public static final String TEMPLATE_NOT_EXISTS = "FMWPLATFRM-10225";
  public static final String IMPLEMENTATION_REQUIRED = "FMWPLATFRM-10226";
  public static final String VALIDATOR_REQUIRED = "FMWPLATFRM-10227";
  public static final String TEMP_FILE_INVALID = "FMWPLATFRM-10228";
  public static final String RCU_CONNECT_EXPECTED = "FMWPLATFRM-10229";
  public static final String TARGET_NOT_FOUND = "FMWPLATFRM-10230";
  public static final String ACTION_REQUIRES_VALID_ORACLE_HOME = "FMWPLATFRM-10231";
  public static final String ORACLE_HOME_PATH_INVALID = "FMWPLATFRM-10232";
  /**
   * The text is only {0}, so the single argument becomes the whole message.
   */
  public static final String TEST_MESSAGE = "FMWPLATFRM-12000"; ///  Test message for unit tests
  /**
   * The text takes the target name as {0}.
   */
  public static final String ORACLE_HOME_NOT_FOUND_FOR_TARGET = "FMWPLATFRM-10233";
  /**
   * The text takes exception details as {0}; it is logged when a model target cannot be converted
   * to the old form.
   */
  public static final String ENVIRONMENT_MODEL_TARGET_CONVERSION_EXCEPTION = "FMWPLATFRM-10234";
  
}
