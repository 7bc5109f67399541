/*
 * Supplies the provisioning message texts, keyed by message ID, and formats them for callers. All
 * static accessors share one lazily loaded ResourceBundle. The first call to getBundle asks
 * ResourceBundle.getBundle for the bundle family named after this class, and the base member of
 * that family is this ListResourceBundle subclass, whose table the library reads through
 * getContents. Every later lookup goes through that cached bundle. The get overloads either return
 * a pattern verbatim or pass it, with arguments, to MessageFormat. res is a plain alias for the
 * unformatted lookup.
 */
package oracle.fmwplatform.standardactions.v2.resources;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * As a ListResourceBundle, the class gives its key/value table to the library through getContents,
 * and the library builds its lookup map from that table on first key access, so the table is the
 * only source of entries. The implicit public no-argument constructor is what lets
 * ResourceBundle.getBundle create an instance by class name. The static members only hold and use
 * the resolved bundle; they keep no per-instance state.
 */
public class ProvisioningResourceBundle extends ListResourceBundle {

    /**
     * Holds the bundle returned by the first getBundle call. It stays null until then and nothing
     * here resets it, so the locale used for that first lookup applies to every later call made
     * through these static methods.
     */
    private static ResourceBundle instance;

    /**
     * Returns the shared bundle, loading it on first use. Callers read strings from it with
     * getString. The result is whatever ResourceBundle.getBundle resolved for the JVM default
     * locale at that first call, not a bundle built from any particular instance of this class.
     */
    public static final ResourceBundle getBundle() {
        // The null test gates the one-time lookup; without it every call would repeat
        // ResourceBundle.getBundle. The base name string must equal this class's fully qualified
        // name, because class-based bundles are found by loading a class of that name. If the
        // class is renamed or moved while the string stays the same, the lookup throws
        // MissingResourceException and no message can be produced.
        if (instance == null)
            instance = ResourceBundle.getBundle("oracle.fmwplatform.standardactions.v2.resources.ProvisioningResourceBundle");
        // After the first call, the same reference is returned each time, so all callers read from
        // one bundle object.
        return instance;
    }

    /**
     * Returns the raw pattern for the key with no MessageFormat processing, so placeholders such
     * as {0} and any single quotes appear exactly as stored. Example: get("FMWPROV-11009") yields
     * "Error creating cluster {0}. Exception information: {1}". A call that passes only a key
     * binds to this overload, not the varargs one, because Java prefers the fixed-arity match
     * before it considers varargs.
     */
    public static String get(String key) {
        // getString throws MissingResourceException if the key is absent, NullPointerException if
        // the key is null, and ClassCastException if the stored value is not a String. Every value
        // in contents is a String.
        return getBundle().getString(key);
    }

    /**
     * Looks up the pattern and substitutes params by index: {n} takes params[n], wherever {n}
     * appears in the text. Example: get("FMWPROV-11017", "A", "L", "E", "V") gives "Unable to
     * create attribute with alias A and value V at location L. Exception information: E", because
     * that pattern puts {3} before {1} and {2}. An index with no matching argument, or a null
     * params array, leaves the literal {n} in the output. A null element prints as null.
     */
    public static String get(String key, Object... params) {
        // MessageFormat treats a single quote as the start of quoted text. Quoted words therefore
        // lose their quotes, braces inside quotes are not substituted, and two quotes in a row
        // give one literal quote. Number arguments are formatted with the default locale: an
        // Integer 7001 passed as the port in FMWPROV-11021 prints as 7,001 under a US locale,
        // while the String "7001" prints unchanged. An unmatched opening brace in a pattern makes
        // format throw IllegalArgumentException.
        return MessageFormat.format(getBundle().getString(key), params);
    }

    /**
     * Alias of the single-argument get. It returns the stored pattern unformatted and throws the
     * same exceptions for a missing or null key.
     */
    public static String res(String key) {
        // Delegating keeps this lookup on the same cached bundle that getBundle returns.
        return get(key);
    }

    /**
     * The library calls this when it builds an instance's lookup map, so it is the hook through
     * which the table below becomes visible to getString.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static table itself, not a copy. ListResourceBundle reads it when it first
        // builds its lookup map, so changes to the array after that point do not reach a bundle
        // that is already loaded.
        return contents;
    }

    /**
     * Each row pairs a message ID key (first element) with its text (second element). The texts
     * are MessageFormat patterns, and their numbered placeholders tell callers of the varargs get
     * how many arguments to pass and in what order. Several patterns use indexes out of text
     * order: FMWPROV-12215 shows {1} before {0}, and FMWPROV-11763 shows {0}, {2}, {1}. Long texts
     * are split with + only for line length; the pieces are constants, so each row still holds one
     * string joined at compile time.
     */
    static final Object[][] contents = {
            {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""},
            {"FMWPROV-11006", "Cannot open the shared schema credentials " +
                    "file with the provided password and location {0}. " +
                    "Exception Information {1}"},
            {"FMWPROV-11007", "Administration credentials required when " +
                    "creating domain. Exception information {0}"},
            {"FMWPROV-11008", "Unable to read the newly created domain " +
                    "at location {0}. Exception information: {1}"},
            {"FMWPROV-11009", "Error creating cluster {0}. " +
                    "Exception information: {1}"},
            {"FMWPROV-11010", "Error creating server {0}. " +
                    "Exception information: {1}"},
            {"FMWPROV-11011", "Error assigning server {0} to node manager machine {1}. " +
                    "Exception information: {2}"},
            {"FMWPROV-11012", "Error assigning server {0} to cluster {1}. " +
                    "Exception information: {2}"},
            {"FMWPROV-11013", "Error creating machine {0}. Exception information: {1}"},
            {"FMWPROV-11014", "Error creating node manager {0}. Exception information: {1}"},
            {"FMWPROV-11015", "Creation of domain {0} failed with exception: {1}"},
            {"FMWPROV-11016", "Unable to create node {0} at location {1}. Exception information: {2}"},
            {"FMWPROV-11017", "Unable to create attribute with alias {0} and value {3} at " +
                    "location {1}. Exception information: {2}"},
            {"FMWPROV-11018", "Unable to load the selected templates. Exception information: {0}"},
            {"FMWPROV-11019", "Server {0} is not mapped to a domain node manager"},
            {"FMWPROV-11020", "No base template selected for create domain action"},
            {"FMWPROV-11021", "Unable to set server {0} listen port to {1}. Exception information: {2}"},
            {"FMWPROV-11022", "Unable to set server {0} listen address to {1}. Exception information: {2}"},
            {"FMWPROV-11023", "Unable to set data source {0} user to {1}. Exception information: {2}"},
            {"FMWPROV-11024", "Schema credential is required for data source {0}"},
            {"FMWPROV-11025", "Unable to remove server {0} from domain."},
            {"FMWPROV-11026", "Unable to remove cluster {0} from domain."},
            {"FMWPROV-11027", "Unable to remove data source {0} from domain."},
            {"FMWPROV-11028", "Data source {0} does not exist after applying product template"},
            {"FMWPROV-11029", "Unable to add data source list to domain. Exception information: {0}"},
            {"FMWPROV-11030", "Unable to add the target list to the data source {0}. " +
                    "Exception information: {1}"},
            {"FMWPROV-11031", "Unable to apply the template {0} to the domain. " +
                    "Exception information: {1}"},
            {"FMWPROV-11032", "Unable to assign the set of server groups to the " +
                    "server {0}. Exception information: {1}"},
            {"FMWPROV-11033", "Domain path is required for Domain {0}"},
            {"FMWPROV-11034", "Domain path \"{0}\" for Domain \"{1}\" matches an existing directory"},
            {"FMWPROV-11035", "Failed to set default coherence port for Domain {0}"},
            {"FMWPROV-11036", "No Coherence cluster found to set default coherence port " +
                    "for Domain {0}"},
            {"FMWPROV-11037", "Found more than one coherence cluster. " +
                    "Skipping set default coherence port for Domain {0}"},
            {"FMWPROV-11038", "Validation failed with errors: {0}"},
            {"FMWPROV-11039", "OracleHome not found for Target {0}"},
            {"FMWPROV-11040", "OracleHome {0} does not exist"},
            {"FMWPROV-11041", "Action {0} failed for Target {1}"},
            {"FMWPROV-11042", "Action {0} succeeded for Target {1}"},
            {"FMWPROV-11043", "Invalid object of class {0}. " +
                    "Action {1} requires an action object of class Properties"},
            {"FMWPROV-11044", "cd() failed into {0}: {1}"},
            {"FMWPROV-11045", "Exception occurred in {0}: {1}"},
            {"FMWPROV-11046", "Template already selected"},
            {"FMWPROV-11047", "Template {0} already selected"},
            {"FMWPROV-11048", "Server Group {0} is not user-expandable"},

            {"FMWPROV-11501", "Unable to connect to the admin server at location {0}. " +
                    "Exception information: {1}"},
            {"FMWPROV-11502", "Successfully connected to Admin server at location {0}"},
            {"FMWPROV-11503", "The domain target {0} is not located in the environment model"},
            {"FMWPROV-11504", "The model does not contain web tier information " +
                    "for domain {0}"},
            {"FMWPROV-11505", "Domain {0} does not contain a valid Admin url"},
            {"FMWPROV-11506", "Domain {0} does not contain valid admin credentials"},
            {"FMWPROV-11507", "Domain {0} webtier instance name is required"},
            {"FMWPROV-11508", "Webtier binding in domain {0} " +
                    "does not contain a valid name"},
            {"FMWPROV-11509", "Webtier {0} does not contain a valid address"},
            {"FMWPROV-11510", "Unable to assign webtier machine {0} to the " +
                    "domain for webtier {1}. Exception details {2}"},
            {"FMWPROV-11511", "Unable to create the OHS Instance {0} for webtier {1}. " +
                    "Exception details {2}"},

            {"FMWPROV-11600", "The RemooteProxyActions data passed is missing or invalid"},
            {"FMWPROV-11601", "The RemooteProxyActions data passed is missing {0} information"},
            {"FMWPROV-11602", "The RemooteProxyActions contains an invalid communication " +
                    "protocol ({0})"},

            {"FMWPROV-11603", "Partition {0} created."},
            {"FMWPROV-11604", "Partition {0} already exists."},
            {"FMWPROV-11605", "Partition {0} removed."},
            {"FMWPROV-11606", "Partition {0} does not exist."},
            {"FMWPROV-11607", "Invalid target with name \"{0}\" and type \"{1}\""},
            {"FMWPROV-11608", "Domain not found for target ID {0}."},
            {"FMWPROV-11609", "No partitions found in domain."},
            {"FMWPROV-11700", "Partition is null."},
            {"FMWPROV-11701", "{0} action result list null or empty"},
            {"FMWPROV-11702", "Conflicting configuration information xml file found " +
                    "for database {0} and prefix {1}"},
            {"FMWPROV-11703", "Cannot perform standard actions against shared schema " +
                    "for domain {0}"},
            {"FMWPROV-11704", "Cannot perform schema action against database {0} " +
                    "prefix {1} which has a shared schema"},
            {"FMWPROV-11705", "Unable to complete the RCU action return code : {0}"},
            {"FMWPROV-11706", "RCU command script not found in the Oracle Home " +
                    "location {0}"},
            {"FMWPROV-11707", "No valid target found."},
            {"FMWPROV-11708", "Schema targets of different domains are passed."},
            {"FMWPROV-11709", "Unable to generate temporary file with a prefix {0}, " +
                    "extension {1}: {2}."},
            {"FMWPROV-11710", "Problem closing the stream {0}."},

            {"FMWPROV-11711", "Template file is created at location : {0}"},
            {"FMWPROV-11712", "Template file already exists at location : {0}."},
            {"FMWPROV-11713", "Invalid return code value : {0}.  Please see log file for error messages. - Log file={1}"},
            {"FMWPROV-11714", "Domain is unpacked at location : {0}"},
            {"FMWPROV-11716", "Template file is not present at location : {0}"},
            {"FMWPROV-11717", "Unable to generate temporary file with a prefix {0}, " +
                    "extension {1}"},
            {"FMWPROV-11718", "Pack Domain works for only one target at a time"},
            {"FMWPROV-11719", "Domain is not present at location {0}"},
            {"FMWPROV-11720", "Template file location is not provided in input."},
            {"FMWPROV-11721", "Domain path location is not provided in input."},
            {"FMWPROV-11722", "Either domain is not closed properly or corrupt. " +
                    "Or, template file already exists."},
            {"FMWPROV-11723", "Database credential is required for data source {0}"},
            {"FMWPROV-11724", "Unknown tuning parameter {0} in model"},
            {"FMWPROV-11725", "NodeManager {0} credentials required when creating domain {1}."},
            {"FMWPROV-11726", "Failure to set NodeManager {0} credentials when creating domain {1}."},

            {"FMWPROV-11727", "A valid Oracle Home path is required: {0} is not a directory"},
            {"FMWPROV-11728", "Found the WebLogic Home Directory at {0}"},
            {"FMWPROV-11729", "Oracle Home {0} was not readable by the process"},
            {"FMWPROV-11730", "Oracle Home {0} is invalid because it has no subdirectories"},
            {"FMWPROV-11731", "Unable to locate the WebLogic Home directory within Oracle Home {0}"},
            {"FMWPROV-11732", "Unable to get a URL for the weblogic.jar file at {0}: {1}"},
            {"FMWPROV-11733", "Unable to load {0} from {1}: {2}"},
            {"FMWPROV-11734", "Unable to get the WebLogic Server version: {0}"},
            {"FMWPROV-11735", "Unable to get the three digit WebLogic Server version number " +
                    "from the version number {0}"},
            {"FMWPROV-11736", "The {0} argument requires a non-empty value to be specified"},
            {"FMWPROV-11737", "A valid domain home directory is required: " +
                    "{0} is not an existing directory"},
            {"FMWPROV-11738", "A valid domain home directory is required: {0} is not a directory"},
            {"FMWPROV-11739", "A valid domain home directory is required: " +
                    "unable to locate config.xml at {0}"},
            {"FMWPROV-11740", "A valid domain home directory is required: " +
                    "config.xml at {0} is not a regular file"},
            {"FMWPROV-11741", "A valid domain home directory is required: " +
                    "config.xml at {0} is not readable"},
            {"FMWPROV-11742", "A valid output directory is required: " +
                    "{0} is not an existing directory"},
            {"FMWPROV-11743", "A valid output directory is required: {0} is not a directory"},
            {"FMWPROV-11744", "A valid output directory is required: {0} is not writable"},
            {"FMWPROV-11745", "The admin URL {0} is malformed: {1}"},
            {"FMWPROV-11746", "The admin URL {0} specifies the protocol {1} that is not in " +
                    "the list of supported protocols: {2}"},
            {"FMWPROV-11747", "The admin URL {0} specifies no host component"},
            {"FMWPROV-11748", "The admin URL {0} unexpectedly specifies the path {1}"},
            {"FMWPROV-11749", "A valid user config file is required: {0} does not exist"},
            {"FMWPROV-11750", "A valid user config file is required: {0} is not a regular file"},
            {"FMWPROV-11751", "A valid user config file is required: {0} is not readable"},
            {"FMWPROV-11752", "A valid user key file is required: {0} does not exist"},
            {"FMWPROV-11753", "A valid user key file is required: {0} is not a regular file"},
            {"FMWPROV-11754", "A valid user key file is required: {0} is not readable"},
            {"FMWPROV-11755", "The {0} program received an unknown argument {1}"},
            {"FMWPROV-11756", "The {0} program failed to receive the required argument {1}"},
            {"FMWPROV-11757", "The domain home path received was either null or an empty string"},
            {"FMWPROV-11758", "The domain home path {0} is not a directory"},
            {"FMWPROV-11759", "The domain home path {0} does not exist"},
            {"FMWPROV-11760", "Unable to retrieve the DomainHome object because it has yet to be " +
                    "initialized with a valid Domain Home directory"},
            {"FMWPROV-11761", "The {0} program command-line argument {1} was missing a value"},
            {"FMWPROV-11762", "The {0} program requires an Oracle Home but one was not provided so " +
                    "it will search the environment for one"},
            {"FMWPROV-11763", "The {0} program requires an Oracle Home and found {2} in the environment variable {1}"},
            {"FMWPROV-11764", "The {0} program requires an Oracle Home but one was not provided...searching the environment for one"},
            {"FMWPROV-11765", "A valid archive file is required: {0} does not exist"},
            {"FMWPROV-11766", "A valid archive file is required: {0} is not a regular file"},
            {"FMWPROV-11767", "A valid archive file is required: {0} is not readable"},
            {"FMWPROV-11768", "A valid overrides file is required: {0} does not exist"},
            {"FMWPROV-11769", "A valid overrides file is required: {0} is not a regular file"},
            {"FMWPROV-11770", "A valid overrides file is required: {0} is not readable"},
            {"FMWPROV-11771", "A valid wallet directory is required: " +
                    "{0} is not an existing directory"},
            {"FMWPROV-11772", "A valid wallet directory is required: {0} is not a directory"},
            {"FMWPROV-11773", "A valid wallet directory is required: {0} is not writable"},
            {"FMWPROV-11774", "Validation of the {0} argument {1} failed: {2}"},
            {"FMWPROV-11775", "A valid working directory is required: " +
                    "{0} is not an existing directory"},
            {"FMWPROV-11776", "A valid working directory is required: {0} is not a directory"},
            {"FMWPROV-11777", "A valid working directory is required: {0} is not writable"},
            {"FMWPROV-11778", "A working directory was not provided and the built-in Java System Property java.io.tmpdir was not set"},

            {"FMWPROV-11779", "The {0} program was unable to create a logs directory in {1} due " +
                    "to an IOException: {2}"},
            {"FMWPROV-11780", "The {0} program was unable to find a writable location to use for " +
                    "creating its logs directory"},
            {"FMWPROV-11781", "The {0} program was unable to create a logs directory in {1} due " +
                    "to an IOException: {2}"},
            {"FMWPROV-11782", "The {0} program was unable to initialize the FileHandler for the " +
                    "log file {1}: {2}"},
            {"FMWPROV-11783", "The {0} program was unable to open the logging configuration " +
                    "file {1}: {2}"},
            {"FMWPROV-11784", "The {0} program was unable to read open the logging configuration " +
                    "file {1}: {2}"},
            {"FMWPROV-11785", "The {0} program will write its log to {1}"},

            {"FMWPROV-11786", "The model directory {0} did not have the expected {1} subdirectory"},
            {"FMWPROV-11787", "The model directory {0} did not contain any topology files in the {1} subdirectory"},
            {"FMWPROV-11788", "The model directory {0} contained {2} topology files in the {1} subdirectory when only one was expected"},
            {"FMWPROV-11789", "The directory {0} has {1} directory entry(ies)"},
            {"FMWPROV-11790", "The directory {0} contains subdirectory entry {1}"},
            {"FMWPROV-11791", "Marking the file {1} in directory {0} for delete on exit"},
            {"FMWPROV-11792", "Marking the directory {0} for delete on exit"},
            {"FMWPROV-11793", "{0} version is {1}"},
            {"FMWPROV-11794", "The JavaRuntimeHelper.{0}() method was called for server name {1} before the JavaRuntimeHelper object was initialized"},
            {"FMWPROV-11795", "To prevent issues in the target environment, the user and group for WorkManager ContextRequestClass/ContextCase ({0}/{1}) has been modified from {2}/{3} to {4}/{5}"},
            {"FMWPROV-11796", "To prevent issues in the target environment, the wallet reference for the {0} ({1}) has been removed: {2}"},
            {"FMWPROV-11797", "To prevent issues in the target environment, the DeploymentPrincipalName specified for application {0} has been modified from {1} to {2}"},
            {"FMWPROV-11798", "To prevent issues in the target environment, the DeploymentPrincipalName specified for shared library {0} has been modified from {1} to {2}"},
            {"FMWPROV-11799", "JMS was configured in the domain.  Export for JMS is not currently implemented and must be manually configured on the target domain."},
            {"FMWPROV-11800", "Coherence was configured in the domain.  Export for Coherence configuration is not currently implemented and must be manually configured on the target domain."},
            {"FMWPROV-11801", "WLDF was configured in the domain.  Export for WLDF configuration is not currently implemented and must be manually configured on the target domain."},
            {"FMWPROV-11802", "Export for Security configuration is not currently implemented and must be manually configured on the target domain."},
            {"FMWPROV-11803", "JavaMail was configured in the domain.  Export for JavaMail Session configuration is not currently implemented and must be manually configured on the target domain."},
            {"FMWPROV-11804", "Could not find the {0} for Domain {1}, model is invalid."},
            {"FMWPROV-11805", "Dynamic cluster {0} was converted to a JCS compatible cluster"},
            {"FMWPROV-11806", "<no information>"},
            {"FMWPROV-11807", "A valid archive file is required: {0} is not writable"},
            {"FMWPROV-11808", "A valid overrides file is required: {0} is not writable"},
            {"FMWPROV-11809", "A valid archive file is required: archive file {1} and its parent directory {0} do not exist and attempts to create the directory {0} failed"},
            {"FMWPROV-11810", "The ModelConvertDynamicClusterScrubber failed while working on domain {0} and processing cluster {1}: {2}"},
            {"FMWPROV-11811", "Unable to find domain {0} in the model"},
            {"FMWPROV-11812", "Unable to find the domain profile for domain {0} in the model"},
            {"FMWPROV-11813", "Unable to find the cluster {0} in the domain profile for domain {1}"},
            {"FMWPROV-11814", "The ModelRemoveMigratableTargetsScrubber failed while working on domain {0} and processing migratable target {1}: {2}"},
            {"FMWPROV-11815", "Removing migratable target {0} that had no resources targeted to it"},
            {"FMWPROV-11816", "Migratable target {0} has resources targeted to it"},
            {"FMWPROV-11817", "The ModelRemoveMigratableTargetScriptsScrubber found that domain {0} has migratable target {1} with post-migration script {2} so it is removing the script from the exported model."},
            {"FMWPROV-11818", "The ModelRemoveMigratableTargetScriptsScrubber found that domain {0} has migratable target {1} with pre-migration script {2} so it is removing the script from the exported model."},
            {"FMWPROV-11819", "The ModelRemoveMigratableTargetScriptsScrubber failed while working on domain {0} and processing migratable target {1}: {2}"},
            {"FMWPROV-11820", "Path {0} starts with WebLogic Home path {1} so changing it to {2}"},
            {"FMWPROV-11821", "Path {0} does not start with any known Oracle Home-related tokens"},
            {"FMWPROV-11822", "Path {0} starts with WebLogic Home token {1} so changing it to {2}"},
            {"FMWPROV-11823", "Path {0} does not start with any known Oracle Home-related tokens"},
            {"FMWPROV-11824", "Removing migratable target {0} that was not targeted to a cluster"},
            {"FMWPROV-11825", "Setting library {0} staging mode from {1} to stage"},
            {"FMWPROV-11826", "Fatal exception attempting to retrieve the libraries from the domain profile blueprints in the domain : {0}"},
            {"FMWPROV-11827", "Preferred size for dynamic cluster {0} could not be found, JCS cluster size will be set to one."},
            {"FMWPROV-11828", "WebLogic Diagnostic Framework Resource {0} detected.  JCS already defined a WebLogic Diagnostic Framework resource. Please add your custom resource after the migration."},
            {"FMWPROV-11829", "Domain {0} has {1} partitions ({2}). Exporting domains with partitions is not yet supported by JCS AppToCloud."},
            {"FMWPROV-11830", "The ModelRemoveJMSPathsScrubber failed while working on domain {0}: {1}"},
            {"FMWPROV-11831", "The ModelRemovePathsScrubber failed while working on domain {0}: {1}"},
            {"FMWPROV-11832", "The ModelRemovePathsScrubber scrubbed the cache directory {0} from the file store {1}"},
            {"FMWPROV-11833", "Failed to initialize connection to storage cloud.  Status code {0}"},
            {"FMWPROV-11834", "Failed to process storage cloud rest api. Method [{0}] Reason: [{1}]"},
            {"FMWPROV-11835", "Failed to read storage cloud container [{0}].  Status code {1}"},
            {"FMWPROV-11836", "Failed to upload file to storage cloud container [{0}].  Status code {1}"},
            {"FMWPROV-11837", "Object does not exists in storage cloud:  container [{0}] key [{1}].  " +
                    "Status code {2}"},
            {"FMWPROV-11838", "Object does not exists in storage cloud:  container [{0}].  Status code {1}"},
            {"FMWPROV-11839", "IOException while accessing storage cloud in method [{0}] url: {1} " +
                    "Reason: {2}"},
            {"FMWPROV-11840", "Error in calculating MD5. Reason: {0}"},
            {"FMWPROV-11841", "Error in reading upload file [{0}].  " +
                    "Please make sure the file is an actual file and accessible"},
            {"FMWPROV-11842", "Error in writing download file to the specified location [{0}].  " +
                    "Please make sure the parent directory is valid and writable"},
            {"FMWPROV-11843", "Coherence clusters cannot be exported from a domain that is at " +
                    "version {0}. The coherence cluster were scrubbed from the model."},
            {"FMWPROV-11844", "The domain directory {0} contains JRF components that are currently " +
                    "not supported for exporting."},
            {"FMWPROV-11845", "The ModelCoherenceClusterVersionScrubber failed while working " +
                    "on domain {0}: {1}"},
            {"FMWPROV-11846", "The ModelCoherenceClusterVersionScrubber detected that " +
                    "Coherence cluster {1} in domain {0} has Keystore-related parameters configured but " +
                    "they are not found in the model.  This may be due to Bug 22966360 so you will " +
                    "either need to apply a patch for this issue and re-run the a2c-export tooling or " +
                    "manually configure the Keystore alias and private key passphrase in your " +
                    "target environment."},
            {"FMWPROV-11847", "The ModelCoherenceClusterVersionScrubber detected that " +
                    "Coherence cluster {1} in domain {0} has Coherence caches declared that were not " +
                    "found in the model.  This may be due to Bug 22966344 so you will " +
                    "either need to apply a patch for this issue and re-run the a2c-export tooling or " +
                    "manually configure the Coherence Caches in your " +
                    "target environment."},
            {"FMWPROV-11848", "The ModelCoherenceClusterVersionScrubber failed to find the Coherence " +
                    "Cluster resource {1} in domain {0} to match the Coherence Cluster binding"},
            {"FMWPROV-11849", "The ModelCoherenceClusterVersionScrubber detected that " +
                    "Coherence cluster {1} in domain {0} has a Coherence Identity Asserter declared " +
                    "that was not found in the model.  This may be due to Bug 22966409 so you will " +
                    "either need to apply a patch for this issue and re-run the a2c-export tooling or " +
                    "manually configure the Coherence Identity Asserter in your " +
                    "target environment."},
            {"FMWPROV-11850", "The ModelCoherenceClusterVersionScrubber detected that Coherence " +
                    "cluster {1} in domain {0} has Coherence services declared that were not found " +
                    "in the model.  This may be due to Bug 22966450 so you will either need to " +
                    "apply a patch for this issue and re-run the a2c-export tooling or " +
                    "manually configure the Coherence Services in your " +
                    "target environment."},
            {"FMWPROV-11851", "The ModelCoherenceClusterVersionScrubber detected that Coherence " +
                    "cluster {1} in domain {0} appears to have Coherence Address Providers declared " +
                    "that were not found in the model.  This may be due to Bug 22968094 so you will " +
                    "either need to apply a patch for this issue and re-run the a2c-export tooling or " +
                    "manually configure the Coherence Address Providers in your " +
                    "target environment."},
            {"FMWPROV-11852", "The version of the exported domain contains the bug fixes for the coherence " +
                    "directory problems which prevents collection of all coherence information. " +
                    "The scrubber will bypass the check for bug issues."},
            {"FMWPROV-11853", "Expected format Storage-identityDomain/containerName or " +
                    "serviceName-identityDomain/containerName but received {0}"},
            {"FMWPROV-11854", "The {0} program was invoked in such a way that it expected a value " +
                    "for the {1} argument but none was supplied and the system console was not " +
                    "available to prompt the user."},
            {"FMWPROV-11855", "The ModelCoherenceClusterWellKnownAddressesScrubber detected " +
                    "Well Known Address entries for coherence cluster {0} in domain {1}. These " +
                    "will be removed from the model."},
            {"FMWPROV-11856", "The ModelCoherenceClusterWellKnownAddressesScrubber failed while " +
                    "working on domain {0}: {1}"},
            {"FMWPROV-11857", "The ModelCoherenceClusterAddressProvidersScrubber detected " +
                    "Address Provider entries for coherence cluster {0} in domain {1}. " +
                    "Each corresponding socket address list will be removed from the model."},
            {"FMWPROV-11858", "The ModelCoherenceClusterAddressProvidersScrubber failed while " +
                    "working on domain {0}: {1}"},
            {"FMWPROV-11859", "The value {0} specified for the command-line switch {1} could " +
                    "not be converted to an integer: {2}"},
            {"FMWPROV-11860", "The value {0} specified for the command-line switch {1} must " +
                    "not be a negative number"},
            {"FMWPROV-11861", "{0} compatibility version is {1}"},
            {"FMWPROV-11862", "The version number was null or an empty string"},
            {"FMWPROV-11863", "Cloud Storage URL was not a valid URL, url: {0}"},
            {"FMWPROV-11864", "Invalid transport, Cloud Storage URL must be accessed with https, url: {0}"},
            {"FMWPROV-11865", "Cannot reach Cloud Storage server, unknown hostname, url: {0}"},
            {"FMWPROV-11866", "Unable to locate the SOA Home directory within Oracle Home {0}"},
            {"FMWPROV-11867", "Unable to get a URL for the SOA JAR file at {0}: {1}"},
            {"FMWPROV-11868", "Unable to load {0} from the specified jars ({1}): {2}"},
            {"FMWPROV-11869", "Unable to get the SOA Suite version: {0}"},
            {"FMWPROV-11870", "Unable to get the five digit SOA Suite version number " +
                    "from the version number {0}"},
            {"FMWPROV-11871", "SOA Suite does not appear to be installed in {0}: {1}"},
            {"FMWPROV-11872", "The ModelRemoveJMSMulticastScrubber detected multicast values " +
                    "for the JMS topic {0} in domain {1}. These values will be removed from the topic " +
                    "in the model."},
            {"FMWPROV-11873", "The ModelRemoveJMSMulticastScrubber detected multicast values " +
                    "for the JMS uniform distributed topic {0} in domain {1}. These values will be " +
                    "removed from the topic in the model."},
            {"FMWPROV-11874", "The ModelRemoveJMSMulticastScrubber detected multicast values " +
                    "for the JMS template {0} in domain {1}. These values will be " +
                    "removed from the template in the model."},
            {"FMWPROV-11875", "The version number {0} only contained {1} places, " +
                    "which is less than the specified minimum number of places {2}"},
            {"FMWPROV-11876", "While processing version number {0} that was separated into " +
                    "the elements {1}, an unexpected error occurred at position {2} while trying " +
                    "to convert {3} into an integer: {4}"},
            {"FMWPROV-11877", "The command-line argument {0} value {1} did not have " +
                    "the expected file extension {2}"},
            {"FMWPROV-11878", "Path {0} starts with SOA Home path {1} so changing it to {2}"},
            {"FMWPROV-11879", "Path {0} starts with Oracle Home path {1} so changing it to {2}"},
            {"FMWPROV-11880", "Path {0} starts with Oracle Home path {1} so no need to process for tokens"},
            {"FMWPROV-11881", "Path {0} starts with SOA Home token {1} so changing it to {2}"},
            {"FMWPROV-11882", "Path {0} starts with Oracle Home token {1} so changing it to {2}"},
            {"FMWPROV-11883", "Environment variable {0} pointed to Oracle Home {1} that does not " +
                    "contain a valid WebLogic Server version so skipping it: {2}"},
            {"FMWPROV-11884", "URLClassLoader.close() on {0} failed: {1}"},
            {"FMWPROV-11885", "The ModelAppStagingModeScrubber failed while working on domain {0}: {1}"},
            {"FMWPROV-11886", "The domain path {0} does not point to a valid domain"},
            {"FMWPROV-11887", "The application {0} already exists in the domain"},
            {"FMWPROV-11888", "Failure copying the applications to the target domain"},
            {"FMWPROV-11889", "Unable to locate the domain with id {0} in the archive model"},
            {"FMWPROV-11890", "The domain path for domain {0} is missing in the model"},
            {"FMWPROV-11891", "A valid topology target must be provided"},
            {"FMWPROV-11892", "An unexpected exception occurred while resolving the domain profiles"},
            {"FMWPROV-11893", "No applications to be deployed to domain {0}"},
            {"FMWPROV-11894", "Application name is missing for the application with id {0}"},
            {"FMWPROV-11895", "Application type was missing for the application with id {0} in domain {1}"},
            {"FMWPROV-11896", "Application binary or source path was missing for the application with id {0}"},
            {"FMWPROV-11897", "An unexpected exception was encountered during the import: {0}"},
            {"FMWPROV-11898", "Import domain {0} at location {1}"},
            {"FMWPROV-11899", "Cannot read and build the environment model from the archive file"},
            {"FMWPROV-11900", "Import of the domain failed"},
            {"FMWPROV-11901", "Unable to import the domain with source applications"},
            {"FMWPROV-11902", "Unable to persist the import activity to the activity log"},
            {"FMWPROV-11903", "Unable to locate the domain source topology in the archive"},
            {"FMWPROV-11904", "Unable to build the target domain model: {0}"},
            {"FMWPROV-11905", "Unable to set the application {0} model type {1}"},
            {"FMWPROV-11906", "Unable to set the application {0} source path to {1}"},
            {"FMWPROV-11907", "Unable to set the application {0} securityDD setting to {1}"},
            {"FMWPROV-11908", "Unable to set the application {0} deployment order setting to {1}"},
            {"FMWPROV-11909", "Unable to set the application {0} staging mode setting to {1}"},
            {"FMWPROV-11910", "Unable to close the domain {0}}"},
            {"FMWPROV-11911", "An exception occurred updating the domain during the {0} phase"},
            {"FMWPROV-11912", "The reserved applications directory exists at {0}"},
            {"FMWPROV-11913", "The calling action must pass a valid lifecycle script and method name"},
            {"FMWPROV-11914", "The oracle home location [{0}] is missing or the location does not exist"},
            {"FMWPROV-11915", "The oracle home was not found for the admin server of the domain {0}"},
            {"FMWPROV-11916", "Cannot read and build the environment model from the archive file"},
            {"FMWPROV-11917", "Unexpected exception building model from the topology files"},
            {"FMWPROV-11918", "Unable to create node {0} for bean {1} at location {2}"},
            {"FMWPROV-11919", "Unable to set {0} to value {1}"},
            {"FMWPROV-11920", "Failures found in setting attributes for server {0}"},
            {"FMWPROV-11921", "Server {0} does not exist in the target domain"},
            {"FMWPROV-11922", "Failures found in setting attributes for cluster {0}"},
            {"FMWPROV-11923", "Cluster {0} does not exist in the target domain"},
            {"FMWPROV-11924", "Failure importing the servers and clusters of the target domain."},
            {"FMWPROV-11925", "Unable to set the data source attribute {0} to value {1}"},
            {"FMWPROV-11926", "Unable to create node {0} for bean {1}"},
            {"FMWPROV-11927", "Application {0} is not targeted to application server group"},
            {"FMWPROV-11928", "Targeted application {0} to {1}"},
            {"FMWPROV-11929", "Unable to target application {0} to {1}"},
            {"FMWPROV-11930", "Archive {0} has {1} models when only 1 was expected"},
            {"FMWPROV-11931", "Archive {0} has no models in it"},
            {"FMWPROV-11932", "Unable to create a temporary directory to extract the model"},
            {"FMWPROV-11933", "The environment model target is required and must target a valid domain in the model"},
            {"FMWPROV-11934", "Cannot locate the oracle home in the model to which the admin server is " +
                    "mapped for domain {0}"},
            {"FMWPROV-11935", "No servers were found for the target domain in the model. The admin server is required"},
            {"FMWPROV-11936", "No servers defined in the target domain. At least the admin server is required"},
            {"FMWPROV-11937", "Unable to import the domain with the source data sources"},
            {"FMWPROV-11938", "No domain the in the model"},
            {"FMWPROV-11939", "More than one domain exists in the model"},
            {"FMWPROV-11940", "The domain id is missing in the model"},
            {"FMWPROV-11941", "Domain import was not successful"},
            {"FMWPROV-11942", "Admin server not located for the domain in the model"},
            {"FMWPROV-11943", "No servers found for the domain {0} in the model"},
            {"FMWPROV-11944", "An exception was returned from locating the servers in the model for the domain {0}"},
            {"FMWPROV-11945", "The domain location {0} found in the model for domain {1} does not exist"},
            {"FMWPROV-11946", "The application {0} source path {1} is not relative and will not be converted to applications directory"},
            {"FMWPROV-11947", "The application {0} does not exist at {1}"},
            {"FMWPROV-11948", "Exception retrieving the domain data sources from the model. Exception details {0}"},
            {"FMWPROV-11949", "No data sources to import in the target domain"},
            {"FMWPROV-11950", "The database was not found in the topology for the data source {0}"},
            {"FMWPROV-11951", "The data source {0} in the topology does not contain a connection url"},
            {"FMWPROV-11952", "The database {0} is a multi data source which is not supported"},
            {"FMWPROV-11953", "The data source {0} already exists in the target domain"},
            {"FMWPROV-11954", "Data source {0} is not targeted to a server or cluster"},
            {"FMWPROV-11955", "The import of the domain failed"},
            {"FMWPROV-11956", "Failure copying the shared libraries to the target domain"},
            {"FMWPROV-11957", "The shared library {0} already exists in the domain"},
            {"FMWPROV-11958", "Unable to set the shared library {0} model type {1}"},
            {"FMWPROV-11959", "Unable to set the shared library {0} source path to {1}"},
            {"FMWPROV-11960", "Unable to set the shared library {0} securityDD setting to {1}"},
            {"FMWPROV-11961", "Unable to set the shared library {0} deployment order setting to {1}"},
            {"FMWPROV-11962", "Unable to set the shared library {0} staging mode setting to {1}"},
            {"FMWPROV-11963", "Shared library {0} is not targeted to a server"},
            {"FMWPROV-11964", "Targeted shared library {0} to {1}"},
            {"FMWPROV-11965", "Unable to target shared library {0} to {1}"},
            {"FMWPROV-11966", "No shared libraries to be deployed to domain {0}"},
            {"FMWPROV-11967", "Library name is missing for {0} in domain {1}"},
            {"FMWPROV-11968", "Module type was missing for the library with id {0} in domain {1}"},
            {"FMWPROV-11969", "Shared library binary or source path to the binary was missing for {0} in domain"},
            {"FMWPROV-11970", "The shared library {0} does not exist at {1}"},
            {"FMWPROV-11971", "The domain libraries have already been applied"},
            {"FMWPROV-11972", "Unable to extract the domain lib libraries to the domain"},
            {"FMWPROV-11973", "Exception occurred when extracting the libraries to the domain lib directory"},
            {"FMWPROV-11974", "Failures found in setting additional attributes for datasource {0}"},
            {"FMWPROV-11975", "The foreign jndi provider {0} already exists in the target domain"},
            {"FMWPROV-11976", "Unable to set the foreign jndi attribute {0} to value {1}"},
            {"FMWPROV-11977", "The foreign jndi link {0} already exists in the target domain for foreign jndi provider {1}"},
            {"FMWPROV-11978", "foreign JNDI Provider {0} is not targeted to application server"},
            {"FMWPROV-11979", "foreign JNDI Provider with id {0} is missing a name in the model"},
            {"FMWPROV-11980", "foreign JNDI Provider with name {0} is missing an id in the model"},
            {"FMWPROV-11981", "Service not found in the topology for the foreign JNDI provider {0}"},
            {"FMWPROV-11982", "Credentials not found for the foreign JNDI Provider service {0}"},
            {"FMWPROV-11983", "The foreign JNDI provider {0} in the model does not contain a provider url"},
            {"FMWPROV-11984", "The provider URL is invalid for the foreign JNDI Provider service {0}"},
            {"FMWPROV-11985", "The foreign JNDI Provider service {0} does not have service links in the model"},
            {"FMWPROV-11986", "The foreign JNDI Provider service {0} service link does not contain a name"},
            {"FMWPROV-11987", "The foreign JNDI Provider service {0} service link {1} does not contain a remote service name"},
            {"FMWPROV-11988", "The foreign JNDI Provider service {0} service link {1} does not contain a local service name"},
            {"FMWPROV-11989", "Data source {0} in the topology was not found in the domain blueprints"},
            {"FMWPROV-11990", "The credentials for the data source {0} were not located in the model"},
            {"FMWPROV-11991", "Unable to extract and update the model from the archive using the overrides file {0}"},
            {"FMWPROV-11992", "Unable to persist the activity log messages to the archive"},
            {"FMWPROV-11993", "Unable to create the capacity constraint {0}"},
            {"FMWPROV-11994", "Unable to set the self tuning attribute {0} to value {1}"},
            {"FMWPROV-11995", "Capacity constraint {0} is not targeted to server or cluster"},
            {"FMWPROV-11996", "The shared library {0} already exists in the domain"},
            {"FMWPROV-11997", "Work manager {0} has a reference to more than one class type"},
            {"FMWPROV-11998", "Work manager {0} reference to context request class {1} does not exist"},
            {"FMWPROV-11999", "No work managers configured for domain but context request classes were configured"},
            {"FMWPROV-12000", "Work manager {0} reference to fair share share request class {1} does not exist"},
            {"FMWPROV-12001", "No work managers configured for domain but fair share request classes were configured"},
            {"FMWPROV-12002", "Work manager {0} reference to response time request class {1} does not exist"},
            {"FMWPROV-12003", "No work managers configured for domain but response time request classes were configured"},
            {"FMWPROV-12004", "Work manager {0} reference to capacity constraint {1} does not exist"},
            {"FMWPROV-12005", "No work managers configured for domain but capacity constraints were configured"},
            {"FMWPROV-12006", "Work manager {0} reference to max threads constraint {1} does not exist"},
            {"FMWPROV-12007", "No work managers configured for domain but max threads constraints were configured"},
            {"FMWPROV-12008", "Work manager {0} reference to min threads constraint {1} does not exist"},
            {"FMWPROV-12009", "No work managers configured for domain but min threads constraints were configured"},
            {"FMWPROV-12010", "The work manager entity in the model does not contain a valid name"},
            {"FMWPROV-12011", "The capacity constraint entity in the model does not contain a valid name"},
            {"FMWPROV-12012", "The response time request class entity in the model does not contain a valid name"},
            {"FMWPROV-12013", "The fair share request class entity in the model does not contain a valid name"},
            {"FMWPROV-12014", "The max threads constraint entity in the model does not contain a valid name"},
            {"FMWPROV-12015", "The min threads constraint entity in the model does not contain a valid name"},
            {"FMWPROV-12016", "The connection pool datasource name {0} referenced in the max threads constraint {1} does not exist"},
            {"FMWPROV-12017", "Max threads constraint {0} has both the connection pool and the thread count configured."},
            {"FMWPROV-12018", "The context request class entity in the model does not contain a valid name"},
            {"FMWPROV-12019", "The context case entity in the model does not contain a valid name"},
            {"FMWPROV-12020", "Attempted to set the work manager {0} to a reference that does not exist {1}"},
            {"FMWPROV-12021", "An exception occurred reading the domain during the {0} phase"},
            {"FMWPROV-12022", "The {0} type with the model id {1} has no name in the model"},
            {"FMWPROV-12023", "Unable to create a {0} for {1}"},
            {"FMWPROV-12024", "Unable to target the {0} with name {1} to a server or cluster"},
            {"FMWPROV-12025", "Domain infrastructure not valid for importing of the target domain"},
            {"FMWPROV-12026", "The context request class {0} does not have any context case configured in the model"},
            {"FMWPROV-12027", "The import and management of the domain completed with one or more configuration exceptions"},
            {"FMWPROV-12028", "Successfully imported domain {0}"},
            {"FMWPROV-12029", "Admin server [{0}] in the model does not match the target domain admin server [{1}]"},
            {"FMWPROV-12030", "Servers in the model do not match the JCS target domain topology"},
            {"FMWPROV-12031", "Clusters in the model do not match the JCS target domain topology"},
            {"FMWPROV-12032", "Clusters in the model do not match the JCS target domain topology"},
            {"FMWPROV-12033", "Node managers in the model do not match the JCS target domain topology"},
            {"FMWPROV-12034", "Server [{0}] from the target domain was not found in the model"},
            {"FMWPROV-12035", "Server [{0}] with name [{1}] from the model was not found in the target domain"},
            {"FMWPROV-12036", "Cluster [{0}] from the target domain was not found in the model"},
            {"FMWPROV-12037", "Cluster [{0}] with name [{1}] from the model was not found in the target domain"},
            {"FMWPROV-12038", "Machine [{0}] assigned to server [{1}] from the target domain does not match the node manager [{2}] assigned to server [{3}] in the topology"},
            {"FMWPROV-12039", "The target domain name [{0}] at location {1} does not match the domain name [{2}] in the model"},
            {"FMWPROV-12040", "The target domain topology does not match the model topology"},
            {"FMWPROV-12041", "Unable to refresh the overrides file with the import activity log messages"},
            {"FMWPROV-12042", "Unable to locate the admin server in the model"},
            {"FMWPROV-12043", "Server [{0}] targeted to cluster [{1}] in the domain does not match the model cluster target of [{2}]"},
            {"FMWPROV-12044", "{0} returned with result {1}"},
            {"FMWPROV-12045", "An unexpected exception occurred preparing for wlst actions"},
            {"FMWPROV-12046", "{0} {1} which listens at address {2} port {3}"},
            {"FMWPROV-12047", "Failure for {0} {1} : Attempt retry {2}"},
            {"FMWPROV-12048", "Failed to start server {0} at address {1} port {2}"},
            {"FMWPROV-12049", "Failed to stop server {0} at address {1} port {2}"},
            {"FMWPROV-12050", "Precheck verification of the domain in the import model failed"},
            {"FMWPROV-12051", "Unable to locate the archive from the designated location"},
            {"FMWPROV-12052", "An unexpected exception occurred during the pre-check verification"},
            {"FMWPROV-12053", "Unable to successfully stop one or more of the domain servers"},
            {"FMWPROV-12054", "Unable to successfully start one or more of the domain servers"},
            {"FMWPROV-12055", "An unexpected exception occurred during the post import health check"},
            {"FMWPROV-12056", "Cannot run the post import health check without an admin url"},
            {"FMWPROV-12057", "Invalid arguments provided to the post import health check : [ {0} ]"},
            {"FMWPROV-12058", "Successfully imported model and artifacts from overrides file {1}"},
            {"FMWPROV-12059", "No hosts found in the model for the domain"},
            {"FMWPROV-12060", "Unable to retrieve host information for the domain"},
            {"FMWPROV-12061", "Unable to locate the host for the domain admin server in the model"},
            {"FMWPROV-12062", "Host has missing id or other information in the model"},
            {"FMWPROV-12063", "Missing the host address for the domain host {0} in the model"},
            {"FMWPROV-12064", "Missing the host address for the domain host {0} in the model"},
            {"FMWPROV-12065", "Unable to copy libraries to the remote location"},
            {"FMWPROV-12066", "Not able to copy domain libraries to all of the remote hosts"},
            {"FMWPROV-12067", "Unable to set the application {0} alternate descriptor path to {1}"},
            {"FMWPROV-12068", "Unable to set the application {0} alternate descriptor path to {1}"},
            {"FMWPROV-12069", "Unable to set the application {0} application identifier {1}"},
            {"FMWPROV-12070", "Unable to set the application {0} cache in application directory {1}"},
            {"FMWPROV-12071", "Unable to set the application {0} compatibility name {1}"},
            {"FMWPROV-12072", "Unable to set the application {0} deployment principal name {1}"},
            {"FMWPROV-12073", "Unable to set the application {0} install directory {1}"},
            {"FMWPROV-12074", "Unable to set the application {0} notes {1}"},
            {"FMWPROV-12075", "Unable to set the application {0} deployment plan directory {1}"},
            {"FMWPROV-12076", "Unable to set the application {0} deployment plan path {1}"},
            {"FMWPROV-12077", "Unable to set the application {0} validate deployment descriptor security data {1}"},
            {"FMWPROV-12078", "Unable to set the application {0} version identifier {1}"},
            {"FMWPROV-12079", "Unable to set the library {0} alternate descriptor path to {1}"},
            {"FMWPROV-12080", "Unable to set the library {0} alternate descriptor path to {1}"},
            {"FMWPROV-12081", "Unable to set the library {0} application identifier {1}"},
            {"FMWPROV-12082", "Unable to set the library {0} cache in application directory {1}"},
            {"FMWPROV-12083", "Unable to set the library {0} compatibility name {1}"},
            {"FMWPROV-12084", "Unable to set the library {0} deployment principal name {1}"},
            {"FMWPROV-12085", "Unable to set the library {0} install directory {1}"},
            {"FMWPROV-12086", "Unable to set the library {0} notes {1}"},
            {"FMWPROV-12087", "Unable to set the library {0} deployment plan directory {1}"},
            {"FMWPROV-12088", "Unable to set the library {0} deployment plan path {1}"},
            {"FMWPROV-12089", "Unable to set the library {0} validate deployment descriptor security data {1}"},
            {"FMWPROV-12090", "Unable to set the library {0} version identifier {1}"},
            {"FMWPROV-12091", "Libraries at {0} not copied to remote host"},
            {"FMWPROV-12092", "Libraries at {0} successfully copied to remote hosts"},
            {"FMWPROV-12093", "Libraries at {0} successfully copied to remote hosts"},
            {"FMWPROV-12094", "Copy Libraries at {0} to remote host {1}"},
            {"FMWPROV-12095", "Unable to copy the libraries at {0} to the remote hosts"},
            {"FMWPROV-12096", "Name was missing for the startup class with id {0}"},
            {"FMWPROV-12097", "The classname was missing for the startup class {0}"},
            {"FMWPROV-12098", "Unable to set the startup class {0} arguments to {1}"},
            {"FMWPROV-12099", "Unable to set the startup class {0} classname to {1}"},
            {"FMWPROV-12100", "Unable to set the startup class {0} deployment order to {1}"},
            {"FMWPROV-12101", "Unable to set the startup class {0} failure is fatal to {1}"},
            {"FMWPROV-12102", "Unable to set the startup class {0} load after apps running to {1}"},
            {"FMWPROV-12103", "Unable to set the startup class {0} load before app activation to {1}"},
            {"FMWPROV-12104", "Unable to set the startup class {0} load before app deployment to {1}"},
            {"FMWPROV-12105", "Unable to set the startup class {0} notes to {1}"},
            {"FMWPROV-12106", "Startup class {0} is not targeted to application server group"},
            {"FMWPROV-12107", "Targeted startup class {0} to {1}"},
            {"FMWPROV-12108", "Unable to target startup class {0} to {1}"},
            {"FMWPROV-12109", "Name was missing for the shutdown class with id {0}"},
            {"FMWPROV-12110", "The classname was missing for the shutdown class {0}"},
            {"FMWPROV-12111", "Unable to set the shutdown class {0} arguments to {1}"},
            {"FMWPROV-12112", "Unable to set the shutdown class {0} classname to {1}"},
            {"FMWPROV-12113", "Unable to set the shutdown class {0} deployment order to {1}"},
            {"FMWPROV-12114", "Unable to set the shutdown class {0} failure is fatal to {1}"},
            {"FMWPROV-12115", "Unable to set the shutdown class {0} load after apps running to {1}"},
            {"FMWPROV-12116", "Unable to set the shutdown class {0} load before app activation to {1}"},
            {"FMWPROV-12117", "Unable to set the shutdown class {0} load before app deployment to {1}"},
            {"FMWPROV-12118", "Unable to set the shutdown class {0} notes to {1}"},
            {"FMWPROV-12119", "Shutdown class {0} is not targeted to application server group"},
            {"FMWPROV-12120", "Targeted shutdown class {0} to {1}"},
            {"FMWPROV-12121", "Unable to target shutdown class {0} to {1}"},
            {"FMWPROV-12122", "Import action {0} with the name {1} failed to complete properly"},
            {"FMWPROV-12123", "Fatal error attempting to copy deployment plans to {0}"},
            {"FMWPROV-12124", "Unable to copy the application deployment plans at {0} to the remote managed servers"},
            {"FMWPROV-12125", "Unable to copy the shared library deployment plans at {0} to the remote managed servers"},
            {"FMWPROV-12126", "Unable to print the {0} activity log messages to the console"},
            {"FMWPROV-12127", "{0} {1} completed successfully"},
            {"FMWPROV-12128", "{0} {1} failed"},
            {"FMWPROV-12129", "Targeted data source {0} to {1}"},
            {"FMWPROV-12130", "Unable to target data source {0} to {1}"},
            {"FMWPROV-12131", "Unable to extract the classpath libraries to the domain"},
            {"FMWPROV-12132", "Fatal error retrieving classpath for managed server {0}"},
            {"FMWPROV-12133", "Fatal error attempting to set the classpath {0} to {1}"},
            {"FMWPROV-12134", "Unable to set the classpath for managed server {0}"},
            {"FMWPROV-12135", "Unable to copy the domain libraries at {0} to the remote managed servers"},
            {"FMWPROV-12136", "Unable to copy the classpath libraries at {0} to the remote managed servers"},
            {"FMWPROV-12137", "Fatal error retrieving server start arguments for managed server {0}"},
            {"FMWPROV-12138", "Fatal error attempting to set the {0} to {1}"},
            {"FMWPROV-12139", "Unable to set the server start arguments for managed server {0}"},
            {"FMWPROV-12140", "Unable to copy libraries from {0} to managed servers"},
            {"FMWPROV-12141", "Unable to locate the admin server start properties file at {0}"},
            {"FMWPROV-12142", "Library {0} does not exist for classpath setting of managed server {1}"},
            {"FMWPROV-12143", "Invalid server name passed to the start or stop of server"},
            {"FMWPROV-12144", "The admin server {0} url was not configured for starting or stopping managed server {1}"},
            {"FMWPROV-12145", "Cannot connect to the admin server at {0} for starting or stopping managed server {1}"},
            {"FMWPROV-12146", "Unable to get the state of managed server {0} from the admin server at {1}"},
            {"FMWPROV-12147", "Unable to start the managed server {0} using the admin server at {1}"},
            {"FMWPROV-12148", "Unable to stop the managed server {0} using the admin server at {1}"},
            {"FMWPROV-12149", "Node manager not located in the model for managed server {0}"},
            {"FMWPROV-12150", "Unable to connect to machine {0} for managed server {1}"},
            {"FMWPROV-12151", "Managed server {0} is already started"},
            {"FMWPROV-12152", "Managed server {0} is already stopped"},
            {"FMWPROV-12153", "Unable to start the managed server {0}"},
            {"FMWPROV-12154", "Unable to stop the managed server {0}"},
            {"FMWPROV-12155", "Unable to get the state of managed server {0}"},
            {"FMWPROV-12156", "Import completed but problems were encountered"},
            {"FMWPROV-12157", "Import failed extracting the information from the exported archive file"},
            {"FMWPROV-12158", "Pre-check verification of the domain failed. Correct the information and retry"},
            {"FMWPROV-121059", "An unexpected error occurred starting the domain servers"},
            {"FMWPROV-12160", "An unexpected error occurred stopping the domain servers"},
            {"FMWPROV-12161", "Model cannot be extracted from the overrides file and archive"},
            {"FMWPROV-12162", "Unable to extract information from the model during management of the servers"},
            {"FMWPROV-12163", "Credentials not found for data source {0}"},
            {"FMWPROV-12164", "Unable to get the activity log for the import phase"},
            {"FMWPROV-12165", "Verification failures found that must be fixed before continuing the import"},
            {"FMWPROV-12166", "Unable to locate the credential with the reference id [{0}] for node manager {1}"},
            {"FMWPROV-12167", "Port was not configured for node manager {0}"},
            {"FMWPROV-12168", "Unable locate the credentials for the credential reference {0} provided for the admin server {1}"},
            {"FMWPROV-12169", "Unable to stop the managed server {0} using node manager {1}"},
            {"FMWPROV-12170", "Admin server is not configured to stop the managed server {0}"},
            {"FMWPROV-12171", "Unable to stop the managed server {0} using admin server {1}"},
            {"FMWPROV-12172", "Unable to start the managed server {0} using node manager {1}"},
            {"FMWPROV-12173", "Admin server is not configured to start the managed server {0}. Start server using node manager"},
            {"FMWPROV-12174", "Unable to start the managed server {0} using admin server {1}"},
            {"FMWPROV-12175", "Validation failure occurred for action {0}"},
            {"FMWPROV-12176", "Fatal error occurred while invoking action {0}"},
            {"FMWPROV-12177", "Fatal error occurred while preparing action {0}"},
            {"FMWPROV-12178", "The pre-check verification attempt to refresh the overrides file with the verification messages failed"},
            {"FMWPROV-12179", "Unable to perform the pre-check verification step"},
            {"FMWPROV-12180", "Exception occurred during configuration of the domain"},
            {"FMWPROV-12181", "Configuration of the domain completed with problems"},
            {"FMWPROV-12182", "Import failed with an unhandled exception"},
            {"FMWPROV-12183", "Validation of the model against the target domain failed with one or more issues"},
            {"FMWPROV-12184", "Validation during the pre-check verification step failed : {0}"},
            {"FMWPROV-12185", "Admin server url was not provided and is required for the import action"},
            {"FMWPROV-12186", "Admin server credentials were not provided and are required for the import action"},
            {"FMWPROV-12187", "Unable to set the migratable target attribute {0} to value {1}"},
            {"FMWPROV-12188", "Unable to set the jdbc persistent store attribute {0} to value {1}"},
            {"FMWPROV-12189", "Unable to locate the mbean at {0} with name {1}"},
            {"FMWPROV-12190", "Unable to target persistent store {0} to {1}"},
            {"FMWPROV-12191", "Persistent store {0} was not targeted"},
            {"FMWPROV-12192", "Unable to set the file persistent store attribute {0} to value {1}"},
            {"FMWPROV-12193", "Unable to target the persistent store {0} to {1}. Will retry with new target list {2}"},
            {"FMWPROV-12194", "Targeted the persistent store {0} to {1}"},
            {"FMWPROV-12195", "Unable to set the JMS server {0} attribute {0} to value {1}"},
            {"FMWPROV-12196", "JMS Server {0} was not targeted"},
            {"FMWPROV-12197", "Unable to target the jms server {0} to {1}. Will retry with new target list {2}"},
            {"FMWPROV-12198", "Targeted the jms server {0} to {1}"},
            {"FMWPROV-12199", "Unable to locate the persistent store {0} for jms server {1}"},
            {"FMWPROV-12200", "The JMS module is missing for JMS resource {0}"},
            {"FMWPROV-12201", "Unable to set Jms module {0} {1} attribute {2} to value {3}"},
            {"FMWPROV-12202", "Unable to locate the jms module {0} for the jms system resource {1} in the target domain"},
            {"FMWPROV-12203", "Unable to set {0} {1} attribute {2} to value {3}"},
            {"FMWPROV-12204", "Path Service {0} was not targeted"},
            {"FMWPROV-12205", "{0} {1} targeting failed"},
            {"FMWPROV-12206", "Unable to target {0} {1} to {2}. Will retry with new target list {3}"},
            {"FMWPROV-12207", "Targeted {0} {1} to {2}"},
            {"FMWPROV-12208", "Unable to set the attribute {0} at location {1}"},
            {"FMWPROV-12209", "{0} {1} was not targeted"},
            {"FMWPROV-12210", "JMS resource {0} sub-deployment {1} was not targeted"},
            {"FMWPROV-12211", "{0} {1} target was not located in the model for {2}"},
            {"FMWPROV-12212", "Unable to extract the scripts directories to the domain"},
            {"FMWPROV-12213", "Unable to copy the scripts at {0} to the remote managed servers"},
            {"FMWPROV-12214", "On-premise domain version {0} importing into JCS WebLogic Server version {1}"},
            {"FMWPROV-12215", "The exported domain came from WebLogic Server {1} but the JCS WebLogic Server version targeted to import the domain is {0}.  Version downgrades are not supported by the JCS AppToCloud software."},
            {"FMWPROV-12216", "Unable to determine the version of the exported, on-premise domain and/or the JCS WebLogic Server version"},
            {"FMWPROV-12217", "Application {0} already exists in the target JCS domain and will not be replaced with the exported, on-premise configuration"},
            {"FMWPROV-12218", "Shared library {0} already exists in the target JCS domain and will not be replaced with the exported, on-premise configuration"},
            {"FMWPROV-12219", "Unable to create the store directories at {0} to the remote managed servers"},
            {"FMWPROV-12220", "Fatal error attempting to create remote store directory {0}"},
            {"FMWPROV-12221", "The file store {0} directory {1} does not exist"},
            {"FMWPROV-12222", "The file store {0} cache directory {1} does not exist"},
            {"FMWPROV-12223", "Unable to unpack the store directory from the archive into the domain"},
            {"FMWPROV-12224", "Coherence cluster {0} is incomplete in the blueprint or topology"},
            {"FMWPROV-12225", "Coherence cache {0} for cluster {1} is incomplete in the blueprint or topology"},
            {"FMWPROV-12226", "Unable to change to the location {0}"},
            {"FMWPROV-12227", "Coherence service {0} for cluster {1} is incomplete in the blueprint or topology"},
            {"FMWPROV-12228", "A cluster or server was not targeted to the coherence cluster {0}"},
            {"FMWPROV-12229", "The cluster or server with id {0} was not found in the model for the coherence cluster {1}"},
            {"FMWPROV-12230", "Unable to target {0} {1} to coherence cluster {2}"},
            {"FMWPROV-12231", "Unable to locate the credential for credential alias \"{0}\" when setting attribute {1}"},
            {"FMWPROV-12232", "Unable to locate the alias entry for tuning parameter with alias \"{0}\" for {1} {2}"},
            {"FMWPROV-12233", "Invalid value in model for {0} tuning parameter with alias {1}"},
            {"FMWPROV-12234", "The JMS module binding was not found in the model for jms system resource {0}"},
            {"FMWPROV-12235", "Unable to set the {0} attribute {1} from the model {2} tuning parameter with alias name {3}"},
            {"FMWPROV-12236", "Unable to set {0} {1} {2} {3} attribute {4} to value {5}"},
            {"FMWPROV-12237", "Unable to create the configuration bean {0} with name {1} for {2} {3}"},
            {"FMWPROV-12238", "Unable to unpack the coherence cache configuration file and create the persistence directories from the archive into the domain"},
            {"FMWPROV-12239", "Unable to locate the custom configuration file for coherence cluster module {0} at location {1}"},
            {"FMWPROV-12240", "Unable to locate the data source binding for the data source {0} in the blueprint while configuring driver parameters"},
            {"FMWPROV-12241", "Unable to locate the data source binding for the grid link data source {0} while configuring the ONS parameters"},
            {"FMWPROV-12242", "Targeted WLDF resource {0} to {1}"},
            {"FMWPROV-12243", "Unable to target WLDF resource {0} to {1}"},
            {"FMWPROV-12244", "WLDF resource {0} is not targeted to a server or cluster"},
            {"FMWPROV-12245", "Unable to remove the credential list from the overrides file"},
            {"FMWPROV-12246", "Unable to successfully start the managed server {0} using node manager {1}. Server is ADMIN state and will be shutdown."},
            {"FMWPROV-12247", "Stopping the managed server {0} using node manager {1}. Server is ADMIN state."},
            {"FMWPROV-12248", "Unable to start the managed server {0} using admin server {1}. Server is ADMIN state and will be shutdown."},
            {"FMWPROV-12249", "No applications to provision in the model"},
            {"FMWPROV-12250", "Configuring application with name {0}"},
            {"FMWPROV-12251", "Finished Configuring application with name {0}"},
            {"FMWPROV-12252", "Provisioning datasource {0}"},
            {"FMWPROV-12253", "Provisioning datasource {0} complete, success={1}"},
            {"FMWPROV-12254", "Provisioning shared library with name {0}"},
            {"FMWPROV-12255", "Provisioning server with name {0}"},
            {"FMWPROV-12256", "Provisioning cluster with name {0}"},
            {"FMWPROV-12257", "Failed to set {0} {1} attribute : {2}"},
            {"FMWPROV-12258", "Domain update failed for domain at {0} - {1}"},
            {"FMWPROV-12259", "Configuring tuning parameters for {0}"},
            {"FMWPROV-12260", "Update the domain at location {0} with the current changes for provision phase {1}"},
            {"FMWPROV-12261", "Read domain at {0} for provision phase {1}"},
            {"FMWPROV-12262", "Unable to retrieve the OracleHome object because it has yet to be initialized with a valid Oracle Home directory"},
            {"FMWPROV-12263", "WLST error while closing a templates or domain: {0}"},
            {"FMWPROV-12264", "Domain application directory set to {0}"},
            {"FMWPROV-12265", "Error setting application dir: {0}, {1}"},
            {"FMWPROV-12266", "Error reading domain {0}: {1}"},
            {"FMWPROV-12267", "Tuning parameter {0} has no assigned value"},
            {"FMWPROV-12268", "Provisioning Foreign Jndi Provider with name {0}."},
            {"FMWPROV-12269", "Configure capacity constraints."},
            {"FMWPROV-12270", "Action {0} provisioning phase failed: {1}"},
            {"FMWPROV-12271", "create-domain provisioning unable to obtain data for model"},
            {"FMWPROV-12272", "No node manager defined."},
            {"FMWPROV-12273", "Provisioning node manager with name {0}"},
            {"FMWPROV-12274", "Creating node manager {0}"},
            {"FMWPROV-12275", "Node Manger {0} does not exist."},
            {"FMWPROV-12276", "Error creating node manager {0}. Exception information: {1}"},
            {"FMWPROV-12277", "Unable to remove node manager {0}"},
            {"FMWPROV-12278", "Unable to remove library {0}."},
            {"FMWPROV-12279", "Unable to remove MaxThreadConstraint {0}."},
            {"FMWPROV-12280", "Unable to remove MinThreadConstraint {0}."},
            {"FMWPROV-12281", "MaxThreadConstraint {0} is not targeted to application server group"},
            {"FMWPROV-12282", "Targeted MaxThreadConstraint {0} to {1}"},
            {"FMWPROV-12283", "Unable to target MaxThreadConstraint {0} to {1}"},
            {"FMWPROV-12284", "MinThreadConstraint {0} is not targeted to application server group"},
            {"FMWPROV-12285", "Targeted MinThreadConstraint {0} to {1}"},
            {"FMWPROV-12286", "Unable to target MinThreadConstraint {0} to {1}"},
            {"FMWPROV-12287", "JMSSystemResource {0} is not targeted to application server group"},
            {"FMWPROV-12288", "Targeted JMSSystemResource {0} to {1}"},
            {"FMWPROV-12289", "Unable to target JMSSystemResource {0} to {1}"},
            {"FMWPROV-12290", "Unable to remove resources of type {0} from domain {1} - {2}"},
            {"FMWPROV-12291", "A valid Oracle Home path is required: the value received was either null or an empty string"},
            {"FMWPROV-12292", "A valid Oracle Home path is required: {0} is not an existing directory"},
            {"FMWPROV-12293", "{0} {1} removed from domain {2}"},
            {"FMWPROV-12294", "Directory Map could not be obtained at location {0}/{1}"},
            {"FMWPROV-12295", "Create node {0} for bean type {1} at location {2}"},
            {"FMWPROV-12296", "Targeted work manager {0} to {1}"},
            {"FMWPROV-12297", "Unable to target work manager {0} to {1}"},
            {"FMWPROV-12298", "Successfully selected base template {0}"},
            {"FMWPROV-12299", "Successfully selected template {0}"},
            {"FMWPROV-12300", "Successfully selected custom template {0}"},
            {"FMWPROV-12301", "Successfully created domain node managers"},
            {"FMWPROV-12302", "Successfully created node manager {0}"},
            {"FMWPROV-12303", "Successfully created server {0}"},
            {"FMWPROV-12304", "Successfully created cluster {0}"},
            {"FMWPROV-12305", "Successfully created data source {0}"},
            {"FMWPROV-12306", "No node manager present in the domain model"},
            {"FMWPROV-12307", "Unable to cd() to {0} - check if the path was a child of deleted resource"},
            {"FMWPROV-12308", "Successfully applied the attribute/tuning parameter {0}"},
            {"FMWPROV-12309", "Targets of the type \"{0}\" are not supported by the Action \"{1}\""},
            {"FMWPROV-12310", "A SAR file was specified in the model but that file does not exist: {0}"},
            {"FMWPROV-12311", "A valid SAR file location must be specified in the model"},
            {"FMWPROV-12312", "The SOA Product currently does not contain a SOA Server URL which is required"},
            {"FMWPROV-12313", "Could not find a CompositeDeployment for the Target specified"},
            {"FMWPROV-12314", "An error occurred getting the CompositeDeployment from the model"},
            {"FMWPROV-12315", "The Domain \"{0}\" was specified in the ModelTarget but it does not exist in the model"},
            {"FMWPROV-12316", "Could not find a CompositeDeployment for the Target specified"},
            {"FMWPROV-12317", "A ConfigPlan file was specified in the model but that file does not exist: {0}"},
            {"FMWPROV-12318", "An error occurred getting the Domain from the model"},
            {"FMWPROV-12319", "The Domain \"{0}\" does not include the SOA Product which is required for Composite deployment"},
            {"FMWPROV-12320", "Credentials are required for Composite deployment but none have been provided"},
            {"FMWPROV-12321", "Deploying Composite - {0}"},
            {"FMWPROV-12322", "An Exception occurred while deploying Composite \"{0}\""},
            {"FMWPROV-12323", "Configuring OsgiFramework resource with name {0}"},
            {"FMWPROV-12324", "Finished Configuring OsgiFramework resource with name {0}"},
            {"FMWPROV-12325", "OsgiFramework {0} is not targeted to a server"},
            {"FMWPROV-12326", "Targeted OsgiFramework {0} to {1}"},
            {"FMWPROV-12327", "Unable to target OsgiFramework {0} to {1}"},
            {"FMWPROV-12328", "Error creating SystemComponent {0}. Exception information: {1}"},
            {"FMWPROV-12329", "No system components present in the domain model"},
            {"FMWPROV-12330", "Provisioning system component with name {0}"},
            {"FMWPROV-12331", "Failed provisioning system component with name {0}"},
            {"FMWPROV-12332", "Unable to remove system component {0}"},
            {"FMWPROV-12333", "Creating system component {0}"},
            {"FMWPROV-12334", "Error removing server {0} from cluster {1}."},
            {"FMWPROV-12335", "Following {0} of MBean type {1} were found in the Target Domain {2} at path {3} - {4}."},
            {"FMWPROV-12336", "These {0} are not defined in your input EnvironmentModel({1})."},
            {"FMWPROV-12337", "The {0} flag is set to 'true' in input {1}. All resources at path {2} which are not present in input EnvironmentModel will now be deleted."},
            {"FMWPROV-12338", "This may mean that you wanted these resources of type {0} to be removed from domain."},
            {"FMWPROV-12339", "If this is the case, please run the Action again, but add the following property to the {0} argument:  {1} = 'true'."},
            {"FMWPROV-12340", "This property is defined at following location in the API - {0}."},
            {"FMWPROV-12341", "Blueprints referenced by EnvironmentModel do not contain any resource of type {0}. Process will continue provisioning other resources."},
            {"FMWPROV-12342", "Process will now terminate and no updates to existing domain will be made." + "Either please specify correct resource details for resource {0} in EnvironmentModel({1}) or set {2} property to 'true' in input {3}."},
            {"FMWPROV-12343", "No resources to delete of type {0} present at {1} in domain {2}."},
            {"FMWPROV-12344", "No resources of type {0} present at {1} in domain {2}."},
            {"FMWPROV-12345", "Invalid resource type. Process will now abort."},
            {"FMWPROV-12346", "One or more of the provisioning operations have failed." + "No updates to domain will be made at {0}. "},
            {"FMWPROV-12347", "Provisioning security configuration with name {0}"},
            {"FMWPROV-12348", "Provisioning realm with name {0}"},
            {"FMWPROV-12349", "Provisioning authentication provider with name {0}"},
            {"FMWPROV-12350", "Unable to remove authentication provider {0} from realm {1}."},
            {"FMWPROV-12351", "Authentication provider name {0} is not found in realm."},
            {"FMWPROV-12352", "Unable to set the security configuration attribute {0} to value {1}"},
            {"FMWPROV-12353", "No security configuration present in the domain model"},
            {"FMWPROV-12354", "No existing authentication providers in Domain."},
            {"FMWPROV-12355", "Unable to find the clusterRef in the model"},
            {"FMWPROV-12356", "Unable to find the clusterBinding in the model"},
            {"FMWPROV-12357", "Unable to find the serverBinding in the model"},
            {"FMWPROV-12358", "Following MigratableTargets are present in domain for server {0} : {1} and are marked for deletion as these are not defined in input model."},
            {"FMWPROV-12359", "{0} is a default MigratableTarget created by WebLogic for managed server {1} and therefore will not be deleted."},
            {"FMWPROV-12360", "WebLogic server will create default MigratableTarget {0} for managed server {1} after existing MigratableTargtes have been deleted."},
            {"FMWPROV-12361", "A required credential reference was not supplied for {0} {1}."},
            {"FMWPROV-12362", "Attempted to set the FrontendHTTPPort or FrontendHTTPSPort without also first setting the FrontendHTTPHost is not supported.  Please " +
                    "check your topology and ensure you also have the FrontendHTTPHost set."},
            {"FMWPROV-12363", "Unable to set the application {0} plan staging mode setting to {1}"},
            {"FMWPROV-12364", "WORKMANAGER {0} is not targeted to application server group"},
            {"FMWPROV-12365", "Targeted coherence cluster {0} to {1}"},
            {"FMWPROV-12366", "Unable to target coherence cluster {0} to {1}"},
            {"FMWPROV-12367", "Mail session {0} is not targeted to a server or cluster"},
            {"FMWPROV-12368", "Targeted mail session {0} to {1}"},
            {"FMWPROV-12369", "Unable to target mail session {0} to {1}"}
    };


}
