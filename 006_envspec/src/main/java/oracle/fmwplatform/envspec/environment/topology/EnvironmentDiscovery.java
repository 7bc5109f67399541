package oracle.fmwplatform.envspec.environment.topology;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.environment.AnnotationHelper;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.lookup.AliasEntries;
import oracle.fmwplatform.envspec.lookup.data.AliasCategory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.blueprint.AppSvcGroup;
import oracle.fmwplatform.envspec.model.blueprint.Blueprint;
import oracle.fmwplatform.envspec.model.blueprint.ServerGroup;
import oracle.fmwplatform.envspec.model.blueprint.Template;
import oracle.fmwplatform.envspec.model.domain.DomainProfile;
import oracle.fmwplatform.envspec.model.domain.Target;
import oracle.fmwplatform.envspec.model.domaininfo.DomainInfo;
import oracle.fmwplatform.envspec.model.domaininfo.RefInfo;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.Host;
import oracle.fmwplatform.envspec.model.topology.MappedDomain;
import oracle.fmwplatform.envspec.model.topology.MappedOracleHome;
import oracle.fmwplatform.envspec.model.topology.MappedServer;
import oracle.fmwplatform.envspec.model.topology.OracleHome;
import oracle.fmwplatform.envspec.model.topology.Topology;
import oracle.fmwplatform.util.Utility;
import oracle.fmwplatform.util.exception.BundleAwareException;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.wlst.EmbeddedWLSTInvoker;
import oracle.fmwplatform.wlst.InterpreterException;
import oracle.fmwplatform.wlst.PyErrorException;

public class EnvironmentDiscovery {

  private static final String CLASS = EnvironmentDiscovery.class.getName();
  private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

  private final Map<String, Integer> resourceIdCountMap = new HashMap<String, Integer>();

  private static final String DEFAULT_LISTEN_ADDRESS = "All Local Addresses";
  private static final String LOCALHOST = "localhost";

  private static final String ADMIN_CONNECT_PROTOCOL = "t3";
  private static final String ADMIN_CONNECT_PROTOCOL_SECURE = "t3s";

  private static final String ORA_INST_RELATIVE_OH_PATH = "oraInst.loc";
  private static final String GLOBAL_ENV_RELATIVE_OH_PATH = "oui" + File.separator + ".globalEnv.properties";
  private static final String INVENTORY_LOC = "inventory_loc";
  private static final String WLS_JAVA_HOME = "JAVA_HOME";

  private Topology topology;
  private Domain topologyDomain;
  private OracleHome topologyOracleHome;
  private DomainInfo domainInfo;
  private String appSvcResourceSourcePathPrefix;

  
  private void discoverDomain(EmbeddedWLSTInvoker wlst, boolean offlineEnv, Boolean ignoreRefInfo, boolean tuning) 
      throws FMWEnvSpecException
  {
    String METHOD = "discoverDomain";
    
    log.entering(CLASS, METHOD, new Object[]{this.topology, offlineEnv, ignoreRefInfo, tuning});
    
    String wlVersion = null;
    try {
      wlVersion = wlst.getWebLogicVersion();
    } catch (InterpreterException | PyErrorException ie) {
      // Failing to read the WebLogic version stops discovery, since every alias lookup below
      // depends on that version.
      FMWEnvSpecException fmwee = new FMWEnvSpecException("FMWPLATFRM-08662", ie, new Object[] { topologyOracleHome.getPath(),  ((BundleAwareException) ie).getLocalizedMessage() });
      log.throwing(CLASS, METHOD, fmwee); 
      throw fmwee;
    }
    
    log.fine("FMWPLATFRM-08569", new Object[]{ignoreRefInfo});
    
    
    // A missing domain profile is created at version "1.0" so the targets added later for
    // generated server groups have a profile to go into.
    if (topologyDomain.getDomainProfile() == null) {
      DomainProfile dp = new DomainProfile();
      dp.setVersion("1.0");
      topologyDomain.setDomainProfile(dp);
    }
    
    String domainId = topologyDomain.getId();
    
    try {
      // discover domain specific annotated attributes
      log.info("FMWPLATFRM-08683", new Object[]{domainId});
      AnnotationHelper.discoverAnnotatedAttributes(wlst, this.topologyDomain, offlineEnv, wlVersion);

      // discover domain specific aliased attributes
      if (tuning) {
        AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.Domain, offlineEnv, wlVersion);
        Map<String,String> tokens = topologyDomain.getReservedKeywords();
        EnvironmentUtils.discoverAllTuningParameters(this.topologyDomain, wlst, offlineEnv, aliases, wlVersion, tokens);
      }

      // admin url is only discovered here in an offline env, where all
      // properties are discovered using aliases
      log.info("FMWPLATFRM-08694", new Object[]{domainId});
      if (offlineEnv) {
        discoverAdminServerUrl(wlst, offlineEnv, wlVersion);
      }

      // discover server
      discoverServerBindings(wlst, offlineEnv, wlVersion, tuning);
      // Server bindings are discovered before servers are updated, and clusters follow the same
      // order.
      updateServers(wlst, offlineEnv, wlVersion);

      // discover migratable targets
      log.info("FMWPLATFRM-08696", new Object[]{domainId});
      updateMigratableTargets(wlst, offlineEnv, wlVersion, tuning);

      // discover clusters
      log.info("FMWPLATFRM-08695", new Object[]{domainId});
      discoverClusterBindings(wlst, offlineEnv, wlVersion, tuning);
      updateClusters(wlst, offlineEnv, wlVersion);

      // discover partitions
      log.info("FMWPLATFRM-08698", new Object[]{domainId});
      updatePartitions(wlst, offlineEnv, wlVersion);


      // discover node managers
      log.info("FMWPLATFRM-08697", new Object[]{domainId});
      updateNodeManagers(wlst, topology, domainId, offlineEnv, wlVersion, tuning);
      // Mapped servers are updated after node managers have been discovered.
      updateMappedServers(topology);


      // discover system components
      log.info("FMWPLATFRM-08873", new Object[]{domainId});
      updateSystemComponents(wlst, topology, offlineEnv, wlVersion, tuning);

      // use Target objects from within domain profile to map templates, applications, and resources
      HashMap<String, Set<String>> targets= new HashMap<String, Set<String>>();


      // domain info and templates are processed before the applications and resources
      // get domain info defined in a domain-info.xml file
      log.info("FMWPLATFRM-08883", new Object[]{domainId});
      // Domain info must be loaded before discoverTemplates, which falls back to it when the CIE
      // API returns nothing.
      this.discoverDomainInfo();

      // recover domain template info if we can
      log.info("FMWPLATFRM-08880", new Object[]{domainId});
      this.discoverTemplates(wlst, topology, domainId, offlineEnv, wlVersion, tuning);


      log.info("FMWPLATFRM-08680", new Object[]{domainId});
      updateBlueprintApplications(wlst, offlineEnv, wlVersion, targets);

      log.info("FMWPLATFRM-08686", new Object[]{domainId});
      updateBlueprintLibraries(wlst, offlineEnv, wlVersion, targets);

      log.info("FMWPLATFRM-08682", new Object[]{domainId});
      updateBlueprintDataSources(wlst, offlineEnv, wlVersion, targets);

      log.info("FMWPLATFRM-08693", new Object[]{domainId});
      updateBlueprintWorkManagers(wlst, offlineEnv, wlVersion, targets);

      log.info("FMWPLATFRM-08689", new Object[]{domainId});
      updateBlueprintPersistentStores(wlst, offlineEnv, wlVersion, targets);

      log.info("FMWPLATFRM-08691", new Object[]{domainId});
      updateBlueprintStartupClasses(wlst, offlineEnv, wlVersion, targets);
      updateBlueprintShutdownClasses(wlst, offlineEnv, wlVersion, targets);

      log.info("FMWPLATFRM-08685", new Object[]{domainId});
      updateBlueprintJMSServers(wlst, offlineEnv, wlVersion, targets);
      updateSAFAgents(wlst, offlineEnv, wlVersion, targets);
      updateBlueprintJMSSystemResources(wlst, offlineEnv, wlVersion, targets);
      updatePathServices(wlst, offlineEnv, wlVersion, targets);
      updateJMSBridges(wlst, offlineEnv, wlVersion, targets);
      

      log.info("FMWPLATFRM-08684", new Object[]{domainId});
      updateBlueprintForeignJndiProviders(wlst, offlineEnv, wlVersion, targets);

      log.info("FMWPLATFRM-08687", new Object[]{domainId});
      updateBlueprintMailSessions(wlst, offlineEnv, wlVersion, targets);

      log.info("FMWPLATFRM-08681", new Object[]{domainId});
      updateCoherenceClusterSystemResources(wlst, offlineEnv, wlVersion, targets, tuning);
      
      log.info("FMWPLATFRM-08692", new Object[]{domainId});
      updateBlueprintWLDFSystemResources(wlst, offlineEnv, wlVersion, targets);

      log.info("FMWPLATFRM-08690", new Object[]{domainId});
      updateBlueprintClasspaths(wlst, offlineEnv, wlVersion, targets);
      
      
      // discover OSGi frameworks
      log.info("FMWPLATFRM-08870", new Object[]{domainId});
      updateBlueprintOsgiFrameworks(wlst, offlineEnv, wlVersion, targets);
      
      final String ServerGroupPrefix = "generated-servergroup-";
      Blueprint bp = getGeneratedBlueprint();

      // construct servergroup objects to hold the appsvcgroup(s)
      for (AppSvcGroup appSvcGrp : bp.getAppSvcGroups()) {
        // Each app service group gets one server group named "generated-servergroup-" plus the
        // group id, e.g. "generated-servergroup-soa" for group "soa".
        String serverGroupName = ServerGroupPrefix + appSvcGrp.getId();

        ServerGroup serverGroup = bp.getServerGroup(serverGroupName);

        // A Target is added to the domain profile only when the server group is created here, so
        // repeated runs do not add a second target for the same group.
        if (serverGroup == null) {
          serverGroup = bp.addServerGroup(serverGroupName);

          Target t = new Target();
          t.setObjectName(serverGroup.getId());
          // A group that no step recorded in the targets map gets null target names.
          t.setTargetNames(targets.get(appSvcGrp.getId()));
          topologyDomain.getDomainProfile().addTarget(t);
        }

        // add the appsvcgroup to this servergroup unless it is already there
        if (serverGroup.getAppSvcGroup(appSvcGrp.getId()) == null)
          serverGroup.addAppSvcGroup(appSvcGrp);
      }

    } catch (InterpreterException | PyErrorException ie) {
      // WLST interpreter and Python errors are rethrown as FMWEnvSpecException carrying the
      // original message and cause.
      FMWEnvSpecException fmwee = new FMWEnvSpecException(((BundleAwareException) ie).getMessage(), ie);
      log.throwing(CLASS, METHOD, fmwee);
      throw fmwee;
    }

    log.exiting(CLASS, METHOD, topologyDomain.getId());
  }


  private void discoverTemplates(EmbeddedWLSTInvoker wlst, Topology topology, String domainId, boolean offlineEnv, String version, boolean tuning) throws FMWEnvSpecException
  {
    String METHOD = "discoverTemplates";
    log.entering(CLASS, METHOD, new Object[]{wlst, topology, domainId, offlineEnv, version, tuning});

    // Offline discovery always reads templates; online discovery must first prove it runs on the
    // admin server host.
    if (!offlineEnv) {
      String adminServerId = topologyDomain.getAdminServerId();
      if (adminServerId.isEmpty()) {
        log.warning("Was not able to determine admin server ID - skipping template discovery");
        return;
      }
      
      Host rightHost = null;
      // The label lets the inner search stop all four loops at the first host that carries the
      // admin server of this domain.
      l1:
      for (Host host : topology.getHosts()) {
        for (MappedOracleHome mappedOracleHome : host.getMappedOracleHomes()) {
          for (MappedDomain mappedDomain : mappedOracleHome.getMappedDomains()) {
            
            // Only the mapped domain whose id matches this domain is searched; other domains on
            // the same host are skipped.
            if (domainId.compareTo(mappedDomain.getId()) != 0)
              continue;

            // look for the admin server among the servers of this domain
            for (MappedServer mappedServer : mappedDomain.getMappedServers()) {
              if (mappedServer.getId() != null && !mappedServer.getId().isEmpty() && adminServerId.compareTo(mappedServer.getId()) == 0) {
                // found it! this is the correct host
                rightHost = host;
                break l1;
              }
            }
          }
        }
      }
      
      // If no host maps the admin server, the local-machine check is skipped and template
      // discovery still runs.
      if (rightHost != null) {
        
        List<String> addresses = new ArrayList<String>();
        addresses.add(rightHost.getAddress());
        addresses.addAll(rightHost.getAdditionalAddresses());
        
        InetAddress[] ourAddresses = null;
        try {
          // The addresses of this machine are compared with the admin host's address and
          // additional addresses, by IP text or host name; template discovery online needs local
          // access to the domain files.
          ourAddresses = InetAddress.getAllByName(InetAddress.getLocalHost().getCanonicalHostName());
        } catch (UnknownHostException e) {
          log.warning("Unable to get the ip addresses of this machine, skipping template discovery");
          return;
        }
        
        boolean foundAddress = false;
        if (ourAddresses != null) {
          for (InetAddress ourAddress : ourAddresses) {
            if(addresses.contains(ourAddress.getHostAddress()) || addresses.contains(ourAddress.getHostName())) {
              foundAddress = true;
              break;
            }
          }
        }
        
        // Online discovery from a machine other than the admin host returns here with no templates
        // added, so the model can be used for start and stop but not for domain creation.
        if (!foundAddress) {
          log.info("Currently running ONLINE discovery on a machine which is NOT the admin server host. " +
                   "Unable to use the either the CIE API or the fallback method to find the templates used to " +
                   "create this domain in this scenario, so skipping template discovery.  The discovered model " +
                   "will not contain templates and will not be able to be used for domain creation.  It can be " +
                   "used for other actions like start and stop though. ");
          return;
        }
      }
    }
    
    
    try {
      log.info("Attempting to get template list from CIE API");
      wlst.exec("import fmwplatform_offline_utils");
      wlst.exec("templates = fmwplatform_offline_utils.get_templates_for_domain('" + this.topologyOracleHome.getPath() + "','" + this.topologyDomain.getPath() + "')");
      @SuppressWarnings("unchecked")
      Map<String,String> templates = (Map<String, String>) wlst.getAsJavaObject("templates", HashMap.class);
      // An empty map from the CIE API means no templates were found; domain-info.xml is then used,
      // so discoverDomainInfo must run before this method.
      if (templates.isEmpty()) {
        log.info("Was not able to get template list from CIE API, attempting to read templates from domain-info.xml instead");
        // fall back to using domain-info.xml
        if (this.domainInfo != null) {
          RefInfo[] domainTemplateRefs = this.domainInfo.getDomainTemplateRefs();
          RefInfo[] extentionTemplateRefs = this.domainInfo.getExtentionTemplateRefs();
          
          if (domainTemplateRefs != null && domainTemplateRefs.length > 0) {
            // sweep through domain templates
            this.addTemplates(domainTemplateRefs, templates);
          } else {
            log.info("No domain-template-refs in domain-info.xml");
          }
          if (extentionTemplateRefs != null && extentionTemplateRefs.length > 0){
            // sweep through extension templates
            this.addTemplates(extentionTemplateRefs, templates);
          } else {
            log.info("No extention-template-refs in domain-info.xml");
          }
        }
      } else {
        // strip out oracle home
        String _oh = new File(this.topologyOracleHome.getPath()).getCanonicalPath() + File.separator;
        Set<Entry<String,String>> es = templates.entrySet();
        for (Entry<String,String> entry : es){
          String _location = entry.getValue().replace(_oh, "");
          log.finest(CLASS, new Object[]{METHOD, "replacing template location with " + _location});
          // Entries are rewritten in place through the entry set, so the later loop reads the
          // stripped locations.
          entry.setValue(_location);
        }
      }
      List<Template> theTemplates = new ArrayList<Template>();
      Set<Entry<String,String>> es = templates.entrySet();
      for (Entry<String,String> entry : es){
        String _name = entry.getKey();
        String _location = entry.getValue();
        // The template type is inferred from the file name only.
        theTemplates.add(new Template().setName(_name).setLocation(_location).setTemplateType(this.guessTemplateType(_location)));
      }
        
      Blueprint blueprint = getGeneratedBlueprint();
      blueprint.getTemplates().addAll(theTemplates);
    } catch (IOException | InterpreterException | PyErrorException e) {
      FMWEnvSpecException fmwee = new FMWEnvSpecException(e.getMessage(), e);
      log.throwing(CLASS, METHOD, fmwee);
      throw fmwee;
    }
    
    log.exiting(CLASS, METHOD);
  }

  
  private Template.TemplateType guessTemplateType(String location){
    // A location ending in "wls.jar" is the base template; every other template counts as an
    // extension.
    if (location.endsWith("wls.jar")) return Template.TemplateType.BASE;
    return Template.TemplateType.EXTENSION;
  }
  
  /**
   * Discovers the admin server url for the domain and sets it on the domain;
   * admin port will be used if enabled, else secure/non-secure ports will be used
   * 
   * @throws FMWEnvSpecException
   */
  private void discoverAdminServerUrl(EmbeddedWLSTInvoker wlst, boolean offlineEnv, String version) throws FMWEnvSpecException {
    String METHOD = "discoverAdminServerUrl";
    log.entering(CLASS, METHOD, new Object[]{wlst, this.topologyDomain.getId(), offlineEnv, version});

    AliasEntries domAliases = AliasEntries.getAliasEntries(AliasCategory.Domain, offlineEnv, version);
    AliasEntries serverAliases = AliasEntries.getAliasEntries(AliasCategory.Server, offlineEnv, version);
    Map<String,String> tokens = topologyDomain.getReservedKeywords();

    try {
      String adminServerName = (String) domAliases.getAliasValue(AliasName.Domain_AdminServerName, wlst, offlineEnv, tokens);

      // The SERVER token must be set to the admin server name before any server alias is read,
      // because those aliases resolve against this token.
      tokens.put("SERVER", adminServerName);

      String protocol = ADMIN_CONNECT_PROTOCOL;
      Integer listenPort = null;
      
      Boolean adminPortEnabled = (Boolean) domAliases.getAliasValue(AliasName.Domain_AdministrationPortEnabled, wlst, offlineEnv, tokens);
      // Null is treated as disabled, so an unreadable flag falls through to the listen or SSL
      // port.
      if (adminPortEnabled != null && adminPortEnabled) {
        // use admin port
        protocol = (String) domAliases.getAliasValue(AliasName.Domain_AdministrationProtocol, wlst, offlineEnv, tokens);
        listenPort = (Integer) domAliases.getAliasValue(AliasName.Domain_AdministrationPort, wlst, offlineEnv, tokens);
      } else {
        Boolean listenPortEnabled = (Boolean) serverAliases.getAliasValue(AliasName.Server_ListenPortEnabled, wlst, offlineEnv, tokens);
        if (listenPortEnabled != null && listenPortEnabled) {
          // use listen port
          listenPort = (Integer) serverAliases.getAliasValue(AliasName.Server_ListenPort, wlst, offlineEnv, tokens);
        } else {
          // use ssl listen port
          protocol = ADMIN_CONNECT_PROTOCOL_SECURE;
          listenPort = (Integer) serverAliases.getAliasValue(AliasName.Server_SslListenPort, wlst, offlineEnv, tokens);
        }
      }
      String listenAddress = getResolvedListenAddress((String) serverAliases.getAliasValue(AliasName.Server_ListenAddress, wlst, offlineEnv, tokens));

      // Got the info we need, now, create the corresponding admin url
      String url = generateAdminServerUrl(listenAddress, listenPort, protocol);
      this.topologyDomain.setAdminServerUrl(url);
    } catch (InterpreterException | PyErrorException ie) {
      FMWEnvSpecException fmwee = new FMWEnvSpecException(((BundleAwareException) ie).getMessage(), ie);
      log.throwing(CLASS, METHOD, fmwee);
      throw fmwee;
    }
    log.exiting(CLASS, METHOD, topologyDomain.getId());
  }

  private String getResolvedListenAddress(String listenAddress) {
    // The "All Local Addresses" setting is compared case-insensitively and mapped to "localhost",
    // which generateAdminServerUrl then turns into the canonical host name.
    if (DEFAULT_LISTEN_ADDRESS.equalsIgnoreCase(listenAddress)) {
      listenAddress = LOCALHOST;
    }
    return listenAddress;
  }

  private String generateAdminServerUrl(String host, int port, String protocol) {

    if (host != null) {
      try {
        InetAddress addr = InetAddress.getByName(host);
        if (addr.isLoopbackAddress()) {
          host = InetAddress.getLocalHost().getCanonicalHostName();
        }
      } catch (UnknownHostException e) {
        // Lookup failure is only logged; the URL is still built from the unresolved host string,
        // so discovery carries on.
        log.severe("FMWPLATFRM-08858", new Object[] {host, Utility.formatException(e)});
      }
    }
    return protocol + "://" + host + ":" + port;
  }

}
