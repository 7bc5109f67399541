package oracle.fmwplatform.standardactions.v2.resources;

/**
 * Message ids for start/stop and provisioning results. Each constant's value is the key looked up
 * in the ProvisioningResourceBundle classes, so every id needs a matching message in each locale
 * bundle, and ids must stay unique. Changing a value breaks the lookup for that message.
 */
public class ServerControlMessageKeys {

    /*
     * Use this mechanism for adding new error messages.
     * Define new defaultId here, and add messages.  Then reference in code.
     * 
     * Define each new defaultId that you add in the same format as the existing
     * ones.  Then, add corresponding messages to each of the locale-specific
     * /resources/ProvisioningResourceBundle_<LOCALE>.java files,
     * where the id is the message key and the message string is the message.
     * 
     * NOTE: use this mechanism for verbose/debug messages.
     */

    /**
     * The environment model is invalid.
     */
    public static final String INVALID_ENVIRONMENTMODEL = "FMWPLATFRM-06501";
    /**
     * The specified target list is invalid.
     */
    public static final String INVALID_TARGETS = "FMWPLATFRM-06502";
    /**
     * The specified credential is invalid.
     */
    public static final String INVALID_CREDENTIALS = "FMWPLATFRM-06503";
    /**
     * The topology is invalid.
     */
    public static final String INVALID_TOPOLOGY = "FMWPLATFRM-06504";
    /**
     * Inform end user that we are attempting to stop their server(s).
     */
    public static final String STOPPING = "FMWPLATFRM-06505";
    /**
     * Inform end user that we are attempting to stop their server(s).
     */
    public static final String STOPPING_ON = "FMWPLATFRM-06506";
    /**
     * Inform end user that we have stopped their server(s).
     */
    public static final String STOPPED = "FMWPLATFRM-06507";
    /**
     * Inform end user that the stop of their servers has failed.
     */
    public static final String STOPPING_FAILED = "FMWPLATFRM-06508";
    /**
     * Inform end user that we are attempting to start their server(s).
     */
    public static final String STARTING = "FMWPLATFRM-06509";
    /**
     * Inform end user that we are attempting to start their server(s).
     */
    public static final String STARTING_ON = "FMWPLATFRM-06510";
    /**
     * Inform end user that we have started their server(s).
     */
    public static final String STARTED = "FMWPLATFRM-06511";
    /**
     * Inform end user that the start of their servers has failed.
     */
    public static final String STARTING_FAILED = "FMWPLATFRM-06512";
    /**
     * The scope type is missing in the request. Must be present.
     */
    public static final String MISSING_SCOPE_TYPE = "FMWPLATFRM-06513";
    /**
     * The scope type is invalid only Server, Domain and NodeManager are valid.
     */
    public static final String INVALID_SCOPE_TYPE = "FMWPLATFRM-06514";
    /**
     * No result was returned.
     */
    public static final String NO_RESULT = "FMWPLATFRM-06515";
    /**
     * The server binding was not found as the Server ID does not match the ServerIDREF on the Domain binding.
     */
    public static final String SERVER_BINDING_NOT_FOUND = "FMWPLATFRM-06516";
    /**
     * The target Id is missing in the request. 
     */
    public static final String MISSING_TARGETID = "FMWPLATFRM-06517";
    /**
     * The target was not found based on the request target Id. 
     */
    public static final String TARGET_NOT_FOUND = "FMWPLATFRM-06518";
    /**
     * The admin server could not be found from the domain referenced by the target Id. 
     */
    public static final String ADMINSERVER_NOT_FOUND = "FMWPLATFRM-06519";
    /**
     * There are no domains on the host. Therefore, the server cannot be started. 
     */
    public static final String NO_DOMAINS_ON_HOST = "FMWPLATFRM-06520";
    /**
     * Nodemanager connection has timed out. Therefore, the server cannot be started. 
     */
    public static final String NODEMANAGER_CONNECT_TIMEOUT = "FMWPLATFRM-06521";
    /**
     * The admin server failed to start. Therefore, the managed server cannot be started. 
     */
    public static final String STARTING_ADMIN_SERVER_FAILED = "FMWPLATFRM-06522";
    /**
     * The admin server started. 
     */
    public static final String STARTED_ADMIN_SERVER = "FMWPLATFRM-06523";
    /**
     * The node manager was not found for the machine. 
     */
    public static final String FIND_NODEMANAGER_FAILED = "FMWPLATFRM-06524";
    /**
     * The tuning parameter were not found for the command arguments. 
     */
    public static final String MISSING_TUNING_PARMATERS = "FMWPLATFRM-06525";
    /**
     * The credential was not found for the specified credential Id.
     */
    public static final String MISSING_CREDENTIAL = "FMWPLATFRM-06526";
    /**
     * The connection to the admin server was successful.
     */
    public static final String ADMIN_SERVER_CONNECTED = "FMWPLATFRM-06527";
    /**
     * The connection to the node manager was successful.
     */
    public static final String NODEMANAGER_CONNECTED = "FMWPLATFRM-06528";
    /**
     * The connection to the admin server failed
     */
    public static final String ADMIN_SERVER_CONNECT_FAILED = "FMWPLATFRM-06529";
    /**
     * The connection to the node manager failed
     */
    public static final String NODEMANAGER_CONNECT_FAILED = "FMWPLATFRM-06530";
    /**
     * The server was not found in the domain.
     */
    public static final String SERVER_NOT_FOUND = "FMWPLATFRM-06531";
    /**
     * The server was found in the domain and connected
     */
    public static final String SERVER_CONNECTED = "FMWPLATFRM-06532";
    /**
     * The server was found in the domain but a connection to the server could not be established.
     */
    public static final String SERVER_CONNECT_FAILED = "FMWPLATFRM-06533";
    /**
     * The connection to the server timed out.
     */
    public static final String SERVER_CONNECT_TIMEOUT = "FMWPLATFRM-06534";
    /**
     * The server startup script fell back to executing the local script when the node manager could not be reached
     */
    public static final String SERVER_STARTING_SCRIPT = "FMWPLATFRM-06535";
    /**
     * The server fails to start/stop when node manager is not found
     */
    public static final String FAIL_WHEN_NO_NODEMANAGER = "FMWPLATFRM-06536";
    /**
     * The server/target was not found in the domain.
     */
    public static final String TARGET_NOT_FOUND_IN_DOMAIN = "FMWPLATFRM-06537";
    /**
     * The target is already started. The server will not be started. 
     */
    public static final String ALREADY_STARTED = "FMWPLATFRM-06538";
    /**
     * The target is already stopped. The server will not be stopped. 
     */
    public static final String ALREADY_STOPPED = "FMWPLATFRM-06539";
    /**
     * The admin server was stopped. 
     */
    public static final String STOPPED_ADMIN_SERVER = "FMWPLATFRM-06540";
    /**
     * The admin server was already started. 
     */
    public static final String ALREADY_STARTED_ADMIN_SERVER = "FMWPLATFRM-06541";
    /**
     * The admin server was already stopped. 
     */
    public static final String ALREADY_STOPPED_ADMIN_SERVER = "FMWPLATFRM-06542";
    /**
     * The partition was started. 
     */
    public static final String PARTITION_STARTED = "FMWPLATFRM-06543";
    /**
     * The partition was shutdown. 
     */
    public static final String PARTITION_SHUTDOWN = "FMWPLATFRM-06544";
    /**
     * Error while the thread was sleeping. 
     */
    public static final String THREAD_SLEEP_ERROR = "FMWPLATFRM-06545";
    /**
     * The admin server can't be started remotely. 
     */
    public static final String CANT_START_ADMIN_REMOTELY = "FMWPLATFRM-06546";
    /**
     * The domain path is null. 
     */
    public static final String DOMAIN_PATH_NULL = "FMWPLATFRM-06547";
    /**
     * Error starting server. 
     */
    public static final String ERROR_STARTING_SERVER = "FMWPLATFRM-06548";
    /**
     * Error stopping server. 
     */
    public static final String ERROR_STOPPING_SERVER = "FMWPLATFRM-06549";
    /**
     * Can't determine ORACLE_HOME for version. 
     */
    public static final String CANT_DETERMINE_OH = "FMWPLATFRM-06550";
    /**
     * Missing parameters required by FMWInstallationActionService. 
     */
    public static final String MISSING_INSTALLATION_DATA = "FMWPLATFRM-06551";
    /**
     * Result list is empty. 
     */
    public static final String RESULT_LIST_EMPTY = "FMWPLATFRM-06552";
    /**
     * OUI return code is invalid
     */
    public static final String INVALID_OUI_RETURN_CODE = "FMWPLATFRM-06553";
    /**
     * OUI return code success. 
     */
    public static final String SUCCESSFUL_OUI_RETURN = "FMWPLATFRM-06554";
    /**
     * Windows script is not running as Administrator, or can't determine if running as Administrator. 
     */
    public static final String WINDOWS_RUN_AS_ADMIN_ERROR = "FMWPLATFRM-06555";
    /**
     * Provisioning target for IGNORE_TARGET_ERRORS could not be found in EnvironmentModel.
     */
    public static final String TARGET_NOT_FOUND_IN_MODEL = "FMWPLATFRM-06556";
    /**
     * Please run script as an admin.
     */
    public static final String RUN_AS_ADMIN = "FMWPLATFRM-06557";
    /**
     * The version does not match version regular expression.
     */
    public static final String VERSION_REGEX = "FMWPLATFRM-06558";
    /**
     * The Node Manager could not be found for the ModelTarget.
     */
    public static final String NODE_MANAGER_NOT_FOUND = "FMWPLATFRM-06559";
    /**
     * The Server was started by the Node Manager.
     */
    public static final String NODE_MANAGER_STARTED_SERVER = "FMWPLATFRM-06561";
    /**
     * The Domain has Validation errors.
     */
    public static final String DOMAIN_VALIDATION_ERRORS = "FMWPLATFRM-06562";
    /**
     * The Domain has no topology.
     */
    public static final String TOPOLOGY_MISSING = "FMWPLATFRM-06563";
    /**
     * Missing or invalid start stop parameters.
     */
    public static final String MISSING_INVALID_EXTRA_PARAMS = "FMWPLATFRM-06564";
    /**
     * Error invoking host verification function.
     */
    public static final String INVALID_HOST_VERIFY_FUNCTION = "FMWPLATFRM-06565";
    /**
     * The directory does not exist.
     */
    public static final String DIRECTORY_DOES_NOT_EXIST = "FMWPLATFRM-06566";
    /**
     * The directory path is missing or invalid.
     */
    public static final String DIRECTORY_PATH_MISSING_INVALID = "FMWPLATFRM-06567";
    /**
     * See action status detail
     */
    public static final String SEE_ACTION_STATUS_DETAIL = "FMWPLATFRM-06568";
    /**
     * unexpected target type
     */
    public static final String UNEXPECTED_TARGET_TYPE = "FMWPLATFRM-06569";
    /**
     * error getting objects from model.
     */
    public static final String ERROR_GETTING_OBJECTS_FROM_MODEL = "FMWPLATFRM-06570";
    /**
     * invalid file location
     */
    public static final String INVALID_FILE_LOCATION = "FMWPLATFRM-06571";
    /**
     * unable to create boot properties file
     */
    public static final String UNABLE_TO_CREATE_BOOT_PROPERTIES = "FMWPLATFRM-06572";
    /**
     * unknown wlstsetting service type
     */
    public static final String UNKNOWN_WLSTSETTING_TYPE = "FMWPLATFRM-06573";
    /**
     * WLSTSetting Environment model doesn't contain correct number of expected values
     */
    public static final String WLSTSETTING_WRONG_NUM_VALUES = "FMWPLATFRM-06574";
    /**
     * WLSTSetting Operation not supported.
     */
    public static final String WLSTSETTING_OPERATION_NOT_SUPPORTED = "FMWPLATFRM-06575";
    /**
     * Invalid server script parameters passed. One of server context, script, properties are invalid.
     */
    public static final String INVALID_START_SCRIPT = "FMWPLATFRM-06576";
    /**
     * invoking $s
     */
    public static final String PROGRESS_ACTION_INVOKED = "FMWPLATFRM-06577";
    /**
     * processing function
     */
    public static final String PROGRESS_PROCESSING_FUNCTION = "FMWPLATFRM-06578";
    /**
     * Checking if the domain exists
     */
    public static final String PROGRESS_CHECK_DOMAIN_EXISTS = "FMWPLATFRM-06579";
    /**
     * Domain $s exists
     */
    public static final String PROGRESS_DOMAIN_EXISTS = "FMWPLATFRM-06580";
    /**
     * Domain $s does not exist
     */
    public static final String PROGRESS_DOMAIN_DOESNT_EXIST = "FMWPLATFRM-06581";
    /**
     * Checking if ORACLE_HOME exists
     */
    public static final String PROGRESS_CHECK_OH_EXISTS = "FMWPLATFRM-06582";
    /**
     * Ip addresses $s
     */
    public static final String PROGRESS_IP_ADDRESSES_FOUND = "FMWPLATFRM-06583";
    /**
     * $s completed
     */
    public static final String PROGRESS_ACTION_COMPLETED = "FMWPLATFRM-06584";
    /**
     * Starting the installation
     */
    public static final String PROGRESS_START_INSTALL = "FMWPLATFRM-06585";
    /**
     * Error obtaining OUI version table.
     */
    public static final String ERROR_GETTING_OUI_VERSION = "FMWPLATFRM-06586";
    /**
     * Processing target $s   
     */
    public static final String PROGRESS_PROCESSING_TARGET = "FMWPLATFRM-06587";
    /**
     * Oracle HTTP Server configuration files written
     */
    public static final String PROGRESS_OHS_CONFIG_WRITTEN = "FMWPLATFRM-06588";
    /**
     * Packing domain $s
     */
    public static final String PROGRESS_PACKING_DOMAIN = "FMWPLATFRM-06589";
    /**
     * Creating domain $s
     */
    public static final String PROGRESS_CREATING_DOMAIN = "FMWPLATFRM-06590";
    /**
     * Applying WLS tuning parameters
     */
    public static final String PROGRESS_APPLY_TUNING_PARMS = "FMWPLATFRM-06591";
    /**
     * Selecting domain template
     */
    public static final String PROGRESS_SELECT_TEMPLATE = "FMWPLATFRM-06592";
    /**
     * Selecting custom domain template
     */
    public static final String PROGRESS_SELECT_CUSTOM_TEMPLATE = "FMWPLATFRM-06593";
    /**
     * $s domain template loaded
     */
    public static final String PROGRESS_TEMPLATES_LOADED = "FMWPLATFRM-06594";
    /**
     * Creating machine
     */
    public static final String PROGRESS_CREATING_MACHINE = "FMWPLATFRM-06595";
    /**
     * Can't set admin server
     */
    public static final String PROGRESS_CANT_SET_ADMINSERVER = "FMWPLATFRM-06596";
    /**
     * Creating server
     */
    public static final String PROGRESS_CREATE_SERVER = "FMWPLATFRM-06597";
    /**
     * Assigning to node manager
     */
    public static final String PROGRESS_ASSIGN_NODEMANAGER = "FMWPLATFRM-06598";
    /**
     * Assign server to cluster
     */
    public static final String PROGRESS_ASSIGN_SERVER_TO_CLUSTER = "FMWPLATFRM-06599";
    /**
     * Creating cluster $s
     */
    public static final String PROGRESS_CREATE_CLUSTER = "FMWPLATFRM-06600";
    /**
     * Updating datasources
     */
    public static final String PROGRESS_UPDATE_DATASOURCES = "FMWPLATFRM-06601";
    /**
     * No servers associated to 
     */
    public static final String PROGRESS_NO_SERVERS_ASSOC = "FMWPLATFRM-06602";
    /**
     * Starting failed, no domains found
     */
    public static final String STARTING_FAILED_REASON_NO_DOMAINS = "FMWPLATFRM-06603";
    /**
     * Starting failed, no start script found
     */
    public static final String STARTING_FAILED_REASON_NO_START_SCRIPT = "FMWPLATFRM-06604";
    /**
     * Starting node manager
     */
    public static final String PROGRESS_STARTING_NODEMANAGER = "FMWPLATFRM-06605";
    /**
     * Skipping stop of server $s , time out connecting to admin server
     */
    public static final String PROGRESS_STOP_SERVER_NO_ADMIN = "FMWPLATFRM-06606";
    /**
     * Starting admin server using node manager
     */
    public static final String PROGRESS_START_ADMIN_SERVER_NM = "FMWPLATFRM-06607";
    /**
     * Starting admin server using script
     */
    public static final String PROGRESS_START_ADMIN_SERVER_SCRIPT = "FMWPLATFRM-06608";
    /**
     * Starting managed server $s
     */
    public static final String PROGRESS_START_MANAGED_SERVER = "FMWPLATFRM-06609";
    /**
     * Starting managed server $s using admin server
     */
    public static final String PROGRESS_START_MANAGED_SERVER_ADMIN = "FMWPLATFRM-06610";
    /**
     * Starting managed server $s using node manager
     */
    public static final String PROGRESS_START_MANAGED_SERVER_NM = "FMWPLATFRM-06611";
    /**
     * Starting managed server $s using script
     */
    public static final String PROGRESS_START_MANAGED_SERVER_SCRIPT = "FMWPLATFRM-06612";
    /**
     * Can't run server startup script when the server is not on the local machine. Server:  Host: 
     */
    public static final String START_SERVER_SCRIPT_NOT_LOCAL = "FMWPLATFRM-06613";
    /**
     * Starting of server using server startup script failed. startScript: 
     */
    public static final String START_SERVER_SCRIPT_FAILED = "FMWPLATFRM-06614";
    /**
     * skipping node manager startup for server: 
     */
    public static final String SKIP_NODE_MGR_START = "FMWPLATFRM-06615";

    /**
     * failed to write boot properties
     */
    public static final String WRITE_BOOT_FAILED = "FMWPLATFRM-06616";    
    /**
     * missing method param $s
     */
    public static final String MISSING_METHOD_PARAM = "FMWPLATFRM-06617";
    /**
     * Invalid nodemanager port
     */
    public static final String INVALID_NM_PORT = "FMWPLATFRM-06618";
    /**
     * Unassign server from cluster
     */
    public static final String PROGRESS_UNASSIGN_SERVER_TO_CLUSTER = "FMWPLATFRM-06619";      
    /**
     * Invalid Start Stop Wait Time
     */
    public static final String INVALID_START_STOP_WAIT_TIME = "FMWPLATFRM-06620";

}
