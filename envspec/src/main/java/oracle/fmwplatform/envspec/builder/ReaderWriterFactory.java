/*
 * Builds ReaderWriter instances by reflection from a provider class name. The name starts as the
 * value of a system property, or the Jackson-based default when that property is unset, and can be
 * replaced later through a synchronized setter. getReaderWriter loads the named class, finds its
 * public constructor taking one Class argument, and calls it with the model class. Each lookup or
 * construction failure is logged and rethrown as an IllegalStateException that keeps the cause.
 */
package oracle.fmwplatform.envspec.builder;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * Factory for creating instances of <code>ReaderWriter</code>
 *
 */
public class ReaderWriterFactory {
    /**
     * The system property is read only once, when this class is initialized.
     */
    public static final String ENVSPEC_PROVIDER_PROPERTY_NAME =
        "oracle.fmwplatform.envspec.ReaderWriterProvider";

    private static final String CLASS = ReaderWriterFactory.class.getName();
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    private static final String DEFAULT_PROVIDER =
        "oracle.fmwplatform.envspec.builder.jackson.JacksonReaderWriter";
    /**
     * A provider must declare a public constructor whose only parameter is the model Class.
     */
    private static final Class[] PROVIDER_CONSTRUCTOR_ARG_TYPES = {Class.class};
    /**
     * Changing the system property after class load has no effect; only setProviderClassName
     * changes this value afterwards.
     */
    private static String _providerClassName =
        System.getProperty(ENVSPEC_PROVIDER_PROPERTY_NAME, DEFAULT_PROVIDER);

    /**
     * Synchronized with the getter so a name set on one thread is seen by other threads. It
     * affects only later getReaderWriter calls, not instances already built.
     */
    public static synchronized void setProviderClassName(String providerClassName) {
        _providerClassName = providerClassName;
    }

    protected static synchronized String getProviderClassName() {
        return _providerClassName;
    }

    /**
     * Creates an instance of <code>ReaderWriter</code> for the
     * specified model class.
     *
     * @param clazz the model class
     * @return the <code>ReaderWriter</code>
     */
    public static <T> ReaderWriter<T> getReaderWriter(Class<T> clazz) {
        final String METHOD = "getReaderWriter";
        log.entering(CLASS, METHOD, new Object[] { clazz.getName() });
        log.finer("FMWPLATFRM-08650", new Object[] { getProviderClassName() });
        // The thread context class loader is tried first so that providers visible to the caller
        // can be found; this class's own loader is used when none is set.
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        if (cl == null)
            cl = ReaderWriterFactory.class.getClassLoader();
        Class providerClass = null;
        try {
            providerClass = cl.loadClass(getProviderClassName());
        } catch (ClassNotFoundException cnfe) {
            String message =
                EnvSpecResourceBundle.get("FMWPLATFRM-08637",
                                      getProviderClassName(), cnfe.getLocalizedMessage());
            IllegalStateException ise = new IllegalStateException(message, cnfe);
            log.throwing(CLASS, METHOD, ise);
            throw ise;
        }
        Constructor<ReaderWriter> constructor = null;
        try {
            // getConstructor finds only public constructors, so a provider whose (Class)
            // constructor is not public fails here.
            constructor = providerClass.getConstructor(PROVIDER_CONSTRUCTOR_ARG_TYPES);
        } catch (NoSuchMethodException nsme) {
            String message =
                EnvSpecResourceBundle.get("FMWPLATFRM-08639",
                                      getProviderClassName(),
                                      nsme.getLocalizedMessage());
            IllegalStateException ise = new IllegalStateException(message, nsme);
            log.throwing(CLASS, METHOD, ise);
            throw ise;
        }
        ReaderWriter<T> readerWriter = null;
        try {
            // An InvocationTargetException here wraps whatever the provider's own constructor
            // threw.
            readerWriter = (ReaderWriter<T>) constructor.newInstance(clazz);
        } catch (InstantiationException | IllegalAccessException | InvocationTargetException e) {
            String message =
                EnvSpecResourceBundle.get("FMWPLATFRM-08638",
                                      getProviderClassName(),
                                      e.getLocalizedMessage());
            IllegalStateException ise = new IllegalStateException(message, e);
            log.throwing(CLASS, METHOD, ise);
            throw ise;
        }
        log.exiting(CLASS, METHOD, readerWriter);
        return readerWriter;
    }

    /**
     * Creates an instance of <code>ReaderWriter</code> for the
     * specified model class and with the specified context attributes
     *
     * @param clazz the model class
     * @param contextAttributes the context attributes
     * @return the <code>ReaderWriter</code>
     */
    public static <T> ReaderWriter<T> getReaderWriter(Class<T> clazz, Map<String, Object> contextAttributes) {
        // Attributes are set only after construction, so the provider's constructor runs with
        // none.
        ReaderWriter<T> result = getReaderWriter(clazz);
        result.setContextAttributes(contextAttributes);
        return result;
    }

    private ReaderWriterFactory() {
    }

}
