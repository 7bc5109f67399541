package oracle.fmwplatform.envspec.lookup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.management.ObjectName;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.environment.AnnotationHelper;
import oracle.fmwplatform.envspec.exception.InvalidVersionException;
import oracle.fmwplatform.envspec.internal.ParameterUtils;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.wlst.EmbeddedWLSTInvoker;
import oracle.fmwplatform.wlst.InterpreterException;
import oracle.fmwplatform.wlst.PyErrorException;

/**
 * Class encapsulates an internal alias definition. It can define attribute or
 * target path aliases
 * 
 * This class defines some general properties about the alias, such as the
 * versions of WebLogic it applies to and how it is read and written
 */
public class AliasEntry {
  // defines if this alias is an attribute, target path or both
  private AliasEntryType aliasType;

  // name of the alias/attribute
  private String attrName;

  // the mode this data should be accessed in, driven by mode
  private AliasMode mode;

  // version of WebLogic this alias is valid for
  private String version;

  // tree this alias is valid for
  private AliasTree tree;

  // path/attribute this alias maps to, in WLST
  private String path;

  // type associated to the alias (most relevant only for attributes)
  private AliasDataType type;

  // default attribute value
  private String defaultValue;

  /**
   * Supplier consulted by the dynamic getDefaultValue overload; when set, its result replaces the
   * static defaultValue rather than falling back to it.
   */
  private AliasDefaultValue dynamicDefaultValue;

  // parsed versions for this alias
  private AliasVersions parsedVersions = null;

  // WLST name for which this entry is requested for
  private AliasName aliasName;

  // get method to retrieve the attribute
  private AliasGetMethod aliasGetMethod;

  // set method to assign the attribute
  private AliasSetMethod aliasSetMethod;

  // MBean method name used by the MBEAN_METHOD get method
  private String mbeanMethodName;

  /**
   * Process-wide switch shared by every AliasEntry; when true, GET and LSA lookups skip the
   * up-front cd and may answer from the caller's path cache.
   */
  private static boolean enableAttributeCaching = false;
  /**
   * Logger
   */
  private static final PlatformLogger LOGGER = EnvSpecLoggerFactory
      .getDefaultLogger();

  /**
   * Only this method name gets the ObjectName shortcut in MBEAN_METHOD; any other name goes
   * through reflection.
   */
  private static final String MBEAN_METHOD_GET_NAME = "getName";
  private static final String MBEAN_KEY_PROPERTY_NAME = "Name";

  /**
   * Specifies the all parameters that a WLSTAlias needs to be specified with
   * 
   * @param aliasType Type of definition
   * @param attrName Name of alias
   * @param mode Online/offline/both
   * @param version WLS version
   * @param path Target path in WLST
   * @param type Type of attribute
   * @param defaultValue Default value in case of error
   * @param tree Tree to connect to for querying attribute
   */
  public AliasEntry(AliasEntryType aliasType, String attrName, AliasMode mode,
      String version, String path, AliasDataType type, String defaultValue,
      AliasTree tree) {
    this.aliasType = aliasType;
    this.attrName = attrName;
    this.mode = mode;
    this.version = version;
    this.path = path;
    this.type = type;
    this.defaultValue = defaultValue;
    this.tree = tree;
    // Every entry starts with GET/SET; the setters below ignore null, so these fields are never
    // null.
    aliasGetMethod = AliasGetMethod.GET;
    aliasSetMethod = AliasSetMethod.SET;
  }

  /**
   * Specifies the all parameters that a WLSTAlias needs to be specified with,
   * using a default tree of 'ServerConfig'
   * 
   * @param aliasType Type of definition
   * @param attrName Name of alias
   * @param mode Online/offline/both
   * @param version WLS version
   * @param path Target path in WLST
   * @param type Type of attribute
   * @param defaultValue Default value in case of error
   */
  public AliasEntry(AliasEntryType aliasType, String attrName, AliasMode mode,
      String version, String path, AliasDataType type, String defaultValue) {

    this(aliasType, attrName, mode, version, path, type, defaultValue,
        AliasTree.ServerConfig);
  }

  /**
   * Specifies the all parameters that a WLSTAlias needs to be specified with,
   * using no default value and a default tree of 'ServerConfig'
   * 
   * @param aliasType Type of definition
   * @param attrName Name of alias
   * @param mode Online/offline/both
   * @param version WLS version
   * @param path Target path in WLST
   * @param type Type of attribute
   */
  public AliasEntry(AliasEntryType aliasType, String attrName, AliasMode mode,
      String version, String path, AliasDataType type) {

    this(aliasType, attrName, mode, version, path, type, null,
        AliasTree.ServerConfig);
  }

  /**
   * @return the aliasType
   */
  public AliasEntryType getAliasType() {
    return aliasType;
  }

  /**
   * @return the name
   */
  public String getAttrName() {
    return attrName;
  }

  /**
   * @param offlineEnv
   * @return the atrName with mode macros replaced
   */
  public String getAttrName(boolean offlineEnv) {
    return replaceModeMacros(attrName, offlineEnv);
  }

  /**
   * @return the mode
   */
  public AliasMode getMode() {
    return mode;
  }

  /**
   * @return the version supported by this alias
   * @throws InvalidVersionException If the version specification is invalid
   */
  public AliasVersions getVersion() throws InvalidVersionException {
    // Parsed lazily on first call and kept; an InvalidVersionException leaves parsedVersions null,
    // so the next call parses again and throws again.
    if (parsedVersions == null) {
      parsedVersions = AliasVersions.parseVersion(version);
    }
    return parsedVersions;
  }

  /**
   * @return the tree
   */
  public AliasTree getTree() {
    // A null tree, possible through the eight-argument constructor, is read as ServerConfig.
    if (tree == null)
      return AliasTree.ServerConfig;
    return tree;
  }

  /**
   * @param tree the tree to set
   */
  public AliasEntry setTree(AliasTree tree) {
    if (tree != null)
      this.tree = tree;
    return this;
  }

  /**
   * @return the path
   */
  public String getPath() {
    return path;
  }
  
  public String getMbeanMethodName() {
    return mbeanMethodName;
  }

  public AliasEntry setMbeanMethodName(String mbeanMethodName) {
    this.mbeanMethodName = mbeanMethodName;
    return this;
  }

  /**
   * @return the path with WLS lookup replacements from online to offline
   */
  public String getPath(boolean offlineEnv,
      Map<String, String> parametersAndTokensMap, EmbeddedWLSTInvoker invoker) {
    // Order matters: mode macros are resolved first so the offline prefix mapping sees the final
    // path, tokens next, and wildcards last because they need a real path to list.
    String mbeanPath = replaceModeMacros(getPath(), offlineEnv);
    mbeanPath = replaceEnvMappings(mbeanPath, offlineEnv);

    if (parametersAndTokensMap != null) {
      mbeanPath = ParameterUtils.findTokensAndReplace(mbeanPath,
          parametersAndTokensMap);
    }
    // Throws NullPointerException if the entry has no path, since replaceWildCards does not check
    // for null.
    mbeanPath =replaceWildCards(mbeanPath,invoker);

    return mbeanPath;
  }

  /**
   * @return the type
   */
  public AliasDataType getType() {
    return type;
  }

  /**
   * @return the defaultValue
   */
  public String getDefaultValue() {
    return defaultValue;
  }

  /**
   * @param offlineEnv 
   * @return the defaultValue
   */
  public String getDefaultValue(boolean offlineEnv) {
    return replaceModeMacros(getDefaultValue(), offlineEnv);
  }

  /**
   * @param invoker
   * @param version
   * @param offlineEnv
   * @param tokens
   * 
   * @return the defaultValue
   */
  public String getDefaultValue(EmbeddedWLSTInvoker invoker, String version,
      boolean offlineEnv, Map<String, String> tokens) {
    String defaultToUse = defaultValue;
    // When a dynamic default is set, its result wins even if it is null; the static defaultValue
    // is not used as a fallback.
    if (dynamicDefaultValue != null)
      defaultToUse =
          dynamicDefaultValue.getDefaultValue(invoker, aliasName, version,
              offlineEnv, tokens);
    return replaceModeMacros(defaultToUse, offlineEnv);
  }

  /**
   * @param defaultValue the defaultValue to set
   */
  public AliasEntry setDefaultValue(String defaultValue) {
    this.defaultValue = defaultValue;
    return this;
  }

  /**
   * @param defaultValue the defaultValue to set
   */
  public AliasEntry setDefaultValue(AliasDefaultValue defaultValue) {
    this.dynamicDefaultValue = defaultValue;
    return this;
  }

  /**
   * @return the current name for this attribute
   */
  public String getAliasName() {
    // An unset aliasName yields "" rather than null; for a name like "X_Foo" the result is "Foo",
    // and a name with no underscore or a leading one is returned whole.
    String name = "";
    if (aliasName != null) {
      name = aliasName.name();

      // remove leading prefix up to the first underscore
      int pos = name.indexOf('_');
      if (pos > 0)
        name = name.substring(pos + 1);
    }
    return name;
  }

  /**
   * @return the current name for this attribute
   */
  public String getQualifiedAliasName() {
    // Unlike getAliasName, this throws NullPointerException if no alias name was set.
    return aliasName.name();
  }

  /**
   * @param aliasName the aliasName to set
   */
  public AliasEntry setAliasName(AliasName aliasName) {
    this.aliasName = aliasName;
    return this;
  }

  /**
   * @return the aliasGetMethod
   */
  public AliasGetMethod getAliasGetMethod() {
    return aliasGetMethod;
  }

  /**
   * @param aliasGetMethod the aliasGetMethod to set
   */
  public AliasEntry setAliasGetMethod(AliasGetMethod aliasGetMethod) {
    if (aliasGetMethod != null)
      this.aliasGetMethod = aliasGetMethod;
    return this;
  }

  /**
   * @param aliasSetMethod the aliasSetMethod to set
   */
  public AliasEntry setAliasSetMethod(AliasSetMethod aliasSetMethod) {
    if (aliasSetMethod != null)
      this.aliasSetMethod = aliasSetMethod;
    return this;
  }

  /**
   * Accesses the value of the entry, based on the defined access method of the
   * alias
   * 
   * @param invoker Wlst interface to connected server
   * @param offlineEnv
   * @param parametersAndTokensMap
   * @return the data
   * @throws InterpreterException
   * @throws PyErrorException
   */
  public Object getAliasValue(EmbeddedWLSTInvoker invoker, boolean offlineEnv,
      Map<String, String> parametersAndTokensMap) throws InterpreterException,
      PyErrorException {
    return getAliasValue(invoker, offlineEnv, parametersAndTokensMap,
        null);
  }

  /**
   * Accesses the value of the entry, based on the defined access method of the
   * alias
   * 
   * @param invoker Wlst interface to connected server
   * @param offlineEnv
   * @param parametersAndTokensMap
   * @param pathCache
   * @return the data, or null if the path cannot be reached
   * @throws InterpreterException
   * @throws PyErrorException
   */
  public Object getAliasValue(EmbeddedWLSTInvoker invoker, boolean offlineEnv,
      Map<String, String> parametersAndTokensMap,
      Map<String, Map<String, String>> pathCache) throws InterpreterException,
      PyErrorException {

    // change to proper tree
    if (!offlineEnv)
      switch (getTree()) {
        case DomainConfig:
          invoker.domainConfig();
          break;
        case ServerRuntime:
          invoker.serverRuntime();
          break;
        case DomainRuntime:
          invoker.domainRuntime();
          break;
        default:
          invoker.serverConfig();
      }

    String path = getPath(offlineEnv, parametersAndTokensMap, invoker);
   
    // With caching on, GET and LSA defer the cd until a cache miss, so a cached path is never
    // visited and a missing path does not return null here.
    if (!(isEnableAttributeCaching() && (aliasGetMethod == AliasGetMethod.GET || aliasGetMethod == AliasGetMethod.LSA))) {
        // No attribute caching, so change directory
        if (!cdToPath(invoker, path))
          return null;
    }

    String currAttrName = replaceModeMacros(attrName, offlineEnv);
    Object value = null;

    // we can't catch the wlst/path errors - no messages are visible
    // just wrap them and accept that errors will be silent/empty
    try {
      // Interpreter and Python errors in any branch become a null value; callers cannot tell a
      // missing attribute from a failed read.
      switch (aliasGetMethod) {
        case GET:
          if (isEnableAttributeCaching() && (pathCache != null)
              && pathCache.containsKey(path)) {
            // A cached map without the attribute gives null here; the live getAttribute fallback
            // only runs when the path was first fetched.
            value = pathCache.get(path).get(currAttrName);
          } else {
            // if using attribute caching and nothing in the cache, then
            // prefetch all attributes at this location
            if (pathCache != null && isEnableAttributeCaching()) {
              if (!cdToPath(invoker, path))
                return null;
              Map<String, String> attrs = invoker.lsa();
              pathCache.put(path, attrs);
              if (attrs.containsKey(currAttrName)) {
                value = attrs.get(currAttrName);
              } else {
                value = invoker.getAttribute(currAttrName);
              }
            } else {
              if (!cdToPath(invoker, path))
                return null;
              value = invoker.getAttribute(currAttrName);
            }
          }
          break;
        case LSA:

          // read values from map
          Map<String, String> attrs;
          if (isEnableAttributeCaching() && pathCache != null
              && pathCache.containsKey(path)) {
            attrs = pathCache.get(path);
          } else {
            if (!cdToPath(invoker, path))
              return null;
            attrs = invoker.lsa();

            // Unlike GET, the lsa map is stored whenever a cache map is given, even with caching
            // disabled, though it is only read back when caching is on.
            if (pathCache != null)
              pathCache.put(path, attrs);
          }

          if (attrs.containsKey(currAttrName)) {
            value = attrs.get(currAttrName);
            // An empty string from lsa is treated as an unset attribute.
            if ("".equals(value))
              value = null;
          } else
            LOGGER
                .warning(
                    "LSA get method unable to locate attribute {0} for alias {1} Offline={2} Path={3}",
                    currAttrName, aliasName.name(), offlineEnv, path);
          break;
        case LSC:
          // attrName not needed
          value = invoker.lsDirectories();
          break;
        case LSC_STRING:
          // attrName not needed, pick first type returned
          List<String> children = invoker.lsDirectories();
          if (children.size() > 0)
            value = children.get(0);
          break;
        case LSC_EXISTS:
          // attrName points at the named child to look for
          value = invoker.lsChildDirectoryExists(currAttrName);
          break;
        case MBEAN_METHOD:
          // Logged only; the read goes on, and with no method name the value stays null.
          if (mbeanMethodName == null)
            LOGGER
                .severe(
                    "Invalid configuration: MBEAN_METHOD get method without MBean method Name: alias={0}",
                    aliasName);
          Object mbean = invoker.getAttribute(currAttrName);
          if (mbean != null && mbeanMethodName != null) {
            // Array results are mapped element by element, so a list of child names comes back in
            // array order.
            if (mbean instanceof Object[]) {
              List<Object> valueList = new ArrayList<Object>();
              for (Object entry : (Object[]) mbean)
                valueList.add(invokeMBeanMethod(entry, mbeanMethodName));
              value = valueList;
            } else if ((mbean instanceof ObjectName)&&MBEAN_METHOD_GET_NAME.equals(mbeanMethodName)) {
                // shortcut for getName: read the name key from the ObjectName
                ObjectName mBeanObjectName = (ObjectName)mbean;
                // ObjectName is handled without reflection by reading its Name key property; it is
                // null if the key is absent.
                value = mBeanObjectName.getKeyProperty(MBEAN_KEY_PROPERTY_NAME);
            }
              else
              value = invokeMBeanMethod(mbean, mbeanMethodName);
          }
          break;
      }
    } catch (InterpreterException | PyErrorException e) {
      // we just trap the error
      value = null;
    }

    // convert values from the attribute into the correct type
    if (value != null
        && (aliasGetMethod == AliasGetMethod.GET || aliasGetMethod == AliasGetMethod.LSA)) {
      // Only GET and LSA values are converted; LSC and MBEAN_METHOD results keep the type WLST or
      // the method returned.
      Class<?> dataTypeClass = getType().getJavaType();
      try {
        if (dataTypeClass != null)
          value = AnnotationHelper.convertToType(dataTypeClass, value);
      } catch (IllegalArgumentException e) {
        // conversion failed, leave the value as it is
        LOGGER.warning("FMWPLATFRM-08856", aliasName.toString(), value + "",
            dataTypeClass.toString());
      }
    }

    return value;
  }

  /**
   * Returns the nth indexOf matching a character in a string
   * 
   * @param str String to scan
   * @param c character to match
   * @param n the nth occurance of the character
   * 
   * @return the offset of the nth occurance of c, -1 if not found
   */
  private static int nthIndexOf(String str, char c, int n) {
    // n is zero-based: n=0 gives the first match; for "/a/b/c" with '/', n=2 gives 4.
    int pos = str.indexOf(c, 0);
    while (n-- > 0 && pos != -1)
      pos = str.indexOf(c, pos + 1);
    return pos;
  }

  /**
   * Sets the value of the entry
   * 
   * @param invoker Wlst interface to connected server
   * @param value The data
   * @param offlineEnv
   * @param parametersAndTokensMap
   * @throws InterpreterException
   * @throws PyErrorException
   */
  public void setAliasValue(EmbeddedWLSTInvoker invoker, Object value,
      boolean offlineEnv, Map<String, String> parametersAndTokensMap)
      throws InterpreterException, PyErrorException {

    String path = getPath(offlineEnv, parametersAndTokensMap, invoker);
    String currAttrName = replaceModeMacros(attrName, offlineEnv);

    // if path does not exist, create it one tree path at a time
    if (!cdToPath(invoker, path)) {
      // path does not go to the right spot. search for
      // the longest part of the path that exists. create the subordinate

      String pathTokens[] = path.replaceFirst("^/", "").split("/");
      for (int i = 1; i < pathTokens.length; i += 2) {
        // For i=1 on "/Servers/s1/SSL/s1" this is the third slash at 11, so subPath is
        // "/Servers/s1".
        int currentPathIndex = nthIndexOf(path, '/', i + 1);
        String subPath =
            (currentPathIndex == -1) ? path : path.substring(0, currentPathIndex);
        if (!cdToPath(invoker, subPath)) {
          LOGGER
              .finer("creating {0} in {1}", pathTokens[i], pathTokens[i - 1]);
          int parentPathIndex = nthIndexOf(path, '/', i - 1);
          // An index of 0 means the parent is the root, so "/" is used instead of an empty string.
          subPath =
              path.substring(0, (parentPathIndex == 0) ? 1 : parentPathIndex);
          invoker.cd(subPath);
          invoker.create(pathTokens[i], pathTokens[i - 1]);
        }

      }
      // After the loop, we should be able to cd to the path.
      cdToPath(invoker, path);
    }

    // perform the set
    LOGGER.finer("setting {0} to {1}", currAttrName, value);

    // cast to proper type before inputing to WLST
    value =
        AnnotationHelper.convertToType(getType().getJavaType(), value);
    
    //convert list values to strings
    if (getType()==AliasDataType.LIST_OF_STRINGS)
      value = StringUtils.join((List<String>)value, ", ");

    switch (aliasSetMethod) {
      case SET:
        invoker.setAttribute(currAttrName, value);
        break;
      case SET_INT:
        invoker.setAttributeAsInt(currAttrName, value);
        break;
    }

  }

  /**
   * Changes to the path requested
   * 
   * @param invoker Wlst interface to connected server
   * @param path Folder/path to switch current directory to
   * 
   * @return true if the current directory was changed
   */

  private boolean cdToPath(EmbeddedWLSTInvoker invoker, String path) {

    // cd failure is turned into false so callers can probe whether a path exists without handling
    // exceptions.
    boolean success;
    try {
      // Attempt to cd into the path
      invoker.cd(path);
      success = true;
    } catch (InterpreterException | PyErrorException e) {
      // path does not exist
      LOGGER.finest("CD could not change to path: {0}", path);
      success = false;
    }
    return success;
  }

  /**
   * Sets the mode used to allow cacheing (LSA and GET) methods
   * 
   * @param value
   */
  public static void setEnableAttributeCaching(boolean value) {
    // Not synchronized, unlike the getter, so a write from another thread may not be seen by
    // readers.
    enableAttributeCaching = value;
  }

  /**
   * Indicates if the attribute caching is enabled
   * 
   * @return attribute caching is enabled if true
   */
  public static synchronized boolean isEnableAttributeCaching() {
    return enableAttributeCaching;
  }

  /**
   * Looks at the path being queried, in offline mode the path represents
   * structure in the wls-xx file. In online mode internal path explorer names
   * are used. Call this method to perform the mapping from /Servers to /Server
   * etc. in offline mode
   * 
   * @param path Path to map
   * @param offlineEnv Offline mode
   */
  private static String replaceEnvMappings(String path, boolean offlineEnv) {
    if (path == null)
      return null;

    // Only the first matching prefix in HashMap order is applied, and only offline; for example
    // "/Servers/s1" becomes "/Server/s1". No listed key is a prefix of another, so the order does
    // not change the result.
    if (offlineEnv)
      for (String key : pathPfxMappings.keySet())
        if (path.startsWith(key)) {
          String value = pathPfxMappings.get(key);
          path = value + path.substring(key.length());
          return path;
        }
    return path;
  }

  /**
   * Invokes the MBean method requested to get the child name(s)
   * 
   * @param mbean Object returned from WLST
   * 
   * @param methodName MBean Method Name
   * 
   * @return value using the currently configured methodName
   */

  private Object invokeMBeanMethod(Object mbean, String methodName) {
    if (mbean == null)
      return null;
    Object value = null;

    Method[] methods = mbean.getClass().getMethods();
    // The first public no-argument method with this name wins; if invoking it fails, the loop
    // keeps searching and the result may stay null.
    for (Method method : methods) {
      if (method.getName().equals(methodName)
          && method.getParameterTypes().length == 0) {
        try {
          value = method.invoke(mbean);
          break;
        } catch (IllegalAccessException | InvocationTargetException e) {
          LOGGER.warning("FMWPLATFRM-08855", aliasName.name(), methodName);
        }
      }

    }
    return value;
  }

  /*
   * Handles ${offline:online} replacements of mode specific data
   */
  private static Pattern modeMacroRegex = Pattern
      .compile("\\$\\{([^:]*):([^}]*)\\}");

  private static String replaceModeMacros(String data, boolean offlineEnv) {
    if (data == null)
      return null;

    int currPos = 0;
    StringBuilder buf = new StringBuilder();
    Matcher matcher = modeMacroRegex.matcher(data);
    // Matches do not overlap, so the start check always holds; "a${x:y}b" becomes "axb" offline
    // and "ayb" online.
    while (matcher.find()) {

      // add content that went before the token
      if (matcher.start() >= currPos) {
        buf.append(data.substring(currPos, matcher.start()));
        currPos = matcher.end();
      }

      // replace value with offline or online
      String value = offlineEnv ? matcher.group(1) : matcher.group(2);
      buf.append(value);
    }

    // append the remaining text
    if (currPos < data.length())
      buf.append(data.substring(currPos));

    return buf.toString();
  }

  /**
   * Replaces any wildcards with the first child returned. 
   * 
   * @param data CD path to be returned.
   * @param invoker Online connection
   * 
   * @return path with wildcards replaced with first child
   */
  public static String replaceWildCards(String data, EmbeddedWLSTInvoker invoker) {
    if (!data.contains("*"))
      return data;
    StringBuilder path = new StringBuilder();

    // Empty tokens from leading or doubled slashes are dropped, so the result always starts with
    // "/" unless it is empty.
    String[] tokens = data.split("/");
    for (String token : tokens) {

      if ("*".equals(token)) {
        try {
          // Children are listed under the path built so far, so each wildcard is resolved after
          // the segments before it.
          List<String> folders = invoker.lsc(path.toString());
          int foldersFound = folders.size();
          // If no children exist the wildcard segment is dropped and later segments are appended
          // to the parent.
          if (foldersFound > 0) {
            path.append("/");
            path.append(folders.get(0));  // use first child
          }
          // Zero or several matches are logged; with several, the first listed child is used.
          if (foldersFound != 1)
            LOGGER.warning("FMWPLATFRM-08871", foldersFound, data);
        } catch (PyErrorException | InterpreterException e) {
          // On a listing error the wildcard is skipped and building goes on with the remaining
          // segments.
          LOGGER.warning("FMWPLATFRM-08872", e, data);
        }
      } else if (!StringUtils.isEmpty(token)) {
        path.append("/");
        path.append(token);
      }
    }
    return path.toString();
  }

  @Override
  public String toString() {
    return getAttrName();
  }

  /**
   * Offline path rewrites from plural online folder names to singular offline ones, used only by
   * replaceEnvMappings.
   */
  private static Map<String, String> pathPfxMappings = new HashMap<String, String>();

  static {
    pathPfxMappings.put("/Servers", "/Server");
    pathPfxMappings.put("/Clusters", "/Cluster");
    pathPfxMappings.put("/JDBCSystemResources", "/JDBCSystemResource");
    pathPfxMappings.put("/Machines", "/Machine");
  }

}
