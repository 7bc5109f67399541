package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.List;

import oracle.fmwplatform.actionframework.v2.logging.ActionLoggerFactory;
import oracle.fmwplatform.actionframework.v2.logging.ActionsLogger;
import oracle.fmwplatform.standardactions.v2.resources.ProvisioningResourceBundle;
import oracle.fmwplatform.util.Utility;

public class OracleHome
{

  private static final String   CLASS                              = OracleHome.class.getName();

  public static final String    WL_HOME_TOKEN                      = "@WL_HOME@";
  public static final String    SOA_HOME_TOKEN                     = "@SOA_HOME@";
  public static final String    ORACLE_HOME_TOKEN                  = "$ORACLE_HOME$";

  /**
   * The platform is detected from the file separator. This flag switches path comparison to ignore
   * case.
   */
  private static final boolean  WINDOWS                            = (File.separatorChar == '\\');

  private static final String   WL_HOME_12C                        = "wlserver";
  private static final String   WL_HOME_1211_DEFAULT               = "wlserver_12.1";
  private static final String   WL_HOME_11G_DEFAULT                = "wlserver_10.3";

  private static final String   WEBLOGIC_JAR_PATH                  = "server" + File.separator + "lib" + File.separator + "weblogic.jar";
  private static final String   WEBLOGIC_VERSION_CLASSNAME         = "weblogic.version";
  private static final String   GET_RELEASE_VERSION_METHOD_NAME    = "getReleaseBuildVersion";
  private static final Object[] GET_RELEASE_VERSION_ARGS           = new Object[] {};

  private static final String   PERIOD_REGEX                       = "\\.";

  private static final DirectoryOnlyFileFilter DIRECTORY_ONLY_FILE_FILTER       = new DirectoryOnlyFileFilter();

  /**
   * The order matters, because getOracleHomeFromEnvironment tries MW_HOME before ORACLE_HOME.
   */
  private static final List<String> OH_ENV_VAR_LIST                = Arrays.asList(new String[]{"MW_HOME","ORACLE_HOME"});

  private static final ActionsLogger log                           = ActionLoggerFactory.getActionsLogger("create-domain");

  private static final String   SEP                                = File.separator;

  private static final int      SOA_VERSION_LENGTH                 = 5;

  private static final String   DEFAULT_11G_SOA_HOME_NAME          = "Oracle_SOA1";
  private static final String   DEFAULT_12C_SOA_HOME_NAME          = "soa";
  private static final String   BPEL_JAR_PATH                      = "soa" + SEP + "modules" + SEP + "oracle.soa.bpel_11.1.1" + SEP + "orabpel.jar";
  private static final String   FABRIC_RUNTIME_JAR_PATH            = "soa" + SEP + "modules" + SEP + "oracle.soa.fabric_11.1.1" + SEP + "fabric-runtime.jar";
  private static final String[] SOA_VERSION_CLASSPATH_TEMPLATE     = { SOA_HOME_TOKEN + SEP + BPEL_JAR_PATH, SOA_HOME_TOKEN + SEP + FABRIC_RUNTIME_JAR_PATH };

  private static final String   SOA_VERSION_CLASSNAME              = "com.collaxa.cube.util.BuildInfo";
  private static final String   SOA_VERSION_METHOD_NAME            = "getVersion";
  private static final Object[] SOA_GET_VERSION_ARGS               = new Object[] {};

  /**
   * This is a single instance for the whole process. All access goes through the synchronized
   * static factories.
   */
  private static OracleHome     home                               = null;

  private File                  ohDirectory;
  private String                wlHomeDirName;
  private String                wlsReleaseVersion;
  private String                wlsCompressedVersion;
  private File                  soaHomeDirectory;
  /**
   * A null value means SOA detection has not run yet. Boxing the value separates "not checked"
   * from false.
   */
  private Boolean               soaInstalled;
  private String[]              soaVersionClasspath;
  private String                soaReleaseVersion;
  private String                soaCompressedVersion;

  private OracleHome(String ohDirectoryName)
  {
    final String METHOD = "<init>";

    log.logEntering(METHOD);

    // The checks run in this order: empty name, missing path, not a directory. Each failure throws
    // IllegalArgumentException with its own message.
    if(Utility.isEmptyString(ohDirectoryName))
    {
      String message = ProvisioningResourceBundle.get("FMWPROV-12291");
      IllegalArgumentException iae = new IllegalArgumentException(message);

      log.logStackTrace(iae);
      throw iae;
    }

    // The path is made absolute once, so later prefix comparisons and the values returned for the
    // Oracle Home do not depend on how the caller spelled it.
    File ohDir = new File(ohDirectoryName).getAbsoluteFile();

    if(! ohDir.exists())
    {
      String message = ProvisioningResourceBundle.get("FMWPROV-12292",ohDir.getAbsolutePath());
      IllegalArgumentException iae = new IllegalArgumentException(message);

      log.logStackTrace(iae);
      throw iae;
    }

    if(! ohDir.isDirectory())
    {
      String message = ProvisioningResourceBundle.get("FMWPROV-11727",ohDir.getAbsolutePath());
      IllegalArgumentException iae = new IllegalArgumentException(message);

      log.logStackTrace(iae);
      throw iae;
    }

    this.ohDirectory = ohDir;
  }

  /**
   * Get the OracleHome instance.
   *
   * @return OracleHome.
   */
  public static synchronized OracleHome
  getOracleHome()
  {
    final String METHOD = "getOracleHome";

    log.logEntering(METHOD);

    // A home must already have been set up through getOracleHome(String) or
    // getOracleHomeFromEnvironment. Otherwise this throws rather than returning null.
    if(home == null)
    {
      String message = ProvisioningResourceBundle.get("FMWPROV-12262");
      IllegalStateException ise = new IllegalStateException(message);

      log.logStackTrace(ise);
      throw ise;
    }

    log.logExiting(METHOD, home);

    return(home);
  }

  public static synchronized OracleHome
  getOracleHome(String oracleHome)
  {
    // The first call fixes the singleton. Later calls return the existing instance and ignore the
    // argument, even when it names a different directory.
    if(home == null)
    {
      home = new OracleHome(oracleHome);
    }

    return(home);
  }

  /**
   * Capture the MW_HOME / ORACLE_HOME environment variables.
   *
   * If none of the environment variables points to a usable Oracle Home,
   * null is returned.
   *
   * @return OracleHome
   */
  public static synchronized OracleHome
  getOracleHomeFromEnvironment()
  {
    if(home == null)
    {
      for(String envVar : OH_ENV_VAR_LIST)
      {
        String oracleHome = System.getenv(envVar);

        if(Utility.isEmptyString(oracleHome))
         {
          continue;
        }

        // Each candidate is kept only if weblogic.jar under it reports a release version.
        // Otherwise the singleton is reset to null and the next variable is tried, with MW_HOME
        // ahead of ORACLE_HOME.
        try
        {
          home = new OracleHome(oracleHome);
          home.getWebLogicReleaseVersion();
          break;
        }
        catch(IllegalStateException | IllegalArgumentException ignore)
        {
          log.finest("FMWPROV-11883",new Object[]{envVar,oracleHome,ignore.getLocalizedMessage()});
          home = null;
        }
      }
    }

    return(home);
  }

  /**
   * How about an easy way to grab the Oracle Home?
   *
   * @return String - the Oracle Home File path.
   */
  public String
  getOracleHomeAsString()
  {
    return(ohDirectory.getAbsolutePath());
  }

  /**
   * Obtain a nice File handle for the Oracle Home path.
   *
   * @return File
   */
  public File
  getOracleHomeAsFile()
  {
    // Each call returns a new File, so callers cannot share the stored reference.
    return(new File(ohDirectory.getAbsolutePath()));
  }

  /**
   * Maintain a reference to the WebLogic server home directory *name*.
   */
  public synchronized File
  getWebLogicHome()
  {
    // If no WebLogic home is found, findNonStandardWebLogicHome throws IllegalStateException, and
    // nothing is cached, so the next call searches again.
    if(wlHomeDirName == null)
    {
      wlHomeDirName = findWeblogicHomeDirectory();
    }

    // The directory name is found once and cached. Each call still returns a new File built from
    // it.
    return(new File(wlHomeDirName));
  }

  public String
  getWebLogicHomeName()
  {
    return(getWebLogicHome().getName());
  }

  public String
  getWebLogicHomePath()
  {
    return(getWebLogicHome().getAbsolutePath());
  }

  /**
   * Maintain a reference to the WebLogic release version.
   *
   * @return String
   */
  public synchronized String
  getWebLogicReleaseVersion()
  {
    if(wlsReleaseVersion == null)
    {
      // The version is cached only after a successful lookup. A failure throws and leaves the
      // field null, so the next call tries again.
      wlsReleaseVersion = findWebLogicReleaseVersion();
    }

    return(wlsReleaseVersion);
  }

  /**
   * Get the compressed WebLogic version number (first three version components); calculated once and stored.
   *
   * @return String
   */
  public synchronized String
  getCompressedWebLogicVersionNumber()
  {
    if(wlsCompressedVersion == null)
    {
      wlsCompressedVersion = calculateCompressedWebLogicVersionNumber();
    }

    return(wlsCompressedVersion);
  }

  /**
   * Locate weblogic.jar.
   *
   * @return File
   */
  public File
  getWeblogicJar()
  {
    return(new File(getWebLogicHome(),WEBLOGIC_JAR_PATH).getAbsoluteFile());
  }

  /**
   * Tokenize a "raw" Oracle Home (SOA_HOME, WL_HOME) path string, replacing the Oracle Home directory
   * components with the relevant path tokens. Paths under the domain directory are left untokenized.
   *
   * @param  domain the DomainHome instance
   * @param  path the path to tokenize
   *
   * @return String
   */
  public String
  tokenizePathForOracleHomeDirectories(DomainHome domain,String path)
  {
    final String METHOD = "tokenizePathForOracleHomeDirectories";

    log.logEntering(METHOD);

    String result = path;

    if(! Utility.isEmptyString(path))
    {
      // The path gets forward slashes before any comparison, so the returned value uses '/'
      // whether or not a token was put in.
      result = fixupPaths(path);

      // The domain directory is checked first, so a domain that lives under the Oracle Home keeps
      // its real path rather than taking an Oracle Home token.
      if(! pathStartsWith(result,domain.getDomainDirectoryName()))
      {
        // The most specific home is tested first. WL_HOME and SOA_HOME both sit under the Oracle
        // Home, so testing ORACLE_HOME first would hide them behind $ORACLE_HOME$.
        if(pathStartsWith(result,getWebLogicHomePath()))
        {
          String wlHome = getWebLogicHomePath();

          result = pathReplace(result,wlHome,WL_HOME_TOKEN);

          log.finest("FMWPROV-11820",new Object[]{path,wlHome,result});
        }
        else if(isSoaInstalled() && pathStartsWith(result,getSoaHomePath()))
        {
          String soaHome = getSoaHomePath();

          result = pathReplace(result,soaHome,SOA_HOME_TOKEN);

          log.finest("FMWPROV-11878",new Object[]{path,soaHome,result});
        }
        else if(pathStartsWith(result,getOracleHomeAsString()))
        {
          String oHome = getOracleHomeAsString();

          result = pathReplace(result,oHome,ORACLE_HOME_TOKEN);

          log.finest("FMWPROV-11879",new Object[]{path,oHome,result});
        }
        else
        {
          log.finest("FMWPROV-11821",new Object[]{path});
        }
      }
      else
      {
        log.finest("FMWPROV-11880",new Object[]{path,fixupPaths(domain.getDomainDirectoryName())});
      }
    }

    log.logExiting(METHOD,result);

    return(result);
  }

  /**
   * Determine whether the specified path string is a WL_HOME related path string.
   *
   * @param  path - the path string to evaluate
   *
   * @return boolean
   */
  public boolean
  containsWebLogicHomeToken(String path)
  {
    final String METHOD = "containsWebLogicHomeToken";

    log.logEntering(METHOD);

    boolean result = false;

    if(! Utility.isEmptyString(path))
    {
      // The token must start the path. A token in the middle does not count.
      result = pathStartsWith(path,WL_HOME_TOKEN);
    }

    log.logExiting(METHOD,result);

    return(result);
  }

  /**
   * Determine whether the specified path string is a SOA_HOME related path string.
   *
   * @param  path - the path string to evaluate
   *
   * @return boolean
   */
  public boolean
  containsSOAHomeToken(String path)
  {
    final String METHOD = "containsSOAHomeToken";

    log.logEntering(METHOD);

    boolean result = false;

    if(! Utility.isEmptyString(path))
    {
      result = pathStartsWith(path,SOA_HOME_TOKEN);
    }

    log.logExiting(METHOD,result);

    return(result);
  }

  /**
   * Determine whether the specified path string is an ORACLE_HOME related path string.
   *
   * @param  path - the path string to evaluate
   *
   * @return boolean
   */
  public boolean
  containsOracleHomeToken(String path)
  {
    final String METHOD = "containsOracleHomeToken";

    log.logEntering(METHOD);

    boolean result = false;

    if(! Utility.isEmptyString(path))
    {
      result = pathStartsWith(path,ORACLE_HOME_TOKEN);
    }

    log.logExiting(METHOD,result);

    return(result);
  }

  /**
   * - de-tokenize a "storage" Oracle Home (SOA_HOME, WL_HOME) path string to pick up the actual Oracle Home directory components
   * - the "path" should start w/ a token of the form: @WL_HOME@, @SOA_HOME@ or $ORACLE_HOME$
   *
   * @param  path the path to de-tokenize
   *
   * @return String
   */
  public String
  detokenizePathForOracleHomeDirectories(String path)
  {
    final String METHOD = "detokenizePathForOracleHomeDirectories";

    log.logEntering(METHOD);

    String result = path;

    if(! Utility.isEmptyString(path))
    {
      if(pathStartsWith(path,WL_HOME_TOKEN))
      {
        result = pathReplace(path,WL_HOME_TOKEN,getWebLogicHomePath());

        log.finest("FMWPROV-11822",new Object[]{path,WL_HOME_TOKEN,result});
      }
      else if(pathStartsWith(path,SOA_HOME_TOKEN))
      {
        // getSoaHomePath fails when SOA is not installed, so a path holding the @SOA_HOME@ token
        // can only be detokenized in an Oracle Home that has SOA.
        result = pathReplace(path,SOA_HOME_TOKEN,getSoaHomePath());

        log.finest("FMWPROV-11881",new Object[]{path,SOA_HOME_TOKEN,result});
      }
      else if(pathStartsWith(path,ORACLE_HOME_TOKEN))
      {
        result = pathReplace(path,ORACLE_HOME_TOKEN,getOracleHomeAsString());

        log.finest("FMWPROV-11882",new Object[]{path,ORACLE_HOME_TOKEN,result});
      }
      else
      {
        log.finest("FMWPROV-11823");
      }
    }

    log.logExiting(METHOD,result);

    return(result);
  }

  /**
   * Check for soa installed in this Oracle Home.
   *
   * @return boolean - true if SOA installed, else false.
   */
  public boolean
  isSoaInstalled()
  {
    final String METHOD = "isSoaInstalled";

    log.logEntering(METHOD);

    // The result is cached as a Boolean, so the SOA lookup runs at most once for each instance. A
    // failed lookup is only logged and stays cached as FALSE.
    if(soaInstalled == null)
    {
      try
      {
        // pick up the SOA version classpath
        soaVersionClasspath = getSoaVersionClasspath();
      }
      catch(IllegalStateException ise)
      {
        log.finer("FMWPROV-11871",new Object[]{ise,getOracleHomeAsString(),ise.getLocalizedMessage()});
      }

      if((soaVersionClasspath != null) && (soaVersionClasspath.length > 0))
      {
        soaInstalled = Boolean.TRUE;
      }
      else
      {
        soaInstalled = Boolean.FALSE;
      }
    }

    boolean result = soaInstalled;

    log.logExiting(METHOD,result);

    return(result);
  }

  /**
   * Get the SOA home as a File instance.
   *
   * @return File
   */
  public synchronized File
  getSoaHome()
  {
    File result = null;

    if(isSoaInstalled())
    {
      result = soaHomeDirectory;
    }

    return(result);
  }

  /**
   * Chart the name of the SOA home directory.
   *
   * @return String
   */
  public String
  getSoaHomeName()
  {
    // This throws NullPointerException when SOA is not installed, because getSoaHome then returns
    // null.
    return(getSoaHome().getName());
  }

  /**
   * Chart the SOA home directory path.
   *
   * @return String
   */
  public String
  getSoaHomePath()
  {
    return(getSoaHome().getAbsolutePath());
  }

  /**
   * Find the SOA version.
   *
   * @return String
   */
  public String
  getSoaReleaseVersion()
  {
    final String METHOD = "getSoaReleaseVersion";

    log.logEntering(METHOD);

    if(soaReleaseVersion == null)
    {
      soaReleaseVersion = findSoaReleaseVersion();
    }

    log.logExiting(METHOD,soaReleaseVersion);

    return(soaReleaseVersion);
  }

  public String
  getSoaCompressedVersion()
  {
    final String METHOD = "getSoaCompressedVersion";

    log.logEntering(METHOD);

    if(soaCompressedVersion == null)
    {
      soaCompressedVersion = findSoaCompressedVersion();
    }

    log.logExiting(METHOD,soaCompressedVersion);

    return(soaCompressedVersion);
  }

  /**
   * Find the WebLogic home directory path.
   *
   * @return String
   */
  private String
  findWeblogicHomeDirectory()
  {
    boolean foundWlHome = false;
    // The standard names are tried in fixed order: wlserver, then wlserver_12.1, then
    // wlserver_10.3. If none of them exists, any subdirectory that holds server/lib/weblogic.jar
    // is accepted.
    File wlHome = new File(ohDirectory,WL_HOME_12C);

    if(wlHome.exists() && wlHome.isDirectory())
    {
      log.finer("FMWPROV-11728",new Object[]{wlHome.getAbsolutePath()});
      foundWlHome = true;
    }

    if(! foundWlHome)
    {
      wlHome = new File(ohDirectory,WL_HOME_1211_DEFAULT);

      if(wlHome.exists() && wlHome.isDirectory())
      {
        log.finer("FMWPROV-11728",new Object[]{wlHome.getAbsolutePath()});
        foundWlHome = true;
      }
    }

    if(! foundWlHome)
    {
      wlHome = new File(ohDirectory,WL_HOME_11G_DEFAULT);

      if(wlHome.exists() && wlHome.isDirectory())
      {
        log.finer("FMWPROV-11728",new Object[]{wlHome.getAbsolutePath()});
        foundWlHome = true;
      }
    }

    if(! foundWlHome)
    {
      wlHome = findNonStandardWebLogicHome();

      log.finer("FMWPROV-11728",new Object[]{wlHome.getAbsolutePath()});
    }

    try
    {
      // The canonical path resolves links and ".." so that tokenizing compares against the real
      // location. The absolute path is the fallback when that cannot be resolved.
      wlHome = wlHome.getCanonicalFile();
    }
    catch(IOException ignore)
    {
      wlHome = wlHome.getAbsoluteFile();
    }

    return(wlHome.getPath());
  }

  /**
   * Find the weblogic home directory.
   *
   * Non-standard Oracle Home directory path.
   * - this method is called if none of the subdirectories contain the typical WLS server directory: wlserver/wlserver_10.3/wlserver_12.1;
   * - the first subdirectory containing weblogic.jar is used.
   *
   * @return File
   *
   * @throws IllegalStateException
   */
  private File
  findNonStandardWebLogicHome()
  {
    final String METHOD = "findNonStandardWebLogicHome";

    log.logEntering(METHOD);

    File[] ohSubdirectories = getOracleHomeSubdirectories(ohDirectory);

    File wlHome = null;

    // Subdirectories are taken in the order listFiles returns them, which is not guaranteed. With
    // several candidates, the one chosen can therefore differ between systems.
    for(File ohSubdirectory : ohSubdirectories)
    {
      File weblogicJar = new File(ohSubdirectory,WEBLOGIC_JAR_PATH);

      if(weblogicJar.exists() && weblogicJar.isFile())
      {
        wlHome = ohSubdirectory;
        break;
      }
    }

    if(wlHome == null)
    {
      String message = ProvisioningResourceBundle.get("FMWPROV-11731",ohDirectory.getAbsolutePath());
      IllegalStateException ise = new IllegalStateException(message);

      log.logStackTrace(ise);
      throw ise;
    }

    log.logExiting(METHOD,wlHome);

    return(wlHome);
  }

  /**
   * getWebLogicReleaseVersion
   *
   * @return String
   *
   * @throws IllegalStateException
   */
  private String
  findWebLogicReleaseVersion()
  {
    final String METHOD = "getWebLogicReleaseVersion";

    log.logEntering(METHOD);

    URL[] classpath = new URL[1];

    File weblogicJar = new File(getWebLogicHome(),WEBLOGIC_JAR_PATH);

    try
    {
      classpath[0] = weblogicJar.toURI().toURL();
    }
    catch(MalformedURLException mue)
    {
      String message = ProvisioningResourceBundle.get("FMWPROV-11732",weblogicJar.getAbsolutePath(),mue.getLocalizedMessage());
      IllegalStateException ise = new IllegalStateException(message,mue);

      log.logStackTrace(ise);
      throw ise;
    }

    // A separate loader over weblogic.jar alone reads the version from the target install, not
    // from any WebLogic classes on this tool's own classpath.
    URLClassLoader classLoader = new URLClassLoader(classpath);

    Class<?> c;

    try
    {
      c = classLoader.loadClass(WEBLOGIC_VERSION_CLASSNAME);
    }
    catch(ClassNotFoundException cnfe)
    {
      String message = ProvisioningResourceBundle.get("FMWPROV-11733",WEBLOGIC_VERSION_CLASSNAME,weblogicJar.getAbsolutePath(),cnfe.getLocalizedMessage());
      IllegalStateException  ise = new IllegalStateException(message,cnfe);

      log.logStackTrace(ise);
      closeClassLoader(classLoader);
      throw ise;
    }

    String releaseVersion = null;

    try
    {
      Class[] argsClass = new Class[] {};

      Method getReleaseVersionMethod = c.getDeclaredMethod(GET_RELEASE_VERSION_METHOD_NAME,argsClass);
      // getReleaseBuildVersion is called as a static method, so the receiver is null.
      releaseVersion = (String)getReleaseVersionMethod.invoke(null,GET_RELEASE_VERSION_ARGS);
    }
    catch(ReflectiveOperationException roe)
    {
      String message = ProvisioningResourceBundle.get("FMWPROV-11734", roe.getLocalizedMessage());
      IllegalStateException  ise = new IllegalStateException(message,roe);

      log.logStackTrace(ise);
      throw ise;
    }
    finally
    {
      closeClassLoader(classLoader);
    }

    return(releaseVersion);
  }

  /**
   * Calculate the compressed WebLogic version number by concatenating the first three
   * components of the WebLogic release version.
   *
   * @return String
   */
  private String
  calculateCompressedWebLogicVersionNumber()
  {
    final String METHOD = "calculateCompressedWebLogicVersionNumber";

    log.logEntering(METHOD);

    String version = getWebLogicReleaseVersion();

    String[] versionNumbers = version.split(PERIOD_REGEX);

    // Fewer than three components cannot form the compressed number, so this is treated as an
    // unusable WebLogic install.
    if(versionNumbers.length < 3)
    {
      String message = ProvisioningResourceBundle.get("FMWPROV-11735", version);
      IllegalStateException ise = new IllegalStateException(message);

      log.logStackTrace(ise);
      throw ise;
    }

    version = versionNumbers[0] + versionNumbers[1] + versionNumbers[2];

    log.logExiting(METHOD,version);

    return(version);
  }

  /**
   * Set the SOA home directory reference.
   *
   * @param soaHomeDir
   */
  private synchronized void
  setSoaHomeDirectory(File soaHomeDir)
  {
    soaHomeDirectory = soaHomeDir;
  }

  /**
   * Build the classpath of the SOA bpel and fabric runtime jars.
   *
   * Chart the SOA home based on the WLS version.
   *
   * @return String[]
   */
  private String[]
  getSoaVersionClasspath()
  {
    final String METHOD = "getSoaVersionClasspath";

    log.logEntering(METHOD);

    String wlsVersion = getCompressedWebLogicVersionNumber();

    String[] result = null;

    File soaHome;

    // A compressed WebLogic version starting with "10" (for example "1036") chooses the 11g SOA
    // layout. Every other version uses the 12c layout.
    if(wlsVersion.startsWith("10"))
    {
      soaHome = findSoa11gHome();
    }
    else
    {
      soaHome = findSoa12cHome();
    }

    if(soaHome != null)
    {
      // The SOA home is recorded here as a side effect. This is the only place that sets
      // soaHomeDirectory, so getSoaHome depends on isSoaInstalled having run this method.
      setSoaHomeDirectory(soaHome);

      String[] versionClasspath = new String[SOA_VERSION_CLASSPATH_TEMPLATE.length];

      for(int i = 0; i < versionClasspath.length; i++)
      {
        // Replacing @SOA_HOME@ in each template gives the absolute paths of orabpel.jar and
        // fabric-runtime.jar under the chosen SOA home, in template order.
        versionClasspath[i] = SOA_VERSION_CLASSPATH_TEMPLATE[i].replace(SOA_HOME_TOKEN,soaHome.getAbsolutePath());
      }

      result = versionClasspath;
    }

    log.logExiting(METHOD,result);

    return(result);
  }

  /**
   * Find the 11g SOA Home locations.
   *
   * @return File
   */
  private File
  findSoa11gHome()
  {
    final String METHOD = "findSoa11gHome";

    log.logEntering(METHOD);

    File oh = getOracleHomeAsFile();

    File soaHome = new File(oh,DEFAULT_11G_SOA_HOME_NAME).getAbsoluteFile();

    // Oracle_SOA1 is used when present. Otherwise the first subdirectory that holds both the bpel
    // jar and the fabric runtime jar is accepted.
    if((! soaHome.exists()) || (! soaHome.isDirectory()))
    {
      File[] ohSubdirectories = getOracleHomeSubdirectories(oh);

      soaHome = null;

      for(File subdirectory : ohSubdirectories)
      {
        File bpelJar = new File(subdirectory,BPEL_JAR_PATH);
        File fabricRuntimeJar = new File(subdirectory,FABRIC_RUNTIME_JAR_PATH);

        if( bpelJar.exists() &&      bpelJar.isFile() &&
            fabricRuntimeJar.exists() && fabricRuntimeJar.isFile() )
        {
          soaHome = subdirectory.getAbsoluteFile();
          break;
        }
      }

      if(soaHome == null)
      {
        String message = ProvisioningResourceBundle.get("FMWPROV-11866",oh.getAbsolutePath());
        IllegalStateException ise = new IllegalStateException(message);

        log.logStackTrace(ise);
        throw ise;
      }
    }

    log.logExiting(METHOD,soaHome);

    return(soaHome);
  }

  /**
   * Find the 12c SOA Home locations.
   *
   * @return File
   */
  private File
  findSoa12cHome()
  {
    final String METHOD = "findSoa12cHome";

    log.logEntering(METHOD);

    File oh = getOracleHomeAsFile();

    File soaHome = new File(oh,DEFAULT_12C_SOA_HOME_NAME).getAbsoluteFile();

    // The 12c layout has no fallback search. Only the fixed "soa" directory is accepted.
    if(! soaHome.exists() || ! soaHome.isDirectory())
    {
      String message = ProvisioningResourceBundle.get("FMWPROV-11866",oh.getAbsolutePath());
      IllegalStateException ise = new IllegalStateException(message);

      log.logStackTrace(ise);
      throw ise;
    }

    log.logExiting(METHOD,soaHome);

    return(soaHome);
  }

  /**
   * Get a list of subdirectories under Oracle Home.
   *
   * @param  oh - the Oracle Home File
   *
   * @return File[]
   */
  private File[]
  getOracleHomeSubdirectories(File oh)
  {
    final String METHOD = "getOracleHomeSubdirectories";

    log.logEntering(METHOD);

    File[] ohSubdirectories = oh.listFiles(DIRECTORY_ONLY_FILE_FILTER);

    // listFiles returns null when the directory cannot be read. Both that case and an empty
    // directory are turned into IllegalStateException.
    if(ohSubdirectories == null)
    {
      String message = ProvisioningResourceBundle.get("FMWPROV-11729", ohDirectory.getAbsolutePath());
      IllegalStateException ise = new IllegalStateException(message);

      log.logStackTrace(ise);
      throw ise;
    }
    else if(ohSubdirectories.length == 0)
    {
      String message = ProvisioningResourceBundle.get("FMWPROV-11730",ohDirectory.getAbsolutePath());
      IllegalStateException ise = new IllegalStateException(message);

      log.logStackTrace(ise);
      throw ise;
    }

    log.logExiting(METHOD,ohSubdirectories);

    return(ohSubdirectories);
  }

  /**
   * Determine the version of SOA on this machine.
   *
   * The version is resolved by reflectively invoking the static getVersion method
   * of the BuildInfo class loaded from the SOA bpel and fabric runtime jars.
   *
   * @return String
   */
  private String
  findSoaReleaseVersion()
  {
    final String METHOD = "findSoaReleaseVersion";

    log.logEntering(METHOD);

    String releaseVersion = null;

    if(isSoaInstalled())
    {
      // This code is reached only after isSoaInstalled returns true, and only then is
      // soaVersionClasspath non-null.
      URL[] classpath = new URL[soaVersionClasspath.length];

      for(int i = 0; i < classpath.length; i++)
      {
        try
        {
          classpath[i] = new File(soaVersionClasspath[i]).toURI().toURL();
        }
        catch(MalformedURLException mue)
        {
          String message = ProvisioningResourceBundle.get("FMWPROV-11867",soaVersionClasspath[i],mue.getLocalizedMessage());
          IllegalStateException ise = new IllegalStateException(message,mue);

          log.logStackTrace(ise);
          throw ise;
        }
      }

      URLClassLoader classLoader = new URLClassLoader(classpath);

      Class<?> c;

      try
      {
        c = classLoader.loadClass(SOA_VERSION_CLASSNAME);
      }
      catch(ClassNotFoundException cnfe)
      {
        String message = ProvisioningResourceBundle.get("FMWPROV-11868",SOA_VERSION_CLASSNAME,Arrays.toString(classpath),cnfe.getLocalizedMessage());
        IllegalStateException ise = new IllegalStateException(message,cnfe);

        log.logStackTrace(ise);
        closeClassLoader(classLoader);
        throw ise;
      }

      try
      {
        Class[] argsClass = new Class[] {};

        Method getVersionMethod = c.getDeclaredMethod(SOA_VERSION_METHOD_NAME,argsClass);
        // getVersion is called as a static method with no arguments, and the result is cast to
        // String.
        releaseVersion = (String)getVersionMethod.invoke(null,SOA_GET_VERSION_ARGS);
      }
      catch(ReflectiveOperationException roe)
      {
        String message = ProvisioningResourceBundle.get("FMWPROV-11869", roe.getLocalizedMessage());
        IllegalStateException  ise = new IllegalStateException(message,roe);

        log.logStackTrace(ise);
        throw ise;
      }
      finally
      {
        closeClassLoader(classLoader);
      }
    }

    log.logExiting(METHOD,releaseVersion);

    return(releaseVersion);
  }

  /**
   * Calculate the "compressed" SOA version number from the soa release version string.
   *
   * The compressed version number is the first SOA_VERSION_LENGTH version tokens concatenated.
   *
   * @return String
   */
  private String
  findSoaCompressedVersion()
  {
    final String METHOD = "findSoaCompressedVersion";

    log.logEntering(METHOD);

    String version = null;

    if(isSoaInstalled())
    {
      // The cached release version is reused when present, so the SOA jars are loaded at most once
      // when both getters are called.
      if(soaReleaseVersion == null)
      {
        soaReleaseVersion = findSoaReleaseVersion();
      }

      String[] versionNumbers = soaReleaseVersion.split(PERIOD_REGEX);

      // At least SOA_VERSION_LENGTH (5) components are required. Example: "11.1.1.7.0" gives
      // "111170", and any components past the fifth are dropped.
      if(versionNumbers.length < SOA_VERSION_LENGTH)
      {
        String message = ProvisioningResourceBundle.get("FMWPROV-11870", soaReleaseVersion);
        IllegalStateException ise = new IllegalStateException(message);

        log.logStackTrace(ise);
        throw ise;
      }

      StringBuilder compVersion = new StringBuilder();

      for(int i = 0; i < SOA_VERSION_LENGTH; i++)
      {
        compVersion.append(versionNumbers[i]);
      }

      version = compVersion.toString();
    }

    log.logExiting(METHOD,version);

    return(version);
  }

  /**
   * Discard your oh so onerous Windows path characters.
   *
   * @param path - the path to process
   *
   * @return String
   */
  private String
  fixupPaths(String path)
  {
    return(path.replace('\\','/'));
  }

  /**
   * Check whether the path begins w/ the specified prefix.
   *
   * On Windows the check ignores case.
   *
   * @param  path - the path to evaluate
   * @param  prefix - the prefix to evaluate
   *
   * @return boolean
   */
  private boolean
  pathStartsWith(String path,String prefix)
  {
    boolean result = false;

    // An empty path or an empty prefix never matches.
    if(! Utility.isEmptyString(path) && ! Utility.isEmptyString(prefix))
    {
      if(WINDOWS)
      {
        // On Windows both sides are upper-cased and given forward slashes, so "C:\Oracle\wlserver"
        // matches the prefix "c:/oracle/wlserver". Elsewhere the comparison is exact and
        // case-sensitive.
        String upperCasePath = fixupPaths(path.toUpperCase());
        String upperCasePrefix = fixupPaths(prefix.toUpperCase());

        result = upperCasePath.startsWith(upperCasePrefix);
      }
      else
      {
        result = path.startsWith(prefix);
      }
    }

    return(result);
  }

  /**
   * Ye old path replace routine.
   *
   * @param  path - the overall path that we want to update
   * @param  oldString - the token we want to eliminate
   * @param  newString - the path fragment that we want to insert in lieu of the existing token.
   *
   * @return String
   */
  private String
  pathReplace(String path,String oldString,String newString)
  {
    String result = path;

    if(! Utility.isEmptyString(path))
    {
      // Backslashes become forward slashes even when no replacement happens, so the result always
      // uses '/' separators.
      result = fixupPaths(path);

      if(! Utility.isEmptyString(oldString) && !Utility.isEmptyString(newString))
      {
        // The prefix is cut by the length of oldString, not by a search, so callers must first
        // confirm with pathStartsWith that the path begins with it. Example:
        // "/u01/oh/wlserver/lib" with oldString "/u01/oh/wlserver" and newString "@WL_HOME@" gives
        // "@WL_HOME@/lib".
        result = fixupPaths(newString) + result.substring(oldString.length());
      }
    }

    return(result);
  }

  private void
  closeClassLoader(URLClassLoader cl)
  {
    // A failure to close is only logged at finest level, so it never replaces the version result
    // or the exception already being thrown.
    if(cl != null)
    {
      try
      {
        cl.close();
      }
      catch(IOException ignore)
      {
        log.finest("FMWPROV-11884",new Object[]{cl,ignore.getLocalizedMessage()});
      }
    }
  }

  private static class DirectoryOnlyFileFilter implements FileFilter
  {
    @Override
    public boolean
    accept(File pathname)
    {
      // Only directories pass the filter, so plain files in the Oracle Home are never candidates.
      return(pathname.isDirectory());
    }
  }

}
