/*
 * Configures the foreign JNDI links of one foreign JNDI provider. Each link in the provider model
 * gets a ForeignJNDILink bean under the provider's path, and that bean's local and remote JNDI
 * names are set. Afterwards deleteExtraResourcesByNames receives the names of the links handled in
 * this run. The constructor fixes the provider and base path, and applyProvisioningResources does
 * the work and returns the inherited success flag.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.ForeignJndiLink;
import oracle.fmwplatform.envspec.model.blueprint.ForeignJndiProvider;
import oracle.fmwplatform.util.exception.BundleAwareException;

public class ApplyForeignJndiLinks extends SetAttributes
{

  private ForeignJndiProvider provider;

  public ApplyForeignJndiLinks(EnvironmentModel aModel, WLSTInvokerFacade aFacade,
      AbstractActionImpl aAction, ForeignJndiProvider aProvider)
  {
    provider = aProvider;
    init0(aModel, aFacade, aAction, ProvisioningResourceType.FOREIGNJNDILINK);
    // Set after init0, this is the parent path of every link bean: a provider named P gives
    // /ForeignJNDIProvider/P.
    baseDir = "/ForeignJNDIProvider/" + provider.getName();
  }

  protected boolean applyProvisioningResources() throws BundleAwareException
  {
    actionsLogger.logEntering("ApplyForeignJndiLinks.applyProvisioningResources");
    List<ForeignJndiLink> foreignJndiLinks = provider.getForeignJndiLinks();
    List<String> foreignJndiLinkNames = new ArrayList<String>();
    for(ForeignJndiLink link : foreignJndiLinks)
    {
      // Only links whose createMBean returns true are configured and added to the name list.
      if(createMBean(link.getName(), "ForeignJNDILink", baseDir))
      {
        foreignJndiLinkNames.add(link.getName());
        provisionLink(link);
      }
    }
    deleteExtraResourcesByNames(foreignJndiLinkNames, baseDir, beanName);
    action.reportProgressTrace("FMWPROV-12044", new Object[] { className, Utils.represent(success) });
    actionsLogger.logExiting("ApplyForeignJndiLinks.applyProvisioningResources");
    return success;
  }

  private void provisionLink(ForeignJndiLink aLink) throws BundleAwareException
  {
    actionsLogger.logEntering("ApplyForeignJndiLinks.provisionLink");
    // Each JNDI name is set only when the model supplies it; a null name means no set call for
    // that attribute.
    if(aLink.getLocalJndiName() != null)
      set("LocalJNDIName", aLink.getLocalJndiName());
    if(aLink.getRemoteJndiName() != null)
      set("RemoteJNDIName", aLink.getRemoteJndiName());
    actionsLogger.logExiting("ApplyForeignJndiLinks.provisionLink");
  }

}
