/*
 * Writes the connection-pool settings of an MDS datasource through WLST, and only
 * TestFrequencySeconds is carried over. The constructor calls init0 with the MDS pool resource
 * type before it reads the name and pool parameters. It sets baseDir to the datasource's resource
 * directory itself. applyProvisioningResources clears all pool-parameter children when the
 * blueprint has none. Otherwise it creates one NO_NAME_0 child, sets the value there, returns to
 * the earlier location and keeps only that child.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.Arrays;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.JDBCConnectionPoolParameters;
import oracle.fmwplatform.envspec.model.blueprint.JDBCSystemResource;
import oracle.fmwplatform.standardactions.v2.resources.ProvisioningResourceBundle;
import oracle.fmwplatform.util.exception.BundleAwareException;

public class JDBCConnectionPoolParamsMDS extends SetAttributes {
  private String dsName;
  private JDBCConnectionPoolParameters dsParams;
  private String childName = "NO_NAME_0";

  public JDBCConnectionPoolParamsMDS(EnvironmentModel aModel,
                                     WLSTInvokerFacade aFacade, AbstractActionImpl aAction, JDBCSystemResource ds) {
    super();
    init0(aModel, aFacade, aAction, ProvisioningResourceType.MDSJDBCCONNECTIONPOOLPARAMS);
    this.dsName = ds.getName();
    this.dsParams = ds.getPoolParams();
    // baseDir stops at the resource directory, so beanName has to be joined in when dest is built.
    // For directory R and bean B, dest is R/B/NO_NAME_0.
    this.baseDir = Utils.getJDBCResourceDir(ds.getName());
  }

  @Override
  protected boolean applyProvisioningResources() throws BundleAwareException {
    actionsLogger.logEntering("JDBCConnectionPoolParamsMDS.applyProvisioningResources");
    if (dsParams == null) {
      actionsLogger.finer("No {0} to configure for MDS datasource {1}", beanName, dsName);
      // delete everything
      deleteExtraResourcesByNames(new ArrayList(), baseDir, beanName);
    } else {
      // Creation goes through the inherited createMBean. If it fails, the method returns false
      // before any cd or closing log.
      if (!(createMBean(childName, beanName, baseDir))) {
        success = false;
        return success;
      }

      String savedLocation = wlst.pwd();
      // The search starts at index 1, so for a saved location x:/A/B the restore target is /A/B.
      // With no later slash the restore cd is skipped.
      int slashIndex = savedLocation.indexOf("/",1);

      String dest = baseDir + "/" + beanName + "/" + childName;
      actionsLogger.finer("Setting attributes at {0}", dest);
      wlst.cd(dest);

      // Set through the inherited set method rather than a local helper, and only when the
      // blueprint gives a value.
      if (dsParams.getTestFrequencySeconds() != null)
        set("TestFrequencySeconds", Integer.valueOf(dsParams.getTestFrequencySeconds()));

      if (slashIndex >= 0) {
        wlst.cd(savedLocation.substring(slashIndex));
      }
      deleteExtraResourcesByNames(Arrays.asList(new String[] { childName }), baseDir, beanName);
    }
    actionsLogger.finer(ProvisioningResourceBundle.get("FMWPROV-12044"), className, Utils.represent(success));
    actionsLogger.logExiting("JDBCConnectionPoolParamsMDS.applyProvisioningResources");
    return success;
  }
}
