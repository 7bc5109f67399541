/*
 * Provisions the current domain's system components through WLST. provisionSystemComponents reads
 * the components that the model holds for the domain and calls provisionSystemComponent on each.
 * That method creates the component at the WLST root when no MBean exists, changes into
 * /SystemComponent/<name>, then sets the machine, annotated model attributes and tuning
 * parameters. Names pass through substitute before use, and the substituted names go to
 * deleteExtraResourcesByNames. A failed create is recorded in rootActionResult and ends the run
 * with ActionInvocationException.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.fmwplatform.actionframework.api.v2.ActionStatusCode;
import oracle.fmwplatform.actionframework.api.v2.exceptions.ActionInvocationException;
import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.environment.AnnotationHelper;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.topology.NodeManager;
import oracle.fmwplatform.envspec.model.topology.SystemComponent;
import oracle.fmwplatform.standardactions.v2.resources.ProvisioningResourceBundle;
import oracle.fmwplatform.util.Utility;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * Apply system components
 * 
 */
public class ApplySystemComponents extends SetAttributes
{
  /**
   * Set the variables / data for the class
   * 
   * @param aModel 
   * @param aFacade 
   * @param aAction 
   */
  public ApplySystemComponents(EnvironmentModel     aModel, 
                               WLSTInvokerFacade    aFacade, 
                               AbstractActionImpl   aAction)
  {
    init0(aModel, aFacade, aAction, ProvisioningResourceType.SYSTEMCOMPONENT);
  }

  /**
   * Add system components to the domain
   * 
   * @return the success indicator
   * @throws BundleAwareException 
   */
  protected boolean applyProvisioningResources()
    throws BundleAwareException
  {
    actionsLogger.logEntering("ApplySystemComponents.applyProvisioningResources");
    
    provisionSystemComponents();
  
    actionsLogger.logExiting("ApplySystemComponents.applyProvisioningResources");
    return success;
  }
  
  /**
   * Add system components to the domain
   * @throws BundleAwareException 
   */
  private void provisionSystemComponents()
    throws BundleAwareException
  {
    actionsLogger.logEntering("ApplySystemComponents.provisionSystemComponents");
    
    List<SystemComponent> systemComponents = model.getSystemComponentsForDomain(domain.getId());    
    List<String> systemComponentNames = new ArrayList<String>();
    
    // An empty list only logs warning FMWPROV-12306; deleteExtraResourcesByNames still runs below
    // with an empty name list.
    if(systemComponents.isEmpty())
    {
      actionsLogger.warning("FMWPROV-12306");
    }
    else
    {
      for (SystemComponent systemComponent : systemComponents)
      {
        provisionSystemComponent(systemComponent);
        // The recorded name is the substituted one, matching the name under which
        // provisionSystemComponent creates and configures the MBean.
        systemComponentNames.add(systemComponent.substitute(systemComponent.getName()));
      }
    }

    deleteExtraResourcesByNames(systemComponentNames, baseDir, beanName);
    actionsLogger.logExiting("ApplySystemComponents.provisionSystemComponents");
  }
  
  /**
   * Configure the system component
   * 
   * @param systemComponent
   * @throws BundleAwareException
   */
  private void provisionSystemComponent(SystemComponent systemComponent) 
    throws BundleAwareException
  {
    final String methodName = "ApplySystemComponents.provisionSystemComponent";
    actionsLogger.logEntering(methodName);
    
    String systemComponentName  = systemComponent.substitute(systemComponent.getName());
    String errorMessage;
    
    action.reportProgressTrace("FMWPROV-12330", new Object[]{ systemComponentName });

    // Creation is skipped when an MBean with this name already exists, and the existing component
    // then has its attributes set below.
    if(!mBeanExists(systemComponentName, beanName, baseDir))
    {
      createSystemComponent(systemComponent);
      // createSystemComponent does not throw; it records failures in rootActionResult, so success
      // is read from there. A failure reports FMWPROV-12331 as a progress error and throws
      // ActionInvocationException, which ends provisioning of the remaining components.
      if (!rootActionResult.isSuccessful())
      {
        errorMessage = ProvisioningResourceBundle.get("FMWPROV-12331", systemComponentName);
        action.reportProgressError(errorMessage, new Object[0]);
        actionsLogger.logExiting(methodName);
        throw new ActionInvocationException(errorMessage);
      }
    }
    // WLST set calls act on the current location, so this cd must come before setting Machine and
    // applying the annotated attributes.
    wlst.cd("/SystemComponent/" + systemComponentName);
    
    //Set the machine
    if(systemComponent.getMachine() != null)
    {
      NodeManager nm = systemComponent.getMachine();
      // The machine is identified by the NodeManager's substituted name.
      wlst.set("Machine", nm.substitute(nm.getName()));
    }
    
    Map<String, String> tokens = new HashMap<String, String>();
    // The SYSTEMCOMPONENT token carries the substituted component name into
    // applyAnnotatedModelObject.
    tokens.put("SYSTEMCOMPONENT", systemComponentName);
    
    AnnotationHelper.applyAnnotatedModelObject(wlst.getWlstInvoker(), systemComponent, true, true, Utils.getVersion(), tokens);
    
    actionsLogger.finer("Apply tuning parameters to system component {0}", new Object[]{systemComponentName});
    tuningParameters(systemComponent);
    
    actionsLogger.logExiting(methodName);
  }
  
  /**
   * Create a System Component
   * 
   * @param systemComponent
   */
  private void createSystemComponent(SystemComponent systemComponent)
  {
    actionsLogger.logEntering("ApplySystemComponents.createSystemComponent");
    
    String  systemComponentName = systemComponent.substitute(systemComponent.getName());

    action.reportProgress("FMWPROV-12333", new Object[]{ systemComponentName });
    actionsLogger.logTrace("Creating system component {0}", new Object[]{ systemComponentName });
    
    try
    {
      // The component is created from the root, so this cd first leaves any location set for an
      // earlier component.
      wlst.cd("/");
      wlst.create(systemComponentName, "SystemComponent");
    }
    catch (BundleAwareException e)
    {
      // The exception is recorded as a FAILURE with message FMWPROV-12328 instead of being
      // rethrown; provisionSystemComponent checks rootActionResult afterwards.
      rootActionResult.addActionResultForMessageId(ActionStatusCode.FAILURE,
                                                   e,
                                                   "FMWPROV-12328",
                                                   new Object[]{ systemComponentName, Utility.formatException(e) });
    }

    actionsLogger.logExiting("ApplySystemComponents.createSystemComponent");    
  }
}
