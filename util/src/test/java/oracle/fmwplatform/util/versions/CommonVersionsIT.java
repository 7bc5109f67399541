/*
 * Checks that CommonVersions reads implementation attributes from the manifest of the jar holding
 * a named class, and that it yields null when the class is not loaded from a jar or cannot be
 * found.
 */
package oracle.fmwplatform.util.versions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import oracle.fmwplatform.util.manifest.JarManifest;
import org.junit.jupiter.api.Test;

/** Runs against the packaged jar, so the manifest read is the one the build wrote. */
class CommonVersionsIT {

    @Test
    void readsTheBuiltJarsManifest() {
        JarManifest manifest = CommonVersions.loadJarManifest(CommonVersions.UTIL_CLASS);
        assertEquals("util", manifest.getImplementationTitle());
        assertEquals("envtools", manifest.getImplementationVendorId());
        assertEquals("1.0.0", manifest.getImplementationVersion());
        assertEquals("12.2.1.4.0", manifest.getImplementationDisplayVersion());
    }

    @Test
    void aClassOutsideAJarHasNoManifest() {
        // String is loaded from the Java runtime rather than a jar, and the second name resolves
        // to no class; both must return null without throwing.
        assertNull(CommonVersions.loadJarManifest("java.lang.String"));
        assertNull(CommonVersions.loadJarManifest("no.such.Clazz"));
    }
}
