/*
 * Provisions the sub-deployments of one JMS system resource. provisionSubDeployments creates an
 * MBean under /JMSSystemResource/<name> for each sub-deployment, sets its Notes and resolves its
 * targets. It then passes the collected names to deleteExtraResourcesByNames. locateName resolves
 * each target id by trying a generic domain lookup first, then JMS servers, then SAF agents.
 * Failures clear the inherited success flag, which applyProvisioningResources returns.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.environment.topology.EnvironmentUtils;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSServer;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.jms.SAFAgent;
import oracle.fmwplatform.envspec.model.blueprint.jms.SubDeployment;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * JMS Sub-Deployment attributes
 */
public class ApplySubDeployments extends SetAttributes
{
  /**
   * The JMS system resource whose sub-deployments are provisioned; it supplies the sub-deployment
   * list and the name used in log messages.
   */
  private JMSSystemResource jmsResource;
  
  public ApplySubDeployments(EnvironmentModel     model, 
                             JMSSystemResource    jmsResource,
                             WLSTInvokerFacade    aFacade, 
                             AbstractActionImpl   aAction)
  {
    // The base directory is built from the resource name: a resource named "MyJms" gives
    // "/JMSSystemResource/MyJms".
    init(model,
         ProvisioningResourceType.SUBDEPLOYMENT.beanName(), 
         "/JMSSystemResource/" + jmsResource.getName(),
         aFacade, 
         aAction, 
         ProvisioningResourceType.SUBDEPLOYMENT);
         this.jmsResource = jmsResource;
  }
  
  /**
   * See SetAttributes.applyProvisioningResources()
   * 
   * @return The success indicator
   * @throws BundleAwareException 
   */
  protected boolean applyProvisioningResources() throws BundleAwareException
  {
    actionsLogger.logEntering("ApplySubDeployments.applyProvisioningResources");
    
    // The boolean from provisionSubDeployments is not used; the success field holds the same
    // value.
    provisionSubDeployments();
    
    actionsLogger.logExiting("ApplySubDeployments.applyProvisioningResources");
    return success;
  }
  
  /**
   * Provision any WLS JMS SubDeployments
   * 
   * @return The success indicator
   * @throws BundleAwareException
   */
  private boolean provisionSubDeployments()
    throws BundleAwareException
  {
    actionsLogger.logEntering("ApplySubDeployments.provisionSubDeployments");
    
    List<String> subDeploymentNames = new ArrayList<String>();
    if(jmsResource.getSubDeployments().size() == 0)
      actionsLogger.finer("No JMS subdeployments to provision for {0}", new Object[]{jmsResource.getName()});
    else
    {
      for (SubDeployment subDeployment : jmsResource.getSubDeployments())
      {
        // The name is recorded before createMBean, so a sub-deployment stays in the list given to
        // deleteExtraResourcesByNames even when createMBean returns false.
        subDeploymentNames.add(subDeployment.getName());
        
        if (createMBean(subDeployment.getName(), beanName, baseDir))
        {
          attributes(subDeployment);          
          target(subDeployment);
        }
      }
    }
    
    // Called even when the resource has no sub-deployments, in which case the list is empty.
    deleteExtraResourcesByNames(subDeploymentNames, baseDir, beanName);
    
    actionsLogger.logExiting("ApplySubDeployments.provisionSubDeployments");
    return success;
  }

  /**
   * Apply the JMS SubDeployment attributes
   * 
   * @param subDeployment 
   * @throws BundleAwareException
   */
  private void attributes(SubDeployment subDeployment)
    throws BundleAwareException
  {
    actionsLogger.finer("Provision subdeployment {0} for jms resource {1}", 
                        new Object[]{ subDeployment.getName(),
                                      jmsResource.getName()});
    
    set("Notes", subDeployment.getNotes());
  }
  
  /**
   * Target the subdeployment
   * 
   * @param subDeployment 
   * @throws BundleAwareException
   */
  private void target(SubDeployment subDeployment)
    throws BundleAwareException
  {
    actionsLogger.logEntering("ApplySubDeployments.target");
    List<String> targetList = subDeployment.getTargets();
    List<String> targetNames = new ArrayList<String>();
    // Each id is resolved separately. An unresolved id logs FMWPROV-12211 and clears success, but
    // the resolved ids are still set; for example, targets "a" and "b" with only "a" found set
    // Target from "a" alone.
    if(targetList.size() > 0)
    {
      for (String id : targetList)
      {
        String name = locateName(id);
        if (name != null) //Found target no additional checks required, needs to be in domain
          targetNames.add(name);
        else //Target not in domain, warn the user
        {
          actionsLogger.warning("FMWPROV-12211", new Object[] { beanName, subDeployment.getName(), id });
          success = false;
        }
      }
    }
    
    if(targetNames.size() > 0)
    {
      // A false return from set for Target logs FMWPROV-12205 and clears success.
      if(!set("Target", Utils.makeStringFromList(targetNames)))
      {
        actionsLogger.warning("FMWPROV-12205", new Object[] { beanName, subDeployment.getName() });
        success = false;
      }
    }
    else //No targets found, warn the user
    {
      // Also reached when the sub-deployment lists no targets at all, so an untargeted
      // sub-deployment always clears success.
      actionsLogger.warning("FMWPROV-12209", new Object[] { beanName, subDeployment.getName() });
      success = false;
    }
    
    actionsLogger.logExiting("ApplySubDeployments.target");
  }

  
  /**
   * Find name for the id in the domain
   * 
   * @param id 
   * @return The name
   * @throws BundleAwareException 
   */
  private String locateName(String id)
    throws BundleAwareException
  {
    actionsLogger.logEntering("ApplySubDeployments.locateName");
    
    // Utils.findNameForId is tried first. If it finds nothing, the id is converted with
    // EnvironmentUtils.getIdFromName for the JMSServer type and looked up as a JMS server. Failing
    // that, it is converted for the SAFAgent type and looked up as a SAF agent. If all three
    // lookups miss, null is returned.
    String name = Utils.findNameForId(domain, id);
    
    if(name == null)
    {
      JMSServer server = domain.getJMSServerForId(EnvironmentUtils.getIdFromName(id, JMSServer.class));
  
      if(server != null)
        name = server.getName();
      else
      {
        SAFAgent agent = domain.getSAFAgentForId(EnvironmentUtils.getIdFromName(id, SAFAgent.class));
        if(agent != null)
          name = agent.getName();
      }
    }
    
    actionsLogger.logExiting("ApplySubDeployments.locateName");
    return name;
  }
}
