/*
 * Supplies the component's log and error message texts as a list-backed resource bundle, keyed by
 * ids such as FMWPLATFRM-02016. The static helpers look the bundle up once through
 * ResourceBundle.getBundle and cache it. They then either return a stored pattern as it is, or
 * fill its {0}-style placeholders with MessageFormat. The inherited ListResourceBundle lookup
 * reads the key/value pairs that getContents returns, so a new message means a new pair in the
 * contents table, referred to by its id from calling code.
 */
package oracle.fmwplatform.actionframework.v2.resources;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * ResourceBundle for this component. It holds the externalized log and
 * error messages, keyed by message id.
 */
public class LoggingResourceBundle extends
        ListResourceBundle {

    /**
     * Cached bundle. It is null until the first getBundle call, after which every helper reuses
     * the same instance instead of repeating the locale lookup.
     */
    private static ResourceBundle instance;

    /**
     * Resolves the bundle by its fully qualified base name using the default locale. With an
     * English default locale the lookup can settle on the _en subclass, which carries the same
     * contents by inheritance. The result is stored in instance so later calls return it directly.
     */
    public static final ResourceBundle getBundle() {
        if (instance == null) {
            instance =
                    ResourceBundle.getBundle("oracle.fmwplatform.actionframework.v2.resources.LoggingResourceBundle");
        }
        return instance;
    }

    /**
     * Returns the stored pattern untouched, because no MessageFormat pass runs: placeholders like
     * {0} stay literal and doubled single quotes stay doubled. An unknown key makes getString
     * throw MissingResourceException.
     */
    public static String get(String key) {
        return getBundle().getString(key);
    }

    /**
     * Fills placeholders by position via MessageFormat. For example, get("FMWPLATFRM-02016",
     * "foo") yields "Importing module foo". get("FMWPLATFRM-07500", "start") yields "Lifecycle
     * operation 'start' was not found", because MessageFormat turns the doubled quote into one. A
     * call with only a key binds to the single-argument get, not to this one, so no formatting
     * happens there.
     */
    public static String get(String key,
                             Object... params) {
        return MessageFormat.format(getBundle().getString(key), params);
    }

    /**
     * Convenience method for getting the resource.
     */
    public static String res(String key) {
        // Delegates to the single-argument get, so the text comes back unformatted, with any
        // placeholders left in place.
        return get(key);
    }
    
    /**
     * ListResourceBundle calls this to load its key/value table; it returns the shared static
     * array itself rather than a copy.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each inner array is one pair of message id and text, and the key must be a String. Texts
     * with {n} markers are meant for the varargs get, which fills them in index order; for
     * example, FMWPLATFRM-02019 takes four arguments, the last filling "Exception details {3}". A
     * literal single quote has to be written as two, as in FMWPLATFRM-07500. The escaped double
     * quotes in FMWPLATFRM-07018 are plain Java string escapes and pass through MessageFormat
     * unchanged.
     */
    static final Object[][] contents =
    { { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },
        { "FMWPLATFRM-02001", "Error in EmbeddedWLSTInvoker" },
        { "FMWPLATFRM-02004", "WLST interpreter was unexpectedly closed" },
        { "FMWPLATFRM-02005", "WLST interpreter received a Python Name Error" },
        { "FMWPLATFRM-02006", "WLST internal conversion error" },
        { "FMWPLATFRM-02007", "WLST interpreter generic Python error: {0}" },
        { "FMWPLATFRM-02008", "WLST interpreter Python indentation error" },
        { "FMWPLATFRM-02009",
            "WLST interpreter received a Python syntax error in a script: {0}" },
        { "FMWPLATFRM-02010",
            "WLST interpreter received a Python syntax error in a script: {0}" },
        { "FMWPLATFRM-02011", 
            "WLST interpreter invocation failed" },
        { "FMWPLATFRM-02012", "WLST interpreter generic exception" },
        { "FMWPLATFRM-02013",
            "WLST interpreter reported an error during cleanup: {0}" },
        { "FMWPLATFRM-02014","The module {0} is invalid, only alpha, numeric, and underscore are allowed"},
        { "FMWPLATFRM-02015","WLST action methodName missing or not in <module>.<method> format"},
        { "FMWPLATFRM-02016","Importing module {0}"},
        { "FMWPLATFRM-02017","preInvocationValidation"},
        { "FMWPLATFRM-02018","Exception locating WLST Invoker"},
        { "FMWPLATFRM-02019","Action method {0}.{1}({2}) cannot be invoked. Exception details {3}"},
        { "FMWPLATFRM-02020", "Invocation exception. Exception details {0}"},
        { "FMWPLATFRM-02021", "Invocation exception. Exception details {0}"},
        { "FMWPLATFRM-02022", "Process was interrupted. Exception details {0}"},
        { "FMWPLATFRM-02023", "Action {0} was not located. Exception details {1}"},
        { "FMWPLATFRM-02024", "Action {0} was not located in oracle home {1}."},
        { "FMWPLATFRM-02025", "Unable to write to script process standard files {0}"},
        { "FMWPLATFRM-03001", "Problem locating oracle home relative to Action : {0}"},
        { "FMWPLATFRM-03002", "Failed to open stream for resource {0} at {1}: {2}"},
        { "FMWPLATFRM-03003", "An Oracle Home is required for WLST actions"},
        { "FMWPLATFRM-03004", "An error occurred while getting the wlstInvoker"},
        { "FMWPLATFRM-03005", "The Action has already been initialized"},
        { "FMWPLATFRM-03006", "Missing model for the Action {0}"},
        { "FMWPLATFRM-03007", "Missing or empty target for the Action {0}"},
        { "FMWPLATFRM-03008", "Action {0} is not initialized"},
        { "FMWPLATFRM-03009", "Action {0} is not in a state in which it can be invoked"},
        { "FMWPLATFRM-03010", "Cannot set class name after Action init has been called"},
        { "FMWPLATFRM-03011", "Cannot set constructor parameters after the Action init has been called"},
        { "FMWPLATFRM-03012", "No parameters were supplied for the java action"},
        { "FMWPLATFRM-03013", "The {0} parameter of method {1} in class {2} was either null or empty but is required"},
        { "FMWPLATFRM-03014", "Unable to locate method {0}({1}) on class {2} : {3}"},
        { "FMWPLATFRM-03015", "Unable to locate a constructor on class {0} with the signature {1}"},
        { "FMWPLATFRM-03016", "Could not instantiate Action {0} with constructor {1} : {2}"},
        { "FMWPLATFRM-03017", "Could not Invoke Action {0}"},
        { "FMWPLATFRM-03018", "Unable to locate method {0}({1}) on class {2} : {3}"},
        { "FMWPLATFRM-03019", "Class {0} not found in current class loader {1}"},
        { "FMWPLATFRM-03020", "Action {0} changed from state {1} to state {2}"},
        { "FMWPLATFRM-03021", "See the contained list of results for problems that occured while processing the Action"},
        { "FMWPLATFRM-06515", "No result was produced from the action"},
        { "FMWPLATFRM-06001", "Completed successfully" },
        { "FMWPLATFRM-06002", "Failed" },
        { "FMWPLATFRM-06003", "Started Action" },
        { "FMWPLATFRM-06004", "Finished Action" },
        { "FMWPLATFRM-06005", "Calling the component {0}" },
        { "FMWPLATFRM-06006", "Calling the component {0} and logging will now performed using named logger {1}"},
        { "FMWPLATFRM-06007", "Resuming execution upon the return from the component {0}" },
        { "FMWPLATFRM-06008", "Log this very important sample message at INFO level." },
        { "FMWPLATFRM-06009", "Reading domain..." },
        { "FMWPLATFRM-06010", "Selecting template..." },
        { "FMWPLATFRM-06011", "Loading template..." },
        { "FMWPLATFRM-06012", "Updating domain..." },
        { "FMWPLATFRM-06013", "Closing domain..." },
        { "FMWPLATFRM-07002", "A domain could not be identified for target {0}." },
        { "FMWPLATFRM-07003", "An error occurred executing readDomain()." },
        { "FMWPLATFRM-07004", "An error occurred executing selectTemplate()." },
        { "FMWPLATFRM-07005", "An error occurred executing loadTemplates()." },
        { "FMWPLATFRM-07006", "An error occurred executing updateDomain()." },
        { "FMWPLATFRM-07007", "An error occurred executing closeDomain()." },
        { "FMWPLATFRM-07008", "ApplyTemplate.invokeAction completed successfully." },
        { "FMWPLATFRM-07009", "The parameters envModel and targets are required." },
        { "FMWPLATFRM-07010", "The attribute topology from envModel is required." },
        { "FMWPLATFRM-07011", "The extra parameter {0} is required." }, 
        { "FMWPLATFRM-07012", "The ApplyTemplate action is only applicable for a single target." },
        { "FMWPLATFRM-07013", "The ApplyTemplate action requires that the target be specified." }, 
        { "FMWPLATFRM-07014", "The ApplyTemplate action requires that the targetId attribute on target be specified." },
        { "FMWPLATFRM-07016", "The ApplyTemplate action is only applicable with {0} targets." },
        { "FMWPLATFRM-07017", "The model and/or topology are missing from the action parameters" },
        { "FMWPLATFRM-07018", "The ModelType \"{0}\" targetId \"{1}\" could not be found in environment model." },
        { "FMWPLATFRM-07019", "An EnironmentModelTarget must always specify a TargetId" },
        { "FMWPLATFRM-07020","The action requires valid Credentials set on the EnvironmentModel to complete successfully." },
        { "FMWPLATFRM-07021","Python Name Error on {0}" },
        { "FMWPLATFRM-07022","Error accessing JAR manifest for {0}: {1}" },
        { "FMWPLATFRM-07500","Lifecycle operation ''{0}'' was not found" },
        { "FMWPLATFRM-07501","Lifecycle action ''{0}'' was not found" },
        { "FMWPLATFRM-07502","templates" },
        { "FMWPLATFRM-07503","WLST interpreter was already closed" },
        { "FMWPLATFRM-07504","Currently selected templates" }

    };
}
