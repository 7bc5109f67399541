package oracle.fmwplatform.actionframework.api.v2.rest;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.security.KeyStoreException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import oracle.fmwplatform.actionframework.api.v2.Action;
import oracle.fmwplatform.actionframework.api.v2.ActionFactory;
import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.api.v2.ActionStatusCode;
import oracle.fmwplatform.actionframework.api.v2.ActionType;
import oracle.fmwplatform.actionframework.api.v2.DefaultActionFactoryLocator;
import oracle.fmwplatform.actionframework.api.v2.exceptions.ActionException;
import oracle.fmwplatform.actionframework.api.v2.exceptions.ActionInvocationException;
import oracle.fmwplatform.actionframework.api.v2.resources.ActionLoggingResourceBundle;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTargetFactory;
import oracle.fmwplatform.envspec.model.targets.ModelTargetUtil;
import oracle.fmwplatform.envspec.model.topology.ClusterBinding;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.Host;
import oracle.fmwplatform.envspec.model.topology.OracleHome;
import oracle.fmwplatform.envspec.model.topology.ServerBinding;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.logging.PlatformLoggerFactory;

/**
 * RemoteActionInvoker is a utility that allows for an easy way to run actions remotely with
 * only requiring a simple method call
 */
public class RemoteActionInvoker {

  // member variables
  private static PlatformLogger logger = PlatformLoggerFactory.getComponentLogger(RemoteActionInvoker.class.getSimpleName(), 
                                              ActionLoggingResourceBundle.class.getName());
//----------------------------------------------------------------------
//--------------------- public methods ---------------------------------
//----------------------------------------------------------------------

//--------------------------- runRemoteAction() --------------------------
/**
 * Runs the action on the hosts of each of the given targets in the given Environment
 * Model.
 * 
 * @param actionName Name of action to run.
 * @param envModel the Environment Model.
 * @param targets to apply the action to.
 * @param oracleHome Oracle home
 * @return ActionResult describing the completion status and any additional text.
 */
public static ActionResult runRemoteAction(final String actionName, EnvironmentModel envModel, List<ModelTarget> targets, 
    String oracleHome) {
  // The ActionType cast picks the overload ending in ActionType. A bare null would match the Host
  // overload too and not compile.
  return runRemoteAction(actionName, envModel, targets, null, oracleHome, (ActionType)null);
}

//--------------------------- runRemoteAction() --------------------------
/**
 * Runs the action on the hosts of each of the given targets in the given Environment
 * Model, applying the optional Extra properties.
 * 
 * @param actionName Name of action to run.
 * @param envModel the Environment Model.
 * @param targets to apply the action to.
 * @param extra extra name/value properties.
 * @param oracleHome Oracle home
 * @return ActionResult describing the completion status and any additional text.
 */
public static ActionResult runRemoteAction(final String actionName, EnvironmentModel envModel, List<ModelTarget> targets, 
    Properties extra, String oracleHome) {
  return runRemoteAction(actionName, envModel, targets, extra, oracleHome, (ActionType)null);
}

//--------------------------- runRemoteAction() --------------------------
/**
 * Runs the action on the hosts of each of the given targets in the given Environment
 * Model, applying the Extra properties and ActionType.
 * 
 * @param actionName Name of action to run.
 * @param envModel the Environment Model.
 * @param targets to apply the action to.
 * @param extra extra name/value properties.
 * @param oracleHome Oracle home
 * @param actionType describes the action type.
 * @return ActionResult describing the completion status and any additional text.
 */
public static ActionResult runRemoteAction(final String actionName, EnvironmentModel envModel, List<ModelTarget> targets, 
    Properties extra, String oracleHome, ActionType actionType) {
  // Starts as SUCCESS with empty detail, and each per-host result is added to it.
  ActionResult result = new ActionResult(ActionStatusCode.SUCCESS, "");
  // An FMWEnvSpecException from any target, even after some hosts have already run, replaces every
  // collected result with one failure.
  try {
    // Targets are exploded first because getHostsForTarget expects exploded targets.
    targets = ModelTargetUtil.explodeTargets(envModel, targets);
    for (ModelTarget target : targets) {
      List<Host> hostsForTarget = getHostsForTarget(envModel, target);
      // A target without any host adds nothing, so the overall result stays SUCCESS.
      for (Host host : hostsForTarget) {
        // Each host is sent only the one target it was found for, so a target that spans three
        // hosts leads to three separate runs.
        ActionResult ar = runRemoteAction(actionName, envModel, Collections.singletonList(target), extra, oracleHome, actionType, host);
        result.addActionResult(ar);
      }
    }
  } catch (FMWEnvSpecException e) {
    // A target could not be resolved in the environment model; report a single failure.
    result = new ActionResult(ActionStatusCode.FAILURE, e.getMessage());
  }
  return result;
}

//--------------------------- runRemoteAction() --------------------------
/**
 * Runs the action on the machine identified by the host from the give Environment
 * Model, applying the given targets.
 * 
 * @param actionName Name of action to run.
 * @param envModel the Environment Model.
 * @param targets to apply the action to.
 * @param oracleHome Oracle home
 * @param host the host to invoke the action on
 * @return ActionResult describing the completion status and any additional text.
 */
public static ActionResult runRemoteAction(final String actionName, EnvironmentModel envModel, List<ModelTarget> targets, 
    String oracleHome, Host host) {
  return runRemoteAction(actionName, envModel, targets, null, oracleHome, null, host);
}

//--------------------------- runRemoteAction() --------------------------
/**
 * Runs the action on the machine identified by the host from the give Environment
 * Model, applying the given targets and Extra properties.
 * 
 * @param actionName Name of action to run.
 * @param envModel the Environment Model.
 * @param targets to apply the action to.
 * @param extra extra name/value properties.
 * @param oracleHome Oracle home
 * @param host the host to invoke the action on
 * @return ActionResult describing the completion status and any additional text.
 */
public static ActionResult runRemoteAction(final String actionName, EnvironmentModel envModel, List<ModelTarget> targets, 
    Properties extra, String oracleHome, Host host) {
  return runRemoteAction(actionName, envModel, targets, extra, oracleHome, null, host);
}

//--------------------------- runRemoteAction() --------------------------
/**
 * Runs the action on the machine identified by the host from the give Environment
 * Model, applying the given targets, Extra properties and ActionType.
 * 
 * @param actionName Name of action to run.
 * @param envModel the Environment Model.
 * @param targets to apply the action to.
 * @param extra extra name/value properties.
 * @param oracleHome Oracle home
 * @param actionType describes the action type.
 * @param host the host to invoke the action on
 * @return ActionResult describing the completion status and any additional text.
 */
public static ActionResult runRemoteAction(final String actionName, EnvironmentModel envModel, List<ModelTarget> targets, 
    Properties extra, String oracleHome, ActionType actionType, Host host) {
  // Only the host-less overloads look hosts up themselves, so this one needs an explicit host.
  if (host == null)
    throw new IllegalArgumentException("Host is a required parameter");
  
  ActionResult result = null;
  final String remoteUrl = "https://" + host.substitute(host.getAddress()) + ":" + host.substitute(host.getLcmListenPort());
  try {
    try {
      // result stays null when the host is not local, which sends the call down the REST path.
      if (isHostLocal(host))
        result = runLocalAction(actionName, envModel, targets, extra, oracleHome, actionType);
    } catch (ActionException e) {
      // The local attempt failed; log it and fall back to the REST call below.
      logger.finest("Error trying to run a local action: {0}: {1}", new Object[]{e.getClass().getName(), e.getMessage()});
    }

    if (result == null) {
      // If we're here it means that this method either determined that runAction() wasn't local or it was 
      // local but failed
      RestActionInvoker restInvoker = new RestActionInvoker(remoteUrl);
      // A KeyStoreException here or from the constructor is caught below and turned into a FAILURE
      // result.
      result = restInvoker.runAction(actionName, envModel, targets, extra, oracleHome);
      // Only REST results get the URL prefix. A local result is returned exactly as the action
      // produced it.
      result.setStatusDetail("(" + remoteUrl + ") " + result.getStatusDetail());
    }
  } catch (ActionInvocationException | KeyStoreException e) {
    // The host was given explicitly, so a failure there is passed along as the result.
    result = new ActionResult(ActionStatusCode.FAILURE, "(" + remoteUrl + ") " + e.getMessage());
  }
  return result;
}

//----------------------------- getHostsForTarget() ----------------------------
/**
 * Returns a List<Host> where actions using target may take place on the hosts specified in the env model.
 * NOTE that this does NOT call explodeTargets() and instead assumes that the targets given are exploded.
 * 
 * @param envModel the Environment Model.
 * @param target to apply the action to.
 * @return List<Host> all of the hosts that are impacted by the target
 */
public static List<Host> getHostsForTarget(EnvironmentModel envModel, ModelTarget target) throws FMWEnvSpecException {
  return getHostsForTargets(envModel, Arrays.asList(target));
}

//----------------------------- getHostsForTargets() ----------------------------
/**
 * Returns a List<Host> where actions using targets may take place on the hosts specified in the env model.
 * NOTE that this does NOT call explodeTargets() and instead assumes that the targets given are exploded.
 * 
 * @param envModel the Environment Model.
 * @param targets to apply the action to.
 * @return List<Host> all of the hosts that are impacted by the targets
 */
public static List<Host> getHostsForTargets(EnvironmentModel envModel, List<ModelTarget> targets) throws FMWEnvSpecException {
  List<Host> hosts = new ArrayList<Host>();
  for (ModelTarget target : targets) {
    // Every case except the default adds hosts for the target. An unsupported type is only logged
    // and contributes no hosts rather than failing the whole lookup.
    switch (target.getTargetType()) {
      case Cluster:
        hosts.addAll(getHostsForCluster(envModel, target));
        break;
      case Domain:
        hosts.addAll(getHostsForDomain(envModel, target));
        break;
      case Host:
        List<Host> targetHosts = target.getTargetsFromModel(envModel);
        hosts.addAll(targetHosts);
        break;
      case NodeManager:
        // A NodeManager target's container is expected to be a Host. Any other container type
        // throws ClassCastException.
        Host host = (Host)target.getContainerFromModel(envModel);
        hosts.add(host);
        break;
      case Server:
        hosts.addAll(getHostsForServers(envModel, target));
        break;
      case OracleHome:
        hosts.addAll(getHostsForOracleHome(envModel, target));
        break;
      case Composite:
        hosts.addAll(getHostsForComposite(envModel, target));
        break;
      default:
        // This is where the UNIMPLEMENTED stuff goes...
        logger.severe("getHostsForTargets() does not support target {0}", new Object[]{target.getClass().getName()});
    };
  }
  // Different targets can share hosts, so duplicates are removed before returning.
  return eliminateDuplicateHosts(hosts);
}

  //---------------------------- getHostsForDomain() ---------------------------
  private static List<Host> getHostsForDomain(EnvironmentModel envModel, ModelTarget target) throws FMWEnvSpecException {
    List<Host> hosts = new ArrayList<Host>();
    // Collects every host of every matching domain. The same host can appear once per domain.
    List<Domain> domains = target.getTargetsFromModel(envModel);
    for (Domain domain : domains) {
      String domainId = domain.getId();
      hosts.addAll(envModel.getHostsHostingDomain(domainId));
    }
    return hosts;
  }
  
  //---------------------------- getHostsForComposite() ---------------------------
  private static List<Host> getHostsForComposite(EnvironmentModel envModel, ModelTarget target) throws FMWEnvSpecException {
    List<Host> hosts = new ArrayList<Host>();
    // A composite resolves only to the host that runs its domain's admin server.
    Domain domain = (Domain)target.getContainerFromModel(envModel);
    String domainId = domain.getId();
    String serverName = domain.substitute(domain.getAdminServerName());
    hosts.add(envModel.getHostForDomainAndServer(domainId, serverName));
    return hosts;
  }

  //---------------------------- getHostsForServers() ---------------------------
  private static List<Host> getHostsForServers(EnvironmentModel envModel, ModelTarget target) throws FMWEnvSpecException {
    List<Host> hosts = new ArrayList<Host>();
    List<Domain> domains = null;
    // Server targets can sit in a Domain or on a Host, and any other container returns an empty
    // list.
    switch (target.getContainerType()) {
      case Domain:
        Domain d = (Domain)target.getContainerFromModel(envModel);
        domains = Collections.singletonList(d);
        break;
      case Host:
        Host host = (Host)target.getContainerFromModel(envModel);
        // With a Host container, every domain on that host is searched. Two domains and three
        // servers give six host lookups.
        domains = envModel.getDomainsOnHost(host);
        break;
      default:
        // Other container types yield no hosts
        return hosts;
    }

    // Now that we have the domains to operate on let's find all the hosts that they reside on. 
    for (Domain domain : domains) {
      String domainId = domain.getId();
      List<ServerBinding> servers = target.getTargetsFromModel(envModel);
      for (ServerBinding server : servers) {
        hosts.add(envModel.getHostForDomainAndServer(domainId, server.substitute(server.getName())));
      }
    }
    return hosts;
  }

  //---------------------------- getHostsForOracleHome() ---------------------------
  private static List<Host> getHostsForOracleHome(EnvironmentModel envModel, ModelTarget target) throws FMWEnvSpecException {
    List<Host> hosts = new ArrayList<Host>();
    
    List<OracleHome> oracleHomes = target.getTargetsFromModel(envModel);
    for (OracleHome oracleHome : oracleHomes) {
      List<Domain> domains = envModel.getDomainsUsingOracleHome(oracleHome);
      for (Domain domain : domains) {
        // Reuses the domain lookup by building a domain target from each id, so an Oracle home
        // maps to every host of each domain that uses it.
        hosts.addAll(getHostsForDomain(envModel, ModelTargetFactory.createDomainTarget(domain.getId())));
      }
    }
    
    return hosts;
  }

  //---------------------------- getHostsForCluster() ---------------------------
  private static List<Host> getHostsForCluster(EnvironmentModel envModel, ModelTarget target) throws FMWEnvSpecException {
    List<Host> hosts = new ArrayList<Host>();

    // For clusters we're going to find all of the clusters' server bindings in a domain and then find all the server binding's host
    // in that domain.
    Domain domain = (Domain)target.getContainerFromModel(envModel);
    String domainId = domain.getId();
    List<ClusterBinding> clusters = target.getTargetsFromModel(envModel);
    for (ClusterBinding cluster : clusters) {
      String clusterName = cluster.substitute(cluster.getName());
      List<ServerBinding> servers = envModel.getServerBindingsInClusterForDomain(clusterName, domainId);
      for (ServerBinding server : servers) {
        String serverName = server.substitute(server.getName());
        Host host = envModel.getHostForDomainAndServer(domainId, serverName);
        hosts.add(host);
      }
    }
    return hosts;
  }


//----------------------------------------------------------------------
//--------------------- private static methods -------------------------
//----------------------------------------------------------------------

//--------------------------- runLocalAction() --------------------------
/**
 * Runs the action on the local machine, applying the given targets and optional Extra properties and ActionType.
 * 
 * @param actionName Name of action to run.
 * @param envModel the Environment Model.
 * @param targets to apply the action to.
 * @param extra extra name/value properties.
 * @param oracleHome Oracle home
 * @param actionType describes the action type.
 * @return ActionResult describing the completion status and any additional text.
 */
private static ActionResult runLocalAction(final String actionName, EnvironmentModel envModel, List<ModelTarget> targets, 
    Properties extra, String oracleHome, ActionType actionType) throws ActionException {
  // The factory is located on every call. Any ActionException is left to the caller, which then
  // tries REST.
  ActionFactory factory = DefaultActionFactoryLocator.locateActionFactory();
  Action action = factory.getAction(actionName, oracleHome, actionType);
  return action.run(envModel, targets, extra);
}

//---------------------------- isHostLocal ---------------------------
/**
 * Returns whether host is local to the machine the JVM is running on.  If the InetAddress cannot be looked up or there is
 * a problem looking up the network interface for the host's address will return false
 * 
 * 
 * @param host Host to compare to the "local" address.
 * @return true if host is local and false if it isn't
 */
private static boolean isHostLocal(Host host) {
  try {
    // Resolving a host name can block on DNS. A name that cannot be resolved counts as not local.
    InetAddress addr = InetAddress.getByName(host.substitute(host.getAddress()));
    // Wildcard and loopback addresses are local. Any other address is local only if one of this
    // machine's interfaces holds it.
    if (addr.isAnyLocalAddress() || addr.isLoopbackAddress())
        return true;
    else
      return NetworkInterface.getByInetAddress(addr) != null;
  } catch (UnknownHostException | SocketException e) {
    return false;
  }
}

//---------------------------- eliminateDuplicateHosts ---------------------------
/**
 * Given a List<Host> with potentially duplicate entries in the list, returns a new List<Host> with the duplicate entries removed
 * from the list.
 * 
 * @param hostsWithDups List<Host> of possible duplicate Hosts
 * @return List<Host> that does not contain any "duplicate hosts", based on List.contains()
 */
private static List<Host> eliminateDuplicateHosts(List<Host> hostsWithDups) {
  // Equality comes from Host.equals through contains(), and first occurrences keep their order, so
  // [A, B, A] becomes [A, B]. The check is quadratic in the number of hosts.
  List<Host> hosts = new ArrayList<Host>();
  for (Host host : hostsWithDups) {
    if (!hosts.contains(host)) {
      hosts.add(host);
    }
  }
  return hosts;
}

}
