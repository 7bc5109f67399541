/*
 * Builds the multi data source alias table from no entries of its own. It takes six definitions,
 * still keyed by their Datasource_ names, from the DatasourceAlias singleton's definitions.
 */
package oracle.fmwplatform.envspec.lookup.data;

public class MultiDatasourceAlias extends AbstractAlias {

	private static MultiDatasourceAlias instance = null;
	
	private MultiDatasourceAlias() {};

	public static synchronized MultiDatasourceAlias getInstance(){
		
		if(instance == null) {
			instance = new MultiDatasourceAlias();
		}
		return instance;
	}

	@Override
	protected void populateAliasMap(){
		/*
		 * Multi Datasource reuses these configurations from the Datasource aliases
		 */
		AliasName[] aliasNames = {
								AliasName.Datasource_DeploymentOrder,
								AliasName.Datasource_AlgorithmType,
								AliasName.Datasource_DataSourceList,
								AliasName.Datasource_FailoverCallbackHandler,
								AliasName.Datasource_FailoverRequestIfBusy,
								AliasName.Datasource_TestFrequency};
		
		// Calling DatasourceAlias.getInstance here creates that singleton on first use, if this
		// population runs before anything else has asked for it.
		addAll(aliasNames, DatasourceAlias.getInstance().getAliasDefs());

   }

	
}
