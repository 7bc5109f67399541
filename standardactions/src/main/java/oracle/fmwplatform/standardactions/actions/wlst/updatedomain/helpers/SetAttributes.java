/*
 * Pushes resources from an environment model into a WebLogic domain through WLST, as the common
 * base for one provisioner per resource type. A subclass must first call init or init0, which bind
 * the model, action, WLST facade and resource type and resolve the action's current target to a
 * domain. provision() then reads the domain, runs the subclass's applyProvisioningResources,
 * updates the domain only if the shared success flag is still true, and closes it. The helpers
 * move through the WLST tree with cd and pwd to set attributes, create MBeans, target resources,
 * apply tuning settings and delete extra resources. Most helpers report a warning and clear
 * success rather than throw, and many save pwd first and cd back to it afterwards.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.api.v2.ActionStatusCode;
import oracle.fmwplatform.actionframework.api.v2.standardactions.ActionConstants;
import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.actionframework.v2.logging.ActionsLogger;
import oracle.fmwplatform.credentials.credential.Credential;
import oracle.fmwplatform.envspec.common.Substitutable;
import oracle.fmwplatform.envspec.common.Tunable;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.internal.ParameterUtils;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.lookup.AliasEntries;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.AppSvcResource;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.MigratableTargetBinding;
import oracle.fmwplatform.envspec.model.tuning.Setting;
import oracle.fmwplatform.envspec.model.tuning.TuningParameters;
import oracle.fmwplatform.envspec.model.tuning.WLSTSetting;
import oracle.fmwplatform.envspec.upgrade.ModelElement;
import oracle.fmwplatform.standardactions.supportclasses.helpers.WLSTActionsHelper;
import oracle.fmwplatform.util.Utility;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * Base class for provisioners that update the attributes of MBean resources through WLST.
 */
public abstract class SetAttributes {

    /**
     * Maps each resource type to the name of the action-object property that turns on deletion of
     * extra resources. deleteExtraResources reads that property, and the deletion messages quote
     * it. A type that is not put into the map gives a null flag name. The map is static, so every
     * provisioner instance shares it.
     */
    private static Map<ProvisioningResourceType, String> deleteExtraResourcesFlagMapping = new EnumMap<>(ProvisioningResourceType.class);

    static {
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.APPLICATIONS, "deleteExtraApplications");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.CAPACITYCONSTRAINT, "deleteExtraCapacityConstraints");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.CLUSTERS, "deleteExtraClusters");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.COHERENCEADDRESSPROVIDERS, "deleteExtraCoherenceCoherenceAddressProviders");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.COHERENCECACHECONFIG, "deleteExtraCoherenceCacheConfigs");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.COHERENCECLUSTERSYSTEMRESOURCE, "deleteExtraCoherenceClusters");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.COHERENCECLUSTERPARAMS, "deleteExtraCoherenceClusterParams");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.COHERENCEMODULES, "deleteExtraCoherenceModules");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.CONNECTIONFACTORIES, "deleteExtraConnectionFactories");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.CONTEXTCASES, "deleteExtraContextCases");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.CONTEXTREQUESTCLASS, "deleteExtraContextRequestClasses");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.FOREIGNJNDILINK, "deleteExtraForeignJNDILinks");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.FOREIGNJNDIPROVIDER, "deleteExtraForeignJNDIProviders");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.GENERICDATASOURCES, "deleteExtraGenericJDBCSystemResources");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.JDBCCONNECTIONPOOLPARAMS, "deleteExtraGenericJDBCConnectionPoolParams");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.JDBCDRIVERPARAMS, "deleteExtraGenericJDBCDriverParameters");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.JDBCORACLEPARAMS, "deleteExtraGenericJDBCOracleParameters");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.JDBCXAPARAMS, "deleteExtraGenericJDBCXAParameters");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.JDBCDATASOURCEPARAMS, "deleteExtraGenericJDBCDataSourceParams");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.MDSDATASOURCES, "deleteExtraMultiJDBCSystemResources");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.MDSJDBCCONNECTIONPOOLPARAMS, "deleteExtraMultiJDBCConnectionPoolParams");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.MDSJDBCDATASOURCEPARAMS, "deleteExtraMultiJDBCDataSourceParams");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.DESTINATIONKEYS, "deleteExtraDestinationKeys");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.DISTRIBUTEDQUEUES, "deleteExtraDistributedQueues");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.DISTRIBUTEDTOPICS, "deleteExtraDistributedTopics");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.FAIRSHAREREQUESTCLASS, "deleteExtraFairShareClasses");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.FILESTORES, "deleteExtraFileStores");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.FOREIGNSERVERS, "deleteExtraForeignServers");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.JDBCSTORES, "deleteExtraJdbcStores");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.JMSBRIDGEDESTINATION, "deleteExtraJMSBridgeDestinations");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.MESSAGINGBRIDGE, "deleteExtraJMSBridges");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.JMSSYSTEMRESOURCE, "deleteExtraJMSSystemResources");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.JMSSERVER, "deleteExtraJMSServers");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.LIBRARIES, "deleteExtraLibraries");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.MAILSESSION, "deleteExtraMailSessions");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.MAXTHREADSCONSTRAINT, "deleteExtraMaxThreadsConstraints");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.MIGRATABLETARGETS, "deleteExtraMigratableTargets");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.MINTHREADSCONSTRAINT, "deleteExtraMinThreadsConstraints");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.NODEMANAGER, "deleteExtraNodeManagers");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.OSGIFRAMEWORK, "deleteExtraOsgiFrameworks");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.PATHSERVICE, "deleteExtraPathServices");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.QUEUES, "deleteExtraQueues");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.QUOTAS, "deleteExtraQuotas");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.RESPONSETIMEREQUESTCLASS, "deleteExtraResponseTimeRequestClasses");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.SAFAGENT, "deleteExtraSAFAgents");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.SAFERRORHANDLINGS, "deleteExtraSAFErrorHandlings");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.SAFIMPORTDESTINATIONS, "deleteExtraSAFImportedDestinations");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.SAFQUEUES, "deleteExtraSAFQueues");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.SAFREMOTECONTEXT, "deleteExtraSAFRuntimeContexts");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.SAFTOPICS, "deleteExtraSAFTopics");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.SERVERS, "deleteExtraServers");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.SERVERSTART, "deleteExtraServerStart");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.JMSSESSIONPOOL, "deleteExtraJMSSessionPool");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.SUBDEPLOYMENT, "deleteExtraSubDeployments");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.SHUTDOWNCLASSES, "deleteExtraShutdownClasses");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.STARTUPCLASSES, "deleteExtraStartupClasses");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.SYSTEMCOMPONENT, "deleteExtraSystemComponents");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.TEMPLATES, "Template");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.TOPICS, "deleteExtraTopics");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.UNIFORMDISTRIBUTEDQUEUES, "deleteExtraUniformDistributedQueues");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.UNIFORMDISTRIBUTEDTOPICS, "deleteExtraUniformDistributedTopics");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.HARVESTER, "deleteExtraWLDFHarvesters");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.WLDFINSTRUMENTATION, "deleteExtraWLDFInstrumentations");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.WATCHNOTIFICATION, "deleteExtraWLDFWatchNotifications");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.WLDFSYSTEMRESOURCE, "deleteExtraWLDFSystemResource");
        deleteExtraResourcesFlagMapping.put(ProvisioningResourceType.WORKMANAGER, "deleteExtraWorkManagers");
    }

    /**
     * Source of credentials, topology variables, Oracle homes and the target ids of each domain
     * resource; set only by init.
     */
    protected EnvironmentModel model;

    protected ModelTarget target;

    /**
     * Resolved in init from the action's current target. It stays null if getSingleTargetFromModel
     * throws, because init only logs that exception.
     */
    protected Domain domain;

    /**
     * Simple name of the runtime subclass. It is the provisioning phase, the prefix of entry and
     * exit log names, and the name passed to the Utils domain read, update and tuning calls.
     */
    protected String className;

    /**
     * Name of the WLST folder for this resource type. Paths are built as
     * baseDir/beanName/resourceName, and the same name is matched against pwd segments to work out
     * the parent and child names used in messages.
     */
    protected String beanName;

    protected String baseDir;

    /**
     * Shared outcome flag. It starts true and is cleared by any helper that fails, and provision
     * updates the domain only while it is true. deleteExtraResourcesByNames and
     * createAppSvcResource can also set it back to true, which overwrites an earlier failure.
     */
    protected boolean success = true;

    protected WLSTInvokerFacade wlst;

    /**
     * provision appends exactly one child result to this. If its status code is already FAILURE,
     * the outcome is reported as failure even when success is true.
     */
    protected ActionResult rootActionResult = new ActionResult();

    protected AbstractActionImpl action;

    /**
     * Selects the delete-extra flag name and supplies the bean name for assign and unassign, the
     * display name for messages, and the model element that decides how extra resources are
     * treated.
     */
    protected ProvisioningResourceType provisioiningResourceType;

    /**
     * Static, so every call to init replaces the logger seen by all instances, including its use
     * in the static getConstantNameFromClassByValue.
     */
    protected static ActionsLogger actionsLogger;

    protected WLSTActionsHelper wlstActionsHelper;

    /**
     * Message keys for targeting and creation reports. Nothing in this class assigns them, so they
     * are null unless a subclass sets them before targetAppSvcResource, getTargets or
     * createAppSvcResource run.
     */
    protected String TARGET_MSG_KEY;
    protected String NO_TARGET_MSG_KEY;
    protected String TARGET_FAILED_MSG_KEY;
    protected String CREATE_ALREADY_EXISTS_MSG_KEY;
    protected String CREATE_NAME_REQUIRED_MSG_KEY;
    protected String CREATE_SOURCE_PATH_MISSING_MSG_KEY;

    /**
     * A helper method to consolidate the logic for determining whether or not to delete extra resources. Returns the value of the
     * delete-extra flag for this resource type from the action object, or false if there is no action object.
     */
    protected boolean deleteExtraResources() {
        // Boolean.valueOf on a string gives true only for "true", ignoring case. A property that
        // is missing, or any other text, therefore leaves extra resources in place.
        if (this.action.getActionObject() != null) {
            return Boolean.valueOf(this.action.getActionObject().getProperty(getDeleteExtraFlagName()));
        }
        return false;
    }

    /**
     * Reads a fixed property name for every resource type. When it is true, the targeting methods
     * unassign the existing targets before the new ones are applied.
     */
    protected boolean reassignResources() {
        if (this.action.getActionObject() != null) {
            return Boolean.valueOf(this.action.getActionObject().getProperty("reassignResources"));
        }
        return false;
    }

    private String getDeleteExtraFlagName() {
        // Gives null for a resource type that is not in the static map.
        return deleteExtraResourcesFlagMapping.get(provisioiningResourceType);
    }

    /** The provisoningPhase for this class is THIS CLASS **/
    public String getProvisioningPhase() {
        // A subclass named, for example, QueueProvisioner reports its phase as "QueueProvisioner".
        return className;
    }

    /**
     * Must run before any other method, because every field it sets starts out null. The action
     * goes first, since the target and logger come from it.
     */
    protected final void init(EnvironmentModel aModel, String aBeanName, String aBaseDir, WLSTInvokerFacade aFacade, AbstractActionImpl aAction,
            ProvisioningResourceType aProvisioiningResourceType) {

        model = aModel;
        action = aAction;
        target = action.getCurrentTarget();
        actionsLogger = action.getActionsLogger();
        try {
            // A failed lookup is only logged. Later calls that read domain assume the lookup
            // worked.
            this.domain = target.getSingleTargetFromModel(model);
        } catch (FMWEnvSpecException e) {
            actionsLogger.logError(Utility.formatException(e));
        }
        this.className = getClass().getSimpleName();
        beanName = aBeanName;
        baseDir = aBaseDir;

        wlst = aFacade;
        provisioiningResourceType = aProvisioiningResourceType;
        // Built last, because the helper receives the logger, model and facade that were assigned
        // above.
        wlstActionsHelper = new WLSTActionsHelper(action, actionsLogger, model, wlst);
    }

    /**
     * Special case where we don't pass it a name, we just assume the bean is named the same as the enum's bean name, with the root as base directory.
     */
    protected final void init0(EnvironmentModel aModel, WLSTInvokerFacade aFacade, AbstractActionImpl aAction, ProvisioningResourceType aProvisioiningResourceType) {
        // Uses the enum's own bean name as the folder, and "/" as the base directory.
        init(aModel, aProvisioiningResourceType.beanName(), "/", aFacade, aAction, aProvisioiningResourceType);
    }

    /**
     * Returns the bean name of another provisioner.
     */
    protected String getBean(SetAttributes provisioner) {
        return provisioner.beanName;
    }

    /**
     * Gets the current directory, without the leading tree root.
     */
    protected String getCurrDir() throws BundleAwareException {
        // indexOf from index 1 skips a slash at position 0. For example, "/Root/Servers/S1" gives
        // index 5 and the result "/Servers/S1". If no slash follows position 0, the index is -1
        // and substring throws StringIndexOutOfBoundsException.
        String original = wlst.pwd();
        return original.substring(original.indexOf("/", 1));
    }

    /** Do a cd in a safe way, and return true if success, false if failure **/
    protected boolean wlstcd(String attrDir) {
        // A failed cd is turned into a warning, a cleared success flag and a false result, so
        // callers can branch without handling BundleAwareException.
        try {
            wlst.cd(attrDir);
        } catch (BundleAwareException e) {
            action.reportProgressWarning("FMWPROV-12226", attrDir);
            actionsLogger.finer("cd to expected directory exception : {0}", e.getMessage());
            success = false;
            return false;
        }
        return true;
    }

    /**
     * Gets the name of an entity without throwing. If a binding is given, the substituted name of the binding is returned instead.
     */
    protected String getName(Object entity, Object entityBinding) {

        // A null entity returns null without reporting anything or touching success.
        if (entity == null) {
            return null;
        }

        try {

            String name;
            Object value;

            // getMethod finds only public methods. A type without a public no-argument getName
            // therefore ends in the catch below, not in a compile error.
            value = entity.getClass().getMethod("getName").invoke(entity);
            String entityName = null;
            if (value != null) {
                entityName = String.valueOf(value);
                if (entity instanceof Substitutable) {
                    entityName = ((Substitutable) entity).substitute(entityName);
                }
            }
            // When a binding is supplied, its name is returned in place of the entity's name. A
            // binding whose getName gives null yields null even if the entity has a name.
            if (entityBinding == null) {
                name = entityName;
            } else {
                Object entityBindingName = entityBinding.getClass().getMethod("getName").invoke(entityBinding);
                if (entityBindingName == null) {
                    name = null;
                } else {
                    name = String.valueOf(entityBindingName);
                    if (entityBinding instanceof Substitutable) {
                        name = ((Substitutable) entityBinding).substitute(name);
                    }
                }
            }
            return name;
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException | NoSuchMethodException e) {
            // Every reflection failure reports the same warning keyed by the action name, clears
            // success and falls through to return null.
            action.reportProgressWarning("FMWPROV-12176", action.getName());
            actionsLogger.finer("Get Name exception : {0}", new Object[] { e });
            success = false;
        }

        return null;
    }

    /**
     * Check if the mbean identified by 'child' is existing in 'parent' in the directory defined by 'dir'.
     * 
     * @return true if 'child' exists in 'parent' and false if it is not existing
     * @param 'child'
     *            - child resource to be searched for
     * @param 'parent'
     *            - parent resource path to be searched in
     * @param 'dir'
     *            - current directory
     * @throws BundleAwareException 
     */
    protected boolean mBeanExists(final String child, final String parent, final String dir) throws BundleAwareException {

        List<String> dirMap;
        try {
            // The listing of dir/parent is searched for an exact match with child. For example,
            // child "ds1", parent "JDBCSystemResource" and dir "" list "/JDBCSystemResource" and
            // look for "ds1".
            dirMap = Utils.getDirectoryMap(dir + '/' + parent);
        } catch (BundleAwareException e) {
            // A failed listing reports an error but returns false without clearing success, so
            // callers see the same result as a bean that does not exist.
            action.reportProgressError("Direcotry Map could not be obtained for location - ", new Object[] { dir + '/' + parent });
            return false;
        }
        if (dirMap == null || !dirMap.contains(child)) {
            return false;
        }
        return true;
    }

    /**
     * Will create the mbean if it doesn't already exist.
     * 
     * Returns to the original directory afterwards.
     * 
     * @throws BundleAwareException 
     */
    protected void createMBeanIfNotExists(String child, String parent, String root) throws BundleAwareException {

        // The current path is saved before the probe, so that the cd back below can restore it.
        // See getCurrDir for how slice drops the leading root segment.
        String original = wlst.pwd();
        int slice = original.indexOf("/", 1);

        try {
            // The cd itself is the existence test: only a thrown BundleAwareException leads to
            // creation.
            wlst.cd(root + '/' + parent + '/' + child);
        } catch (BundleAwareException be) {
            actionsLogger.trace("{0} with name {1} does not exist yet, create bean", parent, child);
            // The boolean from createMBean is not checked here. A failed creation shows only
            // through its warning and the cleared success flag.
            createMBean(child, parent, root);
        }
        // With no slash after position 0, the saved path cannot be sliced, so the method returns
        // to the root instead.
        if (slice > -1) {
            wlst.cd(original.substring(slice));
        } else {
            wlst.cd("/");
        }
    }

    /**
     * Creates a MBean of type 'parent' with name 'child' in directory 'dir'. Returns false and reports a warning if it could not be created.
     */
    protected boolean createMBean(final String child, final String parent, final String dir) throws BundleAwareException {

        actionsLogger.trace("Create mbean node {0} for {1} at {2}", child, parent, dir);

        // A false result leads to a warning naming the parent and child beans taken from the
        // current pwd, so the message depends on where the caller has cd'd to.
        if (!Utils.createNamedNode(child, parent, dir)) {
            action.reportProgressWarning("FMWPROV-12237", parent, child, getParentBeanName(), getChildBeanName());
            success = false;
            return false;
        }
        return true;
    }

    /**
     * Grab bean name for error messages.
     */
    protected String getParentBeanName() throws BundleAwareException {
        // Returns the second-to-last pwd segment. "/Servers/S1/Log" loses "/Log" to become
        // "/Servers/S1", which gives "S1". For "/Servers" the result is empty. A pwd with no slash
        // at all makes substring(0, -1) throw.
        String currpath = wlst.pwd();
        currpath = currpath.substring(0, currpath.lastIndexOf('/'));
        return currpath.substring(currpath.lastIndexOf('/') + 1);
    }

    protected String getChildBeanName() throws BundleAwareException {
        String currpath = wlst.pwd();
        // Returns the last pwd segment. The placeholder segment "NO_NAME_0" is reported as an
        // empty string.
        String currbean = currpath.substring(currpath.lastIndexOf('/') + 1);
        if ("NO_NAME_0".equals(currbean)) {
            return "";
        }
        return currbean;
    }

    /**
     * Looks up the credential for the given alias in the model.
     */
    protected Credential getCredential(final String alias) {
        return model.getCredentialByAlias(alias);
    }
    
    /** Gets the attribute of a resource, so you can see what it used to be set as */
    protected String getAttributeAt(final String attribute, final String child, final String parent, final String dir) {

        // Builds the same dir/parent/child path as the bean existence probes. A listing failure
        // and a missing attribute both give null, so callers cannot tell them apart.
        String path = dir + '/' + parent + '/' + child;
        try {
            // An attribute the map lacks gives null.
            return Utils.getAttributeMap(path).get(attribute);
        } catch (BundleAwareException e) {
            // attribute map not available, fall through to null
        }
        return null;
    }

    /**
     * Looks up the object named 'objectName' in directory 'dir' and sets it as the value of 'attribute' on the current bean.
     * Returns false if the object name is empty or the object could not be found.
     * 
     * @throws BundleAwareException
     **/
    protected boolean setObject(final String attribute, final String dir, final String objectName) throws BundleAwareException {
        actionsLogger.trace("Locate the bean at {0} with name {1} to use to set attribute with name {2} for {3}", dir, objectName, attribute, beanName);

        Object object;
        // An empty object name is treated as nothing to set: no warning is given and success is
        // unchanged.
        if (StringUtils.isNullOrEmpty(objectName)) {
            return false;
        }

        // The directory is saved so that it can be restored after cdo, which moves the WLST
        // position to the referenced bean.
        String original = wlst.pwd();
        int slice = original.indexOf("/", 1);
        object = null;
        try {
            // The restoring cd is inside the same try, so a failure there is reported the same way
            // as a missing referenced object.
            object = wlst.cdo(dir + '/' + objectName);

            // Go back to wherever it was when we came in
            if (slice < 0) {
                wlst.cd("/");
            } else {
                wlst.cd(original.substring(slice));
            }

        } catch (BundleAwareException e) {
            // When the current parent segment equals beanName, the current directory is an
            // instance of this bean type. The parent is then blanked and the child left empty;
            // otherwise the child is the last pwd segment.
            String child = "";
            String parent = getParentBeanName();
            if (parent.equals(beanName)) {
                parent = "";
            } else {
                child = getChildBeanName();
            }

            action.reportProgressWarning("FMWPROV-12189", dir, objectName, beanName);
            actionsLogger.finer("MBean exception : {0}", new Object[] { e });

            action.reportProgressWarning("FMWPROV-12203", beanName, getChildOfCurrentBean(), parent, child, attribute, objectName);
            success = false;
            return false;
        }
        // The attribute is set on the bean the caller was positioned at, because the directory was
        // restored before this call.
        return set(attribute, object);
    }

    /**
     * Calls the enum's public value() method by reflection and sets what it returns. A null enum
     * counts as nothing to do and returns true.
     */
    protected boolean setEnum(final String attribute, Enum<?> enumeration) {

        if (enumeration != null) {
            try {
                return set(attribute, enumeration.getClass().getMethod("value").invoke(enumeration));
            } catch (IllegalArgumentException | SecurityException | NoSuchMethodException | IllegalAccessException | InvocationTargetException | BundleAwareException e) {
                actionsLogger.warning("FMWPROV-12176", action.getName());
                actionsLogger.finer("Set Enum exception : {0}", new Object[] { e });
                return false;
            }
        }
        return true;
    }

    /**
     * Sets the user name of the credential with the given alias on an MBean attribute.
     * 
     * @throws BundleAwareException
     */
    protected void setUserName(final String attribute, final String alias) throws BundleAwareException {
        // An empty alias is skipped silently. An alias with no credential in the model gives null,
        // which setUserNamePassword reports as a warning.
        if (!StringUtils.isNullOrEmpty(alias)) {
            Credential credential = model.getCredentialByAlias(alias);
            setUserNamePassword(attribute, credential, false);
        }
    }

    protected void setPassword(final String attribute, final String alias) throws BundleAwareException {
        if (!StringUtils.isNullOrEmpty(alias)) {
            Credential credential = model.getCredentialByAlias(alias);
            setUserNamePassword(attribute, credential, true);
        }
    }

    private void setUserNamePassword(final String attribute, final Credential credential, final boolean isPassword) throws BundleAwareException {
        // The username must be non-empty even when the password is the value being set. Otherwise
        // both cases report the same warning and clear success.
        if (credential != null && !StringUtils.isNullOrEmpty(credential.getUsername())) {
            if (!isPassword) {
                set(attribute, credential.getUsername());
            } else {
                // setOpaque is used so that the password appears in trace output only as a mask.
                setOpaque(attribute, String.valueOf(credential.getPassword()));
            }
        } else {
            action.reportProgressWarning("FMWPROV-12231", credential == null ? null : credential.getAlias(), attribute);
            success = false;
        }
    }

    protected void setPassCredential(final String attribute, final Credential credential) throws BundleAwareException {
        setUserNamePassword(attribute, credential, true);
    }

    
    /**
     * Sets a non-null value as an integer, parsed from its string form.
     * 
     * Returns true if we didn't try to do anything,
     * false if there was an error.
     * 
     * @throws BundleAwareException
     **/
    protected boolean setToInteger(final String attribute, final Object value) throws NumberFormatException, BundleAwareException {
        // The value is converted through its string form. For example, 42L or "42" gives 42, while
        // "4.2", "abc" or a number outside int range throws NumberFormatException to the caller.
        if (value != null) {
            if (!setAttr(attribute, Integer.valueOf(String.valueOf(value)), false)) {
                success = false;
                return false;
            }
        }
        return true;
    }

    protected boolean set(final String attribute, final Object value) throws BundleAwareException {
        // A null value counts as nothing to set and returns true. Only a failed setAttr clears
        // success.
        if (value != null) {
            if (!setAttr(attribute, value, false)) {
                success = false;
                return false;
            }
        }
        return true;
    }

    protected boolean setOpaque(final String attribute, final Object value) throws BundleAwareException {
        // Same as set, except that setAttr is told to mask the value in trace output.
        if (value != null) {
            if (!setAttr(attribute, value, true)) {
                success = false;
                return false;
            }
        }
        return true;
    }

    /**
     * Sets an attribute on the current bean, hiding the value in the trace output if requested.
     * 
     * This method simply returns false if it fails to set an attribute.
     * 
     * @param attribute
     * @param value
     * @param hide
     * @throws BundleAwareException
     */
    protected boolean setAttr(final String attribute, final Object value, final boolean hide) throws BundleAwareException {
        // These names are read from pwd before anything else, so a failing pwd throws even when
        // value is null. For example, with beanName "Servers" and pwd "/Servers/S1", the parent
        // equals beanName and the short message form is chosen. With pwd "/Servers/S1/Log/S1", the
        // parent is "Log" and the longer form with both child names is chosen.
        String parentBeanName = getParentBeanName();
        boolean isSameAsParent = beanName.equals(parentBeanName);
        String childOfThisBean = getChildOfCurrentBean();
        String childBeanName = getChildBeanName();

        if (value == null) {
            if (isSameAsParent) {
                action.reportProgressWarning("FMWPROV-12203", beanName, childOfThisBean, attribute, value);
            } else {
                action.reportProgressWarning("FMWPROV-12236", beanName, childOfThisBean, parentBeanName, childBeanName, attribute, value);
            }
            return false;
        }

        String printed;

        // A hidden value is traced as a fixed mask instead of its text.
        if (hide) {
            printed = "***...";
        } else {
            printed = String.valueOf(value);
        }

        if (isSameAsParent) {
            actionsLogger.trace("Setting {0} {1} attribute {2} to value {3}", beanName, childOfThisBean, attribute, printed);
        } else {
            actionsLogger.trace("Setting {0} {1} {2} {3} attribute {4} to value {5}", beanName, childOfThisBean, parentBeanName, childBeanName, attribute, printed);
        }

        try {
            // The attribute is set on whatever bean is current, so the caller must already have
            // cd'd to the right instance.
            wlst.set(attribute, value);
        } catch (BundleAwareException e) {
            if (isSameAsParent) {
                action.reportProgressWarning("FMWPROV-12203", beanName, childOfThisBean, attribute, value);
            } else {
                action.reportProgressWarning("FMWPROV-12236", beanName, childOfThisBean, parentBeanName, childBeanName, attribute, value);
            }
            return false;
        }
        return true;
    }

    /**
     * In cases where you are a parent bean and you know there is a current child bean associated with it. e.g. "Servers/Server1", in "Server"
     **/
    protected String getChildOfCurrentBean() throws BundleAwareException {
        String currpath = wlst.pwd();

        String child = "";
        // The first segment equal to beanName is found, and the segment after it is returned. For
        // example, beanName "Servers" and pwd "/Servers/S1/Log" give "S1". If beanName is absent,
        // or is the last segment, the result is empty.
        String[] splitPath = currpath.split("/");
        int splitPathLength = splitPath.length;

        for (int idx = 0; idx < splitPathLength; idx += 1) {
            if (splitPath[idx].equals(beanName)) {
                if (idx + 1 < splitPathLength) {
                    child = splitPath[idx + 1];
                }
                break;
            }
        }
        return child;
    }

    /**
     * Applies the tuning parameters of the given tunable, if there is one.
     * 
     * @throws BundleAwareException
     **/
    protected void tuningParamsCheckBinding(final Tunable<?> tunable) throws BundleAwareException {
        // A null tunable is skipped without any report.
        if (tunable != null) {
            action.reportProgressTrace("FMWPROV-12259", tunable.getName());
            tuningParameters(tunable);
        }
    }

    /**
     * Targets the resource, falling back to the servers of its migratable target bindings if setting the targets fails.
     * 
     * @throws BundleAwareException
     */
    protected void targetWithMigratable(final AppSvcResource toTarget) throws BundleAwareException {
        actionsLogger.logEntering(Utils.getClassName(this) + ".targetWithMigratable");
        // true enables the fallback to the preferred servers of migratable target bindings when
        // setting the targets fails.
        targetAppSvcResourcesMigrateable(toTarget, true);
        actionsLogger.logExiting(Utils.getClassName(this) + ".targetWithMigratable");
    }

    /**
     * Targets the resource from its target list, without falling back to migratable target bindings.
     * 
     * @throws BundleAwareException
     */
    protected void targetFromList(final AppSvcResource targatable) throws BundleAwareException {
        actionsLogger.logEntering(Utils.getClassName(this) + ".targetFromList");
        targetAppSvcResourcesMigrateable(targatable, false);
        actionsLogger.logExiting(Utils.getClassName(this) + ".targetFromList");
    }

    /**
     * Targets the resource from its target list, without falling back to migratable target bindings.
     * 
     * @throws BundleAwareException
     */
    protected void targetEntity(final AppSvcResource targatable) throws BundleAwareException {
        actionsLogger.logEntering(Utils.getClassName(this) + ".targetEntity");
        // Simply delegates, so this behaves the same as targetFromList apart from the extra entry
        // and exit log lines.
        targetFromList(targatable);
        actionsLogger.logExiting(Utils.getClassName(this) + ".targetEntity");
    }

    /**
     * Do the actual work of targeting resources.
     * 
     * @param appSvcResource
     * @param useSetInsteadOfAssign
     */
    protected void targetAppSvcResource(final AppSvcResource appSvcResource, final boolean useSetInsteadOfAssign) {
        // Declared outside the try, so that the failure warning can quote whatever target string
        // had been built; it is still empty if the failure came earlier.
        String targetString = ""; // used for server targeting
        try {
            String appSvcResourceName = appSvcResource.getName();

            // Check if the name of the app service resource contains a slash
            // If the resource name contains a slash
            // Surround the name with parentheses to treat it as a unique identifier.
            if (appSvcResourceName.contains("/")) {
                // For example, "jms/Queue1" becomes "(jms/Queue1)" in the cd path, while assign
                // and unassign below still use the raw name.
                appSvcResourceName = "(" + appSvcResourceName + ")";
            }

            // A missing instance makes this cd throw, which the catch turns into the
            // targeting-failed warning.
            wlst.cd(baseDir + "/" + beanName + "/" + appSvcResourceName);
            // Existing targets are removed only in assign mode. In set mode the set call replaces
            // the whole Target list anyway.
            if (reassignResources() && !useSetInsteadOfAssign) {
                Object[] existingTargets = (Object[]) wlst.get("Target");
                if (existingTargets != null && existingTargets.length > 0) {
                    for (Object existingTarget : existingTargets) {
                        String targetName = wlst.invokeOperation(existingTarget, "getName").toString();
                        wlst.unassign(provisioiningResourceType.beanName(), appSvcResource.getName(), "Target", targetName);
                    }
                }
            }
            // Target ids for this resource in this domain are mapped to names. Ids that resolve to
            // null or empty are dropped without a warning.
            List<String> targetList = model.getTargetsForDomainResource(domain.getId(), appSvcResource.getId());
            if (targetList != null && !targetList.isEmpty()) {
                List<String> targetNames = new ArrayList<>();
                for (String target : targetList) {
                    String targetName = Utils.findNameForIdForServerClusterOrMT(domain, target);
                    if (!StringUtils.isNullOrEmpty(targetName)) {
                        targetNames.add(targetName);
                    }
                }
                if (!targetNames.isEmpty()) {
                    targetString = Utils.makeStringFromList(targetNames);
                    // pwd is taken while positioned at the resource instance, and restored after
                    // setting or assigning.
                    String original = wlst.pwd();
                    int slice = original.indexOf("/", 1);
                    // set writes the whole comma-separated list at once, while assign adds one
                    // target at a time through the resource type's bean name.
                    if (useSetInsteadOfAssign) {
                        set("Target", targetString);
                    } else {
                        for (String targetName : targetNames) {
                            wlst.assign(provisioiningResourceType.beanName(), appSvcResource.getName(), "Target", targetName);
                        }
                    }
                    if (slice >= 0) {
                        wlst.cd(original.substring(slice));
                    }
                    action.reportProgressTrace(TARGET_MSG_KEY, appSvcResource.getName(), targetString);
                }
            } else {
                // Having no targets is only a warning: success is unchanged and nothing is
                // assigned.
                action.reportProgressWarning(NO_TARGET_MSG_KEY, appSvcResource.getName());
            }
        } catch (BundleAwareException | IllegalArgumentException | SecurityException e) {
            action.reportProgressWarning(TARGET_FAILED_MSG_KEY, appSvcResource.getName(), targetString);
            actionsLogger.finer("Failed to target {0} {1} : {2}", provisioiningResourceType.displayName(), appSvcResource.getName(),e);
            actionsLogger.logStackTrace(e);
            success = false;
        }
    }

    /**
     * Delete resources which exist in the domain but are not among the given effective model resources, matched by name.
     * 
     * @param modelEffectiveResources
     */
    protected void deleteExtraAppSvcResource(List<? extends AppSvcResource> modelEffectiveResources, String baseDir, String beanName) {

        List<String> resourceNameList = new ArrayList<String>();

        // A null list returns without deleting anything. An empty list is passed on, which makes
        // every resource of this type in the domain a candidate for deletion.
        if (modelEffectiveResources == null) {
            return;
        }
        if (baseDir == null || StringUtils.isEmpty(baseDir)) {
            actionsLogger.finer("deleteExtraAppSvcResource() parameter " + "baseDir must not be null/empty");
            return;
        }
        if (beanName == null || StringUtils.isEmpty(beanName)) {
            actionsLogger.finer("deleteExtraAppSvcResource() parameter " + "beanName must not be null/empty");
            return;
        }
        // The baseDir and beanName parameters shadow the fields of the same names. Null entries in
        // the list are skipped.
        for (AppSvcResource effectiveResource : modelEffectiveResources) {
            if (effectiveResource == null) {
                continue;
            }
            resourceNameList.add(effectiveResource.getName());
        }
        deleteExtraResourcesByNames(resourceNameList, baseDir, beanName);
    }

    /**
     * Delete the resources of 'beanName' type in the domain that are not in the given list if the delete-extra flag is set,
     * else reports how to enable it and, where extra resources are not allowed, failure.
     * 
     * @param resources
     * @param baseDir
     * @param beanName
     */
    protected void deleteExtraResourcesByNames(final List<String> resources, String baseDir, String beanName) {

        // Used only in messages, as the name under which the delete-extra property is expected.
        String extraPropertiesArgumentName = "actionObject";

        List<String> domainResources = null;

        try {
            // The domain's resource names under baseDir/beanName are listed. If they cannot be
            // read, the method reports information and sets success to true, which replaces any
            // earlier false.
            domainResources = Utils.getDirectoryMap(baseDir + "/" + beanName);
        } catch (BundleAwareException e) {
            action.reportProgressInfo("FMWPROV-12344", beanName, baseDir + "/" + beanName, domain.substitute(domain.getName()));
            actionsLogger.finest(Utility.formatException(e));
            success = true;
            return;
        }

        // A domain with no resources of this type has nothing to delete, and likewise sets success
        // to true.
        if (domainResources == null || domainResources.isEmpty()) {
            action.reportProgressWarning("FMWPROV-12344", beanName, baseDir + "/" + beanName, domain.substitute(domain.getName()));
            success = true;
            return;

        }

        // List.remove removes one occurrence of each model name. For example, domain [a, b, c]
        // with model [b] leaves [a, c] as the extra resources.
        if (resources != null && !resources.isEmpty()) {
            for (String resource : resources) {
                domainResources.remove(resource);
            }
        }

        if (!domainResources.isEmpty()) {
            action.reportProgressInfo("FMWPROV-12335", provisioiningResourceType.displayName(), beanName, domain.substitute(domain.getName()),
                    baseDir + "/" + beanName, domainResources.toString());

            // A resource type with no model element gives an empty string in the message.
            action.reportProgressInfo("FMWPROV-12336", provisioiningResourceType.displayName(), provisioiningResourceType.modelElement() != null ? provisioiningResourceType.modelElement().modelElementName() : "");

            if (deleteExtraResources()) {
                action.reportProgressInfo("FMWPROV-12337", getDeleteExtraFlagName(), extraPropertiesArgumentName, baseDir + "/" + beanName);

                try {
                    String original = wlst.pwd();
                    int slice = original.indexOf("/", 1);
                    // Each extra resource is deleted from baseDir by name and bean type. The first
                    // delete that throws skips the rest and lands in the outer catch, which clears
                    // success.
                    wlst.cd(baseDir);
                    for (String resource : domainResources) {
                        wlst.delete(resource, beanName);
                        action.reportProgressInfo("FMWPROV-12293", beanName, resource, domain.getId());
                    }
                    // A failure to return to the saved directory is only logged. The deletions
                    // already done stand, and success is not changed.
                    if (slice >= 0) {
                        try {
                            wlst.cd(original.substring(slice));
                        } catch (BundleAwareException e) {
                            // recover if we get here
                            actionsLogger.logWarning("FMWPROV-12307", original.substring(slice));
                            actionsLogger.warning(Utility.formatException(e));
                        }
                    }
                } catch (BundleAwareException e) {
                    action.reportProgressError("FMWPROV-12290", beanName, domain.getId(), e);
                    actionsLogger.logStackTrace(e);
                    success = false;
                    return;
                }
            } else {
                // There were resources on the domain to delete, log info to explain how to enable it based on
                // the resource and the environment model associated with the provisioning profile
                action.reportProgressInfo("FMWPROV-12338", provisioiningResourceType.displayName());

                action.reportProgressInfo("FMWPROV-12339", extraPropertiesArgumentName, getDeleteExtraFlagName());

                // The flag name is mapped back to the name of the public constant in
                // ActionConstants that holds it, so the message can cite the constant.
                action.reportProgressInfo("FMWPROV-12340", ActionConstants.class.getName() + "." +
                        getConstantNameFromClassByValue(ActionConstants.class, getDeleteExtraFlagName()));

                // Determine if it is of a type BluePrint or Topology,
                // taking into consideration if it is correct to delete it or not
                if (ModelElement.BLUEPRINT.equals(provisioiningResourceType.modelElement())) {
                    if (resources == null || resources.isEmpty()) {
                        action.reportProgressInfo("FMWPROV-12341", beanName);
                        success = true;
                        return;
                    } else {
                        action.reportProgressInfo("FMWPROV-12342", beanName, ModelElement.BLUEPRINT.modelElementName(), getDeleteExtraFlagName(), extraPropertiesArgumentName);
                        success = false;
                        return;
                    }
                } else if (ModelElement.TOPOLOGY.equals(provisioiningResourceType.modelElement())) {
                    action.reportProgressInfo("FMWPROV-12342", beanName, ModelElement.TOPOLOGY.modelElementName(), getDeleteExtraFlagName(), extraPropertiesArgumentName);
                    success = false;
                    return;
                } else {
                    action.reportProgressError("FMWPROV-12345");
                    success = false;
                    return;
                }
            }
        } else {
            // No extra resources remain after removing the model names, which also sets success to
            // true.
            action.reportProgressWarning("FMWPROV-12343", beanName, baseDir + "/" + beanName, domain.substitute(domain.getName()));
            success = true;
        }

    }

    private static String getConstantNameFromClassByValue(final Class<?> constantsClass, String constantValue) {
        String constantName = null;
        // Only public static final fields are compared, through String.valueOf of their value. The
        // last matching field wins, and null is returned when none match. For example, a field X
        // holding "deleteExtraQueues" makes the value "deleteExtraQueues" return "X".
        for (Field f : constantsClass.getDeclaredFields()) {
            int mod = f.getModifiers();
            if (Modifier.isStatic(mod) && Modifier.isPublic(mod) && Modifier.isFinal(mod)) {
                try {
                    String fieldValue = String.valueOf(f.get(null));
                    if (constantValue.equals(fieldValue)) {
                        constantName = f.getName();
                    }
                } catch (IllegalAccessException e) {
                    actionsLogger.logStackTrace(e);
                }
            }
        }
        return constantName;
    }

    /**
     * Sets the targets of the resource. If that fails and the resource is migratable, the targets are replaced by the preferred
     * servers of their migratable target bindings and set again.
     * 
     * @throws BundleAwareException
     */
    protected void targetAppSvcResourcesMigrateable(AppSvcResource appSvcResource, final boolean isMigratable) throws BundleAwareException {

        actionsLogger.logEntering(Utils.getClassName(this) + ".targetAppSvcResourcesMigrateable");

        // Unlike targetAppSvcResource, the name is not wrapped in parentheses and there is no
        // catch, so a failed cd propagates as BundleAwareException.
        wlst.cd(baseDir + "/" + beanName + "/" + appSvcResource.getName());

        // Here existing targets are unassigned whenever the property is true, regardless of the
        // mode.
        if (reassignResources()) {
            Object[] existingTargets = (Object[]) wlst.get("Target");
            if (existingTargets != null && existingTargets.length > 0) {
                for (Object existingTarget : existingTargets) {
                    String targetName = wlst.invokeOperation(existingTarget, "getName").toString();
                    wlst.unassign(provisioiningResourceType.beanName(), appSvcResource.getName(), "Target", targetName);
                }
            }
        }

        String targetsAsString = null;

        List<String> targetList = model.getTargetsForDomainResource(domain.getId(), appSvcResource.getId());
        if (targetList != null && !targetList.isEmpty()) {

            List<String> targetNames = new ArrayList<>();
            String name = null;

            // See if we can directly target it
            for (String target : targetList) {
                // Target ids that cannot be resolved are warned about individually. The rest are
                // still set.
                name = Utils.findNameForIdForServerClusterOrMT(domain, target);
                if (name != null) {
                    targetNames.add(name);
                } else {
                    action.reportProgressWarning("FMWPROV-12211", beanName, appSvcResource.getId(), target);
                }
            }

            String massagedString;
            if (targetNames.size() > 0) {

                targetsAsString = StringUtils.getCommaSeparatedStringFromList(targetNames);
                // On failure, set has already cleared success. A successful fallback below does
                // not set it back to true.
                if (!set("Target", targetsAsString)) {

                    if (isMigratable) {
                        // Expand these migratable targets out to their binding's actual targets
                        targetNames = new ArrayList<>();
                        // Each target id is looked up as a migratable target. Its binding's
                        // preferred server is used unless that reference is null or is itself in
                        // the target list, in which case the id's own name is used. For example,
                        // targets [MT1] whose binding prefers S1 become the name resolved for S1.
                        // Ids with no binding are dropped.
                        for (String target : targetList) {
                            MigratableTargetBinding migratableTargetBinding = domain.getMigratableTargetBindingForMigratableTargetId(target);
                            name = null;
                            if (migratableTargetBinding != null) {
                                String userPreferredServerRef = migratableTargetBinding.getUserPreferredServerRef();
                                if (userPreferredServerRef != null && !targetList.contains(userPreferredServerRef)) { // just for safety don't allow a circular in the model
                                    name = Utils.findNameForIdForServerClusterOrMT(domain, userPreferredServerRef);
                                } else {
                                    name = Utils.findNameForIdForServerClusterOrMT(domain, target);
                                }
                                if (name != null) {
                                    targetNames.add(name);
                                }
                            }
                        }
                        // If no fallback name resolves, nothing further is reported beyond the
                        // earlier failed set.
                        if (targetNames.size() > 0) {

                            massagedString = StringUtils.getCommaSeparatedStringFromList(targetNames);
                            action.reportProgressWarning("FMWPROV-12206", beanName, appSvcResource.getId(), targetsAsString, massagedString);
                            if (set("Target", massagedString)) {
                                action.reportProgressWarning("FMWPROV-12207", beanName, appSvcResource.getId(), targetsAsString, massagedString);
                            } else {
                                action.reportProgressWarning("FMWPROV-12205", beanName, appSvcResource.getId());
                                success = false;
                            }
                        }
                    } else {
                        action.reportProgressWarning("FMWPROV-12205", beanName, appSvcResource.getId());
                        success = false;
                    }
                }
            }
        } else {
            // No targets in the model is only a warning, and success is unchanged.
            action.reportProgressWarning("FMWPROV-12209", beanName, appSvcResource.getId());
        }

        actionsLogger.logExiting(Utils.getClassName(this) + ".targetAppSvcResourcesMigrateable");
    }

    /**
     * Applies the tuning parameters and WLST settings of the given tunable.
     * 
     * @throws BundleAwareException
     **/
    protected void tuningParameters(final Tunable<?> tunable) throws BundleAwareException {
        actionsLogger.logEntering(Utils.getClassName(this) + ".tuningParameters");

        TuningParameters tps = tunable.getTuningParameters();
        if (tps == null) {
            actionsLogger.finer("{0} has no tuning parameters", tunable.getClass().getSimpleName());
        } else {
            // Alias entries are chosen for offline WLST, and attribute names and paths are
            // resolved in offline form.
            Boolean offline = Boolean.TRUE; // settings are applied offline

            List<Setting> settings = tps.getSettings();
            // Entries are selected by the tunable's alias category, the WLST version and the
            // tuning parameters' effective variables.
            AliasEntries aliasEntries = AliasEntries.getTuningParameterAliasEntries(tunable.getAliasCategory(), offline, Utils.getVersion(), tps.getEffectiveVariables());
            applyAliasEntries(tunable, settings, offline, aliasEntries);

            // Free-form WLST settings are applied after the alias-based settings, and only if
            // there are any.
            List<WLSTSetting> wlsSettings = tps.getWlstSettings();
            if ((wlsSettings != null) && (!wlsSettings.isEmpty())) {
                wlstActionsHelper.applyWlstSettings(wlsSettings);
            }
        }

        actionsLogger.logExiting(Utils.getClassName(this) + ".tuningParameters");
    }

    private void applyAliasEntries(final Tunable<?> tunable, List<Setting> settings, Boolean offline, AliasEntries tpAliasEntries) throws BundleAwareException {
        actionsLogger.logEntering(Utils.getClassName(this) + ".applyAliasEntries");

        if (settings != null && tpAliasEntries != null) {
            String original = wlst.pwd();
            // The directory is saved once and restored after the loop, since each applied setting
            // may move to its own alias path.
            int slice = original.indexOf("/", 1);

            for (Setting setting : settings) {
                AliasEntry aliasEntry = tpAliasEntries.getAliasEntry(setting.getAlias());
                // The token map is given to each setting before its alias is checked, so that
                // value conversion can resolve tokens.
                setting.setVariablesAndTokensMap(tpAliasEntries.getParametersAndTokensMap());
                // An unknown alias or a value that converts to null is warned about and skipped
                // without clearing success. Only a failed apply clears success.
                if (aliasEntry == null) {
                    action.reportProgressWarning("FMWPROV-12232", setting.getAlias(), tunable.getClass().getSimpleName(), tunable.getName());
                    continue;
                }
                Object value = model.convertSettingValueToAliasType(setting.getValue(), aliasEntry);
                if (value == null) {
                    // warning issued for null value
                    action.reportProgressWarning("FMWPROV-12233", tunable.getClass().getSimpleName(), setting.getAlias());
                    continue;
                }
                String attribute = aliasEntry.getAttrName(offline.booleanValue());
                // The target path comes from the alias entry for offline mode, and the alias type
                // is passed along so that Utils can apply the value in that form.
                if (!Utils.applyTuningParameter(attribute, value, tpAliasEntries.getPath(aliasEntry, offline, wlst.getWlstInvoker()), aliasEntry.getType(), className)) {
                    // warning issued when the setting could not be applied
                    action.reportProgressWarning("FMWPROV-12235", beanName, attribute, tunable.getClass().getSimpleName(), setting.getAlias());
                    success = false;
                }
            }

            if (slice >= 0) {
                wlst.cd(original.substring(slice));
            }
        } else {
            actionsLogger.finer("No tuning parameters or attributes  for {0} {1}", tunable.getClass().getSimpleName(), getChildOfCurrentBean());
        }
        actionsLogger.logExiting(Utils.getClassName(this) + ".applyAliasEntries");
    }

    /**
     * Will return true if the directory provided exists on the local disk, will return true if empty value is passed in.
     * Relative directories are resolved against the domain path.
     * 
     * @param directory
     */
    protected boolean validateDirectory(final String directory) {
        // An empty value counts as valid. A relative path is resolved against the substituted
        // domain path, so "config" with domain path "/d/dom" is checked as "/d/dom/config".
        if (StringUtils.isNullOrEmpty(directory)) {
            return true;
        }
        Path path = Paths.get(directory);
        if (!path.isAbsolute()) {
            path = Paths.get(domain.substitute(domain.getPath())).resolve(path);
        }
        if (!Files.isDirectory(path)) {
            return false;
        }
        return true;
    }

    /**
     * Creates the MBean for the resource if its source path exists. If an MBean with the same name already exists with a
     * different source path, a warning is reported and the result is successful.
     * 
     * @param appSvcResource
     * @throws BundleAwareException
     */
    protected boolean createAppSvcResource(AppSvcResource appSvcResource) throws BundleAwareException {

        String path = appSvcResource.getSourcePath();
        String holdPath = null;
        Path appPath = null;

        if (!StringUtils.isNullOrEmpty(path)) {

            // The Oracle home comes from the domain's admin server. The unqualified OracleHome on
            // the next line is a different class from the same package, since it is not imported.
            oracle.fmwplatform.envspec.model.topology.OracleHome oh = model.getOracleHomeForAdminServerOfDomain(domain.getId());
            String oracleHomePath = oh.substitute(oh.getPath());
            path = OracleHome.getOracleHome(oracleHomePath).detokenizePathForOracleHomeDirectories(path);
            //below step is to replace the (other) variables if any.
            path = ParameterUtils.findTokensAndReplace(path, model.getTopology().getEffectiveVariables());
            // Keeps the detokenized path before it is resolved against the domain path, for
            // comparison with an existing bean's SourcePath.
            holdPath = path;
            appPath = Paths.get(path);
            if (!appPath.isAbsolute()) {
                // As in validateDirectory, the domain path is substituted before resolving.
                appPath = Paths.get(domain.substitute(domain.getPath())).resolve(appPath);
            }
        }

        // A resource without a source path, or with a path that does not exist on disk, is not
        // created and clears success.
        if (appPath == null || (!Files.exists(appPath) && !Files.isRegularFile(appPath))) {
            action.reportProgressWarning(CREATE_SOURCE_PATH_MISSING_MSG_KEY, appSvcResource.getName());
            actionsLogger.trace("{0} {1} was not added to the configuration", provisioiningResourceType.displayName(), appSvcResource.getName());
            actionsLogger.trace("Path: " + appPath);
            success = false;
            return success;
        }

        // The name is checked only after the path, so a resource with a missing path is reported
        // by path even if its name is also empty.
        if (StringUtils.isNullOrEmpty(appSvcResource.getName())) {
            action.reportProgressWarning(CREATE_NAME_REQUIRED_MSG_KEY, appSvcResource.getId());
            success = false;
            return success;
        }

        // app exists with a different source path
        if (mBeanExists(appSvcResource.getName(), beanName, baseDir)) {
            // An existing bean with a different SourcePath is kept as is, and success is set to
            // true. An existing bean with the same SourcePath falls through to createMBean.
            if (!holdPath.equals(getAttributeAt("SourcePath", appSvcResource.getName(), beanName, baseDir))) {
                action.reportProgressWarning(CREATE_ALREADY_EXISTS_MSG_KEY, appSvcResource.getName());
                success = true;
                return success;
            }
        }

        // The creation result replaces success, so an earlier failure is overwritten when the
        // creation works.
        success = createMBean(appSvcResource.getName(), beanName, baseDir);
        return success;
    }

    protected void setAttribute(final String appName, final String attrName, final Object attrValue, final String errMsgKey) {
        // call the set
        try {
            // The attribute is set on the current bean. A failure reports both the caller's
            // warning key and a generic error, then clears success.
            wlst.set(attrName, attrValue);
        } catch (BundleAwareException e) {
            action.reportProgressWarning(errMsgKey, appName, attrValue);
            action.reportProgressError("FMWPROV-12257", provisioiningResourceType.displayName(), appName, Utility.formatException(e));
            actionsLogger.logStackTrace(e);
            success = false;
        }

    }

    /**
     * Reads the domain, provisions the resources and updates the domain if all succeeded, so that the extending classes
     * don't duplicate this code.
     */

    public ActionResult provision() throws FMWEnvSpecException {

        actionsLogger.logEntering(className + ".provision");

        // Substituted up front so that both the skipped-update message and the failure message can
        // quote the domain path.
        String domainPath = domain.substitute(domain.getPath());
        try {

            // Read, provision, conditional update and close run in order. An exception from any of
            // them skips the steps after it, including closeDomain.
            Utils.readDomain(className, domain);
            provisionResources();
            if (success) {
                Utils.updateDomain(className, domain);
            } else {
                action.reportProgressInfo("FMWPROV-12346", domainPath);
            }
            Utils.closeDomain(domain);

        } catch (BundleAwareException be) {
            // We got an exception from reading, provisioning or updating the domain, hence it failed.
            action.reportProgressError("FMWPROV-12258", domainPath, Utility.formatException(be));
            actionsLogger.logStackTrace(be);
            success = false;
        }

        // Both the shared flag and any FAILURE already recorded in rootActionResult must allow
        // success.
        if (success && !ActionStatusCode.FAILURE.equals(rootActionResult.getStatusCode())) {
            rootActionResult.addActionResult(new ActionResult(ActionStatusCode.SUCCESS, "Successfully completed provisioning " + provisioiningResourceType.displayName()));
        } else {
            rootActionResult.addActionResult(new ActionResult(ActionStatusCode.FAILURE, "Failure provisioning " + provisioiningResourceType.displayName()));
        }

        action.reportProgressInfo("FMWPROV-12044", className, rootActionResult.getStatusCode());

        actionsLogger.logExiting(className + ".provision");
        return rootActionResult;
    }

    private boolean provisionResources() throws BundleAwareException {

        actionsLogger.logEntering(className + ".provisionResources");

        // The boolean from the subclass is not used: the result comes only from the shared success
        // flag, and provision ignores this return too.
        applyProvisioningResources();

        actionsLogger.logExiting(className + ".provisionResources");

        return success;
    }

    /**
     * Implemented by each subclass to create and configure its resources. Failures must clear
     * success for provision to skip the domain update.
     */
    protected abstract boolean applyProvisioningResources() throws BundleAwareException;

    /**
     * Finds the bean corresponding to the store and calls setObject to make it so.
     * @param storeBeanName Storage Bean for the storage name
     * @param storeName Store Name
     * @throws BundleAwareException
     */
    protected void setStore(final String storeBeanName, final String storeName) throws BundleAwareException {

        String bean = null;
        if (!StringUtils.isNullOrEmpty(storeName)) {
            // A file store with the name takes precedence over a JDBC store with the same name. A
            // name matching neither store leaves the attribute untouched without a warning.
            if (domain.getFileStoreByName(storeName) != null) {
                bean = "FileStore";
            } else if (domain.getJdbcStoreByName(storeName) != null) {
                bean = "JDBCStore";
            }
            if (bean != null) {
                // The store bean is looked up under the root folder of its type, for example
                // "/FileStore/name".
                setObject(storeBeanName, "/" + bean, storeName);
            }
        }

    }

    /**
     * Get a comma separated string of all the targets the Application Service Resource is targeted to.
     * 
     * @param appSvcResource
     * @return the targets as a comma separated string.
     */
    protected String getTargets(AppSvcResource appSvcResource) {
        String targets = null;
        List<String> targetList = model.getTargetsForDomainResource(domain.getId(), appSvcResource.getId());
        if (targetList != null && !targetList.isEmpty()) {
            StringBuilder targetNames = new StringBuilder();
            String targetName;
            actionsLogger.trace("Found targets to set : ");
            // Resolved names are trimmed and joined with commas, and the trailing comma is
            // dropped. For example, "S1" and " C1 " give "S1,C1". Unresolved ids are traced as
            // "null," but are not included.
            for (String target : targetList) {
                targetName = Utils.findNameForIdForServerClusterOrMT(domain, target);
                actionsLogger.trace(targetName + ",");
                if (targetName != null) {
                    targetNames.append(targetName.trim());
                    targetNames.append(",");
                }
            }

            // null is returned both when the model has no targets and when none of them resolve.
            if (targetNames.length() > 0) {
                targetNames.deleteCharAt(targetNames.length() - 1);
                targets = targetNames.toString();
            }
        } else {
            action.reportProgressWarning(NO_TARGET_MSG_KEY, beanName, appSvcResource.getName());
        }
        return targets;
    }

    /**
     * Method returns name of existing servers in WLS domain. If they could not be read, an empty list is returned.
     * 
     * @return List<String> - existing servers in WLS domain
     * @throws BundleAwareException 
     */
    protected List<String> getExistingServers () throws BundleAwareException {
        List<String> existingServers = new ArrayList<String>();
        try {
            // Any listing failure is logged and the empty list is returned instead.
            existingServers = Utils.getDirectoryMap("/Server");
        } catch (BundleAwareException e) {
            actionsLogger.warning("No existing servers in Domain");
            actionsLogger.logStackTrace(e);
        }
        return existingServers;
    }
    
}
