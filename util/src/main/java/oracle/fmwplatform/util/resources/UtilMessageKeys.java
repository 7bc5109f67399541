/*
 * Holds the utility message IDs as string constants, each naming one row in UtilResourceBundle and
 * its locale variants. Each value must be unique and have a row in the base bundle, or
 * UtilResourceBundle.get throws MissingResourceException.
 */
package oracle.fmwplatform.util.resources;

/*
 * Message keys for the FMWPLATFRM common and utility messages (14000-14999).
 */
public class UtilMessageKeys {

    // General use validation messages
    public static final String VALIDATION_STRING_1 = "FMWPLATFRM-14000";
    public static final String VALIDATION_STRING_2 = "FMWPLATFRM-14001";
    public static final String VALIDATION_STRING_3 = "FMWPLATFRM-14002";
    public static final String VALIDATION_STRING_4 = "FMWPLATFRM-14003";
    
    // ClassLoaderLogHelper
    public static final String CL_ISA = "FMWPLATFRM-14004";
    /**
     * ClassLoaderLogHelper logs with literal strings rather than these constants, so a changed
     * value here must be matched there. For CL_HAS_CP it passes indent, name, loader and classpath
     * length as {0} to {3}.
     */
    public static final String CL_HAS_CP = "FMWPLATFRM-14005";
    /**
     * Example: for the second classpath entry of a top-level loader the arguments are a tab, 1 and
     * the entry's path, giving a tab, then "1.) " and the path.
     */
    public static final String CL_CP_ELEM = "FMWPLATFRM-14006";
    // Canonical path lookup
    public static final String CANONICAL_PATH_IOEXCEPTION = "FMWPLATFRM-14007";

    // Unit validation messages:
    public static final String VALIDATION_NULL_NOT_ALLOWED = "FMWPLATFRM-14010";
    public static final String VALIDATION_VALUE_SHORT = "FMWPLATFRM-14011";
    public static final String VALIDATION_VALUE_LONG = "FMWPLATFRM-14012";
    public static final String VALIDATION_PATTERN_MISMATCH = "FMWPLATFRM-14013";
    public static final String VALIDATION_NOT_STRING = "FMWPLATFRM-14014";
    public static final String VALIDATION_UNIQUE_REQUIRES_COLLECTION = "FMWPLATFRM-14015";
    public static final String VALIDATION_DUPLICATES_FOUND = "FMWPLATFRM-14016";
    public static final String VALIDATION_FIELD_NULL = "FMWPLATFRM-14017";
    public static final String VALIDATION_FIELD_WRONG_TYPE = "FMWPLATFRM-14018";
    public static final String VALIDATION_ANNOTATION_WRONG_TYPE = "FMWPLATFRM-14019";

    // Graph
    public static final String GRAPH_HAS_NO_VERTICES = "FMWPLATFRM-14020";
    /**
     * The {0,number,integer} placeholders need numeric arguments: MessageFormat throws
     * IllegalArgumentException for a String there and formats 1234 as 1,234 in an English locale.
     */
    public static final String DIRECTED_GRAPH_LOOP = "FMWPLATFRM-14021";
    public static final String INVALID_VERTEX_ID = "FMWPLATFRM-14022";
    public static final String VERTEX_NOT_FOUND = "FMWPLATFRM-14024";

    // Version comparison
    public static final String NULL_VERSION_ERROR = "FMWPLATFRM-14025";
    /**
     * UtilResourceBundle_de has no rows from here on, so German lookups for these IDs get the
     * English text from the base bundle.
     */
    public static final String INVALID_VERSION_NUMBER_LENGTH = "FMWPLATFRM-14026";
    public static final String UNEXPECTED_INTEGER_PARSING_ERROR = "FMWPLATFRM-14027";

    
    
    // OracleHome
    public static final String OH_ARG_NULL = "FMWPLATFRM-14028";
    public static final String OH_NOT_EXIST = "FMWPLATFRM-14029";
    public static final String OH_NOT_DIR = "FMWPLATFRM-14030";
    public static final String WEBLOGIC_HOME_FOUND = "FMWPLATFRM-14031";
    public static final String OH_NOT_READABLE = "FMWPLATFRM-14032";
    public static final String OH_EMPTY = "FMWPLATFRM-14033";
    public static final String WEBLOGIC_HOME_NOT_FOUND = "FMWPLATFRM-14034";
    
    // WebLogic version lookup
    public static final String CL_CLOSE_ERROR = "FMWPLATFRM-14035";
    public static final String UNABLE_TO_CONVERT_WEBLOGIC_JAR_TO_URL = "FMWPLATFRM-14036";
    public static final String UNABLE_TO_LOAD_VERSION_CLASS = "FMWPLATFRM-14037";
    public static final String UNABLE_TO_GET_VERSION = "FMWPLATFRM-14038";

    // Directory creation
    public static final String DIRECTORY_CREATE_FAILED = "FMWPLATFRM-14039";
    
    // Path
    public static final String PATH_NOT_ENOUGH_ELEMENTS = "FMWPLATFRM-14040";
    public static final String INVALID_NUM_ANCESTORS = "FMWPLATFRM-14041";
    public static final String NULL_PATH = "FMWPLATFRM-14042";
    
    // JarManifest
    public static final String BAD_MANIFEST_LOCATION = "FMWPLATFRM-14043";
    /**
     * JarManifest builds its exceptions with these two IDs as literals, passing either the class
     * URL it could not use or the manifest path it failed to open.
     */
    public static final String MANIFEST_LOAD_FAILED = "FMWPLATFRM-14044";

}
