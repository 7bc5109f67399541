package oracle.fmwplatform.util.labels;

import oracle.fmwplatform.util.manifest.JarManifest;
import oracle.fmwplatform.util.manifest.JarManifestException;

/**
 * Class to manage the retrieval of a detailed version label for an Oracle FMW product.
 */
public class DetailedVersionLabel {
    /**
     * Throws when the class was not loaded from a jar; manifest attributes that are missing print
     * as "null" in the label.
     */
    public static String getLabel(final Class<?> anyClassFromJar) throws JarManifestException {
        JarManifest jarManifest = new JarManifest(anyClassFromJar);
        // The display version comes first, then the core version and the build in parentheses.
        String label =
            String.format("%s initialized. Version %s (%s) (%s)", jarManifest.getImplementationTitle(),
                          jarManifest.getImplementationDisplayVersion(), jarManifest.getImplementationVersion(),
                          jarManifest.getImplementationBuild());
        return label;
    }
}
