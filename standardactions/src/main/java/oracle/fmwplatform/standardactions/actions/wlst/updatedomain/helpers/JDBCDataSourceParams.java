/*
 * Writes a datasource's data-source parameters from the environment blueprint into a WebLogic
 * domain through WLST. The constructor reads the name and parameters from the JDBCSystemResource
 * and derives the resource directory. After init0 it sets baseDir to that directory plus beanName.
 * applyProvisioningResources clears all children when the blueprint has no parameters. Otherwise
 * it creates one NO_NAME_0 child, moves into it, sets each attribute that has a value, moves back
 * and keeps only that child. The inherited success flag collects set failures and is returned.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.Arrays;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.JDBCDataSourceParameters;
import oracle.fmwplatform.envspec.model.blueprint.JDBCSystemResource;
import oracle.fmwplatform.standardactions.v2.resources.ProvisioningResourceBundle;
import oracle.fmwplatform.util.exception.BundleAwareException;

public class JDBCDataSourceParams extends SetAttributes {
  private JDBCSystemResource ds;
  private String type = "JDBCDataSourceParams";
  private String childName = "NO_NAME_0";
  private String dsName;
  private JDBCDataSourceParameters dsParams;
  private String resourceDir;

  public JDBCDataSourceParams(EnvironmentModel aModel, WLSTInvokerFacade aFacade, AbstractActionImpl aAction,
      JDBCSystemResource jdbcSystemResource) {
    super();
    this.ds = jdbcSystemResource;
    this.dsName = ds.getName();
    this.dsParams = ds.getDatasourceParams();
    this.resourceDir = Utils.getJDBCResourceDir(dsName);

    init0(aModel, aFacade, aAction, ProvisioningResourceType.JDBCDATASOURCEPARAMS);
    // Built after init0 so it uses the beanName in place once init0 has run. For directory R and
    // bean B it is R/B.
    baseDir = resourceDir + "/" + beanName;
  }

  @Override
  protected boolean applyProvisioningResources() throws BundleAwareException {
    actionsLogger.logEntering("JDBCDataSourceParams.applyProvisioningResources");
    if (dsParams == null) {
      actionsLogger.finer("No {0} to configure for datasource {1}", beanName, dsName);
      // delete everything
      deleteExtraResourcesByNames(new ArrayList(), resourceDir, beanName);
    } else {
      // A failed create returns false at once, so no cd happens and the closing log lines are
      // skipped.
      if (!(Utils.createNamedNode(childName, beanName, resourceDir))) {
        success = false;
        return success;
      }

      String dest = baseDir + "/" + childName;
      actionsLogger.finer("Setting attributes at {0}", dest);

      // Saved before the cd so the restore below can return here. Searching from index 1 means
      // x:/A/B yields the slash at index 2 and a restore target of /A/B.
      String savedLocation = wlst.pwd();
      int slashIndex = savedLocation.indexOf("/", 1);

      wlst.cd(dest);

      // The JNDI names are joined into one string by Utils.makeStringFromList. Unlike
      // DataSourceList, a non-null empty list is still written.
      if (dsParams.getJndiName() != null)
        setAttribute("JNDIName", Utils.makeStringFromList(dsParams.getJndiName()));

      // Scope, AlgorithmType and GlobalTransactionsProtocol are passed as the strings from
      // value(), not as model objects.
      if (dsParams.getScope() != null)
        setAttribute("Scope", dsParams.getScope().value());

      if (dsParams.getRowPrefetch() != null)
        setAttribute("RowPrefetch", dsParams.getRowPrefetch());

      if (dsParams.getRowPrefetchSize() != null)
        setAttribute("RowPrefetchSize", Integer.valueOf(dsParams.getRowPrefetchSize()));

      if (dsParams.getStreamChunkSize() != null)
        setAttribute("StreamChunkSize", Integer.valueOf(dsParams.getStreamChunkSize()));

      if (dsParams.getAlgorithmType() != null)
        setAttribute("AlgorithmType", dsParams.getAlgorithmType().value());

      // An empty list counts as unset, so DataSourceList is written only when it has entries.
      if (dsParams.getDataSourceList() != null && (!dsParams.getDataSourceList().isEmpty()))
        setAttribute("DataSourceList", Utils.makeStringFromList(dsParams.getDataSourceList()));

      if (dsParams.getConnectionPoolFailoverCallbackHandler() != null)
        setAttribute("ConnectionPoolFailoverCallbackHandler", dsParams.getConnectionPoolFailoverCallbackHandler());

      if (dsParams.getFailoverRequestIfBusy() != null)
        setAttribute("FailoverRequestIfBusy", dsParams.getFailoverRequestIfBusy());

      // The attribute name written is GlobalTransactionsProtocol, which is spelled differently
      // from the getter.
      if (dsParams.getGlobalTransactionProtocol() != null)
        setAttribute("GlobalTransactionsProtocol", dsParams.getGlobalTransactionProtocol().value());

      if (dsParams.getKeepConnAfterLocalTx() != null)
        setAttribute("KeepConnAfterLocalTx", dsParams.getKeepConnAfterLocalTx());

      if (dsParams.getKeepConnAfterGlobalTx() != null)
        setAttribute("KeepConnAfterGlobalTx", dsParams.getKeepConnAfterGlobalTx());
      
      if (dsParams.getProxySwitchingCallback() != null)
        setAttribute("ProxySwitchingCallback", dsParams.getProxySwitchingCallback());
                                                            
      if (dsParams.getProxySwitchingProperties() != null)
        setAttribute("ProxySwitchingProperties", dsParams.getProxySwitchingProperties());

      // Only runs when a slash was found after index 0; otherwise the location stays at dest.
      if (slashIndex >= 0) {
        wlst.cd(savedLocation.substring(slashIndex));
      }
      
      // childName is the only name kept, while the null branch keeps none by passing an empty
      // list.
      deleteExtraResourcesByNames(Arrays.asList(new String[] { childName }), resourceDir, beanName);
    }

    // The outcome is only logged at finer level, using the bundle text for FMWPROV-12044 with the
    // class name and the success flag.
    actionsLogger.finer(ProvisioningResourceBundle.get("FMWPROV-12044"), className, Utils.represent(success));
    actionsLogger.logExiting("JDBCDataSourceParams.applyProvisioningResources");
    return success;
  }

  private void setAttribute(String attrName, Object value) {
    // Keeps any earlier failure, so a later successful set does not mask it.
    success = Utils.setAttribute(type, attrName, value, "FMWPROV-11925") && success;
  }
}
