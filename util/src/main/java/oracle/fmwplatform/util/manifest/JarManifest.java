package oracle.fmwplatform.util.manifest;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.logging.PlatformLoggerFactory;
import oracle.fmwplatform.util.resources.UtilResourceBundle;

/**
 * Provides convenience methods to read various jar manifest attributes based on
 * the class passed into its constructor.
 */
public class JarManifest {
    /**
     * This logger name differs from the "oracle.fmwplatform.util" name used elsewhere in this
     * package.
     */
    private static final PlatformLogger LOGGER =
        PlatformLoggerFactory.getComponentLogger("oracle.fmwplatform.common.util",
                                                 UtilResourceBundle.class.getName());

    /**
     * Attribute key strings
     */
    private static final String IMPLEMENTATION_TITLE = "Implementation-Title";
    private static final String IMPLEMENTATION_VERSION = "Implementation-Version";
    private static final String IMPLEMENTATION_VENDOR_ID = "Implementation-Vendor-Id";
    private static final String IMPLEMENTATION_BUILD = "Implementation-Build";
    private static final String IMPLEMENTATION_DISPLAY_VERSION = "Implementation-DisplayVersion";
    private static final String SPECIFICATION_TITLE = "Specification-Title";
    private static final String SPECIFICATION_VERSION = "Specification-Version";
    private static final String BUILD_JDK = "Build-Jdk";
    private static final String BUILT_BY = "Built-By";
    private static final String CREATED_BY = "Created-By";
    private static final String ARCHIVER_VERSION = "Archiver-Version";

    private Manifest manifest;
    private Attributes attributes;

    /**
     * Constructor which extracts the path to the class and then converts it
     * to the appropriate URL path for the jar and collects the manifest information.
     * 
     * @param anyClassFromJar a class from the jar to be analyzed for attribute details
     * @throws JarManifestException is thrown if the class was not loaded from a jar or
     *          the manifest cannot be read due to an IOException
     */
    public JarManifest(final Class<?> anyClassFromJar) throws JarManifestException {
        // getSimpleName gives a resource name relative to the class's own package; this does not
        // hold for nested or anonymous classes.
        String className = anyClassFromJar.getSimpleName() + ".class";
        URL pathToClass = anyClassFromJar.getResource(className);
        String manifestPath;
        // Only a "jar:" URL has a "!" separating the jar from the entry; file or directory class
        // locations are rejected.
        if ("jar".equals(pathToClass.getProtocol())) {
            String classPath = pathToClass.toString();
            // keep the jar URL up to and including the '!' separator
            manifestPath = classPath.substring(0, classPath.lastIndexOf('!') + 1) + "/META-INF/MANIFEST.MF";
        } else {
            JarManifestException jme =
                new JarManifestException("FMWPLATFRM-14043", pathToClass);
            // The throw is logged before raising it, so it is traced even when a caller swallows
            // it.
            LOGGER.throwing(jme);
            throw jme;
        }
        // try-with-resources closes the stream even when Manifest parsing fails.
        try (InputStream is = new URL(manifestPath).openStream()) {
            manifest = new Manifest(is);
        } catch (IOException e) {
            JarManifestException jme =
                new JarManifestException("FMWPLATFRM-14044", e, new Object[] { manifestPath });
            LOGGER.throwing(jme);
            throw jme;
        }
        
        // Only the main section is kept; per-entry attribute sections are ignored by all the
        // accessors.
        attributes = manifest.getMainAttributes();
    }

    /**
     * Accessor method for the Archiver-Version attribute.
     * @return the Archiver-Version attribute value, which is the archving tool version used to
     *      create the jar, null if not found
     */
    public String getArchiverVersion() {
        return getValue(ARCHIVER_VERSION);
    }

    /**
     * Accessor method for the Build-Jdk attribute.
     * @return the Build-Jdk attribute value, which is the JDK version used to compile the
     *      source code, null if not found
     */
    public String getBuildJdk() {
        return getValue(BUILD_JDK);
    }

    /**
     * Accessor method for the Built-By attribute.
     * @return the Built-By attribute value, which is user who compiled the source code,
     *      null if not found
     */
    public String getBuiltBy() {
        return getValue(BUILT_BY);
    }

    /**
     * Accessor method for the Created-By attribute.
     * @return the Created-By attribute value, which is the tool and version used to create
     *      the Manifest file, null if not found
     */
    public String getCreatedBy() {
        return getValue(CREATED_BY);
    }

    /**
     * Accessor method for the Implementation-Build attribute.
     * @return the Implementation-Build attribute value, which provides extended
     *      version information, null if not found
     */
    public String getImplementationBuild() {
        return getValue(IMPLEMENTATION_BUILD);
    }

    /**
     * Accessor method for the Implementation-DisplayVersion attribute.
     * @return the Implementation-DisplayVersion attribute value, which provides the Display
     *      version, that otherwise would have to be manually constructed, null
     *      if not found
     */
    public String getImplementationDisplayVersion() {
        return getValue(IMPLEMENTATION_DISPLAY_VERSION);
    }

    /**
     * Accessor method for the Implementation-Title attribute.
     * @return the Implementation-Title attribute value, which supplies the product name,
     *      null if not found
     */
    public String getImplementationTitle() {
        return getValue(IMPLEMENTATION_TITLE);
    }

    /**
     * Accessor method for the Implementation-Vendor-Id attribute.
     * @return the Implementation-Vendor-Id attribute value, null if not found
     */
    public String getImplementationVendorId() {
        return getValue(IMPLEMENTATION_VENDOR_ID);
    }

    /**
     * Accessor method for the Implementation-Version attribute.
     * @return the Implementation-Version attribute value, which provides the core version
     *      info, null if not found
     */
    public String getImplementationVersion() {
        return getValue(IMPLEMENTATION_VERSION);
    }

    /**
     * Accessor method for the Manifest object.
     * @return the Manifest object
     * @throws JarManifestException declared for callers; not thrown by this implementation
     */
    public Manifest getManifest() throws JarManifestException {
        return manifest;
    }

    /**
     * Accessor method for the Specification-Title attribute.
     * @return the Specification-Title attribute value, which typically supplies the Oracle
     *      product name and version, null if not found
     */
    public String getSpecificationTitle() {
        return getValue(SPECIFICATION_TITLE);
    }

    /**
     * Accessor method for the Specification-Version attribute.
     * @return the Specification-Version attribute value, null if not found
     */
    public String getSpecificationVersion() {
        return getValue(SPECIFICATION_VERSION);
    }

    /**
     * Generalized accessor method for a main Manifest attribute.
     * @param attributeName the attribute name
     * @return the Manifest attribute value that matches the input string, null if not found,
     *      an empty string if there are no main attributes
     */
    public String getValue(final String attributeName) {
        // The empty string is returned only when attributes is null; a missing key gives null from
        // Attributes.getValue.
        String result = "";
        if (attributes != null) {
            result = attributes.getValue(attributeName);
        }
        return result;
    }
}
