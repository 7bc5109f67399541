package oracle.fmwplatform.util.manifest;

import oracle.fmwplatform.util.exception.BundleAwareException;
import oracle.fmwplatform.util.resources.UtilResourceBundle;

/**
 * An exception that caught exceptions are mapped to when using JarManifest.
 */
public class JarManifestException extends BundleAwareException {
    private static final long serialVersionUID = 1L;
    /**
     * This overrides the bundle lookup in BundleAwareException, so message IDs resolve against the
     * utility bundle.
     */
    protected static final String RESOURCE_BUNDLE_NAME = UtilResourceBundle.class.getName();

    
    /**
     * Constructor.
     */
    public JarManifestException() {
        super();
    }
    
    /**
     * Constructor.
     * @param messageID A message key from the utility bundle
     */
    public JarManifestException(final String messageID) {
        super(messageID);
    }
    
    /**
     * Constructor.
     * @param messageID A message key from the utility bundle
     * @param params Optional parameters for the message
     */
    public JarManifestException(final String messageID, final Object... params) {
        // With a single Throwable argument, overload resolution picks the (String, Throwable)
        // constructor, so the throwable is treated as a cause and not a parameter.
        super(messageID, params);
    }
    
    /**
     * Constructor.
     * @param messageID A message key from the utility bundle
     * @param cause An earlier throwable, if there was one
     */
    public JarManifestException(final String messageID, final Throwable cause) {
        super(messageID, cause);
    }
    
    /**
     * Constructor.
     * @param messageID A message key from the utility bundle
     * @param cause An earlier throwable, if there was one
     * @param params Optional parameters for the message
     */
    public JarManifestException(final String messageID, final Throwable cause, final Object... params) {
        // JarManifest passes the failing manifest path here as parameter {0} of
        // MANIFEST_LOAD_FAILED.
        super(messageID, cause, params);
    }
    
    /**
     * Constructor.
     * @param cause An earlier throwable, if there was one
     */
    public JarManifestException(final Throwable cause) {
        super(cause);
    }
    
    @Override
    public String getBundleName() {
        return RESOURCE_BUNDLE_NAME;
    }
}
