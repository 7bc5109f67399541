/*
 * Provisions one Coherence cluster system resource's module through WLST. The constructor derives
 * the resource and module names and points the base directory at
 * /CoherenceClusterSystemResource/<resource>. applyProvisioningResources then runs
 * provisionCoherenceModule. When the blueprint has a module, its bean is created and its top-level
 * attributes are set. Optional persistence, federation and logging param beans follow, and then
 * the cluster params and address providers helpers run, in that order, under the module directory.
 * Any custom cluster configuration file is moved into the domain's config/coherence/<module>
 * directory, and the shared success flag carries any failure back to the caller.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.coherence.CoherenceClusterSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.coherence.CoherenceModule;
import oracle.fmwplatform.envspec.model.topology.coherence.CoherenceClusterBinding;
import oracle.fmwplatform.envspec.model.topology.coherence.CoherenceModuleBinding;
import oracle.fmwplatform.standardactions.v2.resources.ProvisioningResourceBundle;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * An APS resource for coherenceClusters
 * <br>
 * Configures the following:
 *  <br> CoherenceClusterSystemResource
 * <br>
 */

public class ApplyCoherenceModule extends SetAttributes {
    /**
     * Read once in the constructor and used by every later step; provisionCoherenceModule branches
     * on whether it is null.
     */
    private CoherenceModule coherenceModule;
    /**
     * May be null; setAttributes null-checks it before reading the federation host and port, but
     * it is handed to tuningParamsCheckBinding and the two helper classes as is.
     */
    private CoherenceModuleBinding coherenceModuleBinding;
    /**
     * Also the last segment of the child-bean directory in setAttributes and the subdirectory
     * under config/coherence for the imported file.
     */
    private String moduleName;
    private String resourceName;


    /**
     * The constructor calls getCoherenceModule and getModuleBinding on its arguments without
     * checks, so both the system resource and the cluster binding must be non-null.
     */
    public ApplyCoherenceModule(EnvironmentModel aModel, CoherenceClusterSystemResource coherenceClusterSystemResource,
                                CoherenceClusterBinding coherenceClusterBinding, WLSTInvokerFacade aFacade,
                                AbstractActionImpl aAction) {
        // Computed before init because init's base directory path is built from it.
        resourceName = getName(coherenceClusterSystemResource, coherenceClusterBinding);
        // For a resource named ClusterA, the bean name is CoherenceResource and the base directory
        // is /CoherenceClusterSystemResource/ClusterA.
        init(aModel, "CoherenceResource",
             "/CoherenceClusterSystemResource/" + resourceName, aFacade, aAction,
             ProvisioningResourceType.COHERENCEMODULES);
        coherenceModule = coherenceClusterSystemResource.getCoherenceModule();
        coherenceModuleBinding = coherenceClusterBinding.getModuleBinding();
        moduleName = getName(coherenceModule, coherenceClusterBinding);
    }

    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {
        actionsLogger.logEntering("ApplyCoherenceModule.applyProvisioningResources");
        // The boolean that provisionCoherenceModule returns is ignored; the shared success field
        // is read instead, which holds the same value.
        provisionCoherenceModule();
        actionsLogger.logExiting("ApplyCoherenceModule.applyProvisioningResources", success);
        return success;
    }

    protected boolean provisionCoherenceModule() throws BundleAwareException {
        actionsLogger.logEntering("ApplyCoherenceModule.provisionCoherenceModule");
        // With no module in the blueprint, an empty list of names to keep is passed, so no
        // existing module name under the base directory is kept.
        if (coherenceModule == null) {
            actionsLogger.finer("No coherence cluster module for coherence cluster system resource {0}",
                                resourceName);
            deleteExtraResourcesByNames(new ArrayList<String>(), baseDir, beanName);
        } else {
            actionsLogger.
            finer("Configure coherence cluster module {0} for coherence cluster system resource {1}", moduleName,
                  resourceName);
            // Attributes and tuning are applied only when createMBean returns true; the delete
            // step below runs either way.
            if (createMBean(moduleName, beanName, baseDir)) {
                setAttributes();
                // A failed attribute step returns at once, which skips the tuning params, the
                // deletion of extra modules and the exit log.
                if (!success) {
                    return success;
                }
                tuningParamsCheckBinding(coherenceModuleBinding);
            }
            // Keeps only this module's name; any other module bean found under the base directory
            // is passed for deletion.
            deleteExtraResourcesByNames(Arrays.asList(moduleName), baseDir, beanName);
        }
        actionsLogger.logExiting("ApplyCoherenceModule.provisionCoherenceModule", success);
        return success;
    }

    /**
     * Sets the module's own attributes on the current bean, then builds child beans under
     * resourceBaseDir. For example, base directory /CoherenceClusterSystemResource/ClusterA, bean
     * CoherenceResource and module M1 give
     * /CoherenceClusterSystemResource/ClusterA/CoherenceResource/M1.
     * importCustomClusterConfigurationFile runs while its value is being passed to set, so the
     * file move happens here, and a null result is passed on unchanged.
     */
    private void setAttributes() throws BundleAwareException {
        actionsLogger.logEntering("ApplyCoherenceModule.setAttributes");
        set("CustomClusterConfigurationFileLastUpdatedTimestamp",
            coherenceModule.getCustomClusterConfigurationFileLastUpdatedTimestamp());
        set("CustomClusterConfigurationFileName", importCustomClusterConfigurationFile());
        set("Version", coherenceModule.getVersion());

        //Configure coherence persistence params
        final String resourceBaseDir = baseDir + "/" + beanName + "/" + moduleName;
        if (coherenceModule.isPersistenceParamsEmpty()) {
            actionsLogger.finer("No coherence resource persistence params to configure for coherence cluster module {0}",
                                moduleName);
        } else {
            actionsLogger.finer("Configure coherence cluster module {0} persistence params", moduleName);
            // Each param bean uses the fixed child name NO_NAME_0, and its attributes are set only
            // when createMBean returns true.
            if (createMBean("NO_NAME_0", "CoherencePersistenceParams", resourceBaseDir)) {
                set("ActiveDirectory", coherenceModule.getPersistenceActiveDirectory());
                // setEnum is used for enum-typed blueprint values; the plain set calls take the
                // values directly.
                setEnum("DefaultPersistenceMode", coherenceModule.getDefaultPersistenceMode());
                set("SnapshotDirectory", coherenceModule.getPersistenceSnapshotDirectory());
                set("TrashDirectory", coherenceModule.getPersistenceTrashDirectory());
            }
        }

        //Configure federation params
        if (!coherenceModule.isCoherenceFederationParamsEmpty() ||
            (coherenceModuleBinding != null && !coherenceModuleBinding.isCoherenceFederationParamsEmpty())) {
            // Reached when either the module or a non-null binding has federation params, so a
            // binding that carries only remote hosts and a port still creates this bean.
            actionsLogger.
            finer("Configure coherence cluster module {0} federation params", moduleName);
            if (createMBean("NO_NAME_0", "CoherenceFederationParams", resourceBaseDir)) {
                set("RemoteCoherenceClusterName", coherenceModule.getRemoteCoherenceClusterName());
                setEnum("FederationTopology", coherenceModule.getFederationTopology());
                // The remote host list and listen port come only from the binding; with no
                // binding, only the cluster name and topology are set.
                if (coherenceModuleBinding != null) {
                    set("RemoteParticipantHost", Utils.makeStringFromList(coherenceModuleBinding.getRemoteParticipantHosts()));
                    setToInteger("RemoteCoherenceClusterListenPort",
                                 coherenceModuleBinding.getRemoteCoherenceClusterListenPort());
                }
            }
        } else {
            actionsLogger.
            finer("No federation parameters to configure for coherence cluster module {0}", moduleName);
        }

        // Unlike the persistence and federation blocks, no message is logged when the logging
        // params are configured.
        if (coherenceModule.isCoherenceLoggingParamsEmpty()) {
            actionsLogger.finer("No logging params to configure for coherence cluster {0}", moduleName);
        } else {
            if (createMBean("NO_NAME_0", "CoherenceLoggingParams", resourceBaseDir)) {
                set("Enabled", coherenceModule.getLoggingEnabled());
                set("LoggerName", coherenceModule.getLoggerName());
                set("MessageFormat", coherenceModule.getLogMessageFormat());
            }
        }

        // This assignment keeps any earlier failure in success. Because of the short-circuit &&,
        // address providers are not applied when the cluster params step returns false.
        success = success &&
     (new ApplyCoherenceClusterParams(model, coherenceModule, coherenceModuleBinding, resourceBaseDir, wlst,
                                      action)).applyProvisioningResources() &&
     (new ApplyCoherenceAddressProviders(model, coherenceModule, coherenceModuleBinding, resourceBaseDir, wlst,
                                         action)).applyProvisioningResources();
        actionsLogger.logExiting("ApplyCoherenceModule.setAttributes");
    }

    /**
     *  Move the custom cluster configuration file that was passed into the model
     *  to the config/coherence directory in the domain. If the file name is not absolute,
     *  treat the name as relative to the domain directory.
     *
     * @return the new relative path to the file.
     */
    private String importCustomClusterConfigurationFile() {
        actionsLogger.logEntering("ApplyCoherenceModule.importCustomClusterConfigurationFile");

        // A null name returns null without touching the disk, so the
        // CustomClusterConfigurationFileName attribute is set from null.
        String customClusterConfigurationFileName = coherenceModule.getCustomClusterConfigurationFileName();
        if (customClusterConfigurationFileName == null) {
            actionsLogger.logExiting("ApplyCoherenceModule.importCustomClusterConfigurationFile");
            return null;
        }
        // Only the text after the last forward slash is kept. For example, conf/c.xml gives c.xml;
        // a name with no slash gives lastIndexOf -1, so the whole string is kept.
        String filename =
            customClusterConfigurationFileName.substring(customClusterConfigurationFileName.lastIndexOf("/") + 1);
        String domainPath = domain.substitute(domain.getPath());
        File configfileFile = new File(customClusterConfigurationFileName);
        if (!configfileFile.isAbsolute()) {
            String filePath = domainPath + File.separator + configfileFile.getPath();
            configfileFile = new File(filePath);
        }
        // Check to make sure the file exists
        if (!configfileFile.exists() || !configfileFile.isFile()) {
            // A missing path or a path that is not a regular file logs a warning and returns null;
            // success is not changed, so provisioning goes on.
            actionsLogger.
            warning(ProvisioningResourceBundle.get("FMWPROV-12239", moduleName, configfileFile));
            // Bad file name
            return null;
        }
        // For module M1 and file c.xml, this builds the target directory
        // <domain>/config/coherence/M1 and the returned value coherence/M1/c.xml, joined with the
        // platform separator.
        String relative = "coherence" + File.separator + moduleName;
        String configlocation = domainPath + File.separator + "config" + File.separator + relative;
        relative = relative + File.separator + filename;
        Path configlocationPath = new File(configlocation).toPath();
        // Create the coherence directory under config if not present
        try {
            // createDirectories makes any missing parents and does not fail when the directory
            // already exists; any other IOException is logged and null is returned.
            Files.createDirectories(configlocationPath);
        } catch (IOException e) {
            actionsLogger.logStackTrace(e);
            return null;
        }

        configlocation = configlocationPath.toFile().getPath() + File.separator + filename;
        configlocationPath = new File(configlocation).toPath();
        // Move the custom cluster configuration file from wherever they placed it to where it should go.
        // Overwrite if there is one already there.
        actionsLogger.
        finer("Move coherence cluster {0} custom configuration file {1} to {2}", moduleName,
              configfileFile, configlocation);
        try {
            // This is a move, not a copy, so the source file is gone afterwards, and
            // REPLACE_EXISTING overwrites a file left in the target by an earlier run.
            Files.move(configfileFile.toPath(), configlocationPath, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            actionsLogger.logStackTrace(e);
            return null;
        }
        actionsLogger.logExiting("ApplyCoherenceModule.importCustomClusterConfigurationFile", relative);
        // The returned path is relative to the domain's config directory, not to the domain
        // directory that relative input names are resolved against.
        return relative;
    }
}
