/*
 * Provisions a whole domain. provision first applies extension templates and, only if the root
 * result still reports success, hands over to the base provisioning. The
 * applyProvisioningResources override tunes the domain and then runs each resource provisioner in
 * a fixed order. Each provisioner's outcome is stored in the shared success field and reported as
 * a progress message.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.standardactions.v2.resources.ProvisioningResourceBundle;
import oracle.fmwplatform.util.exception.BundleAwareException;

public class ProvisionDomain extends SetAttributes {

  public ProvisionDomain(EnvironmentModel aModel, WLSTInvokerFacade aFacade, AbstractActionImpl aAction) {
    this.init0(aModel, aFacade, aAction, ProvisioningResourceType.PROVISIONDOMAIN);
  }

  @Override
  protected boolean applyProvisioningResources() throws BundleAwareException {
    actionsLogger.logEntering("ProvisionDomain.applyProvisioningResources");

    // Runs before any provisioner. The chain below starts from the current success value, so if
    // success is already false here, no provisioner runs and false is returned.
    tuningParameters(domain);

    // The && chain short-circuits: a failed domain tuning step or the first provisioner returning
    // false stops the run, and later ones never execute. Reordering changes which resources exist
    // when later steps, such as JMS after persistent stores and migratable targets, look them up.
    this.success = success && invokeProvisioner(new ApplyNodeManagers(model, wlst, action))
      && invokeProvisioner(new ApplySystemComponents(model, wlst, action))
      && invokeProvisioner(new ApplyCoherenceClusters(model, wlst, action))
      && invokeProvisioner(new ApplyServers(model, wlst, action))
      && invokeProvisioner(new ApplyClusters(model, wlst, action))
      && invokeProvisioner(new ApplyApplications(model, wlst, action))
      && invokeProvisioner(new ApplyLibraries(model, wlst, action))
      && invokeProvisioner(new ApplyDatasources(model, wlst, action))
      && invokeProvisioner(new ApplyDatasourcesMDS(model, wlst, action))
      && invokeProvisioner(new ApplyPersistentStores(model, wlst, action))
      && invokeProvisioner(new ApplySelfTuning(model, wlst, action))
      && invokeProvisioner(new ApplyForeignJndi(model, wlst, action))
      && invokeProvisioner(new ApplyStartupClasses(model, wlst, action))
      && invokeProvisioner(new ApplyShutdownClasses(model, wlst, action))
      && invokeProvisioner(new ApplyMigratableTargets(model, wlst, action))
      && invokeProvisioner(new ApplyJMS(model, wlst, action))
      && invokeProvisioner(new ApplyWLDFResource(model, wlst, action))
      && invokeProvisioner(new ApplyOsgiFramework(model, wlst, action))
      && invokeProvisioner(new ApplyMailSessions(model, wlst, action))
    ;
    return success;
  }

  /**
   * Overwrites success with the provisioner's result and reports it along with the provisioner's
   * phase. After the chain, success holds the result of the last provisioner that ran, which is
   * the first one to return false if any failed.
   */
  private boolean invokeProvisioner(SetAttributes provisioner) throws BundleAwareException {
    this.success = provisioner.applyProvisioningResources();
    action.reportProgressInfo(ProvisioningResourceBundle.get("FMWPROV-12044", provisioner.getProvisioningPhase(), Utils.represent(success)));
    return this.success;
  }

  @Override
  public ActionResult provision() throws FMWEnvSpecException {
    new ApplyExtensionTemplates(model, wlst, action).provision();

    // The check comes after the extension-template step. If rootActionResult reports failure, the
    // base provisioning is skipped and that result is returned unchanged.
    if (rootActionResult.isSuccessful()) {
      return super.provision();
    }
    return rootActionResult;
  }
}
