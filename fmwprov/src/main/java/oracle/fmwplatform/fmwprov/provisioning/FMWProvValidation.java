package oracle.fmwplatform.fmwprov.provisioning;

import oracle.fmwplatform.fmwprov.exception.FMWProvisioningException;

/**
 * Validation API
 */
public interface FMWProvValidation {

    /**
     * Perform the validation
     * 
     * @return FMWProvisioningResult object
     * @throws FMWProvisioningException
     */
    public FMWProvisioningResult validate() throws FMWProvisioningException;
}
