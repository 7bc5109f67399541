package oracle.fmwplatform.standardactions.actions.java.configure.wcc;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import oracle.fmwplatform.actionframework.v2.logging.ActionsLogger;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.topology.products.wcc.WCCConfiguration;

/**
 * The mapping of variable names of {@link CSAutoInstallConfiguration} to {@link Properties}.
 */
public class CSAutoInstallConfigMapper extends WCCConfigMapper {

	/**
	 * Kept separately because the base class holds its logger privately; used only to log before
	 * delegating.
	 */
	private ActionsLogger actionsLogger;

	// Entry for cluster node identifier
	private final static String WCC_CS_IDC_id = "IDC_id"; //$NON-NLS-1$
	// Entry for server instance folder
	private final static String WCC_CS_IntradocDir = "Intradoc_dir"; //$NON-NLS-1$
	// Entry for native respository location
	private final static String WCC_CS_VaultDir = "VaultDir"; //$NON-NLS-1$
	// Entry for weblayout folder
	private final static String WCC_CS_WeblayoutDir = "WebLayoutDir";  //$NON-NLS-1$
	// Entry for user profiles folder
	private final static String WCC_CS_UserProfilesDir ="UserProfilesDir";  //$NON-NLS-1$
	// Entry for content server url prefix
	private final static String WCC_CS_HttpRelativeWebRoot = "HttpRelativeWebRoot";  //$NON-NLS-1$
	// Entry for server instance menu label
	private final static String WCC_CS_InstanceMenuLabel = "InstanceMenuLabel";  //$NON-NLS-1$
	// Entry for server instance description
	private final static String WCC_CS_InstanceDescription = "InstanceDescription";  //$NON-NLS-1$
	// Entry for server socket port
	private final static String WCC_CS_IntradocServerPort = "IntradocServerPort";  //$NON-NLS-1$
	// Entry for http server address
	private final static String WCC_CS_HttpServerAddress = "HttpServerAddress";  //$NON-NLS-1$
	// Entry for socket connection address security filter
	private final static String WCC_CS_SocketHostAddressSecurityFilter = "SocketHostAddressSecurityFilter";  //$NON-NLS-1$
	// Entry for mail server
	private final static String WCC_CS_MailServer = "MailServer";  //$NON-NLS-1$
	// Entry for system administrator address
	private final static String WCC_CS_SysAdminAddress = "SysAdminAddress";  //$NON-NLS-1$
	// Entry for server instance name
	private final static String WCC_CS_IDC_Name = "IDC_Name";  //$NON-NLS-1$
	// Entry for auto number prefix
	private final static String WCC_CS_AutoNumberPrefix = "AutoNumberPrefix";  //$NON-NLS-1$
	// Entry for the auto number flag
	private final static String WCC_CS_IsAutoNumber = "IsAutoNumber";  //$NON-NLS-1$
	// Entry for use SSL
	private final static String WCC_CS_UseSSL = "UseSSL";  //$NON-NLS-1$

	/** Allow mapping between a WCC configuration property the {@link WCCConfiguration} bean properties */
	private static  Map<String,ConfigEntry> WCCS_CONFIG_MAPPINGS = new HashMap<String,ConfigEntry>();

	static {
		// Keys are the property names written to the output file; values name bean properties read
		// from the configuration. Every bean name listed here must exist on the configuration
		// class, or the base mapper throws when building properties.
		WCCS_CONFIG_MAPPINGS.put(WCC_CS_IDC_id, new ConfigEntry("clusterNodeIdentifier", null));  //$NON-NLS-1$
		WCCS_CONFIG_MAPPINGS.put(WCC_CS_IntradocDir, new ConfigEntry("contentServerInstanceFolder", null));  //$NON-NLS-1$
		WCCS_CONFIG_MAPPINGS.put(WCC_CS_VaultDir, new ConfigEntry("nativeFileRespositoryLocation", null));  //$NON-NLS-1$
		WCCS_CONFIG_MAPPINGS.put(WCC_CS_WeblayoutDir, new ConfigEntry("weblayoutFolder", null));  //$NON-NLS-1$
		WCCS_CONFIG_MAPPINGS.put(WCC_CS_UserProfilesDir, new ConfigEntry("userProfilesFolder", null));  //$NON-NLS-1$
		// The default value is stored in the entry but never read, so a missing URL prefix is
		// simply left out of the file rather than written as this value.
		WCCS_CONFIG_MAPPINGS.put(WCC_CS_HttpRelativeWebRoot, new ConfigEntry("contentServerURLPrefix", "/cs/"));  //$NON-NLS-1$  //$NON-NLS-2$
		WCCS_CONFIG_MAPPINGS.put(WCC_CS_InstanceMenuLabel, new ConfigEntry("serverInstanceMenuLabel", null));  //$NON-NLS-1$
		WCCS_CONFIG_MAPPINGS.put(WCC_CS_InstanceDescription, new ConfigEntry("serverInstanceDescription", null));  //$NON-NLS-1$
		WCCS_CONFIG_MAPPINGS.put(WCC_CS_IntradocServerPort, new ConfigEntry("serverSocketPort", null));  //$NON-NLS-1$
		WCCS_CONFIG_MAPPINGS.put(WCC_CS_HttpServerAddress, new ConfigEntry("httpServerAddress", null));  //$NON-NLS-1$
		WCCS_CONFIG_MAPPINGS.put(WCC_CS_SocketHostAddressSecurityFilter, new ConfigEntry("socketConnectionAddressSecurityFilter", null));  //$NON-NLS-1$
		WCCS_CONFIG_MAPPINGS.put(WCC_CS_MailServer, new ConfigEntry("mailServer", null));  //$NON-NLS-1$
		// This default is the four-letter string, not a null reference; like every default it is
		// never read when properties are built.
		WCCS_CONFIG_MAPPINGS.put(WCC_CS_SysAdminAddress, new ConfigEntry("sysAdminAddress", "null"));  //$NON-NLS-1$  //$NON-NLS-2$
		WCCS_CONFIG_MAPPINGS.put(WCC_CS_IDC_Name, new ConfigEntry("serverInstanceName", null));  //$NON-NLS-1$
		WCCS_CONFIG_MAPPINGS.put(WCC_CS_AutoNumberPrefix, new ConfigEntry("autoNumberPrefix", null));  //$NON-NLS-1$
		WCCS_CONFIG_MAPPINGS.put(WCC_CS_IsAutoNumber, new ConfigEntry("isAutoNumber", null));  //$NON-NLS-1$
		WCCS_CONFIG_MAPPINGS.put(WCC_CS_UseSSL, new ConfigEntry("useSSL", null));  //$NON-NLS-1$
	}

	/**
	 * Construct with Configuration and logger.
	 * @param wcConfig
	 * @param logger
	 */
	public CSAutoInstallConfigMapper (WCCConfiguration wcConfig, ActionsLogger logger) {
		super (wcConfig, logger);
		actionsLogger = logger;
	}

	/**
	 * Returns the shared static map itself, so any change a caller makes affects every mapper
	 * instance.
	 */
	@Override
	public Map<String, ConfigEntry> getConfigMap() {
		return WCCS_CONFIG_MAPPINGS;
	}

	@Override
	public Properties getWCConfigProperties() throws FMWEnvSpecException {
		// Logs the content server message once per configuration before the base class reads and
		// substitutes the bean values.
		actionsLogger.logInfo("FMWPLATFRM-06205"); //$NON-NLS-1$
		return super.getWCConfigProperties();
	}
}
