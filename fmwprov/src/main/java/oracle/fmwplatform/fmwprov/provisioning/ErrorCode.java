/*
 * Declares the numeric-code contract that FMWProvisioningErrorCode constants implement.
 */
package oracle.fmwplatform.fmwprov.provisioning;

public interface ErrorCode {
    /**
     * Returns the integer value, e.g. 0 for SUCCESS, 100 for VALIDATION_ERROR.
     */
    public int getCode();
}
