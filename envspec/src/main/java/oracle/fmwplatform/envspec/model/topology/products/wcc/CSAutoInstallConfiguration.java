/*
 * Holds the settings of a content server auto-install configuration, one of the two configuration
 * kinds a WCC product lists, under the element name contentServerAutoInstall. Every setting is an
 * optional String that starts null, with a getter and with a setter that returns this for
 * chaining. No value is checked or converted here. The parent WCC link and variable substitution
 * come from WCCConfiguration, and getConfigFilePath completes that base by naming a fixed path for
 * the auto-install file.
 */
package oracle.fmwplatform.envspec.model.topology.products.wcc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Field access binds each non-static field below as an XML element named after the field, so
 * renaming a field changes the stored element name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CSAutoInstallConfiguration extends WCCConfiguration {

	/**
	 * This is a constant path rather than a setting, so it is not bound and is the same for every
	 * instance.
	 */
	private static final String AUTOINSTALL_FILE_PATH = "/ucm/cs/bin/autoinstall.cfg";
    /**
     * The explicit null matches the default and marks each setting as unset until a spec or a
     * caller supplies it.
     */
    private String clusterNodeIdentifier                   = null;
    private String contentServerInstanceFolder             = null;
    private String nativeFileRespositoryLocation            = null;
    /**
     * Folder and location settings are stored as plain paths, with no normalization done in this
     * class.
     */
    private String weblayoutFolder                         = null;
    private String userProfilesFolder                      = null;
    private String contentServerURLPrefix                  = null;
    private String serverInstanceName                      = null;
    private String serverInstanceMenuLabel                 = null;
    private String serverInstanceDescription               = null;
    /**
     * The port is held as text; the class never parses it, so any String, including an empty one,
     * is stored as given.
     */
    private String serverSocketPort                        = null;
    private String socketConnectionAddressSecurityFilter   = null;
    private String httpServerAddress                       = null;
    private String mailServer                              = null;
    private String sysAdminAddress                         = null;
    private String autoNumberPrefix                        = null;
    /**
     * Yes/no style values are Strings and are returned exactly as set, without the true/false
     * mapping that the inbound refinery class applies.
     */
    private String isAutoNumber                            = null;
    private String useSSL                                  = null;
	
	/**
	 * No-argument constructor that the binding frameworks need to create an instance before
	 * filling its fields.
	 */
	public CSAutoInstallConfiguration() {
        super();
	}
	
    public String getClusterNodeIdentifier() {
        return clusterNodeIdentifier;
    }

    /**
     * Each setter returns this, so a configuration can be built in one chain, e.g. new
     * CSAutoInstallConfiguration().setServerInstanceName(a).setServerSocketPort(b).
     */
    public CSAutoInstallConfiguration setClusterNodeIdentifier(String clusterNodeIdentifier) {
        this.clusterNodeIdentifier = clusterNodeIdentifier;
        return this;
    }

    public String getContentServerInstanceFolder() {
        return contentServerInstanceFolder;
    }

    public CSAutoInstallConfiguration setContentServerInstanceFolder(String contentServerInstanceFolder) {
        this.contentServerInstanceFolder = contentServerInstanceFolder;
        return this;
    }

    public String getNativeFileRespositoryLocation() {
        return nativeFileRespositoryLocation;
    }

    public CSAutoInstallConfiguration setNativeFileRespositoryLocation(String nativeFileRespositoryLocation) {
        this.nativeFileRespositoryLocation = nativeFileRespositoryLocation;
        return this;
    }

    public String getWeblayoutFolder() {
        return weblayoutFolder;
    }

    public CSAutoInstallConfiguration setWeblayoutFolder(String weblayoutFolder) {
        this.weblayoutFolder = weblayoutFolder;
        return this;
    }

    public String getUserProfilesFolder() {
        return userProfilesFolder;
    }

    public CSAutoInstallConfiguration setUserProfilesFolder(String userProfilesFolder) {
        this.userProfilesFolder = userProfilesFolder;
        return this;
    }

    public String getContentServerURLPrefix() {
        return contentServerURLPrefix;
    }

    public CSAutoInstallConfiguration setContentServerURLPrefix(String contentServerURLPrefix) {
        this.contentServerURLPrefix = contentServerURLPrefix;
        return this;
    }

    public String getServerInstanceName() {
        return serverInstanceName;
    }

    public CSAutoInstallConfiguration setServerInstanceName(String serverInstanceName) {
        this.serverInstanceName = serverInstanceName;
        return this;
    }

    public String getServerInstanceMenuLabel() {
        return serverInstanceMenuLabel;
    }

    public CSAutoInstallConfiguration setServerInstanceMenuLabel(String serverInstanceMenuLabel) {
        this.serverInstanceMenuLabel = serverInstanceMenuLabel;
        return this;
    }

    public String getServerInstanceDescription() {
        return serverInstanceDescription;
    }

    public CSAutoInstallConfiguration setServerInstanceDescription(String serverInstanceDescription) {
        this.serverInstanceDescription = serverInstanceDescription;
        return this;
    }

    public String getServerSocketPort() {
        return serverSocketPort;
    }

    public CSAutoInstallConfiguration setServerSocketPort(String serverSocketPort) {
        this.serverSocketPort = serverSocketPort;
        return this;
    }

    public String getSocketConnectionAddressSecurityFilter() {
        return socketConnectionAddressSecurityFilter;
    }

    public CSAutoInstallConfiguration setSocketConnectionAddressSecurityFilter(String socketConnectionAddressSecurityFilter) {
        this.socketConnectionAddressSecurityFilter = socketConnectionAddressSecurityFilter;
        return this;
    }

    public String getHttpServerAddress() {
        return httpServerAddress;
    }

    public CSAutoInstallConfiguration setHttpServerAddress(String httpServerAddress) {
        this.httpServerAddress = httpServerAddress;
        return this;
    }
    
    public String getMailServer() {
        return mailServer;
    }

    public CSAutoInstallConfiguration setMailServer(String mailServer) {
        this.mailServer = mailServer;
        return this;
    }

    public String getSysAdminAddress() {
        return sysAdminAddress;
    }

    public CSAutoInstallConfiguration setSysAdminAddress(String sysAdminAddress) {
        this.sysAdminAddress = sysAdminAddress;
        return this;
    }

    public String getAutoNumberPrefix() {
        return autoNumberPrefix;
    }

    public CSAutoInstallConfiguration setAutoNumberPrefix(String autoNumberPrefix) {
        this.autoNumberPrefix = autoNumberPrefix;
        return this;
    }

    public String getIsAutoNumber() {
        return isAutoNumber;
    }

    public CSAutoInstallConfiguration setIsAutoNumber(String isAutoNumber) {
        this.isAutoNumber = isAutoNumber;
        return this;
    }

    public String getUseSSL() {
        return useSSL;
    }

    /**
     * Stored and returned unchanged, with no boolean parsing.
     */
    public CSAutoInstallConfiguration setUseSSL(String useSSL) {
        this.useSSL = useSSL;
        return this;
    }
    
    /**
     * Overrides the abstract WCCConfiguration hook; it returns the same constant no matter what
     * the settings hold.
     */
    @Override
	public String getConfigFilePath() {
		return AUTOINSTALL_FILE_PATH;
	}

}
