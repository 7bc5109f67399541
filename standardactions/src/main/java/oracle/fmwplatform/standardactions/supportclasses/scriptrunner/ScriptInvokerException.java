package oracle.fmwplatform.standardactions.supportclasses.scriptrunner;

import oracle.fmwplatform.standardactions.v2.resources.ProvisioningResourceBundle;
import oracle.fmwplatform.util.exception.BundleAwareException;

/*
 * 
 * Exception that is thrown from the Script Utility  
 */
public class ScriptInvokerException extends BundleAwareException {
	/**
	 * Fixed so that serialized instances stay compatible while the class shape is unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/**
     * Creates a new instance of ScriptInvokerException .
     */
    public ScriptInvokerException() {
        super();
    }

    /**
     * Creates a new instance of ScriptInvokerException .
     *
     * @param messageId the message Id
     */
    public ScriptInvokerException(final String messageId) {
        // The string is treated as a message id that the base class resolves against the bundle
        // named by getBundleName.
        super(messageId);
    }

    /**
     * Creates a new instance of ScriptInvokerException .
     * 
     * @param cause Throwable
     *
     */
    public ScriptInvokerException(final Throwable cause) {
        super(cause);
    }

    /**
     * Creates a new instance of ScriptInvokerException .
     *
     * @param messageId the message Id
     * @param cause Throwable
     */
    public ScriptInvokerException(final String messageId, final Throwable cause) {
        super(messageId, cause);
    }

    /**
     * @see BundleAwareException
     */
    
    public String getBundleName () {
    
        // Message ids for this exception are looked up in the provisioning resource bundle, not a
        // scriptrunner-specific one.
        return ProvisioningResourceBundle.class.getName();
    }
}
