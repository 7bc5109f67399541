package oracle.fmwplatform.envspec.environment.topology;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.environment.AnnotationHelper;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.lookup.AliasEntries;
import oracle.fmwplatform.envspec.lookup.data.AliasCategory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.lookup.data.DatasourceAlias;
import oracle.fmwplatform.envspec.model.blueprint.Application;
import oracle.fmwplatform.envspec.model.blueprint.Blueprint;
import oracle.fmwplatform.envspec.model.blueprint.GlobalTransactionProtocol;
import oracle.fmwplatform.envspec.model.blueprint.JDBCConnectionPoolParameters;
import oracle.fmwplatform.envspec.model.blueprint.JDBCDataSourceParameters;
import oracle.fmwplatform.envspec.model.blueprint.JDBCDriverParameters;
import oracle.fmwplatform.envspec.model.blueprint.JDBCOracleParameters;
import oracle.fmwplatform.envspec.model.blueprint.JDBCSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.JDBCSystemResourceType;
import oracle.fmwplatform.envspec.model.blueprint.JDBCXAParameters;
import oracle.fmwplatform.envspec.model.blueprint.Library;
import oracle.fmwplatform.envspec.model.topology.DataSourceBinding;
import oracle.fmwplatform.envspec.model.topology.Database;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.GenericDataSourceBinding;
import oracle.fmwplatform.envspec.model.topology.GridLinkDataSourceBinding;
import oracle.fmwplatform.envspec.model.topology.JDBCConnectInfo;
import oracle.fmwplatform.envspec.model.topology.MultiDataSourceBinding;
import oracle.fmwplatform.envspec.model.topology.ONSConnectInfo;
import oracle.fmwplatform.envspec.model.topology.Property;
import oracle.fmwplatform.envspec.model.topology.Topology;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.wlst.EmbeddedWLSTInvoker;
import oracle.fmwplatform.wlst.InterpreterException;
import oracle.fmwplatform.wlst.PyErrorException;

public class EnvironmentDiscovery {

	private static final String CLASS = EnvironmentDiscovery.class.getName();
	private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();
	
	// Input
	private Topology topology;
	private Domain topologyDomain;

    /** 
     * Adds all data source entries found in domain identified by WLST connection which is specified
     * to bp. Sets the targets based on a lookup for all existing resource groups
     * 
     * @param wlst WLST connection to domain from where the data source entries will be discovered
     * @param offlineEnv is this an offline env?
     * @param version wls/wlst version
     * @param targetMap { GroupName => Set of Fully Qualified Cluster/Server Resources}
     * @throws FMWEnvSpecException
	 * @throws PyErrorException 
	 * @throws InterpreterException 
     */
    private void updateBlueprintDataSources(
    		EmbeddedWLSTInvoker wlst, 
    		boolean offlineEnv, 
    		String version,
    		HashMap<String, Set<String>> targetMap) 
    				throws FMWEnvSpecException, InterpreterException, PyErrorException {
    	
        final String METHOD = "updateBlueprintDataSources";
        log.entering(CLASS, METHOD, new Object[] { wlst, offlineEnv, version, targetMap });
        log.fine("FMWPLATFRM-08575");
        
        Map<String, String> tokens = topologyDomain.getReservedKeywords();
        AliasEntries aliases = new AliasEntries(
                AliasCategory.Datasource,
                DatasourceAlias.getInstance().getAliasDefs()).
                    filterEntries(offlineEnv, version);
        
        List<String> datasourceList = (List<String>) aliases.
                getAliasValue(AliasName.Datasource_ListOfDatasources, wlst, offlineEnv, tokens);
        if (datasourceList != null) {
        	
        	Blueprint bp = getGeneratedBlueprint();
        	for (String datasource : datasourceList) {
        		log.finer("Discovering DataSource {0}", new Object[] { datasource });
        		
        		// Create model JDBCSystemResource
        		tokens.put("DATASOURCE", datasource);
        		JDBCSystemResource modelDatasource = bp.addJDBCSystemResource(datasource);
        		modelDatasource.setName(datasource);

        		// Each parameter group is filled only when its alias reports it present; a null
        		// answer counts as absent, and a group that already exists is reused, not
        		// replaced.
        		Boolean isPresent = 
        				(Boolean)aliases.getAliasValue(AliasName.Datasource_JDBCDataSourceParams,
        																wlst, offlineEnv, tokens);
        		if ((isPresent != null) && (isPresent.booleanValue())) {
        			JDBCDataSourceParameters dsParams = modelDatasource.getDatasourceParams();
        	        if (dsParams == null) {
        	        	dsParams = new JDBCDataSourceParameters();
        	            modelDatasource.setDatasourceParams(dsParams);
        	        }
        	        AnnotationHelper.discoverAnnotatedAttributes(wlst, dsParams, offlineEnv, version, tokens);
        		}
        		
        		isPresent = (Boolean)aliases.getAliasValue(AliasName.Datasource_JDBCDriverParams,
        				wlst, offlineEnv, tokens);
        		if ((isPresent != null) && (isPresent.booleanValue())) {
        			JDBCDriverParameters driverParam = modelDatasource.getDriverParams();
        	        if (driverParam == null) {
        	        	driverParam = new JDBCDriverParameters();
        	            modelDatasource.setDriverParams(driverParam);
        	        }
        	        
        	        List<Property> dsProperties = new ArrayList<Property>();
        	        List<Property> sysProperties = new ArrayList<Property>();
        	        List<String> props = 
        	        		(List<String>)aliases.getAliasValue(AliasName.Datasource_ListOfDriverProperties,
        	        																wlst, offlineEnv, tokens);
        	        if (props != null) {
        	        	for (String prop : props) {
        	        		// Each property is read by changing into its WLST directory and back
        	        		// with "..", so the cd pair must stay balanced or later properties are
        	        		// read from the wrong place.
        	        		wlst.cd(prop);
        	        		Map<String, String> propValues = wlst.lsa();
        	        		String name = (String)propValues.get("Name");
        	        		String value = (String)propValues.get("Value");
        	        		String sysValue = (String)propValues.get("SysPropValue");
        	        		// A plain value wins over a system property value, and a property with
        	        		// neither is dropped.
        	        		if (!StringUtils.isEmpty(value)) {
        	        			dsProperties.add(new Property(name, value));
        	        		}
        					else if (!StringUtils.isEmpty(sysValue)) {
        						sysProperties.add(new Property(name, sysValue));
        					} else {
        						log.fine("Discarding JDBC property, no value found for {0}",
        								new Object[] { prop });
        					}
        	        		wlst.cd("..");
        	        	}
        	        }

        			// Property lists are set only when non-empty, so existing lists on the driver
        			// parameters are not cleared by an empty discovery.
        			if (dsProperties.size() > 0) {
        				driverParam.setProperties(dsProperties);
        			}

        			if (sysProperties.size() > 0) {
        				driverParam.setSystemProperties(sysProperties);
        			}

        	        AnnotationHelper.discoverAnnotatedAttributes(wlst, driverParam, offlineEnv, version, tokens);
        		}
        		
        		isPresent = 
        				(Boolean)aliases.getAliasValue(AliasName.Datasource_JDBCConnectionPoolParams,
        																wlst, offlineEnv, tokens);
        		if ((isPresent != null) && (isPresent.booleanValue())) {
        			JDBCConnectionPoolParameters connPoolParam = modelDatasource.getPoolParams();
        	        if (connPoolParam == null) {
        	        	connPoolParam = new JDBCConnectionPoolParameters();
        	            modelDatasource.setPoolParams(connPoolParam);
        	        }
        	        AnnotationHelper.discoverAnnotatedAttributes(wlst, connPoolParam, offlineEnv, version, tokens);
        		}
        		
        		isPresent = (Boolean)aliases.getAliasValue(AliasName.Datasource_JDBCXAParams,
        				wlst, offlineEnv, tokens);
        		if ((isPresent != null) && (isPresent.booleanValue())) {
        			JDBCXAParameters xaParam = modelDatasource.getXaParams();
        	        if (xaParam == null) {
        	        	xaParam = new JDBCXAParameters();
        	            modelDatasource.setXaParams(xaParam);
        	        }
        	        AnnotationHelper.discoverAnnotatedAttributes(wlst, xaParam, offlineEnv, version, tokens);
        		}
        		
        		isPresent = (Boolean)aliases.getAliasValue(AliasName.Datasource_JDBCOracleParams,
        							wlst, offlineEnv, tokens);
        		if ((isPresent != null) && (isPresent.booleanValue())) {
        			JDBCOracleParameters oracleParam = modelDatasource.getOracleParams();
        	        if (oracleParam == null) {
        	        	oracleParam = new JDBCOracleParameters();
        	            modelDatasource.setOracleParams(oracleParam);
        	        }
        	        AnnotationHelper.discoverAnnotatedAttributes(wlst, oracleParam, offlineEnv, version, tokens);
        		}

    	        // The data source's own attributes are discovered after its parameter groups, and
    	        // its targets feed the group lookup before the topology binding is added.
    	        AnnotationHelper.discoverAnnotatedAttributes(wlst, modelDatasource, offlineEnv, version, tokens);
    	        updateBlueprintAppSvcGroup(
    	        		bp,
    	        		modelDatasource,
    	        		modelDatasource.getTargets(),
    	        		targetMap);
    	        
    	        // Add DataSourceBinding entries to topology
    	        addDatasourceBindingToTopology(modelDatasource, wlst, offlineEnv, version, tokens);
        	}

        	// Re-visit the multi datasources and update their member data source list
        	for (MultiDataSourceBinding multiDataSourceBinding : topologyDomain.getMultiDataSourceBindings()) {
        		// The MDS binding's data source name is token-substituted before lookup, so it
        		// matches the blueprint name stored at discovery.
        		JDBCSystemResource bpDatasource =
        				bp.getJDBCSystemResource(multiDataSourceBinding.substitute(multiDataSourceBinding.getDataSourceName()));
        		if ((bpDatasource == null) || (bpDatasource.getDatasourceParams() == null)) {
        			continue;
        		}
        		
        		// Fetch the list of datasources that are members of this MDS.
        		List<String> memberList = bpDatasource.getDatasourceParams().getDataSourceList();
        		if (memberList == null) {
        			continue;
        		}
        		
        		// Fetch the corresponding members and add them to the multi datasource.
        		for (GenericDataSourceBinding genericBinding : topologyDomain.getGenericDataSourceBindings()) {
        			// Members are matched by substituted name against the MDS data source list;
        			// generic bindings not in the list are left out.
        			if (memberList.contains(
        					genericBinding.substitute(genericBinding.getDataSourceName()))) {
        				multiDataSourceBinding.addMember(genericBinding);
        			}
        		}
        	}
        }
        log.exiting(CLASS, METHOD);
    }

    /**
     * Derives the data source type: MDS when an algorithm type is set (online only if it has
     * member data sources), AGL when FAN or active gridlink is enabled or ONS nodes exist,
     * GENERIC otherwise.
     */
    private JDBCSystemResourceType deriveDatasourceType(JDBCSystemResource datasource, 
    		List<String> onsNodeList,
    		boolean offlineEnv) {
    	
        JDBCSystemResourceType type = JDBCSystemResourceType.GENERIC;
    	// The algorithm type is checked before the Oracle parameters, so a data source with both
    	// set is treated as MDS, never AGL.
    	if ((datasource.getDatasourceParams() != null) && 
    			(datasource.getDatasourceParams().getAlgorithmType() != null)) {
    		// Offline this is always an MDS; online only when it has member data sources.
            if (offlineEnv || (!offlineEnv && !datasource.getDatasourceParams().getDataSourceList().isEmpty())) {
                type = JDBCSystemResourceType.MDS;	
            }
    	} else if (datasource.getOracleParams() != null) {
    		JDBCOracleParameters oraParams = datasource.getOracleParams();
    		boolean onsFanEnabled = 
    				(oraParams.getFanEnabled() == null) ? false :	oraParams.getFanEnabled().booleanValue();
    		boolean activeGridlinkEnabled =
    				(oraParams.getActiveGridlink() == null) ? false : oraParams.getActiveGridlink().booleanValue(); 
    		int nodeListSize = (onsNodeList == null) ? 0 : onsNodeList.size();
    		// Any one of FAN enabled, active gridlink or a non-empty ONS node list makes the type
    		// AGL; a null flag counts as false.
    		if (onsFanEnabled || activeGridlinkEnabled || (nodeListSize > 0)) {
    			type = JDBCSystemResourceType.AGL;
    		}
    	}
    	
    	return type;
    }

    /** 
     * Adds a binding for the given blueprint data source to the topology
     * and establishes the connect info
     * 
     * @param blueprintDataSource data source found already added to blueprint.
     * @param wlst connection
     * @param offlineEnv true if offline
     * @param version wlst version
     * @param tokens tokens to be used for token replacement. some of them may be 
     * 				 domain-specific.
     * @throws FMWEnvSpecException
     */
    private void addDatasourceBindingToTopology(JDBCSystemResource blueprintDataSource, 
    		EmbeddedWLSTInvoker wlst, 
    		boolean offlineEnv,
    		String version,
    		Map<String, String> tokens) throws FMWEnvSpecException, InterpreterException, PyErrorException {
    	
    	// Fetch the ONS node list for the gridlink data source.
    	AliasEntries gridlinkAliases = AliasEntries.getGridLinkDatasourceEntries().filterEntries(offlineEnv, version);
    	List<String> onsNodeList =
    			(List<String>)gridlinkAliases.getAliasValue(AliasName.Datasource_OnsNodeList, wlst, offlineEnv, tokens);

    	// Derive the type of the data source.
    	if (blueprintDataSource.getType() == null)
    		blueprintDataSource.setType(
    				deriveDatasourceType(blueprintDataSource, onsNodeList, offlineEnv));
    	
        // Add the connect information to the generated topology.
    	DataSourceBinding datasource	= null;
    	if (blueprintDataSource.getType() == JDBCSystemResourceType.GENERIC) {
    		GenericDataSourceBinding genericDatasource = new GenericDataSourceBinding();
    		genericDatasource.setId(blueprintDataSource.getName());

    		// Reuse matching connect information from an existing database.
    		JDBCConnectInfo jdbcConnectInfo = getJDBCConnectInfo(blueprintDataSource);
    		// The first database holding matching connect info supplies the shared instance; only
    		// when none matches is the new one added to the generated database.
    		for (Database database : topology.getDatabases()) {
        		JDBCConnectInfo info = database.getJDBCConnectInfo(jdbcConnectInfo);
    			if (info != null) {
    				genericDatasource.setJDBCConnectInfo(info);
    				break;
    			}
    		}

    		// Add to the generated database.
    		if (genericDatasource.getJDBCConnectInfo() == null) {
    			getGeneratedDatabase().addJDBCConnectInfo(jdbcConnectInfo);
    			genericDatasource.setJDBCConnectInfo(jdbcConnectInfo);
    		}

    		// Update the DBInfo and set the credential reference
    		addAdditionalDBInfo(blueprintDataSource);
    		// The URL and user are removed after getJDBCConnectInfo and addAdditionalDBInfo have
    		// read them; calling this earlier would give a connect info with a null URL.
    		removeBlueprintJdbcUrl(blueprintDataSource);
			// A non-null username becomes the credential reference "jdbc/<user>", so a user
			// "scott" gives "jdbc/scott".
			String username = removeBlueprintJdbcUser(blueprintDataSource);
			if (username != null) {
				genericDatasource.setCredentialRef("jdbc/" + username);
			}

    		datasource = genericDatasource;

    	} else if (blueprintDataSource.getType() == JDBCSystemResourceType.MDS) {
    		MultiDataSourceBinding multiDatasource = new MultiDataSourceBinding();
    		multiDatasource.setId(blueprintDataSource.getName());
    		multiDatasource.setDataSourceName(blueprintDataSource.getName());
    		// The algorithm type is mapped by its string value, so the blueprint and binding enums
    		// must share the same value strings.
    		multiDatasource.setAlgorithmType(MultiDataSourceBinding.AlgorithmType.fromValue(
    				blueprintDataSource.getDatasourceParams().getAlgorithmType().value()));
    		datasource = multiDatasource;

    	} else if (blueprintDataSource.getType() == JDBCSystemResourceType.AGL) {
    		GridLinkDataSourceBinding aglDatasource = new GridLinkDataSourceBinding();
    		aglDatasource.setId(blueprintDataSource.getName());

    		// Set the FAN Enabled attribute if set in the blueprint.
    		if (blueprintDataSource.getOracleParams() != null) {
    			aglDatasource.setFanEnabled(blueprintDataSource.getOracleParams().getFanEnabled());
    		}

    		// Fetch out the JDBCConnectInfo and add it to the gridlink datasource binding.
    		JDBCConnectInfo jdbcConnectInfo = getJDBCConnectInfo(blueprintDataSource);
    		for (Database database : topology.getDatabases()) {
        		JDBCConnectInfo info = database.getJDBCConnectInfo(jdbcConnectInfo);
    			if (info != null) {
    				aglDatasource.setJDBCConnectInfo(info);
    				break;
    			}
    		}

    		// Add to the generated database.
    		if (aglDatasource.getJDBCConnectInfo() == null) {
    			getGeneratedDatabase().addJDBCConnectInfo(jdbcConnectInfo);
    			aglDatasource.setJDBCConnectInfo(jdbcConnectInfo);
    		}

    		// Remove the URL and user name from the blueprint and put the
    		// credential reference with the user name.
    		addAdditionalDBInfo(blueprintDataSource);
    		removeBlueprintJdbcUrl(blueprintDataSource);
			String username = removeBlueprintJdbcUser(blueprintDataSource);
			if (username != null) {
				aglDatasource.setCredentialRef("jdbc/" + username);
			}

    		// Fetch out the ons connect info and add it to the database section
    		if (onsNodeList != null) {
    			ONSConnectInfo onsConnectInfo = new ONSConnectInfo();
    			onsConnectInfo.addNodes(onsNodeList);

    			// Try to find if this ONS info is already defined. If not found
    			// it is a new item and is added to the topology.
        		for (Database database : topology.getDatabases()) {
            		ONSConnectInfo info = database.getONSConnectInfo(onsConnectInfo);
        			if (info != null) {
        				aglDatasource.setONSConnectInfo(info);
        				break;
        			}
        		}

        		// Add to the generated database.
        		if (aglDatasource.getONSConnectInfo() == null) {
        			getGeneratedDatabase().addONSConnectInfo(onsConnectInfo);
        			aglDatasource.setONSConnectInfo(onsConnectInfo);
        		}
    		}

    		datasource = aglDatasource;

    	} else {
    		// For an unrecognized type no binding is created, and the data source stays in the
    		// blueprint with its URL and user still set.
    		log.severe("Unknown/Unsupported datasource type: {0}", 
    				new Object[] { blueprintDataSource.getType() });
    	}

    	// Add/Merge the data source binding to the topology.
    	if (datasource != null) {    		
       		// The binding's data source name is always the blueprint name, which replaces the name
       		// set earlier on the MDS branch.
       		datasource.setDataSourceName(blueprintDataSource.getName());
    		topologyDomain.addDataSourceBinding(datasource);
    	}
    }

    /** 
     * Adds the JDBC Vendor information and Connect String based on the information set on
     * the blueprint datasource.
     * 
     * @param blueprintDataSource
     */
    private void addAdditionalDBInfo(JDBCSystemResource blueprintDataSource) {

        // Add the DB vendor and RCU connect string information to the matching databases.
    	JDBCConnectInfo jdbcConnectInfo = getJDBCConnectInfo(blueprintDataSource);
		for (Database database : topology.getDatabases()) {
    		JDBCConnectInfo info = database.getJDBCConnectInfo(jdbcConnectInfo);
			if (info != null)
			{
				if (database.getVendor() == null) {
					database.setVendor(getVendor(info));
				}

				// An RCU connect string or vendor already on a database is never overwritten, so
				// the first matching data source decides both values.
				if ((database.getRcuConnectString() == null) && (info.getURL() != null)) {
					String token = "@";
					// Stripping every "//" lets the "@" search work on URLs like
					// jdbc:oracle:thin:@//host:1521/svc; here the text after "@" becomes
					// "host:1521/svc" and is stored as the RCU connect string.
					String url = info.getURL().replace("//", "");
					int startIndex = url.indexOf(token);
					if (startIndex != -1) {
						database.setRcuConnectString(url.substring(startIndex+1));
					} else {
						database.setRcuConnectString(info.getURL());
					}
				}
			}
		}
    }

    /** 
     * tries to parse the connect info (derived from the data source driver class)
     * and return the vendor. This currently recognizes oracle, sqlserver, mysql and db2
     * 
     * @param info
     * @return vendor name, null if not recognizable
     */
    private Database.Vendor getVendor(JDBCConnectInfo info) {
    	
    	if (info.getDriverName() != null) {
    		// Matching is case-sensitive and in order, so a driver name holding both "oracle" and
    		// "mysql" resolves to ORACLE.
    		if (info.getDriverName().contains("oracle")) {
    			return Database.Vendor.ORACLE;
    		}
    		else if (info.getDriverName().contains("mysql")) {
       			return Database.Vendor.MYSQL;
    		}
    		else if (info.getDriverName().contains("sqlserver")) {
    			return Database.Vendor.SQLSERVER;
    		}
    		else if (info.getDriverName().contains("db2")) {
    			return Database.Vendor.IBMDB2;
    		} else {
    			return null;
    		}
    	} else {
    		return null;
    	}
    }

    /** Remove the JDBC Connect URL from the blueprint data source
     * 
     * @param blueprintDataSource
     */
    private void removeBlueprintJdbcUrl(JDBCSystemResource blueprintDataSource) {
    	if (blueprintDataSource.getDriverParams() != null)
			blueprintDataSource.getDriverParams().setUrl(null);
    }

    /** Removes the first "user" driver property and returns its value, or null if none. */
    private String removeBlueprintJdbcUser(JDBCSystemResource blueprintDataSource) {
    	String username = null;
    	if (blueprintDataSource.getDriverParams() != null) {
    		List<Property> properties = blueprintDataSource.getDriverParams().getProperties();
    		// Only the first "user" property is taken; any later ones stay in the driver
    		// properties.
    		if (properties != null) {
    			for (Property property : properties) {
    				if ("user".equals(property.getName())) {
    					// Removing inside a for-each loop is only sound because the loop breaks
    					// right after; dropping the break would make the list iterator fail on the
    					// next step.
    					properties.remove(property);
    					username = property.getValue();
    					break;
    				}
    			}
    		}
    	}
    	
    	return username;
    }
    /**
     * Extracts the JDBCConnectInfo parts from a blueprint JDBCSystemResource found in the domain
     * @param bpDataSource
     * @return
     */
    private JDBCConnectInfo getJDBCConnectInfo(JDBCSystemResource bpDataSource) {
        
        JDBCConnectInfo jdbcConnectInfo = new JDBCConnectInfo();
        jdbcConnectInfo.setDriverName(bpDataSource.getDriverParams().getDriverName());
        jdbcConnectInfo.setURL(bpDataSource.getDriverParams().getUrl());
        
        // Two phase commit marks the connect info as XA
        JDBCDataSourceParameters jdbcParams = bpDataSource.getDatasourceParams();
        GlobalTransactionProtocol protocol = 
        								(jdbcParams != null) ? jdbcParams.getGlobalTransactionProtocol() : null;
        // Only TWO_PHASE_COMMIT marks the connect info as XA; a missing protocol or any other
        // value gives non-XA.
        if (protocol != null && protocol.equals(GlobalTransactionProtocol.TWO_PHASE_COMMIT)) {
            jdbcConnectInfo.setXA(true);
        }
        else {
            jdbcConnectInfo.setXA(false);
        }
        
        return jdbcConnectInfo;
    }

	/**
	 * Add all application entries found in domain to bp
	 * @param wlst domain
	 * @param offlineEnv true if offline
	 * @param version current version
	 * @param targetMap { GroupName => Set of Fully Qualified Cluster/Server Resources} 
	 * @throws FMWEnvSpecException
	 */
	private void updateBlueprintApplications(
			EmbeddedWLSTInvoker wlst,
			boolean offlineEnv, 
			String version,
			HashMap<String, Set<String>> targetMap) throws FMWEnvSpecException,
	        InterpreterException, PyErrorException {
	
	    final String METHOD = "updateBlueprintApplications";
	    log.entering(CLASS, METHOD, new Object[] { wlst, offlineEnv, version, targetMap });
        log.fine("FMWPLATFRM-08634");
	
	    Map<String, String> tokens = topologyDomain.getReservedKeywords();
	    AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.Application, offlineEnv, version);
	    List<String> applications = (List<String>) aliases.
	        getAliasValue(AliasName.Application_ListOfApplications, wlst, offlineEnv, tokens);
	    if (applications != null) {
	        Blueprint bp = getGeneratedBlueprint();
	        for (String application : applications) {
	            // The application name token is set before attribute and target lookups, which
	            // resolve their paths against it.
	            tokens.put("APPLICATIONNAME", application);
	            Application modelApplication = bp.addApplication(generateIdForName(application, Application.class));
	            AnnotationHelper.discoverAnnotatedAttributes(wlst, modelApplication, offlineEnv, version, tokens);
	            List<String> targets = (List<String>)
	                    aliases.getAliasValue(AliasName.Application_Target, wlst, offlineEnv, tokens);
	            updateBlueprintAppSvcGroup(bp, modelApplication, targets, targetMap);
	            // The source path is tokenized after attribute discovery, since discovery is what
	            // fills it.
	            modelApplication.setSourcePath(tokenizeSourcePath(modelApplication.getSourcePath()));
	        }
	    }
	    log.exiting(CLASS, METHOD);
	}
	
	/**
	 * Add all library entries found in domain to bp
	 * @param wlst domain
	 * @param offlineEnv true if offline
	 * @param version current version
	 * @param targetMap { GroupName => Set of Fully Qualified Cluster/Server Resources} 
	 * @throws FMWEnvSpecException
	 */
	private void updateBlueprintLibraries(
			EmbeddedWLSTInvoker wlst, 
			boolean offlineEnv, 
			String version,
			HashMap<String, Set<String>> targetMap)
					throws FMWEnvSpecException, InterpreterException, PyErrorException {
	
	    final String METHOD = "updateBlueprintLibraries";
	    log.entering(CLASS, METHOD, new Object[] { wlst, offlineEnv, version, targetMap });
	
	    Map<String, String> tokens = topologyDomain.getReservedKeywords();
	    AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.Library, offlineEnv, version);
	    List<String> libraries = (List<String>) 
	        aliases.getAliasValue(AliasName.Library_ListOfLibraries, wlst, offlineEnv, tokens);
	    if (libraries != null) {
	        Blueprint bp = getGeneratedBlueprint();
	        for (String library : libraries) {
	            // The library name token is set before attribute and target lookups, which resolve
	            // their paths against it.
	            tokens.put("LIBRARYNAME", library);
	            Library modelLibrary = bp.addLibrary(generateIdForName(library, Library.class));
	            AnnotationHelper.discoverAnnotatedAttributes(wlst, modelLibrary, offlineEnv, version, tokens);
	            List<String> targets = (List<String>) 
	                    aliases.getAliasValue(AliasName.Library_Target, wlst, offlineEnv, tokens);
	            updateBlueprintAppSvcGroup(bp, modelLibrary, targets, targetMap);
	            // The source path is tokenized after attribute discovery, since discovery is what
	            // fills it.
	            modelLibrary.setSourcePath(tokenizeSourcePath(modelLibrary.getSourcePath()));
	        }
	    }
	    log.exiting(CLASS, METHOD);
	}
}
