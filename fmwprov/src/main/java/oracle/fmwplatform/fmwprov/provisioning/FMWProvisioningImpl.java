package oracle.fmwplatform.fmwprov.provisioning;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.fmwplatform.actionframework.api.v2.Action;
import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.api.v2.DefaultActionFactoryLocator;
import oracle.fmwplatform.actionframework.api.v2.exceptions.ActionException;
import oracle.fmwplatform.credentials.exception.FMWCredentialsException;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.EnvironmentModelBuilder;
import oracle.fmwplatform.envspec.model.EnvironmentModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTargetFactory;
import oracle.fmwplatform.envspec.model.topology.OracleHome;
import oracle.fmwplatform.fmwprov.common.ProvisionLoggerFactory;
import oracle.fmwplatform.fmwprov.exception.FMWProvisioningException;
import oracle.fmwplatform.fmwprov.provisioning.drivers.ProvisioningProxy;
import oracle.fmwplatform.fmwprov.provisioning.drivers.ProvisioningProxyImpl;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * The Oracle Fusion Middleware provisioning implementation.
 */
public class FMWProvisioningImpl implements FMWProvisioning {
    private static final String CLASS_NAME = FMWProvisioningImpl.class.getSimpleName();
    private static final PlatformLogger LOGGER = ProvisionLoggerFactory.getLogger();
    /**
     * One shared instance serves every static caller; getApiImplementation and
     * setApiImplementation swap it under the class lock.
     */
    private static FMWProvisioningImpl provisioningImpl = new FMWProvisioningImpl();
    /**
     * main starts from this shared result, so a failure there is recorded on the object that
     * setResultForTest installed.
     */
    private static FMWProvisioningResult provisioningResult = new FMWProvisioningResult();

    /**
     * The proxy is made once per instance, and every action run through this instance reuses it
     * after setActionProxy has reconfigured it.
     */
    private ProvisioningProxy proxy = new ProvisioningProxyImpl(null);


    /**
     * Create a domain.
     *
     * @param model       a environment model object
     * @param modelTarget the model target object
     * @param extras      additional properties for the target
     * @return the result of the creation
     * @throws FMWProvisioningException
     */
    @Override
    public FMWProvisioningResult createDomain(EnvironmentModel model, EnvironmentModelTarget modelTarget,
            Map<String, String> extras) throws FMWProvisioningException {
        try {
            return createDomain(model, ModelTargetFactory.convertOldFormatTarget(model, modelTarget), extras);
        } catch (FMWEnvSpecException e) {
            // Only the cause is wrapped here, so the FMWEnvSpecException's own message is lost;
            // the HTTP server variant below wraps the exception itself.
            throw new FMWProvisioningException(e.getCause());
        }
    }



    /**
     * Create a domain using a specific model target
     *
     * @param model  the environment model object
     * @param target the model target object
     * @param extras additional properties for the target
     * @return the result of the action
     * @throws FMWProvisioningException
     */
    @Override
    public FMWProvisioningResult createDomain(EnvironmentModel model, ModelTarget target, Map<String, String> extras)
            throws FMWProvisioningException {
        LOGGER.entering(CLASS_NAME, "createDomain)", new Object[]{target});
        FMWProvisioningResult result = callV2Action("create-domain", model, target, extras);
        LOGGER.exiting(CLASS_NAME, "createDomain()");
        return result;
    }


    /**
     * Create a schema.
     *
     * @param model       the environment model object
     * @param modelTarget the model target object
     * @param extras      additional properties for the target
     * @return the result of the action
     * @throws FMWProvisioningException
     */
    @Override
    public FMWProvisioningResult createSchema(EnvironmentModel model, EnvironmentModelTarget modelTarget,
            Map<String, String> extras) throws FMWProvisioningException {
        try {
            return createSchema(model, ModelTargetFactory.convertOldFormatTarget(model, modelTarget), extras);
        } catch (FMWEnvSpecException e) {
            throw new FMWProvisioningException(e.getCause());
        }
    }

    /**
     * Create a schema.
     *
     * @param model  the environment model object
     * @param target the model target object
     * @param extras additional properties for the target
     * @return the result of the action
     * @throws FMWProvisioningException
     */
    @Override
    public FMWProvisioningResult createSchema(EnvironmentModel model, ModelTarget target,
            Map<String, String> extras) throws FMWProvisioningException {
        LOGGER.entering(CLASS_NAME, "createSchema", new Object[]{target});
        FMWProvisioningResult result = callV2Action("create-schema", model, target, extras);
        LOGGER.exiting(CLASS_NAME, "createSchema");
        return result;
    }

    /**
     * Drop a schema.
     *
     * @param model       the environment model object
     * @param modelTarget the model target object
     * @param extras      additional properties for the target
     * @return the result of the action
     * @throws FMWProvisioningException
     */
    @Override
    public FMWProvisioningResult dropSchema(EnvironmentModel model, EnvironmentModelTarget modelTarget,
            Map<String, String> extras) throws FMWProvisioningException {
        try {
            return dropSchema(model, ModelTargetFactory.convertOldFormatTarget(model, modelTarget), extras);
        } catch (FMWEnvSpecException e) {
            throw new FMWProvisioningException(e.getCause());
        }
    }

    /**
     * Drop a schema.
     *
     * @param model  the environment model object
     * @param target the new model target object
     * @param extras additional properties for the target
     * @return the result of the action
     * @throws FMWProvisioningException
     */
    @Override
    public FMWProvisioningResult dropSchema(EnvironmentModel model, ModelTarget target,
            Map<String, String> extras) throws FMWProvisioningException {
        LOGGER.entering(CLASS_NAME, "dropSchema", new Object[]{target});
        FMWProvisioningResult result = callV2Action("drop-schema", model, target, extras);
        LOGGER.exiting(CLASS_NAME, "dropSchema");
        return result;
    }

    /**
     * Load data into the schema
     *
     * @param model       the environment model object
     * @param modelTarget the model target object
     * @param extras      additional properties for the target
     * @return the result of the action
     * @throws FMWProvisioningException
     */
    @Override
    public FMWProvisioningResult loadSchema(EnvironmentModel model, EnvironmentModelTarget modelTarget,
            Map<String, String> extras) throws FMWProvisioningException {
        try {
            return loadSchema(model, ModelTargetFactory.convertOldFormatTarget(model, modelTarget), extras);
        } catch (FMWEnvSpecException e) {
            throw new FMWProvisioningException(e.getCause());
        }
    }

    /**
     * Load data into the schema
     *
     * @param model  the environment model object
     * @param target the model target object
     * @param extras additional properties for the target
     * @return the result of the action
     * @throws FMWProvisioningException
     */
    @Override
    public FMWProvisioningResult loadSchema(EnvironmentModel model, ModelTarget target,
            Map<String, String> extras) throws FMWProvisioningException {
        LOGGER.entering(CLASS_NAME, "loadSchema", new Object[]{target});
        FMWProvisioningResult result = callV2Action("load-schema", model, target, extras);
        LOGGER.exiting(CLASS_NAME, "loadSchema");
        return result;
    }


    /**
     * Create a Oracle Home
     *
     * @param model       the environment model object
     * @param modelTarget the model target object
     * @param extras      additional properties for the target
     * @return the result of the action
     * @throws FMWProvisioningException
     */
    @Override
    public FMWProvisioningResult installOracleHome(EnvironmentModel model, EnvironmentModelTarget modelTarget,
            Map<String, String> extras) throws FMWProvisioningException {
        try {
            return installOracleHome(model, ModelTargetFactory.convertOldFormatTarget(model, modelTarget), extras);
        } catch (FMWEnvSpecException e) {
            throw new FMWProvisioningException(e.getCause());
        }
    }


    /**
     * Create a Oracle Home
     *
     * @param model  the environment model object
     * @param target the model target object
     * @param extras additional properties for the target
     * @return the result of the action
     * @throws FMWProvisioningException
     */
    @Override
    public FMWProvisioningResult installOracleHome(EnvironmentModel model, ModelTarget target,
            Map<String, String> extras) throws FMWProvisioningException {
        LOGGER.entering(CLASS_NAME, "installOracleHome", new Object[]{target});
        // Extras are passed on here, so install-oraclehome runs with the extra properties the
        // caller supplies.
        FMWProvisioningResult result = callV2Action("install-oraclehome", model, target, extras);
        LOGGER.exiting(CLASS_NAME, "installOracleHome");
        return result;
    }

    /**
     * Configure HTTP Server
     *
     * @param model       the environment model object
     * @param modelTarget the model target object
     * @return the result of the action
     * @throws FMWProvisioningException
     */
    @Override
    public FMWProvisioningResult configureHTTPServer(EnvironmentModel model, EnvironmentModelTarget modelTarget)
            throws FMWProvisioningException {
        try {
            return configureHTTPServer(model, ModelTargetFactory.convertOldFormatTarget(model, modelTarget));
        } catch (FMWEnvSpecException e) {
            throw new FMWProvisioningException(e);
        }
    }


    /**
     * Configure HTTP Server
     *
     * @param model  the environment model object
     * @param target the model target object
     * @return the result of the action
     * @throws FMWProvisioningException
     */
    @Override
    public FMWProvisioningResult configureHTTPServer(EnvironmentModel model, ModelTarget target) throws
                                                                                                 FMWProvisioningException {
        LOGGER.entering(CLASS_NAME, "configureHTTPServer", new Object[]{target});
        // This action name is written in a different form from the hyphenated names the other
        // operations use, and it is passed to the factory exactly as written.
        FMWProvisioningResult result = callV2Action("ConfigureHTTPServer", model, target);
        LOGGER.exiting(CLASS_NAME, "configureHTTPServer");
        return result;
    }


    /**
     * Call a standard action. If the action is not recognized a FMWProvisioningResult exception is
     * returned.
     *
     * @param actionName  the name of the standard action
     * @param model       the environment model object
     * @param modelTarget the model target object
     * @param extras      additional properties for the target
     * @return the result of the action
     * @throws FMWProvisioningException
     */
    @Override
    public FMWProvisioningResult callStandardAction(String actionName, EnvironmentModel model,
            EnvironmentModelTarget modelTarget, Map<String, String> extras) throws FMWProvisioningException {
        try {
            return
                callStandardAction(actionName, model, ModelTargetFactory.convertOldFormatTarget(model, modelTarget),
                                   extras);
        } catch (FMWEnvSpecException e) {
            throw new FMWProvisioningException(e.getCause());
        }
    }

    /**
     * Call a standard action. If the action is not recognized a FMWProvisioningResult exception is
     * returned.
     *
     * @param actionName the name of the standard action
     * @param model      the environment model object
     * @param target     the model target object
     * @param extras     additional properties for the target
     * @return the result of the action
     * @throws FMWProvisioningException
     */
    @Override
    public FMWProvisioningResult callStandardAction(String actionName, EnvironmentModel model,
            ModelTarget target, Map<String, String> extras) throws FMWProvisioningException {
        // A null return means the name is not a known action, and that is reported as a validation
        // error code rather than an exception.
        ProvisioningArguments.ActionInformation action = ProvisioningArguments.getActionInformation(actionName);
        if (action == null) {
            FMWProvisioningResult result = new FMWProvisioningResult();
            result.setErrorCode(FMWProvisioningErrorCode.VALIDATION_ERROR);
            result.setMessage(ProvisionLoggerFactory.getMessage("FMWPLATFRM-10014", actionName));
            return result;
        }
        if (action.isCustomAction()) {
            LOGGER.fine("Custom action name is {0}", new Object[]{actionName});
            // A custom action carries the name the caller asked for, so it must be set before the
            // proxy is configured with it.
            action.setActionName(actionName);
        }
        return callStandardAction(action, model, target, extras);
    }

    /**
     * Call a standard action. This is all internal to the implementation. errors that happen due to
     * logic should be handled via error code and not by an exception
     *
     * @param action      the action information for the call
     * @param model       the environment model object
     * @param modelTarget the model target object
     * @param extras      additional properties for the target
     * @return the result of the action
     * @throws FMWProvisioningException
     */
    private FMWProvisioningResult callStandardAction(ProvisioningArguments.ActionInformation action,
            EnvironmentModel model, ModelTarget modelTarget,
            Map<String, String> extras) throws FMWProvisioningException {
        LOGGER.fine("FMWPLATFRM-10002", new Object[]{"ProvisionProxyImpl:provision()"});
        // Determine the action based on the input options
        getProxy().setActionProxy(action);
        // The proxy holds the action that was just set, so these two calls have to stay together
        // and in this order. create-domain is handed over to the v2 action, as the API's createDomain.
        FMWProvisioningResult result = ProvisioningArguments.CREATE_DOMAIN.equals(action)
            ? createDomain(model, modelTarget, extras) : getProxy().provision(modelTarget, model, extras);
        LOGGER.fine("FMWPLATFRM-10003", new Object[]{"ProvisionProxyImpl:provision()"});
        if (result.getErrorCode() == FMWProvisioningErrorCode.SUCCESS) {
            // A successful run that produced a single message has that message dropped and
            // replaced by the summary line alone; two or more messages are all kept beneath the
            // summary.
            if (result.getMessageList().size() == 1) {
                result = new FMWProvisioningResult();
            }
            // Add the prefix message
            result.setTopMessage("FMWPLATFRM-10020", action.getAction(), modelTarget.getTargetName());
        }
        else {
            // On failure the summary goes on top and the detailed messages stay below it.
            result.setTopMessage("FMWPLATFRM-10021", action.getAction(), modelTarget.getTargetName());
        }

        return result;
    }

    /**
     * Call a standard action. If the action is not recognized a FMWProvisioningResult exception is
     * returned.
     *
     * @param oracleHome             the Oracle Home Location
     * @param actionName             the name of the standard action
     * @param target                 the model target object
     * @param topologyFileLocation   the location of the topology file
     * @param credentialsLocation    the location of the credentials
     * @param credentialsWalletPassword the password for the wallet store
     * @param extras         extra arguments for the action
     * @return                       the result of the call action
     * @throws FMWProvisioningException
     */
    FMWProvisioningResult callStandardAction(String oracleHome, String actionName, String target, String topologyFileLocation,
                                        String credentialsLocation, char[] credentialsWalletPassword,
                                        Map<String, String> extras) throws FMWProvisioningException {
       LOGGER.entering(CLASS_NAME, "callStandardAction", new Object[] {actionName, target});
       FMWProvisioningResult result = new FMWProvisioningResult();
       if (actionName == null) {
           // A missing action adds a message but leaves the code at SUCCESS; getModel then sees
           // the message list is not empty and marks the result VALIDATION_ERROR.
           result.setMessage("Missing an action for the request");
       }
       EnvironmentModel em = getModel(oracleHome, target, topologyFileLocation, credentialsLocation, credentialsWalletPassword, result);
       // Either check alone is enough to stop here; the validation result is returned without
       // running anything.
       if (em != null && result.getErrorCode() == FMWProvisioningErrorCode.SUCCESS) {
           // Get the model target
           EnvironmentModelTarget emt = new EnvironmentModelTarget(target);
           LOGGER.fine("The domain target id in the model is {0}", new Object[]{emt.getTargetId()});
           result = callStandardAction(actionName, em, emt, extras);
           // The exiting trace is logged only on this path, so an early validation return leaves
           // the entering trace unmatched.
           LOGGER.exiting(CLASS_NAME, "callStandardAction");
       }
       return result;
    }

    /**
     * Build the environment model from the input parameters.
     *
     * @param oracleHome the Oracle Home location
     * @param target the target
     * @param topologyFileLocation the location of the topology file
     * @param credentialsLocation the location of the credentials file
     * @param credentialsWalletPassword the password that protects the credentials store
     * @param result the operation result
     * @return the model
     */
    EnvironmentModel getModel(String oracleHome, String target, String topologyFileLocation,
                              String credentialsLocation, char[] credentialsWalletPassword,
                              FMWProvisioningResult result) {
        // Every missing input is collected before returning, so the caller sees all of the
        // problems at once. Any message already on the result also counts as a failure.
        if (target == null) {
            result.setMessage("Missing the domain target id");
        }
        if (topologyFileLocation == null) {
            result.setMessage("Missing the topology file location");
        }
        if (credentialsLocation == null) {
            result.setMessage("Missing the credentials store location");
        }
        if (credentialsWalletPassword == null) {
            result.setMessage("Missing the credentials store password");
        }
        if (!result.getMessageList().isEmpty()) {
            result.setErrorCode(FMWProvisioningErrorCode.VALIDATION_ERROR);
            return null;
        }

        try {
            // A null oracleHome is handed on to the builder unchecked; only the other locations
            // are required here.
            return new EnvironmentModelBuilder(oracleHome)
               .buildFromTopologyFile(new File(topologyFileLocation), new File(credentialsLocation),
                   credentialsWalletPassword);
        } catch (FMWEnvSpecException | FMWCredentialsException e) {
            result.setMessage(
                "Unable to build the topology file from the topology file location and credentials file location " +
                e.getMessage());
            result.setErrorCode(FMWProvisioningErrorCode.VALIDATION_ERROR);
            return null;
        }
    }

    /**
     * @return the provisioning proxy
     */
    private ProvisioningProxy getProxy() {
        return proxy;
    }

    /**
     * Set the proxy for the provisioner.
     *
     * @param proxy the proxy object
     */
    public void setProxy(ProvisioningProxy proxy) {
        this.proxy = proxy;
    }

    /**
     * Print the usage of the application.
     */
    static public void printUsage() {
        // Log an error
        LOGGER.severe("FMWPLATFRM-10001");
    }

    /**
     * Print the provisioning results of the operation.
     *
     * @param result the result of the operation
     */
    static public void printResults(FMWProvisioningResult result) {
        if (result == null || result.getMessageList() == null) {
            System.out.println("Results of action undetermined");
            return;
        }
        System.out.println(result.toString());
    }

    /**
     * @return the API implementation. This class is a singleton.
     */
    public synchronized static FMWProvisioningImpl getApiImplementation() {
        return provisioningImpl;
    }

    /**
     * This method is primarily for testing that will allow
     * you to set a mock instance of the implementation
     *
     * @param implementation the mock
     */
    public synchronized static void setApiImplementation(FMWProvisioningImpl implementation) {
        provisioningImpl = implementation;
    }

    /**
     * Validate the passed in properties
     *
     * @return whether the properties are valid
     */
    public static boolean validProperties() {
        for (ProvisioningArguments.OptionsObject option : ProvisioningArguments.getOptionList()) {
            String value = System.getProperty(option.getUsage());
            // An empty property counts as missing for a required option.
            if (option.isRequired() && (value == null || value.length() == 0)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Get any extra arguments that are cmd options.
     *
     * @return the extras for the action
     */
    private static Map<String, String> getExtras() {
        Map<String, String> extraMap = new HashMap<>();

        // Print out additional arguments
        String walletLocation = System.getProperty("schema.location");
        if (walletLocation != null && walletLocation.length() > 0) {
            extraMap.put("schema.location", walletLocation);
        }

        // Get the password
        String walletPass = System.getProperty("schema.password");
        if (walletPass != null && walletPass.length() > 0) {
            extraMap.put("schema.password", walletPass);
        }

        // When neither property is set the caller gets null, not an empty map, and callV2Action
        // then passes null properties to the action.
        if (extraMap.isEmpty()) {
            return null;
        }
        return extraMap;
    }

    /**
     * Hook to main
     *
     * @param args the command line arguments.
     */
    public static void main(String[] args) {
        LOGGER.entering(CLASS_NAME, "main");
        // Make sure the properties are valid
        if (!validProperties()) {
            // Print error message and usage
            printUsage();
            return;
        }

        // Get the environment model target
        String target = System.getProperty("model.target");
        String topologyStr = System.getProperty("topology.file");
        String credentialsPass = System.getProperty("credentials.password");
        String credentialsLoc = System.getProperty("credentials.location");
        String operation = System.getProperty("standard.action");
        String ohome = System.getProperty("oracle.home");
        if (operation == null || operation.length() == 0) {
            // When no action is given, domain creation is the default.
            operation = ProvisioningArguments.CREATE_DOMAIN.getAction();
        }
        Map<String, String> extras = getExtras();
        LOGGER.fine("Calling standard action {0}", new Object[]{operation});
        FMWProvisioningResult result = getResult();
        try {
            LOGGER.fine("FMWPLATFRM-10002", new Object[]{"main"});
            result = getApiImplementation().callStandardAction(ohome,
                                                               operation, target, topologyStr,
                                                               credentialsLoc,
                                                               (credentialsPass == null ||
                                                                credentialsPass.length() == 0
                                                                ? null
                                                                : credentialsPass.toCharArray()),
                                                               extras);
            LOGGER.fine("FMWPLATFRM-10003", new Object[]{"main"});
        } catch (FMWProvisioningException e) {
            result.setErrorCode(FMWProvisioningErrorCode.FAILURE);
            // Only an exception reaches this shared result; the normal path replaces result with
            // the returned object.
            result.setTopMessage("FMWPLATFRM-10021", e);
        }
        printResults(result);
        LOGGER.exiting(CLASS_NAME, "main");
    }

    /**
     * Get the api results for the calls. Used primarily for testing
     *
     * @return the results for the call
     */
    private static FMWProvisioningResult getResult() {
        return provisioningResult;
    }

    /**
     * Set the result object. This is for testing purpose only
     *
     * @param result the result for the operation
     */
    public synchronized static void setResultForTest(FMWProvisioningResult result) {
        provisioningResult = result;
    }

    private FMWProvisioningResult callV2Action(String actionName, EnvironmentModel model,
            ModelTarget modelTarget) {
      return callV2Action(actionName,model,modelTarget,null);
    }

    private FMWProvisioningResult callV2Action(String actionName, EnvironmentModel model,
            ModelTarget modelTarget, Map<String,String> actionObject) {
        FMWProvisioningResult result = new FMWProvisioningResult();
        Properties extraParam = null;
        if(actionObject != null) {
            extraParam = new Properties();
            for (Map.Entry<String, String> entry : actionObject.entrySet()) {
                extraParam.setProperty(entry.getKey(), entry.getValue());
            }
        }
        // Without an Oracle Home for the target, the action is never looked up and the result is a
        // FAILURE.
        OracleHome oracleHome = new LocateOracleHome(modelTarget, model).getOracleHome();
        if (oracleHome == null) {
            LOGGER.severe("FMWPLATFRM-10233", new Object[]{ modelTarget.getTargetName()});
            result.setErrorCode(FMWProvisioningErrorCode.FAILURE);
            result.setMessage("FMWPLATFRM-10233", modelTarget.getTargetName());
            return result;
        }
        try {
            List<ModelTarget> targets;
            Action action;
            // Installing a home needs no existing path, so it is looked up by name only; every
            // other action is resolved against the substituted home path.
            if ("install-oraclehome".equals(actionName)){
                action = DefaultActionFactoryLocator.locateActionFactory()
                        .getAction(actionName);
            }
            else {
                action = DefaultActionFactoryLocator.locateActionFactory()
                        .getAction(actionName, oracleHome.substitute(oracleHome.getPath()));
            }
            // The action API takes a list, but this call always runs against exactly one target.
            targets = Collections.singletonList(modelTarget);
            result = setResult(action.run(model, targets, extraParam));
        }
        catch (ActionException e) {
            buildErrorResult(result, e);
        }
        return result;
    }

    private void buildErrorResult(FMWProvisioningResult result, Exception e) {
        result.setErrorCode(FMWProvisioningErrorCode.FAILURE);
        List<String> messageList = result.getMessageList();
        // The exception message is added to the list the result already owns, after the messages
        // already present.
        messageList.add(e.getLocalizedMessage());
    }

    protected FMWProvisioningResult setResult(ActionResult actionResult) {
        FMWProvisioningResult result = new FMWProvisioningResult();
        // The action status name must match a FMWProvisioningErrorCode constant exactly, or
        // valueOf throws IllegalArgumentException.
        result.setErrorCode(FMWProvisioningErrorCode.valueOf(actionResult.getStatusCode().toString()));
        List<String> messages = result.getMessageList();
        // The result always holds one message here, which callStandardAction later swaps for the
        // success summary.
        messages.add(actionResult.getStatusDetail());
        return result;
    }

}
