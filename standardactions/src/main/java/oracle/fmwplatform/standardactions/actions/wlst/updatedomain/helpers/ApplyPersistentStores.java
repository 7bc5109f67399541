package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * This class is responsible for provisioning jms file and jdbc  stores in this domain
 */
public class ApplyPersistentStores extends SetAttributes
{
  /**
   * Constructor for the WLST action helper class
   * 
   * @param aModel environment specification Model
   * @param aFacade action framework facade
   * @param aAction action, used for accessing properties
   */
  public ApplyPersistentStores(final EnvironmentModel aModel, final WLSTInvokerFacade aFacade,
      final AbstractActionImpl aAction)
  {
    super.init0(aModel, aFacade, aAction, ProvisioningResourceType.PERSISTENTSTORES);
  }

  /**
   * Provision stores in this domain.
   * 
   * @return success of the operation
   */
  @Override
  protected boolean applyProvisioningResources() throws BundleAwareException
  {
    actionsLogger.logEntering("ApplyPersistentStores.applyProvisioningResources");
    // Because && short-circuits, JDBC stores are applied only when file stores return true. File
    // stores always go first, and the combined result is kept in success.
    success = (new ApplyFileStores(model, wlst, action)).applyProvisioningResources()
        && (new ApplyJdbcStores(model, wlst, action)).applyProvisioningResources();
    actionsLogger.logExiting("ApplyPersistentStores.applyProvisioningResources");
    return success;
  }
}
