package oracle.fmwplatform.standardactions.actions.java.configure.wcc;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import oracle.fmwplatform.actionframework.v2.logging.ActionsLogger;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.topology.products.wcc.WCCConfiguration;

/**
 * The mapping of variable names of {@link IBRAutoInstallConfiguration} to {@link Properties}.
 */
public class IBRAutoInstallConfigMapper extends WCCConfigMapper {

	/**
	 * Kept separately because the base class holds its logger privately; used only to log before
	 * delegating.
	 */
	private ActionsLogger actionsLogger;
	
	// Entry for cluster node identifier
	private final static String WCC_IBR_IDC_id = "IDC_id"; //$NON-NLS-1$

	// Entry for server instance folder
	private final static String WCC_IBR_IntradocDir = "Intradoc_dir"; //$NON-NLS-1$
	
	// Entry for native respository location
	private final static String WCC_IBR_VaultDir = "VaultDir";  //$NON-NLS-1$
	
	// Entry for weblayout folder
	private final static String WCC_IBR_WeblayoutDir = "WebLayoutDir"; //$NON-NLS-1$
	
	// Entry for user profiles folder
	private final static String WCC_IBR_UserProfilesDir = "UserProfilesDir"; //$NON-NLS-1$
	
	// Entry for register start menu actions
	private final static String WCC_IBR_RegisterStartMenuActions = "RegisterStartMenuActions";  //$NON-NLS-1$

	// Entry for inbound refinery url prefix
	private final static String  WCC_IBR_HttpRelativeWebRoot = "HttpRelativeWebRoot";  //$NON-NLS-1$
	
	// Entry for server instance menu label
	private final static String WCC_IBR_InstanceMenuLabel = "InstanceMenuLabel";  //$NON-NLS-1$
	
	// Entry for server instance description
	private final static String WCC_IBR_InstanceDescription = "InstanceDescription"; //$NON-NLS-1$
	
	// Entry for server socket port
	private final static String WCC_IBR_IntradocServerPort = "IntradocServerPort";  //$NON-NLS-1$
	
	// Entry for http server address
	private final static String WCC_IBR_HttpServerAddress = "HttpServerAddress";  //$NON-NLS-1$
	
	// Entry for socket connection address security filter
	private final static String WCC_IBR_SocketHostAddressSecurityFilter = "SocketHostAddressSecurityFilter";  //$NON-NLS-1$
	
	// Entry for server instance name
	private final static String WCC_IBR_IDC_Name = "IDC_Name";  //$NON-NLS-1$
	
	// Entry for use SSL
	private final static String WCC_IBR_UseSSL = "UseSSL";  //$NON-NLS-1$

	/** Allow mapping between a WCC configuration property the {@link WCCConfiguration} bean properties */
	private static  Map<String,ConfigEntry> WCIBR_CONFIG_MAPPINGS = new HashMap<String,ConfigEntry>();

	static {
		// Keys are the property names written to the output file; values name bean properties read
		// from the configuration. Every bean name here must exist on the configuration class, or
		// building properties throws.
		WCIBR_CONFIG_MAPPINGS.put(WCC_IBR_IDC_id, new ConfigEntry("clusterNodeIdentifier", null));  //$NON-NLS-1$
		// The same Intradoc_dir key as the content server maps to a different bean property for
		// the refinery.
		WCIBR_CONFIG_MAPPINGS.put(WCC_IBR_IntradocDir, new ConfigEntry("inboundRefineryInstanceFolder", null));  //$NON-NLS-1$
		WCIBR_CONFIG_MAPPINGS.put(WCC_IBR_VaultDir, new ConfigEntry("nativeFileRespositoryLocation", null));  //$NON-NLS-1$
		WCIBR_CONFIG_MAPPINGS.put(WCC_IBR_WeblayoutDir, new ConfigEntry("weblayoutFolder", null));  //$NON-NLS-1$
		WCIBR_CONFIG_MAPPINGS.put(WCC_IBR_UserProfilesDir, new ConfigEntry("userProfilesFolder", null));  //$NON-NLS-1$
		// This entry is specific to the refinery and has no content server counterpart.
		WCIBR_CONFIG_MAPPINGS.put(WCC_IBR_RegisterStartMenuActions, new ConfigEntry("registerStartMenuActions", null));  //$NON-NLS-1$
		// The default value is stored but never read, so a missing URL prefix is left out of the
		// file.
		WCIBR_CONFIG_MAPPINGS.put(WCC_IBR_HttpRelativeWebRoot, new ConfigEntry("inboundRefineryURLPrefix", "/ibr/"));  //$NON-NLS-1$  //$NON-NLS-2$
		WCIBR_CONFIG_MAPPINGS.put(WCC_IBR_InstanceMenuLabel, new ConfigEntry("serverInstanceMenuLabel", null));  //$NON-NLS-1$
		WCIBR_CONFIG_MAPPINGS.put(WCC_IBR_InstanceDescription, new ConfigEntry("serverInstanceDescription", null));  //$NON-NLS-1$
		WCIBR_CONFIG_MAPPINGS.put(WCC_IBR_IntradocServerPort, new ConfigEntry("serverSocketPort", null));  //$NON-NLS-1$
		WCIBR_CONFIG_MAPPINGS.put(WCC_IBR_HttpServerAddress, new ConfigEntry("httpServerAddress", null));  //$NON-NLS-1$
		WCIBR_CONFIG_MAPPINGS.put(WCC_IBR_SocketHostAddressSecurityFilter, new ConfigEntry("socketConnectionAddressSecurityFilter", null));  //$NON-NLS-1$
		WCIBR_CONFIG_MAPPINGS.put(WCC_IBR_IDC_Name, new ConfigEntry("serverInstanceName", null));  //$NON-NLS-1$
		WCIBR_CONFIG_MAPPINGS.put(WCC_IBR_UseSSL, new ConfigEntry("useSSL", null));  //$NON-NLS-1$
	}

	/**
	 * Construct with Configuration and logger.
	 * @param wcConfig
	 * @param logger
	 */
	public IBRAutoInstallConfigMapper (WCCConfiguration wcConfig, ActionsLogger logger) {
		super (wcConfig, logger);
		actionsLogger = logger;
	}

	/**
	 * Returns the shared static map itself, so any change a caller makes affects every mapper
	 * instance.
	 */
	@Override
	public Map<String, ConfigEntry> getConfigMap() {
		return WCIBR_CONFIG_MAPPINGS;
	}

	@Override
	public Properties getWCConfigProperties() throws FMWEnvSpecException {
		// Logs the refinery message once per configuration before the base class reads and
		// substitutes bean values.
		actionsLogger.logInfo("FMWPLATFRM-06206"); //$NON-NLS-1$
		return super.getWCConfigProperties();
	}
}
