/*
 * Provisions the current domain's startup classes through WLST. applyProvisioningResources reads
 * the startup classes that the model holds for the domain. For each one, createNode checks the
 * name and class name, then creates the MBean under the inherited baseDir and beanName. Only when
 * createNode returns true do apply (which sets each non-null attribute) and target run. After the
 * loop, the model's full list goes to deleteExtraAppSvcResource, and the inherited success field,
 * cleared on any check failure, is returned.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.StartupClass;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * Startup Class Attributes
 */
public class ApplyStartupClasses extends SetAttributes
{
  public ApplyStartupClasses(EnvironmentModel aModel, WLSTInvokerFacade aFacade, AbstractActionImpl aAction)
  {
    // Binds this helper to the STARTUPCLASSES resource type. The three message keys are assigned
    // after this call, so their values replace any that init0 may set in those inherited fields.
    init0(aModel, aFacade, aAction, ProvisioningResourceType.STARTUPCLASSES);    
    TARGET_MSG_KEY = "FMWPROV-12107";
    NO_TARGET_MSG_KEY = "FMWPROV-12106";
    TARGET_FAILED_MSG_KEY = "FMWPROV-12108";
  }
  
  /**
   * Apply startup class provisioning resources
   * 
   * @return The success indicator 
   * @throws BundleAwareException
   */
  protected boolean applyProvisioningResources() throws BundleAwareException
  {
    actionsLogger.logEntering("ApplyStartupClasses.applyProvisioningResources");
    // The same list is used after the loop, so startup classes that failed the checks in
    // createNode are still passed to deleteExtraAppSvcResource.
    List<StartupClass> startupClasses = model.getStartupClassesInDomain(domain.getId());
    
    for(StartupClass startupClass : startupClasses)
    {
      // createNode returns false when the name or class name is missing or when createMBean
      // returns false, and then no attributes or targets are written for that entry.
      if(createNode(startupClass))
      {
        apply(startupClass);
        target(startupClass);
      }
    }
    
    // Runs once, after every startup class has been handled, and receives the model's complete
    // list, including entries skipped above.
    deleteExtraAppSvcResource(startupClasses, baseDir, beanName);
    
    actionsLogger.logExiting("ApplyStartupClasses.applyProvisioningResources");
    return success;
  }
  
  /**
   * Target the startup class. See SetAttributes.target()
   * 
   * @param startupClass
   */
  private void target(StartupClass startupClass)
  {
    actionsLogger.logEntering("ApplyStartupClasses.target");
    // Delegates to the inherited targetAppSvcResource with false as its flag; the targets are read
    // from the startup class there.
    targetAppSvcResource(startupClass, false);
    actionsLogger.logExiting("ApplyStartupClasses.target");
  }
    
  /**
   * Apply the startup class
   * 
   * @param startupClass 
   */
  private void apply(StartupClass startupClass)
  {
    // Each block below writes an attribute only when the model value is non-null, so attributes
    // the model leaves unset are not written by this method.
    actionsLogger.finer("Configuring the startup class with name {0}", new Object[] { startupClass.getName() });
    
    String name = startupClass.getName();

    List<String> argsList = startupClass.getArguments();
    // A null or empty argument list skips the write. Otherwise the entries are joined into one
    // comma-separated string by getCommaSeparatedStringFromList, for example ["-Da=1", "-Db=2"]
    // becomes a single Arguments value.
    if(argsList != null && !argsList.isEmpty())
    {
      String arguments = StringUtils.getCommaSeparatedStringFromList(argsList);
      
      actionsLogger.finer("Setting the startup class {0} arguments to {1}", new Object[]{name, arguments});
      setAttribute(name, "Arguments", arguments, "FMWPROV-12098");
    }
    
    String className = startupClass.getClassName();
    if (className != null)
    {
      actionsLogger.finer("Setting the startup class {0} classname to {1}", new Object[]{name, className});
      setAttribute(name, "ClassName", className, "FMWPROV-12099");
    }
    
    String depOrder = startupClass.getDeploymentOrder();
    if(depOrder != null)
    {
      actionsLogger.finer("Setting the startup class {0} deployment order to {1}", new Object[]{name, depOrder});
      // The model holds the deployment order as a string and Integer.valueOf converts it, so "100"
      // is written as the integer 100. A non-numeric value throws NumberFormatException out of
      // apply.
      setAttribute(name, "DeploymentOrder", Integer.valueOf(depOrder), "FMWPROV-12100");
    }
    
    Boolean fatal = startupClass.getFailureIsFatal();
    if(fatal != null)
    {
      actionsLogger.finer("Setting the startup class {0} failure is fatal to {1}", new Object[]{name, fatal});
      setAttribute(name, "FailureIsFatal", fatal, "FMWPROV-12101");
    }
    
    Boolean loadAfter = startupClass.getLoadAfterAppsRunning();
    if(loadAfter != null)
    {
      actionsLogger.finer("Setting the startup class {0} load after apps running to {1}", new Object[]{name, loadAfter});
      setAttribute(name, "LoadAfterAppsRunning", loadAfter, "FMWPROV-12102");
    }

    Boolean loadBeforeActivate = startupClass.getLoadBeforeAppActivation();
    if(loadBeforeActivate != null)
    {
      actionsLogger.finer("Setting the startup class {0} load before app activation to {1}", new Object[]{name, loadBeforeActivate});
      setAttribute(name, "LoadBeforeAppActivation", loadBeforeActivate, "FMWPROV-12103");
    }

    Boolean loadBeforeDeploy = startupClass.getLoadBeforeAppDeployments();
    if(loadBeforeDeploy != null)
    {
      actionsLogger.finer("Setting the startup class {0} load before app deployment to {1}", new Object[]{name, loadBeforeDeploy});
      setAttribute(name, "LoadBeforeAppDeployments", loadBeforeDeploy, "FMWPROV-12104");
    }

    String notes = startupClass.getNotes();
    if (notes != null)
    {
      actionsLogger.finer("Setting the startup class {0} notes to {1}", new Object[]{name, notes});
      setAttribute(name, "Notes", notes, "FMWPROV-12105");
    }
  }

  /**
   * Create the startup class node within the domain if not already created
   * 
   * @param startupClass 
   * @return  Whether or not the node is newly created or not
   * @throws BundleAwareException 
   */
  private boolean createNode(StartupClass startupClass) throws BundleAwareException
  {
    actionsLogger.logEntering("ApplyStartupClasses.createNode");
    
    // A null or empty name reports warning FMWPROV-12096 with the id, because the name is needed
    // to create the MBean. Otherwise a null or empty class name reports FMWPROV-12097 with the
    // name. Either case sets success to false.
    if(StringUtils.isNullOrEmpty(startupClass.getName()))
    {
      //Genuine error, issue warning
      action.reportProgressWarning("FMWPROV-12096", new Object[] { startupClass.getId() });
      success = false;
    }
    else
    {
      if(StringUtils.isNullOrEmpty(startupClass.getClassName()))
      {
        //Genuine error, issue warning
        action.reportProgressWarning("FMWPROV-12097", new Object[] { startupClass.getName() });
        //Can't provision the resource don't bother to create the node
        success = false;
        actionsLogger.finer("Startup class {0} was not added to the configuration", new Object[] { startupClass.getName() });
      }
    }    
    
    actionsLogger.logExiting("ApplyStartupClasses.createNode");
    
    //Early exit if we've already failed
    if(!success)
      return success;
    
    // Reached only while success is true, and createMBean's result then decides whether apply and
    // target run for this startup class.
    return createMBean(startupClass.getName(), beanName, baseDir);
  }
}
