/*
 * Writes the application deployments that the model lists for a domain into the WLST configuration
 * tree. For each application, the inherited createAppSvcResource makes its node; only if that
 * returns true are its attributes set and its targets assigned. To set the attributes,
 * applyApplication moves into the application's node and sets each value the model defines. It
 * then moves back to the path taken from its saved location. After the loop, the inherited
 * deleteExtraAppSvcResource receives the full application list, and the inherited success flag is
 * returned.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.internal.ParameterUtils;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.Application;
import oracle.fmwplatform.envspec.model.blueprint.ModuleType;
import oracle.fmwplatform.envspec.model.blueprint.SecurityDDModel;
import oracle.fmwplatform.envspec.model.blueprint.StagingMode;
import oracle.fmwplatform.util.exception.BundleAwareException;

public class ApplyApplications extends SetAttributes {



    /**
     * The message key fields set here are the ones the inherited create, target and error reports
     * use for applications.
     */
    public ApplyApplications(EnvironmentModel model, WLSTInvokerFacade wlst,
            AbstractActionImpl action) {
        init0(model, wlst, action, ProvisioningResourceType.APPLICATIONS);
        this.TARGET_MSG_KEY = "FMWPROV-11928";
        this.NO_TARGET_MSG_KEY = "FMWPROV-11927";
        this.TARGET_FAILED_MSG_KEY = "FMWPROV-11929";
        this.CREATE_ALREADY_EXISTS_MSG_KEY = "FMWPROV-11887";
        this.CREATE_NAME_REQUIRED_MSG_KEY = "FMWPROV-11894";
        this.CREATE_SOURCE_PATH_MISSING_MSG_KEY = "FMWPROV-11896";
    }


    @Override
    protected boolean applyProvisioningResources()
            throws BundleAwareException {


        actionsLogger
                .logEntering("ApplyApplications.applyProvisioningResources");


        actionsLogger.logTrace("fetching resources for domain id: "
                + "{0}", domain.getId());


        List<Application> applications = this.model
                .getApplicationsInDomain(this.domain.getId());
       
        actionsLogger.logTrace("fetched applications: {0}",
                applications);


        // An empty list only produces a trace message; the delete step below still runs.
        if (applications.isEmpty()) {
            action.reportProgressTrace("FMWPROV-12249");
        } else {
            for (Application application : applications) {


                // When creation returns false, that application gets neither attribute setting nor
                // targeting.
                if (createApplicationNode(application)) {
                    applyApplication(application);
                    targetApplication(application);
                }


            }
        }


        // This runs after the loop in every case, with the same baseDir and beanName that the node
        // paths are built from.
        this.deleteExtraAppSvcResource(applications, this.baseDir,
                this.beanName);
       
        action.reportProgressTrace("FMWPROV-12044",
                className, Utils.represent(success));
       
        actionsLogger
        .logExiting("ApplyApplications.applyProvisioningResources");
       
        // success is the shared flag that the inherited helpers update; it is returned as the
        // outcome of this step.
        return this.success;
    }


    private boolean createApplicationNode(Application application)
            throws BundleAwareException {
        return createAppSvcResource(application);
    }


    /**
     * Each attribute is set only when the model supplies it: strings must be non-empty and enums
     * or Booleans non-null. For each missing value, no setAttribute call is made.
     */
    private void applyApplication(Application application)
            throws BundleAwareException {


        action.reportProgressInfo("FMWPROV-12250",
                application.getName());


        String name = application.getName();


       

        // The current WLST path is saved, and slice marks its second "/". For example, with
        // "/x/y/z" slice is 2, and the cd at the end goes to "/y/z"; when there is no second "/",
        // slice is -1 and no cd back is done.
        String original = wlst.pwd();
        int slice = original.indexOf("/", 1);


        // All setAttribute calls below work relative to this application node.
        this.wlst.cd(this.baseDir + "/" + this.beanName + "/"
                + name);


        String altDescriptorPath = application.getAltDescriptorPath();
        if (! StringUtils.isNullOrEmpty(altDescriptorPath)) {


            actionsLogger.trace("Setting application {0} alternate "
                    + "deployment descriptor path to {1}", name,
                    altDescriptorPath);


            setAttribute(name, "AltDescriptorPath", altDescriptorPath,
                    "FMWPROV-12067");
        }


        String altWLSDescriptorPath = application.getAltWLSDescriptorPath();
        if (! StringUtils.isNullOrEmpty(altWLSDescriptorPath)) {


            actionsLogger.trace("Setting application {0} alternate "
                    + "WLS deployment descriptor path to {1}", name,
                    altWLSDescriptorPath);


            setAttribute(name, "AltWLSDescriptorPath",
                    altWLSDescriptorPath, "FMWPROV-12068");
        }


        String appId = application.getApplicationIdentifier();
        if (! StringUtils.isNullOrEmpty(appId)) {


            actionsLogger.trace("Setting application {0} application "
                    + "identifier to {1}", name, appId);


            setAttribute(name, "ApplicationIdentifier", appId, "FMWPROV-12069");
        }


        Boolean cacheInAppDir = application.getCacheInAppDirectory();
        if (cacheInAppDir != null) {


            actionsLogger.trace("Setting application {0} cache in "
                    + "application directory to {1}", name, 
                    cacheInAppDir);


            setAttribute(name, "CacheInAppDirectory", cacheInAppDir,
                    "FMWPROV-12070");
        }


        String compatibilityName = application.getCompatibilityName();
        if (! StringUtils.isNullOrEmpty(compatibilityName)) {


            actionsLogger.trace("Setting application {0} compatibility "
                    + "name to {1}", name, compatibilityName);


            setAttribute(name, "CompatibilityName", compatibilityName,
                    "FMWPROV-12071");
        }


        String deploymentOrder = application.getDeploymentOrder();
        if (! StringUtils.isNullOrEmpty(deploymentOrder)) {


            actionsLogger.trace("Setting the application {0} "
                    + "deployment order to {1}", name, 
                    deploymentOrder);


            // The model holds the deployment order as a string, and it is converted here, so "100"
            // becomes 100; a non-numeric value throws NumberFormatException.
            setAttribute(name, "DeploymentOrder", 
                    Integer.valueOf(deploymentOrder), 
                    "FMWPROV-11908");
        }


        String deploymentPrincipal = 
                application.getDeploymentPrincipalName();
        if (! StringUtils.isNullOrEmpty(deploymentPrincipal)) {


            actionsLogger.trace("Setting application {0} deployment "
                    + "principal name to {1}", name,
                    deploymentPrincipal);


            setAttribute(name, "DeploymentPrincipalName",
                    deploymentPrincipal, "FMWPROV-12072");
        }


        String installDir = application.getInstallDir();
        if (! StringUtils.isNullOrEmpty(installDir)) {


            actionsLogger.trace("Setting application {0} install "
                    + "directory to {1}", name, installDir);


            setAttribute(name, "InstallDir", installDir, 
                    "FMWPROV-12073");
        }


        ModuleType moduleType = application.getModuleType();
        if (moduleType != null) {


            actionsLogger.trace("Setting application {0} module "
                    + "type to {1}", name, moduleType);


            // Enum values are written in their value() form, not as enum constants; the same holds
            // for plan staging, security DD model and staging mode.
            setAttribute(name, "ModuleType", moduleType.value(),
                    "FMWPROV-11905");
        }


        String notes = application.getNotes();
        if (! StringUtils.isNullOrEmpty(notes)) {


            actionsLogger.trace("Setting application {0} notes to {1}",
                            name, notes);


            setAttribute(name, "Notes", notes, "FMWPROV-12074");
        }


        String planDir = application.getPlanDir();
        if (! StringUtils.isNullOrEmpty(planDir)) {


            // Tokens in the plan directory are replaced with the topology's effective variables
            // before it is stored. The plan path below is resolved the same way.
            String resolvedPath = ParameterUtils.findTokensAndReplace(
                planDir, this.model.getTopology().getEffectiveVariables());


            actionsLogger.trace("Setting application {0} plan directory "
                    + "to {1}", name, resolvedPath);


            setAttribute(name, "PlanDir", resolvedPath, 
                    "FMWPROV-12075");
        }


        String planPath = application.getPlanPath();
        if (! StringUtils.isNullOrEmpty(planPath)) {


            String resolvedPath = ParameterUtils.findTokensAndReplace(
                planPath, this.model.getTopology().getEffectiveVariables());


            actionsLogger.trace("Setting application {0} plan path " 
                    + "to {1}", name, resolvedPath);


            setAttribute(name, "PlanPath", resolvedPath, 
                    "FMWPROV-12076");
        }


        StagingMode planStage = application.getPlanStagingMode();
        if (planStage != null) {


            actionsLogger.trace("Setting the application {0} plan " 
                    + "staging model to {1}", name, planStage);


            setAttribute(name, "PlanStagingMode", planStage.value(),
                    "FMWPROV-12363");
        }


        SecurityDDModel securityDDModel = application
                .getSecurityDDModel();
        if (securityDDModel != null) {


            actionsLogger.trace("Setting the application {0} security " 
                    + "DD model to {1}", name, securityDDModel);


            setAttribute(name, "SecurityDdModel",
                    securityDDModel.value(), "FMWPROV-11907");
        }


        String path = application.getSourcePath();
        if (!StringUtils.isNullOrEmpty(path)) {


            // The source path goes through two steps. First, Oracle home directory tokens are
            // resolved against the Oracle home of the domain's admin server. Then the remaining
            // tokens are replaced from the topology variables.
            oracle.fmwplatform.envspec.model.topology.OracleHome oracleHome = this.model
                    .getOracleHomeForAdminServerOfDomain(this.domain.getId());
            path = OracleHome.getOracleHome(oracleHome.substitute(
                oracleHome.getPath())).detokenizePathForOracleHomeDirectories(path);


            String resolvedPath = ParameterUtils.findTokensAndReplace(
                path, this.model.getTopology().getEffectiveVariables());


            actionsLogger.trace("Setting application {0} source path " 
                    + "to {1}", name, resolvedPath);


            setAttribute(name, "SourcePath", resolvedPath,
                    "FMWPROV-11906");


        }


        StagingMode stage = application.getStagingMode();
        if (stage != null) {


            actionsLogger.trace("Setting the application {0} staging " 
                    + "model to {1}", name, stage);


            setAttribute(name, "StagingMode", stage.value(),
                    "FMWPROV-11909");
        }


        Boolean validate = application.getValidateDdSecurityData();
        if (validate != null) {


            actionsLogger.trace("Setting application {0} validation " 
                    + "deployment descriptor security data to {1}", name,
                    validate);


            setAttribute(name, "ValidateDdSecurityData", validate,
                    "FMWPROV-12077");
        }


        String versionId = application.getVersionIdentifier();
        if (! StringUtils.isNullOrEmpty(versionId)) {


            actionsLogger.trace("Setting application {0} version "
                    + "identifier to {1}", name, versionId);


            setAttribute(name, "VersionIdentifier", versionId,
                    "FMWPROV-12078");
        }


        // This runs after all attributes have been set, so it leaves the WLST location for the
        // next application or step.
        if (slice >= 0) {
            this.wlst.cd(original.substring(slice));
        }
       
        action.reportProgressInfo("FMWPROV-12251",
                application.getName());


    }


    private void targetApplication(Application application) {
       
        actionsLogger.logEntering("ApplyApplications.targetApplication");
       
        // Targeting is handed entirely to the inherited targetAppSvcResource.
        targetAppSvcResource(application, false);


        actionsLogger.logExiting("ApplyApplications.targetApplication");
       
    }


}
