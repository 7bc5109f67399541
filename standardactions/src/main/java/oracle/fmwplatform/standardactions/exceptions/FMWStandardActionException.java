/*
 * Carries a message ID with optional format parameters or a cause up to BundleAwareException, and
 * reports ServerControlResourceBundle, by its fully qualified class name, as the bundle those IDs
 * belong to; each constructor only forwards its arguments.
 */
package oracle.fmwplatform.standardactions.exceptions;

import oracle.fmwplatform.standardactions.v2.resources.ServerControlResourceBundle;
import oracle.fmwplatform.util.exception.BundleAwareException;

public class FMWStandardActionException extends BundleAwareException {
    public FMWStandardActionException() {
        super();
    }

    public FMWStandardActionException(String messageID) {
        super(messageID);
    }

    public FMWStandardActionException(String messageID, Object... params) {
        super(messageID, params);
    }

    public FMWStandardActionException(String messageID, Throwable cause) {
        super(messageID, cause);
    }

    public FMWStandardActionException(String messageID, Throwable cause, Object... params) {
        super(messageID, cause, params);
    }

    public FMWStandardActionException(Throwable cause) {
        super(cause);
    }

    @Override
    public String getBundleName() {
        return ServerControlResourceBundle.class.getName();
    }
}
