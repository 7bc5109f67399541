package oracle.fmwplatform.standardactions.supportclasses.oraclehome;

import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.Host;
import oracle.fmwplatform.envspec.model.topology.MappedOracleHome;
import oracle.fmwplatform.envspec.model.topology.OracleHome;

/**
 * For a given node in the environment model, retrieve the oracleHome reference
 * associated with that target. The target could be a domain, an oracle home, a host or a node manager node.
 * We provide some methods that will retrieve the oracle home reference based on the target type.
 */
public class LocateOracleHome {

  /**
   * Both fields are mutable through setters, so one locator can be repointed at another target or
   * model between lookups.
   */
  private ModelTarget target;
  private EnvironmentModel model;

  /** constructor
   * 
   * @param target the target node
   * @param model the environment model
   */
  public LocateOracleHome(ModelTarget target, EnvironmentModel model) {
    this.target = target;
    this.model = model;
  }
  
  /**
   * Find the oracleHome reference associated with the target.
   * If the target is a domain, returns the oracleHome for the administration
   * server of this domain. If the target is an oracleHome node, returns the
   * oracleHome reference itself.
   * If the target is a host, searches for the ORACLE_HOME environment variable value
   * or "oracle.home" system value. If found returns the matching oracleHome
   * reference, otherwise returns null.
   * If the target is a node manager, returns the oracleHome of that node manager.
   *
   * @return oracleHome reference for the target, or null if not defined
   */
  public OracleHome getOracleHome() {

    // Target is a domain. Gets the oracleHome of the administration server of this domain.
    if (isDomainTarget()) {
      return getOracleHomeFromDomain();
    }

    // Target is an oracleHome node. Gets the oracleHome itself.
    if (isOracleHomeTarget()) {
      return getOracleHomeFromOracleHome();
    }

    // Target is a host. Search for a oracleHome with path matching the ORACLE_HOME environment
    // variable or, if that is not set, the "oracle.home" system property.
    if (isHostTarget()) {
      return getOracleHomeFromHost();
    }

    // Target is a node manager. Gets the oracleHome of that node manager.
    if (isNodeManagerTarget()) {
      return getOracleHomeFromNodeManager();
    }
    
    // Targets of any other type have no oracle home mapping here.
    return null;
  }

  /** true if target is a domain
   * 
   * @return true if target is a domain
   */
  public boolean isDomainTarget() {
    return target.getTargetType() == ModelTarget.ModelTargetType.Domain;
  }
  
  /** true if target is an oraclehome
   * 
   * @return true if target is an oraclehome
   */
  public boolean isOracleHomeTarget() {
    return target.getTargetType() == ModelTarget.ModelTargetType.OracleHome;
  }
  
  /** true if target is a host
   * 
   @return true if target is a host
   */
  public boolean isHostTarget() {
    return target.getTargetType() == ModelTarget.ModelTargetType.Host;
  }

    /** true if target is a nodemanager
   * 
   @return true if target is a nodemanager
   */
  public boolean isNodeManagerTarget() {
    return target.getTargetType() == ModelTarget.ModelTargetType.NodeManager;
  }

  /**
   * Find the oracleHome reference associated with a domain.
   * If the target is a domain, returns the oracleHome for the administration
   * server of this domain.
   *
   * @return oracleHome reference for the target
   */
  public OracleHome getOracleHomeFromDomain() {

    Domain domain;
    OracleHome home = null;

    try {
      // A lookup failure is swallowed and yields null, the same as a domain that is absent from
      // the model.
      domain = target.getSingleTargetFromModel(model);

      if (domain != null) {
        home = model.getOracleHomeForAdminServerOfDomain(domain.getId());
      }
    } catch (FMWEnvSpecException e) {
    }

    return home;
  }
  
  /**
   * Find the oracleHome reference for an oracle home target.
   * Returns the oracleHome node itself, or null if it cannot be retrieved.
   *
   * @return oracleHome reference for the target
   */
  public OracleHome getOracleHomeFromOracleHome() {

    try {
      // The target is assumed to resolve to an OracleHome; only the model exception is mapped to
      // null.
      return target.getSingleTargetFromModel(model);
    } catch (FMWEnvSpecException e) {
      return null;
    }
  }
  
  /**
   * Find the oracleHome reference associated with a host. 
   * searches for the ORACLE_HOME environment variable value or "oracle.home" system property value
   * if found return the matching oracleHome reference otherwise returns null.
   *
   * @return oracleHome reference for the target
   */
  public OracleHome getOracleHomeFromHost() {

    // ORACLE_HOME takes precedence; an empty but set environment variable is used as is and
    // matches only a home whose path is empty, while the system property is consulted only when
    // the variable is unset.
    String path = System.getenv("ORACLE_HOME");

    if (path == null) {
      path = System.getProperty("oracle.home");
      if (path == null || path.length() == 0)
        return null;
    }

    Host host = null;

    try {
      // A missing host, unlike a lookup failure, is not caught and fails at the loop below.
      host = target.getSingleTargetFromModel(model);
    } catch (FMWEnvSpecException e) {
      return null;
    }

    for (MappedOracleHome moh : host.getMappedOracleHomes()) {
      OracleHome oracleHome = moh.getOracleHome();
      // The home path is compared after substitution, with exact, case-sensitive string equality;
      // the first matching mapped home wins.
      if (path.equals(oracleHome.substitute(oracleHome.getPath()))) {
        return oracleHome;
      }
    }
    return null;
  }

   /**
   * Get a reference to an oracle home for a NodeManager.
   *
   *@return an oracle home.
   */
  public OracleHome getOracleHomeFromNodeManager() {

    // Looked up by the target's name rather than by resolving the target in the model.
    return model.getOracleHomeForNodeManager(target.getTargetName());
  }

  /**
   * @param target the target to set
   */
  public void setTarget(ModelTarget target)
  {
    this.target = target;
  }

  /**
   * @return the target
   */
  public ModelTarget getTarget()
  {
    return target;
  }

  /**
   * @param model the model to set
   */
  public void setModel(EnvironmentModel model)
  {
    this.model = model;
  }

  /**
   * @return the model
   */
  public EnvironmentModel getModel()
  {
    return model;
  }
}
