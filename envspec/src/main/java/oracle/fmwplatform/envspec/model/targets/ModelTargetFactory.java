/*
 * Builds each concrete kind of ModelTarget through static factory methods, and converts targets
 * between ModelTarget and the older EnvironmentModelTarget form in both directions. Old-to-new
 * conversion reads the old target's scope type: Cluster and Server scopes map directly to
 * in-domain targets, while a None scope asks the model what type the target id refers to.
 * New-to-old conversion switches on the target type, casts to the matching concrete class to read
 * its names, then sets the old scope type from the class so that the result can be read back by
 * convertOldFormatTarget. Composite and Schema targets have no old form and are rejected.
 */
package oracle.fmwplatform.envspec.model.targets;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.EnvironmentModelTarget;
import oracle.fmwplatform.envspec.model.targets.types.ClusterInDomainTarget;
import oracle.fmwplatform.envspec.model.targets.types.CompositeInDomainTarget;
import oracle.fmwplatform.envspec.model.targets.types.DomainTarget;
import oracle.fmwplatform.envspec.model.targets.types.HostTarget;
import oracle.fmwplatform.envspec.model.targets.types.NodeManagerOnHostTarget;
import oracle.fmwplatform.envspec.model.targets.types.OracleHomeTarget;
import oracle.fmwplatform.envspec.model.targets.types.SchemaInDomainTarget;
import oracle.fmwplatform.envspec.model.targets.types.ServerInDomainTarget;
import oracle.fmwplatform.envspec.model.targets.types.ServerOnHostTarget;
import oracle.fmwplatform.util.logging.PlatformLogger;

public class ModelTargetFactory {
  private static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();

  /**
   * The creators only construct; no name is checked against a model here, so a name may still
   * carry an id: or name: prefix or be the wildcard.
   */
  public static ModelTarget createClusterInDomainTarget(
    String clusterName,
    String domainName) {
    return new ClusterInDomainTarget(clusterName, domainName);
  }

  public static ModelTarget createSchemaInDomainTarget(
    String schemaName,
    String domainName) {
    return new SchemaInDomainTarget(schemaName, domainName);
  }

  public static ModelTarget createDomainTarget(String domainName) {
    return new DomainTarget(domainName);
  }

  public static ModelTarget createNodeManagerOnHostTarget(
    String nmName,
    String hostName) {
    return new NodeManagerOnHostTarget(nmName, hostName);
  }

  public static ModelTarget createServerInDomainTarget(
    String serverName,
    String domainName) {
    return new ServerInDomainTarget(serverName, domainName);
  }

  public static ModelTarget createServerOnHostTarget(
    String serverName,
    String hostName) {
    return new ServerOnHostTarget(serverName, hostName);
  }

  public static ModelTarget createOracleHomeTarget(String oracleHomeName) {
    return new OracleHomeTarget(oracleHomeName);
  }

  public static ModelTarget createHostTarget(String hostName) {
    return new HostTarget(hostName);
  }

  public static ModelTarget createCompositeInDomainTarget(
    String compositeDeploymentId,
    String domainName) {
    return new CompositeInDomainTarget(compositeDeploymentId, domainName);
  }

  /**
   * Maps one old-form target to a ModelTarget; the model is consulted only when the scope type is
   * None.
   */
  @Deprecated
  public static ModelTarget convertOldFormatTarget(EnvironmentModel model,
    EnvironmentModelTarget target)
    throws FMWEnvSpecException {
    LOGGER.entering();
    // A null target yields null before the model is checked, so a null model with a null target
    // does not throw.
    if (target == null) {
      return null;
    }

    if (model == null) {
      throw new FMWEnvSpecException("FMWPLATFRM-08849");
    }

    // check if target represents a ClusterInDomainTarget or ServerInDomainTarget
    switch (target.getScopeType()) {
      // In the old form the scope holds the cluster name and the target id holds the domain, e.g.
      // scope "c1" and id "d1" give ClusterInDomainTarget("c1", "d1"); the Server case below
      // follows the same layout.
      case Cluster:
        // ClusterInDomainTarget
        return createClusterInDomainTarget(target.getScope(),
                                           target.getTargetId());
      case Server:
        // ServerInDomainTarget
        return createServerInDomainTarget(target.getScope(),
                                          target.getTargetId());
      // Types with no case here break out of the inner switch and fall through to the outer
      // default, which leads to the exception below.
      case None:
        // determine target type in model for all other scope types
        switch (target.getTargetType(model)) {
          case Domain:
            return createDomainTarget(target.getTargetId());
          case NodeManager:
            // For a node manager the id is its own name and the scope is the host it runs on.
            return createNodeManagerOnHostTarget(target.getTargetId(),
                                                 target.getScope());
          case OracleHome:
            return createOracleHomeTarget(target.getTargetId());
          case Host:
            return createHostTarget(target.getTargetId());
          default:
            break;
        }
      default:
        break;
    }

    // Reached for any scope type other than Cluster, Server or None, and for None targets whose
    // model type has no case above; the model lookup is repeated to build the message.
    FMWEnvSpecException exception = new FMWEnvSpecException("FMWPLATFRM-08846", target.getTargetType(model),
                          target.getTargetId(),
                          target.getScope());
    LOGGER.throwing(exception);
    throw exception;
  }

  /**
   * Converts each target in list order; the first conversion that throws ends the call without a
   * result list.
   */
  @Deprecated
  public static List<ModelTarget> convertOldFormatTarget(EnvironmentModel model,
    List<EnvironmentModelTarget> targets)
    throws FMWEnvSpecException {
    LOGGER.entering();
    List<ModelTarget> modelTargets = new ArrayList<ModelTarget>();
    for (EnvironmentModelTarget target : targets) {
      LOGGER.trace("adding target " + target.getTargetId());
      modelTargets.add(convertOldFormatTarget(model, target));
    }
    LOGGER.exiting(modelTargets);
    return modelTargets;
  }

  /**
   * Reverses convertOldFormatTarget; each case casts to the class the factory creates for that
   * target type to read its names.
   */
  public static EnvironmentModelTarget convertModelTargetToOldEnvModelTarget(
    ModelTarget target) throws FMWEnvSpecException {
    LOGGER.entering();
    EnvironmentModelTarget environmentModelTarget = null;

    // for each of the ModelTarget types, create appropriate EnvironmentModelTarget
    LOGGER.trace("target type = " + target.getTargetType().toString());
    switch (target.getTargetType()) {
      case Cluster:
        environmentModelTarget =
            EnvironmentModelTarget.createClusterTarget(((ClusterInDomainTarget)target).getClusterName(),
                                                       ((ClusterInDomainTarget)target).getDomainName());
        break;
      case Domain:
        environmentModelTarget =
            EnvironmentModelTarget.createDomainTarget(((DomainTarget)target).getDomainName());
        break;
      case Host:
        environmentModelTarget =
            EnvironmentModelTarget.createHostTarget(((HostTarget)target).getHostName());
        // A host target is given its own name as scope.
        environmentModelTarget.setScope(((HostTarget)target).getHostName());
        break;
      case NodeManager:
        // The old-form id is the target name and the scope is the host name, matching how
        // convertOldFormatTarget reads a NodeManager.
        environmentModelTarget = new EnvironmentModelTarget(target.getTargetName());
        environmentModelTarget.setScope(((NodeManagerOnHostTarget)target).getHostName());
        break;
      case OracleHome:
        environmentModelTarget =
            EnvironmentModelTarget.createOracleHomeTarget(((OracleHomeTarget)target).getOracleHomeName());
        break;
      case Server:
        environmentModelTarget =
            EnvironmentModelTarget.createServerTarget(((ServerInDomainTarget)target).getServerName(),
                                                      ((ServerInDomainTarget)target).getDomainName());
        break;
      case Composite:
      case Schema:
      case None:
      default:
        // Composite, Schema and None have no old-form counterpart, so they are rejected rather
        // than converted.
        FMWEnvSpecException exception = new FMWEnvSpecException("FMWPLATFRM-08848", target.getTargetType(),
                              target.getTargetName());
        LOGGER.throwing(exception);
        throw exception;
    }

    // set the scope type according to the kind of ModelTarget
    if (target instanceof ClusterInDomainTarget) {
      LOGGER.trace("target is ClusterInDomainTarget, setting scope to Cluster");
      environmentModelTarget.setScopeType(EnvironmentModelTarget.EnvironmentModelScopeType.Cluster);
    } else if (target instanceof ServerInDomainTarget) {
      LOGGER.trace("target is ServerInDomainTarget, setting scope to Server");
      environmentModelTarget.setScopeType(EnvironmentModelTarget.EnvironmentModelScopeType.Server);
    } else {
      LOGGER.trace("setting scope to None");
      environmentModelTarget.setScopeType(EnvironmentModelTarget.EnvironmentModelScopeType.None);
    }
    LOGGER.exiting(environmentModelTarget);
    return environmentModelTarget;
  }
}
