package oracle.fmwplatform.envspec.environment;

import java.util.logging.Level;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.topology.ClusterBinding;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.ServerBinding;
import oracle.fmwplatform.envspec.model.topology.Topology;
import oracle.fmwplatform.util.exception.BundleAwareException;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.wlst.InterpreterException;
import oracle.fmwplatform.wlst.PyErrorException;

/**
 * 
 * This class is a helper class corresponding to the WebLogic domain level in the topology. It wraps state information
 * used by different types of tasks : e.g. It describes the connection state of the WebLogic Scripting Tool (WLST) 
 * interface that is necessary when performing domain runtime tasks. 
 * 
 */
public class OfflineEnvironment extends DomainEnvironment {

  private static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();
  private static final String CLASS_NAME = OfflineEnvironment.class.getName();


  /**
   * Constructor for {@link OfflineEnvironment} that takes the provided {@link EnvironmentModel} and extracts the 
   * target domain configuration information from it. Then, the method uses information derived from the configuration
   * to initialize, import, and connect the WebLogic Scripting Tool (WLST) interface that resides on the embedded JVM. 
   * @param model The {@link EnvironmentModel} that is used for populating the environment.
   * @param target The {@link ModelTarget} that identifies the domain for which an environment is created.
   * @throws FMWEnvSpecException Thrown in the case that {@link OfflineEnvironment} creation can not be completed.
   */
  public OfflineEnvironment(EnvironmentModel model, ModelTarget target) throws FMWEnvSpecException {
    super();
    LOGGER.entering(CLASS_NAME, "OfflineEnvironment", new Object[] {model, target});
    // The topology must be set before the bootstrap call, which reads the domain and home from it
    // and opens WLST.
    this.topology = model.getTopology();
    retrieveBootstrapParametersFromTopology(model, target, this.topology);
    LOGGER.exiting(CLASS_NAME, "OfflineEnvironment()");
  }

  /**
   * This method allows cleanly dismantling the environment, i.e. closing the embedded WLST interface. 
   * @throws FMWEnvSpecException In the case of exceptions raised by near methods.
   */
  public void close() throws FMWEnvSpecException {
    LOGGER.entering(CLASS_NAME, "close");
    // The domain is closed before the session ends. If closeDomain throws, endSession is skipped
    // and the invoker stays live.
    closeDomain();
    endSession();
  }

  // call closeDomain()
  private void closeDomain() throws FMWEnvSpecException {
    LOGGER.entering(CLASS_NAME, "closeDomain");
    try {
      this.wlstInvoker.closeDomain();
    } catch (InterpreterException | PyErrorException e) {
      FMWEnvSpecException fmwe = new FMWEnvSpecException("FMWPLATFRM-08506",
                                                         e, 
                                                         new Object[] 
                                                         { e.getLocalizedMessage() });
      LOGGER.throwing(CLASS_NAME, "closeDomain", fmwe);
      throw fmwe;
    }
    LOGGER.exiting(CLASS_NAME, "closeDomain");
  }

  // call readDomain(domainPath)
  private void connect(String oracleHome, String domainPath) throws FMWEnvSpecException {
    LOGGER.entering(CLASS_NAME, "connect", new Object[] {oracleHome, domainPath });
    LOGGER.log(Level.FINE, "FMWPLATFRM-08532");
    // The interpreter must exist before readDomain. If readDomain fails, the started session is
    // left open and not cleaned up.
    startSession(oracleHome);
    try {
      this.wlstInvoker.readDomain(domainPath);
    } catch (BundleAwareException e) {
      LOGGER.log(Level.SEVERE, "FMWPLATFRM-08505", 
                 new Object[] {domainPath, e.toString()});
      throw new FMWEnvSpecException("FMWPLATFRM-08505", 
                                    e,
                                    new Object[] {domainPath, e.toString()});
    }
    LOGGER.log(Level.FINE, "FMWPLATFRM-08533");
    LOGGER.exiting(CLASS_NAME, "connect");
  }

  private void retrieveBootstrapParametersFromTopology(EnvironmentModel model, 
                                                       ModelTarget target, 
                                                       Topology topology) throws FMWEnvSpecException {
    LOGGER.entering(CLASS_NAME, "retrieveBootstrapParametersFromTopology", new Object[] {target, topology});

    LOGGER.log(Level.FINE, "FMWPLATFRM-08530");
    // Ids are cleared so that values from a target type that does not set them stay null.
    this.domainId = null;
    this.serverId = null;
    this.clusterId = null;
    validateEnvironmentTarget(target, model, "OfflineEnvironment");
    Domain domain = null;
    // For Server and Cluster targets, domainId comes from the containing domain. If that is null,
    // domainId stays null and retrieveTopologyObjects fails.
    switch (target.getTargetType()) {
    case Domain:
      this.domainId = target.getTargetName();
      break;
    case Server:
      domain = (Domain) target.getContainerFromModel(model);
      if (domain != null) {
        this.domainId = domain.getId();
      }
      ServerBinding server = (ServerBinding) target.getSingleTargetFromModel(model);
      if (server != null) {
        // Here serverId is the raw binding id with no substitution, unlike the cluster branch and
        // the online variant.
        this.serverId = server.getId();
      }
      break;
    case Cluster:
      domain = (Domain) target.getContainerFromModel(model);
      if (domain != null) {
        this.domainId = domain.getId();
      }
      ClusterBinding cluster = (ClusterBinding) target.getSingleTargetFromModel(model);
      if (cluster != null) {
        this.clusterId = cluster.substitute(cluster.getClusterRef());
      }
      break;
    default:
      break;
    }
    // The domain must be resolved before paths are read. Both paths are required and are passed
    // through substitute before WLST sees them.
    retrieveTopologyObjects(topology);
    if (this.topologyOracleHome.getPath() == null) {
      LOGGER.log(Level.SEVERE, "FMWPLATFRM-08518");
      throw new FMWEnvSpecException("FMWPLATFRM-08518");
    }
    if (this.topologyDomain.getPath() == null) {
      LOGGER.log(Level.SEVERE, "FMWPLATFRM-08519");
      throw new FMWEnvSpecException("FMWPLATFRM-08519");
    }
    LOGGER.log(Level.FINE, "FMWPLATFRM-08531");
    connect(this.topologyOracleHome.substitute(this.topologyOracleHome.getPath()), 
            this.topologyDomain.substitute(this.topologyDomain.getPath()));
    LOGGER.exiting(CLASS_NAME, "retrieveBootstrapParametersFromTopology()");
  }
}
