package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.api.v2.ActionStatusCode;
import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.actionframework.v2.logging.ActionsLogger;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.internal.ResourceBundleUtils;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.model.topology.ClusterBinding;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.Endpoint;
import oracle.fmwplatform.envspec.model.topology.MailSessionEndpoint;
import oracle.fmwplatform.envspec.model.topology.MigratableTargetBinding;
import oracle.fmwplatform.envspec.model.topology.ServerBinding;
import oracle.fmwplatform.envspec.model.topology.Service;
import oracle.fmwplatform.envspec.model.tuning.Setting;
import oracle.fmwplatform.util.Utility;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * This Utils class provides a number of helper methods that are used throughout the domain update action.
 *
 */
public class Utils
{
  /**
   * Shared static state set by init; it holds one action at a time, so concurrent actions using
   * this class would overwrite each other's references.
   */
  private static ActionsLogger          actionsLogger;
  private static WLSTInvokerFacade      wlst;
  private static ActionResult           actionResult;
  private static AbstractActionImpl     action;

  private Utils()
  {
    // Not to be instantiated from anywhere
  }

  /**
   * Set the WLST instance
   *
   * @param aWlst The WLST instance to set
   */
  public static void setWLSTInvoker(WLSTInvokerFacade aWlst)
  {
    wlst = aWlst;
  }

  /**
   * Set the action's ActionResult reference name.
   *
   * @param aRootActionResult The root ActionResult to set
   */

  public static void setActionResult(ActionResult aRootActionResult) {
    actionResult = aRootActionResult;
  }

  /**
   * Get the current ActionResult
   *
   * @return the current ActionResult
   */
  public static ActionResult getActionResult()
  {
    return actionResult;
  }

  /**
   * Set the action
   *
   * @param aAction The action to set
   */
  public static void setAction(AbstractActionImpl aAction)
  {
    action = aAction;
  }

  /**
   * Set the ActionsLogger for logging
   *
   * @param aActionsLogger The ActionsLogger to set
   */
  public static void setLogger(ActionsLogger aActionsLogger)
  {
    actionsLogger = aActionsLogger;
  }

  /**
   * This method performs a domain update process for the domain at the given domainPath,
   * utilising a previously created WLST client.
   *
   * @param phase  The phase of the update (Create or Update) to report on
   * @param domain The Domain object describing the domain to be updated
   * @throws FMWEnvSpecException when the domain cannot be updated
   */

  public static void updateDomain(String phase, Domain domain) throws FMWEnvSpecException {

    actionsLogger.logEntering("Utils.updateDomain");
    // The path is resolved through substitute so that the reported path is the concrete one;
    // wlst.updateDomain works on the domain already opened by readDomain.
    String domainPath = domain.substitute(domain.getPath());
    action.reportProgressInfo("FMWPROV-12260", new Object[] {domainPath, phase});
    try {
      wlst.updateDomain();
    } catch (BundleAwareException e) {
      String message = action.getMessageForId("FMWPROV-11911", new Object[] {phase});
      actionResult.addActionResult(ActionStatusCode.FAILURE, action.reportProgressError(message, new Object[] {}), e);
      FMWEnvSpecException fmw = new FMWEnvSpecException(e);
      actionsLogger.throwing(fmw);
      throw fmw;
    }
    actionsLogger.logExiting("Utils.updateDomain");
  }

  /**
   * This method reads the domain from the supplied domainPath
   *
   * @param phase  The phase of the update (Create or Update) to report on
   * @param domain the Domain object from which the domain path is extracted
   * @throws FMWEnvSpecException when the domain cannot be read.
   */

  public static void readDomain(String phase, Domain domain) throws FMWEnvSpecException {
    actionsLogger.logEntering("Utils.readDomain");
    String domainPath = domain.substitute(domain.getPath());
    action.reportProgressInfo("FMWPROV-12261", new Object[] {domainPath, phase});
    try {
      wlst.readDomain(domainPath);
    } catch (BundleAwareException e) {
      String message = action.getMessageForId("FMWPROV-12021", new Object[] {phase});
      actionResult.addActionResult(ActionStatusCode.FAILURE, action.reportProgressError(message, new Object[] {}), e);
      FMWEnvSpecException fmw = new FMWEnvSpecException(e);
      actionsLogger.throwing(fmw);
      throw fmw;
    }
    actionsLogger.logExiting("Utils.readDomain");
  }

  /**
   * This method closes the domain
   *
   * @param domain the Domain object from which the domain path is extracted
   * @throws FMWEnvSpecException when the domain cannot be closed for some reason.
   */
  public static void closeDomain(Domain domain) throws FMWEnvSpecException {
    actionsLogger.logEntering("Utils.closeDomain");
    String domainPath = domain.substitute(domain.getPath());
    actionsLogger.info("Close the domain at {0}", new Object[] {domainPath});
    try {
      wlst.closeDomain();
    } catch (BundleAwareException e) {
      // Reports with the same message ID as a read failure, but passes the domain path rather than
      // the phase as its argument.
      String message = action.getMessageForId("FMWPROV-12021", new Object[] {domainPath});
      actionResult.addActionResult(ActionStatusCode.FAILURE, action.reportProgressError(message, new Object[] {}), e);
      FMWEnvSpecException fmw = new FMWEnvSpecException(e);
      actionsLogger.throwing(fmw);
      throw fmw;
    }
    actionsLogger.logExiting("Utils.closeDomain");
  }

  /**
   * This method returns the list of directories at the domain root
   *
   * @return A list of objects
   * @throws BundleAwareException when WLST cannot be initialized or throws an exception
   */
  public static List<String> getDirectories() throws BundleAwareException
  {
    return wlst.ls();
  }

  /**
   * This method returns the list of directories at the given parentDir
   *
   * @param parentDir the parent (entry or directory) within which attributes will be taken
   * @return A list of objects
   * @throws BundleAwareException when WLST cannot be initialized or throws an exception
   */
  public static List<String> getDirectoryMap(String parentDir) throws BundleAwareException
  {
    return wlst.ls(parentDir);
  }

  /**
   * This method provides a numeric count of the number of directories present
   * within a parent dir
   *
   * @param parentDir The entry that marks the tree point from which attributes will be gathered
   * @return The number of directories present beneath the given entry
   * @throws BundleAwareException if there is an exception in retrieving or iterating
   *           over the attributes
   */
  public static int getNumberDirectoriesIn(String parentDir) throws BundleAwareException
  {
    // The count is the size of the WLST listing, so a failed listing throws instead of returning
    // zero.
    return getDirectoryMap(parentDir).size();
  }

  /**
   * This method returns an attribute map containing the entries and attribute values
   * for the domain object located at the path supplied.
   *
   * @param parentDir the parent (entry or directory) within which attributes will be taken
   * @return A map of attribute names to attribute values
   * @throws BundleAwareException when WLST cannot be initialized or throws an exception
   */
  public static Map<String, String> getAttributeMap(String parentDir) throws BundleAwareException
  {
    return wlst.lsa(parentDir);
  }

  /**
   * This method retrieves a named mBean from the topology containing the given bean type.
   * To obtain a bean of that particular type and name, WLST first needs to change directory
   * to the target node, and then to obtain the bean, the bean type and name need to be passed.
   * A null beanName results in null being returned.
   *
   * @param dir The directory to change to and from which the mBean will be retrieved
   * @param beanName The name of the bean to retrieve
   * @return An mBean of the given type as specified by the parameter
   * @throws FMWEnvSpecException when the target bean cannot be obtained for any reason
   */
  public static Object getMBean(String dir, String beanName) throws FMWEnvSpecException
  {
    actionsLogger.logEntering("Utils.getMBean");
    Object mBean = null;
    if(beanName != null)
    {
      try
      {
        String original = wlst.pwd();
        // The pwd result is assumed to carry a leading root segment before the second slash, and
        // only the part from that slash on is used to return. For example,
        // "edit:/Servers/AdminServer" would come back as "/Servers/AdminServer" only if the first
        // slash after index 0 starts the real path; a path with no second slash gives -1 and
        // substring(-1) would throw.
        int slice = original.indexOf("/", 1);
        wlst.cd(dir);
        mBean = wlst.getMBean(beanName);
        // Returning to the starting directory keeps callers' WLST position unchanged, since later
        // relative cd calls depend on it; an exception from getMBean skips this step and leaves
        // WLST in dir.
        wlst.cd(original.substring(slice));
      } catch (BundleAwareException e)
      {
        String message = action.getMessageForId("FMWPROV-12189", new Object[] {dir, beanName});
        actionResult.addActionResult(ActionStatusCode.FAILURE, action.reportProgressError(message, new Object[] {}), e);
        FMWEnvSpecException fmw = new FMWEnvSpecException(e);
        actionsLogger.throwing(fmw);
        throw fmw;
      }
    }
    actionsLogger.logExiting("Utils.getMBean");
    return mBean;
  }

  /**
   * This method checks for the presence of an entity within a map of provided directory objects
   *
   * @param entityName The name to check the presence of
   * @param dirMap     The map containing the given entity to be checked
   * @return true The entity exists in the directory map
   * @return false The entity does not exist in the directory map
   */
  public static boolean entityExists(String entityName, List<String> dirMap)
  {
    // A null list counts as not containing the entity.
    if(dirMap != null)
    {
      if(dirMap.contains(entityName)) return true;
    }
    return false;
  }

  /**
   * This method checks the presence of the given serverName in the current domain
   * as a ServerBinding object
   *
   * @param serverName The name to check
   * @param domain The Domain from which the ServerBinding can be checked
   * @return true when a ServerBinding with the given name exists, false otherwise
   */
  public static boolean isServer(Domain domain, String serverName)
  {
    if(domain.getServerBindingByName(serverName) != null)
      return true;
    return false;
  }

  /**
   * This method checks the presence of the given clusterName in the current domain
   * as a ClusterBinding object
   *
   * @param clusterName The name to check
   * @param domain The Domain from which the ClusterBinding can be checked
   * @return true when a ClusterBinding with the given name exists, false otherwise
   */
  public static boolean isCluster(Domain domain, String clusterName)
  {
    if(domain.getClusterBindingByName(clusterName) != null)
      return true;
    return false;
  }

  /**
   * This method returns the name bound to this ID in the domain for a Server, Cluster or Migratable Target
   * having this ID, or null if there is no ServerBinding, ClusterBinding nor Migratable Target binding having
   * this ID defined in the domain.
   *
   * @param domain The current domain
   * @param id the ID to check against for a Server, Cluster or Migratable Target
   * @return the name of the Server, Cluster or Migratable Target binding having this ID in the domain or null if no such ID
   */
  public static String findNameForIdForServerClusterOrMT(Domain domain, String id)
  {
    String name = null;

    // Lookup order sets precedence: a server with this ID wins over a cluster, and a cluster over
    // a migratable target.
    ServerBinding serverBinding = domain.getServerBindingForServerID(id);
    if (serverBinding != null)
      name = serverBinding.substitute(serverBinding.getName());
    else
    {
      ClusterBinding clusterBinding = domain.getClusterBindingForClusterID(id);
      if (clusterBinding != null)
        name = clusterBinding.substitute(clusterBinding.getName());
      else
      {
        MigratableTargetBinding migratableTargetBinding = domain.getMigratableTargetBindingForMigratableTargetId(id);
        if (migratableTargetBinding != null)
          name = migratableTargetBinding.substitute(migratableTargetBinding.getName());
      }
    }
    return name;
  }

  /**
   * Apply the tuning parameter to WLS
   * @param attrName The name of attribute
   * @param value    The value of attribute
   * @param path The path to change to
   * @param type The type of attribute
   * @param sourceClassName The calling class name
   * @return true when success, false if any failure
   */
  public static boolean applyTuningParameter(String attrName, Object value, String path, AliasDataType type, String sourceClassName)
  {
    actionsLogger.logEntering(sourceClassName + ".applyTuningParameter");
    try
    {
      // If the attribute has a non null value then applyTuningParameter
      if (value != null)
      {
        /*
         * Navigate through the path, creating intermediate nodes as necessary. Then
         * set the value of the specified attribute on the MBean
         */
        String[] pathArray = path.split("/");
        ArrayList<String> pathList = new ArrayList<>(Arrays.asList(pathArray));

        // flag is used to determine whether to create a node that starts at the current
        // position or one that starts at the parent of the current position.
        boolean flipflop = false;
        String prevNode = null;

        if (!pathList.isEmpty())
        {
          // Remove the initial empty node if split() returns an empty string
          if (pathList.get(0).isEmpty())
            pathList.remove(0);
          // prevNode starts as the second real node, so a creation needed at the very first node
          // uses that as the companion argument.
          if (pathList.size() > 1)
            prevNode = pathList.get(1);
        }
        wlst.cd("/");
        // Iterates the raw split array rather than pathList, so the leading empty element from an
        // absolute path is skipped by the isEmpty check instead of by the removal above; flipflop
        // only toggles for non-empty nodes.
        for (String node : pathArray)
        {
          if (!node.isEmpty())
          {
            try
            {
              wlst.cd(node);
            } catch (BundleAwareException e)
            {
              actionsLogger.logTrace("Create node {0}", new Object[]{node});
              try
              {
                // Alternating nodes in a path are bean types and bean names, e.g.
                // "/Servers/AdminServer/SSL/AdminServer". When the missing node sits at a name
                // position, the code steps back up and creates it under the preceding type; at a
                // type position it creates with prevNode as the name and node as the type.
                // "Credential" is always created the forward way.
                if (flipflop && !node.equals("Credential"))
                {
                  wlst.cd("../");
                  actionsLogger.trace("wlst.create({0}, {1})", new Object[]{node, prevNode});
                  wlst.create(node, prevNode);
                  wlst.cd(prevNode);
                } else
                {
                  actionsLogger.trace("wlst.create({0}, {1})", new Object[]{prevNode, node});
                  wlst.create(prevNode, node);
                }
                wlst.cd(node);
              } catch (BundleAwareException ex)
              {
                String errorLocation = wlst.pwd();
                actionResult
                    .addActionResultForMessageId(ActionStatusCode.FAILURE, ex, "FMWPROV-11016", new Object[]{ node, errorLocation, ex.getMessage()});
                // Stops walking the path on the first failed creation; the FAILURE recorded in
                // actionResult then prevents the attribute from being set below.
                break;
              }
            }
            prevNode = node;
            flipflop = (!flipflop);
          }
        }
        // Only attempt to set the attribute if the preceding code didn't record a failure
        if (actionResult.isSuccessful())
        {
          boolean passwordValue = false;
          String stringValue = String.valueOf(value);
          if (type == AliasDataType.CREDENTIAL_SECRET)
          {
            // Setting it as a password string tells WLST to handle it as a password;
            // the value itself is never reported
            passwordValue = true;
            // The masked string is used only for logging and the warning message; the real value
            // is still passed to wlst.set.
            stringValue = "***";
          }
          if (actionsLogger.isTraceEnabled())
          {
            actionsLogger.logFinest("Attribute {0} type is {1}", new Object[]{attrName, type});
            actionsLogger.trace("Set attribute {0}=[{1}] at location {2}", new Object[]{attrName, stringValue, path});
          }
          try
          {
            wlst.set(attrName, value, passwordValue);
          } catch (BundleAwareException e)
          {
            // Just report warning, so that tuning can continue
            action.reportProgressWarning("FMWPROV-11017", new Object[]{attrName, path, Utility.formatException(e), stringValue});
            // A failed set returns false without adding a FAILURE, so the overall result stays
            // successful and later tuning parameters are still applied.
            return false;
          }
        }
      }
    } catch (BundleAwareException e)
    {
      actionResult.addActionResultForMessageId(ActionStatusCode.FAILURE, e, "FMWPROV-11045", new Object[]{"applyTuningParameter", e.getMessage()});
      return false;
    }
    if (actionResult.isSuccessful())
    {
        // The success entry is added only while the shared result is still successful, so one
        // failure stops success reports for all later parameters.
        actionResult.addActionResult(action.resultProgress(ActionStatusCode.SUCCESS, null,
                "FMWPROV-12308", new Object[]{ attrName }));
    }
    actionsLogger.logExiting(sourceClassName + ".applyTuningParameter");
    // Returns true also when value is null (nothing is applied) and when an earlier failure in
    // actionResult suppressed the set.
    return true;
  }


  /**
   * This method sets the attribute to the value supplied within the domain.
   *
   * @param type The type of the attribute for logging purposes only
   * @param attribute The attribute to set
   * @param value The value to set the attribute to
   * @param errKey the message to report upon failure of this operation
   * @return true if the attribute was set successfully, false otherwise
   */
  public static boolean setAttribute(String type, String attribute, Object value, String errKey)
  {
    actionsLogger.trace("Setting {0} attribute {1} to value {2}", new Object[]{type, attribute, value});
    // A null value is rejected only when errKey is given; with a null errKey the null is passed on
    // to wlst.set.
    if(value == null && errKey != null)
    {
      actionsLogger.warning(errKey, new Object[]{attribute, value});
      return false;
    }

    try
    {
        wlst.set(attribute, value);
        return true;
    } catch(BundleAwareException e)
    {
      if(errKey != null)
      {
        action.reportProgressError(errKey, new Object[]{attribute, value});
        actionsLogger.finer("Failed attribute : {0}", new Object[]{e});
      }
      else actionsLogger.logStackTrace(e);
      return false;
    }
  }

  /**
   * This method sets the attribute to the value supplied within the domain, masking the value in logs and reports.
   *
   * @param type The type of the attribute for logging purposes only
   * @param attribute The attribute to set
   * @param value The value to set the attribute to
   * @param errKey the message to report upon failure of this operation
   * @return true if the attribute was set successfully, false otherwise
   */
  public static boolean setAttributeObfuscate(String type, String attribute, Object value, String errKey)
  {
    // The value is never logged or reported here, in contrast to setAttribute; null values are
    // passed straight to wlst.set.
    actionsLogger.trace("Setting {0} attribute {1} to value {2}", new Object[]{type, attribute,"***..." });

    try
    {
       wlst.set(attribute, value);
       return true;
    } catch(BundleAwareException e)
    {
      if(errKey != null)
      {
        action.reportProgressError(errKey, new Object[]{attribute, "***..."});
        actionsLogger.finer("Failed attribute : {0}", new Object[]{e});
      }
      else actionsLogger.logStackTrace(e);
      return false;
    }
  }

  /**
   * Get the JDBCResource dir for the given data source name
   * @param dsName The data source name
   * @return the location of the JDBCResource for this data source
   */
  public static String getJDBCResourceDir(String dsName)
  {
    // The data source name appears twice because the resource and its inner JdbcResource share it,
    // e.g. "ds1" gives "/JDBCSystemResource/ds1/JdbcResource/ds1".
    return "/JDBCSystemResource/" + dsName + "/JdbcResource/" + dsName;
  }

  /**
   * This is a template method that can be used for creating a node of any entity type. If the node cannot be created,
   * then an error will be logged. If any of the parameters is null or empty, then no node will be
   * created.
   *
   * @param child The name of the bean to create
   * @param parent The type of the bean to create
   * @param indir The name of the parent directory within which to create the bean
   * @return true if the node was successfully created (or already exists), or returns false if the creation was unsuccessful.
   *         Note that if a node already exists, this method will return true.
   */
  public static boolean createNamedNode(String child, String parent, String indir)
  {
    if(StringUtils.isNullOrEmpty(child) || StringUtils.isNullOrEmpty(parent) || StringUtils.isNullOrEmpty(indir))
    {
      action.reportProgressWarning("FMWPROV-11926", new Object[]{child, parent, indir});
      return false;
    }

    List<String> dirMap = null;
    try
    {
      // A failed listing is reported as info only and treated as "not present", so creation is
      // still attempted below.
      dirMap = getDirectoryMap(indir + "/" + parent);
    } catch(BundleAwareException e)
    {
      action.reportProgressInfo("FMWPROV-12294", new Object[]{indir, parent});
    }
    // When the child already exists, creation is skipped but the final cd still runs, so the
    // method leaves WLST inside the child node in both cases.
    if(dirMap != null && Utils.entityExists(child, dirMap))
    {
      actionsLogger.info("{0} already exists for bean type {1} at location {2}", new Object[]{child, parent, indir});
      action.reportProgressTrace("{0} already exists for bean type {1} at location {2}", new Object[]{child, parent, indir});
    }
    else
    {
      actionsLogger.info("FMWPROV-12295", new Object[]{child, parent, indir});
      try
      {
        wlst.cd(indir);
        // Here child is passed as the bean name and parent as the bean type, created from inside
        // indir.
        wlst.create(child, parent);
      } catch(BundleAwareException e)
      {
        action.reportProgressError("FMWPROV-11926", new Object[]{child, parent, indir});
        actionsLogger.finer("Create node failed at location {0} : {1}", new Object[]{indir, e});
        return false;
      }
    }

    try
    {
      actionsLogger.finest("Change to the path {0}", new Object[]{indir + '/' + parent + '/' + child});
      // Names containing "/" are wrapped in parentheses so WLST reads them as one path segment;
      // the already-exists check above uses the unwrapped name.
      if (child.contains("/"))
        child ="("+child+")";
      wlst.cd(indir + "/" + parent + "/" + child);
    } catch(BundleAwareException e)
    {
      action.reportProgressError("FMWPROV-11926", new Object[]{child, parent});
      actionsLogger.finest("Change to the path failed {0}", new Object[]{indir + '/' + parent + '/' + child});
      return false;
    }
    return true;
  }

  /**
   * This helper method returns the simple class name of the given object.
   *
   * @param o Object whose class will form the return value
   * @return A String representing the simple class name
   */
  public static String getClassName(Object o)
  {
    return o.getClass().getSimpleName();
  }

  /**
   * This method returns a string representation of a boolean value
   *
   * @param status true => "SUCCESS"; false => "FAILED"
   * @return string representation of a status boolean
   */
  public static String represent(boolean status)
  {
    return (status) ? "SUCCESS":"FAILED";
  }

  /**
   * This method retrieves the version number for this module
   *
   * @return String containing the version number for this module
   */
  public static String getVersion()
  {
    return ResourceBundleUtils.getDisplayVersionFromVersionProperties();
  }

  /**
   * This method returns a list of MailSession endpoints for the given service
   *
   * @param service The Service containing the EndPoints
   * @return The list of mail session endpoints for this service, or an empty list if none exist
   */
  public static List<MailSessionEndpoint> getMailSessionEndpoints(Service service)
  {
    List<MailSessionEndpoint> mailSessionEndpoints = new ArrayList<MailSessionEndpoint>();
    if(service != null)
    {
      // A non-null service must return a non-null endpoint list; a null service yields an empty
      // list.
      for(Endpoint endpoint : service.getEndpoints())
      {
        if(endpoint instanceof MailSessionEndpoint)
          mailSessionEndpoints.add((MailSessionEndpoint)endpoint);
      }
    }
    return mailSessionEndpoints;
  }

  /**
   * This method accepts a list of Strings and returns a single String with each trimmed entry in the original list
   * separated by a comma.
   *
   * @param stringList The list of Strings to be condensed into a single comma separated String
   * @return a single String with each item in stringList separated by a comma, or null if the list is null or empty
   */
  public static String makeStringFromList(List<String> stringList)
  {
    final String METHOD = "Utils.makeStringFromList";
    actionsLogger.logEntering(METHOD);
    // An empty or null list gives null rather than an empty string; each element must be non-null,
    // as trim is called on it. For [" a", "b "] the result is "a,b".
    if(stringList == null || stringList.isEmpty())
    {
      actionsLogger.logExiting(METHOD, null);
      return null;
    }
    StringBuilder stringBuffer = new StringBuilder();
    String separator = "";
    for (String str : stringList)
    {
      stringBuffer.append(separator).append(str.trim());
      separator = ",";
    }
    actionsLogger.logExiting(METHOD, stringBuffer.toString());
    return stringBuffer.toString();
  }

  /**
   * This method returns the name bound to this ID in the domain or null if there is no such ID
   * defined in the domain section.
   *
   * @param domain The current domain
   * @param id the ID to check in the domain
   * @return the name of this ID in the domain or null if no such ID
   */
  public static String findNameForId(Domain domain, String id)
  {
    return findNameForIdForServerClusterOrMT(domain, id);
  }

  /**
   * Must run before any other method here, since all of them use the static fields without null
   * checks; aAction must be non-null because its logger is read.
   */
  public static void init(ActionResult aRootActionResult, WLSTInvokerFacade aWlstInvokerFacade, AbstractActionImpl aAction)
  {
    setActionResult(aRootActionResult);
    setWLSTInvoker(aWlstInvokerFacade);
    setAction(aAction);
    setLogger(aAction.getActionsLogger());
  }

  /**
   * Clears the shared static state; calling other methods after this and before init gives a
   * NullPointerException.
   */
  public static void reset()
  {
    setActionResult(null);
    setWLSTInvoker(null);
    setAction(null);
    setLogger(null);
  }

  public static Properties initializeDomainExtrasObject(Properties actionObject)
  {
      // Fill in defaults for the properties the caller did not set; values already present are kept.
      //   - Default for stopOnValidationErrors is true.
      //   - Defaults for all deleteXXX properties and reassignResources are false
      if (actionObject == null)
      {
          // With a null input only an INVALID_ACTIONOBJECT result is recorded and null is returned
          // to the caller.
          action.resultProgressInfo(ActionStatusCode.INVALID_ACTIONOBJECT, null, "FMWPROV-11043",
                          new Object[] {Properties.class.getName(), action.getName()});
      }
      else
      {
          //Set default values for resources that are not booleans
          actionObject.setProperty("stopOnValidationErrors", actionObject.getProperty("stopOnValidationErrors", "true"));

          //Set default values for all resources that can be specified to be deleted
          populateDeleteExraResourceFlag("deleteExtraApplications", actionObject);
          populateDeleteExraResourceFlag("deleteExtraCapacityConstraints", actionObject);
          populateDeleteExraResourceFlag("deleteExtraClusters", actionObject);
          populateDeleteExraResourceFlag("deleteExtraCoherenceCoherenceAddressProviders", actionObject);
          populateDeleteExraResourceFlag("deleteExtraCoherenceCacheConfigs", actionObject);
          populateDeleteExraResourceFlag("deleteExtraCoherenceClusters", actionObject);
          populateDeleteExraResourceFlag("deleteExtraCoherenceClusterParams", actionObject);
          populateDeleteExraResourceFlag("deleteExtraCoherenceModules", actionObject);
          populateDeleteExraResourceFlag("deleteExtraConnectionFactories", actionObject);
          populateDeleteExraResourceFlag("deleteExtraContextCases", actionObject);
          populateDeleteExraResourceFlag("deleteExtraContextRequestClasses", actionObject);
          populateDeleteExraResourceFlag("deleteExtraForeignJNDILinks", actionObject);
          populateDeleteExraResourceFlag("deleteExtraForeignJNDIProviders", actionObject);
          populateDeleteExraResourceFlag("deleteExtraGenericJDBCSystemResources", actionObject);
          populateDeleteExraResourceFlag("deleteExtraGenericJDBCConnectionPoolParams", actionObject);
          populateDeleteExraResourceFlag("deleteExtraGenericJDBCDriverParameters", actionObject);
          populateDeleteExraResourceFlag("deleteExtraGenericJDBCOracleParameters", actionObject);
          populateDeleteExraResourceFlag("deleteExtraGenericJDBCXAParameters", actionObject);
          populateDeleteExraResourceFlag("deleteExtraGenericJDBCDataSourceParams", actionObject);
          populateDeleteExraResourceFlag("deleteExtraMultiJDBCSystemResources", actionObject);
          populateDeleteExraResourceFlag("deleteExtraMultiJDBCConnectionPoolParams", actionObject);
          populateDeleteExraResourceFlag("deleteExtraMultiJDBCDataSourceParams", actionObject);
          populateDeleteExraResourceFlag("deleteExtraDestinationKeys", actionObject);
          populateDeleteExraResourceFlag("deleteExtraDistributedQueues", actionObject);
          populateDeleteExraResourceFlag("deleteExtraDistributedTopics", actionObject);
          populateDeleteExraResourceFlag("deleteExtraFairShareClasses", actionObject);
          populateDeleteExraResourceFlag("deleteExtraFileStores", actionObject);
          populateDeleteExraResourceFlag("deleteExtraForeignServers", actionObject);
          populateDeleteExraResourceFlag("deleteExtraJdbcStores", actionObject);
          populateDeleteExraResourceFlag("deleteExtraJMSBridgeDestinations", actionObject);
          populateDeleteExraResourceFlag("deleteExtraJMSBridges", actionObject);
          populateDeleteExraResourceFlag("deleteExtraJMSSystemResources", actionObject);
          populateDeleteExraResourceFlag("deleteExtraJMSServers", actionObject);
          populateDeleteExraResourceFlag("deleteExtraLibraries", actionObject);
          populateDeleteExraResourceFlag("deleteExtraMailSessions", actionObject);
          populateDeleteExraResourceFlag("deleteExtraMaxThreadsConstraints", actionObject);
          populateDeleteExraResourceFlag("deleteExtraMigratableTargets", actionObject);
          populateDeleteExraResourceFlag("deleteExtraMinThreadsConstraints", actionObject);
          populateDeleteExraResourceFlag("deleteExtraNodeManagers", actionObject);
          populateDeleteExraResourceFlag("deleteExtraOsgiFrameworks", actionObject);
          populateDeleteExraResourceFlag("deleteExtraPathServices", actionObject);
          populateDeleteExraResourceFlag("deleteExtraQueues", actionObject);
          populateDeleteExraResourceFlag("deleteExtraQuotas", actionObject);
          populateDeleteExraResourceFlag("deleteExtraResponseTimeRequestClasses", actionObject);
          populateDeleteExraResourceFlag("deleteExtraSAFAgents", actionObject);
          populateDeleteExraResourceFlag("deleteExtraSAFErrorHandlings", actionObject);
          populateDeleteExraResourceFlag("deleteExtraSAFImportedDestinations", actionObject);
          populateDeleteExraResourceFlag("deleteExtraSAFQueues", actionObject);
          populateDeleteExraResourceFlag("deleteExtraSAFRuntimeContexts", actionObject);
          populateDeleteExraResourceFlag("deleteExtraSAFTopics", actionObject);
          populateDeleteExraResourceFlag("deleteExtraServers", actionObject);
          populateDeleteExraResourceFlag("deleteExtraServerStart", actionObject);
          populateDeleteExraResourceFlag("deleteExtraJMSSessionPool", actionObject);
          populateDeleteExraResourceFlag("deleteExtraSubDeployments", actionObject);
          populateDeleteExraResourceFlag("deleteExtraShutdownClasses", actionObject);
          populateDeleteExraResourceFlag("deleteExtraStartupClasses", actionObject);
          populateDeleteExraResourceFlag("deleteExtraSystemComponents", actionObject);
          // This key is "Template", not a deleteExtra name, but it gets the same "false" default.
          populateDeleteExraResourceFlag("Template", actionObject);
          populateDeleteExraResourceFlag("deleteExtraTopics", actionObject);
          populateDeleteExraResourceFlag("deleteExtraUniformDistributedQueues", actionObject);
          populateDeleteExraResourceFlag("deleteExtraUniformDistributedTopics", actionObject);
          populateDeleteExraResourceFlag("deleteExtraWLDFHarvesters", actionObject);
          populateDeleteExraResourceFlag("deleteExtraWLDFInstrumentations", actionObject);
          populateDeleteExraResourceFlag("deleteExtraWLDFWatchNotifications", actionObject);
          populateDeleteExraResourceFlag("deleteExtraWLDFSystemResource", actionObject);
          populateDeleteExraResourceFlag("deleteExtraWorkManagers", actionObject);

          actionObject.setProperty("reassignResources", actionObject.getProperty("reassignResources", "false"));
     }

    return actionObject;
  }

  /*
   * If an entry in actionObject already exists for the given resource property, it is not overridden,
   * otherwise "false" is stored under that property, e.g. "deleteExtraServers"="false".
   *
   * @param deleteExraResourceProperty - Name of an actionObject resource property e.g. deleteExtraApplications or Template
   * @param actionObject - The object to which to add the property
   */
  private static void populateDeleteExraResourceFlag(final String deleteExraResourceProperty, Properties actionObject)
  {
      actionObject.setProperty(deleteExraResourceProperty, actionObject.getProperty(deleteExraResourceProperty, "false"));
  }

  /*
   * Method to warn when the FrontendHTTPPort or FrontendHTTPSPort setting is specified
   * without FrontendHost, and otherwise to move FrontendHost ahead of the port settings.
   *
   * @param settings - List of settings
   * @return None
   */
  public static void checkFrontendHTTPHostAndPort(List<Setting> settings)
  {
      int httpPortIndex = 0;
      int httpsPortIndex = 0;
      int hostIndex = 0;
      boolean settingHttpPort = false;
      boolean settingHttpsPort = false;
      boolean settingHost = false;

      // Check if FrontendHTTPPort and/or FrontendHTTPSPort and FrontendHost are set in config
      for(Setting setting: settings)
      {
          if("FrontendHTTPPort".equals(setting.getAlias()))
          {
              // indexOf returns the first element equal to this setting, which matches the loop
              // position only if the list holds no equal duplicates; with several matching aliases
              // the last one wins.
              httpPortIndex = settings.indexOf(setting);
              settingHttpPort = true;

          }
          else if("FrontendHTTPSPort".equals(setting.getAlias()))
          {
              httpsPortIndex = settings.indexOf(setting);
              settingHttpsPort = true;
          }
          else if("FrontendHost".equals(setting.getAlias()))
          {
              hostIndex = settings.indexOf(setting);
              settingHost = true;
          }
      }

      // When a port is set without FrontendHost only the warning is issued and the order is left
      // unchanged.
      if((settingHttpPort || settingHttpsPort) && !settingHost)
          action.reportProgressWarning("FMWPROV-12362", new Object[0]); // port settings are specified in config, but FrontendHost is not
      else
      //sort the index of FrontendHost and FrontendHTTP/SPort
      {
          // Swapping puts FrontendHost at the earlier port position so it is applied before that
          // port. With host at 5 and HTTP port at 2, they swap to host 2, port 5. The second swap
          // uses the host's position after the first swap, so the host is moved again only if it
          // still follows the HTTPS port.
          if(settingHost && settingHttpPort && (hostIndex > httpPortIndex))
          {
              Collections.swap(settings, hostIndex, httpPortIndex);
              hostIndex = httpPortIndex;
          }

          if(settingHost && settingHttpsPort && (hostIndex > httpsPortIndex))
              Collections.swap(settings, hostIndex, httpsPortIndex);
      }
  }
}
