package oracle.fmwplatform.credentials.exception;

import oracle.fmwplatform.credentials.resources.CredentialsResourceBundle;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * This class represents exceptions thrown by the credentials library.
 *
 */
public class FMWCredentialsException extends BundleAwareException
{
	/**
	 * Keep this value fixed while the serialized form stays compatible.
	 */
	private static final long serialVersionUID = 1L;

    /**
     * Messages are looked up by message ID in CredentialsResourceBundle, named here by its class
     * name.
     */
    private static final String RESOURCE_BUNDLE_NAME = CredentialsResourceBundle.class.getName();
	
	/**
	 * Instantiates a new FMWCredentialsException
	 */
	public FMWCredentialsException()
	{
		super();
	}
	
	/**
	 * Instantiates a new FMWCredentialsException with the given MessageID.
	 *
	 * @param messageID the corresponding messageID for searching Resource Bundles
	 */
	public FMWCredentialsException(String messageID)
	{
		super(messageID);
	}
	
	/**
	 * Instantiates a new FMWCredentialsException with the given MessageID and array of parameters.
	 *
	 * @param messageID the corresponding messageID for searching Resource Bundles
	 * @param params the parameters to be placed in the formatted message.
	 */
	public FMWCredentialsException(String messageID, Object... params)
	{
		super(messageID, params);
	}
	
	/**
	 * Instantiates a new FMWCredentialsException with the given MessageID and wrapping the cause to the exception.
	 *
	 * @param messageID the corresponding messageID for searching Resource Bundles
	 * @param cause the non FMWPlatformException that is associated with this exception
	 */
	public FMWCredentialsException(String messageID, Throwable cause)
	{
		// A call with exactly a String and a Throwable binds here rather than to the varargs
		// constructor, so the Throwable becomes the cause and not a message parameter.
		super(messageID, cause);
	}
	
	/**
	 * Instantiates a new FMWCredentialsException with the given MessageID and wrapping the cause to the exception. 
	 * Also takes an array of parameters to be used for formatting the exception message.
	 *
	 * @param messageID the corresponding messageID for searching Resource Bundles
	 * @param cause the non FMWPlatformException that is associated with this exception
	 * @param params the parameters to be placed in the formatted message.
	 */
	public FMWCredentialsException(String messageID, Throwable cause, Object... params)
	{
		super(messageID, cause, params);
	}

	/**
	 * Instantiates a new FMWCredentialsException wrapping the cause to the exception.
	 *
	 * @param cause the non FMWPlatformException that is associated with this exception
	 */
	public FMWCredentialsException(Throwable cause)
	{
		super(cause);
	}
	
	/**
	 * Gets and returns the name of the Resource Bundle that the messages for this FMWPlatformException reside in.
	 */
	public String getBundleName()
	{
		// Tells BundleAwareException which bundle holds the texts for this exception's message
		// IDs.
		return RESOURCE_BUNDLE_NAME;
	}
}
