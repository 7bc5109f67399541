/*
 * Builds a TemplateReporter for an Oracle Home by loading the reporter factory from a jar under
 * that home in its own class loader. It calls the factory's static getTemplateReporter
 * reflectively and wraps the result in a ProxyHandler-backed proxy. Any failure, including one
 * thrown inside that factory, surfaces as TemplateReporterException.
 */
package oracle.fmwplatform.util.template.reporter;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.Map;

import oracle.fmwplatform.util.Utility;

/**
 * Factory class used to access the Template Reporter.
 *
 * getTemplateReporter(oracleHome) returns a proxied template reporter
 * for the given Oracle Home.
 *
 */

public class TemplateReporterFactory {

    /**
     * ProxyHandler appends a mapped simple name to this package to find the interface for each
     * proxied result, e.g. a class named TemplateJDBCInfoImpl maps to TemplateJDBCInfo.
     */
    static final String fmwpltPackage = TemplateReporter.class.getPackage().getName();
    static final String reporterPackage = "com.oracle.cie.external.template.report";

    private static final String reporterFactoryClass = reporterPackage + ".TemplateReporterFactory";
    /**
     * Each entry is resolved against the home directory to give one classpath URL.
     */
    private static final String[] cieClasspath = {"oracle_common/modules/features/cieCfg_wls_lib.jar"};

    /**
     * Keyed by File path, so repeated calls for one home share a loader; access is synchronized on
     * the map.
     */
    private static Map<File, ClassLoader> classLoaderCache = new HashMap<File, ClassLoader>();

    public static TemplateReporter getTemplateReporter(String oracleHome) throws TemplateReporterException {

        try {
            File oh = new File(oracleHome);
            ClassLoader classLoader;
            //check the classloader cache if it exists
            synchronized (classLoaderCache) {
                classLoader = classLoaderCache.get(oh);
                if (classLoader == null) {
                    URL[] urls = new URL[cieClasspath.length];
                    for (int i=0; i<cieClasspath.length; i++) {
                        urls[i] = new File(oh, cieClasspath[i]).toURI().toURL();
                    }
                    // The parent is the caller's context loader, so classes it already sees
                    // resolve there first.
                    classLoader = new URLClassLoader(urls, Thread.currentThread().getContextClassLoader());
                    classLoaderCache.put(oh, classLoader);
                }
            }

            // Load the factory class
            Class clazz = classLoader.loadClass(reporterFactoryClass);
            Method m = clazz.getDeclaredMethod("getTemplateReporter", String.class);
            // Switch to the CIE classloader so that all classes loaded after this point
            // are loaded with it
            Thread currentThread = Thread.currentThread();
            ClassLoader myClassLoader = currentThread.getContextClassLoader();
            // The context loader is swapped only around the reflective call and restored in
            // finally even if it throws.
            currentThread.setContextClassLoader(classLoader);
            Object delegate;
            try {
                delegate = m.invoke(null, oracleHome);
            } finally {
                // Set the thread back
                currentThread.setContextClassLoader(myClassLoader);
            }
            //Get the proxy handler
            ProxyHandler handler = new ProxyHandler(classLoader, delegate);
            Object proxy = Proxy.newProxyInstance(classLoader, new Class[] { TemplateReporter.class }, handler);
            return (TemplateReporter)proxy;

        } catch (InvocationTargetException e) {
            Throwable t = e.getTargetException();
            throw new TemplateReporterException(Utility.formatException(t) ,t);
        } catch (Exception e) {
            throw new TemplateReporterException(Utility.formatException(e) ,e);
        }
    }
}
