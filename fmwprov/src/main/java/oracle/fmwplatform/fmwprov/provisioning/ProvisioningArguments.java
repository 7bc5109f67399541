package oracle.fmwplatform.fmwprov.provisioning;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.EnvironmentModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTargetFactory;
import oracle.fmwplatform.fmwprov.common.ProvisionLoggerFactory;
import oracle.fmwplatform.fmwprov.exception.FMWProvisioningException;
import oracle.fmwplatform.fmwprov.provisioning.drivers.InstallerDriver;
import oracle.fmwplatform.fmwprov.provisioning.drivers.WLSTEmbeddedDriver;

/**
 * Class for holding arguments passed to the provisioning CLI
 *
 */
public class ProvisioningArguments {
    private final static String TOPOLOGY_KEY = "topology";
    private final static String CREDENTIALS_PASSKEY = "cpassword";
    private final static String CREDENTIALS_LOCKEY = "clocation";
    private final static String TARGET_KEY = "target";
    private final static String ACTION_KEY = "action";
    private static final String SCHEMA_PASSKEY = "spassword";
    private static final String SCHEMA_LOCKEY = "slocation";

    /**
     * Key for passing the oracle_home in the options
     */
    public static final String ORACLE_HOME = "oracle.home";

    /**
     * Key for passing the topology file in the options
     */
    public final static String TOPOLOGY_FILE = "topology.file";

    /**
     * Key for passing the credentials password in the options
     */
    public final static String CREDENTIALS_PASS = "credentials.password";

    /**
     * Key for passing the credentials location in the options
     */
    public final static String CREDENTIALS_LOCATION = "credentials.location";

    /**
     * Key for passing the target in the options
     */
    public static final String TARGET = "model.target";

    /**
     * Key for passing the action in the options
     */
    public static final String ACTION = "standard.action";

    /**
     * Key for passing the schema credentials password in the options
     */
    public final static String SCHEMA_CREDENTIALS_PASS = "schema.password";

    /**
     * Key for passing the schema credentials location in the options
     */
    public final static String SCHEMA_CREDENTIALS_LOCATION = "schema.location";

    /**
     * Raw Class values are used here so that a driver is chosen by reflection; getDriverInstance
     * needs a public no-argument constructor.
     */
    static final Class EMBEDDED_WLST = WLSTEmbeddedDriver.class;
    static final Class SCRIPT_INSTALLER = InstallerDriver.class;

    /**
     * Action for create domain
     */
    public static final String CREATE_DOMAIN_ACTION = "create-domain";

    /**
     * Action for create the schema selected
     */
    public static final String CREATE_SCHEMA_ACTION = "create-schema";

    /**
     * Action for drop the schema selected
     */
    public static final String DROP_SCHEMA_ACTION = "drop-schema";

    /**
     * Action for load the schema selected
     */
    public static final String LOAD_SCHEMA_ACTION = "load-schema";

    /**
     * Action for install of external Oracle Home prior to domain creation
     */
    public static final String INSTALL_ORACLE_ACTION = "install-oraclehome";
    
    /**
     * Action for configure the http server
     */
    public static final String CONFIGURE_HTTP_SERVER_ACTION = "configureHTTPServer";

    /**
     * Action for custom actions
     */
    public static final String CUSTOM_ACTION = "custom";

    /**
     * Predefined action information
     */
     public static final ActionInformation CREATE_DOMAIN = new ActionInformation(CREATE_DOMAIN_ACTION, "fmwplatform_standardactions.createDomain", CreateDomainValidation.class, EMBEDDED_WLST);
     /**
      * This is the only predefined action that uses the installer driver rather than embedded
      * WLST.
      */
     public static final ActionInformation INSTALL_ORACLE = new ActionInformation(INSTALL_ORACLE_ACTION, "install", InstallerValidation.class, SCRIPT_INSTALLER);
     /**
      * The HTTP server action reuses the create-domain validator and differs only in the action
      * name it runs.
      */
     public static final ActionInformation CONFIGURE_HTTP_SERVER = new ActionInformation(CONFIGURE_HTTP_SERVER_ACTION, "fmwplatform_standardactions.configureHTTPServer", CreateDomainValidation.class, EMBEDDED_WLST);
     /**
      * The null action name means a custom action carries no predefined script; setActionName can
      * supply one later.
      */
     public static final ActionInformation CUSTOM = new ActionInformation(CUSTOM_ACTION, null, CustomActionValidation.class, EMBEDDED_WLST);

    /**
     * The named actions; any other action resolves to CUSTOM
     */
    public static final List<ActionInformation> ACTION_LIST = Arrays.asList(CREATE_DOMAIN, INSTALL_ORACLE,CONFIGURE_HTTP_SERVER);

    /**
     * The map is built lazily and never cleared, and nothing synchronizes the first build, so
     * concurrent first calls may each build one.
     */
    private static Map<String, OptionsObject> optionList;
    /**
     * Constructor
     */

    ProvisioningArguments(){
    }


     private static void setList(){
        optionList = new HashMap<String, OptionsObject>();
        // Map keys are the short CLI names, and usage holds the long option key used in the
        // options map.
        optionList.put(TOPOLOGY_KEY, new OptionsObject(true, ProvisioningArguments.TOPOLOGY_FILE, "Topology file location and name"));
        optionList.put(CREDENTIALS_PASSKEY, new OptionsObject(false, ProvisioningArguments.CREDENTIALS_PASS, "Password of the topology wallet"));
        optionList.put(CREDENTIALS_LOCKEY, new OptionsObject(true, ProvisioningArguments.CREDENTIALS_LOCATION, "Location of the topology wallet"));
        optionList.put(TARGET_KEY, new OptionsObject(true, ProvisioningArguments.TARGET, "Target of the action in the topology file"));
        optionList.put(ACTION_KEY, new OptionsObject(false, ProvisioningArguments.ACTION, "Standard action name "));
        optionList.put(SCHEMA_PASSKEY, new OptionsObject(false, ProvisioningArguments.SCHEMA_CREDENTIALS_PASS, "Password of the wallet used for the extended schema"));
        optionList.put(SCHEMA_LOCKEY, new OptionsObject(false, ProvisioningArguments.SCHEMA_CREDENTIALS_LOCATION, "Location of the wallet used for the extended schema"));


    }

    /**
     * Returns all spported command options, each as an OptionsObject containing if the option
     * is required or not, the usage, and the description.
     *
     * @return A Collection containing all supported options for the command
     */
     public static Collection<OptionsObject> getOptionList(){
         if(optionList==null)
            setList();
         // This returns a live view of the HashMap values, in no fixed order.
         return optionList.values();
     }

    /**
     * Class containing option information
     */
     public static final class OptionsObject{
         private boolean required;
         private String usage;
         private String description;

        /**
         * Constructor
         * @param required Is this Option required
         * @param usage The option name for command line usage
         * @param description The descritpion of the option
         */
         public OptionsObject(boolean required, String usage, String description){
            this.required=required;
            this.usage=usage;
            this.description=description;

        }

        public boolean isRequired() {
            return required;
        }

        public String getUsage() {
            return usage;
        }

        public String getDescription() {
            return description;
        }
    }
    /**
     * This static setting is shared by every caller in the JVM until it is reset to null.
     */
    private static ActionInformation overrideAction = null;

    /**
     * Sets the override action.  If the override action is set the action will always be the action specified.
     * @param actionInformation The override action information
     */
    public static void setOverridActionInformation(ActionInformation actionInformation) {
        overrideAction = actionInformation;
    }

    /**
     * Return the ActionInformation
     * @param find the action to resolve to an ActionInformation object
     * @return The correct ActionInformation or the CUSTOM ActionInformation
     */
    public static ActionInformation getActionInformation(String find) {
       // A null find with no override returns null, not CUSTOM, and any non-null action that is
       // not listed resolves to CUSTOM.
       if (overrideAction == null && find !=null){
          for (ActionInformation action : ACTION_LIST) {
              if (action.equalsAction(find))
                return action;
          }
          return CUSTOM;
       }
       // When an override is set it wins even over a known action name.
       return overrideAction;
    }

    /**
     * A class to represent specific information for each action
     */
    public static class ActionInformation {
        private String action;
        private String actionName;
        private Class validator;
        private Class driver;

        /**
         * Constructor
         * @param action The action name
         * @param actionName The human readable action name
         * @param validation The Validation class to use to validate the call
         * @param driver The driver to use to get the results for this action
         */
        public ActionInformation(String action, String actionName, Class validation, Class driver) {
            this.action = action;
            this.actionName = actionName;
            this.validator = validation;
            this.driver = driver;
        }

        /**
         * Returns the action
         * @return the action
         */
        public String getAction() {
            return action;
        }

        /**
         * Sets the action name
         * @param actionName name for a specific action
         */
        public void setActionName(String actionName) {
            this.actionName = actionName;
        }

        /**
         * Retrieves the action name
         * @return action name for a specific action
         */
        public String getActionName() {
            return actionName;
        }


        /**
         * Call the correct validation for the given action and add any errors to the given result.
         *
         * @param target
         * @param model
         * @param options
         * @param result
         * @throws FMWProvisioningException
         * @return
         */
        public FMWProvisioningResult validate(ModelTarget target, EnvironmentModel model, Map<String, String> options, FMWProvisioningResult result)
                throws FMWProvisioningException {

            FMWProvisioningResult returnResult = new FMWProvisioningResult();
            // Errors are written into the caller's result when one is given, so messages from
            // earlier validation steps are kept.
            if (result != null)
                returnResult = result;
            FMWProvValidation newInstance;
            try {
                // The original result is passed on, possibly null, so the validator may receive
                // null even though returnResult was created here.
                newInstance = getValidatorInstance(target, model, options, result);
            } catch (FMWProvisioningException e) {
                // If we can't get the validator instance, we'll just invent a validation result
                // to represent the errors.
                returnResult.setErrorCode(FMWProvisioningErrorCode.VALIDATION_ERROR);
                returnResult.setMessage("FMWPLATFRM-10008");
                return returnResult;
            }
            return newInstance.validate();
        }


        /**
         * Call the correct validation for the given action and add any errors to the given result.
         *
         * @param target
         * @param model
         * @param options
         * @param result
         * @throws FMWProvisioningException
         * @return
         */
        public FMWProvisioningResult validate(EnvironmentModelTarget target, EnvironmentModel model, Map<String, String> options, FMWProvisioningResult result)
                throws FMWProvisioningException {
            ModelTarget modelTarget = null;
            try {
                modelTarget = ModelTargetFactory.convertOldFormatTarget(model, target);
            } catch (FMWEnvSpecException e) {
                FMWProvisioningResult returnResult = new FMWProvisioningResult();
                if (result != null)
                    returnResult = result;
                returnResult.setErrorCode(FMWProvisioningErrorCode.VALIDATION_ERROR);
                returnResult.setMessage("FMWPLATFRM-10008");
                return returnResult;
            }
            // The original result, which may be null, is passed on rather than a freshly created
            // one.
            return validate(modelTarget, model, options, result);
        }


        /**
         * The validator class
         *
         * @param <T>
         * @return
         */
        public <T> Class<T> getValidator() {
            return validator;
        }

        /**
         * The validator class needs a public constructor that takes exactly these four parameter
         * types; the ModelTarget overload is the one looked up.
         */
        private FMWProvValidation getValidatorInstance(ModelTarget target, EnvironmentModel model, Map<String, String> options, FMWProvisioningResult result)
                throws FMWProvisioningException {
            if (getValidator() == null)
                throw new FMWProvisioningException(ProvisionLoggerFactory.getMessage("FMWPLATFRM-10227", actionName));
            try {
                Constructor constructor = getValidator().getConstructor(
                        ModelTarget.class, EnvironmentModel.class, Map.class, FMWProvisioningResult.class);
                return (FMWProvValidation)constructor.newInstance(target, model, options, result);
            } catch (InstantiationException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
                // Any exception thrown by the validator's constructor arrives here wrapped and is
                // reported as error FMWPLATFRM-10008 by validate.
                throw new FMWProvisioningException(e);
            }
        }


        /**
         * The driver class
         *
         * @param <T>
         * @return
         */
        public <T> Class<T> getDriver() {
            return driver;
        }

        /**
         * Instantiates an instance of the the class provided by the driver. This method can only be used
         * when a default constructor exists for the given class. Otherwise, {@link #getDriver()} may be used
         * for reflective access.
         */
        public Object getDriverInstance() throws FMWProvisioningException {
            if (this.driver == null)
                throw new FMWProvisioningException(ProvisionLoggerFactory.getMessage("FMWPLATFRM-10226", actionName));
            try {
                return driver.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new FMWProvisioningException(e);
            }
        }

        /**
         * Returns whether or not this represents the custom action
         * @return true/false
         */
        public boolean isCustomAction() {
            // The comparison is by action string, so any ActionInformation named "custom" counts
            // as custom.
            return CUSTOM.getAction().equals(action);
        }


        /**
         * Performs string equality on the action member
         * @param other
         * @return true, if identical
         */
        public boolean equalsAction(String other) {
            return (other != null && other.equals(action));
        }

        @Override
        public boolean equals(Object other) {
            // Equality uses only the action string, which matches hashCode, and a null action
            // throws here.
            return this == other || (other instanceof ActionInformation && ((ActionInformation)other).getAction().equals(getAction()));
        }

        @Override
        public int hashCode() {
            // Example: for action "x", which has hash code 120, the result is 31*22+120 = 802.
            int result = 22;
            result = 31 * result + action.hashCode();
            return result;
        }
    }


}
