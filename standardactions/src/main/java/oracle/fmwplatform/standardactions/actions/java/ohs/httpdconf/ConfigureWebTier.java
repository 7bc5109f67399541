package oracle.fmwplatform.standardactions.actions.java.ohs.httpdconf;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Properties;

import oracle.fmwplatform.actionframework.api.v2.ActionMode;
import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.api.v2.ActionStatusCode;
import oracle.fmwplatform.actionframework.v2.annotations.ActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.AbstractJavaActionImpl;
import oracle.fmwplatform.actionframework.v2.logging.ActionsLogger;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.standardactions.supportclasses.ResourceBundleResolver;
import oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.OhsConfigManager;
import oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.OhsHttpdException;
import oracle.fmwplatform.standardactions.supportclasses.ohs.validatedomain.ValidateOHSDomain;
import oracle.fmwplatform.standardactions.v2.resources.ServerControlResourceBundle;
import oracle.fmwplatform.util.Utility;

/**
 * Implementation for the ConfigureHTTPServer action.
 *
 * For each domain target, this action edits the httpd.conf file of every OHS instance found in the
 * domain's OHS instances directory, using the settings defined in the model.
 *
 */
@ActionImpl(name = "ConfigureHTTPServer")
public class ConfigureWebTier extends AbstractJavaActionImpl {

    public static final String ACTION_NAME = "ConfigureHTTPServer";
    private ActionsLogger actionLogger;

    /**
     * Validates the OHS domain of the targets. Every validation error is added to the action result
     * as a failure.
     * @return true if the action result is still successful
     */
    @Override
    protected boolean doCanInvoke() {
        actionLogger = getActionsLogger();
        actionLogger.addResourceBundle(ResourceBundleResolver.resolve(ServerControlResourceBundle.class.getName()));

        ValidateOHSDomain validateOHSDomain = new ValidateOHSDomain();
        // All validation errors are recorded as separate failures instead of stopping at the first
        // one.
        if (!validateOHSDomain.validate(getEnvironmentModel(), getEnvironmentModelTargets())) {
            List<String> errs = validateOHSDomain.retrieveErrors();
            for (String err : errs) {
                getActionResult().addActionResult(ActionStatusCode.FAILURE, err);
            }
        }

        // The result can already hold failures added before this check, and those also block
        // invocation.
        return getActionResult().isSuccessful();
    }

    @Override
    protected boolean doVerify(EnvironmentModel model,  List<ModelTarget> targets, Properties actionObject) {
        return false;
    }

    @Override
    protected ActionResult doInvoke() {
        Path ohsConfigPath;

        reportProgress("FMWPLATFRM-06577", ACTION_NAME);
        EnvironmentModel model = getEnvironmentModel();
        List<ModelTarget> targets = getEnvironmentModelTargets();

        // -------------------------------------------------------------------------------------------------------//
        //  Process each target, if the target is a Domain type, edit the httpd.conf files found in the OHS
        //  instances directory. This logic does not assume there is a single OHS instance.
        // -------------------------------------------------------------------------------------------------------//
        for (ModelTarget eachTarget : targets) {
            try {
                setCurrentTarget(eachTarget);
                reportProgress("FMWPLATFRM-06587", eachTarget);
                // Only Domain targets are handled; any other target type is recorded as a failure,
                // and the loop moves on to the next target.
                if (eachTarget.getTargetType() == ModelTarget.ModelTargetType.Domain) {
                    Domain domain = eachTarget.getSingleTargetFromModel(model);
                    // Note that because we are confirming it already, these will not be invoked if the
                    // directories or files do not exist
                    String domainLocation = domain.substitute(domain.getPath());
                    Path pathToOHS = Paths.get(domainLocation, "config", "fmwconfig", "components", "OHS", "instances");
                    // A domain with no OHS instances directory is skipped silently and counts as
                    // success.
                    if (Files.exists(pathToOHS) && Files.isDirectory(pathToOHS)) {
                        // Try-with-resources closes the directory stream even when an edit fails.
                        try (DirectoryStream<Path> instances = Files.newDirectoryStream(pathToOHS)) {
                            for (Path instancePath : instances) {
                                ohsConfigPath = Paths.get(instancePath.toString(), "httpd.conf");
                                // Instances without a regular httpd.conf file are skipped without
                                // any message.
                                if (Files.exists(ohsConfigPath) && Files.isRegularFile(ohsConfigPath)) {
                                    try {
                                        // A new manager is made for each file, so no state is
                                        // carried from one instance to the next.
                                        OhsConfigManager ohsConfigManager = new OhsConfigManager();
                                        ohsConfigManager.editOhsConfiguration(model, ohsConfigPath.toFile());
                                        reportProgressInfo("FMWPLATFRM-06588", ohsConfigPath.toString());
                                    } catch (OhsHttpdException ex) {
                                        getActionResult().addActionResult(
                                                resultProgressError(ActionStatusCode.FAILURE, eachTarget, Utility.formatException(ex)));
                                        actionLogger.logStackTrace(ex);
                                    }

                                }
                            }
                        }
                    }
                } else {
                    getActionResult().addActionResult(resultProgressError(ActionStatusCode.FAILURE, eachTarget, "FMWPLATFRM-06502"));
                }
            } catch (IOException ioe) {
                // Opening or closing the directory stream of the OHS instances directory can throw an IOException
                getActionResult().addActionResult(
                        resultProgressError(ActionStatusCode.FAILURE, eachTarget, Utility.formatException(ioe)));
                actionLogger.logStackTrace(ioe);
            } catch (FMWEnvSpecException e) {
                getActionResult().addActionResult(
                        resultProgressError(ActionStatusCode.FAILURE, eachTarget, Utility.formatException(e)));
                actionLogger.logStackTrace(e);
            }
        }

        reportProgress("FMWPLATFRM-06584", ACTION_NAME);
        return getActionResult();
    }

    @Override
    protected ActionMode getMode() {
        // PREFER_OFFLINE lets the action run in either mode, since only files on disk are edited.
        return ActionMode.PREFER_OFFLINE;
    }
}
