package oracle.fmwplatform.fmwprov.provisioning;

/**
 * Provisioning error codes
 */
public enum FMWProvisioningErrorCode implements ErrorCode {

    /** Success */
    SUCCESS(0),

    /** Failed */
    FAILURE(1),

    /** Success - no action */
    SUCCESS_NO_ACTION(2),

    /** Failure - cannot access file */
    FAILURE_FILE(3),

    /** Failure - network error */
    FAILURE_NETWORK(4),

    /** Failure - security error */
    FAILURE_SECURITY(5),

    /** Abort - failure cannot continue */
    ABORT(6),

    /** Crash - provisioning engine crashed */
    CRASH(7),

    /** Invalid topology */
    INVALID_TOPOLOGY(8),

    /** Invalid provisioning target */
    INVALID_TARGET(9),

    /** Invalid action object in the environment model */
    INVALID_ACTIONOBJECT(10),
    
    /** Failed on provisioning validation */
    FAILURE_VALIDATION(11),

    /** Failed on model validation */
    VALIDATION_ERROR(100);

    /**
     * Codes are fixed numbers, not ordinals. Reordering the constants does not change the values,
     * but changing a number changes what callers receive.
     */
    private int code;

    /**
     * Class constructor
     * 
     * @param code - error code
     */
    private FMWProvisioningErrorCode(int code) {
        this.code = code;
    }

    /* (non-Javadoc)
     * @see oracle.fmwplatform.fmwprov.provisioning.ErrorCode#getCode()
     */
    @Override
    public int getCode() {
        // Model validation failures are 100, set apart from the provisioning codes 0 to 11. Zero
        // is SUCCESS, and 2 is also a success, with no action taken.
        return this.code;
    }

}
