package oracle.fmwplatform.wlst;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.fmwplatform.util.FileUtils;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.wlst.internal.EmbeddedWLSTInvokerImpl;
import oracle.fmwplatform.wlst.internal.EmbeddedWLSTLogFactory;
import oracle.fmwplatform.wlst.resources.LoggingResourceBundle;

/**
 * Creates an embedded WLST invoker. These classes invoke and interact with
 * a WLST runtime. Each instance of {@code EmbeddedWLSTInvoker} is associated
 * with a particular WLS/FMW installation (ORACLE_HOME).
 *
 * <p>
 * Invokers are cached per ORACLE_HOME, and the factory keeps track of the
 * one that is currently active.
 *
 * @see oracle.fmwplatform.wlst.internal.EmbeddedWLSTInvokerImpl
 */
public class EmbeddedWLSTInvokerFactory {
  /**
   * Returns an embedded invoker for the specified ORACLE_HOME.
   *
   * @param oracleHome
   *            The location of the WLS/FMW installation on which
   *            this embedded invoker will be used.
   *
   * @return The EmbeddedWLSTInvoker instance.
   *
   * @throws InterpreterCreationFailedException
   *             thrown if the WLST invoker could not be instantiated
   */
  public static EmbeddedWLSTInvoker getEmbeddedWLSTInvoker(String oracleHome)
    throws InterpreterCreationFailedException {
    // A null classloader is passed on, so the implementation chooses its own.
    return getEmbeddedWLSTInvoker(oracleHome, null);
  }

  /**
   * Returns an embedded invoker for the specified ORACLE_HOME and classloader.
   *
   * @param oracleHome
   *            The location of the WLS/FMW installation on which
   *            this embedded invoker will be used.
   * @param classLoader
   *            The classloader to use during domain creation
   *
   * @return The EmbeddedWLSTInvoker instance.
   *
   * @throws InterpreterCreationFailedException
   *             thrown if the WLST invoker could not be instantiated
   */
  public static EmbeddedWLSTInvoker getEmbeddedWLSTInvoker(String oracleHome,
      ClassLoader classLoader)
      throws InterpreterCreationFailedException {
    final String METHOD = "getEmbeddedWLSTInvoker";

    // Rejects a null or empty home before the path is standardized or any lock is taken.
    if (oracleHome == null || oracleHome.length() == 0) {
      InterpreterCreationFailedException icfe =
          new InterpreterCreationFailedException("FMWPLATFRM-04001");
      log.throwing(CLASS, METHOD, icfe);
      throw icfe;
    }

    // Return the newly created or reused, active embedded WLST invoker instance
    return factory.getInterpreter(FileUtils.standardizeDirectoryName(oracleHome), classLoader);
  }

  /**
   * Removes a specified interpreter from the list of cached interpreters.
   *
   * @param interpreter
   *            The EmbededWLSTInvoker to be deleted.
   */
  public static void removeEmbeddedWLSTInvoker(EmbeddedWLSTInvoker interpreter) {
    factory.removeInterpreter(interpreter);
  }

  /**
   * Determines if the specified interpreter is still active.
   *
   * @param interp The specified interpreter.
   *
   * @return boolean Whether the specified interpreter is still active
   */
  protected static boolean isActiveInterpreter(EmbeddedWLSTInvokerImpl interp) {
    return factory.isActiveInterpreterImpl(interp);
  }

  /**
   * Locks the factory.
   */
  protected static void lockFactory() {
    // The factory lock is reentrant, so a thread that already holds it may lock it again; every
    // lockFactory call needs a matching unlockFactory.
    factory.factoryLock.lock();
  }

  /**
   * Removes the current active interpreter.
   */
  protected static void removeActiveInterpreter() {
    // Must only be called while an interpreter is active, because it reads the active
    // interpreter's home and fails on null.
    factory.removeActiveInterpreterImpl();
  }

  /**
   * Sets the current active interpreter.
   *
   * @param interp
   *            The specified interpreter.
   */
  protected static void setActiveInterpreter(EmbeddedWLSTInvokerImpl interp) {
    factory.setActiveInterpreterImpl(interp);
  }

  /**
   * Unlocks the factory.
   */
  protected static void unlockFactory() {
    factory.factoryLock.unlock();
  }

  /**
   * Used as the class name in log.throwing entries.
   */
  private static final String CLASS = EmbeddedWLSTInvokerFactory.class.getName();
  /**
   * A single shared instance holds all cached interpreters, so every static method works on the
   * same map and active interpreter.
   */
  private static final EmbeddedWLSTInvokerFactory factory =
      new EmbeddedWLSTInvokerFactory();
  private static final PlatformLogger log =
      EmbeddedWLSTLogFactory.getLogger("api",
          "oracle.fmwplatform.common.wlst", LoggingResourceBundle.class.getName());
  /**
   * The lock is created as fair, so waiting threads get it in the order they asked for it.
   */
  private final ReentrantLock factoryLock = new ReentrantLock(true);
  /**
   * The key is the standardized home path, so two spellings of the same directory map to one
   * entry.
   */
  private HashMap<String, EmbeddedWLSTInvokerImpl> interpreters = new HashMap<String, EmbeddedWLSTInvokerImpl>();
  /**
   * At most one interpreter is active at a time; a call to getInterpreter always makes the
   * returned one active.
   */
  private EmbeddedWLSTInvokerImpl activeInterpreter = null;

  /**
   * Protected so subclasses can be made; all static access goes through the shared instance
   * created above.
   */
  protected EmbeddedWLSTInvokerFactory() {
  }

  /**
   * Returns an interpreter to be used.
   *
   * @param oracleHome
   *            The directory path, platform dependent, to a supported WLS/FMW installation.
   *            If the method get an WLS/FMW installation same as the one being used by an interpreter,
   *            the same interpreter is returned. If different OracleHomes are used, a different interpreter
   *            will be created.
   * @return An EmbededWlstInterpeter. For an OracleHome, at most one interpreter is returned.
   * @throws InterpreterCreationFailedException
   *                               thrown if the interpreter could not be created
   */
  private EmbeddedWLSTInvoker getInterpreter(String oracleHome, ClassLoader classLoader)
    throws InterpreterCreationFailedException {
    final String METHOD = "getInterpreter";

    EmbeddedWLSTInvokerImpl interp = null;

    try {
      // The lookup, the create and the put all run under one lock, so two threads asking for the
      // same home cannot create two interpreters.
      factoryLock.lock();

      interp = interpreters.get(oracleHome);

      if (interp == null) {
        // Ensure the oracle_home is valid
        final File oh = new File(oracleHome);

        // Creation fails here, before any interpreter is built, when the path is not an existing
        // directory; nothing is added to the cache in that case.
        if (!oh.isDirectory() || !oh.exists()) {
          InterpreterCreationFailedException icfe =
              new InterpreterCreationFailedException("FMWPLATFRM-04002", oracleHome);
          log.throwing(CLASS, METHOD, icfe);
          throw icfe;
        }

        log.fine("FMWPLATFRM-04003",
                 new Object[] {oracleHome});

        // Create a new interpreter for the oracle home
        interp = new EmbeddedWLSTInvokerImpl(oracleHome, classLoader);

        // Under lock, add to the interpreter map and this is the interpreter now active
        if (interpreters.isEmpty()) {
          // Only need to do this once
          Logger.getLogger("com.oracle").setUseParentHandlers(false);
        }

        // The map and the active interpreter are updated only after the constructor returns; if
        // construction throws, neither changes.
        interpreters.put(oracleHome, interp);
        this.activeInterpreter = interp;

        log.fine("FMWPLATFRM-04004",
                 new Object[] {oracleHome});
      } else {
        // Reuse the interpreter for the same oracle home and
        // this is now the active interpreter
        setActiveInterpreter(interp);
      }
    } finally {
      // The unlock is in finally, so a validation or construction failure still releases the lock.
      factoryLock.unlock();
    }

    return interp;
  }

  /**
   * Delete an interpreter from the list of those cached.
   * <p>
   * This method is called by the interpreter to indicate that it is no longer in use.
   * It is important that this method not try and shutdown the interpreter from within
   * this method as it is natural that the interpreter be in the process of shutting
   * down when this method is invoked.
   *
   * @param invoker The interpreter to be deleted.
   */
  private void removeInterpreter(EmbeddedWLSTInvoker invoker) {
    // A null argument is only logged, together with a stack trace at FINE level to find the
    // caller, and is otherwise ignored.
    if (invoker == null) {
      if (log.isLoggable(Level.FINE)) {
        log.fine("FMWPLATFRM-04061");
        logStackTrace();
        log.fine("FMWPLATFRM-04062");
      }

      return;
    }

    try {
      factoryLock.lock();
      // The interpreter must be an EmbeddedWLSTInvokerImpl, or the cast throws ClassCastException.
      // The active interpreter field is not cleared here.
      interpreters.remove(((EmbeddedWLSTInvokerImpl)invoker).getOracleHome());
    } finally {
      factoryLock.unlock();
    }
  }

  /* Logs the current thread's stack trace */
  private void logStackTrace() {
    StackTraceElement[] frames = Thread.currentThread().getStackTrace();

    for (StackTraceElement frame : frames) {
      log.fine(frame.toString());
    }
  }

  /* Determines if this interpreter is still active */
  private boolean isActiveInterpreterImpl(EmbeddedWLSTInvokerImpl interp) {
    // Identity comparison; a different instance for the same home does not count as active.
    return interp != null && interp == this.activeInterpreter;
  }

  /* Removes the current active interpreter */
  private void removeActiveInterpreterImpl() {
    // This runs without taking the factory lock itself, so callers are expected to hold it through
    // lockFactory.
    interpreters.remove(this.activeInterpreter.getOracleHome());
    this.activeInterpreter = null;
  }

  /* Sets the current active interpreter */
  private void setActiveInterpreterImpl(EmbeddedWLSTInvokerImpl interp) {
    log.fine("FMWPLATFRM-04050",
             new Object[] {interp != null ? interp.getOracleHome() :
         "null"});

    // A null argument is allowed here and leaves no interpreter active.
    this.activeInterpreter = interp;
  }
}
