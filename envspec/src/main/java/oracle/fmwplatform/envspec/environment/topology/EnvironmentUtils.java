package oracle.fmwplatform.envspec.environment.topology;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.common.Tunable;
import oracle.fmwplatform.envspec.environment.DomainEnvironment;
import oracle.fmwplatform.envspec.environment.OfflineEnvironment;
import oracle.fmwplatform.envspec.environment.OnlineEnvironment;
import oracle.fmwplatform.envspec.exception.InvalidVersionException;
import oracle.fmwplatform.envspec.lookup.AliasEntries;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasWLSTValues;
import oracle.fmwplatform.envspec.model.tuning.Setting;
import oracle.fmwplatform.envspec.model.tuning.TuningParameters;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.wlst.EmbeddedWLSTInvoker;
import oracle.fmwplatform.wlst.InterpreterException;
import oracle.fmwplatform.wlst.PyErrorException;

/**
 * A class containing any static methods that are shared across different
 * "Environment" classes
 * 
 */
public class EnvironmentUtils {

    private static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();

    private static final String CLASS_NAME = EnvironmentUtils.class.getName();

    private static final char UNIX_SEPARATOR = '/';

    private static final char WINDOWS_SEPARATOR = '\\';

    /**
     * Listed for reference; isValidUrl checks protocols with VALID_URL, not with this list.
     */
    private static final List<String> WEBLOGIC_PROTOCOLS = new ArrayList<String>() {
        private static final long serialVersionUID = 1L;
        {
            add("t3");
            add("t3s");
            add("http");
            add("https");
            add("iiop");
            add("iiops");
        }
    };

    /**
     * Accepts a WebLogic protocol, a host of letters, digits, '-', '_' or '.', and an optional
     * port of one to five digits. A port such as 99999 still matches, as the pattern does not
     * check the range.
     */
    private static final Pattern VALID_URL =
        Pattern.compile("^(t3|t3s|http|https|iiop|iiops)://[-_A-Za-z0-9.]+(:([0-9]{1,5}))?$");

    /**
     * Accepts one or more characters from letters, digits and - _ : % / , ' . only, so an empty
     * string never matches.
     */
    private static final Pattern VALID_ASCII = Pattern.compile("^[-_:%\\/,'.a-zA-Z0-9]+$");

    /*
     * Aliases for which mapping warnings are ignored
     */
    static final List<String> ignoreMappingsWarnings = new ArrayList<String>() {
        private static final long serialVersionUID = 1L;
        {
            add("DomainCredential");
            add("ClusterMessagingMode");
            add("CustomTrustKeyStorePassPhraseEncrypted");
            add("CustomIdentityKeyStorePassPhraseEncrypted");
            add("KeyPassPhrase");
            add("CustomIdentityKeyStorePassPhraseEncrypted");
            add("NodeManagerUsername");
        }
    };

    /**
     * Removes from the map, in place, any AliasWLSTValues entries which do not
     * have an attribute for the given type of environment (offline or online)
     * 
     * @param aliasMap The map containing possible aliases
     * @param environment The environment type
     * @return aliasMap, with the unsupported AliasWLSTValues pairs removed
     */
    protected static HashMap<String, AliasWLSTValues> filterEnvironmentTypeWLSTValues(HashMap<String, AliasWLSTValues> aliasMap,
                                                                                      DomainEnvironment environment) {
        final String METHOD_NAME = "filterEnvironmentTypeWLSTValues";

        LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[] { aliasMap, environment });

        // Removes through the iterator, because removing from aliasMap directly while looping
        // would throw ConcurrentModificationException.
        Iterator<Map.Entry<String, AliasWLSTValues>> it = aliasMap.entrySet().iterator();

        while (it.hasNext()) {
            Map.Entry<String, AliasWLSTValues> pairs = it.next();

            // A null value in the map throws NullPointerException on the check below. An
            // environment that is neither online nor offline keeps every entry.
            AliasWLSTValues wlstAttribute = pairs.getValue();

            if (environment instanceof OnlineEnvironment) {
                if (wlstAttribute.getOnlineAttribute() == null) {
                    it.remove();
                }
            } else if (environment instanceof OfflineEnvironment) {
                if (wlstAttribute.getOfflineAttribute() == null) {
                    it.remove();
                }
            }
        }
        
        LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        
        return aliasMap;
    }

    /**
     * Returns false for null and otherwise needs the whole string to match VALID_URL, with no
     * leading or trailing spaces.
     */
    public static boolean isValidUrl(String url) {
        if (url == null) {
            return false;
        }

        Matcher urlMatcher = VALID_URL.matcher(url);

        if (!urlMatcher.matches()) {
            return false;
        }

        return true;
    }

    /**
     * Merge new settings into the existing model. Any existing settings which
     * match new settings by alias will be updated, those which are new will be
     * added. <br />
     * <br />
     * Side Effects: Existing will be modified
     * 
     * @param existing Settings to merge in to
     * @param discovered Updated settings
     * @return existing, modified so that the updated settings have been merged
     *         in
     */
    protected static List<Setting> mergeSettings(List<Setting> existing,
                                                 List<Setting> discovered) {

        final String METHOD_NAME = "mergeSettings";

        LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[] { existing, discovered });

        // Alias matching is case sensitive, and a null alias on an existing setting throws
        // NullPointerException. Only the first existing match is updated. Settings added in this
        // loop are searched by later discovered settings, so duplicate aliases within discovered
        // collapse into one entry holding the last value.
        for (Setting discoveredSetting : discovered) {
            Boolean found = false;

            for (Setting existingSetting : existing) {
                if (existingSetting.getAlias().equals(discoveredSetting.getAlias())) {
                    existingSetting.setValue(discoveredSetting.getValue());
                    /*
                     * Only the value is updated, the default value is left
                     * unchanged
                     */
                    found = true;
                    break;
                }
            }

            if (!found) {
                existing.add(discoveredSetting);
            }
        }

        LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        
        return existing;
    }

    /*
     * Normalize the file path,so that it always has '/' as the seprator
     * multiple slashes are also merged and a trailing slash is removed
     */
    public static String normalizeFile(String filePath) {

        if (filePath == null || filePath.length() == 0) {
            return null;
        }

        // Backslashes become '/' first, so mixed separators are merged below. For example,
        // "a\\\\b\\" becomes "a//b/", which the loop turns into "a/b/", and the trailing slash is
        // then removed to give "a/b".
        char[] chars = filePath.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == WINDOWS_SEPARATOR) {
                chars[i] = UNIX_SEPARATOR;
            }
        }

        /* Merge repeated slashes, walking from the end */
        int fileLength = chars.length;
        Boolean continueReplace = true;
        int i = 1;

        // Walks from the end comparing each char with the one before. fileLength is fixed, so
        // after a deletion the index points one place further left in the shorter array, which
        // still works because the walk only moves left. The loop stops once the left index reaches
        // 1.
        while (continueReplace && chars.length > 1) {
            if (chars[fileLength - i] == UNIX_SEPARATOR &&
                chars[fileLength - i - 1] == UNIX_SEPARATOR) {
                StringBuilder sb = new StringBuilder();
                sb.append(new String(chars, 0, chars.length));
                // remove one slash
                sb.deleteCharAt(fileLength - i);
                chars = sb.toString().toCharArray();
            }

            if ((fileLength - i) <= 1) {
                continueReplace = false;
            }
            i++;
        }
        // A path of just "/" or "\\" returns an empty string, because its only char is the
        // trailing separator.
        if (chars[chars.length - 1] == UNIX_SEPARATOR) {
            return new String(chars, 0, chars.length - 1);
        }

        return (new String(chars, 0, chars.length));
    }

    /**
     * This utility function replaces the setting values of existing aliases
     * with discovered values. It will _NOT_ add new ones, and it will _NOT_
     * remove any aliases not found in the discovered list
     * 
     * @param existing List of settings for the entire environment model
     * @param discovered Discovered settings, which will replace existing
     * @return existing, with matching settings updated
     */
    protected static List<Setting> refreshSettings(List<Setting> existing, List<Setting> discovered) {
        final String METHOD_NAME = "refreshSettings";

        LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[] { existing, discovered });

        /* For each setting */
        for (Setting existingSetting : existing) {
            /* If we've discovered a value for this alias */
            for (Setting discoveredSetting : discovered) {
                if (existingSetting.getAlias().equals(discoveredSetting.getAlias())) {
                    existingSetting.setValue(discoveredSetting.getValue());

                    /*
                     * Only the value is updated, the default value is left
                     * unchanged
                     */
                    break;
                }
            }
        }
        
        LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        return existing;
    }

    /**
     * Discover all the tuning parameters of this modelObject and set them on
     * it, if any were found
     * 
     * @param modelObject
     * @param wlst
     * @param offlineEnv
     * @param aliasEntries
     * @param version
     * @param tokens
     * @throws InterpreterException
     * @throws PyErrorException
     * @throws InvalidVersionException
     */
    public static void discoverAllTuningParameters
    (Tunable modelObject, EmbeddedWLSTInvoker wlst, 
     boolean offlineEnv, AliasEntries aliasEntries,
     String version, Map<String, String> tokens) throws InterpreterException,
                                                                                              PyErrorException,
                                                                                              InvalidVersionException {
        discoverAllTuningParameters(modelObject, wlst, offlineEnv, aliasEntries, version, tokens, null);
    }
    
    /**
     * pathCache may be null. It is passed through to each alias lookup unchanged. The model is
     * left untouched when nothing is found, so earlier tuning parameters on it are not cleared.
     */
    public static void discoverAllTuningParameters
    (Tunable modelObject, EmbeddedWLSTInvoker wlst, 
     boolean offlineEnv, AliasEntries aliasEntries,
     String version, Map<String, String> tokens, 
     Map<String, Map<String, String>> pathCache) 
    throws InterpreterException,
           PyErrorException,
           InvalidVersionException {

        List<Setting> settings = getTuningParameters(wlst, offlineEnv, aliasEntries, version,
                                                     tokens, pathCache);

        if (settings != null && settings.size() > 0) {
            TuningParameters tuningParameters = new TuningParameters();

            tuningParameters.setSettings(settings);

            modelObject.setTuningParameters(tuningParameters);
        }
    }

    protected static List<Setting> getTuningParameters
    (EmbeddedWLSTInvoker wlst,
     boolean offlineEnv, AliasEntries aliasEntries,
     String version, Map<String, String> tokens)  throws InterpreterException,
                                                                            PyErrorException,
                                                                            InvalidVersionException{
        return getTuningParameters(wlst, offlineEnv, aliasEntries, version, tokens, null);
    }
    protected static List<Setting> getTuningParameters
    (EmbeddedWLSTInvoker wlst,
     boolean offlineEnv, AliasEntries aliasEntries,
     String version, Map<String, String> tokens, 
     Map<String, Map<String, String>> pathCache) 
     throws InterpreterException,
                                                                            PyErrorException,
                                                                            InvalidVersionException {

        final String METHOD_NAME = "getTuningParameters";

        LOGGER.entering(CLASS_NAME, METHOD_NAME);

        List<Setting> settings = new ArrayList<Setting>();

        // Filter to get only the TP-Aliases.
        AliasEntries tuningParameterAliases = aliasEntries.filterEntries(AliasEntryType.TP,
                                                                              offlineEnv,
                                                                              version);

        Setting setting = null;
        Object value = null;
        String defaultValue = null;
        for (AliasEntry aliasEntry : tuningParameterAliases) {
            // A null value means no value was discovered, and the alias is skipped without
            // fetching its default.
            value = aliasEntry.getAliasValue(wlst, offlineEnv, tokens, pathCache);

            if (value != null) {
                defaultValue = aliasEntry.getDefaultValue(wlst, version, offlineEnv, tokens);

                /*
                 * Only TPs with discovered values different from the declared
                 * default value are recorded
                 */
                if (defaultValue != null && value.toString().equals(defaultValue)) {
                    continue;
                }

                // Builds a fresh Setting for each alias. Reusing one would make every list entry
                // the same object.
                setting = new Setting();

                setting.setAlias(aliasEntry.getAliasName());
                setting.setDefaultValue(defaultValue);
                setting.setValue(value.toString());

                settings.add(setting);
            }
        }

        LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        return settings;
    }

    public static boolean checkIfLocalHost(String hostName) {

        final String METHOD_NAME = "checkIfLocalHost";

        LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[] { hostName });

        boolean isLocalHost = false;

        try {
            // A null or empty hostName resolves to the loopback address and so counts as local.
            // The trace call dereferences the result, so the null check after it never takes
            // effect.
            InetAddress hostInetAddr = InetAddress.getByName(hostName);
            LOGGER.trace("Found Inet address: {0}", new Object[] { hostInetAddr.toString() });

            if (hostInetAddr == null) {
                isLocalHost = false;
            } else if (hostInetAddr.isAnyLocalAddress() || hostInetAddr.isLoopbackAddress()) {
                isLocalHost = true;
            } else if (NetworkInterface.getByInetAddress(hostInetAddr) != null) {
                isLocalHost = true;
            }

        } catch (UnknownHostException | SocketException ex) {
            isLocalHost = false;
            LOGGER.severe("error in checkIfLocalHost: ", ex);
        }

        LOGGER.exiting(CLASS_NAME, METHOD_NAME, isLocalHost);

        return isLocalHost;
    }

    public static boolean checkIfLocalHost(List<String> hostNames) {

        final String METHOD_NAME = "checkIfLocalHost";

        LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[] { hostNames });

        boolean isLocalHost = false;

        if (hostNames == null) {
            throw new IllegalArgumentException("Parameter hostNames cannot be null");
        }

        // True on the first local name. An empty list gives false, and a null element resolves to
        // loopback, so it counts as local.
        for (String hostName : hostNames) {
            if (checkIfLocalHost(hostName)) {
                isLocalHost = true;
                break;
            }
        }

        LOGGER.exiting(CLASS_NAME, METHOD_NAME, isLocalHost);

        return isLocalHost;
    }

    /* Characters other than word characters, digits, dots and hyphens */
    private static final String ID_REPLACE_REGEX = "[^\\w\\d.-]";
    /**
     * For example, "my name!" with type Server gives "Server_my_name_". Both arguments null give
     * an empty string.
     */
    static public String getIdFromName(String attributeName, Class<?> resourceType) {
        
        /* Prefix with the simple type name, then the sanitized name */
        StringBuilder stringBuilder = new StringBuilder();
        if(resourceType != null){
            stringBuilder.append(resourceType.getSimpleName()).append("_");
        }
        if(attributeName != null && !attributeName.isEmpty()){
            stringBuilder.append(attributeName.replaceAll(ID_REPLACE_REGEX, "_"));
        }   
        
        return stringBuilder.toString();
    }
}
