/*
 * Provisions the domain's generic and grid-link data sources through WLST, then removes
 * data-source beans the topology no longer lists. applyProvisioningResources walks the generic
 * bindings and then the grid-link bindings. For each one, applyDS resolves it to its
 * JDBCSystemResource, creates the bean if needed, fills it with provisionDatasource, targets it,
 * and adds the resource to jdbcSystemResources. Multi data source resources go into the same list,
 * so the closing deleteExtraAppSvcResource call keeps them. The inherited success flag carries
 * failure between steps: once it turns false the walk stops and the cleanup is skipped.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.JDBCSystemResource;
import oracle.fmwplatform.envspec.model.topology.DataSourceBinding;
import oracle.fmwplatform.envspec.model.topology.GenericDataSourceBinding;
import oracle.fmwplatform.envspec.model.topology.GridLinkDataSourceBinding;
import oracle.fmwplatform.envspec.model.topology.MultiDataSourceBinding;
import oracle.fmwplatform.standardactions.v2.resources.ProvisioningResourceBundle;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * Provision datasources.
 */
public class ApplyDatasources extends SetAttributes {

    /**
     * List of resources the cleanup keeps: every resource in it survives
     * deleteExtraAppSvcResource. It is filled by applyDS and by the multi data source loop and is
     * never cleared, so a second call on the same instance would still hold the first call's
     * entries.
     */
    private List<JDBCSystemResource> jdbcSystemResources=new ArrayList<JDBCSystemResource>();

    /**
     * Initialize the datasource entity.
     *
     * @param model
     * @param facade
     * @param action
     */
    public ApplyDatasources(
            EnvironmentModel model,
            WLSTInvokerFacade facade,
            AbstractActionImpl action) {
        init0(model, facade, action, ProvisioningResourceType.GENERICDATASOURCES);
        // Datasource-specific bundle keys, assigned to inherited fields after init0 has run.
        TARGET_MSG_KEY="FMWPROV-12129";
        NO_TARGET_MSG_KEY="FMWPROV-11954";
        TARGET_FAILED_MSG_KEY="FMWPROV-12130";
    }

    /**
     * Add the Data Sources to the provisioning script.
     *
     * @return
     * @throws BundleAwareException
     */
    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {
        actionsLogger.logEntering("ApplyDatasources.applyProvisioningResources");
        List<GenericDataSourceBinding> genericDataSourceBindings = domain.getGenericDataSourceBindings();
        List<GridLinkDataSourceBinding> gridLinkDataSourceBindings = domain.getGridLinkDataSourceBindings();
        // This branch only logs; the loops and the cleanup still run, so with both lists empty the
        // cleanup receives just the multi data source resources.
        if (genericDataSourceBindings.isEmpty() && gridLinkDataSourceBindings.isEmpty()) {
            actionsLogger.finer("No generic or gridlink data sources found in the topology");
        }
        for (DataSourceBinding binding : genericDataSourceBindings) {
              applyDS(binding);
              // Returning here skips deleteExtraAppSvcResource, so after a failed data source
              // nothing is deleted against a partial list of kept resources.
              if(!success) return success;
        }
        for (DataSourceBinding binding : gridLinkDataSourceBindings) {
                applyDS(binding);
              if(!success) return success;
        }
        // also keep the multi data sources so they are not deleted as extra resources
        List<MultiDataSourceBinding> multiDataSourceBindings = domain.getMultiDataSourceBindings();
        // Null is checked only for the multi list. Each name is resolved the same way as in
        // applyDS, and the lookup result is added even when it is null.
        if(multiDataSourceBindings!=null)
            for (DataSourceBinding binding : multiDataSourceBindings) {
                 String dsName = binding.substitute(binding.getDataSourceName());
                 JDBCSystemResource multDataSource = domain.getJDBCSystemResourceByName(dsName);
                 jdbcSystemResources.add(multDataSource);
            }
        // Runs once, after both loops, with the full list of kept resources.
        deleteExtraAppSvcResource(jdbcSystemResources, baseDir, beanName);
        this.action.reportProgressTrace("FMWPROV-12044", new Object[]{className,Utils.represent(success)});
        actionsLogger.logExiting("ApplyDatasources.applyProvisioningResources");
        return success;
    }
    @SuppressWarnings("unchecked")
    private void applyDS(DataSourceBinding binding) throws BundleAwareException{
        // The binding's data source name is passed through substitute before the lookup, so the
        // bean name is the resolved resource name.
        String dsName = binding.substitute(binding.getDataSourceName());
        JDBCSystemResource datasource = domain.getJDBCSystemResourceByName(dsName);
        // An unknown name is only reported: the resource is not added to the kept list, and
        // tuningParamsCheckBinding still runs for the binding.
        if (datasource == null) {
            this.action.reportProgressTrace(ProvisioningResourceBundle.get("FMWPROV-11989", dsName), new Object[0]);
        } else {
            // When createMBean returns false, the resource is neither provisioned nor targeted,
            // but it is still added to the kept list below so the cleanup leaves it alone.
            if (this.createMBean(datasource.getName(), beanName, baseDir)) {
                provisionDatasource(datasource);
               // Leaving early also skips the kept-list add and the tuning check; the caller then
               // stops at once.
               if(!success) return;
               targetDataSource(datasource);
            }
            jdbcSystemResources.add(datasource);
        }
        tuningParamsCheckBinding(binding);
    }

    /**
     * Provision a data source.
     *
     * @param datasource
     * @throws BundleAwareException
     */
    private void provisionDatasource(JDBCSystemResource datasource) throws BundleAwareException {
        actionsLogger.logEntering("ApplyDatasources.provisionDatasource");
        String dsName=datasource.getName();

        action.reportProgressTrace("FMWPROV-12252", new Object[]{dsName});
        String original=wlst.pwd();
        // Index of the second slash, searching from position 1. For a pwd of "/a/b/c" it is 2, and
        // the later cd goes to "/b/c", dropping the first segment. With no second slash it is -1
        // and no return cd happens.
        int slice=original.indexOf("/",1);
        wlst.cd(baseDir + "/"+beanName + "/" + dsName);
        setToInteger("DeploymentOrder", datasource.getDeploymentOrder());
        // Relative cd from the bean into its JdbcResource child of the same name, where the type
        // and the parameter groups are set.
        wlst.cd("JdbcResource/" + dsName);

        setEnum("DatasourceType",datasource.getType());
        // The five parameter helpers run in this order and && short-circuits, so the first one
        // that returns false skips the rest. The trailing && success keeps any earlier failure.
        success=new JDBCConnectionPoolParams(model,wlst, action, datasource).applyProvisioningResources()
                && new JDBCDriverParams(model,wlst, action,datasource).applyProvisioningResources()
                && new JDBCDataSourceParams(model,wlst, action,datasource).applyProvisioningResources()
                && new JDBCXAParams(model,wlst,action,datasource).applyProvisioningResources()
                && new JDBCOracleParams(model,wlst,action,datasource).applyProvisioningResources()
                && success;

        if(slice>=0)
            wlst.cd(original.substring(slice));
        // Reports the name and the combined result after the directory has been restored.
        action.reportProgressTrace("FMWPROV-12253", new Object[]{dsName,success});
    }


    /**
     * Target data source.
     *
     * @param datasource
     * @throws BundleAwareException
     */
    private void targetDataSource(JDBCSystemResource datasource) {
        actionsLogger.logEntering("ApplyDatasources.targetDataSource");
        // Targeting is delegated to the inherited targetAppSvcResource, with the flag false.
        targetAppSvcResource(datasource,false);
        actionsLogger.logExiting("ApplyDatasources.targetDataSource");
    }


}
