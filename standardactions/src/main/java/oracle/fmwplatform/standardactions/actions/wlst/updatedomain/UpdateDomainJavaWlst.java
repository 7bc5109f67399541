/*
 * Runs the offline "update-domain" action: it checks the domain targets in the environment model
 * and rebuilds each valid domain through WLST. doInit registers the message bundles, hands the
 * shared action result, the WLST facade and this action to Utils, reads the extra properties, and
 * validates targets. doInvoke keeps only Domain targets, expands them against the model and passes
 * each one to performUpdateDomain. performUpdateDomain checks the domain path and the admin
 * server's Oracle home, then hands the work to ProvisionDomain. The shared Utils state set up in
 * doInit is cleared by Utils.reset at the end of doInvoke.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Properties;

import oracle.fmwplatform.actionframework.api.v2.ActionMode;
import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.api.v2.ActionStatusCode;
import oracle.fmwplatform.actionframework.v2.annotations.ActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.AbstractJavaWLSTActionImpl;
import oracle.fmwplatform.actionframework.v2.logging.ActionsLogger;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.targets.ModelTargetUtil;
import oracle.fmwplatform.envspec.model.targets.types.DomainTarget;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.OracleHome;
import oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers.ProvisionDomain;
import oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers.Utils;
import oracle.fmwplatform.standardactions.supportclasses.ResourceBundleResolver;
import oracle.fmwplatform.standardactions.v2.resources.ProvisioningResourceBundle;
import oracle.fmwplatform.standardactions.v2.resources.ServerControlResourceBundle;
import oracle.fmwplatform.util.Utility;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * The action is registered under ACTION_NAME, so "update-domain" is the name the framework
 * resolves to this class.
 */
@ActionImpl(name = UpdateDomainJavaWlst.ACTION_NAME)
public class UpdateDomainJavaWlst extends AbstractJavaWLSTActionImpl {


    public static final String ACTION_NAME = "update-domain";


    /**
     * Extra settings come from the action object; when there are none, doInit puts an empty
     * Properties here, so later getProperty calls never run on null.
     */
    private Properties updateDomainExtra = null;
   
   
    private ActionsLogger actionsLogger;


    /**
     * True only when the extra property is "true" in any letter case; "TRUE" gives true, while a
     * missing value or "yes" gives false.
     */
    private boolean stopOnValidationErrors;


    @Override
    public ActionResult doInit() {
       
        ActionResult initActionResult = new ActionResult();
       
        this.actionsLogger = getActionsLogger();
       
        actionsLogger.logEntering("doInit");
       
        this.actionsLogger.addResourceBundle(
                ResourceBundleResolver.resolve(
                        ProvisioningResourceBundle.class.getName()));
       
        this.actionsLogger.addResourceBundle(
                ResourceBundleResolver.resolve(
                        ServerControlResourceBundle.class.getName()));
       
        // Utils is given this action's result, the WLST facade and this action; the helpers rely
        // on this, and doInvoke ends with Utils.reset.
        Utils.init(getActionResult(), wlst, this);


        this.updateDomainExtra = Utils.initializeDomainExtrasObject(getActionObject());
        if (this.updateDomainExtra == null) {
            this.updateDomainExtra = new Properties();
        }       
               
        this.stopOnValidationErrors = "true".equalsIgnoreCase(this.updateDomainExtra.getProperty("stopOnValidationErrors"));
       
        // Target validation always runs. Its result blocks init only when stopOnValidationErrors
        // is set; otherwise init reports SUCCESS even after a failed validation, and that result
        // is only passed to the exit log.
        ActionResult validateResult = validateTargets(getOracleHome());
        if (this.stopOnValidationErrors &&
            !validateResult.isSuccessful()) {
            initActionResult.addActionResult(validateResult);
        } else {
            initActionResult.setStatusCode(ActionStatusCode.SUCCESS);
        }
       
        this.actionsLogger.logExiting("doInit", validateResult);
       
        return initActionResult;
    }


    @Override
    protected boolean doVerify(
            EnvironmentModel model, 
            List<ModelTarget> targets,
            Properties actionObject) {
        // Verification is not implemented for this action and always reports false.
        return false;
    }


    @Override
    public ActionResult doInvoke() {
       
        this.actionsLogger.logEntering("doInvoke");


        try {
            EnvironmentModel model = getEnvironmentModel();


            List<ModelTarget> targets = getEnvironmentModelTargets();


            // Only Domain targets are kept; that list is then expanded against the model, and the
            // loop below works on the expanded list.
            List<ModelTarget> filteredTargets = ModelTargetUtil.filterTargets(
                    targets, ModelTarget.ModelTargetType.Domain);


            List<ModelTarget> targetsToProcess =
                    ModelTargetUtil.explodeTargets(model, filteredTargets);


            // Invalid targets are looked up in the full, unfiltered target list. Each is reported
            // as FAILURE with FMWPROV-11607, but only after every valid domain has been processed.
            List<ModelTarget> invalidTargets =
                    ModelTargetUtil.findInvalidTargets(targets, ModelTarget.ModelTargetType.Domain);


            for (ModelTarget eachTarget : targetsToProcess) {


                setCurrentTarget(eachTarget);


                // The cast depends on the Domain-only filtering above.
                this.performUpdateDomain(model, (DomainTarget) eachTarget);


            }
            for (ModelTarget invalidTarget : invalidTargets) {
                getActionResult().addActionResult(resultProgressError(
                        ActionStatusCode.FAILURE, invalidTarget,
                        "FMWPROV-11607", invalidTarget.getTargetName(),
                        invalidTarget.getTargetType()));
            }


        } catch (BundleAwareException e) {


            // A BundleAwareException thrown anywhere in the loops stops the rest of the targets.
            // It is recorded as a FAILURE that is tied to no target.
            getActionResult().addActionResult(
                    resultProgressError(ActionStatusCode.FAILURE, null,
                            Utility.formatException(e)));
            this.actionsLogger.logStackTrace(e);


        }
       
        this.actionsLogger.logExiting("doInvoke", getActionResult());
       
        // This runs after both the normal path and the caught exception, and it clears the Utils
        // state and the current target for the next run.
        Utils.reset();
        setCurrentTarget(null);
        return getActionResult();
    }


    /**
     * The checks run in order, and the first one that fails records a single result and skips the
     * update: an empty domain path, then a missing domain directory, then no Oracle home, then an
     * Oracle home that is not a directory.
     */
    private void performUpdateDomain(
            EnvironmentModel model, 
            DomainTarget domainTarget) {


        this.actionsLogger.logEntering("performUpdateDomain");


        try {
            // If the model cannot resolve the target, the FMWEnvSpecException catch below reports
            // INVALID_TARGET with FMWPROV-11608.
            Domain domainToUpdate = domainTarget.getSingleTargetFromModel(model);


            setCurrentTarget(domainTarget);


            // Verify that the domain path is correct
            String domainPath = domainToUpdate
                    .substitute(domainToUpdate.getPath());
            // A path that is null or empty after variable substitution is an INVALID_TARGET, not a
            // FAILURE.
            if (domainPath == null || domainPath.isEmpty()) {


                getActionResult().addActionResultForMessageId(
                        ActionStatusCode.INVALID_TARGET,
                        domainTarget, "FMWPROV-11033", 
                        domainTarget.getTargetName());


            } else if (!(new File(domainPath)).exists()) {
               
                getActionResult().addActionResultForMessageId(ActionStatusCode.FAILURE,
                        domainTarget, "FMWPROV-11719", 
                        domainToUpdate.substitute(domainToUpdate.getPath()), domainTarget.getTargetName());
            } else {


                // The Oracle home is the one that hosts the domain's admin server; when the model
                // has none, the target fails as INVALID_TOPOLOGY.
                OracleHome oracleHome = model
                        .getOracleHomeForAdminServerOfDomain(domainToUpdate.getId());
                if (oracleHome == null) {
                    getActionResult().addActionResult(
                            resultProgressError(ActionStatusCode.INVALID_TOPOLOGY,
                                    domainTarget, "FMWPROV-11039",
                                    domainTarget.getTargetName()));
                } else {
                    if (!Files.isDirectory(Paths.get(oracleHome.substitute(oracleHome
                            .getPath())))) {
                        getActionResult().addActionResult(
                                resultProgressError(ActionStatusCode.INVALID_TOPOLOGY,
                                        domainTarget, "FMWPROV-11040",
                                        oracleHome.substitute(oracleHome.getPath())));
                    } else {
                        String domainName = domainToUpdate
                                .substitute(domainToUpdate.getName());
                        this.actionsLogger.logTrace("Starting updating domain "
                                + "{0)", domainToUpdate.getId());
                        this.actionsLogger.logTrace("Domain {0} oracle home " + "location {1}",
                                domainToUpdate.getId(), oracleHome.substitute(oracleHome.getPath()));


                        // A new ProvisionDomain is built for each domain. It shares the model, the
                        // WLST facade and this action, and it does the actual domain update.
                        ProvisionDomain provisionDomain = new ProvisionDomain(model, wlst, this);


                        ActionResult result = provisionDomain.provision();


                        getActionResult().addActionResult(result);


                        // The provisioning result is merged first, and then one summary is added:
                        // SUCCESS with FMWPROV-11042, or FAILURE with FMWPROV-11041.
                        if (result.isSuccessful()) {
                            getActionResult().addActionResult(
                                    resultProgress(ActionStatusCode.SUCCESS, domainTarget,
                                            "FMWPROV-11042", "update-domain",
                                            domainTarget.getTargetName()));
                        } else {
                            getActionResult().addActionResult(
                                    resultProgressError(ActionStatusCode.FAILURE,
                                            domainTarget, "FMWPROV-11041",
                                            "update-domain",
                                            domainTarget.getTargetName()));
                        }


                        this.actionsLogger.logTrace("Finished updating domain ",
                                domainName);
                    }
                }
            }


        } catch (FMWEnvSpecException e) {
            getActionResult().addActionResult(
                    resultProgressError(ActionStatusCode.INVALID_TARGET, domainTarget,
                            "FMWPROV-11608", domainTarget.getTargetName()));
            this.actionsLogger.logStackTrace(e);
        }
        this.actionsLogger.logExiting("performUpdateDomain");
    }


    @Override
    protected ActionMode getMode() {
        // The action requires WLST in offline mode.
        return ActionMode.REQUIRE_OFFLINE;
    }
}
