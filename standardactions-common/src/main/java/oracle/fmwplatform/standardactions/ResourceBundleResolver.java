package oracle.fmwplatform.standardactions;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Loads resource bundles through the class loader of this class.
 */
public class ResourceBundleResolver {

    /**
     * Resolves the appropriate resource bundle.
     * @param bundle String representing the name of the resource bundle.
     * @return the requested resource bundle.
     */
    public static ResourceBundle resolve(final String bundle) {
        try {
            // Passing this class's loader finds bundles packaged beside this class, which the
            // caller's default loader may not see.
            ClassLoader loader = ResourceBundleResolver.class.getClassLoader();
            // first try to load the resource bundle with locale specified
            return ResourceBundle.getBundle(bundle, Locale.getDefault(), loader);
        } catch (MissingResourceException e) {
            // if the first step to load resource bundle fails, just use the original way to load it.
            return ResourceBundle.getBundle(bundle);
        }
    }
}
