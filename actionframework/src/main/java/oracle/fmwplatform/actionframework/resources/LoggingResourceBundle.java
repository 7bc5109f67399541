/*
 * Supplies the base English texts for the FMWPLATFRM keys, plus static helpers that look them up
 * and fill in arguments. getBundle loads the bundle family by its fully qualified name through
 * ResourceBundle.getBundle, which picks a locale variant such as _de or _es for the default
 * locale. For keys a variant lacks, it falls back to this class. The loaded bundle is cached in a
 * static field and reused by get and res. The get that takes arguments runs the text through
 * MessageFormat; the key-only get returns it unchanged.
 */
package oracle.fmwplatform.actionframework.resources;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Resource Bundle of logging messages.
 *
 *<p>
 * The base resource bundle for oracle.fmwplatform.actionframework.resources.LoggingResourceBundle
 */
public class LoggingResourceBundle extends ListResourceBundle {

    /**
     * Cached bundle shared by every static helper; it stays null until the first getBundle call.
     */
    private static ResourceBundle instance = null;

    /**
     * Loads the bundle only once: the locale used is the JVM default at the first call, and later
     * changes to the default locale do not replace the cached bundle.
     */
    public final static ResourceBundle getBundle() {
        if (instance == null) {
            instance =
                    ResourceBundle.getBundle("oracle.fmwplatform.actionframework.resources."
                                             + "LoggingResourceBundle");
        }
        return instance;
    }

    /**
     * With only a key, Java picks this overload over the varargs one, so the text comes back raw
     * with any {0} markers left in place.
     */
    public static String get(String aKey) {
        return getBundle().getString(aKey);
    }

    /**
     * Substitutes params into the numbered placeholders: get("FMWPLATFRM-02016", "foo") gives
     * "Importing module foo". MessageFormat treats single quotes as quoting characters, so a
     * literal apostrophe in a message text must be written twice.
     */
    public static String get(String aKey, Object... params) {
        return MessageFormat.format(getBundle().getString(aKey), params);
    }

    // static method defined for convenience
    public static String res(String key) {
        return get(key);
    }

    /**
     * ListResourceBundle calls this to build its lookup table. The array is static, so every
     * instance of this class and of its subclass LoggingResourceBundle_en serves the same rows.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a {key, text} pair whose key matches a constant in LoggingMessageKeys.
     * Placeholders are filled by position, so each locale bundle must keep the same placeholder
     * numbers for the same key.
     */
    static final Object[][] contents = {

            // Set this for resource bundle ID key correlation before
            // message text correlation
            // OJDL_MESSAGE_ID_KEY_CORRELATION_FIRST
            { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },
            { "FMWPLATFRM-02001", "Error in EmbeddedWLSTInvoker" },
            { "FMWPLATFRM-02002", "CFWLSTAction" },
            { "FMWPLATFRM-02003", "invokeAction" },
            { "FMWPLATFRM-02004", "Interpreter already closed" },
            { "FMWPLATFRM-02005", "Python Name Error" },
            { "FMWPLATFRM-02006", "Internal conversion error" },
            { "FMWPLATFRM-02007", "Generic Python Error: {0}" },
            { "FMWPLATFRM-02008", "Python Indentation Error" },
            { "FMWPLATFRM-02009", "Python Syntax Error" },
            { "FMWPLATFRM-020010", "Python Type Error" },
            { "FMWPLATFRM-02011", "Interpreter invocation failed" },
            { "FMWPLATFRM-02012", "Generic Interpreter exception" },
            { "FMWPLATFRM-02013", "wlstInvoker cleanup" },
            { "FMWPLATFRM-02014",
              "The module {0} is invalid, It must match the regular expression {1}" },
            { "FMWPLATFRM-02015",
              "methodName not in <module>.<method> format" },
            { "FMWPLATFRM-02016", "Importing module {0}" },
            { "FMWPLATFRM-02017", "preInvocationValidation" },


            { "FMWPLATFRM-03001",
              "Problem locating oracle home relative to Action : {0}" },
            { "FMWPLATFRM-03002",
              "Failed to open stream for resource {0} at {1}: {2}" },

            { "FMWPLATFRM-06001", "Completed successfully" },
            { "FMWPLATFRM-06002", "Failed" },
            { "FMWPLATFRM-06003", "Started Action" },
            { "FMWPLATFRM-06004", "Finished Action" },
            { "FMWPLATFRM-06005", "Calling the component {0}" },
        { "FMWPLATFRM-06006",
        "Calling the component {0} and logging will now performed using named logger {1}" },
        { "FMWPLATFRM-06007",
        "Resuming execution upon the return from the component {0}" },
            { "FMWPLATFRM-06008",
              "Log this very important sample message at INFO level." },
            { "FMWPLATFRM-06009", "Reading domain..." },
            { "FMWPLATFRM-06010", "Selecting template..." },
            { "FMWPLATFRM-06011", "Loading template..." },
            { "FMWPLATFRM-06012", "Updating domain..." },
            { "FMWPLATFRM-06013", "Closing domain..." },


            { "FMWPLATFRM-07002",
              "A domain could not be identified for target {0}." },
            { "FMWPLATFRM-07003", "An error occurred executing readDomain()." },
            { "FMWPLATFRM-07004", "An error occurred executing selectTemplate()." },
            { "FMWPLATFRM-07005", "An error occurred executing loadTemplates()." },
            { "FMWPLATFRM-07006", "An error occurred executing updateDomain()." },
            { "FMWPLATFRM-07007", "An error occurred executing closeDomain()." },
            { "FMWPLATFRM-07008", "ApplyTemplate.invokeAction completed successfully." },
            { "FMWPLATFRM-07009", "The parameters envModel and targets are required." },
            { "FMWPLATFRM-07010", "The attribute topology from envModel is required." },
            { "FMWPLATFRM-07011", "The extra parameter {0} is required." },
            { "FMWPLATFRM-07012",
              "The ApplyTemplate action is only applicable for a single target." },
            { "FMWPLATFRM-07013",
              "The ApplyTemplate action requires that the target be specified." },
            { "FMWPLATFRM-07014",
              "The ApplyTemplate action requires that the targetId attribute on " +
              "target be specified." },
            { "FMWPLATFRM-07016", "The ApplyTemplate action is only applicable with {0} targets." },
    };
}
