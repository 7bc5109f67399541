/*
 * Holds the string keys that callers pass to LoggingResourceBundle.get or res to look up localized
 * log and error text. Each value must equal a key in the contents table of LoggingResourceBundle
 * and of each locale bundle, character for character; a key not found in the bundle chain makes
 * the lookup throw MissingResourceException. Judging by the bundle texts, the keys fall into
 * numbered groups: script interpreter and Python invocation (02xxx), locating resources relative
 * to an action (03xxx), progress messages (06xxx), and template application errors and parameter
 * checks (07xxx).
 */
package oracle.fmwplatform.actionframework.resources;

/**
 * Keys to the <code>LoggingResourceBundle</code> bundle.
 * <p>
 * Refer to the bundle for English text.
 * <p>
 */

public class LoggingMessageKeys {
    /**
     * These are compile-time String constants, so any class using them has the literal value
     * copied in when it is compiled. Changing a value here therefore means recompiling those
     * callers as well as editing the matching row in every bundle.
     */
    public static final String EMBEDDED_WLST_INVOKER_ERROR = "FMWPLATFRM-02001";
    public static final String CFWLST_ACTION = "FMWPLATFRM-02002";
    public static final String INVOKE_ACTION = "FMWPLATFRM-02003";
    public static final String INTERPRETER_CLOSED = "FMWPLATFRM-02004";
    public static final String PYTHON_NAME_ERROR = "FMWPLATFRM-02005";
    public static final String INTERNAL_CONVERSION_ERROR = "FMWPLATFRM-02006";
    public static final String GENERIC_PYTHON_ERROR = "FMWPLATFRM-02007";
    public static final String PYTHON_INDENTATION_ERROR = "FMWPLATFRM-02008";
    public static final String PYTHON_SYNTAX_ERROR = "FMWPLATFRM-02009";
    public static final String PYTHON_TYPE_ERROR = "FMWPLATFRM-020010";
    public static final String INTERPRETER_INVOCATION_FAILED = "FMWPLATFRM-02011";
    public static final String GENERIC_INTERPRETER_ERROR = "FMWPLATFRM-02012";
    public static final String WLST_INVOKER_CLEANUP = "FMWPLATFRM-02013";
    /**
     * The bundle text for this key takes two arguments: {0} is the module name and {1} is the
     * regular expression it failed to match. Callers must use the varargs get and pass both values
     * in that order.
     */
    public static final String INVALID_MODULE_NAME_ERROR = "FMWPLATFRM-02014";
    public static final String UNKNOWN_METHOD_ERROR = "FMWPLATFRM-02015";
    public static final String IMPORT_MODULE = "FMWPLATFRM-02016";
    public static final String PRE_INVOCATION_VALIDATION = "FMWPLATFRM-02017";

    public static final String ACTION_LOCATION_FAILURE = "FMWPLATFRM-03001";
    /**
     * Its text takes three arguments in this order: the resource name, the location, and the error
     * detail. For example, get(key, "a", "b", "c") gives "Failed to open stream for resource a at
     * b: c".
     */
    public static final String GET_RESOURCE_AS_STREAM_IOEXCEPTION = "FMWPLATFRM-03002";

    public static final String ACTION_COMPLETED_SUCCESSFULLY = "FMWPLATFRM-06001";
    public static final String ACTION_FAILED = "FMWPLATFRM-06002";
    public static final String ACTION_STARTED = "FMWPLATFRM-06003";
    public static final String ACTION_FINISHED = "FMWPLATFRM-06004";
    public static final String COMPONENT_CALL = "FMWPLATFRM-06005";
    public static final String COMPONENT_CALL_WITH_LOGGER_NAME = "FMWPLATFRM-06006";
    public static final String COMPONENT_CALL_RETURN = "FMWPLATFRM-06007";
    public static final String SAMPLE_INFO_MESSAGE = "FMWPLATFRM-06008";
    public static final String READING_DOMAIN = "FMWPLATFRM-06009";
    public static final String SELECTING_TEMPLATE = "FMWPLATFRM-06010";
    public static final String LOADING_TEMPLATE = "FMWPLATFRM-06011";
    public static final String UPDATING_TEMPLATE = "FMWPLATFRM-06012";
    public static final String CLOSING_TEMPLATE = "FMWPLATFRM-06013";

    public static final String DOMAIN_NOT_IDENTIFIED = "FMWPLATFRM-07002";
    public static final String ERROR_READING_DOMAIN = "FMWPLATFRM-07003";
    public static final String ERROR_SELECTING_TEMPLATE = "FMWPLATFRM-07004";
    public static final String ERROR_LOADING_TEMPLATE = "FMWPLATFRM-07005";
    public static final String ERROR_UPDATING_DOMAIN = "FMWPLATFRM-07006";
    public static final String ERROR_CLOSING_DOMAIN = "FMWPLATFRM-07007";
    public static final String APPLY_TEMPLATE_COMPLETE = "FMWPLATFRM-07008";
    public static final String ENVMODEL_TARGETS_PARAMS_REQUIRED = "FMWPLATFRM-07009";
    public static final String TOPOLOGY_REQUIRED = "FMWPLATFRM-07010";
    /**
     * Its text has one placeholder for the name of the missing parameter. For example,
     * get(EXTRA_PARAM_REQUIRED, "name") yields "The extra parameter name is required."
     */
    public static final String EXTRA_PARAM_REQUIRED = "FMWPLATFRM-07011";
    public static final String SINGLE_TARGET_REQUIRED = "FMWPLATFRM-07012";
    public static final String TARGET_IS_NULL = "FMWPLATFRM-07013";
    public static final String TARGETID_IS_NULL = "FMWPLATFRM-07014";
    /**
     * Its text puts {0} directly before the word targets, so the caller supplies the word or count
     * that qualifies which targets apply.
     */
    public static final String APPLICABLE_TARGETS = "FMWPLATFRM-07016";



}
