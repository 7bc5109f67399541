/*
 * Holds the string ids that the WLST support code passes to LoggingResourceBundle to look up log
 * message patterns. LoggingResourceBundle.contents pairs each id with a MessageFormat pattern, and
 * the caller fills that pattern's {n} placeholders with positional arguments. The ids fall in two
 * ranges. The 04001 to 04073 range covers general, class loading, environment and MBean messages.
 * The 04501 to 04519 range covers interpreter startup and Python error messages. A key added here
 * has no text until a matching row is added to the bundle, and looking it up before then throws
 * MissingResourceException.
 */
package oracle.fmwplatform.wlst.resources;

/**
 * Only static final String constants, with no behaviour of their own; the constant's value is what
 * selects the bundle row, so changing a value changes which pattern a caller gets.
 */
public class LoggingMessageKeys {
    /**
     * Message keys for loggging messages
     */
    public static final String ORACLE_HOME_MISSING = "FMWPLATFRM-04001";
    public static final String ORACLE_HOME_INVALID = "FMWPLATFRM-04002";
    public static final String CREATING_NEW_INTERP = "FMWPLATFRM-04003";
    public static final String CREATED_NEW_INTERP = "FMWPLATFRM-04004";
    /**
     * The suffix counts the values the pattern formats after the method name: 0_ARGS maps to
     * "Calling {0}()" and 2_ARGS to "Calling {0}({1}, {2})", so a caller passes the method name
     * first and then that many values.
     */
    public static final String CALLING_METHOD_0_ARGS = "FMWPLATFRM-04005";
    public static final String CALLING_METHOD_1_ARG = "FMWPLATFRM-04006";
    public static final String CALLING_METHOD_2_ARGS = "FMWPLATFRM-04007";
    /**
     * Class lookup messages take the class in {0} and, for FINDING_CLASS and FOUND_CLASS, the
     * classpath owner in {1}. CLASS_NOT_FOUND_DELEGATING reverses this, taking the classloader in
     * {0} and the class in {1}.
     */
    public static final String FOUND_LOADED_CLASS = "FMWPLATFRM-04008";
    public static final String FINDING_CLASS = "FMWPLATFRM-04009";
    public static final String FOUND_CLASS = "FMWPLATFRM-04010";
    public static final String CLASS_NOT_FOUND_DELEGATING = "FMWPLATFRM-04011";
    public static final String CLASS_NOT_FOUND = "FMWPLATFRM-04012";
    public static final String BLACKLISTED_CLASS = "FMWPLATFRM-04013";
    /**
     * Resource lookup messages mirror the class ones above, except FOUND_RESOURCE, which takes
     * three values: the finder, the resource name and its location.
     */
    public static final String FINDING_RESOURCE = "FMWPLATFRM-04014";
    public static final String FOUND_RESOURCE = "FMWPLATFRM-04015";
    public static final String RESOURCE_NOT_FOUND_DELEGATING = "FMWPLATFRM-04016";
    public static final String RESOURCE_NOT_FOUND = "FMWPLATFRM-04017";
    public static final String INSIDE_METHOD_0_ARGS = "FMWPLATFRM-04018";
    public static final String INSIDE_METHOD_1_ARG = "FMWPLATFRM-04019";
    public static final String INSIDE_METHOD_2_ARGS = "FMWPLATFRM-04020";
    public static final String FOUND_RESOURCES = "FMWPLATFRM-04021";
    public static final String RESOURCES_LIST_SIZE = "FMWPLATFRM-04022";
    public static final String GET_RESOURCE_AS_STREAM_IOEXCEPTION = "FMWPLATFRM-04023";
    public static final String NEW_CL_CREATED = "FMWPLATFRM-04024";
    public static final String PARENT_CL_ISA = "FMWPLATFRM-04025";
    public static final String CREATING_WLST_ENV = "FMWPLATFRM-04026";
    public static final String FAILED_TO_CREATE = "FMWPLATFRM-04027";
    public static final String LOG_WLST_CP_HDR = "FMWPLATFRM-04028";
    public static final String LOG_WLST_CP_ELEMENT = "FMWPLATFRM-04029";
    public static final String UNABLE_TO_LOAD_INTERP_CLASS = "FMWPLATFRM-04030";
    public static final String CREATING_INTERP = "FMWPLATFRM-04031";
    public static final String CREATED_INTERP = "FMWPLATFRM-04032";
    public static final String UNABLE_TO_CREATE_NEW_INTERP = "FMWPLATFRM-04033";
    public static final String INITIALIZING_INTERP = "FMWPLATFRM-04034";
    public static final String INITIALIZED_INTERP = "FMWPLATFRM-04035";
    public static final String UNABLE_TO_INIT_NEW_INTERP = "FMWPLATFRM-04036";
    /**
     * RETURNED variants take one more placeholder than the CALLING keys with the same count,
     * holding the returned value last. NO_RETURN variants take the same count and report
     * completion instead.
     */
    public static final String CALLED_METHOD_0_ARGS_RETURNED = "FMWPLATFRM-04037";
    public static final String CALLED_METHOD_1_ARG_RETURNED = "FMWPLATFRM-04038";
    public static final String CALLED_METHOD_2_ARGS_RETURNED = "FMWPLATFRM-04039";
    public static final String CALLED_METHOD_0_ARGS_NO_RETURN = "FMWPLATFRM-04040";
    public static final String CALLED_METHOD_1_ARG_NO_RETURN = "FMWPLATFRM-04041";
    public static final String CALLED_METHOD_2_ARGS_NO_RETURN = "FMWPLATFRM-04042";
    /**
     * Interpreter call failure messages put the failure text in the last placeholder, after any
     * call arguments; for example, INTERP_CLEANUP_CALL_FAILED has no call arguments, so its cause
     * goes in {0}.
     */
    public static final String INTERP_GET_AS_JAVA_OBJECT_CALL_FAILED = "FMWPLATFRM-04043";
    public static final String INTERP_SET_CALL_FAILED = "FMWPLATFRM-04044";
    public static final String INTERP_SET_AS_PY_OBJECT_CALL_FAILED = "FMWPLATFRM-04045";
    public static final String INTERP_EXEC_CALL_FAILED = "FMWPLATFRM-04046";
    public static final String INTERP_EXECFILE_CALL_FAILED = "FMWPLATFRM-04047";
    public static final String INTERP_CLEANUP_CALL_FAILED = "FMWPLATFRM-04048";
    public static final String INTERP_SET_WLST_ENV_CALL_FAILED = "FMWPLATFRM-04049";
    public static final String SETTING_ACTIVE_INTERPRETER_TO = "FMWPLATFRM-04050";
    public static final String WLST_JAR_LOADING_DISABLED = "FMWPLATFRM-04051";
    /**
     * The ENV_CLASS messages take the implementation class name, the Oracle Home and the cause, in
     * that order. ENV_FACTORY_CLASS_NOT_FOUND and ENV_FACTORY_METHOD_NOT_FOUND take only the
     * factory class name and the cause.
     */
    public static final String ENV_CLASS_NOT_FOUND = "FMWPLATFRM-04052";
    public static final String ENV_CLASS_CONSTRUCTOR_NOT_FOUND = "FMWPLATFRM-04053";
    public static final String ENV_CLASS_CONSTRUCTOR_FAILED = "FMWPLATFRM-04054";
    public static final String ENV_FACTORY_CLASS_NOT_FOUND = "FMWPLATFRM-04055";
    public static final String ENV_FACTORY_METHOD_NOT_FOUND = "FMWPLATFRM-04056";
    public static final String ENV_FACTORY_METHOD_FAILED = "FMWPLATFRM-04057";
    /**
     * Each classloader dump pattern starts with {0} directly followed by other text, so the first
     * argument is a prefix inserted with no separator.
     */
    public static final String CL_ISA = "FMWPLATFRM-04058";
    public static final String CL_HAS_CP = "FMWPLATFRM-04059";
    public static final String CL_CP_ELEM = "FMWPLATFRM-04060";
    /**
     * These two patterns have no placeholders, so they can be fetched with get(key) or res(key)
     * without any formatting.
     */
    public static final String REMOVE_NULL_INVOKER = "FMWPLATFRM-04061";
    public static final String REMOVE_NULL_INVOKER_CONTINUE = "FMWPLATFRM-04062";
    public static final String INIT_SCRIPT_FAILED = "FMWPLATFRM-04063";
    public static final String WLST_ENV_FACTORY_CLASS_NAME = "FMWPLATFRM-04064";
    /**
     * GET_VERSION_FAILED has no placeholder, while the CLASS and WLST variants take the underlying
     * cause in {0}.
     */
    public static final String GET_VERSION_FAILED = "FMWPLATFRM-04065";
    public static final String GET_VERSION_CLASS_FAILED = "FMWPLATFRM-04066";
    public static final String GET_VERSION_WLST_FAILED = "FMWPLATFRM-04067";
    /**
     * OPERATION_DOES_NOT_EXIST and OPERATION_INVOCATION_ERROR expect the MBean in {0} and the
     * operation in {1}, even though their text shows the operation first.
     */
    public static final String MBEAN_CMO_IS_NULL = "FMWPLATFRM-04068";
    public static final String MBEAN_IS_NULL = "FMWPLATFRM-04069";
    public static final String OPERATION_DOES_NOT_EXIST = "FMWPLATFRM-04070";
    public static final String OPERATION_INVOCATION_ERROR = "FMWPLATFRM-04071";
    public static final String UNKNOWN_ENTITY_TYPE = "FMWPLATFRM-04072";
    public static final String UNKNOWN_PARTITION = "FMWPLATFRM-04073";
    
    // Logging message keys for the WLST interpreter
    public static final String INTERP_STARTING = "FMWPLATFRM-04501";
    /**
     * INTERP_CLASSLOADER_OVERRIDE and INTERP_CLASSLOADER_IS_CHILD report the two outcomes of
     * comparing the WLSTInterpreter classloader with the EmbeddedWLSTInterpreter one.
     */
    public static final String INTERP_CLASSLOADER_IS = "FMWPLATFRM-04502";
    public static final String INTERP_CLASSLOADER_OVERRIDE = "FMWPLATFRM-04503";
    public static final String INTERP_CLASSLOADER_IS_CHILD = "FMWPLATFRM-04504";
    public static final String PRINT_CLASSPATH_ELEMENT = "FMWPLATFRM-04505";
    public static final String INTERP_STARTED = "FMWPLATFRM-04506";
    
    // PY Exception logging message keys
    public static final String PY_CONVERSION_ERROR = "FMWPLATFRM-04507";
    public static final String INTERP_ALREADY_CLOSED = "FMWPLATFRM-04508";
    /**
     * These three ids carry the same pattern texts as CALLING_METHOD_0_ARGS through
     * CALLING_METHOD_2_ARGS but are separate ids in the 045xx range.
     */
    public static final String CALLING_METHOD_0_ARGS1 = "FMWPLATFRM-04509";
    public static final String CALLING_METHOD_1_ARG1 = "FMWPLATFRM-04510";
    public static final String CALLING_METHOD_2_ARGS1 = "FMWPLATFRM-04511";
    /**
     * Python error messages take the failing call in {0} and the error detail in {1}.
     * PY_GENERIC_ERROR names no error type, so its {1} carries whatever text the caller supplies.
     */
    public static final String PY_ATTRIBUTE_ERROR = "FMWPLATFRM-04512";
    public static final String PY_NAME_ERROR = "FMWPLATFRM-04513";
    public static final String PY_TYPE_ERROR = "FMWPLATFRM-04514";
    public static final String PY_SYNTAX_ERROR = "FMWPLATFRM-04515";
    public static final String PY_INDENTATION_ERROR = "FMWPLATFRM-04516";
    public static final String PY_GENERIC_ERROR = "FMWPLATFRM-04517";
    /**
     * Takes the expected classloader in {0} and the actual one in {1}.
     */
    public static final String WLST_IMPL_ON_CLASSPATH = "FMWPLATFRM-04518";
    public static final String PY_IMPORT_ERROR = "FMWPLATFRM-04519";
}
