/*
 * Writes a data source's XA parameters into a domain through WLST. It first checks the domain
 * binding. When that is a generic binding whose connect info is absent or not XA, it stops without
 * writing anything. Otherwise it creates one named XA node, copies each non-null XA parameter onto
 * it, returns toward the starting WLST location and removes other child nodes. Each write folds
 * its result into the inherited success flag. With no XA parameters in the model, only the cleanup
 * runs.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.Arrays;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.JDBCSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.JDBCXAParameters;
import oracle.fmwplatform.envspec.model.topology.DataSourceBinding;
import oracle.fmwplatform.envspec.model.topology.GenericDataSourceBinding;
import oracle.fmwplatform.envspec.model.topology.JDBCConnectInfo;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 *  JDBCXAParam Provisioning logic
 *
 */


public class JDBCXAParams extends SetAttributes {
    
    private JDBCSystemResource ds;
    /**
     * Type string passed to Utils.setAttribute with each write.
     */
    private String type = "JDBCXAParameters";
    private String childName = "NO_NAME_0";
    private String dsName;
    /**
     * Null when the resource has no XA parameters, which selects the cleanup-only path.
     */
    private JDBCXAParameters dsXAParams;
    private String resourceDir;
    
    public JDBCXAParams(EnvironmentModel            aModel,
                        WLSTInvokerFacade           aFacade,
                        AbstractActionImpl          aAction,
                        JDBCSystemResource          jdbcSystemResource) {
        ds = jdbcSystemResource;
        dsName = ds.getName();
        dsXAParams = ds.getXaParams();
        resourceDir = Utils.getJDBCResourceDir(dsName);
        init0(aModel, aFacade, aAction, ProvisioningResourceType.JDBCXAPARAMS);
        // This uses beanName, so it must follow init0.
        baseDir = resourceDir + "/" + beanName;
    }
    
    
    /**
     *  Apply the provisioning required, log/report error as required
     */
    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {
        
        String methodName = "JDBCXAParams.applyProvisioningResources";
        actionsLogger.logEntering(methodName);
        
        if (dsXAParams == null) {
            actionsLogger.finer("No {0} to configure for datasource {1}", beanName, dsName);
            // An empty list of names to keep, against the single childName kept after
            // provisioning.
            deleteExtraResourcesByNames(new ArrayList<String>(), resourceDir, beanName);
        } else {
            
            DataSourceBinding binding = model.getDataSourceInDomainForName(domain.getId(), dsName);
            // A null binding or a binding of another type fails this test, so provisioning goes
            // ahead without the XA check.
            if (binding instanceof GenericDataSourceBinding) {
                JDBCConnectInfo connectInfo = ((GenericDataSourceBinding)binding).getJDBCConnectInfo();
                if (connectInfo == null || !connectInfo.isXA()) {
                    actionsLogger.finer("Datasource {0} is not an XA datasource", dsName);
                    actionsLogger.logExiting(methodName);
                    // Returns the current success without writing anything, without removing
                    // existing XA nodes and without the progress trace.
                    return success;
                }
            }
            actionsLogger.finer("Provision XA datasource {0} with {1}", dsName, type);
            // 5. Create the JDBCXAParam
            if (!Utils.createNamedNode(childName, beanName, resourceDir)) {
                success = false;
                // The early return skips the progress trace and the exit log.
                return success;
            }

            String directory = baseDir + "/" + childName;
            actionsLogger.finer("Setting attributes at {0}", directory);
            // iv. Set XAParam attributes
            String original = wlst.pwd();
            // Index 0 is skipped, so "root:/A/B" gives 5 and a later cd to "/A/B"; a path with no
            // later slash gives -1 and no return cd.
            int slice = original.indexOf("/", 1);
            wlst.cd(directory);
            
            // Only parameters present in the model are written; absent ones are not touched.
            if (dsXAParams.getKeepXAConnTillTXComplete() != null) {
                setAttribute("KeepXAConnTillTxComplete", dsXAParams.getKeepXAConnTillTXComplete());
            }
            if (dsXAParams.getNeedTxCtxOnClose() != null) {
                setAttribute("NeedTxCtxOnClose", dsXAParams.getNeedTxCtxOnClose());
            }
            if (dsXAParams.getXaEndOnlyOnce() != null) {
                setAttribute("XaEndOnlyOnce", dsXAParams.getXaEndOnlyOnce());
            }
            if (dsXAParams.getNewXaConnForCommit() != null) {
                setAttribute("NewXaConnForCommit", dsXAParams.getNewXaConnForCommit());
            }
            if (dsXAParams.getKeepLogicalConnOpenOnRelease() != null) {
                setAttribute("KeepLogicalConnOpenOnRelease", dsXAParams.getKeepLogicalConnOpenOnRelease());
            }
            if (dsXAParams.getResourceHealthMonitoring() != null) {
                setAttribute("ResourceHealthMonitoring", dsXAParams.getResourceHealthMonitoring());
            }
            if (dsXAParams.getRecoverOnlyOnce() != null) {
                setAttribute("RecoverOnlyOnce", dsXAParams.getRecoverOnlyOnce());
            }
            if (dsXAParams.getXaRetryDurationSeconds() != null) {
                // The two retry values pass through Integer.valueOf before the write, while the
                // other values are passed as returned.
                setAttribute("XaRetryDurationSeconds", Integer.valueOf(dsXAParams.getXaRetryDurationSeconds()));
            }
            if (dsXAParams.getXaRetryIntervalSeconds() != null) {
                setAttribute("XaRetryIntervalSeconds", Integer.valueOf(dsXAParams.getXaRetryIntervalSeconds()));
            }
            if (dsXAParams.getRollbackLocalTxUponConnClose() != null) {
                setAttribute("RollbackLocalTxUponConnClose", dsXAParams.getRollbackLocalTxUponConnClose());
            }
            if (dsXAParams.getXaSetTransactionTimeout() != null) {
                setAttribute("XaSetTransactionTimeout", dsXAParams.getXaSetTransactionTimeout());
            }
            if (dsXAParams.getXaTransactionTimeout() != null) {
                setAttribute("XaTransactionTimeout", dsXAParams.getXaTransactionTimeout());
            }
            if (slice >= 0 ) {
                // Moves back toward the starting location before the cleanup.
                wlst.cd(original.substring(slice));
            }
            // Keeps only childName under beanName.
            deleteExtraResourcesByNames(Arrays.asList(new String[]{childName}), resourceDir, beanName);
        }
        
        // Reports the combined outcome of all XA writes.
        action.reportProgressTrace("FMWPROV-12044", className, Utils.represent(success));
        actionsLogger.logExiting(methodName);
        return success;
    }
    
    
    
    /** Set the value of attribute at type+attrName to value
         * @param attrName - The name of the attribute
         * @param value - The value to set the attribute to
         */
        private void setAttribute(String attrName, Object value) {
            // The Utils call runs before the && test, so every write is attempted even after an
            // earlier one failed.
            success = Utils.setAttribute(type, attrName, value, "FMWPROV-11925") && success;
        }
}
