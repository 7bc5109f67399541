/*
 * Supplies the error and progress message texts for the environment specification code, keyed by
 * message code, and can fill their parameters. Every static helper reads from one lazily loaded
 * bundle. On the first call, getBundle asks ResourceBundle to load this class by its full name,
 * and the standard ListResourceBundle machinery then reads the key-value table through
 * getContents. Plain lookups end in getString, while the parameterized get passes the stored text
 * to MessageFormat so that numbered placeholders are replaced by the arguments. No call order is
 * required: the first lookup triggers loading and later ones reuse the cached bundle.
 */
package oracle.fmwplatform.envspec.resources;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Serves as both the message table, by being a ListResourceBundle subclass, and the holder of
 * static lookup helpers, so callers never construct it themselves. ResourceBundle.getBundle
 * creates the instance through the implicit public no-argument constructor, and that constructor
 * must stay available for loading to succeed. Locale-specific subclasses found under the same base
 * name with a locale suffix would be chained to this class as their parent. Keys missing from such
 * a subclass then still resolve from this table.
 */
public class EnvSpecResourceBundle extends ListResourceBundle {

    /**
     * Shared cache of the loaded bundle for all the static helpers. It stays null until the first
     * successful getBundle call and is never reset after that. The locale in effect at that first
     * call therefore decides which bundle every later lookup uses, even if the default locale
     * changes afterwards.
     */
    private static ResourceBundle instance = null;


    /**
     * Returns the bundle that every helper reads from and loads it on first use. The cached object
     * may be a locale-specific subclass rather than this class, but parent chaining still resolves
     * keys from the table below when the subclass lacks them.
     */
    public static final ResourceBundle getBundle() {
        // Loading happens only while the cache is empty. If ResourceBundle.getBundle throws
        // MissingResourceException, for example because the base name no longer matches a loadable
        // class, the assignment never runs and the field stays null. The next call then tries the
        // load again rather than reusing a failure.
        if (instance == null) {
            // The base name must equal this class's fully qualified name, because
            // ResourceBundle.getBundle finds class-based bundles by loading a class of that name,
            // or of that name plus a locale suffix such as _fr, using the default locale. If the
            // class is moved or renamed without changing this string, every message lookup fails.
            instance = ResourceBundle.getBundle("oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle");
        }
        // Hands back the cached object itself, so all callers share one bundle and the lookup map
        // it builds internally on first use.
        return instance;
    }

    /**
     * Returns the stored text for a message code without formatting, so placeholders such as {0}
     * and any apostrophes come back exactly as written in the table. A code absent from the table,
     * such as FMWPLATFRM-08002, makes getString throw MissingResourceException. A null key makes
     * it throw NullPointerException. Neither exception is caught here, so both reach the caller.
     */
    public static String get(String key) {
        // getString casts the stored object to String. Every value in the table below is a String
        // literal or a concatenation of literals, so the cast succeeds for each listed code.
        return getBundle().getString(key);
    }

    /**
     * Looks up the message text and fills its numbered placeholders from params through
     * MessageFormat. For example, FMWPLATFRM-08003 with ("Server", "ms1") turns "Duplicate {0} ID
     * found: {1}" into "Duplicate Server ID found: ms1". Indices refer to argument positions, not
     * to the order of the text. FMWPLATFRM-08557 with ("Foo", "bar", "boom") yields "Invoke method
     * bar class Foo went wrong boom".
     */
    public static String get(String key, Object... params) {
        // MessageFormat rules apply to the stored text. An index with no matching argument stays
        // in the output as literal {n text, and surplus arguments are ignored. Number arguments
        // get locale grouping, so an Integer 8001 prints as "8,001" in an English locale. Null
        // arguments print as "null". A single quote opens a quoted section, so an apostrophe
        // disappears and placeholders after it are not substituted. Percent signs are ordinary
        // characters: FMWPLATFRM-08043 with ("HOME", "a/%HOME%", "n1") gives "Tried to replace
        // variable %HOME% in string a/%HOME% but could not find the value for element n1".
        return MessageFormat.format(getBundle().getString(key), params);
    }

    /**
     * Gives the same result as get(key): the unformatted text for the code, with the same
     * exceptions for an unknown or null key. It delegates and adds no behaviour of its own.
     */
    public static String res(String key) {
        // This call binds to the one-argument get, not to the varargs overload, because Java
        // prefers a fixed-arity method when only a key is passed. The result is therefore never
        // run through MessageFormat.
        return get(key);
    }

    /**
     * Return the values for the bundle in an array of key-value pairs (Object
     * array with 2 elements). The key must be a String.
     *
     * @return The values for the bundle.
     */

    @Override
    public Object[][] getContents() {
        // The ListResourceBundle machinery calls this on the first key lookup and copies each row
        // into its own map. Any row with a null key or value makes that copy fail with an
        // exception, which then surfaces from the lookup that triggered it. Returning the one
        // static array means that any instance, including ones created again by
        // ResourceBundle.getBundle, serves the identical table.
        return contents;
    }


    /**
     * Message table made of two-element rows, with the key first and the text second. Each key
     * follows the pattern FMWPLATFRM- plus five digits, and the keys fall into blocks. Codes 08001
     * to 08044 cover model consistency checks. Codes 08500 to 08614 cover the embedded session,
     * environment targets and discovery progress. Codes from 08615 cover model reading, writing
     * and alias handling, and codes from 08800 cover validation. The numbering has gaps, such as
     * 08002, 08582 and 08619, so looking up those codes throws. A key listed twice would let the
     * later row replace the earlier one when the map is built. Text meant for the parameterized
     * get must double an apostrophe ('') to print one.
     */
    static final Object[][] contents = { { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle",
                    "" }, { "FMWPLATFRM-08001", "Found a null ID" }, { "FMWPLATFRM-08003", "Duplicate {0} ID found: {1}" }, {
                    "FMWPLATFRM-08004", "More than one admin server found in domain {1}" }, { "FMWPLATFRM-08005",
                    "No admin server found in domain: {0}" }, { "FMWPLATFRM-08006", "{0} is null in Domain {1}" }, { "FMWPLATFRM-08007",
                    "{0} name is null or empty in Domain {1}" }, { "FMWPLATFRM-08008",
                    "{0} is null or its ID or name is null in Domain {1}" }, { "FMWPLATFRM-08009",
                    "{0} has a null or empty reference in Domain {1}" }, { "FMWPLATFRM-08010",
                    "Duplicate {0} name found: {1} in Domain {2}" }, { "FMWPLATFRM-08011",
                    "Duplicate bindings found for {0} with ID {1} in Domain {2}" }, { "FMWPLATFRM-08012",
                    "No binding in Domain {0} for {1} with ID {2}" }, { "FMWPLATFRM-08013",
                    "No bindings found in Domain {0} for {1}" }, { "FMWPLATFRM-08014",
                    "Binding found in Domain {0} with name {1} for a {2} with ID {3} but no such {2} found" }, {
                    "FMWPLATFRM-08015", "ID is null or empty for {0}" }, { "FMWPLATFRM-08016",
                    "Failed to read file object from String {0}" }, { "FMWPLATFRM-08017",
                    "No listen port in Server Binding with name {0}" }, { "FMWPLATFRM-08018",
                    "{0} ID is null or empty in Domain {1}" }, { "FMWPLATFRM-08019",
                    "Template is marked as custom but no location is specified" }, { "FMWPLATFRM-08020",
                    "Alias Mapping for Tuning Parameters cannot be retrieved since its entity type is not known" }, {
                    "FMWPLATFRM-08021", "Setting is null for Tuning Parameters" }, { "FMWPLATFRM-08022",
                    "Invalid alias {0} in Setting in Tuning Parameters" }, { "FMWPLATFRM-08023",
                    "Tuning Parameters Setting with alias {0} and value {1} is not of expected type {2}" }, {
                    "FMWPLATFRM-08024", "Schema with Component Id Reference {0} does not reference a database" }, {
                    "FMWPLATFRM-08025", "Tuning Parameters for {0} have a Setting with an invalid alias {1}" }, {
                    "FMWPLATFRM-08026",
                    "Tuning parameters has a setting with alias {0} and value {1} that should be of type CREDENTIAL_ID but does not match a credential with username" },
                    { "FMWPLATFRM-08027",
                                    "Tuning parameters has a setting with alias {0} and value {1} that should be of type {2} but no matching credential object found" },
                    { "FMWPLATFRM-08028",
                                    "Tuning parameters has a setting with alias {0} and value {1} that should be of type {2} but no credentials found in the model" },
                    { "FMWPLATFRM-08029", "Failed to read file {0} {1}" }, { "FMWPLATFRM-08030",
                                    "Failed to write file {0} {1}" }, { "FMWPLATFRM-08031",
                                    "{0} with ID or name {1} has a credential reference {2} which is not found in the credentials in the model" },
                    { "FMWPLATFRM-08032", "{0} with ID or name {1} has a null credential reference" }, {
                                    "FMWPLATFRM-08033",
                                    "Schema with Component Id Reference {0} has a credential reference {1} which is not found in the credentials in the model" },
                    { "FMWPLATFRM-08034", "Schema with Component Id Reference {0} has a null credential reference" },
                    { "FMWPLATFRM-08035", "MappedDomain with ID {0} in host {1} is not associated with any domain" }, {
                                    "FMWPLATFRM-08036",
                                    "MappedDomain with ID {0} in host {1}, for domain {2} has server reference {3} that is not found in the domain" },
                    { "FMWPLATFRM-08037",
                                    "Data Source Names defined in Schemas in Domain {0} - {1} do not match the ones defined in the Templates - {2}" },
                    { "FMWPLATFRM-08038", "Unable to get template reporter at path {0} due to exception {1}" }, {
                                    "FMWPLATFRM-08039", "Error in template {0} retrieval: {1}" }, { "FMWPLATFRM-08040",
                                    "Error in template {0} loading: {1}" }, { "FMWPLATFRM-08041",
                                    "Tried to setParent() on a Tunable entity with the incorrect type. Expected object of type {0} but found {1}" },
                    { "FMWPLATFRM-08042",
                                    "Tried to replace variable in string {0} but could not find the value for {1} in provided map {2}" },
                    { "FMWPLATFRM-08043",
                                    "Tried to replace variable %{0}% in string {1} but could not find the value for element {2}" },
                    { "FMWPLATFRM-08044", "Error in loading dependencies for template {0}: {1}" },

                    { "FMWPLATFRM-08500", "Cannot start an embedded WLST session {0}" }, { "FMWPLATFRM-08501",
                                    "Cannot close the embedded WLST session {0}" }, { "FMWPLATFRM-08502",
                                    "Generic Python Error" }, { "FMWPLATFRM-08503", "Generic Interpreter exception" },
                    { "FMWPLATFRM-08504", "Cannot load the {0} WLST module {1}" }, { "FMWPLATFRM-08505",
                                    "Cannot read domain {0} {1}" },
                    { "FMWPLATFRM-08506", "Cannot close domain {0}" }, { "FMWPLATFRM-08507",
                                    "Cannot connect to domain with url: {0} and username: {1} {2}" }, { "FMWPLATFRM-08508",
                                    "Cannot disconnect from domain {0}" }, { "FMWPLATFRM-08509",
                                    "Cannot retrieve the value of attribute {0} in WLST offline mode" }, {
                                    "FMWPLATFRM-08510", "Loading of {0} jython module was successful" },

                    { "FMWPLATFRM-08511", "Result of the echo jython method is {0}" }, { "FMWPLATFRM-08512",
                                    "WLST Found {0} of type {1}" }, { "FMWPLATFRM-08513", "WLST Offline exception for {0}" },
                    { "FMWPLATFRM-08514", "EnvironmentTarget with type {0} does not match expected type {1}" }, {
                                    "FMWPLATFRM-08515", "Expected parameter {0} should not be null in this EnvironmentTarget type" },
                    { "FMWPLATFRM-08516", "EnvironmentTarget cannot be empty" }, { "FMWPLATFRM-08517",
                                    "EnvironmentTarget with {0} as domainId cannot be found in the topology object" }, {
                                    "FMWPLATFRM-08518", "Cannot find path in the topology OracleHome object" }, { "FMWPLATFRM-08519",
                                    "Cannot find domain path in the topology domain object" }, { "FMWPLATFRM-08520",
                                    "Cannot find domain admin url in the topology domain object" }, { "FMWPLATFRM-08521",
                                    "Cannot find admin credential reference in the topology domain object" }, {
                                    "FMWPLATFRM-08522", "Cannot find credential with {0} as reference" }, {
                                    "FMWPLATFRM-08523", "Found credential with {0} as reference is not an UserPassword Credential" },
                    { "FMWPLATFRM-08524", "Found credential with {0} as reference has an empty username or password" }, {
                                    "FMWPLATFRM-08525", "Credential is empty" }, { "FMWPLATFRM-08526",
                                    "Oracle home cannot be empty" }, { "FMWPLATFRM-08527", "Oracle domain attributes cannot be empty" },
                    { "FMWPLATFRM-08528", "ID reference cannot be empty" }, { "FMWPLATFRM-08529",
                                    "Found a {0} filter with {1} as value" }, { "FMWPLATFRM-08530",
                                    "Retrieve all the bootstrap parameters from the Topology" }, { "FMWPLATFRM-08531",
                                    "Got all bootstrap parameters and are valid" }, { "FMWPLATFRM-08532",
                                    "Try to start embedded WLST and make a connection to the domain" }, { "FMWPLATFRM-08533",
                                    "Successful made a connection to the domain" },

                    { "FMWPLATFRM-08534", "Environment model cannot be empty" }, { "FMWPLATFRM-08535",
                                    "Oracle home path cannot be empty" }, { "FMWPLATFRM-08536",
                                    "Domain path already contains a value" }, { "FMWPLATFRM-08537",
                                    "Cannot find a host in this environment model" }, { "FMWPLATFRM-08538",
                                    "Cannot find an Oracle Home in this environment model" }, { "FMWPLATFRM-08539",
                                    "Cannot find an domain with this {0} as id in this environment model" }, {
                                    "FMWPLATFRM-08540",
                                    "Cannot find an host mapping, together with an Oracle home and domain id {0} in this environment model" },
                    { "FMWPLATFRM-08541",
                                    "Cannot find an host mapping, together with an Oracle home and domain id {0} in this environment model" },
                    { "FMWPLATFRM-08542", "Domain admin url already contains a value" }, { "FMWPLATFRM-08543",
                                    "Domain admin credential ref already contains a value" }, { "FMWPLATFRM-08544",
                                    "Cannot find credentials on the Environment Model" }, {
                                    "FMWPLATFRM-08545", "Discovery of the OracleHome failed {0}" }, { "FMWPLATFRM-08546",
                                    "Discovery of a WebLogic Domain in offline mode failed {0}" }, { "FMWPLATFRM-08547",
                                    "Discovery of a WebLogic Domain in online mode failed {0}" }, { "FMWPLATFRM-08548",
                                    "Try to discover the OracleHome and its WebLogic Domains" }, {
                                    "FMWPLATFRM-08549",
                                    "The discovery of the OracleHome and the WebLogic Domains has stopped because of this target type {0}" },
                    { "FMWPLATFRM-08550", "End of the Environment discovery" }, { "FMWPLATFRM-08551",
                                    "Try to discover all the OracleHome information" }, { "FMWPLATFRM-08552",
                                    "Try to discover a WebLogic Domain in offline mode" }, { "FMWPLATFRM-08553",
                                    "Try to discover a WebLogic Domain in online mode" }, { "FMWPLATFRM-08554",
                                    "Unknown envType class parameter value" }, {
                                    "FMWPLATFRM-08555", "Unknown {0} class for adding tuning parameters" }, {
                                    "FMWPLATFRM-08556",
                                    "Did not find the WLST {1} alias mapping for class {0}" }, { "FMWPLATFRM-08557",
                                    "Invoke method {1} class {0} went wrong {2}" }, { "FMWPLATFRM-08558",
                                    "Cannot find method {1} class {0}" }, { "FMWPLATFRM-08559",
                                    "envType class parameter cannot be null" }, {
                                    "FMWPLATFRM-08560",
                                    "Could not determine the database vendor for this datasource drivername {0}" },
                    { "FMWPLATFRM-08561",
                                    "Could not extract the hostname,database and portnumber details for this datasource jdbc url {0}" },

                    { "FMWPLATFRM-08562", "Could not process the following datasource {0}" }, { "FMWPLATFRM-08563",
                                    "WLST Domain discovery in {0} mode failed {1}" }, { "FMWPLATFRM-08564",
                                    "WLST Managed Server discovery in {0} mode failed {1}" }, { "FMWPLATFRM-08565",
                                    "WLST Cluster discovery in {0} mode failed {1}" }, { "FMWPLATFRM-08566",
                                    "WLST Datasource discovery in {0} mode failed {1}" }, { "FMWPLATFRM-08567",
                                    "WLST Node Manager discovery in {0} mode failed {1}" }, { "FMWPLATFRM-08568",
                                    "Not a valid WebLogic server url {0}" }, { "FMWPLATFRM-08569",
                                    "Discover WebLogic domain step with refreshOnly is {0}" }, { "FMWPLATFRM-08570",
                                    "Discover WebLogic Node Managers/machines step with refreshOnly is {0}" }, {
                                    "FMWPLATFRM-08571",
                                    "Discover WebLogic managed servers step with refreshOnly is {0}, EnvironmentTarget type is domain" },
                    { "FMWPLATFRM-08572",
                                    "Discover WebLogic clusters step with refreshOnly is {0}, EnvironmentTarget type is domain" },
                    { "FMWPLATFRM-08573",
                                    "Discover WebLogic cluster managed servers step with refreshOnly is {0}, EnvironmentTarget type is cluster" },
                    { "FMWPLATFRM-08574",
                                    "Discover WebLogic cluster step with refreshOnly is {0}, EnvironmentTarget type is cluster" },
                    { "FMWPLATFRM-08575", "Discovering WebLogic datasources" }, {
                                    "FMWPLATFRM-08576",
                                    "Discover WebLogic managed server with refreshOnly is {0}, EnvironmentTarget type is server" },
                    { "FMWPLATFRM-08577", "Found datasource {0} with JDBC connect url {1}" }, { "FMWPLATFRM-08578",
                                    "Create a Topology Database object {0}" }, { "FMWPLATFRM-08579", "Found an existing Topology Database object {0}" },
                    { "FMWPLATFRM-08580", "Datasource vendor is {0}" }, { "FMWPLATFRM-08581",
                                    "Found an existing Topology Domain Schema object based on Database {0}" }, {
                                    "FMWPLATFRM-08583", "Create a Topology Domain Schema object based on Database {0}" }, {
                                    "FMWPLATFRM-08584", "Found DatasourceBinding {0} on Schema object based on Database {1}" }, {
                                    "FMWPLATFRM-08585",
                                    "Add a DatasourceBinding {1} to Schema object based on Database {0}" }, {
                                    "FMWPLATFRM-08586",
                                    "Update all tuning parameters for DatasourceBinding {1} and Schema object based on Database {0}" },
                    { "FMWPLATFRM-08587",
                                    "Refresh only existing tuning parameters for DatasourceBinding {1} and Schema object based on Database {0}" },
                    { "FMWPLATFRM-08588", "Update all tuning parameters of the Topology Domain" }, { "FMWPLATFRM-08589",
                                    "Refresh only existing tuning parameters of the Topology Domain" }, { "FMWPLATFRM-08590",
                                    "Add a ClusterBinding {1} to Domain object {0}" }, { "FMWPLATFRM-08591",
                                    "Refresh only existing tuning parameters for ClusterBinding {0}" }, { "FMWPLATFRM-08592",
                                    "Update all tuning parameters for ClusterBinding {0}" }, { "FMWPLATFRM-08593",
                                    "Add Cluster {0} to the Domain profile object" },
                    { "FMWPLATFRM-08594", "Update Cluster {0} on the Domain profile object" }, { "FMWPLATFRM-08595",
                                    "Add Server {0} to the Domain profile object" }, { "FMWPLATFRM-08596",
                                    "Update Server {0} on the Domain profile object" }, { "FMWPLATFRM-08597",
                                    "Refresh only existing tuning parameters for ServerBinding {0}" }, { "FMWPLATFRM-08598",
                                    "Update all tuning parameters for ServerBinding {0}" }, { "FMWPLATFRM-08599",
                                    "Add a ServerBinding {1} to Domain object {0}" }, { "FMWPLATFRM-08600",
                                    "Add a ServerBinding {1} to Domain object {0}" }, { "FMWPLATFRM-08601",
                                    "Add a server reference {0} to Domain {1} on OracleHome {2} on Host {3}" }, {
                                    "FMWPLATFRM-08602", "Create a Topology Node Manager object {0}" }, {
                                    "FMWPLATFRM-08603", "Found an existing Topology Node Manager object {0}" },
                    { "FMWPLATFRM-08604", "Update all tuning parameters for Node Manager object {0}" },
                    { "FMWPLATFRM-08605", "Refresh only existing tuning parameters for Node Manager object {0}" },
                    { "FMWPLATFRM-08606", "Create a Topology Host object {0}" }, { "FMWPLATFRM-08607",
                                    "Found an existing Topology Host object {0}" }, { "FMWPLATFRM-08608",
                                    "Add an OracleHome mapping for OracleHome {1} on Host {0}" }, {
                                    "FMWPLATFRM-08609", "Adding a Domain mapping for Domain {1} with OracleHome {0}" },
                    { "FMWPLATFRM-08610", "Create a Topology object {0}" }, { "FMWPLATFRM-08611",
                                    "Add Domain {1} to Topology object {0}" }, { "FMWPLATFRM-08612",
                                    "Add OracleHome {1} to Topology object {0}" }, { "FMWPLATFRM-08613",
                                    "Add Host {1} to Topology object {0}" }, {
                                    "FMWPLATFRM-08614",
                                    "Add Node Manager {0} to Domain mapping {1} OracleHome mapping {2} on Host {3}" },

                    // model
                    { "FMWPLATFRM-08615", "Failed to write object to String {0}" }, { "FMWPLATFRM-08616",
                                    "Resource reference is not initialized properly for {0} model file for {1} version {2}" }, {
                                    "FMWPLATFRM-08617", "Unable to locate {0} model file for {1} version {2}" }, {
                                    "FMWPLATFRM-08618", "Could not find pattern {0} in {1}" }, { "FMWPLATFRM-08620",
                                    "Could not read Alias Lookup information for validating tuning parameters" }, {
                                    "FMWPLATFRM-08621",
                                    "Path to oracle home not defined for domain in the host mapping. Hence, cannot read templates to validate data source names" },
                    { "FMWPLATFRM-08622", "Could not read settings for tuning parameters in {0}" }, { "FMWPLATFRM-08623",
                                    "Number may not start with 0 - {0}" }, { "FMWPLATFRM-08624",
                                    "Unable to load Blueprint \"{0}\" with version \"{1}\"" }, { "FMWPLATFRM-08625",
                                    "Unable to load DomainProfile \"{0}\" with version \"{1}\"" }, { "FMWPLATFRM-08626",
                                    "Unable to load TuningParameters \"{0}\" with version \"{1}\"" }, { "FMWPLATFRM-08627",
                                    "The Blueprint \"{0}\" must be written to a file prior to writing out its parent model element" },
                    { "FMWPLATFRM-08628",
                                    "The DomainProfile \"{0}\" must be written to a file prior to writing out its parent model element" },
                    { "FMWPLATFRM-08629",
                                    "The TuningParemeters \"{0}\" must be written to a file prior to writing out its parent model element" },
                    { "FMWPLATFRM-08630",
                                    "The type of the specified EnvironmentModelTarget could not be determined for TargetId \"{0}\"" }, {
                                    "FMWPLATFRM-08631", "An attempt was made to query the host name from the local system but an error occurred. " },
                    { "FMWPLATFRM-08632", "The Environment Model is missing the Topology which is required." },
                    { "FMWPLATFRM-08633", "The Environment Model is missing the Topology which is required." },
                    { "FMWPLATFRM-08634", "Discovering WebLogic applications" }, { "FMWPLATFRM-08635",
                                    "The argument {0} is a directory but the ReaderWriter object was expecting a file" },
                    { "FMWPLATFRM-08636",
                                    "The {0} class received {1} as the file name to use but the extension {2} is not in the list of valid extensions: {3}" },
                    { "FMWPLATFRM-08637", "Unable to load ReaderWriter provider class {0}: {1}" }, {
                                    "FMWPLATFRM-08638", "Unable to create ReaderWriter provider class {0}: {1}" },
                    { "FMWPLATFRM-08639",
                                    "The {0} class received {1} as the file name to use but the extension {2} is not in the list of valid extensions: {3}" },
                    { "FMWPLATFRM-08640", "The {0} class does not implement the {1}() method" }, { "FMWPLATFRM-08641",
                                    "Unable to convert the XML String to an instance of {0}: {1}" },
                    { "FMWPLATFRM-08642", "Failed to convert the {0} file to an instance of the {1} class: {2}" },
                    { "FMWPLATFRM-08643", "Failed to convert the {0} class to an XML string: {1}" },
                    { "FMWPLATFRM-08644", "Failed to convert the {0} class to the {1} file: {2}" }, {
                                    "FMWPLATFRM-08645", "Unable to convert the string to an instance of {0}: {1}" }, {
                                    "FMWPLATFRM-08646", "Failed to convert file {1} to an instance of class {0}: {2}" }, {
                                    "FMWPLATFRM-08647", "Unable to convert the {0} class to a string: {1}" }, {
                                    "FMWPLATFRM-08648", "Failed to convert the {0} class to the file {1}: {2}" }, {
                                    "FMWPLATFRM-08649", "Failed to convert the {0} class to a string: {1}" }, {
                                    "FMWPLATFRM-08650", "ReaderWriterFactory is using the {0} ReaderWriter provider class" },
                    { "FMWPLATFRM-08651",
                                    "Tried to setParent() on an entity with the incorrect type. Expected object of type {0} but found {1}" },
                    { "FMWPLATFRM-08652", "Could not locate folder {0} in models directory {1}" }, { "FMWPLATFRM-08653",
                                    "Expected 1 topology file, but found {0}" }, { "FMWPLATFRM-08654",
                                    "Empty version string is not permitted" }, { "FMWPLATFRM-08655",
                                    "Alias version string \"{0}\" is invalid" }, {
                                    "FMWPLATFRM-08656",
                                    "Unable to locate valid Alias entry for {0}, skipping discovery of field {1} in class {2}" },
                    { "FMWPLATFRM-08657", "Error getting attribute {0} for target {1} at path {2}" }, {
                                    "FMWPLATFRM-08658", "Unable to set value of field {0} in target {1}" }, {
                                    "FMWPLATFRM-08659", "Unable to find enum value \"{0}\" for enum type {1}" },
                    { "FMWPLATFRM-08660", "Unable to convert \"{0}\" to enum type {1}" }, {
                                    "FMWPLATFRM-08661", "Unable to convert \"{0}\" to class type {1}" }, {
                                    "FMWPLATFRM-08662", "Unable to determine the version of WebLogic Server in Oracle Home {0}: {1}" },
                    { "FMWPLATFRM-08663", "Unable to get the WLST invoker from Oracle Home {0}: {1}" }, {
                                    "FMWPLATFRM-08664", "Domain {0} is invalid because it contains no servers" }, {
                                    "FMWPLATFRM-08665",
                                    "Unable to locate valid Alias entry for {0}, skipping discovery attribute associated with method {1} in class {2}" },
                    { "FMWPLATFRM-08666", "The annotated setter method {0} on class {1} is invalid since it has no arguments" },
                    { "FMWPLATFRM-08667", "The annotated setter method {0} on class {1} is invalid since it has {2} arguments" },
                    { "FMWPLATFRM-08668",
                                    "The call to the annotated setter method {0} with a value of {1} on class {2} failed: {3}" },
                    { "FMWPLATFRM-08669", "Discovering annotated methods for class {0}" }, { "FMWPLATFRM-08670",
                                    "Found annotated method {0} for class {1}" }, { "FMWPLATFRM-08671",
                                    "Found annotated method {0} for class {1} has raw value {2}" }, {
                                    "FMWPLATFRM-08672", "Alias {0} for method {1} on class {2} returned default value: {3}" },
                    { "FMWPLATFRM-08673", "Alias {0} for method {1} on class {2} returned: {3}" }, {
                                    "FMWPLATFRM-08674", "Discovering annotated methods for class {0}" }, { "FMWPLATFRM-08675",
                                    "Found annotated method {0} for class {1}" }, { "FMWPLATFRM-08676",
                                    "Found annotated method {0} for class {1} has raw value {2}" }, {
                                    "FMWPLATFRM-08677", "Alias {0} for method {1} on class {2} returned default value: {3}" },
                    { "FMWPLATFRM-08678", "Alias {0} for method {1} on class {2} returned: {3}" }, {
                                    "FMWPLATFRM-08679", "Cannot add a null property or property without a name to the {0} class" },
                    { "FMWPLATFRM-08680", "Discovering applications for domain {0}" }, { "FMWPLATFRM-08681",
                                    "Discovering Coherence clusters for domain {0}" }, { "FMWPLATFRM-08682",
                                    "Discovering data sources for domain {0}" }, { "FMWPLATFRM-08683",
                                    "Discovering domain-level settings for domain {0}" }, { "FMWPLATFRM-08684",
                                    "Discovering foreign JNDI providers for domain {0}" }, { "FMWPLATFRM-08685",
                                    "Discovering JMS configuration for domain {0}" }, { "FMWPLATFRM-08686",
                                    "Discovering shared libraries for domain {0}" }, { "FMWPLATFRM-08687",
                                    "Discovering mail sessions for domain {0}" }, { "FMWPLATFRM-08688",
                                    "Discovering path services for domain {0}" }, { "FMWPLATFRM-08689",
                                    "Discovering persistent stores for domain {0}" },
                    { "FMWPLATFRM-08690", "Discovering server classpath and system property settings for domain {0}" }, {
                                    "FMWPLATFRM-08691", "Discovering startup and shutdown classes for domain {0}" }, {
                                    "FMWPLATFRM-08692", "Discovering WLDF modules for domain {0}" }, { "FMWPLATFRM-08693",
                                    "Discovering work managers for domain {0}" }, { "FMWPLATFRM-08694",
                                    "Discovering servers for domain {0}" }, { "FMWPLATFRM-08695",
                                    "Discovering clusters for domain {0}" }, { "FMWPLATFRM-08696",
                                    "Discovering migratable targets for domain {0}" }, { "FMWPLATFRM-08697",
                                    "Discovering node managers for domain {0}" }, { "FMWPLATFRM-08698",
                                    "Discovering partitions for domain {0}" }, { "FMWPLATFRM-08699",
                                    "{0} Parameter cannot be empty" }, { "FMWPLATFRM-08700",
                                    "This List does not allow null elements" }, { "FMWPLATFRM-08701",
                                    "Collection parameter cannot contain null elements" }, { "FMWPLATFRM-08702",
                                    "Collection parameter cannot be null" }, { "FMWPLATFRM-08703",
                                    "Duplicate value {0} found in Provides element" }, { "FMWPLATFRM-08704",
                                    "No corresponding Provides found for CheckStateOf {0}" }, {
                                    "FMWPLATFRM-08705",
                                    "Cannot add a null credential ref or credential ref without a protocol to the mail session binding {0}" },

                    // Validation
                    { "FMWPLATFRM-08800", "Credentials not provided" }, { "FMWPLATFRM-08801", "Credential not found" }, {
                                    "FMWPLATFRM-08802", "An invalid ReferenceType has been used" }, {
                                    "FMWPLATFRM-08803", "Unable to determine domain" }, { "FMWPLATFRM-08804",
                                    "Server not found in domain \"{0}\"" }, { "FMWPLATFRM-08805",
                                    "Unable to determine servers for domain \"{0}\"" }, { "FMWPLATFRM-08806",
                                    "Multiple mappings to domain \"{0}\"" }, { "FMWPLATFRM-08807",
                                    "{0} - Collections not supported for this validator" }, { "FMWPLATFRM-08808",
                                    "Need to implement ResourceValidation for collections since it was wrong the first time" }, {
                                    "FMWPLATFRM-08809", "Schema version should be \"{0}\"" }, { "FMWPLATFRM-08810",
                                    "Numeric field value {0} is below minimum {1}" }, { "FMWPLATFRM-08811",
                                    "Numeric field value {0} is above maximum {1}" }, { "FMWPLATFRM-08812",
                                    "Numeric field value {0} is not an integer" }, { "FMWPLATFRM-08813",
                                    "Numeric field type {0} is invalid" }, { "FMWPLATFRM-08814",
                                    "Only String values can be validated by NumericValidator" }, { "FMWPLATFRM-08815",
                                    "Cluster not found in domain \"{0}\"" }, { "FMWPLATFRM-08816",
                                    "Unable to determine clusters for domain \"{0}\"" }, { "FMWPLATFRM-08817",
                                    "Partition not found in domain \"{0}\"" }, { "FMWPLATFRM-08818",
                                    "Unable to determine partitions for domain \"{0}\"" }, { "FMWPLATFRM-08819",
                                    "No binding was found in domain \"{0}\"" }, { "FMWPLATFRM-08820",
                                    "Both generic and multi data sources were found" }, { "FMWPLATFRM-08821",
                                    "Multiple database nodes assigned for generic data source(s)" }, { "FMWPLATFRM-08822",
                                    "Unable to determine templates for domain \"{0}\"" }, { "FMWPLATFRM-08823",
                                    "Oracle home path not provided for template validation" }, { "FMWPLATFRM-08824",
                                    "Data source not found in any template for domain \"{0}\"" }, { "FMWPLATFRM-08825",
                                    "Binding for template data source \"{0}\" not found" }, { "FMWPLATFRM-08826",
                                    "The model \"{0}\" is based on schema version \"{1}\" which is not supported" },
                    { "FMWPLATFRM-08827", "Not a valid class type." }, { "FMWPLATFRM-08828",
                                    "Error in writing upgraded json to output file \"{0}\"." }, { "FMWPLATFRM-08829",
                                    "No environment model specified for validation" }, { "FMWPLATFRM-08830",
                                    "The target \"{0}\" was not found in the model" }, { "FMWPLATFRM-08831",
                                    "Invalid target type \"{0}\" for scope \"{1}\"" }, { "FMWPLATFRM-08832",
                                    "Target server \"{0}\" not found in domain \"{1}\"" }, { "FMWPLATFRM-08833",
                                    "Target cluster \"{0}\" not found in domain \"{1}\"" }, { "FMWPLATFRM-08834",
                                    "Target partition \"{0}\" not found in domain \"{1}\"" }, {
                                    "FMWPLATFRM-08835", "{0} - This validator only supports collections" }, {
                                    "FMWPLATFRM-08836", "Multiple elements have ID \"{0}\"" }, { "FMWPLATFRM-08837",
                                    "Collection contains an element with no ID field" }, { "FMWPLATFRM-08838",
                                    "Target was not found" }, { "FMWPLATFRM-08839", "Unable to determine targets for domain \"{0}\"" },
                    { "FMWPLATFRM-08840", "Target not found in any template for domain \"{0}\"" }, {
                                    "FMWPLATFRM-08841", "Environment model not specified" }, { "FMWPLATFRM-08842",
                                    "Topology not provided in model" }, { "FMWPLATFRM-08843",
                                    "The requested target entity \"{0}\" occurs multiple times in the model" }, {
                                    "FMWPLATFRM-08844",
                                    "The requested target entity \"{0}\" was not found in the model" }, {
                                    "FMWPLATFRM-08845",
                                    "The {0} \"{1}\" was not found in the model" }, {
                                    "FMWPLATFRM-08846",
                                    "Old style target type {0} for targetID {1} and scope {2} can't be converted" }, {
                                    "FMWPLATFRM-08847",
                                    "Generic Datasource has more than one ConnectString, which is an invalid configuration." },
                    { "FMWPLATFRM-08848",
                                    "Unable to convert new style target type {0} for targetName {1} to old target type." }, {
                                    "FMWPLATFRM-08849",
                                    "Model  must not be null" }, {
                                    "FMWPLATFRM-08850", "The TypedValue datatype {0} is unknown" }, {
                                    "FMWPLATFRM-08851",
                                    "Unable to convert TypedValue {0} to type {1}" }, {
                                    "FMWPLATFRM-08852",
                                    "Unable to transform input xml/json" },{
                                    "FMWPLATFRM-08853",
                                    "MultiDataSource does not support JDBC connection information" }, {
                                    "FMWPLATFRM-08854",
                                    "Topology should have appropriate topology parameters - {0}." }, {
                                    "FMWPLATFRM-08855",
                                    "Unable to get MBEAN_METHOD for alias {0} method {1}" }, {
                                    "FMWPLATFRM-08856",
                                    "Unable to convert alias {0} value [{1}] to data type {2}" }, {
                                    "FMWPLATFRM-08857",
                                    "The model \"{0}\" is missing the required schema version" }, {
                                    "FMWPLATFRM-08858", "Unable to resolve host address {0}: ({1})" }, {
                                    "FMWPLATFRM-08859", "Upgrading model \"{0}\" from Schema Version {1} to {2}" }, {
                                    "FMWPLATFRM-08860",
                                    "No listen port (SSL or non-secure) specified for server binding \"{0}\". Default value will be used." }, {
                                    "FMWPLATFRM-08861", "Unable to determine migratable targets for domain \"{0}\"" }, {
                                    "FMWPLATFRM-08862", "EnvironmentModel parameter cannot be null" }, {
                                    "FMWPLATFRM-08863", "Domain Id parameter cannot be null" }, {
                                    "FMWPLATFRM-08864", "Host Id parameter cannot be null" }, {
                                    "FMWPLATFRM-08865", "Oracle Home Id parameter cannot be null" }, {
                                    "FMWPLATFRM-08866", "Server Id parameter cannot be null" }, {
                                    "FMWPLATFRM-08867", "Host addresses parameter cannot be null" }, {
                                    "FMWPLATFRM-08868", "Domain path parameter cannot be null" }, {
                                    "FMWPLATFRM-08869", "Oracle Home path parameter cannot be null" }, {
                                    "FMWPLATFRM-08870", "Discovering OsgiFrameworks for domain {0}" }, 
                    { "FMWPLATFRM-08871", "AliasEntry wildcard resolution, expected 1 subfolder but found {0} in {1}" },
                    { "FMWPLATFRM-08872", "AliasEntry path wildcard resolution failed: {0}" }, { "FMWPLATFRM-08873",
                                    "Discovering system components for domain {0}" }, { "FMWPLATFRM-08874",
                                    "SystemComponent {0} not mapped to any machine in domain {1}" }, {
                                    "FMWPLATFRM-08875",
                                    "NodeManager machine {0} mapped to SystemComponent {1} is not present in domain {2}" }, {
                                    "FMWPLATFRM-08876", "ComponentType of SystemComponent {0} is not defined in domain {1}" }, {
                                    "FMWPLATFRM-08877",
                                    "SystemComponent {0} could not be mapped"+
                                    " to domain {1} in topology because domain is not mapped to any Host/OracleHome" }, {
                                    "FMWPLATFRM-08878",
                                    "Domain Name can not be empty." }, {
                                    "FMWPLATFRM-08879",
                                    "Host parameter cannot be null" },{
                                    "FMWPLATFRM-08880",
                                    "Discovering WebLogic domain templates for domain {0}" },{
                                    "FMWPLATFRM-08881",
                                    "File {0} does not have {1}." },{
                                    "FMWPLATFRM-08882",
                                    "Error closing stream {0}." },
                    { "FMWPLATFRM-08883", "Discovering domain-info.xml for domain {0}" },{
                                    "FMWPLATFRM-08884",
                                    "Error while reading domain-info.xml from domain being discovered - {0}" }
    
    };

}
