package oracle.fmwplatform.fmwprov.common;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;

import oracle.fmwplatform.fmwprov.resources.LoggingResourceBundle;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.logging.PlatformLoggerFactory;

/**
 * Factory for getting the logger and message resource bundle for the Platform
 * Services Provisioning API.
 */
public class ProvisionLoggerFactory {

    /** Module for Platform Services Provisioning API */
    private static final String FMWPROV_MODULE = "oracle.fmwplatform.fmwprov";

    /** Logger object for the Platform Services Provisioning API */
    private static PlatformLogger LOGGER = null;

    /**
     * Class constructor
     */
    ProvisionLoggerFactory() {
    }

    /**
     * Get the module name for the Platform Services Provisioning API
     * 
     * @return module name
     */
    public static String getDefaultName() {
        return FMWPROV_MODULE;
    }

    /**
     * Get the name of the resource bundle class for the platform provisioning
     * API.
     * 
     * This is a full qualified class name
     * 
     * @return Resource bundle class name
     */
    public static String getResourceBundleName() {
        return LoggingResourceBundle.class.getName();
    }

    /**
     * Get the resource bundle for the platform provisioning API for the
     * specified locale
     * 
     * @param locale -
     *            Locale, may be null
     * @return ResourceBundle object
     */
    public static ResourceBundle getResourceBundle(Locale locale) {
        // A null locale falls back to the JVM default locale, so callers may pass null to mean
        // "default".
        Locale passLocale = locale;
        if(passLocale == null) {
            passLocale = Locale.getDefault();
        }
        String resourceBundleName = getResourceBundleName();
        // ResourceBundle.getBundle throws MissingResourceException if neither the bundle class nor
        // a fallback locale variant can be found; this method does not catch it.
        return ResourceBundle.getBundle(resourceBundleName, passLocale);
    }

    /**
     * Get a message for the specified message number in the specified locale
     * 
     * @param msgNumber -
     *            message number for the message
     * @param locale -
     *            Locale for the message
     * @param arguments -
     *            Optional arguments for the message
     * @return formatted message, or the message number if it cannot be
     *         formatted
     */
    public static String getMessage(String msgNumber,
                                    Locale locale,
                                    Object... arguments) {
        // A null message number yields null rather than a formatted string, so callers must be
        // ready for a null result.
        if(msgNumber == null) {
            return null;
        }
        ResourceBundle bundler = getResourceBundle(locale);
        String unformatted = null;
        if(bundler != null) {
            try {
                // getString throws MissingResourceException for an unknown key; that is caught
                // below so the raw message number is used as the pattern.
                unformatted = bundler.getString(msgNumber);
            } catch (IllegalArgumentException
                | MissingResourceException ignored) {
                // Will return the message name instead of the resource
            }
        }
        if(unformatted == null) {
            // With no bundle entry, the message number itself becomes the pattern, so any
            // {0}-style tags in it are still filled in.
            unformatted = msgNumber;
        }
        String result;
        try {
            // A pattern with a malformed placeholder makes MessageFormat throw
            // IllegalArgumentException; the message number is then returned unformatted.
            result = MessageFormat.format(unformatted, arguments);
        } catch (IllegalArgumentException exc) {
            // Mismatch probably between {0} type tags in the message
            // and the number of objects passed in as arguments.
            result = msgNumber;
        }
        return result;
    }

    /**
     * Get a message for the specified message number in the default locale
     * 
     * @param msgNumber -
     *            message number for the message
     * @param arguments -
     *            Optional arguments for the message
     * @return formatted message, or the message number if it cannot be
     *         formatted
     */
    public static String getMessage(String msgNumber, Object... arguments) {
        // Delegates with a null locale, which resolves to the default locale.
        return getMessage(msgNumber, null, arguments);
    }

    /**
     * @return PlatformLogger object
     */
    public static PlatformLogger getLogger() {
        // Lazy initialization with no synchronization; two threads calling this at once can each
        // create a logger, and the last assignment wins.
        if(LOGGER == null) {
            LOGGER =
                    getLoggerInstance(getDefaultName(),
                                      getResourceBundleName());
        }
        return LOGGER;
    }

    /**
     * Instantiate a new logger. Should only be called once, with the name from
     * {@link #FMWPROV_MODULE}
     * 
     * @param moduleName -
     *            name for the logger
     * @param resourceBundleName -
     *            resource bundle name
     * @return PlatformLogger object
     */
    private static PlatformLogger getLoggerInstance(String moduleName,
                                                    String resourceBundleName) {
        // A second call returns the existing logger and logs PROV-00100 as a warning, so a repeat
        // call never replaces the logger.
        if(LOGGER != null) {
            LOGGER.log(Level.WARNING, "PROV-00100");
            return LOGGER;
        } else {
            LOGGER =
                    PlatformLoggerFactory.getComponentLogger(moduleName,
                                                             resourceBundleName);
            return LOGGER;
        }
    }
}
