/*
 * Checked exception that can carry an ActionResult in addition to the usual message and cause. The
 * constructors only forward to Exception, and the result is attached afterwards with setResult.
 */
package oracle.fmwplatform.standardactions.supportclasses.helpers;

import oracle.fmwplatform.actionframework.api.v2.ActionResult;

public class SetMBeanAttributeException extends Exception{
    /**
     * Null until setResult is called; no constructor sets it.
     */
    private ActionResult result;
    
    public SetMBeanAttributeException() {
        super();
    }

    public SetMBeanAttributeException(String message) {
        super(message);
    }

    public SetMBeanAttributeException(String message, Throwable cause) {
        super(message, cause);
    }

    public SetMBeanAttributeException(Throwable cause) {
        super(cause);
    }

    public SetMBeanAttributeException(String message, Throwable cause, boolean enableSuppression,
                                      boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

    public ActionResult getResult() {
        return result;
    }

    /**
     * Returns this, so it chains onto construction, as in throw new
     * SetMBeanAttributeException(msg).setResult(r).
     */
    public SetMBeanAttributeException setResult(ActionResult result) {
        this.result = result;
        return this;
    }
}
