/*
 * Prints build version details for a fixed set of platform components by loading one known class
 * from each, reading the manifest of the jar that holds it, and writing one line per jar found.
 * main optionally prints a class named by the caller first, then each built-in class in a fixed
 * order. loadJarManifest returns null when the class or its manifest cannot be loaded, and
 * printVersion skips null, so an absent component prints nothing. ImplVersion also calls
 * loadJarManifest to read this utility's own version.
 */
package oracle.fmwplatform.util.versions;

import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.logging.PlatformLoggerFactory;
import oracle.fmwplatform.util.manifest.JarManifest;
import oracle.fmwplatform.util.manifest.JarManifestException;
import oracle.fmwplatform.util.resources.UtilResourceBundle;

public class CommonVersions {

    // Jar classes used to retrieve version
    public static final String UTIL_CLASS = "oracle.fmwplatform.util.versions.CommonVersions";
    /**
     * Each constant names one class that stands for its component's jar, so it must stay loadable
     * from that jar or the component is skipped.
     */
    public static final String TOPEDITOR_CLASS = "oracle.fmwplatform.tools.topeditor.Composer";
    public static final String ENVSPEC_CLASS = "oracle.fmwplatform.envspec.model.EnvironmentModelBuilder";
    public static final String STANDARD_ACTIONS_CLASS = "oracle.fmwplatform.standardactions.ResourceBundleResolver";
    public static final String ACTION_FRAMEWORK_CLASS = "oracle.fmwplatform.actionframework.ActionFactory";
    public static final String CREDENTIALS_CLASS = "oracle.fmwplatform.credentials.credential.CredentialFactory";
    public static final String WLST_CLASS = "oracle.fmwplatform.wlst.EmbeddedWLSTInvokerFactory";
    public static final String WLST_IMPL_CLASS = "oracle.fmwplatform.wlst.impl.EmbeddedWLSTInterpreter";

    private static final PlatformLogger LOGGER =
        PlatformLoggerFactory.getComponentLogger("CommonVersions", UtilResourceBundle.class.getName());


    public static void main(String[] args) {
        // if there is an argument then assume that it is a class and print its version first
        if ((args != null) && (args.length > 0) && (args[0] != null)) {
            // A bad argument only logs a trace line, and the built-in list still prints.
            printVersion(loadJarManifest(args[0]));
        }
        printVersion(loadJarManifest(UTIL_CLASS));
        printVersion(loadJarManifest(TOPEDITOR_CLASS));
        printVersion(loadJarManifest(ENVSPEC_CLASS));
        printVersion(loadJarManifest(ACTION_FRAMEWORK_CLASS));
        printVersion(loadJarManifest(STANDARD_ACTIONS_CLASS));
        printVersion(loadJarManifest(CREDENTIALS_CLASS));
        printVersion(loadJarManifest(WLST_CLASS));
        printVersion(loadJarManifest(WLST_IMPL_CLASS));
    }

    public static JarManifest loadJarManifest(String clazz) {
        JarManifest jarManifest = null;
        try {
            jarManifest = new JarManifest(Class.forName(clazz));
        } catch (ClassNotFoundException | JarManifestException ex) {
            // The text before the last dot is the package, so
            // "oracle.fmwplatform.wlst.EmbeddedWLSTInvokerFactory" logs "oracle.fmwplatform.wlst
            // is not loaded".
            LOGGER.trace(clazz.substring(0, clazz.lastIndexOf(".")) + " is not loaded");
        }
        return jarManifest;
    }

    private static void printVersion(JarManifest manifest) {
        if (manifest != null) {
            // Output is "vendorId.title", then display version and version, each after two spaces;
            // any null value is appended as the text "null".
            StringBuffer sb = new StringBuffer();
            sb.append(manifest.getImplementationVendorId());
            sb.append(".");
            sb.append(manifest.getImplementationTitle());
            sb.append("  ");
            sb.append(manifest.getImplementationDisplayVersion());
            sb.append("  ");
            sb.append(manifest.getImplementationVersion());
            System.out.println(sb.toString());
        }
    }
}
