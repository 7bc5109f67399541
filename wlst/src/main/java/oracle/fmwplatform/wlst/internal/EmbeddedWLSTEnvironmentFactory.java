package oracle.fmwplatform.wlst.internal;

import java.lang.reflect.Constructor;

import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.wlst.InterpreterCreationFailedException;
import oracle.fmwplatform.wlst.resources.LoggingResourceBundle;

/**
 * Provides a factory implementation for building an Embedded/Resident WLST environment. In order to accommodate
 * multiple installed versions of Oracle Home, an environment is a runtime specific object. Therefore, this factory
 * uses the provided Oracle Home to instantiate and return an implementation class containing the correct environment.
 *
 */
public class EmbeddedWLSTEnvironmentFactory {
    private static final String CLASS = EmbeddedWLSTEnvironmentFactory.class.getName();

    protected static final String FMW1221_ENV_IMPL_CLASS = "oracle.fmwplatform.wlst.internal.EmbeddedWLSTEnvironmentImpl";

    private static final PlatformLogger log = EmbeddedWLSTLogFactory.getLogger("api", "oracle.fmwplatform.common.wlst",
                                                                              LoggingResourceBundle.class.getName());

    protected EmbeddedWLSTEnvironmentFactory() {
    }

    protected static EmbeddedWLSTEnvironmentFactory factory = null;

    /**
     * Constructs and returns an implementation class for the provided Oracle Home
     * 
     * @param oracleHome A String representing the Oracle Home directory
     * @return A class implementing EmbeddedWLSTEnvironment
     * @throws InterpreterCreationFailedException
     */
    public static EmbeddedWLSTEnvironment getEmbeddedWLSTEnvironment(String oracleHome) throws InterpreterCreationFailedException {
        // You have to ensure singleton in this layer
        synchronized (EmbeddedWLSTEnvironmentFactory.class) {
            // Only the creation of the singleton is synchronized; every call builds a new
            // environment object.
            if (factory == null) {
                factory = new EmbeddedWLSTEnvironmentFactory();
            }
        }
        return factory.getEnvironmentImplClass(oracleHome);
    }

    /**
     * Reads the factory field directly, so it throws NullPointerException if
     * getEmbeddedWLSTEnvironment has not been called yet.
     */
    protected static EmbeddedWLSTEnvironment getEnvironmentImplementationClass(String oracleHome) throws InterpreterCreationFailedException {
        return factory.getEnvironmentImplClass(oracleHome);
    }

    /*
     * Guts of factory class to construct and return the correct environment using reflection. Gets the implementation
     * class name, locates and loads the given class, then constructs and instantiates this implementation class passing
     * in the Oracle Home as a parameter.
     */
    protected EmbeddedWLSTEnvironment getEnvironmentImplClass(String oracleHome) throws InterpreterCreationFailedException {
        final String METHOD = "getEnvironmentImplClass";
        String className = getImplClassName(oracleHome);
        ClassLoader clLoader = getClassLoader(EmbeddedWLSTEnvironmentFactory.class);
        Class clazz = null;
        try {
            clazz = clLoader.loadClass(className);
        } catch (ClassNotFoundException cnfe) {
            InterpreterCreationFailedException icfe = new InterpreterCreationFailedException("FMWPLATFRM-04052", cnfe,
                                                                                            new Object[] { className,
                                                                                                           oracleHome,
                                                                                                           cnfe.getLocalizedMessage() });
            log.throwing(CLASS, METHOD, icfe);
            throw icfe;
        }
        Constructor<?> constructor = null;
        try {
            // Implementations must have a public constructor that takes only the Oracle Home
            // string.
            constructor = clazz.getConstructor(new Class[] { String.class });
        } catch (NoSuchMethodException nsme) {
            InterpreterCreationFailedException icfe = new InterpreterCreationFailedException("FMWPLATFRM-04053", nsme,
                                                                                            new Object[] { className,
                                                                                                           oracleHome,
                                                                                                           nsme.getLocalizedMessage() });
            log.throwing(CLASS, METHOD, icfe);
            throw icfe;
        }
        // An exception thrown by the environment constructor, including
        // InterpreterRuntimeException, arrives here wrapped in InvocationTargetException, which is
        // a ReflectiveOperationException.
        try {
            return (EmbeddedWLSTEnvironment)constructor.newInstance(oracleHome);
        } catch (ReflectiveOperationException roe) {
            InterpreterCreationFailedException icfe = new InterpreterCreationFailedException("FMWPLATFRM-04054", roe,
                                                                                            new Object[] { className,
                                                                                                           oracleHome,
                                                                                                           roe.getLocalizedMessage() });
            log.throwing(CLASS, METHOD, icfe);
            throw icfe;
        }
    }

    /**
     * Ignores its argument and uses the loader of the runtime class, so a subclass factory loads
     * implementations through its own loader.
     */
    protected ClassLoader getClassLoader(Class thisClass) {
        return this.getClass().getClassLoader();
    }

    /*
     * Returns implementation class for the given Oracle Home. Since environments are runtime specific, this is used to
     * support different Oracle Home releases. This method should be overridden in subclasses to support specific runtime
     * implementation.
     */
    protected String getImplClassName(String oracleHome) throws InterpreterCreationFailedException {
        // Use the FMW1221 implementation by default
        return FMW1221_ENV_IMPL_CLASS;
    }

}
