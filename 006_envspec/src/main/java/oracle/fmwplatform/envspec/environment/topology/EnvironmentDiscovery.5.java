package oracle.fmwplatform.envspec.environment.topology;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.environment.AnnotationHelper;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.lookup.AliasEntries;
import oracle.fmwplatform.envspec.lookup.data.AliasCategory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.blueprint.Blueprint;
import oracle.fmwplatform.envspec.model.blueprint.CapacityConstraint;
import oracle.fmwplatform.envspec.model.blueprint.ContextCase;
import oracle.fmwplatform.envspec.model.blueprint.ContextRequestClass;
import oracle.fmwplatform.envspec.model.blueprint.FairShareRequestClass;
import oracle.fmwplatform.envspec.model.blueprint.FileStore;
import oracle.fmwplatform.envspec.model.blueprint.FileSystemResourceRelativeToType;
import oracle.fmwplatform.envspec.model.blueprint.GenericFileSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.JdbcStore;
import oracle.fmwplatform.envspec.model.blueprint.MaxThreadsConstraint;
import oracle.fmwplatform.envspec.model.blueprint.MinThreadsConstraint;
import oracle.fmwplatform.envspec.model.blueprint.ResponseTimeRequestClass;
import oracle.fmwplatform.envspec.model.blueprint.ShutdownClass;
import oracle.fmwplatform.envspec.model.blueprint.StartupClass;
import oracle.fmwplatform.envspec.model.blueprint.WorkManager;
import oracle.fmwplatform.envspec.model.blueprint.WorkManagerShutdownTrigger;
import oracle.fmwplatform.envspec.model.blueprint.jms.PathService;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.jms.PathServiceBinding;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.wlst.EmbeddedWLSTInvoker;
import oracle.fmwplatform.wlst.InterpreterException;
import oracle.fmwplatform.wlst.PyErrorException;

public class EnvironmentDiscovery {
  private static final String CLASS = EnvironmentDiscovery.class.getName();
  private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

  private Domain topologyDomain;

  /**
   * Reads every work manager and its related constraints and request classes from the domain
   * through WLST aliases and adds each one to the generated blueprint. Each object's targets go to
   * updateBlueprintAppSvcGroup together with targetMap. The tokens map is the domain's own
   * reserved-keyword map, and it is written to in place. A key such as WORKMANAGER therefore keeps
   * the last name written until something overwrites it, and it is still there for any later
   * lookup that uses the same map.
   */
  private void updateBlueprintWorkManagers(EmbeddedWLSTInvoker wlst,
                                           boolean offlineEnv,
                                           String version,
                                           HashMap<String, Set<String>> targetMap) throws FMWEnvSpecException, InterpreterException,
                                                                                          PyErrorException {
    final String METHOD = "updateBlueprintWorkManagers";
    log.entering(CLASS, METHOD, new Object[] { wlst, offlineEnv, version, targetMap });

    Blueprint bp = this.getGeneratedBlueprint();

    Map<String, String> tokens = this.topologyDomain.getReservedKeywords();
    AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.WorkManager, offlineEnv, version);

    List<String> workManagers = (List)aliases.getAliasValue(AliasName.WorkManager_ListOfWorkManagers, wlst, offlineEnv, tokens);
    log.finer("WorkManager list: {0}", new Object[] { workManagers });

    // With no work manager list, the method returns before any capacity, thread or request-class
    // constraint is read. None of those are added to the blueprint in that case, even if the
    // domain defines them.
    if (workManagers == null) {
      return;
    }

    List<String> constraints =
      (List)aliases.getAliasValue(AliasName.WorkManager_ListOfCapacityConstraints, wlst, offlineEnv, tokens);
    log.finer("Capacity Constraint list: {0}", new Object[] { constraints });

    if (constraints != null) {
      // Each constraint loop follows the same order. It sets the name token, then reads the
      // annotated attributes, then looks up the targets. The alias lookups resolve the current
      // object through the token, so the token must be put first. If it is not, the lookups read
      // the previous item or a stale name.
      for (String constraint : constraints) {
        log.finer("Reading constraint: {0}", new Object[] { constraint });
        CapacityConstraint modelCapConstraint =
          bp.addCapacityConstraint(this.generateIdForName(constraint, CapacityConstraint.class));
        // The model gets both its name and its id set to the WLST name. This replaces whatever the
        // generated id was.
        modelCapConstraint.setName(constraint).setId(constraint);
        tokens.put("CAPACITYCONSTRAINT", constraint);

        AnnotationHelper.discoverAnnotatedAttributes(wlst, modelCapConstraint, offlineEnv, version, tokens);

        List<String> targets =
          (List)aliases.getAliasValue(AliasName.WorkManager_ListOfCapacityTargets, wlst, offlineEnv, tokens);
        log.finer("Capacity Constraint targets: {0}", new Object[] { targets });
        this.updateBlueprintAppSvcGroup(bp, modelCapConstraint, targets, targetMap);
      }

    }

    constraints =
      (List)aliases.getAliasValue(AliasName.WorkManager_ListOfMaxThreadsConstraints, wlst, offlineEnv, tokens);
    log.finer("Max Threads Constraints list: {0}", new Object[] { constraints });

    if (constraints != null) {
      for (String constraint : constraints) {
        log.finer("Reading constraint: {0}", new Object[] { constraint });
        MaxThreadsConstraint modelMaxThreads =
          bp.addMaxThreadsConstraint(this.generateIdForName(constraint,
                                                            MaxThreadsConstraint.class));
        modelMaxThreads.setName(constraint).setId(constraint);
        tokens.put("MAXTHREADSCONSTRAINT", constraint);

        AnnotationHelper.discoverAnnotatedAttributes(wlst, modelMaxThreads, offlineEnv, version, tokens);

        List<String> targets =
          (List)aliases.getAliasValue(AliasName.WorkManager_ListOfMaxThreadsConstraintTargets, wlst, offlineEnv,
                                      tokens);
        log.finer("Max Thread Constraint targets: {0}", new Object[] { targets });
        this.updateBlueprintAppSvcGroup(bp, modelMaxThreads, targets, targetMap);
      }
    }

    constraints =
      (List)aliases.getAliasValue(AliasName.WorkManager_ListOfMinThreadsConstraints, wlst, offlineEnv, tokens);
    log.finest("Min Threads Constraints list: {0}", new Object[] { constraints });

    if (constraints != null) {
      for (String constraint : constraints) {
        log.finer("Reading constraint: {0}", new Object[] { constraint });
        MinThreadsConstraint modelMinThreads =
          bp.addMinThreadsConstraint(this.generateIdForName(constraint,
                                                            MinThreadsConstraint.class));
        modelMinThreads.setName(constraint).setId(constraint);
        tokens.put("MINTHREADSCONSTRAINT", constraint);

        AnnotationHelper.discoverAnnotatedAttributes(wlst, modelMinThreads, offlineEnv, version, tokens);

        List<String> targets =
          (List)aliases.getAliasValue(AliasName.WorkManager_ListOfMinThreadsConstraintTargets, wlst, offlineEnv,
                                      tokens);
        log.finer("Min Thread Constraint targets: {0}", new Object[] { targets });
        this.updateBlueprintAppSvcGroup(bp, modelMinThreads, targets, targetMap);
      }
    }

    constraints =
      (List)aliases.getAliasValue(AliasName.WorkManager_ListOfFairShareRequestClass, wlst, offlineEnv, tokens);
    log.finer("FairShare Request Class list: {0}", new Object[] { constraints });

    if (constraints != null) {
      for (String constraint : constraints) {
        log.finer("Reading constraint: {0}", new Object[] { constraint });
        // From here on the token is set before the model is added. That order is only required
        // before the discovery and target lookups.
        tokens.put("FAIRSHAREREQUEST", constraint);
        FairShareRequestClass modelFairShare =
          bp.addFairShareRequestClass(this.generateIdForName(constraint,
                                                             FairShareRequestClass.class));
        modelFairShare.setName(constraint).setId(constraint);

        AnnotationHelper.discoverAnnotatedAttributes(wlst, modelFairShare, offlineEnv, version, tokens);

        List<String> targets =
          (List)aliases.getAliasValue(AliasName.WorkManager_ListOfFairShareRequestClassTargets, wlst, offlineEnv,
                                      tokens);
        log.finer("FairShare Request Class targets: {0}", new Object[] { targets });
        this.updateBlueprintAppSvcGroup(bp, modelFairShare, targets, targetMap);
      }

    }

    constraints =
      (List)aliases.getAliasValue(AliasName.WorkManager_ListOfResponseTimeRequestClass, wlst, offlineEnv, tokens);
    log.finer("Response Time Request Class list: {0}", new Object[] { constraints });

    if (constraints != null) {
      for (String constraint : constraints) {
        log.finer("Reading constraint: {0}", new Object[] { constraint });
        tokens.put("RESPONSETIMEREQUEST", constraint);
        ResponseTimeRequestClass modelResponseTime =
          bp.addResponseTimeRequestClass(this.generateIdForName(constraint,
                                                                ResponseTimeRequestClass.class));
        modelResponseTime.setName(constraint).setId(constraint);

        AnnotationHelper.discoverAnnotatedAttributes(wlst, modelResponseTime, offlineEnv, version, tokens);

        List<String> targets =
          (List)aliases.getAliasValue(AliasName.WorkManager_ListOfResponseTimeRequestClassTargets, wlst, offlineEnv,
                                      tokens);
        log.finer("Response Time Request Class targets: {0}", new Object[] { targets });
        this.updateBlueprintAppSvcGroup(bp, modelResponseTime, targets, targetMap);
      }
    }

    constraints = (List)aliases.getAliasValue(AliasName.WorkManager_ListOfContextRequestClass, wlst, offlineEnv, tokens);
    log.finer("Context Request Class list: {0}", new Object[] { constraints });

    if (constraints != null) {
      for (String constraint : constraints) {
        log.finer("Reading constraint: {0}", new Object[] { constraint });
        tokens.put("CONTEXTREQUEST", constraint);
        ContextRequestClass modelContextClass =
          bp.addContextRequestClass(this.generateIdForName(constraint,
                                                           ContextRequestClass.class));
        modelContextClass.setName(constraint).setId(constraint);
        List<ContextCase> contextCases = new ArrayList<>();
        // The empty list is attached before the cases are read. Cases added to it below appear on
        // the model by reference, so the request class always ends up with a list, empty when no
        // cases exist.
        modelContextClass.setContextCases(contextCases);

        AnnotationHelper.discoverAnnotatedAttributes(wlst, modelContextClass, offlineEnv, version, tokens);

        List<String> contextRequestCases =
          (List)aliases.getAliasValue(AliasName.WorkManager_ListOfContextRequestCases, wlst, offlineEnv, tokens);
        log.finer("Context Request Class cases list: {0}", new Object[] { contextRequestCases });
        if (contextRequestCases != null) {
          for (String contextRequestCase : contextRequestCases) {
            log.finer("Reading context request case: {0}", new Object[] { contextRequestCase });
            // CONTEXTCASE is set alongside CONTEXTREQUEST, so the case lookup resolves within the
            // current request class.
            tokens.put("CONTEXTCASE", contextRequestCase);
            ContextCase contextCase = new ContextCase();
            contextCase.setName(contextRequestCase);
            AnnotationHelper.discoverAnnotatedAttributes(wlst, contextCase, offlineEnv, version, tokens);
            contextCases.add(contextCase);
          }
        }

        List<String> targets =
          (List)aliases.getAliasValue(AliasName.WorkManager_ListOfContextRequestClassTargets, wlst, offlineEnv,
                                      tokens);
        log.finer("Context Request Class targets: {0}", new Object[] { targets });
        this.updateBlueprintAppSvcGroup(bp, modelContextClass, targets, targetMap);
      }
    }

    // Work managers are read after all constraints and request classes, so those objects are
    // already in the blueprint when the work manager attributes are read.
    for (String workManager : workManagers) {
      log.finer("Reading work manager: {0}", new Object[] { workManager });
      WorkManager modelWorkManager = bp.addWorkManager(this.generateIdForName(workManager, WorkManager.class));
      modelWorkManager.setName(workManager).setId(workManager);

      tokens.put("WORKMANAGER", workManager);

      WorkManagerShutdownTrigger shutdownTrigger = modelWorkManager.getShutdownTrigger();
      // A shutdown trigger is created when missing so that its attributes have an object to land
      // on. The trigger is read before the work manager itself.
      if (shutdownTrigger == null) {
        shutdownTrigger = new WorkManagerShutdownTrigger();
        modelWorkManager.setShutdownTrigger(shutdownTrigger);
      }

      AnnotationHelper.discoverAnnotatedAttributes(wlst, shutdownTrigger, offlineEnv, version, tokens);
      AnnotationHelper.discoverAnnotatedAttributes(wlst, modelWorkManager, offlineEnv, version, tokens);

      List<String> targets = (List)aliases.getAliasValue(AliasName.WorkManager_Target, wlst, offlineEnv, tokens);

      this.updateBlueprintAppSvcGroup(bp, modelWorkManager, targets, targetMap);
    }

    log.exiting(CLASS, METHOD);
  }


  /**
   * Adds each startup class from the domain to the blueprint and records its targets. The model's
   * id comes from generateIdForName. Name and id are not set here, unlike the work manager
   * objects. When the list is null, nothing is added.
   */
  private void updateBlueprintStartupClasses(EmbeddedWLSTInvoker wlst, boolean offlineEnv, String version,
                                             HashMap<String, Set<String>> targetMap) throws FMWEnvSpecException, InterpreterException,
                                                                                            PyErrorException {
    final String METHOD = "updateBlueprintStartupClasses";
    log.entering(CLASS, METHOD, new Object[] { wlst, offlineEnv, version, targetMap });

    Map<String, String> tokens = this.topologyDomain.getReservedKeywords();
    AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.StartupClass, offlineEnv, version);

    List<String> startupClasses =
      (List)aliases.getAliasValue(AliasName.StartupClass_ListOfStartupClasses, wlst, offlineEnv, tokens);
    if (startupClasses != null) {
      Blueprint bp = this.getGeneratedBlueprint();
      for (String startupClass : startupClasses) {
        tokens.put("STARTUPCLASS", startupClass);
        StartupClass modelStartupClass =
          bp.addStartupClass(this.generateIdForName(startupClass, StartupClass.class));
        AnnotationHelper.discoverAnnotatedAttributes(wlst, modelStartupClass, offlineEnv, version, tokens);

        List<String> targets = (List)aliases.getAliasValue(AliasName.StartupClass_Target, wlst, offlineEnv, tokens);

        this.updateBlueprintAppSvcGroup(bp, modelStartupClass, targets, targetMap);
      }
    }
    log.exiting(CLASS, METHOD);
  }

  /**
   * Adds each shutdown class from the domain to the blueprint and records its targets, the same
   * way startup classes are handled. When the list is null, nothing is added.
   */
  private void updateBlueprintShutdownClasses(EmbeddedWLSTInvoker wlst, boolean offlineEnv, String version,
                                              HashMap<String, Set<String>> targetMap) throws FMWEnvSpecException, InterpreterException,
                                                                                             PyErrorException {
    final String METHOD = "updateBlueprintShutdownClasses";
    log.entering(CLASS, METHOD, new Object[] { wlst, offlineEnv, version, targetMap });

    Map<String, String> tokens = this.topologyDomain.getReservedKeywords();
    AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.ShutdownClass, offlineEnv, version);

    List<String> shutdownClasses =
      (List)aliases.getAliasValue(AliasName.ShutdownClass_ListOfShutdownClasses, wlst, offlineEnv, tokens);
    if (shutdownClasses != null) {
      Blueprint bp = this.getGeneratedBlueprint();
      for (String shutdownClass : shutdownClasses) {
        tokens.put("SHUTDOWNCLASS", shutdownClass);
        ShutdownClass modelShutdownClass =
          bp.addShutdownClass(this.generateIdForName(shutdownClass, ShutdownClass.class));
        AnnotationHelper.discoverAnnotatedAttributes(wlst, modelShutdownClass, offlineEnv, version, tokens);

        List<String> targets = (List)aliases.getAliasValue(AliasName.ShutdownClass_Target, wlst, offlineEnv, tokens);

        this.updateBlueprintAppSvcGroup(bp, modelShutdownClass, targets, targetMap);
      }
    }
    log.exiting(CLASS, METHOD);
  }

  /**
   * Reads file stores, then JDBC stores. A store already present in the blueprint under the same
   * name is reused and updated instead of added again. These use discoverAnnotatedSetters rather
   * than discoverAnnotatedAttributes.
   */
  private void updateBlueprintPersistentStores(EmbeddedWLSTInvoker wlst, boolean offlineEnv, String version,
                                               HashMap<String, Set<String>> targetMap) throws FMWEnvSpecException,
                                                                                              PyErrorException,
                                                                                              InterpreterException {
    final String METHOD = "updateBlueprintPersistentStores";
    log.entering(CLASS, METHOD, new Object[] { wlst, offlineEnv, version, targetMap });

    Map<String, String> tokens = this.topologyDomain.getReservedKeywords();
    AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.FileStore, offlineEnv, version);

    List<String> fileStores =
      (List)aliases.getAliasValue(AliasName.FileStore_ListOfFileStores, wlst, offlineEnv, tokens);
    if (fileStores != null) {
      Blueprint bp = this.getGeneratedBlueprint();
      for (String fileStore : fileStores) {
        tokens.put("FILESTORE", fileStore);
        FileStore modelFileStore = bp.getFileStore(fileStore);
        if (modelFileStore == null) {
          modelFileStore = bp.addFileStore(this.generateIdForName(fileStore, FileStore.class));
        }
        AnnotationHelper.discoverAnnotatedSetters(wlst, modelFileStore, offlineEnv, version, tokens);

        List<String> targets = (List)aliases.getAliasValue(AliasName.FileStore_Targets, wlst, offlineEnv, tokens);

        this.updateBlueprintAppSvcGroup(bp, modelFileStore, targets, targetMap);
      }

    }

    // The alias entries are switched to the JDBC store category. The tokens map still holds the
    // last FILESTORE name.
    aliases = AliasEntries.getAliasEntries(AliasCategory.JDBCStore, offlineEnv, version);
    List<String> jdbcStores =
      (List)aliases.getAliasValue(AliasName.JDBCStore_ListOfJDBCStores, wlst, offlineEnv, tokens);
    if (jdbcStores != null) {
      Blueprint bp = this.getGeneratedBlueprint();
      for (String jdbcStore : jdbcStores) {
        tokens.put("JDBCSTORE", jdbcStore);
        JdbcStore modelJdbcStore = bp.getJDBCStore(jdbcStore);
        if (modelJdbcStore == null) {
          modelJdbcStore = bp.addJDBCStore(this.generateIdForName(jdbcStore, JdbcStore.class));
        }
        AnnotationHelper.discoverAnnotatedSetters(wlst, modelJdbcStore, offlineEnv, version, tokens);

        // The targets are looked up before the DDL handling, so the generic file resource and the
        // store get the same targets.
        List<String> targets = (List)aliases.getAliasValue(AliasName.JDBCStore_Targets, wlst, offlineEnv, tokens);
        
        // The DDL file becomes a generic file system resource, and the store refers to it by id
        String ddlFileName = modelJdbcStore.getCreateTableDDLFile();
        // After this block, the store's DDL attribute holds the id of the generic resource, not a
        // path. For example, a DDL path of dir/../ddl/store.ddl canonicalises to an absolute path
        // ending in ddl/store.ddl. The resource id is generated from store.ddl, and that id
        // replaces the path on the store. An empty or null DDL name leaves the store unchanged.
        if (!StringUtils.isEmpty(ddlFileName)) {
          File ddlFile = getCanonicalFile(ddlFileName);
          GenericFileSystemResource modelGenericFile = bp.addGenericFileSystemResource(generateIdForName(ddlFile.getName(),
                                                                                                         GenericFileSystemResource.class));

          // CUSTOM base location means the full path below is used as given, not relative to a
          // domain or Oracle home directory.
          modelGenericFile.setBaseLocation(FileSystemResourceRelativeToType.CUSTOM);
          modelGenericFile.setFileSystemPath(ddlFile.getPath());

          modelJdbcStore.setCreateTableDDLFile(modelGenericFile.getId());
          this.updateBlueprintAppSvcGroup(bp, modelGenericFile, targets, targetMap);
        }
        
        this.updateBlueprintAppSvcGroup(bp, modelJdbcStore, targets, targetMap);
      }
    }
    log.exiting(CLASS, METHOD);
  }
  
  /**
   * Resolves a file name to its canonical form, which removes ".." and "." segments and resolves
   * it against the working directory. When that form cannot be computed, the absolute path is used
   * instead. The result is never null for a non-null name.
   */
  private File getCanonicalFile(String fileName) {
    File file = new File(fileName);
    try {
      file = file.getCanonicalFile(); 
    } catch (IOException ignore) {
      // fall back to the absolute path when the canonical one cannot be resolved
      file = file.getAbsoluteFile();
    }
    return file;
  }

  /**
   * Adds each path service to the blueprint, reusing one already present under the same name. When
   * the domain's topology has a binding that refers to the service by name, the binding's settings
   * and tuning parameters are read as well. A null or empty list adds nothing.
   */
  private void updatePathServices(EmbeddedWLSTInvoker wlst, boolean offlineEnv, String version,
                                  HashMap<String, Set<String>> targetMap) throws FMWEnvSpecException,
                                                                                 PyErrorException,
                                                                                 InterpreterException {
    final String METHOD = "updatePathServices";
    log.entering(CLASS, METHOD, new Object[] { wlst, offlineEnv, version, targetMap });

    Map<String, String> tokens = topologyDomain.getReservedKeywords();
    AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.PathService, offlineEnv, version);
    List<String> pathServiceList = (List)aliases.getAliasValue(AliasName.PathService_ListOfPathServices, wlst, offlineEnv, tokens);
    if (pathServiceList != null && pathServiceList.size() > 0) {
      Blueprint bp = this.getGeneratedBlueprint();
      for (String pathServiceName : pathServiceList) {
        log.finer("Discovering Path Service {0}", new Object[] { pathServiceName });
        tokens.put("PATHSERVICE", pathServiceName);
        PathService modelPathService = bp.getPathService(pathServiceName);
        if (modelPathService == null) {
          modelPathService = bp.addPathService(this.generateIdForName(pathServiceName, PathService.class));
        }
        AnnotationHelper.discoverAnnotatedSetters(wlst, modelPathService, offlineEnv, version, tokens);
        // The binding is found by the service name, not by the generated blueprint id. A service
        // with no binding only gets its own attributes and targets.
        PathServiceBinding modelPathServiceBinding = topologyDomain.getPathServiceBindingByResourceReference(pathServiceName);
        if (modelPathServiceBinding != null) {
          AnnotationHelper.discoverAnnotatedSetters(wlst, modelPathServiceBinding, offlineEnv, version, tokens);
          // Tuning parameters are discovered only when the binding already carries a
          // tuning-parameter object. A binding without one keeps none.
          if (modelPathServiceBinding.getTuningParameters() != null) {
            EnvironmentUtils.discoverAllTuningParameters(modelPathServiceBinding, wlst, offlineEnv, aliases,
                                                         version, tokens);
          }
        }
        List<String> targets = (List)aliases.getAliasValue(AliasName.PathService_Targets, wlst, offlineEnv, tokens);
        log.finer("Path Service {0} targets = {1}", new Object[] { pathServiceName, targets });
        this.updateBlueprintAppSvcGroup(bp, modelPathService, targets, targetMap);
      }
    }
    log.exiting(CLASS, METHOD);
  }
}
