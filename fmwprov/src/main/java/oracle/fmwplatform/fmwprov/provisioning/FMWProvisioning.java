package oracle.fmwplatform.fmwprov.provisioning;

import java.util.Map;

import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.EnvironmentModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.fmwprov.exception.FMWProvisioningException;

/**
 * Interface defining the provisioning calls for the engine
 */
public interface FMWProvisioning {

    /**
     * Perform the specified action on the target using the environment model as
     * input.
     * 
     * @param actionName -
     *            name of the action to execute on the target.
     * @param model -
     *            environment model used for provisioning
     * @param target -
     *            the specific target object in the environment model
     * @param options -
     *            Map of options for the request.
     * @return -
     *         FMWProvisioningResult object with the provisioning status.
     * @throws FMWProvisioningException
     */
    public FMWProvisioningResult
        callStandardAction(String actionName, EnvironmentModel model,           
                           EnvironmentModelTarget target,
                           Map<String, String> options)
            throws FMWProvisioningException;

    /**
     * Perform the specified action on the target using the environment model as
     * input.
     * 
     * @param actionName -
     *            name of the action to execute on the target.
     * @param model -
     *            environment model used for provisioning
     * @param target -
     *            the specific target object in the environment model
     * @param options -
     *            Map of options for the request.
     * @return -
     *         FMWProvisioningResult object with the provisioning status.
     * @throws FMWProvisioningException
     */
    public FMWProvisioningResult
        callStandardAction(String actionName, EnvironmentModel model,
                           ModelTarget target, Map<String, String> options)
            throws FMWProvisioningException;

    /**
     * Create the domain specified by the target in the environment model.
     * 
     * @param envModel -
     *            the environment model
     * @param target -
     *            the target of the provisioning request
     * @param options -
     *            options for the request
     * @return provisioning result object
     * @throws FMWProvisioningException
     */
    public FMWProvisioningResult
        createDomain(EnvironmentModel envModel, EnvironmentModelTarget target,
                     Map<String, String> options)
            throws FMWProvisioningException;
    
    /**
     * Create the domain specified by the target in the environment model.
     * 
     * @param envModel -
     *            the environment model
     * @param target -
     *            the target of the provisioning request
     * @param options -
     *            options for the request
     * @return provisioning result object
     * @throws FMWProvisioningException
     */
    public FMWProvisioningResult
        createDomain(EnvironmentModel envModel, ModelTarget target,
                     Map<String, String> options)
            throws FMWProvisioningException;

    /**
     * Create the specified schema target defined in the environment model.
     * 
     * @param envModel -
     *            the environment model
     * @param target -
     *            the target of the provisioning request
     * @param options -
     *            options for the request
     * @return provisioning result object
     * @throws FMWProvisioningException
     */
    public FMWProvisioningResult
        createSchema(EnvironmentModel envModel,
                     EnvironmentModelTarget target,
                     Map<String, String> options)
            throws FMWProvisioningException;
    
    /**
     * Create the specified schema target defined in the environment model.
     * 
     * @param envModel -
     *            the environment model
     * @param target -
     *            the target of the provisioning request
     * @param options -
     *            options for the request
     * @return provisioning result object
     * @throws FMWProvisioningException
     */
    public FMWProvisioningResult
        createSchema(EnvironmentModel envModel,
                     ModelTarget target,
                     Map<String, String> options)
            throws FMWProvisioningException;

    /**
     * Load the specified schema target defined in the environment model.
     * 
     * @param envModel -
     *            the environment model
     * @param target -
     *            the target of the provisioning request
     * @param options -
     *            options for the request
     * @return provisioning result object
     * @throws FMWProvisioningException
     */
    public FMWProvisioningResult
        loadSchema(EnvironmentModel envModel,
                   EnvironmentModelTarget target,
                   Map<String, String> options)
            throws FMWProvisioningException;

    /**
     * Load the specified schema target defined in the environment model.
     * 
     * @param envModel -
     *            the environment model
     * @param target -
     *            the target of the provisioning request
     * @param options -
     *            options for the request
     * @return provisioning result object
     * @throws FMWProvisioningException
     */
    public FMWProvisioningResult
        loadSchema(EnvironmentModel envModel,
                   ModelTarget target,
                   Map<String, String> options)
            throws FMWProvisioningException;
    
    /**
     * Drop the specified schema target defined in the environment model.
     * 
     * @param envModel -
     *            the environment model
     * @param target -
     *            the target of the provisioning request
     * @param options -
     *            options for the request
     * @return provisioning result object
     * @throws FMWProvisioningException
     */
    public FMWProvisioningResult
        dropSchema(EnvironmentModel envModel,
                   EnvironmentModelTarget target,
                   Map<String, String> options)
            throws FMWProvisioningException;

    /**
     * Drop the specified schema target defined in the environment model.
     * 
     * @param envModel -
     *            the environment model
     * @param target -
     *            the target of the provisioning request
     * @param options -
     *            options for the request
     * @return provisioning result object
     * @throws FMWProvisioningException
     */
    public FMWProvisioningResult
        dropSchema(EnvironmentModel envModel,
                   ModelTarget target,
                   Map<String, String> options)
            throws FMWProvisioningException;

    /**
     * Install the OracleHome specified by the target.
     * 
     * @param envModel -
     *            the environment model
     * @param target -
     *            the target of the provisioning request
     * @param options -
     *            options for the request
     * @return provisioning result object
     * @throws FMWProvisioningException
     */
    public FMWProvisioningResult
        installOracleHome(EnvironmentModel envModel,
                          EnvironmentModelTarget target,
                          Map<String, String> options)
            throws FMWProvisioningException;
    
    /**
     * Install the OracleHome specified by the target.
     * 
     * @param envModel -
     *            the environment model
     * @param target -
     *            the target of the provisioning request
     * @param options -
     *            options for the request
     * @return provisioning result object
     * @throws FMWProvisioningException
     */
    public FMWProvisioningResult 
        installOracleHome(EnvironmentModel envModel, ModelTarget target, 
                          Map<String, String> options)
                          throws FMWProvisioningException;
    
    /**
     * Configure the HTTPServer associated with the Domain specified in the
     * target.
     * 
     * @param envModel -
     *            the environment model
     * @param target -
     *            the target of the provisioning request
     * @return provisioning result object
     * @throws FMWProvisioningException
     */
    public FMWProvisioningResult
        configureHTTPServer(EnvironmentModel envModel,
                            EnvironmentModelTarget target)
            throws FMWProvisioningException;
    
    /**
     * Configure the HTTPServer associated with the Domain specified in the
     * target.
     * 
     * @param envModel -
     *            the environment model
     * @param target -
     *            the target of the provisioning request
     * @return provisioning result object
     * @throws FMWProvisioningException
     */
    public FMWProvisioningResult
        configureHTTPServer(EnvironmentModel envModel, 
                            ModelTarget target)
            throws FMWProvisioningException;
}
