package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.ResponseTimeRequestClass;
import oracle.fmwplatform.standardactions.v2.resources.ProvisioningResourceBundle;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * This class is responsible for provisioning jms response time request classes in this domain
 */
public class ApplyResponseTimeRequestClasses extends SetAttributes
{
  /**
   * Constructor for the WLST action helper class
   * 
   * @param aModel environment specification model
   * @param aFacade wlst facade
   * @param aAction associated wlst action, used for accessing other actions
   */
  public ApplyResponseTimeRequestClasses(final EnvironmentModel aModel,
      final WLSTInvokerFacade aFacade, final AbstractActionImpl aAction)
  {
    // baseDir points below the SelfTuning bean named NO_NAME_0. That parent bean is created in
    // provisionResponseTimeRequests before any child bean.
    super.init(aModel, "ResponseTimeRequestClass", "/SelfTuning/NO_NAME_0", aFacade, aAction,
        ProvisioningResourceType.RESPONSETIMEREQUESTCLASS);
  }

  /**
   * Provision response time request class for this domain
   * 
   * @return success of the operation
   */
  @Override
  protected boolean applyProvisioningResources() throws BundleAwareException
  {
    actionsLogger.logEntering("ApplyResponseTimeRequestClasses.applyProvisioningResources");
    provisionResponseTimeRequests();
    actionsLogger.logExiting("ApplyResponseTimeRequestClasses.applyProvisioningResources", success);
    return success;
  }

  /**
   * Provision response time request class for this domain
   * 
   * @return success of the operation
   */
  protected boolean provisionResponseTimeRequests() throws BundleAwareException
  {
    actionsLogger.logEntering("ApplyResponseTimeRequestClasses.provisionResponseTimeRequests");
    actionsLogger.finer("Configure response time request classes");

    List<ResponseTimeRequestClass> responseTimeRequestClasses =
        domain.getEffectiveResponseTimeRequestClasses();

    if (responseTimeRequestClasses.isEmpty())
    {
      actionsLogger.finer("No response time request classes to configure for domain");
    }
    else
    {
      // The parent SelfTuning bean must exist before the request classes are created under
      // baseDir. It is created only when at least one class is listed.
      createMBeanIfNotExists("NO_NAME_0", "SelfTuning", "/");

      for (ResponseTimeRequestClass responseTimeRequestClass : responseTimeRequestClasses)
      {
        // Request classes use the model name directly; no binding is consulted for a different
        // name.
        if (createMBean(responseTimeRequestClass.getName(), beanName, baseDir))
        {
          provisionResponseTimeRequest(responseTimeRequestClass);
          targetResponseTimeRequest(responseTimeRequestClass);
        }
      }
    }
    // This pass runs even when the list is empty.
    deleteExtraAppSvcResource(responseTimeRequestClasses, baseDir, beanName);
    actionsLogger.finer(ProvisioningResourceBundle.get("FMWPROV-12044", Utils.getClassName(this),
        Utils.represent(success)));
    actionsLogger.logExiting("ApplyResponseTimeRequestClasses.provisionResponseTimeRequests",
        success);
    return success;
  }

  /**
   * Provision a self tuning property
   * 
   * @param responseTimeRequestClass response time requests class
   */
  private void provisionResponseTimeRequest(
      final ResponseTimeRequestClass responseTimeRequestClass) throws BundleAwareException
  {
    actionsLogger.logEntering("ApplyResponseTimeRequestClasses.provisionResponseTimeRequest");
    actionsLogger.finer("Configure response time request class {0}",
        responseTimeRequestClass.getName());

    // GoalMS is written through setToInteger, so the attribute is set as an integer.
    setToInteger("GoalMs", responseTimeRequestClass.getGoalMS());
    actionsLogger.logExiting("ApplyResponseTimeRequestClasses.provisionResponseTimeRequest");
  }

  /**
   * Target a response time request based on the blueprint this domain
   * 
   * @param responseTimeRequestClass response time requests class
   */
  private void targetResponseTimeRequest(
      final ResponseTimeRequestClass responseTimeRequestClass) throws BundleAwareException
  {
    actionsLogger.logEntering("ApplyResponseTimeRequestClasses.targetResponseTimeRequest");

    List<String> targetList =
        model.getTargetsForDomainResource(domain.getId(), responseTimeRequestClass.getId());

    if (targetList.isEmpty())
    {
      // With no targets in the model, a warning is logged and Target is left unchanged.
      actionsLogger.warning(ProvisioningResourceBundle.get("FMWPROV-12024", beanName,
          responseTimeRequestClass.getName()));
    }
    else
    {
      List<String> targetNames = new ArrayList<>();
      for (String id : targetList)
      {
        // Ids that resolve to no name in this domain are dropped silently.
        String name = Utils.findNameForId(domain, id);
        if (!StringUtils.isNullOrEmpty(name))
        {
          targetNames.add(name);
        }
      }

      // If no id resolved to a name, Target is not set and no warning is logged.
      if (!targetNames.isEmpty())
      {
        // set writes at the current WLST location, so the helper first moves to this class's own
        // bean.
        wlst.cd(baseDir + "/" + beanName + "/" + responseTimeRequestClass.getName());
        String targetString = Utils.makeStringFromList(targetNames);
        set("Target", targetString);
      }
    }
    actionsLogger.logExiting("ApplyResponseTimeRequestClasses.targetResponseTimeRequest");
  }
}
