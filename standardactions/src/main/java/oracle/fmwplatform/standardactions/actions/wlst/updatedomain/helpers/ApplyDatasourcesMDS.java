/*
 * Provisions the domain's multi data sources through WLST and removes data-source beans the
 * topology no longer lists. Generic and grid-link resources are added to jdbcSystemResources
 * first, so the shared cleanup keeps them. Each multi binding then goes through applyDS, which
 * creates the bean if needed and, when createMBean returns true, runs provisionDatasource,
 * applyTuningParameters and targetDataSource in that order. The inherited success flag stops the
 * walk at the first failure, and the cleanup runs only when every binding succeeded.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.JDBCSystemResource;
import oracle.fmwplatform.envspec.model.topology.DataSourceBinding;
import oracle.fmwplatform.envspec.model.topology.MultiDataSourceBinding;
import oracle.fmwplatform.standardactions.v2.resources.ProvisioningResourceBundle;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * Provision datasources.
 */
public class ApplyDatasourcesMDS extends SetAttributes {

    /**
     * List of resources passed to deleteExtraAppSvcResource as the ones to keep: the non-multi
     * resources plus each resolved multi resource.
     */
    private List<JDBCSystemResource> jdbcSystemResources=new ArrayList<JDBCSystemResource>();

    /**
     * Initialize the datasource entity.
     *
     * @param model
     * @param facade
     * @param action
     */
    public ApplyDatasourcesMDS(
            EnvironmentModel model,
            WLSTInvokerFacade facade,
            AbstractActionImpl action) {
        init0(model, facade, action, ProvisioningResourceType.MDSDATASOURCES);
        TARGET_MSG_KEY="FMWPROV-12129";
        NO_TARGET_MSG_KEY="FMWPROV-11954";
        TARGET_FAILED_MSG_KEY="FMWPROV-12130";
    }

    /**
     * Add the Multi Data Sources to the provisioning script.
     *
     * @return
     * @throws BundleAwareException
     */
    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {
        actionsLogger.logEntering("ApplyDatasourcesMDS.applyProvisioningResources");
        List<MultiDataSourceBinding> dataSourceBindings = domain.getMultiDataSourceBindings();
        List<? extends DataSourceBinding> nonMDSBindings = domain.getGenericDataSourceBindings();
        // These lookups are not null-checked, so a binding whose name resolves to nothing adds a
        // null entry.
        for (DataSourceBinding nonMDSBinding : nonMDSBindings) {
          String dsName=nonMDSBinding.substitute(nonMDSBinding.getDataSourceName());
          jdbcSystemResources.add(domain.getJDBCSystemResourceByName(dsName));
        }
        nonMDSBindings = domain.getGridLinkDataSourceBindings();
        for (DataSourceBinding nonMDSBinding : nonMDSBindings) {
          String dsName=nonMDSBinding.substitute(nonMDSBinding.getDataSourceName());
          jdbcSystemResources.add(domain.getJDBCSystemResourceByName(dsName));
        }
        // Null and empty are treated alike: nothing is provisioned, but the cleanup still runs
        // with only the non-multi resources in the kept list.
        if (dataSourceBindings == null || dataSourceBindings.isEmpty()) {
            actionsLogger.finer("No Multi data sources found in the topology");
        }else{
            for (MultiDataSourceBinding binding : dataSourceBindings) {
                 applyDS(binding);
                 // Returning here skips the cleanup, so no bean is deleted after a failure.
                 if(!success) return success;
            }
        }
        deleteExtraAppSvcResource(jdbcSystemResources, baseDir, beanName);
        actionsLogger.logExiting("ApplyDatasourcesMDS.applyProvisioningResources");
        return success;
    }
    
    @SuppressWarnings("unchecked")
    private void applyDS(MultiDataSourceBinding binding) throws BundleAwareException {
        String dsName = binding.substitute(binding.getDataSourceName());

        JDBCSystemResource datasource = domain.getJDBCSystemResourceByName(dsName);
        // A missing resource is only logged at finer level and is left out of the kept list.
        if (datasource == null) {
            actionsLogger.finer(ProvisioningResourceBundle.get("FMWPROV-11989", dsName));
        } else {
            // Provisioning, tuning and targeting happen only when createMBean returns true;
            // otherwise the resource is just added to the kept list.
            if (this.createMBean(datasource.getName(), beanName, baseDir)) {
                provisionDatasource(datasource);
                if(!success) return;
                // Runs only after provisioning succeeded, and before targeting.
                applyTuningParameters(binding);
                targetDataSource(datasource);
            }
            jdbcSystemResources.add(datasource);
        }
    }


    private void applyTuningParameters(MultiDataSourceBinding binding) throws BundleAwareException {
        actionsLogger.logEntering("ApplyDatasourcesMDS.applyTuningParameters");
        String dsName = binding.substitute(binding.getDataSourceName());
        actionsLogger.finer("Apply tuning parameters to mds data source {0}", dsName);
        String original=wlst.pwd();
        // Same second-slash index as in provisionDatasource: for "/x/y" it is 2 and the restoring
        // cd goes to "/y"; -1 means no restore.
        int slice=original.indexOf("/",1);
        // The path comes from Utils.getJDBCResourceDir, not from baseDir and beanName.
        wlst.cd(Utils.getJDBCResourceDir(dsName) + "/JDBCDataSourceParams/NO_NAME_0");
        if (binding.getAlgorithmType() != null) {
            this.set("AlgorithmType", binding.getAlgorithmType().value());
        }
        // An empty member list leaves DataSourceList unset; otherwise the generic data source
        // names are joined with makeStringFromList.
        if(!binding.getMembers().isEmpty()){
            this.set("DataSourceList", Utils.makeStringFromList(binding.getGenericDataSourceNames()));
        }

        if(slice>=0)
          wlst.cd(original.substring(slice));


        // Called only after the directory has been restored.
        tuningParameters(binding);

        actionsLogger.logExiting("ApplyDatasourcesMDS.applyTuningParameters");
    }

    /**
     * Provision a data source.
     *
     * @param datasource
     * @throws BundleAwareException
     */
    private void provisionDatasource(JDBCSystemResource datasource) throws BundleAwareException {
        actionsLogger.logEntering("ApplyDatasourcesMDS.provisionDatasource");
        actionsLogger.finer("Provision datasource {0}", datasource.getName());
        // The slice used for the restore is taken from the directory that is current on entry.
        String original=wlst.pwd();
        int slice=original.indexOf("/",1);

        // No cd happens first, so DeploymentOrder and ModuleType are set in the directory that is
        // current on entry; each is skipped when null.
        if(datasource.getDeploymentOrder()!=null)
          setToInteger("DeploymentOrder", datasource.getDeploymentOrder());
        if(datasource.getType()!=null)
          this.set("ModuleType", datasource.getType().value());
        // The two MDS parameter helpers run in order with short-circuit, so a false from the first
        // skips the second; && success keeps earlier failures.
        success=new JDBCConnectionPoolParamsMDS(model,wlst, action, datasource).applyProvisioningResources()
                && new JDBCDataSourceParamsMDS(model,wlst, action,datasource).applyProvisioningResources()
                && success;

       // Restores the directory the same way applyTuningParameters does.
       if(slice>=0)
          wlst.cd(original.substring(slice));

        actionsLogger.logExiting("ApplyDatasourcesMDS.provisionDatasource");

    }


    /**
     * Target data source.
     *
     * @param datasource
     * @throws BundleAwareException
     */
    private void targetDataSource(JDBCSystemResource datasource) {
        actionsLogger.logEntering("ApplyDatasourcesMDS.targetDataSource");
        // Same delegation as in ApplyDatasources, with the flag false.
        targetAppSvcResource(datasource,false);
        actionsLogger.logExiting("ApplyDatasourcesMDS.targetDataSource");
    }

}
