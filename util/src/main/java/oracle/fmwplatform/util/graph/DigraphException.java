/*
 * Exception thrown by Digraph for bad vertex ids, unknown vertex data and edges that would create
 * a cycle. Each constructor passes its arguments straight to BundleAwareRuntimeException.
 */
package oracle.fmwplatform.util.graph;

import oracle.fmwplatform.util.exception.BundleAwareRuntimeException;
import oracle.fmwplatform.util.resources.UtilResourceBundle;

public class DigraphException extends BundleAwareRuntimeException {
    
    private static final long serialVersionUID = 1L;

    /**
     * Base name handed to ResourceBundle.getBundle when the message is resolved. Digraph passes
     * text from UtilResourceBundle.get as the ID, and that text is formatted as a pattern when it
     * is not a key.
     */
    protected static final String RESOURCE_BUNDLE_NAME = UtilResourceBundle.class.getName();

    public DigraphException() {}

    public DigraphException(String messageID) {
        super(messageID);
    }

    public DigraphException(String messageID, Object... params) {
        super(messageID, params);
    }

    public DigraphException(String messageID, Throwable cause) {
        super(messageID, cause);
    }

    public DigraphException(String messageID, Throwable cause, Object... params) {
        super(messageID, cause, params);
    }

    public DigraphException(Throwable cause) {
        super(cause);
    }

    @Override
    public String getBundleName() {
        return RESOURCE_BUNDLE_NAME;
    }
}
