/*
 * Serves the WLST log message patterns as a Java ListResourceBundle and formats them for callers.
 * The static contents table pairs each LoggingMessageKeys id with a MessageFormat pattern, and
 * getContents hands that table to the ResourceBundle machinery. getBundle loads the bundle on
 * first use and caches it in a static field. Callers go through get or res with a key: the
 * one-argument forms return the raw pattern, and the varargs form substitutes arguments into its
 * {n} placeholders.
 */
package oracle.fmwplatform.wlst.resources;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * ResourceBundle.getBundle loads this class under its own fully qualified name, so the base name
 * string in getBundle must match this class's package and name. Renaming or moving the class
 * without updating that string makes the lookup throw MissingResourceException.
 */
public class LoggingResourceBundle extends ListResourceBundle {
    /**
     * Cached bundle, null until the first successful getBundle call; after that, each lookup
     * reuses the same instance instead of asking ResourceBundle again.
     */
    private static ResourceBundle instance = null;
    /**
     * Returns the cached bundle, loading it for the default locale on the first call.
     */
    public static final ResourceBundle getBundle() {
        if (instance == null) {
            // ResourceBundle.getBundle throws MissingResourceException if no bundle matches the
            // base name. In that case instance stays null and the next call tries the load again.
            instance = ResourceBundle.getBundle("oracle.fmwplatform.wlst.resources.LoggingResourceBundle");
        }
        return instance;
    }

    /**
     * Returns the pattern text unformatted, so placeholders such as {0} stay in the result.
     * getString throws MissingResourceException for a key with no row in contents. A call with no
     * extra arguments binds to this overload rather than the varargs one.
     */
    public static String get(String key) {
        return getBundle().getString(key);
    }

    /**
     * Formats the pattern for key with params by position. For example,
     * get(LoggingMessageKeys.CALLING_METHOD_1_ARG, "exec", "x") reads "Calling {0}({1})" and
     * returns "Calling exec(x)". A placeholder with no matching param is left as literal text such
     * as {2}, and extra params are ignored.
     */
    public static String get(String key, Object... params) {
        String msgFormat = getBundle().getString(key);
        // MessageFormat formats numeric arguments with the default locale, so the Integer 1500
        // passed as {1} of RESOURCES_LIST_SIZE appears as 1,500 in an English locale. A single
        // quote in a pattern would start quoted text that is not formatted; none of the current
        // patterns contains one.
        return MessageFormat.format(msgFormat, params);
    }
    
    /**
     * Alias for get(key): it returns the unformatted pattern and fails the same way for an unknown
     * key.
     */
    public static String res(String key) {
        return get(key);
    }

    /**
     * ListResourceBundle calls this when building its lookup table, reading each row as a key and
     * its value. The static array itself is returned, not a copy.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is {key, pattern}, and placeholders are zero-based indexes into the params passed
     * to get, usable in any order. For example, OPERATION_DOES_NOT_EXIST with ("Server", "start",
     * "err") yields "Failed to find MBean Operation start on MBean class Server: err". Keys must
     * be unique, because a repeated key replaces the earlier row when the lookup table is built.
     * The first row is keyed by a class name rather than a LoggingMessageKeys id, so only that
     * exact string reaches it.
     */
    static final Object[][] contents = {
        // logging message resources
        { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },
        { LoggingMessageKeys.ORACLE_HOME_MISSING, "Oracle Home must be specified" },
        { LoggingMessageKeys.ORACLE_HOME_INVALID, "Specified Oracle Home {0} is not a directory" },
        { LoggingMessageKeys.CREATING_NEW_INTERP, "Creating new interpreter for Oracle Home: {0}" },
        { LoggingMessageKeys.CREATED_NEW_INTERP, "New interpreter created for Oracle Home: {0}" },
        { LoggingMessageKeys.CALLING_METHOD_0_ARGS, "Calling {0}()" },
        { LoggingMessageKeys.CALLING_METHOD_1_ARG, "Calling {0}({1})" },
        { LoggingMessageKeys.CALLING_METHOD_2_ARGS, "Calling {0}({1}, {2})" },
        { LoggingMessageKeys.FOUND_LOADED_CLASS, "Found loaded class: {0} (classloader = {1})" },
        { LoggingMessageKeys.FINDING_CLASS, "Trying to find class {0} in {1} classpath" },
        { LoggingMessageKeys.FOUND_CLASS, "Found class {0} in {1} classpath" },
        { LoggingMessageKeys.CLASS_NOT_FOUND_DELEGATING, "{0} did not find class {1} so delegating to parent classloader" },
        { LoggingMessageKeys.CLASS_NOT_FOUND, "Class {0} was not found in any classpath" },
        { LoggingMessageKeys.BLACKLISTED_CLASS, "ChildFirstClassLoader did not try to find class {0} since the class is on the blacklist...delegating to parent classloader" },
        { LoggingMessageKeys.FINDING_RESOURCE, "Trying to find resource {0} in {1} classpath" },
        { LoggingMessageKeys.FOUND_RESOURCE, "{0} found resource {1} at {2}" },
        { LoggingMessageKeys.RESOURCE_NOT_FOUND_DELEGATING, "{0} did not find resource {1} so delegating to parent classloader" },
        { LoggingMessageKeys.RESOURCE_NOT_FOUND, "Resource {0} was not found in any classpath" },
        { LoggingMessageKeys.INSIDE_METHOD_0_ARGS, "Inside {0}()" },
        { LoggingMessageKeys.INSIDE_METHOD_1_ARG, "Inside {0}({1})" },
        { LoggingMessageKeys.INSIDE_METHOD_2_ARGS, "Inside {0}({1}, {2})" },
        { LoggingMessageKeys.FOUND_RESOURCES, "{0} found {1} resources for {2}:" },
        { LoggingMessageKeys.RESOURCES_LIST_SIZE, "Resources list for resource {0} has {1} elements after adding local and parent resources" },
        { LoggingMessageKeys.GET_RESOURCE_AS_STREAM_IOEXCEPTION, "getResourceAsStream() failed to open stream for resource {0} at {1}: {2}" },
        { LoggingMessageKeys.NEW_CL_CREATED, "New {0} created:" },
        { LoggingMessageKeys.PARENT_CL_ISA, "{0}Parent classloader is a {1}" },
        { LoggingMessageKeys.CREATING_WLST_ENV, "Creating embedded WLST environment with {0} = {1} and {2} = {3}" },
        { LoggingMessageKeys.FAILED_TO_CREATE, "Failed to create embedded WLST environment: {0}" },
        { LoggingMessageKeys.LOG_WLST_CP_HDR, "Initializing embedded WLST classpath with {0} elements:" },
        { LoggingMessageKeys.LOG_WLST_CP_ELEMENT, "{0}classpath[{1}] = {2}" },
        { LoggingMessageKeys.UNABLE_TO_LOAD_INTERP_CLASS, "Unable to load interpreter class {0}: {1}" },
        { LoggingMessageKeys.CREATING_INTERP, "Creating a new instance of the embedded WLST interpreter" },
        { LoggingMessageKeys.CREATED_INTERP, "New instance of the embedded WLST interpreter created" },
        { LoggingMessageKeys.UNABLE_TO_CREATE_NEW_INTERP, "Unable to create new embedded WLST interpreter: {0}" },
        { LoggingMessageKeys.INITIALIZING_INTERP, "Initializing the new embedded WLST interpreter" },
        { LoggingMessageKeys.INITIALIZED_INTERP, "New embedded WLST interpreter initialized" },
        { LoggingMessageKeys.UNABLE_TO_INIT_NEW_INTERP, "Unable to initialize new embedded WLST interpreter: {0}" },
        { LoggingMessageKeys.CALLED_METHOD_0_ARGS_RETURNED, "{0}() returned {1}" },
        { LoggingMessageKeys.CALLED_METHOD_1_ARG_RETURNED, "{0}({1}) returned {2}" },
        { LoggingMessageKeys.CALLED_METHOD_2_ARGS_RETURNED, "{0}({1}, {2}) returned {3}" },
        { LoggingMessageKeys.CALLED_METHOD_0_ARGS_NO_RETURN, "{0}() completed successfully" },
        { LoggingMessageKeys.CALLED_METHOD_1_ARG_NO_RETURN, "{0}({1}) completed successfully" },
        { LoggingMessageKeys.CALLED_METHOD_2_ARGS_NO_RETURN, "{0}({1}, {2}) completed successfully" },
        { LoggingMessageKeys.INTERP_GET_AS_JAVA_OBJECT_CALL_FAILED, "Interpreter.getAsJavaObject({0}, {1}) call failed: {2}" },
        { LoggingMessageKeys.INTERP_SET_CALL_FAILED, "Interpreter.set({0}, {1}) call failed: {2}" },
        { LoggingMessageKeys.INTERP_SET_AS_PY_OBJECT_CALL_FAILED, "Interpreter.setAsPyObject({0}. {1}) call failed: {2}" },
        { LoggingMessageKeys.INTERP_EXEC_CALL_FAILED, "Interpreter.exec({0}) call failed: {1}" },
        { LoggingMessageKeys.INTERP_EXECFILE_CALL_FAILED, "Interpreter.execfile({0}) call failed: {1}" },
        { LoggingMessageKeys.INTERP_CLEANUP_CALL_FAILED, "Interpreter.cleanup() call failed: {0}" },
        { LoggingMessageKeys.INTERP_SET_WLST_ENV_CALL_FAILED, "Interpreter.setWlstEnv() call failed: {0}" },
        { LoggingMessageKeys.SETTING_ACTIVE_INTERPRETER_TO, "Setting the active embedded WLST interpreter to {0}" },
        { LoggingMessageKeys.WLST_JAR_LOADING_DISABLED, "WLST dependency jar loading is disabled because Java System property wlst.disablePluginJarLoadingMode is set to true" },
        { LoggingMessageKeys.ENV_CLASS_NOT_FOUND, "Unable to load the EmbeddedWLSTEnvironmentImpl class {0} for Oracle Home {1}: {2}" },
        { LoggingMessageKeys.ENV_CLASS_CONSTRUCTOR_NOT_FOUND, "Unable to locate the appropriate constructor on the EmbeddedWLSTEnvironmentImpl class {0} for Oracle Home {1}: {2}" },
        { LoggingMessageKeys.ENV_CLASS_CONSTRUCTOR_FAILED, "Unable to instantiate the EmbeddedWLSTEnvironmentImpl class {0} for Oracle Home {1}: {2}" },
        { LoggingMessageKeys.ENV_FACTORY_CLASS_NOT_FOUND, "Unable to load the specified EmbeddedWLSTEnvironment factory class {0}: {1}" },
        { LoggingMessageKeys.ENV_FACTORY_METHOD_NOT_FOUND, "Unable to locate the getEmbeddedWLSTEnvironment(String oracleHome) method on the specified EmbeddedWLSTEnvironment factory class {0}: {1}" },
        { LoggingMessageKeys.ENV_FACTORY_METHOD_FAILED, "Unable to instantiate the EmbeddedWLSTEnvironmentImpl class {0} for Oracle Home {1}: {2}" },
        { LoggingMessageKeys.CL_ISA, "{0}{1} Classloader ({2}) is a {3}" },
        { LoggingMessageKeys.CL_HAS_CP, "{0}{1} Classloader ({2}) has {3} elements in its classpath:" },
        { LoggingMessageKeys.CL_CP_ELEM, "{0}{1}.) {2}" },
        { LoggingMessageKeys.REMOVE_NULL_INVOKER, "EmbeddedWLSTInvokerFactory.removeEmbeddedWLSTInvoker() called with a null invoker from the following call stack." },
        { LoggingMessageKeys.REMOVE_NULL_INVOKER_CONTINUE, "EmbeddedWLSTInvokerFactory.removeEmbeddedWLSTInvoker() called with a null invoker...continuing without removing any invokers." },
        { LoggingMessageKeys.INIT_SCRIPT_FAILED, "Unable to create the EmbeddedWLSTInvoker due to a failure while running one of its initialization commands ({0}): {1}" },
        { LoggingMessageKeys.WLST_ENV_FACTORY_CLASS_NAME, "EmbeddedWLSTEnvironmentFactory class name is {0}" },
        { LoggingMessageKeys.GET_VERSION_FAILED, "Unable to determine the version of WebLogic Server being used" },
        { LoggingMessageKeys.GET_VERSION_CLASS_FAILED, "Failed to get the version of WebLogic Server from the weblogic.version class: {0}" },
        { LoggingMessageKeys.GET_VERSION_WLST_FAILED, "Failed to get the version of WebLogic Server from the WLST version command: {0}" },
        { LoggingMessageKeys.MBEAN_CMO_IS_NULL, "Unable to invoke operation {0} on the WLST current management object because it is null" },
        { LoggingMessageKeys.MBEAN_IS_NULL, "Unable to invoke operation {0} on the specified MBean object because it is null" },
        { LoggingMessageKeys.OPERATION_DOES_NOT_EXIST, "Failed to find MBean Operation {1} on MBean class {0}: {2}" },
        { LoggingMessageKeys.OPERATION_INVOCATION_ERROR, "Error invoking operation {1}, which does not exist on MBean {0}: {2}" },
        { LoggingMessageKeys.UNKNOWN_ENTITY_TYPE, "A lifecycle method was called with the unknown entity type {0}" },
        { LoggingMessageKeys.UNKNOWN_PARTITION, "The specified partion {0} does not exist" },
        
        // WLST interpreter messages
        { LoggingMessageKeys.INTERP_STARTING, "Starting WLST interpreter" },
        { LoggingMessageKeys.INTERP_CLASSLOADER_IS, "{0} classloader is {1}" },
        { LoggingMessageKeys.INTERP_CLASSLOADER_OVERRIDE, "WLSTInterpreter classloader not a child of the EmbeddedWLSTInterpreter classloader so setting interpreter classloader to {0}" },
        { LoggingMessageKeys.INTERP_CLASSLOADER_IS_CHILD, "WLSTInterpreter classloader is a child of the EmbeddedWLSTInterpreter classloader so skipping setting interpreter classloader" },
        { LoggingMessageKeys.PRINT_CLASSPATH_ELEMENT, "{0} classpath element {1} = {2}" },
        { LoggingMessageKeys.INTERP_STARTED, "WLST interpreter started" },
        { LoggingMessageKeys.PY_CONVERSION_ERROR, "{0} failed to convert return value into specified type {1} " },
        { LoggingMessageKeys.INTERP_ALREADY_CLOSED, "Embedded WLST interpreter was already closed" },
        { LoggingMessageKeys.CALLING_METHOD_0_ARGS1, "Calling {0}()" },
        { LoggingMessageKeys.CALLING_METHOD_1_ARG1, "Calling {0}({1})" },
        { LoggingMessageKeys.CALLING_METHOD_2_ARGS1, "Calling {0}({1}, {2})" },
        { LoggingMessageKeys.PY_ATTRIBUTE_ERROR, "{0} call failed with AttributeError: {1}" },
        { LoggingMessageKeys.PY_NAME_ERROR, "{0} call failed with NameError: {1}" },
        { LoggingMessageKeys.PY_TYPE_ERROR, "{0} call failed with TypeError: {1}" },
        { LoggingMessageKeys.PY_SYNTAX_ERROR, "{0} call failed with SyntaxError: {1}" },
        { LoggingMessageKeys.PY_INDENTATION_ERROR, "{0} call failed with IndentationError: {1}" },
        { LoggingMessageKeys.PY_IMPORT_ERROR, "{0} call failed with ImportError: {1}" },
        { LoggingMessageKeys.PY_GENERIC_ERROR, "{0} call failed with {1}" },
        { LoggingMessageKeys.WLST_IMPL_ON_CLASSPATH, "The EmbeddedWLSTInterpreter class was loaded by the wrong classloader: expected {0}, actual {1}." },
    };
}
