/*
 * Holds the string keys that callers hand to the action logger. ActionsLoggerImpl.wrapMessage
 * resolves a key and its parameters through ActionAggregateLoggingResourceBundle. It prefixes
 * "Action <name>: " and appends a space plus the model target's compact string, or "{ null }" when
 * no target is set. If the lookup throws, the raw key is logged in place of the text, so a key
 * missing from every added bundle still appears in the log verbatim. Each constant is a
 * compile-time String literal, so code in other classes inlines its value and must be recompiled
 * after a value changes.
 */
package oracle.fmwplatform.actionframework.v2.resources;

/**
 * Message keys for log messages.
 */
public class LoggingMessageKeys
{
  //
  // Action Framework Error Messages:
  //  02000-02499
  //

  public static final String EMBEDDED_WLST_INVOKER_ERROR = "FMWPLATFRM-02001";
  /**
   * When the bundle has no entry for a key, wrapMessage falls back to the key itself. For an
   * action named deploy with no target, logError(INTERPRETER_CLOSED) writes "Action deploy:
   * FMWPLATFRM-02004 { null }" at SEVERE.
   */
  public static final String INTERPRETER_CLOSED = "FMWPLATFRM-02004";
  public static final String PYTHON_NAME_ERROR = "FMWPLATFRM-02005";
  public static final String INTERNAL_CONVERSION_ERROR = "FMWPLATFRM-02006";
  public static final String GENERIC_PYTHON_ERROR = "FMWPLATFRM-02007";
  public static final String PYTHON_INDENTATION_ERROR = "FMWPLATFRM-02008";
  public static final String PYTHON_SYNTAX_ERROR = "FMWPLATFRM-02009";
  public static final String PYTHON_TYPE_ERROR = "FMWPLATFRM-02010";
  public static final String INTERPRETER_INVOCATION_FAILED = "FMWPLATFRM-02011";
  public static final String GENERIC_INTERPRETER_ERROR = "FMWPLATFRM-02012";
  public static final String WLST_INVOKER_CLEANUP = "FMWPLATFRM-02013";
  public static final String INVALID_MODULE_NAME_ERROR = "FMWPLATFRM-02014";
  public static final String UNKNOWN_METHOD_ERROR = "FMWPLATFRM-02015";

  public static final String IMPORT_MODULE = "FMWPLATFRM-02016";
  public static final String PRE_INVOCATION_VALIDATION = "FMWPLATFRM-02017";
  public static final String INVOKER_NOT_FOUND = "FMWPLATFRM-02018";
  public static final String INVOKER_NOT_INVOKED = "FMWPLATFRM-02019";
  public static final String INVOKER_EXCEPTION = "FMWPLATFRM-02020";
  public static final String SCRIPT_EXCEPTION = "FMWPLATFRM-02021";
  public static final String SCRIPT_WAIT_EXCEPTION = "FMWPLATFRM-02022";
  public static final String ACTION_NOT_LOCATED = "FMWPLATFRM-02023";
  public static final String ACTION_NOT_LOCATED_IN_OH = "FMWPLATFRM-02024";
  public static final String SCRIPT_STDFAIL = "FMWPLATFRM-02025";
  
  //
  // Action Framework Error Messages:
  //  03000-03499
  //
  public static final String ACTION_LOCATION_FAILURE = "FMWPLATFRM-03001";
  /**
   * Keys like these go in the message argument of logError, logWarning, logInfo, logTrace,
   * logFiner and logFinest. Their varargs fill the bundle text, and the lookup runs only after the
   * level check passes, so a disabled level costs no lookup.
   */
  public static final String GET_RESOURCE_AS_STREAM_IOEXCEPTION = "FMWPLATFRM-03002";
  public static final String ORACLE_HOME_REQUIRED_FOR_WLST = "FMWPLATFRM-03003";
  public static final String GET_WLST_INVOKER_FAILED = "FMWPLATFRM-03004";
  public static final String ACTION_ALREADY_INITIALIZED = "FMWPLATFRM-03005";
  public static final String MISSING_MODEL = "FMWPLATFRM-03006";
  public static final String MISSING_OR_EMPTY_TARGET = "FMWPLATFRM-03007";
  public static final String ACTION_NOT_INITIALIZED = "FMWPLATFRM-03008";
  public static final String ACTION_NOT_INVOCABLE = "FMWPLATFRM-03009";
  public static final String CLASS_NAME_SET_AFTER_INIT = "FMWPLATFRM-03010";
  public static final String CONSTRUCTOR_SET_AFTER_INIT = "FMWPLATFRM-03011";
  public static final String MISSING_JAVA_ACTION_PARAMETERS = "FMWPLATFRM-03012";
  public static final String NULL_OR_EMPTY_PARAMETER = "FMWPLATFRM-03013";
  public static final String UNABLE_TO_LOCATE_METHOD = "FMWPLATFRM-03014";
  public static final String UNABLE_TO_LOCATE_CONSTRUCTOR = "FMWPLATFRM-03015";
  public static final String UNABLE_TO_INSTANTIATE_ACTION = "FMWPLATFRM-03016";
  public static final String UNABLE_TO_INVOKE_ACTION = "FMWPLATFRM-03017";
  public static final String UNABLE_TO_LOCATE_METHOD1 = "FMWPLATFRM-03018";
  public static final String CLASS_NOT_FOUND_IN_CLASSLOADER = "FMWPLATFRM-03019";
  public static final String ACTION_STATE_CHANGED      = "FMWPLATFRM-03020";
  public static final String SEE_RESULTS_LIST      = "FMWPLATFRM-03021";
  
  public static final String NO_RESULT = "FMWPLATFRM-06515";
  
  //
  // Action Framework Status Messages
  //  06000-06499
  //
  public static final String ACTION_COMPLETED_SUCCESSFULLY = "FMWPLATFRM-06001";
  /**
   * logFinish(true) logs the previous key and logFinish(false) logs this one, each without
   * parameters. Either is followed by ACTION_FINISHED, so a finished action writes two INFO lines,
   * and none if INFO is not loggable.
   */
  public static final String ACTION_FAILED = "FMWPLATFRM-06002";
  /**
   * logStart logs this key at INFO with no parameters and no other content besides the action
   * prefix and the target.
   */
  public static final String ACTION_STARTED = "FMWPLATFRM-06003";
  public static final String ACTION_FINISHED = "FMWPLATFRM-06004";
  /**
   * logComponentCall uses this key with the component name as its only parameter when the logger
   * name is null. The one-argument overloads log it at INFO.
   */
  public static final String COMPONENT_CALL = "FMWPLATFRM-06005";
  /**
   * Chosen when a logger name is given; the parameters are the component name then the logger
   * name, so the bundle text must expect them in that order.
   */
  public static final String COMPONENT_CALL_WITH_LOGGER_NAME = "FMWPLATFRM-06006";
  /**
   * logComponentReturn passes the component name as the only parameter, at INFO unless a level is
   * given.
   */
  public static final String COMPONENT_CALL_RETURN = "FMWPLATFRM-06007";
  public static final String SAMPLE_INFO_MESSAGE = "FMWPLATFRM-06008";
  public static final String READING_DOMAIN = "FMWPLATFRM-06009";
  public static final String SELECTING_TEMPLATE = "FMWPLATFRM-06010";
  public static final String LOADING_TEMPLATE = "FMWPLATFRM-06011";
  public static final String UPDATING_TEMPLATE = "FMWPLATFRM-06012";
  public static final String CLOSING_TEMPLATE = "FMWPLATFRM-06013";
  
  //
  // Framework-level messages
  //

  // Framework Error Messages
  public static final String DOMAIN_NOT_IDENTIFIED = "FMWPLATFRM-07002";
  public static final String ERROR_READING_DOMAIN = "FMWPLATFRM-07003";
  public static final String ERROR_SELECTING_TEMPLATE = "FMWPLATFRM-07004";
  public static final String ERROR_LOADING_TEMPLATE = "FMWPLATFRM-07005";
  public static final String ERROR_UPDATING_DOMAIN = "FMWPLATFRM-07006";
  public static final String ERROR_CLOSING_DOMAIN = "FMWPLATFRM-07007";
  public static final String APPLY_TEMPLATE_COMPLETE = "FMWPLATFRM-07008";
  /**
   * Framework-level keys follow the same rule: any parameters the bundle text expects must be
   * supplied by the caller's varargs in the order the text uses them.
   */
  public static final String ENVMODEL_TARGETS_PARAMS_REQUIRED = "FMWPLATFRM-07009";
  public static final String TOPOLOGY_REQUIRED = "FMWPLATFRM-07010";
  public static final String EXTRA_PARAM_REQUIRED = "FMWPLATFRM-07011";
  public static final String SINGLE_TARGET_REQUIRED = "FMWPLATFRM-07012";
  public static final String TARGET_IS_NULL = "FMWPLATFRM-07013";
  public static final String TARGETID_IS_NULL = "FMWPLATFRM-07014";
  public static final String APPLICABLE_TARGETS = "FMWPLATFRM-07016";
  public static final String TOPOLOGY_MISSING = "FMWPLATFRM-07017";
  public static final String TARGET_NOT_FOUND_IN_MODEL = "FMWPLATFRM-07018";
  public static final String MISSING_TARGETID = "FMWPLATFRM-07019";
  public static final String INVALID_CREDENTIALS = "FMWPLATFRM-07020";
  public static final String PYTHON_NAME_ERROR_WITH_INFO = "FMWPLATFRM-07021";
  public static final String JAR_MANIFEST_IO_ERROR = "FMWPLATFRM-07022";
  //
  // Messages starting with 07500.
  //

  public static final String LIFECYCLE_OPERATION_NOT_FOUND = "FMWPLATFRM-07500";
  public static final String LIFECYCLE_ACTION_NOT_FOUND = "FMWPLATFRM-07501";
  public static final String SHOW_TEMPLATES_MATCH_STRING = "FMWPLATFRM-07502";
  public static final String INTERPRETER_CLOSED_EXPECTED = "FMWPLATFRM-07503";
  public static final String SELECTED_TEMPLATES_MATCH_STRING = "FMWPLATFRM-07504";
}
