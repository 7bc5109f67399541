/*
 * Provisions the JMS templates of one JMS module. The constructor passes the "Template" type and
 * the TEMPLATES resource kind to JMSModuleAttributes, which supplies jmsModule, binding, beanName
 * and baseDir. provisionTemplates pairs each template with its binding entry when a binding exists
 * and names it with getName. It creates the MBean and, when createMBean returns true, applies
 * tunable and multicast attributes and then tuning parameters. The collected names go to
 * deleteExtraResourcesByNames.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSTemplate;
import oracle.fmwplatform.envspec.model.topology.jms.JMSTemplateBinding;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * Apply JMS Templates
 */
public class ApplyTemplates extends JMSModuleAttributes
{
  public ApplyTemplates(EnvironmentModel     model, 
                        JMSSystemResource    jmsResource,
                        WLSTInvokerFacade    aFacade, 
                        AbstractActionImpl   aAction)
  {
    super(model, jmsResource, "Template", aFacade, aAction, ProvisioningResourceType.TEMPLATES);
  }

  /**
   * Apply the templates
   * 
   * @return The success indicator 
   * @throws BundleAwareException 
   */
  protected boolean applyProvisioningResources() throws BundleAwareException
  {
    actionsLogger.logEntering("ApplyTemplates.applyProvisioningResources");
    
    // The boolean from provisionTemplates is not used; the success field holds the same value.
    provisionTemplates();
    
    actionsLogger.logExiting("ApplyTemplates.applyProvisioningResources");
    return success;
  }
  
  /**
   * Apply the JMS Templates
   * 
   * @return The success indicator
   * @throws BundleAwareException
   */
  private boolean provisionTemplates()
    throws BundleAwareException
  {
    actionsLogger.logEntering("ApplyTemplates.provisionTemplates");
    
    List<JMSTemplate> templates = jmsModule.getTemplates();
    List<String> templateNameList = new ArrayList<String>();
  
    if (templates.size() == 0)
      actionsLogger.finer("No JMS templates to provision for {0}", new Object[]{jmsResource.getName()});
    else
    {
      for(JMSTemplate template : templates)
      {
        JMSTemplateBinding templateBinding = null;
        // With no binding, templateBinding stays null and is passed as null to getName, attributes
        // and tuningParamsCheckBinding.
        if (binding != null)
          templateBinding = binding.getTemplateBindingByResourceReference(template.getId());

        String templateName = getName(template, templateBinding);

        // Names are collected before createMBean, so a template whose createMBean returns false is
        // still in the list passed to deleteExtraResourcesByNames.
        templateNameList.add(templateName);
        
        actionsLogger.finer("Provision template {0} for jms system resource with id {1}", 
                            new Object[]{templateName,
                                         jmsResource.getId()});
  
        if(createMBean(templateName, beanName, baseDir))
        {
          attributes(template, templateBinding);
          // A null templateBinding is passed on unchanged; the inherited method is responsible for
          // handling it.
          tuningParamsCheckBinding(templateBinding);
        }
      }
    }
    
    // Runs even when the module has no templates, in which case the name list is empty.
    deleteExtraResourcesByNames(templateNameList, baseDir, beanName);
    
    actionsLogger.logExiting("ApplyTemplates.provisionTemplates");
    return success;
  }

  /**
   * Apply the JMS Template attributes
   * 
   * @param template
   * @param templateBinding 
   * @throws BundleAwareException
   */
  private void attributes(JMSTemplate template, JMSTemplateBinding templateBinding)
    throws BundleAwareException
  {
    actionsLogger.logEntering("ApplyTemplates.attributes");
    
    // Tunable attributes are applied before multicast attributes, and both receive the possibly
    // null binding.
    destinationTunableAttributes(template, templateBinding);

    multicastAttributes(template, templateBinding);
    
    actionsLogger.logExiting("ApplyTemplates.attributes");
  }
}
