/*
 * Keeps the base English texts for server control messages and offers static helpers that look
 * them up and format them by message ID. The first helper call loads the bundle family through
 * ResourceBundle.getBundle. That call picks ServerControlResourceBundle_de,
 * ServerControlResourceBundle_en or this class from the default locale and caches the result in a
 * static field. get and res return a plain text, while get with parameters feeds the text to
 * MessageFormat, so callers pass arguments in the order of the numbered placeholders.
 */
package oracle.fmwplatform.standardactions.resources;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class ServerControlResourceBundle extends ListResourceBundle {
  public ServerControlResourceBundle() {
    super();
  }

  /**
   * Null until the first getBundle call. After that every lookup uses this bundle, so a later
   * change of the default locale does not change the language of the messages.
   */
  private static ResourceBundle instance = null;
  
  public static final ResourceBundle getBundle() {
	if (instance == null) {
		// The base name must stay equal to this class's fully qualified name, or the lookup throws
		// MissingResourceException. A locale with no matching variant falls back to this class.
		instance = ResourceBundle.getBundle("oracle.fmwplatform.standardactions.resources.ServerControlResourceBundle");
	}
	
	return instance;
  }
  
  /**
   * Return the specified resource value
   */
  public static String get(String key) {
	  // getString throws MissingResourceException when no bundle in the chain has the key. A call
	  // with only a key resolves to this overload, not the varargs one.
	  return getBundle().getString(key);
  }
  
  /**
   * Return the parameterized resource value
   */  
  public static String get(String key, Object... params) {
	  // Example: get(STOPPING, "Server", "ms1") formats "Stopping {0} \"{1}\"" into Stopping
	  // Server "ms1". Extra arguments are ignored, and a missing one leaves its placeholder, such
	  // as {1}, in the text. A single quote in a pattern would be taken by MessageFormat as an
	  // escape.
	  return MessageFormat.format(getBundle().getString(key), params);
  }
  
  /**
   * short form of get(key)
   */
  public static String res(String key) {
	  // Same result as get(key): the text comes back with its placeholders left unformatted.
	  return get(key);
  }
  
  /**
   * Returns the shared static table, which ServerControlResourceBundle_en also serves through
   * inheritance.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * The first row maps a marker key to an empty string. The others map each
   * ServerControlMessageKeys constant to its English pattern, with quoted names written as \"
   * escapes.
   */
  static final Object[][] contents =
    { { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },

	// FMWPLATFRM-06501 - 06544
    { ServerControlMessageKeys.INVALID_ENVIRONMENTMODEL, "The EnvironmentModel parameter must be supplied."},
    { ServerControlMessageKeys.INVALID_TARGETS, "The EnvironmentModelTarget parameter must be supplied and contain at least one valid EnvironmentModelTarget."},
    { ServerControlMessageKeys.INVALID_CREDENTIALS, "The action requires valid Credentials set on the EnvironmentModel to complete successfully."},
    { ServerControlMessageKeys.INVALID_TOPOLOGY, "The action requires a valid Topology set on the EnvironmentModel to complete successfully."},
    { ServerControlMessageKeys.STOPPING,"Stopping {0} \"{1}\"" },
    { ServerControlMessageKeys.STOPPING_ON,"Stopping {0} \"{1}\" on {2} \"{3}\"" },
    { ServerControlMessageKeys.STOPPED,"Stopped {0} \"{1}\"" },
    { ServerControlMessageKeys.STOPPING_FAILED,"Unable to stop {0} \"{1}\" {2}" },
    { ServerControlMessageKeys.STARTING,"Starting {0} \"{1}\"" },
    { ServerControlMessageKeys.STARTING_ON,"Starting {0} \"{1}\" on {2} \"{3}\"" },
    { ServerControlMessageKeys.STARTED,"Started {0} \"{1}\"" },
    { ServerControlMessageKeys.STARTING_FAILED,"Unable to start {0} \"{1}\" {2}" },
    { ServerControlMessageKeys.MISSING_SCOPE_TYPE,"No ScopeType was specified for Scope \"{0}\"" },
    { ServerControlMessageKeys.INVALID_SCOPE_TYPE,"ScopeType must be either \"Server\" or \"Cluster\" but found \"{0}\" instead" },
    { ServerControlMessageKeys.NO_RESULT,"No result was produced from the action "},
	{ ServerControlMessageKeys.SERVER_BINDING_NOT_FOUND,"Could not find a Server Binding for \"{0}\""},
	{ ServerControlMessageKeys.MISSING_TARGETID,"An EnironmentModelTarget must always specify a TargetId"},
	{ ServerControlMessageKeys.TARGET_NOT_FOUND,"The TargetId \"{0}\" could not be found as a Domain, Host or OracleHome in the Topology"},
    { ServerControlMessageKeys.ADMINSERVER_NOT_FOUND,"Unable to find the Admin Server for Domain \"{0}\""},
	{ ServerControlMessageKeys.NO_DOMAINS_ON_HOST,"No Domains found for Host \"{0}\""},
	{ ServerControlMessageKeys.NODEMANAGER_CONNECT_TIMEOUT,"Timeout trying to connect to NodeManager \"{0}\": \"{1}\""},
	{ ServerControlMessageKeys.STARTING_ADMIN_SERVER_FAILED,"Unable to start the Admin Server \"{0}\" for Domain \"{1}\": \"{2}\""},
	{ ServerControlMessageKeys.STARTED_ADMIN_SERVER,"Started the Admin Server \"{0}\" for Domain \"{1}\""},
	{ ServerControlMessageKeys.FIND_NODEMANAGER_FAILED,"Unable to find the NodeManager for Domain \"{0}\""},
	{ ServerControlMessageKeys.MISSING_TUNING_PARMATERS,"Unable to find the Tuning Parameters for {0} \"{1}\" "},
	{ ServerControlMessageKeys.MISSING_CREDENTIAL,"Unable to find the appropriate Credential for {0} with Credential reference \"{1}\""},
	{ ServerControlMessageKeys.ADMIN_SERVER_CONNECTED,"Connected to Admin Server \"{0}\""},
	{ ServerControlMessageKeys.NODEMANAGER_CONNECTED,"Connected to NodeManager"},
	{ ServerControlMessageKeys.ADMIN_SERVER_CONNECT_FAILED,"Admin Server connect failed : {0}"},
	{ ServerControlMessageKeys.NODEMANAGER_CONNECT_FAILED,"NodeManager connect failed : {0}"},
	{ ServerControlMessageKeys.SERVER_NOT_FOUND,"Unable to find Server \"{0}\" for Domain \"{1}\""},
	{ ServerControlMessageKeys.SERVER_CONNECTED,"Connected to Server \"{0}\""},
	{ ServerControlMessageKeys.SERVER_CONNECT_FAILED,"Server \"{0}\" connect failed : {1}"},
	{ ServerControlMessageKeys.SERVER_CONNECT_TIMEOUT,"A timeout occurred waiting for Server \"{0}\" to become available"},
	{ ServerControlMessageKeys.SERVER_STARTING_SCRIPT,"Starting Server \"{0}\" on Domain \"{1}\" via script \"{2}\""},
	{ ServerControlMessageKeys.FAIL_WHEN_NO_NODEMANAGER,"Cannot start \"{0}\" mapped to Host \"{1}\" running without a NodeManager"},
	{ ServerControlMessageKeys.TARGET_NOT_FOUND_IN_DOMAIN,"Unable to find {0} \"{1}\" for Domain \"{2}\""},
	{ ServerControlMessageKeys.ALREADY_STARTED,"Already Started {0} \"{1}\""},
	{ ServerControlMessageKeys.ALREADY_STOPPED,"Already Stopped {0} \"{1}\""},
	{ ServerControlMessageKeys.STOPPED_ADMIN_SERVER,"Stopped the Admin Server \"{0}\" for Domain \"{1}\""},
	{ ServerControlMessageKeys.ALREADY_STARTED_ADMIN_SERVER,"Already Started the Admin Server \"{0}\" for Domain \"{1}\""},
	{ ServerControlMessageKeys.ALREADY_STOPPED_ADMIN_SERVER,"Already Stopped the Admin Server \"{0}\" for Domain \"{1}\""},
	{ ServerControlMessageKeys.MISSING_PORT,"Node manager {0} missing the listen port in the model"},
	{ ServerControlMessageKeys.MISSING_ADDRESS,"Node manager {0} missing the listen address in the model"}
    };
}
