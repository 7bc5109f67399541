package oracle.fmwplatform.util.internal;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.fmwplatform.util.resources.UtilResourceBundle;

/**
 * Utilities useful for getting ResourceBundle content
 */
public class ResourceBundleUtils {
    /**
     * Finds and retrieves a message corresponding to the specified message key from a resource bundle. If a resource
     * bundle is found along with the corresponding message, a message with optional substitutions and correct locale
     * is returned. If resource bundle is not found or no corresponding message is found inside, message key itself is
     * returned.
     * 
     * @param messageID the key for the desired message.
     * @param locale the desired locale
     * @param params the optional message arguments
     * @return the formatted string
     */
    public static String getMessageFromBundle(final String messageID, final Locale locale, final String... params) {
        // A null locale makes getBundle throw NullPointerException, which is caught here so a bad
        // locale falls back to the raw key instead of failing.
        ResourceBundle bundle = null;
        try {
            bundle = ResourceBundle.getBundle(UtilResourceBundle.class.getName(), locale);
        } catch (MissingResourceException | NullPointerException e) {
            // Ignored
        }

        if (bundle == null) {
            return messageID;
        }

        String pattern;
        try {
            pattern = bundle.getString(messageID);
        } catch (MissingResourceException e) {
            pattern = null;
        }
        // Both a missing key and a bundle failure end in the key itself, so callers always get a
        // non-null string to show.
        if (pattern == null) {
            return messageID;
        }

        // With no params the pattern is returned unformatted, so quote and brace characters stay
        // exactly as written in the bundle.
        if (params == null) {
            return pattern;
        }

        // The cast spreads the String array as the varargs arguments; for example "Vertex {0} was
        // not found" with "7" gives "Vertex 7 was not found".
        return (MessageFormat.format(pattern, (Object[]) params));
    }
}
