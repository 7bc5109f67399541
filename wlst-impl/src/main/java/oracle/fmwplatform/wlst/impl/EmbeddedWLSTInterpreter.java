package oracle.fmwplatform.wlst.impl;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Hashtable;

import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.wlst.InterpreterAlreadyClosedException;
import oracle.fmwplatform.wlst.InterpreterRuntimeException;
import oracle.fmwplatform.wlst.PyAttributeErrorException;
import oracle.fmwplatform.wlst.PyConversionErrorException;
import oracle.fmwplatform.wlst.PyErrorException;
import oracle.fmwplatform.wlst.PyGenericErrorException;
import oracle.fmwplatform.wlst.PyImportErrorException;
import oracle.fmwplatform.wlst.PyIndentationErrorException;
import oracle.fmwplatform.wlst.PyNameErrorException;
import oracle.fmwplatform.wlst.PySyntaxErrorException;
import oracle.fmwplatform.wlst.PyTypeErrorException;
import oracle.fmwplatform.wlst.internal.ChildFirstURLClassLoader;
import oracle.fmwplatform.wlst.internal.EmbeddedWLSTEnvironment;
import oracle.fmwplatform.wlst.internal.EmbeddedWLSTLogFactory;
import oracle.fmwplatform.wlst.resources.LoggingResourceBundle;

import org.python.core.Py;
import org.python.core.PyClass;
import org.python.core.PyException;
import org.python.core.PyInstance;
import org.python.core.PyObject;
import org.python.core.PyType;

import weblogic.Home;
import weblogic.management.scripting.utils.WLSTInterpreter;

/**
 * WLST command interpreter.
 */
public class EmbeddedWLSTInterpreter {
  private static final String      CLASS = EmbeddedWLSTInterpreter.class.getName();

  private static final PlatformLogger log   =
    EmbeddedWLSTLogFactory.getLogger("impl", "oracle.fmwplatform.common.wlst.impl", 
                                                    LoggingResourceBundle.class.getName());

  /**
   * This is assigned by initialize. setWlstEnv and postCreateInitializeEnvironment depend on it
   * having been set.
   */
  private EmbeddedWLSTEnvironment  env;
  /**
   * This is null before initialize and after cleanup. Both states are reported as
   * InterpreterAlreadyClosedException.
   */
  private WLSTInterpreter          interp;

  /**
   * Closes the interpreter and/or cleans up cached data if any.
   * @throws InterpreterAlreadyClosedException
   * @throws PyErrorException
   */
  public void cleanup() throws InterpreterAlreadyClosedException, PyErrorException {
    final String METHOD = "cleanup";

    if (interp == null) {
      InterpreterAlreadyClosedException iace = new InterpreterAlreadyClosedException("FMWPLATFRM-04508");
      log.throwing(CLASS, METHOD, iace);
      throw iace;
    }

    log.finer("FMWPLATFRM-04005", new Object[] { "WLSTInterpreter.cleanup" });
    try {
      interp.cleanup();
    } catch (PyException pye) {
      PyErrorException pyee = createRealException(pye, "WLSTInterpreter.cleanup()");
      log.throwing(CLASS, METHOD, pyee);
      throw pyee;
    } finally {
      // The reference is cleared in a finally block, so the interpreter counts as closed even when
      // its own cleanup raises. A second cleanup call, or any later exec, get or set, then throws
      // InterpreterAlreadyClosedException instead of reaching a half-closed WLSTInterpreter.
      this.interp = null;
    }
  }

  /**
   * Check PyException and map to a PyXYZException.
   * @param pye
   * @param method
   * @return the mapped exception
   */
  private PyErrorException createRealException(PyException pye, String method) {
    String causedBy = stringifyPyException(pye);

    PyErrorException e = null;

    PyObject type = pye.type;

    PyObject value = pye.value;
    PyObject inClass = null;
    if (value instanceof PyInstance) {
      inClass = value.fastGetClass();
    }

    // change type to inclass type for new style Python class.
    if (type instanceof PyClass && inClass != null && (Py.isSubClass(inClass, type)) && inClass != type) {
      type = inClass;
    }

    // Check for native Python errors being thrown.  If so, then map that and return
    String exTypeString = getJythonClassName(type);
    // Matching is by substring on the class name, and the first branch that matches wins. A name
    // such as "MyAttributeError" therefore maps to PyAttributeErrorException, and the branch order
    // decides which mapping applies when a name contains more than one of these words.
    if (exTypeString.contains("AttributeError")) {
      e = new PyAttributeErrorException("FMWPLATFRM-04512", new Object[] { method, value.toString() + causedBy });
    } else if (exTypeString.contains("NameError")) {
      e = new PyNameErrorException("FMWPLATFRM-04513", new Object[] { method, value.toString() + causedBy });
    } else if (exTypeString.contains("TypeError")) {
      e = new PyTypeErrorException("FMWPLATFRM-04514", new Object[] { method, value.toString() + causedBy });
    } else if (exTypeString.contains("SyntaxError")) {
      e = new PySyntaxErrorException("FMWPLATFRM-04515", new Object[] { method, value.toString() + causedBy });
    } else if (exTypeString.contains("IndentationError")) {
      e = new PyIndentationErrorException("FMWPLATFRM-04516", new Object[] { method, value.toString() + causedBy });
    } else if (exTypeString.contains("ImportError")) {
      e = new PyImportErrorException("FMWPLATFRM-04519", new Object[] { method, value.toString() + causedBy });
    }
    // if the exception is an FMW Java Exception, then we pass on.
    else if ((exTypeString.contains("oracle.fmwplatform.") || exTypeString.contains("oracle.jcs.lifecycle."))
             && exTypeString.endsWith("Exception")) {
      // Unwrap the jython exception
      Exception exception = (Exception)pye.value.__tojava__(Exception.class);
      e = new PyGenericErrorException("FMWPLATFRM-04517", exception, new Object[] { method, exception.toString() });
    } else {
      // Unwrap the jython exception; a Python error (e.g. ZeroDivisionError) has no Java one, so the
      // PyException itself is the cause.
      Object converted = pye.value.__tojava__(Exception.class);
      Exception exception = converted instanceof Exception ? (Exception)converted : pye;
      e = new PyGenericErrorException("FMWPLATFRM-04517", exception, new Object[] { method, pye.value.toString() + causedBy });
    }

    return e;
  }

  /**
   * Execute a statement or batch of statements as a string in the interpreter.
   * 
   * @param s the wlst statement or statements to execute
   * @param logMessage
   * @throws InterpreterAlreadyClosedException if the interpreter object is null
   * @throws PyErrorException if an exception is thrown due to control from the WLST implementation
   */
  public void exec(String s, String logMessage) throws InterpreterAlreadyClosedException, PyErrorException {
    final String METHOD = "exec";
    if (interp == null) {
      InterpreterAlreadyClosedException iace = new InterpreterAlreadyClosedException("FMWPLATFRM-04508");
      log.throwing(CLASS, METHOD, iace);
      throw iace;
    }
    log.finer("FMWPLATFRM-04006", new Object[] { "WLSTInterpreter.exec", logMessage });
    try {
      interp.exec(s);
    } catch (PyException pye) {
      PyErrorException pyee = createRealException(pye, "WLSTInterpreter.exec(" + logMessage + ")");
      log.throwing(CLASS, METHOD, pyee);
      throw pyee;
    }
  }

  /**
   * Execute the specified wlst scripts/files.
   * @param filename
   * @throws InterpreterAlreadyClosedException
   * @throws PyErrorException
   */
  public void execfile(String filename) throws InterpreterAlreadyClosedException, PyErrorException {
    final String METHOD = "execfile";
    if (interp == null) {
      InterpreterAlreadyClosedException iace = new InterpreterAlreadyClosedException("FMWPLATFRM-04508");
      log.throwing(CLASS, METHOD, iace);
      throw iace;
    }
    log.finer("FMWPLATFRM-04006", new Object[] { "WLSTInterpreter.execfile", filename });
    try {
      interp.execfile(filename);
    } catch (PyException pye) {
      PyErrorException pyee = createRealException(pye, "WLSTInterpreter.execfile(" + filename + ")");
      log.throwing(CLASS, METHOD, pyee);
      throw pyee;
    }
  }

  /**
   * Return the variable with specified name and converted to java object of specified class.
   * 
   * @param name The name of the variable
   * @param type Return type of the variable
   * @return the value of variable <code>name</code> if found in current scope else return null
   * @throws InterpreterAlreadyClosedException if the interpreter object is null
   * @throws PyErrorException if an exception is thrown due to control from the WLST implementation
   */
  public Object getAsJavaObject(String name, Class<?> type) throws InterpreterAlreadyClosedException, PyErrorException {
    final String METHOD = "getAsJavaObject";
    if (interp == null) {
      InterpreterAlreadyClosedException iace = new InterpreterAlreadyClosedException("FMWPLATFRM-04508");
      log.throwing(CLASS, METHOD, iace);
      throw iace;
    }
    log.finer("FMWPLATFRM-04007", new Object[] { "WLSTInterpreter.get", name, type.getName() });
    Object result = null;
    try {
      result = interp.get(name, type);
    } catch (PyException pye) {
      PyErrorException pyee = createRealException(pye, "WLSTInterpreter.get(" + name + ", " + type + ")");
      log.throwing(CLASS, METHOD, pyee);
      throw pyee;
    }
    // Py.NoConversion is the sentinel returned when the variable exists but cannot be converted to
    // the requested class. It is reported as a conversion error rather than returned to the
    // caller. A variable that is not found comes back as null and is returned as is.
    if (result != null && result == Py.NoConversion) {
      PyConversionErrorException pyce =
        new PyConversionErrorException("FMWPLATFRM-04507", new Object[] { "WLSTInterpreter.get(" + name + ", " + type + ")", type.getName() });
      log.throwing(CLASS, METHOD, pyce);
      throw pyce;
    }
    return result;
  }

  /**
   * Allow the environment of the WLST Interpreter to be set by subclasses.
   * 
   * @return the environment passed to the WLSTInterpreter
   */
  protected Hashtable<String, Boolean> getInterpreterEnvironment() {
    Hashtable<String, Boolean> environment = new Hashtable<String, Boolean>();
    // Script mode is the only entry set by default. Subclasses can override this method to supply
    // a different environment to the WLSTInterpreter constructor.
    environment.put("enableScriptMode", new Boolean(true));
    return environment;
  }
  private String getJythonClassName(PyObject obj) {
    // The exception type must be either an old-style PyClass or a PyType. Any other PyObject fails
    // the cast to PyType.
    return ((obj instanceof PyClass) ? ((PyClass)obj).__name__ : ((PyType)obj).fastGetName());
  }
  public void initialize(EmbeddedWLSTEnvironment env) throws IOException {
    final String METHOD = "initialize";

    // The environment is stored first because the pre- and post-create hooks below read this.env.
    this.env = env;

    ChildFirstURLClassLoader cl = null;

    // Get access to the ChildFirstURLClassLoader to allow WLST to be initialized.
    try {
      // Initialization only works when this class was loaded by ChildFirstURLClassLoader. Any
      // other loader is reported as InterpreterRuntimeException, naming the actual loader class.
      cl = (ChildFirstURLClassLoader)this.getClass().getClassLoader();
    } catch (ClassCastException cce) {
      InterpreterRuntimeException ire =
        new InterpreterRuntimeException("FMWPLATFRM-04518", cce, new Object[] { CLASS, getClass().getClassLoader().getClass().getName() });
      log.throwing(CLASS, METHOD, ire);
      throw ire;
    }

    // The order matters. Extra classpath entries and the WebLogic environment must be in place
    // before WLSTInterpreter is constructed, and postCreateInitializeEnvironment must run after it
    // because it queries the new interpreter's class loader.
    setAdditionalWlstClasspathEntries(cl);

    preCreateInitializeEnvironment();

    Hashtable<String, Boolean> ht = getInterpreterEnvironment();

    log.fine("FMWPLATFRM-04501");

    // Create final instance of WLSTInterpreter
    this.interp = new WLSTInterpreter(ht);

    log.finer("FMWPLATFRM-04502", new Object[] { "WLSTInterpreter", this.getWlstClassLoader() });
    log.finer("FMWPLATFRM-04502", new Object[] { "EmbeddedWLSTInterpreter", this.getClass().getClassLoader() });

    log.fine("FMWPLATFRM-04506");

    postCreateInitializeEnvironment();
  }

  /**
   * Check to see if <code>realParent</code> is an ancestor of <code>realChild</code>.
   * <p>Null is allowed on either parameter so check for this.  If you don't pass a parent the System Class Loader will be used
   * instead when checking to see if the child's parent is the real parent. 
   * 
   * @param realChild
   * @param realParent
   * @return true if <code>realParent</code> is found in the parent chain of <code>realChild</code>
   */
  protected boolean isChildClassLoader(ClassLoader realChild, ClassLoader realParent) {
    boolean answer = false;

    if (realChild != null) {
      // Default the parent to the System Class Loader
      if (realParent == null) {
        realParent = ClassLoader.getSystemClassLoader();
      }

      ClassLoader currentParent = realChild;

      // The walk starts at the child's parent, so a loader is never counted as its own ancestor.
      // It stops with false when the chain reaches a null parent, because equals against null is
      // false.
      for (;;) {
        if (currentParent == null)
          break;
        currentParent = currentParent.getParent();

        if (realParent.equals(currentParent)) {
          answer = true;
          break;
        }
      }
    }

    return answer;
  }

  /**
   * Return the class loader used by the interpreter.  
   * <p>NOTE: falls back to the interpreter's own class loader when WLSTInterpreter does not expose getClassLoader().
   * @return the interpreter's class loader
   */
  protected ClassLoader getWlstClassLoader() {
    ClassLoader wlstClassLoader = null;
    try {
      // Some WLSTInterpreter builds do not have getClassLoader at link time. In that case the
      // loader that defined the interpreter class is used instead.
      wlstClassLoader = interp.getClassLoader();
    } catch (NoSuchMethodError nsme) {
      wlstClassLoader = interp.getClass().getClassLoader();
    }

    return wlstClassLoader;
  }

  /**
   * Override to do nothing if the method is not supported, for example the embedded WLSTInterpreter is not available.
   */
  protected void postCreateInitializeEnvironment() {
    // This relies on interp being set, so it must only run after the WLSTInterpreter has been
    // constructed.
    env.setWlstClassLoader(getWlstClassLoader());
  }
  protected void preCreateInitializeEnvironment() {
    setWlstEnv();
  }

  /**
   * Set the specified object with specified name into the interpreter. The value of <code>value</code> should already be converted to corresponding PyObject.
   * 
   * @param name The name of the variable
   * @param value Value of the variable
   * @throws InterpreterAlreadyClosedException if the interpreter object is null
   * @throws PyErrorException if an exception is thrown due to control from the WLST implementation
   */
  public void set(String name, Object value) throws InterpreterAlreadyClosedException, PyErrorException {
    set(name, value, false);
  }

  /**
   * Set the specified object with specified name into the interpreter. The value of <code>value</code> should already be converted to corresponding PyObject.
   * 
   * @param name The name of the variable
   * @param value Value of the variable
   * @param password Indicates if it should be printed out as *****s
   * @throws InterpreterAlreadyClosedException if the interpreter object is null
   * @throws PyErrorException if an exception is thrown due to control from the WLST implementation
   */
  public void set(String name, Object value, boolean password) throws InterpreterAlreadyClosedException, PyErrorException {
    final String METHOD = "set";

    if (interp == null) {
      InterpreterAlreadyClosedException iace = new InterpreterAlreadyClosedException("FMWPLATFRM-04508");
      log.throwing(CLASS, METHOD, iace);
      throw iace;
    }
    // The masked or array-expanded form is used both for the log line and for the message of any
    // thrown exception. Passing password=true therefore keeps the raw value out of both.
    Object logValue = PlatformLogger.convertArraysForLogging(value, password);
    log.finer("FMWPLATFRM-04007", new Object[] { "WLSTInterpreter.set", name, logValue });
    try {
      // The value is handed over unconverted, so the caller is responsible for supplying a
      // PyObject or a type the interpreter accepts.
      interp.set(name, value);
    } catch (PyException pye) {
      PyErrorException pyee = createRealException(pye, "WLSTInterpreter.set(" + name + ", " + logValue + ")");
      log.throwing(CLASS, METHOD, pyee);
      throw pyee;
    }
  }

  /**
   * A hook to add custom jar files to the final WLST class path.
   * 
   * @param cl
   */
  protected void setAdditionalWlstClasspathEntries(ClassLoader cl) {
  }


  /**
   * Set the specified object with specified name into the interpreter. The value of <code>value</code> will be converted to PyObject.
   * 
   * @param name The name of the variable
   * @param value Value of the variable
   * @throws InterpreterAlreadyClosedException if the interpreter object is null
   * @throws PyErrorException if an exception is thrown due to control from the WLST implementation
   */
  public void setAsPyObject(String name, Object value) throws InterpreterAlreadyClosedException, PyErrorException {
    setAsPyObject(name, value, false);
  }

  /**
   * Set the specified object with specified name into the interpreter. The value of <code>value</code> will be converted to PyObject.
   * 
   * @param name The name of the variable
   * @param value Value of the variable
   * @param password Indicates if it should be printed out as *****s
   * @throws InterpreterAlreadyClosedException if the interpreter object is null
   * @throws PyErrorException if an exception is thrown due to control from the WLST implementation
   */
  public void setAsPyObject(String name, Object value, boolean password) throws InterpreterAlreadyClosedException, PyErrorException {
    final String METHOD = "setAsPyObject";

    if (interp == null) {
      InterpreterAlreadyClosedException iace = new InterpreterAlreadyClosedException("FMWPLATFRM-04508");
      log.throwing(CLASS, METHOD, iace);
      throw iace;
    }
    Object logValue = PlatformLogger.convertArraysForLogging(value, password);
    log.finer("FMWPLATFRM-04007", new Object[] { "WLSTInterpreter.setAsPyObject", name, logValue });
    try {
      // Unlike set, the value is converted with Py.java2py before it is stored in the interpreter.
      interp.set(name, Py.java2py(value));
    } catch (PyException pye) {
      PyErrorException pyee = createRealException(pye, "WLSTInterpreter.setAsPyObject(" + name + ", " + logValue + ")");
      log.throwing(CLASS, METHOD, pyee);
      throw pyee;
    }
  }

  /**
   * Load the appropriate values needed to call WebLogic interpreter routines properly.
   */
  public void setWlstEnv() {
    // The environment must be applied before Home.resetPath, which reads the WebLogic home taken
    // from it.
    this.env.setWlstEnvironment();

    String weblogicHome = env.getWebLogicHome();

    // Home.resetPath may not exist in older WebLogic releases
    try {
      // A NoSuchMethodError here is ignored, so WebLogic releases without resetPath continue with
      // their existing home path.
      Home.resetPath(weblogicHome);
    } catch (NoSuchMethodError nsme) {
    }
  }

  /**
   * Render the stack trace of the Python exception, prefixed with a "Caused by" header.
   * This allows logging and reporting of exceptions.
   * 
   * @param pye
   * @return the formatted stack trace
   */
  private String stringifyPyException(PyException pye) {
    // The header is followed by the full Python stack trace. This text is appended to the error
    // value in the mapped exception messages.
    String causedBy = "\nCaused by: org.python.core.PyException\n";

    StringWriter errors = new StringWriter();

    pye.printStackTrace(new PrintWriter(errors));
    return causedBy + errors.toString();
  }
}
