/*
 * Builds the alias table for self-tuning work-manager settings as a single, lazily created
 * instance. Its populateAliasMap registers AliasEntry objects through the inherited add, keyed by
 * AliasName. Each entry pairs an attribute name, an AliasMode, a range string, a path template
 * under /SelfTuning and a data type, and some also set an AliasGetMethod or an MBean method name.
 * A setting found at the same place in both modes gets one BOTH entry. Other settings get an
 * OFFLINE and an ONLINE entry added back to back, and the online path usually goes one folder
 * deeper.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

/**
 * Adds only the singleton accessor and the override that fills the table; add and the AliasEntry
 * types come from the base class and the lookup package.
 */
public class WorkManagerAlias extends AbstractAlias {

  /**
   * Stays null until the first getInstance call and is only read or written inside that
   * synchronized method, so the class lock guards every access to it.
   */
  private static WorkManagerAlias instance = null;

  /**
   * Private so that no code outside this class can build a second table; getInstance is the only
   * way to obtain one.
   */
  private WorkManagerAlias() {
    // Runs the AbstractAlias no-argument constructor, so any set-up the base class performs
    // finishes before getInstance stores the reference.
    super();
  }

  /**
   * Static synchronized locks WorkManagerAlias.class. If two threads arrive while instance is
   * still null, the second waits, then finds the first thread's object instead of building
   * another. The price is taking the lock on every call, even long after creation.
   */
  public static synchronized WorkManagerAlias getInstance() {
    // True only on the first call; every later call skips straight to the return.
    if (instance == null) {
      // Created once per loaded class, so every caller shares this object and the alias entries it
      // holds.
      instance = new WorkManagerAlias();
    }
    // Returns the shared instance, built on this call or an earlier one.
    return instance;
  }
  
  /**
   * Fills the table with add(name, entry) calls. A name gets either one BOTH entry or an
   * OFFLINE/ONLINE pair, and one name is split further by range string. The range strings use
   * interval brackets: [10,] is closed at 10 with no upper end, and [10,12) stops just before 12.
   * Each path starts at /SelfTuning and the domain placeholder, then names a collection folder
   * whose ${a:b} segment holds two suffix forms, such as y and ies after Capacit. Tokens like
   * %WORKMANAGER% fill the segment that picks one instance.
   */
  @Override
  protected void populateAliasMap() {
	  

      // WorkManager_ListOfWorkManagers
      add(AliasName.WorkManager_ListOfWorkManagers,
              new AliasEntry(AliasEntryType.ATTR, "", 
              		AliasMode.BOTH,
              		"[10,]",
              		"/SelfTuning/${NO_NAME_0:%DOMAIN%}/WorkManager${:s}", 
              		AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));
      
      
      // WorkManager_Name
      add(AliasName.WorkManager_Name,
              new AliasEntry(AliasEntryType.ATTR, "Name",  
            		  AliasMode.BOTH,
            		  "[10,]",
            		  "/SelfTuning/${NO_NAME_0:%DOMAIN%}/WorkManager${:s}/%WORKMANAGER%",
            		  AliasDataType.STRING));
    
      
      // WorkManager_ShutdownTriggerMaxStuckThreadTime
      add(AliasName.WorkManager_ShutdownTriggerMaxStuckThreadTime,
              new AliasEntry(AliasEntryType.TP, "MaxStuckThreadTime",    
            		  AliasMode.BOTH,
            		  "[11,]",
            		  "/SelfTuning/${NO_NAME_0:%DOMAIN%}/WorkManager${:s}/%WORKMANAGER%" +
            		  "/WorkManagerShutdownTrigger/${NO_NAME_0:%WORKMANAGER%}",
            		  AliasDataType.INTEGER));
      
      
      // WorkManager_ShutdownTriggerResumeWhenUnstuck
      add(AliasName.WorkManager_ShutdownTriggerResumeWhenUnstuck,
              new AliasEntry(AliasEntryType.TP, "ResumeWhenUnstuck",    
            		  AliasMode.BOTH,
            		  "[11,]",
            		  "/SelfTuning/${NO_NAME_0:%DOMAIN%}/WorkManager${:s}/%WORKMANAGER%" +
            		  "/WorkManagerShutdownTrigger/${NO_NAME_0:%WORKMANAGER%}",
            		  AliasDataType.BOOLEAN));
      
      
      // WorkManager_ShutdownTriggerStuckThreadCount
      add(AliasName.WorkManager_ShutdownTriggerStuckThreadCount,
              new AliasEntry(AliasEntryType.TP, "StuckThreadCount",    
            		  AliasMode.BOTH,
            		  "[11,]",
            		  "/SelfTuning/${NO_NAME_0:%DOMAIN%}/WorkManager${:s}/%WORKMANAGER%" +
            		  "/WorkManagerShutdownTrigger/${NO_NAME_0:%WORKMANAGER%}",
            		  AliasDataType.INTEGER));
      
      
      // WorkManager_MaxThreadsCount
      add(AliasName.WorkManager_MaxThreadsCount,
              new AliasEntry(AliasEntryType.TP, "Count",    
            		  AliasMode.BOTH,
            		  "[10,]",
            		  "/SelfTuning/${NO_NAME_0:%DOMAIN%}/MaxThreadsConstraint${:s}/%MAXTHREADSCONSTRAINT%",
            		  AliasDataType.INTEGER, "-1"));
      
      
      // WorkManager_MinThreadsCount
      add(AliasName.WorkManager_MinThreadsCount,
              new AliasEntry(AliasEntryType.TP, "Count",    
            		  AliasMode.BOTH,
            		  "[10,]",
            		  "/SelfTuning/${NO_NAME_0:%DOMAIN%}/MinThreadsConstraint${:s}/%MINTHREADSCONSTRAINT%",
            		  AliasDataType.INTEGER));
      
      
      // WorkManager_MaxThreadsConnectionPoolName
      add(AliasName.WorkManager_MaxThreadsConnectionPoolName,
              new AliasEntry(AliasEntryType.TP, "ConnectionPoolName",    
            		  AliasMode.BOTH,
            		  "[10,]",
            		  "/SelfTuning/${NO_NAME_0:%DOMAIN%}/MaxThreadsConstraint${:s}/%MAXTHREADSCONSTRAINT%",
            		  AliasDataType.STRING));
      
      
      // WorkManager_MinThreadsConnectionPoolName
      add(AliasName.WorkManager_MinThreadsConnectionPoolName,
              new AliasEntry(AliasEntryType.TP, "ConnectionPoolName",    
            		  AliasMode.BOTH,
            		  "[10,]",
            		  "/SelfTuning/${NO_NAME_0:%DOMAIN%}/MinThreadsConstraint${:s}/%MINTHREADSCONSTRAINT%",
            		  AliasDataType.STRING));
      
      
      // WorkManager_PartitionFairShare
      add(AliasName.WorkManager_PartitionFairShare,
              new AliasEntry(AliasEntryType.TP, "PartitionFairShare",    
            		  AliasMode.BOTH,
            		  "[10,]",
            		  "/SelfTuning/${NO_NAME_0:%DOMAIN%}/WorkManager${:s}/%WORKMANAGER%",
            		  AliasDataType.INTEGER));
      
      
      // WorkManager_ApplicationScope
      add(AliasName.WorkManager_ApplicationScope,
              new AliasEntry(AliasEntryType.TP, "ApplicationScope",    
            		  AliasMode.BOTH,
            		  "[10,]",
            		  "/SelfTuning/${NO_NAME_0:%DOMAIN%}/WorkManager${:s}/%WORKMANAGER%",
            		  AliasDataType.BOOLEAN));
      
      
      // WorkManager_Capacity
      add(AliasName.WorkManager_Capacity,
              new AliasEntry(AliasEntryType.TP, "Capacity",    
            		  AliasMode.OFFLINE,
            		  "[10,]",
            		  "/SelfTuning/${NO_NAME_0:%DOMAIN%}/WorkManager${:s}/%WORKMANAGER%",
            		  AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));
      // Online partner for WorkManager_Capacity. Offline, the value is the Capacity attribute on
      // the work-manager folder itself, read with LSA. Online, the path goes one level deeper into
      // a Capacity child and LSC_STRING reads it. So the same alias name resolves to a different
      // path and get method by mode, while the type stays STRING.
      add(AliasName.WorkManager_Capacity,
              new AliasEntry(AliasEntryType.TP, "Capacity",    
            		  AliasMode.ONLINE,
            		  "[10,]",
            		  "/SelfTuning/${NO_NAME_0:%DOMAIN%}/WorkManager${:s}/%WORKMANAGER%/Capacity",
            		  AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSC_STRING));
      
      
      // WorkManager_ContextRequestClass
      add(AliasName.WorkManager_ContextRequestClass,
              new AliasEntry(AliasEntryType.TP, "ContextRequestClass",    
            		  AliasMode.OFFLINE,
            		  "[10,]",
            		  "/SelfTuning/${NO_NAME_0:%DOMAIN%}/WorkManager${:s}/%WORKMANAGER%",
            		  AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));
      // Online half of the ContextRequestClass pair, built the same way as the Capacity pair
      // above. The name, attribute and range match the offline entry, so a change to one of them
      // usually needs the same change here.
      add(AliasName.WorkManager_ContextRequestClass,
              new AliasEntry(AliasEntryType.TP, "ContextRequestClass",    
            		  AliasMode.ONLINE,
            		  "[10,]",
            		  "/SelfTuning/${NO_NAME_0:%DOMAIN%}/WorkManager${:s}/%WORKMANAGER%/ContextRequestClass",
            		  AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSC_STRING));
      
      
      // WorkManager_DeploymentOrder
      add(AliasName.WorkManager_DeploymentOrder,
              new AliasEntry(AliasEntryType.TP, "DeploymentOrder",    
            		  AliasMode.BOTH,
            		  "[10,]",
            		  "/SelfTuning/${NO_NAME_0:%DOMAIN%}/WorkManager${:s}/%WORKMANAGER%",
            		  AliasDataType.INTEGER));
      
      
      // WorkManager_FairShareRequestClass
      add(AliasName.WorkManager_FairShareRequestClass,
              new AliasEntry(AliasEntryType.TP, "FairShareRequestClass",    
            		  AliasMode.OFFLINE,
            		  "[10,]",
            		  "/SelfTuning/${NO_NAME_0:%DOMAIN%}/WorkManager${:s}/%WORKMANAGER%",
            		  AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));
      // Online partner of the entry above. Besides the deeper path and LSC_STRING, it declares
      // LIST_OF_STRINGS where the offline entry declares STRING. The declared type for this alias
      // therefore depends on the mode.
      add(AliasName.WorkManager_FairShareRequestClass,
              new AliasEntry(AliasEntryType.TP, "FairShareRequestClass",    
            		  AliasMode.ONLINE,
            		  "[10,]",
            		  "/SelfTuning/${NO_NAME_0:%DOMAIN%}/WorkManager${:s}/%WORKMANAGER%/FairShareRequestClass",
            		  AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC_STRING));
      
      
      // WorkManager_IgnoreStuckThreads
      add(AliasName.WorkManager_IgnoreStuckThreads,
              new AliasEntry(AliasEntryType.TP, "IgnoreStuckThreads",    
            		  AliasMode.BOTH,
            		  "[10,]",
            		  "/SelfTuning/${NO_NAME_0:%DOMAIN%}/WorkManager${:s}/%WORKMANAGER%",
            		  AliasDataType.BOOLEAN, "false"));
      
      
      // WorkManager_MaxThreadsConstraint
      add(AliasName.WorkManager_MaxThreadsConstraint,
              new AliasEntry(AliasEntryType.TP, "MaxThreadsConstraint",    
            		  AliasMode.OFFLINE,
            		  "[10,]",
            		  "/SelfTuning/${NO_NAME_0:%DOMAIN%}/WorkManager${:s}/%WORKMANAGER%",
            		  AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));
      // Online view of the max-threads constraint that one work manager refers to, at
      // .../%WORKMANAGER%/MaxThreadsConstraint and read with LSC_STRING. The constraint objects
      // themselves sit under the MaxThreadsConstraint${:s} collection. Other aliases in this table
      // reach them there, such as WorkManager_MaxThreadsCount and
      // WorkManager_ListOfMaxThreadsConstraints.
      add(AliasName.WorkManager_MaxThreadsConstraint,
              new AliasEntry(AliasEntryType.TP, "MaxThreadsConstraint",    
            		  AliasMode.ONLINE,
            		  "[10,]",
            		  "/SelfTuning/${NO_NAME_0:%DOMAIN%}/WorkManager${:s}/%WORKMANAGER%/MaxThreadsConstraint",
            		  AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSC_STRING));
      
      
      // WorkManager_MinThreadsConstraint
      add(AliasName.WorkManager_MinThreadsConstraint,
              new AliasEntry(AliasEntryType.TP, "MinThreadsConstraint",    
            		  AliasMode.OFFLINE,
            		  "[10,]",
            		  "/SelfTuning/${NO_NAME_0:%DOMAIN%}/WorkManager${:s}/%WORKMANAGER%",
            		  AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));
      // The min-threads reference mirrors the max-threads pair just above. Offline reads the
      // MinThreadsConstraint attribute with LSA; online reads the child folder of the same name
      // with LSC_STRING.
      add(AliasName.WorkManager_MinThreadsConstraint,
              new AliasEntry(AliasEntryType.TP, "MinThreadsConstraint",    
            		  AliasMode.ONLINE,
            		  "[10,]",
            		  "/SelfTuning/${NO_NAME_0:%DOMAIN%}/WorkManager${:s}/%WORKMANAGER%/MinThreadsConstraint",
            		  AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSC_STRING));
      
      
      // WorkManager_ResponseTimeRequestClass
      add(AliasName.WorkManager_ResponseTimeRequestClass,
              new AliasEntry(AliasEntryType.TP, "ResponseTimeRequestClass",    
            		  AliasMode.OFFLINE,
            		  "[10,]",
            		  "/SelfTuning/${NO_NAME_0:%DOMAIN%}/WorkManager${:s}/%WORKMANAGER%",
            		  AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSA));
      // Online half of the ResponseTimeRequestClass pair. It follows the same offline LSA
      // attribute versus online LSC_STRING child-folder split, and both entries declare STRING.
      add(AliasName.WorkManager_ResponseTimeRequestClass,
              new AliasEntry(AliasEntryType.TP, "ResponseTimeRequestClass",    
            		  AliasMode.ONLINE,
            		  "[10,]",
            		  "/SelfTuning/${NO_NAME_0:%DOMAIN%}/WorkManager${:s}/%WORKMANAGER%/ResponseTimeRequestClass",
            		  AliasDataType.STRING).setAliasGetMethod(AliasGetMethod.LSC_STRING));
      
      
      // WorkManager_Target
      add(AliasName.WorkManager_Target,
              new AliasEntry(AliasEntryType.TP, "Target",    
            		  AliasMode.OFFLINE,
            		  "[10,]",
            		  "/SelfTuning/${NO_NAME_0:%DOMAIN%}/WorkManager${:s}/%WORKMANAGER%",
            		  AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSA));
      // Online Target differs more than the other pairs. The attribute name is empty, and the path
      // ends in a Targets folder read with LSC, the get method the ListOf entries use. Offline
      // reads the Target attribute with LSA. Both entries declare LIST_OF_STRINGS.
      add(AliasName.WorkManager_Target,
              new AliasEntry(AliasEntryType.TP, "",    
            		  AliasMode.ONLINE,
            		  "[10,]",
            		  "/SelfTuning/${NO_NAME_0:%DOMAIN%}/WorkManager${:s}/%WORKMANAGER%/Targets",
            		  AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));
      
      
      // WorkManager_ListOfMaxThreadsConstraints
      add(AliasName.WorkManager_ListOfMaxThreadsConstraints,
              new AliasEntry(AliasEntryType.ATTR, "", 
              		AliasMode.BOTH,
              		"[10,]",
              		"/SelfTuning/${NO_NAME_0:%DOMAIN%}/MaxThreadsConstraint${:s}", 
              		AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));
      
      
      // WorkManager_ListOfMaxThreadsConstraintTargets
      add(AliasName.WorkManager_ListOfMaxThreadsConstraintTargets,
              new AliasEntry(AliasEntryType.ATTR, "Target", 
              		AliasMode.OFFLINE,
              		"[10,]",
              		"/SelfTuning/${NO_NAME_0:%DOMAIN%}/MaxThreadsConstraint${:s}/%MAXTHREADSCONSTRAINT%", 
              		AliasDataType.LIST_OF_STRINGS)
    	      .setAliasGetMethod(AliasGetMethod.MBEAN_METHOD)
    	      .setMbeanMethodName("getName"));
      
      // Offline, a max-threads constraint's Target attribute is read with MBEAN_METHOD, with
      // getName as the method name. Online, the entry has no attribute name and reads the Targets
      // child folder with LSC. %MAXTHREADSCONSTRAINT% fills the segment just below the folder that
      // WorkManager_ListOfMaxThreadsConstraints reads.
      add(AliasName.WorkManager_ListOfMaxThreadsConstraintTargets,
              new AliasEntry(AliasEntryType.ATTR, "", 
              		AliasMode.ONLINE,
              		"[10,]",
              		"/SelfTuning/${NO_NAME_0:%DOMAIN%}/MaxThreadsConstraint${:s}/%MAXTHREADSCONSTRAINT%/Targets", 
              		AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));
      
      
      // WorkManager_ListOfMinThreadsConstraints
      add(AliasName.WorkManager_ListOfMinThreadsConstraints,
              new AliasEntry(AliasEntryType.ATTR, "", 
              		AliasMode.BOTH,
              		"[10,]",
              		"/SelfTuning/${NO_NAME_0:%DOMAIN%}/MinThreadsConstraint${:s}", 
              		AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));
      
 
      // WorkManager_ListOfMinThreadsConstraintTargets
      add(AliasName.WorkManager_ListOfMinThreadsConstraintTargets,
              new AliasEntry(AliasEntryType.ATTR, "Target", 
              		AliasMode.OFFLINE,
              		"[10,]",
              		"/SelfTuning/${NO_NAME_0:%DOMAIN%}/MinThreadsConstraint${:s}/%MINTHREADSCONSTRAINT%", 
              		AliasDataType.LIST_OF_STRINGS)
	     .setAliasGetMethod(AliasGetMethod.MBEAN_METHOD)
	     .setMbeanMethodName("getName"));
      
      // Same split as the max-threads targets: offline uses MBEAN_METHOD with getName on Target,
      // and online uses LSC on the Targets folder. %MINTHREADSCONSTRAINT% sits below the folder
      // that WorkManager_ListOfMinThreadsConstraints reads.
      add(AliasName.WorkManager_ListOfMinThreadsConstraintTargets,
              new AliasEntry(AliasEntryType.ATTR, "", 
              		AliasMode.ONLINE,
              		"[10,]",
              		"/SelfTuning/${NO_NAME_0:%DOMAIN%}/MinThreadsConstraint${:s}/%MINTHREADSCONSTRAINT%/Targets", 
              		AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));
	         
    
      // WorkManager_ListOfFairShareRequestClass
      add(AliasName.WorkManager_ListOfFairShareRequestClass,
              new AliasEntry(AliasEntryType.ATTR, "", 
              		AliasMode.BOTH,
              		"[10,]",
              		"/SelfTuning/${NO_NAME_0:%DOMAIN%}/FairShareRequestClass${:es}", 
              		AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));
      
    
      // WorkManager_ListOfFairShareRequestClassTargets
      add(AliasName.WorkManager_ListOfFairShareRequestClassTargets,
              new AliasEntry(AliasEntryType.ATTR, "Target", 
              		AliasMode.OFFLINE,
              		"[10,12)",
              		"/SelfTuning/${NO_NAME_0:%DOMAIN%}/FairShareRequestClass${:es}/%FAIRSHAREREQUEST%", 
              		AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSA));
      // Second offline entry for the same name, told apart from the one above only by range and
      // get method. Read as intervals, [10,12) and [12,] do not overlap: 11 matches only the LSA
      // entry, and 12 or higher matches only this MBEAN_METHOD entry with getName. The path,
      // attribute and type are the same in both.
      add(AliasName.WorkManager_ListOfFairShareRequestClassTargets,
              new AliasEntry(AliasEntryType.ATTR, "Target", 
              		AliasMode.OFFLINE,
              		"[12,]",
              		"/SelfTuning/${NO_NAME_0:%DOMAIN%}/FairShareRequestClass${:es}/%FAIRSHAREREQUEST%", 
              		AliasDataType.LIST_OF_STRINGS)
     	      .setAliasGetMethod(AliasGetMethod.MBEAN_METHOD)
     	      .setMbeanMethodName("getName"));
      // The online entry keeps one range, [10,], which spans both offline ranges, so online reads
      // need no split. As with the other online target lists, the attribute name is empty and LSC
      // reads the Targets folder.
      add(AliasName.WorkManager_ListOfFairShareRequestClassTargets,
              new AliasEntry(AliasEntryType.ATTR, "", 
              		AliasMode.ONLINE,
              		"[10,]",
              		"/SelfTuning/${NO_NAME_0:%DOMAIN%}/FairShareRequestClass${:es}/%FAIRSHAREREQUEST%/Targets", 
              		AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));
	  
      
      // WorkManager_FairShareRequestClassFairShare
      add(AliasName.WorkManager_FairShareRequestClassFairShare,
              new AliasEntry(AliasEntryType.TP, "FairShare", 
              		AliasMode.BOTH,
              		"[10,]",
              		"/SelfTuning/${NO_NAME_0:%DOMAIN%}/FairShareRequestClass${:es}/%FAIRSHAREREQUEST%", 
              		AliasDataType.INTEGER));
      
     
      // WorkManager_ListOfResponseTimeRequestClass
      add(AliasName.WorkManager_ListOfResponseTimeRequestClass,
              new AliasEntry(AliasEntryType.ATTR, "", 
              		AliasMode.BOTH,
              		"[10,]",
              		"/SelfTuning/${NO_NAME_0:%DOMAIN%}/ResponseTimeRequestClass${:es}", 
              		AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));	
      
      
      // WorkManager_ListOfResponseTimeRequestClassTargets
      add(AliasName.WorkManager_ListOfResponseTimeRequestClassTargets,
              new AliasEntry(AliasEntryType.ATTR, "Target", 
              		AliasMode.OFFLINE,
              		"[10,]",
              		"/SelfTuning/${NO_NAME_0:%DOMAIN%}/ResponseTimeRequestClass${:es}/%RESPONSETIMEREQUEST%", 
              		AliasDataType.LIST_OF_STRINGS)
        	      .setAliasGetMethod(AliasGetMethod.MBEAN_METHOD)
        	      .setMbeanMethodName("getName"));	
      
      // Online half of the response-time targets pair. Offline uses MBEAN_METHOD with getName on
      // Target, and online uses LSC on .../%RESPONSETIMEREQUEST%/Targets. The collection folder
      // carries the ${:es} suffix form, like the other request-class folders.
      add(AliasName.WorkManager_ListOfResponseTimeRequestClassTargets,
              new AliasEntry(AliasEntryType.ATTR, "", 
              		AliasMode.ONLINE,
              		"[10,]",
              		"/SelfTuning/${NO_NAME_0:%DOMAIN%}/ResponseTimeRequestClass${:es}/%RESPONSETIMEREQUEST%/Targets", 
              		AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));	
      
      
      // WorkManager_ResponseTimeRequestClassGoalMs
      add(AliasName.WorkManager_ResponseTimeRequestClassGoalMs,
              new AliasEntry(AliasEntryType.TP, "GoalMs", 
              		AliasMode.BOTH,
              		"[10,]",
              		"/SelfTuning/${NO_NAME_0:%DOMAIN%}/ResponseTimeRequestClass${:es}/%RESPONSETIMEREQUEST%", 
              		AliasDataType.INTEGER));
      
      
      // WorkManager_ListOfContextRequestClass
      add(AliasName.WorkManager_ListOfContextRequestClass,
              new AliasEntry(AliasEntryType.ATTR, "", 
              		AliasMode.BOTH,
              		"[10,]",
              		"/SelfTuning/${NO_NAME_0:%DOMAIN%}/ContextRequestClass${:es}", 
              		AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));	
      
      
      // WorkManager_ListOfContextRequestClassTargets
      add(AliasName.WorkManager_ListOfContextRequestClassTargets,
              new AliasEntry(AliasEntryType.ATTR, "Target", 
              		AliasMode.OFFLINE,
              		"[10,]",
              		"/SelfTuning/${NO_NAME_0:%DOMAIN%}/ContextRequestClass${:es}/%CONTEXTREQUEST%", 
              		AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSA));
      // Online context-request targets, read with LSC on the Targets folder. The offline partner
      // reads Target with LSA rather than MBEAN_METHOD. This differs from the max-threads,
      // min-threads, response-time and capacity target lists, and from fair-share targets at 12
      // and above.
      add(AliasName.WorkManager_ListOfContextRequestClassTargets,
              new AliasEntry(AliasEntryType.ATTR, "", 
              		AliasMode.ONLINE,
              		"[10,]",
              		"/SelfTuning/${NO_NAME_0:%DOMAIN%}/ContextRequestClass${:es}/%CONTEXTREQUEST%/Targets", 
              		AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));	
      
      
      // WorkManager_ListOfContextRequestCases
      add(AliasName.WorkManager_ListOfContextRequestCases,
              new AliasEntry(AliasEntryType.ATTR, "", 
              		AliasMode.BOTH,
              		"[10,]",
              		"/SelfTuning/${NO_NAME_0:%DOMAIN%}/ContextRequestClass${:es}/%CONTEXTREQUEST%/ContextCases", 
              		AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));	
      
      
      // WorkManager_ContextRequestContextCaseUserName
      add(AliasName.WorkManager_ContextRequestContextCaseUserName,
              new AliasEntry(AliasEntryType.ATTR, "UserName", 
              		AliasMode.BOTH,
              		"[10,]",
              		"/SelfTuning/${NO_NAME_0:%DOMAIN%}/ContextRequestClass${:es}" +
              		"/%CONTEXTREQUEST%/ContextCases/%CONTEXTCASE%", 
              		AliasDataType.STRING));	
      
      
      // WorkManager_ContextRequestContextCaseGroupName
      add(AliasName.WorkManager_ContextRequestContextCaseGroupName,
              new AliasEntry(AliasEntryType.ATTR, "GroupName", 
              		AliasMode.BOTH,
              		"[10,]",
              		"/SelfTuning/${NO_NAME_0:%DOMAIN%}/ContextRequestClass${:es}" +
              		"/%CONTEXTREQUEST%/ContextCases/%CONTEXTCASE%", 
              		AliasDataType.STRING));	
      
      
      // WorkManager_ContextRequestContextCaseRequestClassName
      add(AliasName.WorkManager_ContextRequestContextCaseRequestClassName,
              new AliasEntry(AliasEntryType.ATTR, "RequestClassName", 
              		AliasMode.BOTH,
              		"[10,]",
              		"/SelfTuning/${NO_NAME_0:%DOMAIN%}/ContextRequestClass${:es}" +
              		"/%CONTEXTREQUEST%/ContextCases/%CONTEXTCASE%", 
              		AliasDataType.STRING));	      
      
      
      // WorkManager_ListOfCapacityTargets
      add(AliasName.WorkManager_ListOfCapacityTargets,
              new AliasEntry(AliasEntryType.ATTR, "Target", 
              		AliasMode.OFFLINE,
              		"[10,]",
              		"/SelfTuning/${NO_NAME_0:%DOMAIN%}/Capacit${y:ies}/%CAPACITYCONSTRAINT%", 
              		AliasDataType.LIST_OF_STRINGS)
        	      .setAliasGetMethod(AliasGetMethod.MBEAN_METHOD)
        	      .setMbeanMethodName("getName"));	
      
      // Online capacity targets, with an empty attribute name and LSC on
      // .../%CAPACITYCONSTRAINT%/Targets. The offline partner uses MBEAN_METHOD with getName.
      // %CAPACITYCONSTRAINT% fills the segment below Capacit${y:ies}. The folder that
      // WorkManager_ListOfCapacityConstraints reads is that same one, and the Name and Count
      // aliases read there too.
      add(AliasName.WorkManager_ListOfCapacityTargets,
              new AliasEntry(AliasEntryType.ATTR, "", 
              		AliasMode.ONLINE,
              		"[10,]",
              		"/SelfTuning/${NO_NAME_0:%DOMAIN%}/Capacit${y:ies}/%CAPACITYCONSTRAINT%/Targets", 
              		AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));	
      
      
      // WorkManager_ListOfCapacityConstraints
      add(AliasName.WorkManager_ListOfCapacityConstraints,
              new AliasEntry(AliasEntryType.ATTR, "", 
              		AliasMode.BOTH,
              		"[10,]",
              		"/SelfTuning/${NO_NAME_0:%DOMAIN%}/Capacit${y:ies}", 
              		AliasDataType.LIST_OF_STRINGS).setAliasGetMethod(AliasGetMethod.LSC));	
      
      
      // WorkManager_CapacityConstraintName
      add(AliasName.WorkManager_CapacityConstraintName,
              new AliasEntry(AliasEntryType.TP, "Name", 
              		AliasMode.BOTH,
              		"[10,]",
              		"/SelfTuning/${NO_NAME_0:%DOMAIN%}/Capacit${y:ies}/%CAPACITYCONSTRAINT%", 
              		AliasDataType.STRING));	
      
      
      // WorkManager_CapacityConstraintCount
      add(AliasName.WorkManager_CapacityConstraintCount,
              new AliasEntry(AliasEntryType.TP, "Count", 
              		AliasMode.BOTH,
              		"[10,]",
              		"/SelfTuning/${NO_NAME_0:%DOMAIN%}/Capacit${y:ies}/%CAPACITYCONSTRAINT%", 
              		AliasDataType.INTEGER));	  
      
      
      // WorkManager_MaxThreadsConstraintName
      add(AliasName.WorkManager_MaxThreadsConstraintName,
              new AliasEntry(AliasEntryType.TP, "Name", 
              		AliasMode.BOTH,
              		"[10,]",
              		"/SelfTuning/${NO_NAME_0:%DOMAIN%}/MaxThreadsConstraint${:s}/%MAXTHREADSCONSTRAINT%", 
              		AliasDataType.STRING));	   
      
      
      // WorkManager_MinThreadsConstraintName
      add(AliasName.WorkManager_MinThreadsConstraintName,
              new AliasEntry(AliasEntryType.TP, "Name", 
              		AliasMode.BOTH,
              		"[10,]",
              		"/SelfTuning/${NO_NAME_0:%DOMAIN%}/MinThreadsConstraint${:s}/%MINTHREADSCONSTRAINT%", 
              		AliasDataType.STRING));	         
      
      
      // WorkManager_FairShareRequestName
      add(AliasName.WorkManager_FairShareRequestName,
              new AliasEntry(AliasEntryType.TP, "Name", 
              		AliasMode.BOTH,
              		"[10,]",
              		"/SelfTuning/${NO_NAME_0:%DOMAIN%}/FairShareRequestClass${:es}/%FAIRSHAREREQUEST%", 
              		AliasDataType.STRING));	  
      
      
      // WorkManager_ResponseTimeRequestName
      add(AliasName.WorkManager_ResponseTimeRequestName,
              new AliasEntry(AliasEntryType.TP, "Name", 
              		AliasMode.BOTH,
              		"[10,]",
              		"/SelfTuning/${NO_NAME_0:%DOMAIN%}/ResponseTimeRequestClass${:es}/%RESPONSETIMEREQUEST%", 
              		AliasDataType.STRING));	           
      
      
      // WorkManager_ContextRequestName
      add(AliasName.WorkManager_ContextRequestName,
              new AliasEntry(AliasEntryType.ATTR, "Name", 
              		AliasMode.BOTH,
              		"[10,]",
              		"/SelfTuning/${NO_NAME_0:%DOMAIN%}/ContextRequestClass${:es}" +
              		"/%CONTEXTREQUEST%", 
              		AliasDataType.STRING));	
  }
}
