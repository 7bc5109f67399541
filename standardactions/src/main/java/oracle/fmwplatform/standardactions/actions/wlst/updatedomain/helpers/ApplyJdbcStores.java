/*
 * Creates, targets and configures each effective JDBC store of the domain. It then deletes store
 * beans whose names are not in a keep list built from the model names plus their "_auto_1"
 * variants. Unlike the JMS helpers, the loop never checks success, so every store is processed and
 * cleanup always runs.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.FileSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.JdbcStore;
import oracle.fmwplatform.util.exception.BundleAwareException;

public class ApplyJdbcStores extends SetAttributes {

    public ApplyJdbcStores(EnvironmentModel aModel, WLSTInvokerFacade aFacade, AbstractActionImpl aAction) {
        super.init0(aModel, aFacade, aAction, ProvisioningResourceType.JDBCSTORES);
    }

    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {
        actionsLogger.logEntering("ApplyJdbcStores.applyProvisioningResources");

        List<JdbcStore> modelJdbcStores = domain.getEffectiveJdbcStores();
        List<String> resourceNames = new ArrayList<String>();
        if(modelJdbcStores.isEmpty()) {
            actionsLogger.finer("No Jdbc Stores to provision in the model");
        } else {
            for(JdbcStore store : modelJdbcStores) {
                // The name is added to the keep list even when createMBean returns false, so a
                // store that was not created here is still kept during cleanup.
                if (createMBean(store.getName(), beanName, baseDir)) {
                    targetWithMigratable(store);
                    provisionAttributes(store);
                }
                
                resourceNames.add(store.getName());
                //Also keep the "_auto_1" variant of each store when checking for extra resources
                if (!store.getName().endsWith("_auto_1")) {
                    resourceNames.add(store.getName()+"_auto_1");
                }
            }
        }
        deleteExtraResourcesByNames(resourceNames, baseDir, beanName);
        actionsLogger.logExiting("ApplyJdbcStores.applyProvisioningResources");
        return success;
	}

	private void provisionAttributes(JdbcStore store) throws BundleAwareException {
		// Moves to "/" plus the bean name plus the store name, which builds from the root rather
		// than from baseDir.
		wlst.cd("/"+beanName+"/"+store.getName());

        //We want to overwrite the filesystem value, if exists with unix path unconditionally.
        FileSystemResource fsResource = domain.getFileSystemResourceForId(store.getCreateTableDDLFile());
        // CreateTableDDLFile is set only when the id resolves to a file system resource, and in
        // that case the Unix path is always used.
        if(fsResource != null) {
            set("CreateTableDDLFile", fsResource.getFileSystemPathForUnix());
        }
		
		// The data source is passed to setObject together with "/JDBCSystemResource" as its parent
		// path.
		setObject("DataSource", "/JDBCSystemResource",store.getDataSource());
		set("DeletesPerBatchMaximum", store.getDeletesPerBatchMaximum());
		set("DeletesPerStatementMaximum", store.getDeletesPerStatementMaximum());
		set("InsertsPerBatchMaximum", store.getInsertsPerBatchMaximum());
		set("LogicalName",store.getLogicalName());
		set("Notes",store.getNotes());
		set("PrefixName",store.getPrefixName());
		set("ThreeStepThreshold", store.getThreeStepThreshold());
		set("WorkerPreferredBatchSize",store.getWorkerPreferredBatchSize());
	}
}
