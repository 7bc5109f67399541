/*
 * Supplies the English text for server start, stop, connect, install and domain-setup messages,
 * keyed by FMWPLATFRM-065xx message ids, as a ListResourceBundle whose getContents hands back the
 * static contents table. Callers go through the static helpers. getBundle looks the bundle up once
 * by this class's own base name and caches it. get(key) returns the raw text for an id, and the
 * varargs get fills {n} placeholders through MessageFormat. res is a plain alias of the
 * one-argument get, so it never substitutes parameters.
 */
package oracle.fmwplatform.standardactions.v2.resources;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * The resource-bundle machinery creates this class, or its _en subclass, reflectively when the
 * base name is looked up, so it relies on the implicit public no-argument constructor.
 */
public class ServerControlResourceBundle extends ListResourceBundle {
    /**
     * Holds the result of the first getBundle call; it stays null until then and is shared by
     * every static helper in this class.
     */
    private static ResourceBundle instance;

    /**
     * Returns the bundle resolved for the JVM default locale in effect at the first call. With an
     * English default locale the lookup picks ServerControlResourceBundle_en, which inherits the
     * same contents; a locale with no matching variant falls back to this base class.
     */
    public static final ResourceBundle getBundle(){
        // The null check makes the lookup happen once and later calls reuse instance, so changing
        // the default locale after the first call does not change which bundle is returned.
        if(instance == null){
            // The base name must equal this class's fully qualified name, or getBundle throws
            // MissingResourceException because no class or properties file of that name can be
            // found.
            instance = ResourceBundle.getBundle("oracle.fmwplatform.standardactions.v2.resources.ServerControlResourceBundle");
        }
        return instance;
    }
    
    /**
     * A call that passes only a key binds here rather than to the varargs overload, because Java
     * prefers the fixed-arity method.
     */
    public static String get(String key){
        // Returns the text unformatted, so placeholders such as {0} stay literal; an id absent
        // from contents, for example FMWPLATFRM-06560, makes getString throw
        // MissingResourceException rather than return null.
        return getBundle().getString(key);
    }
    
    /**
     * Fills numbered placeholders from params in order. Example: get("FMWPLATFRM-06506", "Server",
     * "ms1", "Machine", "m1") yields Stopping Server "ms1" on Machine "m1".
     */
    public static String get(String key, Object... params){
        // MessageFormat treats braces as placeholders and single quotes as escapes, so text added
        // to contents must double any apostrophe it should show. Extra params are ignored, and a
        // missing one leaves its {n} as written. A Number argument is formatted with grouping, so
        // an Integer 7001 passed for the port in 06618 prints as 7,001.
        return MessageFormat.format(getBundle().getString(key), params);
    }

    /**
     * Shorthand for the one-argument get, with no parameter substitution.
     */
    public static String res(String key){
        return get(key);
    }

    /**
     * ListResourceBundle calls this on first lookup and copies the pairs into its own lookup map;
     * the array returned is the shared static table itself, not a copy.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row pairs a key in column 0 with its text in column 1. Apart from the first row, whose
     * key is a logging class name, the keys are message ids. The {n} slots in each text set how
     * many params the varargs get should receive. A null key or value makes the lookup map build
     * throw NullPointerException, and a repeated key would let the later row win. Values must be
     * Strings for getString to return them.
     */
    static final Object[][] contents = {
        {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""},
        {"FMWPLATFRM-06501", "The EnvironmentModel parameter must be supplied."},
        {"FMWPLATFRM-06502", "The ModelTarget parameter must be supplied and contain valid ModelTargets."},
        {"FMWPLATFRM-06503", "The action requires valid Credentials set on the EnvironmentModel to complete successfully."},
        {"FMWPLATFRM-06504", "The action requires a valid Topology set on the EnvironmentModel to complete successfully."},
        {"FMWPLATFRM-06505", "Stopping {0} \"{1}\""},
        {"FMWPLATFRM-06506", "Stopping {0} \"{1}\" on {2} \"{3}\""},
        {"FMWPLATFRM-06507", "Stopped {0} \"{1}\""},
        {"FMWPLATFRM-06508", "Unable to stop {0} \"{1}\" {2}"},
        {"FMWPLATFRM-06509", "Starting {0} \"{1}\""},
        {"FMWPLATFRM-06510", "Starting {0} \"{1}\" on {2} \"{3}\""},
        {"FMWPLATFRM-06511", "Started {0} \"{1}\""},
        {"FMWPLATFRM-06512", "Unable to start {0} \"{1}\" {2}"},
        {"FMWPLATFRM-06513", "No ScopeType was specified for Scope \"{0}\""},
        {"FMWPLATFRM-06514", "ScopeType must be either \"Server\" or \"Cluster\" but found \"{0}\" instead"},
        {"FMWPLATFRM-06515", "No result was produced from the action "},               
        {"FMWPLATFRM-06516", "Could not find a Server Binding for \"{0}\""},
        {"FMWPLATFRM-06517", "An EnironmentModelTarget must always specify a TargetId"},
        {"FMWPLATFRM-06518", "The TargetId \"{0}\" could not be found as a Domain, Host or OracleHome in the Topology"},
        {"FMWPLATFRM-06519", "Unable to find the Admin Server for Domain \"{0}\""},
        {"FMWPLATFRM-06520", "No Domains found for Host \"{0}\""},
        {"FMWPLATFRM-06521", "Timeout trying to connect to NodeManager \"{0}\": \"{1}\""},
        {"FMWPLATFRM-06522", "Unable to start the Admin Server \"{0}\" for Domain \"{1}\": \"{2}\""},
        {"FMWPLATFRM-06523", "Started the Admin Server \"{0}\" for Domain \"{1}\""},
        {"FMWPLATFRM-06524", "Unable to find the NodeManager for Domain \"{0}\""},
        {"FMWPLATFRM-06525", "Unable to find the Tuning Parameters for {0} \"{1}\" "},
        {"FMWPLATFRM-06526", "Unable to find the appropriate Credential for {0} with Credential reference \"{1}\""},
        {"FMWPLATFRM-06527", "Connected to Admin Server \"{0}\""},
        {"FMWPLATFRM-06528", "Connected to NodeManager"},
        {"FMWPLATFRM-06529", "Admin Server connect failed : {0}"},
        {"FMWPLATFRM-06530", "NodeManager connect failed : {0}"},        
        {"FMWPLATFRM-06531", "Unable to find Server \"{0}\" for Domain \"{1}\""},
        {"FMWPLATFRM-06532", "Connected to Server \"{0}\""},
        {"FMWPLATFRM-06533", "Server \"{0}\" connect failed : {1}"},
        {"FMWPLATFRM-06534", "A timeout occurred waiting for Server \"{0}\" to become available"},
        {"FMWPLATFRM-06535", "Starting Server \"{0}\" on Domain \"{1}\" via script \"{2}\""},
        {"FMWPLATFRM-06536", "Cannot start \"{0}\" mapped to Host \"{1}\" running without a NodeManager"},
        {"FMWPLATFRM-06537", "Unable to find {0} \"{1}\" for Domain \"{2}\""},
        {"FMWPLATFRM-06538", "Already Started {0} \"{1}\""},
        {"FMWPLATFRM-06539", "Already Stopped {0} \"{1}\""},
        {"FMWPLATFRM-06540", "Stopped the Admin Server \"{0}\" for Domain \"{1}\""},
        {"FMWPLATFRM-06541", "Already Started the Admin Server \"{0}\" for Domain \"{1}\""},
        {"FMWPLATFRM-06542", "Already Stopped the Admin Server \"{0}\" for Domain \"{1}\""},
        {"FMWPLATFRM-06543", "Partition {0} started"},
        {"FMWPLATFRM-06544", "Partition {0} shutdown"},
        {"FMWPLATFRM-06545", "Error trying to put current thread to sleep: {0}"},
        {"FMWPLATFRM-06546", "Cannot start Admin Server {0} for Domain {1} remotely. Execute on host {2}"},
        {"FMWPLATFRM-06547", "Domain path may not be null or empty"},
        {"FMWPLATFRM-06548", "An error occurred while trying to start {0}: {1}"},
        {"FMWPLATFRM-06549", "An error occurred while trying to stop {0}: {1}"},
        {"FMWPLATFRM-06550", "Unable to determine Oracle Home for target {0}"},
        {"FMWPLATFRM-06551", "Missing installation data for Oracle Home {0}"},
        {"FMWPLATFRM-06552", "Action result list is empty"},
        {"FMWPLATFRM-06553", "Bad OUI return code: {0} - Log file={1}"},
        {"FMWPLATFRM-06554", "OUI successful return code: {0}"},
        {"FMWPLATFRM-06555", "install-oraclehome on Windows requires Run as Administrator privilege - Log file={0}"},
        {"FMWPLATFRM-06556", "The ModelType \"{0}\" targetId \"{1}\" could not be found in environment model."},
        {"FMWPLATFRM-06557", "Run as Administrator"},
        {"FMWPLATFRM-06558", "Installer(?: Version)?"},
        {"FMWPLATFRM-06559", "A node Manager was not found in the model for domain {0}"},
        {"FMWPLATFRM-06561", "Server {0} was started via Node Manager on host {1}"},
        {"FMWPLATFRM-06562", "Domain {0} contains validation errors:"},
        {"FMWPLATFRM-06563", "The model and/or topology are missing from the action parameters"},
        {"FMWPLATFRM-06564", "Missing or invalid extra parameters passed to action {0}"},
        {"FMWPLATFRM-06565", "Host verify function missing or invalid: {0}"},
        {"FMWPLATFRM-06566", "Directory {0} does not exist"},
        {"FMWPLATFRM-06567", "Directory path is missing or invalid"},
        {"FMWPLATFRM-06568", "Check action result list for failure conditions"},
        {"FMWPLATFRM-06569", "A Target was provided that has a Target type that is not supported by the ComponentContainer"},
        {"FMWPLATFRM-06570", "Error getting model objects for target \"{0}\" of type \"{1}\""},
        {"FMWPLATFRM-06571", "Unable to locate file {0}."},
        {"FMWPLATFRM-06572", "Unable to create boot.properties file to provide credentials for starting server {0}: {1}"},
        {"FMWPLATFRM-06573", "An unknown WLSTSetting type {0} was specified"},
        {"FMWPLATFRM-06574", "WTSTSetting for attribute {0} must contain exactly one value"},
        {"FMWPLATFRM-06575", "WTSTSetting for attribute {0} - operations are not supported in offline mode"},
        {"FMWPLATFRM-06576", "The file \"{0}\" cannot be found in the file system."},
        {"FMWPLATFRM-06577", "Action {0} has been invoked"},
        {"FMWPLATFRM-06578", "Processing {0} function"},
        {"FMWPLATFRM-06579", "Checking domain exists for target: {0}"},
        {"FMWPLATFRM-06580", "Domain {0} exists for target: {1}"},
        {"FMWPLATFRM-06581", "Domain {0} does not exist for target: {1}"},
        {"FMWPLATFRM-06582", "Checking if oracle home {0} exists at {1}"},
        {"FMWPLATFRM-06583", "Found the following IP addresses: {0}"},
        {"FMWPLATFRM-06584", "Action {0} completed"},
        {"FMWPLATFRM-06585", "Starting installation {0} out of Oracle Home {1}"},
        {"FMWPLATFRM-06586", "Error obtaining OUI version: {0}"},
        {"FMWPLATFRM-06587", "Processing target {0}"},
        {"FMWPLATFRM-06588", "OHS configuration has been written to {0}"},
        {"FMWPLATFRM-06589", "Packing domain located at {0}"},
        {"FMWPLATFRM-06590", "Creating domain {0} at location {1}"},
        {"FMWPLATFRM-06591", "Applying {0} tuning parameters for {1}"},
        {"FMWPLATFRM-06592", "Selecting template {0}"},
        {"FMWPLATFRM-06593", "Selecting custom template {0}"},
        {"FMWPLATFRM-06594", "Selected templates were successfully loaded"},
        {"FMWPLATFRM-06595", "Creating machine {0}"},
        {"FMWPLATFRM-06596", "Unable to set Admin Server Name to {0}"},
        {"FMWPLATFRM-06597", "Creating server {0}"},
        {"FMWPLATFRM-06598", "Assigning server {0} to node manager machine {1}"},
        {"FMWPLATFRM-06599", "Assigning server {0} to cluster {1}"},
        {"FMWPLATFRM-06600", "Creating cluster {0}"},
        {"FMWPLATFRM-06601", "Updating datasources"},
        {"FMWPLATFRM-06602", "No servers are associated with target {0}"},
        {"FMWPLATFRM-06603", "Did not find any domains. Cannot determine NodeManager status"},
        {"FMWPLATFRM-06604", "Could not find a valid start script"},
        {"FMWPLATFRM-06605", "Starting node manager {0} using script {1}"},
        {"FMWPLATFRM-06606", "Admin server not available, connecting to managed server {0} to shutdown"},
        {"FMWPLATFRM-06607", "Starting admin server {0} using node manager"},
        {"FMWPLATFRM-06608", "Starting admin server {0} using start script"},
        {"FMWPLATFRM-06609", "Starting managed server {0}"},
        {"FMWPLATFRM-06610", "Starting managed server {0} using admin server {1}"},
        {"FMWPLATFRM-06611", "Starting managed server {0} using node manager"},
        {"FMWPLATFRM-06612", "Starting managed server {0} using start script"},
        {"FMWPLATFRM-06613", "Unable to start server {0} using script since it is not on the local host"},
        {"FMWPLATFRM-06614", "Unable to start server {0} using script"},
        {"FMWPLATFRM-06615", "Extra params request that the NodeManager not be used - Skip starting server with NodeManager"},
        {"FMWPLATFRM-06616", "Error writing the server boot file: {0}"},
        {"FMWPLATFRM-06617", "Parameter cannot be null or empty"},
        {"FMWPLATFRM-06618", "Node manager {0} specifies an invalid listen port {1}"},
        {"FMWPLATFRM-06619", "Removing server {0} from cluster {1}"},
        {"FMWPLATFRM-06620", "Action {0} was supplied with an invalid max wait minutes [{1}].  Using default of {2}"},
    };
};
