package oracle.fmwplatform.util.logging;

import java.net.URL;
import java.net.URLClassLoader;

import oracle.fmwplatform.util.resources.UtilResourceBundle;

/**
 * Class to handle the logging of a collection of related classloaders, useful in debugging classloader-related problems.
 */
public class ClassLoaderLogHelper {
    /**
     * The bundle name lets the logger resolve the FMWPLATFRM message keys used below.
     */
    private static final PlatformLogger log =
        PlatformLoggerFactory.getComponentLogger("oracle.fmwplatform.util",
                                                 UtilResourceBundle.class.getName());

    /**
     * Write the classpath elements for the supplied classloader and all of its parent classloaders to the log file.
     * Each parent loader is indented by one more tab than its child.
     *
     * @param clName the optional classloader name; supply a null reference if not relevant
     * @param cl the classloader
     */
    public static void logClassLoaderHierarchy(final String clName, final ClassLoader cl) {
        // Each ancestor is indented one tab deeper than the previous loader, so nesting in the log
        // mirrors the parent chain.
        String tab = "";
        String name = clName;
        ClassLoader myCl = cl;
        while (myCl != null) {
            logClassLoaderDetails(name, myCl, tab);
            tab = tab + "\t";
            // The walk stops when getParent returns null, which is the bootstrap loader, so that
            // loader is never logged.
            myCl = myCl.getParent();
            // The supplied name applies only to the first loader; parents are logged without one.
            name = null;
        }
    }
    
    /**
     * Write the classpath elements for the supplied classloader to the log file.
     *
     * @param clName the optional classloader name; supply a null reference if not relevant
     * @param cl the classloader
     * @param tab the leading indentation string in the log format
     */
    private static void logClassLoaderDetails(final String clName, final ClassLoader cl, final String tab) {
        String myName = getClNameEntry(clName);
        // The arguments match the {0}..{3} slots of the CL_ISA pattern: tab, name, loader, and
        // class name.
        log.fine("FMWPLATFRM-14004", tab, myName, cl, cl.getClass().getName());
        // Only URLClassLoader exposes its classpath; any other loader gets the header line only.
        if (cl instanceof URLClassLoader) {
            URLClassLoader urlcl = (URLClassLoader) cl;
            URL[] cp = urlcl.getURLs();
            log.fine("FMWPLATFRM-14005", tab, myName, cl, cp.length);
            for (int i = 0; i < cp.length; i++) {
                // The extra tab indents the elements under their loader; i is zero-based in the
                // "{1}.)" slot.
                log.fine("FMWPLATFRM-14006", tab + "\t", i, cp[i].getPath());
            }
        }
    }

    private static String getClNameEntry(final String name) {
        // The trailing space separates the name from "Classloader" in the pattern; an empty or
        // null name adds nothing.
        if (name != null && name.length() != 0) {
            return name + " ";
        } else {
            return "";
        }
    }
}
