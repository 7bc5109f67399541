/*
 * Writes a datasource's connection-pool settings from the environment blueprint into a WebLogic
 * domain through WLST. The constructor reads the datasource name and pool parameters from the
 * JDBCSystemResource and derives its resource directory. It then calls init0 and builds baseDir
 * from that directory and beanName. applyProvisioningResources has two outcomes. If the blueprint
 * has no pool parameters, it clears the pool-parameter children. Otherwise it creates one child,
 * moves into it, sets each attribute the blueprint gives, moves back and keeps only that child.
 * Failures of single sets are gathered in the inherited success flag, which the method returns.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.Arrays;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.JDBCConnectionPoolParameters;
import oracle.fmwplatform.envspec.model.blueprint.JDBCSystemResource;
import oracle.fmwplatform.util.exception.BundleAwareException;

public class JDBCConnectionPoolParams extends SetAttributes {
  private JDBCSystemResource ds;
  /**
   * Bean type passed to Utils.setAttribute together with each attribute name; it is fixed and
   * never changes per instance.
   */
  private String             type           = "JDBCConnectionPoolParams";
  /**
   * Name of the single child node. The same name is used in the create call, in the cd target and
   * in the keep list, so all three must match or the node just written would count as extra.
   */
  private String             childName      = "NO_NAME_0";
  private String             dsName;
  /**
   * Null when the blueprint holds no pool parameters, which sends applyProvisioningResources into
   * the branch that removes all children.
   */
  private JDBCConnectionPoolParameters dsParams;
  private String             resourceDir;

  public JDBCConnectionPoolParams(EnvironmentModel aModel,
                                  WLSTInvokerFacade aFacade, AbstractActionImpl aAction, JDBCSystemResource jdbcSystemResource) {
    super();
    this.ds = jdbcSystemResource;
    this.dsName = ds.getName();
    this.dsParams = ds.getPoolParams();
    this.resourceDir = Utils.getJDBCResourceDir(dsName);

    init0(aModel, aFacade, aAction, ProvisioningResourceType.JDBCCONNECTIONPOOLPARAMS);
    // Built only after init0, so it uses whatever beanName holds once init0 has run. For resource
    // directory R and bean name B it is R/B, the parent of the child set up below.
    baseDir = resourceDir + "/" + beanName;
  }

  @Override
  protected boolean applyProvisioningResources() throws BundleAwareException {
    actionsLogger.logEntering("JDBCConnectionPoolParams.applyProvisioningResources");
    if (dsParams == null) {
      actionsLogger.finer("No {0} to configure for datasource {1}", beanName, dsName);
      // delete everything
      deleteExtraResourcesByNames(new ArrayList(), resourceDir, beanName);
    } else {
      // If the child cannot be created, the method returns false at once. This happens before any
      // cd, so the progress report and the exit log are skipped.
      if (!(Utils.createNamedNode(childName, beanName, resourceDir))) {
        success = false;
        return success;
      }

      // The current location is saved before the cd so it can be restored after the sets. The
      // slash search starts at index 1, so a character at index 0 is never the cut point. For a
      // saved location x:/A/B the slash at index 2 is found, and the later cd goes to /A/B. With
      // no later slash the index is -1 and no cd back is made.
      String savedLocation = wlst.pwd();
      int slashIndex = savedLocation.indexOf("/",1);

      String dest = baseDir + "/" + childName;
      actionsLogger.finer("Setting attributes at {0}", dest);
      // The attribute calls below pass no path, so this cd decides which node they change.
      wlst.cd(dest);

      // Each attribute is set only when the blueprint gives a value, so an unset value leaves the
      // domain's value alone. Numeric values go through Integer.valueOf, and the others are passed
      // as the getter returns them.
      if (dsParams.getTestFrequencySeconds()  != null)
        setAttribute("TestFrequencySeconds",  Integer.valueOf(dsParams.getTestFrequencySeconds()));

      if (dsParams.getInitialCapacity() != null)
        setAttribute("InitialCapacity", Integer.valueOf(dsParams.getInitialCapacity()));

      if (dsParams.getCapacityIncrement() != null)
        setAttribute("CapacityIncrement", Integer.valueOf(dsParams.getCapacityIncrement()));

      if (dsParams.getMaxCapacity() != null)
        setAttribute("MaxCapacity", Integer.valueOf(dsParams.getMaxCapacity()));

      if (dsParams.getMinCapacity() != null)
        setAttribute("MinCapacity", Integer.valueOf(dsParams.getMinCapacity()));

      if (dsParams.getShrinkFrequencySeconds() != null)
        setAttribute("ShrinkFrequencySeconds", Integer.valueOf(dsParams.getShrinkFrequencySeconds()));

      if (dsParams.getHighestNumWaiters() != null)
        setAttribute("HighestNumWaiters", Integer.valueOf(dsParams.getHighestNumWaiters()));

      if (dsParams.getConnectionReserveTimeoutSeconds() != null)
        setAttribute("ConnectionReserveTimeoutSeconds", Integer.valueOf(dsParams.getConnectionReserveTimeoutSeconds()));

      if (dsParams.getConnectionCreationRetryFrequencySeconds() != null)
        setAttribute("ConnectionCreationRetryFrequencySeconds", Integer.valueOf(dsParams.getConnectionCreationRetryFrequencySeconds()));

      if (dsParams.getTestConnectionsOnReserve() != null)
        setAttribute("TestConnectionsOnReserve", dsParams.getTestConnectionsOnReserve());

      if (dsParams.getProfileHarvestFrequencySeconds() != null)
        setAttribute("ProfileHarvestFrequencySeconds", Integer.valueOf(dsParams.getProfileHarvestFrequencySeconds()));

      if (dsParams.getIgnoreInUseConnectionsEnabled() != null)
        setAttribute("IgnoreInUseConnectionsEnabled", dsParams.getIgnoreInUseConnectionsEnabled());

      if (dsParams.getInactiveConnectionTimeoutSeconds() != null)
        setAttribute("InactiveConnectionTimeoutSeconds", Integer.valueOf(dsParams.getInactiveConnectionTimeoutSeconds()));

      if (dsParams.getSecondsToTrustAnIdlePoolConnection() != null)
        setAttribute("SecondsToTrustAnIdlePoolConnection", Integer.valueOf(dsParams.getSecondsToTrustAnIdlePoolConnection()));

      if (dsParams.getStatementTimeout() != null)
        setAttribute("StatementTimeout", Integer.valueOf(dsParams.getStatementTimeout()));
      
      if (dsParams.getProfileType() != null)
        setAttribute("ProfileType", Integer.valueOf(dsParams.getProfileType()));
      
      if (dsParams.getJdbcXaDebugLevel() != null)
        setAttribute("JDBCXADebugLevel", Integer.valueOf(dsParams.getJdbcXaDebugLevel()));
      
      if (dsParams.getCredentialMappingEnabled() != null)
        setAttribute("CredentialMappingEnabled", dsParams.getCredentialMappingEnabled());
                                                           
      if (dsParams.getDriverInterceptor() != null)
        setAttribute("DriverInterceptor", dsParams.getDriverInterceptor());              
      
      if (dsParams.getPinnedToThread() != null)
        setAttribute("PinnedToThread", dsParams.getPinnedToThread());
                                                           
      if (dsParams.getRemoveInfectedConnections() != null)
        setAttribute("RemoveInfectedConnections", dsParams.getRemoveInfectedConnections());
                                                           
      if (dsParams.getIdentityBasedConnectionPoolingEnabled() != null)
        setAttribute("IdentityBasedConnectionPoolingEnabled", dsParams.getIdentityBasedConnectionPoolingEnabled());
       
      if (dsParams.getWrapTypes() != null)
        setAttribute("WrapTypes", dsParams.getWrapTypes());                                                   
      
      // An empty list is treated like null, so FatalErrorCodes is only written when there is at
      // least one code. The list is joined into one comma-separated string by StringUtils.
      if (dsParams.getFatalErrorCodes() != null && (!dsParams.getFatalErrorCodes().isEmpty()))
        setAttribute("FatalErrorCodes", StringUtils.getCommaSeparatedStringFromList(dsParams.getFatalErrorCodes()));  
      
      if (dsParams.getConnectionLabelingCallback() != null)
        setAttribute("ConnectionLabelingCallback", dsParams.getConnectionLabelingCallback());
      
      if (dsParams.getConnectionHarvestMaxCount() != null)
        setAttribute("ConnectionHarvestMaxCount", Integer.valueOf(dsParams.getConnectionHarvestMaxCount()));
      
      if (dsParams.getConnectionHarvestTriggerCount() != null)
        setAttribute("ConnectionHarvestTriggerCount", Integer.valueOf(dsParams.getConnectionHarvestTriggerCount()));
      
      if (dsParams.getCountOfTestFailuresTillFlush() != null)
        setAttribute("CountOfTestFailuresTillFlush", Integer.valueOf(dsParams.getCountOfTestFailuresTillFlush()));
      
      if (dsParams.getCountOfRefreshFailuresTillDisable() != null)
        setAttribute("CountOfRefreshFailuresTillDisable", Integer.valueOf(dsParams.getCountOfRefreshFailuresTillDisable()));
                                                           
      if (dsParams.getWrapJdbc() != null)
        setAttribute("WrapJdbc", dsParams.getWrapJdbc());                                                     
      
      if (dsParams.getProfileConnectionLeakTimeoutSeconds() != null)
        setAttribute("ProfileConnectionLeakTimeoutSeconds", Integer.valueOf(dsParams.getProfileConnectionLeakTimeoutSeconds()));
      
      if (dsParams.getLoginDelaySeconds() != null)
        setAttribute("LoginDelaySeconds", Integer.valueOf(dsParams.getLoginDelaySeconds()));
      
      if (dsParams.getStatementCacheSize() != null)
        setAttribute("StatementCacheSize", Integer.valueOf(dsParams.getStatementCacheSize()));
      
      // The statement cache type is passed as the string from value(), not as the model object.
      if (dsParams.getStatementCacheType() != null)
        setAttribute("StatementCacheType", dsParams.getStatementCacheType().value());
      
      if (dsParams.getTestTableName() != null)
        setAttribute("TestTableName", dsParams.getTestTableName());
     
      if (dsParams.getInitSql() != null)
        setAttribute("InitSql", dsParams.getInitSql());
              
      if(dsParams.getConnectionCreationRetryFrequencySeconds() != null)
        setAttribute("ConnectionCreationRetryFrequencySeconds", Integer.valueOf(dsParams.getConnectionCreationRetryFrequencySeconds()));
      
      // Returns to the part of the saved location from the first slash after index 0, so later
      // steps start where this method began.
      if (slashIndex >= 0) {
        wlst.cd(savedLocation.substring(slashIndex));
      }
      // Passing childName as the only name keeps the node just written. The null branch passes an
      // empty list and keeps none.
      deleteExtraResourcesByNames(Arrays.asList(new String[] { childName }), resourceDir, beanName);
    }
    // The outcome goes to the action's progress trace under FMWPROV-12044, with the class name and
    // the success flag as given by Utils.represent.
    action.reportProgressTrace("FMWPROV-12044", className, Utils.represent(success)); 
    actionsLogger.logExiting("JDBCConnectionPoolParams.applyProvisioningResources");
    return success;
  }

  /**
   * Every set uses the fixed bean type and the message id FMWPROV-11925.
   */
  private void setAttribute(String attrName, Object value) {
    // Keeps any earlier failure, so a later successful set does not mask it.
    success = Utils.setAttribute(type, attrName, value, "FMWPROV-11925") && success;
  }
}
