/*
 * Formats messages from EnvSpecResourceBundle for a locale, and reads schema and display versions
 * from version.properties, a resource in this class's package. The properties are loaded once
 * under synchronization and cached; from then on, both version getters read that cached copy.
 */
package oracle.fmwplatform.envspec.internal;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

import oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle;

/**
 * Messages from EnvSpecResourceBundle, and the schema and display versions from version.properties
 * (a resource beside this class).
 */
public class ResourceBundleUtils {

    private static final String VERSION_PROPERTIES = "version.properties";
    private static final String SCHEMA_VERSION_KEY = "schema.version";
    private static final String DISPLAY_VERSION_KEY = "display.version";

    /**
     * Null until the first version lookup, then never replaced, even if loading found nothing.
     */
    private static Properties versionProperties;

    private ResourceBundleUtils() {
    }

    /**
     * Formats the message of the key with the params; an unknown key gives the key itself.
     */
    public static String getMessageFromBundle(final String messageID, final Locale locale, final String... params) {
        String pattern;
        try {
            // Both ResourceBundle.getBundle and getString throw NullPointerException for a null
            // locale or key. Catching it means those cases return the messageID like an unknown
            // key.
            pattern = ResourceBundle.getBundle(EnvSpecResourceBundle.class.getName(), locale).getString(messageID);
        } catch (MissingResourceException | NullPointerException e) {
            return messageID;
        }
        // Calling with no params passes an empty array, so MessageFormat still runs and a doubled
        // quote becomes one. Only an explicit null array returns the raw pattern.
        return params == null ? pattern : MessageFormat.format(pattern, (Object[]) params);
    }

    public static String getSchemaVersionFromVersionProperties() {
        return getVersionProperties().getProperty(SCHEMA_VERSION_KEY);
    }

    public static String getDisplayVersionFromVersionProperties() {
        return getVersionProperties().getProperty(DISPLAY_VERSION_KEY);
    }

    /**
     * Loads only on the first call. A missing resource or an IOException leaves an empty
     * Properties cached, so both getters return null and there is no later retry.
     */
    private static synchronized Properties getVersionProperties() {
        if (versionProperties == null) {
            Properties properties = new Properties();
            try (InputStream in = ResourceBundleUtils.class.getResourceAsStream(VERSION_PROPERTIES)) {
                if (in != null) {
                    properties.load(in);
                }
            } catch (IOException e) {
                // No versions can be read; callers see null.
            }
            versionProperties = properties;
        }
        return versionProperties;
    }
}
