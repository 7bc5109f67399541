/*
 * Supplies the installation layout for the embedded WLST environment: the WebLogic home under the
 * Oracle Home, the implementation jar and base classpath templates, the system properties to set,
 * and WLST commands that quiet output and change exception handling. Every layout value is a
 * static constant built from the base class tokens and the platform separator. This matters
 * because the base constructor calls these overrides before this class's constructor body runs.
 */
package oracle.fmwplatform.wlst.internal;

import java.util.Properties;

/**
 * Runtime implementation for the Embedded/Resident WLST environment.
 */
public class EmbeddedWLSTEnvironmentImpl extends EmbeddedWLSTEnvironment {
    private static final boolean DEBUG = false;

    private static final String WL_HOME_PREFIX = "wlserver";
    private static final String OC_HOME_PREFIX = "oracle_common";
    private static final String WL_MODULES_PREFIX = WL_HOME_PREFIX + SEP + "modules";
    private static final String OC_MODULES_PREFIX = OC_HOME_PREFIX + SEP + "modules";

    private static final String ENVSPEC_DIR =
        OC_MODULES_PREFIX + SEP + "fmwplatform" + SEP + "common";
    private static final String IMPL_JAR_TEMPLATE = OH_TOKEN + SEP + ENVSPEC_DIR + SEP + "wlst-impl.jar";

    protected static final String THROW_WLST_EXCEPTION_PROP = "com.oracle.cie.script.throwException";

    /**
     * Resolved by constructURL into tools.jar under the Java home and the WLST feature classpath
     * jar under the Oracle Home.
     */
    private static final String[] BASE_WLST_CLASSPATH_TEMPLATE =
    { JH_TOKEN + SEP + "lib" + SEP + "tools.jar", OH_TOKEN + SEP + WL_MODULES_PREFIX + SEP + "features" + SEP +
      "wlst.wls.classpath.jar" };

    /**
     * Applies the same output and exception-handler settings twice, first through the module
     * imported as wlst and then on the global WLS and WLS_ON objects.
     */
    private static final String[] WLST_LOCAL_INIT_COMMANDS = {
        "import wlstModule as wlst",
        "wlst.WLS.setLogToStdOut(False)",
        "wlst.WLS.setShowLSResult(False)",
        "wlst.WLS_ON.setlogToStandardOut(False)",
        "wlst.WLS_ON.setHideDumpStack('true')",
                // Disable exception handling on embedded invocation
        "wlst.WLS.getCommandExceptionHandler().setMode(True)",
        "wlst.WLS.getCommandExceptionHandler().setSilent(True)",
                // Same settings on the global WLST objects
        "WLS.setLogToStdOut(False)",
        "WLS.setShowLSResult(False)",
        "WLS_ON.setlogToStandardOut(False)",
        "WLS_ON.setHideDumpStack('true')",
                // Disable exception handling on the global WLST objects
        "WLS.getCommandExceptionHandler().setMode(True)",
        "WLS.getCommandExceptionHandler().setSilent(True)"
        };

    public EmbeddedWLSTEnvironmentImpl(String oracleHome) {
        super(oracleHome);
    }

    /*
     * Implementation method for setting the WebLogic home.
     * 
     * @param oracleHome A String representing the Oracle Home directory.
     */
    @Override
    protected void setWebLogicHome(String oracleHome) {
        // Example: Oracle Home /u01/oh gives /u01/oh/wlserver/server on Unix.
        weblogicHome = oracleHome + SEP + WL_HOME_PREFIX + SEP + "server";
    }

    @Override
    protected String[] getBaseWlstClasspathTemplate() {
        return BASE_WLST_CLASSPATH_TEMPLATE;
    }

    @Override
    protected String getEmbeddedWlstImplJarTemplate() {
        return IMPL_JAR_TEMPLATE;
    }

    @Override
    protected String[] getInitializationCommands() {
        return WLST_LOCAL_INIT_COMMANDS;
    }

    @Override
    protected Properties initializeWlstSystemPropertiesToSet(String oracleHome) {
        // System properties to be set for the WLST environment
        Properties p = new Properties();
        p.setProperty("ORACLE_HOME", oracleHome);
        // The oracle_common directory under the Oracle Home is published under both property
        // names; setWlstEnvironment later copies all of these properties into System properties.
        String commonComponentsHome = oracleHome + SEP + OC_HOME_PREFIX;
        p.setProperty("COMMON_COMPONENTS_HOME", commonComponentsHome);
        p.setProperty("common.components.home", commonComponentsHome);
        p.setProperty(THROW_WLST_EXCEPTION_PROP, "true");
        return p;
    }
}
