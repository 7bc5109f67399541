/*
 * Builds, for a given Oracle Home, the file URL classpath and the system properties an embedded
 * WLST session needs, and later applies them to the running JVM. The constructor fixes the
 * WebLogic home, the classpath and the property set, in that order, through abstract hooks in
 * which a subclass supplies its installation layout. Each classpath entry is a template whose
 * leading Java home or Oracle home token is replaced before it becomes a file: URL.
 * setWlstEnvironment installs the loader passed to setWlstClassLoader as the thread context loader
 * and writes the properties into JVM-wide system properties.
 */
package oracle.fmwplatform.wlst.internal;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;

import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.wlst.InterpreterRuntimeException;
import oracle.fmwplatform.wlst.resources.LoggingResourceBundle;

/**
 * Provides a base implementation for defining and configuring an Embedded/Resident WLST environment.
 */
public abstract class EmbeddedWLSTEnvironment {
    private static final String CLASS = EmbeddedWLSTEnvironmentImpl.class.getName();

    private static final PlatformLogger log = EmbeddedWLSTLogFactory.getLogger("api", "oracle.fmwplatform.common.wlst",
                                                                              LoggingResourceBundle.class.getName());

    protected static final String URL_START = "file:";
    protected static final char SEP = File.separatorChar;
    
    /**
     * constructURL replaces these tokens only when a template starts with one of them.
     */
    protected static final String JH_TOKEN = "@JAVA_HOME@";
    protected static final String OH_TOKEN = "@ORACLE_HOME@";
    /**
     * Holds extra jars, separated by the platform path separator, that go at the front of the WLST
     * classpath.
     */
    protected static final String ACTION_JARS_PROPERTY = "oracle.fmwplatform.actionframework.actions.classpath";
    
    /**
     * Empty, so a subclass that does not override getInitializationCommands supplies no commands.
     */
    protected static final String[] WLST_INIT_COMMANDS = {};
    
    /**
     * When this property is set, its path adds one classpath entry right after the implementation
     * jar.
     */
    protected static final String IMPL_TEST_JAR_PROPERTY = "oracle.fmwplatform.wlst.implTestJarPath";

    protected String oracleHome;
    protected URL[] wlstClasspath;
    protected String weblogicHome;
    protected Properties wlstProps;
    protected ClassLoader wlstClassLoader;

    protected abstract void setWebLogicHome(String oracleHome);

    protected abstract String[] getBaseWlstClasspathTemplate();

    protected abstract String getEmbeddedWlstImplJarTemplate();

    protected abstract Properties initializeWlstSystemPropertiesToSet(String oracleHome);
    
    protected String[] getInitializationCommands() {
        return WLST_INIT_COMMANDS;
    }
    
    /**
     * The abstract hooks run from this constructor, before the subclass constructor body and its
     * instance field initializers, so overrides can rely only on static state and the oracleHome
     * argument. A malformed URL is logged and rethrown as the unchecked
     * InterpreterRuntimeException, so construction either completes or fails outright.
     */
    public EmbeddedWLSTEnvironment(String oracleHome) {
        final String METHOD = "<init>";
        String javaHome = System.getProperty("java.home");
        
       log.fine("FMWPLATFRM-04026","Java Home", javaHome, "Oracle Home", oracleHome);
        try {
            this.oracleHome = oracleHome;
            setWebLogicHome(oracleHome);
            wlstClasspath = initializeWlstClasspath(javaHome, oracleHome);
            wlstProps = initializeWlstSystemPropertiesToSet(oracleHome);
        } catch (MalformedURLException mue) {
            InterpreterRuntimeException rt = new InterpreterRuntimeException("FMWPLATFRM-04027", mue,
                                                                             new Object[] { mue.getLocalizedMessage() });
            log.throwing(CLASS, METHOD, rt);
            throw rt;
        }
    }

    /**
     * Returns the Oracle Home directory used to calculate the environment.
     * 
     * @return String representing existing Oracle Home directory
     */
    public String getOracleHome() {
        return oracleHome;
    }

    /**
     * Returns the WebLogic Home directory used to calculate the environment.
     * 
     * @return String representing existing WebLogic Home directory
     */
    public String getWebLogicHome() {
        return weblogicHome;
    }

    public URL[] getWlstClasspath() {
        return wlstClasspath;
    }

    public void setWlstClassLoader( ClassLoader wlstClassLoader) {
        this.wlstClassLoader = wlstClassLoader;
    }
    
    /**
     * Sets the thread context loader to the stored loader, which stays null unless
     * setWlstClassLoader was called, then writes weblogic.home and every WLST property into System
     * properties, overwriting existing values for the whole JVM; a null weblogicHome would make
     * System.setProperty throw NullPointerException.
     */
    public void setWlstEnvironment() {
        Thread.currentThread().setContextClassLoader(wlstClassLoader);
        System.setProperty("weblogic.home",weblogicHome);
        Enumeration e = wlstProps.propertyNames();
        while ( e.hasMoreElements() ) {
            String key = (String)e.nextElement();
            String value = wlstProps.getProperty(key);
            System.setProperty(key, value);
        }
    }
    
    protected String constructURL(String filePattern,String javaHome,String oracleHome) {
        String filename;
        if ( filePattern.startsWith(OH_TOKEN) ){
            filename = filePattern.replace(OH_TOKEN, oracleHome);
        } else if ( filePattern.startsWith(JH_TOKEN) ){
            filename = filePattern.replace(JH_TOKEN, javaHome);
        } else {
            filename = filePattern;
        }
        filename = fixPath(filename);

        StringBuilder url = new StringBuilder(URL_START);
        
        if ( filename.charAt(0) != '/' ) {
            url.append('/');
        }
        url.append(filename);
        
        return url.toString();
    }
    
    /**
     * Converts backslashes to forward slashes only where the platform separator is a backslash, so
     * file: URLs get forward slashes.
     */
    protected String fixPath(String filename) {
        String path = filename;
        if ( SEP == '\\' ) {
            path = filename.replace("\\", "/");
        }
        return path;
    }
    
    /**
     * The array is sized before it is filled: the base entries, plus the parsed action jars, plus
     * one for the implementation jar, plus one more if the test jar property is set. It is filled
     * with the action jars, then the implementation jar, then the test jar, then the base entries,
     * and a URL class loader searches in array order, so earlier entries win. Example: two base
     * entries and a property of a.jar;b.jar on Windows give five URLs, with the action jars at 0
     * and 1, the implementation jar at 2, and the base entries at 3 and 4.
     */
    protected URL[] initializeWlstClasspath(String javaHome, String oracleHome) throws MalformedURLException {
        int count = 0;
        String[] baseWlstClasspathTemplate = getBaseWlstClasspathTemplate();
        int cpLength = baseWlstClasspathTemplate.length;
        String[] actionJars = null;
        String actionJarsPath = System.getProperty(ACTION_JARS_PROPERTY);
        if ( actionJarsPath != null && actionJarsPath.length() > 0 ) {
            actionJars = parseClasspath(actionJarsPath);
            cpLength += actionJars.length;
        }
        String implJarTemplate = getEmbeddedWlstImplJarTemplate();
        cpLength++;
        
        String implTestJarPath = System.getProperty(IMPL_TEST_JAR_PROPERTY);
        if (implTestJarPath != null) {
            cpLength++;
        }

        URL[] classpath = new URL[cpLength];
        log.finer("FMWPLATFRM-04028",cpLength);
        if (actionJars != null && actionJars.length > 0) {
            for(String actionJar : actionJars) {
                String urlString = constructURL(actionJar,javaHome,oracleHome);
                log.finer("FMWPLATFRM-04029","\t", count, urlString);
                classpath[count++] = new URL(urlString);
            }
        }
        if ( implJarTemplate != null  ) {
            String urlString = constructURL(implJarTemplate,javaHome,oracleHome);
            log.finer("FMWPLATFRM-04029","\t", count, urlString);
            classpath[count++] = new URL(urlString);
        }
        
        if (implTestJarPath != null) {
            String urlString = constructURL(implTestJarPath, javaHome, oracleHome);
            log.finer("FMWPLATFRM-04029", "\t", count, urlString);
            classpath[count++] = new URL(urlString);
        }

        for (String i : baseWlstClasspathTemplate) {
            String urlString = constructURL(i,javaHome,oracleHome);
            log.finer("FMWPLATFRM-04029","\t", count, urlString);
            classpath[count++] = new URL(urlString);
        }
        
        return classpath;
    }
    
    /**
     * The path separator (":" or ";") is literal in a regex; String.split drops trailing empty
     * entries, but an empty entry between two separators remains and then fails in constructURL.
     */
    protected String[] parseClasspath(String classpath) {
        return classpath.split(File.pathSeparator);
    }
}
