/*
 * Supplies the default English patterns for the utility message IDs, plus static helpers that look
 * them up. getBundle resolves the bundle family named after this class once and caches it. get,
 * res and the parameterized get all read through that cached bundle, and the parameterized get
 * also substitutes arguments with MessageFormat. The _de and _en classes are locale variants that
 * fall back to this base.
 */
package oracle.fmwplatform.util.resources;

import static oracle.fmwplatform.util.resources.UtilMessageKeys.*;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

// Resource bundle for the utilities.
public class UtilResourceBundle extends ListResourceBundle {
    /**
     * Set on the first getBundle call using the default locale at that moment; later changes to
     * the default locale do not change which bundle is returned.
     */
    private static ResourceBundle instance;

    /**
     * Get bundle, useful when needing to provide bundle to libs expecting that.
     */
    public static final ResourceBundle getBundle() {
        // With a German default locale this resolves UtilResourceBundle_de, whose missing keys
        // fall back to this class. An English default gives UtilResourceBundle_en, which inherits
        // these contents.
        if (instance == null) {
            instance = ResourceBundle.getBundle(UtilResourceBundle.class.getName());
        }
        return instance;
    }

    /**
     * Get arbitrary message
     * 
     * @param id Message id
     */
    public static String get(final String id) {
        // An unknown id throws MissingResourceException, whereas
        // ResourceBundleUtils.getMessageFromBundle returns the id itself. The pattern comes back
        // raw, so any {0} placeholders stay in the text.
        return getBundle().getString(id);
    }

    /**
     * Get arbitrary message with parameters. Supports MessageFormat parameter substitution, where {0} is replaced
     * by the first parameter.
     * 
     * @param id Message identifier.
     * @param params Substitution parameters.
     */
    public static String get(final String id, final Object... params) {
        // Example: get(VALIDATION_VALUE_SHORT, 5) gives "The value is shorter than the minimum
        // required size of 5". Since the pattern goes through MessageFormat, an apostrophe added
        // to any pattern must be doubled, or it quotes the text after it.
        return MessageFormat.format(getBundle().getString(id), params);
    }

    /**
     * Get arbitrary message
     * Shorter form - use for high frequency cases.
     * 
     * @param id Message id
     */
    public static String res(final String id) {
        // Calls the single-argument get, so no substitution is done.
        return get(id);
    }

    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself; ListResourceBundle builds its key lookup from
        // it.
        return contents;
    }

    /**
     * Each row is a {key, value} pair keyed by a UtilMessageKeys constant. Placeholders number
     * from {0} in the order callers pass arguments; for example, CL_ISA takes indent, name, loader
     * and loader class name.
     */
    @SuppressWarnings("nls")
    static final Object[][] contents = {
        {
            "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },

        { VALIDATION_STRING_1, "Validation {0} Element-\"{1}\" Field-\"{2}\" Value-\"{3}\": {4}" },
        { VALIDATION_STRING_2, "Validation {0} Element-\"{1}\" Field-\"{2}\" : {3}" },
        { VALIDATION_STRING_3, "Validation {0} - Element-\"{1}\" : {2}" },
        { VALIDATION_STRING_4, "Validation {0} : {1}" },

        { CL_ISA, "{0}{1} Classloader ({2}) is a {3}" },
        { CL_HAS_CP, "{0}{1} Classloader ({2}) has {3} elements in its classpath:" },
        { CL_CP_ELEM, "{0}{1}.) {2}" },
        { CANONICAL_PATH_IOEXCEPTION, "Failed to get the canonical path for file {0} so downgrading to using the absolute path: {1}" },
        

        { VALIDATION_NULL_NOT_ALLOWED, "A null value was found but is not allowed for this field" },
        { VALIDATION_VALUE_SHORT, "The value is shorter than the minimum required size of {0}" },
        { VALIDATION_VALUE_LONG, "The value is longer than the maximum allowed size of {0}" },
        { VALIDATION_PATTERN_MISMATCH, "A pattern mismatch occurred at position {0}" },
        { VALIDATION_NOT_STRING, "Only String values can be validated by TextValidator" },
        { VALIDATION_UNIQUE_REQUIRES_COLLECTION, "{0} -  Unique validation requires a Collection as input" },
        { VALIDATION_DUPLICATES_FOUND, "Duplicate values were found ({0})" },
        { VALIDATION_FIELD_NULL, "The field for validation cannot be null" },
        { VALIDATION_FIELD_WRONG_TYPE, "Expect field to be of type {0}, but {1}" },
        { VALIDATION_ANNOTATION_WRONG_TYPE, "Only {0} annotations can be processed by this validator, but {1} was used" },
        { GRAPH_HAS_NO_VERTICES, "Graph has no defined vertices" },
        { DIRECTED_GRAPH_LOOP, "New edge {0,number,integer}->{1,number,integer} introduces a loop in the graph" },
        { INVALID_VERTEX_ID, "Vertex ID {0,number,integer} does not exist in graph" },
        { VERTEX_NOT_FOUND, "Vertex {0} was not found in the graph" },
        { NULL_VERSION_ERROR, "The version number was null or an empty string" },
        { INVALID_VERSION_NUMBER_LENGTH, "The version number {0} only contained {1} places, which is less than the specified minimum number of places {2}" },
        { UNEXPECTED_INTEGER_PARSING_ERROR, "While processing version number {0} that was separated into the elements {1}, an unexpected error occurred at position {2} while trying to convert {3} into an integer: {4}" },
        { OH_ARG_NULL, "A valid Oracle Home path is required: the value received was either null or an empty string" },
        { OH_NOT_EXIST, "A valid Oracle Home path is required: {0} is not an existing directory" },
        { OH_NOT_DIR, "A valid Oracle Home path is required: {0} is not a directory" },
        { WEBLOGIC_HOME_FOUND, "Found the WebLogic Home Directory at {0}" },
        { OH_NOT_READABLE, "Oracle Home {0} was not readable by the process" },
        { OH_EMPTY, "Oracle Home {0} is invalid because it has no subdirectories" },
        { WEBLOGIC_HOME_NOT_FOUND, "Unable to locate the WebLogic Home directory within Oracle Home {0}" },
        
        { CL_CLOSE_ERROR, "URLClassLoader.close() on {0} failed: {1}" },
        { UNABLE_TO_CONVERT_WEBLOGIC_JAR_TO_URL, "Unable to get a URL for the weblogic.jar file at {0}: {1}" },
        { UNABLE_TO_LOAD_VERSION_CLASS, "Unable to load {0} from {1}: {2}" },
        { UNABLE_TO_GET_VERSION, "Unable to get the WebLogic Server version: {0}" },
        { DIRECTORY_CREATE_FAILED, "Directory {0} did not exist and could not be created"},

        { PATH_NOT_ENOUGH_ELEMENTS, "Unable to get the {2} ancestor from Path {0} because ancestor {1} was null" },
        { INVALID_NUM_ANCESTORS, "The getParentPath method received a number of ancestors to get that was less than 1: {0}" },
        { NULL_PATH, "Unable to get ancestors from the Path because it was null"},
        
        { BAD_MANIFEST_LOCATION, "Unable to process manifest location {0} using the classpath" },
        { MANIFEST_LOAD_FAILED, "Unable to load manifest from {0}"},
    };
}
