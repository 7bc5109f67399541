package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.List;

import oracle.fmwplatform.actionframework.v2.logging.ActionLoggerFactory;
import oracle.fmwplatform.actionframework.v2.logging.ActionsLogger;
import oracle.fmwplatform.standardactions.v2.resources.ProvisioningResourceBundle;

/**
 * Class representing a Domain Home directory.
 */
public class DomainHome {
    private static final ActionsLogger log = ActionLoggerFactory.getActionsLogger("create-domain");
    private static final String[] ADMIN_URL_SUPPORTED_PROTOCOLS_ARRAY = { "t3", "t3s", "http", "https", "iiop", "iiops" };
    /**
     * The list is for contains(); the array form is what the error message prints.
     */
    private static final List<String> ADMIN_URL_SUPPORTED_PROTOCOLS_LIST = Arrays.asList(ADMIN_URL_SUPPORTED_PROTOCOLS_ARRAY);
    /**
     * Single process-wide instance. The first successful getDomainHome(String) sets it, and it is
     * never replaced.
     */
    private static DomainHome home;

    protected File dhDirectory;

    /**
     * Constructor - hidden.
     * @param dhDirectoryName The path to a new Domain Home directory.
     */
    protected DomainHome(String dhDirectoryName) {
        log.logEntering(dhDirectoryName);
        // Checks run in order: empty name, existence, directory, then config.xml. Each one throws
        // IllegalArgumentException with its own message.
        if (isEmptyString(dhDirectoryName)) {
            String message = ProvisioningResourceBundle.get("FMWPROV-11757");
            IllegalArgumentException iae = new IllegalArgumentException(message);
            log.logStackTrace(iae);
            throw iae;
        }

        // Resolved against the working directory at construction, so later path reports do not
        // depend on where the process runs afterwards.
        File dhDirectory = new File(dhDirectoryName).getAbsoluteFile();
        if (!dhDirectory.exists()) {
            String message = ProvisioningResourceBundle.get("FMWPROV-11737", dhDirectory.getAbsolutePath());
            IllegalArgumentException iae = new IllegalArgumentException(message);
            log.throwing(iae);
            throw iae;
        }

        if (!dhDirectory.isDirectory()) {
            String message = ProvisioningResourceBundle.get("FMWPROV-11738", dhDirectory.getAbsolutePath());
            IllegalArgumentException iae = new IllegalArgumentException(message);
            log.throwing(iae);
            throw iae;
        }
        validate(dhDirectory);
        // Assigned only after every check passes.
        this.dhDirectory = dhDirectory;
    }

    /**
     * Returns the Domain Home located.
     * @return The Domain Home located.
     */
    public static synchronized DomainHome getDomainHome() {
        final String METHOD = "getDomainHome";
        log.logEntering(METHOD);

        // Throws until getDomainHome(String) has succeeded once.
        if (home == null) {
            String message = ProvisioningResourceBundle.get("FMWPROV-11760");
            IllegalStateException ise = new IllegalStateException(message);
            log.throwing(ise);
            throw ise;
        }
        log.logExiting(METHOD);
        return home;
    }

    /**
     * Set the Domain Home directory.  If already created, this just returns the old one.
     * @param domainHome the Domain Home location.
     * @return existing DomainHome.
     */
    public static synchronized DomainHome getDomainHome(String domainHome) {
        // Later calls ignore the argument, even a different path, and return the first home. A
        // first call that throws leaves home null, so the next call tries again.
        if (home == null) {
            home = new DomainHome(domainHome);
        }
        return home;
    }

    /**
     * Return the name of this domain's Home directory.
     * @return The absolute path of this Domain Home.
     */
    public String getDomainDirectoryName() {
        return dhDirectory.getAbsolutePath();
    }

    /**
     * The name of this domain's Home directory.
     * @return The absolute path of this Domain Home.
     */
    public File getDomainDirectory() {
        return new File(dhDirectory.getAbsolutePath());
    }

    /**
     * Determine if JRF (Java Required Files) is supported by this domain by looking for the config fmwconfig directory.
     * @return true if JRF is supported
     */
    public boolean isJrfEnabled() {
        // Only checks that config/fmwconfig exists as a directory; its contents are not examined.
        File fmwconfig = new File(dhDirectory, "config" + File.separator + "fmwconfig");
        if (fmwconfig.exists() && fmwconfig.isDirectory()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The validation for adminUrl consists in testing for format, protocol, host and path.
     * @param url is the admin url
     * @return the validated URI
     */
    static URI validateAdminUrl(String url) {
        if (isEmptyString(url)) {
            String message = ProvisioningResourceBundle.get("FMWPROV-11736", "-adminUrl");
            IllegalArgumentException iae = new IllegalArgumentException(message);
            log.throwing(iae);
            throw iae;
        }
        URI adminUrl = null;
        try {
            adminUrl = new URI(url);
        } catch (URISyntaxException use) {
            String message = ProvisioningResourceBundle.get("FMWPROV-11745", url, use.getLocalizedMessage());
            IllegalArgumentException iae = new IllegalArgumentException(message, use);
            log.throwing(iae);
            throw iae;
        }

        String protocol = adminUrl.getScheme();
        if (!ADMIN_URL_SUPPORTED_PROTOCOLS_LIST.contains(protocol)) {
            String message = ProvisioningResourceBundle.get("FMWPROV-11746", adminUrl.toString(), protocol, Arrays.toString(ADMIN_URL_SUPPORTED_PROTOCOLS_ARRAY));
            IllegalArgumentException iae = new IllegalArgumentException(message);
            log.throwing(iae);
            throw iae;
        }

        // getHost is null for opaque URIs such as "t3:h:7001", so they fail here.
        String host = adminUrl.getHost();
        if (isEmptyString(host)) {
            String message = ProvisioningResourceBundle.get("FMWPROV-11747", adminUrl.toString());
            IllegalArgumentException iae = new IllegalArgumentException(message);
            log.logStackTrace(iae);
            throw iae;
        }

        String path = adminUrl.getPath();
        if (!isEmptyString(path) && !path.equals("/")) {
            String message = ProvisioningResourceBundle.get("FMWPROV-11748", adminUrl.toString(), path);
            IllegalArgumentException iae = new IllegalArgumentException(message);
            log.throwing(iae);
            throw iae;
        }
        return adminUrl;
    }

    /**
     * Inspects the provided path to see if it is a valid domain home.
     * @param dhDirectory The Domain Home directory to inspect
     * @throws IllegalArgumentException if validation failed
     */
    protected void validate(File dhDirectory) {
        // config/config.xml must exist, be a regular file and be readable. The checks are in that
        // order, each with its own message.
        File configXml = new File(dhDirectory, "config" + File.separator + "config.xml");
        if (!configXml.exists()) {
            String message = ProvisioningResourceBundle.get("FMWPROV-11739", configXml.getAbsolutePath());
            IllegalArgumentException iae = new IllegalArgumentException(message);
            log.throwing(iae);
            throw iae;
        }

        if (!configXml.isFile()) {
            String message = ProvisioningResourceBundle.get("FMWPROV-11740", configXml.getAbsolutePath());
            IllegalArgumentException iae = new IllegalArgumentException(message);
            log.throwing(iae);
            throw iae;
        }

        if (!configXml.canRead()) {
            String message = ProvisioningResourceBundle.get("FMWPROV-11741", configXml.getAbsolutePath());
            IllegalArgumentException iae = new IllegalArgumentException(message);
            log.throwing(iae);
            throw iae;
        }
    }

    /**
     * Returns true if the string is null or empty.
     * @param str to be validated
     * @return true if the string is null or empty else false
     */
    private static boolean isEmptyString(String str) {
        if (str == null || str.isEmpty()) {
            return true;
        }
        return false;
    }
}
