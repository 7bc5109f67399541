/*
 * Holds the settings of an inbound refinery auto-install configuration, the second configuration
 * kind a WCC product lists, under the element name inboundRefineryAutoInstall. Settings are
 * optional Strings with chaining setters, as in the content server counterpart, and
 * getConfigFilePath supplies this kind's fixed path. Two members go further. The socket port
 * carries a numeric-range annotation, and getRegisterStartMenuActions rewrites true or false into
 * 1 or 0 when read, while the field itself keeps the raw text.
 */
package oracle.fmwplatform.envspec.model.topology.products.wcc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.validation.annotations.ValidateNumeric;

/**
 * Field access means JAXB reads the stored fields, not the getters, so registerStartMenuActions is
 * written out as set, e.g. true, even though its getter reports 1.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class IBRAutoInstallConfiguration extends WCCConfiguration {

	/**
	 * Static, so it is not bound; every instance reports the same path.
	 */
	private static final String AUTOINSTALL_FILE_PATH = "/ucm/ibr/bin/autoinstall.cfg";
    /**
     * Each setting starts null, meaning not given.
     */
    private String clusterNodeIdentifier                   = null;
    private String inboundRefineryInstanceFolder           = null;
    private String nativeFileRespositoryLocation            = null;
    private String weblayoutFolder                         = null;
    private String userProfilesFolder                      = null;
    private String inboundRefineryURLPrefix                = null;
    private String serverInstanceName                      = null;
    private String serverInstanceMenuLabel                 = null;
    private String serverInstanceDescription               = null;
    /**
     * Declares the accepted range 1 to 65535 for the project's numeric validation; the value is
     * still text, so 8080 is in range while 0 or 70000 are not.
     */
    @ValidateNumeric(min = 1, max = 65535)
    private String serverSocketPort                        = null;
    private String socketConnectionAddressSecurityFilter   = null;
    private String httpServerAddress                       = null;
    private String useSSL                                  = null;
    /**
     * Kept raw; only its getter maps boolean words to digits.
     */
    private String registerStartMenuActions                = null;
	
	/**
	 * No-argument constructor that the binding frameworks use to create an instance before setting
	 * its fields.
	 */
	public IBRAutoInstallConfiguration() {
        super();
	}
	
    public String getClusterNodeIdentifier() {
        return clusterNodeIdentifier;
    }

    /**
     * Setters return this so several settings can be chained in one expression.
     */
    public IBRAutoInstallConfiguration setClusterNodeIdentifier(String clusterNodeIdentifier) {
        this.clusterNodeIdentifier = clusterNodeIdentifier;
        return this;
    }

    public String getInboundRefineryInstanceFolder() {
        return inboundRefineryInstanceFolder;
    }

    public IBRAutoInstallConfiguration setInboundRefineryInstanceFolder(String inboundRefineryInstanceFolder) {
        this.inboundRefineryInstanceFolder = inboundRefineryInstanceFolder;
        return this;
    }

    public String getNativeFileRespositoryLocation() {
        return nativeFileRespositoryLocation;
    }

    public IBRAutoInstallConfiguration setNativeFileRespositoryLocation(String nativeFileRespositoryLocation) {
        this.nativeFileRespositoryLocation = nativeFileRespositoryLocation;
        return this;
    }

    public String getWeblayoutFolder() {
        return weblayoutFolder;
    }

    public IBRAutoInstallConfiguration setWeblayoutFolder(String weblayoutFolder) {
        this.weblayoutFolder = weblayoutFolder;
        return this;
    }

    public String getUserProfilesFolder() {
        return userProfilesFolder;
    }

    public IBRAutoInstallConfiguration setUserProfilesFolder(String userProfilesFolder) {
        this.userProfilesFolder = userProfilesFolder;
        return this;
    }

    public String getInboundRefineryURLPrefix() {
        return inboundRefineryURLPrefix;
    }

    public IBRAutoInstallConfiguration setInboundRefineryURLPrefix(String inboundRefineryURLPrefix) {
        this.inboundRefineryURLPrefix = inboundRefineryURLPrefix;
        return this;
    }

    public String getServerInstanceName() {
        return serverInstanceName;
    }

    public IBRAutoInstallConfiguration setServerInstanceName(String serverInstanceName) {
        this.serverInstanceName = serverInstanceName;
        return this;
    }

    public String getServerInstanceMenuLabel() {
        return serverInstanceMenuLabel;
    }

    public IBRAutoInstallConfiguration setServerInstanceMenuLabel(String serverInstanceMenuLabel) {
        this.serverInstanceMenuLabel = serverInstanceMenuLabel;
        return this;
    }

    public String getServerInstanceDescription() {
        return serverInstanceDescription;
    }

    public IBRAutoInstallConfiguration setServerInstanceDescription(String serverInstanceDescription) {
        this.serverInstanceDescription = serverInstanceDescription;
        return this;
    }

    public String getServerSocketPort() {
        return serverSocketPort;
    }

    public IBRAutoInstallConfiguration setServerSocketPort(String serverSocketPort) {
        this.serverSocketPort = serverSocketPort;
        return this;
    }

    public String getSocketConnectionAddressSecurityFilter() {
        return socketConnectionAddressSecurityFilter;
    }

    public IBRAutoInstallConfiguration setSocketConnectionAddressSecurityFilter(String socketConnectionAddressSecurityFilter) {
        this.socketConnectionAddressSecurityFilter = socketConnectionAddressSecurityFilter;
        return this;
    }

    public String getHttpServerAddress() {
        return httpServerAddress;
    }

    public IBRAutoInstallConfiguration setHttpServerAddress(String httpServerAddress) {
        this.httpServerAddress = httpServerAddress;
        return this;
    }
    
    public String getUseSSL() {
        return useSSL;
    }

    public IBRAutoInstallConfiguration setUseSSL(String useSSL) {
        this.useSSL = useSSL;
        return this;
    }
    
    // Maps "true"/"false" (any case) to "1"/"0"; other values are returned unchanged.
    public String getRegisterStartMenuActions() {
        // Stays null unless the field holds exactly the word true or false, which selects the
        // fallback below. For example, TRUE gives 1, False gives 0, yes stays yes, and null stays
        // null.
        String stringValue = null;
        if (this.registerStartMenuActions != null) {
            if (this.registerStartMenuActions.equalsIgnoreCase("true")){
                stringValue = "1";
            } else if (this.registerStartMenuActions.equalsIgnoreCase("false")) {
                stringValue = "0";
            }
        }
        // Falling back to the raw field keeps unrecognised text, such as a 1 already in digit
        // form, and returns null when nothing was set.
        return (stringValue != null) ? stringValue : this.registerStartMenuActions;
    }

    public IBRAutoInstallConfiguration setRegisterStartMenuActions(String registerStartMenuActions) {
        // No mapping happens on write, so calling the getter after
        // setRegisterStartMenuActions("true") yields 1 while the field still holds true.
        this.registerStartMenuActions = registerStartMenuActions;
        return this;
    }
    
    /**
     * Overrides the abstract WCCConfiguration hook with this kind's fixed path, independent of any
     * setting.
     */
    @Override
	public String getConfigFilePath() {
		return AUTOINSTALL_FILE_PATH;
	}

}
