package oracle.fmwplatform.envspec.environment.topology;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.fmwplatform.credentials.credential.Credential;
import oracle.fmwplatform.credentials.credential.Credentials;
import oracle.fmwplatform.credentials.credential.UsernamePasswordCredential;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.environment.AnnotationHelper;
import oracle.fmwplatform.envspec.environment.OracleHomeEnvironment;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.internal.CollectionUtils;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.lookup.AliasEntries;
import oracle.fmwplatform.envspec.lookup.data.AliasCategory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.AppSvcGroup;
import oracle.fmwplatform.envspec.model.blueprint.Blueprint;
import oracle.fmwplatform.envspec.model.blueprint.Classpath;
import oracle.fmwplatform.envspec.model.blueprint.ClasspathFileSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.FileSystemResourceRelativeToType;
import oracle.fmwplatform.envspec.model.blueprint.OsgiFramework;
import oracle.fmwplatform.envspec.model.blueprint.StringEnvironmentResourceValue;
import oracle.fmwplatform.envspec.model.blueprint.SystemPropertyResource;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.targets.types.DomainTarget;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.Host;
import oracle.fmwplatform.envspec.model.topology.MappedDomain;
import oracle.fmwplatform.envspec.model.topology.MappedOracleHome;
import oracle.fmwplatform.envspec.model.topology.OracleHome;
import oracle.fmwplatform.envspec.model.topology.Topology;
import oracle.fmwplatform.util.exception.BundleAwareException;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.wlst.EmbeddedWLSTInvoker;
import oracle.fmwplatform.wlst.EmbeddedWLSTInvokerFactory;
import oracle.fmwplatform.wlst.InterpreterException;
import oracle.fmwplatform.wlst.PyErrorException;

public class EnvironmentDiscovery
{
    private static final String CLASS = EnvironmentDiscovery.class.getName();;
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();
    private Topology topology;
    private Domain topologyDomain; 
    private OracleHome topologyOracleHome;


    /**
     * Records the server's start classpath in the blueprint and targets it at the server's
     * AppSvcGroup. Returns true only if the blueprint changed: a new entry, a new classpath, a new
     * group or a new group link. Reruns with the same input return false.
     */
    private boolean updateClasspath(String servername, Blueprint model, String classpath)
    {
      boolean rtn = false;
      Classpath modelClasspath = new Classpath();
      modelClasspath.setLocation(Classpath.Location.SERVER_START);

      // Entries are split on the platform path separator. For example, "a.jar:lib/b.jar" becomes
      // two entries on Unix.
      String[] classpathList = classpath.split(System.getProperty("path.separator"));

      for(String classpathItem :classpathList)
      {
        ClasspathFileSystemResource cpResource = new ClasspathFileSystemResource();
        File item = getCanonicalFile(classpathItem);        
        cpResource.setFileSystemPath(item.getPath());
        
        // Absolute entries are kept as custom paths. Relative ones are taken as relative to the
        // domain home.
        if (item.isAbsolute()) 
          cpResource.setBaseLocation(FileSystemResourceRelativeToType.CUSTOM);
        else
          cpResource.setBaseLocation(FileSystemResourceRelativeToType.DOMAIN_HOME);

        boolean foundMatch = false;
        // Loop thu existing classpaths and see if there is a match.
        for(ClasspathFileSystemResource resource: model.getClasspathFileSystemResources())
        {
          if (resource.equals(cpResource))
          {
            foundMatch = true;
            // The existing blueprint resource is reused, so the classpath refers to the stored
            // object and its id, not a duplicate.
            cpResource = resource;
            break;
          }
        }

        if (!foundMatch)
        {
          // The id is built from the file name, e.g. "b.jar", and made unique among existing
          // classpath resources.
          String newId = CollectionUtils.findNextId(item.getName(), model.getClasspathFileSystemResources());
          cpResource.setId(newId);
          model.addResource(cpResource);
          rtn = true;
        }
        modelClasspath.getPath().add(cpResource);
      }

      // An identical classpath already in the blueprint is reused rather than added again.
      Classpath classpathToTarget = model.findMatchingResource(modelClasspath);

      if (classpathToTarget == null)
      {
        // New classpaths take ids based on "server-start-classpath", kept unique among existing
        // classpaths.
        modelClasspath.setId(CollectionUtils.findNextId("server-start-classpath", model.getClasspaths()));
        model.addResource(modelClasspath);
        classpathToTarget = modelClasspath;
      }

      AppSvcGroup appSvcGroup = model.getAppSvcGroup(servername);

      if (appSvcGroup == null)
      {
        appSvcGroup = model.addAppSvcGroup(servername);
        rtn = true;
      }

      // Linking is checked by id, so a group already holding this classpath is left unchanged.
      if (!appSvcGroup.hasResource(classpathToTarget.getId()))
      {
        appSvcGroup.addResource(classpathToTarget);
        rtn = true;
      }

      return rtn;
    }

    /**
     * Turns each "-D" token of the server arguments into a system property resource linked to the
     * server's AppSvcGroup. Returns true when the blueprint changed. Tokens are split on single
     * spaces, so a value containing spaces is cut at the first space. Tokens without the "-D"
     * prefix are only logged.
     */
    private boolean updateSystemProperties(String serverName, Blueprint blueprint, String arguments)
    {
  boolean rtn = false;

  String[] propertyList = arguments.split(" ");

  for(String propertyPair :propertyList)
  {
    if (propertyPair.startsWith("-D"))
    {

      log.finer("For server {0}, adding system property: {1}", new Object[] {serverName, propertyPair});

      // For example, "-Dfoo=bar" gives the name "foo" and the value "bar". "-Dflag" gives the name
      // "flag" with no value set.
      String []property = propertyPair.split("=");
  
      if (property.length > 0) 
      {
        SystemPropertyResource sysPropResource = new SystemPropertyResource();
        sysPropResource.setName(property[0].substring(2)); // strip of "-D" prefix.
  
        if (property.length > 1) {
          sysPropResource.setValue(new StringEnvironmentResourceValue(property[1]));
        } 
  
  
        boolean foundMatch = false;
        // Loop thu existing system properties and see if there is a match.
        for(SystemPropertyResource resource: blueprint.getSystemPropertyResources())
        {
          if (resource.equals(sysPropResource))
          {
            // A matching existing property is used instead, so its id is the one linked to the
            // group.
            sysPropResource = resource;
            foundMatch = true;
            break;
          }
        }
  
        if (!foundMatch)
        {
          String newId = CollectionUtils.findNextId(sysPropResource.getName(), blueprint.getSystemPropertyResources());
          sysPropResource.setId(newId);
          blueprint.addResource(sysPropResource);
          rtn = true;
        }
    
        // The group is created the first time any property is found for this server.
        AppSvcGroup appSvcGroup = blueprint.getAppSvcGroup(serverName);
    
        if (appSvcGroup == null)
        {
          appSvcGroup = blueprint.addAppSvcGroup(serverName);
          rtn = true;
        }
    
        if (!appSvcGroup.hasResource(sysPropResource.getId()))
        {
          appSvcGroup.addResource(sysPropResource);
          rtn = true;
        }

      } /* if (property.length) */
   }
    else 
    {
      log.finer("For server {0}, ignoring property: {1}", new Object[] {serverName, propertyPair});	
    }
  } /* for (propertyPair) */
  
  return rtn;
    }

    /**
     * Adds one blueprint OSGi framework per name the alias lookup returns and links each to its
     * targets. A null list adds nothing.
     */
    private void updateBlueprintOsgiFrameworks(EmbeddedWLSTInvoker wlst, boolean offlineEnv, String version, HashMap<String, Set<String>> targetMap)
        throws FMWEnvSpecException, InterpreterException, PyErrorException {
        final String METHOD = "updateBlueprintOsgiFrameworks";
        log.entering(CLASS, METHOD, new Object[] {wlst, Boolean.valueOf(offlineEnv), version, targetMap});

        Map<String, String> tokens = topologyDomain.getReservedKeywords();
        AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.OsgiFramework, offlineEnv, version);

        List<String> osgiFrameworks = (List<String>)aliases.getAliasValue(AliasName.OsgiFramework_ListOfOsgiFrameworks, wlst, offlineEnv, tokens);
        if (osgiFrameworks != null) {
            Blueprint bp = getGeneratedBlueprint();
            for (String osgiFramework : osgiFrameworks) {
                // "OSGINAME" is overwritten on each pass so that attribute discovery and the
                // target lookup resolve against the current framework. The token map from the
                // domain is changed in place.
                tokens.put("OSGINAME", osgiFramework);
                // Ids go through generateIdForName, so repeated names get suffixed ids.
                OsgiFramework modelOsgiFramework = bp.addOsgiFramework(generateIdForName(osgiFramework, OsgiFramework.class));

                AnnotationHelper.discoverAnnotatedAttributes(wlst, modelOsgiFramework, offlineEnv, version, tokens);

                List<String> targets = (List<String>)aliases.getAliasValue(AliasName.OsgiFramework_Target, wlst, offlineEnv, tokens);
                updateBlueprintAppSvcGroup(bp, modelOsgiFramework, targets, targetMap);
            }
        } 

        log.exiting(CLASS, METHOD);
    }


  /**
   * offlineDomain
   * 
   * @param model Environment model to be updated
   * @param target domain target
   * @param refreshOnly passed on to the domain discovery
   * @throws FMWEnvSpecException
   */
  public void offlineDomain(EnvironmentModel model, ModelTarget target, Boolean refreshOnly)
    throws FMWEnvSpecException
  {
    final String METHOD = "offline";
    log.entering(CLASS, METHOD, new Object[] {model, target, refreshOnly});

    // Validation must run before setInstanceVariables. It rejects non-domain targets and domains
    // absent from the model.
    validateDomainEnvironmentTarget(target, model);

    // Sets topologyDomain and topologyOracleHome. Both stay null when no host maps the target
    // domain, which the checks below turn into errors.
    setInstanceVariables(target, model.getTopology());

    String oracleHomePath = null;
    if (null == topologyOracleHome)
    {
      log.severe("FMWPLATFRM-08518");      
      throw new FMWEnvSpecException("FMWPLATFRM-08518");
    }
    // The path may contain tokens and is resolved before use. A null result is treated like a
    // missing Oracle home.
    oracleHomePath = topologyOracleHome.substitute(topologyOracleHome.getPath());
    if (null == oracleHomePath) 
    {
      log.severe("FMWPLATFRM-08518");      
      throw new FMWEnvSpecException("FMWPLATFRM-08518");
    }
    
    String domainPath = null;
    if (null == topologyDomain)
    {
      log.severe("FMWPLATFRM-08519");      
      throw new FMWEnvSpecException("FMWPLATFRM-08519");
    }
    domainPath = topologyDomain.substitute(topologyDomain.getPath());
    if (null == domainPath) 
    {
      log.severe("FMWPLATFRM-08519");      
      throw new FMWEnvSpecException("FMWPLATFRM-08519");
    }
    
    // No init commands are passed.
    EmbeddedWLSTInvoker invoker = getInvoker(oracleHomePath, null);
    
    try
    {
      invoker.readDomain(domainPath);
    }
    catch (InterpreterException | PyErrorException e)
    {
      log.severe("FMWPLATFRM-08505", new Object[] { domainPath, e.toString()});           
      throw new FMWEnvSpecException("FMWPLATFRM-08505", e, new Object[] { domainPath, e.toString()});           
    }
    
    // The domain must still be open here. Discovery reads from the offline session opened by
    // readDomain.
    discoverDomain(invoker, true, refreshOnly,true);

    updateOracleHomes();
    
    // Offline reading needs no credentials, but a default reference "<domainId>/ADMIN" is stored
    // so later online use has one to look up.
    if (topologyDomain.getAdminCredentialRef() == null)
    {
      topologyDomain.setAdminCredentialRef(topologyDomain.getId() + "/ADMIN");
    }
    
    try
    {
      // Closing fails the whole call, even though discovery has already updated the model.
      invoker.closeDomain();
    }
    catch (InterpreterException | PyErrorException e)
    {      
      log.severe("FMWPLATFRM-08506", new Object[] { e.toString()});                 
      throw new FMWEnvSpecException("FMWPLATFRM-08506", e);      
    }
    
    log.exiting(CLASS, METHOD);
  }


  /**
   * Discovers the domain through a live connection to its admin server. This needs an admin URL
   * and a username/password credential with a non-empty password, found in the model's credentials
   * under the domain's admin credential reference.
   */
  public void onlineDomain(EnvironmentModel model, ModelTarget target, Boolean refreshOnly)
    throws FMWEnvSpecException
  {
    final String METHOD = "online";
    log.entering(CLASS, METHOD, new Object[] {model, target, refreshOnly});

    validateDomainEnvironmentTarget(target, model);

    setInstanceVariables(target, model.getTopology());

    String oracleHomePath = null;
    if (null == topologyOracleHome)
    {
      FMWEnvSpecException e = new FMWEnvSpecException("FMWPLATFRM-08518");
      log.throwing(e);
      throw e;
    }
    oracleHomePath = topologyOracleHome.substitute(topologyOracleHome.getPath());
    if (null == oracleHomePath) 
    {
      FMWEnvSpecException e = new FMWEnvSpecException("FMWPLATFRM-08518");
      log.throwing(e);
      throw e;
    }
 
    if ((topologyDomain == null) || (topologyDomain.getAdminServerUrl() == null))
    {
       FMWEnvSpecException e = new FMWEnvSpecException("FMWPLATFRM-08520");
       log.throwing(e);
       throw e;
    }
    
    // Online mode never invents a credential reference, unlike the offline path.
    if (topologyDomain.getAdminCredentialRef() == null)
    {      
      FMWEnvSpecException e = new FMWEnvSpecException("FMWPLATFRM-08521");
      log.throwing(e);
      throw e;
    } 
    
    Credentials credentials = model.getCredentials();
    
    if (credentials == null)
    {       
  FMWEnvSpecException e = new FMWEnvSpecException("FMWPLATFRM-08544");
  log.throwing(e);
  throw e;
    }
    
    Credential credential = credentials.getCredential(topologyDomain.getAdminCredentialRef());
    
    if (credential == null)
    {       
  FMWEnvSpecException e = new FMWEnvSpecException("FMWPLATFRM-08522", topologyDomain.getAdminCredentialRef());
  log.throwing(e);
  throw e;
    } 
    
    
    // Only username/password credentials can be used to connect. Any other credential type is
    // rejected.
    if (credential instanceof UsernamePasswordCredential)
    {
      UsernamePasswordCredential adminCred = (UsernamePasswordCredential) credential;
 
      if ((adminCred.getPassword() == null) || (adminCred.getPassword().length == 0)
          || (adminCred.getUsername() == null))
      {
  FMWEnvSpecException e = new FMWEnvSpecException("FMWPLATFRM-08524", topologyDomain.getAdminCredentialRef());
  log.throwing(e);
  throw e;
      }
    } 
    else
    {
       FMWEnvSpecException e = new FMWEnvSpecException("FMWPLATFRM-08523", topologyDomain.getAdminCredentialRef());
       log.throwing(e);
       throw e;
    }
    
 
    EmbeddedWLSTInvoker invoker = getInvoker(oracleHomePath, null);
 
    try
    {     
      invoker.connect( ((UsernamePasswordCredential) credential).getUsername(),((UsernamePasswordCredential) credential).getPassword(),topologyDomain.getAdminServerUrl());
    }
    catch (InterpreterException | PyErrorException e)
    {
      // The domain path is used only for the error message. Connect itself uses the admin URL.
      String domainPath = topologyDomain.substitute(topologyDomain.getPath());
      log.severe("FMWPLATFRM-08505", new Object[] { domainPath, e.toString()});           
      throw new FMWEnvSpecException("FMWPLATFRM-08505", e, new Object[] { domainPath, e.toString()});           
    }

  discoverDomain(invoker, false, refreshOnly, true);

  updateOracleHomes();

  try
  {
    invoker.disconnect();      
  }
  catch (InterpreterException | PyErrorException e)
  {      
    FMWEnvSpecException fmwe = new FMWEnvSpecException("FMWPLATFRM-08508",e);
    log.throwing(fmwe);
    throw fmwe;
  }
  
  // Cleanup failures are only logged, because discovery and disconnect have already succeeded.
  try
  {
    invoker.cleanup();
  }
  catch (InterpreterException | PyErrorException e)
  {
    log.severe("FMWPLATFRM-08501", new Object[] { e.toString()});                 
  }
  
     log.exiting(CLASS, METHOD);
  }


  public void oracleHome(EnvironmentModel model, ModelTarget target, Boolean refreshOnly)
    throws FMWEnvSpecException
  {
    final String METHOD = "oracleHome";
    log.entering(CLASS, METHOD, new Object[] {model, target, refreshOnly});


  // All work is done by the constructor. The instance itself is not kept.
  new OracleHomeEnvironment(model, target);

    log.exiting(CLASS, METHOD);    
  }


    /**
     * Resets the cached domain and Oracle home before each call, so values from an earlier target
     * never leak into the next one. The domain ids are compared without regard to case.
     */
    private void setInstanceVariables (ModelTarget target, Topology topology) throws FMWEnvSpecException
    {
      final String METHOD = "setInstanceVariables";
      log.entering(CLASS, METHOD, new Object[] {target, topology});
      
      this.topology = topology;
      this.topologyDomain = null; 
      this.topologyOracleHome = null;
      
      // Find the topology domain/oracleHome pair that match the targetName service.
      String domainId = null;
    
      if (target instanceof DomainTarget)
      {
        // The target is resolved against a model wrapping only this topology, with no credentials.
        Domain domain = (Domain) target.getSingleTargetFromModel(EnvironmentModel.createEnvironmentModel(topology, null));
        if (domain != null) 
        {
          domainId = domain.getId();
        }
      }
      
      // Look for the oracle home and domain in the topology
      for (Host host : topology.getHosts())
      {
        for (MappedOracleHome mappedOracleHome : host.getMappedOracleHomes())
        {    
          if (mappedOracleHome.getMappedDomains() != null)
          {
            for (MappedDomain mappedDomain : mappedOracleHome.getMappedDomains())
            {
              // A null domainId, meaning a non-domain target or an unresolved domain, never
              // matches. In that case both fields stay null.
              if ((mappedDomain.getDomain() != null) && 
                  (domainId != null) && 
                  domainId.equalsIgnoreCase(mappedDomain.getDomain().getId())) 
              {
                this.topologyDomain = mappedDomain.getDomain();
                this.topologyOracleHome = mappedOracleHome.getOracleHome();
                break;
              }
            }
          }
        }
      }
    
      log.exiting(CLASS, METHOD);
    }
    
    /**
     * 
     * Ensure that the specified target is valid. (not null, targetName all set, targetName service exists)
     * @param target modelTarget
     * @param model environment model that must hold the target domain
     * @throws FMWEnvSpecException
     */
    private void validateDomainEnvironmentTarget(ModelTarget target, EnvironmentModel model)
      throws FMWEnvSpecException
    {
      final String METHOD = "validateEnvironmentTarget";
      log.entering(CLASS, "validateEnvironmentTarget",new Object[] { target });
      
      if (target == null)      
      {
        FMWEnvSpecException fmwe = new FMWEnvSpecException("FMWPLATFRM-08516");
        log.throwing(fmwe);
        throw fmwe;
      }
      if (StringUtils.isEmpty(target.getTargetName()))
      {
        FMWEnvSpecException fmwe = new FMWEnvSpecException("FMWPLATFRM-08515", "targetName");
        log.throwing(fmwe);
        throw fmwe;
      }
      if (target.getTargetType() == null)
      {
        FMWEnvSpecException fmwe = new FMWEnvSpecException("FMWPLATFRM-08630", "target");
        log.throwing(fmwe);
        throw fmwe;
      }
      if (! ModelTarget.ModelTargetType.Domain.equals(target.getTargetType()))
      {
        FMWEnvSpecException fmwe = new FMWEnvSpecException("FMWPLATFRM-08514", target.getTargetType().toString(), ModelTarget.ModelTargetType.Domain);
        log.throwing(fmwe);
        throw fmwe;
      }
      if (model.getDomainById(target.getTargetName()) == null)
      {
        FMWEnvSpecException fmwe = new FMWEnvSpecException("FMWPLATFRM-08517", target.getTargetName());
        log.throwing(CLASS, "validateEnvironmentTarget", fmwe);
        throw fmwe;
      }
      
      log.exiting(CLASS, "validateEnvironmentTarget");      
    }

    
  /**
   * getInvoker
   * 
   * @param oracleHome OracleHome
   * @param init_cmds set of init commands to execute
   * @return EmbeddedWLSTInvoker
   * @throws FMWEnvSpecException
   */
  private EmbeddedWLSTInvoker getInvoker(String oracleHome, String[] init_cmds)
    throws FMWEnvSpecException
  {
    final String METHOD = "getInvoker";
    log.entering(CLASS, "getInvoker", new Object[] { oracleHome });
       
    EmbeddedWLSTInvoker invoker = null;
    
    try
    {
      invoker = EmbeddedWLSTInvokerFactory.getEmbeddedWLSTInvoker(oracleHome);      

      // if init commands were supplied, process them.
      if (init_cmds != null)     
      {
        for (String cmd : init_cmds)
        {
          invoker.exec(cmd); // may throw exception if command fails.
        }
      }
    }
    catch (InterpreterException | PyErrorException e)
    {
      // The error message reads topologyOracleHome, so the fields must be set before the call.
      FMWEnvSpecException ex = new FMWEnvSpecException("FMWPLATFRM-08663",e,
  new Object[]{ topologyOracleHome.substitute(topologyOracleHome.getPath()), e.getLocalizedMessage() });
      log.throwing(CLASS, "getInvoker", ex);
      throw ex;
    }     
    
    log.exiting(CLASS, "getInvoker");
    return invoker;
  }



  private final Map<String, Integer> resourceIdCountMap = new HashMap<String, Integer>();

  /**
   * Hands out an id derived from the resource name, counting earlier uses in this instance. The
   * first request for a name gets the plain id, e.g. "fw". A second request gets a numeric suffix,
   * e.g. "fw_1". The map is locked so concurrent callers do not read the same count.
   */
  private String generateIdForName(String resourceName, Class<?> resourceClass) {
    String resourceId = EnvironmentUtils.getIdFromName(resourceName, resourceClass);
    synchronized (resourceIdCountMap) {
        Integer resourceCount = resourceIdCountMap.get(resourceId);

        if (resourceCount == null) {
            resourceCount = Integer.valueOf(0);
        } else {
            resourceCount = Integer.valueOf(resourceCount.intValue() + 1);
            resourceId += "_" + resourceCount;
        }
        // The count is stored under the id actually returned, including any suffix.
        resourceIdCountMap.put(resourceId, resourceCount);
    } 

    return resourceId;
  }


}
