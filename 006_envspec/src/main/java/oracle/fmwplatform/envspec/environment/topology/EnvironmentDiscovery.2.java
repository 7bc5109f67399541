package oracle.fmwplatform.envspec.environment.topology;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.environment.AnnotationHelper;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.lookup.AliasEntries;
import oracle.fmwplatform.envspec.lookup.data.AliasCategory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.blueprint.Blueprint;
import oracle.fmwplatform.envspec.model.domain.Cluster;
import oracle.fmwplatform.envspec.model.domain.DomainProfile;
import oracle.fmwplatform.envspec.model.domain.MigratableTarget;
import oracle.fmwplatform.envspec.model.domain.Partition;
import oracle.fmwplatform.envspec.model.domain.Server;
import oracle.fmwplatform.envspec.model.topology.ClusterBinding;
import oracle.fmwplatform.envspec.model.topology.Database;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.Host;
import oracle.fmwplatform.envspec.model.topology.MappedDomain;
import oracle.fmwplatform.envspec.model.topology.MappedOracleHome;
import oracle.fmwplatform.envspec.model.topology.MigratableTargetBinding;
import oracle.fmwplatform.envspec.model.topology.NodeManager;
import oracle.fmwplatform.envspec.model.topology.OracleHome;
import oracle.fmwplatform.envspec.model.topology.ServerBinding;
import oracle.fmwplatform.envspec.model.topology.Topology;
import oracle.fmwplatform.util.Utility;
import oracle.fmwplatform.util.exception.BundleAwareException;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.wlst.EmbeddedWLSTInvoker;
import oracle.fmwplatform.wlst.InterpreterException;
import oracle.fmwplatform.wlst.PyErrorException;

public class EnvironmentDiscovery
{
  private static final String CLASS = EnvironmentDiscovery.class.getName();

  private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

  private Domain topologyDomain;
  private OracleHome topologyOracleHome;
  
  private void discoverServerBindings(final EmbeddedWLSTInvoker wlst, final boolean offlineEnv, final String version, final boolean discoverTuningParams)
    throws FMWEnvSpecException
  {
    final String METHOD = "discoverServerBindings";

    log.entering(CLASS, METHOD, new Object[] { wlst, this.topologyDomain.getId(), offlineEnv, version, discoverTuningParams });

    final AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.Server, offlineEnv, version);
    @SuppressWarnings("unchecked")
    final Map<String, String> tokens = (Map<String, String>) this.topologyDomain.getReservedKeywords();
    try
    {
      @SuppressWarnings("unchecked")
      final List<String> serverNames = (List<String>) aliases.getAliasValue(AliasName.Server_ListOfServers, wlst,
                                                                            offlineEnv, tokens);

      // A domain with no server list is an error here. Clusters, machines, partitions and
      // migratable targets instead treat a null list as having none.
      if (serverNames == null)
      {
        final FMWEnvSpecException ex = new FMWEnvSpecException("FMWPLATFRM-08664", this.topologyDomain.getId());
        log.throwing(CLASS, METHOD, ex);
        throw ex;
      }

      for (String serverName : serverNames)
      {
        // A fresh path cache for each server, so that cached attribute paths resolved for one
        // server are never reused for another.
        final Map<String, Map<String, String>> pathCache = new HashMap<>();

        // The tokens map is the domain's own reserved-keyword map, so this put changes it for
        // every later caller. The SERVER entry keeps the last server's name after the loop ends.
        tokens.put("SERVER", serverName);

        ServerBinding serverBinding = this.topologyDomain.getServerBindingByName(serverName);
        if (serverBinding == null)
        {
          serverBinding = new ServerBinding();
          serverBinding.setId(serverName);
          serverBinding.setName(serverName);
          serverBinding.setServerRef(serverName);
          this.topologyDomain.addServerBinding(serverBinding);

        }

        AnnotationHelper.discoverAnnotatedAttributes(wlst, serverBinding, offlineEnv, version, null, false, pathCache);


        if(discoverTuningParams)
        {
          EnvironmentUtils.discoverAllTuningParameters(serverBinding, wlst, offlineEnv, aliases, version, tokens, pathCache);
        }

        // Normalize the listenAddress from localhost
        // to hostname so we get a better address
        final String serverListenAddress = serverBinding.substitute(serverBinding.getListenAddress());
        try
        {
          // Only a loopback listen address is replaced, with the local machine's canonical name.
          // Any other address is kept exactly as configured.
          final InetAddress addr = InetAddress.getByName(serverListenAddress);
          if (addr.isLoopbackAddress())
          {
            serverBinding.setListenAddress(InetAddress.getLocalHost().getCanonicalHostName());
          }
        }
        catch(UnknownHostException e)
        {
          // Could be a bad / invalid, just log that there was an issue
          log.severe("FMWPLATFRM-08858", new Object[]
          {
              serverListenAddress, Utility.formatException(e)
          });
        }
      }
    }
    catch (InterpreterException | PyErrorException e)
    {
      // Both WLST exception types are treated as BundleAwareException so their bundled message
      // carries over into the FMWEnvSpecException.
      final FMWEnvSpecException ex = new FMWEnvSpecException(((BundleAwareException) e).getMessage(), e);
      log.throwing(CLASS, METHOD, ex);
      throw ex;
    }

    log.exiting(CLASS, METHOD, this.topologyDomain.getId());
  }

  private void discoverClusterBindings(final EmbeddedWLSTInvoker wlst, final boolean offlineEnv,
                                       final String version, final boolean discoverTuningParams)
    throws FMWEnvSpecException
  {
    final String METHOD = "discoverClusterBindings";

    log.entering(CLASS, METHOD, new Object[] { wlst, this.topologyDomain.getId(), offlineEnv, version, discoverTuningParams });

    final List<ClusterBinding> clusterBindings = this.topologyDomain.getClusterBindings();

    final AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.Cluster, offlineEnv, version);
    @SuppressWarnings("unchecked")
    final Map<String, String> tokens = (Map<String, String>) this.topologyDomain.getReservedKeywords();
    try
    {
      @SuppressWarnings("unchecked")
      final List<String> clusterNames = (List<String>) aliases.getAliasValue(AliasName.Cluster_ListOfClusters, wlst,
                                                                             offlineEnv, tokens);

      if (clusterNames != null)
      {
        for (String clusterName : clusterNames)
        {
          final Map<String, Map<String, String>> pathCache = new HashMap<>();

          tokens.put("CLUSTER", clusterName);

          // Reuse a binding with the same name so that repeated discovery updates attributes
          // rather than adding duplicate bindings.
          ClusterBinding clusterBinding = null;
          // See if we have already created a ClusterBinding and if so,
          // pull that out
          for (ClusterBinding currBinding : clusterBindings)
          {
            if (currBinding.getName().equals(clusterName))
            {
              clusterBinding = currBinding;
              break;
            }

          }
          if (clusterBinding == null)
          {
            clusterBinding = new ClusterBinding();
            clusterBinding.setName(clusterName);
            clusterBinding.setClusterRef(clusterName);
            clusterBinding.setParent(this.topologyDomain);
            // New bindings are appended to the domain's live list returned by getClusterBindings,
            // not to a copy.
            clusterBindings.add(clusterBinding);
          }

          AnnotationHelper.discoverAnnotatedAttributes(wlst, clusterBinding, offlineEnv, version);

          if(discoverTuningParams)
          {
            EnvironmentUtils.discoverAllTuningParameters(clusterBinding, wlst, offlineEnv, aliases, version, tokens, pathCache);
          }
        }
      }
    }
    catch (InterpreterException | PyErrorException e)
    {
      final FMWEnvSpecException ex = new FMWEnvSpecException(((BundleAwareException) e).getMessage(), e);
      log.throwing(CLASS, METHOD, ex);
      throw ex;
    }

    log.exiting(CLASS, METHOD, this.topologyDomain.getId());
  }

  /**
   * Each discovered machine yields a NodeManager, a Host, and a mapping of the Oracle home and
   * domain onto that host. Existing entries with the same names are reused.
   */
  private void updateNodeManagers(final EmbeddedWLSTInvoker wlst, final Topology topology, final String domainId,
                                  final boolean offlineEnv, final String version, final boolean discoverTuningParams)
    throws FMWEnvSpecException, InterpreterException, PyErrorException
  {
    final String METHOD = "updateNodeManagers";

    log.entering(CLASS, METHOD, new Object[] { wlst, topology.getName(), offlineEnv, version, discoverTuningParams });

    @SuppressWarnings("unchecked")
    final Map<String, String> tokens = (Map<String, String>) this.topologyDomain.getReservedKeywords();
    final AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.NodeManager, offlineEnv, version);
    log.trace("Preparing to generate host entries for node managers");

    @SuppressWarnings("unchecked")
    final List<String> machineNames = (List<String>) aliases.getAliasValue(AliasName.NodeManager_ListOfNodeManagers, wlst,
                                                                           offlineEnv, null);
    if (machineNames != null)
    {
      for (final String machineName : machineNames)
      {
        log.trace("Processing machine {0}", new Object[] { machineName });
        final Map<String, Map<String, String>> pathCache = new HashMap<>();

        tokens.put("NODEMANAGER", machineName);

        //Check that there isn't already a node manager with the currently discovered name
        NodeManager nm = topology.getNodeManagerByName(machineName);

        if (nm == null)
        {
          nm = new NodeManager().setId(machineName).setName(machineName);

          topology.addNodeManager(nm);
        }

        AnnotationHelper.discoverAnnotatedAttributes(wlst, nm, offlineEnv, version, null, false, pathCache);

        if(discoverTuningParams)
        {
          EnvironmentUtils.discoverAllTuningParameters(nm, wlst, offlineEnv, aliases, version, tokens, pathCache);
        }

        //If not set in the nodemanager properties, default the NM credential to the
        //domain id followed by /NM
        if (nm.getCredentialRef() == null && domainId != null)
        {
          nm.setCredentialRef(domainId + "/NM");
        }

        // We now need to map the NodeManager to the Host
        // Machine and we use the listen address
        String origHostName = nm.getAddress();
        String hostName = origHostName;
        InetAddress[] netAddresses = new InetAddress[0];
        try
        {
          // If the lookup succeeds, nm.setAddress below replaces the configured address with the
          // canonical name. If it throws, the address is left as configured and hostName becomes
          // the machine name.
          netAddresses = InetAddress.getAllByName(hostName);
          if (netAddresses.length > 0)
          {
            InetAddress addr = netAddresses[0];
            if (addr.isLoopbackAddress())
            {
              hostName = InetAddress.getLocalHost().getCanonicalHostName();
            }
            else
            {
              hostName = addr.getCanonicalHostName();
            }
            // Resolve again under the canonical name so that netAddresses lists every address of
            // the final host name, not only those of the original alias.
            netAddresses = InetAddress.getAllByName(hostName);
            //Overwrite the address with the canonical host name
            nm.setAddress(hostName);
          }
        }
        catch(UnknownHostException e)
        {
          // Could be a bad / invalid, just log that there was an issue
          log.severe("FMWPLATFRM-08858", new Object[]
          {
              hostName, Utility.formatException(e)
          });
          /*
           * Nothing we can do with the hostName results in a
           * valid address so fall back to the machine name
           */
          hostName = machineName;
        }

        // Try the address as configured first, then the normalized name, so a Host already
        // registered under either form is reused instead of duplicated.
        Host host = this.resolveHostByHostIdOrHostAddress(origHostName);
        if (host == null)
        {
          host = this.resolveHostByHostIdOrHostAddress(hostName);
        }
        if (host == null)
        {
          // Only the first resolved address is checked for IPv6. Note that netAddresses still
          // holds the earlier lookup when the canonical-name lookup failed.
          final InetAddress nmHostAddress = netAddresses.length > 0 ? netAddresses[0] : null;
          /*
           * If the address is with an IPV6 and the host does not exist, let's check
           * if there is any IPv4 address for the same host
           */
          if (nmHostAddress != null && nmHostAddress instanceof Inet6Address)
          {
            log.trace("Trying to identify IPV4 host address for IPV6 address - {0}", new Object[] { nmHostAddress.getHostAddress() });
            try
            {
              //Fetching the network interface with the ipv6 address.
              final NetworkInterface networkInterface = NetworkInterface.getByInetAddress(nmHostAddress);
              if (networkInterface != null)
              {
                //Fetching all the inet addresses for the same network interface.
                final List<InetAddress> addresses = Collections.list(networkInterface.getInetAddresses());
                if (addresses != null && !addresses.isEmpty())
                {
                  //Traverse through all available addresses for the network interface and try to fetch the ipv4 address.
                  for (InetAddress address : addresses)
                  {
                    if (address instanceof Inet4Address)
                    {
                      /*
                       * Found a valid ipv4 address so we will set the same to hostname.
                       * And also we will add this ipv4 address to netAddresses array.
                       */
                      hostName = address.getCanonicalHostName();
                      // grow the array size by one and add the address at the end
                      final int newArrayLength = netAddresses.length + 1;
                      // Grow the array by one so the IPv4 address is also listed as an additional
                      // address. For example, one IPv6 entry becomes two entries, with the IPv4
                      // address at index 1.
                      netAddresses = Arrays.copyOf(netAddresses, newArrayLength);
                      netAddresses[newArrayLength - 1] = address;
                      // The host is looked up again by the IPv4 canonical name. The loop stops at
                      // the first IPv4 address, so later IPv4 addresses on the interface are
                      // ignored.
                      host = this.resolveHostByHostIdOrHostAddress(hostName);
                      break;
                    }
                  }
                }
              }
            }
            catch(SocketException e)
            {
              log.trace("Unable identify IPV4 host address for IPV6 address - {0}, Exception - {1}", new Object[] { nmHostAddress.getHostAddress(),
                                                                                                                   Utility.formatException(e) });
            }
          }
        }


        if(host == null)
        {
          log.trace("Creating new Host for NodeManager {0}, address {1}",
                          new Object[] {machineName, hostName});

          host = new Host();
          topology.addHost(host);
        }

        // An existing Host found by either name has its id and address overwritten with the
        // resolved hostName. Any later lookup by the old id will fail.
        host.setId(hostName);
        host.setAddress(hostName);

        //Set the additional addresses in topology
        final List<String> addlAddrs = new ArrayList<>();

        // Loopback addresses are skipped. IP literals are added unless they are IPv6 (they contain
        // ':') or equal hostName. Host names are added only from index 1 on, because index 0 is
        // the address the main name came from.
        for(int i = 0; i < netAddresses.length; i++)
        {
          final InetAddress addr = netAddresses[i];

          if(addr.isLoopbackAddress())
          {
            continue;
          }

          String ip = addr.getHostAddress();

          if(!addlAddrs.contains(ip) && !hostName.equals(ip)
              && (ip.indexOf(":") < 0))
            addlAddrs.add(ip);

          String hName = addr.getHostName();
          if(i > 0 && !addlAddrs.contains(hName)
              && !hostName.equals(hName))
            addlAddrs.add(addr.getHostName());
        }

        host.setAdditionalAddresses(addlAddrs);

        // Add a MappedOracleHome, MappedDomain & Mapped servers
        final MappedOracleHome mappedOracleHome = EnvironmentBootstrapMapping.mapOracleHomeToHost(host, this.topologyOracleHome);

        if (mappedOracleHome != null)
        {
          final MappedDomain mappedDomain = mappedOracleHome.addDomain(this.topologyDomain);
          if (mappedDomain != null && nm != null)
          {
            mappedDomain.setNodeManager(nm);
          }
          // Add servers to mapped domain for the nodemanager
          for (final ServerBinding serverBinding : this.topologyDomain.getServerBindings())
          {
            // Add servers only if they are on the current machine
            String serverBindingMachineName = serverBinding.getMachineName();
            if (null != serverBindingMachineName && serverBindingMachineName.equals(nm.getName()))
            {
              mappedDomain.addMappedServer(serverBinding);
            }
          }
        }
      }
    }

    log.exiting(CLASS, METHOD);
  }

  //If there is only one host or no node managers, map all discovered servers to the first host.
  private void updateMappedServers(final Topology topology)
    throws FMWEnvSpecException
  {
    final List<Host> hosts = topology.getHosts();
    final List<NodeManager> nodeManagers = topology.getNodeManagers();

    // With several hosts but at least one node manager, nothing is done here, because
    // updateNodeManagers already mapped servers per machine.
    if (hosts.size() == 1 || nodeManagers.isEmpty())
    {
      final MappedOracleHome mappedOracleHome = EnvironmentBootstrapMapping.mapOracleHomeToHost(hosts.get(0), this.topologyOracleHome);
      if (mappedOracleHome != null)
      {
        final MappedDomain mappedDomain = mappedOracleHome.addDomain(this.topologyDomain);
        if (mappedDomain != null)
        {
          for (final ServerBinding serverBinding : this.topologyDomain.getServerBindings())
          {
            mappedDomain.addMappedServer(serverBinding);
          }
        }
      }
    }
  }

  /**
   * Builds a domain-profile Server for every server binding, reusing one with the same id. Exactly
   * one server, the one whose name matches the admin server name, is flagged as admin.
   */
  private void updateServers(final EmbeddedWLSTInvoker wlst, final boolean offlineEnv, final String version)
    throws FMWEnvSpecException
  {
    final String METHOD = "updateServers";

    log.entering(CLASS, METHOD, new Object[] { wlst, this.topologyDomain.getId(), offlineEnv, version });

    final DomainProfile domainProfile = this.topologyDomain.getDomainProfile();
    final List<ServerBinding> serverBindings = this.topologyDomain.getServerBindings();
    if (serverBindings != null)
    {
      for (final ServerBinding serverBinding : serverBindings)
      {
        final String name = serverBinding.getServerRef();

        Server server = domainProfile.getServer(name);
        if (server == null)
        {
          server = new Server().setId(name);
          domainProfile.addServer(server);
        }

        server.setIsAdminServer(name.equals(this.topologyDomain.getAdminServerName()));

        // Each binding's own tokens are used, so attribute paths resolve against that server's
        // name.
        Map<String,String> tokens = serverBinding.getReservedKeywords();

        AnnotationHelper.discoverAnnotatedAttributes(wlst, server, offlineEnv, version, tokens);
      }

    }

    log.exiting(CLASS, METHOD);
  }

  private void updateClusters(final EmbeddedWLSTInvoker wlst, final boolean offlineEnv, final String version)
    throws FMWEnvSpecException
  {
    final String METHOD = "updateClusters";

    log.entering(CLASS, METHOD, new Object[] { wlst, this.topologyDomain.getId(), offlineEnv, version });

    final DomainProfile domainProfile = this.topologyDomain.getDomainProfile();
    final List<ClusterBinding> clusterBindings = this.topologyDomain.getClusterBindings();
    if (clusterBindings != null)
    {
      for (final ClusterBinding clusterBinding : clusterBindings)
      {
        final String name = clusterBinding.getName();

        Cluster cluster = domainProfile.getCluster(name);
        if (cluster == null)
        {
          cluster = new Cluster().setId(name);
          domainProfile.addCluster(cluster);
        }

        Map<String,String> tokens = clusterBinding.getReservedKeywords();

        AnnotationHelper.discoverAnnotatedAttributes(wlst, cluster, offlineEnv, version, tokens);

        //Discover the list of cluster members by going through the servers in
        //the domain and finding any that has a cluster reference
        final List<String> memberList = new ArrayList<>();

        for (final ServerBinding serverBinding : this.topologyDomain.getServerBindings())
        {
          if(name.equals(serverBinding.getClusterName()))
            memberList.add(serverBinding.getId());
        }

        cluster.setMembers(memberList);
      }

    }

    log.exiting(CLASS, METHOD);

  }

  private void updatePartitions(final EmbeddedWLSTInvoker wlst, final boolean offlineEnv, final String version)
    throws FMWEnvSpecException, InterpreterException, PyErrorException
  {
    final String METHOD = "updatePartitions";

    log.entering(CLASS, METHOD, new Object[] { wlst, this.topologyDomain.getName(), offlineEnv, version });

    @SuppressWarnings("unchecked")
    final Map<String, String> tokens = (Map<String, String>) this.topologyDomain.getReservedKeywords();
    final AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.Partition, offlineEnv, version);
    @SuppressWarnings("unchecked")
    final List<String> partitionNames = (List<String>) aliases.getAliasValue(AliasName.Partition_ListOfPartitions, wlst, offlineEnv,
                                                                             null);
    if (partitionNames != null)
    {
      for (final String partitionName : partitionNames)
      {
        log.finer("Discovering partition {0}", new Object[] { partitionName });

        final Map<String, Map<String, String>> pathCache = new HashMap<>();

        // Partitions are discovered through annotated setters with a per-partition path cache. No
        // tuning parameters are discovered for them.
        tokens.put("PARTITION", partitionName);

        Partition partition = this.topologyDomain.getDomainProfile().getPartition(partitionName);

        if (partition == null)
        {
          partition = this.topologyDomain.getDomainProfile().addNewPartition(partitionName);
        }

        AnnotationHelper.discoverAnnotatedSetters(wlst, partition, offlineEnv, version, tokens, false, pathCache);
      }
    }

    log.exiting(CLASS, METHOD);
  }

  private void updateMigratableTargets(final EmbeddedWLSTInvoker wlst, final boolean offlineEnv,
                                       final String version, final boolean discoverTuningParams)
    throws FMWEnvSpecException, PyErrorException, InterpreterException
  {
    final String METHOD = "updateMigratableTargets";

    log.entering(CLASS, METHOD, new Object[] { wlst, offlineEnv, version, discoverTuningParams });

    final DomainProfile domainProfile = this.topologyDomain.getDomainProfile();
    @SuppressWarnings("unchecked")
    final Map<String, String> tokens = (Map<String, String>) this.topologyDomain.getReservedKeywords();

    final AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.MigratableTarget, offlineEnv, version);

    @SuppressWarnings("unchecked")
    final List<String> migratableTargets = (List<String>) aliases.getAliasValue(AliasName.MigratableTarget_ListOfMigratableTargets,
                                                                                wlst, offlineEnv, tokens);

    if (migratableTargets != null && migratableTargets.size() > 0)
    {
      for (final String migratableTargetName : migratableTargets)
      {
        // The binding id is qualified by the domain. For example, domain "d1" and target "mt1"
        // give "d1/mt1", while the profile MigratableTarget id stays "mt1".
        final String bindingId = this.topologyDomain.getId() + '/' + migratableTargetName;

        tokens.put("MIGRATABLE", migratableTargetName);

        // An existing binding is matched by target name, not by the qualified id.
        MigratableTargetBinding modelMigratableTargetBinding = this.topologyDomain.getMigratableTargetBindingForMigratableTargetName(migratableTargetName);

        if (modelMigratableTargetBinding == null)
        {
          modelMigratableTargetBinding = new MigratableTargetBinding();
          modelMigratableTargetBinding.setId(bindingId);
          modelMigratableTargetBinding.setName(migratableTargetName);
          modelMigratableTargetBinding.setParent(this.topologyDomain);
          modelMigratableTargetBinding.setMigratableTargetRef(migratableTargetName);
          this.topologyDomain.addMigratableTargetBinding(modelMigratableTargetBinding);
        }

        // The profile entry is keyed by the binding's target reference. For a new binding this is
        // the discovered name.
        MigratableTarget modelMigratableTarget = domainProfile.getMigratableTarget(modelMigratableTargetBinding.getMigratableTargetRef());
        if (modelMigratableTarget == null)
        {
          modelMigratableTarget = new MigratableTarget();
          modelMigratableTarget.setId(migratableTargetName);
          domainProfile.addMigratableTarget(modelMigratableTarget);
        }

        AnnotationHelper.discoverAnnotatedSetters(wlst, modelMigratableTargetBinding, offlineEnv, version);

        if (discoverTuningParams)
        {
          EnvironmentUtils.discoverAllTuningParameters(modelMigratableTargetBinding, wlst, offlineEnv,
                                                                     aliases, version, tokens);
        }
      }
    }

    log.exiting(CLASS, METHOD);
  }

  private Blueprint generatedBlueprint = null;

  /**
   * Lazily creates or reuses one blueprint for each instance. For example, domain "base_domain"
   * gives "base_domain-blueprint", and an empty or null name gives "generated-blueprint".
   */
  private Blueprint getGeneratedBlueprint()
  {
    if (this.generatedBlueprint == null)
    {
      String generatedName;

      final String domainName = topologyDomain.getName();
      if (domainName != null && domainName.length() > 0)
      {
        generatedName = domainName + "-blueprint";
      }
      else
      {
        generatedName = "generated-blueprint";
      }

      Blueprint bp = this.topologyDomain.getDomainProfile().getBlueprint(generatedName);
      // Reuse a blueprint already present in the profile under the same name rather than adding a
      // second one.
      if (bp == null)
      {
        bp = new Blueprint();
        bp.setName(generatedName);
        bp.setVersion("1.0");
        this.topologyDomain.getDomainProfile().addBlueprint(bp);
      }

      this.generatedBlueprint = bp;
    }

    return this.generatedBlueprint;
  }

  private Database generatedDatabase = null;

}
