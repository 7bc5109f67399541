package oracle.fmwplatform.envspec.resources;

/**
 * Holds the message keys for this module as public static final String constants. Each value is
 * "FMWPLATFRM-" followed by a five-digit number, and the values only increase down the file, so no
 * two constants share one. Keep it that way when adding a key: pick a number not already used,
 * because two names with one value would resolve to the same message. Because the constants are
 * compile-time constants, Java copies their values into every class that uses them. Changing an
 * existing value only takes effect in those classes once they are recompiled. The Javadoc on each
 * constant shows the message text. Placeholders such as {0} and {1} there mark, by position, the
 * arguments the message expects, so callers must pass them in that order.
 */
public class EnvSpecMessageKeys {
	/**
	 * The generic exception error
	 */
	final public static String NULL_ENTITY = "FMWPLATFRM-08001";

	/**
	 * Non-unique IDs exception in a list.
	 */
	final public static String DUPLICATE_ENTITY_ID = "FMWPLATFRM-08003";

	/**
	 * Too many admin servers in a domain.
	 */
	final public static String TOO_MANY_ADMIN_SERVERS_IN_DOMAIN = "FMWPLATFRM-08004";

	/**
	 * Missing admin server in a domain.
	 */
	final public static String NO_ADMIN_SERVER = "FMWPLATFRM-08005";

	/**
	 * Null entity in a specified domain.
	 */
	final public static String NULL_ENTITY_IN_DOMAIN = "FMWPLATFRM-08006";

	/**
	 * Null or empty entity name in a specified domain.
	 */
	final public static String NULL_OR_EMPTY_ENTITY_NAME_IN_DOMAIN = "FMWPLATFRM-08007";

	/**
	 * Null entity id in a specified domain.
	 */
	final public static String NULL_ENTITY_OR_ENTITY_ID_NAME_IN_DOMAIN = "FMWPLATFRM-08008";

	/**
	 * Null reference in a binding in a specified domain.
	 */
	final public static String NULL_REFERENCE_IN_BINDING_IN_DOMAIN = "FMWPLATFRM-08009";

	/**
	 * Non-unique names in a list of entities.
	 */
	final public static String DUPLICATE_ENTITY_NAME_IN_DOMAIN = "FMWPLATFRM-08010";

	/**
	 * Duplicate bindings in a list of bindings.
	 */
	final public static String DUPLICATE_BINDING_IN_DOMAIN = "FMWPLATFRM-08011";

	/**
	 * No appropriate bindings for an entity in a domain.
	 */
	final public static String BINDING_NOT_FOUND_FOR_ENTITY_IN_DOMAIN = "FMWPLATFRM-08012";

	/**
	 * No bindings in a domain.
	 */
	final public static String NO_BINDINGS_IN_DOMAIN = "FMWPLATFRM-08013";

	/**
	 * No entity for a binding found in a domain.
	 */
	final public static String BINDING_FOUND_FOR_NON_EXISTING_ENTITY = "FMWPLATFRM-08014";

	/**
	 * Null or empty id. Cannot attempt to retrieve.
	 */
	final public static String NULL_OR_EMPTY_ENTITY_ID = "FMWPLATFRM-08015";
	
	/**
	 * Invalid content for string to be turned into a file: {0}
	 */
	final public static String CANNOT_READ_FILE_FROM_STRING = "FMWPLATFRM-08016";
	
	/**
	 * Server does not have a listen port.
	 */
	final public static String NO_LISTEN_PORT_IN_SERVER = "FMWPLATFRM-08017";
	
	/**
	 * Null or empty entity id name or entity in domain.
	 */
	final public static String NULL_OR_EMPTY_ENTITY_ID_IN_DOMAIN = "FMWPLATFRM-08018";
	
	/**
	 * The IsCustomLocation attribute is true, but no custom location has been specified.
	 */
	final public static String MODEL_TEMPLATE_ISCUSTOM_NO_LOCATION = "FMWPLATFRM-08019";

	/**
	 * Tuning Parameters alias not found for entity {0}.
	 */
	final public static String TUNING_PARAMS_ALIAS_MAPPING_ERROR_ENTITY_NOT_KNOWN = "FMWPLATFRM-08020";
	
	/**
	 * Setting at index {0} in parameter {1} for entity {2} has null value.
	 */
	final public static String TUNING_PARAMS_NULL_SETTING = "FMWPLATFRM-08021";

	/**
	 * Setting at index {0} in parameter {1} for entity {2}: The setting refers to Alias {3} which was not found.
	 */
	final public static String TUNING_PARAMS_INCORRECT_SETTING_ALIAS = "FMWPLATFRM-08022";

	/**
	 * Setting at index {0} in parameter {1} for entity {2}: The value {3} is not per expected type.
	 */
	final public static String TUNING_PARAMS_SETTING_VALUE_NOT_PER_TYPE_EXPECTED = "FMWPLATFRM-08023";

	/**
	 * No datasource referenced by the tuning parameter settings references database {0}.
	 */
	final public static String SCHEMA_DOES_NOT_REFERENCE_DATABASE = "FMWPLATFRM-08024";
	
	/**
	 * Invalid setting identified for name {0} in the system settings file. Tuning Parameter entity aliases must match exactly to the configuration parameter.
	 */
	final public static String TUNING_PARAMETERS_SETTING_INVALID_ALIAS = "FMWPLATFRM-08025";

	/**
	 * Found an EnvironmentModel setting reference that was a CredentialReference for ID {0}, but the reference's value was not a CredentialReference for   {1}.
	 */
	final public static String SETTING_TYPE_CREDENTIAL_ID_INCORRECT_OBJECT_VALUE = "FMWPLATFRM-08026";
	
	/**
	 * Found an EnvironmentModel setting reference that was a CredentialReference for ID {0}, but no credentials with that ID found in  {1}. This setting reference will be ignored.
	 */
	final public static String SETTING_TYPE_CREDENTIAL_NO_MATCH_FOUND = "FMWPLATFRM-08027";
	
	/**
	 * No credentials found in blueprint. A Credential with ID {0}. has been set as the tuning parameter setting value for the EnvironmentModel setting with ID {1}.
	 */
	final public static String SETTING_TYPE_CREDENTIAL_NO_CREDENTIALS_FOUND = "FMWPLATFRM-08028";
	
	/** 
	 * Unable to read content from file {0}.
	 */
	final public static String CANNOT_READ_FILE = "FMWPLATFRM-08029";

	/**
	 * Unable to write content to file {0}.
	 */
	final public static String CANNOT_WRITE_FILE = "FMWPLATFRM-08030";

	/**
	 * Invalid reference to a credential with ID {0}. Cannot continue.
	 */
	final public static String INVALID_CREDENTIAL_REFERENCE = "FMWPLATFRM-08031";
	
	/**
	 * Attempt to reference a credential for credential with ID {0}. Cannot continue.
	 */
	final public static String NULL_CREDENTIAL_REFERENCE = "FMWPLATFRM-08032";

	/**
	 * Invalid reference to a credential with ID {0} in schema referencing database {1}.
	 */
	final public static String INVALID_CREDENTIAL_REFERENCE_IN_SCHEMA = "FMWPLATFRM-08033";

	/**
	 * Null credential reference in schema referencing database {0}.
	 */
	final public static String NULL_CREDENTIAL_REFERENCE_IN_SCHEMA = "FMWPLATFRM-08034";

	/**
	 * The template has a domain of type MappedDomain with no associated Domain {0}
	 */
	final public static String MAPPED_DOMAIN_WITH_NO_DOMAIN = "FMWPLATFRM-08035";

	/**
	 * The template has a domain of type MappedDomain referencing Server with ID {0} that does not exist in the template
	 */
	final public static String MAPPED_DOMAIN_WITH_INVALID_SERVER_REF = "FMWPLATFRM-08036";

	/**
	 * A potential mismatch between an mdatSourceName in the Template vs a datasourcename in the DomainSchema
	 */
	final public static String DATASOURCENAME_MISMATCH_IN_TEMPLATE_VS_SCHEMA = "FMWPLATFRM-08037";

	/**
	 * Exception when getting the CIE template requirements
	 */
	final public static String CIE_TEMPLATE_REPORTER_ERROR = "FMWPLATFRM-08038";
	
	/**
	 * CIE Templates were not retrieved
	 */
	final public static String CIE_TEMPLATE_RETRIEVAL_ERROR = "FMWPLATFRM-08039";

	/**
	 * Error loading CIE Templates
	 */
	final public static String CIE_TEMPLATE_LOADING_ERROR = "FMWPLATFRM-08040";
	
	/**
	 * Tunable entity has a parent of the wrong type. Tunable entity is of type {0}. Actual parent type is {1}. Expected parent type is {2}."
	 */
	final public static String TUNABLE_ENTITY_PARENT_TYPE_INCORRECT = "FMWPLATFRM-08041";
	
	/**
	 * No replacement value found for variable {0}. Variable will be ignored. For variable {0}, using raw value {1} for attribute {2} in entity DataSourceParams of type {3} with ID {4}.
	 */
	final public static String VARIABLE_REPLACEMENT_VALUE_NOT_FOUND = "FMWPLATFRM-08042";
	
	/**
	 * No replacement value found for variable {0}. Variable will be ignored. For variable {0}, using null for attribute {1} in entity DataSourceParams of type {2} with ID {3}.
	 */
	final public static String VARIABLE_REPLACEMENT_VALUE_NOT_FOUND_2 = "FMWPLATFRM-08043";
	
	/**
	 * One of the CIE template requires a dependent template that is not present.
	 */
	final public static String CIE_TEMPLATE_DEPENDENCY_ERROR = "FMWPLATFRM-08044";
	
	/**
	 * Embedded WLST server cannot be started.
	 */
	final public static String CANNOT_START_EMBEDDED_WLST = "FMWPLATFRM-08500";
	
	/**
	 * Embedded WLST server cannot be closed.
	 */
	final public static String CANNOT_CLOSE_EMBEDDED_WLST = "FMWPLATFRM-08501";
	
	/**
	 * A generic error was sent by the Python evaluator. Message: {0}. More details:{1}.
	 */
	final public static String GENERIC_PYTHON_ERROR = "FMWPLATFRM-08502";
	
	/**
	 * A generic error was sent by the interpreter. Message: {0}.
	 */
	final public static String GENERIC_INTERPRETER_ERROR = "FMWPLATFRM-08503";
	
	/**
	 * Even though a module name {0} was specified, and the module is present in the EnvironmentDetectorManager, the text found at line {1} was {2} instead of expected {3}.
	 */
	final public static String CANNOT_LOAD_WLST_MODULE = "FMWPLATFRM-08504";
	
	/**
	 * A domain of type {0} is already being read. The domain at path {1} cannot be constructed.
	 */
	final public static String CANNOT_READ_DOMAIN = "FMWPLATFRM-08505";
	
	/**
	 * An error occurred while to activate and close the edit session for domain {0}".
	 */
	final public static String CANNOT_CLOSE_DOMAIN = "FMWPLATFRM-08506";
	
	/**
	 * An error occurred while connecting to domain {0} at URL {1}.
	 */
	final public static String CANNOT_CONNECT_TO_DOMAIN = "FMWPLATFRM-08507";
	
	/**
	 * An error occurred while disconnecting from domain {0} at URL {1}.
	 */
	final public static String CANNOT_DISCONNECT_FROM_DOMAIN = "FMWPLATFRM-08508";
	
	/**
	 * An exception occurred while trying to retrieve attribute {0} from artifact type {1} for artifact for object {2} and alias {3}.
	 */
	final public static String RETRIEVE_OFFLINE_ATTRIBUTE_EXCEPTION = "FMWPLATFRM-08509";
	
	/**
	 * WLST is starting to echo module name {0}.
	 */
	final public static String ECHO_PY_MODULE = "FMWPLATFRM-08510";
	
	/**
	 * echo moduleName result={0}.
	 */
	final public static String ECHO_PY_MODULE_RESULT = "FMWPLATFRM-08511";
	
	/**
	 * WLST found artifact type {0} and name {1}.
	 */
	final public static String WLST_FOUND_ARTIFACT = "FMWPLATFRM-08512";
	
	/**
	 * WLST offline exception line {0}.
	 */
	final public static String WLST_OFFLINE_EXCEPTION = "FMWPLATFRM-08513";
	
	/**
	 * The target specified in the method call {0} does not match the target specified in the model {1}.
	 */
	final public static String ENVIRONMENT_TARGET_DOES_NOT_MATCH = "FMWPLATFRM-08514";
	
	/**
	 * The target parameter is null.
	 */
	final public static String ENVIRONMENT_TARGET_PARAMETER_IS_NULL = "FMWPLATFRM-08515";
	
	/**
	 * The environment target is null.
	 */
	final public static String ENVIRONMENT_TARGET_IS_NULL = "FMWPLATFRM-08516";
	
	/**
	 * The target {0} was not found in the topology.
	 */
	final public static String ENVIRONMENT_TARGET_NOT_FOUND_IN_TOPOLOGY = "FMWPLATFRM-08517";
	
	/**
	 * A valid ORACLE_HOME path cannot be determined from the following paths {0}.
	 */
	final public static String ENVIRONMENT_CANNOT_FIND_ORACLE_HOME = "FMWPLATFRM-08518";
	
	/**
	 * A valid Domain path cannot be determined from the following paths {0}.
	 */
	final public static String ENVIRONMENT_CANNOT_FIND_DOMAIN_PATH = "FMWPLATFRM-08519";
	
	/**
	 * A valid Domain URL cannot be determined from the target {0}
	 */
	final public static String ENVIRONMENT_CANNOT_FIND_DOMAIN_URL = "FMWPLATFRM-08520";
	
	/**
	 * Cannot find the Domain credential reference embedded in the target {0}
	 */
	final public static String ENVIRONMENT_CANNOT_FIND_DOMAIN_CREDENTIAL_REFERENCE = "FMWPLATFRM-08521";
	
	/**
	 * Cannot find the credential for the Domain for target {0}
	 */
	final public static String ENVIRONMENT_CANNOT_FIND_CREDENTIAL = "FMWPLATFRM-08522";
	
	/**
	 * The Scope of the Credential is not a UserPassword one.
	 */
	final public static String ENVIRONMENT_CREDENTIAL_WRONG_TYPE = "FMWPLATFRM-08523";
	
	/**
	 * The Credential is empty.
	 */
	final public static String ENVIRONMENT_CREDENTIAL_EMPTY_ATTRIBUTES = "FMWPLATFRM-08524";
	
	/**
	 * The credential value is null.
	 */
	final public static String ENVIRONMENT_CREDENTIAL_IS_NULL = "FMWPLATFRM-08525";
	
	/**
	 * The oracleHome parameter is null.
	 */
	final public static String ENVIRONMENT_ORACLE_HOME_IS_NULL = "FMWPLATFRM-08526";
	
	/**
	 * The domain parameter is null.
	 */
	final public static String ENVIRONMENT_DOMAIN_PARAMETER_IS_NULL = "FMWPLATFRM-08527";
	
	/**
	 * The id parameter is null or an empty string.
	 */
	final public static String ENVIRONMENT_ID_IS_NULL = "FMWPLATFRM-08528";
	
	/**
	 * WLST found filter for module type {0} and name {1}.
	 */
	final public static String WLST_FOUND_FILTER = "FMWPLATFRM-08529";
	
	/**
	 * Retrieving ORACLE_HOME and DOMAIN_PATH from (online) WLST bootstrap properties.
	 */
	final public static String ENVIRONMENT_RETRIEVE_BOOTSTRAP_PARAMS = "FMWPLATFRM-08530";
	
	/**
	 * ORACLE_HOME and DOMAIN_PATH RETRIEVED FROM BOOTSTRAP PROPERTIES.
	 */
	final public static String ENVIRONMENT_BOOTSTRAP_RETRIEVED = "FMWPLATFRM-08531";
	
	/**
	 * Connecting to domain {0}.
	 */
	final public static String ENVIRONMENT_CONNECT_TO_DOMAIN = "FMWPLATFRM-08532";
	
	/**
	 * Connection to domain finished.
	 */
	final public static String ENVIRONMENT_CONNECT_TO_DOMAIN_FINISHED = "FMWPLATFRM-08533";
	
	/**
	 * The model parameter is null.
	 */
	final public static String ENVIRONMENT_MODEL_IS_NULL = "FMWPLATFRM-08534";
	
	/**
	 * The oracleHomePath parameter is null or an empty string.
	 */
	final public static String ENVIRONMENT_ORACLE_HOME_PATH_IS_NULL = "FMWPLATFRM-08535";
	
	/**
	 * The Domain Path is present in a previous target encountered. It is {0}. New value {1} is ignored.
	 */
	final public static String ENVIRONMENT_DOMAIN_PATH_ALREADY_SET = "FMWPLATFRM-08536";
	
	/**
	 * All targets in the Environment Topology Profile have Host value null. Cannot retrieve a Host entry in the Model.
	 */
	final public static String ENVIRONMENT_CANNOT_FIND_A_HOST = "FMWPLATFRM-08537";
	
	/**
	 * Find an ORACLE_HOME_PATH value for the Environment. Retrieved list is {0}. Model and Domain discovery will not take place.
	 */
	final public static String ENVIRONMENT_CANNOT_FIND_A_ORACLE_HOME = "FMWPLATFRM-08538";
	
	/**
	 * Find an DOMAIN_PATH value for the Environment. Retrieved list is {0}. Model and offline discovery will not take place.
	 */
	final public static String ENVIRONMENT_CANNOT_FIND_A_DOMAIN = "FMWPLATFRM-08539";
	
	/**
	 * HostNode Mapping for Domain {0} with ID {1} and Host ID {2} not found in Topology.
	 */
	final public static String ENVIRONMENT_HOST_MAPPING_FOR_OFFLINE_NOT_FOUND = "FMWPLATFRM-08540";
	
	/**
	 * HostNode Mapping for Domain {0} with ID {1} and Host ID {2} not found in Topology.
	 */
	final public static String ENVIRONMENT_HOST_MAPPING_FOR_ONLINE_NOT_FOUND = "FMWPLATFRM-08541";
	
	/**
	 * The Domain admin URL is present in a previous target encountered. It is {0}. New value {1} is ignored.
	 */
	final public static String ENVIRONMENT_DOMAIN_ADMINURL_ALREADY_SET = "FMWPLATFRM-08542";
	
	/**
	 * The Domain admin credential reference is present in a previous target encountered. It is {0}. New value {1} is ignored.
	 */
	final public static String ENVIRONMENT_DOMAIN_ADMINCREDREF_ALREADY_SET = "FMWPLATFRM-08543";
	
	/**
	 * Cannot find any credential reference in targets.
	 */
	final public static String ENVIRONMENT_CANNOT_FIND_CREDENTIALS = "FMWPLATFRM-08544";
	
	/**
	 * ORACLE_HOME PATH discovery failed.
	 */
	final public static String ENVIRONMENT_ORACLE_HOME_DISCOVERY_FAILED = "FMWPLATFRM-08545";
	
	/**
	 * Offline Domain discovery failed.
	 */
	final public static String ENVIRONMENT_OFFLINE_DOMAIN_DISCOVERY_FAILED = "FMWPLATFRM-08546";
	
	/**
	 * Online Domain discovery failed.
	 */
	final public static String ENVIRONMENT_ONLINE_DOMAIN_DISCOVERY_FAILED = "FMWPLATFRM-08547";
	
	/**
	 * No discovery type specified on connection properties. Domain, ORACLE_HOME and Model discovery will be run.
	 */
	final public static String ENVIRONMENT_TRY_ALL_DISCOVERY_TYPES = "FMWPLATFRM-08548";
	
	/**
	 * Discovery finished after {0} on targetType specified on connection properties.
	 */
	final public static String ENVIRONMENT_DISCOVERY_HAS_FINISHED_BECAUSE_OF_TARGET_TYPE = "FMWPLATFRM-08549";
	
	/**
	 * Discovery finished.
	 */
	final public static String ENVIRONMENT_DISCOVERY_HAS_FINISHED = "FMWPLATFRM-08550";
	
	/**
	 * No DOMAIN PATH found, trying to find it in ORACLE_HOME.
	 */
	final public static String ENVIRONMENT_TRY_ORACLE_HOME_DISCOVERY = "FMWPLATFRM-08551";
	
	/** 
	 * DOMAIN PATH found.
	 */
	final public static String ENVIRONMENT_TRY_OFFLINE_DOMAIN_DISCOVERY = "FMWPLATFRM-08552";
	
	/**
	 * DOMAIN PATH not found. Trying to determine Domain using ORACLE_HOME and credential reference.
	 */
	final public static String ENVIRONMENT_TRY_ONLINE_DOMAIN_DISCOVERY = "FMWPLATFRM-08553";
	
	/**
	 * Unknown EnvType class {0}. Using ALL as the default value.
	 */
	final public static String ENVIRONMENT_UNKNOWN_ENVTYPE_CLASS = "FMWPLATFRM-08554";
	
	/**
	 * Tuning parameters will not be retrieved. Unknown environment type {0}.
	 */
	final public static String ENVIRONMENT_UNKNOWN_TUNING_PARAMETERS_CLASS = "FMWPLATFRM-08555";
	
	/**
	 * Type {0} does not have the attribute alias {1}.
	 */
	final public static String ENVIRONMENT_TUNING_PARAMETER_ALIAS_NOT_FOUND = "FMWPLATFRM-08556";
	
	/**
	 * Error calling method getter for parameter {0} due to {1} on attribute {2} ignoring.
	 */
	final public static String ENVIRONMENT_TUNING_PARAMETER_METHOD_INVOKE_ERROR = "FMWPLATFRM-08557";
	
	/**
	 * External client method not found while trying to access method {0} in class {1} with no arguments.
	 */
	final public static String ENVIRONMENT_TUNING_PARAMETER_METHOD_NOT_FOUND = "FMWPLATFRM-08558";
	
	/**
	 * EnvType class is not assigned for Environment . MBean Integrated Tuning Paramers will not be collected. Specify one of {0}.
	 */
	final public static String ENVIRONMENT_EMPTY_ENVTYPE_CLASS = "FMWPLATFRM-08559";
	
	/**
	 * Unsupported DatabaseVendor : {0}.
	 */
	final public static String ENVIRONMENT_UNKNOWN_DATABASE_VENDOR = "FMWPLATFRM-08560";
	
	/**
	 * Cannot analyze JDBC URL {0} for DataSource {1} when attempting to map to schema.
	 */
	final public static String ENVIRONMENT_CANNOT_ANALYSE_JDBC_URL = "FMWPLATFRM-08561";
	
	/**
	 * Cannot map DataSource {0} with {1} to a Database and Schema.
	 */
	final public static String ENVIRONMENT_CANNOT_MAP_DATASOURCE = "FMWPLATFRM-08562";
	
	/**
	 * An error occurred while discovering domain information.
	 */
	final public static String ENVIRONMENT_DOMAIN_DISCOVERY_ERROR = "FMWPLATFRM-08563";
	
	/**
	 * An error occurred while discovering server information.
	 */
	final public static String ENVIRONMENT_SERVER_DISCOVERY_ERROR = "FMWPLATFRM-08564";

	/**
	 * An error occurred while discovering cluster information.
	 */
	final public static String ENVIRONMENT_CLUSTER_DISCOVERY_ERROR = "FMWPLATFRM-08565";
	
	/**
	 * An error occurred while discovering data source information.
	 */
	final public static String ENVIRONMENT_DATASOURCE_DISCOVERY_ERROR = "FMWPLATFRM-08566";
	
	/**
	 * An error occurred while discovering node manager information.
	 */
	final public static String ENVIRONMENT_NODEMANAGER_DISCOVERY_ERROR = "FMWPLATFRM-08567";
	
	/**
	 * The supplied domainurl is not valid. Value {0}.
	 */
	final public static String ENVIRONMENT_NOT_VALID_DOMAIN_URL = "FMWPLATFRM-08568";
	
	/**
	 * Updating Domain instance.
	 */
	final public static String ENVIRONMENT_REFRESH_DOMAIN_STEP = "FMWPLATFRM-08569";
	
	/**
	 * Retrieving and updating NodeManager instances.
	 */
	final public static String ENVIRONMENT_REFRESH_NODEMANAGERS_STEP = "FMWPLATFRM-08570";
	
	/**
	 * Retrieving and updating Server instances.
	 */
	final public static String ENVIRONMENT_REFRESH_SERVERS_STEP = "FMWPLATFRM-08571";
	
	/**
	 * Retrieving and updating Cluster instances.
	 */
	final public static String ENVIRONMENT_REFRESH_CLUSTERS_STEP = "FMWPLATFRM-08572";
	
	/**
	 * Retrieving and updating Server instances per Cluster.
	 */
	final public static String ENVIRONMENT_REFRESH_CLUSTER_SERVERS_STEP = "FMWPLATFRM-08573";
	
	/**
	 * Retrieving Cluster instance.
	 */
	final public static String ENVIRONMENT_REFRESH_CLUSTER_STEP = "FMWPLATFRM-08574";
	
	/**
	 * Retrieving and updating Cluster instances per Server.
	 */
	final public static String ENVIRONMENT_REFRESH_DATASOURCES_STEP = "FMWPLATFRM-08575";
	
	/**
	 * Retrieving Server instance.
	 */
	final public static String ENVIRONMENT_REFRESH_SERVER_STEP = "FMWPLATFRM-08576";
	
	/**
	 * Updating the existing Datasource in the Model for DataSource Name {0}".
	 */
	final public static String ENVIRONMENT_DATASOURCE_FOUND = "FMWPLATFRM-08577";
	
	/**
	 * Trying to find an entry in Model database list with a matching JDBC URL/Schema Name  tuple {0}/{1}".
	 */
	final public static String ENVIRONMENT_CREATE_DATABASE_ENTRY = "FMWPLATFRM-08578";
	
	/**
	 * Creating a new Schema object for DataBase JNDI Name {0}".
	 */
	final public static String ENVIRONMENT_FOUND_DATABASE_ENTRY = "FMWPLATFRM-08579";
	
	/**
	 * DatabaseVendor value is {0}".
	 */
	final public static String ENVIRONMENT_DATASOURCE_VENDOR = "FMWPLATFRM-08580";
	
	/**
	 * Trying to find a Schema entry in Model database for matching JNDI Name {0}".
	 */
	final public static String ENVIRONMENT_FOUND_DATABASE_SCHEMA_ENTRY = "FMWPLATFRM-08581";
	
	/**
	 * Creating a new Schema object for matching JNDI Name {0}.
	 */
	final public static String ENVIRONMENT_CREATE_SCHEMA_OBJECT = "FMWPLATFRM-08583";
	
	/**
	 * Trying to find a DataSource entry in Model Schema for matching Name {0}".
	 */
	final public static String ENVIRONMENT_FOUND_DATASOURCE_ON_SCHEMA_OBJECT = "FMWPLATFRM-08584";
	
	/**
	 * Creating a new DataSource entry in the Model Schema for DataSource Name {0}.
	 */
	final public static String ENVIRONMENT_CREATE_DATASOURCE_ON_SCHEMA_OBJECT = "FMWPLATFRM-08585";
	
	/**
	 * Updating the existing Schema in Model for URL {0}.
	 */
	final public static String ENVIRONMENT_UPDATE_DATASOURCE_ON_SCHEMA_OBJECT = "FMWPLATFRM-08586";
	
	/**
	 * Retrieving and updating DataSource for DataBase JNDI name {0} for target {1}.
	 */
	final public static String ENVIRONMENT_REFRESH_DATASOURCE_ON_SCHEMA_OBJECT = "FMWPLATFRM-08587";
	
	/**
	 * Retrieving and updating Domain object for domain name {0}.
	 */
	final public static String ENVIRONMENT_UPDATE_DOMAIN_OBJECT = "FMWPLATFRM-08588";
	
	/**
	 * Cannot update the Domain object in the model for domain {1} at ORACLE_HOME {2}.
	 */
	final public static String ENVIRONMENT_REFRESH_DOMAIN_OBJECT = "FMWPLATFRM-08589";
	
	/**
	 * Creating a new ClusterBinding entry for Cluster {0}.
	 */
	final public static String ENVIRONMENT_CREATE_CLUSTERBINDING_ON_DOMAIN_OBJECT = "FMWPLATFRM-08590";
	
	/**
	 * Retrieving and updating Cluster Binding for Cluster {0} at ORACLE_HOME {1} and domain name {2}.
	 */
	final public static String ENVIRONMENT_REFRESH_CLUSTERBINDING = "FMWPLATFRM-08591";
	
	/**
	 * Updating Cluster Binding for Cluster {0} at ORACLE_HOME {1} and domain name {2}. The target type is {3}".
	 */
	final public static String ENVIRONMENT_UPDATE_CLUSTERBINDING = "FMWPLATFRM-08592";
	
	/**
	 * Creating a new Cluster in the Model for Cluster name {0}.
	 */
	final public static String ENVIRONMENT_CREATE_CLUSTER_ON_DOMAIN_PROFILE = "FMWPLATFRM-08593";
	
	/**
	 * Updating the Cluster {0} in the Domain Profile.
	 */
	final public static String ENVIRONMENT_UPDATE_CLUSTER_ON_DOMAIN_PROFILE = "FMWPLATFRM-08594";
	
	/**
	 * Creating a new Server in the Model for Server name {0}.
	 */
	final public static String ENVIRONMENT_CREATE_SERVER_ON_DOMAIN_PROFILE = "FMWPLATFRM-08595";
	
	/**
	 * Updating the Server {0} in the Domain Profile.
	 */
	final public static String ENVIRONMENT_UPDATE_SERVER_ON_DOMAIN_PROFILE = "FMWPLATFRM-08596";
	
	/**
	 * Retrieving and updating Server Binding for Server {0} at ORACLE_HOME {1} and domain name null.
	 */
	final public static String ENVIRONMENT_REFRESH_SERVERBINDING = "FMWPLATFRM-08597";
	
	/**
	 * Updating Server Binding for Server {0} at ORACLE_HOME {1} and domain name {2}. The target type is {3}.
	 */
	final public static String ENVIRONMENT_UPDATE_SERVERBINDING = "FMWPLATFRM-08598";
	
	/**
	 * Creating a new ServerBinding entry for Server {0}.
	 */
	final public static String ENVIRONMENT_CREATE_SERVERBINDING_ON_DOMAIN_OBJECT = "FMWPLATFRM-08599";
	
	/**
	 * Updating the ServerBinding entry for Server {0}.
	 */
	final public static String ENVIRONMENT_UPDATE_SERVERBINDING_ON_DOMAIN_OBJECT = "FMWPLATFRM-08600";
	
	/**
	 * Adding server reference {0} to Host Domain mapping for host {1}.  
	 */
	final public static String ENVIRONMENT_ADD_SERVER_REFERENCE_TO_HOST_DOMAIN_MAPPING = "FMWPLATFRM-08601";
	
	/**
	 * Creating a new NodeManager entry in the Model for host name {0}.
	 */
	final public static String ENVIRONMENT_CREATE_NODEMANAGER_ENTRY = "FMWPLATFRM-08602";
	
	/**
	 * Trying to find a nodeManager entry in Model server for matching host name {0}.
	 */
	final public static String ENVIRONMENT_FOUND_NODEMANAGER_ENTRY = "FMWPLATFRM-08603";
	
	/** 
	 * Updating the existing Node Manager in the Model  Host Name {1}".
	 */
	final public static String ENVIRONMENT_UPDATE_NODEMANAGER_OBJECT = "FMWPLATFRM-08604";
	
	/** 
	 * Retrieving and updating nodeManager for host name {0} and listen port {1}.
	 */
	final public static String ENVIRONMENT_REFRESH_NODEMANAGER_OBJECT = "FMWPLATFRM-08605";
	
	/**
	 * Creating a new Host entry in the Model for host name {0}.
	 */
	final public static String ENVIRONMENT_CREATE_HOST_ENTRY = "FMWPLATFRM-08606";
	
	/**
	 * Trying to find a Host entry in Model server for matching host name {0}.
	 */
	final public static String ENVIRONMENT_FOUND_HOST_ENTRY = "FMWPLATFRM-08607";
	
	/**
	 * Adding ORACLE_HOME mapping with ID {0} and ORACLE_HOME path {1} to Host value {2}.
	 */
	final public static String ENVIRONMENT_ADD_ORACLE_HOME_MAPPING_TO_HOST = "FMWPLATFRM-08608";
	
	/**
	 * Adding Domain mapping with ID {0}, Domain name {1}, ORACLE_HOME ID {2} and Host ID {3}.
	 */
	final public static String ENVIRONMENT_ADD_ORACLE_DOMAIN_MAPPING_TO_HOST = "FMWPLATFRM-08609";
	
	/**
	 * Created a new Topology Object in the Model.
	 */
	final public static String ENVIRONMENT_CREATE_TOPOLOGY_OBJECT = "FMWPLATFRM-08610";
	
	/**
	 * Adding a new MappedDomain reference {0} with connection URL {1} to Topology.
	 */
	final public static String ENVIRONMENT_ADD_DOMAIN_TO_TOPOLOGY_OBJECT = "FMWPLATFRM-08611";
	
	/**
	 * Adding a new ORACLEHOME object with ID {0} and ORACLE_HOME path {1}.
	 */
	final public static String ENVIRONMENT_ADD_ORACLEHOME_TO_TOPOLOGY_OBJECT = "FMWPLATFRM-08612";
	
	/**
	 * Created a new Host entry in the Model for host name {0}.
	 */
	final public static String ENVIRONMENT_ADD_HOST_TO_TOPOLOGY_OBJECT = "FMWPLATFRM-08613";
	
	/**
	 * Adding nodemanager object with ID {0} and host value {1}.
	 */
	final public static String ENVIRONMENT_ADD_NODEMANAGER_TO_DOMAIN_MAPPING = "FMWPLATFRM-08614";
	
	/**
	 * An error occurred during the write operation of {0} to String.
	 */
	final public static String FAIL_TO_WRITE_OBJECT_TO_STRING = "FMWPLATFRM-08615";
	
	/**
	 * References not initialized in the model.
	 */
	final public static String REFERENCE_NOT_INIT_FOR_MODEL = "FMWPLATFRM-08616";
	
	/**
	 * Model file {0} with type {1} cannot be found for target {2}.
	 */
	final public static String MODEL_FILE_NOT_FOUND = "FMWPLATFRM-08617";
	
	/**
	 * A candidate Search URL for target {0} could not be found. Will use default value of {1}.
	 */
	final public static String PATTERN_URL_NOT_FOUND = "FMWPLATFRM-08618";
	
	/**
	 * ORACLE_HOME path for domain name {0} and model type {1} is not defined in the model. Ignoring.
	 */
	final public static String ALIAS_LOOKUP_VALIDATE_FAIL = "FMWPLATFRM-08620";
	
	/**
	 * ORACLE_HOME path is not defined in the model for domain name {0} and model type "online". Ignoring.
	 */ 
	final public static String ORACLEHOME_PATH_NOT_DEFINED_DOMAIN = "FMWPLATFRM-08621";
	
	/**
	 * Exception occurred during reading the tuning parameter file {0}.
	 */
	final public static String TUNING_PARAMETERS_SETTINGS_READ_FAIL = "FMWPLATFRM-08622";
	
	/**
	 * Version string {0} is not in the correct format of 'major.minor'.
	 */
	final public static String VERSION_FORMAT_ERROR = "FMWPLATFRM-08623";
	
	/**
	 * Unable to load Blueprint from Model reference {0}. For environment {1} being loaded".
	 */
	final public static String LOAD_BLUEPRINT_FAILED = "FMWPLATFRM-08624";
	
	/**
	 * Unable to load DomainProfile from Model reference {0}. For environment {1} being loaded".
	 */
	final public static String LOAD_DOMAINPROFILE_FAILED = "FMWPLATFRM-08625";
	
	/**
	 * Unable to load TuningParameters from Model reference {0}. For environment {1} being loaded".
	 */
	final public static String LOAD_TUNINGPARAMETERS_FAILED = "FMWPLATFRM-08626";
	
	/**
	 * In-memory modifications have been made to the blueprint model reference {0}. Save using saveBlueprintToString().
	 */
	final public static String MUST_SAVE_BLUEPRINT = "FMWPLATFRM-08627";
	
	/**
	 * In-memory modifications have been made to the domain profile model reference {0}. Save using saveDomainProfileToString().
	 */
	final public static String MUST_SAVE_DOMAINPROFILE = "FMWPLATFRM-08628";
	
	/**
	 * In-memory modifications have been made to the tuning parameters model reference {0}. Save using saveTuningParametersToString().
	 */
	final public static String MUST_SAVE_TUNINGPARAMETERS = "FMWPLATFRM-08629";
	
	/**
	 * Target type {0} is not valid.
	 */
	final public static String TARGET_TYPE_NOT_VALID = "FMWPLATFRM-08630";
	
	/**
	 * Unable to get hostname for environment {0}.
	 */
	final public static String UNABLE_TO_GET_HOSTNAME = "FMWPLATFRM-08631";
	
	/** 
	 * Topology does not exist in Environment model {0}. 
	 */
	final public static String MISSING_TOPOLOGY_FROM_ENVIRONMENT_MODEL = "FMWPLATFRM-08632";
	
	/**
	 * Mapped domain does not exist in Topology {0}. 
	 */
	final public static String MISSING_MAPPEDDOMAIN_FROM_ENVIRONMENT_MODEL = "FMWPLATFRM-08633";

	/**
	 * Retrieving and updating Applications.
	 */
	final public static String ENVIRONMENT_REFRESH_APPLICATIONS_STEP = "FMWPLATFRM-08634"; 
	/**
	 * The file {0} attempting to be read or written is a directory.
	 */
	final public static String READER_WRITER_FILE_WAS_DIRECTORY = "FMWPLATFRM-08635"; 
	
	/**
	 * Unable to process file with extention {0}. Supported extension types are .json and .xml.
	 */
	final public static String READER_WRITER_FILE_EXTENSION_NOT_SUPPORTED = "FMWPLATFRM-08636"; 
	
	/**
	 * Unable to find provider class {0}.
	 */
	final public static String PROVIDER_CLASS_NOT_FOUND = "FMWPLATFRM-08637"; 
	
	/**
	 * Unable to construct provider class {0}.
	 */
	final public static String PROVIDER_CONSTRUCTOR_FAILED = "FMWPLATFRM-08638"; 
	
	/**
	 * Unable to find provider class {0} constructor.
	 */
	final public static String PROVIDER_CONSTRUCTOR_NOT_FOUND = "FMWPLATFRM-08639"; 
	
	/**
	 * The FormatProvider method {0} has not been implemented.
	 */
	final public static String PROVIDER_NOT_IMPLEMENTED = "FMWPLATFRM-08640"; 
	/**
	 * Unable to convert string to object using the JAXB provider.
	 */
	final public static String JAXB_FROM_STRING_FAILED = "FMWPLATFRM-08641"; 
	
	/**
	 * Unable to read {0} using the JAXB provider.
	 */
	final public static String JAXB_READ_FAILED = "FMWPLATFRM-08642"; 
	
	/**
	 * Unable to convert the object to a string using the JAXB provider.
	 */
	final public static String JAXB_TO_STRING_FAILED = "FMWPLATFRM-08643"; 
	
	/**
	 * Unable to write {0} using the JAXB provider.
	 */
	final public static String JAXB_WRITE_FAILED = "FMWPLATFRM-08644"; 
	
	/**
	 * Unable to convert string to object using the Jackson provider.
	 */
	final public static String JACKSON_FROM_STRING_FAILED = "FMWPLATFRM-08645"; 
	
	/**
	 * Unable to read {0} using the Jackson provider.
	 */
	final public static String JACKSON_READ_FAILED = "FMWPLATFRM-08646"; 
	
	/**
	 * Unable to convert the object to a string using the Jackson provider.
	 */
	final public static String JACKSON_TO_STRING_FAILED = "FMWPLATFRM-08647"; 
	
	/**
	 * Unable to write {0} using the Jackson provider.
	 */
	final public static String JACKSON_WRITE_FAILED = "FMWPLATFRM-08648"; 
	
	/**
	 * Unable to convert the object to a string.
	 */
	final public static String OBJECT_TO_STRING_FAILED = "FMWPLATFRM-08649"; 
	
	/**
	 * Name {0} is used for each provider. It must be unique.
	 */
	final public static String PROVIDER_CLASS_NAME = "FMWPLATFRM-08650"; 
	
	/**
	 * Entity {0} has a parent of the wrong type. Entity is of type {1}. Actual parent type is {2}. Expected parent type is {3}.
	 */
	final public static String ENTITY_PARENT_TYPE_INCORRECT = "FMWPLATFRM-08651"; 
	
	/**
	 * The topology directory {0} could not be found.
	 */
	final public static String TOPOLOGIES_DIR_NOT_FOUND = "FMWPLATFRM-08652";
	
	/**
	 * There cannot be more than one topology in an environment.
	 */
	final public static String TOO_MANY_TOPOLOGIES = "FMWPLATFRM-08653";
	
	/**
	 * Unable to parse {0}, the string was null or empty.
	 */
	final public static String EMPTY_VERSION_STRING = "FMWPLATFRM-08654";
	
	/**
	 * Unable to parse {0}, the string is an invalid format.
	 */
	final public static String INVALID_VERSION_STRING = "FMWPLATFRM-08655";
	
	/**
	 * Unable to find alias entry for {0} attribute {1} returning default value.
	 */
	final public static String MISSING_ALIAS_ENTRY = "FMWPLATFRM-08656";
	
	/**
	 * Unable to read value for alias {0} returning default value.
	 */
	final public static String ALIAS_ATTR_GET_FAILED = "FMWPLATFRM-08657";
	
	/**
	 * Unable to set alias {0} to value {1}.
	 */
	final public static String UNABLE_TO_SET_ALIAS_VALUE = "FMWPLATFRM-08658";
	
	/**
	 * Value {0} cannot be converted to an enum for {1}, returning first enum.
	 */
	final public static String MISSING_ENUM_VALUE = "FMWPLATFRM-08659";
	
	/**
	 * Unable to convert value to {0} for {1}, returning default value.
	 */
	final public static String UNABLE_TO_CONVERT_ENUM = "FMWPLATFRM-08660";
	
	/**
	 * Unable to convert value to class for {0}, returning default value.
	 */
	final public static String UNABLE_TO_CONVERT_CLASS = "FMWPLATFRM-08661";
	
	/**
	 * Failed to get the WebLogic server version.
	 */
	final public static String GET_WLS_VERSION_FAILED = "FMWPLATFRM-08662";
	
	/**
	 * Failed to get the WLST invoker.
	 */
	final public static String GET_WLST_INVOKER_FAILED = "FMWPLATFRM-08663";
	
	/**
	 * Domain has no servers. Skipping.
	 **/
	final public static String DOMAIN_HAS_NO_SERVERS = "FMWPLATFRM-08664";
	
	/**
	 * Unable to find alias entry for {0} attribute {1} setting value {2}.
	 */
	final public static String MISSING_ALIAS_ENTRY_SETTER = "FMWPLATFRM-08665";

	/**
	 * Called the setter for alias {0}, with no arguments.
	 */
	final public static String INVALID_SETTER_NO_ARGS = "FMWPLATFRM-08666";

	/**
	 * Called the setter for alias {0}, with mutlptile arguments.
	 */
	final public static String INVALID_SETTER_MULTIPLE_ARGS = "FMWPLATFRM-08667";

	/**
	 * Failed to set the value for alias {0}.
	 */
	final public static String SETTER_FAILED = "FMWPLATFRM-08668";

	/**
	 * Discovering MBeans and potential alias values for {0}.
	 */
	final public static String ATTR_DISCOVER_ANNOTATED = "FMWPLATFRM-08669";

	/**
	 * Discovered {0} annotated attributes.
	 */
	final public static String ATTR_FOUND_ANNOTATED = "FMWPLATFRM-08670";

	/**
	 * For parameter {0} alias {1} using default value {2}.
	 */
	final public static String ATTR_RAW_VALUE = "FMWPLATFRM-08671";

	/**
	 * For parameter {0} alias {1} using default value {2}.
	 */
	final public static String ATTR_ALIAS_VALUE_DEFAULT = "FMWPLATFRM-08672";

	/**
	 * For parameter {0} alias {1} using value {2}.
	 */
	final public static String ATTR_ALIAS_VALUE = "FMWPLATFRM-08673";

	/**
	 * Begin discovering annotated setter methods for {0}.
	 */
	final public static String SETTER_DISCOVER_ANNOTATED = "FMWPLATFRM-08674";

	/**
	 * Discovered {0} annotated setter methods.
	 */
	final public static String SETTER_FOUND_ANNOTATED = "FMWPLATFRM-08675";

	/**
	 * For parameter {0} alias {1} and name {2} using default value {3}.
	 */
	final public static String SETTER_RAW_VALUE = "FMWPLATFRM-08676";

	/**
	 * For parameter {0} alias {1} and name {2} using default value {3}.
	 */
	final public static String SETTER_ALIAS_VALUE_DEFAULT = "FMWPLATFRM-08677";

	/**
	 * For parameter {0} alias {1} and name {2} using value {3}.
	 */
	final public static String SETTER_ALIAS_VALUE = "FMWPLATFRM-08678";

	/**
	 * Property {0} was not added, only ReferenceProperty, StringProperty, StructuredStringProperty and IntegerProperty are supported.
	 */
	final public static String ADD_INVALID_PROPERTY = "FMWPLATFRM-08679";

	/**
	 * Discovering application settings for {0}.
	 */
	final public static String DISCOVER_APPS = "FMWPLATFRM-08680";

	/**
	 * Discovering coherence settings for {0}.
	 */
	final public static String DISCOVER_COHERENCE = "FMWPLATFRM-08681";

	/**
	 * Discovering datasource settings for {0}.
	 */
	final public static String DISCOVER_DATASOURCES = "FMWPLATFRM-08682";

	/**
	 * Discovering domain settings for {0}.
	 */
	final public static String DISCOVER_DOMAIN_SETTINGS = "FMWPLATFRM-08683";

	/**
	 * Discovering foreign JNDI settings for {0}.
	 */
	final public static String DISCOVER_FOREIGN_JNDI = "FMWPLATFRM-08684";

	/**
	 * Discovering JMS settings for {0}.
	 */
	final public static String DISCOVER_JMS = "FMWPLATFRM-08685";

	/**
	 * Discovering libraries settings for {0}.
	 */
	final public static String DISCOVER_LIBRARIES = "FMWPLATFRM-08686";

	/**
	 * Discovering mail settings for {0}.
	 */
	final public static String DISCOVER_MAIL = "FMWPLATFRM-08687";

	/**
	 * Discovering path services for {0}.
	 */
	final public static String DISCOVER_PATH_SERVICES = "FMWPLATFRM-08688";

	/**
	 * Discovering persistent settings for {0}.
	 */
	final public static String DISCOVER_PERSISTENT_STORES = "FMWPLATFRM-08689";

	/**
	 * Discovering server runtime settings for {0}.
	 */
	final public static String DISCOVER_SERVER_RUNTIME = "FMWPLATFRM-08690";

	/**
	 * Discovering startup/shutdown class settings for {0}.
	 */
	final public static String DISCOVER_STARTUP_SHUTDOWN_CLASSES = "FMWPLATFRM-08691";

	/**
	 * Discovering WLDF settings for {0}.
	 */
	final public static String DISCOVER_WLDF = "FMWPLATFRM-08692";

	/**
	 * Discovering work manager settings for {0}.
	 */
	final public static String DISCOVER_WORK_MANAGERS = "FMWPLATFRM-08693";

	/**
	 * Discovering server settings for {0}.
	 */
	final public static String DISCOVER_SERVERS = "FMWPLATFRM-08694";

	/**
	 * Discovering cluster settings for {0}.
	 */
	final public static String DISCOVER_CLUSTERS = "FMWPLATFRM-08695";

	/**
	 * Discovering migratable target settings for {0}.
	 */
	final public static String DISCOVER_MIGRATABLE_TARGETS = "FMWPLATFRM-08696";

	/**
	 * Discovering Node manager settings for {0}.
	 */
	final public static String DISCOVER_NODE_MANAGERS = "FMWPLATFRM-08697";
	
	/**
	 * Discovering partition settings for {0}.
	 */
	final public static String DISCOVER_PARTITIONS = "FMWPLATFRM-08698";
	
	/**
	 * A parameter is null. Location {0}.
	 */
	final public static String ENVIRONMENT_PARAMETER_IS_NULL = "FMWPLATFRM-08699";
	
	/**
	 * Null or empty value not allowed in list {0}.
	 */
	final public static String NULL_NOT_ALLOWED_IN_LIST = "FMWPLATFRM-08700";
	
	/**
	 * List {0} contains a null value returning a list of a single item.
	 */
	final public static String LIST_CONTAINS_NULL = "FMWPLATFRM-08701";
	
	/**
	 * List {0} is null returning an empty list.
	 */
	final public static String LIST_IS_NULL = "FMWPLATFRM-08702";
	
	/**
	 * Provides values, there should not be more than one provider: {0}.
	 */
	final public static String DUPLICATE_PROVIDES_VALUES = "FMWPLATFRM-08703";
	
	/**
	 * Provides {0} was not found.
	 */
	final public static String PROVIDES_NOT_FOUND = "FMWPLATFRM-08704";
	
	/**
	 * Invalid credential {0} for type {1}.
	 */
	final public static String MAIL_SESSION_INVALID_CRED = "FMWPLATFRM-08705";
	
	/**
	 * There must be at least one credential in the model
	 */
	final public static String VALIDATION_NO_CREDENTIALS = "FMWPLATFRM-08800";
	
	/**
	 * {0} has a reference to a credential that does not exist: {1} 
	 */
	final public static String VALIDATION_CREDENTIAL_NOT_FOUND = "FMWPLATFRM-08801";
	
	/**
	 * A reference to a credential has the wrong owner type
	 */
	final public static String VALIDATION_INVALID_REFERENCE_TYPE = "FMWPLATFRM-08802";
	
	/**
	 * Can't find domain in Topology/Domain mapping: {0} 
	 */
	final public static String VALIDATION_CANT_FIND_DOMAIN = "FMWPLATFRM-08803";
	
	/**
	 * Can't find server in Topology/Domain mapping: {0} 
	 */
	final public static String VALIDATION_CANT_FIND_SERVER = "FMWPLATFRM-08804";
	
	/**
	 * Can't get servers to validate
	 */
	final public static String VALIDATION_CANT_GET_SERVERS = "FMWPLATFRM-08805";
	
	/**
	 * Domain {0} found in multiple Domain Mappings
	 */
	final public static String VALIDATION_MULTIPLE_DOMAIN_MAPPINGS = "FMWPLATFRM-08806";
	
	/**
	 * Attempt to validate a resource with unsupported collection type
	 */
	final public static String VALIDATION_COLLECTIONS_NOT_SUPPORTED = "FMWPLATFRM-08807";
	
	/**
	 * {0} validator failed to implement validation
	 */
	final public static String VALIDATION_IMPLEMENT_RESOURCE_VALIDATION = "FMWPLATFRM-08808";
	
	/**
	 * Document does not conform with schema version of {0}. It may contain syntactical errors.
	 */
	final public static String VALIDATION_BAD_SCHEMA_VERSION = "FMWPLATFRM-08809";
	
	/**
	 * {0} value {1} for attribute {2} is less than the schema value of {3}. It will be set to {3}
	 */
	final public static String VALIDATION_NUMERIC_UNDER_MIN = "FMWPLATFRM-08810";
	
	/**
	 * {0} value {1} for attribute {2} is more than the the schema value of {3}. It will be set to {3}
	 */
	final public static String VALIDATION_NUMERIC_OVER_MAX = "FMWPLATFRM-08811";
	
	/**
	 * {0} value {1} for attribute {2} is not an integer value and will be set to 0.
	 */
	final public static String VALIDATION_NOT_INTEGER_VALUE = "FMWPLATFRM-08812";
	
	/**
	 * {0} attribute {1} is not a byte, short or int. Unable to set value of {2}.
	 */
	final public static String VALIDATION_BAD_NUMERIC_TYPE = "FMWPLATFRM-08813";
	
	/**
	 * {0} value {1} for attribute {2} is not numeric. It will be ignored.
	 */
	final public static String VALIDATION_NUMERIC_NOT_STRING = "FMWPLATFRM-08814";
	
	/**
	 * A cluster that cannot be found in the topology/domain mapping is referenced: {0}
	 */
	final public static String VALIDATION_CANT_FIND_CLUSTER = "FMWPLATFRM-08815";
	
	/**
	 * Can't get clusters to validate
	 */
	final public static String VALIDATION_CANT_GET_CLUSTERS = "FMWPLATFRM-08816";
	
	/**
	 * A partition that cannot be found in the topology/domain mapping is referenced: {0}
	 */
	final public static String VALIDATION_CANT_FIND_PARTITION = "FMWPLATFRM-08817";
	
	/**
	 * Can't get partitions to validate
	 */
	final public static String VALIDATION_CANT_GET_PARTITIONS = "FMWPLATFRM-08818";

	/**
	 * {0} has no bindings.
	 */
	final public static String VALIDATION_NO_BINDING_FOUND = "FMWPLATFRM-08819";
	
	/**
	 * {0} has multiple binding references: {1} {2}
	 */
	final public static String VALIDATION_MULTIPLE_BINDING_TYPES = "FMWPLATFRM-08820";
	
	/**
	 * {0} has multiple binding references of type {1}.
	 */
	final public static String VALIDATION_MULTIPLE_DATABASE_NODES = "FMWPLATFRM-08821";
	
	/**
	 * Can't get templates to validate.
	 */
	final public static String VALIDATION_CANT_GET_TEMPLATES = "FMWPLATFRM-08822";
	
	/**
	 * There is no ORACLE_HOME path defined in this model, so data source descriptors cannot be retrieved.
	 */
	final public static String VALIDATION_NO_ORACLE_HOME_PATH = "FMWPLATFRM-08823";
	
	/**
	 * DataSourceReference {0} with name {1} does not reference any template in this model.
	 */
	final public static String VALIDATION_DATA_SOURCE_NOT_IN_ANY_TEMPLATE = "FMWPLATFRM-08824";
	
	/**
	 * DataSourceReference {0} with name {1} does not reference any schema item in this model.
	 */
	final public static String VALIDATION_DATA_SOURCE_NOT_IN_ANY_SCHEMA = "FMWPLATFRM-08825";
	
	/**
	 * JSON schema version {0} maps to unsupported XML version {1}. Unable to read.
	 */
	final public static String UNSUPPORTED_SCHEMA_VERSION = "FMWPLATFRM-08826";
	
	/** 
	 * Invalid class type {0}, expected {1}.
	 */
	final public static String INVALID_CLASS_TYPE = "FMWPLATFRM-08827";
	
	/**
	 * Unable to upgrade the model from schema version {0} to {1}
	 */
	final public static String JSON_UPGRADE_FAILURE = "FMWPLATFRM-08828";
	
	/**
	 * No model specified, unable to validate domain profile.
	 */
	final public static String VALIDATION_NO_MODEL = "FMWPLATFRM-08829";
	
	/**
	 * The target {0} is not in the Model. Both Server and Cluster were null.
	 */
	final public static String VALIDATION_TARGET_NOT_IN_MODEL = "FMWPLATFRM-08830";
	
	/**
	 * Could not validate target {0} because the model is not in a valid state and the target could not be properly when the model was validated.
	 */
	final public static String VALIDATION_INVALID_TARGET_TYPE_FOR_SCOPE = "FMWPLATFRM-08831";
	
	/**
	 * The server {0} does not appear in the model.
	 */
	final public static String VALIDATION_TARGET_SERVER_NOT_FOUND = "FMWPLATFRM-08832";
	
	/**
	 * The cluster {0} does not appear in the model.
	 */
	final public static String VALIDATION_TARGET_CLUSTER_NOT_FOUND = "FMWPLATFRM-08833";
	
	/**
	 * The partition {0} does not appear in the model.
	 */
	final public static String VALIDATION_TARGET_PARTITION_NOT_FOUND = "FMWPLATFRM-08834";
	
	/**
	 * Attempt to validate a resource with unsupported collection type
	 */
	final public static String VALIDATION_ONLY_COLLECTIONS_SUPPORTED = "FMWPLATFRM-08835";
	
	/**
	 * Duplicate value {0} found for attribute {1} but last one will be used.
	 */
	final public static String VALIDATION_MULTIPLE_WITH_ID = "FMWPLATFRM-08836";
	
	/**
	 * Unable to find {0} with no Id specified.
	 */
	final public static String VALIDATION_UNIQUE_ID_NO_ID = "FMWPLATFRM-08837";
	
	/**
	 * {0} {1} has no target.
	 */
	final public static String VALIDATION_NO_TARGET_FOUND = "FMWPLATFRM-08838";
	
	/**
	 * Can't get targets to validate.
	 */
	final public static String VALIDATION_CANT_GET_TARGETS = "FMWPLATFRM-08839";
	
	/**
	 * Target type {0} with value {1} does not reference any template in this model.
	 */
	final public static String VALIDATION_TARGET_NOT_IN_ANY_TEMPLATE = "FMWPLATFRM-08840";
	
	/**
	 * No model specified for validation, unable to validate templates.
	 */
	final public static String VALIDATION_MODEL_NOT_SPECIFIED = "FMWPLATFRM-08841";
	
	/**
	 * A topology was not configured.
	 */
	final public static String VALIDATION_TOPOLOGY_NOT_PROVIDED = "FMWPLATFRM-08842";
	
	/**
	 * An attempt was made to convert a {0} target reference into a new target but multiple Targets were present without an ID.
	 */
	final public static String MULTIPLE_TARGET_ENTITIES = "FMWPLATFRM-08843";

	/**
	 * An attempt was made to find a target in the model but it could not be found in the template.
	 */
	final public static String TARGET_NOT_FOUND_IN_MODEL = "FMWPLATFRM-08844";

	/**
	 * The target {0} is not in the Model. Both Server and Cluster were null.
	 */
	final public static String VALIDATION_TARGET_NOT_FOUND_IN_MODEL = "FMWPLATFRM-08845";
	
	/**
	 * Unable to convert target {0} to a target list
	 */
	final public static String UNABLE_TO_CONVERT_OLD_TARGET = "FMWPLATFRM-08846";
	
	/**
	 * Multiple connection strings found but no URL property or ID exists: connectString=[{0}] . The first one will be used
	 */
	final public static String MULTIPLE_CONNECT_STRING = "FMWPLATFRM-08847";
	
	/**
	 * Unable to convert target {0} to a target list
	 */
	final public static String UNABLE_TO_CONVERT_NEW_TARGET = "FMWPLATFRM-08848";
	
	/**
	 * A valid model must be provided to this API
	 */
	final public static String MODEL_MUST_NOT_BE_NULL = "FMWPLATFRM-08849";
	
	/**
	 * Unknown datatype {0} when processing value {1}
	 */
	final public static String UNKNOWN_TYPEDVALUE_DATATYPE = "FMWPLATFRM-08850";
	
	/**
	 * The TypedValue processing of value [{0}] as a datatype of {1} and a value of [{2}] failed to convert to the appropriate type. Defaulting to String.
	 */
	final public static String TYPEDVALUE_CONVERSION_ERROR = "FMWPLATFRM-08851";
	
	/**
	 * An error occurred converting input stream of type [{type}] to file of type [{filetype}] exists?=[{exists}] readable=[{readable}]
	 */
	final public static String UNABLE_TO_TRANSFORM_XML_OR_JSON = "FMWPLATFRM-08852";
	
	/**
	 * Multiple database nodes with connection string [{0}] found. For this configuration tuning parameters will not be resolved correctly for schemas and data sources."
	 */
	final public static String MULTI_DS_CONNECTION_INFO = "FMWPLATFRM-08853";
	
	/**
	 * The topology in the input model was not valid. In order to validate the templates, a valid topology must be provided.
	 */
	final public static String INVALID_TOPOLOGY = "FMWPLATFRM-08854";
	
	/**
	 * Unable to find method {0} on MBean. Alias {1} on this version of WebLogic may not be returning a useful value
	 */
	final public static String UNABLE_TO_FIND_MBEAN_METHOD = "FMWPLATFRM-08855";
	
	/**
	 * Unable to convert value to {0} for {1}, returning default value.
	 */
	final public static String UNABLE_TO_CONVERT_ALIAS = "FMWPLATFRM-08856";
	
	/**
	 * The document schema version is null. It will not be upgraded.
	 */
	final public static String MISSING_SCHEMA_VERSION = "FMWPLATFRM-08857";
	
	/**
	 * Unable to resolve Host IP address to host name. Error is {0}, adding IP to list of HostNames.
	 */
	final public static String INET_RESOLVE_HOST_ERROR = "FMWPLATFRM-08858";
	
	/**
	 * Upgrading model {0} from schema version {1} to version {2}
	 */
	final public static String UPGRADING_MODEL = "FMWPLATFRM-08859";

	/**
	 * This server is active in a cluster that has a migratable server target. You must specify listenPort or secureListenPort to avoid binding failure.
	 */
	final public static String VALIDATION_NEITHER_LISTEN_PORT_SPECIFIED = "FMWPLATFRM-08860";
	
	/**
	 * Can't get migatable targets to validate.
	 */
	final public static String VALIDATION_CANT_GET_MIGRATABLE_TARGETS = "FMWPLATFRM-08861";
	
	/**
	 * The environment model is null. Discovery process cannot be completed.
	 */
	final public static String ENVIRONMENT_MODEL_NULL = "FMWPLATFRM-08862";

	/**
	 * The ID of the domain is null. Cannot continue.
	 */
	final public static String DOMAIN_ID_NULL = "FMWPLATFRM-08863";
	
	/**
	 * The value of the node manager [{0}] Host at index [{1}] is null. Cannot continue.
	 */
	final public static String HOST_ID_NULL = "FMWPLATFRM-08864";
	
	/**
	 * No valid Oracle Home was specified in the Node Manager configuration for Node Manager [{0}] at index [{1}].
	 */
	final public static String ORACLE_HOME_ID_NULL = "FMWPLATFRM-08865";
	
	/**
	 * The ID for the Server at index [{0}] is null. Cannot continue.
	 */
	final public static String SERVER_ID_NULL = "FMWPLATFRM-08866";
	
	/**
	 * No Host addresses are specified in the Host mapping. Cannot get any Host information.
	 */
	final public static String HOST_ADDRESSES_NULL = "FMWPLATFRM-08867";
	
	/**
	 * No path is specified in the Domain mapping. Cannot get the Domain.
	 */
	final public static String DOMAIN_PATH_NULL = "FMWPLATFRM-08868";
	
	/**
	 * No path is specified in the OracleHome mapping. Cannot get the OracleHome.
	 */
	final public static String ORACLE_HOME_PATH_NULL = "FMWPLATFRM-08869";

	/**
	 * Begin discovering OSGI frameworks.
	 */
	final public static String DISCOVER_OSGIFRAMEWORKS = "FMWPLATFRM-08870";

	/**
	 * When using wildcards for subfolder discovery, WLST can fail. 
	 * You should only use 1 wildcard level per query.
	 */
	final public static String WILDCARD_SUBFOLDER_WARN = "FMWPLATFRM-08871";

	/**
	 * A problem may have occurred when using the wildcard feature.
	 * Verify that your domain is valid and contains data to be modeled.
	 */
	final public static String WILDCARD_WLST_EXCEPTION = "FMWPLATFRM-08872";

	/**
	 * Begin discovering system components. 
	 */
	final public static String DISCOVER_SYSTEM_COMPONENTS = "FMWPLATFRM-08873";
	
	/**
	 * System component {0} not mapped to machine.
	 */
	final public static String SYSTEM_COMPONENT_NOT_MAPPED_TO_MACHINE = "FMWPLATFRM-08874";
	
	/**
	 * System component references machine {0} but machine does not exist.
	 */
	final public static String SYSTEM_COMPONENT_MACHINE_NOT_PRESENT = "FMWPLATFRM-08875";
	
	/**
	 * System component type {0} is not present in the model.
	 */
	final public static String SYSTEM_COMPONENT_TYPE_INVALID = "FMWPLATFRM-08876";
	
	/**
	 * System Component {0} is not mapped to a machine.
	 */
	final public static String SYSTEM_COMPONENT_NOT_MAPPED = "FMWPLATFRM-08877";
	
	/**
	 * The domain name is null and a temporary name will be generated. This can be done in offline mode if the config.xml is not present.
	 */
	final public static String DOMAIN_NAME_IS_NULL = "FMWPLATFRM-08878";
	
	/**
	 * The host is null. This is possible in offline mode if the Admin Server is not running. An ID value will be generated.
	 */
	final public static String HOST_NULL = "FMWPLATFRM-08879";
	
	/**
	 * Begin updating templates.
	 */
	final public static String DISCOVER_TEMPLATES = "FMWPLATFRM-08880";
	
	/**
	 * Property with name [{0}] could not be found.
	 */
	final public static String PROPERTY_NOT_FOUND = "FMWPLATFRM-08881";
	
	/**
	 * An error occurred while closing a stream.
	 */
	final public static String ERROR_CLOSING_STREAM = "FMWPLATFRM-08882";
	
	/**
	 * Reading domain info from xml file.
	 */
	final public static String DISCOVER_DOMAIN_INFO = "FMWPLATFRM-08883";
	
	/**
	 * Error reading domain info from xml file.
	 */
	final public static String ERROR_READING_DOMAIN_INFO_XML = "FMWPLATFRM-08884";
}
