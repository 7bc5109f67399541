package oracle.fmwplatform.fmwprov.provisioning;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.fmwprov.common.ProvisionLoggerFactory;

/**
 * The result of the provisioning of an Oracle Fusion Middleware environment.
 * No validation is done on the object. Validation is done at the FMW Provisioning interface. This
 * will allow for maximum cross usage of the class.
 */
public class FMWProvisioningResult implements Serializable {
    @SuppressWarnings("compatibility:6769912800725978203")
    private static final long serialVersionUID = 1L;

    /** @serial the error code of the result */
    private FMWProvisioningErrorCode errorCode;

    /** @serial the current state of the result */
    List<String> messageList;

    /**
     * Default constructor
     */
    public FMWProvisioningResult() {
        errorCode = FMWProvisioningErrorCode.SUCCESS;
        messageList = new ArrayList<>();
    }

    /**
     * Get the error code of the result
     *
     * @return the error code
     */
    public FMWProvisioningErrorCode getErrorCode() {
        return errorCode;
    }

    /**
     * Set the error code for the result
     *
     * @param errorCode the error code for the result
     */
    public void setErrorCode(FMWProvisioningErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Get the message of the result.
     *
     * @return the message of the result
     */
    public String getMessage() {
        // Just get the one string
        return messageList.isEmpty() ? null : messageList.get(0);
    }

    /**
     * Get a list of messages from the results.
     *
     * @return the message list
     */
    public List<String> getMessageList() {
        return messageList;
    }

    /**
     * Set the top message for a result. Messages shift down by one position.
     * @param msgKey the message key
     * @param arguments the message arguments
     */
    public void setTopMessage(String msgKey, Object... arguments) {
        // Get the movedown list, change the message list and add the top message.
        List<String> moveDown = messageList;
        // A new list is built instead of inserting at index 0, so a list reference taken earlier
        // no longer sees later changes.
        messageList = new ArrayList<>();
        messageList.add(ProvisionLoggerFactory.getMessage(msgKey, arguments));
        messageList.addAll(moveDown);
    }

    /**
     * Set the message of the result.
     *
     * @param msgKey    the new message
     * @param arguments arguments to the message
     */
    public void setMessage(String msgKey, Object... arguments) {
        messageList.add(ProvisionLoggerFactory.getMessage(msgKey, arguments));
    }

    /**
     * Set the message for the result.
     * @param messages the list of messages
     */
    public void setMessage(List<String> messages) {
        // Appends to the list rather than replacing it; passing this result's own list in doubles
        // its contents.
        messageList.addAll(messages);
    }


    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName()).append("[");
        // The error code is left out of the text, which shows only the messages, each prefixed
        // with "=".
        builder.append(",Messages");
        if (messageList != null) {
            for (String message : messageList) {
                builder.append("=").append(message).append(" ");
            }
        }

        builder.append("]");
        return builder.toString();
    }

}
