package oracle.fmwplatform.envspec.environment;

import java.util.logging.Level;

import oracle.fmwplatform.credentials.credential.Credential;
import oracle.fmwplatform.credentials.credential.Credentials;
import oracle.fmwplatform.credentials.credential.UsernamePasswordCredential;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.topology.ClusterBinding;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.ServerBinding;
import oracle.fmwplatform.envspec.model.topology.Topology;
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
public class OnlineEnvironment extends DomainEnvironment {

  private static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();
  private static final String CLASS = OnlineEnvironment.class.getName();

  private Credentials credentials;
  private UsernamePasswordCredential adminCreds;

  /**
   * Constructor for {@link OnlineEnvironment} that takes the provided {@link EnvironmentModel} and extracts the 
   * target domain configuration information from it. Then, the method uses information derived from the configuration
   * to initialize, import, and connect the WebLogic Scripting Tool (WLST) interface that resides on the embedded JVM. 
   * @param model The {@link EnvironmentModel} that is used for populating the environment.
   * @param target The {@link ModelTarget} that identifies the domain to be managed by a deployable.
   * @throws FMWEnvSpecException Thrown in the case that {@link OnlineEnvironment} creation can not be completed.
   */
  public OnlineEnvironment(EnvironmentModel model, ModelTarget target) throws FMWEnvSpecException {
    super();
    LOGGER.entering(CLASS, "OnlineEnvironment", new Object[] {model, target});
    this.topology = model.getTopology();
    // Credentials may be null here; the bootstrap rejects that only after the topology checks.
    this.credentials = model.getCredentials();    
    retrieveBootstrapParametersFromTopology(target, model, this.credentials);
    LOGGER.exiting(CLASS, "OnlineEnvironment()");
  }

  /**
   * This method allows cleanly dismantling the environment, i.e. disconnecting and closing the embedded WLST interface. 
   * @throws FMWEnvSpecException In the case of exceptions raised by near methods.
   */
  public void close() throws FMWEnvSpecException {
    LOGGER.entering(CLASS, "close");
    // Disconnect runs before endSession. If disconnect throws, the session is not cleaned up.
    disconnect();
    endSession();
  }

  // call connect(username, password, url) 
  private void connect(String username, char[] password, String url) throws FMWEnvSpecException {

    LOGGER.entering(CLASS, "connect", new Object[] {username, url });
    try {
      // The password is handed over as the char array from the credential, unchanged.
      this.wlstInvoker.connect(username, password, url);
    } catch (InterpreterException | PyErrorException e) {
      FMWEnvSpecException fmwe = new FMWEnvSpecException("FMWPLATFRM-08507", 
                                                         e, 
                                                         new Object[] 
                                                         { url, username, e.getLocalizedMessage()});
      LOGGER.throwing(fmwe);
      throw fmwe;
    }
    LOGGER.exiting(CLASS, "connect");
  }

  private void connect(String oracleHome, String adminUrl,
                            UsernamePasswordCredential adminCreds) throws FMWEnvSpecException {
    LOGGER.entering(CLASS, "connect", new Object[] {oracleHome, adminUrl, adminCreds} );
    LOGGER.log(Level.FINE, "FMWPLATFRM-08532");
    startSession(oracleHome);
    // The session must exist first, since connect uses wlstInvoker. A failed connect leaves the
    // started session open.
    connect(adminCreds.getUsername(), adminCreds.getPassword(), adminUrl);
    LOGGER.log(Level.FINE, "FMWPLATFRM-08533");
    LOGGER.exiting(CLASS, "connect()");
  }

  // call disconnect()
  private void disconnect() throws FMWEnvSpecException {
    LOGGER.entering(CLASS, "disconnect()");
    StringBuilder buffer = new StringBuilder();
    // This builds "wlst.disconnect()", which relies on the module import done in startSession.
    buffer.append(wlstModulePrefix).append(".disconnect()");
    try {
      // The 0850x error is wrapped again as 08508, so the original stays in the cause chain.
      execWLST(buffer.toString());
    } catch (FMWEnvSpecException e) {
      LOGGER.log(Level.SEVERE, "FMWPLATFRM-08508",
                 new Object[] { e.toString() });
      throw new FMWEnvSpecException("FMWPLATFRM-08508", e);
    }
    LOGGER.exiting(CLASS, "disconnect()");
  }

  private void retrieveBootstrapParametersFromTopology(ModelTarget target, EnvironmentModel model, 
                              Credentials credentials) throws FMWEnvSpecException {
    LOGGER.entering(CLASS, "retrieveBootstrapParametersFromTopology", new Object[] {target, this.topology, credentials});    
    LOGGER.log(Level.FINE, "FMWPLATFRM-08530");
    Topology topology = model.getTopology();
    this.domainId = null;
    this.serverId = null;
    this.clusterId = null;
    validateEnvironmentTarget(target, model, "OnlineEnvironment");    
    Domain domain = null;
    switch (target.getTargetType()) {
    case Domain:
      domainId = target.getTargetName();
      break;
    case Server:
      domain = (Domain) target.getContainerFromModel(model);
      if (domain != null) {
        domainId = domain.getId();
      }
      ServerBinding server = (ServerBinding) target.getSingleTargetFromModel(model);
      if (server != null) {
        // Unlike OfflineEnvironment, serverId is the substituted server reference, not the binding
        // id.
        serverId = server.substitute(server.getServerRef());
      }
      break;
    case Cluster:
      domain = (Domain) target.getContainerFromModel(model);
      if (domain != null) {
        domainId = domain.getId();
      }
      ClusterBinding cluster = (ClusterBinding) target.getSingleTargetFromModel(model);
      if (cluster != null) {
        clusterId = cluster.substitute(cluster.getClusterRef());
      }
      break;
    default:
      break;
    }
    // Checks follow in fixed order, each with its own message: home path, admin URL, credential
    // reference, credential store, lookup, credential type, then username and password.
    retrieveTopologyObjects(topology);
    if (this.topologyOracleHome.getPath() == null) {
      LOGGER.log(Level.SEVERE, "FMWPLATFRM-08518");
      throw new FMWEnvSpecException("FMWPLATFRM-08518");
    }
    if (this.topologyDomain.getAdminServerUrl() == null) {
      LOGGER.log(Level.SEVERE, "FMWPLATFRM-08520");
      throw new FMWEnvSpecException("FMWPLATFRM-08520");
    }
    if (this.topologyDomain.getAdminCredentialRef() == null) {
      LOGGER.log(Level.SEVERE, "FMWPLATFRM-08521");
      throw new FMWEnvSpecException("FMWPLATFRM-08521");
    }
    if (credentials == null) {
      LOGGER.log(Level.SEVERE, "FMWPLATFRM-08544");
      throw new FMWEnvSpecException("FMWPLATFRM-08544");
    }
    Credential credential = credentials.getCredential(this.topologyDomain.getAdminCredentialRef());
    if (credential == null) {
      LOGGER.log(Level.SEVERE, "FMWPLATFRM-08522", 
                 new Object[] {this.topologyDomain.getAdminCredentialRef()});
      throw new FMWEnvSpecException("FMWPLATFRM-08522", 
                                    this.topologyDomain.getAdminCredentialRef());
    }
    // Only username/password credentials can drive the WLST connect; any other kind is rejected
    // with 08523.
    if (credential instanceof UsernamePasswordCredential) {
      this.adminCreds = (UsernamePasswordCredential) credential;
    } else {
      LOGGER.log(Level.SEVERE, "FMWPLATFRM-08523", 
                 new Object[] {this.topologyDomain.getAdminCredentialRef()});
      throw new FMWEnvSpecException("FMWPLATFRM-08523", 
                                    this.topologyDomain.getAdminCredentialRef());
    }
    // An empty password array is rejected, but an empty username string passes; only a null
    // username fails.
    if (this.adminCreds.getPassword() == null || this.adminCreds.getPassword().length == 0 ||
        this.adminCreds.getUsername() == null) {
      LOGGER.log(Level.SEVERE, "FMWPLATFRM-08524", 
                 new Object[] {this.topologyDomain.getAdminCredentialRef()});
      throw new FMWEnvSpecException("FMWPLATFRM-08524", 
                                    this.topologyDomain.getAdminCredentialRef());
    }
    LOGGER.log(Level.FINE, "FMWPLATFRM-08531");
    // The home path and admin URL are substituted before use. The domain path is not needed for an
    // online connection.
    connect(this.topologyOracleHome.substitute(this.topologyOracleHome.getPath()), 
            this.topologyDomain.substitute(this.topologyDomain.getAdminServerUrl()), 
            this.adminCreds);
    LOGGER.exiting(CLASS, "retrieveBootstrapParametersFromTopology()");
  }
}
