package oracle.fmwplatform.standardactions.resources;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Contains the collection of keys and values for i18n messages associated with provisioning.
 */

public class ProvisioningResourceBundle extends ListResourceBundle {

    /**
     * @return the ResourceBundle using the current Locale
     */
    public static final ResourceBundle getBundle() {
        // The lazy cache is not synchronized, so two threads can each load the bundle; both get
        // the same bundle contents, so the race only costs an extra lookup.
        if (instance == null) {
            // The bundle is fixed for the default locale in effect on first use; a later change of
            // default locale does not reach this cached instance.
            instance =
                ResourceBundle.getBundle("oracle.fmwplatform.standardactions.resources.ProvisioningResourceBundle");
        }
        return instance;
    }

    /**
     * Get the value associated with the specified I18N key
     * @param key the designated resource key
     * @return the value associated with the designated resource key
     */
    public static String get(final String key) {
        // The text comes back raw, so doubled quotes such as two apostrophes in a row stay
        // doubled; messages with placeholders go through the formatting overload.
        return getBundle().getString(key);
    }

    /**
     * Get the value associated with the specified I18N key formatted with the arguments Object
     *
     * @param key the designated resource key
     * @param args the Objects used to substitute in the message
     * @return the value associated with the designated resource key formatted with the arguments
     */
    public static String get(final String key, final Object... args) {
        // MessageFormat treats a single quote as an escape and braces as placeholders, so a
        // literal apostrophe in a message value must be written as two. For example, a value of
        // "Error {0}" with the argument "x" gives "Error x".
        return MessageFormat.format(getBundle().getString(key), args);
    }

    /**
     * Convenience method for localizing a resource in the current bundle
     *
     * @param key the designated resource key
     * @return the value associated with the designated resource key
     */
    public static String res(final String key) {
        // This is the same as get(key) with no formatting.
        return get(key);
    }

    /**
     * Current Bundle instance that's been defined
     */
    private static ResourceBundle instance;

    /*
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents() {
        // This returns the shared static array rather than a copy; ListResourceBundle reads it
        // once to build its lookup table.
        return contents;
    }

    /**
     * Every value here is passed to MessageFormat by get(key, args), so the placeholder numbers
     * {0}, {1} and so on must match the number and order of the arguments passed for that key.
     */
    static final Object[][] contents =
    {
     { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle",
      "" },
     { "FMWPROV-11006", "Cannot open the shared schema credentials file with the provided password and location {0}. Exception Information {1}" },
     { "FMWPROV-11007", "Administration credentials required when creating domain. Exception information {0}" },
     { "FMWPROV-11008", "Unable to read the newly created domain at location {0}. Exception information: {1}" },
     { "FMWPROV-11009", "Error creating cluster {0}. Exception information: {1}" },
     { "FMWPROV-11010", "Error creating server {0}. Exception information: {1}" },
     { "FMWPROV-11011", "Error assigning server {0} to node manager machine {1}. " + "Exception information: {2}" },
     { "FMWPROV-11012", "Error assigning server {0} to cluster {1}. Exception information: {2}" },
     { "FMWPROV-11013", "Error creating machine {0}. Exception information: {1}" },
     { "FMWPROV-11014", "Error creating node manager {0}. Exception information: {1}" },
     { "FMWPROV-11015", "domain creation failed with exception {0}" },
     { "FMWPROV-11016", "Unable to create node {0} at location {1}. Exception information: {2}" },
     { "FMWPROV-11017", "Unable to create attribute with alias {0} at location {1}. Exception information: {2}" },
     { "FMWPROV-11018", "Unable to load the selected templates. Exception information: {0}" },
     { "FMWPROV-11019", "Server {0} is not mapped to a domain node manager" },
     { "FMWPROV-11020", "No base template selected for create domain action" },
     { "FMWPROV-11021", "Unable to set server {0} listen port to {1}. Exception information: {2}" },
     { "FMWPROV-11022", "Unable to set server {0} listen address to {1}. Exception information: {2}" },
     { "FMWPROV-11023", "Unable to set data source {0} user to {1}. Exception information: {2}" },
     { "FMWPROV-11024", "Schema credential is required for data source {0}" },
     { "FMWPROV-11025", "Unable to remove server {0} from domain." },
     { "FMWPROV-11026", "Unable to remove cluster {0} from domain." },
     { "FMWPROV-11027", "Unable to remove data source {0} from domain." },
     { "FMWPROV-11028", "Data source {0} does not exist after applying product template" },
     { "FMWPROV-11029", "Unable to add data source list to domain. Exception information: {0}" },
     { "FMWPROV-11030", "Unable to add the target list to the data source {0}. Exception information: {1}" },
     { "FMWPROV-11031", "Unable to apply the template {0} to the domain. Exception information: {1}" },
     { "FMWPROV-11032", "Unable to assign the set of server groups to the server {0}. Exception information: {1}" },
     { "FMWPROV-11033", "The model does not contain a base template for Domain {0}" },
    };
}
