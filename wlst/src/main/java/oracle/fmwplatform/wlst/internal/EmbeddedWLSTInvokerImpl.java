package oracle.fmwplatform.wlst.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.fmwplatform.util.Utility;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.wlst.EmbeddedWLSTInvoker;
import oracle.fmwplatform.wlst.InterpreterAlreadyClosedException;
import oracle.fmwplatform.wlst.InterpreterCreationFailedException;
import oracle.fmwplatform.wlst.InterpreterException;
import oracle.fmwplatform.wlst.InterpreterGetVersionFailedException;
import oracle.fmwplatform.wlst.InterpreterInvocationFailedException;
import oracle.fmwplatform.wlst.InterpreterUnknownObjectException;
import oracle.fmwplatform.wlst.InterpreterUnknownTypeException;
import oracle.fmwplatform.wlst.PyErrorException;
import oracle.fmwplatform.wlst.resources.LoggingResourceBundle;

/**
 * Implementation for {@link EmbeddedWLSTInvoker}.
 */
public class EmbeddedWLSTInvokerImpl implements EmbeddedWLSTInvoker {
    /**
     * The system property name for overriding the class name used for
     * {@link #getEmbeddedWLSTEnvironment(String)}.
     */
    public static final String ENV_FACTORY_CLASS_OVERRIDE_PROPERTY = "oracle.fmwplatform.wlst.environmentFactoryClass";
    /** The default value if the system property to override is not set. */
    private static final String DEFAULT_ENV_FACTORY_CLASS_NAME = "oracle.fmwplatform.wlst.internal.EmbeddedWLSTEnvironmentFactory";

    private static final String CLASS = EmbeddedWLSTInvokerImpl.class.getName();
    // The name of the class that should be loaded via the WLST class loader.
    private static final String INTERPRETER_CLASSNAME = "oracle.fmwplatform.wlst.impl.EmbeddedWLSTInterpreter";
    // Internal variable name for later retrieving command results.
    private static final String RESULT = "__result";
    private static final String VARIABLE = "__variable";
    // Types for start, shutdown, and status.
    private static final String SERVER = "Server";
    private static final String CLUSTER = "Cluster";
    /** Status for when servers are running. */
    public static final String RUNNING = "RUNNING";
    /** Status for when servers are shutdown. */
    public static final String SHUTDOWN = "SHUTDOWN";
    /** Status when the status couldn't be gained. */
    public static final String UNKNOWN = "<unknown>";

    private static final PlatformLogger log
            = EmbeddedWLSTLogFactory.getLogger(
                    "v2",
                    "oracle.fmwplatform.common.wlst",
                    LoggingResourceBundle.class.getName());

    private EmbeddedWLSTEnvironment env;
    private Object interpreter;
    // The version of WebLogic is queried from WLST lazily.
    private String wlsVersion = null;

    /**
     * Create the WLST invoker for the Oracle Home specified.
     *
     * @param oracleHome
     *        the Oracle Home directory for which the invoker is created
     * @param classLoader
     *        class loader that may be used as a parent to the WLST class loader
     * @throws InterpreterCreationFailedException
     *         if WLST cannot be initialized
     */
    public EmbeddedWLSTInvokerImpl(String oracleHome, ClassLoader classLoader)
            throws InterpreterCreationFailedException {
        final String METHOD = "<init>";

        // The environment must exist before the class loader is built, because the WLST classpath
        // comes from it. The loader is then stored on the environment before the interpreter's
        // initialize receives that environment.
        this.env = getEmbeddedWLSTEnvironment(oracleHome);
        // The loader is child-first, so WLST classes on the WLST classpath win over copies visible
        // from the parent. If no loader is given, this class's own loader is the parent.
        ClassLoader wlstLoader = new ChildFirstURLClassLoader(this.env.getWlstClasspath(),
                (classLoader == null ? getClassLoader() : classLoader));
        this.env.setWlstClassLoader(wlstLoader);

        Class<?> interpreterClass;
        try {
            // The interpreter is loaded only through the WLST loader and reached through
            // reflection. Because of this, this class never links against the interpreter's type.
            interpreterClass = wlstLoader.loadClass(INTERPRETER_CLASSNAME);
        } catch (ClassNotFoundException cnfe) {
            InterpreterCreationFailedException icfe = new InterpreterCreationFailedException(
                    "FMWPLATFRM-04030",
                    cnfe,
                    new Object[]{INTERPRETER_CLASSNAME, cnfe.getLocalizedMessage()});
            log.throwing(CLASS, METHOD, icfe);
            throw icfe;
        }

        try {
            log.fine("FMWPLATFRM-04003", new Object[]{oracleHome});
            this.interpreter = interpreterClass.newInstance();
            log.fine("FMWPLATFRM-04004", new Object[]{oracleHome});
        } catch (InstantiationException | IllegalAccessException e) {
            InterpreterCreationFailedException icfe = new InterpreterCreationFailedException(
                    "FMWPLATFRM-04033",
                    e,
                    new Object[]{INTERPRETER_CLASSNAME, e.getLocalizedMessage()});
            log.throwing(CLASS, METHOD, icfe);
            throw icfe;
        }

        // Now run initialize on the interpreter
        try {
            Class<?>[] argsClass = new Class[1];
            argsClass[0] = EmbeddedWLSTEnvironment.class;
            Method init = this.interpreter.getClass().getDeclaredMethod(
                    "initialize", argsClass);
            Object[] args = new Object[1];
            args[0] = this.env;
            log.fine("FMWPLATFRM-04034");
            init.invoke(this.interpreter, args);
            log.fine("FMWPLATFRM-04035");
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            InterpreterCreationFailedException icfe = new InterpreterCreationFailedException(
                    "FMWPLATFRM-04036",
                    e,
                    new Object[]{e.getLocalizedMessage()});
            log.throwing(CLASS, METHOD, icfe);
            throw icfe;
        }
        // Initialization commands run only after the interpreter's initialize has returned. Each
        // one goes through exec and therefore takes the shared lock.
        initialize();
    }

    /**
     * Do additional initialization as delegated from the constructor.
     *
     * @throws InterpreterCreationFailedException
     *         if WLST cannot be initialized
     */
    protected void initialize() throws InterpreterCreationFailedException {
        final String METHOD = "initialize";
        String[] initCommands = this.env.getInitializationCommands();
        // A null command array means there is nothing to run. The first command that fails aborts
        // creation, and the commands after it do not run.
        if (initCommands != null) {
            for (String initCommand : initCommands) {
                try {
                    exec(initCommand);
                } catch (InterpreterException | PyErrorException e) {
                    InterpreterCreationFailedException icfe = new InterpreterCreationFailedException(
                            "FMWPLATFRM-04063",
                            e,
                            new Object[]{initCommand, e.getLocalizedMessage()});
                    log.throwing(CLASS, METHOD, icfe);
                    throw icfe;
                }
            }
        }
    }

    /**
     * Returns the Oracle Home of this invoker's environment.
     *
     * @return the Oracle Home directory
     */
    public String getOracleHome() {
        return env.getOracleHome();
    }

    /**
     * Cleans up resources retained by WLST.
     *
     * @throws PyErrorException
     *         if a Python error occurred
     * @throws InterpreterInvocationFailedException
     *         if invocation of underlying WLST command failed
     */
    @Override
    public void cleanup() throws InterpreterException, PyErrorException {
        final String METHOD = "cleanup";
        // cleanup is the only operation that calls removeActive, and removeActive drops the
        // interpreter reference. After this call, no later call on this invoker has an interpreter
        // to reach.
        acquireLock();
        setActive();
        try {
            Class<?>[] argsClass = new Class[0];
            Method cleanup = interpreter.getClass().getDeclaredMethod(
                    "cleanup", argsClass);
            log.finer("FMWPLATFRM-04005", new Object[]{"EmbeddedWLSTInterpreter.cleanup"});
            cleanup.invoke(this.interpreter);
            log.finer("FMWPLATFRM-04040", new Object[]{"EmbeddedWLSTInterpreter.cleanup"});
        } catch (InvocationTargetException ite) {
            Throwable cause = ite.getCause();
            if (cause instanceof PyErrorException) {
                throw (PyErrorException) cause;
            }
            InterpreterInvocationFailedException iife = new InterpreterInvocationFailedException(
                    "FMWPLATFRM-04048",
                    cause,
                    new Object[]{cause.getLocalizedMessage()});
            log.throwing(CLASS, METHOD, iife);
            throw iife;
        } catch (NoSuchMethodException | IllegalAccessException e) {
            InterpreterInvocationFailedException iife = new InterpreterInvocationFailedException(
                    "FMWPLATFRM-04048",
                    e,
                    new Object[]{e.getLocalizedMessage()});
            log.throwing(CLASS, METHOD, iife);
            throw iife;
        } finally {
            // This runs whether or not the interpreter's cleanup succeeded, so the factory's
            // active invoker is cleared either way. removeActive comes before releaseLock so the
            // change is made while the shared lock is still held.
            removeActive();
            releaseLock();
        }
    }

    /**
     * Executes an arbitrary WLST or Jython command.
     *
     * @param cmd
     *        a command to execute
     * @throws InterpreterInvocationFailedException
     *         if invocation of underlying WLST command failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void exec(String cmd) throws InterpreterException, PyErrorException {
        execInternal(cmd, cmd);
    }

    /**
     * Executes an arbitrary WLST or Jython command, logging a different string
     * in place of the command.
     *
     * @param command
     *        the command to execute
     * @param loggedCommand
     *        the string to log rather than the command
     * @throws InterpreterInvocationFailedException
     *         if invocation of underlying WLST command failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void exec(String command, String loggedCommand) throws InterpreterException, PyErrorException {
        execInternal(command, loggedCommand);
    }

    /**
     * Executes a file containing WLST or Jython commands.
     *
     * @param filename
     *        the file containing code to execute
     * @throws InterpreterInvocationFailedException
     *         if invocation of underlying WLST command failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void execfile(String filename) throws InterpreterException, PyErrorException {
        final String METHOD = "execfile";
        acquireLock();
        setActive();
        try {
            Class<?>[] argsClass = new Class[1];
            argsClass[0] = String.class;
            Method execfile = interpreter.getClass().getDeclaredMethod(
                    "execfile", argsClass);
            Object[] args = new Object[1];
            args[0] = filename;
            log.finer("FMWPLATFRM-04006", new Object[]{"EmbeddedWLSTInterpreter.execfile", filename});
            execfile.invoke(this.interpreter, args);
            log.finer("FMWPLATFRM-04041", new Object[]{"EmbeddedWLSTInterpreter.execfile", filename});
        } catch (InvocationTargetException ite) {
            Throwable cause = ite.getCause();
            if (cause instanceof PyErrorException) {
                throw (PyErrorException) cause;
            }
            InterpreterInvocationFailedException iife = new InterpreterInvocationFailedException(
                    "FMWPLATFRM-04047",
                    cause,
                    new Object[]{filename, cause.getLocalizedMessage()});
            log.throwing(CLASS, METHOD, iife);
            throw iife;
        } catch (NoSuchMethodException | IllegalAccessException e) {
            InterpreterInvocationFailedException iife = new InterpreterInvocationFailedException(
                    "FMWPLATFRM-04047",
                    e,
                    new Object[]{filename, e.getLocalizedMessage()});
            log.throwing(CLASS, METHOD, iife);
            throw iife;
        } finally {
            releaseLock();
        }
    }

    /**
     * Returns an object from the Jython interpreter of the given name,
     * marshalled to the given Java type.
     *
     * @param objectName
     *        the name of the object within the interpreter
     * @param type
     *        the class that the object should be marshalled to
     * @return an object using the given name
     * @param <T>
     *        the type to which the Jython object should be marshalled
     * @throws InterpreterInvocationFailedException
     *         if invocation of underlying WLST command failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T getAsJavaObject(String objectName, Class<T> type)
            throws InterpreterException, PyErrorException {
        final String METHOD = "getAsJavaObject";

        acquireLock();
        setActive();
        try {
            Class<?>[] argsClass = new Class[2];
            argsClass[0] = String.class;
            argsClass[1] = Class.class;
            Method get = interpreter.getClass().getDeclaredMethod(
                    "getAsJavaObject", argsClass);
            Object[] args = new Object[2];
            args[0] = objectName;
            args[1] = type;
            log.finer("FMWPLATFRM-04007",
                    new Object[]{"EmbeddedWLSTInterpreter.getAsJavaObject", objectName, type.getName()});
            T result = (T) get.invoke(this.interpreter, args);
            log.finer("FMWPLATFRM-04039",
                    new Object[]{"EmbeddedWLSTInterpreter.getAsJavaObject", objectName, type.getName(), result});
            return result;
        } catch (InvocationTargetException ite) {
            Throwable cause = ite.getCause();
            if (cause instanceof PyErrorException) {
                throw (PyErrorException) cause;
            }
            InterpreterInvocationFailedException iife = new InterpreterInvocationFailedException(
                    "FMWPLATFRM-04043",
                    cause,
                    new Object[]{objectName, type, cause.getLocalizedMessage()});
            log.throwing(CLASS, METHOD, iife);
            throw iife;
        } catch (NoSuchMethodException | IllegalAccessException e) {
            InterpreterInvocationFailedException iife = new InterpreterInvocationFailedException(
                    "FMWPLATFRM-04043",
                    e,
                    new Object[]{objectName, type, e.getLocalizedMessage()});
            log.throwing(CLASS, METHOD, iife);
            throw iife;
        } finally {
            releaseLock();
        }
    }

    /**
     * Sets an object within the Jython interpreter using the given name.
     *
     * @param objectName
     *        the name of the object to set within the interpreter
     * @param value
     *        the object to set using the given name
     * @throws InterpreterInvocationFailedException
     *         if invocation of underlying WLST command failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void set(String objectName, Object value)
            throws InterpreterException, PyErrorException {
        set(objectName, value, false);
    }

    /**
     * Sets an object within the Jython interpreter using the given name.
     *
     * @param objectName
     *        the name of the object to set within the interpreter
     * @param value
     *        the object to set using the given name
     * @param secret
     *        {@code true} if the value is a secret, logged masked
     * @throws InterpreterInvocationFailedException
     *         if invocation of underlying WLST command failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void set(String objectName, Object value, boolean secret)
            throws InterpreterException, PyErrorException {
        final String METHOD = "set";

        Object logValue = PlatformLogger.convertArraysForLogging(value, secret);

        acquireLock();
        setActive();
        try {
            Class<?>[] argsClass = new Class[3];
            argsClass[0] = String.class;
            argsClass[1] = Object.class;
            argsClass[2] = boolean.class;
            Method set = interpreter.getClass().getDeclaredMethod(
                    "set", argsClass);
            Object[] args = new Object[3];
            args[0] = objectName;
            args[1] = value;
            args[2] = secret;
            log.finer("FMWPLATFRM-04007",
                    new Object[]{"EmbeddedWLSTInterpreter.set", objectName, logValue});
            set.invoke(this.interpreter, args);
            log.finer("FMWPLATFRM-04042",
                    new Object[]{"EmbeddedWLSTInterpreter.set", objectName, logValue});
        } catch (InvocationTargetException ite) {
            Throwable cause = ite.getCause();
            if (cause instanceof PyErrorException) {
                throw (PyErrorException) cause;
            }
            InterpreterInvocationFailedException iife = new InterpreterInvocationFailedException(
                    "FMWPLATFRM-04044",
                    cause,
                    new Object[]{objectName, logValue, cause.getLocalizedMessage()});
            log.throwing(CLASS, METHOD, iife);
            throw iife;
        } catch (NoSuchMethodException | IllegalAccessException e) {
            InterpreterInvocationFailedException iife = new InterpreterInvocationFailedException(
                    "FMWPLATFRM-04044",
                    e,
                    new Object[]{objectName, logValue, e.getLocalizedMessage()});
            log.throwing(CLASS, METHOD, iife);
            throw iife;
        } finally {
            releaseLock();
        }
    }

    /**
     * Sets an object within the Jython interpreter using the given name,
     * stored as a PyObject of the closest Jython type.
     *
     * @param objectName
     *        the name of the object to set within the interpreter
     * @param value
     *        the object to set using the given name
     * @throws InterpreterInvocationFailedException
     *         if invocation of underlying WLST command failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void setAsPyObject(String objectName, Object value) throws InterpreterException, PyErrorException {
        setAsPyObject(objectName, value, false);

    }

    /**
     * Sets an object within the Jython interpreter using the given name,
     * stored as a PyObject of the closest Jython type.
     *
     * @param objectName
     *        the name of the object to set within the interpreter
     * @param value
     *        the object to set using the given name
     * @param secret
     *        {@code true} if the value is a secret, logged masked
     * @throws InterpreterInvocationFailedException
     *         if invocation of underlying WLST command failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void setAsPyObject(String objectName, Object value, boolean secret) throws InterpreterException, PyErrorException {
        final String METHOD = "setAsPyObject";

        Object logValue = PlatformLogger.convertArraysForLogging(value, secret);

        acquireLock();
        setActive();
        try {
            Class<?>[] argsClass = new Class[3];
            argsClass[0] = String.class;
            argsClass[1] = Object.class;
            argsClass[2] = boolean.class;
            Method set = interpreter.getClass().getDeclaredMethod(
                    "setAsPyObject", argsClass);
            Object[] args = new Object[3];
            args[0] = objectName;
            args[1] = value;
            args[2] = secret;
            log.finer("FMWPLATFRM-04007",
                    new Object[]{"EmbeddedWLSTInterpreter.setAsPyObject", objectName, logValue});
            set.invoke(this.interpreter, args);
            log.finer("FMWPLATFRM-04042",
                    new Object[]{"EmbeddedWLSTInterpreter.setAsPyObject", objectName, logValue});
        } catch (InvocationTargetException ite) {
            Throwable cause = ite.getCause();
            if (cause instanceof PyErrorException) {
                throw (PyErrorException) cause;
            }
            InterpreterInvocationFailedException iife = new InterpreterInvocationFailedException(
                    "FMWPLATFRM-04045",
                    cause,
                    new Object[]{objectName, logValue, cause.getLocalizedMessage()});
            log.throwing(CLASS, METHOD, iife);
            throw iife;
        } catch (NoSuchMethodException | IllegalAccessException e) {
            InterpreterInvocationFailedException iife = new InterpreterInvocationFailedException(
                    "FMWPLATFRM-04045",
                    e,
                    new Object[]{objectName, logValue, e.getLocalizedMessage()});
            log.throwing(CLASS, METHOD, iife);
            throw iife;
        } finally {
            releaseLock();
        }

    }

    /**
     * Gets the version of WebLogic served by the underlying WLST instance. This
     * method will lazily determine the version by executing commands on the
     * interpreter.
     *
     * @return version of WebLogic
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public String getWebLogicVersion() throws InterpreterException, PyErrorException {
        final String METHOD = "getWebLogicVersion";

        log.entering(CLASS, METHOD);
        // The version is cached only after a non-empty value is found. A failed lookup throws and
        // is retried on the next call.
        if (wlsVersion == null) {
            String version = null;
            try {
                // First try the release build version.
                exec("import weblogic.version");
                exec(String.format("%s = weblogic.version.getReleaseBuildVersion()", RESULT));
                version = getAsJavaObject(RESULT, String.class);
            } catch (Throwable t) {
                // Ok. Ignore
                log.warning("FMWPLATFRM-04066", new Object[]{t, t.getLocalizedMessage()});
            }
            if (version == null || version.length() == 0) {
                // Otherwise fall back to the third word of the interpreter's
                // version string.
                try {
                    // "version" is read as a variable of the interpreter. Its third
                    // whitespace-separated word is taken: for "A B 1.2 C" the result is "1.2". A
                    // string with fewer than three words yields null, which leads to the exception
                    // below.
                    version = getAsJavaObject("version", String.class);
                    if (version != null && version.length() > 0) {
                        String[] versionStringComponents = version.split("\\s");
                        if (versionStringComponents.length >= 3) {
                            version = versionStringComponents[2];
                        } else {
                            version = null;
                        }
                    }
                } catch (Throwable t) {
                    // Ok. Ignore
                    log.warning("FMWPLATFRM-04067", new Object[]{t, t.getLocalizedMessage()});
                }
            }
            // An empty string counts as a failure, just like null.
            if (version == null || version.length() == 0) {
                InterpreterGetVersionFailedException ex = new InterpreterGetVersionFailedException(
                        "FMWPLATFRM-04065",
                        getOracleHome());
                log.throwing(CLASS, METHOD, ex);
                throw ex;
            }
            wlsVersion = version;
        }
        log.exiting(CLASS, METHOD, wlsVersion);
        return wlsVersion;
    }

    /**
     * Determines if WLST is currently connected to a running WebLogic instance.
     *
     * @return {@code true} if connected; otherwise {@code false}
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public boolean isConnected() throws InterpreterException, PyErrorException {
        // The connected flag is read through the shared __result variable and compared as text,
        // ignoring case. Any value other than "true", including null, means not connected.
        exec(String.format("%s = WLS_ON.getConnected()", RESULT));
        String connected = getAsJavaObject(RESULT, String.class);
        return "true".equalsIgnoreCase(connected);
    }

    /**
     * Connects to a running WebLogic instance.
     *
     * @param user
     *        the user name
     * @param password
     *        the password for the user
     * @param url
     *        the URL of the WebLogic instance. e.g.
     * {@code t3://farm-set.example.com:9001}
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void connect(String user, char[] password, String url) throws InterpreterException, PyErrorException {
        // Two strings are built: the real command, and a copy for the log with the password
        // replaced by asterisks.
        exec(String.format("wlst.connect('%s', '%s', '%s')",
                escapeLiteral(user), escapeLiteral(new String(password)), escapeLiteral(url)),
                String.format("wlst.connect('%s', '%s', '%s')",
                        escapeLiteral(user), "********", escapeLiteral(url)));
    }

    /**
     * Disconnects from a running WebLogic instance.
     *
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void disconnect() throws InterpreterException, PyErrorException {
        exec("wlst.disconnect()");
    }

    /**
     * Gets the current management object, from the online WLST context when
     * connected and from the offline one otherwise.
     *
     * @return the current management object
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public Object getCmo() throws InterpreterException, PyErrorException {
        String command = "%s = %s.getCmo()";
        // The online context WLS_ON is used only while connected; otherwise the offline WLS is
        // used. This check runs its own exec, so it overwrites __result before the getCmo command
        // writes it again.
        if (isConnected()) {
            command = String.format(command, RESULT, "WLS_ON");
        } else {
            command = String.format(command, RESULT, "WLS");
        }
        exec(command);
        return getAsJavaObject(RESULT, Object.class);
    }

    /**
     * Changes the context within WebLogic's management tree.
     *
     * @param path
     *        the relative context or absolute context like
     * {@code /Servers/AdminServer}
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void cd(String path) throws InterpreterException, PyErrorException {
        // Utility has already doubled the backslashes, so escapeQuotes is used rather than
        // escapeLiteral. escapeLiteral would double them a second time.
        exec(String.format("wlst.cd('%s')", escapeQuotes(Utility.escapeBackslashes(path))));
    }

    /**
     * Gets the current context within WebLogic's management tree.
     *
     * @return the current context within WebLogic's management tree
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public String pwd() throws InterpreterException, PyErrorException {
        exec(String.format("%s = wlst.pwd()", RESULT));
        return getAsJavaObject(RESULT, String.class);
    }

    /**
     * Lists the relative directories for the current context.
     *
     * @return the result of the list command
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     * @see #lsDirectories()
     */
    @Override
    public List<String> ls() throws InterpreterException, PyErrorException {
        return this.lsDirectories();
    }

    /**
     * Lists the relative directories for the given context.
     *
     * @param directory
     *        the directory to list
     * @return the result of the list command
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     * @see #lsDirectories(String)
     */
    @Override
    public List<String> ls(String directory) throws InterpreterException, PyErrorException {
        return this.lsDirectories(directory);
    }

    /**
     * Lists the attributes for the current context.
     *
     * @return the result of the list command
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     * @see #lsAttributes()
     */
    @Override
    public Map<String, String> lsa() throws InterpreterException, PyErrorException {
        return this.lsAttributes();
    }

    /**
     * Lists the attributes for the given relative directory.
     *
     * @param directory
     *        the directory to list
     * @return the result of the list command
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     * @see #lsAttributes(String)
     */
    @Override
    public Map<String, String> lsa(String directory) throws InterpreterException, PyErrorException {
        return this.lsAttributes(directory);
    }

    /**
     * Lists the attributes for the current context.
     *
     * @return the result of the list command
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public Map<String, String> lsAttributes() throws InterpreterException, PyErrorException {
        // Trim whitespace here for all values in the map.
        exec(String.format("%s = wlst.ls('a', returnMap='true', returnType='a')", RESULT));
        // Only the string values are trimmed, and they are trimmed in place in the map that was
        // returned. The overload that takes a directory returns its values untrimmed.
        Map<String, String> map = getAsJavaObject(RESULT, Map.class);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (entry.getValue() instanceof String) {
                String value = entry.getValue();
                entry.setValue(value.trim());
            }
        }
        return map;
    }

    /**
     * Lists the attributes for the given relative directory.
     *
     * @param directory
     *        the directory to list
     * @return the result of the list command
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    @SuppressWarnings("unchecked")
    public Map<String, String> lsAttributes(String directory) throws InterpreterException, PyErrorException {
        exec(String.format("%s = wlst.ls('%s', returnMap='true', returnType='a')",
                RESULT, escapeQuotes(Utility.escapeBackslashes(directory))));
        return getAsJavaObject(RESULT, Map.class);
    }

    /**
     * Lists the relative directories for the current context.
     *
     * @return the result of the list command
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     * @see #lsDirectories()
     */
    @Override
    public List<String> lsc() throws InterpreterException, PyErrorException {
        return this.lsDirectories();
    }

    /**
     * Lists the relative directories in the given context.
     *
     * @param directory
     *        the directory to list
     * @return the result of the list command
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     * @see #lsDirectories(String)
     */
    @Override
    public List<String> lsc(String directory) throws InterpreterException, PyErrorException {
        return this.lsDirectories(directory);
    }

    /**
     * Lists the relative directories for the current context.
     *
     * @return the result of the list command
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<String> lsDirectories() throws InterpreterException, PyErrorException {
        exec(String.format("%s = wlst.ls('c', returnMap='true', returnType='c')", RESULT));
        return getAsJavaObject(RESULT, List.class);
    }

    /**
     * Lists the relative directories in the given context.
     *
     * @param directory
     *        the directory to list
     * @return the result of the list command
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<String> lsDirectories(String directory) throws InterpreterException, PyErrorException {
        exec(String.format("%s = wlst.ls('%s', returnMap='true', returnType='c')",
                RESULT, escapeQuotes(Utility.escapeBackslashes(directory))));
        return getAsJavaObject(RESULT, List.class);
    }

    @Override
    public boolean lsChildDirectoryExists(String childDirectoryName) throws InterpreterException, PyErrorException {
        boolean result = false;
        List<String> childDirectories = this.lsDirectories();
        // A null listing counts as "not found". Names are compared exactly, with case.
        if (childDirectories != null) {
            for (String childDirectory : childDirectories) {
                if (childDirectory.equals(childDirectoryName)) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public boolean lsChildDirectoryExists(String parentDirectoryPath, String childDirectoryName)
            throws InterpreterException, PyErrorException {
        boolean result = false;
        List<String> childDirectories = this.lsDirectories(parentDirectoryPath);
        if (childDirectories != null) {
            for (String childDirectory : childDirectories) {
                if (childDirectory.equals(childDirectoryName)) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Gets the attribute from the management tree with the given name.
     *
     * @param name
     *        the name of the attribute to return
     * @return the value of the attribute with the given name
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public Object getAttribute(String name) throws InterpreterException, PyErrorException {
        exec(String.format("%s = wlst.get('%s')", RESULT, escapeLiteral(name)));
        return getAsJavaObject(RESULT, Object.class);
    }

    /**
     * Gets the attribute from the management tree with the given name.
     *
     * @param name
     *        the name of the attribute to return
     * @param clazz
     *        the class to which the attribute should be marshalled
     * @return the value of the attribute with the given name
     * @param <T>
     *        the class to which the attribute should be marshalled
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public <T> T getAttribute(String name, Class<T> clazz) throws InterpreterException, PyErrorException {
        exec(String.format("%s = wlst.get('%s')", RESULT, escapeLiteral(name)));
        return getAsJavaObject(RESULT, clazz);
    }

    /**
     * Sets the attribute in the management tree with the given name.
     *
     * @param name
     *        the name of the attribute to set
     * @param value
     *        the value to set
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void setAttribute(String name, String value) throws InterpreterException, PyErrorException {
        exec(String.format("wlst.set('%s', '%s')", escapeLiteral(name), escapeLiteral(value)));
    }

    /**
     * Sets the attribute in the management tree with the given name.
     *
     * @param name
     *        the name of the attribute to set
     * @param value
     *        the value to set
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void setAttribute(String name, Object value) throws InterpreterException, PyErrorException {
        // The value goes through the interpreter variable __variable instead of a quoted literal,
        // so any Java object can be passed. __variable is shared and is overwritten by the next
        // call that uses it.
        this.set(VARIABLE, value);
        exec(String.format("wlst.set('%s', %s)", escapeLiteral(name), VARIABLE));
    }

    /**
     * Sets the attribute in the management tree with the given name. This
     * performs an iteger conversion on the python for the given value.
     *
     * @param name
     *        the name of the attribute to set
     * @param value
     *        the value to set
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void setAttributeAsInt(String name, Object value) throws InterpreterException, PyErrorException {
        this.set(VARIABLE, value);
        // Jython's int() does the conversion. A value that int() cannot convert surfaces as a
        // PyErrorException.
        exec(String.format("wlst.set('%s', int(%s))", escapeLiteral(name), VARIABLE));
    }

    /**
     * Assigns the source bean to the destination bean.
     *
     * @param sourceType
     *        the type of the source bean
     * @param sourceName
     *        the name of the source bean
     * @param destinationType
     *        the type of the destination bean
     * @param destinationName
     *        the name of the destination bean
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void assign(String sourceType, String sourceName, String destinationType, String destinationName)
            throws InterpreterException, PyErrorException {
        exec(String.format("wlst.assign('%s', '%s', '%s', '%s')",
                escapeLiteral(sourceType), escapeLiteral(sourceName),
                escapeLiteral(destinationType), escapeLiteral(destinationName)));
    }

    /**
     * Unassigns the source bean from the destination bean.
     *
     * @param sourceType
     *        the type of the source bean
     * @param sourceName
     *        the name of the source bean
     * @param destinationType
     *        the type of the destination bean
     * @param destinationName
     *        the name of the destination bean
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void unassign(String sourceType, String sourceName, String destinationType, String destinationName)
            throws InterpreterException, PyErrorException {
        exec(String.format("wlst.unassign('%s', '%s', '%s', '%s')",
                escapeLiteral(sourceType), escapeLiteral(sourceName),
                escapeLiteral(destinationType), escapeLiteral(destinationName)));
    }

    /**
     * Gets an MBean from the WebLogic management tree.
     *
     * @param path
     *        the relative or absolute path to the MBean
     * @return the MBean at the given path
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public Object getMBean(String path) throws InterpreterException, PyErrorException {
        exec(String.format("%s = wlst.getMBean('%s')", RESULT, escapeLiteral(path)));
        return getAsJavaObject(RESULT, Object.class);
    }

    /**
     * Invokes a method or operation on an MBean.
     *
     * @param mBean
     *        the MBean to be operated on
     * @param operationName
     *        the name of the operation to invoke
     * @param operationArgs
     *        the arguments to pass to the operation
     * @return the result of the operation invocation. If {@code void}, may not
     * return any result
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public Object invokeMBeanOperation(Object mBean, String operationName, Object... operationArgs)
            throws InterpreterException, PyErrorException {
        final String METHOD = "invokeMBeanOperation";

        log.entering(CLASS, METHOD, new Object[]{mBean, operationName, operationArgs});

        // A null MBean is rejected up front because the reflection below needs its class.
        if (mBean == null) {
            InterpreterInvocationFailedException ex = new InterpreterInvocationFailedException(
                    "FMWPLATFRM-04069",
                    operationName);
            log.throwing(ex);
            throw ex;
        }

        Object result = null;
        Class<?>[] argTypes = new Class[operationArgs.length];
        for (int i = 0; i < operationArgs.length; i++) {
            Object arg = operationArgs[i];
            // A null argument has no runtime class, so Object is used as a placeholder type. An
            // exact getMethod lookup with that placeholder fails unless the parameter really is
            // Object, which sends the call to the fallback search.
            argTypes[i] = (arg == null ? Object.class : arg.getClass());
        }

        try {
            Method operation = null;
            try {
                // getMethod requires the exact runtime classes of the arguments. A parameter
                // declared as a supertype, an interface or a primitive does not match here.
                operation = mBean.getClass().getMethod(operationName, argTypes);
            } catch (NoSuchMethodException e) {
                // No exact match; fall back to matching by assignable
                // parameter types
                operation = manuallyFindMethod(mBean, operationName, argTypes, operationArgs);
                if (operation == null) {
                    InterpreterInvocationFailedException ex = new InterpreterInvocationFailedException(
                            "FMWPLATFRM-04070",
                            e,
                            new Object[]{mBean.getClass().getName(), operationName, e.getLocalizedMessage()});
                    log.throwing(CLASS, METHOD, ex);
                    throw ex;
                }
            }
            // Only public methods are found by either lookup. Exceptions thrown by the operation
            // itself arrive wrapped and are reported as FMWPLATFRM-04071.
            result = operation.invoke(mBean, operationArgs);
        } catch (IllegalAccessException | InvocationTargetException e) {
            InterpreterInvocationFailedException ex = new InterpreterInvocationFailedException(
                    "FMWPLATFRM-04071", e,
                    new Object[]{mBean.getClass().getName(), operationName, e.getLocalizedMessage()});
            log.throwing(CLASS, METHOD, ex);
            throw ex;
        }

        log.exiting(CLASS, METHOD, result);
        return result;
    }

    /**
     * Invokes a method or operation on the management object MBean.
     *
     * @param operationName
     *        the name of the operation to invoke
     * @param operationArgs
     *        the arguments to pass to the operation
     * @return the result of the operation invocation. If {@code void}, may not
     * return any result
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public Object invokeMBeanOperation(String operationName, Object... operationArgs)
            throws InterpreterException, PyErrorException {
        // Getting the current management object changes __result and depends on the connection
        // state (see getCmo).
        Object cmo = this.getCmo();
        if (cmo == null) {
            InterpreterInvocationFailedException ex = new InterpreterInvocationFailedException(
                    "FMWPLATFRM-04068",
                    operationName);
            log.throwing(ex);
            throw ex;
        }
        return this.invokeMBeanOperation(cmo, operationName, operationArgs);
    }

    /**
     * Creates an MBean as a child of the current MBean context.
     *
     * @param mBeanName
     *        the name of the MBean to create
     * @param mBeanType
     *        the type of the MBean to create
     * @return an object reference to the created MBean if returned by WLST
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public Object create(String mBeanName, String mBeanType) throws InterpreterException, PyErrorException {
        exec(String.format("%s = wlst.create('%s', '%s')", RESULT, escapeLiteral(mBeanName), escapeLiteral(mBeanType)));
        return getAsJavaObject(RESULT, Object.class);
    }

    /**
     * Creates an MBean as a child of the current MBean context.
     *
     * @param mBeanName
     *        the name of the MBean to create
     * @param mBeanType
     *        the type of the MBean to create
     * @param baseProviderType
     *        the base provider type
     * @return an object reference to the created MBean if returned by WLST
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public Object create(String mBeanName, String mBeanType, String baseProviderType)
            throws InterpreterException, PyErrorException {
        exec(String.format("%s = wlst.create('%s', '%s', '%s')",
                RESULT, escapeLiteral(mBeanName), escapeLiteral(mBeanType), escapeLiteral(baseProviderType)));
        return getAsJavaObject(RESULT, Object.class);
    }

    /**
     * Deletes an MBean as a child of the current MBean context.
     *
     * @param mBeanName
     *        the name of the MBean to delete
     * @param mBeanType
     *        the type of the MBean to delete
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void delete(String mBeanName, String mBeanType) throws InterpreterException, PyErrorException {
        exec(String.format("wlst.delete('%s', '%s')", escapeLiteral(mBeanName), escapeLiteral(mBeanType)));
    }

    /**
     * Executes an arbitrary function and returns its result.
     *
     * @param functionName
     *        the name of the function to be invoked
     * @param functionArgs
     *        the arguments to pass to the function. This must be accessible
     * from the interpreter's context
     * @return the result of the function invocation. If {@code void}, may not
     * return any result
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public Object execFunction(String functionName, Object... functionArgs) throws InterpreterException, PyErrorException {
        String newFunctionName;
        // Only a dot after the first character counts as qualified. Example: "a.f" is used as it
        // is, while "f" and ".f" become "wlst.f" and "wlst..f".
        if (functionName.indexOf('.') > 0) {
            // Assume that functionName was fully qualified
            newFunctionName = functionName;
        } else {
            // Assume that functionName was not fully qualified and thus assume
            // wlst.*
            newFunctionName = "wlst." + functionName;
        }

        // The arguments are bound to interpreter variables first (see getArgsList). The function's
        // result is then read back from __result.
        exec(String.format("%s = %s(%s)", RESULT, newFunctionName, getArgsList(functionArgs)));
        return getAsJavaObject(RESULT, Object.class);
    }

    /**
     * Creates a WebLogic domain using the given template.
     *
     * @param templatePath
     *        the path of a template
     * @param domainPath
     *        the directory to create the domain in
     * @param user
     *        the user in the domain to create
     * @param password
     *        the password for the user
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void createDomain(String templatePath, String domainPath, String user, char[] password)
            throws InterpreterException, PyErrorException {
        // As in connect, the logged copy replaces the password with asterisks. The paths are
        // escaped the same way in both copies.
        exec(String.format("wlst.createDomain('%s', '%s', '%s', '%s')",
                escapeQuotes(Utility.escapeBackslashes(templatePath)),
                escapeQuotes(Utility.escapeBackslashes(domainPath)),
                escapeLiteral(user),
                escapeLiteral(new String(password))),
                String.format("wlst.createDomain('%s', '%s', '%s', '%s')",
                        escapeQuotes(Utility.escapeBackslashes(templatePath)),
                        escapeQuotes(Utility.escapeBackslashes(domainPath)),
                        escapeLiteral(user),
                        "********"));
    }

    /**
     * Reads a domain.
     *
     * @param domainPath
     *        the path of the domain directory
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void readDomain(String domainPath) throws InterpreterException, PyErrorException {
        exec(String.format("wlst.readDomain('%s')", escapeQuotes(Utility.escapeBackslashes(domainPath))));
    }

    /**
     * Sets an option for a WLST utility operation.
     *
     * @param optionName
     *        the name of the option
     * @param optionValue
     *        the value of the option
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void setOption(String optionName, String optionValue) throws InterpreterException, PyErrorException {
        exec(String.format("wlst.setOption('%s', '%s')", escapeLiteral(optionName), escapeLiteral(optionValue)));
    }

    /**
     * Writes the current domain configuration to a new location.
     *
     * @param domainPath
     *        the path for the domain's configuration
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void writeDomain(String domainPath) throws InterpreterException, PyErrorException {
        exec(String.format("wlst.writeDomain('%s')", escapeQuotes(Utility.escapeBackslashes(domainPath))));
    }

    /**
     * Updates the current domain for a read/write WLST context.
     *
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void updateDomain() throws InterpreterException, PyErrorException {
        exec("wlst.updateDomain()");
    }

    /**
     * Closes the active domain.
     *
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void closeDomain() throws InterpreterException, PyErrorException {
        exec("wlst.closeDomain()");
    }

    /**
     * Selects a template build into WLST.
     *
     * @param templateName
     *        the name of the template
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     * @see #selectTemplate(String, String)
     */
    @Override
    public void selectTemplate(String templateName) throws InterpreterException, PyErrorException {
        exec(String.format("wlst.selectTemplate('%s')", escapeLiteral(templateName)));
    }

    /**
     * Selects a template build into WLST.
     *
     * @param templateName
     *        the name of the template
     * @param templateVersion
     *        the version of the template
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     * @see #selectTemplate(String)
     */
    @Override
    public void selectTemplate(String templateName, String templateVersion)
            throws InterpreterException, PyErrorException {
        exec(String.format("wlst.selectTemplate('%s', '%s')", escapeLiteral(templateName), escapeLiteral(templateVersion)));
    }

    /**
     * Loads the selected templates.
     *
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void loadTemplates() throws InterpreterException, PyErrorException {
        exec("wlst.loadTemplates()");
    }

    /**
     * Reads a template from storage.
     *
     * @param templateFile
     *        the file containing the template
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void readTemplate(String templateFile) throws InterpreterException, PyErrorException {
        exec(String.format("wlst.readTemplate('%s')", escapeQuotes(Utility.escapeBackslashes(templateFile))));
    }

    /**
     * Adds a template to the current domain configuration.
     *
     * @param templateFile
     *        the file containing the template
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void addTemplate(String templateFile) throws InterpreterException, PyErrorException {
        exec(String.format("wlst.addTemplate('%s')", escapeLiteral(templateFile)));
    }

    /**
     * Writes the current template to a file.
     *
     * @param templateFile
     *        the file to write the template into
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void writeTemplate(String templateFile) throws InterpreterException, PyErrorException {
        exec(String.format("wlst.writeTemplate('%s')", escapeLiteral(templateFile)));
    }

    /**
     * Closes the active template.
     *
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void closeTemplate() throws InterpreterException, PyErrorException {
        exec("wlst.closeTemplate()");
    }

    /**
     * Changes to the custom branch of the domain's configuration tree.
     *
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void custom() throws InterpreterException, PyErrorException {
        exec("wlst.custom()");
    }

    /**
     * Changes to the domain configuration tree.
     *
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void domainConfig() throws InterpreterException, PyErrorException {
        exec("wlst.domainConfig()");
    }

    /**
     * Changes to the domain custom tree.
     *
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void domainCustom() throws InterpreterException, PyErrorException {
        exec("wlst.domainCustom()");
    }

    /**
     * Changes to the domain runtime tree.
     *
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void domainRuntime() throws InterpreterException, PyErrorException {
        exec("wlst.domainRuntime()");
    }

    /**
     * Changes to the server configuration tree.
     *
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void serverConfig() throws InterpreterException, PyErrorException {
        exec("wlst.serverConfig()");
    }

    /**
     * Changes to the server runtime tree.
     *
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void serverRuntime() throws InterpreterException, PyErrorException {
        exec("wlst.serverRuntime()");
    }

    /**
     * Changes to the edit tree.
     *
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void edit() throws InterpreterException, PyErrorException {
        exec("wlst.edit()");
    }

    /**
     * Starts an edit session for the user.
     *
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void startEdit() throws InterpreterException, PyErrorException {
        exec("wlst.startEdit()");
    }

    /**
     * Stops the current edit session.
     *
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void stopEdit() throws InterpreterException, PyErrorException {
        exec("wlst.stopEdit()");
    }

    /**
     * Cancels any changes during an edit session.
     *
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void cancelEdit() throws InterpreterException, PyErrorException {
        exec("wlst.cancelEdit()");
    }

    /**
     * Saves changes during an edit session.
     *
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void save() throws InterpreterException, PyErrorException {
        exec("wlst.save()");
    }

    /**
     * Activates changes.
     *
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void activate() throws InterpreterException, PyErrorException {
        exec("wlst.activate()");
    }

    /**
     * Changes to the JNDI tree.
     *
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void jndi() throws InterpreterException, PyErrorException {
        exec("wlst.jndi()");
    }

    /**
     * Delegates to {@link #start(String, String, boolean)} for a blocking
     * start of a server.
     *
     * @param serverName
     *        server name
     * @return always {@code false}
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public boolean start(String serverName) throws InterpreterException, PyErrorException {
        return this.start(serverName, SERVER, true);
    }

    /**
     * Not supported by this invoker; does nothing.
     *
     * @param serverOrClusterName
     *        Name of either a Server or Cluster
     * @param type
     *        Either "Server" or "Cluster"
     * @param blocking
     *        whether to block
     * @return always {@code false}
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public boolean start(String serverOrClusterName, String type, boolean blocking)
            throws InterpreterException, PyErrorException {
        return false;
    }

    /**
     * Not supported by this invoker; does nothing.
     *
     * @param serverName
     *        Name of the Server
     * @return always {@code false}
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public boolean shutdown(String serverName) throws InterpreterException, PyErrorException {
        return false;
    }

    /**
     * Not supported by this invoker; does nothing.
     *
     * @param serverOrClusterName
     *        Name of either a Server, a Cluster or Node Manager
     * @param type
     *        Type is either a "Server", "Cluster" or "Node Manger"
     * @param ignoreSessions
     *        whether to ignore sessions
     * @param timeOut
     *        the timeout
     * @param force
     *        whether to force the shutdown
     * @param block
     *        whether to block
     * @return always {@code false}
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         a Python error occurred
     */
    @Override
    public boolean shutdown(String serverOrClusterName, String type, boolean ignoreSessions,
            int timeOut, boolean force, boolean block) throws InterpreterException, PyErrorException {
        return false;
    }

    /**
     * State of a Weblogic Server.
     *
     * @param serverOrClusterName
     *        name of the Server
     * @return the state
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public String state(String serverOrClusterName) throws InterpreterException, PyErrorException {
        return state(serverOrClusterName, SERVER);
    }

    /**
     * State of a Weblogic Server or the Weblogic Cluster. A cluster is
     * reported as {@link #SHUTDOWN} if any member is shut down.
     *
     * @param name
     *        Name of Server or Cluster
     * @param type
     *        Type is either a "Server" or "Cluster"
     * @return the state
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public String state(String name, String type) throws InterpreterException, PyErrorException {
        final String METHOD = "state";
        log.entering(CLASS, METHOD, new Object[] {name,  type});
        String result = UNKNOWN;
        // A type that is neither "Server" nor "Cluster" is rejected with an exception. Matching is
        // exact and case-sensitive.
        if (!SERVER.equals(type)) {
            if (CLUSTER.equals(type)) {
                // If any server is shut down, report the cluster as shut down
                List<String> serverNames = this.getClusterMembers(name);
                for (String serverName : serverNames) {
                    if (SHUTDOWN.equals(this.state(serverName, SERVER))) {
                        result = SHUTDOWN;
                        break;
                    }
                }
            } else {
                InterpreterUnknownTypeException ex = new InterpreterUnknownTypeException(
                        "FMWPLATFRM-04072",
                        type);
                log.throwing(CLASS, METHOD, ex);
                throw ex;
            }
        } else {
            // This switches WLST to the domain runtime tree and changes directory. Both remain in
            // effect for later commands on this invoker.
            this.domainRuntime();
            try {
                // Try this first
                this.cd("/ServerLifeCycleRuntimes/" + name);
            } catch (InterpreterException | PyErrorException ex) {
                // Revert to this
                this.cd("/Servers/" + name);
            }
            // A State value that is not a String leaves the result as UNKNOWN.
            Object state = this.getAttribute("State");
            if (state instanceof String) {
                result = (String) state;
            }
        }

        log.exiting(CLASS, METHOD, result);
        return result;
    }

    /**
     * Stopping of the Node Manager.
     *
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void stopNodeManager() throws InterpreterException, PyErrorException {
        this.exec("wlst.stopNodeManager()");
    }

    /**
     * Determines if a partition exists with the name specified.
     *
     * @param partitionName
     *        the name of the partition to look up
     * @return {@code true} if a partition with the name specified does exist;
     * {@code false} otherwise
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public boolean partitionExists(String partitionName) throws InterpreterException, PyErrorException {
        // Absolute addressing mode needed
        this.cd("/");
        this.exec(String.format("%s = WLS_ON.getCmo().lookupPartition('%s')", RESULT, escapeLiteral(partitionName)));
        return this.getAsJavaObject(RESULT, Object.class) != null;
    }

    /**
     * Startup partition given a name.
     *
     * @param partitionName
     *        name of partition.
     * @throws InterpreterException
     *         if WLST command execution failed: if the partition doesn't exist
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void startPartition(String partitionName) throws InterpreterException, PyErrorException {
        final String METHOD = "startPartition";
        log.entering(CLASS, METHOD, new Object[] {partitionName});
        // The partition looked up is left in __variable. The wait command below reads it from
        // there, so nothing may reuse __variable in between.
        Object partition = this.getAndAssignPartitionToVariable(partitionName, VARIABLE);
        if (partition == null) {
            InterpreterUnknownObjectException ex = new InterpreterUnknownObjectException(
                    "FMWPLATFRM-04073",
                    partitionName);
            log.throwing(CLASS, METHOD, ex);
            throw ex;
        }
        // Absolute addressing mode needed.
        this.cd("/");
        this.exec(String.format("wlst.startPartitionWait(%s)", VARIABLE));
        log.exiting(CLASS, METHOD);
    }

    /**
     * Shutdown partition given a name.
     *
     * @param partitionName
     *        name of partition.
     * @throws InterpreterException
     *         if WLST command execution failed: if the partition doesn't exist
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void shutdownPartition(String partitionName) throws InterpreterException, PyErrorException {
        final String METHOD = "shutdownPartition";
        log.entering(CLASS, METHOD, new Object[] {partitionName});
        // As in startPartition, the partition is passed to the shutdown command through
        // __variable.
        Object partition = this.getAndAssignPartitionToVariable(partitionName, VARIABLE);
        if (partition == null) {
            InterpreterUnknownObjectException ex = new InterpreterUnknownObjectException(
                    "FMWPLATFRM-04073",
                    partitionName);
            log.throwing(CLASS, METHOD, ex);
            throw ex;
        }
        // Absolute addressing mode needed.
        this.cd("/");
        this.exec(String.format("wlst.forceShutdownPartitionWait(%s)", VARIABLE));
        log.exiting(CLASS, METHOD);
    }

    /**
     * Starts a server using a Node Manager. This requires an active node manager
     * connection.
     *
     * @param name
     *        the name of the server to start
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void nmStart(String name) throws InterpreterException, PyErrorException {
        this.nmStart(name, null, null);
    }

    /**
     * Starts a server using a Node Manager. This requires an active node manager
     * connection.
     *
     * @param serverName
     *        the name of the server to start
     * @param domainDir
     *        the path of the domain directory; may be {@code null}
     * @param props
     *        a set of optional properties to apply during the startup; may be
     * {@code null}
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void nmStart(String serverName, String domainDir, Properties props)
            throws InterpreterException, PyErrorException {
        StringBuilder command = new StringBuilder(String.format("wlst.nmStart('%s'", escapeLiteral(serverName)));
        if (domainDir != null) {
            command.append(String.format(", domainDir='%s'", escapeQuotes(Utility.escapeBackslashes(domainDir))));
        }
        // Properties are passed as an interpreter variable, not as a literal, and only when the
        // set is non-empty. An empty set omits the props argument entirely.
        if (props != null && props.size() > 0) {
            this.set(VARIABLE, props);
            command.append(String.format(", props=%s", VARIABLE));
        }
        command.append(")");
        this.exec(command.toString());
    }

    /**
     * Connect to a Node Manager.
     *
     * @param username
     *        the username to connect
     * @param password
     *        the password to use
     * @param host
     *        the host to connect to; may be {@code null}
     * @param port
     *        the port to connect to; may be {@code null}; may be {@literal <= 0}
     * which is ignored
     * @param domainName
     *        the name of the domain; may be {@code null}
     * @param domainPath
     *        the path of the domain; may be {@code null}
     * @param nodeManagerType
     *        the type of the Node Manager; default is "ssl"
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void nmConnect(String username, char[] password, String host, Integer port,
            String domainName, String domainPath, String nodeManagerType)
            throws InterpreterException, PyErrorException {
        // Username and password are required. So use those for initial format string.
        StringBuilder command = new StringBuilder("wlst.nmConnect('%s', '%s'");
        if (host != null && host.length() > 0) {
            command.append(String.format(", host='%s'", escapeLiteral(host)));
        }
        // A port that is null, zero or negative is left out, and WLST applies its own default.
        if (port != null && port.intValue() > 0) {
            command.append(String.format(", port=%d", port));
        }
        if (domainName != null && domainName.length() > 0) {
            command.append(String.format(", domainName='%s'", escapeLiteral(domainName)));
        }
        if (domainPath != null && domainPath.length() > 0) {
            command.append(String.format(", domainDir='%s'", escapeQuotes(Utility.escapeBackslashes(domainPath))));
        }
        // A null type defaults to "ssl". An empty string is passed through unchanged.
        if (nodeManagerType == null) {
            nodeManagerType = "ssl";
        }
        command.append(String.format(", nmType='%s')", escapeLiteral(nodeManagerType)));
        // The same template is filled twice: once with the real password, and once with asterisks
        // for the log.
        this.exec(String.format(command.toString(), escapeLiteral(username), escapeLiteral(new String(password))),
                String.format(command.toString(), escapeLiteral(username), "********"));
    }

    /**
     * Disconnect from the Node Manager.
     *
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public void nmDisconnect() throws InterpreterException, PyErrorException {
        this.exec("wlst.nmDisconnect()");
    }

    /**
     * Encrypts a string using WebLogic's encryption service.
     *
     * @param toEncrypt
     *        the string to encrypt
     * @param domainPath
     *        the path to the domain directory
     * @return the encrypted string
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    @Override
    public String encrypt(String toEncrypt, String domainPath) throws InterpreterException, PyErrorException {
        // The logged copy hides the value being encrypted.
        this.exec(String.format("%s = wlst.encrypt('%s', '%s')",
                RESULT, escapeLiteral(toEncrypt), escapeQuotes(Utility.escapeBackslashes(domainPath))),
                String.format("%s = wlst.encrypt('%s', '%s')",
                        RESULT, "********", escapeQuotes(Utility.escapeBackslashes(domainPath))));
        return this.getAsJavaObject(RESULT, String.class);
    }

    public String encrypt(char[] toEncrypt, String domainPath) throws InterpreterException, PyErrorException {
        // The char array is turned into a String before encrypting, so the value then also exists
        // as an immutable String.
        return encrypt(String.valueOf(toEncrypt), domainPath);
    }

    /**
     * Gets an {@link EmbeddedWLSTEnvironment} instance to be used in the WLST
     * invoker. This is gained from the factory class named by
     * {@link #getEnvironmentFactoryClassName()}.
     *
     * @param oracleHome
     *        the Oracle Home to use for returning the {@code
     * EmbeddedWLSTEnvironment}
     * @return an {@code EmbeddedWLSTEnvironment} instance
     * @throws InterpreterCreationFailedException
     *         if the WLST environment cannot be initialized
     */
    private EmbeddedWLSTEnvironment getEmbeddedWLSTEnvironment(String oracleHome)
            throws InterpreterCreationFailedException {
        final String METHOD = "getEmbeddedWLSTEnvironment";

        log.entering(CLASS, METHOD, new Object[]{oracleHome});

        // The factory is loaded and invoked via reflection.
        // Get the class name and load
        String factoryClassName = getEnvironmentFactoryClassName();
        log.fine("FMWPLATFRM-04064", new Object[]{factoryClassName});
        Class<?> clazz;
        try {
            // The factory is loaded from this class's own loader, not from the WLST loader,
            // because the WLST loader cannot exist until the environment is known.
            clazz = getClassLoader().loadClass(factoryClassName);
        } catch (ClassNotFoundException cnfe) {
            InterpreterCreationFailedException icfe = new InterpreterCreationFailedException(
                    "FMWPLATFRM-04055",
                    cnfe,
                    new Object[]{factoryClassName, cnfe.getLocalizedMessage()});
            log.throwing(CLASS, METHOD, icfe);
            throw icfe;
        }

        // Get the method to use
        Method getEnvMethod;
        try {
            getEnvMethod = clazz.getMethod("getEmbeddedWLSTEnvironment", String.class);
        } catch (NoSuchMethodException nsme) {
            InterpreterCreationFailedException icfe = new InterpreterCreationFailedException(
                    "FMWPLATFRM-04056",
                    nsme,
                    new Object[]{factoryClassName, nsme.getLocalizedMessage()});
            log.throwing(CLASS, METHOD, icfe);
            throw icfe;
        }

        // Got the method. Invoke it.
        EmbeddedWLSTEnvironment env;
        try {
            // The factory method is static, so it is invoked with a null target. Any exception it
            // throws arrives wrapped and is reported as FMWPLATFRM-04057.
            env = (EmbeddedWLSTEnvironment) getEnvMethod.invoke(null, oracleHome);
        } catch (ReflectiveOperationException roe) {
            InterpreterCreationFailedException icfe = new InterpreterCreationFailedException(
                    "FMWPLATFRM-04057",
                    roe,
                    new Object[]{factoryClassName, oracleHome, roe.getLocalizedMessage()});
            log.throwing(CLASS, METHOD, icfe);
            throw icfe;
        }

        log.exiting(CLASS, METHOD, env);
        return env;
    }

    /**
     * Checks the system property override in case a different class name is desired
     * for the {@link #getEmbeddedWLSTEnvironment(java.lang.String)} use case.
     *
     * @return the environment factory class name
     */
    private String getEnvironmentFactoryClassName() {
        // The system property is read on every call, so changing it affects invokers created
        // afterwards.
        return System.getProperty(ENV_FACTORY_CLASS_OVERRIDE_PROPERTY, DEFAULT_ENV_FACTORY_CLASS_NAME);
    }

    /**
     * A method for retrieving the (parent) class loader.
     *
     * @return the class loader of this class
     */
    private ClassLoader getClassLoader() {
        return getClass().getClassLoader();
    }

    /**
     * Escapes a value for use inside a single-quoted Jython string literal.
     *
     * @param value
     *        the value to escape; may be {@code null}
     * @return the escaped value, or {@code null} if the value is {@code null}
     */
    private static String escapeLiteral(String value) {
        // Backslashes must be doubled before quotes are escaped. The reverse order would turn the
        // backslash added for a quote into "\\'", which ends the Jython literal early. Example:
        // a'b\c becomes a\'b\\c.
        return value == null ? null : escapeQuotes(value.replace("\\", "\\\\"));
    }

    /**
     * Escapes the single quotes of a value whose backslashes are already
     * escaped, for use inside a single-quoted Jython string literal.
     *
     * @param value
     *        the value to escape; may be {@code null}
     * @return the escaped value, or {@code null} if the value is {@code null}
     */
    private static String escapeQuotes(String value) {
        // Only the single quote is escaped, so the caller must have doubled backslashes already.
        // Otherwise a trailing backslash in the value would escape the closing quote.
        return value == null ? null : value.replace("'", "\\'");
    }

    /**
     * Acquires the shared invoker lock. When done, unlock.
     */
    private void acquireLock() throws InterpreterAlreadyClosedException {
        // After cleanup the interpreter is gone, so every later call is refused before locking.
        if (this.interpreter == null) {
            throw new InterpreterAlreadyClosedException("FMWPLATFRM-04508");
        }
        EmbeddedWLSTInvokerFactoryImpl.lock();
    }

    /**
     * Executes a command on the interpreter, logging {@code loggedCommand} in place of
     * the command.
     */
    private void execInternal(String command, String loggedCommand) throws InterpreterException, PyErrorException {
        final String METHOD = "execInternal";

        // The lock is shared by every invoker through the factory, so only one command runs
        // against any interpreter at a time. The finally block releases the lock on every exit
        // from the try.
        acquireLock();
        setActive();
        try {
            Class<?>[] argsClass = new Class[2];
            argsClass[0] = String.class;
            argsClass[1] = String.class;

            Method exec = interpreter.getClass().getDeclaredMethod(
                    "exec", argsClass);
            Object[] args = new Object[2];
            args[0] = command;
            args[1] = loggedCommand;
            // Only the logged command is written, never the command. This lets callers keep passwords
            // out of the log.
            log.finer("FMWPLATFRM-04006", new Object[]{"EmbeddedWLSTInterpreter.exec", loggedCommand});
            exec.invoke(this.interpreter, args);
            log.finer("FMWPLATFRM-04041", new Object[]{"EmbeddedWLSTInterpreter.exec", loggedCommand});
        } catch (InvocationTargetException ite) {
            Throwable cause = ite.getCause();
            // Python errors raised inside the interpreter are rethrown as they are. Every other
            // failure is wrapped with message FMWPLATFRM-04046.
            if (cause instanceof PyErrorException) {
                throw (PyErrorException) cause;
            }
            InterpreterInvocationFailedException iife = new InterpreterInvocationFailedException(
                    "FMWPLATFRM-04046",
                    cause,
                    new Object[]{loggedCommand, cause.getLocalizedMessage()});
            log.throwing(CLASS, METHOD, iife);
            throw iife;
        } catch (NoSuchMethodException | IllegalAccessException e) {
            InterpreterInvocationFailedException iife = new InterpreterInvocationFailedException(
                    "FMWPLATFRM-04046",
                    e,
                    new Object[]{loggedCommand, e.getLocalizedMessage()});
            log.throwing(CLASS, METHOD, iife);
            throw iife;
        } finally {
            releaseLock();
        }
    }

    /**
     * Releases the shared invoker lock previously acquired.
     */
    private void releaseLock() {
        EmbeddedWLSTInvokerFactoryImpl.unlock();
    }

    /**
     * Makes this invoker the active one if it isn't already, setting up the
     * WLST environment of its interpreter. On failure no invoker is left
     * active.
     *
     * @throws InterpreterInvocationFailedException
     *         if the WLST environment could not be set
     */
    private void setActive() throws InterpreterInvocationFailedException {
        final String METHOD = "setActive";
        // Switching invokers re-runs setWlstEnv on this interpreter. Repeated calls on the already
        // active invoker skip it.
        if (!EmbeddedWLSTInvokerFactoryImpl.isActive(this)) {
            // The factory marks this invoker active before the WLST environment is set. If
            // setWlstEnv fails, the finally block below resets it to null, so no invoker is left
            // active, and releases the lock that the caller acquired.
            EmbeddedWLSTInvokerFactoryImpl.setActive(this);
            boolean success = false;
            try {
                Class<?>[] argsClass = new Class[0];

                Method setWlstEnv = interpreter.getClass().getDeclaredMethod("setWlstEnv", argsClass);
                Object[] args = new Object[0];
                EmbeddedWLSTInvokerImpl.log.fine("FMWPLATFRM-04005", new Object[]{"EmbeddedWLSTInterpreter.setWlstEnv"});
                setWlstEnv.invoke(interpreter, args);
                EmbeddedWLSTInvokerImpl.log.fine("FMWPLATFRM-04040", new Object[]{"EmbeddedWLSTInterpreter.setWlstEnv"});
                success = true;
            } catch (InvocationTargetException ite) {
                Throwable cause = ite.getCause();
                InterpreterInvocationFailedException iife = new InterpreterInvocationFailedException(
                        "FMWPLATFRM-04049",
                        cause,
                        new Object[]{cause.getLocalizedMessage()});
                EmbeddedWLSTInvokerImpl.log.throwing(CLASS, METHOD, iife);
                throw iife;
            } catch (NoSuchMethodException | IllegalAccessException e) {
                InterpreterInvocationFailedException iife = new InterpreterInvocationFailedException(
                        "FMWPLATFRM-04049",
                        e,
                        new Object[]{e.getLocalizedMessage()});
                EmbeddedWLSTInvokerImpl.log.throwing(CLASS, METHOD, iife);
                throw iife;
            } finally {
                if (!success) {
                    EmbeddedWLSTInvokerFactoryImpl.setActive(null);
                    releaseLock();
                }
            }
        }
    }

    /**
     * Remove this invoker from being active and drop its interpreter.
     */
    private void removeActive() {
        EmbeddedWLSTInvokerFactoryImpl.removeActive();
        // Any later call on this invoker is refused with InterpreterAlreadyClosedException.
        this.interpreter = null;
    }

    /**
     * Finds a public method on the mbean with the given name whose parameter
     * types accept the given argument types.
     *
     * @param mBean
     *        the object that the operation would be invoked on
     * @param methodName
     *        the name of the method to find
     * @param argTypes
     *        the types for each argument passed in
     * @param arguments
     *        the arguments passed in
     * @return the matching method, or {@code null} if none matches
     */
    private Method manuallyFindMethod(Object mBean, String methodName, Class<?>[] argTypes, Object[] arguments) {
        Method result = null;
        Method[] methods = mBean.getClass().getMethods();
        // Iterate through the methods looking for a match
        for (Method currentMethod : methods) {
            // Candidates must have the same name and the same number of parameters. The first
            // match in getMethods order wins, so overloads that accept the same arguments can
            // resolve to either one.
            if (currentMethod.getName().equals(methodName)
                    && currentMethod.getParameterTypes().length == argTypes.length) {
                // Order is important here: the arguments will be in order. We
                // can safely look at the argument types and the passed in
                // arguments to know if it's a match. However, if the passed in
                // argument is null, then we have to assume it's of the correct
                // type
                int matchCount = 0;
                Class<?>[] paramTypes = currentMethod.getParameterTypes();
                for (int i = 0; i < paramTypes.length; i++) {
                    // A null argument is accepted for any parameter type. Any other argument must
                    // be assignable to the parameter; a boxed Integer, for example, is not
                    // assignable to an int parameter.
                    if (arguments[i] == null || paramTypes[i].isAssignableFrom(argTypes[i])) {
                        matchCount++;
                    }
                }
                if (matchCount == paramTypes.length) {
                    // Matches! We're done
                    result = currentMethod;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * A helper for functions calls when populating the list of arguments.
     * {@code args} must at least have strings or object references within the
     * WLST environment.
     *
     * @param args
     *        the arguments to be passed in
     * @return a list of the args
     */
    private String getArgsList(Object... args) throws InterpreterException, PyErrorException {
        StringBuilder argsList = new StringBuilder();
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                argsList.append(", ");
            }
            // A String with "=" after its first character is copied in as a keyword argument. For
            // example, "timeout=30" is appended as-is.
            if (args[i] instanceof String && ((String) args[i]).indexOf("=") > 0) {
                // Then assume this is what Jython wants: argument name plus
                // value
                argsList.append(args[i]);
            } else {
                // TODO: Need to ensure we don't collide with any name being used
                // already in a Jython session
                String name = "__variable_" + i;
                this.set(name, args[i]);
                argsList.append(name);
            }
        }
        return argsList.toString();
    }

    /**
     * Gets the members for a WebLogic cluster.
     *
     * @param clusterName
     *        the name of the cluster
     * @return the names of the servers in the cluster
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    private List<String> getClusterMembers(String clusterName) throws InterpreterException, PyErrorException {
        this.serverConfig();
        // This first switches WLST to the server configuration tree, and that remains in effect
        // afterwards. The cluster name is inserted into the path without escaping.
        return this.lsDirectories("/Clusters/" + clusterName + "/Servers/");
    }

    /**
     * A helper function for grabbing a resource partition and assigning it given
     * a variable name. This assigns the partition from
     * {@code WLS_ON.getCmo().lookupPartition()} to a variable and returns it
     * as a Java object.
     *
     * @param partitionName
     *        the name of the partition to aquire
     * @param variableName
     *        the interpreter variable to assign the partition to
     * @return the object acquired else null
     * @throws InterpreterException
     *         if WLST command execution failed
     * @throws PyErrorException
     *         if a Python error occurred
     */
    private Object getAndAssignPartitionToVariable(String partitionName, String variableName)
            throws InterpreterException, PyErrorException {
        // Absolute addressing mode needed
        this.cd("/");
        this.exec(String.format("%s = WLS_ON.getCmo().lookupPartition('%s')", variableName, escapeLiteral(partitionName)));
        return this.getAsJavaObject(variableName, Object.class);
    }

}
