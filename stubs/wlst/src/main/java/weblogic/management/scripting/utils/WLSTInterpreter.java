/*
 * Stand-in for the WLST host's scripting interpreter (weblogic.management.scripting.utils.WLSTInterpreter).
 * Not the real host: a Jython PythonInterpreter whose namespace holds the stand-in WLST commands of
 * wlstModule.py (at the root of this jar), acting on a plain domain store on disk.
 */
package weblogic.management.scripting.utils;

import java.util.Hashtable;
import java.util.Properties;

import org.python.core.Py;
import org.python.core.PySystemState;
import org.python.util.PythonInterpreter;

public class WLSTInterpreter extends PythonInterpreter {

  static {
    Properties props = new Properties();
    props.setProperty("python.cachedir.skip", "true");
    props.setProperty("python.import.site", "false");
    PythonInterpreter.initialize(System.getProperties(), props, new String[0]);
  }

  /**
   * Creates the interpreter. The context class loader (the one that loaded the WLST class path) is
   * the class loader of the new interpreter, so Python modules and Java classes are found on it
   * through {@code __pyclasspath__/}; the WLST commands are then imported into the namespace.
   *
   * @param environment the settings of the embedding caller (e.g. enableScriptMode); kept as WLST_ENV
   */
  public WLSTInterpreter(Hashtable<String, ?> environment) {
    super(null, new PySystemState());
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    getSystemState().setClassLoader(loader != null ? loader : WLSTInterpreter.class.getClassLoader());
    set("WLST_ENV", Py.java2py(environment));
    exec("import sys\n"
         + "if '__pyclasspath__/' not in sys.path: sys.path.append('__pyclasspath__/')\n"
         + "from wlstModule import *");
  }

  /** The class loader that resolves Python modules and Java classes of this interpreter. */
  public ClassLoader getClassLoader() {
    return getSystemState().getClassLoader();
  }
}
