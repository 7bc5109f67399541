package oracle.fmwplatform.standardactions.supportclasses;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ResourceBundleResolver {
    /*
     * Gets the resource bundle for the presiding locale
     * @throw Runtime::MissingResourceException if there is
     * no default bundle or none matching the classloader of
     * the action resources
     */
    public static ResourceBundle resolve(String baseName){
        // Tries this class's own loader first so bundles packaged beside the action resources are
        // found; on failure falls back to the caller-default lookup, which can still throw
        // MissingResourceException.
        try {
            ClassLoader cL = ResourceBundleResolver.class.getClassLoader();
            return ResourceBundle.getBundle(baseName,
                    Locale.getDefault() , cL);
        } catch (MissingResourceException e) {
            // The fallback also uses the default locale, but resolves through the caller's class
            // loader instead of this class's.
            return ResourceBundle.getBundle(baseName);
        }
        
    }
}
