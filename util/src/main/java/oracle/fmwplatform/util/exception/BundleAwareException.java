package oracle.fmwplatform.util.exception;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The checked twin of BundleAwareRuntimeException: messages resolve messageID in the subclass's
 * bundle and fill in params. When the ID came from a bundle-aware cause, the cause's own text is used.
 */
public abstract class BundleAwareException extends Exception {
    private static final long   serialVersionUID = 1L;

    private static final int    DEFAULT_BUFFER_SIZE = 128;

    private String              messageID;
    private Object[]            params;

    /**
     * Set only by copyFromCause. When true, getMessage, getLocalizedMessage and toString take
     * their text from the cause.
     */
    private boolean 			messageFromCause;
    
    public BundleAwareException() {

    }
    
    public BundleAwareException(String messageID) {
        this.messageID = messageID;
    }

    /**
     * The caller's array is stored as is, so later changes to it show in the message.
     */
    public BundleAwareException(String messageID, Object... params) {
        this.messageID = messageID;
        this.params = params;
    }

    public BundleAwareException(String messageID, Throwable cause) {
        super(cause);

        // An explicit ID wins; only a null ID inherits the ID and params from the cause.
        if (messageID != null) {
            this.messageID = messageID;
        } else if (cause != null){
            copyFromCause(cause);
        }
    }

    public BundleAwareException(String messageID, Throwable cause, Object... params) {
        super(cause);

        // With a null ID the params given here are dropped, and the cause's ID and params are used
        // instead. When the cause is also null, none are kept.
        if (messageID != null) {
            this.messageID = messageID;
            this.params = params;
        } else if (cause != null){
            copyFromCause(cause);
        }
    }

    public BundleAwareException(Throwable cause) {
        super(cause);
        if (cause != null){
            copyFromCause(cause);
        }
    }
    
    /**
     * Causes that are not bundle-aware leave messageID null, so getMessage falls back to the
     * standard cause-based message.
     */
    private void copyFromCause(Throwable cause){
        // A cause of either bundle-aware kind is treated the same way.
        if (cause instanceof BundleAwareException) {
        	BundleAwareException te = (BundleAwareException) cause;
            this.messageID = te.getMessageID();
            this.params = te.getMessageParams();
            //if cause is bundle aware and messageID is not explicitly set,
            //we use cause's localized message
            this.messageFromCause = true;
        }
        else if (cause instanceof BundleAwareRuntimeException) {
        	BundleAwareRuntimeException te = (BundleAwareRuntimeException) cause;
            this.messageID = te.getMessageID();
            this.params = te.getMessageParams();
            //if cause is bundle aware and messageID is not explicitly set,
            //we use cause's localized message
            this.messageFromCause = true;
        }
    }
    
    public abstract String getBundleName();

    @Override
    public String getLocalizedMessage(){
        // Relies on copyFromCause having set the flag, which only happens when a cause exists.
        if (messageFromCause){
            return this.getCause().getLocalizedMessage();
        }
        else{
            return getMessage(Locale.getDefault());
        }
    }
    
    @Override
    public String getMessage(){
        if (messageFromCause){
            return this.getCause().getMessage();
        }
        else{
            return getMessage(Locale.getDefault());
        }
    }
    
    /**
     * Translate the underlying messageID using a specified locale, then format
     * the message with the stored parameters and return the resulting message 
     * string.
     * 
     * @param locale locale for message translation
     * @return localized exception message
     */
    @Deprecated
    public String getMessage(Locale locale)
    {
        String pattern = searchBundle(locale);

        // An ID with no bundle entry is used as the pattern itself, so a literal message text also
        // formats.
        if (pattern == null)
            pattern = messageID;

        if (pattern == null)
            return super.getMessage();

        // The pattern is parsed even when params is null, so quotes and braces in the text follow
        // MessageFormat rules.
        MessageFormat mf = new MessageFormat(pattern, locale);
        // With null params, placeholders such as "{0}" stay in the text as written.
        return mf.format(params, new StringBuffer(DEFAULT_BUFFER_SIZE), null).toString();
    }

    public String getMessageID() {
        return messageID;
    }

    /**
     * Package-private, so only classes in this package, such as copyFromCause here, can read
     * another exception's params.
     */
    Object[] getMessageParams() {
        return params;
    }
    
    private String searchBundle(Locale locale) {
        String pattern = null;

        if (messageID != null) {
            try {
                // Loaded through the thread context class loader so bundles visible only to the
                // caller's loader are found.
                ClassLoader cl = Thread.currentThread().getContextClassLoader();
                // A missing bundle and a missing key both leave the pattern null.
                ResourceBundle bundle = ResourceBundle.getBundle(getBundleName(), locale, cl);
                pattern = bundle.getString(messageID);
            }
            catch (MissingResourceException ex) {
                // ignore
            }
        }

        return pattern;
    }

    @Override
    public String toString(){
        boolean isBundleKey = false;
        // The class, ID and message are shown only when the ID resolves in the bundle; otherwise
        // the standard form is used.
        String pattern = searchBundle(Locale.getDefault());
        if (pattern != null) {
            isBundleKey = true;
        }

        if (isBundleKey){
            StringBuilder sb = new StringBuilder(DEFAULT_BUFFER_SIZE);

            sb.append(this.getClass().getName());
            sb.append(": ");

            if (messageFromCause){
                // The cause's toString, including its own class name, follows this class's name.
                sb.append(getCause().toString());
            }
            else {
                sb.append(getMessageID());
                sb.append(": ");
                sb.append(getMessage());
            }

            return sb.toString();
        }
        else {
            return super.toString();
        }
    }
}
