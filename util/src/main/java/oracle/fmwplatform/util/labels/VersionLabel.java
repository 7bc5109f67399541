/*
 * Builds a "<name> Version <display version>" label from the manifest of the jar that loaded the
 * given class. Any JarManifestException from reading that manifest goes straight to the caller.
 */
package oracle.fmwplatform.util.labels;

import oracle.fmwplatform.util.manifest.JarManifest;
import oracle.fmwplatform.util.manifest.JarManifestException;

/**
 * Class to manage the retrieval of a version label for an Oracle FMW product.
 */
public class VersionLabel {
    public static String getLabel(final String productName, final Class<?> anyClassFromJar)
        throws JarManifestException {
        JarManifest jarManifest = new JarManifest(anyClassFromJar);
        String finalProductName = productName;
        // A null name falls back to Implementation-Title, while an empty string is kept as is; a
        // missing manifest value prints as "null".
        if (finalProductName == null) {
            finalProductName = jarManifest.getImplementationTitle();
        }
        String label =
            String.format("%s Version %s", finalProductName, jarManifest.getImplementationDisplayVersion());
        return label;
    }
}
