/*
 * Provisions the shared libraries the model assigns to this domain. Each library that
 * createAppSvcResource accepts goes to applyLibrary, which moves the WLST location to the
 * library's node, sets every attribute the model gives a value for, and moves back; the library is
 * then targeted. After the loop, the full list goes to deleteExtraAppSvcResource and a trace
 * reports the final success flag. Paths have model variable tokens replaced by resolve, and the
 * source path first has its Oracle home directory tokens replaced using the Oracle home of the
 * domain's admin server.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.internal.ParameterUtils;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.Library;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * Creates, configures and targets the shared libraries in a domain through WLST, then deletes
 * libraries in the domain that are not in the model.
 */
public class ApplyLibraries extends SetAttributes {

    public ApplyLibraries(EnvironmentModel model, WLSTInvokerFacade wlst, AbstractActionImpl action) {
        // init0 runs first because it prepares the domain, base directory and bean name that the
        // methods below use; the keys that follow are read by the inherited create and target
        // code.
        init0(model, wlst, action, ProvisioningResourceType.LIBRARIES);
        this.TARGET_MSG_KEY = "FMWPROV-11964";
        this.NO_TARGET_MSG_KEY = "FMWPROV-11963";
        this.TARGET_FAILED_MSG_KEY = "FMWPROV-11965";
        this.CREATE_ALREADY_EXISTS_MSG_KEY = "FMWPROV-11957";
        this.CREATE_NAME_REQUIRED_MSG_KEY = "FMWPROV-11967";
        this.CREATE_SOURCE_PATH_MISSING_MSG_KEY = "FMWPROV-11969";
    }

    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {
        actionsLogger.logEntering("ApplyLibraries.applyProvisioningResources");

        // Libraries are looked up in the model by domain id.
        List<Library> libraries = this.model.getLibrariesInDomain(this.domain.getId());

        // An empty list only produces a trace, and the deletion step below still runs with it.
        if (libraries.isEmpty()) {
            action.reportProgressTrace("FMWPROV-11966", domain.getName());
        } else {
            for (Library library : libraries) {
                // Attributes and targets are applied only when createAppSvcResource returns true;
                // otherwise the library is skipped here.
                if (createAppSvcResource(library)) {
                    applyLibrary(library);
                    targetAppSvcResource(library, false);
                }
            }
        }

        // Runs whether or not any library was found.
        this.deleteExtraAppSvcResource(libraries, this.baseDir, this.beanName);

        action.reportProgressTrace("FMWPROV-12044", className, Utils.represent(success));

        actionsLogger.logExiting("ApplyLibraries.applyProvisioningResources");
        return this.success;
    }

    /**
     * Sets each attribute the model gives a value for on the library node, then returns to the
     * location the caller was at.
     */
    private void applyLibrary(Library library) throws BundleAwareException {
        String name = library.getName();
        String original = wlst.pwd();
        // For a location such as "edit:/Libraries", slice is 5, and the cd at the end goes back to
        // "/Libraries".
        int slice = original.indexOf("/", 1);

        // Every attribute below is set relative to this node.
        this.wlst.cd(this.baseDir + "/" + this.beanName + "/" + name);

        setIfGiven(name, "AltDescriptorPath", library.getAltDescriptorPath(), "FMWPROV-12079");
        setIfGiven(name, "AltWLSDescriptorPath", library.getAltWLSDescriptorPath(), "FMWPROV-12080");
        setIfGiven(name, "ApplicationIdentifier", library.getApplicationIdentifier(), "FMWPROV-12081");
        setIfGiven(name, "CacheInAppDirectory", library.getCacheInAppDirectory(), "FMWPROV-12082");
        setIfGiven(name, "CompatibilityName", library.getCompatibilityName(), "FMWPROV-12083");
        if (!StringUtils.isNullOrEmpty(library.getDeploymentOrder())) {
            // The model holds the order as text: "100" becomes the integer 100, and text that is
            // not a number makes Integer.valueOf throw NumberFormatException out of this method.
            setAttribute(name, "DeploymentOrder", Integer.valueOf(library.getDeploymentOrder()), "FMWPROV-11961");
        }
        setIfGiven(name, "DeploymentPrincipalName", library.getDeploymentPrincipalName(), "FMWPROV-12084");
        setIfGiven(name, "InstallDir", library.getInstallDir(), "FMWPROV-12085");
        if (library.getModuleType() != null) {
            // Enum attributes are written as their value() strings, and only when the model sets
            // them.
            setAttribute(name, "ModuleType", library.getModuleType().value(), "FMWPROV-11958");
        }
        setIfGiven(name, "Notes", library.getNotes(), "FMWPROV-12086");
        setIfGiven(name, "PlanDir", resolve(library.getPlanDir()), "FMWPROV-12087");
        setIfGiven(name, "PlanPath", resolve(library.getPlanPath()), "FMWPROV-12088");
        if (library.getSecurityDDModel() != null) {
            setAttribute(name, "SecurityDdModel", library.getSecurityDDModel().value(), "FMWPROV-11960");
        }
        String path = library.getSourcePath();
        if (!StringUtils.isNullOrEmpty(path)) {
            oracle.fmwplatform.envspec.model.topology.OracleHome oracleHome =
                this.model.getOracleHomeForAdminServerOfDomain(this.domain.getId());
            // The unqualified OracleHome here is a different class from the topology OracleHome
            // above; the home's path is substituted first, then used to replace Oracle home
            // directory tokens in the source path before resolve replaces model variables.
            path = OracleHome.getOracleHome(oracleHome.substitute(oracleHome.getPath())).detokenizePathForOracleHomeDirectories(path);
            setAttribute(name, "SourcePath", resolve(path), "FMWPROV-11959");
        }
        if (library.getStagingMode() != null) {
            setAttribute(name, "StagingMode", library.getStagingMode().value(), "FMWPROV-11962");
        }
        setIfGiven(name, "ValidateDdSecurityData", library.getValidateDdSecurityData(), "FMWPROV-12089");
        setIfGiven(name, "VersionIdentifier", library.getVersionIdentifier(), "FMWPROV-12090");

        // If the location has no slash after its first character, slice is -1 and WLST stays at
        // the library node.
        if (slice >= 0) {
            this.wlst.cd(original.substring(slice));
        }
    }

    private void setIfGiven(String name, String attrName, Object value, String errMsgKey) {
        // A value is skipped only when it is null or equals the empty string, so a non-String
        // value such as a Boolean is skipped only when null.
        if (value != null && !"".equals(value)) {
            actionsLogger.trace("Setting library {0} {1} to {2}", name, attrName, value);
            setAttribute(name, attrName, value, errMsgKey);
        }
    }

    /** Replaces the model's variable tokens in a path. */
    private String resolve(String path) throws BundleAwareException {
        // Null and empty paths are returned unchanged so that setIfGiven then skips them.
        if (StringUtils.isNullOrEmpty(path)) {
            return path;
        }
        // Tokens are replaced with the topology's effective variables.
        return ParameterUtils.findTokensAndReplace(path, this.model.getTopology().getEffectiveVariables());
    }
}
