/*
 * Shared strings for locating and running the rcu schema script: the directory parts under the
 * home, the script name with its Windows suffix, the command-line flag names, and the name and
 * extension of the temporary error file.
 */
package oracle.fmwplatform.standardactions.supportclasses.helpers;

public class StandardActionConstants {

    public static final String SCHEMA_ERROR_FILE = "schema.errors";
    public static final String SCHEMA_ERROR_EXT = ".txt";
    public static final String RCU_ERROR = "RCU-";
    public static final String ORACLE_COMMON = "oracle_common";
    public static final String BIN = "bin";
    /**
     * Compared with File.separator to detect Windows, where WIN_BAT is appended to RCU to give
     * rcu.bat.
     */
    public static final String WIN_SEP = "\\";
    public static final String WIN_BAT = ".bat";
    public static final String RCU = "rcu";
    public static final String DATABASE_TYPE = "-databaseType";
    public static final String SILENT_MODE = "-silent";
    public static final String COMPONENT_INFO = "-compInfoXMLLocation";
    public static final String STORAGE_INFO = "-storageXMLLocation";
    public static final String CONNECT_STRING = "-connectString";
    public static final String DB_USER = "-dbUser";
    public static final String DB_ROLE = "-dbRole";
    public static final String SCHEMA_PREFIX = "-schemaPrefix";
    /**
     * Added as the final argument, after which the passwords are written to the process input, one
     * per line.
     */
    public static final String PASS_FILE = "-f";
    public static final String COMPONENT_ID = "-component";
    public static final String TABLESPACE_NAME = "-tablespace";
    public static final String TEMP_TABLESPACE_NAME = "-tempTablespace";

}
