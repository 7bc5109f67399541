/*
 * Tests the embedded WLST invoker against the home directory named by the standin.home system
 * property, with each test getting its invoker from the factory for that home. The tests cover
 * passing values into and out of the Python interpreter, creating a domain and reading it back,
 * mapping Python errors to matching Java exception types, and refusing calls once cleanup has run.
 */
package oracle.fmwplatform.wlst.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.fmwplatform.wlst.EmbeddedWLSTInvoker;
import oracle.fmwplatform.wlst.EmbeddedWLSTInvokerFactory;
import oracle.fmwplatform.wlst.InterpreterAlreadyClosedException;
import oracle.fmwplatform.wlst.PyAttributeErrorException;
import oracle.fmwplatform.wlst.PyImportErrorException;
import oracle.fmwplatform.wlst.PyNameErrorException;
import oracle.fmwplatform.wlst.PySyntaxErrorException;
import oracle.fmwplatform.wlst.PyTypeErrorException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The embedded WLST invoker on the stand-in home that the build lays out.
 */
class EmbeddedWLSTInvokerIT {
  /**
   * This is null when the property is unset, so these tests depend on the build supplying it.
   */
  private static final String HOME = System.getProperty("standin.home");

  private static EmbeddedWLSTInvoker invoker() throws Exception {
    return EmbeddedWLSTInvokerFactory.getEmbeddedWLSTInvoker(HOME);
  }

  @Test
  void runsPythonWithValuesAcrossTheBorder() throws Exception {
    EmbeddedWLSTInvoker wlst = invoker();
    wlst.set("x", 41);
    wlst.exec("y = x + 1");
    // The Python value y is converted to the requested Integer, so 41 set from Java plus 1 gives
    // 42.
    assertEquals(42, wlst.getAsJavaObject("y", Integer.class));
  }

  @Test
  void reportsTheHostVersion() throws Exception {
    assertEquals("12.2.1.4.0", invoker().getWebLogicVersion());
  }

  @Test
  void createsADomainAndNavigatesItWhenReadBack(@TempDir Path dir) throws Exception {
    EmbeddedWLSTInvoker wlst = invoker();
    String domain = dir.resolve("d1").toString();
    wlst.createDomain(HOME + "/wlserver/common/templates/wls/wls.jar", domain, "weblogic", "welcome1".toCharArray());
    // The domain is written into a per-test temporary directory and then opened with readDomain,
    // so the ls, cd and getAttribute calls below run against what createDomain wrote.
    wlst.readDomain(domain);
    assertTrue(wlst.ls("/Servers").contains("AdminServer"));
    wlst.cd("/Servers/AdminServer");
    assertEquals(7001, wlst.getAttribute("ListenPort"));
    // Returning to the root makes Name the domain's own attribute, which matches the last path
    // element d1.
    wlst.cd("/");
    assertEquals("d1", wlst.getAttribute("Name"));
    wlst.closeDomain();
  }

  @Test
  void pythonErrorsComeBackAsTheirExceptions() throws Exception {
    EmbeddedWLSTInvoker wlst = invoker();
    assertThrows(PySyntaxErrorException.class, () -> wlst.exec("x = = 1"));
    assertThrows(PyNameErrorException.class, () -> wlst.exec("undefinedName + 1"));
    assertThrows(PyTypeErrorException.class, () -> wlst.exec("1 + 'a'"));
    assertThrows(PyAttributeErrorException.class, () -> wlst.exec("None.missing"));
    assertThrows(PyImportErrorException.class, () -> wlst.exec("import no_such_module"));
  }

  @Test
  void callsAfterCleanupAreRefused() throws Exception {
    EmbeddedWLSTInvoker wlst = invoker();
    wlst.cleanup();
    assertThrows(InterpreterAlreadyClosedException.class, () -> wlst.exec("x = 1"));
  }
}
