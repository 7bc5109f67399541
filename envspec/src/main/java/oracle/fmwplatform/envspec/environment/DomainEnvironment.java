package oracle.fmwplatform.envspec.environment;

import java.util.logging.Level;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.targets.types.DomainTarget;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.Host;
import oracle.fmwplatform.envspec.model.topology.MappedDomain;
import oracle.fmwplatform.envspec.model.topology.MappedOracleHome;
import oracle.fmwplatform.envspec.model.topology.OracleHome;
import oracle.fmwplatform.envspec.model.topology.Topology;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.wlst.EmbeddedWLSTInvoker;
import oracle.fmwplatform.wlst.EmbeddedWLSTInvokerFactory;
import oracle.fmwplatform.wlst.InterpreterException;
import oracle.fmwplatform.wlst.PyErrorException;

/**
 * 
 * This class supports an environment specification object that models an Oracle Fusion Middleware domain rather than a deployment.. 
 * It wraps state information that is necessary for a number of domain runtime tasks. For example, it could contain WebLogic Scripting
 * Tool (WLST) connection information such as credentials and a URL to the WebLogic Administration Server.
 * 
 */
public abstract class DomainEnvironment extends Environment {

  private static final String CLASS = DomainEnvironment.class.getName();
  private static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();

  /* The required import statements are indexed below, starting with 0 */
  private static final String[] WLST_INIT_COMMANDS = {"import wlstModule as wlst",
                                                      "import fmwplatform_offline_utils"};                                            

  /* The value of this static variable depends on the WLST imports defined 
     in WLST_INIT_COMMANDS */  
  /* The prefix is used when calling methods in the WebLogic Scripting Tool */
  protected static String wlstModulePrefix = "wlst";
  /* WLST interpreter */
  protected EmbeddedWLSTInvoker wlstInvoker = null;

  
  protected String domainId;
  protected String serverId;
  protected String clusterId;
  protected OracleHome  topologyOracleHome;
  protected Domain  topologyDomain;
  
  
  /**
   * Only subclasses build this; each constructor sets domainId before retrieveTopologyObjects
   * runs, since that method dereferences it.
   */
  protected DomainEnvironment() {
    super();
  }

  
  /**
   * Returns the WLST invoker associated with this domain environment.  
   * @return The embedded WLST invoker associated with this environment.
   * 
   */
  public EmbeddedWLSTInvoker getWlstInvoker() {
    // Null before startSession and after endSession, so callers must check before use.
    return this.wlstInvoker;
  }

  /**
   * This method cleans up the WLST connection state.
   */
  protected void endSession() {
    final String METHOD = "endSession";
    LOGGER.entering(CLASS, METHOD);

    try {
      // Throws NullPointerException if no session was started, because the field is not checked
      // first.
      this.wlstInvoker.cleanup();
    } catch (InterpreterException | PyErrorException e) {
      LOGGER.log(Level.SEVERE, "FMWPLATFRM-08501", 
                 new Object[] {e.toString()});
    } finally {
      // Cleared even when cleanup fails, so a second endSession on the same object hits a null
      // invoker.
      this.wlstInvoker = null;
    }
    LOGGER.exiting(CLASS, METHOD);
  }

 
  /** 
   * This method forwards the commands or script to the WLST interface while keeping the exception handling in a single location.
   * @param command The WLST command or script to execute. In the case of a WLST script the full path must be specified
   * @throws FMWEnvSpecException In the case of exceptions raised by WLST.
   */
  protected void execWLST(String command) throws FMWEnvSpecException {
    final String METHOD = "execWLST";
    LOGGER.entering(CLASS, METHOD, new Object[] {command});
    try {
      // Every WLST failure becomes an FMWEnvSpecException: interpreter-level faults map to 08503
      // and Python errors to 08502.
      this.wlstInvoker.exec(command);
    } catch (PyErrorException e) {
      FMWEnvSpecException fmwe = new FMWEnvSpecException("FMWPLATFRM-08502", e);
      LOGGER.throwing(CLASS, METHOD, fmwe);
      throw fmwe;
    } catch (InterpreterException e) {
      FMWEnvSpecException fmwe = new FMWEnvSpecException("FMWPLATFRM-08503", e);
      LOGGER.throwing(CLASS, METHOD, fmwe);
      throw fmwe;
    }
    LOGGER.exiting(CLASS, METHOD);
  }

  /**
   * This method retrieves Oracle Home and Domain objects from topology. 
   * @param topology The topology.
   * @throws FMWEnvSpecException In the case Oracle Home or Domain objects cannot be found.
   */
  protected void retrieveTopologyObjects(Topology topology) throws FMWEnvSpecException {
    final String METHOD = "retrieveTopologyObjects";
    LOGGER.entering(CLASS, METHOD, new Object[] {topology});

    // Both fields are reset first so a stale match from an earlier call cannot satisfy the check
    // below.
    this.topologyDomain = null;
    this.topologyOracleHome = null;
    // Domain ids match case-insensitively. The break leaves only the inner loop, so with duplicate
    // ids the last matching domain across all homes wins.
    for (Host host : topology.getHosts()) {
      for (MappedOracleHome mappedOracleHome : host.getMappedOracleHomes()) {
        if (mappedOracleHome.getMappedDomains() == null)
          continue;
        for (MappedDomain mappedDomain : mappedOracleHome.getMappedDomains()) {
          if (mappedDomain.getDomain() != null && this.domainId.equalsIgnoreCase(mappedDomain.getDomain().getId())) {
            this.topologyDomain = mappedDomain.getDomain();
            this.topologyOracleHome = mappedOracleHome.getOracleHome();
            break;
          }
        }
      }
    }
    // An unmatched domainId, including a null one, ends here. A null domainId throws
    // NullPointerException above instead, but only once a mapped domain is reached.
    if (this.topologyOracleHome == null || this.topologyDomain == null) {
      FMWEnvSpecException fmwe = new FMWEnvSpecException("FMWPLATFRM-08517", this.domainId);
      LOGGER.throwing(CLASS, METHOD, fmwe);
      throw fmwe;
    }
    LOGGER.exiting(CLASS, METHOD);
  }

  /**
   * This method calls the WLST initialization commands.
   * @param oracleHome The locally derived Oracle Home to which WLST needs to be initialized.
   * @throws FMWEnvSpecException In the case the WLST intialization fails.
   */
  protected void startSession(String oracleHome) throws FMWEnvSpecException {
    final String METHOD = "startSession";
    LOGGER.entering(CLASS, METHOD, new Object[] {oracleHome});
    try {
      // The invoker is created against the given Oracle Home and this class's loader. The import
      // loop must run before any call that uses wlstModulePrefix.
      this.wlstInvoker = EmbeddedWLSTInvokerFactory.getEmbeddedWLSTInvoker(oracleHome, this.getClass().getClassLoader());
      /* Import the WLST modules; wlstModule is imported under the prefix "wlst" */
      for (String cmd : WLST_INIT_COMMANDS) {
        this.wlstInvoker.exec(cmd);
      }
    } catch (InterpreterException | PyErrorException e) {
      FMWEnvSpecException fmwe = new FMWEnvSpecException("FMWPLATFRM-08500", 
                                                         e, 
                                                         new Object[] 
                                                         { e.getLocalizedMessage() });
      LOGGER.throwing(CLASS, METHOD, fmwe);
      throw fmwe;
    }
    LOGGER.exiting(CLASS, METHOD);
  }

  /**
   * Checks run in order: null target, then null name, then non-domain target type. The model
   * argument is not read.
   */
  protected void validateEnvironmentTarget(ModelTarget target, 
                                           EnvironmentModel model,
                                           String envType) throws FMWEnvSpecException {
    final String METHOD = "validateEnvironmentTarget";
    LOGGER.entering(CLASS, METHOD, new Object[] {target, envType});
    if (target == null) {
       FMWEnvSpecException fmwe = new FMWEnvSpecException("FMWPLATFRM-08516");
       LOGGER.throwing(CLASS, METHOD, fmwe);
       throw fmwe;
    }
    if (target.getTargetName() == null) {
       FMWEnvSpecException fmwe = new FMWEnvSpecException("FMWPLATFRM-08515", "targetId");
       LOGGER.throwing(CLASS, METHOD, fmwe);
       throw fmwe;
    }
    if (!(target instanceof DomainTarget)) {
      // envType names the calling environment in the message, for example "OnlineEnvironment".
      FMWEnvSpecException fmwe = new FMWEnvSpecException("FMWPLATFRM-08514", target.getTargetType().toString(), envType);
      LOGGER.throwing(CLASS, METHOD, fmwe);
      throw fmwe;      
    }
    LOGGER.exiting(CLASS, METHOD);
  }
}
