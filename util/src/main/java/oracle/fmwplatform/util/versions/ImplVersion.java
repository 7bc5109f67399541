package oracle.fmwplatform.util.versions;

import java.io.File;
import java.io.IOException;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.logging.Logger;

import oracle.fmwplatform.util.manifest.JarManifest;

public class ImplVersion {

    private static Logger logger = Logger.getLogger(ImplVersion.class.getName());
    
    public ImplVersion() {
        
    }
    
    /**
     * Returns null for a null or missing file, a jar without a manifest, or an I/O failure.
     */
    public static String getJarImplVersion(File jarFile) {
        String version = null;

        if (jarFile != null && jarFile.exists()) {
            try (JarFile jar = new JarFile(jarFile)) {
                Manifest manifest = jar.getManifest();
                if (manifest == null) {
                    return null;
                }
                Attributes attrs = manifest.getMainAttributes();
                // The display version is preferred; the plain implementation version is used only
                // when the display attribute is absent.
                version = attrs.getValue("Implementation-DisplayVersion");
                if (version == null) {
                    version = attrs.getValue("Implementation-Version");
                }
            } catch (IOException e) {
                version = null;
            }
        }

        return version;
    }

    /**
     * Tries weblogic.jar under the given home, then this utility's own jar, and never returns
     * null.
     */
    public static String getVersionByOracleHome(String oracleHome) {
        // Use weblogic.jar under the Oracle home to get the version information
        String version = null;
        
        if (oracleHome != null) {
            version = getJarImplVersion(new File(oracleHome, "wlserver/server/lib/weblogic.jar"));
        }
        
        // Also reached when the home is null or its jar has no version attributes.
        if (version == null) {
            // Load jar manifest of the jar containing this utility for the version.
            JarManifest manifest = CommonVersions.loadJarManifest(CommonVersions.UTIL_CLASS);

            // Get implementation version
            if (manifest != null) {
                version = manifest.getImplementationDisplayVersion();
            }
        }
        // If we're unable to get a version string from either source then fall back on a default
        if (version == null) {
            logger.warning("Unable to retrieve implementation version - defaulting");
            // Fixed default when neither jar yields a version.
            version = "12.2.1";
        }
        return version;
    }  
}
