package oracle.fmwplatform.envspec.model.targets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.topology.ClusterBinding;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.Host;
import oracle.fmwplatform.envspec.model.topology.NodeManager;
import oracle.fmwplatform.envspec.model.topology.OracleHome;
import oracle.fmwplatform.envspec.model.topology.Schema;
import oracle.fmwplatform.envspec.model.topology.ServerBinding;
import oracle.fmwplatform.util.logging.PlatformLogger;

public class ModelTargetUtil {
  private static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();

  /**
   * Optionally add the newTarget to the supplied list of targets if the
   * list does not already contain the newTarget. If the newTarget is already in the list, it is not
   * re-added (to prevent duplicates). The list of targets is returned.
   *
   * @param targets - the target list
   * @param newTarget - the target to add to the list
   * @return list of targets
   */
  public static List<ModelTarget> addTargetIfNotPresent(List<ModelTarget> targets,
                                              ModelTarget newTarget) {
    LOGGER.entering();
    // This relies on equals, which compares toString, so a target with the same class and compact
    // form is treated as a duplicate. The list is changed in place.
    if (!targets.contains(newTarget)) {
      targets.add(newTarget);
    }
    LOGGER.exiting(targets);
    return targets;
  }

  /**
   * Expands the supplied target into the individual targets it matches in the model.
   * Operates the same as explodeTargets(EnvironmentModel model, List<ModelTarget> targets)
   * except with a single target to explode.
   *
   * @param model - the model in which to perform the target explosion
   * @param target - target to explode
   * @return list of individual targets matched in the model
   */
  public static List<ModelTarget> explodeTargets(EnvironmentModel model,
                                                       ModelTarget target)
      throws FMWEnvSpecException {
    LOGGER.entering();
    List<ModelTarget> result = explodeTargets(model, Collections.singletonList(target));
    LOGGER.exiting(result);
    return result;
  }

  /**
   * Expands each target in the supplied list into the individual targets it matches in the model.
   * Domain, host, cluster, node manager, oracle home, server and schema targets are expanded;
   * other target types are skipped.
   * The model is used during this process to find valid targets. Only targets
   * returned from the model will appear in the result list.
   * A new list of explodedTargets is generated as a result of this operation.
   * An empty list is returned if the model or the targets are null.
   *
   * @param model - the model in which to perform the target explosion
   * @param targets - the targets to explode
   * @return list of individual explodedTargets matched in the model
   */
  public static List<ModelTarget> explodeTargets(EnvironmentModel model,
                                                 List<ModelTarget> targets)
      throws FMWEnvSpecException {
    LOGGER.entering();
    List<ModelTarget> explodedTargets = new ArrayList<ModelTarget>();
    // A null model or list gives an empty result rather than an exception.
    if (model != null && targets != null) {
      // iterate over the list of targets and expand each one from the model
      for (ModelTarget target : targets) {
        // Each kind is turned into one new target per model object found, so wildcards become
        // concrete names. No duplicates are removed.
        switch (target.getTargetType()) {
          case Domain:
            LOGGER.trace("processing domain target type for target " +
                         target.getTargetName());
            List<Domain> domains =
              target.<Domain>getTargetsFromModel(model);
            for (Domain domain : domains) {
              explodedTargets.add(ModelTargetFactory.createDomainTarget(domain.getId()));
            }
            break;
          case Host:
            LOGGER.trace("processing host target type for target " +
                         target.getTargetName());
            List<Host> hosts = target.<Host>getTargetsFromModel(model);
            for (Host host : hosts) {
              explodedTargets.add(ModelTargetFactory.createHostTarget(host.getId()));
            }
            break;
          case Cluster:
            LOGGER.trace("processing cluster target type for target " +
                         target.getTargetName());
            List<ClusterBinding> clusters =
              target.<ClusterBinding>getTargetsFromModel(model);
            // The new target keeps the original container name, which may still hold a prefix or
            // the wildcard.
            for (ClusterBinding cluster : clusters) {
              // use the name from the ClusterBinding rather than the name from the target,
              // which may be a wildcard
              String clusterName = cluster.substitute(cluster.getName());
              explodedTargets.add(ModelTargetFactory.createClusterInDomainTarget(clusterName,
                                                                                 target.getContainerName()));
            }
            break;
          case NodeManager:
            LOGGER.trace("processing node manager target type for target " +
                         target.getTargetName());
            List<NodeManager> nodeManagers =
              target.<NodeManager>getTargetsFromModel(model);
            for (NodeManager nodeManager : nodeManagers) {
              // The node manager's id is used, not its name, so the result stays unambiguous.
              explodedTargets.add(ModelTargetFactory.createNodeManagerOnHostTarget(nodeManager.getId(),
                                                                                   target.getContainerName()));
            }
            break;
          case OracleHome:
            LOGGER.trace("processing oracle home target type for target " +
                         target.getTargetName());
            List<OracleHome> homes = target.<OracleHome>getTargetsFromModel(model);
            for (OracleHome home : homes) {
              explodedTargets.add(ModelTargetFactory.createOracleHomeTarget(home.getId()));
            }
            break;
          case Server:
            LOGGER.trace("processing server target type for target " +
                         target.getTargetName());
            List<ServerBinding> servers =
              target.<ServerBinding>getTargetsFromModel(model);

            // this case requires check of container type to differentiate between servers in Domain vs. Host
            switch (target.getContainerType()) {
              case Domain:
                LOGGER.trace("processing servers from domain container");
                for (ServerBinding server : servers) {
                  // use the name from the binding rather than the name from the target
                  explodedTargets.add(ModelTargetFactory.createServerInDomainTarget(server.substitute(server.getName()),
                                                                                         target.getContainerName()));
                }
                break;
              case Host:
                LOGGER.trace("processing servers from host container");
                for (ServerBinding server : servers) {
                  // use the name from the binding rather than the name from the target
                  explodedTargets.add(ModelTargetFactory.createServerOnHostTarget(server.substitute(server.getName()),
                                                                                       target.getContainerName()));
                }
                break;
            }

            break;
          case Schema:
            LOGGER.trace("processing schema target type for target " +
                         target.getTargetName());
            List<Schema> schemas =
              target.<Schema>getTargetsFromModel(model);
            for (Schema schema : schemas) {
              // need the ID of the component reference here
              explodedTargets.add(ModelTargetFactory.createSchemaInDomainTarget(schema.getSchemaComponentIdRef(),
                                                                                target.getContainerName()));
            }
            break;
          case Composite:
          // Composite targets, and any types added later, are silently dropped from the result.
          default:
            break;
        }
      }
    }
    LOGGER.exiting(explodedTargets);
    return explodedTargets;
  }

  /**
   * Returns the targets from the list that are of the specified allowed type.
   * This method is used to prune the target list for targets that aren't allowed for a given operation.
   * The supplied list of targets is not modified as a result of this operation.
   *
   * @param targets - the targets to filter
   * @param allowedType - the allowed target type to retain in the target list
   * @return new list of the targets of the allowed type
   */
  public static List<ModelTarget> filterTargets(List<ModelTarget> targets,
                                             ModelTarget.ModelTargetType allowedType) {
    LOGGER.entering();
    List<ModelTarget> result = filterTargets(targets, Collections.singletonList(allowedType));
    LOGGER.exiting(result);
    return result;
  }

  /**
   * Returns the targets from the list that are of one of the specified allowed types.
   * This method is used to prune the target list for targets that aren't allowed for a given operation.
   * The supplied list of targets is not modified as a result of this operation. A new filtered list
   * of targets is returned. The returned filtered list can be the same size as the original list or
   * any smaller size.
   *
   * @param targets - the targets to filter
   * @param allowedTypes - the allowed target types to retain in the target list
   * @return new list of the targets of the allowed types
   */
  public static List<ModelTarget> filterTargets(List<ModelTarget> targets,
                                             List<ModelTarget.ModelTargetType> allowedTypes) {
    LOGGER.entering();
    List<ModelTarget> filteredTargets = new ArrayList<ModelTarget>();
    for (ModelTarget target : targets) {
      // The original order is kept, and a null or empty allowedTypes list keeps nothing or throws.
      if (allowedTypes.contains(target.getTargetType())) {
        LOGGER.trace("adding target " + target.getTargetName() + 
                     " into filtered list");
        filteredTargets.add(target);
      }
    }
    LOGGER.exiting(filteredTargets);
    return filteredTargets;
  }

  /**
   * Generates a list of all targets in the supplied target list that aren't of the allowed target
   * type. The return list is a list of all targets minus the allowed targets. If all targets
   * are allowed an empty list is returned.
   * The supplied targets list is not modified as a result of this operation.
   *
   * @param targets - the targets to check
   * @param allowedType - the allowed target type
   * @return list of all targets that aren't of the allowed type or an empty list if all targets are allowed
   */
  public static List<ModelTarget> findInvalidTargets(List<ModelTarget> targets,
                                                     ModelTarget.ModelTargetType allowedType) {
    LOGGER.entering();
    List<ModelTarget> retTargets = new ArrayList<ModelTarget>(targets);
    // removeAll uses equals, so every entry equal to an allowed target is removed, duplicates
    // included.
    retTargets.removeAll(filterTargets(targets, Collections.singletonList(allowedType)));
    LOGGER.exiting(retTargets);
    return retTargets;
  }
}
