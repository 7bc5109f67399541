package oracle.fmwplatform.fmwprov.exception;

import oracle.fmwplatform.fmwprov.common.ProvisionLoggerFactory;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * Base exception for FMW Provisioning API exception hierarchy.
 * 
 */
public class FMWProvisioningException extends BundleAwareException {
    
    /**
     * Serialization is pinned to version 1; changing the fields without updating this breaks
     * deserialization of stored instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Class constructor. Instantiate a FMWProvisioningException with no
     * message and no cause
     */
    public FMWProvisioningException() {

    }

    /**
     * Class constructor. Instantiate a FMWProvisioningException with the
     * specified message and no cause
     * 
     * @param messageId
     *            - the message for the exception
     */
    public FMWProvisioningException(String messageId) {
        super(messageId);
    }

    /**
     * Class constructor. Instantiate a FMWProvisioningException with the
     * specified message and no cause. Optional mesg parameters can be passed to
     * the message using the {@link java.text.MessageFormat} replacement tags
     * like {0} {1} ...
     * 
     * @param messageId
     *            - the message for the exception
     * @param params
     *            - parameters for the message. will be used to replace any
     *            message tags like {0} {1} ..
     */
    public FMWProvisioningException(String messageId, Object... params) {
        // The params fill MessageFormat tags in the bundle text for messageId, for example {0} and
        // {1} for two parameters.
        super(messageId, params);
    }

    /**
     * Class constructor. Instantiate a FMWProvisioningException with no
     * message and the specified cause
     * 
     * @param cause
     *            - the exception cause
     */
    public FMWProvisioningException(Throwable cause) {
        super(cause);
    }

    /**
     * Class constructor. Instantiate a FMWProvisioningException with the
     * specified message and the specified cause
     * 
     * @param messageId
     *            - the message for the exception
     * @param cause
     *            - the exception cause
     */
    public FMWProvisioningException(String messageId, Throwable cause) {
        super(messageId, cause);
    }

    /**
     * Class constructor. Instantiate a FMWProvisioningException with the
     * specified message and the specified cause. Optional msg parameters can be
     * passed to the message using the {@link java.text.MessageFormat}
     * replacement tags like {0} {1} ...
     * 
     * @param messageId
     *            - the message for the exception
     * @param cause
     *            - the exception cause
     * @param msgParams
     *            - parameters for the message. will be used to replace any
     *            message tags like {0} {1} ..
     */
    public FMWProvisioningException(String messageId,
                                    Throwable cause,
                                    Object... msgParams) {
        // The cause comes before the varargs so that a Throwable is not taken in as one of the
        // message parameters.
        super(messageId, cause, msgParams);
    }

    /**
     * @return Resource bundle used for this exception
     */
    @Override
    public String getBundleName() {
        // Message ids for every exception in this hierarchy are looked up in the provisioning
        // logging bundle, the same one the logger uses.
        return ProvisionLoggerFactory.getResourceBundleName();
    }

}
